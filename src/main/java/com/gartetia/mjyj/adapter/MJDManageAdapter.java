/*
 * Binds a RecyclerView list of shop service items, showing each item's image, name, review state,
 * sale state and purchase state, and wiring the row buttons to server calls. Each button's request
 * is an RxJava observable that runs on the io scheduler and delivers on the main thread. A
 * successful sale toggle or renewal payment is reported through OnEventListener so the owner can
 * react. Renewal payment runs PayTask on its own thread, which posts the result map to mHandler. A
 * selection mode, switched by setState, shows a check icon on each row; deleteData holds the
 * chosen items and is shared by the holders, setOn and getDeleteData.
 */
package com.gartetia.mjyj.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.PayResult;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.MJDManageStyleBean;
import com.gartetia.mjyj.databinding.ItemShopStyleBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.mt.FbfwActivity;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.CommonUtils;
import com.gartetia.mjyj.utils.GlideRoundTransform;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The item list and the remove(item) call come from BaseRecyclerViewAdapter; each row is a
 * MyHolder built on item_shop_style.
 */
public class MJDManageAdapter extends BaseRecyclerViewAdapter<MJDManageStyleBean.DataBean> {
    private Activity activity;
    /**
     * Message.what tag that links the payment thread's message to the matching case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Selection mode flag, read in onBindViewHolder. When true, every bound row shows chooseState.
     * Change it through setState so the rows are redrawn.
     */
    private boolean state = false;

    /**
     * Holds the last value passed to setOn. Besides deciding that call's branch, it is not read
     * elsewhere in this class.
     */
    private boolean isChoose = false;

    /**
     * Items chosen in selection mode. Membership is tested with List.contains and remove, so it
     * follows DataBean.equals.
     */
    List<MJDManageStyleBean.DataBean> deleteData = new ArrayList<>();

    public MJDManageAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public long getItemId(int position) {
        // Ids are row indexes, not tied to the item, so an item that moves to a new position gets
        // a new id.
        return position;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is ignored.
        return new MyHolder(parent, R.layout.item_shop_style);
    }

    public void setState(boolean _state) {
        this.state = _state;
        // A full redraw makes each visible holder rebind and show or hide its chooseState icon.
        notifyDataSetChanged();
    }

    /**
     * Choosing all appends every current item that is not already present, so deleteData never
     * gets duplicates. Turning it off empties deleteData.
     */
    public void setOn(boolean _isChoose) {
        // Example: with 3 items, one of them already chosen, setOn(true) adds the other two, and
        // deleteData ends with 3 entries.
        this.isChoose = _isChoose;
        if (isChoose) {
            for (int i = 0; i < data.size(); i++) {
                if (!deleteData.contains(data.get(i))) {
                    deleteData.add(data.get(i));
                }
            }
            setDeleteData(deleteData);
        } else {
            // The list is cleared in place, so a caller that kept the list from getDeleteData also
            // sees it empty.
            deleteData.clear();
        }
        // When state is true, rebinding recomputes each row's icon from deleteData, so the icons
        // match the new selection.
        notifyDataSetChanged();
    }

    public List<MJDManageStyleBean.DataBean> getDeleteData() {
        // Returns the live list, not a copy. A caller that changes it changes which icons show as
        // chosen on the next bind.
        return deleteData;
    }

    public void setDeleteData(List<MJDManageStyleBean.DataBean> deleteData) {
        this.deleteData = deleteData;
    }

    private class MyHolder extends BaseRecyclerViewHolder<MJDManageStyleBean.DataBean, ItemShopStyleBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(MJDManageStyleBean.DataBean positionData, int position) {

