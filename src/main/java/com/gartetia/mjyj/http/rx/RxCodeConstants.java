/*
 * Holds a shared integer code constant that signals an mtmk refresh.
 */
package com.gartetia.mjyj.http.rx;

public class RxCodeConstants {
    /**用于mtmk刷新*/
    public static final int MTMK_REFURBISH = 1;
}
