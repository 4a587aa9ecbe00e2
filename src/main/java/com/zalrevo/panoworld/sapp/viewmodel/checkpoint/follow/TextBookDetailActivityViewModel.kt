/*
 * Loads a textbook's chapters and lessons from TextbookRepo, then fetches one lesson's detail,
 * saves it as content.json in a given directory and downloads each item's image and audio into
 * BASIC or MATERIAL subfolders. Callers set textbookId before getChapters, and classId, taskId and
 * hasFile before getLessonDetail. Downloads run together in one queue, and DownListener adds each
 * completed task's share to progress as a percentage. A progress of -1 marks an empty lesson or a
 * failed download.
 */
package com.zalrevo.panoworld.sapp.viewmodel.checkpoint.follow

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.ChapterListItem
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.Lesson
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.LessonDetailData
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.LessonListItem
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.PlayType
import com.zalrevo.panoworld.sapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.sapp.repositories.nv.TextbookRepo
import com.zalrevo.panoworld.sapp.util.ToastUtil
import java.io.File
import javax.inject.Inject

class TextBookDetailActivityViewModel : ViewModel() {
  /**
   * Injection runs at construction, so textbookRepo is set before any method reads it.
   */
  init {
    DaggerMainComponent.builder()
      .build()
      .inject(this)
  }

  @Inject
  lateinit var textbookRepo: TextbookRepo

  var taskId: Long = 0
  /**
   * When true, getLessonDetail still rewrites content.json but starts no media downloads.
   */
  var hasFile: Boolean = false
  /**
   * Reading this before assignment throws UninitializedPropertyAccessException, so set it before
   * getChapters.
   */
  lateinit var textbookId: String
  val chapters = mutableListOf<ChapterListItem>()
  val chaptersLiveData = MutableLiveData<List<ChapterListItem>>()

  val lessonDetail = MutableLiveData<LessonDetailData>()

  /**
   * Holds the percentage of finished downloads from 0 to 100; once set to -1, completed stops
   * adding to it.
   */
  val progress = MutableLiveData<Float>(0f)

  var classId: String = ""

  val lessons = mutableListOf<LessonListItem>()
  val lessonsLiveData = MutableLiveData<List<LessonListItem>>()

  fun getChapters(context: AppCompatActivity) {
    textbookRepo.getChapters(textbookId)
      .observe(context, Observer {
        // Each emission replaces the list, and the same list instance is posted to
        // chaptersLiveData.
        chapters.clear()
        chapters.addAll(it.data.list)
        chaptersLiveData.postValue(chapters)
      })
  }

  fun getLessons(context: AppCompatActivity, chapterId: String) {
    textbookRepo.getLessons(chapterId).observe(context, Observer {
      lessons.clear()
      if (it.code != 0) {
        ToastUtil.normal(it.codeMessage ?: "暂无资源")
      } else {
        lessons.addAll(it.data?.list!!)
      }
      // A failed or empty result posts nothing, so observers get no new emission.
      if (lessons.size != 0) {
        lessonsLiveData.postValue(lessons)
      }
    })
  }

  /**
   * needListener 为 true 时通过 progress 回报下载进度，为 false 时直接发布课程详情
   */
  fun getLessonDetail(
    context: AppCompatActivity,
    file: File,
    lessonId: String,
    needListener: Boolean
  ) {
    // The reset lets completions count up from zero for this request.
    progress.value = 0f
    textbookRepo.getLessonDetail(lessonId, classId, taskId)
      .observe(context, Observer {
        if (!it.isSuccess) {
          ToastUtil.normal(it.codeMessage ?: "获取失败")
          // A null value tells observers the request failed.
          lessonDetail.value = null
          return@Observer
        }
        // A successful response with null data returns without a toast or any state change.
        val data = it.data ?: return@Observer
        if (data.list == null || data.list.size == 0) {
          ToastUtil.normal(context.getString(R.string.txt_down_empty))
          progress.value = -1f
          return@Observer
        }
        // The JSON is written before the hasFile check, so content.json is refreshed even when
        // downloads are skipped.
        saveJson(file, data)
        if (!needListener) {
          lessonDetail.value = data
        }
        if (!hasFile) {
          saveFile(context, file, data, needListener)
        }
      })
  }

