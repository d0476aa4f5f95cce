// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview), which Maven Central does not
// serve. The layouts place it with piv_viewPager, the id of the ViewPager it follows: it draws one dot
// per page of that pager's adapter, the current page's dot in a stronger colour.
package com.rd;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import app.com.chefaa.R;

public class PageIndicatorView extends View implements ViewPager.OnAdapterChangeListener {
    private final Paint selected = new Paint(Paint.ANTI_ALIAS_FLAG), unselected = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = 6 * getResources().getDisplayMetrics().density;
    private final float gap = 8 * getResources().getDisplayMetrics().density;
    private final int pagerId;
    private ViewPager pager;
    private PagerAdapter adapter;

    private final DataSetObserver pages = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    private final ViewPager.OnPageChangeListener selection = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // The dot switches at once, with no animation between pages, unlike the library, which
            // can animate the change.
            invalidate();
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colours, dot radius and gap are fixed here, and piv_viewPager is the only attribute
        // read; the library also reads attributes such as piv_radius, piv_padding and
        // piv_selectedColor, which this stub ignores.
        selected.setColor(0xFF424242);
        unselected.setColor(0xFF9E9E9E);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView);
        pagerId = a.getResourceId(R.styleable.PageIndicatorView_piv_viewPager, View.NO_ID);
        a.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (ViewParent p = getParent(); pager == null && p instanceof View; p = p.getParent()) {
            View found = ((View) p).findViewById(pagerId);
            if (found instanceof ViewPager) pager = (ViewPager) found;
        }
        if (pager == null) return;
        pager.addOnPageChangeListener(selection);
        pager.addOnAdapterChangeListener(this);
        onAdapterChanged(pager, null, pager.getAdapter());
    }

    @Override
    protected void onDetachedFromWindow() {
        if (pager != null) {
            pager.removeOnPageChangeListener(selection);
            pager.removeOnAdapterChangeListener(this);
            onAdapterChanged(pager, adapter, null);
            pager = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
        if (adapter != null) adapter.unregisterDataSetObserver(pages);
        adapter = newAdapter;
        if (adapter != null) adapter.registerDataSetObserver(pages);
        pages.onChanged();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        float dots = n == 0 ? 0 : n * 2 * radius + (n - 1) * gap;
        int width = getPaddingLeft() + getPaddingRight() + (int) Math.ceil(dots);
        int height = getPaddingTop() + getPaddingBottom() + (int) Math.ceil(2 * radius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = count(), current = pager == null ? -1 : pager.getCurrentItem();
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < n; i++) {
            canvas.drawCircle(getPaddingLeft() + radius + i * (2 * radius + gap), y, radius, i == current ? selected : unselected);
        }
    }
}
