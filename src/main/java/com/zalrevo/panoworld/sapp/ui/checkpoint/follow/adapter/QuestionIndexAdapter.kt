/*
 * Shows a strip of numbered question cells, one per lesson, with each cell labelled by its 1-based
 * position. An active lesson gets the selected background and white text, and any other lesson
 * gets the plain background. The cell at index is then recoloured so that it stands out in either
 * state. setCurrent moves that highlight. refreshView swaps in an updated lesson that has the same
 * id and redraws only that cell.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.follow.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.nv.textbook.Lesson
import com.xuexiang.xutil.XUtil

class QuestionIndexAdapter(data: MutableList<Lesson>?)
    : BaseQuickAdapter<Lesson, BaseViewHolder>(R.layout.check_point_follow_question_index_item, data) {

    /**
     * Position of the current cell. It starts at 0, so the first cell is highlighted until
     * setCurrent is called. Assigning it directly does not redraw anything.
     */
    var index: Int = 0

    override fun convert(holder: BaseViewHolder, item: Lesson) {
        val textView = holder.getView<TextView>(R.id.text)
        textView.text = (holder.adapterPosition + 1).toString()

        if (item.isActive) {
            holder.itemView.setBackgroundResource(R.drawable.check_point_question_index_item_selected)
            textView.setTextColor(
                XUtil.getResources().getColor(android.R.color.white)
            )

        } else {
            holder.itemView.setBackgroundResource(R.drawable.check_point_question_index_item)
            textView.setTextColor(
                XUtil.getResources().getColor(R.color.uiBackground)
            )
        }

        // This check runs after the active/inactive branch so that its colour overrides both.
        if (index == holder.adapterPosition) {
            textView.setTextColor(
                XUtil.getResources().getColor(R.color.report_f43b30)
            )
        }


    }

    fun setCurrent(index: Int) {
        this.index = index
        // A full refresh is needed because both the old and the new highlighted cells change.
        notifyDataSetChanged()
    }


    fun refreshView(item: Lesson) {
        // The index stays -1 when no lesson has this id, and then nothing is redrawn.
        var index = -1
        for (i in 0 until data.size) {
            if (data[i].id == item.id) {
                index = i
                val old = data[i]
                // Removing and then re-inserting at the same index keeps the order. For example, a
                // match at 3 is replaced at 3 and only cell 3 is redrawn. The break means only the
                // first match is replaced.
                data.remove(old)
                data.add(index, item)
                break
            }
        }

        if (index != -1) {
            notifyItemChanged(index)
        }

    }


}
