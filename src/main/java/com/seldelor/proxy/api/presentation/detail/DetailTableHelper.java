package com.seldelor.proxy.api.presentation.detail;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.detail.data.Layout;
import com.seldelor.proxy.common.ModelObjectLite;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the data a detail panel shows: the object and the objects it refers to, a few levels
 * deep, each as a ModelObjectLite by its guid. In a lite object a reference to another object is
 * that object's guid (an array of references, an array of guids), which DataExtractor resolves
 * through the same map.
 */
public class DetailTableHelper
{
    private static final Logger log_ = LogFactory.getLogger(DetailTableHelper.class);

    /** How many levels of references the panel's tables can follow from the object. */
    static final int DEPTH = 3;

    /**
     * @return guid -> ModelObjectLite of the object and of what it refers to
     */
    public Map getDetailData(long version, ModelObject modelObject, Layout layout)
    {
        Map data = new HashMap();
        try {
            add(data, new HashMap(), modelObject, DEPTH);
        } catch (AttributeNotSetException ex) {
            // read only where has... said it is set
            log_.debug("attribute not set: " + ex);
        }
        log_.debug("detail data of " + layout.getName() + " at version " + version + ": " + data.size() + " objects");
        return data;
    }

    /** @param depths guid -> the depth left when the object was added; reached again with more left, it is walked again */
    private static Object add(Map data, Map depths, ModelObject mo, int depth) throws AttributeNotSetException
    {
        if (!mo.hasGuid()) {
            return null;
        }
        Guid guid = mo.getGuid();
        Integer added = (Integer) depths.get(guid);
        if ((added != null && added.intValue() >= depth) || depth < 0) {
            return guid;
        }
        depths.put(guid, Integer.valueOf(depth));
        Map attributes = new HashMap();
        String className = InterfaceIntrospector.getModelObjectInterface(mo).getName();
        long modified = 0L;
        try {
            modified = mo.getLastModifiedTime();
        } catch (Exception ex) {
            // never stored
        }
        data.put(guid, new ModelObjectLite(mo.hasDisplayName() ? mo.getDisplayName() : null, className, attributes,
            guid, className.substring(className.lastIndexOf('.') + 1), null, null, modified));
        for (Iterator it = mo.getAllAttributes().entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            if (!attributes.containsKey(e.getKey())) {
                attributes.put(e.getKey(), reference(data, depths, e.getValue(), depth - 1));
            }
        }
        return guid;
    }

    private static Object reference(Map data, Map depths, Object value, int depth) throws AttributeNotSetException
    {
        if (value instanceof ModelObject) {
            return add(data, depths, (ModelObject) value, depth);
        }
        if (value instanceof ModelObject[]) {
            ModelObject[] objs = (ModelObject[]) value;
            Guid[] guids = new Guid[objs.length];
            for (int i = 0; i < objs.length; i++) {
                guids[i] = (objs[i] == null) ? null : (Guid) add(data, depths, objs[i], depth);
            }
            return guids;
        }
        return value;
    }
}
