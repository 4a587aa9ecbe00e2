/*
 * Describes one textbook, where isLock, active, grade and style all arrive as integers.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.textbook

data class TextbookListItem(
    val isLock: Int,

    val xid: String,

    val img: String,

    val series: String,

    val grade: Int,

    val intro: String,

    val name: String,

    val active: Int,

    val style: Int,

    val id: Int
)
