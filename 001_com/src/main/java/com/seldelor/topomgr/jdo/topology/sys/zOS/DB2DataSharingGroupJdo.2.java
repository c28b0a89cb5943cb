package com.seldelor.topomgr.jdo.topology.sys.zOS;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistence class for a DB2 data sharing group, built on the sysplex group JDO.
 */
public class DB2DataSharingGroupJdo extends SysplexGroupJdo implements PersistenceCapable, DB2DataSharingGroup {

	private static Logger log_;

	/**
	 * Adds this type's attributes to the super class map. An attribute that is not set is left out
	 * rather than stored as null. Primitive values are boxed.
	 */
	@Override
	public Map getAllAttributes() {
		Map attributes = super.getAllAttributes();
        // source token is not included in this map

		try { if ( hasSysDatabaseMaxAlteredTs() ) { attributes.put("sysDatabaseMaxAlteredTs", new Long(getSysDatabaseMaxAlteredTs())); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasSysIndexesMaxAlteredTs() ) { attributes.put("sysIndexesMaxAlteredTs", new Long(getSysIndexesMaxAlteredTs())); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasZReportfiles() ) { attributes.put("ZReportfiles", getZReportfiles()); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasSysTableMaxAlteredTs() ) { attributes.put("sysTableMaxAlteredTs", new Long(getSysTableMaxAlteredTs())); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasSysTableSpaceMaxAlteredTs() ) { attributes.put("sysTableSpaceMaxAlteredTs", new Long(getSysTableSpaceMaxAlteredTs())); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasDb2bufferpool() ) { attributes.put("db2bufferpool", getDb2bufferpool()); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasGroupAttachName() ) { attributes.put("groupAttachName", getGroupAttachName()); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasSysColumnsMaxAlteredTs() ) { attributes.put("sysColumnsMaxAlteredTs", new Long(getSysColumnsMaxAlteredTs())); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasDb2database() ) { attributes.put("db2database", getDb2database()); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasConfigLastUpdate() ) { attributes.put("configLastUpdate", getConfigLastUpdate()); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasAssetTag() ) { attributes.put("assetTag", getAssetTag()); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasLifecycleState() ) { attributes.put("lifecycleState", new Integer(getLifecycleState())); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasLastAuditTime() ) { attributes.put("lastAuditTime", new Long(getLastAuditTime())); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasAssetID() ) { attributes.put("assetID", getAssetID()); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasCICategory() ) { attributes.put("CICategory", getCICategory()); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasLastLifecycleStateTime() ) { attributes.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime())); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasPrimaryOwner() ) { attributes.put("primaryOwner", getPrimaryOwner()); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasLastAuditState() ) { attributes.put("lastAuditState", new Integer(getLastAuditState())); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

		return attributes;

	}

	/**
	 * Builds parent display name + ":" + name. For example, parent "GRP1" and name "DSG" give
	 * "GRP1:DSG". If either part is missing or empty, the naming rules 0 to 3 are tried in order,
	 * and an empty result throws AttributeNotSetException.
	 */
	@Override
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		// declare variables
		String name = "";
		String text = "";
		boolean attrNotSet = false;

		/* getDisplayName() should be
		 * getParent().getDisplayName()+":"+getName()
		 * Perform the string concatenation if attributes are not null,
		 * otherwise fall back to the naming rules
		 */

		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;
		// for complex type attribute, append display name
		if (hasParent()) {
			// The parent's own display name is generated recursively, so its
			// AttributeNotSetException propagates from here.
			text = "" + ((BaseJdo) getParent()).generateDisplayName();
		}
		else { attrNotSet = true; }

