/*
 * Maps a ZLinux model object onto a persistence-capable record that adds no stored fields of its
 * own, so every persisted value lives in OperatingSystemJdo and its ancestors. The two-argument
 * and map-taking persistJdo entry points compute guid results, optionally merge several matching
 * master records into one durable record, then call the list-taking persistJdo. That method
 * persists the parent first, looks for an existing record by guid, and then creates, updates or
 * morphs a record. Every change is queued in a JdoUpdateMap and written only by
 * updatePersistentStore. Key matching (getJdoKeys, sameJdo, sameJdoTest), the display-name rule
 * chain and the JDO field-number plumbing support that path.
 */
package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.zOS.ZLinux;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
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
 * Persistence-capable subclass that registers an empty field list. Every field number it receives
 * therefore belongs to an ancestor, and the jdo* field methods below forward numbers under
 * jdoInheritedFieldCount to the superclass and reject every other number.
 */
public class ZLinuxJdo extends OperatingSystemJdo implements ZLinux, PersistenceCapable {

	private static final long serialVersionUID = -5901309209825318509L;

	/**
	 * Single class-wide logger shared by the static persistence helpers and the instance methods.
	 */
	private static Logger log_ = LogFactory.getLogger(ZLinuxJdo.class);
	
	/************************************************************
	* 
	* JDO Enhancement related 
	*
	************************************************************/

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.zOS.ZLinux";
        /**
         * Returns the model interface name held in OBJECT_CLASS_NAME, not the name of this JDO
         * class. The same constant is appended to the update map's class-name list in
         * updateJdoByObj and used as the message when both lookups in findJdo(obj, ctx, updateMap)
         * miss a key.
         */
        public String getClassName() { return OBJECT_CLASS_NAME; }

