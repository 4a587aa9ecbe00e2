/*
 * Holds one level's type code, its lock state (locked by default) and its questions.
 */
package com.zalrevo.panoworld.sapp.ui.practise.exercise.adapter

import com.zalrevo.panoworld.sapp.models.api.homework.Question

data class LevelInfo(
    val type:Int, //关卡型
    var lock:Boolean = true ,
    val questions:MutableList<Question> = arrayListOf()
)
