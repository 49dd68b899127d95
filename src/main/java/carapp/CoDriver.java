package carapp;

/**
 * The Android Auto co-driver service (spoken guidance companion) the car session holds while connected.
 */
public interface CoDriver {
}
