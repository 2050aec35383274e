package com.zalmetor.backend;

/*
 * Stand-in for the app's backend (the *.example servers): accounts — SMS codes, registration,
 * password and social sign-in, tokens — and the user calls (profile summary, invite posters,
 * Taobao binding, customer service, team, claiming an order, member levels).
 */

import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.zalmetor.backend.Req.fail;
import static com.zalmetor.backend.Req.noUser;
import static com.zalmetor.backend.Req.obj;
import static com.zalmetor.backend.Req.ok;

class AccountApi {

    private static final Duration SMS_VALID = Duration.ofMinutes(10);
    private static final Duration SMS_INTERVAL = Duration.ofSeconds(60);

    static void register(Map<String, BackendServer.Api> apis) {
        apis.put("SmsAliyun/Send", AccountApi::sendSms);
        apis.put("MobSms/mobPhoneLogin", AccountApi::isRegistered);
        apis.put("UserAccount/smsValidation", AccountApi::smsValidation);
        apis.put("UserAccount/register", AccountApi::registerUser);
        apis.put("UserAccount/login", AccountApi::login);
        apis.put("UserAccount/findPwdByPhone", AccountApi::findPwdByPhone);
        apis.put("UserAccount/loginOauth", AccountApi::loginOauth);
        apis.put("UserAccount/checkRegisterOauth", AccountApi::checkRegisterOauth);
        apis.put("UserAccount/checkRegisterMobPhone", AccountApi::checkRegisterMobPhone);
        apis.put("UserAccount/loginMobPhone", AccountApi::loginMobPhone);
        apis.put("UserAccount/loginMobPhone2", AccountApi::loginMobPhone2);
        apis.put("User/getUserMsg", AccountApi::getUserMsg);
        apis.put("User/invite", AccountApi::invite);
        apis.put("User/loginout", AccountApi::loginout);
        apis.put("User/whetherBindingTaobao", AccountApi::whetherBindingTaobao);
        apis.put("User/whetherBindingTbRid", AccountApi::whetherBindingTaobao);
        apis.put("User/bindingTaobao", AccountApi::bindingTaobao);
        apis.put("User/getService", AccountApi::getService);
        apis.put("User/getTeamMsg_new", AccountApi::getTeamMsg);
        apis.put("User/getTeamList_new", AccountApi::getTeamList);
        apis.put("User/allotOrder", AccountApi::allotOrder);
        apis.put("UserGroup/getGroupList", AccountApi::getGroupList);
    }

