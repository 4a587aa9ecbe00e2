/*
 * Fills a grid of circles, one per report entry, each showing the pair's first value with a yellow
 * background when isCorrect is 1 and red for any other value. Taps do nothing here;
 * ReportDetailAdapter attaches its own listener through setListener.
 */
package com.zalrevo.panoworld.sapp.ui.me.report.adapter;

import android.content.Context;
import android.util.Pair;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.adapter.base.delegate.BaseDBRecycleViewAdapter;
import com.zalrevo.panoworld.sapp.databinding.AdapterReportDetailItemBinding;
import com.zalrevo.panoworld.sapp.models.api.nv.game.GameReport;

import java.util.List;

public class ReportDetailItemAdapter extends BaseDBRecycleViewAdapter<Pair<Integer, GameReport>, AdapterReportDetailItemBinding> {
    public ReportDetailItemAdapter(Context context, List<Pair<Integer, GameReport>> dataList) {
        super(context, dataList);
    }

    @Override
    public void bindView(AdapterReportDetailItemBinding binding, Pair<Integer, GameReport> model, ViewHolder holder, int position) {
        // Formatting with %s turns the Integer into text, so a null first value shows as "null".
        binding.text.setText(String.format("%s", model.first));
        if (model.second.isCorrect() == 1) {
            binding.text.setBackgroundResource(R.drawable.circle_bg_yellow);
        } else {
            binding.text.setBackgroundResource(R.drawable.circle_bg_red);
        }
    }

    @Override
    protected void itemClick(Pair<Integer, GameReport> model, int position, ViewHolder holder) {

    }

    @Override
    public int getViewLayout(int viewType) {
        return R.layout.adapter_report_detail_item;
    }
}
