/*
 * Holds the dub id, name, image and subtitle list for the playback screen, with no logic of its
 * own.
 */
package com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub

import androidx.lifecycle.ViewModel
import com.avery.subtitle.model.Subtitle

class DubPlayActivityViewModel: ViewModel() {
    // 配音id
    var dubblingId = 0
    var dubblingName = ""
    var dubblingImage = ""

    // 字幕列表
    val subtitles = mutableListOf<Subtitle>()
}
