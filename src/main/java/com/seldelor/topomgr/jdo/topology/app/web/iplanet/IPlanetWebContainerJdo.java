/*
 * Persists IPlanet web container topology objects as JDO instances and reconciles them with stored
 * data, adding SSL and JVM settings as two object-valued managed fields on top of the web
 * container base class. The two-argument persistJdo computes GUID results, can merge duplicate
 * master records and correlate GUID aliases, and then calls the recursive persistJdo. That
 * overload finds an existing JDO in the update map or datastore and creates, updates or morphs it,
 * queueing every change in one shared JdoUpdateMap that updatePersistentStore applies at the end.
 * Matching uses either name plus parent, or managedSystemName. The closing section provides the
 * PersistenceCapable plumbing, which numbers this class's fields after the inherited ones and
 * sends reads and writes through the state manager.
 */
package com.seldelor.topomgr.jdo.topology.app.web.iplanet;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJVMSettings;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetSSLSettings;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

public class IPlanetWebContainerJdo extends WebContainerJdo implements PersistenceCapable, IPlanetWebContainer {

  /**
   * Shared static logger used by every method here, including the static persistence and lookup
   * helpers.
   */
  private static Logger log_ = LogFactory.getLogger(IPlanetWebContainerJdo.class);
  
	/**
	 * @domainCardinality 1 com.seldelor.platform.model.topology.app.web.iplanetIPlanetWebContainer IPlanetWebContainer 1
	 */

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer";

    /**
     * Managed field at index jdoInheritedFieldCount + 1. Code should go through jdoGetsslSettings_
     * and jdoSetsslSettings_ so that the state manager can load the value lazily and track
     * changes; the only direct uses are in the JDO plumbing at the end of the class.
     */
    public IPlanetSSLSettingsJdo sslSettings_;
    /**
     * Managed field at index jdoInheritedFieldCount + 0; it comes first because jdoFieldNames
     * lists jvmSettings_ before sslSettings_.
     */
    public IPlanetJVMSettingsJdo jvmSettings_;
  public String getClassName() { return OBJECT_CLASS_NAME; }




