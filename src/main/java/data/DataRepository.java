package data;

public class DataRepository {
}
