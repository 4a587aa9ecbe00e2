/*
 * Payload of ClazzesResponse: a list of Clazz items and a total count.
 */
package com.zalrevo.panoworld.sapp.models.api.clazz

data class Result(
    val data: List<Clazz>,
    val total: Int
)
