/*
 * Converts a Tencent oral-evaluation result into a Gson-serialised SOERResult for display. getJson
 * and getJson1 walk the expected text token by token and pair each token with the next recognised
 * word, skipping "*" entries. For each word they build a display string in the shared resultStr
 * buffer. They also record "{start,length}" ranges into that string: red for missed or misread
 * words, blue for long pauses. Both calls reset resultStr first, so the buffer holds only the
 * latest call's text.
 */
package com.zalrevo.panoworld.sapp.models.api.checkpoint

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.tencent.taisdk.TAIOralEvaluationRet
import com.tencent.taisdk.TAIOralEvaluationWord
import com.zalrevo.panoworld.sapp.ui.practise.preview.LevelResultType
import kotlin.math.ceil
import kotlin.math.floor

class SOERResultUtil {
    private var resultStr = StringBuilder()
    /**
     * Begin and end times in milliseconds of the first and last aligned words; speakDuration is
     * derived from them.
     */
    private var beginAtMS = 0
    private var endAtMS = 0

    /**
     * Any exception stops the walk, and whatever was filled in up to that point is still
     * serialised.
     */
    fun getJson(ret: TAIOralEvaluationRet, subtitleTime: String = "", subtitle: String = "", title: String = ""): String {
        resultStr = StringBuilder()
        val soerResult = SOERResult()
        try {
            // Splitting on single spaces means double spaces yield empty tokens, which the isEmpty
            // check skips.
            val list = title.trim().split(" ")
            if (ret.words.size != 0) {
                var index = 0
                for (s in list) {
                    if (TextUtils.isEmpty(s) || !isLetter(s)) continue
                    // A token with no recognised word left counts as missed.
                    if (onlySkipsFrom(ret.words, index)) {
                        appendMissed(soerResult, String.format("(%s)", s))
                        continue
                    }
                    // Skips "*" entries. The check above guarantees a real word exists at or after
                    // index, so the recursion stops inside the list.
                    index = getIndex(ret.words, index)
                    val word = ret.words[index]
                    if (index == 0) {
                        beginAtMS = word.beginTime
                        // Responsiveness falls linearly from 10 to 0 over the first 3 seconds: a
                        // start at 1200 ms gives floor(10 × 0.6) = 6.
                        if (word.beginTime >= 3_000) soerResult.responsiveSpeed = 0
                        else soerResult.responsiveSpeed = floor(10 * (1 - word.beginTime / 3_000.0)).toInt()
                    } else {
                        resultStr.append(" ")
                        val preWord = ret.words[index - 1]
                        if (word.beginTime - preWord.endTime > 3_000) {
                            soerResult.tooSlowCount++
                            // Highlight the pause marker appended below
                            val str = String.format("{%d,%d}", resultStr.length, 3)
                            soerResult.blueRanges.add(str)

                            resultStr.append("// ")
                        }
                    }

                    // For the last real word, the sublist after it is empty or only "*", so all()
                    // is true.
                    if (onlySkipsFrom(ret.words, index + 1)) { // 最后一个词
                        endAtMS = word.endTime
                    }

                    // matchTag 2 marks an undetected word. It is shown in parentheses and the red
                    // range covers the brackets too.
                    if (word.matchTag == 2) {
                        soerResult.lostWordCount++
                        val s1 = String.format("(%s)", word.word)

                        val str = String.format("{%d,%d}", resultStr.length, s1.length)
                        soerResult.redRanges.add(str)

                        resultStr.append(s1)
                    } else if (word.pronAccuracy < 70) {
                        soerResult.readErrorCount++
                        val s1 = String.format("%s", word.word)

                        val str = String.format("{%d,%d}", resultStr.length, s1.length)
                        soerResult.redRanges.add(str)

                        resultStr.append(s1)
                    } else
                        resultStr.append(word.word)

                    index++
                }
            }
            soerResult.resultStr = resultStr.toString()
            // Rounded up to whole seconds: 1200 ms to 4300 ms is 3.1 s, which gives 4.
            soerResult.speakDuration = ceil((endAtMS - beginAtMS) / 1_000.0).toInt()
            // Accuracy is scaled down tenfold and rounded up, so 83.4 becomes 9. Fluency and
            // completion are scaled up tenfold, so 0.72 becomes 8.
            soerResult.pronAccuracy = ceil(ret.pronAccuracy * 0.1).toInt()
            soerResult.pronFluency = ceil(ret.pronFluency * 10.0).toInt()
            soerResult.pronCompletion = ceil(ret.pronCompletion * 10.0).toInt()
            soerResult.subtitleTime = subtitleTime
            soerResult.subtitle = subtitle
        } catch (e: Exception) {
        }
        return GsonUtils.toJson(soerResult)
    }

