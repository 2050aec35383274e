package com.zalmetor.backend;

/*
 * Stand-in for the app's backend (the *.example servers): goods of the four platforms (Taobao,
 * JD, Pinduoduo, Vipshop) from data.json — listings by category, keyword search with sorting and
 * pages, details with the member's commission level, buy links — and the member's favourites and
 * footprints.
 */

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.zalmetor.backend.Req.fail;
import static com.zalmetor.backend.Req.noUser;
import static com.zalmetor.backend.Req.obj;
import static com.zalmetor.backend.Req.ok;

class GoodsApi {

    static void register(Map<String, BackendServer.Api> apis) {
        apis.put("UnionGoods/getGoodsList", (s, r) -> listing(s, r, null, false));
        apis.put("UnionGoods/getTbGoodsList", (s, r) -> listing(s, r, "tb", false));
        apis.put("UnionGoods/getJdGoodsList", (s, r) -> listing(s, r, "jd", false));
        apis.put("UnionGoods/getPddGoodsList", (s, r) -> listing(s, r, "pdd", false));
        apis.put("UnionGoods/getClassList", (s, r) -> listing(s, r, null, true));
        apis.put("UnionGoods/getPhotoGoodsList", GoodsApi::photoGoods);
        apis.put("Tbk/getGoodsList", GoodsApi::searchTb);
        apis.put("Tbk/getGoodsMsg", GoodsApi::tbGoodsMsg);
        apis.put("Tbk/getHotSearch", GoodsApi::hotSearch);
        apis.put("Jingdong/getGoodsList", GoodsApi::jdGoodsList);
        apis.put("Jingdong/getGoodsLevel", GoodsApi::jdGoodsLevel);
        apis.put("JdCoupon/getUrl", GoodsApi::jdUrl);
        apis.put("Pdd/getGoodsList", GoodsApi::searchPdd);
        apis.put("Pdd/getGoodsDetail", GoodsApi::pddDetail);
        apis.put("Pdd/getRecordLink", GoodsApi::pddRecordLink);
        apis.put("Pdd/whetherBindingPdd", GoodsApi::pddBinding);
        apis.put("Vip/getGoodsDetail", GoodsApi::vipDetail);
        apis.put("Vip/getKeywordGoods", GoodsApi::searchVip);
        for (String[] c : new String[][]{{"TbGoodsCollect", "tb"}, {"JingdongCollect", "jd"}, {"PddCollect", "pdd"}, {"VipCollect", "vip"}}) {
            String platform = c[1];
            apis.put(c[0] + "/getCollectList", (s, r) -> collectList(s, r, platform));
            apis.put(c[0] + "/is_collect", (s, r) -> isCollect(s, r, platform));
            apis.put(c[0] + "/collect", (s, r) -> collect(s, r, platform));
            apis.put(c[0] + "/cancelCollect", (s, r) -> cancelCollect(s, r, platform));
        }
        apis.put("UserFootprint/addFootprint", GoodsApi::addFootprint);
        apis.put("UserFootprint/getFootprintList", GoodsApi::footprintList);
        apis.put("UserFootprint/deleteAllFootprint", GoodsApi::deleteFootprints);
    }

    // ---- selection

    /**
     * Goods of a category id as the app sends it: "16" (a category of data.json), or
     * "16_0_tb" (category, channel, platform); "0" or "" is every category.
     */
    static List<Data.Goods> byCid(Store s, String cid, String platform) {
        String cat = cid;
        String[] parts = cid.split("_");
        if (parts.length >= 2) {
            cat = parts[0];
            platform = parts[parts.length - 1];
        }
        List<Data.Goods> result = new ArrayList<>();
        for (Data.Goods g : s.data.goods) {
            if ((platform == null || g.platform.equals(platform))
                    && (cat.isEmpty() || cat.equals("0") || g.cats.contains(cat))) {
                result.add(g);
            }
        }
        return result;
    }

