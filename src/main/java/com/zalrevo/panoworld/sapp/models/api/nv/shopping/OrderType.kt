/*
 * Lists the two order states, requested and redeemed.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.shopping

enum class OrderType {
    REQUESTED,
    REDEEMED
}
