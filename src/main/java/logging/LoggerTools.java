package logging;

public class LoggerTools {
}
