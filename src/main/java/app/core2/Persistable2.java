package app.core2;

// Marker-only interface, no constants
public interface Persistable2 {
}
