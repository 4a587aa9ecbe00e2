/*
 * Supplies the rows of the check-point home list. The adapter binds each item's image and two
 * names into the row layout, and createItems builds a fixed list of three items when the adapter
 * is constructed. Strings come from the application context through XUtil, so XUtil must be
 * initialised before the adapter is created.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.models.api.checkpoint.CheckPointHomeListItem
import com.xuexiang.xutil.XUtil

class CheckPointHomeListAdapter : BaseQuickAdapter<CheckPointHomeListItem, BaseViewHolder>
(R.layout.check_point_home_list_item, createItems()) {
    /**
     * Called by BaseQuickAdapter for each visible row. Each setter returns the holder, so the
     * calls chain.
     */
    override fun convert(helper: BaseViewHolder, item: CheckPointHomeListItem) {
        helper.setImageResource(R.id.img_bg, item.imgId)
                .setText(R.id.tv_name, item.itemName)
                .setText(R.id.tv_name_en, item.itemNameEn)
    }
}

/**
 * The order of insertion is a contract: CheckPointFragment opens an activity by position, 0, 1 or
 * 2. Reordering or inserting items changes which screen each row opens.
 */
private fun createItems(): MutableList<CheckPointHomeListItem> {
    val checkPointHomeItems = mutableListOf<CheckPointHomeListItem>()

    // Strings are resolved once here and stored in the items, so later configuration changes do
    // not alter rows already built.
    val teachingItemName = XUtil.getContext().getString(R.string.check_point_teaching_read)
    val teachingItemNameEn = XUtil.getContext().getString(R.string.check_point_teaching_read_en)
    checkPointHomeItems.add(CheckPointHomeListItem(R.mipmap.check_point_teach_read, teachingItemName, teachingItemNameEn))

    val videoDubItemName = XUtil.getContext().getString(R.string.check_point_video_dubbing)
    val videoDubItemNameEn = XUtil.getContext().getString(R.string.check_point_video_dubbing_en)
    checkPointHomeItems.add(CheckPointHomeListItem(R.mipmap.check_point_video_dubbing, videoDubItemName, videoDubItemNameEn))

    val songItemName = XUtil.getContext().getString(R.string.check_point_en_song)
    val songItemNameEn = XUtil.getContext().getString(R.string.check_point_en_song_en)
    checkPointHomeItems.add(CheckPointHomeListItem(R.mipmap.check_point_en_song, songItemName, songItemNameEn))

    return checkPointHomeItems
}
