// Part of the backend stand-in (see BackendStub): shops, their services, coupons and full-reduction
// activities, their manicurists (invitations, applications, leaving) and the shop deposit.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.Store.*;

final class Shops {
    private Shops() {
    }

    static void register(Map<String, BackendStub.Handler> m) {
        m.put("getTabBarShopsAPI", Shops::shops);
        m.put("getMyShopDetailsAPI", Shops::shopPage);
        m.put("showShopArtistForUserAPI", Shops::shopArtists);
        m.put("couponsAvailable", r -> ok(claimable(must("shops", r.s("shop_id"), "店铺不存在")).stream()
                .map(c -> o("coupon_id", s(c, "id"), "price", s(c, "price"), "condition", s(c, "condition"),
                        "start_time", s(c, "start_time"), "end_time", s(c, "end_time"))).collect(Collectors.toList())));
        m.put("getUserCoupons", Shops::claim);
        m.put("myGetUserCoupons", Shops::myCoupons);
        m.put("showShopServiceDetailsAPI", Shops::service);
        m.put("showShopServiceRemarksAPI", Shops::remarks);
        m.put("showServiceInfoForUpdateAPI", Shops::serviceForEdit);
        m.put("addShopServerAPI", Shops::publishService);
        m.put("showShopServicesAPI", Shops::myServices);
        m.put("upDownShopServerAPI", Shops::upDown);
        m.put("delShopServicesAPI", Shops::deleteServices);
        m.put("showShopManageAPI", Shops::manage);
        m.put("modifyShopInfoAPI", Shops::modify);
        m.put("managementShopCouponsAPI", r -> {
            JsonObject s = own(r);
            List<JsonObject> cs = where("coupons", c -> is(c, "shop_id", i(s, "id")));
            cs.sort(Comparator.comparing((JsonObject c) -> i(c, "id")).reversed());
            return ok(page(cs.stream().map(Shops::couponRow).collect(Collectors.toList()), r.page(), r.size(10)));
        });
        m.put("delShopCouponsAPI", r -> {
            JsonObject s = own(r);
            if (!all("coupons").removeIf(c -> is(c, "id", r.s("coup_id")) && is(c, "shop_id", i(s, "id")))) {
                throw fail("优惠券不存在");
            }
            all("user_coupons").removeIf(c -> is(c, "coupon_id", r.s("coup_id")) && i(c, "used") == 0);
            return ok("删除成功", null);
        });
        m.put("shopIssuedCouponsAPI", Shops::issueCoupon);
        m.put("sendShopActivityAPI", Shops::addActivity);
        m.put("sendShopActivityListAPI", r -> {
            JsonObject s = own(r);
            List<JsonObject> as = where("activities", a -> is(a, "shop_id", i(s, "id")));
            as.sort(Comparator.comparing((JsonObject a) -> i(a, "id")).reversed());
            // The list's screen puts 满 in front of the tiers itself.
            return ok(page(as.stream().map(a -> o("name", s(a, "name"), "reduce_price",
                    tiers(a).stream().map(t -> t[0] + "减" + t[1]).collect(Collectors.toList()), "start_time", s(a, "start_time"),
                    "end_time", s(a, "end_time"), "exceed", exceed(a))).collect(Collectors.toList()), r.page(), r.size(10)));
        });
        m.put("showShopArtistAPI", Shops::staff);
        m.put("delShopArtistAPI", Shops::dismiss);
        m.put("searchArtistIDAPI", r -> {
            own(r);
            JsonObject a = get("artists", r.s("artist_id"));
            if (a == null || i(a, "status") != 1) {
                throw fail("未找到该美甲师");
            }
            return ok(o("artist_id", i(a, "id"), "name", s(a, "name"), "avator", Accounts.artistAvatar(a)));
        });
        m.put("inviteArtistAPI", Shops::invite);
        m.put("searchShopIDAPI", r -> {
            Accounts.myArtist(r.need());
            JsonObject s = get("shops", r.s("shop_id"));
            if (s == null || i(s, "status") != 1) {
                throw fail("未找到该店铺");
            }
            return ok(o("shop_id", i(s, "id"), "shop_name", s(s, "shop_name"), "shop_logo", s(s, "shop_logo")));
        });
        m.put("applyForShopArtistAPI", Shops::apply);
        m.put("artistAddShopListAPI", r -> {
            JsonObject a = Accounts.myArtist(r.need());
            JsonObject s = get("shops", i(a, "shop_id"));
            return s == null ? ok("您还没有加入任何店铺", null)
                    : ok(o("shop_id", i(s, "id"), "shop_name", s(s, "shop_name"), "shop_logo", s(s, "shop_logo"), "add_time", s(a, "join_time")));
        });
        m.put("removeShopCooperation", Shops::leave);
        m.put("getUserCouponsListAPI", r -> {
            JsonObject u = r.need();
            List<JsonObject> cs = depositCoupons(u);
            return ok(cs.isEmpty() ? null : o("data", cs.stream().map(c -> o("coupons_id", i(c, "id"), "start_time", s(c, "start_time"),
                    "end_time", s(c, "end_time"))).collect(Collectors.toList())));
        });
        m.put("shopkeeperPaySecurityAPI", Shops::payDepositByCoupon);
        m.put("shopkeeperAlipaySecurityAPI", r -> {
            JsonObject s = own(r);
            if (i(s, "is_bail") == 1) {
                throw fail("您已缴纳保证金");
            }
            String sn = Orders.sn("B");
            add("deposits", o("order_sn", sn, "shop_id", i(s, "id"), "price", s(seed, "deposit"), "status", 1, "add_time", now()));
            return ok(Orders.payString(sn, s(seed, "deposit"), "店铺保证金"));
        });
        m.put("cashDepositAPI", Shops::returnDeposit);
    }

