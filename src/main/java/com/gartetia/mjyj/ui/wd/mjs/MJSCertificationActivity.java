/*
 * Shows a nail-artist certification form in one of two layouts, chosen by the "type" intent extra,
 * and submits it to one of two server calls. onCreate inflates the photo popup binding first,
 * because both init and addKeyEvent read it. init wires the picture grid and the upload listener,
 * and addKeyEvent wires every click. Picture flow: tapping the grid's add cell opens the popup,
 * the camera or album selector returns paths to onActivityResult, imgModel uploads them, and only
 * on upload success are the paths added to path_list and the grid refreshed. The "完成" button runs
 * isComplete, asks for confirmation, then calls updata or updata2.
 */
package com.gartetia.mjyj.ui.wd.mjs;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.amap.api.services.core.PoiItem;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MtmsAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityMjsCertificationBinding;
import com.gartetia.mjyj.databinding.PopuplayoutTakephotoBinding;
import com.gartetia.mjyj.dialog.SureInfoDialog;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.model.wd.ImpModel.ImpUploadImgModel;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.CommonUtils;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.PopUtils;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.gartetia.mjyj.view.WebViewActivity;
import com.gartetia.mjyj.view.map.MapView;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import java.util.ArrayList;
import java.util.HashMap;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONArray;
import org.json.JSONException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/***
 *   美甲师认证页面
 */
public class MJSCertificationActivity extends BaseActivity<ActivityMjsCertificationBinding> implements MtmsAdapter.MyClickListener {

