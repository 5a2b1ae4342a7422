/*
 * Binds the one annotated view of AddUpdateServiceActivity: the constructor finds
 * categoryrecyclerview under the given root (the window's decor view by default) and assigns it to
 * the activity field, and unbind clears it again.
 */
package com.zalvovan.emanthusproapp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvovan.emanthusproapp.R;

public class AddUpdateServiceActivity_ViewBinding implements Unbinder {
    private AddUpdateServiceActivity target;

    public AddUpdateServiceActivity_ViewBinding(AddUpdateServiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddUpdateServiceActivity_ViewBinding(AddUpdateServiceActivity target, View source) {
        this.target = target;

        target.categoryRecyclerview = Utils.findRequiredViewAsType(source, R.id.categoryrecyclerview, "field 'categoryRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddUpdateServiceActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws, and each binding can be
        // cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryRecyclerview = null;
    }
}
