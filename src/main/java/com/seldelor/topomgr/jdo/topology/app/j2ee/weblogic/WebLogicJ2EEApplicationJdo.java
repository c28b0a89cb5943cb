/*
 * Maps one kind of application record onto a JDO-persisted object that adds three attributes,
 * deployed, lastModified and path, to those inherited from J2EEApplicationJdo. Incoming model
 * objects enter through persistJdo, which computes GUIDs, may merge and correlate them, and then
 * finds a matching record first among the pending changes in a JdoUpdateMap and then in the store.
 * It then queues a new record, updates the found one, or replaces a record of a parent type with
 * one of this type; updateJdoByObj queues the attribute writes, each subject to a priority check.
 * Nothing reaches the store until updatePersistentStore flushes the JdoUpdateMap. Display names
 * come from a chain of fallback naming rules. The static jdoGet and jdoSet accessors and the
 * field-replacement methods route reads and writes of the three fields through an attached
 * StateManager, using field numbers offset by the inherited field count.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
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
 * Instances are created by persistJdo through the two-argument constructor, or by the persistence
 * runtime through jdoNewInstance, which uses the no-argument constructor.
 */
public class WebLogicJ2EEApplicationJdo extends J2EEApplicationJdo
   implements WebLogicJ2EEApplication, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo.class);

    /**
     * The model interface name, not this class's own name; getClassName returns it, updateJdoByObj
     * appends it to the class-name list it hands to priority checks, and path normalisation
     * receives it through getClassName.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication";

    /**
     * Persisted fields, where null means the attribute is not set: has* returns false and get*
     * throws AttributeNotSetException. Read and write them through the jdoGet and jdoSet accessors
     * so that an attached StateManager sees lazy loads and changes.
     */
    public Boolean deployed_;
    public Long lastModified_;
    public String path_;

    /**
     * Returns the interface name rather than this class's name, so callers that key on class names
     * see the model type.
     */
    public String getClassName()
    {
	return ((OBJECT_CLASS_NAME));
    }

    /**
     * Builds a fresh record ready to queue as a new update: it uses the given GUID, or a newly
     * generated one when guid is null, and stamps it with the context's version, run id and
     * priority. Any exception is printed and logged rather than thrown, so the caller receives the
     * instance even if setup stopped partway.
     */
    public WebLogicJ2EEApplicationJdo(Guid guid, final TopologyActionContext ctx )
    {
	try {
		if( guid == null ) {
			final Guid g = constructGuid( IdGenerator
					      .generateUniqueId() );
			setGuid(g);
		} else {
			setGuid(guid);
		}
		// The primary key is built from both the GUID and the context version, so it must follow
		// setGuid; getGuid here returns the value just set.
		setPk( constructPk( getGuid(), ( ( ctx.getVersion() ) ) ) );
		setVersion( ctx.getVersion() );		
		setRunId( ctx.getRequestContext().getRunId() );	        
		setPriority( ctx.getRequestContext().getPriority() );
		setDeleted( false );
	    
		// A missing session context, or a user who is not a regular user, leaves the creator
		// recorded as "system".
		if( ( ctx.getSessionContext() != null )
			&& ctx.getSessionContext().isRegularUser() )
		{
		    setCreatedBy( ctx.getSessionContext().getUserName() );
		}
		else
		{
		    setCreatedBy( "system" );
		}
		// At creation the last modifier is the creator, and the modification time is the current
		// time in milliseconds.
		setLastModifiedBy( getCreatedBy() );
		setLastModifiedTime( System.currentTimeMillis() );
		setAttrPrioCache();
	    }
	    catch( final Exception ex ) {
		ex.printStackTrace();
		log_.error( ( (java.lang.String) com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.0" ) ),
					      ex );
	    }
    }

    /**
     * Used by jdoNewInstance and by the static registration with JDOImplHelper; it still calls
     * setAttrPrioCache, so runtime-created instances match those built by the other constructor.
     */
    public WebLogicJ2EEApplicationJdo() {
	setAttrPrioCache(); }

    // begin accessor methods
    public boolean getDeployed()
                        throws AttributeNotSetException
    {
    	// Callers must check hasDeployed first or handle the exception; getAllAttributes does
    	// both.
    	if (jdoGetdeployed_(this) == null) {
    		throw new AttributeNotSetException();
    	}
        return((boolean)( jdoGetdeployed_(this)).booleanValue()); 
    }
    public void setDeployed(final boolean lit)
    { 
	
        // Goes through jdoSetdeployed_ so that, when a StateManager is attached, it is told both
        // the old and the new value.
        jdoSetdeployed_(this, new Boolean(lit));
	
    }
        /**
         * Reads through the accessor, so for a managed instance this may cause the StateManager to
         * load the field.
         */
        public boolean hasDeployed()
    {
        return( jdoGetdeployed_(this) != null );
    }

    public long getLastModified()
                        throws AttributeNotSetException
    {
    	// Same pattern as getDeployed: an unset value throws instead of returning a default such
    	// as zero.
    	if (jdoGetlastModified_(this) == null) {
    		throw new AttributeNotSetException();
    	}
        return((long)( jdoGetlastModified_(this)).longValue()); 
    }
    public void setLastModified(final long lit)
    { 
	
        jdoSetlastModified_(this, new Long(lit));
	
    }
        public boolean hasLastModified()
    {
        return( jdoGetlastModified_(this) != null );
    }

    public String getPath()
                        throws AttributeNotSetException
    {
    	// Returns the stored string as is; updateJdoByObj has already passed it through
    	// purifyString and, when enabled, BiDi normalisation before storing it.
    	if (jdoGetpath_(this) == null) {
    		throw new AttributeNotSetException();
    	}
        return(( jdoGetpath_(this))); 
    }
    public void setPath(final String lit)
    { 
	
        jdoSetpath_(this, lit);
	
    }
        public boolean hasPath()
    {
        return( jdoGetpath_(this) != null );
    }


//  end accessor methods

    public static Collection getAll( TopologyActionContext ctx, boolean spacePartition_ ){
    // Returns all records of this class for the context's version; spacePartition_ is passed
    // unchanged to the inherited query.
    final PersistenceManager pm = ctx.getPersistenceManager();
	return getAll( WebLogicJ2EEApplicationJdo.class, ctx.getVersion(), spacePartition_, pm );
    }

    /**
     * Like getAll, but narrowed to the run id of the current request context.
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean spacePartition_ ){
    final PersistenceManager pm = ctx.getPersistenceManager();
	return getAllWithRunId( WebLogicJ2EEApplicationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), spacePartition_, pm );
    }    

    /**
     * Passes this class and the context version to the inherited gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx){
	gcJdo(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo.class, ctx.getVersion(), ctx);
    }

    public Map getAllAttributes()
    {
	    // Starts from the parent's map and adds only attributes that are set. Each attribute has
	    // its own try block, so a failure reading one does not stop the others. Example: path
	    // "/apps/a" set and deployed unset gives the parent's entries plus "path" only.
	    Map map = super.getAllAttributes();
        try {
            if ( hasDeployed() ) {
                map.put("deployed", new Boolean(getDeployed()));
            }
        }
        catch (AttributeNotSetException eex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), eex);
        }
        try {
            if ( hasLastModified() ) {
                map.put("lastModified", new Long(getLastModified()));
            }
        }
        catch (AttributeNotSetException eex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), eex);
        }
        try {
            if ( hasPath() ) {
                map.put("path", getPath());
            }
        }
        catch (AttributeNotSetException eex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), eex);
        }

	    return map;
    }

    public String generateDisplayName()
        throws AttributeNotSetException
    {
        // Chooses the display name in two steps: the record's own name when it is set and
        // non-empty, otherwise the result of the naming rule chain Rule0, then Rule1, then Rule2.
        // The result is passed through purifyString with a limit of 192.
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        // str starts as "" and the name is appended to it, so a set but empty name leaves str
        // empty and still falls through to the rule chain below.
        if (hasName())  { 
            str += getName();
        }
        else {
            attrNotSet = true;
        }
        // fall back to the next naming rule when the name is missing or empty
        if (     attrNotSet 
              || (str == null)
              || str.equals("") 
        ) {
            log_.debug("attribute name not set");
            // Rule0 falls back to Rule1, which falls back to Rule2, and Rule2 returns "" when
            // managedSystemName is missing; that empty result is what triggers the exception
            // below.
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } 
        else {
            name += str;
        }
        // Example: name "shop" gives "shop" through purifyString; with no name, domain name "dom1"
        // and fileName "app.ear" the rule chain gives "dom1:app.ear" followed by ":" and the name,
        // or falls back further.
        return purifyString(name, 192);
       
    }

    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        // Joins the domain's display name, fileName and name with ":". Any missing or empty part
        // drops the partial result and returns Rule1's result instead. Example: domain "dom1",
        // fileName "app.ear", name "shop" gives "dom1:app.ear:shop".
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";

        String str = "";
        boolean attrNotSet = false;
            boolean disabled = false;
            boolean disabledExist = false;       
        disabled = false;
        if (hasDomain())  { 
            // Asks the domain record for its own display name, so an AttributeNotSetException
            // raised there propagates out of this rule and of generateDisplayName.
            str = "" + ((BaseJdo) getDomain()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
       if (disabled && !disabledExist) {
            log_.debug("attribute domain is disabled and not set");
       }
       else if (
              (disabled && disabledExist)
           || attrNotSet 
           || (str == null)
           || str.equals("") 
       ){
            log_.debug("attribute domain not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else {
            name += str;
        }  

        disabled = false;
        if (hasFileName())  { 
            // Reached only when the domain part succeeded; str is overwritten, while name keeps
            // the domain text to which ":" and the fileName are appended.
            str = "" + getFileName();
        }
        else {
            attrNotSet = true;
        }
       if (disabled && !disabledExist) {
            log_.debug("attribute fileName is disabled and not set");
       }
       else if (
              (disabled && disabledExist)
           || attrNotSet 
           || (str == null)
           || str.equals("") 
       ){
            log_.debug("attribute fileName not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else {
            name += ":" + str;
        }

        disabled = false;
        // Name is the last part; it is checked here, and then by generateDisplayName, only when
        // reached through this rule chain.
        if (hasName())  { 
            str = "" + getName();
        }
        else {
            attrNotSet = true;
        }
       if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
       }
       else if (
              (disabled && disabledExist)
           || attrNotSet 
           || (str == null)
           || str.equals("") 
       ){
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else {
            name += ":" + str;
        }


        return name;
    }

    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
    {
        // Same shape as Rule0, but it starts from the parent's display name instead of the
        // domain's; failure at any part falls through to Rule2. Example: parent "srv1", fileName
        // "app.ear", name "shop" gives "srv1:app.ear:shop".
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";

        String str = "";
        boolean attrNotSet = false;
            boolean disabled = false;
            boolean disabledExist = false;

        disabled = false;
        if (hasParent())  { 
            // The parent record's generateDisplayName runs its own naming rules, so a failure to
            // name the parent makes this rule fall through to Rule2 or throw.
            str = "" + ((BaseJdo) getParent()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
       if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
       }
       else if (
              (disabled && disabledExist)
           || attrNotSet 
           || (str == null)
           || str.equals("") 
       ){
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else {
            name += str;
        }  
        disabled = false;
        if (hasFileName())  { 
            str = "" + getFileName();
        }
        else {
            attrNotSet = true;
        }
       if (disabled && !disabledExist) {
            log_.debug("attribute fileName is disabled and not set");
       }
       else if (
              (disabled && disabledExist)
           || attrNotSet 
           || (str == null)
           || str.equals("") 
       ){
            log_.debug("attribute fileName not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else {
            name += ":" + str;
        }

        disabled = false;
        if (hasName())  { 
            str = "" + getName();
        }
        else {
            attrNotSet = true;
        }
       if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
       }
       else if (
              (disabled && disabledExist)
           || attrNotSet 
           || (str == null)
           || str.equals("") 
       ){
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else {
            name += ":" + str;
        }


        return name;
    }

    private String generateDisplayNameWithNamingRule2()
        throws AttributeNotSetException
    {
        // Last rule: only managedSystemName, with no separators; if it is missing or empty, the
        // rule logs and returns "", and generateDisplayName then throws AttributeNotSetException.
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasManagedSystemName())  { 
            str = "" + getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
    if (disabled && !disabledExist)
    {
        log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if (
        (disabled && disabledExist)
              || attrNotSet 
              || (str == null)
              || str.equals("")
             )
    {
        log_.debug("attribute managedSystemName not set or null value");
        log_.info("unexpected error: cannot generate displayName");
    }
    else {
        name += str;
    }  


        return name;
    }

    public static com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo persistJdo( WebLogicJ2EEApplication obj,
			  TopologyActionContext ctx )
			  throws AccessException, MissingKeyException, GuidExistsException
    {
		log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication, TopologyActionContext)" );
		WebLogicJ2EEApplicationJdo returnValue=null;
		// Passes a fresh, empty source-token map, so the token-to-GUID entries recorded during the
		// persist are not visible to this caller; persistJdo3 lets the caller supply the map
		// instead.
		returnValue = persistJdo( obj, new HashMap(), ctx );
		log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication, TopologyActionContext)" );
		return returnValue;
    }

    public static com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo persistJdo( WebLogicJ2EEApplication obj,
			  Map stknGuidMap, TopologyActionContext ctx )
			  throws AccessException, MissingKeyException, GuidExistsException
    {
		log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication, Map, TopologyActionContext)" );
		// Main entry point. It resolves GUIDs, optionally merges duplicate masters into the most
		// durable one, persists through the recursive overload into a single JdoUpdateMap, flushes
		// that map, and finally updates GUID aliases when aliasing is on.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Scratch map handed to computeGuidResults along with the object and the context version.
		HashMap dependencyMap = new HashMap( 13 );
		List guidMap = null;

		// Collects every pending change of this persist, including merges, new records and
		// attribute writes; nothing is written until updatePersistentStore below, which is why
		// lookups elsewhere search this map before the store.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try {
		    // A failure while computing GUIDs, merging or correlating is logged and reported as a
		    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
		    guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx
			      .getVersion() );
		    // Merging runs only when both reconciliation properties are enabled; otherwise guidMap
		    // is used exactly as computed.
		    if( props
				.getReconciliationEnhancementsEnabled() 
			      && props.getReconciliationMergeEnabled() ) {
			/* Find a list of similar CIs that we merge with */
			List masterGuids = getGuidMasters( obj,
					  guidMap );
			/* a single GUID means no merge should be performed */
			if( masterGuids != null
					  && masterGuids.size() > 1 ) {
			    // Filled index by index in the same order as masterGuids; an entry can be null
			    // when a GUID has no stored record, which is why the merge loop below checks for
			    // null.
			    final ArrayList masterJdos = new ArrayList();
			    for( int i = 0; i < masterGuids.size(); i++ ) {
				final Guid aMasterGuid = (Guid) masterGuids
					      .get( i );
				masterJdos.add( i, getJdoByGuidInternal(
						  aMasterGuid, ctx ) );
			    }
	
			    /*
			     * For the set of master CIs that we merge together, determine the
			     * most durable
			     */
			    final BaseJdo durableJdo = MergeUtility
					  .determineDurableMasterJdo( masterJdos );
			    if( durableJdo != null ) {
			    /*
			     * Remove the durable jdo from the master jdo list;
			     * this is necessary for the updateMaps later
			     */
			    masterJdos.remove( durableJdo );
	
			    /* Now we need to modify the guidMap to contain
			     * the GUID of the durable jdo at the first location.
			     */
			    GuidResult gResult = getGuidResult( guidMap,
						      obj );
	
			    // Moves the durable GUID to the front, removing it first so it appears once.
			    // Example: [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
			    List guids = gResult.getGuidList();
			    Guid durableGuid = durableJdo.getGuid();
			    /* Need to remove it since we add it to the front */
			    guids.remove( durableGuid );
			    /* Add it to the first position in the list. */
			    guids.add( 0, durableGuid );
	
			    for( int i = 0; i < masterJdos.size(); i++ ) {
				BaseJdo transientJdo = (BaseJdo) masterJdos
					      .get( i );
				if( transientJdo != null ) {
				    // Each remaining master's changes are queued in updateMap against the durable
				    // record rather than written directly, so they commit together with the rest
				    // of this persist.
				    MergeUtility
						      .mergeCIs( durableJdo,
								transientJdo,
								updateMap,
								0,
								ctx );
				}
			    }
			    }
			}
		    }
		    if( props.getTopomgrGuidAliasing() ) {
			// With aliasing on, GUIDs are correlated before persisting, and updateGuids below
			// records them after the flush.
			correlateGuids( guidMap, ctx.getVersion() );
		    }
	
		}
		catch( final Throwable t ) {
		    log_.error( (java.lang.String) com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				      .getString( "Jdo.E.4" ), t );
		    throw new MissingKeyException( TopomgrLocalizedMessages.getString( "Jdo.E.4" ) );
		}
	
		// A fresh processedObjs set starts a new traversal; the same updateMap and source-token
		// map are shared by every object persisted along the way.
		WebLogicJ2EEApplicationJdo jdo = persistJdo( obj,
				  guidMap, ctx, new HashSet(), updateMap,
				  stknGuidMap );
		// Commits everything queued above, in a single flush after the whole object graph has been
		// processed.
		updatePersistentStore( updateMap, ctx, stknGuidMap );
	
		log_.debug( "Updating GUIDs" );
	
		if( props.getTopomgrGuidAliasing() ) {
		    // The connection comes from the persistence manager and is closed in finally even when
		    // updateGuids throws; a failure to close is only logged.
		    final Connection conn = (Connection) ((KodoPersistenceManager) ctx
				      .getPersistenceManager()).getConnection();
		    try {
			updateGuids( guidMap, conn );
		    }
		    finally {
			try {
			    conn.close();
			}
			catch( final Exception ce ) {
			    log_.error( "Unexpected error", ce ); //$NON-NLS-1$
			}
		    }
		}
		log_.debug( "Updating GUIDs - done" );

		log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication, Map, TopologyActionContext)" );
		return jdo;
    }

    public static com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo persistJdo( final WebLogicJ2EEApplication obj,
			  final List guidMap, final TopologyActionContext ctx,
			  final Set processedObjs,
			  final JdoUpdateMap updateMap, final Map stknGuidMap )
			  throws AccessException, MissingKeyException, GuidExistsException
    {
	// Stays null for a new record; for an existing one it holds the stored attribute priorities,
	// which updateJdoByObj passes on to apc_ for parsing.
	String attrPriosFromDb = null;

	try {
	    // The parent is persisted first, so its record is already in updateMap when this object's
	    // keys and references are resolved. A missing parent attribute is only logged, while
	    // GuidExistsException aborts the persist.
	    if( obj.hasParent() ) {
		persistOther( obj.getParent(), guidMap, ctx,
				  processedObjs, updateMap, stknGuidMap );
	    }
	}
	catch( final AttributeNotSetException ex ) {
	    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
			      .getString( "Jdo.E.1" ), ex );
	}
	catch( final GuidExistsException ex ) {
	    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
			      .getString( "Jdo.E.1" ), ex );
	    throw ex;
	}

	ctx.getAuditLog();
	ctx.getPersistenceManager();
	// Searches the pending updates by top GUID and then the store by master GUID; null means no
	// record exists yet.
	BaseJdo existingJdo = com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo
				  .findJdo( obj, guidMap, ctx, updateMap );
	if( existingJdo == null ) {
	    // A new record needs the top GUID from guidMap; without it the object has no key and the
	    // persist fails with MissingKeyException.
	    Guid masterGuid = getTopGuid( guidMap, obj );
	    if( masterGuid == null ) {
		log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				  .getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
		throw new MissingKeyException();
	    }
	    final WebLogicJ2EEApplicationJdo jdo = new WebLogicJ2EEApplicationJdo( masterGuid, ctx );

	    try {
		// Records which GUID each source token resolved to. Objects without a token share one Set
		// stored under the empty-string key; example: two tokenless objects resolving to g1 and g2
		// leave that key mapped to {g1, g2}.
		if (obj.hasSourceToken())
		    stknGuidMap.put( obj.getSourceToken(), masterGuid );
		else {
		    if (stknGuidMap.containsKey(""))
		    {
			Set s = (Set)stknGuidMap.get("");
			s.add (masterGuid);
			stknGuidMap.remove("");
			stknGuidMap.put( "", s );
		    }
		    else {
			Set s = new HashSet();
			s.add(masterGuid);
			stknGuidMap.put( "", s );
		    }
		}
	    }
	    catch( AttributeNotSetException asg ) {
		log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				  .getString( "Jdo.E.3" ), asg );
	    }

	    // The new record is queued before its attributes are applied, so any findJdo call made
	    // while updating it, including through recursion, finds it in updateMap instead of
	    // creating a duplicate.
	    updateMap.add( jdo, new JdoNewUpdate( jdo ) );
	    log_.debug( "Adding object " + jdo + " to updateMap with GUID "
			      + masterGuid );

	    try {
		jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs,
				  updateMap, stknGuidMap, attrPriosFromDb );
	    }
	    catch( final GuidExistsException ex ) {
		log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				  .getString( "Jdo.E.1" ), ex );
		throw ex;
	    }

	}
	else {
	    // A no-op update registers the found record in updateMap, so later lookups in this persist
	    // find it there and the changes below attach to it.
	    updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );

	    if( existingJdo != null && existingJdo.hasAttrPrios() ) {
		attrPriosFromDb = (String) existingJdo.getAttrPrios();
		if( attrPriosFromDb != null ) {
		    log_.debug( "Prioritization: attrPriosFromDb is: "
				      + attrPriosFromDb );
		}
	    }

	    try {
		if (obj.hasSourceToken()) {
		    stknGuidMap.put( obj.getSourceToken(), existingJdo
				      .getGuid() );
		}
		else {
		    if (stknGuidMap.containsKey(""))
		    {
			Set s = (Set)stknGuidMap.get("");
			s.add (existingJdo.getGuid());
			stknGuidMap.remove("");
			stknGuidMap.put( "", s );
		    }
		    else {
			Set s = new HashSet();
			s.add(existingJdo.getGuid());
			stknGuidMap.put( "", s );
		    }
		}
	    }
	    catch( AttributeNotSetException asg ) {
		log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				  .getString( "Jdo.E.3" ), asg );
	    }
	    // Re-reporting a deleted record revives it by queuing deleted = false.
	    if( existingJdo.getDeleted() ) {
		updateMap.add( existingJdo, new JdoPrimitiveUpdate(
				  existingJdo, "deleted", new Boolean( false ) ) );
	    }
	    // Priority only moves to a lower number. Example: stored 5 and request 3 queues 3; stored
	    // 5 and request 7 leaves 5.
	    if( ctx.getRequestContext().getPriority() < existingJdo
			      .getPriority() ) {
		updateMap.add( existingJdo, new JdoPrimitiveUpdate(
				  existingJdo, "priority", new Integer( ctx
							    .getRequestContext().getPriority() ) ) );
	    }
	    // Three cases: the found record is this class or a subclass and is updated in place; it is
	    // a superclass and is replaced by a record of this class; or it is unrelated and is only
	    // logged.
	    if( com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo.class
			      .isAssignableFrom( existingJdo.getClass() ) ) {
		try {
		    ((com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo) existingJdo)
				      .updateJdoByObj( obj, guidMap, ctx,
						      processedObjs,
						      updateMap, stknGuidMap,
						      attrPriosFromDb );
		}
		catch( final GuidExistsException ex ) {
		    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				      .getString( "Jdo.E.1" ), ex );
		    throw ex;
		}
		// The run id is refreshed only in the in-place branch; a morphed record gets the current
		// run id from the constructor.
		if( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
		    updateMap.add( existingJdo, new JdoPrimitiveUpdate(
				      existingJdo, "runId", new Long( ctx
						.getRequestContext().getRunId() ) ) );
		}
	    }

	    /*
	     * Need to morph the found jdo into a new jdo
	     */
	    else if( existingJdo.getClass().isAssignableFrom( com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo.class ) ) {
		// The replacement keeps the old record's GUID and primary key, copyJdo carries over the
		// inherited attributes, and morphJdo puts it in the old record's place in updateMap before
		// the incoming values are applied.
		log_.debug( "Need to morph - Object exists with super class "
				  + existingJdo.getClass() );
		WebLogicJ2EEApplicationJdo jdo;
		try {
		    jdo = new WebLogicJ2EEApplicationJdo(
				      existingJdo.getGuid(), ctx );
		    jdo.setPk( existingJdo.getPk() );
		}
		catch( final AttributeNotSetException ex ) {
		    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				      .getString( "Jdo.E.3" ), ex );
		    // Without the old record's GUID or key the replacement cannot be built, so the persist
		    // fails.
		    throw new MissingKeyException();
		}
		existingJdo.copyJdo( jdo, updateMap );
		WebLogicJ2EEApplicationJdo.morphJdo( existingJdo, jdo, updateMap );
		try {
		    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs,
				      updateMap, stknGuidMap, attrPriosFromDb );
		}
		catch( final GuidExistsException ex ) {
		    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				      .getString( "Jdo.E.1" ), ex );
		    throw ex;
		}
	    }

	    else {
		try {
		    // An unrelated type is not changed; the lookup below then finds that record, the cast
		    // fails, and the GuidExistsException path runs.
		    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				      .getFormattedString( "Jdo.E.19",
						      new Object[] {
						      existingJdo.getGuid()
						      .toString(),
						      "WebLogicJ2EEApplicationJdo", //$NON-NLS-1$
						      existingJdo.getClass()
						      .getName() } ) ); //$NON-NLS-1$
		}
		catch( final AttributeNotSetException ex ) {
		    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				      .getString( "Jdo.E.3" ), ex );
		}
	    }
	}

	WebLogicJ2EEApplicationJdo objToReturn = null;
	BaseJdo bjdo = null;
	try {
	    // Looks the record up again after all updates so that the returned object is the one now
	    // held in updateMap, for example the morphed replacement rather than the old superclass
	    // record.
	    bjdo = com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo.findJdo( obj,
			      guidMap, ctx, updateMap );
	    objToReturn = (WebLogicJ2EEApplicationJdo) bjdo;
	}
	catch( final ClassCastException ccEx ) {
	    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
			      .getString( "Jdo.E.3" ), ccEx );
	    // The GuidExistsException is thrown inside this try and caught by the handler below, which
	    // logs and rethrows it with the existing record attached; if reading the GUID fails
	    // instead, the error is logged and the method returns null.
	    try {
		bjdo.getGuid();
		throw new GuidExistsException( existingJdo.getGuid(),
				  existingJdo );
	    }
	    catch( final AttributeNotSetException iex ) {
		log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				  .getString( "Jdo.E.3" ), iex );
	    }
	    catch( final GuidExistsException iex ) {
		log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				  .getString( "Jdo.E.3" ), iex );
		throw iex;
	    }
	}
	// On a null result, findJdoTest runs only for the mismatch details its comparisons log, and
	// then null is returned.
	if( objToReturn == null || !(objToReturn instanceof WebLogicJ2EEApplicationJdo) ) {
	    com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo.findJdoTest( obj, ctx,
			      updateMap );
	    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
			      .getFormattedString( "Jdo.E.6", new Object[] { //$NON-NLS-1$
				      "WebLogicJ2EEApplicationJdo" } ) ); //$NON-NLS-1$
	}
	return objToReturn;
    }

    /**
     * Persists the given object, recording its GUID in the given source token map.
     *
     * @param obj a <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication</code> value
     * @param ctx a <code>TopologyActionContext</code> value
     * @param stknGuidMap a <code>Map</code> value
     * @return a <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo</code> value
     * @exception AccessException if an error occurs
     * @exception MissingKeyException if an error occurs
     * @exception GuidExistsException if an error occurs
     */
    public static WebLogicJ2EEApplicationJdo persistJdo3( final WebLogicJ2EEApplication obj,
			  final TopologyActionContext ctx, final Map stknGuidMap )
			  throws AccessException, MissingKeyException, GuidExistsException
    {

	log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication, TopologyActionContext, Map" );
	WebLogicJ2EEApplicationJdo returnValue = null;
	// Same as the two-argument persistJdo, except that the caller's map receives the source-token
	// to GUID entries recorded during the persist.
	returnValue = persistJdo( obj, stknGuidMap, ctx );
	log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication, TopologyActionContext, Map" );
	return returnValue;
    }

    public static BaseJdo getJdoByGuid( com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication obj,
		      TopologyActionContext ctx )
    {
		try {
		    // An object with no GUID, or a null one, yields null without a store lookup.
		    if ((!obj.hasGuid() ) || (obj.getGuid() == null))
			return null;
		    else
			return getJdoByGuid( obj.getGuid(), ctx );
		}
		catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    return null;
		}
    }

    public static BaseJdo getJdo( WebLogicJ2EEApplication obj,
		      TopologyActionContext ctx, JdoUpdateMap updateMap )
			  throws MissingKeyException
    {
    	// Looks only in the store, by master GUID computed from the object. Errors while computing
    	// or fetching are logged and give null. A missing master GUID gives MissingKeyException
    	// when there is also no top GUID, and null when a top GUID exists.
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap( 13 );
		List guidMap = null;
		try {
		    guidMap = namingUtil.computeGuidResults( obj,
				      dependencyMap, ctx.getVersion() );
		}
		catch( final Throwable t ) {
		    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), //$NON-NLS-1$
				      t );
		    return null;
		}
	
		Guid masterGuid = getMasterGuid( guidMap, obj );
		if( masterGuid == null ) {
		    if( getTopGuid( guidMap, obj ) == null ) {
			throw new MissingKeyException();
		    }
		    else {
			return null;
		    }
		}
		try {
		    return getJdoByGuidInternal( masterGuid, ctx );
		}
		catch( final Throwable t ) {
		    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), //$NON-NLS-1$
				      t );
		    return null;
		}
    }

    /**
     * Method to find a possible duplicate in memory.
     * @param obj
     * @param guidMap The guid results returned on computation of the guid
     * @param ctx
     */
    public static BaseJdo findJdo( WebLogicJ2EEApplication obj,
			  List guidMap, TopologyActionContext ctx,
			  JdoUpdateMap updateMap ) throws MissingKeyException
    {
    	// first calculate a guid for the given object
    	Guid guid = getTopGuid( guidMap, obj );
		// The top GUID is the lookup key in updateMap; without it no match is possible, so the
		// caller gets MissingKeyException.
		if( guid == null ) {
		    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
					      .getFormattedString( "Jdo.E.5", new Object[] { obj } ) ); //$NON-NLS-1$
		    throw new MissingKeyException();
		}
	
		log_.debug( "Looking for object " + obj + " with GUID " + guid ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		//	now loop through all of the jdos that are being updated
	    Set updatedJdos = updateMap.getJdos();
	    // Linear scan of the records already queued in this persist, comparing GUIDs for equality;
	    // the first match wins.
	    for( Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
		BaseJdo j = (BaseJdo) iter.next();
		try {
		    if( j.getGuid().equals( guid ) ) {
			log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			return j;
		    }
		}
		// a jdo without a guid cannot match
		catch( AttributeNotSetException asg ) {
		    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				      .getString( "Jdo.E.3" ), asg );
		}
	    }
	
	    // Falls back to the store, keyed by the master GUID, which can differ from the top GUID
	    // used for the scan above.
	    Guid masterGuid = WebLogicJ2EEApplicationJdo.getMasterGuid( guidMap,
			      obj );
	    if( masterGuid == null ) {
		return null;
	    }
	    else {
		return getJdoByGuidInternal( masterGuid, ctx );
	    }
    }

    /**
     * Complete findJdo method.
     * @param obj
     * @param ctx
     * @param updateMap
     */
    public static BaseJdo findJdo( WebLogicJ2EEApplication obj,
		      TopologyActionContext ctx, JdoUpdateMap updateMap )
			  throws MissingKeyException
    {
		// Tries the key-based search for this class first, then the parent class's lookup.
		// MissingKeyException is thrown only when both searches raise it; if only the first did,
		// the parent's result, possibly null, is returned.
		BaseJdo jdo;
		boolean missingKey = false;
		try {
			jdo = findSpecificJdo( obj, ctx, updateMap );
			if( jdo != null ) {
		    	return jdo;
			}
		}
		catch( MissingKeyException mkex ) {
			missingKey = true;
		}
		try {
		    jdo = J2EEApplicationJdo.findJdo( obj,
				      ctx, updateMap );
		     return jdo;
		}
		catch( MissingKeyException mkex ) {
		    if( missingKey ) {
			throw new MissingKeyException( "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication" ); //$NON-NLS-1$
		    }
		    return null;
		}
    }

    /**
     * Complete findSpecificJdo method.
     * @param obj
     * @param ctx
     * @param updateMap
     */
    public static BaseJdo findSpecificJdo( WebLogicJ2EEApplication obj,  TopologyActionContext ctx, JdoUpdateMap updateMap )
	throws MissingKeyException {
		// Computes the key values once and compares them with every queued record of this class;
		// with no match it falls back to a GUID lookup in the store through getJdo.
		Map objKeys = null;
		try {
		    BaseJdo jdo;
		    Set updatedJdos = updateMap.getJdos();
	
		    objKeys = getJdoKeys( obj, ctx, updateMap );
	
		    for( Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
		    	BaseJdo j = (BaseJdo) iter.next();
		    	if( (j instanceof WebLogicJ2EEApplicationJdo)
					  && ((WebLogicJ2EEApplicationJdo) j).sameJdo( obj,
						      objKeys, ctx, updateMap ) ) {
		    		return j;
		    	}
		    }
		    jdo = getJdo( obj, ctx, updateMap );
		    if( jdo != null ) {
		    	return jdo;
		    }
		    return null;
		}
		finally {
		    // Cleared in finally, including when an exception escapes, so the map holds no
		    // references to domain records after return.
		    if( objKeys != null ) {
			objKeys.clear();
			objKeys = null;
		    }
		}
    }

    /**
     * Test/debug findJdo method.
     * @param obj
     * @param ctx
     * @param updateMap
     */
    public static BaseJdo findJdoTest( WebLogicJ2EEApplication obj,
		      TopologyActionContext ctx, JdoUpdateMap updateMap )
			  throws MissingKeyException
    {
		// Same order as findJdo, but exceptions are not caught, so any MissingKeyException reaches
		// the caller. The mismatch logging in sameJdoTest is what makes it useful as a diagnostic.
		BaseJdo jdo;
		jdo = findSpecificJdoTest( obj, ctx, updateMap );
		if( jdo != null ) {
		    return jdo;
		}
	
		jdo = J2EEApplicationJdo.findJdoTest( obj, ctx,
				  updateMap );
		if( jdo != null ) {
		    return jdo;
		}
	
		return null;
	}

    /**
     * Test/debug findSpecificJdo method.
     * @param obj
     * @param ctx
     * @param updateMap
     */
    public static BaseJdo findSpecificJdoTest( WebLogicJ2EEApplication obj,
				TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
    {
		// Scans queued records with sameJdoTest, which logs each mismatch, and then tries the
		// store through getJdo.
		Set updatedJdos = updateMap.getJdos();
	
		for( Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
		    BaseJdo j = (BaseJdo) iter.next();
		    if( (j instanceof WebLogicJ2EEApplication)
							  && ((WebLogicJ2EEApplicationJdo) j).sameJdoTest( obj, ctx, updateMap ) ) {
			return j;
		    }
		}
		BaseJdo jdo = getJdo( obj, ctx, updateMap );
		if( jdo != null ) {
		    return jdo;
		}
		return null;
	}

//-----------------------------
// Begin instance methods
//-----------------------------
    /**
     * Determine if this jdo is the same as the the given obj and objKeys.
     * @param obj
     * @param objKeys
     * @param ctx
     * @param updateMap
     */
    public boolean sameJdo( WebLogicJ2EEApplication obj, Map objKeys,
			  TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
		// Matches only when fileName, domain and name are all present in objKeys and each equals
		// the record's latest value. findLatestValue is given the stored field and updateMap, so
		// queued changes can take part. A missing key counts as a mismatch; example: objKeys with
		// fileName and name but no domain returns false even when both strings match.
		boolean notSame = false;
	
		// Check attribute 'fileName'
		if( !notSame )
		    if( objKeys.get( "fileName" ) != null ) //$NON-NLS-1$
		    {
			String objVal = (String) objKeys.get( "fileName" );//$NON-NLS-1$
			String jdoVal = (String) WebLogicJ2EEApplicationJdo.findLatestValue( this, "fileName", //$NON-NLS-1$
					      jdoGetfileName_( this ), updateMap );
			if( !stringCompare( objVal, jdoVal ) ) {
			    notSame = true;
			}
		    }
		    else {
			notSame = true;
		    }
	
		// Check attribute 'domain'
		if( !notSame )
		    if( objKeys.get( "domain" ) != null ) //$NON-NLS-1$
		    {
			BaseJdo objVal = (BaseJdo) objKeys.get( "domain" );//$NON-NLS-1$
			BaseJdo jdoVal = (BaseJdo) WebLogicJ2EEApplicationJdo.findLatestValue( this, "domain", //$NON-NLS-1$
					      jdoGetdomain_( this ), updateMap );
			if( !jdoCompare( objVal, jdoVal ) ) {
			    notSame = true;
			}
		    }
		    else {
			notSame = true;
		    }
	
		// Check attribute 'name'
		if( !notSame )
		    if( objKeys.get( "name" ) != null ) //$NON-NLS-1$
		    {
			String objVal = (String) objKeys.get( "name" );//$NON-NLS-1$
			String jdoVal = (String) WebLogicJ2EEApplicationJdo.findLatestValue( this, "name", //$NON-NLS-1$
					      jdoGetname_( this ), updateMap );
			if( !stringCompare( objVal, jdoVal ) ) {
			    notSame = true;
			}
		    }
		    else {
			notSame = true;
		    }
	
		return (!notSame);
    }

    /**
     * Test/debug sameJdo method.
     * @param obj
     * @param ctx
     * @param updateMap
     */
    public boolean sameJdoTest( WebLogicJ2EEApplication obj,
		      TopologyActionContext ctx, JdoUpdateMap updateMap )
			  throws MissingKeyException
    {

		// Like sameJdo, but it reads values directly from obj and skips attributes the object does
		// not have instead of failing on them. A mismatch or a read error counts as different, and
		// each is logged with a stack trace. Example: obj without a domain but with matching
		// fileName and name returns true here, where sameJdo returns false.
		boolean notSame = false;
	
		// Check attribute 'fileName'
		if( !notSame ) {
		    try {
				if( obj.hasFileName() ) 
				{
				    String objVal;
				    // Purified with the same limit of 192 that updateJdoByObj applies before
				    // storing, so equal inputs compare equal to the stored values.
				    objVal = purifyString( obj.getFileName(), 192 );
					String jdoVal = (String) WebLogicJ2EEApplicationJdo.findLatestValue( this,
							      "fileName", jdoGetfileName_( this ), //$NON-NLS-1$
							      updateMap );
					if( !stringCompare( objVal, jdoVal ) ) {
					    notSame = true;
					 	log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication", jdoVal, objVal }) , new Exception()); 
					}
				}
		    }
		    catch( AttributeNotSetException asg ) 
		    {
				log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), asg); 
				log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication", "fileName"}), new Exception()); 
				notSame = true;
		    }
		    
	
		}
	
		// Check object reference 'domain'
		if( !notSame ) {
		    try {
				if( obj.hasDomain() ) {
				    // The domain is resolved to its record for comparison; a MissingKeyException
				    // from that lookup is not caught here and leaves this method.
				    BaseJdo objVal = (BaseJdo) J2EEDomainJdo.findJdo( obj.getDomain(), ctx, updateMap );
				    BaseJdo jdoVal = (BaseJdo) WebLogicJ2EEApplicationJdo.findLatestValue( this,
							      "domain", jdoGetdomain_( this ), //$NON-NLS-1$
							      updateMap );
					if( !jdoCompare( objVal, jdoVal ) ) 
					{
					    notSame = true;
					 	log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication", jdoVal, objVal }) , new Exception()); 
					}
				}
		    }
		    catch( AttributeNotSetException asg ) {
				log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), asg); 
				log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication", "domain"}), new Exception()); 
				notSame = true;
		    }
		    
	
		}
	
		// Check attribute 'name'
		if( !notSame ) {
		    try {
				if( obj.hasName() ) 
				{
				    String objVal;
				    objVal = purifyString( obj.getName(), 192 );
					String jdoVal = (String) WebLogicJ2EEApplicationJdo.findLatestValue( this,
							      "name", jdoGetname_( this ), //$NON-NLS-1$
							      updateMap );
					if( !stringCompare( objVal, jdoVal ) ) {
					    notSame = true;
					 	log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication", jdoVal, objVal }) , new Exception()); 
					}
				}
		    }
		    catch( AttributeNotSetException asg ) 
		    {
				log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), asg); 
				log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication", "name"}), new Exception()); 
				notSame = true;
		    }
		    
	
		}
	
		return (!notSame);
    }

    /**
     * Collect the key attribute values of the given obj.
     * @param obj
     * @param ctx
     * @param updateMap
     */
    public static Map getJdoKeys( WebLogicJ2EEApplication obj,
		      TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
		// Builds the key map that sameJdo compares: fileName and name purified to 192, and domain
		// resolved to its record. A read or lookup failure is logged and the key is left out,
		// which later makes sameJdo report no match. A domain lookup that returns null is stored
		// as a null value, which sameJdo also treats as missing.
		Map keys = new HashMap( 13 );
	
		try {
		    if( obj.hasFileName() ) {
			keys.put( "fileName", BaseJdo.purifyString( obj //$NON-NLS-1$
				              .getFileName(), 192 ) );
		    }
		}
		catch( AttributeNotSetException asg ) {
		    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				      .getString( "Jdo.E.1" ), asg );
		    log_.error(
				      com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
					            .getFormattedString( "Jdo.E.9", //$NON-NLS-1$
							            new Object[] {
						                "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication", //$NON-NLS-1$
						                "fileName" } ), //$NON-NLS-1$
						    new Exception() );
		}
	
		try {
		    if( obj.hasDomain() ) {
			keys.put( "domain", J2EEDomainJdo.findJdo( obj //$NON-NLS-1$
					      .getDomain(), ctx, updateMap ) );
		    }
		}
		catch( AttributeNotSetException asg ) {
		    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				      .getString( "Jdo.E.1" ), asg );
		    log_.error(
				      com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
					            .getFormattedString( "Jdo.E.9", //$NON-NLS-1$
							            new Object[] {
						                "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication", //$NON-NLS-1$
						                "domain" } ), //$NON-NLS-1$
						    new Exception() );
		}
		catch( MissingKeyException mkex ) {
		    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				      .getString( "Jdo.E.1" ), mkex );
		}
	
		try {
		    if( obj.hasName() ) {
			keys
					      .put( "name", BaseJdo.purifyString( obj.getName(), 192 ) ); //$NON-NLS-1$
		    }
		}
		catch( AttributeNotSetException asg ) {
		    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				      .getString( "Jdo.E.1" ), asg );
		    log_.error(
				      com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
					            .getFormattedString( "Jdo.E.9", //$NON-NLS-1$
							            new Object[] {
						                "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication", //$NON-NLS-1$
						                "name" } ), //$NON-NLS-1$
						    new Exception() );
		}
	
		return keys;
    }

    /**
     * Determine if this jdo is similar to the the given jdo.
     * @param obj
     */
    public boolean similarJdo( WebLogicJ2EEApplicationJdo obj )
    {
		// Compares only the name: both names must be non-null and equal; a null argument or a null
		// name on either side means not similar.
		if( obj == null ) {
		    return false;
		}
		boolean notSimilar = false;
	
		// Check attribute 'name'
		if( !notSimilar ) {
		    if( (jdoGetname_( this ) != null)
					  && (jdoGetname_( obj ) != null) ) {
			if( !jdoGetname_( this )
					      .equals( jdoGetname_( obj ) ) ) {
			    notSimilar = true;
			}
		    }
		    else {
			notSimilar = true;
		    }
		}
	
		return (!notSimilar);
    }

