/*
 * Maps the layout ids of five fragment layouts to their generated binding classes. getDataBinder
 * first turns a layout id into a local index from 1 to 5 through a static table. It then checks
 * that the view's root tag equals the expected "layout/<name>_0" string before it builds the
 * binding. getLayoutId goes the other way, from a tag to a layout id, so the table, the switch
 * cases and the tag strings must stay in step.
 */
package com.zalvovan.emanthusproapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvovan.emanthusproapp.databinding.FragmentOnboardingBindingImpl;
import com.zalvovan.emanthusproapp.databinding.FragmentSignupLayoutBindingImpl;
import com.zalvovan.emanthusproapp.databinding.FragmentStartUpBindingImpl;
import com.zalvovan.emanthusproapp.databinding.FragmentWelcome2BindingImpl;
import com.zalvovan.emanthusproapp.databinding.FragmentWelcome3BindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 5 matches the five entries put in the static block. SparseIntArray.get returns
   * 0 for a key it doesn't hold, which is why the local indices start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_layout, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_up, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome2, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome3, 5);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout that isn't in the table gives 0, skips the switch and returns null, so a merged
    // mapper can try its other mappers.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag was not inflated from a binding layout. The code fails at once here
      // instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1:
          // Each layout has only the "_0" variant, so any other tag is rejected, even one that
          // belongs to the right layout.
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        case 2:
          if ("layout/fragment_signup_layout_0".equals(tag)) {
            return new FragmentSignupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_layout is invalid. Received: " + tag);
        case 3:
          if ("layout/fragment_start_up_0".equals(tag)) {
            return new FragmentStartUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_up is invalid. Received: " + tag);
        case 4:
          if ("layout/fragment_welcome2_0".equals(tag)) {
            return new FragmentWelcome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome2 is invalid. Received: " + tag);
        case 5:
          if ("layout/fragment_welcome3_0".equals(tag)) {
            return new FragmentWelcome3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome3 is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views are not mapped, so this overload always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and any tag that isn't listed both give 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/fragment_onboarding_0":
        return R.layout.fragment_onboarding;
      case "layout/fragment_signup_layout_0":
        return R.layout.fragment_signup_layout;
      case "layout/fragment_start_up_0":
        return R.layout.fragment_start_up;
      case "layout/fragment_welcome2_0":
        return R.layout.fragment_welcome2;
      case "layout/fragment_welcome3_0":
        return R.layout.fragment_welcome3;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Binding variable ids: 0 is "_all" and 1 is "handler", the variable the sign-up layout gets
    // through setHandler. Every other id gives null.
    return localId == 1 ? "handler" : (localId == 0 ? "_all" : null);
  }
}
