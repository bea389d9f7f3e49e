// Stand-in for LoadSir's Callback (library not served): one state of a registered view (empty,
// error, loading …), shown from the layout onCreateView names.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    /** Called with the view a callback was registered on when the user taps a state view. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;

    /** The layout of this state. */
    protected abstract int onCreateView();

    /** Called once the state's view has been inflated. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Returns true to keep a tap on this state from reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Inflates the state's view once; a tap on it reloads unless onReloadEvent takes it. */
    public View getRootView(Context context, ViewGroup parent, OnReloadListener onReloadListener) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(context, rootView) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            onViewCreate(context, rootView);
        }
        return rootView;
    }
}
