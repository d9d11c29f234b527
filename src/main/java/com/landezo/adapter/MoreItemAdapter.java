package com.landezo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landezo.databinding.ShapeItemMoreBinding;
import com.landezo.model.MoreItemModel;

import java.util.ArrayList;

/**
 * Rows of the More screen: an icon and a title each. A tap reports the row's position.
 */
public class MoreItemAdapter extends RecyclerView.Adapter<MoreItemAdapter.ViewHolder> {
    private ArrayList<MoreItemModel> moreItemModelArrayList = new ArrayList<>();
    private MoreItemListener moreItemListener;

    public MoreItemAdapter(MoreItemListener moreItemListener) {
        this.moreItemListener = moreItemListener;
    }

    public void setMoreItemModelArrayList(ArrayList<MoreItemModel> moreItemModelArrayList) {
        this.moreItemModelArrayList = moreItemModelArrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShapeItemMoreBinding binding = ShapeItemMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.imgIcon.setImageResource(moreItemModelArrayList.get(position).getImgIcon());
        holder.binding.tvTitle.setText(moreItemModelArrayList.get(position).getTitle());
        holder.binding.consMoreItem.setOnClickListener(v -> moreItemListener.itemListener(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return moreItemModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ShapeItemMoreBinding binding;

        public ViewHolder(ShapeItemMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface MoreItemListener {
        void itemListener(int pos);
    }
}
