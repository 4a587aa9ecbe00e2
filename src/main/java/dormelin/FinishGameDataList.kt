/*
 * Wraps a nullable record list, so callers must handle null apart from empty.
 */
package dormelin

data class FinishGameDataList(
    val homeworkRecords: List<FinishGameData>?
)
