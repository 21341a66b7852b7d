/*
 * Static helpers that start Glide loads into an ImageView through GlideApp, each caching all
 * versions on disk and showing one image for both loading and failure. load picks GIF or drawable
 * decoding from the URL's ending, loadGif loads a resource id as a GIF, and loadColor uses a color
 * resource as placeholder and error.
 */
package com.android.basemodule.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.android.basemodule.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * @ClassName: GlideUtils
 * @Description: Glide图片加载工具类
 */
public class GlideUtils {
    /**
     * Banner drawable that load and loadGif show both while loading and on error.
     */
    private static final int PLACEHOLDER_IMG = R.drawable.ph_banner;

    /**
     * 加载图片，地址以gif结尾时按动图加载，地址为空时不加载
     *
     * @param context
     * @param url
     * @param mImageView
     */
    public static void load(Context context, String url, ImageView mImageView) {
        // A null or blank URL such as "  " starts no request, so the view keeps whatever it showed
        // before.
        if (url != null && !url.trim().isEmpty()) {
            // The suffix test is case-sensitive: "a.gif" goes to asGif, while "a.GIF" goes to
            // asDrawable.
            if (url.endsWith("gif")) {
                GlideApp.with(context).asGif().load(url).
                        diskCacheStrategy(DiskCacheStrategy.ALL).
                        placeholder(PLACEHOLDER_IMG).
                        error(PLACEHOLDER_IMG).
                        into(mImageView);
            } else {
                GlideApp.with(context).asDrawable().load(url).
                        // 占位图
                        placeholder(PLACEHOLDER_IMG).
                        // 磁盘缓存策略：设置缓存所有版本的图片
                        diskCacheStrategy(DiskCacheStrategy.ALL).
                        // 加载失败时显示的图
                        error(PLACEHOLDER_IMG).
                        into(mImageView);
            }
        }
    }

    /**
     * 加载动图gif
     *
     * @param mContext
     * @param id
     * @param mImageView
     */
    public static void loadGif(Context mContext, int id, ImageView mImageView) {
        GlideApp.with(mContext).asGif().load(id).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                placeholder(PLACEHOLDER_IMG).
                error(PLACEHOLDER_IMG).
                into(mImageView);
    }

    /**
     * 加载图片，占位和加载失败时显示 color_glide 颜色
     */
    public static void loadColor(Context context, String url, ImageView mImageView) {
        // Unlike load, there is no URL check: a null URL goes straight to Glide, which shows the
        // error color because no fallback is set.
        GlideApp.with(context).asDrawable().
                load(url).
                placeholder(R.color.color_glide).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                error(R.color.color_glide).
                into(mImageView);
    }
}
