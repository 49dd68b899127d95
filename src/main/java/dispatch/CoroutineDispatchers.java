package dispatch;

public class CoroutineDispatchers {
}
