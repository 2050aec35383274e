package com.zalmetor.backend;

/*
 * Stand-in for the app's backend (the *.example servers): the content of data.json — banners,
 * DIY icons, home categories, articles, Douyin coupon categories, malls (and the member's followed
 * malls and brands), hot privileges — and the web pages the app opens (member levels, brand sale, new-user
 * gift, share landing, money-saving guide).
 */

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.zalmetor.backend.Req.fail;
import static com.zalmetor.backend.Req.noUser;
import static com.zalmetor.backend.Req.obj;
import static com.zalmetor.backend.Req.ok;

class ContentApi {

    static void register(Map<String, BackendServer.Api> apis, Map<String, BackendServer.Api> pages) {
        // Keys join c and a with a slash, because route looks up apis and pages by "c/a" built
        // from app.php or wap.php parameters.
        apis.put("Banner/getBannerList", ContentApi::bannerList);
        apis.put("Banner/getIndexBannerList", ContentApi::indexBannerList);
        apis.put("Diy/getDiyList", ContentApi::diyList);
        apis.put("index/getIndexClassList", ContentApi::indexClassList);
        apis.put("Article/getArticleList", ContentApi::articleList);
        apis.put("Article/getArticleMsg", ContentApi::articleMsg);
        apis.put("Haodanku/getDouHuoCat", ContentApi::douCats);
        apis.put("Card/hot", ContentApi::hotCards);
        apis.put("ShopPrivilege/getShopPrivilegeList", ContentApi::mallList);
        // Follow and unfollow share one handler, and the flag chooses which way it goes.
        apis.put("ShopPrivilegeCollect/collect", (s, r) -> collectMall(s, r, true));
        apis.put("ShopPrivilegeCollect/cancelCollect", (s, r) -> collectMall(s, r, false));
        apis.put("BrandCollect/getCollectList", ContentApi::brandCollectList);
        pages.put("User/level", ContentApi::levelPage);
        pages.put("ShopBrand/list", ContentApi::brandPage);
        pages.put("Rookie/index", ContentApi::rookiePage);
        pages.put("Index/share", ContentApi::sharePage);
        // Keyed by the bare path, since route falls back to pages.get(req.path) for paths other
        // than app.php and wap.php.
        pages.put("/Public/h5app/search.html", ContentApi::guidePage);
    }

    /** A path of data.json as a full URL on the host the request was sent to. */
    private static String url(Req r, String path) {
        if (path.isEmpty() || path.startsWith("http")) {
            return path;
        }
        return "http://" + (r.host.isEmpty() ? "api.shop.example" : r.host) + path;
    }

    private static Map<String, Object> banner(Req r, Data.Banner b) {
        // img keeps the relative path from data.json, and img_url is the same path made absolute.
        return obj("id", b.id, "title", b.title, "img", b.img, "img_url", url(r, b.img), "is_show", b.is_show,
                "type", b.type, "type_value", b.type_value, "href", b.href, "nologin", b.nologin);
    }

    private static List<Object> banners(Req r, Store s, String catId) {
        List<Object> list = new ArrayList<>();
        for (Data.Banner b : s.data.banners) {
            // Banners are matched by exact string equality and keep their order in data.json.
            if (b.cat_id.equals(catId)) {
                list.add(banner(r, b));
            }
        }
        return list;
    }

    static Object bannerList(Store s, Req r) {
        return ok("", obj("list", banners(r, s, r.param("cat_id"))));
    }

    /** The home page's middle ads: category 2 on the left, 3 on the right. */
    static Object indexBannerList(Store s, Req r) {
        // The category ids are fixed here, so any cat_id parameter on this call is ignored.
        return ok("", obj("left", banners(r, s, "2"), "right", banners(r, s, "3")));
    }

