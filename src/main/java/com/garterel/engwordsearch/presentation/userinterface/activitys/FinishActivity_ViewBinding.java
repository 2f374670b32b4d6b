/*
 * ButterKnife binding that sets FinishActivity's mGameRoundDimVals from an integer array resource.
 * No views are bound, so unbind has nothing to release.
 */
package com.garterel.engwordsearch.presentation.userinterface.activitys;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.garterel.engwordsearch.R;

public class FinishActivity_ViewBinding implements Unbinder {

    @UiThread
    public FinishActivity_ViewBinding(FinishActivity target) {
        // An activity is a Context and not a View, so this call resolves to the Context
        // constructor and reads resources from the activity itself.
        this(target, target);
    }
    @UiThread
    @Deprecated
    public FinishActivity_ViewBinding(FinishActivity target, View source) {
        // Takes the Context from the given view and delegates to the Context constructor.
        this(target, source.getContext());
    }
    @UiThread
    public FinishActivity_ViewBinding(FinishActivity target, Context context) {
        Resources res = context.getResources();
        // A new array is loaded from resources each time a binding is created.
        target.mGameRoundDimVals = res.getIntArray(R.array.game_round_dimension_values);
    }
    @Override
    @CallSuper
    public void unbind() {

    }
}
