/*
 * Wraps a single integer qid in a data class compared by value.
 */
package com.zalrevo.panoworld.sapp.models.game

data class GameResult(
        val qid: Int
)
