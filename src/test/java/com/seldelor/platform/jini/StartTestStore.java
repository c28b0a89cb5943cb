package com.seldelor.platform.jini;

import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.context.TopologyRequestContext;
import com.seldelor.topomgr.jdo.JdoFactory;
import com.seldelor.topomgr.jdo.JdoMap;
import com.seldelor.topomgr.jini.TopologyManagerServiceFactory;
import com.seldelor.topomgr.util.IdGenerator;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.jdo.PersistenceManager;

/**
 * The start of StartTest with its topology manager up, and objects put in its database as the
 * storage engine stores them, without the change events of the topology manager's persistObject,
 * which the change and state managers of the start would handle while a test runs.
 */
public class StartTestStore {

    public static void start() throws Exception {
        StartTest.start();
        // its database is made and opened after the join
        for (int i = 0; i < 600 && !TopologyManagerServiceFactory.getService().ping(); i++) {
            Thread.sleep(500);
        }
    }

    public static Guid store(ModelObject object) throws Exception {
        Class modelClass = InterfaceIntrospector.getModelObjectInterface(object);
        object.setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
        PersistenceManager pm = JdoFactory.getPersistenceManager();
        try {
            TopologyActionContext ctx = new TopologyActionContext(pm, 0L, new TopologyRequestContext(0L, null, 0),
                new Vector(), false, null, null);
            pm.currentTransaction().begin();
            BaseJdo jdo = (BaseJdo) JdoMap.getJdoClass(modelClass)
                .getMethod("persistJdo", modelClass, Map.class, TopologyActionContext.class)
                .invoke(null, object, new HashMap(), ctx);
            Guid guid = jdo.getGuid();
            pm.currentTransaction().commit();
            return guid;
        } finally {
            pm.close();
        }
    }

    /**
     * Two computer systems and a transactional dependency of the one on the other.
     *
     * @return the guids of the dependent and of the provider
     */
    public static Guid[] storeDependency() throws Exception {
        Guid[] guids = new Guid[2];
        for (int i = 0; i < 2; i++) {
            ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
            cs.setSignature("dependency-" + i + "-" + System.nanoTime());
            guids[i] = store(cs);
        }
        TransactionalDependency dependency =
            (TransactionalDependency) ModelFactory.newInstance(TransactionalDependency.class);
        dependency.setSource(new ModelObjectImpl(guids[0]));
        dependency.setTarget(new ModelObjectImpl(guids[1]));
        store(dependency);
        return guids;
    }
}
