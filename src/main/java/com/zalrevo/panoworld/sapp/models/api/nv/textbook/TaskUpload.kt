/*
 * Wraps a single record_ value under the record field.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.textbook

data class TaskUpload(
    val record: record_
)
