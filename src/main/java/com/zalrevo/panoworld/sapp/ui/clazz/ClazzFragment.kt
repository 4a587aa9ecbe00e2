/*
 * Shows the moments posted in the selected class for one week at a time, in a pull-to-refresh list
 * loaded 20 per page. The activity-scoped MainActivityViewModel drives it: a new class list builds
 * the title bar and the list, and each change of the selected class resets to page 1 and calls
 * getData. The week buttons move tempWeekCount and push or pop TimeModel windows on timeWeeks, so
 * timeModel is the week being shown and its seconds bound each request. getData runs on refresh,
 * load-more, class change and week change, and drops any reply whose class or week is no longer
 * shown.
 */
package com.zalrevo.panoworld.sapp.ui.clazz

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.FragmentClazzBinding
import com.zalrevo.panoworld.sapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.sapp.models.api.clazz.TimeModel
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.preference.ClassPreference
import com.zalrevo.panoworld.sapp.repositories.MomentRepo
import com.zalrevo.panoworld.sapp.ui.JoinClazzActivity
import com.zalrevo.panoworld.sapp.ui.clazz.adapter.MomentListAdapter
import com.zalrevo.panoworld.sapp.util.TimeUtil
import com.zalrevo.panoworld.sapp.util.ToastUtil
import com.zalrevo.panoworld.sapp.util.UITools
import com.zalrevo.panoworld.sapp.viewmodel.MainActivityViewModel
import com.xuexiang.xui.adapter.simple.AdapterItem
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup
import com.xuexiang.xutil.display.DensityUtils
import java.util.Date
import javax.inject.Inject

class ClazzFragment : Fragment() {
    private lateinit var binding: FragmentClazzBinding

    private lateinit var mainActivityViewModel: MainActivityViewModel

    @Inject
    lateinit var momentRepo: MomentRepo

