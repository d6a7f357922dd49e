/*
 * When checkInactivity is called, it disconnects the held service client if that client is
 * connected, logging a verbose message first, and otherwise does nothing.
 */
package app.helpers;

public final class InactivityTimeoutTask extends ContentLoader {
    public final ServiceClient service;

    public InactivityTimeoutTask(ServiceClient service, MeasurementRuntime runtime) {
        super(runtime);
        this.service = service;
    }

    @Override
    public final void checkInactivity() {
        ServiceClient client = this.service;
        client.checkOnWorkerThread();
        // An already disconnected client is left alone and nothing is logged.
        if (client.isConnected()) {
            client.logger().verbose.log("Inactivity, disconnecting from the service");
            client.disconnect();
        }
    }
}
