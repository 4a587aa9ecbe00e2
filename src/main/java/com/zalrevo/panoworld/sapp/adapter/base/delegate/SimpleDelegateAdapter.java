/*
 * Delegate adapter for a single layout. The layout id and LayoutHelper are fixed at construction
 * and returned unchanged. Subclasses provide only the item binding, and the constructors differ
 * only in the initial data passed to the superclass.
 */
package com.zalrevo.panoworld.sapp.adapter.base.delegate;

import com.alibaba.android.vlayout.LayoutHelper;

import java.util.Collection;

public abstract class SimpleDelegateAdapter<T> extends BaseDelegateAdapter<T> {

    private int mLayoutId;
    private LayoutHelper mLayoutHelper;

    public SimpleDelegateAdapter(int layoutId, final LayoutHelper helper) {
        super();
        mLayoutId = layoutId;
        mLayoutHelper = helper;
    }

    public SimpleDelegateAdapter(int layoutId, final LayoutHelper helper, T[] dataList) {
        super(dataList);
        mLayoutId = layoutId;
        mLayoutHelper = helper;
    }


    public SimpleDelegateAdapter(int layoutId, final LayoutHelper helper, Collection<T> dataList) {
        super(dataList);
        mLayoutId = layoutId;
        mLayoutHelper = helper;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // viewType is ignored, so every item inflates the same layout.
        return mLayoutId;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the same helper instance on every call.
        return mLayoutHelper;
    }

}
