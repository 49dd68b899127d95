package incidents;

public class IncidentReporter {
}