    private var loadingDialog: MiniLoadingDialog? = null
    private lateinit var titleViewTitleTextView: TextView
    private lateinit var arrowDownImage: ImageView
    private lateinit var titleView: View
    /**
     * Page to request next; 1 means the first page, and it is reset to 1 on refresh and on any
     * class or week change.
     */
    var page: Int = 1
    /**
     * Stack of week windows. lastWeek pushes an earlier week and nextWeek pops one, so its last
     * entry is timeModel.
     */
    private lateinit var timeWeeks: MutableList<TimeModel>
    private lateinit var timeModel: TimeModel
    private var weekCount: Int = 0;//本年度的本周
    /**
     * Week currently shown; it starts at weekCount and nextWeek is hidden once it gets back there.
     */
    private var tempWeekCount: Int = 0
    /**
     * Year taken once at view creation; every week window is computed inside it.
     */
    private var year: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // momentRepo must be injected here, before any observer can call getData.
        DaggerMainComponent.builder().build().inject(this)
        // Inflated with no parent so the same view can be moved between titleBar and titleBar1.
        titleView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.clazz_select_title_view, null)
        titleViewTitleTextView = titleView.findViewById<TextView>(R.id.title_text)
        arrowDownImage = titleView.findViewById<ImageView>(R.id.arrow_down)

        mainActivityViewModel =
            ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
        // Observers use the fragment lifecycle, and LiveData only delivers once it is started,
        // which is after onCreateView has set binding.
        mainActivityViewModel.clazzesLiveData.observe(this) { clazzes ->
            initView(clazzes)
        }
        // Fires for the default class set in initView and for each popup choice, so either one
        // restarts at page 1 with the loading dialog.
        mainActivityViewModel.classModel.observe(this) { classModel ->
            titleViewTitleTextView.text = classModel.name
            page = 1
            showLoading()
            getData()
        }


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_clazz, container, false);
        binding.lifecycleOwner = requireActivity();
        WidgetUtils.initRecyclerView(binding.momentRecyclerView, 0)
        timeWeeks = ArrayList()
        weekCount = TimeUtil.getWeekOfYear(Date())
        tempWeekCount = TimeUtil.getWeekOfYear(Date())
        year = TimeUtil.getYear()
        // Seeds timeWeeks with the current week so timeModel is set before the first getData.
        getTime()
        initListeners()

        return binding.root
    }

    private fun getTime() {
        val firstDate: Date = TimeUtil.getFirstDayOfWeek(year, tempWeekCount) //获取一年中某一周的第一天
        val lastDate: Date = TimeUtil.getLastDayOfWeek(year, tempWeekCount) //获取一年中某一周的最后一天

        // Dates are in milliseconds; the request takes seconds.
        val firstTime: Long = firstDate.time / 1000
        val lastTime: Long = lastDate.time / 1000
        timeModel = TimeModel()
        timeModel.endTime = lastTime
        timeModel.startTime = firstTime
        timeModel.startTimeStr = TimeUtil.getFormatDate("MM月dd日", firstDate)
        timeModel.endTimeStr = TimeUtil.getFormatDate("MM月dd日", lastDate)
        timeWeeks.add(timeModel)
    }

    private fun removeTime() {
        timeWeeks.remove(timeModel)
        // Makes the remaining last entry, the next later week, current again.
        timeModel = timeWeeks.get(timeWeeks.size - 1)
    }

    private fun initListeners() {
        // Load-more stays off while the list does not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getData()
                // Closes the header after 5 seconds even if no reply arrives, as happens when
                // getData returns early or drops a stale reply.
                refreshLayout.layout.postDelayed(Runnable { binding.refreshLayout.finishRefresh() }, 5000)
            }
        })

        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getData()
                refreshLayout.layout.postDelayed(Runnable { refreshLayout.finishLoadMore() }, 5000)
            }
        })
        // Triggers onRefresh at once; if no class is selected yet, getData returns and the
        // 5-second fallback closes the header.
        binding.refreshLayout.autoRefresh()


        // NestedScrollView's own listener; the API 23 check is left from the plain ScrollView,
        // whose View listener needed it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.lslContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (binding.noMore.visibility == View.VISIBLE) {
                    return@OnScrollChangeListener
                }
                // past 220dp the title moves to the second title bar
                if (scrollY > UITools.dip2px(context, 220.0)) {
                    // A view can have only one parent, so titleView is taken out of one bar before
                    // setCustomTitle puts it in the other.
                    binding.titleBar.getmCenterLayout().removeView(titleView)
                    binding.titleBar.visibility = View.GONE
                    titleViewTitleTextView.setTextColor(Color.WHITE)
                    arrowDownImage.setImageResource(R.drawable.ic_outline_arrow_down_white_24)
                    binding.titleBar1.setCustomTitle(titleView)
                    binding.titleBar1.visibility = View.VISIBLE

                    binding.toTop.visibility = View.VISIBLE
                } else {
                    binding.titleBar1.getmCenterLayout().removeView(titleView)
                    binding.titleBar1.visibility = View.GONE
                    titleViewTitleTextView.setTextColor(resources.getColor(R.color.mainTextColor))
                    arrowDownImage.setImageResource(R.drawable.ic_outline_arrow_down_24)
                    binding.titleBar.setCustomTitle(titleView)
                    binding.titleBar.visibility = View.VISIBLE
                    binding.toTop.visibility = View.GONE
                }
            })
        }
        binding.toTop.setOnClickListener { view ->
            binding.lslContainer.scrollTo(0, 0)
        }


        binding.lastWeek.setOnClickListener {
            tempWeekCount--
            if (tempWeekCount == 0) {
                binding.lastWeek.visibility = View.GONE
            } else {
                if (binding.nextWeek.visibility == View.GONE) {
                    binding.nextWeek.visibility = View.VISIBLE
                }
            }
            // getTime must run before updateView, which reads the new timeModel.
            getTime()
            updateView()

            page = 1
            showLoading();
            getData()

        }
        binding.nextWeek.setOnClickListener {
            tempWeekCount++
            if (tempWeekCount == weekCount) {
                binding.nextWeek.visibility = View.GONE
            } else {
                if (binding.lastWeek.visibility == View.GONE)
                    binding.lastWeek.visibility = View.VISIBLE
            }
            removeTime()
            updateView()
            page = 1
            showLoading();
            getData()
        }
    }

    /**
     * The class, week and page are captured before the request, so the reply is judged against
     * what was asked for even if the user has moved on.
     */
    fun getData() {
        // With no class selected yet, nothing is requested.
        val clazz = mainActivityViewModel.classModel.value ?: return
        val week = timeModel
        val requestPage = page
        // Asks for 20 moments of the given page between the week's start and end in seconds; the
        // LiveData is tied to the view lifecycle so replies stop after the view is destroyed.
        momentRepo.getClassMoments(
            clazz.xid,
            requestPage, 20, week.startTime, week.endTime
        ).observe(viewLifecycleOwner) {
            // A reply for a class or week no longer shown is dropped; the one shown now has its
            // own request.
            if (clazz != mainActivityViewModel.classModel.value || week != timeModel) return@observe
            hideLoading()
            // A page 1 reply ends the refresh header; later pages end the load-more footer.
            if (requestPage == 1)
                binding.refreshLayout.finishRefresh()
            else
                binding.refreshLayout.finishLoadMore()
            if (it.code != 0) {
                // A non-zero code shows the server message and leaves the list as it was.
                ToastUtil.normal(it.message)
            } else {
                if (requestPage == 1) {
                    // Page 1 replaces the list, and a null result clears it.
                    if (it.result == null) {
                        (binding.momentRecyclerView.adapter as MomentListAdapter).updateData(
                            ArrayList()
                        )
                    } else {
                        (binding.momentRecyclerView.adapter as MomentListAdapter).updateData(
                            it.result.data
                        );
                    }
                } else {
                    // A later page is appended only when it has items, so an empty page leaves the
                    // list unchanged.
                    if (it.result?.data != null && !it.result.data.isEmpty()) {
                        (binding.momentRecyclerView.adapter as MomentListAdapter).addDataList(
                            it.result.data
                        );
                    }
                }
            }
            // With no items, the footer is reset and then set to no more data so load-more stops,
            // and the empty view replaces the list.
            if (binding.momentRecyclerView.adapter == null || binding.momentRecyclerView.adapter!!.itemCount == 0) {
                binding.refreshLayout.resetNoMoreData();
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                if (binding.noMore.visibility == View.GONE) {
                    binding.noMore.visibility = View.VISIBLE
                    binding.momentRecyclerView.visibility = View.GONE
                }
            } else {
                // These views change only when the list was hidden, so a non-empty reply brings it
                // back after an empty one.
                if (binding.momentRecyclerView.visibility == View.GONE) {
                    binding.loadingView.visibility = View.GONE
                    binding.momentRecyclerView.visibility = View.VISIBLE
                    binding.noMore.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Called on each new class list; an empty list shows the join prompt instead of moments.
     */
    private fun initView(clazzes: List<Clazz>) {
        initTitleBar(clazzes)
        if (clazzes.isEmpty()) {
            showNoClazzView()
        } else {
            binding.loadingView.visibility = View.GONE;
            binding.momentView.visibility = View.VISIBLE;
            binding.momentRecyclerView
                .run {
                    layoutManager = LinearLayoutManager(requireActivity())
                    addItemDecoration(DividerItemDecoration(requireActivity(), RecyclerView.VERTICAL));
                    // A fresh adapter is set each time, so getData's cast to MomentListAdapter
                    // holds once a class exists.
                    adapter = MomentListAdapter(context)
                }
            // The first class is the default; setting it triggers the classModel observer, which
            // loads page 1.
            val clazz: Clazz = clazzes[0]
            updateView();
            mainActivityViewModel.classModel.setValue(clazz)
        }
    }

    private fun updateView() {
        var clazzTime: StringBuilder = StringBuilder()
        // For the current week the text reads "本周  " then startTimeStr~endTimeStr in MM月dd日 form;
        // earlier weeks get four spaces in place of the label.
        if (tempWeekCount == weekCount) {
            clazzTime.append("本周  ")
        } else {
            clazzTime.append("    ")
        }
        clazzTime.append(timeModel!!.startTimeStr).append("~")
        clazzTime.append(timeModel!!.endTimeStr)
        // Looked up through view, so this may only run once the fragment's view exists.
        view!!.findViewById<TextView>(R.id.tv_time).text = clazzTime.toString()
    }

    private fun initTitleBar(clazzes: List<Clazz>) {
        val statusBarHeight: Int = StatusBarUtils.getStatusBarHeight(requireActivity())
        val params =
            LinearLayout.LayoutParams(binding.titleBar.layoutParams)
        // Pushes titleBar down by the status bar height so the title sits below it.
        params.setMargins(0, statusBarHeight, 0, 0)


        binding.titleBar.layoutParams = params
        // Removing first keeps setCustomTitle from adding titleView while it is still attached
        // from an earlier call.
        binding.titleBar.getmCenterLayout().removeView(titleView)
        binding.titleBar.setCustomTitle(titleView)
        val dropDownData: MutableList<String> = ArrayList<String>()
        // Names are added in list order, so a popup position indexes the same class in clazzes.
        for (clazz: Clazz in clazzes) {
            dropDownData.add(clazz.name)
        }

        // The popup is 200dp wide and 300dp tall.
        val simplePopup = XUISimplePopup(context, dropDownData.toTypedArray())
            .create(
                DensityUtils.dip2px(context, 200f), DensityUtils.dip2px(context, 300F),
                object : XUISimplePopup.OnPopupItemClickListener {
                    override fun onItemClick(
                        adapter: XUISimpleAdapter?,
                        item: AdapterItem,
                        pos: Int
                    ) {
                        // Selecting a class reloads via the classModel observer, and the choice is
                        // then saved to ClassPreference.
                        mainActivityViewModel.classModel.setValue(clazzes[pos])
                        val preference = ClassPreference(requireContext())
                        preference.saveClass(mainActivityViewModel.classModel.value!!)
                    }
                }
            )
            .setHasDivider(true)
        // Tapping the title in either bar opens the class list below it.
        titleView.setOnClickListener { view ->
            simplePopup.showDown(view)
        }
    }

    /**
     * Reuses the loading area, with its spinner hidden, to show the no-class view and its join
     * button.
     */
    private fun showNoClazzView() {
        binding.momentView.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.noClazzView.visibility = View.VISIBLE
        binding.clazzJoinBtn.setOnClickListener {
            val intent = Intent(context, JoinClazzActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * The dialog is created once and reused; show is skipped if it is already visible, so repeated
     * calls stack nothing.
     */
    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog =
                WidgetUtils.getMiniLoadingDialog(requireActivity(), getString(R.string.loading))
        }
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    /**
     * Does nothing if the dialog was never created or is not showing.
     */
    private fun hideLoading() {
        loadingDialog?.run {
            if (isShowing)
                dismiss()
        }
    }

    companion object {
        /**
         * 使用一个新的实例的时候，创建每一个页面
         */
        @JvmStatic
        fun newInstance(): ClazzFragment {
            // Takes no arguments; all state comes from the shared view model.
            return ClazzFragment()
        }
    }
}
