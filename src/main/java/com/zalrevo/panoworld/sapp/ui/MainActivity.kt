/*
 * Builds the main screen: a ViewPager of five tab fragments driven by a tab bar whose selection
 * also switches the status bar mode. onCreate sets the status bar, binds the layout, registers
 * with EventBus, injects clazzRepo, builds the tabs, then loads the class list into the activity's
 * MainActivityViewModel. A JoinClazzEvent reloads that list, each resume starts a channel-based
 * update check, and back must be pressed twice within a second to finish.
 */
package com.zalrevo.panoworld.sapp.ui

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jpeng.jptabbar.OnTabSelectListener
import com.meituan.android.walle.WalleChannelReader
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.ActivityMainBinding
import com.zalrevo.panoworld.sapp.models.eventbus.JoinClazzEvent
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.repositories.nv.ClassRepo
import com.zalrevo.panoworld.sapp.ui.checkpoint.CheckPointFragment
import com.zalrevo.panoworld.sapp.ui.clazz.ClazzFragment
import com.zalrevo.panoworld.sapp.ui.home.HomeFragment
import com.zalrevo.panoworld.sapp.ui.me.MeFragment
import com.zalrevo.panoworld.sapp.ui.practise.PractiseFragment
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.viewmodel.MainActivityViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xupdate.XUpdate
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @file 首页主Activity
 * @description 主界面
 */
class MainActivity : AppCompatActivity() {

    // 主界面ViewModel
    private val viewModel by lazy {
        // Scoped to this activity and created on first access, which is the first successful class
        // list result in getClazzes.
        ViewModelProvider(this)[MainActivityViewModel::class.java]
    }

    // 功能Tab标题
    val tabTitles = intArrayOf(
        R.string.tab_home,
        R.string.tab_practise,
        R.string.tab_clazz,
        R.string.tab_check_point,
        R.string.tab_me
    )

    /**
     * Parallel to tabTitles and tabSelectedIcons: entry i belongs to tab i, so the order must
     * match the positions in getItem.
     */
    private val tabNormalIcons = intArrayOf(
        R.drawable.ic_tab_home,
        R.drawable.ic_tab_practise,
        R.drawable.ic_tab_clazz,
        R.drawable.ic_tab_check_point,
        R.drawable.ic_tab_me
    )

    private val tabSelectedIcons = intArrayOf(
        R.drawable.ic_tab_home_selected,
        R.drawable.ic_tab_practise_selected,
        R.drawable.ic_tab_clazz_selected,
        R.drawable.ic_tab_check_point_selected,
        R.drawable.ic_tab_me_selected
    )

