package navigation;

public class ArrivalHandler {
}
