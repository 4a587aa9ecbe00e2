/*
 * Lists class moments in two row styles, share and task, from its own list, which callers fill
 * through addDataList to append or updateData to replace. getItemViewType picks the style from
 * each moment's type, onCreateViewHolder inflates the matching layout, and onBindViewHolder passes
 * the moment to that holder to fill in its images.
 */
package com.zalrevo.panoworld.sapp.ui.clazz.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.moment.Moment
import com.zalrevo.panoworld.sapp.models.api.moment.MomentType

class MomentListAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers' lists are copied in element by element, never kept.
     */
    private val moments: MutableList<Moment> = ArrayList()

    /**
     * Appends only moments not already present by Moment's equals, so repeats inside the new list
     * are skipped too; an empty list returns without a refresh.
     */
    fun addDataList(newDataList: MutableList<Moment>) {
        if (newDataList.isEmpty()) {
            return
        }
        for (item in newDataList) {
            if (moments.contains(item)) continue
            moments.add(item)
        }

        notifyDataSetChanged()
    }

    /**
     * Replaces everything and refreshes even when the new list is empty, which clears the view.
     */
    fun updateData(newDataList: MutableList<Moment>) {
        moments.clear()
        moments.addAll(newDataList)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == MomentType.SHARE.value) {
            val shareView = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_moment_list_item_share, parent, false)
            MomentListShareViewHolder(shareView)
        } else {
            val shareView = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_moment_list_item_task, parent, false)
            MomentListTaskViewHolder(shareView)
        }
    }

    override fun getItemCount(): Int {
        return moments.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val moment = moments[position]
        // The is-checks bind nothing if the holder belongs to the other class.
        if (getItemViewType(position) == MomentType.SHARE.value) {
            if (holder is MomentListShareViewHolder) {
                holder.addImages(this, mContext, moment, position)
            }
        } else if (holder is MomentListTaskViewHolder) {
            holder.addImages(mContext, moment)
        }
    }

    /**
     * Any type other than TASK, including unknown values, is drawn as a share row.
     */
    override fun getItemViewType(position: Int): Int {
        val moment = moments[position]
        return if (moment.type != MomentType.TASK.value) {
            MomentType.SHARE.value
        } else {
            MomentType.TASK.value
        }
    }
}
