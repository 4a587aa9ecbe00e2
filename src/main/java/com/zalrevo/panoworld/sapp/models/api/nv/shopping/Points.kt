/*
 * Wraps a list of PointItem values in one field named list.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.shopping

data class Points(val list: List<PointItem>)
