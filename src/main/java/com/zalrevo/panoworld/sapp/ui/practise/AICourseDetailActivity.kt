/*
 * Shows one course's detail, with its cover image, English name, a finished tag and a list of
 * tasks, fetched through AICourseViewModel for the course id passed in the launching intent.
 * onCreate binds the layout and creates the view model and loading dialog before calling initView
 * and then initData, since both read those fields. initData registers the LiveData observer before
 * it requests data, so the observer both hides the loading dialog and fills the views when the
 * result arrives. The request runs only while the LiveData holds no value.
 */
package com.zalrevo.panoworld.sapp.ui.practise

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.adapter.base.delegate.BaseDBRecycleViewAdapter
import com.zalrevo.panoworld.sapp.databinding.ActivitAiCourseDetailBinding
import com.zalrevo.panoworld.sapp.models.api.nv.home.AiCourseDetail
import com.zalrevo.panoworld.sapp.models.api.nv.home.AiCourseItem
import com.zalrevo.panoworld.sapp.preference.ClassPreference
import com.zalrevo.panoworld.sapp.ui.practise.adapter.AiCourseItemAdapter
import com.zalrevo.panoworld.sapp.util.DialogUtil
import com.zalrevo.panoworld.sapp.util.GlideUtil
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.viewmodel.practise.AICourseViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.actionbar.TitleBar

/**
 * Expects a Long extra under COURSE_ID; without one the course id falls back to 0.
 */
class AICourseDetailActivity : AppCompatActivity() {
    private lateinit var viewModel: AICourseViewModel
    private lateinit var dialogUtil: DialogUtil
    private lateinit var binding: ActivitAiCourseDetailBinding
    private lateinit var adapter: AiCourseItemAdapter
    private var id: Long = 0
    private lateinit var classId: String

    companion object {
        const val COURSE_ID = "course_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.initStatusBarStyle(this, true)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activit_ai_course_detail
        )
        viewModel = ViewModelProvider(this).get(AICourseViewModel::class.java)
        dialogUtil = DialogUtil(this)
        initView()
        initData()
    }

    private fun initView() {
        // Sizes barLayout to the status bar height so the content below it starts under the status
        // bar.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight)
        binding.barLayout.layoutParams = params

        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        titleBar.setLeftClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        adapter = AiCourseItemAdapter(this)
        adapter.setListener(object : BaseDBRecycleViewAdapter.OnClickItemViewListener<AiCourseItem> {
            override fun onItemView(
                item: AiCourseItem?,
                position: Int,
                holder: BaseDBRecycleViewAdapter.ViewHolder?
            ) {
                // Only the first task is available; the others just show a toast
                if (position == 0) {
                    // Tapping the first task does nothing here; any other position falls through
                    // to the toast.
                    return
                }
                ToastUtil.normal("敬请期待！")
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
        binding.recyclerView.adapter = adapter
        binding.reportLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
            }

        })
    }

    private fun initData() {
        viewModel.courseDetail.observe(this, object : Observer<AiCourseDetail?> {
            override fun onChanged(t: AiCourseDetail?) {
                // Hides the dialog before the null check, so a null result still clears the
                // loading state.
                dialogUtil.hideLoading()
                t?: return

                // The report area stays unclickable until the course is finished, for example
                // finished = false makes it unclickable.
                binding.reportLayout.isClickable = t.course.finished
                if(t.course.finished){
                    binding.finishTag.visibility = View.VISIBLE
                }
                // Posting defers the load until layout has run, so binding.image.width is the
                // measured width and not 0; the height argument is passed as 0.
                binding.image.post {
                    GlideUtil.loadImageWithCompleteUrl(
                        this@AICourseDetailActivity,
                        t.course.image,
                        binding.image,
                        binding.image.width, 0
                    )
                }
                binding.name.text = t.course.enName
                adapter.addAll(t.tasks)
            }

        })
        // classId is read from ClassPreference and sent with the id in the detail request.
        id = intent.getLongExtra(COURSE_ID, 0)
        classId = ClassPreference(this).classId
        // A view model kept across recreation already holds the detail, so the fetch and dialog
        // run only on the first load.
        if (viewModel.courseDetail.value == null) {
            dialogUtil.showLoading()
            viewModel.getDetail(this, id, classId)
        }

    }
}
