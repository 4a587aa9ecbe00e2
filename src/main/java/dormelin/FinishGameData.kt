/*
 * Holds one finished question's values; correctness and star are strings, while question type and
 * body are integers.
 */
package dormelin

data class FinishGameData(
    val id                      : Int,
    val homeworkId              : String,
    val questionId              : String,
    val questionType            : Int,
    val questionBody            : Int,
    val isCorrect               : String,
    val star                    : String
)
