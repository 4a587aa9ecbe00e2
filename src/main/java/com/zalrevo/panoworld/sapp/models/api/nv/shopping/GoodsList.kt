/*
 * Wraps a list of GoodsItem values in one field named list.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.shopping

data class GoodsList(val list: List<GoodsItem>)
