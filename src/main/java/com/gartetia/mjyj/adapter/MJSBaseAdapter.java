/*
 * Binds each artist row of a RecyclerView list: level label and colour, avatar, follow or followed
 * buttons, and up to three nail thumbnails, and wires taps that open MjsDetailActivity or toggle
 * the follow state. onCreateViewHolder creates a MyHolder for every row, and
 * MyHolder.onBindViewHolder fills it from one MJSBean.DataBean. Images are loaded with Glide from
 * a fixed host prefix plus a path from the bean, and each view's tag keeps the last URL so that
 * rebinding the same URL skips the request. A successful follow request flips the bean's is_focus
 * and the visible fan count, so the bean stays in step with the screen.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.MJSBean;
import com.gartetia.mjyj.databinding.ItemMjsBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.mjs.MjsDetailActivity;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.GlideRoundTransform;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MJSBaseAdapter extends BaseRecyclerViewAdapter<MJSBean.DataBean> {
    /**
     * Supplies the resources for level backgrounds, the Glide request scope and the start point
     * for detail activities.
     */
    private Context context;
    public MJSBaseAdapter(Context context) {
        this.context=context;
    }

    /**
     * Every view type gets the same holder and the same item_mjs layout, so viewType is ignored.
     */
    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_mjs);
    }

    /**
     * Reads and writes the bound row's views through the inherited binding field, which holds an
     * ItemMjsBinding.
     */
    private class MyHolder extends BaseRecyclerViewHolder<MJSBean.DataBean,ItemMjsBinding>{
        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(final MJSBean.DataBean positionData, int position) {
            // A null bean leaves the row exactly as its last binding left it, including
            // visibility, listeners and image tags.
            if (positionData !=null){
                // Only levels 1, 2 and 3 set the label and background; any other value keeps
                // whatever the recycled row showed before.
                if (positionData.getArtist_level()==1){
                    binding.levelTv.setText("初级");
                    binding.levelRe.setBackground(context.getResources().getDrawable(R.drawable.shape_level_bule));
                }else if (positionData.getArtist_level()==2){
                    binding.levelTv.setText("中级");
                    binding.levelRe.setBackground(context.getResources().getDrawable(R.drawable.shape_level_orange));
                }else if (positionData.getArtist_level()==3){
                    binding.levelTv.setText("高级");
                    binding.levelRe.setBackground(context.getResources().getDrawable(R.drawable.shape_level_red));
                }

                // Stores the bean in the binding; guanzhu later compares binding.getDataMJS() with
                // its own bean to see if this row still shows it.
                binding.setDataMJS(positionData);
                // If the avatar fails to load, the default head portrait is shown instead, cropped
                // to the centre.
                RequestOptions options=new RequestOptions().centerCrop().error(R.mipmap.icon_head_portrait);
                // The tag under R.id.head_iv holds the last URL sent to this view, so a rebind
                // with the same avatar makes no new Glide request; a recycled view with a
                // different tag reloads.
                if (!("http://img.nailstudio.example:7777" +positionData.getArtist_avator()).equals(binding.headIv.getTag(R.id.head_iv))){
                    Glide.with(context).load("http://img.nailstudio.example:7777"+positionData.getArtist_avator())
                            .apply(options).into(binding.headIv);
                    binding.headIv.setTag(R.id.head_iv,"http://img.nailstudio.example:7777"+positionData.getArtist_avator());
                }
                // is_focus 0 shows the follow button and 1 shows the followed button; other values
                // keep the previous visibility.
                if (positionData.getIs_focus()==0){
                    binding.ygzRelayout.setVisibility(View.GONE);
                    binding.gzRelayout.setVisibility(View.VISIBLE);
                }else if(positionData.getIs_focus()==1){
                    binding.ygzRelayout.setVisibility(View.VISIBLE);
                    binding.gzRelayout.setVisibility(View.GONE);
                }

                // The three thumbnails share these options: corners rounded with a value of 10
                // through GlideRoundTransform, and a fallback image on error.
                RequestOptions options1=new RequestOptions().
                        transform(new GlideRoundTransform(context, 10)).error(R.mipmap.img_two_bi_one);
                // The count chooses how many slots show: 0 shows only the empty style0 view, 1 to
                // 3 show that many slots, and counts above 3 still show three, so getNails() must
                // hold at least min(count, 3) entries.
                if (positionData.getNails_count()==0){
                    binding.styleAll.setVisibility(View.GONE);
                    binding.style0.setVisibility(View.VISIBLE);
                }else if (positionData.getNails_count()==1){
                    binding.styleAll.setVisibility(View.VISIBLE);
                    binding.style0.setVisibility(View.GONE);
                    binding.style1.setVisibility(View.VISIBLE);
                    binding.style2.setVisibility(View.GONE);
                    binding.style3.setVisibility(View.GONE);
                    if (!("http://img.nailstudio.example:7777"+positionData.getNails().get(0).getNail_album()).equals(binding.firstIv.getTag(R.id.first_iv))){
                        Glide.with(context).load("http://img.nailstudio.example:7777"+positionData.getNails().get(0).getNail_album())
                                .apply(options1).into(binding.firstIv);
                        binding.firstIv.setTag(R.id.first_iv,"http://img.nailstudio.example:7777"+positionData.getNails().get(0).getNail_album());
                    }

                }else if (positionData.getNails_count()==2){
                    binding.styleAll.setVisibility(View.VISIBLE);
                    binding.style0.setVisibility(View.GONE);
                    binding.style1.setVisibility(View.VISIBLE);
                    binding.style2.setVisibility(View.VISIBLE);
                    binding.style3.setVisibility(View.GONE);
                    if (!("http://img.nailstudio.example:7777"+positionData.getNails().get(0).getNail_album()).equals(binding.firstIv.getTag(R.id.first_iv))){
                        Glide.with(context).load("http://img.nailstudio.example:7777"+positionData.getNails().get(0).getNail_album())
                                .apply(options1).into(binding.firstIv);
                        binding.firstIv.setTag(R.id.first_iv,"http://img.nailstudio.example:7777"+positionData.getNails().get(0).getNail_album());
                    }
                    if (!("http://img.nailstudio.example:7777"+positionData.getNails().get(1).getNail_album()).equals(binding.secondIv.getTag(R.id.second_iv))){
                        Glide.with(context).load("http://img.nailstudio.example:7777"+positionData.getNails().get(1).getNail_album())
                                .apply(options1).into(binding.secondIv);
                        binding.secondIv.setTag(R.id.second_iv,"http://img.nailstudio.example:7777"+positionData.getNails().get(1).getNail_album());
                    }
                }else if (positionData.getNails_count()>=3){
                    binding.styleAll.setVisibility(View.VISIBLE);
                    binding.style0.setVisibility(View.GONE);
                    binding.style1.setVisibility(View.VISIBLE);
                    binding.style2.setVisibility(View.VISIBLE);
                    binding.style3.setVisibility(View.VISIBLE);
                    if (!("http://img.nailstudio.example:7777"+positionData.getNails().get(0).getNail_album()).equals(binding.firstIv.getTag(R.id.first_iv))){
                        Glide.with(context).load("http://img.nailstudio.example:7777"+positionData.getNails().get(0).getNail_album())
                                .apply(options1).into(binding.firstIv);
                        binding.firstIv.setTag(R.id.first_iv,"http://img.nailstudio.example:7777"+positionData.getNails().get(0).getNail_album());
                    }
                    if (!("http://img.nailstudio.example:7777"+positionData.getNails().get(1).getNail_album()).equals(binding.secondIv.getTag(R.id.second_iv))){
                        Glide.with(context).load("http://img.nailstudio.example:7777"+positionData.getNails().get(1).getNail_album())
                                .apply(options1).into(binding.secondIv);
                        binding.secondIv.setTag(R.id.second_iv,"http://img.nailstudio.example:7777"+positionData.getNails().get(1).getNail_album());
                    }
                    if (!("http://img.nailstudio.example:7777"+positionData.getNails().get(2).getNail_album()).equals(binding.thirdIv.getTag(R.id.third_iv))){
                        Glide.with(context).load("http://img.nailstudio.example:7777"+positionData.getNails().get(2).getNail_album())
                                .apply(options1).into(binding.thirdIv);
                        binding.thirdIv.setTag(R.id.third_iv,"http://img.nailstudio.example:7777"+positionData.getNails().get(2).getNail_album());
                    }
                }
                // Each tap reads getNails() at tap time and passes that nail's id as the "nail_id"
                // extra to MjsDetailActivity: index 0 for firstIv, 1 for style2, 2 for style3.
                binding.firstIv.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent=new Intent();
                        intent.putExtra("nail_id",
                                positionData.getNails().get(0).getNail_id());
                        BarUtils.startActivityByIntentData(context, MjsDetailActivity.class,intent);
                    }
                });
                binding.style2.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent=new Intent();
                        intent.putExtra("nail_id",
                                positionData.getNails().get(1).getNail_id());
                        BarUtils.startActivityByIntentData(context, MjsDetailActivity.class,intent);
                    }
                });
                binding.style3.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent=new Intent();
                        intent.putExtra("nail_id",
                                positionData.getNails().get(2).getNail_id());
                        BarUtils.startActivityByIntentData(context, MjsDetailActivity.class,intent);
                    }
                });
                // Both follow buttons run the same path: Utils.isLogin is called first, and
                // guanzhu is sent only if Constants.token is not "" afterwards.
                binding.gzRelayout.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Utils.isLogin(context);
                        if (!(Constants.token.equals(""))){
                            guanzhu(positionData);
                        }
                    }
                });
                binding.ygzRelayout.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Utils.isLogin(context);
                        if (!(Constants.token.equals(""))){
                            guanzhu(positionData);
                        }
                    }
                });
            }
        }
        //关注
        private void guanzhu(final MJSBean.DataBean positionData) {
            // Sends the follow request for this artist with the token and the fixed value "1", on
            // the io scheduler, and handles the result on the main thread; the final parameter
            // keeps the bean so that the result is applied to the row that was tapped.
            HttpClient.Builder.getMJYJServer().getGuanzhuData(Constants.token,positionData.getArtist_id(),
                    "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<Object>(context,false) {
                        @Override
                        public void onSuccess(Object o) {
                            // Drops the last two characters of the fan text to get the number, so
                            // "12粉丝" gives "12"; the text must be digits followed by a
                            // two-character suffix, or Integer.valueOf throws
                            // NumberFormatException.
                            String fan=binding.fansTv.getText()
                                    .subSequence(0,binding.fansTv.getText().length()-2).toString();
                            // Fans is read from the view before the shown check, so it comes from
                            // whatever bean this holder currently displays.
                            int Fans=Integer.valueOf(fan);
                            // The current state is read from this row's bean: is_focus 1 means
                            // the artist is followed, so this success unfollows and lowers the
                            // count. Both buttons send the same request with "1", so only this
                            // check decides which way the display flips. The views change only
                            // while this holder still shows the same bean.
                            boolean shown=binding.getDataMJS()==positionData;
                            if (positionData.getIs_focus()==1){
                                if (shown){
                                    binding.ygzRelayout.setVisibility(View.GONE);
                                    binding.gzRelayout.setVisibility(View.VISIBLE);
                                    binding.fansTv.setText((String.valueOf(Fans-1)+"粉丝"));
                                }
                                positionData.setIs_focus(0);
                            }else{
                                if (shown){
                                    binding.ygzRelayout.setVisibility(View.VISIBLE);
                                    binding.gzRelayout.setVisibility(View.GONE);
                                    binding.fansTv.setText(String.valueOf(Fans+1)+"粉丝");
                                }
                                positionData.setIs_focus(1);
                            }
                        }
                        @Override
                        public void onNext(HttpResponse<Object> response) {
                            // A non-empty server message is shown as a toast before the response
                            // is passed to the base observer.
                            if (!(response.getMessage().equals(""))){
                                ToastUtil.showToast(response.getMessage());
                            }
                            super.onNext(response);
                        }
                    });
        }
    }

    /**
     * Item ids equal the adapter position, so an id names a slot in the list rather than a
     * particular artist.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
