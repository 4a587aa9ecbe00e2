/*
 * Shows a three-column grid of picked media, followed by placeholder tiles: one opens the gallery
 * picker and one starts voice recording. A tile is told apart from real media by a mime type set
 * to a ClickType name. Taps arrive from the adapter through the OnClickListener callbacks. A
 * picker result replaces the previous selection in the adapter, goes in ahead of the tiles, and is
 * kept in data for the getters. The result handler, onRemoveItem and setShowRecordVoice share
 * hasVideo and defaultCount (the number of trailing tiles), and they must keep both in step with
 * the adapter list.
 */
package com.zalrevo.panoworld.sapp.ui.clazz.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.models.api.moment.ClickType;
import com.zalrevo.panoworld.sapp.models.api.moment.ShowType;
import com.zalrevo.panoworld.sapp.ui.clazz.RecordYyActivity;
import com.zalrevo.panoworld.sapp.util.ToastUtil;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能描述：选择图片和添加音频的view
 */
public class SelectImageAndVideoView extends RecyclerView implements SelectImageAndVideoAdapter.OnClickListener {
    private Context context;
    /**
     * Upper bound passed to the picker as maxSelectNum. The type dialog overwrites it for each
     * choice, and setShowImageVideo hides the picker tile once the selection reaches it.
     */
    private int count = 9;
    private int videoSecond = 60;
    private SelectImageAndVideoAdapter adapter;
    /**
     * Media picked so far, without placeholder tiles. It is handed back to the picker as
     * pre-selection, so reopening edits the same set, and each result list replaces it whole.
     */
    private List<LocalMedia> data;
    private BottomSheet dialog;
    private int selectMode = PictureMimeType.ofImage();
    /**
     * True while data holds an item with a positive duration. While it is set, taps on the voice
     * tile are refused.
     */
    private boolean hasVideo = false;
    private boolean hasAudio = false;
    private int type;
    private ClickItemListener itemListener;
    /**
     * Count of placeholder tiles at the end of the adapter list, starting at 2 for the two tiles
     * init adds. Results are inserted at itemCount - defaultCount, so a wrong value places media
     * among or after the tiles.
     */
    private int defaultCount = 2;
    private SetCountListener setCountListener;


