package labels;

public class LabelRepository {
}
