/*
 * Shows image URLs in a grid whose column count and cell size depend on how many images there are.
 * Taps on a cell are passed to a listener as the URL and its position. Each call to setDataList
 * builds a new layout manager and adapter, while a null or empty list leaves the previous ones in
 * place. Cell sizes come from getWidth(), which is zero before the view has been laid out.
 */
package com.zalrevo.panoworld.sapp.views.gridview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.sapp.util.UITools;

import java.util.List;

public class ImageGridRecycleView extends RecyclerView {
    private Context context;
    private ImageGridViewAdapter mAdapter;
    private List<String> dataList;

    private OnClickListener listener;

    public ImageGridRecycleView(Context context) {
        super(context);
        this.context = context;
    }

    public ImageGridRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
        if (dataList == null || dataList.size() == 0)
            return;
        init();
    }

    private void init() {
        int size = 0;
        GridLayoutManager gridLayoutManager;
        // One image uses one column at two thirds of the width, so 900 px gives a 600 px cell. Two
        // to four images use two columns, and five or more use three. In both of those cases each
        // cell is reduced by 5 dp.
        if (dataList.size() == 1) {
            size = getWidth() / 3 * 2;
            gridLayoutManager = new GridLayoutManager(context, 1);
        } else if (dataList.size() <= 4) {
            size = getWidth() / 2 - UITools.dip2px(context, 5);
            gridLayoutManager = new GridLayoutManager(context, 2);
        } else {
            size = getWidth() / 3 - UITools.dip2px(context, 5);
            gridLayoutManager = new GridLayoutManager(context, 3);
        }
        setLayoutManager(gridLayoutManager);

        mAdapter = new ImageGridViewAdapter(context, dataList, size);
        // The listener field is read at click time, so setListener may be called before or after
        // setDataList.
        mAdapter.setListener((item, position, holder) -> {
            listener.onClick(item, position);
        });
        setAdapter(mAdapter);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClick(String item, int position);
    }
}
