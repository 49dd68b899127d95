package belvador.ui;

/**
 * Switch table over BelvaDorStatus as the compiler builds it for a switch on the enum: case 1 is
 * NO_DATA, case 2 NEED_REFRESH.
 */
final class NoDataSwitchMap {
    static final int[] $SwitchMap$belvador$BelvaDorStatus = new int[BelvaDorStatus.values().length];

    static {
        $SwitchMap$belvador$BelvaDorStatus[BelvaDorStatus.NO_DATA.ordinal()] = 1;
        $SwitchMap$belvador$BelvaDorStatus[BelvaDorStatus.NEED_REFRESH.ordinal()] = 2;
    }

    private NoDataSwitchMap() {
    }
}
