/*
 * Hosts the textbook tabs and starts loading the active textbooks into the shared view model. A
 * loading view stays up until a non-null response arrives. The pager's pages come from
 * viewModel.fragments and the tab titles from viewModel.titles.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.follow

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointFollowTextbooksBinding
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.follow.TextbooksActivityViewModel
import com.xuexiang.xui.utils.StatusBarUtils

class TextbooksActivity : AppCompatActivity() {

    private lateinit var viewModel: TextbooksActivityViewModel
    private lateinit var binding: ActivityCheckPointFollowTextbooksBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_point_follow_textbooks)

        binding.titleBar.setLeftClickListener {
            finish()
        }


        // Must run before the pager and indicator are set up, because both read from the view
        // model.
        initViewModel()

        // Only the visible page is resumed. FragmentPagerAdapter calls getItem only for pages its
        // fragment manager does not already hold.
        binding.vp.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return viewModel.fragments[position]
            }

            override fun getCount(): Int {
                return viewModel.fragments.size
            }
        }

        // Titles are paired with pages by index, so titles and fragments should have the same
        // count.
        binding.easyIndicator.setTabTitles(viewModel.titles)
        binding.easyIndicator.setViewPager(binding.vp, binding.vp.adapter)

    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(TextbooksActivityViewModel::class.java)
        binding.lifecycleOwner = this
        // A null response keeps the loading view; any non-null one swaps it for the content. The
        // textbook lists reach the tabs through their own LiveData.
        viewModel.getActiveTextbooks(this).observe(this, Observer { textBooksResp ->
            if(textBooksResp != null) {
                binding.loadingView.visibility = View.GONE
                binding.container.visibility = View.VISIBLE
            }
        })
    }
}
