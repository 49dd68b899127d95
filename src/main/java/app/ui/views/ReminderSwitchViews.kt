/*
 * Shows the vehicle form's reminder switches in Compose. ReminderSwitches collects three of the
 * store's flows as state, so it recomposes when any of them emits. It builds one ReminderSwitchRow
 * per reminder. Each switch shows only the value read from the store, and a row only reports a tap
 * through onChange.
 */
@file:JvmName("ReminderSwitchViews")

package app.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation2.RouteSettings
import app.reminders.ReminderController
import app.ui.actions.NotificationToggleLambda
import app.vehicle.form.VehicleSettingsStore
import pl.welrira.market.R

/**
 * The vehicle form's reminder switches: the insurance policy reminder and, when [showInspection],
 * the technical inspection reminder. Each toggle is tracked, stored and (un)scheduled by
 * [NotificationToggleLambda]; [enabled] greys the switches out.
 */
@Composable
fun ReminderSwitches(enabled: Boolean, store: VehicleSettingsStore, controller: ReminderController, showInspection: Boolean) {
    // The route settings read in this composition are captured by each toggle built below.
    val profile = store.routeSettings.collectAsState().value as RouteSettings?
    val policyOn = store.policyReminderEnabled.collectAsState().value as Boolean? ?: false
    // A null flag counts as off, for both switches.
    val inspectionOn = store.insuranceReminderEnabled.collectAsState().value as Boolean? ?: false
    Column(Modifier.fillMaxWidth()) {
        ReminderSwitchRow(stringResource(R.string.reminder_switch_policy), policyOn, enabled) {
            // A new NotificationToggleLambda is built on every change. The policy row passes 0 and
            // the inspection row passes 1.
            NotificationToggleLambda(store, profile, controller, 0).invoke(it)
        }
        // Without showInspection the inspection row is not composed at all, though its flag is
        // still collected above.
        if (showInspection) {
            ReminderSwitchRow(stringResource(R.string.reminder_switch_inspection), inspectionOn, enabled) {
                NotificationToggleLambda(store, profile, controller, 1).invoke(it)
            }
        }
    }
}

@Composable
private fun ReminderSwitchRow(label: String, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f) gives the label the space left beside the switch, so a long label wraps
        // instead of pushing the switch out.
        Text(label, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
        // A disabled Switch ignores taps, so neither onChange nor the toggle lambda runs.
        Switch(checked = checked, onCheckedChange = onChange, enabled = enabled)
    }
}
