/*
 * Holds a filter's key, label and value as mutable strings on a view model.
 */
package app.filter.model

import app.ui.base.BaseViewModel

class SearchFilterState : BaseViewModel() {
    var key: String = ""
    var label: String = ""
    var value: String = ""
}
