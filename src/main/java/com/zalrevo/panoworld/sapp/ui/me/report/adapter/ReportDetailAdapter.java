/*
 * Renders each report section as a titled row holding a flexbox grid of numbered item circles, and
 * turns a tap on a circle into a replay of that question. bindView builds a
 * ReportDetailItemAdapter per section and gives it a click listener that posts a ClickEven on the
 * default EventBus, then calls replay. replay fetches the lesson's homework, picks the tapped
 * question and opens GameActivity with it as JSON. The context passed in serves as the optional
 * selection listener, as the LifecycleOwner for the fetch and as the starter of the activity.
 */
package com.zalrevo.panoworld.sapp.ui.me.report.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.adapter.base.delegate.BaseDBRecycleViewAdapter;
import com.zalrevo.panoworld.sapp.databinding.AdapterReportDetailBinding;
import com.zalrevo.panoworld.sapp.models.api.homework.Question;
import com.zalrevo.panoworld.sapp.models.api.nv.game.GameReport;
import com.zalrevo.panoworld.sapp.models.api.report.ReportDetail;
import com.zalrevo.panoworld.sapp.repositories.HomeworkRepo;
import com.zalrevo.panoworld.sapp.ui.me.report.ClickEven;
import com.zalrevo.panoworld.sapp.ui.practise.exercise.GameActivity;
import com.zalrevo.panoworld.sapp.util.ToastUtil;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReportDetailAdapter extends BaseDBRecycleViewAdapter<ReportDetail, AdapterReportDetailBinding> {
    /**
     * Set only when the constructor's context implements the interface; otherwise it stays null
     * and replay skips the callback.
     */
    private QuestionSelectedListener questionSelectedListener;
    /**
     * Lesson whose homework replay requests; it is passed unchanged to HomeworkRepo.getHomework.
     */
    private String lessonId;
    /**
     * Holds the dialog from the latest showLoading so the response callback can dismiss it.
     */
    private MiniLoadingDialog loadingDialog;

    public ReportDetailAdapter(Context context, String lessonId) {
        super(context, new ArrayList<>());
        if (context instanceof QuestionSelectedListener) {
            questionSelectedListener = (QuestionSelectedListener) context;
        }
        this.lessonId = lessonId;
    }

    @Override
    public void bindView(final AdapterReportDetailBinding binding, ReportDetail model, ViewHolder holder, int position) {
        binding.typeName.setText(model.getTypeName());
        FlexboxLayoutManager itemFlexboxLayoutManager = new FlexboxLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(itemFlexboxLayoutManager);
        final ReportDetailItemAdapter adapter = new ReportDetailItemAdapter(getContext(), model.getData());
        adapter.setListener((pair, position1, holder1) -> {
            int index = position1;
            // For type 7, index becomes the tapped item's offset among items with the same
            // question id: if the first match is at position 3 and the tap is at 5, replay
            // receives 2. Other types pass the raw position, which replay only uses to filter type
            // 7 bodies.
            if (pair.second.getQuestionType() == 7) {
                // The flag tells subscribers whether the tapped item is type 7; both branches send
                // the raw position and the whole item list.
                EventBus.getDefault().post(new ClickEven(true, position1, adapter.getDataList()));

                // Make the index relative to the first item of the same question
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    Pair<Integer, GameReport> item = adapter.getDataList().get(i);
                    if (pair.second.getQuestionId().equals(item.second.getQuestionId())) {
                        index -= i;
                        break;
                    }
                }
            } else {
                EventBus.getDefault().post(new ClickEven(false, position1, adapter.getDataList()));
            }
            replay(index, pair.second);
        });
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the loading dialog, requests the lesson's homework and observes the response with the
     * context cast to LifecycleOwner.
     */
    private void replay(int index, GameReport report) {
        String questionId = report.getQuestionId();
        int questionType = report.getQuestionType();

        showLoading();
        HomeworkRepo homeworkRepo = new HomeworkRepo();
        homeworkRepo.getHomework(lessonId, 1).observe(((LifecycleOwner) getContext()), response -> {
            hideLoading();

            // Any nonzero code counts as failure; the dialog is already hidden at this point.
            if (response.getCode() != 0) {
                ToastUtil.INSTANCE.normal(getContext().getString(R.string.questions_load_fail));
                return;
            }
            List<Question> questions = response.getResult().getData();
            List<Question> selectedQuestions = new ArrayList<>();
            Question selectedQuestion = null;
            for (Question q : questions) {
                // The report's question id is compared with each question's xid, and the loop ends
                // at the first match.
                if (q.getXid().equals(questionId)) {
                    if (q.getType() == 7) {
                        // Keep only the selected entry of the question body
                        JsonArray filterBodyList = new JsonArray();
                        // The body is a JSON array string; the filtered copy keeps only the
                        // element at index. If index is past the end of the array, nothing is
                        // written and the body stays whole.
                        JsonArray bodyList = GsonUtils.fromJson(q.getBody(), JsonArray.class);
                        for (int i = 0; i < bodyList.size(); i++) {
                            if (index == i) {
                                filterBodyList.add(bodyList.get(i));
                                // Changes the Question object inside the response list itself, not
                                // a copy.
                                q.setBody(GsonUtils.toJson(filterBodyList));
                                break;
                            }
                        }
                    }
                    selectedQuestion = q;
                    break;
                }
            }
            // When no xid matched, the list stays empty and the failure toast below is shown.
            if (selectedQuestion != null) {
                selectedQuestions.add(selectedQuestion);
            }
            if (selectedQuestions.size() <= 0) {
                ToastUtil.INSTANCE.normal(getContext().getString(R.string.questions_load_fail));
            } else {
                // The listener hears about the question before the activity starts.
                if (questionSelectedListener != null) {
                    questionSelectedListener.onQuestionSelect(selectedQuestions.get(0));
                }
                Gson gson = new Gson();
                String json = gson.toJson(selectedQuestions);

                // GameActivity receives the report's question type under "type" and a one-element
                // JSON array of questions under "questions".
                Intent intent = new Intent(getContext(), GameActivity.class);
                intent.putExtra("type", questionType);
                intent.putExtra("questions", json);
                getContext().startActivity(intent);
            }
        });
    }

    private void showLoading() {
        // Builds a new dialog on each call, replacing the field's previous reference.
        loadingDialog = WidgetUtils.getMiniLoadingDialog(getContext(), getContext().getString(R.string.loading));
        loadingDialog.show();
    }

    private void hideLoading() {
        // Dismisses only while showing, so a dialog that is already closed is left alone.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getViewLayout(int viewType) {
        return R.layout.adapter_report_detail;
    }

    /**
     * Implemented by the hosting context to learn which question a tap is about to replay.
     */
    public interface QuestionSelectedListener {
        void onQuestionSelect(Question question);
    }
}
