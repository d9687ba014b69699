/*
 * Prepares the engine: it registers plugins unless the host supplies the engine, then attaches a
 * handler to the "volta/health_connect" channel.
 */
package com.zalrivia.nutrition;

import handlers.ChannelHandler;

import plugins.PluginRegistrant;

import embedding.ShellActivity;

import engine.Engine;

import channels.NativeChannel;

public final class MainActivity extends ShellActivity {
    public static final int NO_FLAGS = 0;

    @Override
    public final void configureEngine(Engine flutterEngine) {
        // Plugins are registered when there is no delegate, or when the delegate's settings do not
        // mark the engine as coming from the host.
        if (delegate == null || !delegate.settings.engineFromHost) {
            PluginRegistrant.registerAll(flutterEngine);
        }
        new NativeChannel(
            flutterEngine.executor.messenger,
            "volta/health_connect"
        ).setHandler(new ChannelHandler(18, this));
    }
}
