/*
 * Handler of a native channel, built with the channel's number and the activity that owns it.
 * Nothing in the app names a method on "volta/health_connect", so every call it receives is
 * answered as not implemented.
 */
package handlers;

import channels.NativeChannel;

public final class ChannelHandler implements NativeChannel.Handler {
    private final int channel;
    private final Object owner;

    public ChannelHandler(int channel, Object owner) {
        this.channel = channel;
        this.owner = owner;
    }

    @Override
    public Object onCall(String method, Object arguments) {
        return NativeChannel.NOT_IMPLEMENTED;
    }
}
