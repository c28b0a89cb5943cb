package com.seldelor.proxy.api.presentation.detail;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.proxy.common.cache.CacheWrapper;
import com.seldelor.proxy.common.exception.AuthException;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyException;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Queries behind the VLAN tables of the detail panels: the ports (layer 2 interfaces) of a VLAN,
 * its member and trunk interfaces, and the VLANs that a set of bridge ports belong to.
 */
public class QueryHelper
{
    private static final Logger LOG = LogFactory.getLogger(QueryHelper.class);

    private QueryHelper() { }

    /**
     * The member and trunk interfaces of the VLAN, read through the object cache (which keeps
     * them for the next reader).
     *
     * @return a list of L2Interface
     */
    public static List getVlanPorts(Guid vlanId, long version, SessionContext session) throws Exception
    {
        Vlan vlan = (Vlan) TopologyManagerFactory.getTopologyManager(version, session).getObjectByGuid(vlanId);
        List ids = interfaceIds(vlan);
        LOG.debug("getVlanPorts() " + vlanId + ": " + ids.size() + " port(s)");
        ModelObject[] ports = CacheWrapper.getModelObjects(version, session, ids);
        List result = new ArrayList(ports.length);
        for (int i = 0; i < ports.length; i++) {
            result.add(ports[i]);
        }
        return result;
    }

    /** The guids of the VLAN's member and trunk interfaces, each once. */
    private static List interfaceIds(Vlan vlan) throws Exception
    {
        List ids = new ArrayList();
        if (vlan.hasInterfaces()) {
            addIds(ids, vlan.getInterfaces());
        }
        if (vlan.hasTrunkInterfaces()) {
            addIds(ids, vlan.getTrunkInterfaces());
        }
        return ids;
    }

    private static void addIds(List ids, L2Interface[] ports) throws Exception
    {
        for (int i = 0; ports != null && i < ports.length; i++) {
            if (ports[i] != null && !ids.contains(ports[i].getGuid())) {
                ids.add(ports[i].getGuid());
            }
        }
    }

    /**
     * The VLANs that have any of the given bridge ports as a member or trunk interface.
     *
     * @param portIds guids of the bridge ports (layer 2 interfaces)
     * @return a list of Vlan, each once
     */
    public static List getVlansForBridgePorts(long version, SessionContext session, Set portIds)
        throws UserException, SystemException
    {
        List vlans = new ArrayList();
        if (portIds == null || portIds.isEmpty()) {
            return vlans;
        }
        try {
            Collection all = TopologyManagerFactory.getTopologyManager(version, session).getAllObjects(Vlan.class, false);
            for (Iterator it = all.iterator(); it.hasNext();) {
                Vlan vlan = (Vlan) it.next();
                for (Iterator p = interfaceIds(vlan).iterator(); p.hasNext();) {
                    if (portIds.contains(p.next())) {
                        vlans.add(vlan);
                        break;
                    }
                }
            }
        } catch (AuthorizationException e) {
            throw new AuthException(e.getMessage());
        } catch (TopologyException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            throw new SystemException(e);
        }
        return vlans;
    }
}
