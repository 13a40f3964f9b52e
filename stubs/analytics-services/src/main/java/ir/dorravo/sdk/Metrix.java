// Stand-in for the Metrix SDK's Metrix entry point (Metrix is not on Maven Central): it records the
// config, user attributes and events it is given instead of sending them.
package ir.dorravo.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Metrix {
    private static final Metrix instance = new Metrix();
    public static MetrixConfig config;
    public final Map<String, String> userAttributes = new HashMap<>();
    public final List<Map.Entry<String, Map<String, String>>> events = new ArrayList<>();

    public static void onCreate(MetrixConfig metrixConfig) {
        config = metrixConfig;
    }

    public static Metrix getInstance() {
        return instance;
    }

    public void addUserAttributes(Map<String, String> attributes) {
        userAttributes.putAll(attributes);
    }

    public void newRevenue(String slug, double amount, String currency, String orderId) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("revenue", String.valueOf(amount));
        attributes.put("currency", currency);
        attributes.put("orderId", orderId);
        events.add(new java.util.AbstractMap.SimpleEntry<>(slug, attributes));
    }

    public void newEvent(String slug, Map<String, String> attributes) {
        events.add(new java.util.AbstractMap.SimpleEntry<>(slug, new HashMap<>(attributes)));
    }
}