		//check whether text is null or an empty string
		if (!attrNotSet && text != null && !text.equals("")) {
			// continue concatenating
			name = name + text;


			// concatenate attribute name
			disabled = false;
			if (hasName()) {
				text = "" + getName();
			}
			else { attrNotSet = true; }

			// check if attribute is null or empty str
			if (!attrNotSet && text != null && !text.equals("")) {
				name = name + ":" + text;
			}
			else {
				log_.debug("attribute name not set");

				name = generateDisplayNameWithNamingRule0();

				// check if name is null or empty str.  if it is, throw an exception
				if (name == null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			}
		}
		else {
			log_.debug("attribute parent not set");

			name = generateDisplayNameWithNamingRule0();

			// check if name is null or empty str.  if it is, throw an exception
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}

		// Every successful name passes through purifyString with the value 192.
		return purifyString(name,192);
	}



	/**
	 * Reached only after the same parent and name check has already failed in generateDisplayName,
	 * so from there it moves on to rule 1.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");

		// declare variables
		String name = "";
		String text = "";
		boolean attrNotSet = false;

		/* Naming Rule0:
		 * getParent().getDisplayName()+":"+getName()
		 * Perform the string concatenation if attributes are not null
		 */

		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		// for complex type attribute, append display name
		if (hasParent()) {
			text = "" + ((BaseJdo) getParent()).generateDisplayName();
		}
		else { attrNotSet = true; }

