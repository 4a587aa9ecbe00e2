/*
 * Checks how SOERResultUtil turns an oral evaluation result into SOERResult JSON. getJson gives
 * the marked result string, red and blue character ranges, error counts, 10-point scores and
 * durations. getJson1 gives the star level against a subtitle. The helpers build evaluation words
 * and a result with fixed overall scores, and each output is read back with Gson.
 */
package com.zalrevo.panoworld.sapp.models.api.checkpoint

import com.google.gson.Gson
import com.tencent.taisdk.TAIOralEvaluationRet
import com.tencent.taisdk.TAIOralEvaluationWord
import com.zalrevo.panoworld.sapp.ui.practise.preview.LevelResultType
import org.junit.Assert.assertEquals
import org.junit.Test

class SOERResultUtilTest {

    /**
     * Times are in milliseconds; matchTag 2 marks a word as missed, as the first test shows.
     */
    private fun word(text: String, matchTag: Int, accuracy: Double, begin: Int, end: Int) =
        TAIOralEvaluationWord().apply {
            word = text; this.matchTag = matchTag; pronAccuracy = accuracy; beginTime = begin; endTime = end
        }

    private fun ret(vararg words: TAIOralEvaluationWord) = TAIOralEvaluationRet().apply {
        // Every result carries these scores, which come out as 9, 9 and 5 on the 10-point scale.
        pronAccuracy = 87.0; pronFluency = 0.83; pronCompletion = 0.5
        this.words.addAll(words)
    }

    @Test
    fun missedAndPoorWordsAreRedAndLongPausesBlue() {
        val result = ret(
            word("I", 0, 90.0, 600, 800),
            word("*", 0, 0.0, 800, 900),
            word("like", 2, 0.0, 900, 1000),
            word("cats", 0, 50.0, 5000, 5600)
        )
        val json = SOERResultUtil.getInstance().getJson(result, title = "I like cats")
        val soer = Gson().fromJson(json, SOERResult::class.java)
        // The missed like is put in brackets, the skip marker is dropped, and the 4000 ms gap
        // before cats becomes //.
        assertEquals("I (like) // cats", soer.resultStr)
        // Ranges are {start,length} in resultStr: {2,6} is (like), {12,4} is cats at accuracy 50,
        // and {9,3} is // with its space.
        assertEquals(listOf("{2,6}", "{12,4}"), soer.redRanges)
        assertEquals(listOf("{9,3}"), soer.blueRanges)
        assertEquals(listOf(1, 1, 1), listOf(soer.lostWordCount, soer.readErrorCount, soer.tooSlowCount))
        assertEquals(8, soer.responsiveSpeed)
        assertEquals(listOf(9, 9, 5), listOf(soer.pronAccuracy, soer.pronFluency, soer.pronCompletion))
        // Speaking ran from 600 to 5600 ms, 5 seconds.
        assertEquals(5, soer.speakDuration)

        // The recognition ends in skip markers and lacks the title's last word.
        val short = SOERResultUtil.getInstance().getJson(
            ret(word("I", 0, 90.0, 600, 800), word("like", 0, 90.0, 900, 2100), word("*", 0, 0.0, 2100, 2200)), title = "I like cats")
        val missed = Gson().fromJson(short, SOERResult::class.java)
        // A title word with no recognised word is added in brackets and counted as lost.
        assertEquals("I like (cats)", missed.resultStr)
        assertEquals(listOf(1, 2, 9), listOf(missed.lostWordCount, missed.speakDuration, missed.pronAccuracy))
    }

    @Test
    fun starsFallWithTheShareOfRedWords() {
        val util = SOERResultUtil.getInstance()
        fun star(vararg words: TAIOralEvaluationWord) =
            Gson().fromJson(util.getJson1(ret(*words), "I like cats."), SOERResult::class.java).star
        val good = arrayOf(word("I", 0, 90.0, 0, 1), word("like", 0, 90.0, 1, 2), word("cats", 0, 90.0, 2, 3))
        assertEquals(LevelResultType.WONDERFUL.value, star(*good))
        // One red word of three already gives TRY_AGAIN, and so does an empty result.
        assertEquals(LevelResultType.TRY_AGAIN.value, star(good[0], good[1], word("cats", 0, 40.0, 2, 3)))
        assertEquals(LevelResultType.TRY_AGAIN.value, star())
    }

    @Test
    fun aPoorContractionIsRedWholeAndUnheardWordsCountAsMissed() {
        val util = SOERResultUtil.getInstance()
        fun result(subtitle: String, vararg words: TAIOralEvaluationWord) =
            Gson().fromJson(util.getJson1(ret(*words), subtitle), SOERResult::class.java)
        val poor = result("I don't know", word("I", 0, 90.0, 0, 1), word("don't", 0, 50.0, 1, 2), word("know", 0, 90.0, 2, 3))
        // The contraction is red as a whole, five characters from index 2.
        assertEquals(listOf("{2,5}"), poor.redRanges)
        val short = result("I like red cats.", word("I", 0, 90.0, 0, 1), word("like", 0, 90.0, 1, 2), word("red", 0, 90.0, 2, 3))
        assertEquals("I like red cats.", short.resultStr)
        // The unheard cats. is red with its full stop, {11,5}; one red word of four still gives
        // GREAT.
        assertEquals(listOf("{11,5}"), short.redRanges)
        assertEquals(LevelResultType.GREAT.value, short.star)
    }
}
