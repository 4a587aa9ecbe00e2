/*
 * Shows a grid of share targets for a ShareEntity passed in the launching Intent, starts the
 * chosen channel through ShareUtil, and finishes after any tap. onCreate applies the orientation
 * workaround before setContentView, then checks the extra before building the grid, because the
 * share methods read the lateinit data. The workaround pairs fixOrientation with the
 * setRequestedOrientation override, and both are gated on the same reflective translucency check.
 */
package com.zalrevo.panoworld.sapp.share

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.adapter.base.delegate.BaseDBRecycleViewAdapter
import com.zalrevo.panoworld.sapp.databinding.ActivityShareBinding
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.xuexiang.xui.utils.StatusBarUtils
import com.xyzlf.share.library.bean.ShareEntity
import com.xyzlf.share.library.util.ShareUtil

class ShareActivity : AppCompatActivity() {

    private lateinit var binding: ActivityShareBinding
    private lateinit var shareAdapter: ShareAdapter
    /**
     * Assigned only after the Intent extra is found non-null; the share methods rely on onCreate
     * having got past that check.
     */
    private lateinit var data: ShareEntity

    companion object {
        const val SHARE_DATA = "share_data"

        /**
         * Each tag is stored in a ShareItem's type and matched in the click handler to pick a
         * channel.
         */
        const val TAG_SHARE_MOMENT = 0
        const val TAG_SHARE_WECHAT_FRIEND = 1
        const val TAG_SHARE_WECHAT = 2
        const val TAG_SHARE_QQ = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)
        // 8.0透明或浮动主题下重置屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation()
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share)

        val data = intent.getParcelableExtra<ShareEntity>(SHARE_DATA)
        // A missing extra closes the screen with a toast before the grid is built.
        if (data == null) {
            ToastUtil.normal("分享内容为空")
            finish()
            return
        }
        this.data = data

        binding.tvClose.setOnClickListener { finish() }

        showShareDialog()
    }

    private fun showShareDialog() {
        val shareList: MutableList<ShareItem> = ArrayList()

        ShareItem("班级圈", "", TAG_SHARE_MOMENT)
        shareList.add(ShareItem("朋友圈", "", TAG_SHARE_WECHAT_FRIEND).apply { drawableId = R.mipmap.share_wechat_friend_icon })
        shareList.add(ShareItem("微信好友", "", TAG_SHARE_WECHAT).apply { drawableId = R.mipmap.share_wechat_icon })


        shareAdapter = ShareAdapter(this, shareList)
        binding.gridView.layoutManager = GridLayoutManager(this, 4)
        binding.gridView.adapter = shareAdapter

        shareAdapter.setListener(object : BaseDBRecycleViewAdapter.OnClickItemViewListener<ShareItem> {
            override fun onItemView(t: ShareItem, position: Int, vh: BaseDBRecycleViewAdapter.ViewHolder) {
                when(t.type) {
                    TAG_SHARE_MOMENT -> shareToClass()
                    TAG_SHARE_WECHAT_FRIEND -> shareToWeChatTimeLine()
                    TAG_SHARE_WECHAT -> shareToWeChat()
                    TAG_SHARE_QQ -> shareToQQ()
                }
                // finish runs after every branch, including a type that matches no tag, so the
                // screen closes on any tap.
                finish()
            }
        })
    }

    private fun shareToClass() {
        ToastUtil.normal("已分享到班级圈")
    }

    private fun shareToWeChatTimeLine() {
        // The 20112 request code returns in onActivityResult, which filters on the same value.
        ShareUtil.startShare(this, 2, data, 20112)
    }
    private fun shareToWeChat() {
        ShareUtil.startShare(this, 1, data, 20112)
    }

    private fun shareToQQ() {
        ShareUtil.startShare(this, 8, data, 20112)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes, or with no Intent, are ignored. Missing extras default
        // to -1.
        if (requestCode == 20112 && data != null) {
            // 分享回调，获取分享状态。
            val plat = data.getIntExtra("extra_show_channel", -1)
            val result = data.getIntExtra("extra_share_status", -1)
        }
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // 8.0透明或浮动主题下不设置屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    /**
     * Reads the Window styleable through reflection and passes the resulting TypedArray to
     * ActivityInfo's isTranslucentOrFloating. Any reflection or invocation failure is caught and
     * reported as false. The TypedArray is recycled even when the invoke throws.
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            val styleableRes =
                Class.forName("com.android.internal.R\$styleable")
                    .getField("Window")[null] as IntArray
            val ta = obtainStyledAttributes(styleableRes)
            try {
                val m = ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
                )
                m.isAccessible = true
                isTranslucentOrFloating = m.invoke(null, ta) as Boolean
                m.isAccessible = false
            } finally {
                ta.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    /**
     * Sets screenOrientation to SCREEN_ORIENTATION_UNSPECIFIED on the Activity's private
     * mActivityInfo. Returns true on success and false if the field cannot be accessed; onCreate
     * ignores this result.
     */
    private fun fixOrientation(): Boolean {
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field[this] as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
