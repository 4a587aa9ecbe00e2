/*
 * Value passed to onWordReadFinish: integer score and count, plus two Double measures.
 */
package com.zalrevo.panoworld.sapp.ui.practise.preview.delegate

data class WordReadResult(val score: Int, val pronAccuracy: Double, val pronFluency: Double, val count: Int) {
}
