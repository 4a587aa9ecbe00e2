/*
 * Shows one task moment followed by its paged replies. onCreate checks the intent before setting
 * the layout, then requests the detail. The moment observer asks for the reply page and puts the
 * moment at index 0, and the reply observer appends replies after it. Paging here counts from 0,
 * and there is no pull-to-refresh and no like row. The title action opens DoTaskActivity for the
 * same id.
 */
package com.zalrevo.panoworld.sapp.ui.clazz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.databinding.ActivityClazzTaskDetailBinding;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentReply;
import com.zalrevo.panoworld.sapp.ui.clazz.adapter.TaskDetailAdapter;
import com.zalrevo.panoworld.sapp.ui.clazz.event.AddVoiceEvent;
import com.zalrevo.panoworld.sapp.util.ToastUtil;
import com.zalrevo.panoworld.sapp.viewmodel.clazz.ClazzDetailViewModel;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  任务作业详情界面
 */

public class ClazzTaskDetailActivity extends AppCompatActivity {
    private  ActivityClazzTaskDetailBinding binding;
    private ClazzDetailViewModel viewModel;
    private TaskDetailAdapter adapter;
    private String id;
    private String userId;
    /**
     * Reply page last requested, counted from 0. Load-more adds one, and a new voice reply resets
     * it to 0.
     */
    private int page = 0;
    private MiniLoadingDialog loadingDialog;
    private Handler mHandler;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this);
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        userId = getIntent().getStringExtra("momentUserId");
        // Checked before setContentView, so on an early finish the binding, viewModel and adapter
        // stay null. EventBus is already registered, and onDestroy unregisters it.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(userId)) {
            ToastUtil.INSTANCE.normal("没有详情信息");
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clazz_task_detail);
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(ClazzDetailViewModel.class);
        mHandler = new Handler(getMainLooper());
        binding.titleBar.setLeftClickListener(v -> {
            finish();
        });
        binding.titleBar.addAction(new TitleBar.TextAction("做任务") {
            @Override
            public void performAction(View view) {
                // Passes only the moment id to DoTaskActivity.
                Intent intent = new Intent(ClazzTaskDetailActivity.this, DoTaskActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        initView();
        showLoading(this);
        // Each non-null moment requests the current reply page and is inserted at index 0, ahead
        // of any replies already in the list.
        viewModel.getMomentLiveData().observe(this, moment -> {
            if (moment == null) return;
            viewModel.getReplyList(this, id, page);
            adapter.addData(0, moment);
        });
        viewModel.getCommentList().observe(this, momentReplies -> {
            // The dialog closes one second after each reply result; onDestroy drops the pending
            // close.
            mHandler.postDelayed(() -> {
                hideLoading();
            }, 1000);
            updateCommentList(momentReplies);
        });
        viewModel.getMomentDetail(this, id);//获取动态详情
    }

    private void initView() {
        adapter = new TaskDetailAdapter(this, id,userId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Only load-more is wired, and the next page takes the append path of updateCommentList.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page ++;
            viewModel.getReplyList(this, id, page);
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the adapter's video playback whenever the screen leaves view.
        if (adapter != null) adapter.stopVideo();
    }

    /**
     * Both branches stop on a null or empty result and mark no more data, and a later page also
     * ends the load-more spinner. Replies already in the list by equals are skipped, so a reload
     * adds no duplicate rows. Example: 12 rows after adding 4 new replies gives an insert range
     * that starts at 8 and covers 4 rows.
     */
    private void updateCommentList(List<MomentReply> momentReplies) {
        int addedCount = 0;
        if (page == 0) {
            if (momentReplies == null || momentReplies.size() == 0) {
                binding.refreshLayout.resetNoMoreData();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
        } else {
            if (momentReplies == null || momentReplies.size() == 0) {
                binding.refreshLayout.resetNoMoreData();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            binding.refreshLayout.finishLoadMore();
        }
        for (MomentReply reply : momentReplies) {
            if (adapter.getDataList().size() > 0 && adapter.getDataList().contains(reply)) continue;//数据已经存在了
            addedCount ++;
            adapter.getDataList().add(reply);
        }
        if (addedCount != 0) {
            adapter.notifyItemRangeInserted(adapter.getItemCount() - addedCount, addedCount);
        }
    }

    private void showLoading(Context context) {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddVoice(AddVoiceEvent event) {
        // Restarts paging at 0 without clearing the list, so only replies not yet shown are
        // appended at the end.
        page = 0;
        viewModel.getReplyList(this, id, page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The adapter and mHandler are null after an early finish, hence the checks.
        if (adapter != null)  adapter.release();
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        hideLoading();
    }
}