    static Object diyList(Store s, Req r) {
        List<Object> list = new ArrayList<>();
        for (Data.Diy d : s.data.diy) {
            if (d.ctype.equals(r.param("ctype"))) {
                list.add(obj("id", d.id, "name", d.name, "sub_name", d.sub_name, "icon_url", url(r, d.icon),
                        "mod_type", d.mod_type, "link", d.link, "nologin", d.nologin));
            }
        }
        return ok("", list);
    }

    static Object indexClassList(Store s, Req r) {
        List<Object> list = new ArrayList<>();
        for (Data.Category c : s.data.categories) {
            if (c.index) {
                list.add(obj("cid", c.id, "title", c.title, "sub_title", c.sub_title));
            }
        }
        return ok("", list);
    }

    private static Map<String, Object> article(Store s, Req r, Data.Article a) {
        // clicknum comes from the store's counter rather than data.json, so it rises as articleMsg
        // is called.
        return obj("article_id", a.article_id, "cat_id", a.cat_id, "title", a.title, "description", a.description,
                "pubtime", a.pubtime, "clicknum", String.valueOf(s.articleClicks.get(a.article_id)),
                "href", a.href, "img", a.img);
    }

    static Object articleList(Store s, Req r) {
        List<Data.Article> found = new ArrayList<>();
        for (Data.Article a : s.data.articles) {
            if (a.cat_id.equals(r.param("cat_id"))) {
                found.add(a);
            }
        }
        // Newest first: pubtime values are compared in their natural order and then reversed.
        found.sort(Comparator.comparing((Data.Article a) -> a.pubtime).reversed());
        List<Object> list = new ArrayList<>();
        // The p and per parameters default to page 1 and 10 per page.
        for (Data.Article a : Req.page(found, r.intParam("p", 1), r.intParam("per", 10), false)) {
            list.add(article(s, r, a));
        }
        return ok("", obj("list", list));
    }

    static Object articleMsg(Store s, Req r) {
        for (Data.Article a : s.data.articles) {
            if (a.article_id.equals(r.param("article_id"))) {
                // The count is raised before the article is built, so the answer already includes
                // this view. A count of 4 is returned as 5, and an article with no count yet
                // starts at 1.
                s.articleClicks.merge(a.article_id, 1, Integer::sum);
                Map<String, Object> msg = article(s, r, a);
                msg.put("content", a.content);
                return ok("", obj("article_msg", msg));
            }
        }
        // No data at all: the app parses data as an object (Response<ShopActicleBean>).
        return obj("code", 1, "msg", "文章不存在");
    }

    static Object douCats(Store s, Req r) {
        // The coupon categories are passed through exactly as data.json holds them.
        return ok("", obj("list", s.data.dou_cats));
    }

    static Object hotCards(Store s, Req r) {
        List<Object> list = new ArrayList<>();
        for (Map<String, String> c : s.data.cards) {
            // Only the logo is made absolute; every other field is copied from the card as stored.
            list.add(obj("title", c.get("title"), "sub_title", c.get("sub_title"), "url", c.get("url"),
                    "type", c.get("type"), "type_value", c.get("type_value"), "logo", url(r, c.get("logo"))));
        }
        return ok("", list);
    }

    /** The malls by category, with the member's follow state; a keyword keeps the malls that name it. */
    static Object mallList(Store s, Req r) {
        // u is null for a visitor, who then sees every mall with is_collect "N".
        Store.User u = s.userByToken(r.token());
        String keyword = r.param("keyword");
        List<Object> cates = new ArrayList<>();
        for (Data.MallCate c : s.data.mall_cates) {
            List<Object> malls = new ArrayList<>();
            for (Map<String, Object> m : c.list) {
                // The keyword is searched for in title, sub_bt and sub_desc joined by spaces. An
                // empty keyword keeps every mall.
                String text = m.get("title") + " " + m.get("sub_bt") + " " + m.get("sub_desc");
                if (!keyword.isEmpty() && !text.contains(keyword)) {
                    continue;
                }
                // JSON numbers may arrive as any Number type, so id and type are read through
                // Number.intValue.
                int id = ((Number) m.get("id")).intValue();
                Map<String, Object> mall = obj("id", id, "cate_id", c.id, "type", ((Number) m.get("type")).intValue(),
                        "title", m.get("title"), "logo", m.get("logo"), "logo_url", url(r, (String) m.get("logo")),
                        "sub_bt", m.get("sub_bt"), "sub_desc", m.get("sub_desc"), "url", m.get("url"),
                        "type_value", m.get("url"),
                        "is_collect", u != null && u.mallCollects.contains(id) ? "Y" : "N");
                malls.add(mall);
            }
            // A category left with no matching malls is dropped from the list.
            if (!malls.isEmpty()) {
                cates.add(obj("id", c.id, "category_name", c.category_name, "list", malls));
            }
        }
        return ok("", cates);
    }

