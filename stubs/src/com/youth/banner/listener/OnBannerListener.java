// Stand-in for Banner 1.4.x's OnBannerListener (not served here): a click on the image at position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
