package traffic;

public class TrafficFeed {
}
