/*
 * register binds each route path to one handler. Every handler takes the shared Store and the
 * parsed Req, and returns a reply object built with ok, fail or obj. Most handlers first look up
 * the caller with userByToken and answer noUser when the token matches nobody; getSignMsg, online
 * and shareLog do not need a token, and getPointRecord and receiveBonus build their own failure
 * reply instead. Handlers change Store and user state in place: sign-in adds today's date and then
 * credits points or balance, messages set their read flag, forms are appended or keyed by uid, and
 * mall orders move from status 3 to 4, are removed in status 1, or take a return tracking number
 * in status 6. The sign-in streak counts back from today, or from yesterday when today is not yet
 * signed, and cycleDay folds it into 1..7, so an 8-day run reports day 1.
 */
package com.zalmetor.backend;

/*
 * Stand-in for the app's backend (the *.example servers): the member's own records — daily
 * sign-in and its points, point and balance records, the new-year bonus, 权益卡, pushed messages and their
 * read state, mall orders and their status — and the forms the app sends (business cooperation,
 * store application, share log).
 */

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.zalmetor.backend.Req.fail;
import static com.zalmetor.backend.Req.noUser;
import static com.zalmetor.backend.Req.obj;
import static com.zalmetor.backend.Req.ok;

class MemberApi {

    static void register(Map<String, BackendServer.Api> apis) {
        apis.put("UserSign/getContinuousDay", MemberApi::getContinuousDay);
        apis.put("UserSign/getSignMsg", MemberApi::getSignMsg);
        apis.put("UserSign/isSignToday", MemberApi::isSignToday);
        apis.put("UserSign/singin", MemberApi::signIn);
        apis.put("UserPointRecord/getPointRecordAndroid", MemberApi::getPointRecord);
        apis.put("UserBalanceRecord/getBalanceRecord2android", MemberApi::getBalanceRecord);
        apis.put("UserBalanceRecord/receiveBonus", MemberApi::receiveBonus);
        apis.put("MessagePush/messagePushList", MemberApi::messagePushList);
        apis.put("MessagePush/clickMessage", MemberApi::clickMessage);
        apis.put("Message/online", MemberApi::online);
        apis.put("Share/act", MemberApi::shareLog);
        apis.put("StoreReview/check", MemberApi::storeReview);
        apis.put("StoreReview/isCheck", MemberApi::isStoreChecked);
        apis.put("Order/getOrderMsg", MemberApi::getOrderMsg);
        apis.put("Order/confirmOrder", MemberApi::confirmOrder);
        apis.put("Order/cancel", MemberApi::cancelOrder);
        apis.put("Order/fillInRefundExpressNum", MemberApi::fillInRefundExpressNum);
        apis.put("UserCoupon/getCouponList", MemberApi::getCouponList);
    }

    // ---- sign-in

