package com.seldelor.topomgr.jdo.topology.net.vip;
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
import com.seldelor.platform.model.topology.net.vip.RealServer;
import com.seldelor.platform.model.topology.net.vip.RealServerGroup;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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
 * Logical grouping of the Real Servers.
 */
public class RealServerGroupJdo extends BaseJdo implements RealServerGroup, PersistenceCapable {
    /**
     * Class-wide logger; most messages below are looked up by key in TopomgrLocalizedMessages, so
     * their text lives outside this class.
     */
    private static Logger log_ = LogFactory.getLogger(RealServerGroupJdo.class);

    // Constants
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.vip.RealServerGroup";

    // Attributes
    public long version_;
    /**
     * Primary key, built in the constructor from the guid and the context version. It is the only
     * field copied to and from RealServerGroupJdoKey (field number 19), so changing it changes the
     * record's JDO identity.
     */
    public String pk_;
    /**
     * Soft-delete flag: delete() only sets it, and persistJdo queues it back to false when the
     * same object is persisted while the stored record is marked deleted.
     */
    public boolean deleted_;
    /**
     * Run id of the request that created the record; persistJdo queues the current run id when an
     * in-place update comes from a different run.
     */
    public long runId_;
    /**
     * A smaller number takes precedence: persistJdo overwrites attributes when the request
     * priority is less than or equal to this one and lowers it only when strictly less. Example:
     * stored 5 and request 3 give overwrite and a new priority of 3; request 7 only fills
     * attributes that are unset.
     */
    public int priority_;
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so copyJdo and compareJdo can treat null as unset; getLastModifiedTime unboxes it, so
     * calling that while the field is null throws NullPointerException.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Filled lazily by getDisplayName from generateDisplayName, so null means not computed yet
     * rather than empty.
     */
    public String displayName_;

    // Optional Primitive Attributes
    public List realServers_;
    /**
     * Every optional attribute from here on is boxed or a reference so that null can mean unset:
     * each has method tests for null and each get method throws AttributeNotSetException instead
     * of returning a default.
     */
    public Integer loadBalancingAlgorithm_;
    public String name_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    /**
     * The guid in string form; getGuid parses it back into a new Guid on every call and setGuid
     * stores guid.toString().
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;

    // Optional Object Attributes
    public VipFunctionJdo parentRealServerGroup_;

    // Overrides
    public String getClassName() { return OBJECT_CLASS_NAME; }

    // Constructor
    public RealServerGroupJdo(Guid assignedGuid, TopologyActionContext ctx) {
       // Any exception from the context or the setters is logged and swallowed, so a caller can
       // receive a partly initialized instance, for example one with a guid but no pk when
       // ctx.getVersion() fails.
       try {
          if(assignedGuid == null) {
           // No guid supplied: a new one is built from a generated unique id.
           setGuid(constructGuid(IdGenerator.generateUniqueId()));
          } else {
           setGuid(assignedGuid);
          }
          // The pk is built from the guid, so setGuid must run before this line; getGuid re-parses
          // the string just stored.
          setPk(constructPk(getGuid(), ctx.getVersion()));
          setVersion(ctx.getVersion());
          // Run id, priority and context IP come from the request context, so every record created
          // in one request shares them.
          setRunId(ctx.getRequestContext().getRunId());
          setPriority(ctx.getRequestContext().getPriority());
          setContextIp(ctx.getRequestContext().getContextIp());
          setDeleted(false);
          // Only a regular session user is recorded by name; a missing session or a non-regular
          // user records the creator as system.
          if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
              setCreatedBy(ctx.getSessionContext().getUserName());
          } else {
              setCreatedBy("system");
          }
          
          // A new record starts with lastModifiedBy equal to createdBy and lastModifiedTime set to
          // the current wall-clock time in milliseconds.
          setLastModifiedBy(getCreatedBy());
          setLastModifiedTime(System.currentTimeMillis()); 
       } catch (Exception e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
       }
    }

    // No arg Constructor for JDO
    public RealServerGroupJdo() {
    }

    //--------------------
    // Base Methods
    //--------------------

    public long getVersion() {
        return version_;
    }

    public void setVersion(long version) {
        version_ = version;
    }

    public String getPk() {
       return this.pk_;
    }

    public void setPk(String pk) {
       this.pk_ = pk;
    }

    public boolean getDeleted() {
        return deleted_;
    }

    public void setDeleted(boolean deleted) {
        deleted_ = deleted;
    }

    /**
     * Sets only the flag; unlike delete(Set) it records no guid.
     */
    public void delete() {
        deleted_ = true;
    }

