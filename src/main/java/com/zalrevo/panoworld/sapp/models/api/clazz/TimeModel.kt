package com.zalrevo.panoworld.sapp.models.api.clazz

/**
 * One week of the class circle: its bounds in seconds and as shown ("MM月dd日").
 */
class TimeModel {
    var startTime: Long = 0
    var endTime: Long = 0
    var startTimeStr: String = ""
    var endTimeStr: String = ""
}
