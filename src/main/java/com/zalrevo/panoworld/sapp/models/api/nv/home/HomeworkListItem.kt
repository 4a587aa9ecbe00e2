package com.zalrevo.panoworld.sapp.models.api.nv.home

/**首页作业列表实体类
 *
 *  classId	字符串	教室id
 *  classTime	字符串	教室时间
 *  lessonId	字符串	课程id
 *  chapterName	字符串	课程名称
 *  chapterMark	字符串	课程简述
 *  homeworkDeadline	字符串	作业日期
 * */
data class HomeworkListItem(
    val lessonId: String,
    val classId: String,
    val textbookName: String,
    val chapterName: String,
    val chapterMark: String,
    val lesson: String,
    val classTime: String,
    val preLesson: Int,
    val postLesson: Int,
    val textbookImg: String,
    val homeworkDeadline: String
)
