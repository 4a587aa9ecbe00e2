/*
 * Fetches homework for a lesson and type through the repository and republishes it in homework for
 * the loading screen to observe.
 */
package com.zalrevo.panoworld.sapp.viewmodel.practise.preview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrevo.panoworld.sapp.models.api.homework.HomeworkResponse
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.repositories.HomeworkRepo
import com.zalrevo.panoworld.sapp.ui.practise.preview.LoadingActivity

import javax.inject.Inject

class LoadingActivityViewModel : ViewModel() {
    @Inject
    lateinit var homeworkRepo: HomeworkRepo

    val homework = MutableLiveData<HomeworkResponse>()

    init {
        DaggerMainComponent.builder().build().inject(this)
    }

    /**
     * Each call adds another observer bound to ctx's lifecycle; setting value directly works
     * because LiveData delivers to observers on the main thread.
     */
    fun getHomework(ctx: LoadingActivity, lessonId: String, type: Int) {
        homeworkRepo.getHomework(lessonId,type).observe(ctx, androidx.lifecycle.Observer {
            homework.value = it
        })
    }
}
