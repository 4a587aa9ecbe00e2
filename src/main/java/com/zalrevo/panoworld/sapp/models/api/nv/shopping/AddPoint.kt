/*
 * Wraps one AddPointItem as the single field named account.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.shopping

data class AddPoint(val account: AddPointItem)