    /** Goods of a platform whose title or shop has every word of the keyword. */
    static List<Data.Goods> search(Store s, String platform, String keyword, boolean firstPage) {
        String[] words = keyword.trim().toLowerCase().split("\\s+");
        List<Data.Goods> result = new ArrayList<>();
        for (Data.Goods g : s.data.goods) {
            if (!g.platform.equals(platform)) {
                continue;
            }
            String text = (g.title + " " + g.shop + " " + (g.brand == null ? "" : g.brand)).toLowerCase();
            boolean all = true;
            for (String w : words) {
                all &= text.contains(w);
            }
            if (all) {
                result.add(g);
            }
        }
        if (firstPage && !keyword.trim().isEmpty() && !result.isEmpty()) {
            s.searchCounts.merge(keyword.trim(), 1, Integer::sum);
        }
        return result;
    }

    static void sort(List<Data.Goods> list, boolean byPrice, boolean bySales, boolean descending) {
        Comparator<Data.Goods> order = null;
        if (byPrice) {
            order = Comparator.comparing(Data.Goods::endPrice);
        } else if (bySales) {
            order = Comparator.comparingLong(Data.Goods::salesCount);
        }
        if (order != null) {
            list.sort(descending ? order.reversed() : order);
        }
    }

    static Data.Goods find(Store s, String platform, String id) {
        return s.data.goods(platform, id);
    }

    // ---- member level and commission

    private static Data.Group group(Store s, Store.User u) {
        return s.data.group(u == null ? s.data.groups.get(0).group_id : u.groupId);
    }

    private static Data.Group nextGroup(Store s, Data.Group g) {
        int i = s.data.groups.indexOf(g);
        return s.data.groups.get(Math.min(i + 1, s.data.groups.size() - 1));
    }

    private static BigDecimal share(Data.Goods g, Data.Group group) {
        return g.commission().multiply(new BigDecimal(group.fee_user)).divide(new BigDecimal(100), 2, RoundingMode.DOWN);
    }

    /** level_type 1: a higher level would earn more (its earning is buy_commission_vip); 2: the highest level. */
    private static boolean topLevel(Store s, Data.Group g) {
        return g == s.data.topGroup();
    }

    private static String levelDesc(Store s, Data.Group g) {
        return topLevel(s, g) ? "您已是" + g.title + "，享最高奖励" : "升级为" + nextGroup(s, g).title + "预估可赚";
    }

    // ---- shapes the app reads

    private static String pic(Data.Goods g) {
        return g.pic;
    }

    private static String couponStart(Data.Goods g) {
        return String.valueOf(Store.epoch(g.coupon_start));
    }

    private static String couponEnd(Data.Goods g) {
        return String.valueOf(Store.epoch(g.coupon_end));
    }

    private static String shopType(Data.Goods g) {
        switch (g.platform) {
            case "tb":
                return g.tmall ? "B" : "C";
            case "jd":
                return "J";
            case "pdd":
                return "P";
            default:
                return "V";
        }
    }

    /**
     * VIP discount in 折 ("4.6" for ¥319 of ¥699), "0" elsewhere: the lists and the keyword search
     * show it as it is. As a fraction ("0.46") for the detail, whose readers multiply it by ten.
     */
    private static String discount(Data.Goods g, boolean fraction) {
        if (!g.platform.equals("vip")) {
            return "0";
        }
        BigDecimal end = fraction ? g.endPrice() : g.endPrice().multiply(BigDecimal.TEN);
        return end.divide(new BigDecimal(g.price), fraction ? 2 : 1, RoundingMode.HALF_UP).toPlainString();
    }

    /** The list item of the home, mall and category lists (HomeGoodsBean). */
    static Map<String, Object> homeGoods(Data.Goods g) {
        return obj("ltype", "goods",
                "itemid", g.id,
                "itemtitle", g.title,
                "itempic", pic(g),
                "itemprice", g.price,
                "itemendprice", g.endPrice().toPlainString(),
                "itemsale", g.sales,
                "shoptype", shopType(g),
                "shopname", g.shop,
                "couponmoney", g.coupon,
                "tkrates", g.rate,
                "tkmoney", g.commission().toPlainString(),
                "discount", discount(g, false),
                "couponstarttime", g.coupon_start,
                "couponendtime", g.coupon_end,
                "img_url", "", "type", "", "type_value", "", "title", "", "href", "", "nologin", "0",
                "avatar", "", "nickname", "", "clicknum", "", "keyword", "");
    }

