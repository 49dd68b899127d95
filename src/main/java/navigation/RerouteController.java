package navigation;

public class RerouteController {
}
