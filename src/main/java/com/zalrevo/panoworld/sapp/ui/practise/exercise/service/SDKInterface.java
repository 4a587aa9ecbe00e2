/*
 * Declares the contract for an exercise engine that renders through OpenGL: an implementation is
 * initialised with a Context and handed the GLSurfaceView it draws into, then receives callbacks
 * that mirror the Activity lifecycle, state saving, configuration changes, activity results, new
 * intents and back presses.
 */
package com.zalrevo.panoworld.sapp.ui.practise.exercise.service;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

public interface SDKInterface {
    void init(Context context);

    void setGLSurfaceView(GLSurfaceView glSurfaceView);

    //生命周期
    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onRestart();

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onConfigurationChanged(Configuration newConfig);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void onBackPressed();

    void onDestroy();
}
