package com.zalrevo.panoworld.sapp.models.api.nv.home

/**课程列表实体类
 * @param chapterMark 课程简述
 * @param chapterName 课程名称
 * @param classId 教室Id
 * @param classTime 教室时间
 * @param lesson 课程名字
 * @param lessonId 课程id
 * @param postLesson 是否是下一节课
 * @param preLesson 是否是上一节课
 * @param startTime 距离上课的时间
 * @param textbookName 教材名称
 * @param homeworkDeadline 作业日期
 * @param weekIndex 下标
 * */
data class LessonListItem(
    val lessonId: String,
    val classId: String,
    val textbookName: String,
    val chapterName: String,
    val chapterMark: String,
    val lesson: String,
    val startTime: Int,
    val classTime: String,
    val preLesson: Int,
    val postLesson: Int,
    val homeworkDeadline: String,
    var weekIndex: Int?
)
