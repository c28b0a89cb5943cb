/*
 * Stores SLO model objects as JDO persistent records and reconciles incoming SLO data with records
 * that are already stored or already queued in the current request. Incoming objects enter through
 * persistJdo, which computes GUIDs, optionally merges duplicate master records, then finds or
 * creates the matching SLOJdo. It queues attribute changes in a JdoUpdateMap through
 * updateJdoByObj and applies them with updatePersistentStore. Lookups try the JDOs held in the
 * JdoUpdateMap before the store, matching by GUID or by the objectiveName key, and compareJdo and
 * compareJdoForMerge report attribute differences between two records. The remaining members
 * implement the JDO PersistenceCapable contract, where a fixed alphabetical field order gives the
 * thirteen declared fields indices after those inherited from ObjectiveJdo.
 */
package com.seldelor.topomgr.jdo.topology.process.itil;

import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.itil.SLO;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.ManagementSoftwareSystemJdo;
import com.seldelor.topomgr.jdo.topology.process.ObjectiveJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * The class is persistence-capable through ObjectiveJdo and also declares the interface directly.
 * The static blocks near the end register it with JDOImplHelper, so the JDO runtime can create
 * instances through jdoNewInstance and read the declared field names, types and flags.
 */
public class SLOJdo extends ObjectiveJdo implements SLO, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(SLOJdo.class);

    /**
     * Name of the model interface that this record represents. getClassName returns it, and
     * updateJdoByObj passes it through getClassName to the BiDi normalizer as the class whose
     * attribute is being normalized.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.itil.SLO";

    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }
    
    /**
     * Builds a new record that is not yet persisted, for the request described by ctx. A null guid
     * gets a freshly generated unique id, and the primary key is then derived from the GUID and
     * the context's version. Run id and priority come from the request context, and the record
     * starts undeleted. If any step throws, the exception is printed and logged, and the
     * constructor still returns the instance with whatever was set before the failure.
     */
    public SLOJdo(Guid guid,TopologyActionContext ctx)
    {
        super();
        try
        {
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // A null session context falls through to the else branch, so the creator becomes
            // "system", the same as for a session whose user is not a regular user.
            if ((ctx.getSessionContext() != null) &&
                (ctx.getSessionContext().isRegularUser()))
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
                setCreatedBy("system");
            // The last modifier starts equal to the creator, and the modification time is taken
            // from the system clock in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
            // setAttrPrioCache runs after the bookkeeping fields are in place. The no-argument
            // constructor calls it as well, so both construction paths initialise the same cache.
            setAttrPrioCache();
        }
        catch (Exception ex)
        {
         	ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
   
    
    /**
     * No-argument constructor used by jdoNewInstance and by the registration block. It sets no
     * GUID, key or bookkeeping fields. jdoNewInstance attaches the state manager afterwards and,
     * in one overload, copies the key fields from the object id.
     */
    public SLOJdo()
    {
        super();
        setAttrPrioCache();
    }
    
    /**
     * An unset attribute is signalled by AttributeNotSetException rather than by a null return,
     * and hasThirdPartySLOID is the check that does not throw. The getter, setter and has-method
     * trios below follow the same pattern for the other declared attributes.
     */
    public String getThirdPartySLOID() throws AttributeNotSetException {
        if ( jdoGetthirdPartySLOID_(this) == null ) throw new  AttributeNotSetException();
        return   jdoGetthirdPartySLOID_(this); 
    }
    
     /**
      * The write goes through jdoSetthirdPartySLOID_, so a managed instance reports the change to
      * its state manager instead of only assigning the field. Passing null makes
      * hasThirdPartySLOID false again.
      */
     public void setThirdPartySLOID(String thirdPartySLOID) { jdoSetthirdPartySLOID_(this, thirdPartySLOID); }
    
     public boolean hasThirdPartySLOID() { return (  jdoGetthirdPartySLOID_(this) != null ); }
    
	
    /**
     * The list stores GUIDs as strings. Each string is parsed into a Guid and wrapped in a
     * ModelObjectImpl that carries just that GUID, so two stored strings give an array of length
     * two in list order. A string that does not parse is logged together with the whole list and
     * reported as AttributeNotSetException, the same signal as an unset attribute.
     */
    public ModelObject[] getManagedElements() throws AttributeNotSetException {
if (  jdoGetmanagedElements_(this) == null ) throw new  AttributeNotSetException();
ModelObject[] array = new ModelObject[  jdoGetmanagedElements_(this).size()];
Iterator iter =   jdoGetmanagedElements_(this).iterator();
try
{
  int i = 0;
  while (iter.hasNext())
  {
      array[i] = new ModelObjectImpl(new Guid((String)iter.next()));
      ++i;
  }
}
catch (GuidFormatException ex)
{
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetmanagedElements_(this)}));
    throw new AttributeNotSetException();
}
return array; }
    
    /**
     * Replaces the list with a fresh Vector and then appends the GUID string of each element. An
     * element whose GUID cannot be read is logged and left out, so the stored list can be shorter
     * than the array. A null array throws NullPointerException after the old list has already been
     * replaced.
     */
    public void setManagedElements(ModelObject[] elements) { jdoSetmanagedElements_(this, new Vector()); 
for (int i=0; i<elements.length; ++i) try {   jdoGetmanagedElements_(this).add(elements[i].getGuid().toString()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); } }
    
    /**
     * Stores the strings as given, with no GUID format check. A malformed entry is noticed only
     * later, when getManagedElements fails to parse it and throws AttributeNotSetException.
     */
    public void setManagedElements(String[] guids) { jdoSetmanagedElements_(this, new Vector());
for (int i=0; i<guids.length; ++i)   jdoGetmanagedElements_(this).add(guids[i]); }
    
     public boolean hasManagedElements() { return (  jdoGetmanagedElements_(this) != null ); }
    
	
    /**
     * Creates an empty list on first use. Returns false without changing the list when the GUID is
     * already present, so adding the same element twice leaves one entry. It also returns false
     * when the element's GUID cannot be read.
     */
    public boolean addManagedElements(ModelObject obj)
{
if (  jdoGetmanagedElements_(this) == null )   jdoSetmanagedElements_(this, new Vector());
boolean ret = true;
try{ 
if (  jdoGetmanagedElements_(this).contains(obj.getGuid().toString()) ) ret = false; else   jdoGetmanagedElements_(this).add(obj.getGuid().toString());}
catch (AttributeNotSetException ex) { ret = false; log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
return ret;
}
    
    /**
     * Returns false when the GUID is not in the list or cannot be read. An unset list becomes an
     * empty one as a side effect, so hasManagedElements is true after a removal attempt even if
     * nothing was removed.
     */
    public boolean removeManagedElements(ModelObject obj) 
{
if (  jdoGetmanagedElements_(this) == null )   jdoSetmanagedElements_(this, new Vector());
boolean ret = true;
try{ 
if (!  jdoGetmanagedElements_(this).contains(obj.getGuid().toString()) ) ret = false; else   jdoGetmanagedElements_(this).remove(obj.getGuid().toString());}
catch (AttributeNotSetException ex) { ret = false; log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
return ret;
}
    /**
     * Unlike the string attributes, this reference attribute is returned as the JDO type held in
     * the field. That type implements ManagementSoftwareSystem, as the declared return type
     * requires.
     */
    public ManagementSoftwareSystem getMSS() throws AttributeNotSetException {
        if ( jdoGetMSS_(this) == null ) throw new  AttributeNotSetException();
        return   jdoGetMSS_(this); 
    }
    
    /**
     * The interface argument is cast to ManagementSoftwareSystemJdo, so passing any other
     * ManagementSoftwareSystem implementation raises ClassCastException. Passing null clears the
     * reference.
     */
    public void setMSS(ManagementSoftwareSystem mss) { jdoSetMSS_(this, (ManagementSoftwareSystemJdo) mss); }
    
     public boolean hasMSS() { return (  jdoGetMSS_(this) != null ); }
    
	
    public String getExternalHandle() throws AttributeNotSetException {
        if ( jdoGetexternalHandle_(this) == null ) throw new  AttributeNotSetException();
        return   jdoGetexternalHandle_(this); 
    }
    
     public void setExternalHandle(String externalHandle) { jdoSetexternalHandle_(this, externalHandle); }
    
     public boolean hasExternalHandle() { return (  jdoGetexternalHandle_(this) != null ); }
    
	
    public String getConfigLastUpdate() throws AttributeNotSetException {
        if ( jdoGetconfigLastUpdate_(this) == null ) throw new  AttributeNotSetException();
        return   jdoGetconfigLastUpdate_(this); 
    }
    
     public void setConfigLastUpdate(String configLastUpdate) { jdoSetconfigLastUpdate_(this, configLastUpdate); }
    
     public boolean hasConfigLastUpdate() { return (  jdoGetconfigLastUpdate_(this) != null ); }
    
	
    public String getAssetTag() throws AttributeNotSetException {
        if ( jdoGetassetTag_(this) == null ) throw new  AttributeNotSetException();
        return   jdoGetassetTag_(this); 
    }
    
     public void setAssetTag(String assetTag) { jdoSetassetTag_(this, assetTag); }
    
     public boolean hasAssetTag() { return (  jdoGetassetTag_(this) != null ); }
    
	
    /**
     * The null check comes first because the stored Integer is unboxed to int on return, and
     * unboxing null would throw NullPointerException.
     */
    public int getLifecycleState() throws AttributeNotSetException {
        if ( jdoGetlifecycleState_(this) == null ) throw new  AttributeNotSetException();
        return  jdoGetlifecycleState_(this); 
    }
    
     /**
      * Stored boxed, so that a null field can mean unset. hasLifecycleState tests exactly that
      * null.
      */
     public void setLifecycleState(int lifecycleState) { jdoSetlifecycleState_(this, new Integer(lifecycleState)); }
    
     public boolean hasLifecycleState() { return (  jdoGetlifecycleState_(this) != null ); }
    
	
    /**
     * Same scheme for a long value kept in a Long field: the null check guards the unboxing on
     * return.
     */
    public long getLastAuditTime() throws AttributeNotSetException {
        if ( jdoGetlastAuditTime_(this) == null ) throw new  AttributeNotSetException();
        return  jdoGetlastAuditTime_(this); 
    }
    
     public void setLastAuditTime(long lastAuditTime) { jdoSetlastAuditTime_(this, new Long(lastAuditTime)); }
    
     public boolean hasLastAuditTime() { return (  jdoGetlastAuditTime_(this) != null ); }
    
	
    public String getAssetID() throws AttributeNotSetException {
        if ( jdoGetassetID_(this) == null ) throw new  AttributeNotSetException();
        return   jdoGetassetID_(this); 
    }
    
     public void setAssetID(String assetID) { jdoSetassetID_(this, assetID); }
    
     public boolean hasAssetID() { return (  jdoGetassetID_(this) != null ); }
    
	
    public String getCICategory() throws AttributeNotSetException {
        if ( jdoGetCICategory_(this) == null ) throw new  AttributeNotSetException();
        return   jdoGetCICategory_(this); 
    }
    
     public void setCICategory(String CICategory) { jdoSetCICategory_(this, CICategory); }
    
     public boolean hasCICategory() { return (  jdoGetCICategory_(this) != null ); }
    
	
    public long getLastLifecycleStateTime() throws AttributeNotSetException {
        if ( jdoGetlastLifecycleStateTime_(this) == null ) throw new  AttributeNotSetException();
        return  jdoGetlastLifecycleStateTime_(this); 
    }
    
     public void setLastLifecycleStateTime(long lastLifecycleStateTime) { jdoSetlastLifecycleStateTime_(this, new Long(lastLifecycleStateTime)); }
    
     public boolean hasLastLifecycleStateTime() { return (  jdoGetlastLifecycleStateTime_(this) != null ); }
    
	
    /**
     * Returns the OrganizationalEntityJdo held in the field, which implements the
     * OrganizationalEntity return type.
     */
    public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException {
        if ( jdoGetprimaryOwner_(this) == null ) throw new  AttributeNotSetException();
        return   jdoGetprimaryOwner_(this); 
    }
    
    /**
     * The cast requires an OrganizationalEntityJdo. Any other OrganizationalEntity implementation
     * raises ClassCastException.
     */
    public void setPrimaryOwner(OrganizationalEntity primaryOwner) { jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) primaryOwner); }
    
     public boolean hasPrimaryOwner() { return (  jdoGetprimaryOwner_(this) != null ); }
    
	
    public int getLastAuditState() throws AttributeNotSetException {
        if ( jdoGetlastAuditState_(this) == null ) throw new  AttributeNotSetException();
        return  jdoGetlastAuditState_(this); 
    }
    
     public void setLastAuditState(int lastAuditState) { jdoSetlastAuditState_(this, new Integer(lastAuditState)); }
    
     public boolean hasLastAuditState() { return (  jdoGetlastAuditState_(this) != null ); }
    
	
    /**
     * Class-level query scoped to the context's version. excludeSubclass is passed straight to the
     * inherited helper together with SLOJdo.class.
     */
    public static Collection getAll(TopologyActionContext ctx,boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SLOJdo.class,ctx.getVersion(),excludeSubclass,pm);
    }
    
    /**
     * Like getAll, but also filtered by the current request's run id. The constructor and
     * persistJdo set that id on records they create or update.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SLOJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
    }
    
    /**
     * Delegates garbage collection of SLOJdo records for the context's version to the inherited
     * implementation.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(SLOJdo.class,ctx.getVersion(),ctx);
    }

    /**
     * Starts from the inherited attribute map and adds the SLO attributes that are set, under
     * their camel-case names. Each attribute has its own try block, so a failure on one is logged
     * and the rest are still added.
     */
    public Map getAllAttributes() {

        Map attrs = super.getAllAttributes();
		
        try {
            if ( hasThirdPartySLOID() ) attrs.put("thirdPartySLOID", getThirdPartySLOID());
		
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
        try {
            // The value stored is the ModelObject array built by getManagedElements. An
            // unparseable GUID string therefore surfaces here as a logged error, and the
            // managedElements key is left out.
            if ( hasManagedElements() ) attrs.put("managedElements", getManagedElements());
		
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
        try {
            if ( hasMSS() ) attrs.put("MSS", getMSS());
		
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
        try {
            if ( hasExternalHandle() ) attrs.put("externalHandle", getExternalHandle());
		
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
        try {
            if ( hasConfigLastUpdate() ) attrs.put("configLastUpdate", getConfigLastUpdate());
		
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
        try {
            if ( hasAssetTag() ) attrs.put("assetTag", getAssetTag());
		
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
        try {
            // Numeric attributes are boxed into Integer or Long, so the map holds objects and
            // readers get those wrapper types under these keys.
            if ( hasLifecycleState() ) attrs.put("lifecycleState", new Integer(getLifecycleState()));
		
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
        try {
            if ( hasLastAuditTime() ) attrs.put("lastAuditTime", new Long(getLastAuditTime()));
		
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
        try {
            if ( hasAssetID() ) attrs.put("assetID", getAssetID());
		
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
        try {
            if ( hasCICategory() ) attrs.put("CICategory", getCICategory());
		
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
        try {
            if ( hasLastLifecycleStateTime() ) attrs.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
		
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
        try {
            if ( hasPrimaryOwner() ) attrs.put("primaryOwner", getPrimaryOwner());
		
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
        try {
            if ( hasLastAuditState() ) attrs.put("lastAuditState", new Integer(getLastAuditState()));
		
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		
        return attrs;
    }
    /**
     * The display name is objectiveName. For example an objectiveName of Gold gives Gold after
     * purifyString. When objectiveName is unset or empty, the fallback rule is tried, and if it
     * also yields nothing an AttributeNotSetException reports that no name can be built.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
	log_.debug("generateDisplayName() start");
	String name = "";
	String value = "";
	boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
	if (this.hasObjectiveName())
	    value = ""+this.getObjectiveName();
	else
	    attrNotSet = true;
	
	// Both an unset attribute and an empty string send control to the fallback rule.
	if (attrNotSet || value == null || value.equals(""))
	{
	    	log_.debug("attribute objectiveName not set");
		// The fallback reads the same objectiveName attribute. Whenever this branch is reached it
		// therefore returns an empty string too, and the exception below follows.
		name = generateDisplayNameWithNamingRule0();
		if (name == null || name.equals(""))
		{
		    log_.debug("name is null or empty str.  throw AttributeNotSetException");
		    throw new AttributeNotSetException("DisplayName cannot be generated.");
		}
	}else
	    name = name + value;

	// The name passes through purifyString with 192, the same treatment getJdoKeys and sameJdoTest
	// apply to the objectiveName key.
	return purifyString(name,192);
    }

    /**
     * Fallback naming rule based on objectiveName. It returns the name, or an empty string and an
     * info log when the attribute is unset or empty; it does not throw for a missing value.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
	log_.debug("generateDisplayNameWithNamingRule0() start");
	String name = "";
	String value = "";
	boolean attrNotSet = false;
	boolean disabled = false;
	boolean disabledExist = false;
	disabled = false;
	if (this.hasObjectiveName())
	    value = ""+this.getObjectiveName();
	else
	    attrNotSet = true;
	
	// disabled and disabledExist are both fixed false here, so this first branch is not taken. The
	// outcome depends only on whether objectiveName gives a non-empty value.
	if (disabled && !disabledExist)
	{
	    log_.debug("attribute objectiveName is disabled and not set");
	}
	else if ((disabled && disabledExist) || (attrNotSet || value == null || value.equals("")))
	{
	    log_.debug("attribute objectiveName not set or null value");
	    log_.info("unexpected error: cannot generate displayName");
	}
	else
	    name = name + value;
	
	return name;
    }

    /**
     * Entry point for callers without a source-token map. A fresh HashMap collects the
     * token-to-GUID entries for this call and is dropped when the call returns.
     */
    public static SLOJdo persistJdo(SLO obj, TopologyActionContext ctx) throws AccessException, MissingKeyException,GuidExistsException
    {
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.itil.SLO, TopologyActionContext)");
        SLOJdo returnValue = null;
    	returnValue = SLOJdo.persistJdo(obj, new HashMap(), ctx);
    	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.itil.SLO, TopologyActionContext)");
    	return returnValue;
    }

    /**
     * Top-level persist for one SLO. It computes the GUID results, optionally merges several
     * stored master records into one durable record, and builds or updates the SLOJdo through the
     * six-argument overload. It then writes the collected updates and, when aliasing is on,
     * records the GUID aliases. The same updateMap and stknGuidMap are shared by every step, so
     * nested objects and merges are written together.
     */
    public static SLOJdo persistJdo(SLO obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException,GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.itil.SLO, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
		
		try
		{
		  	// Any failure in guid computation, merging or correlation is logged and reported as a
		  	// MissingKeyException, so nothing is persisted from a null or partial guidMap.
		  	guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation settings are on. It is skipped when the
            // object resolves to zero or one master GUID, because then there is nothing to merge.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1)
                {
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++)
					{
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// Each master GUID is resolved to its stored record in list order. The
						// merge loop below skips null entries, so a master that does not resolve
						// is ignored rather than merged.
						masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
					}
					// Chooses the surviving record among the candidates. When it returns null, no
					// merge takes place and the GUID list is left unchanged.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					masterJdos.remove(durableJdo);
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// The durable GUID is moved to the front of the object's GUID list. For
					// example [g2, g1, g3] with durable g1 becomes [g2, g3] after the remove and
					// [g1, g2, g3] after the insert. A durable GUID not in the list is simply
					// prepended.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					for (int i = 0; i < masterJdos.size(); i++)
					{
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						// mergeCIs receives the same updateMap that is written below, so whatever
						// it records there is written together with the SLO's own changes.
						if (transientJdo != null)
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
					}
					}
				}
			}
            // With GUID aliasing enabled, correlateGuids runs here, before anything is persisted.
            // updateGuids runs after the store update and uses a direct JDBC connection.
            if (props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());
		}
    	catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
		
		// A new HashSet starts the set of processed objects for this persist. It is passed down
		// through updateJdoByObj and persistOther, and updateJdoByObj returns early for an object
		// already in it.
		SLOJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		
		// Applies the updates collected in updateMap by the steps above, including merged records
		// and referenced objects, before the GUID aliases are written.
		updatePersistentStore(updateMap, ctx, stknGuidMap);	
		
		log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // Update GUID aliases
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try
            {
                 updateGuids(guidMap,conn);
            }finally{ 
                try
                {
                    conn.close();
                }catch(Exception ex)
                {
                    log_.error("Unexpected error",ex);
                }
            }
        }
		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.itil.SLO, Map, TopologyActionContext)");
		return jdo;
    }
	
    /**
     * Finds or creates the SLOJdo for obj and queues its changes in updateMap without writing
     * them. A new record is created under the top GUID; an existing one is revived, its priority
     * lowered if needed, and updated. A superclass record is replaced by an SLOJdo. The result is
     * looked up again at the end, and a record of an unrelated class is reported through
     * GuidExistsException.
     */
    public static SLOJdo persistJdo(SLO obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
	                            JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException,GuidExistsException
	{
	    // Stays null for a new record. For an existing record it is read from the stored attribute
	    // priorities and passed to updateJdoByObj for prioritisation.
	    String attrPriosFromDb = null;
	    ctx.getAuditLog();
	    ctx.getPersistenceManager();
	    // findJdo checks the JDOs already queued in updateMap by top GUID before looking in the
	    // store by master GUID.
	    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
	    if (existingJdo == null)
	    {
	    	Guid masterGuid = getTopGuid(guidMap, obj);
		if (masterGuid == null)
		{
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
		}
		// The new record takes the top GUID. The constructor fills in the key, version, run id,
		// priority and creator from ctx.
		SLOJdo jdo = new SLOJdo(masterGuid, ctx);
		try
		{
			// An object with a source token maps that token to its GUID. An object without one
			// adds its GUID to a Set kept under the key "", so two tokenless objects with GUIDs g1
			// and g2 leave "" mapped to {g1, g2}.
			if (obj.hasSourceToken())
			    stknGuidMap.put(obj.getSourceToken(), masterGuid);
			else
			{
			    if (stknGuidMap.containsKey(""))
			    {
				Set set = (Set)stknGuidMap.get("");
				set.add(masterGuid);
				stknGuidMap.remove("");
				stknGuidMap.put("", set);
			    }
			    else 
			    {
			        Set set = new HashSet();
				set.add(masterGuid);
				stknGuidMap.put("", set);
			    }
			}
		}
		catch (AttributeNotSetException ex) 
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
	    	// Registered as a new update before updateJdoByObj runs. The attribute updates queued
	    	// for jdo then attach to a JDO that updateMap already holds, and the closing findJdo
	    	// call finds it by GUID.
	    	updateMap.add(jdo, new JdoNewUpdate(jdo));
		log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
		try
		{
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		}
		catch (GuidExistsException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}
	    }
	    else
	    {
		// The no-op entry registers the existing record in updateMap, so later findJdo calls in
		// the same request find it among the queued JDOs instead of going back to the store.
		updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
		if ((existingJdo != null) && (existingJdo.hasAttrPrios()))
		{
			attrPriosFromDb = existingJdo.getAttrPrios();
			if (attrPriosFromDb != null)
				log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
		}
		
		try
		{
			if (obj.hasSourceToken())
			    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
			else
			{
			    if (stknGuidMap.containsKey(""))
			    {
				Set set = (Set)stknGuidMap.get("");
				set.add(existingJdo.getGuid());
				stknGuidMap.remove("");
				stknGuidMap.put("", set);
			    }
			    else 
			    {
			        Set set = new HashSet();
				set.add(existingJdo.getGuid());
				stknGuidMap.put("", set);
			    }
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		// A previously deleted record is revived by queueing deleted=false, rather than by
		// creating a second record with the same GUID.
		if (existingJdo.getDeleted())
			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
		// The smaller priority value is kept. With a stored priority of 5, a request at 3 queues
		// 3, and a request at 7 changes nothing.
		if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
		// existingJdo is an SLOJdo or a subclass of it, so its attributes are updated in place.
		// The run id is re-stamped only when it differs from the request's.
		if (SLOJdo.class.isAssignableFrom(existingJdo.getClass()))
		{
			try
			{
				((SLOJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch (GuidExistsException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
			if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			}
		}
		else if (existingJdo.getClass().isAssignableFrom(SLOJdo.class))
		{
			// existingJdo is an instance of a superclass, such as an ObjectiveJdo, holding this
			// GUID. A new SLOJdo takes over its GUID and primary key, and copyJdo copies its
			// attribute values across. morphJdo is then given both records and updateMap before
			// the incoming values are applied to the replacement.
			log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
			SLOJdo jdo;
			try
			{
				jdo = new SLOJdo(existingJdo.getGuid(), ctx);
				// Keeping the old primary key gives the replacement the same key as the record it
				// replaces, instead of the key the constructor derived from the context version.
				jdo.setPk(existingJdo.getPk());
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				throw new MissingKeyException();
			}
			existingJdo.copyJdo(jdo, updateMap);
			morphJdo(existingJdo, jdo, updateMap);
			try
			{
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch (GuidExistsException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		}
		else
		{
		    // A record of an unrelated class holds this GUID. Nothing is updated and the mismatch
		    // is only logged; if the lookup below returns that record, its cast to SLOJdo fails.
		    try {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
				             new Object[] {existingJdo.getGuid().toString(), "SLOJdo", existingJdo.getClass().getName()}));
		    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    }
		}
	    }
		// The result is looked up again rather than taken from the branches above, so the morph
		// case returns whichever record findJdo now finds for the object's GUIDs.
		SLOJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
		    bjdo = findJdo(obj,guidMap,ctx,updateMap);
		    objToReturn = (SLOJdo) bjdo;
		} catch (ClassCastException ex) {
		    // The lookup returned a record of another class. This is turned into a
		    // GuidExistsException carrying existingJdo, so callers learn the GUID belongs to a
		    // different type. If reading the GUID fails instead, the error is logged and null is
		    // returned.
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    try {
			bjdo.getGuid();
			throw new GuidExistsException(existingJdo.getGuid(),existingJdo); //existingJdo is not of type SLOJdo
		    } catch (AttributeNotSetException iex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		    } catch (GuidExistsException iex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			throw iex;
		    }
		}
	    // A null result triggers findJdoTest, whose sameJdoTest comparisons log the objectiveName
	    // values that disagree. The failure is then logged, and the method still returns null.
	    if ((objToReturn == null) || (! (objToReturn instanceof SLOJdo)) )
	    {
		findJdoTest(obj,ctx,updateMap);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
		        new Object[] {"SLOJdo"}));
	    }
	    return objToReturn;
    }    

    
    /**
     * Same as the three-argument persistJdo with the parameters in another order. The caller's
     * stknGuidMap receives the source-token entries.
     */
    public static SLOJdo persistJdo3(SLO obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException,GuidExistsException
    {
    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.itil.SLO, TopologyActionContext, Map");
        SLOJdo returnValue = null;
    	returnValue = SLOJdo.persistJdo(obj, stknGuidMap, ctx);
    	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.itil.SLO, TopologyActionContext, Map");
    	return returnValue;
    }
    

    /**
     * Looks up the record directly by the object's own GUID, without computing naming results.
     * Returns null when the object carries no GUID or reading it fails.
     */
    public static BaseJdo getJdoByGuid(SLO obj, TopologyActionContext ctx)
    {
        try
        {
            if (obj.hasGuid() && obj.getGuid() != null)
                    return getJdoByGuid(obj.getGuid(), ctx);
            else
                    return null;
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Store lookup by master GUID. Failures in GUID computation or loading are logged and turned
     * into null rather than thrown; MissingKeyException is reserved for the key case below.
     */
    public static BaseJdo getJdo(SLO obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		
		// First calculate GUID (compute topmost parent)
	    try
	    {
	      	guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	    }
	    catch (Throwable ex)
	    {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	        return null;
	    }
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master GUID: the key is missing if there is no top GUID either
		if( masterGuid == null ) {
			if( getTopGuid(guidMap, obj) == null )
				throw new MissingKeyException();
			return null;
		}
	      	
	   	try
	    {
	      	return getJdoByGuidInternal(masterGuid, ctx);
	    }
	    catch (Throwable ex)
	    {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	        return null;
	    }
    }
	
	/**
	 * Matching here is by GUID, not by the objectiveName key that findSpecificJdo uses. Queued
	 * JDOs are compared with the top GUID, while the store is searched with the master GUID.
	 */
	public static BaseJdo findJdo(SLO obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
										throws MissingKeyException
	{
	    Guid guid = getTopGuid(guidMap, obj);
		if (guid == null)
		{
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
		}
		
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// Queued JDOs are searched first, so a record created or revived earlier in this request
		// is reused instead of being loaded or created again.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
	    while (iter.hasNext())
	    {
	    	BaseJdo j = (BaseJdo) iter.next();
			try
			{
		    	// A queued JDO whose GUID cannot be read is logged and skipped, so one bad entry
		    	// does not end the search.
		    	if ( ! j.getGuid().equals(guid) )
		    		continue;
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				continue;
			}
			log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
			return j;
	    }
	      
		// A null master GUID means there is nothing to load. Returning null lets the persist path
		// create a new record.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if( masterGuid == null )
			return null;
			
		return getJdoByGuidInternal(masterGuid, ctx);
	}

    /**
     * Tries the SLO-specific search first, then the ObjectiveJdo-level search. A
     * MissingKeyException from the first search is remembered instead of thrown, so the second
     * still runs. An exception leaves this method only when both searches lacked keys; if just the
     * second did, the result is null.
     */
    public static BaseJdo findJdo(SLO obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                throws MissingKeyException
    {
        // Look for existing object
        boolean missingKey = false;
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        }
        catch (MissingKeyException mkex)
        {
            // Recorded for the decision below; the superclass search may still find the record by
            // other keys.
            missingKey = true;
        }

        try
        {
            return ObjectiveJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.topology.process.itil.SLO");
            else
                return null;
        }

    }
    
    /**
     * Key-based lookup. It builds the objectiveName key, compares it with the queued SLOJdo
     * records through sameJdo, and falls back to the store through getJdo. The key map is cleared
     * on every exit, including exceptions from getJdo.
     */
    public static BaseJdo findSpecificJdo(SLO obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
{
    Map objKeys = null;
    try{
	    objKeys = getJdoKeys(obj, ctx, updateMap);
	    
	    // Iterate over jdo temp set
	    Set updatedJdos = updateMap.getJdos();
	    Iterator iter = updatedJdos.iterator();
	    while (iter.hasNext())
	    {
		    BaseJdo j = (BaseJdo) iter.next();
		    // Only SLOJdo entries are compared, because sameJdo is declared on this class.
		    if( j instanceof SLOJdo )
		    {
			    if (((SLOJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
			    {
			        return j;
			    }
		    }
	    }
	
	    // Object was not in temporary list, so get from persistent store
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if (jdo != null)
	        return jdo;
	
	    return null;
    } finally {
	if (objKeys != null) {
	    objKeys.clear(); objKeys = null;
	}
    }
}

	/**
	 * Diagnostic counterpart of findJdo, called by persistJdo after a failed lookup. Unlike
	 * findJdo, it does not catch a MissingKeyException from the SLO-specific search.
	 */
	public static BaseJdo findJdoTest(SLO obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                throws MissingKeyException
    {
        // Look for existing object
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null)
	    return jdo;
	else 
	{
            return ObjectiveJdo.findJdoTest(obj, ctx, updateMap);
	}
    }
	/**
	 * Matches queued JDOs with sameJdoTest, which logs each mismatching objectiveName, and then
	 * falls back to the store through getJdo.
	 */
	public static BaseJdo findSpecificJdoTest(SLO obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                throws MissingKeyException
    {
        // Iterate over jdo temp set
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
	    if( j instanceof SLO )
	    {
                if (((SLOJdo)j).sameJdoTest(obj, ctx, updateMap))
                {
		    return j;
                }
	    }
        }
	
	    // Object was not in temporary list, so get from persistent store
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if (jdo != null)
	        return jdo;
	
	    return null;
	
    }
    /**
     * A queued record matches only when objKeys contains objectiveName and it agrees with this
     * record's value. ctx and obj are not consulted beyond what objKeys already holds.
     */
    public boolean sameJdo(SLO obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;
        if (!notSame)
        {	
	  // A key map without objectiveName makes every candidate different, so an object lacking the
	  // key is never matched to a queued record here.
	  if (objKeys.get("objectiveName") != null)
	  { 
	      String objVal = (String) objKeys.get("objectiveName");
	      // findLatestValue receives this JDO, the field name, the field's current value and
	      // updateMap. Its result, not the raw field, is compared with the purified key.
	      String jdoVal = (String) findLatestValue(this, "objectiveName",   jdoGetobjectiveName_(this), updateMap);
	      if ( !stringCompare(objVal, jdoVal))
	          notSame = true;
	  }
	  else
	    notSame = true;
        }

        if (!notSame)
            return true;

        return false;
    }

    /**
     * Lenient variant used for diagnostics. An object without objectiveName counts as the same
     * record. A mismatch is logged with both values and a new Exception for its stack trace, and a
     * failure reading the name counts as different.
     */
    public boolean sameJdoTest(SLO obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasObjectiveName())
	        { 
	            // Purified with 192 as in getJdoKeys, so this comparison sees the same key value
	            // that the matching path used.
	            String objVal = purifyString(obj.getObjectiveName(),192);
	            String jdoVal = (String) findLatestValue(this, "objectiveName",   jdoGetobjectiveName_(this), updateMap); 
                    if ( !stringCompare(objVal, jdoVal) )
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[] {"com.seldelor.platform.model.topology.process.itil.SLO", jdoVal, objVal}), new Exception());
                    }
	        }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                   new Object[] {"com.seldelor.platform.model.topology.process.itil.SLO", "objectiveName"}), new Exception());
                notSame = true;
            }
        }

        if (!notSame)
            return true;
	else
	
        return false;
    }

    /**
     * Builds the identifying keys used for matching, which here is objectiveName alone, purified
     * with 192. When the attribute is unset the map stays empty, and sameJdo then rejects every
     * candidate. A failure reading the name is logged twice and also leaves the map empty.
     */
    public static Map getJdoKeys(SLO obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
	Map keys = new HashMap(13);
	try
	{

            if (obj.hasObjectiveName())
	    { 
	        keys.put("objectiveName", purifyString(obj.getObjectiveName(),192));
	    }
	}
	catch (AttributeNotSetException ex)
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                           new Object[] {"com.seldelor.platform.model.topology.process.itil.SLO", "objectiveName"}), new Exception());
	}
	return keys;
    }

	/**
	 * Compares two records on the raw objectiveName fields, with no purification and no lookup of
	 * queued values. A null argument, or a null name on either side, gives false.
	 */
	public boolean similarJdo(SLOJdo obj)
	{
		if( obj == null )
			return false;
		
		boolean notSimilar = false;

        if (!notSimilar)
        {
            if(   jdoGetobjectiveName_(this) != null && jdoGetobjectiveName_(obj) != null)
            {
                    if( (!  jdoGetobjectiveName_(this).equals(jdoGetobjectiveName_(obj))) )
                        notSimilar = true;
            }
            else
                notSimilar = true;

        }

		if( !notSimilar )
			return true;
		
		return false;
	}

	/**
	 * Queues an update in updateMap for each SLO attribute set on obj, after super.updateJdoByObj
	 * has handled the inherited attributes. Before its value is stored, a referenced MSS, primary
	 * owner or managed element without a GUID is first persisted through persistOther. Each
	 * attribute written is recorded in attrsThatWereSet under its lower-cased name with the
	 * incoming data source id.
	 */
	public void updateJdoByObj(SLO obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
	                               JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
	{

        // attrsThatWereSet and classNames belong to updateMap, so the entries added here remain
        // visible to the caller and to later objects in the same request.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // Appended on each call, including calls that return early below. The list is passed to
        // every prioritisation check in this method.
        classNames.add("com.seldelor.platform.model.topology.process.itil.SLO");

        Guid mssGuid = ctx.getMssGuid();
        // When apc_ is null, incomingDataSourceId keeps -99999 and attrsAndDataSourcesInDb stays
        // empty. Every shouldWrite below then stays true, and -99999 is the value recorded in
        // attrsThatWereSet.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

		// Returns before any attribute work when obj was already processed in this persist call,
		// so an object reached through several references is not applied twice.
		if( processedObjs.contains(obj) )
			return;
		
		try {
		    // BiDi format: this object's own format first, then the model object's
		    // BiDi flag and format, then the request context
		    String bidiFormat = null;
		    boolean endLookup= false;
		    boolean bidiTransform = true;
		    if (this.hasBidiFormat())
		        bidiFormat = this.getBidiFormat();
		    // For example, with no format on this record, flag 2 takes obj's format and flag 1
		    // takes the automatically detected one. Flags 3 and 4 turn normalization off. Without
		    // a flag, or with another value, the request context's format is used, and a context
		    // without a format also turns normalization off.
		    if (obj.hasBidiFlag()) {
		        int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2)
				{
					endLookup= true;
					if (bidiFormat==null && obj.hasBidiFormat()) bidiFormat = obj.getBidiFormat();
				} else  if (bidiFlag == 1)
				{
		            // automatic detection is used instead of the format of the input model object
		            endLookup= true;
					if (bidiFormat==null) bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				} else if (bidiFlag == 3 || bidiFlag == 4) 
				{
					endLookup= true;
					bidiTransform = false;
				}
			}
			// for any other flag, look up the format in the context
			if (!endLookup) {
			    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
			    if (ctxBidiFormat==null) bidiTransform = false;
			    else if (bidiFormat == null) bidiFormat = ctxBidiFormat;
			}
			// Validates the format, even when coming from the context 
			if (bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
			    // If one has been found, and it is valid, set it.  Null format OK!
			    obj.setBidiFormat(bidiFormat);
			else obj.setBidiFormat(null);
		
		    log_.debug("Prioritization: updateJdoByObj calling super update.");

		    // Called after the BiDi format on obj has been settled, so super receives obj with
		    // that format already set.
		    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		    		
			try
            {
                if (obj.hasThirdPartySLOID() )
                {
                    // Pattern for each string attribute below: purify with 192, BiDi-normalize
                    // when bidiTransform holds, and ask apc_ whether the incoming source may write
                    // this attribute. The JdoPrimitiveUpdate is then queued and the source id
                    // recorded. A refused attribute is neither queued nor recorded.
                    String strVal = purifyString(obj.getThirdPartySLOID(),192);
                     // Bidi processing
                    if (bidiTransform) {
                    		log_.debug("BiDi Transf of thirdPartySLOID");
                    		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "thirdPartySLOID",getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "thirdPartySLOID");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "thirdPartySLOID", strVal));
                        // Keys in attrsThatWereSet are lower-cased, so thirdPartySLOID is recorded
                        // as thirdpartysloid with the incoming data source id.
                        String tmp = "thirdPartySLOID";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
				
            try
            {
                if (obj.hasManagedElements() )
                {
                    // Builds the GUID list for the relationship. For example, an array holding A
                    // with GUID g1, a null, and B without a GUID logs a warning for the null,
                    // persists B through persistOther and yields [g1, B's new GUID].
                    ModelObject[] array = obj.getManagedElements(); 
                    List newSet = new Vector();
                    if (array != null)
                    {
                        for (int i=0; i<array.length; ++i)
                        {
                            if (array[i] == null)
			    {
		                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                    new Object[] {"com.seldelor.platform.model.ModelObject"}));
			    }
                            else if (! array[i].hasGuid()) 
                            {
                                try
                                {
                                    // A GuidExistsException from persisting the element is logged
                                    // and rethrown, which abandons the rest of this object's
                                    // update.
                                    BaseJdo bj = BaseJdo.persistOther(array[i], guidMap, ctx, processedObjs,
                                                                    updateMap, stknGuidMap);
                                    newSet.add( bj.getGuid().toString());
                                }
                                catch (GuidExistsException ex)
                                {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                            else
                                newSet.add( array[i].getGuid().toString());
                        }
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "managedElements");
                    }
                    if (shouldWrite)
                    {
                        // The collected GUID strings are queued together in one
                        // JdoGuidArrayUpdate. A null incoming array queues an empty list.
                        updateMap.add(this, new JdoGuidArrayUpdate(this, "managedElements",
                            (String[]) newSet.toArray(new String[0]), null, false));
                        String tmp = "managedElements";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasMSS() )
                {

                    BaseJdo bj = null;
                    try
                    {
                        // The referenced MSS is persisted or matched first, so the object update
                        // below can point at its JDO. The cast requires persistOther to return a
                        // ManagementSoftwareSystemJdo for it.
                        bj = (ManagementSoftwareSystemJdo) BaseJdo.persistOther( obj.getMSS()  , guidMap, ctx,  processedObjs,
                                                                    updateMap, stknGuidMap);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "MSS");
                    }
                    if (shouldWrite)
                    {
                        // The reference is queued as a JdoObjectUpdate holding the JDO returned
                        // above, not the incoming model object.
                        updateMap.add(this, new JdoObjectUpdate(this, "MSS", bj, false, null,false));
                        String tmp = "MSS";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasExternalHandle() )
                {
                    String strVal = purifyString(obj.getExternalHandle(),192);
                     // Bidi processing
                    if (bidiTransform) {
                    		log_.debug("BiDi Transf of externalHandle");
                    		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "externalHandle",getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "externalHandle");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "externalHandle", strVal));
                        String tmp = "externalHandle";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasConfigLastUpdate() )
                {
                    String strVal = purifyString(obj.getConfigLastUpdate(),192);
                     // Bidi processing
                    if (bidiTransform) {
                    		log_.debug("BiDi Transf of configLastUpdate");
                    		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "configLastUpdate",getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "configLastUpdate");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "configLastUpdate", strVal));
                        String tmp = "configLastUpdate";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasAssetTag() )
                {
                    String strVal = purifyString(obj.getAssetTag(),192);
                     // Bidi processing
                    if (bidiTransform) {
                    		log_.debug("BiDi Transf of assetTag");
                    		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetTag",getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "assetTag");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
                        String tmp = "assetTag";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasLifecycleState() )
                {
                    // Numeric attributes skip purification and BiDi normalization. Their values
                    // are queued boxed, after the same prioritisation check.
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "lifecycleState");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
                        String tmp = "lifecycleState";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasLastAuditTime() )
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "lastAuditTime");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
                        String tmp = "lastAuditTime";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasAssetID() )
                {
                    String strVal = purifyString(obj.getAssetID(),192);
                     // Bidi processing
                    if (bidiTransform) {
                    		log_.debug("BiDi Transf of assetID");
                    		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetID",getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "assetID");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
                        String tmp = "assetID";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasCICategory() )
                {
                    String strVal = purifyString(obj.getCICategory(),192);
                     // Bidi processing
                    if (bidiTransform) {
                    		log_.debug("BiDi Transf of CICategory");
                    		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CICategory",getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "CICategory");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
                        String tmp = "CICategory";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasLastLifecycleStateTime() )
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "lastLifecycleStateTime");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
                        String tmp = "lastLifecycleStateTime";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasPrimaryOwner() )
                {

                    BaseJdo bj = null;
                    try
                    {
                        // Same handling as MSS: the owner is persisted first, and the cast
                        // requires an OrganizationalEntityJdo result.
                        bj = (OrganizationalEntityJdo) BaseJdo.persistOther( obj.getPrimaryOwner()  , guidMap, ctx,  processedObjs,
                                                                    updateMap, stknGuidMap);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "primaryOwner");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, null,false));
                        String tmp = "primaryOwner";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
 
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasLastAuditState() )
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "lastAuditState");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
                        String tmp = "lastAuditState";
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
 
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
            // Exceptions not handled inside the per-attribute blocks end here. MissingKeyException
            // and GuidExistsException keep their type, and everything else is rethrown as
            // MissingKeyException, matching what persistJdo declares.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            else if (ex instanceof GuidExistsException)
                throw (GuidExistsException) ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }


    /**
     * Copies this record's attribute values onto copyToJdo, as persistJdo does when it turns a
     * superclass record into an SLOJdo. The values are passed as they are, without purification or
     * queued updates.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);
        // super.copyJdo has already run, so a target of another class still receives the inherited
        // attributes before this check logs and returns.
        if (!(copyToJdo instanceof SLOJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        SLOJdo jdo = (SLOJdo) copyToJdo;
        try
        {
				// Null source values are skipped, so the target keeps its own value for attributes
				// unset here.
				if(   jdoGetthirdPartySLOID_(this) != null )     jdoSetthirdPartySLOID_(jdo,   jdoGetthirdPartySLOID_(this));
if(   jdoGetmanagedElements_(this) != null )     jdoSetmanagedElements_(jdo,   jdoGetmanagedElements_(this));
if(   jdoGetMSS_(this) != null )     jdoSetMSS_(jdo,   jdoGetMSS_(this));
if(   jdoGetexternalHandle_(this) != null )     jdoSetexternalHandle_(jdo,   jdoGetexternalHandle_(this));
if(   jdoGetconfigLastUpdate_(this) != null )     jdoSetconfigLastUpdate_(jdo,   jdoGetconfigLastUpdate_(this));
if(   jdoGetassetTag_(this) != null )     jdoSetassetTag_(jdo,   jdoGetassetTag_(this));
if(   jdoGetlifecycleState_(this) != null )     jdoSetlifecycleState_(jdo,   jdoGetlifecycleState_(this));
if(   jdoGetlastAuditTime_(this) != null )     jdoSetlastAuditTime_(jdo,   jdoGetlastAuditTime_(this));
if(   jdoGetassetID_(this) != null )     jdoSetassetID_(jdo,   jdoGetassetID_(this));
if(   jdoGetCICategory_(this) != null )     jdoSetCICategory_(jdo,   jdoGetCICategory_(this));
if(   jdoGetlastLifecycleStateTime_(this) != null )     jdoSetlastLifecycleStateTime_(jdo,   jdoGetlastLifecycleStateTime_(this));
if(   jdoGetprimaryOwner_(this) != null )     jdoSetprimaryOwner_(jdo,   jdoGetprimaryOwner_(this));
if(   jdoGetlastAuditState_(this) != null )     jdoSetlastAuditState_(jdo,   jdoGetlastAuditState_(this));
        }
        catch (Exception ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
    
    /**
     * Delegates unchanged to ObjectiveJdo; the SLO-specific references get no extra handling in
     * this overload or the three that follow.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {

	super.removeJdoRefs(ctx);

    }    

    public void removeJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException
    {
	super.removeJdoRefs(ctx,removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
	super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring delegates to undelete; no attribute values are changed here.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }

    /**
     * Starts a comparison with an empty pair map; the four-argument overload does the work.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	// A pair already recorded in refMap gets a fresh result object without a further
    	// comparison, so recursion through MSS or primaryOwner stops at pairs seen before.
    	if( refMap.get(this, o) != null ) return new com.seldelor.comparison.ObjectCompareResults(this, o);
        
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        
        SLOJdo obj;
        // When o is not an SLOJdo, the cast fails and only the inherited comparison is returned.
        try
        {
           obj = (SLOJdo) o;
        }
        catch (Exception ex)
        {
            return results;
        }
        
			// Pattern for each scalar attribute: nothing is added when both sides are null or
			// equal. Otherwise a PrimitiveCompareResults holds this side first and the other
			// second, with null for a missing side. For example a thirdPartySLOID of A here and
			// unset there records (A, null).
			if(   jdoGetthirdPartySLOID_(this) != null || jdoGetthirdPartySLOID_(obj) != null )
{ if(   jdoGetthirdPartySLOID_(this) == null )
	{
results.addNestedResults("thirdPartySLOID", 
new PrimitiveCompareResults(null,
 jdoGetthirdPartySLOID_(obj)));
	}
else if(   jdoGetthirdPartySLOID_(obj) == null )
	{
results.addNestedResults("thirdPartySLOID", 
new PrimitiveCompareResults( jdoGetthirdPartySLOID_(this),
null));
	}
else if( !  jdoGetthirdPartySLOID_(this).equals(  jdoGetthirdPartySLOID_(obj)) )
	{log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = thirdPartySLOID");	results.addNestedResults("thirdPartySLOID", 
new PrimitiveCompareResults( jdoGetthirdPartySLOID_(this),
  jdoGetthirdPartySLOID_(obj)));
	} }

// GUID lists are compared as sets with nested scans, costing about n times m string comparisons.
// For left [g1, g2] and right [g2, g3], g1 is recorded as (g1, null), g3 as (null, g3) and g2 adds
// nothing. Duplicates within one list show no difference, and both directions are added through
// addNestedResultsLeft.
com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
Collection left =   jdoGetmanagedElements_(this);
Collection right =   jdoGetmanagedElements_(obj);
// Null and empty lists count alike, so a null list on one side and an empty one on the other
// produce no entry.
if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
{
	if (left != null)
	{
		Iterator leftIter = left.iterator();
		while (leftIter.hasNext())
		{
			String jdoLeft = (String) leftIter.next();
			boolean matchFound = false;
			if (right != null)
			{
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext())
				{
					String jdoRight = (String) rightIter.next();		
					if( jdoLeft.equals(jdoRight) )
					{
						matchFound = true;
						break;
					}
				}
			}
			
			if (!matchFound)
			{log_.debug("Guid - Diff = managedElements, left missing");
				arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
			}
		}
	}
	
	if (right != null)
	{
		Iterator rightIter = right.iterator();
		while (rightIter.hasNext())
		{
			String jdoRight = (String) rightIter.next();
			
			boolean matchFound = false;
			if (left != null)
			{
				Iterator leftIter = left.iterator();
				while (leftIter.hasNext())
				{
					String jdoLeft = (String) leftIter.next();
					if( jdoRight.equals(jdoLeft) )
					{
						matchFound = true;
						break;
					}
				}
			}
			
			if (!matchFound)
			{log_.debug("Guid - Diff = managedElements, left missing");
				arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
			}
		}
	}
}
if (!arrayCmp.isEmpty())
  results.addNestedResults("managedElements", arrayCmp);
	// Reference attributes: when one side is null, an ObjectCompareResults holds the JDO that is
	// present. When both are present, the comparison recurses with the same refMap and adds the
	// nested result if it is not empty. When both are null, nothing is added.
	if(   jdoGetMSS_(this) == null &&   jdoGetMSS_(obj) != null )
{
log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = MSS"); 
results.addNestedResults("MSS", new com.seldelor.comparison.ObjectCompareResults(null,   jdoGetMSS_(obj))); 
}
else if(   jdoGetMSS_(this) != null &&   jdoGetMSS_(obj) == null )
{
log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = MSS");
 results.addNestedResults("MSS", new com.seldelor.comparison.ObjectCompareResults(jdoGetMSS_(this),null)); 
}
else if (  jdoGetMSS_(this) != null ||   jdoGetMSS_(obj) != null ) 
  {
    com.seldelor.comparison.ObjectCompareResults nested =   jdoGetMSS_(this).compareJdo(  jdoGetMSS_(obj), includeDynamic, includeDeep, refMap);
    if (!nested.isEmpty()) { results.addNestedResults("MSS", nested); }
  }

			if(   jdoGetexternalHandle_(this) != null || jdoGetexternalHandle_(obj) != null )
{ if(   jdoGetexternalHandle_(this) == null )
	{
results.addNestedResults("externalHandle", 
new PrimitiveCompareResults(null,
 jdoGetexternalHandle_(obj)));
	}
else if(   jdoGetexternalHandle_(obj) == null )
	{
results.addNestedResults("externalHandle", 
new PrimitiveCompareResults( jdoGetexternalHandle_(this),
null));
	}
else if( !  jdoGetexternalHandle_(this).equals(  jdoGetexternalHandle_(obj)) )
	{log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = externalHandle");	results.addNestedResults("externalHandle", 
new PrimitiveCompareResults( jdoGetexternalHandle_(this),
  jdoGetexternalHandle_(obj)));
	} }

			if(   jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(obj) != null )
{ if(   jdoGetconfigLastUpdate_(this) == null )
	{
results.addNestedResults("configLastUpdate", 
new PrimitiveCompareResults(null,
 jdoGetconfigLastUpdate_(obj)));
	}
else if(   jdoGetconfigLastUpdate_(obj) == null )
	{
results.addNestedResults("configLastUpdate", 
new PrimitiveCompareResults( jdoGetconfigLastUpdate_(this),
null));
	}
else if( !  jdoGetconfigLastUpdate_(this).equals(  jdoGetconfigLastUpdate_(obj)) )
	{log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = configLastUpdate");	results.addNestedResults("configLastUpdate", 
new PrimitiveCompareResults( jdoGetconfigLastUpdate_(this),
  jdoGetconfigLastUpdate_(obj)));
	} }

			if(   jdoGetassetTag_(this) != null || jdoGetassetTag_(obj) != null )
{ if(   jdoGetassetTag_(this) == null )
	{
results.addNestedResults("assetTag", 
new PrimitiveCompareResults(null,
 jdoGetassetTag_(obj)));
	}
else if(   jdoGetassetTag_(obj) == null )
	{
results.addNestedResults("assetTag", 
new PrimitiveCompareResults( jdoGetassetTag_(this),
null));
	}
else if( !  jdoGetassetTag_(this).equals(  jdoGetassetTag_(obj)) )
	{log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = assetTag");	results.addNestedResults("assetTag", 
new PrimitiveCompareResults( jdoGetassetTag_(this),
  jdoGetassetTag_(obj)));
	} }

			if(   jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(obj) != null )
{ if(   jdoGetlifecycleState_(this) == null )
	{
results.addNestedResults("lifecycleState", 
new PrimitiveCompareResults(null,
 jdoGetlifecycleState_(obj)));
	}
else if(   jdoGetlifecycleState_(obj) == null )
	{
results.addNestedResults("lifecycleState", 
new PrimitiveCompareResults( jdoGetlifecycleState_(this),
null));
	}
else if( !  jdoGetlifecycleState_(this).equals(  jdoGetlifecycleState_(obj)) )
	{log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = lifecycleState");	results.addNestedResults("lifecycleState", 
new PrimitiveCompareResults( jdoGetlifecycleState_(this),
  jdoGetlifecycleState_(obj)));
	} }

			if(   jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(obj) != null )
{ if(   jdoGetlastAuditTime_(this) == null )
	{
results.addNestedResults("lastAuditTime", 
new PrimitiveCompareResults(null,
 jdoGetlastAuditTime_(obj)));
	}
else if(   jdoGetlastAuditTime_(obj) == null )
	{
results.addNestedResults("lastAuditTime", 
new PrimitiveCompareResults( jdoGetlastAuditTime_(this),
null));
	}
else if( !  jdoGetlastAuditTime_(this).equals(  jdoGetlastAuditTime_(obj)) )
	{log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = lastAuditTime");	results.addNestedResults("lastAuditTime", 
new PrimitiveCompareResults( jdoGetlastAuditTime_(this),
  jdoGetlastAuditTime_(obj)));
	} }

			if(   jdoGetassetID_(this) != null || jdoGetassetID_(obj) != null )
{ if(   jdoGetassetID_(this) == null )
	{
results.addNestedResults("assetID", 
new PrimitiveCompareResults(null,
 jdoGetassetID_(obj)));
	}
else if(   jdoGetassetID_(obj) == null )
	{
results.addNestedResults("assetID", 
new PrimitiveCompareResults( jdoGetassetID_(this),
null));
	}
else if( !  jdoGetassetID_(this).equals(  jdoGetassetID_(obj)) )
	{log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = assetID");	results.addNestedResults("assetID", 
new PrimitiveCompareResults( jdoGetassetID_(this),
  jdoGetassetID_(obj)));
	} }

			if(   jdoGetCICategory_(this) != null || jdoGetCICategory_(obj) != null )
{ if(   jdoGetCICategory_(this) == null )
	{
results.addNestedResults("CICategory", 
new PrimitiveCompareResults(null,
 jdoGetCICategory_(obj)));
	}
else if(   jdoGetCICategory_(obj) == null )
	{
results.addNestedResults("CICategory", 
new PrimitiveCompareResults( jdoGetCICategory_(this),
null));
	}
else if( !  jdoGetCICategory_(this).equals(  jdoGetCICategory_(obj)) )
	{log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = CICategory");	results.addNestedResults("CICategory", 
new PrimitiveCompareResults( jdoGetCICategory_(this),
  jdoGetCICategory_(obj)));
	} }

			if(   jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(obj) != null )
{ if(   jdoGetlastLifecycleStateTime_(this) == null )
	{
results.addNestedResults("lastLifecycleStateTime", 
new PrimitiveCompareResults(null,
 jdoGetlastLifecycleStateTime_(obj)));
	}
else if(   jdoGetlastLifecycleStateTime_(obj) == null )
	{
results.addNestedResults("lastLifecycleStateTime", 
new PrimitiveCompareResults( jdoGetlastLifecycleStateTime_(this),
null));
	}
else if( !  jdoGetlastLifecycleStateTime_(this).equals(  jdoGetlastLifecycleStateTime_(obj)) )
	{log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = lastLifecycleStateTime");	results.addNestedResults("lastLifecycleStateTime", 
new PrimitiveCompareResults( jdoGetlastLifecycleStateTime_(this),
  jdoGetlastLifecycleStateTime_(obj)));
	} }

	// Same three-way handling as MSS, recursing into the primary owner's compareJdo.
	if(   jdoGetprimaryOwner_(this) == null &&   jdoGetprimaryOwner_(obj) != null )
{
log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = primaryOwner"); 
results.addNestedResults("primaryOwner", new com.seldelor.comparison.ObjectCompareResults(null,   jdoGetprimaryOwner_(obj))); 
}
else if(   jdoGetprimaryOwner_(this) != null &&   jdoGetprimaryOwner_(obj) == null )
{
log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = primaryOwner");
 results.addNestedResults("primaryOwner", new com.seldelor.comparison.ObjectCompareResults(jdoGetprimaryOwner_(this),null)); 
}
else if (  jdoGetprimaryOwner_(this) != null ||   jdoGetprimaryOwner_(obj) != null ) 
  {
    com.seldelor.comparison.ObjectCompareResults nested =   jdoGetprimaryOwner_(this).compareJdo(  jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
    if (!nested.isEmpty()) { results.addNestedResults("primaryOwner", nested); }
  }

			if(   jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(obj) != null )
{ if(   jdoGetlastAuditState_(this) == null )
	{
results.addNestedResults("lastAuditState", 
new PrimitiveCompareResults(null,
 jdoGetlastAuditState_(obj)));
	}
else if(   jdoGetlastAuditState_(obj) == null )
	{
results.addNestedResults("lastAuditState", 
new PrimitiveCompareResults( jdoGetlastAuditState_(this),
null));
	}
else if( !  jdoGetlastAuditState_(this).equals(  jdoGetlastAuditState_(obj)) )
	{log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = lastAuditState");	results.addNestedResults("lastAuditState", 
new PrimitiveCompareResults( jdoGetlastAuditState_(this),
  jdoGetlastAuditState_(obj)));
	} }

        return results;
    }

    /**
     * Same comparison as compareJdo, except that the inherited part and the recursion into MSS and
     * primaryOwner use compareJdoForMerge.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	if( refMap.get(this, o) != null ) return new com.seldelor.comparison.ObjectCompareResults(this, o);
        
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        
        SLOJdo obj;
        try
        {
           obj = (SLOJdo) o;
        }
        catch (Exception ex)
        {
            return results;
        }
        
			if(   jdoGetthirdPartySLOID_(this) != null || jdoGetthirdPartySLOID_(obj) != null )
{ if(   jdoGetthirdPartySLOID_(this) == null )
	{
results.addNestedResults("thirdPartySLOID", 
new PrimitiveCompareResults(null,
 jdoGetthirdPartySLOID_(obj)));
	}
else if(   jdoGetthirdPartySLOID_(obj) == null )
	{
results.addNestedResults("thirdPartySLOID", 
new PrimitiveCompareResults( jdoGetthirdPartySLOID_(this),
null));
	}
else if( !  jdoGetthirdPartySLOID_(this).equals(  jdoGetthirdPartySLOID_(obj)) )
	{log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = thirdPartySLOID");	results.addNestedResults("thirdPartySLOID", 
new PrimitiveCompareResults( jdoGetthirdPartySLOID_(this),
  jdoGetthirdPartySLOID_(obj)));
	} }

com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
Collection left =   jdoGetmanagedElements_(this);
Collection right =   jdoGetmanagedElements_(obj);
if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
{
	if (left != null)
	{
		Iterator leftIter = left.iterator();
		while (leftIter.hasNext())
		{
			String jdoLeft = (String) leftIter.next();
			boolean matchFound = false;
			if (right != null)
			{
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext())
				{
					String jdoRight = (String) rightIter.next();		
					if( jdoLeft.equals(jdoRight) )
					{
						matchFound = true;
						break;
					}
				}
			}
			
			if (!matchFound)
			{log_.debug("Guid - Diff = managedElements, left missing");
				arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
			}
		}
	}
	
	if (right != null)
	{
		Iterator rightIter = right.iterator();
		while (rightIter.hasNext())
		{
			String jdoRight = (String) rightIter.next();
			
			boolean matchFound = false;
			if (left != null)
			{
				Iterator leftIter = left.iterator();
				while (leftIter.hasNext())
				{
					String jdoLeft = (String) leftIter.next();
					if( jdoRight.equals(jdoLeft) )
					{
						matchFound = true;
						break;
					}
				}
			}
			
			if (!matchFound)
			{log_.debug("Guid - Diff = managedElements, left missing");
				arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
			}
		}
	}
}
if (!arrayCmp.isEmpty())
  results.addNestedResults("managedElements", arrayCmp);
	if(   jdoGetMSS_(this) == null &&   jdoGetMSS_(obj) != null )
{
log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = MSS"); 
results.addNestedResults("MSS", new com.seldelor.comparison.ObjectCompareResults(null,   jdoGetMSS_(obj))); 
}
else if(   jdoGetMSS_(this) != null &&   jdoGetMSS_(obj) == null )
{
log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = MSS");
 results.addNestedResults("MSS", new com.seldelor.comparison.ObjectCompareResults(jdoGetMSS_(this),null)); 
}
else if (  jdoGetMSS_(this) != null ||   jdoGetMSS_(obj) != null ) 
  {
    // Recursion stays on the merge variant, so nested records are compared the same way as this
    // one.
    com.seldelor.comparison.ObjectCompareResults nested =   jdoGetMSS_(this).compareJdoForMerge(  jdoGetMSS_(obj), includeDynamic, includeDeep, refMap);
    if (!nested.isEmpty()) { results.addNestedResults("MSS", nested); }
  }

			if(   jdoGetexternalHandle_(this) != null || jdoGetexternalHandle_(obj) != null )
{ if(   jdoGetexternalHandle_(this) == null )
	{
results.addNestedResults("externalHandle", 
new PrimitiveCompareResults(null,
 jdoGetexternalHandle_(obj)));
	}
else if(   jdoGetexternalHandle_(obj) == null )
	{
results.addNestedResults("externalHandle", 
new PrimitiveCompareResults( jdoGetexternalHandle_(this),
null));
	}
else if( !  jdoGetexternalHandle_(this).equals(  jdoGetexternalHandle_(obj)) )
	{log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = externalHandle");	results.addNestedResults("externalHandle", 
new PrimitiveCompareResults( jdoGetexternalHandle_(this),
  jdoGetexternalHandle_(obj)));
	} }

			if(   jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(obj) != null )
{ if(   jdoGetconfigLastUpdate_(this) == null )
	{
results.addNestedResults("configLastUpdate", 
new PrimitiveCompareResults(null,
 jdoGetconfigLastUpdate_(obj)));
	}
else if(   jdoGetconfigLastUpdate_(obj) == null )
	{
results.addNestedResults("configLastUpdate", 
new PrimitiveCompareResults( jdoGetconfigLastUpdate_(this),
null));
	}
else if( !  jdoGetconfigLastUpdate_(this).equals(  jdoGetconfigLastUpdate_(obj)) )
	{log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = configLastUpdate");	results.addNestedResults("configLastUpdate", 
new PrimitiveCompareResults( jdoGetconfigLastUpdate_(this),
  jdoGetconfigLastUpdate_(obj)));
	} }

			if(   jdoGetassetTag_(this) != null || jdoGetassetTag_(obj) != null )
{ if(   jdoGetassetTag_(this) == null )
	{
results.addNestedResults("assetTag", 
new PrimitiveCompareResults(null,
 jdoGetassetTag_(obj)));
	}
else if(   jdoGetassetTag_(obj) == null )
	{
results.addNestedResults("assetTag", 
new PrimitiveCompareResults( jdoGetassetTag_(this),
null));
	}
else if( !  jdoGetassetTag_(this).equals(  jdoGetassetTag_(obj)) )
	{log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = assetTag");	results.addNestedResults("assetTag", 
new PrimitiveCompareResults( jdoGetassetTag_(this),
  jdoGetassetTag_(obj)));
	} }

			if(   jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(obj) != null )
{ if(   jdoGetlifecycleState_(this) == null )
	{
results.addNestedResults("lifecycleState", 
new PrimitiveCompareResults(null,
 jdoGetlifecycleState_(obj)));
	}
else if(   jdoGetlifecycleState_(obj) == null )
	{
results.addNestedResults("lifecycleState", 
new PrimitiveCompareResults( jdoGetlifecycleState_(this),
null));
	}
else if( !  jdoGetlifecycleState_(this).equals(  jdoGetlifecycleState_(obj)) )
	{log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = lifecycleState");	results.addNestedResults("lifecycleState", 
new PrimitiveCompareResults( jdoGetlifecycleState_(this),
  jdoGetlifecycleState_(obj)));
	} }

			if(   jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(obj) != null )
{ if(   jdoGetlastAuditTime_(this) == null )
	{
results.addNestedResults("lastAuditTime", 
new PrimitiveCompareResults(null,
 jdoGetlastAuditTime_(obj)));
	}
else if(   jdoGetlastAuditTime_(obj) == null )
	{
results.addNestedResults("lastAuditTime", 
new PrimitiveCompareResults( jdoGetlastAuditTime_(this),
null));
	}
else if( !  jdoGetlastAuditTime_(this).equals(  jdoGetlastAuditTime_(obj)) )
	{log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = lastAuditTime");	results.addNestedResults("lastAuditTime", 
new PrimitiveCompareResults( jdoGetlastAuditTime_(this),
  jdoGetlastAuditTime_(obj)));
	} }

			if(   jdoGetassetID_(this) != null || jdoGetassetID_(obj) != null )
{ if(   jdoGetassetID_(this) == null )
	{
results.addNestedResults("assetID", 
new PrimitiveCompareResults(null,
 jdoGetassetID_(obj)));
	}
else if(   jdoGetassetID_(obj) == null )
	{
results.addNestedResults("assetID", 
new PrimitiveCompareResults( jdoGetassetID_(this),
null));
	}
else if( !  jdoGetassetID_(this).equals(  jdoGetassetID_(obj)) )
	{log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = assetID");	results.addNestedResults("assetID", 
new PrimitiveCompareResults( jdoGetassetID_(this),
  jdoGetassetID_(obj)));
	} }

			if(   jdoGetCICategory_(this) != null || jdoGetCICategory_(obj) != null )
{ if(   jdoGetCICategory_(this) == null )
	{
results.addNestedResults("CICategory", 
new PrimitiveCompareResults(null,
 jdoGetCICategory_(obj)));
	}
else if(   jdoGetCICategory_(obj) == null )
	{
results.addNestedResults("CICategory", 
new PrimitiveCompareResults( jdoGetCICategory_(this),
null));
	}
else if( !  jdoGetCICategory_(this).equals(  jdoGetCICategory_(obj)) )
	{log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = CICategory");	results.addNestedResults("CICategory", 
new PrimitiveCompareResults( jdoGetCICategory_(this),
  jdoGetCICategory_(obj)));
	} }

			if(   jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(obj) != null )
{ if(   jdoGetlastLifecycleStateTime_(this) == null )
	{
results.addNestedResults("lastLifecycleStateTime", 
new PrimitiveCompareResults(null,
 jdoGetlastLifecycleStateTime_(obj)));
	}
else if(   jdoGetlastLifecycleStateTime_(obj) == null )
	{
results.addNestedResults("lastLifecycleStateTime", 
new PrimitiveCompareResults( jdoGetlastLifecycleStateTime_(this),
null));
	}
else if( !  jdoGetlastLifecycleStateTime_(this).equals(  jdoGetlastLifecycleStateTime_(obj)) )
	{log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = lastLifecycleStateTime");	results.addNestedResults("lastLifecycleStateTime", 
new PrimitiveCompareResults( jdoGetlastLifecycleStateTime_(this),
  jdoGetlastLifecycleStateTime_(obj)));
	} }

	if(   jdoGetprimaryOwner_(this) == null &&   jdoGetprimaryOwner_(obj) != null )
{
log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = primaryOwner"); 
results.addNestedResults("primaryOwner", new com.seldelor.comparison.ObjectCompareResults(null,   jdoGetprimaryOwner_(obj))); 
}
else if(   jdoGetprimaryOwner_(this) != null &&   jdoGetprimaryOwner_(obj) == null )
{
log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = primaryOwner");
 results.addNestedResults("primaryOwner", new com.seldelor.comparison.ObjectCompareResults(jdoGetprimaryOwner_(this),null)); 
}
else if (  jdoGetprimaryOwner_(this) != null ||   jdoGetprimaryOwner_(obj) != null ) 
  {
    com.seldelor.comparison.ObjectCompareResults nested =   jdoGetprimaryOwner_(this).compareJdoForMerge(  jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
    if (!nested.isEmpty()) { results.addNestedResults("primaryOwner", nested); }
  }

			if(   jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(obj) != null )
{ if(   jdoGetlastAuditState_(this) == null )
	{
results.addNestedResults("lastAuditState", 
new PrimitiveCompareResults(null,
 jdoGetlastAuditState_(obj)));
	}
else if(   jdoGetlastAuditState_(obj) == null )
	{
results.addNestedResults("lastAuditState", 
new PrimitiveCompareResults( jdoGetlastAuditState_(this),
null));
	}
else if( !  jdoGetlastAuditState_(this).equals(  jdoGetlastAuditState_(obj)) )
	{log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo - Diff = lastAuditState");	results.addNestedResults("lastAuditState", 
new PrimitiveCompareResults( jdoGetlastAuditState_(this),
  jdoGetlastAuditState_(obj)));
	} }

        return results;
    }

     /**
      * True when a stored SLOJdo with this record's GUID exists in a version other than 0. The
      * JDOQL filter compares the persistent guid_ field with a single String parameter.
      */
     public boolean versionedJdoExists(TopologyActionContext ctx)
    {
    	String filter = "guid_ == guidParam && version_ != 0";
    	String paramDecl = "java.lang.String guidParam";
    	List paramList = new Vector();
    	paramList.add(  jdoGetguid_(this));
    	return runQuerySingle(filter, paramDecl,paramList, SLOJdo.class,ctx.getPersistenceManager(), true)!=null;    	
    }

    
    // Resolves a class by name for the static initializers below.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Static initializers cannot throw checked exceptions, so a class that cannot be found
            // becomes NoClassDefFoundError and fails class initialization.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    /**
     * Used by the JDO runtime to create managed instances. The new object gets the state manager
     * and jdoFlags 1, so the jdoGet accessors go to the state manager for fields not yet loaded.
     * Its key fields are then taken from oid.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance (javax.jdo.spi.StateManager sm, Object oid)
    {
        SLOJdo r = new SLOJdo ();
        r.jdoStateManager = sm;
        r.jdoFlags = 1;
        r.jdoCopyKeyFieldsFromObjectId (oid);
        return r;
    }

    /**
     * Same as the overload above but without an object id, so the key fields are left unset.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance (javax.jdo.spi.StateManager sm)
    {
        SLOJdo r = new SLOJdo ();
        r.jdoStateManager = sm;
        r.jdoFlags = 1;
        return r;
    }

    // ===========================================================================
    // the fields for subclass SLOJdo
    public String thirdPartySLOID_;
    /**
     * Holds GUID strings, not model objects; the accessors above convert between the two forms.
     */
    public List managedElements_;
    /**
     * Direct references to the related JDO records, read through jdoGetMSS_ and
     * jdoGetprimaryOwner_.
     */
    public ManagementSoftwareSystemJdo MSS_;
    public String externalHandle_;
    public String configLastUpdate_;
    public String assetTag_;
    /**
     * Numeric attributes are kept as Integer and Long objects so that null can mark them unset,
     * which the has-methods test.
     */
    public Integer lifecycleState_;
    public Long lastAuditTime_;
    public String assetID_;
    public String CICategory_;
    public Long lastLifecycleStateTime_;
    public OrganizationalEntityJdo primaryOwner_;
    public Integer lastAuditState_;
    // --------------------------------------------------------------------------


    // ===========================================================================
    // static fields for class SLOJdo
    private static int jdoInheritedFieldCount;
    /**
     * The alphabetical order of jdoFieldNames fixes the relative index of each field: CICategory_
     * is 0 and thirdPartySLOID_ is 12. The types and flags arrays, the switch cases and the
     * offsets in the jdoGet and jdoSet accessors all rely on that order and must change together.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    /**
     * One flag byte per field, in jdoFieldNames order. The value shared by the scalar fields
     * differs from the ones for MSS_, managedElements_ and primaryOwner_, whose accessors below
     * skip the jdoFlags shortcut.
     */
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Cache of Class objects, filled lazily by the ternaries in the static blocks so each class
     * name is resolved at most once.
     */
    static Class objectiveJdoClass;
    static Class stringClass;
    static Class managementSoftwareSystemJdoClass;
    static Class integerClass;
    static Class longClass;
    static Class listClass;
    static Class organizationalEntityJdoClass;
    static Class sloJdoClass;
    // --------------------------------------------------------------------------


    // ===========================================================================
    // static block for the superclass's managed field count
    static {
        // Absolute JDO field indices in this class are jdoInheritedFieldCount plus the position in
        // jdoFieldNames, so this count must be known before any index is used.
        jdoInheritedFieldCount = ObjectiveJdo.jdoGetManagedFieldCount();
    }
    // --------------------------------------------------------------------------


    private static final long serialVersionUID = -6059336868982973174L;

    // ===========================================================================
    // static block for the superclass
    static {
        // This block comes before the registration block in the source, and static initializers
        // run in that order, so jdoPersistenceCapableSuperclass is already set when registerClass
        // receives it.
        jdoPersistenceCapableSuperclass = (objectiveJdoClass != null) ? objectiveJdoClass : (objectiveJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.ObjectiveJdo"));
    }
    // --------------------------------------------------------------------------


    // ===========================================================================
    // static blocks for the declared fields in class SLOJdo
    static {
// field names --------------------------------------------------------
        jdoFieldNames = new String[] {
            "CICategory_"
,
            "MSS_"
,
            "assetID_"
,
            "assetTag_"
,
            "configLastUpdate_"
,
            "externalHandle_"
,
            "lastAuditState_"
,
            "lastAuditTime_"
,
            "lastLifecycleStateTime_"
,
            "lifecycleState_"
,
            "managedElements_"
,
            "primaryOwner_"
,
            "thirdPartySLOID_"
        };
// field types --------------------------------------------------------
        jdoFieldTypes = new Class[] {
            (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))
,
            (managementSoftwareSystemJdoClass != null) ? managementSoftwareSystemJdoClass : (managementSoftwareSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.ManagementSoftwareSystemJdo"))
,
            (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))
,
            (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))
,
            (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))
