/*
 * Groups several HomeworkLockStatus entries in a single list.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.game

data class HomeworkLockStatusList( val list: List<HomeworkLockStatus>)
