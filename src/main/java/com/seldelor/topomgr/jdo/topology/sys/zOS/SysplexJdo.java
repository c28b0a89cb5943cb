/*
 * Keeps one Sysplex record in a JDO store and turns incoming Sysplex model objects into that
 * record. persistJdo computes guids through the naming utility and looks for a match, first among
 * JDOs already queued in a JdoUpdateMap and then in the store. New, changed or morphed records are
 * queued as update objects, which updatePersistentStore applies only after the whole object graph
 * has been walked. updateJdoByObj copies attributes and recurses into owner, groups and members
 * through persistOther, sharing processedObjs to stop cycles. Persistent fields are read and
 * written through static jdoGet/jdoSet accessors that defer to the JDO state manager once one is
 * attached.
 */
package com.seldelor.topomgr.jdo.topology.sys.zOS;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;

import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.HostedCollection;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.sys.zOS.Sysplex;
import com.seldelor.platform.model.topology.sys.zOS.SysplexGroup;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.core.SystemSpecificCollectionJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.StateManager;

/**
 * Implements the model interface, so callers can treat a stored record as a Sysplex, and
 * PersistenceCapable, so a JDO implementation can manage it. The public fields hold the values,
 * but code should go through the jdoGet/jdoSet accessors near the end of the class. Those
 * accessors let an attached state manager load fields lazily and track changes; assigning a field
 * directly bypasses that tracking.
 */
