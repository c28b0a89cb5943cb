package com.ibm.cdb.topomgr.jdo;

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
import com.seldelor.platform.util.debug.ObjectFileDumper;
import com.seldelor.topomgr.jdo.JdoPrimaryKey;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.PersistentObject;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.events.ObjectArrayModifiedEvent;
import com.seldelor.topomgr.events.ObjectCreatedEvent;
import com.seldelor.topomgr.events.ObjectModifiedEvent;
import com.seldelor.topomgr.events.ObjectObjectModifiedEvent;
import com.seldelor.topomgr.events.ObjectRemovedEvent;
import com.seldelor.topomgr.events.ObjectUpdateEvent;
import com.seldelor.topomgr.events.PrimitiveArrayModifiedEvent;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoAttributeUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoMorphUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.prioritization.AttrPrioCache;
import com.ibm.cdb.topomgr.util.GuidAliasing;

import java.beans.PropertyDescriptor;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import javax.jdo.Extent;
import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;
import kodo.util.FatalUserException;
import com.seldelor.topomgr.jdo.JdoMap;

/**
 * Base for persistent topology objects and the shared steps for storing, updating, deleting and
 * auditing them. Updates are queued in a JdoUpdateMap and applied by updatePersistentStore. Every
 * object has a PersistentObjectJdo row keyed by its guid, and changes are recorded as events in
 * the context's audit log.
 */
