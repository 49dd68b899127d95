package nickname;

/**
 * What a nickname form asks of the manager its nickname field hands requests to: whether a
 * nickname request is still waiting for its answer, and to stop waiting for the ones running.
 */
public interface NicknameManager {
    boolean isBusy();

    void cancel();
}
