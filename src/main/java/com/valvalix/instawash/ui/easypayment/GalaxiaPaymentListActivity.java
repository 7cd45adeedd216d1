/*
 * Lists the user's registered cards from the service and lets the user pay an order with one,
 * return a chosen card to the caller, delete a card, or start registering a new one. Intent extras
 * pick the mode: with needIndex a card tap returns cardNumber and cardIndex as the result,
 * otherwise a tap with an order number asks for confirmation and pays. The activity and its
 * adapter share one cards list, so each reload or delete changes what the adapter shows once it is
 * notified. Cards are reloaded on every resume, and the service identifies a card by its position
 * in that list rather than by any id.
 */
package com.valvalix.instawash.ui.easypayment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.AnalyticsLogger;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.communicator.data.GalaxiaCard;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.PaymentActivity;

import java.util.ArrayList;
import java.util.List;

import app.api2.GalaxiaService;
import app.network.callback.ListResponseCallback;
import app.network.callback.ObjectResponseCallback;
import app.ui.widget.ExcludeColumnItemDecoration;
import app.util2.AppPrefs;

public class GalaxiaPaymentListActivity extends BaseActivity {
  private TextView helpText;
  private RecyclerView cardList;
  private Button addButton;
  private CardAdapter adapter;
  /**
   * Shared by reference with CardAdapter. loadCards and onDeleteClick change its contents in place
   * and then notify the adapter, so the field must not be reassigned to a new list.
   */
  private List<GalaxiaCard> cards = new ArrayList<>();
  private GalaxiaService service;
  private String orderNo;
  private OrderData orderData;
  /**
   * When true, a card tap returns the card to the caller instead of paying, and the
   * missing-order-data check in onCreate does not apply.
   */
  private boolean needIndex;

  /**
   * The adapter does not toggle these two views itself, so this must be called after every change
   * to cards, including when the list becomes empty.
   */
  private void updateEmptyView() {
    if (cards.size() < 1) {
      cardList.setVisibility(View.GONE);
      helpText.setVisibility(View.VISIBLE);
    } else {
      cardList.setVisibility(View.VISIBLE);
      helpText.setVisibility(View.GONE);
    }
  }

  private void loadCards() {
    showProgress();
    service.requestCards(-1, new ListResponseCallback<GalaxiaCard>() {
      @Override
      public void onResponse(boolean success, ArrayList<GalaxiaCard> response) {
        hideProgress();

        if (!success) {
          return;
        }

        response.toString();
        // Replaces the contents rather than the list object because the adapter holds this same
        // list; on failure the previously shown cards are kept.
        cards.clear();
        cards.addAll(response);
        adapter.notifyDataSetChanged();
        updateEmptyView();
      }
    });
  }

