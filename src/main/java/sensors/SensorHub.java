package sensors;

public class SensorHub {
}
