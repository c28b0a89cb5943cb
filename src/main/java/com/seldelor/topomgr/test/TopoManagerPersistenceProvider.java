/*
 * Adapts a TopologyManager to the PersistenceProvider interface for tests. query goes to find,
 * persist goes to persistObject, and create stores an object and reads it back by its Guid. Every
 * failure is logged through IpNetworkAssignmentAgentL2Test._access$000() and then ends the test
 * with Assert.fail, which throws, so a failed call never returns its null.
 */
package com.seldelor.topomgr.test;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.topobuilder.agents.PersistenceProvider;

import java.util.Collection;

import junit.framework.Assert;

/**
 * Persistence provider backed by a TopologyManager. IpInterface objects
 * are persisted as fresh copies.
 */
@SuppressWarnings("unchecked")
class TopoManagerPersistenceProvider 
        implements PersistenceProvider {
    private TopologyManager tm_;

    public TopoManagerPersistenceProvider(TopologyManager tm) {
        tm_ = tm;
    }

    public Collection query(Class modelObjectClass, String jdoQuery) {
        Collection query = null;
        try {
            IpNetworkAssignmentAgentL2Test._access$000()
                    .debug("Running query " + modelObjectClass + " " + jdoQuery);
            query = tm_.find(modelObjectClass, jdoQuery, null, true);
        } catch (Exception e) {
            IpNetworkAssignmentAgentL2Test._access$000().error(e);
            Assert.fail();
        }
        return query;
    }

    public void persist(ModelObject object) {
        try {
            // An IpInterface is not stored as given. A new instance carrying only its address,
            // network and parent is persisted, so any other field set on the source is dropped.
            if(object instanceof IpInterface) {
                IpInterface clone = (IpInterface) ModelFactory.newInstance(IpInterface.class);
                IpInterface source = (IpInterface) object;
                clone.setIpAddress(source.getIpAddress());
                clone.setIpNetwork(source.getIpNetwork());
                clone.setParent(source.getParent());
                tm_.persistObject(clone);
            }
            else {
                tm_.persistObject(object);
            }
            IpNetworkAssignmentAgentL2Test._access$000().debug("PERSISTED");
        } catch (Exception ex) {
            IpNetworkAssignmentAgentL2Test._access$000().error(ex);
            Assert.fail();
        }
    }

    public ModelObject create(ModelObject object) {
        try {
            Guid id = tm_.persistObject(object);
            // Returns the instance read back by its Guid, not the argument, so fields the manager
            // set during persisting are visible to the caller.
            object = tm_.getObjectByGuid(id);
            return object;
        } catch (Exception e) {
            IpNetworkAssignmentAgentL2Test._access$000().error(e);
            Assert.fail();
        }
        return null;
    }

}
