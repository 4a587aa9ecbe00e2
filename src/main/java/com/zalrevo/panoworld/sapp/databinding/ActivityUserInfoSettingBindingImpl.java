/*
 * Attaches a UserInfoSettingViewModel's four TextWatchers to the name, English name, gender and
 * birthday fields of the settings layout without copying any text into them. The constructor
 * collects ten views, passes them to the superclass and calls invalidateAll. invalidateAll and
 * setViewModel mark bits in the lock-guarded mDirtyFlags and request a rebind; executeBindings
 * reads and clears the bits, then swaps the old watchers for the current ones. The mOld fields
 * keep each pass's watchers so the next pass can detach them.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

public class ActivityUserInfoSettingBindingImpl extends ActivityUserInfoSettingBinding {

    /**
     * No layouts are included into this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 9 are views found by these ids; slots 0 to 4 hold the root and the four text
     * fields, which are located through layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.gender_layout, 7);
        sViewsWithIds.put(R.id.birthday_layout, 8);
        sViewsWithIds.put(R.id.ok_btn, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Name field at slot 2, which has no id and is reached only through this field.
     */
    @NonNull
    private final android.widget.EditText mboundView2;

    public ActivityUserInfoSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable local fields, so onFieldChange has nothing to handle. Slot 9 is
        // the OK button, which receives no binding here.
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[9]
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[5]
            );
        this.birthday.setTag(null);
        this.englishName.setTag(null);
        this.gender.setTag(null);
        // The root is cast to RelativeLayout, so the cast fails if the layout's root type differs.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) falls inside the 0x3 mask, so the first pass runs even with no view
                // model and simply attaches nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either flag is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the view model id that is also passed to notifyPropertyChanged; other ids are
        // refused with false.
        if (6 == variableId) {
            setViewModel((com.zalrevo.panoworld.sapp.viewmodel.UserInfoSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrevo.panoworld.sapp.viewmodel.UserInfoSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending flag 1 set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a change during the pass marks new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.TextWatcher viewModelBirthdayTextWatcher = null;
        android.text.TextWatcher viewModelEnNameTextWatcher = null;
        android.text.TextWatcher viewModelNameTextWatcher = null;
        android.text.TextWatcher viewModelGenderTextWatcher = null;
        // Read once, so all four watchers come from the same view model.
        com.zalrevo.panoworld.sapp.viewmodel.UserInfoSettingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves every watcher null, and null watchers are not added.
                if (viewModel != null) {
                    // read viewModel.birthdayTextWatcher
                    viewModelBirthdayTextWatcher = viewModel.getBirthdayTextWatcher();
                    // read viewModel.enNameTextWatcher
                    viewModelEnNameTextWatcher = viewModel.getEnNameTextWatcher();
                    // read viewModel.nameTextWatcher
                    viewModelNameTextWatcher = viewModel.getNameTextWatcher();
                    // read viewModel.genderTextWatcher
                    viewModelGenderTextWatcher = viewModel.getGenderTextWatcher();
                }
        }
        // Watchers from the previous pass are replaced on every pass where either flag is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // Removing first keeps a watcher from being attached twice when the view model hands
            // back the same watcher object on a later pass, which would make it fire twice per
            // edit.
            this.birthday.removeTextChangedListener(mOldBirthdayTextWatcher);
            this.englishName.removeTextChangedListener(mOldEnNameTextWatcher);
            this.gender.removeTextChangedListener(mOldGenderTextWatcher);
            this.mboundView2.removeTextChangedListener(mOldNameTextWatcher);
            if (viewModelBirthdayTextWatcher != null) this.birthday.addTextChangedListener(viewModelBirthdayTextWatcher);
            if (viewModelEnNameTextWatcher != null) this.englishName.addTextChangedListener(viewModelEnNameTextWatcher);
            if (viewModelGenderTextWatcher != null) this.gender.addTextChangedListener(viewModelGenderTextWatcher);
            if (viewModelNameTextWatcher != null) this.mboundView2.addTextChangedListener(viewModelNameTextWatcher);
            // Stored so the next pass removes exactly what was attached; null means nothing was
            // attached to that field.
            mOldBirthdayTextWatcher = viewModelBirthdayTextWatcher;
            mOldEnNameTextWatcher = viewModelEnNameTextWatcher;
            mOldGenderTextWatcher = viewModelGenderTextWatcher;
            mOldNameTextWatcher = viewModelNameTextWatcher;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The last watcher attached to each field, null until a pass runs with a view model.
     */
    private android.text.TextWatcher mOldBirthdayTextWatcher;
    private android.text.TextWatcher mOldEnNameTextWatcher;
    private android.text.TextWatcher mOldGenderTextWatcher;
    private android.text.TextWatcher mOldNameTextWatcher;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
