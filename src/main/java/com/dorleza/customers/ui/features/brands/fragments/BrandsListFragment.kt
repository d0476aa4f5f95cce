package com.dorleza.customers.ui.features.brands.fragments

import androidx.fragment.app.Fragment

// The brands list screen bound by fragment_brand_list (BrandsListBinding's fragment variable);
// its bindings call no member of it.
class BrandsListFragment : Fragment()
