/*
 * Binds one Moment into a list row. It fills the name, text and time and loads the avatar. It then
 * shows or hides the image grid, the video block and the question block, depending on whether the
 * moment has images, a video and questions. Each block sets its visibility on every bind, so a
 * recycled row never keeps the previous moment's state. Taps open other screens: images go to
 * ShowImageActivity, the play icon to VideoPlayActivity, the content area to
 * ClazzTaskDetailActivity and the answer button to DoTaskActivity, each carrying extras taken from
 * the moment.
 */
package com.zalrevo.panoworld.sapp.ui.clazz.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.moment.Moment
import com.zalrevo.panoworld.sapp.ui.clazz.ClazzTaskDetailActivity
import com.zalrevo.panoworld.sapp.ui.clazz.DoTaskActivity
import com.zalrevo.panoworld.sapp.ui.clazz.ShowImageActivity
import com.zalrevo.panoworld.sapp.ui.clazz.VideoPlayActivity
import com.zalrevo.panoworld.sapp.ui.clazz.view.VoiceView
import com.zalrevo.panoworld.sapp.util.GlideUtil
import com.zalrevo.panoworld.sapp.util.TimeUtil
import com.zalrevo.panoworld.sapp.util.UITools
import com.zalrevo.panoworld.sapp.views.imagegridview.ImageGridAdapter
import com.zalrevo.panoworld.sapp.views.imagegridview.ImageGridView
import com.xuexiang.xutil.XUtil

/**
 * Every view is looked up once, when the holder is built, so binding only sets values and
 * listeners.
 */
class MomentListTaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val nickName: TextView = view.findViewById(R.id.nickname)
    private val text: TextView = view.findViewById(R.id.text_content)
    private val time: TextView = view.findViewById(R.id.text_time)
    private val layout: LinearLayout = view.findViewById(R.id.layout_content)
    private val headImage: ImageView = view.findViewById(R.id.head_image)
    private val videoImage: ImageView = view.findViewById(R.id.video)
    private val videoLayout: RelativeLayout = view.findViewById(R.id.video_layout)
    private val videoPlay : ImageView = view.findViewById(R.id.play)

    private val imagesView: ImageGridView = view.findViewById(R.id.images)

    /**
     * Both question containers are always shown or hidden together.
     */
    private val questionLayout1: LinearLayout = view.findViewById(R.id.clazz_question_1)
    private val questionLayout2: LinearLayout = view.findViewById(R.id.clazz_question_2)
    private val titleText: TextView = view.findViewById(R.id.question_title_text)
    private val titleImage: ImageView = view.findViewById(R.id.question_title_image)
    private val titleYy: VoiceView = view.findViewById(R.id.question_title_yy)
    private val toAnswer: TextView = view.findViewById(R.id.btn_to_answer)
    private val allAnswerCount: TextView = view.findViewById(R.id.all_question)
    private val tvDuration: TextView = view.findViewById(R.id.tv_duration)

    /**
     * The only binding method shown here. The passed context is used both for image loading and
     * for starting every activity launched from this row.
     */
    fun addImages(context: Context, moment: Moment) {
        nickName.text = moment.getShowName()
        text.text = moment.text
        time.text = moment.getTime()

        GlideUtil.loadHeadImage(context, moment.teacherId, headImage)

        if (moment.images.isNotEmpty()) {
            imagesView.visibility = View.VISIBLE
            // A new adapter is built on each bind, so the grid always reflects this moment's list.
            // The grid itself gets XUtil's context, not the bind context.
            imagesView.setAdapter(object : ImageGridAdapter<String>(XUtil.getContext(), moment.images) {
                override fun onImageItemClick(context: Context, gridView: ImageGridView, position: Int, urls: List<String>) {
                    val intent = Intent(context, ShowImageActivity::class.java)
                    // The "data" extra is added only when the list is an ArrayList; otherwise the
                    // viewer starts without it. The clicked position is not passed.
                    if (moment.images is ArrayList<*>) {
                        intent.putStringArrayListExtra("data", moment.images as ArrayList<String>)
                    }
                    context.startActivity(intent)
                }

                override fun loadImage(imageView: ImageView, position: Int, url: String) {
                    // The url comes from moment.images by position, not from the url parameter.
                    // Both come from the same list handed to the adapter, so they match.
                    GlideUtil.loadImage(context, moment.images[position], imageView)
                }
            })
        } else {
            imagesView.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(moment.video)) {
            videoLayout.visibility = View.VISIBLE
            tvDuration.text = TimeUtil.formatTime(moment.videoLen.toInt())
            videoPlay.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(context, VideoPlayActivity::class.java)
                    intent.putExtra("url", moment.video)
                    // The duration is sent as-is, while the label above uses its Int conversion.
                    intent.putExtra("duration", moment.videoLen)
                    context.startActivity(intent)
                }
            })
            // The thumbnail is requested as a 200dp square, converted to pixels for this device.
            GlideUtil.loadVideoImage(context, moment.video, videoImage, UITools.dip2px(context, 200.0), UITools.dip2px(context, 200.0))
        } else {
            videoLayout.visibility = View.GONE
        }
        // Tapping the content area opens the detail screen, keyed by xid and the teacher id.
        layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(context, ClazzTaskDetailActivity::class.java)
                intent.putExtra("id", moment.xid)
                intent.putExtra("momentUserId", moment.teacherId)
                context.startActivity(intent)
            }
        })

        if (moment.questions.isEmpty()) {
            questionLayout1.visibility = View.GONE
            questionLayout2.visibility = View.GONE
        } else {
            questionLayout1.visibility = View.VISIBLE
            questionLayout2.visibility = View.VISIBLE
            // The label embeds the question count; for example, three questions put 3 between the
            // two fixed strings.
            allAnswerCount.text = "总共" + moment.questions.size + "个问题"

            // Only the first question is previewed. This branch guarantees the list is non-empty,
            // so index 0 exists.
            val question = moment.questions[0]

            // Text, image and voice are toggled independently, so a question can show any mix of
            // the three.
            if (TextUtils.isEmpty(question.text)) {
                titleText.visibility = View.GONE
            } else {
                titleText.visibility = View.VISIBLE
                titleText.text = question.text
            }
            if (TextUtils.isEmpty(question.image)) {
                titleImage.visibility = View.GONE
            } else {
                titleImage.visibility = View.VISIBLE
                GlideUtil.loadImage(context, question.image, titleImage)
            }
            if (TextUtils.isEmpty(question.voice)) {
                titleYy.visibility = View.GONE
            } else {
                titleYy.visibility = View.VISIBLE
                titleYy.updateView(question.voice, question.voiceLen)
            }
            // This listener is set only when questions exist. With no questions, the button keeps
            // any earlier listener, but its container is hidden.
            toAnswer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(context, DoTaskActivity::class.java)
                    intent.putExtra("id", moment.xid)
                    context.startActivity(intent)
                }
            })
        }

    }
}
