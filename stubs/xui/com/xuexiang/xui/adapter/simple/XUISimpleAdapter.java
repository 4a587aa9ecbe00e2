// Stand-in for XUI's XUISimpleAdapter: a list adapter showing each AdapterItem's title.
package com.xuexiang.xui.adapter.simple;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class XUISimpleAdapter extends BaseAdapter {
    private final Context context;
    private final List<AdapterItem> items;

    public XUISimpleAdapter(Context context, List<AdapterItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AdapterItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) convertView;
        if (view == null) {
            // Builds a bare TextView in code, unlike XUI's XUISimpleAdapter, which inflates its
            // own row layout that can also show an icon beside the title.
            view = new TextView(context);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
        view.setText(getItem(position).getTitle());
        return view;
    }
}
