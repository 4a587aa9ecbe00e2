/*
 * Shows a row of numbered subtitle markers, one per SubtitleItem, and gives the current one and
 * the completed ones their own background and text color. Callers change items or current through
 * the public vars, and the adapter never calls notify itself, so a refresh has to follow any
 * change.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrevo.panoworld.sapp.R
import com.xuexiang.xutil.XUtil

class SubtitleIndexAdapter (
    var items:List<SubtitleItem>,
    var current:Int
):
    RecyclerView.Adapter<SubtitleIndexAdapter.QuestionIndexVH>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionIndexVH {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.check_point_follow_question_index_item,parent,false)
        return QuestionIndexVH(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: QuestionIndexVH, position: Int) {
        val item = items[position]
        // Labels are one-based, so position 0 shows "1".
        holder.textView.text = (position+1).toString()
        // The current index wins over completion: a completed item at current still gets red text,
        // while other completed items get white.
        if(position == current){
            holder.itemView.setBackgroundResource(R.drawable.check_point_question_index_item_selected)
            holder.textView.setTextColor(XUtil.getResources().getColor(android.R.color.holo_red_light))
        }else{
            if(item.completed){
                holder.itemView.setBackgroundResource(R.drawable.check_point_question_index_item_selected)
                holder.textView.setTextColor(XUtil.getResources().getColor(android.R.color.white))
            }else{
                holder.itemView.setBackgroundResource(R.drawable.check_point_question_index_item)
                holder.textView.setTextColor(XUtil.getResources().getColor(R.color.uiBackground))
            }
        }
    }

    inner class QuestionIndexVH(itemView: View):RecyclerView.ViewHolder(itemView){
        val textView = itemView.findViewById<TextView>(R.id.text)
    }
}
