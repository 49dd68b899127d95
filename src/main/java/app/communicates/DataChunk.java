package app.communicates;

/**
 * The manoeuvre-prompt page of the communicates-frequency screen (position
 * {@link CommunicatesFreqType#MANEUVERS}).
 */
public final class DataChunk extends CommunicatesFreqFragment {
    @Override
    public CommunicatesFreqType getFreqType() {
        return CommunicatesFreqType.MANEUVERS;
    }
}
