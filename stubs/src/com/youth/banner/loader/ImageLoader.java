// Stand-in for Banner 1.4.x's ImageLoader (com.youth.banner, not served here): the app's loaders
// draw each banner image into the ImageView the banner gives them.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
