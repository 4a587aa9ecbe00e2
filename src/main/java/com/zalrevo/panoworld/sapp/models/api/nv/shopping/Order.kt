/*
 * Wraps a single OrderInfo; as a plain class, equality compares identity, not contents.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.shopping

class Order(val order: OrderInfo)
