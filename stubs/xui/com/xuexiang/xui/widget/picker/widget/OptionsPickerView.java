// Stand-in for XUI's OptionsPickerView: a dialog listing the options; choosing one runs the
// select listener, which decides whether the dialog stays open.
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ListView;

import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

public class OptionsPickerView<T> {
    private final Context context;
    private final String title;
    private final int selectOption;
    private final OnOptionsSelectListener listener;
    private T[] items;
    private AlertDialog dialog;

    public OptionsPickerView(Context context, String title, int selectOption, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.selectOption = selectOption;
        this.listener = listener;
    }

    public void setPicker(T[] optionsItems) {
        this.items = optionsItems;
    }

    public void show() {
        CharSequence[] texts = new CharSequence[items == null ? 0 : items.length];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items[i]);
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(texts, selectOption, (d, which) -> {
                    ListView list = dialog.getListView();
                    boolean keepOpen = listener != null
                            && listener.onOptionsSelect(list.getChildAt(which - list.getFirstVisiblePosition()), which, 0, 0);
                    if (!keepOpen) {
                        d.dismiss();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
    }

}
