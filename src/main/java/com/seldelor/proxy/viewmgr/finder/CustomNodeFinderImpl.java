package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.CustomNodeFinder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;

/**
 * Finds nodes through a finder method that a view definition names: finder-class-name and
 * finder-method-name name a method (ServerMediator mediator, long version, Guid referringComponentId)
 * that returns a Collection of model objects. When the finder also names a target class, only
 * objects of that class are kept.
 */
public class CustomNodeFinderImpl extends BaseFinderImpl {

    private static Logger log_ = LogFactory.getLogger("com.seldelor.proxy.viewmgr.finder.CustomNodeFinderImpl");

    private static final Class[] FINDER_ARG_TYPES = {ServerMediator.class, long.class, Guid.class};

    /**
     * The tree nodes of the objects the custom finder returns; null when it returns none.
     */
    public static Collection executeCustomTreeFinder(ServerMediator serverMediator, long version, CustomNodeFinder cnf,
                                                     ViewDescriptor viewDesc, boolean includeModules)
        throws ViewLoaderException, ViewDefinitionException {
        Collection objs = executeFinder(serverMediator, version, cnf, viewDesc.getReferringComponentId());
        try {
            return ViewManagerUtil.convertToTreeNodes(objs, viewDesc, includeModules);
        } catch (Exception ex) {
            throw loaderException("CustomNodeFinderImpl.E.0", ex);
        }
    }

    /**
     * The graph nodes of the objects the custom finder returns; null when it returns none.
     */
    public static Collection executeCustomNodeFinder(ServerMediator serverMediator, long version, CustomNodeFinder cnf,
                                                     ViewDescriptor viewDesc, boolean hideIfNotLinked)
        throws ViewLoaderException, ViewDefinitionException {
        Collection objs = executeFinder(serverMediator, version, cnf, viewDesc.getReferringComponentId());
        try {
            return ViewManagerUtil.convertToGraphNodes(objs, hideIfNotLinked, viewDesc);
        } catch (Exception ex) {
            throw loaderException("CustomNodeFinderImpl.E.0", ex);
        }
    }

    private static Collection executeFinder(ServerMediator serverMediator, long version, CustomNodeFinder cnf, Guid referringComponentId)
        throws ViewLoaderException, ViewDefinitionException {
        log_.debug("executeFinder(" + cnf.getFinderClassName() + "." + cnf.getFinderMethodName() + ", " + referringComponentId + ")");
        Method m = finderMethod(cnf.getFinderClassName(), cnf.getFinderMethodName(), FINDER_ARG_TYPES);
        Collection objs;
        try {
            objs = (Collection) invokeFinder(m, new Object[] {serverMediator, new Long(version), referringComponentId});
        } catch (Exception ex) {
            throw loaderException("CustomNodeFinderImpl.E.0", ex);
        }
        if (objs != null && cnf.getTargetClassName() != null) {
            objs = filterObjectsByType(objs, new Class[] {loadTargetClass(cnf.getTargetClassName())}, null, true);
        }
        return objs;
    }

    /**
     * The named public method of the named finder class.
     */
    static Method finderMethod(String className, String methodName, Class[] argTypes) throws ViewDefinitionException {
        try {
            return loadTargetClass(className).getMethod(methodName, argTypes);
        } catch (NoSuchMethodException nsme) {
            throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("CustomNodeFinderImpl.E.1",
                                                                                       new Object[] {className, methodName}));
        }
    }

    /**
     * Calls a finder method: a static one on its class, any other on a new instance of its class.
     */
    static Object invokeFinder(Method m, Object[] args) throws Exception {
        try {
            Object target = Modifier.isStatic(m.getModifiers()) ? null : m.getDeclaringClass().getDeclaredConstructor().newInstance();
            return m.invoke(target, args);
        } catch (InvocationTargetException ite) {
            Throwable t = ite.getTargetException();
            throw (t instanceof Exception) ? (Exception) t : ite;
        }
    }
}
