package results;

public class ResultHolder {
}
