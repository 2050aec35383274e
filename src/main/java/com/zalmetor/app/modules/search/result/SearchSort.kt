/*
 * Sort options, each paired with its string key: ascending and descending price and total sales.
 */
package com.zalmetor.app.modules.search.result

enum class SearchSort(val value: String) {
    NONE(""),
    PRICE_ASC("price_asc"),
    PRICE_DESC("price_desc"),
    SALE_ASC("total_sales_asc"),
    SALE_DESC("total_sales_desc");
}
