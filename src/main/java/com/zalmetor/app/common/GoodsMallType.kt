/*
 * Maps the single-letter mall codes to goods mall types, with a lookup that falls back to TB when
 * no code matches.
 */
package com.zalmetor.app.common

/**
 * @ClassName GoodsMallType
 * @Description 商品模式类型
 * 如果mall的值是'B',属于淘宝
如果mall的值是'C',属于天猫
如果mall的值是'J',属于京东
如果mall的值是'P',属于拼多多
 */
enum class GoodsMallType(val mall: String) {
    TB("B"),
    TM("C"),
    JD("J"),
    PDD("P"),
    VIP("V"),
    ;

    companion object {
        fun getByValue(mall: String): GoodsMallType {
            val iterator = values().iterator()
            while (iterator.hasNext()) {
                val type = iterator.next()
                if (type.mall == mall) return type
            }
            // An unmatched code, such as "X", resolves to TB instead of throwing.
            return TB
        }
    }
}
