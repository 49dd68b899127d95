/*
 * Filters a fixed list of strings against a typed prefix on the Filter worker thread, then
 * replaces the adapter's entries with the matches when results are published.
 */
package app.ui

import app.settings.servicetime.MultiTypeAdapter
import android.widget.Filter
import app.navigation.DependencyProvider
import suppliers.ValueSupplier
import text.StringUtil
import java.util.ArrayList
import java.util.Locale

class SuggestionFilter(val items: ArrayList<String>, val adapter: MultiTypeAdapter) : Filter() {

    init {
        lazy(ValueSupplier(this, 4))
    }

    override fun performFiltering(prefix: CharSequence): FilterResults {
        val lowerCase = prefix.toString().lowercase(Locale.getDefault())
        // Works on a copy of items taken at the start, so the filtering loop never reads the
        // shared list.
        val results = ArrayList(items)
        val filterResults = lazy(DependencyProvider(19))
        results.let {
            val result = ArrayList<String>()
            val filteredList = ArrayList<String>()
            filteredList.addAll(it.filter { c ->
                val str = prefix
                val str2 = lowerCase
                val str3 = c.lowercase(Locale.getDefault())
                // An item is kept when StringUtil.matches accepts its lowercase form against the
                // lowercase prefix and that form is not equal to the prefix as typed.
                str3 != str && StringUtil.matches(str3, str2, false)
            })
            result.addAll(filteredList)
            (filterResults.value as FilterResults).values = result
            (filterResults.value as FilterResults).count = result.size
        }
        return filterResults.value as FilterResults
    }

    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        // With no matches, the adapter keeps its old entries and is only marked invalidated.
        if (results.count > 0) {
            this.adapter.clear()
            this.adapter.addAll(results.values as List<String>)
            this.adapter.notifyDataSetChanged()
            return
        }
        adapter.notifyDataSetInvalidated()
    }
}
