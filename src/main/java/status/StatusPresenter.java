package status;

public class StatusPresenter {
}