  @Override
  protected void onToolbarButtonClick(View view) {
    super.onToolbarButtonClick(view);
    if (view.getId() == R.id.btnToolbarLeft) {
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payment_list);

    // Payment-processing mode hides each row's delete button and lets a non-empty paymentTxt
    // replace the default title.
    boolean isPaymentProcessing = getIntent().getBooleanExtra("is_payment_processing", false);
    needIndex = getIntent().getBooleanExtra("needIndex", false);

    initToolbar(true);
    String paymentTxt = getIntent().getStringExtra("paymentTxt");
    if (isPaymentProcessing && !TextUtils.isEmpty(paymentTxt)) {
      setToolbarTitle(paymentTxt);
    } else {
      setTitleAndTrack(getString(R.string.title_easypayment), getString(R.string.ga_easypayment));
    }
    showBackButton();

    orderNo = getIntent().getStringExtra("orderNo");
    orderData = getIntent().getParcelableExtra("ORDER_DATA");
    // Paying here needs the order data (a picker only hands a card back). Returning here also
    // skips all view and service setup, so nothing below runs.
    if (isPaymentProcessing && !needIndex && orderData == null) {
      Toast.makeText(this, R.string.err_order_not_found, Toast.LENGTH_LONG).show();
      finish();
      return;
    }

    // Created only after the order-data check, because that early return leaves service and every
    // view field null.
    service = new GalaxiaService(this);

    helpText = (TextView) findViewById(R.id.textViewHelp);
    cardList = (RecyclerView) findViewById(R.id.recyclerView);
    addButton = (Button) findViewById(R.id.btnAdd);

    ExcludeColumnItemDecoration lineDecoration =
        new ExcludeColumnItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_1),
            getResources().getDimensionPixelOffset(R.dimen.dp_8), false);

    cardList.addItemDecoration(lineDecoration);
    cardList.setHasFixedSize(true);
    cardList.setLayoutManager(new LinearLayoutManager(this));
    // The adapter receives the same cards list, not a copy, which is what lets loadCards refresh
    // it with notifyDataSetChanged.
    adapter = new CardAdapter(this, orderNo, needIndex, cards, isPaymentProcessing);
    adapter.setListener(cardListener);
    cardList.setAdapter(adapter);
    cardList.setHasFixedSize(true);

    addButton.setSelected(true);
    addButton.setOnClickListener(addClickListener);
  }

  @Override
  protected void onResume() {
    super.onResume();
    appHelper.screen(AnalyticsScreenName.VIEW_REGISTER_CREDIT_CARD);
    // Reloading on every resume picks up any card change made while this screen was in the
    // background, such as a card registered from the add flow.
    loadCards();
  }

  private View.OnClickListener addClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      showProgress();
      // Checks whether identity authentication is already done. If so, it opens card registration
      // directly; otherwise it opens PaymentActivity in SELF_AUTH mode for self-certification
      // first.
      service.requestCheckAuth(new ObjectResponseCallback<Boolean>() {
        @Override
        public void onResponse(boolean success, Boolean isReg) {
          hideProgress();
          if (!success) {
            return;
          }
          appHelper.track(AnalyticsEventName.REGISTER_CREDIT_CARD);
          if (isReg) {
            startActivity(new Intent(GalaxiaPaymentListActivity.this, GalaxiaAddCreditActivity.class));
          } else {
            Intent intent = new Intent(GalaxiaPaymentListActivity.this, PaymentActivity.class);
            intent.putExtra("paymentType", "SELF_AUTH");
            intent.putExtra("paymentTxt", getString(R.string.self_certification));
            intent.putExtra("is_payment_processing", false);
            startActivity(intent);
          }
        }
      });
    }
  };

  private void payWithCard(final GalaxiaCard currentItem) {
    // The payment request carries only this card's index in cards, so it depends on the list
    // keeping the order that loadCards received; indexOf matches by equals.
    final int position = cards.indexOf(currentItem);
    showProgress();
    service.requestPayment(orderNo, position, new ObjectResponseCallback<String>() {
      @Override
      public void onResponse(boolean success, String obj) {
        hideProgress();

        if (!success) {
          return;
        }
        // Disables the add button and leftButton while the non-cancelable completion dialog is up,
        // so the user can leave only through its confirm button, which re-enables them.
        addButton.setClickable(false);
        leftButton.setClickable(false);

        AlertDialog.Builder builder = new AlertDialog.Builder(GalaxiaPaymentListActivity.this);
        builder.setMessage(R.string.payment_completed)
            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // orderData can be null here when the screen was opened outside payment-processing
                // mode, because the onCreate check applies only when is_payment_processing is set.
                AnalyticsLogger.logPurchase(GalaxiaPaymentListActivity.this, orderData);
                runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                    gcmHelper.setDisableAllPush(false);
                    addButton.setClickable(true);
                    leftButton.setClickable(true);
                    IntentNavigator intentNavigator = new IntentNavigator();
                    intentNavigator.moveToMainBeforeGalaxiaPayment(GalaxiaPaymentListActivity.this,
                        orderNo);
                    // Clearing the saved temporary order is the last step, after navigation to the
                    // main screen with this order number has been requested.
                    AppPrefs.saveTempOrder(GalaxiaPaymentListActivity.this, null);
                  }
                });
              }
            }).setCancelable(false);
        builder.create().show();
      }
    });

  }

  private CardAdapter.CardListener cardListener = new CardAdapter.CardListener() {
    @Override
    public void onCardClick(GalaxiaCard item) {
      if (item == null) {
        return;
      }
      final GalaxiaCard currentItem = item;
      // Hand the selected card back to the caller instead of paying here.
      if (needIndex) {

        // The index is returned as a String, so the caller must parse it; it would be "-1" if the
        // card were no longer in cards.
        final int position = cards.indexOf(currentItem);

        Intent intent = new Intent();
        intent.putExtra("cardNumber", currentItem.getCardnumber());
        intent.putExtra("cardIndex", String.valueOf(position));
        setResult(RESULT_OK, intent);
        finish();
        return;
      }

      // With no order number there is nothing to pay, so outside picker mode a tap does nothing;
      // the adapter draws rows in a plain color in that case.
      if (TextUtils.isEmpty(orderNo)) {
        return;
      }


      AlertDialog.Builder builder = new AlertDialog.Builder(GalaxiaPaymentListActivity.this);
      builder.setMessage(R.string.ru_sure_payment_with_selected_card)
          .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              payWithCard(currentItem);
            }
          }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();
        }
      });
      builder.create().show();

    }

    @Override
    public void onDeleteClick(GalaxiaCard card) {

      final GalaxiaCard currentItem = card;
      // The position is captured before the dialog opens, and the same index goes to
      // requestDeleteCard and, after success, to cards.remove.
      final int position = cards.indexOf(currentItem);

      AlertDialog.Builder builder = new AlertDialog.Builder(GalaxiaPaymentListActivity.this);
      builder.setMessage(R.string.popup_delete_card)
          .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              showProgress();
              service.requestDeleteCard(position, new ObjectResponseCallback<String>() {
                @Override
                public void onResponse(boolean success, String obj) {
                  hideProgress();

                  if (!success) {
                    return;
                  }
                  appHelper.track(AnalyticsEventName.REMOVE_REGISTERED_CREDIT_CARD);

                  // An int argument selects remove(int index), not remove(Object), so the row at
                  // the captured position is dropped, matching the index sent to the service.
                  cards.remove(position);
                  adapter.notifyDataSetChanged();
                  updateEmptyView();
                }
              });
            }
          }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();
        }
      });
      builder.create().show();

    }
  };

  /**
   * Renders each card as its nickname plus " / " and the card number, and forwards row taps and
   * delete taps to the listener. It reads the activity's cards list directly and holds no copy, so
   * it relies on the activity to notify it after each change.
   */
  private static class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<GalaxiaCard> cards;
    private String orderNo;
    private GalaxiaPaymentListActivity.CardAdapter.CardListener listener;
    private Context context;
    private boolean needIndex = false;
    private boolean paymentProcessing;

    public CardAdapter(GalaxiaPaymentListActivity master, String orderNo, boolean needIndex,
        List<GalaxiaCard> cards, boolean isPaymentProcessing) {
      context = master;
      this.needIndex = needIndex;
      this.orderNo = orderNo;
      this.cards = cards;
      this.paymentProcessing = isPaymentProcessing;
    }

    @Override
    public int getItemCount() {
      // A null list is shown as empty rather than throwing.
      return cards == null ? 0 : cards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      final GalaxiaCard card = cards.get(position);
      CardViewHolder cardViewHolder = (CardViewHolder) holder;
      // In payment-processing mode the delete button is hidden, so onDeleteClick can fire only
      // from the plain card-management view.
      if (paymentProcessing) {
        cardViewHolder.txtButton.setVisibility(View.GONE);
      } else {
        cardViewHolder.txtButton.setVisibility(View.VISIBLE);
      }
      cardViewHolder.txtNo.setVisibility(View.VISIBLE);
      cardViewHolder.txtNic.setVisibility(View.VISIBLE);

      // Rows that cannot be acted on (no order number and not picking) get one fixed color;
      // otherwise the text uses a state-dependent color list.
      if (TextUtils.isEmpty(orderNo) && !needIndex) {
        cardViewHolder.txtNo.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.col_4a4a4a));
        cardViewHolder.txtNic.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.col_4a4a4a));
      } else {
        cardViewHolder.txtNo.setTextColor(
            androidx.core.content.ContextCompat.getColorStateList(context, R.color.selector_4a_push_30));
        cardViewHolder.txtNic.setTextColor(
            androidx.core.content.ContextCompat.getColorStateList(context, R.color.selector_4a_push_30));
      }

      cardViewHolder.txtNo.setText(String.format(" / %s", card.getCardnumber()));
      cardViewHolder.txtNic.setText(card.getNickname());

      // Listeners are set again on every bind so a recycled holder always refers to the card now
      // at this position; a null listener makes taps do nothing.
      cardViewHolder.layoutCard.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener == null) {
            return;
          }
          listener.onCardClick(card);
        }
      });

      cardViewHolder.txtButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener == null) {
            return;
          }
          listener.onDeleteClick(card);
        }
      });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
      // attachToRoot is false because RecyclerView adds the row view to the parent itself.
      View v = layoutInflater.inflate(R.layout.layout_type_horizon_text, viewGroup, false);
      return new GalaxiaPaymentListActivity.CardAdapter.CardViewHolder(v);
    }

    public void setListener(GalaxiaPaymentListActivity.CardAdapter.CardListener listener) {
      this.listener = listener;
    }

    public interface CardListener {
      void onCardClick(GalaxiaCard card);

      void onDeleteClick(GalaxiaCard card);
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
      public final RelativeLayout layoutCard;
      public final TextView txtNic;
      public final TextView txtNo;
      public final TextView txtButton;

      public CardViewHolder(View v) {
        super(v);
        layoutCard = (RelativeLayout) v.findViewById(R.id.layoutText);
        txtNic = (TextView) v.findViewById(R.id.txt1);
        txtNo = (TextView) v.findViewById(R.id.txt2);
        txtButton = (TextView) v.findViewById(R.id.txtButton);
      }
    }
  }
}
