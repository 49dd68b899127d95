package payment;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

/**
 * One payment method offered for a service, as the server describes it in a data chunk: its type
 * id ("type.id"), its code ("code") and whether it can be chosen now ("enabled"; missing means
 * not enabled).
 */
public final class PaymentMethod implements DataChunkable {
    public final int typeId;
    public final int code;
    public final boolean isEnabled;

    public PaymentMethod(int typeId, int code, boolean isEnabled) {
        this.typeId = typeId;
        this.code = code;
        this.isEnabled = isEnabled;
    }

    public PaymentMethod(DataChunk chunk) {
        Object typeId = chunk.get("type.id");
        Object code = chunk.get("code");
        Object enabled = chunk.get("enabled");
        this.typeId = typeId instanceof Integer ? (Integer) typeId : 0;
        this.code = code instanceof Integer ? (Integer) code : 0;
        this.isEnabled = Boolean.TRUE.equals(enabled);
    }

    @Override
    public DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putInt(this.typeId, "type.id");
        chunk.putInt(this.code, "code");
        chunk.putBoolean("enabled", this.isEnabled);
        return chunk;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentMethod)) {
            return false;
        }
        PaymentMethod method = (PaymentMethod) other;
        return this.typeId == method.typeId && this.code == method.code && this.isEnabled == method.isEnabled;
    }

    @Override
    public int hashCode() {
        return (this.typeId * 31 + this.code) * 31 + (this.isEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PaymentMethod(typeId=" + this.typeId + ", code=" + this.code + ", isEnabled=" + this.isEnabled + ")";
    }
}
