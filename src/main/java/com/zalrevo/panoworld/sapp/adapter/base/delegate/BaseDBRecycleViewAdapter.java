/*
 * RecyclerView adapter over a list supplied by the caller, where each row uses data binding.
 * onCreateViewHolder inflates the layout that getViewLayout picks, and the ViewHolder binds it.
 * onBindViewHolder then passes that binding and the row's item to the subclass's bindView. A row
 * click goes first to the itemClick hook and then to the optional listener. The add, remove, clear
 * and update methods change the list and then send the matching notify call, so the view stays in
 * step with the data.
 */
package com.zalrevo.panoworld.sapp.adapter.base.delegate;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseDBRecycleViewAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BaseDBRecycleViewAdapter.ViewHolder> implements IAdapterMethod<T> {
    private Context context;
    /**
     * Holds the caller's own List reference, not a copy, so the mutators below change the caller's
     * list too; updateData swaps in another list.
     */
    private List<T> data;
    private OnClickItemViewListener<T> listener;

    public BaseDBRecycleViewAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public void setListener(OnClickItemViewListener<T> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseDBRecycleViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(getViewLayout(viewType), parent, false);
       return new  BaseDBRecycleViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseDBRecycleViewAdapter.ViewHolder viewHolder, final int position) {

        // The binding is created once per holder in the ViewHolder constructor and cast here to
        // the subclass's binding type V.
        bindView((V) viewHolder.viewDataBinding, data.get(position), viewHolder,position);
        // A new click listener replaces the old one on each bind, and it reads the item at the
        // position captured by this bind call.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The subclass hook always runs before the external listener, and the listener is
                // skipped while unset.
                itemClick(data.get(position),position,viewHolder);
                if (listener != null){
                    listener.onItemView(data.get(position),position, viewHolder);
                }
            }
        });
    }

    public abstract int getViewLayout(int viewType);

    public abstract void bindView(V item, T itemData, @NonNull final BaseDBRecycleViewAdapter.ViewHolder viewHolder, final int position);

    /**
     * Empty by default, so a click does nothing here unless a subclass overrides this.
     */
    protected void itemClick(T t,int position,ViewHolder holder){

    }

    public OnClickItemViewListener getListener() {
        return listener;
    }
    @Override
    public Context getContext() {
        return context;
    }
    @Override
    public Resources getResource(){ return context.getResources(); };
    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public List<T> getDataList() {
        return data;
    }
    public boolean isEmpty(){
        return data == null || data.size()==0;
    }
    /**
     * 删除
     */
    @Override
    public void removeData(T item){
        if (item == null){
            return;
        }
        int position = -1;
        // Linear search by equals that stops at the first match, so only one of several equal
        // items is removed; a null item or no match leaves the list unchanged.
        for (int i = 0; i < data.size();i++){
            if(data.get(i).equals(item)){
                position = i;
                break;
            }
        }
        if (position == -1){
            return;
        }
        removeData(position);
    }
    @Override
    public void removeData(int position) {

        // An out-of-range index is ignored; a valid removal redraws every row, not just the
        // removed one.
        if(position < 0 || position >= getItemCount() ){
            return;
        }

        data.remove(position);
        notifyDataSetChanged();
    }
    /**
     * 添加一条
     * @param info
     */
    @Override
    public void addData(T info){
        if (info == null){
            return;
        }
        data.add(info);
        // The item was appended, so its index is the new size minus one: a list of 3 grows to 4
        // and reports an insert at 3.
        notifyItemInserted(getItemCount() - 1);
    }
    @Override
    public void addData(int position,T info){
        // position may equal the size, which appends.
        if(position < 0 || position > getItemCount() || info == null){ return; }
        data.add(position, info);
        notifyItemInserted(position);
    }
    /**
     * 添加集合
     * @param list
     */
    @Override
    public void addAll(List<T> list){
        if (list == null || list.size() == 0){
            return;
        }
        // start is the first index that new items will take, which is needed to report the
        // inserted range.
        int start = data.size();
        for (T item : list){
            // contains uses equals and also sees items added earlier in this loop. For example,
            // data [a,b] plus [b,c,c] adds only c, so the range reported is start 2, count 1. If
            // every item is a duplicate, the count is 0.
            if (data.contains(item)){
                continue;
            }
            data.add(item);
        }
        notifyItemRangeInserted(start, data.size() - start);
    }
    @Override
    public void clearData(){
        // The list is cleared only when present, but the refresh is sent either way.
        if (data != null) {
            data.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void updateData(List<T> dataList) {
        if (dataList == null) {
            return;
        }
        // Replaces the stored reference, so later mutations act on dataList rather than the list
        // given to the constructor.
        data = dataList;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding viewDataBinding;
        private View itemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binds the inflated row once, and bindView later reuses that binding for every item
            // shown in this holder.
            viewDataBinding = DataBindingUtil.bind(itemView);
        }

        /**
         * 获取View
         *
         * @param id
         * @return
         */
        public View findViewById(int id) {
            return itemView.findViewById(id);
        }

        /**
         * ImageView
         *
         * @param imageViewId
         * @return
         */
        public ImageView getImageView(int imageViewId) {
            // The cast throws ClassCastException if the id belongs to another view type, and it
            // yields null when no view has that id.
            return (ImageView)findViewById(imageViewId);
        }

        /**
         * TextView
         *
         * @param textViewId
         * @return
         */
        public TextView getTextView(int textViewId) {
            return (TextView)findViewById(textViewId);
        }
    }

    /**
     * Lets a caller react to row clicks; it receives the item, its position and its holder after
     * itemClick has run.
     */
    public interface OnClickItemViewListener<T> {
        void onItemView(T model, int position, ViewHolder viewHolder);
    }

}
