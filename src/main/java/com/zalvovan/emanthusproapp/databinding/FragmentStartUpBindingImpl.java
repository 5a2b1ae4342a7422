/*
 * Concrete binding for fragment_start_up that wires two text views to the StartUpFragment
 * handler's login and sign-up actions. The constructor maps six view slots and keeps the root and
 * the two clickable text views privately. It then creates one click listener per text view, tagged
 * with source ids 1 and 2, and calls invalidateAll so the first executeBindings attaches them. A
 * click arrives in _internalCallbackOnClick, which reads mHandler at that moment, so a handler set
 * later takes effect without re-attaching listeners. mDirtyFlags, guarded by synchronized(this),
 * records whether the handler or the initial pass still needs applying.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.generated.callback.OnClickListener;

public class FragmentStartUpBindingImpl extends FragmentStartUpBinding implements com.zalvovan.emanthusproapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views referenced by id are listed. Slot 0 holds the root and slots 1 and
        // 2 hold the two text views; mapBindings fills these without entries here, giving six
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_welcome, 3);
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.layout_button, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final com.zalvovan.emanthusproapp.utils.JobRabbitTextView mboundView1;
    @NonNull
    private final com.zalvovan.emanthusproapp.utils.JobRabbitTextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    public FragmentStartUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStartUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zalvovan.emanthusproapp.utils.JobRabbitTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.zalvovan.emanthusproapp.utils.JobRabbitTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Each listener forwards clicks to _internalCallbackOnClick with its source id, 1 for
        // mCallback5 and 2 for mCallback6, and the switch there maps them to login and sign-up.
        mCallback6 = new OnClickListener(this, 2);
        // Must run after both listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit that attaches the listeners, and drops any pending
                // 0x1. executeBindings ignores 0x1, so nothing is lost.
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
        // Id 1 is the handler, and a value of another type throws ClassCastException. Other ids
        // return false.
        if (1 == variableId) {
            setHandler((com.zalvovan.emanthusproapp.activity.ui.slideshow.StartUpFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.zalvovan.emanthusproapp.activity.ui.slideshow.StartUpFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks the handler dirty, then notifies property 1 to observers before scheduling a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock, so a setHandler during the pass marks
            // the next pass dirty instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // handler
        com.zalvovan.emanthusproapp.activity.ui.slideshow.StartUpFragment handler = mHandler;

        // Example: after construction the flags are 0x2. A setHandler before the pass makes them
        // 0x3, and 0x3 & 0x2 is non-zero, so the listeners attach. A later setHandler gives 0x1,
        // which skips this block because the listeners never change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from mCallback5 on mboundView1. A null handler at click time makes
            // the click a no-op.
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.zalvovan.emanthusproapp.activity.ui.slideshow.StartUpFragment handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onLoginClicked();
                }
                break;
            }
            // Source id 2 comes from mCallback6 on mboundView2. Any other source id falls through
            // the switch and is ignored.
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.zalvovan.emanthusproapp.activity.ui.slideshow.StartUpFragment handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSignUpClicked();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
