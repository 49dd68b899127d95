package registration.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.content.ContactsStorage
import com.welrira.R
import observable.Bindable

class ContactsAccountViewModel(
    val config: Bindable,
    storage: ContactsStorage,
    application: Application
): AndroidViewModel(application) {
    /**
     * The view model of the dialog explaining a request for the given permissions (a
     * PermissionGroup's permissions): its texts are those of ContactsStorage(permissions).
     */
    constructor(config: Bindable, permissions: Array<String>, application: Application) :
        this(config, ContactsStorage(permissions), application)

    /**
     * title is null when storage has no title. The button labels stay resource ids.
     */
    val title: String? = if (storage.hasTitle()) application.getString(storage.titleRes) else null
    val positiveButtonLabel: Int = storage.positiveRes
    val negativeButtonLabel: Int = storage.negativeRes
    /**
     * Every "[brand_name]" is replaced with R.string.title. A null message stays null.
     */
    val message: String? = storage.resolveMessage(application)?.replace("[brand_name]",
        application.getString(R.string.title))
}
