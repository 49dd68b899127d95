/*
 * Shows a two-page introduction to recommendations in a styled alert dialog. onCreateDialog
 * inflates the layout, keeps both panels, fills their texts and wires the buttons. showPage
 * switches the visible panel and records it in page, which onSaveInstanceState stores as a string
 * for the next onCreateDialog to restore.
 */
package app.recommend2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import androidx.fragment.app.DialogFragment
import app.settings.prefs.AppPreferenceStore
import app.settings.prefs.PrefKey
import app.support.StringUtils
import app.ui.StyledAlertBuilder
import com.welrira.view.NaviTextView
import pl.welrira.market.R

class RecommendationIntroDialog : DialogFragment() {

    private lateinit var pageInitial: View
    private lateinit var pageTutorial: View
    private lateinit var scrollView: ScrollView
    /**
     * This is the last page passed to showPage. It is null until the first call and is saved
     * across recreation.
     */
    private var page: HazeConfig? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The shown flag is written on attach, before the dialog is created or displayed, so it is
        // set even if the user closes the dialog at once.
        val appPreferenceStore = AppPreferenceStore(context)
        appPreferenceStore.putBoolean2(PrefKey.RECOMMENDATION_INTRODUCTION_DIALOG_ALREADY_SHOWN,
                true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = StyledAlertBuilder.of(context)
        val inflater = activity?.layoutInflater
        // With no activity, or when inflation yields null, the dialog is created bare with no
        // custom view, and the panels stay unset.
        if (inflater != null) {
            val rootView: View? = inflater.inflate(R.layout.recommendation_intro, null)
            rootView?.let { view ->
                pageInitial = view.findViewById<View>(R.id.panel_initial)
                pageTutorial = view.findViewById<View>(R.id.panel_tutorial)
                // The layout root must be a ScrollView, or this cast throws.
                scrollView = view as ScrollView

                // Restores the page saved by onSaveInstanceState. With no saved state, or a null
                // page saved, the dialog opens on INITIAL. valueOf needs the exact saved name.
                val savedPage = savedInstanceState?.getString(ARG_PAGE)
                if (savedPage != null) {
                    showPage(HazeConfig.valueOf(savedPage))
                } else {
                    showPage(HazeConfig.INITIAL)
                }

                // Each text is read from resources and passed through StringUtils.normalize before
                // it is set.
                pageInitial.findViewById<NaviTextView>(R.id.title)
                        .setText(StringUtils.normalize(resources.getString(R.string.recommendation_intro_title)))
                pageInitial.findViewById<NaviTextView>(R.id.station_hint)
                        .setText(StringUtils.normalize(resources.getString(R.string.recommendation_intro_station_hint)))
                pageInitial.findViewById<NaviTextView>(R.id.general_info)
                        .setText(StringUtils.normalize(resources.getString(R.string.recommendation_intro_general_info)))

                pageTutorial.findViewById<NaviTextView>(R.id.tutorial_title)
                        .setText(StringUtils.normalize(
                                resources.getString(R.string.recommendation_intro_tutorial_title)))
                pageTutorial.findViewById<NaviTextView>(R.id.tutorial_section_1)
                        .setText(StringUtils.normalize(resources.getString(R.string.recommendation_intro_tutorial_section_1)))
                pageTutorial.findViewById<NaviTextView>(R.id.tutorial_section_2)
                        .setText(StringUtils.normalize(resources.getString(R.string.recommendation_intro_tutorial_section_2)))
                pageTutorial.findViewById<NaviTextView>(R.id.tutorial_section_3)
                        .setText(StringUtils.normalize(resources.getString(R.string.recommendation_intro_tutorial_section_3)))

                // The close button gets a HazeCalculator bound to this fragment with 0, and both
                // next buttons get one with 1.
                view.findViewById<ImageView>(R.id.close_button).setOnClickListener(
                        HazeCalculator(this, 0))

                val initialNext =
                        view.findViewById<View>(R.id.initial_next_button)
                        .also {
                            it.setOnClickListener(
                                    HazeCalculator(this, 1))
                        }

                val tutorialNext =
                        view.findViewById<View>(R.id.tutorial_next_button)
                        .also {
                            it.setOnClickListener(
                                    HazeCalculator(this, 1))
                        }

                builder.setView(view)
                // Only the custom-view dialog gets the white rounded background. If the window is
                // null, the background is skipped.
                return builder.create().also {
                    it.window?.setBackgroundDrawableResource(R.drawable.white_rounded_rect)
                }
            }

        }
        return builder.create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the page's toString under ARG_PAGE, or null if showPage never ran.
        outState.putString(ARG_PAGE, page?.toString())
    }

    /**
     * Reads the lateinit panels, so it may only run after onCreateDialog has inflated the layout,
     * or it throws. Each branch hides the other panel with GONE so that panel takes no space.
     */
    fun showPage(page: HazeConfig) {
        this.page = page
        when (page) {
            HazeConfig.INITIAL -> {
                pageInitial.visibility = View.VISIBLE
                pageTutorial.visibility = View.GONE
            }
            HazeConfig.TUTORIAL -> {
                pageInitial.visibility = View.GONE
                pageTutorial.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        private const val ARG_PAGE = "extra.page"
    }

}
