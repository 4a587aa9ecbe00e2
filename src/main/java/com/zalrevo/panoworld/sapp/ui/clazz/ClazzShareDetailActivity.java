/*
 * Shows one shared moment with its likes and paged replies in a single list. The loads run as a
 * chain: onCreate requests the detail, the moment observer clears the list, puts the moment at
 * index 0 and asks for likes, and the first likes result then asks for the current reply page. The
 * adapter list keeps a fixed shape, which updateLikeList and updateCommentList both rely on: the
 * moment at index 0, an optional List of like users at index 1, then replies. EventBus events
 * reload replies after a new voice reply and toggle the like.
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
import com.zalrevo.panoworld.sapp.databinding.ActivityClazzShareDetailBinding;
import com.zalrevo.panoworld.sapp.models.api.moment.AccountType;
import com.zalrevo.panoworld.sapp.models.api.moment.Moment;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentLikeUser;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentReply;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentType;
import com.zalrevo.panoworld.sapp.ui.clazz.adapter.ShareDetailAdapter;
import com.zalrevo.panoworld.sapp.ui.clazz.event.AddVoiceEvent;
import com.zalrevo.panoworld.sapp.ui.clazz.event.DetailEvent;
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
 *  班级详情列表界面
 */

public class ClazzShareDetailActivity extends AppCompatActivity {
    private ActivityClazzShareDetailBinding binding;
    private ClazzDetailViewModel viewModel;
    private ShareDetailAdapter adapter;
    private String id;
    private String userId;
    /**
     * Reply page last requested, counted from 1. Refresh and a new voice reply set it back to 1,
     * and load-more adds one.
     */
    private int page = 1;
    private Moment moment;
    private MiniLoadingDialog loadingDialog;
    /**
     * Latest likes result, kept so that a page-1 rebuild in updateCommentList can put the like row
     * back at index 1.
     */
    private List<MomentLikeUser> momentLikeUsers;
    /**
     * True from each moment load until the next likes result, which then starts the reply fetch
     * instead of patching the like row.
     */
    private boolean isFirst = true;
    private Handler mHandler;
    private String name;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarLightMode(this);
        // Registered before the intent check, so the early finish path still reaches the matching
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clazz_share_detail);
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(ClazzDetailViewModel.class);
        mHandler = new Handler(getMainLooper());
        binding.titleBar.setLeftClickListener(v -> {
                finish();
        });
        // Opens ReplyActivity with the moment id, the SHARE type, the author id and name, and the
        // TEACHER user type.
        binding.titleBar.addAction(new TitleBar.TextAction("评论") {
            @Override
            public void performAction(View view) {
                Intent intent = new Intent(ClazzShareDetailActivity.this, ReplyActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", MomentType.SHARE.getValue());
                intent.putExtra("userId", userId);
                intent.putExtra("name", name);
                intent.putExtra("userType", AccountType.TEACHER.getValue());
                startActivity(intent);

            }
        });
        id = getIntent().getStringExtra("id");
        userId = getIntent().getStringExtra("momentUserId");
        // The moment id and its author id are both required. If either is empty, the screen closes
        // before initView, so adapter stays null.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(userId)) {
            ToastUtil.INSTANCE.normal("没有详情信息");
            finish();
            return;
        }
        initView();
        // A null moment only stops the refresh spinner. A real one resets isFirst and empties the
        // list, so the likes result that follows rebuilds the rows from index 0.
        viewModel.getMomentLiveData().observe(this, moment -> {
            binding.refreshLayout.finishRefresh();
            if (moment == null) return;
            isFirst = true;
            adapter.getDataList().clear();
            adapter.notifyDataSetChanged();
            viewModel.getLikeDataList(this, id);//刷新点赞列表
            this.moment = moment;
            name = (moment.getShowName());
            adapter.addData(0, moment);
        });
        viewModel.getLikeList().observe(this, momentLikeUsers -> {
            this.momentLikeUsers = momentLikeUsers;
            updateLikeList();
        });
        viewModel.getCommentList().observe(this, momentReplies -> {
            // The loading dialog closes one second after each reply result, not at once; onDestroy
            // drops any close still pending.
            mHandler.postDelayed(() -> {
                hideLoading();
            }, 1000);
            updateCommentList(momentReplies);
        });
        // Sets the flag on the held moment and redraws that row through the adapter.
        viewModel.getIsLike().observe(this, isLike -> {
            moment.setLike(isLike);
            adapter.updateLike(moment);
        });
        showLoading(this);
        viewModel.getMomentDetail(this, id);

    }

    private void initView() {
        adapter = new ShareDetailAdapter(this, id,userId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Refresh resets paging and reloads the detail, which runs the moment, likes and replies
        // chain again.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            viewModel.getMomentDetail(this, id);
        });
        // The next page comes back through the append branch of updateCommentList.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            viewModel.getReplyList(this, id, page);
        });
    }

    /**
     * Keeps index 1 in step with the likes. The first result after a moment load asks for the
     * current reply page and inserts the like row only when the likes are non-empty. Later results
     * remove row 1 when the likes become empty, update it when it already holds a List, or insert
     * it otherwise. The instanceof test tells a like row apart from a reply sitting at index 1.
     */
    private void updateLikeList() {
        if (isFirst) {
            //获取评论列表
            viewModel.getReplyList(this, id, page);
            if (momentLikeUsers != null && momentLikeUsers.size() > 0) {
                adapter.addData(1, momentLikeUsers);
            }
            isFirst = false;
        } else {
            if ((momentLikeUsers == null || momentLikeUsers.size() == 0)) {
                if (adapter.getItemCount() > 1 && adapter.getDataList().get(1) instanceof List) {
                    adapter.removeData(1);
                }

            } else {
                if (adapter.getItemCount() > 1 && adapter.getDataList().get(1) instanceof List) {
                    adapter.updateLikeList(momentLikeUsers);
                } else {
                    adapter.addData(1, momentLikeUsers);
                }
            }
        }
    }

    /**
     * Page 1 rebuilds the list as the moment, the optional like row, then the replies; later pages
     * only append. A reply already in the list by equals is skipped, and the rest are counted. A
     * null or empty result marks no more data and leaves the list as it is.
     */
    private void updateCommentList(List<MomentReply> momentReplies) {
        int addedCount = 0;
        if (page == 1) {
            if (momentReplies == null || momentReplies.size() == 0) {
                binding.refreshLayout.resetNoMoreData();
                // An empty first page leaves the moment and like rows in place and shows that no
                // more replies can load.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            adapter.getDataList().clear();
            adapter.addData(0, moment);//已经到第一页了，重新插入moment对象
            if (momentLikeUsers != null && momentLikeUsers.size() > 0) {
                adapter.addData(1, momentLikeUsers);//插入点赞对象
            }
            for (MomentReply reply : momentReplies) {
                if (adapter.getDataList().size() > 0 && adapter.getDataList().contains(reply)) continue;
                addedCount++;
                adapter.getDataList().add(reply);
            }
        } else {
            if (momentReplies == null || momentReplies.size() == 0) {
                binding.refreshLayout.resetNoMoreData();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            } else {
                binding.refreshLayout.finishLoadMore();
                for (MomentReply reply : momentReplies) {
                    if (adapter.getDataList().size() > 0 && adapter.getDataList().contains(reply)) {
                        continue;
                    }
                    addedCount++;
                    adapter.getDataList().add(reply);
                }
            }
        }
        if (addedCount != 0) {
            if (page == 1) {
                // The whole list was replaced, so every row is redrawn.
                adapter.notifyDataSetChanged();
            } else {
                // Appended rows sit at the end. With 12 rows after adding 5, the range starts at 7
                // and covers 5 rows.
                adapter.notifyItemRangeInserted(adapter.getItemCount() - addedCount, addedCount);
            }
        }
    }

    /**
     * A new voice reply reloads page 1, whose rebuild branch shows it together with the moment and
     * the like row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddVoice(AddVoiceEvent event) {
        page = 1;
        viewModel.getReplyList(this, id, page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelete(DetailEvent event) {
        // Only type 4 events act here. isLike carries the current state, so true cancels the like
        // and false adds one.
        if (event.getType() == 4) {
            if (event.isLike()) {
                viewModel.cancelLike(this, id);
            } else {
                viewModel.doLike(this, id);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The adapter and the dialog are null when the intent check closed the screen early.
        if (adapter != null) adapter.release();
        if (mHandler != null ) mHandler.removeCallbacksAndMessages(null);
        hideLoading();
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
}
