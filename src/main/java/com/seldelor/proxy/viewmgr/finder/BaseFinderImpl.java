package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.PruneNodeGroup;
import com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder;
import com.seldelor.proxy.viewmgr.meta.SourceNodeGroup;
import com.seldelor.proxy.viewmgr.meta.TargetNodeGroup;
import com.seldelor.topomgr.TopologyManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * What the finders share: the topology manager query a finder element describes, the node groups
 * a link finder names, the place-holders of a query and the filtering of objects by model type.
 */
public class BaseFinderImpl {

    private static Logger log_ = LogFactory.getLogger("com.seldelor.proxy.viewmgr.finder.BaseFinderImpl");

    /** Place-holder of a query that stands for the id of the object the query is made for. */
    public static final String GUID_PLACEHOLDER = "$guid";

    /** Selectors of getNodeGroups: the source, target and prune node groups of a link finder. */
    public static final int SOURCE_GROUPS = 1;
    public static final int TARGET_GROUPS = 2;
    public static final int PRUNE_GROUPS = 3;

    /**
     * Names of the node groups a simple link finder lists as its sources (1), targets (2) or
     * groups to prune (3).
     */
    protected static List getNodeGroups(SimpleLinkFinder slf, int which) {
        return getGroupNames(which == SOURCE_GROUPS ? slf.getSourceNodeGroup()
                             : which == TARGET_GROUPS ? slf.getTargetNodeGroup() : slf.getPruneNodeGroup());
    }

    /**
     * Names held by a list of source, target or prune node group elements.
     */
    protected static List getGroupNames(List groups) {
        List names = new ArrayList();
        if (groups == null) {
            return names;
        }
        for (Iterator it = groups.iterator(); it.hasNext(); ) {
            Object g = it.next();
            if (g instanceof SourceNodeGroup) {
                names.add(((SourceNodeGroup) g).getName());
            } else if (g instanceof TargetNodeGroup) {
                names.add(((TargetNodeGroup) g).getName());
            } else if (g instanceof PruneNodeGroup) {
                names.add(((PruneNodeGroup) g).getName());
            }
        }
        return names;
    }

    /**
     * The graph nodes of the view's node groups (maps with "groupName" and "groupContents") whose
     * names are in groupNames; null when there are none.
     */
    protected static Collection getNodeGroupObjects(List nodeGroups, List groupNames, int which) {
        if (nodeGroups == null || groupNames == null || groupNames.isEmpty()) {
            log_.debug("getNodeGroupObjects(" + which + ") - no node groups");
            return null;
        }
        Collection nodes = new ArrayList();
        for (Iterator it = nodeGroups.iterator(); it.hasNext(); ) {
            Map ng = (Map) it.next();
            Collection contents = (Collection) ng.get("groupContents");
            if (groupNames.contains(ng.get("groupName")) && contents != null) {
                nodes.addAll(contents);
            }
        }
        log_.debug("getNodeGroupObjects(" + which + ", " + groupNames + ") - " + nodes.size() + " nodes");
        return nodes;
    }

    /**
     * Puts the given object's values into a query: "$guid" becomes the object's id, and "$attr"
     * (a model attribute name such as "$name") the value of that attribute, read from the object as
     * the topology manager holds it in the given version. A null query stays null.
     */
    protected static String preprocessQuery(ServerMediator serverMediator, long version, Guid guid, String queryString)
        throws Exception {
        if (queryString == null || queryString.indexOf('$') < 0) {
            return queryString;
        }
        if (guid == null) {
            throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.E.0", new Object[] {queryString}));
        }
        StringBuffer query = new StringBuffer();
        ModelObject mo = null;
        int from = 0;
        int at;
        while ((at = queryString.indexOf('$', from)) >= 0) {
            int end = at + 1;
            while (end < queryString.length() && Character.isJavaIdentifierPart(queryString.charAt(end))) {
                end++;
            }
            query.append(queryString.substring(from, at));
            String token = queryString.substring(at, end);
            if (token.equals(GUID_PLACEHOLDER)) {
                query.append(guid.toString());
            } else if (token.length() > 1) {
                if (mo == null) {
                    mo = serverMediator.getTopologyManager(version).getObjectByGuid(guid);
                }
                String attr = Character.toUpperCase(token.charAt(1)) + token.substring(2);
                query.append(ViewManagerUtil.getModelObjectAttribute(mo, "get" + attr, "has" + attr, ""));
            } else {
                query.append(token);
            }
            from = end;
        }
        query.append(queryString.substring(from));
        log_.debug("preprocessQuery() - " + queryString + " -> " + query);
        return query.toString();
    }

