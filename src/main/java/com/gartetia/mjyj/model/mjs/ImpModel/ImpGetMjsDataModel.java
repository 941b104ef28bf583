/*
 * Loads a list of artists from the server and puts it into an MJSBaseAdapter, replacing whatever
 * the adapter held. The request runs on an IO thread and the result is applied on the main thread.
 * There the adapter is cleared, refilled and notified.
 */
package com.gartetia.mjyj.model.mjs.ImpModel;

import android.content.Context;

import com.gartetia.mjyj.adapter.MJSBaseAdapter;
import com.gartetia.mjyj.bean.MJSBean;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.model.mjs.IModel.IGetMjsDataModel;
import com.example.http.rx.BaseObserverHttp;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpGetMjsDataModel implements IGetMjsDataModel {
    private Context context;
    /**
     * Page number sent with each request as its decimal string, so 1 is sent as "1".
     */
    private int page = 1;
    private MJSBaseAdapter mjsBaseAdapter;
    private List<MJSBean.DataBean> mLists = new ArrayList<>();

    public ImpGetMjsDataModel(Context context, MJSBaseAdapter mjsBaseAdapter) {
        this.context = context;
        this.mjsBaseAdapter = mjsBaseAdapter;
    }

    @Override
    public void getMjsData(String artist_type, String page_size, String local_city, String token) {

        HttpClient.Builder.getMJYJServer().getMjsData(artist_type, page_size, local_city, token, page + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MJSBean>(context, false) {
                    @Override
                    public void onSuccess(MJSBean mjsBean) {

                        if (mjsBean != null) {

                            mLists = mjsBean.getData();

                            addAdapterData(mLists);
                        }

                    }

                });
    }

    private void addAdapterData(List<MJSBean.DataBean> mLists) {

        // With no adapter given, a new one is created and kept in the field; otherwise the old
        // rows are cleared so the list shows only this response.
        if (mjsBaseAdapter == null) {

            mjsBaseAdapter = new MJSBaseAdapter(context);
        } else {
            mjsBaseAdapter.clear();
        }
        mjsBaseAdapter.addAll(mLists);

        mjsBaseAdapter.notifyDataSetChanged();
    }
}
