/*
 * Collects a homework session's answers, timing and pronunciation scores and submits them as one
 * JSON body. Callers fill questions and answerRecord, set startTime and endTime, and add to the
 * pronunciation totals before calling submitHomework, which relays the server reply through a new
 * LiveData.
 */
package com.zalrevo.panoworld.sapp.viewmodel.practise.preview

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.zalrevo.panoworld.sapp.models.api.CommonResponse
import com.zalrevo.panoworld.sapp.models.api.homework.Question
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.repositories.HomeworkRepo
import com.zalrevo.panoworld.sapp.repositories.nv.ShoppingCenterRepo
import com.zalrevo.panoworld.sapp.ui.practise.preview.delegate.WordReadResult

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

class HomeworkActivityViewModel : ViewModel() {
    @Inject
    lateinit var homeworkRepo: HomeworkRepo
    private val pointRepo = ShoppingCenterRepo()
    val answerRecord = mutableListOf<HomeworkAnswerRecord>()
    val questions = mutableListOf<Question>()

    /**
     * Counts from 1, not a list index.
     */
    var curQuestionIdx = 1
    var startTime: Long? = null
    var endTime:Long?=null
    var lessonId ="" // 第几课课程

    var tmpResult: HomeworkAnswerRecord? = null

    var soeTmpResult :WordReadResult? = null

    /**
     * Running sums over pronTestNum tests; submitHomework divides them to get averages.
     */
    var myPronFluency :Double = 0.0
    var myPronAccuracy :Double = 0.0
    var pronTestNum :Int = 0
    var pronNum :Int = 0

    var isFinished:Boolean = false


    init {
        DaggerMainComponent.builder().build().inject(this)
    }

    /**
     * With 4 questions and curQuestionIdx 3 this gives 3/4*100 = 75.
     */
    fun getProgress() = (curQuestionIdx * 1f / (questions.size * 1f)) * 100f

    fun getStepText() = "$curQuestionIdx/${questions.size}"

    fun <T : AppCompatActivity> submitHomework(context: T): LiveData<CommonResponse> {
        val data = MutableLiveData<CommonResponse>()

        val objectMap =  LinkedHashMap<String,Any>()
        objectMap["pronFluency"] =  if(pronTestNum>0) (myPronFluency / pronTestNum)  else 0.0
        // Accuracy is averaged and then scaled by 1/100, so sums of 80 and 90 over 2 tests give
        // 0.85.
        objectMap["pronAccuracy"] = if(pronTestNum>0) (myPronAccuracy / pronTestNum)/100 else 0.0
        objectMap["count"] = if(pronTestNum>0) pronNum.toDouble() else pronNum.toDouble()

        // Serialised on its own, so the outer JSON holds this as an escaped string, not a nested
        // object.
        val oral_evaluation_result = Gson().toJson(objectMap)

        // questions must be non-empty and both timestamps set, or first() and !! throw; integer
        // division by 1000 drops the remainder, so 12999 becomes 12.
        val dataMap = mapOf(
            "ps_lesson_id" to lessonId,
            "coursework_id" to questions.first().courseworkId,
            "start_time_ts" to startTime!!/1000,
            "finish_time_ts" to endTime!!/1000,
            "oral_evaluation_result" to oral_evaluation_result,
            "records" to answerRecord
        )
        val json = Gson().toJson(dataMap)

        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        // The observer lives as long as context, forwarding every reply via postValue.
        homeworkRepo.submitHomework(body).observe(context, Observer {
            data.postValue(it)
        })
        return data
    }

    fun addPoint(context: AppCompatActivity,account:String,amount:Int) {
        pointRepo.addPoint(account,amount).observe(context, androidx.lifecycle.Observer {
        })
    }

}
