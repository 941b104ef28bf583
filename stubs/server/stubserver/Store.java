// Part of the backend stand-in (see BackendStub): the in-memory state, loaded from seed.json, with
// the JSON helpers the handlers share, and the stored and generated images.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Map<String, List<JsonObject>> T = new HashMap<>();
    static JsonObject seed;
    private static final Map<String, byte[]> FILES = new HashMap<>();
    private static final Set<String> SEED_IMAGES = new HashSet<>();

    private Store() {
    }

    static void load() {
        System.setProperty("java.awt.headless", "true");
        try (InputStreamReader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        relativeTimes(seed);
        JsonObject tables = seed.getAsJsonObject("tables");
        for (Map.Entry<String, JsonElement> e : tables.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
            T.put(e.getKey(), rows);
        }
        collectImages(seed);
        SEED_IMAGES.addAll(Arrays.asList("/Uploads/moren.png", "/Uploads/logo.png", "/Uploads/cover/default.png"));
    }

    /** Seed times written "now-3d" or "now+20d" are taken from today, so the seed never goes stale. */
    private static void relativeTimes(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                if (x.getValue().isJsonPrimitive() && x.getValue().getAsString().matches("now[+-]\\d+d")) {
                    String v = x.getValue().getAsString();
                    x.setValue(new JsonPrimitive(later(Long.parseLong(v.substring(3, v.length() - 1)))));
                } else {
                    relativeTimes(x.getValue());
                }
            }
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(Store::relativeTimes);
        }
    }

    private static void collectImages(JsonElement e) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(x -> collectImages(x.getValue()));
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(Store::collectImages);
        } else if (e.isJsonPrimitive() && e.getAsString().matches("/\\S+\\.(png|jpg|jpeg)")) {
            SEED_IMAGES.add(e.getAsString());
        }
    }

    // ---- tables

    static List<JsonObject> all(String table) {
        return T.computeIfAbsent(table, k -> new ArrayList<>());
    }

    static List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return all(table).stream().filter(p).collect(Collectors.toList());
    }

    static JsonObject first(String table, Predicate<JsonObject> p) {
        return all(table).stream().filter(p).findFirst().orElse(null);
    }

    static JsonObject get(String table, Object id) {
        String key = String.valueOf(id);
        return key.isEmpty() ? null : first(table, r -> s(r, "id").equals(key));
    }

    /** The row, or a refusal with the given reason. */
    static JsonObject must(String table, Object id, String missing) {
        JsonObject r = get(table, id);
        if (r == null) {
            throw new BackendStub.Fail(0, missing);
        }
        return r;
    }

    static JsonObject add(String table, JsonObject row) {
        if (!row.has("id")) {
            row.addProperty("id", all(table).stream().mapToInt(r -> i(r, "id")).max().orElse(0) + 1);
        }
        all(table).add(row);
        return row;
    }

    static int count(String table, Predicate<JsonObject> p) {
        return (int) all(table).stream().filter(p).count();
    }

    // ---- values

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            o.add((String) kv[k], j(kv[k + 1]));
        }
        return o;
    }

    static JsonElement j(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            ((Collection<?>) v).forEach(x -> a.add(j(x)));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static double d(JsonObject o, String k) {
        return num(s(o, k));
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean is(JsonObject o, String k, Object v) {
        return s(o, k).equals(String.valueOf(v));
    }

    static List<String> list(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e != null && e.isJsonArray()) {
            List<String> out = new ArrayList<>();
            e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
            return out;
        }
        return split(s(o, k));
    }

    /** The items of a comma (or space) separated list. */
    static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        for (String x : s.split("[,\\s]+")) {
            if (!x.isEmpty()) {
                out.add(x);
            }
        }
        return out;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static JsonObject ok(Object data) {
        return ok("", data);
    }

    static JsonObject ok(String msg, Object data) {
        return o("code", 1, "msg", msg, "data", data);
    }

    static BackendStub.Fail fail(String msg) {
        return new BackendStub.Fail(0, msg);
    }

    /** A page in the shape the app reads: current_page, last_page, total, per_page, data. */
    static JsonObject page(List<? extends JsonElement> rows, int page, int size) {
        int last = Math.max(1, (rows.size() + size - 1) / size);
        List<JsonElement> data = new ArrayList<>();
        for (int k = (page - 1) * size; k < Math.min(rows.size(), page * size); k++) {
            data.add(rows.get(k));
        }
        return o("current_page", page, "last_page", last, "per_page", size, "total", rows.size(), "data", data);
    }

    // ---- time

    static final String FMT = "yyyy-MM-dd HH:mm:ss";

    static String now() {
        return new SimpleDateFormat(FMT).format(new Date());
    }

    static String later(long days) {
        return new SimpleDateFormat(FMT).format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** Milliseconds of a "yyyy-MM-dd[ HH:mm[:ss]]" (or "yyyy.MM.dd", "yyyy年MM月dd日") text; 0 when it isn't one. */
    static long ms(String t) {
        String x = t.trim().replaceAll("[./年月]", "-").replace("日", "");
        for (String f : new String[]{FMT, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(f).parse(x).getTime();
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        return 0;
    }

    static boolean today(String t) {
        return t.startsWith(now().substring(0, 10));
    }

    /** 0 running, -1 not begun, 1 over, by start and end texts ("0" or "" end never). */
    static int exceed(JsonObject o) {
        long now = System.currentTimeMillis();
        long start = ms(s(o, "start_time"));
        long end = ms(s(o, "end_time"));
        if (end > 0 && s(o, "end_time").length() <= 10) {
            end += 86399999L;
        }
        return start > now ? -1 : end > 0 && end < now ? 1 : 0;
    }

    // ---- images

    static String upload(String name, byte[] bytes) {
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".png";
        String path = "/Uploads/" + now().substring(0, 10).replace("-", "") + "/" + (FILES.size() + 1) + ext;
        FILES.put(path, bytes);
        return path;
    }

    static byte[] file(String path) {
        byte[] f = FILES.get(path);
        if (f == null && path.startsWith("/qrcode/")) {
            f = Orders.qr(path.substring(8).replace(".png", ""));
        }
        if (f == null && SEED_IMAGES.contains(path)) {
            f = png(new Color(Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.9f)), 160, 160);
        }
        return f;
    }

    static byte[] png(Color c, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        return write(img);
    }

    static byte[] write(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static String mime(byte[] f) {
        if (f.length > 3 && (f[0] & 0xff) == 0xff && (f[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        } else if (f.length > 3 && f[0] == 'G' && f[1] == 'I' && f[2] == 'F') {
            return "image/gif";
        } else if (f.length > 3 && (f[0] & 0xff) == 0x89 && f[1] == 'P') {
            return "image/png";
        }
        return "application/octet-stream";
    }
}
