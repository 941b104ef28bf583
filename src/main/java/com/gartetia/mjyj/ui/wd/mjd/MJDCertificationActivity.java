/*
 * Collects a nail-salon owner's identity, contact, shop location, business hours and images,
 * uploads each picked image as soon as it is chosen, and then posts the whole form for
 * registration. Image pickers and the map screen answer through onActivityResult, which passes
 * each selection to ImpUploadImgModel with a numeric slot; the model's success callback stores the
 * server's comma-joined path string for that slot. The type flag and mSelectPath carry state from
 * a grid tap to the photo popup, the picker result and the upload callback, so these steps must
 * happen in that order. The title-bar right button validates with isComplete, requires the
 * agreement toggle, confirms in a dialog and only then calls updata.
 */
package com.gartetia.mjyj.ui.wd.mjd;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MjsbjAdapter;
import com.gartetia.mjyj.adapter.MtmsAdapter;
import com.gartetia.mjyj.adapter.PopdpAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityMjdCertificationBinding;
import com.gartetia.mjyj.databinding.PopListDpBinding;
import com.gartetia.mjyj.databinding.PopuplayoutTakephotoBinding;
import com.gartetia.mjyj.dialog.SureInfoDialog;
import com.gartetia.mjyj.model.wd.ImpModel.ImpUploadImgModel;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.CommonUtils;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.PopUtils;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.gartetia.mjyj.view.WebViewActivity;
import com.gartetia.mjyj.view.map.MapView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The two adapter listener interfaces let the grids call back here when an item's remove control
 * is tapped.
 */
public class MJDCertificationActivity extends BaseActivity<ActivityMjdCertificationBinding> implements MtmsAdapter.MyClickListener, MjsbjAdapter.MyBjClickListener {
    /**
     * Popup layout offering camera, album or cancel; both image grids share it.
     */
    PopuplayoutTakephotoBinding popuplayoutTakephotoBinding;
    private View contentView, popView;
    /**
     * Request codes 1 to 8 are distinct so onActivityResult can tell which picker or screen
     * answered; the image codes map to upload slots as 1→3, 2→4, 3→0, 4→1, 5→2, 6→5 and 7→6.
     */
    private static final int REQUEST_TAKEPHOTO = 1;
    private static final int REQUEST_ALBUM = 2;
    private static final int REQUEST_SFZZM = 3;
    private static final int REQUEST_SFZFM = 4;
    private static final int REQUEST_YYZZ = 5;
    private static final int REQUEST_TAKEPHOTO_BG = 6;
    private static final int REQUEST_ALBUM_BG = 7;
    private static final int REQUEST_MAP = 8;
    /**
     * Holds whichever popup was shown last, the photo popup or the hours list; every dismiss call
     * acts on it, and it is null until a popup is first opened.
     */
    private PopupWindow mPopWindow;
    /**
     * mSelectPath is the latest list returned for either grid and is read again in the upload
     * callback; path_list and bg_list back the two grids and hold the local paths shown there.
     */
    private ArrayList<String> mSelectPath, path_list, bg_list;
    private ImpUploadImgModel imgModel;
    /**
     * Local path of the first image picked for the ID front, ID back and licence, set in
     * onActivityResult.
     */
    private String sfzzm, sfzfm, yyzz;
    /**
     * True when the photo popup was opened from the first grid and false when opened from the
     * background grid; the popup buttons read it to choose the request code.
     */
    private boolean type;
    private MtmsAdapter mtmsAdapter;
    private MjsbjAdapter logoAdapter;
    private PopListDpBinding popListDpBinding;
    private PopdpAdapter popdpAdapter;
    private List<String> mlist;
    private boolean isClicked = false;
    /**
     * Location returned by the map screen; updata reads its province, city and area codes and its
     * coordinates.
     */
    private PoiItem poiItem;

