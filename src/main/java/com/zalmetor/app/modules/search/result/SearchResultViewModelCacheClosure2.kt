/*
 * A function object whose each invocation returns the ACache obtained for the application context.
 */
package com.zalmetor.app.modules.search.result

import com.zalmetor.app.CaiNiaoApplication
import com.zalmetor.app.common.ACache

internal object SearchResultViewModelCacheClosure2 : () -> ACache {
    override fun invoke(): ACache {
        return ACache.get(CaiNiaoApplication.getAppContext())
    }
}
