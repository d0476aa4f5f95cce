/*
 * Shows HTML content as styled text that can be cut to a character limit read from the view's
 * styleable attributes. setText converts the raw string with HtmlFormatter into a spanned value
 * kept in htmlText and remembers the buffer type; updateText then picks the full or cut text from
 * the public expanded flag and hands it to the superclass. Callers that change expanded must call
 * updateText afterwards for the change to show.
 */
package com.dorleza.customers.ui.views.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.PreferenceStore;

import kotlin.Lazy;

import app.com.chefaa.R;
import org.sufficientlysecure.htmltextview.HtmlFormatter;
import org.sufficientlysecure.htmltextview.HtmlResImageGetter;
import org.koin.java.KoinJavaComponent;

public class ExpandableHtmlTextView extends AppCompatTextView {

    public boolean expanded = false;
    Lazy<PreferenceStore> prefs;
    private final int maxLength;
    private CharSequence htmlText;
    private TextView.BufferType bufferType;


    public ExpandableHtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.prefs = KoinJavaComponent.inject(PreferenceStore.class);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableHtmlTextView);
        // Index 0 of the ExpandableHtmlTextView styleable, with 200 characters when the attribute
        // is absent.
        maxLength = ta.getInt(0, 200);
        ta.recycle();
    }

    private CharSequence getDisplayableText() {
        // With expanded true the cut text is chosen; with false the full text.
        return expanded ? getTrimmedText() : getOriginalText();
    }

    private CharSequence getOriginalText() {
        return new SpannableStringBuilder(htmlText);
    }

    private CharSequence getTrimmedText() {

        if (htmlText != null && htmlText.length() > maxLength) {

            // Keeps maxLength + 1 characters: with the default 200 and a 250-character text, the
            // 201 characters at indexes 0 to 200 are kept, followed by "...\n".
            return new SpannableStringBuilder(htmlText, 0, maxLength + 1).append("...\n");

        } else {
            return new SpannableStringBuilder(htmlText);

        }
    }

    public void updateText() {

        super.setText(getDisplayableText(), bufferType);

    }

    @Override
    public void setText(CharSequence htmlText, BufferType type) {
        // A null argument is ignored and the previously shown text stays.
        if (htmlText != null) {
            this.htmlText = HtmlFormatter.formatHtml(htmlText.toString(),
                    new HtmlResImageGetter(getContext()), null, null, null, 24f, true);
            bufferType = type;
            updateText();
        }

    }

}
