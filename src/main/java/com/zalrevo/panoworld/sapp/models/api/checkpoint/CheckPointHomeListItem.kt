/*
 * Immutable value holding an integer image id and two name strings, with generated equality.
 */
package com.zalrevo.panoworld.sapp.models.api.checkpoint

data class CheckPointHomeListItem (val imgId: Int,
                                   val itemName: String,
                                   val itemNameEn: String)
