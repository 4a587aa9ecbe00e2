/*
 * Loads one page of reading or video work items for classId from WorkRepo into dataList, observed
 * under the fragment passed to setContext, which must be set first. Both loaders write to the same
 * dataList, so the last response to arrive wins.
 */
package com.zalrevo.panoworld.sapp.viewmodel.me.work

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.nv.work.WorkItem
import com.zalrevo.panoworld.sapp.repositories.nv.WorkRepo
import com.zalrevo.panoworld.sapp.util.ToastUtil

class WorkListViewModel : ViewModel() {


    private lateinit var context: Fragment
    private val workRepo = WorkRepo()
    var dataList: MutableLiveData<List<WorkItem>? > = MutableLiveData()
    /**
     * Read when each request is made, so set it before calling either loader.
     */
    var  classId: String = ""

    fun setContext(mContext: Fragment) {
        context = mContext
    }

    fun getReadingWorkList(page: Int) {
        val liveData = workRepo.getReadingWorkList(classId, page)
        liveData.observe(context, Observer {
            // Failure posts null and toasts a data error message. A success with no data posts an
            // empty list instead, so observers can tell the two cases apart.
            if (!it.isSuccess) {
                dataList.value = null
                ToastUtil.normal(context.getString(R.string.data_error))
            } else
                if (it.data == null) dataList.value = ArrayList()
                else
                    dataList.value = it.data!!.list
        })
    }

    /**
     * Handles the response the same way as getReadingWorkList, but uses the video list request.
     */
    fun getVideoWorkList(page: Int){
        val liveData = workRepo.getVideoWorkList(classId, page)
        liveData.observe(context, Observer {
            if (!it.isSuccess) {
                dataList.value = null
                ToastUtil.normal(context.getString(R.string.data_error))
            } else
                if (it.data == null) dataList.value = ArrayList()
                else
                    dataList.value = it.data!!.list
        })
    }

}