    static Object collectMall(Store s, Req r, boolean follow) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        // A request without id gives -1 here.
        int id = r.intParam("id", -1);
        boolean known = false;
        for (Data.MallCate c : s.data.mall_cates) {
            for (Map<String, Object> m : c.list) {
                // Every category is scanned for the id, with no early exit.
                known |= ((Number) m.get("id")).intValue() == id;
            }
        }
        if (!known) {
            return fail("商城不存在");
        }
        if (follow) {
            // The boolean result of add, or of remove below, chooses between the success message
            // and the "already followed" or "not followed" failure.
            return u.mallCollects.add(id) ? ok("关注成功", "") : fail("您已关注该商城");
        }
        return u.mallCollects.remove(id) ? ok("已取消关注", "") : fail("您还没有关注该商城");
    }

    /**
     * The brands the member follows (brand_id: the place in brands, from 1): the tags are the words of
     * its desc, the volume the sales of the goods whose title begins with its name; it opens the brand sale page.
     */
    static Object brandCollectList(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        if (u == null) {
            return noUser();
        }
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < s.data.brands.size(); i++) {
            // Brand ids are the 1-based position in data.json's brands list, as strings, which is
            // how brandCollects stores them.
            String id = String.valueOf(i + 1);
            if (!u.brandCollects.contains(id)) {
                continue;
            }
            Map<String, String> brand = s.data.brands.get(i);
            long volume = 0;
            for (Data.Goods g : s.data.goods) {
                // Sales volume is the sum of salesCount over goods whose title starts with the
                // brand name.
                if (g.title.startsWith(brand.get("name"))) {
                    volume += g.salesCount();
                }
            }
            // For brand 2 the picture is /Public/Uploads/brand/2.jpg on the asked host. The tags
            // are the desc with spaces turned into commas, so "a b c" becomes "a,b,c".
            list.add(obj("brand_id", id, "is_collect", "Y", "img_url", url(r, "/Public/Uploads/brand/" + id + ".jpg"),
                    "volume", String.valueOf(volume), "tag", brand.get("desc").replace(" ", ","),
                    "type", "100", "type_value", "", "title", brand.get("name"),
                    "href", url(r, "/wap.php?c=ShopBrand&a=list")));
        }
        return ok("", list);
    }

    // ---- pages

    private static String html(String title, String body) {
        // Only the title is escaped here; callers must escape every value they put into body.
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title)
                + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    private static String esc(String s) {
        // The ampersand is replaced first, so the entities added after it are not escaped a second
        // time: "<" becomes "&lt;", not "&amp;lt;". A null string gives "".
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The member centre: the levels and their share, and the member's own level when signed in. */
    static Object levelPage(Store s, Req r) {
        Store.User u = s.userByToken(r.token());
        StringBuilder b = new StringBuilder();
        if (u != null) {
            // The member's level title comes from the group looked up by groupId.
            b.append("<p>当前等级：").append(esc(s.data.group(u.groupId).title)).append("</p>");
        } else {
            b.append("<p><a href=\"dmooo://toLogin\">登录</a>后查看您的等级</p>");
        }
        b.append("<table><tr><th>等级</th><th>佣金比例</th></tr>");
        for (Data.Group g : s.data.groups) {
            // fee_user is printed as stored, with "%" appended.
            b.append("<tr><td>").append(esc(g.title)).append("</td><td>").append(esc(g.fee_user)).append("%</td></tr>");
        }
        return html("会员中心", b.append("</table>").toString());
    }

    static Object brandPage(Store s, Req r) {
        StringBuilder b = new StringBuilder();
        // The sign-in link is shown only to visitors; the brand list is the same for everyone.
        if (s.userByToken(r.token()) == null) {
            b.append("<p><a href=\"dmooo://toLogin\">登录</a>后享受品牌特卖价</p>");
        }
        b.append("<ul>");
        for (Map<String, String> brand : s.data.brands) {
            b.append("<li><b>").append(esc(brand.get("name"))).append("</b> ").append(esc(brand.get("desc"))).append("</li>");
        }
        return html("品牌特卖", b.append("</ul>").toString());
    }

    /** The new-user gift page of a member: the goods with the largest coupons. */
    static Object rookiePage(Store s, Req r) {
        // The member is looked up by the uid parameter, not by the token.
        Store.User u = s.users.get(r.param("uid"));
        if (u == null) {
            return html("新人大礼包", "<p>请先<a href=\"dmooo://toLogin\">登录</a></p>");
        }
        // A copy is sorted, so the order of data.json's goods stays as it was.
        List<Data.Goods> goods = new ArrayList<>(s.data.goods);
        // Goods are ordered by coupon amount, largest first: coupons "5", "20", "10" give 20, 10,
        // 5. A coupon that is not a whole number throws, and handle turns that into a 500.
        goods.sort(Comparator.comparingInt((Data.Goods g) -> -Integer.parseInt(g.coupon)));
        StringBuilder b = new StringBuilder("<p>您的邀请码：").append(esc(u.authCode)).append("</p><ul>");
        // At most three goods are shown, or fewer when there are fewer goods.
        for (Data.Goods g : goods.subList(0, Math.min(3, goods.size()))) {
            b.append("<li>").append(esc(g.title)).append(" 券").append(esc(g.coupon)).append("元 券后¥")
                    .append(g.endPrice().toPlainString()).append("</li>");
        }
        return html("新人大礼包", b.append("</ul>").toString());
    }

    /** The landing page of a shared goods poster or invite link. */
    static Object sharePage(Store s, Req r) {
        StringBuilder b = new StringBuilder();
        String id = r.param("num_iid");
        // With num_iid the page shows the Taobao ("tb") goods, and an unknown id ends here with a
        // not-found page.
        if (!id.isEmpty()) {
            Data.Goods g = GoodsApi.find(s, "tb", id);
            if (g == null) {
                return html("商品分享", "<p>商品不存在或已下架</p>");
            }
            b.append("<p>").append(esc(g.title)).append("</p><p>原价¥").append(esc(g.price)).append(" 券后¥")
                    .append(g.endPrice().toPlainString()).append("</p>");
        }
        // A valid uid adds the sharer's invite code to the page.
        Store.User u = s.users.get(r.param("uid"));
        if (u != null) {
            b.append("<p>邀请码：").append(esc(u.authCode)).append("，注册特惠购一起省钱</p>");
        }
        // The title follows num_iid alone. With neither num_iid nor a valid uid, the page is
        // "邀请好友" with an empty body.
        return html(id.isEmpty() ? "邀请好友" : "商品分享", b.toString());
    }

    static Object guidePage(Store s, Req r) {
        StringBuilder b = new StringBuilder("<ol><li>复制商品标题或关键词</li><li>在搜索页粘贴搜索</li>"
                + "<li>领券下单，确认收货后返利到账</li></ol><p>大家都在搜：");
        // Each hot word is escaped and followed by a space, in data.json order.
        for (String w : s.data.hot_words) {
            b.append(esc(w)).append(" ");
        }
        return html("省钱攻略", b.append("</p>").toString());
    }
}
