/*
 * Static string helpers: a null-or-empty test that other utilities rely on, an MD5 hex digest, a
 * decimal-number pattern, and a check for CJK ideographs.
 */
package app.support;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public class StringUtils {

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static String md5(String string) {
        // Empty input returns "" rather than the digest of the empty string.
        if (StringUtils.isNullOrEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // The bytes come from the platform default charset, and the result is 32 lowercase hex
            // characters with each byte zero-padded.
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Optional minus, digits, then an optional fraction. With matches(), "-3.14" and "7" pass,
     * while ".5" and "1." fail.
     */
    public static Pattern NUMBER_PATTERN = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");

    public static boolean containsChinese(String s) {
        if (s == null) return false;
        boolean cs = false;
        char[] cc = s.toCharArray();
        for (char c : cc) {
            // Tests each char against the basic CJK Unified Ideographs block and stops at the
            // first hit. Empty input gives false.
            cs = String.valueOf(c).matches("[\u4e00-\u9fa5]");
            if (cs) {
                break;
            }
        }
        return cs;
    }
}
