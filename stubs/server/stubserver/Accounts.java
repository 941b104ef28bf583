// Part of the backend stand-in (see BackendStub): accounts, tokens and captchas, profiles, roles and
// their certification, messages with invitations and applications, balances, bills, withdrawals,
// uploads and the operator's review.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import static stubserver.Store.*;

final class Accounts {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String[]> CAPTCHAS = new HashMap<>();

    private Accounts() {
    }

    static void register(Map<String, BackendStub.Handler> m) {
        m.put("getCaptchaAPI", Accounts::captcha);
        m.put("registerAPI", Accounts::signUp);
        m.put("loginAPI", Accounts::login);
        m.put("resetPasswordAPI", Accounts::reset);
        m.put("editPwdAPI", Accounts::editPwd);
        m.put("myInfo", Accounts::myInfo);
        m.put("personalInfoAPI", r -> {
            JsonObject u = r.need();
            return ok(o("id", i(u, "id"), "user_avator", s(u, "avator"), "user_nickname", s(u, "nickname"), "user_phone", s(u, "phone")));
        });
        m.put("editUserInfoAPI", Accounts::editInfo);
        m.put("feedbackAPI", r -> {
            JsonObject u = r.need();
            if (r.s("content").isEmpty()) {
                throw fail("请填写反馈内容");
            }
            add("feedback", o("user_id", i(u, "id"), "content", r.s("content"), "contact", r.s("email"), "time", now()));
            return ok("感谢您的反馈", null);
        });
        m.put("uploadCommon", r -> {
            JsonArray paths = new JsonArray();
            r.files.forEach((name, bytes) -> paths.add(upload(name, bytes)));
            return paths;
        });
        m.put("registerNailArtistAPI", Accounts::applyArtist);
        m.put("completeInfo", Accounts::completeInfo);
        m.put("registerShopkeeperAPI", Accounts::applyShop);
        m.put("takeAllMyMessagesAPI", Accounts::messages);
        m.put("artistReplyInvAPI", r -> reply(r, true));
        m.put("shopReplyInvAPI", r -> reply(r, false));
        m.put("balanceAPI", Accounts::balance);
        m.put("withdrawalAPI", Accounts::withdraw);
        m.put("withdrawalListAPI", Accounts::withdrawals);
        m.put("billListAPI", Accounts::bills);
        m.put("billingDetailsAPI", Accounts::billDetail);
    }

    // ---- who is who

    static JsonObject user(Object id) {
        return get("users", id);
    }

    static JsonObject artistOf(JsonObject u) {
        return u == null ? null : first("artists", a -> is(a, "user_id", i(u, "id")));
    }

    static JsonObject shopOf(JsonObject u) {
        return u == null ? null : first("shops", s -> is(s, "user_id", i(u, "id")));
    }

    static JsonObject myArtist(JsonObject u) {
        JsonObject a = artistOf(u);
        if (a == null || i(a, "status") != 1) {
            throw fail("您还不是认证美甲师");
        }
        return a;
    }

    static JsonObject myShop(JsonObject u) {
        JsonObject s = shopOf(u);
        if (s == null || i(s, "status") != 1) {
            throw fail("您还不是认证美甲店主");
        }
        return s;
    }

    static String userType(JsonObject u) {
        JsonObject s = shopOf(u);
        JsonObject a = artistOf(u);
        return s != null && i(s, "status") == 1 ? "3" : a != null && i(a, "status") == 1 ? "2" : "1";
    }

    /** -1 not applied (or refused, so one may apply again), 0 under review, 1 certified. */
    private static int status(JsonObject row) {
        return row == null ? -1 : i(row, "status");
    }

    static JsonObject artistUser(JsonObject artist) {
        return user(i(artist, "user_id"));
    }

    static String artistAvatar(JsonObject artist) {
        return s(artistUser(artist), "avator");
    }

