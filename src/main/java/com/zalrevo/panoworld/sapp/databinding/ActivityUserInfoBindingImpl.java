/*
 * Binds a user-info layout to a UserInfoSettingViewModel. It copies the view model's name, English
 * name, gender and birthday strings into four text fields and attaches the view model's
 * TextWatcher to each field. The constructor collects the layout's views, hands them to the
 * superclass and calls invalidateAll. invalidateAll and setViewModel only set bits in mDirtyFlags
 * and request a rebind; executeBindings later reads and clears those bits and does the view work.
 * Every access to mDirtyFlags happens inside synchronized(this), and the mOld watcher fields carry
 * state from one binding pass to the next.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    /**
     * No layouts are included into this one, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 to 4 are left for
     * the root and the four text fields, which have no entry here and are located by mapBindings
     * through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bar_height, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.avatar, 8);
        sViewsWithIds.put(R.id.gender_layout, 9);
        sViewsWithIds.put(R.id.birthday_layout, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Name field at slot 2. It has no id in the map, so it is reached only through this field, and
     * it receives viewModel.getName() and the name watcher.
     */
    @NonNull
    private final android.widget.EditText mboundView2;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one slot per index 0 through 10 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are watched, which matches
        // onFieldChange returning false. Each cast must match the view type at its slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[6]
            );
        // The tags served only as markers for mapBindings, so they are cleared once the views are
        // found.
        this.birthday.setTag(null);
        this.englishName.setTag(null);
        this.gender.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // Sets the first dirty bits so an initial pass runs even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below. executeBindings tests the mask 0x3, so this
                // flag alone triggers a full pass, and with no view model that pass sets all four
                // fields' text to null.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; no view is touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that setViewModel and executeBindings hold while writing
        // mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the same id that setViewModel reports through notifyPropertyChanged. Any other
        // id returns false with no change, and a value of the wrong type fails the cast.
        if (6 == variableId) {
            setViewModel((com.zalrevo.panoworld.sapp.viewmodel.UserInfoSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then sets each field's text to null and attaches no
     * watchers.
     */
    public void setViewModel(@Nullable com.zalrevo.panoworld.sapp.viewmodel.UserInfoSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so a pending flag 1 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 6 changed before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setViewModel call that lands during
        // this pass sets a new bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEnglishName = null;
        android.text.TextWatcher viewModelBirthdayTextWatcher = null;
        android.text.TextWatcher viewModelEnNameTextWatcher = null;
        java.lang.String viewModelGender = null;
        android.text.TextWatcher viewModelNameTextWatcher = null;
        java.lang.String viewModelBirthday = null;
        android.text.TextWatcher viewModelGenderTextWatcher = null;
        // Read once, so the whole pass works on one instance even if mViewModel is replaced
        // meanwhile.
        com.zalrevo.panoworld.sapp.viewmodel.UserInfoSettingViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;

        // Either flag selects the update. For example, after setViewModel alone dirtyFlags is 0x1,
        // and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model every local stays null, so each field is given null text and
                // no watcher is added.
                if (viewModel != null) {
                    // read viewModel.englishName
                    viewModelEnglishName = viewModel.getEnglishName();
                    // read viewModel.birthdayTextWatcher
                    viewModelBirthdayTextWatcher = viewModel.getBirthdayTextWatcher();
                    // read viewModel.enNameTextWatcher
                    viewModelEnNameTextWatcher = viewModel.getEnNameTextWatcher();
                    // read viewModel.nameTextWatcher
                    viewModelNameTextWatcher = viewModel.getNameTextWatcher();
                    // read viewModel.gender
                    viewModelGender = viewModel.getGender();
                    // read viewModel.birthday
                    viewModelBirthday = viewModel.getBirthday();
                    // read viewModel.genderTextWatcher
                    viewModelGenderTextWatcher = viewModel.getGenderTextWatcher();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The previous pass's watchers are removed first, and each field gets its text before
            // its new watcher is added, so setting the text here fires neither old nor new watcher.
            this.birthday.removeTextChangedListener(mOldBirthdayTextWatcher);
            this.englishName.removeTextChangedListener(mOldEnNameTextWatcher);
            this.gender.removeTextChangedListener(mOldGenderTextWatcher);
            this.mboundView2.removeTextChangedListener(mOldNameTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthday, viewModelBirthday);
            if (viewModelBirthdayTextWatcher != null) this.birthday.addTextChangedListener(viewModelBirthdayTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.englishName, viewModelEnglishName);
            if (viewModelEnNameTextWatcher != null) this.englishName.addTextChangedListener(viewModelEnNameTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gender, viewModelGender);
            if (viewModelGenderTextWatcher != null) this.gender.addTextChangedListener(viewModelGenderTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            if (viewModelNameTextWatcher != null) this.mboundView2.addTextChangedListener(viewModelNameTextWatcher);
            // Remembers the watchers just attached so the next pass removes exactly these; a null
            // entry means nothing was attached to that field.
            mOldBirthdayTextWatcher = viewModelBirthdayTextWatcher;
            mOldEnNameTextWatcher = viewModelEnNameTextWatcher;
            mOldGenderTextWatcher = viewModelGenderTextWatcher;
            mOldNameTextWatcher = viewModelNameTextWatcher;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The watcher attached to each field in the last pass, null until a pass runs with a view
     * model.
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
