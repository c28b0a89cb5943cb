package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.zOS.CICSFile;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.sys.DataFileJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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

import kodo.runtime.KodoPersistenceManager;

/**
* This JDO class corresponds to the 
* com.seldelor.platform.model.topology.sys.zOS.CICSFile class in
* the domain model hierarchy.
 */
public class CICSFileJdo
	extends com.seldelor.topomgr.jdo.topology.sys.DataFileJdo implements PersistenceCapable, CICSFile {

	private static Logger log_ =
		LogFactory.getLogger(CICSFileJdo.class);

	/**
	* A static string with the fully qualified name of the domain-model interface corresponding to this
	* JDO class.
	 */
	static final String OBJECT_CLASS_NAME =
		"com.seldelor.platform.model.topology.sys.zOS.CICSFile";

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	//public attributes
	
	/**
	 * The value of the datasets
	 * domain object property
	 */
	public java.lang.String datasets_;
	/**
	 * The value of the DDName
	 * domain object property
	 */
	public java.lang.String DDName_;
	/**
	 * The value of the parent
	 * domain object property
	 */
	public com.seldelor.topomgr.jdo.topology.sys.zOS.CICSRegionJdo parentCICSFile_; // m-t-o

	/**
	 * CICSFile constructor that takes a Guid and a TopologyActionContext as parameters
	 * @param guid - this objects Guid.
	 * @param ctx - the TopologyActionContext used to specify JDO Store options.
	 */
	public CICSFileJdo(Guid guid, TopologyActionContext ctx) {
		// Construction never throws. A failure is printed and logged, and the fields set up to
		// that point are kept.
		try {
			// first see if the incoming guid is non-null
			if (guid == null) {
				// construct a Guid
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}

			// construct the primary key for this JDO instance
			setPk(constructPk(getGuid(), ctx.getVersion()));

			// set various common BaseJdo fields from context
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			if (ctx.getSessionContext() != null
				&& ctx.getSessionContext().isRegularUser()) {
					setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			
			// set some BaseJdo fields from internal information
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			
			 // initialize attrPriosCache_
		    setAttrPrioCache();
			 
		} catch (Exception ex) {
			// catch and print this just to save the trouble of throwing
			// and catching at every calling site
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Constructor for new JDO instance
	 */
	public CICSFileJdo() {
		// This constructor is also used for the registration prototype and by jdoNewInstance.
		super();
		 // initialize attrPriosCache_
		setAttrPrioCache();
	}

	/**
	 * Getter for the datasets_ domain object property
	 * @throws AttributeNotSetException
	 */
	public java.lang.String getDatasets()
	throws AttributeNotSetException {
		// check if datasets_ has been set to null
		if (jdoGetdatasets_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetdatasets_(this);
	}

	/**
	 * Setter for the datasets_ domain object property
	 */
	public void setDatasets(java.lang.String datasets) {
		jdoSetdatasets_(this, datasets);
		return;
	}

	/**
	 * hasXXX method for the datasets_ domain object property
	 */
	public boolean hasDatasets() {
		// check if datasets_ has been set to null
		if (jdoGetdatasets_(this) == null)
			return false;
		else
			return true;
	}

	/**
	 * Getter for the DDName_ domain object property
	 * @throws AttributeNotSetException
	 */
	public java.lang.String getDDName()
	throws AttributeNotSetException {
		// check if DDName_ has been set to null
		if (jdoGetDDName_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetDDName_(this);
	}

	/**
	 * Setter for the DDName_ domain object property
	 */
	public void setDDName(java.lang.String DDName) {
		jdoSetDDName_(this, DDName);
		return;
	}

	/**
	 * hasXXX method for the DDName_ domain object property
	 */
	public boolean hasDDName() {
		// check if DDName_ has been set to null
		if (jdoGetDDName_(this) == null)
			return false;
		else
			return true;
	}

	/**
	 * Getter for the parent domain object property
	 * @throws AttributeNotSetException
	 */
	public com.seldelor.platform.model.topology.sys.zOS.CICSRegion getParent()
	throws AttributeNotSetException {
		// check if parentCICSFile_ has been set to null
		if (jdoGetparentCICSFile_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetparentCICSFile_(this);
	}

	/**
	 * Setter for the parent domain object property
	 */
	public void setParent(com.seldelor.platform.model.topology.sys.zOS.CICSRegion parent) {
		// The parent must be a CICSRegionJdo. Any other CICSRegion implementation fails the cast,
		// while null clears the parent.
		jdoSetparentCICSFile_(this, (CICSRegionJdo) parent);
		return;
	}

	/**
	 * hasXXX method for the parent domain object property
	 */
	public boolean hasParent() {
		// check if parentCICSFile_ has been set to null
		if (jdoGetparentCICSFile_(this) == null)
			return false;
		else
			return true;
	}

	
	/**
	 * Get all CICSFileJdo objects from the database
	 * @param ctx - the TopologyActionContext.
	 * @param excludeSubclass - a boolean which specifies whether to exclude (true) or include objects 
	 * (false) of the subclasses of this class.
	 * @return a Collection of CICSFileJdo instances
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(CICSFileJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	/**
	 * Get all the CICSFileJdo objects that have changed or where added(run id specific) from the database  
	 * @param ctx - the TopologyActionContext.
	 * @param excludeSubclass - a boolean which specifies whether to exclude (true) or include objects 
	 * (false) of the subclasses of this class.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(CICSFileJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	/**
	 * Runs gcJdo for the CICSFileJdo objects of the context's version.
	 * @param ctx - the TopologyActionContext
	 */
	public static void gcJdo(TopologyActionContext ctx){
		gcJdo(CICSFileJdo.class, ctx.getVersion(), ctx);
	}
	
	// Generate Map of attribute names and values.
	/**
	 * Return attribute name and value pairs for all set attributes of this object
	 * @return a Map of attribute name and value pairs for all set attributes of this object.
	 */
	public Map getAllAttributes() {
		// Each of datasets, DDName and parent is added only when it is set.
		Map m = super.getAllAttributes();
		try {
			if (hasDatasets())
				m.put("datasets", getDatasets());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasDDName())
				m.put("DDName", getDDName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasParent())
				m.put("parent", getParent());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return m;
	}
	
	/**
	 * Generate the displayName for this CICSFileJdo.
	 * @return String a name used to display/identify this object.
	 * @throws AttributeNotSetException
	 */
	public String generateDisplayName()
		throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = new String("");
		String str = new String("");
		boolean attrNotSet = false;
		// complexExprDisabled has no settable value yet, so it is always false
		log_.debug("temporary hack");
		
		boolean complexExprDisabled = false;
		complexExprDisabled = false;

		// Naming order: fixedPath is used first, then parent:DDName, then URI. A rule that yields
		// an empty string falls through to the next one.
		if (hasFixedPath()) {
			
			str += new String ( ""  + getFixedPath());
			
		} else {
			attrNotSet = true;
		}
		
		if (!(attrNotSet || ((str == null) || (str.equals(""))) ) ) {
			name += str;
			
		} else {
			log_.debug("attribute fixedPath not set");

			// try first naming rule
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				// This is thrown only when fixedPath, parent:DDName and URI all yield an empty
				// name.
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}

		}
		// Every generated name, whichever rule produced it, passes through purifyString with the
		// 192 limit.
		return purifyString(name, 192);
	}

	// Generate DisplayName with attribute 'parent':'DDName'
	// and boolean flag to indicate if using this method or one of the
	// other naming methods.
	private String generateDisplayNameWithNamingRule0()
		throws AttributeNotSetException {

		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = new String("");
		String str = new String("");
		boolean attrNotSet = false;

		boolean complexExprDisabled = false;
		boolean complexExprDisabledExist = false;
		// complexExprDisabled has no settable value yet, so it is always false
		complexExprDisabled = false;
		complexExprDisabledExist = false;

		if (hasParent()) {
			
			// The parent's own displayName is generated recursively. An AttributeNotSetException
			// from the parent propagates out of this method.
			str += new String ("" + ((BaseJdo) getParent()).generateDisplayName() );
			
		} else {
			attrNotSet = true;
		}
		
		if (complexExprDisabled && !complexExprDisabledExist) {
			log_.debug("attribute parent is disabled and not set");
			
		} else if (complexExprDisabled && complexExprDisabledExist ||
		    attrNotSet || ((str == null) || (str.equals(""))) ) {
			log_.debug ( "attribute parent not set or null value" );
			// If the parent is set but DDName is not, the whole name falls back to the URI, not to
			// the parent name alone. For example, parent "R1" with DDName "F1" gives "R1:F1", but
			// parent "R1" with no DDName gives the URI.
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			name += str;
		}
		
		complexExprDisabled = false;
		complexExprDisabledExist = false;

		if (hasDDName()) {
			
			str = new String ( ""  + getDDName());
			
		} else {
			attrNotSet = true;
		}
		
		if (complexExprDisabled && !complexExprDisabledExist) {
			log_.debug("attribute DDName is disabled and not set");
			 
		} else if (complexExprDisabled && complexExprDisabledExist ||
		    attrNotSet || ((str == null) || (str.equals(""))) ) {
			log_.debug ( "attribute DDName not set or null value" );
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			name += (":" + str);
		}
		
		return name;

	}

	// Generate DisplayName with attribute 'URI'; returns an empty
	// string if URI is not set.
	private String generateDisplayNameWithNamingRule1()
		throws AttributeNotSetException {

		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = new String("");
		String str = new String("");
		boolean attrNotSet = false;

		boolean complexExprDisabled = false;
		boolean complexExprDisabledExist = false;
		// complexExprDisabled has no settable value yet, so it is always false
		complexExprDisabled = false;
		complexExprDisabledExist = false;

		if (hasURI()) {
			
			str += new String ( ""  + getURI());
			
		} else {
			attrNotSet = true;
		}
		
		if (complexExprDisabled && !complexExprDisabledExist) {
			log_.debug("attribute URI is disabled and not set");
			
		} else if (complexExprDisabled && complexExprDisabledExist ||
		    attrNotSet || ((str == null) || (str.equals(""))) ) {
			log_.debug ( "attribute URI not set or null value" );
			
			// no other naming rules, so log and leave the name empty
			// so the caller knows that displayName is not set.
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += str;
		}

		return name;

	}

	/**
	 * persistJDO method - persists this object into the database as CICSFileJdo objects
	 * @param obj - an object that implements the model interface com.seldelor.platform.model.topology.sys.zOS.CICSFile.
	 * @param ctx - the TopologyActionContext.
	 * @return the persisted CICSFileJdo object.
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static CICSFileJdo persistJdo(CICSFile obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.CICSFile, TopologyActionContext)");
		CICSFileJdo returnValue = null;

		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.CICSFile, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * persistJDO method - persists this object (and associated objects) into the database as CICSFileJdo objects
	 * @param obj - an object that implements the com.seldelor.platform.model.topology.sys.zOS.CICSFile interface
	 * @param stknGuidMap - the tokenGuidMap needed to resolve certain object properties and preserve Guid ties.
	 * @param ctx - the TopologyActionContext
	 * @return the flattened CICSFile JDO obj (CICSFileJdo)
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static CICSFileJdo persistJdo(CICSFile obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug(
			"ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.CICSFile, Map, TopologyActionContext)");
		// Initialize the name utility
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		// initialize some values for the guid map
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			// compute the guid map
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			// Merging needs both reconciliation flags and more than one master GUID for the
			// object. With one master or none there is nothing to merge.
			if (props.getReconciliationEnhancementsEnabled() &&
				props.getReconciliationMergeEnabled()) {
				// check to see if there are any object to be merged
				List masterGuids = getGuidMasters( obj , guidMap);
				if ((masterGuids != null) &&
					(masterGuids.size() > 1)) {
					// merge the masters
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++) {
						// get the each Jdo
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// get the corresponding master jdo
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx) );
					}

					// Determine which master is the durable master
					BaseJdo durableJdo =  MergeUtility.determineDurableMasterJdo( masterJdos );
					if (durableJdo != null) {
					// The durable master is taken out of the list, so only the other masters are
					// merged into it below.
					masterJdos.remove(durableJdo);

					// Set the durable guid to the head of the list
					// and put it first in the guid list
					GuidResult gResult = getGuidResult(guidMap,obj);
					List guids = gResult.getGuidList();

					Guid durableGuid = durableJdo.getGuid();
					// The durable GUID moves to the head of the guid list. For example, guids [A,
					// B, C] with durable B become [B, A, C].
					guids.remove(durableGuid);
					guids.add(0,durableGuid);

					// Merge each undurable Jdo
					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						// getJdoByGuidInternal can yield null for a master GUID, and such entries
						// are skipped rather than merged.
						if (transientJdo != null) {
							// Do the merge, merge the content of transientJdo into durableJdo
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}

			// correlate guids if aliasing is being used
			if (props.getTopomgrGuidAliasing()) {
				// correlate the guids
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// A fresh processedObjs set is used for each top-level persist.
		CICSFileJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// Queued updates are written only after the whole object graph has been queued.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		// Update the GUIDs
		log_.debug("Updating GUIDs");
		// The connection comes from Kodo and is closed in the finally block even when updateGuids
		// throws. An error while closing is only logged.
		if (props.getTopomgrGuidAliasing()) {
			// get the jdbc connection from Kodo
			Connection conn =
				(Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

			// update the db tables with the guids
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

		log_.debug(
			"EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.CICSFile, Map, TopologyActionContext)");

		return jdo;
	}

	public static CICSFileJdo persistJdo(
		CICSFile obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
               Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {
		// initialize prio cached data of acquired attribute
		String attrPriosFromDb = null;

		// this will handle the parent first so that the parent JDO exists if we need it
		try {
			// The parent is persisted first so that its CICSRegionJdo is already in the updateMap.
			// updateJdoByObj and getJdoKeys resolve the parent through CICSRegionJdo.findJdo, and
			// they would not find it otherwise.
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs,
					updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} catch (GuidExistsException ex) {
			// log and rethrow
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}

		// get the audit log
		ctx.getAuditLog();

		// find the corresponding jdo
		ctx.getPersistenceManager();
		// findJdo first searches the updateMap by top GUID and only then searches the database by
		// master GUID. That order lets an object created earlier in this same persist be found
		// before it is committed.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {

			// create the object and add it to the updateMap so it will be handled by the persistence manager

			// add the object to the updateMap
			Guid masterGuid = getTopGuid(guidMap, obj);

			// A new Jdo cannot be created without a top GUID, because the GUID also becomes part
			// of the primary key.
			if (masterGuid == null) {
				log_.error(
					TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.5",
						new Object[] { obj }));
				throw new MissingKeyException();
			}

			// create the jdo
			CICSFileJdo jdo = new CICSFileJdo(masterGuid, ctx);

			// add the token to guid to the token map
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					// use an empty string as the source token to indicate
					// that the object originated in the DB, this should
					// only occur for TopomgrL implementations
					if (stknGuidMap.containsKey("")) {
						// add this guid to the list associated with the ""
						// token
						Set s = (Set) stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						// create a new set and add the new guid for this
						// default token
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				// shouldn't happen since we can call getGuid()
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// add the object to the update map
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			// set the values using the object provided
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
					attrPriosFromDb );
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}

		} else {
			// add the existing Jdo object to the updateMap so that the operations will be flushed to the
			// persistent store in the commit
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// getting from DB attribute priorities
			if (existingJdo != null) {
				if (existingJdo.hasAttrPrios()) {
					attrPriosFromDb = existingJdo.getAttrPrios();
					if ( attrPriosFromDb != null) {
						log_.debug ("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
					}

				}
			}

			// update the token mapping
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					// use an empty string as the source token to indicate
					// that the object originated in the DB, this should
					// only occur for TopomgrL implementations
					if (stknGuidMap.containsKey("")) {
						// add this guid to the list associated with the ""
						// token
						Set s = (Set) stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						// create a new set and add the new guid for this
						// default token
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				// shouldn't happen since we can call getGuid()
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// if the object is currently marked as deleted we need to undelete it
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// if the priority has changed we need to apply this new priority
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(
					existingJdo,
					new JdoPrimitiveUpdate(
						existingJdo,
						"priority",
						new Integer(ctx.getRequestContext().getPriority())));
			}

			// There are three cases. If the existing Jdo is a CICSFileJdo or a subclass of it, it
			// is updated in place. If it belongs to a superclass, it is morphed into a new
			// CICSFileJdo. Any other type is a GUID collision that is only logged here; the cast
			// after the second lookup then turns that collision into a GuidExistsException.
			if (CICSFileJdo.class.isAssignableFrom(existingJdo.getClass())) {

				try {
					((CICSFileJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
						processedObjs, updateMap, stknGuidMap,attrPriosFromDb );
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// set the run id if different
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(
						existingJdo,
						new JdoPrimitiveUpdate(
							existingJdo,
							"runId",
							new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(CICSFileJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				CICSFileJdo jdo;
				try {
					jdo = new CICSFileJdo(existingJdo.getGuid(), ctx);
					// The constructor built a primary key from the GUID and version. It is
					// replaced with the existing Jdo's key, so the morph target carries the
					// existing identity.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				// Copy attributes from the existing ( super class ) Jdo into the new ( sub class )
				// Jdo.
				existingJdo.copyJdo(jdo, updateMap);

				// morph existing Jdo to the new Jdo
				morphJdo(existingJdo, jdo, updateMap);

				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
						stknGuidMap, attrPriosFromDb );
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				// no common sub or super class, so at this stage this is a GUID collision
				try {
					log_.error(
						TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.19",
							new Object[] {
								existingJdo.getGuid().toString(),
								"CICSFileJdo",
								existingJdo.getClass().getName()}));

				} catch (AttributeNotSetException ex) {
					// shouldn't happen
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		// grab the JDO from the updateMap
		CICSFileJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// This is a second lookup after all updates were queued. If a Jdo of another type
			// holds the GUID, the cast fails and a GuidExistsException is thrown.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (CICSFileJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			// guid collision since
			// (1) the object exists and at this stage it has not been 'morphed' to the correct type
			// (2) the existing object GUID is being used
			try {
				// callers are not prepared to deal with types other than
				// CICSFileJdo, so throw GuidExistsException instead of returning.
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
			} catch (AttributeNotSetException iex) {
				// shouldn't happen since the JDO will have a GUID at this point
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				// the GUID is in use, but not by a com.seldelor.platform.model.topology.sys.zOS.CICSFile
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}

		// A null result goes back to the caller. Only diagnostics are logged, through findJdoTest
		// and Jdo.E.6.
		if (objToReturn == null || !(objToReturn instanceof CICSFileJdo)) {
			// debug failed find
			findJdoTest(obj, ctx, updateMap);

			log_.error(
				TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "CICSFileJdo" }));
		}

		return objToReturn;
	}

	/**
	 * persistJdo3 method, persists a JDO instance with the passed parameter set
	 * @param obj - com.seldelor.platform.model.topology.sys.zOS.CICSFile to persist
	 * @param ctx - the TopologyActionContext 
	 * @param stknGuidMap - a Map of the stknGuid names and their mappings
	 * @return the persisted JdoObject
	 */
	public static CICSFileJdo persistJdo3(CICSFile obj, TopologyActionContext ctx, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug(
			"ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.zOS.CICSFile, TopologyActionContext, Map");
		CICSFileJdo returnValue = null;

		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug(
			"EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.zOS.CICSFile, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * Query for a CICSFileJdo with the passed Guid.
	 * @param obj - a 
	 * com.seldelor.platform.model.topology.sys.zOS.CICSFile
	 * @param ctx - the TopologyActionContext
	 * @return BaseJdo - the queried Jdo
	 */
	public static BaseJdo getJdoByGuid(CICSFile obj, TopologyActionContext ctx) {
		try {
			if (obj.hasGuid() && (obj.getGuid() != null)) {
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		} catch (AttributeNotSetException ex) {
			// just return null since there is no guid to query by
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}

	/**
	 * Internal method for looking up a DB object by the master guid
	 * computed for the parameter object.
	 *
	 * @param obj The object to be persisted
	 * @param ctx - the TopologyActionContext
	 * @param updateMap - the update map that stores the DB updates made so far 
	 * for this persist.
	 * @return BaseJdo - the matching Jdo object if found, null otherwise.
	 */
	public static BaseJdo getJdo(CICSFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		// initialize the naming utility
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		// initialize values
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try {
			// compute the guid map
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		// get the master guid
		Guid masterGuid = getMasterGuid(guidMap, obj);

		// A missing master GUID alongside a present top GUID marks a temporary object that cannot
		// be in the database yet, so null is returned. If both are missing, the key is missing.
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			} else {
				// this is a temporary object, so it could not have been
				// persisted yet
				return null;
			}
		}

		try {
			// find in db
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * Internal method for looking up a Jdo by the guid of the parameter
	 * object, first in the JdoUpdateMap and then in the DB.
	 *
	 * @param obj The object to be persisted
	 * @param guidMap The guid results computed for the object
	 * @param ctx Used to specify JDO Store options.
	 * @param updateMap The update map that stores the DB updates made so far
	 * @return the Jdo object in the DB or in the updateMap matching the parameter.
	 */
	public static BaseJdo findJdo(CICSFile obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		// get the guid of this object
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null) {
			// debug statement
			log_.error(
				TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.5",
					new Object[] { obj }));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// search the updateMap for a match
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();

			try {
				// check the guid
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				// shouldn't happen
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// get the master guid
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null) {
			return null;
		}

		// retrieve the object from the database
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Internal method to find a matching Jdo, first as a CICSFileJdo
	 * and then through the superclass lookup.
	 * 
     * @param obj The object to be persisted
	 * @param ctx - the TopologyActionContext
	 * @param updateMap - the update map that stores the DB updates made so far 
	 * for this persist.
	 */
	public static BaseJdo findJdo(CICSFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {

		// A MissingKeyException from the CICSFile-specific lookup is held back. It is thrown only
		// if the DataFileJdo lookup also lacks keys. If only the superclass lookup lacks keys, the
		// result is null.
		boolean missingKey = false;

		// try and find a CICSFileJdo
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			// delay the exception
			missingKey = true;
		}

		// didn't find CICSFileJdo so now try
		// the superclass
		try {
			return DataFileJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				// both lookups are missing keys
				throw new MissingKeyException("com.seldelor.platform.model.topology.sys.zOS.CICSFile");
			} else {
				return null;
			}
		}

	}

	/**
	 * Internal method to find a CICSFileJdo matching the key attributes
	 * of the parameter object, first in the updateMap and then in the DB.
	 *
	 * @param obj The object to be persisted
	 * @param ctx Used to specify JDO Store options.
	 * @param updateMap The update map that stores the DB updates made so far
	 */
	public static BaseJdo findSpecificJdo(CICSFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {

		Map objKeys = null;

		try {
			// find the set of all updated JDO instances
			Set updatedJdos = updateMap.getJdos();
			// get the keys if possible from the object
			objKeys = getJdoKeys(obj, ctx, updateMap);

			// now iterate over the updated instances looking for similarities
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				if (j instanceof CICSFileJdo
					&& ((CICSFileJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}

			// no matching Jdo found in updates, so now grab from the DB
			BaseJdo jdo = getJdo(obj, ctx, updateMap);

			if (jdo != null) {
				return jdo;
			}

			return null;
		} finally {
			// ensure that the object keys map is cleared
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * Diagnostic method that runs through the CICSFileJdo objects
	 * contained in the updateMap and logs the attributes that
	 * do not match.
	 *
	 * @param obj The object to be persisted
	 * @param ctx Used to specify JDO Store options.
	 * @param updateMap The update map that stores the DB updates made so far
	 */
	public static BaseJdo findJdoTest(CICSFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {

		// find the matching jdo for this class first, this will be returned
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		// find the super class matching Jdo instance
		return DataFileJdo.findJdoTest(obj, ctx, updateMap);
	}

	/**
	 * Diagnostic lookup of a matching CICSFileJdo in the updateMap,
	 * falling back to the DB.
	 */
	public static BaseJdo findSpecificJdoTest(CICSFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		// find the set of all updated JDO instances
		Set updatedJdos = updateMap.getJdos();

		// now iterate over the updated instances looking for the match
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();

			if (j instanceof CICSFile) {
				if (((CICSFileJdo) j).sameJdoTest(obj, ctx, updateMap)) {
					return j;
				}
			}
		}

		// no matching Jdo found in updates, so now grab from the DB
		BaseJdo jdo = getJdo(obj, ctx, updateMap);

		if (jdo != null) {
			return jdo;
		}

		return null;
	}

	/**
	 * This method will be used to determine if all the key
	 * attributes of this JDO instance have the same values
	 * as the provided parameters. This method is non-diagnostic
	 * and simply returns a boolean value indicating whether or
	 * not this JDO instance matches the parameter values.
	 *
	 * @param obj The object to compare with this JDO instance
	 * @param objKeys Key attributes of the the 'obj' parameter.
	 * @param ctx Used to specify JDO Store options.
	 * @param updateMap Used to store and lookup created/updated objects
	 *                         that have not yet been persisted
	 * @return a boolean indicating whether or not this JDO instance
	 *              matches the parameter object
	 */
	public boolean sameJdo(CICSFile obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;

		if (!notSame) {
			// check the naming attributes and association role values
			// compare the naming attribute Map values

			if (objKeys.get("DDName") != null) {
				String objVal = (String) objKeys.get("DDName");
				String jdoVal =
					(String) findLatestValue(this, "DDName", jdoGetDDName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
					notSame = true;
			} else {
				notSame = true;
			}
		}

		if (!notSame) {
			if (objKeys.get("parentCICSFile") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("parentCICSFile");
				BaseJdo jdoVal =
					(BaseJdo) findLatestValue(this, "parent", jdoGetparentCICSFile_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal))
					notSame = true;
			} else {
				notSame = true;
			}
		}

		if (!notSame)
			return true;
		else
			return false;
	}

	/**
	 * Test method that compares this JDO instance the parameter
	 * object instance and logs the attribute "diffs".
	 *
	 * @param obj The object to compare with this JDO instance
	 * @param ctx Used to specify JDO Store options.
	 * @param updateMap Used to store and lookup created/updated objects
	 *                         that have not yet been persisted
	 */
	public boolean sameJdoTest(CICSFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		boolean notSame = false;

		// check the naming attributes and association role values

		if (!notSame) {
			try {
				// Unlike sameJdo, an attribute that obj does not set is skipped here rather than
				// treated as a mismatch.
				if (obj.hasDDName()) {
					String objVal = purifyString(obj.getDDName(), 192);
					String jdoVal =
						(String) findLatestValue(this, "DDName", jdoGetDDName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
							TopomgrLocalizedMessages.getFormattedString(
								"Jdo.E.8",
								new Object[] { "com.seldelor.platform.model.topology.sys.zOS.CICSFile", jdoVal, objVal}),
							new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				// shouldn't happen since we check first
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(
					TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.9",
						new Object[] { "com.seldelor.platform.model.topology.sys.zOS.CICSFile", "DDName" }),
					new Exception());
				notSame = true;
			}
		}

		try {
			if (!notSame) {
				if (obj.hasParent()) {
					BaseJdo objVal = CICSRegionJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal =
						(BaseJdo) findLatestValue(this, "parent", jdoGetparentCICSFile_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
							TopomgrLocalizedMessages.getFormattedString(
								"Jdo.E.8",
								new Object[] { "com.seldelor.platform.model.topology.sys.zOS.CICSFile", jdoVal, objVal}),
							new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			// shouldn't happen since we check first
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(
				TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.topology.sys.zOS.CICSFile", "parent" }),
				new Exception());
			notSame = true;
		}

		if (!notSame)
			return true;
		else
			return false;
	}

	/**
	 * Returns a key values for the parameter
	 * @param obj - object to retrieve key values from (naming and/or association attributes)
	 * @param ctx - the TopologyActionContext
	 * @param updateMap - the JdoUpdateMap for the current persistJdo
	 * @return a Map containing the key values.
	 */
	public static Map getJdoKeys(CICSFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

		// get the naming attributes

		try {
			if (obj.hasDDName()) {
				// DDName is cut down with purifyString to 192, the same limit used when it is
				// written. Key comparisons therefore see the value as it would be stored.
				keys.put("DDName", purifyString(obj.getDDName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			// shouldn't happen since we check first
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(
				TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.topology.sys.zOS.CICSFile", "DDName" }),
				new Exception());
		}

		// get the association role values

		try {
			if (obj.hasParent()) {
				// The parent key is the resolved CICSRegionJdo, not the domain object. If the
				// lookup throws MissingKeyException, the key is left out, and sameJdo then reports
				// no match.
				keys.put("parentCICSFile", CICSRegionJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			// shouldn't happen since we check first
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(
				TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.topology.sys.zOS.CICSFile", "parent" }),
				new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		return keys;
	}

	/**
	 * Only fixedPath is compared. If either side lacks a fixedPath, the objects are not similar.
	 */
	public boolean similarJdo(CICSFileJdo obj) {
		// return false if the object is null
		if (obj == null) {
			return false;
		}

		boolean notSimilar = false;

		if (!notSimilar) {
			// compare fixedPath
			if ((LogicalContentJdo.jdoGetfixedPath_(this) != null)
				&& (LogicalContentJdo.jdoGetfixedPath_(obj) != null)) {
				if (!LogicalContentJdo.jdoGetfixedPath_(this).equals(LogicalContentJdo.jdoGetfixedPath_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Updates the values of this Jdo with the values
	 * of its corresponding domain object (the 'obj' parameter).
	 * @param obj The object corresponding to this JDO
	 * @param ctx Used to specify JDO Store options.
	 * @param updateMap Used to store and lookup created/updated objects
	 *                         that have not yet been persisted
	 */
	public void updateJdoByObj(
		CICSFile obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap,
		String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException {

		//init priory map variables
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		java.util.ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.sys.zOS.CICSFile");
		Guid mssGuid = ctx.getMssGuid();
		// -99999 stays as the data source id recorded in attrsThatWereSet when apc_ is null.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		// init this prioritization variable
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// skip objects that were already processed
		if (processedObjs.contains(obj)) {
			return;
		}

		try {
			// BiDi
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
			// A BiDi format already on this Jdo takes precedence. Flag 2 falls back to obj's
			// format, and flag 1 falls back to automatic detection. Flags 3 and 4 disable the
			// transform. Any other flag, or none at all, defers to the request context.
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					// set the BIDI format, if any
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				} else if (bidiFlag == 1) {
					// transform
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if (bidiFlag == 3
					|| bidiFlag == 4) {
					// take as-is
					endLookup = true;
					bidiTransform = false;
				}
			}

			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				// A request context without a BiDi format turns off transformation for every
				// attribute in this call.
				if (ctxBidiFormat == null) {
					// non-BiDi context
					bidiTransform = false;
				} else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}

			}

			// obj itself is changed here: an invalid or absent format clears obj's BiDi format.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}

			try {
				if (obj.hasParent()) {
					CICSRegionJdo parentJdo =
						(CICSRegionJdo) CICSRegionJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
					// instead of using jdoSet, use the updateMap.
					if (parentJdo != null) {
						// The parent is changed through a queued JdoParentUpdate and only when the
						// parent Jdo is found. Otherwise the current parent is left unchanged,
						// without an error.
						updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
					}
				}
			} catch (AttributeNotSetException ex) {
				// shouldn't happen since we check first
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			try {
				if (obj.hasDDName()) {
					// Purification to 192 happens before BiDi normalization, using the same limit
					// as the key lookup in getJdoKeys.
					String strVal = purifyString(obj.getDDName(), 192);

					if (bidiTransform) {
						log_.debug("BiDi Transf of DDName");

						strVal =
							com
								.seldelor
								.platform
								.model
								.util
								.BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "DDName", getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) {
						// Prioritization
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"DDName");
					}
					// An attribute is queued only when prioritization allows it. Each write
					// records its lowercase attribute name against the incoming data source id.
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "DDName", strVal));
						// Prioritization
						String tmp = "DDName";
						tmp = (String) tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (AttributeNotSetException ex) {
				// shouldn't happen since we check first
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			log_.debug("Prioritization: updateJdoByObj calling super update.");
			 // Superclass method should be called after for Prioritization.
			super.updateJdoByObj(
				obj,
				guidMap,
				ctx,
				processedObjs,
				updateMap,
				stknGuidMap,
				attrPriosFromDb);

			// Set Other Attributes
			try {
				if (obj.hasDatasets()) {
					String strVal = purifyString(obj.getDatasets(), 192);

					if (bidiTransform) {
						log_.debug("BiDi Transf of datasets");

						strVal =
							com
								.seldelor
								.platform
								.model
								.util
								.BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "datasets", getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) {
						// Prioritization
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"datasets");
					}

					if (shouldWrite) {

						updateMap.add(this, new JdoPrimitiveUpdate(this, "datasets", strVal));
					
						// Prioritization
						String tmp = "datasets";
						tmp = (String) tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (AttributeNotSetException ex) {
				// shouldn't happen since we check first
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

		} catch (Exception ex) {
		    // report exception in the log and throw MissingKeyException

		    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex );
		    // Every exception other than MissingKeyException or GuidExistsException is rethrown as
		    // MissingKeyException, so callers handle just those two types.
		    if ( ex instanceof MissingKeyException ) {
			throw (MissingKeyException) ex;
		    } else if ( ex instanceof GuidExistsException ) {
			throw (GuidExistsException) ex;
		    } else {
			throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3"));
		    }
		}
	}

	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);
		// The superclass attributes are copied even when the target is not a CICSFileJdo. Only
		// this class's fields are skipped.
		if (!(copyToJdo instanceof CICSFileJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		CICSFileJdo jdo = (CICSFileJdo) copyToJdo;
		try {

			if (jdoGetparentCICSFile_(this) != null) {
				// The parent goes through checkForMorphTarget, so a parent that is itself being
				// morphed in this updateMap is replaced by its morph target.
				jdoSetparentCICSFile_(jdo,
					(CICSRegionJdo) updateMap.checkForMorphTarget(jdoGetparentCICSFile_(this)));
			}

			// Only non-null values are copied, so copyToJdo keeps its own value wherever this Jdo
			// has null.
			if (jdoGetDDName_(this) != null) {
				jdoSetDDName_(jdo, jdoGetDDName_(this));
			}

			if (jdoGetdatasets_(this) != null) {
				jdoSetdatasets_(jdo, jdoGetdatasets_(this));
			}

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.12"),ex);
		}
	}

	/**
	 * Removes all other object references to this CICSFileJdo instance.
	 * @param ctx - the TopologyActionContext
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

	/**
	 * Removes all other object references to this CICSFileJdo instance,
	 * taking into account the set of removed Guids.
	 * @param ctx - the TopologyActionContext
	 * @param removedGuidSet - a Set of removed Guids
	 * @throws AttributeNotSetException
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Deletes the references of this CICSFileJdo instance.
	 *
	 * @param ctx The context
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	/**
	 * Delete references made to the objects being deleted
	 *
	 * @param ctx Context for the delete
	 * @param removedGuidSet The Guids of the objects being removed
	 * @throws AttributeNotSetException
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Restore deleted CICSFileJdo object to non-deleted state.
	 * @param ctx - the TopologyActionContext
	 */
	public void restoreJdo(TopologyActionContext ctx) {

		// All we need to do is call undelete
		this.undelete();
	}

	/**
	 * Compare this BaseJdo object with another BaseJdo object.
	 * @param o - BaseJdo to compare
	 * @param includeDynamic - A boolean which indicates whether dynamic attributes should be added to compare pool
	 * @param includeDeep - A boolean passed on to the superclass comparison
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compare this BaseJdo object with another BaseJdo object.
	 * @param o - BaseJdo to compare
	 * @param includeDynamic - A boolean which indicates whether dynamic attributes should be added to compare pool
	 * @param includeDeep - A boolean passed on to the superclass comparison
	 * @param refMap - a TwoDimensionMap containing the objects that have already been compared.
	 */
	public ObjectCompareResults compareJdo(
		BaseJdo o,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {

		// check if these two items have already been compared
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		CICSFileJdo obj;
		try {
			// When o is not a CICSFileJdo, only the superclass differences are returned.
			obj = (CICSFileJdo) o;
		} catch (Exception ex) {
			// catch ClassCastException
			return results;
		}
		
		// compare string type property datasets_
		if ( jdoGetdatasets_(this) != null || jdoGetdatasets_(obj) != null ) {
			// A value present on one side and null on the other counts as a difference. Two nulls
			// do not. The parent reference is not compared.
			if ( jdoGetdatasets_(this) == null ) {
				results.addNestedResults( "datasets", new PrimitiveCompareResults( null, jdoGetdatasets_(obj) ));
			} else if ( jdoGetdatasets_(obj) == null ) {
				results.addNestedResults( "datasets", new PrimitiveCompareResults( jdoGetdatasets_(this), null ) );
			} else {
			    	if ( ! jdoGetdatasets_(this).equals( jdoGetdatasets_(obj)) ) {
            		    	log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.CICSFileJdo - Diff = datasets");
                		
						results.addNestedResults( "datasets", new PrimitiveCompareResults( jdoGetdatasets_(this), jdoGetdatasets_(obj) ) );
				}
			}
		}
		
		// compare string type property DDName_
		if ( jdoGetDDName_(this) != null || jdoGetDDName_(obj) != null ) {
			if ( jdoGetDDName_(this) == null ) {
				results.addNestedResults( "DDName", new PrimitiveCompareResults( null, jdoGetDDName_(obj) ));
			} else if ( jdoGetDDName_(obj) == null ) {
				results.addNestedResults( "DDName", new PrimitiveCompareResults( jdoGetDDName_(this), null ) );
			} else {
			    	if ( ! jdoGetDDName_(this).equals( jdoGetDDName_(obj)) ) {
            		    	log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.CICSFileJdo - Diff = DDName");
                		
						results.addNestedResults( "DDName", new PrimitiveCompareResults( jdoGetDDName_(this), jdoGetDDName_(obj) ) );
				}
			}
		}
		
		return results;
	}

	/**
	 * Compare this BaseJdo object with another BaseJdo object for a merge.
	 * @param o - BaseJdo to compare
	 * @param includeDynamic - A boolean which indicates whether dynamic attributes should be added to compare pool
	 * @param includeDeep - A boolean passed on to the superclass comparison
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compare this BaseJdo object with another BaseJdo object for a merge.
	 * @param o - BaseJdo to compare
	 * @param includeDynamic - A boolean which indicates whether dynamic attributes should be added to compare pool
	 * @param includeDeep - A boolean passed on to the superclass comparison
	 * @param refMap - a TwoDimensioanlMap used to store references to objects that have already been compared.
	 */
	public ObjectCompareResults compareJdoForMerge(
		BaseJdo o,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {

		// check if these two items have already been compared
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		CICSFileJdo obj;
		try {
			obj = (CICSFileJdo) o;
		} catch (Exception ex) {
			// catch ClassCastException
			return results;
		}
		
		// compare string type property datasets_
		if ( jdoGetdatasets_(this) != null || jdoGetdatasets_(obj) != null ) {
			if ( jdoGetdatasets_(this) == null ) {
				results.addNestedResults( "datasets", new PrimitiveCompareResults( null, jdoGetdatasets_(obj) ));
			} else if ( jdoGetdatasets_(obj) == null ) {
				results.addNestedResults( "datasets", new PrimitiveCompareResults( jdoGetdatasets_(this), null ) );
			} else {
			    	if ( ! jdoGetdatasets_(this).equals( jdoGetdatasets_(obj)) ) {
            		    	log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.CICSFileJdo - Diff = datasets");
                		
						results.addNestedResults( "datasets", new PrimitiveCompareResults( jdoGetdatasets_(this), jdoGetdatasets_(obj) ) );
				}
			}
		}
		
		// compare string type property DDName_
		if ( jdoGetDDName_(this) != null || jdoGetDDName_(obj) != null ) {
			if ( jdoGetDDName_(this) == null ) {
				results.addNestedResults( "DDName", new PrimitiveCompareResults( null, jdoGetDDName_(obj) ));
			} else if ( jdoGetDDName_(obj) == null ) {
				results.addNestedResults( "DDName", new PrimitiveCompareResults( jdoGetDDName_(this), null ) );
			} else {
			    	if ( ! jdoGetDDName_(this).equals( jdoGetDDName_(obj)) ) {
            		    	log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.CICSFileJdo - Diff = DDName");
                		
						results.addNestedResults( "DDName", new PrimitiveCompareResults( jdoGetDDName_(this), jdoGetDDName_(obj) ) );
				}
			}
		}
		
		return results;
	}
    /**
     * Check whether a JDO versions of this object exists
     * @param ctx - the TopologyActionContext
     * @return A boolean which indicates whether this object exists in any version besides the version 0
     * (that is, exists in the actual topology dataset)
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
	// check all versions of JDO instances but exclude version 0
	String filter = "guid_ == guidParam && version_ != 0";
	String paramDecl = "java.lang.String guidParam";
	List paramList = new Vector();
	paramList.add(LogicalContentJdo.jdoGetguid_(this));

	// Version 0 is excluded, so only copies of this GUID in other versions count.
	return (runQuerySingle(filter, paramDecl, paramList, CICSFileJdo.class, ctx.getPersistenceManager(), true) != null);
    }
	
	   private static final long serialVersionUID = 854844030009488757L;
static Class dataFileJdoClass;
static Class stringClass;
static Class cicsRegionJdoClass;
static Class cicsFileJdoClass;
private static int jdoInheritedFieldCount;
private static java.lang.String[] jdoFieldNames;
private static java.lang.Class[] jdoFieldTypes;
private static byte[] jdoFieldFlags;
private static Class jdoPersistenceCapableSuperclass;
static {
    // This offset has to be known before registration and before any accessor runs. Every local
    // field number is computed as this count plus the local index.
    jdoInheritedFieldCount = DataFileJdo.jdoGetManagedFieldCount();
    // The Class fields act as a lazy cache. Each one is loaded on first use and reused by the
    // later ternaries.
    jdoPersistenceCapableSuperclass = (dataFileJdoClass != null ? dataFileJdoClass : (dataFileJdoClass = loadClass( "com.seldelor.topomgr.jdo.topology.sys.DataFileJdo")));
    // This array order, not the declaration order above, fixes the local field indexes. Every
    // switch below and the +0/+1/+2 offsets in the static accessors depend on it. A reorder here
    // has to be repeated in jdoFieldTypes, jdoFieldFlags and all of those places.
    jdoFieldNames = new String[] {
            "DDName_", // 0 String
            "datasets_", // 1 String
            "parentCICSFile_", // 2 com.seldelor.topomgr.jdo.topology.sys.zOS.CICSRegionJdo
    };
    jdoFieldTypes = new Class[] {
            (stringClass != null ? stringClass : (stringClass = loadClass( "java.lang.String"))), // 0 String
            (stringClass != null ? stringClass : (stringClass = loadClass( "java.lang.String"))), // 1 String
            (cicsRegionJdoClass != null ? cicsRegionJdoClass : (cicsRegionJdoClass = loadClass( "com.seldelor.topomgr.jdo.topology.sys.zOS.CICSRegionJdo"))), // 2 com.seldelor.topomgr.jdo.topology.sys.zOS.CICSRegionJdo
    };
    jdoFieldFlags = new byte[] {
            21, // 0 String
            21, // 1 String
            26, // 2 com.seldelor.topomgr.jdo.topology.sys.zOS.CICSRegionJdo
    };
    // Registering with JDOImplHelper lets the JDO implementation create instances through
    // jdoNewInstance on this prototype. As a result the no-arg constructor, and with it
    // setAttrPrioCache, runs during class initialization.
    JDOImplHelper.registerClass( 
            (cicsFileJdoClass != null ? cicsFileJdoClass : (cicsFileJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.zOS.CICSFileJdo"))), 
            jdoFieldNames, 
            jdoFieldTypes, 
            jdoFieldFlags, 
            jdoPersistenceCapableSuperclass, 
            new CICSFileJdo());
}
private static Class loadClass(final String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
        // A static initializer cannot throw checked exceptions, so a missing class is rethrown as
        // an Error and class initialization fails.
        throw new NoClassDefFoundError(e.getMessage());
    }
}
public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm,
        Object oid) {
    CICSFileJdo result = new CICSFileJdo();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
}
public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
    CICSFileJdo result = new CICSFileJdo();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    return result;
}
protected static int jdoGetManagedFieldCount() {
    return 3 + DataFileJdo.jdoGetManagedFieldCount();
}
public void jdoReplaceField(int field) {
    // Field numbers are absolute across the whole class hierarchy. Anything below
    // jdoInheritedFieldCount belongs to DataFileJdo or its superclasses and is handed up. Local
    // index 0, 1 and 2 map to DDName_, datasets_ and parentCICSFile_ in jdoFieldNames order. For
    // example, if the superclasses manage 20 fields, field 21 is local index 1, which is
    // datasets_.
    int index = field - jdoInheritedFieldCount;
    if (index < 0) {
        super.jdoReplaceField(field);
        return;
    }
    switch (index) {
        case 0:
            this.DDName_ = jdoStateManager.replacingStringField(this, field);
            return;
        case 1:
            this.datasets_ = jdoStateManager.replacingStringField(this, field);
            return;
        case 2:
            this.parentCICSFile_ = (CICSRegionJdo)jdoStateManager.replacingObjectField(this, field);
            return;
    }
    throw new IllegalArgumentException();
}
public void jdoReplaceFields(int[] fields) {
    for (int i = 0; i < fields.length; ++i) {
        jdoReplaceField(fields[i]);
    }
}
public void jdoProvideField(int field) {
    int index = field - jdoInheritedFieldCount;
    if (index < 0) {
        super.jdoProvideField(field);
        return;
    }
    switch (index) {
        case 0:
            jdoStateManager.providedStringField(this, field, this.DDName_);
            return;
        case 1:
            jdoStateManager.providedStringField(this, field, this.datasets_);
            return;
        case 2:
            jdoStateManager.providedObjectField(this, field, this.parentCICSFile_);
            return;
    }
    throw new IllegalArgumentException();
}
public void jdoProvideFields(int[] fields) {
    for (int i = 0; i < fields.length; ++i) {
        jdoProvideField(fields[i]);
    }
}
protected void jdoCopyField(CICSFileJdo obj, int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
        super.jdoCopyField(obj, index);
        return;
    }
    switch (i) {
        case 0:
            this.DDName_ = obj.DDName_;
            return;
        case 1:
            this.datasets_ = obj.datasets_;
            return;
        case 2:
            this.parentCICSFile_ = obj.parentCICSFile_;
            return;
    }
    throw new IllegalArgumentException();
}
public void jdoCopyFields(Object obj, int[] fieldNumbers) {
    CICSFileJdo other = (CICSFileJdo)obj;
    // Both instances must share one state manager. Copying between managers, or on an instance
    // with no manager, is rejected before any field is touched.
    if (other.jdoStateManager != this.jdoStateManager)
        throw new IllegalArgumentException();
    if (this.jdoStateManager == null)
        throw new IllegalStateException();
    for (int i = 0; i < fieldNumbers.length; ++i) {
        jdoCopyField(other, fieldNumbers[i]);
    }
}
public static final java.lang.String jdoGetDDName_(CICSFileJdo p) {
    // Under the JDO flag scheme, a jdoFlags value of zero or less lets the field be read directly,
    // without the state manager. jdoNewInstance sets the flags to 1, so a newly managed instance
    // reads through the state manager until the manager changes the flags.
    if (p.jdoFlags <= 0) {
        return p.DDName_;
    }
    if (p.jdoStateManager == null) {
        return p.DDName_;
    }
    int index = jdoInheritedFieldCount + 0;
    if (p.jdoStateManager.isLoaded(p, index)) {
        return p.DDName_;
    }
    return p.jdoStateManager.getStringField(p, index, p.DDName_);
}
public static final void jdoSetDDName_(CICSFileJdo p, java.lang.String val) {
    // Only jdoFlags == 0 permits a direct write. A negative value permits direct reads but still
    // sends writes through the state manager below.
    if (p.jdoFlags == 0) {
        p.DDName_ = val;
        return;
    }
    if (p.jdoStateManager == null) {
        p.DDName_ = val;
        return;
    }
    // The old and new values go to the state manager rather than into the field. The field itself
    // changes only when the manager calls back through jdoReplaceField.
    p.jdoStateManager.setStringField(p, jdoInheritedFieldCount + 0, p.DDName_, val);
}
public static final java.lang.String jdoGetdatasets_(CICSFileJdo p) {
    if (p.jdoFlags <= 0) {
        return p.datasets_;
    }
    if (p.jdoStateManager == null) {
        return p.datasets_;
    }
    int index = jdoInheritedFieldCount + 1;
    if (p.jdoStateManager.isLoaded(p, index)) {
        return p.datasets_;
    }
    return p.jdoStateManager.getStringField(p, index, p.datasets_);
}
public static final void jdoSetdatasets_(CICSFileJdo p, java.lang.String val) {
    if (p.jdoFlags == 0) {
        p.datasets_ = val;
        return;
    }
    if (p.jdoStateManager == null) {
        p.datasets_ = val;
        return;
    }
    p.jdoStateManager.setStringField(p, jdoInheritedFieldCount + 1, p.datasets_, val);
}
public static final com.seldelor.topomgr.jdo.topology.sys.zOS.CICSRegionJdo jdoGetparentCICSFile_(CICSFileJdo p) {
    // Unlike the String accessors, the parent reference ignores jdoFlags. Whenever a state manager
    // is attached, every read goes through isLoaded and getObjectField.
    if (p.jdoStateManager == null) {
        return p.parentCICSFile_;
    }
    int index = jdoInheritedFieldCount + 2;
    if (p.jdoStateManager.isLoaded(p, index)) {
        return p.parentCICSFile_;
    }
    return (com.seldelor.topomgr.jdo.topology.sys.zOS.CICSRegionJdo)p.jdoStateManager.getObjectField(p, index, p.parentCICSFile_);
}
public static final void jdoSetparentCICSFile_(CICSFileJdo p, com.seldelor.topomgr.jdo.topology.sys.zOS.CICSRegionJdo val) {
    if (p.jdoStateManager == null) {
        p.parentCICSFile_ = val;
        return;
    }
    p.jdoStateManager.setObjectField(p, jdoInheritedFieldCount + 2, p.parentCICSFile_, val);
}
private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException{
	// jdoPreSerialize has the state manager load the managed fields before default serialization
	// writes them. Without it, fields not yet loaded would be written with their in-memory
	// defaults.
	this.jdoPreSerialize();
	out.defaultWriteObject();
}
private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException{
	in.defaultReadObject();
}
}