    /**
     * Comma-joined server paths written by the upload callback; updata sends them unchanged.
     */
    private String sfzzm_path, sfzfm_path, yyzz_path, dplogo_path, bjt_path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mjd_certification);
        setTitleShow(true);
        setTitle("美甲店认证");
        setRightTvShow(true);
        setBarRightText("完成");
        showLoading();
        // Both popup bindings must be inflated before init, since init takes their root views and
        // wires listeners on their children.
        popuplayoutTakephotoBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuplayout_takephoto, null, false);
        popListDpBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pop_list_dp, null, false);
        init();
        showContentView();
        addKeyEvent();
    }

    /**
     * Hides the soft keyboard of the focused view so it does not stay over a popup opening from
     * the bottom.
     */
    private void hintBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void init() {
        // Twelve fixed opening-hour choices; the picked string is copied verbatim into yysjTv and
        // later sent as business_hours.
        mlist = Arrays.asList("9:00--22:00", "9:00--23:00", "9:00--24:00", "10:00--22:00",
                "10:00--23:00", "10:00--24:00",
                "11:00--22:00", "11:00--23:00", "11:00--24:00",
                "12:00--22:00", "12:00--23:00", "12:00--24:00");
        contentView = popuplayoutTakephotoBinding.getRoot();
        popView = popListDpBinding.getRoot();
        imgModel = new ImpUploadImgModel(this);
        path_list = new ArrayList<>();
        bg_list = new ArrayList<>();
        mtmsAdapter = new MtmsAdapter(path_list, this, this);
        logoAdapter = new MjsbjAdapter(bg_list, this, this);
        // The grids read path_list and bg_list through their adapters, so changing those lists and
        // calling notifyDataSetChanged is how the grids update.
        bindingView.noScrollgridview1.setAdapter(mtmsAdapter);
        bindingView.scdplogoGrid.setAdapter(logoAdapter);
        bindingView.nameEt.setFocusable(true);
        bindingView.nameEt.setFocusableInTouchMode(true);
        bindingView.nameEt.requestFocus();
        bindingView.nameEt.setGravity(Gravity.RIGHT);
        popdpAdapter = new PopdpAdapter(mlist, this);
        popListDpBinding.listview.setAdapter(popdpAdapter);
        popListDpBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position indexes mlist directly, so the adapter must show items in
                // mlist order.
                bindingView.yysjTv.setText(mlist.get(i));
                mPopWindow.dismiss();
            }
        });
        popListDpBinding.cancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mPopWindow.dismiss();
            }
        });
        //点击照片Imageview监听
        bindingView.noScrollgridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the trailing add cell opens the popup, and only while the list is empty, so
                // each grid holds at most one image: with path_list empty, position 0 equals size
                // 0 and the popup shows; once one image is added, size is 1 and any tap gives the
                // max-reached toast.
                if (position == path_list.size() && path_list.size() < 1) {
                    hintBoard();
                    // Set before the popup opens because pzRe and cxcxzRe read it when tapped.
                    type = true;
                    mPopWindow = PopUtils.showPopwindow(contentView, Gravity.BOTTOM, MJDCertificationActivity.this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    ToastUtil.showToast("已达到最大选取数量");
                }
            }
        });
        // 点击商店背景图监听
        bindingView.scdplogoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == bg_list.size() && bg_list.size() < 1) {
                    // False sends the next picker result to the background request codes.
                    type = false;
                    hintBoard();
                    mPopWindow = PopUtils.showPopwindow(contentView, Gravity.BOTTOM, MJDCertificationActivity.this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    ToastUtil.showToast("已达到最大选取数量");
                }
            }
        });
        imgModel.setOnEventListener(new ImpUploadImgModel.OnEventListener() {
            @Override
            public void onSuccessEven(String response, int count) {
                StringBuffer result = new StringBuffer();
                try {
                    // The response is parsed as a JSON array and joined with commas, so
                    // ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg" once the trailing comma is dropped;
                    // an empty array leaves an empty string.
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        result.append(jsonArray.get(i) + ",");
                    }
                    if (result.length() > 1) {
                        result.deleteCharAt(result.length() - 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showToast("图片上传失败，请重试");
                    return;
                }
                if (count == 0) {
                    sfzzm_path = result.toString();
                }
                if (count == 1) {
                    sfzfm_path = result.toString();
                }
                if (count == 2) {
                    yyzz_path = result.toString();
                }
                // Slots 3 and 4 are camera and album for the first grid; the local paths come from
                // mSelectPath, which must still be the list that was uploaded, and reach the grid
                // only after the upload succeeds.
                if (count == 3 || count == 4) {
                    for (int i = 0; i < mSelectPath.size(); i++) {
                        path_list.add(mSelectPath.get(i));
                    }
                    dplogo_path = result.toString();
                    mtmsAdapter.notifyDataSetChanged();
                }
                // Slots 5 and 6 are camera and album for the background grid, handled the same way
                // with bg_list.
                if (count == 5 || count == 6) {
                    for (int i = 0; i < mSelectPath.size(); i++) {
                        bg_list.add(mSelectPath.get(i));
                    }
                    bjt_path = result.toString();
                    logoAdapter.notifyDataSetChanged();
                }
            }
        });
        bindingView.protocolTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                // The agreement page opens in WebViewActivity, which receives its address through
                // the url extra.
                intent.putExtra("url", "http://shop.example:7777/agreement?type=tenants");
                BarUtils.startActivityByIntentData(MJDCertificationActivity.this, WebViewActivity.class, intent);
            }
        });
    }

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
                // isComplete shows its own toast when it fails, so nothing else runs then.
                if (isComplete()) {
                    // The agreement state lives only in protocolIv's drawable: matching
                    // icon_protocol means not yet agreed.
                    if (bindingView.protocolIv.getDrawable().getCurrent().getConstantState().equals(CommonUtils.getDrawable(R.mipmap.icon_protocol).getConstantState())) {
                        ToastUtil.showToast("请先同意用户协议");
                    } else {
                        final SureInfoDialog dialog = new SureInfoDialog(MJDCertificationActivity.this);
                        dialog.setOnBuyEventListener(new SureInfoDialog.OnEventListener() {
                            @Override
                            public void onContinueEdit() {
                            }

                            @Override
                            public void onSureSubmit() {
                                updata();
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                }
            }
        });
        bindingView.yysjTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                hintBoard();
                // The hours list is shown full width with a height argument of 600.
                mPopWindow = PopUtils.showPopwindow(popView, Gravity.BOTTOM, MJDCertificationActivity.this, ViewGroup.LayoutParams.MATCH_PARENT, 600);
            }
        });
        popuplayoutTakephotoBinding.cancelRe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mPopWindow.dismiss();
            }
        });
        popuplayoutTakephotoBinding.pzRe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Camera option: a single-image picker with the camera tile shown; type decides
                // which grid's request code is used, and the popup closes after the picker starts.
                MultiImageSelector multiImageSelector = MultiImageSelector.create(MJDCertificationActivity.this)
                        .showCamera(true)
                        .single();
                if (type) {
                    multiImageSelector.start(MJDCertificationActivity.this, REQUEST_TAKEPHOTO);
                } else {
                    multiImageSelector.start(MJDCertificationActivity.this, REQUEST_TAKEPHOTO_BG);
                }
                mPopWindow.dismiss();
            }
        });
        popuplayoutTakephotoBinding.cxcxzRe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Album option: multi mode capped at one image with the camera tile hidden, again
                // routed by type.
                MultiImageSelector multiImageSelector = MultiImageSelector.create(MJDCertificationActivity.this)
                        .showCamera(false)
                        .multi()
                        .count(1);
                if (type) {
                    multiImageSelector.start(MJDCertificationActivity.this, REQUEST_ALBUM);
                } else {
                    multiImageSelector.start(MJDCertificationActivity.this, REQUEST_ALBUM_BG);
                }
                mPopWindow.dismiss();
            }
        });
        bindingView.sfzzmIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each of the three document images has its own request code, so its result
                // reaches the matching upload slot and image view.
                MultiImageSelector.create(MJDCertificationActivity.this)
                        .showCamera(true)
                        .multi()
                        .single()
                        .start(MJDCertificationActivity.this, REQUEST_SFZZM);
            }
        });
        bindingView.sfzfmIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                MultiImageSelector.create(MJDCertificationActivity.this)
                        .showCamera(true)
                        .multi()
                        .single()
                        .start(MJDCertificationActivity.this, REQUEST_SFZFM);
            }
        });
        bindingView.scyyzzIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                MultiImageSelector.create(MJDCertificationActivity.this)
                        .showCamera(true)
                        .multi()
                        .single()
                        .start(MJDCertificationActivity.this, REQUEST_YYZZ);
            }
        });
        bindingView.protocolLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row swaps protocolIv between the two drawables, which is the only
                // record of agreement that the submit check reads.
                if (bindingView.protocolIv.getDrawable().getCurrent().getConstantState().equals(CommonUtils.getDrawable(R.mipmap.icon_protocol).getConstantState())) {
                    bindingView.protocolIv.setImageDrawable(getApplicationContext().getResources().getDrawable(R.mipmap.protocol_ok));
                } else {
                    bindingView.protocolIv.setImageDrawable(getApplicationContext().getResources().getDrawable(R.mipmap.icon_protocol));
                }
            }
        });
        bindingView.szdLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The map screen is expected to return a PoiItem under the "address" extra.
                Intent intent = new Intent(MJDCertificationActivity.this, MapView.class);
                startActivityForResult(intent, REQUEST_MAP);
            }
        });
    }

    /**
     * poiItem must be non-null here; in this class dpszdTv is written only where poiItem is set,
     * and isComplete requires dpszdTv to be non-empty before updata can run.
     */
    private void updata() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Constants.token);
        params.put("owner_name", bindingView.nameEt.getText().toString());
        params.put("owner_phone", bindingView.sjhmEt.getText().toString());
        params.put("owner_id_card", bindingView.sfzhEt.getText().toString());
        params.put("alipay_account", bindingView.zfbEt.getText().toString());
        params.put("shop_address", bindingView.xxdzEt.getText().toString());
        params.put("shop_province", poiItem.getProvinceCode().toString());
        params.put("shop_city", poiItem.getCityCode().toString());
        params.put("shop_area", poiItem.getAdCode().toString());
        params.put("shop_name", bindingView.dpmcEt.getText().toString());
        params.put("shop_longitude", String.valueOf(poiItem.getLatLonPoint().getLongitude()));
        params.put("shop_latitude", String.valueOf(poiItem.getLatLonPoint().getLatitude()));
        // These are the comma-joined server paths from the upload callback, not local file paths.
        params.put("business_licence", yyzz_path);
        params.put("id_card_logo", sfzzm_path);
        params.put("id_card_backlogo", sfzfm_path);
        params.put("shop_logo", dplogo_path);
        params.put("backlogo", bjt_path);
        params.put("business_hours", bindingView.yysjTv.getText().toString());
        OkHttpUtils.post()
                .url("http://shop.example:7777/admin/api/registerShopkeeperAPI")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error only a toast shows and the form stays, so the user
                        // can submit again.
                        ToastUtil.showToast("提交失败，请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // The reply is expected as JSON with msg and code: msg is always shown
                            // and code "1" closes the screen, any other code leaves the form open;
                            // a malformed reply is only printed.
                            JSONObject jsonObject = new JSONObject(response);
                            String msg = jsonObject.getString("msg");
                            String code = jsonObject.getString("code");
                            ToastUtil.showToast(msg);
                            if (code.equals("1")) {
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Checks run in order and the first failure shows one toast and returns false: empty text
     * fields first, then the phone format via Utils.isMobileNO and the ID number via
     * Utils.isIdCard, then the uploaded images.
     */
    private boolean isComplete() {
        boolean isOk = false;
        if (!bindingView.nameEt.getText().toString().equals("") && !bindingView.sjhmEt.getText().toString().equals("") && !bindingView.dpmcEt.getText().toString().equals("")
                && !bindingView.sfzhEt.getText().toString().equals("") && !bindingView.zfbEt.getText().toString().equals("") && !bindingView.dpszdTv.getText().toString().equals("")
                && !bindingView.xxdzEt.getText().toString().equals("") && !bindingView.yysjTv.getText().toString().equals("")) {
            if (!Utils.isMobileNO(bindingView.sjhmEt.getText().toString())) {
                ToastUtil.showToast("手机号码格式不正确");
            } else if (!Utils.isIdCard(bindingView.sfzhEt.getText().toString())) {
                ToastUtil.showToast("身份证格式不正确");
            } else if (TextUtils.isEmpty(sfzzm_path)) {
                ToastUtil.showToast("请上传身份证正面照");
            } else if (TextUtils.isEmpty(sfzfm_path)) {
                ToastUtil.showToast("请上传身份证反面照");
            } else if (bindingView.scyyzzIv.getDrawable().getCurrent().getConstantState().equals(getResources()
                    .getDrawable(R.mipmap.yyzz).getConstantState())) {
                ToastUtil.showToast("请上传营业执照");
            } else if (path_list.size() == 0) {
                ToastUtil.showToast("请上传店铺logo");
            } else if (bg_list.size() == 0) {
                ToastUtil.showToast("请上传店铺主页背景图");
            } else {
                isOk = true;
            }
        } else {
            ToastUtil.showToast("请填写完整");
        }
        return isOk;
    }


    private void upImage() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RequestOptions options = new RequestOptions().centerCrop().override(126, 80);
        // A resultCode of -1 is Activity.RESULT_OK; cancelled pickers and map screens leave every
        // field unchanged.
        switch (requestCode) {
            //拍照上传
            case REQUEST_TAKEPHOTO:
                if (resultCode == -1) {
                    //获取返回图片list
                    mSelectPath = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    imgModel.uploadImg(mSelectPath, 3);
                }
                break;
            //相册上传
            case REQUEST_ALBUM:
                if (resultCode == -1) {
                    mSelectPath = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    imgModel.uploadImg(mSelectPath, 4);
                }
                break;
            //身份证正面图片
            case REQUEST_SFZZM:
                if (resultCode == -1) {
                    // The result list is read twice: once to keep the first local path and again
                    // to pass the list, the image view and slot 0 to the uploader.
                    sfzzm = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT).get(0);
                    imgModel.uploadImg(data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT), bindingView.sfzzmIv, 0);
                }
                break;
            //身份证反面图片
            case REQUEST_SFZFM:
                if (resultCode == -1) {
                    sfzfm = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT).get(0);
                    imgModel.uploadImg(data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT), bindingView.sfzfmIv, 1);
                }
                break;
            //营业执照图片
            case REQUEST_YYZZ:
                if (resultCode == -1) {
                    yyzz = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT).get(0);
                    imgModel.uploadImg(data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT), bindingView.scyyzzIv, 2);
                }
                break;
            //美甲店背景图
            case REQUEST_TAKEPHOTO_BG:
                if (resultCode == -1) {
                    //获取返回图片list
                    mSelectPath = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    imgModel.uploadImg(mSelectPath, 5);
                }
                break;
            case REQUEST_ALBUM_BG:
                if (resultCode == -1) {
                    mSelectPath = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    imgModel.uploadImg(mSelectPath, 6);
                }
                break;
            case REQUEST_MAP:
                if (resultCode == -1) {
                    // A successful map result replaces poiItem and the displayed location
                    // together.
                    poiItem = data.getParcelableExtra("address");
                    // The shown text joins city name, district name and snippet with no
                    // separators.
                    bindingView.dpszdTv.setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                }
                break;
            default:
                break;

        }

    }

    @Override
    public void clickListener(View v) {
        // The tapped view's tag is cast to int and used as the index into path_list; removing it
        // empties the grid, so the add cell opens the photo popup again.
        int num = (int) v.getTag();
        path_list.remove(num);
        mtmsAdapter.notifyDataSetChanged();
    }

    @Override
    public void bjclickListener(View v) {
        // Same as clickListener, but for bg_list and the background grid.
        int num = (int) v.getTag();
        bg_list.remove(num);
        logoAdapter.notifyDataSetChanged();
    }
}
