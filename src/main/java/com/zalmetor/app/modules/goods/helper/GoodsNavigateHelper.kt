/*
 * Opens a product's detail screen from its id. Taobao goes straight to GoodsDetailActivity. The
 * other three platforms first post the id to their lookup endpoint, and load passes the JSON to a
 * platform-specific parse lambda, which picks out the item and maps it with Gson into a
 * Serializable bean. A found item starts that platform's detail activity. Anything else ends in a
 * toast, and no screen opens.
 */
package com.zalmetor.app.modules.goods.helper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.google.gson.Gson
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.GoodsResp
import com.loopj.android.http.RequestParams
import com.loopj.android.http.TextHttpResponseHandler
import com.zalmetor.app.activity.JdDetailsActivity
import com.zalmetor.app.activity.PddDetailsActivity
import com.zalmetor.app.activity.VipDetailsActivity
import com.zalmetor.app.bean.PDDBean
import com.zalmetor.app.bean.VIPBean
import com.zalmetor.app.https.HttpUtils
import com.zalmetor.app.modules.goods.GoodsDetailActivity
import cz.msebera.android.httpclient.Header
import org.json.JSONObject
import java.io.Serializable

/**
 * 按商品 id 打开各平台的商品详情：淘宝直接打开，京东、拼多多、唯品会先查出商品再带着它打开
 */
object GoodsNavigateHelper {
    private const val API_JD_GOODS = "http://api.mall.example/app.php?c=Jingdong&a=getGoodsList"
    private const val API_PDD_GOODS = "http://api.shop.example/app.php?c=Pdd&a=getGoodsDetail"
    private const val API_VIP_GOODS = "http://api.shop.example/app.php?c=Vip&a=getGoodsDetail"

    @JvmStatic
    fun navigate2TBGoodsDetail(context: Context, goodsId: String) {
        GoodsDetailActivity.start(context, goodsId)
    }

    @JvmStatic
    fun navigate2JDGoodsDetail(context: Context, skuId: String) {
        // The JD lookup sends the id under skuIds and takes the first element of result.data. It
        // returns null when that array is missing or empty.
        load(context, API_JD_GOODS, "skuIds", skuId, JdDetailsActivity::class.java) {
            val data = it.optJSONObject("jd_union_open_goods_query_response")
                ?.optJSONObject("result")?.optJSONArray("data")
            if (data == null || data.length() == 0) null
            else Gson().fromJson(data.getJSONObject(0).toString(), GoodsResp::class.java)
        }
    }

    @JvmStatic
    fun navigate2PDDGoodsDetail(context: Context, goodsId: String) {
        load(context, API_PDD_GOODS, "goods_id", goodsId, PddDetailsActivity::class.java) {
            // Returns null when data or goods_details is absent, which load reports as a missing
            // item.
            it.optJSONObject("data")?.optJSONObject("goods_details")?.let { goods ->
                Gson().fromJson(goods.toString(), PDDBean::class.java)
            }
        }
    }

    @JvmStatic
    fun navigate2VIPGoodsDetail(context: Context, goodsId: String) {
        load(context, API_VIP_GOODS, "goods_id", goodsId, VipDetailsActivity::class.java) {
            // Takes the first entry of data.list; an empty or absent list gives null.
            it.optJSONObject("data")?.optJSONArray("list")?.optJSONObject(0)?.let { goods ->
                Gson().fromJson(goods.toString(), VIPBean::class.java)
            }
        }
    }

    /** 查询商品，查到后以 Bundle("goods" -> 商品) 作为 extra "goods" 打开详情页，查不到时提示 */
    private fun load(
        context: Context, url: String, key: String, id: String,
        target: Class<*>, parse: (JSONObject) -> Serializable?
    ) {
        val params = RequestParams()
        params.put(key, id)
        HttpUtils.post(url, params, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<out Header>?, responseString: String?) {
                // An empty or malformed body becomes an empty object, so parse and the msg lookup
                // below still run.
                val json = try {
                    JSONObject(responseString ?: "")
                } catch (e: Exception) {
                    JSONObject()
                }
                // A mapping error from Gson or JSON access is handled the same way as a missing
                // item.
                val goods = try {
                    parse(json)
                } catch (e: Exception) {
                    null
                }
                if (goods == null) {
                    // Shows the server's msg when there is one, otherwise the generic not-found
                    // text.
                    Toast.makeText(context, json.optString("msg").ifEmpty { "商品不存在" }, Toast.LENGTH_SHORT).show()
                    return
                }
                val bundle = Bundle()
                bundle.putSerializable("goods", goods)
                // The item is nested twice: the extra "goods" is a Bundle, and the bean sits
                // inside that Bundle under "goods".
                context.startActivity(Intent(context, target).putExtra("goods", bundle))
            }

            override fun onFailure(statusCode: Int, headers: Array<out Header>?, responseString: String?, throwable: Throwable?) {
                Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
