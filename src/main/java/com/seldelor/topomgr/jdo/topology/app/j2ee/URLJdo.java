/*
 * Persists and looks up URL topology objects as JDO entities built on J2EEResourceJdo. An incoming
 * model object enters through persistJdo, which first computes GUID results and, when enabled,
 * merges duplicate masters. It then persists the parent and either creates a new URLJdo or
 * updates, undeletes or morphs the existing one, queuing every change in a JdoUpdateMap that is
 * written in one step at the end. Matching against pending and stored objects uses two key sets,
 * domain plus name and server plus name, through findJdo, getJdoKeys and sameJdo. Display names
 * fall back through a chain of naming rules, and the JDO field-access methods at the end pass all
 * field handling to the superclass because this class declares no persistent fields of its own.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.URL;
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

import java.rmi.AccessException;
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

/**
 * Declares no persistent fields: its JDO field arrays are empty, so attribute storage, copying,
 * comparison and reference cleanup come from J2EEResourceJdo, while this class contributes lookup
 * keys, display-name rules, BiDi handling and the persist workflow.
 */
public class URLJdo extends com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo implements URL, javax.jdo.spi.PersistenceCapable {
    /** a handle for writing to the log file */
   private static Logger log_ = LogFactory.getLogger(URLJdo.class);
    /**
     * Model interface name returned by getClassName; it names the URL interface rather than this
     * JDO class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.URL";
    /**
     * Count of managed fields owned by the superclasses, set in the static initializer; field
     * indices below it belong to J2EEResourceJdo and indices at or above it would belong to this
     * class.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Empty because this class declares no persistent fields; these three arrays are what the
     * static initializer registers with JDOImplHelper.
     */
    private static java.lang.String []jdoFieldNames = { } ;
    private static java.lang.Class []jdoFieldTypes = { } ;
    private static byte []jdoFieldFlags = { } ;
    /**
     * Filled in the static initializer with J2EEResourceJdo, so the JDO runtime knows the
     * persistent superclass.
     */
    private static java.lang.Class jdoPersistenceCapableSuperclass = null;
    /**
     * Lazily filled Class caches that the static initializer fills through loadClass.
     */
    static Class j2eeResourceJdoClass;
    static Class urlJdoClass;
    private static final long serialVersionUID = -7381335164470128672L;
    
