/*
 * Adds nothing to ProviderTypedRequest; the factory and response class pass straight through.
 */
package account.sync;

public final class ProviderRequestB extends ProviderTypedRequest {
   public ProviderRequestB(RequestFactory requestProvider, Class responseClass) {
      super(requestProvider, responseClass);
   }
}
