/*
 * Base for provider-typed requests whose parent constructor always receives two nulls.
 */
package account.sync;

public abstract class NullRequestBase extends ProviderTypedRequest {
   protected NullRequestBase() {
      super(null, null);
   }
}
