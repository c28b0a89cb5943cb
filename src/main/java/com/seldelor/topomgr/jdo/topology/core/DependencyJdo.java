package com.seldelor.topomgr.jdo.topology.core;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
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

public class DependencyJdo extends RelationshipJdo implements PersistenceCapable, Dependency {

	/**
	 * Logger for this class
	 */
	private static Logger log_ = LogFactory.getLogger(DependencyJdo.class);
	
	/**
	 * Identifies the CI object class that this Object Mediation class manages
	 */
	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.core.Dependency";
	
	public java.lang.String originalSource_;

	
	
	/**
	 * Returns the name of the CI object class managed by this JDO.
 	 */
	public String getClassName() {
		return "com.seldelor.platform.model.topology.core.Dependency";
	}
	
	/**
	 * Constructor with an associated transaction context to persist the instantiated class
	 * @param guid - the GUID to be utilized for the newly instantiated Dependency object
	 * @param ctx - the transaction context
	 */
	public DependencyJdo(Guid guid, TopologyActionContext ctx) {
		super();
		
		try {
			// With a null GUID a fresh unique one is generated. The primary key combines the GUID
			// with the context version, so the same GUID under another version gives a different
			// key.
			if(guid == null) {
				// no GUID given, so a new unique one is generated
				setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId())); 
			}else {
				setGuid(guid);
			}
			this.setPk(BaseJdo.constructPk(this.getGuid(), ctx.getVersion()));
			this.setVersion(ctx.getVersion());
			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority(ctx.getRequestContext().getPriority());
			this.setDeleted(false);
						
