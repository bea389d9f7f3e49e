// Stand-in for the app's server (a local replacement, not the real one): routes of common/net/ApiServiceCommon.kt.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static stubserver.Http.fail;
import static stubserver.Http.obj;

final class CommonHandlers {
    private CommonHandlers() {}

    static final String[] AGENTS = {"kefu_001", "kefu_002"};
    static final String[][] GROUPS = {{"ORDER", "订单消息"}, {"PROMOTION", "优惠活动"}, {"SYSTEM", "系统通知"}};
    private static final byte[] SECRET = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    static void register(Http.Routes routes) {
        routes.get("customer-service/external/user/createImgCaptcha", r -> {
            String uuid = UUID.randomUUID().toString();
            String code = r.store.newCaptcha(uuid);
            return obj("image", Base64.getEncoder().encodeToString(Http.png(120, 48, 0x3050A0, code)), "uuid", uuid);
        });
        // needRegister 1: the mobile must belong to an account (log-in, password reset, binding)
        routes.get("customer-service/external/user/sendSms", r -> {
            String mobile = r.need("mobile");
            if (r.num("needRegister", 0) == 1 && r.store.byMobile(mobile) == null) throw fail(-109, "该手机号未注册");
            r.store.sendSms(mobile, r.p("uuid"));
            return obj("mobile", Store.mask(mobile), "expireSeconds", 300);
        });
        routes.post("customer-service/external/user/checkImgCaptcha", r -> {
            r.store.checkCaptcha(r.need("uuid"), r.need("captcha"));
            return obj("uuid", r.p("uuid"), "passed", true);
        });
        routes.get("customer-service/external/user/checkMobileCaptcha", r -> {
            if (!r.store.checkSms(r.need("mobile"), r.need("code"), r.num("isDestroy", 0) == 1)) throw fail(-1, "短信验证码错误或已过期");
            return obj("mobile", Store.mask(r.p("mobile")), "passed", true);
        });
        routes.get("external/version/check", r -> {
            String client = r.p("client_ver", ""), LATEST = r.store.latestVersion;
            boolean skipped = LATEST.equals(r.store.skips.get(r.p("skip_key", "")));
            boolean older = !client.isEmpty() && compare(client, LATEST) < 0, forced = !client.isEmpty() && compare(client, r.store.oldestVersion) < 0;
            Map<String, Object> tips = forced || older && !skipped ? obj("type", forced ? 3 : 1, "message", "新版本 " + LATEST + " 已发布：修复问题，提升体验",
                    "image_url", r.store.img("update-" + LATEST.replace(".", "")), "skip_message", forced ? "" : "暂不更新") : obj("type", 0); // type 0: nothing to offer
            return obj("is_skip", skipped && !forced ? 1 : 0, "source_version", client, "tips", tips, "latest", obj("version", LATEST,
                    "int_version", LATEST.replace(".", ""), "package_url", "", "description", "修复问题，提升体验"));
        });
        routes.post("external/version/skip", r -> {
            String key = r.store.hex(8);
            r.store.skips.put(key, r.need("skip_version"));
            return obj("skip_key", key, "skip_day", "7");
        });
        // the update's package (PlatformUtil.apkDownloadUrl + "V<version>.apk"): the latest version's only, a small zip made here
        routes.get("apk/android/*", r -> {
            String name = "V" + r.store.latestVersion + ".apk";
            if (!r.path.endsWith("/" + name)) return new Http.Raw(404, "text/plain;charset=UTF-8", ("no package /" + r.path).getBytes(StandardCharsets.UTF_8), null);
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("assets/version.txt"));
                zip.write(r.store.latestVersion.getBytes(StandardCharsets.UTF_8));
            }
            return new Http.Raw(200, "application/vnd.android.package-archive", bytes.toByteArray(), null);
        });
        // each member has a fixed customer-service agent; guests get the first
        routes.get("bs-im/account/cs/app", r -> r.userOrNull() == null ? AGENTS[0] : AGENTS[Integer.parseInt(r.user().id) % AGENTS.length]);
        routes.post("bs-im/sig/app", r -> {
            Store.User u = r.user();
            return obj("imUserId", "im_" + u.id, "imUserSig", hmac("im_" + u.id), "userType", "member");
        });
        routes.post("bs-im/account/store/info", r -> {
            Store.Shop s = r.store.shop(r.need("storeCode"));
            if (s == null) throw fail(-1, "店铺不存在");
            return obj("faceUrl", r.store.img("shop-" + s.code().substring(1)), "imAccount", "store_" + s.code(), "nickName", s.name(),
                    "userId", s.code(), "userType", "store");
        });
        routes.post("h5-agent/internal/Shorturi/create", r -> {
            String longUri = r.need("longUri");
            String code = r.store.links.entrySet().stream().filter(e -> e.getValue().equals(longUri)).map(Map.Entry::getKey).findFirst().orElse(null);
            if (code == null) r.store.links.put(code = r.store.hex(3), longUri);
            return r.store.base + "s/" + code;
        });
        routes.get("s/*", r -> {
            String target = r.store.links.get(r.path.substring(2));
            if (target == null) throw fail(-1, "短链接不存在");
            return new Http.Raw(302, null, new byte[0], target);
        });
        routes.get("customer-service/external/customization/getShuttleInfo", r -> {
            Store.User u = r.userOrNull();
            boolean staff = u != null && u.employee;
            return obj("isShow", staff ? "1" : "0", "isSignAgreement", staff ? "1" : "0", "jumpAgreementUrl", staff ? r.store.base + "h5/shuttle" : "",
                    "shuttleStartTime", "2020-01-01", "shuttleEndTime", java.time.LocalDate.now().toString(), "targetDate", "",
                    "shuttleStatus", u != null && u.timeTravel ? "1" : "0", "tipsWord", staff ? "时光飞梭：查看历史价格" : "");
        });
        // the shuttle's agreement (jumpAgreementUrl above)
        routes.get("h5/shuttle", r -> new Http.Raw(200, "text/html;charset=UTF-8",
                "<html><body><h3>时光飞梭服务协议</h3></body></html>".getBytes(StandardCharsets.UTF_8), null));
        routes.post("rss/image/upload", r -> {
            Http.Part file = r.parts.values().stream().filter(p -> p.filename() != null).findFirst()
                    .orElse(r.parts.values().stream().findFirst().orElseThrow(() -> fail(-1, "请选择要上传的图片")));
            String name = file.filename() == null ? "" : file.filename();
            String id = r.store.hex(8) + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg");
            r.store.files.put(id, file);
            return obj("contentType", file.type(), "fileId", id, "filePath", r.store.base + "rss/image/file/" + id,
                    "fileSize", String.valueOf(file.data().length), "uploadStatus", 1);
        });
        routes.get("rss/image/file/*", r -> {
            Http.Part f = r.store.files.get(r.path.substring("rss/image/file/".length()));
            if (f == null) throw fail(-1, "文件不存在");
            return new Http.Raw(200, f.type(), f.data(), null);
        });
        routes.post("bridge/User/updateDeviceToken", r -> {
            Store.User u = r.user();
            u.getuiToken = r.need("getuiToken");
            return obj("accountId", u.id);
        });
        routes.get("bs-msg/msg/app/group", r -> {
            Store.User u = r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] g : GROUPS) {
                int n = u.unread.getOrDefault(g[0], 0);
                out.add(obj("groupCode", g[0], "groupName", g[1], "groupDesc", n > 0 ? "您有" + n + "条未读消息" : "暂无新消息",
                        "icon", r.store.img("msg-" + (out.size() + 1)), "unReadCount", n, "fixed", out.isEmpty() ? 1 : 0, "disturbStatus", u.disturbed.contains(g[0]) ? 1 : 0,
                        "pushStatus", u.pushOff.contains(g[0]) ? 0 : 1, "linkType", "", "linkUrl", ""));
            }
            return out;
        });
        routes.get("bs-msg/msg/app/group/unread", r -> {
            Store.User u = r.userOrNull();
            return u == null ? 0 : u.unread.values().stream().mapToInt(Integer::intValue).sum();
        });
        routes.get("rss/video/getSignature", r -> {
            String original = "uid=" + r.user().id + "&folder=" + r.need("folderName") + "&t=" + System.currentTimeMillis() / 1000 + "&expire=3600";
            return obj("signature", hmac(original) + "." + Base64.getEncoder().encodeToString(original.getBytes(StandardCharsets.UTF_8)));
        });
    }

    /** Compares dotted versions numerically ("1.10" > "1.9"); non-numbers count as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] v, int i) {
        try { return i < v.length ? Integer.parseInt(v[i].replaceAll("\\D.*", "")) : 0; } catch (NumberFormatException e) { return 0; }
    }

    static String hmac(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }
}
