package state;

public class ZoomSource {
}
