package mapvm;

public class LocMenuHandler {
}
