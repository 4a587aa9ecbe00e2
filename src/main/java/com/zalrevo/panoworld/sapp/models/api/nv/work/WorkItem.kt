/*
 * Holds one work entry's fields, all strings except the numeric taskId, as collected by WorkList.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.work

data class WorkItem(
    val id: String,
    val taskId: Long,
    val taskType: String,
    val questionGroupId: String,
    val workUrl: String,
    val sequence: String,
    val texrbookImg: String,
    val submintTime: String,
    val name: String)
