package audio;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class AudioFocus implements snap.AgreementsData {
    public AudioFocus() {
    }
}
