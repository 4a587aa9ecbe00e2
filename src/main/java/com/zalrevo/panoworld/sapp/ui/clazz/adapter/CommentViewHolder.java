/*
 * Binds one comment on a class moment in a recycled list row: author, time, like icon and count,
 * the names of likers, an optional voice clip, a delete button and a nested list of follow-up
 * entries. Shared comments fetch their replies from the server and offer a reply button that opens
 * ReplyActivity, while other comments show the answers already carried in the MomentReply. Network
 * results arrive through LiveData observed on the context, which must therefore be a
 * LifecycleOwner, and boundXid lets late results for an earlier bound comment be dropped. Like and
 * delete results are broadcast as DetailEvent on EventBus.
 */
package com.zalrevo.panoworld.sapp.ui.clazz.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.adapter.base.delegate.BaseDBRecycleViewAdapter;
import com.zalrevo.panoworld.sapp.databinding.AdapterClazzCommentBinding;
import com.zalrevo.panoworld.sapp.models.api.CommonResponse;
import com.zalrevo.panoworld.sapp.models.api.moment.AccountType;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentAgainReplyResponse;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentLikeResponse;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentLikeUser;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentReply;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentType;
import com.zalrevo.panoworld.sapp.preference.AccountPreference;
import com.zalrevo.panoworld.sapp.repositories.MomentRepo;
import com.zalrevo.panoworld.sapp.ui.clazz.ReplyActivity;
import com.zalrevo.panoworld.sapp.ui.clazz.event.DetailEvent;
import com.zalrevo.panoworld.sapp.ui.clazz.view.VoiceView;
import com.zalrevo.panoworld.sapp.util.GlideUtil;
import com.zalrevo.panoworld.sapp.util.ToastUtil;
import com.zalrevo.panoworld.sapp.views.MyDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentViewHolder extends BaseDBRecycleViewAdapter.ViewHolder {

    private final Context context;
    private final AdapterClazzCommentBinding binding;
    /**
     * id is the moment id sent with every request; momentUser is the moment owner's user id, which
     * lets the owner delete others' comments.
     */
    private final String id;
    private final String momentUser;
    private MyDialog dialog;
    /**
     * Xid of the comment last bound by updateView; since the holder is reused for other rows,
     * async callbacks compare their own xid with it and give up on a mismatch.
     */
    private String boundXid;

    public CommentViewHolder(Context context, View itemView, String id, String momentUser) {
        super(itemView);
        this.context = context;
        this.id = id;
        this.momentUser = momentUser;
        // viewDataBinding comes from the base holder and must be built from the comment layout for
        // this cast to hold.
        binding = (AdapterClazzCommentBinding) viewDataBinding;
    }

    public void updateView(MomentReply momentReply) {
        // The tag badge shows for every domain except students; INVISIBLE keeps its space so the
        // row layout does not shift.
        if (momentReply.getUDomain() == AccountType.STUDENT.getValue()) {
            binding.tag.setVisibility(View.INVISIBLE);
        } else {
            binding.tag.setVisibility(View.VISIBLE);
        }
        GlideUtil.loadHeadImage(context, momentReply.getUid(), binding.headImage);
        binding.name.setText(momentReply.getShowName());
        binding.time.setText(momentReply.getTime());
        ImageView btnDelete = binding.btnDelete;
        ImageView likeImage = binding.likeImage;
        ImageView btnComment = binding.btnComment;
        VoiceView layoutYy = binding.layoutYy;
        updateLike(momentReply.isLike(), momentReply.getLikeNum());
        String xid = momentReply.getXid();
        // Set before any request starts, so callbacks from this bind see their own xid as current.
        boundXid = xid;
        likeImage.setOnClickListener(v -> handleLike(momentReply));
        // Likers are reloaded from page 1 on every bind, up to 20 names.
        getLikeList(momentReply.getXid(), 1);
        if (momentReply.getType() == MomentType.SHARE.getValue()) {
            // 是分享 有在这上面的回复
            btnComment.setVisibility(View.VISIBLE);
            // Opens the reply screen aimed at this comment: replyId is the comment's xid, and the
            // name and head image shown are its author's.
            btnComment.setOnClickListener(v -> {
                Intent intent = new Intent(context, ReplyActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("replyId", xid);
                intent.putExtra("type", MomentType.SHARE.getValue());
                intent.putExtra("userId", momentReply.getUid());
                intent.putExtra("name", momentReply.getShowName());
                intent.putExtra("userType", momentReply.getUDomain());
                context.startActivity(intent);
            });
            getShareCommentList(xid);
        } else {
            // 作业 答案
            btnComment.setVisibility(View.GONE);
            getTaskCommentList(momentReply);
        }
        String s = new AccountPreference().getUserId(context);
        // Delete is offered when the signed-in user wrote the comment or owns the moment, and
        // never for a teacher's comment; for example, the owner can delete a student's comment but
        // not a teacher's.
        if (momentReply.getUid().equals(s) || momentUser.equals(s)) {
            // 自己的 或者 给自己评论的
            if (momentReply.getUDomain() != AccountType.TEACHER.getValue()) {
                btnDelete.setVisibility(View.VISIBLE);
                btnDelete.setOnClickListener(v -> {
                    showTipDialog(momentReply);
                });
            } else {
                // 老师的评论不能被删除
                btnDelete.setVisibility(View.GONE);
            }
        } else {
            btnDelete.setVisibility(View.GONE);
        }
        // A null or empty voice hides the clip; otherwise the player is given the path and length.
        if (TextUtils.isEmpty(momentReply.getVoice())) {
            layoutYy.setVisibility(View.GONE);
        } else {
            layoutYy.setVisibility(View.VISIBLE);
            layoutYy.updateView(momentReply.getVoice(), momentReply.getVoiceLen());
        }
    }

    // 点赞数量和 图标
    private void updateLike(boolean like, int likeNum) {
        // Called on bind and after each confirmed like change; the count is written as plain
        // decimal text.
        if (like) {
            binding.likeImage.setImageResource(R.drawable.dianzanhou);
        } else {
            binding.likeImage.setImageResource(R.drawable.dianzanqian);
        }
        binding.likeCount.setText(likeNum + "");
    }

    // 获取分享评论的回复列表
    private void getShareCommentList(String id) {
        // Loads page 0, up to 20 replies, for the comment xid passed as id, under the moment id
        // held in this.id; the parameter shadows the field.
        LiveData<MomentAgainReplyResponse> replyData = new MomentRepo().getClassMomentAgainReply(this.id, id, 0, 20);
        replyData.observe((LifecycleOwner) context, new Observer<MomentAgainReplyResponse>() {
            @Override
            public void onChanged(MomentAgainReplyResponse momentAgainReplyResponse) {
                // The observer detaches on the first value, so each bind reacts to one response; a
                // result whose xid no longer matches boundXid belongs to an earlier row and is
                // ignored.
                replyData.removeObserver(this);
                if (!id.equals(boundXid)) {
                    return;
                }
                RecyclerView recyclerView = binding.recyclerView;
                // Any error code, missing result or empty data hides the nested list instead of
                // showing an empty one.
                if (momentAgainReplyResponse.getCode() != 0 || momentAgainReplyResponse.getResult() == null || momentAgainReplyResponse.getResult().getData() == null || momentAgainReplyResponse.getResult().getData().size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    return;
                }
                recyclerView.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                // A new adapter is made per response, so replies from an earlier bound comment
                // never mix in; it is given both the moment id and this comment's xid.
                ShareCommentReplyAdapter commentReplyAdapter = new ShareCommentReplyAdapter();
                commentReplyAdapter.setMomentId(CommentViewHolder.this.id, id);
                recyclerView.setAdapter(commentReplyAdapter);
                commentReplyAdapter.addData(momentAgainReplyResponse.getResult().getData());
            }
        });
    }

    // 获取评论 列表
    private void getTaskCommentList(MomentReply momentReply) {
        // Answers come with the comment itself, so no request is made; a null or empty list hides
        // the view.
        if (momentReply.getAnswer() == null || momentReply.getAnswer().size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        TaskCommentAdapter taskCommentAdapter = new TaskCommentAdapter();
        binding.recyclerView.setAdapter(taskCommentAdapter);
        taskCommentAdapter.addData(momentReply.getAnswer());
    }

    // 获取点赞列表
    private void getLikeList(String mid, int page) {
        LiveData<MomentLikeResponse> likeData = new MomentRepo().getClassMomentCommentLikeList(id, mid, page, 20);
        likeData.observe((LifecycleOwner) context, new Observer<MomentLikeResponse>() {
            @Override
            public void onChanged(MomentLikeResponse momentLikeResponse) {
                likeData.removeObserver(this);
                if (!mid.equals(boundXid)) {
                    return;
                }
                // On an error or with no likers, both the like marker and the names line are
                // hidden.
                if (momentLikeResponse.getCode() != 0 || momentLikeResponse.getResult().getData() == null || momentLikeResponse.getResult().getData().size() == 0) {
                    binding.dianZan.setVisibility(View.GONE);
                    binding.likeNames.setVisibility(View.GONE);
                    return;
                }
                List<MomentLikeUser> data = momentLikeResponse.getResult().getData();
                binding.dianZan.setVisibility(View.VISIBLE);
                binding.likeNames.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                for (MomentLikeUser datum : data) {
                    sb.append(datum.getShowName()).append("、");
                }
                // Each name is followed by 、 and the last one is cut: users A and B give A、B、 and
                // then A、B. The size check above keeps the builder non-empty here.
                String s = sb.substring(0, sb.length() - 1);
                binding.likeNames.setText(s);
            }
        });
    }

    private void handleLike(MomentReply momentReply) {
        MomentRepo momentRepo = new MomentRepo();
        // The action is chosen from the local like flag; the flag and count change only after the
        // server returns code 0, so a failed call leaves the row as it was apart from a toast.
        boolean like = momentReply.isLike();
        if (like) {
            // 已经点过赞了 要取消点赞
            momentRepo.deleteClassMomentReplyLike(id, momentReply.getXid()).observe((LifecycleOwner) context, new Observer<CommonResponse>() {
                @Override
                public void onChanged(CommonResponse commonResponse) {
                    if (commonResponse.getCode() != 0) {
                        ToastUtil.INSTANCE.normal(commonResponse.getMessage());
                        return;
                    }
                    momentReply.setLike(false);
                    // The count moves by one locally rather than being refetched, so 3 likes
                    // become 2; then the likers list is reloaded from page 1.
                    momentReply.setLikeNum(momentReply.getLikeNum() - 1);
                    ToastUtil.INSTANCE.normal("取消点赞成功");
                    updateLike(momentReply.isLike(), momentReply.getLikeNum());
                    getLikeList(momentReply.getXid(), 1);
                    // DetailEvent code 0 carries the updated comment to EventBus subscribers.
                    EventBus.getDefault().post(new DetailEvent(0, momentReply));
                }
            });
        } else {
            momentRepo.likeClassMomentReply(id, momentReply.getXid()).observe((LifecycleOwner) context, new Observer<CommonResponse>() {
                @Override
                public void onChanged(CommonResponse commonResponse) {
                    if (commonResponse.getCode() != 0) {
                        ToastUtil.INSTANCE.normal(commonResponse.getMessage());
                        return;
                    }
                    momentReply.setLike(true);
                    momentReply.setLikeNum(momentReply.getLikeNum() + 1);
                    updateLike(momentReply.isLike(), momentReply.getLikeNum());
                    getLikeList(momentReply.getXid(), 1);
                    ToastUtil.INSTANCE.normal("点赞成功");
                    EventBus.getDefault().post(new DetailEvent(0, momentReply));
                }
            });
        }
    }

    private void showTipDialog(MomentReply momentReply) {
        // The dialog and its texts are built once per holder, but the confirm action is replaced
        // on every call, so it deletes the comment passed now rather than one from an earlier
        // bind.
        if (dialog == null) {
            dialog = new MyDialog(context, context.getString(R.string.tip_cancel_text), context.getString(R.string.tip_sure_text));
            dialog.setContent(context.getString(R.string.tip_delete_text));
        }
        dialog.setDialogSure(v -> {
            dialog.dismiss();
            deleteComment(momentReply);
        });
        dialog.show();
    }

    private void deleteComment(MomentReply momentReply) {
        new MomentRepo().deleteClassMomentComment(id, momentReply.getXid()).observe((LifecycleOwner) context, new Observer<CommonResponse>() {
            @Override
            public void onChanged(CommonResponse commonResponse) {
                if (commonResponse.getCode() != 0) {
                    ToastUtil.INSTANCE.normal("删除失败");
                    return;
                }
                // On success nothing is removed here; DetailEvent code 1 is posted with the
                // comment for subscribers to act on.
                EventBus.getDefault().post(new DetailEvent(1, momentReply));
            }
        });
    }

}
