package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateFormat
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.route3.RouteController
import app.route3.RouteSelection
import org.koin.java.KoinJavaComponent
import java.util.Date

/**
 * Asks the user whether to take over a route sent from the web planner. Arguments:
 * "param.action_id" (the RouteSelection registered in RouteController.routeCache),
 * "param.route_name" and "param.route_sent_time". Accepting hands the selection to a host activity
 * implementing [Listener]; either way the pending action is dropped and new offers are allowed.
 */
class WebTripDialog : DialogFragment() {

    /** Implemented by activities that can start a route sent from the web. */
    fun interface Listener {
        fun onWebTripAccepted(selection: RouteSelection)
    }

    private val controller: RouteController
        get() = KoinJavaComponent.get(RouteController::class.java)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val name = args.getString("param.route_name")
        val sentTime = Date(args.getLong("param.route_sent_time"))
        val time = DateFormat.getTimeFormat(requireContext()).format(sentTime)
        return AlertDialog.Builder(requireContext())
            .setTitle(name ?: "")
            .setMessage(time)
            .setPositiveButton(android.R.string.ok) { _, _ -> accept() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private fun accept() {
        val selection = controller.routeCache?.get(requireArguments().getInt("param.action_id")) as? RouteSelection
            ?: return
        (activity as? Listener)?.onWebTripAccepted(selection)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val routeController = controller
        routeController.routeCache?.remove(arguments?.getInt("param.action_id") ?: 0)
        routeController.pendingUpdate = false
    }
}
