package com.seldelor.topomgr.jdo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelMetaInfo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.context.TopologyActionContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.lang.reflect.Modifier;

/**
 * Maps each model interface to the class that stores it: com.seldelor.platform.model.&lt;area&gt;.X
 * is stored by com.seldelor.topomgr.jdo.&lt;area&gt;.XJdo. The object id class of a stored class is
 * the XJdoKey of the topmost stored class it derives from. The model classes are those
 * ModelMetaInfo lists.
 */
public class JdoMap
{
    private static final Logger LOG = LogFactory.getLogger(JdoMap.class);

    private static final String MODEL_PKG = "com.seldelor.platform.model.";
    private static final String JDO_PKG = "com.seldelor.topomgr.jdo.";

    /**
     * The class that stores objects of the model interface cls, or null when there is none.
     */
    public static Class getJdoClass(Class cls)
    {
        if (cls == null || !cls.getName().startsWith(MODEL_PKG))
        {
            return null;
        }
        String name = JDO_PKG + cls.getName().substring(MODEL_PKG.length()) + "Jdo";
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex)
        {
            LOG.debug("JdoMap - no stored class for " + cls.getName());
            return null;
        }
    }

    /**
     * The object id class of the stored objects of the model interface cls, or null when there is
     * none.
     */
    public static Class getJdoKeyClass(Class cls)
    {
        Class jdoCls = getJdoClass(cls);
        if (jdoCls == null)
        {
            return null;
        }
        while (jdoCls.getSuperclass() != null && jdoCls.getSuperclass() != BaseJdo.class
                && BaseJdo.class.isAssignableFrom(jdoCls.getSuperclass()))
        {
            jdoCls = jdoCls.getSuperclass();
        }
        try
        {
            return Class.forName(jdoCls.getName() + "Key");
        }
        catch (ClassNotFoundException ex)
        {
            LOG.error(TopomgrLocalizedMessages.getString("JdoMap.E.0"), ex);
            return null;
        }
    }

    /**
     * The model interfaces that have a stored class.
     */
    public static List getAllClasses()
    {
        List results = new ArrayList();
        Iterator iter = ModelMetaInfo.MetaInfo.keySet().iterator();
        while (iter.hasNext())
        {
            String name = (String) iter.next();
            try
            {
                Class cls = Class.forName(name);
                if (getJdoClass(cls) != null)
                {
                    results.add(cls);
                }
            }
            catch (ClassNotFoundException ex)
            {
                LOG.debug("JdoMap - no model class " + name);
            }
        }
        return results;
    }

    /**
     * The stored classes that garbage-collect their deleted objects: those that declare their own
     * static gcJdo(TopologyActionContext).
     */
    public static List getGcJdoClasses()
    {
        List results = new ArrayList();
        Iterator iter = getAllClasses().iterator();
        while (iter.hasNext())
        {
            Class jdoCls = getJdoClass((Class) iter.next());
            try
            {
                if (Modifier.isStatic(jdoCls.getDeclaredMethod("gcJdo",
                        new Class[] { TopologyActionContext.class }).getModifiers()))
                {
                    results.add(jdoCls);
                }
            }
            catch (NoSuchMethodException ex)
            {
                LOG.debug("JdoMap - " + jdoCls.getName() + " has no gcJdo");
            }
        }
        return results;
    }
}
