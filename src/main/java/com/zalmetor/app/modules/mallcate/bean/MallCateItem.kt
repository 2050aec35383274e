/*
 * Gson-mapped category carrying its id, display name and the mall items listed under it; absent
 * fields keep their defaults.
 */
package com.zalmetor.app.modules.mallcate.bean

import com.google.gson.annotations.SerializedName

class MallCateItem {
    @JvmField
    @SerializedName("id")
    var cateId: Int = -1
    @JvmField
    @SerializedName("category_name")
    var cateName: String? = null
    @JvmField
    @SerializedName("list")
    var mallsInCate: List<MallItem> = emptyList()
}
