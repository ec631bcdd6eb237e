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
            new Country("Argentina", "+54"),
            new Country("Australia", "+61"),
            new Country("Austria", "+43"),
            new Country("Belgium", "+32"),
            new Country("Brazil", "+55"),
            new Country("Canada", "+1"),
            new Country("China", "+86"),
            new Country("Denmark", "+45"),
            new Country("Finland", "+358"),
            new Country("France", "+33"),
            new Country("Germany", "+49"),
            new Country("India", "+91"),
            new Country("Ireland", "+353"),
            new Country("Italy", "+39"),
            new Country("Japan", "+81"),
            new Country("Mexico", "+52"),
            new Country("Netherlands", "+31"),
            new Country("New Zealand", "+64"),
            new Country("Norway", "+47"),
            new Country("Poland", "+48"),
            new Country("Portugal", "+351"),
            new Country("Singapore", "+65"),
            new Country("South Africa", "+27"),
            new Country("Spain", "+34"),
            new Country("Sweden", "+46"),
            new Country("Switzerland", "+41"),
            new Country("United Arab Emirates", "+971"),
            new Country("United Kingdom", "+44"),
            new Country("United States", "+1"),
    };

    private final OnCountryPickerListener listener;

    private CountryPicker(OnCountryPickerListener listener) {
        this.listener = listener;
    }

    /**
     * This stub shows a plain AlertDialog of 29 fixed countries. The library's showBottomSheet
     * opens a bottom-sheet picker instead.
     */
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
            // This stub ignores the context given here.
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
