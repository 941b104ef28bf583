package com.gartetia.mjyj.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.gartetia.mjyj.app.MJYJApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image files for the photo, album and crop steps, kept in the app's picture folder.
 */
public class UtilsImageProcess {

    /**
     * A new, not yet existing jpg path in the app's picture folder (created if missing).
     */
    public static String getSavePath() {
        File dir = MJYJApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(MJYJApplication.getInstance().getFilesDir(), "pictures");
        }
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /**
     * The image at path, scaled down by a power of two to at most 480x800.
     */
    public static Bitmap getSmallBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / sample > 480 || options.outHeight / sample > 800) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes bitmap as jpg to path; the file's Uri, or null when it can't be written.
     */
    public static Uri saveBitmap(String path, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        try {
            write(path, bitmap);
            return Uri.fromFile(new File(path));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies the image behind a content Uri to a new file; that file's Uri, or null.
     */
    public static Uri convertUri(Uri uri, Context context) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return saveBitmap(getSavePath(), BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes bitmap to a new file and returns its path.
     */
    public static String getPath(Bitmap bitmap) throws IOException {
        String path = getSavePath();
        write(path, bitmap);
        return path;
    }

    private static void write(String path, Bitmap bitmap) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
