/*
 * Hosts a web page in an AgentWeb view inside a LinearLayout and exposes AndroidInterface to its
 * scripts under the name "android". Callers open it through start, which packs the URL, the title
 * options and, when hasShare is true, the share data into intent extras that onCreate reads back.
 * onCreate stops with a toast if the URL is empty, shows or hides the title bar, and adds a share
 * action that forwards the share data to ShareActivity. It then loads the page and registers the
 * bridge, and the web view's pause and resume follow the activity's.
 */
package com.zalrevo.panoworld.sapp.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.just.agentweb.AgentWeb
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.eventbus.CommonEvent
import com.zalrevo.panoworld.sapp.preference.AccountPreference
import com.zalrevo.panoworld.sapp.share.ShareActivity
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.util.audio.AudioPlayer
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xutil.XUtil
import com.xyzlf.share.library.bean.ShareEntity

import org.greenrobot.eventbus.EventBus
import java.util.concurrent.CountDownLatch

class WebActivity : AppCompatActivity() {

    private lateinit var agentWeb: AgentWeb

    private lateinit var url: String
    
    companion object {
        private val URL = "URL"
        private val TITLE = "TITLE"
        private val SHOW_TITLE = "SHOW_TITLE"
        private val HASSHARE = "hasShare"

        fun start(
            ctx: Context,
            url: String,
            showTitle: Boolean = false,
            title: String = "",
            hasShare: Boolean = false,
            shareData: ShareEntity? = null
        ) {
            val intent = Intent(ctx, WebActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(SHOW_TITLE, showTitle)
            intent.putExtra(TITLE, title)
            // HASSHARE is only written when true, so onCreate tests for its presence rather than
            // its value.
            if (hasShare) {
                intent.putExtra(HASSHARE, hasShare)
                intent.putExtra("share_data", shareData)
            }
            ctx.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        this.url = intent.getStringExtra(URL) ?: ""
        if (TextUtils.isEmpty(this.url)) {
            ToastUtil.normal("错误的加载地址")
            finish()
            return
        }
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        if (intent.getBooleanExtra(SHOW_TITLE, false)) {
            StatusBarUtils.setStatusBarLightMode(this)
            titleBar.setTitle(intent.getStringExtra(TITLE))
            titleBar.setLeftClickListener { finish() }
        } else {
            titleBar.visibility = View.GONE
            StatusBarUtils.translucent(this)
        }
        if (intent.hasExtra(HASSHARE)) {
            titleBar.addAction(object : TitleBar.ImageAction(R.drawable.ic_baseline_share_24) {
                override fun performAction(view: View) {
                    val shareData = intent.getParcelableExtra("share_data") as ShareEntity?
                    val intent = Intent(this@WebActivity, ShareActivity::class.java)
                    intent.putExtra("share_data", shareData)
                    startActivity(intent)
                }
            })
        }
        val web = findViewById<LinearLayout>(R.id.web)
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(web, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(url)
        val jsInterfaceHolder = agentWeb.jsInterfaceHolder
        jsInterfaceHolder.addJavaObject(
            "android",
            AndroidInterface(
                agentWeb,
                this,
                url
            )
        )
    }

    class AndroidInterface(
        private val agent: AgentWeb,
        private val context: AppCompatActivity,
        private val url: String
    ) {

        @JavascriptInterface
        fun getToken(): String {
            // The token is handed out only while the current page shares scheme, host and port
            // with the loaded URL; otherwise an empty string is returned, as it is when no token
            // is stored.
            if (!isLoadedOrigin(currentPageUrl())) return ""
            return AccountPreference().getToken(context) ?: ""
        }

        /**
         * WebView state must be read on the UI thread, while bridge calls arrive on a separate
         * thread. The read is therefore posted to the UI thread, and the latch blocks the caller
         * until it has run.
         */
        private fun currentPageUrl(): String? {
            var current: String? = null
            val latch = CountDownLatch(1)
            context.runOnUiThread {
                current = agent.webCreator.webView?.url
                latch.countDown()
            }
            latch.await()
            return current
        }

        private fun isLoadedOrigin(pageUrl: String?): Boolean {
            if (pageUrl == null) return false
            val loaded = Uri.parse(this.url)
            val page = Uri.parse(pageUrl)
            return loaded.scheme == page.scheme && loaded.host == page.host && loaded.port == page.port
        }

        @JavascriptInterface
        fun close() {
            context.finish()
        }

        @JavascriptInterface
        fun getStatusBarHeight(): Int {
            return StatusBarUtils.getStatusBarHeight(context)
        }

        @JavascriptInterface
        fun sendMessage(msgKey: String, msgValue: String? = null) {
            val event = CommonEvent(
                msgKey,
                msgValue
            )
            EventBus.getDefault().post(event)
        }

        @JavascriptInterface
        fun openShareUrl() {
            val uri: Uri = Uri.parse(this.url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // The intent is started from the application context rather than an activity, which
            // Android only allows with FLAG_ACTIVITY_NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            XUtil.getContext().startActivity(intent)
        }

        @JavascriptInterface
        fun playAudio(audioUrl: String, callbackFnName: String? = null) {
            // Whichever of the second and third callbacks given to AudioPlayer.play runs, the page
            // function named by callbackFnName is called with no arguments; with a null name
            // nothing is called back.
            AudioPlayer.play(audioUrl, {}, {
                if (callbackFnName != null) {
                    agent.jsAccessEntrace.quickCallJs(callbackFnName)
                }
            }, {
                if (callbackFnName != null) {
                    agent.jsAccessEntrace.quickCallJs(callbackFnName)
                }
            })
        }

        @JavascriptInterface
        fun stopAudio() {
            AudioPlayer.stop()
        }
    }

    /**
     * Forwarding these lets AgentWeb pause and resume the web view along with the activity.
     */
    override fun onPause() {
        agentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb.webLifeCycle.onResume()
        super.onResume()
    }
}
