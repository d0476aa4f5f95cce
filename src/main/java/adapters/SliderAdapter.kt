package adapters

import androidx.recyclerview.widget.RecyclerView

// The slider's page adapter: FullWidthSliderView takes any RecyclerView adapter and reads its itemCount.
typealias SliderAdapter = RecyclerView.Adapter<*>
