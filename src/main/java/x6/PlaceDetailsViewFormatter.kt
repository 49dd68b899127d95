package x6

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.TextView
import app.core.geo.AddressLandmark
import app.core.protocol.data.objects.PlacePoint as CarParkPoint
import app.core.ui.screen.details.CategoryProvider
import app.core.ui.screen.details.ContentLongClickListener
import app.core.ui.screen.details.ContentWithIconAdapter
import app.core.ui.screen.details.ContentWithIconItem
import app.core.ui.screen.details.CoordinatesClickAction
import com.welrira.ui.utils.ResourcesUtils
import com.welrira.utils.Strings
import k2.ContactDetails
import pl.welrira.market.R
import java.util.Locale

/**
 * Formatting for the navigation place details panel: category names, addresses, and the rows built
 * from the shown place's contact details ([setContactDetails] first).
 */
class PlaceDetailsViewFormatter(private val categoryProvider: CategoryProvider) {
    private var contactDetails: ContactDetails? = null

    fun setContactDetails(details: ContactDetails?) {
        contactDetails = details
    }

    /** The category's name; null for 0, an unknown id or no loaded categories. */
    fun categoryName(categoryId: Int): String? =
        if (categoryId > 0) categoryProvider.currentCategories()?.tree?.find(categoryId)?.name else null

    private val addressFormatter = app.core.ui.screen.details.PlaceDetailsViewFormatter(categoryProvider)

    /** The address of a car park's point; null when it has none. */
    fun formatAddress(point: CarParkPoint?): String? = addressFormatter.formatAddress(point?.location?.landmark)

    /** Address, coordinates, phone, e-mail and web rows, each only when present. */
    fun contactItems(): List<ContentWithIconItem> {
        val details = contactDetails ?: return emptyList()
        val items = ArrayList<ContentWithIconItem>()
        val landmark = details.landmark
        (landmark as? AddressLandmark)?.let { address ->
            items.add(ContentWithIconItem(SpannableStringBuilder(addressFormatter.formatAddress(address).orEmpty()), R.drawable.place_details_addres))
        }
        if (landmark != null) {
            val text = String.format(Locale.ENGLISH, "%.6f", landmark.latitude()) + " " +
                String.format(Locale.ENGLISH, "%.6f", landmark.longitude())
            items.add(ContentWithIconItem(SpannableStringBuilder(text), R.drawable.place_details_coordinates, clickAction = CoordinatesClickAction))
        }
        details.phones?.let { items.add(ContentWithIconItem(it, R.drawable.place_details_phone_number, Linkify.PHONE_NUMBERS)) }
        details.emails?.let { items.add(ContentWithIconItem(it, R.drawable.place_details_mail, Linkify.EMAIL_ADDRESSES)) }
        details.webPages?.let { items.add(ContentWithIconItem(it, R.drawable.place_details_www_link, Linkify.WEB_URLS)) }
        return items
    }

    fun createContactAdapter(context: Context): ListAdapter = ContentWithIconAdapter(context, contactItems())

    /** The description, after a leading line break, with its line breaks kept; null when there is none. */
    fun descriptionItem(): DescriptionItem? {
        val description = contactDetails?.description
        if (description.isNullOrBlank()) return null
        return DescriptionItem(Strings.fromHtml(("\n" + description).replace("\n", "<br>")))
    }

    /** The opening hours row; null when the hours are not known. */
    fun openingHoursItem(): ContentWithIconItem? =
        contactDetails?.openingHours?.let { ContentWithIconItem(it, R.drawable.place_details_open_hours) }

    companion object {
        /** Fills a point_details_content_with_icon_item view with [item]. */
        fun bindItemView(view: View, item: ContentWithIconItem, context: Context) {
            view.findViewById<ImageView>(R.id.icon).setImageResource(item.icon)
            val content = view.findViewById<TextView>(R.id.content)
            content.text = item.content
            if (item.linkMask > 0) {
                content.setLinkTextColor(ResourcesUtils.getColor(context.resources, R.color.navi_text_1))
                Linkify.addLinks(content, item.linkMask)
                content.movementMethod = LinkMovementMethod.getInstance()
            }
            content.setOnLongClickListener(ContentLongClickListener(item, content))
        }
    }
}
