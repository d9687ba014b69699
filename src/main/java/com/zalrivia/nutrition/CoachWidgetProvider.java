/*
 * Fills the coach widget from shared preferences: the unread message count, the next appointment,
 * and three tap targets. The root tap target depends on the unread count, and the appointment rows
 * depend on whether an appointment title is stored.
 */
package com.zalrivia.nutrition;

import util.WidgetIntents;

import widgets.LayoutWidgetProvider;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

public final class CoachWidgetProvider extends LayoutWidgetProvider {

    public CoachWidgetProvider() {
        super(R.layout.widget_coach);
    }

    @Override
    public final void updateViews(Context context, RemoteViews views, SharedPreferences s) {
        int unread = s.getInt("coach_unread", 0);

        // With coach_unread at 3 the whole card opens the messages route. At 0 it opens
        // appointments. The two inner buttons always open their fixed routes.
        views.setOnClickPendingIntent(R.id.widget_root,
            WidgetIntents.openRoute(context,
                unread > 0 ? "/p/coaches/messages" : "/p/coaches/appointments"));
        views.setOnClickPendingIntent(R.id.coach_messages,
            WidgetIntents.openRoute(context, "/p/coaches/messages"));
        views.setOnClickPendingIntent(R.id.coach_appointments,
            WidgetIntents.openRoute(context, "/p/coaches/appointments"));

        views.setTextViewText(R.id.coach_label,
            readString(s, "label_coach", context.getString(R.string.widget_label_coach)));
        views.setTextViewText(R.id.coach_unread_count, String.valueOf(unread));
        // The count is tinted with the accent color only while it is above zero, and muted
        // otherwise.
        views.setTextColor(R.id.coach_unread_count,
            context.getColor(unread > 0 ? R.color.widget_accent
                : R.color.widget_text_muted));
        views.setTextViewText(R.id.coach_unread_label,
            readString(s, "label_unread", ""));

        views.setTextViewText(R.id.appt_label,
            readString(s, "label_next_appt", ""));
        String title = s.getString("appt_title", null);
        // The appt_title value is only tested for presence and is never shown. When it is missing,
        // the time line is cleared and the detail line shows the label_no_appt text.
        if (title != null) {
            views.setTextViewText(R.id.appt_when,
                readString(s, "appt_when", ""));
            views.setTextViewText(R.id.appt_detail,
                readString(s, "appt_coach", ""));
        } else {
            views.setTextViewText(R.id.appt_when, "");
            views.setTextViewText(R.id.appt_detail,
                readString(s, "label_no_appt", ""));
        }
    }
}