    /** Taobao goods as the favourites and footprints read them (TaoBaoBean). */
    static Map<String, Object> taobaoBean(Data.Goods g) {
        return obj("num_iid", g.id,
                "title", g.title,
                "pict_url", pic(g),
                "is_tmall", g.tmall,
                "user_type", g.tmall ? "1" : "0",
                "shop_title", g.shop,
                "itemprice", g.price,
                "itemendprice", g.endPrice().toPlainString(),
                "zk_final_price", g.endPrice().toPlainString(),
                "itemsale", g.sales,
                "volume", g.sales,
                "couponmoney", g.coupon,
                "coupon_amount", g.coupon,
                "tkmoney", g.commission().toPlainString(),
                "commission_rate", g.rate);
    }

    /** Pinduoduo goods (PDDBean): prices in fen, promotion_rate in per mille. */
    static Map<String, Object> pddBean(Data.Goods g) {
        return obj("goods_id", g.id,
                "goods_name", g.title,
                "goods_thumbnail_url", pic(g),
                "goods_image_url", pic(g),
                "mall_name", g.shop,
                "min_group_price", fen(g.price),
                "min_normal_price", fen(g.price),
                "coupon_discount", fen(g.coupon),
                "coupon_start_time", couponStart(g),
                "coupon_end_time", couponEnd(g),
                "has_coupon", !"0".equals(g.coupon),
                "promotion_rate", new BigDecimal(g.rate).multiply(BigDecimal.TEN).setScale(0, RoundingMode.DOWN).toPlainString(),
                "sales_tip", g.sales,
                "tkmoney", g.commission().toPlainString(),
                "couponmoney", g.coupon,
                "itemprice", g.price,
                "itemendprice", g.endPrice().toPlainString(),
                "itemsale", g.sales);
    }

