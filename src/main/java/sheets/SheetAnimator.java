package sheets;

public class SheetAnimator {
}
