// Stand-in for CityPicker 2.0.x (com.zaaach:citypicker), which no registry here serves: shows the
// city list dialog and keeps the located city it shows.
package com.zaaach.citypicker;

import android.support.v4.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.LocatedCity;

public class CityPicker {

    private static final CityPicker INSTANCE = new CityPicker();

    private FragmentManager fragmentManager;
    boolean animation;
    OnPickListener listener;
    LocatedCity located;
    CityPickerDialogFragment dialog;

    public static CityPicker getInstance() {
        return INSTANCE;
    }

    public CityPicker setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public CityPicker enableAnimation(boolean enable) {
        animation = enable;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog = new CityPickerDialogFragment();
        dialog.show(fragmentManager, "CityPicker");
    }

    /** Also updates the located row of a dialog that is showing. */
    public void setLocatedCity(LocatedCity city) {
        located = city;
        if (dialog != null) {
            dialog.showLocated();
        }
    }
}
