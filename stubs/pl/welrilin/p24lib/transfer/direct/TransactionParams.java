package pl.welrilin.p24lib.transfer.direct;

/**
 * Stand-in for the Przelewy24 (P24) payment SDK's transaction parameters, a payment gateway that is
 * not part of this build. It only carries the object that TrnRegisterParams wraps; no request is
 * ever built from it here.
 */
public class TransactionParams {
}