            // For a null item the holder keeps whatever views a previous bind left.
            if (null != positionData) {

                // 图片
                RequestOptions options = new RequestOptions()
                        .transform(new GlideRoundTransform(activity, 2))
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .error(R.mipmap.img_two_bi_two);
                // The tag under key R.id.style_img holds the URL last loaded into this ImageView.
                // A recycled holder rebound to the same image therefore skips a new Glide request,
                // while a different URL triggers a load and updates the tag.
                if (!("http://www.shop-images.example:7777" + positionData.getImgs()).equals(binding.styleImg.getTag(R.id.style_img))) {
                    Glide.with(activity)
                            .load("http://www.shop-images.example:7777" + positionData.getImgs())
                            .apply(options)
                            .into(binding.styleImg);
                    binding.styleImg.setTag(R.id.style_img, "http://www.shop-images.example:7777" + positionData.getImgs());
                }
                // 服务名称
                binding.nameTv.setText(positionData.getService_name());

                // Only the values 0, 1 and -1 are handled. For any other value, the review, sale
                // and rejection views keep their state from the holder's previous item.
                if (positionData.getPass_flag() == 0) {
                    // 待审核
                    binding.shenheRl.setVisibility(View.VISIBLE);
                    binding.shenheStatuTv.setVisibility(View.VISIBLE);
                    binding.shenheStatuTv.setText("审核中");
                    binding.chushouLl.setVisibility(View.GONE);
                    binding.shenheWeitongguoRl.setVisibility(View.GONE);
                } else if (positionData.getPass_flag() == 1) {
                    // 已通过
                    binding.chushouLl.setVisibility(View.VISIBLE);
                    binding.shenheRl.setVisibility(View.GONE);
                    binding.shenheStatuTv.setVisibility(View.GONE);
                    binding.shenheWeitongguoRl.setVisibility(View.GONE);

                    // Both sale icons send the same styleUpAndDown request for the item, and the
                    // request carries no target state. Only which icon is visible differs.
                    if (positionData.getOn_sale() == 0) {
                        // 上架
                        binding.shangjiaIv.setVisibility(View.VISIBLE);
                        binding.xiajiaIv.setVisibility(View.GONE);

                        binding.moreIv.setVisibility(View.VISIBLE);

                        // Listeners are set again on every bind, so a recycled holder acts on the
                        // item it currently shows, captured as positionData.
                        // PerfectClickListener's onNoDoubleClick receives the click.
                        binding.shangjiaIv.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                styleUpAndDownStatu(positionData);
                            }
                        });

