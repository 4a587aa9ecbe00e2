/*
 * Displays one category of textbooks in a three-column grid and opens the chapter list for a
 * tapped book. The type argument set by newInstance picks which of the shared view model's two
 * LiveData streams feeds the adapter, and the same type picks the list a click is resolved
 * against. The view model is obtained from the activity, so every page shares one instance with
 * TextBooksActivity.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.videodub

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
import com.zalrevo.panoworld.sapp.databinding.FragmentCheckPointVideodubTextbookListBinding
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.TextbookListItem
import com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.adapter.TextbookListAdapter
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.TextbooksActivityViewModel
import com.xuexiang.xui.utils.WidgetUtils

class TextbookListFragment : Fragment(), OnItemClickListener {

    private lateinit var binding: FragmentCheckPointVideodubTextbookListBinding
    private lateinit var viewModel: TextbooksActivityViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_point_videodub_textbook_list, container, false)
        // The activity owns the binding's lifecycle, so bound LiveData updates follow the activity
        // rather than this fragment's view.
        binding.lifecycleOwner = requireActivity()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewModel()
        // Three columns with 5dp spacing, converted to pixels.
        WidgetUtils.initGridRecyclerView(binding.rv, 3, ConvertUtils.dp2px(5f))
        binding.rv.adapter = textbookListAdapter
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(requireActivity()).get(TextbooksActivityViewModel::class.java)
        // A missing key yields the kids type, but missing arguments yield null, which falls
        // through to the baby branch below.
        type = arguments?.getString("type", "Pano World Kids")
        if (type == "Pano World Kids") {
            viewModel.kidsTextbooksLiveData.observe(requireActivity(), Observer {
                with(textbookListAdapter.data) {
                    clear()
                    // Each emission replaces the whole list rather than merging into it, then
                    // redraws every item.
                    addAll(it)
                    textbookListAdapter.notifyDataSetChanged()
                }
            })
        } else {
            viewModel.babyTextbooksLiveData.observe(requireActivity(), Observer {
                with(textbookListAdapter.data) {
                    clear()
                    addAll(it)
                    textbookListAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    private var type: String? = null

    /**
     * Built when the fragment is constructed, before any view exists, so it lasts as long as this
     * fragment instance, across recreations of its view.
     */
    private val textbookListAdapter = TextbookListAdapter(ArrayList<TextbookListItem>()).apply {
        setOnItemClickListener(this@TextbookListFragment)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the view model's list, not the adapter's copy, so both must hold
        // the same items in the same order.
        val bookId = if (type == "Pano World Kids") viewModel.kidsTextbooks[position].xid else viewModel.babyTextbooks[position].xid
        val textbookName: TextbookListItem = if (type == "Pano World Kids") viewModel.kidsTextbooks[position] else viewModel.babyTextbooks[position]
        val intent = Intent(requireActivity(), ChapterListActivity::class.java)
        intent.putExtra("TEXTBOOK_NAME", textbookName.name)
        intent.putExtra("TEXTBOOK_ID", bookId)
        startActivity(intent)
    }

    companion object {

        /**
         * Keeping the type in arguments lets it be read again after the fragment is recreated.
         */
        fun newInstance(type: String) = TextbookListFragment().apply {
            arguments = bundleOf("type" to type)
        }

    }
}
