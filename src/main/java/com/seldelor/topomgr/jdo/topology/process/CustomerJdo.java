package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Account;
import com.seldelor.platform.model.topology.process.Customer;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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

public class CustomerJdo extends OrganizationalEntityJdo
    implements Customer, PersistenceCapable
{
    
    
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.process.Customer";
    
public String getClassName() {
    return OBJECT_CLASS_NAME;
}

    /**
     * Debug logging
     */
    private static Logger log_ = LogFactory.getLogger(CustomerJdo.class);
    

        public List accounts_;

        public String customerName_;

/**
 * Creates a CustomerJdo for the given Guid, or for a newly generated one
 * if the Guid is null.
 */
public CustomerJdo(Guid guid, TopologyActionContext ctx) {
    try {
        if (guid == null) {
            // A null Guid gets a freshly generated id. The primary key always combines the Guid
            // with the context version.
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
        }
        else {
            setGuid(guid);
        }
        setPk(constructPk(getGuid(), ctx.getVersion()));
        setVersion(ctx.getVersion());
        setRunId(ctx.getRequestContext().getRunId());
        setPriority(ctx.getRequestContext().getPriority());
        setDeleted(false);
        // createdBy is the session user only for a regular user. Otherwise it is "system".
        // lastModifiedBy starts out equal to it.
        if (ctx.getSessionContext() != null &&
            ctx.getSessionContext().isRegularUser()) {
            setCreatedBy(ctx.getSessionContext().getUserName());
        }
        else {
            setCreatedBy("system");
        }
        setLastModifiedBy(getCreatedBy());
        setLastModifiedTime(System.currentTimeMillis());
	// Cache values
    	setAttrPrioCache();
    }
    catch (Exception ex) {
        // Any failure is logged and swallowed. The object is still returned, with only the steps
        // before the failure applied.
        ex.printStackTrace();
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }

    
}

/**
 * The JDO runtime uses this constructor, so it sets only the priority cache and leaves the Guid
 * and keys unset.
 */
public CustomerJdo() {
	// Cache values
    setAttrPrioCache();

}

        /**
         * @see Customer#getAccounts
         */
        @Override
        public Account[] getAccounts() throws AttributeNotSetException
        {
            // A null list means the attribute is unset, while an empty list yields an empty array.
            if (jdoGetaccounts_(this) == null) {
                throw new AttributeNotSetException();
            }
            else {
                // The caller receives a new array, so writing into it does not change the stored
                // list.
                Account[] result = new Account[jdoGetaccounts_(this).size()];
                Iterator iter = jdoGetaccounts_(this).iterator();

                int i = 0;

                while (iter.hasNext()) {
                    result[i] = (Account)iter.next();
                    i++;
                }
                return result;
            }
        }
        
        /**
         * @see Customer#setAccounts
         * @param accounts the new accounts
         */
        @Override
        public void setAccounts(Account[] accounts) {
            // Any previous list is discarded. Duplicates in the input are kept, and a null array
            // throws NullPointerException.
            jdoSetaccounts_(this, new Vector<Account>());
            for (int i = 0; i < accounts.length; i++) {
                jdoGetaccounts_(this).add(accounts[i]);
            }
        }
        
        /**
         * @see Customer#hasAccounts
         */
        @Override
        public boolean hasAccounts() {
            // An empty list still counts as set.
            if (jdoGetaccounts_(this) == null)
                return false;
            else
                return true;
        }
        
        /**
         * @see Customer#addAccounts
         * @param obj the account to add
         */
        @Override
        public boolean addAccounts(Account obj) {
            if (jdoGetaccounts_(this) == null) {
                jdoSetaccounts_(this, new Vector<Account>());
            }
            // Duplicates, judged by equals, are rejected. The return value tells whether the list
            // changed.
            if (!jdoGetaccounts_(this).contains(obj)) {
                jdoGetaccounts_(this).add(obj);
                return true;
            }
            return false;
        }
        
        /**
         * @see Customer#removeAccounts
         * @param obj the account to remove
         */
        @Override
        public boolean removeAccounts(Account obj) {
            // An empty list is created even when there is nothing to remove, so hasAccounts is
            // true afterwards.
            if (jdoGetaccounts_(this) == null) {
                jdoSetaccounts_(this, new Vector<Account>());
            }
            if (jdoGetaccounts_(this).contains(obj)) {
                jdoGetaccounts_(this).remove(obj);
                return true;
            }
            return false;
        }
        /**
         * @see Customer#getCustomerName
         */
        @Override
        public String getCustomerName() throws AttributeNotSetException
        {
            if (jdoGetcustomerName_(this) == null) {
                throw new AttributeNotSetException();
            }
            else {
                return jdoGetcustomerName_(this);
            }
        }
        
        /**
         * @see Customer#setCustomerName
         * @param customerName the new value
         */
        @Override
        public void setCustomerName(String customerName) {
            jdoSetcustomerName_(this, customerName);
        }
        
        /**
         * @see Customer#hasCustomerName
         */
        @Override
        public boolean hasCustomerName() {
            if (jdoGetcustomerName_(this) == null)
                return false;
            else
                return true;
        }

	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;

	static Class organizationalEntityJdoClass;
	static Class listClass;
	static Class stringClass;
	static Class customerJdoClass;

	private static final long serialVersionUID = 8916159644679749424L;

	// Registers the persistent field metadata of this class with the JDO runtime
	static {
		// Absolute field numbers are the inherited count plus the local index. If the superclass
		// manages 5 fields, accounts_ is field 5 and customerName_ is field 6. The superclass must
		// be initialised before this class, and this call ensures that it is.
		jdoInheritedFieldCount = OrganizationalEntityJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = organizationalEntityJdoClass != null
				? organizationalEntityJdoClass
				: (organizationalEntityJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"));
		jdoFieldNames = new String[] { "accounts_", "customerName_" };
		jdoFieldTypes = new Class[] {
				listClass != null ? listClass : (listClass = loadClass("java.util.List")),
				stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) };
		// Field indexes follow this array order: accounts_ is local field 0 and customerName_ is
		// local field 1. The switch cases in jdoReplaceField, jdoProvideField and jdoCopyField,
		// the offsets in the static accessors, and the 2 in jdoGetManagedFieldCount must all keep
		// this order and this count.
		jdoFieldFlags = new byte[] { 10, 21 };
		// The instance registered here comes from the no-argument constructor, which the JDO
		// runtime later uses as the prototype for jdoNewInstance.
		JDOImplHelper.registerClass(customerJdoClass != null
				? customerJdoClass
				: (customerJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.process.CustomerJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new CustomerJdo());
	}


        static public Collection getAll(TopologyActionContext ctx,
                                        boolean excludeSubclass) {
            PersistenceManager pm = ctx.getPersistenceManager();
            long version = ctx.getVersion();
            return getAll(CustomerJdo.class, version, excludeSubclass, pm);
        }

        static public Collection getAllWithRunId(TopologyActionContext ctx,
                                                 boolean excludeSubclass) {
            PersistenceManager pm = ctx.getPersistenceManager();
            long version = ctx.getVersion();
            long runId = ctx.getRequestContext().getRunId();
            return getAllWithRunId(CustomerJdo.class, version, runId,
                                   excludeSubclass, pm);
        }

        static public void gcJdo(TopologyActionContext ctx) {
            gcJdo(CustomerJdo.class, ctx.getVersion(), ctx);
        }
    
    public Map getAllAttributes() {
			// An attribute is added only when it is set. A read failure is logged and the key is
			// left out.
			Map attributes = super.getAllAttributes();
        	try {
				if (hasAccounts())
					{
						attributes.put("accounts", getAccounts());
					}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}
    
        	try {
				if (hasCustomerName())
					{
						attributes.put("customerName" , getCustomerName() );
					}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}
    return attributes;
		}


/**
 * Naming rules are tried in this order: customerName, then globalName, then managingEntity with
 * entityName, then manager with managingEntity and entityName.
 */
public String generateDisplayName() throws AttributeNotSetException {
			log_.debug("generateDisplayName() start");

			String name    = "";
			String value   = "";
			boolean attrNotSet = false; 
			boolean disabled   = false;

    log_.debug("temporary hack");

disabled = false;
if (!disabled) {
    if (hasCustomerName()) {
              value = "" + getCustomerName();
    }
   else {
         attrNotSet = true;
   }
    if (!attrNotSet && !((value == null) || value.equals(""))) {
        name += value;
   }
   else {
        log_.debug("attribute customerName not set"); 
	    name = generateDisplayNameWithNamingRule0();
           // did not find a name
           if ((name == null) || name.equals("")) {
			   log_.debug("name is null or empty str.  throw AttributeNotSetException");
               throw new AttributeNotSetException("DisplayName cannot be generated.");
           }
    }
}

// The name returned is always purified to 192 characters.
return purifyString(name, 192);
}

	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
					log_.debug("generateDisplayNameWithNamingRule0() start");

					String name    = "";
					String value   = "";
					boolean attrNotSet = false; 
					boolean disabled   = false;
					boolean disabledExist   = false;
    
disabled = false;
        if (hasCustomerName()) {
              value = "" + getCustomerName();
        }
    else {
         attrNotSet = true;
	}

	    if (disabled && !disabledExist) {
	        log_.debug("attribute customerName is disabled and not set");
    }
    else if ( (disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
	        log_.debug("attribute customerName not set or null value");
	        name = generateDisplayNameWithNamingRule1();
	        log_.debug("name0="+name);
    }
    else {
	        name += value;
    }
    return name;
	}

	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
					log_.debug("generateDisplayNameWithNamingRule1() start");

					String name    = "";
					String value   = "";
					boolean attrNotSet = false; 
					boolean disabled   = false;
					boolean disabledExist   = false;
    
disabled = false;
        if (hasGlobalName()) {
              value = "" + getGlobalName();
        }
    else {
         attrNotSet = true;
	}

	    if (disabled && !disabledExist) {
	        log_.debug("attribute globalName is disabled and not set");
    }
    else if ( (disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
	        log_.debug("attribute globalName not set or null value");
	        name = generateDisplayNameWithNamingRule2();
	        log_.debug("name1="+name);
    }
    else {
	        name += value;
    }
    return name;
	}

	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
					log_.debug("generateDisplayNameWithNamingRule2() start");

					String name    = "";
					String value   = "";
					boolean attrNotSet = false; 
					boolean disabled   = false;
					boolean disabledExist   = false;
    
disabled = false;
        if (hasManagingEntity()) {
              value = "" + ((BaseJdo)getManagingEntity()).generateDisplayName();
        }
    else {
         attrNotSet = true;
	}

	    if (disabled && !disabledExist) {
	        log_.debug("attribute managingEntity is disabled and not set");
    }
    else if ( (disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
	        log_.debug("attribute managingEntity not set or null value");
	        name = generateDisplayNameWithNamingRule3();
	        log_.debug("name2="+name);
	        return name;
    }
    else {
	        name += value;
    }
    
disabled = false;
        if (hasEntityName()) {
              value = "" + getEntityName();
        }
    else {
         attrNotSet = true;
	}

	    if (disabled && !disabledExist) {
	        log_.debug("attribute entityName is disabled and not set");
    }
    else if ( (disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
	        log_.debug("attribute entityName not set or null value");
	        name = generateDisplayNameWithNamingRule3();
	        log_.debug("name2="+name);
    }
    else {
	        // For example, a managing entity named "Parent" with entityName "Sales" gives
	        // "Parent:Sales".
	        name += ":" + value;
    }
    return name;
	}

	private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
					log_.debug("generateDisplayNameWithNamingRule3() start");

					String name    = "";
					String value   = "";
					boolean attrNotSet = false; 
					boolean disabled   = false;
					boolean disabledExist   = false;
    
disabled = false;
        // The parts are joined with ":". For example, manager "M", managing entity "P" and
        // entityName "E" give "M:P:E". This rule can return an empty string.
        if (hasManager()) {
              value = "" + ((BaseJdo)getManager()).generateDisplayName();
        }
    else {
         attrNotSet = true;
	}

	    if (disabled && !disabledExist) {
	        log_.debug("attribute manager is disabled and not set");
    }
    else if ( (disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
	        log_.debug("attribute manager not set or null value");
	        log_.info("unexpected error: cannot generate displayName");
    }
    else {
	        name += value;
    }
    
disabled = false;
        attrNotSet = false;
        if (hasManagingEntity()) {
              value = "" + ((BaseJdo)getManagingEntity()).generateDisplayName();
        }
    else {
         attrNotSet = true;
	}

	    if (disabled && !disabledExist) {
	        log_.debug("attribute managingEntity is disabled and not set");
    }
    else if ( (disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
	        log_.debug("attribute managingEntity not set or null value");
	        log_.info("unexpected error: cannot generate displayName");
    }
    else {
	        name += ":" + value;
    }
    
disabled = false;
        attrNotSet = false;
        if (hasEntityName()) {
              value = "" + getEntityName();
        }
    else {
         attrNotSet = true;
	}

	    if (disabled && !disabledExist) {
	        log_.debug("attribute entityName is disabled and not set");
    }
    else if ( (disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
	        log_.debug("attribute entityName not set or null value");
	        log_.info("unexpected error: cannot generate displayName");
    }
    else {
	        name += ":" + value;
    }
    return name;
	}

    public static CustomerJdo persistJdo(
        Customer obj,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.Customer, TopologyActionContext)");
        CustomerJdo returnValue = null;

        // A fresh source-token map is used, so tokens from earlier calls are not seen.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.Customer, TopologyActionContext)");
        return returnValue;

    }

    public static CustomerJdo persistJdo(
        Customer obj,
        Map stknGuidMap,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.Customer, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // make sure that we create a deterministic correct Guid
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap =
                    namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Deterministic merge of CIs based on business rules (naming model specific)
            if ((props.getReconciliationEnhancementsEnabled()) &&
                    (props.getReconciliationMergeEnabled())) {
                // Merging happens only when both reconciliation switches are on and the object
                // resolves to more than one master Guid. With a single master there is nothing to
                // merge.
                List masterGuids = getGuidMasters(obj, guidMap);
                if ((masterGuids != null) && (masterGuids.size() > 1)) {

                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The durable object is removed here. Every other master is merged into it
                    // through updateMap. Null lookups are skipped in the loop below.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable Guid is moved to the head of the list, exactly once. Later
                    // lookups by top Guid then resolve to the durable object. For example, [g2,
                    // g1, g3] with durable g1 becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo, transientJdo,
                                                  updateMap, 0, ctx);
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing() == true) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable t) {
            // Any failure in guid computation, merging or correlation is logged and
            // reported as a MissingKeyException, so nothing is persisted from a null or
            // partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // try to load using the Guid
        CustomerJdo jdo =
                                CustomerJdo.persistJdo(obj, guidMap, ctx, new HashSet(),
                                               updateMap, stknGuidMap);
		// Queued updates are written only after the whole recursive pass has filled updateMap.
		CustomerJdo.updatePersistentStore(updateMap, ctx, stknGuidMap); 

        log_.debug("Updating GUIDs");
        // Guid aliasing is bracketed: correlateGuids runs before persistence and updateGuids runs
        // after it. The connection is always closed, and a failure to close is only logged.
        if (props.getTopomgrGuidAliasing() == true) {
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                // sync the Guid table
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch (Exception e) {
                    log_.error("Unexpected error", e);
                }
            }
        }   
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.Customer, Map, TopologyActionContext)");
        return jdo;

    } // end persistJdo

    public static CustomerJdo persistJdo(
        Customer obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;
        ctx.getAuditLog();

        ctx.getPersistenceManager();

        // Let's try to load the object so we have an object that exists in the PM
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // Didn't exist as this type.  We create it.
            // Find the master node GUID
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                // This should not happen
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5",
                        new Object[] { obj }));
                throw new MissingKeyException();
            }
            // create the object
            CustomerJdo jdo =
                new CustomerJdo(masterGuid, ctx);
            try {
                if (obj.hasSourceToken()) {
                    // stknGuidMap maps a source token to a single Guid. Objects without a token
                    // collect their Guids in a Set stored under the key "". Readers must expect
                    // both value types.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set set = (Set) stknGuidMap.get("");
                        set.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", set);
                    }
                    else {
                        Set set = new HashSet();
                        set.add(masterGuid);
                        stknGuidMap.put("", set);
                    }
                }
            }
            catch (AttributeNotSetException e1) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e1);
            }
            // Registering the new object in updateMap lets the findJdo call at the end of this
            // method find it by its Guid.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug(
                "Adding object "
                    + jdo
                    + " to updateMap with GUID "
                    + masterGuid);

            try {
                // we recursively update all jdos from objs
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                          updateMap, stknGuidMap, attrPriosFromDb);
            } catch(GuidExistsException gEx) {
                // we got an exception while persisting one of our child objects
                // we'll just pass this excpetion up
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gEx);
                throw gEx;
            }

        } else { // if (existingJdo == null)

            // A no-op entry registers the existing object in updateMap, so the closing findJdo
            // returns this instance and not a fresh database copy.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Ok, we found the object, now we need to discover the type of the object
            if ( existingJdo != null && existingJdo.hasAttrPrios() ) {
    			attrPriosFromDb = existingJdo.getAttrPrios();
		        if (attrPriosFromDb != null)
		            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}

            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set set = (Set) stknGuidMap.get("");
                        set.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", set);
                    }
                    else {
                        Set set = new HashSet();
                        set.add(existingJdo.getGuid());
                        stknGuidMap.put("", set);
                    }
                }
            }
            catch (AttributeNotSetException e1) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e1);
            }		
            if (existingJdo.getDeleted()) {
                // A soft-deleted object that is seen again is queued to be undeleted.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Priority is only ever lowered. The request's value is written only when it is
            // numerically smaller than the stored one.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
        
            // Same class or a subclass: the object is updated in place, and its runId is refreshed
            // afterwards if it differs.
            if (CustomerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // then we can just cast to it, no change in object types, just casting
                try {
                    ((CustomerJdo)existingJdo).updateJdoByObj(
                        obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, attrPriosFromDb);
                } catch(GuidExistsException gEx) {
                    // we got an exception while persisting one of our child objects
                    // we'll just pass this excpetion up
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gEx);
                    throw gEx;
                }
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(CustomerJdo.class)) {
                // we need to morph our object - use the current GUID
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                CustomerJdo jdo;
                try {
                    jdo = new CustomerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException e2) {
                    // this must not happen!
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e2);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                // we recursively update all jdos from objs
                try {
                    jdo.updateJdoByObj(
                        obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, attrPriosFromDb);
                } catch(GuidExistsException gEx) {
                    // we got an exception while persisting one of our child objects
                    // we'll just pass this excpetion up
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gEx);
                    throw gEx;
                }
            } else {
                // the type of the master node Jdo is not a subclass of our
                // Jdo, and our Jdo is not a subclass of the master node Jdo.
                // this is an error we'll report.  But, we can't recover.
                try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[] {existingJdo.getGuid().toString(), "CustomerJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException e3) {
            		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e3);	
				}
            }
        } // if (existingJdo == null)

        // finished with the object
        // make sure to cast it to ourselves

        CustomerJdo objToReturn = null;
        BaseJdo bjdo = null;

        try {
            // The object is looked up again, rather than the local variable being used, so that
            // the returned instance is the one registered in updateMap.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (CustomerJdo) bjdo;
        }
        catch (ClassCastException e4) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e4);
            try {
                bjdo.getGuid();
                // The Guid is read first only so that an unset Guid takes the
                // AttributeNotSetException path instead of being thrown on.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException e5) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e5);
            }
            catch (GuidExistsException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                throw e;
            }
        }
        if (objToReturn == null || !(objToReturn instanceof CustomerJdo)) {
		    // The result is discarded. The call runs for the diagnostics it logs before the error
		    // below, and the method then returns null.
		    findJdoTest(obj, ctx, updateMap);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.6",
                    new Object[] { "CustomerJdo" }));
        }

        return objToReturn;
    } // persistJdo

    public static CustomerJdo persistJdo3(
        Customer obj,
        TopologyActionContext ctx,
        Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.Customer, TopologyActionContext, Map");
        CustomerJdo returnValue = null;

        // This overload is a thin wrapper around persistJdo(obj, stknGuidMap, ctx).
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.Customer, TopologyActionContext, Map");
        return returnValue;

    }

    public static BaseJdo getJdoByGuid(Customer obj, TopologyActionContext ctx) {
        try {
            // A missing or null Guid skips the lookup and returns null. A failure to read the Guid
            // is logged and also gives null.
            if (obj.hasGuid()&&(obj.getGuid()!= null))
                return getJdoByGuid(obj.getGuid(), ctx);
            else
                return null;
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			return null;
        }
    }

    public static BaseJdo getJdo( Customer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // try to get the guid map, if we cannot compute the Guid
		// then we have a problem, so no further database access
		// is needed
        try {
			// If the Guids cannot be computed, the database is not queried at all and null is
			// returned.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap,ctx.getVersion());
		}
		catch (Throwable e){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
			return null;
        }                 

		// Find the master Guid, i.e. the correct Guid for the
		// highest level container apsect of this classes
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master Guid but a top Guid means the object can be keyed but is not stored yet, so
		// the result is null. Only when neither Guid exists is this a MissingKeyException.
		if (masterGuid == null) {
			// if no master guid is found, make sure that at least one GuidResult can
			// be found, otherwise, we have a missing key.
			Guid topGuid = getTopGuid(guidMap, obj);				
			if (topGuid == null) {
				throw new MissingKeyException();
			}
			return null;
		}

		// Look up the Jdo stored under the master Guid
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} 
		catch (Throwable t) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
			return null;
        }                 

    }
    /**
     * Attempts to find the jdo that matches the obj, first in the update map
     * by its top Guid, then in the database by its master Guid.
     *
     * @param  obj  The customer object to look for.
     * @param  guidMap  A calculated sequence of Guids and associate information
     * identifying obj. These guids may be invalid and cannot be trusted.
     * @param  ctx  Topology actin context in which this operation is being performed.
     * @param  updateMap  A map of jdo over multiple update operations.
     * @return  The BaseJdo most suited to representing obj.
     * @exception  com.ibm.cdb.topomgr.MissingKeyException  if no top Guid
     * can be found for obj.
     */
    public static BaseJdo findJdo(Customer obj, List guidMap,
                                                 TopologyActionContext ctx,
                                                 JdoUpdateMap updateMap)
                                          throws MissingKeyException {
        // Find the top node GUID and look in the updateMap first
		
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5",
                    new Object[] { obj }));
            throw new MissingKeyException();
        }
		
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        Set updatedJdos = updateMap.getJdos();
        
        Iterator iter = updatedJdos.iterator();
        //trying to find the jdo that matches this top guid
        
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                // An object in updateMap whose Guid is unset is logged and skipped, not matched.
                if (!j.getGuid().equals(guid)) {
                    continue;
                }
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

    //The CustomerJdo could be an instanceof CustomerJdo or a subclass of CustomerJdo
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        
		return getJdoByGuidInternal(masterGuid, ctx); 
    } // findJdo

    public static BaseJdo findJdo(
        Customer obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {
        boolean missingKey = false;
        try {
            //just call findSpecificJdo
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        }
        catch (MissingKeyException e) {
            // we pass this up below, if the next findType can't be found either
            missingKey = true;
        }
        // The superclass lookup runs when the specific lookup returns null or throws.
        // MissingKeyException is raised only when both throw. If the specific lookup threw but the
        // superclass returns null, the result is null.
        try {
            return OrganizationalEntityJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException e) {
            // Couldn't find this one either
            if (missingKey)
                throw new MissingKeyException(Customer.class.getName());
            else {
                return null;
            }
        }

    }

    public static BaseJdo findSpecificJdo(
        Customer obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {
        //First, check the update map.  An object will have the
        //fields set in the updateMap, but the fields have not been persisted in the 
        //db yet, so we don't check in the db, but instead in the updatemap

        Map objKeys = null;
        try {
            objKeys = getJdoKeys(obj, ctx, updateMap);
            // First check to see if what we're looking for is in the updateMap
            Set updatedJdos = updateMap.getJdos();
    
            Iterator iter = updatedJdos.iterator();
    
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
        
                if (!(j instanceof CustomerJdo))
                    continue;
                if ((((CustomerJdo) j).sameJdo(obj, objKeys, ctx, updateMap))){
                    // Cool.  We found the Jdo.
                    return j;
                }
                        
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
                
            return null;
        } finally {
            // objKeys is cleared on every exit path, including exceptions.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    } // public static BaseJdo findSpecificJdo( Customer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    
    public static BaseJdo findJdoTest(
        Customer obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return OrganizationalEntityJdo.findJdoTest(obj, ctx, updateMap);

    }

    public static BaseJdo findSpecificJdoTest(
        Customer obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {
        // First check to see if what we're looking for is in the updateMap
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
    
            if (!(j instanceof Customer))
                continue;
            if ((((CustomerJdo) j).sameJdoTest(obj, ctx, updateMap))){
                // Cool.  We found the Jdo.
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return null;
    }
    
    public boolean sameJdo (
    	Customer obj, 
		Map objKeys,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap 
    ) {
            boolean notSame = false;
            
        if (!notSame)
            {
                // customerName is the only key. If obj has no customerName, it never matches.
                if (objKeys.get("customerName") != null) 
                    {
                    String objVal = (String)objKeys.get("customerName");
                    // findLatestValue makes a pending update in updateMap count as the current
                    // value.
                    String jdoVal = (String)findLatestValue(this, "customerName", jdoGetcustomerName_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal))
                        {
                        notSame = true;		
                        }
                    }
                else
                    {
                    notSame = true; 
                    }
            }

    
        if (!notSame) {
            return true;
        }
        else
            return false;
    }

    public boolean sameJdoTest (
    	Customer obj, 
		TopologyActionContext ctx,
		JdoUpdateMap updateMap 
    ) throws MissingKeyException {
            boolean notSame = false;
            
        if (!notSame)
            {
                try
                    {
                    // An obj without customerName leaves notSame false, so in this test it counts
                    // as the same.
                    if (obj.hasCustomerName())
                        {
                        String objVal = purifyString(obj.getCustomerName(), 192);
                        String jdoVal = (String)findLatestValue(this, "customerName", jdoGetcustomerName_(this), updateMap);

                        if ( !stringCompare(objVal, jdoVal) ) 
                            {
                            notSame = true; 
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.process.Customer", jdoVal, objVal} ), new Exception());
                            }
                        }
                    }
                catch (AttributeNotSetException e)
                    {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    // this shouldn't happen - the Key for this Jdo is missing
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.process.Customer", "customerName" } ), new Exception() );
                    notSame = true; 
                    }
            }

    
        if (!notSame) {
            return true;
        }
        else
            return false;
    }

 public static Map getJdoKeys(Customer obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) 
    {
        // If obj has no customerName, or reading it fails, the map is returned empty.
        Map keys = new HashMap(13);
        
        try 
        {
		if (obj.hasCustomerName()) {
            // The key is purified to 192 characters, the same limit used when the name is written,
            // so that keys compare on equal terms.
            keys.put("customerName", purifyString(obj.getCustomerName(), 192));
        }
        }
        catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.process.Customer", "customerName" } ), new Exception() );
        }
            
        return keys;
    }
        
        
    //Internal function to compare Jdos

	public boolean similarJdo(CustomerJdo obj) {
		// Three groups of fields are tried in turn, and the first group whose fields all match
		// returns true. Group one is globalName. Group two is entityName plus a similar
		// managingEntity. Group three is entityName, managingEntity and manager. A field that is
		// null on either side fails its group.
		if (obj == null)
			return false;
		boolean notSimilar = false;
		if(!notSimilar){
			if ( (jdoGetglobalName_(this) != null) && (jdoGetglobalName_((CustomerJdo)obj) != null) ) {
			    if (!jdoGetglobalName_(this).equals(jdoGetglobalName_((CustomerJdo)obj))) {
					notSimilar = true;
				}
			} else {
				// If either one of the attributes to be compared is not set, then these two wont be similar.
				// example: one is set but the other one is not.  because we dont know whether they are eqaul or not.
				notSimilar = true;
			}
		}
		if (!notSimilar) {
	        return true;
        }
		// The flag is reset here, so a globalName mismatch does not block the later groups.
		notSimilar = false;
		if(!notSimilar){
			if ( (jdoGetentityName_(this) != null) && (jdoGetentityName_((CustomerJdo)obj) != null) ) {
			    if (!jdoGetentityName_(this).equals(jdoGetentityName_((CustomerJdo)obj))) {
					notSimilar = true;
				}
			} else {
				// If either one of the attributes to be compared is not set, then these two wont be similar.
				// example: one is set but the other one is not.  because we dont know whether they are eqaul or not.
				notSimilar = true;
			}
		}
		if(!notSimilar){
			if ( (jdoGetmanagingEntity_(this) != null) && (jdoGetmanagingEntity_((CustomerJdo)obj) != null) ) {
			    if (!jdoGetmanagingEntity_(this).similarJdo(jdoGetmanagingEntity_((CustomerJdo)obj))) {
					notSimilar = true;
				}
			} else {
				// If either one of the attributes to be compared is not set, then these two wont be similar.
				// example: one is set but the other one is not.  because we dont know whether they are eqaul or not.
				notSimilar = true;
			}
		}
		if (!notSimilar) {
	        return true;
        }
		notSimilar = false;
		if(!notSimilar){
			if ( (jdoGetentityName_(this) != null) && (jdoGetentityName_((CustomerJdo)obj) != null) ) {
			    if (!jdoGetentityName_(this).equals(jdoGetentityName_((CustomerJdo)obj))) {
					notSimilar = true;
				}
			} else {
				// If either one of the attributes to be compared is not set, then these two wont be similar.
				// example: one is set but the other one is not.  because we dont know whether they are eqaul or not.
				notSimilar = true;
			}
		}
		if(!notSimilar){
			if ( (jdoGetmanagingEntity_(this) != null) && (jdoGetmanagingEntity_((CustomerJdo)obj) != null) ) {
			    if (!jdoGetmanagingEntity_(this).similarJdo(jdoGetmanagingEntity_((CustomerJdo)obj))) {
					notSimilar = true;
				}
			} else {
				// If either one of the attributes to be compared is not set, then these two wont be similar.
				// example: one is set but the other one is not.  because we dont know whether they are eqaul or not.
				notSimilar = true;
			}
		}
		if(!notSimilar){
			if ( (jdoGetmanager_(this) != null) && (jdoGetmanager_((CustomerJdo)obj) != null) ) {
			    if (!jdoGetmanager_(this).similarJdo(jdoGetmanager_((CustomerJdo)obj))) {
					notSimilar = true;
				}
			} else {
				// If either one of the attributes to be compared is not set, then these two wont be similar.
				// example: one is set but the other one is not.  because we dont know whether they are eqaul or not.
				notSimilar = true;
			}
		}
		if (!notSimilar) {
	        return true;
        }

		return false;
	} // similarJdo

	            /**
             * Updates this jdo from the attributes set in obj.
             * @param obj the SDO representation of this object
             * @param guidMap the Guid result map
             * @param ctx the action context required for accessing the database
             * @param attrPriosFromDb the attribute prioritization info stored in the database
             */
            public void updateJdoByObj(Customer obj, List guidMap,
                                       TopologyActionContext ctx,
                                       Set processedObjs,
                                       JdoUpdateMap updateMap,
                                       Map stknGuidMap,
									   String attrPriosFromDb)
                                throws MissingKeyException, GuidExistsException {

			// prioritization bookkeeping
			HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
			// The class name is appended on every call. Prioritisation checks read this list.
			ArrayList classNames = updateMap.getClassNames();
			classNames.add("com.seldelor.platform.model.topology.process.Customer");

			// get incoming mssGuid
			Guid mssGuid = ctx.getMssGuid();
			
			int incomingDataSourceId = -99999;
			HashMap attrsAndDataSourcesInDb = new HashMap();

			
			// Without apc_, the data source id keeps its initial value, the stored priorities are
			// not parsed, and every attribute is written.
			if (apc_ != null) {
				incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid); 
 				attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
			} 

			// This check stops cycles in object graphs. It returns before any update is queued,
			// but after the class name was added above.
			if (processedObjs.contains(obj)) { // alway possible to have recursive data
				return;
			}
        
        try {
									   
            String bidiFormat = null;
	        boolean endLookup = false;
    		boolean bidiTransform = true;
    		
    		          // A format already stored on this object takes precedence over one from obj
    		          // or the request.
    		          if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();          
            }

    		
        	if (obj.hasBidiFlag()) {
 		    	int bidiFlag = obj.getBidiFlag(); 		
 		    	// Flag 2 takes obj's own format. Flag 1 asks BiDiEngine to detect one. Flags 3 and
 		    	// 4 pass values through untransformed. Any other flag, or no flag, falls back to
 		    	// the request context below.
 		    	if (bidiFlag == 2) {
            		endLookup = true;
            		if (bidiFormat == null && obj.hasBidiFormat()) {
            		    bidiFormat = obj.getBidiFormat();
            		}
        		} else if (bidiFlag == 1) { 
            		endLookup = true;
            		if (bidiFormat == null) {
            		    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            		}
        		} else if ((bidiFlag == 3) ||
        	    	       (bidiFlag == 4)) {
            	// pass the data without normalizing or transforming (bidiTransform = false)
            	endLookup = true;
            	bidiTransform = false;
        		}
    	    }
    
   			// Lookup the request context if the object did not have a valid flag
    		if (!endLookup) {
        		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();  
        		// If the request has no format either, values are never transformed.
        		if (ctxBidiFormat == null) {
         	   	    // never transform the data, so set bidiTransform to false
            		bidiTransform = false;
        		} else {
            	// we can transform the data, so set bidiFormat to the ctxBidiFormat unless we already
            	// found a format from within the obj
            	if (bidiFormat == null) {
                		bidiFormat = ctxBidiFormat;
            		}
        		}
    		}

    		// verify bidi format value
    		if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        		// An absent or unverifiable format is cleared on obj instead of being kept.
        		obj.setBidiFormat(null);
    		} else {
	        // set bidi attribute
        		obj.setBidiFormat(bidiFormat);
    		}
    	
            // instrospect each of the set variables in obj
            // and add programatically to the jdo
        
//prioritized fields
			try {
				if (obj.hasCustomerName()) { 

    						// Purifying to 192 characters happens before normalisation, so
    						// normalisation sees the limited string.
    						String strVal = purifyString(obj.getCustomerName(), 192);
				
    						if(bidiTransform == true){
            			        log_.debug("BiDi Transf of customerName");
            			        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "customerName", getClassName(), bidiFormat);
    						}
			
                    boolean shouldWrite = true;
                                   
		  		    if (apc_ != null) {
						   // Prioritisation can veto the write. A vetoed attribute is also left
						   // out of attrsThatWereSet.
						   shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "customerName");
					}		    			
        			if (!shouldWrite)
					{
							;// don't need to do anything
					}
					else {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "customerName", strVal));
				
					    String attrKey = "customerName";
	 	  	 			// Lowercase the name
	 	  	 			attrKey = attrKey.toLowerCase(); 	  	 	
						Integer dataSourceIdValue = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, dataSourceIdValue);
					}		    			
				}
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

			log_.debug("Prioritization: updateJdoByObj calling super update.");
  	        // The superclass attributes are queued after customerName and before accounts, and in
  	        // the same updateMap.
  	        super.updateJdoByObj(obj, guidMap, ctx,
                                 processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

			
            // THis is an array (well ListCollection) of complex types
            try {
                
        // prioritized fields
		    if (obj.hasAccounts()) {
		    	   
                    //need to get each of the Jdo objects for this object
                    Account[] accountsArray = obj.getAccounts();
            
                    List newAccounts = new Vector();
            
                    if (accountsArray != null) {
                        
                        for (int i = 0; i < accountsArray.length; i++) {
                            // Null entries are warned about and dropped. If every entry is null,
                            // an empty list is still written.
                            if (accountsArray[i] == null) {
                                log_.warning(
                                    TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.W.15",
                                        new Object[] { "com.seldelor.platform.model.topology.process.Account" }));
                                continue;
                            }
                            // this , or one of its subclasses will need to be updated
                            try {
                                // Each account is persisted through persistOther, which can return
                                // a subclass. The cast below requires an AccountJdo.
                                BaseJdo persisted =
                                    persistOther(accountsArray[i], guidMap, ctx,
                                                 processedObjs, updateMap,
                                                 stknGuidMap);
                                newAccounts.add((AccountJdo)persisted);
                            }catch(GuidExistsException gEx) {
                                // we got an exception while persisting one of our child objects
                                // we'll just pass this excpetion up
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gEx);
                                throw gEx;
                            }
                        }
                        
                    }
                    
                    boolean shouldWrite = true;
					if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "accounts");
			   		}
					if (!shouldWrite) {
							;// don't need to do anything
					}
                    else {
                        // The whole list is replaced in one array update, using the Federates
                        // relation.
                        updateMap.add(this, new JdoArrayUpdate(this, "accounts", (Account[])newAccounts.toArray(new Account[0]),false , Federates.class, false));
					    String attrKey = "accounts";
  	  	 			    // Lowercase the name
 	  	 			    attrKey = attrKey.toLowerCase();
  	 		  	 	    Integer dataSourceIdValue = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, dataSourceIdValue);
			    	}
		    	}       
                }catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                
            }

            }catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
                    // MissingKeyException and GuidExistsException pass through unchanged. Any
                    // other exception is rethrown as MissingKeyException.
                    if (ex instanceof MissingKeyException) {
                        throw(MissingKeyException)ex;
                    }
                    else if (ex instanceof GuidExistsException) {
                        throw(GuidExistsException)ex;
                    }
                    else {
                        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
                    }
            }
    }

    /**
     * Copies the attributes of this CustomerJdo into another CustomerJdo.
     * @param copyToJdo the CustomerJdo that we are updating
     * @param updateMap
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)    {
        
        super.copyJdo(copyToJdo, updateMap);
        
        if (!(copyToJdo instanceof CustomerJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        // copy in this direction
        CustomerJdo jdo = (CustomerJdo) copyToJdo;


            try {
            		

            	// Only non-null fields are copied, so the target keeps its own values where this
            	// object has none.
            	if ( jdoGetcustomerName_(this) != null)
            		{
                	jdoSetcustomerName_(jdo, jdoGetcustomerName_(this));
            		}

        
        if (jdoGetaccounts_(this) != null)
    		{
            // The same List instance is handed to the target's setter.
            jdoSetaccounts_(jdo, jdoGetaccounts_(this));
    		}
            
            } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
            }    
    
    }
    /**
     * Removes all back pointers to this CustomerJdo.
     *
     * @param ctx  the db context in which this operation is being performed 
     */
    public void removeJdoRefs (TopologyActionContext ctx)
  {
    // This class adds nothing of its own here. Only the superclass logic runs.
    super.removeJdoRefs(ctx); // call up my hierarchy
        }
    
  /**
     * Removes all back pointers to this CustomerJdo.
     *
     * @param ctx the db context in which this operation is being performed 
         * @param removedGuidSet 
         * @throws AttributeNotSetException
     */
