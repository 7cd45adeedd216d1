/*
 * Feeds a RecyclerView with a list of cards that ends in one extra add-card entry, and marks at
 * most one card as selected by showing its check group. setGalaxiaCards stores the given list,
 * appends a placeholder whose card type is "-1", and redraws. getItemViewType maps that
 * placeholder to view type 0 and every other entry to 1. onCreateViewHolder then inflates the
 * matching layout and attaches the matching click listener. selectedPosition starts at -1, so no
 * row is checked until setSelectedPosition is called, and getGalaxiaCard reads the card at that
 * position.
 */
package com.valvalix.instawash.ui.wash.order.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.GalaxiaCard;

import java.util.ArrayList;

public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set on every card row view when the view is created; the listener receives only the clicked
     * view, not a position.
     */
    View.OnClickListener cardClickListener;
    View.OnClickListener addCardClickListener;

    ArrayList<GalaxiaCard> cards = new ArrayList<>();
    /**
     * -1 means nothing is selected; onBindViewHolder compares it with each position to show or
     * hide the check group.
     */
    int selectedPosition = -1;

    public CardAdapter(View.OnClickListener cardClickListener, View.OnClickListener addCardClickListener) {
        this.cardClickListener = cardClickListener;
        this.addCardClickListener = addCardClickListener;
    }

    /**
     * ArrayList.get(-1) throws IndexOutOfBoundsException, so call this only after a card has been
     * selected.
     */
    public GalaxiaCard getGalaxiaCard() {
        return cards.get(selectedPosition);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    // card type "-1" marks the trailing "add card" entry
    @Override
    public int getItemViewType(int position) {
        // The null check sends cards without a type to view type 1, the normal card row.
        return cards.get(position).getCardType() != null && cards.get(position).getCardType().equals("-1") ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The add-card holder has no views to fill, so only card rows are bound.
        if (viewHolder instanceof GalaxiaCardViewHolder) {
            GalaxiaCardViewHolder itemView = (GalaxiaCardViewHolder) viewHolder;
            itemView.cardName.setText(cards.get(position).getCardNameAndNumber());

            // Both branches set visibility because a recycled holder keeps the check state of the
            // row it showed before.
            if (selectedPosition == position) {
                itemView.checkOnGroup.setVisibility(View.VISIBLE);
            } else {
                itemView.checkOnGroup.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_galaxia_card, parent, false);
            view.setOnClickListener(cardClickListener);
            return new GalaxiaCardViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_add, parent, false);
            view.setOnClickListener(addCardClickListener);
            return new AddCardViewHolder(view);
        }
    }


    public void setGalaxiaCards(ArrayList<GalaxiaCard> galaxiaCards) {

        // The caller's list is stored and then appended to, not copied, so the placeholder also
        // appears in that list.
        this.cards = galaxiaCards;
        this.cards.add(new GalaxiaCard("", "", "", "-1"));
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        // Calls that select the last index, which is the add-card entry once cards are set, are
        // ignored.
        if (selectedPosition != (this.getItemCount() - 1)) {
            this.selectedPosition = selectedPosition;
            // A full redraw clears the check on the previously selected row and shows it on the
            // new one.
            notifyDataSetChanged();
        }
    }

    public static class GalaxiaCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardName)
        TextView cardName;

        @BindView(R.id.checkOnGroup)
        Group checkOnGroup;

        public GalaxiaCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class AddCardViewHolder extends RecyclerView.ViewHolder {
        public AddCardViewHolder(View itemView) {
            super(itemView);
        }
    }

}
