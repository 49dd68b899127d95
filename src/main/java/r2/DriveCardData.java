package r2;

/**
 * The drive card page of the PZU statistics as the server sends it: title, whether the card is
 * active, its picture, texts, validity (start and end time, epoch milliseconds) and the card's
 * number, status and note. PzuStatsData carries it on as a PzuDriveCardPageParcelable.
 */
public final class DriveCardData {
    public final String title;
    public final boolean enabled;
    public final PngImageData image;
    public final String subtitle;
    public final String description;
    public final String footer;
    public final long startTime;
    public final long endTime;
    public final String cardNumber;
    public final String cardStatus;
    public final String cardNote;

    public DriveCardData(String title, boolean enabled, PngImageData image, String subtitle, String description,
            String footer, long startTime, long endTime, String cardNumber, String cardStatus, String cardNote) {
        this.title = title;
        this.enabled = enabled;
        this.image = image;
        this.subtitle = subtitle;
        this.description = description;
        this.footer = footer;
        this.startTime = startTime;
        this.endTime = endTime;
        this.cardNumber = cardNumber;
        this.cardStatus = cardStatus;
        this.cardNote = cardNote;
    }
}
