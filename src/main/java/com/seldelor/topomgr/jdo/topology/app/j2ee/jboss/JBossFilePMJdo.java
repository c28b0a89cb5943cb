/*
 * Stores a JBossFilePM model object as a persistent record. It adds two string attributes, name
 * and dataDirectory, to everything inherited from JBossPersistenceManagerJdo. Persisting works in
 * stages: guid results are computed for the incoming object, several matching records may be
 * merged into one durable record, and the record is then found or created. Changes are queued in a
 * JdoUpdateMap through updateJdoByObj, and updatePersistentStore writes them in a separate step.
 * Lookups go first to records already queued in the update map and then to the store, and they
 * match on the inherited instance and managedSystemName keys. The static jdo members register
 * field metadata and send each field read and write through the StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM;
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
 * The class implements both PersistenceCapable and the JBossFilePM model interface, so one
 * instance is both the stored row and a model object that persistJdo can hand back to callers.
 */
public class JBossFilePMJdo extends com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo implements javax.jdo.spi.PersistenceCapable,com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM
{
    /**
     * One logger is shared by all instances and by the static persist and find helpers.
     */
    private static Logger log_ = LogFactory.getLogger(JBossFilePMJdo.class);
    /**
     * updateJdoByObj adds this name to the update map's class-name list on every call, and the
     * prioritization checks read that list.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM";
    /**
     * The persistence layer manages this field. Code reads and writes it through jdoGetname_ and
     * jdoSetname_, so the StateManager can load it lazily and see each change. A plain field
     * access would skip both.
     */
    public String name_;
    /**
     * The persistence layer manages this field. Access it only through jdoGetdataDirectory_ and
     * jdoSetdataDirectory_, for the same reason as name_.
     */
    public String dataDirectory_;
    
