/*
 * Fills the weight widget with the current weight, its delta, a sparkline and a weigh-in button.
 * The sparkline comes from a comma-separated weight_history preference: numeric tokens are parsed,
 * scaled between their own minimum and maximum, and drawn as a path into a fixed 420×120 bitmap.
 * With fewer than two usable points the bitmap stays blank but is still set.
 */
package com.zalrivia.nutrition;

import util.LaunchIntents;

import widgets.LayoutWidgetProvider;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.widget.RemoteViews;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class WeightWidgetProvider extends LayoutWidgetProvider {

    public WeightWidgetProvider() {
        super(R.layout.widget_weight);
    }

    @Override
    public final void updateViews(Context context, RemoteViews views, SharedPreferences s) {
        views.setOnClickPendingIntent(R.id.widget_root,
            LaunchIntents.open(context, Uri.parse("volta://open/p/progress?homeWidget")));
        views.setTextViewText(R.id.weight_label,
            readString(s, "label_weight",
                context.getString(R.string.widget_label_weight)));
        String weight = s.getString("weight", null);
        // The value shows the stored weight if present. Otherwise it shows the label_no_weight
        // text, which falls back to "—".
        views.setTextViewText(R.id.weight_value,
            weight != null ? weight : readString(s, "label_no_weight", "—"));
        views.setTextViewText(R.id.weight_delta,
            readString(s, "weight_delta", ""));

        List<Double> recent = new ArrayList<>();
        // Tokens are kept only if StringsKt.toDoubleOrNull parses them. For
        // example, "80.2,abc,79.8" yields [80.2, 79.8].
        for (String token : StringsKt.split(
            readString(s, "weight_history", ""),
            new char[]{','}, false, 0
        )) {
            Double value = StringsKt.toDoubleOrNull(token);
            if (value != null) {
                recent.add(value);
            }
        }
        int accent = context.getColor(R.color.widget_accent);
        int w = 420;
        int h = 120;
        Bitmap spark = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A single point cannot form a line, so the chart is drawn only from two points up.
        if (recent.size() >= 2) {
            // Inset so the rounded stroke is not clipped at the edges.
            float pad = 6f;
            double lo = recent.stream()
                .mapToDouble(Double::doubleValue)
                .min()
                .orElse(0.0);
            double hi = recent.stream()
                .mapToDouble(Double::doubleValue)
                .max()
                .orElse(0.0);
            // The 0.5 floor keeps a flat series from dividing by zero. If every point is 80, each
            // y becomes 6 + 1 × 108 = 114, a flat line near the bottom.
            double span = Math.max(hi - lo, 0.5);
            Path path = new Path();
            int i = 0;
            for (double value : recent) {
                int index = i++;
                // Points are spread evenly across 408 px between the pads. With three points, x is
                // 6, 210 and 414.
                float x = pad + (w - 2 * pad) * index /
                    (recent.size() - 1);
                // The value is inverted so heavier weights sit higher. The minimum maps to y 114
                // and the maximum to y 6.
                float y = pad + (1f - (float) ((value - lo) / span)) *
                    (h - 2 * pad);
                if (index == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(accent);
            new Canvas(spark).drawPath(path, paint);
        }
        // A blank bitmap is still set when there are fewer than two points, which replaces any
        // earlier chart.
        views.setImageViewBitmap(R.id.weight_chart, spark);
        views.setTextViewText(R.id.weight_add,
            "+  " + readString(s, "label_weigh", ""));
        // Deep-link to progress with the weigh-in query.
        views.setOnClickPendingIntent(R.id.weight_add,
            LaunchIntents.open(context, Uri.parse(
                "volta://open/p/progress?weigh=1&homeWidget"
            )));
    }
}
