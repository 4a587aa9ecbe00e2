/*
 * Renders score-board rows from PointItem: a rank number, an avatar loaded by uid, the nickname,
 * age, balance with a points suffix, and a gender tag. The rank comes from the row position plus a
 * fixed offset. Each row sets both the tag background and the icon for its own gender, so a
 * recycled row never keeps the previous row's look.
 */
package com.zalrevo.panoworld.sapp.ui.me.points.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.nv.shopping.PointItem
import com.zalrevo.panoworld.sapp.util.GlideUtil

class ScoreBoardAdapter :
    BaseQuickAdapter<PointItem, BaseViewHolder>(R.layout.points_score_board_list_item, ArrayList()) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PointItem) {
        // Rank is the adapter position plus 4, so position 0 shows "4" and position 2 shows "6".
        holder.setText(R.id.order, (holder.adapterPosition + 4).toString())
        val avatar = holder.getView<ImageView>(R.id.avatar)
        GlideUtil.loadHeadImage(context, item.uid, avatar)
        holder.setText(R.id.nickname, item.enName)
        holder.setText(R.id.age, item.age.toString())
        holder.setText(R.id.points, item.balance.toString() + "积分")
        val genderTag = holder.getView<LinearLayout>(R.id.gender_tag)
        val gender = holder.getView<ImageView>(R.id.gender)
        // Any item with isBoy false gets the red tag and girl icon, and true gets the blue tag and
        // boy icon.
        if (!item.isBoy) {
            genderTag.setBackgroundResource(R.drawable.points_tag_red)
            gender.setImageResource(R.mipmap.ic_girl)
        } else {
            genderTag.setBackgroundResource(R.drawable.points_tag_blue)
            gender.setImageResource(R.mipmap.ic_boy)
        }
    }
}