    private PopupWindow mPopWindow;
    PopuplayoutTakephotoBinding popuplayoutTakephotoBinding;
    private View contentView;
    private MtmsAdapter mtmsAdapter;
    private ArrayList<String> mSelectPath, path_list;//选中的图片路径  已添加的图片
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private final int REQUEST_TAKEPHOTO = 1;// 拍照
    private final int REQUEST_ALBUM = 2;// 相册
    private final int REQUEST_MAP = 3;// 地图
    private final int REQUEST_ADDRESS = 4;// 地址
    private ImpUploadImgModel imgModel;
    /**
     * type starts as "" so the later type.equals calls never run on null; only "1" selects the
     * first form, and every other value, including "", selects the second.
     */
    private String grx_path,type ="";
    /**
     * Place picked on the map; updata2 reads its area code, and isComplete blocks the second
     * form's submission while it is null.
     */
    private PoiItem poiItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mjs_certification);
        setTitleShow(true);
        setTitle("美甲师认证");
        setRightTvShow(true);
        setBarRightText("完成");
        showLoading();
        // Any non-null extra other than "1" shows style2. With no extra neither visibility is
        // changed here, but type "" still routes validation and submission to the second form.
        if(getIntent().getStringExtra("type") != null){
            type =getIntent().getStringExtra("type");
            if(type.equals("1")){
                bindingView.style1.setVisibility(View.VISIBLE);
                bindingView.style2.setVisibility(View.GONE);
            }else{
                bindingView.style2.setVisibility(View.VISIBLE);
                bindingView.style1.setVisibility(View.GONE);
            }
        }else{
            type ="";
        }

        // Inflated before init and addKeyEvent, since init takes its root as the popup content and
        // addKeyEvent attaches the popup row listeners.
        popuplayoutTakephotoBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuplayout_takephoto, null, false);
        init();
        showContentView();
        addKeyEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_TAKEPHOTO:
                // data is read only on RESULT_OK, so a cancelled selector leaves mSelectPath and
                // the grid unchanged.
                if (resultCode == RESULT_OK) {
                    //获取图片路径
                    mSelectPath = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    // Upload tag 1 is what the success callback in init checks; that callback
                    // appends mSelectPath, so this field must still hold the same selection when
                    // the response arrives.
                    imgModel.uploadImg(mSelectPath, 1);
                }
                break;
            case REQUEST_ALBUM:
                if (resultCode == RESULT_OK) {
                    //获取图片路径
                    mSelectPath = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    imgModel.uploadImg(mSelectPath, 1);
                }
                break;
            case REQUEST_MAP:
                if (resultCode == RESULT_OK) {
                    // xxdzEt gets city + district + snippet, while sfzhEt gets province + city;
                    // the PoiItem itself is kept for the area code.
                    poiItem =  data.getParcelableExtra("address");
                    bindingView.xxdzEt.setText(poiItem.getCityName()+poiItem.getAdName()+poiItem.getSnippet());
                    bindingView.sfzhEt.setText(poiItem.getProvinceName()+poiItem.getCityName());
                }
                break;
        }
    }

    // 初始化图片选择和上传
    private void init() {
        contentView = popuplayoutTakephotoBinding.getRoot();
        imgModel = new ImpUploadImgModel(this);
        path_list = new ArrayList<>();
        mtmsAdapter = new MtmsAdapter(path_list, this, this);
        //gridview
        bindingView.noScrollgridview1.setAdapter(mtmsAdapter);
        bindingView.nameEt.requestFocus();
        bindingView.noScrollgridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The add cell is the position just past the last picture, and size < 1 caps the
                // form at one picture. With an empty list, tapping position 0 opens the popup;
                // once one picture is added, the size test fails and taps do nothing.
                if (position == path_list.size() && path_list.size() < 1) {
                    //点击增加
                    mPopWindow = PopUtils.showPopwindow(contentView, Gravity.BOTTOM, MJSCertificationActivity.this, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
        });
        imgModel.setOnEventListener(new ImpUploadImgModel.OnEventListener() {
            @Override
            public void onSuccessEven(String response, int type) {
                Utils.getPath(response);
                if (type == 1) {
                    try {
                        // Joins the JSON array's elements with commas and drops the trailing
                        // comma. ["a.jpg","b.jpg"] builds "a.jpg,b.jpg," and then "a.jpg,b.jpg".
                        // An empty array leaves "", and a response that is not a JSON array throws
                        // JSONException before any path is added.
                        StringBuffer result = new StringBuffer();
                        JSONArray jsonArray = new JSONArray(response);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            result.append(jsonArray.get(i) + ",");
                        }
                        if (result.length() > 1) {
                            result.deleteCharAt(result.length() - 1);
                        }
                        //添加图片
                        for (int i = 0; i < mSelectPath.size(); i++) {
                            path_list.add(mSelectPath.get(i));
                        }
                        mtmsAdapter.notifyDataSetChanged();
                        grx_path = result.toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //绑定事件
    private void addKeyEvent() {
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        setRightClick(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Validation runs before the dialog is created, so an incomplete form only shows a
                // toast. Submission happens only from onSureSubmit; onContinueEdit does nothing
                // here.
                if(isComplete()){
                    SureInfoDialog dialog = new SureInfoDialog(MJSCertificationActivity.this);
                    dialog.setOnBuyEventListener(new SureInfoDialog.OnEventListener() {
                        @Override
                        public void onContinueEdit() {

                        }

                        @Override
                        public void onSureSubmit() {
                            if(type.equals("1")){
                                updata();
                            }else{
                                updata2();
                            }
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
        popuplayoutTakephotoBinding.cancelRe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // mPopWindow is assigned only by the grid's add-cell tap, so these popup rows act
                // only after that tap has shown it.
                mPopWindow.dismiss();
            }
        });
        popuplayoutTakephotoBinding.pzRe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //开启相机
                MultiImageSelector.create(MJSCertificationActivity.this).showCamera(true).single().start(MJSCertificationActivity.this, REQUEST_TAKEPHOTO);
                mPopWindow.dismiss();
            }
        });
        popuplayoutTakephotoBinding.cxcxzRe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //开启相册
                MultiImageSelector.create(MJSCertificationActivity.this).showCamera(false).multi().count(1).start(MJSCertificationActivity.this, REQUEST_ALBUM);
                mPopWindow.dismiss();
            }
        });
        bindingView.protocolLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the agreement icon by comparing the current drawable's constant state
                // with icon_protocol. Unchecked becomes protocol_ok, and anything else goes back
                // to icon_protocol. isComplete uses the same comparison to require agreement.
                if(bindingView.protocolIv.getDrawable().
                        getCurrent().getConstantState().equals(CommonUtils.getDrawable(R.mipmap.icon_protocol).getConstantState())){
                    bindingView.protocolIv.setImageDrawable(getApplicationContext().getResources().getDrawable(R.mipmap.protocol_ok));
                }else{
                    bindingView.protocolIv.setImageDrawable(getApplicationContext().getResources().getDrawable(R.mipmap.icon_protocol));
                }
            }
        });
        // Tapping the region field opens the map picker instead of relying on typed text; its
        // result fills this field and the detail field.
        bindingView.sfzhEt.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //开启地图
                Intent intent = new Intent(MJSCertificationActivity.this, MapView.class);
                startActivityForResult(intent,REQUEST_MAP);
            }
        });
        bindingView.protocolTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the artist agreement page in WebViewActivity, passing the page address as
                // the "url" extra.
                Intent intent = new Intent();
                intent.putExtra("url", "http://www.nailapp.example:7777/agreement?type=artiststay");
                BarUtils.startActivityByIntentData(MJSCertificationActivity.this, WebViewActivity.class, intent);
            }
        });
    }

    /****
     *  提交认证信息（type 为 1）
     */
    private void updata() {
        // First form: sends the token, artist name and artist info.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Constants.token);
        params.put("artist_name",bindingView.nameEt.getText().toString());
        params.put("artist_info",bindingView.contentEt.getText().toString());
        HttpClient.Builder.getMJYJServer().applyMjs(params).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<String>(this, false) {
            @Override
            public void onSuccess(String string) {
                finish();
            }

            @Override
            public void onNext(HttpResponse<String> response) {
                ToastUtil.showToast(response.getMessage());
                super.onNext(response);
            }
        });
    }
    /****
     *  提交认证信息（其他 type）
     */
    private void updata2() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Constants.token);
        params.put("artist_phone",bindingView.sjhmEt.getText().toString());
        // Reads poiItem directly, which relies on isComplete having rejected the second form while
        // no place was picked. artist_address is taken from sfzhEt, the province + city text, not
        // from the detail field.
        params.put("artist_area",poiItem.getAdCode().toString());
        params.put("artist_address",bindingView.sfzhEt.getText().toString());
        params.put("alipay_account",bindingView.zfbEt.getText().toString());
        HttpClient.Builder.getMJYJServer().applyMjs2(params).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<String>(this, false) {
            @Override
            public void onSuccess(String string) {
                finish();
            }
            @Override
            public void onNext(HttpResponse<String> response) {
                ToastUtil.showToast(response.getMessage());
                super.onNext(response);
            }
        });
    }

    /**
     * Checks the form for the current type and stops at the first failing rule with a toast. Type
     * "1" needs the agreement ticked, then a name and an info text. Other types need all four
     * fields filled, a phone number accepted by Utils.isMobileNO, and a place picked on the map.
     */
    private boolean isComplete() {
        if(type.equals("1")){
            if(bindingView.protocolIv.getDrawable().
                    getCurrent().getConstantState().equals(CommonUtils.getDrawable(R.mipmap.icon_protocol).getConstantState())){
                ToastUtil.showToast("请先同意用户协议");
                return false;
            }else if(bindingView.nameEt.getText().toString().equals("") || bindingView.contentEt.getText().toString().equals("")){
                ToastUtil.showToast("请填写完整");
                return false;
            }
        }else{
            if(bindingView.sjhmEt.getText().toString().equals("") ||bindingView.xxdzEt.getText().toString().equals("")||
                    bindingView.zfbEt.getText().toString().equals("")|| bindingView.sfzhEt.getText().toString().equals("")){
                ToastUtil.showToast("请填写完整");
                return false;
            }else if(bindingView.sjhmEt.getText().toString().equals("")){
                ToastUtil.showToast("手机号码不能为空");
                return false;
            }else if(!Utils.isMobileNO(bindingView.sjhmEt.getText().toString())){
                ToastUtil.showToast("手机号码格式不正确");
                return false;
            }else if(poiItem == null){
                ToastUtil.showToast("请在地图上选择地址");
                return false;
            }
        }
        return true;
    }

    @Override
    public void clickListener(View v) {
        // Expects the view's tag to be an Integer index into path_list. Removing the only picture
        // brings the size back below 1, so the add cell opens the popup again.
        int num = (int) v.getTag();
        path_list.remove(num);
        mtmsAdapter.notifyDataSetChanged();
    }

}
