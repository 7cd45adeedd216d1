/*
 * Gson model of one card entry, mapping the lowercase JSON keys "nickname", "cardseq",
 * "cardnumber" and "cardname" onto read-only string fields.
 */
package app.card;

import com.google.gson.annotations.SerializedName;

public class CardInfo {

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("cardseq")
    private String cardSeq;

    @SerializedName("cardnumber")
    private String cardNumber;

    @SerializedName("cardname")
    private String cardName;

    public String getCardNumber() { return cardNumber; }
    public String getCardSeq() { return cardSeq; }
    /**
     * The getter is spelled getCardname, yet it returns the cardName field.
     */
    public String getCardname() { return cardName; }
    public String getNickname() { return nickname; }
}
