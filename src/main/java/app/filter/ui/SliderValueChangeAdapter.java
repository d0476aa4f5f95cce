/*
 * Forwards Material slider value changes to a static handler in FilterOptionAdapter, passing along
 * the stored binding and callback. onValueChange casts the slider to RangeSlider, so a listener
 * registered on any other slider type throws ClassCastException.
 */
package app.filter.ui;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.RangeSlider;

import app.filter.callback.SliderCallback;

public final class SliderValueChangeAdapter implements BaseOnChangeListener {
    public final FilterOptionAdapter binding;
    public final SliderCallback callback;

    public SliderValueChangeAdapter(FilterOptionAdapter binding, SliderCallback callback) {
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public final void onValueChange(Object slider, float value, boolean fromUser) {
        dispatchSliderChange((RangeSlider) slider, value, fromUser);
    }

    public final void dispatchSliderChange(RangeSlider slider, float value, boolean fromUser) {
        FilterOptionAdapter.onSliderChanged(binding, callback, slider, value, fromUser);
    }
}
