/*
 * Delegate adapter whose holders are always RecyclerViewHolder. Each holder wraps a view inflated
 * from the layout id that the subclass returns for the view type. The constructors pass any
 * initial data straight to the superclass.
 */
package com.zalrevo.panoworld.sapp.adapter.base.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.Collection;

public abstract class BaseDelegateAdapter<T> extends XDelegateAdapter<T, RecyclerViewHolder> {


    public BaseDelegateAdapter() {
        super();
    }

    public BaseDelegateAdapter(Collection<T> dataList) {
        super(dataList);
    }

    public BaseDelegateAdapter(T[] dataList) {
        super(dataList);
    }

    @NonNull
    @Override
    protected RecyclerViewHolder getViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Builds a fresh holder around the inflated layout chosen by getItemLayoutId.
        return new RecyclerViewHolder(inflateView(parent,getItemLayoutId(viewType)));
    }

    protected abstract int getItemLayoutId(int viewType);
}