    // Fragment页适配器
    private val fragmentPagerAdapter =
        object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Position 0 and any position outside 1 to 4 fall through to HomeFragment;
            // FragmentPagerAdapter only asks for a new instance when no fragment for that position
            // is already held by the FragmentManager.
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    1 -> PractiseFragment.newInstance()
                    2 -> ClazzFragment.newInstance()
                    3 -> CheckPointFragment.newInstance()
                    4 -> MeFragment.newInstance()
                    else -> HomeFragment.newInstance()
                }
            }

            override fun getCount(): Int {
                // Page count follows tabTitles (5), so adding a tab means extending all three
                // arrays and getItem together.
                return tabTitles.size
            }
        }

    // ktlint-disable
    override fun onCreate(savedInstanceState: Bundle?) {
        // binding must be assigned before initTabs and injection must run before getClazzes, since
        // both are lateinit and reading them earlier throws.
        super.onCreate(savedInstanceState)

        //    set status bar
        StatusBarUtils.setStatusBarLightMode(this)
        StatusBarUtils.translucent(this)

        //    绑定binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        //注意:想要接受事件，必须注册
        EventBus.getDefault().register(this)

        // inject
        DaggerMainComponent.builder().build().inject(this)

        // 添加功能Fragment
        initTabs()

        // 下载班级列表，更新ViewModel
        getClazzes()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only on first launch.
        appUpdateCheck()
    }

    /**
     * 页签菜单
     */
    private fun initTabs() {
        // Fragment页
        binding.viewPager.apply {
            // With five pages, a limit of 5 creates and keeps every page; the adapter's behavior
            // still lets only the visible fragment reach resumed.
            offscreenPageLimit = 5
            adapter = fragmentPagerAdapter
        }

        // TAB功能条
        binding.tabbar.apply {
            // 字体渐变动画效果
            setGradientEnable(true)

            // Tab切换动画
            setPageAnimateEnable(true)

            // 设置ViewPager
            setContainer(binding.viewPager)

            // 设置TAB文字
            setTitles(*tabTitles)

            // 设置ICON
            setNormalIcons()
            // Icons are spread as varargs in the same tab order as the titles.
            setNormalIcons(*tabNormalIcons)
            setSelectedIcons(*tabSelectedIcons)

            // Builds the tabs from the titles and icons set above, so it has to come after them.
            generate()
        }

        // 动态状态栏颜色
        binding.tabbar.setTabListener(object : OnTabSelectListener {
            override fun onTabSelect(index: Int) {
                when (index) {
                    // Index 4, the Me tab, switches to dark status bar mode; every other tab
                    // restores the light mode set in onCreate.
                    4 -> StatusBarUtils.setStatusBarDarkMode(this@MainActivity)
                    else -> StatusBarUtils.setStatusBarLightMode(this@MainActivity)
                }
            }

            override fun onInterruptSelect(index: Int): Boolean {
                // Returning false means no tab switch is ever blocked.
                return false
            }
        })
    }

    /**
     * 课中课后的班级列表
     */
    private fun getClazzes() {
        // Each call attaches another observer to the returned LiveData with this activity as
        // owner, so delivery stops when the activity is destroyed.
        clazzRepo.getClassList()
            .observe(this, Observer {
                // Code 0 counts as success; success with null data leaves the ViewModel unchanged,
                // while any other code shows codeMessage or the fallback toast.
                if (it.code == 0) {
                    // update
                    it.data?.let { clazzes ->

                        clazzes.let {
                            // Both branches hand the ViewModel a list; an empty result becomes a
                            // fresh empty list.
                            if (it.size <= 0) viewModel.updateClazzes(listOf())
                            else viewModel.updateClazzes(it)
                        }
                    }
                } else {
                    // notify error
                    ToastUtil.normal(it.codeMessage ?: "班级列表获取失败")
                }
            })
    }

    /**
     * 班级变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJoinClazzEvent(_event: JoinClazzEvent) {

        // Delivered on the main thread, so the reload can observe LiveData directly.
        getClazzes()
    }

    /**
     * 班级数据仓库
     */
    @Inject
    lateinit var clazzRepo: ClassRepo

    /**
     * 视图绑定
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * 时间，防误触
     */
    private var beforeTime = 0L

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // 防误触退出
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            val nowTime = System.currentTimeMillis()
            // beforeTime starts at 0, so the first press always shows the toast. Example: a press
            // at t records t; a second press at t+800 gives 800 ≤ 1000 and finishes, while one at
            // t+1500 exceeds 1000 and starts a new window.
            if (nowTime - beforeTime > 1000) {
                beforeTime = nowTime
                ToastUtil.normalWithBottom("再按一次退出程序")
            } else {
                finish()
            }
            // Consuming the back key stops the default handling from also closing the activity.
            return true
        }
        // Every other key keeps the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the register call in onCreate so the bus stops delivering to this destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    // app check new version and update
    private fun appUpdateCheck() {

        // {channel} is replaced with the channel name that WalleChannelReader reads from the
        // installed package.
        var url = "https://app-updates.example/app/android/student/{channel}.json"

        var channelInfo = WalleChannelReader.getChannelInfo(applicationContext)

        if (channelInfo != null) {
            val channel = channelInfo.channel

            // Missing channel info, or a null or blank channel, skips the update check entirely.
            if (!(channel == null || channel.isBlank())) {
                url = url.replace("{channel}",channel)
                XUpdate.newBuild(this).updateUrl(url).update()
            }

        }


    }


}
