package com.zalrevo.panoworld.sapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrevo.panoworld.sapp.R;

/**
 * Two-way text binding: each tagged EditText shows the view model's value when the view model
 * is set, and every edit is written back through its setter as the user types.
 */
public class ActivityPasswordSetBindingImpl extends ActivityPasswordSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 2 are the bound EditTexts, found by their binding_N tags; the rest by id.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.ok_btn, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Inverse of viewModel.password: copies the text typed into password back to the view model.
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            com.zalrevo.panoworld.sapp.viewmodel.PasswordSetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPassword(callbackArg_0);
            }
        }
    };

    // Inverse of viewModel.passwordConfirmation: copies the text typed into passwordConfirmation back to the view model.
    private androidx.databinding.InverseBindingListener passwordConfirmationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordConfirmation);
            com.zalrevo.panoworld.sapp.viewmodel.PasswordSetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPasswordConfirmation(callbackArg_0);
            }
        }
    };

    public ActivityPasswordSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.passwordConfirmation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 6 (viewModel) is accepted; other ids return false.
        if (6 == variableId) {
            setViewModel((com.zalrevo.panoworld.sapp.viewmodel.PasswordSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrevo.panoworld.sapp.viewmodel.PasswordSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelPasswordConfirmation = null;
        com.zalrevo.panoworld.sapp.viewmodel.PasswordSetViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                    viewModelPasswordConfirmation = viewModel.getPasswordConfirmation();
                }
        }
        // The texts are written when the view model changes; setText skips equal text, so
        // this does not loop with the watchers.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.password, viewModelPassword);
            TextViewBindingAdapter.setText(this.passwordConfirmation, viewModelPasswordConfirmation);
        }
        // The watchers are attached once, on the first pass after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordConfirmation, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordConfirmationandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
