package app.arrival;

public class ArrivalSource {
}
