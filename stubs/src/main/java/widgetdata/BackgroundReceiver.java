// Stand-in for the widget-data plugin's background receiver. The real one hands the action's path
// to the app's code running in a background engine; no such engine runs here, so it logs it.
package widgetdata;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class BackgroundReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("BackgroundReceiver", "background action " + intent.getData());
    }
}
