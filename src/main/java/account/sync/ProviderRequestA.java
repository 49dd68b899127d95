/*
 * Adds nothing to ProviderTypedRequest; the factory and response class pass straight through.
 */
package account.sync;

public final class ProviderRequestA extends ProviderTypedRequest {
   public ProviderRequestA(RequestFactory requestProvider, Class responseClass) {
      super(requestProvider, responseClass);
   }
}
