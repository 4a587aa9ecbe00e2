package com.zalrevo.panoworld.sapp.ui.me.message

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityMessagesBinding
import com.zalrevo.panoworld.sapp.util.view.setStatusBarLightMode
import com.zalrevo.panoworld.sapp.viewmodel.me.message.MessageViewModel

class MessagesActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMessagesBinding
    private lateinit var viewModel: MessageViewModel

    companion object {
        val titles = arrayOf("提醒", "通知")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_messages)

        viewModel = ViewModelProvider(this).get(MessageViewModel::class.java)
        binding.titleBar.setLeftClickListener {
            finish()
        }
        initViews()
        initData()
    }

    private fun initViews() {
        binding.viewPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(p: Int): Fragment {
                    return if (p == 0) HomeworkMessagesFragment.newInstance() else SchoolMessagesFragment.newInstance()
                }

                override fun getCount(): Int {
                    return 2;
                }
            }

        binding.tabs.setTabTitles(titles)
        binding.tabs.setViewPager(binding.viewPager, binding.viewPager.adapter)

    }

    private fun initData() {
        viewModel.messageCount.observe(this, Observer {
            if (it.noticeSize > 0) binding.noticeCount.visibility = View.VISIBLE
            else binding.noticeCount.visibility = View.INVISIBLE
            if (it.reminderSize > 0) binding.remindCount.visibility = View.VISIBLE
            else binding.remindCount.visibility = View.INVISIBLE
        })

    }

    override fun onResume() {
        super.onResume()
        viewModel.getUnReadNumber(this)
    }

}
