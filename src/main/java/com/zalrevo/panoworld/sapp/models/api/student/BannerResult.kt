/*
 * Pairs a list of Banner items with an integer total.
 */
package com.zalrevo.panoworld.sapp.models.api.student

data class BannerResult(val data: List<Banner>, val total: Int)
