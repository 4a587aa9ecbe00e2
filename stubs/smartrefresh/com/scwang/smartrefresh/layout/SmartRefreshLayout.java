// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout). It wraps one content view
// (its first child). Pulling down at the top of the content past 64dp refreshes; pulling up at the
// bottom loads more (only with a load-more listener, not after "no more data", and, if so set, only
// when the content is taller than the layout). A spinner shows above or below the content until
// finishRefresh / finishLoadMore. It reads no XML attributes and has no header/footer children.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;

    private final int touchSlop;
    private final int trigger;
    private final int spinnerSpace;
    private ProgressBar header;
    private ProgressBar footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreWhenContentNotFull = true;
    private boolean noMoreData;
    private int state = IDLE;
    private float downY;
    private float dragStartY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (64 * density);
        spinnerSpace = (int) (56 * density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureSpinners();
    }

    private void ensureSpinners() {
        if (header != null) return;
        content = getChildCount() > 0 ? getChildAt(0) : null;
        int size = spinnerSpace * 4 / 7;
        header = new ProgressBar(getContext());
        header.setVisibility(GONE);
        addView(header, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        footer = new ProgressBar(getContext());
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        int margin = (spinnerSpace - size) / 2;
        ((LayoutParams) header.getLayoutParams()).topMargin = margin;
        ((LayoutParams) footer.getLayoutParams()).bottomMargin = margin;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        loadMoreWhenContentNotFull = enabled;
        return this;
    }

    /** Shows the refreshing spinner and calls the refresh listener on the next frame. */
    @Override
    public boolean autoRefresh() {
        if (state == REFRESHING || state == LOADING) return false;
        ensureSpinners();
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Hides the spinner and slides the content back at once, while the library's
        // finishRefresh() first lets the header show its finished state before closing.
        if (state == REFRESHING || state == PULL_DOWN) settle();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING || state == PULL_UP) settle();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        // Here this only blocks later load-more pulls, while the library also puts its footer into
        // a no-more-data state.
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return beginDrag(ev.getY());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only the y of the gesture's main pointer is followed here, while the library also
        // handles extra pointers going down or up mid-drag.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state != PULL_DOWN && state != PULL_UP && !beginDrag(ev.getY())) return true;
                float offset = (ev.getY() - dragStartY) / 2;
                if (state == PULL_DOWN) {
                    offset = Math.max(0, Math.min(offset, trigger * 2));
                    header.setVisibility(offset > 0 ? VISIBLE : GONE);
                } else {
                    offset = Math.min(0, Math.max(offset, -trigger * 2));
                    footer.setVisibility(offset < 0 ? VISIBLE : GONE);
                }
                if (content != null) content.setTranslationY(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float shown = content != null ? content.getTranslationY() : 0;
                if (state == PULL_DOWN && shown >= trigger) {
                    startRefresh();
                } else if (state == PULL_UP && -shown >= trigger) {
                    startLoadMore();
                } else if (state == PULL_DOWN || state == PULL_UP) {
                    settle();
                }
                return true;
            default:
                return true;
        }
    }

    /** Starts a pull once the finger has moved past the slop where the content cannot scroll on. */
    private boolean beginDrag(float y) {
        ensureSpinners();
        if (state != IDLE) return state == PULL_DOWN || state == PULL_UP;
        float dy = y - downY;
        // A pull down starts only when a refresh listener is set, unlike the library, where
        // refresh is on by default even without one.
        if (dy > touchSlop && refreshListener != null && !canScroll(-1)) {
            state = PULL_DOWN;
        } else if (dy < -touchSlop && canLoadMore() && !canScroll(1)) {
            state = PULL_UP;
        } else {
            return false;
        }
        dragStartY = y;
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    private boolean canScroll(int direction) {
        return content != null && content.canScrollVertically(direction);
    }

    private boolean canLoadMore() {
        return loadMoreListener != null && !noMoreData
                && (loadMoreWhenContentNotFull || canScroll(1) || canScroll(-1));
    }

    private void startRefresh() {
        state = REFRESHING;
        header.setVisibility(VISIBLE);
        footer.setVisibility(GONE);
        if (content != null) content.animate().translationY(spinnerSpace).setDuration(150).start();
        post(() -> {
            if (state == REFRESHING && refreshListener != null) refreshListener.onRefresh(this);
        });
    }

    private void startLoadMore() {
        state = LOADING;
        footer.setVisibility(VISIBLE);
        header.setVisibility(GONE);
        if (content != null) content.animate().translationY(-spinnerSpace).setDuration(150).start();
        post(() -> {
            if (state == LOADING && loadMoreListener != null) loadMoreListener.onLoadMore(this);
        });
    }

    private void settle() {
        ensureSpinners();
        state = IDLE;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
        if (content != null) content.animate().translationY(0).setDuration(150).start();
    }
}