    /**
     * Loads the model class a finder element names.
     */
    protected static Class loadTargetClass(String targetClassName) throws ViewDefinitionException {
        try {
            return Class.forName(targetClassName);
        } catch (Exception ex) {
            log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.E.1", new Object[] {targetClassName}), ex);
            throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("BaseFinderImpl.E.1", new Object[] {targetClassName}));
        }
    }

    /**
     * Runs the query of a finder element made for the given object (the view's referring
     * component): loads its target class, puts the object's values into its query and runs it. A
     * failure other than a bad definition becomes a loader exception with the message of errorKey.
     */
    protected static Collection queryTopoMgr(ServerMediator serverMediator, long version, String targetClassName,
                                             String finderMethodName, String queryString, String varDecl,
                                             boolean excludeSubtypes, Guid referringComponentId, String errorKey)
        throws ViewLoaderException, ViewDefinitionException {
        Class targetClass = loadTargetClass(targetClassName);
        try {
            return queryTopoMgr(serverMediator, version, finderMethodName, targetClass,
                                preprocessQuery(serverMediator, version, referringComponentId, queryString),
                                varDecl, excludeSubtypes);
        } catch (ViewDefinitionException vde) {
            throw vde;
        } catch (Exception ex) {
            throw loaderException(errorKey, ex);
        }
    }

    /**
     * Runs the topology manager query a finder element describes: its finder method (by default
     * find when there is a query, getAllObjects when there is none), called with the arguments that
     * ServerMediator lists for that method.
     */
    protected static Collection queryTopoMgr(ServerMediator serverMediator, long version, String finderMethodName,
                                             Class targetClass, String queryString, String varDecl, boolean excludeSubtypes)
        throws Exception {
        String method = finderMethodName;
        if (method == null || method.trim().length() == 0) {
            method = (queryString == null || queryString.trim().length() == 0)
                ? ServerMediator.TOPOMGR_GET_ALL_OBJECTS_METHOD : ServerMediator.TOPOMGR_FIND_METHOD;
        }
        Class[] argTypes;
        Object[] args;
        if (method.equals(ServerMediator.TOPOMGR_GET_ALL_OBJECTS_METHOD)) {
            argTypes = ServerMediator.TOPOMGR_GET_ALL_OBJECTS_ARG_TYPES;
            args = new Object[] {targetClass, Boolean.valueOf(excludeSubtypes)};
        } else {
            argTypes = ServerMediator.TOPOMGR_FIND_ARG_TYPES;
            args = new Object[] {targetClass, queryString, varDecl, Boolean.valueOf(excludeSubtypes)};
        }
        log_.debug("queryTopoMgr(" + method + ", " + targetClass.getName() + ", query=[" + queryString + "])");
        Method m = TopologyManager.class.getMethod(method, argTypes);
        try {
            return (Collection) m.invoke(serverMediator.getTopologyManager(version), args);
        } catch (InvocationTargetException ite) {
            Throwable t = ite.getTargetException();
            throw (t instanceof Exception) ? (Exception) t : ite;
        }
    }

    /**
     * The objects that are of one of the included model types and of none of the excluded ones.
     * With includeSubtypes an object counts as of a type when it is of that type or a subtype of it;
     * without, only when its model interface is that very type. Null for null input.
     */
    public static Collection filterObjectsByType(Collection modelObjects, Class[] includeTypes, Class[] excludeTypes,
                                                 boolean includeSubtypes) {
        if (modelObjects == null) {
            return null;
        }
        Collection res = new ArrayList();
        for (Iterator it = modelObjects.iterator(); it.hasNext(); ) {
            Object mo = it.next();
            if (mo != null && isOfType(mo, includeTypes, includeSubtypes) && !isOfType(mo, excludeTypes, includeSubtypes)) {
                res.add(mo);
            }
        }
        return res;
    }

    static boolean isOfType(Object mo, Class[] types, boolean includeSubtypes) {
        if (types == null) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            if (includeSubtypes ? types[i].isInstance(mo) : types[i].equals(InterfaceIntrospector.getModelObjectInterface(mo))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The members of all the functional groups of an application, read as the topology manager
     * holds the application in the given version.
     */
    public static Collection queryAllComponentsInApp(ServerMediator serverMediator, long version, Application app)
        throws Exception {
        Collection comps = new ArrayList();
        Application current = (Application) serverMediator.getTopologyManager(version).getObjectByGuid(app.getGuid());
        if (current == null || !current.hasGroups()) {
            return comps;
        }
        FunctionalGroup[] groups = current.getGroups();
        for (int i = 0; i < groups.length; i++) {
            if (groups[i] != null && groups[i].hasMembers()) {
                ModelObject[] members = groups[i].getMembers();
                for (int j = 0; j < members.length; j++) {
                    comps.add(members[j]);
                }
            }
        }
        log_.debug("queryAllComponentsInApp(" + app.getGuid() + ") - " + comps.size() + " components");
        return comps;
    }

    /**
     * Wraps a failed query into the loader exception the view reader reports.
     */
    protected static ViewLoaderException loaderException(String key, Exception ex) {
        if (ex instanceof ViewLoaderException) {
            return (ViewLoaderException) ex;
        }
        log_.error(ProxyViewmgrLocalizedMessages.getFormattedString(key, new Object[] {ex.getMessage()}), ex);
        return new ViewLoaderException(ProxyViewmgrLocalizedMessages.getFormattedString(key, new Object[] {ex.getMessage()}));
    }
}
