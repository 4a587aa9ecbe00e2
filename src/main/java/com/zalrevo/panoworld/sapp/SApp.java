package com.zalrevo.panoworld.sapp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.filedownloader.FileDownloader;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;
import com.zalrevo.panoworld.sapp.models.app.User;
import com.zalrevo.panoworld.sapp.util.ActivitiesManager;
import com.zalrevo.panoworld.sapp.util.CrashHandle;

/**
 * The application: sets up the libraries every screen relies on and holds the signed-in pupil.
 * Java, so Kotlin callers can use both studentInfo and getStudentInfo()/setStudentInfo().
 */
public class SApp extends Application {
    // Set after login or a user-info refresh; null until then.
    private User studentInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        // XUtil and XUI first: repositories and widgets read their context from them.
        XUtil.init(this);
        XUI.init(this);
        FileDownloader.setup(this);
        CrashHandle.Companion.getInstance().init(this);
        // Keeps the list ActivitiesManager finishes on logout, password reset and crashes.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                ActivitiesManager.Companion.addActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                ActivitiesManager.Companion.removeActivity(activity);
            }
        });
    }

    public User getStudentInfo() {
        return studentInfo;
    }

    public void setStudentInfo(User studentInfo) {
        this.studentInfo = studentInfo;
    }
}
