/*
 * Keeps typed references to a scrollable text page: a title, a body, the ScrollView and a footer
 * text view.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TermsContentBinding extends ViewDataBinding {
        public final AppCompatTextView titleText;
        public final AppCompatTextView bodyText;
        public final ScrollView contentScrollView;
        public final AppCompatTextView addCouponButton;

        /**
         * The last argument, footerText, is stored in the field addCouponButton. Callers pass it
         * by position.
         */
        protected TermsContentBinding(Object obj, View view, int i, AppCompatTextView titleText, AppCompatTextView bodyText, ScrollView contentScrollView,
                AppCompatTextView footerText) {
            super(obj, view, i);
            this.titleText = titleText;
            this.bodyText = bodyText;
            this.contentScrollView = contentScrollView;
            this.addCouponButton = footerText;
        }
    }
