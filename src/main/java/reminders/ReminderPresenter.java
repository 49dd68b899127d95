package reminders;

public class ReminderPresenter {
}
