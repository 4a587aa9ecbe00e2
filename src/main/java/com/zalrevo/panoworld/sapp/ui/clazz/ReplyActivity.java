/*
 * Composes a voice comment or reply on a class moment. onCreate reads the target from intent
 * extras and registers with EventBus; a recorded clip arrives as a SoundInfoEvent on the main
 * thread, is kept in soundInfo and shown in layoutYy. The title-bar publish action hands the
 * stored clip and target ids to ReplyViewModel.onPublish, and deleting the clip clears soundInfo
 * so publishing is refused again. Registration in onCreate is paired with unregistration in
 * onDestroy.
 */
package com.zalrevo.panoworld.sapp.ui.clazz;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.databinding.ActivityClazzReplyBinding;
import com.zalrevo.panoworld.sapp.models.api.moment.FileType;
import com.zalrevo.panoworld.sapp.models.api.moment.ShowType;
import com.zalrevo.panoworld.sapp.ui.clazz.event.SoundInfoEvent;
import com.zalrevo.panoworld.sapp.util.GlideUtil;
import com.zalrevo.panoworld.sapp.util.ToastUtil;
import com.zalrevo.panoworld.sapp.viewmodel.clazz.ReplyViewModel;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReplyActivity extends AppCompatActivity {

    private ActivityClazzReplyBinding binding;
    private ReplyViewModel viewModel;
    private int type;
    private String id;
    private String replyId;
    private final String REPLY_ID = "replyId";
    private String userId;
    /**
     * Time in milliseconds of the last publish tap; it starts at 0, so the first tap always passes
     * the 800 ms check.
     */
    private long beforeTime;
    private SoundInfoEvent soundInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this);
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clazz_reply);
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(ReplyViewModel.class);
        binding.titleBar.setLeftClickListener(view -> {
            finish();
        });
        View add = binding.titleBar.addAction(new TitleBar.TextAction("发布") {
            @Override
            public void performAction(View view) {
                // Every tap, accepted or not, moves beforeTime, so steady tapping keeps being
                // rejected: after a first tap at 0 ms, taps at 500 and 1200 ms give gaps of 500
                // and 700, both under 800, and only the first tap publishes.
                long l = System.currentTimeMillis();
                if ((l - beforeTime) < 800) {
                    beforeTime = l;
                    ToastUtil.INSTANCE.normal(getString(R.string.handle_fast));
                    return;
                }
                beforeTime = l;
                if (soundInfo == null) {
                    ToastUtil.INSTANCE.normal("没有要发布的信息");
                    return;
                }
                // type, id, replyId and userId are filled from the intent later in onCreate, which
                // finishes before any tap can run this.
                viewModel.onPublish(ReplyActivity.this, type, id, replyId, userId,  soundInfo);
            }
        });
        add.setBackgroundResource(R.drawable.title_right_text_bg);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        add.setLayoutParams(layoutParams);
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", -1);
        userId = getIntent().getStringExtra("userId");
        getIntent().getIntExtra("userType", 0);
        String name = getIntent().getStringExtra("name");
        binding.name.setText(name);
        GlideUtil.loadHeadImage(ReplyActivity.this, userId, binding.headImage);
        // Without the replyId extra, replyId stays null, which gives the comment title instead of
        // the reply title.
        if (getIntent().hasExtra(REPLY_ID)) {
            replyId = getIntent().getStringExtra(REPLY_ID);
        }
        if (TextUtils.isEmpty(replyId)) {
            binding.titleBar.setTitle("评论");
        } else {
            binding.titleBar.setTitle("回复");
        }
        // The picker is limited to the voice show type, and layoutYy is told its path is a local
        // file.
        binding.selectImageVideoVoice.setType(ShowType.VOICE.getValue());
        binding.layoutYy.setFileType(FileType.LOCAL_FILE.getValue());
        binding.layoutYy.setDeleteListener(() -> {
            soundInfo = null;
            binding.selectImageVideoVoice.setShowRecordVoice();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SoundInfoEvent event) {
        soundInfo = event;
        if (binding.layoutYy.getVisibility() == View.GONE) {
            binding.layoutYy.setVisibility(View.VISIBLE);
        }
        binding.layoutYy.updateView(soundInfo.getUrl(), soundInfo.getDuration());
        binding.selectImageVideoVoice.setShowRecordVoice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
