/*
 * Tap targets of the widgets: a route opened in the app as volta://open<route>?homeWidget, or a
 * background action whose path goes to the background receiver without opening the app.
 */
package util;

import widgetdata.BackgroundReceiver;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class WidgetIntents {
    private WidgetIntents() {
    }

    public static PendingIntent openRoute(Context context, String route) {
        return LaunchIntents.open(context, Uri.parse("volta://open" + route + "?homeWidget"));
    }

    public static PendingIntent backgroundAction(Context context, String path) {
        Intent intent = new Intent(context, BackgroundReceiver.class);
        intent.setData(Uri.parse("volta://background" + path));
        return PendingIntent.getBroadcast(context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    // Epoch millis stored as text; null when missing or not a number.
    public static Long parseMillis(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
