/*
 * Shows images from an http(s) URL or a file path in ImageViews. load tags the view with the
 * requested URL and clears it, then either sets a cached bitmap at once or decodes on a two-thread
 * pool, rounds the result when asked and posts it back to the main thread. The tag check on return
 * drops a late result if the view has since been given another URL. Bitmaps are cached by radius
 * and URL.
 */
package com.jaldavan.common.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import com.jaldavan.common.R;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from a URL or a local file into ImageViews, off the main thread.
 */
public class CommonBindingAdapters {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * With LruCache's default sizeOf of 1, the limit is 32 bitmaps, not a byte size.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<>(32);

    public static void loadImage(ImageView imageView, String url) {
        load(imageView, url, 0);
    }

    public static void loadImages(ImageView imageView, String url) {
        load(imageView, url, 0);
    }

    public static void loadCircleImage(ImageView imageView, String url) {
        load(imageView, url, -1);
    }

    public static void loadImageCircle(ImageView imageView, String url, int radius) {
        load(imageView, url, radius);
    }

    /**
     * radius 0 keeps the image square, -1 makes it a circle, and more rounds its corners.
     */
    private static void load(ImageView imageView, String url, int radius) {
        if (imageView == null) {
            return;
        }
        // The tag is set before the empty check, so an empty URL still cancels a pending load:
        // that load's URL no longer equals the tag.
        imageView.setTag(R.id.common_image_url, url);
        imageView.setImageDrawable(null);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // For example, radius -1 with "a.png" gives the key "-1|a.png", so the circle and square
        // versions are cached apart.
        String key = radius + "|" + url;
        Bitmap cached = CACHE.get(key);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        LOADER.execute(() -> {
            Bitmap bitmap = round(decode(url), radius);
            // A failed decode caches nothing and leaves the view cleared, so the next call tries
            // again.
            if (bitmap == null) {
                return;
            }
            CACHE.put(key, bitmap);
            MAIN.post(() -> {
                // The check runs on the main thread, where the tag is also set, so it sees the
                // newest request.
                if (url.equals(imageView.getTag(R.id.common_image_url))) {
                    imageView.setImageBitmap(bitmap);
                }
            });
        });
    }

    private static Bitmap decode(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            // Anything without an http or https prefix is treated as a file path; decodeFile
            // returns null when it cannot read or decode it.
            return BitmapFactory.decodeFile(url);
        }
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap round(Bitmap source, int radius) {
        if (source == null || radius == 0) {
            return source;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // -1 uses half the shorter side: a 100×100 image becomes a circle, while a 200×100 image
        // gets r = 50 and a pill shape. A positive radius such as 16 rounds each corner by 16
        // pixels.
        float r = radius < 0 ? Math.min(w, h) / 2f : radius;
        new Canvas(out).drawRoundRect(new RectF(0, 0, w, h), r, r, paint);
        return out;
    }
}
