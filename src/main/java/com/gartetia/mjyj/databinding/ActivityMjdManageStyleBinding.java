/*
 * Binds the views of layout activity_mjd_manage_style to typed public fields, so callers reach
 * them without looking views up by id. The two static tables feed mapBindings in the constructor,
 * which fills a 17-slot array; each field is then cast from its own slot. The layout has no bound
 * variables or observed fields, so the dirty-flag methods only record a full invalidation and pass
 * it on to the footer binding nested in the refresh layout.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMjdManageStyleBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 17 is the total slot count: the root at 0, the refresh layout at 1, the footer binding at 2
    // and the id-mapped views at 3 through 16.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // Slot 1, the refresh layout, holds an include of footer_view_rv_gray_bg, and that include's
    // binding lands in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"footer_view_rv_gray_bg"},
            new int[] {2},
            new int[] {R.layout.footer_view_rv_gray_bg});
    // Maps each view id to its slot. For example, R.id.add_iv maps to 10, and the constructor
    // reads bindings[10] back as addIv. Slots 0 and 1 have no id entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_title, 3);
    sViewsWithIds.put(R.id.left_back_arrow, 4);
    sViewsWithIds.put(R.id.title_ll, 5);
    sViewsWithIds.put(R.id.title_name, 6);
    sViewsWithIds.put(R.id.right_ll, 7);
    sViewsWithIds.put(R.id.manage_tv, 8);
    sViewsWithIds.put(R.id.search_iv, 9);
    sViewsWithIds.put(R.id.add_iv, 10);
    sViewsWithIds.put(R.id.shop_style_rv, 11);
    sViewsWithIds.put(R.id.empty_view, 12);
    sViewsWithIds.put(R.id.choose_delete_ll, 13);
    sViewsWithIds.put(R.id.all_img, 14);
    sViewsWithIds.put(R.id.all_tv, 15);
    sViewsWithIds.put(R.id.delete_ll, 16);
  }
  // views
  @NonNull
  public final ImageView addIv;
  @NonNull
  public final ImageView allImg;
  @NonNull
  public final TextView allTv;
  @NonNull
  public final RelativeLayout baseTitle;
  @NonNull
  public final LinearLayout chooseDeleteLl;
  @NonNull
  public final LinearLayout deleteLl;
  @NonNull
  public final TextView emptyView;
  @NonNull
  public final LinearLayout leftBackArrow;
  @NonNull
  public final TextView manageTv;
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Binding of the included footer. It is kept so that invalidation, pending checks and execution
   * can be passed down to it.
   */
  @Nullable
  private final FooterViewRvGrayBgBinding mboundView1;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final LinearLayout rightLl;
  @NonNull
  public final ImageView searchIv;
  @NonNull
  public final EmptyRecyclerView shopStyleRv;
  @NonNull
  public final LinearLayout titleLl;
  @NonNull
  public final TextView titleName;
  @NonNull
  public static ActivityMjdManageStyleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * With a parent, inflation goes through DataBindingUtil, which applies root and attachToRoot.
   */
  @NonNull
  public static ActivityMjdManageStyleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityMjdManageStyleBinding>inflate(inflater, R.layout.activity_mjd_manage_style, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMjdManageStyleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and unattached, then passes the view through the tag check in bind.
   */
  @NonNull
  public static ActivityMjdManageStyleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_mjd_manage_style, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityMjdManageStyleBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMjdManageStyleBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag. A view from any other layout throws here, before any
    // cast is attempted.
    if (!"layout/activity_mjd_manage_style_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMjdManageStyleBinding(bindingComponent, view);
  }
  public ActivityMjdManageStyleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 is the count of observed fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0);
    // Walks the view tree once and returns the array indexed by slot. A view whose type differs
    // from the cast below throws ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
    this.addIv = (ImageView) bindings[10];
    this.allImg = (ImageView) bindings[14];
    this.allTv = (TextView) bindings[15];
    this.baseTitle = (RelativeLayout) bindings[3];
    this.chooseDeleteLl = (LinearLayout) bindings[13];
    this.deleteLl = (LinearLayout) bindings[16];
    this.emptyView = (TextView) bindings[12];
    this.leftBackArrow = (LinearLayout) bindings[4];
    this.manageTv = (TextView) bindings[8];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FooterViewRvGrayBgBinding) bindings[2];
    // Links the footer binding to this one as its container.
    setContainedBinding(this.mboundView1);
    this.refreshLayout = (SmartRefreshLayout) bindings[1];
    this.refreshLayout.setTag(null);
    this.rightLl = (LinearLayout) bindings[7];
    this.searchIv = (ImageView) bindings[9];
    this.shopStyleRv = (EmptyRecyclerView) bindings[11];
    this.titleLl = (LinearLayout) bindings[5];
    this.titleName = (TextView) bindings[6];
    setRootTag(root);
    // Replaces the all-ones initial flags with a single full-rebind bit and schedules the first
    // bind pass.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidating the footer as well keeps hasPendingBindings and executeBindings in step across
    // both levels.
    mboundView1.invalidateAll();
    requestRebind();
  }
  /**
   * Returns true while this binding or the footer has work queued.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  /**
   * Stores nothing and reports true for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the same lock as invalidateAll. An invalidation that
    // arrives mid-run sets them again for the next pass. After that, the footer runs its own
    // pending bindings.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
    executeBindingsOn(mboundView1);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
