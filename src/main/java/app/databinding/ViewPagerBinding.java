/*
 * Abstract binding that pairs a title text view with a ViewPager2, both set once in the
 * constructor and exposed as public final fields; no adapter or pages are attached here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final ViewPager2 viewPager;

    protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleText, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

}
