/*
 * Resolves a dependency from the Koin scope of a MyBelvaDorInfoFragment: kind 0 yields
 * BelvaDorInfoViewModel, and any other value yields BelvaDorHost.
 */
package app.lannetra;

import com.welrira.ubi.ui.MyBelvaDorInfoFragment;

public final class InfoFragmentProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MyBelvaDorInfoFragment fragment;

    public InfoFragmentProvider(MyBelvaDorInfoFragment myBelvaDorInfoFragment, int i) {
        this.kind = i;
        this.fragment = myBelvaDorInfoFragment;
    }

    @Override
    public final Object invoke() {
        // Each invoke asks the fragment's scope again and nothing is cached here, so that scope
        // must exist at call time.
        switch (this.kind) {
            case 0:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BelvaDorInfoViewModel.class), null, null);
            default:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(belvador.ui.BelvaDorHost.class), null, null);
        }
    }
}
