/*
 * Persists and looks up SAP-cluster-style topology entities that add two string attributes,
 * SAPSystemSID and systemHome, to an inherited application-server-cluster entity. The static
 * persistJdo overloads compute GUID results for an incoming model object and, when two settings
 * are enabled, merge several matching stored masters into one durable entity. They then either
 * create a new entity or reuse the one found in the pending JdoUpdateMap or the store, and record
 * every attribute change as an update object in that map. Writes reach the database only when
 * updatePersistentStore applies the map. Matching, display-name fallbacks, comparison and the JDO
 * field plumbing at the bottom all read the two fields through the static jdoGet/jdoSet accessors,
 * so the state manager can load and track them.
 */
package com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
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
 * Extends AppServerClusterJdo, so the superclass's managed fields take the low absolute field
 * numbers and this class's two fields follow them in the JDO field numbering.
 */
@SuppressWarnings ({ "cast", "unchecked", "unused" })public class MySAPClusterJdo
   extends AppServerClusterJdo
   implements MySAPCluster, PersistenceCapable
{
	// Returns the model interface name, not this class's name; updateJdoByObj passes it to BiDi
	// normalization as the class context for each attribute.
	public String getClassName()
	{
		return "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster";
	}
	
	// One static logger is shared by every instance and by the static persist and find helpers.
	private static Logger log_ = LogFactory.getLogger( MySAPClusterJdo.class );
	
	// Used as the message of the MissingKeyException that the two-step findJdo throws when both
	// the specific lookup and the superclass lookup lack keys.
	static final String OBJECT_CLASS_NAME = 
      "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster"; //NOI18N
   
   
   /***********************************************
    *
    * statics for Kodo instrumented Jdos
    *
    ***********************************************/
   private static int jdoInheritedFieldCount = 
   	AppServerClusterJdo.jdoGetManagedFieldCount();

   
   // Persistent Attrs
   public String SAPSystemSID_; 
   // Persistent value of systemHome. SAPSystemSID_ above sits at relative field index 0 and this
   // field at index 1 after the inherited fields. Null means the attribute is unset. Code in this
   // class reads and writes both fields through the jdoGet/jdoSet accessors, so a managed instance
   // lazily loads them and the state manager sees each change.
   public String systemHome_; 

   // Builds a new entity for the context's version and request. A null guid gets a freshly
   // generated unique id. Any exception during setup is printed and logged and is not rethrown, so
   // the constructor returns with whatever fields were set before the failure.
   public MySAPClusterJdo( Guid guid, TopologyActionContext ctx ) {
      super();
      try {
         if ( guid == null ) {
            setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
         } else {
            setGuid( guid );
         }
         // The primary key is built from the GUID and the context version, so setGuid must run
         // first; getGuid here reads the value just set.
         setPk( constructPk( getGuid(), ctx.getVersion() ) );
         setVersion( ctx.getVersion() );
         setRunId( ctx.getRequestContext().getRunId() );
         setPriority( ctx.getRequestContext().getPriority() );
         setDeleted(false);
         // The creator is the session user only when a session exists and reports a regular user.
         // Otherwise the literal "system" is stored.
         if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
         	setCreatedBy(ctx.getSessionContext().getUserName());
         else
         	setCreatedBy("system");
         // A new entity starts with its last modifier equal to its creator and its modification
         // time at the current clock.
         setLastModifiedBy(getCreatedBy());
         setLastModifiedTime( System.currentTimeMillis() );
     		setAttrPrioCache();
      } catch (Exception ex) {
      	ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
      }
   }

   // No-argument form used by jdoNewInstance and by the static JDO registration below. It sets no
   // GUID, key or version.
   public MySAPClusterJdo() {
   	super();
   	setAttrPrioCache();
   }


   // Attr accessors
   public String getSAPSystemSID() throws AttributeNotSetException {
      // An unset (null) value raises AttributeNotSetException instead of returning null, so
      // callers test hasSAPSystemSID first. Both reads go through the accessor, which may load the
      // field from the state manager.
      if (jdoGetSAPSystemSID_( this ) == null)
         throw new AttributeNotSetException();

      return jdoGetSAPSystemSID_( this );
   }
   public void setSAPSystemSID(String value) {
      // Passing null marks the attribute unset, because the has method tests only for null.
      jdoSetSAPSystemSID_( this, value );
   }
   @Override
public boolean hasSAPSystemSID() {
      // True exactly when the stored value is non-null; an empty string still counts as set.
      return ( jdoGetSAPSystemSID_( this ) != null );
   }
   public String getSystemHome() throws AttributeNotSetException {
      // Same contract as getSAPSystemSID: null raises AttributeNotSetException, and any non-null
      // value is returned as stored.
      if (jdoGetsystemHome_( this ) == null)
         throw new AttributeNotSetException();

      return jdoGetsystemHome_( this );
   }
   public void setSystemHome(String value) {
      // Writes through the instrumented setter, so a managed instance reports the change to its
      // state manager instead of only assigning the field.
      jdoSetsystemHome_( this, value );
   }
   @Override
public boolean hasSystemHome() {
      // True for any non-null value, including an empty string, which the display-name rules still
      // treat as missing.
      return ( jdoGetsystemHome_( this ) != null );
   }

   // static get/list methods
   public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass ) {
      // Queries the context's persistence manager for entities of this class at the context's
      // version. excludeSubclass is passed through unchanged to the inherited query.
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll( MySAPClusterJdo.class, ctx.getVersion(), excludeSubclass, pm );
   }

   public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass ) {
      PersistenceManager pm = ctx.getPersistenceManager();
      // Like getAll, but also filters on the run id of the current request.
      return getAllWithRunId( MySAPClusterJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
   }

   public static void gcJdo( TopologyActionContext ctx ) {
      // Delegates to the inherited collector with this class and the context's version.
      gcJdo( MySAPClusterJdo.class, ctx.getVersion(), ctx );
   }


   // Return attrs as hash map
   public Map getAllAttributes() {
   	// Starts from the superclass's attribute map and adds this class's entries under the model
   	// names, without the trailing underscore. An unset attribute is left out instead of being
   	// stored as null.
   	Map m=super.getAllAttributes();   
 		try {
 			if (hasSAPSystemSID())
     			m.put( "SAPSystemSID", getSAPSystemSID() );
         } catch (AttributeNotSetException ex) {
   		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }     		 		try {
 			// Each attribute sits in its own try block, so a failure reading SAPSystemSID is
 			// logged and does not stop systemHome from being added.
 			if (hasSystemHome())
     			m.put( "systemHome", getSystemHome() );
         } catch (AttributeNotSetException ex) {
   		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
        return m;
   }
   
   // generates displayName based on attributes
   public String generateDisplayName() throws AttributeNotSetException {
// Primary naming rule: SAPSystemSID, a colon, then systemHome. For example "ABC" and "/opt/home"
// give "ABC:/opt/home". If either part is unset or empty, the whole name is replaced by the result
// of the fallback chain through rules 0 to 3. An empty result from that chain becomes
// AttributeNotSetException. Exceptions from the getters or from referenced entities propagate to
// the caller.
log_.debug("generateDisplayName() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
log_.debug("temporary hack");
boolean disabled=false;
disabled=false;
// Concatenating with "" turns the value into a string. An unset attribute sets attrNotSet instead,
// and the branch below treats an empty string the same way.
if(hasSAPSystemSID())
	str="" + getSAPSystemSID();
else
	attrNotSet=true;
if(!attrNotSet && str!=null && !str.equals(""))
{
	// The SAPSystemSID prefix is kept only if systemHome is also usable. Otherwise name is
	// overwritten by the fallback result below, not appended to.
	name+= str;
	disabled=false;
	if(hasSystemHome())
		str="" + getSystemHome();
	else
		attrNotSet=true;
	if(!attrNotSet && str!=null && !str.equals(""))
		name+= ":" + str;
	else
	{
		log_.debug("attribute systemHome not set");
		// Reached when SAPSystemSID is set but systemHome is not. Rule 0 checks both again and
		// passes control further down the chain.
		name=generateDisplayNameWithNamingRule0();
		if(name==null || name.equals(""))
		{
			log_.debug("name is null or empty str.  throw AttributeNotSetException");
			throw new AttributeNotSetException("DisplayName cannot be generated.");
		}
	}
}
else
{
	log_.debug("attribute SAPSystemSID not set");
	// Reached when SAPSystemSID is unset or empty. The whole name then comes from the fallback
	// chain.
	name=generateDisplayNameWithNamingRule0();
	if(name==null || name.equals(""))
	{
		log_.debug("name is null or empty str.  throw AttributeNotSetException");
		throw new AttributeNotSetException("DisplayName cannot be generated.");
	}
}
		// Every successful name, primary or fallback, goes through purifyString with 192, the same
		// argument this class uses for every string key.
		return purifyString(name, 192);
   }
   private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
// Rule 0 rebuilds SAPSystemSID":"systemHome. If either part is unset or empty it returns rule 1's
// result at once and drops any partial name. When both are present it returns the same string the
// primary rule builds.
log_.debug("generateDisplayNameWithNamingRule0() start");
   	String name="";
   	String str="";
   	boolean attrNotSet=false;
boolean disabled=false;
boolean disabledExist=false;
disabled=false;
if(hasSAPSystemSID())
	str="" + getSAPSystemSID();
else
	attrNotSet=true;
if(disabled && !disabledExist)
{
	log_.debug("attribute SAPSystemSID is disabled and not set");
}
else if(disabled && disabledExist || attrNotSet || str==null || str.equals(""))
{
	log_.debug("attribute SAPSystemSID not set or null value");
	name=generateDisplayNameWithNamingRule1();
	log_.debug("name0="+name);
	return name;
}
else
	name+= str;
disabled=false;
if(hasSystemHome())
	str="" + getSystemHome();
else
	attrNotSet=true;
if(disabled && !disabledExist)
{
	log_.debug("attribute systemHome is disabled and not set");
}
else if(disabled && disabledExist || attrNotSet || str==null || str.equals(""))
{
	log_.debug("attribute systemHome not set or null value");
	name=generateDisplayNameWithNamingRule1();
	log_.debug("name0="+name);
	return name;
}
else
	name+= ":" + str;
	return name;
   }
   private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
// Rule 1 uses managedSystemName alone. For example "ms01" gives "ms01". An unset or empty value
// hands off to rule 2.
log_.debug("generateDisplayNameWithNamingRule1() start");
   	String name="";
   	String str="";
   	boolean attrNotSet=false;
boolean disabled=false;
boolean disabledExist=false;
disabled=false;
if(hasManagedSystemName())
	str="" + getManagedSystemName();
else
	attrNotSet=true;
if(disabled && !disabledExist)
{
	log_.debug("attribute managedSystemName is disabled and not set");
}
else if(disabled && disabledExist || attrNotSet || str==null || str.equals(""))
{
	log_.debug("attribute managedSystemName not set or null value");
	name=generateDisplayNameWithNamingRule2();
	log_.debug("name1="+name);
	return name;
}
else
	name+= str;
	return name;
   }
   private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
log_.debug("generateDisplayNameWithNamingRule2() start");
   	String name="";
   	String str="";
   	boolean attrNotSet=false;
boolean disabled=false;
boolean disabledExist=false;
disabled=false;
// The ip reference is cast to BaseJdo and asked for its own generated display name. An
// AttributeNotSetException from that entity propagates out of the whole chain.
if(hasIp())
	str="" + ((BaseJdo) getIp()).generateDisplayName();
else
	attrNotSet=true;
if(disabled && !disabledExist)
{
	log_.debug("attribute ip is disabled and not set");
}
else if(disabled && disabledExist || attrNotSet || str==null || str.equals(""))
{
	log_.debug("attribute ip not set or null value");
	name=generateDisplayNameWithNamingRule3();
	log_.debug("name2="+name);
	return name;
}
else
	name+= str;
disabled=false;
// Any value returned by getPort is turned into its string form. Only an unset port, or a value
// whose string form is empty, counts as missing.
if(hasPort())
	str="" + getPort();
else
	attrNotSet=true;
if(disabled && !disabledExist)
{
	log_.debug("attribute port is disabled and not set");
}
else if(disabled && disabledExist || attrNotSet || str==null || str.equals(""))
{
	log_.debug("attribute port not set or null value");
	name=generateDisplayNameWithNamingRule3();
	log_.debug("name2="+name);
	return name;
}
else
	name+= ":" + str;
	return name;
   }
   private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
