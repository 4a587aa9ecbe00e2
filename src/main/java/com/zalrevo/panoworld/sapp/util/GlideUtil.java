/*
 * Wraps Glide image loading so each method builds one request into a given ImageView. Relative
 * paths are prefixed with either the image base URL or the OSS base URL from Constants, while the
 * CompleteUrl variants load the URL exactly as passed. Most methods first check that the Context
 * still belongs to a live Activity, since Glide refuses to start a load for a destroyed Activity.
 * Most requests also set an error fallback, either a default drawable, the default avatar or a
 * background color.
 */
package com.zalrevo.panoworld.sapp.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrevo.panoworld.sapp.Constants;
import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.repositories.AccountRepo;
import com.zalrevo.panoworld.sapp.util.view.RoundCrop;

public class GlideUtil {


    /**
     * Only height gets a default: a height of 0 becomes 600 before override, so width 300 and
     * height 0 asks Glide for a 300 x 600 resize, while a width of 0 is passed through unchanged.
     */
    public static void loadImageWithCompleteUrl(Context context, String url, ImageView imageView, int width, int height) {
        if (ActivityUtils.isActivityAlive(context)) {
            if (height == 0) {
                height = 600;
            }
            Glide.with(context)
                    .load(url)
                    .error(R.drawable.ai_word1)//图片加载失败
                    .override(width, height)
                    .centerCrop()
                    .into(imageView);
        }
    }


    public static void loadImageWithCompleteUrl(Context context, String url, ImageView imageView) {
        if (ActivityUtils.isActivityAlive(context)) {
            Glide.with(context)
                    .load(url)
                    .error(R.drawable.ai_word1)//图片加载失败
                    .centerCrop()
                    .into(imageView);
        }
    }

    /**
     * With DiskCacheStrategy.NONE the image is neither read from nor written to the disk cache, so
     * each load fetches the URL again. On failure the background color is shown instead of a
     * picture, and without centerCrop the view's own scaleType decides the fit.
     */
    public static void loadImageWithCompleteUrl1(Context context, String url, ImageView imageView) {
        if (ActivityUtils.isActivityAlive(context)) {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.color.uiBackground)//图片加载失败
                    .into(imageView);
        }
    }

    /**
     * The url argument is a path relative to the image base URL; the two are joined as-is, with no
     * separator added between them.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (ActivityUtils.isActivityAlive(context)) {
            Glide.with(context)
                    .load(Constants.INSTANCE.getIMAGE_URL() + url)
                    .error(R.mipmap.avatar_default)
                    .into(imageView);
        }
    }

    /**
     * Same as loadImage but resolves the path against the OSS base URL.
     */
    public static void loadImage1(Context context, String url, ImageView imageView) {
        if (ActivityUtils.isActivityAlive(context)) {
            Glide.with(context)
                    .load(Constants.INSTANCE.getOSS_BASE_URL() + url)
                    .error(R.mipmap.avatar_default)
                    .into(imageView);
        }
    }

    public static void loadCircle(Context context, String url, ImageView imageView) {
        Glide.with(context).load(Constants.INSTANCE.getIMAGE_URL() + url).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.avatar_default).into(imageView);
    }

    public static void loadCircle1(Context context, String url, ImageView imageView) {
        Glide.with(context).load(Constants.INSTANCE.getOSS_BASE_URL() + url).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.avatar_default).into(imageView);
    }


    /**
     * Corner radii arrive in dp and are each converted to pixels before RoundCrop is built; the
     * four values are passed in the order left-up, right-up, right-down, left-down.
     */
    public static void loadRound(Context context, String url, ImageView imageView, double leftUpCorner, double rightUpCorner, double rightDownCorner, double leftDownCorner) {
        Glide.with(context)
                .load(Constants.INSTANCE.getOSS_BASE_URL() + url)
                .apply(RequestOptions.bitmapTransform(new RoundCrop(context, UITools.dip2px(context, leftUpCorner), UITools.dip2px(context, rightUpCorner), UITools.dip2px(context, rightDownCorner), UITools.dip2px(context, leftDownCorner))))
                .error(R.mipmap.avatar_default)
                .into(imageView);
    }


    public static void loadVideoImage(Context context, String url, ImageView imageView, int width, int height) {
        if (!ActivityUtils.isActivityAlive(context)) return;
        String imageUrl = Constants.INSTANCE.getIMAGE_URL();
        // Requests a JPEG frame of the video at time 0 instead of the video itself: for width 320
        // and height 180 the image base URL plus path gets
        // ?x-oss-process=video/snapshot,t_0,f_jpg,w_320,h_180,ar_auto,m_fast appended.
        Glide.with(context).load(imageUrl + url + "?x-oss-process=video/snapshot,t_0,f_jpg,w_" + width + ",h_" + height + ",ar_auto,m_fast")
                .error(R.mipmap.avatar_default)
                .into(imageView);

    }

    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        if (!ActivityUtils.isActivityAlive(context)) return;
        // The avatar URL is resolved by AccountRepo rather than by prefixing a base URL here, and
        // the result is cropped to a circle.
        Glide.with(context).load(new AccountRepo().getAvatarUrl(url))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.avatar_default)
                .into(imageView);
    }

    public static void loadLocalImage(Context context, LocalMedia media, ImageView imageView) {
        if (!ActivityUtils.isActivityAlive(context)) return;
        // Picks the most processed file: compressed media uses the compress path whether or not it
        // was also cut, cut but uncompressed media uses the cut path, and media that is neither
        // uses the original path.
        String path = !media.isCut() || media.isCompressed() ? ((!media.isCompressed() && (!media.isCut() || !media.isCompressed()))
                ? media.getPath() : media.getCompressPath()) : media.getCutPath();
        Glide.with(context).load(
                PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ?
                        Uri.parse(path) : path)
                .centerCrop()
                .placeholder(R.color.momentTextColorSecondary)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadLocalImage(Context context, String path, ImageView imageView) {
        if (!ActivityUtils.isActivityAlive(context)) return;

        Glide.with(context).load(path)
                .centerCrop()
                .placeholder(R.color.momentTextColorSecondary)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
