/*
 * Shows saved payment cards as a single-choice list, with the chosen card drawn with a blue stroke
 * and a check icon. Binding reads each CardData's selected flag to style the row. A tap clears the
 * previous selection, marks the tapped card, reports it through PaymentCardSelectedI and redraws
 * both rows. The adapter and its caller share the same CardData list, so the selection flags set
 * here stay on those objects after a rebind.
 */
package com.landezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.landezo.R;
import com.landezo.databinding.CardListItemBinding;
import com.landezo.interfaces.PaymentCardSelectedI;
import com.landezo.pojo.cardsdetails.CardData;

import java.util.List;

public class AdapterCardDetails extends RecyclerView.Adapter<AdapterCardDetails.ViewHolder> {
    Context context;
    List<CardData> cardList;
    PaymentCardSelectedI paymentCardSelectedI;

    public AdapterCardDetails(Context context, List<CardData> cardList, PaymentCardSelectedI paymentCardSelectedI) {
        this.cardList = cardList;
        this.context = context;

        this.paymentCardSelectedI = paymentCardSelectedI;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardListItemBinding binding = CardListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Stroke color and icon visibility are set in both branches because holders are recycled; a
     * holder that last showed a selected card would otherwise keep its blue stroke and icon.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (cardList.get(position).isSelected()) {
            holder.cvItem.setStrokeColor(context.getResources().getColor(R.color.blue1));
            holder.imgIsDefault.setVisibility(View.VISIBLE);
        } else {
            holder.cvItem.setStrokeColor(context.getResources().getColor(R.color.language_bottom_sheet_bd));
            holder.imgIsDefault.setVisibility(View.GONE);
        }
        // Only the last four digits are shown, after a fixed masked prefix; for example, a last4
        // of "4242" displays as "**** **** **** 4242".
        holder.txtCardNo.setText("**** **** **** " + cardList.get(position).getCardLast4());
        holder.txtCardType.setText(cardList.get(position).getCardType());
        holder.txtExpiryDate.setText(cardList.get(position).getCardExpiry());

        // Order matters here: the old selection is cleared and redrawn before the tapped card is
        // flagged, so the listener receives the card while it is the only selected one.
        holder.itemView.setOnClickListener(view -> {
            resetSelectedItem();
            cardList.get(position).setSelected(true);
            paymentCardSelectedI.onPaymentCardSelected(cardList.get(position));
            notifyItemChanged(position);
        });


    }

    /**
     * Stops at the first selected card it finds, so it keeps the single-selection rule only while
     * at most one card is flagged; with none flagged it changes nothing.
     */
    private void resetSelectedItem() {
        for (int i = 0; i < cardList.size(); i++) {

            if (cardList.get(i).isSelected()) {
                cardList.get(i).setSelected(false);
                notifyItemChanged(i);
                break;


            }
        }
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtCardType;
        private TextView txtExpiryDate;
        private TextView txtCardNo;
        private MaterialCardView cvItem;
        private ImageView imgIsDefault;


        public ViewHolder(CardListItemBinding binding) {
            super(binding.getRoot());
            txtCardType = binding.txtCardType;
            txtExpiryDate = binding.txtExpiryDate;
            txtCardNo = binding.txtCardNo;
            cvItem = binding.cvItem;
            imgIsDefault = binding.imgIsDefault;


        }


    }

}
