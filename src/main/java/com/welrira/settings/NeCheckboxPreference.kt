package com.welrira.settings

import android.content.Context
import android.util.AttributeSet
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder
import app.attention.AttentionObserver
import app.attention.NotificationConsentType
import app.attention.RequiredAttentionDescription
import pl.welrira.market.R
import app.settings.prefs.PrefImageBinding

class NeCheckboxPreference
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    CheckBoxPreference(context, attrs, defStyleAttr, defStyleRes),
    AttentionObserver {

    // Created lazily so the binding provider is built only after construction completes.
    private val delegate by lazy { PrefImageBinding(key) }

    override fun getItem(): NotificationConsentType = delegate.item

    // Forces the image layout over any layout set in XML attributes.
    init {
        layoutResource = R.layout.image_preference
    }

    override fun onDescriptionChanged(description: RequiredAttentionDescription) {
        delegate.onDescriptionChanged(description)
    }

    override fun onAttentionCleared() {
        delegate.onAttentionCleared()
    }

    // The delegate binds after the superclass so its changes apply on top of the default bindings.
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        delegate.bindView(holder)
    }

    /**
     * The icon resource id the settings screens clear after giving the preference a drawable
     * (androidx keeps its own copy private; setIcon(Drawable) clears that one itself).
     */
    @JvmField var E: Int = 0

    /**
     * Whether the preference must have a key (androidx keeps its own flag private and checks it in
     * setKey); the settings screens read it before assigning a key.
     */
    @JvmField var M: Boolean = false

    /** Redraws the preference, e.g. after its icon was changed. */
    fun refresh() = notifyChanged()
}