    /**
     * Builds a new record for the context's version. A null guid gets a freshly generated id. The
     * primary key is built from the guid and the version. Run id and priority come from the
     * request context, and creator and modifier from the session.
     */
    public JBossFilePMJdo(Guid guid, TopologyActionContext ctx)
    {
        
        try {
            // If the caller passes no guid, a new unique id is generated, so two calls with null
            // always give two separate records.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            // setGuid has to run first, because the key is built from getGuid(), and the version
            // is set from the same context value so that key and version agree.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // The session context may be absent. The real user name is recorded only for a regular
            // user; any other case records "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }
            // A new record counts as last modified by its creator, at the time of construction.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
            setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

     /**
      * Returns the name of the model interface, not of this class. updateJdoByObj passes this
      * value to BiDi normalization as the class identifier.
      */
     public String getClassName(){
       final String CLASS_NAME_STRING_CONST = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM";
       return CLASS_NAME_STRING_CONST ;
     }

    /**
     * The persistence layer uses this no-argument constructor for jdoNewInstance and for the
     * prototype given at class registration. It sets no guid, key or version.
     */
    public JBossFilePMJdo()
    {
        super();
        setAttrPrioCache();
    }

    
    /**
     * An unset name is reported by throwing AttributeNotSetException, not by returning null.
     * Callers therefore test hasName first, as getAllAttributes does.
     */
    public java.lang.String getName() throws com.seldelor.platform.model.AttributeNotSetException
    {
   	 	if (jdoGetname_(this) == null)
   	   		throw new com.seldelor.platform.model.AttributeNotSetException();
   		return jdoGetname_(this);
    }

    /**
     * Passing null clears the attribute, so hasName then returns false and getName throws.
     */
    public void setName(java.lang.String name)
    { 
    	jdoSetname_(this, name);
    }
    
    public boolean hasName()
    {
    	return jdoGetname_(this) != null;
    }
    
    
    /**
     * Follows the same rule as getName: a null stored value raises AttributeNotSetException.
     */
    public java.lang.String getDataDirectory() throws com.seldelor.platform.model.AttributeNotSetException
    {
   	 	if (jdoGetdataDirectory_(this) == null)
   	   		throw new com.seldelor.platform.model.AttributeNotSetException();
   		return jdoGetdataDirectory_(this);
    }

    /**
     * Passing null clears the attribute, so hasDataDirectory then returns false.
     */
    public void setDataDirectory(java.lang.String dataDirectory)
    { 
    	jdoSetdataDirectory_(this, dataDirectory);
    }
    
    public boolean hasDataDirectory()
    {
    	return jdoGetdataDirectory_(this) != null;
    }
    
 
    /**
     * Returns all JBossFilePMJdo objects of the context's version
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass)
    {
        // Delegates to the inherited generic query with this class and the context's version.
        // excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(JBossFilePMJdo.class, 
                      ctx.getVersion(), 
                      excludeSubclass,
                      pm);
    }
    
    /**
     * Works like getAll, but also restricts the result to records whose run id equals the current
     * request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(JBossFilePMJdo.class, 
            ctx.getVersion(), 
            ctx.getRequestContext().getRunId(),
            excludeSubclass,
            pm);
   }

    /*
     * Runs garbage collection over the objects of this class in the context's version
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Delegates to the inherited collector for this class, limited to the context's version.
        gcJdo(JBossFilePMJdo.class,
              ctx.getVersion(),
              ctx);
    }
    
 /**
     * Returns the attributes of the receiver in a Map,
     * including those of this subclass.
     */     
    public java.util.Map getAllAttributes() 
    {
        // Starts from the parent's map and adds only the attributes that are set. An unset name or
        // dataDirectory is left out of the map, not stored as null.
        java.util.Map m = super.getAllAttributes();
        try {
            if (hasName())
            {
                m.put("name", getName());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDataDirectory())
            {
                m.put("dataDirectory", getDataDirectory());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name_ = "";
		String str_ = "";
		boolean attrNotSet_ = false;
	
		log_.debug("temporary hack");
		
		boolean disabled = false;
			

		name_ = purifyString(name_, 192);
		return name_;
	}

	/**
	 * Naming rule 0 uses the inherited instance attribute as the display name. If instance is
	 * unset or gives an empty string, it falls back to rule 1.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name_ = "";
		String str_ = "";
		boolean attrNotSet_ = false;

		boolean disabled = false;
		boolean disabledExist = false;
		
		disabled = false;
		// getInstance is turned into text by string concatenation, so an instance of 3 becomes
		// "3".
		if (this.hasInstance()) {
			str_ = "" + this.getInstance();
		} else {
			attrNotSet_ = true;
		}
		if ( disabled && !disabledExist ) {
			log_.debug("attribute instance is disabled and not set");
		} else if ( (disabled && disabledExist) || attrNotSet_ || str_ == null || str_.equals("")  ) {
			log_.debug("attribute instance not set or null value");
			name_ = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name_);
		} else {
			name_ = name_ + str_ ;
		}
		
		return name_;
	}

	/**
	 * Naming rule 1 uses managedSystemName as the display name. If that is missing or empty, it
	 * logs an info message and returns an empty name.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name_ = "";
		String str_ = "";
		boolean attrNotSet_ = false;



		boolean disabled = false;
		boolean disabledExist = false;
		
		disabled = false;
		if (this.hasManagedSystemName()) {
			str_ = "" + this.getManagedSystemName();
		} else {
			attrNotSet_ = true;
		}
		
		if ( disabled && !disabledExist ) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if ( (disabled && disabledExist) || attrNotSet_ || str_ == null || str_.equals("")  ) {
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name_ = name_ + str_ ;
		}
		


		
		return name_;
	}    
  
    /* persist methods */
	public static JBossFilePMJdo persistJdo(JBossFilePM obj, TopologyActionContext ctx)
	throws AccessException,
	MissingKeyException, GuidExistsException
{
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM, TopologyActionContext)");
    JBossFilePMJdo returnValue = null;

    // Starts a fresh source-token map, so a caller that has no map still gets the record, and the
    // token-to-guid entries are simply dropped afterwards.
    returnValue = persistJdo(obj, new HashMap(), ctx);
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM, TopologyActionContext)");
    return returnValue;
}


	public static JBossFilePMJdo persistJdo(JBossFilePM obj, java.util.Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException,
		MissingKeyException, GuidExistsException
	{
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM, Map, TopologyActionContext)");
		// The naming utility works out, for the object and any objects it depends on, the guids
		// that identify them in this version.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		Map dependencyMap = new HashMap(13);
		List guidMap = null;
        
        JdoUpdateMap updateMap = new JdoUpdateMap();
		
		try {
			// The result is a list of guid results. Later steps pick this object's top guid and
			// master guid from it, and the alias steps correlate and update the whole list.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
            
            // Duplicate records are merged only when both the reconciliation-enhancements and the
            // merge properties are on.
            if (props.getReconciliationEnhancementsEnabled() && 
                    props.getReconciliationMergeEnabled())
             {
                // More than one master guid means the incoming object matched several existing
                // records, and they must be merged into one before the update.
                List masterGuids = getGuidMasters(obj, guidMap);     
                if (masterGuids != null && masterGuids.size() > 1) {
                    // now you've got to merge
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i<masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // MergeUtility picks which existing record survives. If it returns null, no
                    // merge takes place and the guid list stays as it is.
                    BaseJdo durableJdo = (BaseJdo) MergeUtility.determineDurableMasterJdo(masterJdos); 
                    if (durableJdo != null) {
                    // The survivor is taken out of the list, so the loop below merges only the
                    // other records into it.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();               
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable guid is removed and put back at index 0, so it ends up first in
                    // this object's guid list and appears only once.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);   
                    for (int i=0; i<masterJdos.size(); i++)  {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i); 
                        if (transientJdo != null) {
                            // Each remaining record is merged into the survivor. The changes go
                            // into the same updateMap that the persist step below will write.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);                            
                        }
                    }
                    }
                }         
             }
            
			// With guid aliasing on, the computed guids are correlated with existing ones before
			// the record is looked up.
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}    
		
		// The inner overload does the find-or-create. It gets an empty processed-object set and
		// the shared updateMap and source-token map.
		JBossFilePMJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing is written until this call. The inner persistJdo only queues updates in
        // updateMap, so this must come after it.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
	
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// Guid aliases are written through the JDBC connection taken from the persistence
			// manager. The connection is closed in the finally block even if updateGuids fails.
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
	
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM, Map, TopologyActionContext)");
		return jdo;
    }

    public static JBossFilePMJdo persistJdo(JBossFilePM obj,
                                            List guidMap, 
									   		TopologyActionContext ctx,
									   		java.util.Set processedObjs,
									   		JdoUpdateMap updateMap,
									   		java.util.Map stknGuidMap)
										throws AccessException,
									     MissingKeyException, GuidExistsException
	{
		
		
		// attrPriosFromDb stays null for a new record, because only an existing record carries
		// stored attribute priorities.
		String attrPriosFromDb = null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		
		// findJdo checks records already queued in updateMap before it looks in the store, so an
		// object persisted earlier in this same run is found again.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			// No existing record: the top guid from the guid results becomes the new record's
			// guid. If there is none, the object cannot be identified, and the method fails with
			// MissingKeyException.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null)  {
									 	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
									    throw new MissingKeyException();
			}
	
