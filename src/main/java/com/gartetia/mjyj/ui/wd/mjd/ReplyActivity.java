/*
 * Shows one customer review of the shop, taken from the serializable intent extra "databean". The
 * screen displays the service image and name, a read-only star rating with its text grade, the
 * reviewer's avatar, nickname and time, the review text and up to three review photos. Each image
 * URL is the server address plus the bean's relative path, and an image is loaded only when its
 * view's tag does not already hold that URL. Releasing Enter in the reply field sends the typed
 * reply for this review; when the server answers, its message is shown and the screen closes.
 */
package com.gartetia.mjyj.ui.wd.mjd;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.ShopCommentBean;
import com.gartetia.mjyj.databinding.ActivityReplyBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.GlideRoundTransform;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReplyActivity extends BaseActivity<ActivityReplyBinding> {
    /**
     * Read from the intent in onCreate before any view is filled; every later step, including the
     * reply request, assumes it and its service and user info are non-null.
     */
    ShopCommentBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply);
        setTitleShow(true);
        setRightTvShow(false);
        setTitle("评价详情");
        showLoading();
        dataBean = (ShopCommentBean.DataBean) getIntent().getSerializableExtra("databean");
        // The right-side title action closes the screen without sending a reply.
        setRightClick(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // item_img商品图片
        RequestOptions options = new RequestOptions()
                //设置圆角角度
                .transform(new GlideRoundTransform(this,2))
                .dontAnimate()
                .skipMemoryCache(false)
                .error(R.mipmap.about);
        String orderImg = "http://www.nailshop.example:7777" + dataBean.getService_info().getImgs();
        // Each view's tag, keyed by its own id, stores the URL last requested for it; a matching
        // tag skips the reload. On a new screen the tag is empty, so the first load always runs.
        if (!orderImg.equals(bindingView.contentIv.getTag(R.id.content_iv))){
            Glide.with(this)
                    .load("http://www.nailshop.example:7777" + dataBean.getService_info().getImgs())
                    .apply(options)
                    .into(bindingView.contentIv);
            bindingView.contentIv.setTag(R.id.content_iv, "http://www.nailshop.example:7777" + dataBean.getService_info().getImgs());
        }
        bindingView.contentName.setText(dataBean.getService_info().getService_name());
        bindingView.commentGrade.setStarMark(dataBean.getRemark_level());
        // Turns off touch so the owner cannot change the customer's rating.
        bindingView.commentGrade.changeTouchEvent(false);
        // Text label for the 1–5 score; other values give an empty label.
        bindingView.commentGradeTv.setText(getCommentGrade(dataBean.getRemark_level()));
        // 用户头像
        RequestOptions options1 = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .skipMemoryCache(false)
                .error(R.mipmap.icon_head_portrait);
        String imgHead = "http://www.nailshop.example:7777" + dataBean.getUser_info().getUser_avator();
        if (!imgHead.equals(bindingView.userHead.getTag(R.id.user_head))){
            Glide.with(this)
                    .load("http://www.nailshop.example:7777" + dataBean.getUser_info().getUser_avator())
                    .apply(options1)
                    .into(bindingView.userHead);
            bindingView.userHead.setTag(R.id.user_head, "http://www.nailshop.example:7777" + dataBean.getUser_info().getUser_avator());

        }
        bindingView.userNickname.setText(dataBean.getUser_info().getUser_nickname());
        bindingView.commentTimeTv.setText(dataBean.getRemark_time());
        bindingView.userCommentTv.setText(dataBean.getRemark_content());

        // The photo count picks the layout: 0 hides the photo row, 1 hides slots 2 and 3, 2 hides
        // slot 3, and 3 fills all three. A count above three matches no branch, so the row stays
        // visible and this code loads no photo.
        if (dataBean.getImgs().size() == 0){
            bindingView.commentImgLl.setVisibility(View.GONE);
        }else {
            // Review photos use rounded corners with argument 5 and their own fallback image.
            RequestOptions options2 = new RequestOptions()
                    //设置圆角角度
                    .transform(new GlideRoundTransform(this,5))
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .error(R.mipmap.img_two_bi_two);
            if (dataBean.getImgs().size() == 1){
                bindingView.imgRl2.setVisibility(View.GONE);
                bindingView.imgRl3.setVisibility(View.GONE);
                String img1 = "http://www.nailshop.example:7777" + dataBean.getImgs().get(0);
                if (!img1.equals(bindingView.imgIv1.getTag(R.id.img_iv_1))){
                    Glide.with(this)
                            .load("http://www.nailshop.example:7777" + dataBean.getImgs().get(0))
                            .apply(options2)
                            .into(bindingView.imgIv1);
                    bindingView.imgIv1.setTag(R.id.img_iv_1, "http://www.nailshop.example:7777" + dataBean.getImgs().get(0));
                }
            }else if(dataBean.getImgs().size() == 2){
                bindingView.imgRl3.setVisibility(View.GONE);
                String img1 = "http://www.nailshop.example:7777" + dataBean.getImgs().get(0);
                if (!img1.equals(bindingView.imgIv1.getTag(R.id.img_iv_1))){
                    Glide.with(this)
                            .load("http://www.nailshop.example:7777" + dataBean.getImgs().get(0))
                            .apply(options2)
                            .into(bindingView.imgIv1);
                    bindingView.imgIv1.setTag(R.id.img_iv_1, "http://www.nailshop.example:7777" + dataBean.getImgs().get(0));
                }
                String img2 = "http://www.nailshop.example:7777" + dataBean.getImgs().get(1);
                if (!img2.equals(bindingView.imgIv2.getTag(R.id.img_iv_2))){
                    Glide.with(this)
                            .load("http://www.nailshop.example:7777" + dataBean.getImgs().get(1))
                            .apply(options2)
                            .into(bindingView.imgIv2);
                    bindingView.imgIv2.setTag(R.id.img_iv_2, "http://www.nailshop.example:7777" + dataBean.getImgs().get(1));
                }
            }else if(dataBean.getImgs().size() == 3){
                String img1 = "http://www.nailshop.example:7777" + dataBean.getImgs().get(0);
                if (!img1.equals(bindingView.imgIv1.getTag(R.id.img_iv_1))){
                    Glide.with(this)
                            .load("http://www.nailshop.example:7777" + dataBean.getImgs().get(0))
                            .apply(options2)
                            .into(bindingView.imgIv1);
                    bindingView.imgIv1.setTag(R.id.img_iv_1, "http://www.nailshop.example:7777" + dataBean.getImgs().get(0));
                }
                String img2 = "http://www.nailshop.example:7777" + dataBean.getImgs().get(1);
                if (!img2.equals(bindingView.imgIv2.getTag(R.id.img_iv_2))){
                    Glide.with(this)
                            .load("http://www.nailshop.example:7777" + dataBean.getImgs().get(1))
                            .apply(options2)
                            .into(bindingView.imgIv2);
                    bindingView.imgIv2.setTag(R.id.img_iv_2, "http://www.nailshop.example:7777" + dataBean.getImgs().get(1));
                }
                String img3 = "http://www.nailshop.example:7777" + dataBean.getImgs().get(2);
                if (!img3.equals(bindingView.imgIv3.getTag(R.id.img_iv_3))){
                    Glide.with(this)
                            .load("http://www.nailshop.example:7777" + dataBean.getImgs().get(2))
                            .apply(options2)
                            .into(bindingView.imgIv3);
                    bindingView.imgIv3.setTag(R.id.img_iv_3, "http://www.nailshop.example:7777" + dataBean.getImgs().get(2));
                }
            }
        }
        // The reply field starts listening only after all views are filled, and the screen is
        // shown last.
        initKeyEvent();
        showContentView();
    }

    private void initKeyEvent() {
        bindingView.replyEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of Enter sends, so one press sends once instead of on both down
                // and up; returning true consumes it, and every other key event returns false and
                // passes on.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    initData();
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        // Sends the token, the review's remark id and the field text as it stands, which may be
        // empty.
        HttpClient.Builder.getMJYJServer().getShopkeeperReplyUserEvaluate(Constants.token, dataBean.getRemark_id(), bindingView.replyEt.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(ReplyActivity.this, false) {
                    @Override
                    public void onSuccess(Object shopOrderBean) {

                    }

                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        // After the base handling, the server's message is shown and the screen
                        // closes for each response that reaches onNext.
                        super.onNext(response);
                        ToastUtil.showToast(response.getMessage());
                        finish();
                    }
                });
    }

    /**
     * 根据分数得出评论等级
     */
    private String getCommentGrade(int remarkLevel) {
        // Maps scores 1 to 5 to five labels, e.g. 4 gives "比较满意"; 0, negative numbers and values
        // above 5 fall through and return the empty string.
        String result = "";
        if (remarkLevel == 1){
            result = "非常糟糕";
            return result;
        }
        if (remarkLevel == 2){
            result = "有点失望";
            return result;
        }
        if (remarkLevel == 3){
            result = "感觉一般";
            return result;
        }
        if (remarkLevel == 4){
            result = "比较满意";
            return result;
        }
        if (remarkLevel == 5){
            result = "近乎完美";
            return result;
        }
        return result;
    }
}
