package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Finds links between the nodes of a source and a target node group.
 */
public class SimpleLinkFinderImpl extends BaseFinderImpl {

    /** logger handle */
    private static Logger log_ = LogFactory.getLogger("com.seldelor.proxy.viewmgr.finder.SimpleLinkFinderImpl");

    /**
     * Query TopologyManager for links
     *
     * @param serverMediator  The ServerMediator to use.
     * @param version   The version of the TopologyManager to query.
     * @param viewDesc The ViewDescriptor of the View in which to search.
     * @param slf The SimpleLinkFinder object
     * @param nodeGroups A list of all the nodegroups in this view
     * @throws ViewLoaderException if there are issues querying the topology.
     * @throws ViewDefinitionException if the link class cannot be found.
     */
    public static List queryTopoMgr(ServerMediator serverMediator,
						  			long version,
						  			ViewDescriptor viewDesc,
									SimpleLinkFinder slf,
									List nodeGroups)
	throws ViewLoaderException, ViewDefinitionException {

	log_.debug("queryTopoMgr(targetClassName=" + slf.getTargetClassName() + ", view=" + viewDesc + ") ");
	Profiler profiler_ = new Profiler();
	profiler_.init(3);
	
	// get the source nodes
	Collection sourceObjects = getNodeGroupObjects( nodeGroups, getNodeGroups( slf, 1 ), 1 );
	// Returns null rather than an empty list when either side has no nodes, so callers must handle
	// null. Selector 1 picks the source groups and 2 the target groups.
	if (sourceObjects == null || sourceObjects.size() < 1) {
		log_.debug("queryTopoMgr() - no source nodes sent in, no links were found");
		return null;
	}

	// get the target nodes
	Collection targetObjects = getNodeGroupObjects( nodeGroups, getNodeGroups( slf, 2 ), 2 );
	if (targetObjects == null || targetObjects.size() < 1) {
		log_.debug("queryTopoMgr() - no target nodes sent in, no links were found");
		return null;
	}

	Iterator gncIt;

	//get target node guids
	List targetObjectIds = new Vector();
	gncIt = targetObjects.iterator();
	while( gncIt.hasNext() ) {
		targetObjectIds.add( ((GraphNodeComponent)gncIt.next()).getGuid() );
	}

	// get class name for link
	String targetClassName = slf.getTargetClassName();
	Class targetClass;
	try {
		// The class is resolved before any query, so a bad class name fails as
		// ViewDefinitionException without touching the topology manager.
		targetClass = Class.forName(targetClassName);
	} catch (ClassNotFoundException cnfe) {
		log_.error(ProxyViewmgrLocalizedMessages.getFormattedString( "SimpleLinkFinderImpl.E.0", new Object[] {targetClassName}), cnfe);
		cnfe.printStackTrace();
		throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString( "SimpleLinkFinderImpl.E.1", new Object[] {targetClassName}));
	}

	String queryString = slf.getQueryString();
	String varDecl = slf.getVarDecl();

	List res = new Vector();
	try
	{
		//For each source:
		//   query topology manager for all links of the appropriate type with matching source nd
		//   for each link found, compare to target list
		//      if they match, add GraphLinkComponent of desired style
		for ( Iterator sourceIt = sourceObjects.iterator(); sourceIt.hasNext(); )
		{
			GraphNodeComponent gnc = (GraphNodeComponent) sourceIt.next();
			// There is one find per source node. The query is preprocessed with that source's
			// guid, and results are sorted by displayName_ ascending.
			Collection c = serverMediator.getTopologyManager(version).find(targetClass, preprocessQuery(serverMediator, version, gnc.getGuid(), queryString), varDecl, null, null, "displayName_ ascending", false);
			if (c == null || c.isEmpty())
				log_.debug("queryTopoMgr() found no links");
			else {
				log_.debug("queryTopoMgr() found " + c.size() + " links");
				Iterator it = c.iterator();
				while (it.hasNext())
				{
					ModelObject mo = (ModelObject) it.next();
					Guid fromNodeId = mo.getGuid();
					// Only results whose guid is one of the target nodes become links, running
					// from the source guid to that result's guid.
					if( targetObjectIds.contains(fromNodeId) ) {
						res.add( ViewManagerUtil.convertToGraphLink(gnc.getGuid(), mo.getGuid(), 7, viewDesc, null) );
					}
				}
			}
		}
	}
	catch (Exception ex) {
	    log_.error(ProxyViewmgrLocalizedMessages.getString( "SimpleLinkFinderImpl.E.2" ), ex);
	    ex.printStackTrace();
	    throw new ViewLoaderException(ProxyViewmgrLocalizedMessages.getFormattedString("SimpleLinkFinderImpl.E.3", new Object[] {ex.getMessage()}));
	}

	// Stats are collected only when the search succeeds.
	profiler_.collectStats("SimpleLinkFinderImpl.queryTopoMgr(view=" + viewDesc.getViewName() +
		", targetClassName=" + slf.getTargetClassName() + ", queryStr=[" + slf.getQueryString() + "]");
	log_.debug("queryTopoMgr() returning " + res);
	return res;
    }
}
