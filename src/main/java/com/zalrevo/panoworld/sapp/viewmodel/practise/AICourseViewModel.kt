/*
 * Fetches one AI course detail by id and class id and republishes it through courseDetail,
 * observing the repository result for as long as the given activity's lifecycle allows.
 */
package com.zalrevo.panoworld.sapp.viewmodel.practise

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.zalrevo.panoworld.sapp.models.api.nv.home.AiCourseDetail
import com.zalrevo.panoworld.sapp.repositories.nv.AiCourseRepo
import com.zalrevo.panoworld.sapp.util.ToastUtil

class AICourseViewModel : ViewModel() {
    val aiRepo = AiCourseRepo()

    var courseDetail = MutableLiveData<AiCourseDetail>()

    fun getDetail(activity: AppCompatActivity, id: Long, classId: String) {
        aiRepo.getAiCourseDetail(id, classId).observe(activity, Observer { response ->
            if (!response.isSuccess) {
                // A failure replaces any earlier detail with null instead of keeping it, so
                // observers of courseDetail must handle null.
                courseDetail.value = null
                ToastUtil.normal(response.codeMessage ?: "数据加载失败")
                return@Observer
            }

            courseDetail.value = response.data
        })
    }
}
