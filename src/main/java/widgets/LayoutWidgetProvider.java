/*
 * Base of the providers that fill one layout from the widget preferences: for each widget id it
 * builds the layout's RemoteViews, lets the subclass fill them, and pushes them for that id.
 */
package widgets;

import widgetdata.PreferencesWidgetProvider;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

public abstract class LayoutWidgetProvider extends PreferencesWidgetProvider {
    private final int layout;

    protected LayoutWidgetProvider(int layout) {
        this.layout = layout;
    }

    @Override
    public final void onUpdateWidgets(
        Context context,
        AppWidgetManager appWidgetManager,
        int[] appWidgetIds,
        SharedPreferences prefs
    ) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), layout);
            updateViews(context, views, prefs);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    public abstract void updateViews(Context context, RemoteViews views, SharedPreferences s);

    // The stored string for key, or the fallback when none is stored.
    protected final String readString(SharedPreferences s, String key, String fallback) {
        return s.getString(key, fallback);
    }
}
