/*
 * Shows the signed-in user's profile and lets them change the avatar, which is saved when the
 * title bar's right button is tapped. On create and on every resume it loads the profile into the
 * avatar, nickname, id and phone views. It shows the shop and artist rows only when their ids in
 * Constants are set. The avatar popup offers the camera, the image picker or a default image.
 * Camera and picker results are cropped to a square and uploaded, and the returned path is kept in
 * imageUrl. The isUpdate flag links these steps: it is set once a new avatar path is ready, and it
 * decides whether the right button sends an update before closing the screen.
 */
package com.gartetia.mjyj.ui.wd.user;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityUserInfoBinding;
import com.gartetia.mjyj.databinding.PopupwindowUpdateHeadPortraitBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.model.wd.ImpModel.ImpUpdateInfoModel;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.PopUtils;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.UtilsImageProcess;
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

/**
 * 个人资料
 */
public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {

    private PopupWindow mPopWindow;
    private PopupwindowUpdateHeadPortraitBinding popBinding;
    private View contentView;
    /**
     * File path the camera writes its full-size photo to; it is read back when the camera result
     * arrives.
     */
    private String path;
    private Uri uri;
    private static final int REQUEST_TAKEPHOTO = 1;
    private static final int REQUEST_ALBUM = 2;
    /**
     * Local file of the cropped avatar that gets uploaded.
     */
    private String imagePath;
    /**
     * Server-relative avatar path to send on save; previews show it by putting the image host in
     * front of it.
     */
    private String imageUrl;
    /**
     * Passed unchanged as the last argument of every profile update.
     */
    private String type = "1";
    /**
     * True once a new avatar path is in imageUrl but not yet saved; only a successful update
     * clears it.
     */
    private boolean isUpdate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        setTitleShow(true);
        setTitle("个人资料");
        setRightTvShow(true);
        setBarRightText("完成");
        showLoading();

        // The popup's view is inflated once here and reused each time the popup is shown, so its
        // click listeners below are set only once.
        popBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.popupwindow_update_head_portrait, null, false);
        contentView = popBinding.getRoot();
        initData();

        showContentView();
        addKeyEvent();
    }

    /**
     * 添加动作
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
                // With no pending avatar change, the button just closes the screen. With one, it
                // sends the token, imageUrl, an empty string and type, and closes only on success,
                // so a failed save leaves the screen open.
                if(isUpdate) {
                    //更新个人信息
                    ImpUpdateInfoModel iUpdateInfoModel = new ImpUpdateInfoModel(UserInfoActivity.this);
                    iUpdateInfoModel.updateInfo(Constants.token, imageUrl, "", type);
                    iUpdateInfoModel.setOnBuyEventListener(new ImpUpdateInfoModel.OnEventListener() {
                        @Override
                        public void onSuccess() {
                            isUpdate = false;
                            finish();

                        }
                    });
                }else {
                    finish();
                }
            }
        });

        //修改头像
        bindingView.headLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // mPopWindow is assigned only here. The popup buttons below dismiss it, which
                // works because they can be tapped only while it is shown.
                mPopWindow = PopUtils.showPopwindow(contentView,Gravity.BOTTOM,UserInfoActivity.this,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

        //修改昵称
        bindingView.nickNameLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(UserInfoActivity.this, UpdateNickNameActivity.class);
            }
        });

        popBinding.cancelRe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mPopWindow.dismiss();
            }
        });

        //拍照
        popBinding.paizhao.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The camera writes to this file because its URI is passed as EXTRA_OUTPUT;
                // onActivityResult then reads the file through path.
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
                //开启Pictures画面Type设定为image
                Intent in = new Intent(Intent.ACTION_GET_CONTENT);
                // The picker may return any image type; the chosen item comes back as the result's
                // data URI.
                in.setType("image/*");
                startActivityForResult(in, REQUEST_ALBUM);
                mPopWindow.dismiss();
            }
        });

        //默认
        popBinding.moren.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The default picture needs no upload: imageUrl is set straight to a fixed server
                // path and marked for saving. The preview falls back to the local head icon if
                // loading fails.
                isUpdate = true;
                imageUrl = "/Uploads/moren.png";
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .error(R.mipmap.icon_head_portrait);

                Glide.with(UserInfoActivity.this).load("http://images.example:7777" + imageUrl).apply(options).into(bindingView.headCiv);
                mPopWindow.dismiss();

            }
        });
    }

    /**
     * Runs from both onCreate and onResume, so the first launch requests the profile twice. Only
     * code 1 with non-null data updates the views, and errors show a toast.
     */
    private void initData() {

        HttpClient.Builder.getMJYJServer().personalInfoAPI(Constants.token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast("加载失败，请检查网络");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if(jsonObject.get("code").getAsInt() == 1) {
                            if(!jsonObject.get("data").isJsonNull()) {
                                RequestOptions options = new RequestOptions()
                                        .centerCrop()
                                        .error(R.mipmap.icon_head_portrait);
                                // The avatar path from the profile is shown the same way as
                                // uploaded and default avatars, with the image host in front of
                                // it.
                                Glide.with(UserInfoActivity.this).load("http://images.example:7777" + jsonObject.get("data").getAsJsonObject().get("user_avator").getAsString()).apply(options).into(bindingView.headCiv);
                                bindingView.nickNameTv.setText(jsonObject.get("data").getAsJsonObject().get("user_nickname").getAsString());

                                //用户ID
                                bindingView.idTv.setText(jsonObject.get("data").getAsJsonObject().get("id").getAsString());

                                //用户手机号
                                bindingView.phoneTv.setText(jsonObject.get("data").getAsJsonObject().get("user_phone").getAsString());
                            }
                        }
                    }
                });

       // These rows depend only on values already in Constants, so they are set at once, before
       // the profile response arrives; an empty id hides the row.
       if(!Constants.shop_id.equals("")) {

           bindingView.mjdRl.setVisibility(View.VISIBLE);
           bindingView.mjdIdTv.setText(Constants.shop_id);
       }else {
           bindingView.mjdRl.setVisibility(View.GONE);
       }

        if(!Constants.artist_id.equals("")) {
            bindingView.mjsRl.setVisibility(View.VISIBLE);
            bindingView.mjsIdTv.setText(Constants.artist_id);

        }else {
            bindingView.mjsRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile each time the screen comes back to the foreground, for example after
        // the nickname screen started above closes.
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_TAKEPHOTO:
                // A cancelled or failed capture changes nothing.
                if (resultCode != RESULT_OK) {
                    break;
                }
                // The photo is scaled down and saved again before cropping, and the cropper works
                // from the URI that saveBitmap returns.
                Bitmap bitmap = UtilsImageProcess.getSmallBitmap(path);
                uri = UtilsImageProcess.saveBitmap(path,bitmap);
                beginCrop(uri);
                break;

            case REQUEST_ALBUM:
                // This case checks for returned data instead of the result code; a pick that
                // returns no data does nothing.
                if (data != null) {
                    Uri image = UtilsImageProcess.convertUri(data.getData(),UserInfoActivity.this);
                    beginCrop(image);
                }
                break;
            // The cropper reports back with its own request code after beginCrop starts it.
            case Crop.REQUEST_CROP:
                if (data != null) {
                    handleCrop(data);
                }
                break;

            default:
                break;
        }
    }

    private void uploadHead(String path) {

        File file = new File(path);
        // The file is sent as one multipart part named "image", under the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        HttpClient.Builder.getMJYJServer().uploadHead(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonArray>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast("头像上传失败");
                    }

                    @Override
                    public void onNext( JsonArray  jsonElements){
                        // The first element of the returned array becomes the new avatar path.
                        // Here it is only previewed and marked for saving; the profile changes
                        // when the right button is tapped.
                        if(!jsonElements.isJsonNull()) {

                            isUpdate = true;
                            imageUrl = jsonElements.get(0).getAsString();
                            RequestOptions options = new RequestOptions()
                                    .centerCrop()
                                    .error(R.mipmap.icon_head_portrait);

                            Glide.with(UserInfoActivity.this).load("http://images.example:7777" + imageUrl).apply(options).into(bindingView.headCiv);
                        }
                    }
                });
    }

    private void beginCrop(Uri source) {
        // The crop output goes to a path from getSavePath, the same helper used for camera photos;
        // asSquare fixes the aspect ratio at 1:1.
        Uri destination =  Uri.fromFile(new File(UtilsImageProcess.getSavePath()));
        Crop.of(source, destination).asSquare().start(this);
    }

    private void handleCrop(Intent data) {
        // Crop.getOutput gives back the destination URI chosen in beginCrop.
        Uri u = Crop.getOutput(data);
        // The cropped image is read as a bitmap and written to a file path before upload. On
        // IOException the error is logged and shown, and nothing is uploaded.
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), u);
            imagePath = UtilsImageProcess.getPath(bitmap);
            uploadHead(imagePath);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showToast("头像上传失败");
        }
    }
}
