package model;

import com.google.gson.annotations.SerializedName;
import com.valvalix.instawash.communicator.data.GalaxiaCard;

import java.util.ArrayList;

/**
 * Answer of PaymentApi.getPaymentMethodInfo: the benefits of one payment method and, for the easy
 * card payment, the cards the user has registered.
 */
public class PaymentMethodInfo {

    @SerializedName("informations")
    ArrayList<PaymentBenefit> informationDatas;

    @SerializedName("cards")
    ArrayList<GalaxiaCard> cards;

    public ArrayList<PaymentBenefit> getInformationDatas() {
        return informationDatas;
    }

    public void setInformationDatas(ArrayList<PaymentBenefit> informationDatas) {
        this.informationDatas = informationDatas;
    }

    public ArrayList<GalaxiaCard> getCards() {
        return cards;
    }

    public void setCards(ArrayList<GalaxiaCard> cards) {
        this.cards = cards;
    }
}
