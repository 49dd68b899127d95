package sheets;

public class BottomSheetController {
}
