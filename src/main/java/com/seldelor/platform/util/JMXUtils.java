package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.Iterator;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;

/**
 * Helpers shared by the JMX access classes of the discovery sensors.
 */
public class JMXUtils {

    private static final Logger LOG = LogFactory.getLogger(JMXUtils.class);

    protected JMXUtils() { }

    /**
     * Writes every attribute of the list to the debug log, one per line, descending into nested
     * attribute lists and lists of them with deeper indentation.
     */
    protected static void recursivelyOutputAttributes(AttributeList attrs) {
        outputAttributes(attrs, "");
    }

    private static void outputAttributes(List attrs, String indent) {
        if (attrs == null) {
            return;
        }
        for (Iterator it = attrs.iterator(); it.hasNext();) {
            Object item = it.next();
            if (item instanceof Attribute) {
                Attribute attr = (Attribute) item;
                Object value = attr.getValue();
                if (value instanceof List) {
                    LOG.debug(indent + attr.getName() + ":");
                    outputAttributes((List) value, indent + "  ");
                } else {
                    LOG.debug(indent + attr.getName() + " = " + value);
                }
            } else if (item instanceof List) {
                outputAttributes((List) item, indent + "  ");
            } else {
                LOG.debug(indent + item);
            }
        }
    }
}
