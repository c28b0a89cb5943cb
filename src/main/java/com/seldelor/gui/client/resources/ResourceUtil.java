package com.seldelor.gui.client.resources;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared reader of the GUI client's text resources. The texts are kept in one bundle per area of
 * the client, and callers name the area by its number: 4 is the graph area (the graph options).
 */
public class ResourceUtil {

    private static final String GRAPH_BUNDLE_NAME = "com.seldelor.gui.client.resources.GraphResources";

    private static ResourceUtil sharedInstance_;

    private final Map delegates_ = new HashMap();

    private ResourceUtil() {
        delegates_.put(new Integer(4), new LocalizedMessagesDelegate(GRAPH_BUNDLE_NAME));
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
        LocalizedMessagesDelegate delegate = (LocalizedMessagesDelegate) delegates_.get(new Integer(area));
        if (delegate == null) {
            throw new IllegalArgumentException("no resources for area " + area);
        }
        return delegate.getString(key);
    }
}
