package com.zalrevo.panoworld.sapp

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.zalrevo.panoworld.sapp.preference.AccountPreference
import com.zalrevo.panoworld.sapp.repositories.DownloadRepo
import com.liulishuo.filedownloader.MessageSnapshotGate
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubserver.StubServer
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.Base64
import javax.imageio.ImageIO

/**
 * Runs the app under Robolectric the way Android would: the stand-in backend on a free port of this
 * machine, the launcher activity from the manifest, then every activity the app starts, with
 * results handed back to the one that asked and finished ones taken off the stack.
 */
class AppDriver(seed: String = "{}") {
    /** The backend, with the test's own items (seed.json's shape) on top of its seed. */
    val server: StubServer = StubServer.start(0, seed)
    val app = RuntimeEnvironment.getApplication()

    private class Entry(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int, val caller: Activity?) {
        var resumed = false
        var stopped = false
    }

    private val stack = ArrayList<Entry>()

    /** Web addresses the app handed to the device's browser, in order. */
    val browsed = ArrayList<String>()

    /** Every screen the app opened, by the intent that started it, in order (also those that close at once). */
    val opened = ArrayList<Intent>()

    /** Clips handed to the device's media player (file paths, URLs, raw resources), in order. */
    val played = ArrayList<String>()

    /** Pictures (or clips) the pupil will pick in the gallery: the next pick hands on all of them. */
    val gallery = ArrayList<File>()

