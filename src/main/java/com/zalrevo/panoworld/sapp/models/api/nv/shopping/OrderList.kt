/*
 * Wraps a list of OrderInfo values in one field named list.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.shopping

class OrderList(val list: List<OrderInfo>)
