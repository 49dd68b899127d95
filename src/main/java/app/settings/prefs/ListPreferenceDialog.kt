/*
 * A DialogFragment that shows a titled list of choices for a NeListPreference. Before the dialog
 * is shown, callers set labels, keys, the title, the setting key, the preference and the current
 * value, either directly or through the alias properties at the end. onCreate pairs labels with
 * keys into items. onCreateDialog inflates the layout and passes everything to a ChoiceAdapter,
 * which applies the choice and closes the dialog. If labels or keys are missing, the dialog
 * dismisses itself at once.
 */
package app.settings.prefs

import android.app.Dialog
import android.os.Bundle
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import app.settings.SettingsHost
import app.ui.StyledAlertBuilder
import app.util.NamedValue
import com.welrira.settings.NeListPreference
import com.welrira.view.NaviTextView
import pl.welrira.market.R

class ListPreferenceDialog : DialogFragment() {
    private var listView: ListView? = null

    var items: ArrayList<NamedValue>? = null
    var titleResId: Int? = null
    var registryKeys: SettingKey2? = null
    var preference: NeListPreference? = null
    var value: String? = null

    var labels: ArrayList<String>? = null
    var keys: ArrayList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (labels == null || keys == null) {
            dismiss()
            return
        }

        items = arrayListOf<NamedValue>().apply {
            // Pairs labels and keys by index, so keys must be at least as long as labels. For
            // example, labels ["Metric", "Imperial"] and keys ["m", "i"] give NamedValue("Metric",
            // "m") and NamedValue("Imperial", "i").
            for (i in 0 until labels!!.size) {
                add(NamedValue(labels!![i], keys!![i]))
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return StyledAlertBuilder.of(context).apply {
            // When items were never built, the dialog is dismissed, and an empty dialog is
            // returned straight from onCreateDialog.
            items ?: run {
                dismiss()
                return create()
            }

            // Without an activity, no layout can be inflated, so the returned dialog has no
            // content view.
            val layout = activity?.layoutInflater?.inflate(R.layout.settings_list_choice, null)
                ?: return create()

            listView = layout.findViewById(R.id.listView)
            // titleResId must hold a string resource id before the dialog is created.
            layout.findViewById<NaviTextView>(R.id.title)!!.setText(titleResId!!)
            listView?.adapter =
                ChoiceAdapter(
                    registryKeys!!,
                    this@ListPreferenceDialog,
                    this@ListPreferenceDialog.preference!!,
                    (requireContext() as SettingsHost).getCurrentScreen()!!,
                    this@ListPreferenceDialog.value!!,
                    items!!,
                    requireContext()
                )
            setView(layout)
        }.create()
    }

    // Names used by the preference click handler.
    var checkedIndex: String?
        get() = value
        set(v) { value = v }
    var dialogTitle: Int?
        get() = titleResId
        set(v) { titleResId = v }
    /**
     * The setters copy the given list into a new ArrayList, so later changes to the caller's list
     * do not reach the dialog.
     */
    var summaries: List<String>?
        get() = labels
        set(v) { labels = v?.let { ArrayList(it) } }
    var values: List<String>?
        get() = keys
        set(v) { keys = v?.let { ArrayList(it) } }
    var settingKey: SettingKey2?
        get() = registryKeys
        set(v) { registryKeys = v }
}
