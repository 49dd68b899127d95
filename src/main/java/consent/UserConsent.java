/*
 * One consent channel: its identifier and display name, whether it is regulatory and push-enabled,
 * and a mutable granted flag that the list checkbox writes. Construction resolves the
 * AttentionManager and ConsentHandler through Koin at once, registers the consent as an attention
 * observer and reports it to the handler. Koin must therefore be started before any UserConsent is
 * built.
 */
package consent;

import android.os.Parcel;
import android.os.Parcelable;

import app.attention.AttentionManager;
import app.attention.AttentionObserver;
import app.attention.NotificationConsentType;
import app.attention.RequiredAttentionDescription;
import R.AppHelpers;
import app.parcel.ParcelCreator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class UserConsent implements Parcelable, AttentionObserver, KoinComponent {

    /**
     * The creator is built by ParcelCreator; it must read the fields in the order writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<UserConsent> CREATOR = new ParcelCreator(15);
    public final String identifier;
    public final String name;
    public final boolean pushEnabled;
    public final boolean regulatory;
    public boolean granted;
    public final Object pushManager;
    public final Object handler;

    public UserConsent(String identifier, String name, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(name, "name");
        this.identifier = identifier;
        this.name = name;
        this.regulatory = z;
        this.pushEnabled = z2;
        // granted starts equal to regulatory: a regulatory channel begins granted, and any other
        // channel begins revoked.
        this.granted = z;
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.pushManager = LazyKt.lazy(lazyMode, new DependencyProvider(this, 0));
        this.handler = LazyKt.lazy(lazyMode, new DependencyProvider(this, 1));
        ((AttentionManager) ((Lazy) this.pushManager).getValue()).registerObserver(this);
        ((ConsentHandler) ((Lazy) this.handler).getValue()).onConsentChanged(this);
    }

    @Override // app.attention.AttentionObserver
    public final NotificationConsentType getItem() {
        // Only push-enabled channels observe PUSH_NOTIFICATION_CONSENT; others report UNKNOWN.
        if (this.pushEnabled) {
            return NotificationConsentType.PUSH_NOTIFICATION_CONSENT;
        }
        return NotificationConsentType.UNKNOWN;
    }

    @Override // app.attention.AttentionObserver
    public final void onAttentionCleared() {
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return AppHelpers.getKoinInstance();
    }

    @Override // app.attention.AttentionObserver
    public final void onDescriptionChanged(RequiredAttentionDescription requiredAttentionDescription) {
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.identifier);
        dest.writeString(this.name);
        // Fields go out as string, string, int, int, with booleans as 1 or 0, in the constructor's
        // argument order; granted is not written.
        dest.writeInt(this.regulatory ? 1 : 0);
        dest.writeInt(this.pushEnabled ? 1 : 0);
    }
}
