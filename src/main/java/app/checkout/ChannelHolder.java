/*
 * Holds one Channel, assigned in the constructor and never reassigned.
 */
package app.checkout;

public final class ChannelHolder {
    public final Channel channel;

    public ChannelHolder(Channel channel) {
        this.channel = channel;
    }
}
