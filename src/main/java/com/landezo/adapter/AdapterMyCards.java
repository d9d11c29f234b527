/*
 * Shows the user's saved cards with a selection highlight, a default-card marker and a delete
 * button. Each bind first applies the card's default state through the holder and then sets the
 * stroke from the selected flag. Tapping a row flags that card and reports it through
 * MyCardSelected. The delete button reports the card through the same interface's delete callback
 * and leaves any removal and list refresh to the caller.
 */
package com.landezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.landezo.R;
import com.landezo.databinding.MyCardListItemBinding;
import com.landezo.interfaces.MyCardSelected;
import com.landezo.pojo.cardsdetails.CardData;

import java.util.List;

public class AdapterMyCards extends RecyclerView.Adapter<AdapterMyCards.ViewHolder> {
    Context context;
    List<CardData> cardList;

    MyCardSelected myCardSelected;


    public AdapterMyCards(Context context, List<CardData> cardList, MyCardSelected myCardSelected) {

        this.context = context;
        this.cardList = cardList;
        this.myCardSelected = myCardSelected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyCardListItemBinding binding = MyCardListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }


    /**
     * bindDataSelected must run before the stroke is set from the selected flag. It sets a stroke
     * from the default flag, and the selected-flag stroke then replaces it, so only the default
     * card's icon and delete-button visibility survive.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bindDataSelected(cardList.get(position));
        if (!cardList.get(position).isSelected()) {
            holder.cvItem.setStrokeColor(context.getResources().getColor(R.color.language_bottom_sheet_bd));
        } else {
            holder.cvItem.setStrokeColor(context.getResources().getColor(R.color.blue1));

        }
        // Masks all but the last four digits, e.g. "1234" becomes "**** **** **** 1234".
        holder.txtCardNo.setText("**** **** **** " + cardList.get(position).getCardLast4());
        holder.txtCardType.setText(cardList.get(position).getCardType());
        holder.txtExpiryDate.setText(cardList.get(position).getCardExpiry());

        // The previous selection is cleared before the tapped card is flagged and reported, so
        // only one card is selected when the listener runs.
        holder.itemView.setOnClickListener(view -> {
            resetSelectedItem();
            cardList.get(position).setSelected(true);
            myCardSelected.onMyCardSelected(cardList.get(position));
            notifyItemChanged(position);
        });
        // For the default card, bindDataSelected makes this button INVISIBLE, and an invisible
        // view gets no clicks, so only non-default cards can be reported for deletion.
        holder.imgBtnDelete.setOnClickListener(view -> {
            myCardSelected.OnMyCardSelectDelete(cardList.get(position));

        });
    }

    /**
     * Finds the row to redraw with indexOf on the selected card and stops after the first selected
     * card it finds.
     */
    private void resetSelectedItem() {
        for (CardData cards : cardList) {
            if (cards.isSelected()) {
                cards.setSelected(false);
                notifyItemChanged(cardList.indexOf(cards));
                break;


            }
        }
    }

    /**
     * An empty list gives 0 from either branch.
     */
    @Override
    public int getItemCount() {
        if (cardList.size() > 0) {
            return cardList.size();
        } else {
            return 0;
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtCardType;
        private TextView txtExpiryDate;
        private TextView txtCardNo;
        private MaterialCardView cvItem;
        private ImageView imgIsDefault;
        private ImageButton imgBtnDelete;

        public ViewHolder(MyCardListItemBinding binding) {
            super(binding.getRoot());
            txtCardType = binding.txtCardType;
            txtExpiryDate = binding.txtExpiryDate;
            txtCardNo = binding.txtCardNo;
            cvItem = binding.cvItem;
            imgIsDefault = binding.imgIsDefault;
            imgBtnDelete = binding.imgBtnDelete;
        }

        /**
         * Treats a card as the default only when getCardDefault is "1", ignoring case. The delete
         * button is made INVISIBLE rather than GONE, so it still takes its space and the row
         * layout does not shift between default and other cards.
         */
        public void bindDataSelected(CardData cardData) {
            if (cardData.getCardDefault().equalsIgnoreCase("1")) {
                cvItem.setStrokeColor(context.getResources().getColor(R.color.blue1));
                imgBtnDelete.setVisibility(View.INVISIBLE);
                imgIsDefault.setVisibility(View.VISIBLE);
            } else {
                cvItem.setStrokeColor(context.getResources().getColor(R.color.language_bottom_sheet_bd));
                imgBtnDelete.setVisibility(View.VISIBLE);
                imgIsDefault.setVisibility(View.GONE);
            }
        }
    }
}
