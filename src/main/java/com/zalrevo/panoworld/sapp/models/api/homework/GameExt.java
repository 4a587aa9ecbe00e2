/*
 * A mutable bean holding a coursework's ids and its list of GameResult entries, each pairing a
 * question id and a homework id with a result string. Every field starts null and changes only
 * through its setter; nothing is checked or copied.
 */
package com.zalrevo.panoworld.sapp.models.api.homework;

import java.util.List;

/**
 * Body of homeworkExt/update: the per-question results a game reported for one coursework.
 * Java, so that callers may fill list after a null check.
 */
public class GameExt {
    private String courseworkId;
    private String classId;
    private String lessonId;
    /**
     * Null until setList is called; getList hands back this same list, so items added through it
     * end up in this body.
     */
    private List<GameResult> list;

    public String getCourseworkId() {
        return courseworkId;
    }

    public void setCourseworkId(String courseworkId) {
        this.courseworkId = courseworkId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public List<GameResult> getList() {
        return list;
    }

    public void setList(List<GameResult> list) {
        this.list = list;
    }

    /**
     * One reported answer: the question it belongs to, the homework holding that question, and the
     * result as text; all three stay null until set.
     */
    public static class GameResult {
        private String questionId;
        private String result;
        private String homeworkId;

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getHomeworkId() {
            return homeworkId;
        }

        public void setHomeworkId(String homeworkId) {
            this.homeworkId = homeworkId;
        }
    }
}
