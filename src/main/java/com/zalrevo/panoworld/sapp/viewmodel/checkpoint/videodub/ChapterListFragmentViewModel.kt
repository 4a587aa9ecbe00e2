/*
 * Fetches the dubbing entries of one chapter for a fragment's host activity: Dagger injects both
 * repositories at construction, the caller sets chapterId, and getDubblingList relays each
 * repository response into dubblingsLiveData through the shared dubblings list.
 */
package com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.zalrevo.panoworld.sapp.models.api.nv.videodubbling.DubblingListItem
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.repositories.nv.TextbookRepo
import com.zalrevo.panoworld.sapp.repositories.nv.VideoDubblingRepo

import javax.inject.Inject

class ChapterListFragmentViewModel : ViewModel() {
    init {
        DaggerMainComponent.builder()
            .build()
            .inject(this)
    }

    @Inject
    lateinit var dubblingRepo: VideoDubblingRepo

    @Inject
    lateinit var textbookRepo: TextbookRepo

    var chapterId: String = ""
    var classId: String = ""
    val dubblings = mutableListOf<DubblingListItem>()
    val dubblingsLiveData = MutableLiveData<List<DubblingListItem>>()
    fun getDubblingList(context: FragmentActivity){
        // chapterId must be set before this call; observation follows the FragmentActivity's
        // lifecycle rather than the fragment's, and repeated calls stack observers.
        dubblingRepo.getDubblingList(chapterId)
            .observe(context, Observer {mainResponse->
                dubblings.clear()
                // A null data or list leaves dubblings empty after the clear.
                mainResponse.data?.list?.let {
                    dubblings.addAll(it)
                }
                dubblingsLiveData.postValue(dubblings)
            })
    }
}
