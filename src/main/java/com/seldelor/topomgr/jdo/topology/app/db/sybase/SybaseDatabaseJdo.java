/*
 * Maps a database record that belongs to a SybaseServerJdo and contains SybaseSegment children
 * onto a JDO persistence-capable object. It also turns an incoming SybaseDatabase model object
 * into queued store changes. persistJdo computes GUIDs, persists the parent first, and looks for
 * an existing JDO in the request's JdoUpdateMap or the store. It then creates a new JDO, updates
 * the found one in place, or replaces one of another class, with updateJdoByObj queueing one
 * update per attribute and recursing into segments and the primary owner. One
 * updatePersistentStore call writes everything, while processedObjs and stknGuidMap are shared by
 * every recursive call.
 */
package com.seldelor.topomgr.jdo.topology.app.db.sybase;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * The persistence class for SybaseDatabase instances.
 *
 */
public class SybaseDatabaseJdo extends BaseJdo
                             implements SybaseDatabase, PersistenceCapable
{
    /** Logger. */
    private static Logger log_
        = LogFactory.getLogger( SybaseDatabaseJdo.class);

    /** Fully qualified class name. */
    static final String OBJECT_CLASS_NAME
     = "com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase";

  

  
    /** Returns object class name. */
    public String getClassName() {
        // Returns the model interface name, not this class's name. It matches OBJECT_CLASS_NAME.
        return "com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase";
    }
    
    /**
     * The query filters in getJdoByGuidInternal and versionedJdoExists name version_ and guid_ as
     * text, so renaming these public fields silently breaks those queries.
     */
    public long version_;

    

    /**
     * Primary key of the stored row, and the only field copied into the SybaseDatabaseJdoKey
     * object id by the jdoCopyKeyFields methods. The GUID constructor derives it with constructPk
     * from the GUID and the context version. The superclass-morph branch of persistJdo overwrites
     * it with the stored key so the replacement keeps the same identity.
     */
    public String pk_;

    

    /**
     * Soft-delete flag, stored as a column rather than removing the row. When persistJdo meets a
     * stored object with this flag set, it always overwrites that object's attributes and queues a
     * "deleted" update back to false. The field itself is left unchanged until that queued update
     * is applied.
     */
    public boolean deleted_;

    
    /**
     * Run id of the request that created this object or last touched it through persistJdo.
     * getAllWithRunId selects on it, so an object that persistJdo did not restamp in the current
     * run is missing from that query.
     */
    public long runId_;

    
    /**
     * A smaller number takes precedence. persistJdo overwrites a stored object when the request
     * priority is less than or equal to the stored one, and lowers the stored value when the
     * request's is strictly smaller. Example: stored 5 and request 3 give overwrite true plus a
     * "priority" update to 3. Stored 5 and request 5 overwrite with no priority update. Stored 5
     * and request 7 do not overwrite unless the object is marked deleted.
     */
    public int priority_;

    
    /**
     * Holds the string form of a Guid. getCmdbSource parses it again on each read, and copyJdo
     * copies the string as is. No method in this class other than setCmdbSource and copyJdo
     * assigns it.
     */
    public String cmdbSource_;

   

    
    /** 
     * Creates a new instance of SybaseDatabaseJdo with the given Guid.
     * If guid is null, one will be generated automatically.
     */
    public SybaseDatabaseJdo(Guid guid, TopologyActionContext ctx) {
       
        // Every step below can throw, and all of them share one catch. A failure part-way leaves
        // the later fields at their defaults; for example, a context without a request context
        // leaves runId_ 0 and deleted_ false.
        try {
            
            // A null guid gets a newly generated unique id. Any other guid is kept as given.
            if( guid == null) {
                this.setGuid( constructGuid( IdGenerator.generateUniqueId()));
            } else {
                this.setGuid( guid);
            }
            // The primary key is built from the GUID together with the context version, so the
            // GUID must be set before this line.
            setPk( constructPk( this.getGuid(), ctx.getVersion()));
            // version_ is stored separately from pk_ because the query filters in
            // getJdoByGuidInternal and versionedJdoExists select rows by this field, not by the
            // key.
            setVersion( ctx.getVersion());
            // Run id, priority and context IP all come from the request context. A context without
            // one fails here and lands in the catch below.
            setRunId( ctx.getRequestContext().getRunId());
            setPriority( ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            // A new instance is explicitly undeleted, so it is visible to queries that exclude
            // deleted rows as soon as it is written.
            setDeleted( false);
            // The creator is the session user name only for a regular user; everything else is
            // recorded as "system". lastModifiedBy starts out equal to the creator.
            if( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            // Wall-clock milliseconds at construction. This makes lastModifiedTime_ non-null on
            // every instance built through this constructor, unlike a default-constructed one.
            setLastModifiedTime( System.currentTimeMillis());

        }
        catch( Exception ex) {
            // The constructor never throws. Any failure is logged and leaves an object with only
            // the fields set before the failing step.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0"), ex);
        }
       
        
        
        
         
        
        
        
        
        
    }

    /** Default constructor. */
    public SybaseDatabaseJdo() {
        
        
        
        
        
        
    }
    
  
  
  
  
   /**
    * Reads the raw field. The persistence runtime fills it through jdoReplaceField at index 35.
    */
   public long getVersion() {
        return version_;
    }
    
    
    
    
   public void setVersion( long version) {
        version_ = version;
    }   
    
    
    
   /**
    * Returns the key string that jdoCopyKeyFieldsToObjectId puts into the object id.
    */
   public String getPk() {
        return pk_;
    }
    
    
    
    
   /**
    * Setting the key changes the identity the store sees. persistJdo calls this only right after
    * construction, in the morph branch, before the JDO is used.
    */
   public void setPk( String pk) {
        pk_ = pk;
    }   
    
    
    
   public boolean getDeleted() {
        return deleted_;
    }
    
    
    
    
   /**
    * Writes only this instance. persistJdo changes the flag of stored objects by queueing a
    * JdoPrimitiveUpdate named "deleted" instead of calling this directly.
    */
   public void setDeleted( boolean deleted) {
        deleted_ = deleted;
    }   
    
    
    
   /**
    * Sets only the flag. No GUID is recorded, and segments are left as they are.
    */
   public void delete() {
       this.deleted_ = true;
   }
   
   /**
    * Marks this object deleted and records its GUID in removedGuidSet.
    */
   public void delete( Set removedGuidSet) throws AttributeNotSetException {
       // The flag is set before getGuid runs, so an unset GUID throws AttributeNotSetException
       // with the object already marked deleted. removedGuidSet must not be null.
       this.deleted_ = true;
       removedGuidSet.add(getGuid());
       // getGuid parses guid_ a second time here. The log line therefore shows the Guid's toString
       // form, not the raw stored string.
       log_.debug( "added " + getGuid().toString() + "to removedGuidSet.");
   }

   /**
    * Used by restoreJdo. It clears only the flag and leaves removed GUID sets and segments
    * untouched.
    */
   public void undelete() {
       this.deleted_ = false;
   }
   
    
    
   public long getRunId() {
        return runId_;
    }
    
    
    
    
   /**
    * persistJdo does not call this on found objects. It queues a "runId" JdoPrimitiveUpdate so the
    * change goes through the update map.
    */
   public void setRunId( long id) {
        runId_ = id;
    }   
    

    
   public int getPriority() {
        return  priority_;
    }
    
    
    
   /**
    * A smaller value means higher precedence in persistJdo's overwrite decision.
    */
   public void setPriority( int priority) {
        priority_ = priority;
    }   
    

    
   /**
    * A null stored value returns null rather than throwing. A malformed value is logged and the
    * GuidFormatException is rethrown, unlike getGuid, which converts it.
    */
   public Guid getCmdbSource() throws GuidFormatException {
        if(cmdbSource_ == null)
            return null;
        try {
            // No Guid is cached, so every call builds a new Guid from the stored string.
            return new Guid( cmdbSource_);
        } catch( GuidFormatException ex) {
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[] {cmdbSource_}));
            throw ex;
        }
    }
    
    
    
   public void setCmdbSource( Guid cmdbSource) {
        // The Guid is stored in string form, so a null argument throws NullPointerException.
        cmdbSource_ = cmdbSource.toString();
    }   
    

    /**
     * Not an optional attribute: there is no hasCreatedBy, and a default-constructed instance
     * simply returns null here rather than throwing AttributeNotSetException.
     */
    public String getCreatedBy()
    {
        return createdBy_;
    }

    /**
     * Unboxes lastModifiedTime_. The GUID constructor always sets it, but on a default-constructed
     * instance it is null and this call throws NullPointerException.
     */
    public long getLastModifiedTime()
    {
        return lastModifiedTime_;
    }

    /**
     * Starts equal to createdBy_ in the GUID constructor. Like createdBy_, it returns null rather
     * than throwing when never set.
     */
    public String getLastModifiedBy()
    {
        return lastModifiedBy_;
    }

    /**
     * No check is made on the value. The GUID constructor passes either the session user name or
     * "system".
     */
    public void setCreatedBy(String createdBy)
    {
        createdBy_ = createdBy;
    }

    public void setLastModifiedTime(long time)
    {
        // Kept boxed so copyJdo and compareJdo can tell an unset time (null) apart from zero.
        lastModifiedTime_ = new Long(time);
    }

    public void setLastModifiedBy(String lastModifiedBy)
    {
        lastModifiedBy_ = lastModifiedBy;
    }
   
    
    /**
     * Cached display name. Null means not yet generated, and getDisplayName then fills it from the
     * name.
     */
    public String displayName_;
    /**
     * The display name is generated on first read and written back when this instance is attached
     * to a PersistenceManager. If name is unset, AttributeNotSetException propagates from
     * generateDisplayName.
     */
    public String getDisplayName() throws AttributeNotSetException
    {
        if (!hasDisplayName())
        {
            // generateDisplayName reads name_ through getName. For name "db1" the cached value
            // becomes purifyString("db1", 192).
            displayName_ = generateDisplayName();
            // A detached instance keeps the generated name only in memory.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
            {
                // The stored row is updated by GUID, so this instance must have a GUID; getGuid
                // throws AttributeNotSetException otherwise, and that exception propagates from
                // this method.
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), this.getGuid(), displayName_);
            }
        }
        // Later calls return the cached value without regenerating it, even if name_ has since
        // changed.
        return displayName_;
    }  

    public void setDisplayName(String displayName)
    {
        // Setting null makes the next getDisplayName regenerate the name from name_.
        displayName_ = displayName;
    }

    public boolean hasDisplayName()
    {
        return displayName_ != null;
    }
      
 
    
    /**
     * Child segments. null means unset, which differs from an empty list, and persistence treats
     * the field as a java.util.List (index 32). After updateJdoByObj with updateNow, the elements
     * are SybaseSegmentJdo objects.
     */
    public List segments_;
    
    /**
     * Returns a new array on each call, so changing it does not change segments_. The list must be
     * set: an unset list throws, while a set but empty list gives an empty array.
     */
    public SybaseSegment[] getSegments() throws AttributeNotSetException {
        
        if(segments_ == null) {
            throw new AttributeNotSetException();
        }
        
        // The array size is fixed from the list size before iterating. An element that is not a
        // SybaseSegment throws ClassCastException.
        SybaseSegment[] result = new SybaseSegment[segments_.size()];
        int i = 0;
        for(Iterator iter = segments_.iterator(); iter.hasNext(); )
            result[i++] = (SybaseSegment) iter.next();
        
        return result;
    }
    
    
    /**
     * Replaces any existing list with a new Vector holding the same element references. A null
     * array throws NullPointerException. An empty array still makes hasSegments true.
     */
    public void setSegments( SybaseSegment[] segments) {
        // A new Vector is assigned even when the array is empty. For example, setSegments(new
        // SybaseSegment[0]) gives an empty list and hasSegments returns true.
        segments_ = new Vector();
        for( int i = 0; i < segments.length; i++)
        {
            (segments_).add( segments[i]);
        }
    }

    
    public boolean hasSegments()
    {
        // Distinguishes "never set" from "set to empty". getAllAttributes and updateJdoByObj both
        // test this before reading the list.
        return segments_ != null;
    }
    
    
    /**
     * Duplicates are detected with equals. For a duplicate the list is unchanged and the result is
     * false.
     */
    public boolean addSegments( SybaseSegment obj)
    {
        // The list is created lazily, so adding to an unset list works. Example: unset, add s
        // gives [s] and true; adding s again gives false with the list unchanged.
        if(segments_ == null) {
            segments_ = new Vector();
        }
        if (!segments_.contains( obj))
        {
            segments_.add( obj);
            return true;
        }
        return false;
    }
    
    
    /**
     * On an unset list this creates an empty one, so hasSegments turns true even though nothing
     * was removed. Only the first equal element is removed.
     */
    public boolean removeSegments( SybaseSegment obj)
    {
        if(segments_ == null) {
            segments_ = new Vector();
        }
        if (segments_.contains( obj))
        {
            // Vector.remove(Object) removes only the first equal element, so a list holding s
            // twice keeps one copy.
            segments_.remove( obj);
            return true;
        }
        return false;
    }
    
        

    
    /**
     * Boxed so that null can mean unset. A stored size of 0 is a real value, not "unset".
     */
    public Long size_;
    
    /**
     * size_ is boxed so that "unset" differs from a size of 0.
     */
    public long getSize() throws AttributeNotSetException {
        
        if(size_ == null)
            throw new AttributeNotSetException();
        
        // Unboxes the stored Long. The null check above guarantees that unboxing cannot throw.
        return size_.longValue();
        
    }
    
    
    public void setSize( long size) {
        // Any value, including 0, makes hasSize return true afterwards.
        size_ = new Long( size);
    }

    
    public boolean hasSize()
    {
        // This and the other has methods are the non-throwing way to test an attribute before
        // calling its getter.
        return size_ != null;
    }
    
      
 
    
    /**
     * Raw schema text. updateJdoByObj stores it through purifyBlob instead of purifyString, so it
     * does not get the 192 argument that the short string attributes use.
     */
    public String schemasRawData_;
    
    /**
     * Follows the contract of all optional getters in this class: a null field means unset and
     * throws AttributeNotSetException. Callers such as getAllAttributes check hasSchemasRawData
     * first so the exception is not reached.
     */
    public String getSchemasRawData() throws AttributeNotSetException {
        
        if(schemasRawData_ == null) {
            throw new AttributeNotSetException();
        }
        
        return schemasRawData_;
        
    }
    
    
    public void setSchemasRawData( String schemasRawData) {
        // Stores the value directly, with no purification; only updateJdoByObj purifies incoming
        // values.
        schemasRawData_ = schemasRawData;
    }

    
    public boolean hasSchemasRawData()
    {
        return schemasRawData_ != null;
    }
    
        

    
    /**
     * The owning server's JDO. The key map built by getJdoKeys and read by sameJdo names this
     * entry "parentSybaseDatabase", while queued updates and findLatestValue refer to it as
     * "parent".
     */
    public SybaseServerJdo parentSybaseDatabase_;
    
    /**
     * Returns the stored SybaseServerJdo itself, typed as the model interface. It is not a copy.
     */
    public SybaseServer getParent() throws AttributeNotSetException {
        
        if(parentSybaseDatabase_ == null) {
            throw new AttributeNotSetException();
        }
        
        return parentSybaseDatabase_;
        
    }
    
    
    public void setParent( SybaseServer parentSybaseDatabase) {
        // The argument must be a SybaseServerJdo or null. A model-only SybaseServer throws
        // ClassCastException.
        parentSybaseDatabase_ = (SybaseServerJdo) parentSybaseDatabase;
    }

    
    public boolean hasParent()
    {
        // True once any SybaseServerJdo is set, and false again after setParent(null).
        return parentSybaseDatabase_ != null;
    }
    
        

    
    /**
     * A plain string owner, separate from primaryOwner_, which is an object reference under the
     * Owns relation.
     */
    public String owner_;
    
    public String getOwner() throws AttributeNotSetException {
        
        if(owner_ == null) {
            throw new AttributeNotSetException();
        }
        
        return owner_;
        
    }
    
    
    public void setOwner( String owner) {
        owner_ = owner;
    }

    
    public boolean hasOwner()
    {
        return owner_ != null;
    }
    
        

    
    /**
     * Free-form options text. It is purified with the 192 argument like the other short strings.
     */
    public String options_;
    
    public String getOptions() throws AttributeNotSetException {
        
        if(options_ == null) {
            throw new AttributeNotSetException();
        }
        
        return options_;
        
    }
    
    
    public void setOptions( String options) {
        options_ = options;
    }

    
    public boolean hasOptions()
    {
        return options_ != null;
    }
    
        

    
    /**
     * Part of the first identity key group in sameJdo, together with the parent, and the only
     * input to generateDisplayName. updateJdoByObj stores it purified with the 192 argument.
     */
    public String name_;
    
    public String getName() throws AttributeNotSetException {
        
        if(name_ == null) {
            throw new AttributeNotSetException();
        }
        
        return name_;
        
    }
    
    
    /**
     * Does not clear displayName_. getDisplayName regenerates only when displayName_ is null, so a
     * name cached earlier stays until it is cleared.
     */
    public void setName( String name) {
        name_ = name;
    }

    
    public boolean hasName()
    {
        return name_ != null;
    }
    
        

    
    /**
     * Forms the second identity key group in sameJdo by itself, and it is one of the two fields
     * similarJdo compares.
     */
    public String managedSystemName_;
    
    public String getManagedSystemName() throws AttributeNotSetException {
        
        if(managedSystemName_ == null) {
            throw new AttributeNotSetException();
        }
        
        return managedSystemName_;
        
    }
    
    
    public void setManagedSystemName( String managedSystemName) {
        managedSystemName_ = managedSystemName;
    }

    
    public boolean hasManagedSystemName()
    {
        return managedSystemName_ != null;
    }
    
        

    
    /**
     * Set by the GUID constructor from the request context. updateJdoByObj may replace it with
     * obj's value when unset or when overwriting.
     */
    public String contextIp_;
    
    public String getContextIp() throws AttributeNotSetException {
        
        if(contextIp_ == null) {
            throw new AttributeNotSetException();
        }
        
        return contextIp_;
        
    }
    
    
    public void setContextIp( String contextIp) {
        contextIp_ = contextIp;
    }

    
    public boolean hasContextIp()
    {
        return contextIp_ != null;
    }
    
        
    /**
     * Written once by the GUID constructor and copied by copyJdo. updateJdoByObj never changes it.
     */
    public String createdBy_;
    
    /**
     * Unlike the other attributes, updateJdoByObj queues this on every call where obj has it,
     * ignoring overwrite and any stored value.
     */
    public String objectType_;
    
    public String getObjectType() throws AttributeNotSetException {
        
        if(objectType_ == null) {
            throw new AttributeNotSetException();
        }
        
        return objectType_;
        
    }
    
    
    public void setObjectType( String objectType) {
        objectType_ = objectType;
    }

    
    public boolean hasObjectType()
    {
        return objectType_ != null;
    }
    
        

    
    /**
     * Takes precedence in updateJdoByObj over the request's format and the default format when
     * choosing the BiDi transformation.
     */
    public String bidiFormat_;
    
    public String getBidiFormat() throws AttributeNotSetException {
        
        if(bidiFormat_ == null) {
            throw new AttributeNotSetException();
        }
        
        return bidiFormat_;
        
    }
    
    
    public void setBidiFormat( String bidiFormat) {
        bidiFormat_ = bidiFormat;
    }

    
    public boolean hasBidiFormat()
    {
        return bidiFormat_ != null;
    }
    
        

    
    /**
     * Stored purified with the 192 argument, and BiDi-transformed when the request flag allows it.
     */
    public String CDMSource_;
    
    public String getCDMSource() throws AttributeNotSetException {
        
        if(CDMSource_ == null) {
            throw new AttributeNotSetException();
        }
        
        return CDMSource_;
        
    }
    
    
    public void setCDMSource( String CDMSource) {
        CDMSource_ = CDMSource;
    }

    
    public boolean hasCDMSource()
    {
        return CDMSource_ != null;
    }
    
        

    
    /**
     * Stored purified with the 192 argument. compareJdo reports differences in it.
     */
    public String label_;
    
    public String getLabel() throws AttributeNotSetException {
        
        if(label_ == null) {
            throw new AttributeNotSetException();
        }
        
        return label_;
        
    }
    
    
    public void setLabel( String label) {
        label_ = label;
    }

    
    public boolean hasLabel()
    {
        return label_ != null;
    }
    
        

    
    /**
     * Boxed so that null means unset. updateJdoByObj stores obj's flag after calling
     * obj.setBidiFlag(3) on the same object earlier in that method.
     */
    public Integer bidiFlag_;
    
    public int getBidiFlag() throws AttributeNotSetException {
        
        if(bidiFlag_ == null) {
            throw new AttributeNotSetException();
        }
        
        return bidiFlag_.intValue();
        
    }
    
    
    public void setBidiFlag( int bidiFlag) {
        // Boxes the value, so any int, including 0, makes hasBidiFlag true.
        bidiFlag_ = new Integer( bidiFlag);
    }

    
    public boolean hasBidiFlag()
    {
        return bidiFlag_ != null;
    }
    
        

    
    /**
     * Like schemasRawData_, it is stored through purifyBlob rather than purifyString.
     */
    public String description_;
    
    public String getDescription() throws AttributeNotSetException {
        
        if(description_ == null) {
            throw new AttributeNotSetException();
        }
        
        return description_;
        
    }
    
    
    public void setDescription( String description) {
        description_ = description;
    }

    
    public boolean hasDescription()
    {
        return description_ != null;
    }
    
        

    
    /**
     * String form of the object's Guid. Queries compare it against a String parameter built with
     * Guid.toString, so the stored form must match that output.
     */
    public String guid_;
    
    /**
     * guid_ holds the string form. A malformed value is logged and reported as
     * AttributeNotSetException, so callers cannot tell it apart from an unset GUID.
     */
    public Guid getGuid() throws AttributeNotSetException {
        
        if(guid_ == null)
            throw new AttributeNotSetException();
        
        try {
            return new Guid( guid_);
        } catch( GuidFormatException ex) {
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[] {guid_}));
            throw new AttributeNotSetException();
        }
        
    }
    
    
    public void setGuid( Guid guid) {
        // A null argument throws NullPointerException.
        guid_ = guid.toString();
    }

    
    public boolean hasGuid()
    {
        // True for any non-null string, even one that getGuid later fails to parse.
        return guid_ != null;
    }
    
        

    
    /**
     * Boxed so that null means unset. The int value is stored as given, with no range check.
     */
    public Integer adminState_;
    
    public int getAdminState() throws AttributeNotSetException {
        
        if(adminState_ == null) {
            throw new AttributeNotSetException();
        }
        
        return adminState_.intValue();
        
    }
    
    
    public void setAdminState( int adminState) {
        adminState_ = new Integer( adminState);
    }

    
    public boolean hasAdminState()
    {
        return adminState_ != null;
    }
    
        

    
    /**
     * The model object's source token. persistJdo uses obj's token, not this field, as the key in
     * stknGuidMap.
     */
    public String sourceToken_;
    
    public String getSourceToken() throws AttributeNotSetException {
        
        if(sourceToken_ == null) {
            throw new AttributeNotSetException();
        }
        
        return sourceToken_;
        
    }
    
    
    public void setSourceToken( String sourceToken) {
        sourceToken_ = sourceToken;
    }

    
    public boolean hasSourceToken()
    {
        return sourceToken_ != null;
    }
    
    /**
     * Initialized to the creator by the GUID constructor. copyJdo copies it only when non-null.
     */
    public String lastModifiedBy_;
    /**
     * Boxed time value. Null means unset, and getLastLifecycleStateTime throws in that case.
     */
    public Long lastLifecycleStateTime_;
    
    public long getLastLifecycleStateTime() throws AttributeNotSetException {
        
        if(lastLifecycleStateTime_ == null) {
            throw new AttributeNotSetException();
        }
        
        return lastLifecycleStateTime_.longValue();
        
    }
    
    
    public void setLastLifecycleStateTime( long lastLifecycleStateTime) {
        lastLifecycleStateTime_ = new Long( lastLifecycleStateTime);
    }

    
    public boolean hasLastLifecycleStateTime()
    {
        return lastLifecycleStateTime_ != null;
    }
    
        

    
    /**
     * Boxed so that null means unset. compareJdo reports a difference when only one side is set.
     */
    public Long lastAuditTime_;
    
    public long getLastAuditTime() throws AttributeNotSetException {
        
        if(lastAuditTime_ == null) {
            throw new AttributeNotSetException();
        }
        
        return lastAuditTime_.longValue();
        
    }
    
    
    public void setLastAuditTime( long lastAuditTime) {
        lastAuditTime_ = new Long( lastAuditTime);
    }

    
    public boolean hasLastAuditTime()
    {
        return lastAuditTime_ != null;
    }
    
        

    
    /**
     * Boxed so that null means unset. The int value has no range check here.
     */
    public Integer lifecycleState_;
    
    public int getLifecycleState() throws AttributeNotSetException {
        
        if(lifecycleState_ == null) {
            throw new AttributeNotSetException();
        }
        
        return lifecycleState_.intValue();
        
    }
    
    
    public void setLifecycleState( int lifecycleState) {
        lifecycleState_ = new Integer( lifecycleState);
    }

    
    public boolean hasLifecycleState()
    {
        return lifecycleState_ != null;
    }
    
        

    
    /**
     * Reference to the owning organizational entity. updateJdoByObj links it under the Owns
     * relation, and compareJdo compares it deeply rather than by reference.
     */
    public OrganizationalEntityJdo primaryOwner_;
    
    public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException {
        
        if(primaryOwner_ == null) {
            throw new AttributeNotSetException();
        }
        
        // Returns the JDO itself, typed as the model interface.
        return primaryOwner_;
        
    }
    
    
    public void setPrimaryOwner( OrganizationalEntity primaryOwner) {
        // As with setParent, the argument must be an OrganizationalEntityJdo or null, or
        // ClassCastException is thrown.
        primaryOwner_ = (OrganizationalEntityJdo) primaryOwner;
    }

    
    public boolean hasPrimaryOwner()
    {
        return primaryOwner_ != null;
    }
    
        

    
    /**
     * Stored purified with the 192 argument, and BiDi-transformed when the request flag allows it.
     */
    public String assetID_;
    
    public String getAssetID() throws AttributeNotSetException {
        
        if(assetID_ == null) {
            throw new AttributeNotSetException();
        }
        
        return assetID_;
        
    }
    
    
    public void setAssetID( String assetID) {
        assetID_ = assetID;
    }

    
    public boolean hasAssetID()
    {
        return assetID_ != null;
    }
    
        

    
    /**
     * Stored purified with the 192 argument, and BiDi-transformed when the request flag allows it.
     */
    public String assetTag_;
    
    public String getAssetTag() throws AttributeNotSetException {
        
        if(assetTag_ == null) {
            throw new AttributeNotSetException();
        }
        
        return assetTag_;
        
    }
    
    
    public void setAssetTag( String assetTag) {
        assetTag_ = assetTag;
    }

    
    public boolean hasAssetTag()
    {
        return assetTag_ != null;
    }
    
        

    
    /**
     * Stored purified with the 192 argument, and BiDi-transformed when the request flag allows it.
     */
    public String CICategory_;
    
    public String getCICategory() throws AttributeNotSetException {
        
        if(CICategory_ == null) {
            throw new AttributeNotSetException();
        }
        
        return CICategory_;
        
    }
    
    
    public void setCICategory( String CICategory) {
        CICategory_ = CICategory;
    }

    
    public boolean hasCICategory()
    {
        return CICategory_ != null;
    }
    
        

    
    /**
     * Boxed so that null means unset. The int value is stored as given.
     */
    public Integer lastAuditState_;
    
    public int getLastAuditState() throws AttributeNotSetException {
        
        if(lastAuditState_ == null) {
            throw new AttributeNotSetException();
        }
        
        return lastAuditState_.intValue();
        
    }
    
    
    public void setLastAuditState( int lastAuditState) {
        lastAuditState_ = new Integer( lastAuditState);
    }

    
    public boolean hasLastAuditState()
    {
        return lastAuditState_ != null;
    }
    
        

    
    
    
    
    

    /**
     * Returns only rows of the context's version. excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass)
    {
        // The context supplies both the persistence manager and the version, so results depend
        // entirely on which context is passed.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SybaseDatabaseJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but further limited to the current request's run id. This relies on persistJdo
     * restamping runId on objects it touches.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
         PersistenceManager pm = ctx.getPersistenceManager();
         // Filters by class, the context version and the request's run id together. An object from
         // the same version but another run is not returned.
         return getAllWithRunId(SybaseDatabaseJdo.class,
                                ctx.getVersion(),
                                ctx.getRequestContext().getRunId(),
                                excludeSubclass,
                                pm);
    }

    /**
     * Garbage collection is limited to this class and the context version.
     */
    public static void gcJdo( TopologyActionContext ctx)
    {
        // Delegates to the inherited gcJdo with this class literal, so only rows of this class and
        // the context version are considered.
        gcJdo( SybaseDatabaseJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Optional attributes appear only when set. deleted, version, createdBy, lastModifiedTime and
     * lastModifiedBy are always present, the String ones possibly null. cmdbSource is put even
     * when null, and left out only when malformed. The capacity of 13 is just a sizing hint.
     */
    public Map getAllAttributes()
    {
        // Keys drop the trailing underscore of the field names, for example "name" for name_ and
        // "CDMSource" for CDMSource_.
        Map m = new HashMap(13);
        m.put( "deleted", new Boolean(getDeleted()));
        m.put( "version", new Long( getVersion()));
        // getCmdbSource returns null for an unset value, and that null is put under the key. Only
        // a malformed value reaches the catch.
        try { m.put( "cmdbSource", getCmdbSource()); } catch( GuidFormatException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.16"), ex);
        }
        // Puts a fresh array built by getSegments, so changing the map entry does not change
        // segments_.
        try { if(hasSegments()) m.put( "segments", getSegments()); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        try { if(hasSize()) m.put( "size", new Long( getSize())); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        try { if(hasSchemasRawData()) m.put( "schemasRawData", getSchemasRawData()); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        // The value is the parent SybaseServerJdo itself, not a GUID or a copy.
        try { if(hasParent()) m.put( "parent", getParent()); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        try { if(hasOwner()) m.put( "owner", getOwner()); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        try { if(hasOptions()) m.put( "options", getOptions()); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        try { if(hasName()) m.put( "name", getName()); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        try { if(hasManagedSystemName()) m.put( "managedSystemName", getManagedSystemName()); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        try { if(hasContextIp()) m.put( "contextIp", getContextIp()); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        // Put without a has check, so the map holds null when createdBy_ is unset.
        m.put( "createdBy", getCreatedBy());
        try { if(hasObjectType()) m.put( "objectType", getObjectType()); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        try { if(hasBidiFormat()) m.put( "bidiFormat", getBidiFormat()); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        try { if(hasCDMSource()) m.put( "CDMSource", getCDMSource()); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        try { if(hasLabel()) m.put( "label", getLabel()); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        try { if(hasBidiFlag()) m.put( "bidiFlag", new Integer( getBidiFlag())); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        try { if(hasDescription()) m.put( "description", getDescription()); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        try { if(hasGuid()) m.put( "guid", getGuid()); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        try { if(hasAdminState()) m.put( "adminState", new Integer( getAdminState())); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        // Uses the static field accessor rather than getLastModifiedTime, so an unset time is put
        // as null instead of throwing NullPointerException.
        m.put( "lastModifiedTime", jdoGetlastModifiedTime_(this));
        try { if(hasSourceToken()) m.put( "sourceToken", getSourceToken()); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        // hasDisplayName is checked first, so building this map never triggers display name
        // generation or its write-back to the store.
        try { if (hasDisplayName()) m.put("displayName", getDisplayName()); } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Put without a has check, like createdBy, and null when unset.
        m.put( "lastModifiedBy", getLastModifiedBy());
        try { if(hasLastLifecycleStateTime()) m.put( "lastLifecycleStateTime", new Long( getLastLifecycleStateTime())); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        try { if(hasLastAuditTime()) m.put( "lastAuditTime", new Long( getLastAuditTime())); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        try { if(hasLifecycleState()) m.put( "lifecycleState", new Integer( getLifecycleState())); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        // The value is the OrganizationalEntityJdo reference itself, not a GUID.
        try { if(hasPrimaryOwner()) m.put( "primaryOwner", getPrimaryOwner()); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        try { if(hasAssetID()) m.put( "assetID", getAssetID()); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        try { if(hasAssetTag()) m.put( "assetTag", getAssetTag()); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        try { if(hasCICategory()) m.put( "CICategory", getCICategory()); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        try { if(hasLastAuditState()) m.put( "lastAuditState", new Integer( getLastAuditState())); } catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }

        // Returns a new map on each call, with no cached state between calls.
        return m;
    }

    /**
     * The display name is the name alone, purified with the same 192 argument used for stored
     * strings. An unset name throws AttributeNotSetException.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        String name = "";
        String str = "";
        
        // getName throws when name is unset, so the concatenation never produces the text "null".
        // The exception propagates to the caller.
        str = "" + getName();
        name += str;
        
        // Example: name "db1" gives purifyString("db1", 192). No other attribute affects the
        // display name.
        return purifyString(name, 192);
    }

    /**
     * Persists the given <code>SybaseDatabase</code> object.
     */
    public static SybaseDatabaseJdo persistJdo( SybaseDatabase obj, TopologyActionContext ctx)
                                                    throws GuidExistsException, AccessException, MissingKeyException {

        // Convenience form. The source-token map it fills is thrown away; use persistJdo2 to get
        // it back.
        return persistJdo( obj, new HashMap(), ctx);
    }

    /**
     * Persists the given <code>SybaseDatabase</code> object.
     */
    public static SybaseDatabaseJdo persistJdo( SybaseDatabase obj, Map stknGuidMap, TopologyActionContext ctx)
                                                    throws GuidExistsException, AccessException, MissingKeyException {

        // Steps run in a fixed order. GUIDs are computed, optionally aliased, all changes are
        // collected in updateMap, they are written in one updatePersistentStore call, and only
        // then are aliases updated.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        // Compute the GUIDs
        HashMap dependencyMap = new HashMap( 13);
        List guidMap = null;
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try {
            // computeGuidResults reads obj's key attributes and returns the GUID list that
            // findJdo, getTopGuid and getMasterGuid read later. It also fills dependencyMap, which
            // is a fresh map per call.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap);
            // With GUID aliasing on, computed GUIDs are correlated with known ones before any
            // lookup. updateGuids must run after the store update, never before.
            if( Props.getTopomgrGuidAliasing()) {
                // correlateGuids changes guidMap in place, so every later lookup in this request
                // sees the correlated GUIDs.
                correlateGuids( guidMap);
            }
        } catch( Throwable ex) {
            // Throwable is caught, so even errors are turned into MissingKeyException here.
            // Nothing has been queued at this point.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // One update map per top-level call. Every nested persist call in this request adds to
        // this same map.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // A fresh processedObjs set is made for each top-level call, so a model object processed
        // in an earlier call is processed again.
        SybaseDatabaseJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
      
        // Nothing reaches the store before this point. All earlier work only fills updateMap.
        updatePersistentStore(updateMap, ctx);
        
        // Runs only after the store update above has returned without throwing, since any
        // exception from it leaves this method first.
        log_.debug("Updating GUIDs");
        if( Props.getTopomgrGuidAliasing())
            updateGuids( guidMap);
        log_.debug("Updating GUIDs - done");
        
        // May be null when the final lookup in the recursive persistJdo found no
        // SybaseDatabaseJdo. In that case the store update has still run.
        return jdo;
    }

    /**
     * Recursive form used for nested objects. It shares guidMap, processedObjs, updateMap and
     * stknGuidMap with its caller and writes nothing to the store itself.
     */
    public static SybaseDatabaseJdo persistJdo( SybaseDatabase obj, List guidMap, TopologyActionContext ctx,
                                                Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
                                                        throws GuidExistsException, AccessException, MissingKeyException {

        // Do parent's first
        try {
            // Grab the parent object (put into update map)
            if( obj.hasParent()) {
                // The parent is persisted first so its JDO is already in updateMap when this
                // object is looked up. updateJdoByObj resolves the parent from there.
                persistOther( obj.getParent(), guidMap, ctx, processedObjs,
                              updateMap, stknGuidMap);
            }
        } catch( AttributeNotSetException ex) {
            // A parent that cannot be read is only logged. The database is still persisted,
            // without a parent.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Find any existing JDOs
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap);

        // Stays null on the found-object paths unless one of the replacement branches creates a
        // new JDO. The value returned comes from the lookup at the end, not from this variable.
        SybaseDatabaseJdo jdo = null;
        if( existingJdo == null) {

            // No existing JDOs for this object graph.  Go ahead and make one here.

            Guid masterGuid = getTopGuid( guidMap, obj);

            // Without a top GUID the object has no identity, so it cannot be created.
            if( masterGuid == null) {
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object [] {obj}));
                throw new MissingKeyException();
            }

            // The new JDO takes version, run id, priority and creator from ctx.
            jdo = new SybaseDatabaseJdo( masterGuid, ctx);

            
            try {
                // Records the GUID this object received, keyed by its source token. Objects
                // without a token are gathered in a Set of Guids under the empty-string key, so
                // values in stknGuidMap are either a Guid or a Set.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else {

                    // Example: token-less objects with GUIDs g1 then g2 leave stknGuidMap holding
                    // {"": {g1, g2}}. A token "t1" on a third object adds "t1" mapped to its Guid.
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
            }
            

            // Add this JDO to the update map. This must be done before
            // potentially calling updateJdoByObj() on nested JDOs so that
            // those nested JDOs can find this parent JDO.
            updateMap.add( jdo, new JdoNewUpdate( jdo));
            // Logged only after the entry is queued, so the message reflects what later lookups in
            // this request will find.
            log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // Fill in this JDO and its dependencies
            jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);

        } else {

            // A no-op entry still registers the found JDO in updateMap, so later lookups in this
            // request find it there instead of querying the store again.
            updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo));

            // Runs for every found object, whatever its class, before any priority or class check.
            try {
                // Same source-token bookkeeping as for a new object, using the GUID of the found
                // JDO.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }

            } catch (AttributeNotSetException ex) {
                // A missing source token or GUID only skips the bookkeeping. The found object is
                // still updated below.
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
            }

            // We found an existing object.  Need to compare priorities.
            boolean overwrite = existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());

            // Lower the delete flag
            if( existingJdo.getDeleted())
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( false)));
            // Bump the priority
            if( ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority",
                                new Integer( ctx.getRequestContext().getPriority())));

            // Same class or a subclass is updated in place. The run id is then restamped so
            // run-scoped queries such as getAllWithRunId include it.
            if( SybaseDatabaseJdo.class.isAssignableFrom( existingJdo.getClass())) { // Same class or a subclass

                ( (SybaseDatabaseJdo)existingJdo).updateJdoByObj( obj, guidMap,
                                                                  ctx, processedObjs,
                                                                  updateMap, stknGuidMap,
                                                                  false, overwrite);
                // The update is queued only when the run id actually differs, to avoid an extra
                // entry.
                if( existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId",
                                                                   new Long( ctx.getRequestContext().getRunId())));
            } else if (existingJdo.getClass().isAssignableFrom( SybaseDatabaseJdo.class)) {
              // Existing JDO's class is a superclass of the one we're looking for

              log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass());

              // Create a new JDO
              try {
                  // The stored object belongs to a superclass. A new instance with the same GUID
                  // replaces it, its old attributes are copied before morphJdo, and only after
                  // that is it updated from obj, so values from obj win.
                  jdo = new SybaseDatabaseJdo( existingJdo.getGuid(),
                                                  ctx);

                  // Keeps the stored primary key instead of the one the constructor derived, so
                  // the replacement occupies the same identity.
                  jdo.setPk( existingJdo.getPk());

              } catch( AttributeNotSetException ex) {
                  // The replacement cannot be built without the found object's GUID, so this
                  // branch stops the whole persist with MissingKeyException.
                  log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
                  throw new MissingKeyException();
              }

              // Copy all its old attributes to the new one
              existingJdo.copyJdo( jdo, updateMap);

              // The actual morph.
              morphJdo( existingJdo, jdo, updateMap);

              // Runs after copyJdo and morphJdo, so values from obj replace the copied ones
              // wherever overwrite allows.
              jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {

                // This shouldn't happen because the GUID is based on the key fields so if
                // the key fields are all the same, we should have gotten the right object.

                log_.debug( "Want class SybaseDatabaseJdo, got " + existingJdo.getClass().getName());

                // Mark the existing JDO deleted
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( true) ));

              // Create a new JDO with the same GUID
              try {
                  // The stored object belongs to an unrelated class. It is marked deleted, and a
                  // fresh JDO with the same GUID is created without copying any old attributes.
                  jdo = new SybaseDatabaseJdo( existingJdo.getGuid(),
                                                  ctx);

                  // The overwrite value computed above is passed through, even though the new JDO
                  // starts without any stored attributes.
                  jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

              } catch( AttributeNotSetException ex) {
                  // The failure is only logged. jdo stays null and the method goes on to the final
                  // lookup.
                  log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
              }
        }


        }
 
        
        /*
        * if object that was to be persisted is not in updateMap (because
        * this method is recursive and the original object may have been
        * nested) find it and return reference
        */
        
        BaseJdo foundJdo = findJdo( obj, guidMap, ctx, updateMap);
        // The lookup runs again through findJdo and guidMap, so it returns whichever JDO in
        // updateMap has the top GUID. A JDO of another class gives null.
        SybaseDatabaseJdo objToReturn = (foundJdo instanceof SybaseDatabaseJdo) ? (SybaseDatabaseJdo) foundJdo : null;

        if( objToReturn == null || !(objToReturn instanceof SybaseDatabaseJdo )) {

            // Called only for its logging: sameJdoTest reports which key differed. Its result is
            // discarded and the method still returns null.
            findJdoTest( obj, ctx, updateMap);
            // The error names the expected class only. Details of the mismatched keys come from
            // the findJdoTest logging just before.
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[]{"SybaseDatabaseJdo"}));
        }
        // Callers must handle null: the wrapper persistJdo returns it unchanged to its own caller.
        return objToReturn;
    }

    /**
     * Persists the given SybaseDatabase object and returns the map of
     * source tokens to GUIDs that was filled in along the way.
     */
    public static Map persistJdo2( SybaseDatabase obj, TopologyActionContext ctx)
                                                        throws GuidExistsException, AccessException, MissingKeyException {

        // Returns the map of source token to Guid. Token-less objects appear as a Set of Guids
        // under the empty-string key.
        Map stknGuidMap = new HashMap();
        // The three-argument persistJdo fills stknGuidMap while persisting, and the same map
        // object is returned afterwards.
        persistJdo( obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

   /**
    * Returns a JDO object corresponding to the given SybaseDatabase object.
    * Note that if the JDO is not found, this really
    * should not be considered an ERROR condition!!!  Returns null if object does not exist.
    */
    public static BaseJdo getJdoByGuid(SybaseDatabase obj, TopologyActionContext ctx)
    {
        try
        {
            // An object without a GUID simply yields null.
            if( obj.hasGuid() && obj.getGuid() != null) {
                // This overload resolves the GUID to its alias master before querying, unlike
                // getJdoByGuidInternal.
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        }
        catch( AttributeNotSetException ex) {
            /* this really should not happen */
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
        }
        // Reached when obj has no GUID or its GUID cannot be read, and both cases look the same to
        // the caller.
        return null;
    }

    /**
     * Returns a JDO object corresponding to the given SybaseDatabase object on
     * the version that was given in ctx.
     * Note that if the JDO is not found, this really
     * should not be considered an ERROR condition!!!  Returns null if object does not exist.
     */
    public static BaseJdo getJdo(SybaseDatabase obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
    {
        // Runs the same GUID computation as persistJdo, but without alias correlation and without
        // touching updateMap.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Compute the GUIDs
        HashMap dependencyMap = new HashMap( 13);
        List guidMap = null;
        try {
            // Unlike persistJdo, a failure in GUID computation makes this lookup return null.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap);
        } catch( Throwable ex) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4"), ex);
          return null;
        }

        // The master GUID, not the top GUID, is what the store is queried by.
        Guid masterGuid = getMasterGuid( guidMap, obj);

        // No master GUID but a top GUID means the object has an identity but no stored master, so
        // it is reported as not found. No top GUID at all means key attributes are missing, which
        // throws MissingKeyException.
        if ( masterGuid == null ) {
          if (getTopGuid( guidMap, obj) == null)
            throw new MissingKeyException();
          return null;
        }

        try {
            // Queries only the context version. A row stored under another version is not found.
            return getJdoByGuidInternal( masterGuid, ctx);
        } catch(Throwable ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4"), ex);
            // Any failure of the query is reported as "not found", so callers cannot tell an error
            // from a miss.
            return null;
        }

    }

    /**
     * Public lookup that accepts any Guid, including an alias, and returns a row of the context
     * version or null.
     */
    public static BaseJdo getJdoByGuid( Guid guid, TopologyActionContext ctx)
    {
         try {
             // The GUID is first resolved to its alias master. An unknown GUID, or any exception
             // on the way, gives null rather than an error.
             Guid master = GuidAliasing.findMaster( guid);
             // A GUID with no known master is treated as never stored. The query is not run.
             if (master == null) {

                 log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo not found : "+guid);
                 return null;
             }

             // The query runs with the master GUID, so looking up by an alias returns the master's
             // row.
             return getJdoByGuidInternal(master, ctx);

         } catch (Exception ex) {
             // Errors are logged and the method falls through to the null return.
             log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.17"), ex);
         }
         return null;

    }

    /**
     * Runs a single-result query by exact GUID string and context version. It does no alias
     * resolution and does not search the update map.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try {

            // The version is concatenated into the filter as a number literal, while the GUID goes
            // through the declared parameter. Only rows of the context version can match.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            // The parameter is Guid.toString, which must match the stored guid_ string for a row
            // to be found.
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // The query is restricted to this class through the class literal. The persistence
            // manager is taken from ctx, so the call runs in that context's session.
            BaseJdo result = runQuerySingle( filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo.class, ctx.getPersistenceManager());

            // Example: GUID g in version 2 with ctx version 2 is returned; with ctx version 3 the
            // result is null.
            if(result != null) {

                log_.debug( "com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase found : "+guid);
                return result;
            }
            else {

                // A miss is logged at debug level only, because callers treat null as "not
                // stored".
                log_.debug( "Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo not found - " + filter);
                return null;
            }

        } catch (Exception ex) {

            // Any query failure is logged and reported as null, so callers treat it as "not
            // stored".
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.18"), ex);
            return null;
        }
    }

    /**
    * Finds any existing JDO for this object graph, either in the database
    * or the current update map for this session.
    */
    public static BaseJdo findJdo( SybaseDatabase obj, List guidMap, TopologyActionContext ctx,
                                   JdoUpdateMap updateMap)
                                     throws MissingKeyException {

      // For finding objects internal to the object graph, look for the top-level GUID

      Guid guid = getTopGuid( guidMap, obj);

      // Every lookup needs the top GUID. Its absence is a missing key, not a miss.
      if( guid == null) {
        // The model object is included in the message, so the log shows which object lacked key
        // attributes.
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }

      // Debug trace of the top GUID used for the update-map search below.
      log_.debug( "Looking for object " + obj + " with GUID " + guid);

       // Look in the update map first.

      Set updatedJdos = updateMap.getJdos();

      // The update map is searched first so JDOs created or touched earlier in this request, and
      // not yet written, are found. The match is by GUID only; the class is not checked.
      for( Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
        // Every JDO type in the map is examined, not just this class.
        BaseJdo j = (BaseJdo) iter.next();
        try {
          // Each comparison parses the candidate's guid_ string again, so the search cost grows
          // with the number of JDOs in the map.
          if( j.getGuid().equals( guid)) {
            log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid);
            return j;
          }
        } catch( AttributeNotSetException ex) {
            // A JDO whose GUID cannot be read is logged and skipped. The search continues with the
            // next entry.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
        }
      }

      // Now look in DB (JDO query)

      Guid masterGuid = getMasterGuid( guidMap, obj);
      // The store is queried by master GUID rather than top GUID. No master means the object is
      // not stored yet.
      if( masterGuid == null)
        return null;
      // Falls back to the store only after no JDO in the update map matched.
      return getJdoByGuidInternal( masterGuid, ctx);

    }

    /**
    * Finds any existing JDO for this object graph, either in the database
    * or the current update map for this session.
    */
    public static BaseJdo findJdo(SybaseDatabase obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        // A key-based lookup that does not depend on a computed guidMap. A MissingKeyException is
        // rethrown carrying this class's name.
        boolean missingKey = false;

        // Only a MissingKeyException is caught. Any other exception from findSpecificJdo
        // propagates unchanged.
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

            // A found JDO is returned immediately. A miss without an exception leads to the null
            // return.
            if ( jdo != null )
                return jdo;

        } catch ( MissingKeyException mkex ) {
            missingKey = true;
        }

        if ( missingKey ) {        
                // The new exception carries the model class name. The original exception and its
                // message are not kept.
                throw new MissingKeyException(SybaseDatabaseJdo.OBJECT_CLASS_NAME);
        }
        
        return null;
    }
    
    /**
    * Finds any existing JDO for this object graph, either in the database
    * or the current update map for this session.
    */
    public static BaseJdo findSpecificJdo( SybaseDatabase obj, TopologyActionContext ctx, 
                                           JdoUpdateMap updateMap)
                                             throws MissingKeyException {

        // Declared outside the try so the finally block can clear it on every exit path.
        Map objKeys = null;

        // The keys are built once per call and reused for every candidate in updateMap.
        try {
              // Look in the update map first.

              Set updatedJdos = updateMap.getJdos();

              // grab object keys
              objKeys = getJdoKeys(obj, ctx, updateMap);

              // Match by key values rather than GUID, so an object created earlier in this request
              // is found even if its GUIDs differ.
              for( Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only JDOs of this class or a subclass are compared. Other JDOs in the map are
                // skipped even when their GUID matches.
                if( (j instanceof SybaseDatabaseJdo) &&
                    ((SybaseDatabaseJdo)j).sameJdo( obj, objKeys, ctx, updateMap))
                  return j;
              }

              // Now look in DB (JDO query)

              BaseJdo jdo = getJdo( obj, ctx, updateMap);

              // The store fallback is the GUID-based getJdo, which can throw MissingKeyException
              // when obj lacks key attributes.
              if ( jdo != null ) {
                  return jdo;
              }
        } finally {

            // The keys map holds JDO references. It is cleared on every exit path, including
            // exceptions.
            if ( objKeys != null ) {
                // The map is cleared rather than just dropped, releasing its JDO references even
                // if the caller still holds the map.
                objKeys.clear();
                objKeys = null;
            }

        }

        // Reached when neither the update map nor the store holds a match.
        return null;
    }

    /**
    * Finds any existing JDO for this object graph, either in the database
    * or the current update map for this session.
    */
    public static BaseJdo findJdoTest( SybaseDatabase obj, TopologyActionContext ctx,
                                       JdoUpdateMap updateMap)
                                         throws MissingKeyException {
        // Diagnostic lookup. Through sameJdoTest it logs every key mismatch it finds on the way.
        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap);

        if ( jdo != null ) {
            return jdo;
        }
  
        // Null means nothing matched in the update map or the store. persistJdo discards the
        // result.
        return null;
    }

    /**
    * Finds any existing JDO for this object graph, either in the database
    * or the current update map for this session.
    */
    public static BaseJdo findSpecificJdoTest( SybaseDatabase obj, TopologyActionContext ctx,
                                               JdoUpdateMap updateMap)
                                                 throws MissingKeyException {     
        
      // Look in the update map first.

      Set updatedJdos = updateMap.getJdos();

      // The same order as findSpecificJdo: update map first, then the store through getJdo.
      for( Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
        BaseJdo j = (BaseJdo) iter.next();
        // Each candidate is tested with sameJdoTest, which can log several errors per JDO, so a
        // large update map can produce many log lines.
        if( (j instanceof SybaseDatabase) &&
            ((SybaseDatabaseJdo)j).sameJdoTest( obj, ctx, updateMap))
          return j;
      }

      // Now look in DB (JDO query)

      BaseJdo jdo = getJdo( obj, ctx, updateMap);

      // The store fallback matches by GUID, not by keys.
      if ( jdo != null ) {             
          return jdo;
      }
      
      // Null means no match anywhere. The mismatch log lines are the useful output of this path.
      return null;
    }

    /**
     * Decides whether this JDO represents the model object whose keys were prepared by getJdoKeys.
     * obj itself is not read; only objKeys and this JDO's latest values are compared.
     */
    public boolean sameJdo( SybaseDatabase obj, Map objKeys, TopologyActionContext ctx,
                            JdoUpdateMap updateMap)
    {
            // Identity is decided by two alternative key groups: the parent server together with
            // the name, or the managed system name alone. The first group that matches fully
            // returns true, so a database renamed under the same managedSystemName is still the
            // same object. A key missing from objKeys fails only its own group.
            boolean notSame = false;
      
            /*
            * Keys obj.parent, obj.name, obj.managedSystemName,
            */
            if(!notSame) {
                // A null entry counts as missing. getJdoKeys can put null here when the parent
                // server's JDO was not found, and that fails the first group.
                if ( objKeys.get("parentSybaseDatabase") != null ) {
                    BaseJdo objVal = (BaseJdo) objKeys.get("parentSybaseDatabase");
                    // findLatestValue is used instead of the field, so a parent change already
                    // queued in updateMap during this request is what gets compared.
                    BaseJdo jdoVal = (BaseJdo)findLatestValue( this,
                                                               "parent", 
                                                               this.parentSybaseDatabase_,
                                                               updateMap);
                    // The objKeys entry is the SybaseServerJdo resolved by getJdoKeys, so two
                    // persistent objects are compared, not model objects.
                    if ( !jdoCompare(objVal, jdoVal) ) {
                        // A different parent fails the first group even when the names are equal.
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }
            if(!notSame) {
                // Example: objKeys name "db1" and a "name" update to "db1" already queued for this
                // JDO give a match, even while name_ still holds an older value.
                if ( objKeys.get("name") != null ) {
                    String objVal = (String) objKeys.get("name");
                    String jdoVal = (String)findLatestValue( this,
                                                             "name",
                                                             this.name_,
                                                             updateMap);   
                    // stringCompare is applied to the purified key and the stored value, which was
                    // purified the same way before storing.
                    if ( !stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }
            // Example: keys parent S1, name "db1", managedSystemName "m1" against a JDO with S1,
            // "db2" and "m1": the first group fails on name and the second returns true below.
            if( !notSame )
                return true;
            // Reset before the second group, so a failed first group does not block the
            // managedSystemName check.
            notSame = false;
            if(!notSame) {
                if ( objKeys.get("managedSystemName") != null ) {
                    // The key was purified with the 192 argument in getJdoKeys, as the stored
                    // value was.
                    String objVal = (String) objKeys.get("managedSystemName");
                    String jdoVal = (String)findLatestValue( this,
                                                             "managedSystemName",
                                                             this.managedSystemName_,
                                                             updateMap);
                    if ( !stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }
            if( !notSame )
                return true;

            // Both groups failed or had missing keys. The caller goes on to the next candidate.
            return false;
    }
    
    /**
     * Used only on the diagnostic path after a lookup failed. Unlike sameJdo, it computes the keys
     * itself from obj.
     */
    public boolean sameJdoTest( SybaseDatabase obj, TopologyActionContext ctx, 
                                JdoUpdateMap updateMap)  throws MissingKeyException
    {
            // Diagnostic counterpart of sameJdo, used after a lookup failed. A key the model
            // object does not have is skipped instead of failing its group, so an object with
            // neither parent nor name matches on the first group. Each mismatch is logged with a
            // stack trace.
            boolean notSame = false;
      
            /*
            * Keys obj.parent, obj.name, obj.managedSystemName,
            */
            if(!notSame) {
                try {
                    if ( obj.hasParent() ) {
                    // The parent's JDO is found again through SybaseServerJdo.findJdo. A
                    // MissingKeyException from that call is not caught here and propagates to the
                    // caller.
                    BaseJdo objVal = SybaseServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue( this,
                                                               "parent", 
                                                               this.parentSybaseDatabase_,
                                                               updateMap);
                    if ( !jdoCompare(objVal, jdoVal) ) {
                        notSame = true;
                        // A new Exception is passed only so that the log records a stack trace of
                        // where the mismatch was found.
                        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase", jdoVal, objVal}), new Exception());
                    }
                    }
                } catch( AttributeNotSetException ex) {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase", "parent"}), new Exception());
        
                    // An unreadable parent fails the first group, so the name comparison below is
                    // skipped.
                    notSame = true;
                }
            }
            try {
                // The name is compared only while the first group still holds and obj has a name.
                if ( !notSame && obj.hasName() ) {
                // Purified the same way as when name_ is stored, so equal input compares equal to
                // the stored value.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue( this,
                                                         "name",
                                                         this.name_,
                                                         updateMap);
                if ( !stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase", jdoVal, objVal}), new Exception());
                }
                }
            } catch( AttributeNotSetException ex) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase", "name"}), new Exception());
        
                notSame = true;
            }
            // Example: obj with neither parent nor name reaches here with notSame false and
            // matches any candidate.
            if( !notSame )
                return true;
            // Reset so that the managedSystemName group is checked on its own.
            notSame = false;
            if(!notSame) {
                try {
                    if ( obj.hasManagedSystemName() ) {
                    // Purified like the stored value, so equal input compares equal.
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)findLatestValue( this,
                                                             "managedSystemName",
                                                             this.managedSystemName_,
                                                             updateMap);
                    if ( !stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase", jdoVal, objVal}), new Exception());
                    }
                    }
                } catch( AttributeNotSetException ex) {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase", "managedSystemName"}), new Exception());
        
                    // An unreadable managedSystemName fails the second group, and the method then
                    // returns false.
                    notSame = true;
                }
            }
            if( !notSame )
                return true;

            // Both groups failed. The reasons have already been logged above.
            return false;
    }
  
  /**
   * Builds the objKeys map that findSpecificJdo passes to sameJdo for each candidate. Each key is
   * optional, and a missing key fails only its own group in sameJdo.
   */
  public static Map getJdoKeys(SybaseDatabase obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
      // Keys use the names sameJdo reads. A key is left out when the model object lacks it or its
      // lookup fails, and sameJdo then fails that key's group.
      Map keys = new HashMap(13);

      /*
      * Keys obj.parent, obj.name, obj.managedSystemName,
      */
      try {
          // The parent lookup runs against updateMap and the store, so calling this before the
          // parent is persisted can yield a null entry.
          if ( obj.hasParent() ) {
              // The parent key is the parent server's JDO, found through SybaseServerJdo's own key
              // lookup. If that lookup throws MissingKeyException the key is left out, and only
              // the managedSystemName group can still match.
              keys.put("parentSybaseDatabase", SybaseServerJdo.findJdo(obj.getParent(), ctx, updateMap));
          }
      } catch( AttributeNotSetException ex) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
          log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase", "parent"}), new Exception());
      } catch (MissingKeyException mkex) {
          // Only logged. The parent key is absent, and sameJdo can then match only through
          // managedSystemName.
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), mkex);
      }
      
      try {
          // A name that cannot be read is logged and left out, which fails the first group in
          // sameJdo.
          if ( obj.hasName() ) {
              // Same purifyString call, with 192, that updateJdoByObj applies before storing, so
              // these keys compare equal to stored values.
              keys.put("name", purifyString(obj.getName(), 192));
          }
      } catch( AttributeNotSetException ex) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
          log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase", "name"}), new Exception());
      }
      
      try {
          if ( obj.hasManagedSystemName() ) {
              // Purified with the same 192 argument used when storing managedSystemName_.
              keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
          }
      } catch( AttributeNotSetException ex) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
          log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase", "managedSystemName"}), new Exception());
      }      
      
      // Returned to findSpecificJdo, which clears it in its finally block.
      return keys;
  }  
    
    /**
     * A looser match than sameJdo: an equal name or an equal managedSystemName is enough, and the
     * parent is not considered. A null on either side counts as no match for that field, and a
     * null argument returns false.
     */
    public boolean similarJdo( SybaseDatabaseJdo obj)
    {
      if(obj == null)
        return false;

      boolean notSimilar = false;

      if(!notSimilar) {
        // Compares stored fields directly with equals. Both sides were purified when stored, so no
        // purification is needed here.
        if(name_ != null && obj.name_ != null) {
          if(!name_.equals( obj.name_))
            notSimilar = true;
        } else
          notSimilar = true;
      }

      if(!notSimilar)
        return true;
      // Reset so that the managedSystemName comparison is independent of the name result.
      notSimilar = false;

      if(!notSimilar) {
        if(managedSystemName_ != null && obj.managedSystemName_ != null) {
          // Example: names "a" and "b" with managedSystemName "m" on both sides give true here.
          if(!managedSystemName_.equals( obj.managedSystemName_))
            notSimilar = true;
        } else
          notSimilar = true;
      }

      if(!notSimilar)
        return true;

      // Neither field pair was set on both sides and equal.
      return false;
    }

    /*
    * This goes through the SybaseDatabase object passed in and builds
    * up a set of "update" objects that can be used later to update the
    * update map and persistence manager.  Dependency objects are
    * persisted along the way. The ctx is used
    * to pass down version & required fields to this as well as dependency JDO's.
    */
    public void updateJdoByObj(SybaseDatabase obj, List guidMap, TopologyActionContext ctx,
                               Set processedObjs, JdoUpdateMap updateMap,
                               Map stknGuidMap, boolean updateNow, boolean overwrite)
                                        throws MissingKeyException {


      /* Skip objects that were already processed */
      if( processedObjs.contains( obj))
        return;

      // The inner try blocks catch only AttributeNotSetException, so any other exception from an
      // attribute step ends the method through the outer catch.
      try {

        /***** Get Preferred BiDi transformation *****/
        String bidiFormat = null;
        // Format precedence is the format already stored on this JDO, then the request's format,
        // then the fixed default below.
        if( hasBidiFormat())
          bidiFormat = getBidiFormat();
        else {
          // Read only when this JDO has no stored format. A null here falls through to the default
          // below.
          bidiFormat = ctx.getRequestContext().getBidiFormat();
        }

        // Set a default BiDi transformation
        if (bidiFormat == null) {
            // Example: no stored format and none in the request gives this default, which is then
            // used for every transformation in this call.
            bidiFormat = "ILYNN";
        }


        // Read from the request, not from obj. String attributes are transformed only when this
        // request flag is not 3.
        int bidiFlag = ctx.getRequestContext().getBidiFlag();

        // Writes into the caller's model object, so later obj.getBidiFormat calls see the format
        // chosen here.
        obj.setBidiFormat(bidiFormat);
        obj.setBidiFlag(3); /* flag for new api_for if any bidi info is sent then all is set */

        try {
            // Look for the Parent; add to update map and
            // update its children list.

            if( obj.hasParent()) {
              // The parent is looked up by GUID. persistJdo has already placed it in updateMap.
              SybaseServerJdo parentJdo = (SybaseServerJdo)
                                             SybaseServerJdo.findJdo( obj.getParent(), guidMap,
                                                                           ctx, updateMap);
              // A parent that cannot be found queues nothing for the parent link, and the database
              // is processed without one.
              if ( parentJdo!= null ) {

                    // The parent update is always queued. Only the entry in the parent's databases
                    // list and the direct field write depend on overwrite.
                    updateMap.add( this, new JdoParentUpdate( this, "parent", parentJdo, null, false));

                    if ( parentSybaseDatabase_ == null || overwrite ) {
                         if (updateNow) {
                           log_.debug("Updating Now parentSybaseDatabase");
                            // With updateNow the field is set at once, so the in-memory object
                            // reflects the parent before the update map is applied.
                            parentSybaseDatabase_ = parentJdo;
                         }

                         // Adds this database to the parent's databases list under the Contains
                         // relation.
                         updateMap.add( parentJdo, new JdoArrayAddUpdate( parentJdo, "databases", this,
                                                                          Contains.class, false));
                         

                         // Every database already under the parent is registered with a no-op
                         // update, so the whole list is in updateMap together with the parent.
                         List databases = parentJdo.databases_;                         

                         // A parent whose databases list is unset contributes no extra entries.
                         if (databases != null) {

                             for( Iterator databasesIter = databases.iterator(); databasesIter.hasNext();) {
                                 BaseJdo databaseJdo = (BaseJdo)databasesIter.next();
                                 // Each entry only registers the existing database JDO in
                                 // updateMap and changes nothing by itself.
                                 updateMap.add( databaseJdo, new JdoNoOpUpdate( databaseJdo));
                             }
                         }
                    }
              }
            }

        } catch( AttributeNotSetException ex) {
          // An unreadable parent is logged. The attribute updates below still run.
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        try {
            // This pattern repeats for every attribute below. A value is taken only when obj has
            // it and the field is unset or overwrite is true. Without updateNow the field itself
            // stays unchanged and only the queued update carries the value.
            if( obj.hasName() && ( name_ == null || overwrite)) {
              // Purified before any BiDi transformation. getJdoKeys and sameJdoTest purify the
              // same way, so key comparisons line up.
              String strVal = purifyString(obj.getName(), 192);

              // The transformation uses obj.getBidiFormat, read after the setBidiFormat call
              // above, and runs only when the request flag is not 3.
              if(obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of" + "name");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
              }

              // Queued under the field name without the trailing underscore. The stored value
              // changes only when the update map is applied.
              updateMap.add( this, new JdoPrimitiveUpdate( this, "name", strVal));
              // With updateNow false, name_ keeps its old value, and sameJdo sees the new one
              // through findLatestValue.
              if (updateNow) name_ = strVal;
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        try {
            // Same rule as name: taken only when the field is unset or overwrite is true.
            if( obj.hasManagedSystemName() && ( managedSystemName_ == null || overwrite)) {
              String strVal = purifyString(obj.getManagedSystemName(), 192);

              if(obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of" + "managedSystemName");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
              }

              updateMap.add( this, new JdoPrimitiveUpdate( this, "managedSystemName", strVal));
              // The in-memory field changes only with updateNow. Otherwise only the queued update
              // carries the value.
              if (updateNow) managedSystemName_ = strVal;
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        // obj is marked processed before its children, so a segment whose parent leads back here
        // stops the recursion instead of looping.
        processedObjs.add( obj);
        try
        {
            if( obj.hasSegments())
            {
                // Children are persisted even when not overwriting. Only the replacement of the
                // list depends on overwrite.
                SybaseSegment[] array = obj.getSegments();
                // Collects the children's JDOs in the order of obj's array, without duplicates
                // removed.
                List newSet = new Vector();
                // Process the model set's values
                if( array != null)
                {
                    // Every non-null child is persisted, whatever the value of overwrite.
                    for( int i = 0; i < array.length; i++)
                    {
                        // Null entries are skipped with a warning and never reach newSet.
                        if(array[i] == null)
                        {
                            // The warning names the child type only. The null entry is dropped and
                            // the remaining children are still processed.
                            log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment"}));
                            continue;
                        }

                        // Point the child back at this object if it has no parent
                        try
                        {
                            // The caller's child is re-pointed at obj when it has no parent, so it
                            // is persisted as belonging to this database.
                            if( !array[i].hasParent() || array[i].getParent() == null) {
                                // This changes the caller's child model object, so the caller sees
                                // the new parent after persistJdo returns.
                                array[i].setParent( obj);
                            }
                        } catch( AttributeNotSetException ex) {
                            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
                            // A child whose parent cannot be read is re-pointed as well.
                            array[i].setParent( obj);
                        }
                        // Persisting the child recurses into the segment's own persist logic with
                        // the shared processedObjs, so a child already processed is not processed
                        // again.
                        BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap,
                                                   stknGuidMap);
                        // The result is cast to SybaseSegmentJdo, so persistOther must return that
                        // type for each child here.
                        newSet.add( ( SybaseSegmentJdo)bj);
                    } // end of iteration through array
                } 

                // Replace the set when it is unset or when overwriting
                if( segments_ == null || overwrite) {
                        // The whole list is replaced under the Contains relation. When
                        // overwriting, an empty newSet removes all existing segments.
                        updateMap.add( this, new JdoArrayUpdate( this, "segments",
                                                                newSet.toArray( new SybaseSegment[0]), true,
                                                                Contains.class, false));

                        // Update the value as well
                        if (updateNow)
                        {
                            log_.debug("Updating Now segments");
                            // The list assigned is the same Vector built above, holding the
                            // children's JDOs.
                            segments_ = newSet;
                        }
                } 
            }
        } catch( AttributeNotSetException ex) {
            // An unreadable segments array is logged and skips the whole segments step.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        try {
            if( obj.hasSize() && ( size_ == null || overwrite)) {
              updateMap.add( this, new JdoPrimitiveUpdate( this, "size", new Long( obj.getSize())));
              // obj.getSize is read a second time for the in-memory field.
              if( updateNow) size_ = new Long( obj.getSize());
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        try {
            // Same unset-or-overwrite rule as the other attributes.
            if( obj.hasSchemasRawData() && ( schemasRawData_ == null || overwrite)) {
              // Raw schema data goes through purifyBlob, which takes no 192 argument, unlike the
              // short string attributes.
              String strVal = purifyBlob(obj.getSchemasRawData());

              if(obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of" + "schemasRawData");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
              }

              updateMap.add( this, new JdoPrimitiveUpdate( this, "schemasRawData", strVal));
              // Only with updateNow is the purified, possibly transformed value written to the
              // field directly.
              if( updateNow) schemasRawData_ = strVal;
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        try {
            if( obj.hasOwner() && ( owner_ == null || overwrite)) {
              // Purified with the 192 argument, like the other short string attributes.
              String strVal = purifyString(obj.getOwner(), 192);

              if(obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of" + "owner");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
              }

              updateMap.add( this, new JdoPrimitiveUpdate( this, "owner", strVal));
              if( updateNow) owner_ = strVal;
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        try {
            if( obj.hasOptions() && ( options_ == null || overwrite)) {
              // Purified with the 192 argument before any BiDi transformation.
              String strVal = purifyString(obj.getOptions(), 192);

              if(obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of" + "options");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
              }

              updateMap.add( this, new JdoPrimitiveUpdate( this, "options", strVal));
              if( updateNow) options_ = strVal;
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        try {
            if( obj.hasContextIp() && ( contextIp_ == null || overwrite)) {
              // The constructor already set contextIp_ from the request, so on a new JDO this
              // replaces it only when overwrite is true.
              String strVal = purifyString(obj.getContextIp(), 192);

              if(obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of" + "contextIp");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
              }

              updateMap.add( this, new JdoPrimitiveUpdate( this, "contextIp", strVal));
              if( updateNow) contextIp_ = strVal;
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        
        
        
        

        try {
            // objectType is written whenever obj has it, regardless of overwrite or an existing
            // value. Its failures are ignored without logging.
            if( obj.hasObjectType()) {
              updateMap.add( this, new JdoPrimitiveUpdate( this, "objectType", obj.getObjectType()));
              // Reads obj.getObjectType again rather than reusing the value just queued.
              if (updateNow) objectType_ = obj.getObjectType();
            }
        } catch( AttributeNotSetException ex) {}
        try {
            if( obj.hasBidiFormat() && ( bidiFormat_ == null || overwrite)) {
              // The format string itself is purified and may be transformed, since obj always has
              // a format after the setBidiFormat call above.
              String strVal = purifyString(obj.getBidiFormat(), 192);

              if(obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of" + "bidiFormat");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
              }

              updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFormat", strVal));
              if( updateNow) bidiFormat_ = strVal;
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        try {
            if( obj.hasCDMSource() && ( CDMSource_ == null || overwrite)) {
              // Purified with the 192 argument, and transformed when the request flag is not 3.
              String strVal = purifyString(obj.getCDMSource(), 192);

              if(obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of" + "CDMSource");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
              }

              updateMap.add( this, new JdoPrimitiveUpdate( this, "CDMSource", strVal));
              if( updateNow) CDMSource_ = strVal;
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        try {
            if( obj.hasLabel() && ( label_ == null || overwrite)) {
              // Purified with the 192 argument, and transformed when the request flag is not 3.
              String strVal = purifyString(obj.getLabel(), 192);

              if(obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of" + "label");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
              }

              updateMap.add( this, new JdoPrimitiveUpdate( this, "label", strVal));
              if( updateNow) label_ = strVal;
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        try {
            if( obj.hasBidiFlag() && ( bidiFlag_ == null || overwrite)) {
              // The flag value comes from obj, on which this method called setBidiFlag(3) earlier.
              updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFlag", new Integer( obj.getBidiFlag())));
              if( updateNow) bidiFlag_ = new Integer( obj.getBidiFlag());
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        try {
            if( obj.hasDescription() && ( description_ == null || overwrite)) {
              // Like schemasRawData, description uses purifyBlob rather than purifyString.
              String strVal = purifyBlob(obj.getDescription());

              if(obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of" + "description");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
              }

              updateMap.add( this, new JdoPrimitiveUpdate( this, "description", strVal));
              if( updateNow) description_ = strVal;
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        try {
            if( obj.hasAdminState() && ( adminState_ == null || overwrite)) {
              // The int value is boxed twice, once for the queued update and once for the field,
              // so the two are separate Integer objects.
              updateMap.add( this, new JdoPrimitiveUpdate( this, "adminState", new Integer( obj.getAdminState())));
              if( updateNow) adminState_ = new Integer( obj.getAdminState());
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        
        
        
        

        try {
            if( obj.hasSourceToken() && ( sourceToken_ == null || overwrite)) {
              // Purified with the 192 argument. The value stored here is not the key persistJdo
              // uses in stknGuidMap, which is obj's raw token.
              String strVal = purifyString(obj.getSourceToken(), 192);

              if(obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of" + "sourceToken");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
              }

              updateMap.add( this, new JdoPrimitiveUpdate( this, "sourceToken", strVal));
              if( updateNow) sourceToken_ = strVal;
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        

        
        try {
            if( obj.hasLastLifecycleStateTime() && ( lastLifecycleStateTime_ == null || overwrite)) {
              // Time values are copied as given, with no purification or transformation.
              updateMap.add( this, new JdoPrimitiveUpdate( this, "lastLifecycleStateTime", new Long( obj.getLastLifecycleStateTime())));
              if( updateNow) lastLifecycleStateTime_ = new Long( obj.getLastLifecycleStateTime());
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        try {
            if( obj.hasLastAuditTime() && ( lastAuditTime_ == null || overwrite)) {
              // The same unset-or-overwrite rule as the other attributes applies to the audit
              // time.
              updateMap.add( this, new JdoPrimitiveUpdate( this, "lastAuditTime", new Long( obj.getLastAuditTime())));
              if( updateNow) lastAuditTime_ = new Long( obj.getLastAuditTime());
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        try {
            if( obj.hasLifecycleState() && ( lifecycleState_ == null || overwrite)) {
              // The int is stored as given, with no range check.
              updateMap.add( this, new JdoPrimitiveUpdate( this, "lifecycleState", new Integer( obj.getLifecycleState())));
              if( updateNow) lifecycleState_ = new Integer( obj.getLifecycleState());
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        try
        {
            if( obj.hasPrimaryOwner())
            {
                // The owner is persisted on every call so its JDO is in updateMap. The reference
                // itself is replaced only when unset or when overwriting.
                BaseJdo bj = (OrganizationalEntityJdo) persistOther( obj.getPrimaryOwner(), guidMap, ctx, processedObjs,
                                           updateMap, stknGuidMap);

                // Update the one-to-one reference when it is unset or when overwriting
                if( primaryOwner_ == null || overwrite)
                {
                    // The reference is recorded under the Owns relation.
                    updateMap.add( this, new JdoObjectUpdate( this, "primaryOwner", bj,
                                                              false, Owns.class, false));
                    // Only with updateNow is the field set at once; otherwise the queued
                    // JdoObjectUpdate carries the reference.
                    if (updateNow) primaryOwner_ = (OrganizationalEntityJdo)bj;
                }
            }
        }
        catch( AttributeNotSetException ex)
        {
            // An unreadable owner is logged, and the remaining attributes are still processed.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        try {
            if( obj.hasAssetID() && ( assetID_ == null || overwrite)) {
              // Purified with the 192 argument, and transformed when the request flag is not 3.
              String strVal = purifyString(obj.getAssetID(), 192);

              if(obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of" + "assetID");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
              }

              updateMap.add( this, new JdoPrimitiveUpdate( this, "assetID", strVal));
              if( updateNow) assetID_ = strVal;
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        try {
            if( obj.hasAssetTag() && ( assetTag_ == null || overwrite)) {
              // Purified with the 192 argument, and transformed when the request flag is not 3.
              String strVal = purifyString(obj.getAssetTag(), 192);

              if(obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of" + "assetTag");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
              }

              updateMap.add( this, new JdoPrimitiveUpdate( this, "assetTag", strVal));
              if( updateNow) assetTag_ = strVal;
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        try {
            if( obj.hasCICategory() && ( CICategory_ == null || overwrite)) {
              // Purified with the 192 argument, and transformed when the request flag is not 3.
              String strVal = purifyString(obj.getCICategory(), 192);

              if(obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of" + "CICategory");
                 strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
              }

              updateMap.add( this, new JdoPrimitiveUpdate( this, "CICategory", strVal));
              if( updateNow) CICategory_ = strVal;
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        try {
            if( obj.hasLastAuditState() && ( lastAuditState_ == null || overwrite)) {
              // The last attribute step. Any exception other than AttributeNotSetException from
              // any step reaches the outer catch below.
              updateMap.add( this, new JdoPrimitiveUpdate( this, "lastAuditState", new Integer( obj.getLastAuditState())));
              if( updateNow) lastAuditState_ = new Integer( obj.getLastAuditState());
            }
        } catch( AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }
        
        

      } catch ( Exception ex ) {
        // Every failure is turned into a MissingKeyException. Updates queued before the failure
        // stay in updateMap.
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10"), ex);

        // MissingKeyException from a parent, child or owner lookup keeps its original message.
        // Every other exception is replaced with a generic one.
        if ( ex instanceof MissingKeyException )
          throw (MissingKeyException)ex;
        else
          throw new MissingKeyException( TopomgrLocalizedMessages.getString( "Jdo.E.3"));
      }
    }

    /**
    * This method copies all the primitive and child and parent information
    * from this Jdo to the new copyToJdo (which overwrites any existing copyToJdo
    * data - note: copyToJdo should be empty of values thus any existing in it will be overwritten).
    * The parent reference is resolved through the update map's morph targets.
    */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        // A target of any other class is logged and left untouched.
        if( !( copyToJdo instanceof SybaseDatabaseJdo )) {
          // Nothing is copied. The caller's later steps proceed with an unchanged target.
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11"));
          return;
        }

        // From here on, fields are assigned directly on the target rather than through queued
        // updates.
        SybaseDatabaseJdo jdo = (SybaseDatabaseJdo)copyToJdo;

        // One catch covers every step, so a failure part-way leaves the fields before it copied
        // and the rest not.
        try {
                    
            // If the parent is itself being morphed in this request, the copy points at its
            // replacement.
            if( parentSybaseDatabase_ != null)
              jdo.parentSybaseDatabase_ = (SybaseServerJdo)updateMap.checkForMorphTarget( parentSybaseDatabase_);
            // Only non-null values are copied, so the target keeps its own value where this JDO
            // has none.
            if( name_ != null)
                jdo.name_ = name_;
            
            if( managedSystemName_ != null)
                jdo.managedSystemName_ = managedSystemName_;
            // Copied as the raw string, with no parse or check.
            if( cmdbSource_ != null)
                jdo.cmdbSource_ = cmdbSource_;
            if(segments_ != null) {
        // The list object is shared, not copied, so both JDOs refer to the same list. A parent
        // update pointing at the new JDO is queued for each child.
        jdo.segments_ = segments_;
        if( jdo.segments_ != null) {
          for( Iterator iter = jdo.segments_.iterator(); iter.hasNext(); ) {
            SybaseSegmentJdo child = (SybaseSegmentJdo) iter.next();
            // Re-points every child at the target, so the children follow the new JDO once the
            // update map is applied.
            updateMap.add( child, new JdoParentUpdate( child, "parent", jdo, null, false));
          }
        }
      }
            
            // The boxed value object is shared, not copied; Long is immutable, so sharing has no
            // side effect.
            if( size_ != null)
                jdo.size_ = size_;
            
            if( schemasRawData_ != null)
                jdo.schemasRawData_ = schemasRawData_;
            
            if( owner_ != null)
                jdo.owner_ = owner_;
            
            if( options_ != null)
                jdo.options_ = options_;
            
            
            
            
            if( contextIp_ != null)
                jdo.contextIp_ = contextIp_;
            // Null fields on this JDO leave the target's value as it is; nothing is cleared.
            if( createdBy_ != null) {
                // The target's own createdBy_, set by its constructor, is replaced by the original
                // creator.
                jdo.createdBy_ = createdBy_;
            }
            
            if( objectType_ != null)
                jdo.objectType_ = objectType_;
            
            if( bidiFormat_ != null)
                jdo.bidiFormat_ = bidiFormat_;
            
            if( CDMSource_ != null)
                jdo.CDMSource_ = CDMSource_;
            
            if( label_ != null)
                jdo.label_ = label_;
            
            if( bidiFlag_ != null)
                jdo.bidiFlag_ = bidiFlag_;
            
            if( description_ != null)
                jdo.description_ = description_;
            
            // The GUID is copied, but the primary key is not; persistJdo sets it beforehand.
            // version, runId, priority and deleted keep the target's own values.
            if( guid_ != null)
                jdo.guid_ = guid_;
            
            if( adminState_ != null)
                jdo.adminState_ = adminState_;
            
            if( lastModifiedTime_ != null) {
                // The original timestamp replaces the one the target's constructor took.
                jdo.lastModifiedTime_ = lastModifiedTime_;
            }
            if( sourceToken_ != null)
                jdo.sourceToken_ = sourceToken_;
            
            // A cached display name is carried over, so the target does not regenerate it.
            if( displayName_ != null)
                jdo.displayName_ = displayName_;
            
            if( lastModifiedBy_ != null) {
                // The original modifier replaces the target's, which was set from its own creator.
                jdo.lastModifiedBy_ = lastModifiedBy_;
            }
            
            if( lastLifecycleStateTime_ != null)
                jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
            
            if( lastAuditTime_ != null)
                jdo.lastAuditTime_ = lastAuditTime_;
            
            if( lifecycleState_ != null)
                jdo.lifecycleState_ = lifecycleState_;
            
            
            if( primaryOwner_ != null)
              jdo.primaryOwner_ = (OrganizationalEntityJdo)updateMap.checkForMorphTarget(primaryOwner_);
        
            if( assetID_ != null)
                jdo.assetID_ = assetID_;
            
            if( assetTag_ != null)
                jdo.assetTag_ = assetTag_;
            
            if( CICategory_ != null)
                jdo.CICategory_ = CICategory_;
            
            if( lastAuditState_ != null)
                jdo.lastAuditState_ = lastAuditState_;
            
        } catch( Exception ex) {
            // A failure is only logged. The caller goes on to morphJdo with a partly copied
            // target.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12"), ex);
        }
    }

    /**
     * Segments are the only owned children. The parent and primary owner references are not
     * followed.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {

        
        
        // Delegates removal of each owned segment to the inherited removeOthers helper.
        removeOthers( segments_, ctx);
        
    }
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

		
		
		// Passes removedGuidSet through so the helper can record the GUIDs it removes.
		removeOthers( segments_, ctx, removedGuidSet);
	}

    /**
     * Like removeJdoRefs, only segments are affected.
     */
    public void deleteJdoRefs( TopologyActionContext ctx)
    {
        
        
      
        // Delegates to deleteOthers, which receives only the segments list.
        deleteOthers( segments_, ctx);
        
    }
    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        
        
      
        // Same as the one-argument form, with removedGuidSet passed through for recording GUIDs.
        deleteOthers( segments_, ctx, removedGuidSet);
        
    }

    /**
     * Only the flag is cleared. Segments deleted together with this object are not restored.
     */
    public void restoreJdo( TopologyActionContext ctx)
    {
        
        // Restoring leaves every attribute and reference unchanged.
        undelete();
        
    }

    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep )
    {
        // Each top-level comparison starts with an empty pair map, so cycle detection does not
        // carry over between calls.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        // refMap records pairs already being compared. A repeated pair returns a fresh empty
        // result, which breaks cycles through nested compares.
        if( refMap.get( this, o) != null)
            return new ObjectCompareResults( this, o);

        // Registered before any field is compared, so recursion reaching this same pair stops at
        // the check above. The parent, contextIp, objectType, CDMSource and version are not
        // compared.
        ObjectCompareResults results = new ObjectCompareResults( this, o);
        // The pair is registered with the same results object that is returned and filled in
        // below.
        refMap.put( this, o, results);

        SybaseDatabaseJdo obj;
        try
        {
            // An argument of another class gives the empty result registered above.
            obj = (SybaseDatabaseJdo)o;
        }
        catch( Exception ex)
        {
            // The result is empty because no fields were compared, so a different class is not
            // reported as a difference.
            return results;
        }

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        boolean matchFound;

        // The lists are compared by content through similarJdo, not by reference or order.
        Collection left = segments_;
        Collection right = obj.segments_;

        // Segments are paired by similarJdo, taking the first similar element, so one right
        // element can pair with several left ones. Nested comparisons happen only in the left
        // pass; the right pass only finds right-only elements.
        if( (left != null && left.size() != 0) || (right != null && right.size() != 0))
        {
            if( left != null)
                for( Iterator leftIter = left.iterator(); leftIter.hasNext(); )
                {
                    SybaseSegmentJdo jdoLeft = (SybaseSegmentJdo)leftIter.next();
                    matchFound = false;
                    if( right != null)
                        for( Iterator rightIter = right.iterator(); rightIter.hasNext(); )
                        {
                            SybaseSegmentJdo jdoRight = (SybaseSegmentJdo)rightIter.next();
                            // Example: left [A, B] and right [A2] with A similar to A2: A gets a
                            // nested comparison, B is left-only, and the right pass then finds A2
                            // matched, adding nothing.
                            if( jdoLeft.similarJdo( jdoRight))
                            {
                                ObjectCompareResults nested = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap);
                                if( !nested.isEmpty())
                                  arrayCmp.addNestedResultsMatch( nested);
                                matchFound = true;
                                break;
                            }
                        }
                    if( !matchFound)
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = segments, left missing");
                        // A left element with no similar right element is recorded as left-only.
                        arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null));
                    }
                }

            if( right != null)
                for( Iterator rightIter = right.iterator(); rightIter.hasNext(); )
                {
                    SybaseSegmentJdo jdoRight = (SybaseSegmentJdo)rightIter.next();
                    matchFound = false;
                    if( left != null)
                        for( Iterator leftIter = left.iterator(); leftIter.hasNext(); )
                        {
                            SybaseSegmentJdo jdoLeft = (SybaseSegmentJdo)leftIter.next();
                            // similarJdo is called in the opposite direction here, with the right
                            // element as receiver.
                            if( jdoRight.similarJdo( jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    if( !matchFound)
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = segments, right missing");
                        // A right element with no similar left element is recorded as right-only.
                        arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight));
                    }
                }
        }
        // The segments entry is added only when at least one difference was found.
        if( !arrayCmp.isEmpty())
          results.addNestedResults( "segments", arrayCmp);

        // This pattern repeats for each primitive. Both null gives no entry, one null gives an
        // entry with that side null, and unequal values give an entry with both.
        if( size_ != null || obj.size_ != null)
        {
            // Example: sizes 10 and 20 give an entry (10, 20); null and 5 give (null, 5); 7 and 7
            // give no entry.
            if( size_ == null)
                results.addNestedResults( "size", new PrimitiveCompareResults( null, obj.size_));
            else if( obj.size_ == null)
                results.addNestedResults( "size", new PrimitiveCompareResults( size_, null));
            else if( !size_.equals( obj.size_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = size");
                results.addNestedResults( "size", new PrimitiveCompareResults( size_, obj.size_));
            }
        }
        

        if( schemasRawData_ != null || obj.schemasRawData_ != null)
        {
            if( schemasRawData_ == null)
                results.addNestedResults( "schemasRawData", new PrimitiveCompareResults( null, obj.schemasRawData_));
            else if( obj.schemasRawData_ == null)
                results.addNestedResults( "schemasRawData", new PrimitiveCompareResults( schemasRawData_, null));
            else if( !schemasRawData_.equals( obj.schemasRawData_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = schemasRawData");
                results.addNestedResults( "schemasRawData", new PrimitiveCompareResults( schemasRawData_, obj.schemasRawData_));
            }
        }
        

        if( owner_ != null || obj.owner_ != null)
        {
            if( owner_ == null)
                results.addNestedResults( "owner", new PrimitiveCompareResults( null, obj.owner_));
            else if( obj.owner_ == null)
                results.addNestedResults( "owner", new PrimitiveCompareResults( owner_, null));
            else if( !owner_.equals( obj.owner_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = owner");
                results.addNestedResults( "owner", new PrimitiveCompareResults( owner_, obj.owner_));
            }
        }
        

        if( options_ != null || obj.options_ != null)
        {
            if( options_ == null)
                results.addNestedResults( "options", new PrimitiveCompareResults( null, obj.options_));
            else if( obj.options_ == null)
                results.addNestedResults( "options", new PrimitiveCompareResults( options_, null));
            else if( !options_.equals( obj.options_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = options");
                results.addNestedResults( "options", new PrimitiveCompareResults( options_, obj.options_));
            }
        }
        
        // name is compared as stored, already purified on both sides.
        if( name_ != null || obj.name_ != null)
        {
            if( name_ == null)
                results.addNestedResults( "name", new PrimitiveCompareResults( null, obj.name_));
            else if( obj.name_ == null)
                results.addNestedResults( "name", new PrimitiveCompareResults( name_, null));
            else if( !name_.equals( obj.name_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = name");
                results.addNestedResults( "name", new PrimitiveCompareResults( name_, obj.name_));
            }
        }
        
        if( managedSystemName_ != null || obj.managedSystemName_ != null)
        {
            if( managedSystemName_ == null)
                results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, obj.managedSystemName_));
            else if( obj.managedSystemName_ == null)
                results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( managedSystemName_, null));
            else if( !managedSystemName_.equals( obj.managedSystemName_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = managedSystemName");
                results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( managedSystemName_, obj.managedSystemName_));
            }
        }
        

        
        
        // The creator is compared, so JDOs made by different users differ here.
        if( createdBy_ != null || obj.createdBy_ != null) {
            if( createdBy_ == null)
                results.addNestedResults( "createdBy", new PrimitiveCompareResults( null, obj.createdBy_));
            else if( obj.createdBy_ == null)
                results.addNestedResults( "createdBy", new PrimitiveCompareResults( createdBy_, null));
            else if( !createdBy_.equals( obj.createdBy_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = createdBy");
                results.addNestedResults( "createdBy", new PrimitiveCompareResults( createdBy_, obj.createdBy_));
            }
        }
        

        if( bidiFormat_ != null || obj.bidiFormat_ != null)
        {
            if( bidiFormat_ == null)
                results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, obj.bidiFormat_));
            else if( obj.bidiFormat_ == null)
                results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( bidiFormat_, null));
            else if( !bidiFormat_.equals( obj.bidiFormat_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = bidiFormat");
                results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( bidiFormat_, obj.bidiFormat_));
            }
        }
        

        
        if( label_ != null || obj.label_ != null)
        {
            if( label_ == null)
                results.addNestedResults( "label", new PrimitiveCompareResults( null, obj.label_));
            else if( obj.label_ == null)
                results.addNestedResults( "label", new PrimitiveCompareResults( label_, null));
            else if( !label_.equals( obj.label_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = label");
                results.addNestedResults( "label", new PrimitiveCompareResults( label_, obj.label_));
            }
        }
        
        if( bidiFlag_ != null || obj.bidiFlag_ != null)
        {
            if( bidiFlag_ == null)
                results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, obj.bidiFlag_));
            else if( obj.bidiFlag_ == null)
                results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( bidiFlag_, null));
            else if( !bidiFlag_.equals( obj.bidiFlag_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = bidiFlag");
                results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( bidiFlag_, obj.bidiFlag_));
            }
        }
        
        if( description_ != null || obj.description_ != null)
        {
            if( description_ == null)
                results.addNestedResults( "description", new PrimitiveCompareResults( null, obj.description_));
            else if( obj.description_ == null)
                results.addNestedResults( "description", new PrimitiveCompareResults( description_, null));
            else if( !description_.equals( obj.description_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = description");
                results.addNestedResults( "description", new PrimitiveCompareResults( description_, obj.description_));
            }
        }
        
        // The GUID strings are compared as stored, without parsing.
        if( guid_ != null || obj.guid_ != null)
        {
            if( guid_ == null)
                results.addNestedResults( "guid", new PrimitiveCompareResults( null, obj.guid_));
            else if( obj.guid_ == null)
                results.addNestedResults( "guid", new PrimitiveCompareResults( guid_, null));
            else if( !guid_.equals( obj.guid_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = guid");
                results.addNestedResults( "guid", new PrimitiveCompareResults( guid_, obj.guid_));
            }
        }
        
        if( adminState_ != null || obj.adminState_ != null)
        {
            if( adminState_ == null)
                results.addNestedResults( "adminState", new PrimitiveCompareResults( null, obj.adminState_));
            else if( obj.adminState_ == null)
                results.addNestedResults( "adminState", new PrimitiveCompareResults( adminState_, null));
            else if( !adminState_.equals( obj.adminState_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = adminState");
                results.addNestedResults( "adminState", new PrimitiveCompareResults( adminState_, obj.adminState_));
            }
        }
        

        
        // Creation and modification times take part, so two otherwise equal JDOs written at
        // different times still differ here.
        if( lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            if( lastModifiedTime_ == null)
                results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, obj.lastModifiedTime_));
            else if( obj.lastModifiedTime_ == null)
                results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( lastModifiedTime_, null));
            else if( !lastModifiedTime_.equals( obj.lastModifiedTime_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = lastModifiedTime");
                results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( lastModifiedTime_, obj.lastModifiedTime_));
            }
        }
        
        if( sourceToken_ != null || obj.sourceToken_ != null)
        {
            if( sourceToken_ == null)
                results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, obj.sourceToken_));
            else if( obj.sourceToken_ == null)
                results.addNestedResults( "sourceToken", new PrimitiveCompareResults( sourceToken_, null));
            else if( !sourceToken_.equals( obj.sourceToken_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = sourceToken");
                results.addNestedResults( "sourceToken", new PrimitiveCompareResults( sourceToken_, obj.sourceToken_));
            }
        }
        
        if( lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
            if( lastModifiedBy_ == null)
                results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, obj.lastModifiedBy_));
            else if( obj.lastModifiedBy_ == null)
                results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( lastModifiedBy_, null));
            else if( !lastModifiedBy_.equals( obj.lastModifiedBy_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = lastModifiedBy");
                results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( lastModifiedBy_, obj.lastModifiedBy_));
            }
        }
        

        
        if( lastLifecycleStateTime_ != null || obj.lastLifecycleStateTime_ != null)
        {
            if( lastLifecycleStateTime_ == null)
                results.addNestedResults( "lastLifecycleStateTime", new PrimitiveCompareResults( null, obj.lastLifecycleStateTime_));
            else if( obj.lastLifecycleStateTime_ == null)
                results.addNestedResults( "lastLifecycleStateTime", new PrimitiveCompareResults( lastLifecycleStateTime_, null));
            else if( !lastLifecycleStateTime_.equals( obj.lastLifecycleStateTime_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = lastLifecycleStateTime");
                results.addNestedResults( "lastLifecycleStateTime", new PrimitiveCompareResults( lastLifecycleStateTime_, obj.lastLifecycleStateTime_));
            }
        }
        

        
        if( lastAuditTime_ != null || obj.lastAuditTime_ != null)
        {
            if( lastAuditTime_ == null)
                results.addNestedResults( "lastAuditTime", new PrimitiveCompareResults( null, obj.lastAuditTime_));
            else if( obj.lastAuditTime_ == null)
                results.addNestedResults( "lastAuditTime", new PrimitiveCompareResults( lastAuditTime_, null));
            else if( !lastAuditTime_.equals( obj.lastAuditTime_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = lastAuditTime");
                results.addNestedResults( "lastAuditTime", new PrimitiveCompareResults( lastAuditTime_, obj.lastAuditTime_));
            }
        }
        

        
        if( lifecycleState_ != null || obj.lifecycleState_ != null)
        {
            if( lifecycleState_ == null)
                results.addNestedResults( "lifecycleState", new PrimitiveCompareResults( null, obj.lifecycleState_));
            else if( obj.lifecycleState_ == null)
                results.addNestedResults( "lifecycleState", new PrimitiveCompareResults( lifecycleState_, null));
            else if( !lifecycleState_.equals( obj.lifecycleState_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = lifecycleState");
                results.addNestedResults( "lifecycleState", new PrimitiveCompareResults( lifecycleState_, obj.lifecycleState_));
            }
        }
        

        // The owner is compared deeply. The third branch is reached only when both owners are set.
        if( primaryOwner_ == null && obj.primaryOwner_ != null)
        {
            // A missing owner on the left is reported with the right owner as the only side.
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = primaryOwner");
            results.addNestedResults( "primaryOwner", new ObjectCompareResults( null, obj.primaryOwner_));
        }
        else if( primaryOwner_ != null && obj.primaryOwner_ == null)
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = primaryOwner");
            results.addNestedResults( "primaryOwner", new ObjectCompareResults( primaryOwner_, null));
        }
        else if( primaryOwner_ != null || obj.primaryOwner_ != null)
        {
            // Shares refMap with the nested call, so an owner that leads back to this pair returns
            // an empty result instead of recursing.
            ObjectCompareResults nested = primaryOwner_.compareJdo( obj.primaryOwner_, includeDynamic, includeDeep, refMap);
            if( !nested.isEmpty())
              results.addNestedResults( "primaryOwner", nested);
        }
        

        if( assetID_ != null || obj.assetID_ != null)
        {
            if( assetID_ == null)
                results.addNestedResults( "assetID", new PrimitiveCompareResults( null, obj.assetID_));
            else if( obj.assetID_ == null)
                results.addNestedResults( "assetID", new PrimitiveCompareResults( assetID_, null));
            else if( !assetID_.equals( obj.assetID_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = assetID");
                results.addNestedResults( "assetID", new PrimitiveCompareResults( assetID_, obj.assetID_));
            }
        }
        
        if( assetTag_ != null || obj.assetTag_ != null)
        {
            if( assetTag_ == null)
                results.addNestedResults( "assetTag", new PrimitiveCompareResults( null, obj.assetTag_));
            else if( obj.assetTag_ == null)
                results.addNestedResults( "assetTag", new PrimitiveCompareResults( assetTag_, null));
            else if( !assetTag_.equals( obj.assetTag_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = assetTag");
                results.addNestedResults( "assetTag", new PrimitiveCompareResults( assetTag_, obj.assetTag_));
            }
        }
        
        if( CICategory_ != null || obj.CICategory_ != null)
        {
            if( CICategory_ == null)
                results.addNestedResults( "CICategory", new PrimitiveCompareResults( null, obj.CICategory_));
            else if( obj.CICategory_ == null)
                results.addNestedResults( "CICategory", new PrimitiveCompareResults( CICategory_, null));
            else if( !CICategory_.equals( obj.CICategory_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = CICategory");
                results.addNestedResults( "CICategory", new PrimitiveCompareResults( CICategory_, obj.CICategory_));
            }
        }
        
        if( lastAuditState_ != null || obj.lastAuditState_ != null)
        {
            if( lastAuditState_ == null)
                results.addNestedResults( "lastAuditState", new PrimitiveCompareResults( null, obj.lastAuditState_));
            else if( obj.lastAuditState_ == null)
                results.addNestedResults( "lastAuditState", new PrimitiveCompareResults( lastAuditState_, null));
            else if( !lastAuditState_.equals( obj.lastAuditState_))
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo - Diff = lastAuditState");
                results.addNestedResults( "lastAuditState", new PrimitiveCompareResults( lastAuditState_, obj.lastAuditState_));
            }
        }
        

        

        // Empty when nothing differed. Callers test this with isEmpty.
        return results;
    }

    public boolean versionedJdoExists( TopologyActionContext ctx) {

         // Finds a row with this GUID in any version other than 0, independent of the context
         // version.
         String filter = "guid_ == guidParam && version_ != 0";
         // The GUID goes in through a declared String parameter rather than being concatenated
         // into the filter.
         String paramDecl = "java.lang.String guidParam";
         List paramList = new Vector();
         // Uses the raw guid_ string, the same form that is stored and queried elsewhere.
         paramList.add(guid_);

         // Returns true when the single-result query finds any row. The returned row itself is
         // discarded.
         return ( runQuerySingle( filter, paramDecl, paramList,
                                  com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo.class, ctx.getPersistenceManager(), true) != null);
    }
    
    

    /**
     * Resolves a class by name for the static tables below. A missing class ends class
     * initialization with NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // The default constructor sets no GUID, key, version or timestamps. The state manager
        // fills them afterwards.
        SybaseDatabaseJdo result = new SybaseDatabaseJdo();
        result.jdoStateManager = sm;
        // With jdoFlags 1, the static get accessors consult the state manager instead of reading
        // fields directly.
        result.jdoFlags = 1;
        // Copies pk_ from the object id, the only key field.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Same as the other overload, but no key is copied, so pk_ stays null until the state
        // manager supplies it.
        SybaseDatabaseJdo result = new SybaseDatabaseJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Persistent field at index 19 of jdoFieldNames. Boxed so that copyJdo and compareJdo can tell
     * unset from zero.
     */
    public Long lastModifiedTime_;
    /**
     * Field names in sorted order, with capitalized names first. Each name's position is the local
     * field index used by every switch and accessor below, for example pk_ at 27 and version_ at
     * 35.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "CICategory_", "adminState_", "assetID_", "assetTag_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lastModifiedBy_", "lastModifiedTime_", "lifecycleState_", "managedSystemName_", "name_", "objectType_", "options_", "owner_", "parentSybaseDatabase_", "pk_", "primaryOwner_", "priority_", "runId_", "schemasRawData_", "segments_", "size_", "sourceToken_", "version_" };
    /**
     * Parallel to jdoFieldNames: each entry is the type of the field at the same index, with
     * primitive types given as TYPE constants.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Long"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.util.List"), class$("java.lang.Long"), class$("java.lang.String"), Long.TYPE };
    /**
     * Parallel to jdoFieldNames, one entry per field in the same order, and registered together
     * with the names and types.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 26, 21, 21, 21, 10, 21, 21, 21 };
    /**
     * No statement in this class assigns either field, so they keep null and 0, and absolute field
     * numbers equal the local indexes 0 to 35.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Registers the metadata tables with a default-constructed instance, which the runtime can
        // use to create further instances through jdoNewInstance.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseDatabaseJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SybaseDatabaseJdo());
    }

    /**
     * Matches the 36 entries of jdoFieldNames, jdoFieldTypes and jdoFieldFlags; changing any of
     * these tables requires changing this count.
     */
    protected static int jdoGetManagedFieldCount() { return 36; }

    public void jdoReplaceField(int fieldNumber) {
        // Converts the absolute field number to this class's local index, 0 to 35.
        int i = fieldNumber - jdoInheritedFieldCount;
        // A number below this class's range is rejected before the switch.
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Each case asks the state manager for the new value using the typed call for that field's
        // type, with boxed and reference fields using replacingObjectField.
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: CICategory_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: assetID_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: assetTag_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 6: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 11: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 16: lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: lastLifecycleStateTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // Case 19 is missing here and appears as the last case below. A switch does not depend on
        // case order, so index 19 still reaches lastModifiedTime_.
        case 20: lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: options_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: owner_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: parentSybaseDatabase_ = (SybaseServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 27: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 28: primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 29: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 30: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 31: schemasRawData_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 32: segments_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 33: size_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 34: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 35: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        // lastModifiedTime_ is index 19, matching its position in jdoFieldNames.
        case 19: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        // Any index above 35 is rejected.
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Processes the numbers in array order, stopping at the first invalid number with an
        // exception.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: each case hands the current field value to the state manager
     * under the same index.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, CICategory_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, assetID_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, assetTag_);
        return;
        case 5: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 10: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 15: jdoStateManager.providedObjectField(this, fieldNumber, lastAuditState_);
        return;
        case 16: jdoStateManager.providedObjectField(this, fieldNumber, lastAuditTime_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, lastLifecycleStateTime_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, lifecycleState_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, options_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, owner_);
        return;
        case 26: jdoStateManager.providedObjectField(this, fieldNumber, parentSybaseDatabase_);
        return;
        case 27: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 28: jdoStateManager.providedObjectField(this, fieldNumber, primaryOwner_);
        return;
        case 29: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 30: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 31: jdoStateManager.providedStringField(this, fieldNumber, schemasRawData_);
        return;
        case 32: jdoStateManager.providedObjectField(this, fieldNumber, segments_);
        return;
        case 33: jdoStateManager.providedObjectField(this, fieldNumber, size_);
        return;
        case 34: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 35: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // Processes the numbers in array order, stopping at the first invalid number with an
        // exception.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies a single field from another instance of this class by local index, with no state
     * manager involved.
     */
    protected void jdoCopyField(SybaseDatabaseJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: CICategory_ = objPC.CICategory_;
        return;
        case 2: adminState_ = objPC.adminState_;
        return;
        case 3: assetID_ = objPC.assetID_;
        return;
        case 4: assetTag_ = objPC.assetTag_;
        return;
        case 5: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 6: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 7: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 8: contextIp_ = objPC.contextIp_;
        return;
        case 9: createdBy_ = objPC.createdBy_;
        return;
        case 10: deleted_ = objPC.deleted_;
        return;
        case 11: description_ = objPC.description_;
        return;
        case 12: displayName_ = objPC.displayName_;
        return;
        case 13: guid_ = objPC.guid_;
        return;
        case 14: label_ = objPC.label_;
        return;
        case 15: lastAuditState_ = objPC.lastAuditState_;
        return;
        case 16: lastAuditTime_ = objPC.lastAuditTime_;
        return;
        case 17: lastLifecycleStateTime_ = objPC.lastLifecycleStateTime_;
        return;
        case 18: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 20: lifecycleState_ = objPC.lifecycleState_;
        return;
        case 21: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 22: name_ = objPC.name_;
        return;
        case 23: objectType_ = objPC.objectType_;
        return;
        case 24: options_ = objPC.options_;
        return;
        case 25: owner_ = objPC.owner_;
        return;
        // The parent reference is shared, not copied.
        case 26: parentSybaseDatabase_ = objPC.parentSybaseDatabase_;
        return;
        case 27: pk_ = objPC.pk_;
        return;
        case 28: primaryOwner_ = objPC.primaryOwner_;
        return;
        case 29: priority_ = objPC.priority_;
        return;
        case 30: runId_ = objPC.runId_;
        return;
        case 31: schemasRawData_ = objPC.schemasRawData_;
        return;
        // The list object is shared, so both instances then refer to the same list.
        case 32: segments_ = objPC.segments_;
        return;
        case 33: size_ = objPC.size_;
        return;
        case 34: sourceToken_ = objPC.sourceToken_;
        return;
        case 35: version_ = objPC.version_;
        return;
        case 19: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        // A non-SybaseDatabaseJdo argument throws ClassCastException before any check.
        SybaseDatabaseJdo other = (SybaseDatabaseJdo) obj;
        // Both instances must be managed by the same state manager.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        // Copying is refused on an unmanaged instance, even when both state managers are null.
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // An unmanaged instance has no persistence manager. getDisplayName relies on this null to
        // skip the write-back.
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        // Null while unmanaged. Otherwise the state manager supplies the id.
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        // Null while unmanaged, like jdoGetObjectId.
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        // Each of these state queries returns false on an unmanaged instance instead of throwing.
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
        // Without a state manager there is nothing to load, so serialization proceeds with the
        // fields as they are.
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        // Ignored on an unmanaged instance. Otherwise the named field is marked changed.
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        // The state manager decides the new flags. The get and set accessors below branch on them.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so serialization drops the state manager and a deserialized copy starts
     * unmanaged.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Transient like the state manager. A deserialized copy therefore has 0, and the accessors
     * then read and write fields directly.
     */
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // An already managed instance lets its current state manager decide the replacement.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            // The security check applies only when attaching to a previously unmanaged instance.
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        SybaseDatabaseJdoKey o = (SybaseDatabaseJdoKey) oid;
        // Reads pk_ from the supplier at absolute index 27 into the object id.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 27);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        SybaseDatabaseJdoKey o = (SybaseDatabaseJdoKey) oid;
        // Copies this instance's own pk_ into the object id.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        SybaseDatabaseJdoKey o = (SybaseDatabaseJdoKey) oid;
        // Hands the id's pk_ to the consumer at absolute index 27.
        fc.storeStringField(jdoInheritedFieldCount + 27, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        SybaseDatabaseJdoKey o = (SybaseDatabaseJdoKey) oid;
        // Sets only pk_. Every other field keeps its current value.
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // The key string is passed unchanged to SybaseDatabaseJdoKey.
        return new SybaseDatabaseJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        // Creates an id with no key set.
        return new SybaseDatabaseJdoKey();
    }

    /**
     * Pattern for every get accessor: the field is read directly while jdoFlags is 0 or less, when
     * unmanaged, or when the field is loaded; otherwise the state manager supplies the value, with
     * the field's current value passed along.
     */
    public final static String jdoGetCDMSource_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Pattern for every set accessor: the field is written directly while jdoFlags is exactly 0 or
     * when unmanaged; otherwise the state manager receives the old and new value and performs the
     * write.
     */
    public final static void jdoSetCDMSource_(SybaseDatabaseJdo objPC, String val) {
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

    public final static String jdoGetCICategory_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CICategory_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CICategory_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.CICategory_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.CICategory_);
    }

    public final static void jdoSetCICategory_(SybaseDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CICategory_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CICategory_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.CICategory_, val);
    }

    /**
     * Boxed fields go through the object-field calls, so null reaches the state manager unchanged.
     */
    public final static Integer jdoGetadminState_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
    }

    public final static void jdoSetadminState_(SybaseDatabaseJdo objPC, Integer val) {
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

    public final static String jdoGetassetID_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.assetID_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.assetID_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.assetID_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.assetID_);
    }

    public final static void jdoSetassetID_(SybaseDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.assetID_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.assetID_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.assetID_, val);
    }

    public final static String jdoGetassetTag_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.assetTag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.assetTag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.assetTag_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.assetTag_);
    }

    public final static void jdoSetassetTag_(SybaseDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.assetTag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.assetTag_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.assetTag_, val);
    }

    public final static Integer jdoGetbidiFlag_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(SybaseDatabaseJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(SybaseDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(SybaseDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(SybaseDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(SybaseDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_, val);
    }

    /**
     * Primitive boolean field, so the typed boolean calls are used and there is no null case.
     */
    public final static boolean jdoGetdeleted_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(SybaseDatabaseJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_);
    }

    public final static void jdoSetdescription_(SybaseDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(SybaseDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_, val);
    }

    /**
     * The GUID string is read through the state manager like any other field once the instance is
     * managed and the field is not loaded.
     */
    public final static String jdoGetguid_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_);
    }

    public final static void jdoSetguid_(SybaseDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.label_);
    }

    public final static void jdoSetlabel_(SybaseDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.label_, val);
    }

    public final static Integer jdoGetlastAuditState_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastAuditState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastAuditState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.lastAuditState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 15, objPC.lastAuditState_);
    }

    public final static void jdoSetlastAuditState_(SybaseDatabaseJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastAuditState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastAuditState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.lastAuditState_, val);
    }

    public final static Long jdoGetlastAuditTime_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastAuditTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastAuditTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.lastAuditTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.lastAuditTime_);
    }

    public final static void jdoSetlastAuditTime_(SybaseDatabaseJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastAuditTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastAuditTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.lastAuditTime_, val);
    }

    public final static Long jdoGetlastLifecycleStateTime_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastLifecycleStateTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastLifecycleStateTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.lastLifecycleStateTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastLifecycleStateTime_);
    }

    public final static void jdoSetlastLifecycleStateTime_(SybaseDatabaseJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastLifecycleStateTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastLifecycleStateTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastLifecycleStateTime_, val);
    }

    public final static String jdoGetlastModifiedBy_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(SybaseDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedBy_, val);
    }

    public final static Integer jdoGetlifecycleState_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lifecycleState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lifecycleState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.lifecycleState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.lifecycleState_);
    }

    public final static void jdoSetlifecycleState_(SybaseDatabaseJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.lifecycleState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lifecycleState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.lifecycleState_, val);
    }

    public final static String jdoGetmanagedSystemName_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(SybaseDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.managedSystemName_, val);
    }

    public final static String jdoGetname_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.name_);
    }

    public final static void jdoSetname_(SybaseDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(SybaseDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.objectType_, val);
    }

    public final static String jdoGetoptions_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.options_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.options_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.options_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.options_);
    }

    public final static void jdoSetoptions_(SybaseDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.options_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.options_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.options_, val);
    }

    public final static String jdoGetowner_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.owner_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.owner_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.owner_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.owner_);
    }

    public final static void jdoSetowner_(SybaseDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.owner_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.owner_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.owner_, val);
    }

    /**
     * Unlike the plain fields, this getter skips the jdoFlags check, so a managed instance always
     * asks the state manager whether the reference is loaded.
     */
    public final static SybaseServerJdo jdoGetparentSybaseDatabase_(SybaseDatabaseJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentSybaseDatabase_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.parentSybaseDatabase_;
        return (SybaseServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.parentSybaseDatabase_);
    }

    public final static void jdoSetparentSybaseDatabase_(SybaseDatabaseJdo objPC, SybaseServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentSybaseDatabase_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentSybaseDatabase_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.parentSybaseDatabase_, val);
    }

    /**
     * The key field follows the same access rules as the non-key fields.
     */
    public final static String jdoGetpk_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.pk_);
    }

    public final static void jdoSetpk_(SybaseDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.pk_, val);
    }

    /**
     * Like the parent getter, this skips the jdoFlags check, so the owner reference is always
     * mediated once managed.
     */
    public final static OrganizationalEntityJdo jdoGetprimaryOwner_(SybaseDatabaseJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.primaryOwner_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.primaryOwner_;
        return (OrganizationalEntityJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 28, objPC.primaryOwner_);
    }

    public final static void jdoSetprimaryOwner_(SybaseDatabaseJdo objPC, OrganizationalEntityJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.primaryOwner_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.primaryOwner_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 28, objPC.primaryOwner_, val);
    }

    /**
     * Primitive int field, read with the int-typed state manager call.
     */
    public final static int jdoGetpriority_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 29, objPC.priority_);
    }

    public final static void jdoSetpriority_(SybaseDatabaseJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 29, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 30, objPC.runId_);
    }

    public final static void jdoSetrunId_(SybaseDatabaseJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 30, objPC.runId_, val);
    }

    public final static String jdoGetschemasRawData_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.schemasRawData_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.schemasRawData_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.schemasRawData_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 31, objPC.schemasRawData_);
    }

    public final static void jdoSetschemasRawData_(SybaseDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.schemasRawData_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.schemasRawData_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 31, objPC.schemasRawData_, val);
    }

    /**
     * The segments list getter also skips the jdoFlags check, so a managed instance may have the
     * list loaded on demand.
     */
    public final static List jdoGetsegments_(SybaseDatabaseJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.segments_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.segments_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 32, objPC.segments_);
    }

    /**
     * The setter still has the jdoFlags fast path, unlike the matching getter.
     */
    public final static void jdoSetsegments_(SybaseDatabaseJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.segments_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.segments_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 32, objPC.segments_, val);
    }

    public final static Long jdoGetsize_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.size_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.size_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33)) return objPC.size_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 33, objPC.size_);
    }

    public final static void jdoSetsize_(SybaseDatabaseJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.size_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.size_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 33, objPC.size_, val);
    }

    public final static String jdoGetsourceToken_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 34)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 34, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(SybaseDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 34, objPC.sourceToken_, val);
    }

    /**
     * Primitive long read, the same field the query filters compare against.
     */
    public final static long jdoGetversion_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 35)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 35, objPC.version_);
    }

    /**
     * Through the state manager the old value is passed along, so the manager sees the version
     * change.
     */
    public final static void jdoSetversion_(SybaseDatabaseJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 35, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Writes all non-transient fields, so jdoStateManager, jdoFlags and attrPrios_ are left
        // out.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances of this class are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String id is converted with String.valueOf. For example, a Long 42 becomes the key
	 * "42", and null becomes "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Each top-level merge comparison starts with an empty pair map.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair already in refMap returns a new empty result, so cycles through nested merge
        // comparisons end here.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo registers this same pair in refMap with the results object it returns.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // Puts the same results object that compareJdo already registered, so the map entry is
        // unchanged.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        // Transient, so the value is lost on serialization and never written to the store.
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        // Null until set. No method in this class sets it other than setAttrPrios.
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }


    /**
     * getAllAttributes calls this rather than getLastModifiedTime, so an unset time comes back as
     * null instead of throwing.
     */
    public final static Long jdoGetlastModifiedTime_(SybaseDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.lastModifiedTime_);
    }

    /**
     * Takes a Long, so null is a valid value and leaves the time unset.
     */
    public final static void jdoSetlastModifiedTime_(SybaseDatabaseJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.lastModifiedTime_, val);
    }

}
