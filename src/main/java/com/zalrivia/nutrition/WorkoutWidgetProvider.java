/*
 * Fills the workout widget in one of three states: a running workout, a planned next session, or
 * no session. A running workout takes priority and returns early. It shows an elapsed chronometer
 * when the start instant parses, and a resume button. Otherwise the timer is hidden, and the
 * session_id preference decides whether the planned session's details and start button appear or
 * only the empty-state label.
 */
package com.zalrivia.nutrition;

import util.WidgetIntents;

import widgets.LayoutWidgetProvider;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.widget.RemoteViews;

public final class WorkoutWidgetProvider extends LayoutWidgetProvider {

    public WorkoutWidgetProvider() {
        super(R.layout.widget_workout);
    }

    @Override
    public final void updateViews(Context context, RemoteViews views, SharedPreferences s) {
        views.setOnClickPendingIntent(R.id.widget_root, WidgetIntents.openRoute(context, "/p/training"));

        // Both values are read before the state check. The running branch uses only startMs, and
        // the planned branch uses only plannedId.
        Long startMs = WidgetIntents.parseMillis(s.getString("workout_start", null));
        int plannedId = s.getInt("session_id", 0);
        boolean active = s.getBoolean("workout_active", false);

        if (active) {
            // The running session id has its own key, workout_session_id, separate from the
            // planned session_id.
            int sessionId = s.getInt("workout_session_id", 0);
            views.setTextViewText(R.id.workout_label,
                readString(s, "label_workout_running", ""));
            views.setTextViewText(R.id.workout_title, readString(s, "workout_name", ""));
            // Elapsed timer from the workout's start instant.
            views.setViewVisibility(R.id.workout_timer, startMs != null ? View.VISIBLE : View.GONE);
            if (startMs != null) {
                // The start instant is shifted into elapsedRealtime terms, and the chronometer
                // counts up from there. A workout that began 10 minutes ago starts showing 10:00.
                long elapsedBase = SystemClock.elapsedRealtime() + (startMs - System.currentTimeMillis());
                views.setChronometer(R.id.workout_timer, elapsedBase, null, true);
            }
            views.setTextViewText(R.id.workout_subtitle, "");
            views.setTextViewText(R.id.workout_detail, "");

            views.setViewVisibility(R.id.workout_start, View.VISIBLE);
            views.setTextViewText(R.id.workout_start,
                "▶  " + readString(s, "label_resume", ""));
            // With a running session id above 0, the button opens that session's route. Otherwise
            // it falls back to the training route.
            views.setOnClickPendingIntent(R.id.workout_start,
                sessionId > 0
                    ? WidgetIntents.openRoute(context, "/workout/session/" + sessionId)
                    : WidgetIntents.openRoute(context, "/p/training"));
            // Returning here skips the planned-session code, which would otherwise hide the timer
            // and overwrite these texts.
            return;
        }

        // The timer is hidden whenever no workout is running, even if a start instant is still
        // stored.
        views.setViewVisibility(R.id.workout_timer, View.GONE);
        views.setTextViewText(R.id.workout_label,
            readString(s, "label_next_session",
                context.getString(R.string.widget_label_session)));
        // A session_id of 0 or less counts as no plan. The title and detail are then cleared, and
        // the start button is removed.
        if (plannedId > 0) {
            views.setTextViewText(R.id.workout_title, readString(s, "session_name", ""));
            views.setTextViewText(R.id.workout_subtitle, readString(s, "session_program", ""));
            views.setTextViewText(R.id.workout_detail, readString(s, "session_detail", ""));

            views.setViewVisibility(R.id.workout_start, View.VISIBLE);
            views.setTextViewText(R.id.workout_start,
                "▶  " + readString(s, "label_start_session", ""));
            views.setOnClickPendingIntent(R.id.workout_start,
                WidgetIntents.openRoute(context, "/workout/session/" + plannedId));
        } else {
            views.setTextViewText(R.id.workout_title, "");
            views.setTextViewText(R.id.workout_subtitle, readString(s, "label_no_session", ""));
            views.setTextViewText(R.id.workout_detail, "");
            views.setViewVisibility(R.id.workout_start, View.GONE);
        }
    }
}
