/*
 * Copies the game_round_dimension_values integer array into the activity's mGameRoundDimVals from
 * a Context's resources; the other two constructors end here.
 */
package com.garterel.engwordsearch.presentation.userinterface.activitys;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.garterel.engwordsearch.R;

public class CategoryActivity_ViewBinding implements Unbinder {
  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    // The activity is its own Context, so this resolves to the Context constructor.
    this(target, target);
  }

  @Deprecated
  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target, Context context) {
    target.mGameRoundDimVals = context.getResources().getIntArray(R.array.game_round_dimension_values);
  }

  @CallSuper
  @Override
  public void unbind() {
  }
}