			JBossFilePMJdo jdo = new JBossFilePMJdo(masterGuid, ctx);	    
			try {
				// The source token is mapped to the record's guid. Objects without a source token
				// all share one key, whose value is a Set collecting their guids.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				// for a null source token, place the guid at key ""
				else {
			           if (stknGuidMap.containsKey("")) {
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
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}		
			// The new record is registered as a JdoNewUpdate before its attributes are queued. The
			// findJdo call at the end of this method then finds it in the working set, because it
			// is not in the store yet.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

		    try {
			     // attrPriosFromDb is still null here, so the prioritization checks have no stored
			     // data sources to compare against.
			     jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		    } catch (GuidExistsException ex) {
			      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);           
			      throw ex;
           }
	    }
		else {
		     // An existing record goes into the working set as a no-op update, so later lookups in
		     // this run see it and its attribute updates have an entry to attach to.
		     updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

		     // Prioritization: get the attrPrios from existingJdo 
             if (existingJdo != null) {
                 // The stored attribute priorities are read from the existing record and later
                 // passed on, so that lower-priority sources do not overwrite attributes written
                 // by higher-priority ones.
                 if (existingJdo.hasAttrPrios()) {
                     attrPriosFromDb = existingJdo.getAttrPrios();
                     if (attrPriosFromDb != null) { 
                         log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                     }
                 }               
             }

			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				// for a null source token, place the guid at key ""
				else {
			           if (stknGuidMap.containsKey("")) {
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
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Persisting an object again undeletes its record by queuing deleted=false.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
        
			// Priority only moves to a lower number. With a request priority of 2 and a stored
			// priority of 5, the record is set to 2. A request priority of 7 leaves 5 in place.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			
			// The existing record is this class or a subclass of it, so it is updated in place.
			if (JBossFilePMJdo.class.isAssignableFrom(existingJdo.getClass())) {
		        try {
		            // Prioritization: Pass attrPriosFromDb to updateJdoByObj
                     ((JBossFilePMJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		        } catch (GuidExistsException ex) {
	                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                  throw ex;
	            }

			    // The run id is queued only when it differs, so the record shows that the current
			    // run touched it.
			    if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(JBossFilePMJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				// object exists with supertype, just morph it
				JBossFilePMJdo jdo;
				try {
					jdo = new JBossFilePMJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
		        try {
                     jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		        } catch (GuidExistsException ex) {
		              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		              throw ex;
		        }
			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
						existingJdo.getGuid().toString(), "JBossFilePMJdo", existingJdo.getClass().getName()
					}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}				
			}
		}
		
		JBossFilePMJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// A second lookup returns whichever record now holds the guid, whether it is new,
			// updated or morphed. It is then cast to this class for the caller.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (JBossFilePMJdo) bjdo;
		}
		catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
			catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}
      catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
		}
		            
		// When no matching record comes back, findJdoTest is run only for the mismatch errors that
		// sameJdoTest logs. Its return value is ignored, and the method returns null.
		if (objToReturn == null || !(objToReturn instanceof JBossFilePMJdo)){
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {
				"JBossFilePMJdo"
			}));
		} 
		
	
		return objToReturn;
	}

	public static JBossFilePMJdo persistJdo3(JBossFilePM obj, TopologyActionContext ctx, java.util.Map stknGuidMap)
		throws AccessException,
		MissingKeyException, GuidExistsException
	{
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM, TopologyActionContext, Map");
	    JBossFilePMJdo returnValue = null;
	
	    // Has the same effect as persistJdo(obj, stknGuidMap, ctx). Only the order of the
	    // arguments differs.
	    returnValue = persistJdo(obj, stknGuidMap, ctx);
	
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM, TopologyActionContext, Map");
	    return returnValue;
	}

	/*
	 * merge methods
	 */
	public static BaseJdo getJdoByGuid(JBossFilePM obj, TopologyActionContext ctx)
	{
	    // An object without a guid gets null at once, and no lookup by guid is tried.
	    try {
	        if (!obj.hasGuid() || obj.getGuid() == null)
	            return null;    // highly unlikely to match
	        else
	            return getJdoByGuid(obj.getGuid(), ctx);
	    } catch (AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	        return null;
	    }
	}
    
    public static BaseJdo getJdo(JBossFilePM obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {    
        // Computes the guid results again, in the same way persistJdo does.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        Map dependencyMap = new HashMap(13);
        List guidMap = null;
        
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    
        // NOTE: getTopGuid is used for persistJdo, getMasterGuid is used
        //   here since we want only pre-existing stuff.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A missing master guid with a top guid present means the object has identifying keys but
        // no stored record yet, so the result is null. Only when both guids are missing does it
        // throw MissingKeyException.
        if (masterGuid == null) {
                    if (getTopGuid(guidMap, obj) == null)
                        throw new MissingKeyException();
	    else
                return null;
        }    
    
        try {
            // Any failure while loading by master guid is logged and becomes null, not an
            // exception.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }            
    }
    
	public static BaseJdo findJdo(JBossFilePM obj, 
	                              List guidMap, 
	                              TopologyActionContext ctx, 
	                              JdoUpdateMap updateMap)
	 throws MissingKeyException
	{
		 // Looking in the working set needs the top guid. Without one the object cannot be
		 // located, so MissingKeyException is thrown.
		 Guid guid = getTopGuid(guidMap, obj);
		 if (guid == null)  {
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
		    throw new MissingKeyException();
		 }
		 
		 log_.debug("Looking for object " + obj + " with GUID " + guid);
		 
		 // check for match in JdoUpdate working set
		 Set updatedJdos = updateMap.getJdos();
		 for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
		 {
		    BaseJdo j = (BaseJdo)iter.next();
		    try {
		    	if (j.getGuid().equals(guid))
		    	{
		    		log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
			        return j;
		    	}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		 }
		
		    // if not found, load it by the master guid
		    Guid masterGuid = getMasterGuid(guidMap, obj);
		    if (masterGuid == null)  
			    return null;
		    else
			    return getJdoByGuidInternal(masterGuid, ctx);
	 	}
    
        /**
         * Looks up the jdo by its key properties, falling back to the superclass lookup.
         */
        public static BaseJdo findJdo(JBossFilePM obj, 
                                  TopologyActionContext ctx, 
                                  JdoUpdateMap updateMap)
            throws MissingKeyException
        {
            // Remembers whether this class's own key lookup lacked keys. MissingKeyException is
            // thrown only if the parent lookup also lacks keys; a key problem on one side alone
            // gives null.
            boolean missingKey = false;
    	    try {
                BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
                if (jdo != null)
                    return jdo;
    	    }
    	    catch (MissingKeyException mkex) {
    	        missingKey = true;
    	    }
    	    try {
                return com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo.findJdo(obj, ctx, updateMap);
    	    }
    	    catch (MissingKeyException mkex) {
    	        if (missingKey)
    	            throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM");
    	        else
    	            return null;
    	    }
        }
    
        /**
         * Tries the queued records of this class first and compares them with sameJdo on the
         * object's keys, then falls back to getJdo by master guid.
         */
        public static BaseJdo findSpecificJdo(JBossFilePM obj, 
                                              TopologyActionContext ctx, 
                                              JdoUpdateMap updateMap)
            throws MissingKeyException
        {
            Map objKeys = null;
            try {
                Set updatedJdos = updateMap.getJdos();
                objKeys = getJdoKeys(obj, ctx, updateMap);
                for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
                {
                    BaseJdo j = (BaseJdo)iter.next();
                    if ((j instanceof JBossFilePMJdo ) && 
                        ((JBossFilePMJdo )j).sameJdo(obj, objKeys, ctx, updateMap))
                    {
                        return j;
                    }
                }
            
                BaseJdo jdo = getJdo(obj, ctx, updateMap);
                if (jdo != null) {					
                    return jdo;
                }
			
                return null;
            }
            finally {
                // The key map built for this call is cleared in the finally block, whether the
                // method returns or throws.
                if (objKeys != null) {
                    objKeys.clear();
                    objKeys = null;
                }
            }
        }

        public static BaseJdo findJdoTest(JBossFilePM obj,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap)
            throws MissingKeyException
            {
            // The parent class's test lookup is tried only when this class's test lookup finds
            // nothing.
            BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
            if ( jdo != null) {
                return jdo;
            }
            return com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo.findJdoTest(obj,ctx,updateMap);
            }

        public static BaseJdo findSpecificJdoTest(JBossFilePM obj,
                                                  TopologyActionContext ctx,
                                                  JdoUpdateMap updateMap)
            throws MissingKeyException
            {
            // The same scan as findSpecificJdo, but sameJdoTest reads keys from the object
            // directly and logs each mismatch it finds.
            Set updatedJdos = updateMap.getJdos();
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
            {
                BaseJdo j = (BaseJdo)iter.next();
                if ((j instanceof JBossFilePM ) &&
                ((JBossFilePMJdo )j).sameJdoTest(obj, ctx, updateMap))
                {
                    return j;
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if ( jdo != null) {
                return jdo;
            }
            return null;
  	    }
        
	/**
	 * A record matches if the instance key equals the object's, or else if managedSystemName
	 * equals it. Either key alone is enough. With instance 3 on both, the result is true even when
	 * the names differ.
	 */
	public boolean sameJdo(JBossFilePM obj, 
	                       java.util.Map objKeys, 
	                       TopologyActionContext ctx, 
	                       JdoUpdateMap updateMap) {
        boolean notSame = false;
			
	if (!notSame) {
		if (objKeys.get("instance") != null) {
			Integer objVal = (Integer)objKeys.get("instance");
			// findLatestValue gives the value queued in updateMap for this record if there is one,
			// otherwise the stored field. A pending update therefore counts as the record's
			// current value.
			Integer jdoVal = (Integer)findLatestValue(this, "instance", JBossPersistenceManagerJdo.jdoGetinstance_(this), updateMap);
			        
			if (jdoVal == null || !jdoVal.equals(objVal))
				notSame = true;
		} else {
			// A key that is missing from objKeys counts as no match for that key, and the next key
			// is then tried.
			notSame = true;
		}
	}
	if (!notSame) {            
		return true;
	}
	// The flag is reset, so the managedSystemName check runs independently of the instance result.
	notSame = false;
			
	if (!notSame) {
		if (objKeys.get("managedSystemName") != null) {
			String objVal = (String)objKeys.get("managedSystemName");
			String jdoVal = (String)findLatestValue(this, "managedSystemName", JBossPersistenceManagerJdo.jdoGetmanagedSystemName_(this), updateMap);
			        
			// stringCompare is used here, not equals, because the stored value may be null.
			if (!stringCompare(objVal, jdoVal))
				notSame = true;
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
     * Works like sameJdo but reads the keys from the object itself. Unlike sameJdo, an object with
     * no instance set does not fail the first check, so the method returns true. Each real
     * mismatch is logged with E.8 and a stack trace.
     */
    public boolean sameJdoTest(JBossFilePM obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
    	throws MissingKeyException
    	{
	        boolean notSame = false;


		if (!notSame) {
			try {
	        		if (obj.hasInstance()) {
					// Primitive int compared with the stored Integer: a null stored value counts
					// as a mismatch.
					int objVal = obj.getInstance();
					Integer jdoVal = (Integer)findLatestValue(this, "instance", JBossPersistenceManagerJdo.jdoGetinstance_(this), updateMap);
	        			
					if (jdoVal == null || jdoVal.intValue() != objVal) {
	        				notSame = true;
	        				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
	        					"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM", jdoVal, new Integer(objVal)
	        				}), new Exception());
					}
				}
	        	} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM", "instance"}), new Exception());
	        		notSame = true;
			}
		}
	        if (!notSame) {            
	            return true;
	        }
	notSame = false;


		if (!notSame) {
			try {
	        		if (obj.hasManagedSystemName()) {
					// The object's name is cleaned with purifyString(…, 192), as in getJdoKeys and
					// updateJdoByObj, before it is compared with the stored value.
					String objVal = purifyString(obj.getManagedSystemName(), 192);
					String jdoVal = (String)findLatestValue(this, "managedSystemName", JBossPersistenceManagerJdo.jdoGetmanagedSystemName_(this), updateMap);
	        			
					if (!stringCompare(objVal, jdoVal)) {
	        				notSame = true;
	        				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
	        					"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM", jdoVal, objVal
	        				}), new Exception());
					}
				}
	        	} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM", "managedSystemName"}), new Exception());
	        		notSame = true;
			}
		}
	        if (!notSame) {            
	            return true;
	        }

    return false;
	}

    /**
     * Collects the matching keys that are set on the given object
     * @param obj The object being persisted
     * @param ctx The TopologyActionContext
     *
     * @returns the Map containing the keys on the object being persisted
     */
    public static Map getJdoKeys(JBossFilePM obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Only keys that are set on the object go into the map, so sameJdo treats a missing entry
        // as no match for that key.
        Map keys = new HashMap(13);

        try {
            if (obj.hasInstance()) {
                keys.put("instance", new Integer(obj.getInstance()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM", "instance"}), new Exception());
        }

        try {
            if (obj.hasManagedSystemName()) 
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM", "managedSystemName"}), new Exception());
        }
        
        
      
        return keys;
    }

    /**
     * Compares two records by their stored fields only, with no pending updates. As in sameJdo,
     * equal instance or else equal managedSystemName is enough. A null on either side fails that
     * key.
     */
    public boolean similarJdo(JBossFilePMJdo obj)
    {
        if (obj == null)
            return false;
        
        boolean notSimilar = false;
		    
		if (!notSimilar) {
			if (JBossPersistenceManagerJdo.jdoGetinstance_(this) == null || JBossPersistenceManagerJdo.jdoGetinstance_(obj) == null)
				notSimilar = true;
			else if (!JBossPersistenceManagerJdo.jdoGetinstance_(this).equals(JBossPersistenceManagerJdo.jdoGetinstance_(obj)))
				notSimilar = true;
		}
		if (!notSimilar) {            
			return true;
		}
		    
		notSimilar = false;
		    
		if (!notSimilar) {
			if (JBossPersistenceManagerJdo.jdoGetmanagedSystemName_(this) == null || JBossPersistenceManagerJdo.jdoGetmanagedSystemName_(obj) == null)
				notSimilar = true;
			else if (!JBossPersistenceManagerJdo.jdoGetmanagedSystemName_(this).equals(JBossPersistenceManagerJdo.jdoGetmanagedSystemName_(obj)))
				notSimilar = true;
		}
		if (!notSimilar) {            
			return true;
		}
    
        return false;
    }

    /**
     * Update this JDO with properties of the the modeled objects paramter
     * @param obj the modeled object
     * @param ctx the TopologyActionContext for the operation
     */
    public void updateJdoByObj(JBossFilePM obj, 
                               List guidMap, 						  
                               TopologyActionContext ctx, 
                               java.util.Set processedObjs, 
                               JdoUpdateMap updateMap, 
                               java.util.Map stknGuidMap, 
                               String attrPriosFromDb) 
      throws MissingKeyException, GuidExistsException
    {
        // record attribute priorities for later merging
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // The class-name list accumulates across calls, so every type persisted in this run is
        // recorded in updateMap for the prioritization checks.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = (Guid)ctx.getMssGuid();
        // When no prioritization helper (apc_) exists, this value stays as it is. It is stored in
        // attrsThatWereSet for each attribute written, and an empty map stands in for the stored
        // priorities.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        // An object already handled in this run is skipped, so repeated or cyclic references are
        // processed once. classNames has already received this class's name by this point.
        if (processedObjs.contains(obj)) {
            return;
        }
        
        try {
           
			/*
			 * determine the bidi format before the superclass update
			 */ 
			String bidiFormat = null;
			boolean endLookup = false; 	
			boolean bidiTransform = true;
    			// The record's stored BiDi format comes first. The object's format and the context
    			// default apply only when the record has none.
    			if (this.hasBidiFormat()) {
    				bidiFormat = this.getBidiFormat();
    			}
    			
        		if (obj.hasBidiFlag()) {
        			int bidiFlag = obj.getBidiFlag();
        			// Flag values 1 to 4 all end the lookup. Flags 2 and 1 supply a format only
        			// when none is known yet. Flags 3 and 4 turn transformation off.
        			if (bidiFlag == 2) {
        				// take the format carried by the object
        				endLookup = true;
        				if ( bidiFormat == null ) {
        					if (obj.hasBidiFormat()) {
        						bidiFormat = obj.getBidiFormat();
        					}
        				}
        			} else if (bidiFlag == 1) {
        				// detect the format automatically
        				endLookup = true;
        				if ( bidiFormat == null ) {
        					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        				}
        			} else if (bidiFlag == 3 
        				|| bidiFlag == 4 ) {
        				// force no transform
        				endLookup = true;
        				bidiTransform = false;
        			}
        		}
        		
			// With no flag deciding, the context default is used. If the context has no format,
			// transformation is turned off entirely.
			if ( !endLookup ) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if ( ctxBidiFormat == null ) {
					bidiTransform = false;
				} else if ( bidiFormat == null ) {
					// if we have not already set the bidi format, use the default from the context
					bidiFormat = ctxBidiFormat;
				}
			}
			// The chosen format is written back to the incoming object only if BiDiEngine accepts
			// it. Otherwise the object's format is set to null, so this method changes its
			// argument.
			if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
				obj.setBidiFormat(bidiFormat);
			} else
				obj.setBidiFormat(null);
			
            // Prioritization: Pass attrPriosFromDb to the superclass update
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The parent's attributes are updated after the object's format is settled, so the
            // parent reads the format just written.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);	
                        
            try {
    	            if (obj.hasName()) {
    								// The value is cleaned with purifyString(…, 192) first and
    								// normalized for BiDi only when transformation is on.
    								String strVal = purifyString(obj.getName(), 192);
    								if (bidiTransform) {
    									log_.debug("BiDi Transf of name");
											strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
    					            }                   
                            // Without a prioritization helper every set attribute is written. With
                            // one, the name is written only if the incoming data source may
                            // override the sources stored for it.
                            boolean shouldWrite = true;
                            if (apc_ != null) {
                                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
                            }
                            if (shouldWrite) {
                                updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                                // Attribute names are recorded in lower case, so "name" stays
                                // "name".
                                String tmp = "name";
                                tmp = tmp.toLowerCase();
                                Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                            }
                    }
            } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        	
                                    
            try {
    	            if (obj.hasDataDirectory()) {
    								// Follows the same order as for name: clean, optionally
    								// normalize, check priority, then queue the update.
    								String strVal = purifyString(obj.getDataDirectory(), 192);
    								if (bidiTransform) {
    									log_.debug("BiDi Transf of dataDirectory");
											strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "dataDirectory", getClassName(), bidiFormat);
    					            }                   
                            boolean shouldWrite = true;
                            if (apc_ != null) {
                                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "dataDirectory");
                            }
                            if (shouldWrite) {
                                updateMap.add(this, new JdoPrimitiveUpdate(this, "dataDirectory", strVal));
                                // Lower-casing gives the key "datadirectory" in attrsThatWereSet.
                                String tmp = "dataDirectory";
                                tmp = tmp.toLowerCase();
                                Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);
                            }
                    }
            } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
                    

        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else if (ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
        
    }

    /**
     *  Copy this jdo to the jdo passed in
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // The parent copies its own fields first. This class then copies only its non-null values,
        // so a null here leaves the target's value unchanged.
        super.copyJdo(copyToJdo, updateMap);
        
        // A target that is not this class has only the parent's fields copied. The mismatch is
        // logged.
        if (!(copyToJdo instanceof JBossFilePMJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        JBossFilePMJdo jdo = (JBossFilePMJdo)copyToJdo;
        try {	
		        if (jdoGetname_(this) != null)
			        		jdoSetname_(jdo, jdoGetname_(this));			
			        if (jdoGetdataDirectory_(this) != null)
			        		jdoSetdataDirectory_(jdo, jdoGetdataDirectory_(this));			
				
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
        
    }
    
    /*
         * Removes references to this object held by other objects.
         */	
	    public void removeJdoRefs(TopologyActionContext ctx) {
	        // This class adds no reference fields, so removing references is left entirely to the
	        // parent.
	        super.removeJdoRefs(ctx);
	        
	    }
	    
	    public void removeJdoRefs(TopologyActionContext ctx,
                                  java.util.Set removedGuidSet) throws AttributeNotSetException {
	        // Delegates to the parent. removedGuidSet is passed through unchanged.
	        super.removeJdoRefs(ctx, removedGuidSet);
	        
	    }
	    
	    public void deleteJdoRefs(TopologyActionContext ctx) {
	        // This class adds no reference fields, so deleting references is left entirely to the
	        // parent.
	        super.deleteJdoRefs(ctx);


	    }
	
	public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)
		throws AttributeNotSetException
	{
	    super.deleteJdoRefs(ctx, removedGuidSet);       

	}
    public void restoreJdo(TopologyActionContext ctx)
	{
	    // Restoring only clears the deleted state, through undelete.
	    undelete();
	}  
	
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // A fresh pair map starts each top-level comparison, so pairs from earlier comparisons do
        // not cut this one short.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null)
        {
            /*
             * If other object is already being compared to this object,
             * simply return an empty instance of results to prevent
             * infinite recursion
             */
            return new ObjectCompareResults(this, o);
        }
        
        // The parent's differences come first. This class then adds nested results for name and
        // dataDirectory.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        
		JBossFilePMJdo obj;
		try {
			// If the other record is not this class, only the parent's results are returned.
			obj = (JBossFilePMJdo)o;
		}
		catch (Exception ex) {
			/* should not happen, but returning at least the default as a fail safe */
			return results;
		}
		        
		// An attribute that is null on both sides adds no entry. A null on one side only, or two
		// different values, adds a nested result with both values, this record's first.
		if (jdoGetname_(this) != null || jdoGetname_(obj) != null) {
			if (jdoGetname_(this) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
			} else if (jdoGetname_(obj) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
			} else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossFilePMJdo - Diff = " + "name");
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
			}
		}
		
        
		if (jdoGetdataDirectory_(this) != null || jdoGetdataDirectory_(obj) != null) {
			if (jdoGetdataDirectory_(this) == null) {
				results.addNestedResults("dataDirectory", new PrimitiveCompareResults(null, jdoGetdataDirectory_(obj)));
			} else if (jdoGetdataDirectory_(obj) == null) {
				results.addNestedResults("dataDirectory", new PrimitiveCompareResults(jdoGetdataDirectory_(this), null));
			} else if (!jdoGetdataDirectory_(this).equals(jdoGetdataDirectory_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossFilePMJdo - Diff = " + "dataDirectory");
				results.addNestedResults("dataDirectory", new PrimitiveCompareResults(jdoGetdataDirectory_(this), jdoGetdataDirectory_(obj)));
			}
		}
		
        
        return results;
    }
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Uses the same fresh-map entry point as compareJdo, but for the merge comparison.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null)
        {
            /*
             * If other object is already being compared to this object,
             * simply return an empty instance of results to prevent
             * infinite recursion
             */
            return new ObjectCompareResults(this, o);
        }
        
        // The merge comparison treats name and dataDirectory exactly as compareJdo does.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        
		JBossFilePMJdo obj;
		try {
			obj = (JBossFilePMJdo)o;
		}
		catch (Exception ex) {
			/* should not happen, but returning at least the default as a fail safe */
			return results;
		}
		        
		if (jdoGetname_(this) != null || jdoGetname_(obj) != null) {
			if (jdoGetname_(this) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
			} else if (jdoGetname_(obj) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
			} else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossFilePMJdo - Diff = " + "name");
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
			}
		}
		
        
		if (jdoGetdataDirectory_(this) != null || jdoGetdataDirectory_(obj) != null) {
			if (jdoGetdataDirectory_(this) == null) {
				results.addNestedResults("dataDirectory", new PrimitiveCompareResults(null, jdoGetdataDirectory_(obj)));
			} else if (jdoGetdataDirectory_(obj) == null) {
				results.addNestedResults("dataDirectory", new PrimitiveCompareResults(jdoGetdataDirectory_(this), null));
			} else if (!jdoGetdataDirectory_(this).equals(jdoGetdataDirectory_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossFilePMJdo - Diff = " + "dataDirectory");
				results.addNestedResults("dataDirectory", new PrimitiveCompareResults(jdoGetdataDirectory_(this), jdoGetdataDirectory_(obj)));
			}
		}
		
        
        return results;
    }

    /*
	 * Returns true if a JBossFilePMJdo with the same guid and a non-zero version exists.
	 */
    public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		/* filter on the same guid and on a non-zero version */
		String filter = "guid_ == guidParam && version_ != 0";
		// The query takes one string parameter, bound to this record's guid.
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(JBossPersistenceManagerJdo.jdoGetguid_(this));

		// Runs as a single-result query over this class. Any match counts, so the method returns
		// true as soon as one record with this guid and a non-zero version exists.
		Object versionedJdo = runQuerySingle(filter, paramDecl, paramList, JBossFilePMJdo.class, ctx.getPersistenceManager(), true);

		return versionedJdo != null;
	}
    
    /*
     * Resolves a class by name for the JDO registration below.
     */
    static Class classForName(String className) {
        // Runs inside static initializers, which cannot throw checked exceptions, so a missing
        // class is rethrown as NoClassDefFoundError.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * This class's own field numbers start right after the parent's managed fields. Every index
     * below is computed relative to this count.
     */
    private static int jdoInheritedFieldCount = JBossPersistenceManagerJdo.jdoGetManagedFieldCount();
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Order gives the relative indexes: dataDirectory_ is 0 and name_ is 1. The switches in
     * jdoReplaceField, jdoProvideField and jdoCopyField and the accessor offsets must keep this
     * order.
     */
    private static String[] jdoFieldNames = {"dataDirectory_", "name_"};
    /**
     * There is one type per field name, in the same order.
     */
    private static Class[] jdoFieldTypes = {
	       classForName("java.lang.String"), classForName("java.lang.String")
	    };
    /**
     * There is one flag byte per field name, in the same order.
     */
    private static byte[] jdoFieldFlags = {
	       21,
	       21
	    };
    static {
        // Registration names the parent class and gives a prototype instance made by the
        // no-argument constructor.
        jdoPersistenceCapableSuperclass =
            com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo.class;
        JDOImplHelper.registerClass(
                classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossFilePMJdo"),
            jdoFieldNames,
            jdoFieldTypes,
            jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossFilePMJdo());
    }
    
    /**
     * Creates an empty instance bound to the StateManager and fills its key fields from the object
     * id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        JBossFilePMJdo result =
            new JBossFilePMJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    /**
     * Same as the overload above, but without copying key fields.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        JBossFilePMJdo result =
            new JBossFilePMJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    /**
     * Adds this class's two fields to the parent's count. If the parent reports 40, this returns
     * 42.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 2 + com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo.jdoGetManagedFieldCount();
    }
    public void jdoReplaceField(int fieldNumber) {
    	// Turns the absolute field number into this class's index. With 40 inherited fields,
    	// number 41 gives index 1, so name_ is refreshed, and 12 gives a negative index that goes
    	// to the parent.
    	int i = fieldNumber - jdoInheritedFieldCount;
    	if (i < 0)
    	{
    		super.jdoReplaceField(fieldNumber);
    	} else {
	        switch (i)
	        {
	        case 0:
	        	dataDirectory_ = jdoStateManager.replacingStringField(this, fieldNumber);
	            break;
	        case 1:
	        	name_ = jdoStateManager.replacingStringField(this, fieldNumber);
	            break;
	        default:
	            // An index beyond this class's two fields is rejected.
	            throw new IllegalArgumentException();
	        }
    	}
    }
    public void jdoReplaceFields(int[] fieldNumbers)
    {
        // Each number is handled by the single-field method, so inherited and local fields can be
        // mixed.
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);
    }
    public void jdoProvideField(int fieldNumber) {
    	// Uses the same index calculation as jdoReplaceField, but hands the current value to the
    	// StateManager.
    	int i = fieldNumber - jdoInheritedFieldCount;
    	if (i < 0)
    	{
    		super.jdoProvideField(fieldNumber);
    	} else {
    	        switch (i)
    	        {
    	        case 0:
                    jdoStateManager.providedStringField(this, fieldNumber, this.dataDirectory_);
                    break;
    	        case 1:
                    jdoStateManager.providedStringField(this, fieldNumber, this.name_);
                    break;
    	        default:
    	            throw new IllegalArgumentException();
    	        }
    	}
    }
    public void jdoProvideFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);
    }
    protected void jdoCopyField(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossFilePMJdo obj, int fieldNumber) {
    	// Copies one field from obj by the same relative-index rule, going to the parent for
    	// inherited numbers.
    	int i = fieldNumber - jdoInheritedFieldCount;
    	if (i < 0)
    	{
    		super.jdoCopyField(obj, fieldNumber);
    	} else {
	        switch (i)
	        {
	        case 0:
	        	this.dataDirectory_ = obj.dataDirectory_;
	            break;
	        case 1:
	        	this.name_ = obj.name_;
	            break;
	        default:
	            throw new IllegalArgumentException();
	        }
    	}
    }

    public void jdoCopyFields(Object o, int[] fieldNumbers)
    {
        com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossFilePMJdo other = (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossFilePMJdo)o;
        // Both instances must share one non-null StateManager before any field is copied.
        if (other.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (this.jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(other, fieldNumbers[i]);
    }
    final public static String jdoGetdataDirectory_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossFilePMJdo obj) {
    	// Returns the field directly when jdoFlags is zero or below, when there is no
    	// StateManager, or when the field is already loaded. Only otherwise does the StateManager
    	// supply it.
    	if (obj.jdoFlags <= 0)
    		return obj.dataDirectory_;
    	if (obj.jdoStateManager == null)
    		return obj.dataDirectory_;
    	int i = jdoInheritedFieldCount + 0;
    	if (obj.jdoStateManager.isLoaded(obj, i))
    		return obj.dataDirectory_;
        return (String)obj.jdoStateManager.getStringField(obj, i, obj.dataDirectory_); 
    }
    final public static void jdoSetdataDirectory_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossFilePMJdo obj, String val) {
	    	// Writes directly only when jdoFlags is exactly zero or there is no StateManager.
	    	// Otherwise the StateManager gets both the old and the new value and applies the
	    	// change itself.
	    	if (obj.jdoFlags == 0)
	    	{
	    		obj.dataDirectory_ = val;
	    		return;
	    	}
	    	if (obj.jdoStateManager == null)
	    	{
	    		obj.dataDirectory_ = val;
	    		return;
	    	}
	    	obj.jdoStateManager.setStringField(obj,
	                jdoInheritedFieldCount + 0, obj.dataDirectory_, val);
    }
    final public static String jdoGetname_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossFilePMJdo obj) {
    	// Follows the same read rule as jdoGetdataDirectory_, at relative index 1.
    	if (obj.jdoFlags <= 0)
    		return obj.name_;
    	if (obj.jdoStateManager == null)
    		return obj.name_;
    	int i = jdoInheritedFieldCount + 1;
    	if (obj.jdoStateManager.isLoaded(obj, i))
    		return obj.name_;
        return (String)obj.jdoStateManager.getStringField(obj, i, obj.name_); 
    }
    final public static void jdoSetname_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossFilePMJdo obj, String val) {
	    	// Follows the same write rule as jdoSetdataDirectory_, at relative index 1.
	    	if (obj.jdoFlags == 0)
	    	{
	    		obj.name_ = val;
	    		return;
	    	}
	    	if (obj.jdoStateManager == null)
	    	{
	    		obj.name_ = val;
	    		return;
	    	}
	    	obj.jdoStateManager.setStringField(obj,
	                jdoInheritedFieldCount + 1, obj.name_, val);
    }
    /**
     * Fixed serialization id for this class.
     */
    private static final long serialVersionUID = -4825472858168528151L;
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // jdoPreSerialize runs first so the StateManager can load the managed fields before they
        // are written out.
        jdoPreSerialize();
        out.defaultWriteObject();
    }
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        // Only default deserialization takes place, so a read-back instance has no StateManager.
        in.defaultReadObject();
    }
}
