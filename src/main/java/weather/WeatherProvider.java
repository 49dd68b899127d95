package weather;

public class WeatherProvider {
}
