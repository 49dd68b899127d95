package app.traffic.style;

/**
 * Traffic layer style handed to the map presenter; applied on the traffic style executor.
 */
public interface TrafficStyleListener {
}