        /**
         * Count of managed fields declared by all ancestors. Static initializers run in text
         * order, so this is set before the registration block further down uses this class.
         * Because this class adds zero fields, any field number at or above this count is invalid
         * here.
         */
        private static int      jdoInheritedFieldCount = OperatingSystemJdo.jdoGetManagedFieldCount();
        /**
         * The three empty arrays tell the JDO registry that this class contributes no persistent
         * fields of its own.
         */
        private static String[] jdoFieldNames = {};
        private static Class[]  jdoFieldTypes = {};
        private static byte[]   jdoFieldFlags = {};
        /**
         * The static block that follows assigns this field again through operatingSystemJdoClass,
         * resolving the same class by name.
         */
        private static Class    jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo.class;
                  /**
                   * Lazily filled cache for the superclass Class object. It is assigned at most
                   * once by the static block beside it.
                   */
                  static Class operatingSystemJdoClass;
        static { jdoPersistenceCapableSuperclass = operatingSystemJdoClass != null ? operatingSystemJdoClass : ( operatingSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo") ); }
                  static Class zLinuxJdoClass;
        /**
         * Class object for this type, resolved by name through classForName. It is used for the
         * JDOImplHelper registration and as the candidate class in versionedJdoExists. The
         * registration passes a freshly built prototype instance, so the no-arg constructor runs
         * during class initialization.
         */
        private static final Class _CLASS = zLinuxJdoClass != null ? zLinuxJdoClass : ( zLinuxJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.zOS.ZLinuxJdo"));

        static { JDOImplHelper.registerClass(_CLASS, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ZLinuxJdo());
}

        /**
         * Builds a brand-new record for the given context version, with audit fields filled in.
         * Every exception is caught and logged instead of thrown, so a failure part way through
         * leaves an object with only the fields set before the failure.
         */
        public ZLinuxJdo(Guid guid_, TopologyActionContext ctx) {
        	try {
        		// A null guid means the caller has no identity to reuse, so a unique id is
        		// generated. persistJdo always passes a master or existing guid.
        		if (guid_ == null) {
        			setGuid(constructGuid(IdGenerator.generateUniqueId()));
        		}
        		else {
        			setGuid(guid_);
        		}
			
			// The primary key is derived from the guid just set and from the context version, so
			// the guid must be assigned first. A record with the same guid in another version gets
			// a different key.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a session flagged as a regular user is credited by name. Requests with no
			// session context, or with a non-regular session, are recorded as created by "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else {
				setCreatedBy("system");
			}
			// The last-modified fields start out equal to the creation values, so a new record
			// shows one consistent author and the current wall-clock time in milliseconds.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			// Both constructors end with setAttrPrioCache, so instances built by the JDO runtime
			// through the no-arg path get the same setup as instances built for a request.
			setAttrPrioCache();
        	}
        	catch (Exception ex) {
        		ex.printStackTrace();
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        	}
        }
        
        /**
         * Used by jdoNewInstance and by the class registration. It sets no guid, version or audit
         * fields, because the state manager or the caller supplies them later.
         */
        public ZLinuxJdo() {
        	super();
       		setAttrPrioCache();
        }
        
        /**
         * Returns every stored ZLinuxJdo at the context's version. excludeSubclass is passed
         * through unchanged to the inherited query helper.
         */
        public static Collection getAll(TopologyActionContext ctx,
                                        boolean excludeSubclass) {
                PersistenceManager pm = ctx.getPersistenceManager();
                return getAll(ZLinuxJdo.class, ctx.getVersion(), excludeSubclass, pm);
        }

        /**
         * Same query as getAll, further limited to records whose runId equals the current
         * request's runId.
         */
        public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
                PersistenceManager pm = ctx.getPersistenceManager();
                return getAllWithRunId(ZLinuxJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
        }

        /**
         * Hands garbage collection for this class at the context version to the inherited gcJdo.
         * The records it removes are chosen there.
         */
        public static void gcJdo(TopologyActionContext ctx) {
                gcJdo(ZLinuxJdo.class, ctx.getVersion(), ctx);
        }

        /**
         * @see com.seldelor.platform.model.TopologyModelObject#getAllAttributes()
         */
        public Map getAllAttributes() {
                // Returns the inherited attribute map unchanged, since this class declares no
                // attributes of its own.
                Map m = super.getAllAttributes();
                return m;
        }

	/**
	 * Uses the parent's own display name as the whole name when the parent exists and yields a
	 * non-empty string. Otherwise it walks naming rules 0 to 5, each of which returns the next
	 * rule's result when one of its parts is missing. With no parent, rules 0, 1 and 3 fail on
	 * their first test, so the order tried is systemGuid, managedSystemName, then FQDN. For
	 * example, no parent and systemGuid "S1" gives rule 2's "S1", and the result is passed through
	 * purifyString with 192.
	 */
	public String generateDisplayName() throws AttributeNotSetException {

		log_.debug("generateDisplayName() start");

		String name = "";
		String token = "";
		boolean abort = false;
		log_.debug("temporary hack");
		boolean disabled = false;

		disabled = false;
		// The parent's display name is computed recursively through its own generateDisplayName,
		// so every ancestor is rebuilt on each call. A parent whose runtime type is not a BaseJdo
		// fails this cast with ClassCastException.
		if (hasParent()) {
			token = "" + ((BaseJdo)getParent()).generateDisplayName();
		}
		else {
			abort = true;
		}
		if (!abort && token != null && !token.equals("")) {
			name += token;
		}
		else {
			log_.debug("attribute parent not set");
			// Fall back to the naming rules in order
			name = generateDisplayNameWithNamingRule0();
			// An empty result means every rule lacked one of its attributes, which is reported as
			// AttributeNotSetException and not as a blank name.
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		// Both paths, parent name or rule chain, pass through the same purifyString call with 192,
		// the bound used for every string key in this class.
		return purifyString(name, 192);
	}
        
	/**
	 * Rule 0 forms "parentDisplayName:name", for example "lpar1" and "linux01" give
	 * "lpar1:linux01". If either part is missing or empty, the whole rule is abandoned and rule
	 * 1's result is returned as is.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

		log_.debug("generateDisplayNameWithNamingRule0() start");
		
		String name = "";
		String token = "";
		boolean abort = false;
		boolean disabled = false;
		boolean defaultValueSet = false;

		disabled = false;
		if (hasParent()) {
			token += ((BaseJdo)getParent()).generateDisplayName();
		}
		else {
			abort = true;
		}
		if (disabled && !defaultValueSet) {
			log_.debug("attribute parent is disabled and not set");
		}
		else if ((disabled && defaultValueSet) || abort || token == null || token.equals("")) {
			// The partial name built so far is dropped, and the next rule's complete result is
			// returned in its place.
			log_.debug("attribute parent not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		}
		else {
			name += token;
		}

		// The token is cleared before the second attribute is read. abort is still false at this
		// point, because reaching here means the parent part succeeded.
		token = "";
		disabled = false;
		if (hasName()) {
			token += getName();
		}
		else {
			abort = true;
		}
		if (disabled && !defaultValueSet) {
			log_.debug("attribute name is disabled and not set");
		}
		else if ((disabled && defaultValueSet) || abort || token == null || token.equals("")) {
			log_.debug("attribute name not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		}
		else {
			// A colon separates the parent part from the attribute part in every two-part rule.
			name += ":" + token;
		}
		return name;
	}
    
	/**
	 * Rule 1 forms "parentDisplayName:osId", for example "lpar1" and osId 3 give "lpar1:3". A
	 * missing parent or osId falls through to rule 2.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {

		log_.debug("generateDisplayNameWithNamingRule1() start");
		
		String name = "";
		String token = "";
		boolean abort = false;
		boolean disabled = false;
		boolean defaultValueSet = false;

		disabled = false;
		if (hasParent()) {
			token += ((BaseJdo)getParent()).generateDisplayName();
		}
		else {
			abort = true;
		}
		if (disabled && !defaultValueSet) {
			log_.debug("attribute parent is disabled and not set");
		}
		else if ((disabled && defaultValueSet) || abort || token == null || token.equals("")) {
			log_.debug("attribute parent not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name);
			return name;
		}
		else {
			name += token;
		}

		token = "";
		disabled = false;
		if (hasOsId()) {
			// The int osId is appended in decimal form through string concatenation, so a set osId
			// always yields a non-empty token.
			token += getOsId();
		}
		else {
			abort = true;
		}
		if (disabled && !defaultValueSet) {
			log_.debug("attribute osId is disabled and not set");
		}
		else if ((disabled && defaultValueSet) || abort || token == null || token.equals("")) {
			log_.debug("attribute osId not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name);
			return name;
		}
		else {
			name += ":" + token;
		}
		return name;
	}
    
	/**
	 * Rule 2 uses systemGuid alone as the name. If systemGuid is unset or empty, rule 3's result
	 * is returned instead.
	 */
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {

		log_.debug("generateDisplayNameWithNamingRule2() start");
		
		String name = "";
		String token = "";
		boolean abort = false;
		boolean disabled = false;
		boolean defaultValueSet = false;

		disabled = false;
		if (hasSystemGuid()) {
			token += getSystemGuid();
		}
		else {
			abort = true;
		}
		if (disabled && !defaultValueSet) {
			log_.debug("attribute systemGuid is disabled and not set");
		}
		else if ((disabled && defaultValueSet) || abort || token == null || token.equals("")) {
			log_.debug("attribute systemGuid not set or null value");
			name = generateDisplayNameWithNamingRule3();
			log_.debug("name2=" + name);
			return name;
		}
		else {
			name += token;
		}
		return name;
	}
    
	/**
	 * Rule 3 forms "parentDisplayName:OSName". A missing parent or OSName falls through to rule 4.
	 */
	private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {

		log_.debug("generateDisplayNameWithNamingRule3() start");
		
		String name = "";
		String token = "";
		boolean abort = false;
		boolean disabled = false;
		boolean defaultValueSet = false;

		disabled = false;
		if (hasParent()) {
			token += ((BaseJdo)getParent()).generateDisplayName();
		}
		else {
			abort = true;
		}
		if (disabled && !defaultValueSet) {
			log_.debug("attribute parent is disabled and not set");
		}
		else if ((disabled && defaultValueSet) || abort || token == null || token.equals("")) {
			log_.debug("attribute parent not set or null value");
			name = generateDisplayNameWithNamingRule4();
			log_.debug("name3=" + name);
			return name;
		}
		else {
			name += token;
		}

		token = "";
		disabled = false;
		if (hasOSName()) {
			token += getOSName();
		}
		else {
			abort = true;
		}
		if (disabled && !defaultValueSet) {
			log_.debug("attribute OSName is disabled and not set");
		}
		else if ((disabled && defaultValueSet) || abort || token == null || token.equals("")) {
			log_.debug("attribute OSName not set or null value");
			name = generateDisplayNameWithNamingRule4();
			log_.debug("name3=" + name);
			return name;
		}
		else {
			name += ":" + token;
		}
		return name;
	}
    
	/**
	 * Rule 4 uses managedSystemName alone. If it is unset or empty, rule 5's result is returned
	 * instead.
	 */
	private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {

		log_.debug("generateDisplayNameWithNamingRule4() start");
		
		String name = "";
		String token = "";
		boolean abort = false;
		boolean disabled = false;
		boolean defaultValueSet = false;

		disabled = false;
		if (hasManagedSystemName()) {
			token += getManagedSystemName();
		}
		else {
			abort = true;
		}
		if (disabled && !defaultValueSet) {
			log_.debug("attribute managedSystemName is disabled and not set");
		}
		else if ((disabled && defaultValueSet) || abort || token == null || token.equals("")) {
			log_.debug("attribute managedSystemName not set or null value");
			name = generateDisplayNameWithNamingRule5();
			log_.debug("name4=" + name);
			return name;
		}
		else {
			name += token;
		}
		return name;
	}
    
	/**
	 * Rule 5 is the end of the chain and uses FQDN alone. When FQDN is missing it returns an empty
	 * string, which every earlier rule passes back up unchanged, so generateDisplayName then
	 * throws.
	 */
	private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {

		log_.debug("generateDisplayNameWithNamingRule5() start");
		
		String name = "";
		String token = "";
		boolean abort = false;
		boolean disabled = false;
		boolean defaultValueSet = false;

		disabled = false;
		if (hasFQDN()) {
			token += getFQDN();
		}
		else {
			abort = true;
		}
		if (disabled && !defaultValueSet) {
			log_.debug("attribute FQDN is disabled and not set");
		}
		else if ((disabled && defaultValueSet) || abort || token == null || token.equals("")) {
			log_.debug("attribute FQDN not set or null value");
			// This is logged at info level only; turning the empty name into an exception is left
			// to generateDisplayName.
			log_.info("unexpected error: cannot generate displayName");
		}
		else {
			name += token;
		}
		return name;
	}
    
        /**
         * Persist the object into the database using a new source token map.
         */
        public static ZLinuxJdo persistJdo(ZLinux obj, 
                                  TopologyActionContext ctx)
                        throws AccessException, MissingKeyException,
                               GuidExistsException {
                log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.ZLinux, TopologyActionContext)");
                ZLinuxJdo returnValue = null;
                // A fresh source-token map is created and then discarded after the call. Callers
                // that need the token-to-guid mappings must use the overload that takes the map,
                // or persistJdo3.
                returnValue = persistJdo(obj, new HashMap(), ctx);
                log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.ZLinux, TopologyActionContext)");
                return returnValue;
        }
        
        /**
         * Persist the object into the database
         * 
         * This implementation relies on the subclass being completely
         * instantiated.
         * 
         * @param obj
         * @param stknGuidMap
         * @param ctx
         * @return
         * @throws MissingKeyException
         */
        public static ZLinuxJdo persistJdo(ZLinux obj, Map stknGuidMap,
                                  TopologyActionContext ctx)
                        throws AccessException, MissingKeyException,
                               GuidExistsException {
                log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.ZLinux, Map, TopologyActionContext)");
                ZLinuxJdo jdo = null;

                // guidMap is a List of guid results despite its name. getGuidResult, getTopGuid
                // and getMasterGuid look up the entry for a given object in it.
                NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
                
                // Scratch map handed to computeGuidResults. Its contents are not read again in
                // this method.
                HashMap dependencyMap = new HashMap(13);
                List guidMap = null;

                // Collects every pending change for this object graph: new records, no-op
                // registrations, primitive field updates and merge results. Nothing reaches the
                // store until updatePersistentStore runs after the recursive persist.
                JdoUpdateMap updateMap = new JdoUpdateMap();
                
                // Any failure in guid computation, merging or correlation is logged and
                // reported as a MissingKeyException, so nothing is persisted from a null or
                // partial guidMap.
                try {
                	// Guid computation runs with the context version, so the same object can
                	// resolve to different guids in different versions.
                	guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

                	// Merging of duplicate master records happens only when both the
                	// reconciliation-enhancement flag and the merge flag are enabled in props.
                	if (props.getReconciliationEnhancementsEnabled() && 
                	    props.getReconciliationMergeEnabled()) {

				// More than one master guid means the incoming object matched several stored
				// records, which are merged into one before persisting. With zero or one master
				// guid, nothing is merged.
				List masterGuids = getGuidMasters( obj, guidMap );
				if (masterGuids != null && masterGuids.size() > 1) {

					/**********
					 * Build an Array of all the master JDO's
					 **********/
					ArrayList masterJdos = new ArrayList( );
					// masterJdos keeps the same order as masterGuids. A guid with no stored record
					// leaves a null entry, which the merge loop skips.
					for( int i = 0; i < masterGuids.size(); i++ ) {
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						masterJdos.add(i, 
							       getJdoByGuidInternal(aMasterGuid, ctx));
					}

					/**********
					 * Determine the "durable" master JDO from the 
					 * List 
					 **********/
					BaseJdo durableJdo =
						(BaseJdo) MergeUtility.determineDurableMasterJdo( masterJdos );
					// If no durable master can be picked, the merge is skipped entirely and the
					// guid list is left in its computed order.
					if (durableJdo != null) {
					
					// Remove from the "transient" JDO list. We'll
					// use this JDO to re-use the GUID!
					masterJdos.remove( durableJdo );

					/**********
					 * In the guidMap, since we are going to persist the 
					 * current CI as the "keeper" object, the guidMap must
					 * re-use this GUID that comes from the one that we've
					 * determined to be durable.
					 **********/
					GuidResult gResult = getGuidResult( guidMap, obj );
					// The guid list is changed in place, so the durable guid ends up first. For
					// example, [g2, g1] with durable g1 becomes [g2] and then [g1, g2].
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					/**********
					 * Merge each "transient" JDO into the durable JDO
					 **********/
					for( int i = 0; i < masterJdos.size(); i++ ){
						BaseJdo transientJdo = 
							(BaseJdo)masterJdos.get(i);

						// Verify the transient jdo is not null
						if (transientJdo != null) {
							// Each remaining master is merged into the durable record. The merge
							// writes its changes into the same updateMap, so they are applied
							// together with this object's own changes.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
				
				}
				// Guid aliasing correlates the computed guids before the object is persisted.
				// updateGuids then runs again for the same guidMap after the store update.
				if (props.getTopomgrGuidAliasing()) {
					correlateGuids(guidMap, ctx.getVersion());
				}
                        
                } catch (Throwable ex) {
                        // Any Throwable here, including runtime errors, is reported to the caller
                        // as a MissingKeyException carrying the same message. The original cause
                        // appears only in the log.
                        log_.error(TopomgrLocalizedMessages
                                .getString("Jdo.E.4"), ex);
                        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
                }

                // A new empty processedObjs set is created for each top-level call. It lets the
                // recursive persist and updateJdoByObj skip objects already handled within this
                // one graph.
                jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
                // All queued changes, including merges and morphs, are written here in one pass,
                // after the whole graph has been walked.
                updatePersistentStore(updateMap, ctx, stknGuidMap);

                log_.debug("Updating GUIDs");
                if (props.getTopomgrGuidAliasing()) {
                        // The raw JDBC connection is taken from the persistence manager and always
                        // closed in the finally block. A failure to close is logged and not
                        // thrown, so it cannot hide the result of updateGuids.
                        Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try {
                        	updateGuids(guidMap, conn);
			} finally {
				try {
					conn.close();
				}
				catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
                }
		log_.debug("Updating GUIDs - done");

                log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.ZLinux, Map, TopologyActionContext)");
                return jdo;
        }

        /**
         * Persist the object into the database
         * 
         * This implementation relies on the subclass being completely
         * instantiated.
         * 
         * @param obj
         * @param guidMap
         * @return
         * @throws MissingKeyException
	 * @throws GuidExistsException
         */
	public static ZLinuxJdo persistJdo(ZLinux obj, List guidMap, 
				  TopologyActionContext ctx, Set processedObjs, 
				  JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {

		// Stays null for a new record. It is filled only from an existing record's stored
		// attribute priorities, and then passed on to updateJdoByObj for data-source
		// prioritization.
		String  attrPriosFromDb = null;

		try {
                        // The parent is persisted first, so its record is already in updateMap
                        // when this object's keys resolve the parent through
                        // ComputerSystemJdo.findJdo. A missing parent attribute is logged and
                        // ignored, while GuidExistsException is rethrown.
                        if (obj.hasParent()) {
                        	persistOther(obj.getParent(), guidMap,
                                             ctx, processedObjs, updateMap, stknGuidMap);
                        }
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.1"), ex);
		} catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.1"), ex);
			throw ex;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// Look through the JDO cache for an object of this type
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		// findJdo first scans pending records in updateMap for the object's top guid, then falls
		// back to the stored master record. A null result means this object is new.
		if (existingJdo == null) {
	                ZLinuxJdo jdo = null;
	                // The new record takes the top guid from the guid results. Without one there
	                // is no identity to store under, so the call fails with MissingKeyException.
	                Guid masterGuid = getTopGuid(guidMap, obj);
        		// If we couldn't find a master GUID by now, forget it
        		if (masterGuid == null) {
        			log_.error(TopomgrLocalizedMessages
        				.getFormattedString("Jdo.E.5", new Object[] {obj}));
        			throw new MissingKeyException();
        		}

			jdo = new ZLinuxJdo(masterGuid, ctx);
			try {
				// A source token maps to a single Guid. Objects without a token are pooled under
				// the "" key as a Set of guids, so the map holds mixed value types. For example,
				// two tokenless objects g1 and g2 give "" mapped to {g1, g2}.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					// The existing set is changed in place and then put back under the same key,
					// so the "" entry always holds one accumulating set.
					if (stknGuidMap.containsKey("")) {
						Set s = (Set)stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// The new record is queued before its attributes are updated, so the findJdo call near
			// the end of this method finds it in updateMap by guid.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

                	try {
                		jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                	} catch (GuidExistsException ex) {
                		log_.error(TopomgrLocalizedMessages
                			.getString("Jdo.E.1"), ex);
                		throw ex;
                	}
		}
		else {
			// An existing record is registered with a no-op update, so it is part of updateMap and
			// later guid lookups in this run return this same instance.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// Keep the stored attribute priorities for the update
                        if (existingJdo != null && existingJdo.hasAttrPrios()) {
                                // The stored priorities string is captured before the update, so
                                // prioritization can compare incoming data against what is already
                                // in the database.
                                attrPriosFromDb = existingJdo.getAttrPrios();

                                if (attrPriosFromDb != null) {
                                        log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                                }
                        }
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			
			// Persisting an object again revives a soft-deleted record by queuing its deleted flag
			// to be reset to false.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

                        // Priority is only ever lowered numerically. An existing 5 with a request
                        // at 3 is queued to become 3, while a request at 7 leaves 5 in place.
                        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, 
						new JdoPrimitiveUpdate(existingJdo, 
				    		"priority", new Integer(ctx.getRequestContext().getPriority())));
                        }

			// Three cases follow. If the existing record is this class or a subclass, it is
			// updated in place. If it is an ancestor class, it is morphed into a new ZLinuxJdo.
			// Any unrelated class is only logged.
			if (ZLinuxJdo.class.isAssignableFrom(
                                        existingJdo.getClass())) {
                		try {
					((ZLinuxJdo)existingJdo).updateJdoByObj(obj, guidMap, 
					    ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                		} catch (GuidExistsException ex) {
                			log_.error(TopomgrLocalizedMessages
                				.getString("Jdo.E.1"), ex);
                			throw ex;
                		}
				// runId is updated after the attribute update, so it is queued only when it
				// differs from the current request's runId.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, 
				    		new JdoPrimitiveUpdate(existingJdo, 
								"runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if (existingJdo.getClass().isAssignableFrom(
                                        ZLinuxJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				ZLinuxJdo jdo;
				try {
					// The replacement keeps the existing guid and primary key, so the morphed
					// record keeps the identity of the row it replaces.
					jdo = new ZLinuxJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				// Inherited state is copied into the new instance through updateMap first.
				// morphJdo then queues the type change, and only after that are the incoming
				// attributes applied.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
                		try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                		} catch (GuidExistsException ex) {
                			log_.error(TopomgrLocalizedMessages
                				.getString("Jdo.E.1"), ex);
                			throw ex;
                		}
			}
			else {
				try {
					// The log names the guid, the expected JDO type and the actual class. No
					// update is queued for this object in that case.
					log_.error(TopomgrLocalizedMessages
						.getFormattedString("Jdo.E.19", 
							new Object[] {existingJdo.getGuid().toString(), "ZLinuxJdo",
							existingJdo.getClass().getName()} ));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.3"), ex);
				}
			}
		}

		ZLinuxJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// The lookup runs again after all queued updates, so it returns the record now held in
			// updateMap. A record of an unrelated class fails the cast and leads to a
			// GuidExistsException carrying the existing record.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (ZLinuxJdo)bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		if (objToReturn != null && objToReturn instanceof ZLinuxJdo) {
			return objToReturn;
		}
		else {
			// findJdoTest runs the key-by-key comparison, whose sameJdoTest logs each mismatching
			// key, before this error is logged and null is returned.
			bjdo = findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages
				.getFormattedString("Jdo.E.6", new Object[] {"ZLinuxJdo"}));
			return null;
		}
	}

        /**
         * Delegates to persistJdo(obj, stknGuidMap, ctx).
         */
        public static ZLinuxJdo persistJdo3(ZLinux obj, 
                                  				     TopologyActionContext ctx, Map stknGuidMap)
                        throws AccessException, MissingKeyException,
                               GuidExistsException {
        	// The argument order differs from persistJdo, since the map comes last here. Otherwise
        	// it behaves exactly like persistJdo(obj, stknGuidMap, ctx).
        	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.zOS.ZLinux, TopologyActionContext, Map");
                ZLinuxJdo returnValue = null;
                returnValue = persistJdo(obj, stknGuidMap, ctx);
                log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.zOS.ZLinux, TopologyActionContext, Map");
                return returnValue;
        }

        /**
         * Looks up a record by the model object's own guid only when that guid is set and
         * non-null. Otherwise, or when reading the guid fails, it returns null.
         */
        public static BaseJdo getJdoByGuid(ZLinux obj, TopologyActionContext ctx) {
		try {
			if (obj.hasGuid() && obj.getGuid() != null) {
				return getJdoByGuid(obj.getGuid(), ctx);
			}
			return null;
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}

        
	/**
	 * Computes guid results on its own, with no merging or aliasing, and returns the stored master
	 * record. No master but a top guid means a new object, so null is returned. No top guid either
	 * is treated as missing keys and throws. Computation or lookup failures are logged and return
	 * null.
	 */
	public static BaseJdo getJdo(ZLinux obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {

        	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
	                guidMap = namingUtil.computeGuidResults(obj,
	                                dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.4"), ex);
			return null;
		}

		// If no master GUID is returned, then there isn't one!
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
	                // If no top guid is returned, then that's not found and it's
	                // actually an error
	                if (getTopGuid(guidMap, obj) == null) {
	                        throw new MissingKeyException();
	                }
        		return null;
		}

		// If a master GUID was found, return the master JDO associated with
		// that GUID
       		try {
			BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
			return jdo;
       		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.4"), ex);
			return null;
       		}
	}

        /**
         * Method to confirm whether the JDO has a globally unique ID which is
         * already used.
         * 
         */
        public static BaseJdo findJdo(ZLinux obj, List guidMap, 
                        TopologyActionContext ctx, JdoUpdateMap updateMap)
                        throws MissingKeyException {

		// The top guid is required even to search pending records, so an object whose keys produce
		// no guid fails at once.
		Guid guid = getTopGuid(guidMap, obj);
                        
                if (guid == null) {
			log_.error(TopomgrLocalizedMessages
				.getFormattedString("Jdo.E.5", new Object[] {obj}));
                        throw new MissingKeyException();
                }

		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// Pending records are searched first, so an object created earlier in this run but not yet
		// stored is found. The search is linear in the number of queued records.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.3"), ex);
			}
		}

		// If no master GUID is returned, then there isn't one!
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// Without a master guid no stored record exists for the object, so null marks it as new.
		if (masterGuid == null) {
			return null;
		}

		// If a master GUID was found, return the master JDO associated with
		// that GUID
		BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
		return jdo;
	}

	/**
	 * Key-based lookup that tries findSpecificJdo first and then the inherited OperatingSystemJdo
	 * lookup. MissingKeyException reaches the caller only when both lookups raise it. If only the
	 * second one raises it, null is returned.
	 */
	public static BaseJdo findJdo(ZLinux obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {

		boolean missingKey = false;
	  
		// See if there is an earlier object that matches
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		try {
			return OperatingSystemJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			}
			return null;
		}
	}

	/**
	 * Matches the object's keys against every pending ZLinuxJdo using sameJdo, then falls back to
	 * the guid-based getJdo.
	 */
	public static BaseJdo findSpecificJdo(ZLinux obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {

		Set updatedJdos = updateMap.getJdos();

		// Compute valid key fields for this object
		Map objKeys = null;

		// Go through the list of JDOs that have been or are being
		// persisted looking for one that matches one of the keys
		// Note: since 'this' isn't in the map yet this can equal, it
		// is only trying to find duplicate JDOs.  
		try {
			// Keys are computed once for the whole scan, including a parent lookup that may itself
			// search updateMap.
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof ZLinuxJdo &&
				    ((ZLinuxJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}

			// See if there is an existing object that matches
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
                        
			return null;
		} finally 
		{
			// The finally block empties the key map even when a lookup throws, dropping the parent
			// record reference it held.
			if (objKeys != null) 
			{
				objKeys.clear();
				objKeys = null;
			} 
		}
	}

	/**
	 * Same two-step search as findJdo(obj, ctx, updateMap), but using sameJdoTest, which reads the
	 * model object directly and logs every key that differs.
	 */
	public static BaseJdo findJdoTest(ZLinux obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {

		// See if there is an earlier object that matches
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		// See if there is an existing object that matches
		if ((jdo = OperatingSystemJdo.findJdoTest(obj, ctx, updateMap)) != null) {
			return jdo;
		}

		return null;
	}

	public static BaseJdo findSpecificJdoTest(ZLinux obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		// Get a set of updated JDOs

		Set updatedJdos = updateMap.getJdos();

		// Go through the list of JDOs that have been or are being
		// persisted looking for one that matches one of the keys
		// Note: since 'this' isn't in the map yet this can equal, it
		// is only trying to find duplicate JDOs.  
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			// Only pending records of the ZLinux type are compared. The first record that
			// sameJdoTest accepts is returned.
			if (j instanceof ZLinux &&
			    ((ZLinuxJdo)j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}

		// See if there is an existing object that matches
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;
	}

	/**
	 * Tries six key sets in a fixed order and returns true on the first set whose every part
	 * matches: parent+name, parent+osId, systemGuid, parent+OSName, managedSystemName, then FQDN.
	 * A key absent from objKeys fails its set. For example, keys with only systemGuid "S1" against
	 * a record whose systemGuid is "S1" fail the first two sets and match the third.
	 */
	public boolean sameJdo(ZLinux obj, Map objKeys, TopologyActionContext ctx,
			JdoUpdateMap updateMap) {

		boolean notSame = false;

		// If there is a match by "parent" and "name"
		if (!notSame) {
			// The parent key holds the record that getJdoKeys found for the parent. It is compared
			// with jdoCompare against findLatestValue, which receives this record's stored parent
			// and the update map.
			if (objKeys.get("parentOperatingSystem") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", 
					jdoGetparentOperatingSystem_(this), updateMap );
				
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}

			if (!notSame) {
				if (objKeys.get("name") != null) {
					String objVal = (String)objKeys.get("name");
					String jdoVal = (String)findLatestValue(this, "name", 
						jdoGetname_(this), updateMap );
				
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
					}
				}
				else {
					notSame = true;
				}
			}
		}
		// notSame is reset after each failed set, so the next set is judged on its own.
		if (!notSame) return true;
		notSame = false;

		// If there is a match by "parent" and "osId"
		if (!notSame) {
			if (objKeys.get("parentOperatingSystem") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", 
					jdoGetparentOperatingSystem_(this), updateMap );
				
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}

			if (!notSame) {
				if (objKeys.get("osId") != null) {
					Integer objVal = (Integer)objKeys.get("osId");
					Integer jdoVal = (Integer)findLatestValue(this, "osId", 
						jdoGetosId_(this), updateMap );
				
					// osId is compared as Integer values. A null stored value never matches, even
					// when the incoming osId is set.
					if ((jdoVal == null) || (!jdoVal.equals(objVal))) {
						notSame = true;
					}
				}
				else {
					notSame = true;
				}
			}
		}
		if (!notSame) return true;
		notSame = false;

		// If there is a match by "systemGuid"
		if (!notSame) {
			if (objKeys.get("systemGuid") != null) {
				String objVal = (String)objKeys.get("systemGuid");
				String jdoVal = (String)findLatestValue(this, "systemGuid", 
					jdoGetsystemGuid_(this), updateMap );
				
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
		if (!notSame) return true;
		notSame = false;

		// If there is a match by "parent" and "OSName"
		if (!notSame) {
			if (objKeys.get("parentOperatingSystem") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", 
					jdoGetparentOperatingSystem_(this), updateMap );
				
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}

			if (!notSame) {
				if (objKeys.get("OSName") != null) {
					String objVal = (String)objKeys.get("OSName");
					String jdoVal = (String)findLatestValue(this, "OSName", 
						jdoGetOSName_(this), updateMap );
				
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
					}
				}
				else {
					notSame = true;
				}
			}
		}
		if (!notSame) return true;
		notSame = false;

		// If there is a match by "managedSystemName"
		if (!notSame) {
			if (objKeys.get("managedSystemName") != null) {
				String objVal = (String)objKeys.get("managedSystemName");
				String jdoVal = (String)findLatestValue(this, "managedSystemName", 
					jdoGetmanagedSystemName_(this), updateMap );
				
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
		if (!notSame) return true;
		notSame = false;

		// If there is a match by "FQDN"
		if (!notSame) {
			if (objKeys.get("FQDN") != null) {
				String objVal = (String)objKeys.get("FQDN");
				String jdoVal = (String)findLatestValue(this, "FQDN", 
					jdoGetFQDN_(this), updateMap );
				
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
		if (!notSame) return true;
		notSame = false;

		// Reached only when all six key sets failed.
		return false;
	}

	/**
	 * Follows the same six key sets as sameJdo, but builds each incoming value directly from obj.
	 * An attribute that obj does not have set is skipped, not counted as a mismatch, so an object
	 * with neither parent nor name matches on the first set. Each mismatch is logged with a new
	 * Exception to capture a stack trace.
	 */
	public boolean sameJdoTest(ZLinux obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {

		boolean notSame = false;

		// If there is a match by "parent" and "name"
		if (!notSame) {
			try {
				if (obj.hasParent()) {
					// The parent is resolved through ComputerSystemJdo.findJdo for each set that
					// uses it. A MissingKeyException from that lookup leaves this method.
					BaseJdo objVal = (BaseJdo)ComputerSystemJdo.findJdo(
						obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", 
						jdoGetparentOperatingSystem_(this), updateMap );
				
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages
							.getFormattedString("Jdo.E.8", 
							new Object[] {
							"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
							jdoVal, objVal})
							, new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.9", 
					new Object[] {
					"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
					"parent"}), new Exception());

				// An attribute that reports itself set but cannot be read fails the current set.
				notSame = true;
			}

			try {
				if (!notSame && obj.hasName()) {
					// The incoming string goes through the same purifyString call with 192 as
					// stored values, so both sides are compared in the same form.
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String)findLatestValue(this, "name", 
						jdoGetname_(this), updateMap );
				
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages
							.getFormattedString("Jdo.E.8", 
							new Object[] {
							"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
							jdoVal, objVal})
							, new Exception());

					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.9", 
					new Object[] {
					"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
					"name"}), new Exception());

				notSame = true;
			}
		}
		if (!notSame) return true;
		notSame = false;

		// If there is a match by "parent" and "osId"
		if (!notSame) {
			try {
				if (obj.hasParent()) {
					BaseJdo objVal = (BaseJdo)ComputerSystemJdo.findJdo(
						obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", 
						jdoGetparentOperatingSystem_(this), updateMap );
				
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages
							.getFormattedString("Jdo.E.8", 
							new Object[] {
							"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
							jdoVal, objVal})
							, new Exception());

					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.9", 
					new Object[] {
					"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
					"parent"}), new Exception());

				notSame = true;
			}

			try {
				if (!notSame && obj.hasOsId()) {
					// The raw int osId is compared with intValue. A null stored osId counts as a
					// mismatch.
					int objVal = obj.getOsId();
					Integer jdoVal = (Integer)findLatestValue(this, "osId", 
						jdoGetosId_(this), updateMap );
				
					if ((jdoVal == null) 
					    || (jdoVal.intValue() != objVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages
							.getFormattedString("Jdo.E.8", 
							new Object[] {
							"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
							jdoVal, new Integer(objVal)})
							, new Exception());

					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.9", 
					new Object[] {
					"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
					"osId"}), new Exception());

				notSame = true;
			}
		}
		if (!notSame) return true;
		notSame = false;

		// If there is a match by "systemGuid"
		if (!notSame) {
			try {
				if (obj.hasSystemGuid()) {
					String objVal = purifyString(obj.getSystemGuid(), 192);
					String jdoVal = (String)findLatestValue(this, "systemGuid", 
						jdoGetsystemGuid_(this), updateMap );
				
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages
							.getFormattedString("Jdo.E.8", 
							new Object[] {
							"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
							jdoVal, objVal})
							, new Exception());

					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.9", 
					new Object[] {
					"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
					"systemGuid"}), new Exception());

				notSame = true;
			}
		}
		if (!notSame) return true;
		notSame = false;

		// If there is a match by "parent" and "OSName"
		if (!notSame) {
			try {
				if (obj.hasParent()) {
					BaseJdo objVal = (BaseJdo)ComputerSystemJdo.findJdo(
						obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", 
						jdoGetparentOperatingSystem_(this), updateMap );
				
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages
							.getFormattedString("Jdo.E.8", 
							new Object[] {
							"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
							jdoVal, objVal})
							, new Exception());

					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.9", 
					new Object[] {
					"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
					"parent"}), new Exception());

				notSame = true;
			}

			try {
				if (!notSame && obj.hasOSName()) {
					String objVal = purifyString(obj.getOSName(), 192);
					String jdoVal = (String)findLatestValue(this, "OSName", 
						jdoGetOSName_(this), updateMap );
				
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages
							.getFormattedString("Jdo.E.8", 
							new Object[] {
							"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
							jdoVal, objVal})
							, new Exception());

					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.9", 
					new Object[] {
					"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
					"OSName"}), new Exception());

				notSame = true;
			}
		}
		if (!notSame) return true;
		notSame = false;

		// If there is a match by "managedSystemName"
		if (!notSame) {
			try {
				if (obj.hasManagedSystemName()) {
					String objVal = purifyString(obj.getManagedSystemName(), 192);
					String jdoVal = (String)findLatestValue(this, "managedSystemName", 
						jdoGetmanagedSystemName_(this), updateMap );
				
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages
							.getFormattedString("Jdo.E.8", 
							new Object[] {
							"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
							jdoVal, objVal})
							, new Exception());

					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.9", 
					new Object[] {
					"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
					"managedSystemName"}), new Exception());

				notSame = true;
			}
		}
		if (!notSame) return true;
		notSame = false;

		// If there is a match by "FQDN"
		if (!notSame) {
			try {
				if (obj.hasFQDN()) {
					String objVal = purifyString(obj.getFQDN(), 192);
					String jdoVal = (String)findLatestValue(this, "FQDN", 
						jdoGetFQDN_(this), updateMap );
				
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages
							.getFormattedString("Jdo.E.8", 
							new Object[] {
							"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
							jdoVal, objVal})
							, new Exception());

					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.9", 
					new Object[] {
					"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
					"FQDN"}), new Exception());

				notSame = true;
			}
		}
		if (!notSame) return true;
		notSame = false;

		return false;
	}

	/**
	 * Builds the key map that sameJdo reads, keyed "parentOperatingSystem", "name", "osId",
	 * "systemGuid", "OSName", "managedSystemName" and "FQDN". Only attributes that are set are
	 * added, and any read or lookup failure is logged and leaves that key out. The parent is
	 * looked up once per parent-based set, three times in all, each time overwriting the same key.
	 */
	public static Map getJdoKeys(ZLinux obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) {

		// A missing parent key makes the three parent-based sets fail in sameJdo, while the
		// single-attribute sets can still match.
		Map keys = new HashMap(13);

		// Check for matches to computer key fields

		// Check for "parent" and "name" keys
		
		try {
			if (obj.hasParent()) {
				// The value stored is the parent's resolved record, not the model object, so
				// sameJdo can compare it with jdoCompare.
				keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(
					obj.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages
				.getFormattedString("Jdo.E.9", 
				new Object[] {
				"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
				"parent"}), new Exception());

		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.1"), mkex);
		}

		try {
			if (obj.hasName()) {
				keys.put("name", purifyString(obj.getName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages
				.getFormattedString("Jdo.E.9", 
				new Object[] {
				"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
				"name"}), new Exception());

		}

		// Check for "parent" and "osId" keys
		
		try {
			if (obj.hasParent()) {
				keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(
					obj.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages
				.getFormattedString("Jdo.E.9", 
				new Object[] {
				"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
				"parent"}), new Exception());

		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.1"), mkex);
		}

		try {
			if (obj.hasOsId()) {
				// osId is boxed to Integer because sameJdo casts this entry to Integer.
				keys.put("osId", new Integer(obj.getOsId()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages
				.getFormattedString("Jdo.E.9", 
				new Object[] {
				"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
				"osId"}), new Exception());

		}

		// Check for "systemGuid" keys
		
		try {
			if (obj.hasSystemGuid()) {
				keys.put("systemGuid", purifyString(obj.getSystemGuid(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages
				.getFormattedString("Jdo.E.9", 
				new Object[] {
				"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
				"systemGuid"}), new Exception());

		}

		// Check for "parent" and "OSName" keys
		
		try {
			if (obj.hasParent()) {
				keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(
					obj.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages
				.getFormattedString("Jdo.E.9", 
				new Object[] {
				"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
				"parent"}), new Exception());

		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.1"), mkex);
		}

		try {
			if (obj.hasOSName()) {
				keys.put("OSName", purifyString(obj.getOSName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages
				.getFormattedString("Jdo.E.9", 
				new Object[] {
				"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
				"OSName"}), new Exception());

		}

		// Check for "managedSystemName" keys
		
		try {
			if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages
				.getFormattedString("Jdo.E.9", 
				new Object[] {
				"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
				"managedSystemName"}), new Exception());

		}

		// Check for "FQDN" keys
		
		try {
			if (obj.hasFQDN()) {
				keys.put("FQDN", purifyString(obj.getFQDN(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages
				.getFormattedString("Jdo.E.9", 
				new Object[] {
				"com.seldelor.platform.model.topology.sys.zOS.ZLinux", 
				"FQDN"}), new Exception());

		}


		return keys;
	}


        /**
         * Compares two records' stored fields directly, with no update map and no parent check. It
         * returns true on the first of name, osId, systemGuid, OSName, managedSystemName and FQDN
         * where both values are non-null and equal. For example, different names but osId 3 on
         * both gives true. A null argument gives false.
         */
        public boolean similarJdo(ZLinuxJdo obj) {

		if (obj == null) {
			return false;
		}

		boolean notSimilar = false;

                // Test for "name"
		if (!notSimilar) {
			// A null on either side fails that field, so two records that both lack a value are
			// not similar on it.
			if (jdoGetname_(this) != null &&
			    jdoGetname_(obj) != null) {
				if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
					notSimilar = true;
				}
			} 
			else {
				notSimilar = true;
			}
		}
		if (!notSimilar) return true;
		notSimilar = false;

                // Test for "osId"
		if (!notSimilar) {
			if (jdoGetosId_(this) != null &&
			    jdoGetosId_(obj) != null) {
				if (!jdoGetosId_(this).equals(jdoGetosId_(obj))) {
					notSimilar = true;
				}
			} 
			else {
				notSimilar = true;
			}
		}
		if (!notSimilar) return true;
		notSimilar = false;

                // Test for "systemGuid"
		if (!notSimilar) {
			if (jdoGetsystemGuid_(this) != null &&
			    jdoGetsystemGuid_(obj) != null) {
				if (!jdoGetsystemGuid_(this).equals(jdoGetsystemGuid_(obj))) {
					notSimilar = true;
				}
			} 
			else {
				notSimilar = true;
			}
		}
		if (!notSimilar) return true;
		notSimilar = false;

                // Test for "OSName"
		if (!notSimilar) {
			if (jdoGetOSName_(this) != null &&
			    jdoGetOSName_(obj) != null) {
				if (!jdoGetOSName_(this).equals(jdoGetOSName_(obj))) {
					notSimilar = true;
				}
			} 
			else {
				notSimilar = true;
			}
		}
		if (!notSimilar) return true;
		notSimilar = false;

                // Test for "managedSystemName"
		if (!notSimilar) {
			if (jdoGetmanagedSystemName_(this) != null &&
			    jdoGetmanagedSystemName_(obj) != null) {
				if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
					notSimilar = true;
				}
			} 
			else {
				notSimilar = true;
			}
		}
		if (!notSimilar) return true;
		notSimilar = false;

                // Test for "FQDN"
		if (!notSimilar) {
			if (jdoGetFQDN_(this) != null &&
			    jdoGetFQDN_(obj) != null) {
				if (!jdoGetFQDN_(this).equals(jdoGetFQDN_(obj))) {
					notSimilar = true;
				}
			} 
			else {
				notSimilar = true;
			}
		}
		if (!notSimilar) return true;
		notSimilar = false;

                return false;
        }


        /**
         * Prepares this record's part of an update and then delegates the actual attribute update
         * to the superclass. The class name is appended to updateMap on every call, even when the
         * object is then skipped as already processed.
         */
        public void updateJdoByObj(ZLinux obj, List guidMap,
                        TopologyActionContext ctx, Set processedObjs, 
			JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
                        throws MissingKeyException, GuidExistsException {

		HashMap     attrsThatWereSet = updateMap.getAttrsThatWereSet();

		ArrayList classNames  = updateMap.getClassNames();
		classNames.add(OBJECT_CLASS_NAME);

                Guid    mssGuid = ctx.getMssGuid();
		// The data-source id keeps this sentinel value, and the map stays empty, when apc_ is
		// null.
		int	incomingDataSourceId = -99999;
                HashMap attrsAndDataSourcesInDb = new HashMap();

                if (apc_ != null) {
                        // The incoming data source is identified from the context's mss guid, and
                        // the stored priorities string is parsed into per-attribute data-source
                        // information.
                        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
                }

		// An object already handled in this graph is skipped, which stops cycles between related
		// objects from updating a record twice.
		if (processedObjs.contains(obj)) {
			return;
		}

		try {
                   String bidiFormat = null;
                   boolean endLookup = false;
                   boolean bidiTransform = true;
                   
                   // A format already stored on this record takes precedence. The incoming
                   // object's format or detection is used only when the record has none.
                   if (hasBidiFormat()) {
                      bidiFormat = getBidiFormat();
                   }
                   // Resolve the BiDi format from the object's flag, falling back to the request context
                   if (obj.hasBidiFlag()) {
                      int bidiFlag = obj.getBidiFlag();
                      // Flag 2 uses the object's own format, flag 1 tries automatic detection, and
                      // flags 3 and 4 turn the transform off. Each of these ends the search. Any
                      // other flag, or no flag, falls through to the request context.
                      if (bidiFlag==2) {
                         endLookup = true;
                         if (bidiFormat==null && obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                         }
                      }
                      else if (bidiFlag==1) {
                         endLookup = true;
                         if (bidiFormat==null) {
                            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                         }
                      }
                      else if (bidiFlag==3 ||
                            bidiFlag==4) {
                         endLookup = true;
                         bidiTransform = false;
                      }
                   }
                   // Without a decision from the flag, the request context's format fills a
                   // missing format. A context with no format turns the transform off.
                   if (!endLookup) {
                      String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                      if (ctxBidiFormat==null) {
                         bidiTransform = false;
                      }
                      else if (bidiFormat==null) {
                         bidiFormat = ctxBidiFormat;
                      }
                   }
                   // The model object passed by the caller is changed here. It receives the format
                   // only when BiDiEngine accepts the value, and null otherwise, before the
                   // superclass update runs.
                   if (bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                      obj.setBidiFormat(bidiFormat);
                   }
                   else {
                      obj.setBidiFormat(null);
                   }
			
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

		} catch (Exception ex) {
                        log_.error(TopomgrLocalizedMessages
                                .getString("Jdo.E.10"), ex);
                        // MissingKeyException and GuidExistsException are rethrown as they are.
                        // Every other exception becomes a MissingKeyException, with the cause kept
                        // only in the log.
                        if (ex instanceof MissingKeyException) {
                                throw (MissingKeyException)ex;
                        }
                        else if (ex instanceof GuidExistsException) {
                                throw (GuidExistsException)ex;
                        }
                        throw new MissingKeyException(TopomgrLocalizedMessages
				.getString("Jdo.E.3"));

                }
	}


        public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

                // All copyable state is inherited, so the superclass copy does the work. A target
                // of another class is reported only after that copy has already been done.
                super.copyJdo(copyToJdo, updateMap);

                if (!(copyToJdo instanceof ZLinuxJdo)) {
	                log_.error(TopomgrLocalizedMessages
        	                .getString("Jdo.E.11"));
			return;
                }

		ZLinuxJdo jdo = (ZLinuxJdo)copyToJdo;

        }

        /**
         * This class holds no references of its own, so removing and deleting references is left
         * entirely to the inherited implementations.
         */
        public void removeJdoRefs(TopologyActionContext ctx) {
                super.removeJdoRefs(ctx);
        }

        public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException {
                super.removeJdoRefs(ctx, removedGuidSet);
        }

        public void deleteJdoRefs(TopologyActionContext ctx) {
                super.deleteJdoRefs(ctx);
        }

        public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException {
                super.deleteJdoRefs(ctx, removedGuidSet);
        }
        /**
         * Restoring only clears the deleted state through undelete.
         */
        public void restoreJdo(TopologyActionContext ctx) {
                undelete();
        }

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep) {
		// A fresh pair map tracks which record pairs are already being compared during this
		// comparison.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair seen before returns a bare result for the two records, which stops recursion
		// through circular references.
		if (refMap.get(this, o) != null) {
			// circular reference
			return new ObjectCompareResults(this, o);
		}
		// All compared fields are inherited, so the result comes from the superclass comparison.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic,
				includeDeep, refMap);

		try
	      	{
			// Cast to the appropriate JDO type
			ZLinuxJdo obj = (ZLinuxJdo)o;
		} catch (Exception ex)
		{
		}

		return results;
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
			boolean includeDeep) {
		// Merge-oriented comparison, with the same fresh pair map and the same circular-reference
		// stop as compareJdo.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap) {
		if (refMap.get(this, o) != null) {
			// circular reference
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic,
				includeDeep, refMap);

		try
	      	{
			// Cast to the appropriate JDO type
			ZLinuxJdo obj = (ZLinuxJdo)o;
		} catch (Exception ex)
		{
		}

		return results;
	}


	/**
	 * Runs a JDOQL query for any record of this class with the same guid and a non-zero version.
	 * It returns true when one exists, so records stored only at version 0 are not counted.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		// The guid is read through the enhanced accessor, which supplies the String value declared
		// for guidParam.
		paramList.add(jdoGetguid_(this));

		Object returnVal = runQuerySingle(filter, paramDecl,
					paramList, _CLASS, ctx.getPersistenceManager(), true);

		if (returnVal != null)
		{
			return true;
		} else 
		{
			return false;
		}
	}

        /**
         * Turns a missing class into NoClassDefFoundError, so a failed lookup during static
         * initialization stops class loading instead of leaving a null Class.
         */
        static Class classForName(String name) {
                try {
                        return Class.forName(name);
                } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                }
        }

        /**
         * Creates an instance for the JDO runtime bound to the given state manager. LOAD_REQUIRED
         * marks its fields as still to be loaded, and the key fields are copied from the object
         * id.
         */
        public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
                ZLinuxJdo result = new ZLinuxJdo();
                result.jdoStateManager = sm;
                result.jdoFlags = LOAD_REQUIRED;
                result.jdoCopyKeyFieldsFromObjectId(oid);
                return result;
        }

        /**
         * Same as the id-taking variant, but without copying key fields.
         */
        public PersistenceCapable jdoNewInstance(StateManager sm) {
                ZLinuxJdo result = new ZLinuxJdo();
                result.jdoStateManager = sm;
                result.jdoFlags = LOAD_REQUIRED;
                return result;
        }

        /**
         * Zero fields are added to the superclass count. jdoInheritedFieldCount holds the same
         * superclass count, so this class's range of valid field numbers matches its ancestors'
         * range.
         */
        protected static int jdoGetManagedFieldCount() {
                return 0 + OperatingSystemJdo.jdoGetManagedFieldCount();
        }

        /**
         * Field numbers are absolute across the class hierarchy. If ancestors manage N fields,
         * numbers 0 to N-1 go to the superclass and every other number throws
         * IllegalArgumentException.
         */
        public void jdoReplaceField(int fieldNumber) {
                if (fieldNumber - jdoInheritedFieldCount < 0) {
                        super.jdoReplaceField(fieldNumber);
                        return;
                }
                throw new IllegalArgumentException();
        }

        /**
         * Each number is handled separately, so one invalid number throws after the earlier
         * numbers have already been replaced.
         */
        public void jdoReplaceFields(int[] fieldNumbers) {
                for (int i = 0; i < fieldNumbers.length; i++) {
                        jdoReplaceField(fieldNumbers[i]);
                }
        }

        /**
         * Uses the same range rule as jdoReplaceField, applied to providing field values to the
         * state manager.
         */
        public void jdoProvideField(int fieldNumber) {
                if (fieldNumber - jdoInheritedFieldCount < 0) {
                        super.jdoProvideField(fieldNumber);
                        return;
                }
                throw new IllegalArgumentException();
        }

        public void jdoProvideFields(int[] fieldNumbers) {
                for (int i = 0; i < fieldNumbers.length; i++) {
                        jdoProvideField(fieldNumbers[i]);
                }
        }

        /**
         * Uses the same range rule. All copying of real values happens in ancestor classes.
         */
        protected void jdoCopyField(ZLinuxJdo obj, int fieldNumber) {
                if (fieldNumber - jdoInheritedFieldCount < 0) {
                        super.jdoCopyField(obj, fieldNumber);
                        return;
                }
                throw new IllegalArgumentException();
        }

        /**
         * Copying is allowed only between instances managed by the same non-null state manager. An
         * argument of another class fails the cast with ClassCastException.
         */
        public void jdoCopyFields(Object obj, int[] fieldNumbers) {
                ZLinuxJdo other = (ZLinuxJdo)obj;
                if (other.jdoStateManager != jdoStateManager) {
                        throw new IllegalArgumentException();
                }
                if (jdoStateManager == null) {
                        throw new IllegalStateException();
                }
                for (int i = 0; i < fieldNumbers.length; i++) {
                        jdoCopyField(other, fieldNumbers[i]);
                }
        }

        /**
         * jdoPreSerialize, part of the standard JDO contract, has the state manager load
         * persistent fields before default serialization writes them.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
                jdoPreSerialize();
                out.defaultWriteObject();
        }

        /**
         * Plain default deserialization. The state manager and flags are not restored here.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
                in.defaultReadObject();
        }

}
