/*
 * Builds configured PictureSelector requests: a multi-select gallery that can mix images and
 * video, image-only shortcuts over it, a single-image picker and an external previewer. The
 * builders return the unstarted PictureSelectionModel, so each caller attaches its own result
 * handling, for example forResult with a callback. Also holds a cache cleaner gated on storage
 * permission and a helper that picks which path of a LocalMedia to use. A private routine fills a
 * shared static PictureParameterStyle with colours and icons.
 */
package com.zalrevo.panoworld.sapp.ui.clazz.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.zalrevo.panoworld.sapp.R;

import java.util.ArrayList;
import java.util.List;

public class SelectImageUtil {
    /**
     * Static, so one instance is shared by all callers. In this class only getDefaultStyle writes
     * it.
     */
    private static PictureParameterStyle mPictureParameterStyle;

    /**
     * chooseMode decides what the gallery lists, and maxSelectNum caps the total. No more than one
     * video can be selected whatever maxSelectNum is. maxVideoSecond becomes videoMaxSecond, and
     * selectList is shown as already checked.
     */
    public static PictureSelectionModel selectImage(Activity activity, int chooseMode, int maxSelectNum,
                                                    int maxVideoSecond, List<LocalMedia> selectList) {
        // The camera entry is shown and GIFs are hidden. Crop frame, grid and circular dimming are
        // off. Images are compressed at quality 80, and an empty selection cannot be confirmed.
        return PictureSelector.create(activity)
                .openGallery(chooseMode)
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)
                .videoMaxSecond(maxVideoSecond)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())// 自定义相册启动退出动画
                .isWithVideoImage(true)// 是否可同时选择图片和视频
                .maxSelectNum(maxSelectNum)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .isAndroidQTransform(false)// Android Q version 时是否需要将图片拷贝到自定义目录 (default true)
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(false)// 图片列表点击 缩放效果 默认true
                .isCompress(true)
                .compressQuality(80)
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .hideBottomControls(false)// 是否显示用户控件
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形
                .isOpenClickSound(false)
                .selectionData(selectList)
                .minimumCompressSize(400);// 小于400kb的图片不压缩
    }

    /**
     * One image at most, with a zero video limit and nothing preselected.
     */
    public static PictureSelectionModel selectImage(Activity activity) {
        return selectImage(activity, PictureMimeType.ofImage(), 1, 0, new ArrayList<>());
    }

    /**
     * Image-only picking with the caller's limit and preselection. The video limit is fixed at 0.
     */
    public static PictureSelectionModel selectImage(Activity activity, int maxSelectNum, List<LocalMedia> selectList) {
        return selectImage(activity, PictureMimeType.ofImage(), maxSelectNum, 0, selectList);
    }

    /**
     * SINGLE mode with isSingleDirectReturn, so one tap on an image ends the picker. No
     * selectionData is given, so nothing starts checked and there is no video limit.
     */
    public static PictureSelectionModel selectSingle(Activity activity) {
        return PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())// 自定义相册启动退出动画
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .isAndroidQTransform(false)// Android Q version 时是否需要将图片拷贝到自定义目录 (default true)
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(false)// 图片列表点击 缩放效果 默认true
                .isCompress(true)
                .compressQuality(80)
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .hideBottomControls(false)// 是否显示用户控件
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形
                .isOpenClickSound(false)
                .minimumCompressSize(400);// 小于400kb的图片不压缩
    }

    /**
     * Opens the full-screen preview on the item at position within previewList, started from the
     * fragment, using the same theme and Glide engine as the pickers.
     */
    public static void previewImage(Fragment fragment, int position, List<LocalMedia> previewList) {
// 预览图片
        PictureSelector.create(fragment)
                .themeStyle(R.style.picture_default_style)// xml设置主题
                .isNotPreviewDownload(false)// 预览图片长按是否可以下载
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .openExternalPreview(position, previewList);
    }

    //默认样式
    private static void getDefaultStyle(Context context) {
        // 相册主题
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = false;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor =
                Color.parseColor("#393a3e");

        // 头部背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor =
                Color.parseColor("#393a3e");

        // 头部标题栏右边的展开箭头图标
        mPictureParameterStyle.pictureTitleUpResId =
                R.drawable.picture_icon_arrow_up;

        // 头部标题栏右边的关闭箭头图片
        mPictureParameterStyle.pictureTitleDownResId =

                R.drawable.picture_icon_arrow_down;

        // 专辑列表选中图标
        mPictureParameterStyle.pictureFolderCheckedDotStyle =
                R.drawable.picture_orange_oval;
        // 左边返回箭头按钮
        mPictureParameterStyle.pictureLeftBackIcon =
                R.drawable.picture_icon_back;

        // 头部标题字体颜色
        mPictureParameterStyle.pictureTitleTextColor =
                ContextCompat.getColor(context, R.color.picture_color_white);

        // 头部取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor =
                ContextCompat.getColor(context, R.color.picture_color_white);

        // 图片列表勾选图标
        mPictureParameterStyle.pictureCheckedStyle =
                R.drawable.picture_checkbox_selector;
        // 底部已选数量圆点图标背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle =
                R.drawable.picture_num_oval;

        // 底部背景
        mPictureParameterStyle.pictureBottomBgColor =
                ContextCompat.getColor(context, R.color.picture_color_grey);

        // 预览文字颜色(可预览/不可预览)
        mPictureParameterStyle.picturePreviewTextColor =
                ContextCompat.getColor(context, R.color.picture_color_fa632d);
        // Both colours of this pair come from resources through ContextCompat with the given
        // context, as do the other text colours in this routine.
        mPictureParameterStyle.pictureUnPreviewTextColor =
                ContextCompat.getColor(context, R.color.picture_color_white);

        // 完成文字颜色(可完成/不可完成)
        mPictureParameterStyle.pictureCompleteTextColor =
                ContextCompat.getColor(context, R.color.picture_color_fa632d);
        // As with the preview pair above, the first value is for the enabled state and this one
        // for the disabled state.
        mPictureParameterStyle.pictureUnCompleteTextColor =
                ContextCompat.getColor(context, R.color.picture_color_white);

        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor =
                ContextCompat.getColor(context, R.color.picture_color_grey);

        // 预览界面底部删除按钮
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle =
                R.drawable.picture_icon_delete;

        // 原图按钮勾选效果
        mPictureParameterStyle.pictureOriginalControlStyle =
                R.drawable.picture_original_wechat_checkbox;

        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor =
                ContextCompat.getColor(context, R.color.white);

        // 外部预览界面删除按钮是否显示
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete =
                true;

        // 音频播放界面，底部的音频播放条背景色
        mPictureParameterStyle.pictureNavBarColor =
                Color.parseColor("#393a3e");
    }

    //清除缓存
    public static void clearCache(Activity activity) {
        // With write permission the picker's cache directories are deleted. Otherwise the
        // permission is requested with code 1 and nothing is deleted, so the caller has to call
        // again once it is granted.
        if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(activity);
        } else {
            PermissionChecker.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }


    /**
     * 获取相应的地址
     */
    public static String getImageUrl(LocalMedia localMedia) {
        String imageUrl;
        // Any compressed item yields getCompressPath, cropped or not. A cropped, uncompressed item
        // yields getCutPath, and anything else getPath. For example, cut and compressed both true
        // fails both tests and falls to the compressed path.
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            // 裁剪过
            imageUrl = localMedia.getCutPath();
        } else if (!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())) {
            // 原图
            imageUrl = localMedia.getPath();
        } else {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            imageUrl = localMedia.getCompressPath();
        }
        return imageUrl;
    }
}
