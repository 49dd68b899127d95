/*
 * Does nothing on a bonus click except reject a null link; a single shared object is exposed as
 * instance.
 */
package app.galbezo;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpBonusLinkHandler implements BonusLinkHandler
{
    public static final NoOpBonusLinkHandler instance = new NoOpBonusLinkHandler();

    @Override
    public final void onBonusLinkClicked(String bonusLink)
    {
        Intrinsics.checkNotNullParameter(bonusLink, "bonusLink");
    }
}
