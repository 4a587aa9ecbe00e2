/*
 * Access key id, secret and security token, with expiration kept as text.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.upload

data class Credentials(
    val securityToken: String,
    val accessKeySecret: String,
    val accessKeyId: String,
    val expiration: String
)
