package share;

public class ShareHelper {
}
