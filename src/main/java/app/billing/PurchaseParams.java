package app.billing;

import java.util.ArrayList;
import java.util.List;

/**
 * Parameters of one purchase flow, as the purchase builder assembles them: the products to buy,
 * the account they are bought for, whether the first product's details name its package, how the
 * purchase replaces an earlier one, and extra values for the store.
 */
public final class PurchaseParams {
    public boolean hasPackageName;
    public String accountId;
    public UpdateParams updateParams;
    public ArrayList<Object> extraList;
    public List productList;
}
