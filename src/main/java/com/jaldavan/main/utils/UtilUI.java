package com.jaldavan.main.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.jaldavan.base.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;

public class UtilUI {

    /**
     * A price with two decimals: "6" gives "6.00". Text that is not a number is kept.
     */
    public static String formtAtm(String price) {
        try {
            return new BigDecimal(price.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return price;
        }
    }

    /**
     * The external storage's path, or "" while it isn't mounted.
     */
    public static String getSDPath() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return "";
        }
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Writes a smaller JPEG copy of the image to the cache and returns its path, or "" when the
     * file isn't an image.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= 1080) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return "";
        }
        File out = new File(BaseApplication.getInstance().getCacheDir(), "compress_" + new File(path).getName() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
        } catch (Exception e) {
            return "";
        }
        return out.getAbsolutePath();
    }
}
