package traffic;

public class TrafficMonitor {
}
