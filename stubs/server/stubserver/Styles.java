// Part of the backend stand-in (see BackendStub): the style taxonomy and ads, nail styles and
// manicurists, likes, collections, follows and fans, comments, articles, search, and the web pages
// the app opens (agreements, shares, ads).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.Store.*;

final class Styles {
    private Styles() {
    }

    static void register(Map<String, BackendStub.Handler> m) {
        m.put("getTabBarNailsStyleAPI", r -> ok(seed.get("taxonomy")));
        m.put("adAPI", r -> ok(seed.getAsJsonArray("ads")));
        m.put("showAd", r -> ok(seed.get("popup_ad")));
        m.put("getTabBarNailsAPI", Styles::feed);
        m.put("getNailDetailsAPI", Styles::nailDetail);
        m.put("zankNailAPI", Styles::zank);
        m.put("collectionAPI", Styles::collect);
        m.put("focusAPI", Styles::focus);
        m.put("getUserCollectionAPI", Styles::collections);
        m.put("cancelCollectionAPI", Styles::uncollect);
        m.put("searchCollectionAPI", Styles::searchCollections);
        m.put("getUserFocusAPI", Styles::follows);
        m.put("getUserFansAPI", Styles::fans);
        m.put("getTabBarArtistsAPI", Styles::artists);
        m.put("userArtistFocusAPI", Styles::artistPage);
        m.put("getArtistDetailsAPI", Styles::artistPage);
        m.put("editArtistInfoAPI", r -> {
            JsonObject a = Accounts.myArtist(r.need());
            if (!is(a, "id", r.s("artist_id"))) {
                throw fail("只能修改自己的简介");
            }
            a.addProperty("info", r.s("artist_info"));
            return ok("修改成功", null);
        });
        m.put("showArtistManageAPI", Styles::myNails);
        m.put("delArtistNailAPI", Styles::deleteNails);
        m.put("showArtistFailedNailAPI", Styles::nailForEdit);
        m.put("uploadNailStyleFromArtistAPI", Styles::publishNail);
        m.put("shopkeeperCommentNailAPI", Styles::commentNail);
        m.put("getSearchGlobalsOriginalAPI", Styles::search);
        m.put("getTabBarArticlesAPI", Styles::articles);
        m.put("getArticleDetailsAPI", Styles::article);
        m.put("publishArticleCommentAPI", Styles::commentArticle);
        m.put("publishNearArticleAPI", Styles::publishArticle);
        m.put("getMyArticleListAPI", Styles::myArticles);
        m.put("delMyArticleAPI", Styles::deleteArticle);
    }

    // ---- nail styles

