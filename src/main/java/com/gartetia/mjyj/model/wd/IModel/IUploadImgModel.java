/*
 * Contract for uploading images listed as paths, with an ImageView and an int.
 */
package com.gartetia.mjyj.model.wd.IModel;

import android.widget.ImageView;

import java.util.List;

public interface IUploadImgModel {
    void uploadImg(List<String> paths,ImageView imageView,int model);
}