    static boolean isMobile(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    // ---- SMS codes

    static Object sendSms(Store s, Req r) {
        String phone = r.param("phone");
        if (!isMobile(phone)) {
            return fail("请输入正确的手机号");
        }
        Store.Sms last = s.sms.get(phone);
        if (last != null && Duration.between(last.sentAt, Instant.now()).compareTo(SMS_INTERVAL) < 0) {
            return fail("验证码发送过于频繁，请稍后再试");
        }
        Store.Sms sms = new Store.Sms();
        sms.code = s.randomCode("0123456789", 6);
        sms.sentAt = Instant.now();
        s.sms.put(phone, sms);
        // The code goes to this server's console, and tests can read it through
        // BackendServer.smsCode. It is not sent to the phone as a text message, which is what an
        // SmsAliyun/Send call on a live backend is for.
        System.out.println("[backend] 短信验证码 " + phone + ": " + sms.code);
        return ok("验证码已发送至" + Store.mask(phone), "");
    }

    private static boolean codeMatches(Store s, String phone, String code) {
        Store.Sms sms = s.sms.get(phone);
        return sms != null && !code.isEmpty() && sms.code.equals(code)
                && Duration.between(sms.sentAt, Instant.now()).compareTo(SMS_VALID) < 0;
    }

    static Object isRegistered(Store s, Req r) {
        String phone = r.param("phone");
        if (!isMobile(phone)) {
            return fail("请输入正确的手机号");
        }
        if (s.userByPhone(phone) != null) {
            return obj("code", 103, "msg", "该手机号已注册");
        }
        return obj("code", 109, "msg", "该手机号未注册");
    }

    static Object smsValidation(Store s, Req r) {
        String phone = r.param("phone");
        if (!codeMatches(s, phone, r.param("code"))) {
            return fail("验证码错误或已过期");
        }
        String ticket = s.randomCode("0123456789abcdef", 16);
        s.validations.put(ticket, phone);
        return ok("验证成功", obj("status", ticket));
    }

    // ---- registration and sign-in

    /** The referrer named by referrer_phone or auth_code; null when neither is given. */
    private static Object referrer(Store s, Req r) {
        String phone = r.param("referrer_phone");
        if (!phone.isEmpty()) {
            Store.User u = s.userByPhone(phone);
            return u != null ? u : "邀请人不存在";
        }
        String code = r.param("auth_code");
        if (!code.isEmpty()) {
            Store.User u = s.userByAuthCode(code);
            return u != null ? u : "邀请码不存在";
        }
        return null;
    }

    private static String checkPasswords(String pwd1, String pwd2) {
        if (pwd1.length() < 6 || pwd1.length() > 18) {
            return "请输入6-18位数字、字母或符号的密码";
        }
        if (!pwd1.equals(pwd2)) {
            return "两次输入密码不一致";
        }
        return null;
    }

    static Object registerUser(Store s, Req r) {
        String phone = r.param("phone");
        if (!isMobile(phone)) {
            return fail("请输入正确的手机号");
        }
        if (s.userByPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        if (!phone.equals(s.validations.get(r.param("status"))) || !codeMatches(s, phone, r.param("code"))) {
            return fail("验证码错误或已过期");
        }
        String bad = checkPasswords(r.param("pwd1"), r.param("pwd2"));
        if (bad != null) {
            return fail(bad);
        }
        Object referrer = referrer(s, r);
        if (referrer instanceof String) {
            return fail((String) referrer);
        }
        s.newUser(phone, r.param("pwd1"), referrer == null ? "" : ((Store.User) referrer).uid);
        s.validations.remove(r.param("status"));
        s.sms.remove(phone);
        return obj("code", "0", "msg", "注册成功");
    }

    static Object login(Store s, Req r) {
        Store.User u = s.userByPhone(r.param("account"));
        if (u == null) {
            return fail("该手机号未注册");
        }
        if (u.pwd.isEmpty() || !u.pwd.equals(r.param("pwd"))) {
            return fail("账号或密码错误");
        }
        return obj("code", 0, "msg", "登录成功", "uid", u.uid, "group_id", u.groupId, "token", s.login(u));
    }

    static Object findPwdByPhone(Store s, Req r) {
        String phone = r.param("phone");
        Store.User u = s.userByPhone(phone);
        if (u == null) {
            return fail("该手机号暂未注册");
        }
        if (!codeMatches(s, phone, r.param("code"))) {
            return fail("验证码错误或已过期");
        }
        String bad = checkPasswords(r.param("pwd"), r.param("pwd"));
        if (bad != null) {
            return fail(bad);
        }
        u.pwd = r.param("pwd");
        s.sms.remove(phone);
        s.tokens.values().removeIf(uid -> uid.equals(u.uid));
        return obj("code", "0", "msg", "密码修改成功，请重新登录");
    }

    static Object loginOauth(Store s, Req r) {
        String phone = r.param("phone");
        String type = r.param("type");
        String openid = r.param("openid");
        if (!isMobile(phone)) {
            return fail("手机号格式不正确");
        }
        if (type.isEmpty() || openid.isEmpty()) {
            return fail("授权信息缺失，请重新授权");
        }
        if (!codeMatches(s, phone, r.param("code"))) {
            return fail("验证码错误或已过期");
        }
        for (Store.User other : s.users.values()) {
            if (openid.equals(other.openids.get(type)) && !other.phone.equals(phone)) {
                return fail("该账号已绑定其他手机号");
            }
        }
        Store.User u = s.userByPhone(phone);
        if (u == null) {
            Object referrer = referrer(s, r);
            if (referrer instanceof String) {
                return fail((String) referrer);
            }
            u = s.newUser(phone, "", referrer == null ? "" : ((Store.User) referrer).uid);
            u.nickname = r.param("nickname");
            u.avatar = r.param("avatar");
        } else if (u.openids.containsKey(type) && !u.openids.get(type).equals(openid)) {
            return fail("该手机号已绑定其他账号");
        }
        u.openids.put(type, openid);
        s.sms.remove(phone);
        return obj("code", "0", "msg", "绑定成功", "data", obj("token", s.login(u), "uid", u.uid));
    }

    static Object checkRegisterOauth(Store s, Req r) {
        String type = r.param("type");
        String openid = r.param("openid");
        for (Store.User u : s.users.values()) {
            if (!openid.isEmpty() && openid.equals(u.openids.get(type))) {
                return ok("登录成功", obj("uid", u.uid, "token", s.login(u)));
            }
        }
        return fail("该账号暂未绑定手机号");
    }

    /**
     * One-tap sign-in sends the operator's tokens; only the operator can turn them into a number,
     * and it cannot be asked from here, so the number is never proven and the app falls back to
     * its other sign-in ways.
     */
    static Object checkRegisterMobPhone(Store s, Req r) {
        if (r.param("opToken").isEmpty() || r.param("mobToken").isEmpty()) {
            return fail("本机号码认证参数缺失");
        }
        return fail("本机号码认证失败，请使用其他方式登录");
    }

    static Object loginMobPhone(Store s, Req r) {
        String phone = r.param("phone");
        if (!s.operatorVerified.contains(phone)) {
            return fail("本机号码未认证，请使用验证码登录");
        }
        if (s.userByPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        String bad = checkPasswords(r.param("pwd1"), r.param("pwd2"));
        if (bad != null) {
            return fail(bad);
        }
        Object referrer = referrer(s, r);
        if (referrer instanceof String) {
            return fail((String) referrer);
        }
        Store.User u = s.newUser(phone, r.param("pwd1"), referrer == null ? "" : ((Store.User) referrer).uid);
        return obj("code", "0", "msg", "注册成功", "token", s.login(u), "uid", u.uid);
    }

    static Object loginMobPhone2(Store s, Req r) {
        String phone = r.param("phone");
        if (!s.operatorVerified.contains(phone)) {
            return fail("本机号码未认证，请使用验证码登录");
        }
        Store.User u = s.userByPhone(phone);
        if (u == null) {
            u = s.newUser(phone, "", "");
        }
        return obj("code", "0", "msg", "登录成功", "uid", u.uid, "group_id", u.groupId, "token", s.login(u));
    }

    // ---- user

    private static BigDecimal income(Store.User u, String... actions) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (Store.Record rec : u.balanceRecords) {
            for (String a : actions) {
                if (a.equals(rec.action)) {
                    sum = sum.add(rec.amount);
                }
            }
        }
        return sum;
    }

    static Object getUserMsg(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        boolean friendBought = false;
        for (Store.User v : s.team(u, 1)) {
            friendBought |= !v.unionOrders.isEmpty();
        }
        return ok("", obj("user_msg", obj(
                "uid", u.uid,
                "phone", u.phone,
                "nickname", u.nickname,
                "avatar", u.avatar,
                "group_id", u.groupId,
                "group_name", s.data.group(u.groupId).title,
                "auth_code", u.authCode,
                "point", String.valueOf(u.point),
                "is_complete_info", !u.nickname.isEmpty() && !u.avatar.isEmpty() ? "Y" : "N",
                "is_complete_invitebuy", friendBought ? "Y" : "N",
                "is_complete_buy", u.unionOrders.isEmpty() ? "N" : "Y",
                "balance", u.balance.toPlainString(),
                "balance_user", income(u, "self").toPlainString(),
                "balance_service", income(u, "team").toPlainString(),
                "balance_plantform", income(u, "bonus", "sign").toPlainString())));
    }

    static Object invite(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            // no data: the app parses data into an object
            return obj("code", 1, "msg", "用户不存在");
        }
        List<Object> list = new ArrayList<>();
        for (String img : s.data.invite_posters) {
            list.add(obj("img", img));
        }
        return ok("", obj("list", list, "auth_code", u.authCode,
                "down_url", "http://api.shop.example/wap.php/Index/share/uid/" + u.uid));
    }

    static Object loginout(Store s, Req r) {
        if (s.userByToken(r.token()) == null) {
            return noUser();
        }
        s.logout(r.token());
        return ok("退出成功", "");
    }

    static Object whetherBindingTaobao(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        return obj("code", "0", "msg", "", "data", obj("is_binding", u.tbUid.isEmpty() ? "N" : "Y"));
    }

    static Object bindingTaobao(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        String tbUid = r.param("tb_uid");
        if (tbUid.isEmpty()) {
            return fail("淘宝账号信息缺失");
        }
        for (Store.User other : s.users.values()) {
            if (other != u && tbUid.equals(other.tbUid)) {
                return fail("该淘宝账号已绑定其他用户");
            }
        }
        u.tbUid = tbUid;
        return obj("code", "0", "msg", "绑定成功");
    }

    static Object getService(Store s, Req r) {
        return ok("", obj("weixin", s.data.config.service_weixin));
    }

    // ---- team

    static Object getTeamMsg(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        List<Store.User> all = new ArrayList<>(s.team(u, 1));
        int team1 = all.size();
        all.addAll(s.team(u, 2));
        LocalDate today = Store.today();
        int onToday = 0;
        int onYesterday = 0;
        for (Store.User v : all) {
            LocalDate day = v.regTime.toLocalDate();
            onToday += day.equals(today) ? 1 : 0;
            onYesterday += day.equals(today.minusDays(1)) ? 1 : 0;
        }
        Store.User ref = s.users.get(u.referrer);
        return ok("", obj(
                "fans_num", String.valueOf(all.size()),
                "team1_num", String.valueOf(team1),
                "team2_num", String.valueOf(all.size() - team1),
                "fans_num_today", String.valueOf(onToday),
                "fans_num_yesterday", String.valueOf(onYesterday),
                "is_referrer", ref == null ? "N" : "Y",
                "referrer_avatar", ref == null ? "" : ref.avatar,
                "referrer_nickname", ref == null ? "" : ref.nickname,
                "referrer_phone", ref == null ? "" : ref.phone));
    }

    static Object getTeamList(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        String type = r.param("type").isEmpty() ? "t1" : r.param("type");
        List<Store.User> level1 = s.team(u, 1);
        List<Store.User> level2 = s.team(u, 2);
        List<Store.User> members = new ArrayList<>();
        if (type.equals("t1") || type.equals("today") || type.equals("yesterday")) {
            members.addAll(level1);
        }
        if (type.equals("t2") || type.equals("today") || type.equals("yesterday")) {
            members.addAll(level2);
        }
        LocalDate day = type.equals("today") ? Store.today() : type.equals("yesterday") ? Store.today().minusDays(1) : null;
        String search = r.param("search");
        List<Object> rows = new ArrayList<>();
        for (Store.User v : members) {
            if (day != null && !v.regTime.toLocalDate().equals(day)) {
                continue;
            }
            if (!search.isEmpty() && !v.phone.contains(search) && !v.nickname.contains(search)) {
                continue;
            }
            rows.add(obj("uid", v.uid,
                    "nickname", v.nickname.isEmpty() ? Store.mask(v.phone) : v.nickname,
                    "avatar", v.avatar,
                    "phone", Store.mask(v.phone),
                    "level", level1.contains(v) ? "1" : "2",
                    "group_name", s.data.group(v.groupId).title,
                    "reg_time", Store.TIME.format(v.regTime)));
        }
        List<Object> page = Req.page(rows, r.intParam("p", 1), r.intParam("per", 6), false);
        return ok("", obj(
                "teamlist1", type.equals("t1") ? page : List.of(),
                "teamlist2", type.equals("t2") ? page : List.of(),
                "team_list_today", type.equals("today") ? page : List.of(),
                "team_list_yesterday", type.equals("yesterday") ? page : List.of()));
    }

    /** Claims one of the affiliate orders of data.json for the signed-in user. */
    static Object allotOrder(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        String ordersn = r.param("ordersn");
        for (Data.UnionOrder o : s.data.union_orders) {
            if (!o.ordersn.equals(ordersn)) {
                continue;
            }
            String owner = s.claimedOrders.get(ordersn);
            if (u.uid.equals(owner)) {
                return fail("该订单已在您的订单中");
            }
            if (owner != null) {
                return fail("该订单已被其他用户找回");
            }
            s.claimedOrders.put(ordersn, u.uid);
            u.unionOrders.add(ordersn);
            Store.Message m = s.message(u, "4", "出单提醒", "您的订单 " + ordersn + "（" + o.title + "）已找回，实付" + o.pay_price + "元", Store.now());
            m.cpsType = o.cps_type;
            m.orderId = ordersn;
            m.goodsId = o.goods_id;
            m.userType = "1";
            return ok("订单找回成功", "");
        }
        return fail("未找到该订单，请核对订单号");
    }

    static Object getGroupList(Store s, Req r) {
        return ok("", obj("list", s.data.groups));
    }
}
