/*
 * Copies an input stream into a file and reports success as a boolean instead of throwing.
 */
package com.melrelio.arro.arrolib.util;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    public static boolean writeToFile(File file, InputStream stream) {
        OutputStream outputStream = null;
        try {
            // Opening the file truncates any existing content. If opening fails, outputStream is
            // still null, and closeQuietly skips null.
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[2048];
            int bytesRead = 0;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((bytesRead = stream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.close();
            outputStream.flush();
            // The input stream is closed on both the success and the failure path, so the caller
            // hands ownership of it to this method.
            stream.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            closeQuietly(outputStream);
            closeQuietly(stream);
            return false;
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
