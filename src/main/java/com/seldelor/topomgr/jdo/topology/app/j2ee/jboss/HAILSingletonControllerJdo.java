/*
 * Maps the HAILSingletonController model type onto a JDO persistent row and merges incoming model
 * objects into the store. The outer persistJdo gets candidate guids from the naming utility. The
 * inner persistJdo and updateJdoByObj then turn each model object into updates queued in one
 * shared JdoUpdateMap, and a single updatePersistentStore call writes them all. findJdo and its
 * variants match a model object first against JDOs already queued in that map, then against stored
 * rows of the context version. The lower part implements PersistenceCapable, routing field reads
 * and writes through the attached StateManager by field number.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HAILSingletonController;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster;
import com.seldelor.platform.model.topology.relation.Controls;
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
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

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
import javax.jdo.spi.PersistenceCapable;

/**
 * Implementation for com.seldelor.platform.model.topology.app.j2ee.jboss.HAILSingletonController
 */
public class HAILSingletonControllerJdo extends BaseJdo implements HAILSingletonController, PersistenceCapable
{
    /**
     * Persistent form of a HAILSingletonController, kept per version and keyed by guid and pk.
     */
    private static Logger log_ = LogFactory.getLogger(HAILSingletonControllerJdo.class);
    
    /**
     * Model interface name, not this class's name. getClassName returns it, and sameJdoTest and
     * getJdoKeys put it into their log messages so a mismatch can be traced to this type.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.HAILSingletonController";

    /**
     * The primitive fields always hold a value. Every reference field uses null to mean not set;
     * has* tests that, and the matching get* throws AttributeNotSetException instead of returning
     * null.
     */
    public long version_;
    /**
     * Primary key and the only object-id field. The full constructor derives it from the guid and
     * the version. The morph path in persistJdo overwrites it with the replaced row's pk.
     */
    public String pk_;
    /**
     * Soft-delete flag. delete and undelete change it directly, while persistJdo instead queues a
     * change to it in updateMap.
     */
    public boolean deleted_;
    /**
     * Stamped from the request at construction. persistJdo queues a new value when an existing row
     * is seen again in another run, and getAllWithRunId filters on it.
     */
    public long runId_;
    /**
     * Request priority where a lower number wins. persistJdo lets a request overwrite stored
     * attributes only when its priority is less than or equal to this value, or when the row is
     * deleted.
     */
    public int priority_;
    /**
     * Guid kept as its string form. getCmdbSource parses it again on every call.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Milliseconds since the epoch from System.currentTimeMillis. It is boxed, so an instance made
     * by the no-argument constructor holds null here.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Cache that getDisplayName fills lazily and may write back to the store.
     */
    public String displayName_;
    public String targetStartMethodArgument_;
    public String partitionName_;
    public String targetStopMethod_;
    /**
     * Wrapper types let not set be told apart from false or 0.
     */
    public Boolean masterNode_;
    public String UDPMulticastAddress_;
    public String targetStopMethodArgument_;
    public String stateString_;
    /**
     * Link to the controlled HAIL. updateJdoByObj queues it as a JdoObjectUpdate tagged with
     * Controls.class, and compareJdo compares it by recursion rather than by value.
     */
    public HAILJdo targetName_;
    public String targetStartMethod_;
    public String name_;
    /**
     * Owning cluster. updateJdoByObj queues it as a JdoParentUpdate, and compareJdo leaves it out.
     */
    public JBossClusterJdo parentHAILSingletonController_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    /**
     * Once set on this JDO, updateJdoByObj prefers it over the request's format when choosing the
     * BiDi format.
     */
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Boxed so that a missing flag can be told apart from 0. updateJdoByObj reads the request's
     * flag, not this one, to decide on transformations.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * Guid string. getGuid parses it, and the store queries bind it as a String parameter.
     */
    public String guid_;
    /**
     * Boxed int, where null means not set.
     */
    public Integer adminState_;
    public String sourceToken_;

    /**
     * Reports the model interface name, so callers see the model type rather than this JDO class.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;        
    }

    /**
     * Constructs a new empty instance of this class        
     */
    public HAILSingletonControllerJdo(Guid pGuid, TopologyActionContext ctx)
    {
        // A null pGuid gets a freshly generated id. The pk is derived from the guid and the
        // context version, so the guid must be set first.
        try
        {
            if(pGuid == null)
            {
                // constructGuid comes from the BaseJdo hierarchy and turns the generated id into a
                // Guid. Every new instance built without a guid therefore gets a distinct one.
                setGuid( constructGuid( IdGenerator.generateUniqueId() ) ) ;
            }
            else
            {
                setGuid( pGuid ) ;
            }
            // getGuid parses the string that was just stored. If that string does not parse back,
            // AttributeNotSetException lands in the catch below, and pk, version and every later
            // field stay unset.
            setPk( constructPk( getGuid(), ctx.getVersion() ) );
            // Version, run id, priority and context ip all come from the same context, which ties
            // the new row to the request that created it.
            setVersion( ctx.getVersion() );
            // A context without a request context fails here with a runtime exception. The catch
            // below swallows it, so the instance keeps only its guid and pk.
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setContextIp( ctx.getRequestContext().getContextIp() );
            // Set explicitly so a new object starts live, which is the same state that undelete
            // restores.
            setDeleted( false );
            // Only a session belonging to a regular user is recorded by name; every other caller
            // is recorded as "system".
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
            {
        	// The user name of a regular-user session goes into createdBy. The next steps copy it
        	// into lastModifiedBy as well.
        	setCreatedBy (ctx.getSessionContext().getUserName());
            }
            else
            {
        	setCreatedBy ("system");
            }		
            // Must follow createdBy, which it copies.
            setLastModifiedBy( getCreatedBy() );
            // Wall-clock time of construction. The morph path in persistJdo may later replace it
            // with the old row's time through copyJdo.
            setLastModifiedTime( System.currentTimeMillis() );
        }
        catch (Exception ex)
        {
            // Any failure is logged, not rethrown, so the caller can receive an instance whose
            // later fields were never set.
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.0"), ex);
        }
    }

    /**
     * Leaves every field null or zero; getLastModifiedTime must not be called until
     * lastModifiedTime_ is set.
     */
    public HAILSingletonControllerJdo()
    {
        //JDO requires default constructor
    }

    
    /**
     * Plain field read. The version is fixed at construction and used in every store query of this
     * class.
     */
    public long getVersion()
    {
        return version_;
    }

    /**
     * Direct assignment. The constructor calls it with the context version, and
     * getJdoByGuidInternal later matches rows on that value.
     */
    public void setVersion(long val)
    {
        version_ = val;
    }

    public String getPk()
    {
        return pk_;
    }

    public void setPk(String val)
    {
        pk_ = val;
    }

    /**
     * Reads the flag directly. persistJdo checks it to decide overwrite and resurrection.
     */
    public boolean getDeleted()
    {
        return deleted_;
    }

    /**
     * Direct assignment. The constructor uses it to start every new object as not deleted.
     */
    public void setDeleted(boolean val)
    {
        deleted_ = val;
    }

    /**
     * Only flips the flag. Nothing is queued in an update map and no reference is touched.
     */
    public void delete()
    {
        deleted_ = true;
    }

    /**
     * The flag is set before the guid is read. If the guid is unset, the object stays marked
     * deleted but is not added to removedGuidSet.
     */
    public void delete(Set removedGuidSet)
        throws AttributeNotSetException
    {
        deleted_ = true;
        // The parsed Guid object goes into the set, not the raw guid_ string.
        removedGuidSet.add(getGuid());
        // getGuid parses the string a second time just to build this message.
        log_.debug ("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Reverses delete by clearing the flag. restoreJdo relies on it.
     */
    public void undelete()
    {
        deleted_ = false;
    }

    public long getRunId()
    {
        // Set at construction and compared with the request's run id in persistJdo.
        return runId_;
    }

    public void setRunId(long val)
    {
        runId_ = val;
    }

    public int getPriority()
    {
        // Lower values win. persistJdo queues a change only when a request brings a strictly lower
        // number.
        return priority_;
    }

    public void setPriority(int val)
    {
        priority_ = val;
    }

    /**
     * Unlike the other getters, an unset value returns null. A malformed stored value is logged
     * and rethrown.
     */
    public Guid getCmdbSource() throws GuidFormatException
    {
        // Tested first, so an unset source gives null instead of a parse failure.
        if (cmdbSource_ == null) return null;
        try
        {
            return new Guid (cmdbSource_);
        }
        catch (GuidFormatException ex)
        {
            // Logs the bad string before the exception reaches the caller. getAllAttributes
            // catches it, so the cmdbSource key is then absent from its map.
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object [] {cmdbSource_}));
            throw ex;
        }
    }

    /**
     * val must not be null, since it is stored as its string form.
     */
    public void setCmdbSource(Guid val)
    {
        // Only the string form is kept, so the value must survive the round trip through new
        // Guid(String) in getCmdbSource.
        cmdbSource_ = val.toString();
    }

    public String getCreatedBy()
    {
        // Returns null on an instance made by the no-argument constructor. Unlike the attribute
        // getters, it does not throw.
        return createdBy_;
    }
    
    /**
     * Unboxes without a null check, so lastModifiedTime_ must already be set.
     */
    public long getLastModifiedTime()
    {
        return lastModifiedTime_.longValue();
    }
    
    public String getLastModifiedBy()
    {
        // Returns whatever was stored, null included. The full constructor copies createdBy into
        // it.
        return lastModifiedBy_;
    }

    public void setCreatedBy(String createdBy)
    {
        createdBy_ = createdBy;
    }
    
    public void setLastModifiedTime(long val)
    {
        // Boxes the time. A value once set cannot be cleared back to null through this setter.
        lastModifiedTime_ = new Long(val);
    }
    
    public void setLastModifiedBy(String val)
    {
        lastModifiedBy_ = val;
    }

    /**
     * The display name is generated on first use and cached. When this instance is attached to a
     * persistence manager, the generated name is also written back to the store. A transient
     * instance only caches it.
     */
    public String getDisplayName() throws AttributeNotSetException
    {
        // Testing hasDisplayName rather than calling getDisplayName means this branch runs only
        // while the cache is still null.
        if (!hasDisplayName ())
        {
            // Cached before the write-back, so the name is kept even when no persistence manager
            // is attached.
            displayName_ = generateDisplayName();
            // auto update jdo name in db            
            if (((PersistenceCapable)this).jdoGetPersistenceManager() != null)
            {
                // getGuid may throw here after the cache is already filled. The caller then sees
                // the exception, and later calls return the cached name without writing it.
                updatePersistentObjectJdoName (((PersistenceCapable)this).jdoGetPersistenceManager(),getGuid(),displayName_);
            }
        }                
        return displayName_;
    }

    public void setDisplayName(String newValue)
    {
        // A name set here stops getDisplayName from generating one or writing one back.
        displayName_ = newValue;
    }

    public  boolean hasDisplayName()
    {
        return ( displayName_ != null );
    }
    
    /**
     * A null field means not set, so this throws rather than returning null; call
     * hasTargetStartMethodArgument first.
     */
    public String getTargetStartMethodArgument() throws AttributeNotSetException
    {
        if (targetStartMethodArgument_ == null) 
            throw new AttributeNotSetException();
        else
            return targetStartMethodArgument_;
    }
    
    public void setTargetStartMethodArgument(String newValue) 
    {
        // Direct assignment, so null makes hasTargetStartMethodArgument false again and clears the
        // attribute.
        targetStartMethodArgument_ = newValue;
    }

    public boolean hasTargetStartMethodArgument()
    {  
        return targetStartMethodArgument_ != null;
    }
    /**
     * partitionName is a match key. sameJdo, similarJdo and getJdoKeys use it together with
     * UDPMulticastAddress as the first key set.
     */
    public String getPartitionName() throws AttributeNotSetException
    {
        if (partitionName_ == null) 
            throw new AttributeNotSetException();
        else
            return partitionName_;
    }
    
    public void setPartitionName(String newValue) 
    {
        // A change here on a queued JDO affects later key matches when updateMap holds no newer
        // value, because sameJdo falls back to this field.
        partitionName_ = newValue;
    }

    public boolean hasPartitionName()
    {  
        return partitionName_ != null;
    }
    public String getTargetStopMethod() throws AttributeNotSetException
    {
        // The same not-set rule as every attribute getter. getAllAttributes tests
        // hasTargetStopMethod first, so it never reaches the throw.
        if (targetStopMethod_ == null) 
            throw new AttributeNotSetException();
        else
            return targetStopMethod_;
    }
    
    public void setTargetStopMethod(String newValue) 
    {
        targetStopMethod_ = newValue;
    }

    public boolean hasTargetStopMethod()
    {  
        return targetStopMethod_ != null;
    }
    public boolean getMasterNode() throws AttributeNotSetException
    {
        // The wrapper is unboxed only after the null test, so not set and false stay distinct.
        if (masterNode_ == null) 
            throw new AttributeNotSetException();
        else
            return masterNode_.booleanValue();
    }
    
