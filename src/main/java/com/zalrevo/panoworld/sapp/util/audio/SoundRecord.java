/*
 * Records one voice clip at a time through the recorder library's RecordManager singleton, while a
 * single-thread scheduler counts the elapsed seconds. start resets the counter and begins
 * recording, and each tick raises duration, reports it to the TimeListener and stops recording
 * automatically at 60. stop cancels the ticker and keeps or deletes the file depending on
 * duration. The finished file path arrives asynchronously through the result listener set in the
 * constructor, and release shuts the scheduler down when recording is finished.
 */
package com.zalrevo.panoworld.sapp.util.audio;

import android.content.Context;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.ui.clazz.RecordYyActivity;
import com.zalrevo.panoworld.sapp.util.FileUtil;
import com.zalrevo.panoworld.sapp.util.ToastUtil;
import com.zlw.main.recorderlib.RecordManager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class SoundRecord {

    private RecordManager recordManager;

    private String outputFile = "";

    private ScheduledExecutorService executorService;
    private ScheduledFuture<?> future;

    private int duration;//单位：s
    private final int MAX_TIME_DURATION = 60;
    private final int MIN_TIME_DURATION = 3;

    private Context context;

    public interface TimeListener {
        void onTime(int time);
    }


    /**
     * The context must be a RecordYyActivity, because its Application is taken through that cast;
     * the recording directory is set before init.
     */
    public SoundRecord(Context context) {
        this.context = context;
        recordManager = RecordManager.getInstance();
        recordManager.changeRecordDir(FileUtil.createVoiceFile());
        recordManager.init(((RecordYyActivity) context).getApplication(), false);
        // outputFile stays empty until the recorder delivers a finished file, so it is only filled
        // after that callback runs.
        recordManager.setRecordResultListener(result -> outputFile = result.getAbsolutePath());
        executorService = Executors.newSingleThreadScheduledExecutor();
    }

    /**
     * Clips shorter than 3 seconds are deleted here too, so the caller gets an empty string for
     * them instead of a path.
     */
    public String getOutputFile() {
        if (duration < MIN_TIME_DURATION) {
            deleteFile();
        }
        return outputFile;
    }

    public int getDuration() {
        return duration;
    }

    public void start(TimeListener listener) {
        duration = 0;
        startRecording(outputFile, listener);
    }

    /**
     * start must have run first, because future is only assigned there. Durations below 3 delete
     * the file, 60 or more reports the length limit, and anything in between reports success.
     */
    public void stop() {
        RecordManager.getInstance().stop();
        future.cancel(true);
        if (duration < MIN_TIME_DURATION) {
            ToastUtil.INSTANCE.normal(context.getString(R.string.txt_record_voice_short));
            deleteFile();
        } else if (duration >= MAX_TIME_DURATION) {
            ToastUtil.INSTANCE.normal(context.getString(R.string.txt_record_voice_long));
        } else {
            ToastUtil.INSTANCE.normal(context.getString(R.string.txt_record_voice_complete));
        }
    }

    public void release() {
        try {
            outputFile = null;
            if (!executorService.isShutdown()) {
                executorService.shutdown();
            }
            executorService = null;
        }catch (Exception ignored){}
    }

    private void startRecording(String filePath, TimeListener listener) {
        RecordManager recordManager = RecordManager.getInstance();
        recordManager.start();
        // The first tick runs at once with no delay, so duration counts ticks rather than whole
        // seconds: a recording stopped 2.5 s after start has seen ticks at 0, 1 and 2 s and is
        // kept with duration 3. At the 60th tick stop runs on the scheduler thread, and the
        // listener still receives 60.
        future = executorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                duration++;
                if (duration >= MAX_TIME_DURATION) {
                    stop();
                }
                listener.onTime(duration);
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * Also resets duration to 0, so getDuration after a deletion reports 0.
     */
    public void deleteFile() {
        FileUtil.DeleteFile(outputFile);
        outputFile = "";
        duration = 0;
    }
}
