package com.zalrevo.panoworld.sapp.models.eventbus

/**
 * 通用EventBus消息类型
 */
data class CommonEvent(val key: String, val value: String? = null)
