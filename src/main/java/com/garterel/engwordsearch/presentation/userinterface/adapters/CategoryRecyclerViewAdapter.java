/*
 * Binds a list of category names to RecyclerView rows, each row's TextView showing one name in a
 * typeface loaded from assets in the constructor. A click anywhere on a row goes to the
 * RecyclerViewClickListener with the row's adapter position, and the caller maps that position
 * back into the list it passed in.
 */
package com.garterel.engwordsearch.presentation.userinterface.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garterel.engwordsearch.R;
import com.garterel.engwordsearch.presentation.userinterface.interfaces.RecyclerViewClickListener;

import java.util.ArrayList;

public class CategoryRecyclerViewAdapter extends RecyclerView.Adapter<CategoryRecyclerViewAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<String> mStringCategory;
    private RecyclerViewClickListener
            mItemClickListener;
    Typeface fontTypeFace;

    public CategoryRecyclerViewAdapter(Context aContext, ArrayList<String> aStringCategory, RecyclerViewClickListener itemClickListener) {
        this.mContext = aContext;
        this.mStringCategory = aStringCategory;
        this.mItemClickListener = itemClickListener;
        // Created once and shared by every bound row, so the asset is not re-read on each bind.
        fontTypeFace = Typeface.createFromAsset(mContext.getAssets(), "font/Squirk.otf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the row layout's params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list_row_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        holder.textCategory.setText(mStringCategory.get(i));

        holder.textCategory.setTypeface(fontTypeFace);
    }

    // Total Item
    @Override
    public int getItemCount() {
        return mStringCategory.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textCategory;

        public MyViewHolder(View view) {
            super(view);
            textCategory = view.findViewById(R.id.text_category);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The position is read at click time, not captured at bind time, so it follows
                    // the row after items move; it is -1 (NO_POSITION) when the row has no adapter
                    // position.
                    mItemClickListener.recyclerViewListClicked(v,
                        MyViewHolder.this.getAdapterPosition());
                }
            });
        }
    }
}
