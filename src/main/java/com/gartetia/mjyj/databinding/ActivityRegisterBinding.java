/*
 * Holds typed references to the sixteen id-carrying views of the activity_register layout and to
 * its root ScrollView, so callers can reach them without findViewById. A static table gives each
 * view id a slot in the array that mapBindings fills from the view tree, and the constructor
 * copies those slots into final fields. The dirty-flag methods follow the ViewDataBinding rebind
 * protocol, but with no variables or observed fields the only state they track is whether a rebind
 * is pending. Static inflate and bind overloads create instances, and bind first checks the root
 * tag to confirm the view came from this layout.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gartetia.mjyj.R;

public class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id its slot in the bindings array; slot 0 is kept for the root view, which
     * is why numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_relayout, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.logo_iv, 3);
        sViewsWithIds.put(R.id.sjhm_iv, 4);
        sViewsWithIds.put(R.id.sjhm_et, 5);
        sViewsWithIds.put(R.id.getcode_btn, 6);
        sViewsWithIds.put(R.id.yzm_iv, 7);
        sViewsWithIds.put(R.id.yzm_et, 8);
        sViewsWithIds.put(R.id.mm_iv, 9);
        sViewsWithIds.put(R.id.password_et, 10);
        sViewsWithIds.put(R.id.agree_ll, 11);
        sViewsWithIds.put(R.id.protocol_iv, 12);
        sViewsWithIds.put(R.id.xy_tv, 13);
        sViewsWithIds.put(R.id.protocol_tv, 14);
        sViewsWithIds.put(R.id.register_btn, 15);
        sViewsWithIds.put(R.id.login_tv, 16);
    }
    // views
    @NonNull
    public final LinearLayout agreeLl;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final LinearLayout backRelayout;
    @NonNull
    public final Button getcodeBtn;
    @NonNull
    public final TextView loginTv;
    @NonNull
    public final ImageView logoIv;
    @NonNull
    public final ImageView mmIv;
    @NonNull
    public final EditText passwordEt;
    @NonNull
    public final ImageView protocolIv;
    @NonNull
    public final TextView protocolTv;
    @NonNull
    public final Button registerBtn;
    @NonNull
    public final EditText sjhmEt;
    @NonNull
    public final ImageView sjhmIv;
    @NonNull
    public final TextView xyTv;
    @NonNull
    public final EditText yzmEt;
    @NonNull
    public final ImageView yzmIv;
    /**
     * Starts with every bit set (-1L), so a binding is pending from creation; the constructor's
     * invalidateAll narrows it to 0x1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root ScrollView, taken from slot 0; only its tag is touched here.
     */
    @NonNull
    private final ScrollView mboundView0;

    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 17 slots cover the root plus the sixteen ids in the table: for example, R.id.sjhm_et
        // maps to 5, so its EditText lands in bindings[5]. If a view's type differs from the cast
        // below, construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.agreeLl = (LinearLayout) bindings[11];
        this.backIv = (ImageView) bindings[2];
        this.backRelayout = (LinearLayout) bindings[1];
        this.getcodeBtn = (Button) bindings[6];
        this.loginTv = (TextView) bindings[16];
        this.logoIv = (ImageView) bindings[3];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the layout tag that mapBindings just read from the root, before setRootTag
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        this.mmIv = (ImageView) bindings[9];
        this.passwordEt = (EditText) bindings[10];
        this.protocolIv = (ImageView) bindings[12];
        this.protocolTv = (TextView) bindings[14];
        this.registerBtn = (Button) bindings[15];
        this.sjhmEt = (EditText) bindings[5];
        this.sjhmIv = (ImageView) bindings[4];
        this.xyTv = (TextView) bindings[13];
        this.yzmEt = (EditText) bindings[8];
        this.yzmIv = (ImageView) bindings[7];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first pass goes through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this object's lock in every method, so this write
        // is seen by hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, counts as pending; after
            // executeBindings resets it to 0, this returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class has no variable fields, so the argument is not stored and every variableId
        // gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the super constructor, so no field change is tracked
        // and none triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to 0 under the lock marks the pending work as taken; no view
            // expressions follow, so the copied value goes unused.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with a parent, inflation goes through DataBindingUtil, which
        // attaches the view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding)DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout_ attributes produce no
        // LayoutParams, then validates and wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout; a view with no tag also fails, since equals on
        // null is false, and the message then shows "null".
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
