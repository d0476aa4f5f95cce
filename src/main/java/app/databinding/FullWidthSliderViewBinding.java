/*
 * Abstract binding for a slider layout made of a TabLayout and a ViewPager2, plus a float that a
 * subclass stores through setRadius and getRadius reads back from sliderPosition. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with the same layout id. The shorter overload
 * always passes a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.com.chefaa.R;

import com.google.android.material.tabs.TabLayout;

public abstract class FullWidthSliderViewBinding extends ViewDataBinding {
	public final TabLayout sliderTabs;

	public final ViewPager2 sliderPager;

	/**
	 * Protected so the subclass's setRadius can store into it; getRadius returns it unchanged,
	 * which is 0 until it is first set.
	 */
	protected float sliderPosition;

	protected FullWidthSliderViewBinding(Object bindingComponent, View rootView, int localFieldCount,
			TabLayout sliderTabs, ViewPager2 sliderPager) {
		super(bindingComponent, rootView, localFieldCount);
		this.sliderTabs = sliderTabs;
		this.sliderPager = sliderPager;
	}

	public abstract void setRadius(float sliderPosition);

	public float getRadius() {
		return sliderPosition;
	}

	@NonNull
	public static FullWidthSliderViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// The default component is fetched, but its return value is not kept; the null passed on
		// below is what reaches inflateInternal.
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	@NonNull
	public static FullWidthSliderViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The layout id and this class must stay paired. The result is cast to
		// FullWidthSliderViewBinding where it is used, so another layout here fails with a
		// ClassCastException.
		return ViewDataBinding.<FullWidthSliderViewBinding>inflateInternal(inflater, R.layout.full_width_slider_view, root, attachToRoot, component);
	}
}
