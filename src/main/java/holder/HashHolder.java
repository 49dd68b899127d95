package holder;

/**
 * A mutable result cell: FileDownloadTask.copyAndHash returns the hex SHA-1 of a downloaded file
 * in value. kind tells what the cell is used for, as the creator gives it (13 for a download
 * hash).
 */
public final class HashHolder {
    public final int kind;
    public String value;

    public HashHolder(int kind) {
        this.kind = kind;
    }
}
