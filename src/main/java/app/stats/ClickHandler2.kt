/*
 * Turns a view click into one of about twenty actions, chosen by kind, so a single listener class
 * serves many screens. Each branch casts target and arg to the types it needs, so the creator must
 * pair each kind with matching objects or the click fails with a ClassCastException. The actions
 * open dialogs, start activities, step a menu bar through its groups, change chip or checkbox
 * selection, copy text to the clipboard, or turn POI switch states into JSON for a preference
 * listener. No state is kept between clicks beyond the three constructor values, and any kind
 * outside 0 to 19 runs the account-services notice branch.
 */
package app.stats

import account.AccountTracking
import app.settings.handlers.AccountServicesCancelListener as ServiceCancelListener
import app.settings.handlers.AccountServicesClickListener as ServiceDialogListener
import app.map.startup.CallbackDispatcher as FilterAdapter
import app.dialog4.FlagsDialogFragment
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.dialog2.DialogClickHandler
import app.navigation.DialogButtonClickListener
import app.recommend3.RecommendationView as CardController
import ui.animation.BubbleMenuItem as CatalogEntry
import ui.animation.BubbleView as CatalogViewHolder
import com.welrira.ui.activity.menus.settings.GoogleAcountActivity
import com.welrira.ui.activity.menus.settings.MyProfileActivity
import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity
import com.welrira.ui.activity.menus.settings.communicates_freq.NaviSwitchView
import com.welrira.ui.activity.menus.stats.StatsDetailsActivity
import com.welrira.view.MapboxAlternativeBar
import com.welrira.view.MenuBar
import com.welrira.view.ProgressButton
import com.welrira.view.chips.ChipView
import com.welrira.view.chips.TagsView
import dialogs.ChoiceDialog
import app.dialogs.CustomAlertBuilder as NoticeDialogBuilder
import app.dialogs.DialogStyle as NoticeStyle
import app.ui.dialog.PlacesListFragment as FavoritesFragment
import app.navigation2.RouteSettings as GoogleAccountState
import java.util.ArrayList
import app.hints.MenuActionItem as MenuBarItem
import app.model.RankEntry
import app.model.SubscriptionOption as ServiceNotice
import offers.OfferRow
import report.ReportType as MenuOption
import menu.MenuItemListener as OptionHandler
import app.model.Place
import app.settings.prefs.PoiGroupData
import app.settings.prefs.PoiFilter2 as PoiGroupSetting
import app.settings.prefs.PoiFilters2 as PoiGroupSettings
import app.settings.prefs.PoiFilterDialog as PoiOnTripDialog
import app.settings.prefs.PoiGroupsState as PoiSettingsCodec
import app.recommend.ReadinessHolder as ReferralFragment
import app.search2.SuggestionAdapter
import app.pointlist.PointListItem
import search.SearchResultsHolder
import sharing.ShareDialog
import sharing.ShareGate
import strings.StringUtils as TextChecks
import views.ViewUtils as TextStyling
import app.events.ActionParser as EventLog
import analytics.EventTracker
import com.welrira.view.MapboxAlternativesOverlay as AlternativeRoutesPanel
import app.ui.StyledAlertBuilder as DialogBuilders
import app.ui.UiUtils as Toasts

/**
 * Click listener whose behaviour is selected by [kind].
 */
class ClickHandler2(val kind: Int, val target: Any?, val arg: Any?) : View.OnClickListener {

