/*
 * Shows a task moment's detail as one Moment row followed by MomentReply comment rows, with a
 * holder and layout for each type chosen from the item's runtime class. The adapter registers on
 * the default EventBus when it is built, and release() must be called to unregister it.
 * DetailEvent posts replace or remove replies in place. It keeps the last bound moment holder so
 * that stopVideo can reach it.
 */
package com.zalrevo.panoworld.sapp.ui.clazz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.adapter.base.delegate.BaseDBRecycleViewAdapter;
import com.zalrevo.panoworld.sapp.models.api.moment.Moment;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentReply;
import com.zalrevo.panoworld.sapp.ui.clazz.event.DetailEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskDetailAdapter extends BaseDBRecycleViewAdapter<Object, ViewDataBinding> {

    private final int TYPE_MOMENT = 1;
    /**
     * TYPE_COMMENT is 0. Every item that is not a Moment uses the comment layout.
     */
    private final int TYPE_COMMENT = 0;

    /**
     * Set in bindView when the moment row binds; null before that.
     */
    private TaskDetailViewHolder detailViewHolder;

    private final String id;
    private final String userId;

    public TaskDetailAdapter(Context context,String id,String userId) {
        super(context, new ArrayList<>());
        this.id = id;
        this.userId = userId;
        EventBus.getDefault().register(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(getContext()).inflate(getViewLayout(viewType), parent, false);
        // Any other view type gets a CommentViewHolder built with the moment and user ids.
        if (viewType == TYPE_MOMENT) return new TaskDetailViewHolder(getContext(), v);
        else return new CommentViewHolder(getContext(), v,id,userId);

    }

    @Override
    public int getViewLayout(int viewType) {
        if (viewType == TYPE_MOMENT) return R.layout.adapter_task_detail_layout1;
        return R.layout.adapter_clazz_comment;
    }

    @Override
    public int getItemViewType(int position) {
        if (getDataList().get(position) instanceof Moment)
            return TYPE_MOMENT;
        else return TYPE_COMMENT;
    }

    @Override
    public void bindView(ViewDataBinding binding, Object itemObject, ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_MOMENT && itemObject instanceof Moment){
            if (holder instanceof TaskDetailViewHolder){
                detailViewHolder = (TaskDetailViewHolder) holder;
                detailViewHolder.updateView((Moment) itemObject);
            }
        }else if (getItemViewType(position) == TYPE_COMMENT && holder instanceof CommentViewHolder
                && itemObject instanceof MomentReply)
            ((CommentViewHolder) holder).updateView((MomentReply) itemObject);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(DetailEvent event){
        // Type 0 swaps in the event's reply where a reply with the same xid sits. For example,
        // with [Moment, reply "a", reply "b"] and xid "a", index 1 is found, the old entry is
        // removed and the new one is inserted at 1.
        if (event.getType() == 0){
            int likePos = 0;
            for (int i = 0;i < getDataList().size();i++){
                if (getDataList().get(i) instanceof MomentReply
                        && event.getReply().getXid().equals(((MomentReply) getDataList().get(i)).getXid())) {
                    likePos = i;
                    break;
                }
            }
            // Index 0 holds the Moment, so 0 here means no matching reply was found and the list
            // is left as it is.
            if (likePos == 0) return;
            getDataList().remove(event.getReply());
            getDataList().add(likePos,event.getReply());
            notifyDataSetChanged();
        }else if (event.getType() == 1){
            getDataList().remove(event.getReply());
            notifyDataSetChanged();
        }
    }

    public void release(){
        EventBus.getDefault().unregister(this);
    }

    /**
     * Must be called only after the moment row has been bound, since detailViewHolder is used
     * without a null check.
     */
    public void stopVideo(){
        detailViewHolder.stopVideo();
    }
}
