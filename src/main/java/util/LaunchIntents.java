/*
 * Tap targets that open the app: MainActivity, with the deep link as data when one is given.
 */
package util;

import com.zalrivia.nutrition.MainActivity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class LaunchIntents {
    private LaunchIntents() {
    }

    public static PendingIntent open(Context context, Uri uri) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        if (uri != null) {
            intent.setData(uri);
        }
        return PendingIntent.getActivity(context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
