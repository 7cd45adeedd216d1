/*
 * Lists saved payment cards fetched by the presenter and lets the user delete one or, when an
 * order number came in the intent, pay that order with a tapped card after a confirmation dialog.
 * onCreate reads the intent extras, builds a CardListAdapter over the activity's own cardList and
 * gives it a listener whose dialogs call presenter.deleteCard or presenter.payment. onResume
 * attaches this view to the presenter and reloads the cards, so a card added in
 * GMOAddCreditActivity appears on return. The presenter answers through the GMOPaymentListView
 * methods: setCardList with showHelpText or hideHelpTextAndShowList for lists, and
 * paymentCompleted or openRedirectUrl once a payment returns.
 */
package com.valvalix.instawash.ui.easypayment.gmo.list;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.AnalyticsLogger;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.PaymentActivity;
import com.valvalix.instawash.ui.easypayment.gmo.add.GMOAddCreditActivity;

import app.card.CardInfo;
import app.ui.widget.ExcludeColumnItemDecoration;
import app.util2.AppPrefs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GMOPaymentListActivity extends BaseActivity implements GMOPaymentListView {

  /**
   * Filled by the component's inject call in onCreate; it must be set before onResume calls
   * setView and getCardList on it.
   */
  @Inject GMOPaymentListPresenter presenter;

  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.textViewHelp) TextView textViewHelp;
  @BindView(R.id.btnAdd) Button btnAdd;

  /**
   * Order to pay for, from the "orderNo" extra; when it is empty a card tap does nothing and the
   * adapter draws rows in one fixed text color.
   */
  private String orderNo;

  /**
   * Shared by reference with the adapter, which reads its rows from it; setCardList therefore
   * refills this same list in place instead of assigning a new one, or the adapter would keep
   * showing the old list.
   */
  private List<CardInfo> cardList = new ArrayList<>();
  private CardListAdapter adapter;
  private CardListAdapter.OnCardClickListener listener;
  /**
   * Read from the "ORDER_DATA" extra and used only by paymentCompleted to log the purchase.
   */
  private OrderData orderData;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payment_list);
    ((GlobalApplication) getApplication()).getComponent().inject(this);
    // Binding needs the layout set by setContentView above, since the view lookups search the
    // inflated window and fail on a missing id.
    ButterKnife.bind(this);

    // Defaults to false when the extra is absent, in which case the rows show delete buttons.
    boolean isPaymentProcessing = getIntent().getBooleanExtra("is_payment_processing", false);

    initToolbar(true);
    String paymentTxt = getIntent().getStringExtra("paymentTxt");
    // The custom title needs both payment mode and non-empty text; for example payment mode with a
    // null "paymentTxt" falls back to the easy-payment title and its tracking.
    if (isPaymentProcessing && !TextUtils.isEmpty(paymentTxt)) {
      setToolbarTitle(paymentTxt);
    } else {
      setTitleAndTrack(getString(R.string.title_easypayment), getString(R.string.ga_easypayment));
    }
    showBackButton();
    orderNo = getIntent().getStringExtra("orderNo");
    orderData = getIntent().getParcelableExtra("ORDER_DATA");
    // Payment mode needs orderData for purchase logging. Without it the screen closes, and the
    // return skips all view setup.
    if (isPaymentProcessing && orderData == null) {
      Toast.makeText(this, R.string.err_order_not_found, Toast.LENGTH_LONG).show();
      finish();
      return;
    }

    ExcludeColumnItemDecoration itemDecor = new ExcludeColumnItemDecoration(
        getResources().getDimensionPixelOffset(R.dimen.dp_1),
        getResources().getDimensionPixelOffset(R.dimen.dp_8),
        false);
    recyclerView.addItemDecoration(itemDecor);
    recyclerView.setHasFixedSize(true);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    // The adapter gets orderNo for row coloring and isPaymentProcessing to hide the delete
    // buttons, and reads rows from cardList, which stays empty until the presenter answers.
    adapter = new CardListAdapter(this, orderNo, cardList, isPaymentProcessing);
    listener = new CardListAdapter.OnCardClickListener() {
      @Override public void onCardClick(final CardInfo card) {
        if (card == null) return;

        // Paying needs an order number, so without one a tap is ignored and only deletion is
        // possible.
        if (TextUtils.isEmpty(orderNo)) {
          return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(GMOPaymentListActivity.this);
        builder.setMessage(R.string.ru_sure_payment_with_selected_card)
            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The outcome arrives later through paymentCompleted, openRedirectUrl or an error
                // message from the presenter.
                presenter.payment(orderNo, card.getCardSeq());
              }
            })
            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            });
        builder.create().show();
      }

      @Override public void onDeleteClick(final CardInfo card) {
        AlertDialog.Builder builder = new AlertDialog.Builder(GMOPaymentListActivity.this);
        builder.setMessage(R.string.popup_delete_card)
            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // After a successful delete the presenter renders the card list returned by that
                // same request, so no separate reload is made.
                presenter.deleteCard(card.getCardSeq());
              }
            })
            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            });
        builder.create().show();
      }
    };
    // Until this runs the adapter's click handlers drop taps, since they check for a listener at
    // click time.
    adapter.setListener(listener);
    recyclerView.setAdapter(adapter);
    recyclerView.setHasFixedSize(true);

    btnAdd.setSelected(true);
  }

  // the toolbar's left button closes this screen
  @Override protected void onToolbarButtonClick(View view) {
    super.onToolbarButtonClick(view);
    if (view.getId() == R.id.btnToolbarLeft) {
      finish();
    }
  }

  /**
   * Called by the presenter for a null or empty card list; the list is hidden while the help text
   * shows.
   */
  @Override public void showHelpText() {
    recyclerView.setVisibility(View.GONE);
    textViewHelp.setVisibility(View.VISIBLE);
  }

  @Override public void hideHelpTextAndShowList() {
    recyclerView.setVisibility(View.VISIBLE);
    textViewHelp.setVisibility(View.GONE);
  }

  @Override protected void onResume() {
    // setView has to come before getCardList because the presenter returns early while it has no
    // view; running here also refreshes the list after returning from the add-card or payment
    // screens.
    super.onResume();
    appHelper.screen(AnalyticsScreenName.VIEW_REGISTER_CREDIT_CARD);
    presenter.setView(this);
    presenter.getCardList();
  }

  /**
   * Reached through the view binding, which drops rapid repeat clicks; the add-card screen is
   * opened without waiting for a result because onResume reloads the list anyway.
   */
  @OnClick(R.id.btnAdd)
  void moveToRegisterCard() {
    appHelper.track(AnalyticsEventName.REGISTER_CREDIT_CARD);

    Intent intent = new Intent(GMOPaymentListActivity.this, GMOAddCreditActivity.class);
    startActivity(intent);
  }

  @Override public void setCardList(List<CardInfo> cardList) {
    // Copies the presenter's items into the shared list and redraws every row; for example three
    // returned cards give three rows after notifyDataSetChanged.
    this.cardList.clear();
    this.cardList.addAll(cardList);
    adapter.notifyDataSetChanged();
  }

  /**
   * Called by the presenter only after the server accepts a delete.
   */
  @Override public void analyticsRemoveCreditCard() {
    appHelper.track(AnalyticsEventName.REMOVE_REGISTERED_CREDIT_CARD);
  }

  /**
   * Continues a payment whose result was not SUCCESS in PaymentActivity at redirectUrl, for the
   * order number this screen was opened with.
   */
  @Override public void openRedirectUrl(String redirectUrl) {
    Intent intent = new Intent(this, PaymentActivity.class);
    intent.putExtra("orderNo", orderNo);
    intent.putExtra("paymentType", "gmo_redirect");
    intent.putExtra("paymentUrl", redirectUrl);
    intent.putExtra("is_payment_processing", true);
    startActivity(intent);
  }

  @Override public void paymentCompleted() {
    // Re-enables push, navigates on with orderNo, logs orderData as a purchase, then clears the
    // stored temporary order by saving null; in payment mode orderData is non-null here because
    // onCreate closes the screen otherwise.
    gcmHelper.setDisableAllPush(false);
    new IntentNavigator().moveToMainBeforeGalaxiaPayment(this, orderNo);
    AnalyticsLogger.logPurchase(this, orderData);
    AppPrefs.saveTempOrder(this, null);
  }

  /**
   * Draws one row per card from the list it was handed rather than a copy, adds a delete button
   * outside payment mode, and forwards row and button taps to OnCardClickListener.
   */
  private static class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private String orderNo;
    private OnCardClickListener listener;
    private final List<CardInfo> cards;
    private boolean paymentProcessing;

    /**
     * The activity serves as context only for resolving text colors in onBindViewHolder.
     */
    public CardListAdapter(GMOPaymentListActivity activity, String orderNo, List<CardInfo> cards, boolean paymentProcessing) {
      this.context = activity;
      this.orderNo = orderNo;
      this.cards = cards;
      this.paymentProcessing = paymentProcessing;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      View v = LayoutInflater.from(viewGroup.getContext())
          .inflate(R.layout.layout_type_horizon_text, viewGroup, false);
      return new CardViewHolder(v);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
      final CardInfo card = cards.get(position);

      // In payment mode the delete button is hidden, so a row can only be chosen for payment.
      if (paymentProcessing) {
        cardViewHolder.txtButton.setVisibility(View.GONE);
      } else {
        cardViewHolder.txtButton.setVisibility(View.VISIBLE);
      }

      // With no order number the rows can't be paid with, so the text gets one fixed color;
      // otherwise a color state list lets the text follow the row's state.
      if (TextUtils.isEmpty(orderNo)) {
        cardViewHolder.txtNo.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.col_4a4a4a));
        cardViewHolder.txtNic.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.col_4a4a4a));
      } else {
        cardViewHolder.txtNo.setTextColor(androidx.core.content.ContextCompat.getColorStateList(context,R.color.selector_4a_push_30));
        cardViewHolder.txtNic.setTextColor(androidx.core.content.ContextCompat.getColorStateList(context,R.color.selector_4a_push_30));
      }

      if (TextUtils.isEmpty(card.getNickname())) {
        cardViewHolder.txtNic.setVisibility(View.GONE);
      } else {
        cardViewHolder.txtNic.setVisibility(View.VISIBLE);
        cardViewHolder.txtNic.setText(card.getNickname());
      }

      if (TextUtils.isEmpty(card.getCardNumber())) {
        cardViewHolder.txtNo.setVisibility(View.GONE);
      } else {
        cardViewHolder.txtNo.setVisibility(View.VISIBLE);
        // For example nickname "Home" and number "1234" show as "Home" and " / 1234" side by side;
        // with no nickname the number shows alone without the separator, and with no number only
        // the nickname shows.
        if (TextUtils.isEmpty(card.getNickname())) {
          cardViewHolder.txtNo.setText(card.getCardNumber());
        } else {
          cardViewHolder.txtNo.setText(String.format(" / %s", card.getCardNumber()));
        }
      }

      // Listeners are set again on every bind because holders are recycled across positions; each
      // one captures the card for this position.
      cardViewHolder.layoutCard.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // The listener is read at click time, so taps before setListener are dropped.
          if (listener == null) return;
          listener.onCardClick(card);
        }
      });
      cardViewHolder.txtButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          if (listener == null) return;
          listener.onDeleteClick(card);
        }
      });
    }

    @Override public int getItemCount() {
      // A null list counts as no rows.
      return cards == null ? 0 : cards.size();
    }

    public void setListener(OnCardClickListener listener) {
      this.listener = listener;
    }

    public interface OnCardClickListener {
      void onCardClick(CardInfo card);
      void onDeleteClick(CardInfo card);
    }

    /**
     * Caches the row container and three text views: txt1 holds the nickname, txt2 the number and
     * txtButton the delete action; the casts fail if the layout uses other view types.
     */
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