,
            (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))
,
            (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer"))
,
            (longClass != null) ? longClass : (longClass = classForName("java.lang.Long"))
,
            (longClass != null) ? longClass : (longClass = classForName("java.lang.Long"))
,
            (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer"))
,
            (listClass != null) ? listClass : (listClass = classForName("java.util.List"))
,
            (organizationalEntityJdoClass != null) ? organizationalEntityJdoClass : (organizationalEntityJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"))
,
            (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))
        };
// field flags --------------------------------------------------------
        jdoFieldFlags = new byte[] {
            21
,
            26
,
            21
,
            21
,
            21
,
            21
,
            21
,
            21
,
            21
,
            21
,
            10
,
            26
,
            21
        };
        // --------------------------------------------------------------------------


        javax.jdo.spi.JDOImplHelper.registerClass((sloJdoClass != null) ? sloJdoClass : (sloJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.itil.SLOJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SLOJdo());
    }

    /**
     * Total managed fields up to this class. For example, with 40 inherited fields it returns 53,
     * which a subclass would use as its own inherited count.
     */
    protected static int jdoGetManagedFieldCount() {
        return 13 + ObjectiveJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int field)
    {
        // Maps the absolute index to this class's fields. With 40 inherited fields, index 41 gives
        // relative 1 and replaces MSS_, while index 39 is negative after subtraction and goes to
        // ObjectiveJdo.
        int relativeIndex = field - jdoInheritedFieldCount;
        if (relativeIndex < 0)
            super.jdoReplaceField(field);
        else
            switch (relativeIndex)
            {
            case 0:
                this.CICategory_ = (String) this.jdoStateManager.replacingStringField(this, field);
                break;
            case 1:
                this.MSS_ = (ManagementSoftwareSystemJdo) this.jdoStateManager.replacingObjectField(this, field);
                break;
            case 2:
                this.assetID_ = (String) this.jdoStateManager.replacingStringField(this, field);
                break;
            case 3:
                this.assetTag_ = (String) this.jdoStateManager.replacingStringField(this, field);
                break;
            case 4:
                this.configLastUpdate_ = (String) this.jdoStateManager.replacingStringField(this, field);
                break;
            case 5:
                this.externalHandle_ = (String) this.jdoStateManager.replacingStringField(this, field);
                break;
            case 6:
                this.lastAuditState_ = (Integer) this.jdoStateManager.replacingObjectField(this, field);
                break;
            case 7:
                this.lastAuditTime_ = (Long) this.jdoStateManager.replacingObjectField(this, field);
                break;
            case 8:
                this.lastLifecycleStateTime_ = (Long) this.jdoStateManager.replacingObjectField(this, field);
                break;
            case 9:
                this.lifecycleState_ = (Integer) this.jdoStateManager.replacingObjectField(this, field);
                break;
            case 10:
                this.managedElements_ = (List) this.jdoStateManager.replacingObjectField(this, field);
                break;
            case 11:
                this.primaryOwner_ = (OrganizationalEntityJdo) this.jdoStateManager.replacingObjectField(this, field);
                break;
            case 12:
                this.thirdPartySLOID_ = (String) this.jdoStateManager.replacingStringField(this, field);
                break;
            // Indices past the 13 declared fields are rejected with IllegalArgumentException.
            default:
                throw new IllegalArgumentException();
            }
    }

    /**
     * Applies jdoReplaceField to each index in turn, so the index mapping and error behaviour are
     * the same as for a single field.
     */
    public void jdoReplaceFields(int[] fields)
    {
        for (int i = 0; i < fields.length; ++i)
            this.jdoReplaceField(fields[i]);
    }

    /**
     * Mirror of jdoReplaceField that hands the current value to the state manager with the same
     * index mapping. A change to the field order must be made in both switches at once.
     */
    public void jdoProvideField(int field)
    {
        int relativeIndex = field - jdoInheritedFieldCount;
        if (relativeIndex < 0)
            super.jdoProvideField(field);
        else
            switch (relativeIndex)
            {
            case 0:
                this.jdoStateManager.providedStringField(this, field, this.CICategory_);
                break;
            case 1:
                this.jdoStateManager.providedObjectField(this, field, this.MSS_);
                break;
            case 2:
                this.jdoStateManager.providedStringField(this, field, this.assetID_);
                break;
            case 3:
                this.jdoStateManager.providedStringField(this, field, this.assetTag_);
                break;
            case 4:
                this.jdoStateManager.providedStringField(this, field, this.configLastUpdate_);
                break;
            case 5:
                this.jdoStateManager.providedStringField(this, field, this.externalHandle_);
                break;
            case 6:
                this.jdoStateManager.providedObjectField(this, field, this.lastAuditState_);
                break;
            case 7:
                this.jdoStateManager.providedObjectField(this, field, this.lastAuditTime_);
                break;
            case 8:
                this.jdoStateManager.providedObjectField(this, field, this.lastLifecycleStateTime_);
                break;
            case 9:
                this.jdoStateManager.providedObjectField(this, field, this.lifecycleState_);
                break;
            case 10:
                this.jdoStateManager.providedObjectField(this, field, this.managedElements_);
                break;
            case 11:
                this.jdoStateManager.providedObjectField(this, field, this.primaryOwner_);
                break;
            case 12:
                this.jdoStateManager.providedStringField(this, field, this.thirdPartySLOID_);
                break;
            default:
                throw new IllegalArgumentException();
            }
    }

    public void jdoProvideFields(int[] fields)
    {
        for (int i = 0; i < fields.length; ++i)
            this.jdoProvideField(fields[i]);
    }

    /**
     * Assigns the other instance's field directly, with no state manager involved. Inherited
     * indices go to the superclass version.
     */
    protected void jdoCopyField(SLOJdo c, int field)
    {
        int relativeIndex = field - jdoInheritedFieldCount;
        if (relativeIndex < 0)
            super.jdoCopyField(c, field);
        else
            switch (relativeIndex)
            {
            case 0:
                this.CICategory_ = c.CICategory_;
                break;
            case 1:
                this.MSS_ = c.MSS_;
                break;
            case 2:
                this.assetID_ = c.assetID_;
                break;
            case 3:
                this.assetTag_ = c.assetTag_;
                break;
            case 4:
                this.configLastUpdate_ = c.configLastUpdate_;
                break;
            case 5:
                this.externalHandle_ = c.externalHandle_;
                break;
            case 6:
                this.lastAuditState_ = c.lastAuditState_;
                break;
            case 7:
                this.lastAuditTime_ = c.lastAuditTime_;
                break;
            case 8:
                this.lastLifecycleStateTime_ = c.lastLifecycleStateTime_;
                break;
            case 9:
                this.lifecycleState_ = c.lifecycleState_;
                break;
            case 10:
                this.managedElements_ = c.managedElements_;
                break;
            case 11:
                this.primaryOwner_ = c.primaryOwner_;
                break;
            case 12:
                this.thirdPartySLOID_ = c.thirdPartySLOID_;
                break;
            default:
                throw new IllegalArgumentException();
            }
    }

    /**
     * Both instances must share one non-null state manager; a mismatch raises
     * IllegalArgumentException and a missing one raises IllegalStateException before anything is
     * copied. obj must be an SLOJdo or the cast throws.
     */
    public void jdoCopyFields(Object obj, int[] fields)
    {
        SLOJdo other = (SLOJdo) obj;
        // Compared first, so when both state managers are null the mismatch check passes and the
        // null check that follows rejects the call.
        if (other.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (this.jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; ++i)
            this.jdoCopyField(other, fields[i]);
    }

    // ===========================================================================
    // jdoGet methods for managed persistent and relational
    // fields in SLOJdo
    public static final String jdoGetCICategory_(SLOJdo c)
    {
        // A jdoFlags of 0 or below allows a direct read. Otherwise a missing state manager or an
        // already loaded field also allows a direct read, and only an unloaded managed field asks
        // the state manager, passing the current value. The other scalar getters below follow the
        // same steps with their own offsets.
        if (c.jdoFlags <= 0)
            return c.CICategory_;
        if (c.jdoStateManager == null)
            return c.CICategory_;
        if (c.jdoStateManager.isLoaded(c, jdoInheritedFieldCount + 0))
            return c.CICategory_;
        return (String) c.jdoStateManager.getStringField(c, jdoInheritedFieldCount + 0, c.CICategory_);
    }

    /**
     * This reference getter has no jdoFlags shortcut. A managed instance goes to the state manager
     * unless the field is loaded.
     */
    public static final ManagementSoftwareSystemJdo jdoGetMSS_(SLOJdo c)
    {
        if (c.jdoStateManager == null)
            return c.MSS_;
        if (c.jdoStateManager.isLoaded(c, jdoInheritedFieldCount + 1))
            return c.MSS_;
        return (ManagementSoftwareSystemJdo) c.jdoStateManager.getObjectField(c, jdoInheritedFieldCount + 1, c.MSS_);
    }

    public static final String jdoGetassetID_(SLOJdo c)
    {
        if (c.jdoFlags <= 0)
            return c.assetID_;
        if (c.jdoStateManager == null)
            return c.assetID_;
        if (c.jdoStateManager.isLoaded(c, jdoInheritedFieldCount + 2))
            return c.assetID_;
        return (String) c.jdoStateManager.getStringField(c, jdoInheritedFieldCount + 2, c.assetID_);
    }

    public static final String jdoGetassetTag_(SLOJdo c)
    {
        if (c.jdoFlags <= 0)
            return c.assetTag_;
        if (c.jdoStateManager == null)
            return c.assetTag_;
        if (c.jdoStateManager.isLoaded(c, jdoInheritedFieldCount + 3))
            return c.assetTag_;
        return (String) c.jdoStateManager.getStringField(c, jdoInheritedFieldCount + 3, c.assetTag_);
    }

    public static final String jdoGetconfigLastUpdate_(SLOJdo c)
    {
        if (c.jdoFlags <= 0)
            return c.configLastUpdate_;
        if (c.jdoStateManager == null)
            return c.configLastUpdate_;
        if (c.jdoStateManager.isLoaded(c, jdoInheritedFieldCount + 4))
            return c.configLastUpdate_;
        return (String) c.jdoStateManager.getStringField(c, jdoInheritedFieldCount + 4, c.configLastUpdate_);
    }

    public static final String jdoGetexternalHandle_(SLOJdo c)
    {
        if (c.jdoFlags <= 0)
            return c.externalHandle_;
        if (c.jdoStateManager == null)
            return c.externalHandle_;
        if (c.jdoStateManager.isLoaded(c, jdoInheritedFieldCount + 5))
            return c.externalHandle_;
        return (String) c.jdoStateManager.getStringField(c, jdoInheritedFieldCount + 5, c.externalHandle_);
    }

    public static final Integer jdoGetlastAuditState_(SLOJdo c)
    {
        if (c.jdoFlags <= 0)
            return c.lastAuditState_;
        if (c.jdoStateManager == null)
            return c.lastAuditState_;
        if (c.jdoStateManager.isLoaded(c, jdoInheritedFieldCount + 6))
            return c.lastAuditState_;
        return (Integer) c.jdoStateManager.getObjectField(c, jdoInheritedFieldCount + 6, c.lastAuditState_);
    }

    public static final Long jdoGetlastAuditTime_(SLOJdo c)
    {
        if (c.jdoFlags <= 0)
            return c.lastAuditTime_;
        if (c.jdoStateManager == null)
            return c.lastAuditTime_;
        if (c.jdoStateManager.isLoaded(c, jdoInheritedFieldCount + 7))
            return c.lastAuditTime_;
        return (Long) c.jdoStateManager.getObjectField(c, jdoInheritedFieldCount + 7, c.lastAuditTime_);
    }

    public static final Long jdoGetlastLifecycleStateTime_(SLOJdo c)
    {
        if (c.jdoFlags <= 0)
            return c.lastLifecycleStateTime_;
        if (c.jdoStateManager == null)
            return c.lastLifecycleStateTime_;
        if (c.jdoStateManager.isLoaded(c, jdoInheritedFieldCount + 8))
            return c.lastLifecycleStateTime_;
        return (Long) c.jdoStateManager.getObjectField(c, jdoInheritedFieldCount + 8, c.lastLifecycleStateTime_);
    }

    public static final Integer jdoGetlifecycleState_(SLOJdo c)
    {
        if (c.jdoFlags <= 0)
            return c.lifecycleState_;
        if (c.jdoStateManager == null)
            return c.lifecycleState_;
        if (c.jdoStateManager.isLoaded(c, jdoInheritedFieldCount + 9))
            return c.lifecycleState_;
        return (Integer) c.jdoStateManager.getObjectField(c, jdoInheritedFieldCount + 9, c.lifecycleState_);
    }

    /**
     * Same as jdoGetMSS_: with no jdoFlags shortcut, a managed list is read through the state
     * manager until it is loaded.
     */
    public static final List jdoGetmanagedElements_(SLOJdo c)
    {
        if (c.jdoStateManager == null)
            return c.managedElements_;
        if (c.jdoStateManager.isLoaded(c, jdoInheritedFieldCount + 10))
            return c.managedElements_;
        return (List) c.jdoStateManager.getObjectField(c, jdoInheritedFieldCount + 10, c.managedElements_);
    }

    public static final OrganizationalEntityJdo jdoGetprimaryOwner_(SLOJdo c)
    {
        if (c.jdoStateManager == null)
            return c.primaryOwner_;
        if (c.jdoStateManager.isLoaded(c, jdoInheritedFieldCount + 11))
            return c.primaryOwner_;
        return (OrganizationalEntityJdo) c.jdoStateManager.getObjectField(c, jdoInheritedFieldCount + 11, c.primaryOwner_);
    }

    public static final String jdoGetthirdPartySLOID_(SLOJdo c)
    {
        if (c.jdoFlags <= 0)
            return c.thirdPartySLOID_;
        if (c.jdoStateManager == null)
            return c.thirdPartySLOID_;
        if (c.jdoStateManager.isLoaded(c, jdoInheritedFieldCount + 12))
            return c.thirdPartySLOID_;
        return (String) c.jdoStateManager.getStringField(c, jdoInheritedFieldCount + 12, c.thirdPartySLOID_);
    }
    // --------------------------------------------------------------------------


    // ===========================================================================
    // jdoSet methods for managed persistent and relational 
    // fields in SLOJdo
    public static final void jdoSetCICategory_(SLOJdo c, String f)
    {
        // Writes directly when jdoFlags is 0 or no state manager is attached. Otherwise the state
        // manager receives both the old and the new value. The other scalar setters below follow
        // the same steps.
        if (c.jdoFlags == 0)
        {
            c.CICategory_ = f;
        }
        else if (c.jdoStateManager == null)
        {
            c.CICategory_ = f;
        }
        else
        {
            c.jdoStateManager.setStringField(c, jdoInheritedFieldCount + 0, c.CICategory_, f);
        }
    }

    public static final void jdoSetMSS_(SLOJdo c, ManagementSoftwareSystemJdo f)
    {
        // Reference setters skip the jdoFlags test, so any instance with a state manager routes
        // the write through it.
        if (c.jdoStateManager == null)
        {
            c.MSS_ = f;
        }
        else
        {
            c.jdoStateManager.setObjectField(c, jdoInheritedFieldCount + 1, c.MSS_, f);
        }
    }

    public static final void jdoSetassetID_(SLOJdo c, String f)
    {
        if (c.jdoFlags == 0)
        {
            c.assetID_ = f;
        }
        else if (c.jdoStateManager == null)
        {
            c.assetID_ = f;
        }
        else
        {
            c.jdoStateManager.setStringField(c, jdoInheritedFieldCount + 2, c.assetID_, f);
        }
    }

    public static final void jdoSetassetTag_(SLOJdo c, String f)
    {
        if (c.jdoFlags == 0)
        {
            c.assetTag_ = f;
        }
        else if (c.jdoStateManager == null)
        {
            c.assetTag_ = f;
        }
        else
        {
            c.jdoStateManager.setStringField(c, jdoInheritedFieldCount + 3, c.assetTag_, f);
        }
    }

    public static final void jdoSetconfigLastUpdate_(SLOJdo c, String f)
    {
        if (c.jdoFlags == 0)
        {
            c.configLastUpdate_ = f;
        }
        else if (c.jdoStateManager == null)
        {
            c.configLastUpdate_ = f;
        }
        else
        {
            c.jdoStateManager.setStringField(c, jdoInheritedFieldCount + 4, c.configLastUpdate_, f);
        }
    }

    public static final void jdoSetexternalHandle_(SLOJdo c, String f)
    {
        if (c.jdoFlags == 0)
        {
            c.externalHandle_ = f;
        }
        else if (c.jdoStateManager == null)
        {
            c.externalHandle_ = f;
        }
        else
        {
            c.jdoStateManager.setStringField(c, jdoInheritedFieldCount + 5, c.externalHandle_, f);
        }
    }

    public static final void jdoSetlastAuditState_(SLOJdo c, Integer f)
    {
        if (c.jdoFlags == 0)
        {
            c.lastAuditState_ = f;
        }
        else if (c.jdoStateManager == null)
        {
            c.lastAuditState_ = f;
        }
        else
        {
            c.jdoStateManager.setObjectField(c, jdoInheritedFieldCount + 6, c.lastAuditState_, f);
        }
    }

    public static final void jdoSetlastAuditTime_(SLOJdo c, Long f)
    {
        if (c.jdoFlags == 0)
        {
            c.lastAuditTime_ = f;
        }
        else if (c.jdoStateManager == null)
        {
            c.lastAuditTime_ = f;
        }
        else
        {
            c.jdoStateManager.setObjectField(c, jdoInheritedFieldCount + 7, c.lastAuditTime_, f);
        }
    }

    public static final void jdoSetlastLifecycleStateTime_(SLOJdo c, Long f)
    {
        if (c.jdoFlags == 0)
        {
            c.lastLifecycleStateTime_ = f;
        }
        else if (c.jdoStateManager == null)
        {
            c.lastLifecycleStateTime_ = f;
        }
        else
        {
            c.jdoStateManager.setObjectField(c, jdoInheritedFieldCount + 8, c.lastLifecycleStateTime_, f);
        }
    }

    public static final void jdoSetlifecycleState_(SLOJdo c, Integer f)
    {
        if (c.jdoFlags == 0)
        {
            c.lifecycleState_ = f;
        }
        else if (c.jdoStateManager == null)
        {
            c.lifecycleState_ = f;
        }
        else
        {
            c.jdoStateManager.setObjectField(c, jdoInheritedFieldCount + 9, c.lifecycleState_, f);
        }
    }

    public static final void jdoSetmanagedElements_(SLOJdo c, List f)
    {
        // Like jdoSetMSS_: with a state manager attached, the list replacement goes through it
        // instead of the field.
        if (c.jdoStateManager == null)
        {
            c.managedElements_ = f;
        }
        else
        {
            c.jdoStateManager.setObjectField(c, jdoInheritedFieldCount + 10, c.managedElements_, f);
        }
    }

    public static final void jdoSetprimaryOwner_(SLOJdo c, OrganizationalEntityJdo f)
    {
        if (c.jdoStateManager == null)
        {
            c.primaryOwner_ = f;
        }
        else
        {
            c.jdoStateManager.setObjectField(c, jdoInheritedFieldCount + 11, c.primaryOwner_, f);
        }
    }

    public static final void jdoSetthirdPartySLOID_(SLOJdo c, String f)
    {
        if (c.jdoFlags == 0)
        {
            c.thirdPartySLOID_ = f;
        }
        else if (c.jdoStateManager == null)
        {
            c.thirdPartySLOID_ = f;
        }
        else
        {
            c.jdoStateManager.setStringField(c, jdoInheritedFieldCount + 12, c.thirdPartySLOID_, f);
        }
    }
    // --------------------------------------------------------------------------


    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
    {
        // jdoPreSerialize runs first, so the persistence layer can prepare the instance's fields
        // before default serialization writes them.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException
    {
        // Plain default deserialization, with none of the JDO preparation that writeObject
        // performs.
        in.defaultReadObject();
    }
}
