/*
 * Bundles an optional error, an optional TAIOralEvaluationRet and a recording path that defaults
 * to empty.
 */
package com.zalrevo.panoworld.sapp.models.soe

import com.tencent.taisdk.TAIOralEvaluationRet

data class SOEResult(
        /**
         * 错误信息.
         */
        val error: String? = null,
        val result: TAIOralEvaluationRet? = null,
        val recordFilePath : String = ""

)
