package com.gartetia.mjyj.bean;

/**
 * Shops I follow, api/getUserFocusAPI (no member is read).
 */
public class MyAttentionShopBean {
}
