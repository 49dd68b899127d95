package sheets;

public class SheetStack {
}
