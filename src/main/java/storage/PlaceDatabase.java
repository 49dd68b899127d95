package storage;

public class PlaceDatabase {
}
