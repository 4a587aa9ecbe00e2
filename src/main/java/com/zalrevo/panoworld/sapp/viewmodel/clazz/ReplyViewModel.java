/*
 * Publishes a recorded voice clip as a reply. onPublish shows a loading dialog, uploads the clip
 * file, then uses the uploaded URL to commit either a new reply or a comment on an existing reply.
 * Both commit paths observe the repository result on the passed context and hide the dialog. On
 * success they toast, post an AddVoiceEvent and finish the activity. The context must therefore be
 * both a LifecycleOwner and an Activity.
 */
package com.zalrevo.panoworld.sapp.viewmodel.clazz;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.models.api.CommonResponse;
import com.zalrevo.panoworld.sapp.models.api.moment.Comment;
import com.zalrevo.panoworld.sapp.models.api.moment.Reply;
import com.zalrevo.panoworld.sapp.repositories.MomentRepo;
import com.zalrevo.panoworld.sapp.ui.clazz.event.AddVoiceEvent;
import com.zalrevo.panoworld.sapp.ui.clazz.event.SoundInfoEvent;
import com.zalrevo.panoworld.sapp.util.ToastUtil;
import com.zalrevo.panoworld.sapp.util.UploadFileUtil;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import org.greenrobot.eventbus.EventBus;

public class ReplyViewModel extends ViewModel {

    /**
     * Created on first use with the context of that call and reused afterwards.
     */
    private MiniLoadingDialog loadingDialog;

    public void onPublish(final Context context, final int type, final String id, final String replyId, final String userId, final SoundInfoEvent soundInfo) {
        showLoading(context);

        UploadFileUtil.uploadFile(context, "audio_", soundInfo.getUrl(), new UploadFileUtil.CallBack() {
            @Override
            public void onError() {
                // Upload failure hides the loading dialog and stops before any commit.
                hideLoading();
                ToastUtil.INSTANCE.normal(context.getString(R.string.upload_fail));
            }

            @Override
            public void onCall(String uploadMediaUrl) {
                // An empty or null replyId selects a reply to the item id; otherwise a comment on
                // replyId addressed to userId is sent.
                if (TextUtils.isEmpty(replyId)) {
                    onPublishReply(context, type, id, soundInfo.getDuration(), uploadMediaUrl);
                } else {
                    onPublishReplyComment(context, id, replyId, userId, soundInfo.getDuration(), uploadMediaUrl);
                }
            }
        });
    }

    private void onPublishReply(Context context, int type, String id, int duration, String mediaUrl) {
        MomentRepo momentRepo = new MomentRepo();
        Reply reply = new Reply();
        reply.setType(type);
        reply.setVoice(mediaUrl);
        reply.setVoice_len(duration);

        momentRepo.commitReply(id, reply).observe((LifecycleOwner) context, new Observer<CommonResponse>() {
            @Override
            public void onChanged(CommonResponse commonResponse) {
                hideLoading();
                // A code of 0 means success; any other code shows the server message and leaves
                // the screen open.
                if (commonResponse.getCode() != 0) {
                    ToastUtil.INSTANCE.normal(commonResponse.getMessage());
                    return;
                }
                ToastUtil.INSTANCE.normal(context.getString(R.string.handle_success));
                EventBus.getDefault().post(new AddVoiceEvent());
                ((Activity) context).finish();
            }
        });
    }

    private void onPublishReplyComment(Context context, String id, String replyId, String userId, int duration, String mediaUrl) {
        MomentRepo momentRepo = new MomentRepo();
        Comment comment = new Comment();
        // Unlike a reply, the comment carries the user being answered and no type.
        comment.setAt_uid(userId);
        comment.setVoice(mediaUrl);
        comment.setVoice_len(duration);

        momentRepo.commitReplyComment(id, replyId, comment).observe((LifecycleOwner) context, new Observer<CommonResponse>() {
            @Override
            public void onChanged(CommonResponse commonResponse) {
                hideLoading();
                if (commonResponse.getCode() != 0) {
                    ToastUtil.INSTANCE.normal(commonResponse.getMessage());
                    return;
                }
                ToastUtil.INSTANCE.normal(context.getString(R.string.handle_success));
                EventBus.getDefault().post(new AddVoiceEvent());
                ((Activity) context).finish();
            }
        });
    }

    private void showLoading(Context context) {
        if (loadingDialog == null) {
            loadingDialog = WidgetUtils.getMiniLoadingDialog(context, context.getString(R.string.txt_data_post));
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        // Dismisses only when a dialog exists and is showing, so a call before showLoading does
        // nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
