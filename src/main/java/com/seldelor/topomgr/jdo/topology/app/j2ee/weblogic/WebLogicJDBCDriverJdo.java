/*
 * Persists a discovered JDBC driver configuration item as a JDO and reads it back, adding one
 * string attribute, implementationClass, to the inherited J2EE resource JDO. A persist call
 * computes the object's GUIDs and may first merge several stored master JDOs into one durable JDO.
 * It then finds or creates the matching JDO, copies the incoming attributes into a shared
 * JdoUpdateMap, and applies that map to the store. Lookup tries pending JDOs in the update map
 * before the persistence manager, matching on GUID or on either of two key sets, (domain, name) or
 * (server, name). The lower part manages the single persistent field through a JDO StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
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
 * A persistent JDO class: every read or write of implementationClass_ goes through the static
 * jdoGet/jdoSet accessors at the end, so a StateManager can load the value lazily and track
 * changes.
 */
public class WebLogicJDBCDriverJdo extends J2EEResourceJdo

implements PersistenceCapable, WebLogicJDBCDriver {

    /**
     * One logger shared by all instances and static helpers; the error texts come from localized
     * message keys.
     */
    private static Logger log_ = LogFactory.getLogger(WebLogicJDBCDriverJdo.class);

    /**
     * Model interface name returned by getClassName; it is also the class name that updateJdoByObj
     * adds to the update map's class list for prioritization.
     */
    static final String OBJECT_CLASS_NAME= "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver";

    /**
     * The only field this class adds; it is managed field number jdoInheritedFieldCount + 0 and is
     * null while unset.
     */
    public String implementationClass_;

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * With a null guid a fresh unique GUID is built; otherwise the given one is kept, so an
	 * existing identity can be reused, as the morph path in persistJdo does.
	 */
	public WebLogicJDBCDriverJdo (Guid guid, TopologyActionContext ctx) {
	    super();

 		// A failure in any step below is logged and swallowed, so the constructor always returns,
 		// possibly with later fields such as createdBy still unset.
 		try {

    		if (guid == null) {
    			setGuid(constructGuid(IdGenerator.generateUniqueId()));
    		}
			else {
				setGuid(guid);
			}

			// The primary key joins the GUID with the context version, so the same GUID stored
			// under two versions gets two keys.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
            // Only a session whose user is a regular user is recorded as creator; a missing
            // session or any other user is stored as "system", and lastModifiedBy starts equal to
            // it.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy( ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy (getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            // Prepares the attribute-priority cache used later through apc_ in updateJdoByObj;
            // both constructors do this.
            setAttrPrioCache();

		}
		catch (Exception ex) {
		    ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	//{ Update Intelligence Save JDO data

	public WebLogicJDBCDriverJdo(){
	    // No-argument form used by the JDO runtime through jdoNewInstance and for the prototype in
	    // the static registration; it sets no GUID or key.
	    super();
	    setAttrPrioCache();
	}

	/**
	 * Unlike hasImplementationClass, this treats null as an error: callers must check has first or
	 * handle AttributeNotSetException.
	 */
	public String getImplementationClass() throws AttributeNotSetException {
		if (jdoGetimplementationClass_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetimplementationClass_(this);
	}

	public void setImplementationClass(String implementationClass) {
		jdoSetimplementationClass_(this, implementationClass);
	}

	public boolean hasImplementationClass() {
		return jdoGetimplementationClass_(this) != null;
	}

	/**
	 * Delegates to the inherited generic query with this class and the context version;
	 * excludeSubclass is passed through unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(WebLogicJDBCDriverJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

    /**
     * Same as getAll but also limited to the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(WebLogicJDBCDriverJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

	/**
	 * Runs the inherited cleanup for this class at the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(WebLogicJDBCDriverJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Extends the superclass attribute map so that implementationClass appears only when it holds
	 * a value; a missing value adds no key rather than a null entry.
	 */
	public Map getAllAttributes() {
	    Map attrs = super.getAllAttributes();

        try {
            if (hasImplementationClass()) {
                attrs.put("implementationClass", getImplementationClass());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

	    return attrs;
	}

//}

//{ Naming Rule generateDisplayName

	public String generateDisplayName()
		throws AttributeNotSetException {


		// Display name order: the plain name when it is set and non-empty, otherwise the
		// naming-rule chain starting with rule 0.
		log_.debug("generateDisplayName() start");

		String name = "";
		String attrValue = "";
		boolean attrNotSet = false;

		// temporary hack
		log_.debug("temporary hack");

		boolean disabled 			= false;
		disabled = false;

		// Any set name, even one a single space long, is used directly; only an unset or empty
		// name falls through to the rules.
		if (hasName()) {
			attrValue = ""+getName();
		}
		else {
			attrNotSet = true;
		}
    	if (!attrNotSet && attrValue != null && !attrValue.equals("")) {
        	name += attrValue;
        }
		else {
			log_.debug("attribute name not set");
			// Because the rules are reached only when name is unset or empty, rules 0 and 1 see
			// name in the same state and pass on, so the chain in practice ends in rule 2 or 3
			// with managedSystemName.
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				// Rule 3 returns an empty string when managedSystemName is missing, which surfaces
				// here as AttributeNotSetException.
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		// The result is passed through purifyString with 192, the same argument used for names in
		// the key and match code below.
		return purifyString(name, 192);
	}

	/**
	 * Rule 0 builds "<domain display name>:<name>", e.g. domain "D1" and name "drv" give "D1:drv";
	 * a missing domain or name throws away the partial result and returns whatever rule 1 yields.
	 */
	private String generateDisplayNameWithNamingRule0()
		throws AttributeNotSetException {

		log_.debug("generateDisplayNameWithNamingRule0() start");

		String name = "";
		String attrValue = "";
		boolean attrNotSet = false;

		boolean disabled 			= false;
		boolean disabledExist		= false;
		disabled = false;

		if (hasDomain()) {
			// The domain's own display name is used, so this call can recurse into the domain
			// JDO's naming rules and propagate its AttributeNotSetException.
			attrValue = ""+((BaseJdo)getDomain()).generateDisplayName();
		}
		else {
			attrNotSet = true;
		}
    	if (disabled && !disabledExist) {
			log_.debug("attribute domain is disabled and not set");
        }
    	else if ((disabled && disabledExist) || attrNotSet || attrValue == null || attrValue.equals("")) {
			log_.debug("attribute domain not set or null value");
			// Returns rule 1's result directly instead of appending to name.
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
        }
		else {
        	name += attrValue;
        }

		disabled 			= false;
		disabledExist		= false;
		disabled = false;

		if (hasName()) {
			attrValue = ""+getName();
		}
		else {
			attrNotSet = true;
		}
    	if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
        }
    	else if ((disabled && disabledExist) || attrNotSet || attrValue == null || attrValue.equals("")) {
			log_.debug("attribute name not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
        }
		else {
        	// The colon separator is only added for the second part, giving exactly one ":"
        	// between domain and name.
        	name += ":" + attrValue;
        }


		return name;
	}
	/**
	 * Rule 1 has the same shape as rule 0 with the server in place of the domain: server display
	 * "S1" and name "drv" give "S1:drv", and a gap in either falls to rule 2.
	 */
	private String generateDisplayNameWithNamingRule1()
		throws AttributeNotSetException {

		log_.debug("generateDisplayNameWithNamingRule1() start");

		String name = "";
		String attrValue = "";
		boolean attrNotSet = false;

		boolean disabled 			= false;
		boolean disabledExist		= false;
		disabled = false;

		if (hasServer()) {
			attrValue = ""+((BaseJdo)getServer()).generateDisplayName();
		}
		else {
			attrNotSet = true;
		}
    	if (disabled && !disabledExist) {
			log_.debug("attribute server is disabled and not set");
        }
    	else if ((disabled && disabledExist) || attrNotSet || attrValue == null || attrValue.equals("")) {
			log_.debug("attribute server not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1="+name);
			return name;
        }
		else {
        	name += attrValue;
        }

		disabled 			= false;
		disabledExist		= false;
		disabled = false;

		if (hasName()) {
			attrValue = ""+getName();
		}
		else {
			attrNotSet = true;
		}
    	if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
        }
    	else if ((disabled && disabledExist) || attrNotSet || attrValue == null || attrValue.equals("")) {
			log_.debug("attribute name not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1="+name);
			return name;
        }
		else {
        	name += ":" + attrValue;
        }

		return name;
	}
	/**
	 * Rule 2 returns managedSystemName alone when it is set and non-empty; otherwise it returns
	 * rule 3's result.
	 */
	private String generateDisplayNameWithNamingRule2()
		throws AttributeNotSetException {

		log_.debug("generateDisplayNameWithNamingRule2() start");

		String name = "";
		String attrValue = "";
		boolean attrNotSet = false;

		boolean disabled 			= false;
		boolean disabledExist		= false;
		disabled = false;

		if (hasManagedSystemName()) {
			attrValue = ""+getManagedSystemName();
		}
		else {
			attrNotSet = true;
		}
    	if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
        }
    	else if ((disabled && disabledExist) || attrNotSet || attrValue == null || attrValue.equals("")) {
			log_.debug("attribute managedSystemName not set or null value");
			name = generateDisplayNameWithNamingRule3();
			log_.debug("name2="+name);
			return name;
        }
		else {
        	name += attrValue;
        }


		return name;
	}
	/**
	 * Rule 3 checks the same managedSystemName as rule 2 and, when it is missing, only logs and
	 * returns "", leaving the throw to generateDisplayName.
	 */
	private String generateDisplayNameWithNamingRule3()
		throws AttributeNotSetException {

		log_.debug("generateDisplayNameWithNamingRule3() start");

		String name = "";
		String attrValue = "";
		boolean attrNotSet = false;

		boolean disabled 			= false;
		boolean disabledExist		= false;
		disabled = false;

		if (hasManagedSystemName()) {
			attrValue = ""+getManagedSystemName();
		}
		else {
			attrNotSet = true;
		}
    	if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
        }
    	else if ((disabled && disabledExist) || attrNotSet || attrValue == null || attrValue.equals("")) {
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
        }
		else {
        	name += attrValue;
        }


		return name;
	}


//}
//{   Update Intelligence Set JDO attrs from CI's fields


	public static WebLogicJDBCDriverJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver obj, TopologyActionContext ctx)
    	throws AccessException, MissingKeyException, GuidExistsException {

		log_.debug(  "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver, TopologyActionContext)");

		WebLogicJDBCDriverJdo returnValue = null;

		returnValue = persistJdo(obj,new HashMap(), ctx);

		log_.debug(  "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver, TopologyActionContext)");

		return returnValue;
	}

	/**
	 * Main persist entry: computes GUIDs, optionally merges master JDOs, persists into a fresh
	 * JdoUpdateMap, applies that map to the store, and finally writes GUID aliases; the steps must
	 * run in this order because the store update reads the merges and updates collected earlier.
	 */
	public static WebLogicJDBCDriverJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver obj, Map stknGuidMap, TopologyActionContext ctx)
    	throws AccessException, MissingKeyException, GuidExistsException {

		log_.debug(  "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver, Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		// Filled by computeGuidResults with dependent objects; it is not read again in this
		// method.
		HashMap dependencyMap = new HashMap(13);

		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			// guidMap is the list of GuidResult entries for obj and its dependencies that every
			// later lookup (top GUID, master GUID) reads.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			// Merging runs only when both reconciliation switches in the inherited props are on,
			// and only when obj maps to more than one master GUID.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

				//** Our minimal requirement is that all durable master guids get mapped
				//** to the same JDO so we know that a merge of all DM's is required.
				//** durableJdo will represent the included objects if a new JDO must be
				//** created.
				List masterGuids = getGuidMasters(obj, guidMap);

				// With one or zero master GUIDs nothing is merged; with two or more, each master
				// JDO is loaded (possibly null) and one is chosen as durable.
				if (masterGuids != null && masterGuids.size() > 1) {

					ArrayList masterJdos = new ArrayList();

					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}

					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// After removal masterJdos holds only the JDOs to fold into the durable one.
					masterJdos.remove(durableJdo);

					//** Guid Alias - don't just get topGuid.  figure out which is durable and use it.
					GuidResult gResult = getGuidResult(guidMap, obj);

					// Moving the durable GUID to index 0 makes it the top GUID, so findJdo and the
					// create path below resolve obj to the durable JDO, e.g. list [G2, G1] with G1
					// durable becomes [G1, G2].
					List guids = gResult.getGuidList();

					Guid durableGuid = durableJdo.getGuid();

					guids.remove(durableGuid);
					guids.add(0, durableGuid); // set as TopGuid
					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null) {
							// Merges are recorded into the same updateMap that the later persist
							// call fills, so everything reaches the store in one
							// updatePersistentStore call; null entries from missing JDOs are
							// skipped.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}

			if (props.getTopomgrGuidAliasing() == true) {
				// Aliasing links the computed GUIDs at the current version before the object is
				// persisted.
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			// Any failure while computing or merging GUIDs, including runtime errors, is reported
			// to the caller as MissingKeyException.
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// A new processed-object set is started here, so each top-level persist tracks recursion
		// on its own.
		WebLogicJDBCDriverJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Until this call the JDO changes exist only as entries in updateMap.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing() == true) {
			// The connection is taken from the Kodo persistence manager for plain JDBC GUID
			// updates and closed in finally; a close failure is logged, not thrown.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

			try {
                updateGuids(guidMap, conn);
			} finally {
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");
		log_.debug(  "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver, Map, TopologyActionContext)");

		return jdo;
	}

	/**
	 * Recursive worker: persists the parent first, then either creates a JDO or updates the one
	 * found, always through updateMap, and finally looks the result up again.
	 */
	public static WebLogicJDBCDriverJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    	throws AccessException, MissingKeyException, GuidExistsException {


		String attrPriosFromDb = null;
		try {
            if (obj.hasParent()) {
                // Parent failures from a missing attribute are only logged, while
                // GuidExistsException aborts the whole persist.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}

        ctx.getAuditLog();

		ctx.getPersistenceManager();

		// Lookup by top GUID, first among JDOs already in updateMap and then in the store by
		// master GUID.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) {

			// No stored JDO was found, so the new JDO takes the top GUID; without one there is no
			// identity to create it with.
			Guid masterGuid = getTopGuid(guidMap, obj);

			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}

			WebLogicJDBCDriverJdo jdo = new WebLogicJDBCDriverJdo(masterGuid, ctx);

			try {
				// Source tokens map to the GUID they produced; objects without a token add their
				// GUID to a shared Set kept under the key "", e.g. two tokenless drivers leave ""
				// mapped to a Set of both GUIDs.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey("")) {

						Set stknGuids = (Set)stknGuidMap.get("");

						stknGuids.add(masterGuid);

						stknGuidMap.remove("");
						stknGuidMap.put("", stknGuids);

					} else {
						Set stknGuids = new HashSet();
						stknGuids.add(masterGuid);
						stknGuidMap.put("", stknGuids);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// The new JDO is registered before its attributes are filled, so recursive lookups
			// during updateJdoByObj find it in updateMap instead of creating a second one.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		} else {
	    	// Registers the found JDO with a no-op update so later lookups in this request find it
	    	// in updateMap.
	    	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));


			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				// Prioritization
				attrPriosFromDb = existingJdo.getAttrPrios();
					if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}

			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {

						Set stknGuids = (Set)stknGuidMap.get("");

						stknGuids.add(existingJdo.getGuid());

						stknGuidMap.remove("");
						stknGuidMap.put("", stknGuids);

					} else {
						Set stknGuids = new HashSet();
						stknGuids.add(existingJdo.getGuid());
						stknGuidMap.put("", stknGuids);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Seeing the object again undeletes a soft-deleted JDO.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// A smaller priority number replaces the stored one, e.g. stored 5 and incoming 3
			// records 3, while incoming 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// Three cases follow: the stored JDO is this class or a subclass and is updated in
			// place; it is a superclass and is replaced by a new JDO of this class; or it is
			// unrelated and only an error is logged.
			if (WebLogicJDBCDriverJdo.class.isAssignableFrom(existingJdo.getClass())) {

				try {
					((WebLogicJDBCDriverJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// The run id is rewritten only in the in-place case, marking the JDO as seen in
				// this run.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
			    	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(WebLogicJDBCDriverJdo.class)) {

				//** If existing JDO is super class of this JDO, need to morph it
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				WebLogicJDBCDriverJdo jdo;

				try {
					// The replacement keeps the existing GUID and primary key so references and
					// identity stay the same after the morph.
					jdo = new WebLogicJDBCDriverJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				//** We need to copy basejdo attrs immediately as they may be needed before
				//** morphing occurs.
				existingJdo.copyJdo(jdo, updateMap);

				// Base attributes were copied just above because morphJdo and the following update
				// may need them before the morph is applied to the store.
				morphJdo(existingJdo, jdo, updateMap);

				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "WebLogicJDBCDriverJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		WebLogicJDBCDriverJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// The lookup is repeated so the method returns the instance findJdo now resolves
			// through updateMap or the store.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (WebLogicJDBCDriverJdo)bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				// A found JDO that is not of this class is reported as GuidExistsException
				// carrying the existing JDO.
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}

		// A null result runs findJdoTest, whose sameJdoTest comparison logs mismatched keys, and
		// then logs an error; null is still returned.
		if (objToReturn == null || !(objToReturn instanceof WebLogicJDBCDriverJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebLogicJDBCDriverJdo"}));
		}

		return objToReturn;

	}


	/**
	 * Same as the two-argument persist but with the caller's source-token map, so the caller can
	 * read the token-to-GUID entries afterwards.
	 */
	public static WebLogicJDBCDriverJdo persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver obj, TopologyActionContext ctx, java.util.Map stknGuidMap)
    	throws AccessException, MissingKeyException, GuidExistsException {

		log_.debug(  "ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver, TopologyActionContext, Map");

		WebLogicJDBCDriverJdo returnValue = null;

		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug(  "EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver, TopologyActionContext, Map");

		return returnValue;
	}

	/**
	 * Only an object that carries a non-null GUID is looked up; otherwise, or if reading the GUID
	 * fails, the result is null.
	 */
	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver obj, TopologyActionContext ctx) {

		try {
			if (obj.hasGuid() && obj.getGuid() != null) {
				return getJdoByGuid(obj.getGuid(), ctx);
			} else {
				return null;
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * getJdo
	 *
	 * @param obj the obj
	 * @param ctx TopologyActionContext
	 * @param updateMap JdoUpdateMap
	 *
	 * @return BaseJdo
	 */
	public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// Computes GUIDs afresh to find the stored JDO by master GUID without touching updateMap.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		HashMap dependencyMap = new HashMap(13);

		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		// No master GUID with a top GUID means the object is identifiable but not stored yet
		// (null); no top GUID either means it lacks key attributes (MissingKeyException).
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) != null) {
				return null;
			} else {
				throw new MissingKeyException();
			}
		} else {
			try {
				return getJdoByGuidInternal(masterGuid, ctx);
			} catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				return null;
			}
		}
	}


	/**
	 * findJdo
	 *
	 * @param obj the obj
	 * @param guidMap List
	 * @param ctx TopologyActionContext
	 * @param updateMap JdoUpdateMap
	 *
	 * @return BaseJdo
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// The top GUID is required even when a stored JDO exists, so missing key data always
		// raises MissingKeyException here.
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Pending JDOs are searched before the store so objects created earlier in the same
		// request, and not yet written, are reused.
		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				// A pending JDO whose GUID cannot be read is logged and skipped rather than ending
				// the search.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null) {
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

	/**
	 * Tries this class's key matching first and then the superclass lookup; MissingKeyException is
	 * raised only when both attempts raise it, otherwise a second failure yields null.
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		boolean missingKey = false;
		BaseJdo jdo = null;

		try {
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		try {
			return J2EEResourceJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver");
			} else {
				return null;
			}
		}
	}

	/**
	 * findSpecificJdo
	 *
	 * @param obj the obj
	 * @param ctx TopologyActionContext
	 * @param updateMap JdoUpdateMap
	 *
	 * @return BaseJdo
	 */
	public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// Keys are computed once and reused for every pending JDO, and cleared in finally whatever
		// the outcome.
		Map objKeys = null;

		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				// Only pending JDOs of this class are compared by key; if none matches the
				// GUID-based getJdo decides.
				if (j instanceof WebLogicJDBCDriverJdo && ((WebLogicJDBCDriverJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}

			BaseJdo jdo = WebLogicJDBCDriverJdo.getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
			return null;

		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}

	}

	/**
	 * Variant used after a failed persist: sameJdoTest logs each key that differs, and the
	 * superclass variant is tried when nothing here matches.
	 */
	public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

		if (jdo != null) {
			return jdo;
		}

		return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
	}

	public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			// The instanceof test is against the model interface and the cast is to this JDO
			// class.
			if (j instanceof com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver && ((WebLogicJDBCDriverJdo)j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}

		BaseJdo jdo = WebLogicJDBCDriverJdo.getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;
	}


	/**
	 * Matches when either key set fully agrees: (domain, name) or else (server, name); a key
	 * absent from objKeys fails its set, so an object with only a server and name can still match
	 * the second set.
	 */
	public boolean sameJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		boolean notSame = false;

		if (!notSame) {
			if (objKeys.get("domain") != null) {


				BaseJdo objVal = (BaseJdo)objKeys.get("domain");
				// findLatestValue is given the current field value and updateMap, so a value
				// changed earlier in this request is compared instead of the stored one.
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", jdoGetdomain_(this), updateMap);

				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame) {
			if (objKeys.get("name") != null) {


				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame) {
			return true;
		}

		// Resets the flag so the second key set is judged on its own.
		notSame = false;

		if (!notSame) {
			if (objKeys.get("server") != null) {


				BaseJdo objVal = (BaseJdo)objKeys.get("server");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", jdoGetserver_(this), updateMap);

				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame) {
			if (objKeys.get("name") != null) {


				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame) {
			return true;
		}

		return false;
	}


	/**
	 * Like sameJdo but keys are looked up from obj on the spot and an attribute obj lacks is
	 * skipped instead of failing; e.g. obj with a name but no domain matches on name alone in the
	 * first set.
	 */
	public boolean sameJdoTest(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		boolean notSame = false;

		if (!notSame) {
			try {
				if (obj.hasDomain()) {


					BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", jdoGetdomain_(this), updateMap);

					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;

                        // The new Exception() is passed only so the log carries a stack trace of
                        // where the mismatch was found.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver", jdoVal, objVal}), new Exception());

					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver", "domain"}), new Exception());
				notSame = true;
			}
		}

		try {
			if (!notSame && obj.hasName()) {


				// The incoming name is purified the same way as when stored, so equal raw names
				// compare equal.
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;

                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver", jdoVal, objVal}), new Exception());

				}
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver", "name"}), new Exception());
			notSame = true;
		}

		if (!notSame) {
			return true;
		}

		// The second set, (server, name), is tried only after the first set failed.
		notSame = false;

		if (!notSame) {
			try {
				if (obj.hasServer()) {


					BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", jdoGetserver_(this), updateMap);

					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;

                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver", jdoVal, objVal}), new Exception());

					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver", "server"}), new Exception());
				notSame = true;
			}
		}

		try {
			if (!notSame && obj.hasName()) {


				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;

                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver", jdoVal, objVal}), new Exception());

				}
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver", "name"}), new Exception());
			notSame = true;
		}

		if (!notSame) {
			return true;
		}

		return false;
	}


	/**
	 * Builds the key map sameJdo reads: referenced domain and server resolved to their JDOs, and
	 * the purified name; a reference that cannot be resolved is logged and left out, which makes
	 * its key set fail in sameJdo.
	 */
	public static Map getJdoKeys(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		Map keys = new HashMap(13);

		try {
			if (obj.hasDomain()) {
				keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver", "domain"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		try {
			if (obj.hasName()) {
				keys.put("name", purifyString(obj.getName(), 192));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver", "name"}), new Exception());
		}

		try {
			if (obj.hasServer()) {
				keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver", "server"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		// Writes the same name entry again; the map keeps one "name" key.
		try {
			if (obj.hasName()) {
				keys.put("name", purifyString(obj.getName(), 192));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver", "name"}), new Exception());
		}


		return keys;
	}


	/**
	 * True only when both JDOs have a non-null name and the names are equal; the domain and server
	 * are not considered.
	 */
	public boolean similarJdo(WebLogicJDBCDriverJdo obj) {

		if (obj == null) {
			return false;
		}

		boolean notSimilar = false;

		if (!notSimilar) {
			if (jdoGetname_(this) != null && jdoGetname_(obj) != null) {
				if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
					notSimilar = true;
				}
			} else {
				//** Comparing to null
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			return true;
		}

		return false;
	}

	/**
	 * Copies the incoming object's attributes into updateMap as pending updates on this JDO; the
	 * superclass handles inherited attributes and this method handles implementationClass.
	 */
	public void updateJdoByObj(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {


		// Shared across the whole update: records, per lowercased attribute name, the data source
		// id that wrote it in this request.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

		ArrayList classNames = updateMap.getClassNames();
		// Each update level adds its model class name to this shared list, and the prioritization
		// check receives the list.
		classNames.add("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver");

		Guid mssGuid = ctx.getMssGuid();

		//** Prioritization Code
		int incomingDataSourceId             = -99999;
		// -99999 stays as the incoming data source id, and this map stays empty, only when apc_ is
		// null, which also skips every prioritization check below.
		HashMap attrsAndDataSourcesInDb = new HashMap();

		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}


		// An object already in processedObjs is not written again, which stops recursion through
		// cyclic references.
		if (processedObjs.contains(obj)) {
			return;
		}

		try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // Format precedence: the JDO's stored bidi format wins; then, by obj's flag, 2 takes
            // obj's own format, 1 detects one from obj, and 3 or 4 turn transformation off; with
            // no flag or another value the request context format applies, and its absence turns
            // transformation off.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if(bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 ||
                    bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            // An unverified format is cleared on the incoming object, so the superclass update and
            // later steps see null instead of a bad value.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }


        log_.debug("Prioritization: updateJdoByObj calling super update.");
		// The superclass fills the inherited attributes first, with the same maps and source id.
		super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        String tmp;
        Integer tmpInt;
        String strVal;
                boolean shouldWrite;

		try {
			if (obj.hasImplementationClass()) {
                // The value is purified before the optional bidi normalization and the priority
                // check, so what is stored is the purified, normalized string.
                strVal = purifyString(obj.getImplementationClass(), 192);
                if (bidiTransform) {
                    log_.debug("BiDi Transf of implementationClass");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "implementationClass", getClassName(), bidiFormat);
                }

                shouldWrite = true;
                if (apc_ != null) {
                    // With prioritization on, the write happens only if the incoming data source
                    // may override the source recorded for this attribute.
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "implementationClass");
                }

                if (shouldWrite) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "implementationClass", strVal));
                    tmp = "implementationClass";
					// Keys are stored lowercased, here "implementationclass", mapped to the
					// incoming data source id.
					tmp = tmp.toLowerCase();
                    tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);

                }
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

        } catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// MissingKeyException and GuidExistsException reach the caller unchanged; every other
			// failure becomes MissingKeyException.
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException)ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}

	}

//}
//{ Map JDO to CI

	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// Copies base attributes through the superclass and then implementationClass; a target of
		// another class gets only the base attributes.
		super.copyJdo(copyToJdo, updateMap);

		if (!(copyToJdo instanceof WebLogicJDBCDriverJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		WebLogicJDBCDriverJdo jdo = (WebLogicJDBCDriverJdo)copyToJdo;

		try {
			// A null source value is not copied, so the target keeps any value it already had.
			if (jdoGetimplementationClass_(this) != null) {
				jdoSetimplementationClass_(jdo, jdoGetimplementationClass_(this));
			}
		}
		catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}
//}
//{ Delete Intelligence Remove JDO Refs

	public void removeJdoRefs(TopologyActionContext ctx) {

		// implementationClass_ holds no JDO reference, so this class adds nothing to the
		// superclass reference removal.
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {

		super.removeJdoRefs(ctx, removedGuidSet);
	}

//}
	public void deleteJdoRefs(TopologyActionContext ctx) {

		// As with removeJdoRefs, only the superclass references need handling.
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {

		super.deleteJdoRefs(ctx, removedGuidSet);
	}
//{ Restore

	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only clears the deleted state; attribute values are left as they are.
		undelete();
	}

	/**
	 * Compares this JDO with another one.
	 *
	 * @param o BaseJdo
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @return ObjectCompareResults
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Starts a new map of already-compared pairs for this top-level comparison.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Skipping pairs already in refMap prevents endless recursion when JDOs reference each
		// other, returning empty results for the repeat.
		if (refMap.get(this, o) != null) {
			//already compared
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		WebLogicJDBCDriverJdo obj = null;

		try {
			// When o is not of this class only the superclass differences are returned.
			obj = (WebLogicJDBCDriverJdo)o;
		} catch (Exception ex) {
			return results;
		}

		// A difference is recorded when exactly one side is null or both are set and unequal; both
		// null records nothing.
		if (jdoGetimplementationClass_(this) != null || jdoGetimplementationClass_(obj) != null) {
			if (jdoGetimplementationClass_(this) == null) {
				results.addNestedResults("implementationClass", new PrimitiveCompareResults(null, jdoGetimplementationClass_(obj)));
			} else if (jdoGetimplementationClass_(obj) == null) {
				results.addNestedResults("implementationClass", new PrimitiveCompareResults(jdoGetimplementationClass_(this), null));
			} else if (!jdoGetimplementationClass_(this).equals(jdoGetimplementationClass_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDriverJdo - Diff = implementationClass");
				results.addNestedResults("implementationClass", new PrimitiveCompareResults(jdoGetimplementationClass_(this), jdoGetimplementationClass_(obj)));
			}
		}

		return results;
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Same implementationClass comparison as compareJdo, but built on the superclass's merge
	 * comparison.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if (refMap.get(this, o) != null) {
			//already compared
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		WebLogicJDBCDriverJdo obj = null;

		try {
			obj = (WebLogicJDBCDriverJdo)o;
		} catch (Exception ex) {
			return results;
		}

		if (jdoGetimplementationClass_(this) != null || jdoGetimplementationClass_(obj) != null) {
			if (jdoGetimplementationClass_(this) == null) {
				results.addNestedResults("implementationClass", new PrimitiveCompareResults(null, jdoGetimplementationClass_(obj)));
			} else if (jdoGetimplementationClass_(obj) == null) {
				results.addNestedResults("implementationClass", new PrimitiveCompareResults(jdoGetimplementationClass_(this), null));
			} else if (!jdoGetimplementationClass_(this).equals(jdoGetimplementationClass_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDriverJdo - Diff = implementationClass");
				results.addNestedResults("implementationClass", new PrimitiveCompareResults(jdoGetimplementationClass_(this), jdoGetimplementationClass_(obj)));
			}
		}

		return results;
	}

	public boolean versionedJdoExists(TopologyActionContext ctx) {

		// JDOQL filter: any stored JDO of this class with this GUID and a non-zero version counts.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";

		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));

		// runQuerySingle is given the guid_ value, read through its accessor, as the only
		// parameter.
		Object existingJdo = runQuerySingle(filter, paramDecl, paramList, WebLogicJDBCDriverJdo.class, ctx.getPersistenceManager(), true);

		if (existingJdo != null) {
			return true;
		} else {
			return false;
		}
	}
//}

    // <enhanced>
    private static int jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();
    /**
     * Field metadata for this class alone, in managed-field order, registered with JDOImplHelper
     * below.
     */
    private static Class _JDO_FIELD_TYPES[];
    private static String _JDO_FIELD_NAMES[];
    private static byte _JDO_FIELD_FLAGS[];
    private static Class _JDO_PC_SUPERCLASS;

    /**
     * These Class fields are filled once on first use so each class is loaded by name only once.
     */
    static Class j2eeResourceJdoClass;
    static Class stringClass;
    static Class webLogicJDBCDriverJdoClass;

    static {
    // Registers this class with its one field name, type and flags, its persistent superclass, and
    // a prototype from the no-argument constructor, so the JDO runtime can create instances
    // without reflection.
    _JDO_PC_SUPERCLASS = (j2eeResourceJdoClass != null) ? j2eeResourceJdoClass : (j2eeResourceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo"));
    _JDO_FIELD_NAMES = new String[] { "implementationClass_" };
    _JDO_FIELD_TYPES = new Class[] { (stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))) };
    _JDO_FIELD_FLAGS = new byte[] { 21 };
    JDOImplHelper.registerClass((webLogicJDBCDriverJdoClass!=null?webLogicJDBCDriverJdoClass:(webLogicJDBCDriverJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDriverJdo"))),_JDO_FIELD_NAMES,_JDO_FIELD_TYPES,_JDO_FIELD_FLAGS,_JDO_PC_SUPERCLASS,new com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDriverJdo());
    }

    /**
     * A class that cannot be found turns into NoClassDefFoundError, which fails static
     * initialization.
     */
    static Class classForName(String name) { try { return Class.forName(name); } catch (ClassNotFoundException e ) { throw new NoClassDefFoundError(e.getMessage());} }

    /**
     * Used by the JDO runtime: attaches the state manager, sets jdoFlags to 1, and fills key
     * fields from the object id when one is given.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebLogicJDBCDriverJdo result = new com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDriverJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebLogicJDBCDriverJdo result = new com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDriverJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * One field more than the superclass; subclasses use this count as their own offset.
     */
    protected static int jdoGetManagedFieldCount() {
       return  1 + J2EEResourceJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldNumber) {
        // Field numbers are absolute across the hierarchy: if J2EEResourceJdo manages N fields,
        // implementationClass_ is number N, so N gives i = 0, numbers below N go to the
        // superclass, and N + 1 or more throws IllegalArgumentException.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(fieldNumber);
        } else
        switch(i) {
        case 0:
            // The state manager supplies the new value, for example when loading from the store.
            implementationClass_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++)
            jdoReplaceField(fields[i]);
    }

    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(fieldNumber);
        } else
        switch(i) {
        case 0:
            // Hands the current value to the state manager, for example when flushing.
            jdoStateManager.providedStringField(this, fieldNumber,implementationClass_);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++)
            jdoProvideField(fields[i]);
    }

    /**
     * Copies field values from another instance of this class, using the same offset split as
     * jdoReplaceField.
     */
    protected void jdoCopyField(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDriverJdo obj, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(obj,fieldNumber);
        } else
        switch(i) {
        case 0:
            implementationClass_ = obj.implementationClass_;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fields) {
        com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDriverJdo other = (com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDriverJdo) obj;
        // Both instances must share one non-null state manager; otherwise an exception is thrown
        // before any field is copied.
        if (other.jdoStateManager != jdoStateManager) {
           throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
           throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++)
            jdoCopyField(other, fields[i]);
    }

    /**
     * Reads the field directly when jdoFlags is 0 or less, when there is no state manager, or when
     * the field is already loaded; otherwise the state manager loads it.
     */
    public static final  String jdoGetimplementationClass_(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDriverJdo this_) {
        if (this_.jdoFlags <= 0) {
            return this_.implementationClass_;
        }
        if (this_.jdoStateManager == null) {
            return this_.implementationClass_;
        }
        int offset_ = jdoInheritedFieldCount + 0;
        if (this_.jdoStateManager.isLoaded(this_, offset_)) {
           return this_.implementationClass_;
        }
        return (String)this_.jdoStateManager.getStringField(this_, offset_, this_.implementationClass_);
    }

    /**
     * With flags 0 or no state manager the field is set directly; otherwise the state manager
     * receives the old and new values so it can record the change.
     */
    public static final void jdoSetimplementationClass_(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDriverJdo this_, String implementationClass_) {
        if (this_.jdoFlags == 0) {
            this_.implementationClass_ = implementationClass_;
            return;
        }
        if (this_.jdoStateManager == null) {
            this_.implementationClass_ = implementationClass_;
            return;
        }
        this_.jdoStateManager.setStringField(this_, jdoInheritedFieldCount + 0, this_.implementationClass_, implementationClass_);
    }

    /**
     * jdoPreSerialize lets the state manager prepare the instance before default serialization
     * writes the fields.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Plain default deserialization; a restored instance has no state manager attached by this
     * method.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

    // </enhanced>


	private static final long serialVersionUID = -8220826315809567265L;

}
