/*
 * Holds a static shared instance and a mutable string, initially empty.
 */
package app.billing;

public class PurchaseSession {
    public static PurchaseSession instance;
    public String value = "";
}
