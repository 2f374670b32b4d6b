/*
 * Performs FinishDialog's ButterKnife binding, which only reads the integer dimension array
 * resource into mGameRoundDimVals through the dialog's context. The view-based constructor
 * delegates the same way, and unbind has nothing to release.
 */
package com.garterel.engwordsearch.presentation.userinterface.other;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.garterel.engwordsearch.R;

public class FinishDialog_ViewBinding implements Unbinder {
  @UiThread
  public FinishDialog_ViewBinding(FinishDialog target) {
    this(target, target.getContext());
  }

  @Deprecated
  @UiThread
  public FinishDialog_ViewBinding(FinishDialog target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public FinishDialog_ViewBinding(FinishDialog target, Context context) {
    target.mGameRoundDimVals = context.getResources().getIntArray(R.array.game_round_dimension_values);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
