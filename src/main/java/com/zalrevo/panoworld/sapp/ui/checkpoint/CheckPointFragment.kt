/*
 * Shows either a "no class" panel with a join button, or a title bar with a class picker plus a
 * fixed three-entry list, depending on the class list held by the activity-scoped
 * MainActivityViewModel. The list arrives through clazzesLiveData, observed per view. initView
 * selects the first class, writes it into classModel and wires the title bar and list. The
 * classModel observer set in onCreate keeps the title text in step with whatever class is
 * selected. onCreate must run before onCreateView, because the view model and the title view it
 * fills are lateinit there.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.FragmentCheckPointBinding
import com.zalrevo.panoworld.sapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.preference.ClassPreference
import com.zalrevo.panoworld.sapp.ui.JoinClazzActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.TextbooksActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.song.SongActivity
import com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.TextBooksActivity
import com.zalrevo.panoworld.sapp.viewmodel.MainActivityViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup
import com.xuexiang.xutil.display.DensityUtils

class CheckPointFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = CheckPointFragment()
    }

    private lateinit var mainActivityViewModel: MainActivityViewModel
    /**
     * Created lazily once per fragment instance, so it outlives view recreation; its rows are
     * fixed when it is constructed.
     */
    private val adapter: CheckPointHomeListAdapter by lazy { CheckPointHomeListAdapter() }

    /**
     * Inflated with no parent in onCreate and reused. initTitleBar attaches it to each new title
     * bar.
     */
    private lateinit var titleView: View
    private lateinit var titleViewTitleTextView: TextView

    private lateinit var binding: FragmentCheckPointBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerMainComponent.builder().build().inject(this)
        titleView = LayoutInflater.from(requireActivity()).inflate(R.layout.clazz_select_title_view, null)
        titleViewTitleTextView = titleView.findViewById(R.id.title_text)
        // Scoped to the activity, so this fragment shares one view model instance with the
        // activity.
        mainActivityViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
        // Tied to the fragment lifecycle rather than the view, so the title text follows
        // classModel even when a popup choice changes it. It also receives the current value when
        // started.
        mainActivityViewModel.classModel.observe(this, Observer<Clazz> {
            titleViewTitleTextView.text = it.name
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_point, container, false)
        // The binding's LiveData expressions follow the activity lifecycle, not
        // viewLifecycleOwner.
        binding.lifecycleOwner = requireActivity()

        // The view is the owner, so each new view gets the current list once it is started,
        // which is after binding has been set here.
        mainActivityViewModel.clazzesLiveData
                .observe(viewLifecycleOwner, Observer<List<Clazz>> { this.initView(it) })

        return binding.root
    }

    private fun showNoClazzView() {
        binding.progressBar.visibility = View.GONE
        binding.noClazzView.visibility = View.VISIBLE

        // Registered again on each empty emission; the new listener replaces the previous one.
        binding.clazzJoinBtn.setOnClickListener {
            // goto join class activity.
            val intent = Intent(context, JoinClazzActivity::class.java)
            startActivity(intent)
        }
    }

    private fun initView(clazzes: List<Clazz>) {
        // An empty list still reaches initTitleBar below, which builds a popup with no entries.
        if (clazzes.isEmpty()) {
            showNoClazzView()
        } else {
            binding.noClazzView.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.titleBar.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE

            // set selected index to first.
            val clazz = clazzes[0]
            mainActivityViewModel.classModel.value = clazz
            titleViewTitleTextView.text = clazz.name
            initHomeList()
        }

        initTitleBar(clazzes)
    }

    private fun initTitleBar(clazzes: List<Clazz>) {
        // The top margin equals the status bar height, so the bar sits below it. The params are
        // copied from the current ones so their width and height are kept.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(requireActivity())
        val layoutParams = RelativeLayout.LayoutParams(binding.titleBar.layoutParams)
        layoutParams.setMargins(0, statusBarHeight, 0, 0)
        binding.titleBar.run {
            this.layoutParams = layoutParams
            setCustomTitle(titleView)
        }

        // Names keep the order of clazzes, so a popup position indexes clazzes directly: position
        // 1 selects clazzes[1].
        val data = clazzes.map { it.name }.toTypedArray()
        val context = context
        // The popup is 200 dp wide and 300 dp tall, converted to pixels for this screen.
        val popup = XUISimplePopup(context, data)
                .create(DensityUtils.dip2px(context, 200f), DensityUtils.dip2px(context, 300f)) { _, _, position ->
                    mainActivityViewModel.classModel.value = clazzes[position]

                    // save to class preference
                    val classPreference = ClassPreference(requireContext())
                    // The value is non-null here because it was assigned just above.
                    classPreference.saveClass(mainActivityViewModel.classModel.value!!)
                }
                .setHasDivider(true)

        binding.titleBar.setOnClickListener { popup.showDown(it) }
    }

    private fun initHomeList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Positions match the order createItems builds rows: 0 teaching read, 1 video dubbing, 2
        // song. Any other position is ignored.
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> startActivity(Intent(requireActivity(), TextbooksActivity::class.java))
                1 -> startActivity(Intent(requireActivity(), TextBooksActivity::class.java))
                2 -> startActivity(Intent(requireActivity(), SongActivity::class.java))
            }
        }
    }
}
