/*
 * Binds one list item layout to an MJDBean. The constructor maps the inflated view tree into typed
 * view fields. setDataMJD stores the bean and schedules a rebind, and executeBindings copies the
 * shop name, address, fan count and service count into four text views. Pending work is kept in
 * the bit mask mDirtyFlags: bit 1 means the bean reference or the bean changed, and bit 2 means a
 * full refresh. The mask is always guarded by synchronized(this). The bean is registered as
 * observable slot 0, so a whole-object change notice on it re-runs the same pass.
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
import com.gartetia.mjyj.bean.MJDBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemMjdBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the bindings array for views with no binding expression.
        // Slots 0 to 4 are the root and the four bound text views, which are found by their tags,
        // so the ids here start at slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_iv, 5);
        sViewsWithIds.put(R.id.subtraction_iv, 6);
        sViewsWithIds.put(R.id.juan_iv, 7);
        sViewsWithIds.put(R.id.xx_line, 8);
        sViewsWithIds.put(R.id.gz_relayout, 9);
        sViewsWithIds.put(R.id.ygz_relayout, 10);
        sViewsWithIds.put(R.id.style_0, 11);
        sViewsWithIds.put(R.id.img_0, 12);
        sViewsWithIds.put(R.id.tv_0, 13);
        sViewsWithIds.put(R.id.style_all, 14);
        sViewsWithIds.put(R.id.style_1, 15);
        sViewsWithIds.put(R.id.first_iv, 16);
        sViewsWithIds.put(R.id.first_name_tv, 17);
        sViewsWithIds.put(R.id.first_price_tv, 18);
        sViewsWithIds.put(R.id.style_2, 19);
        sViewsWithIds.put(R.id.second_iv, 20);
        sViewsWithIds.put(R.id.second_name_tv, 21);
        sViewsWithIds.put(R.id.second_price_tv, 22);
        sViewsWithIds.put(R.id.style_3, 23);
        sViewsWithIds.put(R.id.third_iv, 24);
        sViewsWithIds.put(R.id.third_name_tv, 25);
        sViewsWithIds.put(R.id.third_price_tv, 26);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // views
    @NonNull
    public final TextView dzTv;
    @NonNull
    public final TextView fansTv;
    @NonNull
    public final ImageView firstIv;
    @NonNull
    public final TextView firstNameTv;
    @NonNull
    public final TextView firstPriceTv;
    @NonNull
    public final RelativeLayout gzRelayout;
    @NonNull
    public final CircleImageView headIv;
    @NonNull
    public final ImageView img0;
    @NonNull
    public final ImageView juanIv;
    @NonNull
    public final TextView mtTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ImageView secondIv;
    @NonNull
    public final TextView secondNameTv;
    @NonNull
    public final TextView secondPriceTv;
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
    public final ImageView subtractionIv;
    @NonNull
    public final ImageView thirdIv;
    @NonNull
    public final TextView thirdNameTv;
    @NonNull
    public final TextView thirdPriceTv;
    @NonNull
    public final TextView tv0;
    @NonNull
    public final LinearLayout xxLine;
    @NonNull
    public final RelativeLayout ygzRelayout;
    // variables
    @Nullable
    private MJDBean mDataMJD;
    // runtime
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passing 1 to the superclass reserves one observable slot, which setDataMJD uses for the
     * bean. mapBindings fills a 27-element array indexed as in sViewsWithIds, and the root and
     * text views at 0 to 4 get their tags cleared once captured. invalidateAll runs last, so a
     * first pass is queued even if no bean is ever set.
     */
    public ItemMjdBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 1);
        Object[] bindings = mapBindings(dataBindingComponent, view, 27, sIncludes, sViewsWithIds);
        dzTv = (TextView) bindings[4];
        dzTv.setTag(null);
        fansTv = (TextView) bindings[3];
        fansTv.setTag(null);
        firstIv = (ImageView) bindings[16];
        firstNameTv = (TextView) bindings[17];
        firstPriceTv = (TextView) bindings[18];
        gzRelayout = (RelativeLayout) bindings[9];
        headIv = (CircleImageView) bindings[5];
        img0 = (ImageView) bindings[12];
        juanIv = (ImageView) bindings[7];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mtTv = (TextView) bindings[2];
        mtTv.setTag(null);
        nameTv = (TextView) bindings[1];
        nameTv.setTag(null);
        secondIv = (ImageView) bindings[20];
        secondNameTv = (TextView) bindings[21];
        secondPriceTv = (TextView) bindings[22];
        style0 = (RelativeLayout) bindings[11];
        style1 = (RelativeLayout) bindings[15];
        style2 = (RelativeLayout) bindings[19];
        style3 = (RelativeLayout) bindings[23];
        styleAll = (LinearLayout) bindings[14];
        subtractionIv = (ImageView) bindings[6];
        thirdIv = (ImageView) bindings[24];
        thirdNameTv = (TextView) bindings[25];
        thirdPriceTv = (TextView) bindings[26];
        tv0 = (TextView) bindings[13];
        xxLine = (LinearLayout) bindings[8];
        ygzRelayout = (RelativeLayout) bindings[10];
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets bit 1 and reports true. Any other field id returns false and leaves the
     * mask unchanged, so a notice naming a single bean property does not by itself refresh the
     * views.
     */
    private boolean onChangeDataMJD(MJDBean dataMJDBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is the bean; no other slot is registered, so other indices report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataMJD((MJDBean) object, fieldId);
            default:
                return false;
        }
    }

    @Nullable
    public MJDBean getDataMJD() {
        return mDataMJD;
    }

    /**
     * updateRegistration first moves the slot-0 listener to the new bean; only then are the field,
     * dirty bit and property notice updated. requestRebind schedules executeBindings rather than
     * running it at once, and setting the same bean again still marks it dirty.
     */
    public void setDataMJD(@Nullable MJDBean dataMJDBean) {
        updateRegistration(0, dataMJDBean);
        mDataMJD = dataMJDBean;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the mask together under the lock means a setter that runs after
        // this point sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MJDBean dataMJD = mDataMJD;
        String fansText = null;
        String serviceCountText = null;
        String shopAddress = null;
        String shopName = null;
        int fans = 0;
        int serviceCount = 0;
        // Mask 3 covers bit 1 from setDataMJD or onChangeDataMJD and bit 2 from invalidateAll, so
        // either change recomputes all four texts. With a null bean both counts stay 0 and the
        // name and address stay null. For example, fans 12 and service count 3 give "12" and "3",
        // each followed by its string resource with no separator added by the code.
        if ((dirtyFlags & 3) != 0) {
            if (dataMJD != null) {
                fans = dataMJD.getFans();
                shopAddress = dataMJD.getShop_address();
                shopName = dataMJD.getShop_name();
                serviceCount = dataMJD.getService_count();
            }
            String fansValue = String.valueOf(fans);
            String serviceCountValue = String.valueOf(serviceCount);
            fansText = fansValue + fansTv.getResources().getString(R.string.fans);
            serviceCountText = serviceCountValue + mtTv.getResources().getString(R.string.kuan_fuwu);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(dzTv, shopAddress);
            TextViewBindingAdapter.setText(fansTv, fansText);
            TextViewBindingAdapter.setText(mtTv, serviceCountText);
            TextViewBindingAdapter.setText(nameTv, shopName);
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
        if (2 != variableId) {
            variableSet = false;
        } else {
            setDataMJD((MJDBean) variable);
        }
        return variableSet;
    }

    @NonNull
    public static ItemMjdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMjdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return (ItemMjdBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_mjd, viewGroup, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ItemMjdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMjdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(layoutInflater.inflate(R.layout.item_mjd, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemMjdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMjdBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The root must carry the tag for this layout. Any other tag, including null, throws with
        // the actual tag in the message.
        if ("layout/item_mjd_0".equals(view.getTag())) {
            return new ItemMjdBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
