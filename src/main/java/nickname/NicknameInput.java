package nickname;

/**
 * The nickname field as the nickname requests and checks see it (com.welrira.view.NicknameEditor
 * is the view behind it): it shows the server's nickname proposals, puts a nickname back into the
 * field, and is told when a nickname request has finished.
 */
public interface NicknameInput {
    void showProposals(String[] proposals, String nickname, boolean isFinal);

    void resetNickname(String nickname);

    void onRequestFinished();
}
