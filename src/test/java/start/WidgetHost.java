/*
 * The app's start under Robolectric, doing what a phone's launcher does: it launches MainActivity,
 * saves the widget preferences from the properties file named by -Dprefs, sends each of the nine
 * providers an APPWIDGET_UPDATE for a widget id and prints what each widget then shows. Values
 * written bool:true or int:3 are saved as booleans and ints, the rest as strings.
 * Run: mvn -q test -Dtest=WidgetHost -Dprefs=example/widgets.properties
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalrivia.nutrition.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import widgetdata.PreferencesWidgetProvider;

import java.io.FileReader;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class WidgetHost {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        // The activity is built without extras. The ping answer is printed exactly as the channel
        // returns it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MainActivity started, plugins " + activity.getEngine().plugins.size()
            + ", volta/health_connect answers: " + activity.getEngine().executor.messenger
            .send("volta/health_connect", "ping", null));

        Properties properties = new Properties();
        // When -Dprefs is missing, getProperty gives null and FileReader throws a
        // NullPointerException before any widget is updated.
        try (FileReader reader = new FileReader(System.getProperty("prefs"))) {
            properties.load(reader);
        }
        SharedPreferences.Editor editor = context
            .getSharedPreferences(PreferencesWidgetProvider.PREFERENCES, 0).edit();
        // The prefix is cut before parsing, so "int:3" becomes 3. "bool:yes" becomes false,
        // because parseBoolean accepts only "true" in any case. "int:x" throws
        // NumberFormatException.
        for (String key : properties.stringPropertyNames()) {
            String value = properties.getProperty(key);
            if (value.startsWith("bool:")) {
                editor.putBoolean(key, Boolean.parseBoolean(value.substring(5)));
            } else if (value.startsWith("int:")) {
                editor.putInt(key, Integer.parseInt(value.substring(4)));
            } else {
                editor.putString(key, value);
            }
        }
        // commit is synchronous, so every provider below reads the saved values.
        editor.commit();

        AppWidgetProvider[] providers = {
            new VoltaWidgetProvider(), new CoachWidgetProvider(), new FastingWidgetProvider(),
            new MealWidgetProvider(), new NutritionWidgetProvider(), new QuickAddWidgetProvider(),
            new WaterWidgetProvider(), new WeightWidgetProvider(), new WorkoutWidgetProvider(),
        };
        ShadowAppWidgetManager manager = shadowOf(AppWidgetManager.getInstance(context));
        // Ids run from 1 to 9, with id n bound to providers[n - 1], so each provider gets its own
        // widget and its own view.
        for (int id = 1; id <= providers.length; id++) {
            AppWidgetProvider provider = providers[id - 1];
            manager.bindAppWidgetId(id, new ComponentName(context, provider.getClass()));
            // As in WidgetsTest, onReceive hands the single id to the provider's onUpdate on this
            // thread.
            provider.onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
            System.out.println("\n" + provider.getClass().getSimpleName() + " (widget " + id + ")");
            print(manager.getViewFor(id));
        }
    }

    private void print(View view) {
        // Views without an id print no line, but their children are still visited by the walk
        // below.
        if (view.getId() != View.NO_ID) {
            StringBuilder line = new StringBuilder("  ")
                .append(context.getResources().getResourceEntryName(view.getId()))
                .append(view.getVisibility() == View.VISIBLE ? "" : " [gone]");
            if (view instanceof TextView) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            }
            if (view instanceof ProgressBar) {
                line.append(" ").append(((ProgressBar) view).getProgress()).append("/100");
            }
            // Tapping is part of printing. A started activity is reported if there is one;
            // otherwise the first recorded broadcast is. Broadcasts are then cleared, so the next
            // tap's get(0) sees its own.
            if (view.hasOnClickListeners() && view.performClick()) {
                Intent opened = shadowOf(context).getNextStartedActivity();
                line.append(opened != null ? " tap opens " + opened.getComponent().getShortClassName()
                    + " " + opened.getDataString()
                    : " tap sends " + shadowOf(context).getBroadcastIntents().get(0).getDataString());
                shadowOf(context).clearBroadcastIntents();
            }
            System.out.println(line);
        }
        // Depth-first recursion in child order makes the printed lines follow the widget's view
        // tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
