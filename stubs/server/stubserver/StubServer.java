// Stand-in for the app's server: a small local replacement (not the real one) answering the app's Retrofit services.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers every host of the app on one port, routing by path only. Data routes answer
 * {@code {"code":200,"message":"success","data":...}}; errors keep HTTP 200 with their own code; an unknown path is HTTP 404 (a picture's: a placeholder PNG).
 */
public final class StubServer {
    /** RSA public key (X.509, Base64) the app must encrypt log-in passwords with (its cache's PublicKey). */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC4TZFXfOcI9bpJk23o1mPtwZEpbEDfiwEwqNtIu5IW1kLxUEMMUnEup5464xGXT0C4"
            + "gC3W9+Xxj8ot93wN96e7rbgYSfHZEXoINnNcyFjFPM+A70NRiObFW51vjuwIH0GbDsP8ZHUJi7a6NwKai7pSHmY5I5eDAFH+mQqwXIsmYQIDAQAB";
    /** Its private half (PKCS#8, Base64): a throwaway test key made for this stand-in, guarding nothing. */
    static final String PRIVATE_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBALhNkVd85wj1ukmTbejWY+3BkSlsQN+LATCo20i7khbWQvFQQwxScS6nnjrj"
            + "EZdPQLiALdb35fGPyi33fA33p7utuBhJ8dkRegg2c1zIWMU8z4DvQ1GI5sVbnW+O7AgfQZsOw/xkdQmLtro3ApqLulIeZjkjl4MAUf6ZCrBciyZhAgMBAAECgYAUhFC6vDp9TTBI"
            + "wohzaXJvDvkESHshp412skV/Ckp6ulgcxFeXxpG3pOHrd52yChjlW8zpPRLfBP0iiDDKM+37DooCEdOU3XQXmmgk64dI/Vb2lJKRt6/vlCXLIockLS3F1KyGBT80VBZ1BKrMEWQi"
            + "H1WQBTphHI78PKM25ffqFQJBAM/QHUq2MEx/SycyClWlEVgDZGTOHurZXtkqgp3RY6d89rWxx5A3pHto8H5Urt3gnmOVo5TT+j4vfNV6Hr9Pz+8CQQDjCeP1+FJs0yrfJRZLBTtr"
            + "/4UojagQZbABz2NAcWrCENIQuld7YsGkeF75rtec9CQysOLX6ThM+tb5Wj5RQh6vAkAFWj7m5bpovf6Zi9hoTFAeDDhRwF1bfy3KOiYTGomOjtFr7KBPPp+l7hYDqvq2DEsIFZqZ"
            + "Ary3TVHRzcts8glRAkEAu4Zozrpbwl0s1QD6B977dLmpz5Qpk9mZ5fTZAtprFn30NDLlnRk13lY6BDtBBfe1ilUGGNYeVZ7+PxklzdIyKwJAagx1+Z0txu7GG2ZwBli9TdoGcAAm"
            + "9/rlGxE0mN1wtwx71WqN4FwSbsNneJbtyGasgfgbJmddUX4f6KvB2UZ4wA==";

    /** One handler file per ApiService interface; a new file adds its register method here. */
    static final List<Consumer<Http.Routes>> MODULES = List.of(CommonHandlers::register, UserHandlers::register,
            CouponHandlers::register, ConfigHandlers::register, MainHandlers::register, RgmapHandlers::register, LiveHandlers::register,
            PayHandlers::register, PaySuccessHandlers::register, DepositHandlers::register,
            CartHandlers::register, SearchHandlers::register, CouponCenterHandlers::register, MessageHandlers::register,
            UserInfoHandlers::register, AssetHandlers::register, AttentionHandlers::register, BankHandlers::register, UserAddressHandlers::register, InvoiceHandlers::register, UserMoreHandlers::register, UserToolsHandlers::register, UserPayHandlers::register,
            BrandHandlers::register, GoodsHandlers::register, OrderHandlers::register, StoreHandlers::register,
            ShopStartHandlers::register, ShopUserHandlers::register, ShopGoodsHandlers::register, ShopOrderHandlers::register);

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Any other picture's path: a picture file's ending, or one with an image service's "!" options after it. */
    private static final Pattern PICTURE = Pattern.compile("(?i).*\\.(png|jpe?g|gif|webp|bmp)(!.*)?");

    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    private final Http.Routes routes = new Http.Routes();
    private final Store store;
    private final AtomicInteger busy = new AtomicInteger();
    private volatile long lastDone = System.nanoTime() - 1_000_000_000L;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store("http://127.0.0.1:" + port() + "/");
        MODULES.forEach(m -> m.accept(routes));
        // the pictures the data names (goods, banners, icons): a plain PNG each, coloured by name; a banner is a wide strip.
        // A price panel's band (heap-*, 1080x180 on the phone) and a home card's title (title-*, 1080x540) are plain deep-red
        // strips of the band's shape, under the panel's white words.
        routes.get("img/*", r -> {
            boolean banner = r.path.startsWith("img/banner"), heap = r.path.startsWith("img/heap-");
            if (heap || r.path.startsWith("img/title-"))
                return new Http.Raw(200, "image/png", Http.png(720, heap ? 120 : 360, 0x802030 + (r.path.hashCode() & 0x3F0F0F), ""), null);
            return new Http.Raw(200, "image/png",
                    Http.png(banner ? 720 : 240, banner ? 120 : 240, 0x406080 + (r.path.hashCode() & 0x3F3F3F), r.path.substring(4)), null);
        });
        server.createContext("/", this::serve);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts on 127.0.0.1:{@code port} (0 = any free port), data freshly seeded. */
    private static StubServer shared;

    /**
     * One server for the whole test run, started on a free port the first time and left running,
     * with the app's settings (the system properties elvatro.server and elvatro.publicKey)
     * pointed at it and its key: the app builds its
     * HTTP client once, on that address.
     */
    public static synchronized StubServer shared() {
        if (shared == null) {
            shared = start(0);
            System.setProperty("elvatro.server", "http://127.0.0.1:" + shared.port() + "/");
            System.setProperty("elvatro.publicKey", PUBLIC_KEY);
        } else {
            shared.awaitQuiet();
        }
        return shared;
    }

    /**
     * Waits (2 s at most) until no request is being answered and none ended in the last 150 ms. Tests get the server
     * as they start, so an earlier test's requests still on the way can't answer into this one (the app drops its
     * token on any "token expired" answer, even one to a request sent before this test signed in).
     */
    private void awaitQuiet() {
        long end = System.nanoTime() + 2_000_000_000L;
        while (System.nanoTime() < end && (busy.get() > 0 || System.nanoTime() - lastDone < 150_000_000L)) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public Store store() { return store; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            String path = Http.Routes.strip(ex.getRequestURI().getPath());
            Http.Handler h = routes.find(ex.getRequestMethod(), path);
            if (h == null && ex.getRequestMethod().equals("GET") && PICTURE.matcher(path).matches())
                h = r -> new Http.Raw(200, "image/png", Http.png(64, 64, 0xE0E0E0, ""), null); // a small plain placeholder
            if (h == null) {
                send(ex, 404, "text/plain;charset=UTF-8", ("no route for " + ex.getRequestMethod() + " /" + path).getBytes(UTF_8), null);
                return;
            }
            Object data;
            int code = 200;
            String message = "success";
            try {
                Http.Req req = new Http.Req(ex, path, store);
                synchronized (store) { // the store is changed by one request at a time
                    data = h.handle(req);
                }
            } catch (Http.Fail f) {
                data = null;
                code = f.code;
                message = f.getMessage();
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, "application/json;charset=UTF-8", envelope(500, "server error: " + e, null), null);
                return;
            }
            if (data instanceof Http.Raw raw) send(ex, raw.status(), raw.type(), raw.body(), raw.location());
            else send(ex, 200, "application/json;charset=UTF-8", envelope(code, message, data), null);
        } finally {
            ex.close();
            lastDone = System.nanoTime();
            busy.decrementAndGet();
        }
    }

    private static byte[] envelope(int code, String message, Object data) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("message", message);
        env.addProperty("msg", message); // the shop's older api (v0.x paths) reads its text as msg
        if (data != null) env.add("data", GSON.toJsonTree(data));
        return GSON.toJson(env).getBytes(UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body, String location) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        if (location != null) ex.getResponseHeaders().set("Location", location);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    /** Runs on 127.0.0.1 at the port of system property stub.port (default 8090) until killed. */
    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(Integer.getInteger("stub.port", 8090));
        System.out.println("stand-in server on http://127.0.0.1:" + s.port() + "/  (SMS codes are printed here)");
        Thread.currentThread().join();
    }
}
