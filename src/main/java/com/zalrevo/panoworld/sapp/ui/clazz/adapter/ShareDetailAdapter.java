/*
 * Shows the detail of a shared moment as a mixed list: the Moment itself, a List of users who
 * liked it, and MomentReply comments, each with its own holder and layout. The row type comes from
 * each item's runtime class, and bindView dispatches to the matching holder. The adapter registers
 * on the default EventBus when it is built, and release() must be called to unregister it. It
 * reacts to DetailEvent posts by replacing or removing replies, and it keeps the last bound moment
 * and like holders so callers can refresh the like state and like list without rebinding.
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
import com.zalrevo.panoworld.sapp.models.api.moment.MomentLikeUser;
import com.zalrevo.panoworld.sapp.models.api.moment.MomentReply;
import com.zalrevo.panoworld.sapp.ui.clazz.event.DetailEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareDetailAdapter extends BaseDBRecycleViewAdapter<Object, ViewDataBinding> {

    private static final int TYPE_MOMENT = 1;
    private static final int TYPE_LIKES = 2;
    private static final int TYPE_COMMENT = 3;

    /**
     * Both are set only in bindView and stay null until the moment and like rows have been bound.
     */
    private ShareDetailViewHolder detailViewHolder;
    private ShareLikeViewHolder likeViewHolder;

    /**
     * Moment id and user id, passed to each CommentViewHolder.
     */
    private final String id;
    private final String userId;

    public ShareDetailAdapter(Context context,String id,String userId) {
        super(context, new ArrayList<>());
        this.id = id;
        this.userId = userId;
        EventBus.getDefault().register(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(getContext()).inflate(getViewLayout(viewType), parent, false);
        // Each view type gets a different holder class, which bindView checks with instanceof
        // before casting.
        if (viewType == TYPE_MOMENT) return new ShareDetailViewHolder(getContext(), v);
        else if (viewType == TYPE_LIKES) return new ShareLikeViewHolder(getContext(),v);
        else return new CommentViewHolder(getContext(), v,id,userId);

    }

    @Override
    public int getViewLayout(int viewType) {
        if (viewType == TYPE_MOMENT) return R.layout.adapter_share_detail_layout1;
        else if (viewType == TYPE_LIKES) return R.layout.adapter_share_detail_layout2;
        return R.layout.adapter_clazz_comment;
    }

    /**
     * The row type comes from the item's runtime class. A Moment gives TYPE_MOMENT, any List gives TYPE_LIKES,
     * and anything else gives TYPE_COMMENT, which uses the comment layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (getDataList().get(position) instanceof Moment)
            return TYPE_MOMENT;
        else if (getDataList().get(position) instanceof List)
            return TYPE_LIKES;
        else return TYPE_COMMENT;
    }

    @Override
    public void bindView(ViewDataBinding binding, Object itemObject, ViewHolder holder, int position) {
        // Each branch checks both the item's class and the holder's class, so a mismatched pair is
        // skipped instead of being cast.
        if (getItemViewType(position) == TYPE_MOMENT && itemObject instanceof Moment){
            if (holder instanceof ShareDetailViewHolder){
                detailViewHolder = (ShareDetailViewHolder) holder;
                detailViewHolder.updateView((Moment) itemObject);
            }
        }else if (getItemViewType(position) == TYPE_LIKES && itemObject instanceof List){
            if (holder instanceof ShareLikeViewHolder){
                likeViewHolder = (ShareLikeViewHolder) holder;
                likeViewHolder.updateView((List<MomentLikeUser>) itemObject);
            }
        }else if (getItemViewType(position) == TYPE_COMMENT && holder instanceof CommentViewHolder
                && itemObject instanceof MomentReply)
            ((CommentViewHolder) holder).updateView((MomentReply) itemObject);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(DetailEvent event){
        // Type 0 replaces a reply that is already in the list. For example, with [Moment, likes,
        // reply "a", reply "b"] and an event for xid "b", the loop finds index 3, the old entry is
        // removed and the event's reply is put back at index 3.
        if (event.getType() == 0){
            int likePos = 0;
            for (int i = 0;i < getDataList().size();i++){
                if (getDataList().get(i) instanceof MomentReply
                        && event.getReply().getXid().equals(((MomentReply) getDataList().get(i)).getXid())) {
                    likePos = i;
                    break;
                }
            }
            // A match is never at index 0 when a Moment sits there, so 0 means no reply with that
            // xid was found and nothing changes.
            if (likePos == 0) return;
            getDataList().remove(event.getReply());
            getDataList().add(likePos,event.getReply());
            notifyDataSetChanged();
        }else if (event.getType() == 1){
            getDataList().remove(event.getReply());
            notifyDataSetChanged();
        }
    }

    /**
     * Expects the moment at index 0 and the moment row already bound, since detailViewHolder is
     * used without a null check; only the like state is redrawn.
     */
    public void updateLike(Moment moment){
        getDataList().remove(0);
        getDataList().add(0,moment);
        detailViewHolder.updateLike(moment.isLike());
    }

    /**
     * Does nothing until the like row has been bound; after that, the list of liking users is
     * replaced in place.
     */
    public void updateLikeList(List<MomentLikeUser> data){
        if (likeViewHolder == null) return;
        likeViewHolder.getLikeAdapter().getData().clear();
        likeViewHolder.getLikeAdapter().getData().addAll(data);
        likeViewHolder.getLikeAdapter().notifyDataSetChanged();
    }

    public void release(){
        EventBus.getDefault().unregister(this);
    }
}
