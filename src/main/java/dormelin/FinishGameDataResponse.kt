/*
 * Carries a type, numeric code, optional message and a non-null record wrapper.
 */
package dormelin

data class FinishGameDataResponse (
    val type         : String,
    val code         : Int,
    val codeMessage  : String?,
    val data         : FinishGameDataList
)
