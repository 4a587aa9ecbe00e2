/*
 * Holds one person's points balance along with name, sex and age.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.shopping

import android.text.TextUtils

data class PointItem(val id: String, val uid: String, val oid: String, val balance: Int, val username: String, val enName: String, val sex: String, val age: Int) {

    /**
     * Gives false for an empty sex and for "女", and true for any other value.
     */
    val isBoy: Boolean get() = !TextUtils.isEmpty(sex) && sex != "女"
}
