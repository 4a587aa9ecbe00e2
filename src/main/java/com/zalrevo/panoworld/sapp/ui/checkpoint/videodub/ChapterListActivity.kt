/*
 * Shows a textbook's chapters as swipeable pages with one tab per chapter. onCreate copies the
 * intent extras into the view model and sets the title. It then registers a chapters observer,
 * starts the chapter load and asks for permissions. When the chapters arrive and the list is not
 * empty, initViews builds one fragment and one tab per chapter. It then opens the tab of the
 * requested chapter.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.videodub

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityCheckPointVideodubChapterListBinding
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.ChapterListActivityViewModel
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.tabbar.TabSegment

class ChapterListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCheckPointVideodubChapterListBinding
    private val viewModel:ChapterListActivityViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_point_videodub_chapter_list)
        // Missing extras turn into empty strings, so the view model never holds null for these
        // fields.
        viewModel.textbookName = intent.getStringExtra(TEXTBOOK_NAME) ?: ""
        viewModel.textbookId = intent.getStringExtra(TEXTBOOK_ID)?: ""
        // The chapter id is only written when the extra exists, so otherwise the view model keeps
        // the value it already has.
        if (intent.hasExtra(CHARPTER_ID)){
            viewModel.chapterId = intent.getStringExtra(CHARPTER_ID) ?: ""
        }
        initTitle()
        initViewModel()
        // If any of these permission groups is denied, even once, the user sees a toast and the
        // screen closes. Granting all of them needs no action here.
        PermissionUtils.permission("MICROPHONE","PHONE","STORAGE").callback(object: PermissionUtils.FullCallback{
            override fun onGranted(permissionsGranted: MutableList<String>) {
            }

            override fun onDenied(
                permissionsDeniedForever: MutableList<String>,
                permissionsDenied: MutableList<String>
            ) {
                ToastUtil.normal(getString(R.string.permission_needed))
                finish()
            }

        }).theme { activity ->
            //轻量级沉浸、全面屏轻量级沉浸
            ScreenUtils.setFullScreen(activity)
        }.request()

    }

    private fun initTitle() {
        binding.titleBar.setTitle(viewModel.textbookName)
        binding.titleBar.setLeftClickListener { finish() }
    }

    private fun initViewModel(){
        // The observer ignores the emitted value and reads viewModel.chapters directly. It builds
        // the pages each time that list is non-empty when an emission arrives.
        viewModel.chaptersLiveData.observe(this, {
            if (viewModel.chapters.isNotEmpty()){
                initViews()
            }
        })
        // The load starts only after the observer is registered.
        viewModel.getChapters(this)
    }

    private fun initViews(){
        val titles = mutableListOf<String>()
        val fragments = mutableListOf<Fragment>()
        var currentIndex = 0
        // Titles, fragments and the start index are built in one pass. For example, chapters with
        // xids a, b and c and chapterId b give currentIndex 1. With no match, the index stays 0,
        // which is the first tab.
        for (index in 0 until viewModel.chapters.size){
            val c = viewModel.chapters[index]
            titles.add(c.mark)
            fragments.add(ChapterListFragment.newInstance(c.xid))
            if (c.xid == viewModel.chapterId){
                currentIndex = index
            }
        }
        // All fragments exist before the adapter does, so getItem only hands back the ones already
        // built. With this behaviour flag, only the visible page is resumed.
        binding.viewPager.adapter = object :FragmentPagerAdapter(supportFragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        for (title in titles){
            val tab = TabSegment.Tab(title)
            binding.tabs.addTab(tab)
        }
        // 16dp is converted to pixels once and used for both the gap between tabs and the strip's
        // side padding.
        val spaceBetweenItems = DensityUtils.dp2px(this, 16F)
        with(binding.tabs) {
            setHasIndicator(true)
            setMode(TabSegment.MODE_SCROLLABLE)
            setItemSpaceInScrollMode(spaceBetweenItems)
            // The false flag keeps the manually added tabs instead of taking titles from the
            // adapter, which defines none.
            setupWithViewPager(binding.viewPager, false)
            setPadding(spaceBetweenItems, 0, spaceBetweenItems, 0)
        }
        // Selection happens after the pager is linked, so the matching page is shown too.
        binding.tabs.selectTab(currentIndex)
    }

    /**
     * Keys that callers use to put the textbook and chapter values into the launching intent.
     */
    companion object{
        const val TEXTBOOK_ID = "TEXTBOOK_ID"
        const val TEXTBOOK_NAME = "TEXTBOOK_NAME"
        const val LESSON_ID: String = "lesson_id"
        const val CHARPTER_ID = "charpter_id"
    }

}
