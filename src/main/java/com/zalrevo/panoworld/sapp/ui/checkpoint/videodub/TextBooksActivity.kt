/*
 * Shows a two-tab pager of textbook lists whose pages come from the shared view model, and swaps
 * the loading view for the content once the active textbooks arrive. The view model is created
 * lazily on first access in initViewModel, so its fragment list exists before the pager adapter
 * reads it.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.videodub

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointVideodubTextBooksBinding
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.TextbooksActivityViewModel
import com.xuexiang.xui.utils.StatusBarUtils

class TextBooksActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCheckPointVideodubTextBooksBinding

    private val viewModel: TextbooksActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_point_videodub_text_books)
        binding.titleBar.setLeftClickListener { finish() }
        initViewModel()
        // Pages are served from the view model's fragment list; with this behavior only the
        // visible page reaches the resumed state, while the others stay started.
        binding.vp.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = viewModel.fragments[position]
            override fun getCount(): Int = viewModel.fragments.size
        }

        binding.easyIndicator.setTabTitles(arrayOf<String>(getString(R.string.kids_PLET), getString(R.string.babies_NPLE)))
        binding.easyIndicator.setViewPager(binding.vp, binding.vp.adapter)
    }

    private fun initViewModel() {
        viewModel.getActiveTextbooks(this).observe(this, Observer {
            // A null emission leaves the loading view showing; any non-null result reveals the
            // container.
            it?.let {
                binding.loadingView.visibility = View.GONE
                binding.container.visibility = View.VISIBLE
            }
        })
    }

}
