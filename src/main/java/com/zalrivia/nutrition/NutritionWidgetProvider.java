/*
 * Fills the macros widget. It draws a kcal progress ring into a bitmap in code, sets the kcal
 * value and label, then fills three macro rows (protein, carbs, fat) from preference keys built
 * from each macro name.
 */
package com.zalrivia.nutrition;

import util.LaunchIntents;

import widgets.LayoutWidgetProvider;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.widget.RemoteViews;

import kotlin.ranges.RangesKt;

public final class NutritionWidgetProvider extends LayoutWidgetProvider {

    public NutritionWidgetProvider() {
        super(R.layout.widget_nutrition);
    }

    @Override
    public final void updateViews(Context context, RemoteViews views, SharedPreferences s) {
        views.setOnClickPendingIntent(R.id.widget_root,
            LaunchIntents.open(context, Uri.parse("volta://open/p/nutrition?homeWidget")));
        int percent = s.getInt("kcal_percent", 0);
        int color = context.getColor(R.color.widget_kcal);
        // The ring is drawn on a 260×260 pixel bitmap. The stroke is 0.09 × 260 = 23.4 px, and
        // insetting the bounds by half of it (11.7 px) keeps the whole stroke inside the bitmap.
        Bitmap ring = Bitmap.createBitmap(260, 260, Bitmap.Config.ARGB_8888);
        float size = 260;
        float stroke = 0.09F * size;
        float inset = stroke / 2;
        RectF bounds = new RectF(inset, inset, size - inset, size - inset);
        // Paint.ANTI_ALIAS_FLAG smooths the arc edges.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        Canvas canvas = new Canvas(ring);
        // Full track circle, then the progress arc starting at the top.
        paint.setColor(context.getColor(R.color.widget_ring_track));
        canvas.drawArc(bounds, 0.0F, 360.0F, false, paint);
        paint.setColor(color);
        if (percent > 0) {
            // The sweep is coerceIn(percent, 0, 100) × 3.6 degrees, starting at -90 so it
            // begins at the top. For example, 45 gives 162 degrees. At 0 or below only the track
            // is drawn.
            canvas.drawArc(bounds, -90.0F, RangesKt.coerceIn(percent, 0, 100) * 360.0F / 100.0F, false, paint);
        }
        views.setImageViewBitmap(R.id.kcal_ring, ring);
        views.setTextViewText(R.id.kcal_value,
            readString(s, "kcal_left", "—"));
        views.setTextViewText(R.id.kcal_label,
            readString(s, "label_kcal",
                context.getString(R.string.widget_label_kcal)));
        // The bars, values and labels arrays run parallel to keys, so entry i in each array must
        // belong to the same macro.
        int[] bars = {
            R.id.protein_progress,
            R.id.carbs_progress,
            R.id.fat_progress,
        };
        int[] values = {
            R.id.protein_value,
            R.id.carbs_value,
            R.id.fat_value,
        };
        int[] labels = {
            R.id.protein_label,
            R.id.carbs_label,
            R.id.fat_label,
        };
        String[] keys = {"protein", "carbs", "fat"};
        for (int i = 0; i < keys.length; i++) {
            String key = keys[i];
            views.setTextViewText(labels[i], readString(s, "label_" + key, ""));
            views.setTextViewText(values[i], readString(s, key + "_value", "—"));
            // For example, with key "carbs" the row reads label_carbs, carbs_value and
            // carbs_percent. The bar's maximum is fixed at 100.
            views.setProgressBar(bars[i], 100, s.getInt(key + "_percent", 0), false);
        }
    }
}