    init {
        System.setProperty("sapp.server", server.baseUrl())
        // Retrofit and OkHttp pick their Android behaviour (callbacks on the main thread) from the
        // VM's name, which on a device is Dalvik; Robolectric runs on the desktop VM.
        System.setProperty("java.vm.name", "Dalvik")
        // The system binds FileDownloader's download service (its own process on a device) to the
        // service's real binder; Robolectric alone would hand the app a null one.
        val downloads = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), downloads.onBind(Intent()))
        // One process here: the service's download messages go straight to the app's side (as when
        // FileDownloader shares the main process), not back into the service's own relay.
        MessageSnapshotFlow.getImpl().setReceiver(MessageSnapshotGate())
        // The device's media player: every clip (stand-in server URL, file or raw resource) is a
        // one-second sound, ready at once.
        // A downloaded dubbing clip plays eight seconds, past the last subtitle of the seeded clips.
        val source = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }
        ShadowMediaPlayer.setMediaInfoProvider {
            val clip = (source.get(it) as String).also { clip -> played.add(clip) }
            ShadowMediaPlayer.MediaInfo(if (clip.contains("/panoworld/dubbing/")) 8000 else 1000, 0)
        }
        // On a device utilcode's own provider (merged into the manifest) hands it the application at
        // start; without it the library keeps the application of an earlier test in this VM.
        com.blankj.utilcode.util.Utils.init(app)
        // A fresh process: DownloadRepo keeps the files folder of the first application it sees.
        DownloadRepo::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** The activity on top, or null once the app has closed. */
    val top: Activity? get() = stack.lastOrNull()?.controller?.get()

    /** A pupil who agreed to the privacy terms and logged in on an earlier run (seed password 123456). */
    fun storedPupil(phone: String) = apply {
        AccountPreference().apply {
            savePrivacyAgreement(app)
            saveUserId(app, server.backend().uid(phone))
            saveToken(app, server.backend().login(phone, "123456"))
        }
    }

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
                // The clock moves on while the driver waits, so delayed posts (download progress,
                // timers, frames) come due as they would on a device.
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
        }
        return this
    }

    /** Lets ms of the device's time pass (a recording, a clip playing), then settles. */
    fun pass(ms: Long): AppDriver {
        var left = ms
        while (left > 0) {
            val slice = minOf(left, 100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice))
            step()
            Thread.sleep(2)
            left -= slice
        }
        return settle()
    }

    /**
     * Lets ms pass on the wall clock as well as the device's, then settles: for work the app times
     * on threads of its own (SoundRecord counts a recording's seconds on an executor).
     */
    fun passLive(ms: Long): AppDriver {
        val end = System.nanoTime() + ms * 1_000_000
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            step()
            Thread.sleep(20)
        }
        return settle()
    }

    /** Lets device time pass in short steps until done() holds: work on the app's own threads (replies, downloads, uploads). */
    fun until(what: String = "the wait", done: () -> Boolean): AppDriver {
        repeat(200) {
            if (done()) return this
            pass(200)
        }
        throw AssertionError("$what did not end; on top ${top?.javaClass?.simpleName}, showing ${texts()}")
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

    /** The back key as a device delivers it: down and up to the top activity, whose onKeyDown may take it. */
    fun back() = apply {
        val activity = top!!
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle()
    }

    fun type(id: Int, text: String) = apply {
        top!!.findViewById<EditText>(id).setText(text)
        settle()
    }

    /** The texts a user sees on the top screen and the dialogs or popups over it, in layout order. */
    fun texts(): List<String> = windows().flatMap { texts(it) }

    /** The shown texts under root, in layout order. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The shown view under root with exactly this text. */
    fun shown(root: View, text: String): View =
        find(root) { it is TextView && it.text.toString() == text } ?: throw AssertionError("no \"$text\" in ${texts(root)}")

    /** A PNG of a class QR code (Base64 of the class JSON, as the teacher's app draws it), for the gallery. */
    fun qrPicture(json: String): File {
        val matrix = QRCodeWriter().encode(Base64.getEncoder().encodeToString(json.toByteArray()), BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
        return File(app.cacheDir, "class_qr.png").also { ImageIO.write(image, "png", it) }
    }

    /** The top activity's window and the windows shown over it (dialogs, popups), top one last. */
    fun windows(): List<View> {
        @Suppress("UNCHECKED_CAST")
        val all = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
            .get(WindowManagerGlobal.getInstance()) as List<View>
        val decor = top?.window?.decorView ?: return emptyList()
        return all.drop(maxOf(all.indexOf(decor), 0)).filter { it.isShown }
    }

    /** Taps the shown text (the topmost window first), as a pupil taps a button, row or list item. */
    fun clickText(text: String) = apply {
        val view = windows().asReversed().firstNotNullOfOrNull { find(it) { v -> v is TextView && v.text.toString() == text } }
            ?: throw AssertionError("no \"$text\" shown; showing ${texts()}")
        tap(view)
    }

    /** Taps a view: the nearest clickable one holding it, or its row when it lies in a list. */
    fun tap(view: View) = apply {
        var v: View = view
        while (true) {
            val parent = v.parent
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(v)
                parent.performItemClick(v, position, parent.getItemIdAtPosition(position))
                break
            }
            if (v.isClickable || parent !is View) { v.performClick(); break }
            v = parent
        }
        settle()
    }

    /** The first shown view under root that matches, depth first. */
    fun find(root: View, match: (View) -> Boolean): View? {
        if (!root.isShown) return null
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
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
            if (started.intent.component?.className?.startsWith("com.luck.picture.lib.") == true) {
                // The gallery: the pupil picks the queued files, which the picker hands to the
                // listener the app gave it.
                val picked = gallery.map { f ->
                    LocalMedia().apply {
                        path = f.path; realPath = f.path
                        mimeType = if (f.name.endsWith(".mp4")) "video/mp4" else "image/png"
                    }
                }
                gallery.clear()
                PictureSelectionConfig.listener.onResult(picked.toMutableList())
                changed = true
                continue
            }
            if (started.intent.action == Intent.ACTION_VIEW && started.intent.component == null && started.intent.data?.scheme?.startsWith("http") == true) {
                // The device's browser, another app, takes a web address; the app stays as it is.
                browsed.add(started.intent.dataString!!)
                changed = true
                continue
            }
            if (started.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
                stack.forEach { it.controller.get().finish() }
            }
            // The caller is the top activity still running: one that finishes as it hands over
            // (a permission screen calling back its asker) is not the one that asked.
            open(started.intent, started.requestCode, stack.lastOrNull { !it.controller.get().isFinishing }?.controller?.get())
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
        val below = stack.lastOrNull()?.takeIf { it.resumed }
        below?.let { it.controller.pause(); it.resumed = false }
        val entry = Entry(Robolectric.buildActivity(type, intent), intent, requestCode, caller)
        opened.add(intent)
        stack.add(entry)
        entry.controller.setup()
        entry.resumed = true
        // Animations off (the device's developer setting, which the first window's session would
        // otherwise set back to 1): Robolectric runs a started animation to its end at the next
        // looper idle and moves the clock with it, fast-forwarding any sound playing meanwhile.
        ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 0f)
        // As on a device, a translucent screen leaves the one below it paused but started.
        if (below != null && !translucent(entry.controller.get())) { below.controller.stop(); below.stopped = true }
    }

    private fun translucent(activity: Activity): Boolean {
        val a = activity.theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent))
        try { return a.getBoolean(0, false) } finally { a.recycle() }
    }

    private fun resume(entry: Entry) {
        if (entry.stopped) entry.controller.restart()
        entry.controller.resume()
        entry.resumed = true
        entry.stopped = false
    }

    private fun close(entry: Entry) {
        if (entry.resumed) entry.controller.pause()
        if (!entry.stopped) entry.controller.stop()
        entry.resumed = false
        entry.controller.destroy()
    }
}
