package com.seldelor.topomgr.jdo;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.debug.ObjectFileDumper;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.PersistentObject;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.events.ObjectArrayModifiedEvent;
import com.seldelor.topomgr.events.ObjectCreatedEvent;
import com.seldelor.topomgr.events.ObjectModifiedEvent;
import com.seldelor.topomgr.events.ObjectObjectModifiedEvent;
import com.seldelor.topomgr.events.ObjectRemovedEvent;
import com.seldelor.topomgr.events.ObjectUpdateEvent;
import com.seldelor.topomgr.events.PrimitiveArrayModifiedEvent;
import com.seldelor.topomgr.jdo.util.JdoArrayAddUpdate;
import com.seldelor.topomgr.jdo.util.JdoArrayUpdate;
import com.seldelor.topomgr.jdo.util.JdoAttributeUpdate;
import com.seldelor.topomgr.jdo.util.JdoGuidArrayUpdate;
import com.seldelor.topomgr.jdo.util.JdoGuidUpdate;
import com.seldelor.topomgr.jdo.util.JdoMorphUpdate;
import com.seldelor.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveArrayUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.GuidAliasing;

import java.beans.PropertyDescriptor;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.Extent;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;
import javax.jdo.spi.PersistenceCapable;

public abstract class BaseJdo implements PersistentObject, BaseJdoInterface
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n" +
                                            "5724-M19\n" +
                                            "(C)Copyright Sample Vendor 2006.\n" +
                                            "All Rights Reserved.\n" +
                                            "US Government Users Restricted Rights - Use, duplication \n" +
                                            "or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";
    
    private static Logger log_ = LogFactory.getLogger(BaseJdo.class);
    
    public abstract Guid getGuid() throws AttributeNotSetException;

    public abstract long getVersion();

    public abstract String getPk();

    public abstract boolean getDeleted();
    
    public abstract String getClassName();

    public abstract String generateDisplayName() throws AttributeNotSetException;

    public abstract String getDisplayName() throws AttributeNotSetException;

    public abstract void setDisplayName(String displayName);

    public abstract boolean hasDisplayName();

    public abstract String getObjectType() throws AttributeNotSetException;

    public abstract void setObjectType(String objectType);

    public abstract boolean hasObjectType();
    
    public abstract String getCDMSource() throws AttributeNotSetException;

    public abstract void setCDMSource(String cdmSource);
    
    public abstract long getRunId();
    
    public abstract void setRunId(long runId);
    
    public abstract int getPriority();
    
    public abstract void setPriority(int priority);

    public abstract long getLastModifiedTime() throws AttributeNotSetException;
    
    public abstract void setLastModifiedTime(long lastModifiedTime);

    public abstract String getLastModifiedBy() throws AttributeNotSetException;
    
    public abstract void setLastModifiedBy(String lastModifiedBy);

    public abstract void delete();

    public abstract void delete(Set removedGuidSet) throws AttributeNotSetException;

    public abstract void undelete();

    public abstract void removeJdoRefs(TopologyActionContext ctx);

    public abstract void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException;;

    public abstract void deleteJdoRefs(TopologyActionContext ctx);

    public abstract void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException;;

    public abstract void restoreJdo(TopologyActionContext ctx);

    public abstract void copyJdo(BaseJdo other, JdoUpdateMap jdoUpdateMap);

    public abstract ObjectCompareResults compareJdo(BaseJdo jdo, boolean ignoreLastModifiedBy, boolean ignoreRunId);

    public abstract boolean versionedJdoExists(TopologyActionContext ctx);
    
    public abstract Map getAllAttributes();
    
    public abstract void setCmdbSource(Guid cmdbSource);
    
    public abstract Guid getCmdbSource() throws GuidFormatException;
    
    public String constructPk(Guid guid, long version)
    {
        return ""+guid+"-"+version;
    }
    
    public static Guid constructGuid(long id)
    {
        byte[] bytes = new byte[16];

        bytes[0] = 0;
        bytes[1] = 0;
        bytes[2] = 0;
        bytes[3] = 0;
        bytes[4] = 0;
        bytes[5] = 0;
        bytes[6] = 0;
        bytes[7] = 0;
        bytes[8] = 0;
        bytes[9] = 0;
        bytes[10] = 0;
        bytes[11] = 0;
        bytes[12] = (byte)((id >> 12) & 0xFF);
        bytes[13] = (byte)((id >> 8) & 0xFF);
        bytes[14] = (byte)((id >> 4) & 0xFF);
        bytes[15] = (byte)(id & 0xFF);

        try
        {
            return new Guid(bytes);
        }
        catch (GuidFormatException ex)
        {
            return null;
        }
    }
    
    public String formatObjectType(String subtype, ModelObject obj)
    {
        String clsName = stripModelClassPrefix(getClassName());
        boolean subtypeProvided = ( (subtype != null) && !subtype.equals("") && !subtype.equals(clsName) );
        String currentSubType = InterfaceIntrospector.getCollationSubtype(obj);
        if (subtypeProvided)
            return clsName + "." + subtype;
        else if (currentSubType != null && !currentSubType.equals(""))
            return clsName + "." + currentSubType;
        else
            return clsName;
    }
    
    String stripModelClassPrefix(String className)
    {
        String prefix = "com.seldelor.platform.model.";
        if (className == null)
            return null;
        if (className.length() <= prefix.length())
            return className;
        return className.substring(prefix.length());
    }
    
    public void updateContextIpIfNeeded(ModelObject obj, String contextIp, JdoUpdateMap updateMap)
    {
        String newIp = null;
        try
        {
            newIp = obj.getContextIp();
        }
        catch (AttributeNotSetException ex)
        {
            newIp = null;
        }
        if (newIp != null)
            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", newIp));
        else if (contextIp != null)
            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", contextIp));
    }
    
    public void createPersistentObjectJdo(PersistenceManager pm)
    {
        try
        {
            PersistentObjectJdo jdo = findPersistentObjectJdo(pm, getGuid());
            if (jdo != null)
            {
                return;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            return;
        }
        catch (Exception ex)
        {
            // the lookup fails when no PersistentObjectJdo exists yet
        }
        try
        {
            PersistentObjectJdo jdo = new PersistentObjectJdo(getGuid(), getClassName());
            jdo.setLastModifiedTime(System.currentTimeMillis());
            pm.makePersistent(jdo);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
    }
    
    protected static PersistentObjectJdo findPersistentObjectJdo(PersistenceManager pm, Guid guid)
    {
        JdoPrimaryKey pk = new JdoPrimaryKey(guid);
        PersistentObjectJdo poJdo = (PersistentObjectJdo)pm.getObjectById(pk, true);
        return poJdo;
    }
    
    public static void updatePersistentObjectJdoClass(PersistenceManager pm, Guid guid, String className)
    {
        PersistentObjectJdo poJdo = findPersistentObjectJdo(pm, guid);
        if (poJdo == null)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.1"));
            return;
        }
        String currName = poJdo.getClassName();
        if ((currName == null) || !currName.equals(className))
            poJdo.setClassName(className);
    }
    
    public static void updatePersistentObjectJdoType(PersistenceManager pm, Guid guid, String type)
    {
        PersistentObjectJdo poJdo = findPersistentObjectJdo(pm, guid);
        if (poJdo == null)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.2"));
            return;
        }
        String currType = poJdo.getType();
        if ((currType == null) || !currType.equals(type))
            poJdo.setType(type);
    }
    
    public static void updatePersistentObjectJdoHwType(PersistenceManager pm, Guid guid, String type)
    {
        PersistentObjectJdo poJdo = findPersistentObjectJdo(pm, guid);
        if (poJdo == null)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.3"));
            return;
        }
        String currType = poJdo.getHwType();
        if ((currType == null) || !currType.equals(type))
            poJdo.setHwType(type);
    }
    
    public static void updatePersistentObjectJdoName(PersistenceManager pm, Guid guid, String name)
    {
        PersistentObjectJdo poJdo = findPersistentObjectJdo(pm, guid);
        if (poJdo == null)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.4"));
            return;
        }
        String currName = poJdo.getName();
        if (currName == null || !currName.equals(name))
            poJdo.setName(name);
    }
    
    public static PersistentObjectJdo getPersistentObjectJdo(PersistenceManager pm, Guid guid)
    {
        PersistentObjectJdo poJdo = findPersistentObjectJdo(pm, guid);
        if (poJdo == null)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.5"));
        }
        return poJdo;
    }

    public static void updatePersistentObjectJdoDeleted(PersistenceManager pm, Guid guid, Boolean deleted)
    {
        JdoPrimaryKey pk = new JdoPrimaryKey(guid);
        PersistentObjectJdo poJdo = (PersistentObjectJdo)pm.getObjectById(pk, true);
        if (poJdo == null)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.6"));
            return;
        }
        poJdo.setDeleted(deleted);
    }

    public static void removePersistentObjectJdo(PersistenceManager pm, Guid guid)
    {
        JdoPrimaryKey pk = new JdoPrimaryKey(guid);
        PersistentObjectJdo poJdo = (PersistentObjectJdo)pm.getObjectById(pk, true);
        if (poJdo == null)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.7"));
            return;
        }
        pm.deletePersistent(poJdo);
    }

    public void removeJdo(TopologyActionContext ctx)
    {
        try
        {
            if (((PersistenceCapable)this).jdoIsDeleted())
                return;
            log_.debug("removeJdo - deleting " + this + ", GUID = " + getGuid());
            removeJdoRefs(ctx);
            logChange(new ObjectRemovedEvent(getGuid(), getDisplayNameHelper(), getClassName(), ctx.getActor(), ctx.getRequestContext().getRunId()), this, ctx.getAuditLog());
            if (!versionedJdoExists(ctx))
            {
                removePersistentObjectJdo(ctx.getPersistenceManager(), getGuid());
            }
            else
            {
                updatePersistentObjectJdoDeleted(ctx.getPersistenceManager(), getGuid(), new Boolean(true));
            }
            ctx.getPersistenceManager().deletePersistent(this);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
    }

    public Set removeJdo(TopologyActionContext ctx, Set removedGuidSet)
    {
        try
        {
            removeJdoRefs(ctx, removedGuidSet);
            logChange(new ObjectRemovedEvent(getGuid(), getDisplayNameHelper(), getClassName(), ctx.getActor(), ctx.getRequestContext().getRunId()), this, ctx.getAuditLog());
            if (!versionedJdoExists(ctx))
            {
                removePersistentObjectJdo(ctx.getPersistenceManager(), getGuid());
            }
            else
            {
                updatePersistentObjectJdoDeleted(ctx.getPersistenceManager(), getGuid(), new Boolean(true));
            }
            removedGuidSet.add(getGuid());
            ctx.getPersistenceManager().deletePersistent(this);
            log_.debug("log removedGuidSet");
            Iterator iter = removedGuidSet.iterator();
            while (iter.hasNext())
                log_.debug("   guid: " + iter.next().toString());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
        return removedGuidSet;
    }

    public static void gcJdo(Class cls, long version, TopologyActionContext ctx)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        Extent extent = pm.getExtent(cls, true);
        Query query = pm.newQuery(extent);
        query.setFilter("deleted_ == true "
                + "&& version_ == " + version);
        query.setIgnoreCache(false);
        Collection results = (Collection)query.execute();
        if (results != null)
            results = new Vector(results);
        query.closeAll();        
            
        Iterator iter = results.iterator();
        while (iter.hasNext())
        {
            BaseJdo jdo = (BaseJdo)(iter.next());
            jdo.removeJdo(ctx);
        }
    }
    
    public void deleteJdo(TopologyActionContext ctx)
    {
        try
        {
            deleteJdoRefs(ctx);
            delete();
            updatePersistentObjectJdoDeleted(ctx.getPersistenceManager(), getGuid(), new Boolean(true));
            logChange(new ObjectRemovedEvent(getGuid(), getDisplayNameHelper(), getClassName(), ctx.getActor(), ctx.getRequestContext().getRunId()), this, ctx.getAuditLog());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
    }

    public Set deleteJdo(TopologyActionContext ctx, Set removedGuidSet)
    {
        try
        {
            deleteJdoRefs(ctx, removedGuidSet);
            delete(removedGuidSet);
            updatePersistentObjectJdoDeleted(ctx.getPersistenceManager(), getGuid(), new Boolean(true));
            logChange(new ObjectRemovedEvent(getGuid(), getDisplayNameHelper(), getClassName(), ctx.getActor(), ctx.getRequestContext().getRunId()), this, ctx.getAuditLog());
            log_.debug("log removedGuidSet");
            Iterator iter = removedGuidSet.iterator();
            while (iter.hasNext())
                log_.debug("   guid: " + iter.next().toString());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
        return removedGuidSet;
    }

    
    public static BaseJdo findOther(Object obj, TopologyActionContext ctx, JdoUpdateMap jdoUpdateMap)
    {
        try
        {
            if (obj == null)
            {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.8"), new Exception());
                return null;
            }
            Class jdoCls = com.seldelor.topomgr.jdo.JdoMap.getJdoClass(
                    InterfaceIntrospector.getModelObjectInterface(obj));
            if (jdoCls == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9", new Object[]{obj.getClass().getName()}));
                log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9", new Object[]{InterfaceIntrospector.getModelObjectInterface(obj).getName()}));
                return null;
            }

            Class[] cParams =
            { InterfaceIntrospector.getModelObjectInterface(obj), TopologyActionContext.class, JdoUpdateMap.class };
            Method m = jdoCls.getMethod("findJdo", cParams);
            Object[] cArgs =
            { obj, ctx, jdoUpdateMap };
            return (BaseJdo)m.invoke(null, cArgs);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.10"), ex);
            return null;
        }
    }

    public static BaseJdo persistOther(Object obj, TopologyActionContext ctx)
    throws MissingKeyException
    {
        try
        {
            if (obj == null)
            {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.11"), new Exception());
                return null;
            }
            Class jdoCls = com.seldelor.topomgr.jdo.JdoMap.getJdoClass(
                    InterfaceIntrospector.getModelObjectInterface(obj));
            if (jdoCls == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9", new Object[]{obj.getClass().getName()}));
                log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9", new Object[]{InterfaceIntrospector.getModelObjectInterface(obj).getName()}));
                return null;
            }

            Class[] cParams =
            { InterfaceIntrospector.getModelObjectInterface(obj), TopologyActionContext.class };
            Method m = jdoCls.getMethod("persistJdo", cParams);
            Object[] cArgs =
            { obj, ctx };
            return (BaseJdo)m.invoke(null, cArgs);
        }
        catch (InvocationTargetException itex)
        {
            if (itex.getCause() instanceof MissingKeyException)
                throw (MissingKeyException)itex.getCause();
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.12"), itex.getCause());
            return null;
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.12"), ex);
            return null;
        }
    }
    
    public static BaseJdo persistOther(Object obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap map, Map stknGuidMap)
    throws MissingKeyException
    {
        try
        {
            if (obj == null)
            {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.11"), new Exception());
                return null;
            }
            Class jdoCls = com.seldelor.topomgr.jdo.JdoMap.getJdoClass(
                    InterfaceIntrospector.getModelObjectInterface(obj));
            if (jdoCls == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9", new Object[]{obj.getClass().getName()}));
                log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9", new Object[]{InterfaceIntrospector.getModelObjectInterface(obj).getName()}));
                return null;
            }

            Class[] cParams =
            { InterfaceIntrospector.getModelObjectInterface(obj), List.class, TopologyActionContext.class, Set.class, JdoUpdateMap.class, Map.class };
            Method m = jdoCls.getMethod("persistJdo", cParams);
            Object[] cArgs =
            { obj, guidMap, ctx, processedObjs, map, stknGuidMap };
            return (BaseJdo)m.invoke(null, cArgs);
        }
        catch (InvocationTargetException itex)
        {
            if (itex.getCause() instanceof MissingKeyException)
                throw (MissingKeyException)itex.getCause();
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.12"), itex.getCause());
            return null;
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.12"), ex);
            return null;
        }
    }

    public void removeOthers(Collection jdos, TopologyActionContext ctx)
    {
        if (jdos != null)
        {
            Iterator iter = jdos.iterator();
            while (iter.hasNext())
                removeOther((BaseJdo)iter.next(), ctx);
        }
    }

    public void removeOthers(Collection jdos, TopologyActionContext ctx, Set removedGuidSet)
    	throws AttributeNotSetException
    {
        if (jdos != null)
        {
            Iterator iter = jdos.iterator();
            while (iter.hasNext())
                removeOther((BaseJdo)iter.next(), ctx, removedGuidSet);
        }
    }

    public void removeOther(BaseJdo jdo, TopologyActionContext ctx)
    {
        if (jdo != null)
            jdo.removeJdo(ctx);
    }

    public void removeOther(BaseJdo jdo, TopologyActionContext ctx, Set removedGuidSet)
    	throws AttributeNotSetException
    {
        if (jdo != null)
            jdo.removeJdo(ctx, removedGuidSet);
    }

    public void deleteOthers(Collection jdos, TopologyActionContext ctx, Set removedGuidSet)
    	throws AttributeNotSetException
    {
        if (jdos != null)
        {
            Iterator iter = jdos.iterator();
            while (iter.hasNext())
                deleteOther((BaseJdo)iter.next(), ctx, removedGuidSet);
        }
    }

    public void deleteOthers(Collection jdos, TopologyActionContext ctx)
    {
        if (jdos != null)
        {
            Iterator iter = jdos.iterator();
            while (iter.hasNext())
                deleteOther((BaseJdo)iter.next(), ctx);
        }
    }

    public void deleteOther(BaseJdo jdo, TopologyActionContext ctx, Set removedGuidSet)
    	throws AttributeNotSetException
    {
        if (jdo != null)
            jdo.delete(removedGuidSet);
    }

    public void deleteOther(BaseJdo jdo, TopologyActionContext ctx)
    {
        if (jdo != null)
            jdo.delete();
    }

    public static BaseJdo runQuerySingle(String filter, String paramDecl, List paramList, Class cls, PersistenceManager pm)
    {
        return runQuerySingle(filter, paramDecl, paramList, cls, pm, false);
    }
    
    public static BaseJdo runQuerySingle(String filter, String paramDecl, List paramList, Class cls, PersistenceManager pm, boolean ignoreCache)
    {
        BaseJdo jdo = null;
        Query query = null;
    	try
    	{
    		long start = System.currentTimeMillis();
    		Extent extent = pm.getExtent(cls,true);
    		query = pm.newQuery(extent);
    		query.setFilter(filter);
            query.setIgnoreCache(ignoreCache);
    		Collection result = null;

    		if ((paramList != null) && (paramList.size() > 0))
    		{
    			query.declareParameters(paramDecl);
    			result = (Collection)query.executeWithArray(paramList.toArray());
    		}
    		else
    			result = (Collection)query.execute();
    		if ((result != null) && (result.size() != 0))
    			jdo = (BaseJdo)result.iterator().next();
    		
            if ((System.currentTimeMillis() - start) > 100)
            {
        		log_.debug("runQuerySingle() ran for : " + (System.currentTimeMillis() - start) + 
        				   " filter = " + filter);
            }
    	}
    	catch (Exception ex)
    	{
    		log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.13"), ex);
    		ObjectFileDumper.dump(paramList);
    	}
        finally
        {
            try { query.closeAll(); } catch (Exception ex) {}
        }
    	return jdo;
    }
    
    protected static Collection getAll(Class cls, long version, boolean excludeSubclass, PersistenceManager pm)
    {
        return getAll(cls, version, excludeSubclass, false, pm);
    }
    
    public static Collection getAll(Class cls, long version, boolean excludeSubclass, boolean includeDeleted, PersistenceManager pm)
    {
        Collection results = null;
        Query query = null;
        try
        {
            Extent extent = pm.getExtent(cls,!excludeSubclass);
            query = pm.newQuery(extent);
            if (includeDeleted)
            {
                query.setFilter("version_ == " + version);
            }
            else
            {
                query.setFilter("deleted_ == false " +
                        "&& version_ == " + version);
            }
            query.setIgnoreCache(false);
            results = (Collection)query.execute();
            if (results != null)
                results = new Vector(results);
        }
        finally
        {
            try { query.closeAll(); } catch (Exception ex) {}
        }
        return results;
    }
    
    protected static Collection getAllWithRunId(Class cls, long version, long runId, boolean excludeSubclass, PersistenceManager pm)
    {
        return getAll(cls, version, runId, excludeSubclass, false, pm);
    }

    public static Collection getAll(Class cls, long version, long runId, boolean excludeSubclass, boolean includeDeleted, PersistenceManager pm)
    {
        Collection results = null;
        Query query = null;
        try
        {
            Extent extent = pm.getExtent(cls,!excludeSubclass);
            query = pm.newQuery(extent);
            String queryStr;
            if (includeDeleted)
                queryStr = "version_ == " + version;
            else
                queryStr = "deleted_ == false && version_ == " + version;
            if (runId > 0)
                queryStr += " && runId_ == " + runId;
            query.setFilter(queryStr);
            query.setIgnoreCache(false);
            results = (Collection)query.execute();
            if (results != null)
                results = new Vector(results);
        }
        finally
        {
            try { query.closeAll(); } catch (Exception ex) {}
        }
        return results;
    }

    protected static Guid[] getGuidsFromObjs(List objs)
    {
        try
        {
            if (objs == null)
                return new Guid[0];
            Guid[] guids = new Guid[objs.size()];
            Iterator iter = objs.iterator();
            int i = 0;
            while (iter.hasNext())
            {
                guids[i] = ((BaseJdo)iter.next()).getGuid();
                i++;
            }
            return guids;
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            return null;
        }
    }

    protected static List getGuidDiff(Guid[] guids, Guid[] excludes)
    {
        if (guids == null)
            return new Vector();
        List results = new Vector();
        for (int i = 0; i < guids.length; i++)
        {
            boolean exclude = false;
            if (excludes != null)
                for (int j = 0; j < excludes.length; j++)
                    if (guids[i].equals(excludes[j]))
                    {
                        exclude = true;
                        break;
                    }
            if (!exclude)
                results.add(guids[i]);
        }
        return results;
    }

    protected static void logArrayChange(BaseJdo jdo, TopologyActionContext ctx, String attr, Object oldList, Object newList, List auditLog)
    {
    	try
    	{
    		if (oldList != null)
    		{
    			int len = Array.getLength(oldList);
    			for (int i = 0; i < len; i++)
    			{
    				BaseJdo j = (BaseJdo)Array.get(oldList, i);
    				if (j == null)
    					log_.debug("----- logArrayChange() - Warning!  old value = null");
    				else
    					log_.debug("----- logArrayChange() - old value = " + j.getGuid());
    			}
    		}
    		else
    			log_.debug("----- logArrayChange() - old value = null");
    		if (newList != null)
    		{
    			int len = Array.getLength(newList);
    			for (int i = 0; i < len; i++)
    			{
    				BaseJdo j = (BaseJdo)Array.get(newList, i);
    				if (j == null)
    					log_.debug("----- logArrayChange() - Warning!  new value = null");
    				else
    					log_.debug("----- logArrayChange() - new value = " + j.getGuid());
    			}
    		}
    		else
    			log_.debug("----- logArrayChange() - new value = null");
    	}
    	catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
        try
        {
        /* look for additions to the list */
            if (newList != null)
            {
                int len = Array.getLength(newList);
                for (int i = 0; i < len; i++)
                {
                	BaseJdo newJdo = (BaseJdo)Array.get(newList, i);
                	if (newJdo != null)
                	{
        				boolean found = false;
        	            if (oldList != null)
                        {
            				int len2 = Array.getLength(oldList);
            				for (int j = 0; j < len2; j++)
            				{
            					BaseJdo oldJdo = (BaseJdo)Array.get(oldList, j);
            					if (oldJdo != null)
            					{
            						if (
            						    (newJdo.getGuid() != null) && newJdo.getGuid().equals(oldJdo.getGuid()) )
            						{
            							found = true;
            							break;
            						}
            					}
            				}
                        }
        				if (!found)
        				{
                    		Guid newVal = null;
                    		String newName = null;
                    		if (newJdo != null)
                    		{
                    			newVal = newJdo.getGuid();
                    			newName = newJdo.getDisplayNameHelper();
                    		}
        					logChange(new ObjectArrayModifiedEvent(jdo.getGuid(), jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(), attr, null, null, newVal, newName, ctx.getRequestContext().getRunId()), jdo, auditLog);
        				}
        			}
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
        
        try
        {
        /* look for removals from the list */
            if (oldList != null)
            {
                int len = Array.getLength(oldList);
                for (int i = 0; i < len; i++)
                {
                	BaseJdo oldJdo = (BaseJdo)Array.get(oldList, i);
                	if (oldJdo != null)
                	{
        				boolean found = false;
        	            if (newList != null)
                        {
            				int len2 = Array.getLength(newList);
            				for (int j = 0; j < len2; j++)
            				{
            					BaseJdo newJdo = (BaseJdo)Array.get(newList, j);
            					if (newJdo != null)
            					{
            						if (
            						    (newJdo.getGuid() != null) && newJdo.getGuid().equals(oldJdo.getGuid()) )
            						{
            							found = true;
            							break;
            						}
            					}
            				}
                        }
        				if (!found)
        				{
                    		Guid oldVal = null;
                    		String oldName = null;
                    		if (oldJdo != null)
                    		{
                    			oldVal = oldJdo.getGuid();
                    			oldName = oldJdo.getDisplayNameHelper();
                    		}
        					logChange(new ObjectArrayModifiedEvent(jdo.getGuid(), jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(), attr, oldVal, oldName, null, null, ctx.getRequestContext().getRunId()), jdo, auditLog);
        				}
        			}
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
    }
    
    protected static void logPrimitiveArrayChange(BaseJdo jdo, TopologyActionContext ctx, String attr, Object oldList, Object newList, List auditLog)
    {
		if (oldList != null)
		{
			int len = Array.getLength(oldList);
			for (int i = 0; i < len; i++)
			{
				Object j = (Object)Array.get(oldList, i);
				if (j == null)
					log_.debug("----- logArrayChange() - Warning!  old value = null");
				else
					log_.debug("----- logArrayChange() - old value = " + j);
			}
		}
		else
			log_.debug("----- logArrayChange() - old value = null");
		if (newList != null)
		{
			int len = Array.getLength(newList);
			for (int i = 0; i < len; i++)
			{
				Object j = (Object)Array.get(newList, i);
				if (j == null)
					log_.debug("----- logArrayChange() - Warning!  new value = null");
				else
					log_.debug("----- logArrayChange() - new value = " + j);
			}
		}
		else
			log_.debug("----- logArrayChange() - new value = null");
        try
        {
        /* look for additions to the list */
            if (newList != null)
            {
                int len = Array.getLength(newList);
                for (int i = 0; i < len; i++)
                {
                	Object newObj = (Object)Array.get(newList, i);
                	if (newObj != null)
                	{
        				boolean found = false;
        	            if (oldList != null)
                        {
            				int len2 = Array.getLength(oldList);
            				for (int j = 0; j < len2; j++)
            				{
            					Object oldObj = (Object)Array.get(oldList, j);
            					if (oldObj != null)
            					{
            						if (newObj.equals(oldObj))
            						{
            							found = true;
            							break;
            						}
            					}
            				}
                        }
        				if (!found)
        				{
        					logChange(new PrimitiveArrayModifiedEvent(jdo.getGuid(), jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(), attr, null, newObj, ctx.getRequestContext().getRunId()), jdo, auditLog);
        				}
        			}
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
        
        try
        {
        /* look for removals from the list */
            if (oldList != null)
            {
                int len = Array.getLength(oldList);
                for (int i = 0; i < len; i++)
                {
                	Object oldObj = (Object)Array.get(oldList, i);
                	if (oldObj != null)
                	{
        				boolean found = false;
        	            if (newList != null)
                        {
            				int len2 = Array.getLength(newList);
            				for (int j = 0; j < len2; j++)
            				{
            					Object newObj = (Object)Array.get(newList, j);
            					if (newObj != null)
            					{
            						if (newObj.equals(oldObj))
            						{
            							found = true;
            							break;
            						}
            					}
            				}
                        }
        				if (!found)
        				{
        					logChange(new PrimitiveArrayModifiedEvent(jdo.getGuid(), jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(), attr, oldObj, null, ctx.getRequestContext().getRunId()), jdo, auditLog);
        				}
        			}
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
    }
    
    public static void logChange(ObjectUpdateEvent ae, BaseJdo jdo, List auditLog)
    {
        if (auditLog == null)
            return;
        if (ae instanceof ObjectModifiedEvent)
            if (objectCreated(ae.getObjectGuid(), auditLog))
                return;

        ae.setParentChain(buildParentChain(jdo));
        
        auditLog.add(ae);
    }
    
    private static boolean objectCreated(Guid objGuid, List auditLog)
    {
        return findEvent(objGuid, auditLog, ObjectCreatedEvent.class);
    }

    private static boolean objectRemoved(Guid objGuid, List auditLog)
    {
        return findEvent(objGuid, auditLog, ObjectRemovedEvent.class);
    }

    private static boolean findEvent(Guid objGuid, List auditLog, Class cls)
    {
        Iterator iter = auditLog.iterator();
        while (iter.hasNext())
        {
            Object obj = iter.next();
            if (cls.isAssignableFrom(obj.getClass()))
                if (objGuid.equals(((ObjectUpdateEvent)obj).getObjectGuid()))
                    return true;
        }
        return false;
    }
    
    private static List buildParentChain(BaseJdo obj)
    {
        try
        {
            List results = new Vector();
            results.add(obj.getGuid());
            while (true)
            {
                BaseJdo parent = getParent(obj);
                if (parent == null)
                    break;
                results.add(0, parent.getGuid());
                obj = parent;
            }
            return results;
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            return null;
        }
    }
    
    private static BaseJdo getParent(BaseJdo obj)
    {
        Class objCls = getClsFromMap(obj.getClass());
        PropertyDescriptor[] propDescs = getPropFromMap(objCls);
        if (propDescs == null)
            return null;
        try
        {
            for (int i = 0; i < propDescs.length; i++)
                if (propDescs[i].getName().equals("parent"))
                {
                    return (BaseJdo)propDescs[i].getReadMethod().invoke(obj, null);
                }
            return null;
        }
        catch (Exception ex)
        {
            return null;
        }
    }
    
    protected static String getClassName(Class cls)
    {
        String clsName = cls.getName();
        int i = clsName.lastIndexOf('.');
        if (i == -1)
            return clsName;
        else
            return clsName.substring(i+1);
    }
    
    private static Map modelObjectClsMap_ = new HashMap(13);
    private static Map modelObjectIntfClsMap_ = new HashMap(13);
    private static Map modelObjectPropMap_ = new HashMap(13);
    
    private static void addClsToMap(Class cls, Class objCls)
    {
        modelObjectClsMap_.put(cls, objCls);
    }
    
    private static void addIntfClsToMap(Class cls, Class objCls)
    {
        modelObjectIntfClsMap_.put(cls, objCls);
    }

    protected static Class getClsFromMap(Class cls)
    {
        Class objCls = (Class)modelObjectClsMap_.get(cls);
        if (objCls == null)
        {
            objCls = cls;
            addClsToMap(cls, objCls);
        }
        
        return objCls;
    }
    
    protected static Class getIntfClsFromMap(Class cls)
    {
        Class objCls = (Class)modelObjectIntfClsMap_.get(cls);
        if (objCls == null)
        {
            objCls = InterfaceIntrospector.getModelObjectInterface(cls);
            addIntfClsToMap(cls, objCls);
        }
        
        return objCls;
    }
    
    private static void addPropToMap(Class cls, PropertyDescriptor[] prop)
    {
        modelObjectPropMap_.put(cls, prop);
    }
    
    private static PropertyDescriptor[] getPropFromMap(Class cls)
    {
        PropertyDescriptor[] propDescs = (PropertyDescriptor[])(PropertyDescriptor[])modelObjectPropMap_.get(cls);
        if (propDescs == null)
        {
            try
            {
            	propDescs = InterfaceIntrospector.getPropertyDescriptors(cls);
                addPropToMap(cls, propDescs);
            }
            catch (Exception ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.14"), ex);
                return null;
            }
        }
        
        return propDescs;
    }
   
    protected static void morphJdo(BaseJdo existingJdo, BaseJdo newJdo, JdoUpdateMap updateMap)
    {
        updateMap.add(newJdo, new JdoMorphUpdate(newJdo, existingJdo));
        updateMap.replace(existingJdo, newJdo);
    }

    static boolean inMorphList(JdoUpdateMap updateMap, BaseJdo jdo)
    {
        try
        {
            Iterator iter = updateMap.getMorphList().iterator();
            while (iter.hasNext())
            {
                JdoMorphUpdate u = (JdoMorphUpdate)iter.next();
                if (u.getJdo().getGuid().equals(jdo.getGuid()))
                    return true;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
        return false;
    }
    
    protected static void updatePersistentStore(JdoUpdateMap updateMap, TopologyActionContext ctx)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        if (!pm.currentTransaction().isActive())
            pm.currentTransaction().begin();
        List auditLog = ctx.getAuditLog();
        Set newJdos = new HashSet();
        Set noGuidJdos = new HashSet();

            // report any jdo without a GUID
            Iterator iter = updateMap.getJdoList().iterator();
            while (iter.hasNext())
            {
                BaseJdo jdo = (BaseJdo)iter.next();
                try
                {
                    jdo.getGuid();
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.32"), ex);
                    noGuidJdos.add(jdo);
                }
            }
        try
        {
            iter = updateMap.getJdoList().iterator();
            while (iter.hasNext())
            {
                BaseJdo jdo = (BaseJdo)iter.next();
                if (noGuidJdos.contains(jdo))
                    continue;
                if (inMorphList(updateMap, jdo))
                    continue;
        		
                if (!((PersistenceCapable)jdo).jdoIsPersistent())
                {
                    log_.debug("updatePersistentStore - create PersistentObject " + jdo.getGuid());
                    jdo.createPersistentObjectJdo(pm);
                    logChange(new ObjectCreatedEvent(jdo.getGuid(), jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(), ctx.getRequestContext().getRunId()), jdo, auditLog);
                    newJdos.add(jdo);
                }
            }

            iter = updateMap.getMorphList().iterator();
            while (iter.hasNext())
            {
                JdoMorphUpdate u = (JdoMorphUpdate)iter.next();
                log_.debug("updatePersistentStore - morphing " + u.getBaseJdo().getGuid() + " to " + u.getJdo().getGuid());
                updateMorphing(u.getJdo(), u.getBaseJdo(), ctx);
                newJdos.add(u.getJdo());
            }
            
            iter = updateMap.getJdoList().iterator();
            while (iter.hasNext())
            {
                BaseJdo jdo = (BaseJdo)iter.next();
                if (noGuidJdos.contains(jdo))
                    continue;
                if (!((PersistenceCapable)jdo).jdoIsPersistent())
                {
            		log_.debug("updatePersistentStore - persisting " + jdo + ", id = " + jdo.getGuid());
                    pm.makePersistent(jdo);
                    log_.debug("after persisting - " + ((PersistenceCapable)jdo).jdoIsPersistent());
                }
            }
            
            iter = updateMap.getJdoList().iterator();
            while (iter.hasNext())
            {
                BaseJdo jdo = (BaseJdo)iter.next();
                if (noGuidJdos.contains(jdo))
                    continue;
                if (!((PersistenceCapable)jdo).jdoIsPersistent()||((PersistenceCapable)jdo).jdoIsDeleted())
                    continue;
                
                log_.debug("updatePersistentStore - updating " + jdo.getGuid());
                Iterator iter2 = updateMap.getUpdates(jdo).iterator();
                List addList = new Vector();
                while (iter2.hasNext())
                {
                    JdoUpdate update = (JdoUpdate)iter2.next();
                    if (update instanceof JdoGuidUpdate)
                    {
                        JdoGuidUpdate u = (JdoGuidUpdate)update;
                        updateGuidAttribute(jdo, u.getName(), u.getValue(), u.getRelationshipType(), u.getReverseRelationship(), ctx, !newJdos.contains(jdo));
                    }
                    else if (update instanceof JdoPrimitiveUpdate)
                    {
                        JdoPrimitiveUpdate u = (JdoPrimitiveUpdate)update;
                        updatePrimitiveAttribute(jdo, u.getName(), u.getValue(), ctx, !newJdos.contains(jdo));
                    }
                    else if (update instanceof JdoObjectUpdate)
                    {
                        JdoObjectUpdate u = (JdoObjectUpdate)update;
                        updateObjectAttribute(jdo, u.getName(), u.getValue(), u.getContained(), u.getRelationshipType(), u.getReverseRelationship(), ctx, !newJdos.contains(jdo));
                    }
                    else if (update instanceof JdoGuidArrayUpdate)
                    {
                        JdoGuidArrayUpdate u = (JdoGuidArrayUpdate)update;
                        updateGuidArrayAttribute(jdo, u.getName(), u.getValue(), u.getRelationshipType(), u.getReverseRelationship(), ctx, !newJdos.contains(jdo));
                    }
                    else if (update instanceof JdoPrimitiveArrayUpdate)
                    {
                        JdoPrimitiveArrayUpdate u = (JdoPrimitiveArrayUpdate)update;
                        updatePrimitiveArrayAttribute(jdo, u.getName(), u.getValue(), ctx, !newJdos.contains(jdo));
                    }
                    else if (update instanceof JdoArrayUpdate)
                    {
                        JdoArrayUpdate u = (JdoArrayUpdate)update;
                        updateArrayAttribute(jdo, u.getName(), u.getValue(), u.getContained(), u.getRelationshipType(), u.getReverseRelationship(), ctx, !newJdos.contains(jdo));
                    }
                    else if (update instanceof JdoArrayAddUpdate)
                    {
                        addList.add(update);
                    }
                }
        		
                iter2 = addList.iterator();
                while (iter2.hasNext())
                {
                    JdoArrayAddUpdate u = (JdoArrayAddUpdate)iter2.next();
                    updateArrayAddAttribute(jdo, u.getName(), u.getValue(), u.getRelationshipType(), u.getReverseRelationship(), ctx, !newJdos.contains(jdo));
                }
        		if (((PersistenceCapable)jdo).jdoIsDirty())
        		{
        			String displayName = null;
        	        try
        	        {
            	        displayName = jdo.generateDisplayName();
            	        jdo.setDisplayName(displayName);
        	        }
        	        catch (AttributeNotSetException ex)
        	        {
        	        }
                    jdo.setLastModifiedTime(System.currentTimeMillis());
                    try
                    {
                        if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                            jdo.setLastModifiedBy(ctx.getSessionContext().getUserName());
                        else
                            jdo.setLastModifiedBy("system");
                    }
                    catch (Exception ex)
                    {
            	        log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
                    }
        			PersistentObjectJdo poJdo;

        			log_.debug("BaseJdo - jdo update done");
        			poJdo = getPersistentObjectJdo(pm, jdo.getGuid());
        			log_.debug("BaseJdo - updating poJdo");
        			if (poJdo != null)
        			{
        			    try
        			    {
            				poJdo.setRunId(jdo.getRunId());
                            poJdo.setLastModifiedTime(System.currentTimeMillis());
        			        if (displayName != null)
        			        {
		        				poJdo.setName(displayName);
        			        }
        			    }
        			    catch (Exception ex)
        			    {
        					log_.debug("BaseJdo - failed to set name for " + jdo.getGuid() + " - can't set name " + displayName, ex);
        				}
        			}
        			else
        				log_.debug("BaseJdo - failed to find PersistentObject for " + jdo.getGuid() + " - can't set name " + displayName);
        		}
                else 
                	log_.debug("BaseJdo - jdo was never dirtied : " + jdo);   	
        		log_.debug("BaseJdo - updating poJdo - done");
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
    }
    
    protected static void generateRelationship(BaseJdo source, BaseJdo target, Class relType, boolean reverse, TopologyActionContext ctx)
    {
        if ((source == null) || (target == null) || (relType == null))
            return;
        try
        {
            generateRelationship(source, target.getGuid(), relType, reverse, ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
    }
    
    protected static void generateRelationship(BaseJdo source, Guid target, Class relType, boolean reverse, TopologyActionContext ctx)
    {
        if (!Props.getTopomgrGenerateExplicitRelationship())
            return;
        if ((source == null) || (target == null) || (relType == null))
            return;
        try
        {
            Relationship rel = (Relationship)ModelFactory.newInstance(relType);
            if (reverse)
            {
                rel.setTarget(new ModelObjectImpl(source.getGuid()));
                rel.setSource(new ModelObjectImpl(target));
            }
            else
            {
                rel.setSource(new ModelObjectImpl(source.getGuid()));
                rel.setTarget(new ModelObjectImpl(target));
            }
            rel.setType(relType.getName());
            rel.setGenerated(true);
            BaseJdo.persistOther(rel, ctx);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
    }
    
    protected static void generateRelationships(BaseJdo source, List targets, Class relType, boolean reverse, TopologyActionContext ctx)
    {
        if ((source == null) || (targets == null))
            return;
        Iterator iter = targets.iterator();
        while (iter.hasNext())
        {
            BaseJdo target = (BaseJdo)iter.next();
            generateRelationship(source, target, relType, reverse, ctx);
        }
    }
    
    protected static void generateRelationships(BaseJdo source, Guid[] targets, Class relType, boolean reverse, TopologyActionContext ctx)
    {
        if ((source == null) || (targets == null))
            return;
        for (int i=0; i<targets.length; i++)
        {
            generateRelationship(source, targets[i], relType, reverse, ctx);
        }
    }
    
    protected static void removeRelationship(BaseJdo source, Guid target, Class relType, boolean reverse, TopologyActionContext ctx)
    {
        if (!Props.getTopomgrGenerateExplicitRelationship())
            return;
        if ((source == null) || (target == null) || (relType == null))
            return;
        try
        {
            Relationship rel = (Relationship)ModelFactory.newInstance(relType);
            if (reverse)
            {
                rel.setTarget(new ModelObjectImpl(source.getGuid()));
                rel.setSource(new ModelObjectImpl(target));
            }
            else
            {
                rel.setSource(new ModelObjectImpl(source.getGuid()));
                rel.setTarget(new ModelObjectImpl(target));
            }
            rel.setType(relType.getName());
            BaseJdo jdo = BaseJdo.findOther(rel, ctx, new JdoUpdateMap());
            if (jdo != null)
                jdo.removeJdo(ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
    }
    
    protected static void removeRelationship(BaseJdo source, BaseJdo target, Class relType, boolean reverse, TopologyActionContext ctx)
    {
        if ((source == null) || (target == null) || (relType == null))
            return;
        try
        {
            removeRelationship(source, target.getGuid(), relType, reverse, ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
    }
    
    static void updateGuidAttribute(BaseJdo jdo, String attrName, Object attrValue, Class relationshipType, boolean reverse, TopologyActionContext ctx, boolean logUpdate)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();
        try
        {
    		log_.debug("updateGuidAttribute " + jdo + " - " + attrName + " = " + attrValue);
            Field f = jdo.getClass().getField(attrName+"_");
            if (f == null)
                return;
            
    		Object currentVal = null;
    		currentVal = f.get(jdo);
            if ( (currentVal == null) && (attrValue == null) )
                return;
            if (attrValue == null)
                f.set(jdo, null);
            else
            {
                String guid = (String)attrValue;
    			if (attrValue.equals(currentVal))
                {
    				return;
                }
                else
                    f.set(jdo, guid);
            }
            if (relationshipType != null)
            {
                if (attrValue != null)
                    BaseJdo.generateRelationship(jdo, new Guid((String)attrValue), relationshipType, reverse, ctx);
                if (currentVal != null)
                    BaseJdo.removeRelationship(jdo, new Guid((String)currentVal), relationshipType, reverse, ctx);
            }
            if (logUpdate)
                logChange(new ObjectModifiedEvent(jdo.getGuid(), jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(), attrName, currentVal, attrValue, ctx.getRequestContext().getRunId()), jdo, auditLog);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.15"), ex);
        }
    } 
    
    static Object updatePrimitiveAttribute(BaseJdo jdo, String attrName, Object attrValue, TopologyActionContext ctx, boolean logUpdate)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();
        try
        {
            PropertyDescriptor propDesc = getPropDesc(jdo, attrName);
			if (propDesc == null)
			{
				return null;
			}
			
			Method setMethod = propDesc.getWriteMethod();

			Method getMethod = propDesc.getReadMethod();
			Object currentValue = null;
			try
			{
				currentValue = getMethod.invoke(jdo, null);
			}
			catch (InvocationTargetException itex)
			{
				if (!(itex.getCause() instanceof AttributeNotSetException))
                {
                    log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.16"), itex);
                    return null;
                }
			}
			
            log_.debug("updatePrimitiveAttribute - " + attrName + " = " + attrValue + ", old value = " + currentValue + ", log = " + logUpdate);
            if (attrValue instanceof String)
            {
                if (((String)attrValue).length() > 254)
                {
                    if (!attrName.equals("env") && !attrName.equals("cmdLine") && !attrName.equals("content"))
                        log_.debug("updatePrimitiveAttribute : value too long : " + attrName + " - " + attrValue + " length = " + ((String)attrValue).length());
                }
                if (((String)attrValue).equals(""))
                    attrValue = null;
            }
            try
            {
                if (attrName.equals("objectType"))
                    updatePersistentObjectJdoType(pm, jdo.getGuid(), (String)attrValue);
                if (attrName.equals("type") && jdo instanceof ComputerSystem)
                    updatePersistentObjectJdoHwType(pm, jdo.getGuid(), (String)attrValue);
                if (attrName.equals("deleted"))
                    updatePersistentObjectJdoDeleted(pm, jdo.getGuid(), (Boolean)attrValue);
                if ( (attrValue == null) && (currentValue == null) )
                    return null;
                if (attrValue == null)
                {
        			if (!attrName.equals("runId") && !attrName.equals("deleted") && !attrName.equals("priority") && !attrName.equals("contextIp") && logUpdate)
        				logChange(new ObjectModifiedEvent(jdo.getGuid(),  jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(), attrName, currentValue, null, ctx.getRequestContext().getRunId()), jdo, auditLog);
                }
                else
                {
    				if (attrValue.equals(currentValue))
                    {
    					return currentValue;
                    }
    				else
    				{
	        			if (!attrName.equals("runId") && !attrName.equals("deleted") && !attrName.equals("priority") && !attrName.equals("contextIp") && logUpdate)
	        				logChange(new ObjectModifiedEvent(jdo.getGuid(),  jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(), attrName, currentValue, attrValue, ctx.getRequestContext().getRunId()), jdo, auditLog);
    				}
                }

    			Object[] cArgs =
    					{ attrValue };
    			setMethod.invoke(jdo, cArgs);

                if (attrName.equals("deleted") && attrValue.equals(Boolean.FALSE))
                {
    				logChange(new ObjectCreatedEvent(jdo.getGuid(),  jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(), ctx.getRequestContext().getRunId()), jdo, auditLog);
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
                return null;
            }
            return currentValue;
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.17"), ex);
            return null;
        }
    }
    
    static void updateRelationshipObjectAttribute(BaseJdo jdo, Object attrValue, Object currentValue, Class relationshipType, boolean reverse, TopologyActionContext ctx)
    {
        if (relationshipType != null)
        {
            BaseJdo.generateRelationship(jdo, (BaseJdo)attrValue, relationshipType, reverse, ctx);
            if (currentValue != null)
                BaseJdo.removeRelationship(jdo, (BaseJdo)currentValue, relationshipType, reverse, ctx);
        }
     }
    
    static void updateObjectAttribute(BaseJdo jdo, String attrName, Object attrValue, boolean contained, Class relationshipType, boolean reverse, TopologyActionContext ctx, boolean logUpdate)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();
        try
        {
    		log_.debug("updateObjectAttribute - " + attrName + " = " + attrValue);
			PropertyDescriptor propDesc = getPropDesc(jdo, attrName);
			if (propDesc == null)
				return;
			
			Object currentValue = null;
			Method getMethod = propDesc.getReadMethod();
			try
			{
				currentValue = (BaseJdo)getMethod.invoke(jdo, null);
			}
			catch (InvocationTargetException itex)
			{
				if (!(itex.getCause() instanceof AttributeNotSetException))
                {
                    log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.18"), itex);
                    return;
                }
			}
			
            if ( (currentValue != null) &&
                 ((PersistenceCapable)currentValue).jdoIsDeleted() )
            {
                log_.debug("A morphing situation occurred");
            }
            else
            {
                if (
                    (currentValue != attrValue) &&
                    (currentValue != null) &&
                    (attrValue != null) &&
                    (((BaseJdo)currentValue).getGuid() != null) &&
                    ((BaseJdo)currentValue).getGuid().equals(((BaseJdo)attrValue).getGuid())
                   )
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.19", new Object[]{((BaseJdo)currentValue).getGuid()}));
                }
    			if (currentValue == attrValue)
                {
    				return;
                }
                else
    			{
                    if (!attrName.equals("parent"))
                    {
	                    if (logUpdate)
	    				{
	    					Guid oldVal = null;
	    					if (currentValue != null)
	    						oldVal = ((BaseJdo)currentValue).getGuid();
	    					Guid newVal = null;
	    					if (attrValue != null)
	    						newVal = ((BaseJdo)attrValue).getGuid();
	                        logChange(new ObjectObjectModifiedEvent(jdo.getGuid(), jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(), attrName, oldVal, newVal, ctx.getRequestContext().getRunId()), jdo, auditLog);
	    				}
                    }
    			}
                if (contained)
                {
                    if (
                        (currentValue != null) &&
                        ((PersistenceCapable)currentValue).jdoIsPersistent() )
                    {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.20", new Object[]{currentValue}));
                        ((BaseJdo)currentValue).removeJdo(ctx);
                    }
                }
            }
			Method m = propDesc.getWriteMethod();
			Object[] cArgs =
			{ attrValue };
			m.invoke(jdo, cArgs);
            updateRelationshipObjectAttribute(jdo, attrValue, currentValue, relationshipType, reverse, ctx);
            if (contained)
            {
            	if (attrValue != null)
            	{
	    			propDesc = getPropDesc((BaseJdo)attrValue, "parent");
	    			if (propDesc == null)
	    				return;
	    			m = propDesc.getWriteMethod();
					cArgs = new Object[1];
	    			cArgs[0] = jdo;
	    			m.invoke(attrValue, cArgs);
            	}
                if (
                    (currentValue != null) &&
                    !((PersistenceCapable)currentValue).jdoIsDeleted() )
                {
                    propDesc = getPropDesc((BaseJdo)currentValue, "parent");
                    if (propDesc != null)
                    {
		    			m = propDesc.getWriteMethod();
						cArgs = new Object[1];
						cArgs[0] = null;
		    			m.invoke(currentValue, cArgs);
                    }
                }
            }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.21"), ex);
        }
    }
    
    static void updateGuidArrayAttribute(BaseJdo jdo, String attrName, Object attrValue, Class relationshipType, boolean reverse, TopologyActionContext ctx, boolean logUpdate)
    {
        Object oldValue = updatePrimitiveArrayAttribute(jdo, attrName, attrValue, ctx, logUpdate);
        if (relationshipType != null)
        {
        	/* look for additions to the relationship */
            if (attrValue != null)
            {
                int len = Array.getLength(attrValue);
                for (int i = 0; i < len; i++)
                {
                	String newObj = (String)Array.get(attrValue, i);
                	if (newObj != null)
                	{
        				boolean found = false;
        	            if (oldValue != null)
                        {
            				int len2 = Array.getLength(oldValue);
            				for (int j = 0; j < len2; j++)
            				{
            					String oldObj = (String)Array.get(oldValue, j);
            					if (oldObj != null)
            					{
            						if (newObj.equals(oldObj))
            						{
            							found = true;
            							break;
            						}
            					}
            				}
                        }
        				if (!found)
        				{
        					try
        					{
	        					BaseJdo.generateRelationship(jdo, new Guid(newObj), relationshipType, reverse, ctx);
        					}
        					catch (Exception ex)
        					{
				                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        					}
        				}
        			}
                }
            }
            
        	/* look for removals from the relationship */
            if (oldValue != null)
            {
                int len = Array.getLength(oldValue);
                for (int i = 0; i < len; i++)
                {
                	String oldObj = (String)Array.get(oldValue, i);
                	if (oldObj != null)
                	{
        				boolean found = false;
        	            if (attrValue != null)
                        {
            				int len2 = Array.getLength(attrValue);
            				for (int j = 0; j < len2; j++)
            				{
            					String newObj = (String)Array.get(attrValue, j);
            					if (newObj != null)
            					{
            						if (newObj.equals(oldObj))
            						{
            							found = true;
            							break;
            						}
            					}
            				}
                        }
        				if (!found)
        				{
        					try
        					{
	        					BaseJdo.removeRelationship(jdo, new Guid(oldObj), relationshipType, reverse, ctx);
        					}
        					catch (Exception ex)
        					{
				                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        					}
        				}
        			}
                }
            }
        }
    }
    
    static Object updatePrimitiveArrayAttribute(BaseJdo jdo, String attrName, Object attrValue, TopologyActionContext ctx, boolean logUpdate)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();
        try
        {
    		log_.debug("updatePrimitiveArrayAttribute " + jdo + " - " + attrName + " = " + attrValue);
            Method getter = jdo.getClass().getMethod("get"+toUpperFirst(attrName), null);
            Method setter = jdo.getClass().getMethod("set"+toUpperFirst(attrName), new String[0].getClass());
    		Object currentSet = null;
    		try
    		{
    			currentSet = getter.invoke(jdo, null);
    		}
			catch (InvocationTargetException itex)
			{
				if (!(itex.getCause() instanceof AttributeNotSetException))
                {
                    log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.33"), itex);
                    return null;
                }
			}
    		Object[] cArgs =
    		{ attrValue };
    		setter.invoke(jdo, cArgs);
            if (logUpdate)
            {
            	if (currentSet != null)
                {
                    int len = Array.getLength(currentSet);
                    String[] l = new String[len];
	                if (currentSet.getClass().getComponentType().equals(ModelObject.class))
	                {
	                	for (int i=0; i<len; i++)
	                		l[i] = ((ModelObject)Array.get(currentSet, i)).getGuid().toString();
	                }
	                else
	                {
	                	for (int i=0; i<len; i++)
	                		l[i] = ((Guid)Array.get(currentSet, i)).toString();
	                }
                	currentSet = l;
                }
                logPrimitiveArrayChange(jdo, ctx, attrName, currentSet, attrValue, auditLog);
            }
            return currentSet;
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.22"), ex);
            return null;
        }
    }
    
    static void updateRelationshipsArrayAttribute(BaseJdo jdo, Object attrValue, Object oldValue, Class relationshipType, boolean reverse, TopologyActionContext ctx)
    {
        if (relationshipType != null)
        {
        	/* look for additions to the relationship */
            if (attrValue != null)
            {
                int len = Array.getLength(attrValue);
                for (int i = 0; i < len; i++)
                {
                	BaseJdo newObj = (BaseJdo)Array.get(attrValue, i);
                	if (newObj != null)
                	{
        				boolean found = false;
        	            if (oldValue != null)
                        {
            				int len2 = Array.getLength(oldValue);
            				for (int j = 0; j < len2; j++)
            				{
            					BaseJdo oldObj = (BaseJdo)Array.get(oldValue, j);
            					if (oldObj != null)
            					{
            						try
            						{
	            						if (newObj.getGuid().equals(oldObj.getGuid()))
	            						{
	            							found = true;
	            							break;
	            						}
            						}
            						catch (AttributeNotSetException ex)
            						{
            							log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.23"), ex);
            						}
            					}
            				}
                        }
        				if (!found)
        				{
        					BaseJdo.generateRelationship(jdo, newObj, relationshipType, reverse, ctx);
        				}
        			}
                }
            }
            
        	/* look for removals from the relationship */
            if (oldValue != null)
            {
                int len = Array.getLength(oldValue);
                for (int i = 0; i < len; i++)
                {
                	BaseJdo oldObj = (BaseJdo)Array.get(oldValue, i);
                	if (oldObj != null)
                	{
        				boolean found = false;
        	            if (attrValue != null)
                        {
            				int len2 = Array.getLength(attrValue);
            				for (int j = 0; j < len2; j++)
            				{
            					BaseJdo newObj = (BaseJdo)Array.get(attrValue, j);
            					if (newObj != null)
            					{
            						try
            						{
	            						if (newObj.getGuid().equals(oldObj.getGuid()))
	            						{
	            							found = true;
	            							break;
	            						}
            						}
            						catch (AttributeNotSetException ex)
            						{
            							log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.23"), ex);
            						}
            					}
            				}
                        }
        				if (!found)
        				{
        					BaseJdo.removeRelationship(jdo, oldObj, relationshipType, reverse, ctx);
        				}
        			}
                }
            }
        }
    }
    
    static void updateArrayAttribute(BaseJdo jdo, String attrName, Object attrValue, boolean contained, Class relationshipType, boolean reverse, TopologyActionContext ctx, boolean logUpdate)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();
        try
        {
    		log_.debug("updateArrayAttribute " + jdo + " - " + attrName + " = " + attrValue);
			PropertyDescriptor propDesc = getPropDesc(jdo, attrName);
			if (propDesc == null)
				return;
			
			Object currentSet = null;
			Method getMethod = propDesc.getReadMethod();
			
            try
			{
            	currentSet = getMethod.invoke(jdo, null);
                if (currentSet != null)
                {
    		        if (contained)
    	            {
                        int len = Array.getLength(currentSet);
                        for (int i=0; i<len; i++)
                        {
                            BaseJdo x = (BaseJdo)Array.get(currentSet, i);
                            log_.debug("updateArrayAttribute - mark for delete " + x + ", " + x.getGuid());
                            x.delete();
                        }
    	            }
                }
			}
			catch (InvocationTargetException itex)
			{
				if (!(itex.getCause() instanceof AttributeNotSetException))
                {
                    log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.24"), itex);
                    return;
                }
			}
			
			Method setMethod = propDesc.getWriteMethod();
            Object[] cArgs =
            { attrValue };
            setMethod.invoke(jdo, cArgs);
            if (contained)
            {
            	Object element;
            	if (attrValue != null)
                {
	                int len = Array.getLength(attrValue);
	                if (len != 0)
	                {
    	                element = Array.get(attrValue, 0);
	    				propDesc = getPropDesc((BaseJdo)element, "parent");
						if (propDesc == null)
							return;
		    			setMethod = propDesc.getWriteMethod();
		                cArgs = new Object[1];
						cArgs[0] = jdo;
						for (int i=0; i<len; i++)
						{
							element = Array.get(attrValue, i);
							log_.debug("updateArrayAttribute - unmark " + element + ", " + ((BaseJdo)element).getGuid());
							((BaseJdo)element).undelete();
	    	    			setMethod.invoke(element, cArgs);
						}
	                }
                }
            	if (currentSet != null)
                {
                	log_.debug("currentSet is not null");
                    int len = Array.getLength(currentSet);
                	log_.debug("currentSet length = " + len);
                    if (len != 0)
                    {
	                    element = Array.get(currentSet, 0);
	    				propDesc = getPropDesc((BaseJdo)element, "parent");
	    				if (propDesc == null)
	    				{
	    					log_.debug("getPropDesc for parent returns null " + element);
	    					return;
	    				}
		    			setMethod = propDesc.getWriteMethod();
		                cArgs = new Object[1];
						cArgs[0] = null;
						for (int i=0; i<len; i++)
						{
							element = Array.get(currentSet, i);
	    					log_.debug("ok we are good " + element);
							if (((BaseJdo)element).getDeleted())
							{
		    	    			setMethod.invoke(element, cArgs);
		                        log_.debug("updateArrayAttribute - dropping element " + element + ", " + ((BaseJdo)element).getGuid());
							}
						}
                    }
                }
            }
            if (logUpdate)
                logArrayChange(jdo, ctx, attrName, currentSet, attrValue, auditLog);
            updateRelationshipsArrayAttribute(jdo, attrValue, currentSet, relationshipType, reverse, ctx);
            if (contained && (currentSet != null))
            {
                int len = Array.getLength(currentSet);
                for (int i=0; i<len; i++)
                {
                    BaseJdo x = (BaseJdo)Array.get(currentSet, i);
                    if (x.getDeleted() && ((PersistenceCapable)x).jdoIsPersistent())
                    {
                        log_.debug("BaseJdo.updateArrayAttribute() - deleting " + x);
                        ((BaseJdo)x).removeJdo(ctx);
                    }
                }
            }
        }
        catch (Exception ex)
        {
        	log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.26"), ex);
        }
    }

    static void updateArrayAddAttribute(BaseJdo jdo, String attrName, Object attrValue, Class relationshipType, boolean reverse, TopologyActionContext ctx, boolean logUpdate)
    {
        updateArrayAddAttribute(jdo, attrName, attrValue, ctx, logUpdate);
        BaseJdo.generateRelationship(jdo, (BaseJdo)attrValue, relationshipType, reverse, ctx);
    }
    
    static void updateArrayAddAttribute(BaseJdo jdo, String attrName, Object attrValue, TopologyActionContext ctx, boolean logUpdate)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();
        try
        {
        	log_.debug("updateArrayAddAttribute - " + jdo + " : " + attrName + " = " + attrValue);
            String methodName = "add" + toUpperFirst(attrName);
            Method method = null;
            Class cls = jdo.getClass();
            Method[] methods = cls.getMethods();
            for (int i = 0; i < methods.length; i++)
            {
                if (methods[i].getName().equals(methodName))
                    method = methods[i];
            }
            if (method == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.27", new Object[]{methodName}));
                return;
            }
            Object[] cArgs =
            { attrValue };
            Object retVal = method.invoke(jdo, cArgs);
            if (((Boolean)retVal).booleanValue())
            {
                if (logUpdate)
                {
                    Guid newVal = null;
                    String newName = null;
                    if (attrValue != null)
                    {
                        newVal = ((BaseJdo)attrValue).getGuid();
                        newName = ((BaseJdo)attrValue).getDisplayNameHelper();
                    }
                    logChange(new ObjectArrayModifiedEvent(jdo.getGuid(), jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(), attrName, null, null, newVal, newName, ctx.getRequestContext().getRunId()), jdo, auditLog);
                }
            }
        }
        catch (Exception ex) 
        {
        	log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.28"), ex);
        }
    }
    
    static void updateMorphing(BaseJdo jdo, BaseJdo oldJdo, TopologyActionContext ctx)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();
        try
        {
    		log_.debug("updateMorphing - called " + jdo + " <- " + oldJdo);
    		boolean persistObjExists = false;
			if (((PersistenceCapable)oldJdo).jdoIsPersistent())
			{
				log_.debug("updateMorphing - deleting " + oldJdo);
				pm.deletePersistent(oldJdo);
				persistObjExists = true;
			}
			if (!((PersistenceCapable)jdo).jdoIsPersistent())
			{
    			log_.debug("updateMorphing - persisting " + jdo + ", id = " + jdo.getGuid());
				pm.makePersistent(jdo);
				log_.debug("after persisting - " + ((PersistenceCapable)jdo).jdoIsPersistent());
                logChange(new ObjectCreatedEvent(jdo.getGuid(),  jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(), ctx.getRequestContext().getRunId()), jdo, auditLog);
			}
			else
				persistObjExists = true;
			if (persistObjExists)
				updatePersistentObjectJdoClass(pm, jdo.getGuid(), jdo.getClassName());
			else
				jdo.createPersistentObjectJdo(pm);
			log_.debug("updateMorphing - done");
		}
        catch (Exception ex)
        {
        	log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.29"), ex);
        }
    }
    
    static String toUpperFirst(String s)
    {
        String first = s.substring(0, 1);
        String rest = s.substring(1);
        return first.toUpperCase()+rest;
    }
    
    static PropertyDescriptor getPropDesc(BaseJdo obj, String attrName)
    {
        Class objCls = getClsFromMap(obj.getClass());
        PropertyDescriptor[] propDescs = getPropFromMap(objCls);
        if (propDescs == null)
            return null;
        try
        {
            for (int i = 0; i < propDescs.length; i++)
                if (propDescs[i].getName().equals(attrName))
                {
                    return propDescs[i];
                }
            return null;
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.30"), ex);
            return null;
        }
    }
    
    protected boolean stringCompare(String s1, String s2)
    {
        if ( (s1 == null) && (s2 == null) )
            return true;
        if ( (s1 == null) || (s2 == null) )
            return false;
        return s1.equals(s2);
    }
    
    protected boolean jdoCompare(BaseJdo jdo1, BaseJdo jdo2)
    {
        try
        {
            if ( (jdo1 == null) && (jdo2 != null) )
                return false;
            if ( (jdo1 != null) && (jdo2 == null) )
                return false;
            if ( (jdo1 == null) && (jdo2 == null) )
                return true;
            return jdo1.getGuid().equals(jdo2.getGuid());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
        return false;
    }
    
    protected Object findLatestValue(BaseJdo jdo, String attrName, Object val, JdoUpdateMap updateMap)
    {
    	try
    	{
	    	if (jdo == null)
	    		return null;

    	    List update = updateMap.getUpdates(jdo);
    	    if (update == null)
    	    	return val;
    		Iterator iter = update.iterator();
    		while (iter.hasNext())
    		{
    			Object u = iter.next();
    			if ( (u instanceof JdoAttributeUpdate) &&
    				 (((JdoAttributeUpdate)u).getName().equals(attrName)) )
    				val = ((JdoAttributeUpdate)u).getValue();
    		}
    		return val;    		
    	}
    	catch (Exception ex)
    	{
    		log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.31"), ex);
    		return null;
    	}
    }
    
    protected static String purifyString(String s, int length)
    {
        if (s == null)
            return null;
        try
        {
            byte[] b = s.getBytes("UTF-8");
            if (b.length > length)
            {
            	// back off so a multi-byte UTF-8 sequence is not cut in half
            	int blen = length;
            	if ( (b[blen] & 0xC0) != 0x80)
            		;
            	else
            	{
	            	while (blen > 0)
	            	{
	            		if ( (b[blen-1] & 0x80) == 0x80)
	            		{
		            		blen--;
	            			if ( (b[blen] & 0xC0) == 0xC0)
		            			break;
	            		}
	            		else
	            			break;
	            	}
            	}
            	s = new String(b, 0, blen, "UTF-8");
            }
        }
        catch (UnsupportedEncodingException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
        
        return s.replace('\u0000',' ');
    }
    
    protected static String purifyBlob(String s)
    {
    	if (s == null)
    		return null;
        return s.replace('\u0000',' ');
    }
    
    protected static void correlateGuids(List guidMap)
    {
        Iterator iter = guidMap.iterator();
        while (iter.hasNext())
        {
            GuidResult result = (GuidResult)iter.next();
            List guids = result.guidList;
            Iterator iter2 = guidMap.iterator();
            while (iter2.hasNext())
            {
                GuidResult same = (GuidResult)iter2.next();
                if (same.object == result.object)
                    continue;
                List sameGuids = same.guidList;
                if (listsIntersect(guids, sameGuids))
                    mergeIntoList(guids, sameGuids);
            }
            log_.debug("After MERGE, Object " + result.object + " has GUIDS :");
            dumpGuids(guids);
        }
    }
    
    protected static boolean listsIntersect(List a, List b)
    {
        Iterator iter = a.iterator();
        while (iter.hasNext())
        {
            Guid g = (Guid)iter.next();
            if (b.contains(g))
                return true;
        }
        return false;
    }
    
    protected static void mergeIntoList(List a, List b)
    {
        Guid aM = (Guid)a.get(0);
        Guid bM = (Guid)b.get(0);
        Guid m;
        if (aM.hashCode() > bM.hashCode())
            m = aM;
        else
            m = bM;
        a.remove(m);
        Iterator iter = b.iterator();
        while (iter.hasNext())
        {
            Guid g = (Guid)iter.next();
            if (!a.contains(g) && !g.equals(m))
                a.add(g);
        }
        a.add(0, m);
    }
    
    static void dumpGuids(List guids)
    {
        Iterator iter = guids.iterator();
        while (iter.hasNext())
            log_.debug("    " + iter.next());
    }
    
    protected static void updateGuids(List guidMap)
    {
        Set guids = new HashSet();
        Iterator iter = guidMap.iterator();
        while (iter.hasNext())
        {
            GuidResult result = (GuidResult)iter.next();
            guids.add(result.guidList);
        }
        GuidAliasing.addAliases(guids);
    }
    
    protected static Guid getMasterGuid(List guidMap, ModelObject obj)
    {
        GuidResult result = getGuidResult(guidMap, obj);
        if (result == null)
            return null;
        if (!result.master)
            return null;
        if ( (result.guidList == null) || (result.guidList.size() == 0) )
            return null;
        return (Guid)result.guidList.get(0);
    }

    protected static Guid getTopGuid(List guidMap, ModelObject obj)
    {
        GuidResult result = getGuidResult(guidMap, obj);
        if (result == null)
            return null;
        if ( (result.guidList == null) || (result.guidList.size() == 0) )
            return null;
        return (Guid)result.guidList.get(0);
    }

    static GuidResult getGuidResult(List guidMap, ModelObject obj)
    {
        if ( (guidMap == null) ||
             (obj == null) )
            return null;
        Iterator iter = guidMap.iterator();
        while (iter.hasNext())
        {
            GuidResult result = (GuidResult)iter.next();
            if (result == null)
                continue;
            try
            {
	            if ( 
	            	 result.object.hasGuid() &&
		             obj.hasGuid() &&
	                 (result.object.getGuid() != null) &&
	            	 (obj.getGuid() != null) &&
	            	 result.object.getGuid().equals(obj.getGuid())
	               )
	                return result;
            }
            catch (AttributeNotSetException ex)
            {
            }
            if (result.object == obj)
                return result;
        }
        return null;
    }

    String getDisplayNameHelper()
    {
        try
        {
            if (!hasDisplayName())
                return null;
            return getDisplayName();
        }
        catch (AttributeNotSetException ex)
        {
            return null;
        }
    }
}
