package com.zalrevo.panoworld.sapp.models.api

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * An error body's JSON read as type, or null when the body is empty or not JSON (a gateway's HTML
 * page, say), so that the caller gives its own failure value.
 */
fun <T> errorBodyJsonOrNull(json: String, type: Class<T>): T? =
    try {
        Gson().fromJson(json, type)
    } catch (e: JsonParseException) {
        null
    }