    private static String fen(String yuan) {
        return new BigDecimal(yuan).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /** Vipshop goods (VIPBean). */
    static Map<String, Object> vipBean(Store s, Data.Goods g, Store.User u) {
        Data.Group group = group(s, u);
        return obj("goodsId", g.id,
                "goodsName", g.title,
                "goodsThumbUrl", pic(g),
                "marketPrice", g.price,
                "vipPrice", g.vip_price,
                "discount", discount(g, false),
                "commissionRate", g.rate,
                "commission", g.commission().toPlainString(),
                "storeInfo", obj("storeName", g.shop),
                "tkmoney", g.commission().toPlainString(),
                "couponmoney", g.coupon,
                "itemprice", g.price,
                "itemendprice", g.endPrice().toPlainString(),
                "itemsale", g.sales,
                "buy_commission_vip", share(g, topLevel(s, group) ? group : nextGroup(s, group)).toPlainString());
    }

    /** JD goods as the union goods query returns them, with the app's list fields added. */
    static Map<String, Object> jdGoods(Data.Goods g) {
        List<Object> images = new ArrayList<>();
        images.add(obj("url", pic(g)));
        for (String img : g.images) {
            images.add(obj("url", img));
        }
        List<Object> coupons = new ArrayList<>();
        if (!"0".equals(g.coupon)) {
            long start = Store.epoch(g.coupon_start) * 1000L;
            long end = Store.epoch(g.coupon_end) * 1000L;
            coupons.add(obj("bindType", 3, "discount", Double.valueOf(g.coupon), "isBest", 1,
                    "link", "https://coupon.m.jd.com/coupons/show.action?skuId=" + g.id,
                    "platformType", 0, "quota", new BigDecimal(g.price).doubleValue(),
                    "getStartTime", start, "getEndTime", end, "useStartTime", start, "useEndTime", end));
        }
        BigDecimal rate = new BigDecimal(g.rate);
        return obj("skuId", Long.parseLong(g.id),
                "skuName", g.title,
                "spuid", Long.parseLong(g.id),
                "brandName", g.brand == null ? "" : g.brand,
                "brandCode", "",
                "owner", "g",
                "isHot", 1,
                "isJdSale", 1,
                "comments", g.salesCount() / 10,
                "goodCommentsShare", 98.0,
                "inOrderCount30Days", g.salesCount(),
                "materialUrl", "item.jd.com/" + g.id + ".html",
                "imageInfo", obj("imageList", images),
                "priceInfo", obj("price", new BigDecimal(g.price).doubleValue(),
                        "lowestPrice", new BigDecimal(g.price).doubleValue(), "lowestPriceType", 1,
                        "lowestCouponPrice", g.endPrice().doubleValue()),
                "shopInfo", obj("shopName", g.shop, "shopId", Long.parseLong(g.id) % 100000),
                "categoryInfo", obj("cid1", 0, "cid1Name", "", "cid2", 0, "cid2Name", "", "cid3", 0, "cid3Name", ""),
                "pinGouInfo", obj(),
                "couponInfo", obj("couponList", coupons),
                "commissionInfo", obj("commission", new BigDecimal(g.price).multiply(rate).divide(new BigDecimal(100), 2, RoundingMode.DOWN).doubleValue(),
                        "commissionShare", rate.doubleValue(),
                        "couponCommission", g.commission().doubleValue()),
                "tkmoney", g.commission().toPlainString(),
                "couponmoney", g.coupon,
                "itemprice", g.price,
                "itemendprice", g.endPrice().toPlainString(),
                "itemsale", String.valueOf(g.salesCount()));
    }

    private static Map<String, Object> jdResponse(List<Object> data, int total) {
        return obj("jd_union_open_goods_query_response", obj("code", "0",
                "result", obj("code", 0, "message", "success", "data", data, "totalCount", total)));
    }

    // ---- listings

    /** The union goods lists: category (cid), page_no (from 1; from 0 for the DIY category page) and page_size. */
    static Object listing(Store s, Req r, String platform, boolean zeroBased) {
        List<Data.Goods> goods = byCid(s, r.param("cid"), platform);
        goods.removeIf(g -> g.id.equals(r.param("item_id")));
        List<Object> data = new ArrayList<>();
        for (Data.Goods g : Req.page(goods, r.intParam("page_no", zeroBased ? 0 : 1), r.intParam("page_size", 20), zeroBased)) {
            data.add(homeGoods(g));
        }
        return ok("", data);
    }

    /** Search by photo: the goods whose picture, as this stand-in serves it, is the uploaded image. */
    static Object photoGoods(Store s, Req r) throws IOException {
        byte[] photo = r.files.get("gphone");
        if (photo == null || photo.length == 0) {
            return obj("code", 1, "msg", "请上传图片", "data", List.of());
        }
        List<Object> data = new ArrayList<>();
        for (Data.Goods g : s.data.goods) {
            if (Arrays.equals(photo, BackendServer.picture(URI.create(g.pic).getPath()))) {
                data.add(homeGoods(g));
            }
        }
        if (data.isEmpty()) {
            return obj("code", 1, "msg", "未识别到相似商品", "data", List.of());
        }
        return ok("", data);
    }

    static Object searchTb(Store s, Req r) {
        int page = r.intParam("page_no", 1);
        List<Data.Goods> goods = search(s, "tb", r.param("keyword"), page == 1);
        // advanced search: only Tmall, only brand goods, price (after the coupon) and commission rate ranges
        goods.removeIf(g -> r.param("is_tmall").equals("true") && !g.tmall || r.param("is_brand").equals("true") && g.brand == null
                || !within(g.endPrice(), r.param("start_price"), r.param("end_price"))
                || !within(new BigDecimal(g.rate), r.param("start_tk_rate"), r.param("end_tk_rate")));
        String sort = r.param("sort");
        sort(goods, sort.startsWith("price"), sort.startsWith("total_sales"), sort.endsWith("desc"));
        List<Object> data = new ArrayList<>();
        for (Data.Goods g : Req.page(goods, page, r.intParam("page_size", 20), false)) {
            data.add(obj("itemid", g.id,
                    "itemtitle", g.title,
                    "itempic", pic(g),
                    "itemprice", g.price,
                    "itemendprice", g.endPrice().toPlainString(),
                    "itemsale", g.sales,
                    "couponmoney", g.coupon,
                    "tkrates", g.rate,
                    "tkmoney", g.commission().toPlainString(),
                    "shopname", g.shop,
                    "shoptype", shopType(g)));
        }
        return ok("", data);
    }

    /** Whether the value lies in the range; an empty bound is open. */
    private static boolean within(BigDecimal value, String min, String max) {
        return (min.isEmpty() || value.compareTo(new BigDecimal(min)) >= 0) && (max.isEmpty() || value.compareTo(new BigDecimal(max)) <= 0);
    }

    static Object jdGoodsList(Store s, Req r) {
        List<Data.Goods> goods = new ArrayList<>();
        if (!r.param("skuIds").isEmpty()) {
            for (String id : r.param("skuIds").split(",")) {
                Data.Goods g = find(s, "jd", id.trim());
                if (g != null) {
                    goods.add(g);
                }
            }
        } else {
            int page = r.intParam("pageIndex", 1);
            goods = search(s, "jd", r.param("keyword"), page == 1);
            String sortName = r.param("sortName");
            sort(goods, sortName.equals("price"), sortName.equals("inOrderCount30Days"), r.param("sort").equals("desc"));
            int total = goods.size();
            goods = Req.page(goods, page, r.intParam("pageSize", 20), false);
            List<Object> data = new ArrayList<>();
            goods.forEach(g -> data.add(jdGoods(g)));
            return jdResponse(data, total);
        }
        List<Object> data = new ArrayList<>();
        goods.forEach(g -> data.add(jdGoods(g)));
        return jdResponse(data, data.size());
    }

    static Object jdGoodsLevel(Store s, Req r) {
        Data.Goods g = find(s, "jd", r.param("skuId"));
        if (g == null) {
            return fail("商品不存在");
        }
        Data.Group group = group(s, s.userByToken(r.token()));
        return ok("", obj("itemid", Long.parseLong(g.id),
                "itemtitle", g.title,
                "itempic", pic(g),
                "itemprice", g.price,
                "itemendprice", g.endPrice().toPlainString(),
                "couponmoney", Integer.parseInt(g.coupon),
                "buy_commission", share(g, group).toPlainString(),
                "share_commission", share(g, group).toPlainString(),
                "buy_commission_vip", share(g, nextGroup(s, group)).toPlainString(),
                "level_type", topLevel(s, group) ? 2 : 1,
                "level_desc", levelDesc(s, group)));
    }

    /** The JD buy link of a sku, for the union id and promotion position the app sends. */
    static Object jdUrl(Store s, Req r) {
        Data.Goods g = find(s, "jd", r.param("skuid"));
        if (g == null) {
            return obj("error", "1", "msg", "商品不存在");
        }
        if (r.param("pid").isEmpty()) {
            return obj("error", "1", "msg", "推广位不能为空");
        }
        return obj("error", "0", "msg", "获取成功", "data", obj("shortURL",
                "https://item.m.jd.com/product/" + g.id + ".html?unionId=" + r.param("unionId") + "&pid=" + r.param("pid")));
    }

    static Object searchPdd(Store s, Req r) {
        int page = r.intParam("page", 1);
        List<Data.Goods> goods = search(s, "pdd", r.param("keyword"), page == 1);
        int sortType = r.intParam("sort_type", 0);
        sort(goods, sortType == 3 || sortType == 4, sortType == 5 || sortType == 6, sortType == 4 || sortType == 6);
        List<Object> list = new ArrayList<>();
        for (Data.Goods g : Req.page(goods, page, r.intParam("page_size", 20), false)) {
            list.add(pddBean(g));
        }
        return ok("", obj("list", list, "total_count", goods.size()));
    }

    static Object pddDetail(Store s, Req r) {
        Data.Goods g = find(s, "pdd", r.param("goods_id"));
        if (g == null) {
            return fail("商品不存在");
        }
        Store.User u = s.userByToken(r.token());
        Data.Group group = group(s, u);
        Map<String, Object> details = pddBean(g);
        details.put("goods_gallery_urls", g.images);
        details.put("goods_desc", g.desc);
        String link = "https://mobile.yangkeduo.com/goods.html?goods_id=" + g.id + "&pid=" + s.data.config.pdd_pid
                + "&customParameters=" + (u == null ? "" : u.uid);
        return ok("", obj("level_type", topLevel(s, group) ? "2" : "1",
                "level_desc", levelDesc(s, group),
                "buy_commission", share(g, group).toPlainString(),
                "buy_commission_vip", share(g, nextGroup(s, group)).toPlainString(),
                "goods_details", details,
                "url_list", List.of(obj("mobile_short_url", link, "mobile_url", link,
                        "we_app_web_view_short_url", link, "url", link))));
    }

    /** The Pinduoduo authorisation link that ties the member's uid to the promotion position. */
    static Object pddRecordLink(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        return ok("", obj("mobile_url", "https://mobile.yangkeduo.com/duo_coupon_landing.html?pid="
                + s.data.config.pdd_pid + "&customParameters=" + u.uid));
    }

    static Object pddBinding(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        return obj("code", "0", "msg", "", "data", obj("is_binding", u.pddBound ? "Y" : "N"));
    }

    /** One or more (comma list) Vipshop goods with the detail fields. */
    static Object vipDetail(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        Data.Group group = group(s, u);
        List<Object> list = new ArrayList<>();
        for (String id : r.param("goods_id").split(",")) {
            Data.Goods g = find(s, "vip", id.trim());
            if (g == null) {
                continue;
            }
            Map<String, Object> bean = vipBean(s, g, u);
            bean.put("discount", discount(g, true));
            bean.put("level_type", topLevel(s, group) ? "2" : "1");
            bean.put("level_desc", levelDesc(s, group));
            bean.put("coupon_info", "0".equals(g.coupon) ? obj()
                    : obj("coupon_amount", g.coupon, "coupon_start_time", couponStart(g), "coupon_end_time", couponEnd(g)));
            List<String> carousel = new ArrayList<>();
            carousel.add(pic(g));
            carousel.addAll(g.images);
            bean.put("goodsCarouselPictures", carousel);
            bean.put("goodsDetailPictures", g.images);
            String link = "https://m.vip.com/product-" + g.id + ".html" + (u == null ? "" : "?chan=" + u.uid);
            bean.put("share_url", link);
            bean.put("zg_url", link);
            list.add(bean);
        }
        if (list.isEmpty()) {
            return fail("商品不存在");
        }
        return ok("", obj("list", list));
    }

    static Object searchVip(Store s, Req r) {
        int page = r.intParam("page", 1);
        List<Data.Goods> goods = search(s, "vip", r.param("keyword"), page == 1);
        String field = r.param("field_name");
        sort(goods, field.equals("PRICE"), field.equals("SALES"), r.param("order").equals("1"));
        Store.User u = s.userByToken(r.token());
        List<Object> list = new ArrayList<>();
        for (Data.Goods g : Req.page(goods, page, r.intParam("page_size", 20), false)) {
            list.add(vipBean(s, g, u));
        }
        return ok("", obj("list", list));
    }

    static Object tbGoodsMsg(Store s, Req r) {
        // pin_str: the item id, or a text (a Taobao password) that names the item's id
        Data.Goods g = find(s, "tb", r.param("pin_str"));
        for (Data.Goods other : s.data.goods) {
            if (g == null && other.platform.equals("tb") && r.param("pin_str").contains(other.id)) {
                g = other;
            }
        }
        if (g == null) {
            return fail("商品不存在或活动已结束");
        }
        Store.User u = s.userByToken(r.token());
        Data.Group group = group(s, u);
        String itemUrl = "https://item.taobao.com/item.htm?id=" + g.id;
        List<String> images = new ArrayList<>();
        images.add(pic(g));
        images.addAll(g.images);
        return ok("", obj("num_iid", g.id,
                "title", g.title,
                "pict_url", pic(g),
                "small_images", obj("small_images", images),
                "user_type", g.tmall ? "1" : "0",
                "itemprice", g.endPrice().toPlainString(),
                "zk_final_price", g.price,
                "coupon_amount", g.coupon,
                "commission", share(g, group).toPlainString(),
                "volume", g.sales,
                "coupon_click_url", "https://uland.taobao.com/coupon/edetail?itemId=" + g.id
                        + (u == null ? "" : "&relationId=" + u.tbUid),
                "item_url", itemUrl,
                "tbk_pwd", "￥" + g.title + " " + itemUrl + "￥",
                "tbk_pwd_text", g.title + " " + itemUrl,
                "pin_commission", share(g, group).toPlainString(),
                "pin_share", g.title,
                "pin_open", "1".equals(g.pin_open) ? "1" : "0",
                "pin_url", "1".equals(g.pin_open) ? "https://pin.m.taobao.com/item.htm?id=" + g.id
                        + (u == null ? "" : "&relationId=" + u.tbUid) : ""));
    }

    /** The seeded hot words and the keywords searched here (that found goods), most searched first. */
    static Object hotSearch(Store s, Req r) {
        List<String> words = new ArrayList<>(s.data.hot_words);
        for (String k : s.searchCounts.keySet()) {
            if (!words.contains(k)) {
                words.add(k);
            }
        }
        List<String> ranked = new ArrayList<>(words);
        ranked.sort(Comparator.comparingInt((String w) -> -s.searchCounts.getOrDefault(w, 0)));
        List<Object> list = new ArrayList<>();
        for (String w : ranked.subList(0, Math.min(ranked.size(), Math.max(0, r.intParam("num", 10))))) {
            list.add(obj("id", String.valueOf(words.indexOf(w) + 1), "search", w));
        }
        return ok("", obj("list", list));
    }

    // ---- favourites and footprints

    /** Page p of a list of ids, in the shape the platform's list is read in. */
    private static Object goodsPage(Store s, Req r, String platform, List<String> ids) {
        List<String> page = Req.page(ids, r.intParam("p", 1), r.intParam("per", 6), false);
        if (platform.equals("jd") || platform.equals("vip")) {
            return ok("", obj("goods_allid", String.join(",", page)));
        }
        List<Object> list = new ArrayList<>();
        for (String id : page) {
            Data.Goods g = find(s, platform, id);
            if (g != null) {
                list.add(platform.equals("tb") ? taobaoBean(g) : pddBean(g));
            }
        }
        return ok("", obj("list", list));
    }

    static Object collectList(Store s, Req r, String platform) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        return goodsPage(s, r, platform, u.collects.get(platform));
    }

