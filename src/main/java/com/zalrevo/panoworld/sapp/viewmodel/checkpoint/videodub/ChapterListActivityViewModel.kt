/*
 * Loads a textbook's chapters for an activity: Dagger fills the repository at construction, the
 * caller sets textbookId, and getChapters republishes each repository response through
 * chaptersLiveData, replacing the shared chapters list each time.
 */
package com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.zalrevo.panoworld.sapp.models.api.nv.textbook.ChapterListItem
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.repositories.nv.TextbookRepo

import javax.inject.Inject

class ChapterListActivityViewModel:ViewModel() {
    init {
        DaggerMainComponent.builder()
            .build()
            .inject(this)
    }
    @Inject
    lateinit var textbookRepo: TextbookRepo
    var textbookName = ""
    var textbookId = ""
    var chapterId=""
    val chapters= mutableListOf<ChapterListItem>()
    val chaptersLiveData = MutableLiveData<List<ChapterListItem>>()
    fun getChapters(context: AppCompatActivity){

        // Set textbookId first; each call adds another observer bound to the activity's lifecycle.
        textbookRepo.getChapters(textbookId)
            .observe(context, Observer { response->
                chapters.clear()

                response.data?.let {item->
                    item.list?.let {
                        chapters.addAll(it)
                    }
                }
                // Posted even when data or list is null, giving observers an empty list.
                chaptersLiveData.postValue(chapters)
            })
    }
}
