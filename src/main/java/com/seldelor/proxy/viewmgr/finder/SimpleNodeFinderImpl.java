package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.meta.SimpleNodeFinder;

import java.util.Collection;

/**
 * Finds the objects of one model class that a query (or none) selects, for the dynamic nodes of a
 * tree and the node groups of a graph.
 */
public class SimpleNodeFinderImpl extends BaseFinderImpl {

    private static Logger log_ = LogFactory.getLogger("com.seldelor.proxy.viewmgr.finder.SimpleNodeFinderImpl");

    /**
     * The model objects the finder selects; its query is made for the given object (the view's
     * referring component).
     */
    public static Collection queryTopoMgr(ServerMediator serverMediator, long version, SimpleNodeFinder snf, Guid referringComponentId)
        throws ViewLoaderException, ViewDefinitionException {
        log_.debug("queryTopoMgr(targetClassName=" + snf.getTargetClassName() + ", referring component=" + referringComponentId + ")");
        return queryTopoMgr(serverMediator, version, snf.getTargetClassName(), snf.getFinderMethodName(), snf.getQueryString(),
                            snf.getVarDecl(), snf.isExcludeSubtypes(), referringComponentId, "SimpleNodeFinderImpl.E.0");
    }

    /**
     * The graph nodes of the objects the finder selects for the view's referring component; null
     * when it selects none.
     */
    public static Collection queryTopoMgrForGraph(ServerMediator serverMediator, long version, SimpleNodeFinder snf,
                                                  ViewDescriptor viewDesc, boolean hideIfNotLinked)
        throws ViewLoaderException, ViewDefinitionException {
        Collection c = queryTopoMgr(serverMediator, version, snf, viewDesc.getReferringComponentId());
        try {
            return ViewManagerUtil.convertToGraphNodes(c, hideIfNotLinked, viewDesc);
        } catch (Exception ex) {
            throw loaderException("SimpleNodeFinderImpl.E.0", ex);
        }
    }
}
