/*
 * Wraps one non-null PublicTransportOrder as a DataSource. The constructor rejects null through
 * Kotlin's parameter check, and getData returns the same instance each time.
 */
package app.route5;

import app.model.PublicTransportOrder;
import app.navigation3.DataSource;
import kotlin.jvm.internal.Intrinsics;

public final class PublicTransportItem implements DataSource {
    public final PublicTransportOrder publicTransportOrder;

    public PublicTransportItem(PublicTransportOrder publicTransportOrder) {
        Intrinsics.checkNotNullParameter(publicTransportOrder, "publicTransportOrder");
        this.publicTransportOrder = publicTransportOrder;
    }

    @Override // app.navigation3.DataSource
    public Object getData() {
        return this.publicTransportOrder;
    }
}
