/*
 * Backs the media picker's grid, where each LocalMedia is either a chosen image or video, or an
 * action tile marked by a mime type equal to a ClickType name. The record-voice and
 * add-image/video tiles forward taps to the OnClickListener. Media tiles show a delete button and
 * open the image viewer or the video player. setType stores the picker mode and drops the action
 * tile that mode does not use. A user's delete redraws the list and is then reported through
 * onRemoveItem.
 */
package com.zalrevo.panoworld.sapp.ui.clazz.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.models.api.moment.ClickType;
import com.zalrevo.panoworld.sapp.models.api.moment.ShowType;
import com.zalrevo.panoworld.sapp.ui.clazz.ShowImageActivity;
import com.zalrevo.panoworld.sapp.ui.clazz.VideoPlayActivity;
import com.zalrevo.panoworld.sapp.util.GlideUtil;
import com.zalrevo.panoworld.sapp.util.TimeUtil;

import java.util.ArrayList;

class SelectImageAndVideoAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    /**
     * A ShowType value that chooses the add-tile icon and which action tiles setType keeps.
     */
    private int type;
    private OnClickListener clickListener;

    public SelectImageAndVideoAdapter() {
        super(R.layout.adapter_image_with_delete);
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Modes that include voice only redraw. Image-only and image-and-video modes drop the
     * record-voice tile, and voice-only mode drops the add-image/video tile. At most one tile, the
     * first match, is removed per call, because the loop stops right after it. Other modes remove
     * nothing.
     */
    public void setType(int type) {
        this.type = type;
        if (type == ShowType.IMAGE_AND_VOICE_VIDEO.getValue() ||
                type == ShowType.IMAGE_AND_VOICE.getValue()) {
            notifyDataSetChanged();
        } else {
            for (LocalMedia media : getData()) {
                if (type == ShowType.IMAGE.getValue() ||
                        type == ShowType.IMAGE_AND_VIDEO.getValue()) {
                    if (media.getMimeType().equals(ClickType.RECORD_VOICE.name())) {
                        getData().remove(media);
                        break;
                    }
                } else if (type == ShowType.VOICE.getValue()) {
                    if (media.getMimeType().equals(ClickType.IMAGE_VIDEO.name())) {
                        getData().remove(media);
                        break;
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalMedia item) {

        ImageView fiv = holder.getView(R.id.fiv);
        ImageView ivDel = holder.getView(R.id.iv_del);
        TextView tv_duration = holder.getView(R.id.tv_duration);
        ImageView video_tip = holder.getView(R.id.video_tip);
        SquareRelativeLayout item_view = holder.getView(R.id.item_view);
        video_tip.setVisibility(View.GONE);
        item_view.setBackground(null);

        // Action tiles are recognised by comparing their mime type with ClickType names, and they
        // get no delete button or duration.
        if (item.getMimeType().equals(ClickType.RECORD_VOICE.name())) {
            ivDel.setVisibility(View.GONE);
            tv_duration.setVisibility(View.GONE);
            fiv.setImageResource(R.mipmap.yuying);
            fiv.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onRecordVoice();
                }
            });
        } else if (item.getMimeType().equals(ClickType.IMAGE_VIDEO.name())) {
            ivDel.setVisibility(View.GONE);
            tv_duration.setVisibility(View.GONE);
            // Image-only mode shows one icon, and every other mode shows the other.
            if (type == ShowType.IMAGE.getValue()) {
                fiv.setImageResource(R.mipmap.zhaopian);
            } else {
                fiv.setImageResource(R.mipmap.zhaoxiang);
            }
            fiv.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onSelectImageAndVideo();
                }
            });
        } else {
            ivDel.setVisibility(View.VISIBLE);
            ivDel.setOnClickListener(v -> {
                // A non-zero duration marks a video, and its overlay is cleared before the item is
                // removed.
                if (item.getDuration() != 0) {
                    video_tip.setVisibility(View.GONE);
                    tv_duration.setVisibility(View.GONE);
                    item_view.setBackground(null);
                }
                // The list is redrawn before the listener hears of the removal, so the listener
                // sees the updated data.
                getData().remove(item);
                notifyDataSetChanged();
                if (clickListener != null) {
                    clickListener.onRemoveItem(item);
                }
            });

            // Duration is in milliseconds and is shown in whole seconds, so 65500 becomes 65
            // before formatting. Tapping the tile opens the video player on the local path.
            if (item.getDuration() != 0) {
                tv_duration.setVisibility(View.VISIBLE);
                tv_duration.setText(TimeUtil.formatTime((int) (item.getDuration() / 1000)));
                video_tip.setVisibility(View.VISIBLE);
                item_view.setBackgroundColor(getContext().getResources().getColor(R.color.transparent_60));
                fiv.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                    intent.putExtra("url", item.getPath());
                    intent.putExtra("duration", item.getDuration());
                    intent.putExtra("local", true);
                    getContext().startActivity(intent);
                });
            } else {
                video_tip.setVisibility(View.GONE);
                tv_duration.setVisibility(View.GONE);
                item_view.setBackground(null);
                // The viewer gets the path of every item except the action tiles, in list order,
                // with no start index.
                fiv.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), ShowImageActivity.class);
                    ArrayList<String> imgs = new ArrayList<>();
                    for (LocalMedia localMedia : getData()) {
                        if (localMedia.getMimeType().equals(ClickType.IMAGE_VIDEO.name()) || localMedia.getMimeType().equals(ClickType.RECORD_VOICE.name())) {
                            continue;
                        }
                        imgs.add(localMedia.getPath());
                    }
                    intent.putExtra("local", true);
                    intent.putStringArrayListExtra("data", imgs);
                    getContext().startActivity(intent);
                });
            }
            // Images and videos both load their thumbnail from the LocalMedia itself.
            GlideUtil.loadLocalImage(getContext(), item, fiv);
        }
    }

    /**
     * Receives a deleted item and taps on the two action tiles.
     */
    public interface OnClickListener {
        void onRemoveItem(LocalMedia localMedia);

        void onSelectImageAndVideo();

        void onRecordVoice();
    }
}