		if (disabled && !disabledExist) {
			log_.debug("attribute parent is disabled and not set");
		}
		else {
			//check whether text is null or an empty string; if so, go to Naming Rule1
			if (disabled && disabledExist || attrNotSet || text == null || text.equals("")) {
				log_.debug("attribute parent not set or null value");
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);

				return name;
			}
			// continue concatenate text
			name = name + text;
		}


		// concatenate attribute name
		disabled = false;
		if (hasName()) {
			text = "" + getName();
		}
		else { attrNotSet = true; }

		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		}
		else {
			// check if attribute is null or empty str; if so, go to Naming Rule1
			if (disabled && disabledExist || attrNotSet || text == null || text.equals("")) {
				log_.debug("attribute name not set or null value");
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);

				return name;
			}
			// continue concatenate text
			name = name + ":" + text;
		}

		return name;
	}


	/**
	 * Uses managedSystemName alone. If it is missing or empty, rule 2 is tried.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");

		// declare variables
		String name = "";
		String text = "";
		boolean attrNotSet = false;

		/* Naming Rule1:
		 * getManagedSystemName()
		 */

		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		if (hasManagedSystemName()) {
			text = "" + getManagedSystemName();
		}
		else { attrNotSet = true; }


		if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		}
		else {
			//check whether text is null or an empty string; if so, go to Naming Rule2
			if (disabled && disabledExist || attrNotSet || text == null || text.equals("")) {
				log_.debug("attribute managedSystemName not set or null value");
				name = generateDisplayNameWithNamingRule2();
				log_.debug("name1=" + name);

				return name;
			}
			// continue concatenate text
			name = name + text;
		}

		return name;
	}


	/**
	 * Builds ip display name + ":" + port. For example, ip shown as "H1" and port 446 give
	 * "H1:446". If either part is missing or empty, rule 3 is tried.
	 */
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule2() start");

		// declare variables
		String name = "";
		String text = "";
		boolean attrNotSet = false;

		/* Naming Rule2:
		 * getIp().getDisplayName()+":"+getPort()
		 * Perform the string concatenation if attributes are not null
		 */

		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		// for complex type attribute, append display name
		if (hasIp()) {
			text = "" + ((BaseJdo) getIp()).generateDisplayName();
		}
		else { attrNotSet = true; }

		if (disabled && !disabledExist) {
			log_.debug("attribute ip is disabled and not set");
		}
		else {
			//check whether text is null or an empty string; if so, go to Naming Rule3
			if (disabled && disabledExist || attrNotSet || text == null || text.equals("")) {
				log_.debug("attribute ip not set or null value");
				name = generateDisplayNameWithNamingRule3();
				log_.debug("name2=" + name);

				return name;
			}
			// continue concatenate text
			name = name + text;
		}

		// concatenate attribute port
		disabled = false;
		if (hasPort()) {
			text = "" + getPort();
		}
		else { attrNotSet = true; }

		if (disabled && !disabledExist) {
			log_.debug("attribute port is disabled and not set");
		}
		else {
			// check if attribute is null or empty str; if so, go to Naming Rule3
			if (disabled && disabledExist || attrNotSet || text == null || text.equals("")) {
				log_.debug("attribute port not set or null value");
				name = generateDisplayNameWithNamingRule3();
				log_.debug("name2=" + name);

				return name;
			}
			// continue concatenate text
			name = name + ":" + text;
		}

		return name;
	}


	/**
	 * The last rule reads managedSystemName, the same attribute as rule 1. It returns an empty
	 * string when it is unset, which makes generateDisplayName throw.
	 */
	private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule3() start");

		// declare variables
		String name = "";
		String text = "";
		boolean attrNotSet = false;

		/* Naming Rule3:
		 * getManagedSystemName()
		 */

		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		if (hasManagedSystemName()) {
			text = "" + getManagedSystemName();
		}
		else { attrNotSet = true; }


		if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		}
		//check whether text is null or an empty string; this is the last rule
		else if (disabled && disabledExist || attrNotSet || text == null || text.equals("")) {
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			// continue concatenate text
			name = name + text;
		}

		return name;
	}



	/**
	 * Starts a persist with an empty source-token map. Use the Map overload when several objects
	 * must share one map.
	 */
	public static DB2DataSharingGroupJdo persistJdo(DB2DataSharingGroup obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup, TopologyActionContext)");
		DB2DataSharingGroupJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Computes GUIDs, optionally merges duplicate masters and aliases GUIDs, persists the object
	 * and its references, then writes all queued updates.
	 */
	public static DB2DataSharingGroupJdo persistJdo(DB2DataSharingGroup obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup, Map, TopologyActionContext)");

		// make sure the GUID's are computed

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try {
           guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                //reconciliation enhancements are enabled
                List masterGuids = getGuidMasters(obj, guidMap);
                // Merging happens only when the computed GUIDs point at more than one existing
                // master. With zero or one master, nothing is merged.
                if (masterGuids != null && masterGuids.size() > 1) {
                    //there are multiple masters that need to be merged
                    ArrayList masterJdos = new ArrayList();
                    //retrieve all jdos for the guids
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    //determine the durable master to use and then remove it from the list
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    masterJdos.remove(durableJdo);

                    //update the guids of the guidMap to be the durables guid
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the durable master's GUID to the front of this object's GUID list so
                    // later lookups resolve to it. For example, [A, B, C] with durable C becomes
                    // [C, A, B]. If the durable GUID was not in the list, it is still inserted at
                    // the front.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    //merge the transient ci into the durable.
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            //merge the JDO's
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch ( Throwable ex ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}

		// Runs even if GUID computation or the merge above failed and was only logged. In that
		// case guidMap may still be null, and the lookups below depend on what it holds.
		DB2DataSharingGroupJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// update persistent store
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		log_.debug("Updating GUIDs");
		if(props.getTopomgrGuidAliasing()){
			// The connection is taken from the Kodo persistence manager and always closed in
			// finally. A failure while closing is only logged.
			Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			}
			finally {
				try{
					conn.close();
				}catch(Exception ex){
					log_.error("Unexpected error", ex);
				}
			}
		}

		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup, Map, TopologyActionContext)");
		return jdo;
	}

	/**
	 * Core persist step shared by recursive calls. It finds or creates the JDO, queues every
	 * change in updateMap, and records source tokens in stknGuidMap.
	 */
	public static DB2DataSharingGroupJdo persistJdo(DB2DataSharingGroup obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

		String attrPriosFromDb = null;
		// #### Persist parent for 'persist on reference
		try {
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch ( AttributeNotSetException ex ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} catch ( GuidExistsException ex ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw(ex);
		}

		// #### Obtain context
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// #### Find existing JDO or create new JDO
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {

			// A new JDO needs a top GUID. Without one, the object cannot be stored and
			// MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new  MissingKeyException();
			}

			// initialize DB2DataSharingGroupJdo
			DB2DataSharingGroupJdo jdo = new DB2DataSharingGroupJdo(masterGuid, ctx);

			// Token keys map to a single Guid. Objects without a source token instead share one
			// Set of GUIDs under the empty-string key, so callers must expect both value types.
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else if ( stknGuidMap.containsKey("") ) {
					Set guidSet = (Set)stknGuidMap.get("");
					guidSet.add(masterGuid);
					stknGuidMap.remove("");
					stknGuidMap.put("", guidSet);
				} else {
					Set guidSet = new HashSet();
					guidSet.add(masterGuid);
					stknGuidMap.put("", guidSet);
				}
			} catch ( AttributeNotSetException ex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}


			// ### Add to JdoUpdateMap
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);


			// #### Update 'jdo' with 'obj'
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch ( GuidExistsException ex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw(ex);
			}

		} else {
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			//#### Store the attrPriosFromDB as it might have been set deeper in the hierarchy
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}

			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());

				} else if ( stknGuidMap.containsKey("") ) {
					Set guidSet = (Set)stknGuidMap.get("");
					guidSet.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", guidSet);
				} else {
					Set guidSet = new HashSet();
					guidSet.add(existingJdo.getGuid());
					stknGuidMap.put("", guidSet);
				}
			} catch ( AttributeNotSetException ex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Rediscovering an object marks it as not deleted again.
			if (existingJdo.getDeleted()){
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

            // A lower number from the request replaces the stored priority. A higher number leaves
            // it unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            //The JDO may need to be morphed when the existing object is of a super class.
            if (DB2DataSharingGroupJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// #### Update existingJdo with 'obj'
				try {
					((DB2DataSharingGroupJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch ( GuidExistsException ex ) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw(ex);
				}

              //Update the runId
              if ( ((BaseJdo)existingJdo).getRunId() != ctx.getRequestContext().getRunId() ) {
                  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
               }

            } else if (existingJdo.getClass().isAssignableFrom(DB2DataSharingGroupJdo.class)) {
               log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
               DB2DataSharingGroupJdo jdo;
               try {
                  jdo = new DB2DataSharingGroupJdo(existingJdo.getGuid(), ctx);
                  jdo.setPk(existingJdo.getPk());
               } catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                  throw new MissingKeyException();
               }

               //Copy the existing JDO into the new one
               existingJdo.copyJdo(jdo, updateMap);

               //Add to JdoUpdateMap
               morphJdo(existingJdo, jdo, updateMap);
   
				// #### Update 'jdo' with 'obj'
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch ( GuidExistsException ex ) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw(ex);
				}
   
            } else {
					try {
	               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "DB2DataSharingGroupJdo", existingJdo.getClass().getName() }));
					} catch ( AttributeNotSetException ex ) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					}
            }
         }

        DB2DataSharingGroupJdo objToReturn = null;
        BaseJdo bjdo  = null;
        try{
    		// Looks the object up again so the returned JDO is the one now registered for it,
    		// which after a morph is the replacement rather than existingJdo.
    		bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (DB2DataSharingGroupJdo) bjdo;
        } catch (ClassCastException ex){
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				throw new GuidExistsException( existingJdo.getGuid(), existingJdo);
			} catch ( AttributeNotSetException iex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch ( GuidExistsException iex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw(iex);
			}

     	}

     	// When nothing suitable is found, findJdoTest runs, an error is logged, and null is
     	// returned to the caller.
     	if(objToReturn == null || !(objToReturn instanceof DB2DataSharingGroupJdo)){
     		findJdoTest(obj, ctx, updateMap);
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
    			new Object[] {"DB2DataSharingGroupJdo"}));

     	}

		return objToReturn;

	}

}
