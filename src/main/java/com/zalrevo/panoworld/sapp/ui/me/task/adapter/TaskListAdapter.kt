/*
 * Binds each TaskItem to one row of a task list. It fills the chapter, lesson and textbook labels,
 * shows the publish and due times only when they are present, and shows a status marker for
 * finished tasks. Tapping the row's to-do control opens TextBookDetailActivity with the IDs of
 * that task.
 */
package com.zalrevo.panoworld.sapp.ui.me.task.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.adapter.base.delegate.BaseDBRecycleViewAdapter
import com.zalrevo.panoworld.sapp.databinding.AdapterTaskListItemBinding
import com.zalrevo.panoworld.sapp.models.api.nv.home.TaskItem
import com.zalrevo.panoworld.sapp.ui.checkpoint.follow.TextBookDetailActivity

/**
 * Starts with an empty list; items reach it through the base adapter.
 */
class TaskListAdapter(context: Context) : BaseDBRecycleViewAdapter<TaskItem, AdapterTaskListItemBinding>(context, ArrayList()) {

    override fun bindView(binding: AdapterTaskListItemBinding, model: TaskItem, holder: ViewHolder, position: Int) {
        // For example, chapterMark "1" and chapterName "Hello" give "1  Hello", with two spaces
        // between them.
        binding.typeName1.text = model.chapterMark + "  " + model.chapterName
        binding.typeName2.text = "Lesson" + model.lesson + "  " + model.textbookName
        // TextUtils.isEmpty is true for null as well as "", so a missing time hides the whole row
        // instead of showing a bare label.
        if (TextUtils.isEmpty(model.createTime)) {
            binding.publishTime.visibility = View.GONE
        } else {
            binding.publishTime.visibility = View.VISIBLE
            binding.publishTime.text = "发布时间：" + model.createTime
        }
        if (TextUtils.isEmpty(model.dueTime)) {
            binding.endTime.visibility = View.GONE
        } else {
            binding.endTime.visibility = View.VISIBLE
            binding.endTime.text = "截止时间：" + model.dueTime
        }
        if (model.finished) {
            binding.taskBtnStatus.visibility = View.VISIBLE
        } else {
            binding.taskBtnStatus.visibility = View.GONE
        }
        // The extra keys must match what TextBookDetailActivity reads, so renaming one here breaks
        // that screen.
        binding.toDo.setOnClickListener {
            context.startActivity(Intent().setClass(context, TextBookDetailActivity::class.java).apply {
                putExtra("textbook_id", model.textbookId)
                putExtra("charpter_id", model.chapterId)
                putExtra("lesson_id", model.lessonId)
                putExtra("task_id", model.id)
            })
        }
    }

    override fun getViewLayout(viewType: Int): Int {
        return R.layout.adapter_task_list_item
    }

}
