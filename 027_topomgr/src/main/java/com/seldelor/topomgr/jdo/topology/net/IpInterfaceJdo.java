/*
 * Stores one IP interface of the topology as a JDO persistence-capable record, and turns incoming
 * IpInterface model objects into queued store updates. A persist call resolves the object's GUIDs
 * through the naming utility. It then looks for a matching record, first among the JDOs already
 * queued in a JdoUpdateMap and then in the database, and either creates a new record, reuses the
 * existing one, morphs a superclass record into this class, or deletes a record of an unrelated
 * class and recreates it. updateJdoByObj queues one update per attribute and relation, recursing
 * into the parent system, address, network and layer-2 interface, and the whole map is applied in
 * one pass at the end. The update map, the set of processed model objects and the source-token map
 * are shared by every call in one persist, so what earlier calls put in them steers later lookups.
 */
package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Every persisted attribute is a public field, so JDO and sibling JDO classes can read and write
 * it directly. Optional attributes are boxed values or references where null means unset. Their
 * getters throw AttributeNotSetException on null, and the has methods test for null.
 */
public class IpInterfaceJdo extends BaseJdo implements IpInterface
{
   private static Logger log_ = LogFactory.getLogger(IpInterfaceJdo.class);

    //*************************************************
    // Class name for jdo query method use goes here
    
   static final String OBJECT_CLASS_NAME = 
  "com.seldelor.platform.model.topology.net.IpInterface";

    //*************************************************

   public long version_;
   /**
    * Primary key built by constructPk from the GUID and the context version, so the same GUID
    * stored under two versions gets two keys. A morph overwrites it with the old record's key.
    */
   public String pk_;

  
   /**
    * Soft-delete flag: records stay in the store. delete sets it, while undelete and restoreJdo
    * clear it. persistJdo queues it back to false when it matches a deleted record and is allowed
    * to overwrite.
    */
   public boolean deleted_;

  
   /**
    * Run id of the request that created or last matched the record. persistJdo queues a new value
    * when a different run matches an existing same-class record.
    */
   public long runId_;

  
   /**
    * Request priority stamp where a smaller number wins. With 5 stored, a request at 3 may
    * overwrite and lowers the stamp to 3, while a request at 7 leaves a live record untouched.
    */
   public int priority_;

  
   /**
    * GUID kept in string form; getCmdbSource parses it on every call and returns null when it is
    * unset.
    */
   public String cmdbSource_;

    
   /**
    * User name of a regular session user, or "system" otherwise. It is set by the context
    * constructor and carried over by copyJdo.
    */
   public String createdBy_;
  
   /**
    * Boxed milliseconds since the epoch. getLastModifiedTime unboxes it, so it must be set before
    * that getter or getAllAttributes runs; the context constructor sets it.
    */
   public Long lastModifiedTime_;

    
   /**
    * Starts equal to createdBy_ in the context constructor; besides that it is written only by its
    * setter and copyJdo.
    */
   public String lastModifiedBy_;
  
   /**
    * Cached display name. getDisplayName fills it from the IP address on first use and, when the
    * record is attached, also writes it to the store.
    */
   public String displayName_;

  
   /**
    * Linked address record. It is one of the two keys of the first identity rule in sameJdo and
    * the first test in similarJdo.
    */
   public IpAddressJdo ipAddress_;

  
   /**
    * Boxed so that null can mean unset; getStatus throws rather than returning a default.
    */
   public Integer status_;

  
   /**
    * Network this interface belongs to, linked through a Networks relation by updateJdoByObj and
    * compared recursively in compareJdo.
    */
   public IpNetworkJdo ipNetwork_;

  
   /**
    * Layer-2 interface linked through a BindsTo relation. Like the other references, its link is
    * replaced only when unset or when overwrite is allowed.
    */
   public L2InterfaceJdo l2Interface_;

  
   /**
    * Containing ComputerSystemJdo, read and written through getParent and setParent. getJdoKeys
    * and sameJdo use it under the key "parentIpInterface", while compareJdo leaves it out.
    */
   public ComputerSystemJdo parentIpInterface_;

  
   /**
    * Cut by purifyString to at most 192 before storing or matching. It is the fallback identity
    * key used when the parent-and-address rule fails.
    */
   public String managedSystemName_;

  
   /**
    * Taken from the request context at construction; compareJdo skips it.
    */
   public String contextIp_;

  
   /**
    * updateJdoByObj copies it from the model whenever present, without the unset-or-overwrite test
    * the other attributes get.
    */
   public String objectType_;

  
   /**
    * Bidirectional text format; when set, it takes precedence over the request's format in
    * updateJdoByObj.
    */
   public String bidiFormat_;

  
   /**
    * Stored and exported, but not compared by compareJdo.
    */
   public String CDMSource_;

  
   /**
    * Purified to at most 192 and optionally BiDi-transformed before it is queued.
    */
   public String label_;

  
   /**
    * Boxed so that null means unset; updateJdoByObj sets the model object's flag to 3 before
    * reading it back for this field.
    */
   public Integer bidiFlag_;

  
   /**
    * Cleaned with purifyBlob rather than the 192-limited purifyString used for the other text
    * attributes.
    */
   public String description_;

  
   /**
    * String form of the GUID. Store queries bind it as a parameter, and getGuid parses it on every
    * call.
    */
   public String guid_;

  
   /**
    * Boxed so that null means unset.
    */
   public Integer adminState_;

  
   /**
    * Purified copy of the model's source token. persistJdo separately uses the model's token as
    * the key under which it records the resolved GUID in stknGuidMap.
    */
   public String sourceToken_;


    /**
     * Returns the model interface name, not this class's name, for use by the query helpers.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME; 
    }

    // code for required, non-transient attributes
    public IpInterfaceJdo(Guid guid, TopologyActionContext ctx)
    {
        // All setup runs in one try. An exception part way through skips the remaining setters and
        // is only logged, so the caller still receives the partly filled object.
        try
        {
            // A null GUID gets a freshly generated unique id. A given GUID is kept, which is how
            // morphs and replacements keep the old identity.
            if (guid == null)
            {
                // This is just a guess, we don't have nicely defined objects 
                // in this model yet.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else 
            {
                setGuid(guid);
            }
            // The GUID must be set first, because getGuid throws AttributeNotSetException while
            // guid_ is null and constructPk needs it.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id, priority and context IP come from the request that creates the record, so a
            // new record carries the stamp of the run that found it.
            setRunId(ctx.getRequestContext().getRunId()); 
            setPriority(ctx.getRequestContext().getPriority()); 
            setContextIp(ctx.getRequestContext().getContextIp()); 
            setDeleted(false);
            // A missing session, or one whose user is not a regular user, records "system" as the
            // creator.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());       
            }
            else
            {
                setCreatedBy("system");
            }
            // Creator and modifier start the same, and the modification time is the current
            // wall-clock time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());            
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    /**
     * Leaves every field at its default; JDO requires a no-argument constructor for
     * persistence-capable classes when it loads instances.
     */
    public IpInterfaceJdo()
    {
    }
  
    public long getVersion()
    {
        return version_;
    }

    public void setVersion(long version)
    {
        version_ = version;
    }
  
    public String getPk()
    {
        return pk_;
    }

    public void setPk(String pk)
    {
        pk_ = pk;
    }
  
    // code for deleted attribute
    public boolean getDeleted()
    {
        return deleted_;
    }

    public void setDeleted(boolean deleted)
    {
        deleted_ = deleted;
    }

    /**
     * Only sets the flag; nothing is removed from the store here.
     */
    public void delete()
    {
        deleted_ = true;
    }
    /**
     * The flag is set before the GUID is read, so an unset GUID leaves the record marked deleted
     * but throws before anything is added to removedGuidSet.
     */
    public void delete(Set removedGuidSet)
    throws AttributeNotSetException
    {
        deleted_ = true;	
	removedGuidSet.add(getGuid());
        log_.debug ("added "+getGuid().toString()+"to removedGuidSet.");
    }   

    public void undelete()
    {
        deleted_ = false;
    }

    // code for runId attribute
    public long getRunId()
    {
        return runId_;
    }

    public void setRunId(long id)
    {
        runId_ = id;
    }

    public int getPriority()
    {
        return priority_;
    }

    public void setPriority(int priority)
    {
        priority_ = priority;
    }


