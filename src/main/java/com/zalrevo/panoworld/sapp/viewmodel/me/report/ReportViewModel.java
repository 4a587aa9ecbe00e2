/*
 * Feeds a report list screen from one of two sources, both written into the same dataList.
 * getHomeWorkList passes classId and the page to ReportRepo and exposes the lesson list.
 * getAiCourseList fetches the AI course reports for the class and converts each one into a
 * ReportItem. setContext and setClassId must be called first: the Fragment serves as lifecycle
 * owner, and classId goes to the repositories as stored, even when it is null.
 */
package com.zalrevo.panoworld.sapp.viewmodel.me.report;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.models.api.nv.report.AiCourseReport;
import com.zalrevo.panoworld.sapp.models.api.nv.report.ReportItem;
import com.zalrevo.panoworld.sapp.repositories.nv.AiCourseRepo;
import com.zalrevo.panoworld.sapp.repositories.nv.ReportRepo;
import com.zalrevo.panoworld.sapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

// 该 ViewModel 管理报告页：
// 1. 通过 ReportRepo 获取报告列表；
// 2. 把 AI 课程报告转换成 ReportItem；
// 3. 通过 dataList 暴露列表数据。
public class ReportViewModel extends ViewModel {
    private ReportRepo repo;
    private AiCourseRepo aiCourseRepo;
    public MutableLiveData<List<ReportItem>> dataList = new MutableLiveData<>();
    private Fragment context;
    private String classId;

    public ReportViewModel() {
        repo = new ReportRepo();
        aiCourseRepo = new AiCourseRepo();
    }

    public void setContext(Fragment context) {
        this.context = context;
    }
    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void getHomeWorkList(int page) {
        // The page is passed unchanged here, unlike in the message screen, which adds one.
        repo.getReportList(this.classId, page).observe(context, response -> {
            if (!response.isSuccess()) {
                dataList.setValue(null);
                ToastUtil.INSTANCE.normal(context.getString(R.string.data_error));
            } else {
                if (response.getData() == null) {
                    dataList.setValue(null);
                } else {
                    dataList.setValue(response.getData().getLessonList());
                }
            }
        });
    }

    /**
     * page is not passed on, so every call requests the same list for the current classId.
     */
    public void getAiCourseList(int page) {
        aiCourseRepo.getAiCourseReportList(this.classId).observe(context, response -> {
            if (!response.isSuccess()) {
                dataList.setValue(null);
                ToastUtil.INSTANCE.normal(context.getString(R.string.data_error));
            } else {
                if (response.getData() == null) {
                    dataList.setValue(null);
                } else {
                    List<ReportItem> list = new ArrayList<>();
                    for (AiCourseReport report : response.getData()) {
                        // Converts the numeric id to a string and attaches the current classId.
                        // Empty strings and zeros fill the fields an AI course report does not
                        // supply, while name, English name, image, time and report URL are copied
                        // over.
                        list.add(new ReportItem(report.getId() + "", this.classId, "", "", "", report.getName(), 0l, 0l, 0, 0, report.getEnName(), report.getImage(), report.getTime(), report.getReportUrl()));
                    }
                    dataList.setValue(list);
                }
            }
        });
    }
}
