/*
 * Receives a finished reading's result; both display flags default to true.
 */
package com.zalrevo.panoworld.sapp.ui.practise.preview.delegate

interface WordReadListener {
    fun onWordReadFinish(
        result: WordReadResult,
        isNextBtnEnable: Boolean = true,
        isShowResult: Boolean = true
    )

}
