/*
 * Binds one AI course item model onto a row layout. The model's name goes into name, the bg image
 * switches between two drawables by the model's locked state, and a separate image is shown only
 * when the item is finished. setModel stores the model, sets dirty bit 0x1 and asks for a rebind.
 * invalidateAll sets bit 0x2 and asks for a rebind. executeBindings later takes and clears those
 * bits under the object's lock, and it updates the views only when one of them was set.
 * mDirtyFlags is the state shared between the setters and the binding pass.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

public class AdapterAiCourseItemBindingImpl extends AdapterAiCourseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are filled by mapBindings without an id entry. icon1 is looked up by its id
        // and lands in slot 4, which is why mapBindings is given 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon1, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public AdapterAiCourseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterAiCourseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on bg, the root, the slot-3 image and name after mapping; icon1, found
        // by id, keeps its tag.
        this.bg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        // Stores this binding on the root so it can be looked up from the view. invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x2 alone marks a full refresh; the 0x3 mask in
                // executeBindings accepts it the same as a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id setModel reports through
        // notifyPropertyChanged. A value of another type under id 5 fails the cast with
        // ClassCastException, and any other id returns false.
        if (5 == variableId) {
            setModel((com.zalrevo.panoworld.sapp.models.api.nv.home.AiCourseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalrevo.panoworld.sapp.models.api.nv.home.AiCourseItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // The 0x1 bit is ORed in under the lock, so a pending full refresh (0x2) is kept
            // rather than overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setModel call made during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name1 = null;
        android.graphics.drawable.Drawable bgAndroidDrawableRBgDrawableAiItemBgBgAndroidDrawablePointExchangeSolidWhite = null;
        com.zalrevo.panoworld.sapp.models.api.nv.home.AiCourseItem model = mModel;
        boolean modelLocked = false;
        boolean modelFinished = false;
        boolean modelLockedBooleanFalseModelFinished = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: locked and finished are false and name is
                // null. As a result, bg gets point_exchange_solid_white, the slot-3 image is GONE
                // and the text is cleared.
                if (model != null) {
                    // read model.locked
                    modelLocked = model.getLocked();
                    // read model.finished
                    modelFinished = model.getFinished();
                    // read model.name
                    name1 = model.getName();
                }
            // Records in the local flag copy which side of finished was taken: 0x8 when finished,
            // 0x4 when not.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelFinished) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !model.locked
                modelLockedBooleanFalseModelFinished = !modelLocked;
            // Same for the inverted locked value: 0x20 when unlocked, 0x10 when locked.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelLockedBooleanFalseModelFinished) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !model.locked ? @drawable/point_exchange_solid_white : @drawable/ai_item_bg
                bgAndroidDrawableRBgDrawableAiItemBgBgAndroidDrawablePointExchangeSolidWhite = ((modelLockedBooleanFalseModelFinished) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(bg.getContext(), R.drawable.point_exchange_solid_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(bg.getContext(), R.drawable.ai_item_bg)));
        }

        // All three views are written together whenever the model bit or the refresh bit was set.
        // For example, locked true and finished true gives bg the ai_item_bg drawable, loaded
        // through AppCompatResources with bg's own context, and makes the slot-3 image visible.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bg, bgAndroidDrawableRBgDrawableAiItemBgBgAndroidDrawablePointExchangeSolidWhite);
            // GONE rather than INVISIBLE when not finished, so the image also gives up its space
            // in the row.
            this.mboundView3.setVisibility((modelFinished) ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
