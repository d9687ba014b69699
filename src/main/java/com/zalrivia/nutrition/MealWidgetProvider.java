/*
 * Fills the next-meal widget. A stored meal_label decides between showing the meal's name, items
 * and kcal, or blanks plus an empty-state label.
 */
package com.zalrivia.nutrition;

import util.LaunchIntents;

import widgets.LayoutWidgetProvider;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RemoteViews;

public final class MealWidgetProvider extends LayoutWidgetProvider {

    public MealWidgetProvider() {
        super(R.layout.widget_meal);
    }

    @Override
    public final void updateViews(Context context, RemoteViews views, SharedPreferences s) {
        views.setOnClickPendingIntent(R.id.widget_root,
            LaunchIntents.open(context, Uri.parse("volta://open/p/nutrition/plan?homeWidget")));
        views.setTextViewText(R.id.meal_heading,
            readString(s, "label_next_meal",
                context.getString(R.string.widget_label_meal)));
        // When meal_label is absent, the name is blank, the items line uses the label_no_meal key,
        // and the kcal line is blank. Keys like meal_items are then never read.
        String meal = s.getString("meal_label", null);
        views.setTextViewText(R.id.meal_name, meal != null ? meal : "");
        // Without a planned meal the items line shows the empty-state label.
        views.setTextViewText(R.id.meal_items,
            readString(s, meal != null ? "meal_items" : "label_no_meal", ""));
        views.setTextViewText(R.id.meal_kcal,
            meal != null ? readString(s, "meal_kcal", "") : "");
    }
}
