package com.zalrevo.panoworld.sapp.models.api.checkpoint

/**
 * Every property has a default, so a no-argument constructor exists; SOERResultUtil adds to both
 * range lists.
 */
data class SOERResult (
    var speakDuration: Int = 0,
    var pronAccuracy: Int = 0,
    var pronFluency: Int = 0,
    var pronCompletion: Int = 0,
    var responsiveSpeed: Int = 0,
    var lostWordCount: Int = 0,
    var readErrorCount: Int = 0,
    var tooSlowCount: Int = 0,
    var resultStr: String = "",
    var redRanges: MutableList<String> = mutableListOf(),
    var blueRanges: MutableList<String> = mutableListOf(),
    var subtitleTime: String = "",
    var subtitle:String = "",
    var star: Int = 0
)
