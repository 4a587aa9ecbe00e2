/*
 * Concrete text-book-detail binding that maps the layout into sixteen slots, fills the superclass
 * fields, and turns the two Boolean variables into button images and visibilities. Each setter
 * records which variable changed in mDirtyFlags and requests a rebind. executeBindings then copies
 * and clears the flags under the lock and updates only the views whose inputs are flagged. Bit 0x4
 * marks a full rebind; invalidateAll sets it in the constructor, so the first pass refreshes every
 * bound view.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.zalrevo.panoworld.sapp.R;

public class ActivityCheckPointFollowTextBookDetailBindingImpl extends ActivityCheckPointFollowTextBookDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 have no entry here: mapBindings finds those views by their layout tags,
        // which the constructor then clears.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.download_view, 9);
        sViewsWithIds.put(R.id.down, 10);
        sViewsWithIds.put(R.id.progress_image, 11);
        sViewsWithIds.put(R.id.progressView_circle, 12);
        sViewsWithIds.put(R.id.download_finish_view, 13);
        sViewsWithIds.put(R.id.basic_btn_finish, 14);
        sViewsWithIds.put(R.id.complete_btn_finish, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ActivityCheckPointFollowTextBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCheckPointFollowTextBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.zalrevo.panoworld.sapp.views.CircleProgressView) bindings[12]
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[5]
            );
        // These four views were located by tag, so their tags are cleared once the references are
        // held.
        this.basicBtnFinishImg.setTag(null);
        this.completeBtnFinishImg.setTag(null);
        this.completeFinishIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, because the first rebind reads basicBtnFinishImg,
        // completeBtnFinishImg, completeFinishIcon and mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough: the masks 0x5 and 0x6 both contain it, so a full rebind
                // runs every block in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Ids 1 and 2 go through the typed setters, so each change is flagged and observed. A
        // value that is not a Boolean throws ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setBasicFinish((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setCompleteFinish((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBasicFinish(@Nullable java.lang.Boolean BasicFinish) {
        this.mBasicFinish = BasicFinish;
        // The bit is set under the same lock that executeBindings uses, so a change made while the
        // flags are being copied is kept for the next pass that requestRebind schedules.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCompleteFinish(@Nullable java.lang.Boolean CompleteFinish) {
        this.mCompleteFinish = CompleteFinish;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together, so flags set after this point survive for the
            // next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean basicFinish = mBasicFinish;
        java.lang.Boolean completeFinish = mCompleteFinish;
        int basicFinishVisibility = 0;
        Drawable completeButtonDrawable = null;
        int completeFinishVisibility = 0;

        // Runs for a basicFinish change or a full rebind. For example, setBasicFinish(true) leaves
        // the flags at 0x1. Since 0x1 & 0x5 is nonzero, mboundView2 becomes visible (0) and the
        // complete button gets the finished drawable. Since 0x1 & 0x6 is zero, completeFinishIcon
        // is left as is.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns null into false, so an unset basicFinish hides mboundView2 and
            // selects the plain complete-button drawable.
            boolean basicFinishValue = ViewDataBinding.safeUnbox(basicFinish);

            if (dirtyFlags != 0) {
                if (basicFinishValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE.
            basicFinishVisibility = basicFinishValue ? 0 : 8;
            if (basicFinishValue) {
                completeButtonDrawable = AppCompatResources.getDrawable(this.completeBtnFinishImg.getContext(), R.drawable.check_point_follow_complete_finish_button);
            } else {
                completeButtonDrawable = AppCompatResources.getDrawable(this.completeBtnFinishImg.getContext(), R.drawable.check_point_follow_complete_button);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            boolean completeFinishValue = ViewDataBinding.safeUnbox(completeFinish);

            if (dirtyFlags != 0) {
                if (completeFinishValue) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }

            completeFinishVisibility = completeFinishValue ? 0 : 8;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, because this image is fixed and depends on neither
            // variable.
            ImageViewBindingAdapter.setImageDrawable(this.basicBtnFinishImg, AppCompatResources.getDrawable(this.basicBtnFinishImg.getContext(), R.drawable.check_point_follow_basic_finish_button));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.completeBtnFinishImg, completeButtonDrawable);
            // The drawable and the visibility computed above are applied together, so both reflect
            // the same basicFinish value.
            this.mboundView2.setVisibility(basicFinishVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, setCompleteFinish(false) flags 0x2, which matches 0x6 but not 0x5, so
            // only this icon changes, becoming GONE.
            this.completeFinishIcon.setVisibility(completeFinishVisibility);
        }
    }
    // bit 0: basicFinish changed, bit 1: completeFinish changed, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