/**
     * Update attributes in the jdo based on the given obj.
     * @param obj
     */
    public void updateJdoByObj( WebLogicJ2EEApplication obj,
			  List guidMap, TopologyActionContext ctx,
			  Set processedObjs, JdoUpdateMap updateMap,
			  Map stknGuidMap, String attrPriosFromDb )
			  throws MissingKeyException, GuidExistsException
    {
	// Both collections live on updateMap and are shared by every record updated in this persist;
	// attrsThatWereSet maps each lowercased attribute name to the data source id that wrote it.
	final HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
	final ArrayList classNames = updateMap.getClassNames();
	classNames.add( OBJECT_CLASS_NAME );
	final Guid mssGuid = ctx.getMssGuid();
	// This value stays in place when apc_ is null, and it is what gets recorded in
	// attrsThatWereSet in that case.
	int incomingDataSourceId = -99999;
	HashMap attrsAndDataSourcesInDb = new HashMap();

	if( apc_ != null ) {
	    incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
	    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
	}

	// An object already in processedObjs returns at once, before any BiDi handling or attribute
	// writes.
	if( processedObjs.contains( obj ) ) {
	    return;
	}

	try {
	    String bidiFormat = null;
	    boolean endLookup = false;
	    boolean bidiTransform = true;
	    // local CI's bidiFormat
	    if (this.hasBidiFormat())
	    	bidiFormat = this.getBidiFormat();
	    // consult object's bidiFlag: 2 takes the object's format, 1 detects it,
	    // 3 and 4 turn the transformation off
	    if( obj.hasBidiFlag() ) {
		  // The record's own bidiFormat, when set, is kept in every branch. Otherwise flag 2 takes
		  // the object's format, flag 1 detects one from the object, and flags 3 and 4 turn
		  // transformation off. Any other flag, or no flag, leaves the decision to the request
		  // context below.
		  final int bidiFlag = obj.getBidiFlag();
		  if( bidiFlag == 2 ) {
					endLookup = true;
					if (bidiFormat == null ) {
						if (obj.hasBidiFormat())
							bidiFormat = obj.getBidiFormat();
					}
				}
		  else if( bidiFlag == 1 ) {
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				}
		  else if( bidiFlag == 3 || 
			  bidiFlag == 4 
			  ) {
					endLookup = true;
					bidiTransform = false;
				}
	    }
	    if( !endLookup ) {
		  // When the flag did not decide, a null request-context format turns transformation off
		  // even if the record has its own format; otherwise the request's format fills in a
		  // missing one.
		  final String ctxBidiFormat = ctx.getRequestContext()
			      .getBidiFormat();
		  if (ctxBidiFormat == null) 
				bidiTransform = false;
		  else {
		  	if (bidiFormat == null)
		  		bidiFormat = ctxBidiFormat; 
		  	}
	    }
	    // The chosen format is validated and written back onto the incoming object, or the
	    // object's format is cleared to null when it is missing or invalid.
	    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
				obj.setBidiFormat(bidiFormat);
	    else 
				obj.setBidiFormat(null);
		
	    log_.debug( "Prioritization: updateJdoByObj calling super update." );

	    // Inherited attributes are handled first by the parent class, with the same arguments,
	    // before the three attributes of this class.
	    super.updateJdoByObj( obj, guidMap, ctx, processedObjs,
			      updateMap, stknGuidMap, attrPriosFromDb );

	    // attribute deployed : Boolean - Boolean -  - primitive
	    try {
		// Same pattern for each attribute: only when set on the incoming object, ask apc_ whether
		// this data source may overwrite it, queue the write, and record the data source under the
		// lowercased attribute name. Example: lastModified is recorded under "lastmodified".
		if( obj.hasDeployed() ) {
		    boolean shouldWrite = true;
		    if( apc_ != null ) {
			shouldWrite = apc_.checkPrioritization(
					  incomingDataSourceId,
					  attrsAndDataSourcesInDb, classNames,
					  "deployed" );
		    }
		    if( shouldWrite ) {
		    	updateMap.add( this, new JdoPrimitiveUpdate(
		    			      this, "deployed",//$NON-NLS-1$
		    			      new Boolean( obj.getDeployed() ) ) );
		    			String tmp = "deployed";
		    			tmp = tmp.toLowerCase();
		    			Integer tmpInt = new Integer( incomingDataSourceId );
		    			attrsThatWereSet.put( tmp, tmpInt );
		    }
		}
	    }
	    catch( AttributeNotSetException asg ) {
		log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				      .getString( "Jdo.E.1" ), asg );
	    }

	    // attribute lastModified : Long - Long -  - primitive
	    try {
		if( obj.hasLastModified() ) {
		    boolean shouldWrite = true;
		    if( apc_ != null ) {
			shouldWrite = apc_.checkPrioritization(
					  incomingDataSourceId,
					  attrsAndDataSourcesInDb, classNames,
					  "lastModified" );
		    }
		    if( shouldWrite ) {
		    	updateMap.add( this, new JdoPrimitiveUpdate(
		    			      this, "lastModified",//$NON-NLS-1$
		    			      new Long( obj.getLastModified() ) ) );
		    			String tmp = "lastModified";
		    			tmp = tmp.toLowerCase();
		    			Integer tmpInt = new Integer( incomingDataSourceId );
		    			attrsThatWereSet.put( tmp, tmpInt );
		    }
		}
	    }
	    catch( AttributeNotSetException asg ) {
		log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				      .getString( "Jdo.E.1" ), asg );
	    }

	    // attribute path : String - String -  - primitive
	    try {
		if( obj.hasPath() ) {
		    // Path is the only string attribute here: it is purified to 192, BiDi-normalised when
		    // bidiTransform is on, priority-checked, and then queued.
		    String strVal = BaseJdo.purifyString(
				      obj.getPath(), 192 );

		    /* BiDi Prop Transformation */
		    if( bidiTransform ) {
				log_.debug("BiDi Transf of path");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
						  strVal,
						  "path", this.getClassName(), //$NON-NLS-1$
						  bidiFormat);
		    }
		    boolean shouldWrite = true;
		    if( apc_ != null ) {
			shouldWrite = apc_.checkPrioritization(
					  incomingDataSourceId,
					  attrsAndDataSourcesInDb, classNames,
					  "path" );
		    }
		    if( shouldWrite ) {
		    	updateMap.add( this, new JdoPrimitiveUpdate(
				      this, "path",//$NON-NLS-1$
				      strVal ) );
				String tmp = "path"; //$NON-NLS-1$
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer( incomingDataSourceId );
				attrsThatWereSet.put( tmp, tmpInt );
		    }
		}
	    }
	    catch( AttributeNotSetException asg ) {
		log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				      .getString( "Jdo.E.1" ), asg );
	    }

	}
	catch( final Exception jdoE ) {
	    // Every failure is logged and then surfaced as one of the two declared exceptions:
	    // MissingKeyException and GuidExistsException are rethrown as they are, and anything else
	    // becomes a new MissingKeyException that does not carry the original as its cause.
	    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
			      .getString( "Jdo.E.10" ), jdoE );
	    if( jdoE instanceof MissingKeyException ) {
		throw (MissingKeyException) jdoE;
	    }
	    else if( jdoE instanceof GuidExistsException ) {
		throw (GuidExistsException) jdoE;
	    }
	    else {
		throw new MissingKeyException( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				  .getString( "Jdo.E.3" ) );
	    }
	}
    }

    /**
     * Copy jdo attributes
     * @param copyToJdo
     */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
		// The parent's copy runs even when the target is of another type; the attributes of this
		// class are copied only to a target of this class.
		super.copyJdo( copyToJdo, updateMap );
	
		if( !(copyToJdo instanceof WebLogicJ2EEApplicationJdo) ) {
		    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				      .getString( "Jdo.E.11" ) );
		    return;
		}
	
		WebLogicJ2EEApplicationJdo jdo = (WebLogicJ2EEApplicationJdo) copyToJdo;
	
		try {
	
		    // primitive attribute deployed : Boolean
		    if( jdoGetdeployed_( this ) != null ) {
			jdoSetdeployed_( jdo, jdoGetdeployed_(this));
		    }
	
		    // primitive attribute lastModified : Long
		    if( jdoGetlastModified_( this ) != null ) {
			jdoSetlastModified_( jdo, jdoGetlastModified_(this));
		    }
	
		    // primitive attribute path : String
		    if( jdoGetpath_( this ) != null ) {
			jdoSetpath_( jdo, jdoGetpath_(this));
		    }
	
		}
		catch( Exception ex ) {
		    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages
				      .getString( "Jdo.E.12" ), ex );
		}
    }

    /**
     * Remove jdo references
     * @param ctx
     */
    public void removeJdoRefs( TopologyActionContext ctx )
    {
		// The four reference-removal methods only delegate, as the attributes of this class are a
		// Boolean, a Long and a String and hold no references to other records.
		super.removeJdoRefs( ctx );
    }

    /**
     * Remove jdo references
     * @param ctx
     */
    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException
    {
    	super.removeJdoRefs( ctx, removedGuidSet );
    }

    /**
     * Delete jdo references
     * @param ctx
     */
    public void deleteJdoRefs( TopologyActionContext ctx )
    {
        super.deleteJdoRefs( ctx );
    }

    /**
     * Delete jdo references
     * @param ctx
     */
    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException
    {
    	super.deleteJdoRefs( ctx, removedGuidSet );
    }

    /**
     * Restore jdo
     * @param ctx
     */
    public void restoreJdo( TopologyActionContext ctx)
    {
	// Clears the deleted state only; ctx is not used.
	undelete();
    }


    /**
     * Compare jdo to the given object
     * @param o
     * @param includeDynamic
     * @param includeDeep
     */
    public ObjectCompareResults compareJdo( BaseJdo o,
					  boolean includeDynamic, boolean includeDeep )
    {
	// A fresh TwoDimensionalMap starts a new comparison with no pairs seen yet.
	return compareJdo( o, includeDynamic,
				      includeDeep, new TwoDimensionalMap() );
    }

    public ObjectCompareResults compareJdo( BaseJdo o,
			  boolean includeDynamic, boolean includeDeep,
			  TwoDimensionalMap refMap )
    {
		// A pair of records already present in refMap yields a result with no nested differences,
		// which stops comparisons from looping through references that lead back to a pair being
		// compared.
		if( refMap.get( this, o ) != null ) // recurring reference...return immediately
		{
		    return new ObjectCompareResults( this, o );
		}
		ObjectCompareResults results = super.compareJdo( o,
				  includeDynamic, includeDeep, refMap );
		WebLogicJ2EEApplicationJdo obj;
		try {
		    // When the other record is not of this class, only the inherited differences are
		    // reported.
		    obj = (WebLogicJ2EEApplicationJdo) o;
		}
		catch( Exception ex ) {
		    return results;
		}
	
		// primitive attribute deployed : Boolean
		if( (jdoGetdeployed_( this ) != null)
					  || (jdoGetdeployed_( obj ) != null) ) {
		    if( jdoGetdeployed_( this ) == null ) {
			results
					      .addNestedResults(
							      "deployed", //$NON-NLS-1$
							      new PrimitiveCompareResults(
									      null, jdoGetdeployed_( obj ) ) );
		    }
		    else if( jdoGetdeployed_( obj ) == null ) {
			results
					      .addNestedResults(
							      "deployed", //$NON-NLS-1$
							      new PrimitiveCompareResults(
									      jdoGetdeployed_( this ),
									      null ) );
		    }
		    else if( !jdoGetdeployed_( this ).equals(
					  jdoGetdeployed_( obj ) ) )
		    {
			log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo" //$NON-NLS-1$
				      + " - Diff = " + "deployed" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			results
					      .addNestedResults(
							      "deployed", //$NON-NLS-1$
							      new PrimitiveCompareResults(
									      jdoGetdeployed_( this ),
									      jdoGetdeployed_( obj ) ) );
		    }
		}
	
		// primitive attribute lastModified : Long
		if( (jdoGetlastModified_( this ) != null)
					  || (jdoGetlastModified_( obj ) != null) ) {
		    if( jdoGetlastModified_( this ) == null ) {
			results
					      .addNestedResults(
							      "lastModified", //$NON-NLS-1$
							      new PrimitiveCompareResults(
									      null, jdoGetlastModified_( obj ) ) );
		    }
		    else if( jdoGetlastModified_( obj ) == null ) {
			results
					      .addNestedResults(
							      "lastModified", //$NON-NLS-1$
							      new PrimitiveCompareResults(
									      jdoGetlastModified_( this ),
									      null ) );
		    }
		    else if( !jdoGetlastModified_( this ).equals(
					  jdoGetlastModified_( obj ) ) )
		    {
			log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo" //$NON-NLS-1$
				      + " - Diff = " //$NON-NLS-1$
				      + "lastModified" ); //$NON-NLS-1$
			results
					      .addNestedResults(
							      "lastModified", //$NON-NLS-1$
							      new PrimitiveCompareResults(
									      jdoGetlastModified_( this ),
									      jdoGetlastModified_( obj ) ) );
		    }
		}
	
		// primitive attribute path : String
		if( (jdoGetpath_( this ) != null)
					  || (jdoGetpath_( obj ) != null) ) {
		    if( jdoGetpath_( this ) == null ) {
			results.addNestedResults(
							      "path", //$NON-NLS-1$
							      new PrimitiveCompareResults(
									      null, jdoGetpath_( obj ) ) );
		    }
		    else if( jdoGetpath_( obj ) == null ) {
			results.addNestedResults(
							      "path", //$NON-NLS-1$
							      new PrimitiveCompareResults(
									      jdoGetpath_( this ),
									      null ) );
		    }
		    else if( !jdoGetpath_( this ).equals(
					  jdoGetpath_( obj ) ) )
		    {
			log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo" //$NON-NLS-1$
				      + " - Diff = " //$NON-NLS-1$
				      + "path" ); //$NON-NLS-1$
			results.addNestedResults(
							      "path", //$NON-NLS-1$
							      new PrimitiveCompareResults(
									      jdoGetpath_( this ),
									      jdoGetpath_( obj ) ) );
		    }
		}
	
		return results;
    }

    public ObjectCompareResults compareJdoForMerge( BaseJdo o,
					  boolean includeDynamic, boolean includeDeep )
    {
	// Same per-attribute comparison as compareJdo, built on the parent's merge comparison instead
	// of its plain one.
	return compareJdoForMerge( o, includeDynamic,
				      includeDeep, new TwoDimensionalMap() );
    }

    public ObjectCompareResults compareJdoForMerge( BaseJdo o,
			  boolean includeDynamic, boolean includeDeep,
			  TwoDimensionalMap refMap )
    {
	if( refMap.get( this, o ) != null ) // recurring reference...return immediately
	{
	    return new ObjectCompareResults( this, o );
	}

	ObjectCompareResults results = super.compareJdoForMerge( o,
				  includeDynamic, includeDeep, refMap );
	WebLogicJ2EEApplicationJdo obj;
	try {
	    obj = (WebLogicJ2EEApplicationJdo) o;
	}
	catch( Exception ex ) {
	    return results;
	}

	// primitive attribute deployed : Boolean
	if( (jdoGetdeployed_( this ) != null)
				  || (jdoGetdeployed_( obj ) != null) ) {
	    if( jdoGetdeployed_( this ) == null ) {
		results
				      .addNestedResults(
						      "deployed", //$NON-NLS-1$
						      new PrimitiveCompareResults(
								      null, jdoGetdeployed_( obj ) ) );
	    }
	    else if( jdoGetdeployed_( obj ) == null ) {
		results
				      .addNestedResults(
						      "deployed", //$NON-NLS-1$
						      new PrimitiveCompareResults(
								      jdoGetdeployed_( this ), null ) );
	    }
	    else if( !jdoGetdeployed_( this ).equals(
				  jdoGetdeployed_( obj ) ) ) {
		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo" //$NON-NLS-1$
				      + " - Diff = " + "deployed" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		results
				      .addNestedResults(
						      "deployed", //$NON-NLS-1$
						      new PrimitiveCompareResults(
								      jdoGetdeployed_( this ),
								      jdoGetdeployed_( obj ) ) );
	    }
	}

	// primitive attribute lastModified : Long
	if( (jdoGetlastModified_( this ) != null)
				  || (jdoGetlastModified_( obj ) != null) ) {
	    if( jdoGetlastModified_( this ) == null ) {
		results
				      .addNestedResults(
						      "lastModified", //$NON-NLS-1$
						      new PrimitiveCompareResults(
								      null, jdoGetlastModified_( obj ) ) );
	    }
	    else if( jdoGetlastModified_( obj ) == null ) {
		results
				      .addNestedResults(
						      "lastModified", //$NON-NLS-1$
						      new PrimitiveCompareResults(
								      jdoGetlastModified_( this ),
								      null ) );
	    }
	    else if( !jdoGetlastModified_( this ).equals(
				  jdoGetlastModified_( obj ) ) ) {
		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo" //$NON-NLS-1$
				      + " - Diff = " //$NON-NLS-1$
				      + "lastModified" ); //$NON-NLS-1$

		results
				      .addNestedResults(
						      "lastModified", //$NON-NLS-1$
						      new PrimitiveCompareResults(
								      jdoGetlastModified_( this ),
								      jdoGetlastModified_( obj ) ) );
	    }
	}

	// primitive attribute path : String
	if( (jdoGetpath_( this ) != null)
				  || (jdoGetpath_( obj ) != null) ) {
	    if( jdoGetpath_( this ) == null ) {
		results.addNestedResults(
						      "path", //$NON-NLS-1$
						      new PrimitiveCompareResults(
								      null, jdoGetpath_( obj ) ) );
	    }
	    else if( jdoGetpath_( obj ) == null ) {
		results.addNestedResults(
						      "path", //$NON-NLS-1$
						      new PrimitiveCompareResults(
								      jdoGetpath_( this ), null ) );
	    }
	    else if( !jdoGetpath_( this ).equals(
				  jdoGetpath_( obj ) ) ) {
		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo" //$NON-NLS-1$
				      + " - Diff = " //$NON-NLS-1$
				      + "path" ); //$NON-NLS-1$

		results.addNestedResults(
						      "path", //$NON-NLS-1$
						      new PrimitiveCompareResults(
								      jdoGetpath_( this ),
								      jdoGetpath_( obj ) ) );
	    }
	}

	return results;
    }


    /**
     * Query kodo for memory and/or persistent store
     *
     * @param ctx
     * @return boolean
     */
    public boolean versionedJdoExists( TopologyActionContext ctx )
    {
        // Matches a stored record with this GUID and a non-zero version, using the GUID read
        // through its field accessor as the query parameter.
        String filter  = "guid_ == guidParam && version_ != 0"; 
        String paramDecl = "java.lang.String guidParam";
        List  paramList = new Vector();
        paramList.add(  jdoGetguid_( this ) );
        if ( runQuerySingle( filter, 
                             paramDecl, 
                             paramList, 
                             com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo.class, 
                             ctx.getPersistenceManager(), true) != null ){
            return true;
        }
        return false;
    }

    /**
     * Turns a checked ClassNotFoundException into NoClassDefFoundError, so a missing class fails
     * static initialisation instead of needing handling at every caller.
     */
    static Class __jdoMaybeLoadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException ce)
        {
            throw new NoClassDefFoundError(ce.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        // The new instance gets the state manager and a positive jdoFlags, which makes the jdoGet
        // accessors consult the state manager instead of reading fields directly.
        WebLogicJ2EEApplicationJdo result = new WebLogicJ2EEApplicationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Key fields are filled from the object id, which the one-argument overload does not do.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        WebLogicJ2EEApplicationJdo result = new WebLogicJ2EEApplicationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Lazily filled caches for the Class objects used in the static field tables below; each is
     * loaded at most once through __jdoMaybeLoadClass.
     */
    static Class j2eeApplicationJdoClass;
    static Class booleanClass;
    static Class longClass;
    static Class stringClass;
    static Class webLogicJ2EEApplicationJdoClass;

    /**
     * Offset of this class's fields in the managed field numbering. Example: if the parent manages
     * 20 fields, deployed_ is 20, lastModified_ 21 and path_ 22.
     */
    private static int jdoInheritedFieldCount = J2EEApplicationJdo.jdoGetManagedFieldCount();

    /**
     * The order of these names and types must match the switch cases 0, 1 and 2 and the offsets
     * used by the accessors.
     */
    private static String[] jdoFieldNames = { "deployed_", "lastModified_", "path_" };
    private static Class[] jdoFieldTypes = { (booleanClass!= null ? booleanClass : (booleanClass= __jdoMaybeLoadClass("java.lang.Boolean"))), (longClass!= null ? longClass : (longClass= __jdoMaybeLoadClass("java.lang.Long"))), (stringClass!= null ? stringClass : (stringClass= __jdoMaybeLoadClass("java.lang.String"))) };
    private static byte[] jdoFieldFlags = { 21, 21, 21 };
    private static Class jdoPersistenceCapableSuperclass = (j2eeApplicationJdoClass != null ? j2eeApplicationJdoClass : (j2eeApplicationJdoClass = __jdoMaybeLoadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo")));

    static { JDOImplHelper.registerClass(webLogicJ2EEApplicationJdoClass != null ? webLogicJ2EEApplicationJdoClass : (webLogicJ2EEApplicationJdoClass= __jdoMaybeLoadClass( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebLogicJ2EEApplicationJdo()); }

    protected static int jdoGetManagedFieldCount()
    {
        // Must equal the inherited count plus the number of entries in jdoFieldNames; adding a
        // field means updating this value, the tables and every switch.
        return 3 + J2EEApplicationJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldNumber)
    {
        // Numbers below the offset belong to the parent and are passed up. Example: with 20
        // inherited fields, 21 gives relative 1 and replaces lastModified_; 23 gives 3 and throws
        // IllegalArgumentException.
        int relativeField = fieldNumber - jdoInheritedFieldCount;
        if (relativeField < 0)
        {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (relativeField)
        {
            case 0:
                this.deployed_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 1:
                this.lastModified_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 2:
                this.path_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers)
    {
        // Replaces each listed field in array order, with the same range rules as the single-field
        // method.
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);
    }

    public void jdoProvideField(int fieldNumber)
    {
        // The reverse direction of jdoReplaceField: it hands the current field value to the state
        // manager, using the same numbering and parent delegation.
        int relativeField = fieldNumber - jdoInheritedFieldCount;
        if (relativeField < 0)
        {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (relativeField)
        {
            case 0:
                jdoStateManager.providedObjectField(this, fieldNumber, this.deployed_);
                return;
            case 1:
                jdoStateManager.providedObjectField(this, fieldNumber, this.lastModified_);
                return;
            case 2:
                jdoStateManager.providedStringField(this, fieldNumber, this.path_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);
    }

    protected void jdoCopyField(WebLogicJ2EEApplicationJdo original, int fieldNumber)
    {
        // Copies the raw field from another instance without involving a state manager;
        // jdoCopyFields checks the preconditions first.
        int relativeField = fieldNumber - jdoInheritedFieldCount;
        if (relativeField < 0)
        {
            super.jdoCopyField(original, fieldNumber);
            return;
        }
        switch (relativeField)
        {
            case 0:
                this.deployed_ = original.deployed_;
                return;
            case 1:
                this.lastModified_ = original.lastModified_;
                return;
            case 2:
                this.path_ = original.path_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object other, int[] fieldNumbers)
    {
        // Both instances must share the same non-null state manager, or IllegalArgumentException
        // or IllegalStateException is thrown; an argument of another class fails with
        // ClassCastException.
        WebLogicJ2EEApplicationJdo original = (WebLogicJ2EEApplicationJdo)other;
        if (original.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(original, fieldNumbers[i]);
    }

    public static final Boolean jdoGetdeployed_(WebLogicJ2EEApplicationJdo objPC)
    {
        // The field is returned directly when jdoFlags is zero or negative, when no state manager
        // is attached, or when the field is already loaded; otherwise the state manager supplies
        // the value, which lets it load the field on demand.
        if (objPC.jdoFlags <= 0)
            return objPC.deployed_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.deployed_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0))
            return objPC.deployed_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 0, objPC.deployed_);
    }

    public static final void jdoSetdeployed_(WebLogicJ2EEApplicationJdo objPC, Boolean val)
    {
        // The setters bypass the state manager only when jdoFlags is exactly zero or none is
        // attached; otherwise the state manager gets the old and new values so the change is
        // tracked.
        if (objPC.jdoFlags == 0)
        {
            objPC.deployed_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
        {
            objPC.deployed_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 0, objPC.deployed_, val);
    }

    public static final Long jdoGetlastModified_(WebLogicJ2EEApplicationJdo objPC)
    {
        // Same pattern as jdoGetdeployed_, for relative field 1.
        if (objPC.jdoFlags <= 0)
            return objPC.lastModified_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.lastModified_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1))
            return objPC.lastModified_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.lastModified_);
    }

    public static final void jdoSetlastModified_(WebLogicJ2EEApplicationJdo objPC, Long val)
    {
        // Same pattern as jdoSetdeployed_, for relative field 1.
        if (objPC.jdoFlags == 0)
        {
            objPC.lastModified_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
        {
            objPC.lastModified_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.lastModified_, val);
    }

    public static final String jdoGetpath_(WebLogicJ2EEApplicationJdo objPC)
    {
        // Same pattern for relative field 2, using the state manager's String-specific methods.
        if (objPC.jdoFlags <= 0)
            return objPC.path_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.path_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2))
            return objPC.path_;
        return (String) sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.path_);
    }

    public static final void jdoSetpath_(WebLogicJ2EEApplicationJdo objPC, String val)
    {
        // Same pattern as jdoSetdeployed_, for relative field 2, through the String-specific
        // setter.
        if (objPC.jdoFlags == 0)
        {
            objPC.path_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
        {
            objPC.path_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.path_, val);
    }

    private static final long serialVersionUID = -5913774958903279551L;

    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        // jdoPreSerialize runs before the default field write; readObject restores the fields with
        // a plain default read.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
    }

}
