/*
 * Pairs a list of lessons with a total count that is stored as given, not computed from the list.
 */
package com.zalrevo.panoworld.sapp.models.api.course

data class LessonsResult(val data: List<Lesson>, val total: Int) {

}
