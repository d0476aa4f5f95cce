package com.dorleza.customers.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Lays the list out as a vertical grid of three columns (the category tiles' grid). */
fun setupGridLayout(recyclerView: RecyclerView, context: Context) {
    recyclerView.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
}
