package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchema;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Iterator;

import javax.jdo.PersistenceManager;

/**
 * Persistent form of OracleDatabase. Every attribute is read and written only through its
 * jdoGet/jdoSet accessor, and a null field means "not set": each getX throws
 * AttributeNotSetException on null, while hasX tests for null without throwing.
 */
public class OracleDatabaseJdo extends BaseJdo implements javax.jdo.spi.PersistenceCapable, OracleDatabase
{
    private static Logger log_;
    
    /**
     * An empty collection is set, so it yields a zero-length array rather than an exception. The
     * array is a new snapshot, so changing it does not change the stored collection.
     */
    public OracleRedoLogFile[] getRedoLogFiles()
        throws AttributeNotSetException
    {
        if ( jdoGetredoLogFiles_(this) == null ) throw new AttributeNotSetException();
        OracleRedoLogFile[] r = new OracleRedoLogFile[jdoGetredoLogFiles_(this).size()];
        Iterator iter = jdoGetredoLogFiles_(this).iterator();
        // The array is sized from size() before iterating, so the iterator must yield exactly that
        // many elements.
        for ( int i = 0; iter.hasNext(); i++ ) {
            r[i] = (OracleRedoLogFile)iter.next();
        }
        return r;
    }
    /**
     * Replaces the whole collection with a new Vector. Duplicates in the array are kept here,
     * unlike addRedoLogFiles. A null array throws NullPointerException in the loop after the field
     * already holds the empty Vector.
     */
    public void setRedoLogFiles(OracleRedoLogFile[] a)
    {
        jdoSetredoLogFiles_(this, new java.util.Vector());
        for ( int i = 0; i < a.length; i++ ) {
            jdoGetredoLogFiles_(this).add(a[i]);
        }
    }
    public boolean hasRedoLogFiles()
    {
        return jdoGetredoLogFiles_(this) != null;
    }
    /**
     * Creates the collection if it is unset, so hasRedoLogFiles is true afterwards. Returns false
     * and adds nothing if an equal element (by equals) is already present.
     */
    public boolean addRedoLogFiles(OracleRedoLogFile obj)
    {
        if ( jdoGetredoLogFiles_(this) == null ) {
            jdoSetredoLogFiles_(this, new java.util.Vector());
        }
        if ( !jdoGetredoLogFiles_(this).contains(obj) ) {
            jdoGetredoLogFiles_(this).add(obj);
            return true;
        }
        return false;
    }
    /**
     * On an unset collection this still stores an empty Vector, so hasRedoLogFiles becomes true
     * and getRedoLogFiles returns an empty array instead of throwing.
     */
    public boolean removeRedoLogFiles(OracleRedoLogFile obj)
    {
        if ( jdoGetredoLogFiles_(this) == null ) {
            jdoSetredoLogFiles_(this, new java.util.Vector());
        }
        if ( jdoGetredoLogFiles_(this).contains(obj) ) {
            // Vector.remove(Object) drops only the first equal element. If setRedoLogFiles stored
            // duplicates, the others stay and the call still returns true.
            jdoGetredoLogFiles_(this).remove(obj);
            return true;
        }
        return false;
    }
    /**
     * The control file list follows the same rules as the redo log files: null means unset, add
     * skips equal elements, and remove on an unset list leaves it set and empty.
     */
    public OracleControlFile[] getControlFiles()
        throws AttributeNotSetException
    {
        if ( jdoGetcontrolFiles_(this) == null ) throw new AttributeNotSetException();
        OracleControlFile[] r = new OracleControlFile[jdoGetcontrolFiles_(this).size()];
        Iterator iter = jdoGetcontrolFiles_(this).iterator();
        for ( int i = 0; iter.hasNext(); i++ ) {
            r[i] = (OracleControlFile)iter.next();
        }
        return r;
    }
    /**
     * Duplicates in the array are kept, and a null array fails after the field has been reset.
     */
    public void setControlFiles(OracleControlFile[] a)
    {
        jdoSetcontrolFiles_(this, new java.util.Vector());
        for ( int i = 0; i < a.length; i++ ) {
            jdoGetcontrolFiles_(this).add(a[i]);
        }
    }
    public boolean hasControlFiles()
    {
        return jdoGetcontrolFiles_(this) != null;
    }
    public boolean addControlFiles(OracleControlFile obj)
    {
        if ( jdoGetcontrolFiles_(this) == null ) {
            jdoSetcontrolFiles_(this, new java.util.Vector());
        }
        if ( !jdoGetcontrolFiles_(this).contains(obj) ) {
            jdoGetcontrolFiles_(this).add(obj);
            return true;
        }
        return false;
    }
    /**
     * Even when nothing matches, an unset list is now set and empty.
     */
    public boolean removeControlFiles(OracleControlFile obj)
    {
        if ( jdoGetcontrolFiles_(this) == null ) {
            jdoSetcontrolFiles_(this, new java.util.Vector());
        }
        if ( jdoGetcontrolFiles_(this).contains(obj) ) {
            jdoGetcontrolFiles_(this).remove(obj);
            return true;
        }
        return false;
    }
    public com.seldelor.platform.model.topology.core.LogicalContent getSchemasRawData()
        throws AttributeNotSetException
    {
        if ( jdoGetschemasRawData_(this) == null ) throw new AttributeNotSetException();
        return jdoGetschemasRawData_(this);
    }
    /**
     * The cast accepts only LogicalContentJdo instances, and any other LogicalContent
     * implementation throws ClassCastException. A null argument passes the cast and makes the
     * attribute unset again.
     */
    public void setSchemasRawData(com.seldelor.platform.model.topology.core.LogicalContent a)
    {
        jdoSetschemasRawData_(this, (LogicalContentJdo)a);
    }
    public boolean hasSchemasRawData()
    {
        return jdoGetschemasRawData_(this) != null;
    }
    public String getDomainName()
        throws AttributeNotSetException
    {
        if ( jdoGetdomainName_(this) == null ) throw new AttributeNotSetException();
        return jdoGetdomainName_(this);
    }
    public void setDomainName(String a)
    {
        jdoSetdomainName_(this, a);
    }
    public boolean hasDomainName()
    {
        return jdoGetdomainName_(this) != null;
    }
    public com.seldelor.platform.model.topology.app.db.oracle.OracleInstance getParent()
        throws AttributeNotSetException
    {
        if ( jdoGetparentOracleDatabase_(this) == null ) throw new AttributeNotSetException();
        return jdoGetparentOracleDatabase_(this);
    }
    /**
     * Same cast rule as setSchemasRawData: only OracleInstanceJdo is accepted, and null clears the
     * parent.
     */
    public void setParent(com.seldelor.platform.model.topology.app.db.oracle.OracleInstance a)
    {
        jdoSetparentOracleDatabase_(this, (OracleInstanceJdo)a);
    }
    public boolean hasParent()
    {
        return jdoGetparentOracleDatabase_(this) != null;
    }
    /**
     * Schemas follow the same collection rules as the redo log files.
     */
    public OracleSchema[] getSchemas()
        throws AttributeNotSetException
    {
        if ( jdoGetschemas_(this) == null ) throw new AttributeNotSetException();
        OracleSchema[] r = new OracleSchema[jdoGetschemas_(this).size()];
        Iterator iter = jdoGetschemas_(this).iterator();
        for ( int i = 0; iter.hasNext(); i++ ) {
            r[i] = (OracleSchema)iter.next();
        }
        return r;
    }
    public void setSchemas(OracleSchema[] a)
    {
        jdoSetschemas_(this, new java.util.Vector());
        for ( int i = 0; i < a.length; i++ ) {
            jdoGetschemas_(this).add(a[i]);
        }
    }
    public boolean hasSchemas()
    {
        return jdoGetschemas_(this) != null;
    }
    public boolean addSchemas(OracleSchema obj)
    {
        if ( jdoGetschemas_(this) == null ) {
            jdoSetschemas_(this, new java.util.Vector());
        }
        if ( !jdoGetschemas_(this).contains(obj) ) {
            jdoGetschemas_(this).add(obj);
            return true;
        }
        return false;
    }
    /**
     * Even when nothing matches, an unset list is now set and empty.
     */
    public boolean removeSchemas(OracleSchema obj)
    {
        if ( jdoGetschemas_(this) == null ) {
            jdoSetschemas_(this, new java.util.Vector());
        }
        if ( jdoGetschemas_(this).contains(obj) ) {
            jdoGetschemas_(this).remove(obj);
            return true;
        }
        return false;
    }
    /**
     * Database links follow the same collection rules as the redo log files.
     */
    public OracleDBLink[] getDBLinks()
        throws AttributeNotSetException
    {
        if ( jdoGetDBLinks_(this) == null ) throw new AttributeNotSetException();
        OracleDBLink[] r = new OracleDBLink[jdoGetDBLinks_(this).size()];
        Iterator iter = jdoGetDBLinks_(this).iterator();
        for ( int i = 0; iter.hasNext(); i++ ) {
            r[i] = (OracleDBLink)iter.next();
        }
        return r;
    }
    public void setDBLinks(OracleDBLink[] a)
    {
        jdoSetDBLinks_(this, new java.util.Vector());
        for ( int i = 0; i < a.length; i++ ) {
            jdoGetDBLinks_(this).add(a[i]);
        }
    }
    public boolean hasDBLinks()
    {
        return jdoGetDBLinks_(this) != null;
    }
    public boolean addDBLinks(OracleDBLink obj)
    {
        if ( jdoGetDBLinks_(this) == null ) {
            jdoSetDBLinks_(this, new java.util.Vector());
        }
        if ( !jdoGetDBLinks_(this).contains(obj) ) {
            jdoGetDBLinks_(this).add(obj);
            return true;
        }
        return false;
    }
    /**
     * Even when nothing matches, an unset list is now set and empty.
     */
    public boolean removeDBLinks(OracleDBLink obj)
    {
        if ( jdoGetDBLinks_(this) == null ) {
            jdoSetDBLinks_(this, new java.util.Vector());
        }
        if ( jdoGetDBLinks_(this).contains(obj) ) {
            jdoGetDBLinks_(this).remove(obj);
            return true;
        }
        return false;
    }
    public String getDBVersion()
        throws AttributeNotSetException
    {
        if ( jdoGetDBVersion_(this) == null ) throw new AttributeNotSetException();
        return jdoGetDBVersion_(this);
    }
    public void setDBVersion(String a)
    {
        jdoSetDBVersion_(this, a);
    }
    public boolean hasDBVersion()
    {
        return jdoGetDBVersion_(this) != null;
    }
    public String getName()
        throws AttributeNotSetException
    {
        if ( jdoGetname_(this) == null ) throw new AttributeNotSetException();
        return jdoGetname_(this);
    }
    public void setName(String a)
    {
        jdoSetname_(this, a);
    }
    public boolean hasName()
    {
        return jdoGetname_(this) != null;
    }
    /**
     * Roles follow the same collection rules as the redo log files.
     */
    public com.seldelor.platform.model.topology.process.Role[] getRoles()
        throws AttributeNotSetException
    {
        if ( jdoGetroles_(this) == null ) throw new AttributeNotSetException();
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        for ( int i = 0; iter.hasNext(); i++ ) {
            r[i] = (Role)iter.next();
        }
        return r;
    }
    public void setRoles(com.seldelor.platform.model.topology.process.Role[] a)
    {
        jdoSetroles_(this, new java.util.Vector());
        for ( int i = 0; i < a.length; i++ ) {
            jdoGetroles_(this).add(a[i]);
        }
    }
    public boolean hasRoles()
    {
        return jdoGetroles_(this) != null;
    }
    public boolean addRoles(com.seldelor.platform.model.topology.process.Role obj)
    {
        if ( jdoGetroles_(this) == null ) {
            jdoSetroles_(this, new java.util.Vector());
        }
        if ( !jdoGetroles_(this).contains(obj) ) {
            jdoGetroles_(this).add(obj);
            return true;
        }
        return false;
    }
    /**
     * Even when nothing matches, an unset list is now set and empty.
     */
    public boolean removeRoles(com.seldelor.platform.model.topology.process.Role obj)
    {
        if ( jdoGetroles_(this) == null ) {
            jdoSetroles_(this, new java.util.Vector());
        }
        if ( jdoGetroles_(this).contains(obj) ) {
            jdoGetroles_(this).remove(obj);
            return true;
        }
        return false;
    }
    public String getManagedSystemName()
        throws AttributeNotSetException
    {
        if ( jdoGetmanagedSystemName_(this) == null ) throw new AttributeNotSetException();
        return jdoGetmanagedSystemName_(this);
    }
    public void setManagedSystemName(String a)
    {
        jdoSetmanagedSystemName_(this, a);
    }
    public boolean hasManagedSystemName()
    {
        return jdoGetmanagedSystemName_(this) != null;
    }
    @Override
    public String getObjectType()
        throws AttributeNotSetException
    {
        if ( jdoGetobjectType_(this) == null ) throw new AttributeNotSetException();
        return jdoGetobjectType_(this);
    }
    @Override
    public void setObjectType(String a)
    {
        jdoSetobjectType_(this, a);
    }
    @Override
    public boolean hasObjectType()
    {
        return jdoGetobjectType_(this) != null;
    }
    public byte[] getExtendedAttributes()
        throws AttributeNotSetException
    {
        if ( jdoGetextendedAttributes_(this) == null ) throw new AttributeNotSetException();
        return jdoGetextendedAttributes_(this);
    }
    public void setExtendedAttributes(byte[] a)
    {
        jdoSetextendedAttributes_(this, a);
    }
    public boolean hasExtendedAttributes()
    {
        return jdoGetextendedAttributes_(this) != null;
    }
    /**
     * Numeric attributes are stored boxed so that null can mark them unset. A stored 0 is a set
     * value, and getBidiFlag returns it without throwing.
     */
    public int getBidiFlag()
        throws AttributeNotSetException
    {
        if ( jdoGetbidiFlag_(this) == null ) throw new AttributeNotSetException();
        return jdoGetbidiFlag_(this).intValue();
    }
    public void setBidiFlag(int a)
    {
        jdoSetbidiFlag_(this, new Integer(a));
    }
    public boolean hasBidiFlag()
    {
        return jdoGetbidiFlag_(this) != null;
    }
    public String getDescription()
        throws AttributeNotSetException
    {
        if ( jdoGetdescription_(this) == null ) throw new AttributeNotSetException();
        return jdoGetdescription_(this);
    }
    public void setDescription(String a)
    {
        jdoSetdescription_(this, a);
    }
    public boolean hasDescription()
    {
        return jdoGetdescription_(this) != null;
    }
    /**
     * The GUID is kept as its string form and parsed on every read. A stored string that does not
     * parse is logged and then reported as AttributeNotSetException, so callers cannot tell it
     * from an unset value. hasCmdbSource still returns true in that case.
     */
    @Override
    public com.seldelor.platform.model.Guid getCmdbSource()
        throws AttributeNotSetException
    {
        if ( jdoGetcmdbSource_(this) == null ) throw new AttributeNotSetException();
        try {
            return new com.seldelor.platform.model.Guid(jdoGetcmdbSource_(this));
        } catch ( GuidFormatException ex ) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }
    /**
     * Stores guid.toString(). A null guid throws NullPointerException and the field is left
     * unchanged.
     */
    @Override
    public void setCmdbSource(Guid guid)
    {
        jdoSetcmdbSource_(this, guid.toString());
    }
    public boolean hasCmdbSource()
    {
        return jdoGetcmdbSource_(this) != null;
    }
    /**
     * Same parsing rule as getCmdbSource: an unparsable stored GUID is logged and surfaces as
     * AttributeNotSetException even though hasGuid is true.
     */
    @Override
    public Guid getGuid()
        throws AttributeNotSetException
    {
        if ( jdoGetguid_(this) == null ) throw new AttributeNotSetException();
        try {
            return new Guid(jdoGetguid_(this));
        } catch ( GuidFormatException ex ) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }
    /**
     * A null guid throws NullPointerException before anything is stored.
     */
    public void setGuid(Guid guid)
    {
        jdoSetguid_(this, guid.toString());
    }
    public boolean hasGuid()
    {
        return jdoGetguid_(this) != null;
    }
    @Override
    public String getCDMSource()
        throws AttributeNotSetException
    {
        if ( jdoGetCDMSource_(this) == null ) throw new AttributeNotSetException();
        return jdoGetCDMSource_(this);
    }
    @Override
    public void setCDMSource(String a)
    {
        jdoSetCDMSource_(this, a);
    }
    public boolean hasCDMSource()
    {
        return jdoGetCDMSource_(this) != null;
    }
    public int getAdminState()
        throws AttributeNotSetException
    {
        if ( jdoGetadminState_(this) == null ) throw new AttributeNotSetException();
        return jdoGetadminState_(this).intValue();
    }
    public void setAdminState(int a)
    {
        jdoSetadminState_(this, new Integer(a));
    }
    public boolean hasAdminState()
    {
        return jdoGetadminState_(this) != null;
    }
    public String getSourceToken()
        throws AttributeNotSetException
    {
        if ( jdoGetsourceToken_(this) == null ) throw new AttributeNotSetException();
        return jdoGetsourceToken_(this);
    }
    public void setSourceToken(String a)
    {
        jdoSetsourceToken_(this, a);
    }
    public boolean hasSourceToken()
    {
        return jdoGetsourceToken_(this) != null;
    }
    public String getContextIp()
        throws AttributeNotSetException
    {
        if ( jdoGetcontextIp_(this) == null ) throw new AttributeNotSetException();
        return jdoGetcontextIp_(this);
    }
    public void setContextIp(String a)
    {
        jdoSetcontextIp_(this, a);
    }
    public boolean hasContextIp()
    {
        return jdoGetcontextIp_(this) != null;
    }
    @Override
    public String getLabel()
        throws AttributeNotSetException
    {
        if ( jdoGetlabel_(this) == null ) throw new AttributeNotSetException();
        return jdoGetlabel_(this);
    }
    @Override
    public void setLabel(String a)
    {
        jdoSetlabel_(this, a);
    }
    @Override
    public boolean hasLabel()
    {
        return jdoGetlabel_(this) != null;
    }
    public String getBidiFormat()
        throws AttributeNotSetException
    {
        if ( jdoGetbidiFormat_(this) == null ) throw new AttributeNotSetException();
        return jdoGetbidiFormat_(this);
    }
    public void setBidiFormat(String a)
    {
        jdoSetbidiFormat_(this, a);
    }
    public boolean hasBidiFormat()
    {
        return jdoGetbidiFormat_(this) != null;
    }
    public String getConfigLastUpdate()
        throws AttributeNotSetException
    {
        if ( jdoGetconfigLastUpdate_(this) == null ) throw new AttributeNotSetException();
        return jdoGetconfigLastUpdate_(this);
    }
    public void setConfigLastUpdate(String a)
    {
        jdoSetconfigLastUpdate_(this, a);
    }
    public boolean hasConfigLastUpdate()
    {
        return jdoGetconfigLastUpdate_(this) != null;
    }
    public String getAssetTag()
        throws AttributeNotSetException
    {
        if ( jdoGetassetTag_(this) == null ) throw new AttributeNotSetException();
        return jdoGetassetTag_(this);
    }
    public void setAssetTag(String a)
    {
        jdoSetassetTag_(this, a);
    }
    public boolean hasAssetTag()
    {
        return jdoGetassetTag_(this) != null;
    }
    public int getLifecycleState()
        throws AttributeNotSetException
    {
        if ( jdoGetlifecycleState_(this) == null ) throw new AttributeNotSetException();
        return jdoGetlifecycleState_(this).intValue();
    }
    public void setLifecycleState(int a)
    {
        jdoSetlifecycleState_(this, new Integer(a));
    }
    public boolean hasLifecycleState()
    {
        return jdoGetlifecycleState_(this) != null;
    }
    /**
     * Stored as a boxed Long, so null means unset and 0 counts as a set time.
     */
    public long getLastAuditTime()
        throws AttributeNotSetException
    {
        if ( jdoGetlastAuditTime_(this) == null ) throw new AttributeNotSetException();
        return jdoGetlastAuditTime_(this).longValue();
    }
    public void setLastAuditTime(long a)
    {
        jdoSetlastAuditTime_(this, new Long(a));
    }
    public boolean hasLastAuditTime()
    {
        return jdoGetlastAuditTime_(this) != null;
    }
    public String getAssetID()
        throws AttributeNotSetException
    {
        if ( jdoGetassetID_(this) == null ) throw new AttributeNotSetException();
        return jdoGetassetID_(this);
    }
    public void setAssetID(String a)
    {
        jdoSetassetID_(this, a);
    }
    public boolean hasAssetID()
    {
        return jdoGetassetID_(this) != null;
    }
    public String getCICategory()
        throws AttributeNotSetException
    {
        if ( jdoGetCICategory_(this) == null ) throw new AttributeNotSetException();
        return jdoGetCICategory_(this);
    }
    public void setCICategory(String a)
    {
        jdoSetCICategory_(this, a);
    }
    public boolean hasCICategory()
    {
        return jdoGetCICategory_(this) != null;
    }
    /**
     * Stored as a boxed Long, so null means unset and 0 counts as a set time.
     */
    public long getLastLifecycleStateTime()
        throws AttributeNotSetException
    {
        if ( jdoGetlastLifecycleStateTime_(this) == null ) throw new AttributeNotSetException();
        return jdoGetlastLifecycleStateTime_(this).longValue();
    }
    public void setLastLifecycleStateTime(long a)
    {
        jdoSetlastLifecycleStateTime_(this, new Long(a));
    }
    public boolean hasLastLifecycleStateTime()
    {
        return jdoGetlastLifecycleStateTime_(this) != null;
    }
    public com.seldelor.platform.model.topology.process.OrganizationalEntity getPrimaryOwner()
        throws AttributeNotSetException
    {
        if ( jdoGetprimaryOwner_(this) == null ) throw new AttributeNotSetException();
        return jdoGetprimaryOwner_(this);
    }
    /**
     * Only OrganizationalEntityJdo instances pass the cast, and null clears the owner.
     */
    public void setPrimaryOwner(com.seldelor.platform.model.topology.process.OrganizationalEntity a)
    {
        jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)a);
    }
    public boolean hasPrimaryOwner()
    {
        return jdoGetprimaryOwner_(this) != null;
    }
    public int getLastAuditState()
        throws AttributeNotSetException
    {
        if ( jdoGetlastAuditState_(this) == null ) throw new AttributeNotSetException();
        return jdoGetlastAuditState_(this).intValue();
    }
    public void setLastAuditState(int a)
    {
        jdoSetlastAuditState_(this, new Integer(a));
    }
    public boolean hasLastAuditState()
    {
        return jdoGetlastAuditState_(this) != null;
    }
    /**
     * Queries this class at the context's version through the context's PersistenceManager.
     * excludeSubclass is passed through to decide whether subclass instances are left out.
     */
    public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(OracleDatabaseJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    /**
     * Same as getAll but also narrowed to the run id of the current request context.
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(OracleDatabaseJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    /**
     * Delegates collection for this class at the context's version to BaseJdo.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        BaseJdo.gcJdo(OracleDatabaseJdo.class, ctx.getVersion(), ctx);
    }
}