public class SysplexJdo extends BaseJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.sys.zOS.Sysplex
{
    private static Logger log_ = LogFactory.getLogger(SysplexJdo.class);
    public String getClassName() { return OBJECT_CLASS_NAME; }
    /**
     * The model interface name returned by getClassName. It also appears in log message arguments
     * and as the text of the MissingKeyException thrown by the three-argument findJdo.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.zOS.Sysplex";
    public long version_;
    /**
     * Primary key, built by constructPk from the guid and the context version, so the same guid
     * can have one row per version. It is the only field copied to and from SysplexJdoKey object
     * ids, at managed field index 20.
     */
    public String pk_;
    public boolean deleted_;
    /**
     * Run id of the request that created or last refreshed the record. getAllWithRunId filters on
     * it, and persistJdo refreshes it whenever an in-place update comes from a different run.
     */
    public long runId_;
    /**
     * Lower numbers win. persistJdo lets a request overwrite stored attributes when its priority
     * is less than or equal to this value, and lowers this value when the request priority is
     * strictly smaller.
     */
    public int priority_;
    public String cmdbSource_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * Holds SysplexGroupJdo elements: getGroups casts each one to SysplexGroup and compareJdo
     * casts each one to SysplexGroupJdo. Its accessors skip the jdoFlags check that most scalar
     * fields use.
     */
    public List groups_;
    public String name_;
    public OrganizationalEntityJdo owner_;
    public SystemSpecificCollectionJdo members_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    /**
     * The guid kept in string form. getGuid parses it back on each call, and findJdo and the store
     * queries match on this string.
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;
    /**
     * Transient, so neither the state manager nor the flags survive serialization. A deserialized
     * copy starts with no state manager and flags of zero, and its accessors then read and write
     * the fields directly.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Controls the accessor shortcuts: getters read the field directly when this is zero or
     * negative, and setters assign directly only when it is exactly zero. jdoNewInstance sets it
     * to 1, which sends unloaded reads and all scalar writes through the state manager.
     */
    protected transient byte jdoFlags;
    /**
     * Builds a new record for the context's version. A null guid gets a freshly generated one, so
     * the caller must pass the computed master guid to keep identity. createdBy is the session
     * user name for a regular user and "system" otherwise, and lastModifiedBy starts equal to it.
     * Any exception is logged and swallowed, so a caller can receive a partly initialised object.
     */
    public SysplexJdo(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            if (guid == null)
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                this.setGuid(guid);
            // getGuid reads back the guid just stored, so this line must follow setGuid. If the
            // guid could not be set, getGuid throws and the catch below ends initialisation.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            // runId and priority come from the request, so a record remembers which run and
            // priority last wrote it; persistJdo compares both on later requests.
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setContextIp(ctx.getRequestContext().getContextIp());       
            this.setDeleted(false);
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            
            // Copies createdBy, so it must run after the branch above has set it.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    /**
     * Used by JDO, which then fills fields through jdoReplaceField, and by the static block that
     * registers a prototype. All fields stay null, zero or false.
     */
    public SysplexJdo()
    {
        //definition for default constructor for JDO
    }
    /**
     * version and pk are set once by the constructor; these methods reach them through the JDO
     * accessors rather than the public fields.
     */
    public long getVersion() { return jdoGetversion_(this); }
    public void setVersion(long version) { jdoSetversion_(this, version); }    
    public String getPk() { return jdoGetpk_(this); }
    public void setPk(String pk) { jdoSetpk_(this, pk); }    
    public boolean getDeleted() { return jdoGetdeleted_(this); }
    public void setDeleted(boolean deleted) { jdoSetdeleted_(this, deleted); }
    /**
     * Marks the record deleted without removing any row; undelete and restoreJdo clear the same
     * flag.
     */
    public void delete() { jdoSetdeleted_(this, true); }
    /**
     * The flag is set before getGuid runs. If the guid is unset, the record stays marked deleted
     * while the exception propagates, and the set is left unchanged.
     */
    public void delete(Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException
    {
        jdoSetdeleted_( this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added "+getGuid().toString()+"to removedGuidSet.");
    }  
    public void undelete() { jdoSetdeleted_(this, false); }
    public long getRunId() { return jdoGetrunId_(this); }
    public void setRunId(long id) { jdoSetrunId_(this, id); }
    public int getPriority() { return jdoGetpriority_(this); }
    public void setPriority(int priority) { jdoSetpriority_(this, priority); }
    /**
     * The value is stored as a string and parsed into a Guid on every call. An unset value returns
     * null instead of throwing, and an unparsable one is logged and rethrown as
     * GuidFormatException.
     */
    public com.seldelor.platform.model.Guid getCmdbSource() throws com.seldelor.platform.model.GuidFormatException { 
        if (jdoGetcmdbSource_(this) == null)
            return null;
        try {
                return new Guid(jdoGetcmdbSource_(this)); 
            } catch (com.seldelor.platform.model.GuidFormatException ex) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{ jdoGetcmdbSource_(this)}));            
                throw ex;
            }
   }
    /**
     * The Guid is stored in its string form; a null argument throws NullPointerException from
     * toString.
     */
    public void setCmdbSource(com.seldelor.platform.model.Guid cmdbSource) { jdoSetcmdbSource_(this, cmdbSource.toString()); }
    public String getCreatedBy() { return jdoGetcreatedBy_(this); }
    public long getLastModifiedTime() { return jdoGetlastModifiedTime_(this);  }
    public String getLastModifiedBy() { return jdoGetlastModifiedBy_(this); }
	public void setCreatedBy(String createdBy)
    { 
        jdoSetcreatedBy_(this, createdBy);
    }
	public void setLastModifiedTime(long time) 
    { 
        // The field is a nullable Long. getLastModifiedTime unboxes it, so on a record built by
        // the default constructor it throws NullPointerException until a time is set.
        jdoSetlastModifiedTime_(this, new Long(time));  
    }
    public void setLastModifiedBy(String lastModifiedBy) 
    { 
        jdoSetlastModifiedBy_(this, lastModifiedBy); 
    }
    /**
     * Generates the display name on first read and caches it in the field. When the record is
     * attached to a persistence manager, the new name is also pushed through
     * updatePersistentObjectJdoName. generateDisplayName reads owner and name, so an unset owner
     * or name makes this throw AttributeNotSetException instead of returning a value.
     */
    public String getDisplayName() throws com.seldelor.platform.model.AttributeNotSetException
    {
              if(!this.hasDisplayName())
              {            
      	   jdoSetdisplayName_(this, this.generateDisplayName());            
            if(this.jdoGetPersistenceManager()!=null)
            {
                updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), this.getGuid(), jdoGetdisplayName_(this));
            }      
              }       
      return jdoGetdisplayName_(this);
    }    
    public void setDisplayName(String displayName) { jdoSetdisplayName_(this, displayName); }
    
    public boolean hasDisplayName() { return jdoGetdisplayName_(this) != null; }
	/**
	 * Copies the stored list into a new array in list order, so changes to the array do not reach
	 * the record. An empty list gives an empty array, and an unset list throws.
	 */
	public SysplexGroup[] getGroups() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (jdoGetgroups_(this) == null)
            throw new AttributeNotSetException();
        SysplexGroup[] result = new SysplexGroup[jdoGetgroups_(this).size()];
        Iterator iter = jdoGetgroups_(this).iterator();
        for (int i = 0; iter.hasNext(); ++i)
        {
            result[i] = (SysplexGroup)iter.next();
        }
        return result;
    }
    /**
     * Installs an empty Vector through the setter, then adds to the list read back, so the state
     * manager sees one replacement. Duplicates in the argument are kept, unlike addGroups, and a
     * null array throws NullPointerException.
     */
    public void setGroups(SysplexGroup[] groups)
    {
        jdoSetgroups_(this, new java.util.Vector());
        for (int i = 0; i < groups.length; i++)
        {
            jdoGetgroups_(this).add(groups[i]);
        }                
    }    
    public boolean hasGroups() { return jdoGetgroups_(this) != null; }
	/**
	 * Creates the list on first use and adds obj only when no equal element is present, returning
	 * true only when it added. Example: adding g1 twice leaves one g1 and returns true, then
	 * false.
	 */
	public boolean addGroups(SysplexGroup obj)
    {
        if (jdoGetgroups_(this) == null)
            jdoSetgroups_(this, new java.util.Vector());
        if (!jdoGetgroups_(this).contains(obj))
        {
            jdoGetgroups_(this).add(obj);
            return true;
        }
        return false;
    }
    /**
     * Also creates an empty list when none exists. After removeGroups on an unset record,
     * hasGroups reports true while getGroups returns an empty array.
     */
    public boolean removeGroups(SysplexGroup obj)
    {
        if (jdoGetgroups_(this) == null)
            jdoSetgroups_(this, new java.util.Vector());
        if (jdoGetgroups_(this).contains(obj))
        {
            jdoGetgroups_(this).remove(obj);
            return true;
        }
        return false;
    }	
	/**
	 * Each optional attribute follows the same pattern. The getter throws AttributeNotSetException
	 * when the field is null, the has method reports whether it is set, and the setter stores the
	 * value as given, so null makes it unset again.
	 */
	public String getName() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (jdoGetname_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetname_(this);
    }    
    public void setName(String name) { jdoSetname_(this, name); }
    public boolean hasName() { return jdoGetname_(this) != null; }
	public com.seldelor.platform.model.topology.process.OrganizationalEntity getOwner() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (jdoGetowner_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetowner_(this);
    }
    /**
     * Casts to OrganizationalEntityJdo, so only a JDO-backed owner can be stored; any other
     * OrganizationalEntity implementation causes ClassCastException.
     */
    public void setOwner(com.seldelor.platform.model.topology.process.OrganizationalEntity owner) { jdoSetowner_(this, (OrganizationalEntityJdo)owner); }
    public boolean hasOwner() { return jdoGetowner_(this) != null; }
	public com.seldelor.platform.model.topology.core.SystemSpecificCollection getMembers() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (jdoGetmembers_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmembers_(this);
    }
    /**
     * Casts to SystemSpecificCollectionJdo, so, as with setOwner, only a JDO-backed collection is
     * accepted.
     */
    public void setMembers(com.seldelor.platform.model.topology.core.SystemSpecificCollection members) { jdoSetmembers_(this, (SystemSpecificCollectionJdo)members); }
    public boolean hasMembers() { return jdoGetmembers_(this) != null; }
	public String getManagedSystemName() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (jdoGetmanagedSystemName_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmanagedSystemName_(this);
    }    
    public void setManagedSystemName(String managedSystemName) { jdoSetmanagedSystemName_(this, managedSystemName); }
    public boolean hasManagedSystemName() { return jdoGetmanagedSystemName_(this) != null; }
	public String getContextIp() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (jdoGetcontextIp_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetcontextIp_(this);
    }    
    public void setContextIp(String contextIp) { jdoSetcontextIp_(this, contextIp); }
    public boolean hasContextIp() { return jdoGetcontextIp_(this) != null; }
	public String getObjectType() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (jdoGetobjectType_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetobjectType_(this);
    }    
    public void setObjectType(String objectType) { jdoSetobjectType_(this, objectType); }
    public boolean hasObjectType() { return jdoGetobjectType_(this) != null; }
	public String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (jdoGetbidiFormat_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetbidiFormat_(this);
    }    
    public void setBidiFormat(String bidiFormat) { jdoSetbidiFormat_(this, bidiFormat); }
    public boolean hasBidiFormat() { return jdoGetbidiFormat_(this) != null; }
	public String getCDMSource() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (jdoGetCDMSource_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetCDMSource_(this);
    }    
    public void setCDMSource(String cDMSource) { jdoSetCDMSource_(this, cDMSource); }
    public boolean hasCDMSource() { return jdoGetCDMSource_(this) != null; }
	public String getLabel() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (jdoGetlabel_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetlabel_(this);
    }    
    public void setLabel(String label) { jdoSetlabel_(this, label); }
    public boolean hasLabel() { return jdoGetlabel_(this) != null; }
	/**
	 * The field is an Integer and is unboxed on return, which is why the null check must come
	 * first.
	 */
	public int getBidiFlag() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (jdoGetbidiFlag_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetbidiFlag_(this);
    }    
    public void setBidiFlag(int bidiFlag) { jdoSetbidiFlag_(this, new Integer( bidiFlag)); }
    public boolean hasBidiFlag() { return jdoGetbidiFlag_(this) != null; }
	public String getDescription() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (jdoGetdescription_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdescription_(this);
    }    
    public void setDescription(String description) { jdoSetdescription_(this, description); }
    public boolean hasDescription() { return jdoGetdescription_(this) != null; }
	/**
	 * Unlike getCmdbSource, a guid string that fails to parse is logged and reported as
	 * AttributeNotSetException. Callers that handle only that exception therefore treat a corrupt
	 * guid as a missing one.
	 */
	public com.seldelor.platform.model.Guid getGuid() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (jdoGetguid_(this) == null)
            throw new AttributeNotSetException();
		try {
                return new Guid(jdoGetguid_(this));	
            } catch (com.seldelor.platform.model.GuidFormatException ex) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{ jdoGetguid_(this)}));            
                throw new AttributeNotSetException();
            }
    }
    /**
     * Uses the same string form as setCmdbSource. A null guid throws NullPointerException, which
     * is why the constructor generates a guid first when none is given.
     */
    public void setGuid(com.seldelor.platform.model.Guid guid) { jdoSetguid_(this, guid.toString()); }
    public boolean hasGuid() { return jdoGetguid_(this) != null; }
	public int getAdminState() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (jdoGetadminState_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetadminState_(this);
    }    
    public void setAdminState(int adminState) { jdoSetadminState_(this, new Integer( adminState)); }
    public boolean hasAdminState() { return jdoGetadminState_(this) != null; }
	public String getSourceToken() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (jdoGetsourceToken_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetsourceToken_(this);
    }    
    public void setSourceToken(String sourceToken) { jdoSetsourceToken_(this, sourceToken); }
    public boolean hasSourceToken() { return jdoGetsourceToken_(this) != null; }
    
    
    /**
     * Delegates to the BaseJdo query for this class in the context's version. excludeSubclass is
     * passed through to decide whether subclass records are included.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SysplexJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    /**
     * Same as getAll, but also restricts the result to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SysplexJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    /**
     * Hands this class and the context version to the BaseJdo garbage collection routine.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(SysplexJdo.class, ctx.getVersion(), ctx);
    }        
    /**
     * Returns a name-to-value map of the record. deleted, version, createdBy, lastModifiedTime and
     * lastModifiedBy are put unconditionally, even when null; the other attributes are put only
     * when set. Each optional read has its own try, so one failure is logged and the rest are
     * still collected.
     */
    public Map getAllAttributes()
    {
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(this.getDeleted()));
        m.put("version", new Long(this.getVersion()));
        try
        {
            // getCmdbSource returns null for an unset value, so the key cmdbSource is present with
            // a null value. A malformed value is logged and the key is left out.
            m.put("cmdbSource", this.getCmdbSource());
        } catch (com.seldelor.platform.model.GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try
        {
            if (this.hasGroups())
                m.put("groups", this.getGroups());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasName())
                m.put("name", this.getName());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasOwner())
                m.put("owner", this.getOwner());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasMembers())
                m.put("members", this.getMembers());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasManagedSystemName())
                m.put("managedSystemName", this.getManagedSystemName());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasContextIp())
                m.put("contextIp", this.getContextIp());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy", this.getCreatedBy());
        try
        {
            if (this.hasObjectType())
                m.put("objectType", this.getObjectType());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasBidiFormat())
                m.put("bidiFormat", this.getBidiFormat());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasCDMSource())
                m.put("CDMSource", this.getCDMSource());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasLabel())
                m.put("label", this.getLabel());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasBidiFlag())
                m.put("bidiFlag", new Integer(this.getBidiFlag()));
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasDescription())
                m.put("description", this.getDescription());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasGuid())
                m.put("guid", this.getGuid());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasAdminState())
                m.put("adminState", new Integer(this.getAdminState()));
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Reads the Long directly instead of calling getLastModifiedTime, so an unset time is
        // stored as null rather than failing on unboxing.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try
        {
            if (this.hasSourceToken())
                m.put("sourceToken", this.getSourceToken());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            // hasDisplayName is checked first, so building this map never triggers display name
            // generation or the store update that getDisplayName can make.
            if (this.hasDisplayName())
                m.put("displayName", this.getDisplayName());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedBy", this.getLastModifiedBy());
        return m;
    }
	/**
	 * Builds the owner's display name, a colon, then the name, and passes the result to
	 * purifyString together with 192. Example: owner display name OrgA and name PLEX1 give
	 * OrgA:PLEX1. getOwner and getName throw when unset, so both must be set, and the owner must
	 * be a BaseJdo for the cast.
	 */
	public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException
    {		
		String name = "";
		String part = "";
		part = this.getOwner()!=null?""+((BaseJdo)this.getOwner()).generateDisplayName():"";
		name+=part;
		part = ""+this.getName();
		name+=":"+part;		
		return purifyString(name, 192);
	}
    
    /**
     * Entry point for one model object. It starts an empty source token map and returns only the
     * JDO; persistJdo2 returns the map instead.
     */
    public static SysplexJdo persistJdo(Sysplex obj, TopologyActionContext ctx) throws AccessException, MissingKeyException   
    {
      return persistJdo(obj, new HashMap(), ctx);
    }
    /**
     * Runs the whole persistence sequence: compute guids, optionally correlate aliases, collect
     * every change in the object graph into one JdoUpdateMap, apply the map to the store, then
     * update aliases. Nothing reaches the store until updatePersistentStore runs, so an exception
     * while collecting leaves the store unchanged.
     */
    public static SysplexJdo persistJdo(Sysplex obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException   
    {
        com.seldelor.platform.model.util.NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        java.util.List guidMap = null;
        try {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // Props switches guid aliasing. When it is on, the computed guids are correlated
            // before lookup and updateGuids runs after the store is written, so both calls depend
            // on the same setting.
            if(Props.getTopomgrGuidAliasing())
                correlateGuids(guidMap);
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
		JdoUpdateMap updateMap = new JdoUpdateMap();
        // One fresh processedObjs set is shared by every recursive call for this graph, so each
        // model object is copied at most once even when it is reachable by several paths.
        SysplexJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx);
        
        log_.debug("Updating GUIDs");
        if(Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        
        return jdo;
    }
	/**
	 * Core of persistence for one object within a larger graph walk. It finds an existing record
	 * by guid, records the object's source token in stknGuidMap, queues a new record or a no-op
	 * marker in updateMap, and copies attributes through updateJdoByObj. It then looks the record
	 * up again, so the caller receives the Sysplex JDO that will be stored, which can differ from
	 * existingJdo after a morph.
	 */
	public static SysplexJdo persistJdo(Sysplex obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException {

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // No record is queued or stored, so the top guid from guidMap becomes the new record's
        // guid. Without one there is nothing to key the record by, and MissingKeyException is
        // thrown.
        if (existingJdo == null)
        {
			// getTopGuid is the same call findJdo used to search updateMap, so later lookups in
			// this walk find the new record under this guid.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null)
			{
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                        throw new MissingKeyException();
                    }			
            SysplexJdo jdo = new SysplexJdo(masterGuid, ctx);

            try
            {                
                // stknGuidMap maps each source token to the record's guid. Objects without a token
                // have their guids gathered in a Set under one shared key, which is created on
                // first use.
                if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else if(stknGuidMap.containsKey(""))
                {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else
                {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Registered as new before updateJdoByObj runs, so recursive calls that reach this
            // object again find it in updateMap instead of creating a second record. overwrite is
            // true because a new record has nothing to keep.
            updateMap.add(jdo, new JdoNewUpdate(jdo));            
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		} else
		{
            // The no-op entry puts the existing record into updateMap, so findJdo finds it there
            // for the rest of this graph.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try
            {
                if(obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else if(stknGuidMap.containsKey(""))
                {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else
                {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
			// A deleted record is fully overwritten and revived. Otherwise overwrite requires a
			// request priority no higher than the stored one. Example: stored 5 and request 3
			// gives overwrite and the stored priority drops to 3; request 5 overwrites but keeps
			// 5; request 7 only fills attributes that are still null.
			boolean overwrite = (existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
			if (existingJdo.getDeleted())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			// Three cases by class. If the existing record is this class or a subclass, it is
			// updated in place. If it is a superclass, it is morphed into a new SysplexJdo that
			// keeps guid and pk, with copyJdo moving its fields before morphJdo. If it is an
			// unrelated class, it is marked deleted and a new record with the same guid is built.
			if (SysplexJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
                ((SysplexJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				// Only records updated in place get their run id refreshed; the new run id marks
				// the record as seen by this request.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));                 
			} else if (existingJdo.getClass().isAssignableFrom(SysplexJdo.class))
			{
                // existingJdo's class is a superclass of SysplexJdo here, so its record is
                // replaced by a subclass record carrying the same identity.
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());

                SysplexJdo jdo;
                try {
                    jdo = new SysplexJdo ( existingJdo.getGuid(), ctx );
                    // The morph target keeps the old primary key, while its version comes from the
                    // context through the constructor, so it takes over the old record's row
                    // identity.
                    jdo.setPk(existingJdo.getPk());
                } catch(com.seldelor.platform.model.AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                    throw new MissingKeyException();
                }
                
				existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			} else
			{
                log_.debug("Want class SysplexJdo, got "+existingJdo.getClass().getName());

                // The old record is marked deleted through the update map rather than directly, so
                // the change is applied together with the rest of the graph.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));                                
                try {
                    SysplexJdo jdo = new SysplexJdo ( existingJdo.getGuid(), ctx );
				    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch(com.seldelor.platform.model.AttributeNotSetException e) { 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                }              

			}
		}

        // Need to return the object whose class is jdo.class not the one
        // passed into this method.  This class may be a sub or super class
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // A null result means the lookup found a record of another class. findJdoTest then reruns
        // the match with sameJdoTest, which logs each mismatching key, before the general error is
        // logged and null is returned.
        SysplexJdo objToReturn = (foundJdo instanceof SysplexJdo) ? (SysplexJdo)foundJdo : null;
        if(objToReturn == null || !(objToReturn instanceof SysplexJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"SysplexJdo"}));
        }
        
		return objToReturn;
	}

    /**
     * Persists like the two-argument persistJdo but returns the token-to-guid map it filled, so
     * the caller learns the guid behind each source token.
     */
    public static Map persistJdo2(Sysplex obj,  TopologyActionContext ctx)
        throws AccessException, MissingKeyException
    {
      Map stknGuidMap = new HashMap();
      persistJdo(obj,stknGuidMap,ctx);
      return stknGuidMap;
    }

	public static BaseJdo getJdoByGuid(Sysplex obj, TopologyActionContext ctx) 
    {
        try
        { 
            // hasGuid is checked before getGuid, so an object without a guid returns null instead
            // of reaching the catch block.
            if ( (!obj.hasGuid()) || (obj.getGuid() == null) )
                return null;
		    return getJdoByGuid(obj.getGuid(), ctx);
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;    
    }
    /**
     * Lookup without creation; guids are computed but not correlated here. When no master guid
     * exists, MissingKeyException is thrown only if there is no top guid either. With a top guid
     * but no master guid, the object is treated as not stored and null is returned. Any later
     * exception is logged and null is returned.
     */
    public static BaseJdo getJdo(Sysplex obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        java.util.List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // getMasterGuid gives the guid under which a stored record is known, while getTopGuid
        // gives the guid a new record would get; both come from the same guidMap.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null) {
            if(getTopGuid(guidMap, obj) == null)
                        throw new MissingKeyException();
            else
                return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

	/**
	 * GuidAliasing.findMaster maps an alias guid to its master guid. An unknown guid returns null
	 * without a query, and any exception is logged and reported as null.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
	{
        try {
            Guid master = GuidAliasing.findMaster(guid);
            if(master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo not found : "+guid);
                return null;
            } else
                return getJdoByGuidInternal(master, ctx);
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

	/**
	 * Queries the store for the record with this exact guid in the context version. The version is
	 * written into the filter text, while the guid is passed as a declared parameter. No match and
	 * exceptions both return null, so callers cannot tell them apart.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) 
    {
        try {
            String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
            java.util.List paramList = new java.util.Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, SysplexJdo.class, ctx.getPersistenceManager());
            if(result != null) {
              log_.debug("com.seldelor.platform.model.topology.sys.zOS.Sysplex found : "+guid);
                return result;
            } else {                
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo not found - "+filter);
                return null;
            }
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

	/**
	 * Looks first among JDOs already queued in updateMap, comparing each guid with the top guid,
	 * so a record created earlier in this graph walk is found before it is stored. Only then does
	 * it query the store by master guid, returning null when there is no master guid. A queued JDO
	 * whose guid cannot be read is logged and skipped.
	 */
	public static BaseJdo findJdo(Sysplex obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
		if (guid == null)
		{
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                        throw new MissingKeyException();
                    }
        log_.debug("Looking for object "+obj+" with GUID "+guid);

		// updateMap holds every JDO touched so far in this graph walk, new or existing. This scan
		// is what keeps two model objects with the same guid from producing two records.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();
			try
			{
				if (j.getGuid().equals(guid))
                        {
                                log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
					return j;
                }
			} catch (com.seldelor.platform.model.AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);             
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
                if( masterGuid == null)
                    return null;
                else
                    return getJdoByGuidInternal(masterGuid, ctx);
	}
    /**
     * Wraps findSpecificJdo and rethrows a missing key as a new MissingKeyException carrying the
     * class name, so callers see which type lacked its key.
     */
    public static BaseJdo findJdo(Sysplex obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = null;
        boolean missingKey = false;
        try
        {
            if ((jdo = findSpecificJdo(obj, ctx, updateMap)) != null)
            {
                return jdo;
            } 
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }
        if (missingKey)
        {
            throw new MissingKeyException(OBJECT_CLASS_NAME);
        }
        return null;
    }
    
	/**
	 * Matches by naming keys instead of by guid. getJdoKeys resolves owner and name once, sameJdo
	 * compares them against every queued SysplexJdo, and only if none matches is getJdo asked for
	 * a stored record.
	 */
	public static BaseJdo findSpecificJdo(Sysplex obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                if ((j instanceof SysplexJdo) && ((SysplexJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }
            BaseJdo jdo = null;
            if ((jdo = getJdo(obj, ctx, updateMap)) != null)
            {
                return jdo;
            } 
            return null;
        }
        finally
        {
            // The key map holds resolved owner JDOs; it is cleared in finally, whether a record
            // was found or an exception was thrown.
            if(objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
	}
    
	/**
	 * Diagnostic twin of findJdo, used after a failed lookup; its matching logs each mismatch it
	 * finds.
	 */
	public static BaseJdo findJdoTest(Sysplex obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
        BaseJdo jdo = null;
        if ((jdo = findSpecificJdoTest(obj, ctx, updateMap)) != null)
        {
            return jdo;
        } 
        return null;
    }
    
	public static BaseJdo findSpecificJdoTest(Sysplex obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();
            // Matches queued JDOs on the Sysplex interface, then casts them to SysplexJdo before
            // comparing.
            if ((j instanceof Sysplex) && ((SysplexJdo)j).sameJdoTest(obj, ctx, updateMap))
				return j;
		}
        
        BaseJdo jdo = null;
        if ((jdo = getJdo(obj, ctx, updateMap)) != null)
        {
            return jdo;
        }
        
        return null;
	}    
    
	/**
	 * True only when both naming keys are present and equal to this record's latest values.
	 * findLatestValue is used so that a value queued in updateMap but not yet applied counts.
	 * Example: keys owner O1 and name PLEX1 match a record whose queued name is PLEX1 and whose
	 * owner is O1. A missing owner key makes the result false even when the names match.
	 */
	public boolean sameJdo(Sysplex obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{

        boolean notSame = false;
        
              if( ! notSame ) {
                  if(objKeys.get("owner") != null) {
                    BaseJdo objVal = (BaseJdo)objKeys.get("owner");
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "owner", this.jdoGetowner_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) notSame = true;
                  } else {
                    notSame = true;
                  }
              }

              if( ! notSame ) {
                  if(objKeys.get("name") != null) {
                    String objVal = (String)objKeys.get("name");
                    String jdoVal = (String)findLatestValue(this, "name", this.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) notSame = true;
                  } else {
                    notSame = true;
                  }
              }

          if(!notSame)
            return true;
          else
            return false;
	}
	/**
	 * Same comparison as sameJdo, but the keys are read straight from obj, and an object without
	 * an owner or name skips that check instead of failing. Each mismatch or unreadable key is
	 * logged with a stack trace.
	 */
	public boolean sameJdoTest(Sysplex obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		boolean notSame = false;
        
              if( ! notSame ) {
                  try {
                    if(obj.hasOwner()) {
                      BaseJdo objVal = (BaseJdo )OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap);
                      BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "owner", this.jdoGetowner_(this), updateMap);
                      
                      if(! jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                          TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
                            new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                      }
                    }
                  } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(
                      TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                        new Object[] {OBJECT_CLASS_NAME, "owner"}), new Exception());
                    notSame=true;
                  }
              }
              try {
                if(!notSame && obj.hasName()) {
                        // The name is passed through purifyString with 192, so it has the same
                        // form as the name stored by updateJdoByObj.
                        String objVal = purifyString(obj.getName(), 192);;
                        String jdoVal = (String)findLatestValue(this, "name", this.jdoGetname_(this), updateMap);
                        if (!stringCompare(objVal, jdoVal))
                        {
                            notSame = true;
                            log_.error(
                              TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
                                new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                        }
                    }
                } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(
                      TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                        new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
                    notSame = true;
                  }
              
          if(!notSame)
            return true;
          else
            return false;
	}
    
    /**
     * Builds the naming keys used by sameJdo. The owner is resolved to its own JDO through
     * OrganizationalEntityJdo.findJdo, and the name is passed through purifyString with 192, as in
     * updateJdoByObj. A key that cannot be read is logged and left out, which makes sameJdo return
     * false.
     */
    public static Map getJdoKeys(Sysplex obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

              try {
                if(obj.hasOwner())
                  keys.put("owner", OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap));
              } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                  TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                    new Object[] {OBJECT_CLASS_NAME, "owner"}), new Exception());
              } catch(MissingKeyException mkex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
              }

              try {
                if(obj.hasName())
                  keys.put("name", purifyString(obj.getName(), 192));
              } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                  TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                    new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
              }
        
        return keys;
    }

	/**
	 * Looser match used by comparisons: both records must have owners that are similar by the
	 * owner's own similarJdo, and equal names. A null argument, or an owner or name missing on
	 * either side, counts as not similar.
	 */
	public boolean similarJdo(SysplexJdo obj) {
            if(obj == null)
                return false;
            boolean notSimilar = false;   
          if( ! notSimilar ) {              
                // The static accessor is called with obj, so this reads obj's owner, not this
                // record's.
                if((this.jdoGetowner_(this) != null && this.jdoGetowner_(obj) != null)) {
                    if (!this.jdoGetowner_(this).similarJdo(this.jdoGetowner_(obj)))
                        notSimilar = true;
                } else 
                    notSimilar = true;
              }
          if( ! notSimilar ) {              
                if((this.jdoGetname_(this) != null && this.jdoGetname_(obj) != null)) {
                    if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj)))
                        notSimilar = true;
                } else 
                    notSimilar = true;
              }
          if(!notSimilar)
            return true;
          else
            return false;
        }

	/**
	 * Copies the model object's attributes into this record. An attribute is taken when the model
	 * has it and either this record's field is null or overwrite is set. The change is queued in
	 * updateMap and applied to the field at once only when updateNow is true. Related owner,
	 * groups and members are persisted first through persistOther. A MissingKeyException from
	 * inside is rethrown as is, and other exceptions become MissingKeyException.
	 */
	public void updateJdoByObj(Sysplex obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException 
    		
    {
		// Guards recursion, since persistOther can reach this same model object again through a
		// group or member.
		if (processedObjs.contains(obj))
			return;

		try {
			// Test to see if BiDi Format & Flag need to be set.

			String bidiFormat = null;
			// The record's stored bidi format takes precedence over the request's, and a fixed
			// default is used when neither is set.
			if (this.hasBidiFormat() == true)
			{
				bidiFormat = this.getBidiFormat();
			} else
			{
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			}			
			// Example: a new record with a request that carries no bidi format falls back to the
			// fixed default. An existing record with a stored format keeps that format for every
			// later request.
			if (bidiFormat == null)
			{
				bidiFormat = "ILYNN";
			}
			// The transformation checks below test this flag, taken from the request, not the flag
			// just set on obj. Strings are transformed only when obj has a bidi format and this
			// flag is not 3.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			// These writes change the incoming model object, so afterwards the caller's object
			// carries the chosen format and the flag 3.
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);
  
        BaseJdo bj = null;
        try
        {
            if (obj.hasOwner())
            {
                // The owner is persisted before the reference is queued, so its JDO exists in
                // updateMap; the reference is queued with the Owns relation class. The owner is
                // persisted even when overwrite is false and the owner field is already set.
                bj = (OrganizationalEntityJdo)persistOther(obj.getOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                // With overwrite false, an existing owner is kept, but a record whose owner is
                // still null takes the owner from the model.
                if ( ( jdoGetowner_(this) == null ) || overwrite)
                { 
					updateMap.add(this, new JdoObjectUpdate(this, "owner", bj, false, Owns.class, true));
					if (updateNow)
                        jdoSetowner_(this, (OrganizationalEntityJdo)bj);
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
              try
              {
                // The name is passed through purifyString with 192, transformed only under the
                // bidi condition, queued, and set directly only when updateNow is true.
                if (obj.hasName() && ((jdoGetname_(this) == null ) || overwrite) )
                {
                  String strVal2 = purifyString(obj.getName(), 192);
                  if(obj.hasBidiFormat() && (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofname");
                    // The third argument is passed to the transformation as null.
                    strVal2 = BiDiEngine.BiDiStringTransformation(
                      strVal2, obj.getBidiFormat(), null);
                  }
                  updateMap.add(this,
                    new JdoPrimitiveUpdate(this, "name", strVal2));
                  if(updateNow)
                    this.jdoSetname_(this, strVal2);
                }
              }
              catch (com.seldelor.platform.model.AttributeNotSetException ex)
              {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
              
            // Marked processed after owner and name but before groups and members, so a group or
            // member that refers back to this object stops here instead of looping.
            processedObjs.add(obj);

            try
            {
                 // Every non-null group is persisted and collected in order, and null entries are
                 // skipped with a warning. The whole list is then replaced through one
                 // JdoArrayUpdate with the Contains relation class, so groups missing from the
                 // model are dropped from the record when the update applies.
                 if (obj.hasGroups()) {
                  SysplexGroup[] array = obj.getGroups();
                  java.util.List newSet = new java.util.Vector();
                  if (array != null) {
                    for (int i = 0; i < array.length; i++) {

                      if (array[i] == null) {
                        log_.warning(
                          TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                            new Object[] {"com.seldelor.platform.model.topology.sys.zOS.SysplexGroup" }));
                        continue;
                      }
                      
                      bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                      newSet.add((SysplexGroupJdo)bj);
                    }                
                  }
                  // As with single references, the list is replaced only when overwrite is set or
                  // the record has no groups yet.
                  if ( ( jdoGetgroups_(this) == null ) || overwrite)
                  {
                    updateMap.add(this, new JdoArrayUpdate(this, "groups", newSet.toArray(new SysplexGroup[0]), false, Contains.class, false));
                    if (updateNow) {
                      log_.debug("Updating Now groups");
                      this.jdoSetgroups_(this, newSet);
                    }
                  }
                }

            } catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);             
            }

        try
        {
            if (obj.hasMembers())
            {
                // Same pattern as the owner, but with the HostedCollection relation class.
                bj = (SystemSpecificCollectionJdo)persistOther(obj.getMembers(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                if ( ( jdoGetmembers_(this) == null ) || overwrite)
                { 
					updateMap.add(this, new JdoObjectUpdate(this, "members", bj, false, HostedCollection.class, false));
					if (updateNow)
                        jdoSetmembers_(this, (SystemSpecificCollectionJdo)bj);
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try
        {
            if (obj.hasManagedSystemName() && ((jdoGetmanagedSystemName_(this) == null ) || overwrite) )
            {
                  String strVal2 = purifyString(obj.getManagedSystemName(), 192);;
                    if(obj.hasBidiFormat() && (
                          bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofmanagedSystemName");
                            strVal2 =
                              BiDiEngine.BiDiStringTransformation(strVal2, obj.getBidiFormat(), null);
                    }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal2));
				if (updateNow)
                  this.jdoSetmanagedSystemName_(this, strVal2);
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            // The constructor already set contextIp from the request. For a new record overwrite
            // is true, so a contextIp carried by the model object replaces the request's value.
            if (obj.hasContextIp() && ((jdoGetcontextIp_(this) == null ) || overwrite) )
            {
                  String strVal2 = purifyString(obj.getContextIp(), 192);;
                    if(obj.hasBidiFormat() && (
                          bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofcontextIp");
                strVal2 =
                              BiDiEngine.BiDiStringTransformation(strVal2, obj.getBidiFormat(), null);
                    }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal2));
				if (updateNow)
                  this.jdoSetcontextIp_(this, strVal2);
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try
        {
            // Unlike the other attributes, objectType is queued whenever the model sets it,
            // ignoring overwrite and the current value. It is stored without purifyString or
            // transformation.
            if (obj.hasObjectType())
            {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
				if (updateNow)
                  this.jdoSetobjectType_(this, obj.getObjectType());
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException e)
        {
            // an unset objectType is ignored
        }

        try
        {
            if (obj.hasBidiFormat() && ((jdoGetbidiFormat_(this) == null ) || overwrite) )
            {
                  String strVal2 = purifyString(obj.getBidiFormat(), 192);;
                    if(obj.hasBidiFormat() && (
                          bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofbidiFormat");
                strVal2 =
                              BiDiEngine.BiDiStringTransformation(strVal2, obj.getBidiFormat(), null);
                    }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal2));
				if (updateNow)
                  this.jdoSetbidiFormat_(this, strVal2);
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try
        {
            if (obj.hasCDMSource() && ((jdoGetCDMSource_(this) == null ) || overwrite) )
            {
                  String strVal2 = purifyString(obj.getCDMSource(), 192);;
                    if(obj.hasBidiFormat() && (
                          bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofCDMSource");
                strVal2 =
                              BiDiEngine.BiDiStringTransformation(strVal2, obj.getBidiFormat(), null);
                    }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal2));
				if (updateNow)
                  this.jdoSetCDMSource_(this, strVal2);
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try
        {
            if (obj.hasLabel() && ((jdoGetlabel_(this) == null ) || overwrite) )
            {
                  String strVal2 = purifyString(obj.getLabel(), 192);;
                    if(obj.hasBidiFormat() && (
                          bidiFlag != 3)) {
                            log_.debug("BiDi Transf oflabel");
                strVal2 =
                              BiDiEngine.BiDiStringTransformation(strVal2, obj.getBidiFormat(), null);
                    }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal2));
				if (updateNow)
                  this.jdoSetlabel_(this, strVal2);
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try
        {
            // Integer attributes such as bidiFlag and adminState are queued as given, with no
            // purification or transformation.
            if (obj.hasBidiFlag() && ((jdoGetbidiFlag_(this) == null ) || overwrite) )
            {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer( obj.getBidiFlag())));
				if (updateNow)
                    this.jdoSetbidiFlag_(this, new Integer( obj.getBidiFlag()));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try
        {
            if (obj.hasDescription() && ((jdoGetdescription_(this) == null ) || overwrite) )
            {
                  // The description goes through purifyBlob instead of purifyString, and no length
                  // argument is passed.
                  String strVal2 = purifyBlob(obj.getDescription());
                    if(obj.hasBidiFormat() && (
                          bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofdescription");
                strVal2 =
                              BiDiEngine.BiDiStringTransformation(strVal2, obj.getBidiFormat(), null);
                    }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal2));
				if (updateNow)
                  this.jdoSetdescription_(this, strVal2);
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try
        {
            if (obj.hasAdminState() && ((jdoGetadminState_(this) == null ) || overwrite) )
            {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer( obj.getAdminState())));
				if (updateNow)
                    this.jdoSetadminState_(this, new Integer( obj.getAdminState()));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try
        {
            // The same source token was already recorded in stknGuidMap by persistJdo; here it
            // becomes a stored attribute, subject to overwrite like the others.
            if (obj.hasSourceToken() && ((jdoGetsourceToken_(this) == null ) || overwrite) )
            {
                  String strVal2 = purifyString(obj.getSourceToken(), 192);;
                    if(obj.hasBidiFormat() && (
                          bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofsourceToken");
                strVal2 =
                              BiDiEngine.BiDiStringTransformation(strVal2, obj.getBidiFormat(), null);
                    }
                updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal2));
				if (updateNow)
                  this.jdoSetsourceToken_(this, strVal2);
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
          } catch (Exception ex)
          {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
              // Every exception leaves the method as MissingKeyException, so callers handle a
              // single type. Updates queued before the exception stay in updateMap.
              if (ex instanceof MissingKeyException)
                  throw (MissingKeyException)ex;
              else
                  throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
          }		
	}
	/**
	 * Used when morphing a superclass record: copies every non-null attribute into copyToJdo
	 * through the raw accessors, bypassing the public setters. groups and members end up sharing
	 * the same list and object. pk, version, deleted, runId and priority are not copied, so the
	 * target keeps what its constructor set; persistJdo sets pk separately.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		if (!(copyToJdo instanceof SysplexJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		SysplexJdo jdo = (SysplexJdo)copyToJdo;

        try
        {
            // checkForMorphTarget gives the owner's replacement when the owner itself was morphed
            // earlier in this update, so the new record does not point at a superseded owner.
            if (this.jdoGetowner_(this) != null)
                jdo.jdoSetowner_(jdo, (OrganizationalEntityJdo)updateMap.checkForMorphTarget(this.jdoGetowner_(this)));
            if (this.jdoGetname_(this) != null)
                jdo.jdoSetname_(jdo, this.jdoGetname_(this));
            if (this.jdoGetgroups_(this) != null)
                jdo.jdoSetgroups_(jdo, this.jdoGetgroups_(this));
            if (this.jdoGetmembers_(this) != null)
                jdo.jdoSetmembers_(jdo, this.jdoGetmembers_(this));
            if (this.jdoGetmanagedSystemName_(this) != null)
                jdo.jdoSetmanagedSystemName_(jdo, this.jdoGetmanagedSystemName_(this));
            if (this.jdoGetcmdbSource_(this) != null)
                jdo.jdoSetcmdbSource_(jdo, this.jdoGetcmdbSource_(this));
            if (this.jdoGetcontextIp_(this) != null)
                jdo.jdoSetcontextIp_(jdo, this.jdoGetcontextIp_(this));
            if (this.jdoGetcreatedBy_(this) != null)
                jdo.jdoSetcreatedBy_(jdo, this.jdoGetcreatedBy_(this));
            if (this.jdoGetobjectType_(this) != null)
                jdo.jdoSetobjectType_(jdo, this.jdoGetobjectType_(this));
            if (this.jdoGetbidiFormat_(this) != null)
                jdo.jdoSetbidiFormat_(jdo, this.jdoGetbidiFormat_(this));
            if (this.jdoGetCDMSource_(this) != null)
                jdo.jdoSetCDMSource_(jdo, this.jdoGetCDMSource_(this));
            if (this.jdoGetlabel_(this) != null)
                jdo.jdoSetlabel_(jdo, this.jdoGetlabel_(this));
            if (this.jdoGetbidiFlag_(this) != null)
                jdo.jdoSetbidiFlag_(jdo, this.jdoGetbidiFlag_(this));
            if (this.jdoGetdescription_(this) != null)
                jdo.jdoSetdescription_(jdo, this.jdoGetdescription_(this));
            if (this.jdoGetguid_(this) != null)
                jdo.jdoSetguid_(jdo, this.jdoGetguid_(this));
            if (this.jdoGetadminState_(this) != null)
                jdo.jdoSetadminState_(jdo, this.jdoGetadminState_(this));
            if (this.jdoGetlastModifiedTime_(this) != null)
                jdo.jdoSetlastModifiedTime_(jdo, this.jdoGetlastModifiedTime_(this));
            if (this.jdoGetsourceToken_(this) != null)
                jdo.jdoSetsourceToken_(jdo, this.jdoGetsourceToken_(this));
            if (this.jdoGetdisplayName_(this) != null)
                jdo.jdoSetdisplayName_(jdo, this.jdoGetdisplayName_(this));
            if (this.jdoGetlastModifiedBy_(this) != null)
                jdo.jdoSetlastModifiedBy_(jdo, this.jdoGetlastModifiedBy_(this));
        } catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
  }

    public void removeJdoRefs(TopologyActionContext ctx) {
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
    }

    /**
     * Restoring only clears the deleted flag.
     */
    public void restoreJdo(TopologyActionContext ctx) {
          undelete();
    }

	/**
	 * Starts a comparison with a fresh pair map.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}
	/**
	 * Compares this record with o field by field and collects differences keyed by attribute name.
	 * contextIp, objectType, CDMSource, cmdbSource, displayName, pk, version, deleted, runId and
	 * priority are not compared. includeDynamic and includeDeep are only passed on to nested
	 * comparisons.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o,
		boolean includeDynamic, boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		// A pair already in refMap returns a fresh empty result, so a cycle through owner, members
		// or groups ends instead of recursing without end. The pair is recorded before any nested
		// comparison starts.
		if (refMap.get(this, o) != null)
			return new com.seldelor.comparison.ObjectCompareResults(this, o);
		com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this, o);
		refMap.put(this, o, results);
		SysplexJdo obj;
		try
		{
			// A non-SysplexJdo argument fails the cast, and the still-empty result is returned.
			obj = (SysplexJdo)o;
		} catch (Exception ex)
		{
			return results;
		}
		com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();

        // Groups are matched by similarJdo rather than by position. Example: left A and B, right
        // B2 and C, with B similar to B2, gives a nested comparison of B with B2, A as present
        // only on the left, and C only on the right. Each left group is compared with its first
        // similar right group.
        Collection left = (Collection)jdoGetgroups_(this);
        Collection right = (Collection)jdoGetgroups_(obj);
        if (  ( left != null && left.size() != 0) || ( right != null && right.size() != 0 ) )
        {
            // left objs right missing
            if(left != null) {
              Iterator leftIter = left.iterator();
              while (leftIter.hasNext())
              {
                SysplexGroupJdo jdoLeft = (SysplexGroupJdo)leftIter.next();
                boolean matchFound = false;
                if(right != null) {
                  Iterator rightIter = right.iterator();
                  while (rightIter.hasNext())
                  {
                    SysplexGroupJdo jdoRight = (SysplexGroupJdo)rightIter.next();
                          if (jdoLeft.similarJdo(jdoRight))
                          {
                        com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty())
                            arrayCmp.addNestedResultsMatch(r);
                        matchFound = true;
                        break;
                    }
                  }
                }
                // if a left jdo was not matched by any right jdo then indicate right's not there
                if (!matchFound)
                {
                  log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo - Diff = groups, left missing");
                  arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
                }  
              }
            }
            // right objs left missing
            if(right != null) {
              // Right groups are only checked for a similar left group, since matched pairs were
              // already compared in the first pass.
              Iterator rightIter = right.iterator();
              while (rightIter.hasNext())
              {
                SysplexGroupJdo jdoRight = (SysplexGroupJdo)rightIter.next();
                boolean matchFound = false;
                if(left != null) {
                  Iterator leftIter = left.iterator();
                  while (leftIter.hasNext())
                  {
                    SysplexGroupJdo jdoLeft = (SysplexGroupJdo)leftIter.next();
                          if (jdoRight.similarJdo(jdoLeft))
                          {
                        matchFound = true;
                        break;
                    }
                  }
                }
                // if a right jdo was not matched by any left jdo then indicate left's not there
                if (!matchFound)
                {
                  log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo - Diff = groups, right missing");
                  arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
                }        
              }            
            }
        }
        if (!arrayCmp.isEmpty())
            results.addNestedResults("groups", arrayCmp);

			// Each plain field uses the same pattern: both null adds nothing, one null adds a
			// one-sided result, and two unequal values add both. Example: name PLEX1 against null
			// gives a name entry holding PLEX1 and null.
			if (jdoGetname_(this) != null || jdoGetname_(obj) != null)
			{
				if (jdoGetname_(this) == null)
				{
					results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetname_(obj)));
				} else
					if (jdoGetname_(obj) == null)
					{
						results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetname_(this), null));
					} else
						if (!jdoGetname_(this).equals(jdoGetname_(obj)))
						{
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo - Diff = name");
							results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
				}
			}
			// If both owners are null, nothing is added. The third branch is reached only when
			// both owners are non-null.
			if (jdoGetowner_(this) == null && jdoGetowner_(obj) != null)
			{
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo - Diff = owner");
                results.addNestedResults("owner", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetowner_(obj)));
            } else if (jdoGetowner_(this) != null && jdoGetowner_(obj) == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo - Diff = owner");
                results.addNestedResults("owner", new com.seldelor.comparison.ObjectCompareResults(jdoGetowner_(this), null));
            } else if (jdoGetowner_(this) != null || jdoGetowner_(obj) != null)
        {
			     // Owners are compared with the owner's own compareJdo and the shared refMap, so
			     // an owner that leads back to this record stops at the pair already recorded.
			     com.seldelor.comparison.ObjectCompareResults r = jdoGetowner_(this).compareJdo(jdoGetowner_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                results.addNestedResults("owner", r);
        }
            if (jdoGetmembers_(this) == null && jdoGetmembers_(obj) != null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo - Diff = members");
                results.addNestedResults("members", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetmembers_(obj)));
            } else if (jdoGetmembers_(this) != null && jdoGetmembers_(obj) == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo - Diff = members");
                results.addNestedResults("members", new com.seldelor.comparison.ObjectCompareResults(jdoGetmembers_(this), null));
            } else if (jdoGetmembers_(this) != null || jdoGetmembers_(obj) != null)
            {
                 com.seldelor.comparison.ObjectCompareResults r = jdoGetmembers_(this).compareJdo(jdoGetmembers_(obj), includeDynamic, includeDeep, refMap);
                if (!r.isEmpty())
                    results.addNestedResults("members", r);
            }

			if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null)
			{
				if (jdoGetmanagedSystemName_(this) == null)
				{
					results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
				} else
					if (jdoGetmanagedSystemName_(obj) == null)
					{
						results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
					} else
						if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
						{
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo - Diff = managedSystemName");
							results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
				}
			}
			if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null)
			{
				if (jdoGetcreatedBy_(this) == null)
				{
					results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
				} else
					if (jdoGetcreatedBy_(obj) == null)
					{
						results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
					} else
						if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))
						{
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo - Diff = createdBy");
							results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
				}
			}
			if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null)
			{
				if (jdoGetbidiFormat_(this) == null)
				{
					results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
				} else
					if (jdoGetbidiFormat_(obj) == null)
					{
						results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
					} else
						if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))
						{
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo - Diff = bidiFormat");
							results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
				}
			}
			if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null)
			{
				if (jdoGetlabel_(this) == null)
				{
					results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlabel_(obj)));
				} else
					if (jdoGetlabel_(obj) == null)
					{
						results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this), null));
					} else
						if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj)))
						{
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo - Diff = label");
							results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
				}
			}
			if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null)
			{
				if (jdoGetbidiFlag_(this) == null)
				{
					results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
				} else
					if (jdoGetbidiFlag_(obj) == null)
					{
						results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
					} else
						if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))
						{
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo - Diff = bidiFlag");
							results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
				}
			}
			if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null)
			{
				if (jdoGetdescription_(this) == null)
				{
					results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdescription_(obj)));
				} else
					if (jdoGetdescription_(obj) == null)
					{
						results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this), null));
					} else
						if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj)))
						{
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo - Diff = description");
							results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
				}
			}
			// The guid is a compared field, so two records with different guid strings produce a
			// guid entry even when everything else matches.
			if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null)
			{
				if (jdoGetguid_(this) == null)
				{
					results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetguid_(obj)));
				} else
					if (jdoGetguid_(obj) == null)
					{
						results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this), null));
					} else
						if (!jdoGetguid_(this).equals(jdoGetguid_(obj)))
						{
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo - Diff = guid");
							results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
				}
			}
			if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null)
			{
				if (jdoGetadminState_(this) == null)
				{
					results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetadminState_(obj)));
				} else
					if (jdoGetadminState_(obj) == null)
					{
						results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this), null));
					} else
						if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj)))
						{
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo - Diff = adminState");
							results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
				}
			}
			// Modification time and lastModifiedBy are compared as well, so records with equal
			// content still differ when written at different times or by different users.
			if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null)
			{
				if (jdoGetlastModifiedTime_(this) == null)
				{
					results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
				} else
					if (jdoGetlastModifiedTime_(obj) == null)
					{
						results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
					} else
						if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)))
						{
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo - Diff = lastModifiedTime");
							results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
				}
			}
			if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null)
			{
				if (jdoGetsourceToken_(this) == null)
				{
					results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
				} else
					if (jdoGetsourceToken_(obj) == null)
					{
						results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this), null));
					} else
						if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))
						{
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo - Diff = sourceToken");
							results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
				}
			}
              if (jdoGetlastModifiedBy_(this) != null ||
                jdoGetlastModifiedBy_(obj) != null)
            {
                if (jdoGetlastModifiedBy_(this) == null)
                {
                  results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
                }
                else if (jdoGetlastModifiedBy_(obj) == null)
                {
                  results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
                }
                else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))
                {
                  log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo - Diff = lastModifiedBy");
                  results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
                }
            }
		return results;
	}

	/**
	 * True when any stored record with this guid has a non-zero version; the extra true argument
	 * is passed on to runQuerySingle.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // The guid goes in as a declared string parameter, and the value passed is this record's
        // raw guid string.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(this.jdoGetguid_(this));
        BaseJdo result = runQuerySingle(filter, paramDecl, paramList, SysplexJdo.class, ctx.getPersistenceManager(), true);

		return result != null ? true : false;
	}

	/**
	 * Resolves class names for the field type table during class initialisation. A missing class
	 * becomes NoClassDefFoundError, which stops this class from loading.
	 */
	static Class class$(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	/**
	 * Called by the JDO implementation on the registered prototype to create managed instances.
	 * Setting the flags to 1 makes getters consult the state manager for unloaded fields, and the
	 * pk is copied from the object id.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager stateManager, Object oid) {
		SysplexJdo jdo = new SysplexJdo();
		jdo.jdoStateManager = stateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(oid);
		return jdo;
	}
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager stateManager) {
		SysplexJdo jdo = new SysplexJdo();
		jdo.jdoStateManager = stateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}
	/**
	 * 25 matches the number of entries in jdoFieldNames and the cases 0 to 24 in the switch
	 * statements below; all of them must change together when a field is added.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 25;
	}
	/**
	 * Subtracts the inherited count, zero here, to get the index into jdoFieldNames, then asks the
	 * state manager for the new value. Example: field number 17 replaces name_. A number outside 0
	 * to 24 throws IllegalArgumentException.
	 */
	public void jdoReplaceField(int fieldNumber) {
        int indice = fieldNumber - jdoInheritedFieldCount;
        switch (indice ) {
		case 0:
			this.CDMSource_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 1:
			this.adminState_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 2:
			this.bidiFlag_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 3:
			this.bidiFormat_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 4:
			this.cmdbSource_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 5:
			this.contextIp_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 6:
			this.createdBy_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 7:
			this.deleted_ = this.jdoStateManager.replacingBooleanField(this, fieldNumber);
			return;
		case 8:
			this.description_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 9:
			this.displayName_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 10:
			this.groups_ = ((List)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 11:
			this.guid_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 12:
			this.label_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 13:
			this.lastModifiedBy_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 14:
			this.lastModifiedTime_ = ((Long)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 15:
			this.managedSystemName_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 16:
			this.members_ = ((SystemSpecificCollectionJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 17:
			this.name_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 18:
			this.objectType_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 19:
			this.owner_ = ((OrganizationalEntityJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 20:
			this.pk_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 21:
			this.priority_ = this.jdoStateManager.replacingIntField(this, fieldNumber);
			return;
		case 22:
			this.runId_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		case 23:
			this.sourceToken_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 24:
			this.version_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		}
		// Reached when no case matched, that is, for a field number outside this class's 25
		// fields.
		throw new IllegalArgumentException();
	}
	public void jdoReplaceFields(int[] fieldNumbers) {
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);
    }
	/**
	 * The reverse of jdoReplaceField: hands the current value of the numbered field to the state
	 * manager, using the same numbering.
	 */
	public void jdoProvideField(int fieldNumber) {
        int indice = fieldNumber - jdoInheritedFieldCount;
        switch (indice ) {
		case 0:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.CDMSource_);
			return;
		case 1:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.adminState_);
			return;
		case 2:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.bidiFlag_);
			return;
		case 3:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.bidiFormat_);
			return;
		case 4:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.cmdbSource_);
			return;
		case 5:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.contextIp_);
			return;
		case 6:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.createdBy_);
			return;
		case 7:
			this.jdoStateManager.providedBooleanField(this, fieldNumber, this.deleted_);
			return;
		case 8:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.description_);
			return;
		case 9:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.displayName_);
			return;
		case 10:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.groups_);
			return;
		case 11:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.guid_);
			return;
		case 12:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.label_);
			return;
		case 13:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.lastModifiedBy_);
			return;
		case 14:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastModifiedTime_);
			return;
		case 15:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.managedSystemName_);
			return;
		case 16:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.members_);
			return;
		case 17:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.name_);
			return;
		case 18:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.objectType_);
			return;
		case 19:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.owner_);
			return;
		case 20:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.pk_);
			return;
		case 21:
			this.jdoStateManager.providedIntField(this, fieldNumber, this.priority_);
			return;
		case 22:
			this.jdoStateManager.providedLongField(this, fieldNumber, this.runId_);
			return;
		case 23:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.sourceToken_);
			return;
		case 24:
			this.jdoStateManager.providedLongField(this, fieldNumber, this.version_);
			return;
		}
		throw new IllegalArgumentException();
	}
	public void jdoProvideFields(int[] fieldNumbers) {
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);
    }
	/**
	 * Copies by reference, so afterwards owner, members and groups are shared with source.
	 */
	protected void jdoCopyField(SysplexJdo source, int fieldNumber) {
        int indice = fieldNumber - jdoInheritedFieldCount;
        switch (indice ) {
		case 0:
			this.CDMSource_ = source.CDMSource_;
			return;
		case 1:
			this.adminState_ = source.adminState_;
			return;
		case 2:
			this.bidiFlag_ = source.bidiFlag_;
			return;
		case 3:
			this.bidiFormat_ = source.bidiFormat_;
			return;
		case 4:
			this.cmdbSource_ = source.cmdbSource_;
			return;
		case 5:
			this.contextIp_ = source.contextIp_;
			return;
		case 6:
			this.createdBy_ = source.createdBy_;
			return;
		case 7:
			this.deleted_ = source.deleted_;
			return;
		case 8:
			this.description_ = source.description_;
			return;
		case 9:
			this.displayName_ = source.displayName_;
			return;
		case 10:
			this.groups_ = source.groups_;
			return;
		case 11:
			this.guid_ = source.guid_;
			return;
		case 12:
			this.label_ = source.label_;
			return;
		case 13:
			this.lastModifiedBy_ = source.lastModifiedBy_;
			return;
		case 14:
			this.lastModifiedTime_ = source.lastModifiedTime_;
			return;
		case 15:
			this.managedSystemName_ = source.managedSystemName_;
			return;
		case 16:
			this.members_ = source.members_;
			return;
		case 17:
			this.name_ = source.name_;
			return;
		case 18:
			this.objectType_ = source.objectType_;
			return;
		case 19:
			this.owner_ = source.owner_;
			return;
		case 20:
			this.pk_ = source.pk_;
			return;
		case 21:
			this.priority_ = source.priority_;
			return;
		case 22:
			this.runId_ = source.runId_;
			return;
		case 23:
			this.sourceToken_ = source.sourceToken_;
			return;
		case 24:
			this.version_ = source.version_;
			return;
		}
	throw new IllegalArgumentException();
	}
	/**
	 * Both instances must be managed by the same state manager, and it must not be null. Otherwise
	 * IllegalArgumentException or IllegalStateException is thrown before any field is copied.
	 */
	public void jdoCopyFields(Object other, int[] fieldNumbers) {
		SysplexJdo source = (SysplexJdo)other;
		// The cast throws ClassCastException for any other class before the state manager checks
		// run.
		if (source.jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();
		if (this.jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoCopyField(source, fieldNumbers[i]);
	}
	/**
	 * The jdoGet and jdoIs methods below answer null or false when no state manager is attached,
	 * as for records not yet made persistent.
	 */
	public javax.jdo.PersistenceManager jdoGetPersistenceManager() {
		if (this.jdoStateManager == null) {
			return null;
		}
		return this.jdoStateManager.getPersistenceManager(this);
	}
	public Object jdoGetObjectId() {
		if (this.jdoStateManager == null) {
			return null;
		}
		return this.jdoStateManager.getObjectId(this);
	}
	public Object jdoGetTransactionalObjectId() {
		if (this.jdoStateManager == null) {
			return null;
		}
		return this.jdoStateManager.getTransactionalObjectId(this);
	}
	public boolean jdoIsDeleted() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isDeleted(this);
	}
	public boolean jdoIsDirty() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isDirty(this);
	}
	public boolean jdoIsNew() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isNew(this);
	}
	public boolean jdoIsPersistent() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isPersistent(this);
	}
	public boolean jdoIsTransactional() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isTransactional(this);
	}
	public void jdoPreSerialize() {
		if (this.jdoStateManager == null)
			return;
		this.jdoStateManager.preSerialize(this);
	}
	public void jdoMakeDirty(String fieldName) {
		if (this.jdoStateManager == null)
			return;
		this.jdoStateManager.makeDirty(this, fieldName);
	}
	public void jdoReplaceFlags()
	{
    if (this.jdoStateManager == null)
      return;
    // The state manager supplies the new flags, which change how the accessors behave on later
    // reads and writes.
    this.jdoFlags = this.jdoStateManager.replacingFlags(this);
  }
  /**
   * When a state manager is already attached, it decides what replaces it. Only the first
   * assignment is checked against the security manager, if one is installed, using
   * JDOPermission.SET_STATE_MANAGER. The method is synchronized so that two managers cannot attach
   * at once.
   */
  public synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager stateManager)
          throws SecurityException {
    if (jdoStateManager != null) {
      this.jdoStateManager = jdoStateManager.replacingStateManager(this, stateManager);
      return;
    }
    SecurityManager sm = System.getSecurityManager();
    if (sm != null) {
      sm.checkPermission(JDOPermission.SET_STATE_MANAGER);
    }
    jdoStateManager = stateManager;
  }
	/**
	 * pk_ is the only key field, number 20 counted from the start of this class's fields, so it is
	 * the only value moved between the record and SysplexJdoKey.
	 */
	public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier supplier, Object oid) {
		SysplexJdoKey key = (SysplexJdoKey)oid;
		key.pk_ = supplier.fetchStringField(jdoInheritedFieldCount + 20);
	}
	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		SysplexJdoKey key = (SysplexJdoKey)oid;
		key.pk_ = this.pk_;
	}
	public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer consumer, Object oid) {
		SysplexJdoKey key = (SysplexJdoKey)oid;
		consumer.storeStringField(jdoInheritedFieldCount + 20, key.pk_);
	}
	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		SysplexJdoKey key = (SysplexJdoKey)oid;
		this.pk_ = key.pk_;
	}
	public Object jdoNewObjectIdInstance(String key) {
		return new SysplexJdoKey(key);
	}
	public Object jdoNewObjectIdInstance() {
		return new SysplexJdoKey();
	}
	/**
	 * Each scalar getter returns the field directly when the flags are zero or negative, when no
	 * state manager is attached, or when the field is loaded. Otherwise the state manager fetches
	 * the value and is given the current one.
	 */
	public static final String jdoGetCDMSource_(SysplexJdo jdo) {
        if (jdo.jdoFlags <= 0) {
			return jdo.CDMSource_;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.CDMSource_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 0))
			return jdo.CDMSource_;
		return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_);
	}
	/**
	 * Each scalar setter assigns directly only when the flags are exactly zero or no state manager
	 * exists. Otherwise the old and new values go to the state manager, so it can record the
	 * change. A negative flag therefore reads directly but still writes through the manager.
	 */
	public static final void jdoSetCDMSource_(SysplexJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
			jdo.CDMSource_ = value;
            return;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.CDMSource_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, value);
	}
	public static final Integer jdoGetadminState_(SysplexJdo jdo) {
        if (jdo.jdoFlags <= 0) {
			return jdo.adminState_;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.adminState_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 1))
			return jdo.adminState_;
		return (Integer)stateManager.getObjectField(jdo, jdoInheritedFieldCount + 1, jdo.adminState_);
	}
	public static final void jdoSetadminState_(SysplexJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
			jdo.adminState_ = value;
            return;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.adminState_ = value;
			return;
		}
		stateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.adminState_, value);
	}
	public static final Integer jdoGetbidiFlag_(SysplexJdo jdo) {
        if (jdo.jdoFlags <= 0) {
			return jdo.bidiFlag_;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.bidiFlag_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 2))
			return jdo.bidiFlag_;
		return (Integer)stateManager.getObjectField(jdo, jdoInheritedFieldCount + 2, jdo.bidiFlag_);
	}
	public static final void jdoSetbidiFlag_(SysplexJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
			jdo.bidiFlag_ = value;
            return;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.bidiFlag_ = value;
			return;
		}
		stateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.bidiFlag_, value);
	}
	public static final String jdoGetbidiFormat_(SysplexJdo jdo) {
        if (jdo.jdoFlags <= 0) {
			return jdo.bidiFormat_;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.bidiFormat_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 3))
			return jdo.bidiFormat_;
		return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 3, jdo.bidiFormat_);
	}
	public static final void jdoSetbidiFormat_(SysplexJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
			jdo.bidiFormat_ = value;
            return;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.bidiFormat_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.bidiFormat_, value);
	}
	public static final String jdoGetcmdbSource_(SysplexJdo jdo) {
        if (jdo.jdoFlags <= 0) {
			return jdo.cmdbSource_;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.cmdbSource_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 4))
			return jdo.cmdbSource_;
		return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 4, jdo.cmdbSource_);
	}
	public static final void jdoSetcmdbSource_(SysplexJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
			jdo.cmdbSource_ = value;
            return;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.cmdbSource_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.cmdbSource_, value);
	}
	public static final String jdoGetcontextIp_(SysplexJdo jdo) {
        if (jdo.jdoFlags <= 0) {
			return jdo.contextIp_;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.contextIp_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 5))
			return jdo.contextIp_;
		return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 5, jdo.contextIp_);
	}
	public static final void jdoSetcontextIp_(SysplexJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
			jdo.contextIp_ = value;
            return;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.contextIp_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.contextIp_, value);
	}
	public static final String jdoGetcreatedBy_(SysplexJdo jdo) {
        if (jdo.jdoFlags <= 0) {
			return jdo.createdBy_;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.createdBy_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 6))
			return jdo.createdBy_;
		return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 6, jdo.createdBy_);
	}
	public static final void jdoSetcreatedBy_(SysplexJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
			jdo.createdBy_ = value;
            return;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.createdBy_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 6, jdo.createdBy_, value);
	}
	public static final boolean jdoGetdeleted_(SysplexJdo jdo) {
        if (jdo.jdoFlags <= 0) {
			return jdo.deleted_;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.deleted_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 7))
			return jdo.deleted_;
		return stateManager.getBooleanField(jdo, jdoInheritedFieldCount + 7, jdo.deleted_);
	}
	public static final void jdoSetdeleted_(SysplexJdo jdo, boolean value) {
        if (jdo.jdoFlags == 0) {
			jdo.deleted_ = value;
            return;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.deleted_ = value;
			return;
		}
		stateManager.setBooleanField(jdo, jdoInheritedFieldCount + 7, jdo.deleted_, value);
	}
	public static final String jdoGetdescription_(SysplexJdo jdo) {
        if (jdo.jdoFlags <= 0) {
			return jdo.description_;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.description_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 8))
			return jdo.description_;
		return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 8, jdo.description_);
	}
	public static final void jdoSetdescription_(SysplexJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
			jdo.description_ = value;
            return;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.description_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.description_, value);
	}
	public static final String jdoGetdisplayName_(SysplexJdo jdo) {
        if (jdo.jdoFlags <= 0) {
			return jdo.displayName_;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.displayName_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 9))
			return jdo.displayName_;
		return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 9, jdo.displayName_);
	}
	public static final void jdoSetdisplayName_(SysplexJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
			jdo.displayName_ = value;
            return;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.displayName_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.displayName_, value);
	}
	/**
	 * The relationship fields groups, members and owner skip the jdoFlags test. With a state
	 * manager attached, an unloaded value is always requested from it.
	 */
	public static final List jdoGetgroups_(SysplexJdo jdo) {
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
        {
			return jdo.groups_;
        }
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 10))
        {
			return jdo.groups_;
        }
        // getObjectField receives the current value, and what it returns is what the caller sees;
        // the field itself is not assigned here.
        return (List)stateManager.getObjectField(jdo, jdoInheritedFieldCount + 10, jdo.groups_);
	}
	public static final void jdoSetgroups_(SysplexJdo jdo, List value) {
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.groups_ = value;
			return;
		}
		stateManager.setObjectField(jdo, jdoInheritedFieldCount + 10, jdo.groups_, value);
	}
    public static final String jdoGetguid_(SysplexJdo jdo) {
        if (jdo.jdoFlags <= 0) {
			return jdo.guid_;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.guid_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 11))
			return jdo.guid_;
		return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 11, jdo.guid_);
	}
	public static final void jdoSetguid_(SysplexJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
			jdo.guid_ = value;
            return;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.guid_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 11, jdo.guid_, value);
	}
      public static final String jdoGetlabel_(SysplexJdo jdo)
      {
            if ((jdo.jdoFlags <= 0))
            {
                  return jdo.label_;
            }
            StateManager stateManager = jdo.jdoStateManager;
            if (stateManager == null)
            {
                  return jdo.label_;
            }
            if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 12))
            {
                  return jdo.label_;
            }
            return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 12, jdo.label_);
      }
      
      public static final void jdoSetlabel_(SysplexJdo jdo, String value)
      {
            if ((jdo.jdoFlags == 0))
            {
                  jdo.label_ = value;
                  return;
            }
            StateManager stateManager = jdo.jdoStateManager;
            if (stateManager == null)
            {
                  jdo.label_ = value;
                  return;
            }
            stateManager.setStringField(jdo, jdoInheritedFieldCount + 12, jdo.label_, value);
      }
      public static final String jdoGetlastModifiedBy_(SysplexJdo jdo)
      {
            if ((jdo.jdoFlags <= 0))
            {
                  return jdo.lastModifiedBy_;
            }
            StateManager stateManager = jdo.jdoStateManager;
            if (stateManager == null)
            {
                  return jdo.lastModifiedBy_;
            }
            if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 13))
            {
                  return jdo.lastModifiedBy_;
            }
            return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 13, jdo.lastModifiedBy_);
      }
      
      public static final void jdoSetlastModifiedBy_(SysplexJdo jdo, String value)
      {
            if ((jdo.jdoFlags == 0))
            {
                  jdo.lastModifiedBy_ = value;
                  return;
            }
            StateManager stateManager = jdo.jdoStateManager;
            if (stateManager == null)
            {
                  jdo.lastModifiedBy_ = value;
                  return;
            }
            stateManager.setStringField(jdo, jdoInheritedFieldCount + 13, jdo.lastModifiedBy_, value);
      }    
      
      public static final Long jdoGetlastModifiedTime_(SysplexJdo jdo)
      {
            if ((jdo.jdoFlags <= 0))
            {
                  return jdo.lastModifiedTime_;
            }
            StateManager stateManager = jdo.jdoStateManager;
            if (stateManager == null)
            {
                  return jdo.lastModifiedTime_;
            }
            if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 14))
            {
                  return jdo.lastModifiedTime_;
            }
            return (Long)stateManager.getObjectField(jdo, jdoInheritedFieldCount + 14, jdo.lastModifiedTime_);
      }
      
      public static final void jdoSetlastModifiedTime_(SysplexJdo jdo, Long value)
      {
            if ((jdo.jdoFlags == 0))
            {
                  jdo.lastModifiedTime_ = value;
                  return;
            }
            StateManager stateManager = jdo.jdoStateManager;
            if (stateManager == null)
            {
                  jdo.lastModifiedTime_ = value;
                  return;
            }
            stateManager.setObjectField(jdo, jdoInheritedFieldCount + 14, jdo.lastModifiedTime_, value);
      }
	public static final String jdoGetmanagedSystemName_(SysplexJdo jdo) {
        if (jdo.jdoFlags <= 0) {
			return jdo.managedSystemName_;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.managedSystemName_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 15))
			return jdo.managedSystemName_;
		return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 15, jdo.managedSystemName_);
	}
	public static final void jdoSetmanagedSystemName_(SysplexJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
			jdo.managedSystemName_ = value;
            return;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.managedSystemName_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.managedSystemName_, value);
	}
	public static final SystemSpecificCollectionJdo jdoGetmembers_(SysplexJdo jdo) {
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			return jdo.members_;
		}
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 16)) {
			return jdo.members_;
		}
		return (SystemSpecificCollectionJdo)stateManager.getObjectField(jdo, jdoInheritedFieldCount + 16, jdo.members_);
	}
	public static final void jdoSetmembers_(SysplexJdo jdo, SystemSpecificCollectionJdo value) {
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.members_ = value;
			return;
		}
		stateManager.setObjectField(jdo, jdoInheritedFieldCount + 16, jdo.members_, value);
	}
	public static final String jdoGetname_(SysplexJdo jdo) {
        if (jdo.jdoFlags <= 0) {
			return jdo.name_;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.name_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 17))
			return jdo.name_;
		return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 17, jdo.name_);
	}
	public static final void jdoSetname_(SysplexJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
			jdo.name_ = value;
            return;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.name_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 17, jdo.name_, value);
	}
	public static final String jdoGetobjectType_(SysplexJdo jdo) {
        if (jdo.jdoFlags <= 0) {
			return jdo.objectType_;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.objectType_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 18))
			return jdo.objectType_;
		return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 18, jdo.objectType_);
	}
	public static final void jdoSetobjectType_(SysplexJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
			jdo.objectType_ = value;
            return;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.objectType_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 18, jdo.objectType_, value);
	}
	public static final OrganizationalEntityJdo jdoGetowner_(SysplexJdo jdo) {
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			return jdo.owner_;
		}
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 19)) {
			return jdo.owner_;
		}
		return (OrganizationalEntityJdo)stateManager.getObjectField(jdo, jdoInheritedFieldCount + 19, jdo.owner_);
	}
	public static final void jdoSetowner_(SysplexJdo jdo, OrganizationalEntityJdo value) {
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.owner_ = value;
			return;
		}
		stateManager.setObjectField(jdo, jdoInheritedFieldCount + 19, jdo.owner_, value);
	}
	/**
	 * Both branches return the field, so the key is never fetched through the state manager.
	 */
	public static final String jdoGetpk_(SysplexJdo jdo) {
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			return jdo.pk_;
		}
		return jdo.pk_;
	}
	public static final void jdoSetpk_(SysplexJdo jdo, String value) {
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.pk_ = value;
			return;
		}
		// Unlike most setters there is no jdoFlags shortcut, so with a state manager attached a
		// key change always goes through it.
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 20, jdo.pk_, value);
	}
	public static final int jdoGetpriority_(SysplexJdo jdo) {
        if (jdo.jdoFlags <= 0) {
			return jdo.priority_;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.priority_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 21))
			return jdo.priority_;
		return stateManager.getIntField(jdo, jdoInheritedFieldCount + 21, jdo.priority_);
	}
	public static final void jdoSetpriority_(SysplexJdo jdo, int value) {
        if (jdo.jdoFlags == 0) {
			jdo.priority_ = value;
            return;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.priority_ = value;
			return;
		}
		stateManager.setIntField(jdo, jdoInheritedFieldCount + 21, jdo.priority_, value);
	}
	public static final long jdoGetrunId_(SysplexJdo jdo) {
        if (jdo.jdoFlags <= 0) {
			return jdo.runId_;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.runId_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 22))
			return jdo.runId_;
		return stateManager.getLongField(jdo, jdoInheritedFieldCount + 22, jdo.runId_);
	}
	public static final void jdoSetrunId_(SysplexJdo jdo, long value) {
        if (jdo.jdoFlags == 0) {
			jdo.runId_ = value;
            return;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.runId_ = value;
			return;
		}
		stateManager.setLongField(jdo, jdoInheritedFieldCount + 22, jdo.runId_, value);
	}
	public static final String jdoGetsourceToken_(SysplexJdo jdo) {
        if (jdo.jdoFlags <= 0) {
			return jdo.sourceToken_;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.sourceToken_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 23))
			return jdo.sourceToken_;
		return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 23, jdo.sourceToken_);
	}
	public static final void jdoSetsourceToken_(SysplexJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
			jdo.sourceToken_ = value;
            return;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.sourceToken_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 23, jdo.sourceToken_, value);
	}
	public static final long jdoGetversion_(SysplexJdo jdo) {
        if (jdo.jdoFlags <= 0) {
			return jdo.version_;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.version_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 24))
			return jdo.version_;
		return stateManager.getLongField(jdo, jdoInheritedFieldCount + 24, jdo.version_);
	}
	public static final void jdoSetversion_(SysplexJdo jdo, long value) {
        if (jdo.jdoFlags == 0) {
			jdo.version_ = value;
            return;
        }
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.version_ = value;
			return;
		}
		stateManager.setLongField(jdo, jdoInheritedFieldCount + 24, jdo.version_, value);
	}
  /**
   * jdoPreSerialize lets the state manager prepare fields before default serialization; the state
   * manager and flags are transient and are not written.
   */
  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
    jdoPreSerialize();
    s.defaultWriteObject();
  }

  private void readObject(java.io.ObjectInputStream s)
          throws java.io.IOException,
          ClassNotFoundException  {
    // Only default deserialization runs; the restored record has no state manager, so its
    // accessors work on the fields directly.
    s.defaultReadObject();
  }
	/**
	 * Zero because there is no persistence-capable superclass, so field numbers equal the indexes
	 * into the arrays below.
	 */
	private static int jdoInheritedFieldCount = 0;
	/**
	 * Field names in sorted order. The index of each name is its field number in every switch and
	 * accessor, so reordering this array without the others would mix up fields.
	 */
	private static String[] jdoFieldNames = new String[] { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "groups_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "members_", "name_", "objectType_", "owner_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
	/**
	 * One type per name, in the same order; primitives use TYPE constants, and the other types are
	 * loaded through class$.
	 */
	private static Class[] jdoFieldTypes = new Class[] { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.util.List"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.core.SystemSpecificCollectionJdo"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
	/**
	 * One flag byte per field, in the same order, passed unchanged to JDOImplHelper.
	 */
	private static byte[] jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 21, 21, 21, 21, 21, 26, 21, 21, 26, 24, 21, 21, 21, 21 };
	private static Class jdoPersistenceCapableSuperclass = null;;
  private static final long serialVersionUID = -4064788994977337938L;  
	/**
	 * Registers field metadata and a prototype instance with JDOImplHelper when the class loads;
	 * the JDO implementation then creates instances from that prototype through jdoNewInstance.
	 */
	static
	{
		JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo"), 
			jdoFieldNames, 
			jdoFieldTypes, 
			jdoFieldFlags,
			jdoPersistenceCapableSuperclass, 
			new SysplexJdo());
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Records of this class are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string ids are converted with String.valueOf, so a null id becomes the four-letter
	 * string null before the key is built.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo records the pair itself before comparing nested fields; the put below stores
        // the same result again under that pair.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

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
