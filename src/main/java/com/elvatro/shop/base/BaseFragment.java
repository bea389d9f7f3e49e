package com.elvatro.shop.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.androidquery.AQuery;
import com.elvatro.shop.model.User;
import com.elvatro.shop.util.MyTool;

/**
 * Base of the shop's fragments: inflates the subclass's view, gives it an AQuery on that view and
 * the signed-in user saved by MyTool, then lets the subclass init.
 */
public abstract class BaseFragment extends Fragment {
    protected AQuery aq;
    protected View view;
    protected User user;

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void init();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = createView(inflater, container, savedInstanceState);
        aq = new AQuery(view);
        user = (User) MyTool.read(requireContext(), "User");
        if (user == null) user = new User();
        init();
        return view;
    }
}
