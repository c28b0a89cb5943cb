/*
 * Maps a ControlledBy model object, which ties one controller to one media access device, onto a
 * versioned JDO row and keeps that row in step with later reports of the same object. The
 * persistJdo entry points compute GUIDs through the naming utility and look for an existing jdo,
 * first among jdos pending in a JdoUpdateMap and then in the store. They then create, undelete,
 * morph or replace that jdo, and updateJdoByObj queues attribute changes that
 * updatePersistentStore writes in one step. Source tokens are mapped to GUIDs in a map the caller
 * supplies. The lower half implements PersistenceCapable, routing field reads and writes through a
 * StateManager by field numbers fixed by the order of jdoFieldNames.
 */
package com.seldelor.topomgr.jdo.topology.dev;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.dev.ControlledBy;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable JDO for com.seldelor.platform.model.topology.dev.ControlledBy.
 */
public class ControlledByJdo extends BaseJdo implements PersistenceCapable, ControlledBy
{
    /**
     * logger
     */
    private static Logger log_
        = LogFactory.getLogger( ControlledByJdo.class );
    /**
     * This is the name of the class that this JDO represents.
     */
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.dev.ControlledBy";

    /**
     * Store version this row belongs to. The context constructor copies it from the
     * TopologyActionContext, getJdoByGuidInternal matches it exactly, and versionedJdoExists looks
     * for rows where it is nonzero.
     */
    public long version_;
    /**
     * Primary key built by constructPk from the guid and the version. It is the one field moved to
     * and from ControlledByJdoKey, and it is field number 19 in the JDO tables below.
     */
    public String pk_;
    /**
     * Soft-delete flag: delete sets it and undelete or restoreJdo clears it, while the row stays
     * in the store. persistJdo lets a deleted row be overwritten and queues its undelete.
     */
    public boolean deleted_;
    public long runId_;
    /**
     * Source priority of the last writer, where a lower number wins. persistJdo compares it with
     * the request priority and lowers it when a request with a smaller number arrives.
     */
    public int priority_;
    /**
     * Holds a Guid in string form; getCmdbSource parses it back on each read, and copyJdo copies
     * the string unchanged.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so that an unset time is null. getLastModifiedTime unboxes it, so a jdo built with the
     * no-argument constructor must have it set before that call.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * References to other persistent jdos, here and in device_. Their helper accessors below skip
     * the jdoFlags check and consult only the state manager.
     */
    public ControllerJdo controller_;
    public String name_;
    public MediaAccessDeviceJdo device_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Boxed Integers, like adminState_, use null for "not set", and the has and get accessors
     * depend on that.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * The guid string, not a Guid object, is what getJdoByGuidInternal and versionedJdoExists
     * match in their queries.
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;

    private static final long serialVersionUID = 3192953732551279361L;

