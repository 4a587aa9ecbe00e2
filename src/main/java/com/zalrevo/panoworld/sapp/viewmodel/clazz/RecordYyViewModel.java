/*
 * Drives a record-then-play voice screen through observable flags bound to the view. onHandle
 * reads isFinish, then isRecord or isPlay, to choose the next action, so one button starts
 * recording, stops it, plays the take and stops playback. A SoundRecord is created lazily on the
 * first granted recording and is shared by playback, delete and save. AudioPlayer plays the
 * recorder's output file while a CountDownTimer counts timeText up. setContext must be called
 * before any action that needs a context, and release frees the timer, player and recorder.
 */
package com.zalrevo.panoworld.sapp.viewmodel.clazz;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.PermissionUtils;
import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.ui.clazz.RecordYyActivity;
import com.zalrevo.panoworld.sapp.ui.clazz.event.SoundInfoEvent;
import com.zalrevo.panoworld.sapp.util.TimeUtil;
import com.zalrevo.panoworld.sapp.util.ToastUtil;
import com.zalrevo.panoworld.sapp.util.audio.AudioPlayer;
import com.zalrevo.panoworld.sapp.util.audio.SoundRecord;
import com.zalrevo.panoworld.sapp.views.MyDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecordYyViewModel extends ViewModel {

    /**
     * isRecord and isPlay are true while idle and false while recording or playing; isFinish turns
     * true once a take of at least one second exists.
     */
    public ObservableField<Boolean> isRecord = new ObservableField<>(true);
    public ObservableField<Boolean> isFinish = new ObservableField<>(false);
    public ObservableField<Boolean> isPlay = new ObservableField<>(true);
    public ObservableField<String> timeText = new ObservableField<>("00:00");

    private SoundRecord soundRecord;
    private AudioPlayer audioPlayer;
    private Context context;

    private MyDialog dialog;

    private CountDownTimer timer;
    private int count;

    public RecordYyViewModel() { }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Example: with isFinish false and isRecord true, a tap runs the permission check; the next
     * tap, with isRecord now false, stops recording.
     */
    public void onHandle() {
        if (isFinish.get()) {
            if (isPlay.get()) {
                onPlay();
            } else {
                onStopPlay();
            }
        } else {
            if (isRecord.get()) {
                permissionCheck();
            } else {
                onStopRecord();
            }
        }
    }

    private void permissionCheck() {
        PermissionUtils.permission("STORAGE", "MICROPHONE").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                // Both storage permissions and the microphone permission are required
                if (permissionsGranted.size() < 3) return;
                onRecord();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("请打开以下权限：");

                for (String permission : permissionsDenied) {
                    if (permission.equals("android.permission.RECORD_AUDIO")) {
                        stringBuilder.append("录音权限");
                    }
                    if (permission.equals("android.permission.READ_EXTERNAL_STORAGE") ||
                            permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        // Storage is listed only once for both storage permissions
                        if (stringBuilder.toString().contains("存储权限")) {
                            continue;
                        }
                        stringBuilder.append("存储权限");
                    }
                    // Each listed permission is followed by a separator, and a skipped duplicate
                    // storage entry adds none, so the substring below only strips the final
                    // separator.
                    stringBuilder.append("、");
                }
                ToastUtil.INSTANCE.normal(stringBuilder.substring(0, stringBuilder.length() - 1));
            }
        }).request();
    }

    private void onRecord() {
        isRecord.set(false);
        if (soundRecord == null) {
            soundRecord = new SoundRecord(context);
        }
        // The callback receives the running duration and keeps timeText current while recording.
        soundRecord.start((duration) -> timeText.set(TimeUtil.formatTime(duration)));
    }

    private void onStopRecord() {
        soundRecord.stop();
        isRecord.set(true);

        // Takes shorter than one second are not kept as finished: the time resets and the flags
        // stay ready to record again.
        if (soundRecord.getDuration() < 1) {
            timeText.set(TimeUtil.formatTime(0));
        } else {
            isFinish.set(true);
        }
    }

    private void onPlay() {
        isPlay.set(false);
        if (audioPlayer == null) {
            audioPlayer = AudioPlayer.INSTANCE;
        }
        timeText.set(TimeUtil.formatTime(0));
        count = 0;
        // getDuration is read as seconds here: a 5-second take gives a 5000 ms timer ticking every
        // 1000 ms, and each tick adds one to count so the display counts up from 00:00.
        timer = new CountDownTimer(soundRecord.getDuration() * 1000, 1000) {
            @Override
            public void onTick(long l) {
                count++;
                timeText.set(TimeUtil.formatTime(count));
            }

            @Override
            public void onFinish() { }
        };
        // The first callback starts the timer; the other two cancel it and return isPlay to true,
        // and the last also shows an error toast.
        audioPlayer.play(soundRecord.getOutputFile(),
                () -> {
                    timer.start();
                    return null;
                }, () -> {
                    if (timer != null) {
                        timer.cancel();
                    }
                    isPlay.set(true);
                    return null;
                }, () -> {
                    if (timer != null) {
                        timer.cancel();
                    }
                    isPlay.set(true);
                    ToastUtil.INSTANCE.normal(context.getString(R.string.txt_voice_error));
                    return null;
                });
    }

    private void onStopPlay() {
        isPlay.set(true);
        if (timer != null) {
            timer.cancel();
        }
        audioPlayer.stop();
    }

    public void onDelete() {
        if (!isFinish.get()) {
            ToastUtil.INSTANCE.normal("没有录音文件");
            return;
        }
        // The dialog and its listener are built once and reused; confirming deletes the file and
        // returns every flag to the ready-to-record state.
        if (dialog == null) {
            dialog = new MyDialog(context, "取消", "删除");
            dialog.setContent("确定要删除录音文件");
            dialog.setDialogSure(new MyDialog.SureListener() {
                @Override
                public void onConfirm(MyDialog dialog) {
                    dialog.dismiss();
                    timeText.set(TimeUtil.formatTime(0));
                    soundRecord.deleteFile();
                    isFinish.set(false);
                    isRecord.set(true);
                }
            });
        }
        dialog.show();
    }

    public void onSave() {
        if (!isFinish.get() || TextUtils.isEmpty(soundRecord.getOutputFile())) {
            ToastUtil.INSTANCE.normal("没有录音文件");
            return;
        }
        // Receivers get the file path and duration; the context must be a RecordYyActivity for the
        // finish cast to succeed.
        EventBus.getDefault().post(new SoundInfoEvent(soundRecord.getOutputFile(), soundRecord.getDuration()));
        ((RecordYyActivity) context).finish();
    }

    public String getFile() {
        if (soundRecord == null) {
            // Returns an empty string until the first recording creates the recorder.
            return "";
        }
        return soundRecord.getOutputFile();
    }

    public void release() {
        if (timer != null) {
            timer.cancel();
        }
        // The player is stopped only while isPlay is false, which is while playback runs.
        if (audioPlayer != null && !isPlay.get()) {
            audioPlayer.stop();
        }
        if (soundRecord != null) {
            soundRecord.release();
            // Clearing the field makes a later recording build a new SoundRecord.
            soundRecord = null;
        }
    }
}
