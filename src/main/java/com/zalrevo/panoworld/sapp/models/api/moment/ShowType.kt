package com.zalrevo.panoworld.sapp.models.api.moment

/**
 * show type 1: 图片，语音，视频 2：图片 3：语音 4：图片语音 5：图片视频
 */
enum class ShowType(val value: Int) {
    /**
     * Value 1 allows images, voice and video together.
     */
    IMAGE_AND_VOICE_VIDEO(1),
    IMAGE(2),
    VOICE(3),
    IMAGE_AND_VOICE(4),
    IMAGE_AND_VIDEO(5)
}