    // ---- shared

    static boolean open(JsonObject shop) {
        return shop != null && i(shop, "status") == 1 && i(shop, "is_bail") == 1;
    }

    static int expiryDays(JsonObject x) {
        if (i(x, "is_buy") != 1) {
            return 0;
        }
        long left = ms(s(x, "expiry")) - System.currentTimeMillis();
        return left < 0 ? -1 : (int) (left / 86400000L);
    }

    /** On sale to customers: passed, on sale, not expired, in an open shop. */
    static boolean selling(JsonObject x) {
        return i(x, "pass_flag") == 1 && i(x, "on_sale") == 1 && expiryDays(x) >= 0 && open(get("shops", i(x, "shop_id")));
    }

    static String img(JsonObject service) {
        List<String> imgs = list(service, "imgs");
        return imgs.isEmpty() ? "" : imgs.get(0);
    }

    static JsonObject serviceTypes(JsonObject x) {
        return o("type", Styles.tags("type", s(x, "type")), "tools", Styles.tags("tools", s(x, "tools")),
                "hands", Styles.tags("hands", s(x, "hands")), "material", Styles.tags("material", s(x, "material")));
    }

    static int sales(JsonObject service, long since) {
        return count("orders", x -> is(x, "service_id", i(service, "id")) && i(x, "status") >= 2 && ms(s(x, "pay_time")) >= since);
    }

    private static double stars(JsonObject remark) {
        return (d(remark, "service_level") + d(remark, "shop_level") + d(remark, "skill_level")) / 3;
    }

    static int remarkLevel(JsonObject remark) {
        return (int) Math.max(1, Math.min(5, Math.round(stars(remark))));
    }

    static String level(JsonObject shop) {
        List<JsonObject> rs = where("remarks", x -> is(x, "shop_id", i(shop, "id")));
        return rs.isEmpty() ? "5.0" : String.format("%.1f", rs.stream().mapToDouble(Shops::stars).average().orElse(5));
    }

    static List<JsonObject> claimable(JsonObject shop) {
        return where("coupons", c -> is(c, "shop_id", i(shop, "id")) && exceed(c) != 1 && sent(c) < i(c, "create_num"));
    }

    private static int sent(JsonObject coupon) {
        return count("user_coupons", x -> is(x, "coupon_id", i(coupon, "id")));
    }

    static JsonObject activity(JsonObject shop) {
        return first("activities", a -> is(a, "shop_id", i(shop, "id")) && exceed(a) == 0);
    }

    /** Tiers "100-10,200-30" as [threshold, cut] pairs. */
    static List<String[]> tiers(JsonObject activity) {
        return split(s(activity, "tiers")).stream().map(t -> t.split("-")).collect(Collectors.toList());
    }

    static String label(String[] tier) {
        return "满" + tier[0] + "减" + tier[1];
    }

