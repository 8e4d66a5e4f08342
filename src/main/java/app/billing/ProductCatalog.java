/*
 * Holds purchase configuration read from default shared preferences and parsed into a JSON object,
 * then serves product id lists from it. Comma-separated id strings are split into lists. The full
 * list is split by whether an id contains "permanent" into in-app and subscription queries for the
 * Play Billing library. The constructor loads the configuration, and loadConfig can be called
 * again to reparse it into the shared store field. Lookup failures are logged and give empty
 * results instead of throwing.
 */
package app.billing;

import android.preference.PreferenceManager;
import android.util.Log;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.grack.nanojson.JsonObject;
import music.tzh.zzyy.weezer.MainApplication;
import app.config.ConfigException;
import app.support.ConfigParser;

public class ProductCatalog {
    public static ProductCatalog instance;
    public JsonObject store;

    public ProductCatalog() {
        loadConfig();
    }


    /**
     * Creates the instance on the first call; later calls return that same object while the static
     * field holds it.
     */
    public static ProductCatalog getInstance() {
        if (instance == null) {
            instance = new ProductCatalog();
        }
        return instance;
    }

    public List<String> getCurrentProductList() {
        try {
            // Any exception, such as store being null or the key giving no string, lands in the
            // catch and yields an empty list.
            String product = store.getString("current_purduct");
            Log.i("ttzzhh", "getCurrentProductList = " + product);
            // For example "monthly,permanent_vip" gives ["monthly", "permanent_vip"], and an empty
            // string gives one empty element. The list from Arrays.asList is fixed-size.
            return Arrays.asList(product.split(","));
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
            return new ArrayList<>();

        }
    }

    public List<String> getAllProductList() {
        try {
            String product = store.getString("all_purduct");
            Log.i("ttzzhh", "getAllProductList = " + product);
            return Arrays.asList(product.split(","));
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
            return new ArrayList<>();
        }
    }

    /**
     * Together with getInappProducts this splits the full list in two, so "monthly,permanent_vip"
     * gives the subs query "monthly" here and "permanent_vip" there.
     */
    public List<QueryProductDetailsParams.Product> getSubsProducts() {
        List<QueryProductDetailsParams.Product> list = new ArrayList<>();
        for (String s : getAllProductList()) {
            if (!s.contains("permanent")) {
                QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
                builder.setProductId(s);
                builder.setProductType("subs");
                list.add(builder.build());
            }
        }
        return list;
    }

    /**
     * Final, so a subclass cannot override a method that the constructor calls. The empty string
     * is the default when the preference is absent.
     */
    public final JsonObject loadConfig() {
        try {
            String purcharseConfig = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).getString("sp_purcharse_config", "");
            store = ConfigParser.parse(purcharseConfig);
        } catch (ConfigException e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
        return store;
    }

    public List<QueryProductDetailsParams.Product> getInappProducts() {
        List<QueryProductDetailsParams.Product> list = new ArrayList<>();
        for (String s : getAllProductList()) {
            if (s.contains("permanent")) {
                QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
                builder.setProductId(s);
                builder.setProductType("inapp");
                list.add(builder.build());
            }
        }
        return list;
    }

    /**
     * Returns "" when the key is absent, holds a non-string, or the lookup throws.
     */
    public String getCurrentTestName() {
        try {
            Object value = store.get("current_test_name");
            if (value instanceof String) {
                return (String) value;
            }
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
        return "";
    }
}
