/*
 * Shows a dialog that creates or edits a favourite location. onCreate sets up a tag store backed
 * by package preferences, which must exist before onCreateDialog reads the saved tags.
 * onCreateDialog takes the favourite and a DialogMode from the arguments, then picks the title. In
 * modification mode it inflates a text field whose suggestions merge saved and default tags.
 * Creation mode shows only the title and buttons, and FavoriteClickListener receives a different
 * code in each mode.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.View
import app.model.FavoriteLocation
import app.navigation.SortComparator
import app.permission.HideRunnable
import app.settings.prefs.PackagePreferenceStore
import app.settings.servicetime.MultiTypeAdapter
import app.support.ParcelableChunk
import app.support.StringUtils
import app.ui.StyledAlertBuilder
import app.ui.dialog.DialogButtonListener
import com.welrira.R
import com.welrira.view.DropDownTextView
import tags.TagStore

class FavoriteDialogFragment : BaseDialogFragment() {
    private lateinit var userPointTags: TagStore
    private lateinit var dialogLayout: View
    lateinit var input: DropDownTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val store = PackagePreferenceStore(context)
        userPointTags = TagStore().apply { this.preferences = store }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val favoriteLocation = FavoriteLocation.ofNullable(
            ParcelableChunk.fromBundle(
                requireArguments(),
                "param.favorite"
            )
        )

        // A missing mode becomes an empty string, which makes valueOf throw
        // IllegalArgumentException, so the argument is required.
        val dialogMode = DialogMode.valueOf(requireArguments().getString("param.dialog.mode") ?: "")
        val builder = StyledAlertBuilder.of(activity)!!
        // A missing favourite throws NullPointerException here, before any title is built.
        favoriteLocation!!
        val title = when (dialogMode) {
            DialogMode.MODIFICATION -> {
                val name = favoriteLocation.label

                // The edit title includes the label when there is one, or uses a generic header
                // when the label is null or empty.
                if (!StringUtils.isNullOrEmpty(name)) {
                    getString(R.string.dialog_editFavorite_header_params, name)
                } else {
                    getString(R.string.dialog_editFavorite_header)
                }
            }

            DialogMode.CREATION -> {
                getString(R.string.dialog_newFavorite_header)
            }
        }

        builder.setTitle(title)
        builder.setNegativeButton(R.string.cancel, DialogButtonListener(9))

        when (dialogMode) {
            DialogMode.MODIFICATION -> {
                dialogLayout = View.inflate(activity, R
                    .layout.fragment_dialog_favorite, null)
                val resources = context?.resources
                val defaultTags = resources!!.getStringArray(R.
                array.navi_default_point_tags_array)
                val savedTags = userPointTags.tags
                val tagsList = savedTags

                // The saved and default tags are merged into a set so duplicates appear once, e.g.
                // saved [Home, Gym] and defaults [Home, Work] give three tags, which are then
                // sorted.
                val newElements = defaultTags.toList()
                val mutableSet = tagsList.toMutableSet()
                mutableSet.addAll(newElements)
                val sortedTagsList = mutableSet.sortedWith(SortComparator(26))

                input = dialogLayout.findViewById<DropDownTextView>(R.id.new_favorite_text_view)!!
                val items: MutableList<Any> = sortedTagsList.toMutableList<Any>()
                input.setAdapter(MultiTypeAdapter(requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item, items, 9))

                // The hint string is stored in the view's tag instead of being set as its text.
                input.tag = getString(R.string.dialog_newFavorite_textSuggestionHint)
                input.setText(favoriteLocation.tag ?: "")
                // Posting defers this runnable until after the current main-thread message.
                Handler().post(HideRunnable(this, 7))
                builder.setView(dialogLayout)
                builder.setPositiveButton(R.string.ok, FavoriteClickListener(this, favoriteLocation, 0))
            }

            DialogMode.CREATION -> {
                // In creation mode dialogLayout and input are never assigned, so reading them
                // throws UninitializedPropertyAccessException.
                builder.setPositiveButton(R.string.ok, FavoriteClickListener(this, favoriteLocation, 1))
            }
        }

        return builder.create()
    }
}
