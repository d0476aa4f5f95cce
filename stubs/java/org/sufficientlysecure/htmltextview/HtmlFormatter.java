// Stand-in for HtmlFormatter of html-textview (not served by Maven Central): HTML to styled text
// through Html.fromHtml. Tables, link listeners and list indents are not supported; those
// arguments are ignored (the app passes null for them).
package org.sufficientlysecure.htmltextview;

import android.text.Html;
import android.text.Spanned;

public final class HtmlFormatter {
    private HtmlFormatter() {}

    public static Spanned formatHtml(String html, Html.ImageGetter imageGetter, Object clickableTableSpan,
                                     Object drawTableLinkSpan, Object onClickATagListener, float indent,
                                     boolean removeTrailingWhiteSpace) {
        Spanned spanned = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        if (!removeTrailingWhiteSpace) return spanned;
        int end = spanned.length();
        while (end > 0 && Character.isWhitespace(spanned.charAt(end - 1))) end--;
        return (Spanned) spanned.subSequence(0, end);
    }
}
