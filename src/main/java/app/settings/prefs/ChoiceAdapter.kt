/*
 * Renders one row per NamedValue in a list-preference dialog and handles the tap that picks a row.
 * getView inflates a row or reuses a recycled one, keeps an ItemViews holder in the view tag,
 * marks the row whose value matches the current value, and registers the adapter as the row's
 * click listener. onClick reads the holder back from the tag, applies the chosen value to the
 * preference, notifies screenModel and closes the dialog. The holder's title field carries the
 * item value from getView to onClick.
 */
package app.settings.prefs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.util.NamedValue
import com.welrira.settings.NeListPreference
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener
import pl.welrira.market.R

class ChoiceAdapter(
    private val registryKeys: SettingKey2,
    private val dialog: ListPreferenceDialog,
    private val preference: NeListPreference,
    private val screenModel: SettingsPreferenceListener,
    private val value: String,
    elements: ArrayList<NamedValue>,
    context: Context
) : ArrayAdapter<NamedValue>(context, R.layout.settings_list_choice_item, elements), View.OnClickListener {

    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        val item = getItem(i)
        val holder: ItemViews
        val result: View

        // A null view means no recycled row exists, so one is inflated and its child views are
        // looked up once; a reused row takes its holder from the tag instead.
        if (view == null) {
            holder = ItemViews()
            result = LayoutInflater.from(context).inflate(R.layout.settings_list_choice_item, parent, false)
            holder.textView = result.findViewById(R.id.name)
            holder.iconView = result.findViewById(R.id.selector)

            result.tag = holder
        } else {
            holder = view.tag as ItemViews
            result = view
        }

        holder.apply {
            textView?.text = item?.name
            iconView?.setImageResource(
                when (value) {
                    item?.value -> R.drawable.ic_settings_list_choice_active
                    else -> R.drawable.ic_settings_list_choice
                }
            )

            // The item value is stored on the holder because onClick has only the clicked view and
            // reads the choice from its tag.
            this.title = item?.value
        }
        result.tag = holder
        result.setOnClickListener(this)
        return result
    }

    override fun onClick(v: View) {
        val viewHolder: ItemViews = v.tag as ItemViews
        val value = viewHolder.title!!

        preference.apply {
            selectedValue = value
            // selectedValue is set before the listener runs, so the listener already sees the new
            // selection on the preference.
            screenModel.onPreferenceChange(this, value)
            // Only a persistent preference also writes the choice to PackagePreferenceStore under
            // registryKeys.
            if (this.isPersistent) {
                PackagePreferenceStore(this@ChoiceAdapter.context).putString2(registryKeys,value)
            }
        }
        // Dismissal comes last, after the preference, the listener and any persistent store have
        // been updated.
        dialog.dismiss()
    }
}
