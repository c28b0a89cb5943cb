package com.seldelor.proxy.api.server.composite;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.server.ApiLookup;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.util.Collection;

/**
 * The composite tools' reads of the topology: every instance of a model class, or those a JDO
 * filter selects, through the topology manager. A class is named by its short or full name.
 */
public class DataQuery {
    private static final Logger LOG = LogFactory.getLogger(DataQuery.class);

    /**
     * Every instance of the class (its subclasses included).
     */
    public ModelObject[] findByObjectName(String className) {
        return query(className, null);
    }

    /**
     * The instances of the class (its subclasses included) that the filter selects, every
     * instance when the filter is null. A failed read is logged and gives no objects.
     */
    public ModelObject[] query(String className, String filter) {
        try {
            Class cls = ApiLookup.lookup(className);
            TopologyManager mgr = TopologyManagerFactory.getTopologyManager();
            Collection found = filter == null ? mgr.getAllObjects(cls, false) : mgr.find(cls, filter, null, false);
            LOG.debug(found.size() + " " + cls.getName() + " found for filter " + filter);
            return (ModelObject[]) found.toArray(new ModelObject[found.size()]);
        } catch (Exception e) {
            LOG.error("query of " + className + " for filter " + filter + " failed", e);
            return new ModelObject[0];
        }
    }

    /**
     * The instance of the class with this guid whose type_ is the given type, null if none.
     */
    public static ModelObject findByGuid(String className, String type, String guid) {
        ModelObject[] found = new DataQuery().query(className,
                "guid_ == \"" + quote(guid) + "\" && type_ == \"" + quote(type) + "\"");
        return found.length == 0 ? null : found[0];
    }

    /**
     * The value with its backslashes and double quotes escaped for a filter's string literal.
     */
    private static String quote(String value) {
        return value == null ? null : value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
