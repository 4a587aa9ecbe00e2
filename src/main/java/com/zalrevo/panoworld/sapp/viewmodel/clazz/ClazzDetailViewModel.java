/*
 * Loads one class moment and its likes and comments, and toggles the user's like on it. Each
 * request method creates a new MomentRepo and observes the LiveData it returns, using the passed
 * Context as the LifecycleOwner, so callers must pass an Activity or other owner or the cast
 * fails. A nonzero response code counts as failure: the load methods then push null into their
 * LiveData, and the like methods show the server message in a toast. A successful like or unlike
 * updates isLike and then reloads the like list, so the UI observes both changes.
 */
package com.zalrevo.panoworld.sapp.viewmodel.clazz;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.zalrevo.panoworld.sapp.models.api.CommonResponse;
import com.zalrevo.panoworld.sapp.models.api.moment.Moment;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentLikeResponse;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentLikeUser;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentReply;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentReplyResponse;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentResponse;
import com.zalrevo.panoworld.sapp.repositories.MomentRepo;
import com.zalrevo.panoworld.sapp.util.ToastUtil;

import java.util.List;

public class ClazzDetailViewModel extends ViewModel {

    /**
     * Holds the loaded moment, or null after a failed request. Views observe this object, so keep
     * the same instance for the view model's lifetime.
     */
    private MutableLiveData<Moment> momentLiveData = new MutableLiveData<>();
    // 评论列表
    private MutableLiveData<List<MomentReply>> commentList = new MutableLiveData<>();
    // 喜欢列表
    private MutableLiveData<List<MomentLikeUser>> likeList = new MutableLiveData<>();

    /**
     * Starts with no value. Only doLike and cancelLike set it, after the server confirms, so it
     * does not reflect the moment's initial like state.
     */
    private MutableLiveData<Boolean> isLike = new MutableLiveData<>();

    public MutableLiveData<Moment> getMomentLiveData() {
        return momentLiveData;
    }

    /**
     * Replacing the LiveData object cuts off observers attached to the old one. Later results go
     * only to observers of the new object.
     */
    public void setMomentLiveData(MutableLiveData<Moment> momentLiveData) {
        this.momentLiveData = momentLiveData;
    }

    public MutableLiveData<List<MomentReply>> getCommentList() {
        return commentList;
    }

    public void setCommentList(MutableLiveData<List<MomentReply>> commentList) {
        this.commentList = commentList;
    }

    public MutableLiveData<List<MomentLikeUser>> getLikeList() {
        return likeList;
    }

    public void setLikeList(MutableLiveData<List<MomentLikeUser>> likeList) {
        this.likeList = likeList;
    }

    public MutableLiveData<Boolean> getIsLike() {
        return isLike;
    }

    public void setIsLike(MutableLiveData<Boolean> isLike) {
        this.isLike = isLike;
    }

    /**
     * Each call adds a new observer on a fresh repo's LiveData. That observer stays active until
     * the owner's lifecycle is destroyed.
     */
    public void getMomentDetail(Context context, String id) {
        new MomentRepo().getClassMoment(id).observe((LifecycleOwner) context, new Observer<MomentResponse>() {
            @Override
            public void onChanged(MomentResponse momentResponse) {
                // A code of 0 is the only success value. Any other code clears the moment to null,
                // so observers must handle null.
                if (momentResponse.getCode() != 0){
                    momentLiveData.setValue(null);
                    return;
                }
                momentLiveData.setValue(momentResponse.getResult());
            }
        });
    }

    public void getLikeDataList(Context context, String id) {
        // Always requests page 1 with 20 entries, so any likes past the first 20 are never loaded
        // here.
        new MomentRepo().getClassMomentLikeList(id, 1, 20)
                .observe((LifecycleOwner) context, new Observer<MomentLikeResponse>() {
                    @Override
                    public void onChanged(MomentLikeResponse response) {
                        if (response.getCode() != 0) {
                            likeList.setValue(null);
                            return;
                        }
                        likeList.setValue(response.getResult().getData());
                    }
                });
    }

    /**
     * The observer captures the context and id so it can refresh the like list with the same
     * arguments after success.
     */
    public void doLike(Context context, String id) {
        new MomentRepo().likeClassMoment(id).observe((LifecycleOwner) context,
                new Observer<CommonResponse>() {
            @Override
            public void onChanged(CommonResponse response) {
                if (response.getCode() != 0) {
                    ToastUtil.INSTANCE.normal(response.getMessage());
                    return;
                }
                isLike.setValue(true);
                // Reloads the list instead of adding the user locally, so the shown likes match
                // what the server returns.
                getLikeDataList(context, id);
                ToastUtil.INSTANCE.normal("点赞成功");
            }
        });
    }

    /**
     * Mirrors doLike. On success it sets isLike to false and reloads page 1 of the likes, and on
     * failure only the server message is shown.
     */
    public void cancelLike(Context context, String id) {
        new MomentRepo().deleteClassMomentLike(id).observe((LifecycleOwner) context, new Observer<CommonResponse>() {
            @Override
            public void onChanged(CommonResponse response) {
                if (response.getCode() != 0) {
                    ToastUtil.INSTANCE.normal(response.getMessage());
                    return;
                }
                isLike.setValue(false);
                getLikeDataList(context, id);
                ToastUtil.INSTANCE.normal("取消点赞成功");
            }
        });
    }

    /**
     * Each page replaces the list rather than being appended to it. For example, calling with page
     * 2 shows only entries 21 to 40.
     */
    public void getReplyList(Context context, String id, int page) {
        new MomentRepo().getClassMomentReply(id, page, 20).observe((LifecycleOwner) context,
                new Observer<MomentReplyResponse>() {
            @Override
            public void onChanged(MomentReplyResponse response) {
                if (response.getCode() != 0) {
                    commentList.setValue(null);
                    return;
                }
                commentList.setValue(response.getResult().getData());
            }
        });
    }
}
