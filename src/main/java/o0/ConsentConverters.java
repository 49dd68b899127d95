package o0;

import app.model.ChannelConsent;

import com.welrira.consents.UserCommunicationChannelConsentParcelable;

import java.util.ArrayList;
import java.util.List;

import r2.ConsentData;

/** Converts the server's consent data into the parcelable forms the consent screens pass around. */
public final class ConsentConverters {
    private ConsentConverters() {
    }

    /**
     * The communication channels of {@code consentData} as parcelables, in the server's order: each
     * keeps the channel's identifier, name and accepted flag (as its original value) and whether it
     * is the push channel.
     */
    public static List<UserCommunicationChannelConsentParcelable> toChannelConsents(ConsentData consentData) {
        ArrayList<UserCommunicationChannelConsentParcelable> result = new ArrayList<>(consentData.channels.length);
        for (ChannelConsent channel : consentData.channels) {
            result.add(new UserCommunicationChannelConsentParcelable(channel.identifier, channel.name, channel.value, channel.isPush));
        }
        return result;
    }
}
