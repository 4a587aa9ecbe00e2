/*
 * Checks the score bands of ScoreUtil: 5 is TRY_AGAIN, 6 to 8 GREAT and 9 WONDERFUL, with star
 * counts 1 to 3 from a score and from a level value.
 */
package com.zalrevo.panoworld.sapp.util

import com.zalrevo.panoworld.sapp.ui.practise.preview.LevelResultType
import org.junit.Assert.assertEquals
import org.junit.Test

class ScoreUtilTest {

    @Test
    fun scoresMapToLevelsAndStars() {
        assertEquals(LevelResultType.TRY_AGAIN, ScoreUtil.getLevel(5))
        assertEquals(LevelResultType.GREAT, ScoreUtil.getLevel(6))
        assertEquals(LevelResultType.GREAT, ScoreUtil.getLevel(8))
        assertEquals(LevelResultType.WONDERFUL, ScoreUtil.getLevel(9))
        assertEquals(listOf(1, 2, 3), listOf(5, 6, 9).map { ScoreUtil.getLevel1(it) })
        // Relies on the enum's first three values being in the order of the three stars.
        assertEquals(listOf(1, 2, 3), LevelResultType.values().take(3).map { ScoreUtil.getLevel2(it.value) })
    }
}
