package com.zalrevo.panoworld.sapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.sapp.models.api.clazz.Clazz

/**
 * Shared by MainActivity and its tabs (all take it from the activity's ViewModelProvider): the
 * pupil's classes and the class the tabs currently show.
 */
class MainActivityViewModel : ViewModel() {
    // 班级列表
    val clazzesLiveData: MutableLiveData<List<Clazz>> = MutableLiveData()

    // 当前选中的班级; the tabs set it when a class list arrives or a class is picked.
    val classModel: MutableLiveData<Clazz> = MutableLiveData()

    /**
     * Publishes a new class list. Each tab then picks the first class itself, so the selection is
     * left to them.
     */
    fun updateClazzes(clazzes: List<Clazz>) {
        clazzesLiveData.value = clazzes
    }
}