  private fun saveJson(
    file: File,
    lesson: LessonDetailData
  ) {
    // Any existing content.json is deleted and recreated, so a shorter payload leaves no old bytes
    // behind.
    val newJsonFile = File(file, "content.json")
    if (newJsonFile.exists()) {
      newJsonFile.delete()
    }
    FileUtils.createOrExistsFile(newJsonFile)
    FileIOUtils.writeFileFromString(newJsonFile, GsonUtils.toJson(lesson))
  }

  private fun saveFile(
    context: AppCompatActivity,
    file: File,
    data: LessonDetailData,
    needListener: Boolean
  ) {
    data.list ?: return
    val list: List<Lesson> = data.list
    val downTasks = mutableListOf<BaseDownloadTask>()
    // For a file of /d/x this gives /d/x/BASIC, and the next line gives /d/x/MATERIAL.
    val basePath = "${file}/${PlayType.BASIC.name}"
    val materialPath = "${file}/${PlayType.MATERIAL.name}"
    list.forEach {
      if (!TextUtils.isEmpty(it.imageUrl)) {
        val imgFile: File = if (it.type == PlayType.BASIC.name) {
          File(basePath, "/${it.id}/${it.imageUrl}")
        } else {
          File(materialPath, "/${it.id}/${it.imageUrl}")
        }
        // Items whose resolved path leaves file, for example through ".." in the url, are skipped
        // and not counted in the task total.
        if (isInside(file, imgFile)) {
          downTasks.add(
            downTask(
              imgFile,
              Constants.OSS_BASE_URL + it.imageUrl
            )
          )
        }
      }
      if (!TextUtils.isEmpty(it.audioUrl)) {
        val audioFile: File = if (it.type == PlayType.BASIC.name) {
          File(basePath, "/${it.id}/${it.audioUrl}")
        } else {
          File(materialPath, "/${it.id}/${it.audioUrl}")
        }
        if (isInside(file, audioFile)) {
          downTasks.add(
            downTask(
              audioFile,
              Constants.OSS_BASE_URL + it.audioUrl
            )
          )
        }
      }
    }
    downFile(context, downTasks, needListener)
  }

  /**
   * The separator is appended so that a sibling such as /d/xy does not count as inside /d/x. Any
   * exception while resolving a canonical path counts as outside.
   */
  private fun isInside(base: File, target: File): Boolean {
    return try {
      val basePath = base.canonicalPath
      target.canonicalPath.startsWith(basePath + File.separator)
    } catch (e: Exception) {
      false
    }
  }

  private fun downTask(
    file: File,
    url: String
  ): BaseDownloadTask {
    // A forced re-download overwrites a file already at that path.
    return FileDownloader.getImpl().create(url)
      .setPath(file.absolutePath)
      .setForceReDownload(true)
  }

  private fun downFile(
    context: AppCompatActivity,
    tasks: MutableList<BaseDownloadTask>,
    needListener: Boolean
  ) {
    // count is the task total, and each completion adds 100/count. For example, 4 tasks add 25
    // each.
    val queueSet = FileDownloadQueueSet(DownListener(context, tasks.size, needListener))
    // Each task is retried once before error is called.
    queueSet.setAutoRetryTimes(1)
    // downloadTogether runs the tasks in parallel rather than one after another.
    queueSet.downloadTogether(tasks)
    queueSet.start()
  }

  inner class DownListener(
    private val context: AppCompatActivity,
    private val count: Int,
    private val needListener: Boolean
  ) : FileDownloadListener() {
    override fun warn(task: BaseDownloadTask?) {

    }

    override fun completed(task: BaseDownloadTask?) {
      // After an error has set -1, later completions leave progress unchanged.
      if (needListener && progress.value!! >= 0f) {
        progress.value = progress.value!! + 100f / count
      }
    }

    override fun pending(
      task: BaseDownloadTask?,
      soFarBytes: Int,
      totalBytes: Int
    ) {

    }

    override fun error(
      task: BaseDownloadTask?,
      e: Throwable?
    ) {
      // With needListener false, errors produce no toast, no progress change and no cleanup.
      if (!needListener) return
      ToastUtil.normal(context.getString(R.string.download_error))
      try {
        progress.value = -1f
        FileUtils.delete(File(task?.path).parentFile.parent)
      } catch (e: Exception) {
      }
    }

    override fun progress(
      task: BaseDownloadTask?,
      soFarBytes: Int,
      totalBytes: Int
    ) {

    }

    override fun paused(
      task: BaseDownloadTask?,
      soFarBytes: Int,
      totalBytes: Int
    ) {

    }
  }
}
