/*
 * Persists storage subsystem items as JDO records that add capacity, free-space, ansiT10Id,
 * member-volume and storage-pool fields to the inherited computer-system record. Incoming model
 * objects enter through persistJdo, which computes guids, may merge duplicate master records, then
 * finds or creates the matching record. Every attribute change is queued in one JdoUpdateMap and
 * applied together by updatePersistentStore. Lookups check records already queued in that map
 * before querying by master guid, and matching keys on ansiT10Id. Display names come from an
 * ordered chain of naming rules, and the lower part wires the fields into the JDO runtime.
 */
package com.seldelor.topomgr.jdo.topology.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.storage.StoragePool;
import com.seldelor.platform.model.topology.storage.StorageSubSystem;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.dev.StorageVolumeJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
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
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Instances come either from the persistJdo path, for items met for the first time, or from
 * jdoNewInstance when the JDO runtime loads a record. Persistent fields are always reached through
 * the static jdoGet/jdoSet accessors, so an attached state manager can load or track each one.
 */
public class StorageSubSystemJdo extends ComputerSystemJdo implements StorageSubSystem, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger( StorageSubSystemJdo.class );
    
    /**
     * Fully qualified model interface name. getClassName returns it, updateJdoByObj appends it to
     * the update map's class list for prioritization checks, and findJdo uses it as the message of
     * the MissingKeyException it throws.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.storage.StorageSubSystem";

    /**
     * Persistent values where null means the attribute was never set. That is what every has*
     * method tests and what makes the matching get* throw AttributeNotSetException. Each field's
     * number comes from its position in jdoFieldNames in the static block, not from the order
     * declared here.
     */
    public Long volumeGroupCapacity_;
    /**
     * These lists hold StorageVolume and StoragePool elements. The public getters copy them into
     * fresh arrays, so changing a returned array leaves the stored list alone.
     */
    public List members_;
    public List storagePools_;
    public Long availableCapacity_;
    public String ansiT10Id_;
    public Long allocatedCapacity_;
    public Long volumeGroupFreeSpace_;

    private static final long serialVersionUID = -7956500922830987886L;

    /**
     * Returns the model interface name, not this class's own name. updateJdoByObj passes the
     * result as the class argument of the BiDi normalization.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
        
    }
    
    //===================================================
    // Constructor(s) and Lifecycle management
    //=================================================== 
    
    public StorageSubSystemJdo(Guid guid, TopologyActionContext ctx)
    {
        // Builds a new record for the current request version. A null guid gets a freshly
        // generated unique id; otherwise the given guid is kept, which is how persistJdo reuses
        // the master guid and how morphing keeps an existing record's guid.
        super();
        
        try
        {
            if (guid==null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
           
            // The primary key is built from the guid and the context version, so one guid in two
            // versions yields two keys. It must follow the guid step because it reads getGuid.
            setPk(constructPk(getGuid(),ctx.getVersion()));
            
            setVersion(ctx.getVersion());
            // Run id and priority are copied from the request. persistJdo later compares them on
            // existing records: it rewrites runId when it differs and priority only when the
            // incoming number is lower.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
           
            // A session that reports a regular user is recorded by its user name. No session, or a
            // session that is not a regular user, is recorded as system. The last-modified fields
            // then start equal to the creation values.
            if (ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser()) 
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
           
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
            // In both constructors the attribute priority cache is set up last, after the guid and
            // metadata are in place.
            setAttrPrioCache();
    
        }
        catch (Exception ex) 
        {
            // An exception from any step above is printed and logged, not rethrown. The caller
            // still receives the instance, holding only what was set before the failure.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }  
        
    }

    /**
     * No-argument form used by jdoNewInstance and by the registration in the static block. It sets
     * no guid, key or version, so those come from the state manager when a stored record is
     * loaded.
     */
    public StorageSubSystemJdo()
    {
        super();
        setAttrPrioCache();
    }


    //===================================================
    // Object Attribute Getters/Setters
    //===================================================       
        
        
    public long getVolumeGroupCapacity() throws AttributeNotSetException
    {
        // Unset is signalled by an exception rather than a zero default. Callers either check
        // hasVolumeGroupCapacity first or catch AttributeNotSetException.
        if (jdoGetvolumeGroupCapacity_(this)==null)
            throw new AttributeNotSetException();
        else
            return jdoGetvolumeGroupCapacity_(this).longValue();
            
    }
    
    public void setVolumeGroupCapacity(long volumeGroupCapacity)
    {
        // Boxes the primitive. This setter takes a long, so it can't return the attribute to
        // unset.
        jdoSetvolumeGroupCapacity_(this,new Long(volumeGroupCapacity));
    }
    
    public boolean hasVolumeGroupCapacity()
    {
        return (jdoGetvolumeGroupCapacity_(this)!=null);
    }
    
    
     
    public StorageVolume[] getMembers() throws AttributeNotSetException
    {
        // An unset list throws here instead of yielding an empty array. An empty list gives a
        // zero-length array, and hasMembers still reports true.
        if (jdoGetmembers_(this)==null)
            throw new AttributeNotSetException();
        else
        {
            // Copies the list into a new array sized to its current length, in iteration order.
            // Each element is cast, so a list holding anything other than StorageVolume throws
            // ClassCastException.
            StorageVolume[] result = new StorageVolume[jdoGetmembers_(this).size()];
            Iterator iter = jdoGetmembers_(this).iterator();
            int i=0;
            while (iter.hasNext())
            {
                result[i] = (StorageVolume) iter.next();
                i++;
            }
                
            return result;
        }
    }
    
    public void setMembers(StorageVolume[] members)
    {
        // Replaces the list with a new Vector and adds the array's elements in order, duplicates
        // and nulls included. An empty array leaves the attribute set but empty. A null array
        // throws NullPointerException when its length is read, after the list has already been
        // replaced.
        jdoSetmembers_(this,new Vector<StorageVolume>());
        for ( int i=0; i<members.length; i++ )
            jdoGetmembers_(this).add(members[i]);
    }
    
    public boolean hasMembers()
    {
        return (jdoGetmembers_(this)!=null);
    }
    
    public boolean addMembers(StorageVolume obj)
    {
        // Creates the list on first use, then adds only when contains finds no equal element.
        // Example: adding v1 twice returns true, then false, and the list holds one entry.
        if (jdoGetmembers_(this)==null) jdoSetmembers_(this,new Vector<StorageVolume>());
        if (!jdoGetmembers_(this).contains(obj)) {
            jdoGetmembers_(this).add(obj);
            return true;
        } else {
            return false;
        }
    }
    
    public boolean removeMembers(StorageVolume obj)
    {
        // An unset list is created empty before the check. Removing from an unset attribute
        // therefore returns false but leaves hasMembers true afterwards. Only the first element
        // equal to obj is removed.
        if (jdoGetmembers_(this)==null) jdoSetmembers_(this,new Vector<StorageVolume>());
        if (jdoGetmembers_(this).contains(obj)) {
            jdoGetmembers_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }
    
    
     
    public StoragePool[] getStoragePools() throws AttributeNotSetException
    {
        // Same rules as getMembers: unset throws, and each element is cast to StoragePool into a
        // new array.
        if (jdoGetstoragePools_(this)==null)
            throw new AttributeNotSetException();
        else
        {
            StoragePool[] result = new StoragePool[jdoGetstoragePools_(this).size()];
            Iterator iter = jdoGetstoragePools_(this).iterator();
            int i=0;
            while (iter.hasNext())
            {
                result[i] = (StoragePool) iter.next();
                i++;
            }
                
            return result;
        }
    }
    
    public void setStoragePools(StoragePool[] storagePools)
    {
        // Same replace-then-copy behaviour as setMembers, including the NullPointerException for a
        // null array.
        jdoSetstoragePools_(this,new Vector<StoragePool>());
        for ( int i=0; i<storagePools.length; i++ )
            jdoGetstoragePools_(this).add(storagePools[i]);
    }
    
    public boolean hasStoragePools()
    {
        return (jdoGetstoragePools_(this)!=null);
    }
    
    public boolean addStoragePools(StoragePool obj)
    {
        // Adds only when no equal pool is present, creating the list on first use; returns false
        // for a duplicate.
        if (jdoGetstoragePools_(this)==null) jdoSetstoragePools_(this,new Vector<StoragePool>());
        if (!jdoGetstoragePools_(this).contains(obj)) {
            jdoGetstoragePools_(this).add(obj);
            return true;
        } else {
            return false;
        }
    }
    
    public boolean removeStoragePools(StoragePool obj)
    {
        // As with removeMembers, removing from an unset list creates it empty, so hasStoragePools
        // becomes true even though false is returned.
        if (jdoGetstoragePools_(this)==null) jdoSetstoragePools_(this,new Vector<StoragePool>());
        if (jdoGetstoragePools_(this).contains(obj)) {
            jdoGetstoragePools_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }
    
    

        
        
    public long getAvailableCapacity() throws AttributeNotSetException
    {
        // Unset raises AttributeNotSetException, as for the other numeric attributes.
        if (jdoGetavailableCapacity_(this)==null)
            throw new AttributeNotSetException();
        else
            return jdoGetavailableCapacity_(this).longValue();
            
    }
    
    public void setAvailableCapacity(long availableCapacity)
    {
        jdoSetavailableCapacity_(this,new Long(availableCapacity));
    }
    
    public boolean hasAvailableCapacity()
    {
        return (jdoGetavailableCapacity_(this)!=null);
    }
    
    

        
        
    public String getAnsiT10Id() throws AttributeNotSetException
    {
        if (jdoGetansiT10Id_(this)==null)
            throw new AttributeNotSetException();
        else
            return jdoGetansiT10Id_(this);
            
    }
    
    public void setAnsiT10Id(String ansiT10Id)
    {
        // Unlike the numeric setters, a null here clears the attribute, so hasAnsiT10Id becomes
        // false afterwards.
        jdoSetansiT10Id_(this,ansiT10Id);
    }
    
    public boolean hasAnsiT10Id()
    {
        return (jdoGetansiT10Id_(this)!=null);
    }
    
    

        
        
    public long getAllocatedCapacity() throws AttributeNotSetException
    {
        // Reads through jdoGetallocatedCapacity_ twice, once to test for null and once to unbox.
        if (jdoGetallocatedCapacity_(this)==null)
            throw new AttributeNotSetException();
        else
            return jdoGetallocatedCapacity_(this).longValue();
            
    }
    
    public void setAllocatedCapacity(long allocatedCapacity)
    {
        jdoSetallocatedCapacity_(this,new Long(allocatedCapacity));
    }
    
    public boolean hasAllocatedCapacity()
    {
        return (jdoGetallocatedCapacity_(this)!=null);
    }
    
    

        
        
    public long getVolumeGroupFreeSpace() throws AttributeNotSetException
    {
        // Same pattern as the other Long attributes: a null field throws, otherwise the value is
        // unboxed.
        if (jdoGetvolumeGroupFreeSpace_(this)==null)
            throw new AttributeNotSetException();
        else
            return jdoGetvolumeGroupFreeSpace_(this).longValue();
            
    }
    
    public void setVolumeGroupFreeSpace(long volumeGroupFreeSpace)
    {
        jdoSetvolumeGroupFreeSpace_(this,new Long(volumeGroupFreeSpace));
    }
    
    public boolean hasVolumeGroupFreeSpace()
    {
        return (jdoGetvolumeGroupFreeSpace_(this)!=null);
    }
    
    
    

    //===================================================
    // Additional Methods
    //===================================================
    
           
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) 
    {
        // Loads the records of this class for the context's version through the inherited query
        // helper; excludeSubclass is passed on unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(StorageSubSystemJdo.class,ctx.getVersion(),excludeSubclass,pm);
    }
    
    
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) 
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same query, narrowed to the run id of the current request.
        return getAllWithRunId(StorageSubSystemJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
    }
    
    public static void gcJdo(TopologyActionContext ctx)
    {
    	// Hands this class and the context version to the inherited gcJdo.
    	gcJdo(StorageSubSystemJdo.class, ctx.getVersion(), ctx);
    }


    public Map getAllAttributes()
    {

        // Starts from the inherited map and adds this class's attributes under their model names.
        // Numbers are boxed as Long, and the two lists go in as the arrays built by getMembers and
        // getStoragePools. Each attribute has its own try block, so an error on one is logged and
        // the remaining attributes are still added.
        Map m = super.getAllAttributes();

        try
        {
            if (hasVolumeGroupCapacity()) m.put("volumeGroupCapacity",new Long(getVolumeGroupCapacity()));
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try
        {
            if (hasMembers()) m.put("members",getMembers());
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try
        {
            if (hasStoragePools()) m.put("storagePools",getStoragePools());
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try
        {
            if (hasAvailableCapacity()) m.put("availableCapacity",new Long(getAvailableCapacity()));
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try
        {
            if (hasAnsiT10Id()) m.put("ansiT10Id",getAnsiT10Id());
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try
        {
            if (hasAllocatedCapacity()) m.put("allocatedCapacity",new Long(getAllocatedCapacity()));
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try
        {
            if (hasVolumeGroupFreeSpace()) m.put("volumeGroupFreeSpace",new Long(getVolumeGroupFreeSpace()));
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        return m;
    }
    public String generateDisplayName() throws AttributeNotSetException
    {
        // Uses fqdn when it is set and non-empty. Otherwise it walks the naming-rule chain from
        // rule 0: ansiT10Id, signature, manufacturer:model:serialNumber, systemBoardUUID,
        // primaryMACAddress, host:VMID, managedSystemName, then
        // VMID:manufacturer:model:serialNumber. AttributeNotSetException is raised only when the
        // whole chain returns null or empty.
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        // attribute fqdn
        disabled = false;
        if (hasFqdn()) {
            value = "" + getFqdn();
        }
        else {
            attrNotSet = true;
        }
        // A set fqdn whose text is empty counts the same as an unset one and sends the call into
        // the rule chain.
        if (!attrNotSet && value!=null && !value.equals("")) {
            name += value;
        }
        else {
            log_.debug("attribute fqdn not set");
            name = generateDisplayNameWithNamingRule0();
            if (name==null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        
        // The chosen name is passed through purifyString with 192, the same call applied to
        // ansiT10Id before it is stored or matched.
        return purifyString(name,192);
    }
    
    
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        // Rule 0 names the item by ansiT10Id alone. A missing or empty value hands over to rule 1,
        // and whatever the later rules return is passed back unchanged. Because disabled is fixed
        // to false here, only the not-set branch can redirect.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        /* attribute(s) enabled:
        	ansiT10Id
        	 */
       
        // attribute ansiT10Id
        disabled = false;
        if (hasAnsiT10Id()) {
            value = "" + getAnsiT10Id();
        }
        else {
            attrNotSet = true;
        }
        // With disabled fixed to false, this first branch can't apply in this rule; the second
        // fires when the value is missing or empty.
        if (disabled && !disabledExist) {
            log_.debug("attribute ansiT10Id is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value==null || value.equals("")) {
            log_.debug("attribute ansiT10Id not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else {
            name += value;
        }
        
        return name;
    }
    
    
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
        // Rule 1 uses signature alone and falls through to rule 2 when it is missing or empty.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        /* attribute(s) enabled:
        	signature
        	 */
       
        // attribute signature
        disabled = false;
        if (hasSignature()) {
            value = "" + getSignature();
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute signature is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value==null || value.equals("")) {
            log_.debug("attribute signature not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else {
            name += value;
        }
        
        return name;
    }
    
    
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
    {
        // Rule 2 builds manufacturer:model:serialNumber and needs all three parts. The first
        // missing or empty part drops the partial name and returns rule 3's result instead.
        // Example: no VMID, manufacturer M, model X, serial 9 gives M:X:9, while any VMID at all
        // sends the call straight to rule 3.
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        /* attribute(s) enabled:
        	VMID:manufacturer:model:serialNumber
        	 */
       
        // attribute VMID (disabled: a set value hands over to the next rule)
        disabled = true;
        if (hasVMID()) {
            disabledExist = true;
        }
        // Here value is still empty. With VMID absent, this logging branch is taken and nothing is
        // appended, so the name starts with the manufacturer.
        if (disabled && !disabledExist) {
            log_.debug("attribute VMID is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value==null || value.equals("")) {
            log_.debug("attribute VMID not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        }
        else {
            name += value;
        }
        
        // attribute manufacturer
        disabled = false;
        if (hasManufacturer()) {
            value = "" + getManufacturer();
        }
        else {
            // attrNotSet is never reset in this rule. Every part that sets it returns immediately,
            // so the flag can't leak into a later part.
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute manufacturer is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value==null || value.equals("")) {
            log_.debug("attribute manufacturer not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        }
        else {
            name += value;
        }
        
        // attribute model
        disabled = false;
        if (hasModel()) {
            value = "" + getModel();
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute model is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value==null || value.equals("")) {
            log_.debug("attribute model not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        }
        else {
            // Later parts are joined with a colon, while the first real part, the manufacturer,
            // was appended bare.
            name += ":" + value;
            
        }
        
        // attribute serialNumber
        disabled = false;
        if (hasSerialNumber()) {
            value = "" + getSerialNumber();
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute serialNumber is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value==null || value.equals("")) {
            log_.debug("attribute serialNumber not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        }
        else {
            name += ":" + value;
            
        }
        
        return name;
    }
    
    
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException
    {
        // Rule 3 uses systemBoardUUID alone and falls through to rule 4 when it is missing or
        // empty.
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        /* attribute(s) enabled:
        	systemBoardUUID
        	 */
       
        // attribute systemBoardUUID
        disabled = false;
        if (hasSystemBoardUUID()) {
            value = "" + getSystemBoardUUID();
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute systemBoardUUID is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value==null || value.equals("")) {
            log_.debug("attribute systemBoardUUID not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        }
        else {
            name += value;
        }
        
        return name;
    }
    
    
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException
    {
        // Rule 4 uses primaryMACAddress alone and falls through to rule 5 when it is missing or
        // empty.
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        /* attribute(s) enabled:
        	primaryMACAddress
        	 */
       
        // attribute primaryMACAddress
        disabled = false;
        if (hasPrimaryMACAddress()) {
            value = "" + getPrimaryMACAddress();
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute primaryMACAddress is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value==null || value.equals("")) {
            log_.debug("attribute primaryMACAddress not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;
        }
        else {
            name += value;
        }
        
        return name;
    }
    
    
    private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException
    {
        // Rule 5 names the item by its host system's own display name followed by :VMID, and both
        // must be present and non-empty, else rule 6 decides. Example: host name h1 and VMID 7
        // give h1:7.
        log_.debug("generateDisplayNameWithNamingRule5() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        /* attribute(s) enabled:
        	hostSystem
        	VMID
        	 */
       
        // attribute hostSystem
        disabled = false;
        if (hasHostSystem()) {
            // The host is cast to BaseJdo to reach generateDisplayName, so the host runs its own
            // naming chain. An AttributeNotSetException from that chain propagates out of this
            // one, and a host that is not a BaseJdo throws ClassCastException.
            value = "" + ((BaseJdo)getHostSystem()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute hostSystem is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value==null || value.equals("")) {
            log_.debug("attribute hostSystem not set or null value");
            name = generateDisplayNameWithNamingRule6();
            log_.debug("name5=" + name);
            return name;
        }
        else {
            name += value;
        }
        
        // attribute VMID
        disabled = false;
        if (hasVMID()) {
            value = "" + getVMID();
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute VMID is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value==null || value.equals("")) {
            log_.debug("attribute VMID not set or null value");
            name = generateDisplayNameWithNamingRule6();
            log_.debug("name5=" + name);
            return name;
        }
        else {
            name += ":" + value;
            
        }
        
        return name;
    }
    
    
    private String generateDisplayNameWithNamingRule6() throws AttributeNotSetException
    {
        // Rule 6 uses managedSystemName alone and falls through to rule 7, the last rule, when it
        // is missing or empty.
        log_.debug("generateDisplayNameWithNamingRule6() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        /* attribute(s) enabled:
        	managedSystemName
        	 */
       
        // attribute managedSystemName
        disabled = false;
        if (hasManagedSystemName()) {
            value = "" + getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value==null || value.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule7();
            log_.debug("name6=" + name);
            return name;
        }
        else {
            name += value;
        }
        
        return name;
    }
    
    
    /**
     * Rule 7, the last rule: VMID:manufacturer:model:serialNumber, with nothing to fall back to.
     * Missing parts are logged at info level and skipped, so the name can be partial or empty.
     */
    private String generateDisplayNameWithNamingRule7() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule7() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        /* attribute(s) enabled:
        	VMID:manufacturer:model:serialNumber
        	 */
       
        // attribute VMID
        disabled = false;
        // Rule 7 never returns early. A missing part is logged at info level and skipped, and the
        // following parts are still tried.
        if (hasVMID()) {
            value = "" + getVMID();
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute VMID is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value==null || value.equals("")) {
            log_.debug("attribute VMID not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name += value;
        }
        
        // attribute manufacturer
        disabled = false;
        // attrNotSet is reset before each part because this rule keeps going after a miss. Without
        // the reset, a missing VMID would mark every later part as missing too.
        attrNotSet = false;
        if (hasManufacturer()) {
            value = "" + getManufacturer();
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute manufacturer is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value==null || value.equals("")) {
            log_.debug("attribute manufacturer not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            // The colon is added even when earlier parts were skipped. With no VMID, manufacturer
            // M and model X, the name becomes :M:X.
            name += ":" + value;
            
        }
        
        // attribute model
        disabled = false;
        attrNotSet = false;
        if (hasModel()) {
            value = "" + getModel();
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute model is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value==null || value.equals("")) {
            log_.debug("attribute model not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name += ":" + value;
            
        }
        
        // attribute serialNumber
        disabled = false;
        attrNotSet = false;
        if (hasSerialNumber()) {
            value = "" + getSerialNumber();
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute serialNumber is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value==null || value.equals("")) {
            log_.debug("attribute serialNumber not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name += ":" + value;
            
        }
        
        // An empty name returned here reaches generateDisplayName, which then throws
        // AttributeNotSetException.
        return name;
    }
    
    
    
    
    public static StorageSubSystemJdo persistJdo(StorageSubSystem obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Entry point without a caller-supplied source-token map. It starts with a fresh HashMap,
        // so the guids recorded during this call are not visible to the caller afterwards.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.StorageSubSystem, TopologyActionContext)");
        StorageSubSystemJdo returnValue = null;
        
        returnValue = persistJdo(obj, new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.StorageSubSystem, TopologyActionContext)");
        return returnValue;
    }
    
    public static StorageSubSystemJdo persistJdo(StorageSubSystem obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Top-level persist for one incoming object. It computes guid results, may merge duplicate
        // master records, may correlate guid aliases, and then queues the whole object tree into
        // one update map. updatePersistentStore applies that map, and with aliasing on, guids are
        // finally updated over a JDBC connection.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.StorageSubSystem, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // dependencyMap starts with capacity 13 and is handed to computeGuidResults along with the
        // object and the context version.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // One update map collects new records, merges and attribute changes for the whole object
        // tree, so the merge below and the persist after it are applied together.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        try
        {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            // Merging happens only when both reconciliation flags are on and getGuidMasters
            // reports more than one master guid for the object.
            if( props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled() ) {
                /* must determine if any master GUIDs are being reconciled */
                List masterGuids = getGuidMasters(obj, guidMap);
                /* if the number of masterGuids is greater than 1 then a merge has to take place */
                if (masterGuids != null && masterGuids.size() > 1) {
                    /* retrieve each jdo and find out which of the CIs will be the 
                       durable CI. */
                    ArrayList masterJdos = new ArrayList();
                    // Each master record is loaded by guid and kept at the same index as in
                    // masterGuids. A lookup can yield null, and such entries are skipped in the
                    // merge loop.
                    for (int i=0; i < masterGuids.size() ; i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // When no durable record is chosen, nothing is merged or reordered. Otherwise
                    // the durable record is removed from the list so it is not merged into itself.
                    // Example: masters A, B and C with B durable leave A and C to merge, and the
                    // object's guid list is reordered to start with B.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);  // we now have a smaller arrayList
                    /* should remove the durable guid from the guidList in the guidResult
                       and then insert it into the first element */
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing and then inserting at index 0 moves the durable guid to the front.
                    // If the guid was not in the list before, it is simply added there.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    /* all JDOs in masterJdos will be merged into durableJdo */

                    for (int i = 0; i < masterJdos.size() ; i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merge changes go into updateMap rather than straight to the store,
                            // so they are applied with the persist below.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // With guid aliasing on, aliases among the computed guids are correlated before any
            // lookup. The same flag later enables updateGuids.
            if (props.getTopomgrGuidAliasing()){
                correlateGuids(guidMap,ctx.getVersion());
            }

        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The thrown MissingKeyException carries only the localized message; the original
            // exception appears only in the log.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        // A fresh processed-object set starts here. The nested persist of members and pools shares
        // it, along with guidMap, updateMap and stknGuidMap.
        StorageSubSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Applies every queued update. stknGuidMap, by now holding the guid recorded for each
        // source token, is passed along.
        updatePersistentStore(updateMap,ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing()){
            // The connection is taken from the Kodo persistence manager and closed in finally,
            // even when updateGuids throws. A failure to close it is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.StorageSubSystem, Map, TopologyActionContext)");
        return jdo;
    }
    
    public static StorageSubSystemJdo persistJdo(StorageSubSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for a newly created record and is filled only from an existing record's
        // stored attribute priorities.
        String attrPriosFromDb = null;

        ctx.getAuditLog();

        ctx.getPersistenceManager();
                
        // findJdo checks records already queued in updateMap before asking the store. An object
        // met twice in one request therefore resolves to the same record.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo==null)
        {
            // A new record needs the top guid. Without one the object has no key, and
            // MissingKeyException stops the persist.
            Guid masterGuid = getTopGuid(guidMap,obj);
            if (masterGuid==null) {
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5", new Object[] 
                        {
                            obj
                        }
                    )
                );
                throw new MissingKeyException();
            }
            
            StorageSubSystemJdo jdo = new StorageSubSystemJdo(masterGuid,ctx);

            try {
                // Records which guid this object received. With a source token the token maps to
                // the guid; otherwise the guid joins a set kept under one shared fallback key for
                // all token-less objects. Example: token-less objects with guids G1 and G2 leave
                // that key mapped to the set {G1, G2}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("",guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // The record is queued as new before its attributes are filled, so later findJdo calls
            // in this request locate it in the update map.
            updateMap.add(jdo,new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);


            try {
                // Fills the new record from the incoming object. A GuidExistsException is logged
                // and rethrown unchanged.
                jdo.updateJdoByObj(obj,guidMap,ctx, processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } 
        else 
        {
            // A no-op entry still registers the existing record in the update map, which is how
            // the final findJdo and later lookups in this request see it.
            updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));
            // Update attribute priority cache, if attribute has priorities.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
              // Stored attribute priorities are read from the existing record and passed to
              // updateJdoByObj, which hands them to the prioritization helper.
              attrPriosFromDb = existingJdo.getAttrPrios();
              if (attrPriosFromDb != null) {
                  log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
              }
            }

            try {
                if (obj.hasSourceToken()) {
                    // Same source-token bookkeeping as for a new record, but using the existing
                    // record's guid.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("",guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
             
            if (existingJdo!=null && existingJdo.getDeleted())
            {
                // Finding a record that is marked deleted queues its undelete.
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
        
            // Priority only moves toward smaller numbers. A stored 5 with incoming 3 queues 3,
            // while incoming 7 leaves 5 in place.
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            
            // Three cases by class. A record of this class or a subclass is updated in place. A
            // superclass record is morphed into this class. A record of an unrelated class is only
            // reported and left unchanged.
            if (StorageSubSystemJdo.class.isAssignableFrom(existingJdo.getClass())) 
            {  
                try {
                    ((StorageSubSystemJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx, processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is rewritten only when it differs from the current request's run id.
                if (existingJdo.getRunId()!=ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
            else if (existingJdo.getClass().isAssignableFrom(StorageSubSystemJdo.class)) 
            {
                // Morphing creates a new instance that keeps the existing guid and primary key. It
                // receives the old record's fields through copyJdo, morphJdo queues the switch,
                // and the incoming attributes are then applied to the new instance.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                
                StorageSubSystemJdo jdo;
                try
                {
                    jdo = new StorageSubSystemJdo(existingJdo.getGuid(),ctx);
                    // Overwrites the key that the constructor derived from guid and version, so
                    // the morphed record keeps the old record's key.
                    jdo.setPk(existingJdo.getPk());
                } 
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // copyJdo is called on the old record, so the old record's class decides which
                // fields are copied.
                existingJdo.copyJdo(jdo,updateMap);
                morphJdo(existingJdo,jdo,updateMap);
                
                try {
                    jdo.updateJdoByObj(obj,guidMap,ctx, processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                
                
            } 
            else 
            {
                try
                {
                    // The record is reported with its guid, the expected class and its actual
                    // class, but it is not converted.
                    log_.error(
                        TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.19", new Object[] 
                            {
                                existingJdo.getGuid().toString(),
                                "StorageSubSystemJdo",
                                existingJdo.getClass().getName()
                            }
                        )
                    );
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        
                
        // The record is looked up again after the updates are queued, so the result reflects any
        // creation or morph done above.
        StorageSubSystemJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            bjdo = findJdo(obj,guidMap,ctx,updateMap);
            // A found record of another class fails this cast. That path turns into a
            // GuidExistsException carrying the existing guid and record.
            objToReturn = (StorageSubSystemJdo)bjdo;
        }
        catch (ClassCastException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try 
            {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
            } 
            catch (AttributeNotSetException iex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } 
            catch (GuidExistsException iex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        
        // After the cast succeeds, only null reaches this branch. The diagnostic lookup runs first
        // so that key mismatches are logged before the error, and null is then returned.
        if (objToReturn==null || !(objToReturn instanceof StorageSubSystemJdo) ) 
        {
            findJdoTest(obj,ctx,updateMap);
            
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.6", new Object[] 
                    {
                        "StorageSubSystemJdo"
                    }
                )
            );
        }
        
        return objToReturn;
    }
  
    
    
    public static StorageSubSystemJdo persistJdo3(StorageSubSystem obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Same as the three-argument persistJdo, with the context and the source-token map in a
        // different order.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.storage.StorageSubSystem, TopologyActionContext, Map");
        StorageSubSystemJdo returnValue = null;
        
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.storage.StorageSubSystem, TopologyActionContext, Map");
        return returnValue;
    }

    

    public static BaseJdo getJdoByGuid(StorageSubSystem obj, TopologyActionContext ctx)
    {
        try
        {
            // Returns null when the object carries no guid; otherwise the record is loaded by that
            // guid.
            if (!obj.hasGuid() || obj.getGuid()==null) {
                return null;
            } else {
                return getJdoByGuid(obj.getGuid(),ctx);
            }
        }
        catch (AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }
    
    public static BaseJdo getJdo(StorageSubSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
        // Looks up the stored record by master guid only, without consulting the update map.
        // Failures while computing guids or loading the record are logged and give null.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap,obj);
        // No master guid and no top guid means the object has no key, so MissingKeyException is
        // thrown. A top guid without a master returns null instead.
        if (masterGuid==null) {
          
            if (getTopGuid(guidMap,obj)==null) {

                 throw new MissingKeyException();
            }
            else      {

                return null;
            }
        }
        
        try
        {
            return getJdoByGuidInternal(masterGuid,ctx);
        }
        catch (Throwable ex) 
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
           return null;
        }
    }
    
    public static BaseJdo findJdo(StorageSubSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
        // A missing top guid means the object can't be keyed at all. It is logged with the object
        // and raised as MissingKeyException.
        Guid guid = getTopGuid(guidMap,obj);
        if (guid == null) {
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[] 
                    {
                        obj
                    }
                )
            );
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        // Records already in updateMap win over the store: each is compared by guid with the top
        // guid. A record whose guid can't be read is logged and skipped.
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter=updatedJdos.iterator(); iter.hasNext();) 
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                if (j.getGuid().equals(guid)) 
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } 
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        // Only when no queued record matches is the master guid used to query the store. No master
        // guid gives null.
        Guid masterGuid = getMasterGuid(guidMap,obj);
        if (masterGuid==null) return null;
        
        return getJdoByGuidInternal(masterGuid,ctx);
    }
    
    public static BaseJdo findJdo(StorageSubSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
        // Tries this class's own key matching first, then the computer-system lookup.
        // MissingKeyException escapes only when both lookups lack keys; if just one does, the
        // other's result, possibly null, is returned.
        boolean missingKey = false;
        
        try 
        {
            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
            if (jdo!=null) return jdo;
        } 
        catch (MissingKeyException mkex) 
        {
            missingKey = true;
        }
        
        
        try 
        {
            return ComputerSystemJdo.findJdo(obj,ctx,updateMap);
        } 
        catch (MissingKeyException mkex) 
        {            
            if (missingKey) 
            {
                throw new MissingKeyException((String) OBJECT_CLASS_NAME);
            
            } else {
                
                return null;
            }
        }
    }
    
    public static BaseJdo findSpecificJdo(StorageSubSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
        // Builds the candidate keys once and compares them with each queued StorageSubSystemJdo,
        // then falls back to getJdo. The key map is cleared in finally on every exit path,
        // including a MissingKeyException from getJdo.
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj,ctx,updateMap);
            for (Iterator iter=updatedJdos.iterator(); iter.hasNext();) 
            {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof StorageSubSystemJdo) 
                {
                    if (((StorageSubSystemJdo)j).sameJdo(obj,objKeys,ctx,updateMap)) 
                    {
                        return j;
                    }
                }
            }
                
            BaseJdo jdo = getJdo(obj,ctx,updateMap);
            if (jdo!=null) 
            {
                return jdo;
            }
     
        } finally {
            if (objKeys!=null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    
        return null;
    }
    
    public static BaseJdo findJdoTest(StorageSubSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
        // Diagnostic variant of findJdo, used after a persist fails to return a record. It follows
        // the same order, but its key comparison logs each mismatch.
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if (jdo!=null) return jdo;
        
        return ComputerSystemJdo.findJdoTest(obj,ctx,updateMap);
    }
    
    public static BaseJdo findSpecificJdoTest(StorageSubSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
        // No key map is prepared here. sameJdoTest reads ansiT10Id straight from the incoming
        // object.
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter=updatedJdos.iterator(); iter.hasNext();) 
        {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof StorageSubSystem) 
            {
                if (((StorageSubSystemJdo)j).sameJdoTest(obj,ctx,updateMap)) 
                {
                    return j;
                }
            }
        }
        
        BaseJdo jdo = getJdo(obj,ctx,updateMap);
        if (jdo != null) 
        {
            return jdo;
        }
     
        return null;
    }
    
    /**
     * Matches on ansiT10Id only. The result is true when the prepared key exists and equals this
     * record's value as returned by findLatestValue, which is given the update map. A missing key
     * counts as different. Example: keys {ansiT10Id=X} against a record holding X give true, while
     * an empty key map gives false.
     */
    public boolean sameJdo(StorageSubSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // If at least one candidate key exists, then compare and check for a difference
        boolean notSame = false;
    
        if (!notSame) {
                    
            // compare candidate key attribute: ansiT10Id
            if (objKeys.get("ansiT10Id")!=null) 
            {          
                String objVal = (String)objKeys.get("ansiT10Id");
                String jdoVal = (String)findLatestValue(this,"ansiT10Id",jdoGetansiT10Id_(this),updateMap);
                                
                if (!stringCompare(objVal,jdoVal)) notSame = true;
            } 
            else 
            {
                notSame = true;
            }
        }
    
        if (!notSame) 
        {
            return true;
        } 
        else 
        {
            return false;
        }
    }
    
    /**
     * Checks the same key with a different default: when the object has no ansiT10Id the check is
     * skipped and the result is true. A mismatch, or a getter failure, logs an error with a new
     * Exception for its stack trace and gives false.
     */
    public boolean sameJdoTest(StorageSubSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // If at least one candidate key exists, then compare and check for a difference
        boolean notSame = false;
    
        if (!notSame) {
                    
            // compare candidate key attribute: ansiT10Id
            try 
            {
                if (obj.hasAnsiT10Id())
                {          
                    // purifyString with 192 is applied to the incoming value before comparing, as
                    // getJdoKeys and updateJdoByObj also do.
                    String objVal = purifyString(obj.getAnsiT10Id(),192);
                    String jdoVal = (String)findLatestValue(this,"ansiT10Id",jdoGetansiT10Id_(this),updateMap);
        
                    if (!stringCompare(objVal,jdoVal)) 
                    {
                        notSame = true;
                        
                        log_.error(
                            TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8", new Object[] 
                                {
                                    "com.seldelor.platform.model.topology.storage.StorageSubSystem",
                                    jdoVal,
                                    objVal
                                }
                            ),
                            new Exception()
                        );    
                    }
                }
            } 
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[] 
                        {
                            "com.seldelor.platform.model.topology.storage.StorageSubSystem",
                            "ansiT10Id"
                        }
                    ),
                    new Exception()
                );
                notSame = true;
            }
        } 

        if (!notSame) 
        {
            return true;
        } 
        else 
        {
            return false;
        }
    }

    public static Map getJdoKeys(StorageSubSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // The map holds at most one entry: ansiT10Id after purifyString. An object without that
        // attribute yields an empty map, which sameJdo treats as no match.
        Map keys = new HashMap(13);
        
        try   {
            if (obj.hasAnsiT10Id()) keys.put("ansiT10Id",purifyString(obj.getAnsiT10Id(),192));

        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] 
                    {
                        "com.seldelor.platform.model.topology.storage.StorageSubSystem",
                        "ansiT10Id"
                    }
                ),
                new Exception()
            );
        }
        return keys;
    }
    
    /**
     * Looser match used when pairing list elements in the comparisons below. It tries seven rules
     * in order and returns true at the first rule whose fields are all non-null on both records
     * and equal. Rules: signature; VMID, serialNumber, manufacturer and model; systemBoardUUID;
     * primaryMACAddress; VMID plus similar host systems; managedSystemName; VMID, serialNumber,
     * manufacturer and model. A null argument gives false.
     */
    public boolean similarJdo(StorageSubSystemJdo obj)
    {
        if (obj==null) return false;
        // If at least one candidate key exists, then compare and check for a difference
        boolean notSimilar = false;
        
        if (!notSimilar) {
          // approximate matching rule 1
            if (!notSimilar) {
                // A null on either side fails that rule. Two records lacking every identifying
                // field are therefore never similar.
                if (jdoGetsignature_(this)==null || jdoGetsignature_(obj)==null) 
                {
                    notSimilar = true;
                } else {
                    if (!jdoGetsignature_(this).equals(jdoGetsignature_(obj))) notSimilar=true;
                }
            }
            if (!notSimilar) return true;
          
            
            // notSimilar is reset at the start of each rule, so a failure in one rule doesn't
            // carry into the next.
            notSimilar = false;
              // approximate matching rule 2
            if (!notSimilar) {
                if (jdoGetVMID_(this)==null || jdoGetVMID_(obj)==null) 
                {
                    notSimilar = true;
                } else {
                    if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj))) notSimilar=true;
                }
            }
              
            if (!notSimilar) {
                // Within a rule the checks are chained, and the first null or unequal field fails
                // the rule and skips the rest. Example: equal VMIDs but different serial numbers
                // fail rule 2 without comparing manufacturer or model.
                if (jdoGetserialNumber_(this)==null || jdoGetserialNumber_(obj)==null) 
                {
                    notSimilar = true;
                } else {
                    if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj))) notSimilar=true;
                }
            }
              
            if (!notSimilar) {
                if (jdoGetmanufacturer_(this)==null || jdoGetmanufacturer_(obj)==null) 
                {
                    notSimilar = true;
                } else {
                    if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj))) notSimilar=true;
                }
            }
              
            if (!notSimilar) {
                if (jdoGetmodel_(this)==null || jdoGetmodel_(obj)==null) 
                {
                    notSimilar = true;
                } else {
                    if (!jdoGetmodel_(this).equals(jdoGetmodel_(obj))) notSimilar=true;
                }
            }
            if (!notSimilar) return true;
          
            
            notSimilar = false;
          // approximate matching rule 3
            if (!notSimilar) {
                if (jdoGetsystemBoardUUID_(this)==null || jdoGetsystemBoardUUID_(obj)==null) 
                {
                    notSimilar = true;
                } else {
                    if (!jdoGetsystemBoardUUID_(this).equals(jdoGetsystemBoardUUID_(obj))) notSimilar=true;
                }
            }
              
            if (!notSimilar) return true;
          
            
            notSimilar = false;
          // approximate matching rule 4
            if (!notSimilar) {
                if (jdoGetprimaryMACAddress_(this)==null || jdoGetprimaryMACAddress_(obj)==null) 
                {
                    notSimilar = true;
                } else {
                    if (!jdoGetprimaryMACAddress_(this).equals(jdoGetprimaryMACAddress_(obj))) notSimilar=true;
                }
            }
              
            if (!notSimilar) return true;
          
            
            notSimilar = false;
          // approximate matching rule 5
            if (!notSimilar) {
                if (jdoGetVMID_(this)==null || jdoGetVMID_(obj)==null) 
                {
                    notSimilar = true;
                } else {
                    if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj))) notSimilar=true;
                }
            }
              
            if (!notSimilar) {
                if (jdoGethostSystem_(this)==null || jdoGethostSystem_(obj)==null) 
                {
                    notSimilar = true;
                } else {
                    // Host systems are compared with their own similarJdo rather than equals, so
                    // rule 5 applies the host's matching rules.
                    if (!jdoGethostSystem_(this).similarJdo(jdoGethostSystem_(obj))) notSimilar=true;
                }
            }
            if (!notSimilar) return true;
          
            
            notSimilar = false;
          // approximate matching rule 6
            if (!notSimilar) {
                if (jdoGetmanagedSystemName_(this)==null || jdoGetmanagedSystemName_(obj)==null) 
                {
                    notSimilar = true;
                } else {
                    if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) notSimilar=true;
                }
            }
              
            if (!notSimilar) return true;
          
            
            notSimilar = false;
          // approximate matching rule 7
            if (!notSimilar) {
                if (jdoGetVMID_(this)==null || jdoGetVMID_(obj)==null) 
                {
                    notSimilar = true;
                } else {
                    if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj))) notSimilar=true;
                }
            }
              
            if (!notSimilar) {
                if (jdoGetserialNumber_(this)==null || jdoGetserialNumber_(obj)==null) 
                {
                    notSimilar = true;
                } else {
                    if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj))) notSimilar=true;
                }
            }
              
            if (!notSimilar) {
                if (jdoGetmanufacturer_(this)==null || jdoGetmanufacturer_(obj)==null) 
                {
                    notSimilar = true;
                } else {
                    if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj))) notSimilar=true;
                }
            }
              
            if (!notSimilar) {
                if (jdoGetmodel_(this)==null || jdoGetmodel_(obj)==null) 
                {
                    notSimilar = true;
                } else {
                    if (!jdoGetmodel_(this).equals(jdoGetmodel_(obj))) notSimilar=true;
                }
            }
              
            if (!notSimilar) {
                return true;
            }
           
        }
        // Reached only when all seven rules fail.
        return false;
    }
    
    public void updateJdoByObj(StorageSubSystem obj,List guidMap,TopologyActionContext ctx, Set processedObjs,JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {
    // Queues updates for every attribute the incoming object has set and writes nothing directly.
    // ansiT10Id goes first, then the inherited attributes through the superclass, then this
    // class's numeric values and lists. Unset attributes are left untouched, so a partial object
    // never clears stored values.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    /* add the class to the class list before calling checkPrioritization */
    ArrayList classNames = updateMap.getClassNames();
    // The class name is appended before the processed check and before the call to the superclass,
    // so every prioritization check made during this call sees it in classNames.
    classNames.add(OBJECT_CLASS_NAME);

    // Attribute Prioritization
    Guid mssGuid = ctx.getMssGuid();
    // Stays at -99999 when apc_ is null, and that number is then what gets recorded in
    // attrsThatWereSet for each written attribute.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_ != null) {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // An object already in processedObjs is skipped, after its class name has been added. This
    // method does not itself add obj to the set.
    if (processedObjs.contains(obj)) return;

    try {
        // BiDi format precedence: this record's own format first, then the object's flag, then the
        // request context.
        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;

        // check BidiFormat context attribute
        if (hasBidiFormat()) bidiFormat = getBidiFormat();

        // check BidiFlag in object
        if (obj.hasBidiFlag())
        {
            // Flag 2 takes the object's own format when none was found yet, and flag 1 detects a
            // format automatically when none was found yet. Flags 3 and 4 turn transformation off.
            // Any other flag, or no flag, falls through to the request context.
            int bidiFlag = obj.getBidiFlag();
            if ( bidiFlag == 2 ) {
                endLookup = true;
                if ( bidiFormat == null && obj.hasBidiFormat() ) {
                bidiFormat = obj.getBidiFormat();
                }
            } else if ( bidiFlag == 1 ) {
                endLookup = true;
                if ( bidiFormat == null ) {
                bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
            } else if ( bidiFlag == 3 || bidiFlag == 4 ) {
                endLookup = true;
                bidiTransform = false;
            }
        }

        // if No information in object, check request context attribute
        if (!endLookup) {
                // With no request format, transformation is off. A format already taken from this
                // record is still kept and verified below.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if ( ctxBidiFormat == null ) {
                bidiTransform = false;
            } else if (bidiFormat == null) {
                bidiFormat = ctxBidiFormat;
            }
            }

        // verify bidiFormat
        if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
            // Only a format that passes verification is written back to the object; anything else
            // clears it to null.
            obj.setBidiFormat(bidiFormat);
            } else {
              obj.setBidiFormat(null);
        }

        try {
            if (obj.hasAnsiT10Id()) {
                // purifyString with 192 runs first, and BiDi normalization is applied on top only
                // when transformation is on.
                String strVal = purifyString(obj.getAnsiT10Id(),192);
                if (bidiTransform) {
                    log_.debug("BiDi Transf of ansiT10Id");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "ansiT10Id", getClassName(), bidiFormat);
                }

                // Attribute Prioritization:
                // When attribute prioritization is enabled, prioritized properties are not explicitly written here.
                boolean shouldWrite = true;
                // When apc_ is set, checkPrioritization decides whether this write goes ahead,
                // using the incoming source id, the sources recorded in the database and the class
                // list. Without apc_, every set attribute is written.
                if (apc_ != null) shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ansiT10Id");
                if (shouldWrite) {
                    updateMap.add(this,new JdoPrimitiveUpdate(this, "ansiT10Id", strVal));
                    String tmp = "ansiT10Id";
                    // Keys in attrsThatWereSet are lowercase: ansiT10Id is recorded as ansit10id,
                    // mapped to the incoming data-source id.
                    tmp = tmp.toLowerCase(); // lowercase the attribute name
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp , tmpInt);
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        log_.debug("Prioritization: updateJdoByObj calling super update.");
        // Inherited attributes are queued between ansiT10Id and the rest, using the same maps,
        // sets and stored priorities.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        try {
            if (obj.hasVolumeGroupCapacity()) {
                // Attribute Prioritization:
                // When attribute prioritization is enabled, prioritized properties are not explicitly written here.
                boolean shouldWrite = true;
                if (apc_ != null) shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "volumeGroupCapacity");
                if (shouldWrite) {
                    updateMap.add(this,new JdoPrimitiveUpdate(this, "volumeGroupCapacity", new Long(obj.getVolumeGroupCapacity())));
                    String tmp = "volumeGroupCapacity";
                    tmp = tmp.toLowerCase(); // lowercase the attribute name
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp , tmpInt);
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasMembers()) {
                // Each non-null volume is persisted through persistOther with the shared guidMap,
                // processedObjs and updateMap, and the returned record is collected. A null
                // element logs a warning and is skipped. Example: [v1, null, v2] queues a members
                // list of two.
                StorageVolume[] array=obj.getMembers();
                List newSet = new Vector();

                if (array != null) {
                    for (int i=0;i<array.length;i++) {
                        if (array[i]!=null) {
                            try {
                                BaseJdo bj = persistOther(array[i],guidMap,ctx,processedObjs,updateMap, stknGuidMap);
                                newSet.add((StorageVolumeJdo)bj);
                            } catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                // A GuidExistsException from one member stops the whole update;
                                // other failures reach the outer catch.
                                throw ex;
                            }
                        } else {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object [] {"com.seldelor.platform.model.topology.dev.StorageVolume"}));
                        }

                    }
                }

                // Attribute Prioritization:
                // When attribute prioritization is enabled, prioritized properties are not explicitly written here.
                boolean shouldWrite = true;
                if (apc_ != null) shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "members");
                if (shouldWrite) {
                    // The collected volumes are queued as one array update tied to the MemberOf
                    // relation. If every element was null, an empty list is queued.
                    updateMap.add(this,new JdoArrayUpdate(this, "members", (StorageVolume[])newSet.toArray(new StorageVolume[0]), false, MemberOf.class, true));
                    String tmp = "members";
                    tmp = tmp.toLowerCase(); // lowercase the attribute name
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp , tmpInt);
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasStoragePools()) {
                StoragePool[] array=obj.getStoragePools();
                List newSet = new Vector();

                if (array != null) {
                    for (int i=0;i<array.length;i++) {
                        if (array[i]!=null) {
                            try {
                                // Storage pools follow the same rules as members, collected as
                                // StoragePoolJdo records.
                                BaseJdo bj = persistOther(array[i],guidMap,ctx,processedObjs,updateMap, stknGuidMap);
                                newSet.add((StoragePoolJdo)bj);
                            } catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        } else {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object [] {"com.seldelor.platform.model.topology.storage.StoragePool"}));
                        }

                    }
                }

                // Attribute Prioritization:
                // When attribute prioritization is enabled, prioritized properties are not explicitly written here.
                boolean shouldWrite = true;
                if (apc_ != null) shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "storagePools");
                if (shouldWrite) {
                    // Pools are queued as one array update tied to the Federates relation.
                    updateMap.add(this,new JdoArrayUpdate(this, "storagePools", (StoragePool[])newSet.toArray(new StoragePool[0]), false, Federates.class, false));
                    String tmp = "storagePools";
                    tmp = tmp.toLowerCase(); // lowercase the attribute name
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp , tmpInt);
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasAvailableCapacity()) {
                // Attribute Prioritization:
                // When attribute prioritization is enabled, prioritized properties are not explicitly written here.
                boolean shouldWrite = true;
                if (apc_ != null) shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "availableCapacity");
                if (shouldWrite) {
                    updateMap.add(this,new JdoPrimitiveUpdate(this, "availableCapacity", new Long(obj.getAvailableCapacity())));
                    String tmp = "availableCapacity";
                    tmp = tmp.toLowerCase(); // lowercase the attribute name
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp , tmpInt);
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasAllocatedCapacity()) {
                // Attribute Prioritization:
                // When attribute prioritization is enabled, prioritized properties are not explicitly written here.
                boolean shouldWrite = true;
                if (apc_ != null) shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "allocatedCapacity");
                if (shouldWrite) {
                    updateMap.add(this,new JdoPrimitiveUpdate(this, "allocatedCapacity", new Long(obj.getAllocatedCapacity())));
                    String tmp = "allocatedCapacity";
                    tmp = tmp.toLowerCase(); // lowercase the attribute name
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp , tmpInt);
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (obj.hasVolumeGroupFreeSpace()) {
                // Attribute Prioritization:
                // When attribute prioritization is enabled, prioritized properties are not explicitly written here.
                boolean shouldWrite = true;
                if (apc_ != null) shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "volumeGroupFreeSpace");
                if (shouldWrite) {
                    updateMap.add(this,new JdoPrimitiveUpdate(this, "volumeGroupFreeSpace", new Long(obj.getVolumeGroupFreeSpace())));
                    String tmp = "volumeGroupFreeSpace";
                    tmp = tmp.toLowerCase(); // lowercase the attribute name
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp , tmpInt);
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    } catch (Exception ex) {
      // Every exception is logged. MissingKeyException and GuidExistsException keep their type;
      // any other exception becomes a MissingKeyException with a localized message.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
      if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
    }

    
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Copies the inherited fields first, then this class's fields, but only those that are
        // non-null here, so the target keeps its own value wherever this record is unset. A target
        // of another class gets only the inherited fields plus an error log.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof StorageSubSystemJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        StorageSubSystemJdo jdo = (StorageSubSystemJdo)copyToJdo;
        
        try
        {
                     
            if (jdoGetansiT10Id_(this)!=null) jdoSetansiT10Id_(jdo,jdoGetansiT10Id_(this));
                     
            if (jdoGetvolumeGroupCapacity_(this)!=null) jdoSetvolumeGroupCapacity_(jdo,jdoGetvolumeGroupCapacity_(this));
                     
            // The list objects themselves are handed to the target's setters rather than being
            // rebuilt element by element.
            if (jdoGetmembers_(this)!=null) jdoSetmembers_(jdo,jdoGetmembers_(this));
                     
            if (jdoGetstoragePools_(this)!=null) jdoSetstoragePools_(jdo,jdoGetstoragePools_(this));
                     
            if (jdoGetavailableCapacity_(this)!=null) jdoSetavailableCapacity_(jdo,jdoGetavailableCapacity_(this));
                     
            if (jdoGetallocatedCapacity_(this)!=null) jdoSetallocatedCapacity_(jdo,jdoGetallocatedCapacity_(this));
                     
            if (jdoGetvolumeGroupFreeSpace_(this)!=null) jdoSetvolumeGroupFreeSpace_(jdo,jdoGetvolumeGroupFreeSpace_(this));
                 
        } 
        catch (Exception ex)
        {
            // A failure part-way leaves the earlier fields copied and the later ones untouched; it
            // is only logged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
        
    }
    
    
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // Reference removal for this class is entirely the superclass's; both overloads only
        // delegate.
        super.removeJdoRefs(ctx);
    }
    
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx,removedGuidSet);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // Deletion of references likewise delegates unchanged to the superclass, with or without
        // the removed-guid set.
        super.deleteJdoRefs(ctx);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx,removedGuidSet);
    }
    
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring calls undelete and nothing else.
        undelete();
    }
    
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep)
    {
        // Starts a comparison with an empty reference map.
        return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdo(BaseJdo other,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
    {
      // A pair already present in refMap is not compared again. A fresh result for the pair is
      // returned instead, which stops recursion through cyclic references.
      if (refMap.get(this,other)!=null) {
        return new ObjectCompareResults(this,other);
      }

      ObjectCompareResults results = super.compareJdo(other,includeDynamic,includeDeep,refMap);
      StorageSubSystemJdo obj = null;
      try {
        // If other is not of this class, only the inherited comparison is returned.
        obj = (StorageSubSystemJdo)other;
      } catch (Exception ex) {
        return results;
      }
               
      // A scalar difference is recorded when exactly one side is null, or when both are set and
      // unequal. Two nulls record nothing.
      if (jdoGetvolumeGroupCapacity_(this)!=null || jdoGetvolumeGroupCapacity_(obj)!=null)
      {
        if (jdoGetvolumeGroupCapacity_(this)==null)
          results.addNestedResults("volumeGroupCapacity", new PrimitiveCompareResults(null,jdoGetvolumeGroupCapacity_(obj)));
        else if (jdoGetvolumeGroupCapacity_(obj)==null)
          results.addNestedResults("volumeGroupCapacity", new PrimitiveCompareResults(jdoGetvolumeGroupCapacity_(this),null));
        else if (!jdoGetvolumeGroupCapacity_(this).equals(jdoGetvolumeGroupCapacity_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo - Diff = volumeGroupCapacity");
          results.addNestedResults("volumeGroupCapacity", new PrimitiveCompareResults(jdoGetvolumeGroupCapacity_(this),jdoGetvolumeGroupCapacity_(obj)));
        }
      }
      
      // compute array comparison
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      {
                     
        Collection left = jdoGetmembers_(this);
        Collection right = jdoGetmembers_(obj);
                  
        // Lists are compared only when at least one side is non-empty. Each left element is paired
        // with the first similar right element and fully compared, and unmatched left elements
        // become left-only results. The right pass only looks for a similar left element and
        // records right-only entries. Example: left [v1, v2] and right [v2', v3], with v2 similar
        // to v2', give one match result, v1 left-only and v3 right-only.
        if ((left!=null && left.size()!=0) || (right!=null && right.size()!=0)) 
        {
                            
          // compare elements in left list with elements in right list
          // For each element in left list, look for an object in the right list that is similar; then do a full JDO comparison
          if (left!=null) {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext()) 
            {
              StorageVolumeJdo jdoLeft = (StorageVolumeJdo)leftIter.next();
              boolean matchFound = false;
              if (right!=null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) 
                {
                  StorageVolumeJdo jdoRight = (StorageVolumeJdo)rightIter.next();
                  if (jdoLeft.similarJdo(jdoRight)) {
                    ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,includeDynamic,includeDeep,refMap);
                    // A matched pair with no differences adds nothing, so equal lists leave
                    // arrayCmp empty and no members entry is added.
                    if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                    matchFound = true;
                    break;
                  }
                }
              }
              if (!matchFound) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo - Diff = members, left missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
              }
            }
          }
          
          if (right!=null) {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext()) 
            {
              StorageVolumeJdo jdoRight = (StorageVolumeJdo)rightIter.next();
              boolean matchFound = false;
              if (left!=null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) 
                {
                  StorageVolumeJdo jdoLeft = (StorageVolumeJdo)leftIter.next();
                  // The right pass checks similarity only. Matched pairs were already compared in
                  // the left pass, so they are not compared twice.
                  if (jdoRight.similarJdo(jdoLeft)) {
                    matchFound = true;
                    break;
                  }
                }
              }
              if (!matchFound) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo - Diff = members, right missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
              }
            }
          }     
          
        }
      }
      if (!arrayCmp.isEmpty()) {
        results.addNestedResults("members", arrayCmp);
      }
               
      // compute array comparison
      ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
      {
                     
        // Storage pools use the same two-pass pairing, through StoragePoolJdo.similarJdo and
        // compareJdo.
        Collection left = jdoGetstoragePools_(this);
        Collection right = jdoGetstoragePools_(obj);
                  
        if ((left!=null && left.size()!=0) || (right!=null && right.size()!=0)) 
        {
                            
          // compare elements in left list with elements in right list
          // For each element in left list, look for an object in the right list that is similar; then do a full JDO comparison
          if (left!=null) {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext()) 
            {
              StoragePoolJdo jdoLeft = (StoragePoolJdo)leftIter.next();
              boolean matchFound = false;
              if (right!=null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) 
                {
                  StoragePoolJdo jdoRight = (StoragePoolJdo)rightIter.next();
                  if (jdoLeft.similarJdo(jdoRight)) {
                    ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,includeDynamic,includeDeep,refMap);
                    if (!r.isEmpty()) arrayCmp1.addNestedResultsMatch(r);
                    matchFound = true;
                    break;
                  }
                }
              }
              if (!matchFound) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo - Diff = storagePools, left missing");
                arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
              }
            }
          }
          
          if (right!=null) {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext()) 
            {
              StoragePoolJdo jdoRight = (StoragePoolJdo)rightIter.next();
              boolean matchFound = false;
              if (left!=null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) 
                {
                  StoragePoolJdo jdoLeft = (StoragePoolJdo)leftIter.next();
                  if (jdoRight.similarJdo(jdoLeft)) {
                    matchFound = true;
                    break;
                  }
                }
              }
              if (!matchFound) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo - Diff = storagePools, right missing");
                arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
              }
            }
          }     
          
        }
      }
      if (!arrayCmp1.isEmpty()) {
        results.addNestedResults("storagePools", arrayCmp1);
      }
               
      // The remaining scalars follow the same null-or-unequal rule as volumeGroupCapacity.
      if (jdoGetavailableCapacity_(this)!=null || jdoGetavailableCapacity_(obj)!=null)
      {
        if (jdoGetavailableCapacity_(this)==null)
          results.addNestedResults("availableCapacity", new PrimitiveCompareResults(null,jdoGetavailableCapacity_(obj)));
        else if (jdoGetavailableCapacity_(obj)==null)
          results.addNestedResults("availableCapacity", new PrimitiveCompareResults(jdoGetavailableCapacity_(this),null));
        else if (!jdoGetavailableCapacity_(this).equals(jdoGetavailableCapacity_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo - Diff = availableCapacity");
          results.addNestedResults("availableCapacity", new PrimitiveCompareResults(jdoGetavailableCapacity_(this),jdoGetavailableCapacity_(obj)));
        }
      }
               
      if (jdoGetansiT10Id_(this)!=null || jdoGetansiT10Id_(obj)!=null)
      {
        if (jdoGetansiT10Id_(this)==null)
          results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(null,jdoGetansiT10Id_(obj)));
        else if (jdoGetansiT10Id_(obj)==null)
          results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(jdoGetansiT10Id_(this),null));
        else if (!jdoGetansiT10Id_(this).equals(jdoGetansiT10Id_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo - Diff = ansiT10Id");
          results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(jdoGetansiT10Id_(this),jdoGetansiT10Id_(obj)));
        }
      }
               
      if (jdoGetallocatedCapacity_(this)!=null || jdoGetallocatedCapacity_(obj)!=null)
      {
        if (jdoGetallocatedCapacity_(this)==null)
          results.addNestedResults("allocatedCapacity", new PrimitiveCompareResults(null,jdoGetallocatedCapacity_(obj)));
        else if (jdoGetallocatedCapacity_(obj)==null)
          results.addNestedResults("allocatedCapacity", new PrimitiveCompareResults(jdoGetallocatedCapacity_(this),null));
        else if (!jdoGetallocatedCapacity_(this).equals(jdoGetallocatedCapacity_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo - Diff = allocatedCapacity");
          results.addNestedResults("allocatedCapacity", new PrimitiveCompareResults(jdoGetallocatedCapacity_(this),jdoGetallocatedCapacity_(obj)));
        }
      }
               
      if (jdoGetvolumeGroupFreeSpace_(this)!=null || jdoGetvolumeGroupFreeSpace_(obj)!=null)
      {
        if (jdoGetvolumeGroupFreeSpace_(this)==null)
          results.addNestedResults("volumeGroupFreeSpace", new PrimitiveCompareResults(null,jdoGetvolumeGroupFreeSpace_(obj)));
        else if (jdoGetvolumeGroupFreeSpace_(obj)==null)
          results.addNestedResults("volumeGroupFreeSpace", new PrimitiveCompareResults(jdoGetvolumeGroupFreeSpace_(this),null));
        else if (!jdoGetvolumeGroupFreeSpace_(this).equals(jdoGetvolumeGroupFreeSpace_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo - Diff = volumeGroupFreeSpace");
          results.addNestedResults("volumeGroupFreeSpace", new PrimitiveCompareResults(jdoGetvolumeGroupFreeSpace_(this),jdoGetvolumeGroupFreeSpace_(obj)));
        }
      }
               
      return results;
    }
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep)
    {
        // Merge comparison with an empty reference map.
        return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo other,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
    {
      if (refMap.get(this,other)!=null) {
        return new ObjectCompareResults(this,other);
      }

      // Same structure as compareJdo, except that the inherited part and the matched list elements
      // use compareJdoForMerge, so the whole tree is compared in the merge form.
      ObjectCompareResults results = super.compareJdoForMerge(other,includeDynamic,includeDeep,refMap);
      StorageSubSystemJdo obj = null;
      try {
        obj = (StorageSubSystemJdo)other;
      } catch (Exception ex) {
        return results;
      }
               
      if (jdoGetvolumeGroupCapacity_(this)!=null || jdoGetvolumeGroupCapacity_(obj)!=null)
      {
        if (jdoGetvolumeGroupCapacity_(this)==null)
          results.addNestedResults("volumeGroupCapacity", new PrimitiveCompareResults(null,jdoGetvolumeGroupCapacity_(obj)));
        else if (jdoGetvolumeGroupCapacity_(obj)==null)
          results.addNestedResults("volumeGroupCapacity", new PrimitiveCompareResults(jdoGetvolumeGroupCapacity_(this),null));
        else if (!jdoGetvolumeGroupCapacity_(this).equals(jdoGetvolumeGroupCapacity_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo - Diff = volumeGroupCapacity");
          results.addNestedResults("volumeGroupCapacity", new PrimitiveCompareResults(jdoGetvolumeGroupCapacity_(this),jdoGetvolumeGroupCapacity_(obj)));
        }
      }
      
      // compute array comparison
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      {
                     
        Collection left = jdoGetmembers_(this);
        Collection right = jdoGetmembers_(obj);
                  
        if ((left!=null && left.size()!=0) || (right!=null && right.size()!=0)) 
        {
                            
          // compare elements in left list with elements in right list
          // For each element in left list, look for an object in the right list that is similar; then do a full JDO comparison
          if (left!=null) {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext()) 
            {
              StorageVolumeJdo jdoLeft = (StorageVolumeJdo)leftIter.next();
              boolean matchFound = false;
              if (right!=null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) 
                {
                  StorageVolumeJdo jdoRight = (StorageVolumeJdo)rightIter.next();
                  if (jdoLeft.similarJdo(jdoRight)) {
                    // Matched volumes are compared with compareJdoForMerge here, where compareJdo
                    // uses compareJdo.
                    ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight,includeDynamic,includeDeep,refMap);
                    if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                    matchFound = true;
                    break;
                  }
                }
              }
              if (!matchFound) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo - Diff = members, left missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
              }
            }
          }
          
          if (right!=null) {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext()) 
            {
              StorageVolumeJdo jdoRight = (StorageVolumeJdo)rightIter.next();
              boolean matchFound = false;
              if (left!=null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) 
                {
                  StorageVolumeJdo jdoLeft = (StorageVolumeJdo)leftIter.next();
                  if (jdoRight.similarJdo(jdoLeft)) {
                    matchFound = true;
                    break;
                  }
                }
              }
              if (!matchFound) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo - Diff = members, right missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
              }
            }
          }     
          
        }
      }
      if (!arrayCmp.isEmpty()) {
        results.addNestedResults("members", arrayCmp);
      }
               
      // compute array comparison
      ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
      {
                     
        Collection left = jdoGetstoragePools_(this);
        Collection right = jdoGetstoragePools_(obj);
                  
        if ((left!=null && left.size()!=0) || (right!=null && right.size()!=0)) 
        {
                            
          // compare elements in left list with elements in right list
          // For each element in left list, look for an object in the right list that is similar; then do a full JDO comparison
          if (left!=null) {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext()) 
            {
              StoragePoolJdo jdoLeft = (StoragePoolJdo)leftIter.next();
              boolean matchFound = false;
              if (right!=null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) 
                {
                  StoragePoolJdo jdoRight = (StoragePoolJdo)rightIter.next();
                  if (jdoLeft.similarJdo(jdoRight)) {
                    // Matched pools are compared with compareJdoForMerge as well.
                    ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight,includeDynamic,includeDeep,refMap);
                    if (!r.isEmpty()) arrayCmp1.addNestedResultsMatch(r);
                    matchFound = true;
                    break;
                  }
                }
              }
              if (!matchFound) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo - Diff = storagePools, left missing");
                arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
              }
            }
          }
          
          if (right!=null) {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext()) 
            {
              StoragePoolJdo jdoRight = (StoragePoolJdo)rightIter.next();
              boolean matchFound = false;
              if (left!=null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) 
                {
                  StoragePoolJdo jdoLeft = (StoragePoolJdo)leftIter.next();
                  if (jdoRight.similarJdo(jdoLeft)) {
                    matchFound = true;
                    break;
                  }
                }
              }
              if (!matchFound) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo - Diff = storagePools, right missing");
                arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
              }
            }
          }     
          
        }
      }
      if (!arrayCmp1.isEmpty()) {
        results.addNestedResults("storagePools", arrayCmp1);
      }
               
      // Scalars use the same null-or-unequal rule as in compareJdo.
      if (jdoGetavailableCapacity_(this)!=null || jdoGetavailableCapacity_(obj)!=null)
      {
        if (jdoGetavailableCapacity_(this)==null)
          results.addNestedResults("availableCapacity", new PrimitiveCompareResults(null,jdoGetavailableCapacity_(obj)));
        else if (jdoGetavailableCapacity_(obj)==null)
          results.addNestedResults("availableCapacity", new PrimitiveCompareResults(jdoGetavailableCapacity_(this),null));
        else if (!jdoGetavailableCapacity_(this).equals(jdoGetavailableCapacity_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo - Diff = availableCapacity");
          results.addNestedResults("availableCapacity", new PrimitiveCompareResults(jdoGetavailableCapacity_(this),jdoGetavailableCapacity_(obj)));
        }
      }
               
      if (jdoGetansiT10Id_(this)!=null || jdoGetansiT10Id_(obj)!=null)
      {
        if (jdoGetansiT10Id_(this)==null)
          results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(null,jdoGetansiT10Id_(obj)));
        else if (jdoGetansiT10Id_(obj)==null)
          results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(jdoGetansiT10Id_(this),null));
        else if (!jdoGetansiT10Id_(this).equals(jdoGetansiT10Id_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo - Diff = ansiT10Id");
          results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(jdoGetansiT10Id_(this),jdoGetansiT10Id_(obj)));
        }
      }
               
      if (jdoGetallocatedCapacity_(this)!=null || jdoGetallocatedCapacity_(obj)!=null)
      {
        if (jdoGetallocatedCapacity_(this)==null)
          results.addNestedResults("allocatedCapacity", new PrimitiveCompareResults(null,jdoGetallocatedCapacity_(obj)));
        else if (jdoGetallocatedCapacity_(obj)==null)
          results.addNestedResults("allocatedCapacity", new PrimitiveCompareResults(jdoGetallocatedCapacity_(this),null));
        else if (!jdoGetallocatedCapacity_(this).equals(jdoGetallocatedCapacity_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo - Diff = allocatedCapacity");
          results.addNestedResults("allocatedCapacity", new PrimitiveCompareResults(jdoGetallocatedCapacity_(this),jdoGetallocatedCapacity_(obj)));
        }
      }
               
      if (jdoGetvolumeGroupFreeSpace_(this)!=null || jdoGetvolumeGroupFreeSpace_(obj)!=null)
      {
        if (jdoGetvolumeGroupFreeSpace_(this)==null)
          results.addNestedResults("volumeGroupFreeSpace", new PrimitiveCompareResults(null,jdoGetvolumeGroupFreeSpace_(obj)));
        else if (jdoGetvolumeGroupFreeSpace_(obj)==null)
          results.addNestedResults("volumeGroupFreeSpace", new PrimitiveCompareResults(jdoGetvolumeGroupFreeSpace_(this),null));
        else if (!jdoGetvolumeGroupFreeSpace_(this).equals(jdoGetvolumeGroupFreeSpace_(obj))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo - Diff = volumeGroupFreeSpace");
          results.addNestedResults("volumeGroupFreeSpace", new PrimitiveCompareResults(jdoGetvolumeGroupFreeSpace_(this),jdoGetvolumeGroupFreeSpace_(obj)));
        }
      }
               
      return results;
    }
    
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
       // Queries for any record with this guid and a version other than 0, and returns true when
       // runQuerySingle finds one.
       String filter = "guid_ == guidParam && version_ != 0";
       String paramDecl = "java.lang.String guidParam";
       List paramList = new Vector();
       paramList.add(jdoGetguid_(this));
         
       return runQuerySingle(filter, paramDecl, paramList, StorageSubSystemJdo.class, ctx.getPersistenceManager(), true) != null;
    }