    /**
     * Gets the name of this class.
     * 
     * @return String
     */
    @Override
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }
    /**
     * ControlledByJdo constructor
     * @param guid
     * @param ctx
     */
    public ControlledByJdo(Guid guid,TopologyActionContext ctx)
    {
        // With no guid supplied, a fresh one is generated, so a caller that passes null gets a new
        // identity rather than a lookup.
        try
        {
            if ( guid == null )
            {
                setGuid(
                    constructGuid(IdGenerator.generateUniqueId())
                );
            }
            else
            {
                setGuid(guid);
            }
            // pk is derived from the guid just stored, read back through getGuid, plus the context
            // version, so setGuid must come first. The same guid in two versions therefore gets
            // two distinct keys.
            setPk(constructPk(getGuid(),ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());           
            setDeleted(false);
            // A creator is recorded by name only when the session exists and its user counts as
            // regular; a missing session or a non-regular one records the creator as "system".
            if( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
            {
                setCreatedBy( ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy( "system");
            }
            // A new jdo starts with its modifier equal to its creator and with the current
            // wall-clock time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch( Exception ex )
        {
            // Any failure is logged and swallowed, so the caller still receives the object,
            // possibly with some of these fields unset.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
        }
    }
    /**
     * ControlledByJdo default constructor for JDO
     */
    public ControlledByJdo()
    {
        // Builds an empty instance for the JDO runtime and sets none of the fields. jdoNewInstance
        // and the static registration below use this form.
        super();
    }
    
    /**
     * Accessors go through the static jdoGet and jdoSet helpers instead of the fields, so a
     * managed instance loads its fields, or reports changes to them, through the StateManager.
     */
    @Override
    public long getVersion()
    {
        return jdoGetversion_(this);
    }
    public void setVersion( long version )
    {
        jdoSetversion_(this,version);
    }
    @Override
    public String getPk()
    {
        return jdoGetpk_(this);          
    }
    public void setPk( String pk )
    {
        jdoSetpk_(this,pk);
    }
    @Override
    public boolean getDeleted()
    {
        return jdoGetdeleted_(this);
    }
    public void setDeleted( boolean deleted )
    {
        jdoSetdeleted_(this,deleted);
    }
    @Override
    public void delete()
    {
        // Deletion only flips the flag; the row stays and can be revived by undelete or by a later
        // persistJdo of the same object.
        jdoSetdeleted_(this,true);
    }

    @Override
    public void delete( Set removedGuidSet ) throws AttributeNotSetException
    {
        // The flag is set before the guid is read. If getGuid throws AttributeNotSetException, the
        // jdo is already marked deleted but the set is left unchanged.
        jdoSetdeleted_(this,true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Clears the flag directly and touches no other field. persistJdo instead queues a
     * deleted=false update through updateMap for rows it revives.
     */
    @Override
    public void undelete()
    {
        jdoSetdeleted_(this,false);
    }
    @Override
    public long getRunId()
    {
        return jdoGetrunId_(this);
    }
    /**
     * The context constructor fills the run id and priority from the request. persistJdo later
     * queues changes to both on existing rows.
     */
    @Override
    public void setRunId( long id )
    {
        jdoSetrunId_(this, id );
    }
    @Override
    public int getPriority()
    {
        return jdoGetpriority_(this);
    }
    @Override
    public void setPriority( int priority )
    {
        jdoSetpriority_(this, priority );
    }
    @Override
    public Guid getCmdbSource() throws GuidFormatException
    {
        // An unset source gives null instead of an exception. A stored string that does not parse
        // is logged, and the GuidFormatException is rethrown to the caller.
        if( jdoGetcmdbSource_(this) == null ) return null;
        try
        {
            return new Guid( jdoGetcmdbSource_(this)  );
        }
        catch( GuidFormatException ex )
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.2",
                                new Object[] {jdoGetcmdbSource_(this)} ));
            throw ex;
        }
    }
    @Override
    public void setCmdbSource( Guid cmdbSource )
    {
        // The Guid is stored as its string. A null argument fails on toString with a
        // NullPointerException rather than clearing the field.
        jdoSetcmdbSource_(this, cmdbSource.toString());
    }
        
    public String getCreatedBy()
    {
        return jdoGetcreatedBy_(this);
    }
    
    @Override
    public long getLastModifiedTime()
    {
        // Unboxing a null Long here throws NullPointerException. In this class, the context
        // constructor and copyJdo are what fill the field.
        return jdoGetlastModifiedTime_(this).longValue();
    }
    
    @Override
    public String getLastModifiedBy()
    {
        return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy)
    {
        jdoSetcreatedBy_(this,createdBy);	
    }
    
    @Override
    public void setLastModifiedTime(long lastModifiedTime)
    {
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }

    @Override
    public void setLastModifiedBy(String lastModifiedBy)
    {
        jdoSetlastModifiedBy_(this,lastModifiedBy);
    }


    @Override
    public String getDisplayName() throws AttributeNotSetException
    {
        // The display name is produced lazily. On first request it is built from the name and
        // stored on this jdo, and when a persistence manager is attached it is also pushed to the
        // persistent object by guid. generateDisplayName throws AttributeNotSetException when no
        // name is set, so this getter does too.
        if( !hasDisplayName() )
        {
            jdoSetdisplayName_(this, generateDisplayName());
            if( this.jdoGetPersistenceManager() != null )
            {
                updatePersistentObjectJdoName( jdoGetPersistenceManager(), getGuid(),jdoGetdisplayName_(this) );
            }
        }
        return jdoGetdisplayName_(this);

    }
    @Override
    public void setDisplayName( String displayName)
    {
        jdoSetdisplayName_(this, displayName);
    }
    /**
     * A null display name is what makes getDisplayName generate one, so setDisplayName(null)
     * causes regeneration on the next read.
     */
    @Override
    public boolean hasDisplayName() 
    {
        boolean hasDisplayName_ = ( jdoGetdisplayName_(this) != null );
        return hasDisplayName_;
    }

    /**
     * Gets the associated controller.
     */
    public Controller getController() throws AttributeNotSetException
    {
        // As with the other optional attributes, an unset controller makes the getter throw
        // AttributeNotSetException, while hasController lets callers test first without catching.
        if ( jdoGetcontroller_(this) == null ) throw new AttributeNotSetException();
        return jdoGetcontroller_(this);
    }

    /**
     * Sets the associated controller.
     */
    public void setController( Controller newController ) 
    {
        // The argument is cast to ControllerJdo, so any other Controller implementation raises
        // ClassCastException; null is accepted and clears the reference.
        jdoSetcontroller_(this, (ControllerJdo)newController );
    }

    public boolean hasController() 
    {
        boolean hasController_ = ( jdoGetcontroller_(this) != null );
        return hasController_;
    }

    /**
     * The name is what generateDisplayName reads, so a jdo without a name cannot produce a display
     * name.
     */
    public String getName() throws AttributeNotSetException
    {
        if ( jdoGetname_(this) == null ) throw new AttributeNotSetException();
        return jdoGetname_(this);
    }

    public void setName( String newName ) 
    {
        jdoSetname_(this, newName);
    }

    public boolean hasName() 
    {
        boolean hasName_ = ( jdoGetname_(this) != null );
        return hasName_;
    }

    /**
     * Gets the associated device.
     */
    public MediaAccessDevice getDevice() throws AttributeNotSetException
    {
        if ( jdoGetdevice_(this) == null ) throw new AttributeNotSetException();
        return jdoGetdevice_(this);
    }

    /**
     * Sets the associated device.
     */
    public void setDevice( MediaAccessDevice newDevice ) 
    {
        // Same cast rule as setController: the device must be a MediaAccessDeviceJdo or null.
        jdoSetdevice_(this, (MediaAccessDeviceJdo)newDevice );
    }

    public boolean hasDevice() 
    {
        boolean hasDevice_ = ( jdoGetdevice_(this) != null );
        return hasDevice_;
    }

    public String getManagedSystemName() throws AttributeNotSetException
    {
        if ( jdoGetmanagedSystemName_(this) == null ) throw new AttributeNotSetException();
        return jdoGetmanagedSystemName_(this);
    }

    public void setManagedSystemName( String newManagedSystemName ) 
    {
        jdoSetmanagedSystemName_(this, newManagedSystemName);
    }

    public boolean hasManagedSystemName() 
    {
        boolean hasManagedSystemName_ = ( jdoGetmanagedSystemName_(this) != null );
        return hasManagedSystemName_;
    }

    /**
     * The context constructor sets this from the request, so a jdo built that way has it unless
     * the request value was null.
     */
    public String getContextIp() throws AttributeNotSetException
    {
        if ( jdoGetcontextIp_(this) == null ) throw new AttributeNotSetException();
        return jdoGetcontextIp_(this);
    }

    public void setContextIp( String newContextIp ) 
    {
        jdoSetcontextIp_(this, newContextIp);
    }

    public boolean hasContextIp() 
    {
        boolean hasContextIp_ = ( jdoGetcontextIp_(this) != null );
        return hasContextIp_;
    }
 
    @Override
    public String getObjectType() throws AttributeNotSetException
    {
        if ( jdoGetobjectType_(this) == null ) throw new AttributeNotSetException();
        return jdoGetobjectType_(this);
    }

    @Override
    public void setObjectType( String newObjectType ) 
    {
        jdoSetobjectType_(this, newObjectType);
    } 
    @Override
    public boolean hasObjectType() 
    {
        boolean hasObjectType_ = ( jdoGetobjectType_(this) != null );
        return hasObjectType_;
    }

    /**
     * updateJdoByObj chooses this stored format over the request's when picking the format for
     * incoming strings.
     */
    public String getBidiFormat() throws AttributeNotSetException
    {
        if ( jdoGetbidiFormat_(this) == null ) throw new AttributeNotSetException();
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat( String newBidiFormat ) 
    {
        jdoSetbidiFormat_(this, newBidiFormat);
    }

    public boolean hasBidiFormat() 
    {
        boolean hasBidiFormat_ = ( jdoGetbidiFormat_(this) != null );
        return hasBidiFormat_;
    }
 
    @Override
    public String getCDMSource() throws AttributeNotSetException
    {
        if ( jdoGetCDMSource_(this) == null ) throw new AttributeNotSetException();
        return jdoGetCDMSource_(this);
    }

    @Override
    public void setCDMSource( String newCDMSource ) 
    {
        jdoSetCDMSource_(this, newCDMSource);
    } 
    public boolean hasCDMSource() 
    {
        boolean hasCDMSource_ = ( jdoGetCDMSource_(this) != null );
        return hasCDMSource_;
    }

    public String getLabel() throws AttributeNotSetException
    {
        if ( jdoGetlabel_(this) == null ) throw new AttributeNotSetException();
        return jdoGetlabel_(this);
    }

    public void setLabel( String newLabel ) 
    {
        jdoSetlabel_(this, newLabel);
    }

    public boolean hasLabel() 
    {
        boolean hasLabel_ = ( jdoGetlabel_(this) != null );
        return hasLabel_;
    }

    public int getBidiFlag() throws AttributeNotSetException
    {
        // The stored value is boxed, so null can mean unset; a set value is unboxed to int. For
        // example, a stored Integer 3 returns 3, and a stored null throws.
        if ( jdoGetbidiFlag_(this) == null ) throw new AttributeNotSetException();
        else return ( jdoGetbidiFlag_(this) ).intValue();
    }

    public void setBidiFlag( int newBidiFlag ) 
    {
        // Because of boxing on write, a stored 0 still counts as set, since hasBidiFlag tests for
        // null and not for zero.
        jdoSetbidiFlag_(this, new Integer(newBidiFlag));
    }

    public boolean hasBidiFlag() 
    {
        boolean hasBidiFlag_ = ( jdoGetbidiFlag_(this) != null );
        return hasBidiFlag_;
    }

    /**
     * The description is stored through purifyBlob in updateJdoByObj, rather than the 192-limited
     * purifyString used for the other strings.
     */
    public String getDescription() throws AttributeNotSetException
    {
        if ( jdoGetdescription_(this) == null ) throw new AttributeNotSetException();
        return jdoGetdescription_(this);
    }

    public void setDescription( String newDescription ) 
    {
        jdoSetdescription_(this, newDescription);
    }

    public boolean hasDescription() 
    {
        boolean hasDescription_ = ( jdoGetdescription_(this) != null );
        return hasDescription_;
    }

    /**
     * Gets the guid, parsed from its stored string form.
     */
    @Override
    public Guid getGuid() throws AttributeNotSetException
    {
        // A stored string that fails to parse is logged and then reported as unset with
        // AttributeNotSetException. getCmdbSource differs here: it rethrows the
        // GuidFormatException.
        if ( jdoGetguid_(this) == null )
            throw new AttributeNotSetException();
        else
        {
            try
            {
                return new Guid( jdoGetguid_(this) );
            }
            catch( GuidFormatException ex )
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.2",
                                new Object[] {jdoGetguid_(this)} ));
                throw new AttributeNotSetException();
            }
        }
    }

    /**
     * Sets the guid, stored in its string form.
     */
    public void setGuid( Guid newGuid ) 
    {
        // Stores the string form that queries compare; a null Guid throws NullPointerException
        // here.
        jdoSetguid_(this, newGuid.toString());
    }

    public boolean hasGuid() 
    {
        boolean hasGuid_ = ( jdoGetguid_(this) != null );
        return hasGuid_;
    }

    public int getAdminState() throws AttributeNotSetException
    {
        if ( jdoGetadminState_(this) == null ) throw new AttributeNotSetException();
        else return ( jdoGetadminState_(this) ).intValue();
    }

    public void setAdminState( int newAdminState ) 
    {
        // As with bidiFlag, boxing lets an admin state of 0 be told apart from no admin state.
        jdoSetadminState_(this, new Integer(newAdminState));
    }

    public boolean hasAdminState() 
    {
        boolean hasAdminState_ = ( jdoGetadminState_(this) != null );
        return hasAdminState_;
    }

    /**
     * The source token is both a stored attribute and the key persistJdo uses in stknGuidMap.
     */
    public String getSourceToken() throws AttributeNotSetException
    {
        if ( jdoGetsourceToken_(this) == null ) throw new AttributeNotSetException();
        return jdoGetsourceToken_(this);
    }

    public void setSourceToken( String newSourceToken ) 
    {
        jdoSetsourceToken_(this, newSourceToken);
    } 
    public boolean hasSourceToken() 
    {
        boolean hasSourceToken_ = ( jdoGetsourceToken_(this) != null );
        return hasSourceToken_;
    }
  
  /**
   * Gets all the objects in the ObjectContext using BaseJdo's
   * implementation.
   * @return Collection
   */
  public static Collection getAll(TopologyActionContext ctx,
      boolean excludeSubclass)
  {
    // Delegates to BaseJdo with this class and the context version; excludeSubclass is passed
    // through unchanged.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(ControlledByJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  public static Collection getAllWithRunId(TopologyActionContext ctx,
      boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
     // Same query, narrowed to the run id of the current request. persistJdo refreshes that id on
     // each existing row it touches.
     return getAllWithRunId(ControlledByJdo.class,
                            ctx.getVersion(),
                            ctx.getRequestContext().getRunId(),
                            excludeSubclass,
                            pm);
  }
  /**
   * garbage collection
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    // Hands this class and the current version to BaseJdo, which decides which rows are collected.
    gcJdo(ControlledByJdo.class, ctx.getVersion(),ctx );
  }
    /**
     * getAllAttributes
     */
    @Override
    public Map getAllAttributes()
    {
        // Keys are attribute names and values are current values. deleted, version, createdBy,
        // lastModifiedTime and lastModifiedBy are put unconditionally, possibly as null, while
        // optional attributes appear only when their has check passes. The catches therefore
        // matter only where a getter can fail for another reason, such as getGuid on an unparsable
        // string.
        Map attributes = new HashMap( 13 );
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        // cmdbSource is put even when unset, as a null value; a malformed stored guid is logged
        // and the key is left out.
        try{attributes.put("cmdbSource", getCmdbSource() );}
         catch (GuidFormatException ex) {log_.error(
            TopomgrLocalizedMessages.getString("Jdo.E.16"), ex );}
        try{ if ( hasController() ) attributes.put("controller", getController() );}
         catch (AttributeNotSetException ex) {log_.error(
            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );}
        try{ if ( hasName() ) attributes.put("name", getName() );}
         catch (AttributeNotSetException ex) {log_.error(
            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );}
        try{ if ( hasDevice() ) attributes.put("device", getDevice() );}
         catch (AttributeNotSetException ex) {log_.error(
            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );}
        try{ if ( hasManagedSystemName() ) attributes.put("managedSystemName", getManagedSystemName() );}
         catch (AttributeNotSetException ex) {log_.error(
            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );}
        try{ if ( hasContextIp() ) attributes.put("contextIp", getContextIp() );}
         catch (AttributeNotSetException ex) {log_.error(
            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );}
        attributes.put("createdBy", getCreatedBy());
        try {if ( hasObjectType() ) attributes.put("objectType", getObjectType());}
        catch (AttributeNotSetException ex) {log_.error(
            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );}
        try{if ( hasBidiFormat() ) attributes.put("bidiFormat", getBidiFormat());}
         catch (AttributeNotSetException ex) {log_.error(
            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );}
        try{if ( hasCDMSource() ) attributes.put("CDMSource", getCDMSource());}
         catch (AttributeNotSetException ex) {log_.error(
            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );}
        try{if ( hasLabel() ) attributes.put("label", getLabel());}
         catch (AttributeNotSetException ex) {log_.error(
            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );}
        // Numeric attributes are boxed before going into the map, so callers receive Integer
        // values.
        try{if ( hasBidiFlag() ) attributes.put("bidiFlag", new Integer(getBidiFlag()));}
         catch (AttributeNotSetException ex) {log_.error(
            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );}
        try{if ( hasDescription() ) attributes.put("description", getDescription());}
         catch (AttributeNotSetException ex) {log_.error(
            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );}
        try{ if ( hasGuid() ) attributes.put("guid", getGuid() );}
         catch (AttributeNotSetException ex) {log_.error(
            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );}
        try{if ( hasAdminState() ) attributes.put("adminState", new Integer(getAdminState()));}
         catch (AttributeNotSetException ex) {log_.error(
            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );}
        // The raw boxed field is used instead of getLastModifiedTime, so a null time goes in as
        // null rather than throwing.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try{if ( hasSourceToken() ) attributes.put("sourceToken", getSourceToken());}
         catch (AttributeNotSetException ex) {log_.error(
            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );}

        // Because hasDisplayName is checked first, building the map never triggers display-name
        // generation or the persistent update that getDisplayName can do.
        try{if ( hasDisplayName() ) attributes.put("displayName", getDisplayName());}
         catch (AttributeNotSetException ex) {log_.error(
            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );}
        attributes.put("lastModifiedBy", getLastModifiedBy());
        return( attributes );
    }
    @Override
    public String generateDisplayName() throws AttributeNotSetException
    {
      // The display name is just the name, passed through purifyString with the 192 limit used for
      // string attributes in updateJdoByObj. getName throws when no name is set, and that
      // exception propagates to the caller.
      String name= "";
      String namePart="";
      // append the parts
      namePart = ""+ getName();
      name = name + namePart;
      return purifyString(name,192);
    }
    /**
     * This method persists JDOs and its subclasses.  It may update any previously
     * existing JDO or create a new one.   For the related objects, it finds
     * the matching JDO via GUIDs, if not found, it will persist the new object.
     */
    public static ControlledByJdo persistJdo(ControlledBy obj, TopologyActionContext ctx )
        throws AccessException, MissingKeyException
    {
        // The source-token map built here is discarded; persistJdo2 returns it for callers that
        // need it.
        return persistJdo(obj, new HashMap(), ctx);       
    }
    /**
     * This method persists JDOs and its subclasses.  It may update any previously
     * existing JDO or create a new one, recording the GUIDs by source token
     * in stknGuidMap.
     */
    public static ControlledByJdo persistJdo(ControlledBy obj, Map stknGuidMap , TopologyActionContext ctx )
        throws AccessException, MissingKeyException
    {
        // dependencyMap only feeds computeGuidResults. guidMap is the list that later lookups read
        // the top and master guids from.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        try
        {
            // Any failure in guid computation, merging or correlation is logged and
            // reported as a MissingKeyException, so nothing is persisted from a null or
            // partial guidMap.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
            // Guid correlation here and updateGuids after the store write both depend on the same
            // aliasing property, so they run together or not at all.
            if ( Props.getTopomgrGuidAliasing() )
            {
                correlateGuids( guidMap );
            }
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // All changes found by the recursive walk collect in this map, and updatePersistentStore
        // writes them in one step after the walk. Nothing reaches the store if the walk throws
        // first.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        ControlledByJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );
        updatePersistentStore( updateMap, ctx );
        log_.debug( "Updating GUIDs" );
        // Guids are updated only after the store write, so the aliasing step works on rows that
        // have been stored.
        if ( Props.getTopomgrGuidAliasing() )
        {
            updateGuids( guidMap );
        }
        log_.debug( "Updating GUIDs - done" );

        return jdo;
    }
 
    /**
     * Persist a JDO
     */
    public static ControlledByJdo persistJdo(ControlledBy obj, List guidMap, 
      TopologyActionContext ctx,
        Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )
        throws AccessException, MissingKeyException
    {
        ctx.getAuditLog();

        ctx.getPersistenceManager();

        // try and find the jdo that went with the object based on
        // the guid, otherwise return null
        // note: the guid in the jdo is keyed from object's TOP GUID
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

        // No jdo with this guid was found among the pending updates or in the store, so a new one
        // is built under the top guid.
        if ( existingJdo == null )
        {
            Guid masterGuid = getTopGuid(guidMap, obj);
            if ( masterGuid == null ) 
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5",
                        new Object[] {obj}));
                    // Without a top guid the object cannot be keyed, so the call fails rather than
                    // letting the constructor invent a random guid.
                    throw new MissingKeyException();
            }
            ControlledByJdo jdo = new ControlledByJdo(masterGuid,ctx);

            // Map guid to source token for reverse index
            try
            {
                // stknGuidMap holds two kinds of values: a source token maps to a single Guid,
                // while objects with no token share the blank key, whose value is a Set of Guids.
                // For example, two token-less objects with guids G1 and G2 leave the blank key
                // holding {G1, G2}, and a repeated token keeps only the last guid.
                if( obj.hasSourceToken() )
                {
                   stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else //Otherwise map it to the blank source token
                {
                    if(stknGuidMap.containsKey(""))  //If this blank source token alread has guid associated...
                    {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(masterGuid);  //..add the guid to the set
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);  //...and replace it.
                    }
                    else  //... create a new mapping
                    {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            //Attach this one to the list of persisted objs
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );
	 
            // A new jdo has no stored values to protect, so overwrite is true and each supplied
            // attribute is queued. updateNow is false, so the values reach the jdo only when the
            // update map is applied.
            jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true );
        }
        else
        {
            // A no-op entry still adds the existing jdo to the pending set, so findJdo's scan of
            // updateMap finds it later in the same walk.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            try
            {
                if( obj.hasSourceToken() )
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid() );
                }
                else //Otherwise map it to the blank source token
                {
                    if(stknGuidMap.containsKey(""))  //If this blank source token alread has guid associated...
                    {
                        Set guids = (Set)stknGuidMap.get("");
                        guids.add(existingJdo.getGuid());  //..add the guid to the set
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);  //...and replace it.
                    }
                    else  //... create a new mapping
                    {
                        Set guids = new HashSet();
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.put("", guids);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Override attributes of current object in cases where
            // current object's priority is higher (lower numeric value)
            // or current object is marked as deleted.

	    boolean overwrite =
                existingJdo.getDeleted() ? true :
                ((ctx.getRequestContext().getPriority() <=
                    existingJdo.getPriority()) ? true : false);

            // The overwrite flag computed above lets request values replace stored ones when the
            // row is deleted or the request priority number is at most the stored one; otherwise
            // only attributes still null on the jdo are filled. For example, request 2 against
            // stored 5 overwrites, while request 5 against stored 2 only fills gaps.
            if ( existingJdo.getDeleted() )
            // if object exits and is deleted then undelete it
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                    existingJdo, "deleted", new Boolean(false)));
	    // Only a strictly smaller request priority is written back. With request 2 and stored 5
	    // the stored priority becomes 2, while equal priorities overwrite attributes but leave the
	    // priority as it is.
	    if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

            // this will be an existing jdo
            if ( ControlledByJdo.class.isAssignableFrom(existingJdo.getClass()) )
            {
                 ((ControlledByJdo)existingJdo).updateJdoByObj(
                    obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                 // The run id is queued only when it differs, so getAllWithRunId for this run also
                 // finds rows that were touched but otherwise unchanged.
                 if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
                 {
                      updateMap.add(existingJdo, 
                                    new JdoPrimitiveUpdate(existingJdo, "runId",
                                    new Long(ctx.getRequestContext().getRunId())));
                 }	
            }
            else if ( existingJdo.getClass().isAssignableFrom(ControlledByJdo.class) ) 
            { 
                // The stored jdo is an instance of a superclass of this class. It is replaced by a
                // ControlledByJdo with the same guid and pk, which receives the stored values
                // before the update.
                log_.debug("Need to morph - Object exists with super class " +
                    existingJdo.getClass());
                ControlledByJdo jdo;
                //create new jdo with subclass type
                try
                {
                    jdo = new ControlledByJdo(existingJdo.getGuid(),ctx);
                    // The constructor built a pk from the guid and the current version; copying
                    // the stored pk instead keeps the replacement on the existing row's key.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                   {
                      //if u cant find guid something is wrong!!
                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                      // A stored jdo with no readable guid cannot be morphed, so the whole persist
                      // is abandoned.
                      throw new MissingKeyException();
                   }
                // The stored values are copied into the replacement before morphJdo records the
                // swap in updateMap and before updateJdoByObj runs, so request values land on the
                // copied ones as overwrite allows.
                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);

                jdo.updateJdoByObj(
                    obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            else // the existing jdo is of an unrelated class
            {
                // A jdo of an unrelated class holds this guid. It is queued as deleted, and a
                // fresh ControlledByJdo under the same guid receives the request values.
                log_.debug("Want class ControlledByJdo, got " +
                    existingJdo.getClass().getName());

                updateMap.add(existingJdo, 
                    new JdoPrimitiveUpdate( existingJdo, "deleted",
                    new Boolean(true)));
                
                try
                {
                    ControlledByJdo jdo = new ControlledByJdo( existingJdo.getGuid(), ctx );
                    jdo.updateJdoByObj(
                        obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        //check objToReturn
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap );
        // A second lookup by guid, first among pending jdos and then in the store, returns
        // whichever jdo now carries the guid. Anything that is not a ControlledByJdo becomes null.
        ControlledByJdo objToReturn = (foundJdo instanceof ControlledByJdo) ? (ControlledByJdo)foundJdo : null;
        
            if(objToReturn == null || !(objToReturn instanceof ControlledByJdo))
            {
                // findJdoTest is called only for its side effect of logging which related key
                // failed to match, before the general error is logged.
                ControlledByJdo.findJdoTest(obj, ctx, updateMap);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.6",
                    new Object[] {"ControlledByJdo"}));
            }

        return objToReturn;

    }

    /**
     * This method is just like persistJdo except that it returns a Map.
     * The Map has the source tokens of the objects that were stored in the DB
     * as keys. The values are the guids of those objects.
     */
    public static Map persistJdo2(ControlledBy obj, TopologyActionContext ctx )
        throws AccessException, MissingKeyException
    {
        // Runs the same walk as persistJdo but returns the source-token map filled along the way.
        // Its values are single Guids, or a Set of Guids under the blank key.
        Map stknGuidMap = new HashMap();

        persistJdo(obj, stknGuidMap, ctx);

        return stknGuidMap;
    }

    public static BaseJdo getJdoByGuid(ControlledBy obj, TopologyActionContext ctx)
    {
        try
        {
            // An object with no guid gives null without searching; a failure reading the guid is
            // logged and also gives null.
            if (!obj.hasGuid() || obj.getGuid() == null)
            {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            // log an error and return null
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Returns the ControlledByJdo found in the database by the master GUID
     * computed for obj.
     */
    public static BaseJdo getJdo(ControlledBy obj, TopologyActionContext ctx
        ,JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Unlike findJdo, this lookup skips the pending updates, and a failure in guid computation
        // gives null instead of an exception.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid( guidMap, obj );

        // With no master guid the outcome depends on the top guid. If that is also missing, the
        // object cannot be keyed and MissingKeyException is thrown; otherwise null is returned
        // without querying the store.
        if ( masterGuid == null )
        {
            if ( getTopGuid(guidMap, obj ) == null )
            {
               throw new MissingKeyException();
            }
            else
            {
               return null;
            }
        }
        
        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch ( Throwable ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Given GUID, attempt to find the JDO through its master GUID.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // The given guid may be an alias. The query needs the master guid, and a guid with no
            // master is reported as not found.
            Guid master = GuidAliasing.findMaster(guid);
            if ( master == null )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo not found : " + guid );
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        }
        catch( Exception ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // The guid is passed as a declared parameter, while the version is written into the
            // filter text. For example, version 7 gives "guid_ == param1 && version_ == 7" with
            // param1 bound to the guid string.
            String filter = "guid_" + " == param1 && version_" + " == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // runQuerySingle gives one match or null. Exceptions are logged and turned into null
            // below, so null covers both a missing row and a failed query.
            BaseJdo result = runQuerySingle( filter, paramDecl, paramList,
                                                        ControlledByJdo.class, ctx.getPersistenceManager());
            if ( result != null )
            {
                log_.debug( "com.seldelor.platform.model.topology.dev.ControlledBy found : " + guid );
                return result;
            }
            else {
                log_.debug( "Unexpected error - com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo not found - " + filter );
                return null;
            }
        }
        catch( Exception ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     * Returns the BaseJdo found by looking at jdos created in
     * updateMap, or else in the database by the master GUID.
     */
    public static BaseJdo findJdo(ControlledBy obj, List guidMap, TopologyActionContext ctx
        ,JdoUpdateMap updateMap) throws MissingKeyException
    {

        // Find the top guid from guidMap; top guid is the one
        // that is inserted into database.
        Guid guid = getTopGuid(guidMap, obj);
        // Without a top guid there is nothing to match on, so the missing key is logged and
        // thrown.
        if ( guid == null )
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.5",
                new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Pending jdos are searched before the store, so a jdo created or morphed earlier in the
        // same walk, and not yet written, is found. The match is by guid alone, whatever the jdo's
        // class.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();

            try
            {
                if (!j.getGuid().equals(guid))
                {
                      continue;
                }
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }
            catch (AttributeNotSetException ex)
            {
              // A pending jdo whose guid cannot be read is logged and skipped, and the scan
              // continues.
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Not found in updateMap, lookup jdo with guid by looking in database
        Guid masterGuid = getMasterGuid( guidMap, obj );

        // The store is searched by master guid, not by the top guid used for the pending scan;
        // with no master guid there is no stored row to return.
        if ( masterGuid == null ) return null;

        return getJdoByGuidInternal(masterGuid, ctx);
        
    }
   /**
    * Looks the JDO up through findSpecificJdo and turns a missing key into
    * a MissingKeyException naming this class.
    */
    public static BaseJdo findJdo(ControlledBy obj, 
        TopologyActionContext ctx,JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // The flag defers the rethrow, so the MissingKeyException that reaches the caller carries
        // this class's name rather than the inner message.
        boolean missingKey = false;

        try 
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap );
            if ( jdo != null ) return jdo; 
        }
        catch( MissingKeyException mkex )
        {
            missingKey = true;
        }

        if( missingKey == true )
        {
            throw new MissingKeyException(OBJECT_CLASS_NAME);
        }

        return null;
    }

    /**
     * Returns the ControlledByJdo matching obj by its key relationships,
     * looking first in updateMap and then in the database.
     */
    public static BaseJdo findSpecificJdo(ControlledBy obj, TopologyActionContext ctx
        ,JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Matching here is by related jdos, device and controller, rather than by guid; the guid
        // lookup in getJdo is only the fallback.
        Map objKeys = null;

        try
        {
            // This may contain duplicates, but we don't care
            Set updatedJdos = updateMap.getJdos();

            // Get map of jdo's related objects
            objKeys = getJdoKeys( obj, ctx, updateMap );

            // objKeys is computed once before the scan and reused for each pending ControlledByJdo
            // that is compared.
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();

                if ( j instanceof ControlledByJdo )
                {
                    if ( ((ControlledByJdo)j).sameJdo( 
                        obj, objKeys, ctx, updateMap
                        ) == true )
                    {
                        return j;
                    }
                }
            }

            // No pending jdo matched on its relations, so the store is queried by master guid.
            BaseJdo jdo = getJdo( obj, ctx, updateMap );
            if ( jdo != null )
            {
                return jdo;
            }
        }
        finally
        {
            // The key map is cleared whether the method returns or throws, dropping its references
            // to related jdos.
            if ( objKeys != null )
            {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    public static BaseJdo findJdoTest(ControlledBy obj, TopologyActionContext ctx,
                                                JdoUpdateMap updateMap)
                                                throws MissingKeyException
        {
                // Behaves like findSpecificJdoTest, so persistJdo can reach the logging variant of
                // the search with one call.
                BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
                if ( jdo != null )
                {
                    return jdo;
                }
            return null;
        }

                /**
                 * Returns the ControlledByJdo matching obj, looking first in updateMap
                 * and then in the database, logging any mismatching key.
                 */
                public static BaseJdo findSpecificJdoTest(ControlledBy obj, TopologyActionContext ctx,
                                                   JdoUpdateMap updateMap)
                                                   throws MissingKeyException
        {
            // This may contain duplicates, but we don't care
            Set updatedJdos = updateMap.getJdos();
            
            // Unlike findSpecificJdo, related jdos are resolved for each candidate inside
            // sameJdoTest, and mismatches are logged.
            Iterator iter = updatedJdos.iterator();
            
            while(iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                
                if ( j instanceof ControlledBy )
                {
                    if ( ((ControlledByJdo)j).sameJdoTest( obj, ctx, updateMap ) == true )
                    {
                        return j;
                    }
                }
            }
            
            BaseJdo jdo = getJdo( obj, ctx, updateMap );
            if ( jdo != null )
            {
                return jdo;
            }
            return null;
        }

    public boolean sameJdo(ControlledBy obj, Map objKeys, TopologyActionContext ctx,
            JdoUpdateMap updateMap)
     {

         // Both relations are required: a key missing from objKeys counts as a mismatch, so an
         // object without a resolved device or controller never matches here. Each stored side
         // comes from findLatestValue, given this jdo's field value and updateMap, and checking
         // stops at the first mismatch. For example, keys device D1 and controller C1 against a
         // jdo holding D1 and C2 give false.
         boolean notSame = false;
         
          BaseJdo objVal;
          BaseJdo jdoVal;
              if ( !notSame )
              {
                  if ( objKeys.get("device") != null )
                  {
                      objVal = (BaseJdo)objKeys.get("device");
                      jdoVal = (BaseJdo)findLatestValue( this, "device", jdoGetdevice_(this), updateMap );
                      if ( !jdoCompare( objVal, jdoVal ) )
                      {
                          notSame = true;
                      }
                  }
                  else
                  {
                      notSame = true;
                  }
              } 
         
              if ( !notSame )
              {
                  if ( objKeys.get("controller") != null )
                  {
                      objVal = (BaseJdo)objKeys.get("controller");
                      jdoVal = (BaseJdo)findLatestValue( this, "controller", jdoGetcontroller_(this), updateMap );
                      if ( !jdoCompare( objVal, jdoVal ) )
                      {
                          notSame = true;
                      }
                  }
                  else
                  {
                      notSame = true;
                  }
              } 
         
       if ( notSame )
         {
             return false;
         }
         
        return true;
    }

    /**
     * Unlike sameJdo, an object lacking a device or controller is not a mismatch. Only a present
     * relation that compares unequal, or one that cannot be read, gives false, and each case is
     * logged with a fresh exception for its stack trace. A MissingKeyException from resolving a
     * related jdo propagates to the caller.
     */
    public boolean sameJdoTest(ControlledBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame = false;
        
        BaseJdo objVal;
        
        BaseJdo jdoVal;
        
        if ( !notSame )
        {
            try
            {
                if ( obj.hasDevice() )
                {
                    objVal = MediaAccessDeviceJdo.findJdo( obj.getDevice(), ctx, updateMap );
                    
                    jdoVal = (BaseJdo)findLatestValue( this, "device", jdoGetdevice_(this), updateMap );
                    
                    if ( !jdoCompare( objVal, jdoVal ) )
                    {
                        notSame = true;
                        
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.ControlledBy", jdoVal, objVal}), new Exception() );
                    }
                }
            } 
            catch ( AttributeNotSetException ex )
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.dev.ControlledBy", "device"}), new Exception());
                
                notSame = true;
            }
        } 
        
        try
        {
            if ( !notSame && obj.hasController() )
            {
                objVal = ControllerJdo.findJdo( obj.getController(), ctx, updateMap );
                
                jdoVal = (BaseJdo)findLatestValue( this, "controller", jdoGetcontroller_(this), updateMap );
                
                if ( !jdoCompare( objVal, jdoVal ) )
                {
                    notSame = true;
                    
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.ControlledBy", jdoVal, objVal}), new Exception() );
                }
            }
        } 
        catch ( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {"com.seldelor.platform.model.topology.dev.ControlledBy", "controller"}), new Exception());
            
            notSame = true;
        }
        
        if ( notSame )
        {
            return false;
        }
        
        return true;
    }

  /**
   * Returns map of jdos related to the passed in object
   */
  public static Map getJdoKeys(ControlledBy obj, TopologyActionContext ctx
      ,JdoUpdateMap updateMap)
  {
      // Each relation that resolves is stored under "device" or "controller". A relation that is
      // absent or fails to resolve is logged and left out, and sameJdo then treats it as a
      // mismatch.
      Map keys = new HashMap( 13 );

      try{if ( obj.hasDevice() )
          keys.put("device", MediaAccessDeviceJdo.findJdo( obj.getDevice(), ctx,updateMap ));}
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.9",
        new Object[] {"com.seldelor.platform.model.topology.dev.ControlledBy", "device"}), new Exception());
      }
      catch( MissingKeyException mkex )
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      
      try{if ( obj.hasController() )
          keys.put("controller", ControllerJdo.findJdo( obj.getController(), ctx,updateMap ));}
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.9",
        new Object[] {"com.seldelor.platform.model.topology.dev.ControlledBy", "controller"}), new Exception());
      }
      catch( MissingKeyException mkex )
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }

      return keys;
  }

    /**
     * Similarity recurses into the related jdos' own similarJdo, and both relations must be set on
     * both jdos; a missing device or controller on either side gives false.
     */
    public boolean similarJdo(ControlledByJdo obj)
    {
         if ( obj == null ) return false;
        
        boolean notSimilar = false;
         if ( !notSimilar )
           {
           if ( jdoGetdevice_(this) != null && jdoGetdevice_(obj)!=null ) 
               {
               if ( !jdoGetdevice_(this).similarJdo( jdoGetdevice_(obj)) )
                {
                    notSimilar = true;
                }
               }
               else
               {
                    notSimilar = true;
               }
           }

          if ( !notSimilar )
         {
         if ( jdoGetcontroller_(this) != null && jdoGetcontroller_(obj)!=null ) 
             {
             if ( !jdoGetcontroller_(this).similarJdo( jdoGetcontroller_(obj)) )
              {
                  notSimilar = true;
              }
             }
             else
             {
                  notSimilar = true;
             }
         }

        if ( notSimilar )
            {
                return false;
            }
            
           return true;
    }

    /**
     * Records in updateMap the changes needed to bring this jdo in line
     * with obj; applies them at once if updateNow is set.
     */
    public void updateJdoByObj(ControlledBy obj, List guidMap, TopologyActionContext ctx,
	 Set processedObjs, JdoUpdateMap updateMap,Map stknGuidMap, boolean updateNow, boolean overwrite)
        throws MissingKeyException
    {
        // obj is recorded as processed only after its relations and name have been queued. A
        // re-entry through persistOther while those run is not stopped by this check, but calls
        // after that point return at once.
        if ( processedObjs.contains( obj ) )
        {
            return;
        }
        try
        {
       
        // The format used for this object comes from the stored jdo, then from the request, then
        // from a fixed default string. It is written back onto obj together with flag 3 before any
        // attribute is read.
        String bidiFormat = null;
        if ( hasBidiFormat() )
        {
            bidiFormat = getBidiFormat();
        }
        else
        {
            bidiFormat = ctx.getRequestContext().getBidiFormat();
        }
         
        if ( bidiFormat == null)
        {
                 bidiFormat = "ILYNN";
        }
        // The string transformations below run only when obj has a bidi format and this request
        // flag is not 3. For example, a request flag of 3 leaves each string as purified, while
        // any other value sends each one through BiDiEngine with obj's format.
        int bidiFlag = ctx.getRequestContext().getBidiFlag();
        obj.setBidiFormat( bidiFormat);
        obj.setBidiFlag(3);
        
        try
        {
            if ( obj.hasDevice() )
                {
                  // The related device is persisted first through persistOther, sharing guidMap,
                  // processedObjs, updateMap and stknGuidMap, so its jdo exists, pending or
                  // stored, before this jdo refers to it.
                  BaseJdo bj = (MediaAccessDeviceJdo) persistOther( obj.getDevice(),
                      guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                // A stored reference is replaced only when it is empty or overwrite is set. The
                // change is queued, and it is applied to the field at once only with updateNow.
                if ( jdoGetdevice_(this) == null || overwrite)
                {
                    updateMap.add(this, new JdoObjectUpdate(
                        this, "device", bj, false, Contains.class, false));
                    if ( updateNow ) jdoSetdevice_(this,(MediaAccessDeviceJdo)bj);
                }
            }
        }
        catch ( AttributeNotSetException ex )
          {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try
        {
            if ( obj.hasController() )
                {
                  BaseJdo bj = (ControllerJdo) persistOther( obj.getController(),
                      guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                if ( jdoGetcontroller_(this) == null || overwrite)
                {
                    // The controller update is queued like the device one, except that null is
                    // passed where the device update passes Contains.class.
                    updateMap.add(this, new JdoObjectUpdate(
                        this, "controller", bj, false, null, false));
                    if ( updateNow ) jdoSetcontroller_(this,(ControllerJdo)bj);
                }
            }
        }
        catch ( AttributeNotSetException ex )
          {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
            try
            {
                    if ( obj.hasName() )
                {
                  if ( jdoGetname_(this) == null || overwrite )
                {
                    // Strings are purified to the 192 limit before any transformation. The same
                    // pattern repeats for each string attribute below: fill when empty or when
                    // overwrite is set, queue the change, and apply it at once only with
                    // updateNow.
                    String strVal = purifyString(obj.getName(),192);
                    
                    if (  obj.hasBidiFormat() && bidiFlag != 3)
                    {
                         log_.debug("BiDi Transf of" + "name");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null );
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"name", strVal));
                    if ( updateNow ) jdoSetname_(this,strVal);
                }
                }
            }
            catch (AttributeNotSetException ex)
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        
        processedObjs.add( obj );
        
            try
        {
                  if ( obj.hasManagedSystemName() )
                {
                                    if ( jdoGetmanagedSystemName_(this) == null || overwrite )
                {
                    String strVal = purifyString(obj.getManagedSystemName(),192);
                    if (  obj.hasBidiFormat() && bidiFlag != 3)
                    {
                         log_.debug("BiDi Transf of" + "managedSystemName");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null );
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"managedSystemName", strVal));
                    if ( updateNow ) jdoSetmanagedSystemName_(this,strVal);
                }
                }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
            
            try
        {
                  if ( obj.hasContextIp() )
                {
                                    if ( jdoGetcontextIp_(this) == null || overwrite )
                {
                    String strVal = purifyString(obj.getContextIp(),192);
                    if (  obj.hasBidiFormat() && bidiFlag != 3)
                    {
                         log_.debug("BiDi Transf of" + "contextIp");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null );
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"contextIp", strVal));
                    if ( updateNow ) jdoSetcontextIp_(this,strVal);
                }
                }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try
            {
                    if ( obj.hasObjectType() )
                {
                 // objectType is queued whenever obj has one, regardless of overwrite, and a
                 // failure reading it is ignored without logging.
                 updateMap.add(this, new JdoPrimitiveUpdate(this,"objectType", obj.getObjectType()));
                    if ( updateNow )   jdoSetobjectType_(this,obj.getObjectType());
                }
            }
            catch (AttributeNotSetException ex)
            {
            }
                    
            try
        {
                  if ( obj.hasBidiFormat() )
                {
                 if ( jdoGetbidiFormat_(this) == null || overwrite )
                {
                    String strVal = purifyString(obj.getBidiFormat(),192);
                    if (  obj.hasBidiFormat() && bidiFlag != 3)
                    {
                         log_.debug("BiDi Transf of" + "bidiFormat");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null );
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFormat", strVal));
                    if ( updateNow ) jdoSetbidiFormat_(this,strVal);
                }
                }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
                    
            try
        {
                  if ( obj.hasCDMSource() )
                {
                                    if ( jdoGetCDMSource_(this) == null || overwrite )
                {
                    String strVal = purifyString(obj.getCDMSource(),192);
                    if (  obj.hasBidiFormat() && bidiFlag != 3)
                    {
                         log_.debug("BiDi Transf of" + "CDMSource");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null );
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"CDMSource", strVal));
                    if ( updateNow ) jdoSetCDMSource_(this,strVal);
                }
                }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
            
            try
            {
                  if ( obj.hasLabel() )
                {
                                    if ( jdoGetlabel_(this) == null || overwrite )
                {
                    String strVal = purifyString(obj.getLabel(),192);
                    if (  obj.hasBidiFormat() && bidiFlag != 3)
                    {
                         log_.debug("BiDi Transf of" + "label");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null );
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"label", strVal));
                    if ( updateNow ) jdoSetlabel_(this,strVal);
                }
                }
            }
            catch (AttributeNotSetException ex)
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
             
            try
            {
                    if ( obj.hasBidiFlag() )
                {
                 if ( jdoGetbidiFlag_(this) == null || overwrite )
                {
                    // Numeric attributes skip purification and transformation and are queued as
                    // boxed Integers.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag",  new Integer(obj.getBidiFlag())));
                    if ( updateNow ) jdoSetbidiFlag_(this,new Integer(obj.getBidiFlag()));
                }
                }
            }
            catch (AttributeNotSetException ex)
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                  if ( obj.hasDescription() )
                {
                                    if ( jdoGetdescription_(this) == null || overwrite )
                {
                    // The description goes through purifyBlob, with no 192 limit passed, before
                    // the same optional transformation.
                    String strVal = purifyBlob(obj.getDescription());
                    if (  obj.hasBidiFormat() && bidiFlag != 3)
                    {
                         log_.debug("BiDi Transf of" + "description");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null );
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"description", strVal));
                    if ( updateNow ) jdoSetdescription_(this,strVal);
                }
                }
            }
            catch (AttributeNotSetException ex)
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
             
            try
            {
                    if ( obj.hasAdminState() )
                {
                 if ( jdoGetadminState_(this) == null || overwrite )
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState",  new Integer(obj.getAdminState())));
                    if ( updateNow ) jdoSetadminState_(this,new Integer(obj.getAdminState()));
                }
                }
            }
            catch (AttributeNotSetException ex)
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
            {
                  if ( obj.hasSourceToken() )
                {
                                    if ( jdoGetsourceToken_(this) == null || overwrite )
                {
                    String strVal = purifyString(obj.getSourceToken(),192);
                    if (  obj.hasBidiFormat() && bidiFlag != 3)
                    {
                         log_.debug("BiDi Transf of" + "sourceToken");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null );
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"sourceToken", strVal));
                    if ( updateNow ) jdoSetsourceToken_(this,strVal);
                }
                }
            }
            catch (AttributeNotSetException ex)
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        catch (Exception ex)
        {
            // Any failure outside the per-attribute AttributeNotSetException catches, such as one
            // from persistOther, ends the update. A MissingKeyException is rethrown as is; any
            // other exception is wrapped in a new MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if ( ex instanceof MissingKeyException )
            {
              throw (MissingKeyException)ex;
            }
            else
            {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }

    }

    /**
     * Copy the mapped JDO attributes to another JDO
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Copying goes only to another ControlledByJdo; any other target is logged and left
        // unchanged.
        if ( !(copyToJdo instanceof ControlledByJdo) )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        ControlledByJdo jdo = (ControlledByJdo)copyToJdo;

        try
        {
            // Related jdos are mapped through updateMap.checkForMorphTarget before they are stored
            // on the copy, rather than copied as they are.
            if ( jdoGetdevice_(this) != null )
            {
                jdoSetdevice_(jdo,(MediaAccessDeviceJdo)updateMap.checkForMorphTarget(jdoGetdevice_(this)));
            }
        
            if ( jdoGetcontroller_(this) != null )
            {
                jdoSetcontroller_(jdo,(ControllerJdo)updateMap.checkForMorphTarget(jdoGetcontroller_(this)));
            }
        
            // Null values are skipped, so the target keeps what it already had for that field.
            // version_, pk_, deleted_, runId_ and priority_ are never copied and keep the target's
            // own values.
            if ( jdoGetname_(this) != null )
            {
                jdoSetname_(jdo, jdoGetname_(this));
            }
            
            if ( jdoGetmanagedSystemName_(this) != null )
            {
                jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
            }
            
            if ( jdoGetcmdbSource_(this) != null )
            {
                jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
            }
            
            if ( jdoGetcontextIp_(this) != null )
            {
                jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
            }
            
            if ( jdoGetcreatedBy_(this) != null )
            {
                jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
            }
            
            if ( jdoGetobjectType_(this) != null )
            {
                jdoSetobjectType_(jdo, jdoGetobjectType_(this));
            }
            
            if ( jdoGetbidiFormat_(this) != null )
            {
                jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
            }
            
            if ( jdoGetCDMSource_(this) != null )
            {
                jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
            }
            
            if ( jdoGetlabel_(this) != null )
            {
                jdoSetlabel_(jdo, jdoGetlabel_(this));
            }
            
            if ( jdoGetbidiFlag_(this) != null )
            {
                jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
            }
            
            if ( jdoGetdescription_(this) != null )
            {
                jdoSetdescription_(jdo, jdoGetdescription_(this));
            }
             
            if ( jdoGetguid_(this) != null )
            {
                jdoSetguid_(jdo, jdoGetguid_(this));
            }
            
            if ( jdoGetadminState_(this) != null )
            {
                jdoSetadminState_(jdo, jdoGetadminState_(this));
            }
             
            if ( jdoGetlastModifiedTime_(this) != null )
            {
                jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
            }
            
            if ( jdoGetsourceToken_(this) != null )
            {
                jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
            }
             
            if ( jdoGetdisplayName_(this) != null )
            {
                jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
            }
            
            if ( jdoGetlastModifiedBy_(this) != null )
            {
                jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
            }
        }
        catch ( Exception ex )
        {
            // Any exception stops copying at that field and is logged, leaving the target partly
            // copied.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }

    }

    /**
     * Remove references of children objects; this class has none.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx)
    {
    }

  /**
   * Remove references of children objects; this class has none.
   */
  @Override
  public void removeJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException
  {
  }
  /**
   * Delete references of children objects; this class has none.
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
  }
  
  /**
   * Delete references of children objects; this class has none.
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext ctx,Set deletedGuidSet) throws AttributeNotSetException
  {
  }
  
  @Override
  public void restoreJdo(TopologyActionContext ctx)
  {
    // Restoring only clears the deleted flag; no other field changes.
    undelete();
  }
  @Override
  public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic,
				      boolean includeDeep)
  {
    // A fresh map starts cycle tracking for a top-level comparison.
    return( compareJdo(other, includeDynamic, includeDeep,
	               new TwoDimensionalMap()) );
  }
  /**
   * Returns the differences between this jdo and other: the primitive values
   * and the nested controller relationship. refMap guards against circular references.
   */
  public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic,
	                                    boolean includeDeep, TwoDimensionalMap refMap)
  {
    // check for circular reference
    if ( refMap.get( this, other ) != null )
    {
        // A pair already compared gives an empty result, which ends cycles through the controller
        // relation.
        return( new ObjectCompareResults(this,other));
    }
    ObjectCompareResults results = new ObjectCompareResults(this,other);
    // The result is registered before any nested comparison, so a cycle that comes back to this
    // pair finds it.
    refMap.put(this, other, results);
    ControlledByJdo obj;
      try
      {
          // If other is of another class, the cast failure is caught and the empty result is
          // returned.
          obj = (ControlledByJdo)other;
      }
      catch (Exception ex)
      {
          return( results );
      }

      /* directly using the JDO-fields */
            ObjectCompareResults tmpObjResults = null;
            // Of the relations, only the controller is compared, recursively and with the same
            // refMap. device, cmdbSource, contextIp, CDMSource, objectType, displayName, deleted,
            // version, pk, priority and runId are not part of the result. includeDynamic and
            // includeDeep are only passed on to nested comparisons.
            if ( jdoGetcontroller_(this) == null && jdoGetcontroller_(obj) != null )
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = controller" );
              results.addNestedResults("controller", new ObjectCompareResults(null, jdoGetcontroller_(obj)));
            }
            else if ( jdoGetcontroller_(this) != null &&  jdoGetcontroller_(obj) == null )
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = controller" );
              results.addNestedResults("controller", new ObjectCompareResults(jdoGetcontroller_(this), null));
            }
            else if ( jdoGetcontroller_(this) != null || jdoGetcontroller_(obj) != null )
            {
              // Reaching this branch means both controllers are set; when both are unset, nothing
              // is recorded.
              tmpObjResults = jdoGetcontroller_(this).compareJdo(jdoGetcontroller_(obj), includeDynamic, includeDeep, refMap);
              if ( !tmpObjResults.isEmpty() )
              {
                results.addNestedResults("controller", tmpObjResults);
              }
            }
                    
            // Each primitive follows one pattern. If one side is null, the pair is recorded with
            // that null; two unequal values are recorded together; equal values, or two nulls,
            // record nothing. For example, name "a" against null gives a name entry ("a", null).
            if ( jdoGetname_(this) != null || jdoGetname_(obj) != null )
            {
                if ( jdoGetname_(this) == null )
                {
                    results.addNestedResults("name",new PrimitiveCompareResults( null, jdoGetname_(obj)));
                }
                else if ( jdoGetname_(obj) == null )
                {
                    results.addNestedResults("name",new PrimitiveCompareResults( jdoGetname_(this), null));
                }
                else if ( !jdoGetname_(this).equals( jdoGetname_(obj)) )
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = name" );
                    results.addNestedResults("name",new PrimitiveCompareResults( jdoGetname_(this), jdoGetname_(obj)));
                }
            }
                    
            if ( jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null )
            {
                if ( jdoGetmanagedSystemName_(this) == null )
                {
                    results.addNestedResults("managedSystemName",new PrimitiveCompareResults( null, jdoGetmanagedSystemName_(obj)));
                }
                else if ( jdoGetmanagedSystemName_(obj) == null )
                {
                    results.addNestedResults("managedSystemName",new PrimitiveCompareResults( jdoGetmanagedSystemName_(this), null));
                }
                else if ( !jdoGetmanagedSystemName_(this).equals( jdoGetmanagedSystemName_(obj)) )
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = managedSystemName" );
                    results.addNestedResults("managedSystemName",new PrimitiveCompareResults( jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
                }
            }
                    
            if ( jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null )
            {
                if ( jdoGetcreatedBy_(this) == null )
                {
                    results.addNestedResults("createdBy",new PrimitiveCompareResults( null, jdoGetcreatedBy_(obj)));
                }
                else if ( jdoGetcreatedBy_(obj) == null )
                {
                    results.addNestedResults("createdBy",new PrimitiveCompareResults( jdoGetcreatedBy_(this), null));
                }
                else if ( !jdoGetcreatedBy_(this).equals( jdoGetcreatedBy_(obj)) )
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = createdBy" );
                    results.addNestedResults("createdBy",new PrimitiveCompareResults( jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
                }
            }
                    
            if ( jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null )
            {
                if ( jdoGetbidiFormat_(this) == null )
                {
                    results.addNestedResults("bidiFormat",new PrimitiveCompareResults( null, jdoGetbidiFormat_(obj)));
                }
                else if ( jdoGetbidiFormat_(obj) == null )
                {
                    results.addNestedResults("bidiFormat",new PrimitiveCompareResults( jdoGetbidiFormat_(this), null));
                }
                else if ( !jdoGetbidiFormat_(this).equals( jdoGetbidiFormat_(obj)) )
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = bidiFormat" );
                    results.addNestedResults("bidiFormat",new PrimitiveCompareResults( jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
                }
            }
        
            if ( jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null )
            {
                if ( jdoGetlabel_(this) == null )
                {
                    results.addNestedResults("label",new PrimitiveCompareResults( null, jdoGetlabel_(obj)));
                }
                else if ( jdoGetlabel_(obj) == null )
                {
                    results.addNestedResults("label",new PrimitiveCompareResults( jdoGetlabel_(this), null));
                }
                else if ( !jdoGetlabel_(this).equals( jdoGetlabel_(obj)) )
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = label" );
                    results.addNestedResults("label",new PrimitiveCompareResults( jdoGetlabel_(this), jdoGetlabel_(obj)));
                }
            }
        
            if ( jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null )
            {
                if ( jdoGetbidiFlag_(this) == null )
                {
                    results.addNestedResults("bidiFlag",new PrimitiveCompareResults( null, jdoGetbidiFlag_(obj)));
                }
                else if ( jdoGetbidiFlag_(obj) == null )
                {
                    results.addNestedResults("bidiFlag",new PrimitiveCompareResults( jdoGetbidiFlag_(this), null));
                }
                else if ( !jdoGetbidiFlag_(this).equals( jdoGetbidiFlag_(obj)) )
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = bidiFlag" );
                    results.addNestedResults("bidiFlag",new PrimitiveCompareResults( jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
                }
            }
                    
            if ( jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null )
            {
                if ( jdoGetdescription_(this) == null )
                {
                    results.addNestedResults("description",new PrimitiveCompareResults( null, jdoGetdescription_(obj)));
                }
                else if ( jdoGetdescription_(obj) == null )
                {
                    results.addNestedResults("description",new PrimitiveCompareResults( jdoGetdescription_(this), null));
                }
                else if ( !jdoGetdescription_(this).equals( jdoGetdescription_(obj)) )
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = description" );
                    results.addNestedResults("description",new PrimitiveCompareResults( jdoGetdescription_(this), jdoGetdescription_(obj)));
                }
            }
                    
            if ( jdoGetguid_(this) != null || jdoGetguid_(obj) != null )
            {
                if ( jdoGetguid_(this) == null )
                {
                    results.addNestedResults("guid",new PrimitiveCompareResults( null, jdoGetguid_(obj)));
                }
                else if ( jdoGetguid_(obj) == null )
                {
                    results.addNestedResults("guid",new PrimitiveCompareResults( jdoGetguid_(this), null));
                }
                else if ( !jdoGetguid_(this).equals( jdoGetguid_(obj)) )
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = guid" );
                    results.addNestedResults("guid",new PrimitiveCompareResults( jdoGetguid_(this), jdoGetguid_(obj)));
                }
            }
        
            if ( jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null )
            {
                if ( jdoGetadminState_(this) == null )
                {
                    results.addNestedResults("adminState",new PrimitiveCompareResults( null, jdoGetadminState_(obj)));
                }
                else if ( jdoGetadminState_(obj) == null )
                {
                    results.addNestedResults("adminState",new PrimitiveCompareResults( jdoGetadminState_(this), null));
                }
                else if ( !jdoGetadminState_(this).equals( jdoGetadminState_(obj)) )
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = adminState" );
                    results.addNestedResults("adminState",new PrimitiveCompareResults( jdoGetadminState_(this), jdoGetadminState_(obj)));
                }
            }
                    
            if ( jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null )
            {
                if ( jdoGetlastModifiedTime_(this) == null )
                {
                    results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults( null, jdoGetlastModifiedTime_(obj)));
                }
                else if ( jdoGetlastModifiedTime_(obj) == null )
                {
                    results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), null));
                }
                else if ( !jdoGetlastModifiedTime_(this).equals( jdoGetlastModifiedTime_(obj)) )
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = lastModifiedTime" );
                    results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
                }
            }
                    
            if ( jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null )
            {
                if ( jdoGetsourceToken_(this) == null )
                {
                    results.addNestedResults("sourceToken",new PrimitiveCompareResults( null, jdoGetsourceToken_(obj)));
                }
                else if ( jdoGetsourceToken_(obj) == null )
                {
                    results.addNestedResults("sourceToken",new PrimitiveCompareResults( jdoGetsourceToken_(this), null));
                }
                else if ( !jdoGetsourceToken_(this).equals( jdoGetsourceToken_(obj)) )
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = sourceToken" );
                    results.addNestedResults("sourceToken",new PrimitiveCompareResults( jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
                }
            }
        
            if ( jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null )
            {
                if ( jdoGetlastModifiedBy_(this) == null )
                {
                    results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults( null, jdoGetlastModifiedBy_(obj)));
                }
                else if ( jdoGetlastModifiedBy_(obj) == null )
                {
                    results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), null));
                }
                else if ( !jdoGetlastModifiedBy_(this).equals( jdoGetlastModifiedBy_(obj)) )
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo - Diff = lastModifiedBy" );
                    results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
                }
            }
            
      return( results );
      
    }
  /**
   * returns true if a versioned copy of this object exists in the database
   */
  @Override
  public boolean versionedJdoExists( TopologyActionContext ctx)
  {
      // Any row with this guid and a nonzero version counts, whatever the current context version;
      // the trailing true is passed through to runQuerySingle.
      String filter = "guid_" + " == guidParam" + " && version_" + " != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add( jdoGetguid_(this) );
      BaseJdo result = runQuerySingle( filter, paramDecl, paramList,
                      ControlledByJdo.class, ctx.getPersistenceManager(), true);
      if ( result == null ) return false;
      return true;
  }

    /**
     * Cached Class objects, filled on first use by the initializer expressions of jdoFieldTypes
     * and the static block.
     */
    static Class stringClass;
    static Class integerClass;
    static Class controllerJdoClass;
    static Class mediaAccessDeviceJdoClass;
    static Class longClass;
    static Class controlledByJdoClass;
    /**
     * Never assigned in this class, so it stays 0, and a field number equals the index into the
     * tables below.
     */
    private static int jdoInheritedFieldCount;
  /**
   * A name's position is its field number. This order must agree with jdoFieldTypes,
   * jdoFieldFlags, the switch cases in jdoReplaceField, jdoProvideField and jdoCopyField, and the
   * indexes in the jdoGet and jdoSet helpers. For example, pk_ is at position 19, which is why key
   * copying uses 19.
   */
  private static String[] jdoFieldNames = {
"CDMSource_",
"adminState_",
"bidiFlag_",
"bidiFormat_",
"cmdbSource_",
"contextIp_",
"controller_",
"createdBy_",
"deleted_",
"description_",
"device_",
"displayName_",
"guid_",
"label_",
"lastModifiedBy_",
"lastModifiedTime_",
"managedSystemName_",
"name_",
"objectType_",
"pk_",
"priority_",
"runId_",
"sourceToken_",
"version_",
            };
    /**
     * One type per name, in the same order; references to other jdos use their own classes, and
     * primitive fields use the primitive class.
     */
    private static Class[] jdoFieldTypes = {        
(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String"))),
(integerClass != null ? integerClass : ( integerClass = classForName("java.lang.Integer"))),
(integerClass != null ? integerClass : ( integerClass = classForName("java.lang.Integer"))),
(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String"))),
(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String"))),
(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String"))),
(controllerJdoClass != null ? controllerJdoClass : ( controllerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.dev.ControllerJdo"))),
(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String"))),
boolean.class,
(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String"))),
(mediaAccessDeviceJdoClass != null ? mediaAccessDeviceJdoClass : ( mediaAccessDeviceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo"))),
(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String"))),
(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String"))),
(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String"))),
(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String"))),
(longClass != null ? longClass : ( longClass = classForName("java.lang.Long"))),
(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String"))),
(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String"))),
(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String"))),
(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String"))),
int.class,
long.class,
(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String"))),
long.class,
                    };
    /**
     * One flag byte per field, in the same order, handed to JDOImplHelper together with the names
     * and types.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 24, 21, 21, 21, 21 };
    /**
     * Left null, so the class is registered with no persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    
    static 
    {
        // Registration runs when the class is initialized. It gives the JDO implementation the
        // field metadata and a prototype instance from which it can create new ones.
        JDOImplHelper.registerClass((controlledByJdoClass != null ? controlledByJdoClass : ( controlledByJdoClass = classForName("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo"))),
                                    jdoFieldNames, jdoFieldTypes, jdoFieldFlags,  jdoPersistenceCapableSuperclass,
             new ControlledByJdo());
    }
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e)
        {
            // The checked exception becomes an Error, so this method can be called from static
            // field initializers.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * The new instance is bound to the state manager, and its key field pk_ is filled from the
     * object id. Flags of 1 make the flag-checked getters consult the state manager for fields not
     * yet loaded.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        ControlledByJdo result = new ControlledByJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }        
    /**
     * Same as above, without an object id, so pk_ stays null until it is set.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        ControlledByJdo result = new ControlledByJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    /**
     * Both are transient, so a deserialized copy has no state manager and zero flags, and its
     * accessors use the fields directly.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    
    protected static int jdoGetManagedFieldCount()
    {
        // Must equal the length of jdoFieldNames, which is 24.
        return 24;
    }
    public void jdoReplaceField(int n)
    {
        // Field numbers below the inherited count are rejected. With the count at 0, the local
        // index is n itself, and any n above 23 reaches the default and throws.
        int i = n - jdoInheritedFieldCount;
        if ( i < 0 ) throw new IllegalArgumentException();
        switch (i)
        {
            case 0:
                CDMSource_ = (String)jdoStateManager.replacingStringField(this, n);
                return;
            case 1:
                adminState_ = (Integer)jdoStateManager.replacingObjectField(this, n);
                return;
            case 2:
                bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, n);
                return;
            case 3:
                bidiFormat_ = (String)jdoStateManager.replacingStringField(this, n);
                return;
            case 4:
                cmdbSource_ = (String)jdoStateManager.replacingStringField(this, n);
                return;
            case 5:
                contextIp_ = (String)jdoStateManager.replacingStringField(this, n);
                return;
            case 6:
                controller_ = (ControllerJdo)jdoStateManager.replacingObjectField(this, n);
                return;
            case 7:
                createdBy_ = (String)jdoStateManager.replacingStringField(this, n);
                return;
            case 8:
                deleted_ = jdoStateManager.replacingBooleanField(this, n);
                return;
            case 9:
                description_ = (String)jdoStateManager.replacingStringField(this, n);
                return;
            case 10:
                device_ = (MediaAccessDeviceJdo)jdoStateManager.replacingObjectField(this, n);
                return;
            case 11:
                displayName_ = (String)jdoStateManager.replacingStringField(this, n);
                return;
            case 12:
                guid_ = (String)jdoStateManager.replacingStringField(this, n);
                return;
            case 13:
                label_ = (String)jdoStateManager.replacingStringField(this, n);
                return;
            case 14:
                lastModifiedBy_ = (String)jdoStateManager.replacingStringField(this, n);
                return;
            case 15:
                lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this, n);
                return;
            case 16:
                managedSystemName_ = (String)jdoStateManager.replacingStringField(this, n);
                return;
            case 17:
                name_ = (String)jdoStateManager.replacingStringField(this, n);
                return;
            case 18:
                objectType_ = (String)jdoStateManager.replacingStringField(this, n);
                return;
            case 19:
                pk_ = (String)jdoStateManager.replacingStringField(this, n);
                return;
            case 20:
                priority_ = jdoStateManager.replacingIntField(this, n);
                return;
            case 21:
                runId_ = jdoStateManager.replacingLongField(this, n);
                return;
            case 22:
                sourceToken_ = (String)jdoStateManager.replacingStringField(this, n);
                return;
            case 23:
                version_ = jdoStateManager.replacingLongField(this, n);
                return;
            default: break;
        }
        throw new IllegalArgumentException();
    }
    public void jdoReplaceFields(int[] aInt)
    {
        // Fields are replaced one at a time, in the order given.
        int i = 0;
        while (i < aInt.length )
            jdoReplaceField(aInt[i++]);
    }
    public void jdoProvideField(int n)
    {
        // Mirror of jdoReplaceField: the state manager receives the current raw value of field n,
        // bypassing the accessor helpers.
        int i = n - jdoInheritedFieldCount;
        if ( i < 0 ) throw new IllegalArgumentException();
        switch (i)
        {
            case 0:
                jdoStateManager.providedStringField(this, n, CDMSource_ );
                return;
            case 1:
                jdoStateManager.providedObjectField(this, n, adminState_ );
                return;
            case 2:
                jdoStateManager.providedObjectField(this, n, bidiFlag_ );
                return;
            case 3:
                jdoStateManager.providedStringField(this, n, bidiFormat_ );
                return;
            case 4:
                jdoStateManager.providedStringField(this, n, cmdbSource_ );
                return;
            case 5:
                jdoStateManager.providedStringField(this, n, contextIp_ );
                return;
            case 6:
                jdoStateManager.providedObjectField(this, n, controller_ );
                return;
            case 7:
                jdoStateManager.providedStringField(this, n, createdBy_ );
                return;
            case 8:
                jdoStateManager.providedBooleanField(this, n, deleted_ );
                return;
            case 9:
                jdoStateManager.providedStringField(this, n, description_ );
                return;
            case 10:
                jdoStateManager.providedObjectField(this, n, device_ );
                return;
            case 11:
                jdoStateManager.providedStringField(this, n, displayName_ );
                return;
            case 12:
                jdoStateManager.providedStringField(this, n, guid_ );
                return;
            case 13:
                jdoStateManager.providedStringField(this, n, label_ );
                return;
            case 14:
                jdoStateManager.providedStringField(this, n, lastModifiedBy_ );
                return;
            case 15:
                jdoStateManager.providedObjectField(this, n, lastModifiedTime_ );
                return;
            case 16:
                jdoStateManager.providedStringField(this, n, managedSystemName_ );
                return;
            case 17:
                jdoStateManager.providedStringField(this, n, name_ );
                return;
            case 18:
                jdoStateManager.providedStringField(this, n, objectType_ );
                return;
            case 19:
                jdoStateManager.providedStringField(this, n, pk_ );
                return;
            case 20:
                jdoStateManager.providedIntField(this, n, priority_ );
                return;
            case 21:
                jdoStateManager.providedLongField(this, n, runId_ );
                return;
            case 22:
                jdoStateManager.providedStringField(this, n, sourceToken_ );
                return;
            case 23:
                jdoStateManager.providedLongField(this, n, version_ );
                return;
            default: break;
        }
        throw new IllegalArgumentException();
    }
    public void jdoProvideFields(int[] aInt)
    {
        int i = 0;
        while (i < aInt.length )
            jdoProvideField(aInt[i++]);
    }
    protected void jdoCopyField(ControlledByJdo o, int n)
    {
        // Copies raw field values from o directly, with no state-manager calls; jdoCopyFields
        // checks the preconditions.
        int i = n - jdoInheritedFieldCount;
        if ( i < 0 ) throw new IllegalArgumentException();
        switch (i)
        {
            case 0:
                CDMSource_ = o.CDMSource_;
                return;
            case 1:
                adminState_ = o.adminState_;
                return;
            case 2:
                bidiFlag_ = o.bidiFlag_;
                return;
            case 3:
                bidiFormat_ = o.bidiFormat_;
                return;
            case 4:
                cmdbSource_ = o.cmdbSource_;
                return;
            case 5:
                contextIp_ = o.contextIp_;
                return;
            case 6:
                controller_ = o.controller_;
                return;
            case 7:
                createdBy_ = o.createdBy_;
                return;
            case 8:
                deleted_ = o.deleted_;
                return;
            case 9:
                description_ = o.description_;
                return;
            case 10:
                device_ = o.device_;
                return;
            case 11:
                displayName_ = o.displayName_;
                return;
            case 12:
                guid_ = o.guid_;
                return;
            case 13:
                label_ = o.label_;
                return;
            case 14:
                lastModifiedBy_ = o.lastModifiedBy_;
                return;
            case 15:
                lastModifiedTime_ = o.lastModifiedTime_;
                return;
            case 16:
                managedSystemName_ = o.managedSystemName_;
                return;
            case 17:
                name_ = o.name_;
                return;
            case 18:
                objectType_ = o.objectType_;
                return;
            case 19:
                pk_ = o.pk_;
                return;
            case 20:
                priority_ = o.priority_;
                return;
            case 21:
                runId_ = o.runId_;
                return;
            case 22:
                sourceToken_ = o.sourceToken_;
                return;
            case 23:
                version_ = o.version_;
                return;
            default: break;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object other, int[] aInt)
    {
        ControlledByJdo o = (ControlledByJdo)other;
        // Both instances must share a state manager, and it must be non-null. The sharing check
        // runs first, so two unmanaged instances pass it and then fail with IllegalStateException.
        if ( o.jdoStateManager != jdoStateManager ) throw new IllegalArgumentException();
        if ( jdoStateManager == null) throw new IllegalStateException();
        int i = 0;
        while (i < aInt.length )
            jdoCopyField(o, aInt[i++]);
    }
    public PersistenceManager jdoGetPersistenceManager()
    {
        // These lifecycle queries answer for an unmanaged instance without a state manager: null
        // for the ids and the manager, and false for each state test.
        if ( jdoStateManager == null ) return null;
        return jdoStateManager.getPersistenceManager(this);
    }
    public Object jdoGetObjectId()
    {
        if ( jdoStateManager == null ) return null;
        return jdoStateManager.getObjectId(this);
    }
    public Object jdoGetTransactionalObjectId()
    {
        if ( jdoStateManager == null ) return null;
        return jdoStateManager.getTransactionalObjectId(this);
    }
    public boolean jdoIsDeleted()
    {
        if ( jdoStateManager == null ) return false;
        return jdoStateManager.isDeleted(this);
    }
    public boolean jdoIsDirty()
    {
        if ( jdoStateManager == null ) return false;
        return jdoStateManager.isDirty(this);
    }
    public boolean jdoIsNew()
    {
        if ( jdoStateManager == null ) return false;
        return jdoStateManager.isNew(this);
    }
    public boolean jdoIsPersistent()
    {
        if ( jdoStateManager == null ) return false;
        return jdoStateManager.isPersistent(this);
    }
    public boolean jdoIsTransactional()
    {
        if ( jdoStateManager == null ) return false;
        return jdoStateManager.isTransactional(this);
    }
    public void jdoPreSerialize()
    {
        // Unmanaged instances skip the pre-serialize and dirty notifications without error.
        if ( jdoStateManager == null ) return;
        jdoStateManager.preSerialize(this);
    }
    public void jdoMakeDirty(String s)
    {
        if ( jdoStateManager == null ) return;
        jdoStateManager.makeDirty(this,s);
    }
    public void jdoReplaceFlags()
    {
        if ( jdoStateManager == null ) return;
        // The flags are taken from the state manager, and they change how the accessor helpers
        // route reads and writes.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    public synchronized void jdoReplaceStateManager(StateManager sm)
         throws SecurityException
    {
        // An existing state manager decides its own replacement. Only the first assignment is
        // checked against JDOPermission.SET_STATE_MANAGER, and only when a SecurityManager is
        // installed.
        if ( jdoStateManager != null )
        {
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        SecurityManager sec = System.getSecurityManager();
        if ( sec != null ) sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
        jdoStateManager = sm;
    }

    public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fm, Object oid)
    {
        ControlledByJdoKey o = (ControlledByJdoKey)oid;
        // Field number 19 is pk_, the only key field, offset by jdoInheritedFieldCount like the
        // helper indexes.
        fm.storeStringField(19+jdoInheritedFieldCount, o.pk_);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid)
    {
        ControlledByJdoKey o = (ControlledByJdoKey)oid;
        // Only pk_ is copied; the object id carries no other field.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fm, Object oid)
    {
        ((ControlledByJdoKey)oid).pk_ = fm.fetchStringField(19+jdoInheritedFieldCount);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid)
    {
        ControlledByJdoKey o = (ControlledByJdoKey)oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key)
    {
        // The key is built from its string form; jdoNewObjectIdInstance(Object) at the end routes
        // other key types here.
        return new ControlledByJdoKey(key);
    }

    public Object jdoNewObjectIdInstance()
    {
        return new ControlledByJdoKey();
    }

        public static final long jdoGetversion_(ControlledByJdo o) 
        {
            // Reads go straight to the field when the flags are zero or negative, when no state
            // manager is attached, or when the field is already loaded. Otherwise the state
            // manager fetches field 23, version_.
            if ( o.jdoFlags <= 0)
                {
                    return o.version_;
                }
            if ( o.jdoStateManager == null)
                {
                    return o.version_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+23))
                {
                    return o.version_;
                }
            return o.jdoStateManager.getLongField(o, jdoInheritedFieldCount+23,o.version_);
        }
    
        public static final void jdoSetversion_(ControlledByJdo o, long x)
        {
            // Writes go straight to the field only with zero flags or no state manager. Otherwise
            // the state manager receives both the old and the new value, so it can track the
            // change.
            if ( o.jdoFlags == 0)
                {
                    o.version_ = x;
                    return;
                }
            if ( o.jdoStateManager == null)
                {
                    o.version_ = x;
                    return;
                }
            o.jdoStateManager.setLongField(o,jdoInheritedFieldCount+23, o.version_, x);
        }         
        public static final String jdoGetpk_(ControlledByJdo o) 
        {
            // The key field is read directly, with no flag or loading check.
            return o.pk_;
        }
    
        /**
         * Unlike the other setters, this one does not consult the flags, so a managed instance
         * routes each key change through its state manager.
         */
        public static final void jdoSetpk_(ControlledByJdo o, String x)
        {
            if ( o.jdoStateManager == null)
                {
                    o.pk_ = x;
                    return;
                }
            o.jdoStateManager.setStringField(o,jdoInheritedFieldCount+19, o.pk_, x);
        }         
        /**
         * deleted_ is field 8 and uses the boolean state-manager calls; the index must match its
         * position in jdoFieldNames.
         */
        public static final boolean jdoGetdeleted_(ControlledByJdo o) 
        {
            if ( o.jdoFlags <= 0)
                {
                    return o.deleted_;
                }
            if ( o.jdoStateManager == null)
                {
                    return o.deleted_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+8))
                {
                    return o.deleted_;
                }
            return o.jdoStateManager.getBooleanField(o, jdoInheritedFieldCount+8,o.deleted_);
        }
    
        public static final void jdoSetdeleted_(ControlledByJdo o, boolean x)
        {
            if ( o.jdoFlags == 0)
                {
                    o.deleted_ = x;
                    return;
                }
            if ( o.jdoStateManager == null)
                {
                    o.deleted_ = x;
                    return;
                }
            o.jdoStateManager.setBooleanField(o,jdoInheritedFieldCount+8, o.deleted_, x);
        }         
        /**
         * runId_ is field 21, one of the two long fields; version_ at 23 is the other.
         */
        public static final long jdoGetrunId_(ControlledByJdo o) 
        {
            if ( o.jdoFlags <= 0)
                {
                    return o.runId_;
                }
            if ( o.jdoStateManager == null)
                {
                    return o.runId_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+21))
                {
                    return o.runId_;
                }
            return o.jdoStateManager.getLongField(o, jdoInheritedFieldCount+21,o.runId_);
        }
    
        public static final void jdoSetrunId_(ControlledByJdo o, long x)
        {
            if ( o.jdoFlags == 0)
                {
                    o.runId_ = x;
                    return;
                }
            if ( o.jdoStateManager == null)
                {
                    o.runId_ = x;
                    return;
                }
            o.jdoStateManager.setLongField(o,jdoInheritedFieldCount+21, o.runId_, x);
        }         
        /**
         * priority_ is field 20, the only int field, and uses the int state-manager calls.
         */
        public static final int jdoGetpriority_(ControlledByJdo o) 
        {
            if ( o.jdoFlags <= 0)
                {
                    return o.priority_;
                }
            if ( o.jdoStateManager == null)
                {
                    return o.priority_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+20))
                {
                    return o.priority_;
                }
            return o.jdoStateManager.getIntField(o, jdoInheritedFieldCount+20,o.priority_);
        }
    
        public static final void jdoSetpriority_(ControlledByJdo o, int x)
        {
            if ( o.jdoFlags == 0)
                {
                    o.priority_ = x;
                    return;
                }
            if ( o.jdoStateManager == null)
                {
                    o.priority_ = x;
                    return;
                }
            o.jdoStateManager.setIntField(o,jdoInheritedFieldCount+20, o.priority_, x);
        }         
        /**
         * cmdbSource_ is field 4; this helper returns the raw string, and getCmdbSource parses it.
         */
        public static final String jdoGetcmdbSource_(ControlledByJdo o) 
        {
            if ( o.jdoFlags <= 0)
                {
                    return o.cmdbSource_;
                }
            if ( o.jdoStateManager == null)
                {
                    return o.cmdbSource_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+4))
                {
                    return o.cmdbSource_;
                }
            return (String)o.jdoStateManager.getStringField(o, jdoInheritedFieldCount+4,o.cmdbSource_);
        }
    
        public static final void jdoSetcmdbSource_(ControlledByJdo o, String x)
        {
            if ( o.jdoFlags == 0)
                {
                    o.cmdbSource_ = x;
                    return;
                }
            if ( o.jdoStateManager == null)
                {
                    o.cmdbSource_ = x;
                    return;
                }
            o.jdoStateManager.setStringField(o,jdoInheritedFieldCount+4, o.cmdbSource_, x);
        }         
        /**
         * createdBy_ is field 7; copyJdo and compareJdo read it through this helper.
         */
        public static final String jdoGetcreatedBy_(ControlledByJdo o) 
        {
            if ( o.jdoFlags <= 0)
                {
                    return o.createdBy_;
                }
            if ( o.jdoStateManager == null)
                {
                    return o.createdBy_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+7))
                {
                    return o.createdBy_;
                }
            return (String)o.jdoStateManager.getStringField(o, jdoInheritedFieldCount+7,o.createdBy_);
        }
    
        public static final void jdoSetcreatedBy_(ControlledByJdo o, String x)
        {
            if ( o.jdoFlags == 0)
                {
                    o.createdBy_ = x;
                    return;
                }
            if ( o.jdoStateManager == null)
                {
                    o.createdBy_ = x;
                    return;
                }
            o.jdoStateManager.setStringField(o,jdoInheritedFieldCount+7, o.createdBy_, x);
        }         
        /**
         * The field is boxed, so the object-field calls are used rather than the long ones, and a
         * null passes through unchanged.
         */
        public static final Long jdoGetlastModifiedTime_(ControlledByJdo o) 
        {
            if ( o.jdoFlags <= 0)
                {
                    return o.lastModifiedTime_;
                }
            if ( o.jdoStateManager == null)
                {
                    return o.lastModifiedTime_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+15))
                {
                    return o.lastModifiedTime_;
                }
            return (Long)o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount+15,o.lastModifiedTime_);
        }
    
        public static final void jdoSetlastModifiedTime_(ControlledByJdo o, Long x)
        {
            if ( o.jdoFlags == 0)
                {
                    o.lastModifiedTime_ = x;
                    return;
                }
            if ( o.jdoStateManager == null)
                {
                    o.lastModifiedTime_ = x;
                    return;
                }
            o.jdoStateManager.setObjectField(o,jdoInheritedFieldCount+15, o.lastModifiedTime_, x);
        }         
        /**
         * lastModifiedBy_ is field 14.
         */
        public static final String jdoGetlastModifiedBy_(ControlledByJdo o) 
        {
            if ( o.jdoFlags <= 0)
                {
                    return o.lastModifiedBy_;
                }
            if ( o.jdoStateManager == null)
                {
                    return o.lastModifiedBy_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+14))
                {
                    return o.lastModifiedBy_;
                }
            return (String)o.jdoStateManager.getStringField(o, jdoInheritedFieldCount+14,o.lastModifiedBy_);
        }
    
        public static final void jdoSetlastModifiedBy_(ControlledByJdo o, String x)
        {
            if ( o.jdoFlags == 0)
                {
                    o.lastModifiedBy_ = x;
                    return;
                }
            if ( o.jdoStateManager == null)
                {
                    o.lastModifiedBy_ = x;
                    return;
                }
            o.jdoStateManager.setStringField(o,jdoInheritedFieldCount+14, o.lastModifiedBy_, x);
        }         
        /**
         * displayName_ is field 11; getDisplayName writes a generated value through the matching
         * setter.
         */
        public static final String jdoGetdisplayName_(ControlledByJdo o) 
        {
            if ( o.jdoFlags <= 0)
                {
                    return o.displayName_;
                }
            if ( o.jdoStateManager == null)
                {
                    return o.displayName_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+11))
                {
                    return o.displayName_;
                }
            return (String)o.jdoStateManager.getStringField(o, jdoInheritedFieldCount+11,o.displayName_);
        }
    
        public static final void jdoSetdisplayName_(ControlledByJdo o, String x)
        {
            if ( o.jdoFlags == 0)
                {
                    o.displayName_ = x;
                    return;
                }
            if ( o.jdoStateManager == null)
                {
                    o.displayName_ = x;
                    return;
                }
            o.jdoStateManager.setStringField(o,jdoInheritedFieldCount+11, o.displayName_, x);
        }         
        /**
         * Relation fields skip the flag check: a missing state manager or a loaded field gives the
         * raw reference, and otherwise field 6 is fetched from the state manager.
         */
        public static final ControllerJdo jdoGetcontroller_(ControlledByJdo o) 
        {
            if ( o.jdoStateManager == null)
                {
                    return o.controller_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+6))
                {
                    return o.controller_;
                }
            return (ControllerJdo)o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount+6,o.controller_);
        }
    
        /**
         * The setter also ignores the flags, so on a managed instance each change to the
         * controller goes through setObjectField.
         */
        public static final void jdoSetcontroller_(ControlledByJdo o, ControllerJdo x)
        {
            if ( o.jdoStateManager == null)
                {
                    o.controller_ = x;
                    return;
                }
            o.jdoStateManager.setObjectField(o,jdoInheritedFieldCount+6, o.controller_, x);
        }         
        public static final String jdoGetname_(ControlledByJdo o) 
        {
            if ( o.jdoFlags <= 0)
                {
                    return o.name_;
                }
            if ( o.jdoStateManager == null)
                {
                    return o.name_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+17))
                {
                    return o.name_;
                }
            return (String)o.jdoStateManager.getStringField(o, jdoInheritedFieldCount+17,o.name_);
        }
    
        public static final void jdoSetname_(ControlledByJdo o, String x)
        {
            if ( o.jdoFlags == 0)
                {
                    o.name_ = x;
                    return;
                }
            if ( o.jdoStateManager == null)
                {
                    o.name_ = x;
                    return;
                }
            o.jdoStateManager.setStringField(o,jdoInheritedFieldCount+17, o.name_, x);
        }         
        /**
         * device_ is field 10 and follows the same flag-free rule as controller_.
         */
        public static final MediaAccessDeviceJdo jdoGetdevice_(ControlledByJdo o) 
        {
            if ( o.jdoStateManager == null)
                {
                    return o.device_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+10))
                {
                    return o.device_;
                }
            return (MediaAccessDeviceJdo)o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount+10,o.device_);
        }
    
        public static final void jdoSetdevice_(ControlledByJdo o, MediaAccessDeviceJdo x)
        {
            if ( o.jdoStateManager == null)
                {
                    o.device_ = x;
                    return;
                }
            o.jdoStateManager.setObjectField(o,jdoInheritedFieldCount+10, o.device_, x);
        }         
        /**
         * managedSystemName_ is field 16.
         */
        public static final String jdoGetmanagedSystemName_(ControlledByJdo o) 
        {
            if ( o.jdoFlags <= 0)
                {
                    return o.managedSystemName_;
                }
            if ( o.jdoStateManager == null)
                {
                    return o.managedSystemName_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+16))
                {
                    return o.managedSystemName_;
                }
            return (String)o.jdoStateManager.getStringField(o, jdoInheritedFieldCount+16,o.managedSystemName_);
        }
    
        public static final void jdoSetmanagedSystemName_(ControlledByJdo o, String x)
        {
            if ( o.jdoFlags == 0)
                {
                    o.managedSystemName_ = x;
                    return;
                }
            if ( o.jdoStateManager == null)
                {
                    o.managedSystemName_ = x;
                    return;
                }
            o.jdoStateManager.setStringField(o,jdoInheritedFieldCount+16, o.managedSystemName_, x);
        }         
        /**
         * contextIp_ is field 5.
         */
        public static final String jdoGetcontextIp_(ControlledByJdo o) 
        {
            if ( o.jdoFlags <= 0)
                {
                    return o.contextIp_;
                }
            if ( o.jdoStateManager == null)
                {
                    return o.contextIp_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+5))
                {
                    return o.contextIp_;
                }
            return (String)o.jdoStateManager.getStringField(o, jdoInheritedFieldCount+5,o.contextIp_);
        }
    
        public static final void jdoSetcontextIp_(ControlledByJdo o, String x)
        {
            if ( o.jdoFlags == 0)
                {
                    o.contextIp_ = x;
                    return;
                }
            if ( o.jdoStateManager == null)
                {
                    o.contextIp_ = x;
                    return;
                }
            o.jdoStateManager.setStringField(o,jdoInheritedFieldCount+5, o.contextIp_, x);
        }         
        /**
         * objectType_ is field 18.
         */
        public static final String jdoGetobjectType_(ControlledByJdo o) 
        {
            if ( o.jdoFlags <= 0)
                {
                    return o.objectType_;
                }
            if ( o.jdoStateManager == null)
                {
                    return o.objectType_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+18))
                {
                    return o.objectType_;
                }
            return (String)o.jdoStateManager.getStringField(o, jdoInheritedFieldCount+18,o.objectType_);
        }
    
        public static final void jdoSetobjectType_(ControlledByJdo o, String x)
        {
            if ( o.jdoFlags == 0)
                {
                    o.objectType_ = x;
                    return;
                }
            if ( o.jdoStateManager == null)
                {
                    o.objectType_ = x;
                    return;
                }
            o.jdoStateManager.setStringField(o,jdoInheritedFieldCount+18, o.objectType_, x);
        }         
        /**
         * guid_ is field 12; the string read here is what getGuid parses and what the queries
         * compare.
         */
        public static final String jdoGetguid_(ControlledByJdo o) 
        {
            if ( o.jdoFlags <= 0)
                {
                    return o.guid_;
                }
            if ( o.jdoStateManager == null)
                {
                    return o.guid_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+12))
                {
                    return o.guid_;
                }
            return (String)o.jdoStateManager.getStringField(o, jdoInheritedFieldCount+12,o.guid_);
        }
    
        public static final void jdoSetguid_(ControlledByJdo o, String x)
        {
            if ( o.jdoFlags == 0)
                {
                    o.guid_ = x;
                    return;
                }
            if ( o.jdoStateManager == null)
                {
                    o.guid_ = x;
                    return;
                }
            o.jdoStateManager.setStringField(o,jdoInheritedFieldCount+12, o.guid_, x);
        }         
        /**
         * bidiFormat_ is field 3; updateJdoByObj reads it through hasBidiFormat to choose the
         * format for incoming strings.
         */
        public static final String jdoGetbidiFormat_(ControlledByJdo o) 
        {
            if ( o.jdoFlags <= 0)
                {
                    return o.bidiFormat_;
                }
            if ( o.jdoStateManager == null)
                {
                    return o.bidiFormat_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+3))
                {
                    return o.bidiFormat_;
                }
            return (String)o.jdoStateManager.getStringField(o, jdoInheritedFieldCount+3,o.bidiFormat_);
        }
    
        public static final void jdoSetbidiFormat_(ControlledByJdo o, String x)
        {
            if ( o.jdoFlags == 0)
                {
                    o.bidiFormat_ = x;
                    return;
                }
            if ( o.jdoStateManager == null)
                {
                    o.bidiFormat_ = x;
                    return;
                }
            o.jdoStateManager.setStringField(o,jdoInheritedFieldCount+3, o.bidiFormat_, x);
        }         
        /**
         * CDMSource_ is field 0, first in the name list, so its index is written as
         * jdoInheritedFieldCount+0.
         */
        public static final String jdoGetCDMSource_(ControlledByJdo o) 
        {
            if ( o.jdoFlags <= 0)
                {
                    return o.CDMSource_;
                }
            if ( o.jdoStateManager == null)
                {
                    return o.CDMSource_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+0))
                {
                    return o.CDMSource_;
                }
            return (String)o.jdoStateManager.getStringField(o, jdoInheritedFieldCount+0,o.CDMSource_);
        }
    
        public static final void jdoSetCDMSource_(ControlledByJdo o, String x)
        {
            if ( o.jdoFlags == 0)
                {
                    o.CDMSource_ = x;
                    return;
                }
            if ( o.jdoStateManager == null)
                {
                    o.CDMSource_ = x;
                    return;
                }
            o.jdoStateManager.setStringField(o,jdoInheritedFieldCount+0, o.CDMSource_, x);
        }         
        /**
         * label_ is field 13.
         */
        public static final String jdoGetlabel_(ControlledByJdo o) 
        {
            if ( o.jdoFlags <= 0)
                {
                    return o.label_;
                }
            if ( o.jdoStateManager == null)
                {
                    return o.label_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+13))
                {
                    return o.label_;
                }
            return (String)o.jdoStateManager.getStringField(o, jdoInheritedFieldCount+13,o.label_);
        }
    
        public static final void jdoSetlabel_(ControlledByJdo o, String x)
        {
            if ( o.jdoFlags == 0)
                {
                    o.label_ = x;
                    return;
                }
            if ( o.jdoStateManager == null)
                {
                    o.label_ = x;
                    return;
                }
            o.jdoStateManager.setStringField(o,jdoInheritedFieldCount+13, o.label_, x);
        }         
        /**
         * bidiFlag_ is field 2 and, being boxed, uses the object-field calls.
         */
        public static final Integer jdoGetbidiFlag_(ControlledByJdo o) 
        {
            if ( o.jdoFlags <= 0)
                {
                    return o.bidiFlag_;
                }
            if ( o.jdoStateManager == null)
                {
                    return o.bidiFlag_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+2))
                {
                    return o.bidiFlag_;
                }
            return (Integer)o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount+2,o.bidiFlag_);
        }
    
        public static final void jdoSetbidiFlag_(ControlledByJdo o, Integer x)
        {
            if ( o.jdoFlags == 0)
                {
                    o.bidiFlag_ = x;
                    return;
                }
            if ( o.jdoStateManager == null)
                {
                    o.bidiFlag_ = x;
                    return;
                }
            o.jdoStateManager.setObjectField(o,jdoInheritedFieldCount+2, o.bidiFlag_, x);
        }         
        /**
         * description_ is field 9.
         */
        public static final String jdoGetdescription_(ControlledByJdo o) 
        {
            if ( o.jdoFlags <= 0)
                {
                    return o.description_;
                }
            if ( o.jdoStateManager == null)
                {
                    return o.description_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+9))
                {
                    return o.description_;
                }
            return (String)o.jdoStateManager.getStringField(o, jdoInheritedFieldCount+9,o.description_);
        }
    
        public static final void jdoSetdescription_(ControlledByJdo o, String x)
        {
            if ( o.jdoFlags == 0)
                {
                    o.description_ = x;
                    return;
                }
            if ( o.jdoStateManager == null)
                {
                    o.description_ = x;
                    return;
                }
            o.jdoStateManager.setStringField(o,jdoInheritedFieldCount+9, o.description_, x);
        }         
        /**
         * adminState_ is field 1 and, like bidiFlag_, uses the object-field calls.
         */
        public static final Integer jdoGetadminState_(ControlledByJdo o) 
        {
            if ( o.jdoFlags <= 0)
                {
                    return o.adminState_;
                }
            if ( o.jdoStateManager == null)
                {
                    return o.adminState_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+1))
                {
                    return o.adminState_;
                }
            return (Integer)o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount+1,o.adminState_);
        }
    
        public static final void jdoSetadminState_(ControlledByJdo o, Integer x)
        {
            if ( o.jdoFlags == 0)
                {
                    o.adminState_ = x;
                    return;
                }
            if ( o.jdoStateManager == null)
                {
                    o.adminState_ = x;
                    return;
                }
            o.jdoStateManager.setObjectField(o,jdoInheritedFieldCount+1, o.adminState_, x);
        }         
        /**
         * sourceToken_ is field 22.
         */
        public static final String jdoGetsourceToken_(ControlledByJdo o) 
        {
            if ( o.jdoFlags <= 0)
                {
                    return o.sourceToken_;
                }
            if ( o.jdoStateManager == null)
                {
                    return o.sourceToken_;
                }
            if ( o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount+22))
                {
                    return o.sourceToken_;
                }
            return (String)o.jdoStateManager.getStringField(o, jdoInheritedFieldCount+22,o.sourceToken_);
        }
    
        /**
         * Like the other flag-checked setters, a negative flag still routes the write through the
         * state manager, because only zero writes directly.
         */
        public static final void jdoSetsourceToken_(ControlledByJdo o, String x)
        {
            if ( o.jdoFlags == 0)
                {
                    o.sourceToken_ = x;
                    return;
                }
            if ( o.jdoStateManager == null)
                {
                    o.sourceToken_ = x;
                    return;
                }
            o.jdoStateManager.setStringField(o,jdoInheritedFieldCount+22, o.sourceToken_, x);
        }         
        private void writeObject(ObjectOutputStream oos) throws IOException
        {
            // Calling jdoPreSerialize before default serialization lets a managed instance's state
            // manager act first. The transient state manager and flags are not written.
            this.jdoPreSerialize();
            oos.defaultWriteObject();
        }
    
        private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
        {
            // Default reading restores only the non-transient fields, so the instance comes back
            // with no state manager and zero flags.
            ois.defaultReadObject();
        }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * This class never reports itself as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Keys that are not strings are converted to their string form first. For example, a Long 42
	 * becomes "42", and a null key becomes "null" through String.valueOf.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh cycle map, as compareJdo does for its top-level call.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair already seen returns an empty result. Otherwise the field comparison result is
        // stored for the pair; compareJdo has already stored that same result, so this put repeats
        // it.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * The form the newer subclasses call. This class's fields follow no attribute priorities,
     * so attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does for a new jdo.
     */
    public void updateJdoByObj(ControlledBy obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        // attrPriosFromDb is not read. The update runs with updateNow false and overwrite true, so
        // each supplied attribute replaces the stored value when the queued updates are applied.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * The value is not in jdoFieldNames, so copyJdo, compareJdo and the state manager do not see
     * it, and it is null until this setter is called.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
