/*
 * Binds one user-order list row: it finds the row's views, holds three nullable beans (shop,
 * service and order data), and copies their fields into six text views. Each setter stores its
 * bean, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later reads and
 * clears those bits and rewrites only the text views whose bean changed. The views reached only by
 * id (image, buttons, layouts) are exposed as public fields and left for other code to fill. The
 * static inflate and bind methods are the entry points, and each one ends in the constructor.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.bean.UserOrderBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemUserOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that is reached only by id to its slot in the bindings array, which runs from
     * 7 to 15; slots 0 to 6 are the root and the six text views that get bound text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_civ, 7);
        sViewsWithIds.put(R.id.dd_status_tv, 8);
        sViewsWithIds.put(R.id.service_img, 9);
        sViewsWithIds.put(R.id.call_rl, 10);
        sViewsWithIds.put(R.id.dd_status_rl, 11);
        sViewsWithIds.put(R.id.tk_btn, 12);
        sViewsWithIds.put(R.id.ckjm_btn, 13);
        sViewsWithIds.put(R.id.pj_btn, 14);
        sViewsWithIds.put(R.id.scdd_btn, 15);
    }

    /**
     * Dirty bits: 1 means shop info changed, 2 service info, 4 user order, and 8 is set by
     * invalidateAll to mean everything; every read and write is done under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout callRl;
    @NonNull
    public final Button ckjmBtn;
    @NonNull
    public final RelativeLayout ddStatusRl;
    @NonNull
    public final TextView ddStatusTv;
    @NonNull
    public final CircleImageView headCiv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final Button pjBtn;
    @NonNull
    public final Button scddBtn;
    @NonNull
    public final ImageView serviceImg;
    @NonNull
    public final Button tkBtn;
    @Nullable
    private UserOrderBean.DataBean.ShopInfoBean mShopInfo;
    @Nullable
    private UserOrderBean.DataBean.ServiceInfoBean mServiceInfo;
    @Nullable
    private UserOrderBean.DataBean mUserOrder;

    public ItemUserOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; the invalidateAll call at the end of the constructor then
        // replaces this with just bit 8.
        this.mDirtyFlags = -1;
        // 16 is the size of the array, one more than the highest slot used, which is 15.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.callRl = ((RelativeLayout) bindings[10]);
        this.ckjmBtn = ((Button) bindings[13]);
        this.ddStatusRl = ((RelativeLayout) bindings[11]);
        this.ddStatusTv = ((TextView) bindings[8]);
        this.headCiv = ((CircleImageView) bindings[7]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the binding marker tag the layout put on this view, once the view has been
        // captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.pjBtn = ((Button) bindings[14]);
        this.scddBtn = ((Button) bindings[15]);
        this.serviceImg = ((ImageView) bindings[9]);
        this.tkBtn = ((Button) bindings[12]);
        // Links root to this binding, so DataBindingUtil.getBinding(root) can later return it.
        setRootTag(root);
        // Schedules the first full bind; with no bean set yet, the texts come out empty or as a
        // bare prefix.
        invalidateAll();
    }

    @NonNull
    public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemUserOrderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemUserOrderBinding>inflate(inflater, R.layout.item_user_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemUserOrderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ItemUserOrderBinding.bind(inflater.inflate(R.layout.item_user_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemUserOrderBinding bind(@NonNull View view) {
        return ItemUserOrderBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_user_order carries this tag; any other view is rejected
        // with a RuntimeException before the casts in the constructor could fail.
        if (!"layout/item_user_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemUserOrderBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: bit 8 is part of all three masks in executeBindings (9,
            // 10, 12), so every view group is rewritten.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sends the id to the matching setter and returns false for any other id, so the caller knows
     * it was not taken; a value of the wrong type throws ClassCastException on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setShopInfo((UserOrderBean.DataBean.ShopInfoBean) variable);
        } else if (5 == variableId) {
            setServiceInfo((UserOrderBean.DataBean.ServiceInfoBean) variable);
        } else if (9 == variableId) {
            setUserOrder((UserOrderBean.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Views are not touched here; they change only after the requested rebind runs
     * executeBindings, so several setter calls in a row end in one combined update.
     */
    public void setShopInfo(@Nullable UserOrderBean.DataBean.ShopInfoBean ShopInfo) {
        this.mShopInfo = ShopInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public UserOrderBean.DataBean.ShopInfoBean getShopInfo() {
        return this.mShopInfo;
    }

    public void setServiceInfo(@Nullable UserOrderBean.DataBean.ServiceInfoBean ServiceInfo) {
        this.mServiceInfo = ServiceInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public UserOrderBean.DataBean.ServiceInfoBean getServiceInfo() {
        return this.mServiceInfo;
    }

    public void setUserOrder(@Nullable UserOrderBean.DataBean UserOrder) {
        this.mUserOrder = UserOrder;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public UserOrderBean.DataBean getUserOrder() {
        return this.mUserOrder;
    }

    /**
     * No observable field is watched, so no change is ever reported from here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a copy of the bits and clears them inside the lock; a setter that runs during this
     * bind sets its bit again and gets a rebind of its own.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String shopInfoShopName = null;
        String userOrderOrderPrice = null;
        String mboundView3AndroidStringShuliangStringValueOfUserOrderOrderCount = null;
        UserOrderBean.DataBean.ShopInfoBean shopInfo = this.mShopInfo;
        String mboundView4AndroidStringRenminbiServiceInfoMarketPrice = null;
        String shopInfoShopAddress = null;
        UserOrderBean.DataBean.ServiceInfoBean serviceInfo = this.mServiceInfo;
        String serviceInfoServiceName = null;
        String serviceInfoMarketPrice = null;
        String mboundView5AndroidStringRenminbiUserOrderOrderPrice = null;
        UserOrderBean.DataBean userOrder = this.mUserOrder;
        int userOrderOrderCount = 0;
        String stringValueOfUserOrderOrderCount;
        // 9 is 1|8. For example, if only setServiceInfo was called, the flags are 2: 9&2 is 0, so
        // shop is skipped; 10&2 is 2, so service runs; 12&2 is 0, so order is skipped.
        if ((9 & dirtyFlags) != 0 && shopInfo != null) {
            shopInfoShopName = shopInfo.getShop_name();
            shopInfoShopAddress = shopInfo.getShop_address();
        }
        if ((10 & dirtyFlags) != 0) {
            if (serviceInfo != null) {
                // read serviceInfo.service_name
                serviceInfoServiceName = serviceInfo.getService_name();
                // read serviceInfo.market_price
                serviceInfoMarketPrice = serviceInfo.getMarket_price();
            }
            // Builds the renminbi string resource plus the market price; if serviceInfo is null,
            // StringBuilder appends the four characters "null" after the prefix.
            mboundView4AndroidStringRenminbiServiceInfoMarketPrice = new StringBuilder().append(this.mboundView4.getResources().getString(R.string.renminbi)).append(serviceInfoMarketPrice).toString();
        }
        if ((12 & dirtyFlags) != 0) {
            if (userOrder != null) {
                // read userOrder.order_price
                userOrderOrderPrice = userOrder.getOrder_price();
                // read userOrder.order_count
                userOrderOrderCount = userOrder.getOrder_count();
            }
            mboundView5AndroidStringRenminbiUserOrderOrderPrice = new StringBuilder().append(this.mboundView5.getResources().getString(R.string.renminbi)).append(userOrderOrderPrice).toString();
            // order_count stays 0 when userOrder is null, so the count view then shows the
            // shuliang prefix followed by 0.
            stringValueOfUserOrderOrderCount = String.valueOf(userOrderOrderCount);
            mboundView3AndroidStringShuliangStringValueOfUserOrderOrderCount = new StringBuilder().append(this.mboundView3.getResources().getString(R.string.shuliang)).append(stringValueOfUserOrderOrderCount).toString();
        }
        // All reads finish before any view is written; this group writes the shop name into
        // mboundView1 and the shop address into mboundView6.
        if ((9 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, shopInfoShopName);
            TextViewBindingAdapter.setText(this.mboundView6, shopInfoShopAddress);
        }
        if ((10 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, serviceInfoServiceName);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringRenminbiServiceInfoMarketPrice);
        }
        if ((12 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringShuliangStringValueOfUserOrderOrderCount);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringRenminbiUserOrderOrderPrice);
        }
    }
}
