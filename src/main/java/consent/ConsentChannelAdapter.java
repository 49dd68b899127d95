/*
 * Backs a list view of consent channels, where each row is a checkbox for one UserConsent plus an
 * info icon. Row toggles go through ConsentToggleListener, which writes the consent's granted
 * flag, syncs the optional group checkbox and notifies the ConsentHandler. The handler,
 * preferences and event tracker come lazily from Koin via AdapterDependencyProvider, so none is
 * resolved until a row is drawn or toggled.
 */
package consent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import app.consentlist.ChannelListAdapter;
import app.stats.ClickHandler;
import R.AppHelpers;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import text.Strings;

import com.welrira.ui.activity.menus.settings.MyConsentsActivity;
import com.welrira.view.NaviCheckBox;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class ConsentChannelAdapter extends BaseAdapter implements KoinComponent {
    public final Context context;
    /**
     * May be null; ConsentToggleListener then skips syncing the group box.
     */
    public final CheckBox permissionCheckBox;
    public final MyConsentsActivity ownerActivity;
    public final ChannelListAdapter parent;
    /**
     * Never null: a null list passed to the constructor becomes an empty list.
     */
    public final List consents;
    public final Logger logger;
    /**
     * These three hold kotlin Lazy instances typed as Object; callers cast to Lazy and call
     * getValue, which resolves through Koin on first access.
     */
    public final Object preferences;
    public final Object handler;
    public final Object eventTracker;
    public final ClickHandler infoClickListener;

    public ConsentChannelAdapter(Context context, List<UserConsent> list, CheckBox checkBox, MyConsentsActivity ownerActivity, ChannelListAdapter parent) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ownerActivity, "ownerActivity");
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.context = context;
        this.permissionCheckBox = checkBox;
        this.ownerActivity = ownerActivity;
        this.parent = parent;
        this.consents = list == null ? EmptyList.INSTANCE : list;
        this.logger = LoggerFactory.getLogger(ConsentChannelAdapter.class);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.preferences = LazyKt.lazy(lazyMode, new AdapterDependencyProvider(this, 0));
        this.handler = LazyKt.lazy(lazyMode, new AdapterDependencyProvider(this, 1));
        this.eventTracker = LazyKt.lazy(lazyMode, new AdapterDependencyProvider(this, 2));
        this.infoClickListener = new ClickHandler(this, 20);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        int size = this.consents.size();
        this.logger.info(Strings.prefixed(size, "Number of channels: "));
        // A single channel is not listed separately.
        if (size > 1) {
            // Example: three channels give a count of 3, while one channel gives 0 and so an empty
            // list.
            return size;
        }
        return 0;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return (UserConsent) this.consents.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return AppHelpers.getKoinInstance();
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        UserConsent item = (UserConsent) this.consents.get(i);
        View inflate = app.util4.AppHelpers.getLayoutInflater(this.context).inflate(2131558736, null);
        NaviCheckBox naviCheckBox = (NaviCheckBox) inflate.findViewById(2131362170);
        ImageView imageView = (ImageView) inflate.findViewById(2131363418);
        naviCheckBox.setText(item.name);
        // The initial state is set before the listener is attached, so drawing a row neither
        // writes granted nor calls the handler.
        naviCheckBox.setChecked(item.granted);
        naviCheckBox.setOnCheckedChangeListener(new ConsentToggleListener(0, item, this));
        // The info icon is visible only when the handler asks to prompt for this consent and is
        // gone otherwise; with NoOpConsentHandler it is always gone.
        imageView.setVisibility(((ConsentHandler) ((Lazy) this.handler).getValue()).shouldPrompt(item) ? 0 : 8);
        imageView.setOnClickListener(this.infoClickListener);
        return inflate;
    }
}