public abstract class BaseJdo 
    implements PersistentObject, BaseJdoInterface {

    private static final String COPYRIGHT =
      "\n\n"
      + "Licensed Materials - Property of IBM\n"
      + "5724-N55\n"
      + "(C)Copyright IBM Corporation 2006, 2007.\n"
      + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights - Use, duplication \n"
      + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
      + "\n";

    private static Logger log_ = LogFactory.getLogger( BaseJdo.class );
    
    protected static final TopomgrProps props = 
            TopologyManagerFactory.getProps();

    
    /** Cached reconciliation feature flags, refreshed from props. */
    protected static boolean recFeaturesEnabled = false;
    protected static boolean recAttrPrioEnabled = false;
    
    /** Cache of attribute priorities. Only loaded if apc is enabled. */
    protected static volatile AttrPrioCache apc_ = null;
    /** Lock used to keep attribute priority cache thread safe. */
    protected static Object apcLock = new Object();
    
    /** True when attribute priorities have been updated and the cache needs
     * to be refreshed. */
    protected static volatile boolean reloadCache = false;
    
    
    public abstract Guid getGuid() throws AttributeNotSetException;
    public abstract long getVersion();
    public abstract String getPk();
    public abstract boolean getDeleted();
    public abstract String getClassName();
    public abstract String generateDisplayName() throws AttributeNotSetException;
    public abstract String getDisplayName()  
            throws AttributeNotSetException;
    public abstract void setDisplayName( String displayName );
    public abstract boolean hasDisplayName();
    public abstract java.lang.String getLabel()
            throws com.seldelor.platform.model.AttributeNotSetException;
    public abstract void setLabel(java.lang.String label);
    public abstract boolean hasLabel();
    public abstract String getObjectType()  
            throws AttributeNotSetException;
    public abstract void setObjectType( String objectType );
    public abstract boolean hasObjectType();
    public abstract String getCDMSource()  
            throws AttributeNotSetException;
    public abstract void setCDMSource( String cdmSource );
    public abstract long getRunId();
    public abstract void setRunId( long runId );
    public abstract int getPriority();
    public abstract void setPriority( int priority );
    public abstract long getLastModifiedTime()  
            throws AttributeNotSetException;
    public abstract void setLastModifiedTime( long lastModifiedTime );
    public abstract String getLastModifiedBy()  
            throws AttributeNotSetException;
    public abstract void setLastModifiedBy( String lastModifiedBy );
    public abstract void setAttrPrios(String attrPrios);
    public abstract String getAttrPrios();
    public abstract boolean hasAttrPrios();
    public abstract void delete();
    public abstract void delete( Set removedGuidSet )
            throws AttributeNotSetException;
    public abstract void undelete();
    public abstract void removeJdoRefs( TopologyActionContext ctx );
    public abstract void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
            throws AttributeNotSetException;
    public abstract void deleteJdoRefs( TopologyActionContext ctx );
    public abstract void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
            throws AttributeNotSetException;
    public abstract void restoreJdo( TopologyActionContext ctx );
    public abstract void copyJdo(BaseJdo obj, JdoUpdateMap updateMap);
    public abstract ObjectCompareResults compareJdo(
            BaseJdo obj, boolean includeRunIds, boolean deepCompare);
    public abstract ObjectCompareResults compareJdoForMerge(
            BaseJdo obj, boolean includeRunIds, boolean deepCompare);
    /**
     * The forms with a map of the pairs already compared, which nested comparisons hand on. A
     * class without its own form compares as its plain form does.
     */
    public ObjectCompareResults compareJdo(
            BaseJdo obj, boolean includeRunIds, boolean deepCompare, TwoDimensionalMap refMap)
    {
        return compareJdo( obj, includeRunIds, deepCompare );
    }
    public ObjectCompareResults compareJdoForMerge(
            BaseJdo obj, boolean includeRunIds, boolean deepCompare, TwoDimensionalMap refMap)
    {
        return compareJdoForMerge( obj, includeRunIds, deepCompare );
    }
    public abstract boolean versionedJdoExists(TopologyActionContext ctx);
    public abstract Map getAllAttributes();
    public abstract void setCmdbSource(Guid cmdbSource);
    public abstract Guid getCmdbSource() throws AttributeNotSetException, GuidFormatException;
    
    /**
     * Primary key text is the guid's string form, a hyphen and the version; version 3 gives
     * "<guid>-3".
     */
    public static String constructPk( Guid guid, long version )
    {
        return "" + guid + "-" + version;
    }

    /**
     * Builds a 16-byte guid whose first twelve bytes are zero and whose last four come from id.
     * The shifts overlap, so only bits 0 to 19 of id matter. For id 0x1234 the last bytes are
     * 0x01, 0x12, 0x23, 0x34. Returns null if Guid rejects the bytes.
     */
    public static Guid constructGuid( long id )
    {
        byte[] b = new byte[16];
        b[0] = 0; b[1] = 0; b[2] = 0; b[3] = 0;
        b[4] = 0; b[5] = 0; b[6] = 0; b[7] = 0;
        b[8] = 0; b[9] = 0; b[10] = 0; b[11] = 0;
        b[12] = (byte)((id >> 12) & 0xff); 
        b[13] = (byte)((id >> 8) & 0xff); 
        b[14] = (byte)((id >> 4) & 0xff); 
        b[15] = (byte)(id & 0xff);

        try {
            return new Guid( b );
        } catch ( GuidFormatException ex )
        {
            return null;
        }
    }
    
        /**
         * The type text is the class name without the model package prefix, plus "." and a subtype
         * when there is one. An explicit subType wins unless it is empty or equal to the stripped
         * class name; otherwise the subtype read from obj is used. For
         * "com.seldelor.platform.model.topology.sys.ComputerSystem" with subType "X", the result
         * is "topology.sys.ComputerSystem.X".
         */
        public String formatObjectType(String subType, ModelObject obj) {
        String clsName = stripModelClassPrefix(getClassName());
        boolean subtypeProvided = (subType != null && !subType.equals("") && !subType.equals(clsName));
        String currentSubType = InterfaceIntrospector.getCollationSubtype(obj);
        if (subtypeProvided) {
            return clsName + "." + subType;
        }
        else if (currentSubType != null && !currentSubType.equals("")) {
            return clsName + "." + currentSubType;
        }
        else {
            return clsName;
        }
    }

    /**
     * Drops the first 29 characters, the length of the prefix, without checking that className
     * starts with it. Names of 29 characters or fewer come back unchanged.
     */
    String stripModelClassPrefix( String className )
    {
        String prefix = "com.seldelor.platform.model.";
        if( className == null )
        {
            return null;
        }
        else if( className.length() <= prefix.length() )
        {
            return className;
        }
        else
        {
        	return className.substring( prefix.length() );
        }
    }
    
    /**
     * The form callers holding BaseJdo references use: it runs the similarJdo of the nearest class
     * of this jdo that declares one for a type obj belongs to. Jdos of unrelated classes are not
     * similar.
     */
    public boolean similarJdo( BaseJdo obj )
    {
        for ( Class c = getClass(); BaseJdo.class.isAssignableFrom( c ); c = c.getSuperclass() )
        {
            if ( c == BaseJdo.class || !c.isInstance( obj ) )
                continue;
            try
            {
                java.lang.reflect.Method m = c.getDeclaredMethod( "similarJdo", new Class[] { c } );
                m.setAccessible( true );
                return ( (Boolean) m.invoke( this, new Object[] { obj } ) ).booleanValue();
            }
            catch ( NoSuchMethodException ex )
            {
                // this class has no form of its own; try its superclass
            }
            catch ( Exception ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "BaseJdo.E.34" ), ex );
                return false;
            }
        }
        return false;
    }

    /**
     * Queues a contextIp update, preferring obj's own value to the contextIp argument. Nothing is
     * queued when both are null.
     */
    public void updateContextIpIfNeeded(ModelObject obj, String contextIp, JdoUpdateMap updateMap) {
        String newIp = null;
        try {
            newIp = obj.getContextIp();
        } catch (AttributeNotSetException ex) {
            newIp = null;
        }
        
        if (newIp != null) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", newIp));
        } else if (contextIp != null) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", contextIp));
        }
    }
    
    /**
     * Creates the PersistentObjectJdo row for this object's guid unless one is found. Any lookup
     * failure other than a missing guid counts as not found, so creation goes ahead.
     */
    public void createPersistentObjectJdo( PersistenceManager pm )
    {
        // Check if the PersistentObjectJdo has already been created.
        log_.debug("ENTRY: createPersistentObjectJdo(PersistenceManager)");
        try
        {
            PersistentObjectJdo jdo = findPersistentObjectJdo( pm, getGuid() );
            if( jdo != null )
            {
                // PersistentObjectJdo already exists.
                log_.debug("EXIT : createPersistentObjectJdo(PersistenceManager");
                return;
            }
        } catch( AttributeNotSetException ex )
        {
            // Object doesn't have a guid...
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            log_.debug("EXIT : createPersistentObjectJdo(PersistenceManager)");
            return;
        } catch( Exception ex )
        {
            // Could not find the PersistentObjectJdo.
        }
        
        try
        {
            PersistentObjectJdo jdo = new PersistentObjectJdo( getGuid(), getClassName() );
            jdo.setLastModifiedTime(System.currentTimeMillis());
            log_.debug("ENTRY : pm.makePersistent(jdo)");
            pm.makePersistent( jdo );
            log_.debug("EXIT  : pm.makePersistent(jdo)");
        } catch( AttributeNotSetException ex )
        {
            // Object doesn't have a guid...
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
        log_.debug("EXIT : createPersistentObjectJdo(PersistenceManager)");
    }
    
    /**
     * Looks up the stored object with this guid whatever its class. The guid is first resolved to
     * its master through GuidAliasing, so an alias finds the same object. An unknown guid or any
     * exception yields null. Each Jdo class hides this with a lookup of its own class.
     */
    public static BaseJdo getJdoByGuid( Guid guid, TopologyActionContext ctx )
    {
        try
        {
            Guid master = GuidAliasing.findMaster( guid );
            if( master == null )
            {
                log_.debug( "BaseJdo not found : " + guid );
                return null;
            }
            return getJdoByGuidInternal( master, ctx );
        } catch( Exception ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.17"), ex );
        }
        return null;
    }

    /**
     * The guid's PersistentObjectJdo row names the model class, JdoMap gives its Jdo class, and
     * the row of that class at the context's version is returned; null when there is none.
     */
    protected static BaseJdo getJdoByGuidInternal( Guid guid, TopologyActionContext ctx )
    {
        try
        {
            PersistentObjectJdo poJdo = findPersistentObjectJdo( ctx.getPersistenceManager(), guid );
            Class jdoCls = JdoMap.getJdoClass( Class.forName( poJdo.getClassName() ) );
            if( jdoCls == null )
            {
                log_.error( TopomgrLocalizedMessages.getFormattedString( "BaseJdo.E.9",
                    new Object[] {poJdo.getClassName()}) );
                return null;
            }
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add( guid.toString() );
            return runQuerySingle( filter, "java.lang.String param1", paramList, jdoCls,
                ctx.getPersistenceManager() );
        } catch( Exception ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.18"), ex );
        }
        return null;
    }

    /**
     * Looks up by guid with validation, so the datastore is checked rather than only the cache.
     */
    static protected PersistentObjectJdo findPersistentObjectJdo(
        PersistenceManager pm, Guid guid )
    {
        log_.debug("ENTRY : findPersistentObjectJdo(PersistenceManager)");
        JdoPrimaryKey pk = new JdoPrimaryKey( guid );
        log_.debug("ENTRY : pm.getObjectById(JdoPrimaryKey, true)");
        PersistentObjectJdo poJdo = (PersistentObjectJdo) pm.getObjectById( pk, true );
        log_.debug("EXIT : pm.getObjectById(JdoPrimaryKey, true)");
        log_.debug("EXIT  : findPersistentObjectJdo(PersistenceManager)");
        return poJdo;
    }
    
    /**
     * This setter and the ones below write only when the stored value differs. A null stored value
     * always counts as different.
     */
    static public void updatePersistentObjectJdoClass(
        PersistenceManager pm, Guid guid, String className )
    {
        PersistentObjectJdo poJdo = findPersistentObjectJdo( pm, guid );
        if( poJdo == null )
        {
            // Error - couldn't find pojdo.
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.1"));
            return;
        }
        
        String currName = poJdo.getClassName();
        if( currName == null || !currName.equals(className) )
        {
            poJdo.setClassName( className );
        }
    }
    
    static public void updatePersistentObjectJdoType(
        PersistenceManager pm, Guid guid, String type )
    {
        PersistentObjectJdo poJdo = findPersistentObjectJdo( pm, guid );
        if( poJdo == null )
        {
            // Error - couldn't find pojdo.
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.2"));
            return;
        }
        
        String currType = poJdo.getType();
        if( currType == null || !currType.equals(type) )
        {
            poJdo.setType( type );
        }
    }

    static public void updatePersistentObjectJdoHwType(
            PersistenceManager pm, Guid guid, String type )
        {
            PersistentObjectJdo poJdo = findPersistentObjectJdo( pm, guid );
            if( poJdo == null )
            {
                // Error - couldn't find pojdo.
                log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.3"));
                return;
            }
            
            String currType = poJdo.getHwType();
            if( currType == null || !currType.equals(type) )
            {
                poJdo.setHwType( type );
            }
        }
    
    static public void updatePersistentObjectJdoName(
            PersistenceManager pm, Guid guid, String name )
    {
        PersistentObjectJdo poJdo = findPersistentObjectJdo( pm, guid );
        if( poJdo == null )
        {
            // Error - couldn't find pojdo.
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.4"));
            return;
        }
            
        String currName = poJdo.getName();
        if( currName == null || !currName.equals(name) )
        {
            poJdo.setName( name );
        }
    }
    
    static public PersistentObjectJdo getPersistentObjectJdo(
        PersistenceManager pm, Guid guid )
    {
        PersistentObjectJdo poJdo = findPersistentObjectJdo( pm, guid );
        if( poJdo == null )
        {
            // Error - couldn't find pojdo.
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.5"));
        }
        return poJdo;
    }
    
    static public void updatePersistentObjectJdoDeleted(
        PersistenceManager pm, Guid guid, Boolean deleted )
    {
        JdoPrimaryKey pk = new JdoPrimaryKey( guid );
        PersistentObjectJdo poJdo = (PersistentObjectJdo) pm.getObjectById( pk, true );
        if( poJdo == null )
        {
            // Error - couldn't find pojdo.
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.6"));
            return;
        }
        
            poJdo.setDeleted( deleted );
    }

    
    static public void removePersistentObjectJdo( PersistenceManager pm, Guid guid )
    {
        JdoPrimaryKey pk = new JdoPrimaryKey( guid );
        PersistentObjectJdo poJdo = (PersistentObjectJdo) pm.getObjectById( pk, true );
        if( poJdo == null )
        {
            // Error - couldn't find pojdo.
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.7"));
            return;
        }
        
        pm.deletePersistent( poJdo );
    }

    /**
     * Called from removeJdo. deleteJdo only marks the row deleted through
     * updatePersistentObjectJdoDeleted.
     */
    static public void cleanupPersistentObjectJdo( PersistenceManager pm, Guid guid )
    {
        JdoPrimaryKey pk = new JdoPrimaryKey( guid );
        PersistentObjectJdo poJdo = (PersistentObjectJdo) pm.getObjectById( pk, true );
        if( poJdo == null )
        {
            // Error - couldn't find pojdo.
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.7"));
            return;
        }

        //Delete if the object version does not exist; else keep it for the versions, deleted and
        //archived, as clearDynamicTopology keeps the versioned objects' rows
        if(poJdo.getVersioned()) {
                log_.debug("====version object exisit for guid - " + guid);
                poJdo.setDeleted(true);
                poJdo.setArchived(true);
        } else  {
                log_.debug("====version object NOT exisit for guid - " + guid);
                pm.deletePersistent( poJdo );
        }
    }

    /**
     * Hard-deletes this object. It removes its references, logs a removal event, drops or marks
     * its PersistentObjectJdo, deletes the instance and clears its guid aliases. Transient or
     * already-deleted instances are left alone.
     */
    public void removeJdo( TopologyActionContext ctx )
    {
        // first, need to remove reference objects (if any)
        try
        {
            if( !((PersistenceCapable) this).jdoIsPersistent() || ((PersistenceCapable) this).jdoIsDeleted() )
            {
                return;
            }
        } catch( Exception ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            return;
        }
        Guid deletedGuid = null;
        try
        {
            // The guid is captured before deletePersistent, because the alias cleanup below still
            // needs it once the instance is deleted.
            deletedGuid = getGuid();
            log_.debug("removeJdo - deleting " + this + ", GUID = " + getGuid() );
            // References are removed first, while this object is still live.
            removeJdoRefs( ctx );
            logChange( new ObjectRemovedEvent( getGuid(), 
                getDisplayNameHelper(), getClassName(), ctx.getActor(),
                ctx.getRequestContext().getRunId(), getObjectTypeHelper() ),
                this, ctx.getAuditLog() );
            cleanupPersistentObjectJdo( ctx.getPersistenceManager(), getGuid() );
            ctx.getPersistenceManager().deletePersistent( this );
        } catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            return;
        }
        log_.debug("removeJdo - cleaning up Guid Alias table");
        // The connection comes from the Kodo persistence manager. It is closed in the finally
        // block, also when the alias cleanup fails.
        Connection conn = (Connection) ( (KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
        try
        {
            GuidAliasing.deleteMaster(deletedGuid, conn );
        } catch ( Exception xx )
        {
            log_.error( "Unexpected error cleaning up GuidAlias table: ", xx );
            return;
        } finally
        {
            try
            {
                conn.close();
            } catch ( Exception xx )
            {
                log_.error( "Unexpected error", xx );
            }
        }
    }
    
    public Set removeJdo( TopologyActionContext ctx, Set removedGuidSet )
    {
        // first, need to remove reference objects (if any)
        try
        {
            if( !((PersistenceCapable) this).jdoIsPersistent() || ((PersistenceCapable) this).jdoIsDeleted() )
            {
                return removedGuidSet;
            }
        } catch( Exception ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            return removedGuidSet;
        }
        Guid deletedGuid = null;
        try
        {
            deletedGuid = getGuid();
            log_.debug("removeJdo - deleting " + this + ", GUID = " + getGuid() );
            removeJdoRefs( ctx, removedGuidSet );
            logChange( new ObjectRemovedEvent( getGuid(), 
                getDisplayNameHelper(), getClassName(), ctx.getActor(),
                ctx.getRequestContext().getRunId(), getObjectTypeHelper() ),
                this, ctx.getAuditLog() );
            cleanupPersistentObjectJdo( ctx.getPersistenceManager(), getGuid() );
            // The guid is added before deletePersistent, so callers see every removed object in
            // the set.
            removedGuidSet.add( getGuid() );
            ctx.getPersistenceManager().deletePersistent( this );
        } catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            return removedGuidSet;
        }
        log_.debug("removeJdo - cleaning up Guid Alias table");
        Connection conn = (Connection) ( (KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
        try
        {
            GuidAliasing.deleteMaster(deletedGuid, conn );
        } catch ( Exception xx )
        {
            log_.error( "Unexpected error cleaning up GuidAlias table: ", xx );
            return removedGuidSet;
        } finally
        {
            try
            {
                conn.close();
            } catch ( Exception xx )
            {
                log_.error( "Unexpected error", xx );
            }
        }
        return removedGuidSet;
    }
    
    /**
     * Hard-removes every object of cls, subclasses included, that is marked deleted with the given
     * version.
     */
    public static void gcJdo( Class cls, long version, TopologyActionContext ctx )
    {
        // Find the deleted objects of this version and remove them.
        PersistenceManager pm = ctx.getPersistenceManager();
        Extent extent = pm.getExtent( cls, true );
        Query query = pm.newQuery( extent );
        query.setFilter( "deleted_ == true && version_ == " + version );
        query.setIgnoreCache( false );
        Collection results = null;
        // Makes up to three tries. A FatalUserException whose message starts with the
        // registered-class text waits 30 seconds and retries; any other message is rethrown. If
        // all three tries fail, results stays null.
        for( int i = 0; i < 3; ++i )
        {
            try
            {
                results = (Collection) query.execute();
                break;                            
            } catch( FatalUserException fuex )
            {
                if( fuex.getMessage().startsWith("An error occurred while processing registered class") )
                {
                    try { Thread.sleep( 30000 ); } catch ( Exception e ) { }
                }
                else
                {
                    throw fuex;
                }
            }
        }

        if( results != null )
        {
            // The results are copied before closeAll, which releases the query's result
            // collections. removeJdo below then runs on the copy.
            results = new Vector( results );
        }
        query.closeAll();
        if( results == null )
        {
            return;
        }
        Iterator iter = results.iterator();
        while( iter.hasNext() )
        {
            BaseJdo jdo = (BaseJdo) iter.next();
            jdo.removeJdo( ctx );
        }
    }

    /**
     * Soft delete: the object stays in the store with its deleted flag set, and its
     * PersistentObjectJdo is marked deleted. gcJdo later hard-removes such objects for a version.
     */
    public void deleteJdo( TopologyActionContext ctx )
    {
        // first, need to remove reference objects (if any)
        try
        {
            deleteJdoRefs( ctx );
            delete();
            updatePersistentObjectJdoDeleted( ctx.getPersistenceManager(), getGuid(), new Boolean(true) );
            logChange( new ObjectRemovedEvent( getGuid(), 
                getDisplayNameHelper(), getClassName(), ctx.getActor(),
                ctx.getRequestContext().getRunId(), getObjectTypeHelper() ),
                this, ctx.getAuditLog() );
        } catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
    }
    
    public Set deleteJdo( TopologyActionContext ctx, Set removedGuidSet )
    {
        // first, need to remove reference objects (if any)
        try
        {
            deleteJdoRefs( ctx, removedGuidSet );
            delete( removedGuidSet );
            updatePersistentObjectJdoDeleted( ctx.getPersistenceManager(), getGuid(), new Boolean(true) );
            logChange( new ObjectRemovedEvent( getGuid(), 
                getDisplayNameHelper(), getClassName(), ctx.getActor(),
                ctx.getRequestContext().getRunId(), getObjectTypeHelper() ),
                this, ctx.getAuditLog() );
            log_.debug("log removedGuidSet");
            Iterator iter = removedGuidSet.iterator();
            while( iter.hasNext() )
            {
                log_.debug("   guid: " + iter.next().toString() );
            }
        } catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
        return removedGuidSet;
    }

    /**
     * Dispatches to the static findJdo(<model interface>, TopologyActionContext, JdoUpdateMap) on
     * the JDO class mapped from obj's model interface. The parameter types must match exactly, and
     * the method must be static, since it is invoked with a null target. Every failure is logged
     * and yields null.
     */
    public static BaseJdo findOther( Object obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
        try
        {
            if( obj == null )
            {
                log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.8"), new Exception() );
                return null;
            }
            Class jdoCls = JdoMap.getJdoClass( InterfaceIntrospector.getModelObjectInterface( obj ) );
            if( jdoCls == null )
            {
                log_.error( TopomgrLocalizedMessages.getFormattedString( "BaseJdo.E.9",
                    new Object[] {obj.getClass().getName()}) );
                log_.error( TopomgrLocalizedMessages.getFormattedString( "BaseJdo.E.9",
                    new Object[] {InterfaceIntrospector.getModelObjectInterface( obj ).getName()}) ); 
                return null;
            }
            
            Class[] cParams = new Class[3];
            cParams[0] = InterfaceIntrospector.getModelObjectInterface( obj );
            cParams[1] = TopologyActionContext.class;
            cParams[2] = JdoUpdateMap.class;
            Method m = jdoCls.getMethod( "findJdo", cParams );
            Object[] cArgs = new Object[3];
            cArgs[0] = obj;
            cArgs[1] = ctx;
            cArgs[2] = updateMap;
            return (BaseJdo) m.invoke( null, cArgs );        
        } catch( Exception ex )
        {
            // NoSuchMethodException and IllegalAccessException
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.10"), ex);
            return null;
        }

    }

    /**
     * Dispatches to the static persistJdo(<model interface>, TopologyActionContext) on the mapped
     * JDO class. A MissingKeyException thrown inside is unwrapped and rethrown; every other
     * failure is logged and yields null.
     */
    public static BaseJdo persistOther( Object obj, TopologyActionContext ctx )
        throws MissingKeyException
    {
        try
        {
            if( obj == null )
            {
                log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.11"), new Exception() );
                return null;
            }
            Class jdoCls = JdoMap.getJdoClass( InterfaceIntrospector.getModelObjectInterface( obj ) );
            if( jdoCls == null )
            {
                log_.error( TopomgrLocalizedMessages.getFormattedString( "BaseJdo.E.9",
                    new Object[] {obj.getClass().getName()}) );
                log_.error( TopomgrLocalizedMessages.getFormattedString( "BaseJdo.E.9",
                    new Object[] {InterfaceIntrospector.getModelObjectInterface( obj ).getName()}) ); 
                return null;
            }

            Class[] cParams = new Class[2];
            cParams[0] = InterfaceIntrospector.getModelObjectInterface( obj );
            cParams[1] = TopologyActionContext.class;
            Method m = jdoCls.getMethod( "persistJdo", cParams );
            Object[] cArgs = new Object[2];
            cArgs[0] = obj;
            cArgs[1] = ctx;
            return (BaseJdo) m.invoke( null, cArgs );


        } catch( InvocationTargetException itex )
        {
            if( itex.getCause() instanceof MissingKeyException )
            {
                // MissingKeyException...
                throw (MissingKeyException) itex.getCause();
            } else
            {
                // Something else went very wrong.
                log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.12"), itex.getCause() );
                return null;
            }
        } catch( Exception ex )
        {
            // NoSuchMethodException and IllegalAccessException, InstantiationException
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.12"), ex );
            return null;
        }
    }    

    /**
     * Six-argument form: MissingKeyException and GuidExistsException are unwrapped and rethrown,
     * and anything else is logged and yields null.
     */
    public static BaseJdo persistOther( Object obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap map, Map stknGuidMap )
        throws MissingKeyException, GuidExistsException
    {
        try
        {
            if( obj == null )
            {
                log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.11"), new Exception() );
                return null;
            }
            Class jdoCls = JdoMap.getJdoClass( InterfaceIntrospector.getModelObjectInterface( obj ) );
            if( jdoCls == null )
            {
                log_.error( TopomgrLocalizedMessages.getFormattedString( "BaseJdo.E.9",
                    new Object[] {obj.getClass().getName()}) );
                log_.error( TopomgrLocalizedMessages.getFormattedString( "BaseJdo.E.9",
                    new Object[] {InterfaceIntrospector.getModelObjectInterface( obj ).getName()}) ); 
                return null;
            }

            Class[] cParams = new Class[6];
            cParams[0] = InterfaceIntrospector.getModelObjectInterface( obj );
            cParams[1] = List.class;
            cParams[2] = TopologyActionContext.class;
            cParams[3] = Set.class;
            cParams[4] = JdoUpdateMap.class;
            cParams[5] = Map.class;
            Method m = jdoCls.getMethod( "persistJdo", cParams );
            Object[] cArgs = new Object[6];
            cArgs[0] = obj;
            cArgs[1] = guidMap;
            cArgs[2] = ctx;
            cArgs[3] = processedObjs;
            cArgs[4] = map;
            cArgs[5] = stknGuidMap;
            return (BaseJdo) m.invoke( null, cArgs );


        } catch( InvocationTargetException itex )
        {
            if( itex.getCause() instanceof MissingKeyException )
            {
                // MissingKeyException...
                throw (MissingKeyException) itex.getCause();
            }
            else if( itex.getCause() instanceof GuidExistsException )
            {
                // GuidExistsException
                throw (GuidExistsException) itex.getCause();
            } else
            {
                // Something else went very wrong.
                log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.12"), itex.getCause() );
                return null;
            }
        } catch( Exception ex )
        {
            // NoSuchMethodException and IllegalAccessException, InstantiationException
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.12"), ex );
            return null;
        }
    }    


    /**
     * Null collections are ignored, and each element is hard-removed through removeJdo.
     */
    public void removeOthers( Collection jdos, TopologyActionContext ctx )
    {
        if( jdos != null )
        {
            Iterator iter = jdos.iterator();
            while( iter.hasNext() )
            {
                removeOther( (BaseJdo) iter.next(), ctx );
            }
        }
    }
    
    public void removeOthers( Collection jdos, TopologyActionContext ctx, Set removedGuidSet )
        throws AttributeNotSetException
    {
        if( jdos != null )
        {
            Iterator iter = jdos.iterator();
            while( iter.hasNext() )
            {
                removeOther( (BaseJdo) iter.next(), ctx, removedGuidSet );
            }
        }
    }
    
    public void removeOther( BaseJdo jdo, TopologyActionContext ctx )
    {
        if( jdo != null )
        {
            jdo.removeJdo( ctx );
        }
    }

    public void removeOther( BaseJdo jdo, TopologyActionContext ctx, Set removedGuidSet )
        throws AttributeNotSetException
    {
        if( jdo != null )
        {
            jdo.removeJdo( ctx, removedGuidSet );
        }
    }    

    public void deleteOthers( Collection jdos, TopologyActionContext ctx, Set removedGuidSet )
        throws AttributeNotSetException
    {
        if( jdos != null )
        {
            Iterator iter = jdos.iterator();
            while( iter.hasNext() )
            {
                deleteOther( (BaseJdo) iter.next(), ctx, removedGuidSet );
            }
        }
    }
    
    public void deleteOthers( Collection jdos, TopologyActionContext ctx )
    {
        if( jdos != null )
        {
            Iterator iter = jdos.iterator();
            while( iter.hasNext() )
            {
                deleteOther( (BaseJdo) iter.next(), ctx );
            }
        }
    }
    
    /**
     * Only marks jdo deleted: it stays in the store, and ctx is not used.
     */
    public void deleteOther( BaseJdo jdo, TopologyActionContext ctx, Set removedGuidSet )
        throws AttributeNotSetException
    {
        if( jdo != null )
        {
            jdo.delete( removedGuidSet );
        }
    }
    
    public void deleteOther( BaseJdo jdo, TopologyActionContext ctx )
    {
        if( jdo != null )
        {
            jdo.delete();
        }
    }
    
    public static BaseJdo runQuerySingle(
        String filter, String paramDecl, List paramList, Class cls, PersistenceManager pm )
    {
        return runQuerySingle( filter, paramDecl, paramList, cls, pm, false );
    }
    
    /**
     * Returns the first match of filter, or null when nothing matches or the query fails.
     * Parameters are declared only when paramList is non-empty. Each call builds a new query over
     * cls and its subclasses.
     */
    public static BaseJdo runQuerySingle(
        String filter, String paramDecl, List paramList, Class cls, PersistenceManager pm, boolean ignoreCache )
    {
        
        Query query = null;
        try
        {
            long start = System.currentTimeMillis();
            Extent extent = pm.getExtent( cls, true );
            query = pm.newQuery( extent );
            query.setFilter( filter );
            query.setIgnoreCache( ignoreCache );
            Collection result = null;
            // Same retry rule as in gcJdo.
            for( int i = 0; i < 3; ++i )
            {
                try
                {
                    if( paramList != null && paramList.size() > 0 )
                    {
                        query.declareParameters( paramDecl );
                        result = (Collection) query.executeWithArray( paramList.toArray() );
                    }
                    else
                    {
                        result = (Collection) query.execute();
                    }
                    break;                            
                } catch( FatalUserException fuex )
                {
                    if( fuex.getMessage().startsWith("An error occurred while processing registered class") )
                    {
                        try { Thread.sleep( 30000 ); } catch ( Exception e ) { }
                    }
                    else
                    {
                        throw fuex;
                    }
                }
            } 
            BaseJdo obj = null;
            if( result != null && result.size() != 0 )
            {
                obj = (BaseJdo) result.iterator().next();
            }
            // Queries taking over 100 ms are noted in the debug log.
            if( System.currentTimeMillis() - start > 100 )
            {
                log_.debug("runQuerySingle() ran for : " + ( System.currentTimeMillis() - start ) +
                    " filter = " + filter );
            }
            return obj;
        } catch( Exception ex )
        {
            // Couldn't run the query.  Not very good.
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.13"), ex);
            ObjectFileDumper.dump( paramList );
        } finally
        {
            // query is still null if getExtent or newQuery threw; the resulting exception is
            // swallowed here.
            try { query.closeAll(); } catch ( Exception ex ) {}
        }
        return null;
    }
    
    static protected Collection getAll( Class cls, long version, 
                                        boolean excludeSubclass, PersistenceManager pm )
    {
        return getAll( cls, version, excludeSubclass, false, pm );
    }

    /**
     * Returns a copy of all objects of the given version, leaving out those marked deleted unless
     * includeDeleted is set. excludeSubclass limits the extent to cls itself. Returns null if
     * every retry failed.
     */
    public static Collection getAll( Class cls, long version, 
            boolean excludeSubclass, boolean includeDeleted, PersistenceManager pm )
    {
        Query query = null;
        try
        {
            Extent extent = pm.getExtent( cls, !excludeSubclass );
            query = pm.newQuery( extent );
            if( includeDeleted )
            {
                query.setFilter( "version_ == " + version );
            }
            else
            {
                query.setFilter( "deleted_ == false && version_ == " + version );
            }
            query.setIgnoreCache( false );
            Collection results = null;
            for( int i = 0; i < 3; ++i )
            {
                try
                {
                    results = (Collection) query.execute();
                    break;                            
                } catch( FatalUserException fuex )
                {
                    if( fuex.getMessage().startsWith("An error occurred while processing registered class") )
                    {
                        try { Thread.sleep( 30000 ); } catch ( Exception e ) { }
                    }
                    else
                    {
                        throw fuex;
                    }
                }
            }
            if( results != null )
            {
                results = new Vector( results );
            }
            return results;
        } finally
        {
            try { query.closeAll(); } catch ( Exception ex ) {}
        }
    }
    
    static protected Collection getAllWithRunId( Class cls, long version, long runId,
                                        boolean excludeSubclass, PersistenceManager pm )
    {
        return getAll( cls, version, runId, excludeSubclass, false, pm );
    }

    /**
     * A runId of zero or less leaves the run unfiltered. Version 3 with runId 7 gives "deleted_ ==
     * false && version_ == 3 && runId_ == 7".
     */
    static public Collection getAll( Class cls, long version, long runId,
            boolean excludeSubclass, boolean includeDeleted, PersistenceManager pm )
    {
        Query query = null;
        try
        {
            Extent extent = pm.getExtent( cls, !excludeSubclass );
            query = pm.newQuery( extent );
            String queryStr;
            if( includeDeleted )
            {
                queryStr = "version_ == " + version;
            }
            else
            {
                queryStr = "deleted_ == false && version_ == " + version;
            }
            if( runId > 0 )
            {
                queryStr = queryStr + " && runId_ == " + runId;
            }
            query.setFilter( queryStr );
            query.setIgnoreCache( false );
            Collection results = null;
            for( int i = 0; i < 3; ++i )
            {
                try
                {
                    results = (Collection) query.execute();
                    break;                            
                } catch( FatalUserException fuex )
                {
                    if( fuex.getMessage().startsWith("An error occurred while processing registered class") )
                    {
                        try { Thread.sleep( 30000 ); } catch ( Exception e ) { }
                    }
                    else
                    {
                        throw fuex;
                    }
                }
            }
            if( results != null )
            {
                results = new Vector( results );
            }
            return results;
        } finally
        {
            try { query.closeAll(); } catch ( Exception ex ) {}
        }
    }
    
    /**
     * Returns an empty array for a null list, and null when any element has no guid. Elements must
     * be BaseJdo.
     */
    static protected Guid[] getGuidsFromObjs( List objs )
    {
        try
        {
            if( objs == null )
            {
                return new Guid[0];
            }
            Guid[] guids = new Guid[objs.size()];
            Iterator iter = objs.iterator();
            int i = 0;
            while( iter.hasNext() )
            {
                guids[i] = ((BaseJdo) iter.next()).getGuid();
                ++i;
            }
            return guids;
        } catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex );
            return null;
        }
    }
    
    static protected List getGuidDiff( Guid[] guids, Guid[] excludes )
    {
        if( guids == null )
        {
            return new Vector();
        }
        List results = new Vector();
        outer:
        for( int i = 0; i < guids.length; ++i )
        {
            if( excludes != null )
            {
                for( int j = 0; j < excludes.length; ++j )
                {
                    if( guids[i].equals( excludes[j] ) )
                    {
                        continue outer;
                    }
                }
            }
            results.add( guids[i] );
        }
        return results;
    }
    
    /**
     * Audits the differences between two object arrays, compared by guid. Each element only in
     * newList gives an add event, and each element only in oldList gives a remove event. Elements
     * present in both, or null, produce nothing. The first block only writes debug output.
     */
    static protected void logArrayChange(
        BaseJdo jdo, TopologyActionContext ctx, String attr, Object oldList, Object newList, List auditLog )
    {
        try
        {
            if( oldList != null )
            {
                int len = Array.getLength( oldList );
                for( int i = 0; i < len; ++i )
                {
                    BaseJdo j = (BaseJdo) Array.get( oldList, i );
                    if( j == null )
                    {
                        log_.debug("----- logArrayChange() - Warning!  old value = null" );
                    } else
                    {
                        log_.debug("----- logArrayChange() - old value = " + j.getGuid() );
                    }
                }
            } else
            {
                log_.debug("----- logArrayChange() - old value = null" );
            }

            if( newList != null )
            {
                int len = Array.getLength( newList );
                for( int i = 0; i < len; ++i )
                {
                    BaseJdo j = (BaseJdo) Array.get( newList, i );
                    if( j == null )
                    {
                        log_.debug("----- logArrayChange() - Warning!  new value = null" );
                    } else
                    {
                        log_.debug("----- logArrayChange() - new value = " + j.getGuid() );
                    }
                }
            } else
            {
                log_.debug("----- logArrayChange() - new value = null" );
            }
        } catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
        
        try
        {
            if( newList != null )
            {
                int len = Array.getLength( newList );
                for( int i = 0; i < len; ++i )
                {
                    BaseJdo newJdo = (BaseJdo) Array.get( newList, i );
                    if( newJdo != null )
                    {
                        boolean found = false;
                        if( oldList != null )
                        {
                            int len2 = Array.getLength( oldList );
                            for( int j = 0; j < len2; ++j )
                            {
                                BaseJdo oldJdo = (BaseJdo) Array.get( oldList, j );
                                if( oldJdo != null && newJdo.getGuid() != null 
                                    && newJdo.getGuid().equals( oldJdo.getGuid() ) )
                                {
                                    found = true;
                                    break;
                                }
                            }
                        }
                        if( !found )
                        {
                            Guid newVal = null;
                            String newName = null;
                            if( newJdo != null )
                            {
                                newVal = newJdo.getGuid();
                                newName = newJdo.getDisplayNameHelper();
                            }
                            logChange(
                                new ObjectArrayModifiedEvent(
                                    jdo.getGuid(), 
                                    jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(), 
                                    attr, null, null, newVal, newName, 
                                    ctx.getRequestContext().getRunId(), jdo.getObjectTypeHelper() ),
                                jdo, auditLog );
                        }
                    }
                }
            }
        } catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
        
        try
        {
            if( oldList != null )
            {
                int len = Array.getLength( oldList );
                for( int i = 0; i < len; ++i )
                {
                    BaseJdo oldJdo = (BaseJdo) Array.get( oldList, i );
                    if( oldJdo != null )
                    {
                        boolean found = false;
                        if( newList != null )
                        {
                            int len2 = Array.getLength( newList );
                            for( int j = 0; j < len2; ++j )
                            {
                                BaseJdo newJdo = (BaseJdo) Array.get( newList, j );
                                if( newJdo != null && newJdo.getGuid() != null 
                                    && newJdo.getGuid().equals( oldJdo.getGuid() ) )
                                {
                                    found = true;
                                    break;
                                }
                            }
                        }
                        if( !found )
                        {
                            Guid oldVal = null;
                            String oldName = null;
                            if( oldJdo != null )
                            {
                                oldVal = oldJdo.getGuid();
                                oldName = oldJdo.getDisplayNameHelper();
                            }                        
                            logChange(
                                new ObjectArrayModifiedEvent(
                                    jdo.getGuid(), 
                                    jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(), 
                                    attr, oldVal, oldName, null, null,
                                    ctx.getRequestContext().getRunId(), jdo.getObjectTypeHelper() ),
                                jdo, auditLog );
                        }
                    }
                }
            }
        } catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
    }
    
    /**
     * Same as logArrayChange, but elements are compared with equals and the values themselves are
     * recorded.
     */
    static protected void logPrimitiveArrayChange(
        BaseJdo jdo, TopologyActionContext ctx, String attr, Object oldList, Object newList, List auditLog )
    {
        if( oldList != null )
        {
            int len = Array.getLength( oldList );
            for( int i = 0; i < len; ++i )
            {
                Object elem = Array.get( oldList, i );
                if( elem == null )
                {
                    log_.debug("----- logArrayChange() - Warning!  old value = null" );
                } else
                {
                    log_.debug("----- logArrayChange() - old value = " + elem );
                }
            }
        } else
        {
            log_.debug("----- logArrayChange() - old value = null" );
        }

        if( newList != null )
        {
            int len = Array.getLength( newList );
            for( int i = 0; i < len; ++i )
            {
                Object elem = Array.get( newList, i );
                if( elem == null )
                {
                    log_.debug("----- logArrayChange() - Warning!  new value = null" );
                } else
                {
                    log_.debug("----- logArrayChange() - new value = " + elem );
                }
            }
        } else
        {
            log_.debug("----- logArrayChange() - new value = null" );
        }
        
        try
        {
            if( newList != null )
            {
                int len = Array.getLength( newList );
                for( int i = 0; i < len; ++i )
                {
                    Object newObj = Array.get( newList, i );
                    if( newObj != null )
                    {
                        boolean found = false;
                        if( oldList != null )
                        {
                            int len2 = Array.getLength( oldList );
                            for( int j = 0; j < len2; ++j )
                            {
                                Object oldObj = Array.get( oldList, j );
                                if( oldObj != null && newObj.equals( oldObj ) )
                                {
                                    found = true;
                                    break;
                                }
                            }
                        }
                        if( !found )
                        {
                            logChange(
                                new PrimitiveArrayModifiedEvent(
                                    jdo.getGuid(), 
                                    jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(), 
                                    attr, null, newObj,
                                    ctx.getRequestContext().getRunId(), jdo.getObjectTypeHelper() ),
                                jdo, auditLog );
                        }
                    }
                }
            }
        } catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
        
        try
        {
            if( oldList != null )
            {
                int len = Array.getLength( oldList );
                for( int i = 0; i < len; ++i )
                {
                    Object oldObj = Array.get( oldList, i );
                    if( oldObj != null )
                    {
                        boolean found = false;
                        if( newList != null )
                        {
                            int len2 = Array.getLength( newList );
                            for( int j = 0; j < len2; ++j )
                            {
                                Object newObj = Array.get( newList, j );
                                if( newObj != null && newObj.equals( oldObj ) )
                                {
                                    found = true;
                                    break;
                                }
                            }
                        }
                        if( !found )
                        {
                            logChange(
                                new PrimitiveArrayModifiedEvent(
                                    jdo.getGuid(), 
                                    jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(), 
                                    attr, oldObj, null,
                                    ctx.getRequestContext().getRunId(), jdo.getObjectTypeHelper() ),
                                jdo, auditLog );
                        }
                    }
                }
            }
        } catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
    }
    
    /**
     * Appends ae to auditLog with the chain of guids from the topmost parent down to jdo. A
     * modification event (ObjectModifiedEvent or a subclass) is dropped when the log already holds
     * a creation event for the same object, so a new object appears only as created. A null
     * auditLog disables logging.
     */
    public static void logChange( ObjectUpdateEvent ae, BaseJdo jdo, List auditLog )
    {
        if( auditLog != null )
        {
            if( ae instanceof ObjectModifiedEvent )
            {
                if( objectCreated( ae.getObjectGuid(), auditLog ) )
                {
                    // we've just created this object.  Don't record any of the changes.
                    return;
                }
            }
            ae.setParentChain( buildParentChain( jdo ) );
            auditLog.add( ae );
        }
    }
    
    private static boolean objectCreated( Guid objGuid, List auditLog )
    {
        return findEvent( objGuid, auditLog, ObjectCreatedEvent.class );
    }
    
    private static boolean objectRemoved( Guid objGuid, List auditLog )
    {
        return findEvent( objGuid, auditLog, ObjectRemovedEvent.class );
    }
    
    /**
     * Linear scan that matches the event class or any subclass of it.
     */
    private static boolean findEvent( Guid objGuid, List auditLog, Class cls )
    {
        Iterator iter = auditLog.iterator();
        while( iter.hasNext() )
        {
            Object obj = iter.next();
            if( cls.isAssignableFrom( obj.getClass() ) )
            {
                if( objGuid.equals( ((ObjectUpdateEvent) obj).getObjectGuid() ) )
                {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Lists guids from the topmost ancestor down to obj: for C whose parent is B whose parent is
     * A, the list is [A, B, C]. The walk stops only at an object without a parent, so parent links
     * must not form a cycle. Returns null if any object in the chain has no guid.
     */
    private static List buildParentChain( BaseJdo obj )
    {
        try
        {
            List results = new Vector();
            results.add( obj.getGuid() );
            while( true )
            {
                BaseJdo parent = getParent( obj );
                if( parent == null )
                {
                    break;
                }
                results.add( 0, parent.getGuid() );
                obj = parent;
            }
            return results;
        } catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            return null;
        }        
    }
    
    /**
     * Reads the bean property named parent. A class without one, or any failure while reading it
     * or its guid (a parent whose row was removed before this object's), counts as having no parent.
     */
    private static BaseJdo getParent( BaseJdo obj )
    {
        Class objCls = obj.getClass();

        // Find the properties of the object's class so we can find the "parent".
        PropertyDescriptor[] propDescs = getPropFromMap( objCls );
        if( propDescs == null )
        {
            return null;
        }
        
        try
        {
            for( int i = 0; i < propDescs.length; ++i )
            {
                if( propDescs[i].getName().equals("parent") )
                {
                    BaseJdo parent = (BaseJdo) propDescs[i].getReadMethod().invoke( obj, null );
                    return( parent == null || parent.getGuid() != null ? parent : null );
                }
            }
        } catch( Exception ex )
        {
            return null;
        }
        
        return null;
    }
    
    /**
     * Returns the text after the last dot: "a.b.Foo" gives "Foo". Nested classes keep their "$"
     * part.
     */
    static protected String getClassName( Class cls )
    {
    	String clsName = cls.getName();
        int i = clsName.lastIndexOf( '.' );
        if( i == -1 )
        {
        	return clsName;
        }
        else
        {
        	return clsName.substring( i + 1 );
        }
    }
    
    /**
     * Per-class caches shared by all threads. An entry is computed on its first miss and never
     * evicted.
     */
    static private Map modelObjectIntfClsMap_ = new ConcurrentHashMap( 13 );
    static private Map modelObjectPropMap_ = new ConcurrentHashMap( 13 );

    static private void addIntfClsToMap( Class cls, Class objCls )
    {
    	modelObjectIntfClsMap_.put( cls, objCls );
    }
    
    static protected Class getIntfClsFromMap( Class cls )
    {
    	Class objCls = (Class) modelObjectIntfClsMap_.get( cls );
    	if( objCls == null )
    	{
            objCls = InterfaceIntrospector.getModelObjectInterface( cls );
            addIntfClsToMap( cls, objCls );
    	}
    	return objCls;
    }
    
    static private void addPropToMap( Class cls, PropertyDescriptor[] prop )
    {
    	modelObjectPropMap_.put( cls, prop );
    }
    
    static private PropertyDescriptor[] getPropFromMap( Class cls )
    {
    	PropertyDescriptor[] propDescs = 
                (PropertyDescriptor[]) modelObjectPropMap_.get( cls );
    	// A failed introspection is not cached, so the next call tries again.
    	if( propDescs == null )
    	{
            // Not cached yet - get the prop descriptors and cache them.
            try
            {
        	propDescs = InterfaceIntrospector.getPropertyDescriptors( cls );
        	addPropToMap( cls, propDescs );
            } catch( Exception ex )
            {
        	// Should never happen.
                log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.14"), ex);
        	return null;
            }
    	}
    	return propDescs;
    }
    
    /**
     * Queues the morph before swapping existingJdo for newJdo in the map. updatePersistentStore
     * applies it in its morph pass.
     */
    protected static void morphJdo( BaseJdo existingJdo, BaseJdo newJdo, JdoUpdateMap updateMap )
    {
        updateMap.add( newJdo, new JdoMorphUpdate( newJdo, existingJdo ) );
        updateMap.replace( existingJdo, newJdo );
    }
  
    /**
     * Matches by guid, not by instance. A guid read failure is logged and ends the search with
     * false.
     */
    static boolean inMorphList( JdoUpdateMap updateMap, BaseJdo jdo )
    {
        try
        {
            Iterator iter = updateMap.getMorphList().iterator();
            JdoMorphUpdate u;
            while( iter.hasNext() )
            {
                u = (JdoMorphUpdate) iter.next();
                if( u.getJdo().getGuid().equals( jdo.getGuid() ) )
                {
                    return true;
                }
            }
        } catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex );
        }
        return false;
    }
    
    /**
     * Applies every queued change in updateMap inside the current transaction. The transaction is
     * begun here if needed but never committed here. The passes run in a fixed order: create
     * PersistentObjectJdo rows for new objects, morph, make new objects persistent, then apply
     * attribute updates. The first pass tests newness with jdoIsPersistent, which the third pass
     * turns true, so the first must stay ahead of the third.
     */
    @SuppressWarnings("unchecked")
    protected static void updatePersistentStore( JdoUpdateMap updateMap, TopologyActionContext ctx, Map stknGuidMap )
    {
        log_.debug("ENTRY : updatePersistentStore(JdoUpdateMap, TopologyActionContext, Map)");

        PersistenceManager pm = ctx.getPersistenceManager();

        // If the transaction isn't already running, start it now.
        if( !pm.currentTransaction().isActive() )
        {
            log_.debug("ENTRY : pm.currentTransaction().begin()");
            pm.currentTransaction().begin();
            log_.debug("EXIT  : pm.currentTransaction().begin()");
        }
		
		List auditLog = ctx.getAuditLog();
		
		// Objects created or morphed in this call. Their attribute updates are applied without
		// audit events, because their creation event already stands for them.
		Set newJdos = new HashSet();
		
        log_.debug("updatePersistentStore - in TESTING loop");
        // This loop only reads each guid so that objects without one are logged up front; it
        // changes nothing.
        Iterator iter = updateMap.getJdoList().iterator();
        BaseJdo jdo;
        while( iter.hasNext() )
        {
        	jdo = (BaseJdo) iter.next();
        	log_.debug("updatePersistentStore - First time we look at this - " + jdo);
        	try {
        		jdo.getGuid();
        	} catch( AttributeNotSetException ex )
        	{
        		log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.32"), ex );
        	}
        }
        
        try
        {
            // First pass - create the PersistentObjects for new objects.
            log_.debug("updatePersistentStore - creating new?");
            iter = updateMap.getJdoList().iterator();
            while( iter.hasNext() )
            {
                jdo = (BaseJdo) iter.next();
                // if it is not persistent (either it is new, or it is a deleted thing
                // that needs to be made alive again) - do so.
                if( inMorphList( updateMap, jdo ) )
                {
                    // Morph targets are handled by updateMorphing in the next pass, which creates
                    // or updates their PersistentObjectJdo and logs their creation.
                    continue;
                }
                
                if( !((PersistenceCapable) jdo).jdoIsPersistent() ||
                  ( ((PersistenceCapable) jdo).jdoIsDeleted() ) )
                {
                    log_.debug("updatePersistentStore - create PersistentObject " + jdo.getGuid() );
                    jdo.createPersistentObjectJdo( pm );
                    log_.debug("updatePersistentStore - create PersistentObject complete" );
                    logChange( new ObjectCreatedEvent( jdo.getGuid(), 
                        jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(),
                        ctx.getRequestContext().getRunId(), jdo.getObjectTypeHelper() ), jdo, auditLog );
                    newJdos.add( jdo );
                }
            }
            
            // Second pass - do morphing. 
            iter = updateMap.getMorphList().iterator();
            while( iter.hasNext() )
            {
                JdoMorphUpdate u = (JdoMorphUpdate) iter.next();
                log_.debug("updatePersistentStore - morphing " + u.getBaseJdo().getGuid() + " to " + u.getJdo().getGuid() );
                updateMorphing( u.getJdo(), u.getBaseJdo(), ctx );
                log_.debug("updatePersistentStore - morphing complete" );
                // Morphed objects count as new, so their attribute updates are not audit-logged
                // either.
                newJdos.add( u.getJdo() );
            }
            
            
            // Make the objects persistent.
            iter = updateMap.getJdoList().iterator();
            while( iter.hasNext() )
            {
                jdo = (BaseJdo) iter.next();
                // if it is not persistent (either it is new, or it is a deleted thing
                // that needs to be made alive again) - do so.
                if( !((PersistenceCapable) jdo).jdoIsPersistent() ||
                  ( ((PersistenceCapable) jdo).jdoIsDeleted() ) )
                {
                    log_.debug("updatePersistentStore - persisting " + jdo + ", id = " + jdo.getGuid() );
                    // After this call jdoIsPersistent is true, which is what lets the update pass
                    // below include these objects.
                    pm.makePersistent( jdo );
                    log_.debug("after persisting - " + ((PersistenceCapable) jdo).jdoIsPersistent() );
                }
            }
            
            // The accessors of some Jdo classes assign their fields directly, which the state
            // manager does not see: each object's field values before the updates tell which
            // fields the updates wrote (writtenFieldsDirty).
            Map fieldValues = new IdentityHashMap();
            iter = updateMap.getJdoList().iterator();
            while( iter.hasNext() )
            {
                jdo = (BaseJdo) iter.next();
                fieldValues.put( jdo, managedFieldValues( jdo ) );
            }

            // Now, do updates to all objects.
            iter = updateMap.getJdoList().iterator();
            while( iter.hasNext() )
            {
                jdo = (BaseJdo) iter.next();
                // Objects still deleted after the passes above get no attribute updates.
                if( ((PersistenceCapable) jdo).jdoIsPersistent() && !((PersistenceCapable) jdo).jdoIsDeleted() )
                {
                    log_.debug("updatePersistentStore - updating " + jdo.getGuid() );
                    Iterator iter2 = updateMap.getUpdates( jdo ).iterator();
                    JdoGuidUpdate u2;
                    JdoPrimitiveUpdate u3;
                    JdoObjectUpdate u4;
                    JdoArrayUpdate u5;
                    JdoPrimitiveArrayUpdate u6;
                    JdoGuidArrayUpdate u7;
                    
                    // Moved ArrayAdd to a list so we can do them last
                    List addList = new Vector();
                    JdoUpdate update;
                    while( iter2.hasNext() )
                    {
                        update = (JdoUpdate) iter2.next();
                        // The first matching instanceof branch wins, so an update type that
                        // extends another must be tested before its parent. An update of any other
                        // type is skipped.
                        if( update instanceof JdoGuidUpdate )
                        {
                            u2 = (JdoGuidUpdate) update;
                            updateGuidAttribute(
                                jdo, u2.getName(), u2.getValue(),
                                u2.getRelationshipType(), u2.getReverseRelationship(), 
                                ctx, !newJdos.contains( jdo ) );
                        }
                        else if( update instanceof JdoPrimitiveUpdate )
                        {
                            u3 = (JdoPrimitiveUpdate) update;
                            updatePrimitiveAttribute( jdo, u3.getName(), u3.getValue(), 
                                ctx, !newJdos.contains( jdo ) );
                        }
                        else if( update instanceof JdoObjectUpdate )
                        {
                            u4 = (JdoObjectUpdate) update;
                            updateObjectAttribute( 
                                jdo, u4.getName(), u4.getValue(), 
                                u4.getContained(), u4.getRelationshipType(), u4.getReverseRelationship(), 
                                ctx, !newJdos.contains( jdo ) );
                        }
                        else if( update instanceof JdoGuidArrayUpdate )
                        {
                            u7 = (JdoGuidArrayUpdate) update;
                            updateGuidArrayAttribute( 
                                jdo, u7.getName(), u7.getValue(), 
                                u7.getRelationshipType(), u7.getReverseRelationship(), 
                                ctx, !newJdos.contains( jdo ), stknGuidMap );
                        }
                        else if( update instanceof JdoPrimitiveArrayUpdate )
                        {
                            u6 = (JdoPrimitiveArrayUpdate) update;
                            updatePrimitiveArrayAttribute( jdo, u6.getName(), u6.getValue(), 
                                ctx, !newJdos.contains( jdo ), stknGuidMap );
                        }
                        else if( update instanceof JdoArrayUpdate )
                        {
                            u5 = (JdoArrayUpdate) update;
                            updateArrayAttribute( jdo, u5.getName(), u5.getValue(), 
                                u5.getContained(), u5.getRelationshipType(), u5.getReverseRelationship(),
                                ctx, !newJdos.contains( jdo ), stknGuidMap );
                        }
                        else if( update instanceof JdoArrayAddUpdate )
                        {
                            addList.add( update );
                        }
                    }
                    
                    // Array adds run after every other update for this object. An add then lands
                    // on the array that a JdoArrayUpdate may just have replaced, rather than being
                    // overwritten by it.
                    iter2 = addList.iterator();
                    JdoArrayAddUpdate u8;
                    while( iter2.hasNext() )
                    {
                        u8 = (JdoArrayAddUpdate) iter2.next();
                        updateArrayAddAttribute( jdo, u8.getName(), u8.getValue(), 
                            u8.getRelationshipType(), u8.getReverseRelationship(),
                            ctx, !newJdos.contains( jdo ) );
                    }
                    writtenFieldsDirty( jdo, (Object[]) fieldValues.get( jdo ) );
                    // Only objects actually changed by the updates get a new display name,
                    // modified time and modifier. Only these also have their PersistentObjectJdo
                    // brought in line.
                    if( ((PersistenceCapable) jdo).jdoIsDirty() )
                    {
                        String displayName = null;
                        try
                        {
                            displayName = jdo.generateDisplayName();
                            jdo.setDisplayName( displayName );
                        } catch( AttributeNotSetException ex )
                        { 
                            // Don't worry if we couldn't set the display name.
                        }
                        // upate the last modified time when the object is updated with TM 
                        jdo.setLastModifiedTime(System.currentTimeMillis());
                        try
                        {
                                // Regular users are recorded by name. Any other session, or no
                                // session, is recorded as "system".
                                if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                                        jdo.setLastModifiedBy(ctx.getSessionContext().getUserName());
                                }
                                else {
                                        jdo.setLastModifiedBy("system");
                                }
                        } catch ( Exception ex )
                        {
                                log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex );
                        }                        
                        writtenFieldsDirty( jdo, (Object[]) fieldValues.get( jdo ) );
                        log_.debug("BaseJdo - jdo update done" );
                        PersistentObjectJdo poJdo = getPersistentObjectJdo( pm, jdo.getGuid() );
                        // Update the PersistentObject run id, modified time, name and deleted flag.
                        log_.debug("BaseJdo - updating poJdo" );
                        if (poJdo != null)
                        {
                        	try {
	                            poJdo.setRunId( jdo.getRunId());
	                            poJdo.setLastModifiedTime(System.currentTimeMillis());
	                            if( displayName != null )
	                            {
	                                poJdo.setName( displayName );
	                            }
	                            // An object being written with changes is live again, so a deleted
	                            // mark on its PersistentObjectJdo is cleared.
	                            if( poJdo.getDeleted() )
	                            {
	                                log_.debug("mark poJdo undeleted: " + poJdo.getGuid() );
	                                poJdo.setDeleted(false);
	                            }
                        	} catch( Exception ex )
                        	{
                        		log_.debug("BaseJdo - failed to set name for " + jdo.getGuid() + " - can't set name " + displayName, ex );
                        	}
                        }
                        else 
                        {
                        	log_.debug("BaseJdo - failed to find PersistentObject for " + jdo.getGuid() + " - can't set name " + displayName );
                        }
                    }
                    else
                    {
                        log_.debug("BaseJdo - jdo was never dirtied : " + jdo );
                    }
                    log_.debug("BaseJdo - updating poJdo - done" );
                }
            }
            // An update of one object may write another (a contained object's parent).
            iter = updateMap.getJdoList().iterator();
            while( iter.hasNext() )
            {
                jdo = (BaseJdo) iter.next();
                writtenFieldsDirty( jdo, (Object[]) fieldValues.get( jdo ) );
            }
        } catch( AttributeNotSetException ex )
        {
            // An object without a guid aborts the remaining passes for all objects. The
            // transaction stays open for the caller.
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex );
        }
        log_.debug("EXIT  : updatePersistentStore(JdoUpdateMap, TopologyActionContext, Map)");
    }
    
    
    protected static void generateRelationship(
        BaseJdo source, BaseJdo target, Class relType, boolean reverse, 
        TopologyActionContext ctx )
    {
        if( source == null || target == null || relType == null )
        {
            return;
        }
            try
            {
                generateRelationship( source, target.getGuid(), relType, reverse, ctx );
            } catch( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            }
    }
    
    /**
     * Builds and persists a relationship marked generated, from source to target, or from target
     * to source when reverse is true. Does nothing when explicit relationship generation is off in
     * props or an argument is null.
     */
    protected static void generateRelationship(
        BaseJdo source, Guid target, Class relType, boolean reverse, 
        TopologyActionContext ctx )
    {
	if( !props.getTopomgrGenerateExplicitRelationship() ) {
	    return;
	}
        if( source == null || target == null || relType == null )
        {
            return;
        }
            try
            {
                Relationship rel = (Relationship) ModelFactory.newInstance(
                    relType );
                if( reverse )
                {
                    rel.setTarget( new ModelObjectImpl( source.getGuid() ) );
                    rel.setSource( new ModelObjectImpl( target ) );
                } else
                {
                    rel.setSource( new ModelObjectImpl( source.getGuid() ) );
                    rel.setTarget( new ModelObjectImpl( target ) );
                }
                 
                rel.setType( relType.getName() );
                
                rel.setGenerated( true );
                
                persistOther( rel, ctx );
            } catch( Exception ex )
            {
                log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            }
    }
    
    protected static void generateRelationships(
        BaseJdo source, List targets, Class relType, boolean reverse, 
        TopologyActionContext ctx )
    {
        if( source == null || targets == null )
        {
            return;
        }
        Iterator iter = targets.iterator();
        while( iter.hasNext() )
        {
            BaseJdo target = (BaseJdo) iter.next();
            generateRelationship( source, target, relType, reverse, ctx );
        }
    }
    
    protected static void generateRelationships(
        BaseJdo source, Guid[] targets, Class relType, boolean reverse, 
        TopologyActionContext ctx )
    {
        if( source == null || targets == null )
        {
            return;
        }
        for( int i = 0; i < targets.length; ++i )
        {
            generateRelationship( source, targets[i], relType, reverse, ctx );
        }
    }
    
    /**
     * Finds and hard-removes the relationship built from the same endpoints, direction and type,
     * so it must match what generateRelationship stored. Skipped when generation is off or source
     * is not live.
     */
    protected static void removeRelationship(
        BaseJdo source, Guid target, Class relType, boolean reverse,
        TopologyActionContext ctx )
    {
	if( !props.getTopomgrGenerateExplicitRelationship() ) {
	    return;
	}
        if( source == null || target == null || relType == null )
        {
            return;
        }
        if( !((PersistenceCapable) source).jdoIsPersistent() || ((PersistenceCapable) source).jdoIsDeleted() )
        {
            return;
        }
        try
        {    
            Relationship rel = (Relationship) ModelFactory.newInstance(
                relType );
            if( reverse )
            {
                rel.setTarget( new ModelObjectImpl( source.getGuid() ) );
                rel.setSource( new ModelObjectImpl( target ) );
            } else
            {
                rel.setSource( new ModelObjectImpl( source.getGuid() ) );
                rel.setTarget( new ModelObjectImpl( target ) );
            }
            rel.setType( relType.getName() );
            BaseJdo jdo = findOther( rel, ctx, new JdoUpdateMap() );
            if( jdo != null )
            {
                jdo.removeJdo( ctx );
            }
        } catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
    }

    /**
     * This overload checks that target, not source, is live before delegating.
     */
    protected static void removeRelationship(
        BaseJdo source, BaseJdo target, Class relType, boolean reverse,
        TopologyActionContext ctx )
    {
        if( source == null || target == null || relType == null )
        {
            return;
        }
        if( !((PersistenceCapable) target).jdoIsPersistent() || ((PersistenceCapable) target).jdoIsDeleted() )
        {
            return;
        }
        try
        {
            removeRelationship( source, target.getGuid(), relType, reverse, ctx );
        } catch( Exception ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
    }
    
    /**
     * Reads and writes the public field named attrName + "_", which holds guid text. attrValue
     * must be a String or null. A relationship is generated for the new guid and removed for the
     * old one.
     */
    static void updateGuidAttribute(
        BaseJdo jdo, String attrName, Object attrValue, 
        Class relationshipType, boolean reverse,
        TopologyActionContext ctx, boolean logUpdate )
    {
        ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();
        try
        {
            log_.debug("updateGuidAttribute " + jdo + " - " + 
                attrName + " = " + attrValue );
    
            // Read and write the underlying field directly rather than through
            // the accessor methods.
            Field f = jdo.getClass().getField( attrName + "_" );
            if( f == null )
            {
                return;
            }
            
            Object currentVal = null;
            currentVal = f.get( jdo );
            // Both null: nothing to write and nothing to log.
            if( currentVal == null && attrValue == null )
            {
                log_.debug( "GUID attribute - both null.  Returning." );
                return;
            }
            
            if( attrValue == null )
            {
                f.set( jdo, null );
                log_.debug( "GUID attribute changed.  f.set called with null." );
            } else
            {
                String guid = (String) attrValue;
                // An unchanged guid returns before any relationship or audit work.
                if( attrValue.equals( currentVal ) )
                {
                    log_.debug( "GUID attribute - no change.  Returning." );
                    return;
                }

                log_.debug( "GUID attribute changed.  f.set called with guid." );

                f.set( jdo, guid );
            }

            
            // If we have been given a relationship type, get rid of the old relationship
            // and generate a new one.
            if( relationshipType != null )
            {
                if( attrValue != null )
                {
                    generateRelationship( jdo, new Guid((String) attrValue ), relationshipType, reverse, ctx );
                }
                
                if( currentVal != null )
                {
                    removeRelationship( jdo, new Guid((String) currentVal ), relationshipType, reverse, ctx );
                }
            }
            
            if( logUpdate )
            {
                // Record the guids rather than the objects themselves.
                logChange( new ObjectModifiedEvent(
                        jdo.getGuid(), jdo.getDisplayNameHelper(), jdo.getClassName(),
                    ctx.getActor(), attrName, currentVal, attrValue, ctx.getRequestContext().getRunId(), jdo.getObjectTypeHelper() ),
                    jdo, auditLog );
            }
        } catch( Exception ex )
        {
        	log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.15"), ex );
        }
    }
    
    /** The managed fields of each Jdo class, its superclasses' first. */
    private static Map managedFields_ = new HashMap();

    static synchronized List managedFields( Class c )
    {
        List fields = (List) managedFields_.get( c );
        if( fields == null )
        {
            fields = new ArrayList();
            if( c.getSuperclass() != null && PersistenceCapable.class.isAssignableFrom( c.getSuperclass() ) )
            {
                fields.addAll( managedFields( c.getSuperclass() ) );
            }
            String[] names = JDOImplHelper.getInstance().getFieldNames( c );
            for( int i = 0; i < names.length; ++i )
            {
                try
                {
                    Field f = c.getDeclaredField( names[i] );
                    f.setAccessible( true );
                    fields.add( f );
                } catch( NoSuchFieldException ex )
                {
                    throw new IllegalStateException( ex );
                }
            }
            managedFields_.put( c, fields );
        }
        return fields;
    }

    /** The values of jdo's managed fields, as the fields hold them. */
    static Object[] managedFieldValues( BaseJdo jdo )
    {
        List fields = managedFields( jdo.getClass() );
        Object[] values = new Object[fields.size()];
        for( int i = 0; i < values.length; ++i )
        {
            values[i] = fieldValue( (Field) fields.get( i ), jdo );
        }
        return values;
    }

    private static Object fieldValue( Field f, BaseJdo jdo )
    {
        try
        {
            return f.get( jdo );
        } catch( IllegalAccessException ex )
        {
            // the field was made accessible in managedFields
            throw new IllegalStateException( ex );
        }
    }

    /**
     * Tells the state manager of each managed field of a persistent jdo that holds another value
     * than before: a field that its accessors assigned directly reaches the database so.
     */
    static void writtenFieldsDirty( BaseJdo jdo, Object[] before )
    {
        if( before == null || !JDOHelper.isPersistent( jdo ) || JDOHelper.isDeleted( jdo ) )
        {
            return;
        }
        List fields = managedFields( jdo.getClass() );
        for( int i = 0; i < before.length; ++i )
        {
            Field f = (Field) fields.get( i );
            Object value = fieldValue( f, jdo );
            if( value != before[i] && !( ( value instanceof String || value instanceof Number
                || value instanceof Boolean ) && value.equals( before[i] ) ) )
            {
                JDOHelper.makeDirty( jdo, f.getName() );
            }
        }
    }

    /**
     * Sets one simple attribute through its bean accessors and returns the previous value. The
     * return is null when the value was unset, when both old and new are null, or on error.
     * Changes to runId, deleted, priority and contextIp are never audit-logged.
     */
    static Object updatePrimitiveAttribute( 
        BaseJdo jdo, String attrName, Object attrValue, 
        TopologyActionContext ctx, boolean logUpdate )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();
        try
        {
            PropertyDescriptor propDesc = getPropDesc( jdo, attrName );
            if( propDesc == null )
            {
                return null;
            }
            Method setMethod = propDesc.getWriteMethod();
            Method getMethod = propDesc.getReadMethod();

            Object currentValue = null;
            try
            {
                currentValue = getMethod.invoke( jdo, null );
            } catch( InvocationTargetException itex )
            {
                if( itex.getCause() instanceof AttributeNotSetException )
                {
                    // Attribute not set - the current value stays null.
                } else
                {
                    log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.16"), itex );
                    return null;
                }
            }
            
            log_.debug( "updatePrimitiveAttribute - " + attrName + " = " + attrValue + ", old value = " + currentValue + ", log = " + logUpdate );
            // Test for too big a value
            if( attrValue instanceof String )
            {
                // Strings over 254 characters are only noted in the debug log, and env, cmdLine
                // and content are exempt. The value is still stored as given.
                if( ((String)attrValue).length() > 254 && !attrName.equals( "env" ) && !attrName.equals( "cmdLine" ) && !attrName.equals( "content") )
                {
                    log_.debug( "updatePrimitiveAttribute : value too long : " + attrName + " - " + attrValue + " length = " + ((String)attrValue).length() );
                }
                // An empty string is stored as null, so "" and an unset value compare equal below.
                if( ((String)attrValue).equals("") )
                {
                    attrValue = null;
                }
            }
            
            try
            {
                // These PersistentObjectJdo fields are brought in line before the equality test.
                // They are checked even when the attribute itself is unchanged.
                if( attrName.equals( "objectType" ) )
                {
                    updatePersistentObjectJdoType( pm, jdo.getGuid(), (String) attrValue );
                }
                
                if( attrName.equals( "type" ) && jdo instanceof ComputerSystem)
                {
                        updatePersistentObjectJdoHwType( pm, jdo.getGuid(), (String) attrValue );
                }

                if( attrName.equals( "deleted" ) ) 
                {
                    updatePersistentObjectJdoDeleted( pm, jdo.getGuid(), (Boolean) attrValue );
                }
            
                if( attrValue == null && currentValue == null )
                {
                    return null;
                } else if( attrValue == null )
                {
                    // If the current value is not null, and the new value is null, we're
                    // changing something.  Otherwise, nothing to do.
                    if( !attrName.equals("runId") && !attrName.equals("deleted") 
                            && !attrName.equals("priority") && !attrName.equals("contextIp"))
                    {
                        if( logUpdate )
                        {
                            logChange( new ObjectModifiedEvent(
                                jdo.getGuid(), jdo.getDisplayNameHelper(), jdo.getClassName(),
                                    ctx.getActor(), attrName, currentValue, null, ctx.getRequestContext().getRunId(), jdo.getObjectTypeHelper() ),
                                jdo, auditLog );
                        }
                    }
                } else
                {
                    // Equal values return early without calling the setter.
                    if( attrValue.equals( currentValue ) )
                    {
                        // if both exist and they are equal, nothing to do
                        return currentValue;
                    } else
                    {
                        if( !attrName.equals("runId") && !attrName.equals("deleted") 
                                && !attrName.equals("priority") && !attrName.equals("contextIp"))
                        {
                            if( logUpdate )
                            {
                                logChange( new ObjectModifiedEvent(
                                    jdo.getGuid(), 
                                    jdo.getDisplayNameHelper(), jdo.getClassName(), 
                                    ctx.getActor(), attrName, currentValue, attrValue, 
                                    ctx.getRequestContext().getRunId(), jdo.getObjectTypeHelper() ),
                                    jdo, auditLog );
                            }
                        }
                    }    
                }
            
                // At this point, we know that we have an update, so set the value.
                Object[] cArgs = new Object[1];
                cArgs[0] = attrValue;
                setMethod.invoke( jdo, cArgs );
                // Clearing deleted is recorded as a creation event, whatever logUpdate says.
                if( attrName.equals( "deleted" ) && attrValue.equals( Boolean.FALSE ) )
                {
                    logChange( new ObjectCreatedEvent( jdo.getGuid(), 
                        jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(),
                        ctx.getRequestContext().getRunId(), jdo.getObjectTypeHelper() ),
                        jdo, auditLog );
                }
                return currentValue;
            } catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
                return null;
            }
        } catch( Exception ex )
        {
            // NoSuchMethodException or IllegalAccessException.  Perhaps
            // InvocatingTargetException...
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.17"), ex );
            return null;
        }
    }
    
    static void updateRelationshipObjectAttribute(
        BaseJdo jdo, Object attrValue, Object currentValue, 
        Class relationshipType, boolean reverse, TopologyActionContext ctx )
    {
        // If we have a relationship type, we'll either generate a new relationship
        // or perhaps remove the old one.
        if( relationshipType != null )
        {
            generateRelationship( jdo, (BaseJdo) attrValue, relationshipType, reverse, ctx );
            if( currentValue != null )
            {
                removeRelationship( jdo, (BaseJdo) currentValue, relationshipType, reverse, ctx );
            }
        }
            
    }
    
    /**
     * Replaces a single object-valued attribute. When contained is true, the old value is removed
     * from the store and the new value gets jdo as its parent. Old and new are compared by
     * identity, not by guid.
     */
    @SuppressWarnings("unchecked")
    static void updateObjectAttribute( 
        BaseJdo jdo, String attrName, Object attrValue, 
        boolean contained, Class relationshipType, boolean reverse,
        TopologyActionContext ctx, boolean logUpdate )
    {
        ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();
        try
        {
            log_.debug("updateObjectAttribute - " + attrName + " = " + attrValue );
            PropertyDescriptor propDesc = getPropDesc( jdo, attrName );
            if( propDesc == null )
            {
                return;
            }
            BaseJdo currentValue = null;
            Method getMethod = propDesc.getReadMethod();
            try
            {
                currentValue = (BaseJdo) getMethod.invoke( jdo, null );
            } catch( InvocationTargetException itex )
            {
                if( itex.getCause() instanceof AttributeNotSetException )
                {
                    // Attribute not set - the current value stays null.
                } else
                {
                    log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.18"), itex );
                    return;
                }
            }
            
            // If the current value has been deleted, we've run into a morphing
            // situation; skip the checks, logging and removal below.
            if( currentValue != null && ((PersistenceCapable) currentValue).jdoIsDeleted() )
            {
            	log_.debug("A morphing situation occurred");
            } else
            {
                // Two different instances with the same guid are only reported; the new instance
                // still replaces the old one below.
                if( currentValue != attrValue && currentValue != null 
                     && attrValue != null && currentValue.getGuid() != null
                     && currentValue.getGuid().equals( ((BaseJdo)attrValue).getGuid() ) )
                {
                    // we have identical guids, but two different objects.  Not good.
                    log_.error( TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.19",
                        new Object[] {currentValue.getGuid()}));
                }
                
                // If the current value is the new value, there is nothing to do here.
                if( currentValue == attrValue )
                {
                    return;
                }

                
                // Log the guids before the old object is removed.
                if( !attrName.equals("parent") )
                {
                    // Parent changes are never audit-logged; every other attribute is, when
                    // logUpdate is true.
                    if( logUpdate )
                    {
                        Guid oldVal = null;
                        if( currentValue != null )
                        {
                            oldVal = currentValue.getGuid();
                        }
                        Guid newVal = null;
                        if( attrValue != null )
                        {
                            newVal = ((BaseJdo) attrValue).getGuid();
                        } 
                        logChange( new ObjectObjectModifiedEvent(
                            jdo.getGuid(), jdo.getDisplayNameHelper(), jdo.getClassName(),
                            ctx.getActor(), attrName, oldVal, newVal, ctx.getRequestContext().getRunId(), jdo.getObjectTypeHelper() ),
                            jdo, auditLog );
                    }
                }

                // If the old object is contained and persistent, remove it.
                if( contained && currentValue != null )
                {
                    if( ((PersistenceCapable) currentValue).jdoIsPersistent() )
                    {
                        log_.error( TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.20",
                            new Object[] { currentValue }) );
                        // The old contained value is removed before the new one is set. Its
                        // removal also removes its references and logs a removal event.
                        currentValue.removeJdo( ctx );
                    }
                }
            }
            
            Method m = propDesc.getWriteMethod();
            Object[] cArgs = new Object[1];
            cArgs[0] = attrValue;
            m.invoke( jdo, cArgs );

            // OK, now, if we have a relationship type, we'll either generate a new relationship
            // or perhaps remove the old one.
            updateRelationshipObjectAttribute( jdo, attrValue, currentValue, relationshipType, reverse, ctx );  
            
            if( !contained )
            {
                // we have nothing to do here.
                return;
            }
            
            // The contained object gets "jdo" as its "parent".
            if( attrValue != null )
            {
                propDesc = getPropDesc( (BaseJdo) attrValue, "parent" );
                if( propDesc == null )
                {
                    return;
                }
                m = propDesc.getWriteMethod();
                cArgs = new Object[1];
                cArgs[0] = jdo;
                m.invoke( attrValue, cArgs );
            }
            
            // A missing or deleted old value has no parent to update.
            if( currentValue == null || ((PersistenceCapable) currentValue).jdoIsDeleted() )
            {
                return;
            }
            
            propDesc = getPropDesc( currentValue, "parent" );
            if( propDesc != null )
            {
                m = propDesc.getWriteMethod();
                cArgs = new Object[1];
                cArgs[0] = null;
                m.invoke( currentValue, cArgs );
            }
        } catch( Exception ex )
        {
            // NoSuchMethodException or IllegalAccessException.  Perhaps
            // InvocatingTargetException...
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.21"), ex );
        }
    }
    
    static void updateGuidArrayAttribute(
        BaseJdo jdo, String attrName, Object attrValue, 
        Class relationshipType, boolean reverse,
        TopologyActionContext ctx, boolean logUpdate, Map stknGuidMap )
    {
        // The old set returned here drives the relationship diff. Relationships are generated for
        // guids only in the new set and removed for guids only in the old one. Guids present in
        // both are left alone.
        Object oldValue = updatePrimitiveArrayAttribute( jdo, attrName, attrValue, ctx, logUpdate, stknGuidMap );
        
        if( relationshipType != null )
        {
            // Now, we need to generate a new relationship where appropriate, or remove an
            // existing relationship where appropriate.
            if( attrValue != null )
            {
                int len = Array.getLength( attrValue );
                for( int i = 0; i < len; ++i )
                {
                    String newObj = (String) Array.get( attrValue, i );
                    if( newObj != null )
                    {
                        boolean found = false;
                        if( oldValue != null )
                        {
                            int len2 = Array.getLength( oldValue );
                            for( int j = 0; j < len2; ++j )
                            {
                                String oldObj = (String) Array.get( oldValue, j );
                                if( oldObj != null && newObj.equals( oldObj ) )
                                {
                                    found = true;
                                    break;
                                }
                            }
                        }
                        if( !found )
                        {
                            // only generate if it wasnt already there
                            try
                            {
                                // If building the Guid or the relationship throws, that element is
                                // logged and skipped, and the rest still run.
                                generateRelationship( jdo, new Guid( newObj ), relationshipType, reverse, ctx );
                            } catch( Exception ex )
                            {
                                log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
                                // skip this one.
                            }
                        }
                    }
                }
            }
            
            
            if( oldValue != null )
            {
                int len = Array.getLength( oldValue );
                for( int i = 0; i < len; ++i )
                {
                    String oldObj = (String) Array.get( oldValue, i );
                    if( oldObj != null )
                    {
                        boolean found = false;
                        if( attrValue != null )
                        {
                            int len2 = Array.getLength( attrValue );
                            for( int j = 0; j < len2; ++j )
                            {
                                String newObj = (String) Array.get( attrValue, j );
                                if( newObj != null && newObj.equals( oldObj ) )
                                {
                                    found = true;
                                    break;
                                }
                            }
                        }
                        if( !found )
                        {
                            // only remove if it isn't in the new set
                            try
                            {
                                removeRelationship( jdo, new Guid(oldObj), relationshipType, reverse, ctx );
                            } catch (Exception ex )
                            {
                                log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
                                // skip this one.
                            }
                        }
                    }
                }
                
            }
        }
    }
    
    @SuppressWarnings("unchecked")
 static Object updatePrimitiveArrayAttribute( 
        BaseJdo jdo, String attrName, Object attrValue, 
        TopologyActionContext ctx, boolean logUpdate, Map stknGuidMap )
    {
        ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();
        Object newArray = null;
        Class newClass = null;
        Class componentType = null;
        try
        {
            log_.debug("updatePrimitiveArrayAttribute " + jdo + " - " + 
                    attrName + " = " + attrValue );
            // The accessors are found by name: get<Name>() and set<Name>(String[]). A setter with
            // any other parameter type is not found, and the failure is logged as E.22 with null
            // returned.
            Method getter = jdo.getClass().getMethod(
                "get" + toUpperFirst( attrName ), (Class[]) null );
            Method setter = jdo.getClass().getMethod( 
                "set" + toUpperFirst( attrName ), new String[0].getClass() );
            
            Object currentSet = null;
            try
            {
                currentSet = getter.invoke( jdo, (Object[]) null );
            } catch ( InvocationTargetException itex )
            {
                if( itex.getCause() instanceof AttributeNotSetException )
                {
                    // Just ignore, old set is effectively empty.
                } else
                {
                    // Something else went wrong...
                    log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.33"), itex );
                    return null;
                }
            }
            
            if(currentSet!=null)
                {
                    componentType = currentSet.getClass().getComponentType();
                    newClass = InterfaceIntrospector.getModelObjectInterface(componentType);
                    log_.debug("The name of the new class is: " + newClass.getName());
                }
                // Merge the current and new sets when the data-in mode is 0 and a current set exists.
                if( ctx.getRequestContext().getDataInBy() == 0 && currentSet != null)
                {
                    // Merge mode applies when the data-in mode is 0 and a current set exists.
                    // attrValue must then be a non-null array, since its length is read
                    // unconditionally. Current elements are indexed only when the current
                    // component type is exactly ModelObject; otherwise the index stays empty and
                    // the result holds just the new values. For current objects with guids A and B
                    // and new {B, C}, the merged array is C followed by A and B in hash-map order.
                    Object element=null;
                    Guid guid_ = null;
                    HashMap guidMap = new HashMap();
                    ArrayList newList = new ArrayList();
                    int oldList_len = Array.getLength(currentSet);
                    int newList_len = Array.getLength(attrValue);
                    log_.debug("The length of the currentSet is: "+oldList_len);
                    log_.debug("The length of the new set is: "+newList_len);
                    log_.debug("The currentset componentType is: "+componentType);
                    //always you need to check if the componentType is ModelObject or not.
                    if(componentType.equals(ModelObject.class))
                    {
                        for(int i=0; i<oldList_len;i++){
                            element = Array.get(currentSet,i);
                            guid_ = ((ModelObject)element).getGuid();
                            log_.debug("The guid for object: "+i+"is:  "+guid_);
                            guidMap.put(guid_.toString(), guid_.toString());
                            log_.debug("Adding guid: "+guid_+" to the guidMap.");
                            
                            // querying if it has a sourceToken or not.
                            log_.debug("Processing the sourceTokens for the currentSet.");
                            boolean hasSrcTkn = ((ModelObject)element).hasSourceToken();
                            
                            if (hasSrcTkn){
                                String sourceToken = ((ModelObject)element).getSourceToken();
                                if(stknGuidMap.containsKey(sourceToken)){
                                    log_.debug("This is a common object and the sourceToken for the one in the new Set has been written into this map. So dont overwrite."+guid_.toString());
                                }
                                else{
                                    stknGuidMap.put(sourceToken, guid_);
                                    log_.debug("This is a sourceToken from the current set and will not be overwritten for guid: "+guid_.toString());
                                }
                            }
                            else
                            {
                                log_.debug("this jdo object doesnt have a source Token. ");
                                    //Add to the guidMap with all that dont have a sourceToken
                                    if(stknGuidMap.containsKey(""))
                                    {
                                        Set s = (Set) stknGuidMap.get("");
                                        s.add(guid_);
                                        stknGuidMap.remove("");
                                        stknGuidMap.put("", s);
                                    }
                                    else
                                    {
                                        Set s = new HashSet();
                                        s.add(guid_);
                                        stknGuidMap.put("", s);
                                    }
                            }
                        }
                    }

                    // From here on, componentType is that of the new array, or String for model
                    // objects, whose guids the merged array holds. The merged array is built with it.
                    componentType = attrValue.getClass().getComponentType();
                    log_.debug("The newset componentType is: "+componentType);
                    if(componentType.equals(ModelObject.class)){
                        for(int i=0; i<newList_len;i++){
                            element = Array.get(attrValue,i);
                            guid_ = ((ModelObject)element).getGuid();
                            log_.debug("The guid for object: "+i+"is:  "+guid_);
                            // if the guid_ exists in the map, replace the entry;
                            // otherwise add its guid to newList.
                            if(guidMap.containsKey(guid_.toString())){
                                guidMap.put(guid_.toString(), guid_.toString());
                                log_.debug("Adding guid: "+guid_+" to the guidMap.");
                            }
                            else{
                                newList.add(guid_.toString());
                                log_.debug(" This is a new object and its guid is null. Adding to newList.");
                            }
                        }
                        componentType = String.class;
                   }
                   else{
                       for(int i=0; i<newList_len;i++){
                           String guidVal = Array.get(attrValue,i).toString();
                           log_.debug("The guid for object: "+i+"is:  "+guidVal);
                           // if the guid_ doesnt exist in the map then add it to newList.
                           if(guidMap.containsKey(guidVal)){
                                guidMap.put(guidVal, guidVal);
                                log_.debug("Adding guid: "+guid_+" to the guidMap.");
                           }
                           else{
                                newList.add(guidVal);
                                log_.debug(" This is a new object . Adding to newList.");
                            }
                       }                       
                   }
                   
                   //contains both common and new 
                   Collection oldMos = guidMap.values();
                   Object[] oldvalues = oldMos.toArray(new Object[0]);
                   
                   //contains only new ModelObjects
                   Object[] newvalues = newList.toArray(new Object[0]);
                   int oldLength = oldvalues.length;
                   int newLength = newvalues.length;
                   
                   log_.debug("UM: oldSize: " + oldLength + " adding: " + newLength);
                   
                   newArray = Array.newInstance(componentType, oldLength + newLength);
                   System.arraycopy(newvalues, 0, newArray, 0, newLength);
                   System.arraycopy(oldvalues, 0, newArray, newLength, oldLength);
                }
            Object[] cArgs = new Object[1];
            log_.debug("######### Should we merge the data or not: "+ctx.getRequestContext().getDataInBy());
            if (ctx.getRequestContext().getDataInBy() == 0 && currentSet != null)
                {
                       //merge old and new arrays;
                       log_.debug("merging the current set and new set.");
                       cArgs[0] = newArray;
                }
            else
            {   
                    // overwrite the jdo array with the new Array instead of modifying the jdo array.
                    log_.debug("overwriting the currentSet. &&&&&&&&&&&");
                    cArgs[0] = attrValue;
            }            

            setter.invoke(jdo, cArgs);
            log_.debug("Should we log the changes: "+logUpdate);
            if( logUpdate )    // Log the changes only if it is "TRUE".
            {  
                // Convert the current set to guid strings for logging.
                if(currentSet!=null)
                {
                    log_.debug("currentSet is not null.");
                    // For the audit log, the old set becomes a String[] of guid text. Elements of
                    // a ModelObject array are read through getGuid; any other component type must
                    // hold Guid elements.
                    int len = Array.getLength( currentSet );
                    String[] l = new String[len];
                    if( currentSet.getClass().getComponentType().equals(ModelObject.class))
                    {
                        //Log the GUID values of the modelObject Type..
                            for( int i = 0; i < len; ++i )
                            {
                                l[i] = ((ModelObject) Array.get( currentSet, i )).getGuid().toString();
                            }
                    }
                    else 
                    {
                            for( int i = 0; i < len; ++i )
                            {
                                l[i] = ((Guid) Array.get( currentSet, i )).toString();
                            }
                    }
                   currentSet = l;
                }
                if (ctx.getRequestContext().getDataInBy() == 0 && currentSet != null)
                {
                        log_.debug("logging the merged set.");
                        logPrimitiveArrayChange( 
                            jdo, ctx, attrName, currentSet, newArray, auditLog );
                }
                else
                {     
                        log_.debug("logged the overwritten set.");
                        logPrimitiveArrayChange( 
                            jdo, ctx, attrName, currentSet, attrValue, auditLog );
                }
            }
            // Returns the previous set: as guid strings when logUpdate is true, otherwise as the
            // getter returned it, and null when it was unset. updateGuidArrayAttribute casts these
            // elements to String.
            return currentSet;
        } catch( Exception ex )
        {
        	log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.22"), ex );
            return null;
        }
    }
    
    static void updateRelationshipsArrayAttribute(
        BaseJdo jdo, Object attrValue, Object oldValue, Class relationshipType, boolean reverse, TopologyActionContext ctx )
    {
        if( relationshipType != null )
        {
            if( attrValue != null )
            {
                int len = Array.getLength( attrValue );
                for( int i = 0; i < len; ++i )
                {
                    BaseJdo newObj = (BaseJdo) Array.get( attrValue, i );
                    if( newObj != null )
                    {
                        boolean found = false;
                        if( oldValue != null )
                        {
                            int len2 = Array.getLength( oldValue );
                            for( int j = 0; j < len2; ++j )
                            {
                                BaseJdo oldObj = (BaseJdo) Array.get( oldValue, j );
                                if( oldObj != null )
                                {
                                    try
                                    {
                                        if( newObj.getGuid().equals( oldObj.getGuid() ) )
                                        {
                                            found = true;
                                            break;
                                        }
                                    } catch( AttributeNotSetException ex )
                                    {
                                        log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.23"), ex);
                                    }
                                }
                            }
                        }
                        if( !found )
                        {
                            // only generate if it wasnt already there
                            generateRelationship( jdo, newObj, relationshipType, reverse, ctx );
                        }
                    }
                }
            }
            
            
            if( oldValue != null )
            {
                int len = Array.getLength( oldValue );
                for( int i = 0; i < len; ++i )
                {
                    BaseJdo oldObj = (BaseJdo) Array.get( oldValue, i );
                    if( oldObj != null )
                    {
                        boolean found = false;
                        if( attrValue != null )
                        {
                            int len2 = Array.getLength( attrValue );
                            for( int j = 0; j < len2; ++j )
                            {
                                BaseJdo newObj = (BaseJdo) Array.get( attrValue, j );
                                if( newObj != null )
                                {
                                    try
                                    {
                                        if( newObj.getGuid().equals( oldObj.getGuid() ) )
                                        {
                                            found = true;
                                            break;
                                        }
                                    } catch( AttributeNotSetException ex )
                                    {
                                        log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.23"), ex);
                                    }
                                }
                            }
                        }
                        if( !found )
                        {
                            // only remove if it isn't in the new set
                            removeRelationship( jdo, oldObj, relationshipType, reverse, ctx );
                        }
                    }
                }
                
            }
        }
    }
    
    @SuppressWarnings("unchecked")
    static void updateArrayAttribute( 
        BaseJdo jdo, String attrName, Object attrValue, 
        boolean contained, Class relationshipType, boolean reverse,
        TopologyActionContext ctx, boolean logUpdate, Map stknGuidMap )
    {
        ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();
        Object newArray = null;
        int std_len = -1;
        try
        {
            log_.debug("updateArrayAttribute " + jdo + " - " + 
                    attrName + " = " + attrValue );
            PropertyDescriptor propDesc = getPropDesc( jdo, attrName );
            if( propDesc == null )
            {
                return;
            }
            Method setMethod = propDesc.getWriteMethod();
            Object currentSet = null;
            Method getMethod = propDesc.getReadMethod();
            try
            {
                currentSet = getMethod.invoke( jdo, null );
                if(currentSet!=null)
                {
                    std_len = Array.getLength( currentSet );
                    log_.debug("The length of the currentset is: "+std_len);
                    if( contained
                            &&( ctx.getRequestContext().getDataInBy() == 1 ) )
                    {
                        // With data-in mode 1 and a contained attribute, every persistent element
                        // of the old set is marked deleted before the new set is written. Elements
                        // that reappear in the new set are undeleted further down. Those still
                        // marked at the end lose their parent and are removed. The mark must
                        // therefore come before the setter call, the unmark and the sweep.
                        for( int i = 0; i < std_len; ++i )
                        {
                            BaseJdo x = (BaseJdo) Array.get( currentSet, i );
                            if( ((PersistenceCapable) x).jdoIsPersistent() )
                            {
                                log_.debug("updateArrayAttribute - mark for delete " + x + ", " + x.getGuid() );
                                x.delete();
                            }
                        }
                    }
                }
                // Merge the current and new sets when the data-in mode is 0 and the current set is not empty.
                if( currentSet!=null && std_len>0 && ctx.getRequestContext().getDataInBy() == 0)
                {
                    // Merge mode applies when the data-in mode is 0 and the current set is
                    // non-empty. The result holds the new-only elements first, then the current
                    // elements, with any element whose guid reappears replaced by its new
                    // instance. For current [A, B] and new [B', C], the result has length 3: C
                    // first, then A and B' in hash-map order.
                    Object element=null;
                    Class componentType = null;
                    HashMap guidMap = new HashMap();
                    ArrayList newList = new ArrayList();
                    int oldList_len = Array.getLength(currentSet);
                    int newList_len = Array.getLength(attrValue);
                    log_.debug("The length of the currentSet is: "+oldList_len);
                    log_.debug("The length of the new set is: "+newList_len);
                    
                    //copy the currentSet Into the guidMap.
                    for(int i=0; i<oldList_len;i++){
                        Guid guid_ = null;
                        element = Array.get(currentSet,i);
                        if(componentType==null)
                        {
                            // The component type starts as the concrete class of the first current
                            // element. It is only changed below, to the element type of the
                            // setter's parameter.
                            componentType=element.getClass();
                            log_.debug("The componentType for this object is: "+componentType);
                        }
                        guid_ = ((ModelObject)element).getGuid();
                        guidMap.put(guid_, (ModelObject) element);
                        log_.debug("Adding guid: "+guid_+" to the guidMap.");
                        
                        // querying if it has a sourceToken or not.
                        log_.debug("Processing the sourceTokens for the currentSet. ");
                        // For each current element, stknGuidMap maps its source token to its guid,
                        // unless the token is already present; an earlier entry wins. Elements
                        // without a token are gathered in a Set stored under the empty-string key.
                        // Values in this map are therefore either a Guid or a Set.
                        boolean hasSrcTkn = ((ModelObject)element).hasSourceToken();
                        
                        if (hasSrcTkn){
                            String sourceToken = ((ModelObject)element).getSourceToken();
                            if(stknGuidMap.containsKey(sourceToken)){
                                log_.debug("This is a common object and the sourceToken for the one in the new Set has been written into this map. So dont overwrite."+guid_.toString());
                            }
                            else{
                                stknGuidMap.put(sourceToken, guid_);
                                log_.debug("This is a sourceToken from the current set and will not be overwritten for guid: "+guid_.toString());
                            }
                        }
                        else
                        {
                            log_.debug("this jdo object doesnt have a source Token. ");
                                //Add to the guidMap with all that dont have a sourceToken
                                if(stknGuidMap.containsKey(""))
                                {
                                    Set s = (Set) stknGuidMap.get("");
                                    s.add(guid_);
                                    stknGuidMap.remove("");
                                    stknGuidMap.put("", s);
                                }
                                else
                                {
                                    Set s = new HashSet();
                                    s.add(guid_);
                                    stknGuidMap.put("", s);
                                }
                        }
                    }
                    for(int i=0; i<newList_len;i++){
                        element = Array.get(attrValue,i);
                        if(componentType==null)
                            componentType=element.getClass();
                        log_.debug("component type is: "+componentType);
                        Guid guid_ = ((ModelObject)element).getGuid();
                        
                        // The map is keyed by Guid here, so a new element matches an old one only
                        // when their guids are equal.
                        if(guidMap.containsKey(guid_)){
                            guidMap.put(guid_, (ModelObject) element);
                            log_.debug("The object " +guid_+" is being added again. So overwriting the guidMap entry.");
                        }
                        else{
                            newList.add((ModelObject) element);
                            log_.debug(" This is a new object and adding to newList.");
                        }
                    }
                    
                    if(oldList_len>0 || newList_len>0){
                        Collection oldMos = guidMap.values();
                        ModelObject[] oldvalues = (ModelObject[]) oldMos.toArray(new ModelObject[0]);
                        ModelObject[] newvalues = (ModelObject[]) newList.toArray(new ModelObject[0]);
                        
                        int oldLength = oldvalues.length;
                        int newLength = newvalues.length;
                        
                        log_.debug("UM: oldSize: " + oldLength + " adding: " + newLength);
                        
                        try
                        {
                            // Take the array component type from the setter's parameter
                            // type, so the new array matches what the setter expects.
                            if (setMethod != null)
                            {
                                Class[] paramTypes = setMethod.getParameterTypes();
                                if(paramTypes != null & paramTypes.length>0)
                                {
                                    Class componentTypeOfParam = paramTypes[0];
                                    if (componentTypeOfParam != null)
                                    {
                                        log_.debug("updateArrayAttribute: componentTypeOfParam is: " + componentTypeOfParam.toString());
                                        String temp = componentTypeOfParam.toString();
                                        if(temp != null)
                                        {
                                            int len = temp.length();
                                            if(len > 2)
                                            {
                                                // Class.toString of an object array type reads
                                                // "class [Lpkg.Name;". The text between "[L" and the
                                                // final ';' is the element class name. A parameter
                                                // type without "[L" leaves the first element's class
                                                // in place.
                                                int idx1 = temp.indexOf("[L");
                                                if(idx1 > -1)
                                                {
                                                    temp = temp.substring(idx1+2, len-1);
                                                    if(temp != null)
                                                    {
                                                        componentTypeOfParam = Class.forName(temp);
                                                        log_.debug("updateArrayAttribute: switching componentType of array from: " + componentType.toString() + " to: " + componentTypeOfParam.toString());
                                                        componentType = componentTypeOfParam;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }   
                        catch (Exception e)
                        {
                            log_.debug("Could not adjust component type to lowest common denominator.");
                        }
                        // If the chosen component type cannot hold every element, arraycopy throws
                        // ArrayStoreException. The method then returns below without calling the
                        // setter.
                        newArray = Array.newInstance(componentType, oldLength + newLength);
                        // New-only elements go to the front of the merged array, and the current
                        // (possibly replaced) elements follow them.
                        System.arraycopy(newvalues, 0, newArray, 0, newLength);
                        System.arraycopy(oldvalues, 0, newArray, newLength, oldLength);
                    }
                }
            } catch( InvocationTargetException itex )
            {
                if( itex.getCause() instanceof AttributeNotSetException )
                {
                    // Just ignore, old set is effectively empty.
                } else
                {
                    // Something else went wrong...
                    log_.debug("Failure in updateArrayAttribute call of BaseJdo.  InvocationTargetException received." );
                    log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.24"), itex );
                    return;
                }
            } catch( ArrayStoreException ase ) {
                log_.debug("Failure in updateArrayAttribute call of BaseJdo.  ArrayStoreException received." );
                log_.debug("updateArrayAttribute error: " + ase.toString() );
                return;
            }
            Object[] cArgs = new Object[1];
            
            // This condition picks the merged array for the setter, the audit log and the
            // relationship diff alike. The three tests must stay in step.
            if (ctx.getRequestContext().getDataInBy() == 0 && currentSet!=null && std_len>0)
                {
                       log_.debug("this is a non-contained attribute and has to be merged.");
                       cArgs[0] = newArray;
                }
            else
            {   
                    cArgs[0] = attrValue;
            }
            setMethod.invoke( jdo, cArgs );
            
            // Now, if we're contained, we need to make sure that everyone in the
            // new set has "jdo" as their "parent".
            if( contained )
            {
            	// First, lets handle the new set.
            	if( attrValue != null )
            	{
            		int len = Array.getLength( attrValue );
            		if( len != 0 )
            		{
            			Object element = Array.get( attrValue, 0 );
            			propDesc = getPropDesc( (BaseJdo) element, "parent" );
	                    if( propDesc == null )
	                    {
	                        return;
	                    }
	                    setMethod = propDesc.getWriteMethod();
	                    cArgs = new Object[1];
	                    cArgs[0] = jdo;
	                    for( int i = 0; i < len; ++i )
	                    {
	                        element = Array.get( attrValue, i );
	                		// Clearing the delete mark here keeps an element that is in both the
	                		// old and the new set from being swept at the end of this method.
	                		log_.debug("updateArrayAttribute - unmark " + element + ", " + ((BaseJdo)element).getGuid() );
                                        ((BaseJdo)element).undelete();
	                		setMethod.invoke( element, cArgs );
	                	}
            		}
            	}

        		// Now, handle the old set.
                if( currentSet != null && ctx.getRequestContext().getDataInBy() == 1 )
        		{
                                    log_.debug("currentSet is not null");
                                    int len = Array.getLength( currentSet );
                                    log_.debug("currentSet length = " + len);
                                    if( len != 0 )
                                    {
                                        Object element = Array.get( currentSet, 0 );
                                        propDesc = getPropDesc( (BaseJdo) element, "parent" );
                                        if( propDesc == null )
                                        {
                                            log_.debug("getPropDesc for parent returns null " + element );
                                            return;
                                        }
                                        setMethod = propDesc.getWriteMethod();
                                        cArgs = new Object[1];
                                        cArgs[0] = null;
                                        for( int i = 0; i < len; ++i )
                                        {
                                            element = Array.get( currentSet, i );
                                            log_.debug("ok we are good " + element );
                                            // Only elements still marked deleted lose their
                                            // parent. Survivors keep the parent that was just set
                                            // for the new set.
                                            if( ((PersistenceCapable)element).jdoIsPersistent() &&
                                            		((BaseJdo)element).getDeleted() )
                                            {
                                                setMethod.invoke( element, cArgs );
                                                log_.debug("updateArrayAttribute - dropping element " + element + ", " + ((BaseJdo)element).getGuid() );
                                            }
                                        }
                                    }
        		}
            }

            if( logUpdate )    // Log the changes only if it is "TRUE".
            {  
        		if (ctx.getRequestContext().getDataInBy() == 0 && currentSet != null && std_len>0)
                        {
        		    log_.debug("logging the merged set.");
                            logArrayChange( 
                                jdo, ctx, attrName, currentSet, newArray, auditLog );
        		} else
                        {
        		    log_.debug("logging the new set.");
                            logArrayChange( 
                                jdo, ctx, attrName, currentSet, attrValue, auditLog );
        		}
            }
            
            // If we have an explicit relationship, lets add/remove the new/old relationships
            // accordingly.
        		if (ctx.getRequestContext().getDataInBy() == 0 && currentSet!=null && std_len>0)
            {
                // Relationships are diffed against the same array that was written, so generated
                // relationships match the stored set.
                updateRelationshipsArrayAttribute( jdo, newArray, currentSet, relationshipType, reverse, ctx );
            } else
            {
                updateRelationshipsArrayAttribute( jdo, attrValue, currentSet, relationshipType, reverse, ctx );
            }
            
            
            // Now, remove any "deleted" objects of the old contained set from the
            // persistence store.
            if( contained && ctx.getRequestContext().getDataInBy() == 1 && currentSet!=null )
            {
                // Sweep step: only old elements still carrying the delete mark set above are
                // hard-removed, which means those absent from the new set. Their references go
                // with them, and each gets a removal event.
                int len = Array.getLength( currentSet );
                for( int i = 0; i < len; ++i )
                {
                    BaseJdo x = (BaseJdo) Array.get( currentSet, i );
                    if( ((PersistenceCapable) x).jdoIsPersistent() && x.getDeleted() )
                    {
                        log_.debug("BaseJdo.updateArrayAttribute() - deleting " + x );
                        x.removeJdo(ctx);
                    }
                }
            }
        } catch( Exception ex )
        {
                log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.26"), ex );
        }
    }
    
    static void updateArrayAddAttribute( 
        BaseJdo jdo, String attrName, Object attrValue, 
        Class relationshipType, boolean reverse,
        TopologyActionContext ctx, boolean logUpdate )
    {
        // The relationship is generated whether or not the add changed the array.
        // generateRelationship returns early when relationshipType is null.
        updateArrayAddAttribute( jdo, attrName, attrValue, ctx, logUpdate );
        // now, we need to generate a new relationship where appropriate.
        generateRelationship( jdo, (BaseJdo) attrValue, relationshipType, reverse, ctx );
    }
    
    static void updateArrayAddAttribute( 
        BaseJdo jdo, String attrName, Object attrValue, 
        TopologyActionContext ctx, boolean logUpdate )
    {
        ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();
        try
        {
            log_.debug("updateArrayAddAttribute - " + jdo + " : " + attrName + " = " + attrValue );
            // The add method is found by name only. If several methods share the name, the last
            // one in getMethods order is used. It must take one argument and return a Boolean.
            String methodName = "add" + toUpperFirst( attrName );
            Method method = null;
            Class cls = jdo.getClass();
            Method[] methods = cls.getMethods();
            for( int i = 0; i < methods.length; ++i )
            {
                if( methods[i].getName().equals( methodName ) )
                {
                    method = methods[i];
                }
            }
            if( method == null )
            {
                log_.error( TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.27",
                    new Object[] {methodName}) );
                return;
            }
            Object retVal;
            Object[] cArgs = new Object[1];
            cArgs[0] = attrValue;
            retVal = method.invoke( jdo, cArgs );

            // Only a true return, meaning the value was newly added, produces an audit event.
            if( ((Boolean) retVal).booleanValue() ) // If a new value is added, update the audit log
            {
                if( logUpdate )
                {
                    Guid newVal = null;
                    String newName = null;
                    if( attrValue != null )
                    {
                        newVal = ((BaseJdo) attrValue).getGuid();
                        newName = ((BaseJdo) attrValue).getDisplayNameHelper();
                    }
                    logChange(
                        new ObjectArrayModifiedEvent(
                            jdo.getGuid(), 
                            jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(), 
                            attrName, null, null, newVal, newName, 
                            ctx.getRequestContext().getRunId(), jdo.getObjectTypeHelper() ),
                        jdo, auditLog );
                }
            }
            
        } catch( Exception ex )
        {
        	log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.28"), ex);
        }
    }
    
    /**
     * Replaces oldJdo by jdo in the store. It deletes the old instance, makes the new one
     * persistent and logs its creation. It then points the PersistentObjectJdo found under jdo's
     * guid at the new class, or creates one when neither object was persistent before.
     */
    static void updateMorphing(
            BaseJdo jdo, BaseJdo oldJdo, TopologyActionContext ctx )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();
        try
        {
            log_.debug("updateMorphing - called " + jdo + " <- " + oldJdo );
    
            // First, delete the old jdo.
            boolean persistObjExists = false;
            // persistObjExists records whether a PersistentObjectJdo is expected to exist already,
            // either from the old instance or because jdo was already stored.
            if( ((PersistenceCapable) oldJdo).jdoIsPersistent() )
            {
                log_.debug("updateMorphing - deleting " + oldJdo );
                pm.deletePersistent( oldJdo );
                persistObjExists = true;
            }
            
            // Now, persist the new jdo.
            if( !((PersistenceCapable) jdo).jdoIsPersistent() )
            {
                log_.debug("updateMorphing - persisting " + jdo + ", id = " + jdo.getGuid() );
                pm.makePersistent( jdo );
                log_.debug("after persisting - " + ((PersistenceCapable) jdo).jdoIsPersistent() );
                logChange( new ObjectCreatedEvent( jdo.getGuid(), 
                    jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(),
                    ctx.getRequestContext().getRunId(), jdo.getObjectTypeHelper() ),
                    jdo, auditLog );
            } else
            {
                // already persistent.
                persistObjExists = true;
            }
            
            // Now, update the class of the existing PersistentObject, or create one.
            if( persistObjExists )
            {
                updatePersistentObjectJdoClass( pm, jdo.getGuid(), jdo.getClassName() );
            } else
            {
                jdo.createPersistentObjectJdo( pm );
            }
            log_.debug("updateMorphing - done" );
    
        } catch( Exception ex )
        {
            ///NoSuchMethodException, IllegalAccessException, InvocationTargetException
        	log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.29"), ex);
        }
    }
    
    /**
     * "name" gives "Name". s must be non-empty, or substring throws.
     */
    static String toUpperFirst( String s )
    {
        String first = s.substring( 0, 1 );
        String rest = s.substring( 1 );
        return first.toUpperCase() + rest;
    }
    
    /**
     * Linear search of the cached descriptors for obj's runtime class; null when not found.
     */
    static PropertyDescriptor getPropDesc( BaseJdo obj, String attrName )
    {
        Class objCls = obj.getClass();
        PropertyDescriptor[] propDescs = getPropFromMap( objCls );
        if( propDescs == null )
        {
            return null;
        }
        try
        {
            for (int i = 0; i < propDescs.length; ++i)
            {
                   if (propDescs[i].getName().equals(attrName))
                   {
                       return propDescs[i];
                   }
            }
        } catch (Exception ex)
        {
        	log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.30"), ex);
            return null;
        }
        return null;
    }
    
    protected static boolean stringCompare( String s1, String s2 )
    {
        if( s1 == null && s2 == null )
        {
            return true;
        }
        if( s1 != null && s2 != null )
        {
            return s1.equals( s2 );
        }
        return false;
    }
    
    /**
     * Equal when both are null or their guids are equal. A missing guid is logged and yields
     * false.
     */
    protected static boolean jdoCompare( BaseJdo jdo1, BaseJdo jdo2 )
    {
        try
        {
            if( jdo1 == null && jdo2 != null )
            {
                return false;
            }
            if( jdo1 != null && jdo2 == null )
            {
                return false;
            }
            if( jdo1 == null && jdo2 == null )
            {
                return true;
            }
            return jdo1.getGuid().equals( jdo2.getGuid() );
        } catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex );
        }
        return false;
    }
    
    /**
     * The last queued update for attrName wins. With no queued updates, val comes back unchanged;
     * a null jdo or any failure gives null.
     */
    protected static Object findLatestValue( BaseJdo jdo, String attrName, Object val, JdoUpdateMap updateMap )
    {
        try
        {
            if( jdo == null )
            {
                return null;
            }
            List update = updateMap.getUpdates( jdo );
            if( update == null )
            {
                return val;
            }
            Iterator iter = update.iterator();
            Object u;
            while( iter.hasNext() )
            {
                u = iter.next();
                if( u instanceof JdoAttributeUpdate )
                {
                    if( ((JdoAttributeUpdate) u).getName().equals( attrName ) )
                    {
                        val = ((JdoAttributeUpdate) u).getValue();
                    }
                }
            }
            return val;
        } catch( Exception ex )
        {
        	log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.31"), ex );
        }
        return null;
    }
    
    /**
     * Cuts s to at most length UTF-8 bytes without splitting a multi-byte character, then replaces
     * NUL characters with spaces. For "aé" (bytes 61 C3 A9) and length 2, byte 2 is a continuation
     * byte, so the cut moves back to 1 and "a" is returned. UTF-8 is supported on every Java
     * platform.
     */
    protected static String purifyString( String s, int length )
    {
        if( s == null )
        {
            return null;
        }
        try
        {
            byte[] b = s.getBytes("UTF-8");
            if( b.length > length )
            {
                int blen = length;
                // A byte at the cut point that is not a continuation byte starts a character, so
                // the cut at length already falls between characters.
                if( ( (int)b[length] & 0xC0)  == 0x80 )
                {
                    while( blen > 0 && ( (int)b[blen-1] & 0x80 ) == 0x80 && 
                        ( (int)b[blen] & 0xC0 ) != 0xC0 )
                    {
                        --blen;
                    } 
                }
                s = new String( b, 0, blen, "UTF-8" );
            }
        } catch ( UnsupportedEncodingException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
        return s.replace( '\0', ' ' );
    }
    
    /**
     * Same NUL replacement as purifyString, without any length limit.
     */
    protected static String purifyBlob( String s )
    {
        if( s == null )
        {
            return null;
        }
        return s.replace( '\0', ' ' );
    }
    
    /**
     * Merges, in place, the guid lists of every two results for different objects whose lists
     * share a guid. Lists grow during the scan, so later comparisons see earlier merges. If either
     * result is a master, both end up masters. The work is quadratic in the number of results.
     */
    protected static void correlateGuids( List guidMap, long version )
    {
        Iterator iter = guidMap.iterator();
        
        GuidResult result;
        while( iter.hasNext() )
        {
            result = (GuidResult) iter.next();
            List guids = result.getGuidList();
            Iterator iter2 = guidMap.iterator();
            GuidResult same;
            while( iter2.hasNext() )
            {
                same = (GuidResult) iter2.next();
                if( same.getObject() == result.getObject() )
                {
                    continue;
                }
                List sameGuids = same.getGuidList();
                if( listsIntersect( guids, sameGuids ) )
                {
                    mergeIntoList( guids, sameGuids );
                    if( result.getMaster() != same.getMaster() )
                    {
                        log_.debug( "Before merge masters " + 
                            result.getMaster() + ", " + same.getMaster() );
                        // if one of them is a master, they both turn into masters.
                        result.setMaster( true );
                        same.setMaster( true );
                        log_.debug( "After merge masters " + 
                            result.getMaster() + ", " + same.getMaster() );
                    }
                    
                }
            }
            log_.debug( "After MERGE, Object " + result.getObject() + " has GUIDS :" );
            dumpGuids( guids );
        }
    }
    
    protected static boolean listsIntersect( List a, List b )
    {
        Iterator iter = a.iterator();
        Guid g;
        while( iter.hasNext() )
        {
            g = (Guid) iter.next();
            if( b.contains( g ) )
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Rules for this method.
     * 
     * 1.  Merge into list A, the elements from list B.
     * 2.  Elements must remain unique.
     * 3.  Put master guid for the list as the first value in list A.
     */
    protected static void mergeIntoList( List a, List b )
    {
        // remove the master from the old list.
        Guid aM = (Guid) a.get( 0 );
        Guid bM = (Guid) b.get( 0 );
        
        // choose a master: the one with the larger hash code.
        Guid m;
        // The head with the larger hashCode becomes master, and on equal hash codes the head of b
        // wins. For a = [A, X] and b = [B, X] with B's hash larger, a becomes [B, A, X] and b is
        // unchanged.
        if( aM.hashCode() > bM.hashCode() )
        {
            m = aM;
        } else
        {
            m = bM;
        }
        
        // Removing m first and re-adding it at index 0 keeps it unique and in front.
        a.remove( m );
        
        Iterator iter = b.iterator();
        Guid g;
        while( iter.hasNext() )
        {
            g = (Guid) iter.next();
            if( !a.contains( g ) && !g.equals(m) )
            {
                a.add( g );
            }
        }
        a.add( 0, m );
    }
    
    static void dumpGuids( List guids )
    {
        Iterator iter = guids.iterator();
        while( iter.hasNext() )
        {
            log_.debug( "    " + iter.next() );
        }
    }
    
    /**
     * updatePersistentStore with no source tokens to record, as the older Jdo classes call it.
     */
    protected static void updatePersistentStore( JdoUpdateMap updateMap, TopologyActionContext ctx )
    {
        updatePersistentStore( updateMap, ctx, new HashMap() );
    }

    /**
     * correlateGuids on the current topology, as the older Jdo classes call it.
     */
    protected static void correlateGuids( List guidMap )
    {
        correlateGuids( guidMap, 0L );
    }

    /**
     * updateGuids on GuidAliasing's own connection, as the older Jdo classes call it.
     */
    protected static void updateGuids( List guidMap )
    {
        Set guids = new HashSet();
        Iterator iter = guidMap.iterator();
        while( iter.hasNext() )
        {
            guids.add( ((GuidResult) iter.next()).getGuidList() );
        }
        try
        {
            GuidAliasing.addAliases( guids );
        } catch( Exception ex )
        {
            log_.error( "Unexpected error", ex );
        }
    }
    
    /**
     * Each result's guid list is sent as one alias group, and equal lists collapse into one entry
     * in the HashSet. Failures are only logged.
     */
    protected static void updateGuids( List guidMap, Connection conn )
    {
        Set guids = new HashSet();
        Iterator iter = guidMap.iterator();
        GuidResult result;
        while( iter.hasNext() )
        {
            result = (GuidResult) iter.next();
            guids.add( result.getGuidList() );
        }
        try
        {
            GuidAliasing.addAliases(guids, conn );
        } catch( Exception ex )
        {
            log_.error( "Unexpected error", ex );
        }
    }
    
    /**
     * Returns the first guid of the result's list, but only when the result is a master;
     * getTopGuid below returns it regardless.
     */
    protected static Guid getMasterGuid( List guidMap, ModelObject obj )
    {
        GuidResult result = getGuidResult( guidMap, obj );
        if( result == null )
        {
            return null;
        }
        if( !result.getMaster() )
        {
            return null;
        }
        if( result.getGuidList() == null || result.getGuidList().size() == 0 )
        {
            return null;
        }
        return (Guid) result.getGuidList().get( 0 );
    }
    
    protected static Guid getTopGuid( List guidMap, ModelObject obj )
    {
        GuidResult result = getGuidResult( guidMap, obj );
        if( result == null )
        {
            return null;
        }
        if( result.getGuidList() == null || result.getGuidList().size() == 0 )
        {
            return null;
        }
        return (Guid) result.getGuidList().get( 0 );
    }
    
    /**
     * Only the first result for mo, found by identity, is examined. An empty master list gives
     * null.
     */
    protected static List getGuidMasters( ModelObject mo, List guidMap )
    {
        Iterator iter = guidMap.iterator();
        GuidResult result = null;
        while( iter.hasNext() )
        {
            result = (GuidResult) iter.next();
            if( result == null || result.getObject() != mo )
            {
                continue;
            } else
            {
                if( result.getMasterGuidList() != null && result.getMasterGuidList().size() > 0 )
                {
                    return result.getMasterGuidList(); 
                } else
                {
                    break;
                }
            }
        }
        return null;
    }

    /**
     * Matches by equal guid first, then by identity. A guid that cannot be read falls back to the
     * identity test.
     */
    protected static GuidResult getGuidResult( List guidMap, ModelObject obj )
    {
        if( guidMap == null || obj == null )
        {
            return null;
        }
        Iterator iter = guidMap.iterator();
        GuidResult result;
        while( iter.hasNext() )
        {
            result = (GuidResult) iter.next();
            if( result == null )
            {
                continue;
            }
            try
            {
                if( result.getObject().hasGuid() && obj.hasGuid() && 
                    result.getObject().getGuid() != null && obj.getGuid() != null &&
                    result.getObject().getGuid().equals( obj.getGuid() ) )
                {
                    return result;
                }
            } catch( AttributeNotSetException ex )
            {
            }
            if( result.getObject() == obj )
            {
                return result;
            }
        }
        return null;
    }
    
    /**
     * Returns null instead of throwing when the display name is unset; used when building audit
     * events.
     */
    String getDisplayNameHelper()
    {
        try
        {
            if( !hasDisplayName() )
            {
                return null;
            } else
            {
                return getDisplayName();
            }
        } catch( AttributeNotSetException ex )
        {
            return null;
        }
    }
    
    String getObjectTypeHelper()
    {
        try
        {
            if( !hasObjectType() )
            {
                return null;
            } else
            {
                return getObjectType();
            }
        } catch( AttributeNotSetException ex )
        {
            return null;
        }
    }

    /**
     * Sets apc_ to point to the attribute priority cache.
     * Synchronizes for first load.  If the cache needs to be reloaded
     * after a database update, the reloadCache flag must be set.
     * The global methods reloadAttrPrioCache can be called after a db
     * update to set this flag without requiring an import of AttrPrioCache.
     * The cache will be reloaded the next time setAttrPrioCache is called.
     */
    protected static void setAttrPrioCache() {
        // The do/while(false) runs the body once. The feature flags are re-read from props on
        // every call, and when either is off, an empty cache is installed each time. A pending
        // reload is honoured only after apc_ has been loaded. Any exception leaves apc_ as it was.
        do {
            try {
                recFeaturesEnabled = props.getReconciliationEnhancementsEnabled();
                recAttrPrioEnabled = props.getReconciliationPriorityEnabled();
                
                if (recFeaturesEnabled && recAttrPrioEnabled) {
                    if (apc_ == null) {
                        synchronized (apcLock) {
                            // Checked again under the lock so that only one thread loads the
                            // cache.
                            if (apc_ == null) {
                                apc_ = AttrPrioCache.getAttrPrioCache();
                                reloadCache = false;
                                log_.debug("Prioritization: apc_ was loaded.");
                            }
                        } // end synch block
                    }
                    else if (reloadCache) {
                        synchronized (apcLock) {
                            if (reloadCache) {
                                apc_ = AttrPrioCache.reloadCache();
                                reloadCache = false;
                                log_.debug("Prioritization: apc_ was reloaded on request.");
                            }
                        } // end synch block
                    }
                }
                else {
                    synchronized (apcLock) {
                        apc_ = AttrPrioCache.getEmptyAttrPrioCache();
                    }
                    log_.debug("Prioritization: empty apc_ was set.");
                }
            }
            catch (Exception e) {
                log_.debug("Prioritization: exception occurred getting reference to apc cache: " + e.toString());
            }
        } // end do
        while (false);
    } // end setAttrPrioCache method
    
    /**
     * A global reload of the apc cache.
     * This method will cause the cache to be reloaded the next time 
     *   setAttrPrioCache is called.
     */
    protected static void reloadAttrPrioCache() {
        
        recFeaturesEnabled = props.getReconciliationEnhancementsEnabled();
        recAttrPrioEnabled = props.getReconciliationPriorityEnabled();
        // A reload request is recorded only when both features are enabled.
        if (recFeaturesEnabled && recAttrPrioEnabled) {
            reloadCache = true;
        }
    } // end reloadAttrPrioCache method
    

} // end class BaseJdo
