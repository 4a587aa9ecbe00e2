/*
 * Loads two lists for a class: ordinary lessons from the injected HomeRepo and AI courses from a
 * directly created AiCourseRepo. Each result is observed against the calling activity's lifecycle
 * and republished through its own LiveData, and both paths publish an empty list rather than null
 * on failure.
 */
package com.zalrevo.panoworld.sapp.viewmodel.practise

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.zalrevo.panoworld.sapp.models.api.nv.home.AiCourse
import com.zalrevo.panoworld.sapp.models.api.nv.home.LessonListItem
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.repositories.nv.AiCourseRepo
import com.zalrevo.panoworld.sapp.repositories.nv.HomeRepo

import javax.inject.Inject

class PractiseFragmentViewModel : ViewModel() {
    @Inject
    lateinit var homeRepo: HomeRepo
    private val aiCourseRepo = AiCourseRepo()

    var lessons: MutableList<LessonListItem>
    val lessonsLiveData: MutableLiveData<List<LessonListItem>>
    val lessonAiList: MutableLiveData<List<AiCourse>>

    init {
        // Injection runs first so that homeRepo, a lateinit field, is set before getLessons reads
        // it; without it the call would throw.
        DaggerMainComponent.builder().build().inject(this)
        lessons = mutableListOf()
        lessonsLiveData = MutableLiveData()
        lessonAiList = MutableLiveData()
    }

    fun getLessons(context: FragmentActivity, clazzId: String) {
        homeRepo.getLessons(clazzId).observe(context, Observer { response ->
            if (response.type != "SUCCESS") {
                lessons.clear()
            } else {
                lessons.clear()
                lessons.addAll(response.data.lessonList)
            }
            // The same mutable list instance is posted each time, so observers hold a reference
            // that the next response clears and refills.
            lessonsLiveData.postValue(lessons)
        })
    }

    fun getAiLesson(context: FragmentActivity, clazzId: String)
    {
        aiCourseRepo.getAiCourseList(clazzId).observe(context, Observer { response->
            if (!response.isSuccess || response.data == null)
            {
                // An unsuccessful response and null data both give an empty list.
                lessonAiList.value =ArrayList()
            }else{
                lessonAiList.value =response.data?:  throw NullPointerException()
            }
        })
    }


}
