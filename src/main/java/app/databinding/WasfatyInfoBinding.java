/*
 * Keeps typed references to an information screen: a RecyclerView, header, footer and empty views,
 * and eight text views. It also holds a WasfatyInfoResponse that is supplied through the abstract
 * setWasfatyInfo.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.customers.data.models.wasfaty.WasfatyInfoResponse;

public abstract class WasfatyInfoBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View headerView;
    public final View footerView;
    public final View emptyView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView noteText;
    /**
     * Null until setWasfatyInfo runs in a subclass. Nothing in this class reads it.
     */
    protected WasfatyInfoResponse wasfatyInfo;

    /**
     * Arguments are stored by position, and two names cross over. The argument labelText becomes
     * titleText, while labelTextView becomes labelText. The remaining arguments keep their names,
     * so their order must match the fields.
     */
    protected WasfatyInfoBinding(Object obj, View view, int i, RecyclerView recyclerView, View headerView,
                                 View footerView, View emptyView, AppCompatTextView labelText,
                                 AppCompatTextView subtitleText, AppCompatTextView valueText,
                                 AppCompatTextView labelTextView, AppCompatTextView statusText,
                                 AppCompatTextView dateText, AppCompatTextView amountText,
                                 AppCompatTextView noteText) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.emptyView = emptyView;
        this.titleText = labelText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelTextView;
        this.statusText = statusText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.noteText = noteText;
    }

    /**
     * Abstract. How the response fills the text views is decided by the subclass.
     */
    public abstract void setWasfatyInfo(WasfatyInfoResponse wasfatyInfoResponse);


}
