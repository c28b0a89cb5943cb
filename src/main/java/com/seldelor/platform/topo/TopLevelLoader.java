/*
 * Loads every instance of the model classes listed in TOPLEVEL from the model manager and adds
 * each one to the topology wrapped in a TopLevel. Classes are processed in array order. If the
 * lookup for one class fails, the error is logged and loading moves on to the next class.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.net.Vlan;

import java.util.Collection;
import java.util.Iterator;

class TopLevelLoader {
  private static final Logger LOG = LogFactory.getLogger(TopLevelLoader.class);
  /**
   * Adding a class here is enough for its instances to be loaded; load() needs no other change.
   */
  private static final Class TOPLEVEL[] = {
    Vlan.class,
    J2EEDomain.class,
    Db2System.class,
    OracleServer.class,
    WebSphereNode.class
    };
  private ModelMgr topomgr_;
  private Topology topology_;

  TopLevelLoader(final ModelMgr topomgr,final Topology topology) {
    topomgr_ = topomgr;
    topology_ = topology;
    }

  void load() {
    LOG.debug("Loading the rest of TopLevel objects (IDs)");
    for (int i = 0; i < TOPLEVEL.length; i++) {
      try {
        final Collection objects = topomgr_.lookup(TOPLEVEL[i]);
        final Iterator objIter = objects.iterator();
        while (objIter.hasNext()) {
          ModelObject mo = (ModelObject)objIter.next();
          // Each object is wrapped with no check for duplicates or for classes handled by other
          // loaders.
          topology_.addTopLevel(new TopLevel(mo));
          }
        }
      catch (final ModelMgrException e) {
        LOG.error(e);
        }
      }
    }

  }
