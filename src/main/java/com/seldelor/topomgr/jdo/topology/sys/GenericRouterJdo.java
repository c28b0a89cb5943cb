/*
 * Persists GenericRouter model objects as JDO instances and finds the stored instance that matches
 * an incoming object. The three-argument persistJdo computes GUID results and can merge several
 * stored masters into one durable instance. It then calls the six-argument persistJdo, which looks
 * for an instance (first among pending updates in the JdoUpdateMap, then in the store), creates,
 * updates or morphs it, and only queues changes, which updatePersistentStore writes afterwards.
 * The same JdoUpdateMap and source-token map are passed through one whole call. Display names come
 * from a chain of naming rules, matching uses the name key and attribute groups, and the
 * PersistenceCapable section forwards every managed field number to GenericComputerSystemJdo
 * because this class declares none.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.GenericRouter;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
 * JDO persistence class for GenericRouter objects.
 */
public class GenericRouterJdo extends GenericComputerSystemJdo
    implements PersistenceCapable, GenericRouter
{
    /**
     * Class-specific logger instance.
     */
    private static Logger log_ = LogFactory.getLogger(GenericRouterJdo.class);
    
    // Constants
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.GenericRouter";
    
    /**
     * Returns the className of this class or interface.
     * @return String name for this class
     */
    public String getClassName() {
        // Returns the model interface name, the same text as OBJECT_CLASS_NAME, rather than the
        // name of this JDO class.
        return "com.seldelor.platform.model.topology.sys.GenericRouter";
    }


    /**
     * Constructor to create an object of this type in the persistent store. <p>
     */
    public GenericRouterJdo (Guid guid, TopologyActionContext ctx)
    {
        // Any exception in the steps below is logged and not rethrown, so the caller still
        // receives an object, possibly with later fields such as version or creator left unset.
        try {
            if ((guid == null)) {
                // With no GUID supplied, a fresh one is built from a generated unique id;
                // otherwise the caller's GUID becomes this instance's identity.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            // The primary key is built from the GUID and the context version, so the GUID has to
            // be set before this line.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority come from the request context; the six-argument persistJdo later
            // compares them with stored values to decide whether to queue runId and priority
            // updates.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // A regular user session records that user's name as creator, while a missing session
            // or a non-regular user records "system". The last-modified user starts equal to the
            // creator, and the modification time is the current clock in milliseconds.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
            setAttrPrioCache();

        } catch (Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Empty constructor used by JDO
     */
    public GenericRouterJdo ()
    {
        // Used by JDO through jdoNewInstance, and also run once during class initialisation
        // because the static block registers an instance built with this constructor.
        setAttrPrioCache();
    }


    /**
     * Gets GenericRouterJdo objects from the JDO persistent store.  This is the
     * declaration of the getAll() method for this class.
     *
     * @param  ctx TopologyActionContext
     * @param  excludeSubclass true means objects of subclasses are not fetched
     * @return Collection A collection of objects of this type, from the persistent store.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Fetches the instances in the context's version, optionally leaving out subclass
        // instances; the query itself is done by the inherited getAll.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(GenericRouterJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll, but restricted to objects carrying the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(GenericRouterJdo.class, ctx.getVersion(),
            ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }


	/**
	 * Delegates garbage collection of instances of this class in the context's version to the
	 * inherited gcJdo.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(GenericRouterJdo.class, ctx.getVersion(), ctx);
	}

    
	/**
	 * Returns the superclass's attribute map unchanged, since this class adds no persistent fields
	 * (its jdoFieldNames array is empty).
	 */
	public Map getAllAttributes()
	{
		Map m = super.getAllAttributes();

        return m;
	}

    
    /*
     *  returns a string identifying the instance of the CI in a
     *  reasonably human-readable form.  If this property has a single 
     *  value corresponding to a valid naming rule, it shall be the concatenation of 
     *  properties ordered by the priority of the naming rule.
     */
    public String generateDisplayName()
    throws AttributeNotSetException
    {   
        // The name attribute is used when it is set and non-empty. Otherwise the naming-rule chain
        // starting at generateDisplayNameWithNamingRule0 is tried, each rule passing control to
        // the next when its attributes are missing or empty. An empty result from the whole chain
        // raises AttributeNotSetException.
        log_.debug("generateDisplayName() start");
        String name = new String("");
        String str = new String("");
        boolean attrNotSet = false;
        
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if(hasName()) 
        {
        	str += getName();
        }
        else 
        {
            attrNotSet = true;
        }
        
        
        // invariant keys can be used generate the DisplayName, if
        // there are invariant keys, and they have not been set to null.
        if (!attrNotSet && 
            str != null && !str.equals("") ) {
            name += str;
        }
        else {
            // nextFn is generateDisplayNameWithNamingRule0
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("") ) 
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }             
        
        // Both paths pass through purifyString with the same 192 argument that getJdoKeys and
        // sameJdoTest use for the name key, so a display name built from name has the same form as
        // the matching key.
        name = purifyString(name,192);
        return name;
    }
    
    /**
     * When reached from generateDisplayName, name is already known to be missing or empty, so this
     * rule hands over to rule 1; it returns name itself only if the attribute reads as non-empty
     * here.
     */
    private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException
    {   
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = new String();
        String str = new String();
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(hasName()) {
        	str += getName();
        }
        else {
            attrNotSet = true;
        }
        if ((disabled && !disabledExist) ) {
            log_.debug("attribute name is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet ||
                 str == null || str.equals("") ) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
        }
        else {
            name += str;
        }
        return name;
    }

    /**
     * Rule 1 uses the signature attribute alone and returns whatever rule 2 produces when
     * signature is missing or empty. Here disabled stays false, so the first branch below is not
     * taken and the choice is between signature and the fallback.
     */
    private String generateDisplayNameWithNamingRule1()
    throws AttributeNotSetException
    {   
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = new String();
        String str = new String();
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(hasSignature()) {
        	str += getSignature();
        }
        else {
            attrNotSet = true;
        }
        if ((disabled && !disabledExist) ) {
            log_.debug("attribute signature is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet ||
                 str == null || str.equals("") ) {
            log_.debug("attribute signature not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
        }
        else {
            name += str;
        }
        return name;
    }

    /**
     * Rule 2 treats VMID as an exclusion: disabled is true, and a present VMID makes disabledExist
     * true, which sends control straight to rule 3. Without a VMID the first branch only logs, and
     * the rule goes on to join manufacturer, model and serialNumber, falling back to rule 3 as
     * soon as one of them is missing or empty.
     */
    private String generateDisplayNameWithNamingRule2()
    throws AttributeNotSetException
    {   
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = new String();
        String str = new String();
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = true;
        if(hasVMID()) 
        {
        	disabledExist = true;
        }
    	if (disabled && !disabledExist)
    	{
    		 log_.debug("attribute VMID is disabled and not set");
    	}
    	else if ((disabled && disabledExist) || attrNotSet ||
    	                 str == null || str.equals("") ) 
    	{
    		log_.debug("attribute VMID not set or null value");
       	 	name = generateDisplayNameWithNamingRule3();
       	 	log_.debug("name2=" + name);
       	 	return name;
    	}
    	else 
    	{
       	 	name += str;
    	}
    	// From here disabled is false again, so attrNotSet or an empty value decides; attrNotSet
    	// is not reset between steps, but any step that sets it returns at once, so it never
    	// carries into the next check.
    	disabled = false;
    	if(hasManufacturer()) 
    	{
    		str = "" + getManufacturer();
    	}
    	else 
    	{
            attrNotSet = true;
    	}
    	if ((disabled && !disabledExist) ) 
    	{
    		log_.debug("attribute manufacturer is disabled and not set");
    	}
    	else if ((disabled && disabledExist) || attrNotSet ||
    	                 str == null || str.equals("") ) 
    	{
    		log_.debug("attribute manufacturer not set or null value");
       	 	name = generateDisplayNameWithNamingRule3();
       	 	log_.debug("name2=" + name);
       	 	return name;
    	}
    	else 
    	{
       	 	name += str;
    	}
    	disabled = false;
    	if(hasModel()) 
    	{
    		str = "" + getModel();
    	}
    	else 
    	{
            attrNotSet = true;
    	}
    	if ((disabled && !disabledExist) ) 
    	{
    		log_.debug("attribute model is disabled and not set");
    	}
    	else if ((disabled && disabledExist) || attrNotSet ||
    	                 str == null || str.equals("") ) 
    	{
    		log_.debug("attribute model not set or null value");
       	 	name = generateDisplayNameWithNamingRule3();
       	 	log_.debug("name2=" + name);
       	 	return name;
    	}
    	else 
    	{
       	 	// The first component has no separator, and model and serialNumber are each prefixed
       	 	// with ":". For example, no VMID, manufacturer "M", model "X1" and serialNumber "S9"
       	 	// give "M:X1:S9".
       	 	name += ":" + str;
    	}
    	disabled = false;
    	if(hasSerialNumber()) 
    	{
    		str = "" + getSerialNumber();
    	}
    	else 
    	{
            attrNotSet = true;
    	}
    	if ((disabled && !disabledExist) ) 
    	{
    		log_.debug("attribute serialNumber is disabled and not set");
    	}
    	else if ((disabled && disabledExist) || attrNotSet ||
    	                 str == null || str.equals("") ) 
    	{
    		log_.debug("attribute serialNumber not set or null value");
       	 	name = generateDisplayNameWithNamingRule3();
       	 	log_.debug("name2=" + name);
       	 	return name;
    	}
    	else 
    	{
       	 	name += ":" + str;
    	}
        return name;
    }

    /**
     * Rule 3 uses systemBoardUUID alone and falls back to rule 4 when it is missing or empty.
     */
    private String generateDisplayNameWithNamingRule3()
    throws AttributeNotSetException
    {   
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = new String();
        String str = new String();
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(hasSystemBoardUUID()) {
        	str += getSystemBoardUUID();
        }
        else {
            attrNotSet = true;
        }
        if ((disabled && !disabledExist) ) {
            log_.debug("attribute systemBoardUUID is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet ||
                 str == null || str.equals("") ) {
            log_.debug("attribute systemBoardUUID not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
        }
        else {
            name += str;
        }
        return name;
    }

    /**
     * Rule 4 uses primaryMACAddress alone and falls back to rule 5 when it is missing or empty.
     */
    private String generateDisplayNameWithNamingRule4()
    throws AttributeNotSetException
    {   
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = new String();
        String str = new String();
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(hasPrimaryMACAddress()) {
        	str += getPrimaryMACAddress();
        }
        else {
            attrNotSet = true;
        }
        if ((disabled && !disabledExist) ) {
            log_.debug("attribute primaryMACAddress is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet ||
                 str == null || str.equals("") ) {
            log_.debug("attribute primaryMACAddress not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
        }
        else {
            name += str;
        }
        return name;
    }

    /**
     * Rule 5 combines the host system's own display name with VMID as host:VMID; for example host
     * "h1" and VMID "7" give "h1:7". Either part missing or empty sends control to rule 6. An
     * AttributeNotSetException from the host's generateDisplayName propagates out of the whole
     * chain.
     */
    private String generateDisplayNameWithNamingRule5()
    throws AttributeNotSetException
    {   
        log_.debug("generateDisplayNameWithNamingRule5() start");
        String name = new String();
        String str = new String();
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(hasHostSystem()) {
        	str += ((BaseJdo)getHostSystem()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        if ((disabled && !disabledExist) ) {
            log_.debug("attribute hostSystem is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet ||
                 str == null || str.equals("") ) {
            log_.debug("attribute hostSystem not set or null value");
            name = generateDisplayNameWithNamingRule6();
            log_.debug("name5=" + name);
            return name;
        }
        else {
            name += str;
        }
        disabled = false;
        if(hasVMID()) {
        	str = "" + getVMID();
        }
        else {
            attrNotSet = true;
        }
        if ((disabled && !disabledExist) ) {
            log_.debug("attribute VMID is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet ||
                 str == null || str.equals("") ) {
            log_.debug("attribute VMID not set or null value");
            name = generateDisplayNameWithNamingRule6();
            log_.debug("name5=" + name);
            return name;
        }
        else {
            name += ":" + str;
        }
        return name;
    }

    /**
     * Rule 6 uses managedSystemName alone and falls back to rule 7 when it is missing or empty.
     */
    private String generateDisplayNameWithNamingRule6()
    throws AttributeNotSetException
    {   
        log_.debug("generateDisplayNameWithNamingRule6() start");
        String name = new String();
        String str = new String();
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(hasManagedSystemName()) {
        	str += getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
        if ((disabled && !disabledExist) ) {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet ||
                 str == null || str.equals("") ) {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule7();
            log_.debug("name6=" + name);
        }
        else {
            name += str;
        }
        return name;
    }

    /**
     * Rule 7 is the last rule and has no fallback. Each of VMID, manufacturer, model and
     * serialNumber is appended when present and non-empty, a missing part is logged at info level
     * and skipped, and attrNotSet is reset before each step so one gap does not block later parts.
     * For example VMID "v1", manufacturer "M", no model and serialNumber "S" give "v1:M:S"; with
     * all four missing the result is empty and generateDisplayName throws.
     */
    private String generateDisplayNameWithNamingRule7()
    throws AttributeNotSetException
    {   
        log_.debug("generateDisplayNameWithNamingRule7() start");
        String name = new String();
        String str = new String();
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(hasVMID()) {
        	str += getVMID();
        }
        else {
            attrNotSet = true;
        }
        if ((disabled && !disabledExist) ) {
            log_.debug("attribute VMID is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet ||
                 str == null || str.equals("") ) {
            log_.debug("attribute VMID not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name += str;
        }
        disabled = false;
        attrNotSet = false;
        if(hasManufacturer()) {
        	str = "" + getManufacturer();
        }
        else {
            attrNotSet = true;
        }
        if ((disabled && !disabledExist) ) {
            log_.debug("attribute manufacturer is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet ||
                 str == null || str.equals("") ) {
            log_.debug("attribute manufacturer not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name += ":" + str;
        }
        disabled = false;
        attrNotSet = false;
        if(hasModel()) {
        	str = "" + getModel();
        }
        else {
            attrNotSet = true;
        }
        if ((disabled && !disabledExist) ) {
            log_.debug("attribute model is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet ||
                 str == null || str.equals("") ) {
            log_.debug("attribute model not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name += ":" + str;
        }
        disabled = false;
        attrNotSet = false;
        if(hasSerialNumber()) {
        	str = "" + getSerialNumber();
        }
        else {
            attrNotSet = true;
        }
        if ((disabled && !disabledExist) ) {
            log_.debug("attribute serialNumber is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet ||
                 str == null || str.equals("") ) {
            log_.debug("attribute serialNumber not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name += ":" + str;
        }
        return name;
    }


    /** 
     * Persists an instance of GenericRouterJdo
     * 
     * @pre    The input Object is a GenericRouter
     * @post   A GenericRouterJdo object is created in PersistedStore
     * @param  obj  An instance of GenericRouter.
     * @param  ctx  Information about current user's envirnoment, in particular includes PersistenceManager 
     *         for obtaining a Jdo instance and version.
     * @return Jdo instance of the persisted in Jdo format
     */
    public static GenericRouterJdo persistJdo(GenericRouter obj,
                                               TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // The source-token map passed on is a fresh HashMap that is dropped on return, so
        // token-to-GUID mappings are not visible to the caller; persistJdo3 is the variant that
        // takes the caller's map.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.GenericRouter, TopologyActionContext)");
        GenericRouterJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.GenericRouter, TopologyActionContext)");
        return returnValue;
    }

    public static GenericRouterJdo persistJdo(GenericRouter obj,
                                              Map stknGuidMap,
                                              TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.GenericRouter, Map, TopologyActionContext)");
        // The list returned by computeGuidResults is the guidMap that merging, findJdo, getTopGuid
        // and updateGuids use for the rest of this call.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging runs only when both reconciliation settings are on and more than one master
            // GUID is found. Each master's stored instance is loaded, MergeUtility picks the
            // durable one, its GUID is moved to the front of the object's GUID list, and the other
            // non-null instances are merged into it, with the resulting changes queued in
            // updateMap. For example masters g1, g2, g3 with g2 durable give a list starting with
            // g2, and g1 and g3 merged into g2.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
            List masterGuids = getGuidMasters(obj, guidMap);
            if (masterGuids != null && masterGuids.size() > 1) {
                ArrayList masterJdos = new ArrayList();
                for (int i = 0; i < masterGuids.size(); i++) {
                    Guid aMasterGuid = (Guid)masterGuids.get(i);
                    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                }
                
                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                if (durableJdo != null) {
                masterJdos.remove(durableJdo);
                
                // retrieve the guid list and make the durable guid first in the list
                GuidResult gResult = getGuidResult(guidMap, obj);
                List guids = gResult.getGuidList();
                Guid durableGuid = durableJdo.getGuid();
                guids.remove(durableGuid);
                // Removing first and then inserting at index 0 keeps the durable GUID from
                // appearing twice in the list.
                guids.add(0, durableGuid);
                
                // merge each jdo into the durable master jdo
                for (int i = 0; i < masterJdos.size(); i++) {
                    BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                    if (transientJdo != null) {
                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                }
                }
            }
            }
            // With GUID aliasing on, the GUID results are correlated here and written back by
            // updateGuids after the store update below.
            if (props.getTopomgrGuidAliasing()) {
                // check aliases
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            // Any failure while computing GUIDs or merging, Errors included, is reported as
            // MissingKeyException, so the object is not persisted at all.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // This call writes nothing itself; it only fills updateMap, which updatePersistentStore
        // applies on the next line, so the two must stay in this order and share the same
        // updateMap and source-token map.
        GenericRouterJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");
        // update the GUID information
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the Kodo persistence manager and is closed in the finally
            // block even when updateGuids fails; a failure to close is only logged.
            final Connection conn = 
                (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close(); 
                } catch(Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.GenericRouter, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Persists an instance of GenericRouterJdo
     *
     * @param obj An instance of GenericRouter
     */
    public static GenericRouterJdo persistJdo(GenericRouter obj, List guidMap, 
                                              TopologyActionContext ctx,
                                              Set processedObjs,
                                              JdoUpdateMap updateMap,
                                              Map stknGuidMap)
         throws AccessException, MissingKeyException, GuidExistsException
    {
        // attrPriosFromDb stays null for a new instance and is read from the existing instance's
        // attrPrios otherwise, then handed to updateJdoByObj.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        PersistenceManager pm = ctx.getPersistenceManager();

        // findJdo looks in updateMap before the store, so an instance created earlier in the same
        // batch is reused instead of being created twice.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        {
            // A new instance takes the top GUID from guidMap; without one the object cannot be
            // identified and MissingKeyException is thrown before anything is queued.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj} ));
                throw new MissingKeyException();
            }
            GenericRouterJdo jdo = new GenericRouterJdo(masterGuid, ctx);
            try 
            {   
                // stknGuidMap holds two kinds of value: a real source token maps to a single Guid,
                // replaced if a later object carries the same token, while objects without a
                // source token are gathered as a Set of Guids under the synthetic key used below.
                if(obj.hasSourceToken() == true) 
                {
                    // add stkn to map
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);    
                }
                else 
                {
                    // synthetic stkn ="":
                    // add synthetic stkn to map...
                     if(stknGuidMap.containsKey("") == true) 
                     {
                         // append to the existing set in the map
                         Set s = (Set)stknGuidMap.get("");
                         // The existing Set is extended in place and stored back under the same
                         // key, so the token-less GUIDs of the batch end up in one Set.
                         s.add(masterGuid);
                         stknGuidMap.remove("");     
                         stknGuidMap.put("", s);
                     }
                     else
                     {
                         // create set for map
                         Set s = new HashSet();
                         s.add(masterGuid);
                         stknGuidMap.put("", s);
                     }
                }
            }
            catch(AttributeNotSetException ex)
            {
                // A source token that cannot be read is logged and persisting continues without a
                // map entry for it.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new instance is queued as a JdoNewUpdate before its attributes are filled, so a
            // later findJdo with the same GUID in this batch finds it in updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object "+ jdo +" to updateMap with GUID "+masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
                throw ex;
            }
        }
        else 
        {
            // An existing instance is registered with a no-op update so that it is part of
            // updateMap even when none of its attributes change.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            if(existingJdo!=null && existingJdo.hasAttrPrios())
            {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb!=null)
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
            try 
            {   
                if(obj.hasSourceToken() == true) 
                {
                    // add stkn to map
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else 
                {
                    // synthetic stkn ="":
                    // add synthetic stkn to map...
                     if(stknGuidMap.containsKey("") == true) 
                     {
                         // append to the existing set in the map
                         Set s = (Set)stknGuidMap.get("");
                         s.add(existingJdo.getGuid());
                         stknGuidMap.remove("");     
                         stknGuidMap.put("", s);
                     }
                     else
                     {
                         // create set for map
                         Set s = new HashSet();
                         s.add(existingJdo.getGuid());
                         stknGuidMap.put("", s);
                     }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }        
            // A soft-deleted instance is revived by queueing deleted=false instead of creating a
            // new one.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Priority only moves toward smaller numbers: stored 5 with request priority 3 queues
            // 3, while request priority 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Here we have to check for orphan class JDO creation
            if (GenericRouterJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try {
                    ((GenericRouterJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
                    throw ex;
                }
                // runId is refreshed after the in-place update, so the instance carries the run id
                // of the latest request that updated it.
                if(existingJdo.getRunId()!= ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(GenericRouterJdo.class))
            {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                GenericRouterJdo jdo; 
                try 
                {
                    // The morphed instance reuses the stored GUID and primary key; copyJdo copies
                    // the old fields into it, and morphJdo receives both instances and updateMap
                    // before the incoming attributes are applied on top.
                    jdo = new GenericRouterJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());

                } catch(AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
                    throw ex;
                }
            } else
            {
                try {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "GenericRouterJdo", existingJdo.getClass().getName() } ));
                } catch(AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
 
        GenericRouterJdo objToReturn = null;
        BaseJdo bjdo = null;
        try 
        {
            // The instance is looked up again, so the returned value is whatever updateMap now
            // holds for the top GUID, which covers the created, updated and morphed cases alike.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (GenericRouterJdo)bjdo;
            
        } catch(ClassCastException ex)
        {
            // A ClassCastException means the GUID belongs to an instance of another class, and it
            // is reported to the caller as GuidExistsException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);                
            } catch(AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // When no GenericRouterJdo is found, findJdoTest repeats the matching with sameJdoTest,
        // whose mismatch messages are logged, an error is logged, and null is returned.
        if (objToReturn == null || !(objToReturn instanceof GenericRouterJdo) ) {
            Object secondAttempt = findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"GenericRouterJdo" }));
        }
        return (objToReturn);
    }
    /**
     * Persists an instance of GenericRouterJdo, recording the source tokens in the given map.
     */
    public static GenericRouterJdo persistJdo3(GenericRouter obj, 
    		                                      TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException
    {
    	// Same as the three-argument persistJdo but with the caller's source-token map, so the
    	// caller can read which GUID each source token was stored under.
    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.GenericRouter, TopologyActionContext, Map");
    	GenericRouterJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap,  ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.GenericRouter, TopologyActionContext, Map");
        return returnValue;
    }



    /**
     * Try retrieving an object from persistent store using the Guid of the input object, if it has one.
     *
     * @param  ctx  Information about current user's envirnoment, in particular includes PersistenceManager 
     *         for obtaining a Jdo instance and version.
     * @return  an object of this type, or null if none is found.
     */
    public static BaseJdo getJdoByGuid (GenericRouter obj, TopologyActionContext ctx)
    {
        // An object without a GUID, or with a null one, gives null without a lookup; otherwise the
        // inherited getJdoByGuid runs with that GUID.
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
            	return null;
            }

            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Find and return an instance from persistent store, if there is one, using the
     *   master GUID computed for the object. <p>
     * @param  ctx  Information about current user's envirnoment, in particular includes PersistenceManager 
     *         for obtaining a Jdo instance and version.
     * @return  an object of this type, or null if none is found.
     */
    public static BaseJdo getJdo (GenericRouter obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // Computes GUID results for the object again. With a master GUID the stored instance for
        // it is returned; with no master GUID but a top GUID the result is null; with neither,
        // MissingKeyException is thrown. Failures while computing or loading are logged and give
        // null.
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
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null){
                throw new MissingKeyException();
            }
            else {
                return null;
            }
        }
        else 
        {
            try 
            {
                BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
                return jdo;
            }
            catch (Throwable ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
   
    }   
    
    /**
     * Looks for the instance in two places in order: among instances queued in updateMap, by
     * equality with the top GUID, then in the store by master GUID. A missing top GUID throws
     * MissingKeyException; a missing master GUID gives null, which persistJdo treats as a new
     * object.
     */
    public static BaseJdo findJdo(GenericRouter obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // retrieve the GUID of the top level with the master status
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)  {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj} ));
            throw new MissingKeyException();
        }
       
        log_.debug("Looking for object "+ obj +" with GUID "+guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo "+ j +" for object "+obj+" with GUID "+guid);
                    return j;
                }
            } catch (AttributeNotSetException ex)
            {
                // A queued instance whose GUID cannot be read is logged and skipped, and the scan
                // continues.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
            return null;
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo   (GenericRouter obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Tries the router-specific match first and then the GenericComputerSystemJdo match.
        // MissingKeyException escapes only when both lookups throw it; otherwise the result is the
        // first instance found, or null.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex)
        {
            missingKey = true;
        }
        try {
            BaseJdo jdo = com.seldelor.topomgr.jdo.topology.sys.GenericComputerSystemJdo.findJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex)
        {
            if (missingKey)
                throw new MissingKeyException(OBJECT_CLASS_NAME);
        }
        if (missingKey)
        {
            return null;
        }
        return null;
    }

    /**
     * Matching by the name key: queued GenericRouterJdo instances are compared with sameJdo first,
     * then getJdo queries the store by GUID. The key map is cleared in finally whether a match was
     * found, none was, or an exception escaped.
     */
    public static BaseJdo findSpecificJdo   (GenericRouter obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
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

                if (j instanceof GenericRouterJdo)
                {
                    if ( ((GenericRouterJdo)j).sameJdo(obj, objKeys, ctx, updateMap) )
                    {
                        return j;
                    }
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } finally
        {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /**
     * Same lookup order as findJdo but using sameJdoTest, which logs each mismatch; persistJdo
     * calls it when its own lookup comes back empty.
     */
    public static BaseJdo findJdoTest(GenericRouter obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return com.seldelor.topomgr.jdo.topology.sys.GenericComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Scans queued instances of type GenericRouter with sameJdoTest, then falls back to getJdo for
     * the stored instance.
     */
    public static BaseJdo findSpecificJdoTest   (GenericRouter obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            if (j instanceof GenericRouter)
            {
                if ( ((GenericRouterJdo)j).sameJdoTest(obj, ctx, updateMap) )
                {
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return null;
    }

    /**
     * True only when objKeys has a non-null name that stringCompare finds equal to this instance's
     * latest name, as given by findLatestValue with the stored field and updateMap. With no name
     * key, as when getJdoKeys found no name, the result is false, so a name-less object does not
     * match a queued instance here.
     */
    public boolean sameJdo (GenericRouter obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {

        boolean notSame = false;
        
        // Use each of the invariant keys for comparing

            if (!notSame)
            {
                
                if (objKeys.get("name") != null)
                {
                    String objVal = (String)objKeys.get("name");
                    String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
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
     * Like sameJdo, but reads name directly from obj, purified as in getJdoKeys, and logs an error
     * with a stack trace for each mismatch. Unlike sameJdo, an object without a name gives true,
     * while an unreadable name gives false.
     */
    public boolean sameJdoTest (GenericRouter obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        boolean notSame = false;
        
        // Use each of the invariant keys for comparing

        if (!notSame)
        {
            try
            {
                
                if (obj.hasName())
                {
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception());
                    }
                }
            } 
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"} ), new Exception());
                notSame = true;
            }
        }
        if (!notSame)
            return true;
            
        return false;
    }

    /**
     * The key map holds at most one entry, "name", purified with the same 192 argument as display
     * names; an object without a name gives an empty map, and a read failure is logged and also
     * leaves the map empty.
     */
    public static Map getJdoKeys (GenericRouter obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        try
        {
            
            if (obj.hasName())
            {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } 
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"} ), new Exception());
        }

        return keys;
    }

    /**
     * Groups are tested in order and true is returned at the first group whose attributes are all
     * non-null on both sides and equal; a null on either side fails that group, and notSimilar is
     * reset before the next. Groups: signature; VMID, serialNumber, manufacturer, model;
     * systemBoardUUID; primaryMACAddress; VMID with a similar hostSystem; managedSystemName; VMID,
     * serialNumber, manufacturer, model. For example, different signatures but equal
     * systemBoardUUID values give true. A null argument gives false.
     */
    public boolean similarJdo(GenericRouterJdo obj)
    {
        if (obj == null)
            return false;
        boolean notSimilar = false;
        
        if (!notSimilar)
        {
            if  ( jdoGetsignature_(this) != null && jdoGetsignature_(obj) != null  )
            {
                if  (!jdoGetsignature_(this).equals(jdoGetsignature_(obj)) )
                {
                    notSimilar = true;
                }
            }
            else 
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
            return true;
        notSimilar = false;

        if (!notSimilar)
        {
            if  ( jdoGetVMID_(this) != null && jdoGetVMID_(obj) != null  )
            {
                if  (!jdoGetVMID_(this).equals(jdoGetVMID_(obj)) )
                {
                    notSimilar = true;
                }
            }
            else 
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            if  ( jdoGetserialNumber_(this) != null && jdoGetserialNumber_(obj) != null  )
            {
                if  (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj)) )
                {
                    notSimilar = true;
                }
            }
            else 
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            if  ( jdoGetmanufacturer_(this) != null && jdoGetmanufacturer_(obj) != null  )
            {
                if  (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj)) )
                {
                    notSimilar = true;
                }
            }
            else 
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            if  ( jdoGetmodel_(this) != null && jdoGetmodel_(obj) != null  )
            {
                if  (!jdoGetmodel_(this).equals(jdoGetmodel_(obj)) )
                {
                    notSimilar = true;
                }
            }
            else 
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
            return true;
        notSimilar = false;

        if (!notSimilar)
        {
            if  ( jdoGetsystemBoardUUID_(this) != null && jdoGetsystemBoardUUID_(obj) != null  )
            {
                if  (!jdoGetsystemBoardUUID_(this).equals(jdoGetsystemBoardUUID_(obj)) )
                {
                    notSimilar = true;
                }
            }
            else 
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
            return true;
        notSimilar = false;

        if (!notSimilar)
        {
            if  ( jdoGetprimaryMACAddress_(this) != null && jdoGetprimaryMACAddress_(obj) != null  )
            {
                if  (!jdoGetprimaryMACAddress_(this).equals(jdoGetprimaryMACAddress_(obj)) )
                {
                    notSimilar = true;
                }
            }
            else 
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
            return true;
        notSimilar = false;

        if (!notSimilar)
        {
            if  ( jdoGetVMID_(this) != null && jdoGetVMID_(obj) != null  )
            {
                if  (!jdoGetVMID_(this).equals(jdoGetVMID_(obj)) )
                {
                    notSimilar = true;
                }
            }
            else 
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            if  ( jdoGethostSystem_(this) != null && jdoGethostSystem_(obj) != null  )
            {
                // The host systems are compared with similarJdo rather than equals, so this check
                // recurses into the host's own attribute groups.
                if  (!ComputerSystemJdo.jdoGethostSystem_(this).similarJdo(ComputerSystemJdo.jdoGethostSystem_(obj) ))
                {
                    notSimilar = true;
                }
            }
            else 
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
            return true;
        notSimilar = false;

        if (!notSimilar)
        {
            if  ( jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null  )
            {
                if  (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)) )
                {
                    notSimilar = true;
                }
            }
            else 
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
            return true;
        notSimilar = false;

        if (!notSimilar)
        {
            if  ( jdoGetVMID_(this) != null && jdoGetVMID_(obj) != null  )
            {
                if  (!jdoGetVMID_(this).equals(jdoGetVMID_(obj)) )
                {
                    notSimilar = true;
                }
            }
            else 
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            if  ( jdoGetserialNumber_(this) != null && jdoGetserialNumber_(obj) != null  )
            {
                if  (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj)) )
                {
                    notSimilar = true;
                }
            }
            else 
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            if  ( jdoGetmanufacturer_(this) != null && jdoGetmanufacturer_(obj) != null  )
            {
                if  (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj)) )
                {
                    notSimilar = true;
                }
            }
            else 
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            if  ( jdoGetmodel_(this) != null && jdoGetmodel_(obj) != null  )
            {
                if  (!jdoGetmodel_(this).equals(jdoGetmodel_(obj)) )
                {
                    notSimilar = true;
                }
            }
            else 
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
            return true;

        return false;
    }

    public void updateJdoByObj(GenericRouter obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        // The class name is appended to updateMap's class-name list before the processed check
        // below, so it is added even for an object that was already processed. An object already
        // in processedObjs then returns without any change.
        updateMap.getAttrsThatWereSet();
        
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME); 
        
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        if (processedObjs.contains(obj))
            return;
        try
        {
            //
            // BIDI
            //
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // BiDi format choice: this instance's stored format is kept when present. Otherwise
            // flag 2 takes the object's own format, flag 1 asks BiDiEngine to detect one, and
            // flags 3 and 4 end the search with the transform off. Without any of these flags the
            // request context's format fills in, and a null context format turns the transform
            // off.
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat())
                        bidiFormat = obj.getBidiFormat();
                } 
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                else if (bidiFlag == 3 || bidiFlag == 4)
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if (!endLookup)
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null)
                    bidiTransform = false;
                else if (bidiFormat == null)
                    bidiFormat = ctxBidiFormat;
            }
            // Only a format accepted by BiDiEngine.verifyBiDiFormatValue is written to the object;
            // anything else, including no format at all, sets the object's format to null before
            // the superclass update runs.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                obj.setBidiFormat(bidiFormat);
            else
                obj.setBidiFormat(null);
            
            log_.debug("Prioritization: updateJdoByObj calling super update.");        
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (Exception ex)
        {
            // MissingKeyException and GuidExistsException pass through unchanged; any other
            // exception from the BiDi handling or the superclass update is logged and rethrown as
            // MissingKeyException.
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else if (ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
 
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // The superclass copies its fields first; since this class declares no persistent fields,
        // the remaining step is the type check, which logs an error when the target is not a
        // GenericRouterJdo.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof GenericRouterJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        GenericRouterJdo jdo = (GenericRouterJdo)copyToJdo;
    }

    /**
     * These reference-removal and deletion overrides delegate straight to GenericComputerSystemJdo
     * and add no router-specific references.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring clears the deleted state through undelete.
        undelete();
    }

    public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts a comparison with an empty TwoDimensionalMap, the record of instance pairs
        // already being compared.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // check for recursion
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        // compare base object
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try
        {
            // try to narrow the object
            GenericRouterJdo obj = (GenericRouterJdo)o;
        }
        catch (Exception ex) { }    
        return results;
    }

    public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // As compareJdo, but running the merge variant of the superclass comparison, with the same
        // empty starting refMap.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // check for recursion
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        // compare base object
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try
        {
            // try to narrow the object
            GenericRouterJdo obj = (GenericRouterJdo)o;
        }
        catch (Exception ex) { }    
        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
         // Checks for a stored row with this GUID in any version other than 0 by running a
         // single-result JDOQL query over this class; a non-null result means such a row exists.
         String filter = "guid_ == guidParam && version_ != 0";
         String paramDecl = "java.lang.String guidParam";
         List paramList = new Vector();
         paramList.add(jdoGetguid_(this));
         return super.runQuerySingle(filter, paramDecl, paramList, GenericRouterJdo.class, ctx.getPersistenceManager(), true) != null;
    }


    //
    // PersistenceCapable implementation
    //

    /**
     * Generated Code
     */
    private static int                        jdoInheritedFieldCount  =
                    com.seldelor.topomgr.jdo.topology.sys.GenericComputerSystemJdo.jdoGetManagedFieldCount();

    /**
     * Generated Code
     */
    private static String[]                   jdoFieldNames           = { };
    
    /**
     * Generated Code
     */
    private static Class[]                    jdoFieldTypes           = { };
    
    /**
     * Generated Code
     */
    private static byte[]                     jdoFieldFlags           = { };
                    
    /**
     * Cached Class objects filled lazily by loadClass: this one for the superclass when
     * jdoPersistenceCapableSuperclass is initialised, genericRouterJdoClass in the static block
     * below.
     */
    static Class                              genericComputerSystemJdoClass; 
    
    /**
     * Generated Code
     */
    static Class                              genericRouterJdoClass;
    
    /**
     * Generated Code
     */
    private static Class                      jdoPersistenceCapableSuperclass =
                    genericComputerSystemJdoClass != null ? genericComputerSystemJdoClass
                                    : (genericComputerSystemJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.GenericComputerSystemJdo"));
    
    static        {
                    // Registers the class with JDOImplHelper, passing the empty field arrays and
                    // the superclass, so every managed field is treated as inherited. The instance
                    // passed here runs the no-arg constructor during class initialisation. The
                    // block relies on jdoPersistenceCapableSuperclass already being set, which
                    // holds because static initialisers run in textual order.
                    JDOImplHelper.registerClass(
                                    genericRouterJdoClass != null ? genericRouterJdoClass
                                                    : (genericRouterJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.GenericRouterJdo")),
                                    jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                                    new GenericRouterJdo());
    }
    
    /**
     * A fixed serialVersionUID keeps serialized forms compatible for as long as this value is
     * unchanged.
     */
    private static final long                 serialVersionUID        = 4647547633230646721L;

    /**
     * Class.forName failures become NoClassDefFoundError, an Error, so a missing class stops
     * static initialisation instead of being handled quietly.
     */
    static  Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    /**
     * Generated Code
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o) {
        // The new instance is bound to the given state manager with jdoFlags 1, the JDO
        // LOAD_REQUIRED value, so fields are loaded through the state manager before use; this
        // overload also copies key fields from the given object id.
        GenericRouterJdo jdo = new GenericRouterJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(o);
        return jdo;
    }

    
    /**
     * Generated Code
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        // Same as the two-argument version, without copying key fields from an object id.
        GenericRouterJdo jdo = new GenericRouterJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    
    /**
     * Generated Code
     */
    protected static int jdoGetManagedFieldCount() {
        // Adds 0 because this class declares no managed fields, so its count equals the superclass
        // count.
        return 0 + com.seldelor.topomgr.jdo.topology.sys.GenericComputerSystemJdo.jdoGetManagedFieldCount();
    }

    
    /**
     * Generated Code
     */
    public void jdoReplaceField(int i) {
        // Field numbers run across the whole class hierarchy: a number below
        // jdoInheritedFieldCount belongs to a superclass and is forwarded, and any other number
        // throws because no field numbers are assigned here. With an inherited count of 40, field
        // 39 goes to super and field 40 throws.
        if ((i - jdoInheritedFieldCount) < 0) {
            super.jdoReplaceField(i);
            return;
        }
        throw new IllegalArgumentException();
    }

    
    /**
     * Generated Code
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        // Fields are replaced one at a time in array order; the first unknown number throws and
        // leaves later entries unprocessed.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    
    /**
     * Generated Code
     */
    public void jdoProvideField(int i) {
        // Same forwarding rule as jdoReplaceField, applied when field values are provided to the
        // state manager.
        if ((i - jdoInheritedFieldCount) < 0) {
            super.jdoProvideField(i);
            return;
        }
        throw new IllegalArgumentException();
    }

    
    /**
     * Generated Code
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        // Fields are provided in array order, and the first unknown number throws before later
        // entries are handled.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    
    /**
     * Generated Code
     */
    protected void jdoCopyField(GenericRouterJdo jdo, int i) {
        // Same forwarding rule, applied when copying a field from another instance of this class.
        if ((i - jdoInheritedFieldCount) < 0) {
            super.jdoCopyField(jdo, i);
            return;
        }
        throw new IllegalArgumentException();
    }

    
    /**
     * Generated Code
     */
    public void jdoCopyFields(Object o, int[] fieldNumbers) {
        // Copying requires both instances to share the same non-null state manager: different
        // managers throw IllegalArgumentException and a null shared one IllegalStateException; an
        // argument of another class fails the cast first with ClassCastException.
        GenericRouterJdo jdo = (GenericRouterJdo)o;
        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }


    /**
     * Generated Code
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // jdoPreSerialize runs before default serialization so the state manager can load managed
        // fields that are not yet in memory.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /**
     * Generated Code
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Reading needs no JDO hook and relies on default deserialization alone.
        stream.defaultReadObject();
    }

}
