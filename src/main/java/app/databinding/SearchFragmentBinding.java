/*
 * Holds the search screen's toolbar, auto-complete input, back icon, containers and footer, plus a
 * bindable reference to the search fragment. setFragmentHandler is abstract, so a subclass decides
 * how the fragment is stored, while getFragmentHandler reads mFragment directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorleza.customers.ui.features.search.fragments.SearchFragment;

public abstract class SearchFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final AppCompatAutoCompleteTextView searchAutoCompleteEditText;
    @NonNull
    public final ConstraintLayout searchToolBar;
    @NonNull
    public final ConstraintLayout footer;
    /**
     * Java leaves this null until assigned, so getFragmentHandler can return null.
     */
    @Bindable
    protected SearchFragment mFragment;

    protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backIcon, FrameLayout container, FragmentContainerView fragmentContainer, AppCompatAutoCompleteTextView searchAutoCompleteEditText, ConstraintLayout searchToolBar, ConstraintLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.searchAutoCompleteEditText = searchAutoCompleteEditText;
        this.searchToolBar = searchToolBar;
        this.footer = footer;
    }
    public abstract void setFragmentHandler(@Nullable SearchFragment fragment);

    /**
     * Returns the field as it stands, with no lookup, so it reflects whatever a subclass's setter
     * stored.
     */
    @Nullable
    public SearchFragment getFragmentHandler() {
        return mFragment;
    }
}
