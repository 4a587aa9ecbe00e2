/*
 * Holds a homework report: the per-question GameReport list plus the deadline, submit time,
 * student and homework names.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.game

data class GameReportData(val list:List<GameReport>,val homeworkDeadline:String,val submitTime:String,val enName: String,val studentId: String,val homeworkName:String)
