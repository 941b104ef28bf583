// Part of the AMap stand-in, no AMap class: AMap resolves places on its servers, which can't be
// reached here, so the stand-in resolves them from this small table of major cities (name,
// province, city code, area code, latitude, longitude).
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

public final class CityTable {

    public static final int NAME = 0, PROVINCE = 1, CITY_CODE = 2, AD_CODE = 3, LAT = 4, LON = 5;

    private static final String[][] ROWS = {
            {"北京市", "北京市", "010", "110100", "39.9042", "116.4074"},
            {"上海市", "上海市", "021", "310100", "31.2304", "121.4737"},
            {"天津市", "天津市", "022", "120100", "39.0842", "117.2010"},
            {"重庆市", "重庆市", "023", "500100", "29.5630", "106.5516"},
            {"广州市", "广东省", "020", "440100", "23.1291", "113.2644"},
            {"深圳市", "广东省", "0755", "440300", "22.5431", "114.0579"},
            {"杭州市", "浙江省", "0571", "330100", "30.2741", "120.1551"},
            {"南京市", "江苏省", "025", "320100", "32.0603", "118.7969"},
            {"苏州市", "江苏省", "0512", "320500", "31.2990", "120.5853"},
            {"武汉市", "湖北省", "027", "420100", "30.5928", "114.3055"},
            {"成都市", "四川省", "028", "510100", "30.5728", "104.0668"},
            {"西安市", "陕西省", "029", "610100", "34.3416", "108.9398"},
            {"长沙市", "湖南省", "0731", "430100", "28.2282", "112.9388"},
            {"郑州市", "河南省", "0371", "410100", "34.7466", "113.6254"},
            {"沈阳市", "辽宁省", "024", "210100", "41.8057", "123.4315"},
            {"青岛市", "山东省", "0532", "370200", "36.0671", "120.3826"},
            {"厦门市", "福建省", "0592", "350200", "24.4798", "118.0894"},
            {"昆明市", "云南省", "0871", "530100", "25.0389", "102.7183"}};

    /** The city nearest to the point, or null for a point outside China's bounds. */
    public static String[] nearest(double latitude, double longitude) {
        if (latitude < 18 || latitude > 54 || longitude < 73 || longitude > 135) {
            return null;
        }
        String[] best = null;
        double bestDistance = Double.MAX_VALUE;
        for (String[] row : ROWS) {
            double dLat = Double.parseDouble(row[LAT]) - latitude;
            double dLon = (Double.parseDouble(row[LON]) - longitude) * Math.cos(Math.toRadians(latitude));
            double distance = dLat * dLat + dLon * dLon;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = row;
            }
        }
        return best;
    }

    /** The cities a name or address names: "杭州", "杭州市" and "杭州市西湖区…" all give 杭州市. */
    public static List<String[]> find(String name) {
        List<String[]> found = new ArrayList<>();
        String query = name == null ? "" : name.trim();
        for (String[] row : ROWS) {
            String shortName = row[NAME].substring(0, row[NAME].length() - 1);
            if (!query.isEmpty() && (query.contains(shortName) || row[NAME].startsWith(query))) {
                found.add(row);
            }
        }
        return found;
    }
}
