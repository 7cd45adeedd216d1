/*
 * Covers the cancel request form on fresh copies of order JW-1001, so each test starts from an
 * unchanged order and writes only to its own copy. A request needs a reason picked from a dialog.
 * "Other reason" is sent with its typed text, while "Too hot to wash" needs at least one photo,
 * which is uploaded and then sent as URLS. A sent request is checked in the fake backend's
 * cancel_requests store and in the order's CANCEL_REQUESTING_YN flag; a refused one is checked by
 * its toast and by the absence of any call to the cancel endpoint.
 */
package com.valvalix.instawash.mvvm.employee.wash_history.cancel.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.etc.gallery.data.PictureData;
import com.valvalix.instawash.mvvm.employee.etc.gallery.multi.MultiGalleryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import areaj.Washer;
import host.AppHost;

/** The washer asks to cancel an order: a reason, a text or photos, then the request goes in. */
@RunWith(RobolectricTestRunner.class)
public class ZalnoTecRequestActivityTest {

    /**
     * Runs before each test, so every test acts as the signed-in washer.
     */
    @Before
    public void signIn() {
        Washer.signIn();
    }

    @Test
    public void anotherReasonWithATextIsSentAndTheWasherIsToldItIsPending() {
        String no = Washer.copyOf("JW-1001");
        Activity screen = Washer.open(ZalnoTecRequestActivity.class, no);
        Washer.click(screen, R.id.layoutCancelReason);
        // The reason items are waited for, since they may appear only after the dialog opens.
        AppHost.waitFor(() -> Washer.dialogTexts().contains("Other reason"));
        Washer.tapDialogItem("Other reason");
        ((EditText) screen.findViewById(R.id.editComment)).setText("The customer moved the car away");
        Washer.click(screen, R.id.btnCancelRequest);

        AppHost.waitFor(() -> Washer.dialogTexts().contains(screen.getString(R.string.alert_cancel_requesting)));
        assertTrue(Washer.dialogTexts().contains(screen.getString(R.string.alert_cancel_requesting)));
        JsonObject request = AppHost.backend().store.find("cancel_requests", "ORDER_NO", no);
        // "Other reason" is sent as type "01".
        assertEquals("01", request.get("TYPE").getAsString());
        assertEquals("The customer moved the car away", request.get("DESCRIPTION").getAsString());
        // The order itself is marked as having a pending cancel request.
        assertEquals("Y", Washer.row(no).get("CANCEL_REQUESTING_YN").getAsString());
    }

    @Test
    public void aReasonWithPhotosUploadsThemAndSendsWhereTheyAre() {
        String no = Washer.copyOf("JW-1001");
        Activity screen = Washer.open(ZalnoTecRequestActivity.class, no);
        Washer.click(screen, R.id.layoutCancelReason);
        AppHost.waitFor(() -> Washer.dialogTexts().contains("Too hot to wash"));
        Washer.tapDialogItem("Too hot to wash");
        Washer.click(screen, R.id.layoutAddPhoto);
        // Choosing the gallery option starts the multi-picker.
        Washer.tapDialogItem(screen.getString(R.string.choose_photo));
        PictureData picked = new PictureData();
        picked.setFilePath(Washer.photo("hot-place"));
        // The multi-picker's answer carries its picks as a parcelable list under "album_Data";
        // here one local file is the chosen picture.
        Intent data = new Intent().putParcelableArrayListExtra("album_Data", new ArrayList<>(Collections.singletonList(picked)));
        // answer delivers data as the result of the screen just started and returns that screen's
        // Intent, which must be the multi-picker's.
        assertEquals(MultiGalleryActivity.class.getName(), Washer.answer(screen, data).getComponent().getClassName());
        Washer.click(screen, R.id.btnCancelRequest);

        // The request row appears only after the photo went up, so waiting for it covers both
        // steps.
        AppHost.waitFor(() -> AppHost.backend().store.find("cancel_requests", "ORDER_NO", no) != null);
        JsonObject request = AppHost.backend().store.find("cancel_requests", "ORDER_NO", no);
        // "Too hot to wash" is sent as type "05".
        assertEquals("05", request.get("TYPE").getAsString());
        // URLS holds the uploaded photos' addresses, which lie under the zalnoTecRequest path.
        assertTrue(request.get("URLS").getAsString(), request.get("URLS").getAsString().contains("/zalnoTecRequest/"));
    }

    @Test
    public void aReasonThatNeedsPhotosIsNotSentWithoutThem() {
        String no = Washer.copyOf("JW-1001");
        Activity screen = Washer.open(ZalnoTecRequestActivity.class, no);
        // With no reason picked, the button only shows a toast.
        Washer.click(screen, R.id.btnCancelRequest);
        assertEquals(screen.getString(R.string.select_service_not_possible_reason), ShadowToast.getTextOfLatestToast());

        Washer.click(screen, R.id.layoutCancelReason);
        AppHost.waitFor(() -> Washer.dialogTexts().contains("Too hot to wash"));
        Washer.tapDialogItem("Too hot to wash");
        Washer.click(screen, R.id.btnCancelRequest);
        assertEquals(screen.getString(R.string.regist_service_not_possible_photos), ShadowToast.getTextOfLatestToast());
        // Neither tap reached the cancel endpoint.
        assertEquals(0, AppHost.backend().callsTo("wash/orders/cancel/requests").size());
    }
}
