// Stand-in for the homework game engine that GameActivity hosts (a GL game runtime, not part of
// this build). It renders nothing: the surface shows one plain colour, and a tap on it plays the
// whole level, answering every question right. It then reports the result JSON the app reads:
// {"<question xid>": 1, ..., "realScore": <questions answered>, "type": <level type>,
// "gotoNext": false}, plus "questionExtraData": {"<xid>": [1, ...]} for questions whose body is a
// list of entries (the spelling game scores each word).
package com.gameengine;

import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameEngine {
    private static final String TAG = "GameEngine";

    /** Told once, when a level has been played to its end. */
    public interface OnGameFinishListener {
        void onGameFinish(String resultJson);
    }

    private OnGameFinishListener listener;
    private int type;
    private String questionsJson = "[]";
    private boolean finished;

    /**
     * The view the engine draws into and takes touches from. No renderer is set, so the view
     * must not be paused or resumed (GLSurfaceView only allows that with a render thread).
     */
    public void setGLSurfaceView(GLSurfaceView view) {
        view.setBackgroundColor(Color.rgb(0x3D, 0x7E, 0xFF));
        view.setOnClickListener(v -> finishLevel());
    }

    public void setOnGameFinishListener(OnGameFinishListener listener) {
        this.listener = listener;
    }

    /**
     * Loads a level: type is the game type, questions a JSON array of question objects, each with
     * its "xid".
     */
    public void startLevel(int type, String questions) {
        this.type = type;
        this.questionsJson = questions == null ? "[]" : questions;
        finished = false;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        listener = null;
    }

    private void finishLevel() {
        if (finished || listener == null) {
            return;
        }
        finished = true;
        JSONObject result = new JSONObject();
        try {
            int answered = 0;
            JSONArray questions = new JSONArray(questionsJson);
            for (int i = 0; i < questions.length(); i++) {
                String xid = questions.getJSONObject(i).optString("xid", "");
                if (xid.isEmpty()) {
                    continue;
                }
                result.put(xid, 1);
                answered++;
                String body = questions.getJSONObject(i).optString("body", "").trim();
                if (body.startsWith("[")) {
                    JSONArray entries = new JSONArray();
                    for (int j = 0; j < new JSONArray(body).length(); j++) entries.put(1);
                    if (!result.has("questionExtraData")) result.put("questionExtraData", new JSONObject());
                    result.getJSONObject("questionExtraData").put(xid, entries);
                }
            }
            result.put("realScore", answered);
            result.put("type", type);
            result.put("gotoNext", false);
        } catch (JSONException e) {
            Log.e(TAG, "unreadable questions: " + questionsJson, e);
        }
        listener.onGameFinish(result.toString());
    }
}
