/*
 * Confirms an order for one nail style on one day, taken from the "nail_id" and "day" intent
 * extras. init fetches the order summary only when both extras are non-null. The response is kept
 * in sorder and also shown as a single list row, with the row count and price labels set from it.
 * The submit row passes sorder's id, name and price, plus the token, to ImpGetPayOrderModel; until
 * a response arrives, sorder is null and submit does nothing. setBack is called twice, first from
 * addKeyEvent inside init and then in onCreate, and both listeners just finish the screen.
 */
package com.gartetia.mjyj.ui.mt;

import android.os.Bundle;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.StyleOrderAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.GoodSorderBean;
import com.gartetia.mjyj.databinding.ActivityStyleOrderBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.model.mt.ImpModel.ImpGetPayOrderModel;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StyleOrderActivity extends BaseActivity<ActivityStyleOrderBinding> {

    /**
     * Adapter over list; it is created in init after the request has started.
     */
    private StyleOrderAdapter adapter;
    /**
     * Rows shown by the adapter; each row is a HashMap with the keys style, time, price and img.
     */
    private List<HashMap> list;
    private HashMap<String,String> map;
    /**
     * Last order summary returned by the server; it stays null until then, and payOrder returns
     * early while it is null.
     */
    private GoodSorderBean sorder;

    /**
     * Single row map that setData fills and appends to list.
     */
    private HashMap<String,String> map_comment=new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_style_order);
        setTitleShow(true);
        setTitle("确认订单");
        showLoading();/**页面状态显示*/
        showContentView();
        init();
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }
    private void init(){
        String nail_id=getIntent().getStringExtra("nail_id");
        String day=getIntent().getStringExtra("day");
        if(nail_id!=null&&day!=null){
            // The response is delivered on the main thread after onCreate returns, so list and
            // adapter, created just below, already exist when setData runs.
            getOrder(nail_id,day);
        }
        list=new ArrayList<>();
        adapter=new StyleOrderAdapter(list,this);
        bindingView.orderListview.setAdapter(adapter);
        addKeyEvent();
    }
    private void getOrder(String nail_id,String day){
        HttpClient.Builder.getMJYJServer().getGoodsorder(Constants.token,nail_id,day).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserverHttp<GoodSorderBean>(this,false){

                    @Override
                    public void onSuccess(GoodSorderBean goodSorder) {
                        if(goodSorder!=null){
                            // Kept so that payOrder can later read the id, name and price.
                            sorder=goodSorder;
                            setData(goodSorder);
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<GoodSorderBean> grabSpikeResponseInfo) {
                        super.onNext(grabSpikeResponseInfo);
                    }
                });
    }

    /**
     * 将订单商品信息加入列表并显示价格
     */
    private void setData(GoodSorderBean goodSorder){
        map_comment.put("style",goodSorder.getNail_name());
        map_comment.put("time",goodSorder.getDay());
        map_comment.put("price",goodSorder.getPrice());
        map_comment.put("img",goodSorder.getNail_album());
        list.add(map_comment);
        adapter.notifyDataSetChanged();

        // Shows the number of rows in the adapter, which is 1 after the first successful load.
        bindingView.numTv.setText(String.valueOf(adapter.getCount()));
        // The same price string fills both the total and the goods-price labels.
        bindingView.priceTv.setText(goodSorder.getPrice());
        bindingView.spjgTv.setText(goodSorder.getPrice());
    }

    public void addKeyEvent() {
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //提交点击事件
        bindingView.submitRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payOrder();
            }
        });
    }
    /**
     * 提交订单支付
     */
    private void payOrder(){
        if(sorder==null){
            return;
        }
        // A new model is built on each submit click, with this activity passed in.
        ImpGetPayOrderModel impGetPayOrderModel=new ImpGetPayOrderModel(this);
        impGetPayOrderModel.getPayOrder(sorder.getId(),sorder.getNail_name(),sorder.getPrice(),Constants.token);
    }
}
