/*
 * Maps each level result to the int passed as the result screen's type extra.
 */
package com.zalrevo.panoworld.sapp.ui.practise.preview

enum class LevelResultType(val value: Int) {
    TRY_AGAIN(0),
    GREAT(1),
    WONDERFUL(2),
    LOUDER(3),
}
