/*
 * Holds app-wide constants and mutable static state: API path strings, the server base used to
 * build image and share URLs, tab title arrays for the pager screens, and session fields such as
 * token, user ids, location and city. The non-final statics start empty or false and are shared by
 * every class that reads them, so a value is only present after some code assigns it.
 */
package com.gartetia.mjyj.app;

public class Constants {

    /**
     * api
     */
    public static final String getPhoneCode = "api/getCaptchaAPI";
    public static final String login = "api/loginAPI";
    public static final String resetPassword = "api/resetPasswordAPI";
    public static final String register = "api/registerAPI";
    public static final String getMt = "api/getTabBarNailsAPI";
    public static final String getMtKS = "api/getTabBarNailsStyleAPI";
    public static final String zanNear = "api/zankNearArticleAPI";

    /**
     * url
     */

    public static final String IMG_URL = "http://www.mjyj.example:7777";


    /**
     * 我的底部Title
     */

    public static final String[] MY_BOTTOM_TITLE = {"推荐", "热门", "最新"};

    public static final String[] ZB_TITLE = {"精选", "美甲","美睫","纹绣","微整形"};

    /**
     * 美甲师Title
     */

    public static final String[] MJS_TITLE = {"精选", "美甲大咖", "人气霸主"};

    public static final String[] MJD_STORE_ORDER_TITLE = {"全部", "待服务", "已服务", "查看评价"};

    public static final String[] MJS_STORE_ORDER_TITLE = {"期限购买", "订单购买"};

    /**
     * 用户_我的消费
     */

    public static final String[] USER_ORDER_TITLE = {"全部", "待服务", "待评价", "退款"};

    /**
     * 用户_我的卡卷
     */

    public static final String[] USER_COUPON_TITLE = {"未使用", "已使用", "已过期"};

    /**
     * 用户_我的收藏
     */

    public static final String[] USER_COLLECT = {"美图", "服务"};

    /**
     * 用户_我的关注
     */

    public static final String[] USER_ATTEN = {"美甲师", "美甲店"};

    /**
     * 全局状态变量
     */

    //首次打开APP
    public static final String FIRST_OPEN = "first_open";
    /**
     * A boxed Boolean that starts as false.
     */
    public static Boolean islogin = false;

    /**
     * Sent with the article delete request in the adapter; it stays empty until some code assigns
     * it.
     */
    public static String token = "";
    public static String shop_id = "";
    public static String artist_id = "";
    public static String user_id = "";

    public static String user_nickname = "";

    public static String phone = "";

    //获取当前位置坐标
    public static String getLatitude = "";
    public static String getLongitude = "";

    //当前城市 local_city
    public static String local_city = "";
    //当前城市代码 area_code
    public static String area_code = "";

    public static final int ACTIVITY_MAIN = 0X01;
    /**
     * Passed under the "selet" key when the adapter opens the big-image viewer.
     */
    public static final int ACTIVITY_LISTIEN_HISTORY = 0X02;

    public static String status = "";
    public static String is_bail = "";

    /**
     * Four consecutive codes, 0 through 3.
     */
    public static final int SUBJECTTYPE_ENGLISH = 0;
    public static final int SUBJECTTYPE_MATH = 1;
    public static final int SUBJECTTYPE_LOGIC = 2;
    public static final int SUBJECTTYPE_WRITTING = 3;

}
