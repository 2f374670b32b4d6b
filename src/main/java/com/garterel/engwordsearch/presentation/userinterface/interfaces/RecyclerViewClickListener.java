/*
 * Callback that receives a clicked row's view and its adapter position.
 */
package com.garterel.engwordsearch.presentation.userinterface.interfaces;

import android.view.View;

public interface RecyclerViewClickListener {
    public void recyclerViewListClicked(View v, int position);
}
