package guidance;

public class ManoeuvreProvider {
}
