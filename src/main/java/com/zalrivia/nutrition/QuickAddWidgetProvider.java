package com.zalrivia.nutrition;

import util.LaunchIntents;

import widgets.LayoutWidgetProvider;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RemoteViews;

public final class QuickAddWidgetProvider extends LayoutWidgetProvider {

    public QuickAddWidgetProvider() {
        super(R.layout.widget_quick_add);
    }

    @Override
    public final void updateViews(Context context, RemoteViews views, SharedPreferences s) {
        views.setOnClickPendingIntent(R.id.widget_root,
            LaunchIntents.open(context, Uri.parse("volta://open/p/nutrition?quick=add&homeWidget")));

        // Rows pair a tile view with its label view. The four rows line up by index with keys,
        // routes and params, so reordering one array means reordering all of them.
        int[][] actions = {
            {R.id.quick_photo, R.id.quick_photo_label},
            {R.id.quick_voice, R.id.quick_voice_label},
            {R.id.quick_add, R.id.quick_add_label},
            {R.id.quick_weigh, R.id.quick_weigh_label},
        };
        String[] keys = {"label_photo", "label_voice", "label_add", "label_weigh"};
        // Each tile deep-links to its screen with its own query.
        String[] routes = {
            "/p/nutrition", "/p/nutrition", "/p/nutrition", "/p/progress",
        };
        String[] params = {
            "quick=photo", "quick=voice", "quick=add", "weigh=1",
        };
        for (int i = 0; i < keys.length; i++) {
            views.setTextViewText(actions[i][1], readString(s, keys[i], ""));
            views.setOnClickPendingIntent(actions[i][0],
                LaunchIntents.open(context, Uri.parse(
                    "volta://open" + routes[i] + "?"
                        + (params[i].length() == 0 ? "" : params[i] + "&")
                        + "homeWidget"
                )));
        }
    }
}