			// The creator is "system" unless a session exists and belongs to a regular user.
			// lastModifiedBy starts equal to createdBy.
			if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
				this.setCreatedBy(ctx.getSessionContext().getUserName());		
			} else {
				this.setCreatedBy("system");
			}
			
			this.setLastModifiedBy(this.getCreatedBy());
			this.setLastModifiedTime(System.currentTimeMillis());
			this.setAttrPrioCache();
		} catch(Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
		
	}
	
	/**
	 * Constructor without an associated context.
	 * NOTE: JDO instances are created through a parameterless constructor (see jdoNewInstance), so it is required
	 * that a parameterless constructor be defined. 
	 */
	public DependencyJdo() {
		super();
		this.setAttrPrioCache();
	}
	
	/**
	 * Returns the value of originalSource.
	 * @return a Guid value
	 * @throw AttributeNotSetException if value has not been set
	 */
	public com.seldelor.platform.model.Guid getOriginalSource() throws AttributeNotSetException {
		if(jdoGetoriginalSource_(this) == null)	throw new AttributeNotSetException();
		try {
			return new com.seldelor.platform.model.Guid(jdoGetoriginalSource_(this));
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetoriginalSource_(this)}));
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
	}

	/**
	 * Sets the value of originalSource.
	 * @param value a Guid value
	 */
	public void setOriginalSource(com.seldelor.platform.model.Guid value) {
		// The Guid is stored in its string form, so a null value fails here on toString.
		jdoSetoriginalSource_(this, value.toString());
	}

	
	/**
	 * returns true if the optional property originalSource is set. returns false otherwise.
	 * @return boolean
	 */
	public boolean hasOriginalSource() {
		return jdoGetoriginalSource_(this) != null;
	}

	/**
	 * Returns all Dependency objects stored in the data store for the context's version
	 * @param ctx - the transaction context utilized to communicate with the data store
	 * @param excludedSubclasses - determines if subclasses of this class should be explicitly excluded
	 * @return Collection containing all previously found objects
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludedSubclasses) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAll(DependencyJdo.class, ctx.getVersion(), excludedSubclasses, pm);
	}
	
	/**
	 * Returns all Dependency objects stored in the data store that are associated to the run ID specified in the
	 * transaction context.
	 * @param ctx - the transaction context utilized to communicate with the data store
	 * @param excludedSubclasses - determines if subclasses of this class should be explicitly excluded
	 * @return Collection containing all previously found objects
	 */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludedSubclasses) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAllWithRunId(DependencyJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludedSubclasses, pm);    	
	}

    /**
     * Runs garbage collection for Dependency JDOs of the context's version
	 * @param ctx - the transaction context utilized to communicate with the data store
     */
	public static void gcJdo(TopologyActionContext ctx) {
		BaseJdo.gcJdo(DependencyJdo.class, ctx.getVersion(), ctx);
	}
	
	/**
	 * Returns the attributes of the superclass plus originalSource, if set
	 */
	public Map getAllAttributes() {
		Map m = super.getAllAttributes();
		try {
			if (hasOriginalSource()) {
				m.put("originalSource", getOriginalSource());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return m;
	}


        /**
         * When type is set, the display name is the type alone. Otherwise the naming-rule fallback
         * must produce a non-empty name or AttributeNotSetException is thrown. The result is
         * purified to 192 characters.
         */
        public String generateDisplayName() throws AttributeNotSetException {
                log_.debug("generateDisplayName() start");
                String name = "";
                String v = "";
                boolean attrNotSet = false;
                
                log_.debug("temporary hack");
                boolean disabled = false;
                disabled = false;
                    
                if (hasType()) {
                        v = "" + getType();
                }
                else {
                        attrNotSet = true;
                }

                if (attrNotSet || v == null || v.equals("")) {
                        log_.debug("attribute type not set");
                        name = generateDisplayNameWithNamingRule0();
                        if (name == null || name.equals("")) {
                                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                                throw new AttributeNotSetException("DisplayName cannot be generated.");
                        }
                }
                else {
                        name += v;
                }

                name = purifyString(name, 192);

                return name;
        }


        private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        
        
                log_.debug("generateDisplayNameWithNamingRule0() start");
                String name = "";
                String v = "";
                boolean attrNotSet = false;
                boolean disabled = false;
                boolean disabledExist = false;

                disabled = false;

                if (hasType()) {
                        v = "" + getType();
                }
                else {
                        attrNotSet = true;
                }
                if (disabled && !disabledExist) {
                        log_.debug("attribute type is disabled and not set");
                }
                else if ( (disabled && disabledExist) || (attrNotSet || v == null || v.equals("")) ) {
                        log_.debug("attribute type not set or null value");

                        log_.info("unexpected error: cannot generate displayName");

                }
                else {
                        name += v;
                }
                disabled = true;
                if (hasSource()) {
                        v = "" + getSource().getGuid();
                }
                else {
                        attrNotSet = true;
                }
                if (disabled && !disabledExist) {
                        log_.debug("attribute source is disabled and not set");
                }
                else if ( (disabled && disabledExist) || (attrNotSet || v == null || v.equals("")) ) {
                        log_.debug("attribute source not set or null value");

                        log_.info("unexpected error: cannot generate displayName");
                        
                }
                else {
                        name += ":" + v;
                }
                disabled = true;
                if (hasTarget()) {
                        v = "" + getTarget().getGuid();
                }
                else {
                        attrNotSet = true;
                }
                if (disabled && !disabledExist) {
                        log_.debug("attribute target is disabled and not set");
                }
                else if ( (disabled && disabledExist) || (attrNotSet || v == null || v.equals("")) ) {
                        log_.debug("attribute target not set or null value");

                        log_.info("unexpected error: cannot generate displayName");
                        
                }
                else {
                        name += ":" + v;
                }
                return name;
        }
        

    /**
     * Persists a Dependency object at the level of the data store as a Dependency object and all of it's attributes
     * down the the primitive level (guid and numbers of primitive data types)
	 * @param obj - Dependency object to be persisted
	 * @param ctx - the transaction context utilized to communicate with the data store
	 * @return DependencyJdo - the Dependency JDO transient object
	 * @exception AccessException thrown if the caller does not have permission for the operation
	 * @exception MissingKeyException thrown if the CI being persisted does not have a guid
	 * @exception GuidExistsException thrown if an object with the same guid already exists as a conflicting JDO
     */
	public static DependencyJdo persistJdo(Dependency obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.core.Dependency, TopologyActionContext)");
		DependencyJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.core.Dependency, TopologyActionContext)");
		return returnValue;
	}

    /**
     * Persists a Dependency object at the level of the data store as a Dependency object and all of it's attributes
     * down the the primitive level (guid and numbers of primitive data types)
     * @param obj - Dependency object to be persisted
     * @param stknGuidMap - map containing information on the source token -> GUID mapping for the object(s) passed in
	 * @param ctx - the transaction context utilized to communicate with the data store
	 * @return DependencyJdo - the Dependency JDO transient object
	 * @exception AccessException thrown if the caller does not have permission for the operation
	 * @exception MissingKeyException thrown if the CI being persisted does not have a guid
	 * @exception GuidExistsException thrown if an object with the same guid already exists as a conflicting JDO
     */
	public static DependencyJdo persistJdo(Dependency obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.core.Dependency, Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		try {
     	   guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
     	   // Merging runs only when both reconciliation switches are on and more than one master
     	   // GUID resolves for the object. The most durable master survives, and every other
     	   // master is merged into it through updateMap.
     	   if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = BaseJdo.getGuidMasters(obj,guidMap);
                // if more than one master guid...
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i<masterGuids.size(); i++) {
                        // need to convert existing masters to jdos for comparison
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i,BaseJdo.getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // ** determine most durable
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // ** remove from masters list and use it below
                    masterJdos.remove(durableJdo);
                    
                    // need to re-set guidMap based on the most durable
                    GuidResult gResult = BaseJdo.getGuidResult(guidMap,obj);
                    // The durable GUID is moved to index 0 of the GuidResult's list in place, so
                    // everything that reads guidMap afterwards sees it first. For example, masters
                    // [g2, g1] with g1 durable become [g1, g2].
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);
                    
                    // ** foreach master element that's not the most durable, call MergeUtility for includes...
                    for (int i=0; i<masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
      } catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

		// recursively build the DependencyJDO and its data
		DependencyJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// write the JDOs contained in the update map
		BaseJdo.updatePersistentStore(updateMap, ctx, stknGuidMap);
		
		// now lets set the GUIDs of the secondary objects...
		log_.debug("Updating GUIDs");
		// GUID aliases are updated only after the persistent store write. The connection is closed
		// in the finally block even when updateGuids throws, and a failing close is only logged.
		if (props.getTopomgrGuidAliasing()) {
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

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
		
    	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.core.Dependency, Map, TopologyActionContext)");
    	return jdo;
	}
	
    /**
     * Persists a Dependency object at the level of the data store as a Dependency object and all of it's attributes
     * down the the primitive level (guid and numbers of primitive data types)
     * @param obj - Dependency object to be persisted
	 * @param guidMap - list of GuidResult objects that contain all resolved guids that correspond to the passed in object
	 * @param ctx - the transaction context utilized to communicate with the data store
	 * @param processedObjs - all objects that have already been processed in this run
	 * @return DependencyJdo - the Dependency JDO transient object
	 * @exception AccessException thrown if the caller does not have permission for the operation
	 * @exception MissingKeyException thrown if the CI being persisted does not have a guid
	 * @exception GuidExistsException thrown if an object with the same guid already exists as a conflicting JDO
     */
	public static DependencyJdo persistJdo(Dependency obj, List guidMap, 
		TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {

		String attrPriosFromDb = null;

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {

			Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
			DependencyJdo jdo = new DependencyJdo(masterGuid, ctx);
            
            // add the new GUID to a map for source token -> GUID res. for relationship objects
			try{
           		// stknGuidMap holds two kinds of value. A source token maps to a single Guid,
           		// while the empty-string key maps to a Set of Guids for every object that has no
           		// source token.
           		if(obj.hasSourceToken()){
           			stknGuidMap.put(obj.getSourceToken(), masterGuid);
           		}
           		else{
           			//if an object doesn't have a source token then use the empty string 
           			//as the key to indicate it's a term without a source end point
           			if(stknGuidMap.containsKey("")){
           				Set s = (Set)stknGuidMap.get("");
           				s.add(masterGuid);
           				// The set is changed in place, so the remove and put only re-store the
           				// same set under the same key.
           				stknGuidMap.remove("");
           				stknGuidMap.put("", s);
           			}
           			else{
           				Set s = new HashSet();
           				s.add(masterGuid);
           				stknGuidMap.put("", s);
           			}
           		}
           	}catch(AttributeNotSetException ex){
           		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           	}
			
			// The new JDO is queued before its attributes are filled in. This lets findJdo locate
			// it in updateMap by GUID during the recursive update and at the end of this method.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
			
		} else { // found an existing object

			// A no-op entry still registers the existing JDO in updateMap, which lets the lookups
			// below find it there.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			/* Check attrPrios column to see what attributes have been set by which data source. */
			if(existingJdo != null && existingJdo.hasAttrPrios()){
					attrPriosFromDb = existingJdo.getAttrPrios();
				if(attrPriosFromDb != null){
								log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
						
      // add the source guid for relationship objects...
			try{
           		if(obj.hasSourceToken()){
           			stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
           		}
           		else{
           			//if an object doesn't have a source token then use the empty string 
           			//as the key to indicate it's a term without a source end point
           			if(stknGuidMap.containsKey("")){
           				Set s = (Set)stknGuidMap.get("");
           				s.add(existingJdo.getGuid());
           				stknGuidMap.remove("");
           				stknGuidMap.put("", s);
           			}
           			else{
           				Set s = new HashSet();
           				s.add(existingJdo.getGuid());
           				stknGuidMap.put("", s);
           			}
           		}
           	}catch(AttributeNotSetException ex){
           		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           	}
			// does the existing object need to be "undeleted"?
			// need to "undelete" it
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// does it have a new priority
			if (ctx.getRequestContext().getPriority() < (existingJdo.getPriority())) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// There are three cases. If the stored JDO is this class or a subclass, it is updated
			// in place. If it is a superclass, it is morphed into a DependencyJdo. If it belongs
			// to an unrelated class, it is only logged, and the cast at the end then fails.
			if (DependencyJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((DependencyJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
						processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}

			} else if (existingJdo.getClass().isAssignableFrom(DependencyJdo.class)) {
				
				// morph
				log_.debug("Need to morph - Object exists with super class " +
							existingJdo.getClass());
				
				DependencyJdo jdo = null;
				try {
					jdo = new DependencyJdo(existingJdo.getGuid(), ctx);
					// Reusing the stored primary key keeps the morphed JDO on the same row
					// identity as the superclass object it replaces.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				
				// keep this object up to date
				existingJdo.copyJdo(jdo, updateMap);

				// convert object to proper subclass type
				morphJdo(existingJdo, jdo, updateMap);
								
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "DependencyJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}

		}

		// now get the DependencyJDO from the updateMap
		DependencyJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// The result is re-read from updateMap by top GUID instead of returning a local
			// variable. After a morph, this is whatever updateMap now holds for that GUID.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (DependencyJdo) bjdo;
		} catch (ClassCastException ex) {
			// there was a GUID conflict with a JDO of another class
			// TODO - for now, throw the GuidExistsException
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
		        bjdo.getGuid();
		        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		        throw iex;
		    }
		}

		// A missing result is not thrown. findJdoTest runs only for its diagnostic logging, and
		// null is returned to the caller.
		if (objToReturn == null || !(objToReturn instanceof DependencyJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"DependencyJdo"}));
		}

		return objToReturn;
	}

	/**
	 * This is the same as persistJdo(obj, stknGuidMap, ctx), with the map passed last.
	 */
	public static DependencyJdo persistJdo3(Dependency obj, TopologyActionContext ctx, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.core.Dependency, TopologyActionContext, Map");
		DependencyJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.core.Dependency, TopologyActionContext, Map");
		return returnValue;
	}


	/**
	 * An object without a GUID gives null rather than an exception.
	 */
	public static BaseJdo getJdoByGuid(Dependency obj, TopologyActionContext ctx) {
		try {
			if(!obj.hasGuid() || obj.getGuid() == null) return null;
			return BaseJdo.getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

    
    public static BaseJdo getJdo(Dependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
                throws MissingKeyException {
        
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
            	    	
		try {
    	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
			
		// If there is no master and no top GUID, the object cannot be keyed at all. A top GUID
		// without a master means the object is not stored yet, so null is returned.
		Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (BaseJdo.getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        	return null;
        }
        
    }
    
	/**
	 * The pending updates are searched first by top GUID, so objects queued earlier in this run
	 * win over the store. The store is read only by master GUID, and no master GUID means null,
	 * which marks a new object.
	 */
	public static BaseJdo findJdo(Dependency obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		
		Guid guid = BaseJdo.getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		
		log_.debug("Looking for object " + obj + " with GUID " + guid);
				
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();

			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

        Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}
		
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * A match on this class's own keys is tried first, then the parent relationship lookup.
	 * MissingKeyException escapes only when both lookups lacked a key. Otherwise a key failure in
	 * the parent yields null.
	 */
	public static BaseJdo findJdo(Dependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
		throws MissingKeyException {
		boolean missingKey = false;
		
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		
		try {
			return RelationshipJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.core.Dependency");
			} else {
				return null;
			}
		}
	}	
	
	
	public static BaseJdo findSpecificJdo(Dependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
		throws MissingKeyException {
		Map objKeys = null;

		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				if (j instanceof DependencyJdo && ((DependencyJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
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

	public static BaseJdo findJdoTest(Dependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
		throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		} else {
			return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
		}
	}	
	
	
	
	public static BaseJdo findSpecificJdoTest(Dependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
		throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof Dependency && ((DependencyJdo) j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		
		return null;
	}

	
	
	
	/**
	 * A JDO matches only when type, target and source are all present in objKeys and each equals
	 * the latest value. The latest value is taken from updateMap's pending changes, falling back
	 * to what this JDO holds.
	 */
	public boolean sameJdo(Dependency obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		
		boolean notSame = false;
		
		/**
		 * Check each key attribute in JDO object and CI
		 */
		if (!notSame) {
			// A missing key counts as a mismatch here, unlike sameJdoTest, which skips attributes
			// the object does not set.
			if (objKeys.get("type") != null) {
				String objVal = (String) objKeys.get("type");
				String jdoVal = (String) BaseJdo.findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
				if (!BaseJdo.stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		
		if (!notSame) {
			if (objKeys.get("target") != null) {
				Guid objVal = (Guid) objKeys.get("target");
				Guid defaultVal = null;
				try {
					defaultVal = getTarget().getGuid();
				} catch (AttributeNotSetException ex) {
					// no target set, the default stays null
				}
				Guid jdoVal = (Guid) BaseJdo.findLatestValue(this, "target", defaultVal, updateMap);
				if (!objVal.equals(jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		
		if (!notSame) {
			if (objKeys.get("source") != null) {
				Guid objVal = (Guid) objKeys.get("source");
				Guid defaultVal = null;
				try {
					defaultVal = getSource().getGuid();
				} catch (AttributeNotSetException ex) {
					// no source set, the default stays null
				}
				Guid jdoVal = (Guid) BaseJdo.findLatestValue(this, "source", defaultVal, updateMap);
				if (!objVal.equals(jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		
		if (!notSame) {
			return true;
		} else {
			return false;
		}

	}

	
	public boolean sameJdoTest(Dependency obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		boolean notSame = false;
		
		/**
		 * Check each key attribute in JDO object and CI
		 */
		if (!notSame) {
			// An attribute not set on the incoming object is skipped and counts as matching. Only
			// attributes the object carries can cause a mismatch, and each mismatch is logged with
			// a stack trace.
			try {
				if (obj.hasType()) {
					String objVal = purifyString(obj.getType(), 192);
					String jdoVal = (String) BaseJdo.findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
					if (!BaseJdo.stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.core.Dependency", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.core.Dependency", "type"}), new Exception());
				notSame = true;
			}
		}
		
		try {
			if (!notSame && obj.hasTarget()) {
				Guid objVal = obj.getTarget().getGuid();
				Guid defaultVal = null;
				try {
					defaultVal = getTarget().getGuid();
				} catch (AttributeNotSetException ex) {
					// no target set, the default stays null
				}
				Guid jdoVal = (Guid) BaseJdo.findLatestValue(this, "target", defaultVal, updateMap);
				if (!objVal.equals(jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.core.Dependency", jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.core.Dependency", "target"}), new Exception());
			notSame = true;
		}
		
		try {
			if (!notSame && obj.hasSource()) {
				Guid objVal = obj.getSource().getGuid();
				Guid defaultVal = null;
				try {
					defaultVal = getSource().getGuid();
				} catch (AttributeNotSetException ex) {
					// no source set, the default stays null
				}
				Guid jdoVal = (Guid) BaseJdo.findLatestValue(this, "source", defaultVal, updateMap);
				if (!objVal.equals(jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.core.Dependency", jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.core.Dependency", "source"}), new Exception());
			notSame = true;
		}
		
		if (!notSame) {
			return true;
		} else {
			return false;
		}

	}
	
	
	/**
	 * Keys are added only for attributes that are set, so the map can hold anywhere from zero to
	 * three entries. Type is purified to 192 characters, the same limit used in sameJdoTest and
	 * generateDisplayName, so the string comparisons line up.
	 */
	public static Map getJdoKeys(Dependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		
		Map keys = new HashMap(13);
		
		try {
			if (obj.hasType()) {
				keys.put("type", purifyString(obj.getType(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.core.Dependency", "type"}), new Exception());
		}
		
		try {
			if (obj.hasTarget()) {
				keys.put("target", obj.getTarget().getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.core.Dependency", "target"}), new Exception());
		}
		
		try {
			if (obj.hasSource()) {
				keys.put("source", obj.getSource().getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.core.Dependency", "source"}), new Exception());
		}
		
		return keys;
	}
	
	
	
	/**
	 * This compares two JDOs on their stored fields without the pending updates. A null on either
	 * side, for the argument or any of the three fields, makes them not similar.
	 */
	public boolean similarJdo(DependencyJdo obj) {
		
		if (obj == null) {
			return false; 
		}
		
		boolean notSimilar = false;
		
		/*
		 * Check type, target and source of both JDO objects
		 */
		if (!notSimilar) {
			if (RelationshipJdo.jdoGettype_(this) != null && RelationshipJdo.jdoGettype_(obj) != null) {
				if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		
		if (!notSimilar) {
			try {
				if (RelationshipJdo.jdoGettarget_(this) != null && RelationshipJdo.jdoGettarget_(obj) != null) {
					if (!getTarget().getGuid().equals(obj.getTarget().getGuid())) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (AttributeNotSetException ex) {
				notSimilar = true;
			}
		}
		
		if (!notSimilar) {
			try {
				if (RelationshipJdo.jdoGetsource_(this) != null && RelationshipJdo.jdoGetsource_(obj) != null) {
					if (!getSource().getGuid().equals(obj.getSource().getGuid())) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (AttributeNotSetException ex) {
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
     * Updates this JDO using the passed in object as a guide for all the values.
     * @param obj - the Dependency object to be persisted
     * @param stknGuidMap - source token->GUID mapping information for all objects found
     * @param ctx - the transaction context utilized to communicate with the data store
     * @exception MissingKeyException thrown if the update fails
     * @exception GuidExistsException thrown if an object with the same guid already exists as a conflicting JDO
     */
	public void updateJdoByObj(Dependency obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
		JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException  {

		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add(OBJECT_CLASS_NAME);
		Guid mssGuid = ctx.getMssGuid();
		// This sentinel stays in place when no prioritization cache exists. In that case
		// shouldWrite below is always true.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		if(apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// The check runs after the prioritization data is parsed. An object already handled in
		// this run returns without any update.
		if (processedObjs.contains(obj)) {
			return;
		}

		try {

			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			if(hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			} 
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				// Flag 2 takes the incoming object's format only when this JDO has none, flag 1
				// auto-detects one, and flags 3 and 4 switch the transform off. Any other flag
				// value, or no flag at all, falls through to the request context below.
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				}
				else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				}
				else if (bidiFlag == 3 || bidiFlag == 4) {
					endLookup = true;
					bidiTransform = false;
				}
			}
			// The request context decides only when the flag did not end the lookup. With no
			// context format the transform is switched off, and a format already stored on this
			// JDO still wins over the context one.
			if(!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				}
				else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
	
			// This writes back onto the incoming object. A format that fails verification is
			// cleared to null rather than left in place, so the superclass update always sees
			// either a verified format or none.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) { 
				obj.setBidiFormat(bidiFormat);
			}
			else {
				obj.setBidiFormat(null);
			}
			
			// pass through to super class before handling this class' own attributes
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			
			try {			
				if (obj.hasOriginalSource()) {
					boolean shouldWrite = true;
					if(apc_ != null) {
						// Prioritization can veto the write. The attribute name passed in is used
						// exactly as cased here.
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"originalSource");
					}
					if(shouldWrite){
						updateMap.add(this, new JdoGuidUpdate(this, "originalSource", obj.getOriginalSource().toString(), null, false));
						String tmp = "originalSource";
						// The attribute is recorded lowercased, as "originalsource", together with
						// the data source id that set it.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			
			return;
			
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) throw (MissingKeyException) ex;
            if (ex instanceof GuidExistsException) throw (GuidExistsException) ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}

	}

	/**
	 * Copies the values contained in the JDO to the object also being mediated that is passed in to this method.
	 * Based on ordering, the parent object is copied over first prior to the sub-object being updated.
	 * @param copyToJdo - the target object to be updated
	 */
       public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);

		if(!(copyToJdo instanceof DependencyJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		DependencyJdo jdo = (DependencyJdo) copyToJdo;

		try {
			if (DependencyJdo.jdoGetoriginalSource_(this) != null) {
				jdoSetoriginalSource_(jdo, DependencyJdo.jdoGetoriginalSource_(this));
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}
	
	/**
	 * Removes this object's Jdo references to other objects.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}
	
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}
	
	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}
	
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}
	
	public void restoreJdo(TopologyActionContext ctx) {
		this.undelete();
	}
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
		
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// A pair already present in refMap gets an empty result, so comparing objects that
		// reference each other terminates.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		
		DependencyJdo obj = null;
		
		try {
			// If the other object is not a DependencyJdo, only the superclass differences are
			// returned.
			obj = (DependencyJdo) o;
		} catch(Exception ex) {
			return results;
		}
		
		// originalSource is compared as the stored string. A value on one side only is reported
		// against null.
		if (DependencyJdo.jdoGetoriginalSource_(this) != null || DependencyJdo.jdoGetoriginalSource_(obj) != null) {
			if (DependencyJdo.jdoGetoriginalSource_(this) == null) {
				results.addNestedResults("originalSource", new PrimitiveCompareResults(null, DependencyJdo.jdoGetoriginalSource_(obj)));
			} else if (DependencyJdo.jdoGetoriginalSource_(obj) == null) {
				results.addNestedResults("originalSource", new PrimitiveCompareResults(DependencyJdo.jdoGetoriginalSource_(this), null));
			} else  if (!DependencyJdo.jdoGetoriginalSource_(this).equals(DependencyJdo.jdoGetoriginalSource_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.core.DependencyJdo - Diff = " + "originalSource");
				results.addNestedResults("originalSource", new PrimitiveCompareResults(DependencyJdo.jdoGetoriginalSource_(this), DependencyJdo.jdoGetoriginalSource_(obj)));
			} 
		}
		
		return results;
				
	}
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
		
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		
		DependencyJdo obj = null;
		
		try {
			obj = (DependencyJdo) o;
		} catch(Exception ex) {
			return results;
		}
		
		if (DependencyJdo.jdoGetoriginalSource_(this) != null || DependencyJdo.jdoGetoriginalSource_(obj) != null) {
			if (DependencyJdo.jdoGetoriginalSource_(this) == null) {
				results.addNestedResults("originalSource", new PrimitiveCompareResults(null, DependencyJdo.jdoGetoriginalSource_(obj)));
			} else if (DependencyJdo.jdoGetoriginalSource_(obj) == null) {
				results.addNestedResults("originalSource", new PrimitiveCompareResults(DependencyJdo.jdoGetoriginalSource_(this), null));
			} else  if (!DependencyJdo.jdoGetoriginalSource_(this).equals(DependencyJdo.jdoGetoriginalSource_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.core.DependencyJdo - Diff = " + "originalSource");
				results.addNestedResults("originalSource", new PrimitiveCompareResults(DependencyJdo.jdoGetoriginalSource_(this), DependencyJdo.jdoGetoriginalSource_(obj)));
			} 
		}
		
		return results;
				
	}
	
	/**
	 * This is true when a row with the same GUID exists under any version other than 0.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		
		paramList.add(jdoGetguid_(this));

		return runQuerySingle(filter, paramDecl, paramList, DependencyJdo.class, ctx.getPersistenceManager(), true) != null;
	}

	static Class relationshipJdoClass;
	static Class stringClass;
	static Class dependencyJdoClass;
	private static final long serialVersionUID = -6514744749441700140L;
	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;

	// registers the persistent field metadata of this class with the JDO implementation
	static {
		jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = relationshipJdoClass != null
				? relationshipJdoClass
				: (relationshipJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
		jdoFieldNames = new String[] {"originalSource_"};
		jdoFieldTypes = new Class[] {stringClass != null ? stringClass
				: (stringClass = loadClass("java.lang.String"))};
		jdoFieldFlags = new byte[] {21};
		JDOImplHelper.registerClass(dependencyJdoClass != null
				? dependencyJdoClass
				: (dependencyJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.core.DependencyJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DependencyJdo());
	}

	/**
	 * ClassNotFoundException is rethrown as an Error so it can leave the static initializer.
	 */
	static Class loadClass(String className) {
		try {
			Class c = Class.forName(className);
			return c;
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
		DependencyJdo jdo =  new DependencyJdo();
		jdo.jdoStateManager = jdoStateManager;
		// In JDO a flag value of 1 means load required, so the field getter below asks the state
		// manager instead of reading the field directly.
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(oid);
		return jdo;
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		DependencyJdo jdo =  new DependencyJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	protected static int jdoGetManagedFieldCount() {
		return 1 + RelationshipJdo.jdoGetManagedFieldCount();
	}

	/**
	 * Absolute numbers below the inherited count go to the superclass. Any number past this
	 * class's single field is rejected.
	 */
	public void jdoReplaceField(int i) {
		int fieldIndex = i - jdoInheritedFieldCount;
		if (fieldIndex < 0) {
			super.jdoReplaceField(i);
		}	else {
			switch(fieldIndex) {
				case 0:
					originalSource_ = (String) jdoStateManager.replacingStringField(this, i);
					return;
			}
			throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	public void jdoProvideField(int i) {
		int fieldIndex = i - jdoInheritedFieldCount;
		if (fieldIndex < 0) {
			super.jdoProvideField(i);
		}	else {
			switch(fieldIndex) {
				case 0:
					jdoStateManager.providedStringField(this, i, originalSource_);
					return;
			}
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	protected void jdoCopyField(DependencyJdo pc, int i) {
		int fieldIndex = i - jdoInheritedFieldCount;
		if (fieldIndex < 0) {
			super.jdoCopyField(pc, i);
		}	else {
			switch(fieldIndex) {
				case 0:
					originalSource_ = pc.originalSource_;
					return;
			}
			throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object o, int[] fieldNumbers) {
		DependencyJdo pc = (DependencyJdo) o;
		// Both instances must share the same non-null state manager.
		if (pc.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
		if (jdoStateManager == null) throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoCopyField(pc, fieldNumbers[i]);
		}
	}

        public static final String jdoGetoriginalSource_(DependencyJdo pc) {
                // A flag value of 0 or below means the field may be read directly. Without a state
                // manager, the in-memory field is always used.
                if (pc.jdoFlags <= 0) return pc.originalSource_;
                if (pc.jdoStateManager == null) return pc.originalSource_;
                int i = jdoInheritedFieldCount + 0;
                if (pc.jdoStateManager.isLoaded(pc, i)) return pc.originalSource_;
                return (String) pc.jdoStateManager.getStringField(pc, i, pc.originalSource_);
        }
        public static final void jdoSetoriginalSource_(DependencyJdo pc, String str) {
                // Only a flag value of 0 permits a direct write. In every other managed case the
                // change goes through the state manager, which records the old and new values.
                if (pc.jdoFlags == 0) {
                        pc.originalSource_ = str;
                        return;
                }
                if (pc.jdoStateManager == null) {
                        pc.originalSource_ = str;
                        return;
                }
                pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 0, pc.originalSource_, str);
        }
	
	private void writeObject(ObjectOutputStream out) throws IOException {
		// jdoPreSerialize runs first so that managed fields are loaded before the default
		// serialization writes them.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
                in.defaultReadObject();
        }
}
