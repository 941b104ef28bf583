// Stand-in for Banner 1.4.x's older click listener (not served here): a click on the image at position.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
