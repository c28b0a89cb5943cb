package com.seldelor.proxy.util;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps components to the systems of the application layer that hold them: the applications and
 * the business services whose components include a given object.
 */
public class ApplicationLayerMappingUtils
{
    /** The applications that hold the component, in the topology of the given version. */
    public static List getApplicationsForComponents(long version, SessionContext session, Guid component)
        throws Exception
    {
        return systemsHolding(TopologyManagerFactory.getTopologyManager(version, session), Application.class, component);
    }

    /** The business services that hold the component. */
    public static List getBizServicesForComponents(TopologyManager tm, Guid component) throws Exception
    {
        return systemsHolding(tm, BusinessSystem.class, component);
    }

    private static List systemsHolding(TopologyManager tm, Class system, Guid component) throws Exception
    {
        Map params = new HashMap();
        params.put("component", component.toString());
        return new ArrayList(tm.find(system, "components_.contains(component)", null, "String component", params, false));
    }
}
