/*
 * Ties a Token to a bucket; only path can change after construction.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.upload

data class UploadToken(
    val token: Token,
    var path: String,
    val bucket: String
)
