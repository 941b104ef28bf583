package com.example.http.utils;

/**
 * Shared HTTP state.
 */
public class Constant {

    /**
     * Session cookie; cleared when the server answers that the login has expired.
     */
    public static String HTTP_COOKIE = "";
}
