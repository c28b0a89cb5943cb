/*
 * Checks RuntimeGcAgent.gcIpDependencies against the database that JdoStartup opens. Two computer
 * systems and an IpDependency between them are stored, and the provider end is removed in its own
 * transaction. After the gc call, the dependency's JDO must report itself deleted. setUp opens the
 * persistence manager and run context that the test and tearDown share, and tearDown removes
 * whatever stored_ holds.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.JdoStartup;
import com.seldelor.platform.model.topology.app.dependencies.IpDependency;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.context.TopologyRequestContext;
import com.seldelor.topomgr.engine.TopologyStorageEngineTest;
import com.seldelor.topomgr.jdo.JdoFactory;
import com.seldelor.topomgr.jdo.topology.app.dependencies.IpDependencyJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.util.IdGenerator;

import java.util.Vector;

import javax.jdo.PersistenceManager;

import junit.framework.TestCase;

/**
 * The builder's garbage collection of IP dependencies, over the settings' database as the
 * topology manager's start makes it.
 */
public class RuntimeGcAgentTest extends TestCase
{
  private PersistenceManager pm_;
  private TopologyActionContext ctx_;
  /**
   * Empty until the test stores objects, so tearDown removes nothing if the test fails earlier.
   */
  private BaseJdo[] stored_ = new BaseJdo[0];

  protected void setUp() throws Exception {
    TopologyStorageEngineTest.initDb();
    JdoStartup.init(Props.getKodoTopoMgrPort(), Props.getKodoTopoBuilderPort(), true, false);
    pm_ = JdoFactory.getPersistenceManager();
    // a run of its own, so that no other stored dependency has both ends in it
    ctx_ = new TopologyActionContext(pm_, 0L, new TopologyRequestContext(System.currentTimeMillis(), null, 0),
        new Vector(), false, null, null);
  }

  protected void tearDown() {
    // A failed assertion inside a transaction leaves it open. Rolling it back first lets the
    // removal below begin a new one.
    if (pm_.currentTransaction().isActive()) {
      pm_.currentTransaction().rollback();
    }
    pm_.currentTransaction().begin();
    for (int i = 0; i < stored_.length; i++) {
      stored_[i].removeJdo(ctx_);
    }
    pm_.currentTransaction().commit();
    pm_.close();
  }

  /**
   * Stores a computer system under a newly generated guid with the given signature and returns its
   * JDO. It must run inside an open transaction.
   */
  private BaseJdo system(String signature) throws Exception {
    ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
    cs.setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
    cs.setSignature(signature);
    return (BaseJdo) ComputerSystemJdo.persistJdo(cs, ctx_);
  }

  public void testDependencyOnARemovedSystemIsCleared() throws Exception {
    String run = "gc-" + ctx_.getRequestContext().getRunId();
    pm_.currentTransaction().begin();
    BaseJdo dependent = system(run + "-dependent");
    BaseJdo provider = system(run + "-provider");
    IpDependency dependency = (IpDependency) ModelFactory.newInstance(IpDependency.class);
    dependency.setSource(new ModelObjectImpl(dependent.getGuid()));
    dependency.setTarget(new ModelObjectImpl(provider.getGuid()));
    // The provider is left out because the test removes it itself.
    stored_ = new BaseJdo[] { IpDependencyJdo.persistJdo(dependency, ctx_), dependent };
    pm_.currentTransaction().commit();

    pm_.currentTransaction().begin();
    provider.removeJdo(ctx_);
    pm_.currentTransaction().commit();

    pm_.currentTransaction().begin();
    // The gc call runs in the same open transaction as the check, so getDeleted is read before the
    // commit.
    new RuntimeGcAgent().gcIpDependencies(ctx_);
    assertTrue("the dependency on the removed provider was kept", stored_[0].getDeleted());
    pm_.currentTransaction().commit();
  }
}
