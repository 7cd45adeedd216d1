/*
 * Builds one Notification.Builder when the helper is constructed and hands that same builder to
 * every caller. Settings made on it through getNotificationBuilder therefore carry over between
 * uses.
 */
package app.notification;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.valvalix.InstaWash.R;

import androidx.core.content.ContextCompat;

public class NotificationHelper {
    private Context context;
    private Notification.Builder builder;

    public NotificationHelper(Context context) {
        this.context = context;
        setUpBuilder();
    }

    private void setUpBuilder() {
        builder = new Notification.Builder(context);
        // Devices on N or newer get the nougat small icon and all others get the older one.
        int iconRes = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                R.drawable.icon_notification_nougat : R.drawable.icon_notification;
        builder.setSmallIcon(iconRes);
        // setColor exists only from LOLLIPOP onwards, so older devices skip the accent tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The large icon is decoded from resources only on N or newer, so earlier devices get
            // no large icon.
            Bitmap largeIconBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_notification_nougat_large);
            builder.setLargeIcon(largeIconBitmap);
        }
    }

    /**
     * Returns the shared builder rather than a fresh copy.
     */
    public Notification.Builder getNotificationBuilder() {
        return builder;
    }
}
