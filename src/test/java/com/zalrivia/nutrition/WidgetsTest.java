/*
 * Drives each home-screen widget provider the way a launcher would and checks the RemoteViews it
 * pushes. update writes key/value pairs into the shared widget preferences, binds widget id 1 to
 * the provider, delivers an APPWIDGET_UPDATE and returns the resulting view from Robolectric's
 * AppWidgetManager shadow. The small helpers read text, visibility and bitmaps by view id. tap and
 * tapBackground click a view and read the intent it fired: either an activity start aimed at
 * MainActivity or a broadcast that resolves to BackgroundReceiver. Native graphics mode lets the
 * ring and chart bitmaps hold real drawn pixels.
 */
package com.zalrivia.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import widgetdata.BackgroundReceiver;
import widgetdata.PreferencesWidgetProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
    /**
     * JUnit builds a new test instance and Robolectric a new application for each test, so saved
     * preferences carry over between updates within one test but not across tests. That is why two
     * tests clear them before their second update.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    // Saves the preferences, sends the provider an APPWIDGET_UPDATE for widget 1 and returns the
    // widget's view with the pushed RemoteViews applied.
    private View update(AppWidgetProvider provider, Object... prefs) {
        SharedPreferences.Editor editor = context
            .getSharedPreferences(PreferencesWidgetProvider.PREFERENCES, 0).edit();
        // Arguments come in key, value pairs: update(p, "water", "1.2 L", "water_percent", 40)
        // saves one string and one int. An odd count throws ArrayIndexOutOfBoundsException on the
        // last key.
        for (int i = 0; i < prefs.length; i += 2) {
            String key = (String) prefs[i];
            Object value = prefs[i + 1];
            // Only Boolean and Integer keep their type. Anything else, Long included, goes through
            // String.valueOf, so the fasting and workout instants below reach the providers as
            // digit strings such as "1700000000000".
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else {
                editor.putString(key, String.valueOf(value));
            }
        }
        // commit writes synchronously, so the values are readable before the provider runs in
        // onReceive.
        editor.commit();
        ShadowAppWidgetManager manager = shadowOf(AppWidgetManager.getInstance(context));
        // The id is bound to this provider's component before the broadcast, so the views pushed
        // for id 1 belong to a widget that getViewFor can return.
        manager.bindAppWidgetId(1, new ComponentName(context, provider.getClass()));
        // Calling onReceive directly runs AppWidgetProvider's dispatch on this thread, which reads
        // EXTRA_APPWIDGET_IDS and passes {1} to onUpdate.
        provider.onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{1}));
        return manager.getViewFor(1);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    // Taps the view and returns the deep link of the activity it opened.
    private String tap(View root, int id) {
        assertTrue(root.findViewById(id).performClick());
        // getNextStartedActivity removes and returns the oldest recorded start, so each tap reads
        // the start it caused as long as no earlier start is still queued.
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // getDataString gives null when the intent carries no URI, which is what the signed-in
        // home test expects from its root tap.
        return started.getDataString();
    }

    // Taps the view and returns the broadcast it sent, checking it reaches the background receiver.
    private String tapBackground(View root, int id) {
        assertTrue(root.findViewById(id).performClick());
        // Reads the first broadcast recorded in the test. Each test taps at most one background
        // view, so this is the broadcast just sent.
        Intent sent = shadowOf(context).getBroadcastIntents().get(0);
        // Resolving the intent through the package manager checks that the receiver declared for
        // it is BackgroundReceiver, not just that some broadcast went out.
        assertEquals(BackgroundReceiver.class.getName(), context.getPackageManager()
            .queryBroadcastReceivers(sent, 0).get(0).activityInfo.name);
        return sent.getDataString();
    }

    private static Bitmap bitmap(View root, int id) {
        // The casts expect the provider to have set a bitmap on the ImageView. The ring and the
        // weight chart are drawn into bitmaps, which the tests then sample pixel by pixel.
        return ((BitmapDrawable) ((ImageView) root.findViewById(id)).getDrawable()).getBitmap();
    }

    @Test
    public void homeShowsSavedValuesWhenSignedIn() {
        View v = update(new VoltaWidgetProvider(), "signed_in", true, "water", "1.2 L",
            "water_percent", 40, "kcal_left", "850", "streak", "5", "streak_done_today", true);
        assertEquals(View.VISIBLE, visibility(v, R.id.widget_content));
        assertEquals(View.GONE, visibility(v, R.id.widget_signed_out));
        assertEquals("1.2 L", text(v, R.id.water_value));
        assertEquals(40, ((ProgressBar) v.findViewById(R.id.water_progress)).getProgress());
        assertEquals("850", text(v, R.id.kcal_value));
        assertEquals("🔥 5", text(v, R.id.streak_value));
        // While signed in, the root tap opens MainActivity with no deep link.
        assertNull(tap(v, R.id.widget_root));
    }

    @Test
    public void homeFallsBackWhenSignedOutWithNothingSaved() {
        // With nothing saved at all, the provider falls back to its own defaults: the signed-out
        // panel, a dash for water, the Water label and a zero streak.
        View v = update(new VoltaWidgetProvider());
        assertEquals(View.GONE, visibility(v, R.id.widget_content));
        assertEquals(View.VISIBLE, visibility(v, R.id.widget_signed_out));
        assertEquals(context.getString(R.string.widget_signed_out), text(v, R.id.widget_signed_out));
        assertEquals("—", text(v, R.id.water_value));
        assertEquals("Water", text(v, R.id.water_label));
        assertEquals("0", text(v, R.id.streak_value));
    }

    @Test
    public void coachOpensMessagesWhileUnreadAndShowsTheAppointment() {
        // coach_unread is saved as an int and shows as "3" in the accent colour. The unread state
        // also sends the root tap to the messages deep link.
        View v = update(new CoachWidgetProvider(), "coach_unread", 3, "appt_title", "Check-in",
            "appt_when", "Tue 10:00", "appt_coach", "Ana");
        assertEquals("3", text(v, R.id.coach_unread_count));
        assertEquals(context.getColor(R.color.widget_accent),
            ((TextView) v.findViewById(R.id.coach_unread_count)).getCurrentTextColor());
        assertEquals("Tue 10:00", text(v, R.id.appt_when));
        assertEquals("Ana", text(v, R.id.appt_detail));
        assertEquals("volta://open/p/coaches/messages?homeWidget", tap(v, R.id.widget_root));
    }

    @Test
    public void coachWithoutUnreadOrAppointment() {
        // With no unread count and no appointment, the count turns muted and the time is blank.
        // The detail falls back to label_no_appt, and the tap goes to appointments instead of
        // messages.
        View v = update(new CoachWidgetProvider(), "label_no_appt", "No appointment");
        assertEquals(context.getColor(R.color.widget_text_muted),
            ((TextView) v.findViewById(R.id.coach_unread_count)).getCurrentTextColor());
        assertEquals("", text(v, R.id.appt_when));
        assertEquals("No appointment", text(v, R.id.appt_detail));
        assertEquals("volta://open/p/coaches/appointments?homeWidget", tap(v, R.id.widget_root));
    }

    @Test
    public void fastingActiveCountsDownToTheEnd() {
        // The fast began an hour ago and ends in thirty minutes. Both instants are longs, so
        // update saves them as strings, and the timer counts down to the end.
        long now = System.currentTimeMillis();
        View v = update(new FastingWidgetProvider(), "fasting_active", true,
            "fasting_start", now - 3_600_000, "fasting_end", now + 1_800_000,
            "fasting_protocol", "16:8");
        Chronometer timer = v.findViewById(R.id.fasting_timer);
        assertEquals(View.VISIBLE, timer.getVisibility());
        assertTrue(timer.isCountDown());
        // Only the prefix is checked, because the end time is formatted from the current clock.
        assertTrue(text(v, R.id.fasting_status).startsWith("16:8 · Ends at "));
        assertEquals("■  Stop", text(v, R.id.fasting_toggle));
        assertEquals("volta://background/fasting", tapBackground(v, R.id.fasting_toggle));
    }

    @Test
    public void fastingPastItsEndCountsUpFromTheStart() {
        long now = System.currentTimeMillis();
        // The end was a minute ago, so the chronometer counts up from the start, and the status
        // swaps the end time for the reached label. No protocol is saved, which leaves the status
        // as " · Goal reached".
        View v = update(new FastingWidgetProvider(), "fasting_active", true,
            "fasting_start", now - 3_600_000, "fasting_end", now - 60_000,
            "label_fasting_reached", "Goal reached");
        assertFalse(((Chronometer) v.findViewById(R.id.fasting_timer)).isCountDown());
        assertEquals(" · Goal reached", text(v, R.id.fasting_status));
    }

    @Test
    public void fastingIsIdleWhenInactiveOrTheInstantsDoNotParse() {
        // fasting_start "soon" does not parse as a number. So even with fasting_active true, the
        // widget stays idle: no timer, the Start toggle and the default label.
        View v = update(new FastingWidgetProvider(), "fasting_active", true,
            "fasting_start", "soon", "fasting_end", "1700000000000");
        assertEquals(View.GONE, visibility(v, R.id.fasting_timer));
        assertEquals("▶  Start", text(v, R.id.fasting_toggle));
        assertEquals("Fasting", text(v, R.id.fasting_label));
    }

    @Test
    public void mealShowsThePlannedMealOrTheEmptyState() {
        View v = update(new MealWidgetProvider(), "meal_label", "Lunch", "meal_items", "Rice",
            "meal_kcal", "640 kcal");
        assertEquals("Lunch", text(v, R.id.meal_name));
        assertEquals("Rice", text(v, R.id.meal_items));
        assertEquals("640 kcal", text(v, R.id.meal_kcal));
        assertEquals("volta://open/p/nutrition/plan?homeWidget", tap(v, R.id.widget_root));

        // Clearing first makes the second update see only label_no_meal, so the Lunch values saved
        // above cannot mask the empty state.
        context.getSharedPreferences(PreferencesWidgetProvider.PREFERENCES, 0).edit().clear().commit();
        v = update(new MealWidgetProvider(), "label_no_meal", "Nothing planned");
        assertEquals("", text(v, R.id.meal_name));
        assertEquals("Nothing planned", text(v, R.id.meal_items));
        assertEquals("Next meal", text(v, R.id.meal_heading));
    }

    @Test
    public void nutritionDrawsTheRingAndFillsEachMacroRow() {
        // With kcal_percent 45, pixel (130, 12) lies on the filled arc and pixel (12, 130) on the
        // unfilled track. Fat and protein are never saved, so they show a dash and an empty bar.
        View v = update(new NutritionWidgetProvider(), "kcal_percent", 45, "kcal_left", "850",
            "label_carbs", "Carbs", "carbs_value", "120 g", "carbs_percent", 60);
        Bitmap ring = bitmap(v, R.id.kcal_ring);
        assertEquals(context.getColor(R.color.widget_kcal), ring.getPixel(130, 12));
        assertEquals(context.getColor(R.color.widget_ring_track), ring.getPixel(12, 130));
        assertEquals("Carbs", text(v, R.id.carbs_label));
        assertEquals("120 g", text(v, R.id.carbs_value));
        assertEquals(60, ((ProgressBar) v.findViewById(R.id.carbs_progress)).getProgress());
        assertEquals("—", text(v, R.id.fat_value));
        assertEquals(0, ((ProgressBar) v.findViewById(R.id.protein_progress)).getProgress());
    }

    @Test
    public void quickAddTilesOpenTheirDeepLinks() {
        // Only the photo label is saved. The voice and weigh tiles still carry their own deep
        // links, each ending in the homeWidget marker.
        View v = update(new QuickAddWidgetProvider(), "label_photo", "Photo");
        assertEquals("Photo", text(v, R.id.quick_photo_label));
        assertEquals("volta://open/p/nutrition?quick=voice&homeWidget", tap(v, R.id.quick_voice));
        assertEquals("volta://open/p/progress?weigh=1&homeWidget", tap(v, R.id.quick_weigh));
    }

    @Test
    public void waterShowsTheAmountAndItsPillLogsAGlass() {
        // Two taps in one test: the root starts MainActivity while the +1 pill sends a broadcast.
        // tap and tapBackground read separate records, so neither sees the other's intent.
        View v = update(new WaterWidgetProvider(), "water", "1.2 L", "water_target", "/ 2 L",
            "water_percent", 60);
        assertEquals("1.2 L", text(v, R.id.water_value));
        assertEquals(60, ((ProgressBar) v.findViewById(R.id.water_progress)).getProgress());
        assertEquals("+1", text(v, R.id.water_add));
        assertEquals("volta://open/p/nutrition?homeWidget", tap(v, R.id.widget_root));
        assertEquals("volta://background/water", tapBackground(v, R.id.water_add));
    }

    @Test
    public void weightDrawsItsSparklineFromTheNumericTokens() {
        // Of the tokens "80.2", "abc" and "79.8", only the two numbers become chart points.
        View v = update(new WeightWidgetProvider(), "weight", "80.2 kg",
            "weight_history", "80.2,abc,79.8");
        assertEquals("80.2 kg", text(v, R.id.weight_value));
        Bitmap chart = bitmap(v, R.id.weight_chart);
        // Two points 0.4 apart on the 0.5 minimum span: 80.2 at y 27.6 on the left, 79.8 at y 114.
        assertEquals(context.getColor(R.color.widget_accent), chart.getPixel(6, 27));
        assertEquals(context.getColor(R.color.widget_accent), chart.getPixel(414, 114));
        assertEquals("volta://open/p/progress?weigh=1&homeWidget", tap(v, R.id.weight_add));
    }

    @Test
    public void weightWithFewerThanTwoPointsLeavesTheChartBlank() {
        // "80.2," yields one point, so nothing is drawn and the chart equals a fresh transparent
        // 420 by 120 ARGB_8888 bitmap. weight is unset, so its value falls back to a dash.
        View v = update(new WeightWidgetProvider(), "weight_history", "80.2,");
        assertEquals("—", text(v, R.id.weight_value));
        Bitmap chart = bitmap(v, R.id.weight_chart);
        assertTrue(chart.sameAs(Bitmap.createBitmap(420, 120, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void workoutRunningShowsItsTimerAndResumesTheSession() {
        // A running workout, started ten minutes ago, takes precedence over the planned session_id
        // 9: the tap resumes workout_session_id 7.
        View v = update(new WorkoutWidgetProvider(), "workout_active", true,
            "workout_start", System.currentTimeMillis() - 600_000, "workout_session_id", 7,
            "workout_name", "Legs", "session_id", 9, "label_resume", "Resume");
        assertEquals(View.VISIBLE, visibility(v, R.id.workout_timer));
        assertEquals("Legs", text(v, R.id.workout_title));
        assertEquals("▶  Resume", text(v, R.id.workout_start));
        assertEquals("volta://open/workout/session/7?homeWidget", tap(v, R.id.workout_start));
    }

    @Test
    public void workoutPlannedOrNone() {
        // Without workout_active, the saved workout_start brings no timer. The planned session 9
        // is shown as the next session, and tapping opens it.
        View v = update(new WorkoutWidgetProvider(), "session_id", 9, "session_name", "Push",
            "workout_start", "1700000000000");
        assertEquals(View.GONE, visibility(v, R.id.workout_timer));
        assertEquals("Push", text(v, R.id.workout_title));
        assertEquals("Next session", text(v, R.id.workout_label));
        assertEquals("volta://open/workout/session/9?homeWidget", tap(v, R.id.workout_start));

        context.getSharedPreferences(PreferencesWidgetProvider.PREFERENCES, 0).edit().clear().commit();
        // After clearing, nothing is planned: the start button is hidden, the subtitle shows
        // label_no_session and the root tap opens the training page.
        v = update(new WorkoutWidgetProvider(), "label_no_session", "Rest day");
        assertEquals(View.GONE, visibility(v, R.id.workout_start));
        assertEquals("Rest day", text(v, R.id.workout_subtitle));
        assertEquals("volta://open/p/training?homeWidget", tap(v, R.id.widget_root));
    }
}
