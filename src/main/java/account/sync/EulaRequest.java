/*
 * Builds a settings packet that carries the chosen setting's enum name under "eula.type" and
 * expects Response131128. The version is stored on the object only and is not written into the
 * packet.
 */
package account.sync;

import app.chunk.DataChunk;
import app.net.transport.Packet;
import com.welrira.net.protocol.request.SettingsRequest2;
import com.welrira.net.protocol.response.Response131128;

public final class EulaRequest extends TypedRequest {
    public final int version;

    public EulaRequest(int version, SettingsRequest2.Setting setting) {
        super(createPacket(setting), Response131128.class);
        this.version = version;
    }

    private static Packet createPacket(SettingsRequest2.Setting setting) {
        SettingsRequest2 packet = new SettingsRequest2();
        DataChunk chunk = packet.getRootChunk();
        // setting.name() is called directly, so a null setting throws NullPointerException before
        // the request exists.
        chunk.put(setting.name(), "eula.type");
        return packet;
    }
}
