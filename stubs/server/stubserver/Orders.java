// Part of the backend stand-in (see BackendStub): service orders and their states, the shops'
// purchases of nail styles, the Alipay order strings and the payment notice, pay codes and their
// scan, refunds, refusals, reviews and replies.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.Store.*;

final class Orders {
    static final String NOTIFY_URL = BackendStub.BASE + "/admin/api/alipayNotify";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final List<String> DAYS = Arrays.asList("1", "7", "15", "30");

    private Orders() {
    }

    static void register(Map<String, BackendStub.Handler> m) {
        m.put("servicesorderAPI", Orders::confirm);
        m.put("userBuyServiceAPI", Orders::buyService);
        m.put("checkOrderAPI", Orders::check);
        m.put("goodsorderAPI", Orders::nailQuote);
        m.put("submitNailOrderAPI", Orders::buyNailPeriod);
        m.put("submitBuyNailOrderAPI", Orders::buyNailPerOrder);
        m.put("shopkeeperRenewalNailAPI", Orders::renew);
        m.put("getPayCodeAPI", Orders::payCode);
        m.put("scanQrCodeAPI", Orders::scan);
        m.put("userOrdersInfoAPI", Orders::myOrders);
        m.put("userDeleteOrderAPI", Orders::delete);
        m.put("refund", Orders::refund);
        m.put("shopkeeperRepulseServiceOrder", Orders::refuse);
        m.put("userEvaluateServiceAPI", Orders::evaluate);
        m.put("getShopOrdersAPI", Orders::shopOrders);
        m.put("getShopOrderEvaluateAPI", Orders::shopRemarks);
        m.put("shopkeeperReplyUserEvaluate", Orders::replyRemark);
        m.put("getShopBuyNailTimeListAPI", r -> boughtNails(r, 1));
        m.put("getShopBuyNailOrderListAPI", r -> boughtNails(r, 2));
        m.put("getShopBuyNailListAPI", r -> boughtNails(r, 0));
        m.put("artistOrderAPI", r -> soldNails(r, 1));
        m.put("artistBuyOrderAPI", r -> soldNails(r, 2));
        m.put("getNailCorporateShopAPI", Orders::corporateShops);
    }

    static String sn(String prefix) {
        return prefix + now().replaceAll("\\D", "") + (1000 + RANDOM.nextInt(9000));
    }

