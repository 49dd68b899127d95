package routing;

public class OnlineRouter {
}
