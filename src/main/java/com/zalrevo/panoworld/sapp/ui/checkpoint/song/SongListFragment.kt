/*
 * Lists the song textbooks of one type and tells the host which one was tapped. It shows the kids
 * list when type is 0 and the baby list otherwise. onCreateView inflates the binding.
 * onActivityCreated then picks up the host listener and reads type. After that, it observes the
 * matching textbook LiveData of the activity-scoped SongActivityViewModel. Each emission rebuilds
 * the adapter from the view model's list and attaches it to the RecyclerView. A separate update
 * LiveData only calls notifyDataSetChanged on the current adapter.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.song

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.adapter.base.delegate.BaseDBRecycleViewAdapter
import com.zalrevo.panoworld.sapp.databinding.FragmentCheckPointSongListBinding
import com.zalrevo.panoworld.sapp.models.api.nv.childrensong.TextBookSongInfo
import com.zalrevo.panoworld.sapp.ui.checkpoint.song.adapter.SongListAdapter
import com.zalrevo.panoworld.sapp.viewmodel.checkpoint.song.SongActivityViewModel

class SongListFragment : Fragment() {

    //宝宝和孩子的标志位
    private var type = 0
    /**
     * A new adapter replaces this one on every textbook emission.
     */
    private lateinit var adapter: SongListAdapter
    private lateinit var viewModel: SongActivityViewModel
    private lateinit var binding: FragmentCheckPointSongListBinding

    public companion object {
        @JvmStatic
        fun newInstance(type: Int): SongListFragment {
            // The type is stored under "type" and read back with a default of 0, so a fragment
            // created without arguments shows the kids list.
            val bundle = bundleOf("type" to type)
            val fragment = SongListFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The host is registered as the listener only if it implements the interface.
        if (requireContext() is OnAlbumSelectListener) {
            onAlbumSelectListener = requireContext() as SongListFragment.OnAlbumSelectListener
        }

        // The type must be read before initViewModel, because it decides which LiveData is
        // observed.
        type = arguments?.getInt("type", 0) ?: 0

        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // 初始化 databinding
        val layoutInflater = LayoutInflater.from(requireContext())
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_check_point_song_list,
            container,
            false
        )

        return binding.root
    }

    private fun initViewModel() {
        // Scoping the view model to the activity shares one instance with the activity and any
        // sibling fragments.
        viewModel =
            ViewModelProvider(requireActivity()).get(SongActivityViewModel::class.java)

        if (type == 0) {
            addKidsTextbookObserver()
        } else {
            addBabiesTextbookObserver()
        }
    }

    private fun addBabiesTextbookObserver() {
        // The emitted value is ignored, and initViews reads babyTextbooks from the view model
        // instead. viewLifecycleOwner is usable here because onCreateView has already run.
        viewModel.babyTextbooksLiveData
            .observe(viewLifecycleOwner, Observer {
                initViews()
            })
    }

    private fun addKidsTextbookObserver() {
        viewModel.kidsTextbooksLiveData
            .observe(viewLifecycleOwner, Observer {
                initViews()
            })
    }


    /**
     * 初始化 views
     */
    private fun initViews() {
        // recyclerView
        adapter = SongListAdapter(requireContext(), type)
        adapter.setListener(object : BaseDBRecycleViewAdapter.OnClickItemViewListener<TextBookSongInfo> {
            override fun onItemView(
                item: TextBookSongInfo?,
                position: Int,
                view: BaseDBRecycleViewAdapter.ViewHolder?
            ) {
                // The item comes from the view model's list by position, not from the callback
                // argument, so that list must stay in adapter order. For example, tapping position
                // 2 with type 1 sends babyTextbooks[2].
                val item = if(type == 0) viewModel.kidsTextbooks[position] else viewModel.babyTextbooks[position]
                if(onAlbumSelectListener != null) {
                    onAlbumSelectListener!!.onAlbumSelected(type, item)
                }
            }
        })

        // Clearing earlier observers first stops them from piling up, one per rebuild.
        viewModel.textbookListDataUpdateLiveData.removeObservers(viewLifecycleOwner)
        viewModel.textbookListDataUpdateLiveData
            .observe(viewLifecycleOwner, Observer {
                adapter.notifyDataSetChanged()
            })


        // The adapter is new, so adding every item here creates no duplicates.
        if (type == 0) {
            for (textBookInfo in viewModel.kidsTextbooks) {
                adapter.addData(textBookInfo)
            }
        } else {
            for (textBookInfo in viewModel.babyTextbooks) {
                adapter.addData(textBookInfo)
            }
        }

        binding.songsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        binding.songsRecyclerView.addItemDecoration(decoration)
        binding.songsRecyclerView.adapter = adapter
    }


    /**
     * This stays null when the host does not implement the interface, and taps then do nothing.
     */
    private var onAlbumSelectListener: OnAlbumSelectListener? = null

    /**
     * The callback carries type along with the item, so one host can tell kids selections from
     * baby selections.
     */
    interface OnAlbumSelectListener {
        fun onAlbumSelected(
            type: Int,
            textBookSongInfo: TextBookSongInfo
        )
    }

}