    /**
     * Each branch reads target and arg through casts. A wrong type only shows up here, at click
     * time, as a ClassCastException, not when the listener is built.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 open the same factory dialog with points and nickname. Kind 0
                // takes them from a RankingData item and kind 1 from a RankEntry.
                val builder = target as StatsEntryFactory
                val item = arg as RankingData
                builder.createDialog(item.userPoints, item.userNickname).show()
            }
            1 -> {
                val builder = target as StatsEntryFactory
                val entry = arg as RankEntry
                builder.createDialog(entry.points, entry.nickname).show()
            }
            2 -> (target as SuggestionAdapter).suggestionListener.onSuggestionClicked(arg as PointListItem)
            3 -> {
                val fragment = target as FavoritesFragment
                // The account is null when the fragment has no contextService, and ShareGate
                // decides on that possibly null account. The share dialog opens only when the gate
                // allows it.
                val account = fragment.contextService?.account
                val activity = fragment.activity
                if (ShareGate.isAllowed(activity, account)) {
                    ShareDialog.show(activity, arg as ArrayList<*>)
                }
            }
            4 -> {
                val holder = target as SearchResultsHolder
                val place = arg as Place
                holder.host.showPlace(place)
            }
            5 -> {
                val builder = DialogBuilders.create(view.context)
                // A null title, or one that hasText rejects, falls back to a fixed string
                // resource. The message from arg may be null.
                val title = target as String?
                if (TextChecks.hasText(title)) {
                    builder.setTitle(title)
                } else {
                    builder.setTitle(2131952233)
                }
                builder.setMessage(arg as String?).setPositiveButton(2131952908, null).show()
            }
            6 -> {
                val context = view.context
                val intent = Intent(context, StatsDetailsActivity::class.java)
                    .putExtra("extra.details.type", target as Int?).addFlags(268435456)
                // The details type from target may be null. The section name is added as an extra
                // only when it has text, so a blank name is never passed on.
                val sectionName = arg as String?
                if (TextChecks.hasText(sectionName)) {
                    intent.putExtra("extra.section.name", sectionName)
                }
                context.startActivity(intent)
            }
            7 -> AlternativeRoutesPanel.onAlternativeClick(target as AlternativeRoutesPanel, arg as MapboxAlternativeBar)
            8 -> {
                val bar = target as MenuBar
                val item = arg as MenuBarItem
                // A non-zero target group ID takes priority over the action ID. An item with both
                // IDs at zero does nothing.
                if (item.getTargetGroupID() != 0) {
                    val targetGroupID = item.getTargetGroupID()
                    val childIndices = bar.groupIndexes
                    // Nothing happens if the target group has no entry in groupIndexes.
                    if (childIndices.indexOfKey(targetGroupID) >= 0) {
                        val childIndex = childIndices.get(targetGroupID)
                        val history = bar.viewStack
                        // With an empty history the click changes nothing, not even the displayed
                        // child.
                        if (!history.isEmpty()) {
                            // This step treats a click on the child just below the top as going
                            // back. With history [0, 3], a click on index 0 pops 3, sees 0 on top,
                            // shows child 0 and leaves [0]. A click on index 5 pops 3, puts it
                            // back and pushes 5, giving [0, 3, 5]. With one entry, the new index
                            // is always pushed.
                            if (history.size > 1) {
                                val top = history.pop()
                                if (history.peek() == childIndex) {
                                    bar.setDisplayedChild(childIndex)
                                    return
                                }
                                history.push(top)
                            }
                            history.push(childIndex)
                            bar.setDisplayedChild(childIndex)
                        }
                    }
                } else if (item.getActionID() != 0) {
                    // The action ID reaches the executor only when one is set. Otherwise the click
                    // is ignored.
                    val actionListener = bar.actionExecutor
                    if (actionListener != null) {
                        actionListener.onIndexChanged2(item.getActionID())
                    }
                }
            }
            9 -> {
                val tagsView = target as TagsView
                val selected = tagsView.selectedChip
                val chip = arg as ChipView
                // Clicking the chip that is already selected clears the selection and reports
                // onItemClicked with the chip text.
                if (chip == selected) {
                    tagsView.clearSelection()
                    val tagListener = tagsView.listener
                    if (tagListener != null) {
                        tagListener.onItemClicked(chip.text.toString())
                    }
                } else {
                    // Clicking any other chip clears the old selection, marks this chip selected,
                    // stores it as selectedChip and reports onItemSelected. The listener is
                    // optional in both cases.
                    tagsView.clearSelection()
                    chip.isSelected = true
                    tagsView.selectedChip = chip
                    val tagListener = tagsView.listener
                    if (tagListener != null) {
                        tagListener.onItemSelected(chip.text.toString())
                    }
                }
            }
            // The button shows its progress state before the view model refresh is asked for.
            10 -> {
                (arg as ProgressButton).showProgress()
                (target as ReferralFragment).viewModel.refresh()
            }
            11 -> {
                val fragment = target as ReferralFragment
                val container = arg as View
                // If no ClipboardManager is available, the whole branch is skipped: nothing is
                // copied, logged or shown.
                val clipboard = container.context.getSystemService(ClipboardManager::class.java)
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("",
                            container.findViewById<TextView>(2131363183).text))
                    // The analytics event goes through the tracker held in the fragment's
                    // eventTracker value.
                    EventLog.logEvent("copy_recommend_link_button", null, null, 28, fragment.eventTracker.value as EventTracker)
                    val context = container.context
                    val message = context.resources.getString(2131953205)
                    val toastView = LayoutInflater.from(context).inflate(2131558769, null)
                    val textView = toastView.findViewById<TextView>(2131363524)
                    TextStyling.applyDefault(textView)
                    textView.text = message
                    (if (Build.VERSION.SDK_INT >= 30) Toast.makeText(context, message, 0) else Toasts.makeToast(context, 0, toastView))
                        .show()
                }
            }
            12 -> {
                val groups = ArrayList<PoiGroupData>()
                val layout: ViewGroup = target as LinearLayout
                val childCount = layout.childCount
                // Every child of the layout must hold a NaviSwitchView under the fixed id, tagged
                // with its PoiGroupData. Each child gives a new PoiGroupData with the switch's
                // current checked state, in layout order.
                for (i in 0 until childCount) {
                    val switchView = layout.getChildAt(i).findViewById<View>(2131363497) as NaviSwitchView
                    val data = switchView.tag as PoiGroupData
                    val checked = switchView.isChecked
                    val group = data.poiGroup
                    groups.add(PoiGroupData(group, checked))
                }
                val dialog = arg as PoiOnTripDialog
                // The dialog must already have a preference set, or this throws a
                // NullPointerException.
                val preference = dialog.preference!!
                val settings = ArrayList<PoiGroupSetting>()
                // Each group becomes a PoiGroupSetting made of its enabled flag, POI name and
                // category ids. A layout with no children yields an empty settings list.
                for (data in groups) {
                    val enabled = data.enabled
                    val group = data.poiGroup
                    val poiName = group.poiFilter.poiName
                    val categories: List<Int> = group.poiFilter.categories
                    settings.add(PoiGroupSetting(enabled, poiName, categories))
                }
                // The wrapped settings are serialized with Gson and passed to the change listener
                // as a JSON string. The listener's return value is ignored, and the dialog is
                // dismissed either way.
                val json = PoiSettingsCodec.gson.toJson(PoiGroupSettings(settings))
                preference.onPreferenceChangeListener?.onPreferenceChange(preference, json)
                dialog.dismiss()
            }
            13 -> OfferRow.handleClick(target as ChoiceDialog, arg as OfferRow)
            14 -> CardController.copyLinkToClipboard(target as CardController, arg as View)
            15 -> {
                val checkedView = target as CheckedTextView
                // The toggled state is written into the FlagsDialogFragment item whose position is
                // the view's Int tag. A tag outside the list throws.
                checkedView.toggle()
                val checked = checkedView.isChecked
                val index = checkedView.tag as Int
                ((arg as FilterAdapter).target as FlagsDialogFragment).items[index].granted = checked
            }
            16 -> {
                val holder = target as CatalogViewHolder
                val entry = arg as CatalogEntry
                holder.menu.onDataReady(entry)
            }
            17 -> (target as OptionHandler).onMenuItem(arg as MenuOption)
            18 -> {
                val context: Context = target as MyProfileActivity
                val link = arg as String?
                val uri = Uri.parse(link ?: "http://www.navigation.example")
                context.startActivity(Intent("android.intent.action.VIEW", uri))
            }
            19 -> {
                val state = arg as GoogleAccountState
                val activity = target as GoogleAcountActivity
                // The tracking report happens on every click. The confirmation dialog appears only
                // while the activity is resumed, and its positive button is handled by a
                // DialogClickHandler for this activity.
                AccountTracking.report(33)
                if (activity.resumed) {
                    val builder = DialogBuilders.create(activity).setTitle(2131951923)
                    builder.setMessage(2131953693).setNegativeButton(2131952862, null)
                        .setPositiveButton(2131953794, DialogClickHandler(activity, 14)).show()
                }
            }
            else -> {
                val activity = target as SettingsAccountServicesActivity
                val notice = arg as ServiceNotice
                val message = notice.description
                // A notice without description text opens nothing.
                if (TextChecks.hasText(message)) {
                    val dialog = NoticeDialogBuilder(activity, NoticeStyle.NORMAL)
                    dialog.applyTitle(notice.name)
                    dialog.update(message)
                    dialog.decide(2131231776)
                    val actions = notice.unsubscribe
                    // If the notice has unsubscribe actions, the dialog gets two buttons: the
                    // not-resign label with listener variant 0, and the action label with a
                    // DialogButtonClickListener that carries the actions. Otherwise it gets one
                    // fixed-label button with listener variant 1.
                    if (actions != null) {
                        val secondaryListener = ServiceDialogListener(activity, 0)
                        dialog.merge(actions.notResignLabel, secondaryListener)
                        val primaryListener = DialogButtonClickListener(7, activity, actions)
                        dialog.add(actions.label, primaryListener)
                    } else {
                        dialog.canMerge(2131952908, ServiceDialogListener(activity, 1))
                    }
                    // The cancel listener is attached in both layouts before the dialog is created
                    // and shown.
                    dialog.setOnCancelListener(ServiceCancelListener(activity, 1))
                    dialog.create().show()
                }
            }
        }
    }
}
