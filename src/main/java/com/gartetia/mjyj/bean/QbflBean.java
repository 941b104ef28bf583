package com.gartetia.mjyj.bean;

/**
 * The style taxonomy of api/getTabBarNailsStyleAPI (no member is read; see MtksInfo).
 */
public class QbflBean {
}
