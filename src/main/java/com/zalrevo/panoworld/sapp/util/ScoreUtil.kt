/*
 * Maps a numeric score to a result level, given either as the enum or as 3, 2 or 1.
 */
package com.zalrevo.panoworld.sapp.util

import com.zalrevo.panoworld.sapp.ui.practise.preview.LevelResultType

object ScoreUtil {

    fun getLevel(score: Int): LevelResultType {
        // The first branch catches 9, so 9 gives WONDERFUL, 7 gives GREAT and 5 gives TRY_AGAIN.
        return when {
            score >= 9 -> LevelResultType.WONDERFUL
            score in 6..9 -> LevelResultType.GREAT
            else -> LevelResultType.TRY_AGAIN
        }
    }

    fun getLevel1(score: Int): Int {
        return when {
            score >= 9 -> 3
            score in 6..9 -> 2
            else -> 1
        }
    }

    fun getLevel2(score: Int): Int {
        return when {
            score == LevelResultType.WONDERFUL.value -> 3
            score == LevelResultType.GREAT.value -> 2
            else -> 1
        }
    }

}
