package app.map.snap;

public class SnapService {
}
