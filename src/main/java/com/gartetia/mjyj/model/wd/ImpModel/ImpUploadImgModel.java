/*
 * Sends a batch of local image files in one multipart request and hands the raw response text to a
 * single listener. Both uploadImg overloads go through upload. The int they take, named model or
 * count, is never read here; it only travels back to the listener so the caller can tell which
 * batch finished. A failed request only shows a toast and the listener hears nothing. A successful
 * one may also show the first picked image.
 */
package com.gartetia.mjyj.model.wd.ImpModel;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.model.wd.IModel.IUploadImgModel;
import com.gartetia.mjyj.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Uploads picked image files to api/uploadCommon as "file[]". The server's answer (a JSON array of
 * the stored paths) goes to the listener with the int the caller passed; where an ImageView is
 * given, it then shows the first picked image.
 */
public class ImpUploadImgModel implements IUploadImgModel {
    private Activity activity;
    /**
     * Only one listener is kept; setting another replaces the last.
     */
    private OnEventListener onEventListener;

    public ImpUploadImgModel(Activity activity) {
        this.activity = activity;
    }

    public interface OnEventListener {
        void onSuccessEven(String response, int count);
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    @Override
    public void uploadImg(List<String> paths, ImageView imageView, int model) {
        upload(paths, imageView, model);
    }

    public void uploadImg(List<String> paths, int count) {
        upload(paths, null, count);
    }

    private void upload(List<String> paths, ImageView imageView, int count) {
        // A null or empty list sends nothing and leads to no callback at all.
        if (paths == null || paths.isEmpty()) {
            return;
        }
        Map<String, File> files = new HashMap<>();
        for (String path : paths) {
            File file = new File(path);
            String name = file.getName();
            // Parts are keyed by file name, so equal names would overwrite each other; a counter
            // prefix keeps them apart. Three picks all named a.jpg become a.jpg, 1_a.jpg and
            // 2_a.jpg.
            for (int i = 1; files.containsKey(name); i++) {
                name = i + "_" + file.getName();
            }
            files.put(name, file);
        }
        OkHttpUtils.post().url(Constants.IMG_URL + "/admin/api/uploadCommon").files("file[]", files).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast("图片上传失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The answer can arrive after the screen has started closing. Glide is
                        // skipped in that case, but the listener is still called.
                        if (imageView != null && !activity.isFinishing()) {
                            // Only the first local path is displayed, even when several files were
                            // sent.
                            Glide.with(activity).load(paths.get(0)).into(imageView);
                        }
                        if (onEventListener != null) {
                            onEventListener.onSuccessEven(response, count);
                        }
                    }
                });
    }
}
