/*
 * Callback for option picks; isCorrect defaults to false when omitted.
 */
package com.zalrevo.panoworld.sapp.ui.practise.preview.delegate

interface OptionSelectListener {
    fun onOptionSelected(isCorrect: Boolean = false)
    fun onCorrectOptionSelected()
}
