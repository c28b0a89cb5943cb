package com.seldelor.gui.client.resources;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

/**
 * Shared reader of the GUI client's text resources. The texts are kept in one bundle per area of
 * the client, and callers name the area by its number: 4 is the graph area (the graph options).
 */
public class ResourceUtil {

    private static final String GRAPH_BUNDLE_NAME = "com.seldelor.gui.client.resources.GraphResources";

    /** Number of the graph area, the only area whose bundle the client reads through here. */
    private static final int GRAPH_AREA = 4;

    private static ResourceUtil sharedInstance_;

    private final LocalizedMessagesDelegate graphResources_;

    private ResourceUtil() {
        graphResources_ = new LocalizedMessagesDelegate(GRAPH_BUNDLE_NAME);
    }

    public static synchronized ResourceUtil getSharedInstance() {
        if (sharedInstance_ == null) {
            sharedInstance_ = new ResourceUtil();
        }
        return sharedInstance_;
    }

    /**
     * get the text of the given key from the bundle of the given area
     *
     * @param key Resource key
     * @param area Number of the client area whose bundle holds the key
     */
    public String getString(String key, int area) {
        if (area != GRAPH_AREA) {
            throw new IllegalArgumentException("no resources for area " + area);
        }
        return graphResources_.getString(key);
    }
}
