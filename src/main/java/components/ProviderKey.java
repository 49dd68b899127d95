package components;

import com.google.firebase.components.Qualified;

/**
 * Key of the providers of one interface: single providers and set members of the same interface
 * are kept apart.
 */
public final class ProviderKey {
    public final Qualified anInterface;
    public final boolean set;

    public ProviderKey(Qualified anInterface, boolean set) {
        this.anInterface = anInterface;
        this.set = set;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProviderKey)) {
            return false;
        }
        ProviderKey key = (ProviderKey) other;
        return key.anInterface.equals(anInterface) && key.set == set;
    }

    @Override
    public int hashCode() {
        return (anInterface.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(set).hashCode();
    }
}
