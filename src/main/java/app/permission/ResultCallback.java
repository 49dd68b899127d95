package app.permission;

public final class ResultCallback implements i.b_2 {
    public final int kind;
    public final ActivityResultDispatcher owner;

    public ResultCallback(ActivityResultDispatcher owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void c(Object result) {
        int kind = this.kind;
        Object data = result;
        i.a_2 result1 = (i.a_2) data;
        switch (kind) {
            case 0: {
                owner.dispatchResult(result1);
                break;
            }
            default: {
                owner.dispatchResult(result1);
                break;
            }
        }
    }

}
