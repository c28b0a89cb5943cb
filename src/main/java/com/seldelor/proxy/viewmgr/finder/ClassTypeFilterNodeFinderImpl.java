package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.meta.ClassTypeFilterNodeFinder;
import com.seldelor.proxy.viewmgr.meta.ExcludeType;
import com.seldelor.proxy.viewmgr.meta.IncludeType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Finds the objects of several model classes (each included type is one query, optionally
 * narrowed to one subtype) less those of the excluded types.
 */
public class ClassTypeFilterNodeFinderImpl extends BaseFinderImpl {

    private static Logger log_ = LogFactory.getLogger("com.seldelor.proxy.viewmgr.finder.ClassTypeFilterNodeFinderImpl");

    /**
     * The tree nodes of the objects the filter selects, with their modules when the finder or the
     * included type asks for them; null when it selects none.
     */
    public static Collection queryTopoMgrForTree(ServerMediator serverMediator, long version, ClassTypeFilterNodeFinder ctfnf,
                                                 ViewDescriptor viewDesc)
        throws ViewLoaderException, ViewDefinitionException {
        Collection nodes = new ArrayList();
        Set seen = new HashSet();
        for (Iterator it = ctfnf.getIncludeType().iterator(); it.hasNext(); ) {
            IncludeType include = (IncludeType) it.next();
            Collection objs = findIncluded(serverMediator, version, include, ctfnf.getExcludeType(), viewDesc.getReferringComponentId(), seen);
            try {
                Collection treeNodes = ViewManagerUtil.convertToTreeNodes(objs, viewDesc, ctfnf.isIncludeModules() || include.isIncludeModules());
                if (treeNodes != null) {
                    nodes.addAll(treeNodes);
                }
            } catch (Exception ex) {
                throw loaderException("ClassTypeFilterNodeFinderImpl.E.0", ex);
            }
        }
        return nodes.isEmpty() ? null : nodes;
    }

    /**
     * The graph nodes of the objects the filter selects; null when it selects none.
     */
    public static Collection queryTopoMgrForGraph(ServerMediator serverMediator, long version, ClassTypeFilterNodeFinder ctfnf,
                                                  ViewDescriptor viewDesc, boolean hideIfNotLinked)
        throws ViewLoaderException, ViewDefinitionException {
        Collection objs = new ArrayList();
        Set seen = new HashSet();
        for (Iterator it = ctfnf.getIncludeType().iterator(); it.hasNext(); ) {
            objs.addAll(findIncluded(serverMediator, version, (IncludeType) it.next(), ctfnf.getExcludeType(),
                                     viewDesc.getReferringComponentId(), seen));
        }
        try {
            return ViewManagerUtil.convertToGraphNodes(objs, hideIfNotLinked, viewDesc);
        } catch (Exception ex) {
            throw loaderException("ClassTypeFilterNodeFinderImpl.E.0", ex);
        }
    }

    /**
     * The objects of one included type that are of its subtype (if it names one), of no excluded
     * type and not found already (ids in seen).
     */
    private static Collection findIncluded(ServerMediator serverMediator, long version, IncludeType include, List excludes,
                                           Guid referringComponentId, Set seen)
        throws ViewLoaderException, ViewDefinitionException {
        Collection found = queryTopoMgr(serverMediator, version, include.getTargetClassName(), include.getFinderMethodName(),
                                        include.getQueryString(), include.getVarDecl(), include.isExcludeSubtypes(),
                                        referringComponentId, "ClassTypeFilterNodeFinderImpl.E.0");
        Collection res = new ArrayList();
        if (found == null) {
            return res;
        }
        for (Iterator it = found.iterator(); it.hasNext(); ) {
            ModelObject mo = (ModelObject) it.next();
            if (include.getTargetClassSubtype() != null
                && !include.getTargetClassSubtype().equals(InterfaceIntrospector.getCollationSubtype(mo))) {
                continue;
            }
            try {
                if (isExcluded(mo, excludes) || !seen.add(mo.getGuid())) {
                    continue;
                }
            } catch (ViewDefinitionException vde) {
                throw vde;
            } catch (Exception ex) {
                throw loaderException("ClassTypeFilterNodeFinderImpl.E.0", ex);
            }
            res.add(mo);
        }
        log_.debug("findIncluded(" + include.getTargetClassName() + ") - " + res.size() + " of " + found.size() + " objects kept");
        return res;
    }

    /**
     * Whether an excluded type matches the object: its class (exactly, when the excluded type
     * leaves out subtypes of it) and, when it names one, its subtype.
     */
    static boolean isExcluded(ModelObject mo, List excludes) throws ViewDefinitionException {
        if (excludes == null) {
            return false;
        }
        for (Iterator it = excludes.iterator(); it.hasNext(); ) {
            ExcludeType exclude = (ExcludeType) it.next();
            if (!isOfType(mo, new Class[] {loadTargetClass(exclude.getTargetClassName())}, !exclude.isExcludeSubtypes())) {
                continue;
            }
            if (exclude.getTargetClassSubtype() == null
                || exclude.getTargetClassSubtype().equals(InterfaceIntrospector.getCollationSubtype(mo))) {
                return true;
            }
        }
        return false;
    }
}
