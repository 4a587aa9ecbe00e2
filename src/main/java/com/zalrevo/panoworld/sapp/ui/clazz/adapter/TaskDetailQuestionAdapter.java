/*
 * Binds each question of a task's detail view into one row of a read-only list. convert numbers
 * the row from its adapter position and shows the prompt's text, image and voice parts, each
 * hidden when its value is empty. Tapping the image opens the full-screen viewer with just that
 * image.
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
import com.zalrevo.panoworld.sapp.models.api.moment.MomentQuestion;
import com.zalrevo.panoworld.sapp.ui.clazz.ShowImageActivity;
import com.zalrevo.panoworld.sapp.ui.clazz.view.VoiceView;
import com.zalrevo.panoworld.sapp.util.GlideUtil;

import java.util.ArrayList;

public class TaskDetailQuestionAdapter extends BaseQuickAdapter<MomentQuestion, BaseViewHolder> {

    public TaskDetailQuestionAdapter() {
        super(R.layout.adapter_task_detail_question);
    }

    @Override
    protected void convert(BaseViewHolder holder, MomentQuestion item) {

        TextView title1 = holder.getView(R.id.question_title_text);
        ImageView title2 = holder.getView(R.id.question_title_image);
        VoiceView title3 = holder.getView(R.id.question_title_yy);

        TextView questionIndex = holder.getView(R.id.title1);

        TextView questionIndex1 = holder.getView(R.id.title2);

        // Positions start at zero, so after the +1 the first row reads 1, and both labels carry
        // the same number.
        questionIndex.setText("Question" + (holder.getAdapterPosition() + 1));
        questionIndex1.setText("问题" + (holder.getAdapterPosition() + 1));

        // Visibility is set in both branches because a recycled row otherwise keeps the state of
        // the question it showed last.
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

            // The viewer receives a one-element list under the "data" key and no start index, so
            // it shows only this question's image.
            title2.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), ShowImageActivity.class);
                ArrayList<String> list = new ArrayList<>();
                list.add(item.getImage());
                intent.putStringArrayListExtra("data", list);
                getContext().startActivity(intent);
            });
        }

        // A voice prompt is handed to the VoiceView together with its stored length; an empty path
        // hides the player.
        if (TextUtils.isEmpty(item.getVoice())) {
            title3.setVisibility(View.GONE);
        } else {
            title3.setVisibility(View.VISIBLE);
            title3.updateView(item.getVoice(), item.getVoiceLen());
        }

    }
}
