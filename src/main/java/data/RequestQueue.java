package data;

public class RequestQueue {
}
