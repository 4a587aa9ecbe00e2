/*
 * Carries one click: an isOther flag, the clicked position and the list of (Int, GameReport) pairs
 * it refers to.
 */
package com.zalrevo.panoworld.sapp.ui.me.report

import android.util.Pair

import com.zalrevo.panoworld.sapp.models.api.nv.game.GameReport

data class ClickEven(
    val isOther: Boolean,
    val position: Int,
    val dataList: List<Pair<Int, GameReport>>
)
