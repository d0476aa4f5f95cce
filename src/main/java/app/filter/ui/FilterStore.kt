package app.filter.ui

import app.filter.model.SearchFilterState

/** The filters chosen on the search screens, kept once for the app (AppModules binds it as a single). */
class FilterStore {
    val selected = mutableListOf<SearchFilterState>()
}
