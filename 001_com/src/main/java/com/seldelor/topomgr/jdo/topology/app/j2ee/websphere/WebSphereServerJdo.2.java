package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of a WebSphere server. It adds its own attributes to the attribute map, builds
 * its display name from a fixed chain of rules, and persists itself with optional merging of
 * duplicate master records.
 */
public class WebSphereServerJdo extends J2EEServerJdo implements WebSphereServer, PersistenceCapable {

	
//	--------------------------------------------------
//	Static Fields
//	--------------------------------------------------

	private static Logger log_;
	
	
//	--------------------------------------------------
//	Methods Inherited from BaseJdo
//	--------------------------------------------------
	
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		// Returns the WebSphereServerJdo objects for the context's version and run id.
		// excludeSubclass is passed through unchanged.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(WebSphereServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	/**
	 * Performs garbage collection on the JDO class for objects associated
	 * with the version of the given context.
     *
     * @param ctx TopologyActionContext associated with the current request
	 */
	public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(WebSphereServerJdo.class, ctx.getVersion(), ctx);
    }
	
	/**
	 * Adds this class's attributes to the inherited map, keyed by attribute name. Only set
	 * attributes are added. Each one has its own try, so an error on one attribute is logged
	 * without dropping the others.
	 */
	@Override
	public Map getAllAttributes() {
		Map attributes = super.getAllAttributes();
		try{
			if (hasClusterWeight()) 
				attributes.put("clusterWeight",new Integer(getClusterWeight()));
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasCluster()) 
				attributes.put("cluster",getCluster());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasNamedEndpoints()) 
				attributes.put("namedEndpoints",getNamedEndpoints());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasAppClassloadingMode()) 
				attributes.put("appClassloadingMode",getAppClassloadingMode());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasEFixes()) 
				attributes.put("EFixes",getEFixes());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasNode()) 
				attributes.put("node",getNode());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasAppClassloaderPolicy()) 
				attributes.put("appClassloaderPolicy",getAppClassloaderPolicy());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasProcessDefinition()) 
				attributes.put("processDefinition",getProcessDefinition());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasVariables()) 
				attributes.put("variables",getVariables());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasClusterUniqueId()) 
				attributes.put("clusterUniqueId",getClusterUniqueId());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasAddressSpace()) 
				attributes.put("addressSpace",getAddressSpace());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasType()) 
				attributes.put("type",getType());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasJvmLogFileName()) 
				attributes.put("jvmLogFileName",getJvmLogFileName());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasCustomProperties()) 
				attributes.put("customProperties",getCustomProperties());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasCell()) 
				attributes.put("cell",getCell());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		try{
			if (hasLibraries()) 
				attributes.put("libraries",getLibraries());
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			
		return attributes;
	}
	
	
	/**
	 * Uses the name attribute when it is set and non-empty. Otherwise it falls back through naming
	 * rules 0 to 4 in order. The result goes through purifyString with a limit of 192.
	 */
	@Override
	public String generateDisplayName() throws AttributeNotSetException{
		log_.debug("generateDisplayName() start");
		String name = "";
		String text = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		
		// Temporary hack: no attribute is treated as disabled here.
		boolean disabled = false;
		disabled = false;
		if (hasName()) {
			text = "" + getName();
		} else {
			attrNotSet = true;
		}
        
		if (attrNotSet || (text == null || text.equals(""))) {
			log_.debug("attribute name not set");
			// An empty result from the whole rule chain means no rule applied. This throws rather
			// than returning an empty display name.
			name = generateDisplayNameWithNamingRule0();
			if ((name == null || name.equals(""))) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		} else {
			// name is still empty here, so the display name is the name attribute itself.
			name = name + text;
		}
        return purifyString(name, 192);
	}	
	
	/**
	 * Rule 0 joins the node's display name and name with a colon: node "n1" and name "server1"
	 * give "n1:server1". If either part is unset or empty, rule 1 is used instead.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String text = "";
		boolean attrNotSet = false;
		
		// Temporary hack: no attribute is treated as disabled here.
		boolean disabled = false;
		boolean disabledExist = false;
		
		disabled = false;
		if (hasNode()) {
			// Calls the node's own generateDisplayName, which may throw AttributeNotSetException
			// out of this whole chain.
			text = "" + ((BaseJdo)getNode()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute node is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (text == null || text.equals(""))) {
			log_.debug("attribute node not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			name = name + text;
		}
		
		
		disabled = false;
		if (hasName()) {
			text = "" + getName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (text == null || text.equals(""))) {
			log_.debug("attribute name not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			name = name + ":" + text;
		}
		
        return name;
	}	
	
	/**
	 * Rule 1 is the address space alone. If it is unset or empty, rule 2 is used.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException{
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String text = "";
		boolean attrNotSet = false;
		
		// Temporary hack: no attribute is treated as disabled here.
		boolean disabled = false;
		boolean disabledExist = false;
		
		disabled = false;
		if (hasAddressSpace()) {
			text = "" + getAddressSpace();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute addressSpace is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (text == null || text.equals(""))) {
			log_.debug("attribute addressSpace not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name);
			return name;
		} else {
			name = name + text;
		}
		
        return name;
	}	
	
	/**
	 * Rule 2 joins the parent's display name and name with a colon. If either is unset or empty,
	 * rule 3 is used.
	 */
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException{
		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = "";
		String text = "";
		boolean attrNotSet = false;
		
		// Temporary hack: no attribute is treated as disabled here.
		boolean disabled = false;
		boolean disabledExist = false;
		
		disabled = false;
		if (hasParent()) {
			// The parent's generateDisplayName may throw AttributeNotSetException, which ends the
			// chain instead of falling back.
			text = "" + ((BaseJdo)getParent()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute parent is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (text == null || text.equals(""))) {
			log_.debug("attribute parent not set or null value");
			name = generateDisplayNameWithNamingRule3();
			log_.debug("name2=" + name);
			return name;
		} else {
			name = name + text;
		}
		
		
		disabled = false;
		if (hasName()) {
			text = "" + getName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (text == null || text.equals(""))) {
			log_.debug("attribute name not set or null value");
			name = generateDisplayNameWithNamingRule3();
			log_.debug("name2=" + name);
			return name;
		} else {
			name = name + ":" + text;
		}
		
        return name;
	}	
	
	/**
	 * Rule 3 joins the primary SAP's display name and keyName with a colon. If either is unset or
	 * empty, rule 4 is used.
	 */
	private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException{
		log_.debug("generateDisplayNameWithNamingRule3() start");
		String name = "";
		String text = "";
		boolean attrNotSet = false;
		
		// Temporary hack: no attribute is treated as disabled here.
		boolean disabled = false;
		boolean disabledExist = false;
		
		disabled = false;
		if (hasPrimarySAP()) {
			text = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute primarySAP is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (text == null || text.equals(""))) {
			log_.debug("attribute primarySAP not set or null value");
			name = generateDisplayNameWithNamingRule4();
			log_.debug("name3=" + name);
			return name;
		} else {
			name = name + text;
		}
		
		
		disabled = false;
		if (hasKeyName()) {
			text = "" + getKeyName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute keyName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (text == null || text.equals(""))) {
			log_.debug("attribute keyName not set or null value");
			name = generateDisplayNameWithNamingRule4();
			log_.debug("name3=" + name);
			return name;
		} else {
			name = name + ":" + text;
		}
		
        return name;
	}	
	
	/**
	 * Rule 4 is the last one: the managed system name alone. When it is unset or empty this
	 * returns an empty string, which generateDisplayName turns into AttributeNotSetException.
	 */
	private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException{
		log_.debug("generateDisplayNameWithNamingRule4() start");
		String name = "";
		String text = "";
		boolean attrNotSet = false;
		
		// Temporary hack: no attribute is treated as disabled here.
		boolean disabled = false;
		boolean disabledExist = false;
		
		disabled = false;
		if (hasManagedSystemName()) {
			text = "" + getManagedSystemName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (text == null || text.equals(""))) {
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name = name + text;
		}
		
        return name;
	}
	
	
//	--------------------------------------------------
//	Factory Methods
//	--------------------------------------------------
	
	public static WebSphereServerJdo persistJdo(WebSphereServer obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer, TopologyActionContext)");

		WebSphereServerJdo returnValue = null;

		// Starts with an empty map for stknGuidMap, which the three-argument form uses both when
		// persisting and in updatePersistentStore.
		returnValue = persistJdo(obj, new HashMap(), ctx);
				
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer, TopologyActionContext)");

		return returnValue;
	}
	
	/**
	 * Resolves the GUIDs for obj, optionally merges duplicate master records into one durable
	 * master, persists obj, then writes the collected updates and GUID aliases. Failures while
	 * resolving or merging are only logged, and persisting still runs, possibly with a null
	 * guidMap.
	 */
	public static WebSphereServerJdo persistJdo(WebSphereServer obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer, Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

		List guidMap=null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			guidMap = namingUtil.computeGuidResults(obj,dependencyMap, ctx.getVersion());
			// ----------------------------------------------------------------------------------
        	// Start Time-of-Reconciliation Merge Processing
        	// ----------------------------------------------------------------------------------
			if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				List masterGuids = getGuidMasters(obj, guidMap);
				// Merging only applies when more than one master GUID resolves for obj. With zero
				// or one there is nothing to collapse.
				if(masterGuids != null && masterGuids.size() > 1) {
					ArrayList masterJdos = new ArrayList();
					for (int i=0; i<masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					// ----------------------------------------------------------------------------------
					// Determine the Durable Master JDO among them
					// ----------------------------------------------------------------------------------
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
				
					// ----------------------------------------------------------------------------------
					// Remove Durable Master JDO from masterJdos
					// ----------------------------------------------------------------------------------
					masterJdos.remove(durableJdo);
				
					// ----------------------------------------------------------------------------------
					// Adjust guidResults to reflect durableMaster first in guidList
					// ----------------------------------------------------------------------------------
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					// The durable master's GUID goes to the head of obj's guid list. Removing it
					// first keeps it from appearing twice.
					guids.add(0, durableGuid);
					
					// ----------------------------------------------------------------------------------
					// Merge remaining Master JDOs into the Durable Master JDO
					// ----------------------------------------------------------------------------------
					for (int i=0; i<masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						// A master GUID whose JDO lookup returned null is skipped rather than
						// merged.
						if(transientJdo != null) {
							// Merge changes are gathered in updateMap, not written here. They
							// reach the store only through updatePersistentStore, after obj is
							// persisted.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
				}
			}
			//----------------------------------------------------------------------------------
			// End Processing
			//----------------------------------------------------------------------------------

			
			// -- Save GUIDs if enabled
			if (props.getTopomgrGuidAliasing()) {
				// Correlation runs inside the try, so a failure here is logged and does not stop
				// the persist below.
				correlateGuids(guidMap, ctx.getVersion());
			}

		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}
		
		WebSphereServerJdo jdo =  persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);		
		// Runs after persistJdo so the merge updates and those collected while persisting are
		// applied together, along with stknGuidMap.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		// -- Save GUIDs if enabled
		if (props.getTopomgrGuidAliasing()) {
			// The GUID aliases are written over the persistence manager's own JDBC connection. It
			// is closed in the finally block even if updateGuids throws, and a failure to close is
			// only logged.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try{
				updateGuids(guidMap, conn);
			}finally{
				try{
					conn.close();
				}catch(Exception ex){
					log_.error("Unexpected error",ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer, Map, TopologyActionContext)");

		return jdo;
	}

}
