/*
 * Shows the dubbing items of one chapter in a two-column grid and opens a play screen or a
 * download screen for the tapped item. newInstance stores the chapter id in the arguments.
 * onActivityCreated copies that id and the saved class id into the view model, registers the list
 * observer and then asks for the list. Each list the view model emits stops the refresh indicator.
 * An empty list shows a tappable empty view that asks again, and a non-empty list builds the grid
 * over viewModel.dubblings. Item clicks index into that same list.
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.databinding.FragmentCheckPointVideodubChapterListBinding
import com.zalrevo.panoworld.sapp.preference.ClassPreference
import com.zalrevo.panoworld.sapp.repositories.DownloadRepo
import com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.adapter.DubListAdapter
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub.ChapterListFragmentViewModel
import com.xuexiang.xui.utils.WidgetUtils
import java.io.File

class ChapterListFragment : Fragment(), OnItemClickListener {

    companion object {
        const val CHAPTER_ID = "CHAPTER_ID"


        /**
         * Keys under which onItemClick puts the chosen item's id, image and name into the started
         * activity's Intent.
         */
        const val DUBBLING_ID= "DUBBLING_ID"
        const val DUBBLING_IMAGE= "DUBBLING_IMAGE"
        const val DUBBLING_NAME = "DUBBLING_NAME"
        const val TASK_ID = "TASK_ID"

        /**
         * Putting the id in the arguments lets it survive fragment re-creation, and
         * onActivityCreated reads it back under CHAPTER_ID.
         */
        fun newInstance(chapterId: String): ChapterListFragment {
            val args = bundleOf(CHAPTER_ID to chapterId)
            return ChapterListFragment().apply { arguments = args }
        }
    }

    private lateinit var binding: FragmentCheckPointVideodubChapterListBinding
    private val viewModel: ChapterListFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_check_point_videodub_chapter_list,
                container,
                false
            )
        // Bound views follow this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the arguments or the key are missing, the chapter id becomes an empty string rather
        // than null.
        viewModel.chapterId = arguments?.getString(CHAPTER_ID, "") ?: ""
        viewModel.classId = ClassPreference(requireContext()).classId
        // The observer is registered here, before getDubblingList runs on the next line.
        initViewModel()
        viewModel.getDubblingList(requireActivity())
    }

    private fun initViewModel() {
        // Starts the refresh indicator for the first load, and the observer's finishRefresh call
        // stops it.
        binding.refreshLayout.autoRefresh()
        viewModel.dubblingsLiveData.observe(viewLifecycleOwner, Observer {
            binding.refreshLayout.finishRefresh()
            // With no items, only the empty view is visible. Tapping it asks again, and a later
            // non-empty list makes initView swap the visibility back.
            if (it.isEmpty()) {
                binding.refreshLayout.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                binding.emptyView.setOnClickListener {
                    viewModel.getDubblingList(requireActivity())
                }
            } else {
                initView()
            }
        })
    }

    private fun initView() {
        binding.refreshLayout.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        //刷新
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getDubblingList(requireActivity())
        }
        WidgetUtils.initGridRecyclerView(binding.rv, 2, ConvertUtils.dp2px(5f))
        // The adapter is given viewModel.dubblings itself, so the position passed to onItemClick
        // indexes the same list the grid shows.
        binding.rv.adapter = DubListAdapter(viewModel.dubblings).apply {
            setOnItemClickListener(this@ChapterListFragment)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dubblingListItem = viewModel.dubblings[position]
        // The choice depends on whether a path named after the item id exists under the dubbing
        // folder. For example, id "42" checks dubbingPath/42: if it exists, DubPlayActivity opens,
        // otherwise DubDownloadActivity. Both Intents carry the same three extras.
        if(FileUtils.isFileExists(DownloadRepo.getInstance().dubbingPath + File.separator + dubblingListItem.id)){
            Intent(requireActivity(), DubPlayActivity::class.java).apply {
                putExtra(ChapterListFragment.DUBBLING_ID, dubblingListItem.id)
                putExtra(ChapterListFragment.DUBBLING_NAME, dubblingListItem.name)
                putExtra(ChapterListFragment.DUBBLING_IMAGE, dubblingListItem.imageUrl)
            }.run {
                startActivity(this)
            }
        }else{
            Intent(requireActivity(), DubDownloadActivity::class.java).apply {
                putExtra(ChapterListFragment.DUBBLING_NAME, dubblingListItem.name)
                putExtra(ChapterListFragment.DUBBLING_ID, dubblingListItem.id)
                putExtra(ChapterListFragment.DUBBLING_IMAGE, dubblingListItem.imageUrl)
            }.run {
                startActivity(this)
            }
        }

    }
}
