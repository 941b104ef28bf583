/*
 * Copies a file byte for byte in 8 KB chunks; try-with-resources closes both streams whether the
 * copy ends normally or with an error.
 */
package com.gartetia.mjyj.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File copying; failures are logged, not thrown.
 */
public class FileUtil {

    public static void copy(File source, File target) {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 only at end of file and may fill less than the buffer, so exactly n
            // bytes are written each time.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
