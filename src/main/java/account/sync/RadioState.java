/*
 * Pairs each radio state with a numeric code and an optional message resource id; OK, GENERIC and
 * UNKNOWN_STATE carry none.
 */
package account.sync;

public enum RadioState {
   OK(-1, null),
   NO_SERVICE(4, 2131953501),
   RADIO_OFF(2, 2131953503),
   GENERIC(1, null),
   FORBIDDEN(5, 2131953500),
   UNKNOWN_STATE(Integer.MIN_VALUE, null);

   public final int code;
   public final Integer messageResId;

   RadioState(int code, Integer messageResId) {
      this.code = code;
      this.messageResId = messageResId;
   }
}
