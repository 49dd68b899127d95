package connectivity;

public class NetworkMonitor {
}
