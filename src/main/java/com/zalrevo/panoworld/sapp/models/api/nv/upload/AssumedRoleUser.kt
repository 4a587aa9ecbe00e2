/*
 * Pairs a role ARN with its assumed-role id, nested inside Token.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.upload

data class AssumedRoleUser(
    val arn: String,
    val assumedRoleId: String
)
