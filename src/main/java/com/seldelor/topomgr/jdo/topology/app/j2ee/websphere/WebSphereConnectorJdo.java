package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo;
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

public class WebSphereConnectorJdo
extends J2EEComponentJdo
implements WebSphereConnector, javax.jdo.spi.PersistenceCapable {


  private static Logger log_ = LogFactory.getLogger( WebSphereConnectorJdo.class );

  /**
   * getClassName returns the model interface name, not the name of this jdo class.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector";

  public String getClassName() { return OBJECT_CLASS_NAME; }

  /*
   * Constructor(s):
   */

  public WebSphereConnectorJdo( Guid guid, TopologyActionContext ctx ) {
    // A null guid gets a freshly generated one. The primary key combines the guid with the context
    // version, so the same guid at another version is a separate row. Any exception is logged, and
    // the instance may be left partly initialised.
    super();

    try {
      if ( guid == null )
        setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
      else
        setGuid( guid );

      setPk( constructPk( getGuid(), ctx.getVersion() ) );
      setVersion( ctx.getVersion() );
      setRunId( ctx.getRequestContext().getRunId() );
      setPriority( ctx.getRequestContext().getPriority() );
      setDeleted( false );
      // The session user is recorded only for regular users. Otherwise the creator is "system".
      if ( ctx.getSessionContext() != null
        && ctx.getSessionContext().isRegularUser() )
        setCreatedBy( ctx.getSessionContext().getUserName() );
      else
        setCreatedBy( "system" );
      setLastModifiedBy( getCreatedBy() );
      setLastModifiedTime( System.currentTimeMillis() );

      setAttrPrioCache();

    } catch ( Exception ex ) {
      ex.printStackTrace();
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
    }
  }

  /**
   * Construct a new WebSphereConnector Jdo object independent of
   * a guid result map.
   */
  public WebSphereConnectorJdo() {
    setAttrPrioCache();    
  }

  /**
   * Return all jdo instances of this type for a given topmgr and snapshot.
   */
  public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass ) {

    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll( WebSphereConnectorJdo.class, ctx.getVersion(), excludeSubclass, pm );

  } // getAll (excludeSubclass)

  public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass ) {

    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId( WebSphereConnectorJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
      excludeSubclass, pm );

  } // getAllWithXXX


  /**
   * Garbage collect all objects of this type at this version.
   */
  public static void gcJdo( TopologyActionContext ctx ) {

    gcJdo( WebSphereConnectorJdo.class, ctx.getVersion(), ctx );

  } // gcJdo

  /*
   * Persistent field accessor methods:
   */

  public Map getAllAttributes() {

    Map m = super.getAllAttributes();

    return m;

  } // getAllAttributes

  /**
   * The name attribute is used when it is non-empty. Otherwise rule 0 is tried, and if every rule
   * yields an empty string, AttributeNotSetException is thrown. The result is purified to 192
   * characters.
   */
  public String generateDisplayName() throws AttributeNotSetException
  {
    log_.debug( "generateDisplayName() start");
    
    // Construct the name
    String name = "";
    
    // Hold temporary string value
    String str = "";
    
    boolean attrNotSet = false;
    log_.debug( "temporary hack");
    boolean disabled = false;

    disabled = false;
    if (hasName())
      str = ""+getName();
    else{
      // attribute is not set
      attrNotSet = true;
    }
    if (!attrNotSet && str != null && !str.equals("")) {
      name = name+str;
    }
    else {
      log_.debug( "attribute name not set");

      //go to naming rule 0
      name = generateDisplayNameWithNamingRule0();

      if ( name == null || name.equals( "" ) ){
        log_.debug( "name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException( "DisplayName cannot be generated.");
      }
    }

    return purifyString( name, 192 );
  } // generateDisplayName


  /**
   * Rule 0 joins the parent's display name and this name with a colon. For example, a parent named
   * "ModA" and name "conn1" give "ModA:conn1". If either part is missing or empty, rule 1 decides.
   * An AttributeNotSetException from the parent's own name generation propagates.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug( "generateDisplayNameWithNamingRule0() start");
    // Construct the name
    String name = "";
    
    // Hold temporary string value
    String str = "";
    
    boolean disabled = false;
    boolean attrNotSet = false;
  	  boolean disabledExist = false;	

  // Check if 'parent' references an object
  disabled = false;
  
  if (hasParent()){
    str = ""+((BaseJdo)getParent()).generateDisplayName();
  }
  else{
  	  // attribute is not set
      attrNotSet = true;
  }
  if (disabled && !disabledExist) {
  	log_.debug( "attribute parent is disabled and not set");
  }
  else if (disabled && disabledExist || attrNotSet || str == null
    || str.equals("") ) {
    log_.debug( "attribute parent not set or null value");
  	
  	// Goto next naming rule
  	name = generateDisplayNameWithNamingRule1();
  	
  	log_.debug( "name0=" + name);
  	return name;               
  }
  else {
    // parent has a value
	name = name+str;
  }
    
  disabled = false;
  
  if (hasName())
    str = ""+getName();
  else{
  	  // attribute is not set
      attrNotSet = true;
  }
  if (disabled && !disabledExist) {
  	log_.debug( "attribute name is disabled and not set");
  }
  else if (disabled && disabledExist || attrNotSet || str == null
    || str.equals("") ) {
    log_.debug( "attribute name not set or null value");
  	
  	// Goto next naming rule
  	name = generateDisplayNameWithNamingRule1();
  	
  	log_.debug( "name0=" + name);
  	return name;               
  }
  else {
    // Separator
    name = name+":"+str;
  }    
  
  return name;  
  
}  

//generateDisplayNameWithNamingRule0


private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
// Rule 1 is managedSystemName alone. If it is unset or empty, "" is returned, which makes
// generateDisplayName throw.
log_.debug( "generateDisplayNameWithNamingRule1() start");

// Construct the name
String name = "";

// Hold temporary string value
String str = "";

boolean disabled = false;
boolean attrNotSet = false;
	boolean disabledExist = false;	

// Check if 'managedSystemName' is set
disabled = false;

if (hasManagedSystemName())
  str = ""+getManagedSystemName();
else{
	  // attribute is not set
    attrNotSet = true;
}
if (disabled && !disabledExist) {
	log_.debug( "attribute managedSystemName is disabled and not set");
}
else if (disabled && disabledExist || attrNotSet || str == null
  || str.equals("") ) {
  log_.debug( "attribute managedSystemName not set or null value");
  log_.info( "unexpected error: cannot generate displayName");               
}
else {
  name = name+str;
}    

return name;  

}  

//generateDisplayNameWithNamingRule1


  /**
   * Persist an object of a given type, stack independent
   * @param obj type.
   * @param ctx topology action context object contains stack
   * information.
   */
  public static WebSphereConnectorJdo persistJdo( WebSphereConnector obj, TopologyActionContext ctx )
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector, TopologyActionContext)" );
    WebSphereConnectorJdo returnValue = null;
    returnValue = persistJdo( obj, new HashMap(), ctx );
    log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector, TopologyActionContext)" );
    return returnValue;

  } // persistJdo

  /**
   * Persist an object of a given type, stack independent
   * @param obj type.
   */
  public static WebSphereConnectorJdo persistJdo( WebSphereConnector obj, Map stknGuidMap,
    TopologyActionContext ctx )
    throws AccessException, MissingKeyException, GuidExistsException {
    // Any failure in guid computation, merging or correlation is logged and reported as a
    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
    log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector, Map, TopologyActionContext)" );
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Perform the guid computation
    Map dependencyMap = new HashMap(13);

    List guidMap = null;

    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
      guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

      if (props.getReconciliationEnhancementsEnabled()
            && props.getReconciliationMergeEnabled()){
          // if enabled, need to get master guid results

        List masterGuids = getGuidMasters( obj, guidMap );

        // Merging happens only when the object resolves to more than one existing master guid.
        if (masterGuids != null && masterGuids.size() > 1) {

          ArrayList masterJdos = new ArrayList();

          // construct the list of jdo and which one has preference
          for (int i=0; i < masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid) masterGuids.get(i);
            masterJdos.add(i, getJdoByGuidInternal( aMasterGuid,ctx));
          }

          // use the merge utility to find the most durable
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if(durableJdo != null) {
          // The durable jdo is taken out of the list so it is never merged into itself.
          masterJdos.remove(durableJdo);

          // put the durable master guid first in the guid list of this object
          GuidResult gResult = getGuidResult( guidMap, obj );
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // Remove-then-insert leaves the durable guid once, at index 0 of the object's guid list.
          guids.remove(durableGuid);
          guids.add(0, durableGuid);

          //merge all CIs into the current durable jdo
          for (int j=0; j<masterJdos.size(); j++) {
            BaseJdo transientJdo = (BaseJdo) masterJdos.get(j);
            int appendFlag = 0;
            // A master guid with no stored jdo yields a null entry, which is skipped.
            if(transientJdo != null)
                MergeUtility.mergeCIs(durableJdo, transientJdo,
                                      updateMap, appendFlag, ctx);
          }

          }
        }
      }

      // Correlate the computed GUID results
      if ( props.getTopomgrGuidAliasing() ) {
        correlateGuids( guidMap, ctx.getVersion() );
      }
    }
    catch ( Throwable ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
      throw new MissingKeyException( TopomgrLocalizedMessages.getString( "Jdo.E.4" ) );
    }

    // Now, persist the Jdo object
    WebSphereConnectorJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );

    // commit the updates to the persistent store
    updatePersistentStore( updateMap, ctx, stknGuidMap );

    // Record the computed GUIDs
    log_.debug( "Updating GUIDs" );
    if ( props.getTopomgrGuidAliasing() ) {
        Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
        try {
          updateGuids( guidMap, conn );
        }
        finally {
        // A failure to close the connection is logged so it does not hide the outcome of
        // updateGuids.
        try { conn.close();} catch(Exception ex) {log_.error("Unexpected error", ex);}
}    }
    log_.debug( "Updating GUIDs - done" );
    log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector, Map, TopologyActionContext)" );

    return jdo;
  } // persistJdo


  /**
   * Parent first, persistence of this object second: the jdo lookup and the attribute copy below
   * need the parent's jdo to exist already.
   */
  public static WebSphereConnectorJdo persistJdo( WebSphereConnector obj, List guidMap,
    TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )
    throws AccessException, MissingKeyException, GuidExistsException {

    // First, persist all subordinate objects
    // Must occur before remainder of this method
    // because field <object>Key may not be set
    // until all of the related objects are persisted
    // and thus their keys are valid.

    // Initialize variables

    String attrPriosFromDb = null;

    try {
      if ( obj.hasParent() ) {
        persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      // shouldn't happen due to hasXXX tests
    } catch (GuidExistsException ex) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      throw ex;
    }

    // Retrieve or create an appropriate Jdo object

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    BaseJdo existingJdo =  findJdo( obj, guidMap, ctx, updateMap );

    // If no jdo is found, a new one is created under the top guid. If one is found, it is updated
    // in place when it is this class or a subclass, and morphed into this class when it is a
    // superclass. Any other class is only logged as a type mismatch.
    if ( existingJdo == null ) {

      // Locate the GUID that represents this object

      Guid masterGuid = getTopGuid( guidMap, obj );

      // Enforce the unique GUID constraint

      if ( masterGuid == null ) {
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
        throw new MissingKeyException();
      }

      // Construct the object

      WebSphereConnectorJdo jdo = new WebSphereConnectorJdo( masterGuid, ctx );


      //add guid to the source token guid map
      //if no source token present, collect the guid under the empty key
      try {
    	      
        // stknGuidMap holds two kinds of value. A source-token key maps to a single Guid, while
        // the "" key maps to a Set of the guids of every object that arrived without a token.
        // Readers of the map must handle both.
        if(obj.hasSourceToken())
        {
    			 stknGuidMap.put(obj.getSourceToken(), masterGuid);

        }
        else
        {
				if (stknGuidMap.containsKey("")) {
					// there is already an element, grab the set and add to it
          Set s = (Set) stknGuidMap.get("");
          s.add(masterGuid);
					stknGuidMap.remove("");
          stknGuidMap.put("", s);

				} else {  // else no element and create a new set
          Set s = new HashSet();
				  s.add(masterGuid);
					stknGuidMap.put("", s);
				}
       }
      
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	}    	   	
      
      // Make this the default Jdo object

      updateMap.add( jdo, new JdoNewUpdate( jdo ) );
      log_.debug("Adding object " + jdo + " to updateMap with GUID "+masterGuid);

      // Copy all of the object attributes into the Jdo object

      try {
        jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
      } catch ( GuidExistsException ex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        throw ex; // unexpected;
      }

    } else {

      // Indicate that this object should not by morphed

      updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );

      if (existingJdo != null && existingJdo.hasAttrPrios()) {
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }

     try {

        if(obj.hasSourceToken())
        {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());

        }
        else
        {
				if (stknGuidMap.containsKey("")) {
					// there is already an element, grab the set and add to it
          Set s = (Set) stknGuidMap.get("");
          s.add(existingJdo.getGuid());
					stknGuidMap.remove("");
          stknGuidMap.put("", s);

				} else {  // else no element and create a new set
          Set s = new HashSet();
				  s.add(existingJdo.getGuid());
					stknGuidMap.put("", s);
				}

        } 		
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }    	   	



      //If existing object is deleted to true then add it to update map again
      // so that the flag is set to false
      if (existingJdo.getDeleted())
      {
        // Seeing the object again revives a deleted jdo. The flag is cleared through updateMap so
        // it is written when the store is updated.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // Check priority: If new object has higher prio then set the value of
      // existingjdo.priority_ to the object
      if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
        // A smaller priority number replaces the stored one. An equal or larger number leaves it
        // as is.
        updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "priority",new Integer(ctx.getRequestContext().getPriority())));
      }

      // Copy all of the object attributes into the Jdo object

      if ( WebSphereConnectorJdo.class.isAssignableFrom( existingJdo.getClass() ) ) {
        try {
          // SUCCESS -- call update method

          ((WebSphereConnectorJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
        } catch ( GuidExistsException ex ) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
          throw ex; // unexpected
        }
        // runId is refreshed only on this path. The morph path gets the current runId from the new
        // jdo's constructor.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
      } else if ( existingJdo.getClass().isAssignableFrom( WebSphereConnectorJdo.class ) ) {
        // Incoming object is a subclass of the object
        // referenced by the GUID
        log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );

        // Construct a new object with the same GUID

        WebSphereConnectorJdo jdo;
        // The order matters here. The new jdo keeps the existing primary key so the stored
        // identity is not replaced. copyJdo fills it with the superclass's values before morphJdo
        // swaps it in. updateJdoByObj runs last so incoming values override the copied ones.
        try {
          jdo = new WebSphereConnectorJdo( existingJdo.getGuid(), ctx );
          jdo.setPk( existingJdo.getPk() );  // this is the key; don't want to change it
        } catch ( AttributeNotSetException ex ) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
          throw new MissingKeyException();
        }

        // Copy Jdo attributes

        existingJdo.copyJdo( jdo, updateMap );  // copy everything to the new object

        // Attempt to morph the object

        morphJdo( existingJdo, jdo, updateMap );

        // Copy in the differences from the update object

        try {
          jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
        } catch ( GuidExistsException ex ) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
          throw ex;
        }
      } else {
        // ERROR -- type mismatch

        try {
          log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19",
            new Object[] { existingJdo.getGuid().toString(), "WebSphereConnectorJdo", existingJdo.getClass().getName() } ) );
        } catch ( AttributeNotSetException ex ) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
        }
      }
    } // end found Jdo object

    // The jdo is looked up again so the caller gets the instance now registered in updateMap,
    // including a morphed replacement. A cast failure means the guid belongs to a jdo of another
    // class, and it is reported as GuidExistsException.
    WebSphereConnectorJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      bjdo = findJdo( obj, guidMap, ctx, updateMap );
      objToReturn = (WebSphereConnectorJdo) bjdo;
    } catch ( ClassCastException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
      try {
        bjdo.getGuid();
        throw new GuidExistsException( existingJdo.getGuid(), existingJdo  );
      } catch ( AttributeNotSetException iex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), iex );
      } catch (GuidExistsException iex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), iex );
        throw iex;
      }
    }
    // A null result is logged rather than thrown. findJdoTest is run here only for the mismatch
    // logging it produces.
    if ( objToReturn == null || !( objToReturn instanceof WebSphereConnectorJdo ) ) { 
  		findJdoTest( obj, ctx, updateMap );
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6",
        new Object[] { "WebSphereConnectorJdo" } ) );
    }
    
    return objToReturn;

  } // persistJdo


  public static WebSphereConnectorJdo persistJdo3( WebSphereConnector obj, TopologyActionContext ctx, Map stknGuidMap )
    throws AccessException, MissingKeyException, GuidExistsException {

    log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector, TopologyActionContext, Map" );
    WebSphereConnectorJdo returnValue = null;
    // This delegates to persistJdo with the caller's map, so the caller sees the source-token
    // guids recorded during the run.
    returnValue = persistJdo( obj, stknGuidMap, ctx );
    log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector, TopologyActionContext, Map" );
    return returnValue;

  } // persistJdo3


  public static BaseJdo getJdoByGuid( WebSphereConnector obj, TopologyActionContext ctx ) {

    try {
      // An object with no guid gives null rather than an exception.
      if ( obj.hasGuid() && obj.getGuid() != null )
        return getJdoByGuid( obj.getGuid(), ctx );
      else
        return null;
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
      return null;
    }

  } // getJdoByGuid


  /**
   * Returns a jdo instance given the object. Uses naming rules to
   * find the jdo
   *
   * @param obj - an instance of typed object
   * @return an instance of jdo if exists, else null
   */
  public static BaseJdo getJdo( WebSphereConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {

    // Guid computation errors return null, which means "not found". MissingKeyException is thrown
    // only when neither a master guid nor a top guid can be computed. A top guid with no master
    // guid also returns null.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    // Perform the guid computation
    Map dependencyMap = new HashMap(13);

    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
    }
    catch ( Throwable ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
      return null;
        // no point in throwing exception
    }

    Guid masterGuid = getMasterGuid( guidMap, obj );
    if ( masterGuid == null ) {
    	
      // unable to determine master guid, try at top or dependent CI level
      Guid guid0 = getTopGuid(guidMap, obj);
      if(guid0 == null )
      {
        // no identity attributes present in Object; cannot generate guid
        throw new MissingKeyException();
      }   		
    	
      return null;
    }

    try {
      return getJdoByGuidInternal( masterGuid, ctx);
    }
    catch ( Throwable ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
      return null;
        // no point in throwing exception
    }
  } // getJdo

  /**
   * Returns a jdo instance given the object. Uses naming rules to
   * find the jdo
   *
   * @param obj - an instance of typed object
   * @param guidMap - simplify the potentially significant processing required to produce
   *                  naming resolved guids
   * @return an instance of jdo if exists, else null
   */
  public static BaseJdo findJdo( WebSphereConnector obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException {

    // A top guid is required. Without one, the object cannot be identified and MissingKeyException
    // is thrown.
    Guid guid = getTopGuid( guidMap, obj );
    if ( guid == null ) {
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
      throw new MissingKeyException();
    }

    log_.debug( "Looking for object " + obj + " with GUID " + guid );

    // First, check the update map for this object

    Set updatedJdos = updateMap.getJdos();
    // Jdos pending in updateMap take precedence over the store, so an object seen twice in one run
    // resolves to the same instance.
    Iterator iter = updatedJdos.iterator();
    while ( iter.hasNext() ) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        if ( j.getGuid().equals( guid ) ) {
          log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
          return j;
        }
      }
      catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
      }
    }

    // Next, query the persistent store for a similar jdo

    Guid masterGuid = getMasterGuid( guidMap, obj );
    // If there is no master guid, the object is not in the store yet.
    if ( masterGuid == null ) {
      return null;
    }

    return getJdoByGuidInternal( masterGuid, ctx );

  } // findJdo

  /**
   * Returns a jdo instance given the object. Uses naming rules to
   * find the jdo
   *
   * @param obj - an instance of typed object
   * @return an instance of jdo if exists, else null
   */
  public static BaseJdo findJdo( WebSphereConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException {

    // The type-specific search runs first, then the J2EEComponent one. MissingKeyException is
    // rethrown only when both searches failed for lack of a key; otherwise a failed search returns
    // null.
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
      if ( jdo != null ) return jdo;
    }
    catch ( MissingKeyException mkex ) {
      missingKey = true;
    }

    try {
      return J2EEComponentJdo.findJdo( obj, ctx, updateMap );
    }
    catch ( MissingKeyException mkex ) {
      if ( missingKey ) throw new MissingKeyException( "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector" );
      else return null;
    }

  } // findJdo

  /**
   * Returns a jdo instance given the object. Uses naming rules to
   * find the jdo
   *
   * @param obj - an instance of typed object
   * @return an instance of jdo if exists, else null
   */
  public static BaseJdo findSpecificJdo( WebSphereConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException {

    // The update map is scanned with sameJdo before the store is queried. The key map is cleared
    // in finally because it holds jdo references.
    Map objKeys = null;

    try {

      // First, check the update map for a similar jdo

      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys( obj, ctx, updateMap );
      Iterator iter = updatedJdos.iterator();
      BaseJdo j;
      while ( iter.hasNext() ) {
        j = (BaseJdo) iter.next();
        if ( j instanceof WebSphereConnectorJdo && ((WebSphereConnectorJdo)j).sameJdo(obj, objKeys,ctx,updateMap) ) {
          return j;
        }
      }

      // Next, query the persistent store for a similar jdo

      BaseJdo jdo = getJdo( obj, ctx, updateMap );
      if ( jdo != null ) return jdo;

      return null;

    } finally {
      if ( objKeys != null ) {
        objKeys.clear();
        objKeys = null;
      }
    }
  } // findSpecificJdo


  public static BaseJdo findJdoTest( WebSphereConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException {

    BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
    if ( jdo != null ) return jdo;

    return J2EEComponentJdo.findJdoTest( obj, ctx, updateMap );

  } // findJdoTest

  /**
   * Returns a jdo instance given the object. Uses naming rules to
   * find the jdo
   *
   * @param obj - an instance of typed object
   * @return an instance of jdo if exists, else null
   */
  public static BaseJdo findSpecificJdoTest( WebSphereConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException {

    // First, check the update map for a similar jdo

    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    BaseJdo j;

    while ( iter.hasNext() ) {
      j = (BaseJdo) iter.next();
      if ( j instanceof WebSphereConnector && ((WebSphereConnectorJdo)j).sameJdoTest(obj,ctx,updateMap) ) {
        return j;
      }
    }

    // Next, query the persistent store for a similar jdo

    BaseJdo jdo = getJdo( obj, ctx, updateMap );
    if ( jdo != null ) return jdo;

    return null;
  } // findSpecificJdoTest

  /**
   * Returns true if this has same (physical) persistent keys as the
   * object (and optionally the same non-key)
   */
  public boolean sameJdo( WebSphereConnector obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap ) {

    // There are two identity rules, and a match on either one is enough: parent plus name, or
    // managedSystemName alone. A key absent from objKeys counts as a mismatch for its rule, so an
    // object with none of these keys never matches. Values come from findLatestValue, so edits
    // still pending in updateMap are compared instead of the stored values.
    boolean notSame = false;

    if ( !notSame ) {
      if ( objKeys.get( "parentJ2EEComponent" ) != null ) {
        BaseJdo objVal = (BaseJdo) objKeys.get( "parentJ2EEComponent" );
        BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", J2EEComponentJdo.jdoGetparentJ2EEComponent_( this ), updateMap );
        if ( !jdoCompare( objVal, jdoVal ) ) notSame = true;
      } else notSame = true;
    }

    if ( !notSame ) {
      if ( objKeys.get( "name" ) != null ) {
        String objVal = (String) objKeys.get( "name" );
        String jdoVal = (String)findLatestValue( this, "name", J2EEComponentJdo.jdoGetname_( this ), updateMap );
        if ( !stringCompare( objVal, jdoVal ) ) notSame = true;
      } else notSame = true;
    }

    if ( !notSame ) return true;

    // Reset the flag so the second rule is judged on its own.
    notSame = false;

    if ( !notSame ) {
      if ( objKeys.get( "managedSystemName" ) != null ) {
        String objVal = (String) objKeys.get( "managedSystemName" );
        String jdoVal = (String)findLatestValue( this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_( this ), updateMap );
        if ( !stringCompare( objVal, jdoVal ) ) notSame = true;
      } else notSame = true;
    }

    if ( !notSame ) return true;

    return false;

  } // sameJdo

  /**
   * Test of sameJdo
   */
  public boolean sameJdoTest( WebSphereConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException {

    // This mirrors sameJdo but reads the attributes straight from obj. An attribute obj does not
    // have is skipped rather than counted as a mismatch, so an obj with neither parent nor name
    // matches on the first rule. Each mismatch is logged with a new Exception so the log carries
    // the calling stack.
    boolean notSame = false;

    if ( !notSame ) {
      try {
        if ( obj.hasParent() ) {
        	BaseJdo objVal = J2EEModuleJdo.findJdo( obj.getParent(), ctx, updateMap );
          BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", J2EEComponentJdo.jdoGetparentJ2EEComponent_( this ), updateMap );
          if ( !jdoCompare( objVal, jdoVal ) ) {
            notSame = true;
            log_.error ( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
              new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector",
              jdoVal, objVal } ), new Exception() );          }
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex );
        log_.error ( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
          new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector", "parent" } ) , new Exception() );
        // shouldn't happen due to hasXXX test
        notSame = true;
      }
    }

    if ( !notSame ) {
      try {
        if ( obj.hasName() ) {
          String objVal = purifyString( obj.getName(), 192 );
          String jdoVal = (String)findLatestValue( this, "name", J2EEComponentJdo.jdoGetname_( this ), updateMap );
          if ( !stringCompare( objVal, jdoVal ) ) {
            notSame = true;
            log_.error (  TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
              new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector",
              jdoVal, objVal } ), new Exception() );
          }
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex );
        log_.error (  TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
          new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector", "name" } ) , new Exception() );
        // shouldn't happen due to hasXXX test
        notSame = true;
      }
    }

    if ( !notSame ) return true;

    notSame = false;

    if ( !notSame ) {
      try {
        if ( obj.hasManagedSystemName() ) {
          String objVal = purifyString( obj.getManagedSystemName(), 192 );
          String jdoVal = (String)findLatestValue( this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_( this ), updateMap );
          if ( !stringCompare( objVal, jdoVal ) ) {
            notSame = true;
            log_.error (  TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
              new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector",
              jdoVal, objVal } ), new Exception() );
          }
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex );
        log_.error (  TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
          new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector", "managedSystemName" } ), new Exception() );
        // shouldn't happen due to hasXXX test
        notSame = true;
      }
    }

    if ( !notSame ) return true;

    return false;

  } // sameJdoTest

  /**
   * @return Map which stores the key attribute values of the object
   * (parent, name and managedSystemName) which should be compared
   * for sameness.  This method supports sameJdo().
   */
  public static Map getJdoKeys( WebSphereConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) {

    // Only attributes that obj has are put in the map. Strings are purified to 192 characters so
    // they compare equal to stored values purified the same way. If the parent's jdo cannot be
    // keyed, the MissingKeyException is logged and "parentJ2EEComponent" is left out, which makes
    // the first rule in sameJdo fail.
    Map keys = new HashMap(13);

    try {
      if ( obj.hasParent() ) {
        keys.put( "parentJ2EEComponent", J2EEModuleJdo.findJdo( obj.getParent(), ctx, updateMap ) );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex );
      log_.error ( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
        new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector", "parent" } ) , new Exception() );
    } catch ( MissingKeyException mkex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), mkex );
    }

    try {
      if ( obj.hasName() ) {
        keys.put( "name", purifyString( obj.getName(), 192 ) );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex );
      log_.error ( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
        new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector", "name" } ) , new Exception() );
    }

    try {
      if ( obj.hasManagedSystemName() ) {
        keys.put( "managedSystemName", purifyString( obj.getManagedSystemName(), 192 ) );
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ),ex );
      log_.error ( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
        new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector", "managedSystemName" } ) , new Exception() );
    }

    return keys;

  } // getJdoKeys

  /**
   * @return true if objects are suitable for morphing
   * although there may be minor differences in non-key
   * attribute values
   */
  public boolean similarJdo( WebSphereConnectorJdo obj ) {

    // This compares the stored fields of both jdos directly, and unlike sameJdo the parent is not
    // part of either rule. A null on either side makes that rule fail.
    if ( obj == null ) return false;

    boolean notSimilar = false;
   
   if ( !notSimilar ) {
      if ( (J2EEComponentJdo.jdoGetname_( this ) != null) && ( J2EEComponentJdo.jdoGetname_( obj ) != null ) ) {
        if ( !( J2EEComponentJdo.jdoGetname_( this ).equals( J2EEComponentJdo.jdoGetname_( obj ) ) ) ) notSimilar = true;
      } else
        notSimilar = true;
    }

    if ( !notSimilar ) return true;

    notSimilar = false;
   
   if ( !notSimilar ) {
      if ( (J2EEComponentJdo.jdoGetmanagedSystemName_( this ) != null) && ( J2EEComponentJdo.jdoGetmanagedSystemName_( obj ) != null ) ) {
        if ( !( J2EEComponentJdo.jdoGetmanagedSystemName_( this ).equals( J2EEComponentJdo.jdoGetmanagedSystemName_( obj ) ) ) ) notSimilar = true;
      } else
        notSimilar = true;
    }

    if ( !notSimilar ) return true;

    return false;
  } // similarJdo

  /**
   * Updates Jdo fields based upon an associated object which
   * this Jdo object is purported to represent.
   */

  public void updateJdoByObj( WebSphereConnector obj, List guidMap, TopologyActionContext ctx,
    Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb ) throws MissingKeyException, GuidExistsException {

    // The class name is recorded before the processedObjs check, so it is added even when the
    // object has already been processed.
    updateMap.getAttrsThatWereSet();

    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector");

    // Retrieve information related to the MSS from the context
    Guid mssGuid = ctx.getMssGuid();

    // Initialize variables
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();

    if ( apc_ != null ) {
      // Without an attribute-priority cache, the data source id stays -99999 and the stored
      // attribute/data-source map stays empty.
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

      // Prepare the attributes and data sources from the data in the database
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // An object already processed in this pass is not copied again, which stops cycles through
    // references.
    if ( processedObjs.contains( obj ) ) return;

    try {

      // Process BiDi information

      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // A bidiFormat already stored on the jdo wins over both the object's own format and
      // automatic detection.
      if (hasBidiFormat())
        bidiFormat = getBidiFormat();

      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        if ( bidiFlag == 2 ) { // Use object's bidiFormat
          endLookup = true;
          if (bidiFormat == null && obj.hasBidiFormat()) {
            bidiFormat = obj.getBidiFormat();
          }
        } else if ( bidiFlag == 1 ) { // Try automatic detection
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if ( bidiFlag == 3 ||
          bidiFlag == 4 ) { // Disable BiDi processing
          endLookup = true;
          bidiTransform = false;
        }
      }

      // Without a decision from the object's flag, the request context decides. A null context
      // format turns transformation off.
      if ( !endLookup ) { // Continue lookup in RequestContext
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if ( ctxBidiFormat == null ) {   // BiDi transformation disabled
          bidiTransform = false;
        } else if ( bidiFormat == null ) {   // Take whatever is listed in Ctx here
          bidiFormat = ctxBidiFormat;
        }
      }

      // The incoming object itself is changed here: an absent or unverified format is cleared to
      // null before the superclass copies it.
      if ( bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat) )
        obj.setBidiFormat(null);
      else {
        obj.setBidiFormat(bidiFormat);
      }

      log_.debug( "Prioritization: updateJdoByObj calling super update." );
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
    } catch ( Exception ex ) {
      // MissingKeyException and GuidExistsException are rethrown as they are. Any other failure
      // becomes a MissingKeyException.
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex );
      if ( ex instanceof MissingKeyException ) throw (MissingKeyException) ex;
      if ( ex instanceof GuidExistsException ) throw (GuidExistsException) ex;
      throw new MissingKeyException( TopomgrLocalizedMessages.getString( "Jdo.E.3" ) );
    }
  } // updateJdoByObj


  /**
   * Copy persistent fields from incoming "thisJdo" object to
   * destination jdo object, "copyToJdo"
   * @param copyToJdo WebSphereConnectorJDO object to copy fields to
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // This class has no fields of its own to copy, so everything is done by the superclass. The
    // type check only logs.
    super.copyJdo( copyToJdo, updateMap );

    if ( !( copyToJdo instanceof WebSphereConnectorJdo) ) {
      // ERROR
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
      return;
    }

    WebSphereConnectorJdo jdo = (WebSphereConnectorJdo) copyToJdo;

  } // copyJdo

  /**
   * Remove references to non-persistent objects.
   */
  public void removeJdoRefs( TopologyActionContext ctx ) {

    super.removeJdoRefs( ctx );

  } // removeJdoRefs

 /**
   * Remove references to non-persistent objects, given a set of
   * guids of other candidate deletes.
   */
  public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws com.seldelor.platform.model.AttributeNotSetException {

    super.removeJdoRefs( ctx, removedGuidSet );

  } // removeJdoRefs


  /**
   * Remove all references made by this object.
   */
  public void deleteJdoRefs( TopologyActionContext ctx ) {

    super.deleteJdoRefs( ctx  );

  } // deleteJdoRefs

  /**
   * Remove all references made by this object, given a set of
   * guids of other candidate deletes.
   */
  public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws com.seldelor.platform.model.AttributeNotSetException {

    super.deleteJdoRefs( ctx, removedGuidSet );

  } // deleteJdoRefs

  /**
   * Restores the object to the application, e.g., the
   * Delete flag is set to false.
   */
  public void restoreJdo( TopologyActionContext ctx ) {

    // Restoring only clears the deleted flag.
    this.undelete();

  } // restoreJdo


  /**
   * Compares this object against that of another one to determine
   * if any differences exist.  Information on the differences are
   * provided via a ObjectCompareResults object.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );

  } // compareJdo

  /**
   * A pair already present in refMap returns an empty result instead of being compared again,
   * which stops cycles between objects that refer to each other.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // See if the comparison has already been performed

    if ( refMap.get(this, o) != null )
      return new ObjectCompareResults( this, o );

    // Perform the comparison

    ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );
    try {
      WebSphereConnectorJdo obj = (WebSphereConnectorJdo)o;
    }
    catch ( Exception ex ) {
    }

    return results;

  } // compareJdo


  /**
   * Compares this object against that of another one to determine
   * if any differences exist.  Information on the differences are
   * provided via a ObjectCompareResults object.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );

  } // compareJdoForMerge


  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // See if the comparison has already been performed

    if ( refMap.get(this, o) != null )
      return new ObjectCompareResults( this, o );

    // Perform the comparison

    ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap);
    try {
      WebSphereConnectorJdo obj = (WebSphereConnectorJdo)o;
    }
    catch ( Exception ex ) {
    }

    return results;

  } // compareJdoForMerge


  public boolean versionedJdoExists( TopologyActionContext ctx ) {

    // A row with version 0 is not counted. Only copies of this guid at another version make this
    // true.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add( J2EEComponentJdo.jdoGetguid_( this ) );
    return runQuerySingle( filter, paramDecl, paramList, WebSphereConnectorJdo.class, ctx.getPersistenceManager(), true ) != null;

  } // versionedJdoExists

   //----------------------------------------------------------------------

   // Begin JDO Section

   // This class declares no persistent fields of its own; all field
   // numbers are delegated to the J2EEComponentJdo superclass.

   static private int jdoInheritedFieldCount = J2EEComponentJdo.jdoGetManagedFieldCount();
   /**
    * These arrays are empty and must stay the same length as each other. A field added here must
    * also get a case in jdoReplaceField, jdoProvideField and jdoCopyField, and a nonzero count in
    * jdoGetManagedFieldCount.
    */
   static private String[] jdoFieldNames = {
   };
   static private Class[] jdoFieldTypes = {
   };
   static private byte[] jdoFieldFlags = {
   };
   static private Class jdoPersistenceCapableSuperclass = J2EEComponentJdo.class;
   
   static {
     // The class is registered with a prototype built by the no-argument constructor, so that
     // constructor must not need a context or a guid.
     JDOImplHelper.registerClass(
   WebSphereConnectorJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
   new WebSphereConnectorJdo());
   }

   public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object arg) {
     WebSphereConnectorJdo result = new WebSphereConnectorJdo();
     result.jdoStateManager = jdoStateManager;
     result.jdoFlags = 1;
     result.jdoCopyKeyFieldsFromObjectId(arg);
     return result;
   }

   public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
     WebSphereConnectorJdo result = new WebSphereConnectorJdo();
     result.jdoStateManager = jdoStateManager;
     result.jdoFlags = 1;
     return result;
   }

   /**
    * This class declares no persistent fields, so its managed count equals the superclass count.
    * jdoInheritedFieldCount and the relative-index checks below depend on this.
    */
   static protected int jdoGetManagedFieldCount() {
     return 0 + J2EEComponentJdo.jdoGetManagedFieldCount();
   }

   /**
    * Field numbers run across the whole class chain, with the superclass fields first. This class
    * adds none, so any index below jdoInheritedFieldCount goes to the superclass and any other
    * index is rejected. For example, if the superclass manages 20 fields, index 19 is delegated
    * and index 20 throws IllegalArgumentException.
    */
   public void jdoReplaceField(int index) {
     int relativeIndex = index - jdoInheritedFieldCount;
     if (relativeIndex < 0) {
       super.jdoReplaceField(index);
       return;
     }
    switch(relativeIndex) {

      default: throw new IllegalArgumentException();
    }
   }

   public void jdoReplaceFields(int[] fieldNumbers) {
     for (int i=0; i<fieldNumbers.length; i++) {
       jdoReplaceField(fieldNumbers[i]);
     }
   }

   public void jdoProvideField(int index) {
     int relativeIndex = index - jdoInheritedFieldCount;
     if (relativeIndex < 0) {
       super.jdoProvideField(index);
       return;
     }
    switch(relativeIndex) {

      default: throw new IllegalArgumentException();
    }
   }

   public void jdoProvideFields(int[] fieldNumbers) {
     for (int i=0; i<fieldNumbers.length; i++) {
       jdoProvideField(fieldNumbers[i]);
     }
   }

   protected void jdoCopyField(WebSphereConnectorJdo other, int index) {
     int relativeIndex = index - jdoInheritedFieldCount;
     if (relativeIndex < 0) {
       super.jdoCopyField(other, index);
       return;
     }
    switch(relativeIndex) {

      default: throw new IllegalArgumentException();
    }
   }

   public void jdoCopyFields(Object other, int[] fieldNumbers) {
     WebSphereConnectorJdo objectToCopy = (WebSphereConnectorJdo)other;
     // Both instances must share one non-null state manager, or an exception is thrown before any
     // field is copied. An argument of another type fails the cast with ClassCastException.
     if (objectToCopy.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
     if (jdoStateManager == null) throw new IllegalStateException();
     for (int i=0; i<fieldNumbers.length; i++) {
       jdoCopyField(objectToCopy, fieldNumbers[i]);
     }
   }
   /**
    * jdoPreSerialize runs before the default write so the state manager can prepare managed fields
    * before they are written.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
     jdoPreSerialize();
     out.defaultWriteObject();
   }
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
     in.defaultReadObject();
   }


   //----------------------------------------------------------------------


   private static final long serialVersionUID = 8872704757777022198L;


   
} // class WebSphereConnectorJdo
