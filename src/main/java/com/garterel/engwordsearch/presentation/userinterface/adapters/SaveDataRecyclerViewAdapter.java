/*
 * Binds a list of saved round infos to rows of save_data_row_item. The list is the caller's own
 * instance, not a copy, so the row count and contents follow whatever the caller puts in it,
 * provided the caller notifies the adapter. Each holder sends clicks on the row and on its delete
 * button to one listener, together with the clicked view and the holder's position. The listener
 * tells the two apart by view id.
 */
package com.garterel.engwordsearch.presentation.userinterface.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garterel.engwordsearch.R;
import com.garterel.engwordsearch.common.DurationFormatter;
import com.garterel.engwordsearch.domain.model.GameRound;
import com.garterel.engwordsearch.presentation.userinterface.interfaces.RecyclerViewClickListener;

import java.util.List;

/**
 * Shows saved rounds: name, grid size and time. A click on a row or on its delete button reports
 * the clicked view and the row's position to the listener.
 */
public class SaveDataRecyclerViewAdapter extends RecyclerView.Adapter<SaveDataRecyclerViewAdapter.MyViewHolder> {

    private Context mContext;
    private List<GameRound.Info> mInfoList;
    private RecyclerViewClickListener mItemClickListener;

    public SaveDataRecyclerViewAdapter(Context aContext, List<GameRound.Info> infoList, RecyclerViewClickListener itemClickListener) {
        this.mContext = aContext;
        this.mInfoList = infoList;
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.save_data_row_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        GameRound.Info info = mInfoList.get(i);
        holder.textName.setText(info.getName());
        // Shows the grid-size text, two spaces, then the round's duration formatted by
        // DurationFormatter.
        holder.textInfo.setText(mContext.getString(R.string.grid_size, info.getGridRowCount(), info.getGridColCount())
                + "  " + DurationFormatter.fromInteger(info.getDuration()));
    }

    @Override
    public int getItemCount() {
        return mInfoList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView textName, textInfo;

        public MyViewHolder(View view) {
            super(view);
            textName = view.findViewById(R.id.text_save_name);
            textInfo = view.findViewById(R.id.text_save_info);
            // The holder listens to both the row and its delete button, so one onClick handles
            // both.
            view.setOnClickListener(this);
            view.findViewById(R.id.btn_delete_save).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current place in the adapter, which follows
            // shifts from notifyItemRemoved, rather than the position it had when bound.
            mItemClickListener.recyclerViewListClicked(v, getAdapterPosition());
        }
    }
}
