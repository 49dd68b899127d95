package geocoding;

public class AddressResolver {
}
