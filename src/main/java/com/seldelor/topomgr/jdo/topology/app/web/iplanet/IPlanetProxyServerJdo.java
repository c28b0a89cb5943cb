package com.seldelor.topomgr.jdo.topology.app.web.iplanet;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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
 * Jdo class for CEM:IPlanetProxyServer
 */
public class IPlanetProxyServerJdo extends IPlanetServerJdo implements PersistenceCapable, IPlanetProxyServer {
    /**
     * Model interface name. getClassName returns it, and updateJdoByObj adds it to the updateMap
     * class names on every call.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer";
  private static final long serialVersionUID = -677510622890121103L;

  private static Logger log_ = LogFactory.getLogger(IPlanetProxyServerJdo.class);

  @Override
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /**
   * Constructor IPlanetProxyServerJdo
   *
   * @param guid
   * @param ctx
   */
  public IPlanetProxyServerJdo(Guid guid, TopologyActionContext ctx) {
    // Any exception below is logged and swallowed. Fields after the failing step stay unset, and
    // the caller still receives the instance.
    try {
      if (guid == null) {
        // A null guid means a new CI, so a unique id is generated.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      // The pk is built from the guid and the context version, so this must follow setGuid.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);        // set the default value

      // Only a regular user from the session is recorded as creator. A missing session or any
      // other user records "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

          setAttrPrioCache();

    }catch ( Exception ex) {
        ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex); //$NON-NLS-1$
    }
  }

  /**
   * Constructor for persistence interface use only.
   */
  public IPlanetProxyServerJdo() {
    // Used when JDO creates instances. It prepares only the attribute priority cache and leaves
    // guid, pk and audit fields unset.
    setAttrPrioCache();
  }

  /**
   * Get method for all objects of this class type.
   * @param ctx
   * @param excludeSubclass
   * @return Collection
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();

    return getAll(IPlanetProxyServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Get method for all objects of this class type with a particular runId.
   * @param ctx
   * @param excludeSubclass
   * @return Collection
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();

    // Filters by the request's run id as well as the context version.
    return getAllWithRunId(IPlanetProxyServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Perform basic garbage collection on JDO entities
   * @param ctx
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(IPlanetProxyServerJdo.class, ctx.getVersion(), ctx);
  }

    /**
     * Return a map of the attribute names and values for this object.
     *
     * @return Map
     */
    @Override
    public Map getAllAttributes() {
        Map attrs = super.getAllAttributes();

        return attrs;
    }


    /**
     * Generate displayName with the naming rule
     * name:primarySAP
     */
    public String generateDisplayName() throws AttributeNotSetException {

        // Naming rules, in order: name:primarySAP, then primarySAP:keyName (rule 0), then
        // managedSystemName (rule 1). Example: name "px" and a primarySAP displayed as "sap" give
        // "px:sap". AttributeNotSetException is thrown only when every rule yields an empty
        // string.
        log_.debug("generateDisplayName() start");


        String name = "";

        String text = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        log_.debug("temporary hack");

        disabled = false;

        // 1. build name from naming attr name
        // pre-defined String attribute name is not NULL
        if(hasName())       // the attrib is set if it is non-null!
        text = ""+getName();
        else
        attrNotSet = true;
        // A missing name skips primarySAP entirely and falls back to rule 0.
        if(attrNotSet || text==null || text.equals(""))
        {
          log_.debug("attribute name not set");
          // if attribute name not set, generate name with naming rule 0
          name = this.generateDisplayNameWithNamingRule0();
          if(name==null || name.equals("")){
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
          // Passed through purifyString with 192, the same limit applied to key strings in
          // getJdoKeys.
          return purifyString(name, 192);
        }
        else
        name = name + text;

        // 2. build name from naming attr name
        // pre-defined BaseJdo attribute primarySAP is not NULL
        disabled = false;

        //check whether this attribute is set.  True if we can return a non-null value.
        if(hasPrimarySAP())
        text = ""+((BaseJdo)getPrimarySAP()).generateDisplayName();
        else
        attrNotSet = true;
        if(attrNotSet || text==null || text.equals(""))
        {
          log_.debug("attribute primarySAP not set");
          // if this attribute is not set, generate name with naming rule 0
          name = this.generateDisplayNameWithNamingRule0();
          if(name==null || name.equals("")){
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
          return purifyString(name, 192);
        }
        else
        name = name + ":" + text;
        return purifyString(name, 192);

    }


    /**
     * Rule 0: the primarySAP display name, then ":" and keyName. If either part is missing or
     * empty, the method drops to rule 1 and discards the partial result.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule0() start");


        String name = "";
        String text = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        boolean disabledExist = false;


            disabled = false;

            //check whether this attribute is set.  True if we can return a non-null value.
            if(hasPrimarySAP())
            text = ""+((BaseJdo)getPrimarySAP()).generateDisplayName();
            else
            attrNotSet = true;
            if(disabled && !disabledExist){
		log_.debug("attribute primarySAP is disabled and not set");
		// if this attribute is disabled, go to the next
	    } else if ( (disabled && disabledExist) || attrNotSet || (text==null || text.equals("")) ) {
		log_.debug("attribute primarySAP not set or null value");
		// if this attribute is not set, generate name with naming rule 1
		name = this.generateDisplayNameWithNamingRule1();
		log_.debug("name0="+name);
		return name;
	    } else {
		// concatenate this attribute value
                name = name + text;
            }



            disabled = false;

            //check whether this attribute is set.  True if we can return a non-null value.
            if(hasKeyName())
            text = ""+getKeyName();
            else
            attrNotSet = true;
            if(disabled && !disabledExist){
		log_.debug("attribute keyName is disabled and not set");
		// if this attribute is disabled, go to the next
	    } else if ( (disabled && disabledExist) || attrNotSet || (text==null || text.equals("")) ) {
		log_.debug("attribute keyName not set or null value");
		// if this attribute is not set, generate name with naming rule 1
		name = this.generateDisplayNameWithNamingRule1();
		log_.debug("name0="+name);
		return name;
	    } else {
		// concatenate this attribute value
                name = name + ":" + text;
            }

            return name;

    }

  /**
   * Rule 1 is the last rule. When managedSystemName is missing it returns "", which
   * generateDisplayName turns into AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {

    log_.debug("generateDisplayNameWithNamingRule1() start");

      String name = "";
        String text = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        boolean disabledExist = false;


        disabled = false;

            //check whether this attribute is set.  True if we can return a non-null value.
            if(hasManagedSystemName())
            text = ""+getManagedSystemName();
            else
            attrNotSet = true;
            if(disabled && !disabledExist){
			log_.debug("attribute managedSystemName is disabled and not set");
		// if this attribute is disabled, go to the next
		    } else if ( (disabled && disabledExist) || attrNotSet || (text==null || text.equals("")) ) {
			log_.debug("attribute managedSystemName not set or null value");
		// no further naming rule, the name stays empty
		log_.info("unexpected error: cannot generate displayName");
	      } else {
		// concatenate this attribute value
                name = name + text;
            }

            return name;

  }


  /**
   * Method persist.
   * @param obj
   * @param ctx
   * @throws AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   */
public static IPlanetProxyServerJdo persistJdo(IPlanetProxyServer obj, TopologyActionContext ctx)  throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer, TopologyActionContext)");

    // This source token map starts empty and is not visible to the caller; persistJdo3 takes a
    // caller-supplied map instead.
    IPlanetProxyServerJdo returnValue = null;

    // create a map for the source tokens.  it will get passed to the map to get persisted.
    Map stknGuidMap = new HashMap();

    returnValue = persistJdo( obj, stknGuidMap, ctx );
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer, TopologyActionContext)");
    return returnValue;
}




