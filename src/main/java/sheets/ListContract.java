package sheets;

public class ListContract {
}
