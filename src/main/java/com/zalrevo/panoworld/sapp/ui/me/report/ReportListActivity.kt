/*
 * Hosts two swipeable tabs of class reports: the first tab is a ReadReportFragment and the second
 * a HomeWorkFragment. Both are built from the "class_id" and "ai_course" intent extras. The title
 * bar's left button closes the activity.
 */
package com.zalrevo.panoworld.sapp.ui.me.report

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityReportListBinding
import com.zalrevo.panoworld.sapp.util.view.setStatusBarLightMode

class ReportListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityReportListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_list)
        binding.titleBar.setLeftClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                finish()
            }

        })
        initViews()
    }

    companion object {
        /**
         * The array's length sets the page count. Index 0 is the reading report and index 1 the
         * homework report.
         */
        val titles = arrayOf("跟读报告", "作业报告")
    }

    private fun initViews() {
        // Missing extras default to an empty class id and false.
        val classId = intent.getStringExtra("class_id") ?: ""
        val aiCourse = intent.getBooleanExtra("ai_course", false)
        binding.viewPager.adapter =
            object : FragmentPagerAdapter(
                supportFragmentManager,
                BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getItem(position: Int): Fragment {
                    // Position 0 gives the reading report. Any other position gives the homework
                    // report.
                    return if (position == 0) ReadReportFragment.newInstance(classId)
                    else HomeWorkFragment.newInstance(
                        classId,
                        aiCourse
                    )
                }

                override fun getCount(): Int {
                    return titles.size
                }
            }
        binding.tabs.setTabTitles(titles)
        // Links the tabs to the pager after its adapter has been set, so the tabs can use the
        // pages.
        binding.tabs.setViewPager(binding.viewPager, binding.viewPager.adapter)
    }
}
