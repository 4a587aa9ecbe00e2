package com.zalrevo.panoworld.sapp.viewmodel.checkpoint.videodub

/**
 * The latest recording of one subtitle line and its evaluation JSON. sequence is 1-based (the
 * subtitle index + 1), as the task record upload numbers them.
 */
class DubblingRecordResult(
    subtitleIndex: Int,
    var audioRecordUrl: String,
    var soerResultStr: String
) {
    val sequence: Int = subtitleIndex + 1
}