    /** Days signed in a row up to today (or up to yesterday when today is not signed yet). */
    private static int streak(Store.User u) {
        LocalDate day = Store.today();
        if (!u.signDays.contains(day)) {
            day = day.minusDays(1);
        }
        int n = 0;
        while (u.signDays.contains(day)) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    /** The place in the 7-day cycle, 1..7 (0 when the run is broken). */
    private static int cycleDay(int streak) {
        return streak == 0 ? 0 : (streak - 1) % 7 + 1;
    }

    static Object getContinuousDay(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        return ok("", obj("continuous_day", String.valueOf(cycleDay(streak(u)))));
    }

    static Object getSignMsg(Store s, Req r) {
        return ok("", s.data.config.sign);
    }

    static Object isSignToday(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        return ok("", obj("is_sign", u.signDays.contains(Store.today()) ? "Y" : "N"));
    }

    @SuppressWarnings("unchecked")
    static Object signIn(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        if (u.signDays.contains(Store.today())) {
            return fail("今天已经签到过了");
        }
        u.signDays.add(Store.today());
        int day = cycleDay(streak(u));
        Map<String, Object> sign = s.data.config.sign;
        String award = "1".equals(sign.get("sign_award_model"))
                ? (String) sign.get("sign_award_fixed_num")
                : ((List<String>) sign.get("continuous_point")).get(day - 1);
        if ("2".equals(sign.get("sign_award_type"))) {
            s.addBalance(u, "sign", "签到奖励", new BigDecimal(award), "", Store.now());
            return ok("签到成功，已连续签到" + day + "天，余额+" + award, "");
        }
        s.addPoints(u, "sign", "签到奖励", Integer.parseInt(award), Store.now());
        return ok("签到成功，已连续签到" + day + "天，积分+" + award, "");
    }

    // ---- records

    static Object getPointRecord(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            // No data at all: the app parses data as an object (Response<PointRecordList>), and
            // on "用户不存在" closes the screen.
            return obj("code", 1, "msg", "用户不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Store.Record rec : Req.page(u.pointRecords, r.intParam("page", 1), r.intParam("per", 10), false)) {
            list.add(obj("action", rec.action,
                    "action_zh", rec.actionZh,
                    "action_symbol", rec.amount.signum() < 0 ? "-" : "+",
                    "point", rec.amount.abs().toPlainString(),
                    "create_time", String.valueOf(rec.time),
                    "all_point", rec.after.toPlainString()));
        }
        return ok("", obj("list", list));
    }

    /** type 1: income records, type 2: withdrawals. */
    static Object getBalanceRecord(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        boolean draws = r.intParam("type", 1) == 2;
        List<Store.Record> records = new ArrayList<>();
        for (Store.Record rec : u.balanceRecords) {
            if ("draw".equals(rec.action) == draws) {
                records.add(rec);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Store.Record rec : Req.page(records, r.intParam("page", 1), r.intParam("per", 10), false)) {
            list.add(obj("action", rec.action,
                    "action_zh", rec.actionZh,
                    "action_symbol", draws ? "-" : "+",
                    "money", rec.amount.toPlainString(),
                    "real_money", rec.realMoney,
                    "pay_time", String.valueOf(rec.time),
                    "all_money", rec.after.toPlainString()));
        }
        return ok("", obj("list", list));
    }

    static Object receiveBonus(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return obj("code", 1, "msg", "用户不存在", "money", "0.00");
        }
        if (!"hkx.UserBalanceRecord.receiveBonus".equals(r.param("type")) || r.param("timestamp").isEmpty()
                || r.param("sign").isEmpty()) {
            return obj("code", 1, "msg", "请求参数错误", "money", "0.00");
        }
        String money = s.data.config.new_year_bonus;
        if (u.bonusReceived) {
            return obj("code", 1, "msg", "您已领取过新年红包", "money", money);
        }
        u.bonusReceived = true;
        s.addBalance(u, "bonus", "新年红包", new BigDecimal(money), "", Store.now());
        return obj("code", 0, "msg", "领取成功", "money", money);
    }

    /** The member's 权益卡 of one type: 1 unused, 2 used, 3 expired. */
    static Object getCouponList(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, String> c : u.coupons) {
            if (c.get("type").equals(r.param("type"))) {
                list.add(c);
            }
        }
        return ok("", list);
    }

    // ---- messages

