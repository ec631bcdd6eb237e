/*
 * Stand-in for the country picker library's CountryPicker (com.mukesh:country-picker), which the
 * registry does not serve: a plain list dialog of COUNTRIES that hands the chosen one to the
 * listener.
 */
package com.mukesh.countrypicker;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.mukesh.countrypicker.listeners.OnCountryPickerListener;

public final class CountryPicker {

    /** Sorted by name. */
    public static final Country[] COUNTRIES = {
            new Country("AR", "Argentina", "+54"),
            new Country("AU", "Australia", "+61"),
            new Country("AT", "Austria", "+43"),
            new Country("BE", "Belgium", "+32"),
            new Country("BR", "Brazil", "+55"),
            new Country("CA", "Canada", "+1"),
            new Country("CN", "China", "+86"),
            new Country("DK", "Denmark", "+45"),
            new Country("FI", "Finland", "+358"),
            new Country("FR", "France", "+33"),
            new Country("DE", "Germany", "+49"),
            new Country("IN", "India", "+91"),
            new Country("IE", "Ireland", "+353"),
            new Country("IT", "Italy", "+39"),
            new Country("JP", "Japan", "+81"),
            new Country("MX", "Mexico", "+52"),
            new Country("NL", "Netherlands", "+31"),
            new Country("NZ", "New Zealand", "+64"),
            new Country("NO", "Norway", "+47"),
            new Country("PL", "Poland", "+48"),
            new Country("PT", "Portugal", "+351"),
            new Country("SG", "Singapore", "+65"),
            new Country("ZA", "South Africa", "+27"),
            new Country("ES", "Spain", "+34"),
            new Country("SE", "Sweden", "+46"),
            new Country("CH", "Switzerland", "+41"),
            new Country("AE", "United Arab Emirates", "+971"),
            new Country("GB", "United Kingdom", "+44"),
            new Country("US", "United States", "+1"),
    };

    private final OnCountryPickerListener listener;

    private CountryPicker(OnCountryPickerListener listener) {
        this.listener = listener;
    }

    public void showBottomSheet(AppCompatActivity activity) {
        String[] items = new String[COUNTRIES.length];
        for (int i = 0; i < COUNTRIES.length; i++) {
            items[i] = COUNTRIES[i].getName() + " (" + COUNTRIES[i].getDialCode() + ")";
        }
        new AlertDialog.Builder(activity)
                .setTitle("Select country")
                .setItems(items, (dialog, which) -> {
                    listener.onSelectCountry(COUNTRIES[which]);
                })
                .show();
    }

    public static final class Builder {
        private OnCountryPickerListener listener;

        /** The dialog takes its context from the activity given to showBottomSheet. */
        public Builder with(Context context) {
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            this.listener = listener;
            return this;
        }

        public CountryPicker build() {
            return new CountryPicker(listener);
        }
    }
}
