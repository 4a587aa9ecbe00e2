package com.zalrevo.panoworld.sapp.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.course.CourseDetail
import com.zalrevo.panoworld.sapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.repositories.CourseRepo
import javax.inject.Inject

/**
 * State of the lesson detail screen: the lesson it shows, the class it was opened from, the
 * preview/homework statuses of the last detail and the detail itself.
 */
class CourseDetailViewModel : ViewModel() {
    @Inject
    lateinit var courseRepo: CourseRepo

    init {
        DaggerMainComponent.builder().build().inject(this)
    }

    var lessonId: String? = null
    var classId: String? = null

    // 课前预习 / 课后作业 status, as the lesson reports them (preLesson / postLesson).
    var previewStatus: Int = 0
    var homeworkStatus: Int = 0

    val courseDetail = MutableLiveData<BaseResponse<CourseDetail>>()

    fun getCourseDetail(context: AppCompatActivity, lessonId: String) {
        courseRepo.getCourseDetail(lessonId).observe(context, Observer {
            // An empty body is turned into a failure, so the screen always leaves its loader.
            courseDetail.value = it
                ?: BaseResponse("FAILURE", -1, context.getString(R.string.course_detail_retrieve_err), null)
        })
    }
}
