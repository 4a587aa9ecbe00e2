/*
 * Binds a Clazz model onto a card row. The name goes into name, two label-prefixed teacher strings
 * go into teacherName and jwTeacherNme, and over is shown only when the model reports that it has
 * ended. setModel stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears those bits under the lock and writes all four
 * text views when either bit is set. The image view is found by id, but no value is bound to it.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

public class AdapterClazzItemBindingImpl extends AdapterClazzItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // image is the only view looked up by id, at slot 5. The root takes slot 0 and the four
        // bound text views fill slots 1 to 4, giving 6 slots.
        sViewsWithIds.put(R.id.image, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterClazzItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterClazzItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: name 1, teacherName 2, jwTeacherNme 3, over 4, image 5. The views are
        // passed in the parent's alphabetical parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the root and the four bound text views; image keeps its tag.
        this.jwTeacherNme.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.over.setTag(null);
        this.teacherName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, so a full refresh rebinds from the current model, even a null one
                // when setModel was never called.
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
        // Id 5 is the only one accepted and is cast to Clazz; other ids leave the model untouched
        // and return false.
        if (5 == variableId) {
            setModel((com.zalrevo.panoworld.sapp.models.api.clazz.Clazz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalrevo.panoworld.sapp.models.api.clazz.Clazz Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending 0x2 refresh. notifyPropertyChanged(5) then tells listeners on
            // this binding that the model changed.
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
        // The snapshot-then-clear step means a setModel call during this pass schedules a further
        // pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrevo.panoworld.sapp.models.api.clazz.Clazz model = mModel;
        java.lang.String modelGetTeacherJavaLangStringModelTeacherPlusModelGetTeacherJavaLangObjectNull = null;
        int modelIsEndViewVISIBLEViewGONE = 0;
        java.lang.String modelGetName = null;
        java.lang.String modelGetTeacherJavaLangStringModelTeacherPlusModelGetTeacher = null;
        boolean modelIsEnd = false;
        java.lang.String modelGetAdministrationJavaLangStringAdministrationTeacherPlusModelGetAdministration = null;
        java.lang.String modelGetAdministration = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model keeps the defaults: isEnd false hides over and the name text is
                // cleared. Both teacher strings become their label followed by "null", because
                // Java string concatenation renders a null reference that way.
                if (model != null) {
                    // read model.getTeacher()
                    modelGetTeacherJavaLangStringModelTeacherPlusModelGetTeacher = model.getTeacher();
                    // read model.getAdministration()
                    modelGetAdministration = model.getAdministration();
                    // read model.isEnd()
                    modelIsEnd = model.isEnd();
                    // read model.getName()
                    modelGetName = model.getName();
                }


                // read ("任课老师：") + (model.getTeacher())
                modelGetTeacherJavaLangStringModelTeacherPlusModelGetTeacherJavaLangObjectNull = ("任课老师：") + (modelGetTeacherJavaLangStringModelTeacherPlusModelGetTeacher);
                // read ("教务老师：") + (model.getAdministration())
                modelGetAdministrationJavaLangStringAdministrationTeacherPlusModelGetAdministration = ("教务老师：") + (modelGetAdministration);
            // Records the isEnd branch in the local flag copy: 0x8 when ended, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsEnd) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.isEnd() ? View.VISIBLE : View.GONE
                modelIsEndViewVISIBLEViewGONE = ((modelIsEnd) ? (View.VISIBLE) : (View.GONE));
        }

        // Worked case: a model with teacher "A", administration "B" and isEnd true gives
        // teacherName the first label plus "A" and jwTeacherNme the second label plus "B", and
        // makes over VISIBLE. With isEnd false, over is GONE and takes no space.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jwTeacherNme, modelGetAdministrationJavaLangStringAdministrationTeacherPlusModelGetAdministration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelGetName);
            this.over.setVisibility(modelIsEndViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherName, modelGetTeacherJavaLangStringModelTeacherPlusModelGetTeacherJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
