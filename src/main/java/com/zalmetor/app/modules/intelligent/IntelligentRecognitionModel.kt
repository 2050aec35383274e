/*
 * Converts a goods record from one of four malls into a shared SearchResultBean and publishes it
 * through LiveData, along with a loading flag and an optional token. Callers pass extractGoods a
 * mall ordinal and the raw record. A private converter for that mall stores the raw record in its
 * lateinit field, posts the token and maps the fields. getRawGoods later returns the stored raw
 * record, so it works only for a mall whose converter has already run.
 */
package com.zalmetor.app.modules.intelligent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalmetor.app.bean.JDLevelGoodsBean
import com.zalmetor.app.bean.PDDBean
import com.zalmetor.app.bean.PromotionDetailsBean
import com.zalmetor.app.bean.VIPBean
import com.zalmetor.app.common.MallType
import com.zalmetor.app.modules.search.result.bean.SearchResultBean
import com.zalmetor.app.utils.GoodsConvertUtils
import java.io.Serializable

class IntelligentRecognitionModel : ViewModel() {

    /**
     * Starts as true, so observers see a loading state before the first extractGoods call.
     */
    val loading = MutableLiveData(true)

    val goodsDetail = MutableLiveData<SearchResultBean>()

    /**
     * Only the TB converter posts a real value here. The other converters post null, so an earlier
     * TB token is cleared when another mall is shown.
     */
    val token = MutableLiveData<String?>(null)

    /**
     * Each field is set only by its matching converter. Reading one before that converter has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var tbGoods: PromotionDetailsBean
    lateinit var jdGoods: JDLevelGoodsBean
    lateinit var pddGoods: PDDBean
    lateinit var vipGoods: VIPBean

    /**
     * The result is typed Any, but each branch casts to Serializable, which throws
     * ClassCastException if the bean does not implement it.
     */
    fun getRawGoods(type: MallType): Any =
        when (type) {
            MallType.TB -> tbGoods as Serializable
            MallType.JD -> jdGoods as Serializable
            MallType.PDD -> pddGoods as Serializable
            MallType.VIP -> vipGoods as Serializable
        }

    /**
     * The type is matched against MallType ordinals. If it matches none, nothing is posted to
     * goodsDetail, but loading still goes true and then false. If data is not the bean class for
     * that ordinal, the cast throws.
     */
    fun <T> extractGoods(type: Int, data: T) {
        loading.postValue(true)
        if (type == MallType.TB.ordinal) {
            goodsDetail.postValue(convertTBGoods(data as PromotionDetailsBean))
        } else if (type == MallType.JD.ordinal) {
            goodsDetail.postValue(convertJDGoods(data as JDLevelGoodsBean))
        } else if (type == MallType.PDD.ordinal) {
            goodsDetail.postValue(convertPDDGoods(data as PDDBean))
        } else if (type == MallType.VIP.ordinal) {
            goodsDetail.postValue(convertVIPGoods(data as VIPBean))
        }
        loading.postValue(false)
    }

    private fun convertTBGoods(goodsDetail: PromotionDetailsBean): SearchResultBean {
        tbGoods = goodsDetail
        token.postValue(goodsDetail.tbk_pwd)
        val bean = SearchResultBean(source = MallType.TB)
        bean.skuId = goodsDetail.num_iid
        bean.image = goodsDetail.pict_url
        bean.title = goodsDetail.title
        goodsDetail.commission?.let {
            bean.rebate = it.toDoubleOrNull()
        }
        goodsDetail.coupon_amount?.let {
            bean.coupon = it.toIntOrNull()
        }
        // For example, zk_final_price "25.5" and coupon_amount "5" give invalidPrice 25.5 and
        // validPrice 20.5. Text that does not parse counts as 0.0.
        goodsDetail.zk_final_price?.let {
            val coupon = goodsDetail.coupon_amount?.toDoubleOrNull()
                ?: 0.0
            val price = it.toDoubleOrNull()
                ?: 0.0
            bean.invalidPrice = price
            bean.validPrice = bean.invalidPrice!! - coupon
        }
        goodsDetail.volume?.let {
            bean.saleAmount = it.toLongOrNull()
        }
        return bean
    }

    private fun convertJDGoods(goodsDetail: JDLevelGoodsBean): SearchResultBean {
        jdGoods = goodsDetail
        token.postValue(null)
        val bean = SearchResultBean(source = MallType.JD)
        goodsDetail.itemid?.let {
            bean.skuId = it.toString()
        }
        goodsDetail.itempic?.let {
            bean.image = it
        }
        goodsDetail.itemtitle?.let {
            bean.title = it
        }
        goodsDetail.share_commission?.let {
            bean.rebate = it.toDouble()
        }
        // JD posts the coupon amount as both coupon and discount.
        goodsDetail.couponmoney?.let {
            bean.coupon = it
            bean.discount = it.toDouble()
        }
        goodsDetail.itemprice?.let {
            bean.invalidPrice = it.toDouble()
        }
        // The final price comes straight from the record rather than being computed as price minus
        // coupon.
        goodsDetail.itemendprice?.let {
            bean.validPrice = it.toDouble()
        }
        return bean
    }

    private fun convertPDDGoods(goodsDetail: PDDBean): SearchResultBean {
        pddGoods = goodsDetail
        token.postValue(null)
        val bean = SearchResultBean(source = MallType.PDD)
        bean.skuId = goodsDetail.goods_id
        bean.image = goodsDetail.goods_thumbnail_url
        bean.title = goodsDetail.goods_name
        bean.rebate = GoodsConvertUtils.getPDDCommision(goodsDetail.tkmoney).toDouble()
        // Missing prices become 0.0 rather than null.
        bean.validPrice = goodsDetail.itemendprice?.toDouble() ?: 0.0
        bean.invalidPrice = goodsDetail.itemprice?.toDouble() ?: 0.0
        bean.discount = goodsDetail.coupon_discount.toDouble()
        bean.saleDesc = goodsDetail.sales_tip
        return bean
    }

    private fun convertVIPGoods(goodsDetail: VIPBean): SearchResultBean {
        vipGoods = goodsDetail
        token.postValue(null)
        val bean = SearchResultBean(source = MallType.VIP)
        bean.skuId = goodsDetail.goodsId
        bean.title = goodsDetail.goodsName
        bean.image = goodsDetail.goodsThumbUrl
        bean.rebate = GoodsConvertUtils.getCommision(goodsDetail.tkmoney).toDouble()
        bean.rebateRatio = goodsDetail.commissionRate.toDoubleOrNull()
        bean.discount = goodsDetail.discount.toDouble()
        bean.validPrice = goodsDetail.itemendprice?.toDouble() ?: 0.0
        bean.invalidPrice = goodsDetail.itemprice?.toDouble() ?: 0.0
        // This is a fixed figure, not taken from the record.
        bean.saleAmount = 10000L
        return bean
    }
}
