/*
 * Binds each textbook song album to one list row. The row shows the textbook name, the number of
 * songs, and a cover image. The adapter starts with an empty mutable list, and the base adapter
 * calls getViewLayout and bindView for each row.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.song.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.zalrevo.panoworld.sapp.Constants
import com.zalrevo.panoworld.sapp.R
import com.zalrevo.panoworld.sapp.adapter.base.delegate.BaseDBRecycleViewAdapter
import com.zalrevo.panoworld.sapp.databinding.CheckPointSongListItemBinding
import com.zalrevo.panoworld.sapp.models.api.nv.childrensong.TextBookSongInfo
import com.xuexiang.xutil.XUtil

class SongListAdapter(context: Context,val type:Int)
    :BaseDBRecycleViewAdapter<TextBookSongInfo,CheckPointSongListItemBinding>(context, mutableListOf<TextBookSongInfo>()) {
    override fun getViewLayout(viewType: Int): Int {
        return R.layout.check_point_song_list_item
    }

    override fun bindView(
        binding: CheckPointSongListItemBinding,
        model: TextBookSongInfo,
        holder: ViewHolder,
        position: Int
    ) {
        binding.albumName.text = model.textbook.name
        // The count comes from the songs list size with the song-count suffix added, so an album
        // with 12 songs shows "12首".
        binding.albumSize.text = "${model.songs.size}首"
        val url = model.textbook.img
        // The stored image path is relative, so the OSS base URL is put in front of it. Glide gets
        // the application context, so the load follows the app lifecycle rather than a single
        // screen's.
        Glide.with(XUtil.getContext()).load(Constants.OSS_BASE_URL +url).into(binding.image)

    }
}
