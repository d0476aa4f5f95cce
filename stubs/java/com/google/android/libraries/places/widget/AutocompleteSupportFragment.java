// Stand-in for AutocompleteSupportFragment of the Google Places SDK (not served by Maven Central).
// Its view is one search field (id places_autocomplete_search_input, looked up by name in the app's
// resources). On the keyboard's search/done action the typed text is looked up with the platform
// Geocoder within the chosen countries; a match goes to onPlaceSelected, no match to onError.
package com.google.android.libraries.places.widget;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AutocompleteSupportFragment extends Fragment {
    private EditText input;
    private CharSequence hint;
    private CharSequence text;
    private final List<Place.Field> placeFields = new ArrayList<>();
    private final List<String> countries = new ArrayList<>();
    private PlaceSelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        input = new EditText(requireContext());
        input.setId(getResources().getIdentifier("places_autocomplete_search_input", "id",
                requireContext().getPackageName()));
        input.setSingleLine(true);
        input.setHint(hint);
        input.setText(text);
        input.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString());
            return true;
        });
        return input;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (input != null) input.setHint(hint);
    }

    public void setText(CharSequence text) {
        this.text = text;
        if (input != null) input.setText(text);
    }

    /**
     * The fields are stored but never read: every Place handed to the listener carries only a name
     * and a position, while the real fragment fills in the requested fields, such as ADDRESS.
     */
    public void setPlaceFields(List<Place.Field> fields) {
        placeFields.clear();
        placeFields.addAll(fields);
    }

    public void setCountries(String... codes) {
        countries.clear();
        for (String code : codes) countries.add(code.toLowerCase(Locale.ROOT));
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    private void search(String query) {
        if (listener == null || query.trim().isEmpty()) return;
        try {
            List<Address> found = new Geocoder(requireContext()).getFromLocationName(query, 5);
            if (found != null) {
                // The first address that has coordinates and lies in an allowed country is chosen
                // at once; the real widget shows predictions for the user to pick from.
                for (Address a : found) {
                    if (!a.hasLatitude() || !a.hasLongitude()) continue;
                    String country = a.getCountryCode() == null ? "" : a.getCountryCode().toLowerCase(Locale.ROOT);
                    if (!countries.isEmpty() && !countries.contains(country)) continue;
                    String name = a.getFeatureName() != null ? a.getFeatureName() : query;
                    listener.onPlaceSelected(new Place(name, new LatLng(a.getLatitude(), a.getLongitude())));
                    return;
                }
            }
            listener.onError(new Status(CommonStatusCodes.ERROR, "no place found for " + query));
        } catch (Exception e) {
            listener.onError(new Status(CommonStatusCodes.NETWORK_ERROR, String.valueOf(e.getMessage())));
        }
    }
}
