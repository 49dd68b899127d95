package platform;

public class DeviceServices {
}
