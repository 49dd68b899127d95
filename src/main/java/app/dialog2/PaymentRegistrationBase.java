/*
 * Abstract subtype of PaymentRegistrationActivity that adds no members.
 */
package app.dialog2;

public abstract class PaymentRegistrationBase extends PaymentRegistrationActivity {
}