    // code for cmdbSource attribute
    public Guid getCmdbSource()
    throws GuidFormatException
    {
        // Unlike most getters here, an unset value yields null instead of
        // AttributeNotSetException.
        if (cmdbSource_ == null)
        {
            return null;
        }
        try
        {
            // A new Guid is parsed from the stored string on each call; a malformed string is
            // logged and the GuidFormatException is passed on.
            return new Guid(cmdbSource_);
        }
        catch (GuidFormatException ex)
        {  
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_}));
            // Non recoverable, good chance DB has bad GUID, pass it up
            throw ex;
        }
    }  
    
    public void setCmdbSource(Guid cmdbSource)
    {
         // The argument must not be null, since its toString result is what gets stored.
         cmdbSource_ = cmdbSource.toString();
    }  
    
    // code for createdBy attribute
    public String getCreatedBy()
    {
        return createdBy_;
    }
    // code for lastModifiedTime attribute
    public long getLastModifiedTime()
    {
        // Auto-unboxing: a null lastModifiedTime_ makes this throw NullPointerException.
        return lastModifiedTime_;
    }
    // code for lastModifiedBy attribute
    public String getLastModifiedBy()
    {
        return lastModifiedBy_;
    }
    
    public void setCreatedBy(String createdBy)
    {
         createdBy_ = createdBy;
    }  
    
    public void setLastModifiedTime(long time)
    {
         lastModifiedTime_  = new Long(time);
    }  
    
    public void setLastModifiedBy(String lastModifiedBy)
    {
        lastModifiedBy_  = lastModifiedBy;
    }       
   
    // code for displayName attribute
    public String getDisplayName()
      throws AttributeNotSetException
    {
        // generate the displayName if necessary.		     
        if (!hasDisplayName()) 
        {
            // Runs only when no name is cached, so once set, a name is not regenerated even if the
            // IP address changes.
            displayName_ = generateDisplayName();
            // A transient or detached instance has no persistence manager, so the name then lives
            // only in memory. An attached one also writes it to the store under this GUID.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
            {
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
            }
        }
        return displayName_;       		
    }       
    
    public void setDisplayName(String displayName)
    {
         displayName_  = displayName;
    }       
    /**
     * Only tests the cache, so it is false before the first getDisplayName call even when an
     * address exists.
     */
    public boolean hasDisplayName()
    {
	  return (displayName_ != null);
    }     
 
    // code to handle getting the ipAddress attribute
    public IpAddress getIpAddress()
    throws AttributeNotSetException
    {
        // Unset references throw instead of returning null, so callers test hasIpAddress first, as
        // getAllAttributes does.
        if (ipAddress_ == null)
        {
            throw new AttributeNotSetException();
        }
        return ipAddress_;
    }
    public void setIpAddress(IpAddress ipAddress)
    {
        // The cast requires an IpAddressJdo. Any other IpAddress implementation throws
        // ClassCastException, while null clears the link.
        ipAddress_ = (IpAddressJdo) ipAddress;
    }
    public boolean hasIpAddress()
    {
        return (ipAddress_ != null);
    }     
 
    // code for status attribute
    public int getStatus()
    throws AttributeNotSetException
    {
        if (status_ == null)
        {
            throw new AttributeNotSetException();
        }
        // Unboxes the stored Integer, which is non-null at this point.
        return status_.intValue();
    }  
    
    public void setStatus(int status)
    {
         status_  = new Integer(status);
    }  
    public boolean hasStatus()
    {
        return (status_ != null);
    }     
 
    // code to handle getting the ipNetwork attribute
    public IpNetwork getIpNetwork()
    throws AttributeNotSetException
    {
        if (ipNetwork_ == null)
        {
            throw new AttributeNotSetException();
        }
        return ipNetwork_;
    }
    public void setIpNetwork(IpNetwork ipNetwork)
    {
        // Same cast rule as setIpAddress: only IpNetworkJdo instances or null are accepted.
        ipNetwork_ = (IpNetworkJdo) ipNetwork;
    }
    public boolean hasIpNetwork()
    {
        return (ipNetwork_ != null);
    }     
 
    // code to handle getting the l2Interface attribute
    public L2Interface getL2Interface()
    throws AttributeNotSetException
    {
        if (l2Interface_ == null)
        {
            throw new AttributeNotSetException();
        }
        return l2Interface_;
    }
    public void setL2Interface(L2Interface l2Interface)
    {
        l2Interface_ = (L2InterfaceJdo) l2Interface;
    }
    public boolean hasL2Interface()
    {
        return (l2Interface_ != null);
    }     
 
    // code to handle getting the parent attribute
    public ComputerSystem getParent()
    throws AttributeNotSetException
    {
        if (parentIpInterface_ == null)
        {
            throw new AttributeNotSetException();
        }
        return parentIpInterface_;
    }
    public void setParent(ComputerSystem parent)
    {
        // Accepts only a ComputerSystemJdo or null. Setting it here does not add this interface to
        // the parent's ipInterfaces list; only updateJdoByObj queues that.
        parentIpInterface_ = (ComputerSystemJdo) parent;
    }
    public boolean hasParent()
    {
        return (parentIpInterface_ != null);
    }     
 
    // code for managedSystemName attribute
    public String getManagedSystemName()
    throws AttributeNotSetException
    {
        if (managedSystemName_ == null)
        {
            throw new AttributeNotSetException();
        }
        return managedSystemName_;
    }  
    
    public void setManagedSystemName(String managedSystemName)
    {
         managedSystemName_  = managedSystemName;
    }  
    public boolean hasManagedSystemName()
    {
        return (managedSystemName_ != null);
    }     
 
    // code for contextIp attribute
    public String getContextIp()
    throws AttributeNotSetException
    {
        if (contextIp_ == null)
        {
            throw new AttributeNotSetException();
        }
        return contextIp_;
    }  
    
    public void setContextIp(String contextIp)
    {
         contextIp_  = contextIp;
    }  
    public boolean hasContextIp()
    {
        return (contextIp_ != null);
    }     
 
    // code for objectType attribute
    public String getObjectType()
    throws AttributeNotSetException
    {
        if (objectType_ == null)
        {
            throw new AttributeNotSetException();
        }
        return objectType_;
    }  
    
    public void setObjectType(String objectType)
    {
         objectType_  = objectType;
    }  
    public boolean hasObjectType()
    {
        return (objectType_ != null);
    }     
 
    // code for bidiFormat attribute
    public String getBidiFormat()
    throws AttributeNotSetException
    {
        if (bidiFormat_ == null)
        {
            throw new AttributeNotSetException();
        }
        return bidiFormat_;
    }  
    
    public void setBidiFormat(String bidiFormat)
    {
         bidiFormat_  = bidiFormat;
    }  
    public boolean hasBidiFormat()
    {
        return (bidiFormat_ != null);
    }     
 
    // code for CDMSource attribute
    public String getCDMSource()
    throws AttributeNotSetException
    {
        if (CDMSource_ == null)
        {
            throw new AttributeNotSetException();
        }
        return CDMSource_;
    }  
    
    public void setCDMSource(String cdmSource)
    {
         CDMSource_  = cdmSource;
    }  
    public boolean hasCDMSource()
    {
        return (CDMSource_ != null);
    }     
 
    // code for label attribute
    public String getLabel()
    throws AttributeNotSetException
    {
        if (label_ == null)
        {
            throw new AttributeNotSetException();
        }
        return label_;
    }  
    
    public void setLabel(String label)
    {
         label_  = label;
    }  
    public boolean hasLabel()
    {
        return (label_ != null);
    }     
 
    // code for bidiFlag attribute
    public int getBidiFlag()
    throws AttributeNotSetException
    {
        if (bidiFlag_ == null)
        {
            throw new AttributeNotSetException();
        }
        return bidiFlag_.intValue();
    }  
    
    public void setBidiFlag(int bidiFlag)
    {
         bidiFlag_  = new Integer(bidiFlag);
    }  
    public boolean hasBidiFlag()
    {
        return (bidiFlag_ != null);
    }     
 
    // code for description attribute
    public String getDescription()
    throws AttributeNotSetException
    {
        if (description_ == null)
        {
            throw new AttributeNotSetException();
        }
        return description_;
    }  
    
    public void setDescription(String description)
    {
         description_  = description;
    }  
    public boolean hasDescription()
    {
        return (description_ != null);
    }     
 
    // code for guid attribute
    public Guid getGuid()
    throws AttributeNotSetException
    {
        if (guid_ == null)
        {
            throw new AttributeNotSetException();
        }
        try
        {
            // Parses on every call. A malformed stored GUID is logged and reported as
            // AttributeNotSetException, unlike getCmdbSource, which passes GuidFormatException on.
            return new Guid(guid_);
        }
        catch (GuidFormatException ex)
        {  
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_}));
            // This should never happen, but if it does, report it
            throw new AttributeNotSetException();
        }
    }  
    
    public void setGuid(Guid guid)
    {
         // Stores the string form; a null argument throws NullPointerException.
         guid_  = guid.toString();
    }  
    public boolean hasGuid()
    {
        // Tests the string only, so a present but malformed GUID still returns true while getGuid
        // throws.
        return (guid_ != null);
    }     
 
    // code for adminState attribute
    public int getAdminState()
    throws AttributeNotSetException
    {
        if (adminState_ == null)
        {
            throw new AttributeNotSetException();
        }
        return adminState_.intValue();
    }  
    
    public void setAdminState(int adminState)
    {
         adminState_  = new Integer(adminState);
    }  
    public boolean hasAdminState()
    {
        return (adminState_ != null);
    }     
 
    // code for sourceToken attribute
    public String getSourceToken()
    throws AttributeNotSetException
    {
        if (sourceToken_ == null)
        {
            throw new AttributeNotSetException();
        }
        return sourceToken_;
    }  
    
    public void setSourceToken(String sourceToken)
    {
         sourceToken_  = sourceToken;
    }  
    public boolean hasSourceToken()
    {
        return (sourceToken_ != null);
    }     
 
    /**
     * Returns the IpInterfaceJdo records stored under the context's version through the inherited
     * query, using the context's persistence manager. excludeSubclass is passed through and
     * decides whether subclass records are included.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll, but also restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
   {
       PersistenceManager pm = ctx.getPersistenceManager();
       return getAllWithRunId(com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }
	
   /**
    * Hands garbage collection of this class's records for the context version to the inherited
    * gcJdo.
    */
   public static void gcJdo(TopologyActionContext ctx)
   { 
       gcJdo(com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo.class, ctx.getVersion(), ctx);
   }
      

    /**
     * Builds a name-to-value map for export. deleted, version, createdBy, lastModifiedTime and
     * lastModifiedBy are put unconditionally, and cmdbSource is put unless its string fails to
     * parse. The remaining attributes are put only when set, and any getter failure is logged with
     * that key left out.
     */
    public Map getAllAttributes()
    {
       Map attributes = new HashMap(13);
       attributes.put("deleted", new Boolean(getDeleted()));
       attributes.put("version", new Long(getVersion()));
     try
     {
       // An unset source is stored as a null value rather than left out; a malformed GUID is
       // logged and the key is skipped.
       attributes.put("cmdbSource", getCmdbSource());
    }
    catch (GuidFormatException ex)
    {  
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
     }
     
    try
    {
        // The has guard means the catch below fires only if the getter disagrees with the has
        // test.
        if (hasIpAddress())
            attributes.put("ipAddress", getIpAddress());
    }
    catch (AttributeNotSetException ex)
    {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
      
    try
    {
        if (hasStatus())
            attributes.put("status", new Integer(getStatus()));
    }
    catch (AttributeNotSetException ex)
    {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
      
    try
    {
        if (hasIpNetwork())
            attributes.put("ipNetwork", getIpNetwork());
    }
    catch (AttributeNotSetException ex)
    {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
      
    try
    {
        if (hasL2Interface())
            attributes.put("l2Interface", getL2Interface());
    }
    catch (AttributeNotSetException ex)
    {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
      
    try
    {
        if (hasParent())
            attributes.put("parent", getParent());
    }
    catch (AttributeNotSetException ex)
    {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
      
    try
    {
        if (hasManagedSystemName())
            attributes.put("managedSystemName", getManagedSystemName());
    }
    catch (AttributeNotSetException ex)
    {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
      
    try
    {
        if (hasContextIp())
            attributes.put("contextIp", getContextIp());
    }
    catch (AttributeNotSetException ex)
    {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
      
    attributes.put("createdBy", getCreatedBy());
      
    try
    {
        if (hasObjectType())
            attributes.put("objectType", getObjectType());
    }
    catch (AttributeNotSetException ex)
    {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
      
    try
    {
        if (hasBidiFormat())
            attributes.put("bidiFormat", getBidiFormat());
    }
    catch (AttributeNotSetException ex)
    {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
      
    try
    {
        if (hasCDMSource())
            attributes.put("CDMSource", getCDMSource());
    }
    catch (AttributeNotSetException ex)
    {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
      
    try
    {
        if (hasLabel())
            attributes.put("label", getLabel());
    }
    catch (AttributeNotSetException ex)
    {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
      
    try
    {
        if (hasBidiFlag())
            attributes.put("bidiFlag", new Integer(getBidiFlag()));
    }
    catch (AttributeNotSetException ex)
    {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
      
    try
    {
        if (hasDescription())
            attributes.put("description", getDescription());
    }
    catch (AttributeNotSetException ex)
    {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
      
    try
    {
        if (hasGuid())
            attributes.put("guid", getGuid());
    }
    catch (AttributeNotSetException ex)
    {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
      
    try
    {
        if (hasAdminState())
            attributes.put("adminState", new Integer(getAdminState()));
    }
    catch (AttributeNotSetException ex)
    {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
      
      // Throws NullPointerException from unboxing if lastModifiedTime_ is null, and that exception
      // is not caught here.
      attributes.put("lastModifiedTime", new Long(getLastModifiedTime())); 
   
    try
    {
        if (hasSourceToken())
            attributes.put("sourceToken", getSourceToken());
    }
    catch (AttributeNotSetException ex)
    {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
      
      
    try
    {
        // Because of the has guard, getDisplayName never has to generate a name here, so exporting
        // attributes does not write a display name to the store.
        if (hasDisplayName())
            attributes.put("displayName", getDisplayName());
    }
    catch (AttributeNotSetException ex)
    {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
      
       attributes.put("lastModifiedBy", getLastModifiedBy());
       return attributes;
    }

    /**
     * Derives the name solely from the linked IP address's own generated display name, cut by
     * purifyString to at most 192. With no address, getIpAddress throws AttributeNotSetException
     * to the caller.
     */
    public String generateDisplayName()
    throws com.seldelor.platform.model.AttributeNotSetException
    {
        /* generate a display name which makes this Object easily identifiable in the UI */
        String name = "";
        String addressName = "";
        if (getIpAddress() != null)
        {
            addressName = "" + (((com.ibm.cdb.topomgr.jdo.BaseJdo)getIpAddress()).generateDisplayName());
        }
        name = name + addressName;
        return purifyString(name,192);
    } 
    
    /**
     * Entry point for one object: starts with an empty source-token map and discards it after the
     * persist.
     */
    public static IpInterfaceJdo persistJdo(com.seldelor.platform.model.topology.net.IpInterface obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException
    {
        HashMap stknGuidMap = new HashMap();
        return persistJdo(obj, stknGuidMap, ctx);
    }
    
    /**
     * Top-level persist. It resolves the GUIDs once, queues every change for the object graph in
     * one JdoUpdateMap and applies them together, so nothing reaches the store until all recursive
     * calls have finished.
     */
    public static IpInterfaceJdo persistJdo(com.seldelor.platform.model.topology.net.IpInterface obj, Map stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx)
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException
    {
        NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            // computeGuidResults returns the GUID candidates for the object and its dependencies;
            // the lookups below read the top and master GUIDs from this list.
            guidMap =  namingUtil.computeGuidResults(obj,dependencyMap);
            // With aliasing on, GUIDs are correlated before the persist and updated only after the
            // store update, once the new records exist.
            if(Props.getTopomgrGuidAliasing() == true)
            {
                correlateGuids(guidMap);
            }
        }
        catch (Throwable ex)
        {
            // Any throwable here is logged and the persist goes on with whatever guidMap holds,
            // which is null if computeGuidResults itself failed.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }               
       JdoUpdateMap updateMap = new JdoUpdateMap();
        // Starts the recursion with an empty processed set. persistOther and updateJdoByObj pass
        // the same set, update map and token map down to related objects.
        IpInterfaceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        
        // Applies all queued updates in one step after the whole graph has been processed.
        updatePersistentStore(updateMap, ctx);
        
        log_.debug("Updating GUIDs");
        if(Props.getTopomgrGuidAliasing() == true)
        {
                updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        
        return jdo;
    }
    
    /**
     * Recursive worker. It persists the parent first, then finds or creates this record, decides
     * whether the incoming data may overwrite it, and queues its attribute updates into updateMap.
     * It returns the IpInterfaceJdo registered for the object's GUID, or null when that entry is
     * not an IpInterfaceJdo.
     */
    public static IpInterfaceJdo persistJdo(com.seldelor.platform.model.topology.net.IpInterface obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,  Map stknGuidMap)
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException
    {
        try
        {
        // Now persist all associations/parents and then the object itself.
        if (obj.hasParent()) 
        {  
            // The parent is persisted before this record is looked up, so the parent JDO is
            // already in updateMap when updateJdoByObj links to it.
            persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }           

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo checks updateMap before the database, so an object met earlier in this persist
        // reuses the queued instance instead of creating a second one.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap); 

        if (existingJdo == null) 
        { // no corresponding JDO in the DB,
            // A new record needs a top GUID from guidMap; without one the object cannot be keyed
            // and MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);    
            
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            IpInterfaceJdo jdo = new IpInterfaceJdo(masterGuid, ctx);

            try
            {
                // stknGuidMap maps each source token to the resolved Guid, while objects without a
                // token collect their GUIDs in a Set under the empty-string key. For example, one
                // object with token T1 and one without give {T1 -> g1, "" -> {g2}}, so values
                // under the two kinds of key have different types.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                { 
                    if(stknGuidMap.containsKey(""))
                    {
                       // The set is updated in place, so removing and re-putting the same set
                       // leaves the map unchanged apart from the added GUID.
                       Set guidSet = (Set) stknGuidMap.get("");
                       guidSet.add(masterGuid);
                       stknGuidMap.remove("");
                       stknGuidMap.put("",guidSet);
                    }
                    else
                    {
                       Set guidSet =  new HashSet();
                       guidSet.add(masterGuid);
                       stknGuidMap.put("",guidSet);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
              // A token that cannot be read is logged, and the object is then not recorded in
              // stknGuidMap.
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }  

            // Registering the new record before updateJdoByObj runs lets recursive lookups through
            // updateMap find it, which keeps cycles among related objects from creating
            // duplicates.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // because this is a new object, don't do sync versioning

            // Handle updates for contained objects before the parent/1-many updates
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);

        
        }
        else 
        { // there is an existing JDO to match

          // pattern is same as File system, each process creates its 
          // new records in the appropriate locations, and updates the live pointers at
          // the end.

          // We know the object will not change, since we are not going to set attribute
          // values on it. However, we still need it in the updateMap to link to it, in
          // order to avoid infinite loops and object duplication.
          
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));            

          // Same token bookkeeping as for a new record, but with the existing record's GUID.
          try
          {      
            if (obj.hasSourceToken())
            {
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            }
            else
            {
                if(stknGuidMap.containsKey(""))
                {
                       Set guidSet = (Set) stknGuidMap.get("");
                       guidSet.add(existingJdo.getGuid());
                       stknGuidMap.remove("");
                       stknGuidMap.put("",guidSet);
                }
                else
                {
                       Set guidSet =  new HashSet();
                       guidSet.add(existingJdo.getGuid());
                       stknGuidMap.put("",guidSet);
                }
            }
          }
          catch (AttributeNotSetException ex)
          {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }  
          // overwrite stays false only for a live record whose stored priority number is lower
          // than the request's. For example, stored 2 with request 4 keeps the stored values,
          // while request 2 or 1, or any request against a deleted record, may overwrite.
          boolean overwrite = false;
          if ((existingJdo.getDeleted() == false) &&
               (ctx.getRequestContext().getPriority() > existingJdo.getPriority()))
          {
                    // don't undelete this object and don't overwrite values
          }
          else
          {
              overwrite = true;
              if (existingJdo.getDeleted() == true)
              {
                  // A deleted match is revived by queuing deleted=false instead of creating a new
                  // record with the same GUID.
                  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", Boolean.FALSE));
              }
              // Possibly overwrite priority
              if (ctx.getRequestContext().getPriority()<existingJdo.getPriority())
              {
                  // Only a strictly smaller request priority replaces the stored one; equal
                  // priorities overwrite values but keep the stamp.
                  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
              }
                
          }
            // The case of Exact same-class match should be the most common case.
            if (IpInterfaceJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                ((IpInterfaceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

                // Check on the set of changes that weren't made to see if we need to make
                // a note of runId. Checking one attribute should be enough and it is faster
                // than adding the notion of a direct runId attribute. Could fail if an Object
                // passes no specific attributes, but we have no such sub-case at present.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                      // The run id is refreshed only in this same-class branch and only when it
                      // differs. Morphed and replacement records get the current run id from their
                      // constructor.
                      updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(IpInterfaceJdo.class))
            {
                // We have an Object with the same GUID, but it is not the same class as
                // the one we are looking for. We need to morph this Object into the class
                // that we want. This will result in new object instantiation and will leave
                // the old one to be garbage collected. One offshoot of this is that we
                // must check the updateMap (which we don't have conveniently here) to set
                // the updates with the new JDO instance. There might already be an update
                // object in there...
                
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass()
);
                IpInterfaceJdo jdo;
                try
                {
                    // The keys should not change in a morph.
                    jdo = new IpInterfaceJdo(existingJdo.getGuid(), ctx);     
                    // The constructor built a key from the current version; copying the old key
                    // keeps the morphed record under the existing record's key.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        // Without a readable GUID the record cannot be morphed, so the persist
                        // stops with MissingKeyException.
                        throw new com.ibm.cdb.topomgr.MissingKeyException();
                }             
                // Allow the existing JDO to copy all of its data over to the new JDO.
                existingJdo.copyJdo(jdo, updateMap);
                
                // Add the JdoUpdate to the updateMap which has the old object
                // and the new object.
                morphJdo(existingJdo, jdo, updateMap);
                // updateJdoByObj runs after copyJdo and morphJdo, so the queued updates apply on
                // top of the copied data and target the new instance.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }  
            else
            {
                
                // Kill the existingJdo
                log_.debug("Want class IpInterfaceJdo, got " + existingJdo.getClass().getName());
                // A record of an unrelated class holding this GUID is marked deleted, and a new
                // IpInterfaceJdo with the same GUID is built. That new instance enters updateMap
                // only through the updates updateJdoByObj queues for it.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", Boolean.TRUE));
        
                try
                {
                    IpInterfaceJdo jdo = new IpInterfaceJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                }
                catch (AttributeNotSetException ex)
                {
                        // An unreadable GUID here is only logged, and no replacement record is
                        // queued.
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                } 
            }
        }

        // Looked up again after the updates are queued, so the caller gets the instance now
        // registered for the GUID, such as a morph target. Anything that is not an IpInterfaceJdo
        // yields null.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        IpInterfaceJdo objToReturn = (foundJdo instanceof IpInterfaceJdo) ? (IpInterfaceJdo)foundJdo : null;
        // On null, findJdoTest repeats the search with per-key error logging, and its result is
        // unused, before the failure is logged.
        if (objToReturn == null || !(objToReturn instanceof IpInterfaceJdo))
        {
            // this is a pair of almost identical statements, but it allows
            // breakpoints to be set in the 2nd while getting rid of warnings
            // in the first.
            findJdoTest (obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"IpInterfaceJdo"}));
        }

        return objToReturn;

    }

    /**
     * Same persist as persistJdo, but returns the filled source-token map. Callers can read which
     * GUID each token received, with untokened GUIDs in the Set under the empty-string key.
     */
    public static Map persistJdo2(com.seldelor.platform.model.topology.net.IpInterface obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException
    {
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
	return stknGuidMap;
    }

    //** Generally speaking you should call this method before calling getJdo since the 
    //   'by-guid' operation is much faster.
    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.net.IpInterface obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
       // Only an object carrying its own GUID is looked up, through the alias-aware overload.
       // Otherwise, or if reading the GUID fails, null is returned.
       try
       { 
         if (obj.hasGuid() && obj.getGuid() != null)
         {
             return getJdoByGuid(obj.getGuid(), ctx);
         }
       }
       catch (AttributeNotSetException ex)
       {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
       }
       return null;
    }
	    
    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(com.seldelor.platform.model.topology.net.IpInterface obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException
   {   	      
      // Resolves the object's GUIDs and queries by master GUID without consulting any update map.
      // A null master with a top GUID means no stored record and returns null, while no top GUID
      // at all throws MissingKeyException.
      NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

      try
      {
          // A failing GUID computation is logged and treated as not found.
          guidMap =  namingUtil.computeGuidResults(obj,dependencyMap);
      }
      catch (Throwable ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          return null;
      }                              
   
      // getMasterGuid picks the master among the GUID results; getTopGuid is consulted only to
      // tell a missing key from a plain miss.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null)
      {
          if (getTopGuid(guidMap,obj)==null)
              throw new com.ibm.cdb.topomgr.MissingKeyException();
          else
              return null;
      }

      try      
      {   
          return getJdoByGuidInternal(masterGuid, ctx);
      }
      catch (Throwable ex)
      {
          // This is defensive code that should never be executed.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          return null;
      }
    } 
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
   {  
      // Maps an alias to its master GUID first, so a record is found by any of its aliases; no
      // master, or any exception, gives null.
      try
      {
          Guid master = com.ibm.cdb.topomgr.util.GuidAliasing.findMaster(guid);
        if (master == null)
        {
     	    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo not found : " 
			       + guid);
	    return null;
        }
        BaseJdo jdo = getJdoByGuidInternal(master, ctx);
        return jdo;
      }
      catch (Exception ex)
      {
          // This should only be a not-found exception.
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
	  return null;
      }
   }   
   
   protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
   {  
      
      // Queries for one IpInterfaceJdo by GUID in the context's version; null means no such record
      // or a failed query.
      try
      {
        // The GUID is bound as the string parameter param1, while the version is concatenated as a
        // literal; with version 3 the filter reads guid_ == param1 && version_ == 3.
        String filter = "guid_" + " == " + "param1" + " && version_ == " + ctx.getVersion();
	java.util.List paramList = new java.util.Vector(); 
        paramList.add(guid.toString());
	String paramDecl = "java.lang.String param1";

        // Restricts the query to IpInterfaceJdo, so a record of another class with this GUID is
        // not returned.
        BaseJdo result = runQuerySingle(filter, paramDecl, paramList, IpInterfaceJdo.class, ctx.getPersistenceManager());

	if (result != null)
	{
            log_.debug("com.seldelor.platform.model.topology.net.IpInterface found : " + guid);
            return result;
	}

	
	// Only persistable classes can be returned by getJdoByGuid
	log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo not found - " + filter);
        return null;
      }
      catch (Exception ex)
      {
	// This should never happen.
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
	return null;
      }
      
   }
   
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.net.IpInterface obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException
    {   
        // Finds the record for an object by GUID, with queued JDOs in updateMap taking precedence
        // over the database, so changes pending in this persist are seen before the stored copy.
        Guid guid = getTopGuid(guidMap,obj);
        // Without a top GUID the object has no key, which is an error rather than a miss.
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new com.ibm.cdb.topomgr.MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

    
        // Look in the current update map first to see if there is an existing copy
        // If there is, we will use that. If not, we will look in the DB.
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) 
        {
            BaseJdo jdo = (BaseJdo)iter.next();
            try
                {
                    // Queued JDOs of any class are matched here, not only IpInterfaceJdo; one
                    // without a GUID is logged and skipped.
                    if (jdo.getGuid().equals(guid))
                    {
                        log_.debug("Found jdo " + jdo + " for object " + obj + " with GUID " + guid);
                        return jdo;
                    }
                }
                catch (AttributeNotSetException ex)
           {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
        }

      // A null master GUID means the object has not been stored, so null is returned without a
      // query.
      Guid masterGuid = getMasterGuid(guidMap,obj);
      if (masterGuid == null)
      {
                      return null;
      }

      return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(com.seldelor.platform.model.topology.net.IpInterface obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException
    {
        // Wraps findSpecificJdo, rethrowing a MissingKeyException as a new one that names the
        // model interface; a miss returns null.
        boolean missingKey = false;
        try
        {
            // A MissingKeyException from the search only sets missingKey here and is rethrown
            // below.
            BaseJdo jdo = findSpecificJdo (obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (com.ibm.cdb.topomgr.MissingKeyException mkex)
        {
            missingKey = true;
        }
        if (missingKey)
        {
            throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.net.IpInterface");
        }         
        return null;
    }
    
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.net.IpInterface obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException
    {
        // Finds a record by identity keys rather than by GUID. It resolves the key values once,
        // scans queued IpInterfaceJdo instances with sameJdo, and falls back to the GUID query in
        // getJdo.
        Map objKeys = null;
        try
        {

        Set updatedJdos = updateMap.getJdos();
  
       //check for each element return by iterator for jdo is same as obj or not  
            objKeys = getJdoKeys(obj, ctx, updateMap);
            // getJdoKeys runs before the scan and may itself look up or query the parent and
            // address records.
            Iterator iter = updatedJdos.iterator();

         while (iter.hasNext())
         {
       
             BaseJdo j = (BaseJdo) iter.next();

       // Only IpInterfaceJdo instances are tested, and the first match in iteration order is
       // returned.
       if (j instanceof IpInterfaceJdo  && ((IpInterfaceJdo)j).sameJdo(obj, objKeys,ctx, updateMap)) 
             return j;
         }
       // No queued match, so the search falls back to the GUID-based database query.
       BaseJdo jdo = getJdo(obj, ctx, updateMap);
       if (jdo != null)
       {
           return jdo;
       }
        }
        finally
        {
       
            // The key map is cleared on every exit, including exceptions.
            if ( objKeys != null )
            {
                objKeys.clear();
                objKeys = null;
            }
        }
       return null;
    }

    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.net.IpInterface obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException
    {
        // Tracing counterpart of findJdo, used after a failed lookup so that key mismatches get
        // logged with stack traces.
        BaseJdo jdo = findSpecificJdoTest (obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }
    
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.net.IpInterface obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException
    {
        // Scans queued records with sameJdoTest, which logs each mismatch, then falls back to
        // getJdo like findSpecificJdo. The filter tests for the IpInterface interface before
        // casting to IpInterfaceJdo.
        Set updatedJdos = updateMap.getJdos();
             //check for each element return by iterator for jdo is same as obj or not
            // TBD - should we go through the DB?
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
            {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof IpInterface  && ((IpInterfaceJdo)j).sameJdoTest(obj, ctx, updateMap))
                {
                     return j;
                }
            }
       BaseJdo jdo = getJdo(obj, ctx, updateMap);
       if (jdo != null)
       {
           return jdo; 
       }
        
       return null;
    }
    
    // Matches on parent and ipAddress, or else on managedSystemName.
    public boolean sameJdo(IpInterface obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
            // what value should we use for null and notNull
            // how does this get used for required fields?
          boolean notSame = false;

           // obj itself is not read; the keys come from objKeys, and a missing key fails its rule.
           // The first rule therefore needs both parent and address to be present and equal to
           // this record's latest values, as findLatestValue returns them given updateMap.
           if (notSame == false)
            {
                // a concise version of the code in sameJdoTest (which is for tracing)
               if (objKeys.get("parentIpInterface") != null)
               {
                  BaseJdo objVal = (BaseJdo) objKeys.get("parentIpInterface");
                  //get the latest value JDO
                  BaseJdo jdoVal = (BaseJdo) findLatestValue (this, "parent", parentIpInterface_, updateMap);
                  // jdoCompare decides whether the two parent records are equal.
                  if (!jdoCompare (objVal, jdoVal))
                  {
                      notSame = true;
                   }
               }
               else
               {
                   notSame = true;
               }
            }
        
 
            if (notSame == false)
            {
               if (objKeys.get("ipAddress") != null)
               {
                  // The address is tested only after the parent matched.
                  BaseJdo objVal = (BaseJdo) objKeys.get("ipAddress");
                  //get the latest value JDO
                  BaseJdo jdoVal = (BaseJdo) findLatestValue (this, "ipAddress", ipAddress_, updateMap);
                  if (!jdoCompare (objVal, jdoVal))
                  {
                        notSame = true;
                   }
               }
               else
               {
                   notSame = true;
               }
            }

             // Parent and address both matched, so this is the same interface without checking the
             // name.
             if (!notSame) 
             {
                 return true;
             }

                 // Reset for the fallback rule, in which the managed system name alone can
                 // identify the interface. For example, if the parent matches but no address key
                 // exists, equal names still give true.
                 notSame = false;
       
            if (notSame == false)
            {
               if (objKeys.get("managedSystemName") != null)
               {
                  String objVal = (String) objKeys.get("managedSystemName");
                  //get the latest value JDO
                  String jdoVal = (String) findLatestValue (this, "managedSystemName", managedSystemName_, updateMap);
                  // stringCompare against the latest value; the key was already purified by
                  // getJdoKeys.
                  if (!stringCompare (objVal, jdoVal))
                  {
                     notSame = true;
                   }
               }
               else
               {
                   notSame = true;
               }
            }

             if (notSame)
             {
                 return false;
             }
             // If we got this far all keys were the same.
             return true;
    }
          
   
    public boolean sameJdoTest(IpInterface obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException
    {
          // Tracing variant of sameJdo with the same two rules, but an attribute the object lacks
          // skips its check instead of failing it, so an object with neither parent nor address
          // passes the first rule. Each mismatch or unreadable attribute is logged with a fresh
          // Exception for its stack trace.
          boolean notSame = false;

            try
            {
                if (notSame == false && obj.hasParent()) 
                {
                    // trace only: debugger will show us objects and allow separation
                    // of comparing old and new objects, if said objects are correctly
                    // linked to the updateMap
                    BaseJdo objVal = (BaseJdo) ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                    //get the latest value JDO
                  BaseJdo jdoVal = (BaseJdo) findLatestValue (this, "parent", parentIpInterface_, updateMap);
                  // Unlike sameJdo, the parent record is looked up afresh rather than taken from a
                  // key map.
                  if (!jdoCompare (objVal, jdoVal))
                  {
                      notSame = true;
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.IpInterface", jdoVal, objVal}), new Exception());
                  }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.IpInterface", "parent"}), new Exception());
                notSame = true;
            }
                     
            try
            {
                if (notSame == false && obj.hasIpAddress()) 
                {
                    // trace only: debugger will show us objects and allow separation
                    // of comparing old and new objects, if said objects are correctly
                    // linked to the updateMap
                    BaseJdo objVal = (BaseJdo) IpAddressJdo.findJdo(obj.getIpAddress(), ctx, updateMap);
                    //get the latest value JDO
                  BaseJdo jdoVal = (BaseJdo) findLatestValue (this, "ipAddress", ipAddress_, updateMap);
                  if (!jdoCompare (objVal, jdoVal))
                  {
                      notSame = true;
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.IpInterface", jdoVal, objVal}), new Exception());
                  }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.IpInterface", "ipAddress"}), new Exception());
                notSame = true;
            }
             if (!notSame) 
             {
                 return true;
             }

                   notSame = false;

          
            try
            {
                if (notSame == false && obj.hasManagedSystemName()) 
                {
                    // trace only: debugger will show us objects and allow separation
                    // of comparing old and new objects, if said objects are correctly
                    // linked to the updateMap
                    String objVal = purifyString(obj.getManagedSystemName(),192);
                    // The object's name was purified to 192 first, so it compares like the stored
                    // value.
                    String jdoVal = (String) findLatestValue (this, "managedSystemName", managedSystemName_, updateMap);
                    if (!stringCompare (objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.IpInterface", jdoVal , objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.IpInterface", "managedSystemName"}), new Exception());
                notSame = true;
            }
             if (notSame) 
             {
                 return false;
             }

 
            // If we got this far all keys were the same.
            return true;
    } 
    
    public static Map getJdoKeys(com.seldelor.platform.model.topology.net.IpInterface obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    {

            // Collects the identity values sameJdo compares: the parent record under
            // "parentIpInterface", the address record under "ipAddress" and the purified name
            // under "managedSystemName". An attribute that is unset or cannot be keyed is logged
            // and left out, or stored as null when the lookup finds nothing; either way sameJdo
            // treats it as missing.
            Map keys = new HashMap(13);

            try
            {
                if (obj.hasParent())
                {
                    // finding the parent JDO will force key population
                    keys.put ("parentIpInterface", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.IpInterface", "parent"}), new Exception());
            }
            catch (com.ibm.cdb.topomgr.MissingKeyException mkex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            }
           
            try
            {
                if (obj.hasIpAddress())
                {
                    // finding the ipAddress JDO will force key population
                    keys.put ("ipAddress", IpAddressJdo.findJdo(obj.getIpAddress(), ctx, updateMap));
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.IpInterface", "ipAddress"}), new Exception());
            }
            catch (com.ibm.cdb.topomgr.MissingKeyException mkex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            }
           
            try
            {
                if (obj.hasManagedSystemName())
                {
                    // Purified the same way as the stored value, so matching compares like with
                    // like.
                    keys.put ("managedSystemName", purifyString(obj.getManagedSystemName(),192));
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.IpInterface", "managedSystemName"}), new Exception());
            }
           
            return keys;
    }

    public boolean similarJdo(IpInterfaceJdo obj)
    {
        // Compares two records directly rather than a model object. It is true when both addresses
        // are set and similar, else when both names are set and equal. A null argument gives
        // false, and a side lacking both attributes is never similar.
        if (obj == null) 
        {
            return false;
        }
        // what value should we use for null and notNull
        // how does this get used for required fields?
        boolean notSimilar = false;

        if (notSimilar == false && ipAddress_ != null && obj.ipAddress_ != null) {
            
            // Delegates to the address record's own similarity test.
            if (!ipAddress_.similarJdo(obj.ipAddress_)) {
            
                notSimilar = true;
            }
        }
        else
        {
            notSimilar = true;
        }
        
        if (!notSimilar) 
        {
            return true;
        }
            
        notSimilar = false;
           
        if (notSimilar == false && managedSystemName_ != null && obj.managedSystemName_ != null) {
            
            // Plain string equality; names are not purified again here.
            if (!managedSystemName_.equals(obj.managedSystemName_)) {
            
                notSimilar = true;
            }
        }
        else
        {
            notSimilar = true;
        }
        
        if (!notSimilar) 
        {
            return true;
        }
            
        return false;
    }
    // updateNow true is for morphing (creating a copy) only
    public void updateJdoByObj(com.seldelor.platform.model.topology.net.IpInterface obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,  Map stknGuidMap, boolean updateNow, boolean overwrite)
    throws com.ibm.cdb.topomgr.MissingKeyException
    {
        // This processedObj methodology won't work - if two JDOs get the same obj
        // they are both going to fail on one of them. We need to track the last
        // updateMap that was used. If the update map != the one being processed here
        // go ahead.
        if (processedObjs.contains(obj)) 
        {   
            // already processed this object in this thread
            return;
        }
        // All attribute blocks run inside one try, so an unexpected runtime failure ends in
        // MissingKeyException. Each block catches AttributeNotSetException itself, so one
        // unreadable attribute does not stop the others.
        try
        {

        // set up BiDi follow through 
            String bidiFormat = null;
            // The record's stored format takes precedence over the request's; the chosen format is
            // then written into the incoming model object together with flag 3.
            if (this.hasBidiFormat())
            {
                bidiFormat = this.getBidiFormat();
            }
            else
            {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null)
            {
                // Default is informal logical order - except for code going
                // through a proxy, this default value should never be used, since alg1 should
                // always set the right default when talking to the DB. Again the proxy is an exception
                // to that rule.
                bidiFormat = "ILYNN";
            }
                // The transformations below test this request flag, not the flag just set on obj.
                // With a request flag of 3, strings are stored untransformed; with any other flag,
                // each text attribute goes through BiDiStringTransformation using the model's
                // format.
                int bidiFlag = ctx.getRequestContext().getBidiFlag();
                obj.setBidiFormat(bidiFormat);
                obj.setBidiFlag (3);

            // Get/create the associated computer system - assumes that the parent has already been
            // created (top-down or bottom-up structure)
            if (obj.hasParent()) 
            {
                try
                {
                    
                    // Looked up by GUID, so this finds the parent queued by the earlier
                    // persistOther call in persistJdo.
                    ComputerSystemJdo parentJdo = (ComputerSystemJdo)ComputerSystemJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);  
                    if (parentJdo != null) 
                    {
                        // The parent update is queued whenever the parent is found, even when
                        // overwrite is false; only the containment link below depends on
                        // overwrite.
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                        
                        // Containment is added only when no parent is stored yet or overwrite is
                        // allowed, so a repeat import at weaker priority does not add the
                        // interface to the parent again.
                        if (parentIpInterface_ == null || overwrite)
                        {
                            // This check is to prevent duplicate (and thereby redundant) parent-child
                            // relationships from being created (i.e. update leakage across empty
                            // attributes after the JDO copy - this is a scorch the earth solution)
                            if (updateNow)
                            {
                                // Every persistJdo branch passes false for updateNow, so in a
                                // normal persist fields change only when updateMap is applied.
                                log_.debug("Updating Now parentIpInterface");
                                parentIpInterface_ = parentJdo;
                            }

                            // Queues adding this interface to the parent's ipInterfaces list with
                            // a Contains relation.
                            updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "ipInterfaces", this, Contains.class, false));

                                // When we add a new object we have to draw its siblings into the update map. Why?
                                // One approach is to identify this is as a legitimate race condition, similar to the
                                // two puts from separate threads used for JDOs. The other is to ensure that siblings
                                // don't change - if they were subject to a legitimate findJdo potentially causing a
                                // parametric change, this could be wrong, or very right. We are going with scorch the
                                // earth for right now. 
                                List ipInterfaces = parentJdo.ipInterfaces_;
                                // Each current sibling is registered as a no-op update, so the
                                // parent's list entries are present in updateMap; a parent with no
                                // list skips this.
                                if (ipInterfaces!=null)
                                {
                                    for (Iterator ipInterfacesIter = ipInterfaces.iterator(); ipInterfacesIter.hasNext();) 
                                    {
                                        BaseJdo ipInterfaceJdo = (BaseJdo) ipInterfacesIter.next();
                                        updateMap.add (ipInterfaceJdo, new JdoNoOpUpdate(ipInterfaceJdo));
                                    }
                                }
                        }

                    }
                }
                catch (AttributeNotSetException ex)
                {
                     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                
            }
            // Persist an expanded version of this object.
            // Also we need to create the appropriate association. - TBD. 
            // this is binds to in the wrong direction
            
            try 
            {
                if (obj.hasIpAddress())
                {
                    // need to deal with parent updates before we hand off to other JDO
                    BaseJdo jdo = (IpAddressJdo) persistOther(obj.getIpAddress(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if (ipAddress_ == null || overwrite)
                    {
                        // Queues the address link with a BindsTo relation.
                        updateMap.add(this, new JdoObjectUpdate(this, "ipAddress", jdo, false, com.seldelor.platform.model.topology.relation.BindsTo.class, false));
                        if (updateNow)
                        {
                            ipAddress_ = (IpAddressJdo)jdo;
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
                if (obj.hasManagedSystemName()&& (managedSystemName_ == null || overwrite))
                {
                    // Purified to at most 192 before any BiDi transformation.
                    String strVal = purifyString(obj.getManagedSystemName(),192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3))
                    {
                        log_.debug("BiDi Transf of" + "managedSystemName");
                        // Transforms with the model's format, which was set above to the stored or
                        // request format.
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));

                    if (updateNow)
                    {
                        managedSystemName_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }           

            // Marked processed here, after the parent, address and name. A later call for the same
            // model object returns at the top check and queues nothing more.
            processedObjs.add(obj);
         // Set attributes from Attributes 
            try 
            {
                if (obj.hasStatus() && (status_ == null || overwrite))
                {
                    // The value is read from the model twice, once for the queued update and once
                    // for the immediate copy.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "status", new Integer(obj.getStatus())));

                    if (updateNow)
                    {
                        status_ = new Integer(obj.getStatus()) ;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }           


            try 
            {
                if (obj.hasIpNetwork())
                {
                    // need to deal with parent updates before we hand off to other JDO
                    BaseJdo jdo = (IpNetworkJdo) persistOther(obj.getIpNetwork(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if (ipNetwork_ == null || overwrite)
                    {
                        // Unlike the address and layer-2 links, the network link uses the Networks
                        // relation and passes true as its last argument.
                        updateMap.add(this, new JdoObjectUpdate(this, "ipNetwork", jdo, false, com.seldelor.platform.model.topology.relation.Networks.class, true));
                        if (updateNow)
                        {
                            ipNetwork_ = (IpNetworkJdo)jdo;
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
                if (obj.hasL2Interface())
                {
                    // need to deal with parent updates before we hand off to other JDO
                    BaseJdo jdo = (L2InterfaceJdo) persistOther(obj.getL2Interface(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if (l2Interface_ == null || overwrite)
                    {
                        updateMap.add(this, new JdoObjectUpdate(this, "l2Interface", jdo, false, com.seldelor.platform.model.topology.relation.BindsTo.class, false));
                        if (updateNow)
                        {
                            l2Interface_ = (L2InterfaceJdo)jdo;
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
                if (obj.hasContextIp()&& (contextIp_ == null || overwrite))
                {
                    String strVal = purifyString(obj.getContextIp(),192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3))
                    {
                        log_.debug("BiDi Transf of" + "contextIp");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));

                    if (updateNow)
                    {
                        contextIp_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }           


            try 
            {
                if (obj.hasObjectType())
                {
                    // Queued whenever the model has it, regardless of the stored value or
                    // overwrite; an unreadable value is ignored without logging.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if (updateNow)
                    {
                        objectType_ = obj.getObjectType();
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
            }           

            
            try 
            {
                // Queues the model's format, which the start of this method set from the stored or
                // request format, so with overwrite the stored format is written again.
                if (obj.hasBidiFormat()&& (bidiFormat_ == null || overwrite))
                {
                    String strVal = purifyString(obj.getBidiFormat(),192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3))
                    {
                        log_.debug("BiDi Transf of" + "bidiFormat");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));

                    if (updateNow)
                    {
                        bidiFormat_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }           


            try 
            {
                if (obj.hasCDMSource()&& (CDMSource_ == null || overwrite))
                {
                    String strVal = purifyString(obj.getCDMSource(),192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3))
                    {
                        log_.debug("BiDi Transf of" + "CDMSource");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));

                    if (updateNow)
                    {
                        CDMSource_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }           


            try 
            {
                if (obj.hasLabel()&& (label_ == null || overwrite))
                {
                    String strVal = purifyString(obj.getLabel(),192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3))
                    {
                        log_.debug("BiDi Transf of" + "label");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));

                    if (updateNow)
                    {
                        label_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }           


            try 
            {
                if (obj.hasBidiFlag()&& (bidiFlag_ == null || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));

                    if (updateNow)
                    {
                        bidiFlag_ = new Integer(obj.getBidiFlag()) ;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }           


            try 
            {
                if (obj.hasDescription()&& (description_ == null || overwrite))
                {
                    // purifyBlob is used here, so descriptions are not cut to 192 like the other
                    // strings.
                    String strVal = purifyBlob(obj.getDescription());
                    if (obj.hasBidiFormat() && (bidiFlag != 3))
                    {
                        log_.debug("BiDi Transf of" + "description");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));

                    if (updateNow)
                    {
                        description_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }           


            try 
            {
                if (obj.hasAdminState()&& (adminState_ == null || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));

                    if (updateNow)
                    {
                        adminState_ = new Integer(obj.getAdminState()) ;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }           


            try 
            {
                if (obj.hasSourceToken() && (sourceToken_ == null || overwrite))
                {
                    // Same pattern as the other strings: purified to 192, optionally transformed,
                    // queued, and copied at once only with updateNow.
                    String strVal = purifyString(obj.getSourceToken(),192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3))
                    {
                        log_.debug("BiDi Transf of" + "sourceToken");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if (updateNow)
                    {
                        sourceToken_ = strVal;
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
            // A MissingKeyException from a related object keeps its type, and any other exception
            // becomes a new MissingKeyException, so callers see one checked exception type.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
            {
                throw (com.ibm.cdb.topomgr.MissingKeyException) ex;
            }
            throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }


    public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // We should have an exception that gets thrown if this happens rather than
        // just an error.
        if (!(copyToJdo instanceof IpInterfaceJdo))
        {
            // A target of another class is logged and left untouched.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        // Copies this record's non-null fields onto a morph target; a null field leaves the
        // target's value unchanged. Version, key, deleted flag, run id, priority and cmdbSource
        // are not copied, so the target keeps what its constructor or caller set.
        IpInterfaceJdo jdo = (IpInterfaceJdo)copyToJdo;
        try
        {
            // Fill in required values.
            if (parentIpInterface_ != null)
            {
                // Parent and address go through checkForMorphTarget, so the copy points at their
                // replacements if those were morphed in this update; network and layer-2 links are
                // copied as they are.
                jdo.parentIpInterface_ = ((ComputerSystemJdo)updateMap.checkForMorphTarget(parentIpInterface_));
            }
            if (ipAddress_ != null)
            {
                jdo.ipAddress_ = ((IpAddressJdo)updateMap.checkForMorphTarget(ipAddress_));
            }
            // Fill in non-required values.
            if (managedSystemName_ != null)
                jdo.managedSystemName_ = managedSystemName_;
            if (status_ != null)
                jdo.status_ = status_;
            if (ipNetwork_ != null)
                jdo.ipNetwork_ = ipNetwork_;
            if (l2Interface_ != null)
                jdo.l2Interface_ = l2Interface_;
            if (contextIp_ != null)
                jdo.contextIp_ = contextIp_;
            if (createdBy_ != null)
                jdo.createdBy_ = createdBy_;
            if (objectType_ != null)
               jdo.objectType_ = objectType_;
            if (bidiFormat_ != null)
               jdo.bidiFormat_ = bidiFormat_;
            if (CDMSource_ != null)
               jdo.CDMSource_ = CDMSource_;
            if (label_ != null)
               jdo.label_ = label_;
            if (bidiFlag_ != null)
               jdo.bidiFlag_ = bidiFlag_;
            if (description_ != null)
               jdo.description_ = description_;
            if (guid_ != null) 
               jdo.guid_ = guid_;
            if (adminState_ != null)
               jdo.adminState_ = adminState_;
            if (lastModifiedTime_ != null) 
                jdo.lastModifiedTime_ = lastModifiedTime_;
            if (sourceToken_ != null)
                jdo.sourceToken_ = sourceToken_;    
            if (displayName_ != null)
                jdo.displayName_ = displayName_;
            if (lastModifiedBy_ != null)
                jdo.lastModifiedBy_ = lastModifiedBy_;
        }
        catch (Exception ex)
        {
            // Any failure is logged, and the fields copied so far stay on the target.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }  
	
	// This method is used to clean up references to the given Jdo before deletion
	public void removeJdoRefs(TopologyActionContext ctx)
	{
	}
	
	// This method is used to clean up references to the given Jdo before deletion
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
	{
	}
	
	// This method is used to clean up references to the given Jdo before deletion
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
	}
	
	// This method is used to clean up references to the given Jdo before deletion
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
	{
	}
   

    public void restoreJdo(TopologyActionContext ctx)
    {
	// Restoring only clears the soft-delete flag; no references are rebuilt.
	undelete();
   }
   
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
       // Starts a comparison with an empty pair map that tracks the record pairs already visited.
       return compareJdo(o,includeDynamic,includeDeep,new TwoDimensionalMap());
   }
   
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
       // check for existing compare between objects.
       if (refMap.get(this,o) != null)
       {
           // A pair already being compared returns an empty result, which stops endless recursion
           // through cyclic references.
           return new ObjectCompareResults(this,o);
       }
       ObjectCompareResults results = new ObjectCompareResults(this,o);
       // The pair is registered before any nested comparison starts, so a cycle back to it hits
       // the check above.
       refMap.put(this,o,results);
       IpInterfaceJdo obj;
       
       try
       {
            obj = (IpInterfaceJdo)o;
       }
       catch (Exception ex)
       {
            // A record of another class gives an empty result, because the failed cast is caught.
            return results;
       }

       // deleted, version, runId, priority and cmdbSource are not compared

      if (ipAddress_==null && obj.ipAddress_!=null)
      {
          // A reference set on one side only gives a result with null on the missing side. When
          // both sides are set, the records are compared recursively and added only when they
          // differ.
          log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = " + "ipAddress");
          results.addNestedResults("ipAddress",new ObjectCompareResults( null, obj.ipAddress_));
      }
      else
      if (ipAddress_!=null && obj.ipAddress_==null)
      {
          log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = " + "ipAddress");
          results.addNestedResults("ipAddress",new ObjectCompareResults(ipAddress_, null));
      }
      else
      if (ipAddress_!=null || obj.ipAddress_ != null)
      {
        // Both sides are non-null at this point, since the one-sided cases were handled above.
        ObjectCompareResults nestedResults = ipAddress_.compareJdo(obj.ipAddress_,includeDynamic,includeDeep,refMap);

        if (!nestedResults.isEmpty())
        {
              results.addNestedResults("ipAddress",nestedResults);
        }
      }

         // Scalar pattern used for each remaining field. One side null records a difference
         // without a debug line, differing values record both with a debug line, and both null or
         // equal record nothing.
         if (status_!=null || obj.status_!=null)
         {
           if (status_==null)
           {
              results.addNestedResults("status",new PrimitiveCompareResults(null, obj.status_));
           }
           else if (obj.status_==null)
           {
              results.addNestedResults("status",new PrimitiveCompareResults(status_, null));
           }
           else if(!status_.equals(obj.status_))
           {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = " + "status");
              results.addNestedResults("status",new PrimitiveCompareResults(status_, obj.status_));
           }
         }

      if (ipNetwork_==null && obj.ipNetwork_!=null)
      {
          log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = " + "ipNetwork");
          results.addNestedResults("ipNetwork",new ObjectCompareResults( null, obj.ipNetwork_));
      }
      else
      if (ipNetwork_!=null && obj.ipNetwork_==null)
      {
          log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = " + "ipNetwork");
          results.addNestedResults("ipNetwork",new ObjectCompareResults(ipNetwork_, null));
      }
      else
      if (ipNetwork_!=null || obj.ipNetwork_ != null)
      {
        // Same recursive rule as for the address, applied to the network record.
        ObjectCompareResults nestedResults = ipNetwork_.compareJdo(obj.ipNetwork_,includeDynamic,includeDeep,refMap);

        if (!nestedResults.isEmpty())
        {
              results.addNestedResults("ipNetwork",nestedResults);
        }
      }

      if (l2Interface_==null && obj.l2Interface_!=null)
      {
          log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = " + "l2Interface");
          results.addNestedResults("l2Interface",new ObjectCompareResults( null, obj.l2Interface_));
      }
      else
      if (l2Interface_!=null && obj.l2Interface_==null)
      {
          log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = " + "l2Interface");
          results.addNestedResults("l2Interface",new ObjectCompareResults(l2Interface_, null));
      }
      else
      if (l2Interface_!=null || obj.l2Interface_ != null)
      {
        ObjectCompareResults nestedResults = l2Interface_.compareJdo(obj.l2Interface_,includeDynamic,includeDeep,refMap);

        if (!nestedResults.isEmpty())
        {
              results.addNestedResults("l2Interface",nestedResults);
        }
      }


         if (managedSystemName_!=null || obj.managedSystemName_!=null)
         {
           if (managedSystemName_==null)
           {
              results.addNestedResults("managedSystemName",new PrimitiveCompareResults(null, obj.managedSystemName_));
           }
           else if (obj.managedSystemName_==null)
           {
              results.addNestedResults("managedSystemName",new PrimitiveCompareResults(managedSystemName_, null));
           }
           else if(!managedSystemName_.equals(obj.managedSystemName_))
           {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = " + "managedSystemName");
              results.addNestedResults("managedSystemName",new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
           }
         }

         // ignore contextIp_

         if (createdBy_!=null || obj.createdBy_!=null)
         {
           if (createdBy_==null)
           {
              results.addNestedResults("createdBy",new PrimitiveCompareResults(null, obj.createdBy_));
           }
           else if (obj.createdBy_==null)
           {
              results.addNestedResults("createdBy",new PrimitiveCompareResults(createdBy_, null));
           }
           else if(!createdBy_.equals(obj.createdBy_))
           {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = " + "createdBy");
              results.addNestedResults("createdBy",new PrimitiveCompareResults(createdBy_, obj.createdBy_));
           }
         }

         // ignore objectType
         // ignore CDMSource_ for now

         if (bidiFormat_!=null || obj.bidiFormat_!=null)
         {
           if (bidiFormat_==null)
           {
              results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null, obj.bidiFormat_));
           }
           else if (obj.bidiFormat_==null)
           {
              results.addNestedResults("bidiFormat",new PrimitiveCompareResults(bidiFormat_, null));
           }
           else if(!bidiFormat_.equals(obj.bidiFormat_))
           {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = " + "bidiFormat");
              results.addNestedResults("bidiFormat",new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
           }
         }

         if (label_!=null || obj.label_!=null)
         {
           if (label_==null)
           {
              results.addNestedResults("label",new PrimitiveCompareResults(null, obj.label_));
           }
           else if (obj.label_==null)
           {
              results.addNestedResults("label",new PrimitiveCompareResults(label_, null));
           }
           else if(!label_.equals(obj.label_))
           {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = " + "label");
              results.addNestedResults("label",new PrimitiveCompareResults(label_, obj.label_));
           }
         }

         if (bidiFlag_!=null || obj.bidiFlag_!=null)
         {
           if (bidiFlag_==null)
           {
              results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null, obj.bidiFlag_));
           }
           else if (obj.bidiFlag_==null)
           {
              results.addNestedResults("bidiFlag",new PrimitiveCompareResults(bidiFlag_, null));
           }
           else if(!bidiFlag_.equals(obj.bidiFlag_))
           {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = " + "bidiFlag");
              results.addNestedResults("bidiFlag",new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
           }
         }

         if (description_!=null || obj.description_!=null)
         {
           if (description_==null)
           {
              results.addNestedResults("description",new PrimitiveCompareResults(null, obj.description_));
           }
           else if (obj.description_==null)
           {
              results.addNestedResults("description",new PrimitiveCompareResults(description_, null));
           }
           else if(!description_.equals(obj.description_))
           {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = " + "description");
              results.addNestedResults("description",new PrimitiveCompareResults(description_, obj.description_));
           }
         }

         // GUIDs are compared as strings, so two records with different GUIDs report a difference
         // here.
         if (guid_!=null || obj.guid_!=null)
         {
           if (guid_==null)
           {
              results.addNestedResults("guid",new PrimitiveCompareResults(null, obj.guid_));
           }
           else if (obj.guid_==null)
           {
              results.addNestedResults("guid",new PrimitiveCompareResults(guid_, null));
           }
           else if(!guid_.equals(obj.guid_))
           {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = " + "guid");
              results.addNestedResults("guid",new PrimitiveCompareResults(guid_, obj.guid_));
           }
         }

         if (adminState_!=null || obj.adminState_!=null)
         {
           if (adminState_==null)
           {
              results.addNestedResults("adminState",new PrimitiveCompareResults(null, obj.adminState_));
           }
           else if (obj.adminState_==null)
           {
              results.addNestedResults("adminState",new PrimitiveCompareResults(adminState_, null));
           }
           else if(!adminState_.equals(obj.adminState_))
           {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = " + "adminState");
              results.addNestedResults("adminState",new PrimitiveCompareResults(adminState_, obj.adminState_));
           }
         }
  
        // Modification times are compared, so two records differing only in when they were touched
        // still report a difference.
        if (lastModifiedTime_!=null || obj.lastModifiedTime_!=null) 
        { 
       
          if (lastModifiedTime_==null) 
         { 
           results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(null, obj.lastModifiedTime_)); 
          } 
          else if (obj.lastModifiedTime_==null) 
          { 
              results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(lastModifiedTime_, null)); 
         } 
          else if(!lastModifiedTime_.equals(obj.lastModifiedTime_)) 
          { 
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = " + "lastModifiedTime");
              results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_)); 
          } 
        } 
  
        if (sourceToken_!=null || obj.sourceToken_!=null) 
        { 
       
          if (sourceToken_==null) 
         { 
           results.addNestedResults("sourceToken",new PrimitiveCompareResults(null, obj.sourceToken_)); 
          } 
          else if (obj.sourceToken_==null) 
          { 
              results.addNestedResults("sourceToken",new PrimitiveCompareResults(sourceToken_, null)); 
         } 
          else if(!sourceToken_.equals(obj.sourceToken_)) 
          { 
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = " + "sourceToken");
              results.addNestedResults("sourceToken",new PrimitiveCompareResults(sourceToken_, obj.sourceToken_)); 
          } 
        } 
   
         if (lastModifiedBy_!=null || obj.lastModifiedBy_!=null)
         {
       
           if (lastModifiedBy_==null)
           {
              results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null, obj.lastModifiedBy_));
           }
           else if (obj.lastModifiedBy_==null)
           {
              results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(lastModifiedBy_, null));
           }
           else if(!lastModifiedBy_.equals(obj.lastModifiedBy_))
           {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = " + "lastModifiedBy");
              results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
           }
         }
  
         
       return results;
    } 
    
    // method overrided
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Tells whether an IpInterfaceJdo record with this GUID exists under any version other
        // than 0. The GUID is bound as guidParam, and the version exclusion is written into the
        // filter text.
        String filter = "guid_" + " == " + "guidParam" + " && version_ != 0";                            
        String paramDecl =  "java.lang.String guidParam";
        java.util.List paramList =  new java.util.Vector();
        paramList.add(guid_);
        BaseJdo result = runQuerySingle(filter, paramDecl, paramList, IpInterfaceJdo.class, ctx.getPersistenceManager(), true);
        if (result != null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }  	    
	  
}
