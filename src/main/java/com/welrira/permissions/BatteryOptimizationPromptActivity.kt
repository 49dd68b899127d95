/*
 * Full-screen Compose prompt that sends the user to the system battery optimization settings and
 * logs an analytics event each time it is created. onCreate hosts Content in a full-size Box so
 * that the floating arrow can align to the bottom. Content records where the settings button is
 * laid out and compares that position with the scroll state. Until the button's middle is in
 * range, an arrow button slides in, and tapping it scrolls to the end. One extra paragraph appears
 * only when the ro.build.version.oneui system property is non-blank.
 */
package com.welrira.permissions

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import analytics.EventTracker
import app.analytics2.FirebaseEvent
import app.dialog3.ButtonBounds
import app.support.SystemProperties as StatusBarTarget
import app.permission.ServiceBoundActivity
import app.theme.AppTheme
import buttons.PrimaryButton
import buttons.SecondaryButton
import com.welrira.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

class BatteryOptimizationPromptActivity : ServiceBoundActivity() {
    val analyticsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<EventTracker>() }
    val oneUiInfoLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<StatusBarTarget>() }

    /**
     * Evaluated once while the activity object is constructed, before onCreate, so it also forces
     * the injected lookup at that point; any non-blank property value gives true.
     */
    val isOneUi: Boolean =
        oneUiInfoLazy.value.let { StatusBarTarget.getProperty("ro.build.version.oneui") }.isNullOrBlank().not()

    /**
     * Left empty so the back key does not close the prompt; the cancel button is the one that
     * calls finish.
     */
    override fun onBackPressed() {
    }

    @Composable
    fun BoxScope.Content(modifier: Modifier) {
        val scrollState = rememberScrollState()
        // Null until the settings button is first laid out; after that it is replaced on every
        // global positioning of the button.
        var buttonBounds by remember { mutableStateOf<ButtonBounds?>(null) }
        // Compares the middle of the settings button with the scroll range.
        val isButtonReached = remember(scrollState.value, scrollState.maxValue, buttonBounds) {
            // Keyed on scroll offset, scroll range and bounds, so it is recomputed whenever any of
            // them changes.
            val bounds = buttonBounds
            if (bounds != null) {
                // Example: top 1200 and height 100 give a middle of 1250; at scroll 0 with range
                // 1000, 1250 > 1000, so the result is false and the arrow shows; at scroll 300,
                // 950 <= 1000, so it is true and the arrow hides.
                bounds.top + bounds.height / 2 - scrollState.value <= scrollState.maxValue
            } else {
                // Before the first layout the button counts as not reached, so the arrow is
                // visible at first.
                false
            }
        }
        // verticalScroll uses the same scrollState that the reached check and the arrow's click
        // read.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(modifier)
                .padding(horizontal = dimensionResource(2131166550))
                .systemBarsPadding()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(2131166550)))
            Image(painter = painterResource(2131231508), contentDescription = null)
            Spacer(modifier = Modifier.height(dimensionResource(2131165319)))
            Text(
                text = stringResource(R.string.miui_battery_saver_disabling),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.h2,
            )
            Spacer(modifier = Modifier.height(dimensionResource(2131166548)))
            Text(
                text = stringResource(R.string.miui_battery_saver_message1),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )
            // Extra paragraph shown only where isOneUi is true.
            if (isOneUi) {
                Spacer(modifier = Modifier.height(dimensionResource(2131166544)))
                Text(
                    text = stringResource(R.string.miui_battery_saver_message2),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body,
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(2131165319)))
            PrimaryButton(
                modifier = Modifier.onGloballyPositioned {
                    // Writing this state re-keys isButtonReached; y is the button's offset within
                    // its parent column.
                    buttonBounds = ButtonBounds(it.positionInParent().y, it.size.height)
                },
                onClick = ::openBatterySettings,
            ) {
                Text(stringResource(R.string.settings))
            }
            Spacer(modifier = Modifier.height(dimensionResource(2131166543)))
            // Finishes the activity without opening settings.
            SecondaryButton(
                onClick = {
                    finish()
                }
            ) {
                Text(stringResource(R.string.cancel))
            }
            Spacer(modifier = Modifier.height(dimensionResource(2131166550)))
        }
        val coroutineScope = rememberCoroutineScope()
        // Slides up from below by its own height on entry and back down on exit.
        AnimatedVisibility(
            visible = !isButtonReached,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideIn { IntOffset(0, it.height) },
            exit = slideOut { IntOffset(0, it.height) },
        ) {
            FloatingActionButton(
                onClick = {
                    coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
                }
            ) {
                Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
            }
        }
    }

    /**
     * Starts the system battery optimization list; this activity is not finished and stays behind
     * it.
     */
    private fun openBatterySettings() {
        startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Logged on every onCreate, which includes recreation after a configuration change.
        analyticsLazy.value.track(FirebaseEvent("miui_battery_saver_info_shown", null))
        setContent {
            Box(modifier = Modifier.fillMaxSize()) {
                // Called inside the Box because Content needs BoxScope to align the arrow at the
                // bottom.
                Content(Modifier)
            }
        }
    }


    companion object {
        /** The intent flags the prompt is started with by default: none. */
        const val defaultFlag: Int = 0
    }
}
