/*
 * Describes one goods entry with its price, stock, owning org, image and audit fields; stock is
 * the only var, so it alone can change after construction.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.shopping

data class GoodsItem(val id: String, val name: String, val description: String, val price: Int,
                     var stock: Int, val orgId: String, val imageUrl: String,
                     val createdUser: String, val createdTime: Long, val lastUpdatedUser: String, val lastUpdatedTime: Long)
