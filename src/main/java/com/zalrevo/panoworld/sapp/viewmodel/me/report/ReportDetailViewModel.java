/*
 * Turns a lesson's game report into a grade and groups of questions by type. getReport fetches the
 * report for lessonId through GameRepo, stores the raw data in reportData and hands its list to
 * groupData. groupData posts the grade to levelLiveData and the sorted groups to
 * reportDataLiveData, so lessonId must be set before getReport runs.
 */
package com.zalrevo.panoworld.sapp.viewmodel.me.report;

import android.text.TextUtils;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrevo.panoworld.sapp.models.api.nv.game.GameReport;
import com.zalrevo.panoworld.sapp.models.api.nv.game.GameReportData;
import com.zalrevo.panoworld.sapp.models.api.report.ReportDetail;
import com.zalrevo.panoworld.sapp.repositories.nv.GameRepo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// 该 ViewModel 整理报告详情：
// 1. 按题型聚合答题记录，并计算等级（A/B/C/D）；
// 2. 提供按题型分组的题目列表；
// 3. 通过 GameRepo 获取 report 数据。
public class ReportDetailViewModel extends ViewModel {
    public String lessonId;
    public String chapterName;
    public String lessonName;
    /**
     * Starts at "A", so observers see a grade before any report arrives.
     */
    public MutableLiveData<String> levelLiveData= new MutableLiveData<>("A");
    public MutableLiveData<List<ReportDetail>> reportDataLiveData = new MutableLiveData<>();
    public MutableLiveData<GameReportData> reportData = new MutableLiveData<>();
    public void getReport(AppCompatActivity context){
        new GameRepo().getReport(lessonId).observe(context,it->{
            // Only the type "SUCCESS" counts as success. Any other type posts null to
            // reportDataLiveData and leaves reportData and the grade unchanged.
            if(it.getType().equals("SUCCESS")){
                reportData.setValue(it.getData());
                groupData(it.getData().getList());

            }else{
                reportDataLiveData.postValue(null);
            }
        });
    }

    private void groupData(List<GameReport> list){
        List<ReportDetail> detailList = new ArrayList<>();
        Set<Integer> typeSet = new HashSet<>();
        int correct_count =0;
        for (GameReport item:list) {
            typeSet.add(item.getQuestionType());
            if(item.isCorrect()==1){
                correct_count+=1;
            }
        }
        // Examples: 8 correct of 10 gives 0.8 and grade A, 7 of 10 gives B, 4 of 10 gives C, and 3
        // of 10 gives D. An empty list gives 0/0, which is NaN in float arithmetic; NaN fails
        // every comparison, so the grade is D.
        float rate = 1.0f*correct_count/list.size();
        String level = "A";
        if (rate >= 0.8) {
            level = "A";
        } else if (rate >= 0.6) {
            level = "B";
        } else if (rate >= 0.4) {
            level = "C";
        } else {
            level = "D";
        }
        levelLiveData.postValue(level);
        // Creates one ReportDetail per distinct question type. HashSet order is unspecified, so
        // the final order comes only from the sort below.
        for (int item:typeSet) {
            ReportDetail detail = new ReportDetail();
            detail.setType(item);
            detail.setTypeName(getTypeName(item));
            detailList.add(detail);
        }
        for (ReportDetail detail:detailList) {
            List<Pair<Integer,GameReport>> data = new ArrayList<>();
            // i counts this type's items in list order and also advances past split items. An
            // unsplit item is therefore numbered by its position within the group, for example 3
            // if it is the third item of its type.
            int i=1;
            for (GameReport item:list) {
                if(detail.getType()==item.getQuestionType()){
                    // 有多个结果时拆分为多条记录，各自从 1 开始编号
                    if(!TextUtils.isEmpty(item.getResult())){
                        String[] result = item.getResult().split(",");
                        for(int j=0;j<result.length;j++){
                            // Example: result "1,0,1" yields entries numbered 1, 2 and 3, each
                            // holding one parsed value and an empty result string. A part that is
                            // not an integer throws NumberFormatException.
                            GameReport rep = new GameReport(item.getQuestionId(),item.getQuestionType(), Integer.valueOf(result[j]),item.getSequence(),"");
                            data.add(new Pair<>(j+1,rep));
                        }
                    }else{
                        data.add(new Pair<>(i,item));
                    }
                    i++;
                }
            }
            detail.setData(data);
        }
        Collections.sort(detailList);
        reportDataLiveData.postValue(detailList);
    }

    private String getTypeName(int type){
        // Maps known question-type codes to display names; any other code gives an empty name.
        String name="";
        switch (type){
            case 10:
                name = "毛毛虫游戏";
                break;
            case 11:
                name = "气泡达人";
                break;
            case 5:
                name = "打螃蟹";
                break;
            case 3:
                name = "宝箱游戏";
                break;
            case 7:
                name = "拼写达人";
                break;
            default:
                name = "";
        }
        return name;
    }
}
