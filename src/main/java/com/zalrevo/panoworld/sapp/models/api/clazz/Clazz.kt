package com.zalrevo.panoworld.sapp.models.api.clazz

/**
 * 单个班级信息
 */
data class Clazz(
    /** 班级头像 URL */
    val avatar: String,
    val administration: String,
    /** 班级是否已结业 */
    val is_end: Boolean,
    val name: String,
    val teacher: String,
    val xid: String,
    val aift: Boolean,
) {

    /**
     * @return 是否为 AI 课
     */
    fun isAiClass(): Boolean {
        // A class counts as AI when its xid equals this one fixed id, even if aift is false.
        return xid == "bu3ckur63c6fjdunnuog" || aift
    }

    /**
     * @return 班级是否已结业
     */
    fun isEnd(): Boolean = is_end
}