    static List<String> labels(JsonObject activity) {
        return tiers(activity).stream().map(Shops::label).collect(Collectors.toList());
    }

    private static JsonObject own(BackendStub.Req r) {
        JsonObject s = Accounts.myShop(r.need());
        if (!r.s("shop_id").isEmpty() && !is(s, "id", r.s("shop_id"))) {
            throw fail("只能管理自己的店铺");
        }
        return s;
    }

    /** Whether an area lies in the city the app names: 110100 covers 110101 and 110105. */
    static boolean inCity(String area, String city) {
        return !area.isEmpty() && area.startsWith(city.replaceFirst("(00)+$", ""));
    }

    /** The place name of an area code that the app's map gives: its cities and the seed's districts. */
    private static String region(String area) {
        for (String place : ("110100北京市 110101北京市东城区 110105北京市朝阳区 110108北京市海淀区 310100上海市 310101上海市黄浦区 "
                + "120100天津市 500100重庆市 440100广东省广州市 440300广东省深圳市 330100浙江省杭州市 320100江苏省南京市 "
                + "320500江苏省苏州市 420100湖北省武汉市 510100四川省成都市 610100陕西省西安市 430100湖南省长沙市 "
                + "410100河南省郑州市 210100辽宁省沈阳市 370200山东省青岛市 350200福建省厦门市 530100云南省昆明市").split(" ")) {
            if (place.substring(0, 6).equals(area)) {
                return place.substring(6);
            }
        }
        return area;
    }

