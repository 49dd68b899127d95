package licensing;

public class LicenseChecker {
}
