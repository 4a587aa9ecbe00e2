// Stand-in for the recorder library (com.zlw.main.recorderlib). A microphone is a device: this one
// records nothing, it times start..stop and then writes that much silence as a 16 kHz 16 bit mono
// WAV file (the library's default format) into the record dir and reports it on the main thread.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordManager {
    private static final int SAMPLE_RATE = 16000;
    private static volatile RecordManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String recordDir = "";
    private RecordResultListener resultListener;
    private long startedAt = -1;

    public static RecordManager getInstance() {
        if (instance == null) {
            synchronized (RecordManager.class) {
                if (instance == null) instance = new RecordManager();
            }
        }
        return instance;
    }

    /**
     * Empty in this stub. The library's init keeps the application it is given and switches its
     * own log output on or off by showLog, so here no context is kept and no logging is set up.
     */
    public void init(Application application, boolean showLog) {
    }

    public void changeRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.resultListener = listener;
    }

    public synchronized void start() {
        startedAt = System.currentTimeMillis();
    }

    public synchronized void stop() {
        if (startedAt < 0) return;
        long durationMs = System.currentTimeMillis() - startedAt;
        startedAt = -1;
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault()).format(new Date()) + ".wav";
        final File file = new File(recordDir, name);
        try {
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            writeSilentWav(file, durationMs);
        } catch (IOException e) {
            return;
        }
        final RecordResultListener listener = resultListener;
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onResult(file);
                }
            });
        }
    }

    private static void writeSilentWav(File file, long durationMs) throws IOException {
        int dataBytes = (int) Math.max(1, durationMs * SAMPLE_RATE / 1000) * 2;
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{'R', 'I', 'F', 'F'});
            writeInt(out, 36 + dataBytes);
            out.write(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
            writeInt(out, 16);
            writeShort(out, 1);
            writeShort(out, 1);
            writeInt(out, SAMPLE_RATE);
            writeInt(out, SAMPLE_RATE * 2);
            writeShort(out, 2);
            writeShort(out, 16);
            out.write(new byte[]{'d', 'a', 't', 'a'});
            writeInt(out, dataBytes);
            out.write(new byte[dataBytes]);
        }
    }

    private static void writeInt(OutputStream out, int v) throws IOException {
        writeShort(out, v & 0xFFFF);
        writeShort(out, (v >>> 16) & 0xFFFF);
    }

    private static void writeShort(OutputStream out, int v) throws IOException {
        out.write(v & 0xFF);
        out.write((v >>> 8) & 0xFF);
    }
}
