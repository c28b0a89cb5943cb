/*
 * Persists an Account model object as a JDO entity that adds two optional string attributes,
 * accountName and shortName, to the organizational-entity fields it inherits. The static
 * persistJdo entry points compute guid results for the incoming object. They then look for a
 * matching entity, first among changes already queued in a JdoUpdateMap and then in the store, and
 * either create a new entity, update an existing one in place, or morph a superclass instance into
 * this type. Every change is queued in the update map and written afterwards by
 * updatePersistentStore. Other members build a display name through a chain of fallback naming
 * rules, match and compare entities, and implement the PersistenceCapable field protocol, where
 * this class's fields are numbered after the inherited ones.
 */
package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Account;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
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
 * Persistent Account entity. Its two own fields get absolute JDO field numbers that start at the
 * superclass's managed-field count, so every field-numbered method first subtracts
 * jdoInheritedFieldCount.
 */
public class AccountJdo extends com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo implements Account, javax.jdo.spi.PersistenceCapable  
{
	// --------------------------------------------------------------------------
	// instance variables & related methods
	private static Logger log_ = LogFactory.getLogger(AccountJdo.class);


	// The canonical class name
	static final String	OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.Account";
	/**
	 * Returns the model interface name, not this class's name; updateJdoByObj passes it to BiDi
	 * normalization as the owning class of each attribute.
	 */
	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}
	
	/**
	 *  Creates a minimal jdo object.</p>
	 */
	public AccountJdo(Guid guid, TopologyActionContext ctx)
	{
		// Any exception thrown during setup is caught and logged, so the constructor never throws
		// and a failure leaves the remaining attributes at their defaults.
		try
		{
			// get a guid, and an Id
			if (guid == null)
			{
            	// A null guid means a brand-new object, so a fresh unique id is generated and
            	// wrapped as its guid.
            	setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(guid);
			}            
            
            // The primary key is built from the guid and the context version together, so getGuid
            // must already be set when this line runs.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            
            setVersion(ctx.getVersion());
            // Run id and priority come from the current request, so later runs can tell which run
            // last touched the object and whether a higher-priority request created it.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            // A new entity starts as not deleted; persistJdo clears this flag again on existing
            // entities that had been marked deleted.
            setDeleted(false);
            // record the session user, or "system" when there is no regular user
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // On creation, last-modified-by mirrors the creator, and the modification time is the
            // current time in epoch milliseconds.
            setLastModifiedBy(getCreatedBy());
        	setLastModifiedTime(System.currentTimeMillis());
            
            // zero out attribute priority cache
            setAttrPrioCache();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			// The exception is logged and not rethrown, so callers receive the partly set up
			// instance.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);;
		}
	}


	/**
	 * create an object in an empty state
	 */
	public AccountJdo()
	{
		// zero out attribute priority cache
		setAttrPrioCache();
	}

	/**
	 * Value for the accountName field
	 * 
	 * @jdo.field
	 */
	public String accountName_;

	/**
	 * Value for the shortName field
	 * 
	 * @jdo.field
	 */
	public String shortName_;

	// --------------------------------------------------------------------------
	// accessor methods

	/**
	 * @throws AttributeNotSetException 
	 * 
	 */
	public String getAccountName()
		throws AttributeNotSetException
	{
		// A null field means the attribute was never set, so the getter throws instead of
		// returning null. Callers should check hasAccountName first. The field is read through
		// jdoGetaccountName_ so that an unloaded value is fetched from the state manager.
		if (jdoGetaccountName_(this) == null)
		    throw new AttributeNotSetException();
		else
		    return jdoGetaccountName_(this);
	}

	/**
	 * 
	 */
	public void setAccountName(String accountName)
	{
		// Writes through jdoSetaccountName_ so that a managed instance reports the change to its
		// state manager instead of only assigning the field.
		jdoSetaccountName_(this, accountName);
	}


    /**
     * Reports true for any non-null value, including an empty string.
     */
    public boolean hasAccountName(){
        return (jdoGetaccountName_(this) != null);
    }


	/**
	 * @throws AttributeNotSetException 
	 * 
	 */
	public String getShortName()
		throws AttributeNotSetException
	{
		// Same contract as getAccountName: null means unset and raises AttributeNotSetException.
		if (jdoGetshortName_(this) == null)
		    throw new AttributeNotSetException();
		else
		    return jdoGetshortName_(this);
	}

	/**
	 * 
	 */
	public void setShortName(String shortName)
	{
		// Goes through the state-manager-aware setter like setAccountName.
		jdoSetshortName_(this, shortName);
	}


    /**
     * True for any non-null shortName, empty strings included.
     */
    public boolean hasShortName(){
        return (jdoGetshortName_(this) != null);
    }


	// --------------------------------------------------------------------------
	// supporting methods for the JDO class

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Uses the context's persistence manager and version; excludeSubclass is passed through
        // unchanged to the inherited query helper.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(AccountJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager(); 
        // Same as getAll but also restricted to the run id of the current request context.
        return getAllWithRunId(AccountJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates garbage collection for this class at the context's version.
        gcJdo(AccountJdo.class, ctx.getVersion(), ctx);
    }    
        

    public java.util.Map getAllAttributes() {
        // Starts from the superclass's attribute map and adds only attributes that are set, keyed
        // by names without the trailing underscore.
        java.util.Map names = super.getAllAttributes();

        try
        {
          // The has-check guards the getter, so the catch below only logs.
          if(hasAccountName()) names.put("accountName",this.getAccountName());
        }
        catch(AttributeNotSetException ex)
        {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
          if(hasShortName()) names.put("shortName",this.getShortName());
        }
        catch(AttributeNotSetException ex)
        {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        return names;
    }

    /**
     * Uses accountName directly when it is set and non-empty. Otherwise it walks naming rules 0 to
     * 3 and throws if they produce nothing. For example, accountName "Payroll" yields "Payroll",
     * while a missing accountName with globalName "g1" yields "g1" through rules 0 and 1.
     */
    public String generateDisplayName() throws AttributeNotSetException {
	log_.debug("generateDisplayName() start");
	String result = "";
	String addtlResult = "";
	boolean attrNotSet = false;
    log_.debug("temporary hack");
    boolean isDisabled=false;
	isDisabled = false;
	if (hasAccountName())
	    addtlResult += getAccountName();
	else
	    attrNotSet = true;
	// Generate display name
	if (attrNotSet || addtlResult == null ||
		addtlResult.equals(""))
	{
		log_.debug("attribute accountName not set");
		// Rule 0 checks accountName again, which is already known to be unset or empty here, so in
		// practice this continues into rule 1.
		result = generateDisplayNameWithNamingRule0();
		// An empty result from the whole chain is treated as failure, so callers never receive an
		// empty display name.
		if (result == null || result.equals(""))
		{
		    log_.debug(
			    "name is null or empty str.  "
				    + "throw AttributeNotSetException");
		    throw new AttributeNotSetException("DisplayName cannot be " +
			    "generated.");
		}
	}
	else
	    result += addtlResult;
    // The result is passed through purifyString with limit 192, the same limit applied to the
    // accountName key and stored values.
    String dnResult = purifyString(result,192);
	return dnResult;
    }
    /**
     * With isDisabled fixed at false, the outcome depends only on whether accountName is set and
     * non-empty; if it is not, the name comes from rule 1.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
	    log_.debug("generateDisplayNameWithNamingRule0() start");
	    String result = "";
	    String addtlResult = "";
	    boolean attrNotSet = false;
	    boolean isDisabled = false;
	    boolean regularRuleOption = false;
	    isDisabled = false;
	    if (hasAccountName())
			addtlResult += getAccountName();
		else
			attrNotSet = true;
	    // Generate display name
	    if (isDisabled && !regularRuleOption) log_.debug(
		    "attribute accountName is disabled and not set");
	    else if ((isDisabled && regularRuleOption) ||
		    attrNotSet || addtlResult == null ||
		    addtlResult.equals(""))
	    {
		    log_.debug("attribute accountName not set" +
			    " or null value");
		    // The fallback's result is returned directly, even when it is empty.
		    result = generateDisplayNameWithNamingRule1();
		    log_.debug("name0=" + result);
		    return result;
	    }
	    else
		    result += addtlResult;
	    return result;
    }
    /**
     * Uses globalName when it is set and non-empty, and otherwise defers to rule 2.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
	    log_.debug("generateDisplayNameWithNamingRule1() start");
	    String result = "";
	    String addtlResult = "";
	    boolean attrNotSet = false;
	    boolean isDisabled = false;
	    boolean regularRuleOption = false;
	    isDisabled = false;
	    if (hasGlobalName())
			addtlResult += getGlobalName();
		else
			attrNotSet = true;
	    // Generate display name
	    if (isDisabled && !regularRuleOption) log_.debug(
		    "attribute globalName is disabled and not set");
	    else if ((isDisabled && regularRuleOption) ||
		    attrNotSet || addtlResult == null ||
		    addtlResult.equals(""))
	    {
		    log_.debug("attribute globalName not set" +
			    " or null value");
		    result = generateDisplayNameWithNamingRule2();
		    log_.debug("name1=" + result);
		    return result;
	    }
	    else
		    result += addtlResult;
	    return result;
    }
    /**
     * Builds "managingEntityDisplayName:entityName". For example, a managing entity that displays
     * as "Finance" and an entityName of "EMEA" give "Finance:EMEA". If either part is missing,
     * rule 3 is used instead.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
	    log_.debug("generateDisplayNameWithNamingRule2() start");
	    String result = "";
	    String addtlResult = "";
	    boolean attrNotSet = false;
	    boolean isDisabled = false;
	    boolean regularRuleOption = false;
	    isDisabled = false;
	    if (hasManagingEntity())
			addtlResult += ((BaseJdo)getManagingEntity()).generateDisplayName();
		else
			attrNotSet = true;
	    // Generate display name
	    if (isDisabled && !regularRuleOption) log_.debug(
		    "attribute managingEntity is disabled and not set");
	    else if ((isDisabled && regularRuleOption) ||
		    attrNotSet || addtlResult == null ||
		    addtlResult.equals(""))
	    {
		    log_.debug("attribute managingEntity not set" +
			    " or null value");
		    result = generateDisplayNameWithNamingRule3();
		    log_.debug("name2=" + result);
		    return result;
	    }
	    else
		    result += addtlResult;
	    isDisabled = false;
	    // addtlResult is reassigned, not appended, so at this point it holds only the entityName.
	    if (hasEntityName())
			addtlResult = "" + getEntityName();
		else
			attrNotSet = true;
	    // Generate display name
	    if (isDisabled && !regularRuleOption) log_.debug(
		    "attribute entityName is disabled and not set");
	    else if ((isDisabled && regularRuleOption) ||
		    attrNotSet || addtlResult == null ||
		    addtlResult.equals(""))
	    {
		    log_.debug("attribute entityName not set" +
			    " or null value");
		    // When entityName is missing, the managing-entity part already in result is discarded
		    // and rule 3 starts from scratch.
		    result = generateDisplayNameWithNamingRule3();
		    log_.debug("name2=" + result);
		    return result;
	    }
	    else
		    result += ":" + addtlResult;
	    return result;
    }
    /**
     * Last rule: joins the manager's display name, the managing entity's display name and
     * entityName with ":". Missing pieces are skipped and only logged. For example, manager "Ops",
     * no managing entity and entityName "EMEA" give "Ops:EMEA". With no manager, the result starts
     * with ":".
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
	    log_.debug("generateDisplayNameWithNamingRule3() start");
	    String result = "";
	    String addtlResult = "";
	    boolean attrNotSet = false;
	    boolean isDisabled = false;
	    boolean regularRuleOption = false;
	    isDisabled = false;
	    if (hasManager())
			addtlResult += ((BaseJdo)getManager()).generateDisplayName();
		else
			attrNotSet = true;
	    // Generate display name
	    if (isDisabled && !regularRuleOption) log_.debug(
		    "attribute manager is disabled and not set");
	    else if ((isDisabled && regularRuleOption) ||
		    attrNotSet || addtlResult == null ||
		    addtlResult.equals(""))
	    {
		    log_.debug("attribute manager not set" +
			    " or null value");
		    // No exception is thrown here. If every piece is missing the rule returns "", and
		    // generateDisplayName then throws.
		    log_.info("unexpected error: cannot generate displayName");
	    }
	    else
		    result += addtlResult;
	    isDisabled = false;
	    // attrNotSet is reset before each part so that a missing earlier part does not mark later
	    // ones as missing.
	    attrNotSet = false;
	    if (hasManagingEntity())
			addtlResult = "" + ((BaseJdo)getManagingEntity()).generateDisplayName();
		else
			attrNotSet = true;
	    // Generate display name
	    if (isDisabled && !regularRuleOption) log_.debug(
		    "attribute managingEntity is disabled and not set");
	    else if ((isDisabled && regularRuleOption) ||
		    attrNotSet || addtlResult == null ||
		    addtlResult.equals(""))
	    {
		    log_.debug("attribute managingEntity not set" +
			    " or null value");
		    log_.info("unexpected error: cannot generate displayName");
	    }
	    else
		    result += ":" + addtlResult;
	    isDisabled = false;
	    attrNotSet = false;
	    if (hasEntityName())
			addtlResult = "" + getEntityName();
		else
			attrNotSet = true;
	    // Generate display name
	    if (isDisabled && !regularRuleOption) log_.debug(
		    "attribute entityName is disabled and not set");
	    else if ((isDisabled && regularRuleOption) ||
		    attrNotSet || addtlResult == null ||
		    addtlResult.equals(""))
	    {
		    log_.debug("attribute entityName not set" +
			    " or null value");
		    log_.info("unexpected error: cannot generate displayName");
	    }
	    else
		    result += ":" + addtlResult;
	    return result;
    }


	/**
	 * Static entry points for persisting an Account object.
	 */
	public static com.seldelor.topomgr.jdo.topology.process.AccountJdo persistJdo(Account obj, TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException {
		// Delegates with a fresh, empty source-token map, so the token-to-guid mapping collected
		// during this call is not returned to the caller.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.Account, TopologyActionContext)");
		AccountJdo returnValue = null;
		returnValue = persistJdo(obj, new java.util.HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.Account, TopologyActionContext)");
		return returnValue;
	}


	/**
	 * First computes guid results for the object and, when both reconciliation switches are on,
	 * merges several master records into one. It then queues every change in updateMap and writes
	 * them all in one step. Any failure in guid computation, merging or correlation is logged and
	 * reported as a MissingKeyException, so nothing is persisted from a null or partial guidMap.
	 */
	public static com.seldelor.topomgr.jdo.topology.process.AccountJdo persistJdo(Account obj, Map stknGuidMap, TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.Account, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Capacity 13 is only an initial size; the map is handed to computeGuidResults and not
		// read again in this method.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			if (props.getReconciliationEnhancementsEnabled() && 
			    props.getReconciliationMergeEnabled()) {
				    List masterGuids =  getGuidMasters(obj, guidMap);
				    // Merging happens only when the object's guids resolve to more than one master
				    // record; with a single master there is nothing to merge.
				    if(masterGuids !=null && masterGuids.size()>1){
					    ArrayList masterJdos = new ArrayList();
					    for(int i = 0; i < masterGuids.size(); i++){
						    Guid aMasterGuid = (Guid)masterGuids.get(i);
						    // Index i keeps masterJdos aligned with masterGuids; lookups may yield
						    // null entries, which the merge loop below skips.
						    masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
					    }
					    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					    if(durableJdo != null){
					    // The durable record is taken out of the list so it is never merged into
					    // itself.
					    masterJdos.remove(durableJdo);
					    GuidResult gResult = getGuidResult(guidMap, obj);
					    List guids = gResult.getGuidList();
					    Guid durableGuid = durableJdo.getGuid();
					    // Removing and then inserting at index 0 moves the durable guid to the
					    // front without duplicating it. For example, guids [G2, G1] with durable
					    // G1 become [G1, G2].
					    guids.remove(durableGuid);
					    guids.add(0,durableGuid);
					    for(int i = 0; i < masterJdos.size(); i++){
						    BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						    if(transientJdo != null){
							    // Each remaining master is merged into the durable one, and the
							    // resulting changes are queued in updateMap rather than written
							    // directly.
							    MergeUtility.mergeCIs(durableJdo,transientJdo,
						    			    updateMap,0,ctx);
			    		}
			    	}
					    }
		    	}
		    }
			
			// correlate the guids
			if(props.getTopomgrGuidAliasing()) 
			{
			   // Guid correlation runs only when guid aliasing is enabled, and it uses the same
			   // guidMap that is written back after the store update.
			   correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch(Throwable ex)
		{
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// A fresh processedObjs set starts each top-level persist, and the queued merge updates
		// share the same updateMap.
		com.seldelor.topomgr.jdo.topology.process.AccountJdo jdo = persistJdo(obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap);
		// Queued updates are written only after the whole object graph has been processed; the
		// source-token map is passed along with them.
		updatePersistentStore(updateMap,ctx, stknGuidMap);
			
		log_.debug("Updating GUIDs");
		// update the guids for this objects
        if(props.getTopomgrGuidAliasing()) 
		{
		        // Takes the underlying JDBC connection from the Kodo persistence manager to write
		        // guid aliases. It is closed in the finally block, and close failures are only
		        // logged.
		        Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection(); 
		       try
		       {
		          updateGuids(guidMap, conn); 
		       }
		       finally
		       {
		          try
		          {
			       conn.close();
			   }
			   catch(Exception ex) 
			   {
			      log_.error("Unexpected error", ex); 
			   }
		       }
		    }
		log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.Account, Map, TopologyActionContext)");
		return jdo;
	}


	/**
	 * Worker overload that creates, updates or morphs the entity through updateMap, then looks the
	 * entity up again to return it. Returns null when no AccountJdo can be matched, and throws
	 * GuidExistsException when the guid belongs to an unrelated class.
	 */
	public static com.seldelor.topomgr.jdo.topology.process.AccountJdo persistJdo(Account obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException
	{
		// Stays null for newly created entities; it is filled only from an existing entity's
		// stored attribute priorities.
		String attrPriosFromDb = null;

		// Get the Audit Log
		ctx.getAuditLog();

		// Get the Persistence Manager
		ctx.getPersistenceManager();

		// see if the jdo already exists
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		// findJdo checks pending updates first and then the store, so null means the object exists
		// in neither.
		if(existingJdo==null)
		{
		    //Object does not exist!
		    Guid masterGuid = getTopGuid(guidMap,obj);
		    // Without a top guid the new entity cannot be keyed, so creation is refused.
		    if(masterGuid==null)
		    {
		        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
		        throw new MissingKeyException();
		    }
            		    AccountJdo jdo = new AccountJdo(masterGuid,ctx);
            try{
                // With a source token, the token maps to the guid. Without one, the guids are
                // collected in a Set under the "" key. For example, two token-less objects with
                // guids G1 and G2 leave "" mapped to {G1, G2}.
                if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                else if(stknGuidMap.containsKey("")) {
                    Set guidSet = (Set)stknGuidMap.get("");
                    guidSet.add(masterGuid);
                    // The set has already been changed in place, so putting it back leaves the
                    // same instance under the "" key.
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                }
                else {
                    Set guidSet = new HashSet();
                    guidSet.add(masterGuid);
                    stknGuidMap.put("", guidSet);
                }
            }
            catch(AttributeNotSetException ex)
            {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }            
            // The new entity is queued before its attributes are copied, so the closing findJdo
            // lookup finds this instance by guid in updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
						
                    try{
            			// Copies the object's attributes into the new entity as queued updates; a
            			// null attrPriosFromDb means there are no stored priorities to respect.
            			jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,
                                   stknGuidMap,attrPriosFromDb);
		    		}
		    		catch (com.ibm.cdb.topomgr.GuidExistsException ex)
		    		{
		        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		        		// Logged here and rethrown unchanged so the caller sees the original guid
		        		// conflict.
		        		throw ex;
					}
		}
		else
		{
	    	// The no-op entry registers the existing entity in updateMap.getJdos(), so later
	    	// lookups in the same batch find it without another store query.
	    	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			//Offer prioritization change - get attrPriosFromDb
			if(existingJdo!=null && existingJdo.hasAttrPrios() ) {
			// Stored attribute priorities are passed on so updateJdoByObj can decide, per
			// attribute, whether the incoming data source may overwrite it.
			attrPriosFromDb = existingJdo.getAttrPrios();
				if(attrPriosFromDb != null ) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb) ;
				}
			}
			
                        try{
                        // Same source-token bookkeeping as for new entities, using the existing
                        // entity's guid.
                        if(obj.hasSourceToken())
                            stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                        else if(stknGuidMap.containsKey("")) {
                            Set guidSet = (Set)stknGuidMap.get("");
                            guidSet.add(existingJdo.getGuid());
                            stknGuidMap.remove("");
                            stknGuidMap.put("", guidSet);
                        }
                        else {
                            Set guidSet = new HashSet();
                            guidSet.add(existingJdo.getGuid());
                            stknGuidMap.put("", guidSet);
                        }
                        }
                        catch(AttributeNotSetException ex)
                        {
                          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                        }
		    // Persisting an object that matches a deleted entity revives it through a queued
		    // update.
		    if(existingJdo.getDeleted()){
		    	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
		    }
		    // Priority only ever moves to a smaller number. For example, stored 5 and request 3
		    // queue an update to 3, while a request of 7 leaves 5 in place.
		    if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
		    {
		    	updateMap.add(existingJdo,
		    	              new JdoPrimitiveUpdate(existingJdo,
		    	                                     "priority",
									    			 new Integer(ctx.getRequestContext().getPriority())));
		    }
		    // The existing entity is this class or a subclass, so it is updated in place.
		    if(com.seldelor.topomgr.jdo.topology.process.AccountJdo.class.isAssignableFrom(existingJdo.getClass()))
    		{ // update new AccountJdo
		    		try{
                        ((com.seldelor.topomgr.jdo.topology.process.AccountJdo) existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,
                                                                                                            stknGuidMap, attrPriosFromDb);
		    		}
		    		catch (com.ibm.cdb.topomgr.GuidExistsException ex)
		    		{
		        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		        		throw ex;
					}
		    	// The run id is stamped only when it differs, which avoids queuing a redundant
		    	// update.
		    	if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
		    		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
		    	}
        	}
        	else if(existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.process.AccountJdo.class))
    		    { // Existing jdo needs to morph
	    		    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
	    		    AccountJdo jdo;
	    		    try{
	    		        jdo = new AccountJdo(existingJdo.getGuid(),ctx);
		        		// The old primary key is kept instead of the one the constructor derived
		        		// from the current version, so the morphed entity replaces the same key.
		        		jdo.setPk(existingJdo.getPk());
	    		    }
                    catch(AttributeNotSetException ex)
                    {
                          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                          throw new MissingKeyException();
                    }
	    		    // copyJdo dispatches on the existing entity's class, copying its fields into
	    		    // jdo before morphJdo swaps the entities through updateMap.
	    		    existingJdo.copyJdo(jdo,updateMap);
            	    morphJdo(existingJdo,jdo,updateMap);
	    		    try{
            			jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,
                                    stknGuidMap,attrPriosFromDb);
		    		}
		    		catch (com.ibm.cdb.topomgr.GuidExistsException ex)
		    		{
		        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		        		throw ex;
					}
        	}
        	else { // jdo is completely invalid
        	    	try{
    		        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[]{existingJdo.getGuid().toString(), "AccountJdo", existingJdo.getClass().getName()}));
    		    	}
                    catch(AttributeNotSetException ex)
                    {
                          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                    }

		    	}
        }

		com.seldelor.topomgr.jdo.topology.process.AccountJdo objToReturn = null;
		BaseJdo bjdo = null;
		try{
			// The second lookup returns the instance now registered in updateMap for this guid,
			// whether it is new, updated or morphed.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (AccountJdo) bjdo;
		}
		catch (ClassCastException ex)
		{
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	    	try
	    	{
	        	// Reading the guid can throw AttributeNotSetException; in that case the error is
	        	// logged and the method goes on to return null.
	        	bjdo.getGuid();
	        	// Throw a user error for attempting to create a com.seldelor.topomgr.jdo.topology.process.AccountJdo using an existing guid
	        	throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
	    	}
	    	catch (AttributeNotSetException iex)
	    	{
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
	    	}
			catch (GuidExistsException iex )
			{
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
				throw iex;
			}
		}

		// Should not happen, but just in case...
		if(objToReturn==null || !(objToReturn instanceof AccountJdo))
		{
			// diagnostic lookup of the object that could not be matched
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] { "AccountJdo" }));
		}
		return objToReturn;
	}


	public static  AccountJdo persistJdo3(Account obj, TopologyActionContext ctx, Map stknGuidMap)
	    throws AccessException, MissingKeyException, GuidExistsException {
		// Same as the two-argument persistJdo with a caller-supplied source-token map; only the
		// parameter order differs.
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.Account, TopologyActionContext, Map");
		AccountJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.Account, TopologyActionContext, Map");
		return returnValue;
	}


	/**
	 * Finds the JDO for an object by Guid
	 */
	public static BaseJdo getJdoByGuid(Account obj, TopologyActionContext ctx)
	{
		// Returns null both when the object carries no guid and when reading the guid fails.
		try
		{
			// check for a guid value
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;
			return getJdoByGuid(obj.getGuid(),ctx);
		}
		catch(AttributeNotSetException ex)
		{
      		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			return null;
		}
	}
	
	/**
	 * Finds the JDO for an object
	 */
	public static BaseJdo getJdo(Account obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{

		// Store-only lookup by guid results; the update map is not consulted here.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch(Throwable ex)
		{
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        	return null;
		}
		// A master guid means the object is already persisted under that guid.
		Guid masterGuid = getMasterGuid(guidMap,obj);
		//Great, we found it!
		if(masterGuid != null)
		{
		    try
		    {
				return getJdoByGuidInternal(masterGuid,ctx);
		    }
        	catch(Throwable ex)
			{
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            	return null;
			}
		}
        // didn't find any objects in the persist manager.
        Guid topGuid = getTopGuid(guidMap,obj);
        // No master guid but a top guid means "not persisted yet", so null is returned. No top
        // guid at all means the object cannot be identified, so MissingKeyException is thrown.
        if(topGuid==null) throw new MissingKeyException();
		else return null;
	}


	/**
	 * Finds the JDO for an object
	 */
	public static BaseJdo findJdo(Account obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{

		// get the primary key for the object based on the GUID results
		Guid guid = getTopGuid(guidMap, obj);
		// A top guid is required to match anything; its absence is logged and reported as a
		// missing key.
		if(guid==null){
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object "+obj+" with GUID "+guid);
		
		{
			// Pending updates are searched first so that entities created earlier in the same
			// batch are found before the store is queried. This is a linear scan over every queued
			// entity.
			Set updatedJdos = updateMap.getJdos();
			Iterator iter = updatedJdos.iterator();
			while(iter.hasNext()){
				BaseJdo j = (BaseJdo) iter.next();
                        	try{		
					// An entity with an unset guid is logged and skipped, and the scan continues.
					if (j.getGuid().equals(guid)){
						log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
						return j;
					}
				}
				catch(AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}
			}
		}

		// Falls back to the store only when the guid results name a master guid; otherwise the
		// object is treated as not yet persisted.
		Guid masterGuid = getMasterGuid(guidMap,obj);
		//Great, we found it!
		if(masterGuid != null)
		{
			return getJdoByGuidInternal(masterGuid,ctx);
		}
		// didn't find any objects in the persist manager.
		return null;
	}


	/**
	 * Finds the JDO for an object
	 */
	public static BaseJdo findJdo(Account obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
	    // Tries the Account-specific key match first, then the superclass's lookup.
	    // MissingKeyException is thrown only when both fail with missing keys; a missing key at
	    // only one level ends in null.
	    boolean missingKey = false;
	    try{
	        BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
	        if(jdo!=null) return jdo;
	    }
	    catch(MissingKeyException ex)
	    {
	        //Keep trying below
	        missingKey = true;
	    }
	    try{
			return com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo.findJdo(obj,ctx,updateMap);
		}
		catch(MissingKeyException ex)
		{
		    if(missingKey) throw new MissingKeyException(OBJECT_CLASS_NAME);
            //if we've made it this far, we've found nothing!
		    return null;
		}
	}

	/**
	 * Builds the accountName key from the object, scans queued AccountJdo entries for one with the
	 * same key, and then falls back to getJdo for the store.
	 */
	public static BaseJdo findSpecificJdo(Account obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Map objKeys = null;
		try
        {
			Set updatedJdos = updateMap.getJdos();
			objKeys =getJdoKeys(obj,ctx,updateMap);	
			// see if we can find a jdo in the update map
			// for an object with the same set of keys.
			Iterator iter = updatedJdos.iterator();
			while(iter.hasNext())
			{
 				BaseJdo j = (BaseJdo) iter.next();
				// Only AccountJdo entries are matched, so entities of other classes sharing the
				// update map are ignored.
				if(j instanceof AccountJdo)
				{
					if(((AccountJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) return j;
				}
			}
			BaseJdo jdo = getJdo(obj,ctx,updateMap);
	        if(jdo!=null) return jdo;
			return null;
		}
		finally
		{
			if (objKeys != null) {
				// The key map is local, so clearing it in finally affects nothing outside this
				// call.
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	
    /**
     * Same search order as findJdo, but it uses the logging comparison and lets
     * MissingKeyException from the specific search propagate.
     */
    public static BaseJdo findJdoTest(Account obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if(jdo!=null) return jdo;
        return com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo.findJdoTest(obj,ctx,updateMap);
    }

    public static BaseJdo findSpecificJdoTest(Account obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        // see if we can find a jdo in the update map
        // for an object with the same set of keys.
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            // The filter is on the Account interface, and matching entries are then treated as
            // AccountJdo.
            if(j instanceof Account)
            {
                if(((AccountJdo)j).sameJdoTest(obj, ctx, updateMap))return j;
            }
        }
        BaseJdo jdo = getJdo(obj,ctx,updateMap);
        if(jdo!=null) return jdo;
        return null;
    }

	/**
	 * accountName is the only identifying key. A key map without it never matches. Otherwise the
	 * key is compared with the latest value, which reflects pending updates in updateMap over the
	 * stored field. For example, key "Payroll" matches an entity whose queued update sets
	 * "Payroll".
	 */
	public boolean sameJdo(Account obj,Map objKeys,TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		boolean notSame = false;

	//  accountName
		if(!notSame)
		{
	    		if(objKeys.get("accountName") != null)
	    		{
			    String objVal = (String) objKeys.get("accountName");
	    			String jdoVal = (String) findLatestValue(this, "accountName", jdoGetaccountName_(this), updateMap);
		  		if(!stringCompare(objVal,jdoVal)) notSame = true;
	    		}
	    		else
	    		{
	    			notSame=true;
	    		}
		}

		if(!notSame) return true;
		return false;
	}

	/**
	 * Unlike sameJdo, an object without accountName counts as a match here. A mismatch is logged
	 * together with both values and a stack trace.
	 */
	public boolean sameJdoTest(Account obj,TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean notSame = false;

	//  accountName
		if(!notSame)
		{
			try{
	    		if(obj.hasAccountName())
	    		{
    				// The incoming value is purified to 192 characters, as it is when it is
    				// stored, so a long name still compares equal to its stored form.
    				String objVal = purifyString(obj.getAccountName(),192);
	    			String jdoVal = (String) findLatestValue(this, "accountName", jdoGetaccountName_(this), updateMap);
		  			if(!stringCompare(objVal,jdoVal))
		  			{
		    				notSame = true;
		    				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.process.Account",jdoVal,objVal}),new Exception());
		  			}
	    		}
			}
			catch(AttributeNotSetException ex)
			{
          		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.process.Account","accountName"}),new Exception());
				notSame = true;
			}
		}

		if(!notSame) return true;
		return false;
	}


	/**
	 * Returns the identifying keys for matching; currently only accountName, purified to 192
	 * characters. When accountName is unset the map is empty, which sameJdo treats as no match.
	 */
	public static Map getJdoKeys(Account obj,TopologyActionContext ctx,JdoUpdateMap updateMap)
	{
		java.util.Map keys = new java.util.HashMap(13);

		//  accountName
    		try
    		{
    		if(obj.hasAccountName())
    		{
				keys.put("accountName",purifyString(obj.getAccountName(),192));
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.process.Account","accountName"}),new Exception());
		}

    		return keys;
	}

	/**
	 * Checks three alternative rules and returns true on the first that holds: equal globalName;
	 * equal entityName with similar managing entities; or equal entityName with similar managing
	 * entities and similar managers. A null value on either side fails that rule, so two entities
	 * with no globalName never match by rule one.
	 */
	public boolean similarJdo(com.seldelor.topomgr.jdo.topology.process.AccountJdo obj)
	{
    		if(obj==null) return false;
    		boolean notSimilar = false;
    
               if (!notSimilar) { 
                   if (jdoGetglobalName_(this) != null && jdoGetglobalName_(obj) != null) {            
            			if (!jdoGetglobalName_(this).equals(jdoGetglobalName_(obj))) { 
            				notSimilar = true;               
            			}
                   } else {
                       notSimilar = true;
                   }
               }

               if (notSimilar) { 
               } else { 
                   return true;
               }
    
               // The flag is reset so that a failure of the globalName rule does not carry into
               // the next rule.
               notSimilar = false;
               if (!notSimilar) { 
                   if (jdoGetentityName_(this) != null && jdoGetentityName_(obj) != null) {            
            			if (!jdoGetentityName_(this).equals(jdoGetentityName_(obj))) { 
            				notSimilar = true;               
            			}
                   } else {
                       notSimilar = true;
                   }
               }
    
               if (!notSimilar) { 
                   if (jdoGetmanagingEntity_(this) != null && jdoGetmanagingEntity_(obj) != null) {
                            
           				// Similarity of references recurses into the related entities' own
           				// similarJdo rules.
           				if (!jdoGetmanagingEntity_(this).similarJdo(jdoGetmanagingEntity_(obj))) { 
           					notSimilar = true;           
           				}
                   } else {
                       notSimilar = true;
                   }
               }

               if (notSimilar) { 
               } else { 
                   return true;
               }

               notSimilar = false;
               if (!notSimilar) { 
                   if (jdoGetentityName_(this) != null && jdoGetentityName_(obj) != null) {            
            			if (!jdoGetentityName_(this).equals(jdoGetentityName_(obj))) { 
            				notSimilar = true;               
            			}
                   } else {
                       notSimilar = true;
                   }
               }
    
               if (!notSimilar) { 
                   if (jdoGetmanagingEntity_(this) != null && jdoGetmanagingEntity_(obj) != null) {
                            
           				if (!jdoGetmanagingEntity_(this).similarJdo(jdoGetmanagingEntity_(obj))) { 
           					notSimilar = true;           
           				}
                   } else {
                       notSimilar = true;
                   }
               }
    
               if (!notSimilar) { 
                   if (jdoGetmanager_(this) != null && jdoGetmanager_(obj) != null) {
                            
           				if (!jdoGetmanager_(this).similarJdo(jdoGetmanager_(obj))) { 
           					notSimilar = true;           
           				}
                   } else {
                       notSimilar = true;
                   }
               }

               if (notSimilar) { 
               } else { 
                   return true;
               }


    		return false;	
	}


	// --------------------------------------------------------------------------
	// Methods used when updating an existing jdo

	public void updateJdoByObj( Account obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
	{


        //Here for prioritization
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
				// The class name is appended to a list shared through updateMap, and
				// checkPrioritization receives that list for each attribute.
				ArrayList classNames = updateMap.getClassNames();
				classNames.add("com.seldelor.platform.model.topology.process.Account");
				Guid mssGuid = ctx.getMssGuid();
				// incomingDataSourceId and the parsed stored priorities keep their initial values
				// when apc_ is null, and every attribute is then written.
				int incomingDataSourceId = -99999 ;
				HashMap attrsAndDataSourcesInDb = new HashMap();
        if(apc_ != null)
        {
             incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
             attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb); 
        }


		// Returns early for objects already in processedObjs. This method never adds to that set,
		// and the class-name append above has already happened.
		if(processedObjs.contains(obj)) return;
		try{
		String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;
        // The entity's stored BiDi format takes precedence over anything supplied with the object
        // or the request.
        if (hasBidiFormat()){
            bidiFormat = getBidiFormat();
        }
        // the object's BiDi flag decides where the BiDi format comes from
        if (obj.hasBidiFlag()){
            int bidiFlag = obj.getBidiFlag();
            // Flag 2 uses the object's own format, flag 1 uses automatic detection, and flags 3 or
            // 4 turn the transform off. In the first two cases a stored format still wins. For
            // example, flag 1 with no stored format uses whatever detection returns.
            if (bidiFlag == 2){
                endLookup = true;
                if (bidiFormat == null && obj.hasBidiFormat()){
                    bidiFormat = obj.getBidiFormat();
                }
            } else if (bidiFlag == 1) {
                endLookup = true;
                if (bidiFormat == null){
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
            } else if ((bidiFlag == 3) ||
                       (bidiFlag == 4)) {
                endLookup = true;
                bidiTransform = false;
            }
        }
        // Without a decisive flag, the request context's format is used. When the context has
        // none, no transform happens, even if the entity has a stored format.
        if (!endLookup){
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if (ctxBidiFormat == null) {
                bidiTransform = false;
            } else if (bidiFormat == null) {
                bidiFormat = ctxBidiFormat;
            }
        }
        // The chosen format is written back to the incoming object; a missing or invalid format
        // clears it.
        if (bidiFormat == null || 
            (!BiDiEngine.verifyBiDiFormatValue(bidiFormat))){
            obj.setBidiFormat(null);
        } else {
            obj.setBidiFormat(bidiFormat);
        }


	//  accountName
	try{
	if(obj.hasAccountName())
	{
        // The value is purified to 192 characters first, then normalized when a transform applies,
        // and then written only if prioritization allows the incoming data source to set it.
        String strVal = purifyString(obj.getAccountName(),192);
        if (bidiTransform){
            log_.debug("BiDi Transf of accountName");
            strVal = BiDiComplexExpressionRuntimeHandler.
                BiDiNormalization(strVal, "accountName",
                                  getClassName(),
                                  bidiFormat);
        }
				boolean shouldWrite = true;
				if(apc_ != null )
				{
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"accountName"); 
				}
				if(shouldWrite){
            	   // The change is queued, not applied, and the data source is recorded under the
            	   // lowercased attribute name, here "accountname".
            	   updateMap.add(this, new JdoPrimitiveUpdate(this, "accountName", strVal));

               //Prioritization: record the data source that set this attribute
                    String tmp = "accountName";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);

       }
       }
	}
       catch(AttributeNotSetException ex)
       {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
				log_.debug("Prioritization: updateJdoByObj calling super update.") ;

		// Inherited attributes are processed between accountName and shortName, using the same
		// BiDi state already written to obj and the same prioritization inputs.
		super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

	//  shortName
	try{
	if(obj.hasShortName())
	{
        String strVal = purifyString(obj.getShortName(),192);
        if (bidiTransform){
            log_.debug("BiDi Transf of shortName");
            strVal = BiDiComplexExpressionRuntimeHandler.
                BiDiNormalization(strVal, "shortName",
                                  getClassName(),
                                  bidiFormat);
        }
				boolean shouldWrite = true;
				if(apc_ != null )
				{
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"shortName"); 
				}
				if(shouldWrite){
            	   updateMap.add(this, new JdoPrimitiveUpdate(this, "shortName", strVal));

               //Prioritization: record the data source that set this attribute
                    String tmp = "shortName";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);

       }
       }
	}
       catch(AttributeNotSetException ex)
       {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
			
		}
		catch(Exception ex)
		{
          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
			// MissingKeyException and GuidExistsException pass through unchanged; any other
			// failure is logged and reported as a MissingKeyException.
			if(ex instanceof MissingKeyException) throw (MissingKeyException) ex;
			if(ex instanceof GuidExistsException) throw (GuidExistsException) ex;
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}

	}


// --------------------------------------------------------------------------
	// Utility methods used by administrative commands

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap){
     // Superclass fields are copied first. For a target that is not an AccountJdo, only those are
     // copied and an error is logged.
     super.copyJdo(copyToJdo, updateMap);
     
     if(!(copyToJdo instanceof AccountJdo)){
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	  return;
     }
     AccountJdo jdo = (AccountJdo) copyToJdo;
     
        try{ 

      	//copy accountName
       	if(jdoGetaccountName_(this) != null )
        	jdoSetaccountName_(jdo,jdoGetaccountName_(this));

      	//copy shortName
       	if(jdoGetshortName_(this) != null )
        	jdoSetshortName_(jdo,jdoGetshortName_(this));

	}
	catch(Exception ex)
	{
          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
	}

	}

    public void removeJdoRefs(TopologyActionContext ctx){
        // This class holds only string fields and no references of its own, so reference removal
        // is left entirely to the superclass.
        super.removeJdoRefs(ctx);

    }

    public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException{
        super.removeJdoRefs(ctx, removedGuidSet);

    }
    
    public void deleteJdoRefs(TopologyActionContext ctx){
        // Same as removeJdoRefs: there are no references of this class's own to delete.
        super.deleteJdoRefs(ctx);

    }

    public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException{
        super.deleteJdoRefs(ctx, removedGuidSet);

    }

    public void restoreJdo(TopologyActionContext ctx){
	// Restoring is simply undeleting this entity; the context is not used.
	undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
    	// Starts with an empty map of compared pairs, which the superclass comparison uses to stop
    	// cycles between related entities.
    	return compareJdo(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	// if we have already compared this pair of objects found in the TwoDimensionalMap, then they are equal
    	// Return an empty ObjectCompareResults then.
    	if(refMap.get(this,o)!=null) return new ObjectCompareResults(this,o);

    	// The superclass fills results first; this method only adds differences in this class's
    	// own two fields.
    	ObjectCompareResults results = super.compareJdo(o,includeDynamic,includeDeep,refMap);
    	// If o is not an AccountJdo, return the results from
    	// the super class
    	AccountJdo obj;
    	try
    	{
    		// When o is not an AccountJdo, the cast fails and only the superclass differences are
    		// returned.
    		obj = (AccountJdo) o;
    	}
    	catch (Exception ex){
				
    		return results;
    	}
    	// Both values null means no difference. One null records the pair with null on that side.
    	// Two unequal values record both. For example, "A" against null gives ("A", null).
    	if(jdoGetaccountName_(this)!=null ||
    	jdoGetaccountName_(obj)!=null)
    	{
    	    if(jdoGetaccountName_(this)==null)
    	    {
    	        results.addNestedResults("accountName",new PrimitiveCompareResults(null,jdoGetaccountName_(obj)));
    	    }
    	    else
    	    {
        	    if(jdoGetaccountName_(obj)==null)
        	    {
        	        results.addNestedResults("accountName",new PrimitiveCompareResults(jdoGetaccountName_(this),null));
        	    }
        	    else
        	    {
	    	        if(!jdoGetaccountName_(this).equals(jdoGetaccountName_(obj)))
            		{
					log_.debug("com.seldelor.topomgr.jdo.topology.process.AccountJdo - Diff = accountName");
            		        results.addNestedResults("accountName",new PrimitiveCompareResults(jdoGetaccountName_(this),jdoGetaccountName_(obj)));
            		}
        	    }
    	    }
    	}
    	// Same three-way null handling as accountName.
    	if(jdoGetshortName_(this)!=null ||
    	jdoGetshortName_(obj)!=null)
    	{
    	    if(jdoGetshortName_(this)==null)
    	    {
    	        results.addNestedResults("shortName",new PrimitiveCompareResults(null,jdoGetshortName_(obj)));
    	    }
    	    else
    	    {
        	    if(jdoGetshortName_(obj)==null)
        	    {
        	        results.addNestedResults("shortName",new PrimitiveCompareResults(jdoGetshortName_(this),null));
        	    }
        	    else
        	    {
	    	        if(!jdoGetshortName_(this).equals(jdoGetshortName_(obj)))
            		{
					log_.debug("com.seldelor.topomgr.jdo.topology.process.AccountJdo - Diff = shortName");
            		        results.addNestedResults("shortName",new PrimitiveCompareResults(jdoGetshortName_(this),jdoGetshortName_(obj)));
            		}
        	    }
    	    }
    	}

    	return results;
    }


    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
    	return compareJdoForMerge(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	// if we have already compared this pair of objects found in the TwoDimensionalMap, then they are equal
    	// Return an empty ObjectCompareResults then.
    	if(refMap.get(this,o)!=null) return new ObjectCompareResults(this,o);

    	// Same field-by-field comparison as compareJdo, but built on the superclass's
    	// merge-oriented comparison.
    	ObjectCompareResults results = super.compareJdoForMerge(o,includeDynamic,includeDeep,refMap);
    	// If o is not an AccountJdo, return the results from
    	// the super class
    	AccountJdo obj;
    	try
    	{
    		obj = (AccountJdo) o;
    	}
    	catch (Exception ex){
				
    		return results;
    	}
    	if(jdoGetaccountName_(this)!=null ||
    	jdoGetaccountName_(obj)!=null)
    	{
    	    if(jdoGetaccountName_(this)==null)
    	    {
    	        results.addNestedResults("accountName",new PrimitiveCompareResults(null,jdoGetaccountName_(obj)));
    	    }
    	    else
    	    {
        	    if(jdoGetaccountName_(obj)==null)
        	    {
        	        results.addNestedResults("accountName",new PrimitiveCompareResults(jdoGetaccountName_(this),null));
        	    }
        	    else
        	    {
	    	        if(!jdoGetaccountName_(this).equals(jdoGetaccountName_(obj)))
            		{
					log_.debug("com.seldelor.topomgr.jdo.topology.process.AccountJdo - Diff = accountName");
            		        results.addNestedResults("accountName",new PrimitiveCompareResults(jdoGetaccountName_(this),jdoGetaccountName_(obj)));
            		}
        	    }
    	    }
    	}
    	// shortName is compared with the same null rules as accountName.
    	if(jdoGetshortName_(this)!=null ||
    	jdoGetshortName_(obj)!=null)
    	{
    	    if(jdoGetshortName_(this)==null)
    	    {
    	        results.addNestedResults("shortName",new PrimitiveCompareResults(null,jdoGetshortName_(obj)));
    	    }
    	    else
    	    {
        	    if(jdoGetshortName_(obj)==null)
        	    {
        	        results.addNestedResults("shortName",new PrimitiveCompareResults(jdoGetshortName_(this),null));
        	    }
        	    else
        	    {
	    	        if(!jdoGetshortName_(this).equals(jdoGetshortName_(obj)))
            		{
					log_.debug("com.seldelor.topomgr.jdo.topology.process.AccountJdo - Diff = shortName");
            		        results.addNestedResults("shortName",new PrimitiveCompareResults(jdoGetshortName_(this),jdoGetshortName_(obj)));
            		}
        	    }
    	    }
    	}

    	return results;
    }





//--------------------------------------------------------------------------
    // checks whether a versioned copy of this jdo exists
    public boolean versionedJdoExists(TopologyActionContext ctx){
	// The JDOQL filter matches entities with this guid at any nonzero version; a single hit is
	// enough to return true.
	String queryStr = "guid_ == guidParam && version_ != 0";
	String paramStr = "java.lang.String guidParam";
	List paramValues = new Vector();
	paramValues.add(jdoGetguid_(this));
	Object returnObj = runQuerySingle(queryStr,paramStr,paramValues,AccountJdo.class,ctx.getPersistenceManager(), true);
	
	return (returnObj != null);
    }
 
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so static initializers
	 * that use this method need no try blocks.
	 */
	static java.lang.Class classForName(java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Fixed serialization id so that serialized instances stay compatible across builds of this
	 * class.
	 */
	private static final long serialVersionUID = 7874646353112731279L;

	// --- Start JDO enhancement methods

	static java.lang.Class organizationalEntityJdoClass;
	static java.lang.Class stringClass;
	/**
	 * Class objects are cached lazily by the conditional expressions in the static field
	 * initializers below.
	 */
	static java.lang.Class accountJdoClass;
	/**
	 * Offset for this class's field numbers. For example, if the superclass manages 20 fields,
	 * accountName_ is field 20 and shortName_ is field 21.
	 */
	private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo.jdoGetManagedFieldCount();
	/**
	 * The order here sets the relative indices, 0 for accountName_ and 1 for shortName_. The
	 * types, flags and every switch below must follow the same order.
	 */
	private static java.lang.String[] jdoFieldNames = new java.lang.String[] {
		"accountName_",
		"shortName_",
	};
	private static java.lang.Class[] jdoFieldTypes = new java.lang.Class[] {
		(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
		(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
	};
	/**
	 * One flag byte per field, in the same order as jdoFieldNames.
	 */
	private static byte[] jdoFieldFlags = new byte[] {
		21, /* accountName_ */
		21, /* shortName_ */
	};
	private static java.lang.Class jdoPersistenceCapableSuperclass = ((organizationalEntityJdoClass != null) ? organizationalEntityJdoClass : (organizationalEntityJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")));
	static {
		// Registers field metadata with JDOImplHelper along with a prototype instance, whose
		// jdoNewInstance creates managed instances.
		JDOImplHelper.registerClass(
			(accountJdoClass != null) ? accountJdoClass : (accountJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.AccountJdo")),
			jdoFieldNames,
			jdoFieldTypes,
			jdoFieldFlags,
			jdoPersistenceCapableSuperclass,
			new AccountJdo());
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, java.lang.Object oid) {
	        AccountJdo result = new AccountJdo();
	        result.jdoStateManager = jdoStateManager;
	        // A flag value of 1 makes the field getters below consult the state manager instead of
	        // returning the raw field.
	        result.jdoFlags = 1;
	        // Key fields are taken from the object id, so the new instance is identified before
	        // any other field is loaded.
	        result.jdoCopyKeyFieldsFromObjectId(oid);
	        return result;
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
	        AccountJdo result = new AccountJdo();
	        result.jdoStateManager = jdoStateManager;
	        result.jdoFlags = 1;
	        return result;
	}

	protected static int jdoGetManagedFieldCount() {
		// The two own fields are added to the superclass's count, and any subclass then uses this
		// total as its offset.
		return 2 + com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int i) {
	        // i is an absolute field number. A negative relative index belongs to the superclass;
	        // for example, with 20 inherited fields, i = 21 maps to case 1, shortName_.
	        int i1 = i - jdoInheritedFieldCount;
	        // fields below this class's range belong to the superclass
	        if (i1 < 0) {
	                super.jdoReplaceField(i);
	                return;
	        }
	        switch (i1) {
	                case 0: accountName_ = (java.lang.String) jdoStateManager.replacingStringField(this, i); return;
	                case 1: shortName_ = (java.lang.String) jdoStateManager.replacingStringField(this, i); return;
	                // A field number beyond this class's fields is rejected.
	                default: throw new IllegalArgumentException();
	        }
	}

	public void jdoReplaceFields(int[] arg) {
	        for (int i = 0; i < arg.length; i ++) {
	                jdoReplaceField(arg[i]);
	        }
	}

	public void jdoProvideField(int i) {
	        int i1 = i - jdoInheritedFieldCount;
	        if (i1 < 0) {
	                super.jdoProvideField(i);
	                return;
	        }
	        switch (i1) {
	                // Hands the current raw value to the state manager, without going through the
	                // lazy-loading getter.
	                case 0: jdoStateManager.providedStringField(this, i, accountName_); return;
	                case 1: jdoStateManager.providedStringField(this, i, shortName_); return;
	                default: throw new IllegalArgumentException();
	        }
	}

	public void jdoProvideFields(int[] arg) {
	        for (int i = 0; i < arg.length; i++) {
	                jdoProvideField(arg[i]);
	        }
	}

	protected void jdoCopyField(com.seldelor.topomgr.jdo.topology.process.AccountJdo sv, int i)
	{
	        int i1 = i - jdoInheritedFieldCount;
	        if (i1 < 0) {
	                super.jdoCopyField(sv, i);
	                return;
	        }
	        switch (i1) {
	                // A direct field copy from another instance of this class; fields below the
	                // offset are delegated to the superclass.
	                case 0: accountName_ = sv.accountName_; return;
	                case 1: shortName_ = sv.shortName_; return;
	                default: throw new IllegalArgumentException();
	        }
	}

	public void jdoCopyFields(java.lang.Object otherObj, int[] arg) {
	        AccountJdo other = (AccountJdo) otherObj;
	        // Both instances must share the same state manager, and it must be non-null, before
	        // any field is copied.
	        if (other.jdoStateManager != jdoStateManager) {
	                throw new IllegalArgumentException();
	        }
	        if (jdoStateManager == null) {
	                throw new IllegalStateException();
	        }
	        for (int i = 0; i < arg.length; i++) {
	                jdoCopyField(other, arg[i]);
	        }
	}

	/**
	 * return a field of this jdoObject.  If the field is not loaded, get it through the state manager
	 */
	public static final java.lang.String jdoGetaccountName_(com.seldelor.topomgr.jdo.topology.process.AccountJdo objPC) {
		// A non-positive flag or no state manager means the raw field is current. A loaded field
		// is returned as is. Otherwise the state manager supplies the value and may load it.
		if (objPC.jdoFlags <= 0) return objPC.accountName_;
		if (objPC.jdoStateManager == null) return objPC.accountName_;
		int i = 0 + jdoInheritedFieldCount;
		if (objPC.jdoStateManager.isLoaded(objPC, i)) return objPC.accountName_;
		return (java.lang.String) objPC.jdoStateManager.getStringField(objPC, i, objPC.accountName_);
	}

	/**
	 * update the value of a field of this jdoObject.
	 */
	public static final void jdoSetaccountName_(com.seldelor.topomgr.jdo.topology.process.AccountJdo objPC, java.lang.String val) {
		// This setter bypasses the state manager only when the flag is exactly 0 or no manager is
		// attached. Otherwise the old and new values go to the state manager so it can track the
		// change.
		if (objPC.jdoFlags == 0) {
			objPC.accountName_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.accountName_ = val;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.accountName_, val);
	}

	/**
	 * return a field of this jdoObject.  If the field is not loaded, get it through the state manager
	 */
	public static final java.lang.String jdoGetshortName_(com.seldelor.topomgr.jdo.topology.process.AccountJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.shortName_;
		if (objPC.jdoStateManager == null) return objPC.shortName_;
		int i = 1 + jdoInheritedFieldCount;
		if (objPC.jdoStateManager.isLoaded(objPC, i)) return objPC.shortName_;
		return (java.lang.String) objPC.jdoStateManager.getStringField(objPC, i, objPC.shortName_);
	}

	/**
	 * update the value of a field of this jdoObject.
	 */
	public static final void jdoSetshortName_(com.seldelor.topomgr.jdo.topology.process.AccountJdo objPC, java.lang.String val) {
		// Same rule as jdoSetaccountName_, for field offset 1.
		if (objPC.jdoFlags == 0) {
			objPC.shortName_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.shortName_ = val;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, 1 + jdoInheritedFieldCount, objPC.shortName_, val);
	}

	private void writeObject(java.io.ObjectOutputStream arg0) throws java.io.IOException {
	        // jdoPreSerialize runs before default serialization so the state manager can act on
	        // the fields before they are written.
	        jdoPreSerialize();
	        arg0.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream arg0) throws java.io.IOException, java.lang.ClassNotFoundException {
	        // Only default deserialization is done; no state manager is attached to the restored
	        // instance.
	        arg0.defaultReadObject();
	}

	// --- End JDO enhancement methods

}
