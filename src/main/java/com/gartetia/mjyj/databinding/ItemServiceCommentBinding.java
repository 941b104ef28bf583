/*
 * Binds the item_service_comment layout and fills three of its TextViews from a
 * ServiceRemarksBean.RemarkBean.DataBean. A caller passes the bean to setDataBean, or to
 * setVariable with id 1. That sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings
 * later copies remark_time, nickname and remark_content into timeTv, nameTv and commentTv. The
 * CircleImageView and the other image and layout views are only exposed as fields and are never
 * written here. mDirtyFlags and the bean field are the state shared between the setter and the
 * rebind.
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
import com.gartetia.mjyj.bean.ServiceRemarksBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemServiceCommentBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are absent from this map because those three TextViews are found through
        // the tags the constructor later clears. With the root in slot 0 and ids in slots 4 to 11,
        // the array holds 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_iv, 4);
        sViewsWithIds.put(R.id.style_all, 5);
        sViewsWithIds.put(R.id.style_1, 6);
        sViewsWithIds.put(R.id.first_iv, 7);
        sViewsWithIds.put(R.id.style_2, 8);
        sViewsWithIds.put(R.id.second_iv, 9);
        sViewsWithIds.put(R.id.style_3, 10);
        sViewsWithIds.put(R.id.third_iv, 11);
    }
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full invalidation. The initial -1 is replaced by 0x2
     * in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView commentTv;
    @NonNull
    public final ImageView firstIv;
    @NonNull
    public final CircleImageView headIv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ImageView secondIv;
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
    public final TextView timeTv;
    @Nullable
    private ServiceRemarksBean.RemarkBean.DataBean mDataBean;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String dataBeanRemarkContent = null;
        String dataBeanRemarkTime = null;
        java.lang.String dataBeanNickname = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so the three getters below all see the same object
        // even if setDataBean runs in the meantime.
        com.gartetia.mjyj.bean.ServiceRemarksBean.RemarkBean.DataBean dataBean = mDataBean;
        // Either bit triggers the update. After setDataBean the flags are 0x1, and 0x1 & 0x3 is 1,
        // so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three strings stay null, so the setText calls below clear
                // the text views instead of leaving old values in place.
                if (dataBean != null) {
                    // read dataBean.remark_time
                    dataBeanRemarkTime = dataBean.getRemark_time();
                    // read dataBean.nickname
                    dataBeanNickname = dataBean.getNickname();
                    // read dataBean.remark_content
                    dataBeanRemarkContent = dataBean.getRemark_content();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.commentTv, dataBeanRemarkContent);
            TextViewBindingAdapter.setText(this.nameTv, dataBeanNickname);
            TextViewBindingAdapter.setText(this.timeTv, dataBeanRemarkTime);
        }
    }
    @Nullable
    public ServiceRemarksBean.RemarkBean.DataBean getDataBean() {
        return mDataBean;
    }
    public void setDataBean(@Nullable ServiceRemarksBean.RemarkBean.DataBean DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts for this bean.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public ItemServiceCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.commentTv = (TextView) bindings[3];
        // Clearing the tags of the bound views and of the root removes the markers mapBindings
        // used to find them. The root's cleared tag also makes a second bind on this view throw.
        this.commentTv.setTag(null);
        this.firstIv = (ImageView) bindings[7];
        this.headIv = (CircleImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[1];
        this.nameTv.setTag(null);
        this.secondIv = (ImageView) bindings[9];
        this.style1 = (RelativeLayout) bindings[6];
        this.style2 = (RelativeLayout) bindings[8];
        this.style3 = (RelativeLayout) bindings[10];
        this.styleAll = (LinearLayout) bindings[5];
        this.thirdIv = (ImageView) bindings[11];
        this.timeTv = (TextView) bindings[2];
        this.timeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit. Because executeBindings tests 0x3, this
                // re-pushes the current bean's text, or clears the text when no bean is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the bean variable. A value of another type throws ClassCastException at the
        // cast, and any other id is ignored and reported as false.
        if (1 == variableId) {
            setDataBean((ServiceRemarksBean.RemarkBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes made inside the bean never trigger a rebind;
        // only a new setDataBean call does.
        return false;
    }

    @NonNull
    public static ItemServiceCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemServiceCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemServiceCommentBinding)DataBindingUtil.<ItemServiceCommentBinding>inflate(inflater, R.layout.item_service_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemServiceCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemServiceCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and no attaching yields the bare root, which bind then checks
        // and wraps.
        return bind(inflater.inflate(R.layout.item_service_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemServiceCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemServiceCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects roots of other layouts and views already bound, whose tag was
        // cleared to null.
        if (!"layout/item_service_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemServiceCommentBinding(bindingComponent, view);
    }
}
