/*
 * Loads the details of one dub for the download screen. getDubblingDetail queries by dubblingId
 * and the stored class id, keeps the video part in dubbling, and posts it to dubblingLiveData for
 * the screen to observe. dubblingId must be set before the call.
 */
package com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.sapp.models.api.nv.videodubbling.DubblingDetail
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.preference.ClassPreference
import com.zalrevo.panoworld.sapp.repositories.nv.VideoDubblingRepo
import javax.inject.Inject

class DubDownloadActivityViewModel: ViewModel() {
    // 配音id
    var dubblingId = 0
    var dubblingName = ""
    var dubblingImage = ""
    var downloadId: Int? = null

    var dubbling: DubblingDetail? = null

    @Inject
    lateinit var videoDubblingRepo: VideoDubblingRepo

    val dubblingLiveData = MutableLiveData<DubblingDetail>()


    init {
        DaggerMainComponent.builder()
            .build()
            .inject(this)
    }

    // 获取配音详情
    fun getDubblingDetail(context: AppCompatActivity) {
        // The observer is bound to the activity lifecycle, and each response it receives replaces
        // dubbling and posts it again.
        videoDubblingRepo
            .getDubblingDetail(dubblingId, ClassPreference(context).classId)
            .observe(
                context,
                Observer { response ->
                    dubbling = response.data.videoDubbing
                    dubblingLiveData.postValue(dubbling)
                }
            )
    }
}