    public void setMasterNode(boolean newValue) 
    {
        // Always stores a wrapper. This setter can set the attribute but never clear it.
        masterNode_ = new Boolean(newValue);
    }

    public boolean hasMasterNode()
    {  
        return masterNode_ != null;
    }
    /**
     * Second key of the first key set. An object missing it can match only through
     * managedSystemName.
     */
    public String getUDPMulticastAddress() throws AttributeNotSetException
    {
        if (UDPMulticastAddress_ == null) 
            throw new AttributeNotSetException();
        else
            return UDPMulticastAddress_;
    }
    
    public void setUDPMulticastAddress(String newValue) 
    {
        // Stored as given, unlike updateJdoByObj, which queues a purified and possibly
        // BiDi-transformed value.
        UDPMulticastAddress_ = newValue;
    }

    public boolean hasUDPMulticastAddress()
    {  
        return UDPMulticastAddress_ != null;
    }
    public String getTargetStopMethodArgument() throws AttributeNotSetException
    {
        if (targetStopMethodArgument_ == null) 
            throw new AttributeNotSetException();
        else
            return targetStopMethodArgument_;
    }
    
    public void setTargetStopMethodArgument(String newValue) 
    {
        targetStopMethodArgument_ = newValue;
    }

    public boolean hasTargetStopMethodArgument()
    {  
        return targetStopMethodArgument_ != null;
    }
    /**
     * Purified to 192 like most strings when queued by updateJdoByObj.
     */
    public String getStateString() throws AttributeNotSetException
    {
        if (stateString_ == null) 
            throw new AttributeNotSetException();
        else
            return stateString_;
    }
    
    public void setStateString(String newValue) 
    {
        stateString_ = newValue;
    }

    public boolean hasStateString()
    {  
        return stateString_ != null;
    }
    public HAIL getTargetName() throws AttributeNotSetException
    {
        // Returns the HAILJdo reference itself, typed as HAIL, so changes made through it reach
        // that persistent object.
        if (targetName_ == null) 
            throw new AttributeNotSetException();
        else
            return targetName_;
    }
    
    /**
     * Only HAILJdo instances are accepted; any other HAIL implementation fails the cast. Null
     * clears the link.
     */
    public void setTargetName(HAIL newValue) 
    {
        targetName_ = (HAILJdo)newValue;
    }

    public boolean hasTargetName()
    {  
        return targetName_ != null;
    }
    public String getTargetStartMethod() throws AttributeNotSetException
    {
        if (targetStartMethod_ == null) 
            throw new AttributeNotSetException();
        else
            return targetStartMethod_;
    }
    
    public void setTargetStartMethod(String newValue) 
    {
        targetStartMethod_ = newValue;
    }

    public boolean hasTargetStartMethod()
    {  
        return targetStartMethod_ != null;
    }
    public String getName() throws AttributeNotSetException
    {
        // name is not a match key. It only takes part in updates, the attribute map and
        // comparisons.
        if (name_ == null) 
            throw new AttributeNotSetException();
        else
            return name_;
    }
    
    public void setName(String newValue) 
    {
        name_ = newValue;
    }

    public boolean hasName()
    {  
        return name_ != null;
    }
    public JBossCluster getParent() throws AttributeNotSetException
    {
        // Returns the JBossClusterJdo held in the field, typed as the model interface.
        if (parentHAILSingletonController_ == null) 
            throw new AttributeNotSetException();
        else
            return parentHAILSingletonController_;
    }
    
    /**
     * Only JBossClusterJdo instances are accepted; null clears the parent.
     */
    public void setParent(JBossCluster newValue) 
    {
        parentHAILSingletonController_ = (JBossClusterJdo)newValue;
    }

    public boolean hasParent()
    {
        // The parent field is named parentHAILSingletonController_, so the has/get/set trio uses a
        // different spelling from the field.
        return ( parentHAILSingletonController_!= null);
    }
    public String getManagedSystemName() throws AttributeNotSetException
    {
        // The only key of the second key set that sameJdo and similarJdo fall back to when the
        // first set fails.
        if (managedSystemName_ == null) 
            throw new AttributeNotSetException();
        else
            return managedSystemName_;
    }
    
    public void setManagedSystemName(String newValue) 
    {
        managedSystemName_ = newValue;
    }

    public boolean hasManagedSystemName()
    {  
        return managedSystemName_ != null;
    }
    public String getContextIp() throws AttributeNotSetException
    {
        // The full constructor fills this from the request context, so new rows made through it
        // usually have a value.
        if (contextIp_ == null) 
            throw new AttributeNotSetException();
        else
            return contextIp_;
    }
    
    public void setContextIp(String newValue) 
    {
        contextIp_ = newValue;
    }

    public boolean hasContextIp()
    {  
        return contextIp_ != null;
    }
    public String getObjectType() throws AttributeNotSetException
    {
        // updateJdoByObj writes objectType raw, without purification or BiDi transformation, and
        // ignores overwrite for it.
        if (objectType_ == null) 
            throw new AttributeNotSetException();
        else
            return objectType_;
    }
    
    public void setObjectType(String newValue) 
    {
        objectType_ = newValue;
    }

    public boolean hasObjectType()
    {  
        return objectType_ != null;
    }
    public String getBidiFormat() throws AttributeNotSetException
    {
        // When set, updateJdoByObj uses this instead of the request's format.
        if (bidiFormat_ == null) 
            throw new AttributeNotSetException();
        else
            return bidiFormat_;
    }
    
    public void setBidiFormat(String newValue) 
    {
        bidiFormat_ = newValue;
    }

    public boolean hasBidiFormat()
    {  
        return bidiFormat_ != null;
    }
    public String getCDMSource() throws AttributeNotSetException
    {
        // compareJdo skips CDMSource, so a difference in it is never reported.
        if (CDMSource_ == null) 
            throw new AttributeNotSetException();
        else
            return CDMSource_;
    }
    
    public void setCDMSource(String newValue) 
    {
        CDMSource_ = newValue;
    }

    public boolean hasCDMSource()
    {  
        return CDMSource_ != null;
    }
    public String getLabel() throws AttributeNotSetException
    {
        if (label_ == null) 
            throw new AttributeNotSetException();
        else
            return label_;
    }
    
    public void setLabel(String newValue) 
    {
        label_ = newValue;
    }

    public boolean hasLabel()
    {  
        return label_ != null;
    }
    public int getBidiFlag() throws AttributeNotSetException
    {
        // Unboxed after the null test, so 0 and not set stay distinct.
        if (bidiFlag_ == null) 
            throw new AttributeNotSetException();
        else
            return bidiFlag_.intValue();
    }
    
    public void setBidiFlag(int newValue) 
    {
        // Boxes the value. updateJdoByObj queues its own copy instead of calling this.
        bidiFlag_ = new Integer(newValue);
    }

    public boolean hasBidiFlag()
    {  
        return bidiFlag_ != null;
    }
    public String getDescription() throws AttributeNotSetException
    {
        if (description_ == null) 
            throw new AttributeNotSetException();
        else
            return description_;
    }
    
    public void setDescription(String newValue) 
    {
        description_ = newValue;
    }

