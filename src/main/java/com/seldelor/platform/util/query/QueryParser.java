package com.seldelor.platform.util.query;

import com.seldelor.proxy.api.server.ApiLookup;

/**
 * Resolves the class names met while a query string of QueryTokens is checked against the model.
 */
public class QueryParser
{
    /**
     * The model class a short or full name stands for, or null when there is none.
     */
    public static Class lookForClass(String className)
    {
        try {
            return ApiLookup.lookup(className);
        } catch (ClassNotFoundException ex) {
            return null;
        }
    }
}