    /**
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#getClassName()
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }
    
    /**
     * Constructor.
     */
    public URLJdo(Guid guid, TopologyActionContext topologyActionContext) {
        // Any exception in these steps is printed, logged and swallowed, so the constructor never
        // throws, and a failure leaves every later field unset.
        try {
            // A null guid means a brand-new object, so a fresh unique id becomes its GUID;
            // otherwise the caller's GUID, such as a computed master GUID, is kept.
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            // The primary key combines the GUID with the context version, so one GUID under two
            // versions gets two keys; setGuid must already have run because getGuid is read here.
            setPk(constructPk(getGuid(), topologyActionContext.getVersion()));
            setVersion(topologyActionContext.getVersion());
            setRunId(topologyActionContext.getRequestContext().getRunId());
            setPriority(topologyActionContext.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session whose user is a regular user is recorded as creator; a null session
            // or any other kind of session records "system", and the last-modified fields start
            // out equal to the creation values.
            if (topologyActionContext.getSessionContext() != null &&
                topologyActionContext.getSessionContext().isRegularUser()) {
                setCreatedBy(topologyActionContext.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
            //Set the local AttrPrio hash for further use.                                     
            setAttrPrioCache();                                   
                
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
    }

    /**
     * Default constructor.
     */
    public URLJdo() {
      // Used by jdoNewInstance and by the static initializer's prototype; it sets no GUID, key or
      // audit fields, only the attribute-priority cache.
      super();
                                         
                //Set the local AttrPrio hash for further use.
      setAttrPrioCache();      
    }

    /**
     * Passes this class and the context's version and persistence manager to the inherited getAll.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean subClassInclusive) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(URLJdo.class, ctx.getVersion(), subClassInclusive, pm);
    }

   /**
     * Returns all objects of this class for the context's version and run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean subClassInclusive) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same query as getAll, further narrowed by the run id of the context's request.
        return getAllWithRunId(URLJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), subClassInclusive, pm);
    }

    /**
     * Object garbage collection
     */
    public static void gcJdo(TopologyActionContext ctx) {
      // Garbage collection is limited to this class and the context's version.
      gcJdo(URLJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Gets all attributes and their values on this object.
     * @return the attributes.
     */
    public Map getAllAttributes() {
        // No URL-specific attributes exist, so the inherited map is returned unchanged.
        Map m = super.getAllAttributes();
        return m;
    }

        /**
         * Uses the name attribute alone when it is set and not empty; otherwise it walks naming
         * rules 0 to 3, each handing over to the next when one of its parts is missing. Example:
         * with name unset and managedSystemName "ms1", the chain ends in rule 2 and yields "ms1".
         * With nothing set, rule 3 returns "" and this method throws AttributeNotSetException.
         */
        public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;             
    
        log_.debug("temporary hack");
        
        disabled = false; 
        // String concatenation turns a null name into the text "null", so only an unset or empty
        // name takes the fallback path.
        if (hasName())
            str +=  "" + getName();
        else attrNotSet = true;
        if (attrNotSet || str == null || str.equals( "") ) {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            //possible error condition that name is null or empty str
            //throw exception here
            if (name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");                
            }
        } else {
            name += str;
        }


        
        // The chosen name goes through purifyString with 192, the same treatment that name values
        // get when keys are built and compared.
        return purifyString( name, 192 );
    }
    
    /**
     * Rule 0 builds "<domain display name>:<name>", recursing into the domain's own
     * generateDisplayName. If either the domain or the name is missing or empty, the whole result
     * comes from rule 1 and the partial text is dropped. Example: domain "D" and name "n" give
     * "D:n".
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
    
        disabled = false; 
        if (hasDomain())
            str =  "" + ((BaseJdo)getDomain()).generateDisplayName();
        else attrNotSet = true;
        if (disabled && !disabledExist) {
            log_.debug("attribute domain is disabled and not set");
        } else if (( disabled && disabledExist ) || attrNotSet || str == null || str.equals( "") ) {
            log_.debug("attribute domain not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name += str;
        }

        
        // attrNotSet is still false at this point, because reaching it required the domain to be
        // present; a missing or empty name now sends the result to rule 1, even though the domain
        // text was already built.
        disabled = false; 
        if (hasName())
            str =  "" + getName();
        else attrNotSet = true;
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if (( disabled && disabledExist ) || attrNotSet || str == null || str.equals( "") ) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            // The colon is added only between the first part and the name.
            name += ":" + str;
        }

        
        return name;
    }
    
    /**
     * Rule 1 mirrors rule 0 with the server in place of the domain, producing "<server display
     * name>:<name>", and defers to rule 2 when either part is missing or empty.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
    
        disabled = false; 
        if (hasServer())
            str =  "" + ((BaseJdo)getServer()).generateDisplayName();
        else attrNotSet = true;
        if (disabled && !disabledExist) {
            log_.debug("attribute server is disabled and not set");
        } else if (( disabled && disabledExist ) || attrNotSet || str == null || str.equals( "") ) {
            log_.debug("attribute server not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name += str;
        }

        
        disabled = false; 
        if (hasName())
            str =  "" + getName();
        else attrNotSet = true;
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if (( disabled && disabledExist ) || attrNotSet || str == null || str.equals( "") ) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name += ":" + str;
        }

        
        return name;
    }
    
    /**
     * Rule 2 uses managedSystemName alone; when it is unset or empty, rule 3 is tried.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
    
        disabled = false; 
        if (hasManagedSystemName())
            str +=  "" + getManagedSystemName();
        else attrNotSet = true;
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if (( disabled && disabledExist ) || attrNotSet || str == null || str.equals( "") ) {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        } else {
            name += str;
        }

        
        return name;
    }
    
    /**
     * Rule 3 checks managedSystemName once more and, when it is still missing, logs at info level
     * and returns an empty string, which generateDisplayName turns into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
    
        disabled = false; 
        if (hasManagedSystemName())
            str +=  "" + getManagedSystemName();
        else attrNotSet = true;
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if (( disabled && disabledExist ) || attrNotSet || str == null || str.equals( "") ) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
            return name;
        } else {
            name += str;
        }

        
        return name;
    }

   
   

      /**
     * Persists an object into JDO for topology context.
     * @param obj the incoming object.
     * @param topologyActionContext the context for the call.
     * @return the BaseJdo object.
     */
    public static URLJdo persistJdo(URL obj, TopologyActionContext topologyActionContext) throws AccessException,
        MissingKeyException, GuidExistsException {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.URL, TopologyActionContext)");

      URLJdo returnValue = null;


      
      {
            // Passes a fresh source-token map, so the token-to-GUID entries built during this call
            // are not handed back to the caller; callers that need them use persistJdo3 or the Map
            // overload.
            returnValue= persistJdo(obj, new HashMap(), topologyActionContext);
            
      }

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.URL, TopologyActionContext)");
      return returnValue;

    }

    /**
     * Persists an object into JDO for topology context.
     * @param obj the incoming object.
     * @param topologyActionContext an TopologyActionContext.
     * @return the BaseJdo object.
     */
    public static URLJdo persistJdo(URL obj, Map stknGuidMap, TopologyActionContext topologyActionContext) throws AccessException,
        MissingKeyException,GuidExistsException {

      // Runs the persist in three phases: compute and reconcile GUIDs, collect every change into
      // updateMap through the six-argument persistJdo, then write updateMap with
      // updatePersistentStore and, when aliasing is on, update GUIDs over a JDBC connection.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.URL, Map, TopologyActionContext)");
        
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
              // Passed to computeGuidResults as working state; 13 is only its initial capacity.
              HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
      JdoUpdateMap updateMap = new JdoUpdateMap();
                
                try {
                   // guidMap holds the GuidResult entries that getTopGuid, getMasterGuid and
                   // getGuidResult later read for obj, computed for the context's version.
                   guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                       topologyActionContext.getVersion()); 
							// Merging runs only when both the reconciliation-enhancements flag and
							// the reconciliation-merge flag are on; the two nested ifs act as one
							// condition.
							if(props.getReconciliationEnhancementsEnabled())
							if(props.getReconciliationMergeEnabled()){
							      List masterGuids = com.ibm.cdb.topomgr.jdo.BaseJdo.getGuidMasters(obj,guidMap);
							  	// A merge is needed only when obj's GUIDs point to more than one
							  	// master.
							  	if(masterGuids != null && masterGuids.size() >1){
						            ArrayList masterJdos = new ArrayList();
						
						
						            for (int i = 0; i < masterGuids.size(); i++) {
						                Guid aMasterGuid = (Guid)masterGuids.get(i);
						                // Each master GUID is resolved to its stored JDO in list
						                // order; a null result is carried along and skipped by the
						                // merge loop below.
						                masterJdos.add(i,
						                    com.ibm.cdb.topomgr.jdo.BaseJdo.getJdoByGuidInternal(aMasterGuid, topologyActionContext));
						            }
						
						            // The durable master is the one the others are merged into; if
						            // none can be chosen, no merge happens.
						            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
						            if (durableJdo != null) {
						
						            masterJdos.remove(durableJdo);
						
						            GuidResult gResult = getGuidResult(guidMap, obj);
						
						            List guids = gResult.getGuidList();
						
						            Guid durableGuid = durableJdo.getGuid();
						
						            // Removing and then inserting at index 0 moves the durable
						            // GUID to the front of obj's GUID list without duplicating it.
						            // Example: [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
						            guids.remove(durableGuid);
						
						            guids.add(0, durableGuid);
						
						            for (int i = 0; i < masterJdos.size(); i++) {
						                BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

						                
						                // Each remaining master is merged into the durable one;
						                // mergeCIs is given updateMap, so its changes join the
						                // same pending batch as this object's changes.
						                if (transientJdo != null)
						                    MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, topologyActionContext);
						                
						                
						            }
						            }
						  	}
					      }
					      
		        // With GUID aliasing on, correlateGuids works on guidMap for the context's version
		        // before any JDO is found or created.
		        if (props.getTopomgrGuidAliasing()) {
		            correlateGuids(guidMap, topologyActionContext.getVersion());   
		          }
                } catch (Throwable t) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),t);
                  throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
                }
        
        // A new, empty processed-object set starts here, and all changes for obj and its parent
        // collect in the same updateMap as the merges above.
        URLJdo jdo = persistJdo(obj, guidMap, topologyActionContext, new HashSet(), updateMap, stknGuidMap);

                // Nothing is written before this call; updateMap and stknGuidMap are handed over
                // together once the whole object graph has been processed.
                updatePersistentStore( updateMap, topologyActionContext, stknGuidMap );

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection comes from the persistence manager and is closed in the finally
            // block even if updateGuids fails; an error on closing is only logged.
            java.sql.Connection conn = (java.sql.Connection)((kodo.runtime.KodoPersistenceManager)topologyActionContext.getPersistenceManager()).getConnection();
            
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
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.URL, Map, TopologyActionContext)");
        return jdo;            
    }

    /**
     * Collects, without writing, every change for obj: the parent first, then either a new URLJdo
     * or updates to the matching existing JDO, each registered in updateMap. Returns the URLJdo
     * that findJdo finds for obj afterwards, or null when that lookup finds nothing or finds
     * another type.
     */
    public static URLJdo persistJdo(URL obj, List guidMap,
                                    TopologyActionContext topologyActionContext,
                                
              
                    Set processedObjs,
                      JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException,
        MissingKeyException, GuidExistsException  {
          
              
      
           // Stays null for a new object; for an existing JDO that has attribute priorities, it
           // receives them and they are passed on to updateJdoByObj.
           String attrPriosFromDb = null;   
              
      //persist the recursive stuff
      try {
        // The parent is persisted before this object; an unset parent attribute is logged and
        // ignored, while GuidExistsException aborts the whole call.
        if (obj.hasParent()
            ) {
          persistOther(obj.getParent(), guidMap,topologyActionContext, processedObjs, 
      
           updateMap, stknGuidMap   );
        }
      } 
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        throw ex;
      } 

      topologyActionContext.getAuditLog();
      topologyActionContext.getPersistenceManager();
      // Looks first among the JDOs already queued in updateMap by top GUID, then in the store by
      // master GUID.
      BaseJdo existingJdo = findJdo(obj, guidMap, topologyActionContext, updateMap);


      if (existingJdo == null) {
                          // A new object is keyed by the top GUID computed for it; without one it
                          // cannot be keyed, so MissingKeyException is thrown.
                          Guid masterGuid = getTopGuid(
                                              guidMap, obj);
                          
                          if (masterGuid == null) {
                              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                              throw new MissingKeyException();
                          }
                            
                        URLJdo jdo = new URLJdo(masterGuid, topologyActionContext);
                        

          try {
                                  // stknGuidMap maps each source token to one GUID, while objects
                                  // without a token share the "" entry, whose value is a Set of
                                  // GUIDs extended in place. Example: two token-less URLs with
                                  // GUIDs g1 and g2 leave "" mapped to {g1, g2}.
                                  if ( obj.hasSourceToken() )
                                  stknGuidMap.put( obj.getSourceToken(), masterGuid );
                                  
                                  else   {
                                      
                                    if ( stknGuidMap.containsKey("") )                                                                                
                                    {
                                        Set s = (Set)stknGuidMap.get("");
                                        s.add(masterGuid);
                                        stknGuidMap.remove( "" );                                        
                                        stknGuidMap.put( "", s );                                                                                                                
                                    } 
                                    else {
                                      Set s = new HashSet();
                                      s.add(masterGuid);
                                      stknGuidMap.put( "", s );                                                                                                                                              
                                    }
                                    
                                  }
                                  
          } catch (AttributeNotSetException ex) {
                              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
          
          // The final lookup in this method finds the new JDO through this entry, since the store
          // does not hold it yet.
          updateMap.add(jdo, new JdoNewUpdate(jdo));         
          log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
          
          try {
                                       jdo.updateJdoByObj(obj, guidMap, topologyActionContext, processedObjs, updateMap, stknGuidMap, attrPriosFromDb   );
          }
          catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);

                    throw ex;

          }



      } else {

                      // A no-op entry places the existing JDO in updateMap so that later lookups
                      // in this run find it there; real changes are added as separate entries.
                      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

                          if (existingJdo != null &&
                            existingJdo.hasAttrPrios()) {
                                                              
                              attrPriosFromDb = existingJdo.getAttrPrios();
                              if (attrPriosFromDb != null)
                                  log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                              
                          }                     

                 try {
                                      // Same source-token bookkeeping as for a new object, using
                                      // the existing JDO's GUID.
                                      if ( obj.hasSourceToken() ) 
                                        stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() ); 
                                      
                                      else  {
                                        if ( stknGuidMap.containsKey("") )                                                                                
                                        {
                                            Set s = (Set)stknGuidMap.get("");
                                            s.add(existingJdo.getGuid());
                                            stknGuidMap.remove( "" );                                        
                                            stknGuidMap.put( "", s );                                                                                                                
                                        } 
                                        else {
                                          Set s = new HashSet();
                                          s.add(existingJdo.getGuid());
                                          stknGuidMap.put( "", s );                                                                                                                                              
                                        }
                                        
                                      }
                                      
                 } catch (AttributeNotSetException ex) {
                              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                 }


                      
                        // A deleted match is revived by a queued update that sets deleted to
                        // false, instead of a new object being created beside it.
                        if (existingJdo.getDeleted()) {
              //set deleted to false since duplicate objects should
              //not be removed
                            updateMap.add(existingJdo, 
                                          new JdoPrimitiveUpdate(
                                                          existingJdo, "deleted", 
                                                          new Boolean(false)));
                        }



                        // Priority only moves toward a smaller number. Example: request priority 2
                        // against stored 5 queues priority 2, while request 7 against stored 5
                        // leaves 5.
                        if (topologyActionContext.getRequestContext().getPriority()
                            < existingJdo.getPriority()) {
                            updateMap.add(existingJdo,
                                                                            new JdoPrimitiveUpdate(existingJdo,
                                                            "priority",
                                                            new Integer(topologyActionContext.getRequestContext().getPriority())));
                        }

                        // There are three cases by type. A URLJdo or subclass is updated in place;
                        // a superclass of URLJdo is morphed into a new URLJdo; any other type is
                        // unrelated and only an error is logged.
                        if (URLJdo.class.isAssignableFrom(existingJdo.getClass())) {
                              try {
                                ((URLJdo)existingJdo).updateJdoByObj(obj,
                                  guidMap,
                                  topologyActionContext,
                                  processedObjs,
                                  updateMap, stknGuidMap, attrPriosFromDb );
                              }
                              catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages.getString(
                                  "Jdo.E.1"), ex);
                                throw ex;
                              }

                            // The run id is refreshed only in the in-place update case, after the
                            // attribute update.
                            if (existingJdo.getRunId() != topologyActionContext.getRequestContext().getRunId()) {
                                updateMap.add(existingJdo,
                                              new JdoPrimitiveUpdate(existingJdo,
                                "runId",
                                new Long(topologyActionContext.getRequestContext().getRunId())));
                            }


                        }
                        else if (existingJdo.getClass().isAssignableFrom(URLJdo.class)) {
                            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                            URLJdo jdo;
                            try {
                                // The replacement keeps the existing GUID and primary key; copyJdo
                                // and morphJdo are both given updateMap, so the change of type is
                                // part of the same pending batch.
                                jdo = new URLJdo(existingJdo.getGuid(), topologyActionContext);
                                jdo.setPk(existingJdo.getPk());
                            }
                            catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString(
                                  "Jdo.E.3"), ex);
                                throw new MissingKeyException();
                            }

                            existingJdo.copyJdo(jdo, updateMap);
                            morphJdo(existingJdo, jdo, updateMap);
                            
                            try {
                              jdo.updateJdoByObj(obj,
                                                    guidMap,
                                                    topologyActionContext,
                                                    processedObjs,
                                                    
                                                    updateMap, stknGuidMap, 
                                         
                                attrPriosFromDb  );
                              }
                              catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages.getString(
                                  "Jdo.E.1"), ex);
                                throw ex;
                              }

                        }
                        else {
                    
                    try {
                      // For unrelated types nothing is updated for obj; the error names the GUID,
                      // the expected type and the stored type.
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                        new Object[] {existingJdo.getGuid().toString(), "URLJdo",
                                          existingJdo.getClass().getName()}));
                                          
                    }
                    catch (AttributeNotSetException ex) {
                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
                    }
                  }

                }




      URLJdo objToReturn = null;
            BaseJdo bjdo = null;
            
      try {
                  // The result is looked up again rather than reusing jdo or existingJdo, so
                  // whatever updateMap now holds under the top GUID, such as a new or morphed JDO,
                  // is what gets returned.
                  bjdo = findJdo(obj, guidMap, topologyActionContext, updateMap);

                  objToReturn = (URLJdo)bjdo;

            } catch (ClassCastException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            try {
              bjdo.getGuid();
              throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                  throw iex;
            }

            

      }

      // findJdoTest repeats the search with sameJdoTest, which logs each key attribute that
      // differs; after that the general error is logged and null is returned.
      if ((objToReturn == null) || (!(objToReturn instanceof URLJdo))) {
                  URLJdo.findJdoTest( obj, topologyActionContext, updateMap);
                  
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
          new Object[] {"URLJdo"}));
      }
      
            


      return objToReturn;
        }
        
          /**
     * Persists an object into JDO for topology context.
     * @param obj the incoming object.
     * @param topologyActionContext the context for the call.
     * @return the BaseJdo object.
     */
    public static URLJdo persistJdo3(URL obj, TopologyActionContext topologyActionContext,  Map stknGuidMap ) throws AccessException,
        MissingKeyException, GuidExistsException {
      // Same as the Map overload of persistJdo with the arguments in a different order;
      // stknGuidMap collects the source-token GUIDs of everything persisted.
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.URL, TopologyActionContext, Map");

      URLJdo returnValue = null;



      
            returnValue= persistJdo(obj, stknGuidMap, topologyActionContext);
            


      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.URL, TopologyActionContext, Map");
      return returnValue;

    }

    /**
     * Returns the JDO for this domain object, given a topology action context.
     * @param topologyActionContext the context for the call.
     * @return the BaseJdo.
     */
    public static BaseJdo getJdoByGuid(URL obj, TopologyActionContext topologyActionContext) {
      try {
        // Returns null for an object with no GUID or a null one, and also when reading the GUID
        // fails; otherwise the store is searched by that GUID alone, without any key matching.
        if (!obj.hasGuid() || obj.getGuid() == null) {
          return null;
        }
        return com.ibm.cdb.topomgr.jdo.BaseJdo.getJdoByGuid(obj.getGuid(), topologyActionContext);
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      return null;
    }

    /**
     * Returns the JDO for this domain object if one exists, given a topology action context.
     * @param topologyActionContext the context for the call.
     * @return the BaseJdo.
     */
        public static BaseJdo getJdo(URL obj, TopologyActionContext topologyActionContext, JdoUpdateMap updateMap)
      throws MissingKeyException {
                  
      // Recomputes the GUID results for obj and loads the stored JDO by its master GUID; updateMap
      // is not consulted.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
            HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

      try {                         
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                          topologyActionContext.getVersion());
      } catch (Throwable t) {
                  // Unlike persistJdo, a failure to compute GUIDs gives null here rather than an
                  // exception.
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),t);
                  
                  return null;
            }

            Guid masterGuid = getMasterGuid(guidMap, obj);
            
            // No master GUID and no top GUID either means obj has no usable key, so
            // MissingKeyException is thrown; a top GUID without a master gives null.
            if (masterGuid == null) {
                        if (getTopGuid(guidMap, obj) == null)
                        throw new MissingKeyException();
                        else
                        return null;
            }
            
            try {
            // Lookup failures of any kind are logged and treated as not found.
            return com.ibm.cdb.topomgr.jdo.BaseJdo.getJdoByGuidInternal(masterGuid, topologyActionContext);
            } catch (Throwable t) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),t);
            }
            
            
            return null;
      
        }

      public static BaseJdo findJdo(URL obj, List guidMap, TopologyActionContext topologyActionContext, 
                                JdoUpdateMap updateMap)
        throws MissingKeyException {                  

      // Pending JDOs are matched by the top GUID and the store by the master GUID, so a pending
      // JDO under the top GUID takes precedence over any stored one.
      Guid guid = getTopGuid(guidMap, obj);
            
      if (guid == null) {
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                  throw new MissingKeyException();
      }
            log_.debug("Looking for object " + obj + " with GUID " + guid);
            
      Set updatedJdos = updateMap.getJdos();
                  
      Iterator iter = updatedJdos.iterator();
      
      while(iter.hasNext()) {
                  BaseJdo j = (BaseJdo) iter.next();
                  try {
                        if (j.getGuid().equals(guid)) {
                              log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                              return j;
                        }
                  } catch (AttributeNotSetException ex) {
                        // A pending JDO whose GUID cannot be read is logged and skipped, and the
                        // scan goes on.
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                  }
      }
            
            Guid masterGuid = getMasterGuid(guidMap, obj);
            
            if (masterGuid == null) {
                        
                        return null;
            }
            
            return com.ibm.cdb.topomgr.jdo.BaseJdo.getJdoByGuidInternal(masterGuid, topologyActionContext);
        }
        
        /**
         * Tries the URL key sets first and then the superclass lookup. MissingKeyException escapes
         * only when both lookups fail that way. Example: specific lookup throws and superclass
         * throws gives the exception; specific lookup finds nothing and superclass throws gives
         * null.
         */
        public static BaseJdo findJdo(URL obj, TopologyActionContext topologyActionContext, JdoUpdateMap updateMap)
        throws MissingKeyException {
            boolean missingKey = false;
                        
      try {
                BaseJdo jdo = findSpecificJdo(obj, topologyActionContext, updateMap);
                
                if (jdo != null)
                    return jdo;
      }
      catch (MissingKeyException mkex) {
                missingKey = true;
      }

      try {
                return J2EEResourceJdo.findJdo(obj, topologyActionContext, updateMap);
      }
      catch (MissingKeyException mkex) {
          if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.URL");
          }
          else {
            return null;
          }
      }

    }

        /**
         * Matches pending URLJdo objects against the key values from getJdoKeys, then falls back
         * to the stored JDO for obj's master GUID; the key map is cleared in finally whether or
         * not a match was found.
         */
        public static BaseJdo findSpecificJdo(URL obj, TopologyActionContext topologyActionContext, JdoUpdateMap updateMap)
        throws MissingKeyException {
      Map objKeys = null;


      try {

                  Set updatedJdos = updateMap.getJdos();
                  
                
                objKeys = getJdoKeys(obj, topologyActionContext, updateMap);
            
                
                Iterator iter = updatedJdos.iterator();
                
                

                
                while(iter.hasNext()) {
                           
                  
                              BaseJdo j = (BaseJdo) iter.next();
                              if ((j instanceof URLJdo)
                                    && ((URLJdo)j).sameJdo(obj, objKeys, topologyActionContext, updateMap)) {                                            
                                            return j;
                              }
                              
                }

            BaseJdo jdo = getJdo(obj, topologyActionContext, updateMap);
            if (jdo != null)
              return jdo;
            else
              return null;
                  
      }
      
      finally {
                  if (objKeys != null) {
                        objKeys.clear();
                        objKeys = null;
                  }
      }
    }
    
    /**
     * Same order as findJdo but using sameJdoTest, and a MissingKeyException from either step
     * propagates directly.
     */
    public static BaseJdo findJdoTest(URL obj, TopologyActionContext topologyActionContext, JdoUpdateMap updateMap)
        throws MissingKeyException {
      BaseJdo jdo = findSpecificJdoTest(obj, topologyActionContext, updateMap);
      
      if (jdo != null)
        return jdo;
      else
    return J2EEResourceJdo.findJdoTest(obj, topologyActionContext, updateMap); 
    }

        public static BaseJdo findSpecificJdoTest(URL obj, TopologyActionContext topologyActionContext, JdoUpdateMap updateMap)
        throws MissingKeyException {  

      Set updatedJdos = updateMap.getJdos();


      Iterator iter = updatedJdos.iterator();

      while(iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        // Pending JDOs that implement URL are compared with sameJdoTest, and the first match wins.
        if ((j instanceof URL)
            && ((URLJdo)j).sameJdoTest(obj, topologyActionContext, updateMap)) {

          return j;
        }
      }

            // Falls back to the stored JDO for obj's master GUID, as findSpecificJdo does.
            BaseJdo jdo = getJdo(obj, topologyActionContext, updateMap);
            if (jdo != null)
              return jdo;
            else
              return null;

    }


      /**
       * Matches when either key set agrees: domain plus name, or server plus name. A key that is
       * missing or null in objKeys fails its set, and this JDO's values are read through
       * findLatestValue with updateMap. Example: objKeys {server: S, name: "a"} fails the first
       * set on the missing domain, then matches if this JDO's server is S and its name is "a".
       */
      public boolean sameJdo(URL obj, Map objKeys, TopologyActionContext topologyActionContext, 
      JdoUpdateMap updateMap) {

          boolean notSame = false;
          
          if (!notSame) {
              if (objKeys.get("domain") != null) {
              
                  BaseJdo objVal = (BaseJdo)objKeys.get("domain");
                  BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", jdoGetdomain_(this), updateMap);

                  if (!jdoCompare(objVal, jdoVal)) {
                      notSame = true;
                  }
              } 
          else
                  notSame = true;
          }
            
          if (!notSame) {
              if (objKeys.get("name") != null) {
              
                  String objVal = (String)objKeys.get("name");
                  String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);

                  if (!stringCompare(objVal, jdoVal)) {
                      notSame = true;
                  }
              } 
          else
                  notSame = true;
          }
            
          // Returns true on the first set; otherwise the flag is reset so the second set is judged
          // on its own.
          if (!notSame)
                  return true;
          else
            notSame = false;
                
          
          //j2eeresource jdo same jdo
          if (!notSame) {
              if (objKeys.get("server") != null) {
              
                  BaseJdo objVal = (BaseJdo)objKeys.get("server");
                  BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", jdoGetserver_(this), updateMap);
    
                  if (!jdoCompare(objVal, jdoVal)) {
                      notSame = true;
                  }
              } 
          else
                  notSame = true;
          }
            
          if (!notSame) {
              if (objKeys.get("name") != null) {
              
                  String objVal = (String)objKeys.get("name");
                  String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);

                  if (!stringCompare(objVal, jdoVal)) {
                      notSame = true;
                  }
              } 
          else
                  notSame = true;
          }
            
          if (!notSame)
                  return true;
          else
            notSame = false;
                
          return false;
    }
    
    /**
     * Differs from sameJdo in three ways. Values come from obj directly, through the referenced
     * JDOs' own findJdo; an attribute obj lacks is skipped instead of failing the set; and every
     * mismatch or unreadable attribute is logged with a stack trace. With neither domain nor name
     * set on obj, the first set already yields true.
     */
    public boolean sameJdoTest(URL obj, TopologyActionContext topologyActionContext,  
    JdoUpdateMap updateMap)
        throws MissingKeyException {
            

            boolean notSame = false;                        
            
            
            // check and compare the attribute domain
            
            if (!notSame)
            try {
                 if (obj.hasDomain()) {
                
                  // The domain is resolved to its JDO so that jdoCompare compares JDOs on both
                  // sides.
                  BaseJdo objVal = com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo.findJdo(obj.getDomain(), topologyActionContext, updateMap);
                  BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", jdoGetdomain_(this), updateMap);

                  if (!jdoCompare(objVal, jdoVal)) {
                      notSame = true;
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.URL", jdoVal, objVal }), new Exception());                 
                 }
              } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);                                                                
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.URL", "domain" }), new Exception());                                                                
                notSame = true;
            

            }


            
            // check and compare the attribute name
            
            try {
                if (!notSame && obj.hasName()) {

                  // Purified with 192, as in getJdoKeys, so the incoming name is compared in the
                  // same form as the keys.
                  String objVal = purifyString(obj.getName(), 192);
                  String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);

                  if (!stringCompare(objVal, jdoVal)) {
                      notSame = true;
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.URL", jdoVal, objVal }), new Exception());                 
                 }
              } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);                                                                
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.URL", "name" }), new Exception());                                                                
                notSame = true;
            

            }


            
            if (!notSame)
                    return true;
            else
              notSame = false;
                    

            
                 

            // j2eeresource jdo
             
                  

            // check and compare the attribute server
            
            if (!notSame)
            try {
                 if (obj.hasServer()) {
                
                  // The server is resolved to its JDO in the same way as the domain above.
                  BaseJdo objVal = com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo.findJdo(obj.getServer(), topologyActionContext, updateMap);
                  BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", jdoGetserver_(this), updateMap);

                  if (!jdoCompare(objVal, jdoVal)) {
                      notSame = true;
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.URL", jdoVal, objVal }), new Exception());                 
                 }
              } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);                                                                
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.URL", "server" }), new Exception());                                                                
                notSame = true;
            

            }


            
            // check and compare the attribute name
            
            try {
                if (!notSame && obj.hasName()) {

                  String objVal = purifyString(obj.getName(), 192);
                  String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);

                  if (!stringCompare(objVal, jdoVal)) {
                      notSame = true;
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.URL", jdoVal, objVal }), new Exception());                 
                 }
              } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);                                                                
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.URL", "name" }), new Exception());                                                                
                notSame = true;
            

            }


            
            if (!notSame)
                    return true;
            else
              notSame = false;
                    

            
                  
            return false;
    }

    /**
     * Builds the key map that sameJdo reads: "domain" and "server" hold the referenced JDOs as
     * resolved by their own findJdo, and "name" holds the purified name. A key whose attribute is
     * unset or whose lookup throws is left out; a lookup that returns null stores null, which
     * sameJdo treats as absent.
     */
    public static Map getJdoKeys(URL obj, TopologyActionContext topologyActionContext, JdoUpdateMap updateMap) {
      Map keys = new HashMap(13);
      
            // get recursive attribute domain key values
      try {
        if (obj.hasDomain() ) {
            keys.put("domain", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo.findJdo(obj.getDomain(), topologyActionContext, updateMap));
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.URL", "domain" }), new Exception());
        
      }
      catch (MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        
      }


      
            // get key attribute key values
      try {
        if (obj.hasName() ) {
            keys.put("name", purifyString(obj.getName(), 192));
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.URL", "name" }), new Exception());
        
      }


            
            //j2eeresource jdo getjdokeys            
            
            // get recursive attribute key server key values
      try {
        if (obj.hasServer() ) {
            keys.put("server", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo.findJdo(obj.getServer(), topologyActionContext, updateMap));
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.URL", "server" }), new Exception());
        
      }
      catch (MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        
      }


      
            // get key attribute key values
      try {
        if (obj.hasName() ) {
            // name is written again with the same value for the server key set, so the map ends
            // with at most three keys.
            keys.put("name", purifyString(obj.getName(), 192));
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.URL", "name" }), new Exception());
        
      }


            

 

      return keys;
    }


    /**
     * Similarity rests on the stored name alone: both names must be non-null and equal. Example:
     * "a" against "a" is similar, while "a" against null, or null against null, is not.
     */
    public boolean similarJdo(URLJdo obj) {
        if (obj == null) return false;

        boolean notSimilar = false;
        
         
         
         
        if (!notSimilar) {
            if (jdoGetname_(this) != null &&
                jdoGetname_(obj) != null) {
              if (!jdoGetname_(this).equals(jdoGetname_(obj)))
                    notSimilar = true;
            } else {
              notSimilar = true;
            }
        }
        
        if (!notSimilar)
                return true;
        else 
          return false;
    }


    /**
     * Settles the BiDi format on obj, then passes the attribute update to J2EEResourceJdo.
     * MissingKeyException and GuidExistsException pass through unchanged, and any other exception
     * becomes MissingKeyException.
     */
    public void updateJdoByObj(URL obj, List guidMap,
                               TopologyActionContext topologyActionContext,
              
                Set processedObjs, JdoUpdateMap updateMap,
                Map  stknGuidMap, String attrPriosFromDb) throws
        MissingKeyException,
        GuidExistsException  {

      
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();      
      ArrayList classNames = updateMap.getClassNames();
      // Each call adds the URL model class name to updateMap's class-name list.
      classNames.add("com.seldelor.platform.model.topology.app.j2ee.URL");

      Guid mssGuid = topologyActionContext.getMssGuid();
      // -99999 remains the data source id when apc_ is null; otherwise apc_ derives it from
      // mssGuid and parses attrPriosFromDb.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();
      if (apc_ != null) {
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);  
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }        
      
        // An object already in processedObjs is left untouched.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            //***** BEGIN ATTRIBUTE BIDI FORMAT SET *****
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // Format precedence: a format already stored on this JDO first, then the one chosen by
            // obj's flag, then the request context's.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes obj's own format, flag 1 asks BiDiEngine to detect one from obj,
                // and flags 3 and 4 choose no new format. Each of these ends the lookup, so the
                // context format is not consulted.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        if (obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // Without one of those flags, the request context's format fills in, but only when
            // this JDO had none. Example: no flag, no stored format and context format F give F.
            if (!endLookup) {
                String ctxBidiFormat = topologyActionContext.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else {
                    if (bidiFormat == null)  //give preference to attr BiDI format
                        bidiFormat = ctxBidiFormat;
                }
            }

            // A format that fails BiDiEngine verification is cleared to null on obj, so the
            // superclass update sees either a verified format or none.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
            //***** END ATTRIBUTE BIDI FORMAT SET *****
            
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass receives the same guidMap, processedObjs, updateMap, stknGuidMap and
            // attrPriosFromDb.
            super.updateJdoByObj(obj, guidMap, topologyActionContext,
                              processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            
            if (ex instanceof MissingKeyException)
                throw ((MissingKeyException)ex);
            else if (ex instanceof GuidExistsException)
                throw ((GuidExistsException)ex);
            else 
                throw new  MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }


    }

    /**
     * Copies the state of this object into another BaseJdo object.
     * @param copyToJdo the BaseJdo object that will contain the copy info.
     * @param updateMap the JdoUpdateMap object that will contain any updates
     *  discovered as a result of the copy.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Inherited state is copied first and the type check comes after; a target that is not a
        // URLJdo is only logged, since there are no URL-specific fields to copy.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof URLJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        URLJdo jdo = (URLJdo)copyToJdo;


    }


    /**
     * Checks for any references to removed objects and removes them.
     * @param ctx the TopologyActionContext
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        // No references of its own, so reference cleanup is the inherited behavior.
        super.removeJdoRefs(ctx);


    }


    /**
     * Removes any references to the removed objects that this object
     * references.
     * @param topologyActionContext the context for the call.
     * @param removedGuidSet the set of Guids to remove.
     */
    public void removeJdoRefs(TopologyActionContext topologyActionContext, Set removedGuidSet)
        throws AttributeNotSetException {
        super.removeJdoRefs(topologyActionContext, removedGuidSet);


    }

    /**
     * Checks for any references to removed objects and deletes them.
     * @param ctx the TopologyActionContext
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        // Deletion of references, like removal, has nothing URL-specific and is left to
        // J2EEResourceJdo.
        super.deleteJdoRefs(ctx);


    }

    /**
     * Deletes any references to the removed objects that this object
     * references.
     * @param topologyActionContext the context for the call.
     * @param removedGuidSet the set of Guids to delete.
     */
    public void deleteJdoRefs(TopologyActionContext topologyActionContext, 
                                   Set removedGuidSet)
        throws AttributeNotSetException {
        super.deleteJdoRefs(topologyActionContext, removedGuidSet);


    }
    public void restoreJdo(TopologyActionContext ctx) {




      // Restoring consists of undelete alone.
      undelete();

    }

    /**
     * Compares this object to another in order to check for semantic differences.
     * @param o the object to compare to.
     * @param ignoreDynamic indicates whether or not to exclude dynamic
     * (non key) values when checking for differences.
     * @param ignoreDeep indicates whether or not to exclude those values
     * that would require deep traversal to check for differences.
     * @return the result of the compare.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean ignoreDynamic, boolean ignoreDeep ) {
      TwoDimensionalMap refMap = new TwoDimensionalMap();
      return compareJdo(o, ignoreDynamic, ignoreDeep, refMap);
    }

    /**
     * Compares this object to another in order to check for semantic differences.
     * @param o the object to compare to.
     * @param ignoreDynamic indicates whether or not to exclude dynamic
     * (non key) values when checking for differences.
     * @param ignoreDeep indicates whether or not to exclude those values
     * that would require deep traversal to check for differences.
     * @param refMap contains References to objects that have already been
     * compared to prevent infinite looping in the case of super-class
     * and circular references.
     * @return the result of the compare.
     */
     public ObjectCompareResults compareJdo(BaseJdo o, boolean ignoreDynamic, boolean ignoreDeep,
                                           TwoDimensionalMap refMap) {
        // A pair already recorded in refMap gets a fresh result for the pair instead of a second
        // comparison, which stops recursion through circular references.
        if (refMap.get(this, o) != null) {
            // Symmetric compare will occur in opposite direction
            return new ObjectCompareResults(this, o);
        }

      // This calls compareJdo in the superclass
      ObjectCompareResults results = super.compareJdo(o, ignoreDynamic,
           ignoreDeep, refMap);
      URLJdo obj;

      try {
        // A target that is not a URLJdo keeps just the superclass results; with no URL fields,
        // both paths return the same results.
        obj = (URLJdo)o;
      }
      catch (Exception ex) {
        return results;
      }



      return results;

    }
    /**
     * Compares this object to another in order to check for semantic differences.
     * @param o the object to compare to.
     * @param ignoreDynamic indicates whether or not to exclude dynamic
     * (non key) values when checking for differences.
     * @param ignoreDeep indicates whether or not to exclude those values
     * that would require deep traversal to check for differences.
     * @return the result of the compare.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean ignoreDynamic, boolean ignoreDeep) {
      TwoDimensionalMap refMap = new TwoDimensionalMap();
      return compareJdoForMerge(o, ignoreDynamic, ignoreDeep, refMap);
    }

    /**
     * Compares this object to another in order to check for semantic differences for merge.
     * @param o the object to compare to.
     * @param ignoreDynamic indicates whether or not to exclude dynamic
     * (non key) values when checking for differences.
     * @param ignoreDeep indicates whether or not to exclude those values
     * that would require deep traversal to check for differences.
     * @param refMap contains References to objects that have already been
     * compared to prevent infinite looping in the case of super-class
     * and circular references.
     * @return the result of the compare.
     */
     public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean ignoreDynamic, boolean ignoreDeep,
                                           TwoDimensionalMap refMap) {
        // Same structure as compareJdo, but it calls the superclass's merge comparison.
        if (refMap.get(this, o) != null) {
            // Symmetric compare will occur in opposite direction
            return new ObjectCompareResults(this, o);
        }

      // This calls compareJdoForMerge in the superclass
      ObjectCompareResults results = super.compareJdoForMerge(o, ignoreDynamic,
           ignoreDeep, refMap);
      URLJdo obj;

      try {
        obj = (URLJdo)o;
      }
      catch (Exception ex) {
        return results;
      }



      return results;

    }

    /**
     * Checks for the existence of a Jdo with a version.
     * @param topologyActionContext
     * @return true if one exists
     */

    public boolean versionedJdoExists(TopologyActionContext topologyActionContext) {
      // JDOQL filter matching a row with this GUID and a nonzero version; guidParam is bound to
      // this JDO's guid_ field, and any non-null result from runQuerySingle counts as a match.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add(jdoGetguid_(this));

      return runQuerySingle(filter, paramDecl, paramList, URLJdo.class, topologyActionContext.getPersistenceManager(), true) != null;
    }


  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, since the static initializer cannot
   * throw a checked exception.
   */
  static Class loadClass(String s)
  {
    try
    {
      return Class.forName(s);
    } catch(ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
  /**
   * Factory used by the JDO runtime: a new instance bound to sm with jdoFlags set to 1; only this
   * overload also copies key fields from oid.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    URLJdo result = new URLJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  public PersistenceCapable jdoNewInstance(StateManager sm) {
    URLJdo result = new URLJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  /**
   * Adds zero fields of its own to the superclass count.
   */
  protected static int jdoGetManagedFieldCount() {
    return 0
           + J2EEResourceJdo.jdoGetManagedFieldCount();
  }

  /**
   * Indices are global across the hierarchy. Example: if J2EEResourceJdo manages 20 fields, index
   * 5 goes to the superclass, while index 20 gives i = 0, which has no case and throws
   * IllegalArgumentException.
   */
  public void jdoReplaceField(int index) {
    int i = index - jdoInheritedFieldCount;
    if (i >= 0) {
      switch (i) {
      default: throw new IllegalArgumentException();
      }
    } else {
      super.jdoReplaceField(index);
    }
  }

  /**
   * Replaces fields one at a time in array order; an out-of-range index stops the loop with an
   * exception.
   */
  public void jdoReplaceFields(int[] indices) {
    for (int i = 0; i < indices.length; i++) {
      jdoReplaceField(indices[i]);
    }
  }

  /**
   * Uses the same index split as jdoReplaceField.
   */
  public void jdoProvideField(int index) {
    int i = index - jdoInheritedFieldCount;
    if (i >= 0) {
      switch (i) {
      default: throw new IllegalArgumentException();
      }
    } else {
      super.jdoProvideField(index);
    }
  }

  public void jdoProvideFields(int[] indices) {
    for (int i = 0; i < indices.length; i++) {
      jdoProvideField(indices[i]);
    }
  }

  /**
   * Uses the same index split; lower indices are copied from obj by the superclass.
   */
  protected void jdoCopyField(URLJdo obj, int index) {
    int i = index - jdoInheritedFieldCount;
    if (i >= 0) {
      switch (i) {
      default: throw new IllegalArgumentException();
      }
    } else {
      super.jdoCopyField(obj, index);
    }
  }

  /**
   * Both objects must share one non-null state manager, or the copy is refused before any field is
   * touched.
   */
  public void jdoCopyFields(Object obj, int[] indices) {
    URLJdo other = (URLJdo)obj;
    if (other.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException();
    if (this.jdoStateManager == null) throw new IllegalStateException();
    for (int i = 0; i < indices.length; i++) {
      jdoCopyField(other, indices[i]);
    }
  }

  private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
      // Under the JDO contract this lets the state manager load fields before default
      // serialization writes the object.
      jdoPreSerialize();
      stream.defaultWriteObject();
  }

  private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, java.lang.ClassNotFoundException {
      stream.defaultReadObject();
  }

  static {
    // Runs at class load: records the superclass field count, names J2EEResourceJdo as the
    // persistent superclass and registers this class's empty field metadata together with a
    // prototype instance that JDOImplHelper can use to create new instances.
    jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = ((j2eeResourceJdoClass != null) ? j2eeResourceJdoClass : (j2eeResourceJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo")));
    JDOImplHelper.registerClass(((urlJdoClass != null) ? urlJdoClass : (urlJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.URLJdo"))),jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,new URLJdo());
  }



}
