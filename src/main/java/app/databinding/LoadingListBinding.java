/*
 * Base for a list screen combining a RecyclerView, a container, a frame, a retry button, a text
 * input and an empty-state part typed as ScrollBooleanBinding. A nullable loading flag is kept in
 * mLoading, and a subclass must implement setLoading to accept it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadingListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton retryButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ScrollBooleanBinding emptyState;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final EditText input;
    /**
     * Boxed Boolean, so besides true and false it can hold null, which is its value before
     * anything assigns it.
     */
    @Bindable
    protected Boolean mLoading;

    protected LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton retryButton, LinearLayout container, ScrollBooleanBinding emptyState, FrameLayout frame, RecyclerView list, EditText input) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.container = container;
        this.emptyState = emptyState;
        this.frame = frame;
        this.list = list;
        this.input = input;
    }
    public abstract void setLoading(@Nullable Boolean loading);
}
