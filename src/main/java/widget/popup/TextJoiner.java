/*
 * Concatenates two strings and a number, e.g. ("x","y",5) gives "xy5".
 */
package widget.popup;

public final class TextJoiner {
    public static String join(String a, String b, int num) {
        return a + b + num;
    }
}
