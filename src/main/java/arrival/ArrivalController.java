package arrival;

public class ArrivalController {
}
