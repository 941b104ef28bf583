package com.gartetia.mjyj.bean;

/**
 * A collected item; only named as a list type.
 */
public class CollectData {
}
