/*
 * Mutable order request; quantity starts at zero and both ids start empty until set.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.shopping

class OrderRequest {
    var quantity: Int = 0
    var accountId: String = ""
    var productId: String = ""
}
