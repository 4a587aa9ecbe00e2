/*
 * Loads the active textbooks once per call, splits them by series into baby and kids lists, and
 * publishes each list to its own LiveData. The returned LiveData signals when both lists have been
 * posted. The fragments are built lazily, one per series, with kids at index 0 and babies at index
 * 1.
 */
package com.zalrevo.panoworld.sapp.viewmodel.checkpoint.follow

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.TextbookListItem
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.repositories.nv.TextbookRepo
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.TextbookListFragment
import javax.inject.Inject

class TextbooksActivityViewModel : ViewModel() {
  init {
    // Injection in init sets textbookRepo before getActiveTextbooks uses it.
    DaggerMainComponent.builder().build().inject(this)
  }

  @Inject
  lateinit var textbookRepo: TextbookRepo

  val titles by lazy { arrayOf("少儿PLET", "幼儿NPLE") }

  val fragments by lazy {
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
    val responseLiveData = MutableLiveData<Boolean>()
    textbookRepo.getActiveTextbooks().observe(context, Observer {
      val listItem = it.data.list
      // Clearing first makes each emission replace both lists instead of appending to them.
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
      // Each call returns a new LiveData that receives true only after both lists have been
      // posted.
      responseLiveData.postValue(true)
    })
    return responseLiveData
  }

  companion object {
    const val SERIES_BABIES = "Pano World Babies"
    const val SERIES_KIDS = "Pano World Kids"
  }
}
