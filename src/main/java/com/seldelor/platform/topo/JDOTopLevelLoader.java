/*
 * Fills a Topology with TopLevel wrappers for every object of a fixed list of model classes,
 * querying each class through the persistence manager in list order. A failed query is logged, and
 * the next class is still loaded.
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

import javax.jdo.PersistenceManager;

class JDOTopLevelLoader extends JDOAbstractLoader {

	private static final Logger LOG = LogFactory
			.getLogger(JDOTopLevelLoader.class);

	/**
	 * Classes queried by load, in this order; adding a class here is enough to load its objects as
	 * top-level entries.
	 */
	private static final Class TOPLEVEL[] = {
			Vlan.class,
			J2EEDomain.class,
			Db2System.class,
			OracleServer.class,
			WebSphereNode.class };

	private Topology topology_;

	/**
	 * Construct Loader
	 */
	JDOTopLevelLoader(Topology topology) {
		topology_ = topology;
	}

	/**
	 * Create all other TopLevel objects. Only create references, no other
	 * information is cached in top-level.
	 */
	void load() {
		LOG.debug("Loading the rest of TopLevel objects (IDs)");
		// One persistence manager serves the queries for all classes in the loop.
		PersistenceManager pm = getPersistenceManager();

		for (int i = 0; i < TOPLEVEL.length; i++) {
			try {
				Collection objects = query(pm, TOPLEVEL[i]);
				Iterator objIter = objects.iterator();
				while (objIter.hasNext()) {
					ModelObject mo = (ModelObject) objIter.next();
					topology_.addTopLevel(new TopLevel(mo));
				}
			} catch (LoaderException e) {
				LOG.error(e);
			}
		}
	}

}
