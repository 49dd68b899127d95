package app.table;

/** Told when the closest table (nearest points list) changes; the map presenter holds one. */
public interface ClosestTableListener {
}
