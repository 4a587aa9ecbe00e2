/*
 * An activity with two tabs of exchange records. A ViewPager builds one
 * PointsExchangeReceivedFragment per page, and a tab strip labelled from titles is linked to it.
 * The title bar's left button closes the screen. The pager's adapter must be set before
 * setViewPager, because that call is passed the adapter.
 */
package com.zalrevo.panoworld.sapp.ui.me.points

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityPointsExchangeLogBinding
import com.zalrevo.panoworld.sapp.util.view.setStatusBarLightMode

class PointsExchangeLogActivity : AppCompatActivity() {

    companion object {
        /**
         * The order must match getItem's positions, so the first title labels page 0 and the
         * second labels every other page.
         */
        val titles = arrayOf("已领取", "未领取")
    }

    private lateinit var binding: ActivityPointsExchangeLogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode()
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_points_exchange_log)
        binding.titleBar.setLeftClickListener {
            finish()
        }
        initViews()
    }

    private fun initViews() {
        // Tab 0 lists entries with status 0, the other tab those with status -1
        binding.viewPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    return when (position) {
                        0 -> {
                            PointsExchangeReceivedFragment.newInstance(0)
                        }
                        else -> {
                            PointsExchangeReceivedFragment.newInstance(-1)
                        }
                    }
                }

                // This count must match the two entries in titles and the two branches of getItem.
                override fun getCount(): Int = 2
            }
        binding.tabs.setTabTitles(titles)
        binding.tabs.setViewPager(binding.viewPager, binding.viewPager.adapter)
    }
}
