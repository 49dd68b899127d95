package app.net;

public class NetworkClient {
}
