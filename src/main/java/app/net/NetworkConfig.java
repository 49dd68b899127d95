package app.net;

public class NetworkConfig {
}
