// Stand-in for the app's backend, which can't be had here: answers every endpoint the app calls
// under /admin/api/ with {"code","msg","data"}, keeps its state in memory (seeded from seed.json),
// serves uploaded and seed images and the web pages the app opens. Captchas go to the log; an
// order paid through Alipay becomes paid only when a notice reaches /admin/api/alipayNotify;
// certifications and new works wait for an operator's POST /admin/review (kind, id, pass=1|-1).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStub {
    /** This machine's address that the hosts file gives the backend's name (127.0.0.1 without one). */
    static java.net.InetAddress address() throws IOException {
        try {
            return java.net.InetAddress.getByName("www.mjyj.example");
        } catch (java.net.UnknownHostException e) {
            return java.net.InetAddress.getLoopbackAddress();
        }
    }

    public static final int PORT = 7777;
    public static final String BASE = "http://www.mjyj.example:" + PORT;

    interface Handler {
        JsonElement handle(Req r);
    }

    /** Thrown by a handler: code 0 with a reason, or 10004 for a missing or unknown token. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final Map<String, Handler> API = new HashMap<>();
    private static boolean started;
    private static HttpServer server;

    /** Back to the seed, as a backend freshly started (each test's new install begins here). */
    public static synchronized void reset() {
        Store.load();
    }

    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        Store.load();
        Accounts.register(API);
        Styles.register(API);
        Shops.register(API);
        Orders.register(API);
        final IOException[] error = new IOException[1];
        // Threads inherit the daemon flag, so the server started from here never keeps a JVM alive.
        Thread t = new Thread(() -> {
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress(address(), PORT), 50);
                s.createContext("/", BackendStub::serve);
                s.start();
                server = s;
                System.out.println("[stub] backend listening on " + address().getHostAddress() + ":" + PORT);
            } catch (BindException e) {
                System.out.println("[stub] port " + PORT + " taken: using the backend already running there");
            } catch (IOException e) {
                error[0] = e;
            }
        });
        t.setDaemon(true);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (error[0] != null) {
            throw new IllegalStateException(error[0]);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        if (server != null) {
            Thread.sleep(Long.MAX_VALUE);
        }
    }

    /** One exchange at a time: the server has no executor, so the state needs no locks. */
    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            Req r = new Req(ex);
            if (path.equals("/admin/api/alipayNotify")) {
                send(ex, 200, "text/plain", Orders.notify(r).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/admin/api/")) {
                Handler h = API.get(path.substring("/admin/api/".length()));
                JsonElement out;
                try {
                    out = h == null ? Store.o("code", 0, "msg", "无此接口", "data", null) : h.handle(r);
                } catch (Fail f) {
                    out = Store.o("code", f.code, "msg", f.getMessage(), "data", null);
                }
                send(ex, h == null ? 404 : 200, "application/json; charset=utf-8", json(out));
            } else if (path.equals("/admin/review")) {
                send(ex, 200, "text/plain", Accounts.review(r).getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] file = Store.file(path);
                String page = file == null ? Styles.webPage(path, r) : null;
                if (file != null) {
                    send(ex, 200, Store.mime(file), file);
                } else {
                    send(ex, page == null ? 404 : 200, "text/html; charset=utf-8",
                            (page == null ? "not found" : page).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", json(Store.o("code", 0, "msg", "服务器错误: " + e, "data", null)));
        }
    }

    private static byte[] json(JsonElement e) {
        return Store.GSON.toJson(e).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** One request: its parameters (query, url-encoded or multipart body), files and caller. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        Req(HttpExchange ex) throws IOException {
            form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (body.length > 0) {
                form(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void form(String s) throws IOException {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) {
                    continue;
                }
                String headers = part.substring(0, head);
                String value = part.substring(head + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                String name = attr(headers, "name");
                String filename = attr(headers, "filename");
                byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
                if (filename != null) {
                    files.put(files.size() + "_" + new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), bytes);
                } else if (name != null) {
                    p.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        private static String attr(String headers, String key) {
            Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }

        /** The parameter, or "" when absent. */
        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                throw new Fail(0, "金额格式不正确");
            }
        }

        int page() {
            return Math.max(1, i("page", 1));
        }

        int size(int def) {
            int n = i("page_size", def);
            return n > 0 ? n : def;
        }

        /** The caller, or null for a guest; an unknown token counts as a guest here. */
        JsonObject user() {
            String t = s("token");
            return t.isEmpty() ? null : Store.first("users", u -> t.equals(Store.s(u, "token")));
        }

        /** The caller, where the endpoint needs one. */
        JsonObject need() {
            JsonObject u = user();
            if (u == null) {
                throw new Fail(10004, "请重新登录");
            }
            return u;
        }
    }
}
