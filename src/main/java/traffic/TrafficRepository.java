package traffic;

public class TrafficRepository {
}
