/*
 * Registers the app's plugins with an engine that the app made itself.
 */
package plugins;

import engine.Engine;

import widgetdata.WidgetDataPlugin;

public final class PluginRegistrant {
    private PluginRegistrant() {
    }

    public static void registerAll(Engine engine) {
        engine.plugins.add(new WidgetDataPlugin());
    }
}
