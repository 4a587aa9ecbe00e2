/*
 * Contract for adapters that own a list of items: access to the context, the resources and the
 * data, plus methods that replace, clear, add to and remove from that list.
 */
package com.zalrevo.panoworld.sapp.adapter.base.delegate;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;

public interface IAdapterMethod<T> {

    Context getContext();
    Resources getResource();

    List<T> getDataList();

    void updateData(List<T> dataList);
    void clearData();
    void removeData(T info);
    void removeData(int position);
    void addData(T info);
    void addData(int position,T info);
    void addAll(List<T > list);
    boolean isEmpty();
}
