package com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.TextbookListItem
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.repositories.nv.TextbookRepo
import com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.TextbookListFragment
import javax.inject.Inject

/**
 * Textbook picker of video dubbing: the same kids/babies split as the follow-reading picker, with
 * the dubbing list pages.
 */
class TextbooksActivityViewModel : ViewModel() {
  init {
    DaggerMainComponent.builder().build().inject(this)
  }

  @Inject
  lateinit var textbookRepo: TextbookRepo

  val fragments by lazy {
    // Same index order as the activity's tab titles: kids first, babies second.
    mutableListOf(
      TextbookListFragment.newInstance(SERIES_KIDS),
      TextbookListFragment.newInstance(SERIES_BABIES)
    )
  }

  val babyTextbooks = mutableListOf<TextbookListItem>()
  val babyTextbooksLiveData = MutableLiveData<List<TextbookListItem>>()
  val kidsTextbooks = mutableListOf<TextbookListItem>()
  val kidsTextbooksLiveData = MutableLiveData<List<TextbookListItem>>()

  fun getActiveTextbooks(context: AppCompatActivity): LiveData<Boolean> {
    // A new LiveData per call; it emits true once both lists are published.
    val responseLiveData = MutableLiveData<Boolean>()
    textbookRepo.getActiveTextbooks().observe(context, Observer {
      // A failed request (null body) publishes two empty lists rather than leaving the loader up.
      val listItem = it?.data?.list ?: listOf()
      babyTextbooks.clear()
      kidsTextbooks.clear()
      listItem.forEach { item ->
        if (item.series == SERIES_BABIES) {
          babyTextbooks.add(item)
        } else {
          kidsTextbooks.add(item)
        }
      }
      babyTextbooksLiveData.postValue(babyTextbooks)
      kidsTextbooksLiveData.postValue(kidsTextbooks)
      responseLiveData.postValue(true)
    })
    return responseLiveData
  }

  companion object {
    const val SERIES_BABIES = "Pano World Babies"
    const val SERIES_KIDS = "Pano World Kids"
  }
}
