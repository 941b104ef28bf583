/*
 * Wraps the item_shop_style layout with no data variables. It only finds its eighteen id'd views
 * and exposes them as public fields for callers to read and change. No view receives a value here,
 * so setVariable accepts any id, no field change triggers work, and executeBindings just clears
 * the dirty bit. Construction goes through the same inflate and bind path as the other item
 * bindings: the root tag is checked, then mapBindings fills a 19-slot array.
 */
package com.gartetia.mjyj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gartetia.mjyj.R;

@SuppressWarnings("unchecked")
public class ItemShopStyleBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Each of the ids gets its own slot from 1 to 18, and slot 0 is left
        // for the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shenhe_rl, 1);
        sViewsWithIds.put(R.id.style_img, 2);
        sViewsWithIds.put(R.id.chushou_ll, 3);
        sViewsWithIds.put(R.id.shangjia_iv, 4);
        sViewsWithIds.put(R.id.xiajia_iv, 5);
        sViewsWithIds.put(R.id.more_iv, 6);
        sViewsWithIds.put(R.id.shenhe_weitongguo_rl, 7);
        sViewsWithIds.put(R.id.bianji_btn, 8);
        sViewsWithIds.put(R.id.shanchu_btn, 9);
        sViewsWithIds.put(R.id.shoucang, 10);
        sViewsWithIds.put(R.id.shenhe_statu_tv, 11);
        sViewsWithIds.put(R.id.youxiaoqi_rl, 12);
        sViewsWithIds.put(R.id.youxiaoqi_tv, 13);
        sViewsWithIds.put(R.id.xuzu_btn, 14);
        sViewsWithIds.put(R.id.mjs_daikuan_iv, 15);
        sViewsWithIds.put(R.id.choose_state, 16);
        sViewsWithIds.put(R.id.name_tv, 17);
        sViewsWithIds.put(R.id.price_tv, 18);
    }
    // views
    @NonNull
    public final android.widget.Button bianjiBtn;
    @NonNull
    public final android.widget.ImageView chooseState;
    @NonNull
    public final android.widget.LinearLayout chushouLl;
    /**
     * The root LinearLayout is found by its tag and kept private. Its tag is cleared after
     * mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mjsDaikuanIv;
    @NonNull
    public final android.widget.ImageView moreIv;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.TextView priceTv;
    @NonNull
    public final android.widget.Button shanchuBtn;
    @NonNull
    public final android.widget.ImageView shangjiaIv;
    @NonNull
    public final android.widget.RelativeLayout shenheRl;
    @NonNull
    public final android.widget.TextView shenheStatuTv;
    @NonNull
    public final android.widget.RelativeLayout shenheWeitongguoRl;
    @NonNull
    public final android.widget.ImageView shoucang;
    @NonNull
    public final android.widget.ImageView styleImg;
    @NonNull
    public final android.widget.ImageView xiajiaIv;
    @NonNull
    public final android.widget.Button xuzuBtn;
    @NonNull
    public final android.widget.RelativeLayout youxiaoqiRl;
    @NonNull
    public final android.widget.TextView youxiaoqiTv;

    public ItemShopStyleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots, since there are no variables to register.
        super(bindingComponent, root, 0);
        // The 19 slots are the root plus the 18 mapped ids. Each cast below depends on the layout
        // declaring that view type at that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.bianjiBtn = (android.widget.Button) bindings[8];
        this.chooseState = (android.widget.ImageView) bindings[16];
        this.chushouLl = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mjsDaikuanIv = (android.widget.ImageView) bindings[15];
        this.moreIv = (android.widget.ImageView) bindings[6];
        this.nameTv = (android.widget.TextView) bindings[17];
        this.priceTv = (android.widget.TextView) bindings[18];
        this.shanchuBtn = (android.widget.Button) bindings[9];
        this.shangjiaIv = (android.widget.ImageView) bindings[4];
        this.shenheRl = (android.widget.RelativeLayout) bindings[1];
        this.shenheStatuTv = (android.widget.TextView) bindings[11];
        this.shenheWeitongguoRl = (android.widget.RelativeLayout) bindings[7];
        this.shoucang = (android.widget.ImageView) bindings[10];
        this.styleImg = (android.widget.ImageView) bindings[2];
        this.xiajiaIv = (android.widget.ImageView) bindings[5];
        this.xuzuBtn = (android.widget.Button) bindings[14];
        this.youxiaoqiRl = (android.widget.RelativeLayout) bindings[12];
        this.youxiaoqiTv = (android.widget.TextView) bindings[13];
        setRootTag(root);
        // This only schedules a pass, and the pass has nothing to write.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag. It exists just so hasPendingBindings reports true until the next
     * pass clears it.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, when the flags are all ones, until executeBindings resets them to 0.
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
     * Returns true for every id and value and stores nothing, so callers get no signal that an id
     * is unknown.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No object is ever observed, so any change callback is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock. With no bound expressions, no view changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ItemShopStyleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopStyleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_shop_style into the parent and creates this binding for
        // the root view.
        return android.databinding.DataBindingUtil.<ItemShopStyleBinding>inflate(inflater, com.gartetia.mjyj.R.layout.item_shop_style, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopStyleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopStyleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the view to bind so the tag check still runs.
        return bind(inflater.inflate(com.gartetia.mjyj.R.layout.item_shop_style, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShopStyleBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopStyleBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without the item_shop_style tag, including one whose tag is null, fails with a
        // RuntimeException that includes the tag it found.
        Object tag = view.getTag();
        if (!"layout/item_shop_style_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ItemShopStyleBinding(bindingComponent, view);
    }
}
