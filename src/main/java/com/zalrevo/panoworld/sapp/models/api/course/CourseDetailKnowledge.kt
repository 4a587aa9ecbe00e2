/*
 * Knowledge points of a course detail, as plain lists of words and sentences.
 */
package com.zalrevo.panoworld.sapp.models.api.course

data class CourseDetailKnowledge(
    val words: List<String>,
    val sentences: List<String>
)
