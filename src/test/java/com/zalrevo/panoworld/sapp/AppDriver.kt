package com.zalrevo.panoworld.sapp

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/**
 * Runs the app under Robolectric the way Android would: the stand-in backend on a free port of this
 * machine, the launcher activity from the manifest, then every activity the app starts, with
 * results handed back to the one that asked and finished ones taken off the stack.
 */
class AppDriver {
    val server: StubServer = StubServer.start(0)
    val app = RuntimeEnvironment.getApplication()

    private class Entry(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int, val caller: Activity?) {
        var resumed = false
    }

    private val stack = ArrayList<Entry>()

    init {
        System.setProperty("sapp.server", server.baseUrl())
    }

    /** The activity on top, or null once the app has closed. */
    val top: Activity? get() = stack.lastOrNull()?.controller?.get()

    fun launch(): AppDriver {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(intent, -1, null)
        return settle()
    }

    /**
     * Runs the main looper, opens the activities started meanwhile and closes the finished ones,
     * until nothing has changed for a while: replies from the backend arrive on other threads.
     */
    fun settle(quietMs: Long = 400, timeoutMs: Long = 15_000): AppDriver {
        val end = System.currentTimeMillis() + timeoutMs
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (step()) {
                quietSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - quietSince >= quietMs) {
                break
            } else {
                Thread.sleep(20)
            }
        }
        return this
    }

    /** Waits until the given activity is on top. */
    fun <T : Activity> waitFor(type: Class<T>, timeoutMs: Long = 15_000): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            settle(quietMs = 50, timeoutMs = 200)
            if (type.isInstance(top)) return type.cast(top)!!
        }
        throw AssertionError("${type.simpleName} did not open; on top: ${top?.javaClass?.simpleName}, showing ${texts()}")
    }

    fun click(id: Int) = apply {
        top!!.findViewById<View>(id).performClick()
        settle()
    }

    fun back() = apply {
        top!!.onBackPressed()
        settle()
    }

    fun type(id: Int, text: String) = apply {
        top!!.findViewById<EditText>(id).setText(text)
        settle()
    }

    /** The texts a user sees on the top screen, in layout order. */
    fun texts(): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        top?.window?.decorView?.let { walk(it) }
        return out
    }

    fun stop() {
        stack.asReversed().forEach { close(it) }
        stack.clear()
        server.stop()
    }

    private fun step(): Boolean {
        var changed = false
        while (true) {
            // Every start, from an activity or the application, is queued here in order.
            val started = shadowOf(app).nextStartedActivityForResult ?: break
            if (started.intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                // The system's permission dialog: the pupil allows what the app asks for.
                val names = started.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
                shadowOf(app).grantPermissions(*names)
                top?.onRequestPermissionsResult(started.requestCode, names, IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
                changed = true
                continue
            }
            if (started.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
                stack.forEach { it.controller.get().finish() }
            }
            open(started.intent, started.requestCode, top)
            changed = true
        }
        for (entry in stack.filter { it.controller.get().isFinishing }) {
            val activity = entry.controller.get()
            stack.remove(entry)
            close(entry)
            if (entry.requestCode >= 0 && entry.caller != null && !entry.caller.isFinishing) {
                shadowOf(entry.caller).receiveResult(entry.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
            }
            stack.lastOrNull()?.let { if (!it.resumed && !it.controller.get().isFinishing) resume(it) }
            changed = true
        }
        return changed
    }

    private fun open(intent: Intent, requestCode: Int, caller: Activity?) {
        val component = intent.component ?: intent.resolveActivity(app.packageManager)
            ?: throw AssertionError("no activity here handles $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        stack.lastOrNull()?.let { if (it.resumed) { it.controller.pause().stop(); it.resumed = false } }
        val entry = Entry(Robolectric.buildActivity(type, intent), intent, requestCode, caller)
        stack.add(entry)
        entry.controller.setup()
        entry.resumed = true
    }

    private fun resume(entry: Entry) {
        entry.controller.restart().resume()
        entry.resumed = true
    }

    private fun close(entry: Entry) {
        if (entry.resumed) entry.controller.pause().stop()
        entry.resumed = false
        entry.controller.destroy()
    }
}
