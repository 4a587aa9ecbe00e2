/*
 * Records whether one homework type, identified by an Int, is locked.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.game

data class HomeworkLockStatus(val type:Int,val locked:Boolean)
