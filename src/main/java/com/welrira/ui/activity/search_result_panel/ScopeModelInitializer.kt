/*
 * Supplies the search result panel model on demand. Each invoke asks the given Koin scope for
 * SearchResultPanelModel with the stored qualifier and optional parameter supplier, so nothing is
 * resolved before the first call.
 */
package com.welrira.ui.activity.search_result_panel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import searchpanel.SearchResultPanelModel

class ScopeModelInitializer(private val scope: Scope, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) : () -> SearchResultPanelModel{
    override fun invoke(): SearchResultPanelModel {
        return scope.get(SearchResultPanelModel::class, qualifier, function)
    }
}
