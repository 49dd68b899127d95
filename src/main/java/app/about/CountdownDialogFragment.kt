/*
 * Shows a full-screen countdown dialog with a seconds label and a progress bar, driven by a
 * CountdownTask that is run once on creation and whose pending posts on the main-thread handler
 * are removed on cancel or detach. The host activity must implement ArgsCallback, and cancelling
 * reports code 11 to it. The tick count survives recreation through the saved-state bundle.
 */
package app.about

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import app.dialogs.BaseDialogFragment
import app.dispatch.CountdownTask
import app.settings.handlers.ArgsCallback
import androidx.core.view.WindowInsetsControllerCompat
import pl.welrira.market.R

class CountdownDialogFragment : BaseDialogFragment() {

    var listener: ArgsCallback? = null
    var maxSeconds = 0
    var elapsedTicks = 0
    var handler: Handler? = null
    var countdownTask: CountdownTask? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that is not an ArgsCallback fails immediately here with
        // IllegalStateException.
        if (context !is ArgsCallback) throw IllegalStateException("Check failed.")
        listener = context
        // stopCountdown dereferences this handler, so it must only be called after attach.
        handler = Handler(Looper.getMainLooper())
    }

    override fun onCancel(dialog: DialogInterface) {
        stopCountdown()
        listener?.onArgs(11, arrayOf(1))
        super.onDetach()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments!!
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.countdown_dialog, null)
        val textView = view.findViewById<TextView>(R.id.text_time)!!
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)!!

        maxSeconds = args.getInt("param.sound_max_time_in_seconds")
        // Without saved state the count starts at -1, and that is the value the label shows first.
        elapsedTicks =
            savedInstanceState?.getInt("extra.update_ticks") ?: -1

        updateProgress(textView, elapsedTicks, progressBar)
        countdownTask = CountdownTask(this, textView, progressBar, 3)

        val dialog = Dialog(requireContext()).apply {
            setContentView(view)
            // The flag lets setNavigationBarColor below take effect; zero dim and MATCH_PARENT
            // sizing (-1) spread the translucent background over the whole screen instead of
            // darkening the activity.
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.setBackgroundDrawable(
                ColorDrawable(context.getColor(R.color.gray_light_opacity))
            )
            window?.setDimAmount(0f)
            window?.setLayout(-1, -1)

            val window = window
            if (window != null) {

                window.setNavigationBarColor(resources.getColor(R.color.white, null))

                val decorView: View = window.getDecorView()
                // The compat controller picks the implementation by API level: 35 and up, 30 to
                // 34, or older.
                val inset = WindowInsetsControllerCompat(window, decorView)
                // Dark navigation icons stay visible on the white bar set above.
                inset.isAppearanceLightNavigationBars = true
            }
        }

        val skipButton = view.findViewById<Button>(R.id.skip_button)!!
        skipButton.setOnClickListener(ChoiceClickListener(this, 0))
        val backButton = view.findViewById<Button>(R.id.back_button)!!
        backButton.setOnClickListener(ChoiceClickListener(this, 1))
        countdownTask!!.run()
        return dialog
    }

    override fun onDetach() {
        stopCountdown()
        super.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key onCreateDialog reads, so a recreated dialog resumes from this
        // count.
        outState.putInt("extra.update_ticks", elapsedTicks)
    }

    fun stopCountdown() {
        if (countdownTask != null) {
            handler!!.removeCallbacks(countdownTask!!)
        }
    }

    fun updateProgress(textView: TextView, seconds: Int, progressBar: ProgressBar) {
        textView.text = "${seconds}s"
        // Integer math, and maxSeconds is the divisor, so it must be nonzero. Example: maxSeconds
        // 30 and seconds 12 give 100 - 18*100/30 = 100 - 60 = 40.
        progressBar.progress = 100 - (maxSeconds - seconds) * 100 / maxSeconds
    }
}
