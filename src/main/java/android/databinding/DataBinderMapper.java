/*
 * Resolves data-binding lookups for the app's layouts through three fixed tables. getLayoutId
 * turns a root view tag such as "layout/activity_login_0" into an R.layout constant. getDataBinder
 * takes one of those constants and the already inflated root view, and returns the matching
 * binding by calling that class's static bind. convertBrIdToString turns a numeric
 * binding-variable id into its name using the array held in InnerBrLookup. Nothing is cached or
 * changed between calls, and that array is the only data the methods share. Unknown or
 * out-of-range input gives 0 or null from these tables.
 */
package android.databinding;

import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.databinding.ActivityAboutBinding;
import com.gartetia.mjyj.databinding.ActivityAddAddressBinding;
import com.gartetia.mjyj.databinding.ActivityApplyForRefundBinding;
import com.gartetia.mjyj.databinding.ActivityArticleBinding;
import com.gartetia.mjyj.databinding.ActivityArticleDetailBinding;
import com.gartetia.mjyj.databinding.ActivityBalanceBinding;
import com.gartetia.mjyj.databinding.ActivityBaseBinding;
import com.gartetia.mjyj.databinding.ActivityBillBinding;
import com.gartetia.mjyj.databinding.ActivityBillDetailBinding;
import com.gartetia.mjyj.databinding.ActivityBzjCouponBinding;
import com.gartetia.mjyj.databinding.ActivityBzjPayBinding;
import com.gartetia.mjyj.databinding.ActivityCommentBinding;
import com.gartetia.mjyj.databinding.ActivityCommentServiceBinding;
import com.gartetia.mjyj.databinding.ActivityCouponBinding;
import com.gartetia.mjyj.databinding.ActivityEvaluationBinding;
import com.gartetia.mjyj.databinding.ActivityFabuquanBinding;
import com.gartetia.mjyj.databinding.ActivityFbfwBinding;
import com.gartetia.mjyj.databinding.ActivityFbtzformBinding;
import com.gartetia.mjyj.databinding.ActivityFeedbackBinding;
import com.gartetia.mjyj.databinding.ActivityFindPasswordBinding;
import com.gartetia.mjyj.databinding.ActivityFirmOrderBinding;
import com.gartetia.mjyj.databinding.ActivityGetMoneyRecordBinding;
import com.gartetia.mjyj.databinding.ActivityHzmdBinding;
import com.gartetia.mjyj.databinding.ActivityInviteMjsBinding;
import com.gartetia.mjyj.databinding.ActivityLoginBinding;
import com.gartetia.mjyj.databinding.ActivityLookBzjBinding;
import com.gartetia.mjyj.databinding.ActivityMainBinding;
import com.gartetia.mjyj.databinding.ActivityManageBinding;
import com.gartetia.mjyj.databinding.ActivityManageJianBinding;
import com.gartetia.mjyj.databinding.ActivityManageQuanBinding;
import com.gartetia.mjyj.databinding.ActivityManageShopBinding;
import com.gartetia.mjyj.databinding.ActivityMessageBinding;
import com.gartetia.mjyj.databinding.ActivityMjdCertificationBinding;
import com.gartetia.mjyj.databinding.ActivityMjdInfoBinding;
import com.gartetia.mjyj.databinding.ActivityMjdKxmjsBinding;
import com.gartetia.mjyj.databinding.ActivityMjdManageMjsBinding;
import com.gartetia.mjyj.databinding.ActivityMjdManageStyleBinding;
import com.gartetia.mjyj.databinding.ActivityMjdPrincipalBinding;
import com.gartetia.mjyj.databinding.ActivityMjsAttestBinding;
import com.gartetia.mjyj.databinding.ActivityMjsCertificationBinding;
import com.gartetia.mjyj.databinding.ActivityMjsDetailBinding;
import com.gartetia.mjyj.databinding.ActivityMjsJoinShopBinding;
import com.gartetia.mjyj.databinding.ActivityMjsOrderBinding;
import com.gartetia.mjyj.databinding.ActivityMjsPrincipalBinding;
import com.gartetia.mjyj.databinding.ActivityMjsStyleBinding;
import com.gartetia.mjyj.databinding.ActivityMtDepictBinding;
import com.gartetia.mjyj.databinding.ActivityMyAttentionBinding;
import com.gartetia.mjyj.databinding.ActivityMyCollectBinding;
import com.gartetia.mjyj.databinding.ActivityMyFansBinding;
import com.gartetia.mjyj.databinding.ActivityNoAddressBinding;
import com.gartetia.mjyj.databinding.ActivityPaySuccessBinding;
import com.gartetia.mjyj.databinding.ActivityProductDetailsBinding;
import com.gartetia.mjyj.databinding.ActivityPromptBinding;
import com.gartetia.mjyj.databinding.ActivityQrcodePayBinding;
import com.gartetia.mjyj.databinding.ActivityRegisterBinding;
import com.gartetia.mjyj.databinding.ActivityReplyBinding;
import com.gartetia.mjyj.databinding.ActivityScanBinding;
import com.gartetia.mjyj.databinding.ActivitySearchBinding;
import com.gartetia.mjyj.databinding.ActivitySearchMjdStyleBinding;
import com.gartetia.mjyj.databinding.ActivitySearchShopJoinBinding;
import com.gartetia.mjyj.databinding.ActivityServiceTicketBinding;
import com.gartetia.mjyj.databinding.ActivitySettingBinding;
import com.gartetia.mjyj.databinding.ActivityStoreOrderFormBinding;
import com.gartetia.mjyj.databinding.ActivityStyleOrderBinding;
import com.gartetia.mjyj.databinding.ActivityTestBinding;
import com.gartetia.mjyj.databinding.ActivityTradeSuccessfulBinding;
import com.gartetia.mjyj.databinding.ActivityUpdateNickNameBinding;
import com.gartetia.mjyj.databinding.ActivityUpdatePasswordBinding;
import com.gartetia.mjyj.databinding.ActivityUserInfoBinding;
import com.gartetia.mjyj.databinding.ActivityUserOrderCkjmBinding;
import com.gartetia.mjyj.databinding.ActivityUserOrderFormBinding;
import com.gartetia.mjyj.databinding.ActivityWebBinding;
import com.gartetia.mjyj.databinding.ActivityWebviewBinding;
import com.gartetia.mjyj.databinding.ActivityYetBuyStyleBinding;
import com.gartetia.mjyj.databinding.BalanceMjsPopBinding;
import com.gartetia.mjyj.databinding.CommentListviewSubItemBinding;
import com.gartetia.mjyj.databinding.CouponRvItemBinding;
import com.gartetia.mjyj.databinding.DrawerBcscLayoutBinding;
import com.gartetia.mjyj.databinding.DrawerLayoutBinding;
import com.gartetia.mjyj.databinding.DrawerLayoutCouponBinding;
import com.gartetia.mjyj.databinding.FbfwDrawerLayoutBinding;
import com.gartetia.mjyj.databinding.FooterItemMtBinding;
import com.gartetia.mjyj.databinding.FooterViewRvBinding;
import com.gartetia.mjyj.databinding.FooterViewRvGrayBgBinding;
import com.gartetia.mjyj.databinding.FragementCouponBinding;
import com.gartetia.mjyj.databinding.FragmentBaseBinding;
import com.gartetia.mjyj.databinding.FragmentDrawerLayoutBinding;
import com.gartetia.mjyj.databinding.FragmentMjdBinding;
import com.gartetia.mjyj.databinding.FragmentMjsBaseBinding;
import com.gartetia.mjyj.databinding.FragmentMjsBinding;
import com.gartetia.mjyj.databinding.FragmentMjsChoicenessBinding;
import com.gartetia.mjyj.databinding.FragmentMjsManicureMasterBinding;
import com.gartetia.mjyj.databinding.FragmentMjsPopularOverlordBinding;
import com.gartetia.mjyj.databinding.FragmentMtBaseBinding;
import com.gartetia.mjyj.databinding.FragmentMtBinding;
import com.gartetia.mjyj.databinding.FragmentMtHotBinding;
import com.gartetia.mjyj.databinding.FragmentMtNewestBinding;
import com.gartetia.mjyj.databinding.FragmentMtRecommendBinding;
import com.gartetia.mjyj.databinding.FragmentMyAttentionBinding;
import com.gartetia.mjyj.databinding.FragmentShopOrderBinding;
import com.gartetia.mjyj.databinding.FragmentStoreOrderAllBinding;
import com.gartetia.mjyj.databinding.FragmentStoreOrderAlreadyServeBinding;
import com.gartetia.mjyj.databinding.FragmentStoreOrderLookEvaluateBinding;
import com.gartetia.mjyj.databinding.FragmentStoreOrderWaitServeBinding;
import com.gartetia.mjyj.databinding.FragmentUserCollectBinding;
import com.gartetia.mjyj.databinding.FragmentUserOrderAllBinding;
import com.gartetia.mjyj.databinding.FragmentUserOrderAlreadyServeBinding;
import com.gartetia.mjyj.databinding.FragmentUserOrderBinding;
import com.gartetia.mjyj.databinding.FragmentUserOrderLookEvaluateBinding;
import com.gartetia.mjyj.databinding.FragmentUserOrderWaitServeBinding;
import com.gartetia.mjyj.databinding.FragmentWdBinding;
import com.gartetia.mjyj.databinding.FragmentZbBaseBinding;
import com.gartetia.mjyj.databinding.FragmentZbBinding;
import com.gartetia.mjyj.databinding.FragmentZbChoicenessBinding;
import com.gartetia.mjyj.databinding.FragmentZbEyelashBinding;
import com.gartetia.mjyj.databinding.FragmentZbManicureBinding;
import com.gartetia.mjyj.databinding.FragmentZbPlasticBinding;
import com.gartetia.mjyj.databinding.FragmentZbTattooBinding;
import com.gartetia.mjyj.databinding.ItemArticleCommentBinding;
import com.gartetia.mjyj.databinding.ItemBillBinding;
import com.gartetia.mjyj.databinding.ItemCollectBinding;
import com.gartetia.mjyj.databinding.ItemCollectionBinding;
import com.gartetia.mjyj.databinding.ItemCommentBinding;
import com.gartetia.mjyj.databinding.ItemDrawerBinding;
import com.gartetia.mjyj.databinding.ItemFansBinding;
import com.gartetia.mjyj.databinding.ItemFbtzGridBinding;
import com.gartetia.mjyj.databinding.ItemHemdBinding;
import com.gartetia.mjyj.databinding.ItemHzmdBinding;
import com.gartetia.mjyj.databinding.ItemManjianBinding;
import com.gartetia.mjyj.databinding.ItemMessageOneBinding;
import com.gartetia.mjyj.databinding.ItemMessageTwoBinding;
import com.gartetia.mjyj.databinding.ItemMjdBinding;
import com.gartetia.mjyj.databinding.ItemMjdDetailBinding;
import com.gartetia.mjyj.databinding.ItemMjsBinding;
import com.gartetia.mjyj.databinding.ItemMjsShopBinding;
import com.gartetia.mjyj.databinding.ItemMjsStyleBinding;
import com.gartetia.mjyj.databinding.ItemMtmkBinding;
import com.gartetia.mjyj.databinding.ItemMyAttentionBinding;
import com.gartetia.mjyj.databinding.ItemOrderBinding;
import com.gartetia.mjyj.databinding.ItemQuanBinding;
import com.gartetia.mjyj.databinding.ItemRecommendStyleBinding;
import com.gartetia.mjyj.databinding.ItemRecordGetMoneyBinding;
import com.gartetia.mjyj.databinding.ItemRefundOptionBinding;
import com.gartetia.mjyj.databinding.ItemSearchBinding;
import com.gartetia.mjyj.databinding.ItemServiceCommentBinding;
import com.gartetia.mjyj.databinding.ItemShopCommentBinding;
import com.gartetia.mjyj.databinding.ItemShopCouponBinding;
import com.gartetia.mjyj.databinding.ItemShopOrderBinding;
import com.gartetia.mjyj.databinding.ItemShopStyleBinding;
import com.gartetia.mjyj.databinding.ItemUserOrderBinding;
import com.gartetia.mjyj.databinding.ItemUserOrderRefundBinding;
import com.gartetia.mjyj.databinding.ItemUserTypeBinding;
import com.gartetia.mjyj.databinding.ItemXqMjsBinding;
import com.gartetia.mjyj.databinding.ItemYetBuyStyleBinding;
import com.gartetia.mjyj.databinding.ItemZbTypeOneBinding;
import com.gartetia.mjyj.databinding.ItemZbTypeTwoBinding;
import com.gartetia.mjyj.databinding.LayoutBottomNavColumnBinding;
import com.gartetia.mjyj.databinding.LevenPopBinding;
import com.gartetia.mjyj.databinding.MjdItemRBinding;
import com.gartetia.mjyj.databinding.MjdMjsGridBinding;
import com.gartetia.mjyj.databinding.MtmsDrawerLayoutBinding;
import com.gartetia.mjyj.databinding.PopListDpBinding;
import com.gartetia.mjyj.databinding.PopListDpItemBinding;
import com.gartetia.mjyj.databinding.PoppupwindowShopCouponBinding;
import com.gartetia.mjyj.databinding.PoppupwindowUserTypeBinding;
import com.gartetia.mjyj.databinding.PopuplayoutGlmtBinding;
import com.gartetia.mjyj.databinding.PopuplayoutMtHuodongBinding;
import com.gartetia.mjyj.databinding.PopuplayoutMtPushBinding;
import com.gartetia.mjyj.databinding.PopuplayoutTakephotoBinding;
import com.gartetia.mjyj.databinding.PopuplayoutZnpxBinding;
import com.gartetia.mjyj.databinding.PopupwindowUpdateHeadPortraitBinding;
import com.gartetia.mjyj.databinding.UpdateInfoPopBinding;

