package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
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
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class WebSphereNodeJdo extends BaseJdo implements PersistenceCapable, WebSphereNode {

	private static Logger log_;

	@Override
	public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name="";
		String str="";
		boolean attrNotSet = false;
		boolean disabled=false;
		
		/*
		 * The disabled check is not implemented, so the attribute is
		 * always treated as enabled.
		 */
		log_.debug("temporary hack");
		disabled=false;

		// Retrieve the value of name.
		if (hasName()) {
			str = ""+getName();
		}
		else attrNotSet=true;

		// If no name is available, the naming rules are tried in order: rule 0, then rule 1, then
		// rule 2.
		if ((attrNotSet || (str==null) || str.equals(""))) {
			// NameNotSet
			log_.debug("attribute name not set");

			name = generateDisplayNameWithNamingRule0();
			if (name==null || name.equals("")) {
				// error since can not generate Name
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				// Rule 2 returns an empty string when managedSystemName is missing, so that case
				// ends here.
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		else {
			// SetCurrentName
			name = name + str; 
		}
		// Every returned display name passes through purifyString with a limit of 192.
		return purifyString(name, 192);
		}

	/**
	 * If primarySAP.displayName is set, set name to primarySAP.displayName.
	 * Otherwise, defer to naming rule 1.
	 * @throws AttributeNotSetException 
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled=false;
		boolean disabledExist=false;

		
		/*
		 * The disabled check is not implemented, so the attribute is
		 * always treated as enabled.
		 */
		disabled=false;

		// Retrieve the value of primarySAP.
		if (hasPrimarySAP()) {
			// An AttributeNotSetException from the primary SAP's own display name propagates out
			// of generateDisplayName.
			str = ""+((BaseJdo)getPrimarySAP()).generateDisplayName();	 				
		}
		else attrNotSet=true;

		if (disabled  && !disabledExist) {
			log_.debug("attribute primarySAP is disabled and not set");
		}		
		else if ((disabled  && disabledExist) || attrNotSet || (str==null) || str.equals("")) {
			// NameNotSet
			log_.debug("attribute primarySAP not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		}
		else {
			// SetCurrentName
			name = name + str;
		}
		return name;
	}	
	
	/**
	 * If cell.displayName and name are both set, the display name is
	 * <cell displayName>:<name>. Otherwise, defer to naming rule 2.
	 * @throws AttributeNotSetException 
	 */                                                                                               
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled=false;
		boolean disabledExist=false;
		
		/*
		 * The disabled check is not implemented, so the attribute is
		 * always treated as enabled.
		 */
		disabled=false;

		// Retrieve the value of cell.
		if (hasCell()) {
			// Rule 1 needs both the cell and the name. For example, cell "CellA" and name "node1"
			// give "CellA:node1".
			str = ""+((BaseJdo)getCell()).generateDisplayName();	 				
		}
		else attrNotSet=true;

		if (disabled  && !disabledExist) {
			log_.debug("attribute cell is disabled and not set");
		}		
		else if ((disabled  && disabledExist) || attrNotSet || (str==null) || str.equals("")) {
			// NameNotSet
			log_.debug("attribute cell not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1="+name);
			return name;
		}
		else {
			// SetCurrentName
			name = name + str;
		}

		/*
		 * The disabled check is not implemented, so the attribute is
		 * always treated as enabled.
		 */
		disabled=false;

		// Retrieve the value of name.
		if (hasName()) {
			str = ""+getName();
		}
		else attrNotSet=true;

		if (disabled  && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		}		
		else if ((disabled  && disabledExist) || attrNotSet || (str==null) || str.equals("")) {
			// NameNotSet
			log_.debug("attribute name not set or null value");
			// If the name is missing, the cell part already built is discarded and rule 2 decides
			// alone.
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1="+name);
			return name;
		}
		else {
			// SetCurrentName
			name = name + ":" + str;
		}
		return name;
	}	

	/**
	 * Uses managedSystemName as the display name; returns an empty string
	 * if it is not set.
	 * @throws AttributeNotSetException 
	 */
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled=false;
		boolean disabledExist=false;

		/*
		 * The disabled check is not implemented, so the attribute is
		 * always treated as enabled.
		 */
		disabled=false;

		// Retrieve the value of managedSystemName.
		if (hasManagedSystemName()) {
			str = ""+getManagedSystemName();	 				
		}
		else attrNotSet=true;
		
		if (disabled  && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		}		
		else if ((disabled  && disabledExist) || attrNotSet || (str==null) || str.equals("")) {
			// NameNotSet
			log_.debug("attribute managedSystemName not set or null value");
			// An empty string is returned here, and generateDisplayName turns it into an
			// AttributeNotSetException.
			log_.info("unexpected error: cannot generate displayName");
		}
		else {
			// SetCurrentName
			name = name + str;
		}
		return name;
	}	
	
	/**
	 * Persists an instance of WebSphereNode to the database,
	 * deferring to persistJdo with a new source-token map.
	 * @param obj       instance of com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode
	 * @param ctx       a topology action context object
	 * @return          the persisted JDO
	 * @throws com.ibm.cdb.topomgr.GuidExistsException If GUIDs are being reused.
	 * @throws com.ibm.cdb.topomgr.MissingKeyException If there is inadequate keying information. 
	 * @throws java.rmi.AccessException
	 * @see #persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode,
	 * Map, TopologyActionContext)
	 * @see com.ibm.cdb.topomgr.context.TopologyActionContext
	 */
	public static WebSphereNodeJdo persistJdo(WebSphereNode obj, TopologyActionContext ctx) throws 	
			java.rmi.AccessException,
			MissingKeyException,
			GuidExistsException
    {
		final String SYM="persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode, TopologyActionContext)";
        log_.debug("ENTRY: "+SYM);

		WebSphereNodeJdo returnValue=null;
		/*
		 * Defer to PersistJdo with stknGuidMap
		 */
		returnValue = persistJdo(obj, new HashMap(), ctx);
	
        log_.debug("EXIT:  "+SYM);
		return (returnValue);
	}

	/**
	 * Persists an instance of WebSphereNode to the database.
	 * It computes the GUIDs of obj, merges duplicate master JDOs where
	 * reconciliation is enabled, persists the JDO and flushes the updates.
	 * @param obj   an instance of com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode to persist
	 * @param stknGuidMap    a map of GUIDs, keyed by SourceToken
	 * @param ctx   a topology action context object
	 * @return      the newly persisted JDO
	 * @throws com.ibm.cdb.topomgr.GuidExistsException If GUIDs are being reused.
	 * @throws com.ibm.cdb.topomgr.MissingKeyException If there is inadequate keying information. 
	 * @throws java.rmi.AccessException
	 * @see #persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode,
	 * TopologyActionContext)
	 * @see com.ibm.cdb.topomgr.context.TopologyActionContext
	 */
	public static WebSphereNodeJdo persistJdo(WebSphereNode obj, Map stknGuidMap, TopologyActionContext ctx) throws 	
			java.rmi.AccessException,
			MissingKeyException,
			GuidExistsException
    {
		final String SYM="persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode, Map, TopologyActionContext)";
        log_.debug("ENTRY: "+SYM);

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		WebSphereNodeJdo jdo;

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			/*
			 * ReconcileWithMerge
			 */
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				List masterGuids = getGuidMasters(obj,guidMap);
				// A merge is needed only when more than one master GUID was found. With zero or
				// one master there is nothing to reconcile.
				if (masterGuids != null && masterGuids.size() > 1) {
					/*
					 * located the valid-durable master JDO.
					 * for each guid in guidList, create an updateMap (of JdoUpdates) to move it from the non-durable masters.
					 */
					ArrayList masterJdos = new ArrayList();
					for (int i=0; i<masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						/*
						 * Having a MasterGuid does not neccessarily mean that there is a corresponding JDO.
						 */
						masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
					}

					/*
					 * Don't assume durable JDO is not in transient. 
					 */
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					// The remaining entries are the non-durable masters that get merged into
					// durableJdo. Entries may be null, because a master GUID need not have a
					// stored JDO.
					masterJdos.remove(durableJdo);

					// Move the durable GUID to the front of the GUID list.
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					for (int i=0; i<masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						// getJdoByGuidInternal returns null when no JDO exists for a master GUID,
						// and such entries have nothing to merge.
						if (transientJdo != null) {
							MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap, 0, ctx);
						}
					}
				}
			}
			/* end ReconcileWithMerge */

			/*
			 * If TopomgrGuidAliasing set, then try to correlate the GUIDs.
			 */

			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
		}	

		// Each top-level call starts with an empty set of processed objects, which is shared
		// through the nested updateJdoByObj calls.
		jdo = persistJdo( obj, guidMap,
				ctx, new HashSet(), updateMap, stknGuidMap );

		/*
		 * Defer to updatePersistentStore
		 */
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {

			// A connection is taken only when GUID aliasing is enabled, and it is closed in the
			// finally block.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
		
        log_.debug("EXIT:  "+SYM);
		return (jdo);
	}

        /**
         * Called by the persistJdo method when there is a contained object
         * (one-to-one or one-to-many)
         * to persist. This method should not be called by API users.
         * 
         * @see javax.jdo.JDOHelper#makePersistent(java.lang.Object)
         * @see com.ibm.cdb.topomgr.jdo.BaseJdo
	 * @see com.ibm.cdb.topomgr.GuidExistsException
	 * @see com.ibm.cdb.topomgr.context.TopologyActionContext
	 * @see com.ibm.cdb.topomgr.MissingKeyException
         * @param obj      the object to persist to the database
         * @param ctx      a TopologyActionContext object
         * @return         the persisted JDO
         * @exception GuidExistsException If GUIDs are being reused.
	 * @exception MissingKeyException If there is inadequate keying information. 
	 * @exception java.rmi.AccessException
         **/	
	public static WebSphereNodeJdo persistJdo(WebSphereNode obj, List guidMap,
		TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws 	
                java.rmi.AccessException,
                MissingKeyException,
                GuidExistsException
	{
	
	
		String attrPriosFromDb=null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();


			/*
			 * Defer the process to this Jdo level.
			 */
			BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

			if (existingJdo == null) {
				/*
				 * persistJdo entry with guidMap
				 */
				WebSphereNodeJdo jdo;
				// The top GUID becomes the GUID of the new JDO. Without one, the object cannot be
				// keyed.
				Guid masterGuid = getTopGuid(guidMap, obj);
				if (masterGuid == null) {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
					throw new MissingKeyException();
				}

				jdo = new WebSphereNodeJdo( masterGuid, ctx );

				/*
				 * Keep track of the new Guids, so the guidMaster.targetJdoPk can be updated.
				 */
				try {
					if (obj.hasSourceToken()) {
						stknGuidMap.put(obj.getSourceToken(), masterGuid);
					}
					else {
						// Objects without a source token share the "" key. Its value is a Set of
						// GUIDs, while every other key maps to a single Guid. The remove and put
						// store back the same Set.
						if ( stknGuidMap.containsKey("") ){
							Set s = (Set)stknGuidMap.get("");
							s.add(masterGuid);
							stknGuidMap.remove("");
							stknGuidMap.put("", s);
						}
						else {
							Set s = new HashSet();
							s.add(masterGuid);
							stknGuidMap.put("", s);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}

				/*
				 * Defer this to the updateJdo method
				 */
				updateMap.add(jdo, new JdoNewUpdate(jdo));
				log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
				
				try {
					jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
				}				
			}
			else {
				/*
				 * If Jdo Deleted=true, set to false, call setDeleted(false);
				 */
				updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

 
				/*
				 * Take the attribute priorities from the stored JDO.
				 */
				if (existingJdo != null && existingJdo.hasAttrPrios()) {
					attrPriosFromDb = existingJdo.getAttrPrios();
					if (attrPriosFromDb != null)
						log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
				try {
					if (obj.hasSourceToken()) {
						stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
					}
					else {
						// Same "" key handling as for a new JDO: the value is a Set that collects
						// the GUIDs of all objects without a source token.
						if ( stknGuidMap.containsKey("") ){
							Set s = (Set)stknGuidMap.get("");
							s.add(existingJdo.getGuid());
							stknGuidMap.remove("");
							stknGuidMap.put("", s);
						}
						else {
							Set s = new HashSet();
							s.add(existingJdo.getGuid());
							stknGuidMap.put("", s);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}
				if (existingJdo.getDeleted()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
				}
				// The stored priority is only ever lowered to the request's priority, never
				// raised.
				if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
				}

				// The existing JDO is this class or a subclass of it, so it can be updated in
				// place.
				if (WebSphereNodeJdo.class.isAssignableFrom(existingJdo.getClass())) {
					/*
					 * The jdo belongs to the class of WebSphereNodeJdo
					 * so we do not need to morph and can run updateJdoByObj directly.
					 */
					try {
						((WebSphereNodeJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
						throw ex;
					}
					// The run id is refreshed only in the in-place branch, and only when it
					// differs from the request's run id.
					if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
						updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",new Long(ctx.getRequestContext().getRunId())));
					}
				}
				else if (existingJdo.getClass().isAssignableFrom(WebSphereNodeJdo.class)) {
					/*
					 * jdo belongs to a class that WebSphereNodeJdo inherits from.
					 * Copy the super-class data into a new WebSphereNodeJdo,
					 * morph to it, then update it from obj.
					 */
					log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
					WebSphereNodeJdo jdo;
					try {
						jdo = new WebSphereNodeJdo( existingJdo.getGuid(), ctx );
						// Reusing the primary key makes the new JDO stand for the same stored row
						// as existingJdo.
						jdo.setPk(existingJdo.getPk());
					} catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
						throw new MissingKeyException();
					}
					// The superclass data is copied into jdo before morphing, so updateJdoByObj
					// starts from the stored values.
					existingJdo.copyJdo(jdo, updateMap);
					morphJdo(existingJdo, jdo, updateMap);
					
					try {
						jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
						throw ex;
					}
					
				}
				else {
					// the existing jdo has no class relationship with this class.
					try {
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "WebSphereNodeJdo", existingJdo.getClass().getName()}));
					} catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
					}
				}
			}

		WebSphereNodeJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// The JDO is looked up again after the updates are queued. findJdo checks updateMap
			// first, so a newly created or morphed JDO is returned.
			bjdo = findJdo(obj,guidMap,ctx,updateMap);
			// Ensure it's the right type
			objToReturn = (WebSphereNodeJdo)bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			// make a GuidExists exception
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
			}
			catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
				throw iex;
			}
	
		}
		// The result is null when no JDO was found or the found one has another type. The caller
		// receives null after the error is logged.
		if (objToReturn == null || !(objToReturn instanceof WebSphereNodeJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"WebSphereNodeJdo"}));	
		}
		return objToReturn;
	}

	/*
	 * Entry point for entry into persistJdo(3 args)
	*/
	public static WebSphereNodeJdo persistJdo3(WebSphereNode obj, 
			TopologyActionContext ctx, Map stknGuidMap) throws java.rmi.AccessException,
			MissingKeyException,
			GuidExistsException
	{
		final String SYM="persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode, TopologyActionContext, Map";
		log_.debug("ENTRY: "+SYM);
		WebSphereNodeJdo returnValue=null;
		/*
		 * Defer to PersistJdo with stknGuidMap
		 */
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  "+SYM);
		return (returnValue);
	}
	

                
        /**
         * Gets the JDO represented by the GUID of the specified object.
	 * @param obj an instance of WebSphereNode
	 * @param ctx   a TopologyActionContext object
         * @return the JDO with the GUID of obj, or null if the GUID is not set or an exception occurs
	 * @see com.ibm.cdb.topomgr.context.TopologyActionContext
         **/

	public static BaseJdo getJdoByGuid(WebSphereNode obj, 
			TopologyActionContext ctx) {

		try {
			// Null is returned both when the GUID is unset and when it is set to null.
			if (!obj.hasGuid()) {
				return null;
			}
		
			if ( obj.getGuid() == null)
				return null;

			return getJdoByGuid(obj.getGuid(), ctx);

		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			return null;
		}

	}

		
            /**
             * Looks up the JDO for obj by its computed master GUID.
             */
            public static BaseJdo getJdo( WebSphereNode obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap )
                                        throws MissingKeyException {
		
                NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
                HashMap dependencyMap = new HashMap(13);
		List guidMap = null;	
		
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}

		// No master GUID but a top GUID means the object is not yet stored, so null is returned.
		// No top GUID at all means the keys are inadequate.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		/*
		 * Without a master GUID there is no stored JDO to look up; a missing
		 * top GUID means the keys are inadequate.
		 */
		if (masterGuid == null) {
			masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				throw new MissingKeyException();
			}
			return null;
		}

		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
	}

        /**
         * Gets the JDO represented by the specified GUID.
         * This method resolves the master of the GUID and looks up
         * the BaseJdo object in the database that has that GUID.
	 * @param guid an instance of the Guid class
	 * @param ctx   a TopologyActionContext object
         * @return the JDO with the specified GUID, or null if an exception occurs.
	 * @see com.seldelor.platform.model.Guid
	 * @see com.ibm.cdb.topomgr.context.TopologyActionContext
         **/
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx){
		Connection conn = null;
		try {
			conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			// The GUID is resolved through aliasing to its master before the query, so an alias
			// GUID finds the same JDO.
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo not found : "+guid);
				return null;
			}
			else {
				return getJdoByGuidInternal(master,ctx);
			}
		}
		catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
			return null;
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
	
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try
		{
			// The version is written into the filter, while the GUID is bound as the string
			// parameter param1.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl =	"java.lang.String param1";

			BaseJdo result = runQuerySingle(filter, paramDecl, 
				paramList, WebSphereNodeJdo.class, 
				ctx.getPersistenceManager());
		
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode found : "+guid);
				return result;
			}
			else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo not found - "+ filter);
				return null;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
			return null;
		}
	}

        /**
	 * Finds a matching WebSphereNodeJdo from either the modified Jdos (updateMap)
         * or the database, or returns null.
	 * It looks for matches based on the GUID. If no top GUID can be computed for obj,
	 * a MissingKeyException is thrown.
	 * @return the matching JDO, or null if one is not found
	 * @see com.ibm.cdb.topomgr.context.TopologyActionContext
	 **/
	public static BaseJdo findJdo(WebSphereNode obj, List guidMap,
				TopologyActionContext ctx, JdoUpdateMap updateMap)
					throws MissingKeyException {

		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
			throw new MissingKeyException();
		}

		/*
		 * Check the JDOs already in the update map before
		 * querying the database.
		 */
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				// The update map is matched on the top GUID. The database lookup below uses the
				// master GUID instead.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}
		else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}


        /**
	 * Finds a matching WebSphereNodeJdo from either the modified Jdos (updateMap)
         * or the database, or returns null.
	 * @param obj an instance of the WebSphereNode class
	 * @param ctx an instance of the TopologyActionContext class
	 * @return the matching JDO, or null if one is not found
	 * @exception MissingKeyException if the key cannot be found.
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo
	 * @see com.ibm.cdb.topomgr.context.TopologyActionContext
	 * @see com.ibm.cdb.topomgr.MissingKeyException
	 **/
	public static BaseJdo findJdo(WebSphereNode obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        boolean missingKey = false;

      	 try { 
    	 	BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			// remember the missing key and rethrow it with the class name
			missingKey = true;
		}

		// The exception is rethrown with the model class name. Any other failure of the lookup
		// yields null.
		if (missingKey) {
    			throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode");
		}
		return null;
	}

	/**
	 * Looks for a WebSphereNodeJdo in the update map that describes the same
	 * object as obj; otherwise looks it up by its GUID.
	 **/
	public static BaseJdo findSpecificJdo(WebSphereNode obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
                	objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof WebSphereNodeJdo) {
					if ( ((WebSphereNodeJdo)j).sameJdo( obj, objKeys, ctx, updateMap))
						return j;
				}
			} 
		} finally {
			// The key map is cleared even when sameJdo throws.
			if (objKeys!= null) {
				objKeys.clear();
				objKeys = null;
			}
                } 

		// If no queued JDO describes the same object, the lookup falls back to the stored JDO
		// found by master GUID.
		BaseJdo jdo = getJdo(obj,ctx,updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}
	public static BaseJdo findJdoTest(WebSphereNode obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    	 	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		return null;
	}
}