                        binding.moreIv.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // 编辑
                                Intent intent = new Intent();
                                // FbfwActivity receives the service id as a String extra under
                                // "service_id". The rejected-item edit button below sends the same
                                // extra.
                                intent.putExtra("service_id", String.valueOf(positionData.getService_id()));
                                BarUtils.startActivityByIntentData(activity, FbfwActivity.class, intent);
                            }
                        });

                    } else if (positionData.getOn_sale() == 1) {
                        // 下架
                        binding.shangjiaIv.setVisibility(View.GONE);
                        binding.xiajiaIv.setVisibility(View.VISIBLE);

                        binding.moreIv.setVisibility(View.GONE);

                        binding.xiajiaIv.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                styleUpAndDownStatu(positionData);
                            }
                        });

                    }

                } else if (positionData.getPass_flag() == -1) {
                    // 未通过
                    binding.shenheRl.setVisibility(View.VISIBLE);
                    binding.shenheStatuTv.setVisibility(View.VISIBLE);
                    binding.shenheStatuTv.setText("审核未通过");
                    binding.chushouLl.setVisibility(View.GONE);
                    binding.shenheWeitongguoRl.setVisibility(View.VISIBLE);

                    // The edit and delete buttons live in shenheWeitongguoRl, which only the -1
                    // branch makes visible.
                    binding.bianjiBtn.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // 编辑
                            Intent intent = new Intent();
                            intent.putExtra("service_id", String.valueOf(positionData.getService_id()));
                            BarUtils.startActivityByIntentData(activity, FbfwActivity.class, intent);
                        }
                    });

                    // The delete request carries the token, shop id and service id from Constants
                    // and the item. Its result is handled on the main thread.
                    binding.shanchuBtn.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // 删除
                            HttpClient.Builder.getMJYJServer().delShopServicesAPI(Constants.token, Constants.shop_id, String.valueOf(positionData.getService_id()))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<JsonObject>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // This covers network errors. Under RxJava 1, an
                                            // exception thrown inside onNext, such as a missing
                                            // "code" field, is also routed here.
                                            ToastUtil.showToast("删除失败");
                                        }

                                        @Override
                                        public void onNext(JsonObject jsonObject) {

                                            // A code of 1 counts as success. Any other code shows
                                            // the server's "msg" text, and the list stays
                                            // unchanged.
                                            if (jsonObject.get("code").getAsInt() == 1) {
                                                // This removes the row's own item, as an earlier
                                                // removal may have moved it from the position it was
                                                // bound at. Redrawing every row afterwards rebinds
                                                // the holders.
                                                remove(positionData);
                                                notifyDataSetChanged();
                                            } else {
                                                ToastUtil.showToast(jsonObject.get("msg").getAsString());
                                            }

                                        }
                                    });
                        }
                    });

                }


                // 购买状态
                if (positionData.getIs_buy() == 0) {
                    // 未购买
                    binding.mjsDaikuanIv.setVisibility(View.GONE);
                    binding.youxiaoqiRl.setVisibility(View.GONE);
                    binding.mjsDaikuanIv.setVisibility(View.GONE);
                    binding.shoucang.setVisibility(View.GONE);
                } else if (positionData.getIs_buy() == 1) {
                    // 已购买
                    if (positionData.getExpiry_time() == -1) {
                        // 已过期
                        binding.xuzuBtn.setVisibility(View.VISIBLE);
                        binding.youxiaoqiRl.setVisibility(View.GONE);
                        binding.mjsDaikuanIv.setVisibility(View.GONE);
                        binding.shoucang.setVisibility(View.GONE);

                        binding.moreIv.setVisibility(View.GONE);

                        // 点击续租
                        binding.xuzuBtn.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // The renewal request sends only the token and the service id. The
                                // shop id is not included.
                                HttpClient.Builder.getMJYJServer().shopkeeperRenewalNailAPI(Constants.token, String.valueOf(positionData.getService_id()))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<JsonObject>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                ToastUtil.showToast("操作失败");
                                            }

                                            @Override
                                            public void onNext(JsonObject jsonObject) {

                                                if (jsonObject.get("code").getAsInt() == 1) {
                                                    // A JSON null "data" means there is no order string,
                                                    // so nothing further happens. Otherwise the string
                                                    // is passed unchanged to payV2.
                                                    if (!jsonObject.get("data").isJsonNull()) {

                                                        Runnable payRunnable = new Runnable() {

                                                            @Override
                                                            public void run() {
                                                                // PayTask needs the Activity to show its payment
                                                                // screens. payV2 blocks its thread until the flow
                                                                // ends, which is why it runs on payThread and not on
                                                                // the main thread where onNext is delivered. The
                                                                // true argument asks PayTask to show its loading
                                                                // indicator.
                                                                PayTask alipay = new PayTask(activity);
                                                                Map<String, String> result = alipay.payV2(jsonObject.get("data").getAsString(), true);
                                                                Message msg = new Message();
                                                                msg.what = SDK_PAY_FLAG;
                                                                msg.obj = result;
                                                                // The result map is handed over as a message so that
                                                                // the toasts and the listener call run on mHandler's
                                                                // thread, not on the payment thread.
                                                                mHandler.sendMessage(msg);
                                                            }
                                                        };

                                                        // 必须异步调用
                                                        Thread payThread = new Thread(payRunnable);
                                                        payThread.start();

                                                    }
                                                } else {
                                                    ToastUtil.showToast(jsonObject.get("msg").getAsString());
                                                }

                                            }
                                        });
                            }
                        });

                    } else if (positionData.getExpiry_time() >= 0) {
                        // 未过期
                        binding.xuzuBtn.setVisibility(View.GONE);
                        binding.youxiaoqiRl.setVisibility(View.VISIBLE);
                        binding.mjsDaikuanIv.setVisibility(View.GONE);
                        // Example: an expiry_time of 30 shows "有效期: 30天". Values below -1 match
                        // neither this branch nor the expired one.
                        binding.youxiaoqiTv.setText("有效期: " + positionData.getExpiry_time() + "天");
                    }
                } else if (positionData.getIs_buy() == 2) {
                    // 已贷款
                    binding.mjsDaikuanIv.setVisibility(View.VISIBLE);
                    // Items in state 2 and state 3 each show just their own badge and hide the
                    // renew button and the validity row.
                    binding.xuzuBtn.setVisibility(View.GONE);
                    binding.youxiaoqiRl.setVisibility(View.GONE);
                    binding.shoucang.setVisibility(View.GONE);
                } else if (positionData.getIs_buy() == 3) {
                    // 已收藏
                    binding.shoucang.setVisibility(View.VISIBLE);
                    binding.xuzuBtn.setVisibility(View.GONE);
                    binding.youxiaoqiRl.setVisibility(View.GONE);
                    binding.mjsDaikuanIv.setVisibility(View.GONE);
                }

                // Outside selection mode the icon is only hidden; deleteData is not changed, so
                // earlier choices come back when state turns true again.
                if (state) {
                    binding.chooseState.setVisibility(View.VISIBLE);

                    binding.chooseState.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // On a click, the icon's current drawable is the selection flag,
                            // compared by ConstantState with choose_blank and then with choose.
                            // Example: a blank icon tapped becomes choose and adds the item, and
                            // tapped again becomes blank and removes it. A drawable matching
                            // neither changes nothing.
                            if (binding.chooseState.getDrawable().getCurrent().getConstantState().
                                    equals(CommonUtils.getDrawable(R.mipmap.choose_blank).getConstantState())) {
                                binding.chooseState.setImageDrawable(activity.getApplicationContext().getResources().getDrawable(R.mipmap.choose));
                                // The contains checks keep deleteData free of duplicates and avoid
                                // removing an absent item.
                                if (!deleteData.contains(positionData)) {
                                    deleteData.add(positionData);
                                }
                            } else if (binding.chooseState.getDrawable().getCurrent().getConstantState().
                                    equals(CommonUtils.getDrawable(R.mipmap.choose).getConstantState())) {
                                binding.chooseState.setImageDrawable(activity.getApplicationContext().getResources().getDrawable(R.mipmap.choose_blank));
                                if (deleteData.contains(positionData)) {
                                    deleteData.remove(positionData);
                                }
                            }
                            setDeleteData(deleteData);
                        }
                    });

                    // On every bind, the icon follows whether this item is in deleteData.
                    if (deleteData.contains(positionData)) {
                        binding.chooseState.setImageDrawable(activity.getApplicationContext().getResources().getDrawable(R.mipmap.choose));
                    } else {
                        binding.chooseState.setImageDrawable(activity.getApplicationContext().getResources().getDrawable(R.mipmap.choose_blank));
                    }

                } else {
                    binding.chooseState.setVisibility(View.GONE);
                }

            }

        }

    }


    // 上下架
    private void styleUpAndDownStatu(MJDManageStyleBean.DataBean data) {

        // The request carries the token, the shop id and the service id. The response only says
        // whether it worked, and the new sale state is not read from it.
        HttpClient.Builder.getMJYJServer().styleUpAndDown(Constants.token, Constants.shop_id, String.valueOf(data.getService_id()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast("操作失败");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {

                        // On success the views are not updated here. The owner is told through
                        // onEventListener, and a null listener means the success shows nowhere.
                        if (jsonObject.get("code").getAsInt() == 1) {
                            if (onEventListener != null) {
                                onEventListener.onSuccess();
                            }
                        } else {
                            // On failure the server's "msg" is shown, and the row keeps its
                            // current icons.
                            ToastUtil.showToast(jsonObject.get("msg").getAsString());
                        }

                    }
                });

    }


    /**
     * A Handler built without a Looper argument binds to the Looper of the thread that runs this
     * field initializer, which is the thread constructing the adapter.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.d("获取支付结果", resultStatus);
                    // TextUtils.equals treats a null resultStatus as unequal, so a missing status
                    // goes to the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                        if (onEventListener != null) {
                            // This is the same callback as the sale toggle, so the owner cannot
                            // tell which action succeeded.
                            onEventListener.onSuccess();
                        }
                    } else {
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * There is only one listener; a later setOnEventListener call replaces it, and null turns the
     * callbacks off.
     */
    private OnEventListener onEventListener;

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    public interface OnEventListener {
        /**
         * Called on the main thread after a sale toggle returns code 1, and on mHandler's thread
         * after a payment succeeds.
         */
        void onSuccess();
    }

}
