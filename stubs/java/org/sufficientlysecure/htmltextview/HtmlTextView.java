// Stand-in for HtmlTextView of html-textview (org.sufficientlysecure:html-textview), which Maven
// Central does not serve: a TextView that shows HTML as styled text through Html.fromHtml.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends TextView {
    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html, Html.ImageGetter imageGetter) {
        setText(HtmlFormatter.formatHtml(html, imageGetter, null, null, null, 24f, true));
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
