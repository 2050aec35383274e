/*
 * Supplies the AlibcLogin singleton on demand; each invocation calls AlibcLogin.getInstance()
 * afresh.
 */
package com.zalmetor.app.modules.goods

import com.alibaba.baichuan.trade.biz.login.AlibcLogin

internal object GoodsDetailActivityAliBcLoginClosure2 : () -> AlibcLogin {

    override fun invoke(): AlibcLogin {
        return AlibcLogin.getInstance()
    }

}
