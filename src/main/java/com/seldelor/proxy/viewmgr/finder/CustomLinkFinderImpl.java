package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import com.seldelor.proxy.viewmgr.meta.LinkGroup;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Finds links through a finder method that a view definition names: finder-class-name and
 * finder-method-name name a method (ServerMediator mediator, long version, Guid sourceId, Guid
 * targetId) that returns the model object linking the two nodes, or null when they are not linked.
 * It is asked for every node of the source groups with every other node of the target groups.
 * Also prunes the node groups a link group names to prune.
 */
public class CustomLinkFinderImpl extends BaseFinderImpl {

    private static Logger log_ = LogFactory.getLogger("com.seldelor.proxy.viewmgr.finder.CustomLinkFinderImpl");

    private static final Class[] FINDER_ARG_TYPES = {ServerMediator.class, long.class, Guid.class, Guid.class};

    /** Link style of found links, the same as the simple link finder's. */
    private static final int LINK_TYPE = 7;

    /**
     * The links the custom finder finds between the source and target nodes; null when either side
     * has no nodes.
     */
    public static List executeCustomFinder(ServerMediator serverMediator, long version, ViewDescriptor viewDesc,
                                           CustomLinkFinder clf, List nodeGroups)
        throws ViewLoaderException, ViewDefinitionException {
        log_.debug("executeCustomFinder(" + clf.getFinderClassName() + "." + clf.getFinderMethodName() + ", view=" + viewDesc + ")");
        Collection sources = getNodeGroupObjects(nodeGroups, getGroupNames(clf.getSourceNodeGroup()), SOURCE_GROUPS);
        Collection targets = getNodeGroupObjects(nodeGroups, getGroupNames(clf.getTargetNodeGroup()), TARGET_GROUPS);
        if (sources == null || sources.isEmpty() || targets == null || targets.isEmpty()) {
            log_.debug("executeCustomFinder() - no source or no target nodes, no links were found");
            return null;
        }
        Method m = CustomNodeFinderImpl.finderMethod(clf.getFinderClassName(), clf.getFinderMethodName(), FINDER_ARG_TYPES);
        List res = new Vector();
        try {
            for (Iterator sIt = sources.iterator(); sIt.hasNext(); ) {
                GraphNodeComponent source = (GraphNodeComponent) sIt.next();
                for (Iterator tIt = targets.iterator(); tIt.hasNext(); ) {
                    GraphNodeComponent target = (GraphNodeComponent) tIt.next();
                    if (source.getGuid() == null || source.getGuid().equals(target.getGuid())) {
                        continue;
                    }
                    Object link = CustomNodeFinderImpl.invokeFinder(m, new Object[] {serverMediator, new Long(version),
                                                                                     source.getGuid(), target.getGuid()});
                    if (link != null) {
                        res.add(ViewManagerUtil.convertToGraphLink(serverMediator, version, source.getGuid(), target.getGuid(),
                                                                   (ModelObject) link, LINK_TYPE, viewDesc,
                                                                   source.getContainerId(), clf.isIdentifyContainer()));
                    }
                }
            }
        } catch (Exception ex) {
            throw loaderException("CustomLinkFinderImpl.E.0", ex);
        }
        log_.debug("executeCustomFinder() - " + res.size() + " links");
        return res;
    }

    /**
     * For each link group that names node groups to prune, drops from those node groups every node
     * that no link of the link group starts or ends at.
     */
    public static TopologyGraphModel pruneNodeGroups(TopologyGraphModel graphView, List linkGroups) {
        if (linkGroups == null || graphView.getNodeGroups() == null) {
            return graphView;
        }
        for (Iterator it = linkGroups.iterator(); it.hasNext(); ) {
            LinkGroup lg = (LinkGroup) it.next();
            List pruneNames = lg.getCustomLinkFinder() != null ? getGroupNames(lg.getCustomLinkFinder().getPruneNodeGroup())
                : lg.getSimpleLinkFinder() != null ? getNodeGroups(lg.getSimpleLinkFinder(), PRUNE_GROUPS) : null;
            if (pruneNames == null || pruneNames.isEmpty()) {
                continue;
            }
            Set linked = linkedNodes(graphView.getLinkGroups(), lg.getGroupName());
            for (Iterator ngIt = graphView.getNodeGroups().iterator(); ngIt.hasNext(); ) {
                Map ng = (Map) ngIt.next();
                Collection contents = (Collection) ng.get("groupContents");
                if (contents == null || !pruneNames.contains(ng.get("groupName"))) {
                    continue;
                }
                for (Iterator nIt = contents.iterator(); nIt.hasNext(); ) {
                    if (!linked.contains(((GraphNodeComponent) nIt.next()).getGuid())) {
                        nIt.remove();
                    }
                }
                log_.debug("pruneNodeGroups() - node group " + ng.get("groupName") + " keeps " + contents.size() + " nodes");
            }
        }
        return graphView;
    }

    /**
     * Ids of the nodes that the links of the named link group start or end at.
     */
    private static Set linkedNodes(List linkGroups, String groupName) {
        Set linked = new HashSet();
        if (linkGroups == null) {
            return linked;
        }
        for (Iterator it = linkGroups.iterator(); it.hasNext(); ) {
            Map lg = (Map) it.next();
            Collection links = (Collection) lg.get("groupContents");
            if (links == null || !groupName.equals(lg.get("groupName"))) {
                continue;
            }
            for (Iterator lIt = links.iterator(); lIt.hasNext(); ) {
                GraphLinkComponent glc = (GraphLinkComponent) lIt.next();
                linked.add(glc.getFromNode());
                linked.add(glc.getToNode());
            }
        }
        return linked;
    }
}
