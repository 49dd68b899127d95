package service;

public class NavigationService {
}
