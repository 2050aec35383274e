/*
 * A function object that builds a new Gson on every invocation.
 */
package com.zalmetor.app.modules.search.result

import com.google.gson.Gson

internal object SearchResultViewModelConverterClosure2 : () -> Gson {
    override fun invoke(): Gson {
        return Gson()
    }
}