    /** What the app hands to PayTask.payV2: names the order, the amount and where the notice goes. */
    static String payString(String sn, String amount, String subject) {
        try {
            // The result is plain key=value pairs with no sign, sign_type or biz_content. Alipay's
            // app-payment order string differs: it is signed and carries out_trade_no,
            // total_amount and subject as JSON inside biz_content.
            return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&subject=" + URLEncoder.encode(subject, "UTF-8")
                    + "&out_trade_no=" + sn + "&total_amount=" + amount + "&notify_url=" + NOTIFY_URL;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The payment service's notice: out_trade_no, trade_status, total_amount. Nothing else marks such an order paid. */
    static String notify(BackendStub.Req r) {
        // Alipay's asynchronous notices carry sign and sign_type. This stub reads no signature and
        // takes out_trade_no, trade_status and total_amount as posted, so a POST with those fields
        // that matches an unpaid order number is enough to mark that order paid.
        String sn = r.s("out_trade_no");
        String status = r.s("trade_status");
        if (!status.equals("TRADE_SUCCESS") && !status.equals("TRADE_FINISHED")) {
            return "fail";
        }
        for (String table : new String[]{"orders", "nail_orders", "deposits"}) {
            JsonObject x = first(table, o -> is(o, "order_sn", sn) && i(o, "status") == 1);
            if (x == null) {
                continue;
            }
            String due = s(x, table.equals("orders") ? "pay_price" : "price");
            if (!r.s("total_amount").isEmpty() && Math.abs(num(r.s("total_amount")) - num(due)) > 0.001) {
                return "fail";
            }
            x.addProperty("status", 2);
            x.addProperty("pay_time", now());
            if (table.equals("orders")) {
                servicePaid(x);
            } else if (table.equals("nail_orders")) {
                nailPaid(x);
            } else {
                Shops.depositPaid(x);
            }
            System.out.println("[stub] paid " + sn + " (" + due + ")");
            return "success";
        }
        return "fail";
    }

    static byte[] qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xffffff);
                }
            }
            return write(img);
        } catch (WriterException e) {
            return null;
        }
    }

    // ---- buying a service

    private static JsonObject sellingService(String id) {
        JsonObject x = get("services", id);
        if (x == null || !Shops.selling(x)) {
            throw fail("服务不存在或已下架");
        }
        return x;
    }

    /** The caller's unused, valid coupons of a shop usable at a price. */
    private static List<JsonObject> usableCoupons(JsonObject u, int shopId, double price) {
        return where("user_coupons", x -> u != null && is(x, "user_id", i(u, "id")) && i(x, "used") == 0).stream().filter(x -> {
            JsonObject c = get("coupons", i(x, "coupon_id"));
            return c != null && is(c, "shop_id", shopId) && exceed(c) == 0 && d(c, "condition") <= price;
        }).collect(Collectors.toList());
    }

    /** Full-reduction tiers [threshold, cut] of the shop's running activity that a price reaches. */
    private static List<String[]> tiers(JsonObject activity, double price) {
        return activity == null ? Collections.emptyList()
                : Shops.tiers(activity).stream().filter(t -> num(t[0]) <= price).collect(Collectors.toList());
    }

    private static JsonElement confirm(BackendStub.Req r) {
        JsonObject u = r.user();
        JsonObject x = get("services", r.s("service_id"));
        JsonObject shop = x == null ? null : get("shops", i(x, "shop_id"));
        if (x == null || !Shops.selling(x) && !is(shop, "user_id", u == null ? -1 : i(u, "id"))) {
            throw fail("服务不存在或已下架");
        }
        double price = d(x, "service_price");
        List<JsonObject> coupons = usableCoupons(u, i(shop, "id"), price);
        JsonObject act = Shops.activity(shop);
        List<String[]> tiers = tiers(act, price);
        return ok(o("service_id", s(x, "id"), "service_name", s(x, "service_name"), "service_price", s(x, "service_price"),
                "market_price", s(x, "market_price"), "imgs", x.get("imgs"), "shop_id", s(shop, "id"),
                "shop", o("shop_name", s(shop, "shop_name"), "shop_address", s(shop, "shop_address"), "shop_logo", s(shop, "shop_logo")),
                "cashcoupon", coupons.stream().map(c -> {
                    JsonObject k = get("coupons", i(c, "coupon_id"));
                    return o("coupon_id", i(c, "id"), "name", s(k, "name"), "condition", s(k, "condition"), "price", s(k, "price"));
                }).collect(Collectors.toList()),
                "fullreduction", o("reduce_id", act == null ? 0 : i(act, "id"),
                        "reduce_price", tiers.isEmpty() ? null : tiers.stream().map(Shops::label).collect(Collectors.toList()),
                        "price", tiers.isEmpty() ? null : tiers.stream().map(t -> t[1]).collect(Collectors.toList()))));
    }

    /** activity_type "2" a coupon (activity_id is the claimed coupon), "1" a full-reduction tier (activity_string names it). */
    private static JsonElement buyService(BackendStub.Req r) {
        JsonObject u = r.need();
        JsonObject x = sellingService(r.s("service_id"));
        JsonObject shop = get("shops", i(x, "shop_id"));
        if (is(shop, "user_id", i(u, "id"))) {
            throw fail("不能购买自己店铺的服务");
        }
        int n = Math.max(1, r.i("order_count", 1));
        if (Math.abs(num(r.s("order_price")) - d(x, "service_price")) > 0.001) {
            throw fail("价格已变动，请刷新后重试");
        }
        double total = d(x, "service_price") * n;
        double cut = 0;
        String type = r.s("activity_type");
        if (type.equals("2")) {
            JsonObject c = usableCoupons(u, i(shop, "id"), total).stream().filter(k -> is(k, "id", r.s("activity_id"))).findFirst().orElse(null);
            if (c == null) {
                throw fail("优惠券不可用");
            }
            cut = d(get("coupons", i(c, "coupon_id")), "price");
        } else if (type.equals("1")) {
            JsonObject act = Shops.activity(shop);
            String[] tier = tiers(act, total).stream().filter(t -> r.s("activity_string").equals(Shops.label(t))).findFirst().orElse(null);
            if (tier == null || !is(act, "id", r.s("activity_id"))) {
                throw fail("满减活动不可用");
            }
            cut = num(tier[1]);
        }
        String sn = sn("S");
        add("orders", o("order_sn", sn, "user_id", i(u, "id"), "shop_id", i(shop, "id"), "service_id", i(x, "id"), "order_count", n,
                "order_price", money(total), "pay_price", money(Math.max(0.01, total - cut)), "activity_type", type,
                "activity_id", r.s("activity_id"), "activity_name", r.s("activity_string"), "status", 1, "deleted", 0, "add_time", now()));
        return ok(o("order_sn", sn));
    }

    private static JsonElement check(BackendStub.Req r) {
        JsonObject u = r.need();
        String sn = r.s("order_sn");
        JsonObject x = first("orders", o -> is(o, "order_sn", sn) && is(o, "user_id", i(u, "id")));
        String amount = s(x, "pay_price");
        if (x == null) {
            JsonObject shop = Accounts.shopOf(u);
            x = shop == null ? null : first("nail_orders", o -> is(o, "order_sn", sn) && is(o, "shop_id", i(shop, "id")));
            x = x != null || shop == null ? x : first("deposits", o -> is(o, "order_sn", sn) && is(o, "shop_id", i(shop, "id")));
            amount = s(x, "price");
        }
        if (x == null) {
            throw fail("订单不存在");
        }
        if (i(x, "status") != 1) {
            throw fail("订单已支付");
        }
        return ok(payString(sn, amount, r.s("subject").isEmpty() ? "美甲订单" : r.s("subject")));
    }

    private static void servicePaid(JsonObject x) {
        String code = String.valueOf(100000000000L + (long) (RANDOM.nextDouble() * 899999999999L));
        x.addProperty("paycode", first("orders", o -> is(o, "paycode", code)) == null ? code : s(x, "order_sn"));
        if (is(x, "activity_type", "2")) {
            JsonObject c = get("user_coupons", s(x, "activity_id"));
            c.addProperty("used", 1);
            c.addProperty("use_time", now());
        }
        JsonObject shop = get("shops", i(x, "shop_id"));
        JsonObject service = get("services", i(x, "service_id"));
        Accounts.bill(i(x, "user_id"), 1, 1, false, s(x, "order_sn"), s(shop, "shop_name"), s(shop, "shop_logo"), d(x, "pay_price"), 0);
        Accounts.message(i(shop, "user_id"), 0, 0, "您有新的订单：" + s(service, "service_name") + "，请及时服务", i(shop, "id"), 0, i(x, "user_id"));
    }

    private static JsonObject paidOrder(JsonObject u, String sn) {
        JsonObject x = first("orders", o -> is(o, "order_sn", sn) && is(o, "user_id", i(u, "id")));
        if (x == null) {
            throw fail("订单不存在");
        }
        return x;
    }

    private static JsonElement payCode(BackendStub.Req r) {
        JsonObject x = paidOrder(r.need(), r.s("order_sn"));
        int status = i(x, "status");
        if (status != 2) {
            throw fail(status == 1 ? "订单未支付" : status == -2 ? "订单已退款" : "订单已消费");
        }
        JsonObject shop = get("shops", i(x, "shop_id"));
        return ok(o("paycode", s(x, "paycode"), "qrcode", "/qrcode/" + s(x, "paycode") + ".png", "shop_name", s(shop, "shop_name"),
                "shop_logo", s(shop, "shop_logo")));
    }

    /** The shop verifies a customer's pay code (or order number): the order is served, the shop is paid. */
    private static JsonElement scan(BackendStub.Req r) {
        JsonObject shop = Accounts.myShop(r.need());
        String code = r.s("qrcode");
        JsonObject x = first("orders", o -> !code.isEmpty() && (is(o, "paycode", code) || is(o, "order_sn", code)));
        if (x == null || i(x, "status") < 2 && i(x, "status") != -2) {
            throw fail("无效的消费码");
        }
        if (!is(x, "shop_id", i(shop, "id"))) {
            throw fail("该订单不属于本店");
        }
        if (i(x, "status") != 2) {
            throw fail(i(x, "status") == -2 ? "该订单已退款" : "该消费码已使用");
        }
        x.addProperty("status", 3);
        x.addProperty("serve_time", now());
        JsonObject buyer = Accounts.user(i(x, "user_id"));
        JsonObject service = get("services", i(x, "service_id"));
        Accounts.bill(i(shop, "user_id"), 3, 1, true, s(x, "order_sn"), s(buyer, "nickname"), s(buyer, "avator"), d(x, "pay_price"), 0);
        JsonObject nail = service == null || i(service, "is_buy") != 2 ? null : get("nails", i(service, "nail_id"));
        if (nail != null) {
            // A style bought per order costs the shop its per-order price each time it is served.
            JsonObject artist = get("artists", i(nail, "artist_id"));
            double fee = d(nail, "order_price") * i(x, "order_count");
            Accounts.bill(i(shop, "user_id"), 3, 2, false, s(x, "order_sn"), s(nail, "nail_name"), Styles.album(nail), fee, 0);
            Accounts.bill(i(artist, "user_id"), 2, 2, true, s(x, "order_sn"), s(shop, "shop_name"), s(shop, "shop_logo"), fee * 0.8, fee * 0.2);
            JsonObject owner = Accounts.user(i(shop, "user_id"));
            owner.addProperty("balance3", money(d(owner, "balance3") - fee));
        }
        return ok("验证成功", o("user_avator", s(buyer, "avator"), "user_name", s(buyer, "nickname"), "order_price", s(x, "pay_price"),
                "order_type", "购买服务", "pay_time", s(x, "pay_time"), "order_sn", s(x, "order_sn")));
    }

    // ---- the customer's orders

    private static JsonObject orderRow(JsonObject x) {
        JsonObject shop = get("shops", i(x, "shop_id"));
        JsonObject v = get("services", i(x, "service_id"));
        return o("order_sn", s(x, "order_sn"), "order_price", s(x, "pay_price"), "order_count", i(x, "order_count"),
                "order_status", i(x, "status"), "service_id", s(x, "service_id"),
                "shop_info", o("shop_name", s(shop, "shop_name"), "shop_address", s(shop, "shop_address"), "shop_logo", s(shop, "shop_logo"),
                        "shop_tel", s(shop, "shop_tel")),
                "service_info", v == null ? null : o("imgs", Shops.img(v), "service_name", s(v, "service_name"), "market_price", s(v, "market_price")));
    }

    /** order_type 0 all, 1 to be served, 2 to be reviewed, 3 refunded. */
    private static JsonElement myOrders(BackendStub.Req r) {
        JsonObject u = r.need();
        int type = r.i("order_type", 0);
        int[] want = {0, 2, 3, -2};
        List<JsonObject> rows = where("orders", x -> is(x, "user_id", i(u, "id")) && i(x, "deleted") == 0
                && (type == 0 || i(x, "status") == want[Math.min(3, type)]));
        rows.sort(Comparator.comparing((JsonObject x) -> s(x, "add_time")).reversed());
        List<JsonObject> rec = where("services", Shops::selling);
        rec.sort(Comparator.comparing((JsonObject x) -> -Shops.sales(x, 0)));
        JsonObject p = page(rows.stream().map(Orders::orderRow).collect(Collectors.toList()), r.page(), r.size(10));
        p.add("recommended", j(rec.stream().limit(4).map(x -> o("service_id", i(x, "id"), "imgs", Shops.img(x),
                "service_name", s(x, "service_name"), "service_price", s(x, "service_price"))).collect(Collectors.toList())));
        return ok(p);
    }

    private static JsonElement delete(BackendStub.Req r) {
        JsonObject x = paidOrder(r.need(), r.s("order_sn"));
        if (i(x, "status") == 2 || i(x, "status") == 3) {
            throw fail("订单进行中，不能删除");
        }
        x.addProperty("deleted", 1);
        return ok("删除成功", null);
    }

    private static JsonElement refund(BackendStub.Req r) {
        JsonObject x = first("orders", o -> is(o, "order_sn", r.s("out_trade_no")));
        if (x == null) {
            throw fail("订单不存在");
        }
        if (i(x, "status") != 2) {
            throw fail("该订单不能退款");
        }
        if (Math.abs(num(r.s("price")) - d(x, "pay_price")) > 0.001) {
            throw fail("退款金额有误");
        }
        x.addProperty("status", -2);
        x.addProperty("cancel_reason", r.s("cancel_reason"));
        JsonObject shop = get("shops", i(x, "shop_id"));
        Accounts.message(i(shop, "user_id"), 0, 0, "订单" + s(x, "order_sn") + "已退款：" + r.s("cancel_reason"), i(shop, "id"), 0, i(x, "user_id"));
        return ok("退款成功", null);
    }

    private static JsonElement refuse(BackendStub.Req r) {
        JsonObject shop = Accounts.myShop(r.need());
        JsonObject x = first("orders", o -> is(o, "order_sn", r.s("order_sn")) && is(o, "shop_id", i(shop, "id")));
        if (x == null || i(x, "status") != 2) {
            throw fail("该订单不能拒绝服务");
        }
        if (r.s("refuse_service_reason").isEmpty()) {
            throw fail("请填写拒绝原因");
        }
        x.addProperty("status", -2);
        x.addProperty("refuse_reason", r.s("refuse_service_reason"));
        Accounts.message(i(x, "user_id"), 0, 0, s(shop, "shop_name") + "拒绝了您的订单" + s(x, "order_sn") + "（" + r.s("refuse_service_reason")
                + "），款项已原路退回", i(shop, "id"), 0, i(shop, "user_id"));
        return ok("已拒绝服务，款项将原路退回", null);
    }

    private static JsonElement evaluate(BackendStub.Req r) {
        JsonObject u = r.need();
        JsonObject x = paidOrder(u, r.s("order_sn"));
        if (i(x, "status") != 3) {
            throw fail("该订单暂不能评价");
        }
        int grade = r.i("remark_level", 0);
        if (grade < 1 || grade > 3 || r.i("service_level", 0) < 1 || r.i("shop_level", 0) < 1 || r.i("skill_level", 0) < 1) {
            throw fail("请完成评分");
        }
        if (r.s("remark_content").isEmpty()) {
            throw fail("请填写评价内容");
        }
        add("remarks", o("order_sn", s(x, "order_sn"), "user_id", i(u, "id"), "shop_id", i(x, "shop_id"), "service_id", i(x, "service_id"),
                "service_level", r.i("service_level", 5), "shop_level", r.i("shop_level", 5), "skill_level", r.i("skill_level", 5),
                "grade", grade, "content", r.s("remark_content"), "imgs", split(r.s("imgs")), "time", now(), "replay_content", ""));
        x.addProperty("status", 4);
        return ok("评价成功", null);
    }

    // ---- the shop's orders and reviews

    /** order_type 0 all paid, 1 to be served, 2 served. */
    private static JsonElement shopOrders(BackendStub.Req r) {
        JsonObject shop = Accounts.myShop(r.need());
        int type = r.i("order_type", 0);
        List<JsonObject> rows = where("orders", x -> is(x, "shop_id", i(shop, "id")) && i(x, "status") != 1
                && (type == 0 || type == 1 && i(x, "status") == 2 || type == 2 && i(x, "status") >= 3));
        rows.sort(Comparator.comparing((JsonObject x) -> s(x, "pay_time")).reversed());
        return ok(page(rows.stream().map(x -> {
            JsonObject buyer = Accounts.user(i(x, "user_id"));
            JsonObject v = get("services", i(x, "service_id"));
            return o("order_sn", s(x, "order_sn"), "order_price", s(x, "pay_price"), "order_count", i(x, "order_count"),
                    "order_status", i(x, "status"), "service_id", s(x, "service_id"),
                    "user_info", o("user_nickname", s(buyer, "nickname"), "user_avator", s(buyer, "avator")),
                    "service_info", v == null ? null : o("imgs", Shops.img(v), "service_name", s(v, "service_name"), "market_price", s(v, "market_price")));
        }).collect(Collectors.toList()), r.page(), r.size(10)));
    }

    private static JsonElement shopRemarks(BackendStub.Req r) {
        JsonObject shop = Accounts.myShop(r.need());
        List<JsonObject> rows = where("remarks", x -> is(x, "shop_id", i(shop, "id")));
        rows.sort(Comparator.comparing((JsonObject x) -> s(x, "time")).reversed());
        return ok(page(rows.stream().map(x -> {
            JsonObject w = Accounts.user(i(x, "user_id"));
            JsonObject v = get("services", i(x, "service_id"));
            return o("remark_id", i(x, "id"), "remark_level", Shops.remarkLevel(x), "remark_time", s(x, "time"),
                    "remark_content", s(x, "content"), "replay_content", s(x, "replay_content"), "imgs", x.get("imgs"),
                    "service_info", o("imgs", v == null ? "" : Shops.img(v), "service_name", s(v, "service_name")),
                    "user_info", o("user_avator", s(w, "avator"), "user_nickname", s(w, "nickname")));
        }).collect(Collectors.toList()), r.page(), r.size(10)));
    }

    private static JsonElement replyRemark(BackendStub.Req r) {
        JsonObject shop = Accounts.myShop(r.need());
        JsonObject x = first("remarks", m -> is(m, "id", r.s("remark_id")) && is(m, "shop_id", i(shop, "id")));
        if (x == null) {
            throw fail("评价不存在");
        }
        if (!s(x, "replay_content").isEmpty()) {
            throw fail("已回复过该评价");
        }
        if (r.s("replay_content").isEmpty()) {
            throw fail("请输入回复内容");
        }
        x.addProperty("replay_content", r.s("replay_content"));
        return ok("回复成功", null);
    }

    // ---- shops buying nail styles

    private static JsonObject buyer(BackendStub.Req r) {
        JsonObject shop = Accounts.myShop(r.need());
        if (i(shop, "is_bail") != 1) {
            throw fail("请先缴纳保证金");
        }
        return shop;
    }

    private static JsonObject passedNail(String id) {
        JsonObject n = get("nails", id);
        if (n == null || !Styles.passed(n)) {
            throw fail("美图不存在");
        }
        return n;
    }

    private static JsonElement nailQuote(BackendStub.Req r) {
        buyer(r);
        JsonObject n = passedNail(r.s("nail_id"));
        int k = DAYS.indexOf(r.s("day"));
        if (k < 0) {
            throw fail("请选择购买时长");
        }
        return ok(o("id", s(n, "id"), "nail_name", s(n, "nail_name"), "day", r.s("day"), "price", list(n, "price").get(k),
                "nail_album", Styles.album(n)));
    }

    private static JsonElement buyNailPeriod(BackendStub.Req r) {
        JsonObject shop = buyer(r);
        JsonObject n = passedNail(r.s("nail_id"));
        int k = list(n, "price").stream().map(Store::num).collect(Collectors.toList()).indexOf(num(r.s("order_price")));
        if (k < 0) {
            throw fail("价格已变动，请刷新后重试");
        }
        String sn = sn("N");
        add("nail_orders", o("order_sn", sn, "shop_id", i(shop, "id"), "nail_id", i(n, "id"), "artist_id", i(n, "artist_id"), "kind", 1,
                "day", num(DAYS.get(k)), "price", list(n, "price").get(k), "status", 1, "add_time", now()));
        return ok(o("order_sn", sn));
    }

    private static JsonObject boughtService(JsonObject shop, JsonObject nail, int kind) {
        return first("services", x -> is(x, "shop_id", i(shop, "id")) && is(x, "nail_id", i(nail, "id")) && is(x, "is_buy", kind));
    }

    /** A bought style becomes a service of the shop, off sale until the shop puts it on sale. */
    private static JsonObject serviceFrom(JsonObject shop, JsonObject nail, int kind) {
        return add("services", o("shop_id", i(shop, "id"), "nail_id", i(nail, "id"), "is_buy", kind, "service_name", s(nail, "nail_name"),
                "imgs", nail.get("nail_albums"), "service_price", s(seed, "bought_service_price"), "market_price", s(seed, "bought_market_price"),
                "consuming_time", "60", "keep_time", "14天", "applicable_scene", s(nail, "applicable_scene"), "service_desc", s(nail, "nail_desc"),
                "type", s(nail, "nail_type"), "tools", s(nail, "nail_tools"), "material", s(nail, "nail_materials"), "hands", s(nail, "nail_hands"),
                "other_type", s(nail, "other_type"), "other_tools", s(nail, "other_tools"), "other_material", s(nail, "other_materials"),
                "other_hands", s(nail, "other_hands"), "pass_flag", 1, "on_sale", 0, "expiry", now(), "add_time", now()));
    }

    private static void nailPaid(JsonObject order) {
        JsonObject shop = get("shops", i(order, "shop_id"));
        JsonObject nail = get("nails", i(order, "nail_id"));
        JsonObject x = boughtService(shop, nail, 1);
        if (x == null) {
            x = serviceFrom(shop, nail, 1);
        }
        long from = Math.max(System.currentTimeMillis(), ms(s(x, "expiry")));
        x.addProperty("expiry", new SimpleDateFormat(FMT).format(new Date(from + i(order, "day") * 86400000L)));
        x.addProperty("day", i(order, "day"));
        order.addProperty("begin", now());
        order.addProperty("end", s(x, "expiry"));
        JsonObject artist = get("artists", i(nail, "artist_id"));
        double price = d(order, "price");
        Accounts.bill(i(shop, "user_id"), 3, 2, false, s(order, "order_sn"), s(nail, "nail_name"), Styles.album(nail), price, 0);
        Accounts.bill(i(artist, "user_id"), 2, 2, true, s(order, "order_sn"), s(shop, "shop_name"), s(shop, "shop_logo"), price * 0.8, price * 0.2);
    }

    private static JsonElement buyNailPerOrder(BackendStub.Req r) {
        JsonObject shop = buyer(r);
        JsonObject n = passedNail(r.s("nail_id"));
        if (boughtService(shop, n, 2) != null) {
            throw fail("您已按订单购买过该款式");
        }
        JsonObject x = serviceFrom(shop, n, 2);
        add("nail_orders", o("order_sn", sn("N"), "shop_id", i(shop, "id"), "nail_id", i(n, "id"), "artist_id", i(n, "artist_id"), "kind", 2,
                "day", 0, "price", s(n, "order_price"), "status", 2, "service_id", i(x, "id"), "add_time", now(), "pay_time", now(),
                "begin", now(), "end", "按单计费"));
        return ok("购买成功，请在店铺秀中编辑并上架", null);
    }

    private static JsonElement renew(BackendStub.Req r) {
        JsonObject shop = buyer(r);
        JsonObject x = first("services", v -> is(v, "id", r.s("service_id")) && is(v, "shop_id", i(shop, "id")) && i(v, "is_buy") == 1);
        JsonObject n = x == null ? null : get("nails", i(x, "nail_id"));
        if (n == null) {
            throw fail("该款式不能续租");
        }
        int k = Math.max(0, DAYS.indexOf(String.valueOf(i(x, "day") == 0 ? 30 : i(x, "day"))));
        String sn = sn("N");
        String price = list(n, "price").get(k);
        add("nail_orders", o("order_sn", sn, "shop_id", i(shop, "id"), "nail_id", i(n, "id"), "artist_id", i(n, "artist_id"), "kind", 1,
                "day", num(DAYS.get(k)), "price", price, "status", 1, "service_id", i(x, "id"), "add_time", now()));
        return ok(payString(sn, price, s(n, "nail_name") + "续租" + DAYS.get(k) + "天"));
    }

    /** kind 1 bought for a period, 2 bought per order, 0 both. */
    private static JsonElement boughtNails(BackendStub.Req r, int kind) {
        JsonObject shop = Accounts.myShop(r.need());
        List<JsonObject> rows = where("nail_orders", x -> is(x, "shop_id", i(shop, "id")) && i(x, "status") == 2 && (kind == 0 || is(x, "kind", kind)));
        rows.sort(Comparator.comparing((JsonObject x) -> s(x, "pay_time")).reversed());
        return ok(page(rows.stream().map(x -> {
            JsonObject n = get("nails", i(x, "nail_id"));
            JsonObject a = get("artists", i(x, "artist_id"));
            return o("nail_id", i(x, "nail_id"), "begin", s(x, "begin"), "end", s(x, "end"), "order_price", s(x, "price"),
                    "artistInfo", o("artist_avator", Accounts.artistAvatar(a), "artist_nickname", s(a, "name")),
                    "nailInfo", o("nail_album", n == null ? "" : Styles.album(n), "nail_name", s(n, "nail_name")));
        }).collect(Collectors.toList()), r.page(), r.size(10)));
    }

    private static JsonElement soldNails(BackendStub.Req r, int kind) {
        JsonObject a = Accounts.myArtist(r.need());
        List<JsonObject> rows = where("nail_orders", x -> is(x, "artist_id", i(a, "id")) && i(x, "status") == 2 && is(x, "kind", kind));
        rows.sort(Comparator.comparing((JsonObject x) -> s(x, "pay_time")).reversed());
        return ok(page(rows.stream().map(x -> {
            JsonObject n = get("nails", i(x, "nail_id"));
            JsonObject shop = get("shops", i(x, "shop_id"));
            double earned = kind == 1 ? d(x, "price") * 0.8
                    : d(x, "price") * 0.8 * where("orders", v -> is(v, "service_id", i(x, "service_id")) && i(v, "status") >= 3)
                    .stream().mapToInt(v -> i(v, "order_count")).sum();
            return o("nail_id", i(x, "nail_id"), "shop_user_avator", s(shop, "shop_logo"), "shop_name", s(shop, "shop_name"),
                    "order_time", s(x, "pay_time"), "goods_name", s(n, "nail_name"), "nail_album", n == null ? "" : Styles.album(n),
                    "order_price", s(x, "price"), "expiry_day", i(x, "day"), "profit", money(earned));
        }).collect(Collectors.toList()), r.page(), r.size(10)));
    }

    /** Shops selling a service made from the nail style; type 1 nearest, 2 most reviewed, 3 cheapest, 4 dearest. */
    private static JsonElement corporateShops(BackendStub.Req r) {
        JsonObject n = passedNail(r.s("nail_id"));
        double lat = num(r.s("latitude"));
        double lng = num(r.s("longitude"));
        List<JsonObject> rows = where("services", x -> is(x, "nail_id", i(n, "id")) && Shops.selling(x)).stream().map(x -> {
            JsonObject shop = get("shops", i(x, "shop_id"));
            double dLat = Math.toRadians(d(shop, "shop_latitude") - lat);
            double dLng = Math.toRadians(d(shop, "shop_longitude") - lng) * Math.cos(Math.toRadians(lat));
            int metres = lat == 0 && lng == 0 ? 0 : (int) (6371000 * Math.sqrt(dLat * dLat + dLng * dLng));
            return o("service_id", s(x, "id"), "service_price", s(x, "service_price"), "shop_id", s(shop, "id"), "shop_name", s(shop, "shop_name"),
                    "shop_address", s(shop, "shop_address"), "shop_logo", s(shop, "shop_logo"), "distance", metres,
                    "reduction", Shops.activity(shop) == null ? 0 : 1, "preferential", Shops.claimable(shop).isEmpty() ? 0 : 1,
                    "remarks", count("remarks", m -> is(m, "service_id", i(x, "id"))));
        }).collect(Collectors.toList());
        int type = r.i("type", 1);
        rows.sort(type == 2 ? Comparator.comparing((JsonObject x) -> -i(x, "remarks")) : type == 3 ? Comparator.comparing((JsonObject x) -> d(x, "service_price"))
                : type == 4 ? Comparator.comparing((JsonObject x) -> -d(x, "service_price")) : Comparator.comparing((JsonObject x) -> i(x, "distance")));
        // The app sends the page number as shop_page_size; five shops to a page.
        JsonObject p = page(rows, Math.max(1, r.i("page", r.i("shop_page_size", 1))), 5);
        return ok(o("total", p.get("last_page"), "data", p.get("data")));
    }
}
