package com.seldelor.platform.model.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

/**
 * Brings bidirectional attribute values that are complex expressions (paths, URLs, addresses,
 * name=value lists) into the default layout. Each part between two delimiters is transformed on
 * its own, so that the delimiters keep their places.
 */
public class BiDiComplexExpressionRuntimeHandler {
    private static final Logger LOG = LogFactory.getLogger(BiDiComplexExpressionRuntimeHandler.class);
    private static final String DELIMITERS = "/\\:.@=,;|";

    public static String BiDiNormalization(Object valueObj, String attribute, String className, String bidiFormat) {
        String value = (String) valueObj;
        if (value == null || bidiFormat == null || bidiFormat.equals(BiDiEngine.DEFAULT_FORMAT)) {
            return value;
        }
        StringBuffer out = new StringBuffer(value.length());
        int start = 0;
        for (int i = 0; i <= value.length(); i++) {
            if (i == value.length() || DELIMITERS.indexOf(value.charAt(i)) >= 0) {
                out.append(BiDiEngine.BiDiStringTransformation(value.substring(start, i), bidiFormat, null));
                if (i < value.length()) {
                    out.append(value.charAt(i));
                }
                start = i + 1;
            }
        }
        if (LOG.isDebugEnabled()) {
            LOG.debug(className + "." + attribute + " normalized from " + bidiFormat);
        }
        return out.toString();
    }
}
