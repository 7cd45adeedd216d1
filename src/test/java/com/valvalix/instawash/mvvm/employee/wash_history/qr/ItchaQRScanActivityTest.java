/*
 * Tests the partner QR flow on order JW-1009. The scanner is reached through the order's work
 * screen, a code is fed straight into the scanner's decode callback, and the server's answer
 * decides the outcome. The key box code gives a dialog showing its password and a request carrying
 * the code; any other code gives the server's message as a toast and no dialog.
 */
package com.valvalix.instawash.mvvm.employee.wash_history.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.budiyev.android.codescanner.CodeScanner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import areaj.Washer;
import host.AppHost;

/** A partner (Itcha) order: the washer scans the key box's QR code and gets its password. */
@RunWith(RobolectricTestRunner.class)
public class ItchaQRScanActivityTest {

    /**
     * Runs before each test, so every test acts as the signed-in washer.
     */
    @Before
    public void signIn() {
        Washer.signIn();
    }

    /** Opens the scanner from the order's work screen, as its QR button does. */
    private static Activity scannerFor(String orderNo) {
        Activity work = Washer.open(EmployeeWashStatusActivity.class, orderNo);
        Washer.click(work, R.id.button_qr_scan);
        // nextScreen returns the Intent the work screen started; it is then launched for real.
        Intent scan = Washer.nextScreen();
        assertEquals(ItchaQRScanActivity.class.getName(), scan.getComponent().getClassName());
        return AppHost.start(scan);
    }

    /** The camera decodes a code: the scanner hands it to the app's decode callback. */
    private static void decode(Activity scanner, String text) throws Exception {
        // The scanner sits in the activity's private codeScanner field and is read by reflection;
        // renaming that field breaks this helper.
        java.lang.reflect.Field field = ItchaQRScanActivity.class.getDeclaredField("codeScanner");
        field.setAccessible(true);
        CodeScanner codeScanner = (CodeScanner) field.get(scanner);
        // The preview must be running, which shows the scanner has started before a code is fed
        // in.
        assertTrue(codeScanner.isPreviewActive());
        // Result gets the text, no raw bytes, no points and the QR_CODE format.
        codeScanner.getDecodeCallback().onDecoded(new Result(text, null, null, BarcodeFormat.QR_CODE));
    }

    @Test
    public void theKeyBoxCodeGivesItsPassword() throws Exception {
        Activity scanner = scannerFor("JW-1009");
        decode(scanner, "ITCHA-KB-77");
        AppHost.waitFor(() -> Washer.dialogTexts().contains("4821"));
        assertTrue(Washer.dialogTexts().toString(), Washer.dialogTexts().contains("4821"));
        // The scanned text goes to the server as QR_CODE.
        assertEquals("ITCHA-KB-77", AppHost.backend().callsTo("wash/orders/v2/JW-1009/platforms/itcha/keybox_pass").get(0).param("QR_CODE"));
    }

    @Test
    public void anotherCodeIsRefusedWithTheServersMessage() throws Exception {
        Activity scanner = scannerFor("JW-1009");
        decode(scanner, "SOME-OTHER-CODE");
        AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This QR code is not the key box of this order", ShadowToast.getTextOfLatestToast());
        // No password dialog appeared.
        assertTrue(Washer.dialogTexts().isEmpty());
    }
}
