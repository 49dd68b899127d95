package guidance;

public class TurnAnnouncer {
}