    private static double distance(JsonObject shop, BackendStub.Req r) {
        double lat = num(r.s("latitude"));
        double lng = num(r.s("longitude"));
        if (lat == 0 && lng == 0) {
            return -1;
        }
        double la1 = Math.toRadians(lat);
        double la2 = Math.toRadians(d(shop, "shop_latitude"));
        double dLng = Math.toRadians(d(shop, "shop_longitude") - lng);
        double a = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(a));
    }

    private static List<JsonObject> selling(JsonObject shop, boolean sortBySales) {
        List<JsonObject> xs = where("services", x -> is(x, "shop_id", i(shop, "id")) && selling(x));
        xs.sort(sortBySales ? Comparator.comparing((JsonObject x) -> -sales(x, 0)) : Comparator.comparing((JsonObject x) -> -i(x, "id")));
        return xs;
    }

    // ---- browsing shops

    /** search_type 0 default, 1 款式, 2 销量, 3 人气, 4 好评; 5-8 within 100/500/1000/1500 m. */
    private static JsonElement shops(BackendStub.Req r) {
        JsonObject u = r.user();
        int type = r.i("search_type", 0);
        double[] radius = {100, 500, 1000, 1500};
        List<JsonObject> rows = where("shops", s -> open(s) && inCity(s(s, "shop_area"), r.s("local_city"))
                && (type < 5 || type > 8 || distance(s, r) >= 0 && distance(s, r) <= radius[type - 5]));
        Comparator<JsonObject> c = type == 1 ? Comparator.comparing((JsonObject s) -> -selling(s, false).size())
                : type == 2 ? Comparator.comparing((JsonObject s) -> -selling(s, false).stream().mapToInt(x -> sales(x, 0)).sum())
                : type == 3 ? Comparator.comparing((JsonObject s) -> -Styles.fansOf(2, i(s, "id")))
                : type == 4 ? Comparator.comparing((JsonObject s) -> -num(level(s)))
                : type >= 5 ? Comparator.comparing((JsonObject s) -> distance(s, r)) : Comparator.comparing((JsonObject s) -> i(s, "id"));
        rows.sort(c);
        List<JsonObject> out = rows.stream().map(s -> {
            List<JsonObject> xs = selling(s, true);
            return o("shop_id", s(s, "id"), "shop_name", s(s, "shop_name"), "shop_address", s(s, "shop_address"), "shop_logo", s(s, "shop_logo"),
                    "fans", Styles.fansOf(2, i(s, "id")), "service_count", xs.size(), "is_focus", Styles.follows(u, 2, i(s, "id")) ? 1 : 0,
                    "full_reduction", activity(s) == null ? 0 : 1, "vouchers", claimable(s).size(),
                    "service_display_three", xs.stream().limit(3).map(x -> o("id", s(x, "id"), "service_name", s(x, "service_name"),
                            "service_price", s(x, "service_price"), "nail_image", img(x))).collect(Collectors.toList()));
        }).collect(Collectors.toList());
        JsonObject p = page(out, r.page(), r.size(10));
        JsonObject res = ok(p.get("data"));
        res.add("total", p.get("last_page"));
        return res;
    }

    private static JsonObject openShop(String id) {
        JsonObject s = get("shops", id);
        if (s == null || i(s, "status") != 1) {
            throw fail("店铺不存在");
        }
        return s;
    }

    private static List<JsonObject> artistsOf(JsonObject shop) {
        return where("artists", a -> is(a, "shop_id", i(shop, "id")) && i(a, "status") == 1);
    }

    private static JsonElement shopPage(BackendStub.Req r) {
        JsonObject u = r.user();
        JsonObject s = openShop(r.s("shop_id"));
        JsonObject act = activity(s);
        List<JsonObject> xs = selling(s, false).stream().map(x -> o("service_id", s(x, "id"), "service_name", s(x, "service_name"),
                "service_price", s(x, "service_price"), "imgs", img(x))).collect(Collectors.toList());
        List<JsonObject> artists = artistsOf(s);
        return ok(o("shop_id", s(s, "id"), "shop_name", s(s, "shop_name"), "shop_address", s(s, "shop_address"), "shop_tel", s(s, "shop_tel"),
                "fans_count", String.valueOf(Styles.fansOf(2, i(s, "id"))), "shop_level", level(s), "service_count", String.valueOf(xs.size()),
                "artist_count", String.valueOf(artists.size()),
                "order_count", String.valueOf(count("orders", x -> is(x, "shop_id", i(s, "id")) && i(x, "status") >= 2)),
                "business_hours", s(s, "business_hours"), "backlogo", s(s, "backlogo"), "shop_logo", s(s, "shop_logo"),
                "shop_latitude", s(s, "shop_latitude"), "shop_longitude", s(s, "shop_longitude"),
                "is_coupon", claimable(s).isEmpty() ? "0" : "1", "is_focus", Styles.follows(u, 2, i(s, "id")) ? "1" : "0",
                "fullreduction", act == null ? null : o("reduce_id", i(act, "id"), "reduce_price", labels(act)),
                "service", page(xs, r.page(), r.size(10)),
                "artist_status", artists.stream().map(a -> o("id", i(a, "id"), "artist_name", s(a, "name"), "artist_level", i(a, "level"),
                        "user_avator", Accounts.artistAvatar(a))).collect(Collectors.toList())));
    }

    private static JsonElement shopArtists(BackendStub.Req r) {
        JsonObject u = r.user();
        JsonObject s = openShop(r.s("shop_id"));
        List<JsonObject> rows = artistsOf(s).stream().map(a -> {
            List<JsonObject> nails = Styles.nailsOf(a);
            return o("artist_id", s(a, "id"), "artist_name", s(a, "name"), "artist_avator", Accounts.artistAvatar(a),
                    "focus_count", Styles.fansOf(1, i(a, "id")), "nails_count", nails.size(), "is_focus", Styles.follows(u, 1, i(a, "id")) ? 1 : 0,
                    "nails", nails.stream().limit(3).map(n -> o("nail_id", s(n, "id"), "nail_album", Styles.album(n))).collect(Collectors.toList()));
        }).collect(Collectors.toList());
        return ok(page(rows, r.page(), r.size(10)));
    }

    // ---- coupons

    private static JsonObject couponRow(JsonObject c) {
        return o("coup_id", i(c, "id"), "shop_id", i(c, "shop_id"), "name", s(c, "name"), "price", s(c, "price"),
                "condition", s(c, "condition"), "start_time", s(c, "start_time"), "end_time", s(c, "end_time"),
                "send_num", sent(c), "create_num", i(c, "create_num"), "exceed", exceed(c));
    }

    private static JsonElement claim(BackendStub.Req r) {
        JsonObject u = r.need();
        JsonObject c = must("coupons", r.s("cid"), "优惠券不存在");
        if (exceed(c) == 1) {
            throw fail("优惠券已过期");
        }
        if (sent(c) >= i(c, "create_num")) {
            throw fail("优惠券已抢光");
        }
        if (count("user_coupons", x -> is(x, "coupon_id", i(c, "id")) && is(x, "user_id", i(u, "id"))) >= Math.max(1, i(c, "limit_num"))) {
            throw fail("您已达到领取上限");
        }
        add("user_coupons", o("coupon_id", i(c, "id"), "user_id", i(u, "id"), "used", 0, "get_time", now()));
        return ok("领取成功", null);
    }

    /** oper 1 unused, 2 used, 3 expired. */
    private static JsonElement myCoupons(BackendStub.Req r) {
        JsonObject u = r.need();
        int oper = r.i("oper", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : where("user_coupons", x -> is(x, "user_id", i(u, "id")))) {
            JsonObject c = get("coupons", i(x, "coupon_id"));
            if (c == null) {
                continue;
            }
            int state = i(x, "used") == 1 ? 2 : exceed(c) == 1 ? 3 : 1;
            if (state == oper) {
                JsonObject row = couponRow(c);
                row.addProperty("coup_id", i(x, "id"));
                rows.add(row);
            }
        }
        return ok(page(rows, r.page(), r.size(10)));
    }

    private static JsonElement issueCoupon(BackendStub.Req r) {
        JsonObject s = own(r);
        if (r.s("name").isEmpty()) {
            throw fail("请输入优惠券名称");
        }
        double price = r.d("price");
        if (price <= 0 || r.d("condition") <= price) {
            throw fail("优惠券金额不能大于或等于指定金额");
        }
        if (r.i("create_num", 0) < 1 || r.i("limit_num", 0) < 1) {
            throw fail("请输入发放数量和领取数量");
        }
        checkDates(r);
        add("coupons", o("shop_id", i(s, "id"), "name", r.s("name"), "price", money(price), "condition", r.s("condition"),
                "start_time", r.s("start_time"), "end_time", r.s("end_time"), "create_num", r.i("create_num", 0),
                "limit_num", r.i("limit_num", 0), "allow", r.s("allow"), "add_time", now()));
        return ok("发布成功", null);
    }

    private static void checkDates(BackendStub.Req r) {
        long start = ms(r.s("start_time"));
        long end = ms(r.s("end_time"));
        if (start == 0 || end == 0) {
            throw fail("请选择开始和结束时间");
        }
        if (end < start) {
            throw fail("活动结束时间不能小于活动开始时间");
        }
    }

    private static JsonElement addActivity(BackendStub.Req r) {
        JsonObject s = own(r);
        if (r.s("name").isEmpty()) {
            throw fail("请输入活动标题");
        }
        List<String> tiers = split(r.s("price"));
        if (tiers.isEmpty() || tiers.size() > 3 || !tiers.stream().allMatch(t -> t.matches("\\d+(\\.\\d+)?-\\d+(\\.\\d+)?")
                && num(t.split("-")[0]) > num(t.split("-")[1]) && num(t.split("-")[1]) > 0)) {
            throw fail("优惠券金额不能大于或等于指定金额");
        }
        checkDates(r);
        add("activities", o("shop_id", i(s, "id"), "name", r.s("name"), "tiers", String.join(",", tiers), "start_time", r.s("start_time"),
                "end_time", r.s("end_time"), "allow", r.s("allow"), "add_time", now()));
        return ok("发布成功", null);
    }

    // ---- services

    private static JsonElement service(BackendStub.Req r) {
        JsonObject u = r.user();
        JsonObject x = get("services", r.s("service_id"));
        JsonObject s = x == null ? null : get("shops", i(x, "shop_id"));
        if (x == null || !selling(x) && !is(s, "user_id", u == null ? -1 : i(u, "id"))) {
            throw fail("服务不存在或已下架");
        }
        List<JsonObject> rs = where("remarks", m -> is(m, "service_id", i(x, "id")));
        rs.sort(Comparator.comparing((JsonObject m) -> s(m, "time")).reversed());
        JsonObject act = activity(s);
        return ok(o("is_coupon", claimable(s).isEmpty() ? 0 : 1, "remark_total", rs.size(),
                "remark", rs.stream().limit(2).map(Shops::remarkRow).collect(Collectors.toList()),
                "fullreduction", act == null ? o("reduce_id", 0, "reduce_price", new ArrayList<>()) : o("reduce_id", i(act, "id"), "reduce_price", labels(act)),
                "service", o("service_id", s(x, "id"), "shop_id", s(s, "id"), "service_name", s(x, "service_name"),
                        "service_price", s(x, "service_price"), "market_price", s(x, "market_price"),
                        "monthly_sales", String.valueOf(sales(x, System.currentTimeMillis() - 30 * 86400000L)),
                        "consuming_time", (int) d(x, "consuming_time"), "applicable_scene", s(x, "applicable_scene"),
                        "service_desc", s(x, "service_desc"), "is_collection", Styles.collected(u, 2, i(x, "id")) ? "1" : "0",
                        "imgs", x.get("imgs"), "detailTypes", serviceTypes(x))));
    }

    private static JsonObject remarkRow(JsonObject m) {
        JsonObject w = Accounts.user(i(m, "user_id"));
        return o("nickname", s(w, "nickname"), "avator", s(w, "avator"), "remark_time", s(m, "time"),
                "remark_content", s(m, "content"), "remark_img", m.get("imgs"));
    }

    /** type 0 全部, 1 最新, 2 有图, 3 好评, 4 中评, 5 差评; count holds those six numbers. */
    private static JsonElement remarks(BackendStub.Req r) {
        JsonObject x = must("services", r.s("service_id"), "服务不存在");
        List<JsonObject> rs = where("remarks", m -> is(m, "service_id", i(x, "id")));
        rs.sort(Comparator.comparing((JsonObject m) -> s(m, "time")).reversed());
        List<List<JsonObject>> byType = new ArrayList<>();
        byType.add(rs);
        byType.add(rs);
        byType.add(rs.stream().filter(m -> !list(m, "imgs").isEmpty()).collect(Collectors.toList()));
        for (int g = 3; g >= 1; g--) {
            int grade = g;
            byType.add(rs.stream().filter(m -> i(m, "grade") == grade).collect(Collectors.toList()));
        }
        int type = Math.max(0, Math.min(5, r.i("type", 0)));
        JsonObject p = page(byType.get(type).stream().map(Shops::remarkRow).collect(Collectors.toList()), r.page(), r.size(8));
        return ok(o("count", byType.stream().map(List::size).collect(Collectors.toList()), "remark", p));
    }

    private static JsonObject ownService(JsonObject shop, String id) {
        JsonObject x = first("services", v -> is(v, "id", id) && is(v, "shop_id", i(shop, "id")));
        if (x == null) {
            throw fail("服务不存在");
        }
        return x;
    }

    private static final String[] SERVICE_FIELDS = {"service_name", "service_price", "market_price", "consuming_time", "keep_time",
        "applicable_scene", "service_desc", "tools", "material", "hands", "type", "other_tools", "other_material", "other_hands", "other_type"};

    private static JsonElement serviceForEdit(BackendStub.Req r) {
        JsonObject x = ownService(own(r), r.s("service_id"));
        JsonObject out = o("imgs", x.get("imgs"), "detailTypes", serviceTypes(x));
        for (String f : SERVICE_FIELDS) {
            out.addProperty(f, s(x, f));
        }
        return ok(out);
    }

    private static JsonElement publishService(BackendStub.Req r) {
        JsonObject s = own(r);
        if (i(s, "is_bail") != 1) {
            throw fail("请先缴纳保证金");
        }
        if (r.s("service_name").isEmpty() || r.s("imgs").isEmpty()) {
            throw fail("请填写服务名称并添加图片");
        }
        if (num(r.s("service_price")) < 1 || num(r.s("market_price")) < 1) {
            throw fail("价格不能低于1元");
        }
        JsonObject x = r.s("service_id").isEmpty()
                ? add("services", o("shop_id", i(s, "id"), "is_buy", 0, "nail_id", 0))
                : ownService(s, r.s("service_id"));
        for (String f : SERVICE_FIELDS) {
            x.addProperty(f, r.s(f));
        }
        x.add("imgs", j(split(r.s("imgs"))));
        x.addProperty("pass_flag", 0);
        x.addProperty("on_sale", 0);
        x.addProperty("add_time", now());
        Accounts.awaitReview("service", i(x, "id"), r.s("service_name"));
        return ok("提交成功，请等待审核", null);
    }

    /** type 0 全部, 1 上传的, 2 已买的, 3 美甲师款式, 4 已上架, 5 未上架, 6 收藏购买. */
    private static JsonElement myServices(BackendStub.Req r) {
        JsonObject s = own(r);
        int type = r.i("type", 0);
        List<JsonObject> rows = where("services", x -> is(x, "shop_id", i(s, "id")) && s(x, "service_name").contains(r.s("search")) && (
                type == 1 ? i(x, "is_buy") == 0 : type == 2 ? i(x, "is_buy") == 1 || i(x, "is_buy") == 2
                : type == 3 ? artistsOf(s).stream().anyMatch(a -> is(get("nails", i(x, "nail_id")), "artist_id", i(a, "id")))
                : type == 4 ? i(x, "on_sale") == 1 : type == 5 ? i(x, "on_sale") == 0 : type != 6 || i(x, "is_buy") == 3));
        rows.sort(Comparator.comparing((JsonObject x) -> s(x, "add_time")).thenComparing(x -> i(x, "id")).reversed());
        return ok(page(rows.stream().map(x -> o("service_id", i(x, "id"), "service_name", s(x, "service_name"), "imgs", img(x),
                "pass_flag", i(x, "pass_flag"), "on_sale", i(x, "on_sale"), "is_buy", i(x, "is_buy"), "expiry_time", expiryDays(x)))
                .collect(Collectors.toList()), r.page(), r.size(10)));
    }

    private static JsonElement upDown(BackendStub.Req r) {
        JsonObject s = own(r);
        JsonObject x = ownService(s, r.s("service_id"));
        if (i(x, "on_sale") == 1) {
            x.addProperty("on_sale", 0);
            return ok("下架成功", null);
        }
        if (i(x, "pass_flag") != 1) {
            throw fail("审核通过后才能上架");
        }
        if (expiryDays(x) < 0) {
            throw fail("款式已过期，请续租");
        }
        if (i(s, "is_bail") != 1) {
            throw fail("请先缴纳保证金");
        }
        x.addProperty("on_sale", 1);
        return ok("上架成功", null);
    }

    private static JsonElement deleteServices(BackendStub.Req r) {
        JsonObject s = own(r);
        List<String> ids = split(r.s("service_ids"));
        if (!all("services").removeIf(x -> is(x, "shop_id", i(s, "id")) && ids.contains(s(x, "id")))) {
            throw fail("请选择要删除的服务");
        }
        return ok("删除成功", null);
    }

    private static JsonElement manage(BackendStub.Req r) {
        JsonObject s = own(r);
        return ok(o("shop_id", i(s, "id"), "shop_name", s(s, "shop_name"), "shop_logo", s(s, "shop_logo"), "backlogo", s(s, "backlogo"),
                "shop_address", s(s, "shop_address"), "shop_tel", s(s, "shop_tel"), "business_hours", s(s, "business_hours"),
                "region", region(s(s, "shop_area")),
                "service_count", count("services", x -> is(x, "shop_id", i(s, "id"))), "artist_count", artistsOf(s).size(),
                "is_bail", i(s, "is_bail")));
    }

    private static JsonElement modify(BackendStub.Req r) {
        JsonObject s = own(r);
        for (String f : new String[]{"shop_logo", "shop_name", "shop_address", "shop_longitude", "shop_latitude", "shop_tel", "backlogo",
            "shop_province", "shop_city", "shop_area"}) {
            if (!r.s(f).isEmpty()) {
                s.addProperty(f, r.s(f));
            }
        }
        return ok("修改成功", null);
    }

    // ---- the shop's manicurists

    private static JsonElement staff(BackendStub.Req r) {
        JsonObject s = own(r);
        List<JsonObject> rows = artistsOf(s).stream().map(a -> o("artist_id", i(a, "id"), "name", s(a, "name"),
                "avator", Accounts.artistAvatar(a))).collect(Collectors.toList());
        return ok(page(rows, r.page(), r.size(10)));
    }

    private static JsonElement dismiss(BackendStub.Req r) {
        JsonObject s = own(r);
        List<String> ids = split(r.s("artist_ids"));
        List<JsonObject> gone = artistsOf(s).stream().filter(a -> ids.contains(s(a, "id"))).collect(Collectors.toList());
        if (gone.isEmpty()) {
            throw fail("请选择美甲师");
        }
        for (JsonObject a : gone) {
            a.addProperty("shop_id", 0);
            Accounts.message(i(a, "user_id"), 0, 0, s(s, "shop_name") + "已与您解除合作", i(s, "id"), i(a, "id"), i(s, "user_id"));
        }
        return ok("解除成功", null);
    }

    private static boolean pending(int type, JsonObject shop, JsonObject artist) {
        return count("messages", x -> is(x, "message_type", type) && i(x, "result") == 1 && is(x, "shop_id", i(shop, "id"))
                && is(x, "artist_id", i(artist, "id"))) > 0;
    }

    private static JsonElement invite(BackendStub.Req r) {
        JsonObject s = own(r);
        JsonObject a = get("artists", r.s("artist_id"));
        if (a == null || i(a, "status") != 1) {
            throw fail("未找到该美甲师");
        }
        if (i(a, "shop_id") != 0) {
            throw fail(is(a, "shop_id", i(s, "id")) ? "该美甲师已是本店美甲师" : "该美甲师已加入其他店铺");
        }
        if (pending(4, s, a)) {
            throw fail("已邀请过该美甲师，请等待回复");
        }
        Accounts.message(i(a, "user_id"), 4, 1, s(s, "shop_name") + "邀请您加入店铺", i(s, "id"), i(a, "id"), i(s, "user_id"));
        return ok("邀请已发送", null);
    }

    private static JsonElement apply(BackendStub.Req r) {
        JsonObject a = Accounts.myArtist(r.need());
        JsonObject s = get("shops", r.s("shop_id"));
        if (s == null || i(s, "status") != 1) {
            throw fail("未找到该店铺");
        }
        if (i(a, "shop_id") != 0) {
            throw fail("您已加入店铺，请先解除合作");
        }
        if (pending(6, s, a)) {
            throw fail("已申请过该店铺，请等待回复");
        }
        Accounts.message(i(s, "user_id"), 6, 1, s(a, "name") + "申请加入您的店铺", i(s, "id"), i(a, "id"), i(a, "user_id"));
        return ok("申请已发送", null);
    }

    private static JsonElement leave(BackendStub.Req r) {
        JsonObject a = Accounts.myArtist(r.need());
        if (i(a, "shop_id") == 0 || !is(a, "shop_id", r.s("shop_id"))) {
            throw fail("您没有加入该店铺");
        }
        JsonObject s = get("shops", i(a, "shop_id"));
        a.addProperty("shop_id", 0);
        Accounts.message(i(s, "user_id"), 0, 0, s(a, "name") + "已与您的店铺解除合作", i(s, "id"), i(a, "id"), i(a, "user_id"));
        return ok("已解除合作", null);
    }

    // ---- deposit

    private static List<JsonObject> depositCoupons(JsonObject u) {
        return where("deposit_coupons", c -> is(c, "user_id", i(u, "id")) && i(c, "used") == 0 && exceed(c) != 1);
    }

    private static JsonElement payDepositByCoupon(BackendStub.Req r) {
        JsonObject s = own(r);
        JsonObject c = depositCoupons(r.need()).stream().filter(x -> is(x, "id", r.s("use_code"))).findFirst().orElse(null);
        if (c == null) {
            throw fail("优惠券不可用");
        }
        if (i(s, "is_bail") == 1) {
            throw fail("您已缴纳保证金");
        }
        c.addProperty("used", 1);
        s.addProperty("is_bail", 1);
        s.addProperty("bail_by", "coupon");
        return ok("保证金缴纳成功", null);
    }

    static void depositPaid(JsonObject deposit) {
        JsonObject s = get("shops", i(deposit, "shop_id"));
        s.addProperty("is_bail", 1);
        s.addProperty("bail_by", "alipay");
        Accounts.bill(i(s, "user_id"), 3, 3, false, s(deposit, "order_sn"), "店铺保证金", s(s, "shop_logo"), d(deposit, "price"), 0);
    }

    private static JsonElement returnDeposit(BackendStub.Req r) {
        JsonObject s = own(r);
        if (i(s, "is_bail") != 1) {
            throw fail("您还没有缴纳保证金");
        }
        if (count("orders", x -> is(x, "shop_id", i(s, "id")) && i(x, "status") == 2) > 0) {
            throw fail("还有待服务的订单，暂不能退还保证金");
        }
        s.addProperty("is_bail", 0);
        where("services", x -> is(x, "shop_id", i(s, "id"))).forEach(x -> x.addProperty("on_sale", 0));
        return ok("保证金已退还", null);
    }
}
