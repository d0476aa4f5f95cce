package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base pairing a list with a seek bar and a value label. It has no bound variables, so
 * callers update these views directly.
 */
public abstract class SeekBarRecyclerBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final SeekBar seekBar;

  public final View separator;

  /**
   * A nested binding for an included layout, not a view.
   */
  public final EmptyStateBinding emptyState;

  public final TextView valueText;

  protected SeekBarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SeekBar seekBar, View separator, EmptyStateBinding emptyState,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.separator = separator;
    this.emptyState = emptyState;
    this.valueText = valueText;
  }
}
