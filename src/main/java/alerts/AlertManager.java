package alerts;

public class AlertManager {
}
