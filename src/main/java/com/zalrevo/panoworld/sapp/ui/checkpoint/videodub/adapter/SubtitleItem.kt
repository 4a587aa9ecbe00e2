/*
 * Pairs a parsed subtitle with whether the user has completed it.
 */
package com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.adapter

import com.avery.subtitle.model.Subtitle

data class SubtitleItem(
    val subtitle:Subtitle,
    var completed:Boolean
)
