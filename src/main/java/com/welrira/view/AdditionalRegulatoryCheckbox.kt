/*
 * A checkbox whose checked state follows the boolean preference of its RegulatoryKind, which the
 * regulatoryKind XML attribute selects. The constructor turns the attribute into a kind by index,
 * and onPreferenceChanged updates isChecked only when the changed key is that kind's key.
 */
package com.welrira.view

import app.ui.RegulatoryKind
import app.ui.ViewTouchHandler
import app.settings.prefs.PreferenceChangeListener
import app.settings.prefs.PreferenceStore
import app.settings.prefs.SettingKey
import app.settings.prefs.SettingKey2
import app.settings.prefs.PackagePreferenceStore
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.welrira.R
import androidx.appcompat.widget.AppCompatCheckBox as BaseCheckBox

class AdditionalRegulatoryCheckbox(context: Context, attrs: AttributeSet?) : BaseCheckBox(context, attrs, 0), PreferenceChangeListener {
    /**
     * Stays DEFAULT when the view is built without attributes.
     */
    var type = RegulatoryKind.DEFAULT
    init {
        setOnTouchListener(ViewTouchHandler(this, 0))
        typeface = ResourcesCompat.getFont(context, R.font.roboto)
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.AdditionalRegulatoryCheckbox)
            array.apply {
                // The attribute is an index into RegulatoryKind.values(): 0 gives the first
                // constant, 2 the third. It must be a valid index, or the lookup throws.
                type = RegulatoryKind.values()[getInt(R.styleable.AdditionalRegulatoryCheckbox_regulatoryKind, 0)]
            }
            array.recycle()
        }
    }

    companion object {
        /** The regulatoryKind attribute's default index: RegulatoryKind.DEFAULT. */
        const val INITIAL_VALUE = 0
    }

    override fun onPreferenceChanged(store: PreferenceStore, key: SettingKey) {
        // The listener expects only a PackagePreferenceStore and a SettingKey2; any other store or
        // key type makes these casts throw.
        store as PackagePreferenceStore
        key as SettingKey2

        if (type.key == key) {
            isChecked = store.getBoolean(key)
        }
    }
}
