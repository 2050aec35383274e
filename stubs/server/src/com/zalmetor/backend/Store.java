package com.zalmetor.backend;

/*
 * Stand-in for the app's backend (the *.example servers): the state it keeps while it runs —
 * users and their tokens, SMS codes, sign-in days, points and balance with their records,
 * favourites, footprints, team, messages and their read state, mall orders — seeded from data.json.
 */

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

class Store {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] PLATFORMS = {"tb", "jd", "pdd", "vip"};

    final Data data;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    /** Tickets from smsValidation (the register call's "status"), ticket → phone. */
    final Map<String, String> validations = new HashMap<>();
    /** Numbers the operator's one-tap check has proven (never filled: that check cannot be made here). */
    final Set<String> operatorVerified = new HashSet<>();
    final List<Message> messages = new ArrayList<>();
    /** Affiliate orders from data.json, ordersn → uid once someone has claimed it. */
    final Map<String, String> claimedOrders = new HashMap<>();
    final Map<String, Integer> searchCounts = new HashMap<>();
    final Map<String, Integer> articleClicks = new HashMap<>();
    final Map<String, Map<String, String>> storeReviews = new HashMap<>();
    final List<Map<String, String>> businessMessages = new ArrayList<>();
    final List<Map<String, String>> shareLogs = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUid = 10001;
    private int nextMessageId = 1;

    Store(Data data) {
        this.data = data;
        for (Data.SeedUser seed : data.users) {
            User u = new User();
            u.uid = seed.uid;
            u.phone = seed.phone;
            u.pwd = seed.pwd;
            u.nickname = seed.nickname;
            u.avatar = seed.avatar;
            u.authCode = seed.auth_code;
            u.referrer = seed.referrer;
            u.groupId = seed.group_id;
            u.regTime = LocalDateTime.parse(seed.reg_time, TIME);
            u.tbUid = seed.tb_uid;
            u.pddBound = seed.pdd_bound;
            u.openids.putAll(seed.openids);
            for (String p : PLATFORMS) {
                u.collects.put(p, new ArrayList<>(seed.collects.getOrDefault(p, List.of())));
                u.footprints.put(p, new ArrayList<>(seed.footprints.getOrDefault(p, List.of())));
            }
            u.mallOrders.addAll(seed.mall_orders);
            u.coupons.addAll(seed.coupons);
            u.brandCollects.addAll(seed.brand_collects);
            users.put(u.uid, u);
            nextUid = Math.max(nextUid, Integer.parseInt(u.uid) + 1);
            for (Map<String, String> r : seed.point_records) {
                addPoints(u, r.get("action"), r.get("action_zh"), Integer.parseInt(r.get("point")), epoch(r.get("time")));
            }
            for (Map<String, String> r : seed.balance_records) {
                addBalance(u, r.get("action"), r.get("action_zh"), new BigDecimal(r.get("money")),
                        r.getOrDefault("real_money", ""), epoch(r.get("time")));
            }
            for (Map<String, String> r : seed.messages) {
                Message m = message(u, r.get("type"), r.get("title"), r.get("content"), epoch(r.get("time")));
                m.userType = r.getOrDefault("user_type", "");
                m.phone = r.getOrDefault("phone", "");
                m.cpsType = r.getOrDefault("cps_type", "");
                m.orderId = r.getOrDefault("order_id", "");
            }
        }
        for (Data.Article a : data.articles) {
            articleClicks.put(a.article_id, Integer.parseInt(a.clicknum));
        }
        for (Data.PushGoods g : data.push_goods) {
            for (User u : users.values()) {
                Message m = message(u, "1", g.title, g.content, epoch(g.time));
                m.goodsId = g.goods_id;
                m.cpsType = g.cps_type;
            }
        }
    }

    // ---- users and tokens

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User userByAuthCode(String code) {
        for (User u : users.values()) {
            if (u.authCode.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    User userByToken(String token) {
        String uid = token == null ? null : tokens.get(token);
        return uid == null ? null : users.get(uid);
    }

    User newUser(String phone, String pwd, String referrer) {
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        u.phone = phone;
        u.pwd = pwd;
        u.nickname = "";
        u.avatar = "";
        u.referrer = referrer == null ? "" : referrer;
        u.groupId = data.groups.get(0).group_id;
        u.regTime = LocalDateTime.now(ZONE);
        u.tbUid = "";
        do {
            u.authCode = randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
        } while (userByAuthCode(u.authCode) != null);
        for (String p : PLATFORMS) {
            u.collects.put(p, new ArrayList<>());
            u.footprints.put(p, new ArrayList<>());
        }
        users.put(u.uid, u);
        User first = users.get(u.referrer);
        if (first != null) {
            Message m = message(first, "2", "新粉丝加入", "您的好友 " + mask(phone) + " 通过您的邀请加入了团队", now());
            m.userType = "2";
            m.phone = phone;
            User second = users.get(first.referrer);
            if (second != null) {
                Message m2 = message(second, "2", "新粉丝加入", "您的团队新增间接好友 " + mask(phone), now());
                m2.userType = "3";
                m2.phone = phone;
            }
        }
        return u;
    }

    String login(User u) {
        String token = randomCode("0123456789abcdef", 32);
        tokens.put(token, u.uid);
        return token;
    }

    void logout(String token) {
        tokens.remove(token);
    }

    String randomCode(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    /** Direct (level 1) and indirect (level 2) members of a user's team. */
    List<User> team(User u, int level) {
        List<User> result = new ArrayList<>();
        for (User v : users.values()) {
            if (level == 1 && u.uid.equals(v.referrer)) {
                result.add(v);
            } else if (level == 2 && users.containsKey(v.referrer) && u.uid.equals(users.get(v.referrer).referrer)) {
                result.add(v);
            }
        }
        result.sort((a, b) -> b.regTime.compareTo(a.regTime));
        return result;
    }

    // ---- points, balance, messages

    void addPoints(User u, String action, String actionZh, int point, long time) {
        u.point += point;
        Record r = new Record();
        r.action = action;
        r.actionZh = actionZh;
        r.amount = new BigDecimal(point);
        r.time = time;
        r.after = new BigDecimal(u.point);
        u.pointRecords.add(0, r);
    }

    void addBalance(User u, String action, String actionZh, BigDecimal money, String realMoney, long time) {
        boolean draw = "draw".equals(action);
        u.balance = draw ? u.balance.subtract(money) : u.balance.add(money);
        Record r = new Record();
        r.action = action;
        r.actionZh = actionZh;
        r.amount = money;
        r.realMoney = realMoney;
        r.time = time;
        r.after = u.balance;
        u.balanceRecords.add(0, r);
        Message m = message(u, "3", draw ? "提现到账通知" : "收益到账通知",
                actionZh + (draw ? " -" : " +") + money.toPlainString() + "元，当前余额" + u.balance.toPlainString() + "元", time);
        m.userType = "1";
    }

    Message message(User u, String type, String title, String content, long time) {
        Message m = new Message();
        m.id = String.valueOf(nextMessageId++);
        m.uid = u.uid;
        m.type = type;
        m.title = title;
        m.content = content;
        m.time = time;
        messages.add(0, m);
        return m;
    }

    // ---- time

    static long now() {
        return Instant.now().getEpochSecond();
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    static long epoch(String time) {
        return LocalDateTime.parse(time, TIME).atZone(ZONE).toEpochSecond();
    }

    static String format(long epoch) {
        return TIME.format(Instant.ofEpochSecond(epoch).atZone(ZONE));
    }

    static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    // ---- state classes

    static class User {
        String uid;
        String phone;
        String pwd;
        String nickname;
        String avatar;
        String authCode;
        String referrer;
        String groupId;
        LocalDateTime regTime;
        String tbUid;
        boolean pddBound;
        int point;
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        final Map<String, String> openids = new HashMap<>();
        final TreeSet<LocalDate> signDays = new TreeSet<>();
        final Map<String, List<String>> collects = new HashMap<>();
        final Map<String, List<String>> footprints = new HashMap<>();
        final Set<Integer> mallCollects = new HashSet<>();
        final List<Data.MallOrder> mallOrders = new ArrayList<>();
        final List<Record> pointRecords = new ArrayList<>();
        final List<Record> balanceRecords = new ArrayList<>();
        final List<String> unionOrders = new ArrayList<>();
        final List<Map<String, String>> coupons = new ArrayList<>();
        final List<String> brandCollects = new ArrayList<>();
        boolean bonusReceived;
    }

    static class Sms {
        String code;
        Instant sentAt;
    }

    static class Record {
        String action;
        String actionZh;
        BigDecimal amount;
        String realMoney = "";
        long time;
        BigDecimal after;
    }

    static class Message {
        String id;
        String uid;
        String type;
        String title;
        String content;
        long time;
        boolean read;
        String goodsId = "";
        String userType = "";
        String phone = "";
        String cpsType = "";
        String orderId = "";
    }
}
