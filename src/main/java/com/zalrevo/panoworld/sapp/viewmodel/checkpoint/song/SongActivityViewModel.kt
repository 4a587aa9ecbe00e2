/*
 * Keeps the song screen's player state and textbook catalogue, and turns the current selection
 * into a local audio file path. The textbook lists are refilled by the callback in
 * getActiveTextbooks. So getTextbookSongsNotEmpty, and the values of the two list LiveData fields,
 * only reflect the server data after that callback has run. getCurrentSongPath reads currentAlbum,
 * current and modeMicrophone, so the screen must set those through the accessors before asking for
 * a path.
 */
package com.zalrevo.panoworld.sapp.viewmodel.checkpoint.song

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.FileUtils
import com.zalrevo.panoworld.sapp.models.api.nv.childrensong.ChildrenSongListResponse
import com.zalrevo.panoworld.sapp.models.api.nv.childrensong.TextBookSongInfo
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.repositories.DownloadRepo
import com.zalrevo.panoworld.sapp.repositories.nv.ShoppingCenterRepo
import com.zalrevo.panoworld.sapp.repositories.nv.TextbookRepo

import java.io.File
import java.util.Date

import javax.inject.Inject

class SongActivityViewModel : ViewModel() {
    var savedCurrentPosition: Int? = null
    private val pointRepo: ShoppingCenterRepo = ShoppingCenterRepo()
    val currentPositionLiveData = MutableLiveData(0)
    val textbookListDataUpdateLiveData = MutableLiveData<Date>()
    @Inject
    lateinit var textbookRepo: TextbookRepo
    private var currentAlbumType = 0
    val babyTextbooks = mutableListOf<TextBookSongInfo>()
    val babyTextbooksLiveData = MutableLiveData<List<TextBookSongInfo>>()
    val kidsTextbooks = mutableListOf<TextBookSongInfo>()
    val kidsTextbooksLiveData = MutableLiveData<List<TextBookSongInfo>>()
    private var modeSingle = false
    var modeMicrophone = false
    var modeMicrophoneChanged = false
    private var current: Int = 0
    private var currentAlbum: TextBookSongInfo? = null
    private var isPlaying = false
    private var isPause = false
    private var duration: Int = 0
    private var background = false

    /**
     * The Dagger injection fills the lateinit textbookRepo here, and getActiveTextbooks depends on
     * it.
     */
    init {
        DaggerMainComponent.builder()
            .build()
            .inject(this)
    }

    // SongActivity reads and writes the player state through these accessors.
    fun getCurrent() = current
    fun setCurrent(value: Int) { current = value }
    fun getCurrentAlbum() = currentAlbum
    fun setCurrentAlbum(value: TextBookSongInfo?) { currentAlbum = value }
    fun setCurrentAlbumType(value: Int) { currentAlbumType = value }
    fun getDuration() = duration
    fun setDuration(value: Int) { duration = value }
    fun getBackground() = background
    fun setBackground(value: Boolean) { background = value }
    fun getModeSingle() = modeSingle
    fun setModeSingle(value: Boolean) { modeSingle = value }
    fun isPlaying() = isPlaying
    fun setPlaying(value: Boolean) { isPlaying = value }
    fun isPause() = isPause
    fun setPause(value: Boolean) { isPause = value }

    fun getPointRepo(): ShoppingCenterRepo {
        return pointRepo
    }

    /**
     * current must be a valid index into the album's songs, because get throws otherwise. The
     * result is an empty string when there is no album or its songs are null. Example: textbookId
     * 5, id 12 and an audioUrl ending in mp3 give songsPath/5/12/12.mp3. With modeMicrophone set,
     * it becomes songsPath/5/12/12_acc plus the extension of accompanimentUrl.
     */
    fun getCurrentSongPath(): String {
        return (currentAlbum?.songs?.get(current))?.let {
            val path = if (modeMicrophone) {
                val fileExt = FileUtils.getFileExtension(it.accompanimentUrl)
                "${it.textbookId}${File.separator}${it.id}${File.separator}${it.id}_acc.$fileExt"
            } else {
                val fileExt = FileUtils.getFileExtension(it.audioUrl)
                "${it.textbookId}${File.separator}${it.id}${File.separator}${it.id}.$fileExt"
            }
            "${DownloadRepo().songsPath}${File.separator}$path"
        } ?: ""
    }

    fun getActiveTextbooks(context: AppCompatActivity): LiveData<Boolean> {
        val responseLiveData = MutableLiveData<Boolean>()
        // The observer is bound to the activity's lifecycle, and every emission rebuilds both
        // lists from scratch. Clearing first keeps repeated emissions from stacking duplicates.
        // Textbooks whose series matches neither constant are dropped.
        textbookRepo.getActiveTextbooks().observe(context, Observer { res ->
            val list = res.data.list

            babyTextbooks.clear()
            kidsTextbooks.clear()

            for (one in list) {
                when (one.series) {
                    SERIES_BABIES -> {
                        babyTextbooks.add(TextBookSongInfo(one))
                    }
                    SERIES_KIDS -> {
                        kidsTextbooks.add(TextBookSongInfo(one))
                    }
                }
            }

            // postValue hands the live mutable lists to observers, and the values are delivered on
            // the main thread after this callback returns.
            babyTextbooksLiveData.postValue(babyTextbooks)
            kidsTextbooksLiveData.postValue(kidsTextbooks)
            // The returned LiveData turns true after every emission, not just the first one.
            responseLiveData.postValue(true)
        })
        return responseLiveData
    }

    // Collects each distinct response from the given sources into one list
    fun getTextbookSongs(tasks: List<LiveData<ChildrenSongListResponse>>): LiveData<ArrayList<ChildrenSongListResponse>> {
        val data = MediatorLiveData<ArrayList<ChildrenSongListResponse>>()
        val newList = arrayListOf<ChildrenSongListResponse>()
        tasks.forEach {
            // Duplicates are found with equals through contains. Example: sources emitting A, then
            // B, then an equal A leave [A, B], yet the value is still reassigned each time, so
            // observers are notified again.
            data.addSource(it) { res ->
                if (!newList.contains(res)) {
                    newList.add(res)
                }
                data.value = newList
            }
        }
        return data
    }


    fun addPoint(
        context: AppCompatActivity,
        account: String,
        amount: Int
    ) {
        // The award's result LiveData is observed with an empty observer, so nothing here reads
        // the outcome.
        return pointRepo.addPoint(account, amount).observe(context, Observer { })
    }

    // First kids textbook with songs, otherwise the first such baby textbook
    fun getTextbookSongsNotEmpty(): TextBookSongInfo? {
        // Both the null and the empty songs cases are skipped. Null is also returned before
        // getActiveTextbooks has filled either list.
        var list = kidsTextbooks.filter { item -> !item.songs.isNullOrEmpty() }
        if (list.isNotEmpty()){
            return list.first()
        }
        list = babyTextbooks.filter { item->!item.songs.isNullOrEmpty() }
        if (list.isNotEmpty()){
            return list.first()
        }
        return null
    }

    companion object {
        /**
         * These strings must equal the series field exactly, because getActiveTextbooks compares
         * them with when.
         */
        const val SERIES_BABIES = "Pano World Babies"
        const val SERIES_KIDS = "Pano World Kids"
    }
}