/**
 * Method persistJDO.
 * @param obj
 * @param stknGuidMap map of sourceTokens to GUIDs
 * @param ctx
 * @return IPlanetProxyServerJdo
 * @throws AccessException
 * @throws MissingKeyException
 * @throws GuidExistsException
 */
public static IPlanetProxyServerJdo persistJdo(IPlanetProxyServer obj, Map stknGuidMap,TopologyActionContext ctx)  throws AccessException, MissingKeyException, GuidExistsException{
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer, Map, TopologyActionContext)");  //$NON-NLS-1$

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    List guidMap = null;

    HashMap dependencyMap = new HashMap(13);

    List masterGuids;
    BaseJdo durableJdo;
    BaseJdo transientJdo;
    GuidResult gResult;
    java.util.List guids;
    Guid durableGuid;
    java.util.List masterJdos;
    Guid aMasterGuid;

   JdoUpdateMap updateMap = new JdoUpdateMap();	// create an empty map we will fill with updates

    try {
      // guidMap holds the guid results for obj and its dependencies. Every later step reuses it,
      // including updateGuids.
      guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());

      //if reconciliation enhancements switch is enabled,
      //merge if necessary
      if (props.getReconciliationEnhancementsEnabled()&&
      props.getReconciliationMergeEnabled()) {

   // Merging runs only when more than one master guid resolves for obj, meaning it matches several
   // stored CIs.
   masterGuids = getGuidMasters( obj, guidMap );
   //if there is more than one master guid
   if (masterGuids!=null && masterGuids.size()>1) {
    masterJdos = new ArrayList();
    //get jdos for guids
    for(int i=0; i<masterGuids.size(); i++) {
     aMasterGuid = (Guid) masterGuids.get( i );
     // Index i keeps each jdo aligned with its guid. Null entries are skipped by the merge loop
     // below.
     masterJdos.add(i,
      getJdoByGuidInternal( aMasterGuid, ctx ));
    }
    //choose durable instance
    durableJdo =
     MergeUtility.determineDurableMasterJdo(masterJdos);
    if(durableJdo!=null) {
    // After removal, masterJdos holds only the CIs to be folded into the durable one.
    masterJdos.remove(durableJdo);
    //reorder guids so that durable guid is first
    gResult = getGuidResult( guidMap, obj );
    guids = gResult.getGuidList();
    durableGuid = durableJdo.getGuid();
    guids.remove(durableGuid);
    guids.add(0, durableGuid);
    //store master jdos in the map
    for(int i=0; i<masterJdos.size(); i++) {
     transientJdo = (BaseJdo) masterJdos.get( i );
     //transient jdo becomes part of durable jdo transitive rooted closure
     if(transientJdo!=null) {
      // Merges are only queued in updateMap, with remote data source id 0. Nothing is written
      // until updatePersistentStore runs.
      MergeUtility.mergeCIs( durableJdo,
      transientJdo,
      updateMap,
      0,//remoteDsId
      ctx );
     }
    }
    }
   }
      }

      if ( props.getTopomgrGuidAliasing() ) {
        //correlate on common values and MSS and associate GUIDs in guid results    //$NON-NLS-1$
        correlateGuids( guidMap, ctx.getVersion() );
      }
    }catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
    }

  // Collects this object's changes in the same updateMap as any queued merges. The next call
  // writes that whole map.
  IPlanetProxyServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );

    // update the DB
  updatePersistentStore( updateMap, ctx, stknGuidMap );


    //  Update guids when guid aliasing is enabled.
    log_.debug("Updating GUIDs");               //$NON-NLS-1$
    // Guid aliases are written only after the store update, through the JDBC connection of the
    // Kodo persistence manager.
    if ( props.getTopomgrGuidAliasing() ) {
        // note: We cast to the Kodo-specific connection.
        Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

        try {
      updateGuids( guidMap, conn );
        }
        finally {
            // A close failure is logged, not thrown, so it never masks an exception from
            // updateGuids.
            try {conn.close();} catch ( Exception ex ) {
              log_.error("Unexpected error", ex);
            }
        }
    }
    log_.debug("Updating GUIDs - done");       //$NON-NLS-1$

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer, Map, TopologyActionContext)"); //$NON-NLS-1$

    return jdo;
}




