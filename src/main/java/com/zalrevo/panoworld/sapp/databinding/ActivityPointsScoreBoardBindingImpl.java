/*
 * Builds the score board binding by collecting the layout's views into an 18-slot array and
 * handing them to the parent constructor in that class's parameter order. The static id table
 * tells mapBindings which slot each id fills, and the private constructor casts each slot to its
 * view type. The layout has no variables or observable fields, so the rebind cycle only moves one
 * dirty bit: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

/**
 * Finds the views of activity_points_score_board by id; no expressions are bound.
 */
public class ActivityPointsScoreBoardBindingImpl extends ActivityPointsScoreBoardBinding {

    /**
     * No included layouts, so mapBindings resolves every slot from sViewsWithIds alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root and slots 1 to 17 are these ids, so mapBindings needs 18 slots.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.rules_link, 3);
        sViewsWithIds.put(R.id.two_layout, 4);
        sViewsWithIds.put(R.id.second_place_avatar, 5);
        sViewsWithIds.put(R.id.name_2, 6);
        sViewsWithIds.put(R.id.score_2, 7);
        sViewsWithIds.put(R.id.one_layout, 8);
        sViewsWithIds.put(R.id.champion_avatar, 9);
        sViewsWithIds.put(R.id.name_1, 10);
        sViewsWithIds.put(R.id.score_1, 11);
        sViewsWithIds.put(R.id.three_layout, 12);
        sViewsWithIds.put(R.id.third_price_avatar, 13);
        sViewsWithIds.put(R.id.name_3, 14);
        sViewsWithIds.put(R.id.score_3, 15);
        sViewsWithIds.put(R.id.point_exchange_link, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPointsScoreBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills each slot whose id is listed; the
        // count 18 must exceed the highest slot, 17, or that slot has no room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPointsScoreBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields. Arguments are picked by slot, not in table
        // order: championAvatar is bindings[9] because R.id.champion_avatar maps to 9, and
        // titleBar, slot 1, goes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Slot 0 is the layout root; the cast requires the root element to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the data binding layout carries on the root after inflation.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        // Sets the single flag so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variable id and value, null included, and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is watched, so false tells the base class that no
        // rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flag ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
