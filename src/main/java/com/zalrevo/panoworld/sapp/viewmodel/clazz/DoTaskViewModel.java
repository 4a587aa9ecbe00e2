/*
 * Loads a task's questions and submits the user's answers, uploading any attached media first.
 * onPublish counts every voice, video and image file and sets up a CountDownLatch with that
 * number. It then starts one upload per file, and each upload counts the latch down whether it
 * succeeds or fails. A single-thread executor waits on the latch and posts back to the main
 * thread. From there the reply is committed with the answers, now rewritten to hold the upload
 * result keys, or a failure toast is shown if any upload failed. isSuccess and countDownLatch are
 * shared across these steps, and release shuts down the executor.
 */
package com.zalrevo.panoworld.sapp.viewmodel.clazz;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.models.api.CommonResponse;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentAnswer;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentQuestion;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentResponse;
import com.zalrevo.panoworld.sapp.models.api.moment.Reply;
import com.zalrevo.panoworld.sapp.repositories.MomentRepo;
import com.zalrevo.panoworld.sapp.ui.clazz.DoTaskActivity;
import com.zalrevo.panoworld.sapp.ui.clazz.event.AddVoiceEvent;
import com.zalrevo.panoworld.sapp.util.ToastUtil;
import com.zalrevo.panoworld.sapp.util.UploadFileUtil;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class DoTaskViewModel extends ViewModel {

    /**
     * Replaced on each onPublish call, and the previous executor is shut down first, so at most
     * one wait task per view model is accepted at a time.
     */
    private ExecutorService service;
    private CountDownLatch countDownLatch;
    /**
     * Any upload failure clears this flag. The main-thread check resets it to true, so the next
     * publish starts clean.
     */
    private boolean isSuccess = true;

    private MutableLiveData<List<MomentQuestion>> momentLiveData = new MutableLiveData<>();

    private MiniLoadingDialog loadingDialog;

    public MutableLiveData<List<MomentQuestion>> getMomentLiveData() {
        return momentLiveData;
    }

    public void setMomentLiveData(MutableLiveData<List<MomentQuestion>> momentLiveData) {
        this.momentLiveData = momentLiveData;
    }

    public void getMomentTaskQuestion(Context context, String id) {
        new MomentRepo().getClassMoment(id).observe((LifecycleOwner) context, new Observer<MomentResponse>() {
            @Override
            public void onChanged(MomentResponse momentResponse) {
                // Treats a missing result or a missing question list the same as an error code,
                // and emits null in every one of those cases.
                if (momentResponse.getCode() != 0 || momentResponse.getResult() == null
                                || momentResponse.getResult().getQuestions() == null) {
                    momentLiveData.setValue(null);
                    return;
                }
                momentLiveData.setValue(momentResponse.getResult().getQuestions());
            }
        });
    }

    /**
     * Both Context casts apply here: it must be a LifecycleOwner for the commit, and a
     * DoTaskActivity for the finish on success. The data entries are modified in place as uploads
     * complete.
     */
    public void onPublish(Context context, int type, String id, List<MomentAnswer> data) {
        showLoading(context);
        if (service != null) {
            service.shutdown();
        }
        service = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());
        // The latch count must equal the number of uploadFile calls below, or await never returns
        // or returns early. For example, one answer with a voice file and two images gives a count
        // of 3. With no media the count is 0, so await returns at once and the reply is committed
        // directly.
        countDownLatch = new CountDownLatch(getCount(data));
        for (MomentAnswer answer : data) {
            if (!TextUtils.isEmpty(answer.getVoice())) {
                uploadFile(context, "audio_", answer.getVoice(), new ResultBack() {
                    @Override
                    public void onCall(String resultKey) {
                        answer.setVoice(resultKey);
                    }
                });
            }
            if (!TextUtils.isEmpty(answer.getVideo())) {
                uploadFile(context, "video_", answer.getVideo(), new ResultBack() {
                    @Override
                    public void onCall(String resultKey) {
                        answer.setVideo(resultKey);
                    }
                });
            }
            // Each image's callback removes that image's local path and appends its result key.
            // The order of the list therefore follows upload completion, not the original order.
            if (answer.getImages() != null && answer.getImages().size() != 0) {
                for (String image : answer.getImages()) {
                    uploadFile(context, "image_", image, new ResultBack() {
                        @Override
                        public void onCall(String resultKey) {
                            answer.getImages().remove(image);
                            answer.getImages().add(resultKey);
                        }
                    });
                }
            }
        }
        // The wait runs on the executor thread so the main thread is never blocked. The Handler
        // brings the result back to the main thread, where the dialog and LiveData calls happen.
        service.execute(() -> {
            try {
                countDownLatch.await();
                handler.post(() -> {
                    // Aborts the whole submission if even one file failed to upload. Files that
                    // did upload are not rolled back.
                    if (!isSuccess) {
                        isSuccess = true;
                        hideLoading();
                        ToastUtil.INSTANCE.normal(context.getString(R.string.upload_fail));
                        return;
                    }
                    onPublishReply(context, type, id, data);
                });
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Counts one for a non-empty voice path, one per image, and one for a non-empty video path,
     * matching the upload calls exactly.
     */
    private int getCount(List<MomentAnswer> data) {
        int count = 0;
        for (MomentAnswer answer : data) {
            if (!TextUtils.isEmpty(answer.getVoice())) {
                count++;
            }
            if (answer.getImages() != null && answer.getImages().size() > 0) {
                count += answer.getImages().size();
            }
            if (!TextUtils.isEmpty(answer.getVideo())) {
                count ++;
            }
        }
        return count;
    }

    /**
     * Receives the result key of a successful upload so the caller can write it back into its
     * answer.
     */
    private interface  ResultBack {
        void onCall(String string);
    }

    /**
     * Every path through the util callback counts the latch down exactly once. A callback that
     * never fires would leave the executor waiting forever.
     */
    private void uploadFile(Context context, String pre, String fileName, ResultBack callBack) {
        UploadFileUtil.uploadFile(context, pre, fileName, new UploadFileUtil.CallBack() {
            @Override
            public void onError() {
                if (isSuccess) {
                    isSuccess = false;
                }
                countDownLatch.countDown();
            }

            @Override
            public void onCall(String resultKey) {
                callBack.onCall(resultKey);
                countDownLatch.countDown();
            }
        });
    }

    /**
     * Sends the answers, now holding upload result keys instead of local paths, together with the
     * reply type. The loading dialog is hidden once the server responds.
     */
    private void onPublishReply(Context context, int type, String id, List<MomentAnswer> answer) {
        MomentRepo repo = new MomentRepo();
        Reply reply = new Reply();
        reply.setType(type);
        reply.setAnswer(answer);
        repo.commitReply(id, reply).observe((LifecycleOwner) context, new Observer<CommonResponse>() {
            @Override
            public void onChanged(CommonResponse response) {
                hideLoading();
                if (response.getCode() != 0) {
                    ToastUtil.INSTANCE.normal(response.getMessage());
                    return;
                }
                ToastUtil.INSTANCE.normal(context.getString(R.string.handle_success));
                // Posts an AddVoiceEvent so other subscribers can refresh, then closes the task
                // screen.
                EventBus.getDefault().post(new AddVoiceEvent());
                ((DoTaskActivity) context).finish();
            }
        });
    }

    /**
     * The dialog is created once with the first context passed in and reused after that. Calls
     * that come later with a different context still show the original dialog.
     */
    private void showLoading(Context context) {
        if (loadingDialog == null) {
            loadingDialog =
                    WidgetUtils.getMiniLoadingDialog(context, context.getString(R.string.txt_data_post));
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Lets the running wait task finish but rejects new tasks. Any exception thrown by the
     * shutdown is swallowed.
     */
    public void release() {
        try {
            if (service != null) {
                service.shutdown();
            }
        } catch (Exception e) {

        }
    }
}