    /** Tag lists of a nail or service: {name} for each id named in the comma list. */
    static List<JsonObject> tags(String category, String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split("[,\\s]+")) {
            for (JsonElement t : seed.getAsJsonObject("taxonomy").getAsJsonArray(category)) {
                if (s(t.getAsJsonObject(), "id").equals(id)) {
                    out.add(o("name", s(t.getAsJsonObject(), "type_name")));
                }
            }
        }
        return out;
    }

    static JsonObject nailTypes(JsonObject n) {
        return o("nail_type", tags("type", s(n, "nail_type")), "nail_tools", tags("tools", s(n, "nail_tools")),
                "nail_hands", tags("hands", s(n, "nail_hands")), "nail_materials", tags("material", s(n, "nail_materials")),
                "nail_model", tags("model", s(n, "nail_model")), "nail_color", tags("color", s(n, "nail_color")));
    }

    static String album(JsonObject n) {
        List<String> a = list(n, "nail_albums");
        return a.isEmpty() ? "" : a.get(0);
    }

    static boolean passed(JsonObject row) {
        return i(row, "pass_flag") == 1;
    }

    private static int uid(JsonObject u) {
        return u == null ? 0 : i(u, "id");
    }

    static boolean zanked(JsonObject u, JsonObject n) {
        return count("zanks", z -> is(z, "user_id", uid(u)) && is(z, "nail_id", i(n, "id"))) > 0;
    }

    static boolean collected(JsonObject u, int type, int id) {
        return count("collections", c -> is(c, "user_id", uid(u)) && is(c, "type", type) && is(c, "target_id", id)) > 0;
    }

    static boolean follows(JsonObject u, int type, int id) {
        return count("focuses", c -> is(c, "user_id", uid(u)) && is(c, "type", type) && is(c, "target_id", id)) > 0;
    }

    static int fansOf(int type, int id) {
        return count("focuses", c -> is(c, "type", type) && is(c, "target_id", id));
    }

    static List<JsonObject> nailsOf(JsonObject artist) {
        List<JsonObject> rows = where("nails", n -> is(n, "artist_id", i(artist, "id")) && passed(n));
        rows.sort(Comparator.comparing((JsonObject n) -> s(n, "add_time")).reversed());
        return rows;
    }

    /** Shops selling a service made from this nail style. */
    static List<JsonObject> buyers(JsonObject n) {
        return where("services", x -> is(x, "nail_id", i(n, "id")) && Shops.selling(x)).stream()
                .map(x -> get("shops", i(x, "shop_id"))).distinct().collect(Collectors.toList());
    }

    /** A filter value may name ids or labels; empty or negative means none. */
    private static boolean matches(String filter, String category, String ids) {
        if (filter.isEmpty() || filter.startsWith("-")) {
            return true;
        }
        List<String> own = split(ids);
        tags(category, ids).forEach(t -> own.add(s(t, "name")));
        for (String f : filter.split("[,\\s#]+")) {
            if (!f.isEmpty() && own.contains(f)) {
                return true;
            }
        }
        return false;
    }

    private static JsonElement feed(BackendStub.Req r) {
        JsonObject u = r.user();
        int bar = r.i("bar_type", 3);
        List<JsonObject> rows = where("nails", n -> passed(n) && matches(r.s("type"), "type", s(n, "nail_type"))
                && matches(r.s("materials"), "material", s(n, "nail_materials")) && matches(r.s("color"), "color", s(n, "nail_color")));
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject n) -> s(n, "add_time")).thenComparing(n -> i(n, "id"));
        rows.sort(bar == 2 ? Comparator.comparing((JsonObject n) -> count("zanks", z -> is(z, "nail_id", i(n, "id")))).thenComparing(newest).reversed()
                : bar == 1 ? newest.reversed() : Comparator.comparing((JsonObject n) -> i(n, "recommend")).thenComparing(newest).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : rows) {
            JsonObject a = get("artists", i(n, "artist_id"));
            out.add(o("nail_id", s(n, "id"), "nail_album", album(n), "artist_nickname", s(a, "name"), "artist_avator", Accounts.artistAvatar(a),
                    "is_zank", zanked(u, n) ? 1 : 0, "buy_shops", buyers(n).stream().map(x -> o("shop_logo", s(x, "shop_logo"))).collect(Collectors.toList())));
        }
        return ok(page(out, r.page(), r.size(10)));
    }

    private static JsonElement nailDetail(BackendStub.Req r) {
        JsonObject u = r.user();
        JsonObject n = get("nails", r.s("nail_id"));
        JsonObject a = n == null ? null : get("artists", i(n, "artist_id"));
        if (n == null || !passed(n) && !is(a, "user_id", uid(u))) {
            throw fail("美图不存在或未通过审核");
        }
        List<JsonObject> comments = where("nail_comments", c -> is(c, "nail_id", i(n, "id")));
        comments.sort(Comparator.comparing((JsonObject c) -> s(c, "time")).reversed());
        List<JsonObject> crows = comments.stream().map(c -> {
            JsonObject w = Accounts.user(i(c, "user_id"));
            JsonObject shop = Accounts.shopOf(w);
            return o("review_content", s(c, "content"), "comment_time", s(c, "time"),
                    "nickname", shop != null ? s(shop, "shop_name") : s(w, "nickname"), "avator", shop != null ? s(shop, "shop_logo") : s(w, "avator"));
        }).collect(Collectors.toList());
        return ok(o("nail", o("nail_id", s(n, "id"), "nail_name", s(n, "nail_name"), "nail_albums", n.get("nail_albums"),
                        "is_zanker", zanked(u, n) ? "1" : "0", "is_connection", collected(u, 1, i(n, "id")) ? "1" : "0",
                        "zanked_count", String.valueOf(count("zanks", z -> is(z, "nail_id", i(n, "id")))),
                        "collection_count", String.valueOf(count("collections", c -> is(c, "type", 1) && is(c, "target_id", i(n, "id")))),
                        "price", n.get("price"), "order_price", s(n, "order_price"), "nail_consuming_time", s(n, "nail_consuming_time"),
                        "applicable_scene", s(n, "applicable_scene"), "nail_desc", s(n, "nail_desc"), "detailTypes", nailTypes(n)),
                "artist", o("artist_id", s(a, "id"), "artist_avator", Accounts.artistAvatar(a), "artist_nickname", s(a, "name"),
                        "focus_count", fansOf(1, i(a, "id")), "nails_count", nailsOf(a).size(), "is_focus", follows(u, 1, i(a, "id")) ? "1" : "0"),
                "comment", page(crows, 1, r.i("comment_page_size", 5))));
    }

    private static JsonElement zank(BackendStub.Req r) {
        JsonObject u = r.need();
        JsonObject n = must("nails", r.s("nail_id"), "美图不存在");
        JsonObject z = first("zanks", x -> is(x, "user_id", uid(u)) && is(x, "nail_id", i(n, "id")));
        if (z != null) {
            all("zanks").remove(z);
            return ok("取消点赞成功", null);
        }
        add("zanks", o("user_id", uid(u), "nail_id", i(n, "id"), "time", now()));
        return ok("点赞成功", null);
    }

    private static JsonElement collect(BackendStub.Req r) {
        JsonObject u = r.need();
        int type = r.i("collect_type", 1);
        JsonObject target = must(type == 2 ? "services" : "nails", r.s("collected_id"), type == 2 ? "服务不存在" : "美图不存在");
        JsonObject c = first("collections", x -> is(x, "user_id", uid(u)) && is(x, "type", type) && is(x, "target_id", i(target, "id")));
        if (c != null) {
            all("collections").remove(c);
            return ok("取消收藏成功!", null);
        }
        add("collections", o("user_id", uid(u), "type", type, "target_id", i(target, "id"), "time", now()));
        return ok("收藏成功,在收藏夹里查看~", null);
    }

    private static JsonElement focus(BackendStub.Req r) {
        JsonObject u = r.need();
        int type = r.i("focus_type", 1);
        JsonObject target = must(type == 2 ? "shops" : "artists", r.s("focused_id"), type == 2 ? "店铺不存在" : "美甲师不存在");
        if (is(target, "user_id", uid(u))) {
            throw fail("不能关注自己");
        }
        JsonObject f = first("focuses", x -> is(x, "user_id", uid(u)) && is(x, "type", type) && is(x, "target_id", i(target, "id")));
        if (f != null) {
            all("focuses").remove(f);
            return ok("取消关注成功", null);
        }
        add("focuses", o("user_id", uid(u), "type", type, "target_id", i(target, "id"), "time", now()));
        return ok("关注成功", null);
    }

    private static List<JsonObject> collectedRows(JsonObject u, int type, String key) {
        List<JsonObject> cs = where("collections", c -> is(c, "user_id", uid(u)) && is(c, "type", type));
        cs.sort(Comparator.comparing((JsonObject c) -> s(c, "time")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : cs) {
            JsonObject t = get(type == 2 ? "services" : "nails", i(c, "target_id"));
            if (t == null || !s(t, type == 2 ? "service_name" : "nail_name").contains(key)) {
                continue;
            }
            out.add(type == 2 ? o("id", i(t, "id"), "service_id", i(t, "id"), "imgs", Shops.img(t), "service_name", s(t, "service_name"),
                    "service_price", s(t, "service_price"))
                    : o("id", i(t, "id"), "nail_id", i(t, "id"), "nail_album", album(t), "nail_name", s(t, "nail_name")));
        }
        return out;
    }

    private static JsonElement collections(BackendStub.Req r) {
        return ok(page(collectedRows(r.need(), r.i("collect_type", 1), ""), r.page(), r.size(10)));
    }

    private static JsonElement searchCollections(BackendStub.Req r) {
        return ok(page(collectedRows(r.need(), r.i("search_type", 1), r.s("search_key")), r.page(), r.size(10)));
    }

    private static JsonElement uncollect(BackendStub.Req r) {
        JsonObject u = r.need();
        int type = r.i("collected_type", 1);
        List<String> ids = split(r.s("collected_ids"));
        int before = all("collections").size();
        all("collections").removeIf(c -> is(c, "user_id", uid(u)) && is(c, "type", type) && ids.contains(s(c, "target_id")));
        if (all("collections").size() == before) {
            throw fail("没有找到要取消的收藏");
        }
        return ok("取消收藏成功", null);
    }

    private static JsonElement follows(BackendStub.Req r) {
        JsonObject u = r.need();
        int type = r.i("focus_type", 1);
        List<JsonObject> fs = where("focuses", f -> is(f, "user_id", uid(u)) && is(f, "type", type));
        fs.sort(Comparator.comparing((JsonObject f) -> s(f, "time")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : fs) {
            JsonObject t = get(type == 2 ? "shops" : "artists", i(f, "target_id"));
            if (t != null) {
                rows.add(type == 2 ? o("shop_id", i(t, "id"), "shop_logo", s(t, "shop_logo"), "shop_name", s(t, "shop_name"))
                        : o("artist_id", i(t, "id"), "artist_avator", Accounts.artistAvatar(t), "artist_name", s(t, "name")));
            }
        }
        JsonObject out = ok(page(rows, r.page(), r.size(10)));
        out.addProperty("artist_all_count", count("focuses", f -> is(f, "user_id", uid(u)) && is(f, "type", 1)));
        out.addProperty("service_all_count", count("focuses", f -> is(f, "user_id", uid(u)) && is(f, "type", 2)));
        return out;
    }

    private static JsonElement fans(BackendStub.Req r) {
        JsonObject u = r.need();
        JsonObject a = Accounts.artistOf(u);
        JsonObject s = Accounts.shopOf(u);
        List<JsonObject> fs = where("focuses", f -> a != null && is(f, "type", 1) && is(f, "target_id", i(a, "id"))
                || s != null && is(f, "type", 2) && is(f, "target_id", i(s, "id")));
        List<JsonObject> rows = fs.stream().map(f -> Accounts.user(i(f, "user_id"))).distinct()
                .map(x -> o("user_avator", s(x, "avator"), "user_nickname", s(x, "nickname"))).collect(Collectors.toList());
        return ok(page(rows, r.page(), r.size(10)));
    }

    // ---- manicurists

    /** artist_type 1 精选 (by level), 3 美甲大咖 (senior ones, by works), 2 人气霸主 (by fans). */
    private static JsonElement artists(BackendStub.Req r) {
        JsonObject u = r.user();
        String type = r.s("artist_type");
        List<JsonObject> rows = where("artists", a -> i(a, "status") == 1 && Shops.inCity(area(a), r.s("local_city"))
                && (!type.equals("3") || i(a, "level") >= 2));
        Comparator<JsonObject> byId = Comparator.comparing(a -> -i(a, "id"));
        rows.sort(type.equals("2") ? Comparator.comparing((JsonObject a) -> -fansOf(1, i(a, "id"))).thenComparing(byId)
                : type.equals("3") ? Comparator.comparing((JsonObject a) -> -nailsOf(a).size()).thenComparing(byId)
                : Comparator.comparing((JsonObject a) -> -i(a, "level")).thenComparing(byId));
        List<JsonObject> out = rows.stream().map(a -> {
            List<JsonObject> nails = nailsOf(a);
            return o("artist_id", s(a, "id"), "artist_name", s(a, "name"), "artist_level", i(a, "level"), "artist_avator", Accounts.artistAvatar(a),
                    "nails_count", nails.size(), "focus_count", fansOf(1, i(a, "id")), "is_focus", follows(u, 1, i(a, "id")) ? 1 : 0,
                    "nails", nails.stream().limit(3).map(n -> o("nail_id", s(n, "id"), "nail_album", album(n))).collect(Collectors.toList()));
        }).collect(Collectors.toList());
        return ok(page(out, r.page(), r.size(10)));
    }

    /** A manicurist's area: that of their payout info, else that of their shop. */
    private static String area(JsonObject artist) {
        JsonObject shop = get("shops", i(artist, "shop_id"));
        return s(artist, "area").isEmpty() && shop != null ? s(shop, "shop_area") : s(artist, "area");
    }

    private static JsonElement artistPage(BackendStub.Req r) {
        JsonObject u = r.user();
        JsonObject a = get("artists", r.s("artist_id"));
        if (a == null || i(a, "status") != 1) {
            throw fail("美甲师不存在");
        }
        JsonObject shop = get("shops", i(a, "shop_id"));
        List<JsonObject> nails = nailsOf(a).stream().map(n -> o("nail_id", s(n, "id"), "nail_name", s(n, "nail_name"),
                "nail_album", album(n), "is_zank", zanked(u, n) ? "1" : "0")).collect(Collectors.toList());
        JsonObject p = page(nails, r.page(), r.size(8));
        int onSale = count("services", x -> Shops.selling(x) && nailsOf(a).stream().anyMatch(n -> is(x, "nail_id", i(n, "id"))));
        return ok(o("artist_id", s(a, "id"), "artist_name", s(a, "name"), "artist_level", i(a, "level"), "artist_info", s(a, "info"),
                "artist_avator", Accounts.artistAvatar(a), "artist_cover", s(a, "cover"),
                "artist_shop_name", shop == null ? "没有加入任何店铺" : s(shop, "shop_name"),
                "focus_cout", String.valueOf(fansOf(1, i(a, "id"))), "shop_service_count", String.valueOf(onSale),
                "is_focus", follows(u, 1, i(a, "id")) ? "1" : "0",
                "nails", o("current_page", String.valueOf(r.page()), "last_page", s(p, "last_page"), "data", p.get("data"))));
    }

    private static JsonObject ownArtist(BackendStub.Req r) {
        JsonObject a = Accounts.myArtist(r.need());
        if (!r.s("artist_id").isEmpty() && !is(a, "id", r.s("artist_id"))) {
            throw fail("只能管理自己的作品");
        }
        return a;
    }

    private static JsonElement myNails(BackendStub.Req r) {
        JsonObject a = ownArtist(r);
        List<JsonObject> rows = where("nails", n -> is(n, "artist_id", i(a, "id")) && s(n, "nail_name").contains(r.s("search")));
        rows.sort(Comparator.comparing((JsonObject n) -> s(n, "add_time")).thenComparing(n -> i(n, "id")).reversed());
        return ok(page(rows.stream().map(n -> o("nail_id", i(n, "id"), "nail_name", s(n, "nail_name"), "nail_album", album(n),
                "pass_flag", i(n, "pass_flag"))).collect(Collectors.toList()), r.page(), r.size(10)));
    }

    private static JsonElement deleteNails(BackendStub.Req r) {
        JsonObject a = ownArtist(r);
        List<String> ids = split(r.s("nail_ids"));
        if (!all("nails").removeIf(n -> is(n, "artist_id", i(a, "id")) && ids.contains(s(n, "id")))) {
            throw fail("请选择要删除的作品");
        }
        return ok("删除成功", null);
    }

    private static JsonElement nailForEdit(BackendStub.Req r) {
        JsonObject a = ownArtist(r);
        JsonObject n = first("nails", x -> is(x, "id", r.s("nail_id")) && is(x, "artist_id", i(a, "id")));
        if (n == null) {
            throw fail("作品不存在");
        }
        JsonObject out = o("nail_albums", n.get("nail_albums"), "detailTypes", nailTypes(n));
        for (String f : new String[]{"nail_name", "nail_consuming_time", "applicable_scene", "nail_desc", "nail_tools", "nail_materials",
            "nail_hands", "nail_type", "nail_model", "nail_color", "other_tools", "other_materials", "other_hands", "other_type"}) {
            out.addProperty(f, s(n, f));
        }
        return ok(out);
    }

    private static JsonElement publishNail(BackendStub.Req r) {
        JsonObject a = ownArtist(r);
        if (r.s("nail_name").isEmpty()) {
            throw fail("请填写美图名称");
        }
        if (r.s("nail_albums").isEmpty()) {
            throw fail("请添加美图照片");
        }
        JsonObject n;
        if (r.s("nail_id").isEmpty()) {
            n = add("nails", o("artist_id", i(a, "id"), "price", seed.get("nail_prices"), "order_price", s(seed, "nail_order_price"),
                    "recommend", 0));
        } else {
            n = first("nails", x -> is(x, "id", r.s("nail_id")) && is(x, "artist_id", i(a, "id")));
            if (n == null) {
                throw fail("作品不存在");
            }
        }
        n.add("nail_albums", j(split(r.s("nail_albums"))));
        n.addProperty("nail_name", r.s("nail_name"));
        n.addProperty("nail_desc", r.s("nail_desc"));
        n.addProperty("nail_consuming_time", r.s("nail_consuming_time"));
        n.addProperty("applicable_scene", r.s("applicable_scene"));
        String[][] fields = {{"type", "nail_type"}, {"materials", "nail_materials"}, {"tools", "nail_tools"}, {"color", "nail_color"},
            {"model", "nail_model"}, {"hands", "nail_hands"}, {"other_type", "other_type"}, {"other_materials", "other_materials"},
            {"other_tools", "other_tools"}, {"other_hands", "other_hands"}};
        for (String[] f : fields) {
            n.addProperty(f[1], r.s(f[0]));
        }
        n.addProperty("pass_flag", 0);
        n.addProperty("add_time", now());
        Accounts.awaitReview("nail", i(n, "id"), r.s("nail_name"));
        return ok("提交成功，请等待审核", null);
    }

    private static JsonElement commentNail(BackendStub.Req r) {
        JsonObject u = r.need();
        Accounts.myShop(u);
        JsonObject n = must("nails", r.s("nail_id"), "美图不存在");
        if (r.s("review_content").isEmpty()) {
            throw fail("请输入评论内容");
        }
        add("nail_comments", o("nail_id", i(n, "id"), "user_id", uid(u), "content", r.s("review_content"), "time", now()));
        return ok("评论成功", null);
    }

    /** type 1 manicurists, 2 shops, by name. */
    private static JsonElement search(BackendStub.Req r) {
        String key = r.s("keywords");
        List<JsonObject> rows = r.i("type", 1) == 2
                ? where("shops", x -> i(x, "status") == 1 && s(x, "shop_name").contains(key)).stream()
                .map(x -> o("id", i(x, "id"), "name", s(x, "shop_name"), "path", s(x, "shop_logo"), "level", "",
                        "count", count("services", v -> is(v, "shop_id", i(x, "id")) && Shops.selling(v)))).collect(Collectors.toList())
                : where("artists", x -> i(x, "status") == 1 && s(x, "name").contains(key)).stream()
                .map(x -> o("id", i(x, "id"), "name", s(x, "name"), "path", Accounts.artistAvatar(x), "level", s(x, "level"),
                        "count", nailsOf(x).size())).collect(Collectors.toList());
        return ok(o("data", rows));
    }

    // ---- articles

    static JsonObject writer(JsonObject art) {
        int type = i(art, "presenter_type");
        JsonObject who = get(type == 2 ? "shops" : "artists", i(art, "presenter_id"));
        if (type == 0 || who == null) {
            return o("avator", "/Uploads/logo.png", "nickname", "美甲平台");
        }
        return type == 2 ? o("avator", s(who, "shop_logo"), "nickname", s(who, "shop_name")) : o("avator", Accounts.artistAvatar(who), "nickname", s(who, "name"));
    }

    private static String cover(JsonObject art) {
        List<String> imgs = list(art, "imgs");
        return imgs.size() == 1 ? imgs.get(0) : "";
    }

    private static List<JsonObject> articleRows(List<JsonObject> arts) {
        arts.sort(Comparator.comparing((JsonObject x) -> s(x, "publish_time")).thenComparing(x -> i(x, "id")).reversed());
        return arts.stream().map(x -> {
            String content = s(x, "article_content");
            return o("article_id", i(x, "id"), "presenter_type", i(x, "presenter_type"), "presenter_id", i(x, "presenter_id"),
                    "article_title", s(x, "article_title"), "sub_content", content.length() > 40 ? content.substring(0, 40) + "…" : content,
                    "publish_time", s(x, "publish_time"), "hit_num", i(x, "hit_num"),
                    "comment_count", count("article_comments", c -> is(c, "article_id", i(x, "id"))),
                    "article_image_first", cover(x), "imgs", x.get("imgs"), "writerMsg", writer(x));
        }).collect(Collectors.toList());
    }

    /** article_type 0 精选 (all), 1 美甲, 2 美睫, 3 纹绣, 4 微整形; content searches titles and texts. */
    private static JsonElement articles(BackendStub.Req r) {
        int type = r.i("article_type", 0);
        String key = r.s("content");
        List<JsonObject> arts = where("articles", x -> (type == 0 || is(x, "article_tag", type))
                && (s(x, "article_title").contains(key) || s(x, "article_content").contains(key)));
        return ok(page(articleRows(arts), r.page(), r.size(10)));
    }

    private static JsonElement article(BackendStub.Req r) {
        JsonObject x = must("articles", r.s("article_id"), "文章不存在");
        x.addProperty("hit_num", i(x, "hit_num") + 1);
        List<JsonObject> cs = where("article_comments", c -> is(c, "article_id", i(x, "id")));
        cs.sort(Comparator.comparing((JsonObject c) -> s(c, "time")).thenComparing(c -> i(c, "id")));
        List<JsonObject> rows = cs.stream().map(c -> {
            JsonObject w = Accounts.user(i(c, "user_id"));
            JsonObject to = get("article_comments", i(c, "to_id"));
            return o("comment_id", i(c, "id"), "to_id", i(c, "to_id"), "to_nickname", to == null ? "" : s(Accounts.user(i(to, "user_id")), "nickname"),
                    "comment_time", s(c, "time"), "review_content", s(c, "content"),
                    "writerMsg", o("avator", s(w, "avator"), "nickname", s(w, "nickname")));
        }).collect(Collectors.toList());
        return ok(o("article_id", i(x, "id"), "article_title", s(x, "article_title"), "article_content", s(x, "article_content"),
                "publish_time", s(x, "publish_time"), "hit_num", i(x, "hit_num"), "comment_total", rows.size(),
                "article_image_first", cover(x), "imgs", x.get("imgs"), "presenter_info", writer(x),
                "reviewer_list", page(rows, r.page(), r.size(10))));
    }

    private static JsonElement commentArticle(BackendStub.Req r) {
        JsonObject u = r.need();
        JsonObject x = must("articles", r.s("article_id"), "文章不存在");
        if (r.s("review_content").isEmpty()) {
            throw fail("请输入内容");
        }
        int to = r.i("to_id", 0);
        if (to != 0 && !is(get("article_comments", to), "article_id", i(x, "id"))) {
            throw fail("回复的评论不存在");
        }
        add("article_comments", o("article_id", i(x, "id"), "user_id", uid(u), "to_id", to, "content", r.s("review_content"), "time", now()));
        return ok(to == 0 ? "评论成功" : "回复成功", null);
    }

    private static JsonElement publishArticle(BackendStub.Req r) {
        JsonObject u = r.need();
        int type = r.i("usertype", 0);
        if (type != 1 && type != 2) {
            throw fail("请选择身份");
        }
        JsonObject who = type == 2 ? Accounts.myShop(u) : Accounts.myArtist(u);
        if (r.s("article_title").length() < 5) {
            throw fail("标题最少输入五个字符");
        }
        if (r.s("article_content").isEmpty()) {
            throw fail("请填写内容");
        }
        int tag = r.i("article_tag", 1);
        add("articles", o("article_title", r.s("article_title"), "article_content", r.s("article_content"), "article_tag", tag < 1 || tag > 4 ? 1 : tag,
                "imgs", split(r.s("imgs")), "presenter_type", type, "presenter_id", i(who, "id"), "user_id", uid(u),
                "hit_num", 0, "publish_time", now()));
        return ok("发布成功", null);
    }

    private static JsonObject ownPresenter(BackendStub.Req r) {
        JsonObject u = r.need();
        JsonObject who = r.s("presenter_type").equals("2") ? Accounts.shopOf(u) : Accounts.artistOf(u);
        if (who == null || !is(who, "id", r.s("presenter_id"))) {
            throw fail("只能管理自己发布的文章");
        }
        return who;
    }

    private static JsonElement myArticles(BackendStub.Req r) {
        JsonObject who = ownPresenter(r);
        List<JsonObject> arts = where("articles", x -> is(x, "presenter_type", r.s("presenter_type")) && is(x, "presenter_id", i(who, "id")));
        return ok(page(articleRows(arts), r.page(), r.size(10)));
    }

    private static JsonElement deleteArticle(BackendStub.Req r) {
        JsonObject who = ownPresenter(r);
        if (!all("articles").removeIf(x -> is(x, "id", r.s("article_id")) && is(x, "presenter_type", r.s("presenter_type"))
                && is(x, "presenter_id", i(who, "id")))) {
            throw fail("文章不存在");
        }
        all("article_comments").removeIf(c -> is(c, "article_id", r.s("article_id")));
        return ok("删除成功", null);
    }

    // ---- pages

    static String webPage(String path, BackendStub.Req r) {
        String title;
        String body;
        if (path.equals("/agreement")) {
            JsonObject a = seed.getAsJsonObject("agreements").getAsJsonObject(r.s("type"));
            if (a == null) {
                return null;
            }
            title = s(a, "title");
            body = "<p>" + s(a, "text") + "</p>";
        } else if (path.equals("/h5/share.html")) {
            JsonObject n = get("nails", r.s("user_id"));
            if (n == null) {
                return null;
            }
            title = s(n, "nail_name");
            body = "<img src=\"" + album(n) + "\" width=\"160\"><p>" + s(n, "nail_desc") + "</p>";
        } else if (path.equals("/shareArticle")) {
            JsonObject x = get("articles", r.s("article_id"));
            if (x == null) {
                return null;
            }
            title = s(x, "article_title");
            body = "<p>" + s(x, "article_content") + "</p>";
        } else {
            JsonObject ad = null;
            List<JsonElement> ads = new ArrayList<>();
            seed.getAsJsonArray("ads").forEach(ads::add);
            ads.add(seed.get("popup_ad"));
            for (JsonElement e : ads) {
                URI link = URI.create(s(e.getAsJsonObject(), "ad_link"));
                if (link.getPath().equals(path) && (link.getQuery() == null || link.getQuery().equals("id=" + r.s("id")))) {
                    ad = e.getAsJsonObject();
                }
            }
            if (ad == null) {
                return null;
            }
            title = s(ad, "title");
            body = "<img src=\"" + s(ad, "ad_img_path") + "\" width=\"240\"><p>" + s(ad, "text") + "</p>";
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>"
                + body + "</body></html>";
    }
}
