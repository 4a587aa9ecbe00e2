/*
 * Module-internal wrapper holding the list of picture-word match items.
 */
package com.zalrevo.panoworld.sapp.ui.practise.preview.views

internal data class PictureWordMatchChooseBody(val items: List<PictureWordMatchChooseItem>)
