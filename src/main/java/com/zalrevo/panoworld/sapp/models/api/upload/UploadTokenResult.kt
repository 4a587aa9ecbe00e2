/*
 * Holds the credentials, bucket, endpoint and upload path decoded from the upload-token reply,
 * with snake_case JSON keys mapped to camelCase properties.
 */
package com.zalrevo.panoworld.sapp.models.api.upload

import com.google.gson.annotations.SerializedName

data class UploadTokenResult(
    @SerializedName("access_key_id") val accessKeyId: String,
    @SerializedName("access_key_secret") val accessKeySecret: String,
    val arn: String,
    val bucket: String,
    @SerializedName("end_point") val endPoint: String,
    val expiration: String,
    @SerializedName("role_id") val roleId: String,
    @SerializedName("security_token") val securityToken: String,
    @SerializedName("upload_path") val uploadPath: String
)
