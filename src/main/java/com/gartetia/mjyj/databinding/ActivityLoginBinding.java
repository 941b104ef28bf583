/*
 * Finds six views of the activity_login layout (a RelativeLayout, two EditTexts, a Button and two
 * TextViews) and keeps them in final fields. bind accepts only a root tagged
 * "layout/activity_login_0". The constructor maps the views into a seven-slot array, replaces the
 * root tag with the binding and queues a pass. That pass evaluates nothing and only clears the
 * dirty flag, since the layout declares no variables.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;

public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots as follows: R.id.back_relayout 1, sjhm_et 2, password_et 3, login_btn 4,
     * regist_tv 5 and forget_tv 6. The constructor casts each slot to its field's type.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 leaves the binding pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout backRelayout;
    @NonNull
    public final TextView forgetTv;
    @NonNull
    public final Button loginBtn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText passwordEt;
    @NonNull
    public final TextView registTv;
    @NonNull
    public final EditText sjhmEt;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_relayout, 1);
        sViewsWithIds.put(R.id.sjhm_et, 2);
        sViewsWithIds.put(R.id.password_et, 3);
        sViewsWithIds.put(R.id.login_btn, 4);
        sViewsWithIds.put(R.id.regist_tv, 5);
        sViewsWithIds.put(R.id.forget_tv, 6);
    }

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.backRelayout = (RelativeLayout) bindings[1];
        // Slot 6 comes from R.id.forget_tv, so if the view with that id is not a TextView this
        // cast throws ClassCastException.
        this.forgetTv = (TextView) bindings[6];
        this.loginBtn = (Button) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root keeps no layout tag after this, so calling the static bind on it again throws.
        this.mboundView0.setTag(null);
        this.passwordEt = (EditText) bindings[3];
        this.registTv = (TextView) bindings[5];
        this.sjhmEt = (EditText) bindings[2];
        // Registers this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Queues the pass instead of running it inline.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is accepted and ignored because no variable exists.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent skips the root's layout_ attributes, and bind then
        // validates the tag.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts before any cast is attempted, and the message shows the
        // tag found.
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
