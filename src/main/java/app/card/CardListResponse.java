/*
 * Gson wrapper for a card list response whose "cards" array becomes a CardInfo list.
 */
package app.card;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardListResponse {
    @SerializedName("cards")
    private List<CardInfo> cards;

    public List<CardInfo> getCards() { return cards; }
}
