/*
 * Fills the water widget with its label, the amount and target, and a progress bar from
 * water_percent. It also wires the card to the nutrition route and the add-glass pill to the
 * /water background action.
 */
package com.zalrivia.nutrition;

import util.WidgetIntents;

import widgets.LayoutWidgetProvider;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

public final class WaterWidgetProvider extends LayoutWidgetProvider {

    public WaterWidgetProvider() {
        super(R.layout.widget_water);
    }

    @Override
    public final void updateViews(Context context, RemoteViews views, SharedPreferences prefs) {
        // The card opens the nutrition screen; the +1 glass pill triggers the
        // water action.
        views.setOnClickPendingIntent(R.id.widget_root, WidgetIntents.openRoute(context, "/p/nutrition"));
        views.setTextViewText(R.id.water_label,
            readString(prefs, "label_water", context.getString(R.string.widget_label_water)));
        views.setTextViewText(R.id.water_value, readString(prefs, "water", "—"));
        views.setTextViewText(R.id.water_target, readString(prefs, "water_target", ""));
        // The bar's maximum is fixed at 100, so water_percent is read as a percentage.
        views.setProgressBar(R.id.water_progress, 100, prefs.getInt("water_percent", 0), false);
        views.setTextViewText(R.id.water_add, readString(prefs, "label_add_glass", "+1"));
        views.setOnClickPendingIntent(R.id.water_add, WidgetIntents.backgroundAction(context, "/water"));
    }
}
