/*
 * Supplies vlayout with a one-item block: the layout helper given at construction (a
 * SingleLayoutHelper by default) places it, onCreateViewHolder inflates the given layout into a
 * RecyclerViewHolder, and getItemCount fixes the count at one, so a subclass's onBindViewHolder
 * only ever sees position 0.
 */
package com.zalrevo.panoworld.sapp.adapter.base.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * A block of exactly one view (banner, section title, empty hint) in a vlayout page. Subclasses
 * fill it in onBindViewHolder.
 */
public abstract class SingleDelegateAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private final int mLayoutId;
    private final LayoutHelper mLayoutHelper;

    public SingleDelegateAdapter(@LayoutRes int layoutId) {
        this(layoutId, new SingleLayoutHelper());
    }

    public SingleDelegateAdapter(@LayoutRes int layoutId, LayoutHelper layoutHelper) {
        mLayoutId = layoutId;
        mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself, while
        // inflating against parent still gives the layout's own layout params.
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
