/*
 * Checks, under Robolectric, what MainActivity's engine holds after launch. launch builds the
 * activity with the engine-from-host extra set to true or false and returns its engine. With
 * false, exactly one plugin is registered. With true, the plugin list stays empty. In both cases
 * the volta/health_connect channel answers getRecords with "not implemented".
 */
package com.zalrivia.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import embedding.ShellActivity;

import engine.Engine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Engine launch(boolean engineFromHost) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .putExtra(ShellActivity.EXTRA_ENGINE_FROM_HOST, engineFromHost);
        // setup() takes the activity through create, start and resume before the engine is read,
        // so anything registered during launch is already in place.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get().getEngine();
    }

    @Test
    public void launchRegistersPluginsAndAnswersOnTheHealthConnectChannel() {
        Engine engine = launch(false);
        assertEquals(1, engine.plugins.size());
        assertEquals("not implemented",
            engine.executor.messenger.send("volta/health_connect", "getRecords", null));
    }

    @Test
    public void engineFromHostKeepsItsOwnPlugins() {
        Engine engine = launch(true);
        assertTrue(engine.plugins.isEmpty());
        assertEquals("not implemented",
            engine.executor.messenger.send("volta/health_connect", "getRecords", null));
    }
}