    static Object isCollect(Store s, Req r, String platform) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        return ok("", obj("is_collect", u.collects.get(platform).contains(r.param("goods_id")) ? "Y" : "N"));
    }

    static Object collect(Store s, Req r, String platform) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        String id = r.param("goods_id");
        if (find(s, platform, id) == null) {
            return fail("商品不存在");
        }
        if (u.collects.get(platform).contains(id)) {
            return fail("您已关注过该商品");
        }
        u.collects.get(platform).add(0, id);
        return ok("关注成功", "");
    }

    static Object cancelCollect(Store s, Req r, String platform) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        if (!u.collects.get(platform).remove(r.param("goods_id"))) {
            return fail("您还没有关注该商品");
        }
        return ok("已取消关注", "");
    }

    static Object addFootprint(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        String platform = r.param("goods_method");
        String id = r.param("goods_id");
        if (!Arrays.asList(Store.PLATFORMS).contains(platform) || find(s, platform, id) == null) {
            return fail("商品不存在");
        }
        List<String> list = u.footprints.get(platform);
        list.remove(id);
        list.add(0, id);
        return ok("", "");
    }

    static Object footprintList(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        String platform = r.param("goods_method");
        if (!Arrays.asList(Store.PLATFORMS).contains(platform)) {
            return fail("goods_method 不正确");
        }
        return goodsPage(s, r, platform, u.footprints.get(platform));
    }

    static Object deleteFootprints(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        u.footprints.values().forEach(List::clear);
        return ok("足迹已清空", "");
    }
}