/**
 * Method persist.
 * @param obj
 * @param guidMap list of lists of GUIDS representing a guid result
 * @param ctx
 * @param processedObjs set of objects that have been processed.  This is used to prevent the traversal of objects that are cyclic by nature
 * @param updateMap
 * @param stknGuidMap map of sourceTokens to GUIDs
 * @throws AccessException
 * @throws MissingKeyException
 * @throws GuidExistsException
 */
public static IPlanetProxyServerJdo persistJdo(IPlanetProxyServer obj, List guidMap,TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)  throws AccessException, MissingKeyException, GuidExistsException {

    // Stays null for a new jdo. For an existing one it carries the stored attribute priorities
    // into updateJdoByObj.
    String attrPriosFromDb = null;

    Guid masterGuid;
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Looks first in updateMap by top guid, then in the database by master guid.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);


    IPlanetProxyServerJdo jdo = null;
    if (existingJdo == null){
      //create new jdo if it does not exist
      masterGuid = getTopGuid(guidMap, obj);

      if(masterGuid == null){
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj })); //$NON-NLS-1$
          throw new MissingKeyException();
      }

      jdo = new IPlanetProxyServerJdo(masterGuid, ctx);

      try{
            // here we have a obj to jdo, so this is a good redundant place to check for a source token
          if ( obj.hasSourceToken()) {
            stknGuidMap.put( obj.getSourceToken(), masterGuid );
          } else {

         if ( stknGuidMap.containsKey("") ) //$NON-NLS-1$
         {
            Set guidSet = (Set) stknGuidMap.get("");  //$NON-NLS-1$
            guidSet.add( masterGuid );
            stknGuidMap.remove("");   //$NON-NLS-1$
            stknGuidMap.put("",guidSet); //$NON-NLS-1$
        }
        else
        {
           Set guidSet = new HashSet();
           guidSet.add( masterGuid );
           stknGuidMap.put("",guidSet);  //$NON-NLS-1$
        }
          }
      }catch(AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
      }

      // The new jdo is registered before updateJdoByObj. Lookups made while copying related
      // objects then find it in updateMap by its guid instead of creating a second jdo with the
      // same guid.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid); //$NON-NLS-1$

      //now we do the copying field by field
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }catch(GuidExistsException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        throw ex;
      }

    } else {

      //register the existing jdo in the update map
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

    //need to preserve the attr prio
    if(existingJdo != null && existingJdo.hasAttrPrios())
    {
        // Read before any update below, so the priorities reflect what is stored rather than what
        // this request writes.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if(attrPriosFromDb != null){
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
    }

    try{
            // here we have a obj to jdo, so this is a good redundant place to check for a source token
          if ( obj.hasSourceToken()) {
            stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
          } else {

        if ( stknGuidMap.containsKey("") ) //$NON-NLS-1$
        {
            Set guidSet = (Set) stknGuidMap.get("");  //$NON-NLS-1$
            guidSet.add( existingJdo.getGuid() );
            stknGuidMap.remove("");  //$NON-NLS-1$
            stknGuidMap.put("",guidSet);  //$NON-NLS-1$
        }
        else
        {
           Set guidSet = new HashSet();
           guidSet.add( existingJdo.getGuid() );
           stknGuidMap.put("",guidSet);  //$NON-NLS-1$
        }
          }
      }catch(AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
      }


      // if the existing jdo is deleted remove it from deleted state
      if(existingJdo.getDeleted()){
        // An incoming object revives a deleted CI.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));//$NON-NLS-1$
      }

      //if the incoming priority value is lower than the existing one,
      //update the existing jdo's priority to the incoming value.
	    if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
		// The smaller value is kept. Existing 5 with incoming 3 becomes 3, while incoming 7 leaves
		// 5.
		updateMap.add( existingJdo,
		new JdoPrimitiveUpdate( existingJdo,
		"priority",
		new Integer(ctx.getRequestContext().getPriority())));
	    }

      // if the class type matches, we will update
      if (IPlanetProxyServerJdo.class.isAssignableFrom(existingJdo.getClass())){

        // Existing jdo is this class or a subclass, so it is updated in place.
        try {
            ((IPlanetProxyServerJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }catch(GuidExistsException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            throw ex;
        }

	        // runId is refreshed only on the path where the class matched.
	        if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
		updateMap.add( existingJdo,
		new JdoPrimitiveUpdate( existingJdo,
		"runId",
		new Long( ctx.getRequestContext().getRunId() )));
	        }

      }else if (existingJdo.getClass().isAssignableFrom(IPlanetProxyServerJdo.class)){
        /* the existing jdo is an instance of a super class of this class:
         * copy it into a new jdo of this class, morph it and apply the incoming values.
         */
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass()); //$NON-NLS-1$


                try{
                    // The replacement keeps the existing guid and pk, so after morphJdo it stands
                    // for the same stored CI.
                    jdo = new IPlanetProxyServerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch(AttributeNotSetException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                //copy the existing jdo into the new one.
                existingJdo.copyJdo(jdo, updateMap);

              //now, update the jdo of incoming object and morph into correct subclass.
                morphJdo(existingJdo, jdo, updateMap);

                //now apply properties from incoming obj to the new jdo
                try{
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }catch(GuidExistsException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);//$NON-NLS-1$
                    throw ex;
                }
            }


            else{

               // Existing jdo belongs to an unrelated class, so nothing is updated. The lookup
               // below then fails the cast and raises GuidExistsException.
               try {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "IPlanetProxyServerJdo", existingJdo.getClass().getName()})); //$NON-NLS-1$
               } catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
               }


            }
    }


    IPlanetProxyServerJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // Looked up again rather than reusing jdo or existingJdo. The result is whatever updateMap
      // now holds for the top guid, which can differ from existingJdo after a morph.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (IPlanetProxyServerJdo) bjdo;
    }catch(ClassCastException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);//$NON-NLS-1$
        try{
            // If the found jdo has no guid, the mismatch is only logged and the method goes on to
            // return null.
            bjdo.getGuid();

            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
        }catch(AttributeNotSetException iex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
        }catch(GuidExistsException iex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
            throw iex;
        }
    }

    // A null result is possible here; findJdoTest repeats the lookup only to log which key failed
    // to match.
    if (objToReturn == null || (!(objToReturn instanceof IPlanetProxyServerJdo))){
        //re-run the lookup, which logs each mismatching key
        findJdoTest(obj, ctx, updateMap);
     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "IPlanetProxyServerJdo" })); //$NON-NLS-1$
    }

    return objToReturn;

  }


  /**
   * Method persistJdo3.
   * @param obj
   * @param ctx
   * @param stknGuidMap Map of SourceToken to master Guids
   * @throws AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   */
 public static IPlanetProxyServerJdo persistJdo3(IPlanetProxyServer obj, TopologyActionContext ctx, Map stknGuidMap)  throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer, TopologyActionContext, Map");

    IPlanetProxyServerJdo returnValue = null;

    returnValue = persistJdo( obj, stknGuidMap, ctx );
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer, TopologyActionContext, Map");
    return returnValue;

  }

  /**
   * Method getJdoByGuid.
   * @param obj
   * @param ctx
   * @return BaseJdo
   */
  public static BaseJdo getJdoByGuid(IPlanetProxyServer obj, TopologyActionContext ctx) {
        try {

            // A missing guid is not an error here; the caller gets null.
            if(!obj.hasGuid() || obj.getGuid()==null) return null;

            return getJdoByGuid(obj.getGuid(), ctx);
      } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);//$NON-NLS-1$
      }
      return null;
    }

    /**
     * Try to find jdo in database.
     * @param obj
     * @param ctx
     * @param updateMap
     * @return BaseJdo
     * @throws MissingKeyException
     */
    public static BaseJdo getJdo(IPlanetProxyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

	// Database only, by master guid. Returns null when there is a top guid but no master guid, or
	// when guid computation or loading fails. Throws MissingKeyException only when both guids are
	// missing.
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	List guidMap = null;
	HashMap dependencyMap = new HashMap( 13 );
	BaseJdo objJdo = null;
	try {
	    guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
	}catch(Throwable ex) {
	    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex ); //$NON-NLS-1$
	    return null;
	}
	//search for jdo based on master guid, not top guid
	Guid masterGuid = getMasterGuid( guidMap, obj );
	if ( masterGuid == null ) {
	    //top guid should always be non-null
	    Guid topGuid = getTopGuid( guidMap, obj );
	    if( topGuid == null ) {
		throw new MissingKeyException();
	    }
	    return null;
	}
	try {
	    objJdo = getJdoByGuidInternal( masterGuid, ctx );
	}catch(Throwable ex) {
	    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex ); //$NON-NLS-1$
	    return null;
	}
	return objJdo;
    }

    /**
     * Try to find jdo in both the updateMap and in the database.
     *
     * @param obj
     * @param guidMap
     * @param ctx
     * @param updateMap
     * @return BaseJdo
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(IPlanetProxyServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {


      // Pending jdos in updateMap, matched by top guid, win over stored ones. The database is
      // searched by master guid.
      Guid guid = getTopGuid(guidMap, obj);

      if(guid == null){
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj })); //$NON-NLS-1$
          throw new MissingKeyException();
      }

      log_.debug("Looking for object " + obj + " with GUID " + guid); //$NON-NLS-1$

        Set updatedJdos = updateMap.getJdos();


      // see if this ci has already been added to updates
      for (
         Iterator iter = updatedJdos.iterator();
         iter.hasNext();
         ) {
         BaseJdo updatedJdo = (BaseJdo) iter.next();
         try{
           if(updatedJdo.getGuid().equals(guid)){
             log_.debug("Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid); //$NON-NLS-1$
             return updatedJdo;
           }
         }catch( AttributeNotSetException ex){
           // A pending jdo without a guid is logged and skipped.
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);//$NON-NLS-1$
         }
       }

     //search for jdo based on master guid, not top guid
    Guid masterGuid = getMasterGuid(guidMap, obj);

    if(masterGuid ==null)
    return null;

    return getJdoByGuidInternal(masterGuid, ctx);
  }

    /**
     * Try to find jdo in both the updateMap and in the database.
     *
     * @param obj
     * @param ctx
     * @param updateMap
     * @return BaseJdo
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(IPlanetProxyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
   // Key match on this class first, then the superclass lookup. MissingKeyException is thrown only
   // when both lookups throw it; if only the superclass throws, the result is null.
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
       return IPlanetServerJdo.findJdo(obj, ctx, updateMap);
   } catch (MissingKeyException mkex) {
       if (missingKey)
           throw new MissingKeyException("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer");
       else
           return null;
   }

    }

    /*
     * Try to find Jdo in updateMap/db
     */
    public static BaseJdo findSpecificJdo(IPlanetProxyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
     Map objKeys = null;


     try{
         // Only pending instances of this class are key-compared. The database lookup through
         // getJdo uses guids, not these keys.
         Set updatedJdos = updateMap.getJdos();

         // see if this ci has already been added to updates
         objKeys = getJdoKeys(obj, ctx, updateMap);
         for (
           Iterator iter = updatedJdos.iterator();
           iter.hasNext();
           ) {
           BaseJdo j = (BaseJdo) iter.next();
           if (j instanceof IPlanetProxyServerJdo) {
         if (((IPlanetProxyServerJdo) j).sameJdo(
                obj,
                objKeys,
                ctx,
                updateMap))
               return j;
           }
         }

         //now, search db for matching jdo.
         BaseJdo jdo;
         jdo = getJdo(obj, ctx, updateMap);
         if(jdo != null){
             return jdo;
         }

         return null;

     }finally{
        // Cleared even when an exception escapes; the map holds resolved primarySAP jdos.
        if(objKeys != null){
        objKeys.clear();
        objKeys = null;
        }
     }
    }

    /*
     * Same lookup as findJdo, logging each mismatching key
     */
    public static BaseJdo findJdoTest(IPlanetProxyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {


	  BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	  if(jdo != null){
              return jdo;
          }

	  return IPlanetServerJdo.findJdoTest(obj, ctx, updateMap);
   }

   public static BaseJdo findSpecificJdoTest(IPlanetProxyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
       Set updatedJdos = updateMap.getJdos();

    // see if this ci has already been added to updates
    for (
       Iterator iter = updatedJdos.iterator();
       iter.hasNext();
       ) {
       BaseJdo updatedJdo = (BaseJdo) iter.next();
       if (updatedJdo instanceof IPlanetProxyServer) {
     if (((IPlanetProxyServerJdo) updatedJdo).sameJdoTest(
          obj,
          ctx,
          updateMap))
            return updatedJdo;
       }
    }

    //now, search db for matching jdo.
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if(jdo != null)
        return jdo;

    //jdo still doesn't exist
    return null;

   }

  /**
   * Determine if this jdo object has the same content as the input CE model object.<br>
   *
   * Returns true if primarySAP and keyName both match, or if managedSystemName matches.</br>
   *
   * @param obj
   * @param objKeys
   * @param ctx
   * @param updateMap
   * @return boolean
   */
  public boolean sameJdo(IPlanetProxyServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

    // Match rule: primarySAP and keyName are both equal, or else managedSystemName is equal. A key
    // absent from objKeys counts as a mismatch, so an object that has none of the three keys never
    // matches.
    boolean notSame = false;

    if(!notSame){
        //keys attributes

        if(objKeys.get("primarySAP") != null){ //$NON-NLS-1$
            BaseJdo objVal = ((BaseJdo) objKeys.get("primarySAP")); //$NON-NLS-1$

            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", AppServerJdo.jdoGetprimarySAP_(this), updateMap); //$NON-NLS-1$

            if (!jdoCompare(objVal, jdoVal))
               notSame = true;

        }else{
            notSame = true;
        }

    }

    if(!notSame){
        //keys attributes

        if(objKeys.get("keyName") != null){ //$NON-NLS-1$
            String objVal = ((String) objKeys.get("keyName")); //$NON-NLS-1$

            String jdoVal = (String)findLatestValue(this, "keyName", AppServerJdo.jdoGetkeyName_(this), updateMap); //$NON-NLS-1$

            if (!stringCompare(objVal, jdoVal))
               notSame = true;

        }else{
            notSame = true;
        }

    }

    //primarySAP and keyName both match
    if(!notSame)
        return true;

    //reset the value and try the next key
    notSame = false;
    if(!notSame){
        if(objKeys.get("managedSystemName") != null){ //$NON-NLS-1$
            String objVal = (String)objKeys.get("managedSystemName"); //$NON-NLS-1$
            String jdoVal = (String) findLatestValue(this, "managedSystemName", AppServerJdo.jdoGetmanagedSystemName_(this), updateMap); //$NON-NLS-1$

            if (!stringCompare(objVal, jdoVal))
               notSame = true;
        }else{
            notSame = true;
        }

    }



    if(!notSame)
        return true;
    else
     return false;

  }

  /**
   * Same check as sameJdo, logging each mismatching key.
   * @param obj
   * @param ctx
   * @param updateMap
   */
  public boolean sameJdoTest(IPlanetProxyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // Unlike sameJdo, an attribute the incoming object does not have is not counted as a mismatch;
    // only differing values and lookup failures are. An object with neither primarySAP nor keyName
    // therefore matches on the first key set. Each mismatch is logged with a stack trace.
    boolean notSame = false;
    if(!notSame){
        try {
            if(obj.hasPrimarySAP()){
                BaseJdo objVal = (BaseJdo)BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);

                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", AppServerJdo.jdoGetprimarySAP_(this), updateMap); //$NON-NLS-1$

                if (!jdoCompare(objVal, jdoVal)){
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer", "primarySAP"}), new Exception());
            notSame = true;
        }

    }

    if(!notSame){
        try {
            if(obj.hasKeyName()){

                // Purified with 192 as in getJdoKeys, so both checks compare the same form of the
                // value.
                String objVal = purifyString(obj.getKeyName(), 192);

                String jdoVal = (String)findLatestValue(this, "keyName", AppServerJdo.jdoGetkeyName_(this), updateMap); //$NON-NLS-1$

                if (!stringCompare(objVal, jdoVal)){
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer", "keyName"}), new Exception()); //$NON-NLS-1$
            notSame = true;
        }

    }

    //primarySAP and keyName both match
    if(!notSame)
        return true;

    //reset the value and try the next key
    notSame = false;
    if(!notSame){
        try {
            if(obj.hasManagedSystemName()){
                String objVal = purifyString(obj.getManagedSystemName(), 192);

                String jdoVal = (String) findLatestValue(this, "managedSystemName", AppServerJdo.jdoGetmanagedSystemName_(this), updateMap); //$NON-NLS-1$

                if (!stringCompare(objVal, jdoVal)){
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer", "managedSystemName"}), new Exception());//$NON-NLS-1$
            notSame = true;
        }

    }

    if(!notSame)
        return true;
    else
    return false;


  }

    /**
     * built to break out key checking into a separate method.
     */
    public static Map getJdoKeys(IPlanetProxyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap){

        // Only attributes the object has are added, and primarySAP is stored as its resolved jdo
        // rather than the model object. A lookup failure is logged and leaves the key out, which
        // sameJdo then treats as a mismatch.
        Map keys = new HashMap(13);

        try {
            if(obj.hasPrimarySAP()){
                keys.put( "primarySAP",  BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer", "primarySAP"}), new Exception()); //$NON-NLS-1$
        }catch (MissingKeyException mkex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex); //$NON-NLS-1$
        }

        try {
            if(obj.hasKeyName()){
                keys.put( "keyName", purifyString(obj.getKeyName(), 192) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer", "keyName"}), new Exception()); //$NON-NLS-1$
        }


        //keys attributes

        try {
            if(obj.hasManagedSystemName()){
                keys.put( "managedSystemName", purifyString(obj.getManagedSystemName(), 192) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer", "managedSystemName"}), new Exception());
        }

        return keys;

    }

  /**
   * Determine if jdo object has the same content:
   *
   * @param obj
   * @return boolean
   */
  public boolean similarJdo(IPlanetProxyServerJdo obj) {

    // Same key rule as sameJdo, but between two jdos, and both sides must have the value.
    // primarySAP is compared with similarJdo; strings use case-sensitive equals.
    if(obj == null) return false;

    boolean notSimilar = false;

    if ( !notSimilar ) {
            if(AppServerJdo.jdoGetprimarySAP_(this) != null && AppServerJdo.jdoGetprimarySAP_(obj) != null){
                if (!AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj)))
               notSimilar = true;
            }else{
                //similar would require that both objects have the attribute set.
                notSimilar = true;
            }
    }

    if ( !notSimilar ) {
            if(AppServerJdo.jdoGetkeyName_(this) != null && AppServerJdo.jdoGetkeyName_(obj) != null){
                if (!AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj)))
               notSimilar = true;
            }else{
                //similar would require that both objects have the attribute set.
                notSimilar = true;
            }
    }

    //primarySAP and keyName both match
    if(!notSimilar)
        return true;

    //reset the value and try the next key
    notSimilar = false;
    if ( !notSimilar ) {
            if(AppServerJdo.jdoGetmanagedSystemName_(this) != null && AppServerJdo.jdoGetmanagedSystemName_(obj) != null){
                if (!AppServerJdo.jdoGetmanagedSystemName_(this).equals(AppServerJdo.jdoGetmanagedSystemName_(obj)))
               notSimilar = true;
            }else{
                //similar would require that both objects have the attribute set.
                notSimilar = true;
            }
    }

    if(!notSimilar)
        return true;
    else
    return false;


  }

    /**
     * Resolves the bidi format of the incoming object and copies its values into this jdo.
     */
    public void updateJdoByObj(IPlanetProxyServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

    updateMap.getAttrsThatWereSet();

    //register this class name with the update map
    ArrayList classNames = updateMap.getClassNames();

    classNames.add(OBJECT_CLASS_NAME); //$NON-NLS-1$

    // get the mss guid from the context.  this value will be used for comparison
    Guid mssGuid = ctx.getMssGuid();

      // These are used to implement attribute prioritization.
      int incomingDataSourceId = 0 - 99999;     // init to impossible
      HashMap attrsAndDataSourcesInDb = new HashMap();
      // Without a priority cache, the data source id keeps its sentinel value and the map of
      // stored priorities stays empty.
      if (apc_ != null) {
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

         // build a map of format <ATTR_name <DataSource_that_updated_attr> >
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);


      }

    // Checked only after the priority setup. An already processed object returns before any bidi
    // handling or copying, which stops cyclic traversal.
    if ( processedObjs.contains( obj ) ) {
      return;
    }

    try{
        //Transform bidi attrs

        //first bidi format
        String bidiFormat = null;
        // used as a signal to indicate that no looup is necessary
        boolean endLookup = false;
        // used as a signal that all string values (including the name) should be transformed
        boolean bidiTransform = true;

        // Bidi format precedence: a format already stored on this jdo wins. Otherwise flag 2 uses
        // the object's own format and flag 1 auto-detects, while 3 and 4 end the lookup without a
        // format. Any other or missing flag falls back to the request context.
        if(hasBidiFormat()){
            bidiFormat = getBidiFormat();
        }

        //first check for the flag
        if(obj.hasBidiFlag()){
            int bidiFlag = obj.getBidiFlag();

            switch(bidiFlag){
                case 2:
                    endLookup = true;
                    if(bidiFormat == null && obj.hasBidiFormat()){
                        bidiFormat = obj.getBidiFormat();
                    }
                    break;
                case 1:
                    endLookup = true;
                    if(bidiFormat == null){
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                    break;
                case 3:
                    endLookup = true;
                    bidiTransform = false;
                    break;
                case 4:
                    endLookup = true;
                    bidiTransform = false;
                    break;
            }
        }


        //next check the context
        if(!endLookup){
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

            // No context format turns transformation off; a format already stored on the jdo is
            // kept.
            if(ctxBidiFormat == null){
                bidiTransform = false;
            }else if(bidiFormat == null){
              bidiFormat = ctxBidiFormat;
            }
        }
        //store the bidi format on the incoming object only if it is valid
        if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            obj.setBidiFormat(bidiFormat);
        else
            obj.setBidiFormat(null);

        log_.debug("Prioritization: updateJdoByObj calling super update.");
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

    } catch( Exception ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); //$NON-NLS-1$
      // Only the two declared exceptions pass through unchanged; anything else becomes
      // MissingKeyException.
      if ( ex instanceof MissingKeyException ) {
        throw (MissingKeyException) ex;
      } else if ( ex instanceof GuidExistsException ) {
        throw (GuidExistsException) ex;
      } else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); //$NON-NLS-1$
      }
    }

  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#copyJdo(BaseJdo, JdoUpdateMap)
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);

    // Inherited fields are already copied at this point; a target of another class only causes an
    // error log.
    if ( !(copyToJdo instanceof IPlanetProxyServerJdo) ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
      return;
    }

    IPlanetProxyServerJdo jdo = (IPlanetProxyServerJdo) copyToJdo;

  }



  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(TopologyActionContext)
   */
  public void removeJdoRefs (TopologyActionContext ctx)
  {
    super.removeJdoRefs (ctx);
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(TopologyActionContext, Set)
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(TopologyActionContext)
   */
  public void deleteJdoRefs (TopologyActionContext ctx)
  {
    super.deleteJdoRefs (ctx);
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(TopologyActionContext, Set)
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#restoreJdo(TopologyActionContext)
   */
  public void restoreJdo (TopologyActionContext ctx)
  {
    // Only clears the deleted state; the superclass restore is not called.
    this.undelete ();
  }


  /**
   * Compares the contents of this jdo with the contents of another jdo.
   *
   * @param o
   * @param includeDynamic
   * @param includeDeep
   * @return ObjectCompareResults
   */
  public ObjectCompareResults compareJdo (BaseJdo o,
                                         boolean includeDynamic,
                                         boolean includeDeep)
  {
     // Each top-level comparison starts with a new refMap.
     return compareJdo (o, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }


  /**
   * Compares the contents of this jdo with the contents of another jdo.
   *
   * @param o
   * @param includeDynamic
   * @param includeDeep
   * @param refMap
   * @return ObjectCompareResults
   */
  public ObjectCompareResults compareJdo (BaseJdo o,
                                         boolean includeDynamic,
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap)
  {
    ObjectCompareResults crs = null;

    // refMap records pairs already compared, which stops recursion on cyclic references. A
    // repeated pair gets a fresh result without recursing.
    if ( refMap.get (this, o) != null ) { // if already processed, return
      return new ObjectCompareResults (this, o);
    }

    crs = super.compareJdo (o, includeDynamic, includeDeep, refMap);

    try {
        IPlanetProxyServerJdo obj = (IPlanetProxyServerJdo) o;
    } catch ( Exception ex ) {
        return crs;
    }


    return crs;
  }

  /**
   * Compares the contents of this jdo with the contents of another jdo for merging.
   *
   * @param o
   * @param includeDynamic
   * @param includeDeep
   * @return ObjectCompareResults
   */
  public ObjectCompareResults compareJdoForMerge (BaseJdo o,
                                         boolean includeDynamic,
                                         boolean includeDeep)
  {
      return compareJdoForMerge (o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }


  /**
   * Compares the contents of this jdo with the contents of another jdo for merging.
   *
   * @param o
   * @param includeDynamic
   * @param includeDeep
   * @param refMap
   * @return ObjectCompareResults
   */
  public ObjectCompareResults compareJdoForMerge (BaseJdo o,
                                         boolean includeDynamic,
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap)
  {
    ObjectCompareResults crs = null;

    if ( refMap.get (this, o) != null ) { // if already processed, return
      return new ObjectCompareResults (this, o);
    }

    crs = super.compareJdoForMerge (o, includeDynamic, includeDeep, refMap);

    try {
        IPlanetProxyServerJdo obj = (IPlanetProxyServerJdo) o;
    } catch ( Exception ex ) {
        return crs;
    }


    return crs;
  }

  /**
   * Method to return if this jdo version != 0
   */
  public boolean versionedJdoExists (TopologyActionContext ctx)
  {
    // True when any row for this guid has a version other than 0.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add( AppServerJdo.jdoGetguid_(this) );

    return runQuerySingle(filter, paramDecl, paramList, IPlanetProxyServerJdo.class, ctx.getPersistenceManager(), true) != null;
  }
    /**
     * Return an instance of PersistenceCapable
     * The class of this instance must have a no-arg constructor
     * and must map all primary key fields defined by this class.
     * The returned instance must have isNew and isDeleted flags set to false
     * and must have a non-null stateManager set.
     */
    public PersistenceCapable jdoNewInstance(
        StateManager jdoStateManager)
    {
        IPlanetProxyServerJdo jdo = new IPlanetProxyServerJdo();
        jdo.jdoStateManager = jdoStateManager;
        // 1 is the JDO LOAD_REQUIRED flag, so field access goes through the new state manager.
        jdo.jdoFlags = 1;
        return jdo;
    }
    /**
     * Return an instance of PersistenceCapable
     * The class of this instance must have a no-arg constructor
     * and must map all primary key fields defined by this class.
     * The returned instance must have isNew and isDeleted flags set to false
     * and must have a non-null stateManager set.
     * The StateManager instance must delegate all state manager operations
     * to the specified stateManager.
     * The PersistenceCapable instance must extract key fields from the
     * specified objectId and use them to initialize the corresponding key
     * fields in the new instance.
     */
    public PersistenceCapable jdoNewInstance(
        StateManager jdoStateManager, Object oid)
    {
        IPlanetProxyServerJdo jdo = new IPlanetProxyServerJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        // Key fields come from the object id; other fields are left to the state manager.
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    //======================================================================
    // Static fields
    //======================================================================

    /**
     * The field names array.
     */
    private static String[] jdoFieldNames;

    /**
     * The field types array.
     */
    private static Class[] jdoFieldTypes;

    /**
     * The field flags array.
     */
    private static byte[] jdoFieldFlags;

    /**
     * The manageable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;

    static Class iPlanetServerJdoClass;

    static Class iPlanetProxyServerJdoClass;

    /** The static initializer.
     */
    static {
        // Must be set before registerClass, because jdoReplaceField, jdoProvideField and
        // jdoCopyField compare indices against this count.
        jdoInheritedFieldCount = IPlanetServerJdo.jdoGetManagedFieldCount();

        // The Class is cached in a static field. loadClass turns a missing class into
        // NoClassDefFoundError during static initialization.
        jdoPersistenceCapableSuperclass = iPlanetServerJdoClass != null?iPlanetServerJdoClass:(iPlanetServerJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetServerJdo")); //$NON-NLS-1$

        // All persistent state lives in the superclasses. A field added here needs matching
        // entries in all three arrays and in the index dispatch methods.
        jdoFieldNames = new String[0];

        jdoFieldTypes = new Class[0];

        jdoFieldFlags = new byte[0];

        // Registers metadata together with a prototype built by the no-arg constructor, so
        // setAttrPrioCache runs during class initialization.
        JDOImplHelper.registerClass(
            iPlanetProxyServerJdoClass != null?iPlanetProxyServerJdoClass:(iPlanetProxyServerJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetProxyServerJdo")),  //$NON-NLS-1$
            jdoFieldNames,
            jdoFieldTypes,
            jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new IPlanetProxyServerJdo());


    }

    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    //======================================================================
    // Persistence Capable implementation methods
    //======================================================================

    /** Number of managed fields inherited from the superclasses. */
    private static int jdoInheritedFieldCount;

    /**
     * Return the inherited managed field count.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 0+IPlanetServerJdo.jdoGetManagedFieldCount();
    }

    /**
     * Replace the specified field.
     */
    public void jdoReplaceField(int index)
    {
        // Indices are absolute across the whole class hierarchy. This class declares no managed
        // fields of its own, so only indices below the inherited count are valid. With 12
        // inherited fields, for example, indices 0 to 11 go to the superclass and 12 throws.
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(index);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Replace the specified fields.
     */
    public void jdoReplaceFields(int[] index)
    {
        // Each index goes through jdoReplaceField, so one invalid index throws after the earlier
        // ones have been applied.
        for (int i=0; i<index.length; i++) {
            jdoReplaceField(index[i]);
        }
    }

    /**
     * Provide the specified field.
     */
    public void jdoProvideField(int index)
    {
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(index);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Provide the specified fields.
     */
    public void jdoProvideFields(int[] index)
    {
        for (int i=0; i<index.length; i++) {
            jdoProvideField(index[i]);
        }
    }

    /**
     * Copy the specified field.
     */
    protected void jdoCopyField(IPlanetProxyServerJdo pc, int index)
    {
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(pc, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Copy the specified fields.
     */
    public void jdoCopyFields(Object pc, int[] index)
    {
        IPlanetProxyServerJdo o = (IPlanetProxyServerJdo)pc;
        // Fields may only be copied between instances sharing one state manager, and only while
        // one is attached.
        if (o.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i=0; i<index.length; i++) {
            this.jdoCopyField(o, index[i]);
        }
    }

    private void writeObject(
        java.io.ObjectOutputStream out)
        throws IOException
    {
        // Lets the state manager load managed fields before default serialization writes them.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(
        java.io.ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
}
