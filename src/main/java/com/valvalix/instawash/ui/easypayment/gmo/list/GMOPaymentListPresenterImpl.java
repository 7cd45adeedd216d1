/*
 * Sends the card list, delete and payment requests asynchronously through the model and turns each
 * outcome into calls on the attached view. Each public request first needs a view from setView,
 * shows progress, and hides it at the start of both callbacks. A non-2xx response is reported with
 * the "msg" field of its JSON error body, or with null when that body can't be read or parsed; a
 * transport failure passes the exception's localized message. Loading and deleting both end in
 * renderCards, which picks between the help text and the list.
 */
package com.valvalix.instawash.ui.easypayment.gmo.list;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.card.CardListResponse;
import app.card.CardInfo;
import app.card.PaymentResponse;

public class GMOPaymentListPresenterImpl implements GMOPaymentListPresenter {
  private GMOPaymentListModel model;
  private GMOPaymentListView view;

  public GMOPaymentListPresenterImpl(GMOPaymentListModel model) {
    this.model = model;
  }

  @Override public void setView(GMOPaymentListView view) {
    this.view = view;
  }

  @Override public void getCardList() {
    // Without a view nothing is shown or sent, so the request is dropped rather than queued.
    if (view == null) return;

    view.showProgress();
    model.getCardList().enqueue(new Callback<CardListResponse>() {
      @Override public void onResponse(Call<CardListResponse> call, Response<CardListResponse> response) {
        view.hideProgress();
        if (!response.isSuccessful()) {
          String errMsg = null;
          try {
            // For example an error body of {"msg":"Card expired"} yields "Card expired"; a
            // non-JSON body or one without "msg" throws, the catch swallows it, and
            // showErrorMessage gets null.
            JSONObject jsonObject = new JSONObject(response.errorBody().string());
            errMsg = jsonObject.getString("msg");
          } catch (Exception ignore) {
          }
          view.showErrorMessage(errMsg);
        } else {
          renderCards(response.body().getCards());
        }
      }

      @Override public void onFailure(Call<CardListResponse> call, Throwable t) {
        view.hideProgress();
        view.showErrorMessage(t.getLocalizedMessage());
      }
    });
  }

  private void renderCards(List<CardInfo> cards) {
    if (view == null) {
      return;
    }

    // Null and empty lists both show the help text; setCardList isn't called then, so the adapter
    // keeps its previous rows behind the hidden list.
    if (cards == null || cards.size() < 1) {
      view.showHelpText();
    } else {
      view.hideHelpTextAndShowList();
      view.setCardList(cards);
    }
  }

  @Override public void deleteCard(String cardSeq) {
    if (view == null) return;

    view.showProgress();
    model.deleteCard(cardSeq).enqueue(new Callback<CardListResponse>() {
      @Override public void onResponse(Call<CardListResponse> call, Response<CardListResponse> response) {
        view.hideProgress();
        if (!response.isSuccessful()) {
          String errMsg = null;
          try {
            JSONObject jsonObject = new JSONObject(response.errorBody().string());
            errMsg = jsonObject.getString("msg");
          } catch (Exception ignore) {
          }
          view.showErrorMessage(errMsg);
        } else {
          // Analytics fires only once the server has accepted the delete.
          view.analyticsRemoveCreditCard();
          renderCards(response.body().getCards());
        }
      }

      @Override public void onFailure(Call<CardListResponse> call, Throwable t) {
        view.hideProgress();
        view.showErrorMessage(t.getLocalizedMessage());
      }
    });
  }

  @Override public void payment(String orderNo, String cardSeq) {
    if (view == null) return;

    view.showProgress();
    model.payment(orderNo, cardSeq).enqueue(new Callback<PaymentResponse>() {
      @Override public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        view.hideProgress();
        if (!response.isSuccessful()) {
          String errMsg = null;
          try {
            JSONObject jsonObject = new JSONObject(response.errorBody().string());
            errMsg = jsonObject.getString("msg");
          } catch (Exception ignore) {
          }
          view.showErrorMessage(errMsg);
        } else {
          PaymentResponse paymentResponse = response.body();
          // A successful status with no body is still reported as an error, with a null message.
          if (paymentResponse == null) {
            view.showErrorMessage(null);
          } else {
            // The match ignores case, so "success" also completes the payment; any other result,
            // including null, opens the redirect URL.
            if ("SUCCESS".equalsIgnoreCase(paymentResponse.getResult())) {
              view.paymentCompleted();
            } else {
              view.openRedirectUrl(paymentResponse.getRedirectUrl());
            }
          }
        }
      }

      @Override public void onFailure(Call<PaymentResponse> call, Throwable t) {
        view.hideProgress();
        view.showErrorMessage(t.getLocalizedMessage());
      }
    });
  }
}
