/*
 * Renders replies to a comment as rows with the author's name, a teacher tag for teacher accounts
 * and an optional voice clip, and lets the signed-in author delete their own reply when they are
 * not a teacher. A delete click opens a shared confirm dialog. Confirming sends the delete request
 * through the repository and, on success, removes the row locally. setMomentId must be called
 * before any delete, because its two ids are sent along with the reply's own xid.
 */
package com.zalrevo.panoworld.sapp.ui.clazz.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.models.api.CommonResponse;
import com.zalrevo.panoworld.sapp.models.api.moment.AccountType;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentAgainReply;
import com.zalrevo.panoworld.sapp.preference.AccountPreference;
import com.zalrevo.panoworld.sapp.repositories.MomentRepo;
import com.zalrevo.panoworld.sapp.ui.clazz.view.VoiceView;
import com.zalrevo.panoworld.sapp.util.ToastUtil;
import com.zalrevo.panoworld.sapp.views.MyDialog;

public class ShareCommentReplyAdapter extends BaseQuickAdapter<MomentAgainReply, BaseViewHolder>{

    /**
     * Moment id and parent comment id, both sent with every delete request; null until setMomentId
     * is called.
     */
    private String id;
    private String replyId;

    /**
     * Created on the first delete click and reused for later ones.
     */
    private MyDialog dialog;

    public ShareCommentReplyAdapter() {
        super(R.layout.adapter_comment_reply);
    }

    public void setMomentId(String id,String replyId) {
        this.id = id;
        this.replyId = replyId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MomentAgainReply item) {
        helper.setText(R.id.name,item.getShowName());
        TextView tag = helper.getView(R.id.tag);
        ImageView btnDel = helper.getView(R.id.btn_delete);
        VoiceView voiceView = helper.getView(R.id.layout_yy);

        if (item.getUDomain() == AccountType.TEACHER.getValue()){
            tag.setVisibility(View.VISIBLE);
        }else {
            tag.setVisibility(View.GONE);
        }

        // The delete button shows only when the reply's uid equals the stored user id and the
        // reply is not from a teacher account; the else branch hides it again because rows are
        // reused for other items.
        if (item.getUid().equals(new AccountPreference().getUserId(getContext()))
                && item.getUDomain() != AccountType.TEACHER.getValue()){
            btnDel.setVisibility(View.VISIBLE);
            // The position is read when the button is clicked, not when the row is bound.
            btnDel.setOnClickListener(v -> showTipDialog(helper.getAdapterPosition(),item));
        }else {
            btnDel.setVisibility(View.GONE);
        }

        // An empty or null voice string hides the voice view.
        if (TextUtils.isEmpty(item.getVoice())){
            voiceView.setVisibility(View.GONE);
        }else {
            voiceView.setVisibility(View.VISIBLE);
            voiceView.updateView(item.getVoice(),item.getVoiceLen());
        }

    }

    private void showTipDialog(final int pos, final MomentAgainReply reply) {
        if (null == dialog) {
            dialog = new MyDialog(getContext(), getContext().getString(R.string.tip_cancel_text),
                    getContext().getString(R.string.tip_sure_text));
            dialog.setContent(getContext().getString(R.string.tip_delete_text));
        }
        // The confirm action is set again on every show, so it deletes the reply just clicked
        // rather than the one from the dialog's first use.
        dialog.setDialogSure(dialog1 -> {
            dialog1.dismiss();
            deleteComment(pos,reply);
        });
        dialog.show();
    }

    private void deleteComment(int position, MomentAgainReply reply){
        MomentRepo repo = new MomentRepo();
        // The context must be a LifecycleOwner or the cast throws; the observer follows that
        // owner's lifecycle.
        repo.deleteClassMomentCommentReply(id,replyId,reply.getXid()).observe((LifecycleOwner) getContext(), new Observer<CommonResponse>() {
            @Override
            public void onChanged(CommonResponse response) {
                // Code 0 marks success; any other code leaves the list unchanged and shows a
                // toast.
                if (response.getCode() == 0){
                    getData().remove(position);
                    notifyItemRemoved(position);
                }else {
                    ToastUtil.INSTANCE.normal("删除失败");
                }
            }
        });
    }


}
