package sheets;

public class DismissListener {
}
