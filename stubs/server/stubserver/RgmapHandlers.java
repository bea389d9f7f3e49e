// Stand-in for the app's server (a local replacement, not the real one): the address-area routes
// that rgmap/factory/DataSourceFactory.kt reads (rgmap has no Retrofit ApiService; it calls these
// with OkHttp on the gateway host).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Http.obj;

/** The four levels of the address picker: provinces, a province's cities, a city's regions, a region's towns. */
final class RgmapHandlers {
    private RgmapHandlers() {}

    /**
     * code, name. The level follows from the code: 2 digits + "0000" a province, 4 + "00" a city,
     * 6 digits a region, 9 a town; the parent is the code's prefix.
     */
    static final String[] AREAS = {
            "110000", "北京市", "110100", "北京市", "110101", "东城区", "110101001", "东华门街道", "110101002", "景山街道",
            "110105", "朝阳区", "110105001", "建外街道", "110105017", "三里屯街道",
            "310000", "上海市", "310100", "上海市", "310101", "黄浦区", "310101013", "外滩街道",
            "310115", "浦东新区", "310115005", "陆家嘴街道", "310115009", "花木街道",
            "130000", "河北省", "131000", "廊坊市", "131003", "广阳区", "131003001", "银河北路街道",
            "130100", "石家庄市", "130102", "长安区", "130102001", "建北街道",
            "440000", "广东省", "440100", "广州市", "440106", "天河区", "440106010", "石牌街道",
            "440104", "越秀区", "440104001", "北京街道",
            "440300", "深圳市", "440305", "南山区", "440305007", "粤海街道",
            "330000", "浙江省", "330100", "杭州市", "330106", "西湖区", "330106004", "北山街道",
    };
    static final String[] LEVELS = {"省", "市", "区", "街道"};

    static void register(Http.Routes routes) {
        routes.get("metadata/system/address/provinces", r -> children(0, ""));
        routes.get("metadata/system/address/province/*", r -> children(1, segment(r.path)));
        routes.get("metadata/system/address/city/*", r -> children(2, segment(r.path)));
        routes.get("metadata/system/address/region/*", r -> children(3, segment(r.path)));
    }

    /** The {code} of ".../province/{code}/cities". */
    private static String segment(String path) {
        String[] parts = path.split("/");
        return parts.length > 4 ? parts[4] : "";
    }

    private static int level(String code) {
        return code.length() == 9 ? 3 : code.endsWith("0000") ? 0 : code.endsWith("00") ? 1 : 2;
    }

    /** The areas of this level under parent (every province for level 0), each with its ancestors' codes. */
    private static List<Map<String, Object>> children(int level, String parent) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < AREAS.length; i += 2) {
            String code = AREAS[i];
            if (level(code) != level || level > 0 && !parentOf(code, level).equals(parent)) continue;
            list.add(obj("id", code, "code", code, "name", AREAS[i + 1], "type", String.valueOf(level + 1), "typeName", LEVELS[level],
                    "provinceCode", code.substring(0, 2) + "0000", "cityCode", level >= 1 ? code.substring(0, 4) + "00" : null,
                    "regionCode", level >= 2 ? code.substring(0, 6) : null, "fullName", fullName(code, level)));
        }
        return list;
    }

    private static String parentOf(String code, int level) {
        return switch (level) {
            case 1 -> code.substring(0, 2) + "0000";
            case 2 -> code.substring(0, 4) + "00";
            default -> code.substring(0, 6);
        };
    }

    private static String fullName(String code, int level) {
        StringBuilder s = new StringBuilder();
        for (int l = 1; l <= level; l++) s.append(name(parentOf(code, l)));
        return s.append(name(code)).toString();
    }

    private static String name(String code) {
        for (int i = 0; i < AREAS.length; i += 2) if (AREAS[i].equals(code)) return AREAS[i + 1];
        return "";
    }
}
