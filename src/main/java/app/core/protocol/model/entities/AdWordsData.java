package app.core.protocol.model.entities;

/**
 * The ad words the server sent, grouped by service.
 */
public class AdWordsData {
    public final Object[] services;

    public AdWordsData(Object[] services) {
        this.services = services != null ? services : new Object[0];
    }
}