    static Object messagePushList(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        String type = r.param("type");
        List<Store.Message> mine = new ArrayList<>();
        for (Store.Message m : s.messages) {
            if (m.uid.equals(u.uid) && m.type.equals(type)) {
                mine.add(m);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Store.Message m : Req.page(mine, r.intParam("p", 1), r.intParam("per", 10), false)) {
            list.add(obj("id", m.id,
                    "type", m.type,
                    "title", m.title,
                    "content", m.content,
                    "create_time", Store.format(m.time),
                    "is_read", m.read ? "Y" : "N",
                    "goods_id", m.goodsId,
                    "user_type", m.userType,
                    "phone", m.phone,
                    "cps_type", m.cpsType,
                    "order_id", m.orderId));
        }
        return ok("", obj("list", list));
    }

    static Object clickMessage(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        for (Store.Message m : s.messages) {
            if (m.id.equals(r.param("id")) && m.uid.equals(u.uid)) {
                m.read = true;
                return ok("", "");
            }
        }
        return fail("消息不存在");
    }

    // ---- forms

    /** cat_id 2: business cooperation; cat_id 1: feedback (content, phone, linkman, sex). */
    static Object online(Store s, Req r) {
        boolean feedback = "1".equals(r.param("cat_id"));
        if (feedback ? r.param("content").isEmpty() : r.param("company").isEmpty() || r.param("linkman").isEmpty()) {
            return fail(feedback ? "请填写反馈内容" : "请填写公司名称和联系人");
        }
        if (!AccountApi.isMobile(r.param("phone"))) {
            return fail("请输入正确的联系电话");
        }
        if (!feedback && (r.param("store").isEmpty() || r.param("shopUrl").isEmpty())) {
            return fail("请填写店铺名称和店铺链接");
        }
        Store.User u = s.userByToken(r.token());
        Map<String, String> form = new java.util.LinkedHashMap<>(r.params);
        form.remove("token");
        form.put("uid", u == null ? "" : u.uid);
        form.put("time", Store.format(Store.now()));
        s.businessMessages.add(form);
        return ok("提交成功，我们会尽快与您联系", "");
    }

    static Object shareLog(Store s, Req r) {
        if (!s.users.containsKey(r.param("user_id"))) {
            return fail("用户不存在");
        }
        s.shareLogs.add(Map.of("user_id", r.param("user_id"), "content", r.param("content"),
                "url", r.param("url"), "time", Store.format(Store.now())));
        return ok("记录成功", "");
    }

    static Object storeReview(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        if (s.storeReviews.containsKey(u.uid)) {
            return fail("您的入驻申请正在审核中，请耐心等待");
        }
        boolean company = "1".equals(r.param("is_company"));
        if (!AccountApi.isMobile(r.param("mobile"))) {
            return fail("请输入正确的手机号");
        }
        if (r.param("seller_name").isEmpty() || !r.param("seller_code").matches("\\d{15}|\\d{17}[0-9Xx]")) {
            return fail("请填写正确的姓名和身份证号");
        }
        if (!r.files.containsKey("id_card_front") || !r.files.containsKey("id_card_backend")) {
            return fail("请上传身份证正反面照片");
        }
        if (company && (r.param("company_name").isEmpty() || r.param("business_license_code").isEmpty()
                || !r.files.containsKey("business_license"))) {
            return fail("请填写企业信息并上传营业执照");
        }
        Map<String, String> form = new java.util.LinkedHashMap<>(r.params);
        form.remove("token");
        form.put("files", String.join(",", r.files.keySet()));
        form.put("time", Store.format(Store.now()));
        s.storeReviews.put(u.uid, form);
        return ok("提交成功，请等待审核", "");
    }

    static Object isStoreChecked(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        if (s.storeReviews.containsKey(u.uid)) {
            return fail("您的入驻申请正在审核中，请耐心等待");
        }
        return ok("可以申请入驻", "");
    }

    // ---- mall orders

    private static Data.MallOrder order(Store.User u, String id) {
        for (Data.MallOrder o : u.mallOrders) {
            if (o.id.equals(id)) {
                return o;
            }
        }
        return null;
    }

    static Object getOrderMsg(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        Data.MallOrder o = order(u, r.param("order_id"));
        if (o == null) {
            return fail("订单不存在");
        }
        BigDecimal goodsTotal = BigDecimal.ZERO;
        boolean gift = false;
        List<Object> detail = new ArrayList<>();
        for (Map<String, String> d : o.detail) {
            BigDecimal num = new BigDecimal(d.get("num"));
            BigDecimal all = new BigDecimal(d.get("price")).multiply(num).setScale(2);
            goodsTotal = goodsTotal.add(all);
            gift |= "Y".equals(d.get("is_gift_goods"));
            detail.add(obj("goods_id", d.get("goods_id"),
                    "goods_name", d.get("goods_name"),
                    "img", d.get("img"),
                    "price", d.get("price"),
                    "num", d.get("num"),
                    "allprice", all.toPlainString(),
                    "all_give_point", new BigDecimal(d.get("give_point")).multiply(num).toPlainString(),
                    "is_gift_goods", d.get("is_gift_goods")));
        }
        BigDecimal total = goodsTotal.add(new BigDecimal(o.postage)).subtract(new BigDecimal(o.deduction_point));
        return ok("", obj("orderMsg", obj(
                "id", o.id,
                "order_num", o.order_num,
                "create_time", o.create_time,
                "pay_time", o.pay_time,
                "status", o.status,
                "refund_express_number", o.refund_express_number,
                "drawback_reason", o.drawback_reason,
                "drawback_refuse_reason", o.drawback_refuse_reason,
                "allprice", total.setScale(2).toPlainString(),
                "is_gift_goods", gift ? "Y" : "N",
                "express_number", o.express_number,
                "logistics", o.logistics,
                "remark", o.remark,
                "deduction_point_value", o.deduction_point_value,
                "deduction_point", o.deduction_point,
                "postage", o.postage,
                "contact_number", o.contact_number,
                "consignee", o.consignee,
                "address", o.address,
                "detail", detail)));
    }

    static Object confirmOrder(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        Data.MallOrder o = order(u, r.param("order_id"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (!"3".equals(o.status)) {
            return fail("该订单当前不能确认收货");
        }
        o.status = "4";
        return ok("确认收货成功", "");
    }

    static Object cancelOrder(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        Data.MallOrder o = order(u, r.param("order_id"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (!"1".equals(o.status)) {
            return fail("只有待付款的订单可以取消");
        }
        u.mallOrders.remove(o);
        return ok("订单已取消", "");
    }

    static Object fillInRefundExpressNum(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        Data.MallOrder o = order(u, r.param("order_id"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (!"6".equals(o.status) || !o.refund_express_number.isEmpty()) {
            return fail("该订单当前不能填写退货单号");
        }
        if (r.param("express_number").isEmpty()) {
            return fail("请输入快递单号");
        }
        if (!AccountApi.isMobile(r.param("phone"))) {
            return fail("请输入正确的手机号");
        }
        o.refund_express_number = r.param("express_number");
        o.refund_phone = r.param("phone");
        return ok("提交成功，请等待商家退款", "");
    }
}
