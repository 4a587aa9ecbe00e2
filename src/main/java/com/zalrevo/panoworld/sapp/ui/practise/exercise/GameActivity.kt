/*
 * Hosts a GameEngine on a full-screen GLSurfaceView and forwards the activity's lifecycle through
 * the SDKInterface wrapper. Of the lifecycle callbacks, only pause, resume and destroy reach the
 * engine. When the engine reports a finished level, onLevelFinished writes its result JSON as
 * UTF-8, creating the parent folder, and closes the screen.
 */
package com.zalrevo.panoworld.sapp.ui.practise.exercise

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.opengl.GLSurfaceView
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gameengine.GameEngine
import com.zalrevo.panoworld.sapp.ui.practise.exercise.service.SDKInterface
import com.xuexiang.xui.utils.StatusBarUtils
import java.io.File
import java.nio.charset.StandardCharsets

/**
 * Full-screen host of the homework game engine for one level. Extras: "type" (the game type) and
 * "questions" (a JSON array of the level's questions). When the level is played through, the
 * engine's result is written to ExerciseActivity.gameResultJSONPath and the screen closes; the
 * screen that started it (ExerciseActivity or ReportDetailActivity) reads the file on resume.
 * Leaving early writes nothing.
 */
class GameActivity : AppCompatActivity() {
    /**
     * Extra keys read in EngineSDK.init.
     */
    companion object {
        const val TYPE = "type"
        const val QUESTIONS = "questions"
    }

    /**
     * Constructing it creates the GameEngine; the intent is read only in init, which onCreate
     * calls.
     */
    private val sdk: SDKInterface = EngineSDK()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.fullScreen(this)
        // init runs before setContentView, so the level is started before the engine has a
        // surface.
        sdk.init(this)
        val surface = GLSurfaceView(this)
        setContentView(surface)
        sdk.setGLSurfaceView(surface)
    }

    override fun onStart() {
        super.onStart()
        sdk.onStart()
    }

    override fun onResume() {
        super.onResume()
        sdk.onResume()
    }

    /**
     * The engine pauses before super.onPause and resumes after super.onResume, so it runs only
     * between the two.
     */
    override fun onPause() {
        sdk.onPause()
        super.onPause()
    }

    override fun onStop() {
        sdk.onStop()
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        sdk.onRestart()
    }

    override fun onDestroy() {
        sdk.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        sdk.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        sdk.onRestoreInstanceState(savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        sdk.onConfigurationChanged(newConfig)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        sdk.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        sdk.onNewIntent(intent)
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // The engine sees back first; super then closes the screen without writing a result.
        sdk.onBackPressed()
        super.onBackPressed()
    }

    private fun onLevelFinished(resultJson: String) {
        // The path is a static on ExerciseActivity; writeText overwrites any earlier file there.
        val file = File(ExerciseActivity.gameResultJSONPath)
        file.parentFile?.mkdirs()
        file.writeText(resultJson, StandardCharsets.UTF_8)
        finish()
    }

    /**
     * Passes the activity's lifecycle to the engine; the engine has nothing to do for the
     * callbacks left empty.
     */
    private inner class EngineSDK : SDKInterface {
        private val engine = GameEngine()

        override fun init(context: Context) {
            // Registered before startLevel so no finish can come before the listener exists.
            engine.setOnGameFinishListener { onLevelFinished(it) }
            // A missing type extra starts level type 0, and missing questions an empty JSON array.
            engine.startLevel(intent.getIntExtra(TYPE, 0), intent.getStringExtra(QUESTIONS) ?: "[]")
        }

        override fun setGLSurfaceView(glSurfaceView: GLSurfaceView) {
            engine.setGLSurfaceView(glSurfaceView)
        }

        override fun onStart() {}

        override fun onStop() {}

        override fun onPause() {
            engine.onPause()
        }

        override fun onResume() {
            engine.onResume()
        }

        override fun onRestart() {}

        override fun onSaveInstanceState(outState: Bundle) {}

        override fun onRestoreInstanceState(savedInstanceState: Bundle) {}

        override fun onConfigurationChanged(newConfig: Configuration) {}

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

        override fun onNewIntent(intent: Intent) {}

        override fun onBackPressed() {}

        override fun onDestroy() {
            engine.onDestroy()
        }
    }
}
