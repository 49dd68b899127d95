/*
 * Shows a tutorial in a plain Dialog with no title, using the fragment_tutorial layout instead of
 * an alert builder. The current page index is restored from saved state, used to choose the page,
 * and saved again in onSaveInstanceState. The next button's listener receives the page list and
 * every view it must change. It reads and moves the page through currentPageIndex and
 * updatePageIndex, so the saved state always holds the latest page.
 */
package app.dialogs

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.lannetra.ClickDispatcher
import app.service.callbacks.DefaultContextBaseFragment
import app.support.StringUtils
import app.util4.AppHelpers
import com.welrira.R

class IntroPagesDialogFragment : DefaultContextBaseFragment() {
    private var pageIndex: Int = 0

    override fun shouldRecreate() = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rootView = requireActivity().layoutInflater
            .inflate(R.layout.fragment_tutorial, null)
        // The index defaults to 0. A restored value must stay within the page list, or the lookup
        // below throws IndexOutOfBoundsException.
        pageIndex = savedInstanceState?.getInt("state.page_index", 0) ?: 0
        // The list holds one page, so lastIndex is 0 and the first page is also the last.
        val pages = arrayListOf(TripViewModelContract())
        val current = pages[pageIndex]

        with(Dialog(requireContext())) {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.setContentView(rootView)
            // A transparent window background means only the layout's own background is drawn.
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // In landscape the window fills the screen and draws behind the system bars.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                this.window?.apply {
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                }
            }

            val tutorialTitle = rootView.findViewById<TextView>(R.id.tutorial_header)
            tutorialTitle.text = getString(R.string.dialog_tutorial_header)
            val tutorialImage = rootView.findViewById<ImageView>(R.id.tutorial_image)
            tutorialImage.setImageDrawable(AppHelpers.loadDrawable(requireContext(), R.drawable.ic_close_24dp))
            val tutorialContent = rootView.findViewById<TextView>(R.id.tutorial_content)
            tutorialContent.text = StringUtils.fromHtmlSafe(getString(R.string.dialog_tutorial_content))
            val tutorialFooter = rootView.findViewById<TextView>(R.id.tutorial_footer)
            tutorialFooter.text = StringUtils.fromHtmlSafe(getString(R.string.dialog_tutorial_footer))
            val tutorialMore = rootView.findViewById<ImageView>(R.id.tutorial_more)
            tutorialMore.setOnClickListener(ClickDispatcher(this@IntroPagesDialogFragment, 8))
            val tutorialNext = rootView.findViewById<Button>(R.id.tutorial_next)
            // With one page this is true at index 0, so the more icon is visible and the button
            // shows the finish label.
            val isLastPage = pageIndex == pages.lastIndex

            if (!isLastPage) {
                tutorialMore.visibility = View.INVISIBLE
                tutorialNext.setText(R.string.dialog_tutorial_next)
            } else {
                tutorialMore.visibility = View.VISIBLE
                tutorialNext.setText(R.string.dialog_tutorial_finish)
            }

            tutorialNext.setOnClickListener(
                TutorialPageClickListener(
                    this@IntroPagesDialogFragment, pages, tutorialTitle, tutorialImage, tutorialContent, tutorialFooter, tutorialNext, tutorialMore
                )
            )
            // Returning from inside the with block hands back the configured Dialog itself.
            return this
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The page index is saved so that recreating the fragment, e.g. on rotation, reopens the
        // same page.
        outState.putInt("state.page_index", pageIndex)
    }

    /** The page shown now, for the next-button listener ([TutorialPageClickListener]). */
    fun currentPageIndex(): Int = pageIndex

    /** Moves the dialog to page [index]; the listener calls it when the next button is pressed. */
    fun updatePageIndex(index: Int) {
        // This only stores the index; onSaveInstanceState persists whatever value is here.
        pageIndex = index
    }
}
