/*
 * Holds one task-detail card and fills it from a Moment: the teacher avatar, an optional video
 * with poster, an image grid and a nested list of questions. The constructor takes the card's data
 * binding from the base holder. updateView populates the card only on its first call; later calls
 * return at once, so the holder keeps the first moment it was given. stopVideo resets the embedded
 * player separately from that fill.
 */
package com.zalrevo.panoworld.sapp.ui.clazz.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.zalrevo.panoworld.sapp.Constants;
import com.zalrevo.panoworld.sapp.adapter.base.delegate.BaseDBRecycleViewAdapter;
import com.zalrevo.panoworld.sapp.databinding.AdapterTaskDetailLayout1Binding;
import com.zalrevo.panoworld.sapp.models.api.moment.Moment;
import com.zalrevo.panoworld.sapp.ui.clazz.ShowImageActivity;
import com.zalrevo.panoworld.sapp.util.GlideUtil;
import com.zalrevo.panoworld.sapp.util.UITools;
import com.zalrevo.panoworld.sapp.views.imagegridview.ImageGridAdapter;
import com.zalrevo.panoworld.sapp.views.imagegridview.ImageGridView;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailViewHolder extends BaseDBRecycleViewAdapter.ViewHolder {
    private final Context context;
    private AdapterTaskDetailLayout1Binding binding;
    private TaskDetailQuestionAdapter questionAdapter;
    /**
     * Set to false by the first updateView call. It keeps the card from being filled twice, which
     * would also append the questions a second time.
     */
    private boolean first = true;

    public TaskDetailViewHolder(Context context, View view) {
        super(view);
        this.context = context;
        // viewDataBinding comes from the base ViewHolder; the cast assumes the view was inflated
        // from the matching task-detail layout.
        this.binding = (AdapterTaskDetailLayout1Binding) viewDataBinding;
    }


    public void updateView(Moment moment) {

        if (!first) return;
        first = false;

        binding.setData(moment);

        GlideUtil.loadHeadImage(context, moment.getTeacherId(), binding.headImage);

        // The video block is shown only when a path exists. Its full-screen button is hidden, and
        // the stream URL is the configured image base URL plus the relative path.
        if (!TextUtils.isEmpty(moment.getVideo())) {
            binding.videoLayout.setVisibility(View.VISIBLE);
            binding.videoLayout.fullscreenButton.setVisibility(View.GONE);
            binding.videoLayout.setUp(Constants.INSTANCE.getIMAGE_URL() + moment.getVideo(), "");
            // The poster is requested at screen width by 300 dp, converted to pixels.
            GlideUtil.loadVideoImage(context, moment.getVideo(), binding.videoLayout.posterImageView, ScreenUtils.getScreenWidth(), UITools.dip2px(context, 300.0));
        }

        if (moment.getImages() != null && moment.getImages().size() > 0) {
            binding.images.setVisibility(View.VISIBLE);
            binding.images.setAdapter(new ImageGridAdapter<String>(context, moment.getImages()) {
                @Override
                protected void loadImage(ImageView imageView, int index, String url) {
                    GlideUtil.loadImage(context, url, imageView);
                }

                @Override
                protected void onImageItemClick(Context context, ImageGridView imageGridView, int index, List<String> urlList) {
                    Intent intent = new Intent(context, ShowImageActivity.class);
                    // The viewer gets the moment's whole image list and opens on the tapped one.
                    intent.putStringArrayListExtra("data", (ArrayList<String>) moment.getImages());
                    intent.putExtra("index", index);
                    context.startActivity(intent);
                }
            });
        }
        // The question list and its vertical layout manager are created once per holder and then
        // reused.
        if (questionAdapter == null) {
            questionAdapter = new TaskDetailQuestionAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.questionRecycleView.setLayoutManager(layoutManager);
            binding.questionRecycleView.setAdapter(questionAdapter);
        }
        // addData appends rather than replaces, so the one-time guard is what keeps questions from
        // being duplicated.
        if (moment.getQuestions() != null && moment.getQuestions().size() > 0) {
            questionAdapter.addData(moment.getQuestions());
        }

    }

    public void stopVideo() {
        binding.videoLayout.reset();
    }
}
