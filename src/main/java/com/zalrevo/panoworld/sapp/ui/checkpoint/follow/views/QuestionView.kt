/*
 * Wraps the question layout in a LinearLayout so that callers set only an image and a text. Every
 * constructor runs init, which gives the view centred match-parent params, inflates the layout
 * through data binding without attaching it, and then adds the root itself. setImage loads through
 * Glide only while the hosting activity is alive, so a finished screen starts no load.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.follow.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.CheckPointFollowQuestionViewBinding

class QuestionView : LinearLayout {

    /**
     * This is always set by the time a constructor returns, so setImage and setText can use it
     * straight away.
     */
    private lateinit var binding: CheckPointFollowQuestionViewBinding

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER
        layoutParams = params

        // Passing this as the parent lets the layout's root params be resolved against a
        // LinearLayout. Because attachToRoot is false, the addView below is the only attachment.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.check_point_follow_question_view,
            this, false
        )

        addView(binding.root)
    }

    fun setImage(imageUrl: String) {
        if (ActivityUtils.isActivityAlive(context)) {
            Glide.with(context)
                .load(imageUrl)
                .into(binding.image)
        }
    }

    fun setText(text: String) {
        binding.text.text = text
    }

}
