package com.seldelor.monitor.agent;

/**
 * The categories of agent events, which state manager listeners register for: object state (1),
 * discovery (3), configuration change (4) and runtime status (5).
 */
public final class Category {

    public static final int UNKNOWN = 0;
    public static final int STATE = 1;
    public static final int AVAILABILITY = 2;
    public static final int DISCOVERY = 3;
    public static final int CONFIGURATION = 4;
    public static final int RUNTIME = 5;

    private static final String[] DESCRIPTIONS = {"unknown", "state", "availability", "discovery", "configuration", "runtime"};

    private Category() { }

    /**
     * @return the name of a category, or "category n" for a value outside 0 to 5
     */
    public static String getDescription(int category) {
        if (category < 0 || category >= DESCRIPTIONS.length) {
            return "category " + category;
        }
        return DESCRIPTIONS[category];
    }
}
