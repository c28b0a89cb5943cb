package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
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
 * JDO for AppServer: collects attribute values into a map, builds a display
 * name from the host, SAP and key name rules, and persists an AppServer
 * together with its GUID handling.
 */
public class AppServerJdo extends BaseJdo implements PersistenceCapable, com.seldelor.platform.model.topology.app.AppServer {

	private static Logger log_;
	
	/**
	 * Gets all instances that match the extent of this class.
	 * @param ctx TopologyActionContext
	 * @param excludeSubclass false - include subclass.  true - include only the exact class.
	 * @return Collection of class com.seldelor.platform.model.topology.app.AppServer
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// The extent is always that of AppServerJdo at the context's version; excludeSubclass
		// decides whether subclasses are counted as well.
		return getAll( com.seldelor.topomgr.jdo.topology.app.AppServerJdo.class, ctx.getVersion(), excludeSubclass, pm );
	}

	/**
	 * Gets all instances of this class that are of this runId.
	 * @param ctx TopologyActionContext
	 * @return Collection of class com.seldelor.platform.model.topology.app.AppServer
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Restricted further to the run id of the current request context.
		return getAllWithRunId( com.seldelor.topomgr.jdo.topology.app.AppServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
	}

	/**
	 * Deletes instances tagged previously for deletion.
	 * @param ctx TopologyActionContext
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		// Removes only the AppServerJdo instances already tagged for deletion at the context's
		// version.
		com.seldelor.topomgr.jdo.BaseJdo.gcJdo( com.seldelor.topomgr.jdo.topology.app.AppServerJdo.class, ctx.getVersion(), ctx );
	}
    
	/**
	 * Gets the attributes of the JDO.  Optional attributes are included only when set.
	 * @return Map of java.lang.String to java object.
	 */
	@Override
	public Map getAllAttributes() {
		// 13 is only the initial capacity; the map grows to hold all of the attributes below.
		Map attributes = new HashMap(13);

		// deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always put; every
		// other key is present only when its has-method reports it set.
		attributes.put( "deleted", new Boolean( getDeleted() ) );
		attributes.put( "version", new Long( getVersion() ) );

		try {
			if (hasProductName()) {
				attributes.put( "productName", getProductName() );
			}
		}
		catch (AttributeNotSetException ex) {
			// A failure on one attribute is logged and that key is left out; the remaining
			// attributes are still collected.
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasModules()) {
				attributes.put( "modules", getModules() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasPrimarySAP()) {
				attributes.put( "primarySAP", getPrimarySAP() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasName()) {
				attributes.put( "name", getName() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasConfigContents()) {
				attributes.put( "configContents", getConfigContents() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasSoftwareInstallation()) {
				attributes.put( "softwareInstallation", getSoftwareInstallation() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasConfigFile()) {
				attributes.put( "configFile", getConfigFile() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasKeyName()) {
				attributes.put( "keyName", getKeyName() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasProductVersion()) {
				attributes.put( "productVersion", getProductVersion() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasExecutable()) {
				attributes.put( "executable", getExecutable() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasProcessPools()) {
				attributes.put( "processPools", getProcessPools() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasStatus()) {
				// Primitive values are boxed so that the map holds only objects.
				attributes.put( "status", new Integer( getStatus() ) );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasZReportFiles()) {
				// Key names keep their exact casing (ZReportFiles, CDMSource, CICategory); a
				// lookup by another spelling will not find them.
				attributes.put( "ZReportFiles", getZReportFiles() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasAppDescriptors()) {
				attributes.put( "appDescriptors", getAppDescriptors() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasVendorName()) {
				attributes.put( "vendorName", getVendorName() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasHost()) {
				attributes.put( "host", getHost() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasContainers()) {
				attributes.put( "containers", getContainers() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasResources()) {
				attributes.put( "resources", getResources() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasExecutableName()) {
				attributes.put( "executableName", getExecutableName() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasRoles()) {
				attributes.put( "roles", getRoles() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasManagedSystemName()) {
				attributes.put( "managedSystemName", getManagedSystemName() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasObjectType()) {
				attributes.put( "objectType", getObjectType() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasDisplayName()) {
				attributes.put( "displayName", getDisplayName() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasExtendedAttributes()) {
				attributes.put( "extendedAttributes", getExtendedAttributes() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasBidiFlag()) {
				attributes.put( "bidiFlag", new Integer( getBidiFlag() ) );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		attributes.put( "lastModifiedBy", getLastModifiedBy() );

		try {
			if (hasDescription()) {
				attributes.put( "description", getDescription() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasCmdbSource()) {
				attributes.put( "cmdbSource", getCmdbSource() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		attributes.put( "createdBy", getCreatedBy() );

		try {
			if (hasGuid()) {
				attributes.put( "guid", getGuid() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasCDMSource()) {
				attributes.put( "CDMSource", getCDMSource() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasAdminState()) {
				attributes.put( "adminState", new Integer( getAdminState() ) );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasSourceToken()) {
				attributes.put( "sourceToken", getSourceToken() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasContextIp()) {
				attributes.put( "contextIp", getContextIp() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasLabel()) {
				attributes.put( "label", getLabel() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasBidiFormat()) {
				attributes.put( "bidiFormat", getBidiFormat() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		attributes.put( "lastModifiedTime", new Long( getLastModifiedTime() ) );

		try {
			if (hasConfigLastUpdate()) {
				attributes.put( "configLastUpdate", getConfigLastUpdate() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasAssetTag()) {
				attributes.put( "assetTag", getAssetTag() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasLifecycleState()) {
				attributes.put( "lifecycleState", new Integer( getLifecycleState() ) );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasLastAuditTime()) {
				attributes.put( "lastAuditTime", new Long( getLastAuditTime() ) );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasAssetID()) {
				attributes.put( "assetID", getAssetID() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasCICategory()) {
				attributes.put( "CICategory", getCICategory() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasLastLifecycleStateTime()) {
				attributes.put( "lastLifecycleStateTime", new Long( getLastLifecycleStateTime() ) );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasPrimaryOwner()) {
				attributes.put( "primaryOwner", getPrimaryOwner() );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		try {
			if (hasLastAuditState()) {
				attributes.put( "lastAuditState", new Integer( getLastAuditState() ) );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );  
		}

		return attributes;
	}

	/**
	 * Generates displayName for AppServer
	 */
	@Override
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		String part = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled = false;

		disabled = false;
		if (hasHost()) {
			// Uses the host's own generated display name. An AttributeNotSetException thrown by
			// that call is not caught and leaves this method without falling back to another rule.
			part = name + ((com.seldelor.topomgr.jdo.BaseJdo)getHost()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		// Primary rule: host display name, then ":", then primary SAP display name. Example: host
		// "h1" and SAP "s1" give "h1:s1".
		if (!attrNotSet && part != null && !part.equals("")) {
			name = name + part;

			disabled = false;
			if (hasPrimarySAP()) {
				part = "" + ((com.seldelor.topomgr.jdo.BaseJdo)getPrimarySAP()).generateDisplayName();
			} else {
				attrNotSet = true;
			}
			if (!attrNotSet && part != null && !part.equals("")) {
				name = name + ":" + part;
			} else {
				log_.debug("attribute primarySAP not set");
				// A missing or empty SAP discards the host part already built and starts over with
				// naming rule 0.
				name = generateDisplayNameWithNamingRule0();
				if (name == null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			}
		} else {
			log_.debug("attribute host not set");
			// Without a usable host, naming rule 0 is tried, which falls back to rule 1 in turn.
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}

		// The name that results is passed through purifyString with a limit of 192 before it is
		// returned.
		return this.purifyString(name, 192);
	}

	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String part = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		// Rule 0: primary SAP display name, then ":", then keyName. Example: SAP "s1" and keyName
		// "k" give "s1:k".
		if (hasPrimarySAP()) {
			part = name + ((com.seldelor.topomgr.jdo.BaseJdo)getPrimarySAP()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			// rule disabled and attribute not set
			log_.debug("attribute primarySAP is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
			log_.debug("attribute primarySAP not set or null value");
			// A missing or empty part at either step drops whatever rule 0 has built and returns
			// the result of rule 1 instead.
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			name = name + part;
		}

		disabled = false;
		if (hasKeyName()) {
			part = "" + this.getKeyName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			// rule disabled and attribute not set
			log_.debug("attribute keyName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
			log_.debug("attribute keyName not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			name = name + ":" + part;
		}

		return name;
	}

	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String part = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		// Rule 1 is the last fallback: managedSystemName alone, or "" when it is not set. An empty
		// result makes generateDisplayName throw AttributeNotSetException.
		if (hasManagedSystemName()) {
			part = name + this.getManagedSystemName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			// rule disabled and attribute not set
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name = name + part;
		}

		return name;
	}

	///////////////////////////// PERSIST /////////////////////////

	public static AppServerJdo persistJdo(com.seldelor.platform.model.topology.app.AppServer obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.AppServer, TopologyActionContext)");
		AppServerJdo returnValue = null;
		// Convenience overload; it starts with an empty source token to GUID map.
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.AppServer, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Persists obj in a fixed order: compute GUID results, optionally merge duplicate masters and
	 * correlate aliases, persist the object, flush the collected merge updates, then rewrite
	 * GUIDs. Any Throwable from the first stage is logged and swallowed, so persisting still goes
	 * ahead with whatever guidMap and updateMap hold.
	 */
	public static AppServerJdo persistJdo(com.seldelor.platform.model.topology.app.AppServer obj, 
										  java.util.Map stknGuidMap, 
										  TopologyActionContext ctx) 
		throws AccessException, MissingKeyException, GuidExistsException 
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.AppServer, "
			+ "Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap( 13 );
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try 
		{
			// If this call throws, guidMap stays null and that null is what the persist and GUID
			// update steps below receive.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			// Merging runs only when both reconciliation flags are on, and only when more than one
			// master GUID is found; a single master has nothing to merge into.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids != null && masterGuids.size() > 1) {
					ArrayList masterJdos = new ArrayList();
					for(int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// Entries are added by position, so masterJdos[i] is the JDO for
						// masterGuids[i]; a lookup that yields null keeps its slot and is skipped
						// in the merge loop.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}

					BaseJdo durableJdo = 
						MergeUtility.determineDurableMasterJdo(masterJdos);

					// Leave only the other masters to be merged into the durable one.
					masterJdos.remove(durableJdo);

					// Move the durable GUID to the front of the object's guid list.
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Remove first, then insert at the front, so the durable GUID appears once and
					// leads the list. Example: [g2, g1, g3] with durable g1 becomes [g1, g2, g3];
					// remove drops only the first match.
					guids.remove(durableGuid);
					guids.add(0,durableGuid);

					// Merge the other masters into the durable one; the updates are collected in updateMap.
					for(int i = 0; i < masterJdos.size(); i++)
					{
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null) {
							// Merge results are only collected in updateMap here; they reach the
							// store after the object itself is persisted below.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
				}
			}

			if (props.getTopomgrGuidAliasing())
			{
			// The same aliasing flag gates updateGuids further down; correlation and the GUID
			// rewrite are expected to run together.
			correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch ( Throwable ex ) {
			// log the error and continue without rethrowing
			log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );  
		}

		// The empty HashSet and the shared updateMap and stknGuidMap are passed into the
		// persisting overload, so changes it records land in the same maps that are flushed next.
		AppServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// Runs after the object is persisted, so the merged masters are updated against the stored
		// durable JDO.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");

		if (props.getTopomgrGuidAliasing()) 
		{
			// The raw JDBC connection is taken from the Kodo persistence manager for the GUID
			// rewrite and is always closed in the finally block.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			try 
			{
				updateGuids(guidMap, conn);
			} 
			finally 
			{
				try 
				{
					// A failure on close is logged and not rethrown, so it cannot hide an
					// exception thrown by updateGuids.
					conn.close();
				} catch (Exception ex) 
				{
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.AppServer, Map, TopologyActionContext)");
		return jdo;
	}

}
