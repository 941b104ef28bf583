/*
 * Wraps the item_shop_order layout and copies three order objects into five of its text views,
 * exposing the other views as public fields for callers to handle. Each setter stores its object,
 * starts observing it, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears the bits under the lock, and refreshes only the views whose source bit is set.
 * Bit 0x8 comes from invalidateAll and is part of every mask, so after construction or a full
 * invalidate every view is refilled. Instances come from the static inflate and bind methods,
 * which all end in the constructor.
 */
package com.gartetia.mjyj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gartetia.mjyj.R;

@SuppressWarnings("unchecked")
public class ItemShopOrderBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views found by id a fixed slot in the bindings array, 6 to 9 here. Slots 0 to 5 belong
     * to views found by their layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_civ, 6);
        sViewsWithIds.put(R.id.service_img, 7);
        sViewsWithIds.put(R.id.dd_status_rl, 8);
        sViewsWithIds.put(R.id.refuse_btn, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout ddStatusRl;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView headCiv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView5 get text only from executeBindings: 1 the user nickname, 2 the
     * service name, 3 shuliang plus the order count, 4 renminbi plus the market price, and 5
     * renminbi plus the order price.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.Button refuseBtn;
    @NonNull
    public final android.widget.ImageView serviceImg;
    // variables
    @Nullable
    private com.gartetia.mjyj.bean.ShopOrderBean.DataBean.ServiceInfoBean mServiceInfo;
    @Nullable
    private com.gartetia.mjyj.bean.ShopOrderBean.DataBean.UserInfoBean mUserInfo;
    /**
     * All three variables may be null. executeBindings copies each into a local once, so one pass
     * reads a consistent set.
     */
    @Nullable
    private com.gartetia.mjyj.bean.ShopOrderBean.DataBean mShopOrder;

    public ItemShopOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed slots, matching the indices 0, 1 and 2 that the setters
        // pass to updateRegistration.
        super(bindingComponent, root, 3);
        // Ten slots, one per view with a tag or a mapped id. The casts below depend on each slot
        // holding the view type its layout declares.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ddStatusRl = (android.widget.RelativeLayout) bindings[8];
        this.headCiv = (de.hdodenhof.circleimageview.CircleImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags are cleared once mapBindings has used them to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.refuseBtn = (android.widget.Button) bindings[9];
        this.serviceImg = (android.widget.ImageView) bindings[7];
        setRootTag(root);
        // The first pass is only scheduled here, and invalidateAll makes sure it fills all five
        // text views.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it in. That is enough, because 0x9, 0xa and 0xc all include
     * 0x8, so every view group is rebound.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including the all-ones start value, so this is true until the first
     * executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 5, 8 and 7 go to the matching setter. Any other id leaves state alone and returns false.
     * An object of the wrong type for a known id fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setServiceInfo((com.gartetia.mjyj.bean.ShopOrderBean.DataBean.ServiceInfoBean) variable);
        }
        else if (8 == variableId) {
            setUserInfo((com.gartetia.mjyj.bean.ShopOrderBean.DataBean.UserInfoBean) variable);
        }
        else if (7 == variableId) {
            setShopOrder((com.gartetia.mjyj.bean.ShopOrderBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceInfo(@Nullable com.gartetia.mjyj.bean.ShopOrderBean.DataBean.ServiceInfoBean ServiceInfo) {
        // Slot 0 now observes the new object and drops the old one. A null argument just stops
        // observing.
        updateRegistration(0, ServiceInfo);
        this.mServiceInfo = ServiceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The call order is store, mark dirty, notify listeners, then request the rebind, so the
        // next pass sees the new value.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.gartetia.mjyj.bean.ShopOrderBean.DataBean.ServiceInfoBean getServiceInfo() {
        return mServiceInfo;
    }
    public void setUserInfo(@Nullable com.gartetia.mjyj.bean.ShopOrderBean.DataBean.UserInfoBean UserInfo) {
        updateRegistration(1, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.gartetia.mjyj.bean.ShopOrderBean.DataBean.UserInfoBean getUserInfo() {
        return mUserInfo;
    }
    public void setShopOrder(@Nullable com.gartetia.mjyj.bean.ShopOrderBean.DataBean ShopOrder) {
        updateRegistration(2, ShopOrder);
        this.mShopOrder = ShopOrder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public com.gartetia.mjyj.bean.ShopOrderBean.DataBean getShopOrder() {
        return mShopOrder;
    }

    /**
     * Called when an observed object reports a change. The slot number picks the handler, and an
     * unknown slot returns false, so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceInfo((com.gartetia.mjyj.bean.ShopOrderBean.DataBean.ServiceInfoBean) object, fieldId);
            case 1 :
                return onChangeUserInfo((com.gartetia.mjyj.bean.ShopOrderBean.DataBean.UserInfoBean) object, fieldId);
            case 2 :
                return onChangeShopOrder((com.gartetia.mjyj.bean.ShopOrderBean.DataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceInfo(com.gartetia.mjyj.bean.ShopOrderBean.DataBean.ServiceInfoBean ServiceInfo, int fieldId) {
        // Only field id 0, a whole-object change, marks the bit and returns true. Any other field
        // id is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfo(com.gartetia.mjyj.bean.ShopOrderBean.DataBean.UserInfoBean UserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopOrder(com.gartetia.mjyj.bean.ShopOrderBean.DataBean ShopOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Three independent groups: 0x9 refreshes the service texts, 0xa the nickname and 0xc the
     * order texts. For example, setUserInfo alone leaves 0x2, so only mboundView1 changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together under the lock, so a setter that runs during
        // this pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceInfoServiceName = null;
        java.lang.String mboundView3AndroidStringShuliangStringValueOfShopOrderOrderCount = null;
        java.lang.String serviceInfoMarketPrice = null;
        com.gartetia.mjyj.bean.ShopOrderBean.DataBean.UserInfoBean userInfo = mUserInfo;
        java.lang.String mboundView5AndroidStringRenminbiShopOrderOrderPrice = null;
        java.lang.String userInfoUserNickname = null;
        int shopOrderOrderCount = 0;
        com.gartetia.mjyj.bean.ShopOrderBean.DataBean.ServiceInfoBean serviceInfo = mServiceInfo;
        java.lang.String mboundView4AndroidStringRenminbiServiceInfoMarketPrice = null;
        java.lang.String shopOrderOrderPrice = null;
        com.gartetia.mjyj.bean.ShopOrderBean.DataBean shopOrder = mShopOrder;

        if ((dirtyFlags & 0x9L) != 0) {
            // When serviceInfo is null both strings stay null. The StringBuilder append then adds
            // the literal text "null" after the renminbi resource string, and mboundView2 is
            // cleared.
            if(serviceInfo != null) {
                // read serviceInfo.service_name
                serviceInfoServiceName = serviceInfo.getService_name();
                // read serviceInfo.market_price
                serviceInfoMarketPrice = serviceInfo.getMarket_price();
            }


            // read @{@getResources().getString(R.string.renminbi)}{serviceInfo.marketPrice}
            mboundView4AndroidStringRenminbiServiceInfoMarketPrice = new StringBuilder(mboundView4.getResources().getString(R.string.renminbi)).append(serviceInfoMarketPrice).toString();
        }
        // 0xa is the userInfo bit 0x2 plus the full-invalidate bit. A null userInfo leaves the
        // nickname null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (userInfo != null) {
                    // read userInfo.user_nickname
                    userInfoUserNickname = userInfo.getUser_nickname();
                }
        }
        // A null shopOrder keeps the count at 0 and the price at null. For example, mboundView3
        // then shows shuliang followed by "0", and mboundView5 shows renminbi followed by "null".
        if ((dirtyFlags & 0xcL) != 0) {
            if(shopOrder != null) {
                // read shopOrder.order_price
                shopOrderOrderPrice = shopOrder.getOrder_price();
                // read shopOrder.order_count
                shopOrderOrderCount = shopOrder.getOrder_count();
            }


            // read @{@getResources().getString(R.string.renminbi)}{shopOrder.order_price}
            mboundView5AndroidStringRenminbiShopOrderOrderPrice = new StringBuilder(mboundView5.getResources().getString(R.string.renminbi)).append(shopOrderOrderPrice).toString();


            // read String.valueOf(shopOrder.order_count)
            java.lang.String shopOrderOrderCountJavaLangStringValueOfShopOrderOrderCount = java.lang.String.valueOf(shopOrderOrderCount);

            // read @{@getResources().getString(R.string.shuliang)}{String.valueOf(shopOrder.order_count)}
            mboundView3AndroidStringShuliangStringValueOfShopOrderOrderCount = new StringBuilder(mboundView3.getResources().getString(R.string.shuliang)).append(shopOrderOrderCountJavaLangStringValueOfShopOrderOrderCount).toString();
        }
        // Views are updated only after all the values are computed, using the same masks as above,
        // so each text view changes only when its source bit was set.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userInfoUserNickname);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceInfoServiceName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringRenminbiServiceInfoMarketPrice);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringShuliangStringValueOfShopOrderOrderCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringRenminbiShopOrderOrderPrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceInfo
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): shopOrder
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static ItemShopOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and builds the binding for the root view,
        // which calls the constructor.
        return android.databinding.DataBindingUtil.<ItemShopOrderBinding>inflate(inflater, com.gartetia.mjyj.R.layout.item_shop_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.gartetia.mjyj.R.layout.item_shop_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShopOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopOrderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Only a root view that carries this layout's tag is accepted. Any other view, including
        // one with a null tag, throws a RuntimeException.
        if (!"layout/item_shop_order_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ItemShopOrderBinding(bindingComponent, view);
    }
}
