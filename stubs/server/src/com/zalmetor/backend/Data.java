package com.zalmetor.backend;

/*
 * Stand-in for the app's backend (the *.example servers): the seed data it starts from, read from
 * stubs/server/data.json (goods, categories, banners, DIY icons, articles, hot words, malls, and a
 * few users with their orders and records).
 */

import com.google.gson.Gson;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Data {

    Config config;
    List<Group> groups = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<Goods> goods = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    List<Diy> diy = new ArrayList<>();
    List<Article> articles = new ArrayList<>();
    List<String> hot_words = new ArrayList<>();
    List<Map<String, String>> dou_cats = new ArrayList<>();
    List<MallCate> mall_cates = new ArrayList<>();
    List<Map<String, String>> cards = new ArrayList<>();
    List<Map<String, String>> brands = new ArrayList<>();
    List<String> invite_posters = new ArrayList<>();
    List<PushGoods> push_goods = new ArrayList<>();
    List<UnionOrder> union_orders = new ArrayList<>();
    List<SeedUser> users = new ArrayList<>();
    List<WeChatUser> wechat_users = new ArrayList<>();

    static Data load(Path file) throws IOException {
        return new Gson().fromJson(Files.readString(file, StandardCharsets.UTF_8), Data.class);
    }

    Goods goods(String platform, String id) {
        for (Goods g : goods) {
            if (g.platform.equals(platform) && g.id.equals(id)) {
                return g;
            }
        }
        return null;
    }

    Group group(String groupId) {
        for (Group g : groups) {
            if (g.group_id.equals(groupId)) {
                return g;
            }
        }
        return groups.get(0);
    }

    Group topGroup() {
        return groups.get(groups.size() - 1);
    }

    static class Config {
        String service_weixin;
        String new_year_bonus;
        String pdd_pid;
        Map<String, Object> sign;
    }

    static class Group {
        String group_id;
        String title;
        String fee_user;
    }

    static class Category {
        String id;
        String title;
        String sub_title;
        boolean index;
    }

    static class Goods {
        String id;
        String platform;
        String title;
        String shop;
        String brand;
        boolean tmall;
        String price;
        String coupon;
        String sales;
        String rate;
        String vip_price;
        List<String> cats = new ArrayList<>();
        String pic;
        List<String> images = new ArrayList<>();
        String coupon_start;
        String coupon_end;
        String desc;
        /** "1": the goods has a group buy (拼团). */
        String pin_open;

        /** Price after the coupon (VIP goods: from the Vipshop price). */
        BigDecimal endPrice() {
            BigDecimal base = new BigDecimal(vip_price != null ? vip_price : price);
            BigDecimal end = base.subtract(new BigDecimal(coupon));
            return end.max(new BigDecimal("0.01")).setScale(2, RoundingMode.HALF_UP);
        }

        /** The whole commission the platform pays on one sale, in yuan. */
        BigDecimal commission() {
            return endPrice().multiply(new BigDecimal(rate)).divide(new BigDecimal(100), 2, RoundingMode.DOWN);
        }

        /** Numeric sales for sorting ("10万+" → 100000). */
        long salesCount() {
            String s = sales.replace("+", "");
            if (s.endsWith("万")) {
                return new BigDecimal(s.substring(0, s.length() - 1)).multiply(new BigDecimal(10000)).longValue();
            }
            return Long.parseLong(s);
        }
    }

    static class Banner {
        String id;
        String cat_id;
        String title;
        String img;
        String is_show;
        String type;
        String type_value;
        String href;
        String nologin;
    }

    static class Diy {
        String id;
        String ctype;
        String name;
        String sub_name;
        String icon;
        String mod_type;
        String link;
        String nologin;
    }

    static class Article {
        String article_id;
        String cat_id;
        String title;
        String description;
        String content;
        String pubtime;
        String clicknum;
        String href;
        String img;
    }

    static class MallCate {
        int id;
        String category_name;
        List<Map<String, Object>> list = new ArrayList<>();
    }

    static class PushGoods {
        String title;
        String content;
        String goods_id;
        String cps_type;
        String time;
    }

    static class UnionOrder {
        String ordersn;
        String cps_type;
        String goods_id;
        String title;
        String pay_price;
        String commission;
        String create_time;
    }

    static class SeedUser {
        String uid;
        String phone;
        String pwd;
        String nickname;
        String avatar;
        String auth_code;
        String referrer;
        String group_id;
        String reg_time;
        String tb_uid;
        boolean pdd_bound;
        /** Social sign-ins bound to the user, type ("wx") → openid. */
        Map<String, String> openids = new LinkedHashMap<>();
        Map<String, List<String>> collects = new LinkedHashMap<>();
        Map<String, List<String>> footprints = new LinkedHashMap<>();
        List<MallOrder> mall_orders = new ArrayList<>();
        List<Map<String, String>> balance_records = new ArrayList<>();
        List<Map<String, String>> point_records = new ArrayList<>();
        /** Pushed messages: type, title, content, time and optionally user_type, phone, cps_type, order_id. */
        List<Map<String, String>> messages = new ArrayList<>();
        /** 权益卡: type (1 unused, 2 used, 3 expired), title, content, date, trade_id. */
        List<Map<String, String>> coupons = new ArrayList<>();
        /** The followed brands: their place in brands, from 1. */
        List<String> brand_collects = new ArrayList<>();
    }

    static class MallOrder {
        String id;
        String order_num;
        String create_time;
        String pay_time;
        String status;
        String postage;
        String deduction_point;
        String deduction_point_value;
        String remark;
        String drawback_reason = "";
        String drawback_refuse_reason = "";
        String refund_express_number = "";
        String refund_phone = "";
        String express_number;
        String logistics;
        String consignee;
        String contact_number;
        String address;
        List<Map<String, String>> detail = new ArrayList<>();
    }

    /** A WeChat account that the WeChat sign-in stand-in (WeChatApi) knows. */
    static class WeChatUser {
        String account;
        String nickname;
        String headimgurl;
    }
}