// The following code is PersistenceCapable Enhancer Generated

 /**
  * The persistent class that the management type 
  * extends if it is persistent aware.
  */
  private static Class jdoPersistenceCapableSuperclass;

 /**
  * Array of field names from the managed fields of the management type.
  */
  private static String[] jdoFieldNames;

 /**
  * Array of field types from the managed fields of the management type.
  */
  private static Class[] jdoFieldTypes;

 /**
  * Array of field flags from the managed fields of the management type.
  */
  private static byte[] jdoFieldFlags;

 /**
  * Field that stands for the count of fields managed
  * by super classes of management classes.
  */
  private static int jdoInheritedFieldCount;

  /**
   * Cached Class objects, each filled on first use by class$ in the static block.
   */
  static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;
  static Class class$Ljava$lang$Long;
  static Class class$Ljava$lang$String;
  static Class class$Ljava$util$List;
  static Class class$Lcom$collation$topomgr$jdo$topology$storage$StorageSubSystemJdo;

  static {
  	// field inheritance information
  	jdoInheritedFieldCount = ComputerSystemJdo.jdoGetManagedFieldCount();
  
    // persistence capable superclass
    jdoPersistenceCapableSuperclass = null == class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo ? 
      ( class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")) : class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;

    // set the field names
    jdoFieldNames = new String [] 
    {

      "allocatedCapacity_",
      "ansiT10Id_",
      "availableCapacity_",
      "members_",
      "storagePools_",
      "volumeGroupCapacity_",
      "volumeGroupFreeSpace_"
      
    };
    
    // set the field types
    jdoFieldTypes= new Class [] 
    {

      null== class$Ljava$lang$Long ? 
          (class$Ljava$lang$Long =class$("java.lang.Long")) : class$Ljava$lang$Long,
      null== class$Ljava$lang$String ? 
          (class$Ljava$lang$String =class$("java.lang.String")) : class$Ljava$lang$String,
      null== class$Ljava$lang$Long ? 
          (class$Ljava$lang$Long =class$("java.lang.Long")) : class$Ljava$lang$Long,
      null== class$Ljava$util$List ? 
          (class$Ljava$util$List =class$("java.util.List")) : class$Ljava$util$List,
      null== class$Ljava$util$List ? 
          (class$Ljava$util$List =class$("java.util.List")) : class$Ljava$util$List,
      null== class$Ljava$lang$Long ? 
          (class$Ljava$lang$Long =class$("java.lang.Long")) : class$Ljava$lang$Long,
      null== class$Ljava$lang$Long ? 
          (class$Ljava$lang$Long =class$("java.lang.Long")) : class$Ljava$lang$Long
      
    };

    // set the field flags
    jdoFieldFlags= new byte [] 
    {

      21,
      21,
      21,
      10,
      10,
      21,
      21
      
    };

    // Registers the parallel name, type and flag arrays together with a prototype instance.
    // Position i in each array describes the same field and matches case i in the field switches
    // below. The names are listed alphabetically, so allocatedCapacity_ is field 0 and
    // volumeGroupFreeSpace_ is field 6.
    JDOImplHelper.registerClass(
         null== class$Lcom$collation$topomgr$jdo$topology$storage$StorageSubSystemJdo ? (class$Lcom$collation$topomgr$jdo$topology$storage$StorageSubSystemJdo =class$("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo")):class$Lcom$collation$topomgr$jdo$topology$storage$StorageSubSystemJdo,
      jdoFieldNames,
      jdoFieldTypes,
      jdoFieldFlags,
      jdoPersistenceCapableSuperclass, 
      new StorageSubSystemJdo ());
  }


  static Class class$(String className)
  {
    try {
      // Resolves a class by name; a missing class becomes NoClassDefFoundError.
      return Class.forName (className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError (e.getMessage ());
    }
  }

  //----------------------------------------------------------------------------
  // methods for implementing PersistenceCapable
  //----------------------------------------------------------------------------

  /**
   * Returns a new instance of the receiver's class, using the number
   * of the class field to associate the new instance with the {@link
   * StateManager}, and the oid as the ID of the {@link StateManager}.
   */

  public PersistenceCapable jdoNewInstance (StateManager jdoStateManager,
                                            Object oid)
  {
    // The new instance is bound to the given state manager, starts with LOAD_REQUIRED flags, and
    // takes its key fields from oid.
    StorageSubSystemJdo _jdo = new StorageSubSystemJdo ();
    _jdo.jdoStateManager = jdoStateManager;
    _jdo.jdoFlags = LOAD_REQUIRED;
    _jdo.jdoCopyKeyFieldsFromObjectId (oid);
    return (PersistenceCapable) _jdo;
  }

  /**
   * Returns a new instance of the receiver's class but does not
   * initialize the key field based on the number of the field and
   * specific oid.
   */

  public PersistenceCapable jdoNewInstance (StateManager jdoStateManager)
  {
    // Same as the form above but without an object id, so no key fields are set.
    StorageSubSystemJdo _jdo = new StorageSubSystemJdo ();
    _jdo.jdoStateManager = jdoStateManager;
    _jdo.jdoFlags = LOAD_REQUIRED;
    return (PersistenceCapable) _jdo;
  }

  /**
   * Method for the class fields.
   */

  protected static int jdoGetManagedFieldCount()
  {
    // Seven fields of its own on top of whatever the superclass manages. Subclasses add theirs to
    // this total.
    return 7 + ComputerSystemJdo.jdoGetManagedFieldCount();
  }

  /**
   * method for setting state manager values in the management type.
   */

  public void jdoReplaceField(int fieldNumber)
  {
    // Absolute field numbers cover the superclass range first, so subtracting the inherited count
    // gives this class's index, and a negative index belongs to the superclass. Example: with 40
    // inherited fields, number 41 is index 1, ansiT10Id_.
    int _i = fieldNumber - jdoInheritedFieldCount;
    if (_i < 0)
    {
      super.jdoReplaceField(fieldNumber);
    }
    else
    {
      switch (_i)
      {
      
          case 0:
            this.allocatedCapacity_= (java.lang.Long) this.jdoStateManager.replacingObjectField(this,fieldNumber);
            break;
      
          case 1:
            // The string field uses the state manager's string-specific call; the others use the
            // object form.
            this.ansiT10Id_= (java.lang.String) this.jdoStateManager.replacingStringField(this,fieldNumber);
            break;
      
          case 2:
            this.availableCapacity_= (java.lang.Long) this.jdoStateManager.replacingObjectField(this,fieldNumber);
            break;
      
          case 3:
            this.members_= (java.util.List) this.jdoStateManager.replacingObjectField(this,fieldNumber);
            break;
      
          case 4:
            this.storagePools_= (java.util.List) this.jdoStateManager.replacingObjectField(this,fieldNumber);
            break;
      
          case 5:
            this.volumeGroupCapacity_= (java.lang.Long) this.jdoStateManager.replacingObjectField(this,fieldNumber);
            break;
      
          case 6:
            this.volumeGroupFreeSpace_= (java.lang.Long) this.jdoStateManager.replacingObjectField(this,fieldNumber);
            break;
      
          default:
            // An index past 6 is not a field of this class.
            throw new IllegalArgumentException ();
        
      }
    }
  }

  /**
   * method for getting state manager values in the management type.
   */

  public void jdoReplaceFields(int[] fieldNumbers)
  {
    for (int _i = 0; _i < fieldNumbers.length; ++_i)
      jdoReplaceField(fieldNumbers[_i]);
  }

  /**
   * Provides the specified field to the {@link StateManager}, in preparation for
   * calling flush, by looking up the field number in the class
   * fields.
   */

  public void jdoProvideField(int fieldNumber)
  {
    // Mirror of jdoReplaceField: it hands the current value of the numbered field to the state
    // manager instead of taking a new one.
    int _i = fieldNumber - jdoInheritedFieldCount;
    if (_i < 0)
    {
      super.jdoProvideField(fieldNumber);
    }
    else
    {
      switch (_i)
      {
      
          case 0:
            this.jdoStateManager.providedObjectField(this,fieldNumber,this.allocatedCapacity_);
            break;
      
          case 1:
            this.jdoStateManager.providedStringField(this,fieldNumber,this.ansiT10Id_);
            break;
      
          case 2:
            this.jdoStateManager.providedObjectField(this,fieldNumber,this.availableCapacity_);
            break;
      
          case 3:
            this.jdoStateManager.providedObjectField(this,fieldNumber,this.members_);
            break;
      
          case 4:
            this.jdoStateManager.providedObjectField(this,fieldNumber,this.storagePools_);
            break;
      
          case 5:
            this.jdoStateManager.providedObjectField(this,fieldNumber,this.volumeGroupCapacity_);
            break;
      
          case 6:
            this.jdoStateManager.providedObjectField(this,fieldNumber,this.volumeGroupFreeSpace_);
            break;
      
          default:
            throw new IllegalArgumentException ();
        
      }
    }
  }

  /**
   * Provides fields by field number to the StateManager in preparation for
   * calling flush.
   */

  public void jdoProvideFields(int[] fieldNumbers)
  {
    for (int _i = 0; _i < fieldNumbers.length; ++_i)
      jdoProvideField(fieldNumbers[_i]);
  }

  /**
   * Assigns the argument field to this instance as appropriate to its type
   * and number. Called by the StateManager for managed types.
   */

  protected void jdoCopyField(StorageSubSystemJdo _o, int fieldNumber)
  {
    // Copies one field from another instance of this class by direct assignment, with the same
    // index mapping as jdoReplaceField.
    int _i = fieldNumber - jdoInheritedFieldCount;
    if (_i < 0)
    {
      super.jdoCopyField(_o, fieldNumber);
    }
    else
    {
      switch (_i)
      {
      
          case 0:
            this.allocatedCapacity_= _o.allocatedCapacity_;
            break;
      
          case 1:
            this.ansiT10Id_= _o.ansiT10Id_;
            break;
      
          case 2:
            this.availableCapacity_= _o.availableCapacity_;
            break;
      
          case 3:
            this.members_= _o.members_;
            break;
      
          case 4:
            this.storagePools_= _o.storagePools_;
            break;
      
          case 5:
            this.volumeGroupCapacity_= _o.volumeGroupCapacity_;
            break;
      
          case 6:
            this.volumeGroupFreeSpace_= _o.volumeGroupFreeSpace_;
            break;
      
          default:
            throw new IllegalArgumentException ();
        
      }
    }
  }

  /**
   * Assigns each of the fields to this instance as appropriate to its type
   * and number. Called by the StateManager for managed types.
   */

  public void jdoCopyFields(Object other, int[] fieldNumbers)
  {
    // Both instances must share the same state manager, and it must not be null. An object of
    // another class fails the cast before either check.
    StorageSubSystemJdo _o = (StorageSubSystemJdo) other;
    if (_o.jdoStateManager != this.jdoStateManager)
      throw new IllegalArgumentException ();
    if (this.jdoStateManager == null)
      throw new IllegalStateException ();
    for (int _i = 0; _i < fieldNumbers.length; ++_i)
      jdoCopyField(_o, fieldNumbers[_i]);
  }

  /**
   * Gets the allocatedCapacity_ field
   */

  public static final java.lang.Long jdoGetallocatedCapacity_(StorageSubSystemJdo _obj)
  {
    // Reads the field directly when the flags are at or below READ_WRITE_OK, when no state manager
    // is attached, or when the field is already loaded. Otherwise the state manager supplies the
    // value, keyed by the field's absolute number, inherited count plus 0.
    if (_obj.jdoFlags <= READ_WRITE_OK)
       return _obj.allocatedCapacity_;
    if (_obj.jdoStateManager==null)
      return _obj.allocatedCapacity_;
    if (_obj.jdoStateManager.isLoaded(_obj,jdoInheritedFieldCount+0))
      return _obj.allocatedCapacity_;
    return (java.lang.Long) _obj.jdoStateManager.getObjectField(_obj,jdoInheritedFieldCount+0,_obj.allocatedCapacity_);
  }

  /**
   * Sets the allocatedCapacity_ field.
   */

  public static final void jdoSetallocatedCapacity_(StorageSubSystemJdo _obj, java.lang.Long _val)
  {
    // Writes directly when the flags equal READ_WRITE_OK or no state manager is attached.
    // Otherwise the state manager receives the field number with the old and new values and
    // applies the change.
    if (_obj.jdoFlags==READ_WRITE_OK)
    {
      _obj.allocatedCapacity_= (java.lang.Long) _val;
    }
    else if (_obj.jdoStateManager == null)
      _obj.allocatedCapacity_= (java.lang.Long) _val;
    else
      _obj.jdoStateManager.setObjectField(_obj,jdoInheritedFieldCount+0,_obj.allocatedCapacity_,_val);
  }

  /**
   * Gets the ansiT10Id_ field
   */

  public static final java.lang.String jdoGetansiT10Id_(StorageSubSystemJdo _obj)
  {
    if (_obj.jdoFlags <= READ_WRITE_OK)
       return _obj.ansiT10Id_;
    if (_obj.jdoStateManager==null)
      return _obj.ansiT10Id_;
    if (_obj.jdoStateManager.isLoaded(_obj,jdoInheritedFieldCount+1))
      return _obj.ansiT10Id_;
    // ansiT10Id_ is field index 1, so its absolute number is the inherited count plus 1.
    return (java.lang.String) _obj.jdoStateManager.getStringField(_obj,jdoInheritedFieldCount+1,_obj.ansiT10Id_);
  }

  /**
   * Sets the ansiT10Id_ field.
   */

  public static final void jdoSetansiT10Id_(StorageSubSystemJdo _obj, java.lang.String _val)
  {
    if (_obj.jdoFlags==READ_WRITE_OK)
    {
      _obj.ansiT10Id_= (java.lang.String) _val;
    }
    else if (_obj.jdoStateManager == null)
      _obj.ansiT10Id_= (java.lang.String) _val;
    else
      _obj.jdoStateManager.setStringField(_obj,jdoInheritedFieldCount+1,_obj.ansiT10Id_,_val);
  }

  /**
   * Gets the availableCapacity_ field
   */

  public static final java.lang.Long jdoGetavailableCapacity_(StorageSubSystemJdo _obj)
  {
    if (_obj.jdoFlags <= READ_WRITE_OK)
       return _obj.availableCapacity_;
    if (_obj.jdoStateManager==null)
      return _obj.availableCapacity_;
    if (_obj.jdoStateManager.isLoaded(_obj,jdoInheritedFieldCount+2))
      return _obj.availableCapacity_;
    // availableCapacity_ is field index 2 and follows the same read order as allocatedCapacity_.
    return (java.lang.Long) _obj.jdoStateManager.getObjectField(_obj,jdoInheritedFieldCount+2,_obj.availableCapacity_);
  }

  /**
   * Sets the availableCapacity_ field.
   */

  public static final void jdoSetavailableCapacity_(StorageSubSystemJdo _obj, java.lang.Long _val)
  {
    if (_obj.jdoFlags==READ_WRITE_OK)
    {
      _obj.availableCapacity_= (java.lang.Long) _val;
    }
    else if (_obj.jdoStateManager == null)
      _obj.availableCapacity_= (java.lang.Long) _val;
    else
      _obj.jdoStateManager.setObjectField(_obj,jdoInheritedFieldCount+2,_obj.availableCapacity_,_val);
  }

  /**
   * Gets the members_ field
   */

  public static final java.util.List jdoGetmembers_(StorageSubSystemJdo _obj)
  {
    // List fields skip the flags fast path and always consult an attached state manager.
    if (_obj.jdoStateManager==null)
      return _obj.members_;
    if (_obj.jdoStateManager.isLoaded(_obj,jdoInheritedFieldCount+3))
      return _obj.members_;
    return (java.util.List) _obj.jdoStateManager.getObjectField(_obj,jdoInheritedFieldCount+3,_obj.members_);
  }

  /**
   * Sets the members_ field.
   */

  public static final void jdoSetmembers_(StorageSubSystemJdo _obj, java.util.List _val)
  {
    // Likewise, list writes always go through an attached state manager, whatever the flags say.
    if (_obj.jdoStateManager == null)
      _obj.members_= (java.util.List) _val;
    else
      _obj.jdoStateManager.setObjectField(_obj,jdoInheritedFieldCount+3,_obj.members_,_val);
  }

  /**
   * Gets the storagePools_ field
   */

  public static final java.util.List jdoGetstoragePools_(StorageSubSystemJdo _obj)
  {
    if (_obj.jdoStateManager==null)
      return _obj.storagePools_;
    if (_obj.jdoStateManager.isLoaded(_obj,jdoInheritedFieldCount+4))
      return _obj.storagePools_;
    return (java.util.List) _obj.jdoStateManager.getObjectField(_obj,jdoInheritedFieldCount+4,_obj.storagePools_);
  }

  /**
   * Sets the storagePools_ field.
   */

  public static final void jdoSetstoragePools_(StorageSubSystemJdo _obj, java.util.List _val)
  {
    if (_obj.jdoStateManager == null)
      _obj.storagePools_= (java.util.List) _val;
    else
      _obj.jdoStateManager.setObjectField(_obj,jdoInheritedFieldCount+4,_obj.storagePools_,_val);
  }

  /**
   * Gets the volumeGroupCapacity_ field
   */

  public static final java.lang.Long jdoGetvolumeGroupCapacity_(StorageSubSystemJdo _obj)
  {
    if (_obj.jdoFlags <= READ_WRITE_OK)
       return _obj.volumeGroupCapacity_;
    if (_obj.jdoStateManager==null)
      return _obj.volumeGroupCapacity_;
    if (_obj.jdoStateManager.isLoaded(_obj,jdoInheritedFieldCount+5))
      return _obj.volumeGroupCapacity_;
    // volumeGroupCapacity_ is field index 5.
    return (java.lang.Long) _obj.jdoStateManager.getObjectField(_obj,jdoInheritedFieldCount+5,_obj.volumeGroupCapacity_);
  }

  /**
   * Sets the volumeGroupCapacity_ field.
   */

  public static final void jdoSetvolumeGroupCapacity_(StorageSubSystemJdo _obj, java.lang.Long _val)
  {
    if (_obj.jdoFlags==READ_WRITE_OK)
    {
      _obj.volumeGroupCapacity_= (java.lang.Long) _val;
    }
    else if (_obj.jdoStateManager == null)
      _obj.volumeGroupCapacity_= (java.lang.Long) _val;
    else
      _obj.jdoStateManager.setObjectField(_obj,jdoInheritedFieldCount+5,_obj.volumeGroupCapacity_,_val);
  }

  /**
   * Gets the volumeGroupFreeSpace_ field
   */

  public static final java.lang.Long jdoGetvolumeGroupFreeSpace_(StorageSubSystemJdo _obj)
  {
    if (_obj.jdoFlags <= READ_WRITE_OK)
       return _obj.volumeGroupFreeSpace_;
    if (_obj.jdoStateManager==null)
      return _obj.volumeGroupFreeSpace_;
    if (_obj.jdoStateManager.isLoaded(_obj,jdoInheritedFieldCount+6))
      return _obj.volumeGroupFreeSpace_;
    // volumeGroupFreeSpace_ is field index 6, the last of this class's fields.
    return (java.lang.Long) _obj.jdoStateManager.getObjectField(_obj,jdoInheritedFieldCount+6,_obj.volumeGroupFreeSpace_);
  }

  /**
   * Sets the volumeGroupFreeSpace_ field.
   */

  public static final void jdoSetvolumeGroupFreeSpace_(StorageSubSystemJdo _obj, java.lang.Long _val)
  {
    if (_obj.jdoFlags==READ_WRITE_OK)
    {
      _obj.volumeGroupFreeSpace_= (java.lang.Long) _val;
    }
    else if (_obj.jdoStateManager == null)
      _obj.volumeGroupFreeSpace_= (java.lang.Long) _val;
    else
      _obj.jdoStateManager.setObjectField(_obj,jdoInheritedFieldCount+6,_obj.volumeGroupFreeSpace_,_val);
  }

  private void writeObject(java.io.ObjectOutputStream out)

      throws java.io.IOException

  {

    // jdoPreSerialize is called before default serialization writes the fields.
    jdoPreSerialize ();

    out.defaultWriteObject();

  }



  private void readObject(java.io.ObjectInputStream in)

      throws java.io.IOException, ClassNotFoundException

  {

    // Reading uses default deserialization only; no state manager is attached here.
    in.defaultReadObject();

  }
}
