/*
 * Backs an exercise screen by keeping the lesson and coursework context in plain mutable fields
 * and fetching homework, lock status and finish-game data through injected repositories. Each
 * response is relayed unchanged into a LiveData the screen observes. Every fetch is observed
 * against the activity's lifecycle, so updates stop once that activity is destroyed. postData
 * sends extra game data and ignores the reply.
 */
package com.zalrevo.panoworld.sapp.viewmodel.practise.exercise

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.zalrevo.panoworld.sapp.models.api.homework.GameExt
import com.zalrevo.panoworld.sapp.models.api.homework.HomeworkResponse
import com.zalrevo.panoworld.sapp.models.api.homework.Question
import com.zalrevo.panoworld.sapp.models.api.nv.game.HomeworkLockStatus
import com.zalrevo.panoworld.sapp.models.api.nv.game.HomeworkLockStatusResponse
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.repositories.HomeworkRepo
import com.zalrevo.panoworld.sapp.repositories.nv.GameRepo
import com.zalrevo.panoworld.sapp.ui.practise.exercise.adapter.LevelInfo

import dormelin.FinishGameDataResponse

import javax.inject.Inject

class ExerciseActivityViewModel : ViewModel() {
    @Inject
    lateinit var homeworkRepo: HomeworkRepo

    @Inject
    lateinit var gameRepo: GameRepo

    var endTime = 0L
    var startTime = 0L

    var levels: MutableList<LevelInfo> = mutableListOf()
    /**
     * These ids are held for callers; the fetch methods below take their ids as arguments and
     * never read these fields.
     */
    var lessonId: String = ""
    var classId: String = ""
    var courseworkId: String = ""
    var chapterName: String = ""
    var lessonName: String = ""
    var homeworkId: String = ""

    val questions: MutableList<Question> = mutableListOf()
    val homework = MutableLiveData<HomeworkResponse>()

    val unlockedLevelTypes: List<Int> = mutableListOf()

    /**
     * Nothing in this class writes to locks; lock results arrive only through locksLiveData.
     */
    val locks: MutableList<HomeworkLockStatus> = mutableListOf()
    val locksLiveData = MutableLiveData<HomeworkLockStatusResponse>()

    val finishGameData = MutableLiveData<FinishGameDataResponse>()

    init {
        // Both repositories are lateinit, so injection must finish before any fetch reads them.
        DaggerMainComponent.builder().build().inject(this)
    }

    fun getHomework(ctx: AppCompatActivity, lessonId: String) {
        homeworkRepo.getHomework(lessonId, 1).observe(ctx, Observer { response ->
            homework.value = response
        })
    }

    /**
     * postValue hands the response to the main thread asynchronously, whereas getHomework sets
     * homework.value directly.
     */
    fun getHomeworkLockStatus(ctx: AppCompatActivity, lessonId: String, courseWorkId: String) {
        gameRepo.getHomeworkLockStatus(lessonId, courseWorkId).observe(ctx, Observer { response ->
            locksLiveData.postValue(response)
        })
    }

    fun getFinishGameData(
        ctx: AppCompatActivity,
        classId: String,
        lessonId: String,
        courseworkId: String
    ) {
        gameRepo.getFinishGameData(classId, lessonId, courseworkId).observe(ctx, Observer {
            response ->
            finishGameData.postValue(response)
        })
    }


    fun postData(ctx:AppCompatActivity, params: GameExt)
    {
        // The empty observer keeps the returned LiveData active for ctx's lifecycle but drops
        // every response, so callers get no result or error.
        gameRepo.postExtData(params).observe(ctx, Observer { response-> })
    }
}
