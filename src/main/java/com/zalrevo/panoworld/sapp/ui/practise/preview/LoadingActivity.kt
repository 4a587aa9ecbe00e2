/*
 * Fetches the homework questions for the lesson id in the intent through LoadingActivityViewModel
 * and its homework LiveData. A missing id, a non-zero code, a null result or empty data each show
 * a toast and close the screen. Otherwise the questions are sorted by sequence and passed,
 * together with the lesson id, to HomeworkActivity, and this screen finishes.
 */
package com.zalrevo.panoworld.sapp.ui.practise.preview

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityPreviewLoadingBinding
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.viewmodel.practise.preview.LoadingActivityViewModel
import com.xuexiang.xui.utils.StatusBarUtils

class LoadingActivity : AppCompatActivity() {

    lateinit var binding :  ActivityPreviewLoadingBinding
    lateinit var viewModel : LoadingActivityViewModel

    companion object{
        /**
         * The private setter keeps the extra key read-only for other classes.
         */
        var LESSON_ID = "lesson_id"
            private set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_preview_loading)
        initViewModel()
    }

    private fun initViewModel(){
        viewModel = ViewModelProvider(this).get(LoadingActivityViewModel::class.java)
        if(TextUtils.isEmpty(intent.getStringExtra(LESSON_ID))){
            ToastUtil.normal("数据加载失败")
            finish()
            // finish does not end onCreate, so without this return the observer and the request
            // would still run.
            return
        }
        // The empty fallback only satisfies the non-null type, because an empty id has already
        // returned.
        val lessonId = intent.getStringExtra(LESSON_ID)?:""
        viewModel.homework.observe(this, Observer {
            if (it.code != 0) {
                ToastUtil.normal(it.message)
                finish()
            } else if (it.result == null) {
                ToastUtil.normal(it.message)
                finish()
            } else {
                if (it.result.data.isEmpty()) {
                    ToastUtil.normal("没有作业题目")
                    finish()
                    return@Observer
                }
                // Ascending order, for example sequences 3, 1, 2 become 1, 2, 3.
                val questions = it.result.data.sortedBy { it.sequence }
                val intent = Intent(this@LoadingActivity, HomeworkActivity::class.java)
                intent.putExtra("questions",questions.toTypedArray())
                intent.putExtra("lesson_id",lessonId)
                startActivity(intent)
                finish()
            }
        })

        // The reply arrives through the homework observer registered above.
        viewModel.getHomework(this,lessonId,2)
    }
}
