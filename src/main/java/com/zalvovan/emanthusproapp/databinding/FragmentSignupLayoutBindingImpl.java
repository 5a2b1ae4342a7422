/*
 * Concrete binding for fragment_signup_layout. The constructor has mapBindings walk the inflated
 * tree and fill a 17-slot array, using sViewsWithIds to place each view that has an id in its
 * slot. It then hands the slots to the abstract parent in the parent's parameter order. No
 * expression in this layout reads the handler, so executeBindings only clears the dirty flags, and
 * the handler is just stored for getHandler.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitEditText;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentSignupLayoutBindingImpl extends FragmentSignupLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // sixteen ids take slots 1 to 16, and the array size passed to mapBindings is 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.layout_form, 2);
        sViewsWithIds.put(R.id.input_layout_name, 3);
        sViewsWithIds.put(R.id.input_name, 4);
        sViewsWithIds.put(R.id.input_layout_email, 5);
        sViewsWithIds.put(R.id.input_email, 6);
        sViewsWithIds.put(R.id.input_layout_dob, 7);
        sViewsWithIds.put(R.id.input_dob, 8);
        sViewsWithIds.put(R.id.input_layout_phone, 9);
        sViewsWithIds.put(R.id.input_phone, 10);
        sViewsWithIds.put(R.id.input_layout_password, 11);
        sViewsWithIds.put(R.id.input_password, 12);
        sViewsWithIds.put(R.id.text_continue, 13);
        sViewsWithIds.put(R.id.tv_google_signup, 14);
        sViewsWithIds.put(R.id.tv_facebook_signup, 15);
        sViewsWithIds.put(R.id.tv_signup, 16);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentSignupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The chained call runs mapBindings before the private constructor, so the filled array
        // already exists when super needs it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSignupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen to match the table above, not the parameter order. For example,
        // inputDob is the first view parameter but reads bindings[8], because R.id.input_dob was
        // given slot 8. The 0 is the local field count: no observable fields are tracked.
        super(bindingComponent, root, 0
            , (JobRabbitEditText) bindings[8]
            , (JobRabbitEditText) bindings[6]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[9]
            , (JobRabbitEditText) bindings[4]
            , (JobRabbitEditText) bindings[12]
            , (JobRabbitEditText) bindings[10]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[13]
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (JobRabbitTextView) bindings[16]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag on the root view. setRootTag then records this binding on the root
        // so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial pass: sets the dirty bit and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. Any non-zero value
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the handler, and a value of another type throws ClassCastException. Any
        // other id is reported as not set by returning false.
        if (1 == variableId) {
            setHandler((com.zalvovan.emanthusproapp.activity.LoginRegisterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.zalvovan.emanthusproapp.activity.LoginRegisterActivity Handler) {
        // Only stores the reference: no flag is set and no rebind is requested.
        this.mHandler = Handler;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags under the lock is the whole pass,
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
