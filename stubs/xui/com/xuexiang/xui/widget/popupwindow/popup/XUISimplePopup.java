// Stand-in for XUI's XUISimplePopup: a drop-down list of texts under an anchor view; choosing one
// runs the item click listener and closes the popup.
package com.xuexiang.xui.widget.popupwindow.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;

import java.util.ArrayList;
import java.util.List;

public class XUISimplePopup {
    private final Context context;
    private final XUISimpleAdapter adapter;
    private PopupWindow popupWindow;
    private ListView listView;
    private int maxWidth;
    private int maxHeight;

    public XUISimplePopup(Context context, String[] items) {
        this.context = context;
        List<AdapterItem> list = new ArrayList<>();
        for (String item : items) {
            list.add(new AdapterItem(item));
        }
        adapter = new XUISimpleAdapter(context, list);
    }

    /**
     * Builds the popup, at most maxWidth by maxHeight px.
     */
    public XUISimplePopup create(int maxWidth, int maxHeight, final OnPopupItemClickListener listener) {
        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setBackgroundColor(Color.WHITE);
        listView.setDivider(null);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onItemClick(adapter, adapter.getItem(position), position);
            }
            popupWindow.dismiss();
        });
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        popupWindow = new PopupWindow(listView, maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        return this;
    }

    public XUISimplePopup setHasDivider(boolean hasDivider) {
        if (hasDivider) {
            listView.setDivider(new ColorDrawable(Color.parseColor("#DDDDDD")));
            listView.setDividerHeight(1);
        } else {
            listView.setDivider(null);
        }
        return this;
    }

    /**
     * Shows the list below the anchor.
     */
    public void showDown(View anchor) {
        // A long list is cut to maxHeight and scrolls.
        listView.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
        if (listView.getMeasuredHeight() > 0) {
            popupWindow.setHeight(Math.min(listView.getMeasuredHeight(), maxHeight));
        }
        popupWindow.showAsDropDown(anchor);
    }

    public interface OnPopupItemClickListener {
        void onItemClick(XUISimpleAdapter adapter, AdapterItem item, int position);
    }
}