// Rule 3 is the end of the chain. It returns managedSystemName if usable, and otherwise logs at
// info level and returns an empty string, which generateDisplayName turns into
// AttributeNotSetException.
log_.debug("generateDisplayNameWithNamingRule3() start");
   	String name="";
   	String str="";
   	boolean attrNotSet=false;
boolean disabled=false;
boolean disabledExist=false;
disabled=false;
if(hasManagedSystemName())
	str="" + getManagedSystemName();
else
	attrNotSet=true;
if(disabled && !disabledExist)
{
	log_.debug("attribute managedSystemName is disabled and not set");
}
else if(disabled && disabledExist || attrNotSet || str==null || str.equals(""))
{
	log_.debug("attribute managedSystemName not set or null value");
	log_.info("unexpected error: cannot generate displayName");
}
else
	name+= str;
	return name;
   }


   /*************************************** 
    *
    * Creation operations
    *
    ***************************************/
   
    public static MySAPClusterJdo persistJdo( MySAPCluster obj,TopologyActionContext ctx )
      throws AccessException, MissingKeyException, GuidExistsException
    {
      // Convenience entry point that supplies a fresh, empty source-token map. Callers that need
      // the token-to-GUID mapping afterward use persistJdo3 or the Map overload instead.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster" + 
                 ", TopologyActionContext)");
      MySAPClusterJdo returnValue = null;
      returnValue = persistJdo(obj,
                               new HashMap(),
                               ctx);
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster" + 
                 ", TopologyActionContext)");
      return returnValue;
    }

    public static MySAPClusterJdo persistJdo( MySAPCluster obj, 
                                            Map stknGuidMap,
                                            TopologyActionContext ctx )
      throws AccessException, MissingKeyException, GuidExistsException
    {
      // Full persist pipeline in order: compute GUID results, optionally merge several stored
      // masters, optionally record GUID aliases, build the update map recursively, apply it to the
      // store, then, with aliasing on, write GUID changes over a raw connection. Reordering these
      // steps would apply updates before merges or aliases were recorded.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster" + 
                 ", Map" +
                 ", TopologyActionContext)");
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      // Scratch map handed to computeGuidResults and not read again in this method.
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      JdoUpdateMap updateMap = new JdoUpdateMap();
      try {
         // Any failure in guid computation, merging or correlation is logged and reported as a
         // MissingKeyException, so nothing is persisted from a null or partial guidMap.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
         // Merging runs only when both reconciliation settings are on. With either off, each
         // incoming object resolves to at most the first master the naming utility reports.
         if ((props.getReconciliationEnhancementsEnabled()) &&
             (props.getReconciliationMergeEnabled())) {
            List masterGuids = getGuidMasters(obj, guidMap);
            // More than one master GUID means the incoming object's keys match several stored
            // entities, which are merged into one. With zero or one master nothing is merged.
            if ((masterGuids != null) &&
                (masterGuids.size() > 1)) {
               ArrayList masterJdos = new ArrayList();
               for (int i=0; i<masterGuids.size(); i++) {
                  Guid aMasterGuid = (Guid) masterGuids.get(i);
                  // The looked-up entity is stored at the same index as its GUID. A lookup may
                  // yield null, which the merge loop below skips.
                  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
               }
               BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
               if (durableJdo != null) {
               // The durable entity is taken out of the list so only the remaining, transient
               // entities get merged into it.
               masterJdos.remove(durableJdo);
               // Replace dependencyMap GuidResult guidList with durable master GUID in first position
               GuidResult gResult = getGuidResult(guidMap, obj);
               List guids = gResult.getGuidList();
               Guid durableGuid = durableJdo.getGuid();
               guids.remove(durableGuid);
               // The durable GUID is moved to the front of the result's GUID list. For example
               // [g2, g5, g7] with durable g5 becomes [g5, g2, g7]. remove then add(0) keeps a
               // single copy of it.
               guids.add(0, durableGuid);
               
               for (int i=0; i<masterJdos.size(); i++) {
                  BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                  if (transientJdo != null) {
                     MergeUtility.mergeCIs(durableJdo, 
                                           transientJdo, 
                                           updateMap, 
                                           0, 
                                           ctx);
                  }
               }
               }
            }
         }
         // Set alias info
         if (props.getTopomgrGuidAliasing())
            correlateGuids(guidMap, ctx.getVersion());
      } catch (Throwable ex) {
          // Catching Throwable also turns runtime errors from the naming utility or the merge into
          // MissingKeyException, after logging the cause.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }
      
        // Delegates to the recursive overload with a new processed-object set. That call fills
        // updateMap and stknGuidMap and persists nothing itself.
        MySAPClusterJdo jdo = persistJdo
                        ( obj, guidMap, ctx, new HashSet(), updateMap,
                                        stknGuidMap );
      
      // Update DB representation
      updatePersistentStore(updateMap, ctx, stknGuidMap);
      log_.debug("Updating GUIDs");
      // GUID aliases are written only when aliasing is on, over a JDBC connection obtained from
      // the Kodo persistence manager. The connection is closed in finally, and a failure to close
      // is only logged so it cannot hide the method's result.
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
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster" + 
                 ", Map" +
                 ", TopologyActionContext)");
      return jdo;
    }

    public static MySAPClusterJdo persistJdo( MySAPCluster obj, 
                                            List guidMap,
                                            TopologyActionContext ctx,
                                            Set processedObjs,
                                            JdoUpdateMap updateMap,
                                            Map stknGuidMap )
      throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for a newly created entity. For an existing one it holds the stored
        // per-attribute priority data that updateJdoByObj passes to the prioritization checks.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // The lookup first checks entities already registered in updateMap, so an object met twice
        // in one request resolves to the same pending entity.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      if (existingJdo==null) {
        // A new entity is keyed by the top GUID of the computed results. Without one there is no
        // identity to create, so MissingKeyException is thrown after logging the object.
        Guid masterGuid = getTopGuid(guidMap, obj);
        if (masterGuid==null) {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
          throw new MissingKeyException();
        }
        MySAPClusterJdo jdo = new MySAPClusterJdo(
          masterGuid, ctx);
        // stknGuidMap holds two data structures:
        // 1. Map of stkn's to single Guid
        // 2. Map of empty sourceToken's to a Set of Guids
        try {
          // An object with a source token maps that token to its GUID. Objects without one are
          // pooled under the empty-string key as a set. For example two tokenless objects with g1
          // and g2 leave "" mapped to {g1, g2}. The remove then put stores the same set object
          // again.
          if (obj.hasSourceToken()) {
             stknGuidMap.put(obj.getSourceToken(), masterGuid);
          }
          else {
             // Check for data structure 2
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
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }
        // Registering the new entity with a JdoNewUpdate before populating it lets the final
        // findJdo below, which scans updateMap by GUID, return this same instance.
        updateMap.add(jdo,new JdoNewUpdate(jdo));
        log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
        
        try {
            // Populates the new entity from the model object. A GuidExistsException is logged and
            // rethrown unchanged to the caller.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                  stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw(ex);
        }
      } else {
        // A no-op update still registers the existing entity in updateMap, so later lookups in
        // this request find it there instead of going back to the store.
        updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));
        if (existingJdo != null && existingJdo.hasAttrPrios() ) {
           // The stored priority string is read only when present. It becomes the baseline that
           // the prioritization checks in updateJdoByObj compare against.
           attrPriosFromDb = existingJdo.getAttrPrios();
           if (attrPriosFromDb != null) {
        	   log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
           }
        }
        try {
           // The same source-token bookkeeping as for a new entity, but keyed to the existing
           // entity's GUID.
           if (obj.hasSourceToken()) {
              stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
           }
           else {
              // Check for data structure 2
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
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }

        // A deleted stored entity is revived by queuing deleted=false. In the next step a smaller
        // request priority number replaces the stored one: request 2 against stored 5 queues 2,
        // while request 7 leaves 5 alone.
        if (existingJdo.getDeleted())
           updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
        // raise priority if necessary
        if (ctx.getRequestContext().getPriority()<existingJdo.getPriority())
           updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
        
        // The stored entity is this class or a subclass, so it is updated in place. The run id is
        // queued for update only when it differs from the current request's.
        if (MySAPClusterJdo.class.isAssignableFrom(existingJdo.getClass())) {
          try {
              ((MySAPClusterJdo)existingJdo).updateJdoByObj(obj, guidMap, 
                     ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw(ex);
          }
          if (existingJdo.getRunId()!=ctx.getRequestContext().getRunId())
            updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
        } else if (existingJdo.getClass().isAssignableFrom(MySAPClusterJdo.class)) {
          // The stored entity is a superclass instance: a new instance of this class is built with
          // the same GUID and primary key, the old entity's attributes are copied into it, and
          // morphJdo is called before the new instance is populated.
          log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
          MySAPClusterJdo jdo = null;
          try {
              jdo = new MySAPClusterJdo(existingJdo.getGuid(), ctx);
              jdo.setPk(existingJdo.getPk());
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
              // A stored entity whose GUID cannot be read cannot be morphed, so this is reported
              // as a missing key.
              throw new MissingKeyException();
          }
          existingJdo.copyJdo(jdo, updateMap);
          morphJdo(existingJdo, jdo, updateMap);
          try {
              jdo.updateJdoByObj(obj, guidMap, 
                     ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw(ex);
          }
      	} else {
      	  try {
      		  // A stored entity of an unrelated class gets no attribute update. The mismatch is
      		  // only logged, and the lookup below decides what is returned.
      		  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
      				  new Object[] {existingJdo.getGuid().toString(), "MySAPClusterJdo", existingJdo.getClass().getName()}));
              
      	  } catch (AttributeNotSetException ex) {
      		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      	  }
      	}
     }
     BaseJdo bjdo = null;
     MySAPClusterJdo objToReturn = null;
     try {
       // The entity registered in updateMap under the top GUID is looked up again and returned. A
       // ClassCastException means an entity of another class owns that GUID.
       bjdo = findJdo(obj, guidMap, ctx, updateMap);
       objToReturn = (MySAPClusterJdo)bjdo;
     } catch (ClassCastException ex) {
     	// The object found for this GUID is of a different class
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
       try {
         bjdo.getGuid();
         // The class clash is turned into a GuidExistsException carrying the stored entity's GUID
         // and the entity itself, which is rethrown to the caller.
         throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
       } catch (AttributeNotSetException iex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
       } catch (GuidExistsException iex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
         throw (iex);
       }
     }
     // With no usable result, findJdoTest is run for its logging of which keys disagreed before
     // the error is logged. The method then returns null instead of throwing.
     if ((objToReturn==null) ||
         (!(objToReturn instanceof MySAPClusterJdo))) {
        findJdoTest(obj, ctx, updateMap);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                    new Object[] {"MySAPClusterJdo"}));
     }
    return objToReturn;
  }
    public static MySAPClusterJdo persistJdo3( MySAPCluster obj,TopologyActionContext ctx , Map stknGuidMap )
      throws AccessException, MissingKeyException, GuidExistsException
    {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster" + 
                 ", TopologyActionContext" +
                 ", Map");
      MySAPClusterJdo returnValue = null;
      // Same as the two-argument entry point, but the caller supplies the source-token map, so the
      // tokens and GUIDs recorded during the persist remain visible to it afterward.
      returnValue = persistJdo(obj,
                               stknGuidMap,
                               ctx);
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster" + 
                 ", TopologyActionContext" +
                 ", Map");
      return returnValue;
    }


   /*************************************** 
    *
    * Conversion to JDO from Java operations
    *
    ***************************************/

    public static BaseJdo getJdoByGuid( MySAPCluster obj, TopologyActionContext ctx )
      {
    	try {
    	  // A lookup happens only when the model object carries a non-null GUID. Otherwise the
    	  // result is null without touching the store.
    	  if ((obj.hasGuid())&&(obj.getGuid()!=null))
    		return getJdoByGuid(obj.getGuid(), ctx);
    	  else
    		return null;
    	} catch (AttributeNotSetException ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
    		return null;	// should not enter here
    	}
    }

    public static BaseJdo getJdo( MySAPCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
      throws MissingKeyException
    {
      // Lookup by computed GUIDs. A missing master GUID with no top GUID either means the keys are
      // insufficient, so MissingKeyException is thrown. A top GUID without a master returns null,
      // and any failure in computation or lookup is logged and also yields null.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

      try {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      } catch (Throwable ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
          return null;
      }
      
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid==null) {
          // Missing data, hopefully present in Jdo
          if (getTopGuid(guidMap, obj)==null)
              throw new MissingKeyException();
          else                // Already present, no need to create
              return null;
      }
      try {
         return getJdoByGuidInternal(masterGuid,ctx);
      } catch (Throwable ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
          return null;
      }      
    }


    public static BaseJdo findJdo( MySAPCluster obj, 
                                 List guidMap, 
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap )
      throws MissingKeyException
    {
      // Requires a top GUID. It scans pending entities in updateMap for one with an equal GUID,
      // and only then falls back to a store lookup by master GUID, returning null when there is no
      // master.
      Guid guid = getTopGuid(guidMap, obj);
      if (guid==null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      log_.debug("Looking for object "+obj+" with GUID "+guid);
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        try {
          // A pending entity whose GUID cannot be read is logged and skipped, so the scan
          // continues with the rest of the map.
          if (j.getGuid().equals(guid)) {
             log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
             return j;
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }
      }
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid==null)
        return null;
      return getJdoByGuidInternal(masterGuid,ctx);
    }

    public static BaseJdo findJdo( MySAPCluster obj, TopologyActionContext ctx,
                                 JdoUpdateMap updateMap )
      throws MissingKeyException	
    {
      // Tries the attribute-based lookup first, then the superclass lookup. MissingKeyException
      // escapes only when both throw it. For example, if the specific lookup throws and the
      // superclass lookup returns null, the result is null.
      boolean missingKey = false;
      try {
    	BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
    	if (jdo!=null)
    		return jdo;
      } catch (MissingKeyException mkex) {
    	  missingKey = true;
      }
      try {
    	return AppServerClusterJdo.findJdo(obj, ctx, updateMap);
      } catch (MissingKeyException mkex) {
    	  if (missingKey)
    		  throw new MissingKeyException(OBJECT_CLASS_NAME);
    	  else
    		  return null;
      }
    }

    public static BaseJdo findSpecificJdo( MySAPCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
      throws MissingKeyException
    {
      // Computes this object's key values once. It returns the first pending entity of this class
      // that sameJdo accepts, else the GUID-based getJdo result. The key map is cleared in finally
      // whether a match was found or an exception was thrown.
      Map objKeys = null;
      try {
          Set updatedJdos = updateMap.getJdos();
          objKeys = getJdoKeys(obj, ctx, updateMap);
          Iterator iter = updatedJdos.iterator();
          while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof MySAPClusterJdo) && 
                ((MySAPClusterJdo)j).sameJdo(obj,objKeys, ctx, updateMap))
               return j;
          }
          BaseJdo jdo = getJdo(obj, ctx, updateMap);
          if (jdo!=null)
              return jdo;
      return null;
      } finally {
          if (objKeys!=null)
              objKeys.clear();
          objKeys = null;
      }
    }

    // Test equivalent of findJdo and findSpecificJdo
    public static BaseJdo findJdoTest( MySAPCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
          throws MissingKeyException
    {
      	// Diagnostic counterpart of findJdo. It runs the logging comparisons and falls back to the
      	// superclass test lookup when the specific one finds nothing.
      	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      	if (jdo!=null)
      		return jdo;
      	return AppServerClusterJdo.findJdoTest(obj, ctx, updateMap);
    }
    // Test equivalent of findJdo and findSpecificJdo
    public static BaseJdo findSpecificJdoTest( MySAPCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
      throws MissingKeyException
    {
          // Unlike findSpecificJdo, it compares with sameJdoTest, which logs each mismatching
          // value, and it builds no key map first.
          Set updatedJdos = updateMap.getJdos();
          Iterator iter = updatedJdos.iterator();
          while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof MySAPCluster) && 
                ((MySAPClusterJdo)j).sameJdoTest(obj, ctx, updateMap))
               return j;
          }
          BaseJdo jdo = getJdo(obj, ctx, updateMap);
          if (jdo!=null)
              return jdo;
          return null;
    }

    public boolean sameJdo( MySAPCluster obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
      // Two alternative key combinations decide a match: SAPSystemSID and systemHome together, or
      // managedSystemName alone. A key absent from objKeys counts as a mismatch. Stored values
      // come from findLatestValue with updateMap, so pending updates count. For example keys
      // {SAPSystemSID:"ABC", managedSystemName:"ms01"} fail the first combination for lack of
      // systemHome but match an entity whose latest managedSystemName is "ms01".
      boolean notSame = false;
      if (!notSame) {
        if (objKeys.get("SAPSystemSID") != null) {
          String objVal = (String) objKeys.get("SAPSystemSID");
          String jdoVal = (String)findLatestValue(this, "SAPSystemSID", jdoGetSAPSystemSID_( this ), updateMap);
          if (!stringCompare(objVal, jdoVal))
            notSame = true;
        } else
          notSame = true;
      }
      if (!notSame) {
        if (objKeys.get("systemHome") != null) {
          String objVal = (String) objKeys.get("systemHome");
          String jdoVal = (String)findLatestValue(this, "systemHome", jdoGetsystemHome_( this ), updateMap);
          if (!stringCompare(objVal, jdoVal))
            notSame = true;
        } else
          notSame = true;
      }
      // Check this is really the same
      if (!notSame)
        return true;
      // Try different combo of attrs
      notSame = false;
      if (!notSame) {
        if (objKeys.get("managedSystemName") != null) {
          String objVal = (String) objKeys.get("managedSystemName");
          String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_( this ), updateMap);
          if (!stringCompare(objVal, jdoVal))
            notSame = true;
        } else
          notSame = true;
      }
      // Check this is really the same
      if (!notSame)
        return  true;
      return false;
    }

    public boolean sameJdoTest( MySAPCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
      throws MissingKeyException
    {
      // Unlike sameJdo, an attribute the incoming object lacks is skipped instead of counting as a
      // mismatch, so an object with neither SAPSystemSID nor systemHome matches through the first
      // combination. Each mismatch or read failure is logged with a fresh Exception to capture the
      // stack trace.
      boolean notSame = false;
      if (!notSame) {
        try {
          if (obj.hasSAPSystemSID()) {
            String objVal = purifyString(obj.getSAPSystemSID(), 192);
            String jdoVal = (String)findLatestValue(this, "SAPSystemSID", jdoGetSAPSystemSID_( this ), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                          new Object[] {"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster", jdoVal, objVal}), new Exception());
            }
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                      new Object[] {"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster", "SAPSystemSID"}), new Exception());
          notSame = true;
        }
      }
      try {
        // The systemHome check runs only if SAPSystemSID did not already mismatch, so at most one
        // mismatch is logged for the first combination.
        if (!notSame && obj.hasSystemHome()) {
          String objVal = purifyString(obj.getSystemHome(), 192);
          String jdoVal = (String)findLatestValue(this, "systemHome", jdoGetsystemHome_( this ), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                        new Object[] {"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster", jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                    new Object[] {"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster", "systemHome"}), new Exception());
        notSame = true;
      }
      // Check this is really the same
      if (!notSame)
        return true;
      // Try different combo of attrs
      notSame = false;
      if (!notSame) {
        try {
          if (obj.hasManagedSystemName()) {
            String objVal = purifyString(obj.getManagedSystemName(), 192);
            String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_( this ), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                          new Object[] {"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster", jdoVal, objVal}), new Exception());
            }
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                      new Object[] {"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster", "managedSystemName"}), new Exception());
          notSame = true;
        }
      }
      // Check this is really the same
      if (!notSame)
        return true;
      return false;
    }

    public static Map getJdoKeys( MySAPCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
      // Builds up to three entries, keyed by model attribute name and holding purified values.
      // Unset attributes are left out, which sameJdo treats as a mismatch for any combination that
      // needs them.
      Map keys = new HashMap(13);   // Use default of 0.75 for load factor
      try {
        if (obj.hasSAPSystemSID())
          keys.put("SAPSystemSID", purifyString(obj.getSAPSystemSID(), 192));
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                    new Object[] {"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster", "SAPSystemSID"}), new Exception());
      }
      try {
        if (obj.hasSystemHome())
          keys.put("systemHome", purifyString(obj.getSystemHome(), 192));
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                    new Object[] {"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster", "systemHome"}), new Exception());
      }
      try {
        if (obj.hasManagedSystemName())
          keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                    new Object[] {"com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster", "managedSystemName"}), new Exception());
      }
      return keys;
    }

   
   
	// Two entities are similar if their ip references are similar by recursion and their ports are
	// equal, or failing that if their managedSystemName values are equal. A null value on either
	// side fails that combination. This method compares only the fields read through the jdoGet
	// accessors and consults no pending updates.
	public boolean similarJdo(MySAPClusterJdo obj) {
		if (obj==null)
			return false;
		boolean notSimilar = false;
      if (!notSimilar) {
        if ((jdoGetip_( this )!=null) &&
            (jdoGetip_( obj )!=null)) {
            if (!jdoGetip_( this ).similarJdo( jdoGetip_( obj )))
                notSimilar = true;
        } else
          notSimilar = true;
      }
      if (!notSimilar) {
        if ((jdoGetport_( this )!=null) &&
            (jdoGetport_( obj )!=null)) {
          if (!jdoGetport_( this ).equals(jdoGetport_( obj )))
            notSimilar = true;
        } else
          notSimilar = true;
      }
      if (!notSimilar)
    	return true;
      // Try different combo of attrs
      notSimilar = false;
      if (!notSimilar) {
        if ((jdoGetmanagedSystemName_( this )!=null) &&
            (jdoGetmanagedSystemName_( obj )!=null)) {
          if (!jdoGetmanagedSystemName_( this ).equals(jdoGetmanagedSystemName_( obj )))
            notSimilar = true;
        } else
          notSimilar = true;
      }
      if (!notSimilar)
    	return true;
      return  false;
	}


   
    public void updateJdoByObj( MySAPCluster obj, 
                                List guidMap,
                                TopologyActionContext ctx,
                                Set processedObjs,
                                JdoUpdateMap updateMap,
                                Map stknGuidMap, String attrPriosFromDb )
      throws MissingKeyException, GuidExistsException
    {
      // The shared maps from updateMap collect, across the class hierarchy, the attributes written
      // in this pass and the class names involved. This class appends its model name before the
      // superclass call adds more.
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster");
        Guid mssGuid =ctx.getMssGuid();
        // This default data source id stays in place when apc_ is null. In that case every
        // attribute is written, because shouldWrite keeps its default of true.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
     if (apc_!=null) {
     	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
     }
     // An object already in processedObjs is skipped. The check comes after the class name and
     // prioritization data were gathered, but before any update is queued.
     if (processedObjs.contains(obj)) {
         return;
     }
    	try {
          String bidiFormat = null;
          boolean endLookup = false;  boolean bidiTransform = true;
          if (hasBidiFormat())
            bidiFormat = this.getBidiFormat();
          // BiDi format resolution. Flag 2 keeps the entity's stored format, else the object's
          // own. Flag 1 keeps the stored format, else auto-detection. Flags 3 and 4 turn the
          // transform off. Any other flag, or no flag, falls through to the request context below.
          if (obj.hasBidiFlag()) {
              int bidiFlag = obj.getBidiFlag();
              if (bidiFlag == 2) {
                  endLookup = true;
                  if ((bidiFormat == null) && (obj.hasBidiFormat())) {
                      bidiFormat = obj.getBidiFormat();
                  }
              } else if (bidiFlag == 1) {
                  endLookup = true;
                  if (bidiFormat == null) {
                      bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                  }
              } else if (bidiFlag == 3 ||
                      bidiFlag == 4) {
                  endLookup = true;
                  bidiTransform = false;
              }
          }
          // Without an explicit flag decision, a request with no BiDi format turns the transform
          // off. Otherwise the stored format wins over the request's. For example, no flag, no
          // stored format and a request format "X" give format "X" with the transform on.
          if (!endLookup) {
              String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
              if (ctxBidiFormat == null) {
                  bidiTransform = false;
              }  else if (bidiFormat == null) {
                  bidiFormat = ctxBidiFormat;
              }
          } 
          // The resolved format is written back onto the incoming model object, or null if it is
          // missing or fails verification. The model object is therefore changed as a side effect.
          if ((bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
              obj.setBidiFormat(null);
          } else {
              obj.setBidiFormat(bidiFormat);
          }
          try {
            if (obj.hasSAPSystemSID()) {
              // The value is purified first, then BiDi-normalized only when the transform is on.
              // The queued update therefore carries the final form.
              String strVal = purifyString(obj.getSAPSystemSID(), 192);
              if (bidiTransform) {
                  log_.debug("BiDi Transf of SAPSystemSID");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                              "SAPSystemSID", this.getClassName(), bidiFormat);
               }
    		boolean shouldWrite=true;
            if (apc_!=null) {
        	 // Prioritization can veto the write when the stored attribute came from a source that
        	 // checkPrioritization ranks higher for this attribute and class list.
        	 shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
           		classNames, "SAPSystemSID");
            }
        	if (shouldWrite) {
                updateMap.add(this,new JdoPrimitiveUpdate(this,"SAPSystemSID",strVal));
                // Written attributes are recorded under their lower-cased name, for example
                // "sapsystemsid", mapped to the incoming data source id.
                String tmp = "SAPSystemSID";
                tmp =	tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
    		}
        		
            }
          } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          }
          try {
            if (obj.hasSystemHome()) {
              String strVal = purifyString(obj.getSystemHome(), 192);
              if (bidiTransform) {
                  log_.debug("BiDi Transf of systemHome");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                              "systemHome", this.getClassName(), bidiFormat);
               }
    		// Same purify, normalize and prioritize sequence as SAPSystemSID, checked
    		// independently, so one attribute can be written while the other is vetoed.
    		boolean shouldWrite=true;
            if (apc_!=null) {
        	 shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
           		classNames, "systemHome");
            }
        	if (shouldWrite) {
                updateMap.add(this,new JdoPrimitiveUpdate(this,"systemHome",strVal));
                String tmp = "systemHome";
                tmp =	tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
    		}
        		
            }
          } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          }
    log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The superclass applies its inherited attributes after this class's two, with the same guid
      // map, processed set and priorities.
      super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap,
           stknGuidMap, attrPriosFromDb );
    } catch (Exception ex) {
        // Every failure is logged. MissingKeyException and GuidExistsException are rethrown as
        // they are, and anything else becomes a MissingKeyException.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
        if (ex instanceof MissingKeyException)
            throw ((MissingKeyException)ex); 
        else if (ex instanceof GuidExistsException)
            throw ((GuidExistsException)ex); 
        else
            throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
    }
    }
   
   
   
   /*************************************** 
    *
    * Copy/Removal/Deletion/Retrieval operations
    *
    ***************************************/
   
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
     // Copy attrs from this Jdo to copyToJdo. Used when morphing
     // a Jdo from one type to another.

     super.copyJdo(copyToJdo, updateMap);
    
    // The superclass part is copied first. A target of any other class gets only that part, and
    // this method logs an error.
    if (!(copyToJdo instanceof MySAPClusterJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    MySAPClusterJdo jdo = (MySAPClusterJdo)copyToJdo;

    try {
    	// Only non-null values are copied, so an unset attribute here never clears a value already
    	// present on the target.
    	if (jdoGetSAPSystemSID_( this )!=null)
    		jdoSetSAPSystemSID_( jdo, jdoGetSAPSystemSID_( this ));
    	if (jdoGetsystemHome_( this )!=null)
    		jdoSetsystemHome_( jdo, jdoGetsystemHome_( this ));
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
    }
   }
   
   /*
    * Ensure references to this Jdo are properly removed
    * from referencing Jdos
    */
   public void removeJdoRefs(TopologyActionContext ctx) {
     // Adds no references of its own, so this and the three methods below pass straight to the
     // superclass.
     super.removeJdoRefs(ctx);
   }
   
   public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)
    throws AttributeNotSetException 
   {
     super.removeJdoRefs(ctx, removedGuidSet);
   }

   public void deleteJdoRefs(TopologyActionContext ctx) {
     super.deleteJdoRefs(ctx);
   }
   
   public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set deletedGuidSet)
    throws AttributeNotSetException 
   {
     super.deleteJdoRefs(ctx, deletedGuidSet);
   }

   public void restoreJdo(TopologyActionContext ctx) {
     // Restoring only clears the deleted state through undelete. Attribute values are not changed.
     this.undelete();
   }


   
  /*
   * 	Comparison Methods 
   */
   
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep)
    {
        // A new TwoDimensionalMap is passed to the four-argument form, which checks it for this
        // pair before comparing.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap)
    {
        // A pair already present in refMap yields a bare result without comparing again.
        if (refMap.get(this, o) != null)
            return (new ObjectCompareResults(this, o));
        ObjectCompareResults results = super.compareJdo(o,includeDynamic,includeDeep,refMap);
        MySAPClusterJdo obj;
        try {
            // If the other entity is not of this class, only the superclass's differences are
            // returned.
            obj = (MySAPClusterJdo)o;
        } catch (Exception ex) {
            return results;
        }
        
      // Each attribute is reported only when it differs. Both null means no entry. One null
      // records the null on that side. Unequal strings record both. For example "ABC" against null
      // gives a nested SAPSystemSID result of ("ABC", null).
      if ((jdoGetSAPSystemSID_( this )!=null) ||
          (jdoGetSAPSystemSID_( obj )!=null)) {
        if (jdoGetSAPSystemSID_( this )==null)
          results.addNestedResults("SAPSystemSID",new PrimitiveCompareResults(null,jdoGetSAPSystemSID_( obj )));
        else if (jdoGetSAPSystemSID_( obj )==null)
          results.addNestedResults("SAPSystemSID",new PrimitiveCompareResults(jdoGetSAPSystemSID_( this ),null));
        else if (!jdoGetSAPSystemSID_( this ).equals(jdoGetSAPSystemSID_( obj ))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterJdo - Diff = "+"SAPSystemSID");
          results.addNestedResults("SAPSystemSID",new PrimitiveCompareResults(jdoGetSAPSystemSID_( this ),jdoGetSAPSystemSID_( obj )));
        }
      }
        
      if ((jdoGetsystemHome_( this )!=null) ||
          (jdoGetsystemHome_( obj )!=null)) {
        if (jdoGetsystemHome_( this )==null)
          results.addNestedResults("systemHome",new PrimitiveCompareResults(null,jdoGetsystemHome_( obj )));
        else if (jdoGetsystemHome_( obj )==null)
          results.addNestedResults("systemHome",new PrimitiveCompareResults(jdoGetsystemHome_( this ),null));
        else if (!jdoGetsystemHome_( this ).equals(jdoGetsystemHome_( obj ))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterJdo - Diff = "+"systemHome");
          results.addNestedResults("systemHome",new PrimitiveCompareResults(jdoGetsystemHome_( this ),jdoGetsystemHome_( obj )));
        }
      }
        
        return results;
    }
	
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    // Same cycle check, cast fallback and per-attribute difference rules as compareJdo, but built
    // on the superclass's merge comparison.
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null)
            return (new ObjectCompareResults(this, o));
        ObjectCompareResults results = super.compareJdoForMerge(o,includeDynamic,includeDeep,refMap);
        MySAPClusterJdo obj;
        try {
            obj = (MySAPClusterJdo)o;
        } catch (Exception ex) {
            return results;
        }
        
      if ((jdoGetSAPSystemSID_( this )!=null) ||
          (jdoGetSAPSystemSID_( obj )!=null)) {
        if (jdoGetSAPSystemSID_( this )==null)
          results.addNestedResults("SAPSystemSID",new PrimitiveCompareResults(null,jdoGetSAPSystemSID_( obj )));
        else if (jdoGetSAPSystemSID_( obj )==null)
          results.addNestedResults("SAPSystemSID",new PrimitiveCompareResults(jdoGetSAPSystemSID_( this ),null));
        else if (!jdoGetSAPSystemSID_( this ).equals(jdoGetSAPSystemSID_( obj ))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterJdo - Diff = "+"SAPSystemSID");
          results.addNestedResults("SAPSystemSID",new PrimitiveCompareResults(jdoGetSAPSystemSID_( this ),jdoGetSAPSystemSID_( obj )));
        }
      }
        
      if ((jdoGetsystemHome_( this )!=null) ||
          (jdoGetsystemHome_( obj )!=null)) {
        if (jdoGetsystemHome_( this )==null)
          results.addNestedResults("systemHome",new PrimitiveCompareResults(null,jdoGetsystemHome_( obj )));
        else if (jdoGetsystemHome_( obj )==null)
          results.addNestedResults("systemHome",new PrimitiveCompareResults(jdoGetsystemHome_( this ),null));
        else if (!jdoGetsystemHome_( this ).equals(jdoGetsystemHome_( obj ))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterJdo - Diff = "+"systemHome");
          results.addNestedResults("systemHome",new PrimitiveCompareResults(jdoGetsystemHome_( this ),jdoGetsystemHome_( obj )));
        }
      }
        
        return results;
    }
    
	public boolean versionedJdoExists( TopologyActionContext ctx ) {
      // Looks for any stored entity of this class with this GUID and a non-zero version. The GUID
      // parameter is read through the superclass accessor.
      String filter = "guid_ == guidParam && version_ != 0";

      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add(AppServerClusterJdo.jdoGetguid_( this ));
      return (runQuerySingle(filter, 
                         paramDecl, 
                         paramList, 
                         MySAPClusterJdo.class,
                         ctx.getPersistenceManager(),
                         true) != null);
	}
    
   
   
   
   /*************************************** 
    *
    * Utility functions
    *
    ***************************************/


	/*********************************
	 * Runtime instrumented functions
	 *********************************/

	static Class stringClass;
	// Lazily filled class caches, each set on first use by the ternary expressions in the static
	// initializers below.
	static Class appServerClusterJdoClass;
	static Class mySAPClusterJdoClass;

	// The order of these names fixes the relative field indexes 0 and 1 used by every switch and
	// accessor below. A reorder here must be matched in all of them.
	private static String[] jdoFieldNames = {
			"SAPSystemSID_", // 0 componentIDX: 0
			"systemHome_",// 1 componentIDX: 1
	};
	
	/*
	 * Types of the persistent fields
	 */
	private static Class[] jdoFieldTypes = {
			(stringClass != null ? stringClass : (stringClass = loadClass( "java.lang.String" ))),
		(stringClass != null ? stringClass : (stringClass = loadClass( "java.lang.String" ))),
	};
	
	/*
	 * Kodo flags of the persistent fields
	 */
	private static byte[] jdoFieldFlags = {   21,21};
	// Declared with the other arrays before the static block, so registration sees them
	// initialized, since static initializers run in source order.
	private static Class jdoPersistenceCapableSuperclass = appServerClusterJdoClass != null ? appServerClusterJdoClass : (appServerClusterJdoClass = loadClass( "com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo" ));
	
	static {
	    // Registers this class's field names, types, flags, persistent superclass and a prototype
	    // instance with the JDO helper when the class loads. The prototype is built with the
	    // no-argument constructor.
	    JDOImplHelper.registerClass(mySAPClusterJdoClass != null ? mySAPClusterJdoClass : (mySAPClusterJdoClass = loadClass( "com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterJdo" )),
	                                jdoFieldNames, 
	                                jdoFieldTypes, 
	                                jdoFieldFlags, 
	                                jdoPersistenceCapableSuperclass,
	                                new MySAPClusterJdo());
	}
	static Class loadClass(String className)
	{
		try {
			// A missing class is rethrown as NoClassDefFoundError, so a failed lookup stops class
			// initialization instead of leaving a null type.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	// Creates a hollow instance bound to the given state manager. LOAD_REQUIRED makes the
	// accessors fetch fields through the state manager, and the key fields are filled from the
	// object id.
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
		MySAPClusterJdo jdo = new MySAPClusterJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = jdo.LOAD_REQUIRED;
		jdo.jdoCopyKeyFieldsFromObjectId(objectId);
		return jdo;
	}
	
	// Same as the object-id form but copies no key fields.
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
	{
		MySAPClusterJdo jdo = new MySAPClusterJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = jdo.LOAD_REQUIRED;
		return jdo;
	}
	
	// Own field count plus the inherited count. For example 30 inherited fields give 32, with
	// SAPSystemSID_ at absolute number 30 and systemHome_ at 31.
	protected static int jdoGetManagedFieldCount() {
		return 2 + AppServerClusterJdo.jdoGetManagedFieldCount();
	}
	
	public void jdoReplaceField(int fieldNumber)
	{
		// Converts the absolute field number to this class's index. With 30 inherited fields,
		// number 31 gives index 1 (systemHome_), and any number below 30 goes to the superclass.
		int relativeIndex = fieldNumber - jdoInheritedFieldCount;
		if (relativeIndex < 0) {
			super.jdoReplaceField(fieldNumber);
			return;
		}
		switch(relativeIndex) {
		case 0:
			this.SAPSystemSID_ = (String)jdoStateManager.replacingStringField(this,fieldNumber);
			return;
		case 1:
			this.systemHome_ = (String)jdoStateManager.replacingStringField(this,fieldNumber);
			return;
		}
		// An index past this class's two fields is an invalid field number.
		throw new IllegalArgumentException();
	}
	
	public void jdoReplaceFields(int[] fieldNumbers)
	{
		// Applies jdoReplaceField to each number in turn. An invalid number throws partway
		// through, leaving the earlier fields replaced.
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}
	
	public void jdoProvideField(int fieldNumber)
	{
		// Same index mapping as jdoReplaceField, but hands the current value to the state manager
		// instead of taking one from it.
		int relativeIndex = fieldNumber - jdoInheritedFieldCount;
		if (relativeIndex < 0) {
			super.jdoProvideField(fieldNumber);
			return;
		}
		switch(relativeIndex) {
		case 0:
			jdoStateManager.providedStringField(this,fieldNumber,this.SAPSystemSID_);
			return;
		case 1:
			jdoStateManager.providedStringField(this,fieldNumber,this.systemHome_);
			return;
		}
		throw new IllegalArgumentException();
	}
	
	public void jdoProvideFields(int[] fieldNumbers)
	{
		// Provides each requested field in array order, with the same partial effect if a number
		// is invalid.
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoProvideField(fieldNumbers[i]);
		}
	}
	
	protected void jdoCopyField(MySAPClusterJdo jdo,int fieldNumber)
	{
		// Copies one field directly from the other instance, with no state manager involved. Lower
		// numbers go to the superclass.
		int relativeIndex = fieldNumber - jdoInheritedFieldCount;
		if (relativeIndex < 0) {
			super.jdoCopyField(jdo,fieldNumber);
			return;
		}
		switch(relativeIndex) {
		case 0:
			this.SAPSystemSID_ = jdo.SAPSystemSID_;
			return;
		case 1:
			this.systemHome_ = jdo.systemHome_;
			return;
		}
		throw new IllegalArgumentException();
	}
	
	public void jdoCopyFields(Object o, int[] fieldNumbers)
	{
		// Both instances must share the same state manager, and it must be non-null, before any
		// field is copied.
		MySAPClusterJdo jdo = (MySAPClusterJdo)o;
		if (jdo.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField(jdo,fieldNumbers[i]);
		}
	}
	
	/* Begin Runtime Instrumentation Accessor Methods */
	public static final String jdoGetSAPSystemSID_(MySAPClusterJdo jdo)
	{
		// The field is read directly when the flags are zero or negative, when no state manager is
		// attached, or when the field is already loaded. Otherwise the state manager supplies the
		// value.
		if (jdo.jdoFlags <= 0)
			return jdo.SAPSystemSID_;
		if (jdo.jdoStateManager == null)
			return jdo.SAPSystemSID_;
		int i = jdoInheritedFieldCount + 0;
		if (jdo.jdoStateManager.isLoaded(jdo,i))
			return jdo.SAPSystemSID_;
		return (String)jdo.jdoStateManager.getStringField(jdo,i,jdo.SAPSystemSID_);
	}
	
	public static final void jdoSetSAPSystemSID_(MySAPClusterJdo jdo,String value)
	{
		// A direct assignment happens only when the flags are exactly zero or no state manager is
		// attached. Otherwise the state manager gets both the old and new values so it can record
		// the change.
		if (jdo.jdoFlags == 0) {
			jdo.SAPSystemSID_ = value;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.SAPSystemSID_ = value;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount+0,jdo.SAPSystemSID_,value);
	}
	
	public static final String jdoGetsystemHome_(MySAPClusterJdo jdo)
	{
		// Same loading rules as the SAPSystemSID getter, using relative index 1.
		if (jdo.jdoFlags <= 0)
			return jdo.systemHome_;
		if (jdo.jdoStateManager == null)
			return jdo.systemHome_;
		int i = jdoInheritedFieldCount + 1;
		if (jdo.jdoStateManager.isLoaded(jdo,i))
			return jdo.systemHome_;
		return (String)jdo.jdoStateManager.getStringField(jdo,i,jdo.systemHome_);
	}
	public static final void jdoSetsystemHome_(MySAPClusterJdo jdo,String systemHome_)
	{
		// Same write rules as the SAPSystemSID setter, using relative index 1.
		if (jdo.jdoFlags == 0) {
			jdo.systemHome_ = systemHome_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.systemHome_ = systemHome_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount+1,jdo.systemHome_,systemHome_);
	}

	// Fixed serial version, so serialized instances stay readable while this value is unchanged.
	private static final long serialVersionUID = -7858298077037487929L;
    
    // jdoPreSerialize runs before defaultWriteObject, as the JDO enhancement contract expects, so
    // managed fields can be made available before they are written.
    private void writeObject(ObjectOutputStream stream) throws IOException {
      jdoPreSerialize();
      stream.defaultWriteObject();
    }
    
    // Restores the fields with default deserialization. No state manager is attached afterward, so
    // the accessors use the fields directly.
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      stream.defaultReadObject();
    }
	
}
