/*
 * Shows a list of messages in two row layouts and lets the user answer pending join requests or
 * invitations between a nail artist and a shop. getItemViewType picks a layout from each message's
 * result, and onCreateViewHolder builds the matching holder. The button holder wires refuse and
 * accept clicks to artistReply or shopReply, chosen by message type. Both reply methods send the
 * answer on an IO thread and handle the response on the main thread. They notify the optional
 * OnEventListener only when the server answers with code 1, so the owning screen can refresh.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.MessageBean;
import com.gartetia.mjyj.databinding.ItemMessageOneBinding;
import com.gartetia.mjyj.databinding.ItemMessageTwoBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.google.gson.JsonObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 消息
 */
public class MessageAdapter extends BaseRecyclerViewAdapter<MessageBean.DataBean> {
    /**
     * Context used by Glide to load the avatars in the button rows.
     */
    private Context context;
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    /**
     * Optional listener, set through setOnEventListener. Each reply checks it for null first, so
     * replies still go out when nothing is registered.
     */
    private OnEventListener onEventListener;

    public MessageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // A result of 0 marks a plain notice with no action and gets the layout without buttons.
        // Any other result, for example 1 for pending or 3 for refused, gets the button layout.
        return getData().get(position).getResult() != 0 ? TYPE_ONE :
                ((getData().get(position)
                        .getResult() == 0 ? TYPE_TWO : super.getItemViewType(position)));

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        // The view type from getItemViewType chooses both the holder class and the layout
        // resource.
        switch (viewType) {
            case TYPE_ONE:
                holder = new OneHolder(parent, R.layout.item_message_one);
                break;
            case TYPE_TWO:
                holder = new TwoHolder(parent, R.layout.item_message_two);
                break;
            default:
                holder = new TwoHolder(parent, R.layout.item_message_one);
                break;
        }

