/*
 * Plain data record for a teacher with no serialized-name overrides; dates stay strings, while
 * sex, type and active are integer codes.
 */
package com.zalrevo.panoworld.sapp.models.api.course

data class Teacher(
    val id: Int,
    val teacherId: String,
    val oid: String,
    val name: String,
    val enName: String,
    val avatar: String,
    val phone: String,
    val birthday: String,
    val sex: Int,
    val address: String,
    val type: Int,
    val active: Int,
    val createTime: String,
    val updateTime: String
)
