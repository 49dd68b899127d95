package remote;

public class ApiClient {
}
