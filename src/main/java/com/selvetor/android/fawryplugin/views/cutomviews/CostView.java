/*
 * Displays one cost line as a label and an already formatted amount string, inflating either the
 * total layout or the regular cost layout into itself. The numeric value is stored apart from the
 * displayed text, and callers read it through getValue.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import android.content.Context;
import android.widget.LinearLayout;

import sdk.payment.plugin.core.Ids;
import sdk.payment.plugin.core.Layouts;

public class CostView extends LinearLayout
{
    private double value;

    private FawryPluginCustomTextView amountLabelView;
    private FawryPluginCustomTextView amountValueView;

    private boolean isTotal;

    public CostView(Context context, String label, String amount, double value, boolean isTotal) {
        super(context);
        // isTotal must be set before initViews runs, because it chooses the layout to inflate.
        this.isTotal = isTotal;
        this.value = value;
        initViews();
        setLabels(label, amount);
    }


    public double getValue() {
        return value;
    }

    //===================================== Helper Methods =========================================//

    private void initViews()
    {
        inflate(getContext(), isTotal ? Layouts.total_cost_custom_view_layout :
                Layouts.cost_custom_view_layout, this);

        amountLabelView = findViewById(Ids.amount_label_text_view);
        amountValueView = findViewById(Ids.amount_value_text_view);
    }

    private void setLabels(String label, String amount) {
        // If the inflated layout lacks either text view, that text is skipped instead of throwing.
        if(amountLabelView != null) amountLabelView.setText(label);
        if(amountValueView != null) amountValueView.setText(amount);
    }

}
