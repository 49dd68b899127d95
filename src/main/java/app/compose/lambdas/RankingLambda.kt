package app.compose.lambdas

import app.dashboard.ContactSupportViewModel

/**
 * Click handlers of the accident (contact support) cards, by kind:
 * 0 and 4 open the claim form, 1 and 5 call the support phone, 2 and 3 open the forms.
 * (Kinds deduced from the button texts: claim label, phone label, forms description.)
 */
class RankingLambda(private val viewModel: ContactSupportViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 4 -> viewModel.openClaimForm()
            1, 5 -> viewModel.callPhone()
            else -> viewModel.openForms()
        }
    }
}
