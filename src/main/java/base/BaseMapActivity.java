package base;

public class BaseMapActivity {
}
