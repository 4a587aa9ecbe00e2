/*
 * Shows a dialog with a cancel and a confirm button, whose labels, title and message are stored by
 * the constructor and setters and applied to the layout in onCreate. Because onCreate reads these
 * fields once, when the dialog is first shown, they should be set before that. A null or empty
 * value keeps the text the layout already has. Each button click goes through onClick to the
 * matching listener, which receives the dialog and decides whether to close it. With no listener
 * set, the click just dismisses the dialog.
 */
package com.zalrevo.panoworld.sapp.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalrevo.panoworld.sapp.R;

public class MyDialog extends Dialog implements View.OnClickListener {

    TextView dialogCancel;
    TextView dialogSure;
    TextView dialogContent;

    /**
     * Optional. When it is null, the confirm button only dismisses the dialog.
     */
    private SureListener sureListener;
    private CancelListener cancelListener;
    private String cancelText;
    private String sureText;
    private String title;
    private String content;

    /**
     * Leaves cancelText and sureText null, so both buttons keep the labels from the layout.
     */
    public MyDialog(Context context) {
        super(context);
    }

    public MyDialog(Context context, String cancelText, String sureText) {
        super(context);
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    public void setDialogCancel(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setDialogSure(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    /**
     * A String argument selects this overload rather than Dialog.setTitle(CharSequence), so the
     * value is only stored and then shown in the layout's own title view during onCreate.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout);
        // The dialog width is 80% of the display width, so a 1080-pixel-wide display gives an
        // 864-pixel dialog.
        Display d = getWindow().getWindowManager().getDefaultDisplay();

        //获取对话框当前的参数值
        WindowManager.LayoutParams p = getWindow().getAttributes();
        Point point = new Point();
        d.getSize(point);
        //设置宽度
        p.width = (int) (point.x * 0.8);
        // The changed attributes must be written back to the window for the new width to take
        // effect.
        getWindow().setAttributes(p);
        dialogContent = findViewById(R.id.dialog_content);
        dialogCancel = findViewById(R.id.dialog_cancel);
        dialogSure = findViewById(R.id.dialog_sure);
        TextView dialog_title = findViewById(R.id.dialog_title);
        // Labels and content are replaced only when non-empty, so null or "" leaves the layout's
        // text in place.
        if (!TextUtils.isEmpty(cancelText)) {
            dialogCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(sureText)) {
            dialogSure.setText(sureText);
        }
        dialogSure.setOnClickListener(this);
        dialogCancel.setOnClickListener(this);
        if (!TextUtils.isEmpty(content)) {
            dialogContent.setText(content);
        }
        // Only a non-empty title makes the title view visible; otherwise its visibility from the
        // layout is kept.
        if (!TextUtils.isEmpty(title)) {
            dialog_title.setText(title);
            dialog_title.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Clicks from any other view fall through and do nothing.
        switch (v.getId()) {
            case R.id.dialog_cancel:
                if (cancelListener != null) {
                    // Once a listener is set, the dialog stays open unless that listener dismisses
                    // it.
                    cancelListener.onCancel(this);
                } else {
                    this.dismiss();
                }
                break;
            case R.id.dialog_sure:
                if (sureListener != null) {
                    sureListener.onConfirm(this);
                } else {
                    this.dismiss();
                }
                break;
        }
    }

    public interface SureListener {
        void onConfirm(MyDialog myDialog);
    }

    public interface CancelListener {
        void onCancel(MyDialog myDialog);
    }
}
