/*
 * Shows the start-up choice screen and registers itself as the layout's binding handler, so the
 * layout can reach its two click methods. Each method launches LoginRegisterActivity with a
 * "signin_signup" extra whose value says which form to open: sign-up or login.
 */
package com.zalvovan.emanthusproapp.activity.ui.slideshow;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.activity.LoginRegisterActivity;
import com.zalvovan.emanthusproapp.databinding.FragmentStartUpBinding;

public class StartUpFragment extends Fragment {

    /**
     * Reassigned on every click, so it only ever holds the most recently launched intent.
     */
    private Intent intent;

    public StartUpFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentStartUpBinding fragmentStartUpBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_start_up, container, false);
        View view = fragmentStartUpBinding.getRoot();
        fragmentStartUpBinding.setHandler(this);
        return view;
    }

    /**
     * This method and onLoginClicked use the same "signin_signup" key and differ only in its
     * value: "signup_fragment" here, "login_fragment" there.
     */
    public void onSignUpClicked(){
        intent = new Intent(getActivity(), LoginRegisterActivity.class);
        intent.putExtra("signin_signup", "signup_fragment");
        startActivity(intent);
    }

    public void onLoginClicked(){
        intent = new Intent(getActivity(), LoginRegisterActivity.class);
        intent.putExtra("signin_signup", "login_fragment");
        startActivity(intent);
    }
}
