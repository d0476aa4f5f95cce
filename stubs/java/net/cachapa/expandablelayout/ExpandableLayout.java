// Stand-in for ExpandableLayout (net.cachapa.expandablelayout:expandablelayout), which Maven Central
// does not serve: a FrameLayout that shows its content when expanded and is gone when collapsed
// (no animation). It starts collapsed unless the layout sets app:el_expanded="true".
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean initial = false;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("el_expanded".equals(attrs.getAttributeName(i))) initial = attrs.getAttributeBooleanValue(i, false);
        }
        setExpandedState(initial);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand(boolean animate) {
        setExpandedState(true);
    }

    public void collapse(boolean animate) {
        setExpandedState(false);
    }

    private void setExpandedState(boolean expand) {
        expanded = expand;
        setVisibility(expand ? VISIBLE : GONE);
    }
}
