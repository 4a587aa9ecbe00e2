/*
 * Shows a list of LevelInfo entries as level tiles. Each row gets an icon chosen by its position,
 * or a report icon when its type is 1024. It also gets a lock badge, and a click handler only when
 * the level is unlocked. Clicks go to the single listener set through setLevelItemClickListener,
 * which receives the row's position.
 */
package com.zalrevo.panoworld.sapp.ui.practise.exercise.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zalrevo.panoworld.sapp.R

class LevelAdapter(var items: List<LevelInfo>) : RecyclerView.Adapter<LevelAdapter.LevelVH>() {
    interface LevelItemClickListener {
        fun onLevelItemClick(position: Int)
    }

    /**
     * Stays null until a listener is set, and the safe call drops any click made before then.
     */
    private var levelItemClickListener:LevelItemClickListener? = null

    fun setLevelItemClickListener(listener: LevelItemClickListener) {
        levelItemClickListener = listener
    }

    inner class LevelVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon = itemView.findViewById<ImageView>(R.id.icon)
        val lock = itemView.findViewById<ImageView>(R.id.lock)
        val iconView = itemView.findViewById<ConstraintLayout>(R.id.icon_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelVH {
        return LevelVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.practise_exercise_level_item,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: LevelVH, position: Int) {
        val info = items[position]

        // Positions 0 to 4 each map to a fixed icon, and other positions get no icon here.
        when(position){
            0->{holder.icon.setImageResource(R.mipmap.game_icon1)}
            1->{holder.icon.setImageResource(R.mipmap.game_icon2)}
            2->{holder.icon.setImageResource(R.mipmap.game_icon3)}
            3->{holder.icon.setImageResource(R.mipmap.game_icon4)}
            4->{holder.icon.setImageResource(R.mipmap.game_icon5)}
        }

        // This check runs after the position switch, so type 1024 overrides the positional icon;
        // for example, a report level at position 2 shows game_icon_report.
        if(info.type==1024){
            holder.icon.setImageResource(R.mipmap.game_icon_report)
        }

        if(!info.lock){
            holder.lock.visibility = View.GONE
            holder.iconView.setOnClickListener {
                levelItemClickListener?.onLevelItemClick(position)
            }
        }else{
            holder.lock.visibility = View.VISIBLE
            // Clearing the listener stops a recycled row that was unlocked before from still
            // firing clicks.
            holder.iconView.setOnClickListener(null)
        }

    }

}
