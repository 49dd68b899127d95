package app.nickname;

/**
 * A delayed check of a typed nickname (posted by NicknameTextWatcher). Text equal to the nickname
 * the editor was opened with needs no check; any other text is sent for checking.
 */
public final class NicknameCheckTask implements Runnable {
    public final NicknameChecker checker;
    public final String nickname;
    public final String initialNickname;
    public final int kind;

    public NicknameCheckTask(NicknameChecker checker, String nickname, String initialNickname, int kind) {
        this.checker = checker;
        this.nickname = nickname;
        this.initialNickname = initialNickname;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.checker.pendingCheck == this) {
            this.checker.pendingCheck = null;
        }
        if (this.nickname.isEmpty() || this.nickname.equals(this.initialNickname)) {
            return;
        }
        this.checker.editor.checkNickname(this.nickname);
    }
}
