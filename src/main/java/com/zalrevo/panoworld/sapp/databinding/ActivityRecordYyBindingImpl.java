/*
 * Binds the voice-recording screen to a RecordYyViewModel, whose four ObservableFields decide what
 * the screen shows. Field changes and view-model swaps set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads the flagged fields and picks the record button's drawable. It
 * also shows or hides the delete and confirm buttons and sets the time text. Clicks on the record,
 * delete and confirm views pass through numbered callbacks, and each reads mViewModel at click
 * time.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.viewmodel.clazz.RecordYyViewModel;

public class ActivityRecordYyBindingImpl extends ActivityRecordYyBinding implements com.zalrevo.panoworld.sapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 belong to views found by id, slot 0 is the root, and mapBindings fills
        // slots 1 to 4 for the views this binding updates.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.guideline3, 6);
        sViewsWithIds.put(R.id.guideline4, 7);
        sViewsWithIds.put(R.id.guideline5, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener carries a source id that comes back to _internalCallbackOnClick: 1 is the
     * record view, 2 is delete and 3 is confirm.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityRecordYyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, four bound views and four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRecordYyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match registration ids 0 to 3: isRecord, isFinish, timeText and
        // isPlay.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[5]
            );
        // Tags used to locate bound views during mapping are cleared once they are captured.
        this.delete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.record.setTag(null);
        this.sure.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zalrevo.panoworld.sapp.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zalrevo.panoworld.sapp.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.zalrevo.panoworld.sapp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x20 and schedules the first bind, which is the
        // one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        // id of the viewModel variable
        if (6 == variableId) {
            // An object that is not a RecordYyViewModel causes a ClassCastException here.
            setViewModel((com.zalrevo.panoworld.sapp.viewmodel.clazz.RecordYyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrevo.panoworld.sapp.viewmodel.clazz.RecordYyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new view model; every mask includes it, so all views are recomputed and
            // every observable is registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Registration ids 0 to 3 map to dirty bits 0x1, 0x2, 0x4 and 0x8; returning true tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRecord((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFinish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPlay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRecord(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRecord, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFinish(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFinish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlay(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives mid-bind is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsRecordGet = false;
        java.lang.String viewModelTimeTextGet = null;
        boolean viewModelIsFinishGet = false;
        RecordYyViewModel viewModel = mViewModel;
        Drawable viewModelIsRecordDrawable = null;
        Drawable viewModelIsPlayDrawable = null;
        Drawable recordImageDrawable = null;
        boolean viewModelIsPlayGet = false;
        int viewModelIsFinishAndPlayVisibility = 0;
        ObservableField<Boolean> viewModelIsRecord = null;
        ObservableField<Boolean> viewModelIsFinish = null;
        ObservableField<String> viewModelTimeText = null;
        ObservableField<Boolean> viewModelIsPlay = null;

        // The masks name what each output depends on: 0x3b (isRecord, isFinish, isPlay) feeds the
        // record drawable, 0x3a (isFinish, isPlay) feeds the button visibility, and 0x34 feeds the
        // time text, each also including 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x3bL) != 0) {
                    if (viewModel != null) {
                        viewModelIsFinish = viewModel.isFinish;
                    }
                    // Registering the current isFinish field makes later changes to it set 0x2.
                    updateRegistration(1, viewModelIsFinish);
                    // safeUnbox turns a null field or null value into false, so a missing view
                    // model reads as not finished.
                    viewModelIsFinishGet = ViewDataBinding.safeUnbox(viewModelIsFinish != null ? viewModelIsFinish.get() : null);
                // 0x2000: finished, show the play drawable; 0x1000: show the record drawable
                if((dirtyFlags & 0x3bL) != 0) {
                    if(viewModelIsFinishGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        viewModelTimeText = viewModel.timeText;
                    }
                    updateRegistration(2, viewModelTimeText);
                    if (viewModelTimeText != null) {
                        viewModelTimeTextGet = viewModelTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                    if (viewModel != null) {
                        viewModelIsPlay = viewModel.isPlay;
                    }
                    updateRegistration(3, viewModelIsPlay);
                    viewModelIsPlayGet = ViewDataBinding.safeUnbox(viewModelIsPlay != null ? viewModelIsPlay.get() : null);
                // This works because the isFinish block above has already set 0x2000 or 0x1000 in
                // this pass.
                if((dirtyFlags & 0x2000L) != 0) {
                    if(viewModelIsPlayGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelIsPlayGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }

        // isRecord is read and observed only when not finished, because only then does it choose
        // the drawable.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (viewModel != null) {
                    viewModelIsRecord = viewModel.isRecord;
                }
                updateRegistration(0, viewModelIsRecord);
            viewModelIsRecordGet = ViewDataBinding.safeUnbox(viewModelIsRecord != null ? viewModelIsRecord.get() : null);

            if((dirtyFlags & 0x1000L) != 0) {
                if(viewModelIsRecordGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // Example: with isFinish false and isRecord true, the record view gets luyin; with
                // isRecord false it gets recoding.
                viewModelIsRecordDrawable = AppCompatResources.getDrawable(record.getContext(), viewModelIsRecordGet ? R.drawable.luyin : R.drawable.recoding);
        }
        // isPlay is read again here because the 0x3a block is skipped when only isRecord changed;
        // for example, with dirty bits 0x1 and isFinish true, 0x2000 is set but isPlay has not
        // been read yet.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModel != null) {
                    viewModelIsPlay = viewModel.isPlay;
                }
                updateRegistration(3, viewModelIsPlay);
            viewModelIsPlayGet = ViewDataBinding.safeUnbox(viewModelIsPlay != null ? viewModelIsPlay.get() : null);

            if((dirtyFlags & 0x2000L) != 0) {
                if(viewModelIsPlayGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3aL) != 0) {
                if(viewModelIsPlayGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                viewModelIsPlayDrawable = AppCompatResources.getDrawable(record.getContext(), viewModelIsPlayGet ? R.drawable.kaishi : R.drawable.zhanting);
        }

        if ((dirtyFlags & 0x3bL) != 0) {
                // Example: with isFinish true and isPlay true, this picks the play drawable
                // kaishi; with isFinish false it falls back to the record drawable.
                recordImageDrawable = viewModelIsFinishGet ? viewModelIsPlayDrawable : viewModelIsRecordDrawable;
        }

        if ((dirtyFlags & 0x3aL) != 0) {
                // delete and save buttons are shown only when finished and isPlay is set
                boolean viewModelIsFinishAndPlay = viewModelIsFinishGet && viewModelIsPlayGet;
            if((dirtyFlags & 0x3aL) != 0) {
                if(viewModelIsFinishAndPlay) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Example: isFinish true and isPlay false gives GONE; both true gives VISIBLE.
                viewModelIsFinishAndPlayVisibility = ((viewModelIsFinishAndPlay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind; swapping the view model does not reattach
        // them, because the callbacks read mViewModel when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
                this.delete.setOnClickListener(mCallback2);
                this.record.setOnClickListener(mCallback1);
                this.sure.setOnClickListener(mCallback3);
        }
        // The delete and confirm views always share one visibility.
        if ((dirtyFlags & 0x3aL) != 0) {
                this.delete.setVisibility(viewModelIsFinishAndPlayVisibility);
                this.sure.setVisibility(viewModelIsFinishAndPlayVisibility);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
                // With a null view model, every Boolean reads false, so this shows the recoding
                // drawable.
                ImageViewBindingAdapter.setImageDrawable(this.record, recordImageDrawable);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // A null view model or a null timeText value passes null to the time view.
                TextViewBindingAdapter.setText(this.time, viewModelTimeTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by listener source id; when no view model is set, the click does nothing.
        switch(sourceId) {
            case 2: {
                com.zalrevo.panoworld.sapp.viewmodel.clazz.RecordYyViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Runs for the delete view's click.
                    viewModel.onDelete();
                }
                break;
            }
            case 3: {
                com.zalrevo.panoworld.sapp.viewmodel.clazz.RecordYyViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Runs for the confirm view's click.
                    viewModel.onSave();
                }
                break;
            }
            case 1: {
                com.zalrevo.panoworld.sapp.viewmodel.clazz.RecordYyViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Runs for the record view's click, with the same handler for starting and
                    // stopping.
                    viewModel.onHandle();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
