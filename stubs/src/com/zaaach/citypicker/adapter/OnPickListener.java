// Stand-in for CityPicker 2.0.x's OnPickListener (com.zaaach:citypicker, not served here).
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {

    /** A city was tapped; position is its place in the section it was tapped in. */
    void onPick(int position, City data);

    /** The located-city row was tapped while it holds no city. */
    void onLocate();
}
