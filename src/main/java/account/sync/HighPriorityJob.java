/*
 * Sends a caller-built packet exactly as given, but returns 8 from getPriority.
 */
package account.sync;

import app.net.transport.Packet;

public final class HighPriorityJob extends TypedRequest {

    @Override
    public final int getPriority() {

        return 8;
    }

    public HighPriorityJob(Packet request, Class responseType) {

        super(request, responseType);
    }
}