public void removeJdoRefs (TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException
        {
    super.removeJdoRefs(ctx, removedGuidSet); // call up my hierarchy
        }
public void deleteJdoRefs (TopologyActionContext ctx)
{
    super.deleteJdoRefs(ctx); // call up my hierarchy
        }
public void deleteJdoRefs (TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException
        {
    super.deleteJdoRefs(ctx, removedGuidSet); // call up my hierarchy
        }
  public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only clears the deleted state. References are not rebuilt.
		undelete();
	}

    /**
     * Retrieves the results of any differencing operation that has occurred
     * between us and obj, and bundle it up in a ObjectCompareResults that
     * indicates those differences.
     * @param o the object we are differencing from
     * @param includeDynamic differences to dynamic attributes should be 
     * reported
     * @return the results of the difference operation
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());

    }

    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep, 
                                           TwoDimensionalMap refMap) {
        // Did we already compare these two objects?  If so, don't repeat.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);
        
        ObjectCompareResults results =
            super.compareJdo(o, includeDynamic, includeDeep, refMap);
        CustomerJdo obj;
        
        // Make sure obj isn't null and is the correct class
        try {
            // If o is not a CustomerJdo, only the superclass differences are returned.
            obj = (CustomerJdo) o;
        }
        catch (Exception ex) {
            return results;
        }
        String atName = null;
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left;
        Collection right;

        
        left = jdoGetaccounts_(this);
        right = jdoGetaccounts_(obj);
        // The list comparison is skipped when both lists are null or empty.
        if ((left != null && left.size() != 0) ||
            (right != null && right.size() != 0))    {                    // Non zero set
            // Each member in the left list has to be compared against
            // every member in the right list.  So we search the right list for
            // one that is similar to the left jdo.
            if (left != null) {         // a non-null left list
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    AccountJdo jdoLeft = (AccountJdo)leftIter.next();
                    // Search for a match in right
                    boolean matchFound = false;
                    if (right != null) {    // non-null right list
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            AccountJdo jdoRight = (AccountJdo)rightIter.next();
                            // Each left account is compared only with the first similar right
                            // account. Several left accounts can match the same right one. For
                            // example, left [a1, a2] and right [b1], with both similar to b1,
                            // gives two nested matches and no right-missing entry.
                            if (jdoLeft.similarJdo(jdoRight)) {
                                matchFound = true;
                                // compare left and right members
                                ObjectCompareResults nestedResults = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!nestedResults.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(nestedResults);
                                }
                                break;
                            }
                        }
                    }        // end if non-null right list
                    if (!matchFound) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.CustomerJdo - Diff = accounts, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }        
            }        // end searching right members for match
            // Add every right member without a similar left member
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    AccountJdo jdoRight = (AccountJdo)rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {        // non-null left list
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            AccountJdo jdoLeft = (AccountJdo)leftIter.next();
                            // This pass only checks for existence. Field differences of matched
                            // pairs were recorded in the left pass.
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                            break;
                            }
                        }
                    }
                    if (!matchFound) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.CustomerJdo - Diff = accounts, right missing");
                        // No match, add to diff list
                        arrayCmp.addNestedResultsRight(new 
                            ObjectCompareResults(null, jdoRight));
                    }
                }
            }    // end searching right value for match with left
        }    // end if a set not null and non-zero
        if (!arrayCmp.isEmpty()) {
            atName = "accounts";
                results.addNestedResults(atName, arrayCmp);

        }
        // A name set on only one side is reported with null on the other side.
        if (jdoGetcustomerName_(this) != null || jdoGetcustomerName_(obj) != null) {
            if (jdoGetcustomerName_(this) == null) {
                results.addNestedResults("customerName",new PrimitiveCompareResults(null,jdoGetcustomerName_(obj)));
 	  	 	}
            else if (jdoGetcustomerName_(obj) == null) {
                results.addNestedResults("customerName",new PrimitiveCompareResults(jdoGetcustomerName_(this),null));
 	  	 	}
            else if (!jdoGetcustomerName_(this).equals(jdoGetcustomerName_(obj))) {
 	  	 	log_.debug("com.seldelor.topomgr.jdo.topology.process.CustomerJdo - Diff = customerName");
                results.addNestedResults("customerName",new PrimitiveCompareResults(jdoGetcustomerName_(this),jdoGetcustomerName_(obj)));
            }
        }
        
        return results;
    }

    
    /**
     * Merge-specific version of the differencing function.
     * Retrieves the results of any differencing operation that has occurred
     * between us and obj, and bundle it up in a ObjectCompareResults that
     * indicates those differences.
     * @param o the object we are differencing from
     * @param includeUnmergeables passed on to the nested comparisons
     * @return the results of the difference operation
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeUnmergeables, boolean includeDeep) {
        
        return compareJdoForMerge(o, includeUnmergeables, includeDeep, new TwoDimensionalMap());

    }

    /**
     * Same matching rules as compareJdo. Nested account pairs use compareJdoForMerge, and
     * includeUnmergeables is passed through to them.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeUnmergeables, boolean includeDeep, TwoDimensionalMap refMap) {
        // Did we already compare these two objects?
        if (refMap.get(this, o) != null)
	        	return new ObjectCompareResults(this, o);

        ObjectCompareResults results = super.compareJdoForMerge(o, includeUnmergeables, includeDeep, refMap);
        CustomerJdo obj;
        
         // Make sure obj isn't null and is the correct class
        try {
            obj = (CustomerJdo) o;
        }
        catch (Exception ex) {
            return results;
        }

        String atName = null;
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left;
        Collection right;

        
        left = jdoGetaccounts_(this);
        right = jdoGetaccounts_(obj);
        if ((left != null && left.size() != 0) ||
            (right != null && right.size() != 0))    {                    // Non zero set
            // Each member in the left list has to be compared against
            // every member in the right list.  So we search the right list for
            // one that is similar to the left jdo.
            if (left != null) {         // a non-null left list
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    AccountJdo jdoLeft = (AccountJdo)leftIter.next();
                    // Search for a match in right
                    boolean matchFound = false;
                    if (right != null) {    // non-null right list
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            AccountJdo jdoRight = (AccountJdo)rightIter.next();
                            // As in compareJdo, only the first similar right account is used for
                            // each left account.
                            if (jdoLeft.similarJdo(jdoRight)) {
                                matchFound = true;
                                // compare left and right members
                                ObjectCompareResults nestedResults = jdoLeft.compareJdoForMerge(jdoRight, includeUnmergeables, includeDeep, refMap);
                                if (!nestedResults.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(nestedResults);
                                }
                                break;
                            }
                        }
                    }        // end if non-null right list
                    if (!matchFound) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.CustomerJdo - Diff = accounts, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }        
            }        // end searching right members for match
            // Add every right member without a similar left member
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    AccountJdo jdoRight = (AccountJdo)rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {        // non-null left list
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            AccountJdo jdoLeft = (AccountJdo)leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                            break;
                            }
                        }
                    }
                    if (!matchFound) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.CustomerJdo - Diff = accounts, right missing");
                        // No match, add to diff list
                        arrayCmp.addNestedResultsRight(new 
                            ObjectCompareResults(null, jdoRight));
                    }
                }
            }    // end searching right value for match with left
        }    // end if a set not null and non-zero
        if (!arrayCmp.isEmpty()) {
            atName = "accounts";
                results.addNestedResults(atName, arrayCmp);

        }
        if (jdoGetcustomerName_(this) != null || jdoGetcustomerName_(obj) != null) {
            if (jdoGetcustomerName_(this) == null) {
                results.addNestedResults("customerName",new PrimitiveCompareResults(null,jdoGetcustomerName_(obj)));
 	  	 	}
            else if (jdoGetcustomerName_(obj) == null) {
                results.addNestedResults("customerName",new PrimitiveCompareResults(jdoGetcustomerName_(this),null));
 	  	 	}
            else if (!jdoGetcustomerName_(this).equals(jdoGetcustomerName_(obj))) {
 	  	 	log_.debug("com.seldelor.topomgr.jdo.topology.process.CustomerJdo - Diff = customerName");
                results.addNestedResults("customerName",new PrimitiveCompareResults(jdoGetcustomerName_(this),jdoGetcustomerName_(obj)));
            }
        }
        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Look for a versioned Jdo with this Guid
        String query = "guid_ == guidParam && version_ != 0";
        String parameters = "java.lang.String guidParam";
        List paramlist = new Vector();
        paramlist.add(jdoGetguid_(this));

        Object result = runQuerySingle(query, parameters, paramlist,
                                     CustomerJdo.class,
                                     ctx.getPersistenceManager(),
                                     true);
        // The query asks for a single result, so true means at least one versioned row was found.
        if(result!=null)
            return true;
        else
            return false;
    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException e) {
            // Turning this into an Error lets a missing class fail the static initialiser instead
            // of leaving null metadata.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

     public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    	 CustomerJdo result = new CustomerJdo();
        result.jdoStateManager = sm;
        // LOAD_REQUIRED sends the first field access through the state manager rather than reading
        // the unpopulated fields.
        result.jdoFlags = LOAD_REQUIRED;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

     public PersistenceCapable jdoNewInstance(StateManager sm) {
    	 CustomerJdo result = new CustomerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        // This must equal the length of jdoFieldNames plus the inherited count. A mismatch shifts
        // every field number in subclasses.
        return 2 + OrganizationalEntityJdo.jdoGetManagedFieldCount();
    }

     public void jdoReplaceField(int field) {
        // A negative local index belongs to a superclass field and is passed up. An index beyond
        // the last local field throws.
        int absField = field - jdoInheritedFieldCount;
        if (absField < 0) {
            super.jdoReplaceField(field);
            return;
        }
        switch (absField) {
            case 0:
                accounts_ = (List)
                    jdoStateManager.replacingObjectField(this, field);
                return;
            case 1:
                customerName_ = (String)
                    jdoStateManager.replacingStringField(this, field);
                return;
        }
        throw new IllegalArgumentException();
    }

     public void jdoReplaceFields(int[] field) {
        for (int i = 0; i < field.length; i++) {
            jdoReplaceField (field[i]);
        }
    }

     public void jdoProvideField(int field) {
        int absField = field - jdoInheritedFieldCount;
        if (absField < 0) {
            super.jdoProvideField(field);
            return;
        }
        switch (absField) {
            case 0:
                jdoStateManager.providedObjectField(this, field, accounts_);
                return;
            case 1:
                jdoStateManager.providedStringField(this, field, customerName_);
                return;
        }
        throw new IllegalArgumentException();
    }

     public void jdoProvideFields(int[] field) {
        for (int i = 0; i < field.length; i++) {
            jdoProvideField (field[i]);
        }
    }

        protected void jdoCopyField(CustomerJdo jdo, int field) {
            int absField = field - jdoInheritedFieldCount;

            if (absField < 0) {
                super.jdoCopyField(jdo, field);
                return;
            }
            switch (absField) {
                case 0:
                            accounts_ = jdo.accounts_ ;

                    return;
                case 1:
                            customerName_ = jdo.customerName_ ;

                    return;
            }
            throw new IllegalArgumentException();
        }

     public void jdoCopyFields(Object other, int[] field) {
        CustomerJdo jdo = (CustomerJdo)other;
        // Both objects must share one state manager, and it must be non-null. The identity check
        // runs first, so two unmanaged objects reach the IllegalStateException.
        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < field.length; i++) {
            jdoCopyField(jdo, field[i]);
        }
    }


    public static final List jdoGetaccounts_(CustomerJdo jdo) {
        // With no state manager the object is transient, and the field is the only copy. Unlike
        // customerName_, this field has no flag fast path, so a managed, unloaded list is always
        // fetched through the state manager.
        if (jdo.jdoStateManager == null) {
            return jdo.accounts_;
        }

         int absField = 0 + jdoInheritedFieldCount;
         if (jdo.jdoStateManager.isLoaded(jdo, absField)) {
             return jdo.accounts_;
         }
         return (List)
             jdo.jdoStateManager.getObjectField(jdo, absField, jdo.accounts_);
    }

    public static final void jdoSetaccounts_(CustomerJdo jdo, List accounts_) {
        if (jdo.jdoStateManager == null) {
            jdo.accounts_ = accounts_;
            return;
        }

         jdo.jdoStateManager.setObjectField(
             jdo, jdoInheritedFieldCount + 0, jdo.accounts_, accounts_);
    }

    public static final String jdoGetcustomerName_(CustomerJdo jdo) {
        // Fast path. When the flags allow reading (READ_OK or READ_WRITE_OK), the field is read
        // directly and the state manager is never consulted.
        if (jdo.jdoFlags <= READ_WRITE_OK) {
            return jdo.customerName_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.customerName_;
        }

         int absField = 1 + jdoInheritedFieldCount;
         if (jdo.jdoStateManager.isLoaded(jdo, absField)) {
             return jdo.customerName_;
         }
         return (String)
             jdo.jdoStateManager.getStringField(jdo, absField, jdo.customerName_);
    }

    public static final void jdoSetcustomerName_(CustomerJdo jdo, String customerName_) {
        // Direct writes happen only in the READ_WRITE_OK state. Any other managed state goes
        // through the state manager, so the change is tracked.
        if (jdo.jdoFlags == READ_WRITE_OK) {
            jdo.customerName_ = customerName_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.customerName_ = customerName_;
            return;
        }

         jdo.jdoStateManager.setStringField(
             jdo, jdoInheritedFieldCount + 1, jdo.customerName_, customerName_);
    }

     private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize runs before the default write so that the state manager can prepare
        // managed fields before they are serialised.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

     private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

}
