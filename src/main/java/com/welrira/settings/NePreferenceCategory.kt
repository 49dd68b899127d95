/*
 * Draws a settings category header with its own layout and title style, and reacts to attention
 * changes through a PrefImageBinding keyed by the preference key. When the category has no key,
 * getItem reports UNKNOWN and onBindViewHolder skips the delegate's bindView. In both cases the
 * delegate is never touched. The description and cleared callbacks always forward to the delegate.
 */
package com.welrira.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder
import app.attention.AttentionObserver
import app.attention.NotificationConsentType
import app.attention.RequiredAttentionDescription
import pl.welrira.market.R
import app.settings.prefs.PrefImageBinding
import views.ViewUtils

/**
 * Custom category header for settings
 */
class NePreferenceCategory
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    PreferenceCategory(context, attrs, defStyleAttr, defStyleRes), AttentionObserver {

    // The binding is built on first use with whatever key the preference has at that moment; a
    // later key change does not reach it.
    private val delegate by lazy { PrefImageBinding(key) }

    override fun getItem(): NotificationConsentType {
        return if (key == null) {
            NotificationConsentType.UNKNOWN
        } else {
            delegate.item
        }
    }

    init {
        layoutResource = R.layout.preference_category
    }

    override fun onDescriptionChanged(description: RequiredAttentionDescription) {
        delegate.onDescriptionChanged(description)
    }

    override fun onAttentionCleared() {
        delegate.onAttentionCleared()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The layout must hold a TextView with android.R.id.title; otherwise the !! below throws
        // while binding.
        val titleView = holder.itemView.findViewById<TextView>(android.R.id.title)
        if(key != null) {
            delegate.bindView(holder)
        }

        ViewUtils.applyTitleStyle(titleView!!)
    }
}