    /**
     * The flag is set before getGuid runs, so a record without a guid still ends up deleted while
     * AttributeNotSetException leaves removedGuidSet unchanged.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
       deleted_ = true;
       removedGuidSet.add(this.getGuid());
       log_.debug("added "+ this.getGuid().toString() + "to removedGuidSet.");
    }

    public void undelete() {
        // Clears only the flag; restoreJdo relies on this and nothing else.
        deleted_ = false;
    }

    public long getRunId() {
        return runId_;
    }

    public void setRunId(long id) {
        runId_ = id;
    }

    public int getPriority() {
        return priority_;
    }

    public void setPriority(int priority) {
        priority_ = priority;
    }
    
    public Guid getCmdbSource() throws GuidFormatException {
	    // Unlike the other getters, an unset cmdbSource gives null rather than
	    // AttributeNotSetException, which lets getAllAttributes put it without a has test.
	    if (cmdbSource_ == null)
	    {
		    return null;
	    }
	    try
	    {
		    return new Guid(cmdbSource_);
	    }
	    catch(GuidFormatException e)
	    {
		    // A stored value that does not parse is logged with the raw string, and the
		    // GuidFormatException goes on to the caller.
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_}));
		    throw e;
	    }
    }

    public void setCmdbSource(Guid cmdbSource) {
	    // Stores the string form; a null argument throws NullPointerException here, so this setter
	    // cannot clear the field.
	    cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy() {
        return this.createdBy_;
    }

    public long getLastModifiedTime() {
        // Unboxes lastModifiedTime_, so a null field throws NullPointerException rather than
        // AttributeNotSetException.
        return this.lastModifiedTime_.longValue();
    }

    public String getLastModifiedBy() {
        return this.lastModifiedBy_ ;
    }

    public void setCreatedBy(String createdBy) {
        createdBy_ = createdBy;
    }

    public void setLastModifiedTime(long time) {
        lastModifiedTime_ = new Long(time);
    }

    public void setLastModifiedBy(String by) {
        lastModifiedBy_ = by;
    }
    
    /**
     * @return the displayName
     */
    public String getDisplayName() throws AttributeNotSetException {
        // Computes and caches the display name on first use. generateDisplayName throws
        // AttributeNotSetException when name_ is unset, and that exception reaches the caller with
        // displayName_ still null.
        if(!hasDisplayName())
        {
            displayName_ = generateDisplayName();
            // A non-null persistence manager means the instance is managed, so the new name is
            // also pushed to the primary document object for this guid; a transient instance only
            // keeps it in the field.
            if(((PersistenceCapable) this).jdoGetPersistenceManager() != null)
            {
                // update the Primary Document Object's displayName as well
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), 
                        getGuid(), displayName_);
            }
                
        }
        return this.displayName_;
    }

    /**
     * @param displayName the displayName to set
     */
    public void setDisplayName(String displayName) {
        this.displayName_ = displayName;
    }

    public boolean hasDisplayName()
    {
        return  this.displayName_ != null;
    }

    //--------------------
    // Attribute Methods
    //--------------------

    public RealServer[] getRealServers() throws AttributeNotSetException {
        // Unset gives AttributeNotSetException, while a set but empty list gives an empty array.
        if( realServers_ == null) {
            throw new AttributeNotSetException();
        }
        
        // Copy array to Object[] to avoid field being updated
        RealServer[] valueCopy = new RealServer[realServers_.size()];
        // Elements are copied into a new array, so changing the returned array does not change
        // realServers_; the RealServer objects themselves are shared.
        Iterator iter = realServers_.iterator();
        int i = 0;
        while(iter.hasNext()) {
            valueCopy[i] = (RealServer)iter.next();
            i++;
        }
        return valueCopy;
    }

    public void setRealServers(RealServer[] realServers) {
        // Replaces any previous list with a new Vector holding the array's elements in order;
        // duplicates are kept, unlike addRealServers, and a null array throws
        // NullPointerException.
        realServers_ = new Vector();
        for(int i = 0; i < realServers.length; i++) {
            realServers_.add(realServers[i]);
        }
    }

    public boolean hasRealServers() {
        return realServers_ != null;
    }

    /**
     * Creates the list on first use and adds obj only when no equal element is present, returning
     * true only when it was added. Example: adding the same server twice returns true, then false.
     */
    public boolean addRealServers(RealServer obj) {
        if(realServers_ == null) {
            realServers_ = new Vector();
        }
        if(!realServers_.contains(obj)) {
            realServers_.add(obj);
            return true;
        }
        return false;
    }

    public boolean removeRealServers(RealServer obj) {
        // An unset list becomes an empty one even when nothing is removed, so after this call
        // hasRealServers returns true; the result is true only when an equal element was found and
        // removed.
        if(realServers_ == null) {
            realServers_ = new Vector();
        }
        if(realServers_.contains(obj)) {
            realServers_.remove(obj);
            return true;
        }
        return false;
    }


    public int getLoadBalancingAlgorithm() throws AttributeNotSetException {
        if(loadBalancingAlgorithm_ == null) {
            throw new AttributeNotSetException();
        }
        // Unboxed only after the null check, so an unset value never reaches intValue.
        return loadBalancingAlgorithm_.intValue();
    }

    public void setLoadBalancingAlgorithm(int loadBalancingAlgorithm) {
        loadBalancingAlgorithm_ = new Integer(loadBalancingAlgorithm);
    }

    public boolean hasLoadBalancingAlgorithm() {
        return loadBalancingAlgorithm_ != null;
    }


    public String getName() throws AttributeNotSetException {
        // name_ is the second identity key and the only input of generateDisplayName; unset throws
        // here.
        if(name_ == null) {
            throw new AttributeNotSetException();
        }
        return name_;
    }

    public void setName(String name) {
        name_ = name;
    }

    public boolean hasName() {
        return name_ != null;
    }
    
    public VipFunction getParent() throws AttributeNotSetException {
        if(parentRealServerGroup_ == null) {
            throw new AttributeNotSetException();
        }


        // Returned as the model type, but the object is the parent's JDO record, not the transient
        // object it was built from.
        return (com.seldelor.platform.model.topology.net.vip.VipFunction)parentRealServerGroup_;
    }

    public void setParent(VipFunction parent) {

            // The cast ties the parent to its JDO record; a null argument passes the cast and
            // leaves the parent unset.
            parentRealServerGroup_ = (VipFunctionJdo)parent;
    }

    public boolean hasParent() {
        return parentRealServerGroup_ != null;
    }

    public String getManagedSystemName() throws AttributeNotSetException {
        if (managedSystemName_== null) {
            throw new AttributeNotSetException();
        }

        return managedSystemName_;
    }

    public void setManagedSystemName(String managedSystemName) {
        managedSystemName_= managedSystemName;
    }

    public boolean hasManagedSystemName() {
        return managedSystemName_!= null;
    }
    public String getContextIp() throws AttributeNotSetException {
        if (contextIp_== null) {
            throw new AttributeNotSetException();
        }

        return contextIp_;
    }

    public void setContextIp(String contextIp) {
        contextIp_= contextIp;
    }

    public boolean hasContextIp() {
        return contextIp_!= null;
    }
	
	public String getObjectType() throws AttributeNotSetException {
        if (objectType_== null) {
            throw new AttributeNotSetException();
        }

        return objectType_;
    }

    public void setObjectType(String objectType) {
        objectType_= objectType;
    }

    public boolean hasObjectType() {
        return objectType_!= null;
    }
    public String getBidiFormat() throws AttributeNotSetException {
        if (bidiFormat_== null) {
            throw new AttributeNotSetException();
        }

        return bidiFormat_;
    }

    public void setBidiFormat(String bidiFormat) {
        bidiFormat_= bidiFormat;
    }

    public boolean hasBidiFormat() {
        return bidiFormat_!= null;
    }
	   public String getCDMSource() throws AttributeNotSetException {
        if (CDMSource_== null) {
            throw new AttributeNotSetException();
        }

        return CDMSource_;
    }

    public void setCDMSource(String CDMSource) {
        CDMSource_= CDMSource;
    }

    public boolean hasCDMSource() {
        return CDMSource_!= null;
    }
    
    public String getLabel() throws AttributeNotSetException {
        if (label_== null) {
            throw new AttributeNotSetException();
        }

        return label_;
    }

    public void setLabel(String label) {
        label_= label;
    }

    public boolean hasLabel() {
        return label_!= null;
    }
    public int getBidiFlag() throws AttributeNotSetException {
        if (bidiFlag_== null) {
            throw new AttributeNotSetException();
        }

        return bidiFlag_.intValue();
    }

    public void setBidiFlag(int bidiFlag) {
        bidiFlag_= new Integer(bidiFlag);
    }

    public boolean hasBidiFlag() {
        return bidiFlag_!= null;
    }
    public String getDescription() throws AttributeNotSetException {
        if (description_== null) {
            throw new AttributeNotSetException();
        }

        return description_;
    }

    public void setDescription(String description) {
        description_= description;
    }

    public boolean hasDescription() {
        return description_!= null;
    }
    /**
     * Parses the stored string on every call and returns a new Guid each time.
     */
    public Guid getGuid()  throws AttributeNotSetException
    {
        if (guid_ == null)
        {
            throw new AttributeNotSetException();
        }
        
        try
        {
            return new Guid(guid_);
        }
        catch(GuidFormatException e)
        {
            // A malformed stored guid is logged and reported as AttributeNotSetException, unlike
            // getCmdbSource, which rethrows the GuidFormatException.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_}));
            throw new AttributeNotSetException();
        }
    }

    public void setGuid(Guid guid)
    {
        // A null guid throws NullPointerException, and the constructor's pk step reads the guid
        // back through getGuid right after this call.
        guid_ = guid.toString();
    }

    public boolean hasGuid()
    {
        return guid_ != null;
    }
    public int getAdminState() throws AttributeNotSetException {
        if (adminState_== null) {
            throw new AttributeNotSetException();
        }

        return adminState_.intValue();
    }

    public void setAdminState(int adminState) {
        adminState_= new Integer(adminState);
    }

    public boolean hasAdminState() {
        return adminState_!= null;
    }
    public String getSourceToken() throws AttributeNotSetException {
        if (sourceToken_== null) {
            throw new AttributeNotSetException();
        }

        return sourceToken_;
    }

    public void setSourceToken(String sourceToken) {
        sourceToken_= sourceToken;
    }

    public boolean hasSourceToken() {
        return sourceToken_!= null;
    }

    /**
     * Returns the records of this class at the context version; excludeSubclass is passed straight
     * to the BaseJdo query.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(RealServerGroupJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * As getAll, but also limited to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAllWithRunId(RealServerGroupJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                               excludeSubclass, pm);
    }

    /**
     * Hands this class and the context version to BaseJdo.gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(RealServerGroupJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a map from attribute name to value. Optional attributes appear only when their has
     * test passes, while deleted, version, cmdbSource, createdBy, lastModifiedTime and
     * lastModifiedBy are always put, possibly with null values.
     */
    public Map getAllAttributes()
    {
        Map attrMap = new HashMap(13);
	// Primitive Attributes
        attrMap.put("deleted", new Boolean(this.getDeleted()));
        attrMap.put("version", new Long(this.getVersion()));
        // Optional Parameterized Primitive Attributes
        try {
	        // getCmdbSource returns null when unset, so this key is present with a null value
	        // then; only a malformed stored value is logged and leaves the key out.
	        attrMap.put("cmdbSource", this.getCmdbSource());
        } catch (GuidFormatException e)
        {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), e);
        }
        try {
            if(hasRealServers()) {
               // The value is an array copy, so changing it later does not touch realServers_.
               attrMap.put("realServers", this.getRealServers());
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }
        try {
            if(hasLoadBalancingAlgorithm()) {
               attrMap.put("loadBalancingAlgorithm", new Integer(this.getLoadBalancingAlgorithm()));
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }
        try {
            if(hasName()) {
               attrMap.put("name", this.getName());
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }
        // Optional Parameterized Object Attributes
        try {
            if(hasParent()) {
               // The value is the parent's VipFunctionJdo record itself, not its guid.
               attrMap.put("parent", this.getParent());
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }
        try {
            if(hasManagedSystemName()) {
               attrMap.put("managedSystemName", this.getManagedSystemName());
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }
        try {
            if(hasContextIp()) {
               attrMap.put("contextIp", this.getContextIp());
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }
        attrMap.put("createdBy", this.getCreatedBy());
        try {
            if(hasObjectType()) {
               attrMap.put("objectType", this.getObjectType());
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }
        try {
            if(hasBidiFormat()) {
               attrMap.put("bidiFormat", this.getBidiFormat());
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }
        try {
            if(hasCDMSource()) {
               attrMap.put("CDMSource", this.getCDMSource());
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }
        try {
            if(hasLabel()) {
               attrMap.put("label", this.getLabel());
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }
        try {
            if(hasBidiFlag()) {
               attrMap.put("bidiFlag", new Integer(this.getBidiFlag()));
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }
        try {
            if(hasDescription()) {
               attrMap.put("description", this.getDescription());
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }
        try {
            if(hasGuid()) {
               attrMap.put("guid", this.getGuid());
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }
        try {
            if(hasAdminState()) {
               attrMap.put("adminState", new Integer(this.getAdminState()));
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }
        // Read through the static JDO accessor, which asks the state manager when the field is not
        // loaded, and put as a Long that may be null, whereas getLastModifiedTime would throw on
        // null.
        attrMap.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if(hasSourceToken()) {
               attrMap.put("sourceToken", this.getSourceToken());
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }
        try {
            if(hasDisplayName()) {
               // hasDisplayName is tested first, so getDisplayName here only returns the cached
               // value and never generates or writes a new one.
               attrMap.put("displayName", this.getDisplayName());
            }
        } catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }
        attrMap.put("lastModifiedBy", this.getLastModifiedBy());

        return attrMap;
    }

    /**
     * The display name is the name alone; getName throws AttributeNotSetException when name_ is
     * unset, so a nameless group gets no display name. Example: name web-pool gives web-pool.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
         // The display name is the name, limited to 192 chars
         String displayName = "";
         String value = "";
         value = ""+getName();
         displayName += value;
         
         // The limit of 192 matches the one updateJdoByObj and getJdoKeys use for the name.
         return purifyString(displayName, 192);
    }

    //---------------------------------------------------------------------------
	// Persist Methods
	//---------------------------------------------------------------------------

    public static RealServerGroupJdo persistJdo(RealServerGroup obj,
                                                TopologyActionContext ctx) throws GuidExistsException, AccessException,
                                                                                  MissingKeyException {
       // Convenience form: the source-token map it passes is discarded, so a caller needing the
       // token-to-guid mapping uses persistJdo2.
       return persistJdo(obj, new HashMap(), ctx);
    }

    public static RealServerGroupJdo persistJdo(RealServerGroup obj, Map stknGuidMap,
                                                TopologyActionContext ctx) throws GuidExistsException, AccessException,
                                                                                  MissingKeyException
    {
         // Any failure in guid computation, merging or correlation is logged and reported as a
         // MissingKeyException, so nothing is persisted from a null or partial guidMap.
         NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
         HashMap dependencyMap = new HashMap(13);
         List guidMap = null;
         try
         {
             // The guid results are read later by getTopGuid and getMasterGuid, here and in the
             // nested persist calls that receive guidMap.
             guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
             // With guid aliasing on, the computed guids are correlated before any lookup, and
             // updateGuids runs only after the store has been written.
             if(Props.getTopomgrGuidAliasing()) 
             {
                 correlateGuids(guidMap);
             }
         }
         catch(Throwable e)
         {
             // Throwable is caught, so even an Error from the naming utility becomes a logged
             // MissingKeyException and nothing is persisted.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
             throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
         }
         
         // Call overloaded routine
         JdoUpdateMap updateMap = new JdoUpdateMap();
         
         // One processedObjs set and one update map serve the whole recursive persist, so every
         // object reached from obj shares them and is processed at most once.
         RealServerGroupJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, 
                                             stknGuidMap);

         // Update the real persistent store
         updatePersistentStore(updateMap, ctx);

         // Runs only after updatePersistentStore, so the guids being updated already belong to
         // written records.
         log_.debug("Updating GUIDs");
         if(Props.getTopomgrGuidAliasing()) 
         {
             updateGuids(guidMap);
         }
         log_.debug("Updating GUIDs - done");
         
         // The record comes from the lookup at the end of the six-argument persistJdo and can be
         // null when that lookup fails.
         return jdo;
    }
    
   /**
    * Instance Version of persist method - used to do an update if this Jdo
    * has an object that belongs to it, and this other object has not yet been
    * persisted.
    * E.G.  ContainedIn is owned by Computer, and we are trying to 
    * create <code>containedIn</code> relation with Computer2 but there is no
    * persistant Computer2 yet.  When Computer2 is persisted later in the object
    * list then we will perform the update via its persist statement, but if no
    * one ever contains any relation objects with it, it will never be created
    * as a persistent instance
    * E.G. 2  Job is just a solitary object that can have no relation affects 
    * from other items, but its VERY important!
    */

    public static RealServerGroupJdo persistJdo(RealServerGroup obj, List guidMap,
                                                TopologyActionContext ctx, Set processedObjs,
                                                JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, AccessException,
                                                                       MissingKeyException
   {
      // At the very RARE occasion that an object is missing a parent Federates object, we will want to 
      // need to go get it before we persist
      // E.G. PC had no Federates  Missing Federates(PC, Location)
      try
      {
         // The parent is persisted first so updateJdoByObj and getJdoKeys can find its record when
         // they resolve parentRealServerGroup_.
         if(obj.hasParent())
         {
             persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
         }
      }
      catch(AttributeNotSetException ansie)
      {
          // A parent that cannot be read is logged and the persist carries on without it.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansie);
      }

      // Get the Audit Log.
      ctx.getAuditLog();
      RealServerGroupJdo jdo;
      ctx.getPersistenceManager();
      // Search for this object by keys in the updateMap if we are in an imports case
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      // Check for existance, and make an object
      if(existingJdo == null)
      {
          // It does not exist, so lets make it
          Guid masterGuid = (Guid)getTopGuid(guidMap, obj);

          // The top guid from the naming results becomes the new record's guid; without one the
          // object cannot be keyed and MissingKeyException is thrown.
          if(masterGuid == null)
          {
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
              throw new MissingKeyException();
          }

          // The constructor sets pk, version, run id, priority, context IP and audit fields from
          // ctx; model attributes are added afterwards by updateJdoByObj.
          jdo = new RealServerGroupJdo(masterGuid, ctx);
          // Attempt to use Source Token for Transient->Persistent mappings
          try
          {
              // Records where the guid came from: an object with a source token maps the token to
              // the guid, while one without adds the guid to a Set kept under the empty-string
              // key. Example: two untokened groups with guids g1 and g2 leave that key holding
              // {g1, g2}.
              if(obj.hasSourceToken())
              {
                  stknGuidMap.put(obj.getSourceToken(), masterGuid);
              }
              else
              {
                  // Place guid into and empty source token map for non-import cases, 
                  // where we need to do S2H for this.
                  if(stknGuidMap.containsKey(""))
                  {
                      Set guids = (Set)stknGuidMap.get("");
                      guids.add(masterGuid);
                      // The same set object is removed and put back under the same key, so the map
                      // ends as if the set were only changed in place.
                      stknGuidMap.remove("");
                      stknGuidMap.put("", guids);
                  }
                  else
                  {
                      Set guids = new HashSet();
                      guids.add(masterGuid);
                      stknGuidMap.put("", guids);
                  }
              }
          }
          catch(AttributeNotSetException e)
          {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
          }
          // Queued before updateJdoByObj so the new record is already in the update map while its
          // attributes and members are processed, and for the lookup at the end of this method.
          updateMap.add(jdo, new JdoNewUpdate(jdo));
          log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

          // Update the object with the obj attributes
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
      }
      else
      {			
          // Add this to the update map so it does not call a getJdo in updating cases when
          // stuff is still in the cache.
          updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

          // Attempt to use Source Token for Transient->Persistent mappings
          try
          {
              if(obj.hasSourceToken())
              {
                  stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
              }
              else
              {
                  // Place guid into and empty source token map for non-import cases, 
                  // where we need to do S2H for this.
                  if(stknGuidMap.containsKey(""))
                  {
                      Set guids = (Set)stknGuidMap.get("");
                      guids.add(existingJdo.getGuid());
                      stknGuidMap.remove("");
                      stknGuidMap.put("", guids);
                  }
                  else
                  {
                      Set guids = new HashSet();
                      guids.add(existingJdo.getGuid());
                      stknGuidMap.put("", guids);
                  }
              }
          }
          catch(AttributeNotSetException e)
          {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
          }
          
          // Overwrite all attributes if the existing object is deleted or the
          // request priority is equal or higher; otherwise only unset attrs
          boolean overwrite = (existingJdo.getDeleted() || 
                               ctx.getRequestContext().getPriority() <= 
                               existingJdo.getPriority()) ? true
                                                                      : false;

          // Example of the overwrite rule: a deleted record with priority 1 and a request with
          // priority 9 still give overwrite true. Reviving the record is queued here, not set on
          // the field.
          if(existingJdo.getDeleted())
          {
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
          }

          // Strictly smaller only: an equal priority keeps the stored value and still lets
          // attributes be overwritten.
          if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
          {
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                                                                new Integer(ctx.getRequestContext().getPriority())));
          }

          // Three cases by class: the existing record is this class or a subclass and is updated
          // in place; it is a superclass and is morphed into this class; or the classes are
          // unrelated and the old record is queued as deleted.
          if(RealServerGroupJdo.class.isAssignableFrom(existingJdo.getClass())) 
          {
              // Update in place, no change in class
              ((RealServerGroupJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                                               updateMap, stknGuidMap, false,
                                                               overwrite);

              // Only the in-place case refreshes runId; the other two cases build a new record
              // whose constructor already takes the current run id.
              if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
              {
                  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                                                                    new Long(ctx.getRequestContext().getRunId())));
              }

          }
          else if(existingJdo.getClass().isAssignableFrom(RealServerGroupJdo.class)) 
          {
              log_.debug("Need to morph - Object exists with super class " +
                              existingJdo.getClass());

              // Morph, change the class to a subclass (if possible)
              try
              {
                  // I'm a sub class of the current class
                  jdo = new RealServerGroupJdo(existingJdo.getGuid(), ctx);
                  // Use the existing jdos PK
                  jdo.setPk(existingJdo.getPk());
              }
              catch(AttributeNotSetException atte)
              {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), atte);
                  // Without a guid the existing record cannot be morphed, and the whole persist
                  // fails with MissingKeyException.
                  throw new MissingKeyException();
              }
              // Copy from existing Jdo to new Jdo
              existingJdo.copyJdo(jdo, updateMap);

              // put morph object in the udpate Map
              morphJdo(existingJdo, jdo, updateMap);

              // Now perform the update by object, using the new Jdo for the
              // update.
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false,
                                 overwrite);

          }
          else 
          {
              // colliding types that neither contain the other:
              // put the new one in and set old one to deleted
              log_.debug("Want class RealServerGroupJdo, got " + existingJdo.getClass().getName());

              // The unrelated record is kept but queued as deleted, and a new RealServerGroupJdo
              // with the same guid takes its place.
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

              try
              {
                  jdo = new RealServerGroupJdo(existingJdo.getGuid(), ctx);

                  // Now perform the update by object, using the new Jdo for
                  // the update.
                  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false,
                                     overwrite);
              }
              catch(AttributeNotSetException e)
              {
                  // A missing guid on the old record is only logged, so the old record stays
                  // queued as deleted and no replacement is built.
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
              }
          }
      }

      // The result is looked up again instead of taken from the local variable, so it is whatever
      // the update map or the database yields for obj's top guid; anything other than a
      // RealServerGroupJdo becomes null.
      BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
      RealServerGroupJdo objToReturn = (foundJdo instanceof RealServerGroupJdo) ? (RealServerGroupJdo)foundJdo : null;
      if(objToReturn == null ||
              (objToReturn instanceof com.seldelor.topomgr.jdo.topology.net.vip.
                      RealServerGroupJdo) == false)

      {
          // The object cannot be found where it is supposed to be; search
          // the update map key by key, logging the mismatches
          findJdoTest(obj, ctx, updateMap);
          // Null is returned after this log, so callers of persistJdo must expect a null result.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"RealServerGroupJdo"}));
      }
      return objToReturn;
   }

    /**
     * Persists the specified object and returns the map of source tokens
     * to GUIDs filled during the persist.
     */
    public static Map persistJdo2(RealServerGroup obj, TopologyActionContext ctx) throws GuidExistsException, AccessException,
                                                          MissingKeyException
    {
        // Same persist as persistJdo(obj, ctx), but returns the filled source-token map instead of
        // the record: token keys map to guids and the empty-string key to a Set of guids.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    //---------------------------------------------------------------------------
	// Get Methods
	//---------------------------------------------------------------------------

    /**
     * Retrieve a RealServerGroupJdo object, if any, from the database using the 
     * GUID obtained from the RealServerGroup object.  
     * This method does not attempt to build JDO instances for other CDM objects
     * referenced by this CDM object.
     */
    public static BaseJdo getJdoByGuid(RealServerGroup obj, TopologyActionContext ctx)
    {
        // An object without a guid gives null; the overload called below resolves aliases before
        // querying.
        try
        {
            if(!obj.hasGuid() || obj.getGuid() == null)
            {
                return null;
            }
        
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Looks the object up by the master guid from fresh naming results, skipping both the
     * update-map scan and alias resolution.
     */
    public static BaseJdo getJdo(RealServerGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch(Throwable e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
            return null;
        }
    
        //Get guid from guidResults from naming util
        Guid masterGuid = (Guid)getMasterGuid(guidMap, obj);
        Guid topGuid = null;


        // Check for top level guid, exception case
        if(masterGuid == null)
        {
            // No master guid but a top guid is treated as a miss and gives null; with neither, the
            // object has no usable key and MissingKeyException is thrown.
            topGuid = (Guid)getTopGuid(guidMap, obj);
	    if (topGuid == null)
	    {
                throw new MissingKeyException();
	    }
            return null;
        }

        BaseJdo jdo = null;

        try
        {
            // Any failure of the query, Throwable included, is logged and reported as null, the
            // same result as a record that is not found.
            jdo = getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
            return null;
        }
        return jdo;
    }

    /**
     * Resolves guid to its master through GuidAliasing before querying, so an alias finds the
     * record stored under the master guid.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        Guid canonicalGuid;
        try
        {
            canonicalGuid = GuidAliasing.findMaster(guid);
            if(canonicalGuid == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(canonicalGuid, ctx);
        }
        catch(Exception e)
        {
            // Any exception from alias resolution or the query is logged and gives null.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), e);
        }
        return null;
    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // The guid is a bound parameter while the version is written into the filter text as a
            // number. Example: version 4 gives guid_ == param1 && version_ == 4, so only records
            // of the context version match.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            
            BaseJdo jdo;
            // runQuerySingle returns at most one record of this class, or null when none matches.
            jdo = 
                    runQuerySingle(filter, paramDecl, paramList, RealServerGroupJdo.class, ctx.getPersistenceManager());
            
            if(jdo != null)
            {
                log_.debug("com.seldelor.platform.model.topology.net.vip.RealServerGroup found : " + guid);
            }
            else
            {
                // if GUID is not found, return null
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo"
                                + ".topology.net.vip.RealServerGroupJdo not found - " + filter);
            }
            return jdo;
        }
        catch(Exception e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), e);
        }
        return null;
    }

    /**
     * This method retrieves a RealServerGroup object from the JDO layer.
     * If a JDO object with the NamingUtility mapped top guid is already in the
     * update map because of some prior persist import operation,
     * then that JDO object will be returned. If there was no such JDO object then 
     * a query on the master guid will be executed on the database to attempt to fetch one.
     * If that fails, then null is returned.
     */
    public static BaseJdo findJdo(RealServerGroup obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
                                                                                      MissingKeyException
    {
        // The top guid is required; without it the object cannot be matched and
        // MissingKeyException is thrown before any search.
        Guid guid = (Guid)getTopGuid(guidMap, obj);
        if(guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        // search for object in very specific manner in updateMap Set (in case we are importing)
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Every record already in the update map is checked by guid whatever its class, so a
        // record of another class with the same guid is returned here and persistJdo's class
        // checks decide whether to update, morph or replace it.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while(iter.hasNext())
        {
            BaseJdo candidate = (BaseJdo)iter.next();

            try
            {
                if(candidate.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + candidate + " for object " + obj + " with GUID " + guid);
                    return candidate;
                }
            }
            catch(AttributeNotSetException ansie)
            {
                // A candidate without a guid is logged and skipped, and the scan goes on.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ansie);
            }
        }

        // If not found, then get the master guid from the guid map
        Guid masterGuid = (Guid)getMasterGuid(guidMap, obj);
        
        // No master guid means nothing stored can match, so the database is not queried.
        if (masterGuid == null)
        {
            return null;
        }
        
        // query the database with the master guid
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Key-based lookup around findSpecificJdo: its MissingKeyException is replaced by one naming
     * the model class, and a plain miss gives null.
     */
    public static BaseJdo findJdo(RealServerGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
                                                                                      MissingKeyException
    {
        boolean missingKey=false;
        try
        {
    		BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

	    	if(jdo != null)
        	{
    		    return jdo;	
        	}
        }
        catch(MissingKeyException mkex) 
        { 
            missingKey=true; 
        }

        // If the search threw a missing key exception, pass it on
        if (missingKey)
        {
            throw new MissingKeyException("com.seldelor.platform.model.topology.net.vip.RealServerGroup");
        }
        
        return null;
    }
    
    /**
     * Searches the update map by identity keys, the parent record and the name, for a
     * RealServerGroupJdo, then falls back to getJdo's guid query.
     */
    public static BaseJdo findSpecificJdo(RealServerGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
                                                                                      MissingKeyException
    { 
        // a map of the base keys and the resulting jdo mapped 
        // in the database --- these are the object keys and NOT the jdo keys 
        // we are comparing
        Map objKeys = null;

        try
        {
            // search for object in updateMap Set (in case we are importing)
            Set updatedJdos = updateMap.getJdos();
            // Keys are computed once from obj and reused for every candidate; a parent or name
            // that cannot be resolved is missing from the map, which makes sameJdo reject every
            // candidate.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            
            // search for object in very specific manner in updateMap Set (in case we are importing)
            Iterator iter = updatedJdos.iterator();
    
            while(iter.hasNext())
            {
                BaseJdo candidate = (BaseJdo)iter.next();
                if((candidate instanceof RealServerGroupJdo) && 
                   ((RealServerGroupJdo)candidate).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return candidate;
                }
            }        
            // If not found then get the guid and 
            //       search for object in very specific manner in updateMap CompleteSet
            //          with using the master guid gotten from the process to map Guid.  
            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if(jdo != null) 
            {
                return jdo;	
            }
            else
            {
                return null;
            }
        }
        finally
        {
            // clean up obj
            if(objKeys != null)
            {
                // The key map is local, so clearing it only drops its references to the parent
                // record and the name.
                objKeys.clear();
                objKeys = null;
            }  
        }
    }

    /**
     * Same search as findSpecificJdo, but through sameJdoTest, which writes each key mismatch to
     * the error log; persistJdo calls it only to report a record it could not find.
     */
    public static BaseJdo findJdoTest(RealServerGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
                                                                                      MissingKeyException
    {
        // search for object in very specific manner in updateMap Set (in case we are importing)
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if(jdo != null)
        {
                return jdo;	
        }

        return null;
    }

    public static BaseJdo findSpecificJdoTest(RealServerGroup obj, TopologyActionContext ctx,
                                              JdoUpdateMap updateMap) throws MissingKeyException
    {      
        // search for object in updateMap Set (in case we are importing)
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while(iter.hasNext())
        {
            BaseJdo candidate = (BaseJdo)iter.next();
           
            // Unlike findSpecificJdo, candidates are matched with sameJdoTest, which treats a key
            // that obj lacks as matching.
            if((candidate instanceof RealServerGroup) &&
                ((RealServerGroupJdo)candidate).sameJdoTest(obj, ctx, updateMap))
            {
                return candidate;
            }
        }

        // If not found then get the guid and 
        // search for object in very specific manner in updateMap CompleteSet with using the master guid gotten from the process to map Guid.

        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if(jdo != null) 
        {
            return jdo;	
        }
        else
        {
            return null;
        }
    }

    /**
     * Function used to determine if two RealServerGroupJdo objects represent
     * the same JDO instance, i.e. equality, using both attributes and containment
     * information.  Relations are not considered.
     */
    public boolean sameJdo(RealServerGroup obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // compare the keys
        // if ALL the keys match from the unique set of keys
        // then its a match

        boolean notSame = false;

        // parentRealServerGroup
        if(!notSame)
        {
            // Both keys must be present in objKeys and equal to the candidate's latest values; a
            // key absent from objKeys counts as a mismatch, so an object without a resolvable
            // parent or name never matches here.
            if(objKeys.get("parentRealServerGroup") != null) 
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentRealServerGroup");
                // The candidate's value is read through findLatestValue with the update map as
                // well as the field, not from the field alone.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentRealServerGroup_, 
                                                          updateMap);

                // get the latest value
                 if(!jdoCompare(objVal, jdoVal)) 
                 {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        // name
        if(!notSame)
        {
            if(objKeys.get("name") != null)
            {
                String objVal = (String)objKeys.get("name");
                // Example: keys {parentRealServerGroup: P, name: web} match a candidate whose
                // latest parent compares equal to P under jdoCompare and whose latest name
                // compares equal to web under stringCompare; any failing key makes the result
                // false.
                String jdoVal = (String)findLatestValue(this, "name", name_, 
                                                        updateMap);

                // get the latest value
                   if(!stringCompare(objVal, jdoVal)) 
                 {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }


        // notSame is true when one of the keys does not match
        if(notSame == false)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Function used to determine if two RealServerGroupJdo objects represent
     * the same JDO instance, i.e. equality, using both attributes and containment
     * information.  Relations are not considered.
     */
    public boolean sameJdoTest(RealServerGroup obj, TopologyActionContext ctx,
                               JdoUpdateMap updateMap) throws MissingKeyException
    {
        // compare the keys
        // if ALL the keys match from the unique set of keys
        // then its a match

        boolean notSame = false;

        // parentRealServerGroup
        if(!notSame)
        {
            // Differs from sameJdo: a key obj does not have is skipped rather than failing, so an
            // object with neither parent nor name matches any candidate; each mismatch is logged
            // with a new exception to capture the stack.
            try
            {
                if(obj.hasParent())
                {
                    // The parent is resolved by VipFunctionJdo's key-based findJdo, whose
                    // MissingKeyException leaves this method uncaught.
                    BaseJdo objVal = VipFunctionJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentRealServerGroup_, 
                                                              updateMap);

                    // get the latest value
                      if(!jdoCompare(objVal, jdoVal)) 
                     {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.vip.RealServerGroup",
                                                                       jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch(AttributeNotSetException ansie)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansie);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.vip.RealServerGroup","parent"}),
                                new Exception());
                // A parent that cannot be read is logged and counts as a mismatch.
                notSame = true;
            }
        }

        // name
        try
        {
            if(!notSame && obj.hasName())
            {
                // Passed through purifyString with the same limit of 192 used for stored names, so
                // the comparison is against the stored form.
                String objVal = purifyString((String)obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", name_, 
                                                        updateMap);

                // get the latest value
                   if(!stringCompare(objVal, jdoVal)) 
                 {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.vip.RealServerGroup",
                                                                   jdoVal, objVal}), new Exception());
                }
            }
        }
        catch(AttributeNotSetException ansie)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansie);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.vip.RealServerGroup","name"}),
                      new Exception());
            notSame = true;
        }

        // notSame is true when one of the keys does not match
        if(notSame == false)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Resolves obj's identity keys: the parent record under parentRealServerGroup and the purified
     * name under name. Failures are logged and the key is left out, so this method never throws.
     */
    public static Map getJdoKeys(RealServerGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
       // a map of the base keys and the resulting jdo mapped in the database
       Map keys = new HashMap(13);

        // parentRealServerGroup
        try
        {
            if(obj.hasParent())
            {
                // objVal is null when the parent has no record; the null value reads back as
                // absent in sameJdo.
                BaseJdo objVal = VipFunctionJdo.findJdo(obj.getParent(), ctx, updateMap);
                keys.put("parentRealServerGroup", objVal);
            }
        }
        catch(AttributeNotSetException ansie)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansie);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.vip.RealServerGroup","parent"}),
                      new Exception());
        }
        catch(MissingKeyException mkex)
        {
            // A parent without a usable key is logged and left out of the map.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        // name
        try
        {
            if(obj.hasName())
            {
                String objVal = purifyString((String)obj.getName(), 192);
                // The limit of 192 matches stored names, so this key compares with the stored
                // form.
                keys.put("name", objVal);
            }
        }
        catch(AttributeNotSetException ansie)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansie);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.vip.RealServerGroup","name"}),
                      new Exception());
        }

        return keys;
    }

    /**
     * Function used to determine if two RealServerGroupJdo objects represent
     * the similar (business key) JDO instance
     */
    public boolean similarJdo(RealServerGroupJdo obj)
    {
        //null obj is never equal
        if(obj == null)
        {
            // Name-only comparison used to pair list elements: two records are similar only when
            // both names are set and equal. Example: a and a are similar, a and null are not, and
            // two null names are not either.
            return false;
        }

        // compare the keys
        // if ANY of the keys do not match from the unique set of keys
        // then its  NOT a match
        boolean notSimilar = false;

        // name
        if(!notSimilar)
        {
            if(this.name_ == null || obj.name_ == null)
            {
                notSimilar = true;
            }
            else if(!this.name_.equals(obj.name_))
            {
                notSimilar = true;
            }
        }

        // notSimilar is true when one of the keys does not match
        if(notSimilar == false)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

     /*
      * Function used to update a existing or newly create RealServerGroup JDO instance
      * with the values from a RealServerGroup instance
      */
    public void updateJdoByObj(RealServerGroup obj, List guidMap, TopologyActionContext ctx,
                               Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
                               boolean updateNow, boolean overwrite) throws MissingKeyException {
         // Process the object. Copy the non-relation and non-copy attributes
         // from the object to this JDO instance.

         // Don't process the object if it has already been processed
         if(processedObjs.contains(obj)) {
             // A model object already processed in this request is skipped, which stops the
             // recursive persist of members from processing this group twice.
             return;
         }

	try
	{
		 // Transform language and block direction from obj to JDO. 
		 // In order to avoid special case comparisons, set biDiFormat_ from this JDO object if it is set. 
		 // Otherwise set this JDO's biDiFormat_ from what is in the import context. If all else fails, set Implicit LYNN. 
		 // Always use the context goVar. 
		 
		 String bidiFormat = null;
		 // The format used below comes from this record when it has one, else from the request
		 // context, else the literal ILYNN.
		 if (hasBidiFormat())
		 {
			 bidiFormat = getBidiFormat();
		 }
		 else
		{
			bidiFormat = ctx.getRequestContext().getBidiFormat();
		}
		if (bidiFormat == null) bidiFormat = "ILYNN";
		// Read from the request context and compared with 3 before each string transformation
		// below; it is not the flag written onto obj.
		int bidiFlag = ctx.getRequestContext().getBidiFlag();
		
		// obj, the caller's model object, is changed here: it receives the chosen format and the
		// flag value 3 before its attributes are copied.
		obj.setBidiFormat(bidiFormat);
		obj.setBidiFlag(3);
	
		try
		{
			if(obj.hasParent())
			 {
				  // get to see if this object already exists
				  VipFunctionJdo parentJdo;
	
				  // The parent is found with this persist's guid results and update map, so a
				  // parent persisted earlier in the same request can be found without a database
				  // query.
				  parentJdo = (VipFunctionJdo)VipFunctionJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
				 
		          // Only set the value if the jdo exists
		          if(parentJdo != null)
		          {
		           // If its an overwrite case, then always  add it to the update map
		           updateMap.add(this, new JdoParentUpdate(this, "parent", (BaseJdo)parentJdo, null, false));
		           // If its an overwrite case, then always  set the value
		           // Don't bother trying to update containers, handled at update commit time
		           if(parentRealServerGroup_ == null || overwrite)
		           {
		               // Every caller in this class passes updateNow false, so the parent reaches
		               // the record only through the queued JdoParentUpdate, which is queued
		               // whenever the parent record exists, regardless of overwrite; a parent with
		               // no record queues nothing.
		               if(updateNow)
		               {
		            log_.debug("Updating Now parentRealServerGroup");
		                   parentRealServerGroup_ = parentJdo ;
		               }
		          }
		          }
			 }
		} catch (AttributeNotSetException ansie) {
	 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansie);
		}
	
	
	try
	{
		   // The name is copied when obj has one and the record's name is unset or overwrite
		   // holds; it is passed through purifyString with a limit of 192 and, when obj has a
		   // format and the context flag is not 3, through BiDiEngine.
		   if(obj.hasName() && (name_ == null || overwrite))
		   {
			  // If its an overwrite case, then always  add it to the update map
			  String strVal = purifyString(obj.getName(), 192);

			  // process BiDi attributes
		 if (obj.hasBidiFormat() && bidiFlag != 3 )
		{
		   log_.debug("BiDi Transf of" + "name");
		        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
	
			  updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
			  if(updateNow)
			  {
				  name_ = strVal;
			  }
		   }
		} catch (AttributeNotSetException ansie) {
	 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansie);
		}
	
			// obj is marked processed here, after parent and name but before the members, so a
			// member persist that leads back to obj returns at the check at the top.
			processedObjs.add(obj);

	
		try
		{
				if(obj.hasRealServers())
				 {

			 
			 // Each non-null member is persisted recursively through persistOther with the same
			 // guid results, processed set and update map, and its record is collected; null
			 // entries are warned about and skipped. Members are persisted even when overwrite is
			 // false and the list is already set.
			 RealServer[] array = obj.getRealServers();
				  List newSet = new Vector();
			 
			 
			 
			 if (array != null)
			 {
				 for(int i=0; i < array.length; i++)
				 {
					 if (array[i] == null)
					 {
						 log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.net.vip.RealServer"}));
					 }
					 else
					 {
						 BaseJdo bound;
		
						 bound = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		
						 newSet.add((RealServerJdo)bound);
					 }
				 }
			 }
	
				  // Only add it if not already set (first time, or overwrite case)
				  if(realServers_ == null || overwrite)
				  {
				         // An empty members array still queues a zero-length array when the list
				         // is unset or overwrite holds.
				         updateMap.add(this, new JdoArrayUpdate(this, "realServers", 
				         newSet.toArray(new RealServer[0]), 
				         false, Federates.class, false));
				         if(updateNow)
				         {
			log_.debug("Updating Now realServers");
				             // The local list is stored directly, so with updateNow the field
				             // holds the same Vector as newSet.
				             realServers_ = newSet;
				         }			  
				  }	  
				 }
			} catch (AttributeNotSetException ansie) {
	 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansie);
		}
	
	try
	{
		   // Integer attributes are queued without purifying or BiDi transformation.
		   if(obj.hasLoadBalancingAlgorithm() && (loadBalancingAlgorithm_ == null || overwrite))
		   {
			  // If its an overwrite case, then always  add it to the update map
			  updateMap.add(this, new JdoPrimitiveUpdate(this, "loadBalancingAlgorithm", 
								         new Integer(obj.getLoadBalancingAlgorithm())));
			  if(updateNow)
			  {
				  loadBalancingAlgorithm_ = new Integer(obj.getLoadBalancingAlgorithm());
			  }
		   }
		} catch (AttributeNotSetException ansie) {
	 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansie);
		}
	
	try
	{
		   // Same rule as the name: unset or overwrite, limit 192, transformed when the context
		   // flag is not 3.
		   if(obj.hasManagedSystemName()&&  (managedSystemName_ == null || overwrite ))
		   {
			  // If its an overwrite case, then always  add it to the update map
			  String strVal = purifyString(obj.getManagedSystemName(), 192);

			  // process BiDi attributes
		 if (obj.hasBidiFormat() && bidiFlag != 3 )
		{
		   log_.debug("BiDi Transf of" + "managedSystemName");
		        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
	
			  updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
			  if(updateNow)
			  {
				  managedSystemName_ = strVal;
			  }
		   }
		} catch (AttributeNotSetException ansie) {
	 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansie);
		}
	
	try
	{
		   // Same copying rule as the name.
		   if(obj.hasContextIp() && (contextIp_ == null || overwrite ))
		   {
			  // If its an overwrite case, then always  add it to the update map
			  String strVal = purifyString((String)obj.getContextIp(), 192);

			  // process BiDi attributes
		 if (obj.hasBidiFormat() && bidiFlag != 3 )
		{
		   log_.debug("BiDi Transf of" + "contextIp");
		        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
	
			  updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
			  if(updateNow)
			  {
				  contextIp_ = strVal;
			  }
		   }
		} catch (AttributeNotSetException ansie) {
	 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansie);
		}
	
		try
        {
            // objectType is queued whenever obj has one, ignoring overwrite and the stored value,
            // and an AttributeNotSetException here is dropped without a log entry.
            if(obj.hasObjectType())
            {
         	    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", (String)obj.getObjectType()));
		        if (updateNow)  {	objectType_ = (String)obj.getObjectType(); }
            }
        } catch (AttributeNotSetException ansie){}
	
	try
	{
                    // obj received a format at the top of this method, so this branch stores the
                    // chosen format whenever the record has none or overwrite holds.
                    if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite))
		   {
			 
			  String strVal = purifyString((String)obj.getBidiFormat(), 192);

			  // process BiDi attributes
		 if (obj.hasBidiFormat() && bidiFlag != 3 )
		{
		   log_.debug("BiDi Transf of" + "bidiFormat");
		        // The format string is passed through the transformation with itself as the
		        // format, like every other string attribute here.
		        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
	
			  updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
			  if(updateNow)
			  {
				  bidiFormat_ = strVal;
			  }
		   }
         } catch (AttributeNotSetException ansie) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansie);
        }
      	
        try
        {
            // CDMSource and label below follow the same rule as the name: unset or overwrite,
            // limit 192, transformed when the context flag is not 3.
            if(obj.hasCDMSource() && (CDMSource_ == null || overwrite))
            {
                 String strVal = purifyString((String)obj.getCDMSource(), 192);

                 // process BiDi attributes
                 if (obj.hasBidiFormat() && bidiFlag != 3 )
                 {
                    log_.debug("BiDi Transf of" + "CDMSource");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                 }

                 updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                 if(updateNow)
                 {
              	     CDMSource_ = strVal;
                 }
            }
        } catch (AttributeNotSetException ansie) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansie);
        }
         
        try
        {
            if(obj.hasLabel() && (label_ == null || overwrite))
            {
                 String strVal = purifyString((String)obj.getLabel(), 192);

                 // process BiDi attributes
                 if (obj.hasBidiFormat() && bidiFlag != 3 )
                 {
                    log_.debug("BiDi Transf of" + "label");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                 }

                 updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                 if(updateNow)
                 {
              	     label_ = strVal;
                 }
            }
        } catch (AttributeNotSetException ansie) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansie);
        }
         
	try
	{
            // obj.getBidiFlag() reads the flag set on obj at the top of this method, not the flag
            // obj arrived with.
            if(obj.hasBidiFlag() && (bidiFlag_ == null || overwrite))
            {
                 updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(
                                                                    obj.getBidiFlag())));
                 if(updateNow)
                 {
                     bidiFlag_ = new Integer(obj.getBidiFlag());
                 }
            }
         } catch (AttributeNotSetException ansie) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansie);
	}
	  
        try
        {
            if(obj.hasDescription() && (description_ == null || overwrite))
            {
                 // Descriptions go through purifyBlob rather than purifyString, so no limit of 192
                 // is passed for them.
                 String strVal = purifyBlob((String)obj.getDescription());

                 // process BiDi attributes
                 if (obj.hasBidiFormat() && bidiFlag != 3 )
                 {
                    log_.debug("BiDi Transf of" + "description");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                 }

                 updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                 if(updateNow)
                 {
              	     description_ = strVal;
                 }
            }

		} catch (AttributeNotSetException ansie) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansie);
		}
	
        try
        {
            // adminState follows the same unset-or-overwrite rule as the other integer attributes.
            if(obj.hasAdminState() && (adminState_ == null || overwrite))
            {
                 updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(
                                                                    obj.getAdminState())));
                 if(updateNow)
                 {
                     adminState_ = new Integer(obj.getAdminState());
                 }
            }
         } catch (AttributeNotSetException ansie) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansie);
        }
	  
        try
        {
            // sourceToken is copied like the other strings; persistJdo separately maps it to the
            // guid in stknGuidMap.
            if(obj.hasSourceToken() && (sourceToken_ == null || overwrite))
            {
                 String strVal = purifyString((String)obj.getSourceToken(), 192);

                 // process BiDi attributes
                 if (obj.hasBidiFormat() && bidiFlag != 3 )
                 {
                    log_.debug("BiDi Transf of" + "sourceToken");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                 }

                 updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                 if(updateNow)
                 {
              	     sourceToken_ = strVal;
                 }
            }

		} catch (AttributeNotSetException ansie) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansie);
		}
    }
    catch(final Exception e)
	{
		 // Any other exception is logged and turned into MissingKeyException; updates queued
		 // before the failure stay in the update map.
		 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
		 if(e instanceof MissingKeyException)
		 {
			 throw (MissingKeyException)e;
		 }
		 else
		 {
			 throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		 }
    }

    }


    /**
     * Copy everything from this JDO instance except the persistence 
     * manager and the pk field to the target JDO instance.
     * This method is used to support JDO instance morphing.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
       // Copies into a record of this class only; any other target is logged and left unchanged.
       if(!(copyToJdo instanceof RealServerGroupJdo))
       {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
       }

       RealServerGroupJdo jdo = (RealServerGroupJdo)copyToJdo;
       try
       {
    
		  // The parent is resolved through the update map's morph targets, so a parent morphed
		  // earlier in the request is referenced by its new record.
		  if(this.parentRealServerGroup_ != null)
		  {
			  // Check update map for the most up to date version of the object
			  jdo.parentRealServerGroup_ = (VipFunctionJdo)updateMap.checkForMorphTarget(
								  			this.parentRealServerGroup_);
		  }
		// Only non-null fields are copied, so the target keeps its constructor values wherever
		// this record has none; deleted, version, runId, priority, pk and attrPrios_ are not
		// copied at all.
		if(this.name_ != null)
          {
            jdo.name_ = this.name_;
          }
		if(this.realServers_ != null)
          {
            // The members list is shared, not copied, so both records hold the same List.
            jdo.realServers_ = this.realServers_;
          }
		if(this.loadBalancingAlgorithm_ != null)
          {
            jdo.loadBalancingAlgorithm_ = this.loadBalancingAlgorithm_;
          }
		if(this.managedSystemName_ != null)
          {
            jdo.managedSystemName_ = this.managedSystemName_;
          }
		if(this.cmdbSource_ != null)
          {
            jdo.cmdbSource_ = this.cmdbSource_;
          }
		if(this.contextIp_ != null)
          {
            jdo.contextIp_ = this.contextIp_;
          }
		if(this.createdBy_ != null)
          {
            jdo.createdBy_ = this.createdBy_;
          }
          if(this.objectType_ != null)
          {
            jdo.objectType_ = this.objectType_;
          }
          if(this.bidiFormat_ != null)
          {
            jdo.bidiFormat_ = this.bidiFormat_;
          }
          if(this.CDMSource_ != null)
          {
            jdo.CDMSource_ = this.CDMSource_;
          }
          if(this.label_ != null)
          {
            jdo.label_ = this.label_;
          }
          if(this.bidiFlag_ != null)
          {
            jdo.bidiFlag_ = this.bidiFlag_;
          }
          if(this.description_ != null)
          {
            jdo.description_ = this.description_;
          }
          if(this.guid_ != null)
          {
            jdo.guid_ = this.guid_;
          }
          if(this.adminState_ != null)
          {
            jdo.adminState_ = this.adminState_;
          }
          if(this.lastModifiedTime_ != null)
            {
              jdo.lastModifiedTime_ = this.lastModifiedTime_;
            }
          if(this.sourceToken_ != null)
          {
            jdo.sourceToken_ = this.sourceToken_;
          }
          if(this.displayName_ != null)
          {
            jdo.displayName_ = this.displayName_;
          }
          if(this.lastModifiedBy_ != null)
            {
              jdo.lastModifiedBy_ = this.lastModifiedBy_;
            }
       } 
       catch(final Exception e)
       {
           // A failure part-way leaves the target with only the fields copied so far.
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
       }
    }


    /**
     * All four reference hooks do nothing for this class, so deleting a group leaves its parent
     * and member references as they are.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
    }

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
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
     * Undelete this JDO instance.
     * @param ctx RequestContext
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Only clears the deleted flag; run id, priority and attributes stay as they were.
        undelete();
    }
    
	//---------------------------------------------------------------------------
	// DML Compare
	//---------------------------------------------------------------------------
	public ObjectCompareResults compareJdo(BaseJdo jdo, boolean compareStubs, boolean compareRunId) 
	{
		// Starts with an empty map of compared pairs.
		return compareJdo(jdo, compareStubs, compareRunId, new TwoDimensionalMap());
	}

	/**
	 * Field-by-field diff with a cycle guard: a pair already in jdoResultsMap gives an empty
	 * result, and this pair is recorded before any nested comparison so recursion back to it
	 * stops.
	 */
	public ObjectCompareResults compareJdo(BaseJdo jdo, boolean compareStubs, boolean compareRunId, TwoDimensionalMap jdoResultsMap)
	{
		// Check for circular recursion in relations
		if (jdoResultsMap.get(this, jdo) != null)
		{
			return new ObjectCompareResults(this, jdo);
		}
		
		ObjectCompareResults compareResults = new ObjectCompareResults(this, jdo);
		jdoResultsMap.put(this, jdo, compareResults);

		// Cast to JDO
		RealServerGroupJdo jdo2;
		try
		{
			// A jdo of another class makes the cast fail and yields the result as it stands, with
			// no differences recorded.
			jdo2 = (RealServerGroupJdo)jdo;
		}
		catch (Exception e)
		{
			return compareResults; 
		}

			// Relational Arrays
			
			// realServers
			ArrayCompareResults realServersResults = new ArrayCompareResults();
			Collection realServersA = this.realServers_;
		Collection realServersB = jdo2.realServers_;
		// Members are paired by RealServerJdo.similarJdo, and only the first similar element of B
		// is compared in depth. Example: A {s1, s2} and B {t2, t3} with t2 similar to s2 compare
		// s2 with t2, add s1 through addNestedResultsLeft and t3 through addNestedResultsRight.
		if ((realServersA != null && realServersA.size() != 0) ||
			(realServersB != null && realServersB.size() != 0))
		{
			
			// For each object in realServersA list, compare to see if it exists in B
			if (realServersA != null)
			{
				Iterator iterA = realServersA.iterator();
			while (iterA.hasNext())
			{
				RealServerJdo elemA = (RealServerJdo)iterA.next();
				boolean foundMatch = false;
				if (realServersB != null)
				{
				Iterator iterB = realServersB.iterator();
				while (iterB.hasNext())
				{
					RealServerJdo elemB = (RealServerJdo)iterB.next();
					if (elemA.similarJdo(elemB))
					{
						// Found match, compare elements
						ObjectCompareResults elemCompare = elemA.compareJdo(elemB, compareStubs, compareRunId, jdoResultsMap);

						// Add resutls to higher level
						if (!elemCompare.isEmpty())
						{
								// Empty parent results will be a blank list, no need for additional test
							realServersResults.addNestedResultsMatch(elemCompare);
						}
						foundMatch = true;
						break;
					}
				}
				}
				if (foundMatch == false)
				{
						// Add this object to the difference list, missing right instance
					log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo - Diff = realServers, left missing");
						ObjectCompareResults elemResults = new ObjectCompareResults(elemA, null);
						realServersResults.addNestedResultsLeft(elemResults);
				}
			}
			}
				// For each object in realServersB list, compare to see if it exists in A
			if (realServersB != null)
			{
				// The second pass only checks that each B element has a similar A element, testing
				// similarity from B's side; pairs found were already compared in the first pass.
				Iterator iterB = realServersB.iterator();
			while (iterB.hasNext())
			{
				RealServerJdo elemB = (RealServerJdo)iterB.next();
				boolean foundMatch = false;
				if (realServersA != null)
				{
				Iterator iterA = realServersA.iterator();
				while (iterA.hasNext())
				{
					RealServerJdo elemA = (RealServerJdo)iterA.next();
					if (elemB.similarJdo(elemA))
					{
						foundMatch = true;
						break;
					}
				}
				}
				if (foundMatch == false)
				{
						// Add this object to the difference list, missing left instance
					log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo - Diff = realServers, right missing");
						ObjectCompareResults elemResults = new ObjectCompareResults(null, elemB);
						realServersResults.addNestedResultsRight(elemResults);
				}
			}
			}
		}

		// The member result is attached only when some difference was found.
		if (!realServersResults.isEmpty())
		{
			compareResults.addNestedResults("realServers", realServersResults);
		}

		// Deferential Attributes

			// loadBalancingAlgorithm
			if (this.loadBalancingAlgorithm_ != null || jdo2.loadBalancingAlgorithm_ != null)
			{
				// One or the other is not null
				if (this.loadBalancingAlgorithm_ == null)
				{
					// Each attribute below follows one rule: nothing is recorded when both are
					// null, a one-sided result when one is null, and a two-sided result when both
					// are set but not equal.
					PrimitiveCompareResults results = new PrimitiveCompareResults(null, jdo2.loadBalancingAlgorithm_);
    	    compareResults.addNestedResults("loadBalancingAlgorithm", results);
				}
				else if (jdo2.loadBalancingAlgorithm_ == null)
				{
					PrimitiveCompareResults results = new PrimitiveCompareResults(this.loadBalancingAlgorithm_, null);
    	    compareResults.addNestedResults("loadBalancingAlgorithm", results);
				}
				else if (!this.loadBalancingAlgorithm_.equals(jdo2.loadBalancingAlgorithm_))
				{
					// Both are not null and are not equal
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo - Diff = loadBalancingAlgorithm");
					PrimitiveCompareResults results = new PrimitiveCompareResults(this.loadBalancingAlgorithm_, jdo2.loadBalancingAlgorithm_);
    	    compareResults.addNestedResults("loadBalancingAlgorithm", results);
				}
			}
			// name
			if (this.name_ != null || jdo2.name_ != null)
			{
				// One or the other is not null
				if (this.name_ == null)
				{
					// Names are compared with String.equals on the stored values, so every
					// character counts.
					PrimitiveCompareResults results = new PrimitiveCompareResults(null, jdo2.name_);
    	    compareResults.addNestedResults("name", results);
				}
				else if (jdo2.name_ == null)
				{
					PrimitiveCompareResults results = new PrimitiveCompareResults(this.name_, null);
    	    compareResults.addNestedResults("name", results);
				}
				else if (!this.name_.equals(jdo2.name_))
				{
					// Both are not null and are not equal
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo - Diff = name");
					PrimitiveCompareResults results = new PrimitiveCompareResults(this.name_, jdo2.name_);
    	    compareResults.addNestedResults("name", results);
				}
			}
			// managedSystemName
			if (this.managedSystemName_ != null || jdo2.managedSystemName_ != null)
			{
				// One or the other is not null
				if (this.managedSystemName_ == null)
				{
					PrimitiveCompareResults results = new PrimitiveCompareResults(null, jdo2.managedSystemName_);
    	    compareResults.addNestedResults("managedSystemName", results);
				}
				else if (jdo2.managedSystemName_ == null)
				{
					PrimitiveCompareResults results = new PrimitiveCompareResults(this.managedSystemName_, null);
    	    compareResults.addNestedResults("managedSystemName", results);
				}
				else if (!this.managedSystemName_.equals(jdo2.managedSystemName_))
				{
					// Both are not null and are not equal
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo - Diff = managedSystemName");
					PrimitiveCompareResults results = new PrimitiveCompareResults(this.managedSystemName_, jdo2.managedSystemName_);
    	    compareResults.addNestedResults("managedSystemName", results);
				}
			}
			// createdBy
			if (this.createdBy_ != null || jdo2.createdBy_ != null)
			{
				// One or the other is not null
				if (this.createdBy_ == null)
				{
					PrimitiveCompareResults results = new PrimitiveCompareResults(null, jdo2.createdBy_);
    	    compareResults.addNestedResults("createdBy", results);
				}
				else if (jdo2.createdBy_ == null)
				{
					PrimitiveCompareResults results = new PrimitiveCompareResults(this.createdBy_, null);
    	    compareResults.addNestedResults("createdBy", results);
				}
				else if (!this.createdBy_.equals(jdo2.createdBy_))
				{
					// Both are not null and are not equal
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo - Diff = createdBy");
					PrimitiveCompareResults results = new PrimitiveCompareResults(this.createdBy_, jdo2.createdBy_);
    	    compareResults.addNestedResults("createdBy", results);
				}
			}
			// bidiFormat
			if (this.bidiFormat_ != null || jdo2.bidiFormat_ != null)
			{
				// One or the other is not null
				if (this.bidiFormat_ == null)
				{
					PrimitiveCompareResults results = new PrimitiveCompareResults(null, jdo2.bidiFormat_);
    	    compareResults.addNestedResults("bidiFormat", results);
				}
				else if (jdo2.bidiFormat_ == null)
				{
					PrimitiveCompareResults results = new PrimitiveCompareResults(this.bidiFormat_, null);
    	    compareResults.addNestedResults("bidiFormat", results);
				}
				else if (!this.bidiFormat_.equals(jdo2.bidiFormat_))
				{
					// Both are not null and are not equal
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo - Diff = bidiFormat");
					PrimitiveCompareResults results = new PrimitiveCompareResults(this.bidiFormat_, jdo2.bidiFormat_);
    	    compareResults.addNestedResults("bidiFormat", results);
				}
			}
			// label
			if (this.label_ != null || jdo2.label_ != null)
			{
				// One or the other is not null
				if (this.label_ == null)
				{
					PrimitiveCompareResults results = new PrimitiveCompareResults(null, jdo2.label_);
    	    compareResults.addNestedResults("label", results);
				}
				else if (jdo2.label_ == null)
				{
					PrimitiveCompareResults results = new PrimitiveCompareResults(this.label_, null);
    	    compareResults.addNestedResults("label", results);
				}
				else if (!this.label_.equals(jdo2.label_))
				{
					// Both are not null and are not equal
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo - Diff = label");
					PrimitiveCompareResults results = new PrimitiveCompareResults(this.label_, jdo2.label_);
    	    compareResults.addNestedResults("label", results);
				}
			}
			// bidiFlag
			if (this.bidiFlag_ != null || jdo2.bidiFlag_ != null)
			{
				// One or the other is not null
				if (this.bidiFlag_ == null)
				{
					PrimitiveCompareResults results = new PrimitiveCompareResults(null, jdo2.bidiFlag_);
    	    compareResults.addNestedResults("bidiFlag", results);
				}
				else if (jdo2.bidiFlag_ == null)
				{
					PrimitiveCompareResults results = new PrimitiveCompareResults(this.bidiFlag_, null);
    	    compareResults.addNestedResults("bidiFlag", results);
				}
				else if (!this.bidiFlag_.equals(jdo2.bidiFlag_))
				{
					// Both are not null and are not equal
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo - Diff = bidiFlag");
					PrimitiveCompareResults results = new PrimitiveCompareResults(this.bidiFlag_, jdo2.bidiFlag_);
    	    compareResults.addNestedResults("bidiFlag", results);
				}
			}
			// description
			if (this.description_ != null || jdo2.description_ != null)
			{
				// One or the other is not null
				if (this.description_ == null)
				{
					PrimitiveCompareResults results = new PrimitiveCompareResults(null, jdo2.description_);
    	    compareResults.addNestedResults("description", results);
				}
				else if (jdo2.description_ == null)
				{
					PrimitiveCompareResults results = new PrimitiveCompareResults(this.description_, null);
    	    compareResults.addNestedResults("description", results);
				}
				else if (!this.description_.equals(jdo2.description_))
				{
					// Both are not null and are not equal
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo - Diff = description");
					PrimitiveCompareResults results = new PrimitiveCompareResults(this.description_, jdo2.description_);
    	    compareResults.addNestedResults("description", results);
				}
			}
			// guid
			if (this.guid_ != null || jdo2.guid_ != null)
			{
				// One or the other is not null
				if (this.guid_ == null)
				{
					// The guid is compared as its stored string.
					PrimitiveCompareResults results = new PrimitiveCompareResults(null, jdo2.guid_);
    	    compareResults.addNestedResults("guid", results);
				}
				else if (jdo2.guid_ == null)
				{
					PrimitiveCompareResults results = new PrimitiveCompareResults(this.guid_, null);
    	    compareResults.addNestedResults("guid", results);
				}
				else if (!this.guid_.equals(jdo2.guid_))
				{
					// Both are not null and are not equal
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo - Diff = guid");
					PrimitiveCompareResults results = new PrimitiveCompareResults(this.guid_, jdo2.guid_);
    	    compareResults.addNestedResults("guid", results);
				}
			}
			// adminState
			if (this.adminState_ != null || jdo2.adminState_ != null)
			{
				// One or the other is not null
				if (this.adminState_ == null)
				{
					PrimitiveCompareResults results = new PrimitiveCompareResults(null, jdo2.adminState_);
    	    compareResults.addNestedResults("adminState", results);
				}
				else if (jdo2.adminState_ == null)
				{
					PrimitiveCompareResults results = new PrimitiveCompareResults(this.adminState_, null);
    	    compareResults.addNestedResults("adminState", results);
				}
				else if (!this.adminState_.equals(jdo2.adminState_))
				{
					// Both are not null and are not equal
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo - Diff = adminState");
					PrimitiveCompareResults results = new PrimitiveCompareResults(this.adminState_, jdo2.adminState_);
    	    compareResults.addNestedResults("adminState", results);
				}
			}
            // lastModifiedTime
            if (this.lastModifiedTime_ != null || jdo2.lastModifiedTime_ != null)
            {
                // One or the other is not null
                if (this.lastModifiedTime_ == null)
                {
                    PrimitiveCompareResults results = new PrimitiveCompareResults(null, jdo2.lastModifiedTime_);
                    compareResults.addNestedResults("lastModifiedTime", results);
                }
                else if (jdo2.lastModifiedTime_ == null)
                {
                    PrimitiveCompareResults results = new PrimitiveCompareResults(this.lastModifiedTime_, null);
                    compareResults.addNestedResults("lastModifiedTime", results);
                }
                else if (!this.lastModifiedTime_.equals(jdo2.lastModifiedTime_))
                {
                    // Both are not null and are not equal
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo - Diff = lastModifiedTime");
                    PrimitiveCompareResults results = new PrimitiveCompareResults(this.lastModifiedTime_, jdo2.lastModifiedTime_);
                    compareResults.addNestedResults("lastModifiedTime", results);
                }
            }
            // sourceToken
            if (this.sourceToken_ != null || jdo2.sourceToken_ != null)
            {
                // One or the other is not null
                if (this.sourceToken_ == null)
                {
                    PrimitiveCompareResults results = new PrimitiveCompareResults(null, jdo2.sourceToken_);
                    compareResults.addNestedResults("sourceToken", results);
                }
                else if (jdo2.sourceToken_ == null)
                {
                    PrimitiveCompareResults results = new PrimitiveCompareResults(this.sourceToken_, null);
                    compareResults.addNestedResults("sourceToken", results);
                }
                else if (!this.sourceToken_.equals(jdo2.sourceToken_))
                {
                    // Both are not null and are not equal
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo - Diff = sourceToken");
                    PrimitiveCompareResults results = new PrimitiveCompareResults(this.sourceToken_, jdo2.sourceToken_);
                    compareResults.addNestedResults("sourceToken", results);
                }
            }
            // lastModifiedBy
            if (this.lastModifiedBy_ != null || jdo2.lastModifiedBy_ != null)
            {
                // One or the other is not null
                if (this.lastModifiedBy_ == null)
                {
                    PrimitiveCompareResults results = new PrimitiveCompareResults(null, jdo2.lastModifiedBy_);
                    compareResults.addNestedResults("lastModifiedBy", results);
                }
                else if (jdo2.lastModifiedBy_ == null)
                {
                    PrimitiveCompareResults results = new PrimitiveCompareResults(this.lastModifiedBy_, null);
                    compareResults.addNestedResults("lastModifiedBy", results);
                }
                else if (!this.lastModifiedBy_.equals(jdo2.lastModifiedBy_))
                {
                    // Both are not null and are not equal
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo - Diff = lastModifiedBy");
                    PrimitiveCompareResults results = new PrimitiveCompareResults(this.lastModifiedBy_, jdo2.lastModifiedBy_);
                    compareResults.addNestedResults("lastModifiedBy", results);
                }
            }
		// Not compared: parent, contextIp, objectType, CDMSource, cmdbSource, displayName,
		// deleted, version, runId, priority and pk; compareStubs and compareRunId are only passed
		// on to the member comparisons.
		return compareResults;
	}

    /**
     * Checks whether a versioned (non-zero version) copy of this object exists.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
    	// Matches any record with this guid whose version is not 0, whatever the context version;
    	// this.guid_ is bound as the parameter.
    	String filter = "guid_ == guidParam && version_ != 0";
    	String paramDecl = "java.lang.String guidParam";
    	List paramList = new Vector();
    	paramList.add(this.guid_);
    	    	
        BaseJdo jdo = runQuerySingle(filter, paramDecl, paramList, RealServerGroupJdo.class, 
                                    ctx.getPersistenceManager(), true);
        if(jdo == null)
        {
            return false;
        }
        return true;
    }			

    /**
     * Loads a class by name for the static field tables; a missing class becomes
     * NoClassDefFoundError while this class is being initialized.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // Built with the no-argument constructor, so no audit fields are set; the state manager
        // supplies field values later.
        RealServerGroupJdo result = new RealServerGroupJdo();
        result.jdoStateManager = sm;
        // A flag of 1 makes the static jdoGet accessors ask the state manager for unloaded fields,
        // since they read fields directly only when the flag is 0 or less; the key is then copied
        // from oid.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        RealServerGroupJdo result = new RealServerGroupJdo();
        result.jdoStateManager = sm;
        // Same as the form above but with no key copied from an object id.
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field names in alphabetical order; a field's position plus jdoInheritedFieldCount is its
     * field number, and jdoFieldTypes, jdoFieldFlags and every switch below must keep this order.
     * Example: pk_ is at position 19, the number the key-copy methods use.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "loadBalancingAlgorithm_", "managedSystemName_", "name_", "objectType_", "parentRealServerGroup_", "pk_", "priority_", "realServers_", "runId_", "sourceToken_", "version_" };
    /**
     * One type per name in the same order; primitive fields use the TYPE constants, such as
     * Boolean.TYPE for deleted_.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo"), class$("java.lang.String"), Integer.TYPE, class$("java.util.List"), Long.TYPE, class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field in the same order, passed unchanged to JDOImplHelper.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 10, 21, 21, 21 };
    /**
     * Never assigned in this class, so it stays null and jdoInheritedFieldCount stays 0; field
     * numbers therefore start at 0 here.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Registers the field metadata and a prototype instance with JDOImplHelper when the class
        // is loaded; static initializers run in textual order, so the tables above must stay
        // before this block.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new RealServerGroupJdo());
    }

    /**
     * Must equal the length of jdoFieldNames, which is 25.
     */
    protected static int jdoGetManagedFieldCount() { return 25; }

    public void jdoReplaceField(int fieldNumber) {
        // Converts the absolute field number to a position in this class's tables; a number below
        // the inherited count or past 24 throws IllegalArgumentException.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Each case asks the state manager for the field's new value through the typed replacing
        // method that matches the field's type.
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 8: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 14: loadBalancingAlgorithm_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 15: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: parentRealServerGroup_ = (VipFunctionJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 21: realServers_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 22: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 23: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Numbers are handled in the order given; an invalid one throws part-way, leaving earlier
        // fields already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        // Mirror of jdoReplaceField: hands the current value of the numbered field to the state
        // manager.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 7: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 13: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 14: jdoStateManager.providedObjectField(this, fieldNumber, loadBalancingAlgorithm_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, parentRealServerGroup_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 20: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 21: jdoStateManager.providedObjectField(this, fieldNumber, realServers_);
        return;
        case 22: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 24: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Shallow copy of one field from another instance; references such as realServers_ and the
     * parent are shared.
     */
    protected void jdoCopyField(RealServerGroupJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: adminState_ = objPC.adminState_;
        return;
        case 2: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 3: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 4: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 5: contextIp_ = objPC.contextIp_;
        return;
        case 6: createdBy_ = objPC.createdBy_;
        return;
        case 7: deleted_ = objPC.deleted_;
        return;
        case 8: description_ = objPC.description_;
        return;
        case 9: displayName_ = objPC.displayName_;
        return;
        case 10: guid_ = objPC.guid_;
        return;
        case 11: label_ = objPC.label_;
        return;
        case 12: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 13: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 14: loadBalancingAlgorithm_ = objPC.loadBalancingAlgorithm_;
        return;
        case 15: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 16: name_ = objPC.name_;
        return;
        case 17: objectType_ = objPC.objectType_;
        return;
        case 18: parentRealServerGroup_ = objPC.parentRealServerGroup_;
        return;
        case 19: pk_ = objPC.pk_;
        return;
        case 20: priority_ = objPC.priority_;
        return;
        case 21: realServers_ = objPC.realServers_;
        return;
        case 22: runId_ = objPC.runId_;
        return;
        case 23: sourceToken_ = objPC.sourceToken_;
        return;
        case 24: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        RealServerGroupJdo other = (RealServerGroupJdo) obj;
        // Both instances must have the same non-null state manager; otherwise
        // IllegalArgumentException or IllegalStateException is thrown before anything is copied.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // With no state manager the instance is transient: these queries give null or false, and
        // the state-changing calls below do nothing.
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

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
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so neither the state manager nor the flags are written by Java serialization.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // An instance that already has a state manager lets that manager decide the replacement;
        // only the first assignment checks JDOPermission.SET_STATE_MANAGER, and only when a
        // security manager is installed.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        RealServerGroupJdoKey o = (RealServerGroupJdoKey) oid;
        // pk_ is the only key field; jdoInheritedFieldCount + 19 matches its position in
        // jdoFieldNames.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 19);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        RealServerGroupJdoKey o = (RealServerGroupJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        RealServerGroupJdoKey o = (RealServerGroupJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 19, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        RealServerGroupJdoKey o = (RealServerGroupJdoKey) oid;
        // Copies the key back from the object id, the step jdoNewInstance(sm, oid) relies on.
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // The key's string form is handed to the RealServerGroupJdoKey constructor.
        return new RealServerGroupJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new RealServerGroupJdoKey();
    }

    /**
     * Read path shared by the jdoGet accessors: a flag of 0 or less, no state manager, or a field
     * the manager reports as loaded gives the field directly; otherwise the state manager supplies
     * the value, given the current field as well.
     */
    public final static String jdoGetCDMSource_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(RealServerGroupJdo objPC, String val) {
        // Write path shared by the jdoSet accessors: a flag of exactly 0 or no state manager
        // writes the field directly; otherwise the old and new values go to the state manager,
        // which decides how the field changes.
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

    public final static Integer jdoGetadminState_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        // Boxed fields go through the object-field methods and are cast back to their type.
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(RealServerGroupJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(RealServerGroupJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(RealServerGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(RealServerGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(RealServerGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(RealServerGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_, val);
    }

    public final static boolean jdoGetdeleted_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(RealServerGroupJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(RealServerGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(RealServerGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(RealServerGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(RealServerGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(RealServerGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(RealServerGroupJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_, val);
    }

    public final static Integer jdoGetloadBalancingAlgorithm_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.loadBalancingAlgorithm_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.loadBalancingAlgorithm_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.loadBalancingAlgorithm_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.loadBalancingAlgorithm_);
    }

    public final static void jdoSetloadBalancingAlgorithm_(RealServerGroupJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.loadBalancingAlgorithm_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.loadBalancingAlgorithm_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.loadBalancingAlgorithm_, val);
    }

    public final static String jdoGetmanagedSystemName_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(RealServerGroupJdo objPC, String val) {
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

    public final static String jdoGetname_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.name_);
    }

    public final static void jdoSetname_(RealServerGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(RealServerGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_, val);
    }

    /**
     * Unlike most accessors there is no flag check, so with a state manager present an unloaded
     * parent is always fetched from it.
     */
    public final static VipFunctionJdo jdoGetparentRealServerGroup_(RealServerGroupJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentRealServerGroup_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.parentRealServerGroup_;
        return (VipFunctionJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentRealServerGroup_);
    }

    public final static void jdoSetparentRealServerGroup_(RealServerGroupJdo objPC, VipFunctionJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentRealServerGroup_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentRealServerGroup_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentRealServerGroup_, val);
    }

    public final static String jdoGetpk_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_);
    }

    public final static void jdoSetpk_(RealServerGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.priority_;
        // int fields use the int-typed state-manager methods.
        return sm.getIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_);
    }

    public final static void jdoSetpriority_(RealServerGroupJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_, val);
    }

    /**
     * Also skips the flag check, so an unloaded members list is always fetched from a present
     * state manager.
     */
    public final static List jdoGetrealServers_(RealServerGroupJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.realServers_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.realServers_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.realServers_);
    }

    public final static void jdoSetrealServers_(RealServerGroupJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.realServers_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.realServers_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.realServers_, val);
    }

    public final static long jdoGetrunId_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.runId_;
        // long fields use the long-typed state-manager methods.
        return sm.getLongField(objPC, jdoInheritedFieldCount + 22, objPC.runId_);
    }

    public final static void jdoSetrunId_(RealServerGroupJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 22, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(RealServerGroupJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.sourceToken_, val);
    }

    public final static long jdoGetversion_(RealServerGroupJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 24, objPC.version_);
    }

    public final static void jdoSetversion_(RealServerGroupJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 24, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Default serialization writes only non-transient fields, so jdoStateManager, jdoFlags and
        // attrPrios_ are left out of the stream.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false, so instances of this class never report being detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String argument is turned into a string first. Example: the Integer 42 becomes the key
	 * string 42, and null becomes the string null.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Starts with an empty map of compared pairs.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // compareJdo records the pair itself, so the put below stores the same result object
        // again; includeDynamic and includeDeep reach compareJdo as its compareStubs and
        // compareRunId arguments.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * copyJdo does not carry this value over, so a morphed record starts without attribute
     * priorities.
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

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(RealServerGroup obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        // With updateNow false no field of this record changes during the call; only the update
        // map is filled.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
