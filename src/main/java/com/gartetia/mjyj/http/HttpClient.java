/*
 * Describes the app's HTTP API to Retrofit: each abstract method maps one server path under api/
 * to a POST request. Retrofit turns the method's arguments into that request and delivers the
 * reply through an RxJava Observable. Most calls pass every argument as a URL query parameter, so
 * even these POSTs carry their data in the query string rather than in a form body; only the
 * upload methods build multipart bodies. Builder.getMJYJServer is the entry point that obtains an
 * implementation from the shared HttpUtils instance. The interface keeps no state: session tokens,
 * page numbers and ids are passed again on each call.
 */
package com.gartetia.mjyj.http;

import com.gartetia.mjyj.bean.AdBean;
import com.gartetia.mjyj.bean.AdBeans;
import com.gartetia.mjyj.bean.ArticleDetailBean;
import com.gartetia.mjyj.bean.ArtistFailedNaiBean;
import com.gartetia.mjyj.bean.BillBean;
import com.gartetia.mjyj.bean.CollectBean;
import com.gartetia.mjyj.bean.CollectionBean;
import com.gartetia.mjyj.bean.CorporateShopBean;
import com.gartetia.mjyj.bean.GetMoneyBean;
import com.gartetia.mjyj.bean.GoodSorderBean;
import com.gartetia.mjyj.bean.LoginBean;
import com.gartetia.mjyj.bean.MJDBean;
import com.gartetia.mjyj.bean.MJDManageStyleBean;
import com.gartetia.mjyj.bean.MJSBean;
import com.gartetia.mjyj.bean.MJSQXBean;
import com.gartetia.mjyj.bean.MTBean;
import com.gartetia.mjyj.bean.ManjianBean;
import com.gartetia.mjyj.bean.MessageBean;
import com.gartetia.mjyj.bean.MjdCouponBean;
import com.gartetia.mjyj.bean.MjdDeailBean;
import com.gartetia.mjyj.bean.MjsArtistFocusBean;
import com.gartetia.mjyj.bean.MjsDeailBean;
import com.gartetia.mjyj.bean.MjsOrderBean;
import com.gartetia.mjyj.bean.MjsStyleBean;
import com.gartetia.mjyj.bean.MtksInfo;
import com.gartetia.mjyj.bean.MyAttentionBean;
import com.gartetia.mjyj.bean.MyAttentionShopBean;
import com.gartetia.mjyj.bean.MyFansBean;
import com.gartetia.mjyj.bean.MyInfoBean;
import com.gartetia.mjyj.bean.QbflBean;
import com.gartetia.mjyj.bean.QrCodeBean;
import com.gartetia.mjyj.bean.QuanBean;
import com.gartetia.mjyj.bean.ReviseFbfwBean;
import com.gartetia.mjyj.bean.ScanInfo;
import com.gartetia.mjyj.bean.SearchBean;
import com.gartetia.mjyj.bean.ServiceOrderBean;
import com.gartetia.mjyj.bean.ServiceRemarksBean;
import com.gartetia.mjyj.bean.ShopArtistBean;
import com.gartetia.mjyj.bean.ShopCommentBean;
import com.gartetia.mjyj.bean.ShopMjsBean;
import com.gartetia.mjyj.bean.ShopOrderBean;
import com.gartetia.mjyj.bean.ShopServiceBean;
import com.gartetia.mjyj.bean.SnOrderBean;
import com.gartetia.mjyj.bean.UserOrderBean;
import com.gartetia.mjyj.bean.YetBuyStyleBean;
import com.gartetia.mjyj.bean.ZBDataBean;
import com.example.http.HttpUtils;
import com.example.http.rx.HttpResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface HttpClient {
    /**
     * A class nested in an interface is implicitly public and static, so Builder is used without
     * an instance and only holds the factory method below. It has no fields, so nothing is kept
     * here from one call to the next.
     */
    class Builder {
        /**
         * Returns the HttpClient implementation that HttpUtils.getInstance() builds for this
         * interface. The base URL, converters and call adapter come from that HttpUtils setup. The
         * methods below depend on that setup: a JSON converter that can produce JsonObject,
         * JsonArray and HttpResponse beans, and an RxJava call adapter for the Observable return
         * type. Without these, Retrofit rejects a method the first time it is used.
         */
        public static HttpClient getMJYJServer() {
            // Passing HttpClient.class lets Retrofit read this interface's annotations and build
            // each request from the @POST path and the parameter annotations. With Retrofit's
            // RxJava adapter, calling a method only builds the Observable; the request goes out
            // when something subscribes. It is sent once per subscription, so subscribing twice to
            // the same Observable sends the request twice, which matters for non-idempotent calls
            // such as withdrawalAPI or submitNailOrderAPI.
            return HttpUtils.getInstance().getMJYJServer(HttpClient.class);
        }
    }

    //    注册
    @POST("api/registerAPI")
    Observable<HttpResponse<Object>> doRegister(@Query("phone_number") String phone_number, @Query("captcha") String captcha, @Query("user_pwd") String user_pwd);

    //    登录
    @POST("api/loginAPI")
    Observable<HttpResponse<LoginBean>> doLogin(@Query("user_phone") String user_phone, @Query("user_pwd") String user_pwd);

    //    重置密码
    @POST("api/resetPasswordAPI")
    Observable<HttpResponse<Object>> forgetPassWord(@Query("phone") String phone, @Query("captcha") String captcha, @Query("pwd") String pwd);

    //    获取Ad
    @POST("api/showAd")
    Observable<HttpResponse<AdBeans>> getshowAd();

    //    获取验证码
    @POST("api/getCaptchaAPI")
    Observable<HttpResponse<Object>> getCode(@Query("phone_number") String phone, @Query("captcha_type") String captcha_type);

    //    发布店铺活动
    @POST("api/sendShopActivityAPI")
    Observable<HttpResponse<Object>> getsendShopActivityAPI(@Query("token") String token, @Query("shop_id") String shop_id, @Query("name") String name,
                                                            @Query("price") String price, @Query("start_time") String start_time, @Query("end_time") String end_time,
                                                            @Query("allow") String allow);

    //    服务 发布优惠券
    @POST("api/shopIssuedCouponsAPI")
    Observable<HttpResponse<Object>> getshopIssuedCouponsAPI(@Query("token") String token, @Query("shop_id") String shop_id, @Query("name") String name, @Query("price") String price,
                                                             @Query("condition") String condition, @Query("start_time") String start_time, @Query("end_time") String end_time,
                                                             @Query("create_num") String create_num, @Query("limit_num") String limit_num, @Query("allow") String allow);

    //    用户关注美甲师
    @POST("api/userArtistFocusAPI")
    Observable<HttpResponse<MjsArtistFocusBean>> getArtistFocus(@Query("artist_id") String artist_id, @Query("page_size") String page_size, @Query("token") String token, @Query("page") String page);

    //    查看美甲师未通过审核的美甲
    @POST("api/showArtistFailedNailAPI")
    Observable<HttpResponse<ArtistFailedNaiBean>> getArtistFailedNail(@Query("token") String token, @Query("artist_id") String artist_id, @Query("nail_id") String nail_id);

    //    我领取的优惠券
    @POST("api/myGetUserCoupons")
    Observable<HttpResponse<QuanBean>> getmyGetUserCoupons(@Query("token") String token, @Query("oper") String oper, @Query("page") int page);


    //    文章详情
    @POST("api/getArticleDetailsAPI")
    Observable<HttpResponse<ArticleDetailBean>> getArticleDetailData(@Query("article_id") int article_id, @Query("token") String token, @Query("page") int page);

    //    文章列表
    @POST("api/getTabBarArticlesAPI")
    Observable<HttpResponse<ZBDataBean>> getArticles(@Query("article_type") String article_type, @Query("page_size") String page_size, @Query("content") String content, @Query("page") int page);

    //    个人信息
    @POST("api/personalInfoAPI")
    Observable<JsonObject> personalInfoAPI(@Query("token") String token);

    //    个人信息 更改信息
    @POST("api/editArtistInfoAPI")
    Observable<JsonObject> getEditArtistInfoAPI(@Query("token") String token, @Query("artist_info") String artist_info, @Query("artist_id") String artist_id);

    //    美甲师可添加的门店列表
    @POST("api/artistAddShopListAPI")
    Observable<JsonObject> artistAddShopInfo(@Query("token") String token, @Query("artist_id") String artist_id);

    //    门店 申请加入门店
    @POST("api/applyForShopArtistAPI")
    Observable<JsonObject> applyForShopArtistAPI(@Query("token") String token, @Query("artist_id") String artist_id, @Query("shop_id") String shop_id);

    //    获取订单支付码
    @POST("api/getPayCodeAPI")
    Observable<HttpResponse<QrCodeBean>> getPayCode(@Query("token") String token, @Query("order_sn") String order_sn);

    //    获取个人信息
    @POST("api/myInfo")
    Observable<HttpResponse<MyInfoBean>> getInfoData(@Query("token") String token);

    //    修改个人信息
    @POST("api/editUserInfoAPI")
    Observable<HttpResponse<Object>> updateInfo(@Query("token") String token, @Query("user_avator") String user_avator, @Query("user_nickname") String user_nickname, @Query("type") String type);

    //    我的余额
    @POST("api/balanceAPI")
    Observable<JsonObject> getBalanceData(@Query("token") String token, @Query("user_type") String user_type);

    //    提现列表
    @POST("api/withdrawalListAPI")
    Observable<HttpResponse<GetMoneyBean>> withdrawalListAPI(@Query("page_size") String page_size, @Query("token") String token, @Query("type") String type, @Query("state") int state, @Query("page") int page);

    //    提交提现申请
    @POST("api/withdrawalAPI")
    Observable<JsonObject> getMoney(@Query("token") String token, @Query("type") String type, @Query("price") Double price, @Query("withdraw_account") String withdraw_account);


    //    艺术家、美容院账单列表
    @POST("api/billListAPI")
    Observable<HttpResponse<BillBean>> getBillData(@Query("page_size") String page_size, @Query("token") String token, @Query("bill_type") String bill_type, @Query("type") int type, @Query("page") int page);

    //    获取优惠卷列表
    @POST("api/getUserCouponsListAPI")
    Observable<JsonObject> getCouponData(@Query("token") String token);

    //    意见反馈
    @POST("api/feedbackAPI")
    Observable<HttpResponse<Object>> feedback(@Query("token") String token, @Query("content") String content, @Query("email") String email);

    //    用户评论服务
    @POST("api/userEvaluateServiceAPI")
    Observable<JsonObject> commentService(@Query("token") String token, @Query("imgs") String imgs, @Query("service_level") String service_level,
                                          @Query("shop_level") String shop_level, @Query("skill_level") String skill_level,
                                          @Query("remark_level") String remark_level, @Query("remark_content") String remark_content, @Query("order_sn") String order_sn);

    //    删除个人发布的文章
    @POST("api/delMyArticleAPI")
    Observable<JsonObject> delMyArticleAPI(@Query("token") String token, @Query("presenter_type") int presenter_type, @Query("presenter_id") int presenter_id, @Query("article_id") int article_id);

    //    提交申请入驻
    @POST("api/registerNailArtistAPI")
    Observable<HttpResponse<String>> applyMjs(@QueryMap Map<String, String> params);

    //    提交申请入驻第二步
    @POST("api/completeInfo")
    Observable<HttpResponse<String>> applyMjs2(@QueryMap Map<String, String> params);


    // 我的订单
    @POST("api/userOrdersInfoAPI")
    Observable<HttpResponse<UserOrderBean>> getUserOrderData(@Query("order_type") String order_type, @Query("token") String token, @Query("page") int page);

    // 删除我的订单
    @POST("api/userDeleteOrderAPI")
    Observable<HttpResponse<Object>> deleteUserOrder(@Query("token") String token, @Query("order_sn") String order_sn);

    //    我的收藏
    @POST("api/getUserCollectionAPI")
    Observable<HttpResponse<CollectBean>> getCollectData(@Query("token") String token, @Query("collect_type") String collect_type, @Query("page_size") String page_size, @Query("page") int page);

    // 取消收藏/点赞
    @POST("api/cancelCollectionAPI")
    Observable<JsonObject> deleteCollect(@Query("token") String token, @Query("collected_ids") String collected_ids, @Query("collected_type") String collected_type);

    // 我的粉丝
    @POST("api/getUserFansAPI")
    Observable<HttpResponse<MyFansBean>> getFansData(@Query("token") String token, @Query("page_size") String page_size, @Query("page") int page);

    //    我的收藏 搜索
    @POST("api/searchCollectionAPI")
    Observable<HttpResponse<CollectionBean>> getsearchCollectionAPI(@Query("token") String token, @Query("search_key") String search_key, @Query("search_type") String search_type, @Query("page_size") String page_size, @Query("page") int page);

    //    全局搜索
    @POST("api/getSearchGlobalsOriginalAPI")
    Observable<HttpResponse<SearchBean>> getSearch(@Query("keywords") String keywords, @Query("type") int type);


    //    点赞 点赞美图
    @POST("api/zankNailAPI")
    Observable<HttpResponse<Object>> getDianzanData(@Query("token") String token, @Query("nail_id") String nail_id);

    //    修改密码
    @POST("api/editPwdAPI")
    Observable<HttpResponse<Object>> updatePassWord(@Query("token") String token, @Query("old_pwd") String old_pwd, @Query("new_pwd") String new_pwd);

    //    美甲师详情
    @POST("api/getArtistDetailsAPI")
    Observable<HttpResponse<MJSQXBean>> getMjsQxData(@Query("artist_id") String artist_id, @Query("page_size") String page_size, @Query("token") String token, @Query("page") String page);

    //    美图列表 标签美图
    @POST("api/getTabBarNailsAPI")
    Observable<HttpResponse<MTBean>> getMtmkData(@Query("bar_type") int bar_type, @Query("page_size") String page_size, @Query("type") String type, @Query("materials") String materials, @Query("color") String color, @Query("token") String token, @Query("page") int page);

    //    美图详情
    @POST("api/getNailDetailsAPI")
    Observable<HttpResponse<MjsDeailBean>> getMtDetailData(@Query("token") String token, @Query("nail_id") String nail_id, @Query("comment_page_size") String comment_page_size, @Query("shop_page_size") String shop_page_size, @Query("page") int page);

    //    发布文章
    @POST("api/publishNearArticleAPI")
    Observable<JsonObject> getpublishNearArticleAPI(@QueryMap Map<String, String> params);

    //    美图筛选 风格筛选
    @POST("api/getTabBarNailsStyleAPI")
    Observable<HttpResponse<QbflBean>> getNailsStyle();

    //    美图筛选  颜色筛选
    @POST("api/getTabBarNailsStyleAPI")
    Observable<HttpResponse<MtksInfo>> getMtks();

    //    美容院服务
    @POST("api/showShopServicesAPI")
    Observable<HttpResponse<MJDManageStyleBean>> getStyleData(@Query("token") String token, @Query("shop_id") String shop_id,
                                                              @Query("page_size") String page_size, @Query("type") String type, @Query("search") String search, @Query("page") int page);

    //    美容院列表
    @POST("api/getTabBarShopsAPI")
    Observable<HttpResponse<List<MJDBean>>> getMjdData(@Query("nail_id") String nail_id, @Query("token") String token, @Query("longitude") String longitude,
                                                       @Query("latitude") String latitude, @Query("local_city") String local_city, @Query("search_type") String search_type,
                                                       @Query("page_size") String page_size, @Query("page") int page);

    //    美容院 美容院服务详情
    @POST("api/showShopServiceDetailsAPI")
    Observable<HttpResponse<ShopServiceBean>> getServiceData(@Query("service_id") String service_id, @Query("page_size") String page_size, @Query("token") String token);

    //    获取待修改的服务信息
    @POST("api/showServiceInfoForUpdateAPI")
    Observable<HttpResponse<ReviseFbfwBean>> getServiceInfoForUpdate(@Query("token") String token, @Query("shop_id") String shop_id, @Query("service_id") String service_id);

    //    我的文章列表
    @POST("api/getMyArticleListAPI")
    Observable<HttpResponse<ZBDataBean>> getMyArticleListAPI(@Query("token") String token, @Query("page_size") String page_size,
                                                             @Query("presenter_id") String presenter_id, @Query("presenter_type") String presenter_type, @Query("page") int page);


    //    美容院提交 修改 美容院的具体信息
    @POST("api/modifyShopInfoAPI")
    Observable<JsonObject> updateShopInfo(@Query("token") String token, @Query("shop_id") String shop_id, @Query("shop_logo") String shop_logo, @Query("shop_name") String shop_name,
                                          @Query("shop_address") String shop_address, @Query("shop_longitude") String shop_longitude, @Query("shop_latitude") String shop_latitude,
                                          @Query("shop_tel") String shop_tel, @Query("backlogo") String backlogo,
                                          @Query("shop_province") String shop_province, @Query("shop_city") String shop_city, @Query("shop_area") String shop_area);


    //    美甲师上传美甲款式
    @POST("api/uploadNailStyleFromArtistAPI")
    Observable<HttpResponse<String>> pushMt(@QueryMap Map<String, String> params);


    //    美容院提交 美容院服务上架、下架
    @POST("api/upDownShopServerAPI")
    Observable<JsonObject> styleUpAndDown(@Query("token") String token, @Query("shop_id") String shop_id, @Query("service_id") String service_id);

    //    美容院 美容院详情
    @POST("api/getMyShopDetailsAPI")
    Observable<HttpResponse<MjdDeailBean>> getShopDetails(@Query("token") String token, @Query("shop_id") String shop_id, @Query("page_size") String page_size, @Query("page") int page);


    //    美容院 我的 评论 取回
    @POST("api/getShopOrderEvaluateAPI")
    Observable<HttpResponse<ShopCommentBean>> getShopCommentData(@Query("token") String token, @Query("page_size") String page_size, @Query("page") int page);

    //    美容院 我的 评论 回复
    @POST("api/shopkeeperReplyUserEvaluate")
    Observable<HttpResponse<Object>> getShopkeeperReplyUserEvaluate(@Query("token") String token, @Query("remark_id") int remark_id, @Query("replay_content") String replay_content);

    //    店家使用券码支付保证金
    @POST("api/shopkeeperPaySecurityAPI")
    Observable<JsonObject> payByCoupon(@Query("token") String token, @Query("use_code") String use_code, @Query("shop_id") String shop_id);

    //    店家支付宝支付保证金
    @POST("api/shopkeeperAlipaySecurityAPI")
    Observable<JsonObject> payByMoney(@Query("token") String token, @Query("shop_id") String shop_id);

    //    收藏
    @POST("api/collectionAPI")
    Observable<HttpResponse<Object>> getCollecData(@Query("token") String token, @Query("collected_id") String collected_id, @Query("collect_type") String collect_type);

    //     美容院发布服务
    @POST("api/addShopServerAPI")
    Observable<HttpResponse<String>> pushFw(@QueryMap Map<String, String> params);


    //    美容院 删除服务
    @POST("api/delShopServicesAPI")
    Observable<JsonObject> delShopServicesAPI(@Query("token") String token, @Query("shop_id") String shop_id, @Query("service_ids") String service_ids);

    //    美容院 更多优惠券 进入页面
    @POST("api/managementShopCouponsAPI")
    Observable<HttpResponse<QuanBean>> getManagementShopCouponsAPI(@Query("token") String token, @Query("shop_id") String shop_id, @Query("page_size") String page_size, @Query("page") int page);

    //    美容院 更多优惠券 删除
    @POST("api/delShopCouponsAPI")
    Observable<HttpResponse<Object>> getdelShopCouponsAPI(@Query("token") String token, @Query("shop_id") String shop_id, @Query("coup_id") String coup_id);

    //    美容院 更多营销 进入页面
    @POST("api/sendShopActivityListAPI")
    Observable<HttpResponse<ManjianBean>> getSendShopActivityListAPI(@Query("token") String token, @Query("shop_id") String shop_id, @Query("page") int page);

    //     美容院店铺订单
    @POST("api/getShopOrdersAPI")
    Observable<HttpResponse<ShopOrderBean>> getShopOrders(@Query("token") String token, @Query("order_type") String order_type, @Query("page") int page);

    //     美容院 选款下单
    @POST("api/submitBuyNailOrderAPI")
    Observable<HttpResponse<Object>> getBuyNailOrderAPI(@Query("token") String token, @Query("nail_id") String nail_id, @Query("nail_name") String nail_name);

    //     美容院服务评价
    @POST("api/showShopServiceRemarksAPI")
    Observable<HttpResponse<ServiceRemarksBean>> getServiceRemarks(@Query("token") String token, @Query("service_id") String service_id, @Query("page_size") String page_size, @Query("type") int type, @Query("page") int page);


    //    美容院服务订单
    @POST("api/servicesorderAPI")
    Observable<HttpResponse<ServiceOrderBean>> getServiceOrder(@Query("token") String token, @Query("service_id") String service_id);

    //    选款 已购款式 请求款式接口
    @POST("api/getShopBuyNailListAPI")
    Observable<HttpResponse<YetBuyStyleBean>> getYetBuyStyleData(@Query("token") String token, @Query("shop_id") String shop_id, @Query("page_size") String page_size, @Query("page") int page);

    //    选款 已购款式 请求已购款式时长接口
    @POST("api/getShopBuyNailTimeListAPI")
    Observable<HttpResponse<YetBuyStyleBean>> getShopBuyNailTimeListAPI(@Query("token") String token, @Query("shop_id") String shop_id, @Query("page_size") String page_size, @Query("page") int page);

    //    选款 已购款式 请求已购款式订单接口
    @POST("api/getShopBuyNailOrderListAPI")
    Observable<HttpResponse<YetBuyStyleBean>> getShopBuyNailOrderListAPI(@Query("token") String token, @Query("shop_id") String shop_id, @Query("page_size") String page_size, @Query("page") int page);

    //    获取商品订单
    @POST("api/goodsorderAPI")
    Observable<HttpResponse<GoodSorderBean>> getGoodsorder(@Query("token") String token, @Query("nail_id") String nail_id, @Query("day") String day);

    //    美甲师购款订单
    @POST("api/artistBuyOrderAPI")
    Observable<HttpResponse<MjsOrderBean>> getBuyOrderAPI(@Query("token") String token, @Query("artist_id") String artist_id);


    //    门店美甲师
    @POST("api/showShopArtistAPI")
    Observable<HttpResponse<ShopMjsBean>> getShopMjsData(@Query("token") String token, @Query("shop_id") String shop_id, @Query("page_size") String page_size, @Query("page") int page);

    //    门店美甲师（不分页）
    @POST("api/showShopArtistAPI")
    Observable<HttpResponse<ShopMjsBean>> getShopMjsData(@Query("token") String token, @Query("shop_id") String shop_id, @Query("page_size") String page_size);


    //    门店管理信息
    @POST("api/showShopManageAPI")
    Observable<JsonObject> getShopInfo(@Query("token") String token, @Query("shop_id") String shop_id);


    //    上传图片
    @Multipart
    @POST("api/uploadCommon")
    Observable<JsonArray> uploadImg1(@Part MultipartBody.Part file1, @Part MultipartBody.Part file2);

    @Multipart
    @POST("api/uploadCommon")
    Observable<JsonArray> uploadImg(@Part MultipartBody.Part file1, @Part MultipartBody.Part file2);

    /**
     * Sends exactly one part to the same upload path as uploadImg. The field name the server sees
     * is the one stored in the part's own Content-Disposition header, not one given here. A null
     * argument leaves the multipart body empty, which fails when the request is built. With the
     * RxJava adapter that failure happens on subscription and arrives through onError, not as an
     * exception thrown by this call.
     */
    @Multipart
    @POST("api/uploadCommon")
    Observable<JsonArray> uploadHead(@Part MultipartBody.Part head);


    @POST("api/uploadCommon")
    Observable<JsonArray> uploadImg(@Body MultipartBody body);

    /**
     * Adds the list elements as parts in list order, so a list of three parts yields a three-part
     * multipart/form-data body. Null elements are skipped, and a null list is skipped as a whole.
     * An empty list, a list holding only nulls, or a null list therefore leaves the body with no
     * parts, and building the request fails through onError. Each element must already carry its
     * own name, as with createFormData.
     */
    @Multipart
    @POST("api/uploadCommon")
    Observable<JsonArray> test1(@Part List<MultipartBody.Part> parts);

    /**
     * Each map entry becomes one part with the Content-Disposition form-data; name= followed by
     * the quoted key. The part's content type is the RequestBody's own media type. No filename
     * attribute is added, so the server only sees a filename if the key text itself carries one.
     * Parts follow the map's iteration order, so a HashMap gives no fixed order. A null map, key
     * or value makes Retrofit throw an IllegalArgumentException. An empty map leaves the body
     * without parts, and building the request fails.
     */
    @Multipart
    @POST("api/uploadCommon")
    Observable<JsonArray> test2(@PartMap Map<String, RequestBody> params);


    //    美甲师列表
    @POST("api/getTabBarArtistsAPI")
    Observable<HttpResponse<MJSBean>> getMjsData(@Query("artist_type") String artist_type, @Query("page_size") String page_size, @Query("local_city") String local_city, @Query("token") String token, @Query("page") String page);


    //    美甲师款式管理
    @POST("api/showArtistManageAPI")
    Observable<HttpResponse<MjsStyleBean>> getMjsStyleData(@Query("token") String token, @Query("artist_id") String artist_id,
                                                           @Query("search") String search, @Query("page_size") String page_size, @Query("page") int page);


    //    店家评论美甲
    @POST("api/shopkeeperCommentNailAPI")
    Observable<HttpResponse<Object>> getComment(@Query("token") String token, @Query("nail_id") String nail_id, @Query("review_content") String review_content);

    //    解除与门店的合作
    @POST("api/removeShopCooperation")
    Observable<JsonObject> removeShop(@Query("token") String token, @Query("shop_id") String shop_id ,@Query("artist_id") String artist_id);
    //    门店邀请美甲师
    @POST("api/inviteArtistAPI")
    Observable<JsonObject> inviteMjs(@Query("artist_id") String artist_id, @Query("token") String token,@Query("shop_id") String shop_id);

    //    门店美甲师（用户端）
    @POST("api/showShopArtistForUserAPI")
    Observable<HttpResponse<ShopArtistBean>> getShopArtist(@Query("token") String token, @Query("shop_id") String shop_id, @Query("page_size") String page_size, @Query("page")int page);
    //    提交美甲订单
    @POST("api/submitNailOrderAPI")
    Observable<HttpResponse<SnOrderBean>> putOrder(@Query("token") String token, @Query("nail_id") String nail_id, @Query("nail_name") String nail_name, @Query("order_price") String order_price);
    //    查询订单状态
    @POST("api/checkOrderAPI")
    Observable<HttpResponse<String>> queryOrder(@Query("token") String token, @Query("order_sn") String order_sn, @Query("subject") String subject);
    //    退款
    @POST("api/refund")
    Observable<HttpResponse<Object>> refund(@Query("price") String price, @Query("out_trade_no") String out_trade_no, @Query("cancel_reason") String cancel_reason);

    //    美甲师 删除款式作品
    @POST("api/delArtistNailAPI")
    Observable<JsonObject> delArtistNailAPI(@Query("token") String token, @Query("artist_id") String artist_id, @Query("nail_ids") String nail_ids);

    //    广告位
    @POST("api/adAPI")
    Observable<HttpResponse<List<AdBean>>> adAPIData(@Query("position_name") String position_name, @Query("position_type") String position_type);

    //    美甲师回复门店邀请
    @POST("api/artistReplyInvAPI")
    Observable<JsonObject> artistReply(@Query("token") String token, @Query("msg_id") String msg_id, @Query("replay") String replay, @Query("shop_id") String shop_id);

    //    账单详情
    @POST("api/billingDetailsAPI")
    Observable<JsonObject> billingDetailsAPI(@Query("token") String token, @Query("order_sn") String order_sn, @Query("user_type") String user_type);

    //    我的关注
    @POST("api/getUserFocusAPI")
    Observable<HttpResponse<MyAttentionBean>> getAtteentionData(@Query("token") String token, @Query("focus_type") String focus_type, @Query("page_size") String page_size, @Query("page") int page);

    //    我的关注 门店
    @POST("api/getUserFocusAPI")
    Observable<HttpResponse<MyAttentionShopBean>> getAtteentionShopData(@Query("token") String token, @Query("focus_type") String focus_type, @Query("page_size") String page_size, @Query("page") int page);

    //    美甲合作门店
    @POST("api/getNailCorporateShopAPI")
    Observable<HttpResponse<CorporateShopBean>> getCorporateShop(@Query("token") String token, @Query("nail_id") String nail_id, @Query("type") String type,
                                                                 @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("shop_page_size") int shop_page_size);

    //    门店可用优惠券
    @POST("api/couponsAvailable")
    Observable<HttpResponse<List<MjdCouponBean>>> getCoupons(@Query("token") String token, @Query("shop_id") String shop_id);

    //    关注
    @POST("api/focusAPI")
    Observable<HttpResponse<Object>> getGuanzhuData(@Query("token") String token, @Query("focused_id") String focused_id, @Query("focus_type") String focus_type);

    //    我的消息
    @POST("api/takeAllMyMessagesAPI")
    Observable<HttpResponse<MessageBean>> getMessageData(@Query("token") String token, @Query("page_size") String page_size, @Query("page") int page);

    //    查询门店信息
    @POST("api/searchShopIDAPI")
    Observable<JsonObject> getMjdInfo(@Query("token") String token, @Query("artist_id") String artist_id, @Query("shop_id") String shop_id);

    //    查询美甲师信息
    @POST("api/searchArtistIDAPI")
    Observable<JsonObject> getMjsDetail(@Query("token") String token, @Query("shop_id") String shop_id, @Query("artist_id") String artist_id);

    //    美甲师订单
    @POST("api/artistOrderAPI")
    Observable<HttpResponse<MjsOrderBean>> getMjsOrderData(@Query("token") String token, @Query("artist_id") String artist_id, @Query("page") int page);

    //    领取优惠券
    @POST("api/getUserCoupons")
    Observable<JsonObject> getUserCoupons(@Query("token") String token, @Query("cid") String cid);

    //    扫描二维码
    @POST("api/scanQrCodeAPI")
    Observable<HttpResponse<ScanInfo>> getscanQrCodeAPI(@Query("token") String token, @Query("qrcode") String qrcode);

    //    用户购买服务
    @POST("api/userBuyServiceAPI")
    Observable<HttpResponse<SnOrderBean>> putServiceOrder(@Query("token") String token, @Query("shop_id") String shop_id, @Query("service_id") String service_id,
                                                          @Query("order_count") String order_count, @Query("order_price") String order_price, @Query("activity_id") String activity_id,
                                                          @Query("activity_string") String activity_string, @Query("activity_type") String activity_type);

    //    店家拒绝服务订单
    @POST("api/shopkeeperRepulseServiceOrder")
    Observable<HttpResponse<Object>> refuseService(@Query("token") String token, @Query("refuse_service_reason") String refuse_service_reason, @Query("order_sn") String order_sn);

    //    退还保证金
    @POST("api/cashDepositAPI")
    Observable<JsonObject> returnBZJ(@Query("token") String token, @Query("shop_id") String shop_id);

    //    扫描二维码
    @POST("api/scanQrCodeAPI")
    Observable<JsonObject> scanQrCodeAPI(@Query("token") String token, @Query("qrcode") String qrcode);

    //    发表文章评论
    @POST("api/publishArticleCommentAPI")
    Observable<JsonObject> sendComment(@Query("article_id") int article_id, @Query("token") String token, @Query("to_id") int to_id, @Query("review_content") String review_content);

    //    门店删除美甲师
    @POST("api/delShopArtistAPI")
    Observable<HttpResponse<Object>> shopDeleteMjs(@Query("token") String token, @Query("shop_id") String shop_id, @Query("artist_ids") String artist_ids);

    //    门店回复美甲师申请
    @POST("api/shopReplyInvAPI")
    Observable<JsonObject> shopReply(@Query("token") String token, @Query("msg_id") String msg_id, @Query("replay") String replay, @Query("artist_id") String artist_id);

    //    店家续期美甲
    @POST("api/shopkeeperRenewalNailAPI")
    Observable<JsonObject> shopkeeperRenewalNailAPI(@Query("token") String token, @Query("service_id") String service_id);


}
