/*
 * Drives the search suggestion page, where one RecyclerView switches between a recent-searches
 * adapter and an autocomplete suggestions adapter depending on whether the activity's search field
 * holds text. Typing reaches the view model through bindAutoComplete, and its results return
 * through the observed suggestions LiveData. currentQuery, set in the text callback, decides
 * whether those results are shown or the no-result view appears. Choosing a recent search, a
 * suggestion or the no-result row, or pressing the keyboard search key, sets the view model query
 * and navigates to the results destination with a "query" argument.
 */
package com.dorleza.customers.ui.features.search.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.com.chefaa.R
import butterknife.OnClick
import com.dorleza.customers.databinding.FragmentSearchQuerySuggestionBinding
import com.dorleza.customers.ui.base.BaseFragment
import com.dorleza.customers.ui.features.search.SearchVM
import com.dorleza.customers.ui.features.search.adapters.RecentSearchesAdapter
import com.dorleza.customers.ui.features.search.adapters.SuggestionsAdapter

@SuppressLint("NonConstantResourceId")
class QuerySuggestionF : BaseFragment<FragmentSearchQuerySuggestionBinding, SearchVM>(
    SearchVM::class) {

    override val layoutId = R.layout.fragment_search_query_suggestion

    /**
     * Handle returned by bindAutoComplete, kept so onDestroyView can pass it to
     * unsubscribeAutoComplete.
     */
    private var autoCompleteSubscription: h.a.a.a.a.a_2? = null


    private val suggestionsAdapter: SuggestionsAdapter = SuggestionsAdapter()
    private val recentSearchesAdapter: RecentSearchesAdapter = RecentSearchesAdapter()

    /**
     * Last text from the autocomplete callback, with null stored as empty; the suggestions
     * observer reads it.
     */
    private var currentQuery: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, so it happens once per fragment instance rather than each time
        // the view is recreated.
        viewModel?.loadRecentSearches()

    }

    override fun onDestroyView() {
        // Released before the view is destroyed because the search field belongs to the activity
        // and stays alive after this view.
        autoCompleteSubscription?.run { viewModel?.unsubscribeAutoComplete(this) }
        super.onDestroyView()
    }

    override fun setUpViews() {
        setUpSuggestions()
        setUpSearchField()
    }

    private fun setUpSuggestions() {
        recentSearchesAdapter.run {
            setOnClearHistoryListener { viewModel?.clearRecentSearches() }
            setOnRecentSearchClickListener {
                viewModel?.setQuery(it.query)
                NavHostFragment.findNavController(this@QuerySuggestionF)
                    .navigate(R.id.dest_query_suggestion_to_dest_searchResult, Bundle().apply { putString("query", it.query) })
            }
        }
        suggestionsAdapter.run {
            setOnSuggestionClickListener {
                NavHostFragment.findNavController(this@QuerySuggestionF)
                    .navigate(R.id.dest_query_suggestion_to_dest_searchResult, Bundle().apply { putString("query", it) })
                viewModel?.setQuery(it)
            }
        }

        binding.recyclerView.run {
            // With no item animator, adapter swaps and item refreshes redraw at once.
            itemAnimator = null
            adapter = recentSearchesAdapter
            h.a.a.b.a.c.a_2.a(this, suggestionsAdapter)
        }
    }

    @OnClick
    fun onNoResultClicked() {
        viewModel?.setQuery(binding.title.text.toString())
        // The title holds currentQuery as last set by the suggestions observer, so this searches
        // the text that produced no suggestions.
        NavHostFragment.findNavController(this).navigate(R.id.dest_query_suggestion_to_dest_searchResult, Bundle().apply { putString("query", binding.title.text.toString()) })
    }

    private fun setUpSearchField() {
        requireActivity().findViewById<AppCompatAutoCompleteTextView>(R.id.searchEditText)
            .setOnEditorActionListener { _, actionId, _ ->
                val query = requireActivity().findViewById<AppCompatAutoCompleteTextView>(R.id.searchEditText).text.toString()
                // Only the search action with non-empty text is consumed; returning false leaves
                // other actions and empty input to default handling.
                if (query.isNotEmpty() && actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel?.setQuery(query)
                    NavHostFragment.findNavController(this).navigate(R.id.dest_query_suggestion_to_dest_searchResult, Bundle().apply { putString("query", query) })
                    true
                } else false
            }

        autoCompleteSubscription = viewModel?.bindAutoComplete(
            requireActivity().findViewById(R.id.searchEditText),
            viewLifecycleOwner) {
            currentQuery = it ?: ""
            binding.noResultView.visibility = View.GONE
            binding.recyclerView.apply {
                // Non-empty text shows suggestions; empty text switches back to recent searches
                // and clears the suggestions so the previous query's items are not kept.
                if( !it.isNullOrEmpty()) adapter = suggestionsAdapter
                else {
                    adapter = recentSearchesAdapter
                    suggestionsAdapter.setItems(null)
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel?.recentSearches()?.observe(viewLifecycleOwner, Observer {
            // Null emissions are ignored, so the last list stays on screen.
            if( it != null ) recentSearchesAdapter.setItems(it)
        })

        viewModel?.suggestions()?.observe( viewLifecycleOwner, Observer {
            // The no-result view appears only for a null or empty result while a query exists;
            // "xyz" with an empty list shows it, but an empty query never does.
            binding.noResultView.visibility = if (( it == null || it.isEmpty()) &&
                currentQuery.isNotEmpty()) View.VISIBLE
            else View.GONE

            binding.title.text = currentQuery

            // Results that arrive after the field was cleared are dropped, so the suggestions stay
            // cleared.
            if( currentQuery.isNotEmpty()) suggestionsAdapter.setItems(it)
        })
    }

}
