package com.seldelor.proxy.common.cache;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads model objects by guid for the client proxy's commands through the session's topology
 * manager of that version, handing out the ObjectCache's copy when there, else keeping what it
 * read in the cache. Objects that no longer exist or that the session may not read are left out.
 */
public class CacheWrapper
{
    private static final Logger LOG = LogFactory.getLogger(CacheWrapper.class);

    private CacheWrapper() { }

    /**
     * @param ids guids of the objects wanted
     * @return the objects found, in the order of ids
     */
    public static ModelObject[] getModelObjects(long version, SessionContext session, List ids)
        throws RemoteException
    {
        Map found = getModelObjectsFromCache(version, session, ids, false);
        return (ModelObject[]) new ArrayList(found.values()).toArray(new ModelObject[found.size()]);
    }

    /**
     * @param ids guids of the objects wanted
     * @param fillCache passed to the topology manager for objects not yet cached
     * @return guid to object, in the order of ids, for the objects found
     */
    public static Map getModelObjectsFromCache(long version, SessionContext session, List ids,
                                               boolean fillCache)
        throws RemoteException
    {
        Map result = new LinkedHashMap();
        if (ids == null) {
            return result;
        }
        ObjectCache cache = ObjectCache.getInstance();
        TopologyManager tm = null;
        for (Iterator it = ids.iterator(); it.hasNext();) {
            Guid guid = (Guid) it.next();
            if (tm == null) {
                tm = TopologyManagerFactory.getTopologyManager(version, session);
            }
            ModelObject read;
            try {
                read = tm.getObjectByGuid(guid, fillCache);
            } catch (TopologyException e) {
                LOG.debug("getModelObjectsFromCache() skipping " + guid + ": " + e);
                continue;
            } catch (AuthorizationException e) {
                LOG.debug("getModelObjectsFromCache() skipping " + guid + ": " + e);
                continue;
            }
            ModelObject mo = cache.get(version, guid);
            if (mo == null) {
                mo = read;
                cache.put(version, guid, mo);
            }
            result.put(guid, mo);
        }
        return result;
    }
}