        return holder;
    }


    /**
     * 带按钮的布局
     */
    private class OneHolder extends BaseRecyclerViewHolder<MessageBean.DataBean, ItemMessageOneBinding> {

        OneHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(final MessageBean.DataBean listBean, int position) {
            if (listBean != null) {
                RequestOptions options = new RequestOptions().centerCrop()
                        .error(R.mipmap.meijiayijing_logo);
                // The avatar path of the message's user is appended to the media server prefix.
                // centerCrop fills the view, and the logo is shown if the load fails.
                Glide.with(context).load("http://www.media-host.example:7777" + listBean.getUser().getAvator())
                        .apply(options)
                        .into(binding.headCiv);
                binding.nackNameTv.setText(listBean.getUser().getNickname());
                binding.messageTitle.setText(listBean.getContent());
                binding.addTimeTv.setText(listBean.getAdd_time());
                if (listBean.getMessage_type() == 3) {
                }

                // Result 1 is the pending state: the buttons are shown and the status row is
                // hidden. Every later branch does the reverse and fills the status row with an
                // icon and a text.
                if (listBean.getResult() == 1) {
                    /**
                     * 等待处理
                     */
                    binding.btnLl.setVisibility(View.VISIBLE);
                    binding.shenqingLl.setVisibility(View.GONE);
                    // Types 4 and 5 are answered from the artist side, so the clicks go to
                    // artistReply. Types 6 and 3 go to shopReply. Refuse sends "1" and accept
                    // sends "0".
                    if (listBean.getMessage_type() == 4 || listBean.getMessage_type() == 5) {
                        /**
                         * 处理-美甲师->邀请你们，申请你们
                         */
                        binding.refuseBtn.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                artistReply(listBean, "1");
                            }
                        });
                        binding.acceptBtn.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                artistReply(listBean, "0");
                            }
                        });
                    } else if (listBean.getMessage_type() == 6 || listBean.getMessage_type() == 3) {
                        /**
                         * 处理-店铺->邀请我们,申请我们
                         */
                        binding.refuseBtn.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                shopReply(listBean, "1");
                            }
                        });
                        binding.acceptBtn.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                shopReply(listBean, "0");
                            }
                        });
                    }
                } else if (listBean.getResult() == 2) {
                    /**
                     * 接受邀请
                     */
                    binding.btnLl.setVisibility(View.GONE);
                    binding.shenqingLl.setVisibility(View.VISIBLE);
                    // Accepted state: the success icon, plus a text chosen by message type 3 to 6.
                    // These are the same types that decide which reply method the buttons call.
                    binding.shenqingStateIv.setImageResource(R.mipmap.shenqingchenggong);
                    if (listBean.getMessage_type() == 3) {
                        binding.shenqingStateTv.setText("申请加入店铺成功");
                    } else if (listBean.getMessage_type() == 4) {
                        binding.shenqingStateTv.setText("被邀请加入店铺成功");
                    } else if (listBean.getMessage_type() == 5) {
                        binding.shenqingStateTv.setText("美甲师同意加入店铺");
                    } else if (listBean.getMessage_type() == 6) {
                        binding.shenqingStateTv.setText("同意美甲师加入");
                    }
                } else if (listBean.getResult() == 3) {
                    /**
                     * 拒绝邀请
                     */
                    binding.btnLl.setVisibility(View.GONE);
                    binding.shenqingLl.setVisibility(View.VISIBLE);
                    // Refused state: the refusal icon, with one text for each of message types 3
                    // to 6, matching the accepted branch.
                    binding.shenqingStateIv.setImageResource(R.mipmap.jujue);
                    if (listBean.getMessage_type() == 3) {
                        binding.shenqingStateTv.setText("申请加入店铺失败");
                    } else if (listBean.getMessage_type() == 4) {
                        binding.shenqingStateTv.setText("被邀请加入店铺失败");
                    } else if (listBean.getMessage_type() == 5) {
                        binding.shenqingStateTv.setText("美甲师拒绝加入店铺");
                    } else if (listBean.getMessage_type() == 6) {
                        binding.shenqingStateTv.setText("拒绝美甲师加入");
                    }
                } else if (listBean.getResult() == 4 || listBean.getResult() == 5) {
                    /**
                     * 申请或者邀请失败
                     */
                    binding.btnLl.setVisibility(View.GONE);
                    binding.shenqingLl.setVisibility(View.VISIBLE);
                    // Results 4 and 5 share one generic failure icon and text, whatever the
                    // message type.
                    binding.shenqingStateIv.setImageResource(R.mipmap.zhuangtaiyichnag);
                    binding.shenqingStateTv.setText("申请/邀请失败");

                } else if (listBean.getResult() == 6) {
                    /**
                     * 美甲师已经加入别的店铺
                     */
                    binding.btnLl.setVisibility(View.GONE);
                    binding.shenqingLl.setVisibility(View.VISIBLE);
                    // Result 6 reuses the refusal icon but gives a fixed text that does not depend
                    // on message type.
                    binding.shenqingStateIv.setImageResource(R.mipmap.jujue);
                    binding.shenqingStateTv.setText("美甲师已经加入别的店铺，操作失败");
                }
            }
        }
    }

    /**
     * 没有按钮的布局
     */
    private class TwoHolder extends BaseRecyclerViewHolder<MessageBean.DataBean, ItemMessageTwoBinding> {
        TwoHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(final MessageBean.DataBean listBean, int position) {
            if (listBean != null) {
                binding.addTimeTv.setText(listBean.getAdd_time());
                binding.contentTv.setText(listBean.getContent());
            }
        }
    }

    /**
     * Callback for the screen that owns the adapter. onSuccess runs on the main thread after the
     * server accepts a reply, and it does not say which message was answered.
     */
    public interface OnEventListener {
        void onSuccess();
    }

    /**
     * 美甲师回复店铺的申请或邀请
     */
    private void artistReply(MessageBean.DataBean data, String replay) {
        // Sends the message id, the chosen answer and the user's shop id as strings, together with
        // the stored token. For example, msg_id 42, a refuse click and shop_id 7 send "42", "1"
        // and "7". subscribeOn puts the request on the IO scheduler, and observeOn moves the
        // callbacks to the main thread, where the toast and the listener run.
        HttpClient.Builder.getMJYJServer()
                .artistReply(Constants.token, String.valueOf(data.getMsg_id()),
                        replay, String.valueOf(data.getUser().getShop_id()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request ends here with a toast. The listener is not
                        // called, so the owner is not told to refresh.
                        ToastUtil.showToast("操作失败，请检查网络");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Only a "code" of 1 counts as success. Any other code passes silently,
                        // with no toast and no callback.
                        if (jsonObject.get("code").getAsInt() == 1) {
                            if (onEventListener != null) {
                                onEventListener.onSuccess();
                            }
                        }
                    }
                });
    }

    /**
     * Can be called at any time. A reply still in flight reads the field when it finishes, so it
     * uses whichever listener is set at that moment.
     */
    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    /**
     * 店铺回复美甲师的申请或邀请
     */
    private void shopReply(MessageBean.DataBean data, String replay) {
        // Same as artistReply but for the shop side: the fourth argument is the user's artist id
        // instead of a shop id. The response is handled the same way.
        HttpClient.Builder.getMJYJServer()
                .shopReply(Constants.token, String.valueOf(data.getMsg_id()),
                        replay, String.valueOf(data.getUser().getArtist_id()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast("操作失败，请检查网络");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (jsonObject.get("code").getAsInt() == 1) {
                            if (onEventListener != null) {
                                onEventListener.onSuccess();
                            }
                        }
                    }
                });
    }

}
