/*
 * Fills the fasting widget from stored start and end instants, an active flag and label strings.
 * When a fast is active, it sets a chronometer that counts down to the end, or up from the start
 * once the end has passed, and it marks the toggle as Stop. When no fast is active, the timer is
 * hidden and the toggle reads Start. Either way the toggle sends the same /fasting background
 * action.
 */
package com.zalrivia.nutrition;

import util.WidgetIntents;

import widgets.LayoutWidgetProvider;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RemoteViews;

import java.util.Date;

public final class FastingWidgetProvider extends LayoutWidgetProvider {

    public FastingWidgetProvider() {
        super(R.layout.widget_fasting);
    }

    @Override
    public final void updateViews(Context context, RemoteViews views, SharedPreferences s) {
        views.setOnClickPendingIntent(R.id.widget_root, WidgetIntents.openRoute(context, "/p/fasting"));
        views.setTextViewText(R.id.fasting_label, readString(s, "label_fasting",
            context.getString(R.string.widget_label_fasting)));

        Long start = WidgetIntents.parseMillis(s.getString("fasting_start", null));
        Long end = WidgetIntents.parseMillis(s.getString("fasting_end", null));
        // The active state also needs both timestamps to parse. A true flag with a missing or
        // unparsable start or end falls through to the idle branch.
        boolean active = s.getBoolean("fasting_active", false) && start != null && end != null;

        views.setViewVisibility(R.id.fasting_timer, active ? View.VISIBLE : View.GONE);
        if (active) {
            // Counts down to the end of the fast; once the end has passed it
            // counts up from the fast's start instead.
            boolean reached = end <= System.currentTimeMillis();
            long base = reached ? start : end;
            // Chronometer bases use the elapsedRealtime clock, so the wall-clock instant is
            // shifted by its distance from now. If the end is 30 minutes away, the base is
            // elapsedRealtime plus 1,800,000 ms and the countdown starts at 30:00.
            long elapsedBase = SystemClock.elapsedRealtime() + (base - System.currentTimeMillis());
            views.setChronometer(R.id.fasting_timer, elapsedBase, null, true);
            views.setChronometerCountDown(R.id.fasting_timer, !reached);

            String endLabel;
            if (reached) {
                endLabel = readString(s, "label_fasting_reached", "");
            } else {
                // The time is formatted with the device's 12- or 24-hour preference.
                String endTime = DateFormat.getTimeFormat(context).format(new Date(end));
                endLabel = context.getString(R.string.widget_fasting_window, endTime);
            }
            String protocol = readString(s, "fasting_protocol", "");
            // Both parts are always joined with " · ", even when the protocol text is empty.
            views.setTextViewText(R.id.fasting_status, protocol + " · " + endLabel);

            views.setTextViewText(R.id.fasting_toggle,
                "■  " + readString(s, "label_fasting_stop", "Stop"));
            views.setInt(R.id.fasting_toggle, "setBackgroundResource",
                R.drawable.widget_pill);
        } else {
            views.setTextViewText(R.id.fasting_status,
                readString(s, "label_fasting_idle", ""));
            views.setTextViewText(R.id.fasting_toggle,
                "▶  " + readString(s, "label_fasting_start", "Start"));
            views.setInt(R.id.fasting_toggle, "setBackgroundResource",
                R.drawable.widget_pill_primary);
        }
        views.setOnClickPendingIntent(R.id.fasting_toggle, WidgetIntents.backgroundAction(context, "/fasting"));
    }
}
