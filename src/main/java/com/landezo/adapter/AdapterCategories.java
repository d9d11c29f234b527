/*
 * Lists payment amounts as single-choice cards. The chosen card is filled with the primary color
 * and has white text, and the others are the reverse. A tap follows the same steps as the card
 * list: clear the previous choice, flag the tapped category, report it through CategorySelected,
 * then redraw the row. Selection lives in the isSelected flag of each shared PaymentCategory
 * object.
 */
package com.landezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.landezo.R;
import com.landezo.databinding.CategoryListItemBinding;
import com.landezo.interfaces.CategorySelected;
import com.landezo.pojo.payment_categories.PaymentCategory;

import java.util.List;

public class AdapterCategories extends RecyclerView.Adapter<AdapterCategories.ViewHolder> {
    Context context;
    List<PaymentCategory> paymentCategoryList;
    CategorySelected categorySelected;

    public AdapterCategories(Context context, List<PaymentCategory> paymentCategoryList, CategorySelected categorySelected) {
        this.paymentCategoryList = paymentCategoryList;
        this.context = context;
        this.categorySelected = categorySelected;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CategoryListItemBinding binding = CategoryListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }


    /**
     * Background and text colors are swapped together so the price stays readable in both states,
     * and both branches are needed because recycled holders keep their old colors.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (paymentCategoryList.get(position).isSelected()) {
            holder.cvItem.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.txtPrice.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.cvItem.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            holder.txtPrice.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        // The amount is shown with a fixed currency suffix; for example, an amount of 100 shows as
        // "100 SAR".
        holder.txtPrice.setText(paymentCategoryList.get(position).getAmount() + " SAR");
        // resetSelectedItem runs first, so the previously chosen row is cleared and redrawn before
        // the tapped one is flagged and passed to the listener.
        holder.itemView.setOnClickListener(view -> {
            resetSelectedItem();
            paymentCategoryList.get(position).setSelected(true);
            categorySelected.onCategorySelected(paymentCategoryList.get(position));
            notifyItemChanged(position);
        });
    }

    /**
     * Clears at most one flag and then stops, so it relies on earlier taps having left no more
     * than one category selected.
     */
    private void resetSelectedItem() {
        for (int i = 0; i < paymentCategoryList.size(); i++) {
            if (paymentCategoryList.get(i).isSelected()) {
                paymentCategoryList.get(i).setSelected(false);
                notifyItemChanged(i);
                break;

            }
        }

    }

    @Override
    public int getItemCount() {
        return paymentCategoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtPrice;
        private MaterialCardView cvItem;

        public ViewHolder(CategoryListItemBinding binding) {
            super(binding.getRoot());
            txtPrice = binding.txtPrice;
            cvItem = binding.cvItem;
        }
    }
}
