package app.communicates;

/**
 * The warning page of the communicates-frequency screen (position
 * {@link CommunicatesFreqType#WARNINGS}).
 */
public final class LiveDataObserver extends CommunicatesFreqFragment {
    @Override
    public CommunicatesFreqType getFreqType() {
        return CommunicatesFreqType.WARNINGS;
    }
}
