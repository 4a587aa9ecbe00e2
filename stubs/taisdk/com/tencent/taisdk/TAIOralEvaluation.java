// Stand-in for the speech-evaluation SDK (com.tencent.taisdk). The evaluation cloud is not reachable
// here and nothing is recorded from a microphone: a session only times how long it runs. On stop it
// hands over silent audio of that length (mp3 for fileType 3, otherwise wav) as one final fragment,
// and a result in which every word of the reference text was read with a fixed good accuracy.
// With VAD on, the end of speech is reported after vadInterval ms (> 0), as a silent room would.
package com.tencent.taisdk;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TAIOralEvaluation {
    /** Scores every word gets; good enough to pass, not perfect. */
    private static final double WORD_ACCURACY = 90;
    private static final double FLUENCY = 0.9;
    private static final int MAX_RECORD_MS = 60_000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TAIOralEvaluationListener listener;
    private TAIRecorderParam recorderParam = new TAIRecorderParam();
    private TAIOralEvaluationParam param;
    private boolean recording;
    private long startedAt;

    private final Runnable endOfSpeech = new Runnable() {
        @Override
        public void run() {
            if (recording && listener != null) {
                listener.onEndOfSpeech();
            }
        }
    };

    public void setListener(TAIOralEvaluationListener listener) {
        this.listener = listener;
    }

    public void setRecorderParam(TAIRecorderParam recorderParam) {
        this.recorderParam = recorderParam;
    }

    public boolean isRecording() {
        return recording;
    }

    public void startRecordAndEvaluation(TAIOralEvaluationParam param, final TAIOralEvaluationCallback callback) {
        final TAIError error;
        if (recording) {
            error = new TAIError(1, "recording already");
        } else {
            this.param = param;
            recording = true;
            startedAt = System.currentTimeMillis();
            error = new TAIError(0, "");
            // An interval of 0 or less sets no silence limit: the caller stops.
            if (recorderParam != null && recorderParam.vadEnable && recorderParam.vadInterval > 0) {
                handler.postDelayed(endOfSpeech, recorderParam.vadInterval);
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onResult(error);
            }
        });
    }

    public void stopRecordAndEvaluation(final TAIOralEvaluationCallback callback) {
        handler.removeCallbacks(endOfSpeech);
        final boolean wasRecording = recording;
        recording = false;
        final TAIOralEvaluationListener target = listener;
        final TAIOralEvaluationParam session = param;
        final int durationMs = (int) Math.min(MAX_RECORD_MS, System.currentTimeMillis() - startedAt);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResult(wasRecording ? new TAIError(0, "") : new TAIError(1, "not recording"));
                }
                if (!wasRecording || target == null) return;
                TAIOralEvaluationData data = new TAIOralEvaluationData();
                data.seqId = 1;
                data.bEnd = true;
                data.audio = session != null && session.fileType == 3
                        ? silentMp3(durationMs) : silentWav(durationMs);
                TAIOralEvaluationRet ret = result(session == null ? null : session.refText);
                ret.audioUrl = keep(data.audio);
                target.onEvaluationData(data, ret, new TAIError(0, ""));
            }
        });
    }

    /** The service keeps the recording and answers where it is; here a local file stands for it. */
    private static String keep(byte[] audio) {
        try {
            File file = File.createTempFile("tai_", ".mp3");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(audio);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** Every word of the reference text matched, spoken one after another from 300 ms on. */
    private static TAIOralEvaluationRet result(String refText) {
        TAIOralEvaluationRet ret = new TAIOralEvaluationRet();
        int time = 300;
        if (refText != null) {
            for (String token : refText.trim().split("\\s+")) {
                String word = token.replaceAll("^[\\p{Punct}\\p{IsPunctuation}]+|[\\p{Punct}\\p{IsPunctuation}]+$", "");
                if (word.isEmpty()) continue;
                TAIOralEvaluationWord w = new TAIOralEvaluationWord();
                w.word = word;
                w.matchTag = 0;
                w.pronAccuracy = WORD_ACCURACY;
                w.beginTime = time;
                w.endTime = time + 350;
                time += 400;
                ret.words.add(w);
            }
        }
        ret.pronAccuracy = WORD_ACCURACY;
        ret.pronFluency = FLUENCY;
        ret.pronCompletion = ret.words.isEmpty() ? 0 : 1;
        return ret;
    }

    /** MPEG-1 Layer III, 32 kbit/s, 44.1 kHz mono frames whose side info is all zero: silence. */
    private static byte[] silentMp3(int durationMs) {
        int frameBytes = 144 * 32000 / 44100;
        int frames = Math.max(1, (int) Math.ceil(durationMs * 44.1 / 1152));
        byte[] out = new byte[frames * frameBytes];
        for (int i = 0; i < frames; i++) {
            int at = i * frameBytes;
            out[at] = (byte) 0xFF;
            out[at + 1] = (byte) 0xFB;
            out[at + 2] = (byte) 0x10;
            out[at + 3] = (byte) 0xC0;
        }
        return out;
    }

    /** 16 kHz, 16 bit mono PCM silence in a RIFF/WAVE file. */
    private static byte[] silentWav(int durationMs) {
        int rate = 16000;
        int dataBytes = Math.max(1, durationMs * rate / 1000) * 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + dataBytes);
        writeAscii(out, "RIFF");
        writeInt(out, 36 + dataBytes);
        writeAscii(out, "WAVEfmt ");
        writeInt(out, 16);
        writeShort(out, 1);
        writeShort(out, 1);
        writeInt(out, rate);
        writeInt(out, rate * 2);
        writeShort(out, 2);
        writeShort(out, 16);
        writeAscii(out, "data");
        writeInt(out, dataBytes);
        out.write(new byte[dataBytes], 0, dataBytes);
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        for (int i = 0; i < s.length(); i++) out.write(s.charAt(i));
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        writeShort(out, v & 0xFFFF);
        writeShort(out, (v >>> 16) & 0xFFFF);
    }

    private static void writeShort(ByteArrayOutputStream out, int v) {
        out.write(v & 0xFF);
        out.write((v >>> 8) & 0xFF);
    }
}
