/*
 * Holds typed references to the views of the activity_get_money_record layout. Its root is a
 * SmartRefreshLayout, and the layout also contains an included footer_view_rv layout with its own
 * FooterViewRvBinding. sIncludes tells the base class which slot the include occupies, so
 * mapBindings places the child binding in slot 1, next to the plain views in slots 2 to 7. The
 * child is then registered with setContainedBinding. invalidateAll, hasPendingBindings and
 * executeBindings each pass their work on to it, so the footer is handled in the same pass even
 * though this layout holds no variables of its own.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityGetMoneyRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Under the view at slot 0, the include named footer_view_rv goes to slot 1 and is
        // inflated from R.layout.footer_view_rv.
        sIncludes.setIncludes(0, new String[]{"footer_view_rv"}, new int[]{1}, new int[]{R.layout.footer_view_rv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_money_tv, 2);
        sViewsWithIds.put(R.id.get_money_tv, 3);
        sViewsWithIds.put(R.id.choose_type_rg, 4);
        sViewsWithIds.put(R.id.tixian_ing_rb, 5);
        sViewsWithIds.put(R.id.tixian_end_rb, 6);
        sViewsWithIds.put(R.id.get_money_rv, 7);
    }

    @NonNull
    public final TextView allMoneyTv;
    @NonNull
    public final RadioGroup chooseTypeRg;
    @NonNull
    public final RecyclerView getMoneyRv;
    @NonNull
    public final TextView getMoneyTv;
    @Nullable
    private final FooterViewRvBinding mboundView0;
    private long mDirtyFlags;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RadioButton tixianEndRb;
    @NonNull
    public final RadioButton tixianIngRb;

    public ActivityGetMoneyRecordBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1;
        Object[] mapBindings = mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.allMoneyTv = (TextView) mapBindings[2];
        this.chooseTypeRg = (RadioGroup) mapBindings[4];
        this.getMoneyRv = (RecyclerView) mapBindings[7];
        this.getMoneyTv = (TextView) mapBindings[3];
        // Slot 1 holds the child binding object rather than a View, because the include was
        // declared in sIncludes.
        this.mboundView0 = (FooterViewRvBinding) mapBindings[1];
        // Registers this binding as the child's container, so rebind requests made by the child go
        // through this one.
        setContainedBinding(this.mboundView0);
        // The root sits in slot 0, and its layout tag is cleared before setRootTag records this
        // binding on it.
        this.refreshLayout = (SmartRefreshLayout) mapBindings[0];
        this.refreshLayout.setTag(null);
        this.tixianEndRb = (RadioButton) mapBindings[6];
        this.tixianIngRb = (RadioButton) mapBindings[5];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivityGetMoneyRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetMoneyRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        if ("layout/activity_get_money_record_0".equals(view.getTag())) {
            return new ActivityGetMoneyRecordBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityGetMoneyRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetMoneyRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_get_money_record, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityGetMoneyRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetMoneyRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return (ActivityGetMoneyRecordBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_get_money_record, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Forwards to the child so its flags are raised too before the shared rebind is requested.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released: a clean parent still reports pending while the
        // footer binding has work left.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the footer's pending bindings as part of this pass, since the child's rebind
        // requests are routed to this container.
        executeBindingsOn(this.mboundView0);
    }
}
