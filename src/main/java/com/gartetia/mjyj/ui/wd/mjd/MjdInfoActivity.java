/*
 * Shop basic-info edit screen: it loads the shop's current details from the server, fills the
 * form, and lets the user change the logo, the background image and the location before submitting
 * everything in one update call. A logo image goes through a square crop before it is uploaded,
 * while a background image is uploaded as picked. Both uploads return a server-relative path,
 * which is kept in imageUrl or bgUrl. The shared field type, set by whichever image view was
 * tapped before the popup opens, routes every later camera, album, crop and upload result to the
 * logo or the background. Empty imageUrl, bgUrl and location fields mean "unchanged", and
 * updateInfo swaps in the loaded or global values before sending.
 */
package com.gartetia.mjyj.ui.wd.mjd;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityMjdInfoBinding;
import com.gartetia.mjyj.databinding.PopupwindowUpdateHeadPortraitBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.GlideRoundTransform;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.PopUtils;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.gartetia.mjyj.utils.UtilsImageProcess;
import com.gartetia.mjyj.view.map.MapView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MjdInfoActivity extends BaseActivity<ActivityMjdInfoBinding> {
    /**
     * Popup binding inflated once in onCreate and reused for both the logo and the background
     * choice; its listeners are wired in addKeyEvent.
     */
    private PopupwindowUpdateHeadPortraitBinding popBinding;
    private PopupWindow mPopWindow;
    /**
     * uri and path hold the camera output file chosen before the camera starts; onActivityResult
     * reads path back, because it uses the stored path rather than anything in the camera's result
     * intent.
     */
    private Uri uri;
    private String path;
    private View contentView;
    private static final int REQUEST_TAKEPHOTO = 1;
    private static final int REQUEST_ALBUM = 2;
    private static final int REQUEST_MAP = 3;
    /**
     * Server-relative path of a newly chosen logo; the empty string means the logo was not
     * touched, and updateInfo then replaces it with oldHeadUrl.
     */
    private String imageUrl = "";

    /**
     * -1 until an image view is tapped; 1 means logo and 2 means background, and every image
     * result branch checks it.
     */
    private int type = -1;
    /**
     * Paths as loaded by initData, kept so an untouched image is sent back unchanged.
     */
    private String oldHeadUrl, oldBgUrl, imagePath;
    /**
     * Server-relative path of a newly uploaded background; empty means unchanged, like imageUrl.
     */
    private String bgUrl = "", bgPath;

    /**
     * Filled only by a map pick; while empty, updateInfo falls back to the global location values
     * in Constants.
     */
    private String shop_longitude = "", shop_latitude = "", shop_area = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mjd_info);

        setTitleShow(true);
        setTitle("店铺基本信息");
        setRightTvShow(true);
        setBarRightText("完成");

        // initData only starts an asynchronous request, so the form fields are filled later on the
        // main thread when the response arrives.
        showLoading();

        popBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popupwindow_update_head_portrait, null, false);
        contentView = popBinding.getRoot();

        initData();


        showContentView();
        addKeyEvent();

        // Each of the three text fields gets the same focus handler: on gaining focus it moves the
        // cursor to the end of its text and clears focus from the other two.
        bindingView.nameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    bindingView.nameEt.setSelection(bindingView.nameEt.getText().toString().length());
                    bindingView.nameEt.requestFocus();
                    bindingView.detailEt.clearFocus();
                    bindingView.phoneEt.clearFocus();
                }
            }
        });

        bindingView.detailEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    bindingView.detailEt.setSelection(bindingView.detailEt.getText().toString().length());
                    bindingView.nameEt.clearFocus();
                    bindingView.detailEt.requestFocus();
                    bindingView.phoneEt.clearFocus();
                }
            }
        });

        bindingView.phoneEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    bindingView.phoneEt.setSelection(bindingView.phoneEt.getText().toString().length());
                    bindingView.nameEt.clearFocus();
                    bindingView.detailEt.clearFocus();
                    bindingView.phoneEt.requestFocus();
                }
            }
        });
    }

    /**
     * Loads the shop record. A network error shows a toast and closes the screen. A response is
     * used only when code is 1 and data is non-null; images are loaded by prefixing the returned
     * relative path with the server host. For example, if shop_logo is a relative path and the
     * user never changes the logo, that same path is what updateInfo sends back.
     */
    private void initData() {
        HttpClient.Builder.getMJYJServer().getShopInfo(Constants.token, Constants.shop_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast("获取店铺信息失败");
                        finish();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // The checks run left to right, so code is read only on a non-null object
                        // and data only after code is 1.
                        if ((!jsonObject.isJsonNull()) && (jsonObject.get("code").getAsInt() == 1) && (!jsonObject.get("data").isJsonNull())) {
                            RequestOptions options1 = new RequestOptions().centerCrop().error(R.mipmap.icon_head_portrait);
                            Glide.with(MjdInfoActivity.this)
                                    .load("http://www.shop-api.example:7777" + jsonObject.get("data").getAsJsonObject().get("shop_logo").getAsString())
                                    .apply(options1)
                                    .into(bindingView.headCiv);

                            bindingView.nameEt.setText(jsonObject.get("data").getAsJsonObject().get("shop_name").getAsString());
                            bindingView.addressTv.setText(jsonObject.get("data").getAsJsonObject().get("region").getAsString());
                            bindingView.detailEt.setText(jsonObject.get("data").getAsJsonObject().get("shop_address").getAsString());
                            bindingView.phoneEt.setText(jsonObject.get("data").getAsJsonObject().get("shop_tel").getAsString());
                            bindingView.yysjTv2.setText(jsonObject.get("data").getAsJsonObject().get("business_hours").getAsString());
                            bindingView.nameEt.setSelection(bindingView.nameEt.getText().toString().length());

                            // The background uses a rounded-corner transform with radius 4 and its
                            // own error image, while the logo above is center-cropped with the
                            // default portrait icon as its error image.
                            RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(MjdInfoActivity.this, 4)).error(R.mipmap.img_two_bi_one);
                            Glide.with(MjdInfoActivity.this).load("http://www.shop-api.example:7777" + jsonObject.get("data").getAsJsonObject().get("backlogo").getAsString()).apply(options).into(bindingView.shopBgIv);

                            // Stored last, as the fallbacks updateInfo uses when no new image was
                            // chosen.
                            oldHeadUrl = jsonObject.get("data").getAsJsonObject().get("shop_logo").getAsString();
                            oldBgUrl = jsonObject.get("data").getAsJsonObject().get("backlogo").getAsString();
                        }
                    }
                });

    }

    /**
     * Wires all click handlers; each uses PerfectClickListener and does its work in
     * onNoDoubleClick.
     */
    public void addKeyEvent() {

        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        setRightClick(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                updateInfo();
            }
        });

        bindingView.headLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Set before the popup opens, so the camera, album and crop results that follow
                // are handled as the logo.
                type = 1;
                mPopWindow = PopUtils.showPopwindow(contentView, Gravity.BOTTOM,
                        MjdInfoActivity.this,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

        bindingView.shopBgIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same popup as the logo; type 2 routes the picked image to the background branch
                // instead.
                type = 2;
                mPopWindow = PopUtils.showPopwindow(contentView, Gravity.BOTTOM,
                        MjdInfoActivity.this,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        popBinding.cancelRe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mPopWindow.dismiss();

            }
        });

        popBinding.paizhao.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A fresh file path is created per shot and passed as EXTRA_OUTPUT, so the camera
                // writes the full image there and onActivityResult can read it from path.
                path = UtilsImageProcess.getSavePath();
                uri = Uri.fromFile(new File(path));
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, REQUEST_TAKEPHOTO);
                mPopWindow.dismiss();
            }
        });

        popBinding.tuku.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                UtilsImageProcess.getSavePath();
                Intent in = new Intent(Intent.ACTION_GET_CONTENT);
                in.setType("image/*");
                startActivityForResult(in, REQUEST_ALBUM);
                mPopWindow.dismiss();
            }
        });
        // Sets imageUrl to a fixed path on the server and previews it directly; nothing is
        // uploaded. It writes the logo field and logo view whatever the value of type.
        popBinding.moren.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                imageUrl = "/Uploads/moren.png";

                RequestOptions options = new RequestOptions().centerCrop().error(R.mipmap.icon_head_portrait);
                Glide.with(MjdInfoActivity.this)
                        .load("http://www.shop-api.example:7777" + imageUrl)
                        .apply(options)
                        .into(bindingView.headCiv);

                mPopWindow.dismiss();
            }
        });


        // The map screen returns its choice as a PoiItem extra named "address", handled under
        // REQUEST_MAP.
        bindingView.addressRl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(MjdInfoActivity.this, MapView.class);
                startActivityForResult(intent, REQUEST_MAP);
            }
        });

    }

    /**
     * Fills defaults first, then validates name, detail address and phone in that order. The first
     * failing check shows its toast and nothing is sent. The defaults are written into the fields
     * themselves, so they stay set for later calls. For example, a phone field holding only spaces
     * trims to empty and stops at "请输入手机号" before the format check runs.
     */
    private void updateInfo() {
        if (imageUrl.equals("")) {
            imageUrl = oldHeadUrl;
        }
        if (bgUrl.equals("")) {
            bgUrl = oldBgUrl;
        }

        // With no map pick, the globally stored latitude, longitude and area code are sent
        // instead.
        if (shop_latitude.equals("")) {
            shop_latitude = Constants.getLatitude;
        }
        if (shop_longitude.equals("")) {
            shop_longitude = Constants.getLongitude;
        }
        if (shop_area.equals("")) {
            shop_area = Constants.area_code;
        }

        if (bindingView.nameEt.getText().toString().equals("")) {
            ToastUtil.showToast("请填店铺名");
        } else if (Utils.noContainsEmoji(bindingView.nameEt.getText().toString())) {
            ToastUtil.showToast("店铺名中不能包含表情");
        } else if (bindingView.detailEt.getText().toString().equals("")) {
            ToastUtil.showToast("请填写详细地址");
        } else if (Utils.noContainsEmoji(bindingView.detailEt.getText().toString())) {
            ToastUtil.showToast("详细地址中不能包含表情");
        } else if (bindingView.phoneEt.getText().toString().trim().equals("")) {
            ToastUtil.showToast("请输入手机号");
        } else if (!Utils.isMobileNO(bindingView.phoneEt.getText().toString().trim())) {
            ToastUtil.showToast("手机号格式不正确");
        } else {
            // The argument order is positional; the two empty strings sit between bgUrl and
            // shop_area.
            HttpClient.Builder.getMJYJServer().updateShopInfo(Constants.token, Constants.shop_id,
                    imageUrl, bindingView.nameEt.getText().toString(),
                    bindingView.detailEt.getText().toString(),
                    shop_longitude,
                    shop_latitude,
                    bindingView.phoneEt.getText().toString(),
                    bgUrl, "", "", shop_area)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.showToast("保存失败，请重试");
                        }

                        @Override
                        public void onNext(JsonObject jsonObject) {
                            // The screen closes only when code is 1, but the server's msg is shown
                            // as a toast in every case.
                            if ((!jsonObject.isJsonNull()) && (jsonObject.get("code").getAsInt() == 1)) {
                                finish();
                            }
                            ToastUtil.showToast(jsonObject.get("msg").getAsString());
                        }
                    });
        }
    }

    /**
     * Last location returned by the map screen; only its coordinates, adcode and address text are
     * copied out.
     */
    private PoiItem poiItem;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_TAKEPHOTO://拍照
                if (resultCode != RESULT_OK) {
                    break;
                }
                // For the logo, the photo is downscaled by getSmallBitmap, saved back to the same
                // path and cropped; for the background, the raw file at path is uploaded directly.
                if (type == 1) {
                    Bitmap bitmap = UtilsImageProcess.getSmallBitmap(path);
                    uri = UtilsImageProcess.saveBitmap(path, bitmap);
                    beginCrop(uri);
                } else if (type == 2) {
                    bgPath = path;
                    uploadHead(bgPath);
                }
                break;
            case REQUEST_ALBUM://从相册中选取
                // A null intent means nothing was picked. A logo pick is converted with convertUri
                // and then cropped, while a background pick is resolved to an absolute file path
                // and uploaded.
                if (data != null) {
                    if (type == 1) {
                        Uri source = UtilsImageProcess.convertUri(data.getData(), this);
                        beginCrop(source);
                    } else if (type == 2) {
                        bgPath = Utils.getImageAbsolutePath(this, data.getData());
                        uploadHead(bgPath);
                    }
                }
                break;
            // The crop screen's result; handleCrop reads the output image and uploads it.
            case Crop.REQUEST_CROP:
                if (data != null) {
                    handleCrop(data);
                }
                break;
            case REQUEST_MAP:
                if (resultCode == RESULT_OK) {
                    // The address text joins city, district name and snippet. Coordinates are kept
                    // as strings, and the adcode becomes the area value sent by updateInfo.
                    poiItem = data.getParcelableExtra("address");
                    bindingView.addressTv.setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                    shop_longitude = String.valueOf(poiItem.getLatLonPoint().getLongitude());
                    shop_latitude = String.valueOf(poiItem.getLatLonPoint().getLatitude());
                    shop_area = poiItem.getAdCode();
                }

                break;
            default:
                break;
        }

    }

    /**
     * 图片上传
     *
     * @param path
     */
    private void uploadHead(String path) {
        // Sends the file as multipart form field "image" under its own file name. The response is
        // a JSON array whose first element is the stored server path; type decides whether that
        // path becomes imageUrl (logo) or bgUrl (background), and which view previews it. A
        // failure only shows a toast and keeps the previous path.
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        HttpClient.Builder.getMJYJServer().uploadHead(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonArray>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast("图片上传失败，请重试");
                    }

                    @Override
                    public void onNext(JsonArray jsonElements) {
                        // A null array is ignored, so the previous imageUrl or bgUrl stays in
                        // effect.
                        if (!jsonElements.isJsonNull()) {
                            if (type == 1) {
                                imageUrl = jsonElements.get(0).getAsString();

                                RequestOptions options = new RequestOptions().centerCrop().error(R.mipmap.icon_head_portrait);
                                Glide.with(MjdInfoActivity.this)
                                        .load("http://www.shop-api.example:7777" + imageUrl)
                                        .apply(options)
                                        .into(bindingView.headCiv);

                            } else if (type == 2) {
                                bgUrl = jsonElements.get(0).getAsString();
                                RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(MjdInfoActivity.this, 4)).error(R.mipmap.img_two_bi_one);
                                Glide.with(MjdInfoActivity.this).load("http://www.shop-api.example:7777" + bgUrl).apply(options).into(bindingView.shopBgIv);
                            }
                        }
                    }
                });

    }

    /**
     * Crops to a square into a new file from getSavePath; the result comes back through
     * onActivityResult as Crop.REQUEST_CROP.
     */
    private void beginCrop(Uri source) {
        Uri destination = Uri.fromFile(new File(UtilsImageProcess.getSavePath()));
        Crop.of(source, destination).asSquare().start(this);
    }

    /**
     * Reads the cropped image as a bitmap, writes it to a file via UtilsImageProcess.getPath and
     * uploads that file. An IOException is only printed, so no upload happens and the user gets no
     * message.
     */
    private void handleCrop(Intent data) {
        Uri u = Crop.getOutput(data);
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), u);

            imagePath = UtilsImageProcess.getPath(bitmap);
            uploadHead(imagePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
