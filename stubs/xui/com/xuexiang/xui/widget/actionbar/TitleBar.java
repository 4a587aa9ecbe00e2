// Stand-in for XUI's TitleBar: a back control on the left, a centred title (or a custom title
// view) and a row of actions on the right, each running its Action when clicked.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.text.TextUtils;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout implements View.OnClickListener {
    private final TextView mLeftText;
    private final LinearLayout mCenterLayout;
    private final TextView mCenterText;
    private final LinearLayout mRightLayout;
    private View mCustomCenterView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(48));
        int padding = dp(12);

        // No image resources here: the back control is a plain chevron glyph.
        mLeftText = new TextView(context);
        mLeftText.setText("<");
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mLeftText.setGravity(Gravity.CENTER);
        mLeftText.setPadding(padding, 0, padding, 0);
        addView(mLeftText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mCenterLayout = new LinearLayout(context);
        mCenterLayout.setOrientation(VERTICAL);
        mCenterLayout.setGravity(Gravity.CENTER);
        mCenterText = new TextView(context);
        mCenterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mCenterText.setGravity(Gravity.CENTER);
        mCenterText.setSingleLine(true);
        mCenterText.setEllipsize(TextUtils.TruncateAt.END);
        mCenterLayout.addView(mCenterText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A layout gives a fixed title as android:title, XUI's own attributes being absent here.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        mCenterText.setText(a.getText(0));
        a.recycle();
        addView(mCenterLayout, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));

        mRightLayout = new LinearLayout(context);
        mRightLayout.setOrientation(HORIZONTAL);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        mRightLayout.setPadding(0, 0, padding, 0);
        addView(mRightLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public TitleBar setLeftClickListener(View.OnClickListener l) {
        mLeftText.setOnClickListener(l);
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mCenterText.setText(title);
        return this;
    }

    /**
     * Puts titleView in the centre instead of the title text; a previous custom view is removed.
     */
    public TitleBar setCustomTitle(View titleView) {
        if (mCustomCenterView != null) {
            mCenterLayout.removeView(mCustomCenterView);
        }
        if (titleView == null) {
            mCustomCenterView = null;
            mCenterText.setVisibility(View.VISIBLE);
        } else {
            mCustomCenterView = titleView;
            mCenterLayout.addView(titleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mCenterText.setVisibility(View.GONE);
        }
        return this;
    }

    public TextView getCenterText() {
        return mCenterText;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof Action) {
            ((Action) tag).performAction(view);
        }
    }

    /**
     * Adds a clickable view for the action at the end of the right side and returns it.
     */
    public View addAction(Action action) {
        View view;
        if (TextUtils.isEmpty(action.getText())) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(action.getDrawable());
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(action.getText());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view = text;
        }
        int padding = dp(8);
        view.setPadding(action.leftPadding() != -1 ? action.leftPadding() : padding, 0,
                action.rightPadding() != -1 ? action.rightPadding() : padding, 0);
        view.setTag(action);
        view.setOnClickListener(this);
        mRightLayout.addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void removeAllActions() {
        mRightLayout.removeAllViews();
    }

    /**
     * Something the title bar shows on its right side and runs when clicked.
     */
    public interface Action {
        String getText();

        int getDrawable();

        void performAction(View view);

        int leftPadding();

        int rightPadding();
    }

    /**
     * An action shown as an image.
     */
    public abstract static class ImageAction implements Action {
        private final int mDrawable;

        public ImageAction(int drawable) {
            mDrawable = drawable;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }

        @Override
        public String getText() {
            return null;
        }

        @Override
        public int leftPadding() {
            return -1;
        }

        @Override
        public int rightPadding() {
            return 0;
        }
    }

    /**
     * An action shown as text.
     */
    public abstract static class TextAction implements Action {
        private final String mText;

        public TextAction(String text) {
            mText = text;
        }

        @Override
        public int getDrawable() {
            return 0;
        }

        @Override
        public String getText() {
            return mText;
        }

        @Override
        public int leftPadding() {
            return -1;
        }

        @Override
        public int rightPadding() {
            return 0;
        }
    }
}
