/*
 * Generic response envelope whose success depends only on the type string, not on code.
 */
package com.zalrevo.panoworld.sapp.models.api.nv

data class BaseResponse<T>(
    val type: String,
    val code: Int,
    val codeMessage: String?,
    val data: T?
) {
    override fun toString(): String {
        return "BaseResponse(type=$type, code=$code, codeMessage=$codeMessage, data=$data)"
    }

    val isSuccess: Boolean
        get() {
            // Exact, case-sensitive match, so "success" gives false.
            return "SUCCESS" == type
        }
}
