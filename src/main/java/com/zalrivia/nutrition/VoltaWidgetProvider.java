/*
 * Renders the home-summary layout for each widget id passed in. It toggles between signed-in
 * content and a signed-out message, and fills water, kcal and streak values from preferences.
 * Unlike the other providers, it reads each preference directly and applies its own fallback when
 * the value is null, and it pushes every finished view to the AppWidgetManager itself.
 */
package com.zalrivia.nutrition;

import util.LaunchIntents;

import widgetdata.PreferencesWidgetProvider;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RemoteViews;

public final class VoltaWidgetProvider extends PreferencesWidgetProvider {

    @Override
    public final void onUpdateWidgets(
        Context context,
        AppWidgetManager appWidgetManager,
        int[] appWidgetIds,
        SharedPreferences prefs
    ) {
        // A new RemoteViews is built for each id, but the preferences are the same for all of
        // them, so every instance shows identical data. An empty id array updates nothing.
        for (int i = 0; i < appWidgetIds.length; i++) {
            RemoteViews views = new RemoteViews(
                context.getPackageName(),
                R.layout.widget_home
            );

            // Tap anywhere opens the app.
            views.setOnClickPendingIntent(R.id.widget_root, LaunchIntents.open(context, null));

            boolean signedIn = prefs.getBoolean("signed_in", false);
            // Exactly one of the content panel and the signed-out message shows.
            views.setViewVisibility(
                R.id.widget_content,
                signedIn ? View.VISIBLE : View.GONE
            );
            views.setViewVisibility(R.id.widget_signed_out, signedIn ? View.GONE : View.VISIBLE);
            String signedOutLabel = prefs.getString("label_signed_out", null);
            if (signedOutLabel == null) {
                signedOutLabel = context.getString(R.string.widget_signed_out);
            }
            views.setTextViewText(R.id.widget_signed_out, signedOutLabel);

            // Missing numeric texts fall back to "—". Missing labels fall back to string
            // resources.
            String water = prefs.getString("water", null);
            if (water == null) {
                water = "—";
            }
            views.setTextViewText(R.id.water_value, water);
            String waterTarget = prefs.getString("water_target", null);
            if (waterTarget == null) {
                waterTarget = "";
            }
            views.setTextViewText(R.id.water_target, waterTarget);
            String label = prefs.getString("label_water", null);
            if (label == null) {
                label = context.getString(R.string.widget_label_water);
            }
            views.setTextViewText(R.id.water_label, label);
            // water_percent is applied against a fixed maximum of 100.
            views.setProgressBar(R.id.water_progress, 100,
                prefs.getInt("water_percent", 0), false);
            String kcalLeft = prefs.getString("kcal_left", null);
            if (kcalLeft == null) {
                kcalLeft = "—";
            }
            views.setTextViewText(R.id.kcal_value, kcalLeft);
            String label2 = prefs.getString("label_kcal", null);
            if (label2 == null) {
                label2 = context.getString(R.string.widget_label_kcal);
            }
            views.setTextViewText(R.id.kcal_label, label2);

            // The flame prefix appears only when streak_done_today is true. A missing streak shows
            // "0", so the text becomes "🔥 0" or "0".
            String streakPrefix = prefs.getBoolean("streak_done_today", false) ? "🔥 " : "";
            String streak = prefs.getString("streak", null);
            if (streak == null) {
                streak = "0";
            }
            views.setTextViewText(R.id.streak_value, streakPrefix + streak);
            String label3 = prefs.getString("label_streak", null);
            if (label3 == null) {
                label3 = context.getString(R.string.widget_streak);
            }
            views.setTextViewText(R.id.streak_label, label3);

            // Nothing is shown until this call pushes the finished views for that id.
            appWidgetManager.updateAppWidget(appWidgetIds[i], views);
        }
    }
}
