package app.dashboard;

public class ContactSupportSource {
}
