/*
 * Shows the user agreement and privacy prompt, with two inline links and two buttons.
 * getClickableHtml parses the HTML and swaps each URLSpan for a ClickableSpan that opens
 * WebActivity on a page chosen by the link's href. Agreeing sets RESULT_OK and finishes, so the
 * caller learns of consent through its activity result. Declining only shows a toast and leaves
 * the prompt open. Storage and camera permissions are requested on every creation.
 */
package com.zalrevo.panoworld.sapp.ui

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityPrivacyConfirmationBinding
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.util.view.setStatusBarLightMode

class PrivacyConfirmationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPrivacyConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_confirmation)


        // The HTML parser treats the raw string's newlines as whitespace, so the text shows as one
        // paragraph.
        binding.content.text = getClickableHtml("""我们将通过<a href="useragreement"><font color="blue">《用户协议》</font></a>
和<a href="privacy"><font color="blue">《隐私政策》</font></a>
帮助您了解我们收集、使用、存储和共享您的个人信息情况，以及您所共享的相关权力。为了更好的提供内容浏览、
课程提醒等服务，全景未来校会根据具体的功能需要，收集必要的用户信息（可能涉及账号、上课记录等相关信息）""")

        // Without LinkMovementMethod, the ClickableSpans in the TextView ignore taps.
        binding.content.movementMethod = LinkMovementMethod.getInstance()

        binding.neagtiveBtn.setOnClickListener {
            ToastUtil.normal("需取得您的同意后全景未来校才能为您服务")
        }
        // 同意并继续
        binding.agreementBtn.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        
        // Both permission callbacks are empty, so granting or denying does not change this screen;
        // theme makes the request screen full screen.
        PermissionUtils.permission("STORAGE", "CAMERA")
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: MutableList<String>) {
                }

                override fun onDenied(
                    permissionsDeniedForever: MutableList<String>,
                    permissionsDenied: MutableList<String>
                ) {
                }
            })
            .theme { activity -> ScreenUtils.setFullScreen(activity) }
            .request()
    }

    private fun getClickableHtml(html: String): CharSequence {
        val spannedHtml = Html.fromHtml(html)
        val clickableHtmlBuilder = SpannableStringBuilder(spannedHtml)
        // The spans are collected into an array before the loop, so changing the builder inside
        // the loop does not disturb the iteration.
        val urls =
            clickableHtmlBuilder.getSpans(0, spannedHtml.length, URLSpan::class.java)
        for (span in urls) {
            val start = clickableHtmlBuilder.getSpanStart(span)
            val end = clickableHtmlBuilder.getSpanEnd(span)
            val flags = clickableHtmlBuilder.getSpanFlags(span)
            val clickable: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The href "privacy" opens the privacy page; any other href, here
                    // "useragreement", opens the agreement page.
                    if (span.url == "privacy") {
                        // 隐私政策
                        val url = Constants.WEBAPP_URL + "html/privacy.html"
                        WebActivity.start(this@PrivacyConfirmationActivity, url, true, getString(R.string.privacy))
                    } else {
                        // 用户协议
                        val url = Constants.WEBAPP_URL + "html/agreement.html"
                        WebActivity.start(this@PrivacyConfirmationActivity, url, true, getString(R.string.user_agreement))
                    }
                }
            }
            // The replacement reuses the original span's start, end and flags, so the same text
            // stays linked. Removing the URLSpan means only the ClickableSpan handles a tap,
            // instead of the URLSpan also opening its bare href.
            clickableHtmlBuilder.setSpan(clickable, start, end, flags)
            clickableHtmlBuilder.removeSpan(span)
        }
        return clickableHtmlBuilder
    }
}
