/*
 * Binds one list item layout to an MJSBean.DataBean, filling the artist name, a nails count and a
 * focus count into three text views. setDataMJS stores the bean, sets dirty bit 1 and schedules a
 * rebind. invalidateAll sets bit 2. executeBindings clears the mask under the lock and recomputes
 * all three texts when either bit is set. The bean is not registered for change notifications, so
 * edits made to it after it is set appear only on the next setDataMJS or invalidateAll.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.bean.MJSBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemMjsBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 19 hold views found by id only. Slots 0 to 3 are the root and the three bound
        // text views, located by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_iv, 4);
        sViewsWithIds.put(R.id.level_re, 5);
        sViewsWithIds.put(R.id.level_tv, 6);
        sViewsWithIds.put(R.id.xx_line, 7);
        sViewsWithIds.put(R.id.gz_relayout, 8);
        sViewsWithIds.put(R.id.ygz_relayout, 9);
        sViewsWithIds.put(R.id.style_0, 10);
        sViewsWithIds.put(R.id.img_0, 11);
        sViewsWithIds.put(R.id.tv_0, 12);
        sViewsWithIds.put(R.id.style_all, 13);
        sViewsWithIds.put(R.id.style_1, 14);
        sViewsWithIds.put(R.id.first_iv, 15);
        sViewsWithIds.put(R.id.style_2, 16);
        sViewsWithIds.put(R.id.second_iv, 17);
        sViewsWithIds.put(R.id.style_3, 18);
        sViewsWithIds.put(R.id.third_iv, 19);
    }
    @Nullable
    private MJSBean.DataBean mDataMJS;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending before the first pass.
     */
    private long mDirtyFlags = -1;
    // views
    @NonNull
    public final TextView fansTv;
    @NonNull
    public final ImageView firstIv;
    @NonNull
    public final RelativeLayout gzRelayout;
    @NonNull
    public final CircleImageView headIv;
    @NonNull
    public final ImageView img0;
    @NonNull
    public final RelativeLayout levelRe;
    @NonNull
    public final TextView levelTv;
    @NonNull
    public final TextView mtTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ImageView secondIv;
    @NonNull
    public final RelativeLayout style0;
    @NonNull
    public final RelativeLayout style1;
    @NonNull
    public final RelativeLayout style2;
    @NonNull
    public final RelativeLayout style3;
    @NonNull
    public final LinearLayout styleAll;
    @NonNull
    public final ImageView thirdIv;
    @NonNull
    public final TextView tv0;
    @NonNull
    public final LinearLayout xxLine;
    @NonNull
    public final RelativeLayout ygzRelayout;

    /**
     * The 0 passed to the superclass means no observable slots. mapBindings fills a 20-element
     * array, and the root and tagged text views have their tags cleared once captured.
     * invalidateAll at the end queues the first pass.
     */
    public ItemMjsBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        Object[] bindings = mapBindings(dataBindingComponent, view, 20, sIncludes, sViewsWithIds);
        fansTv = (TextView) bindings[3];
        fansTv.setTag(null);
        firstIv = (ImageView) bindings[15];
        gzRelayout = (RelativeLayout) bindings[8];
        headIv = (CircleImageView) bindings[4];
        img0 = (ImageView) bindings[11];
        levelRe = (RelativeLayout) bindings[5];
        levelTv = (TextView) bindings[6];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mtTv = (TextView) bindings[2];
        mtTv.setTag(null);
        nameTv = (TextView) bindings[1];
        nameTv.setTag(null);
        secondIv = (ImageView) bindings[17];
        style0 = (RelativeLayout) bindings[10];
        style1 = (RelativeLayout) bindings[14];
        style2 = (RelativeLayout) bindings[16];
        style3 = (RelativeLayout) bindings[18];
        styleAll = (LinearLayout) bindings[13];
        thirdIv = (ImageView) bindings[19];
        tv0 = (TextView) bindings[12];
        xxLine = (LinearLayout) bindings[7];
        ygzRelayout = (RelativeLayout) bindings[9];
        setRootTag(view);
        invalidateAll();
    }

    /**
     * No slot is ever registered, so every call reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    public MJSBean.DataBean getDataMJS() {
        return mDataMJS;
    }

    /**
     * Only replacement of the reference is tracked. The bean is stored without updateRegistration,
     * then bit 1 is set, variable id 3 is announced, and requestRebind schedules the pass.
     */
    public void setDataMJS(@Nullable MJSBean.DataBean dataBean) {
        mDataMJS = dataBean;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing together under the lock keeps a concurrent setDataMJS from
        // losing its bit; that call schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String artistName = null;
        String nailsCountText = null;
        String focusCountText = null;
        int nailsCount = 0;
        MJSBean.DataBean dataBean = mDataMJS;
        int focusCount = 0;
        // Mask 3 catches both the setter bit and the invalidateAll bit. A null bean leaves both
        // counts at 0 and the name null. For example, nails_count 7 and focus_count 40 yield "7"
        // and "40", each followed by its string resource. The nails count goes to mtTv and the
        // focus count to fansTv.
        if ((dirtyFlags & 3) != 0) {
            if (dataBean != null) {
                artistName = dataBean.getArtist_name();
                nailsCount = dataBean.getNails_count();
                focusCount = dataBean.getFocus_count();
            }
            String nailsCountValue = String.valueOf(nailsCount);
            String focusCountValue = String.valueOf(focusCount);
            nailsCountText = nailsCountValue + mtTv.getResources().getString(R.string.kuan_meitu);
            focusCountText = focusCountValue + fansTv.getResources().getString(R.string.fans);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(fansTv, focusCountText);

            TextViewBindingAdapter.setText(mtTv, nailsCountText);

            TextViewBindingAdapter.setText(nameTv, artistName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 != variableId) {
            variableSet = false;
        } else {
            setDataMJS((MJSBean.DataBean) variable);
        }
        return variableSet;
    }

    @NonNull
    public static ItemMjsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMjsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return (ItemMjsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_mjs, viewGroup, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ItemMjsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMjsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // The view is inflated with no parent and not attached, then checked by bind.
        return bind(layoutInflater.inflate(R.layout.item_mjs, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemMjsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMjsBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only a root tagged for this layout is accepted. Anything else, including a null tag,
        // throws with the actual tag in the message.
        if ("layout/item_mjs_0".equals(view.getTag())) {
            return new ItemMjsBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