    public void setItemListener(ClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setSetCountListener(SetCountListener setCountListener) {
        this.setCountListener = setCountListener;
    }

    public void setType(int type) {
        this.type = type;
        // These three types count a single tile. Other types keep the current value, so a later
        // call never raises it back.
        if (type == ShowType.IMAGE.getValue() || type == ShowType.VOICE.getValue() || type == ShowType.IMAGE_AND_VIDEO.getValue()) {
            defaultCount = 1;
        }
        adapter.setType(type);
    }

    public void setSelectImageCount(int count) {
        this.count = count;
    }

    public void setVideoSecond(int videoSecond) {
        this.videoSecond = videoSecond;
    }

    public SelectImageAndVideoView(Context context) {
        super(context);
        init(context, null);
    }

    public SelectImageAndVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // Grid of three columns whose decoration uses the same span count and zero spacing.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        setLayoutManager(gridLayoutManager);
        int spacingInPixels = ScreenUtils.dip2px(context, 0);
        addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, false));
        setLayoutManager(gridLayoutManager);
        adapter = new SelectImageAndVideoAdapter();
        adapter.setClickListener(this);
        setAdapter(adapter);
        data = new ArrayList<>();

        // Picker tile first, voice tile second. This matches defaultCount 2 and the order
        // onRemoveItem restores.
        List<LocalMedia> defaultData = new ArrayList<>();
        defaultData.add(getImageVideo());
        defaultData.add(getRecordVoice());
        adapter.addData(defaultData);
    }

    private LocalMedia getRecordVoice() {
        LocalMedia localMedia = new LocalMedia();
        localMedia.setMimeType(ClickType.RECORD_VOICE.name());
        return localMedia;
    }

    private LocalMedia getImageVideo() {
        LocalMedia localMedia = new LocalMedia();
        localMedia.setMimeType(ClickType.IMAGE_VIDEO.name());
        return localMedia;
    }


    @Override
    public void onRecordVoice() {
        // A selected video rules out voice recording, so a toast is shown and nothing else
        // happens.
        if (hasVideo) {
            ToastUtil.INSTANCE.normal(context.getString(R.string.txt_click_audio));
            return;
        }
        if (itemListener != null) itemListener.clickItem();
        Intent recordYa = new Intent(context, RecordYyActivity.class);
        getContext().startActivity(recordYa);
    }

    @Override
    public void onSelectImageAndVideo() {
        // With audio present only images may be added, so the mode is reset. The count is kept as
        // last set.
        if (hasAudio) {
            selectMode = PictureMimeType.ofImage();
            openAlbum();
            return;
        }
        //添加视频音频中的一个
        if ((type == ShowType.IMAGE_AND_VOICE_VIDEO.getValue() || type == ShowType.IMAGE_AND_VIDEO.getValue()) && adapter.getData().size() == defaultCount) {
            showSelectFileType();
            return;
        }
        openAlbum();
    }

    @Override
    public void onRemoveItem(LocalMedia localMedia) {
        //是否存在视频
        if (localMedia.getDuration() > 0) {
            hasVideo = false;
            if (type != ShowType.IMAGE.getValue() && type != ShowType.IMAGE_AND_VIDEO.getValue()) {
                setShowRecordVoice();
            }
        }
        data.remove(localMedia);

        // The picker tile may be absent because setShowImageVideo removed it when the selection
        // was full.
        LocalMedia imageVideo = null;
        for (LocalMedia media : adapter.getData()) {
            if (media.getMimeType().equals(ClickType.IMAGE_VIDEO.name())) {
                imageVideo = media;
                break;
            }
        }
        // Appended when it is the only tile, otherwise put before the last item, the voice tile.
        // Example: removing a video lets setShowRecordVoice append voice and raise defaultCount to
        // 2, so the picker tile lands at itemCount - 1.
        if (imageVideo == null) {
            imageVideo = getImageVideo();
            if (defaultCount == 1)
                adapter.addData(imageVideo);
            else {
                adapter.addData(adapter.getItemCount() - 1, imageVideo);
            }
        }
        if (itemListener != null) {
            itemListener.clickItem();
        }
    }

    private void showSelectFileType() {
        // The sheet and its click handlers are built on the first call and reused afterwards.
        if (dialog == null) {
            dialog = new BottomSheet(context);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.bottom_select_file_type, null);
            dialogView.findViewById(R.id.select_photo).setOnClickListener(v -> {
                selectMode = PictureMimeType.ofImage();
                if (setCountListener != null) {
                    // Photo choice takes its limit from the listener, or 3 without one.
                    count = setCountListener.getImageCount();
                } else {
                    count = 3;
                }
                openAlbum();
                dialog.dismiss();
            });
            dialogView.findViewById(R.id.select_video).setOnClickListener(v -> {
                selectMode = PictureMimeType.ofVideo();
                if (setCountListener != null) {
                    // Video choice takes its limit from the listener, or 1 without one.
                    count = setCountListener.getVideoCount();
                } else {
                    count = 1;
                }
                openAlbum();
                dialog.dismiss();
            });
            dialog.setContentView(dialogView);
        }
        dialog.show();
    }

    private void openAlbum() {
        // The cast needs the view's context to be an Activity.
        SelectImageUtil.selectImage((Activity) context, selectMode, count, videoSecond, data).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {

                // Any item with a duration above zero counts as a video. The voice button is
                // toggled only when that differs from the current state.
                boolean resultHasVideo = false;
                for (LocalMedia media : result) {
                    if (media.getDuration() <= 0) continue;
                    resultHasVideo = true;
                    break;
                }
                if (resultHasVideo != hasVideo) {
                    hasVideo = resultHasVideo;
                    //是否显示语音
                    if (type != ShowType.IMAGE.getValue() && type != ShowType.IMAGE_AND_VIDEO.getValue()) {
                        // setShowRecordVoice flips presence rather than setting it, so it is
                        // reached only when hasVideo actually changed.
                        setShowRecordVoice();
                    }
                }
                // The old selection leaves the adapter before the new list goes in, so kept items
                // are not duplicated. For example, data [a, b] and result [a, c] turn [a, b,
                // picker, voice] into [picker, voice] and then [a, c, picker, voice].
                adapter.getData().removeAll(data);
                adapter.notifyDataSetChanged();
                data = result;
                adapter.addData(adapter.getItemCount() - defaultCount, data);
                if (itemListener != null)
                    itemListener.clickItem();
                // Runs after data is reassigned, so the check sees the new size.
                setShowImageVideo();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 判断是否隐藏 照片。视频按钮
     */
    private void setShowImageVideo() {
        // Only an exact match hides the tile. For example, with count 3 and three images the
        // picker tile goes, and onRemoveItem brings it back.
        if (data.size() == count) {
            for (LocalMedia media : adapter.getData()) {
                if (media.getMimeType().equals(ClickType.IMAGE_VIDEO.name())) {
                    adapter.remove(media);
                    break;
                }
            }
        }
    }

    public List<LocalMedia> getData() {
        return data;
    }

    /**
     * One path per picked item, in order, using the compressed path when the item was compressed.
     */
    public List<String> getImageUrls() {
        List<String> urls = new ArrayList<>();
        for (LocalMedia media : data) {
            if (media.isCompressed()) {
                urls.add(media.getCompressPath());
            } else {
                urls.add(media.getPath());
            }
        }
        return urls;
    }

    public void setHasAudio(boolean b) {
        hasAudio = b;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    /**
     * Only the first item counts: its compressed or original path, or an empty string when nothing
     * is picked.
     */
    public String getVideoUrl() {
        if (data == null || data.size() == 0) {
            return "";
        }
        for (LocalMedia media : data) {
            if (media.isCompressed()) {
                return media.getCompressPath();
            } else {
                return media.getPath();
            }
        }
        return "";
    }

    /**
     * First item's duration under integer division by 1000, so 65400 gives 65. Returns 0 when
     * nothing is picked.
     */
    public long getVideoDuration() {
        long duration = 0;
        if (data == null || data.size() == 0) {
            return duration;
        }
        for (LocalMedia media : data) {
            duration = media.getDuration() / 1000;
            break;
        }
        return duration;
    }

    /**
     * Called after a voice tap, a picker result and a removal.
     */
    public interface ClickItemListener {
        void clickItem();
    }

    /**
     * Supplies the limits the type dialog sets for photos and videos. Without it the limits are 3
     * and 1.
     */
    public interface SetCountListener {
        int getImageCount();

        int getVideoCount();
    }

    /**
     * 切换语音录制按钮的显示
     */
    public void setShowRecordVoice() {
        //是否显示语音录制
        LocalMedia recordVoice = null;
        for (LocalMedia media : adapter.getData()) {
            if (media.getMimeType().equals(ClickType.RECORD_VOICE.name())) {
                recordVoice = media;
                break;
            }
        }

        // Absent means append at the end and count one more tile. Present means remove it and
        // count one fewer.
        if (recordVoice == null) {
            adapter.addData(getRecordVoice());
            defaultCount++;
        } else {
            adapter.remove(recordVoice);
            defaultCount--;
        }
    }
}