    /**
     * Works like getJson, but writes the subtitle's own tokens, punctuation included, instead of
     * recognised words, adds no pause marker and also computes a star level.
     */
    fun getJson1(ret: TAIOralEvaluationRet, subtitle: String = ""): String {
        resultStr = StringBuilder()
        val soerResult = SOERResult()
        try {
            val list = subtitle.trim().split(" ")
            if (ret.words.size != 0) {
                var index = 0
                //逐个单词判断，因此对subtitle进行截取
                for (s in list) {
                    if (TextUtils.isEmpty(s) || !isLetter(s)) continue //去除无效非字母存在
                    // A token with no recognised word left counts as missed, like matchTag 2.
                    if (onlySkipsFrom(ret.words, index)) {
                        appendMissed(soerResult, s)
                        continue
                    }
                    index = getIndex(ret.words, index) //去除*
                    val word = ret.words[index]
                    if (index == 0) {
                        beginAtMS = word.beginTime
                        if (word.beginTime >= 3_000)
                            soerResult.responsiveSpeed = 0
                        else
                            soerResult.responsiveSpeed = floor(10 * (1 - word.beginTime / 3_000.0)).toInt()
                    } else {
                        resultStr.append(" ")
                        val preWord = ret.words[index - 1]
                        if ((word.beginTime - preWord.endTime) > 3_000) {
                            soerResult.tooSlowCount++
                            //设置蓝色
                            val str = String.format("{%d,%d}", resultStr.length, "".length)
                            soerResult.blueRanges.add(str)
                            resultStr.append("")
                        }
                    }
                    // Unlike getJson, the end time is taken only from the list's final element, so
                    // trailing "*" entries leave endAtMS unchanged.
                    if (index == ret.words.size - 1)
                        endAtMS = word.endTime
                    if (word.matchTag == 2) {
                        soerResult.lostWordCount++
                        val replaceStr = String.format("%s", s)
                        val str = String.format("{%d,%d}", resultStr.length, replaceStr.length)
                        soerResult.redRanges.add(str)
                        resultStr.append(replaceStr)
                    } else if (word.pronAccuracy < 70) {
                        soerResult.readErrorCount++
                        val replaceStr = String.format("%s", s)
                        val originWord: String
                        // Trailing punctuation is excluded from the red length: for "world," the
                        // range covers 5 characters while all 6 are appended.
                        if (matchSymbol(replaceStr.takeLast(1)))
                            originWord = replaceStr.substring(0, replaceStr.length - 1)
                        else
                            originWord = replaceStr
                        val str = String.format("{%d,%d}", resultStr.length, originWord.length)
                        soerResult.redRanges.add(str)
                        resultStr.append(replaceStr)
                    } else
                        resultStr.append(s)
                    index++
                }
                //计算星级
                soerResult.star = getStar(soerResult.redRanges, subtitle)
            } else soerResult.star = LevelResultType.TRY_AGAIN.value
            soerResult.resultStr = resultStr.toString() //获取识别结果
        } catch (e: Exception) {
        }
        return GsonUtils.toJson(soerResult)
    }

    /**
     * Appends a subtitle token that no recognised word is left for, counted and marked red as
     * missed.
     */
    private fun appendMissed(soerResult: SOERResult, text: String) {
        // The space goes only between tokens, so a missed first token gets no leading space.
        if (resultStr.isNotEmpty()) resultStr.append(" ")
        soerResult.lostWordCount++
        soerResult.redRanges.add(String.format("{%d,%d}", resultStr.length, text.length))
        resultStr.append(text)
    }

    /** True when no recognised word is left at or after i, only "*" entries or none. */
    private fun onlySkipsFrom(list: MutableList<TAIOralEvaluationWord>, i: Int) =
        list.subList(i, list.size).all { it.word == "*" }

    private fun getIndex(list: MutableList<TAIOralEvaluationWord>, i: Int): Int {
        if (list[i].word == "*") return getIndex(list, i + 1)
        return i
    }

    private fun matchSymbol(string: String): Boolean {
        val regex = "\\p{P}"
        // Any Unicode punctuation character removed shortens the string, which signals a match.
        val tempStr = string.replace(regex.toRegex(), "")
        if (string.length != tempStr.length)
            return true
        return false
    }

    fun isLetter(str: String): Boolean {
        // Accepts tokens containing at least one ASCII letter anywhere, so "it's" passes while
        // "3.5" and "—" are skipped.
        val regex = ".*[a-zA-Z].*"
        return str.matches(regex.toRegex())
    }

    private fun getStar(redRanges: MutableList<String>, subtitle: String): Int {
        if (redRanges.size == 0)
            return LevelResultType.WONDERFUL.value
        val list = subtitle.trim().split(" ")
        // The divisor counts every space-split token, including ones without letters. With 12
        // tokens, 3 red ranges give 0.25 (GREAT) and 4 give 0.33 (TRY_AGAIN).
        val rate = redRanges.size * 1.0f / list.size
        var starNum = if (rate < 0.1f)
            LevelResultType.WONDERFUL.value
        else if (rate < 0.3f)
            LevelResultType.GREAT.value
        else LevelResultType.TRY_AGAIN.value
        // A single red range already gives a rate of at most 1/1. With 1 of 12, the 0.083 rate
        // would be WONDERFUL, but it is capped at GREAT, so only zero errors reach WONDERFUL.
        if (starNum == LevelResultType.WONDERFUL.value && redRanges.size > 0)
            starNum = LevelResultType.GREAT.value
        return starNum
    }

    companion object {
        /**
         * Creates a new instance on every call rather than reusing one.
         */
        fun getInstance(): SOERResultUtil {
            return SOERResultUtil()
        }
    }
}
