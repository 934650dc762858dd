/*
 * Rounds all four corners of a bitmap with one radius, as a Glide transformation: transform
 * center-crops the input to the requested output size, then roundBitmap paints that crop through a
 * shader into a bitmap of the same size, clipped to a rounded rectangle.
 */
package com.raltetix.modulehome.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * <pre>
 *     desc  : 圆角裁剪工具类 不支持单独某个角
 * </pre>
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * Each instance keeps its own radius, in pixels.
     */
    private float radius = 0f;

    public RoundedCornersTransformation(int radius){
        // The radius argument is in dp and is scaled by the system display density, so 8 on a
        // density 2.0 screen gives 16 pixels.
        this.radius = radius*Resources.getSystem().getDisplayMetrics().density;
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap source){
        if (source == null) return null;

        // Reuses a pooled ARGB_8888 bitmap of the exact size when the pool has one, and allocates
        // a new one otherwise.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // Only the area inside the rounded rectangle is painted, so the four corners are left
        // unpainted.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool,  TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    public String getId() {
        // Because of Math.round, radii that differ by less than half a pixel give the same id.
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
