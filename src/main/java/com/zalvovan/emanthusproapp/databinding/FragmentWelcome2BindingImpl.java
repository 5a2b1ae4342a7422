/*
 * Concrete binding for the second welcome page: it maps the root RelativeLayout and one TextView,
 * then sets a click listener on the TextView. A click is routed back through
 * _internalCallbackOnClick to the current handler's startClicked. Dirty flags track pending work:
 * bit 0x1 marks a handler change and bit 0x2 marks the one-time listener install. Binding is
 * scheduled through requestRebind and carried out in executeBindings.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvovan.emanthusproapp.activity.ui.slideshow.WelcomeFragment2;
import com.zalvovan.emanthusproapp.generated.callback.OnClickListener;

public class FragmentWelcome2BindingImpl extends FragmentWelcome2Binding implements OnClickListener.Listener {

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so the first pass treats everything as pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentWelcome2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the layout's 2 bound views by tag and passes them on as an array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentWelcome2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag used to locate the view, because the view is now held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks the listener install as pending and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set; no handler change is pending yet.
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
        // Id 1 is the only variable this binding accepts, as its handler; other ids return false.
        if (1 == variableId) {
            setHandler((WelcomeFragment2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable WelcomeFragment2 Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks a handler change; executeBindings has no step for this bit because the handler
            // is read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Taking and clearing the flags under the lock means changes made during binding wait
            // for the next pass.
            mDirtyFlags = 0;
        }
        // The listener is installed only once, when 0x2 is set; changing the handler later needs
        // no reinstall.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read at click time, so the latest handler gets the call; with no handler the click does
        // nothing.
        WelcomeFragment2 handler = mHandler;
        if (handler != null) {
            handler.startClicked();
        }
    }
}