    public boolean hasDescription()
    {  
        return description_ != null;
    }
    /**
     * The guid is kept as a string and parsed on every call. A malformed value is reported as not
     * set rather than as GuidFormatException.
     */
    public Guid getGuid() throws AttributeNotSetException
    {
        if (guid_ == null)
            throw new AttributeNotSetException();
        else
        {
            try
            {
                return new Guid(guid_);
            }
            catch(GuidFormatException ex)
            {
                log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object [] {guid_}));
                // Turned into AttributeNotSetException, so findJdo treats a JDO with a malformed
                // guid as having none and moves on to the next one.
                throw new AttributeNotSetException();
            }
        }
    }

    /**
     * val must not be null, since it is stored as its string form.
     */
    public void setGuid(Guid val)
    {
        // Only guid_ changes. pk_ is not derived again here, so the constructor sets the guid
        // before calling constructPk.
        guid_ = val.toString();
    }
    
    public boolean hasGuid()
    {
        return guid_ != null;
    }
    public int getAdminState() throws AttributeNotSetException
    {
        // Boxed int unboxed after the null test.
        if (adminState_ == null) 
            throw new AttributeNotSetException();
        else
            return adminState_.intValue();
    }
    
    public void setAdminState(int newValue) 
    {
        adminState_ = new Integer(newValue);
    }

    public boolean hasAdminState()
    {  
        return adminState_ != null;
    }
    public String getSourceToken() throws AttributeNotSetException
    {
        // sourceToken is the key persistJdo uses in stknGuidMap.
        if (sourceToken_ == null) 
            throw new AttributeNotSetException();
        else
            return sourceToken_;
    }
    
    public void setSourceToken(String newValue) 
    {
        // Direct assignment. The value queued by updateJdoByObj is purified, while stknGuidMap
        // keys use the raw token.
        sourceToken_ = newValue;
    }

    public boolean hasSourceToken()
    {  
        return sourceToken_ != null;
    }
    /**
     * Limited to objects of the context version.
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean includeSubClasses)
    {
        // Both static finders take the persistence manager from the context, so they query in that
        // manager's scope.
        PersistenceManager pm = ctx.getPersistenceManager();
        // includeSubClasses is passed unchanged to BaseJdo.getAll, and the context version narrows
        // the rows.
        return BaseJdo.getAll( HAILSingletonControllerJdo.class, ctx.getVersion(), 
                               includeSubClasses, pm );
    }

    /**
     * Limited to objects of both the context version and the current run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean includeSubClasses)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Adds the request's run id to the version filter, so only rows stamped in this run come
        // back.
        return BaseJdo.getAllWithRunId( HAILSingletonControllerJdo.class,
                                        ctx.getVersion(), ctx.getRequestContext().getRunId(),
                                        includeSubClasses, pm );
    }

    public static void gcJdo(TopologyActionContext ctx)
    {
    	// Delegates to the inherited gcJdo with this class and the context version. What gets
    	// collected is decided there.
    	gcJdo (HAILSingletonControllerJdo.class,ctx.getVersion (),ctx);
    }
    
    /**
     * Attributes that are not set are left out, except the ones always added: deleted, version,
     * createdBy, lastModifiedTime and lastModifiedBy, plus cmdbSource as null when unset. The has*
     * checks mean the catches below fire only if a value cannot be read, such as a malformed guid.
     */
    public Map getAllAttributes ()
    {
        // 13 is only a sizing hint. The map can receive up to 29 keys and grows as needed. pk,
        // runId and priority are never added.
        Map attributes = new HashMap(13);
        // Primitives are boxed. deleted and version appear in every map.
        attributes.put ("deleted", new Boolean (getDeleted ()));
        attributes.put ("version", new Long (getVersion ()));
        try
        {
            // Put even when null, so an unset source shows as a key with a null value. A parse
            // failure leaves the key out.
            attributes.put ("cmdbSource", getCmdbSource ());
        }
        catch( GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try
        {
	    if (hasTargetStartMethodArgument ())
	    {
            attributes.put ("targetStartMethodArgument", getTargetStartMethodArgument ());
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
	    if (hasPartitionName ())
	    {
            attributes.put ("partitionName", getPartitionName ());
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
	    if (hasTargetStopMethod ())
	    {
            attributes.put ("targetStopMethod", getTargetStopMethod ());
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
	    if (hasMasterNode ())
	    {
            // Boxed again as Boolean, matching the field's wrapper type.
            attributes.put ("masterNode", new Boolean (getMasterNode ()));
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
	    if (hasUDPMulticastAddress ())
	    {
            attributes.put ("UDPMulticastAddress", getUDPMulticastAddress ());
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
	    if (hasTargetStopMethodArgument ())
	    {
            attributes.put ("targetStopMethodArgument", getTargetStopMethodArgument ());
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
	    if (hasStateString ())
	    {
            attributes.put ("stateString", getStateString ());
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
	    if (hasTargetName ())
	    {
            // The HAILJdo object itself goes into the map, not its guid.
            attributes.put ("targetName", getTargetName ());
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
	    if (hasTargetStartMethod ())
	    {
            attributes.put ("targetStartMethod", getTargetStartMethod ());
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
	    if (hasName ())
	    {
            attributes.put ("name", getName ());
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
	    if (hasParent ())
	    {
            // Likewise the parent JBossClusterJdo object itself.
            attributes.put ("parent", getParent ());
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
	    if (hasManagedSystemName ())
	    {
            attributes.put ("managedSystemName", getManagedSystemName ());
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
	    if (hasContextIp ())
	    {
            attributes.put ("contextIp", getContextIp ());
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Read without a has test, so a null createdBy appears as a null value under its key.
        attributes.put ("createdBy", getCreatedBy ());
        try
        {
	    if (hasObjectType ())
	    {
            attributes.put ("objectType", getObjectType ());
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
	    if (hasBidiFormat ())
	    {
            attributes.put ("bidiFormat", getBidiFormat ());
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
	    if (hasCDMSource ())
	    {
            attributes.put ("CDMSource", getCDMSource ());
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
	    if (hasLabel ())
	    {
            attributes.put ("label", getLabel ());
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
	    if (hasBidiFlag ())
	    {
            // Boxed as Integer.
            attributes.put ("bidiFlag", new Integer (getBidiFlag ()));
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
	    if (hasDescription ())
	    {
            attributes.put ("description", getDescription ());
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
	    if (hasGuid ())
	    {
            // getGuid parses the string, so the map holds a Guid rather than guid_.
            attributes.put ("guid", getGuid ());
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
	    if (hasAdminState ())
	    {
            attributes.put ("adminState", new Integer (getAdminState ()));
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Read through jdoGetlastModifiedTime_ rather than getLastModifiedTime, so an unset time
        // gives a null Long instead of an exception, and a managed instance can get the value from
        // its state manager.
        attributes.put ("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try
        {
	    if (hasSourceToken ())
	    {
            attributes.put ("sourceToken", getSourceToken ());
	    }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    	try
    	{
    	    // Checked first so that listing attributes never triggers display name generation or
    	    // its write to the store.
    	    if (hasDisplayName ())
    	    {
        	    attributes.put ("displayName", getDisplayName ());
    	    }
    	}
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }	    
        // Like createdBy, this is added unconditionally and may be null.
        attributes.put ("lastModifiedBy", getLastModifiedBy ());
        return attributes;
    }
    /**
     * The result goes through purifyString with the same 192 limit as stored strings, and
     * getDisplayName caches whatever comes back.
     */
    public String generateDisplayName()
                  throws AttributeNotSetException
	 {
	     String name = "";
	     String str = "";
	     return purifyString (name,192);
	 }
    /**
     * Convenience form of the three-argument persistJdo for callers that do not need the
     * source-token map.
     */
    public static HAILSingletonControllerJdo persistJdo(HAILSingletonController obj, TopologyActionContext ctx)
    	throws GuidExistsException, AccessException, MissingKeyException
    {
	// Uses a fresh source-token map that is discarded afterwards; use persistJdo2 to get it back.
	return persistJdo (obj,new HashMap(),ctx);
    }
    /**
     * Main entry point. The steps run in this order: compute candidate guids, optionally correlate
     * aliases, queue all changes, write them in one updatePersistentStore call, and finally update
     * guid aliases. Alias updates run only after the store write.
     */
    public static HAILSingletonControllerJdo persistJdo
	(HAILSingletonController obj, Map stknGuidMap, TopologyActionContext ctx)
    	throws GuidExistsException, AccessException, MissingKeyException
    {
    	// Determine the guids to be used for each candidate
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	// Handed to computeGuidResults and not read again in this method.
	HashMap dependencyMap = new HashMap(13);
	// Naming results for obj and everything it reaches. getTopGuid and getMasterGuid read them in
	// every later step.
	List guidMap = null;
	try
	{
	    // A failure in guid computation or correlation is logged and reported as a
	    // MissingKeyException, so nothing is persisted from a null or uncorrelated guidMap.
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
	    
	    //GuidAliasing
	    if (Props.getTopomgrGuidAliasing())
		    correlateGuids(guidMap);
	}
	catch (Throwable t)
	{
		log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"),t);
		// The original Throwable is only logged. The new exception carries just the message.
		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}
        // One map collects the changes for obj and every object reached from it, so the store
        // receives them in one write.
        JdoUpdateMap updateMap = new JdoUpdateMap();
    	// A fresh processedObjs set per top-level call limits the cycle guard to this call.
    	HAILSingletonControllerJdo jdo = persistJdo (obj,guidMap,ctx,new HashSet(),updateMap,stknGuidMap);
        // If this throws, the alias update below is skipped, because the exception leaves the
        // method first.
        updatePersistentStore(updateMap,ctx);
        log_.debug("Updating GUIDs");
        // Runs only when the aliasing property is on, pairing with the correlateGuids step before
        // the write.
        if (Props.getTopomgrGuidAliasing()) 
	    	updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");
    	// Returns what the inner persistJdo found, which can be null after the error it logs.
    	return jdo;
    }
    /**
     * Persists one model object and its dependents into updateMap without touching the store. The
     * parent is handled first so that its JDO is already queued when updateJdoByObj looks it up
     * with JBossClusterJdo.findJdo. Otherwise that lookup can return null and the parent link is
     * silently left out.
     */
    public static HAILSingletonControllerJdo persistJdo(HAILSingletonController obj, List guidMap, TopologyActionContext ctx,
    								 Set processedObjs, JdoUpdateMap updateMap,
    								 Map stknGuidMap)
    	throws GuidExistsException, AccessException, MissingKeyException
    {
        //
        // Persist the parent first
        //
        try
        {
	        // A missing parent is normal. hasParent avoids the exception, and the catch fires only
	        // if the parent cannot be read.
	        if (obj.hasParent())
	        {
	            // persistOther receives the same processedObjs, updateMap and stknGuidMap, so the
	            // parent joins this batch and its source-token bookkeeping.
	            persistOther(obj.getParent(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
	        }
        }
        catch( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        ctx.getAuditLog ();
        ctx.getPersistenceManager ();
        // See if the object already exists as a JDO
    	BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);
        // New Jdo
        if (existingJdo == null)
        {
	        // A new object needs a top guid from the naming results. Without one it cannot be
	        // keyed, and persisting stops with MissingKeyException.
	        Guid masterGuid = getTopGuid (guidMap,obj);
	        if (masterGuid == null)
	        {
	            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
	            throw new MissingKeyException();
	        }
	        // The new JDO uses masterGuid, which is the top guid. Later findJdo scans of
	        // updateMap, which match on the top guid, therefore find it.
	        HAILSingletonControllerJdo jdo = new HAILSingletonControllerJdo(masterGuid,ctx);
	        try
	        {
	        	// stknGuidMap maps each source token to the guid it was stored under. Objects
	        	// without a source token are gathered into one Set kept under the empty-string
	        	// key, so values in this map are either Guid or Set.
	        	if( obj.hasSourceToken() )
	        	{
	        		// A token seen twice keeps only the guid of the latest object, because put
	        		// replaces the earlier value.
	        		stknGuidMap.put( obj.getSourceToken(), masterGuid );
	        	}
	        	else
	        	{
					if( stknGuidMap.containsKey("") )
					{
						// The existing Set is changed in place. The remove and put that follow
						// store the same Set object again.
						Set sourceTokenGuids = (Set)stknGuidMap.get("");
						// Should be sure that object wasn't already added
						sourceTokenGuids.add( masterGuid );
						stknGuidMap.remove("");
						stknGuidMap.put("",sourceTokenGuids);
					}
					else
					{
						// The first object without a token starts the Set.
						Set sourceTokenGuids = new HashSet();
						sourceTokenGuids.add(masterGuid);
						stknGuidMap.put("",sourceTokenGuids);
					}
					
	        	}
	        }
	        catch (AttributeNotSetException anse)
	    	{
	    		// Only logged. The new JDO is still queued and updated below.
	    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anse);
	    	}
	        // The new JDO is registered before its attributes are processed. A recursive findJdo,
	        // for example one reached again through targetName, then finds this instance in
	        // updateMap instead of creating a second one with the same guid.
	        updateMap.add (jdo, new JdoNewUpdate(jdo));
	        // Logs at debug level the JDO and guid just registered, to trace this step of the
	        // merge.
	        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
		    // A new object always takes every supplied attribute, so overwrite is true.
		    jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,true);
        }
        else
        {
        	//No thoughts for now on what kind of update is apropos 
        	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
        	
	        // The no-op update queued just above registers existingJdo in updateMap, so nested
	        // findJdo scans in this batch find it by guid.
	        try
	        {
	        	// Same bookkeeping as for a new object, using the guid of the JDO that was found.
	        	if( obj.hasSourceToken() )
	        	{
	        		// Uses the found row's guid, which can be the master guid rather than this
	        		// request's top guid when the match came from the store.
	        		stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
	        	}
	        	else
	        	{
					if( stknGuidMap.containsKey("") )
					{
						Set sourceTokenGuids = (Set)stknGuidMap.get("");
						// Should be sure that object wasn't already added
						sourceTokenGuids.add( existingJdo.getGuid() );
						stknGuidMap.remove("");
						stknGuidMap.put("",sourceTokenGuids);
					}
					else
					{
						// First object without a token starts the Set, here holding the found
						// row's guid.
						Set sourceTokenGuids = new HashSet();
						sourceTokenGuids.add( existingJdo.getGuid() );
						stknGuidMap.put("",sourceTokenGuids);
					}
					
	        	}
	        }
	        catch (AttributeNotSetException anse)
	    	{
	    		// Only logged. The update of the existing JDO continues below.
	    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anse);
	    	}
	    	// Updating the jdo
            boolean overwrite = existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
            
            
            // Resurrects a deleted object that is seen again. The flag change is queued, not
            // applied to the field.
            if( existingJdo.getDeleted() )
            {
            	// overwrite was computed just above. It is true for a deleted row or when the
            	// request priority is at most the stored one. With stored 5, a request at 3 or 5
            	// gives true, and a request at 7 gives false unless the row is deleted. The update
            	// queued here leaves existingJdo.deleted_ true for the rest of this call.
            	updateMap.add(existingJdo, 
    					new JdoPrimitiveUpdate(existingJdo, "deleted",
    					                                 new Boolean(false)));
            }
            // Only a strictly better (lower) request priority is stored. In the example above, 3
            // replaces 5 but a second request at 5 leaves it unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add
                    (existingJdo,
                    new JdoPrimitiveUpdate (existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            
	        // The existing JDO is this class or a subclass, so it is updated in place. The run id
	        // is stamped only when it differs, to avoid queuing an update that changes nothing.
	        if (HAILSingletonControllerJdo.class.isAssignableFrom (existingJdo.getClass()))
	        {
	        	
	    		((HAILSingletonControllerJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,overwrite);
                
                if (existingJdo.getRunId () != ctx.getRequestContext().getRunId  ())
                {
                    // Queued as a Long to match runId_'s long type.
                    updateMap.add(existingJdo, 
                        new JdoPrimitiveUpdate(existingJdo, "runId",
                                                new Long(ctx.getRequestContext().getRunId())));
                }
	        }
	        // base class
	        else if (existingJdo.getClass().isAssignableFrom (HAILSingletonControllerJdo.class))
	        {
	            //morph by recreating and copy attributes
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // A replacement is built rather than converted, because a Java object's class
                // cannot change.
                HAILSingletonControllerJdo jdo;
                try
                {
                    // The constructor stamps version, run id, priority, createdBy and times from
                    // ctx. copyJdo then overwrites createdBy and times with the old row's values
                    // where those are set.
                    jdo = new HAILSingletonControllerJdo (existingJdo.getGuid(),ctx);
                    // Reuses the stored pk rather than the one the constructor derived from the
                    // guid and the current version, so the replacement keeps the same key.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException anse)
            	{
            		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anse);
            		// Unlike the sibling-class branch below, a guid failure here aborts the
            		// persist.
            		throw new MissingKeyException();
            	}
                // Fields are copied onto the replacement before morphJdo rewires references and
                // before updateJdoByObj queues the request's values on top.
                existingJdo.copyJdo (jdo, updateMap);
                // now fix the object on both sides of the collections (parent, set, vector).
                morphJdo (existingJdo, jdo, updateMap);
        		// The morphed instance needs no runId update here because its constructor already
        		// took the run id from ctx.
        		jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,overwrite);
	        }
	        // exists as another subclass
	        else
	        {
	            log_.debug( "Want class HAILSingletonControllerJdo, got " + existingJdo.getClass().getName());
	            // The row of an unrelated sibling class is queued as deleted instead of converted,
	            // since neither class can stand in for the other.
	            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
	            
	            try
	            {
	                // The replacement of this class keeps the deleted row's guid.
	                HAILSingletonControllerJdo jdo = new HAILSingletonControllerJdo (existingJdo.getGuid(),ctx);
	        		// Passes the computed overwrite, not the true that a brand-new object gets.
	        		jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,overwrite);
	            }
	            catch (AttributeNotSetException anse)
	        	{
	        		// A guid failure here is only logged, so the method still runs the final
	        		// lookup.
	        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anse);
	        	}
	        }
        }
        // Looks the object up again, because the instance now registered in updateMap may differ
        // from the one built above. If nothing is found, findJdoTest is run only for its logging
        // of which key failed to match, and null is still returned.
        BaseJdo foundJdo = findJdo(obj,guidMap,ctx,updateMap);
        // A match of another class becomes null here.
        HAILSingletonControllerJdo objToReturn = (foundJdo instanceof HAILSingletonControllerJdo) ? (HAILSingletonControllerJdo) foundJdo : null;
        if ( objToReturn == null || objToReturn instanceof HAILSingletonControllerJdo == false ) {
            findJdoTest(obj,ctx,updateMap);
            // Error message naming this JDO class, logged after the diagnostic lookup.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] { "HAILSingletonControllerJdo" }));
        }
    	return objToReturn;
    }
    /**
     * Same as persistJdo but returns the source-token map it filled, keyed as described in the
     * inner persistJdo.
     */
    public static Map persistJdo2(HAILSingletonController obj, TopologyActionContext ctx)
    	throws GuidExistsException, AccessException, MissingKeyException
    {
		// A fresh map for this call. After the persist it holds token to Guid entries and possibly
		// one Set under the empty-string key.
		Map stknGuidMap = new HashMap();
		persistJdo (obj,stknGuidMap,ctx);
    	return stknGuidMap;
    }
    
    /**
     * Only usable when the model object already carries its own guid. Otherwise the result is null
     * without any naming computation.
     */
    public static BaseJdo getJdoByGuid(HAILSingletonController obj, TopologyActionContext ctx)
    {

        // Never consults the naming utility. Only a guid already on obj can lead to a result.
        try
        {
            // Easy case - we actually have a guid
            if (obj.hasGuid()&&(obj.getGuid() != null))
                return getJdoByGuid(obj.getGuid(),ctx);
            else return null;
        }
        catch (AttributeNotSetException ex)
        {
            // An unreadable guid on obj is logged and treated as no match.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            return null;
        }
        
    }
    /**
     * Returns the stored JDO for obj's master guid. It returns null when the object has a top guid
     * but no master, meaning it is not stored yet. It throws MissingKeyException when neither guid
     * exists. Any failure while computing guids or querying also returns null.
     */
    public static BaseJdo getJdo(HAILSingletonController obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
    	throws MissingKeyException
    {
    	// Determine the guids to be used for each candidate
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	// Sizing hint only. The map goes to computeGuidResults and is not read here afterwards.
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	try
	{
	    // Unlike persistJdo, no alias correlation runs here, so guids are used as the naming
	    // utility returns them.
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
	}
	catch (Throwable t)
	{
		log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"),t);
            return null;
	}
        // The master guid is tried first, since only a master guid points at a stored row.
        Guid masterGuid = getMasterGuid(guidMap,obj);
        if (masterGuid == null)
        {
            Guid topGuid = getTopGuid(guidMap,obj);
            if (topGuid == null)
            {
                throw new MissingKeyException();
            }
            else
                return null;
        }
        try
        {
            // The lookup is limited to the context version, like every store query of this class.
            return getJdoByGuidInternal(masterGuid,ctx);
        }
        catch (Throwable t)
        {
	    	log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"),t);
            return null;
        }
    }
    /**
     * The guid is first resolved to its alias master, and the lookup uses the master. An unknown
     * guid gives null rather than an exception.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // Alias resolution comes first. A guid that is itself a master is expected back
            // unchanged.
            Guid master = GuidAliasing.findMaster(guid);
            // Logged at debug, not error, because a guid that cannot be resolved is an expected
            // outcome here.
            if ( master == null ) {
        		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo not found : " + guid);
                return null;
            } else return getJdoByGuidInternal(master,ctx);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
            return null;
        }
    }
    /**
     * Matches both the guid and the current context version, so rows of other versions are never
     * returned. The guid is bound as a parameter, while the version is a long placed directly into
     * the filter text. Any query error is logged and yields null.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // For context version 7 the filter is guid_ == param1 && version_ == 7.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            // Bound as a String because guid_ stores the string form, not a Guid.
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // Only rows of this class are queried. At most one row is expected per guid and
            // version.
            BaseJdo result = BaseJdo.runQuerySingle (filter, paramDecl,
                                                     paramList,
                                                     HAILSingletonControllerJdo.class,
                                                     ctx.getPersistenceManager ());
            if ( result != null )
            {
        		log_.debug("com.seldelor.platform.model.topology.app.j2ee.jboss.HAILSingletonController found : " + guid);
                return result;
            }else{
                // A miss is logged at debug level only. Callers read null as not stored.
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo not found - " + filter);
                return null;
            }
        }
        catch (Exception ex)
        {
            // Query errors are not passed on. The caller cannot tell them apart from a miss.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
            return null;
        }
    }
    
    /**
     * Looks among the pending updates by top guid first, then in the store by master guid. The
     * pending search does not filter by class, so the result may be another JDO type, which is why
     * persistJdo branches on the class it gets back.
     */
    public static BaseJdo findJdo(HAILSingletonController obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
    	throws MissingKeyException
    {
        // See if the specific object has been created in this transaction
        
        Guid guid = getTopGuid(guidMap,obj);
        // Without a top guid the object cannot be matched at all, so this is an error rather than
        // a not-found.
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Scans every queued JDO in the map's iteration order, whatever its class, and returns on
        // the first guid match.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                // Guid equality. getGuid parses each candidate's string again on every iteration.
                if ((j.getGuid().equals(guid)))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                // A queued JDO with no readable guid is skipped instead of ending the search.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
        }
        // If not, check the persistent store
        Guid masterGuid = getMasterGuid(guidMap,obj);
        // No master guid means the object has not been stored yet, so null is returned and a new
        // JDO is created by the caller.
        if (masterGuid == null)
            return null;
        // Found in the store only under the master guid and the context version.
        return getJdoByGuidInternal(masterGuid,ctx);
    }
    /**
     * Wraps findSpecificJdo and rethrows a missing key with this model class name as the message,
     * so callers can tell which type lacked keys.
     */
    public static BaseJdo findJdo(HAILSingletonController obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
    	throws MissingKeyException
    {
        // See if the specific object has been created in this transaction
        try
        {
            // Any match, queued or stored, returns at once.
            BaseJdo jdo =  findSpecificJdo(obj,ctx,updateMap);
            if (jdo != null) return jdo;
        }
	    catch( MissingKeyException mkex )
	    {
	    	// The original exception is dropped. Only the model class name survives as the
	    	// message.
	    	throw new MissingKeyException( "com.seldelor.platform.model.topology.app.j2ee.jboss.HAILSingletonController" );
	    }
        
        // Reached when findSpecificJdo found nothing and threw nothing.
        return null;
    }    
    /**
     * First tries a key match against pending JDOs of this class, then falls back to a guid lookup
     * in the store. objKeys is cleared in finally so the map is released even when a lookup
     * throws.
     */
    public static BaseJdo findSpecificJdo(HAILSingletonController obj,
    		                              TopologyActionContext ctx,		   
    		                              JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // See if the specific object has been created in this transaction
    	Map objKeys = null;
    	try
    	{
	        Set updatedJdos = updateMap.getJdos();
	        // Keys are computed once for the whole scan instead of once per candidate.
	        objKeys = getJdoKeys(obj,ctx,updateMap);	    
	        Iterator iter = updatedJdos.iterator();
	        while (iter.hasNext())
	        {
	            BaseJdo j = (BaseJdo)iter.next();
	            // Only JDOs of this class or its subclasses are tried, unlike the class-blind guid
	            // scan in findJdo.
	            if ((j instanceof HAILSingletonControllerJdo) &&
	                ((HAILSingletonControllerJdo)j).sameJdo(obj,objKeys,ctx,updateMap))
	                return j;
	        }
	        // getJdo recomputes guids through the naming utility, so this fallback costs a naming
	        // pass and may throw MissingKeyException.
	        BaseJdo jdo = getJdo(obj,ctx,updateMap);
	        if (jdo != null) return jdo;
	        return null;
	    }
	    finally
	    {
	    	if (objKeys != null)
	    	{
	    		// Clearing the map releases its entries even though the local reference is about
	    		// to go out of scope.
	    		objKeys.clear();
	    		objKeys = null;
	    	}
	    }	        
    }
    public static BaseJdo findJdoTest(HAILSingletonController obj,
    		                          TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // See if the specific object has been created in this transaction
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        // Returns null both when nothing matched and when getJdo returned null.
        if (jdo != null) return jdo;
        return null;
    }
    /**
     * Diagnostic twin of findSpecificJdo. It matches with sameJdoTest, which logs every
     * mismatching key value.
     */
    public static BaseJdo findSpecificJdoTest(HAILSingletonController obj,
                                              TopologyActionContext ctx,
                                      		  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // See if the specific object has been created in this transaction
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo obj2 = (BaseJdo)iter.next();
            if ((obj2 instanceof HAILSingletonController) &&
                ((HAILSingletonControllerJdo)obj2).sameJdoTest(obj,ctx,updateMap))
			{
                return obj2;
			}
        }
        // Same store fallback as findSpecificJdo, including its naming pass.
        BaseJdo jdo = getJdo(obj,ctx,updateMap);
        if (jdo != null) return jdo;
        return null;
    }

    /**
     * Method to check similarity when retrieving from db, using alternative key sets.
     */
    public boolean sameJdo(HAILSingletonController obj,
                              Map objKeys,
                              TopologyActionContext ctx,
                              JdoUpdateMap updateMap)
    {
    	// notSame starts false, so the first key block always runs. The flag only carries a
    	// failure forward within one key set.
    	boolean notSame = false;
    	
    	if( !notSame )
    	{
    		// A key missing from objKeys fails its whole set. An object without partitionName can
    		// therefore match only through managedSystemName.
    		if( objKeys.get("partitionName") != null )
    		{
    			String objVal = (String)objKeys.get("partitionName");
    			// Compares against the newest value queued in updateMap for this JDO, falling back
    			// to the field, so matches reflect changes not yet written.
    			String jdoVal = (String)findLatestValue(this,"partitionName",partitionName_,updateMap);
    			// Example: with objKeys partitionName=P and UDPMulticastAddress=U, a JDO whose
    			// latest values stringCompare accepts for both returns true at the first check. If
    			// either comparison fails, only managedSystemName can still match.
    			if( !stringCompare(objVal,jdoVal) ) notSame = true;
    		}
    		else
    			notSame = true;
    	}
    	if( !notSame )
    	{
    		if( objKeys.get("UDPMulticastAddress") != null )
    		{
    			String objVal = (String)objKeys.get("UDPMulticastAddress");
    			String jdoVal = (String)findLatestValue(this,"UDPMulticastAddress",UDPMulticastAddress_,updateMap);
    			// Reached only when partitionName already matched, so this decides the first set.
    			if( !stringCompare(objVal,jdoVal) ) notSame = true;
    		}
    		else
    			notSame = true;
    	}
    	if( !notSame )
    		return true;

		// Resets for the second key set; the first set's result no longer matters.
		notSame = false;
		if( !notSame )
    	{
    		// managedSystemName alone forms the second set, so one value equal here is enough to
    		// match.
    		if( objKeys.get("managedSystemName") != null )
    		{
    			String objVal = (String)objKeys.get("managedSystemName");
    			String jdoVal = (String)findLatestValue(this,"managedSystemName",managedSystemName_,updateMap);
    			if( !stringCompare(objVal,jdoVal) ) notSame = true;
    		}
    		else
    			notSame = true;
    	}
		if( !notSame)
			return true;

		// Neither key set matched in full.
		return false;
    }
    
    /**
     * Method to check similarity when retrieving from db, using alternative key sets.
     */
    public boolean sameJdoTest(HAILSingletonController obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Unlike sameJdo, a key that the model object lacks is skipped rather than failing the
        // set. An object missing both first-set keys therefore returns true at the first check.
        boolean notSame = false;
        if (!notSame)
        {
            try
            {
                // Reads the key from obj directly, since this diagnostic path builds no key map.
                if (obj.hasPartitionName())
                {
                // Values are purified to the same 192 limit used when storing, so a long input
                // still compares equal to its stored form.
                String objVal = purifyString(obj.getPartitionName(),192);
                String jdoVal = (String)findLatestValue(this,"partitionName",partitionName_,updateMap);
					if (!stringCompare(objVal,jdoVal))
					{
						notSame = true;
						// The new Exception is passed only so the log records the stack of this
						// call.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME,  jdoVal, objVal}), new Exception ());
					}
                }
            }
            catch( AttributeNotSetException anse )
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { OBJECT_CLASS_NAME, "partitionName"}), new Exception ());
                // A key that cannot be read fails the first set and is logged twice: the cause,
                // then which key.
                notSame = true;
            }
        }
		try
		{
			// Skipped once partitionName has failed, so at most one mismatch per set is logged.
			if (!notSame && obj.hasUDPMulticastAddress())
			{
			String objVal = purifyString(obj.getUDPMulticastAddress(),192);
			String jdoVal = (String)findLatestValue(this,"UDPMulticastAddress",UDPMulticastAddress_,updateMap);
				if (!stringCompare(objVal,jdoVal))
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception ());
				}
			}
		}
		catch( AttributeNotSetException anse )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { OBJECT_CLASS_NAME, "UDPMulticastAddress"}), new Exception ());
			notSame = true;
		}
        // Both first-set keys matched or were absent on obj.
        if (!notSame) return true;
		notSame = false;
		if (!notSame)
		{
			try
			{
				// Second set: as in sameJdo, managedSystemName alone decides it.
				if (obj.hasManagedSystemName())
				{
				String objVal = purifyString(obj.getManagedSystemName(),192);
				String jdoVal = (String)findLatestValue(this,"managedSystemName",managedSystemName_,updateMap);
					if (!stringCompare(objVal,jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception ());
					}
				}
			}
			catch( AttributeNotSetException anse )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { OBJECT_CLASS_NAME, "managedSystemName"}), new Exception ());
				notSame = true;
			}
		}
		// Reached with notSame false when managedSystemName matched or obj lacks it.
		if (!notSame) return true;
		return false;
    }
     /**
      * Builds the key map used by sameJdo. Only keys present on obj are added. Values are purified
      * to the stored 192 limit. A read failure is logged and that key is left out, which makes its
      * key set fail in sameJdo.
      */
     public static Map getJdoKeys(HAILSingletonController obj, 							     
     							   TopologyActionContext ctx,
    							   JdoUpdateMap updateMap)
    {
		// Holds at most three entries: partitionName, UDPMulticastAddress and managedSystemName.
		Map keys = new HashMap(13);     
    	try
    	{
	    	if( obj.hasPartitionName() )
				keys.put("partitionName", purifyString(obj.getPartitionName(),192));  	
	    }
		catch( AttributeNotSetException anse )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			// The second message names the key that could not be read.
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { OBJECT_CLASS_NAME, "partitionName"}), new Exception ());
		}
		try
		{
	    	if( obj.hasUDPMulticastAddress() )
				keys.put("UDPMulticastAddress", purifyString(obj.getUDPMulticastAddress(),192));  	
	    }
		catch( AttributeNotSetException anse )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { OBJECT_CLASS_NAME, "UDPMulticastAddress"}), new Exception ());
		}
		try
		{
	    	if( obj.hasManagedSystemName() )
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),192));  	
	    }
		catch( AttributeNotSetException anse )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { OBJECT_CLASS_NAME, "managedSystemName"}), new Exception ());
		}
		
		// Empty when obj has none of the three keys. sameJdo then fails both sets for every
		// candidate.
		return keys;
    }
    /**
    * Method to check similarity on attribute level.
    */
    public boolean similarJdo(HAILSingletonControllerJdo obj)
    {
    	// A null argument is never similar.
    	if( obj == null ) return false;
    	
    	boolean notSimilar = false;
    	if( !notSimilar )
    	{
    		// Both sides must hold the value, and a null on either side fails the set. Fields are
    		// compared with String.equals as stored, with no updateMap lookup.
    		if( this.partitionName_ !=null && obj.partitionName_ !=null )
    		{
    			if( !this.partitionName_.equals(obj.partitionName_) ) notSimilar = true;
    		}
    		else
    			notSimilar = true;
    	}
    	if( !notSimilar )
    	{
    		if( this.UDPMulticastAddress_ !=null && obj.UDPMulticastAddress_ !=null )
    		{
    			if( !this.UDPMulticastAddress_.equals(obj.UDPMulticastAddress_) ) notSimilar = true;
    		}
    		else
    			notSimilar = true;
    	}
    	// Both first-set fields were present and equal.
    	if( !notSimilar )
    		return true;

		notSimilar = false;
		if( !notSimilar )
    	{
    		// Example: two JDOs with equal managedSystemName but different partitionName are still
    		// similar through this second set.
    		if( this.managedSystemName_ !=null && obj.managedSystemName_ !=null )
    		{
    			if( !this.managedSystemName_.equals(obj.managedSystemName_) ) notSimilar = true;
    		}
    		else
    			notSimilar = true;
    	}
		if( !notSimilar)
			return true;

		// Neither set matched on both sides.
		return false;
    }
    /**
     * Queues updates from the model object into updateMap. An attribute is written when obj has it
     * and either this JDO's field is null or overwrite is true. Fields themselves change
     * immediately only when updateNow is set, and every call in this class passes false.
     */
    public void updateJdoByObj(HAILSingletonController obj,
    							List guidMap,
    							TopologyActionContext ctx,
    							Set processedObjs,
    							JdoUpdateMap updateMap,
    							Map stknGuidMap,
    							boolean updateNow,
    							boolean overwrite)
    	throws MissingKeyException
    {
	    // processedObjs is keyed on the model object and stops endless recursion through
	    // references back to an object already handled.
	    if (processedObjs.contains(obj)) return;
        // The try around all attributes turns any unexpected failure into a MissingKeyException at
        // the end.
        try
        {	
            //
            // Now, update the attributes that have been specified
            //
            String bidiFormat = null;
            // The format comes from this JDO if set, else from the request context, else a fixed
            // default.
            if (hasBidiFormat() == false)
	    	{
	    		// May be null when the request carries no format. The default below covers that
	    		// case.
	    		bidiFormat = ctx.getRequestContext().getBidiFormat();
	    	}else
	    		bidiFormat = getBidiFormat();
	    	
	    	if (bidiFormat == null)
	    	{
	    		// Fixed default, used when neither this JDO nor the request supplies a format.
	    		bidiFormat = "ILYNN";
	    	}
    		// This request-level flag decides whether strings are transformed. When it equals 3 no
    		// BiDi transformation is applied to any attribute below.
    		int bidiFlag = ctx.getRequestContext().getBidiFlag();
	    	
        	// Modifies the caller's model object, giving it the chosen format and flag 3 before
        	// its attributes are read.
        	obj.setBidiFormat(bidiFormat);
	    	// The local bidiFlag read from the request still decides transformations. Because obj
	    	// now has a format and a flag, the bidiFormat and bidiFlag blocks below queue them
	    	// whenever this JDO lacks them or overwrite holds.
	    	obj.setBidiFlag(3);

	    
	    	
            // The three identifying keys are processed before obj is marked as processed below, so
            // they are queued even if a later reference leads back here.
            try
            {
                // The rule used for every attribute below: a new JDO has overwrite true and queues
                // each value obj has. An existing JDO with stored priority 5 and a request at 7
                // queues a value only where its field is still null.
                if (obj.hasUDPMulticastAddress() && ((UDPMulticastAddress_ == null) || overwrite))
                {
                    	// Purified with the same call and limit as getJdoKeys, so the queued key
                    	// matches later lookups unless the BiDi step below changes it.
                    	String strVal = purifyString(obj.getUDPMulticastAddress(),192);
                    	
                    	// Transforms with obj.getBidiFormat, the format chosen above, rather than
                    	// with this JDO's own field.
                    	if (obj.hasBidiFormat() && bidiFlag != 3)
                    	{
                    		log_.debug("BiDi Transf of"+"UDPMulticastAddress");
	                    	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    	}
                        	
                        
                    // Queued against this JDO. The field itself changes only when updateNow is
                    // set.
                    updateMap.add (this, new JdoPrimitiveUpdate (this, "UDPMulticastAddress", strVal));
                    if (updateNow) UDPMulticastAddress_ = strVal;
                    
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasPartitionName() && ((partitionName_ == null) || overwrite))
                {
                    	// Same purification as the other match keys.
                    	String strVal = purifyString(obj.getPartitionName(),192);
                    	
                    	if (obj.hasBidiFormat() && bidiFlag != 3)
                    	{
                    		log_.debug("BiDi Transf of"+"partitionName");
	                    	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    	}
                        	
                    updateMap.add (this, new JdoPrimitiveUpdate (this, "partitionName", strVal));
                    if (updateNow) partitionName_ = strVal;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasManagedSystemName() && ((managedSystemName_ == null) || overwrite))
                {
                    	// Third match key. It is queued before obj is marked as processed, like
                    	// the other two keys.
                    	String strVal = purifyString(obj.getManagedSystemName(),192);
                    	
                    	if (obj.hasBidiFormat() && bidiFlag != 3)
                    	{
                    		log_.debug("BiDi Transf of"+"managedSystemName");
	                    	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    	}
                        	
                    updateMap.add (this, new JdoPrimitiveUpdate (this, "managedSystemName", strVal));
                    if (updateNow) managedSystemName_ = strVal;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // Marked here, before targetName is followed, so that a cycle through targetName
            // returns at the check on entry instead of recursing again.
            processedObjs.add(obj);
            try
            {
                // From here on, every attribute is queued after obj is in processedObjs.
                if (obj.hasTargetStartMethodArgument() && ((targetStartMethodArgument_ == null) || overwrite))
                {
                    	String strVal = purifyString(obj.getTargetStartMethodArgument(),192);
                    	
                    	if (obj.hasBidiFormat() && bidiFlag != 3)
                    	{
                    		log_.debug("BiDi Transf of"+"targetStartMethodArgument");
	                    	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    	}
                        	
                    updateMap.add (this, new JdoPrimitiveUpdate (this, "targetStartMethodArgument", strVal));
                    if (updateNow) targetStartMethodArgument_ = strVal;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasTargetStopMethod() && ((targetStopMethod_ == null) || overwrite))
                {
                    	String strVal = purifyString(obj.getTargetStopMethod(),192);
                    	
                    	if (obj.hasBidiFormat() && bidiFlag != 3)
                    	{
                    		log_.debug("BiDi Transf of"+"targetStopMethod");
	                    	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    	}
                        	
                    updateMap.add (this, new JdoPrimitiveUpdate (this, "targetStopMethod", strVal));
                    if (updateNow) targetStopMethod_ = strVal;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // Booleans are neither purified nor BiDi-transformed.
                if (obj.hasMasterNode() && ((masterNode_ == null) || overwrite))
                {
                    
                    // Boxed into a new Boolean. getMasterNode is read once for the update and
                    // again for the direct write.
                    updateMap.add (this, new JdoPrimitiveUpdate (this, "masterNode", new Boolean (obj.getMasterNode())));
                    if (updateNow) masterNode_ = new Boolean (obj.getMasterNode());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasTargetStopMethodArgument() && ((targetStopMethodArgument_ == null) || overwrite))
                {
                    	String strVal = purifyString(obj.getTargetStopMethodArgument(),192);
                    	
                    	if (obj.hasBidiFormat() && bidiFlag != 3)
                    	{
                    		log_.debug("BiDi Transf of"+"targetStopMethodArgument");
	                    	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    	}
                        	
                    updateMap.add (this, new JdoPrimitiveUpdate (this, "targetStopMethodArgument", strVal));
                    if (updateNow) targetStopMethodArgument_ = strVal;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasStateString() && ((stateString_ == null) || overwrite))
                {
                    	String strVal = purifyString(obj.getStateString(),192);
                    	
                    	if (obj.hasBidiFormat() && bidiFlag != 3)
                    	{
                    		log_.debug("BiDi Transf of"+"stateString");
	                    	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    	}
                        	
                    updateMap.add (this, new JdoPrimitiveUpdate (this, "stateString", strVal));
                    if (updateNow) stateString_ = strVal;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // The referenced HAIL is persisted even when this link will not be replaced, so it
                // always reaches the store. The link itself is recorded as a Controls relation.
                if (obj.hasTargetName())
                {
                    // The shared processedObjs and updateMap put the referenced HAIL into this
                    // same batch. The result is cast to HAILJdo.
                    HAILJdo bj =
                        (HAILJdo)persistOther(obj.getTargetName(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                    if ((targetName_ == null) || overwrite)
                    {
                        // Queues the HAILJdo returned by persistOther, a queued or stored
                        // instance, never the model object itself.
                        updateMap.add(this, new JdoObjectUpdate
                            (this, "targetName", bj,false,
                             Controls.class, false));
                        // simulate
                        if (updateNow) targetName_ = (HAILJdo)bj;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasTargetStartMethod() && ((targetStartMethod_ == null) || overwrite))
                {
                    	String strVal = purifyString(obj.getTargetStartMethod(),192);
                    	
                    	if (obj.hasBidiFormat() && bidiFlag != 3)
                    	{
                    		log_.debug("BiDi Transf of"+"targetStartMethod");
	                    	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    	}
                        	
                    updateMap.add (this, new JdoPrimitiveUpdate (this, "targetStartMethod", strVal));
                    if (updateNow) targetStartMethod_ = strVal;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasName() && ((name_ == null) || overwrite))
                {
                    	String strVal = purifyString(obj.getName(),192);
                    	
                    	if (obj.hasBidiFormat() && bidiFlag != 3)
                    	{
                    		log_.debug("BiDi Transf of"+"name");
	                    	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    	}
                        	
                    updateMap.add (this, new JdoPrimitiveUpdate (this, "name", strVal));
                    if (updateNow) name_ = strVal;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // The parent is looked up, not persisted, relying on the inner persistJdo having
                // queued it first. A parent update is queued whenever it is found, regardless of
                // overwrite; only the direct field assignment respects overwrite and updateNow.
                if (obj.hasParent())
                {
                    // Uses the same guidMap, so the parent is matched with this request's naming
                    // results.
                    JBossClusterJdo parentJdo = (JBossClusterJdo)JBossClusterJdo.findJdo(obj.getParent(),
                                                                     guidMap,
                                                                     ctx,
                                                                     updateMap);
                    // When the parent is not found, no parent update is queued and nothing is
                    // logged.
                    if (parentJdo != null)
                    {
                        updateMap.add (this, new JdoParentUpdate (this, "parent", parentJdo,
                                                            null, false));
                        if (((parentHAILSingletonController_ == null) || overwrite)
                             && updateNow)
				{
				log_.debug("Updating Now parentHAILSingletonController");
                        	// Only when updateNow is set. Every call in this class passes false,
                        	// so the parent link normally changes only through the queued update.
                        	parentHAILSingletonController_ = parentJdo;
				}
                            
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasContextIp() && ((contextIp_ == null) || overwrite))
                {
                    	String strVal = purifyString(obj.getContextIp(),192);
                    	
                    	if (obj.hasBidiFormat() && bidiFlag != 3)
                    	{
                    		log_.debug("BiDi Transf of"+"contextIp");
	                    	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    	}
                        	
                    updateMap.add (this, new JdoPrimitiveUpdate (this, "contextIp", strVal));
                    if (updateNow) contextIp_ = strVal;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // objectType is always written when present, ignoring overwrite. A missing value
                // is expected here and not logged.
                if (obj.hasObjectType())
                {
                    // Taken raw, with no purification and no BiDi transformation, unlike the other
                    // strings.
                    updateMap.add(this, new JdoPrimitiveUpdate
                        (this, "objectType", obj.getObjectType()));
                    if (updateNow) objectType_ = obj.getObjectType();
                }
            }
            catch (AttributeNotSetException ex)
            {
                // Not all objects have this attribute. No point in logging
            }
            try
            {
                // obj's format was set at the start of this method, so this block queues it
                // whenever this JDO lacks a format or overwrite holds.
                if (obj.hasBidiFormat() && ((bidiFormat_ == null) || overwrite))
                {
                    	String strVal = purifyString(obj.getBidiFormat(),192);
                    	
                    	// The format string itself goes through the transformation when the flag
                    	// allows.
                    	if (obj.hasBidiFormat() && bidiFlag != 3)
                    	{
                    		log_.debug("BiDi Transf of"+"bidiFormat");
	                    	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    	}
                        	
                    updateMap.add (this, new JdoPrimitiveUpdate (this, "bidiFormat", strVal));
                    if (updateNow) bidiFormat_ = strVal;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasCDMSource() && ((CDMSource_ == null) || overwrite))
                {
                    	String strVal = purifyString(obj.getCDMSource(),192);
                    	
                    	if (obj.hasBidiFormat() && bidiFlag != 3)
                    	{
                    		log_.debug("BiDi Transf of"+"CDMSource");
	                    	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    	}
                        	
                    updateMap.add (this, new JdoPrimitiveUpdate (this, "CDMSource", strVal));
                    if (updateNow) CDMSource_ = strVal;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasLabel() && ((label_ == null) || overwrite))
                {
                    	String strVal = purifyString(obj.getLabel(),192);
                    	
                    	if (obj.hasBidiFormat() && bidiFlag != 3)
                    	{
                    		log_.debug("BiDi Transf of"+"label");
	                    	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    	}
                        	
                    updateMap.add (this, new JdoPrimitiveUpdate (this, "label", strVal));
                    if (updateNow) label_ = strVal;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // obj received bidiFlag 3 at the start of this method, and that is the value this
                // block reads and queues.
                if (obj.hasBidiFlag() && ((bidiFlag_ == null) || overwrite))
                {
                    
                    updateMap.add (this, new JdoPrimitiveUpdate (this, "bidiFlag", new Integer (obj.getBidiFlag())));
                    if (updateNow) bidiFlag_ = new Integer (obj.getBidiFlag());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasDescription() && ((description_ == null) || overwrite))
                {
                    	// The description is purified as a blob, without the 192 limit applied to
                    	// the other strings.
                    	String strVal = purifyBlob(obj.getDescription());
                    	
                    	if (obj.hasBidiFormat() && bidiFlag != 3)
                    	{
                    		log_.debug("BiDi Transf of"+"description");
	                    	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    	}
                        	
                    updateMap.add (this, new JdoPrimitiveUpdate (this, "description", strVal));
                    if (updateNow) description_ = strVal;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // An int value, so no purification applies.
                if (obj.hasAdminState() && ((adminState_ == null) || overwrite ))
                {
                    
                    updateMap.add (this, new JdoPrimitiveUpdate (this, "adminState", new Integer (obj.getAdminState())));
                    if (updateNow) adminState_ = new Integer (obj.getAdminState());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
            	// Stored purified, while persistJdo keys stknGuidMap by the raw token.
            	if (obj.hasSourceToken() && ((sourceToken_ == null) || overwrite))
                {
            		String strVal = purifyString(obj.getSourceToken(),192);
                	
                	if (obj.hasBidiFormat() && bidiFlag != 3)
                	{
                		log_.debug("BiDi Transf of"+"sourceToken");
                    	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                	}
                    	
                    updateMap.add (this, new JdoPrimitiveUpdate (this, "sourceToken", strVal));
                    if (updateNow) sourceToken_ = strVal;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        catch (Exception ex)
        {
            // Any other failure, such as a ClassCastException from the HAILJdo cast, is logged and
            // reported as MissingKeyException.
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.10"),ex);
            // A MissingKeyException from persistOther or the parent lookup is rethrown unchanged.
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else
                throw new MissingKeyException (TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
    
    /**
     * Copies only non-null fields onto copyToJdo, so fields the target already has survive when
     * this one is null. Assignments are direct and queue nothing in updateMap. version_, pk_,
     * deleted_, runId_, priority_ and cmdbSource_ are not copied; the morph path sets pk
     * separately.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // A target of another class is refused with an error, and nothing is copied.
        if (copyToJdo instanceof HAILSingletonControllerJdo == false)
        {
            log_.error (TopomgrLocalizedMessages.getString( "Jdo.E.11"));
            return;
        }
        HAILSingletonControllerJdo jdo = (HAILSingletonControllerJdo)copyToJdo;
        try
        {
            // Now copy all attributes over
            if (UDPMulticastAddress_ != null) jdo.UDPMulticastAddress_ = UDPMulticastAddress_;
            if (partitionName_ != null) jdo.partitionName_ = partitionName_;
            if (managedSystemName_ != null) jdo.managedSystemName_ = managedSystemName_;
            // cmdbSource_ is copied like the other strings when set.
            if (cmdbSource_ != null) jdo.cmdbSource_ = cmdbSource_;
            if (targetStartMethodArgument_ != null) jdo.targetStartMethodArgument_ = targetStartMethodArgument_;
            if (targetStopMethod_ != null) jdo.targetStopMethod_ = targetStopMethod_;
            if (masterNode_ != null) jdo.masterNode_ = masterNode_;
            if (targetStopMethodArgument_ != null) jdo.targetStopMethodArgument_ = targetStopMethodArgument_;
            if (stateString_ != null) jdo.stateString_ = stateString_;
            // References are shared, not cloned. Both JDOs point at the same HAILJdo afterwards.
            if (targetName_ != null) jdo.targetName_ = targetName_;
            if (targetStartMethod_ != null) jdo.targetStartMethod_ = targetStartMethod_;
            if (name_ != null) jdo.name_ = name_;
            // The parent reference is shared the same way.
            if (parentHAILSingletonController_ != null) jdo.parentHAILSingletonController_ = parentHAILSingletonController_;
            if (contextIp_ != null) jdo.contextIp_ = contextIp_;
            if (createdBy_ != null) jdo.createdBy_ = createdBy_;
            if (objectType_ != null) jdo.objectType_ = objectType_;
            if (bidiFormat_ != null) jdo.bidiFormat_ = bidiFormat_;
            if (CDMSource_ != null) jdo.CDMSource_ = CDMSource_;
            if (label_ != null) jdo.label_ = label_;
            if (bidiFlag_ != null) jdo.bidiFlag_ = bidiFlag_;
            if (description_ != null) jdo.description_ = description_;
            // guid_ is copied without pk_, so the two can diverge unless the caller also sets pk,
            // as the morph path in persistJdo does.
            if (guid_ != null) jdo.guid_ = guid_;
            if (adminState_ != null) jdo.adminState_ = adminState_;
            // Carries the old row's modification time over the one the target's constructor
            // stamped.
            if (lastModifiedTime_ != null) jdo.lastModifiedTime_ = lastModifiedTime_;
            if (sourceToken_ != null) jdo.sourceToken_ = sourceToken_;
            if (displayName_ != null) jdo.displayName_ = displayName_;
            if (lastModifiedBy_ != null) jdo.lastModifiedBy_ = lastModifiedBy_;
        }
        catch (Exception ex)
        {
            // A failure ends the copy part-way, and fields already copied stay on the target.
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.12"),ex);
        }
    }
    public void removeJdoRefs(TopologyActionContext ctx)
    {
    }
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
    }
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
    }
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
    }
    /**
     * Only clears the deleted flag; no attribute or reference is restored.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep)
    {
        // A fresh cycle map for a top-level comparison.
        return compareJdo(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }
    /**
     * refMap records each pair already compared, so cyclic references end. A repeated pair returns
     * an empty result, not the one stored earlier. An argument of another class gives a result
     * with no differences.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap)
    {
        if (refMap.get(this,o) != null) return new ObjectCompareResults(this,o);
        ObjectCompareResults results = new ObjectCompareResults(this,o);
        // Registered before any nested call, so a cycle back to this pair stops at the check
        // above.
        refMap.put(this,o,results);
        HAILSingletonControllerJdo obj;
        try
        {
            // A failed cast returns the still-empty result.
            obj = (HAILSingletonControllerJdo)o;
        }
        catch (Exception ex)
        {
            return results;
        }
        // Each attribute counts as different when exactly one side is null or both are set and
        // unequal. Both null means equal. parent, contextIp, objectType, CDMSource, displayName,
        // cmdbSource, version, pk, deleted, runId and priority are not compared.
        if ((targetStartMethodArgument_ != null) || (obj.targetStartMethodArgument_ != null))
        {
            // Worked case: this side null and the other "x" records (null, "x"). Both "x" records
            // nothing, and both null skips the block.
            if (targetStartMethodArgument_ == null)
                results.addNestedResults("targetStartMethodArgument",new PrimitiveCompareResults(null,obj.targetStartMethodArgument_));
            else if (obj.targetStartMethodArgument_ == null)
                results.addNestedResults("targetStartMethodArgument",new PrimitiveCompareResults(targetStartMethodArgument_,null));
            else if (targetStartMethodArgument_.equals(obj.targetStartMethodArgument_) == false)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = targetStartMethodArgument");
                results.addNestedResults("targetStartMethodArgument",new PrimitiveCompareResults(targetStartMethodArgument_,obj.targetStartMethodArgument_));
            }
        }
        if ((partitionName_ != null) || (obj.partitionName_ != null))
        {
            if (partitionName_ == null)
                results.addNestedResults("partitionName",new PrimitiveCompareResults(null,obj.partitionName_));
            else if (obj.partitionName_ == null)
                results.addNestedResults("partitionName",new PrimitiveCompareResults(partitionName_,null));
            else if (partitionName_.equals(obj.partitionName_) == false)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = partitionName");
                results.addNestedResults("partitionName",new PrimitiveCompareResults(partitionName_,obj.partitionName_));
            }
        }
        if ((targetStopMethod_ != null) || (obj.targetStopMethod_ != null))
        {
            if (targetStopMethod_ == null)
                results.addNestedResults("targetStopMethod",new PrimitiveCompareResults(null,obj.targetStopMethod_));
            else if (obj.targetStopMethod_ == null)
                results.addNestedResults("targetStopMethod",new PrimitiveCompareResults(targetStopMethod_,null));
            else if (targetStopMethod_.equals(obj.targetStopMethod_) == false)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = targetStopMethod");
                results.addNestedResults("targetStopMethod",new PrimitiveCompareResults(targetStopMethod_,obj.targetStopMethod_));
            }
        }
        // Boolean.equals compares values, so two separate TRUE wrappers count as equal.
        if ((masterNode_ != null) || (obj.masterNode_ != null))
        {
            if (masterNode_ == null)
                results.addNestedResults("masterNode",new PrimitiveCompareResults(null,obj.masterNode_));
            else if (obj.masterNode_ == null)
                results.addNestedResults("masterNode",new PrimitiveCompareResults(masterNode_,null));
            else if (masterNode_.equals(obj.masterNode_) == false)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = masterNode");
                results.addNestedResults("masterNode",new PrimitiveCompareResults(masterNode_,obj.masterNode_));
            }
        }
        if ((UDPMulticastAddress_ != null) || (obj.UDPMulticastAddress_ != null))
        {
            if (UDPMulticastAddress_ == null)
                results.addNestedResults("UDPMulticastAddress",new PrimitiveCompareResults(null,obj.UDPMulticastAddress_));
            else if (obj.UDPMulticastAddress_ == null)
                results.addNestedResults("UDPMulticastAddress",new PrimitiveCompareResults(UDPMulticastAddress_,null));
            else if (UDPMulticastAddress_.equals(obj.UDPMulticastAddress_) == false)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = UDPMulticastAddress");
                results.addNestedResults("UDPMulticastAddress",new PrimitiveCompareResults(UDPMulticastAddress_,obj.UDPMulticastAddress_));
            }
        }
        if ((targetStopMethodArgument_ != null) || (obj.targetStopMethodArgument_ != null))
        {
            if (targetStopMethodArgument_ == null)
                results.addNestedResults("targetStopMethodArgument",new PrimitiveCompareResults(null,obj.targetStopMethodArgument_));
            else if (obj.targetStopMethodArgument_ == null)
                results.addNestedResults("targetStopMethodArgument",new PrimitiveCompareResults(targetStopMethodArgument_,null));
            else if (targetStopMethodArgument_.equals(obj.targetStopMethodArgument_) == false)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = targetStopMethodArgument");
                results.addNestedResults("targetStopMethodArgument",new PrimitiveCompareResults(targetStopMethodArgument_,obj.targetStopMethodArgument_));
            }
        }
        if ((stateString_ != null) || (obj.stateString_ != null))
        {
            if (stateString_ == null)
                results.addNestedResults("stateString",new PrimitiveCompareResults(null,obj.stateString_));
            else if (obj.stateString_ == null)
                results.addNestedResults("stateString",new PrimitiveCompareResults(stateString_,null));
            else if (stateString_.equals(obj.stateString_) == false)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = stateString");
                results.addNestedResults("stateString",new PrimitiveCompareResults(stateString_,obj.stateString_));
            }
        }
        // When both sides hold a target, it is compared by recursion rather than by reference.
        if ((targetName_ == null) && (obj.targetName_ != null))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = targetName");
            results.addNestedResults("targetName",new ObjectCompareResults(null,obj.targetName_));
        }
        else if ((targetName_ != null) && (obj.targetName_ == null))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = targetName");
            results.addNestedResults("targetName",new ObjectCompareResults(targetName_,null));
        }
        else if ((targetName_ != null) || (obj.targetName_ != null))
        {
            // Passes refMap on, so a chain back to an earlier pair ends. Only a non-empty nested
            // result is kept.
            ObjectCompareResults nestedResults =
                targetName_.compareJdo(obj.targetName_,includeDynamic,includeDeep,refMap);
            if (nestedResults.isEmpty() == false)
                results.addNestedResults("targetName",nestedResults);
        }
        if ((targetStartMethod_ != null) || (obj.targetStartMethod_ != null))
        {
            if (targetStartMethod_ == null)
                results.addNestedResults("targetStartMethod",new PrimitiveCompareResults(null,obj.targetStartMethod_));
            else if (obj.targetStartMethod_ == null)
                results.addNestedResults("targetStartMethod",new PrimitiveCompareResults(targetStartMethod_,null));
            else if (targetStartMethod_.equals(obj.targetStartMethod_) == false)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = targetStartMethod");
                results.addNestedResults("targetStartMethod",new PrimitiveCompareResults(targetStartMethod_,obj.targetStartMethod_));
            }
        }
        if ((name_ != null) || (obj.name_ != null))
        {
            if (name_ == null)
                results.addNestedResults("name",new PrimitiveCompareResults(null,obj.name_));
            else if (obj.name_ == null)
                results.addNestedResults("name",new PrimitiveCompareResults(name_,null));
            else if (name_.equals(obj.name_) == false)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = name");
                results.addNestedResults("name",new PrimitiveCompareResults(name_,obj.name_));
            }
        }
        if ((managedSystemName_ != null) || (obj.managedSystemName_ != null))
        {
            if (managedSystemName_ == null)
                results.addNestedResults("managedSystemName",new PrimitiveCompareResults(null,obj.managedSystemName_));
            else if (obj.managedSystemName_ == null)
                results.addNestedResults("managedSystemName",new PrimitiveCompareResults(managedSystemName_,null));
            else if (managedSystemName_.equals(obj.managedSystemName_) == false)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName",new PrimitiveCompareResults(managedSystemName_,obj.managedSystemName_));
            }
        }
        if ((createdBy_ != null) || (obj.createdBy_ != null))
        {
            if (createdBy_ == null)
                results.addNestedResults("createdBy",new PrimitiveCompareResults(null,obj.createdBy_));
            else if (obj.createdBy_ == null)
                results.addNestedResults("createdBy",new PrimitiveCompareResults(createdBy_,null));
            else if (createdBy_.equals(obj.createdBy_) == false)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = createdBy");
                results.addNestedResults("createdBy",new PrimitiveCompareResults(createdBy_,obj.createdBy_));
            }
        }
        if ((bidiFormat_ != null) || (obj.bidiFormat_ != null))
        {
            if (bidiFormat_ == null)
                results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,obj.bidiFormat_));
            else if (obj.bidiFormat_ == null)
                results.addNestedResults("bidiFormat",new PrimitiveCompareResults(bidiFormat_,null));
            else if (bidiFormat_.equals(obj.bidiFormat_) == false)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat",new PrimitiveCompareResults(bidiFormat_,obj.bidiFormat_));
            }
        }
        if ((label_ != null) || (obj.label_ != null))
        {
            if (label_ == null)
                results.addNestedResults("label",new PrimitiveCompareResults(null,obj.label_));
            else if (obj.label_ == null)
                results.addNestedResults("label",new PrimitiveCompareResults(label_,null));
            else if (label_.equals(obj.label_) == false)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = label");
                results.addNestedResults("label",new PrimitiveCompareResults(label_,obj.label_));
            }
        }
        // Integer.equals compares values, not wrapper identity.
        if ((bidiFlag_ != null) || (obj.bidiFlag_ != null))
        {
            if (bidiFlag_ == null)
                results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,obj.bidiFlag_));
            else if (obj.bidiFlag_ == null)
                results.addNestedResults("bidiFlag",new PrimitiveCompareResults(bidiFlag_,null));
            else if (bidiFlag_.equals(obj.bidiFlag_) == false)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag",new PrimitiveCompareResults(bidiFlag_,obj.bidiFlag_));
            }
        }
        if ((description_ != null) || (obj.description_ != null))
        {
            if (description_ == null)
                results.addNestedResults("description",new PrimitiveCompareResults(null,obj.description_));
            else if (obj.description_ == null)
                results.addNestedResults("description",new PrimitiveCompareResults(description_,null));
            else if (description_.equals(obj.description_) == false)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = description");
                results.addNestedResults("description",new PrimitiveCompareResults(description_,obj.description_));
            }
        }
        // Guid strings are compared exactly as stored.
        if ((guid_ != null) || (obj.guid_ != null))
        {
            if (guid_ == null)
                results.addNestedResults("guid",new PrimitiveCompareResults(null,obj.guid_));
            else if (obj.guid_ == null)
                results.addNestedResults("guid",new PrimitiveCompareResults(guid_,null));
            else if (guid_.equals(obj.guid_) == false)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = guid");
                results.addNestedResults("guid",new PrimitiveCompareResults(guid_,obj.guid_));
            }
        }
        if ((adminState_ != null) || (obj.adminState_ != null))
        {
            if (adminState_ == null)
                results.addNestedResults("adminState",new PrimitiveCompareResults(null,obj.adminState_));
            else if (obj.adminState_ == null)
                results.addNestedResults("adminState",new PrimitiveCompareResults(adminState_,null));
            else if (adminState_.equals(obj.adminState_) == false)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = adminState");
                results.addNestedResults("adminState",new PrimitiveCompareResults(adminState_,obj.adminState_));
            }
        }
        // lastModifiedTime is compared too, so two otherwise equal rows written at different
        // moments differ.
        if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null))
        {
            if (lastModifiedTime_ == null)
                results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(null,obj.lastModifiedTime_));
            else if (obj.lastModifiedTime_ == null)
                results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(lastModifiedTime_,null));
            else if (lastModifiedTime_.equals(obj.lastModifiedTime_) == false)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(lastModifiedTime_,obj.lastModifiedTime_));
            }
        }
        if ((sourceToken_ != null) || (obj.sourceToken_ != null))
        {
            if (sourceToken_ == null)
                results.addNestedResults("sourceToken",new PrimitiveCompareResults(null,obj.sourceToken_));
            else if (obj.sourceToken_ == null)
                results.addNestedResults("sourceToken",new PrimitiveCompareResults(sourceToken_,null));
            else if (sourceToken_.equals(obj.sourceToken_) == false)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken",new PrimitiveCompareResults(sourceToken_,obj.sourceToken_));
            }
        }
        if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null))
        {
            if (lastModifiedBy_ == null)
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,obj.lastModifiedBy_));
            else if (obj.lastModifiedBy_ == null)
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(lastModifiedBy_,null));
            else if (lastModifiedBy_.equals(obj.lastModifiedBy_) == false)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(lastModifiedBy_,obj.lastModifiedBy_));
            }
        }
        
        // Empty when no compared attribute differs.
        return results;
    }
    /**
     * True when a row with this guid exists in any version other than 0. The lookup is by guid_
     * only and ignores the current context version.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // guid_ is bound as the raw field string.
        paramList.add(guid_);
        // Only whether a row came back matters. The row itself is discarded.
        return (BaseJdo.runQuerySingle(filter,paramDecl,paramList,
                                       HAILSingletonControllerJdo.class,
                                       ctx.getPersistenceManager(),
                                       true) != null);
    }

    /**
     * Resolves a class by name for the static tables below. A missing class becomes
     * NoClassDefFoundError, so initializing this class fails at once.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds an instance for the state manager with jdoFlags 1. The field getters below then
     * consult the manager instead of returning fields directly. pk_ is filled from oid.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        HAILSingletonControllerJdo result = new HAILSingletonControllerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Only pk_ comes from the object id. Every other field waits for the state manager.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        HAILSingletonControllerJdo result = new HAILSingletonControllerJdo();
        result.jdoStateManager = sm;
        // Same as above but without an object id, so pk_ stays null.
        result.jdoFlags = 1;
        return result;
    }

    /**
     * An entry's index, offset by jdoInheritedFieldCount, is the field number the switch
     * statements below use. Names are in Java string order, so capitalized names sort first.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "UDPMulticastAddress_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "masterNode_", "name_", "objectType_", "parentHAILSingletonController_", "partitionName_", "pk_", "priority_", "runId_", "sourceToken_", "stateString_", "targetName_", "targetStartMethodArgument_", "targetStartMethod_", "targetStopMethodArgument_", "targetStopMethod_", "version_" };
    /**
     * Entry i is the declared type of jdoFieldNames[i]. Primitive fields use the TYPE constants,
     * and wrappers use their classes.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.Boolean"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILJdo"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field in the same order. The values differ from the rest only for
     * parentHAILSingletonController_, pk_ and targetName_.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 24, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21 };
    /**
     * Not assigned, so null is registered as the persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Not assigned, so it holds 0, and every field number equals its index in jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs once at class initialization, registering the tables and a prototype built with the
        // no-argument constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new HAILSingletonControllerJdo());
    }

    /**
     * Must equal the 32 entries of jdoFieldNames, or field numbers and tables disagree.
     */
    protected static int jdoGetManagedFieldCount() { return 32; }

    /**
     * Pulls a new value for one field from the state manager. For example, field number 21
     * replaces pk_ through replacingStringField.
     */
    public void jdoReplaceField(int fieldNumber) {
        // Maps a global field number to this class's index. With 0 inherited fields, the two are
        // the same.
        int i = fieldNumber - jdoInheritedFieldCount;
        // A negative index cannot name a field of this class.
        if (i < 0) { throw new IllegalArgumentException(); }
        // Wrappers and references use the Object variant with a cast. Strings and primitives use
        // their typed variants.
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: UDPMulticastAddress_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 9: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 15: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: masterNode_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: parentHAILSingletonController_ = (JBossClusterJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 20: partitionName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 23: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 24: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: stateString_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: targetName_ = (HAILJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 27: targetStartMethodArgument_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 28: targetStartMethod_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 29: targetStopMethodArgument_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 30: targetStopMethod_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 31: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        // Numbers 32 and above are rejected.
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField in array order. An invalid number throws part-way, leaving earlier
     * fields already replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The opposite direction: hands the current value of one field to the state manager so it can
     * read it.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, UDPMulticastAddress_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 8: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 14: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 16: jdoStateManager.providedObjectField(this, fieldNumber, masterNode_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, parentHAILSingletonController_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, partitionName_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 22: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, stateString_);
        return;
        case 26: jdoStateManager.providedObjectField(this, fieldNumber, targetName_);
        return;
        case 27: jdoStateManager.providedStringField(this, fieldNumber, targetStartMethodArgument_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, targetStartMethod_);
        return;
        case 29: jdoStateManager.providedStringField(this, fieldNumber, targetStopMethodArgument_);
        return;
        case 30: jdoStateManager.providedStringField(this, fieldNumber, targetStopMethod_);
        return;
        case 31: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        // Same bounds as jdoReplaceField.
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // Provides fields in array order and stops at the first invalid number.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from another instance by number, assigning it directly with no state
     * manager involved.
     */
    protected void jdoCopyField(HAILSingletonControllerJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: UDPMulticastAddress_ = objPC.UDPMulticastAddress_;
        return;
        case 2: adminState_ = objPC.adminState_;
        return;
        case 3: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 4: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 5: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 6: contextIp_ = objPC.contextIp_;
        return;
        case 7: createdBy_ = objPC.createdBy_;
        return;
        case 8: deleted_ = objPC.deleted_;
        return;
        case 9: description_ = objPC.description_;
        return;
        case 10: displayName_ = objPC.displayName_;
        return;
        case 11: guid_ = objPC.guid_;
        return;
        case 12: label_ = objPC.label_;
        return;
        case 13: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 14: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 15: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 16: masterNode_ = objPC.masterNode_;
        return;
        case 17: name_ = objPC.name_;
        return;
        case 18: objectType_ = objPC.objectType_;
        return;
        case 19: parentHAILSingletonController_ = objPC.parentHAILSingletonController_;
        return;
        case 20: partitionName_ = objPC.partitionName_;
        return;
        case 21: pk_ = objPC.pk_;
        return;
        case 22: priority_ = objPC.priority_;
        return;
        case 23: runId_ = objPC.runId_;
        return;
        case 24: sourceToken_ = objPC.sourceToken_;
        return;
        case 25: stateString_ = objPC.stateString_;
        return;
        case 26: targetName_ = objPC.targetName_;
        return;
        case 27: targetStartMethodArgument_ = objPC.targetStartMethodArgument_;
        return;
        case 28: targetStartMethod_ = objPC.targetStartMethod_;
        return;
        case 29: targetStopMethodArgument_ = objPC.targetStopMethodArgument_;
        return;
        case 30: targetStopMethod_ = objPC.targetStopMethod_;
        return;
        case 31: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        // A non-instance argument fails here with ClassCastException before any check.
        HAILSingletonControllerJdo other = (HAILSingletonControllerJdo) obj;
        // Both instances must share one state manager, or nothing is copied.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        // Copying requires a manager, even though jdoCopyField itself never calls it.
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * Null while no state manager is attached. getDisplayName relies on this to decide whether to
     * write a generated name back.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    /**
     * These state queries return null or false when no manager is attached, and otherwise ask the
     * manager.
     */
    public Object jdoGetObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        // Without a manager there is nothing to load, so serialization writes the fields as they
        // are.
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        // Without a manager the call is ignored.
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        // The manager decides the new flag value, which changes which shortcuts the field
        // accessors below take.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so neither the manager nor the flags survive Java serialization.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // With a manager already attached, that manager decides on the replacement and returns the
        // one to keep.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            // The first attachment needs JDOPermission.SET_STATE_MANAGER only when a security
            // manager is installed.
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        HAILSingletonControllerJdoKey o = (HAILSingletonControllerJdoKey) oid;
        // 21 is pk_'s index, the single key field. The supplier provides its value.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 21);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        HAILSingletonControllerJdoKey o = (HAILSingletonControllerJdoKey) oid;
        // Direct copy of the key into the id object.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        HAILSingletonControllerJdoKey o = (HAILSingletonControllerJdoKey) oid;
        // Hands the id's pk to the consumer under the same field number 21.
        fc.storeStringField(jdoInheritedFieldCount + 21, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        HAILSingletonControllerJdoKey o = (HAILSingletonControllerJdoKey) oid;
        // Direct copy back from the id. jdoNewInstance(StateManager, Object) uses this.
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // Passes key to the String constructor of HAILSingletonControllerJdoKey.
        return new HAILSingletonControllerJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        // An id with no key set, for the caller to fill.
        return new HAILSingletonControllerJdoKey();
    }

    /**
     * Reads the field itself when jdoFlags is 0 or negative, when no manager is attached, or when
     * the field is loaded. Otherwise the manager supplies the value for field 0.
     */
    public final static String jdoGetCDMSource_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Writes directly when jdoFlags is exactly 0 or no manager is attached. Otherwise the manager
     * gets the old and new values and decides how to store them.
     */
    public final static void jdoSetCDMSource_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    /**
     * Field 1, read through getStringField when not loaded.
     */
    public final static String jdoGetUDPMulticastAddress_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.UDPMulticastAddress_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.UDPMulticastAddress_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.UDPMulticastAddress_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.UDPMulticastAddress_);
    }

    /**
     * Field 1 writes follow the same rule as CDMSource_.
     */
    public final static void jdoSetUDPMulticastAddress_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.UDPMulticastAddress_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.UDPMulticastAddress_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.UDPMulticastAddress_, val);
    }

    /**
     * The Integer wrapper goes through getObjectField and needs a cast back.
     */
    public final static Integer jdoGetadminState_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
    }

    /**
     * Field 2 is written through setObjectField because the value is a wrapper.
     */
    public final static void jdoSetadminState_(HAILSingletonControllerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_, val);
    }

    /**
     * Field 3, handled like adminState_ as a wrapper object.
     */
    public final static Integer jdoGetbidiFlag_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(HAILSingletonControllerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_, val);
    }

    /**
     * Field 4, a plain String accessor.
     */
    public final static String jdoGetbidiFormat_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_, val);
    }

    /**
     * Field 5 holds the guid string that getCmdbSource parses.
     */
    public final static String jdoGetcmdbSource_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_, val);
    }

    /**
     * Field 6, a String.
     */
    public final static String jdoGetcontextIp_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_, val);
    }

    /**
     * Field 7, createdBy_.
     */
    public final static String jdoGetcreatedBy_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_, val);
    }

    /**
     * deleted_ is a primitive boolean and uses the boolean-typed manager calls.
     */
    public final static boolean jdoGetdeleted_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
    }

    /**
     * Field 8 writes go through setBooleanField.
     */
    public final static void jdoSetdeleted_(HAILSingletonControllerJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_, val);
    }

    /**
     * Field 9, the description stored as purified blob text.
     */
    public final static String jdoGetdescription_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
    }

    public final static void jdoSetdescription_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_, val);
    }

    /**
     * Field 10, the display name cache.
     */
    public final static String jdoGetdisplayName_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_, val);
    }

    /**
     * Field 11, guid_, which the queries match on.
     */
    public final static String jdoGetguid_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }

    public final static void jdoSetguid_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_, val);
    }

    /**
     * Field 12, label_.
     */
    public final static String jdoGetlabel_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_);
    }

    public final static void jdoSetlabel_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_, val);
    }

    /**
     * Field 13, lastModifiedBy_.
     */
    public final static String jdoGetlastModifiedBy_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_, val);
    }

    /**
     * Field 14. getAllAttributes reads through this accessor, so an unset time comes back as null
     * here.
     */
    public final static Long jdoGetlastModifiedTime_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_);
    }

    /**
     * Field 14 writes use setObjectField because the value is a Long wrapper.
     */
    public final static void jdoSetlastModifiedTime_(HAILSingletonControllerJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_, val);
    }

    /**
     * Field 15, the second key set's only key.
     */
    public final static String jdoGetmanagedSystemName_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_, val);
    }

    /**
     * Field 16, a Boolean wrapper cast back from getObjectField.
     */
    public final static Boolean jdoGetmasterNode_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.masterNode_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.masterNode_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.masterNode_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.masterNode_);
    }

    public final static void jdoSetmasterNode_(HAILSingletonControllerJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.masterNode_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.masterNode_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.masterNode_, val);
    }

    /**
     * Field 17, name_.
     */
    public final static String jdoGetname_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.name_);
    }

    public final static void jdoSetname_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.name_, val);
    }

    /**
     * Field 18, objectType_.
     */
    public final static String jdoGetobjectType_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.objectType_, val);
    }

    /**
     * Unlike the getters above, there is no jdoFlags shortcut. With a manager attached, only a
     * loaded field is read directly.
     */
    public final static JBossClusterJdo jdoGetparentHAILSingletonController_(HAILSingletonControllerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentHAILSingletonController_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.parentHAILSingletonController_;
        return (JBossClusterJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.parentHAILSingletonController_);
    }

    /**
     * The setter keeps the jdoFlags shortcut that this field's getter does not have.
     */
    public final static void jdoSetparentHAILSingletonController_(HAILSingletonControllerJdo objPC, JBossClusterJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentHAILSingletonController_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentHAILSingletonController_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.parentHAILSingletonController_, val);
    }

    /**
     * Field 20, the first key of the first key set.
     */
    public final static String jdoGetpartitionName_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.partitionName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.partitionName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.partitionName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.partitionName_);
    }

    public final static void jdoSetpartitionName_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.partitionName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.partitionName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.partitionName_, val);
    }

    /**
     * Field 21, pk_, the key field that the object-id methods copy.
     */
    public final static String jdoGetpk_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_);
    }

    public final static void jdoSetpk_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_, val);
    }

    /**
     * priority_ is a primitive int and uses the int-typed manager calls.
     */
    public final static int jdoGetpriority_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 22, objPC.priority_);
    }

    public final static void jdoSetpriority_(HAILSingletonControllerJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 22, objPC.priority_, val);
    }

    /**
     * runId_ is a primitive long and uses the long-typed calls.
     */
    public final static long jdoGetrunId_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_);
    }

    public final static void jdoSetrunId_(HAILSingletonControllerJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_, val);
    }

    /**
     * Field 24, sourceToken_.
     */
    public final static String jdoGetsourceToken_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.sourceToken_, val);
    }

    /**
     * Field 25, stateString_.
     */
    public final static String jdoGetstateString_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.stateString_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.stateString_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.stateString_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.stateString_);
    }

    public final static void jdoSetstateString_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.stateString_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.stateString_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.stateString_, val);
    }

    /**
     * Like the parent getter, this one has no jdoFlags shortcut.
     */
    public final static HAILJdo jdoGettargetName_(HAILSingletonControllerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.targetName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.targetName_;
        return (HAILJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.targetName_);
    }

    public final static void jdoSettargetName_(HAILSingletonControllerJdo objPC, HAILJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.targetName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.targetName_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.targetName_, val);
    }

    /**
     * Field 27, targetStartMethodArgument_.
     */
    public final static String jdoGettargetStartMethodArgument_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.targetStartMethodArgument_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.targetStartMethodArgument_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.targetStartMethodArgument_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.targetStartMethodArgument_);
    }

    public final static void jdoSettargetStartMethodArgument_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.targetStartMethodArgument_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.targetStartMethodArgument_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.targetStartMethodArgument_, val);
    }

    /**
     * Field 28, targetStartMethod_.
     */
    public final static String jdoGettargetStartMethod_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.targetStartMethod_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.targetStartMethod_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.targetStartMethod_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.targetStartMethod_);
    }

    public final static void jdoSettargetStartMethod_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.targetStartMethod_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.targetStartMethod_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.targetStartMethod_, val);
    }

    /**
     * Field 29, targetStopMethodArgument_.
     */
    public final static String jdoGettargetStopMethodArgument_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.targetStopMethodArgument_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.targetStopMethodArgument_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.targetStopMethodArgument_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.targetStopMethodArgument_);
    }

    public final static void jdoSettargetStopMethodArgument_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.targetStopMethodArgument_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.targetStopMethodArgument_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.targetStopMethodArgument_, val);
    }

    /**
     * Field 30, targetStopMethod_.
     */
    public final static String jdoGettargetStopMethod_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.targetStopMethod_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.targetStopMethod_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.targetStopMethod_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 30, objPC.targetStopMethod_);
    }

    public final static void jdoSettargetStopMethod_(HAILSingletonControllerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.targetStopMethod_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.targetStopMethod_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 30, objPC.targetStopMethod_, val);
    }

    /**
     * Field 31, version_, the last managed field, read with the long-typed calls.
     */
    public final static long jdoGetversion_(HAILSingletonControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 31, objPC.version_);
    }

    public final static void jdoSetversion_(HAILSingletonControllerJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 31, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // defaultWriteObject omits the transient manager, flags and attrPrios_.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false. Instances of this class never report themselves as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String argument is turned into text first. A Long 42 becomes the key "42", and a null
	 * argument becomes the text "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Starts with an empty cycle map.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // refMap is not passed on. compareJdo builds its own map, so nested comparisons do not
        // share this one.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
        // Recorded after the comparison, so only later calls with the same refMap see this pair.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        // Memory only: the value is not in jdoFieldNames and is transient, so neither the store
        // nor serialization keeps it.
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        // False after deserialization or reloading, since the value is not kept.
        return attrPrios_ != null;
    }
}
