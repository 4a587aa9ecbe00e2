/*
 * Replaces the process-wide uncaught-exception handler with a lazily created singleton. The
 * singleton logs the error on a helper thread, waits two seconds, finishes every tracked activity
 * and kills the process. init must run first, because it stores the context and the previous
 * default handler.
 */
package com.zalrevo.panoworld.sapp.util

import android.content.Context
import android.os.Looper
import android.util.Log

class CrashHandle : Thread.UncaughtExceptionHandler {

    var mDefaultHandler: Thread.UncaughtExceptionHandler? = null
    var mContext: Context? = null

    // 获取CrashHandler实例 ,单例模式
    companion object {
        val instance: CrashHandle by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CrashHandle() }
    }

    fun init(pContext: Context) {
        mContext = pContext
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // handleException returns true for any non-null throwable, so the shutdown branch runs
        // here.
        if (!handleException(e) && mDefaultHandler != null) {
            //如果用户没有处理则让系统默认的异常处理器来处理
            mDefaultHandler!!.uncaughtException(t, e)
        } else {
            try {
                Thread.sleep(2000)
            } catch (ex: InterruptedException) {
                ex.printStackTrace()
            }
            ActivitiesManager.destroyAllActivities()
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(0)
        }
    }

    //自定义错误处理,在新线程中记录错误信息.
    fun handleException(ex: Throwable?): Boolean {
        if (ex == null) {
            return false
        }
        // Looper.loop blocks this helper thread, so it keeps running until the process is killed.
        Thread(Runnable {
            Looper.prepare()
            ex.message?.let { Log.e("error", it) }
            Looper.loop()
        }).start()
        return true
    }

}
