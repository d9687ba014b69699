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
    public final void updateViews(Context context, RemoteViews views, SharedPreferences s) {
        // The card opens the nutrition screen; the +1 glass pill triggers the
        // water action.
        views.setOnClickPendingIntent(R.id.widget_root, WidgetIntents.openRoute(context, "/p/nutrition"));
        views.setTextViewText(R.id.water_label,
            readString(s, "label_water", context.getString(R.string.widget_label_water)));
        views.setTextViewText(R.id.water_value, readString(s, "water", "—"));
        views.setTextViewText(R.id.water_target, readString(s, "water_target", ""));
        // The bar's maximum is fixed at 100, so water_percent is read as a percentage.
        views.setProgressBar(R.id.water_progress, 100, s.getInt("water_percent", 0), false);
        views.setTextViewText(R.id.water_add, readString(s, "label_add_glass", "+1"));
        views.setOnClickPendingIntent(R.id.water_add, WidgetIntents.backgroundAction(context, "/water"));
    }
}
