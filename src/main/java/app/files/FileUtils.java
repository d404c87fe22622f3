/*
 * Static boolean helpers for files: a byte-for-byte copy, a delete that counts an absent file as
 * success, and a check for a non-empty file. None of them throws.
 */
package app.files;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileUtils {

    /**
     * Kopíruje soubor ze zdroje do cíle. Při úspěchu vrátí true.
     */
    public static boolean copyFile(File src, File dst) {
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[1024];
            int len;
            // Only the len bytes just read are written, so a short last read adds no stale buffer
            // bytes. The loop ends when read returns -1.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Smaže soubor. Vrátí true, pokud soubor neexistoval nebo byl úspěšně smazán.
     */
    public static boolean deleteFile(File file) {
        return !file.exists() || file.delete();
    }

    /**
     * Vrátí true, pokud soubor na zadané cestě existuje a obsahuje data.
     */
    public static boolean hasContent(String path) {
        File file = new File(path);
        return file.exists() && file.length() > 0;
    }
}
