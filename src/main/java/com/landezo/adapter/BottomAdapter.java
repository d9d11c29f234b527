/*
 * Lists BottomData titles in bottom-sheet rows and reports taps through ItemListener. Each holder
 * registers itself as its row's click listener once, when it is created, and setData stores the
 * bound item on the holder so that a click reports the item currently shown. setListener lets the
 * caller swap the listener after construction.
 */
package com.landezo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landezo.R;
import com.landezo.pojo.BottomData;

import java.util.List;

public class BottomAdapter extends RecyclerView.Adapter<BottomAdapter.ViewHolder> {


    private List<BottomData> mItems;
    private ItemListener mListener;

    public BottomAdapter(List<BottomData> items, ItemListener listener) {
        mItems = items;
        mListener = listener;
    }

    public void setListener(ItemListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bottom_sheet_view_row_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        holder.setData(mItems.get(i));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface ItemListener {
        void onItemClick(int position, BottomData item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;
        public TextView textView;
        public BottomData item;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            textView = itemView.findViewById(R.id.raw_spinner_textView);


        }

        /**
         * The item is kept on the holder because the click listener is attached only once, while
         * recycled holders are rebound to different items.
         */
        public void setData(BottomData item) {
            this.item = item;

            textView.setText(item.getTitles());


        }

        /**
         * Clicks are ignored while no listener is set. Otherwise the tapped row's text turns the
         * primary color and the listener gets the holder's current adapter position and item.
         */
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                textView.setTextColor(v.getResources().getColor(R.color.colorPrimary));
                mListener.onItemClick(getAdapterPosition(), item);
            }
        }
    }
}
