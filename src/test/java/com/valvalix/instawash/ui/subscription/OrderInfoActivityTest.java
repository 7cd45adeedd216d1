/*
 * Checks the routine-wash order form, built on a temp order that pickedProduct saves; the other
 * tests of this package share that helper. A filled form asks for confirmation and starts the card
 * picker. The picked card then places the order with product 101, card index 0 and the start date,
 * and opens the detail of an order that still requires payment. A form with hour 0 shows a toast
 * and sends no notices call. In edit mode, with an existing subscription's id, confirming moves
 * that subscription's hour and start date.
 */
package com.valvalix.instawash.ui.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.subscription.ProductData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionInfoData;
import com.valvalix.instawash.ui.easypayment.GalaxiaPaymentListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import app.util2.AppPrefs;
import app.util2.DateTimeFormats;
import host.AppHost;
import standin.backend.StandInServer;

/** The routine-wash order form: the filled form asks for a card, and the card places the order. */
@RunWith(RobolectricTestRunner.class)
public class OrderInfoActivityTest {

    /** The temp order ProductsActivity leaves behind, with the product of the seed picked. */
    static OrderData pickedProduct(int hour, Calendar date) {
        // customerWithCard signs in and resets the card state first, so every test that builds on
        // this helper sees one card named My card.
        Rows.customerWithCard();
        OrderData order = new OrderData();
        order.setWashTypeSubscription(true);
        order.setTbGoodsId(1);
        order.setTbUserCarInfoId(1);
        order.setTbAreaId(1);
        order.setUserAddr("Teheran-ro 1");
        order.setOrderOutsideYn("N");
        // The product is the first one of subscription group 10 in the backend store. The group
        // itself is parsed as well and paired with that product in the SubscriptionInfoData.
        JsonObject group = AppHost.backend().store.find("subscription_groups", "ID", 10);
        ProductData product = StandInServer.GSON.fromJson(group.getAsJsonArray("products").get(0), ProductData.class);
        order.setSubscriptionInfoData(new SubscriptionInfoData(
                StandInServer.GSON.fromJson(group, com.valvalix.instawash.communicator.data.subscription.SubscriptionGroupData.class), product));
        // anOrderWithoutAVisitHourIsNotSent passes 0 here to get the missing-hour toast.
        order.setReserveHour(hour);
        // A null date leaves the reserve date unset, as DateActivityTest needs before a day has
        // been picked.
        if (date != null) {
            order.setReserveDate(DateTimeFormats.getDate(AppHost.app(), date.getTime()));
        }
        // The screens read the order from AppPrefs, so it is saved before any activity starts.
        // Later changes to the returned object need another save, as the edit-mode test does.
        AppPrefs.saveTempOrder(AppHost.app(), order);
        return order;
    }

    private static void tapConfirm(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Scrolling to the last row lays out the end of the form before confirm is tapped.
        Rows.scrollTo(list, list.getAdapter().getItemCount() - 1);
        screen.findViewById(R.id.btnConfirm).performClick();
    }

    @Test
    public void theFilledFormIsPaidWithAPickedCardAndStartsUnpaid() {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, 3);
        pickedProduct(10, date);
        Activity form = AppHost.start(new Intent(AppHost.app(), OrderInfoActivity.class));
        tapConfirm(form);
        // The confirmation dialog appears only after an answer arrives, so the test waits for it
        // before tapping its positive button.
        AppHost.waitFor(Rows::dialogShown);
        Rows.confirm();

        Intent cardPicker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(GalaxiaPaymentListActivity.class.getName(), cardPicker.getComponent().getClassName());
        Activity cards = AppHost.start(cardPicker);
        RecyclerView cardList = cards.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> cardList.getChildCount() > 0);
        Rows.withText(cardList, "My card").findViewById(R.id.layoutText).performClick();
        assertTrue(cards.isFinishing());
        // The card screen finishes on the pick, but Robolectric does not route its result, so the
        // result is handed to the form by hand.
        shadowOf(form).receiveResult(cardPicker, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());

        AppHost.waitFor(() -> Rows.lastCall("POST", "wash/subscription/orders") != null);
        StandInServer.Call placed = Rows.lastCall("POST", "wash/subscription/orders");
        assertEquals("101", placed.param("TB_SUBSCRIPTION_PRODUCT_ID"));
        assertEquals("0", placed.param("GALAXIA_CARD_INDEX"));
        // The start date is sent as yyyyMMdd; for example, three days after January 12, 2027 gives
        // 20270115.
        assertEquals(new java.text.SimpleDateFormat("yyyyMMdd").format(date.getTime()), placed.param("START_DATE"));
        Intent next = Rows.started(HistoryDetailActivity.class);
        JsonObject row = AppHost.backend().store.find("subscription_orders", "ID", next.getStringExtra("id"));
        // REQUIRE_PAYMENT 1 on the stored row shows that the new order starts unpaid.
        assertEquals(1, row.get("REQUIRE_PAYMENT").getAsInt());
        // The detail it opens names the car as the car list has it, maker first.
        Activity detail = AppHost.start(next);
        // The expected name is built from the seed's cars row, so it follows whatever maker that
        // row holds, followed by the model.
        String maker = AppHost.backend().store.find("cars", "ID", 1).get("MAKER_NAME").getAsString();
        assertTrue(AppHost.describe(detail), AppHost.waitFor(() -> AppHost.describe(detail).contains(maker + " Sonata")));
    }

    @Test
    public void anOrderWithoutAVisitHourIsNotSent() {
        pickedProduct(0, null);
        // The backend keeps calls from earlier tests, so the count is taken first; the same count
        // after confirm shows that nothing was sent.
        int notices = AppHost.backend().callsTo("wash/subscription/notices").size();
        Activity form = AppHost.start(new Intent(AppHost.app(), OrderInfoActivity.class));
        tapConfirm(form);
        assertEquals(form.getString(R.string.enter_visit_hour), ShadowToast.getTextOfLatestToast());
        assertEquals(notices, AppHost.backend().callsTo("wash/subscription/notices").size());
    }

    @Test
    public void inEditModeTheConfirmedChangeMovesTheRoutineWash() {
        JsonObject subscription = Rows.subscription(false);
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, 5);
        OrderData order = pickedProduct(11, date);
        // The subscription's id ties the edit to that row. The order is saved again because
        // pickedProduct stored it without the id.
        order.setOrderId(subscription.get("ID").getAsInt());
        AppPrefs.saveTempOrder(AppHost.app(), order);
        // As HistoryDetailActivity opens it to modify the package.
        Intent intent = new Intent(AppHost.app(), OrderInfoActivity.class);
        intent.putExtra("isEditMode", true);
        Activity form = AppHost.start(intent);
        tapConfirm(form);
        Rows.confirm();

        assertTrue(AppHost.waitFor(form::isFinishing));
        // Hour 11 and the date five days ahead replace the seed's 10 and 20300107 in the backend
        // row.
        assertEquals(11, subscription.get("ORDER_HOUR").getAsInt());
        assertEquals(new java.text.SimpleDateFormat("yyyyMMdd").format(date.getTime()), subscription.get("START_DATE").getAsString());
    }
}
