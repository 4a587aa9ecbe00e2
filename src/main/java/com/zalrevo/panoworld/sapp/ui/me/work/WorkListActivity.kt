/*
 * Hosts two swipeable pages of work lists for one class. Each page is a WorkListFragment built
 * from the class_id extra, and a tab strip above them takes its labels from the companion's titles
 * array. The title bar's left button closes the screen.
 */
package com.zalrevo.panoworld.sapp.ui.me.work

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityWorkListBinding
import com.zalrevo.panoworld.sapp.ui.me.work.adapter.WorkListAdapter
import com.zalrevo.panoworld.sapp.util.view.setStatusBarLightMode

class WorkListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWorkListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_list)
        binding.titleBar.setLeftClickListener(View.OnClickListener {
            finish()
        })
        initViews()
    }

    private fun initViews() {
        // A missing extra becomes "", which each page still passes on to its view model.
        val classId = intent.getStringExtra("class_id") ?: ""
        // With this behavior only the page on screen is resumed; the other page stays started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getItem(position: Int): Fragment {
                return when (position) {
                    // Page 0 lists TYPE_READING works; every other position passes type 1.
                    0 -> WorkListFragment.newInstance(WorkListAdapter.TYPE_READING, classId)
                    else -> WorkListFragment.newInstance(1, classId)
                }
            }

            override fun getCount(): Int {
                // Must equal the size of titles, since tab i labels page i.
                return 2
            }
        }
        binding.tabs.setTabTitles(titles)
        binding.tabs.setViewPager(binding.viewPager, binding.viewPager.adapter)
    }

    companion object {
        /**
         * Order matters: index 0 labels the reading page and index 1 the other page.
         */
        val titles = arrayOf("跟读", "配音")
    }

}
