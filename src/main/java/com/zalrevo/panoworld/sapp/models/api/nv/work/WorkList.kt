/*
 * Wraps a list of WorkItem entries as one data object.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.work

data class WorkList(val list: List<WorkItem>)
