package com.gartetia.mjyj.bean;

/**
 * The result of api/getSearchGlobalsOriginalAPI (no member is read).
 */
public class SearchBean {
}