    static void message(int toUser, int type, int result, String content, int shopId, int artistId, int fromUser) {
        add("messages", o("user_id", toUser, "message_type", type, "result", result, "content", content,
                "shop_id", shopId, "artist_id", artistId, "from_user_id", fromUser, "read", 0, "add_time", now()));
    }

    // ---- sign up, log in, passwords

    private static JsonElement captcha(BackendStub.Req r) {
        String phone = r.s("phone_number");
        String type = r.s("captcha_type");
        if (!phone.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
        boolean known = byPhone(phone) != null;
        if (type.equals("1") && known) {
            throw fail("该手机号已注册");
        }
        if (type.equals("2") && !known) {
            throw fail("该手机号未注册");
        }
        int digits = 4 + RANDOM.nextInt(3);
        String code = String.valueOf((int) Math.pow(10, digits - 1) + RANDOM.nextInt(9 * (int) Math.pow(10, digits - 1)));
        CAPTCHAS.put(phone + "/" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + 600000)});
        System.out.println("[stub] captcha for " + phone + ": " + code);
        return ok("验证码已发送", null);
    }

    private static void checkCaptcha(String phone, String type, String code) {
        String[] c = CAPTCHAS.get(phone + "/" + type);
        if (c == null || !c[0].equals(code) || Long.parseLong(c[1]) < System.currentTimeMillis()) {
            throw fail("验证码错误或已过期");
        }
        CAPTCHAS.remove(phone + "/" + type);
    }

    private static JsonObject byPhone(String phone) {
        return first("users", u -> is(u, "phone", phone));
    }

    private static void checkPwd(String pwd) {
        if (!pwd.matches("[0-9A-Za-z]{6,12}")) {
            throw fail("请输入由数字、字母、组成的6~12位数的密码");
        }
    }

    private static JsonElement signUp(BackendStub.Req r) {
        String phone = r.s("phone_number");
        if (byPhone(phone) != null) {
            throw fail("该手机号已注册");
        }
        checkPwd(r.s("user_pwd"));
        checkCaptcha(phone, "1", r.s("captcha"));
        add("users", o("phone", phone, "pwd", r.s("user_pwd"), "nickname", "用户" + phone.substring(7),
                "avator", "/Uploads/moren.png", "add_time", now()));
        return ok("注册成功", null);
    }

    private static JsonElement login(BackendStub.Req r) {
        JsonObject u = byPhone(r.s("user_phone"));
        if (u == null) {
            throw fail("该手机号未注册");
        }
        if (!is(u, "pwd", r.s("user_pwd"))) {
            throw fail("密码错误");
        }
        u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        JsonObject a = artistOf(u);
        JsonObject s = shopOf(u);
        return ok("登录成功", o("user_token", s(u, "token"), "user_type", userType(u), "user_id", s(u, "id"),
                "phone", s(u, "phone"), "artist_id", status(a) == 1 ? s(a, "id") : "", "shop_id", status(s) == 1 ? s(s, "id") : "",
                "details", o("user_info", o("user_nickname", s(u, "nickname"), "user_avator", s(u, "avator"),
                        "is_bail", status(s) == 1 ? s(s, "is_bail") : "0"))));
    }

    private static JsonElement reset(BackendStub.Req r) {
        JsonObject u = byPhone(r.s("phone"));
        if (u == null) {
            throw fail("该手机号未注册");
        }
        checkPwd(r.s("pwd"));
        checkCaptcha(r.s("phone"), "2", r.s("captcha"));
        u.addProperty("pwd", r.s("pwd"));
        u.remove("token");
        return ok("密码重置成功", null);
    }

    private static JsonElement editPwd(BackendStub.Req r) {
        JsonObject u = r.need();
        if (!is(u, "pwd", r.s("old_pwd"))) {
            throw fail("原密码错误");
        }
        checkPwd(r.s("new_pwd"));
        u.addProperty("pwd", r.s("new_pwd"));
        u.remove("token");
        return ok("密码修改成功，请重新登录", null);
    }

    // ---- profile

    private static JsonElement myInfo(BackendStub.Req r) {
        JsonObject u = r.need();
        int uid = i(u, "id");
        JsonObject a = artistOf(u);
        JsonObject s = shopOf(u);
        boolean shop = status(s) == 1;
        int fans = (status(a) == 1 ? count("focuses", f -> is(f, "type", 1) && is(f, "target_id", i(a, "id"))) : 0)
                + (shop ? count("focuses", f -> is(f, "type", 2) && is(f, "target_id", i(s, "id"))) : 0);
        double total = d(u, "balance1") + d(u, "balance2") + d(u, "balance3");
        return ok(o("user_type", userType(u), "user_id", uid, "artist_id", status(a) == 1 ? i(a, "id") : 0,
                "shop_id", shop ? i(s, "id") : 0, "total_balance", money(total),
                "details", o("user_info", o("user_avator", s(u, "avator"), "user_nickname", s(u, "nickname"),
                                "is_bail", shop ? i(s, "is_bail") : 0),
                        "now_msg", count("messages", x -> is(x, "user_id", uid) && i(x, "read") == 0) > 0 ? 1 : 0,
                        "now_service", shop && count("orders", x -> is(x, "shop_id", i(s, "id")) && i(x, "status") == 2) > 0 ? 1 : 0,
                        "now_comment", shop && count("remarks", x -> is(x, "shop_id", i(s, "id")) && s(x, "replay_content").isEmpty()) > 0 ? 1 : 0,
                        "collect_count", count("collections", x -> is(x, "user_id", uid)),
                        "focus_count", count("focuses", x -> is(x, "user_id", uid)),
                        "zanker_count", fans,
                        "artist_status", status(a) < 0 ? -1 : status(a), "shop_status", status(s) < 0 ? -1 : status(s),
                        "artist_info", status(a) == 1 ? i(a, "level") : 0)));
    }

    private static JsonElement editInfo(BackendStub.Req r) {
        JsonObject u = r.need();
        if (r.s("type").equals("1")) {
            if (r.s("user_avator").isEmpty()) {
                throw fail("请选择头像");
            }
            u.addProperty("avator", r.s("user_avator"));
        } else {
            if (r.s("user_nickname").isEmpty()) {
                throw fail("昵称不能为空");
            }
            u.addProperty("nickname", r.s("user_nickname"));
        }
        return ok("修改成功", null);
    }

    // ---- certification

    private static JsonElement applyArtist(BackendStub.Req r) {
        JsonObject u = r.need();
        JsonObject a = artistOf(u);
        if (status(a) >= 0) {
            throw fail(status(a) == 1 ? "您已是认证美甲师" : "您的认证正在审核中");
        }
        if (r.s("artist_name").isEmpty() || r.s("artist_info").isEmpty()) {
            throw fail("请填写完整");
        }
        if (a == null) {
            a = add("artists", o("user_id", i(u, "id"), "level", 1, "cover", "/Uploads/cover/default.png", "shop_id", 0,
                    "phone", "", "area", "", "address", "", "alipay", "", "add_time", now()));
        }
        a.addProperty("name", r.s("artist_name"));
        a.addProperty("info", r.s("artist_info"));
        a.addProperty("status", 0);
        awaitReview("artist", i(a, "id"), r.s("artist_name"));
        return ok("提交成功，请等待审核", null);
    }

    private static JsonElement completeInfo(BackendStub.Req r) {
        JsonObject a = myArtist(r.need());
        if (r.s("artist_phone").isEmpty() || r.s("alipay_account").isEmpty() || r.s("artist_address").isEmpty()) {
            throw fail("请填写完整");
        }
        a.addProperty("phone", r.s("artist_phone"));
        a.addProperty("area", r.s("artist_area"));
        a.addProperty("address", r.s("artist_address"));
        a.addProperty("alipay", r.s("alipay_account"));
        return ok("信息已完善", null);
    }

    private static final String[] SHOP_FIELDS = {"owner_name", "owner_phone", "owner_id_card", "alipay_account", "shop_name",
        "shop_address", "shop_province", "shop_city", "shop_area", "shop_longitude", "shop_latitude", "business_hours",
        "business_licence", "id_card_logo", "id_card_backlogo", "shop_logo", "backlogo"};

    private static JsonElement applyShop(BackendStub.Req r) {
        JsonObject u = r.need();
        JsonObject s = shopOf(u);
        if (status(s) >= 0) {
            throw fail(status(s) == 1 ? "您已是认证美甲店主" : "您的认证正在审核中");
        }
        for (String f : new String[]{"owner_name", "owner_phone", "owner_id_card", "alipay_account", "shop_name", "shop_address"}) {
            if (r.s(f).isEmpty()) {
                throw fail("请填写完整");
            }
        }
        if (s == null) {
            s = add("shops", o("user_id", i(u, "id"), "is_bail", 0, "add_time", now()));
        }
        for (String f : SHOP_FIELDS) {
            s.addProperty(f, r.s(f));
        }
        s.addProperty("shop_tel", r.s("owner_phone"));
        s.addProperty("status", 0);
        awaitReview("shop", i(s, "id"), r.s("shop_name"));
        return ok("提交成功，请等待审核", null);
    }

    static void awaitReview(String kind, int id, String name) {
        System.out.println("[stub] " + kind + " " + id + " (" + name + ") awaits review: POST " + BackendStub.BASE
                + "/admin/review with kind=" + kind + "&id=" + id + "&pass=1 (or pass=-1)");
    }

    /** The operator's answer to a certification or a new work: kind artist|shop|nail|service, id, pass 1|-1. */
    static String review(BackendStub.Req r) {
        String kind = r.s("kind");
        int pass = r.i("pass", 0) == 1 ? 1 : -1;
        String table = kind + "s";
        JsonObject row = get(table, r.s("id"));
        if (row == null || !T.containsKey(table)) {
            return "unknown " + kind + " " + r.s("id");
        }
        int owner;
        String what;
        if (kind.equals("artist") || kind.equals("shop")) {
            row.addProperty("status", pass);
            owner = i(row, "user_id");
            what = kind.equals("artist") ? "美甲师认证" : "美甲店认证";
        } else {
            row.addProperty("pass_flag", pass);
            owner = kind.equals("nail") ? i(get("artists", i(row, "artist_id")), "user_id") : i(get("shops", i(row, "shop_id")), "user_id");
            what = (kind.equals("nail") ? "美图「" + s(row, "nail_name") : "服务「" + s(row, "service_name")) + "」";
        }
        message(owner, 0, 0, "您的" + what + (pass == 1 ? "已通过审核" : "未通过审核" + (r.s("reason").isEmpty() ? "" : "：" + r.s("reason"))), 0, 0, 0);
        return kind + " " + r.s("id") + (pass == 1 ? " passed" : " refused");
    }

    // ---- messages, invitations and applications

    private static JsonElement messages(BackendStub.Req r) {
        JsonObject u = r.need();
        List<JsonObject> mine = where("messages", x -> is(x, "user_id", i(u, "id")));
        mine.sort(Comparator.comparing((JsonObject x) -> s(x, "add_time")).thenComparing(x -> i(x, "id")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : mine) {
            x.addProperty("read", 1);
            JsonObject from = user(i(x, "from_user_id"));
            JsonObject shop = get("shops", i(x, "shop_id"));
            JsonObject artist = get("artists", i(x, "artist_id"));
            boolean shopSpeaks = i(x, "message_type") == 4 || i(x, "message_type") == 3;
            String avator = shopSpeaks && shop != null ? s(shop, "shop_logo") : artist != null ? artistAvatar(artist) : from != null ? s(from, "avator") : "/Uploads/moren.png";
            String nickname = shopSpeaks && shop != null ? s(shop, "shop_name") : artist != null ? s(artist, "name") : from != null ? s(from, "nickname") : "美甲平台";
            rows.add(o("msg_id", i(x, "id"), "message_type", i(x, "message_type"), "result", i(x, "result"),
                    "content", s(x, "content"), "add_time", s(x, "add_time"),
                    "user", o("avator", avator, "nickname", nickname, "shop_id", i(x, "shop_id"), "artist_id", i(x, "artist_id"))));
        }
        return ok(page(rows, r.page(), r.size(10)));
    }

    /** Answer "0" accepts, "1" refuses. Types 4 (a shop invites) go to artists, 6 (an artist applies) to shops. */
    private static JsonElement reply(BackendStub.Req r, boolean byArtist) {
        JsonObject u = r.need();
        JsonObject x = first("messages", m -> is(m, "id", r.s("msg_id")) && is(m, "user_id", i(u, "id")));
        if (x == null || i(x, "message_type") != (byArtist ? 4 : 6)) {
            throw fail("消息不存在");
        }
        if (i(x, "result") != 1) {
            throw fail("该消息已处理");
        }
        if (byArtist) {
            myArtist(u);
        } else {
            myShop(u);
        }
        JsonObject artist = get("artists", i(x, "artist_id"));
        JsonObject shop = get("shops", i(x, "shop_id"));
        boolean accept = r.s("replay").equals("0");
        int result = accept ? 2 : 3;
        if (accept && i(artist, "shop_id") != 0) {
            result = 6;
        } else if (accept) {
            artist.addProperty("shop_id", i(shop, "id"));
            artist.addProperty("join_time", now());
        }
        x.addProperty("result", result);
        if (result == 6) {
            throw fail("美甲师已经加入别的店铺，操作失败");
        }
        int other = byArtist ? i(shop, "user_id") : i(artist, "user_id");
        String text = byArtist ? s(artist, "name") + (accept ? "接受" : "拒绝") + "了您的邀请"
                : s(shop, "shop_name") + (accept ? "同意" : "拒绝") + "了您的加入申请";
        message(other, byArtist ? 5 : 3, result, text, i(shop, "id"), i(artist, "id"), i(u, "id"));
        return ok(accept ? "已同意" : "已拒绝", null);
    }

    // ---- money: balances, bills, withdrawals

    /** Identity 1 consumer, 2 manicurist, 3 shop owner; checks that the caller holds it. */
    private static int identity(JsonObject u, String type) {
        int id = Math.max(1, Math.min(3, (int) num(type)));
        if (id == 2) {
            JsonObject a = myArtist(u);
            if (s(a, "alipay").isEmpty()) {
                throw fail("请先完善您的美甲师信息");
            }
        } else if (id == 3) {
            myShop(u);
        }
        return id;
    }

    static void bill(int userId, int identity, int type, boolean in, String orderSn, String name, String img, double price, double fee) {
        add("bills", o("user_id", userId, "identity", identity, "type", type, "in", in ? 1 : 0, "order_sn", orderSn,
                "name", name, "img", img, "price", money(price), "fee", money(fee), "time", now()));
        if (identity > 1 && in) {
            JsonObject u = user(userId);
            u.addProperty("balance" + identity, money(d(u, "balance" + identity) + price));
        }
    }

    private static List<JsonObject> billsOf(JsonObject u, int identity) {
        List<JsonObject> rows = where("bills", b -> is(b, "user_id", i(u, "id")) && is(b, "identity", identity));
        rows.sort(Comparator.comparing((JsonObject b) -> s(b, "time")).thenComparing(b -> i(b, "id")).reversed());
        return rows;
    }

    private static double sum(List<JsonObject> rows, String field) {
        return rows.stream().mapToDouble(x -> d(x, field)).sum();
    }

    private static JsonElement balance(BackendStub.Req r) {
        JsonObject u = r.need();
        int id = identity(u, r.s("user_type"));
        List<JsonObject> bills = billsOf(u, id);
        List<JsonObject> in = bills.stream().filter(b -> i(b, "in") == 1).collect(Collectors.toList());
        List<JsonObject> out = bills.stream().filter(b -> i(b, "in") == 0).collect(Collectors.toList());
        return ok(o("account_balance", money(d(u, "balance" + id)),
                "today_in_balance", money(sum(in.stream().filter(b -> today(s(b, "time"))).collect(Collectors.toList()), "price")),
                "today_out_balance", money(sum(out.stream().filter(b -> today(s(b, "time"))).collect(Collectors.toList()), "price")),
                "all_in_balance", money(sum(in, "price")), "all_out_balance", money(sum(out, "price"))));
    }

    private static JsonElement withdraw(BackendStub.Req r) {
        JsonObject u = r.need();
        int id = (int) num(r.s("type")) + 1;
        if (id != 2 && id != 3) {
            throw fail("消费者账户不能提现");
        }
        identity(u, String.valueOf(id));
        double price = r.d("price");
        if (price <= 0) {
            throw fail("请输入提现金额");
        }
        if (r.s("withdraw_account").isEmpty()) {
            throw fail("请输入提现账户");
        }
        if (price > d(u, "balance" + id) + 1e-9) {
            throw fail("余额不足");
        }
        u.addProperty("balance" + id, money(d(u, "balance" + id) - price));
        add("withdrawals", o("user_id", i(u, "id"), "identity", id, "price", money(price), "account", r.s("withdraw_account"),
                "state", 1, "time", now()));
        return ok("提现申请已提交", null);
    }

    private static JsonElement withdrawals(BackendStub.Req r) {
        JsonObject u = r.need();
        int id = identity(u, r.s("type"));
        List<JsonObject> all = where("withdrawals", w -> is(w, "user_id", i(u, "id")) && is(w, "identity", id));
        all.sort(Comparator.comparing((JsonObject w) -> s(w, "time")).reversed());
        List<JsonObject> rows = all.stream().filter(w -> is(w, "state", r.s("state")))
                .map(w -> o("withdraw_time", s(w, "time"), "withdraw_sum", s(w, "price"))).collect(Collectors.toList());
        double done = sum(all.stream().filter(w -> i(w, "state") == 2).collect(Collectors.toList()), "price");
        double income = sum(billsOf(u, id).stream().filter(b -> i(b, "in") == 1).collect(Collectors.toList()), "price");
        return ok(o("all_income", money(income), "withdrawal_end", money(done), "list", page(rows, r.page(), r.size(5))));
    }

    /** bill_type is the identity; type 0 all, 1 today in, 2 today out, 3 all in, 4 all out. */
    private static JsonElement bills(BackendStub.Req r) {
        JsonObject u = r.need();
        int id = identity(u, r.s("bill_type"));
        int type = r.i("type", 0);
        List<JsonObject> rows = billsOf(u, id).stream()
                .filter(b -> type == 0 || (i(b, "in") == 1) == (type % 2 == 1) && (type > 2 || today(s(b, "time"))))
                .map(b -> o("img", s(b, "img"), "name", s(b, "name"), "time", s(b, "time"), "order_price", s(b, "price"),
                        "type", i(b, "type"), "order_sn", s(b, "order_sn")))
                .collect(Collectors.toList());
        JsonObject p = page(rows, r.page(), r.size(10));
        return ok(o("all_count", p.get("last_page"), "data", p.get("data")));
    }

    private static JsonElement billDetail(BackendStub.Req r) {
        JsonObject u = r.need();
        int id = (int) Math.max(1, num(r.s("user_type")));
        JsonObject b = first("bills", x -> is(x, "user_id", i(u, "id")) && is(x, "order_sn", r.s("order_sn")) && is(x, "identity", id));
        if (b == null) {
            throw fail("账单不存在");
        }
        return ok(o("is_show", d(b, "fee") > 0 ? 1 : 0, "platform_fee", s(b, "fee"), "logo", s(b, "img"), "name", s(b, "name"),
                "order_status", 2, "order_price", s(b, "price"), "order_type", i(b, "type") == 2 ? 2 : 1,
                "order_time", s(b, "time"), "order_sn", s(b, "order_sn")));
    }
}
