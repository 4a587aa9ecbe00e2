/*
 * Lets the user answer each question of a task and publish the answers. The question list comes
 * from DoTaskViewModel into TaskQuestionAdapter. A recorded voice arrives as a SoundInfoEvent and
 * is stored on the adapter's current question. The 发布 action collects the answers and publishes
 * only when their count reaches the adapter's item count.
 */
package com.zalrevo.panoworld.sapp.ui.clazz;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.databinding.ActivityClazzDoTaskBinding;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentAnswer;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentQuestion;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentType;
import com.zalrevo.panoworld.sapp.ui.clazz.adapter.TaskQuestionAdapter;
import com.zalrevo.panoworld.sapp.ui.clazz.event.SoundInfoEvent;
import com.zalrevo.panoworld.sapp.util.ToastUtil;
import com.zalrevo.panoworld.sapp.viewmodel.clazz.DoTaskViewModel;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *   做任务界面
 */

public class DoTaskActivity extends AppCompatActivity {
    private ActivityClazzDoTaskBinding binding;
    private TaskQuestionAdapter adapter;
    private DoTaskViewModel viewModel;
    private String id;
    private MiniLoadingDialog loadingDialog;
    private Handler mHandle;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarLightMode(this);
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clazz_do_task);
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(DoTaskViewModel.class);
        binding.titleBar.setLeftClickListener(v -> finish());
        View actionView = binding.titleBar.addAction(new TitleBar.TextAction("发布") {
            @Override
            public void performAction(View view) {
                // A tap closer than 800 ms to the previous one is refused, and every tap, refused
                // or not, moves beforeTime. Taps at 1000, 1500 and 2100 ms give pass, refuse,
                // refuse, because the refused tap at 1500 moved the reference.
                long currentTime = System.currentTimeMillis();
                if ((currentTime - beforeTime) < 800) {
                    beforeTime = currentTime;
                    ToastUtil.INSTANCE.normal(getString(R.string.handle_fast));
                    return;
                } else {
                    beforeTime = currentTime;
                }
                List<MomentQuestion> momentQuestionList = adapter.getData();
                List<MomentAnswer> answers = new ArrayList<>();
                for (MomentQuestion question : momentQuestionList) {
                    MomentAnswer answer = question.getAnswer();
                    // An answer counts when it has a non-empty video, a non-empty voice, or at
                    // least one image; any other answer is left out.
                    if (answer != null && (!(TextUtils.isEmpty(answer.getVideo())) || !(TextUtils.isEmpty(answer.getVoice()))
                            || !(answer.getImages() == null || answer.getImages().size() == 0))) {
                        answers.add(answer);
                    }
                }
                // Every row needs a counted answer. With 3 rows and 2 counted answers, 2 < 3 shows
                // the tip and nothing is sent.
                if (answers.size() < adapter.getItemCount()) {
                    ToastUtil.INSTANCE.normal(getString(R.string.txt_tip_answer));
                    return;
                }
                // Sends the answers under the TASK type and the task id.
                viewModel.onPublish(DoTaskActivity.this, MomentType.TASK.getValue(), id, answers);
            }
        });
        //设置右边控件的背景
        actionView.setBackgroundResource(R.drawable.title_right_text_bg);
        // Centres the right action vertically in the title bar row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        actionView.setLayoutParams(layoutParams);
        adapter = new TaskQuestionAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        viewModel.getMomentLiveData().observe(this, new Observer<List<MomentQuestion>>() {
            @Override
            public void onChanged(List<MomentQuestion> momentQuestions) {
                // The dialog closes a second after the questions arrive. A null or empty list
                // leaves the adapter unchanged.
                mHandle.postDelayed(() -> hideLoading(), 1000);
                if (momentQuestions == null || momentQuestions.size() == 0) return;
                adapter.addData(momentQuestions);
            }
        });
        // The task id is read without an emptiness check and passed as it is to the question load.
        id = getIntent().getStringExtra("id");
        showLoading(this);
        mHandle = new Handler(getMainLooper());
        viewModel.getMomentTaskQuestion(this, id);

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SoundInfoEvent event) {
        // Stores a recorded voice on the question at the adapter's current position. With no
        // answer yet, it builds one from empty strings, an empty image list, 0, and the event's
        // url and duration. Otherwise only the voice url and length are replaced, and the video
        // and images are kept. Every row is then redrawn.
        MomentQuestion currentQuestion = adapter.getData().get(adapter.getCurrentPosition());
        if (currentQuestion.getAnswer() == null) {
            currentQuestion.setAnswer(new MomentAnswer("", new ArrayList<>(), "", 0, event.getUrl(), event.getDuration()));
        } else {
            currentQuestion.getAnswer().setVoice(event.getUrl());
            currentQuestion.getAnswer().setVoiceLen(event.getDuration());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Time of the last publish tap in milliseconds. It starts at 0, so the first tap passes.
     */
    private  long beforeTime;//发布等待时间
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandle != null) {
            mHandle.removeCallbacksAndMessages(null);
            mHandle = null;
        }
        hideLoading();
        EventBus.getDefault().unregister(this);
        // Also removes pending dialog closes and releases the view model once the screen is gone.
        viewModel.release();

    }

    private void showLoading(Context context) {
        // The dialog is built on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = WidgetUtils.getMiniLoadingDialog(this, context.getString(R.string.loading));
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
