/*
 * Computes an MD5 digest of a string as hexadecimal text; if MD5 is unavailable it reports the
 * exception to CrashReporter and returns an empty string.
 */
package security;

import application.App2;

import app.reporting2.CrashReporter;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Hashing {


    public static  String md5( String input) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // Uses the platform default charset, and a null input throws NullPointerException
            // here.
            messageDigest.update(input.getBytes());
            byte[] bytes = messageDigest.digest();
            StringBuilder builder = new StringBuilder();
            for (byte aByte : bytes) {
                // Masking with 0xff maps the signed byte to 0–255, so byte -1 becomes "ff" rather
                // than "ffffffff".
                builder.append(Integer.toHexString(0xff & aByte));
            }
            return builder.toString();
        }
        catch (NoSuchAlgorithmException exception) {
            CrashReporter.recordException(App2.getInstance(), exception);
        }
        return "";
    }
}
