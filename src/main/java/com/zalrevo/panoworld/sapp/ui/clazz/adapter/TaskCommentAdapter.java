/*
 * Renders a task's answers as rows titled by their place in the list, each showing any images,
 * voice clip and video thumbnail the answer carries. Each media part is shown only when present
 * and hidden otherwise, because rows are reused for other items. Tapping an image opens the image
 * viewer, and tapping the video opens the player.
 */
package com.zalrevo.panoworld.sapp.ui.clazz.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentAnswer;
import com.zalrevo.panoworld.sapp.ui.clazz.ShowImageActivity;
import com.zalrevo.panoworld.sapp.ui.clazz.VideoPlayActivity;
import com.zalrevo.panoworld.sapp.ui.clazz.view.VoiceView;
import com.zalrevo.panoworld.sapp.util.GlideUtil;
import com.zalrevo.panoworld.sapp.util.TimeUtil;
import com.zalrevo.panoworld.sapp.util.UITools;
import com.zalrevo.panoworld.sapp.views.imagegridview.ImageGridAdapter;
import com.zalrevo.panoworld.sapp.views.imagegridview.ImageGridView;

import java.util.ArrayList;
import java.util.List;

public class TaskCommentAdapter extends BaseQuickAdapter<MomentAnswer, BaseViewHolder> {

    public TaskCommentAdapter() {
        super(R.layout.adapter_task_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, MomentAnswer item) {
        // The title comes from the row position, not from the item: the first row reads "Question
        // 1 问题 1" and the third reads "Question 3 问题 3".
        helper.setText(R.id.name,"Question " + (helper.getAdapterPosition() + 1)
                + " 问题 " + (helper.getAdapterPosition() + 1));
        ImageGridView images = helper.getView(R.id.images);
        VoiceView voiceView = helper.getView(R.id.yy);
        RelativeLayout videoLayout = helper.getView(R.id.video_layout);
        ImageView videoImage = helper.getView(R.id.video_image);
        TextView videoDuration = helper.getView(R.id.video_duration);

        // A null or empty image list hides the grid.
        if (item.getImages() != null && item.getImages().size() > 0){
            images.setVisibility(View.VISIBLE);
            images.setAdapter(new ImageGridAdapter<String>(getContext(),item.getImages()) {
                @Override
                protected void loadImage(ImageView imageView, int position, String item) {
                    GlideUtil.loadImage(TaskCommentAdapter.this.getContext(),item,imageView);
                }

                @Override
                protected void onImageItemClick(Context context, ImageGridView view, int position, List<String> urlList) {
                    Intent intent = new Intent(TaskCommentAdapter.this.getContext(), ShowImageActivity.class);
                    intent.putStringArrayListExtra("data", (ArrayList<String>) item.getImages());
                    TaskCommentAdapter.this.getContext().startActivity(intent);
                }
            });
        }else {
            images.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(item.getVoice())){
            voiceView.setVisibility(View.GONE);
        }else {
            voiceView.setVisibility(View.VISIBLE);
            voiceView.updateView(item.getVoice(),item.getVoiceLen());
        }

        // An empty or null video string hides the whole video block, including its click target.
        if (TextUtils.isEmpty(item.getVideo())){
            videoLayout.setVisibility(View.GONE);
        }else {
            videoLayout.setVisibility(View.VISIBLE);
            // The thumbnail is loaded at 100 by 100 dp, converted to pixels for the current
            // screen.
            GlideUtil.loadVideoImage(getContext(),item.getVideo(),videoImage, UITools.dip2px(getContext(),100.0),UITools.dip2px(getContext(),100.0));
            // The video length is cut to an int before formatting.
            videoDuration.setText(TimeUtil.formatTime((int)item.getVideoLen()));
            videoLayout.setOnClickListener(v -> {
                // The player gets the video URL under "url" and its length under "duration".
                Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                intent.putExtra("url",item.getVideo());
                intent.putExtra("duration",item.getVideoLen());
                getContext().startActivity(intent);
            });
        }
    }
}
