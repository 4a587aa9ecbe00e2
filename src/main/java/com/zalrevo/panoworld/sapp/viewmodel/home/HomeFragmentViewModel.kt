package com.zalrevo.panoworld.sapp.viewmodel.home

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.zalrevo.panoworld.sapp.models.api.nv.home.AiCourse
import com.zalrevo.panoworld.sapp.models.api.nv.home.HomeListItem
import com.zalrevo.panoworld.sapp.models.api.student.Banner
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.repositories.nv.AiCourseRepo
import com.zalrevo.panoworld.sapp.repositories.nv.HomeRepo
import com.zalrevo.panoworld.sapp.repositories.nv.MessageRepo

import javax.inject.Inject

/**
 * Data of the home tab: banners, this week's homework and tasks (or the AI courses of an AI
 * class) and the unread message count. The LiveData start empty on purpose: HomeFragment rebuilds
 * its list on every emission and needs a selected class by then.
 */
class HomeFragmentViewModel : ViewModel() {
    @Inject
    lateinit var homeRepo: HomeRepo
    private val aiCourseRepo = AiCourseRepo()
    private val messageRepo = MessageRepo()

    var banners: List<Banner> = listOf()

    // Homework entries first (type 0), then the tasks (type 1), as the dashboard sends them.
    val homeListItems: MutableList<HomeListItem> = mutableListOf()
    val homeListItemsLiveData = MutableLiveData<List<HomeListItem>?>()
    val lessonAiList = MutableLiveData<List<AiCourse>>()
    private val unReadNum = MutableLiveData<Int>()

    init {
        // Injection runs in init so homeRepo is assigned before getWeekTasks can run.
        DaggerMainComponent.builder().build().inject(this)
    }

    fun getWeekTasks(classId: String, context: FragmentActivity) {
        homeRepo.getWeekTasks(classId).observe(context, Observer { response ->
            homeListItems.clear()
            // A failed request still publishes, with an empty list, so the page leaves its
            // loading and refreshing state.
            if (response != null && response.type == "SUCCESS") {
                response.data.lessonList.forEach { homeListItems.add(HomeListItem(0, homework = it)) }
                response.data.taskList.forEach { homeListItems.add(HomeListItem(1, task = it)) }
            }
            homeListItemsLiveData.value = homeListItems
        })
    }

    fun getAiLesson(context: FragmentActivity, classId: String) {
        aiCourseRepo.getAiCourseList(classId).observe(context, Observer { response ->
            // A failure publishes an empty list, so observers never receive null from here.
            lessonAiList.value = if (response == null || !response.isSuccess) listOf() else response.data ?: listOf()
        })
    }

    /**
     * Asks for the unread count (notices plus reminders). A failed request keeps the last count.
     */
    fun getUnReadNum(context: FragmentActivity) {
        messageRepo.getUnReadNum().observe(context, Observer { response ->
            val count = response?.data
            if (response != null && response.isSuccess && count != null) {
                unReadNum.value = count.noticeSize + count.reminderSize
            }
        })
    }

    fun getUnReadNum(): LiveData<Int> {
        return unReadNum
    }
}
