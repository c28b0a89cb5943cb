package com.seldelor.proxy.api.server.composite;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

/**
 * Fills a composite read from a query, whose root and members may be bare references, with the
 * full objects from the topology: the composite itself, its root configuration item and each
 * member (nested composites the same way, a member seen twice is read once).
 */
public class CompositionParser
{
	private static final Logger LOG = LogFactory.getLogger(CompositionParser.class);

	/**
	 * @return the composite with its root and members read in full, null when it is not in the
	 *         topology
	 */
	public Composite parser(Composite composite) throws ApiException
	{
		try {
			TopologyManager mgr = TopologyManagerFactory.getTopologyManager();
			return fill(mgr, composite, new java.util.HashSet());
		} catch (ApiException e) {
			throw e;
		} catch (Exception e) {
			LOG.debug(e.toString(), e);
			throw new ApiException(e.toString(), e);
		}
	}

	private Composite fill(TopologyManager mgr, Composite composite, java.util.Set seen) throws Exception
	{
		Composite full = (Composite) mgr.getObjectByGuid(composite.getGuid());
		if (full == null || !seen.add(full.getGuid())) {
			return full;
		}
		if (full.hasRoot()) {
			full.setRoot(mgr.getObjectByGuid(full.getRoot().getGuid()));
		}
		if (full.hasMembers()) {
			ModelObject[] members = full.getMembers();
			ModelObject[] filled = new ModelObject[members.length];
			for (int i = 0; i < members.length; i++) {
				filled[i] = members[i] instanceof Composite
					? fill(mgr, (Composite) members[i], seen)
					: mgr.getObjectByGuid(members[i].getGuid());
			}
			full.setMembers(filled);
		}
		return full;
	}
}
