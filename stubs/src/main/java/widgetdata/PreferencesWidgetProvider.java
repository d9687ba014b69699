// Stand-in for the widget-data plugin's provider base: an update hands the widgets the
// preferences that the app saves for them.
package widgetdata;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferencesWidgetProvider extends AppWidgetProvider {
    /** Name of the preferences that the app writes for its widgets. */
    public static final String PREFERENCES = "widget_data";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        onUpdateWidgets(context, appWidgetManager, appWidgetIds,
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE));
    }

    public abstract void onUpdateWidgets(Context context, AppWidgetManager appWidgetManager,
        int[] appWidgetIds, SharedPreferences prefs);
}
