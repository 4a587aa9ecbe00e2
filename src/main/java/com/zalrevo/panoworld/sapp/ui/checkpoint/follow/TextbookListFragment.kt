/*
 * Shows one tab of textbooks in a three-column grid, filled from the view model shared with the
 * host activity. The "type" argument picks which list is shown: "Pano World Kids" picks the kids
 * list, and any other value picks the baby list. Setup runs in onActivityCreated after the view
 * exists. There it gets the view model, subscribes to the chosen LiveData, and attaches the
 * adapter. A tapped cell opens TextBookDetailActivity with that textbook's xid.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.follow

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.FragmentCheckPointFollowTextbookListBinding
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.adapter.TextbookListAdapter
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.follow.TextbooksActivityViewModel
import com.xuexiang.xui.utils.WidgetUtils

class TextbookListFragment : Fragment(), OnItemClickListener {

    companion object {
        /**
         * The type goes into the arguments so the tab keeps it when the fragment is recreated by
         * the framework.
         */
        fun newInstance(type: String): TextbookListFragment {
            val args = bundleOf("type" to type)
            return TextbookListFragment().apply {
                arguments = args
            }
        }
    }

    private lateinit var viewModel: TextbooksActivityViewModel
    private var type: String? = null
    private lateinit var binding: FragmentCheckPointFollowTextbookListBinding
    /**
     * One adapter per fragment instance, created empty; the fragment itself takes its item clicks.
     */
    private val textbookListAdapter = TextbookListAdapter(ArrayList()).apply {
        this.setOnItemClickListener(this@TextbookListFragment)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_point_follow_textbook_list, container, false)
        // The activity, not the fragment view, is the binding's lifecycle owner.
        binding.lifecycleOwner = requireActivity()

        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initViewModel()

        // Three columns with 5dp spacing between cells.
        WidgetUtils.initGridRecyclerView(binding.rv, 3, ConvertUtils.dp2px(5f))
        binding.rv.adapter = textbookListAdapter

    }

    private fun initViewModel() {
        // Scoped to the activity, so both tabs and TextbooksActivity work on the same instance and
        // data.
        viewModel = ViewModelProvider(requireActivity()).get(TextbooksActivityViewModel::class.java)
        // A missing "type" falls back to "Pano World Kids", which gives the kids list.
        type = arguments?.getString("type", "Pano World Kids")
        if(type == "Pano World Kids") {
            // The observer is tied to the activity lifecycle, so it stays registered as long as
            // the activity lives.
            viewModel.kidsTextbooksLiveData.observe(requireActivity(), Observer { textbooks ->

                val data = textbookListAdapter.data
                // The adapter's own list is cleared and refilled in place, then the whole grid is
                // redrawn.
                data.clear()
                data.addAll(textbooks)
                textbookListAdapter.notifyDataSetChanged()
            })
        } else {
            viewModel.babyTextbooksLiveData.observe(requireActivity(), Observer { textbooks ->

                val data = textbookListAdapter.data
                data.clear()
                data.addAll(textbooks)
                textbookListAdapter.notifyDataSetChanged()
            })
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position is looked up in the view model's list rather than the adapter's data, so
        // both lists must have the same order and size.
        val textbookId =
            if(type == "Pano World Kids") viewModel.kidsTextbooks[position].xid else viewModel.babyTextbooks[position].xid

        val intent = Intent(requireActivity(), TextBookDetailActivity::class.java)
        intent.putExtra("textbook_id", textbookId)
        startActivity(intent)
    }

}
