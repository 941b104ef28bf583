/*
 * Binds the views of layout activity_mjd_principal to 45 public typed fields and two private ones,
 * so callers can reach them without looking views up by id. The static tables describe 47 slots:
 * the root, the refresh layout, the binding of a footer_view_rv include inside it, and 44 views
 * found by id. The constructor fills those slots with one mapBindings walk and casts each into its
 * field. With no variables or observed fields, the dirty-flag logic only tracks a full rebind and
 * forwards it to the footer binding.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.view.EmptyRecyclerView;
import com.gartetia.mjyj.view.MyGridView;
import com.gartetia.mjyj.view.StarBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMjdPrincipalBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 47 slots are indexed 0 to 46. The include is declared on slot 1, and its binding takes slot
    // 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(47);
    sIncludes.setIncludes(1, 
            new String[] {"footer_view_rv"},
            new int[] {2},
            new int[] {R.layout.footer_view_rv});
    // Each id-to-slot pair below must agree with the index the constructor reads. For example,
    // R.id.empty_view is put at 46 and read back as bindings[46] into emptyView. Moving an entry
    // without changing the matching cast would hand a field the wrong view.
    sViewsWithIds = new SparseIntArray();
    // Ids run in one unbroken sequence from 3 to 46, filling every slot left after the root, the
    // refresh layout and the footer binding.
    sViewsWithIds.put(R.id.scrollview, 3);
    sViewsWithIds.put(R.id.bj_re, 4);
    sViewsWithIds.put(R.id.bj_iv, 5);
    sViewsWithIds.put(R.id.back_iv, 6);
    sViewsWithIds.put(R.id.head_iv, 7);
    sViewsWithIds.put(R.id.name_tv, 8);
    sViewsWithIds.put(R.id.id_ll, 9);
    sViewsWithIds.put(R.id.id_tv, 10);
    sViewsWithIds.put(R.id.comment_grade, 11);
    sViewsWithIds.put(R.id.gz_relayout, 12);
    sViewsWithIds.put(R.id.ygz_relayout, 13);
    sViewsWithIds.put(R.id.service_num, 14);
    sViewsWithIds.put(R.id.fans_tv, 15);
    sViewsWithIds.put(R.id.location_ll, 16);
    sViewsWithIds.put(R.id.map, 17);
    sViewsWithIds.put(R.id.location_tv, 18);
    sViewsWithIds.put(R.id.phone_tv, 19);
    sViewsWithIds.put(R.id.phone_iv, 20);
    sViewsWithIds.put(R.id.yysj_tv, 21);
    sViewsWithIds.put(R.id.mjs_num, 22);
    sViewsWithIds.put(R.id.myGridview, 23);
    sViewsWithIds.put(R.id.dpyh_re, 24);
    sViewsWithIds.put(R.id.dphd_re, 25);
    sViewsWithIds.put(R.id.dpyh_tv, 26);
    sViewsWithIds.put(R.id.manjian_ll, 27);
    // The resource name dpyh_re_fist is kept as spelled, and the field dpyhReFist follows it.
    sViewsWithIds.put(R.id.dpyh_re_fist, 28);
    sViewsWithIds.put(R.id.dpyh_tv_first, 29);
    sViewsWithIds.put(R.id.dpyh_re_second, 30);
    sViewsWithIds.put(R.id.dpyh_tv_second, 31);
    sViewsWithIds.put(R.id.dpyh_re_third, 32);
    sViewsWithIds.put(R.id.dpyh_tv_third, 33);
    sViewsWithIds.put(R.id.manjianjuan_re, 34);
    sViewsWithIds.put(R.id.lingquan_iv, 35);
    sViewsWithIds.put(R.id.linquan_ll, 36);
    sViewsWithIds.put(R.id.dpx_re, 37);
    sViewsWithIds.put(R.id.dpx_count_tv, 38);
    sViewsWithIds.put(R.id.dpx_tv, 39);
    sViewsWithIds.put(R.id.center_re, 40);
    sViewsWithIds.put(R.id.mjs_re, 41);
    sViewsWithIds.put(R.id.mjs_count_tv, 42);
    sViewsWithIds.put(R.id.mjs_tv, 43);
    sViewsWithIds.put(R.id.dpx_recycler, 44);
    sViewsWithIds.put(R.id.mjs_recycler, 45);
    sViewsWithIds.put(R.id.empty_view, 46);
  }
  // views
  @NonNull
  public final ImageView backIv;
  @NonNull
  public final ImageView bjIv;
  @NonNull
  public final RelativeLayout bjRe;
  @NonNull
  public final RelativeLayout centerRe;
  @NonNull
  public final StarBar commentGrade;
  @NonNull
  public final RelativeLayout dphdRe;
  @NonNull
  public final TextView dpxCountTv;
  @NonNull
  public final RelativeLayout dpxRe;
  @NonNull
  public final EmptyRecyclerView dpxRecycler;
  @NonNull
  public final TextView dpxTv;
  @NonNull
  public final RelativeLayout dpyhRe;
  @NonNull
  public final RelativeLayout dpyhReFist;
  @NonNull
  public final RelativeLayout dpyhReSecond;
  @NonNull
  public final RelativeLayout dpyhReThird;
  @NonNull
  public final TextView dpyhTv;
  @NonNull
  public final TextView dpyhTvFirst;
  @NonNull
  public final TextView dpyhTvSecond;
  @NonNull
  public final TextView dpyhTvThird;
  @NonNull
  public final TextView emptyView;
  @NonNull
  public final TextView fansTv;
  @NonNull
  public final RelativeLayout gzRelayout;
  @NonNull
  public final ImageView headIv;
  @NonNull
  public final LinearLayout idLl;
  @NonNull
  public final TextView idTv;
  @NonNull
  public final ImageView lingquanIv;
  @NonNull
  public final LinearLayout linquanLl;
  @NonNull
  public final LinearLayout locationLl;
  @NonNull
  public final TextView locationTv;
  @NonNull
  public final LinearLayout manjianLl;
  @NonNull
  public final RelativeLayout manjianjuanRe;
  @NonNull
  public final ImageView map;
  /**
   * The root of this layout is a LinearLayout, held privately; it is reachable through getRoot.
   */
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Binding of the footer_view_rv include. Unlike the id-mapped views, it is a binding object, not
   * a View.
   */
  @Nullable
  private final FooterViewRvBinding mboundView1;
  @NonNull
  public final TextView mjsCountTv;
  @NonNull
  public final TextView mjsNum;
  @NonNull
  public final RelativeLayout mjsRe;
  @NonNull
  public final EmptyRecyclerView mjsRecycler;
  @NonNull
  public final TextView mjsTv;
  @NonNull
  public final MyGridView myGridview;
  @NonNull
  public final TextView nameTv;
  @NonNull
  public final ImageView phoneIv;
  @NonNull
  public final TextView phoneTv;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final ScrollView scrollview;
  @NonNull
  public final TextView serviceNum;
  @NonNull
  public final RelativeLayout ygzRelayout;
  @NonNull
  public final TextView yysjTv;
  /**
   * Delegates to the four-argument inflate with the default binding component.
   */
  @NonNull
  public static ActivityMjdPrincipalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMjdPrincipalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id passed here selects the layout that the tag check in bind expects.
    return android.databinding.DataBindingUtil.<ActivityMjdPrincipalBinding>inflate(inflater, R.layout.activity_mjd_principal, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMjdPrincipalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMjdPrincipalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, so layout params from a container are not applied. The
    // result is then checked by bind.
    return bind(inflater.inflate(R.layout.activity_mjd_principal, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityMjdPrincipalBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMjdPrincipalBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The inflated root carries the layout's tag. Any other view, including one from a similar
    // layout, is rejected with a RuntimeException that shows the tag it found.
    if (!"layout/activity_mjd_principal_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMjdPrincipalBinding(bindingComponent, view);
  }
  public ActivityMjdPrincipalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Fills a 47-element array in a single pass over the hierarchy. Each cast below depends on the
    // view type in the layout, and a mismatch throws ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds);
    this.backIv = (ImageView) bindings[6];
    this.bjIv = (ImageView) bindings[5];
    this.bjRe = (RelativeLayout) bindings[4];
    this.centerRe = (RelativeLayout) bindings[40];
    // StarBar and MyGridView are custom view classes. Their slots must hold exactly those types
    // for the casts to succeed.
    this.commentGrade = (StarBar) bindings[11];
    this.dphdRe = (RelativeLayout) bindings[25];
    this.dpxCountTv = (TextView) bindings[38];
    this.dpxRe = (RelativeLayout) bindings[37];
    this.dpxRecycler = (EmptyRecyclerView) bindings[44];
    this.dpxTv = (TextView) bindings[39];
    this.dpyhRe = (RelativeLayout) bindings[24];
    this.dpyhReFist = (RelativeLayout) bindings[28];
    this.dpyhReSecond = (RelativeLayout) bindings[30];
    this.dpyhReThird = (RelativeLayout) bindings[32];
    this.dpyhTv = (TextView) bindings[26];
    this.dpyhTvFirst = (TextView) bindings[29];
    this.dpyhTvSecond = (TextView) bindings[31];
    this.dpyhTvThird = (TextView) bindings[33];
    this.emptyView = (TextView) bindings[46];
    this.fansTv = (TextView) bindings[15];
    this.gzRelayout = (RelativeLayout) bindings[12];
    this.headIv = (ImageView) bindings[7];
    this.idLl = (LinearLayout) bindings[9];
    this.idTv = (TextView) bindings[10];
    this.lingquanIv = (ImageView) bindings[35];
    this.linquanLl = (LinearLayout) bindings[36];
    this.locationLl = (LinearLayout) bindings[16];
    this.locationTv = (TextView) bindings[18];
    this.manjianLl = (LinearLayout) bindings[27];
    this.manjianjuanRe = (RelativeLayout) bindings[34];
    this.map = (ImageView) bindings[17];
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root and the refresh layout have no id entries, and their tags are cleared here once the
    // mapping has read them. The root is then tagged again by setRootTag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (FooterViewRvBinding) bindings[2];
    // Makes this binding the container of the footer binding, linking the two before invalidateAll
    // touches the footer.
    setContainedBinding(this.mboundView1);
    this.mjsCountTv = (TextView) bindings[42];
    this.mjsNum = (TextView) bindings[22];
    this.mjsRe = (RelativeLayout) bindings[41];
    this.mjsRecycler = (EmptyRecyclerView) bindings[45];
    this.mjsTv = (TextView) bindings[43];
    this.myGridview = (MyGridView) bindings[23];
    this.nameTv = (TextView) bindings[8];
    this.phoneIv = (ImageView) bindings[20];
    this.phoneTv = (TextView) bindings[19];
    this.refreshLayout = (SmartRefreshLayout) bindings[1];
    this.refreshLayout.setTag(null);
    this.scrollview = (ScrollView) bindings[3];
    this.serviceNum = (TextView) bindings[14];
    this.ygzRelayout = (RelativeLayout) bindings[13];
    this.yysjTv = (TextView) bindings[21];
    // Stores this binding on the root so it can be found from the view later.
    setRootTag(root);
    // The first call sets the single rebind bit, invalidates the footer and schedules a bind pass.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set; it stands for a full rebind because there are no per-field bits.
        mDirtyFlags = 0x1L;
    }
    // Passing the invalidation down means the footer rebinds in the same pass as this binding.
    mboundView1.invalidateAll();
    requestRebind();
  }
  /**
   * Checks its own flags under the lock, then asks the footer. Pending work at either level gives
   * true.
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
   * The layout declares no variables, so any id is accepted and nothing is kept.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Nothing is observed, so no change can mark this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags atomically lets an invalidateAll from another thread queue
    // another pass instead of being lost. After the swap, executeBindingsOn runs the footer's
    // bindings, which is the only binding work this class does.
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
