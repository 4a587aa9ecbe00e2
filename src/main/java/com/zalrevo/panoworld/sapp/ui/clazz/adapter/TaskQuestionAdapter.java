/*
 * Binds each question of a task being answered. Each row shows the prompt's text, image and voice,
 * attaches a media picker for the answer, and shows a player for a stored voice answer. Picker
 * callbacks write straight into the question's MomentAnswer and create it on first use, so the
 * answer data lives on the list items themselves. The row whose picker last fired is kept in
 * currentPosition and exposed through getCurrentPosition.
 */
package com.zalrevo.panoworld.sapp.ui.clazz.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.models.api.moment.FileType;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentAnswer;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentQuestion;
import com.zalrevo.panoworld.sapp.models.api.moment.ShowType;
import com.zalrevo.panoworld.sapp.ui.clazz.ShowImageActivity;
import com.zalrevo.panoworld.sapp.ui.clazz.view.SelectImageAndVideoView;
import com.zalrevo.panoworld.sapp.ui.clazz.view.VoiceView;
import com.zalrevo.panoworld.sapp.util.GlideUtil;

import java.util.ArrayList;

public class TaskQuestionAdapter extends BaseQuickAdapter<MomentQuestion, BaseViewHolder> {

    /**
     * Adapter position of the row whose picker item listener fired last; it stays 0 until any
     * picker fires.
     */
    private int currentPosition;

    public TaskQuestionAdapter() {
        super(R.layout.adapter_do_task_question);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, MomentQuestion item) {

        TextView title1 = holder.getView(R.id.question_title_text);
        ImageView title2 = holder.getView(R.id.question_title_image);
        VoiceView title3 = holder.getView(R.id.question_title_yy);
        VoiceView voiceView = holder.getView(R.id.question_record_yy);
        // The answer player is set to play its audio as a local file.
        voiceView.setFileType(FileType.LOCAL_FILE.getValue());
        SelectImageAndVideoView selectImageAndVideoView = holder.getView(R.id.select_image_video_voice);
        // Each answer allows up to three images, and the picker offers images, voice and video.
        selectImageAndVideoView.setSelectImageCount(3);
        selectImageAndVideoView.setType(ShowType.IMAGE_AND_VOICE_VIDEO.getValue());
        // Runs on every change in the picker. A missing answer is first created with empty
        // strings, an empty image list and zero lengths. When the picker holds a video, only a
        // non-empty URL overwrites the answer's video and duration. Otherwise the picker's current
        // image URLs replace the answer's image list.
        selectImageAndVideoView.setItemListener(() -> {
            currentPosition = holder.getAdapterPosition();
            if (item.getAnswer() == null) {
                item.setAnswer(new MomentAnswer("", new ArrayList<>(), "", 0L, "", 0L));
            }
            if (selectImageAndVideoView.isHasVideo()) {
                if (!TextUtils.isEmpty(selectImageAndVideoView.getVideoUrl())) {
                    item.getAnswer().setVideo(selectImageAndVideoView.getVideoUrl());
                    item.getAnswer().setVideoLen(selectImageAndVideoView.getVideoDuration());
                }
            } else {
                item.getAnswer().setImages(selectImageAndVideoView.getImageUrls());
            }
        });


        if (TextUtils.isEmpty(item.getText())) {
            title1.setVisibility(View.GONE);
        } else {
            title1.setVisibility(View.VISIBLE);
            title1.setText(item.getText());
        }

        if (TextUtils.isEmpty(item.getImage())) {
            title2.setVisibility(View.GONE);
        } else {
            title2.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(getContext(), item.getImage(), title2);

            title2.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), ShowImageActivity.class);
                ArrayList<String> list = new ArrayList<>();
                list.add(item.getImage());
                intent.putStringArrayListExtra("data", list);
                getContext().startActivity(intent);
            });
        }

        if (TextUtils.isEmpty(item.getVoice())) {
            title3.setVisibility(View.GONE);
        } else {
            title3.setVisibility(View.VISIBLE);
            title3.updateView(item.getVoice(), item.getVoiceLen());
        }

        MomentAnswer answer = item.getAnswer();
        // A stored voice answer shows the player, marks the picker as having audio and re-applies
        // its record-voice display. Deleting clears the path to empty and the length to 0, then
        // reverses that flag the same way.
        if (answer != null && !TextUtils.isEmpty(answer.getVoice())) {
            voiceView.setVisibility(View.VISIBLE);
            voiceView.updateView(answer.getVoice(), answer.getVoiceLen());
            selectImageAndVideoView.setHasAudio(true);
            selectImageAndVideoView.setShowRecordVoice();
            voiceView.setDeleteListener(() -> {
                item.getAnswer().setVoice("");
                item.getAnswer().setVoiceLen(0L);
                selectImageAndVideoView.setHasAudio(false);
                selectImageAndVideoView.setShowRecordVoice();
            });
        } else {
            voiceView.setVisibility(View.GONE);
        }

        // Headings are numbered from one, so position 2 gives index 3. title3 joins both answer
        // labels into a single string.
        int index = holder.getAdapterPosition() + 1;
        holder.setText(R.id.title1, "Question" + index);
        holder.setText(R.id.title2, "问题" + index);
        holder.setText(R.id.title3, "Answer to Question" + index + "回答" + index);


    }
}