	/**
	 * Builds a new, not yet stored instance for the context's version. The primary key is derived
	 * from the GUID and the context version, so the same GUID in two versions gives two distinct
	 * keys. Any exception is printed and logged but not rethrown, so a failure part way through
	 * leaves the later setters unrun and the caller still gets the object.
	 */
	public IPlanetWebContainerJdo( Guid p_guid, TopologyActionContext ctx ) {
		try {
			// A null GUID means this is a fresh object: a unique id is generated and turned into a
			// GUID.
			if ( p_guid == null ) {
				setGuid( constructGuid( com.seldelor.topomgr.util.IdGenerator.generateUniqueId() ) );
			} else {
				setGuid( p_guid );
			}
		// getGuid is read here, so the GUID has to be set before the key is built.
		setPk( constructPk( getGuid(), ctx.getVersion() ) );
		setVersion(ctx.getVersion());
		setRunId( ctx.getRequestContext().getRunId() );
		setPriority( ctx.getRequestContext().getPriority() );

		setDeleted(false);
    	  // Only a session marked as a regular user is recorded as creator; no session, or any
    	  // other session, records "system".
    	  if( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() == true ) {
			setCreatedBy( ctx.getSessionContext().getUserName() );
        } else {
			setCreatedBy( "system" );
        }
    	  // At creation the last modifier is the creator, and the modification time is the current
    	  // wall clock in milliseconds.
    	  setLastModifiedBy( getCreatedBy() );
        setLastModifiedTime( System.currentTimeMillis() );
        setAttrPrioCache();
    	} catch( Exception ex ) {
			ex.printStackTrace();
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex); //$NON-NLS-1$
    	}
	}
  
  
  
  
  /**
   * No-argument constructor used by jdoNewInstance and by the static registration; GUID, key and
   * version are left unset for the state manager to populate from the datastore.
   */
  public IPlanetWebContainerJdo() 
  { 
	  setAttrPrioCache();
  }

  /**
   * Reads through the JDO accessor so that a hollow instance loads the field. Rather than
   * returning null it throws AttributeNotSetException when the field is empty; hasSslSettings is
   * the check that does not throw.
   */
  public IPlanetSSLSettings getSslSettings() throws com.seldelor.platform.model.AttributeNotSetException { 
    if ( jdoGetsslSettings_ ( this ) == null ) {
      throw new com.seldelor.platform.model.AttributeNotSetException(); 
    }
    return jdoGetsslSettings_ ( this ); 
  }
  /**
   * The model value is cast to IPlanetSSLSettingsJdo, so only JDO-backed settings can be assigned;
   * any other implementation raises ClassCastException.
   */
  public void setSslSettings(IPlanetSSLSettings sslSettings) {
    jdoSetsslSettings_ ( this, (IPlanetSSLSettingsJdo) sslSettings ); 
  }
  
  public boolean hasSslSettings() {
      return (jdoGetsslSettings_ ( this ) != null);
  }
  
  /**
   * Same contract as getSslSettings: an empty field raises AttributeNotSetException, and
   * hasJvmSettings is the check that does not throw.
   */
  public IPlanetJVMSettings getJvmSettings() throws com.seldelor.platform.model.AttributeNotSetException { 
    if ( jdoGetjvmSettings_ ( this ) == null ) {
      throw new com.seldelor.platform.model.AttributeNotSetException(); 
    }
    return jdoGetjvmSettings_ ( this ); 
  }
  /**
   * Requires an IPlanetJVMSettingsJdo; other implementations of the model interface raise
   * ClassCastException at the cast.
   */
  public void setJvmSettings(IPlanetJVMSettings jvmSettings) {
    jdoSetjvmSettings_ ( this, (IPlanetJVMSettingsJdo) jvmSettings ); 
  }
  
  public boolean hasJvmSettings() {
      return (jdoGetjvmSettings_ ( this ) != null);
  }
  
  /**
   * Return the collection of IPlanetWebContainerJdo objects in the datastore
   * for the version of the given context.
   * @param ctx the topology action context
   * @param excludeSubclass this flag is used to determine whether or not
   * objects that are instances of subclasses of IPlanetWebContainerJdo
   * should be returned
   * @return The Collection of matching objects
   */
  public static java.util.Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo.getAll( IPlanetWebContainerJdo.class, ctx.getVersion(), excludeSubclass, pm );
  }

  /**
   * Like getAll, but also restricted to the run id of the current request context.
   */
  public static java.util.Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo.getAllWithRunId( IPlanetWebContainerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
  }

  /**
   * Delegates garbage collection of this class's JDOs for the context's version to the inherited
   * helper.
   */
  public static void gcJdo( TopologyActionContext ctx )
  {
	  gcJdo( IPlanetWebContainerJdo.class, ctx.getVersion(), ctx );
  }


  /**
   * Starts from the inherited attribute map and adds the two settings entries only when they are
   * set, so an absent setting has no key at all rather than a key mapped to null.
   */
  public java.util.Map getAllAttributes() 
  {
    java.util.Map m = super.getAllAttributes();
    try {
      if ( hasSslSettings() ) {
        m.put("sslSettings", getSslSettings() ); //$NON-NLS-1$
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
    }
    try {
      if ( hasJvmSettings() ) {
        m.put("jvmSettings", getJvmSettings() ); //$NON-NLS-1$
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
    }
    return m;
  }

  
  
	/**
	 * Prefers the name attribute. When the name is missing or empty it falls back to rule 0, whose
	 * result is "<parent display name>:<name>", and rule 0 in turn falls back to rule 1, which
	 * uses managedSystemName. Because rule 0 is only reached here when the name is missing or
	 * empty, and rule 0 needs a non-empty name, the result in that case comes from rule 1: for
	 * example, a container with no name and managedSystemName "ms-7" yields "ms-7".
	 */
	public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
      		log_.debug("generateDisplayName() start");  //$NON-NLS-1$
		String name = ""; //$NON-NLS-1$
		String str = ""; //$NON-NLS-1$
		boolean attrNotSet = false;
		log_.debug("temporary hack");  //$NON-NLS-1$
		boolean disabled = false;
		disabled = false; 

		if (hasName()) {
			str = "" + this.getName(); //$NON-NLS-1$
		} else {
			attrNotSet = true;
		}

		// A non-empty name is used on its own; for example, name "web1" gives "web1" whatever the
		// parent is.
		if (!attrNotSet && str != null && !str.equals("")) { //$NON-NLS-1$
			name += str; 
		} else {
                log_.debug("attribute name not set");  //$NON-NLS-1$
                name = generateDisplayNameWithNamingRule0();
                // Rule 1 returns "" when managedSystemName is unset or empty, and that empty
                // result is what turns into the exception here.
                if (name == null || name.equals("")) { //$NON-NLS-1$
                		log_.debug("name is null or empty str.  throw AttributeNotSetException"); //$NON-NLS-1$
                    throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated."); //$NON-NLS-1$
                }
        }

		// Runs the result through purifyString with the same 192 argument that getJdoKeys and
		// sameJdoTest use for name and managedSystemName.
		return purifyString( name, 192 );
	}

	/**
	 * Builds the parent's display name followed by ":" and this object's name. As soon as either
	 * part is missing or empty, the partial result is dropped and rule 1's result is returned
	 * instead. For example, a parent display name "host1:appsrv" and name "web" give
	 * "host1:appsrv:web".
	 */
	private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");  //$NON-NLS-1$
		String name = ""; //$NON-NLS-1$
		String str = ""; //$NON-NLS-1$
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		
		disabled = false;
		
		if (hasParent()) {
			// The parent's display name comes from calling generateDisplayName recursively on the
			// parent through the BaseJdo cast, so it may itself fall back through the parent's own
			// naming rules or throw.
			str = "" + ((BaseJdo) this.getParent()).generateDisplayName(); //$NON-NLS-1$
		} else {
			attrNotSet = true;
		}

		if (disabled && !disabledExist) {
			log_.debug("attribute parent is disabled and not set");  //$NON-NLS-1$
		} else if (((disabled) && (disabledExist)) || attrNotSet || str == null || str.equals("")) { //$NON-NLS-1$
			log_.debug("attribute parent not set or null value");  //$NON-NLS-1$  
			// A missing parent, or a parent whose display name is empty, gives up on this rule
			// entirely; nothing from this rule is kept.
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);  //$NON-NLS-1$
			return name;
		} else { name += str; }
		
		disabled = false;
		if (hasName()) {
			str = "" + this.getName(); //$NON-NLS-1$
		} else {
			attrNotSet = true;
		}
		
		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");  //$NON-NLS-1$
		} else if (((disabled) && (disabledExist)) || attrNotSet || str == null || str.equals("")) { //$NON-NLS-1$
			log_.debug("attribute name not set or null value");  //$NON-NLS-1$
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);  //$NON-NLS-1$
			return name;
		} else { name += ":" +  str; } //$NON-NLS-1$
		
		return name;
	}
	/**
	 * Last naming rule. It returns managedSystemName unchanged when it is set and non-empty, and
	 * otherwise an empty string, which generateDisplayName treats as "cannot generate".
	 */
	private String generateDisplayNameWithNamingRule1() throws com.seldelor.platform.model.AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");  //$NON-NLS-1$
		String name = ""; //$NON-NLS-1$
		String str = ""; //$NON-NLS-1$
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasManagedSystemName()) {
			str = "" + this.getManagedSystemName(); //$NON-NLS-1$
		} else {
			attrNotSet = true;
		}
		
		if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set"); // $NON-NLS-1$
		} else if (((disabled) && (disabledExist)) || attrNotSet || str == null || str.equals("")) { //$NON-NLS-1$
			log_.debug("attribute managedSystemName not set or null value");  //$NON-NLS-1$
			log_.info("unexpected error: cannot generate displayName"); //$NON-NLS-1$
		} else { name += str; }
		
		return name;
	}



	/**
	 * Convenience entry that passes a fresh source-token map, so the token to GUID mapping built
	 * during persistence is not handed back to the caller; persistJdo3 is the variant that keeps
	 * it.
	 */
	public static IPlanetWebContainerJdo persistJdo( com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer obj, TopologyActionContext ctx )
		throws java.rmi.AccessException, MissingKeyException, GuidExistsException
	{
	    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer, TopologyActionContext)"); //$NON-NLS-1$
	    
		IPlanetWebContainerJdo returnValue = null;
		returnValue = persistJdo(obj, new java.util.HashMap(), ctx);
		
	    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer, TopologyActionContext)"); //$NON-NLS-1$
	    return returnValue;
	}

	/**
	 * Top-level persistence. GUID computation and the optional merge and correlation steps run
	 * first, inside one try. The object graph is then walked by the recursive overload, all queued
	 * updates are applied in one step, and finally, when GUID aliasing is enabled, the GUID table
	 * is updated over a JDBC connection.
	 */
	public static IPlanetWebContainerJdo persistJdo( com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer obj, java.util.Map stknGuidMap, TopologyActionContext ctx )
		throws java.rmi.AccessException, MissingKeyException, GuidExistsException
	{
	    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer, Map, TopologyActionContext)"); //$NON-NLS-1$
	    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	    // Passed to computeGuidResults, which fills it; this method does not read it afterwards.
	    java.util.HashMap dependencyMap = new java.util.HashMap( 13 );
	    java.util.List guidMap = null;
	    // One update map is shared by the merge step, the recursive walk and every nested
	    // persistOther call, so that lookups during the walk see pending changes before anything
	    // is written.
	    JdoUpdateMap updateMap = new JdoUpdateMap( );
	    try {
		    guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
		    // guidMap is a List of GuidResult; each GuidResult contains a list as well.
		    
		    if ( props.getReconciliationEnhancementsEnabled() == true 
		         && props.getReconciliationMergeEnabled() == true )
		    {
		        // Merging happens only when the object resolves to more than one master GUID; with
		        // zero or one there is nothing to merge.
		        java.util.List masterGuids = getGuidMasters(obj,guidMap);
		        
		        if (  masterGuids != null && masterGuids.size() > 1 )
		        {
		            java.util.ArrayList masterJdos = new java.util.ArrayList();
		            for ( int i = 0; i < masterGuids.size(); i++ )
		            {
		                Guid aMasterGuid = (Guid)masterGuids.get(i);
		                
		                // Each master GUID is looked up in the datastore. A GUID with no stored
		                // JDO leaves null at its index; those entries are skipped when merging
		                // below.
		                masterJdos.add( i, getJdoByGuidInternal( aMasterGuid, ctx ) );
		            }
		            
		            // One of the masters is chosen to survive. When none is chosen, no merge
		            // happens and the GUID list is left as computed.
		            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
		            if (durableJdo != null) {
		            // After the durable JDO is removed, masterJdos holds only the records to be
		            // folded into it.
		            masterJdos.remove( durableJdo );
		            
		            GuidResult gResult = getGuidResult(guidMap, obj );
		            java.util.List guids = gResult.getGuidList();
		            
		            Guid durableGuid = durableJdo.getGuid();
		            // Moves the durable GUID to the front of this object's GUID list: for example,
		            // [g2, g1, g3] with durable g1 becomes [g1, g2, g3]. The durable GUID is
		            // removed before it is added at the front, so it ends up in the list exactly
		            // once.
		            guids.remove( durableGuid );
		            guids.add(0, durableGuid);
		            for ( int i=0; i<masterJdos.size(); i++ )
		            {		                
		                BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
		                if (transientJdo != null)
		                {
		                    // Each remaining master is merged into the durable one. The merge
		                    // queues its changes in the shared update map, so they are applied
		                    // together with this object's own updates.
		                    MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
		                }
		            }
		            }
		        }
		    }


		    if ( props.getTopomgrGuidAliasing() == true )
		    {
			    // Any failure in guid computation, merging or correlation is logged and
			    // reported as a MissingKeyException, so nothing is persisted from a null or
			    // partial guidMap.
			    correlateGuids( guidMap, ctx.getVersion() );
		    }
	    } catch( Throwable ex ) {
          // The catch is for Throwable, so Errors raised during GUID computation are also logged
          // and turned into MissingKeyException.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex); //$NON-NLS-1$
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
        }
	    
	    // Recursive walk with an empty processed set. The shared update map and source-token map
	    // collect results from the whole object graph.
	    IPlanetWebContainerJdo jdo = persistJdo( obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap );
	    // Applied only once the whole graph has been walked, so the records queued by the walk
	    // reach the store together.
	    updatePersistentStore( updateMap, ctx, stknGuidMap );
	    
	        // Once the object has been persisted, update the guid table
        log_.debug("Updating GUIDs"); //$NON-NLS-1$
	    // The GUID table is updated only after the objects have been persisted, using the same
	    // aliasing switch that controlled correlateGuids.
	    if ( props.getTopomgrGuidAliasing() == true )
	    {
		        // Takes the JDBC connection from the Kodo persistence manager; it is closed in the
		        // finally block, and a failure to close is logged and not propagated.
		        java.sql.Connection conn = (java.sql.Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
		        try {
    		        updateGuids( guidMap, conn );
		        } finally {
		            try { conn.close(); } 
		            catch( Exception ex ) {
				        log_.error( "Unexpected error", ex );
		            }
		        }
		    }
            log_.debug("Updating GUIDs - done"); //$NON-NLS-1$
	    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer, Map, TopologyActionContext)"); //$NON-NLS-1$
	    // May be null when no JDO of this class could be resolved after the walk; that case has
	    // already been logged with Jdo.E.6.
	    return jdo;
	}
	
	 /**
	  * Persist the object. The parent is persisted first; then an existing JDO with the
	  * same GUID is looked up. If none exists a new one is created, otherwise the existing
	  * one is updated (or morphed when it is of a more general type). The source token
	  * to GUID mapping is recorded in stknGuidMap.
	  * 
	  * When persistJdo is called after prioritization, only the attributes defined 
	  * on the JDO currently being updated will be set. To update an attribute not 
	  * defined within the jdo at this level, you need to add updates to the updateMap. 
	  */
	public static IPlanetWebContainerJdo persistJdo( com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer obj, List guidMap, TopologyActionContext ctx,
	            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )
		throws java.rmi.AccessException, MissingKeyException, GuidExistsException
	{
	    // Stays null for a newly created object. For an existing one it holds the attribute
	    // priorities stored on that JDO, which updateJdoByObj uses to decide whether incoming
	    // values may overwrite them.
	    String attrPriosFromDb = null;
	    
	    // For M:1 relationship with parent, check to see if the parent is in the map, if not
	    //   add it.
        try {
	    	// The parent is persisted before this object, so its JDO is already in the update map
	    	// when this object's keys and display name are resolved. An unset parent only gets
	    	// logged, while GuidExistsException is rethrown.
	    	if ( obj.hasParent() == true ) {
    			persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
        	}
        } catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
	    } catch( GuidExistsException ex) {
          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
			throw ex;
        }
	    ctx.getAuditLog();
	    ctx.getPersistenceManager();
    
	    // See if we have created a new object or updated an existing one
	    BaseJdo bjdo = null;
	    // findJdo looks in the update map by the top GUID first and then in the datastore by the
	    // master GUID. Null means neither holds this object yet.
	    BaseJdo existingJdo = (BaseJdo) findJdo( obj, guidMap, ctx, updateMap );
	    if ( existingJdo == null ) {
	        // We didn't find another result with the same Guid - good!
	        Guid guid = getTopGuid(guidMap, obj );
	        // Without a top GUID a new object cannot be keyed, so persistence of this object stops
	        // with MissingKeyException.
	        if ( guid == null ) {
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj})); //$NON-NLS-1$
	            throw new MissingKeyException();
            }
          
	        IPlanetWebContainerJdo jdo = new IPlanetWebContainerJdo( guid, ctx );
        	try {
            // An object with a source token maps that token to a single GUID, and a later object
            // with the same token replaces the entry. Objects without a token have their GUIDs
            // collected in a Set under the empty-string key, so the map holds Guid values for
            // token keys and one Set value for that key.
            if ( obj.hasSourceToken() ) {
              stknGuidMap.put( obj.getSourceToken(), guid );
            } else {
              //we want to use the default source token
              if (stknGuidMap.containsKey(""))   //$NON-NLS-1$
              {
               Set s = (Set)stknGuidMap.get("");   //$NON-NLS-1$
               s.add(guid);
               stknGuidMap.remove(""); //$NON-NLS-1$
               stknGuidMap.put("", s); //$NON-NLS-1$
              }
              else
              {
                Set s = new HashSet();
                s.add(guid);
                stknGuidMap.put("", s);  //$NON-NLS-1$
              } 
            }
          } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex); //$NON-NLS-1$
          }
          
            // this is a new obj so just add it
            updateMap.add( jdo, new JdoNewUpdate( jdo ) );
	        log_.debug( "Adding object " + jdo + " to updateMap with GUID " + guid );
	        // Update the values - don't want to change the guid once it's set
	        try {
	            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
	        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
	          throw ex;
	        }
	    } else {
	        // We need to only persist/update one instance of this object
	        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
	        if (existingJdo != null && existingJdo.hasAttrPrios())
	        {
	            attrPriosFromDb = existingJdo.getAttrPrios();
	            if (attrPriosFromDb != null)
	            {log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);}
	        }
            try {
                if ( obj.hasSourceToken() ) {
                  stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
                } else {
                  //we want to use the default source token
                  if (stknGuidMap.containsKey("")) //$NON-NLS-1$
                  {
                    Set s = (Set)stknGuidMap.get(""); //$NON-NLS-1$
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove(""); //$NON-NLS-1$
                    stknGuidMap.put("", s); //$NON-NLS-1$
                  }
                  else
                  {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s); //$NON-NLS-1$
                  } 
                }
              } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex); //$NON-NLS-1$
              }
	        // Matching a deleted record revives it: the deleted flag is queued back to false
	        // instead of a duplicate being created.
	        if ( existingJdo.getDeleted() == true ) {
	            // We match another object that may have been unearthed using an alternate key.
	            //  -- Flip the deleted flag
	            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false))); //$NON-NLS-1$
	        }
	        // We've matched onto an object that has a lower visibility. We should now
	        //   set it to have higher visibility.
	        if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
	            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority()))); //$NON-NLS-1$
	        }
	        // The guid is common - meaning that this object may not have a similar type
	        //  to the current object being considered. We need to update as appropriate
	        
	        if ( IPlanetWebContainerJdo.class.isAssignableFrom( existingJdo.getClass() ) ) {
	    	        // The object is the same type or a sub-type of the one being updated.
	    	        // We leave the type of the original object in tact
	    	        try {
	                ((IPlanetWebContainerJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
	            } catch (GuidExistsException ex) {
              	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
                throw ex;
	            }
    	  // The run id is refreshed only when it differs from the current request's, which avoids
    	  // queueing updates that change nothing.
    	  if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
    		    updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long( ctx.getRequestContext().getRunId() ) ) ); //$NON-NLS-1$
    	      }
	        	
	        } else if ( existingJdo.getClass().isAssignableFrom( IPlanetWebContainerJdo.class ) ) {
	            // The object that exists is of a more general type - update as needed.
	            // Because the object that we have matched onto may be referenced
	            //   elsewhere we shouldn't just try to flip the class but
	            //   should create a new instance of the one that we're looking
	            //   for, copy the contents of the old object onto the new one, morph
	            //   any related objects to point to the new one, and update this
	            //   object with new values as required.
  
	            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass() ); //$NON-NLS-1$

	            IPlanetWebContainerJdo jdo = null;
	            try {
	                // The constructor builds a primary key from GUID and version; it is
	                // overwritten with the existing key so the new instance takes over the stored
	                // record's identity.
	                jdo = new IPlanetWebContainerJdo( existingJdo.getGuid(), ctx );
	                jdo.setPk( existingJdo.getPk() );
	            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex); //$NON-NLS-1$
  				throw new MissingKeyException();
	            }
	            // The newly created instance will be empty. Populate it with the contents of the 
	            //   object that we are morphing.
	            existingJdo.copyJdo( jdo, updateMap );
	            // copyJdo fills the new instance first and morphJdo then redirects related
	            // objects, so by the time references move the new instance already holds the old
	            // values.
	            morphJdo( existingJdo, jdo, updateMap );
	            // Given that we have a parameterized jdo now, we can update the values
	            try {
	                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
	            } catch (GuidExistsException ex) {
              	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
                  throw ex;
	            }
	            
	        } else {
	            // We've matched against 2 different classes that aren't related.
	          try {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                    new Object[]{existingJdo.getGuid().toString(), "IPlanetWebContainerJdo", existingJdo.getClass().getName()})); //$NON-NLS-1$ //$NON-NLS-2$
            } catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex); //$NON-NLS-1$
            }
	        }
	        
	    }
    
	    IPlanetWebContainerJdo jdo = null;
	    
	    try {
	        // Looks the object up again, so the result is whatever JDO the update map or datastore
	        // now holds for the object's GUID. A JDO of another class causes the
	        // ClassCastException handled below.
	        bjdo = findJdo( obj, guidMap, ctx, updateMap );
	        jdo = (IPlanetWebContainerJdo) bjdo;
	    } catch (java.lang.ClassCastException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex); //$NON-NLS-1$
	        
            try {
                // Reading the GUID confirms the conflicting JDO has one. The conflict is then
                // reported as GuidExistsException carrying the JDO that was matched earlier.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
            } catch (com.seldelor.platform.model.AttributeNotSetException e) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e); //$NON-NLS-1$
            } catch (GuidExistsException e) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e); //$NON-NLS-1$
              throw e;
            }
        }
	    // When nothing usable was found, findJdoTest is run because sameJdoTest logs each key that
	    // differs, and the error is logged. The method still returns null.
	    if (jdo == null || ! ( jdo instanceof IPlanetWebContainerJdo ) ) {
	    		findJdoTest( obj, ctx, updateMap );
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"IPlanetWebContainerJdo"})); //$NON-NLS-1$ //$NON-NLS-2$
	    }
	    
	    return jdo;
	}

	/**
	 * Same as the two-argument persistJdo, but takes the caller's source-token map, so the caller
	 * can read the token to GUID mapping once persistence is done.
	 */
	public static IPlanetWebContainerJdo persistJdo3( com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer obj, TopologyActionContext ctx, java.util.Map stknGuidMap )
	throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
	    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer, TopologyActionContext, Map"); //$NON-NLS-1$

        IPlanetWebContainerJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer, TopologyActionContext, Map");   //$NON-NLS-1$
        return returnValue;
    }
	
    /**
     * An object without a GUID yields null without touching the datastore; otherwise the lookup is
     * a plain GUID lookup.
     */
    public static BaseJdo getJdoByGuid( com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer obj, TopologyActionContext ctx ) {
      try {
          if (obj.hasGuid() == false || obj.getGuid() == null) {
            return null; 
          } else {
            return getJdoByGuid(obj.getGuid(), ctx);
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex); //$NON-NLS-1$
        }
        return null;
      }   

	/**
	 * Looks up the stored JDO through the object's master GUID. If no master GUID exists but a top
	 * GUID does, the object is treated as not stored and null is returned; with neither,
	 * MissingKeyException is thrown. A failure in GUID computation or in the lookup is logged and
	 * gives null.
	 */
	public static BaseJdo getJdo( com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap( 13 );
		List guidMap = null;
		try {
		    guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
		} catch( Throwable ex ) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex); //$NON-NLS-1$
            return null;
	    }
	    Guid guid = getMasterGuid(guidMap, obj);
	    if (guid == null) {
	        guid = getTopGuid(guidMap, obj);
	        if ( guid == null ) {
	            throw new MissingKeyException();
	        } else {
	            return null;
	        }
	    }
        try {
            return getJdoByGuidInternal( guid, ctx );
        } catch( Throwable ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex); //$NON-NLS-1$
        }

        return null;
	}

	public static BaseJdo findJdo( com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // A top GUID is required before anything is searched; without one the lookup fails with
        // MissingKeyException instead of returning null.
        Guid guid = getTopGuid(guidMap, obj);
        if ( guid == null ) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj})); //$NON-NLS-1$
            throw new MissingKeyException();
        }
    		// First - we look to see if the object exists in the update map
    		log_.debug( "Looking for object " + obj + " with GUID " + guid );
    		Set updatedJdos = updateMap.getJdos();
    		Iterator iter = updatedJdos.iterator();
    		while( iter.hasNext() ) {
    			BaseJdo j = (BaseJdo) iter.next();
    	    	try {
    				// Pending JDOs match on GUID equality alone, whatever their class, which is
    				// how an unrelated class sharing the GUID can be returned to persistJdo. A JDO
    				// whose GUID cannot be read is logged and skipped.
    				if ( j.getGuid().equals( guid ) ) {
    					log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
    					return j;
    				}
    			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex); //$NON-NLS-1$
                }
    		}
        
    		// See if we can find the top level object - will find the lowest one if we're
    		//  using the aliasing feature
            Guid masterGuid = getMasterGuid(guidMap, obj);
            // The datastore is searched only by master GUID; when there is none the object counts
            // as not found.
            if (masterGuid == null) { return null; }
            return getJdoByGuidInternal(masterGuid, ctx);
    		
    		
    	}  

	/**
	 * Key-based lookup that works without GUID results: first the IPlanet-specific search, then
	 * the web container level. MissingKeyException is thrown only when both levels lacked keys. A
	 * specific-level key failure followed by a match at the web container level returns that
	 * match, and a specific-level miss followed by a key failure there returns null.
	 */
	public static BaseJdo findJdo( com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean missingKey = false;
		try {
          BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
          if (jdo != null) {
            return jdo;
          }
		} catch (MissingKeyException mkex) {
          missingKey = true;
        }
		try {
            return com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo.findJdo( obj, ctx, updateMap );
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException( (OBJECT_CLASS_NAME)  );
            } else {
            return null;
        }
        }
	}

	// These are the methods that are used for morphing and that are used using super()
	// during updates from the various subclasses of the current class
	//   i.e. need to call findSpecificJdo and then call super.findJdo() which will in turn
	//        call com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo.findJdo()
    //        and thus rolling through to the end of the inheritance path.
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    		throws MissingKeyException
    {
    		Map objKeys = null;
        try {
    		Set updatedJdos = updateMap.getJdos();
    		objKeys = getJdoKeys( obj, ctx, updateMap );
    		Iterator iter = updatedJdos.iterator();
    		while( iter.hasNext() ) {
    			BaseJdo j = (BaseJdo) iter.next();
    			// The instanceof check keeps pending JDOs of other classes out of the key
    			// comparison and makes the cast safe to perform.
    			if ( j instanceof IPlanetWebContainerJdo && ((IPlanetWebContainerJdo) j).sameJdo( obj, objKeys, ctx, updateMap ) ) {
    				return j;
    			}
    		}

			// A MissingKeyException from getJdo propagates to the caller; the key-based findJdo
			// catches it and tries the web container level.
			BaseJdo j = getJdo( obj, ctx, updateMap );
			if ( j != null ) { return j; }
         } finally {
            if ( objKeys != null ) {
                objKeys.clear();
                objKeys = null;
            }
        }
    		return null;
    		
    	}

    /**
     * Diagnostic variant of the key-based lookup: it runs the same two levels, but compares with
     * sameJdoTest, which logs every key that differs.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        BaseJdo jdo = null;
        jdo = findSpecificJdoTest( obj, ctx, updateMap );
        if ( jdo != null ) { return jdo; }
        return com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo.findJdoTest( obj, ctx, updateMap );
    }
    
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while( iter.hasNext() ) {
            BaseJdo j = (BaseJdo) iter.next();
            // Pending JDOs are selected by the model interface and then cast to this JDO class
            // before sameJdoTest is called.
            if ( j instanceof IPlanetWebContainer && ((IPlanetWebContainerJdo) j).sameJdoTest( obj, ctx, updateMap ) ) {
                return j;
            }
        }

        BaseJdo j = getJdo( obj, ctx, updateMap );
        if ( j != null ) { return j; }
        return null;
    }

    /**
     * Two alternative key sets are tried. The object matches when name and parent are both present
     * and equal, or else when managedSystemName is present and equal. A key missing from objKeys
     * fails its set. For example, equal names with different parents still match if both carry
     * managedSystemName "ms-1".
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
          // We assume that the obj guid is the same as the id guid already so that guid matches.
    {
        boolean notSame = false;
        if (notSame == false) {
            if ( objKeys.get( "name" ) != null ) { //$NON-NLS-1$
            String objVal = (String) objKeys.get( "name" ); //$NON-NLS-1$
            // findLatestValue is given the stored field value and the update map, so a value
            // already queued for this JDO is the one compared against the incoming key.
            String jdoVal = (String) findLatestValue( this, "name", com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetname_(this), updateMap );
              if ( !stringCompare(objVal, jdoVal) ) { notSame = true; }
            } else { notSame = true; }
        }
        if (notSame == false) {
            if ( objKeys.get( "parentSoftwareContainer" ) != null ) { //$NON-NLS-1$
            BaseJdo objVal = (BaseJdo) objKeys.get( "parentSoftwareContainer" ); //$NON-NLS-1$
            // The incoming parent is stored in objKeys as the parent's JDO, under the key
            // "parentSoftwareContainer", and is compared with jdoCompare against this JDO's latest
            // parent.
            BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetparentSoftwareContainer_(this), updateMap );
              if ( !jdoCompare(objVal, jdoVal) ) { notSame = true; }
            } else { notSame = true; }
        }
        if ( notSame == false ) { return true; }

        // The second key set starts fresh, so a failure in the first set does not carry over.
        notSame = false;
        if (notSame == false) {
            if ( objKeys.get( "managedSystemName" ) != null ) { //$NON-NLS-1$
            String objVal = (String) objKeys.get( "managedSystemName" ); //$NON-NLS-1$
            String jdoVal = (String) findLatestValue( this, "managedSystemName", com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetmanagedSystemName_(this), updateMap );
              if ( !stringCompare(objVal, jdoVal) ) { notSame = true; }
            } else { notSame = true; }
        }
        if ( notSame == false ) { return true; }
        
        return false;
    }

    /**
     * Logging counterpart of sameJdo. Here an attribute the incoming object lacks does not fail
     * its set; only a value that is present and different, or unreadable, does. So an object with
     * neither name nor parent matches on the first set. Each mismatch is logged together with a
     * fresh exception so the call path is recorded.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {
        boolean notSame = false;
        if (notSame == false) {
          try {
              if ( obj.hasName() == true ) {
                // The incoming value goes through the same purifyString call used when keys are
                // built, so it is compared in the same form.
                String objVal = purifyString( obj.getName(), 192 );
                String jdoVal = (String) findLatestValue( this, "name", com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetname_(this), updateMap );
                if ( !stringCompare(objVal, jdoVal) ) { 
                    notSame = true; 
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer", jdoVal, objVal}), new Exception());
                }
              } 
          } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer", "name"}), new Exception());  //$NON-NLS-1$ //$NON-NLS-2$
              notSame = true;
          } 
        }
        
        try {
            if (notSame == false && obj.hasParent()) {
              // The incoming parent is resolved to its JDO through AppServerJdo.findJdo; a
              // MissingKeyException thrown there leaves this method, as its throws clause allows.
              BaseJdo objVal = com.seldelor.topomgr.jdo.topology.app.AppServerJdo.findJdo(obj.getParent(), ctx, updateMap );
              BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetparentSoftwareContainer_(this), updateMap );
              if ( !jdoCompare(objVal, jdoVal) ) { 
                  notSame = true; 
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer", jdoVal, objVal}), new Exception());
              }
            } 
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer", "parent"}), new Exception());  //$NON-NLS-1$ //$NON-NLS-2$
            notSame = true;
        } 
        if ( notSame == false ) { return true; }
        
        notSame = false;
        if (notSame == false) {
            try {
                if ( obj.hasManagedSystemName() == true ) {
                  String objVal = purifyString( obj.getManagedSystemName(), 192 );
                  String jdoVal = (String) findLatestValue( this, "managedSystemName", com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetmanagedSystemName_(this), updateMap );
                  if ( !stringCompare(objVal, jdoVal) ) { 
                      notSame = true; 
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer", jdoVal, objVal}), new Exception());
                  }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer", "managedSystemName"}), new Exception());  //$NON-NLS-1$ //$NON-NLS-2$
                notSame = true;
            } 
        }
        
        if ( notSame == false ) { return true; }
        return false;
    }

    /**
     * Builds the incoming object's keys for sameJdo. Only attributes that are set are added. The
     * parent is stored as its resolved JDO; if resolving it fails, the key is left out, and if
     * resolution finds nothing, the key holds null. In both cases sameJdo treats the
     * name-and-parent set as not matching.
     */
    public static Map getJdoKeys( com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
        Map keys = new HashMap( 13 );
    
        try {
            if ( obj.hasName() == true ) {
              keys.put( "name", purifyString( obj.getName(), 192 ) ); //$NON-NLS-1$
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer", "name"}), new Exception());  //$NON-NLS-1$ //$NON-NLS-2$
        } 
        try {
            if ( obj.hasParent() == true ) {
              keys.put( "parentSoftwareContainer", 
                  com.seldelor.topomgr.jdo.topology.app.AppServerJdo.findJdo( 
                      obj.getParent(), 
                      ctx, 
                      updateMap ) ); 
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer", "parent"}), new Exception());  //$NON-NLS-1$ //$NON-NLS-2$
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex); //$NON-NLS-1$        
        }
        try {
            if ( obj.hasManagedSystemName() == true ) {
              keys.put( "managedSystemName", purifyString( obj.getManagedSystemName(), 192 ) ); //$NON-NLS-1$
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer", "managedSystemName"}), new Exception());  //$NON-NLS-1$ //$NON-NLS-2$
        } 


        return keys;
    }
    
    /**
     * A looser match than sameJdo: equal non-null names, or else equal non-null managed system
     * names, are enough, and the parent is not considered. A null argument is never similar.
     */
    public boolean similarJdo(IPlanetWebContainerJdo obj)
    // We want to see if the values are similar - that is - will let the update go through perhaps
    //   but may or may not assign the new values over.
    {
      if ( obj == null ) { return false; }
      boolean notSimilar = false;
    
    	if (notSimilar == false) {
        if ( SoftwareContainerJdo.jdoGetname_(this) != null && SoftwareContainerJdo.jdoGetname_(obj) != null ) {
          if ( !SoftwareContainerJdo.jdoGetname_(this).equals( SoftwareContainerJdo.jdoGetname_(obj) ) ) { notSimilar = true; }
        } else { notSimilar = true; }
        if ( notSimilar == false ) { return true; }
    	}
    	
    	notSimilar = false;
    	if (notSimilar == false) {
        if ( SoftwareContainerJdo.jdoGetmanagedSystemName_(this) != null && SoftwareContainerJdo.jdoGetmanagedSystemName_(obj) != null ) {
          if ( !SoftwareContainerJdo.jdoGetmanagedSystemName_(this).equals( SoftwareContainerJdo.jdoGetmanagedSystemName_(obj) ) ) { notSimilar = true; }
        } else { notSimilar = true; }
    	    if ( notSimilar == false ) { return true; }
    	}

        
        return false;
    }
    
    /**
     * Applies the incoming object's values to this JDO by queueing updates. In order, it records
     * the class name and the data source information, returns early for an object already
     * processed in this walk, settles the bidi format, lets the superclass apply the inherited
     * attributes, and then persists and links the SSL and JVM settings.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer obj, List guidMap, TopologyActionContext ctx, 
    		Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb )
    		throws MissingKeyException, GuidExistsException {
        // Shared through the update map: the keys are lower-cased attribute names and the values
        // are the data source id that set them.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended on every call, and the accumulated list is passed to each
        // prioritization check below.
        classNames.add("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer");
        //dataSourceId and attrsAndDataSourcesInDb needed when finding the datasource id with the 
        //relation.
        com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
        // This initial value is kept, and recorded in attrsThatWereSet, whenever apc_ is null.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // With apc_ present, the context's mss GUID is turned into a data source id and the stored
        // priorities string is parsed into per-attribute data source information.
        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        // An object already in the processed set is skipped, so an object reached twice during one
        // walk is updated only once.
        if ( processedObjs.contains( obj ) ) {
            return;
        }

    	try {
            // Settles the bidi format. The format stored on this JDO comes first. The incoming
            // bidi flag then decides the rest: flag 2 falls back to the object's own format, flag
            // 1 falls back to automatic detection, and flags 3 or 4 stop the lookup. With no flag
            // or any other value, the request context's format fills in when nothing is stored.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
        
            if( hasBidiFormat() ) {
                bidiFormat = getBidiFormat();
            }
            if( obj.hasBidiFlag() ) {
                int bidiFlag = obj.getBidiFlag();
                if( bidiFlag == 2 ) {
                     endLookup = true;
                    if( bidiFormat == null ) {
                        if( obj.hasBidiFormat() ) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                
                } else if( bidiFlag == 1 ) {
                  endLookup = true;
                  if( bidiFormat == null ) {
                          bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                  }
                } else if( (bidiFlag == 3 ) ||
                           (bidiFlag == 4 ) ) {
                  endLookup = true;
                  bidiTransform = false;
                }
            }
            if ( endLookup == false ) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if( ctxBidiFormat == null ) {
                bidiTransform = false;
            } else {
                if( bidiFormat == null ) {
                    bidiFormat = ctxBidiFormat;
                }
                }
            }
            // The result is written onto the incoming model object: a null or unverified format
            // clears it, so the superclass update reads the settled value.
            if( bidiFormat == null || com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue( bidiFormat ) == false ) {
                obj.setBidiFormat( null );
            } else {
                obj.setBidiFormat( bidiFormat );
            }
        
            log_.debug( "Prioritization: updateJdoByObj calling super update." );
	        
	        // Inherited attributes are handled by the superclass before the settings, so the
	        // container's own values are queued first.
	        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            // Primitives, Lists, and Maps are done - now start the object persistence


	        try {
	            // Before persisting, the settings object's parent is pointed at this container if
	            // it has none, so the child is persisted with this container as its parent. If
	            // reading the parent fails, the parent is set anyway.
	            if ( obj.hasSslSettings() ) {
		            if (obj.getSslSettings() != null) {
	                    try {
	                        if ((obj.getSslSettings().hasParent() == false) || (obj.getSslSettings().getParent() == null)) {
		                        obj.getSslSettings().setParent( obj );
		                    }
	                    } catch( com.seldelor.platform.model.AttributeNotSetException aex) {
	                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),aex); //$NON-NLS-1$
		                	obj.getSslSettings().setParent( obj );
	                    } 
	            }
		        BaseJdo bj = null;
		        // The settings object goes through the generic persistOther with the same GUID
		        // results, processed set and update map, and the resulting JDO is cast to the SSL
		        // settings JDO.
		        try { bj = (IPlanetSSLSettingsJdo) persistOther ( obj.getSslSettings(), guidMap, ctx, processedObjs, updateMap, stknGuidMap ); }
		        catch( GuidExistsException ex ) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
	                throw ex;
		        }
	            boolean shouldWrite = true;
	            // Without apc_ the link is always written; with apc_, checkPrioritization decides
	            // whether this data source may overwrite sslSettings.
	            if(apc_ != null) {
	                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
	                        attrsAndDataSourcesInDb,classNames, "sslSettings"); //$NON-NLS-1$
	            }
	            
	            if(shouldWrite) {
	                // Links the settings through a ConfiguredUsing relation; the JVM settings
	                // below use Contains.
	                updateMap.add( this, new JdoObjectUpdate( this, "sslSettings", bj, true, com.seldelor.platform.model.topology.relation.ConfiguredUsing.class, false ) ); //$NON-NLS-1$
	                
	                String tmp = "sslSettings"; //$NON-NLS-1$
	                // Recorded under the lower-cased name, for example "sslsettings", together
	                // with the incoming data source id.
	                tmp = tmp.toLowerCase();
	                java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
	                attrsThatWereSet.put(tmp, tmpInt);
	            }
	            }
	        } catch( com.seldelor.platform.model.AttributeNotSetException aex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),aex); //$NON-NLS-1$
	        } 
	        
	        try {
	            if ( obj.hasJvmSettings() ) {
		            if (obj.getJvmSettings() != null) {
	                    try {
	                        if ((obj.getJvmSettings().hasParent() == false) || (obj.getJvmSettings().getParent() == null)) {
		                        obj.getJvmSettings().setParent( obj );
		                    }
	                    } catch( com.seldelor.platform.model.AttributeNotSetException aex) {
	                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),aex); //$NON-NLS-1$
		                	obj.getJvmSettings().setParent( obj );
	                    } 
	            }
		        BaseJdo bj = null;
		        // Same steps as for the SSL settings: persist the child, cast the result to the
		        // JVM settings JDO, then check prioritization before linking.
		        try { bj = (IPlanetJVMSettingsJdo) persistOther ( obj.getJvmSettings(), guidMap, ctx, processedObjs, updateMap, stknGuidMap ); }
		        catch( GuidExistsException ex ) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
	                throw ex;
		        }
	            boolean shouldWrite = true;
	            if(apc_ != null) {
	                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
	                        attrsAndDataSourcesInDb,classNames, "jvmSettings"); //$NON-NLS-1$
	            }
	            
	            if(shouldWrite) {
	                updateMap.add( this, new JdoObjectUpdate( this, "jvmSettings", bj, true, com.seldelor.platform.model.topology.relation.Contains.class, false ) ); //$NON-NLS-1$
	                
	                String tmp = "jvmSettings"; //$NON-NLS-1$
	                tmp = tmp.toLowerCase();
	                java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
	                attrsThatWereSet.put(tmp, tmpInt);
	            }
	            }
	        } catch( com.seldelor.platform.model.AttributeNotSetException aex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),aex); //$NON-NLS-1$
	        } 
		        
	    } catch (Exception ex) {
            // MissingKeyException and GuidExistsException pass through unchanged; any other
            // exception, including runtime ones, is logged and reported as MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex); //$NON-NLS-1$
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else {
            throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
        }
	    }
    }
    
/**
 * Used while morphing: the superclass copies the inherited fields, then this JDO's settings
 * objects themselves (not copies of them) are assigned to the target. A parent update is queued
 * for each one so that its parent becomes the target. A target of another class gets only the
 * inherited copy.
 */
public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
  {
    super.copyJdo(copyToJdo, updateMap );
    if(! ( copyToJdo instanceof com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetWebContainerJdo ) ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
        return;
    }
    com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetWebContainerJdo jdo = (com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetWebContainerJdo) copyToJdo;
    try {
      if ( jdoGetsslSettings_ ( this ) != null ) { 
        jdoSetsslSettings_( jdo, jdoGetsslSettings_ ( this ) );
        if ( jdoGetsslSettings_ ( this ) != null ) {
          updateMap.add( jdoGetsslSettings_ ( jdo ), new JdoParentUpdate( jdoGetsslSettings_ ( jdo ), "parent", jdo, null, false ) );
    }
      }
      if ( jdoGetjvmSettings_ ( this ) != null ) { 
        jdoSetjvmSettings_( jdo, jdoGetjvmSettings_ ( this ) );
        if ( jdoGetjvmSettings_ ( this ) != null ) {
          updateMap.add( jdoGetjvmSettings_ ( jdo ), new JdoParentUpdate( jdoGetjvmSettings_ ( jdo ), "parent", jdo, null, false ) );
    }
      }
    } catch (Exception ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex); //$NON-NLS-1$
    }
  }
    
  /**
   * The superclass removes its references first; then the JVM and SSL settings are removed through
   * removeOther, in that order.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
	super.removeJdoRefs(ctx);
	removeOther( jdoGetjvmSettings_ ( this ), ctx );
	removeOther( jdoGetsslSettings_ ( this ), ctx );
    
  }

  /**
   * Same order as the single-argument form, passing the set of removed GUIDs to each call.
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	super.removeJdoRefs(ctx,removedGuidSet);
	removeOther( jdoGetjvmSettings_ ( this ), ctx, removedGuidSet );
	removeOther( jdoGetsslSettings_ ( this ), ctx, removedGuidSet );
    
  }  
  
  /**
   * Deletes the inherited references first, then the JVM and SSL settings, in the same order as
   * removal.
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
    deleteOther( jdoGetjvmSettings_ ( this ), ctx );
    deleteOther( jdoGetsslSettings_ ( this ), ctx );
    
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.deleteJdoRefs(ctx,removedGuidSet);
    deleteOther( jdoGetjvmSettings_ ( this ), ctx, removedGuidSet );
    deleteOther( jdoGetsslSettings_ ( this ), ctx, removedGuidSet );
    
  }  
  
  /**
   * Only clears this JDO's deleted state; the settings objects are not restored here.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  }
  
  /**
   * Starts a comparison with an empty TwoDimensionalMap; pairs already recorded in it are not
   * walked again.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
    return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }
    
  public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap ) {
    // A pair already in refMap returns a bare result for the pair instead of comparing again,
    // which stops the walk from repeating a pair it has seen.
    if ( refMap.get(this, o) != null) { return new ObjectCompareResults(this, o); }
    com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    IPlanetWebContainerJdo obj = null;
    // When the other JDO is not of this class, only the inherited comparison results are returned.
    try { obj = (IPlanetWebContainerJdo) o; }
    catch (Exception ex) { return results; }
    // A setting present on only one side is reported as a nested result with null on the missing
    // side. When both sides have it, the comparison recurses and is added only if it found
    // differences; when neither has it, nothing is added.
    if (jdoGetsslSettings_ ( this ) == null && jdoGetsslSettings_ ( obj ) != null ) {
      log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetWebContainerJdo - Diff = sslSettings"); //$NON-NLS-1$
      results.addNestedResults( "sslSettings", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetsslSettings_ ( obj )) ); //$NON-NLS-1$
    } else if (jdoGetsslSettings_ ( this ) != null && jdoGetsslSettings_ ( obj ) == null ) {
      log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetWebContainerJdo - Diff = sslSettings"); //$NON-NLS-1$
      results.addNestedResults( "sslSettings", new com.seldelor.comparison.ObjectCompareResults(jdoGetsslSettings_ ( this ), null) ); //$NON-NLS-1$
    } else if (jdoGetsslSettings_ ( this ) != null || jdoGetsslSettings_ ( obj ) != null ) {
      com.seldelor.comparison.ObjectCompareResults r = null;
        r = jdoGetsslSettings_ ( this ).compareJdo(jdoGetsslSettings_ ( obj ), includeDynamic, includeDeep, refMap);
      if ( ! r.isEmpty())  { results.addNestedResults( "sslSettings", r ); } //$NON-NLS-1$
    }
    if (jdoGetjvmSettings_ ( this ) == null && jdoGetjvmSettings_ ( obj ) != null ) {
      log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetWebContainerJdo - Diff = jvmSettings"); //$NON-NLS-1$
      results.addNestedResults( "jvmSettings", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetjvmSettings_ ( obj )) ); //$NON-NLS-1$
    } else if (jdoGetjvmSettings_ ( this ) != null && jdoGetjvmSettings_ ( obj ) == null ) {
      log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetWebContainerJdo - Diff = jvmSettings"); //$NON-NLS-1$
      results.addNestedResults( "jvmSettings", new com.seldelor.comparison.ObjectCompareResults(jdoGetjvmSettings_ ( this ), null) ); //$NON-NLS-1$
    } else if (jdoGetjvmSettings_ ( this ) != null || jdoGetjvmSettings_ ( obj ) != null ) {
      com.seldelor.comparison.ObjectCompareResults r = null;
        r = jdoGetjvmSettings_ ( this ).compareJdo(jdoGetjvmSettings_ ( obj ), includeDynamic, includeDeep, refMap);
      if ( ! r.isEmpty())  { results.addNestedResults( "jvmSettings", r ); } //$NON-NLS-1$
    }
    return results;
  }
    
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }
    
  /**
   * Same structure as compareJdo, but inherited fields and both settings are compared through
   * compareJdoForMerge.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap ) {
    if ( refMap.get(this, o) != null) { return new ObjectCompareResults(this, o); }
    com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    IPlanetWebContainerJdo obj = null;
    try { obj = (IPlanetWebContainerJdo) o; }
    catch (Exception ex) { return results; }
    if (jdoGetsslSettings_ ( this ) == null && jdoGetsslSettings_ ( obj ) != null ) {
      log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetWebContainerJdo - Diff = sslSettings"); //$NON-NLS-1$
      results.addNestedResults( "sslSettings", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetsslSettings_ ( obj )) ); //$NON-NLS-1$
    } else if (jdoGetsslSettings_ ( this ) != null && jdoGetsslSettings_ ( obj ) == null ) {
      log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetWebContainerJdo - Diff = sslSettings"); //$NON-NLS-1$
      results.addNestedResults( "sslSettings", new com.seldelor.comparison.ObjectCompareResults(jdoGetsslSettings_ ( this ), null) ); //$NON-NLS-1$
    } else if (jdoGetsslSettings_ ( this ) != null || jdoGetsslSettings_ ( obj ) != null ) {
      com.seldelor.comparison.ObjectCompareResults r = null;
        r = jdoGetsslSettings_ ( this ).compareJdoForMerge(jdoGetsslSettings_ ( obj ), includeDynamic, includeDeep, refMap);
      if ( ! r.isEmpty())  { results.addNestedResults( "sslSettings", r ); } //$NON-NLS-1$
    }
    if (jdoGetjvmSettings_ ( this ) == null && jdoGetjvmSettings_ ( obj ) != null ) {
      log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetWebContainerJdo - Diff = jvmSettings"); //$NON-NLS-1$
      results.addNestedResults( "jvmSettings", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetjvmSettings_ ( obj )) ); //$NON-NLS-1$
    } else if (jdoGetjvmSettings_ ( this ) != null && jdoGetjvmSettings_ ( obj ) == null ) {
      log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetWebContainerJdo - Diff = jvmSettings"); //$NON-NLS-1$
      results.addNestedResults( "jvmSettings", new com.seldelor.comparison.ObjectCompareResults(jdoGetjvmSettings_ ( this ), null) ); //$NON-NLS-1$
    } else if (jdoGetjvmSettings_ ( this ) != null || jdoGetjvmSettings_ ( obj ) != null ) {
      com.seldelor.comparison.ObjectCompareResults r = null;
        r = jdoGetjvmSettings_ ( this ).compareJdoForMerge(jdoGetjvmSettings_ ( obj ), includeDynamic, includeDeep, refMap);
      if ( ! r.isEmpty())  { results.addNestedResults( "jvmSettings", r ); } //$NON-NLS-1$
    }
    return results;
  }
        
  /**
   * Queries for any stored instance of this class with this JDO's GUID and a version other than 0.
   * For example, a GUID stored only at version 0 gives false, and one also stored at version 3
   * gives true.
   */
  public boolean versionedJdoExists( TopologyActionContext ctx ) {
    String filter = "guid_ == guidParam && version_ != 0"; //$NON-NLS-1$
    String paramDecl = "java.lang.String guidParam"; //$NON-NLS-1$
    java.util.List paramList = new java.util.Vector();
    paramList.add( com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo.jdoGetguid_(this) );
    if ( runQuerySingle( filter, paramDecl, paramList, IPlanetWebContainerJdo.class, ctx.getPersistenceManager(), true ) != null ) { return true; }
    return false;
  }
        
  private static final long serialVersionUID = -4150802066838615324L;
  /**
   * Number of managed fields declared by the superclasses. This class numbers its own fields from
   * here, so with 40 inherited fields jvmSettings_ is index 40 and sslSettings_ is 41.
   */
  private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo.jdoGetManagedFieldCount();

  /**
   * Class references cached in these fields are filled on first use by class$ in the expressions
   * below.
   */
  static Class class$Lcom$collation$topomgr$jdo$topology$app$web$WebContainerJdo;
  static Class class$Lcom$collation$topomgr$jdo$topology$app$web$iplanet$IPlanetJVMSettingsJdo;
  static Class class$Lcom$collation$topomgr$jdo$topology$app$web$iplanet$IPlanetSSLSettingsJdo;
  static Class class$Lcom$collation$topomgr$jdo$topology$app$web$iplanet$IPlanetWebContainerJdo;

  /**
   * Superclass reported to the JDO implementation at registration, resolved from its class name
   * through the cache above.
   */
  private static java.lang.Class jdoPersistenceCapableSuperclass = (((class$Lcom$collation$topomgr$jdo$topology$app$web$WebContainerJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$app$web$WebContainerJdo : (class$Lcom$collation$topomgr$jdo$topology$app$web$WebContainerJdo = class$("com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo")))); 

  /**
   * Lets the JDO implementation create instances of this class: a new instance is attached to the
   * state manager and its key fields are copied from the given object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
  {
    IPlanetWebContainerJdo result = new IPlanetWebContainerJdo();
    result.jdoStateManager = jdoStateManager;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  /**
   * Same as the form with an object id, but no key fields are copied.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
  {
    IPlanetWebContainerJdo result = new IPlanetWebContainerJdo();
    result.jdoStateManager = jdoStateManager;
    result.jdoFlags = 1;
    return result;
  }

  /**
   * Adds this class's two fields to the inherited count; a subclass would start numbering its own
   * fields after this total.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 2 + com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo.jdoGetManagedFieldCount();
  }

  /**
   * The order here fixes the relative indices: jvmSettings_ is 0 and sslSettings_ is 1. The switch
   * cases below and the accessor offsets must use the same order, and jdoFieldTypes must list the
   * types in it too.
   */
  private static String jdoFieldNames[] = { "jvmSettings_", "sslSettings_" }; //$NON-NLS-1$ //$NON-NLS-2$
  private static Class jdoFieldTypes[] = { ((class$Lcom$collation$topomgr$jdo$topology$app$web$iplanet$IPlanetJVMSettingsJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$app$web$iplanet$IPlanetJVMSettingsJdo : (class$Lcom$collation$topomgr$jdo$topology$app$web$iplanet$IPlanetJVMSettingsJdo = class$("com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetJVMSettingsJdo"))), ((class$Lcom$collation$topomgr$jdo$topology$app$web$iplanet$IPlanetSSLSettingsJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$app$web$iplanet$IPlanetSSLSettingsJdo : (class$Lcom$collation$topomgr$jdo$topology$app$web$iplanet$IPlanetSSLSettingsJdo = class$("com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetSSLSettingsJdo"))) }; //$NON-NLS-1$ //$NON-NLS-2$
  /**
   * One flag per field, in the same order as jdoFieldNames.
   */
  private static byte jdoFieldFlags[] = { 26, 26 };

  // Register this persistence-capable class with the JDO implementation helper
  static
  {
    // Registration runs when the class loads, passing the field metadata, the superclass and a
    // prototype built with the no-argument constructor.
    JDOImplHelper.registerClass(((class$Lcom$collation$topomgr$jdo$topology$app$web$iplanet$IPlanetWebContainerJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$app$web$iplanet$IPlanetWebContainerJdo : (class$Lcom$collation$topomgr$jdo$topology$app$web$iplanet$IPlanetWebContainerJdo = class$("com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetWebContainerJdo"))),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new IPlanetWebContainerJdo());
  }

  public void jdoReplaceField(int index)
  {
    // Negative relative indices belong to inherited fields and go to the superclass. With 40
    // inherited fields, index 41 gives relative index 1 and replaces sslSettings_, while index 42
    // falls through to IllegalArgumentException.
    int relativeIndex = index - jdoInheritedFieldCount;
    if (relativeIndex < 0)
    {
      super.jdoReplaceField(index);
      return;
    }
    switch (relativeIndex)
    {
      case 0:
        // The state manager supplies the new value, which is cast to the field's JDO type.
        this.jvmSettings_ = ((IPlanetJVMSettingsJdo)this.jdoStateManager.replacingObjectField(this, index));
        return;
      case 1:
        this.sslSettings_ = ((IPlanetSSLSettingsJdo)this.jdoStateManager.replacingObjectField(this, index));
        return;
    }
    throw new IllegalArgumentException();
  }

  /**
   * Each index is handled by jdoReplaceField, so inherited indices still reach the superclass.
   */
  public void jdoReplaceFields(int[] fields)
  {
    int i = 0; for (int c = fields.length; i < c; ++i)
      jdoReplaceField(fields[i]);
  }

  public void jdoProvideField(int index)
  {
    // Uses the same index offset as jdoReplaceField: this class's fields are handed to the state
    // manager and inherited ones go to the superclass.
    int relativeIndex = index - jdoInheritedFieldCount;
    if (relativeIndex < 0)
    {
      super.jdoProvideField(index);
      return;
    }
    switch (relativeIndex)
    {
      case 0:
        this.jdoStateManager.providedObjectField(this, index, this.jvmSettings_);
        return;
      case 1:
        this.jdoStateManager.providedObjectField(this, index, this.sslSettings_);
        return;
    }
    throw new IllegalArgumentException();
  }

  /**
   * Provides each listed field in turn through jdoProvideField.
   */
  public void jdoProvideFields(int[] fields)
  {
    int i = 0; for (int c = fields.length; i < c; ++i)
      jdoProvideField(fields[i]);
  }

  protected void jdoCopyField(IPlanetWebContainerJdo obj, int index)
  {
    // Copies one field from another instance of this class by the same index scheme; this class's
    // fields are copied as references, not cloned.
    int relativeIndex = index - jdoInheritedFieldCount;
    if (relativeIndex < 0)
    {
      super.jdoCopyField(obj, index);
      return;
    }
    switch (relativeIndex)
    {
      case 0:
        this.jvmSettings_ = obj.jvmSettings_;
        return;
      case 1:
        this.sslSettings_ = obj.sslSettings_;
        return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoCopyFields(Object obj, int[] fields)
  {
    // Copying requires both instances to share one state manager, and that manager must be
    // non-null; an argument of another class fails at the cast.
    if (!(((IPlanetWebContainerJdo)obj).jdoStateManager == this.jdoStateManager))
    {
      throw new IllegalArgumentException();
    }

    if (this.jdoStateManager == null)
    {
      throw new IllegalStateException();
    }

    int i = 0; for (int c = fields.length; i < c; ++i)
      jdoCopyField((IPlanetWebContainerJdo)obj, fields[i]);
  }

  /**
   * For a managed instance whose field is not loaded yet, the state manager is asked for the
   * value, which lets it fetch the value on demand. A loaded field, or an instance with no state
   * manager, returns the field directly.
   */
  public static final IPlanetJVMSettingsJdo jdoGetjvmSettings_(IPlanetWebContainerJdo obj)
  {
    if (obj.jdoStateManager != null)
    {
      int index = jdoInheritedFieldCount + 0;
      if (obj.jdoStateManager.isLoaded(obj, index))
      {
        return obj.jvmSettings_;
      }
      return ((IPlanetJVMSettingsJdo)obj.jdoStateManager.getObjectField(obj, index, obj.jvmSettings_)); 
    }

    return obj.jvmSettings_;
  }

  /**
   * Without a state manager the field is written directly. Otherwise the state manager receives
   * the old and new values and the field is not written here, which lets the change be tracked.
   */
  public static final void jdoSetjvmSettings_(IPlanetWebContainerJdo obj, IPlanetJVMSettingsJdo val)
  {
    if (obj.jdoStateManager == null)
    {
      obj.jvmSettings_ = val;
      return;
    }

    obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 0, obj.jvmSettings_, val);
  }

  /**
   * Same as jdoGetjvmSettings_, using relative index 1.
   */
  public static final IPlanetSSLSettingsJdo jdoGetsslSettings_(IPlanetWebContainerJdo obj)
  {
    if (obj.jdoStateManager != null)
    {
      int index = jdoInheritedFieldCount + 1;
      if (obj.jdoStateManager.isLoaded(obj, index))
      {
        return obj.sslSettings_;
      }
      return ((IPlanetSSLSettingsJdo)obj.jdoStateManager.getObjectField(obj, index, obj.sslSettings_)); 
    }

    return obj.sslSettings_;
  }

  /**
   * Same as jdoSetjvmSettings_, using relative index 1.
   */
  public static final void jdoSetsslSettings_(IPlanetWebContainerJdo obj, IPlanetSSLSettingsJdo val)
  {
    if (obj.jdoStateManager == null)
    {
      obj.sslSettings_ = val;
      return;
    }

    obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1, obj.sslSettings_, val);
  }

  /**
   * Resolves a class by name for the cached Class fields; a missing class is reported as
   * NoClassDefFoundError.
   */
  static Class class$(String type)
  {
    try
    {
      return Class.forName(type);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    // jdoPreSerialize runs before default serialization so that the state manager can load the
    // persistent fields that are then written.
    jdoPreSerialize();

    out.defaultWriteObject();
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Only default deserialization is performed; the result has no state manager, so the accessors
    // read and write the fields directly.
    in.defaultReadObject();
  }
}
