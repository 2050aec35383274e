/*
 * Gson-mapped mall entry shown in a category's item list. The fragment passes its title, typeValue
 * and desc to the web view when it is opened, and whetherCollected turns the is_collect text flag
 * into a boolean.
 */
package com.zalmetor.app.modules.mallcate.bean

import com.google.gson.annotations.SerializedName

class MallItem {
    @JvmField
    var id: Int = -1

    @JvmField
    @SerializedName("cate_id")
    var cateId: Int = -1

    @JvmField
    var type: Int = -1

    @JvmField
    var title: String? = null

    @JvmField
    var logo: String? = null

    @JvmField
    @SerializedName("logo_url")
    var logoUrl: String? = null

    /**
     * 内容标题
     */
    @JvmField
    @SerializedName("sub_bt")
    var subTitle: String? = null

    /**
     * 内容描述
     */
    @JvmField
    @SerializedName("sub_desc")
    var desc: String? = null

    @JvmField
    var url: String? = null


    @JvmField
    @SerializedName("type_value")
    var typeValue: String? = null

    /**
     * Y 是 N 否
     */
    @JvmField
    @SerializedName("is_collect")
    var isCollect: String? = null

    /**
     * Only an exact "Y" returns true; null, empty, "N" or any other text such as "y" returns
     * false.
     */
    fun whetherCollected(): Boolean {
        if (!isCollect.isNullOrEmpty()) {
            if ("Y" == isCollect) {
                return true
            } else if ("N" == isCollect) {
                return false
            }
        }
        return false
    }
}