/**
 * Keeps no instance fields, so every instance gives the same answers and the methods can be called
 * in any order. Each result depends only on its arguments and on the fixed tables written into the
 * method bodies and the nested holder class.
 */
class DataBinderMapper {
    /**
     * Package-visible static final int set from a literal, which makes it a compile-time constant;
     * Java inlines its value 19 into any code that reads it, so changing it only takes effect once
     * those readers are compiled again.
     */
    final static int TARGET_MIN_SDK = 19;
    
    /**
     * Takes no arguments and sets nothing up, because the class has no per-instance state to
     * prepare; creating one costs only the object allocation.
     */
    public DataBinderMapper() {
    }
    
    /**
     * Returns the binding for a single-root layout. The switch picks the binding class from
     * layoutId alone, and that class's static bind attaches to the given root view, with
     * bindingComponent passed through unchanged. This method does not check that the view was
     * inflated from that layout; it only chooses the class. Any layoutId without a case, including
     * 0, gives null, so callers must test for null before casting to a specific binding type.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An int switch with R.layout fields as labels compiles only because those fields are
        // constant expressions; Java rejects non-constant case labels and also rejects two labels
        // with the same value. So no two branches here can share an id, and the order of the cases
        // has no effect on which branch runs.
        switch(layoutId) {
                // Example: a layoutId equal to R.layout.activity_about selects this branch and
                // returns ActivityAboutBinding.bind(view, bindingComponent) at once. Every branch
                // in this switch returns, so no case falls through into the next one.
                case  R.layout.activity_about:
                    return ActivityAboutBinding.bind(view, bindingComponent);
                case  R.layout.activity_add_address:
                    return ActivityAddAddressBinding.bind(view, bindingComponent);
                case  R.layout.activity_apply_for_refund:
                    return ActivityApplyForRefundBinding.bind(view, bindingComponent);
                // activity_article and activity_article_detail are separate resources with
                // separate ids. Matching uses the exact id value, so a shared name prefix never
                // sends one layout to the other's binding class.
                case  R.layout.activity_article:
                    return ActivityArticleBinding.bind(view, bindingComponent);
                case  R.layout.activity_article_detail:
                    return ActivityArticleDetailBinding.bind(view, bindingComponent);
                case  R.layout.activity_balance:
                    return ActivityBalanceBinding.bind(view, bindingComponent);
                // Nothing about the name activity_base gets special handling: it is matched and
                // bound exactly like the layouts around it, through its own ActivityBaseBinding.
                case  R.layout.activity_base:
                    return ActivityBaseBinding.bind(view, bindingComponent);
                case  R.layout.activity_bill:
                    return ActivityBillBinding.bind(view, bindingComponent);
                case  R.layout.activity_bill_detail:
                    return ActivityBillDetailBinding.bind(view, bindingComponent);
                case  R.layout.activity_bzj_coupon:
                    return ActivityBzjCouponBinding.bind(view, bindingComponent);
                case  R.layout.activity_bzj_pay:
                    return ActivityBzjPayBinding.bind(view, bindingComponent);
                case  R.layout.activity_comment:
                    return ActivityCommentBinding.bind(view, bindingComponent);
                case  R.layout.activity_comment_service:
                    return ActivityCommentServiceBinding.bind(view, bindingComponent);
                case  R.layout.activity_coupon:
                    return ActivityCouponBinding.bind(view, bindingComponent);
                case  R.layout.activity_evaluation:
                    return ActivityEvaluationBinding.bind(view, bindingComponent);
                case  R.layout.activity_fabuquan:
                    return ActivityFabuquanBinding.bind(view, bindingComponent);
                case  R.layout.activity_fbfw:
                    return ActivityFbfwBinding.bind(view, bindingComponent);
                case  R.layout.activity_fbtzform:
                    return ActivityFbtzformBinding.bind(view, bindingComponent);
                case  R.layout.activity_feedback:
                    return ActivityFeedbackBinding.bind(view, bindingComponent);
                case  R.layout.activity_find_password:
                    return ActivityFindPasswordBinding.bind(view, bindingComponent);
                case  R.layout.activity_firm_order:
                    return ActivityFirmOrderBinding.bind(view, bindingComponent);
                case  R.layout.activity_get_money_record:
                    return ActivityGetMoneyRecordBinding.bind(view, bindingComponent);
                case  R.layout.activity_hzmd:
                    return ActivityHzmdBinding.bind(view, bindingComponent);
                case  R.layout.activity_invite_mjs:
                    return ActivityInviteMjsBinding.bind(view, bindingComponent);
                case  R.layout.activity_login:
                    return ActivityLoginBinding.bind(view, bindingComponent);
                case  R.layout.activity_look_bzj:
                    return ActivityLookBzjBinding.bind(view, bindingComponent);
                // The declared return type is ViewDataBinding. A caller that needs
                // ActivityMainBinding's own members has to cast, and that cast holds only when
                // layoutId was R.layout.activity_main, because this branch is the only one that
                // yields that class.
                case  R.layout.activity_main:
                    return ActivityMainBinding.bind(view, bindingComponent);
                case  R.layout.activity_manage:
                    return ActivityManageBinding.bind(view, bindingComponent);
                case  R.layout.activity_manage_jian:
                    return ActivityManageJianBinding.bind(view, bindingComponent);
                case  R.layout.activity_manage_quan:
                    return ActivityManageQuanBinding.bind(view, bindingComponent);
                case  R.layout.activity_manage_shop:
                    return ActivityManageShopBinding.bind(view, bindingComponent);
                case  R.layout.activity_message:
                    return ActivityMessageBinding.bind(view, bindingComponent);
                // The mjd and mjs certification layouts, here and a few branches below, each have
                // their own id and binding class. Keep the case label and the bind call on the
                // same row when editing, because the label alone decides which class is returned.
                case  R.layout.activity_mjd_certification:
                    return ActivityMjdCertificationBinding.bind(view, bindingComponent);
                case  R.layout.activity_mjd_info:
                    return ActivityMjdInfoBinding.bind(view, bindingComponent);
                case  R.layout.activity_mjd_kxmjs:
                    return ActivityMjdKxmjsBinding.bind(view, bindingComponent);
                case  R.layout.activity_mjd_manage_mjs:
                    return ActivityMjdManageMjsBinding.bind(view, bindingComponent);
                case  R.layout.activity_mjd_manage_style:
                    return ActivityMjdManageStyleBinding.bind(view, bindingComponent);
                case  R.layout.activity_mjd_principal:
                    return ActivityMjdPrincipalBinding.bind(view, bindingComponent);
                case  R.layout.activity_mjs_attest:
                    return ActivityMjsAttestBinding.bind(view, bindingComponent);
                case  R.layout.activity_mjs_certification:
                    return ActivityMjsCertificationBinding.bind(view, bindingComponent);
                case  R.layout.activity_mjs_detail:
                    return ActivityMjsDetailBinding.bind(view, bindingComponent);
                case  R.layout.activity_mjs_join_shop:
                    return ActivityMjsJoinShopBinding.bind(view, bindingComponent);
                case  R.layout.activity_mjs_order:
                    return ActivityMjsOrderBinding.bind(view, bindingComponent);
                case  R.layout.activity_mjs_principal:
                    return ActivityMjsPrincipalBinding.bind(view, bindingComponent);
                case  R.layout.activity_mjs_style:
                    return ActivityMjsStyleBinding.bind(view, bindingComponent);
                case  R.layout.activity_mt_depict:
                    return ActivityMtDepictBinding.bind(view, bindingComponent);
                case  R.layout.activity_my_attention:
                    return ActivityMyAttentionBinding.bind(view, bindingComponent);
                case  R.layout.activity_my_collect:
                    return ActivityMyCollectBinding.bind(view, bindingComponent);
                case  R.layout.activity_my_fans:
                    return ActivityMyFansBinding.bind(view, bindingComponent);
                case  R.layout.activity_no_address:
                    return ActivityNoAddressBinding.bind(view, bindingComponent);
                // A branch is reached only when layoutId equals the layout's constant exactly. An
                // id for some other resource, or 0 from a failed tag lookup, skips every case and
                // ends at the final return null.
                case  R.layout.activity_pay_success:
                    return ActivityPaySuccessBinding.bind(view, bindingComponent);
                case  R.layout.activity_product_details:
                    return ActivityProductDetailsBinding.bind(view, bindingComponent);
                case  R.layout.activity_prompt:
                    return ActivityPromptBinding.bind(view, bindingComponent);
                case  R.layout.activity_qrcode_pay:
                    return ActivityQrcodePayBinding.bind(view, bindingComponent);
                case  R.layout.activity_register:
                    return ActivityRegisterBinding.bind(view, bindingComponent);
                case  R.layout.activity_reply:
                    return ActivityReplyBinding.bind(view, bindingComponent);
                case  R.layout.activity_scan:
                    return ActivityScanBinding.bind(view, bindingComponent);
                case  R.layout.activity_search:
                    return ActivitySearchBinding.bind(view, bindingComponent);
                case  R.layout.activity_search_mjd_style:
                    return ActivitySearchMjdStyleBinding.bind(view, bindingComponent);
                case  R.layout.activity_search_shop_join:
                    return ActivitySearchShopJoinBinding.bind(view, bindingComponent);
                case  R.layout.activity_service_ticket:
                    return ActivityServiceTicketBinding.bind(view, bindingComponent);
                case  R.layout.activity_setting:
                    return ActivitySettingBinding.bind(view, bindingComponent);
                case  R.layout.activity_store_order_form:
                    return ActivityStoreOrderFormBinding.bind(view, bindingComponent);
                case  R.layout.activity_style_order:
                    return ActivityStyleOrderBinding.bind(view, bindingComponent);
                case  R.layout.activity_test:
                    return ActivityTestBinding.bind(view, bindingComponent);
                case  R.layout.activity_trade_successful:
                    return ActivityTradeSuccessfulBinding.bind(view, bindingComponent);
                case  R.layout.activity_update_nick_name:
                    return ActivityUpdateNickNameBinding.bind(view, bindingComponent);
                case  R.layout.activity_update_password:
                    return ActivityUpdatePasswordBinding.bind(view, bindingComponent);
                case  R.layout.activity_user_info:
                    return ActivityUserInfoBinding.bind(view, bindingComponent);
                case  R.layout.activity_user_order_ckjm:
                    return ActivityUserOrderCkjmBinding.bind(view, bindingComponent);
                case  R.layout.activity_user_order_form:
                    return ActivityUserOrderFormBinding.bind(view, bindingComponent);
                // activity_web and activity_webview are distinct resources and bind through
                // distinct classes. Neither branch can stand in for the other, because the switch
                // compares whole int values and never compares names.
                case  R.layout.activity_web:
                    return ActivityWebBinding.bind(view, bindingComponent);
                case  R.layout.activity_webview:
                    return ActivityWebviewBinding.bind(view, bindingComponent);
                case  R.layout.activity_yet_buy_style:
                    return ActivityYetBuyStyleBinding.bind(view, bindingComponent);
                // The activity layouts end here and item, popup, drawer and fragment layouts
                // follow. The dispatch is the same for all of them, since the switch looks only at
                // the id value. Branches are kept in resource-name order; a new layout reads best
                // at its alphabetical place, though the result does not depend on where it goes.
                case  R.layout.balance_mjs_pop:
                    return BalanceMjsPopBinding.bind(view, bindingComponent);
                case  R.layout.comment_listview_sub_item:
                    return CommentListviewSubItemBinding.bind(view, bindingComponent);
                case  R.layout.coupon_rv_item:
                    return CouponRvItemBinding.bind(view, bindingComponent);
                case  R.layout.drawer_bcsc_layout:
                    return DrawerBcscLayoutBinding.bind(view, bindingComponent);
                // drawer_layout and drawer_layout_coupon (next) are different resources. A view
                // inflated from one passed with the other's id would still get the other's binding
                // class, because this method trusts layoutId and never inspects the view.
                case  R.layout.drawer_layout:
                    return DrawerLayoutBinding.bind(view, bindingComponent);
                case  R.layout.drawer_layout_coupon:
                    return DrawerLayoutCouponBinding.bind(view, bindingComponent);
                case  R.layout.fbfw_drawer_layout:
                    return FbfwDrawerLayoutBinding.bind(view, bindingComponent);
                case  R.layout.footer_item_mt:
                    return FooterItemMtBinding.bind(view, bindingComponent);
                // footer_view_rv and footer_view_rv_gray_bg each have their own branch. The longer
                // name sorts after the shorter one, and that only affects reading order, not
                // matching.
                case  R.layout.footer_view_rv:
                    return FooterViewRvBinding.bind(view, bindingComponent);
                case  R.layout.footer_view_rv_gray_bg:
                    return FooterViewRvGrayBgBinding.bind(view, bindingComponent);
                // The spelling fragement_coupon is used for both the resource constant and the
                // binding class. Renaming one without the other stops this line from compiling,
                // because R.layout.fragement_coupon or FragementCouponBinding would no longer
                // exist.
                case  R.layout.fragement_coupon:
                    return FragementCouponBinding.bind(view, bindingComponent);
                // Fragment layouts start here. They are bound the same way as activity layouts:
                // the caller passes the fragment's inflated root view, and the id picks the class.
                case  R.layout.fragment_base:
                    return FragmentBaseBinding.bind(view, bindingComponent);
                case  R.layout.fragment_drawer_layout:
                    return FragmentDrawerLayoutBinding.bind(view, bindingComponent);
                case  R.layout.fragment_mjd:
                    return FragmentMjdBinding.bind(view, bindingComponent);
                // fragment_mjs and fragment_mjs_base are separate ids with separate binding
                // classes. The base layout is not reused for fragment_mjs here; each gets its own
                // bind call.
                case  R.layout.fragment_mjs:
                    return FragmentMjsBinding.bind(view, bindingComponent);
                case  R.layout.fragment_mjs_base:
                    return FragmentMjsBaseBinding.bind(view, bindingComponent);
                case  R.layout.fragment_mjs_choiceness:
                    return FragmentMjsChoicenessBinding.bind(view, bindingComponent);
                case  R.layout.fragment_mjs_manicure_master:
                    return FragmentMjsManicureMasterBinding.bind(view, bindingComponent);
                case  R.layout.fragment_mjs_popular_overlord:
                    return FragmentMjsPopularOverlordBinding.bind(view, bindingComponent);
                case  R.layout.fragment_mt:
                    return FragmentMtBinding.bind(view, bindingComponent);
                case  R.layout.fragment_mt_base:
                    return FragmentMtBaseBinding.bind(view, bindingComponent);
                case  R.layout.fragment_mt_hot:
                    return FragmentMtHotBinding.bind(view, bindingComponent);
                case  R.layout.fragment_mt_newest:
                    return FragmentMtNewestBinding.bind(view, bindingComponent);
                case  R.layout.fragment_mt_recommend:
                    return FragmentMtRecommendBinding.bind(view, bindingComponent);
                case  R.layout.fragment_my_attention:
                    return FragmentMyAttentionBinding.bind(view, bindingComponent);
                case  R.layout.fragment_shop_order:
                    return FragmentShopOrderBinding.bind(view, bindingComponent);
                // The four store-order fragment layouts bind through four separate classes. A
                // screen that switches between them must pass the matching id for each inflated
                // view, because this method maps one id to one class.
                case  R.layout.fragment_store_order_all:
                    return FragmentStoreOrderAllBinding.bind(view, bindingComponent);
                case  R.layout.fragment_store_order_already_serve:
                    return FragmentStoreOrderAlreadyServeBinding.bind(view, bindingComponent);
                case  R.layout.fragment_store_order_look_evaluate:
                    return FragmentStoreOrderLookEvaluateBinding.bind(view, bindingComponent);
                case  R.layout.fragment_store_order_wait_serve:
                    return FragmentStoreOrderWaitServeBinding.bind(view, bindingComponent);
                case  R.layout.fragment_user_collect:
                    return FragmentUserCollectBinding.bind(view, bindingComponent);
                // fragment_user_order and its _all, _already_serve, _look_evaluate and _wait_serve
                // variants are five distinct ids. The shorter name comes first only because it
                // sorts first.
                case  R.layout.fragment_user_order:
                    return FragmentUserOrderBinding.bind(view, bindingComponent);
                case  R.layout.fragment_user_order_all:
                    return FragmentUserOrderAllBinding.bind(view, bindingComponent);
                case  R.layout.fragment_user_order_already_serve:
                    return FragmentUserOrderAlreadyServeBinding.bind(view, bindingComponent);
                case  R.layout.fragment_user_order_look_evaluate:
                    return FragmentUserOrderLookEvaluateBinding.bind(view, bindingComponent);
                case  R.layout.fragment_user_order_wait_serve:
                    return FragmentUserOrderWaitServeBinding.bind(view, bindingComponent);
                case  R.layout.fragment_wd:
                    return FragmentWdBinding.bind(view, bindingComponent);
                // The zb fragment layouts run from here to fragment_zb_tattoo. Each of them,
                // including fragment_zb_base, has a case of its own.
                case  R.layout.fragment_zb:
                    return FragmentZbBinding.bind(view, bindingComponent);
                case  R.layout.fragment_zb_base:
                    return FragmentZbBaseBinding.bind(view, bindingComponent);
                case  R.layout.fragment_zb_choiceness:
                    return FragmentZbChoicenessBinding.bind(view, bindingComponent);
                case  R.layout.fragment_zb_eyelash:
                    return FragmentZbEyelashBinding.bind(view, bindingComponent);
                case  R.layout.fragment_zb_manicure:
                    return FragmentZbManicureBinding.bind(view, bindingComponent);
                case  R.layout.fragment_zb_plastic:
                    return FragmentZbPlasticBinding.bind(view, bindingComponent);
                case  R.layout.fragment_zb_tattoo:
                    return FragmentZbTattooBinding.bind(view, bindingComponent);
                // Row and list-item layouts start here. The lookup is a plain switch, so it costs
                // no more for these frequently inflated views than for screen layouts.
                case  R.layout.item_article_comment:
                    return ItemArticleCommentBinding.bind(view, bindingComponent);
                case  R.layout.item_bill:
                    return ItemBillBinding.bind(view, bindingComponent);
                // item_collect and item_collection are separate layouts. Matching is on the id and
                // never on a prefix, so the shorter name cannot capture the longer one.
                case  R.layout.item_collect:
                    return ItemCollectBinding.bind(view, bindingComponent);
                case  R.layout.item_collection:
                    return ItemCollectionBinding.bind(view, bindingComponent);
                case  R.layout.item_comment:
                    return ItemCommentBinding.bind(view, bindingComponent);
                case  R.layout.item_drawer:
                    return ItemDrawerBinding.bind(view, bindingComponent);
                case  R.layout.item_fans:
                    return ItemFansBinding.bind(view, bindingComponent);
                case  R.layout.item_fbtz_grid:
                    return ItemFbtzGridBinding.bind(view, bindingComponent);
                // item_hemd and item_hzmd differ by two letters but are unrelated constants to the
                // switch; each maps only to its own binding class.
                case  R.layout.item_hemd:
                    return ItemHemdBinding.bind(view, bindingComponent);
                case  R.layout.item_hzmd:
                    return ItemHzmdBinding.bind(view, bindingComponent);
                case  R.layout.item_manjian:
                    return ItemManjianBinding.bind(view, bindingComponent);
                // item_message_one and item_message_two bind through separate classes. A list
                // adapter using both must pass the id of the layout it actually inflated for each
                // row.
                case  R.layout.item_message_one:
                    return ItemMessageOneBinding.bind(view, bindingComponent);
                case  R.layout.item_message_two:
                    return ItemMessageTwoBinding.bind(view, bindingComponent);
                case  R.layout.item_mjd:
                    return ItemMjdBinding.bind(view, bindingComponent);
                case  R.layout.item_mjd_detail:
                    return ItemMjdDetailBinding.bind(view, bindingComponent);
                case  R.layout.item_mjs:
                    return ItemMjsBinding.bind(view, bindingComponent);
                case  R.layout.item_mjs_shop:
                    return ItemMjsShopBinding.bind(view, bindingComponent);
                case  R.layout.item_mjs_style:
                    return ItemMjsStyleBinding.bind(view, bindingComponent);
                case  R.layout.item_mtmk:
                    return ItemMtmkBinding.bind(view, bindingComponent);
                case  R.layout.item_my_attention:
                    return ItemMyAttentionBinding.bind(view, bindingComponent);
                case  R.layout.item_order:
                    return ItemOrderBinding.bind(view, bindingComponent);
                case  R.layout.item_quan:
                    return ItemQuanBinding.bind(view, bindingComponent);
                case  R.layout.item_recommend_style:
                    return ItemRecommendStyleBinding.bind(view, bindingComponent);
                case  R.layout.item_record_get_money:
                    return ItemRecordGetMoneyBinding.bind(view, bindingComponent);
                case  R.layout.item_refund_option:
                    return ItemRefundOptionBinding.bind(view, bindingComponent);
                case  R.layout.item_search:
                    return ItemSearchBinding.bind(view, bindingComponent);
                case  R.layout.item_service_comment:
                    return ItemServiceCommentBinding.bind(view, bindingComponent);
                case  R.layout.item_shop_comment:
                    return ItemShopCommentBinding.bind(view, bindingComponent);
                case  R.layout.item_shop_coupon:
                    return ItemShopCouponBinding.bind(view, bindingComponent);
                case  R.layout.item_shop_order:
                    return ItemShopOrderBinding.bind(view, bindingComponent);
                case  R.layout.item_shop_style:
                    return ItemShopStyleBinding.bind(view, bindingComponent);
                case  R.layout.item_user_order:
                    return ItemUserOrderBinding.bind(view, bindingComponent);
                case  R.layout.item_user_order_refund:
                    return ItemUserOrderRefundBinding.bind(view, bindingComponent);
                case  R.layout.item_user_type:
                    return ItemUserTypeBinding.bind(view, bindingComponent);
                case  R.layout.item_xq_mjs:
                    return ItemXqMjsBinding.bind(view, bindingComponent);
                case  R.layout.item_yet_buy_style:
                    return ItemYetBuyStyleBinding.bind(view, bindingComponent);
                case  R.layout.item_zb_type_one:
                    return ItemZbTypeOneBinding.bind(view, bindingComponent);
                case  R.layout.item_zb_type_two:
                    return ItemZbTypeTwoBinding.bind(view, bindingComponent);
                case  R.layout.layout_bottom_nav_column:
                    return LayoutBottomNavColumnBinding.bind(view, bindingComponent);
                case  R.layout.leven_pop:
                    return LevenPopBinding.bind(view, bindingComponent);
                // mjd_item_r and mjd_mjs_grid follow the same one-id, one-class rule as every
                // other branch; the odd names are used exactly as the resources spell them.
                case  R.layout.mjd_item_r:
                    return MjdItemRBinding.bind(view, bindingComponent);
                case  R.layout.mjd_mjs_grid:
                    return MjdMjsGridBinding.bind(view, bindingComponent);
                case  R.layout.mtms_drawer_layout:
                    return MtmsDrawerLayoutBinding.bind(view, bindingComponent);
                case  R.layout.pop_list_dp:
                    return PopListDpBinding.bind(view, bindingComponent);
                // pop_list_dp_item is a different resource from pop_list_dp just above, and it
                // gets its own binding class.
                case  R.layout.pop_list_dp_item:
                    return PopListDpItemBinding.bind(view, bindingComponent);
                // The poppupwindow prefix here and the popupwindow prefix further down are
                // different resource names, each spelled as the resource is. Normalising either
                // one in code alone would break compilation.
                case  R.layout.poppupwindow_shop_coupon:
                    return PoppupwindowShopCouponBinding.bind(view, bindingComponent);
                case  R.layout.poppupwindow_user_type:
                    return PoppupwindowUserTypeBinding.bind(view, bindingComponent);
                case  R.layout.popuplayout_glmt:
                    return PopuplayoutGlmtBinding.bind(view, bindingComponent);
                case  R.layout.popuplayout_mt_huodong:
                    return PopuplayoutMtHuodongBinding.bind(view, bindingComponent);
                case  R.layout.popuplayout_mt_push:
                    return PopuplayoutMtPushBinding.bind(view, bindingComponent);
                case  R.layout.popuplayout_takephoto:
                    return PopuplayoutTakephotoBinding.bind(view, bindingComponent);
                case  R.layout.popuplayout_znpx:
                    return PopuplayoutZnpxBinding.bind(view, bindingComponent);
                case  R.layout.popupwindow_update_head_portrait:
                    return PopupwindowUpdateHeadPortraitBinding.bind(view, bindingComponent);
                // Last case. A layout added to the app without a branch here falls through to
                // return null even if getLayoutId recognises its tag.
                case  R.layout.update_info_pop:
                    return UpdateInfoPopBinding.bind(view, bindingComponent);
        }
        // Reached when no case matched. That covers any id not listed above, including the 0 that
        // getLayoutId returns for an unknown tag. null is the only failure signal from this
        // method.
        return null;
    }
    
    /**
     * Multi-root variant: the array would carry several root views. For any layoutId it returns
     * null without reading its arguments, so a caller on this path gets no binding from this
     * mapper.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }
    
    /**
     * Maps a root view's tag string to its R.layout id in two steps. A switch on tag.hashCode()
     * narrows the tag to one candidate, then String.equals confirms the whole text. Tags take the
     * form "layout/<resource name>_0"; the same name without the "_0" suffix, or with another
     * suffix, returns 0. Example: "layout/activity_login_0" reaches case -237232145, equals
     * succeeds, and R.layout.activity_login comes back, ready to pass to getDataBinder.
     */
    int getLayoutId(String tag) {
        // Guards the hashCode call below, which would throw NullPointerException on null. A null
        // tag therefore gives the same 0 as an unknown one, and callers cannot tell the two apart.
        if (tag == null) {
            return 0;
        }
        // Computed once and reused as the switch key. String.hashCode is defined only by the
        // characters, so a given tag lands on the same case on every call and on every run.
        final int code = tag.hashCode();
        // Each label is the String.hashCode of the tag it checks, and the labels are listed in
        // ascending numeric order for reading only. If two expected tags ever hashed alike, they
        // would have to share one case holding both equals checks, because Java forbids duplicate
        // labels. A new layout needs its tag's hash placed here as well as a branch in
        // getDataBinder; otherwise the lookup stops at 0 or null.
        switch(code) {
            // Shows the pattern every case repeats. A tag whose hash is -2131671477 enters here,
            // but it yields R.layout.fragment_zb_tattoo only if its text is exactly
            // "layout/fragment_zb_tattoo_0"; otherwise break leaves the switch and the method
            // returns 0.
            case -2131671477: {
                // The equality test is needed because different strings can share a hashCode.
                // Without it, any unrelated tag that collided with this value would be reported as
                // this layout.
                if(tag.equals("layout/fragment_zb_tattoo_0")) {
                    return R.layout.fragment_zb_tattoo;
                }
                // Leaves the switch instead of falling through into the next case, so a tag that
                // failed its one comparison goes straight to the final return 0.
                break;
            }
            case -2107004609: {
                if(tag.equals("layout/fragment_zb_eyelash_0")) {
                    return R.layout.fragment_zb_eyelash;
                }
                break;
            }
            case -2028137467: {
                if(tag.equals("layout/fragment_mt_newest_0")) {
                    return R.layout.fragment_mt_newest;
                }
                break;
            }
            case -2014432467: {
                if(tag.equals("layout/popuplayout_mt_huodong_0")) {
                    return R.layout.popuplayout_mt_huodong;
                }
                break;
            }
            case -1988836405: {
                if(tag.equals("layout/coupon_rv_item_0")) {
                    return R.layout.coupon_rv_item;
                }
                break;
            }
            case -1977069604: {
                if(tag.equals("layout/activity_add_address_0")) {
                    return R.layout.activity_add_address;
                }
                break;
            }
            case -1962018455: {
                // "layout/pop_list_dp_item_0" and "layout/pop_list_dp_0" hash to unrelated values,
                // 15387051 being the shorter tag's case. equals compares the full text, so the
                // shorter tag never matches this branch.
                if(tag.equals("layout/pop_list_dp_item_0")) {
                    return R.layout.pop_list_dp_item;
                }
                break;
            }
            case -1936169559: {
                if(tag.equals("layout/item_comment_0")) {
                    return R.layout.item_comment;
                }
                break;
            }
            case -1912533646: {
                if(tag.equals("layout/item_mjs_style_0")) {
                    return R.layout.item_mjs_style;
                }
                break;
            }
            // Long tags are handled the same way as short ones: String.hashCode folds every
            // character into one int, so length changes nothing about the single comparison made
            // after the hash matches.
            case -1869590051: {
                if(tag.equals("layout/popupwindow_update_head_portrait_0")) {
                    return R.layout.popupwindow_update_head_portrait;
                }
                break;
            }
            case -1866313806: {
                if(tag.equals("layout/activity_no_address_0")) {
                    return R.layout.activity_no_address;
                }
                break;
            }
            case -1838216718: {
                if(tag.equals("layout/fragment_zb_manicure_0")) {
                    return R.layout.fragment_zb_manicure;
                }
                break;
            }
            case -1796167361: {
                if(tag.equals("layout/item_bill_0")) {
                    return R.layout.item_bill;
                }
                break;
            }
            case -1782602848: {
                if(tag.equals("layout/activity_prompt_0")) {
                    return R.layout.activity_prompt;
                }
                break;
            }
            case -1776093805: {
                if(tag.equals("layout/activity_my_collect_0")) {
                    return R.layout.activity_my_collect;
                }
                break;
            }
            case -1774265581: {
                if(tag.equals("layout/activity_about_0")) {
                    return R.layout.activity_about;
                }
                break;
            }
            case -1713624728: {
                if(tag.equals("layout/item_xq_mjs_0")) {
                    return R.layout.item_xq_mjs;
                }
                break;
            }
            case -1688972616: {
                if(tag.equals("layout/item_fans_0")) {
                    return R.layout.item_fans;
                }
                break;
            }
            // fragment_mt, fragment_wd and fragment_zb tags have the same length and differ only
            // in the two letters before "_0", so under String.hashCode's base-31 polynomial their
            // hashes land close together. Worked: the fragment_wd tag minus the fragment_mt tag is
            // (119 - 109) * 31^3 + (100 - 116) * 31^2 = 297910 - 15376 = 282534, exactly the gap
            // between -1676983806 and -1676701272.
            case -1676983806: {
                if(tag.equals("layout/fragment_mt_0")) {
                    return R.layout.fragment_mt;
                }
                break;
            }
            case -1676701272: {
                if(tag.equals("layout/fragment_wd_0")) {
                    return R.layout.fragment_wd;
                }
                break;
            }
            // Same check for fragment_zb: (122 - 109) * 29791 + (98 - 116) * 961 = 387283 - 17298
            // = 369985, and -1676983806 + 369985 = -1676613821. The values are close but distinct,
            // so each tag keeps its own case.
            case -1676613821: {
                if(tag.equals("layout/fragment_zb_0")) {
                    return R.layout.fragment_zb;
                }
                break;
            }
            // Only the exact text "layout/activity_web_0" returns here. The activity_webview tag
            // has its own case at 1223038783, and even a tag that hashed to this value would fail
            // the full-string equals.
            case -1639551398: {
                if(tag.equals("layout/activity_web_0")) {
                    return R.layout.activity_web;
                }
                break;
            }
            case -1628064436: {
                if(tag.equals("layout/item_hemd_0")) {
                    return R.layout.item_hemd;
                }
                break;
            }
            case -1616010533: {
                if(tag.equals("layout/activity_apply_for_refund_0")) {
                    return R.layout.activity_apply_for_refund;
                }
                break;
            }
            case -1608670495: {
                if(tag.equals("layout/item_hzmd_0")) {
                    return R.layout.item_hzmd;
                }
                break;
            }
            case -1589119187: {
                if(tag.equals("layout/activity_update_nick_name_0")) {
                    return R.layout.activity_update_nick_name;
                }
                break;
            }
            case -1563039979: {
                if(tag.equals("layout/fragment_mjs_base_0")) {
                    return R.layout.fragment_mjs_base;
                }
                break;
            }
            case -1526914930: {
                if(tag.equals("layout/item_shop_comment_0")) {
                    return R.layout.item_shop_comment;
                }
                break;
            }
            case -1515869095: {
                if(tag.equals("layout/fragment_store_order_all_0")) {
                    return R.layout.fragment_store_order_all;
                }
                break;
            }
            case -1480046734: {
                if(tag.equals("layout/activity_pay_success_0")) {
                    return R.layout.activity_pay_success;
                }
                break;
            }
            case -1476982934: {
                if(tag.equals("layout/activity_mjs_attest_0")) {
                    return R.layout.activity_mjs_attest;
                }
                break;
            }
            case -1472453256: {
                if(tag.equals("layout/activity_search_shop_join_0")) {
                    return R.layout.activity_search_shop_join;
                }
                break;
            }
            case -1471059139: {
                if(tag.equals("layout/item_mtmk_0")) {
                    return R.layout.item_mtmk;
                }
                break;
            }
            case -1459441503: {
                if(tag.equals("layout/item_mjd_detail_0")) {
                    return R.layout.item_mjd_detail;
                }
                break;
            }
            case -1414449515: {
                if(tag.equals("layout/popuplayout_mt_push_0")) {
                    return R.layout.popuplayout_mt_push;
                }
                break;
            }
            case -1398886442: {
                if(tag.equals("layout/activity_setting_0")) {
                    return R.layout.activity_setting;
                }
                break;
            }
            case -1380735349: {
                if(tag.equals("layout/popuplayout_glmt_0")) {
                    return R.layout.popuplayout_glmt;
                }
                break;
            }
            case -1355973623: {
                if(tag.equals("layout/item_quan_0")) {
                    return R.layout.item_quan;
                }
                break;
            }
            case -1338153882: {
                if(tag.equals("layout/item_refund_option_0")) {
                    return R.layout.item_refund_option;
                }
                break;
            }
            case -1315563420: {
                if(tag.equals("layout/leven_pop_0")) {
                    return R.layout.leven_pop;
                }
                break;
            }
            case -1314299144: {
                if(tag.equals("layout/activity_product_details_0")) {
                    return R.layout.activity_product_details;
                }
                break;
            }
            case -1308218947: {
                if(tag.equals("layout/mjd_mjs_grid_0")) {
                    return R.layout.mjd_mjs_grid;
                }
                break;
            }
            // fragment_base is resolved like any other tag; its name gets no special handling in
            // either lookup.
            case -1300519380: {
                if(tag.equals("layout/fragment_base_0")) {
                    return R.layout.fragment_base;
                }
                break;
            }
            // The user-order and store-order "already_serve" tags share most of their text but
            // hash to unrelated values (-807463776 is the store one), so each is confirmed by its
            // own equals.
            case -1280568162: {
                if(tag.equals("layout/fragment_user_order_already_serve_0")) {
                    return R.layout.fragment_user_order_already_serve;
                }
                break;
            }
            case -1256245783: {
                if(tag.equals("layout/item_drawer_0")) {
                    return R.layout.item_drawer;
                }
                break;
            }
            case -1157334558: {
                if(tag.equals("layout/activity_coupon_0")) {
                    return R.layout.activity_coupon;
                }
                break;
            }
            case -1120264957: {
                if(tag.equals("layout/drawer_layout_coupon_0")) {
                    return R.layout.drawer_layout_coupon;
                }
                break;
            }
            case -1114771377: {
                if(tag.equals("layout/activity_bill_detail_0")) {
                    return R.layout.activity_bill_detail;
                }
                break;
            }
            case -1090921736: {
                if(tag.equals("layout/item_recommend_style_0")) {
                    return R.layout.item_recommend_style;
                }
                break;
            }
            case -1043945327: {
                if(tag.equals("layout/activity_trade_successful_0")) {
                    return R.layout.activity_trade_successful;
                }
                break;
            }
            case -975172234: {
                if(tag.equals("layout/activity_mjs_detail_0")) {
                    return R.layout.activity_mjs_detail;
                }
                break;
            }
            case -943881960: {
                if(tag.equals("layout/item_order_0")) {
                    return R.layout.item_order;
                }
                break;
            }
            case -928800865: {
                if(tag.equals("layout/item_service_comment_0")) {
                    return R.layout.item_service_comment;
                }
                break;
            }
            case -834841221: {
                if(tag.equals("layout/popuplayout_znpx_0")) {
                    return R.layout.popuplayout_znpx;
                }
                break;
            }
            case -807463776: {
                if(tag.equals("layout/fragment_store_order_already_serve_0")) {
                    return R.layout.fragment_store_order_already_serve;
                }
                break;
            }
            case -733264284: {
                if(tag.equals("layout/fragment_zb_plastic_0")) {
                    return R.layout.fragment_zb_plastic;
                }
                break;
            }
            case -727956753: {
                if(tag.equals("layout/activity_bzj_coupon_0")) {
                    return R.layout.activity_bzj_coupon;
                }
                break;
            }
            case -721583937: {
                if(tag.equals("layout/fragment_mt_recommend_0")) {
                    return R.layout.fragment_mt_recommend;
                }
                break;
            }
            case -692298962: {
                if(tag.equals("layout/popuplayout_takephoto_0")) {
                    return R.layout.popuplayout_takephoto;
                }
                break;
            }
            case -663753887: {
                if(tag.equals("layout/activity_manage_0")) {
                    return R.layout.activity_manage;
                }
                break;
            }
            case -655468656: {
                if(tag.equals("layout/item_manjian_0")) {
                    return R.layout.item_manjian;
                }
                break;
            }
            case -583352572: {
                if(tag.equals("layout/drawer_layout_0")) {
                    return R.layout.drawer_layout;
                }
                break;
            }
            case -544712792: {
                if(tag.equals("layout/activity_mjs_join_shop_0")) {
                    return R.layout.activity_mjs_join_shop;
                }
                break;
            }
            case -527407131: {
                if(tag.equals("layout/footer_item_mt_0")) {
                    return R.layout.footer_item_mt;
                }
                break;
            }
            case -526936719: {
                if(tag.equals("layout/balance_mjs_pop_0")) {
                    return R.layout.balance_mjs_pop;
                }
                break;
            }
            case -513518791: {
                if(tag.equals("layout/activity_my_fans_0")) {
                    return R.layout.activity_my_fans;
                }
                break;
            }
            case -493330662: {
                if(tag.equals("layout/comment_listview_sub_item_0")) {
                    return R.layout.comment_listview_sub_item;
                }
                break;
            }
            case -476366112: {
                if(tag.equals("layout/item_shop_style_0")) {
                    return R.layout.item_shop_style;
                }
                break;
            }
            // fragment_mjd and fragment_mjs differ only in d versus s, two characters before the
            // end, so their hashes differ by (115 - 100) * 31^2 = 15 * 961 = 14415, which is
            // exactly -447167619 minus -447182034.
            case -447182034: {
                if(tag.equals("layout/fragment_mjd_0")) {
                    return R.layout.fragment_mjd;
                }
                break;
            }
            case -447167619: {
                if(tag.equals("layout/fragment_mjs_0")) {
                    return R.layout.fragment_mjs;
                }
                break;
            }
            case -325383064: {
                if(tag.equals("layout/activity_user_info_0")) {
                    return R.layout.activity_user_info;
                }
                break;
            }
            case -265716232: {
                if(tag.equals("layout/activity_evaluation_0")) {
                    return R.layout.activity_evaluation;
                }
                break;
            }
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return R.layout.activity_login;
                }
                break;
            }
            case -197991983: {
                if(tag.equals("layout/fragment_user_order_wait_serve_0")) {
                    return R.layout.fragment_user_order_wait_serve;
                }
                break;
            }
            case -176479962: {
                if(tag.equals("layout/fragment_my_attention_0")) {
                    return R.layout.fragment_my_attention;
                }
                break;
            }
            case -172050901: {
                if(tag.equals("layout/item_yet_buy_style_0")) {
                    return R.layout.item_yet_buy_style;
                }
                break;
            }
            case -127624569: {
                if(tag.equals("layout/activity_my_attention_0")) {
                    return R.layout.activity_my_attention;
                }
                break;
            }
            case -126717370: {
                if(tag.equals("layout/activity_style_order_0")) {
                    return R.layout.activity_style_order;
                }
                break;
            }
            case -122828763: {
                if(tag.equals("layout/activity_comment_0")) {
                    return R.layout.activity_comment;
                }
                break;
            }
            case -113444329: {
                if(tag.equals("layout/activity_mjd_kxmjs_0")) {
                    return R.layout.activity_mjd_kxmjs;
                }
                break;
            }
            case -83268862: {
                if(tag.equals("layout/activity_fbtzform_0")) {
                    return R.layout.activity_fbtzform;
                }
                break;
            }
            // The "one_0" and "two_0" endings alone fix the gap to the item_zb_type_two case: (116
            // - 111) * 31^4 + (119 - 110) * 31^3 + (111 - 101) * 31^2 = 4617605 + 268119 + 9610 =
            // 4895334, and -72038494 + 4895334 = -67143160.
            case -72038494: {
                if(tag.equals("layout/item_zb_type_one_0")) {
                    return R.layout.item_zb_type_one;
                }
                break;
            }
            case -67956832: {
                if(tag.equals("layout/fragment_shop_order_0")) {
                    return R.layout.fragment_shop_order;
                }
                break;
            }
            case -67825715: {
                if(tag.equals("layout/activity_message_0")) {
                    return R.layout.activity_message;
                }
                break;
            }
            case -67143160: {
                if(tag.equals("layout/item_zb_type_two_0")) {
                    return R.layout.item_zb_type_two;
                }
                break;
            }
            case -55336405: {
                if(tag.equals("layout/activity_mjs_principal_0")) {
                    return R.layout.activity_mjs_principal;
                }
                break;
            }
            case -48521732: {
                if(tag.equals("layout/activity_invite_mjs_0")) {
                    return R.layout.activity_invite_mjs;
                }
                break;
            }
            case -30919818: {
                if(tag.equals("layout/activity_user_order_ckjm_0")) {
                    return R.layout.activity_user_order_ckjm;
                }
                break;
            }
            // First non-negative label. hashCode can be any int, so the sign carries no meaning;
            // the cases above simply hashed below zero.
            case 4672423: {
                if(tag.equals("layout/activity_yet_buy_style_0")) {
                    return R.layout.activity_yet_buy_style;
                }
                break;
            }
            case 13725650: {
                if(tag.equals("layout/footer_view_rv_gray_bg_0")) {
                    return R.layout.footer_view_rv_gray_bg;
                }
                break;
            }
            case 15387051: {
                if(tag.equals("layout/pop_list_dp_0")) {
                    return R.layout.pop_list_dp;
                }
                break;
            }
            case 36263166: {
                if(tag.equals("layout/activity_search_mjd_style_0")) {
                    return R.layout.activity_search_mjd_style;
                }
                break;
            }
            case 40886512: {
                if(tag.equals("layout/footer_view_rv_0")) {
                    return R.layout.footer_view_rv;
                }
                break;
            }
            case 44298329: {
                if(tag.equals("layout/item_shop_coupon_0")) {
                    return R.layout.item_shop_coupon;
                }
                break;
            }
            case 50741404: {
                if(tag.equals("layout/activity_mjd_principal_0")) {
                    return R.layout.activity_mjd_principal;
                }
                break;
            }
            case 58900047: {
                if(tag.equals("layout/activity_user_order_form_0")) {
                    return R.layout.activity_user_order_form;
                }
                break;
            }
            case 88917399: {
                if(tag.equals("layout/activity_update_password_0")) {
                    return R.layout.activity_update_password;
                }
                break;
            }
            case 101625572: {
                if(tag.equals("layout/activity_search_0")) {
                    return R.layout.activity_search;
                }
                break;
            }
            case 109121677: {
                if(tag.equals("layout/activity_base_0")) {
                    return R.layout.activity_base;
                }
                break;
            }
            case 116308035: {
                if(tag.equals("layout/activity_bill_0")) {
                    return R.layout.activity_bill;
                }
                break;
            }
            case 119904788: {
                if(tag.equals("layout/mjd_item_r_0")) {
                    return R.layout.mjd_item_r;
                }
                break;
            }
            case 132250651: {
                if(tag.equals("layout/activity_comment_service_0")) {
                    return R.layout.activity_comment_service;
                }
                break;
            }
            case 146143616: {
                if(tag.equals("layout/drawer_bcsc_layout_0")) {
                    return R.layout.drawer_bcsc_layout;
                }
                break;
            }
            case 191738173: {
                if(tag.equals("layout/item_shop_order_0")) {
                    return R.layout.item_shop_order;
                }
                break;
            }
            case 224191817: {
                if(tag.equals("layout/activity_fbfw_0")) {
                    return R.layout.activity_fbfw;
                }
                break;
            }
            case 229594770: {
                if(tag.equals("layout/activity_service_ticket_0")) {
                    return R.layout.activity_service_ticket;
                }
                break;
            }
            case 238844609: {
                if(tag.equals("layout/activity_feedback_0")) {
                    return R.layout.activity_feedback;
                }
                break;
            }
            case 246601070: {
                if(tag.equals("layout/activity_look_bzj_0")) {
                    return R.layout.activity_look_bzj;
                }
                break;
            }
            // The bare "layout/fragment_user_order_0" tag has its own case. Its _all, _wait_serve
            // and other variants cannot reach it, because equals requires the whole string.
            case 248806261: {
                if(tag.equals("layout/fragment_user_order_0")) {
                    return R.layout.fragment_user_order;
                }
                break;
            }
            case 282316675: {
                if(tag.equals("layout/item_my_attention_0")) {
                    return R.layout.item_my_attention;
                }
                break;
            }
            case 292600175: {
                if(tag.equals("layout/poppupwindow_user_type_0")) {
                    return R.layout.poppupwindow_user_type;
                }
                break;
            }
            case 303804901: {
                if(tag.equals("layout/activity_hzmd_0")) {
                    return R.layout.activity_hzmd;
                }
                break;
            }
            // item_message_one and item_message_two are 4895334 apart, the same gap as the
            // item_zb_type pair, because in both pairs the tags differ only in the "one" versus
            // "two" text just before "_0".
            case 375516472: {
                if(tag.equals("layout/item_message_one_0")) {
                    return R.layout.item_message_one;
                }
                break;
            }
            case 380411806: {
                if(tag.equals("layout/item_message_two_0")) {
                    return R.layout.item_message_two;
                }
                break;
            }
            case 390151222: {
                if(tag.equals("layout/fragment_zb_choiceness_0")) {
                    return R.layout.fragment_zb_choiceness;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return R.layout.activity_main;
                }
                break;
            }
            case 453130370: {
                if(tag.equals("layout/update_info_pop_0")) {
                    return R.layout.update_info_pop;
                }
                break;
            }
            case 458772704: {
                if(tag.equals("layout/item_search_0")) {
                    return R.layout.item_search;
                }
                break;
            }
            case 500849199: {
                if(tag.equals("layout/fragment_user_order_look_evaluate_0")) {
                    return R.layout.fragment_user_order_look_evaluate;
                }
                break;
            }
            case 508501266: {
                if(tag.equals("layout/item_user_order_0")) {
                    return R.layout.item_user_order;
                }
                break;
            }
            case 514942768: {
                if(tag.equals("layout/activity_reply_0")) {
                    return R.layout.activity_reply;
                }
                break;
            }
            case 552169013: {
                if(tag.equals("layout/activity_get_money_record_0")) {
                    return R.layout.activity_get_money_record;
                }
                break;
            }
            case 595575783: {
                if(tag.equals("layout/activity_find_password_0")) {
                    return R.layout.activity_find_password;
                }
                break;
            }
            case 595775835: {
                if(tag.equals("layout/activity_fabuquan_0")) {
                    return R.layout.activity_fabuquan;
                }
                break;
            }
            case 597136697: {
                if(tag.equals("layout/activity_scan_0")) {
                    return R.layout.activity_scan;
                }
                break;
            }
            case 606018300: {
                if(tag.equals("layout/mtms_drawer_layout_0")) {
                    return R.layout.mtms_drawer_layout;
                }
                break;
            }
            case 611962295: {
                if(tag.equals("layout/activity_mjs_certification_0")) {
                    return R.layout.activity_mjs_certification;
                }
                break;
            }
            case 622127297: {
                if(tag.equals("layout/activity_bzj_pay_0")) {
                    return R.layout.activity_bzj_pay;
                }
                break;
            }
            case 628154894: {
                if(tag.equals("layout/activity_test_0")) {
                    return R.layout.activity_test;
                }
                break;
            }
            case 641696204: {
                if(tag.equals("layout/activity_manage_jian_0")) {
                    return R.layout.activity_manage_jian;
                }
                break;
            }
            case 642838023: {
                if(tag.equals("layout/item_user_order_refund_0")) {
                    return R.layout.item_user_order_refund;
                }
                break;
            }
            case 653635855: {
                if(tag.equals("layout/fragment_store_order_wait_serve_0")) {
                    return R.layout.fragment_store_order_wait_serve;
                }
                break;
            }
            case 686538889: {
                if(tag.equals("layout/activity_firm_order_0")) {
                    return R.layout.activity_firm_order;
                }
                break;
            }
            case 703145261: {
                if(tag.equals("layout/item_fbtz_grid_0")) {
                    return R.layout.item_fbtz_grid;
                }
                break;
            }
            case 748762607: {
                if(tag.equals("layout/activity_store_order_form_0")) {
                    return R.layout.activity_store_order_form;
                }
                break;
            }
            case 760241983: {
                if(tag.equals("layout/fragment_drawer_layout_0")) {
                    return R.layout.fragment_drawer_layout;
                }
                break;
            }
            case 821474224: {
                if(tag.equals("layout/fragment_mt_base_0")) {
                    return R.layout.fragment_mt_base;
                }
                break;
            }
            case 853182513: {
                if(tag.equals("layout/activity_manage_quan_0")) {
                    return R.layout.activity_manage_quan;
                }
                break;
            }
            case 859449553: {
                if(tag.equals("layout/fragment_user_collect_0")) {
                    return R.layout.fragment_user_collect;
                }
                break;
            }
            case 898854038: {
                if(tag.equals("layout/activity_manage_shop_0")) {
                    return R.layout.activity_manage_shop;
                }
                break;
            }
            case 973953585: {
                if(tag.equals("layout/fragment_store_order_look_evaluate_0")) {
                    return R.layout.fragment_store_order_look_evaluate;
                }
                break;
            }
            case 996255740: {
                if(tag.equals("layout/fbfw_drawer_layout_0")) {
                    return R.layout.fbfw_drawer_layout;
                }
                break;
            }
            case 1038021250: {
                if(tag.equals("layout/activity_mjd_info_0")) {
                    return R.layout.activity_mjd_info;
                }
                break;
            }
            case 1087646759: {
                if(tag.equals("layout/layout_bottom_nav_column_0")) {
                    return R.layout.layout_bottom_nav_column;
                }
                break;
            }
            case 1091909520: {
                if(tag.equals("layout/poppupwindow_shop_coupon_0")) {
                    return R.layout.poppupwindow_shop_coupon;
                }
                break;
            }
            case 1095907702: {
                if(tag.equals("layout/activity_article_detail_0")) {
                    return R.layout.activity_article_detail;
                }
                break;
            }
            case 1136201848: {
                if(tag.equals("layout/item_user_type_0")) {
                    return R.layout.item_user_type;
                }
                break;
            }
            case 1140836752: {
                if(tag.equals("layout/fragment_mt_hot_0")) {
                    return R.layout.fragment_mt_hot;
                }
                break;
            }
            // item_mjd and item_mjs are 14415 apart, the same gap as the fragment_mjd pair: in
            // both, d versus s sits two characters before the end, giving 15 * 961.
            case 1199165489: {
                if(tag.equals("layout/item_mjd_0")) {
                    return R.layout.item_mjd;
                }
                break;
            }
            case 1199179904: {
                if(tag.equals("layout/item_mjs_0")) {
                    return R.layout.item_mjs;
                }
                break;
            }
            case 1223038783: {
                if(tag.equals("layout/activity_webview_0")) {
                    return R.layout.activity_webview;
                }
                break;
            }
            case 1246216430: {
                if(tag.equals("layout/activity_mjs_style_0")) {
                    return R.layout.activity_mjs_style;
                }
                break;
            }
            // Matches only the spelling fragement_coupon. A tag written "layout/fragment_coupon_0"
            // would hash elsewhere and end at return 0.
            case 1266371914: {
                if(tag.equals("layout/fragement_coupon_0")) {
                    return R.layout.fragement_coupon;
                }
                break;
            }
            case 1312402135: {
                if(tag.equals("layout/item_mjs_shop_0")) {
                    return R.layout.item_mjs_shop;
                }
                break;
            }
            case 1359248560: {
                if(tag.equals("layout/activity_mjd_manage_mjs_0")) {
                    return R.layout.activity_mjd_manage_mjs;
                }
                break;
            }
            case 1390880947: {
                if(tag.equals("layout/fragment_mjs_popular_overlord_0")) {
                    return R.layout.fragment_mjs_popular_overlord;
                }
                break;
            }
            case 1400173015: {
                if(tag.equals("layout/fragment_user_order_all_0")) {
                    return R.layout.fragment_user_order_all;
                }
                break;
            }
            case 1442337204: {
                if(tag.equals("layout/item_collect_0")) {
                    return R.layout.item_collect;
                }
                break;
            }
            case 1524853065: {
                if(tag.equals("layout/activity_mt_depict_0")) {
                    return R.layout.activity_mt_depict;
                }
                break;
            }
            case 1671430753: {
                if(tag.equals("layout/item_record_get_money_0")) {
                    return R.layout.item_record_get_money;
                }
                break;
            }
            case 1752580211: {
                if(tag.equals("layout/activity_qrcode_pay_0")) {
                    return R.layout.activity_qrcode_pay;
                }
                break;
            }
            case 1787153320: {
                if(tag.equals("layout/activity_mjd_certification_0")) {
                    return R.layout.activity_mjd_certification;
                }
                break;
            }
            case 1788555023: {
                if(tag.equals("layout/fragment_zb_base_0")) {
                    return R.layout.fragment_zb_base;
                }
                break;
            }
            case 1826035926: {
                if(tag.equals("layout/item_collection_0")) {
                    return R.layout.item_collection;
                }
                break;
            }
            case 1832000866: {
                if(tag.equals("layout/activity_balance_0")) {
                    return R.layout.activity_balance;
                }
                break;
            }
            case 1890136811: {
                if(tag.equals("layout/activity_mjd_manage_style_0")) {
                    return R.layout.activity_mjd_manage_style;
                }
                break;
            }
            case 1914320715: {
                if(tag.equals("layout/activity_mjs_order_0")) {
                    return R.layout.activity_mjs_order;
                }
                break;
            }
            case 1931697404: {
                if(tag.equals("layout/activity_article_0")) {
                    return R.layout.activity_article;
                }
                break;
            }
            case 1935746507: {
                if(tag.equals("layout/fragment_mjs_manicure_master_0")) {
                    return R.layout.fragment_mjs_manicure_master;
                }
                break;
            }
            case 1945589692: {
                if(tag.equals("layout/fragment_mjs_choiceness_0")) {
                    return R.layout.fragment_mjs_choiceness;
                }
                break;
            }
            case 2013163103: {
                if(tag.equals("layout/activity_register_0")) {
                    return R.layout.activity_register;
                }
                break;
            }
            // Last case. A tag for a layout listed in getDataBinder but missing from this switch
            // still resolves to 0 here, so both tables must gain an entry together.
            case 2059045024: {
                if(tag.equals("layout/item_article_comment_0")) {
                    return R.layout.item_article_comment;
                }
                break;
            }
        }
        // Reached for any tag with no case or a failed equals. Android resource ids are never 0,
        // so 0 works as "not found"; getDataBinder has no case for 0 and returns null, so an
        // unknown tag ends in null across both lookups.
        return 0;
    }
    
    /**
     * Returns the binding-variable name for a numeric id by using the id directly as an index into
     * InnerBrLookup.sKeys. Out-of-range ids give null instead of an
     * ArrayIndexOutOfBoundsException.
     */
    String convertBrIdToString(int id) {
        // The array holds 11 names, so valid ids run from 0 to 10. Examples: id 0 gives "_all", id
        // 3 gives "dataMJS" and id 10 gives "zbData", while -1 and 11 both return null.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // The range test above is what makes this read safe from index errors; the result is the
        // array element itself, with nothing built per call.
        return InnerBrLookup.sKeys[id];
    }
    
    /**
     * Holder for the name table. Under Java's class-initialisation rules the array is built the
     * first time sKeys is read, here only through convertBrIdToString, and not when
     * DataBinderMapper itself is loaded.
     */
    private static class InnerBrLookup {
        /**
         * The position of a name is its id, so the order must not change. Inserting a name in the
         * middle would shift every later id and make convertBrIdToString return the wrong name for
         * it. The entries run in character order, with "_all" first because '_' sorts before
         * lowercase letters.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"dataBean"
            ,"dataMJD"
            ,"dataMJS"
            ,"mtData"
            ,"serviceInfo"
            ,"shopInfo"
            ,"shopOrder"
            ,"userInfo"
            ,"userOrder"
            ,"zbData"};
    }
}
