// Stand-in for the app's server (a local replacement, not the real one): route table, request parsing, small helpers.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class Http {
    private Http() {}

    /** One endpoint. Returns the envelope's data (Map, List, String, number), a {@link Raw} answer, or throws {@link Fail}. */
    public interface Handler { Object handle(Req r) throws Exception; }

    /** The one router table: "METHOD path" (the Retrofit annotation's path, no leading slash) to its handler. */
    public static final class Routes {
        final Map<String, Handler> table = new LinkedHashMap<>();

        public void get(String path, Handler h) { add("GET", path, h); }
        public void post(String path, Handler h) { add("POST", path, h); }

        /** A path ending in "/*" answers every path below it. */
        public void add(String method, String path, Handler h) {
            String key = method + " " + strip(path);
            if (table.putIfAbsent(key, h) != null) throw new IllegalStateException("route registered twice: " + key);
        }

        Handler find(String method, String path) {
            Handler h = table.get(method + " " + path);
            for (int i = path.lastIndexOf('/'); h == null && i > 0; i = path.lastIndexOf('/', i - 1))
                h = table.get(method + " " + path.substring(0, i) + "/*");
            return h;
        }

        static String strip(String p) { return p.startsWith("/") ? p.substring(1) : p; }
    }

    /** An error answer: the envelope carries this code and message instead of data. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String message) { super(message, null, false, false); this.code = code; }
    }

    public static Fail fail(int code, String message) { return new Fail(code, message); }

    /** A non-envelope answer (files, images, redirects). */
    public record Raw(int status, String type, byte[] body, String location) {}

    /** A multipart part as sent by Retrofit's @Part/@PartMap. */
    public record Part(String name, String filename, String type, byte[] data) {}

    /** One request: @Query values, @Field/@Part form values, @Body JSON, and the token (Bearer, or bare as the shop sends it). */
    public static final class Req {
        public final String method, path, token;
        public final Store store;
        final Map<String, String> query = new HashMap<>(), form = new HashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        JsonObject json;

        Req(HttpExchange ex, String path, Store store) throws IOException {
            this.method = ex.getRequestMethod();
            this.path = path;
            this.store = store;
            decodeForm(ex.getRequestURI().getRawQuery(), query);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
            String text = new String(body, UTF_8).trim();
            if (type.startsWith("multipart/") && type.contains("boundary=")) decodeParts(body, type);
            else if (text.startsWith("{")) json = JsonParser.parseString(text).getAsJsonObject();
            else decodeForm(text, form);
            String auth = Objects.toString(ex.getRequestHeaders().getFirst("Authorization"), "");
            token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
        }

        /** A parameter by name from the query, the form or the JSON body; null when absent. */
        public String p(String name) {
            String v = query.containsKey(name) ? query.get(name) : form.get(name);
            if (v == null && json != null && json.has(name)) {
                JsonElement e = json.get(name);
                v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return v;
        }

        public String p(String name, String orElse) { String v = p(name); return v == null || v.isEmpty() ? orElse : v; }

        public String need(String name) {
            String v = p(name);
            if (v == null || v.isBlank()) throw fail(-1, "缺少参数 " + name);
            return v.trim();
        }

        public int num(String name, int orElse) {
            try { return Integer.parseInt(p(name, "").trim()); } catch (NumberFormatException e) { return orElse; }
        }

        /** The signed-in user, or null for a guest (no or unknown token). */
        public Store.User userOrNull() { return store.userByToken(token); }

        /** The signed-in user; -401 (the app's "token expired") otherwise. */
        public Store.User user() {
            Store.User u = userOrNull();
            if (u == null) throw fail(-401, "登录已失效，请重新登录");
            return u;
        }

        static void decodeForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
                into.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
            }
        }

        private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\""),
                TYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

        private void decodeParts(byte[] body, String type) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
            String all = new String(body, ISO_8859_1); // one char per byte, so offsets stay byte offsets
            for (String chunk : all.split(Pattern.quote(boundary))) {
                if (chunk.startsWith("--") || chunk.isBlank()) continue;
                int h = chunk.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = new String(chunk.substring(0, h).getBytes(ISO_8859_1), UTF_8);
                String data = chunk.substring(h + 4, chunk.endsWith("\r\n") ? chunk.length() - 2 : chunk.length());
                Matcher n = NAME.matcher(head), f = FILE.matcher(head), t = TYPE.matcher(head);
                Part part = new Part(n.find() ? n.group(1) : "", f.find() ? f.group(1) : null, t.find() ? t.group(1) : "application/octet-stream",
                        data.getBytes(ISO_8859_1));
                parts.put(part.name(), part);
                if (part.filename() == null) form.put(part.name(), new String(part.data(), UTF_8));
            }
        }
    }

    /** A JSON object from key, value pairs, in order. */
    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    /** A PNG of one colour with the digits of {@code label} drawn in a block font (no fonts needed). */
    public static byte[] png(int w, int h, int rgb, String label) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        String digits = label.replaceAll("\\D", "");
        int cell = Math.max(1, Math.min(h / 7, w / Math.max(1, digits.length() * 4 + 1)));
        int x0 = (w - (digits.length() * 4 - 1) * cell) / 2, y0 = (h - 5 * cell) / 2;
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int gx = x - x0, gy = y - y0, d = gx < 0 ? -1 : gx / cell / 4;
                boolean on = gy >= 0 && gy < 5 * cell && d >= 0 && d < digits.length() && gx / cell % 4 < 3
                        && DIGITS[digits.charAt(d) - '0'].charAt(gy / cell * 3 + gx / cell % 4) == '1';
                img.setRGB(x, y, on ? 0xFFFFFF : rgb);
            }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
