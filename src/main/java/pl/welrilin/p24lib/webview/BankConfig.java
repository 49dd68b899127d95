/*
 * Holds one bank's settings: the id given to the constructor, plus three strings and two flags
 * that loadParams reads from a parsed key/value map. isIncomplete decides whether the bank can be
 * used.
 */
package pl.welrilin.p24lib.webview;

import payment.gateway.SdkConstants;

import java.util.Map;

public class BankConfig {
    private String bankId;
    private String param1;
    private String param2;
    private String param3;
    private boolean flag7;
    private boolean flag8;

    public BankConfig(String bankId) {
        this.bankId = bankId;
    }

    public final String getBankId() {
        return bankId;
    }

    /**
     * Missing keys leave the strings null. The flags come from Boolean.parseBoolean, so null or
     * any text other than "true" (in any case) gives false.
     */
    public final void loadParams(Map<String, String> params) {
        param1 = params.get(SdkConstants.BANK_PARAM_1.toString());
        param2 = params.get(SdkConstants.BANK_PARAM_2.toString());
        param3 = params.get(SdkConstants.BANK_PARAM_3.toString());
        flag7 = Boolean.parseBoolean(params.get(SdkConstants.BANK_PARAM_7.toString()));
        flag8 = Boolean.parseBoolean(params.get(SdkConstants.BANK_PARAM_8.toString()));
    }

    public final String getParam1() {
        return param1;
    }

    public final String getParam2() {
        return param2;
    }

    public final String getParam3() {
        return param3;
    }

    public final boolean isFlag7() {
        return flag7;
    }

    public final boolean isFlag8() {
        return flag8;
    }

    /**
     * A bank counts as complete only with a non-empty id, a non-empty param1, and at least one of
     * param2 or param3 non-empty; for example, param2 "x" with param3 null still counts as
     * complete.
     */
    public final boolean isIncomplete() {
        if (bankId == null || bankId.equals("")) {
            return true;
        }

        if (param1 == null || param1.equals("")) {
            return true;
        }

        if ((param2 == null || param2.equals("")) && (param3 == null || param3.equals(""))) {
            return true;
        }
        return false;
    }
}
