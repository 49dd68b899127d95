package com.welrira.settings

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import app.attention.AttentionObserver
import app.attention.NotificationConsentType
import app.attention.RequiredAttentionDescription
import pl.welrira.market.R
import app.settings.prefs.PrefImageBinding
import app.support.DateFormatter

/**
 * Base class for the app's settings preferences
 * */
open class NePreference
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) :
    Preference(context, attrs, defStyleAttr, defStyleRes),
    AttentionObserver {

    // Lazy so the provider receives a fully constructed preference.
    private val delegate by lazy { PrefImageBinding(key) }

    override fun getItem(): NotificationConsentType = delegate.item

    init {
        layoutResource = R.layout.image_preference
        // Summary is derived from the title with the brand colour, using the "[brand_color]"
        // marker; with no title the summary is left as it is.
        if (title != null) {
            summary = DateFormatter.colorize(
                context.resources.getColor(R.color.brand, null),
                title!!.toString(),
                "[brand_color]"
            )
        }
    }

    override fun onDescriptionChanged(description: RequiredAttentionDescription) {
        delegate.onDescriptionChanged(description)
    }

    override fun onAttentionCleared() {
        delegate.onAttentionCleared()
    }

    // Delegate binding runs after the default binding so its changes take precedence.
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        delegate.bindView(holder)
    }

    /*
     * The setters the settings screens call under short names (TripSettingsPreferences,
     * SlowDownWarningSettings): C and D set the summary (from a string resource or a text), E
     * sets the title; v is the preference's context.
     */

    /** The context the preference was made with. */
    @JvmField
    val v: Context = context

    /** Sets the summary from a string resource. */
    fun C(summaryRes: Int) = setSummary(summaryRes)

    /** Sets the summary text. */
    fun D(summary: CharSequence?) = setSummary(summary)

    /** Sets the title text. */
    fun E(title: CharSequence?) = setTitle(title)
}
