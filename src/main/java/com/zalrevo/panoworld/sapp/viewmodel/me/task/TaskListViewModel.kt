/*
 * Fetches pages of tasks from HomeRepo for the class id stored in ClassPreference and publishes
 * each page's result list in data. setActivity must run first, because it creates the repo and the
 * LiveData and reads the class id.
 */
package com.zalrevo.panoworld.sapp.viewmodel.me.task

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.sapp.models.api.nv.home.TaskItem
import com.zalrevo.panoworld.sapp.preference.ClassPreference
import com.zalrevo.panoworld.sapp.repositories.nv.HomeRepo

class TaskListViewModel : ViewModel() {
    private lateinit var activity: AppCompatActivity

    private lateinit var homeRepo: HomeRepo
    lateinit var data: MutableLiveData<List<TaskItem>>
    var nextPage: Int = 0
    private var classId: String = ""

    fun setActivity(mAty: AppCompatActivity){
        activity = mAty
        homeRepo = HomeRepo()
        data = MutableLiveData()
        classId = ClassPreference(activity).classId
    }

    fun getTaskList(type:Int, page:Int) {
        val liveData = homeRepo.getMyTaskList(page, type, classId)
        liveData.observe(activity, Observer {
            // Saved whenever a body arrives, even when its result is then treated as a failure.
            it.data?.let { body -> nextPage = body.nextPage }
            // A failure or a missing result list posts an empty list, never null.
            if (!it.isSuccess || it.data?.result == null) {
                data.value = ArrayList()
            } else
                data.value = it.data!!.result
        })
    }
}
