/*
 * Holds one account's identifiers with a balance and a frozen amount, both stored as Long.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.shopping

data class AddPointItem(val id: Int, val uid: String, val oid: String, val balance: Long, val frozen: Long)
