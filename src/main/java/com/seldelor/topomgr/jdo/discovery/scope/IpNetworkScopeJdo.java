/*
 * Maps the IpNetworkScope model object onto a JDO persistent record that holds two optional
 * strings, ipAddress and subnetMask, on top of the inherited scope fields. The persistJdo chain
 * resolves the incoming object's GUIDs, can merge several matching stored masters and alias GUIDs,
 * then finds a pending or stored record, or creates one. It queues every change as an entry in a
 * JdoUpdateMap, which updatePersistentStore applies only after the whole object graph has been
 * processed. Along the way stknGuidMap collects source tokens against the GUIDs they resolved to.
 * The rest builds display names, compares records and implements the JDO field-access protocol,
 * where this class's field indexes come after the superclass's.
 */
package com.seldelor.topomgr.jdo.discovery.scope;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.scope.IpNetworkScope;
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

import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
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

 /* persistence-capable */

/**
 * Jdo implementation of the <code>IpNetworkScope</code> interface.
 */
public class IpNetworkScopeJdo
    extends ScopeElementJdo
    implements com.seldelor.platform.model.discovery.scope.IpNetworkScope, 
    PersistenceCapable {

    /** Logger */
    private static Logger log_ = LogFactory.getLogger(IpNetworkScopeJdo.class);

    /**
     * Fully qualified name of the IpNetworkScope interface. It is returned by getClassName,
     * appended to the prioritization class-name list in updateJdoByObj, and passed to the
     * key-mismatch log messages.
     */
    static final String OBJECT_CLASS_NAME = com.seldelor.platform.model.discovery.scope.IpNetworkScope.class.getName();

    
    /**
     * Return the qualified name of the IpNetworkScope interface. 
     */
    public String getClassName() {
	return OBJECT_CLASS_NAME;
    }

    /**
     * Uninitialized constructor, used by the JDO runtime.
     */
    public IpNetworkScopeJdo() {
	// The static registration block and both jdoNewInstance methods create instances through this
	// constructor, so the attribute-priority cache is also set up for instances that the runtime
	// builds.
	setAttrPrioCache();
    }


    /** IP address of this scope.
     */
    public String ipAddress_ ;
    
    /**
     * The read goes through jdoGetipAddress_ so that a state-managed instance can load the field
     * on demand. A null value counts as unset and raises AttributeNotSetException, so callers test
     * hasIpAddress first.
     */
    public String getIpAddress() throws AttributeNotSetException {
        
	if(this.jdoGetipAddress_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetipAddress_(this);
    }
    
    /**
     * Writing through jdoSetipAddress_ lets an attached state manager record the change. A
     * detached instance gets a plain field assignment.
     */
    public void setIpAddress(String ipAddress) {
        this.jdoSetipAddress_(this, ipAddress);
    }

    /**
     * Uses the same null test as the getter, so a true result guarantees that getIpAddress will
     * not throw.
     */
    public boolean hasIpAddress() {
        return this.jdoGetipAddress_(this) != null ;
    }

    /** Subnet mask of this scope.
     */
    public String subnetMask_ ;

    /**
     * Same contract as getIpAddress: a null subnet mask means unset and raises
     * AttributeNotSetException.
     */
    public String getSubnetMask() throws AttributeNotSetException {
        if(this.jdoGetsubnetMask_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetsubnetMask_(this);
    }
    
    /**
     * Goes through the JDO accessor so that a managed instance has the change tracked.
     */
    public void setSubnetMask(String subnetMask) {
        this.jdoSetsubnetMask_(this, subnetMask);
    }

    /**
     * Null test matching getSubnetMask, used to guard the getter.
     */
    public boolean hasSubnetMask() {
        return this.jdoGetsubnetMask_(this) != null ;
    }


    /**
     * Construct an IpNetworkScopeJdo object with the given GUID; a new GUID is generated if it is null.
     **/
    public IpNetworkScopeJdo(Guid guid, TopologyActionContext ctx) {
        // The no-argument superclass constructor runs first. Every field below is then filled from
        // the context for a brand-new record.
        super();

        // Any exception in this block, for example from a context with no request context, is
        // printed and logged but not rethrown. The constructor then returns an object whose later
        // fields were never set.
        try {
            //GUID cannot be null
            if (guid == null) {
                // A null GUID means the record gets a new identity built from a generated unique
                // id. Otherwise the caller's GUID is kept as is.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            
            // The primary key combines the GUID with the context version, and the record's version
            // is set to that same value.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setDeleted( false );

            // The creator is the session's user name only when a session exists and belongs to a
            // regular user. Every other case records "system".
            if ((ctx.getSessionContext() != null) && 
                (ctx.getSessionContext().isRegularUser() ) ) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new record starts with last-modified-by equal to its creator and a last-modified
            // time in epoch milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis() );
	    // Run again here, after the identity and bookkeeping fields are set, and not only in the
	    // no-argument constructor.
	    setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        } 
    }
    
    /**
     * Returns a Collection of all elements in the index.
     *
     * @param excludeSubclass boolean flag to exclude subclasses from the
     *        query
     */
    public static java.util.Collection getAll(TopologyActionContext ctx, 
                                              boolean excludeSubclass) {
        // Delegates to the inherited generic query, limited to this class and the context's
        // version. The excludeSubclass flag is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(IpNetworkScopeJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * Returns a Collection of elements in the index belonging to the current run.
     *
     * @param excludeSubclass boolean flag to exclude subclasses from the
     *        query
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, 
                                              boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but also limited to records tagged with the current request's run id.
        return getAllWithRunId(IpNetworkScopeJdo.class, ctx.getVersion(),
				ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     *  Garbage collect jdos of this type from the data store.     
     */

    public static void gcJdo( TopologyActionContext ctx ){
        // Passes this class and the context version to the inherited garbage-collection routine.
        gcJdo( IpNetworkScopeJdo.class, ctx.getVersion(), ctx );
    }
    
    /**
     * Adds this class's attributes to the superclass map under the keys "ipAddress" and
     * "subnetMask". Each is added only when set. The has-checks come before the getters, so the
     * catch blocks only log if the value changes in between.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();

        try {
            if (this.hasIpAddress()) {
                m.put("ipAddress", getIpAddress());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (this.hasSubnetMask()) {
                m.put("subnetMask", getSubnetMask());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        
        return m;
    }

   
    /**
     * Uses the name attribute when it is set and non-empty. Otherwise it builds the name through
     * naming rule 0. Either way the result goes through purifyString with a limit of 192. If no
     * rule yields a non-empty name, it throws AttributeNotSetException.
     */
    public String generateDisplayName()
        throws com.seldelor.platform.model.AttributeNotSetException {

        log_.debug("generateDisplayName() start");

	    String name= "";
	    String str = "";
	    boolean attrNotSet = false;
	    log_.debug("temporary hack");
	    boolean disabled = false;
	    disabled = false;
	    if (this.hasName())
	    {
		    // Concatenating with "" turns the name into a String, and a null result becomes the
		    // text "null". So str is never null after this line.
		    str = ""+this.getName();
	    } else {
		    attrNotSet = true;
	    }
	    if (attrNotSet || str == null || str.equals("")) {
		    log_.debug("attribute name not set");
	    } else {
		    name+=str;
		    // Example: a name of "lab-net" returns purifyString("lab-net", 192), and the naming
		    // rules are not tried.
		    return purifyString(name,192);
	    }

	    // Rule 0, falling back to rule 1, is used only when the name is missing or empty.
	    name = this.generateDisplayNameWithNamingRule0();
	    if (name == null || name.equals("")) {
		    log_.debug("name is null or empty str.  throw AttributeNotSetException");
		    throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
	    }
	    return purifyString(name,192);
    }

    /**
     * Builds "keyGuid:ipAddress:subnetMask" from the three attributes in that order. As soon as
     * one is missing or empty, it discards the partial result and returns rule 1's name instead.
     */
    private String generateDisplayNameWithNamingRule0()
        throws com.seldelor.platform.model.AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule0() start");

	    String name= "";
	    String str = "";
	    boolean attrNotSet = false;
	    boolean disabled = false;
	    boolean disabledExist = false;
	    // With disabled and disabledExist both false, every outer test below is true, so each
	    // attribute goes straight to its inner missing-or-empty check.
	    disabled = false;
	    if (this.hasKeyGuid())
	    {
		    str = ""+this.getKeyGuid();
	    } else {
		    attrNotSet = true;
	    }
	    if (!disabled || disabledExist) {
		    if ((disabled && !disabledExist) || attrNotSet || str == null || str.equals("")) {
			    log_.debug("attribute keyGuid not set or null value");

			    // A missing keyGuid gives up on rule 0 immediately. The ipAddress and subnetMask
			    // steps are not reached.
			    name = this.generateDisplayNameWithNamingRule1();

			    log_.debug("name0="+name);
			    return name;
		    } else {
			    // The first component has no separator. Later ones are prefixed with ":".
			    name +=str;
		    }
	    } else {
		    log_.debug("attribute keyGuid is disabled and not set");
	    }
	    disabled = false;
	    if (this.hasIpAddress())
	    {
		    str = ""+this.getIpAddress();
	    } else {
		    attrNotSet = true;
	    }
	    if (!disabled || disabledExist) {
		    if ((disabled && !disabledExist) || attrNotSet || str == null || str.equals("")) {
			    log_.debug("attribute ipAddress not set or null value");

			    name = this.generateDisplayNameWithNamingRule1();

			    log_.debug("name0="+name);
			    return name;
		    } else {
			    name +=":"+str;
		    }
	    } else {
		    log_.debug("attribute ipAddress is disabled and not set");
	    }
	    disabled = false;
	    if (this.hasSubnetMask())
	    {
		    str = ""+this.getSubnetMask();
	    } else {
		    attrNotSet = true;
	    }
	    if (!disabled || disabledExist) {
		    if ((disabled && !disabledExist) || attrNotSet || str == null || str.equals("")) {
			    log_.debug("attribute subnetMask not set or null value");

			    name = this.generateDisplayNameWithNamingRule1();

			    log_.debug("name0="+name);
			    return name;
		    } else {
			    name +=":"+str;
		    }
	    } else {
		    log_.debug("attribute subnetMask is disabled and not set");
	    }
	    return name;
    }

    /**
     * Fallback rule that joins keyGuid and name with ":". Unlike rule 0, a missing attribute is
     * logged at info level and skipped instead of ending the method, so the result may be shorter
     * or empty.
     */
    private String generateDisplayNameWithNamingRule1()
        throws com.seldelor.platform.model.AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule1() start");

	    String name= "";
	    String str = "";
	    boolean attrNotSet = false;
	    boolean disabled = false;
	    boolean disabledExist = false;
	    disabled = false;
	    if (this.hasKeyGuid())
	    {
		    str = ""+this.getKeyGuid();
	    } else {
		    attrNotSet = true;
	    }
	    if (!disabled || disabledExist) {
		    if ((disabled && !disabledExist) || attrNotSet || str == null || str.equals("")) {
			    log_.debug("attribute keyGuid not set or null value");
			    log_.info("unexpected error: cannot generate displayName");

		    } else {
			    // Example: keyGuid K and name "lab" give K's string form followed by ":lab".
			    name +=str;
		    }
	    } else {
		    log_.debug("attribute keyGuid is disabled and not set");
	    }
	    disabled = false;
	    if (this.hasName())
	    {
		    str = ""+this.getName();
	    } else {
		    attrNotSet = true;
	    }
	    if (!disabled || disabledExist) {
		    if ((disabled && !disabledExist) || attrNotSet || str == null || str.equals("")) {
			    log_.debug("attribute name not set or null value");
			    log_.info("unexpected error: cannot generate displayName");

		    } else {
			    name +=":"+str;
		    }
	    } else {
		    log_.debug("attribute name is disabled and not set");
	    }
	    // An empty string returned here makes generateDisplayName throw AttributeNotSetException.
	    return name;
    }

  
    
    /* ####################################### Persistence methods ################################# */

    /**
    * Persist this object and all objects it references.
    */
    public static IpNetworkScopeJdo persistJdo(IpNetworkScope obj, 
            TopologyActionContext ctx) 
        throws AccessException, MissingKeyException, GuidExistsException {
        // Convenience entry that starts with an empty source-token map. The caller cannot see the
        // token-to-GUID mapping afterwards; persistJdo3 exposes it.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.scope.IpNetworkScope, TopologyActionContext)");

        IpNetworkScopeJdo returnValue = null;
        java.util.Map stknGuidMap = new java.util.HashMap(); 
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.scope.IpNetworkScope, TopologyActionContext)");
        return returnValue;
    }

    /**
    * Persist this object and all objects it references.
    */
    public static IpNetworkScopeJdo persistJdo(IpNetworkScope obj, Map stknGuidMap,
        TopologyActionContext ctx) 
        throws AccessException, MissingKeyException, GuidExistsException {
        // The full persistence sequence: compute GUID results, optionally merge duplicate masters
        // and correlate aliases, queue creates and updates for the object graph, apply the queued
        // updates, and finally rewrite the aliased GUIDs over a JDBC connection.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.scope.IpNetworkScope, Map, TopologyActionContext)");

        //create a NamingUtility
        NamingUtility namingUtil =  NamingUtilityHelper.getNamingUtility();

        // The dependency map and the version are passed to the naming utility, whose list of
        // GuidResult entries drives every later lookup.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // From here on, any failure in naming, merging or aliasing is logged and reported as
            // MissingKeyException, so nothing below is persisted.
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation settings on props are enabled.
            if ( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() ) {
            
                List masterGuids = getGuidMasters( obj, guidMap );
                // More than one master GUID means the incoming object resolved to several stored
                // records, which are merged into one.
                if ( masterGuids != null && masterGuids.size() > 1 ) {
                    ArrayList masterJdos = new ArrayList();
                    for ( int i = 0 ; i < masterGuids.size() ; i ++ ) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Each master is loaded from the store in the same order as its GUID. An
                        // entry can be null, and the merge loop below skips nulls.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // MergeUtility chooses the record to keep. It is removed from the list, so
                    // only the records to fold into it remain.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if ( durableJdo != null ) {
                    masterJdos.remove(durableJdo) ;
                    GuidResult gResult = getGuidResult(guidMap,obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting at index 0 keeps the durable GUID exactly once, at
                    // the front of the object's GUID list.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);     
                    
                    for( int i = 0; i < masterJdos.size(); i++ ){
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if ( transientJdo != null  ) {
                             // Each remaining record's data is merged into the durable one. Level
                             // 0 and the shared updateMap mean the resulting changes are applied
                             // together with this object's own updates.
                             MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if(props.getTopomgrGuidAliasing()) {
                // Alias correlation runs before the object is persisted, so the lookups below see
                // the correlated GUID list. updateGuids writes the aliases afterwards.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // A fresh processed-object set starts the graph walk, and the updateMap may already hold
        // updates queued by the merge step.
        IpNetworkScopeJdo jdo =  persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap) ;
        // Must run after persistJdo has queued every new and changed record. Nothing reaches the
        // store before this call.
        updatePersistentStore(updateMap, ctx, stknGuidMap);    
        log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing()) {
            // The JDBC connection is taken from the vendor persistence manager and closed in the
            // finally block. A failure while closing is logged, not thrown.
            Connection conn = (Connection)((KodoPersistenceManager)(ctx.getPersistenceManager())).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex){
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.scope.IpNetworkScope, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     *  Persist the object along with other referenced objects of this type.
     */

    public static IpNetworkScopeJdo persistJdo(com.seldelor.platform.model.discovery.scope.IpNetworkScope obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException  {

       //we got a guid as part of this object
       //try to load the object version from the database

        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // findJdo checks records already queued in updateMap before the store, so an object seen
        // earlier in this run is reused instead of created twice.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
         if (existingJdo == null) {
            //create new object and store name/guid etc. Then call updateJDO
            Guid masterGuid = getTopGuid(guidMap,obj);

            // Without a top GUID the object has no identity to store, so it is logged and rejected
            // with MissingKeyException.
            if (masterGuid == null ) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                       new Object[] { obj }));
                throw new MissingKeyException();
            }
            // The new record takes the resolved master GUID as its identity.
            IpNetworkScopeJdo jdo = new IpNetworkScopeJdo(masterGuid, ctx);

            // put the stkn and guid into the map
            try {
                // Records the GUID under the object's source token. Objects without a token are
                // collected in a Set under the empty-string key. Values in this map are therefore
                // either a Guid or a Set of Guids.
                if(obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }else {
                    if(stknGuidMap.containsKey("")){
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        // The removed Set is the same object that was just modified, so removing
                        // and re-adding leaves the mapping holding the updated Set.
                        stknGuidMap.put("",s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The creation is queued before updateJdoByObj runs, so lookups made while processing
            // nested objects find this record in updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);

            try {
                // A new record has no stored attribute priorities, so attrPriosFromDb is still
                // null here.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
	    } 

        } else {
            // A no-op entry places the existing record in updateMap so later findJdo calls in this
            // run locate it there.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // for prioritization
            if (existingJdo != null && existingJdo.hasAttrPrios())
              {
                // The stored per-attribute priorities are passed to updateJdoByObj. They decide
                // whether incoming values may overwrite the stored ones.
                attrPriosFromDb = existingJdo.getAttrPrios() ;
                if(attrPriosFromDb != null)
                {
                  log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);

                }
              }
            
            // put the stkn and guid into the map
            try {
                if(obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if(stknGuidMap.containsKey("")){
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Seeing the object again revives a soft-deleted record by queueing deleted=false.
            if (existingJdo.getDeleted() == true) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Only a numerically smaller request priority replaces the stored one. Example:
            // request 2 against stored 5 queues 2, while request 7 against stored 5 queues
            // nothing.
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", 
                    new Integer( ctx.getRequestContext().getPriority() ) ) );
            }

            // Three cases follow. A record of this class or a subclass is updated in place. A
            // record of a superclass is morphed into this class. A record of an unrelated class is
            // only logged.
            if (IpNetworkScopeJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((IpNetworkScopeJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
		        } 
                // The run id is refreshed after the attribute updates, and only when it differs
                // from the current request's run id.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(IpNetworkScopeJdo.class)) {
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                IpNetworkScopeJdo jdo;
                try {
                    // The replacement keeps the existing record's GUID and primary key, so it
                    // takes that record's identity.
                    jdo = new IpNetworkScopeJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk( existingJdo.getPk() ) ;
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Inherited values are copied into the new instance first. morphJdo then gets both
                // instances and the updateMap before the incoming values are applied.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);                 
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
		        } 
            }
            else {
		        try {
                    // No update is queued for an unrelated class, so the lookup below finds that
                    // record and fails the cast.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                         new Object[] { existingJdo.getGuid().toString(), "IpNetworkScopeJdo",
                          existingJdo.getClass().getName() } ));
		        } catch (AttributeNotSetException ex) {
			        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		        }
		    }

        }
        IpNetworkScopeJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
	        // The lookup runs again after the updates were queued, so the result is the record in
	        // updateMap, which may be the morphed replacement.
	        bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (IpNetworkScopeJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	        try {
	            bjdo.getGuid();
            // A found record of another class is turned into GuidExistsException carrying the
            // existing record and rethrown. If the found record's GUID is unset, that is only
            // logged and the method returns null.
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
	        } catch (AttributeNotSetException iex) {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	        } catch (GuidExistsException iex) {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
	        }
        }
        if(objToReturn == null || (!(objToReturn instanceof IpNetworkScopeJdo))) { 
            // findJdoTest is called only for its logging: sameJdoTest reports each key that
            // differs. Null is then returned to the caller.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                           new Object[] { "IpNetworkScopeJdo" }));
        }
        return objToReturn;
    }

    /**
	    * Persist this object and all objects it references.
	    */
    public static IpNetworkScopeJdo persistJdo3(IpNetworkScope obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        // Same as the two-argument persistJdo, except that the caller supplies stknGuidMap and can
        // read the source-token to GUID entries afterwards.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.discovery.scope.IpNetworkScope, TopologyActionContext, Map");

        IpNetworkScopeJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.discovery.scope.IpNetworkScope, TopologyActionContext, Map");
        return returnValue;
    }
    

    
    /**
     *  Get an IpNetworkScopeJdo object from the persistence store by a guid.
     */
    public static BaseJdo getJdoByGuid(IpNetworkScope obj, TopologyActionContext ctx) {
	    try {
            // A store lookup is attempted only when the object carries a non-null GUID. In every
            // other case, including an unset-attribute error, the result is null.
            if(obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
	    return null;
    }

    /**
     *  Get an IpNetworkScopeJdo object from the persistence store.
     */
    public static BaseJdo getJdo(IpNetworkScope obj, TopologyActionContext ctx,
				 JdoUpdateMap updateMap)
	throws MissingKeyException {

	//create a NamingUtility
	NamingUtility namingUtil =  NamingUtilityHelper.getNamingUtility();

	// A fresh dependency map is used, and any failure in the naming utility returns null instead
	// of throwing.
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	try {
	    guidMap = namingUtil.computeGuidResults(obj,dependencyMap, ctx.getVersion());
	} catch (Throwable ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    return null;
	}

	Guid masterGuid = getMasterGuid(guidMap,obj);

	// A missing master GUID is an error only when the top GUID is missing too. With a top GUID but
	// no master, the object is treated as not yet stored and null is returned.
	if (masterGuid == null) {
	    if (getTopGuid(guidMap,obj) == null ) {
		throw new MissingKeyException();
	    }
	    return null;
	}

	try {
	    // Any failure while loading by GUID is logged and reported as not found.
	    return getJdoByGuidInternal(masterGuid, ctx);
	} catch (Throwable ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
	}
    }

    /**
     *  Find an IpNetworkScopeJdo in the updateMap or the persistence store.
     */
    public static BaseJdo findJdo(IpNetworkScope obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException {

        // The top GUID is required, even though the store lookup below uses the master GUID.
        Guid guid = getTopGuid(guidMap,obj);
        if (guid == null ) {
	        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
			    new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object "+obj+" with GUID "+guid);
        // Records queued in this run take precedence over the store. This is a linear scan for an
        // equal GUID, and records whose GUID is unset are skipped.
        Set updatedJdos = updateMap.getJdos();
	
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
	        try {
		        if(!j.getGuid().equals(guid)) {
		            continue;
		        }
            }    catch (AttributeNotSetException ex) {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		        continue;
            } 
            log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
            return j;
        }

	// A null master GUID means there is no stored record to return.
	Guid masterGuid = getMasterGuid(guidMap,obj);

	if (masterGuid == null)
	    return null;

	return getJdoByGuidInternal(masterGuid, ctx);
    }

    
    /**
     *  Find an IpNetworkScopeJdo in the updateMap or the persistence store.
     */
    public static BaseJdo findJdo(IpNetworkScope obj,
                                  TopologyActionContext ctx, 
                                  JdoUpdateMap updateMap)
        throws MissingKeyException {
   
        // Tries this class's key-based lookup first, then the superclass lookup.
        // MissingKeyException escapes only when both lookups raised it. Example: if the specific
        // lookup throws and the superclass lookup returns null, the result is null with no
        // exception.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
	        if (jdo != null) {
                return jdo;
	        }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        
        try {
            return ScopeElementJdo.findJdo(obj,ctx,updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.discovery.scope.IpNetworkScope");
        }

        return null;
    }
    
    public static BaseJdo findSpecificJdo(IpNetworkScope obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException {
        
        // Builds the object's key map once, then compares it against every queued
        // IpNetworkScopeJdo before falling back to the GUID-based store lookup in getJdo.
        Map objKeys = null; 
        try {

            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof IpNetworkScopeJdo &&
                    ((IpNetworkScopeJdo)j).sameJdo(obj, objKeys, ctx, updateMap) )
                    return j;
            }

            // getJdo may throw MissingKeyException. The finally block below still clears the key
            // map before the exception propagates.
            BaseJdo jdo = getJdo(obj,ctx,updateMap);
	        
            if (jdo != null) {
                return jdo;
    	    }
        } finally {
            if (objKeys != null) {
                // The temporary key map is emptied on every exit path.
                objKeys.clear();
                objKeys = null;
            } 
        }

        return null;
    }

    
    /**
     *  Find an IpNetworkScopeJdo in the updateMap or the persistence store.
     */
    public static BaseJdo findJdoTest(IpNetworkScope obj, 
                                      TopologyActionContext ctx, 
                                      JdoUpdateMap updateMap)
        throws MissingKeyException {

        
        // Logging variant of findJdo: sameJdoTest logs each mismatched key. A null specific result
        // falls through to the superclass test lookup.
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
	    if (jdo != null)
            return jdo;
        
        return ScopeElementJdo.findJdoTest(obj,ctx,updateMap);
    }
    
    public static BaseJdo findSpecificJdoTest(IpNetworkScope obj, 
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
        throws MissingKeyException {

        Set updatedJdos = updateMap.getJdos();
            
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            // Queued records are tested with sameJdoTest, which logs mismatches, before the store
            // lookup through getJdo.
            if (j instanceof IpNetworkScope &&
			((IpNetworkScopeJdo)j).sameJdoTest(obj, ctx, updateMap) )
			return j;
        }

        BaseJdo jdo = getJdo(obj,ctx,updateMap);

        if (jdo != null) {
    	    return jdo;
    	}
       
       
        return null;
    }
        
    /**
     *         Checks whether this IpNetworkScope is the same as the object.
     */
    public boolean sameJdo(IpNetworkScope obj, Map objKeys, TopologyActionContext ctx,
                   JdoUpdateMap updateMap) {

    	// A match requires all three keys, ipAddress, subnetMask and keyGuid, to be present in
    	// objKeys. Each must equal the record's value as returned by findLatestValue, which
    	// receives the stored field and the updateMap. A key absent from objKeys makes the result
    	// false.
    	boolean notSame = false;
       
    	if (!notSame) {
            if (objKeys.get("ipAddress") != null) {
                String objVal = (String)objKeys.get("ipAddress");
                String jdoVal = (String)findLatestValue(this, "ipAddress", 
                                                        this.jdoGetipAddress_(this), 
                                                        updateMap);
                if (!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                }
            } else {
                notSame = true;
            }
        }
    	if (!notSame) {
            if (objKeys.get("subnetMask") != null) {
                String objVal = (String)objKeys.get("subnetMask");
                String jdoVal = (String)findLatestValue(this, "subnetMask", 
                                                        this.jdoGetsubnetMask_(this), 
                                                        updateMap);
                if (!stringCompare(objVal,jdoVal)) {
                    notSame=true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("keyGuid") != null) {
                Guid objVal = (Guid)objKeys.get("keyGuid");
                Guid defaultVal = null; 
                try {
                    // A record without a keyGuid passes null as the value given to
                    // findLatestValue. objVal is non-null here, so equals returns false against a
                    // null result.
                    defaultVal = getKeyGuid();
                } catch (AttributeNotSetException ex) {
                    //just continue
                }
                Guid jdoVal = (Guid)findLatestValue(this, "keyGuid", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame=true;
                }
            } else {
                notSame= true;
            }
        }
	    if (!notSame)
            return true;

    	return false;
    }
    
    /**
     *   Checks whether this IpNetworkScope is the same as the object, logging each mismatch.
     */
    public boolean sameJdoTest(IpNetworkScope obj, 
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap) 
        throws MissingKeyException {

    	// Unlike sameJdo, an attribute that the incoming object lacks is skipped rather than
    	// counted as a mismatch. Each mismatch or unset-attribute error is logged with a new
    	// Exception so the stack trace appears.
    	boolean notSame = false;

    	if (!notSame) {
            try {
                if(obj.hasIpAddress()) {
                    // The incoming value is purified with the same 192 limit used when values are
                    // written, so equal inputs compare equal to stored values.
                    String objVal = purifyString(obj.getIpAddress(),192);
                    String jdoVal = (String)findLatestValue(this, "ipAddress", this.jdoGetipAddress_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame=true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                           new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}),
                           new Exception());
                   }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                   new Object[] { OBJECT_CLASS_NAME, "ipAddress" }),
                   new Exception());
        	    notSame = true;
            }
	    }
    	try {
            // The !notSame guard stops checking after the first mismatch, so at most one
            // difference is logged per call.
            if(!notSame && obj.hasSubnetMask()) {
                String objVal = purifyString(obj.getSubnetMask(),192);
                String jdoVal = (String)findLatestValue(this, "subnetMask", this.jdoGetsubnetMask_(this), updateMap);
		        if (!stringCompare(objVal, jdoVal)) {
		            notSame=true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                       new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}),
                       new Exception());
        		}
            }
	    } catch (AttributeNotSetException ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
               new Object[] { OBJECT_CLASS_NAME, "subnetMask" }),
               new Exception());
    		notSame = true;
    	}
        try {
            if(!notSame && obj.hasKeyGuid()) {
                Guid objVal = obj.getKeyGuid();
                Guid defaultVal = null; 
                try {
                    defaultVal = getKeyGuid();
                } catch (AttributeNotSetException ex) {
                    //just continue
                }
                Guid jdoVal = (Guid)findLatestValue(this, "keyGuid", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame=true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                       new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}),
                       new Exception());
                }
            }
	    } catch (AttributeNotSetException ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
               new Object[] { OBJECT_CLASS_NAME, "keyGuid" }),
               new Exception());
    		notSame = true;
	    }
    	    
    	if (!notSame)
            return true;
    
    	return false;  
    }
  

    /**
     *         Returns a Map of simple properties that define this IpNetworkScope
     */
    public static Map getJdoKeys(IpNetworkScope obj, TopologyActionContext ctx, 
                                 JdoUpdateMap updateMap) {
        // Holds only the attributes set on the incoming object. Strings are purified to the 192
        // limit, matching the form in which updateJdoByObj writes them. sameJdo treats any absent
        // key as a mismatch.
        Map keys = new HashMap(13);

        try {
    	    if(obj.hasIpAddress()) {
                keys.put("ipAddress", purifyString(obj.getIpAddress(),192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
               new Object[] { OBJECT_CLASS_NAME, "ipAddress" }),
               new Exception());
        }
        try {
            if(obj.hasSubnetMask()) {
                keys.put("subnetMask", purifyString(obj.getSubnetMask(),192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
               new Object[] { OBJECT_CLASS_NAME, "subnetMask" }),
               new Exception());
        }
        try {
            if(obj.hasKeyGuid()) {
                keys.put("keyGuid", obj.getKeyGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
               new Object[] { OBJECT_CLASS_NAME, "keyGuid" }),
               new Exception());
        }

        return keys;
    }


    /**
     *   Checks whether this IpNetworkScope is similar to the object.
     *   "Similar" is defined by both objects having the same name and keyGuid.
     */
    public boolean similarJdo(IpNetworkScopeJdo obj) {
	
	// Two records are similar only when both have a non-null name and a non-null keyGuid and both
	// pairs are equal. A null argument or an unset keyGuid gives false.
	if (obj == null)
	    return false;

	boolean notSimilar = false;

	    if (!notSimilar) {
                // The inherited static name accessor reads the other record's field through its
                // state manager when it has one.
                if (this.jdoGetname_(this) != null && this.jdoGetname_(obj) != null) {
		    if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj))) {
			notSimilar=true;
		    }
                } else {
                    notSimilar=true;
                }
	    }
	    if (!notSimilar) {
		try {
                    if (this.jdoGetkeyGuid_(this) != null && this.jdoGetkeyGuid_(obj) != null) {
			if (!this.getKeyGuid().equals(obj.getKeyGuid())) {
			    notSimilar=true;
			}
                    } else {
                        notSimilar=true;
                    }
		}catch(AttributeNotSetException ex) { 
                    notSimilar = true;
                }
	    }
	    if (!notSimilar)
		return true;

	return false;
    }



    /**
     *  Update the an IpNetworkScopeJdo with a IpNetworkScope object.  
     */
    public void updateJdoByObj(IpNetworkScope obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb
    ) 
        throws  MissingKeyException, GuidExistsException {

        ////////////////////////////////////////////////////////////////
        // For prioritization: the incoming data source id and the
        //    data sources of the attributes stored in the DB
        //    (parsed into attrsAndDataSourcesInDb) decide whether
        //    an incoming attribute is saved.
        ////////////////////////////////////////////////////////////////

        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();  // for prioritization
        // The class-name list comes from updateMap and is shared across the graph. This class's
        // name is appended on every call, including calls that return early for an already
        // processed object.
        ArrayList classNames = updateMap.getClassNames(); // for prioritization
        classNames.add( OBJECT_CLASS_NAME ) ;

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // When apc_ is set, the context's MSS GUID is mapped to an incoming data-source id and the
        // stored priority string is parsed. Otherwise the id keeps its initial value, the parsed
        // map stays empty, and every set attribute is written.
        if (apc_ != null) {
	   	    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

	//processedObjs is to keep track if the object we are processing has already been processed if not processed then process it else return.
	if(processedObjs.contains(obj))
	    return;
    
    try {   
        // BiDi normalization flag 
        // if TRUE, attempt Bidi normalisation 
        // if FALSE, dont attempt
        String bidiFormat = null;
        // Bidi handling starts from the format stored on this record. The incoming object's flag
        // then decides the rest: 2 uses the object's own format, 1 auto-detects, 3 or 4 turn
        // transformation off, and any other value or no flag falls back to the request context.
        boolean endLookup = false;
        boolean bidiTransform = true; 

	    if (this.hasBidiFormat()) 
            bidiFormat = this.getBidiFormat();
		    
        if(obj.hasBidiFlag()){
            int bidiFlag = obj.getBidiFlag();
            if (bidiFlag == 2){
                endLookup = true;
                if (bidiFormat==null && obj.hasBidiFormat())
                    bidiFormat = obj.getBidiFormat();
            } else if (bidiFlag == 1){
                endLookup = true;
                // attempt autodetect
                if (bidiFormat==null){
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
            }else if ((bidiFlag == 3) || (bidiFlag == 4)){
                endLookup = true;
                bidiTransform=false;
            }
        }
        // With no decision from the flag, a context without a bidi format turns transformation
        // off. Otherwise the context format is used when none was found. Example: no flag, no
        // stored format and a context format give that format with transformation on.
        if (! endLookup){
           // check Context for application setting
           String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
           if (ctxBidiFormat == null)
               bidiTransform = false;
           else if (bidiFormat == null)
               bidiFormat  = ctxBidiFormat;
	    }
        
        // final check on bidiformat ... 
        if ((bidiFormat!=null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
	      obj.setBidiFormat(bidiFormat);
	     else
	      obj.setBidiFormat(null);
            				                        	
        // Each attribute is purified to 192, normalised for bidi when enabled, and then checked
        // against the stored data-source priorities before a write is queued.
        try {
             if (obj.hasIpAddress()) {
                 String strVal = purifyString(obj.getIpAddress(),192);
                 //BiDi Transformations
                 if (bidiTransform) {
                    log_.debug("BiDi Transf of ipAddress");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                               "ipAddress",
                               this.getClassName(),bidiFormat);
                 }
                 boolean shouldWrite = true;
		         if(apc_ != null)
		         {
			        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
				     attrsAndDataSourcesInDb, classNames, "ipAddress");
		         }

                 if(shouldWrite) { 
                    // The write is queued in updateMap, not applied to the field, and takes effect
                    // in updatePersistentStore.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "ipAddress", strVal));
                    String tmp = new String("ipAddress");
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    // The key is "ipaddress", the lower-cased attribute name, mapped to the
                    // incoming data-source id so the priorities written later record which source
                    // set it.
                    attrsThatWereSet.put(tmp, tmpInt);
                    }
            }
        } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } 
				
        try {
                if (obj.hasSubnetMask()) {
                    String strVal = purifyString(obj.getSubnetMask(),192);
		            //BiDi Transformations
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of subnetMask");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                               "subnetMask",
                               this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if(apc_ != null)
                    {
                     shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                                         attrsAndDataSourcesInDb, classNames, "subnetMask");
                    }

                    if(shouldWrite) {
                        // The subnet mask is recorded under the key "subnetmask" with the same
                        // data-source id.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "subnetMask", strVal));
                        String tmp = new String("subnetMask");
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
        } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } 
        log_.debug("Prioritization: updateJdoByObj calling super update.");
        // Inherited attributes are updated after this class's own attributes, with the same maps
        // and bidi-independent arguments.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);   
        
        } catch (Exception ex) {
            // MissingKeyException and GuidExistsException pass through unchanged. Any other
            // failure, including a bidi or prioritization error, becomes MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) 
                    throw (MissingKeyException)ex;
	    if (ex instanceof GuidExistsException) 
                    throw (GuidExistsException)ex;
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	} //try-catch
    }
    
    /**
     *         Copies the attributes of this object into the copyToJdo object. 
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
	    // The superclass copy runs first. A target of another class therefore still receives the
	    // inherited values before the error is logged.
	    super.copyJdo(copyToJdo, updateMap);

        if(!(copyToJdo instanceof IpNetworkScopeJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
       
        IpNetworkScopeJdo jdo = (IpNetworkScopeJdo)copyToJdo;
	
        try {
            // Only non-null values are copied, so an unset attribute here never clears a value
            // already on the target. These writes go through the JDO accessors, not the updateMap.
            if (this.jdoGetipAddress_(this) != null) {
                this.jdoSetipAddress_(jdo, this.jdoGetipAddress_(this));
            }
            if (this.jdoGetsubnetMask_(this) != null) {
                this.jdoSetsubnetMask_(jdo, this.jdoGetsubnetMask_(this));
            }
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }


    /**
     *  Remove references to a IpNetworkScopeJdo object from other objects.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        // Delegates entirely to the superclass. The two attributes of this class are plain strings
        // that reference no other record.
        super.removeJdoRefs(ctx);
    }
	
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
	throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }


    /**
     *  Delete references to an IpNetworkScopeJdo object.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        // Delegates entirely to the superclass, as removeJdoRefs does.
        super.deleteJdoRefs(ctx);
    }
	
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
	throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     *   Restores this object from its deleted state.
     */

    public void restoreJdo(TopologyActionContext ctx) {
        // Calls undelete directly on this instance rather than queueing a deleted=false update as
        // persistJdo does.
        this.undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts comparison with a fresh pair map, which the four-argument version consults to
        // skip pairs already recorded.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already present in refMap yields an empty result, which stops repeated comparison
        // of the same two records in a cyclic graph.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this,o);
        }
        
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep,refMap);
        
        IpNetworkScopeJdo obj = null;
        
        try {
            // When the other record is not an IpNetworkScopeJdo, only the superclass differences
            // are returned.
            obj = (IpNetworkScopeJdo)o;
        } catch(Exception ex) {
            return results;
        }
                   
                   
            if (this.jdoGetipAddress_(this) != null || this.jdoGetipAddress_(obj) != null) {
                if (this.jdoGetipAddress_(this) == null) {
            		results.addNestedResults(
                                     "ipAddress", 
                                     new PrimitiveCompareResults(null, 
                                                                 this.jdoGetipAddress_(obj)));
            	} else if (this.jdoGetipAddress_(obj) == null) {
            		results.addNestedResults(
                                     "ipAddress", 
                                     new PrimitiveCompareResults(this.jdoGetipAddress_(this),
                                                                 null));
            	} else if (!this.jdoGetipAddress_(this).equals(this.jdoGetipAddress_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.scope.IpNetworkScopeJdo - Diff = ipAddress");
            		results.addNestedResults(
                                     "ipAddress", 
                                     new PrimitiveCompareResults(this.jdoGetipAddress_(this),
                                                                 this.jdoGetipAddress_(obj)));  
            	}
            }  
                   
                   
            // Same three-way comparison as for ipAddress, recorded under the key "subnetMask".
            if (this.jdoGetsubnetMask_(this) != null || this.jdoGetsubnetMask_(obj) != null) {
                if (this.jdoGetsubnetMask_(this) == null) {
            		results.addNestedResults(
                                     "subnetMask", 
                                     new PrimitiveCompareResults(null, 
                                                                 this.jdoGetsubnetMask_(obj)));
            	} else if (this.jdoGetsubnetMask_(obj) == null) {
            		results.addNestedResults(
                                     "subnetMask", 
                                     new PrimitiveCompareResults(this.jdoGetsubnetMask_(this),
                                                                 null));
            	} else if (!this.jdoGetsubnetMask_(this).equals(this.jdoGetsubnetMask_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.scope.IpNetworkScopeJdo - Diff = subnetMask");
            		results.addNestedResults(
                                     "subnetMask", 
                                     new PrimitiveCompareResults(this.jdoGetsubnetMask_(this),
                                                                 this.jdoGetsubnetMask_(obj)));  
            	}
            }  
                               
	    return results;
    }
    
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Merge variant with the same field logic. It differs only in calling the superclass's
        // merge comparison.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this,o);
        }
        
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep,refMap);
        
        IpNetworkScopeJdo obj = null;
        
        try {
            obj = (IpNetworkScopeJdo)o;
        } catch(Exception ex) {
            return results;
        }
                   
                   
            // Identical null and equality handling to compareJdo, added to the merge comparison
            // results.
            if (this.jdoGetipAddress_(this) != null || this.jdoGetipAddress_(obj) != null) {
                if (this.jdoGetipAddress_(this) == null) {
            		results.addNestedResults(
                                     "ipAddress", 
                                     new PrimitiveCompareResults(null, 
                                                                 this.jdoGetipAddress_(obj)));
            	} else if (this.jdoGetipAddress_(obj) == null) {
            		results.addNestedResults(
                                     "ipAddress", 
                                     new PrimitiveCompareResults(this.jdoGetipAddress_(this),
                                                                 null));
            	} else if (!this.jdoGetipAddress_(this).equals(this.jdoGetipAddress_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.scope.IpNetworkScopeJdo - Diff = ipAddress");
            		results.addNestedResults(
                                     "ipAddress", 
                                     new PrimitiveCompareResults(this.jdoGetipAddress_(this),
                                                                 this.jdoGetipAddress_(obj)));  
            	}
            }  
                   
                   
            if (this.jdoGetsubnetMask_(this) != null || this.jdoGetsubnetMask_(obj) != null) {
                if (this.jdoGetsubnetMask_(this) == null) {
            		results.addNestedResults(
                                     "subnetMask", 
                                     new PrimitiveCompareResults(null, 
                                                                 this.jdoGetsubnetMask_(obj)));
            	} else if (this.jdoGetsubnetMask_(obj) == null) {
            		results.addNestedResults(
                                     "subnetMask", 
                                     new PrimitiveCompareResults(this.jdoGetsubnetMask_(this),
                                                                 null));
            	} else if (!this.jdoGetsubnetMask_(this).equals(this.jdoGetsubnetMask_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.discovery.scope.IpNetworkScopeJdo - Diff = subnetMask");
            		results.addNestedResults(
                                     "subnetMask", 
                                     new PrimitiveCompareResults(this.jdoGetsubnetMask_(this),
                                                                 this.jdoGetsubnetMask_(obj)));  
            	}
            }  
                               
	    return results;
    }
    
    
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        
        // JDOQL filter for any record with this GUID whose version is not 0. The GUID is bound as
        // the single string parameter.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(this.jdoGetguid_(this));
        // A non-null single result means such a versioned record exists. The query runs against
        // this class in the context's persistence manager.
        return (runQuerySingle(filter, paramDecl, paramList, 
                               IpNetworkScopeJdo.class, 
                               ctx.getPersistenceManager(),    
                               true) != null);
    }


    /* ######################## PERSISTENCE CLASS CODE ####################### */


    private static int jdoInheritedFieldCount;

    static {
        // This class's managed fields are numbered after all inherited ones. Example: with N
        // inherited fields, ipAddress_ is absolute index N and subnetMask_ is N+1.
        jdoInheritedFieldCount = ScopeElementJdo.jdoGetManagedFieldCount();
    }

    /**
     * Resolves a class by name and converts ClassNotFoundException into NoClassDefFoundError, so
     * the static initialisers fail loudly.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    private static Class jdoPersistenceCapableSuperclass;

    /**
     * The order here defines the relative indexes 0 and 1 used by every switch below, and must
     * stay in step with the types and flags arrays.
     */
    private static String[] jdoFieldNames = {"ipAddress_", "subnetMask_"};

    static Class stringClass;

    /**
     * Both managed fields are Strings, so the lazily cached String class fills both entries.
     */
    private static Class[] jdoFieldTypes = {stringClass != null 
                                            ? stringClass 
                                            : (stringClass = class$("java.lang.String")), stringClass != null 
                                                                                          ? stringClass 
                                                                                          : (stringClass = class$("java.lang.String"))};

    /**
     * One flag byte per managed field, in the same order as jdoFieldNames.
     */
    private static byte[] jdoFieldFlags = {21, 21};

    static Class scopeElementJdoClass;
    static Class ipNetworkScopeJdoClass;

    // register with the JDO runtime
    static {
        // Registers the field metadata, the persistent superclass and a prototype instance with
        // JDOImplHelper. The runtime can then create instances through jdoNewInstance.
        jdoPersistenceCapableSuperclass = (scopeElementJdoClass != null ? scopeElementJdoClass : (scopeElementJdoClass = class$("com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo")));
        JDOImplHelper.registerClass((ipNetworkScopeJdoClass != null ? ipNetworkScopeJdoClass : (ipNetworkScopeJdoClass = class$("com.seldelor.topomgr.jdo.discovery.scope.IpNetworkScopeJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new IpNetworkScopeJdo());
    }

    // serialVersionUID field

    private static final long serialVersionUID = 460948994764389290l;
    
    /**
     * Builds an instance owned by the given state manager with jdoFlags 1, so the field accessors
     * consult the manager. Key fields are then filled from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
	IpNetworkScopeJdo _jdo_result = new IpNetworkScopeJdo();
	_jdo_result.jdoStateManager = sm;
	_jdo_result.jdoFlags = 1;
	_jdo_result.jdoCopyKeyFieldsFromObjectId(oid);
	return _jdo_result;
    }

    /**
     * Same as the id-taking variant, but no key fields are copied.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
	IpNetworkScopeJdo _jdo_result = new IpNetworkScopeJdo();
	_jdo_result.jdoStateManager = sm;
	_jdo_result.jdoFlags = 1;
	return _jdo_result;
    }

    /**
     * Two own fields on top of the superclass count. This total feeds subclasses' offsets.
     */
    protected static int jdoGetManagedFieldCount() {
	return 2 + ScopeElementJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index) {
	// Converts the absolute index to this class's relative one. Negative values belong to the
	// superclass, and any value past 1 raises IllegalArgumentException. Example: with 10 inherited
	// fields, index 11 selects subnetMask_.
	int i = index - jdoInheritedFieldCount;
	if (i < 0) {
	    super.jdoReplaceField(index);
	    return;
	}
	switch (i) {
	    case 0:
		// The state manager supplies the new value, which is stored directly into the field.
		ipAddress_ = (String) jdoStateManager.replacingStringField(this, index);
		break;
	    case 1:
		subnetMask_ = (String) jdoStateManager.replacingStringField(this, index);
		break;
	    default:
		throw new IllegalArgumentException();
	}
    }

    /**
     * Replaces each listed field in array order. An invalid index stops the loop with an
     * exception.
     */
    public void jdoReplaceFields(int[] indexes) {
	for (int i = 0; i < indexes.length; i++) {
	    jdoReplaceField(indexes[i]);
	}
    }

    /**
     * The reverse of jdoReplaceField: hands the current raw value of the indexed field to the
     * state manager.
     */
    public void jdoProvideField(int index) {
	int i = index - jdoInheritedFieldCount;
	if (i < 0) {
	    super.jdoProvideField(index);
	    return;
	}
	switch (i) {
	    case 0:
		// Passes the raw field without going through the accessor, so no load is triggered.
		jdoStateManager.providedStringField(this, index, ipAddress_);
		break;
	    case 1:
		jdoStateManager.providedStringField(this, index, subnetMask_);
		break;
	    default:
		throw new IllegalArgumentException();
	}
    }

    /**
     * Provides each listed field in array order.
     */
    public void jdoProvideFields(int[] indexes) {
	for (int i = 0; i < indexes.length; i++) {
	    jdoProvideField(indexes[i]);
	}
    }

    /**
     * Copies one raw field value from another instance, using the same index offsetting as
     * jdoReplaceField.
     */
    protected void jdoCopyField(IpNetworkScopeJdo obj, int index) {
	int i = index - jdoInheritedFieldCount;
	if (i < 0) {
	    super.jdoCopyField(obj, index);
	    return;
	}
	switch (i) {
	    case 0:
		this.ipAddress_ = obj.ipAddress_;
		break;
	    case 1:
		this.subnetMask_ = obj.subnetMask_;
		break;
	    default:
		throw new IllegalArgumentException();
	}
    }

    /**
     * Both instances must share the same state manager, and it must not be null. Mismatched
     * managers raise IllegalArgumentException before the null check raises IllegalStateException.
     */
    public void jdoCopyFields(Object obj, int[] indexes) {
	IpNetworkScopeJdo o = (IpNetworkScopeJdo) obj;
	if (o.jdoStateManager != this.jdoStateManager)
	    throw new IllegalArgumentException();
	if (this.jdoStateManager == null)
	    throw new IllegalStateException();
	for (int i = 0; i < indexes.length; i++) {
	    jdoCopyField(o, indexes[i]);
	}
    }
    
    /**
     * With flags not positive or no state manager, the raw field is returned. A loaded field is
     * also read directly. Otherwise the state manager's getStringField supplies the value.
     */
    public static final String jdoGetipAddress_(IpNetworkScopeJdo _jdo_instance) {
	if (_jdo_instance.jdoFlags <= 0)
	    return _jdo_instance.ipAddress_;
	StateManager sm = _jdo_instance.jdoStateManager;
        if ( sm == null )
	    return _jdo_instance.ipAddress_;
	int i = jdoInheritedFieldCount + 0;
        if ( sm.isLoaded(_jdo_instance, i) )
	    return _jdo_instance.ipAddress_;
	return (String) sm.getStringField(_jdo_instance, i, _jdo_instance.ipAddress_);
    }

    /**
     * Writes the field directly only when flags are exactly 0 or there is no state manager.
     * Otherwise the old and new values go to the state manager so the change is tracked.
     */
    public static final void jdoSetipAddress_(IpNetworkScopeJdo _jdo_instance, String _jdo_key) {
	if (_jdo_instance.jdoFlags == 0) {
	    _jdo_instance.ipAddress_ = _jdo_key;
	    return;
	}
	StateManager sm = _jdo_instance.jdoStateManager;
	if (sm == null) {
	    _jdo_instance.ipAddress_ = _jdo_key;
	    return;
	}
	sm.setStringField(_jdo_instance, jdoInheritedFieldCount + 0, _jdo_instance.ipAddress_, _jdo_key);
    }
    /**
     * Same read path as jdoGetipAddress_, at relative index 1.
     */
    public static final String jdoGetsubnetMask_(IpNetworkScopeJdo _jdo_instance) {
	if (_jdo_instance.jdoFlags <= 0)
	    return _jdo_instance.subnetMask_;
	StateManager sm = _jdo_instance.jdoStateManager;
        if ( sm == null )
	    return _jdo_instance.subnetMask_;
	int i = jdoInheritedFieldCount + 1;
        if ( sm.isLoaded(_jdo_instance, i) )
	    return _jdo_instance.subnetMask_;
	return (String) sm.getStringField(_jdo_instance, i, _jdo_instance.subnetMask_);
    }

    /**
     * Same write path as jdoSetipAddress_, at relative index 1.
     */
    public static final void jdoSetsubnetMask_(IpNetworkScopeJdo _jdo_instance, String _jdo_key) {
	if (_jdo_instance.jdoFlags == 0) {
	    _jdo_instance.subnetMask_ = _jdo_key;
	    return;
	}
	StateManager sm = _jdo_instance.jdoStateManager;
	if (sm == null) {
	    _jdo_instance.subnetMask_ = _jdo_key;
	    return;
	}
	sm.setStringField(_jdo_instance, jdoInheritedFieldCount + 1, _jdo_instance.subnetMask_, _jdo_key);
    }
    /**
     * jdoPreSerialize runs before default serialization, so the state manager can fill managed
     * fields before they are written.
     */
    private void writeObject( java.io.ObjectOutputStream os ) throws java.io.IOException {
	jdoPreSerialize(); os.defaultWriteObject();
    }
    /**
     * Plain default deserialization. The restored instance has no state manager attached by this
     * method.
     */
    private void readObject( java.io.ObjectInputStream is ) throws java.io.IOException, ClassNotFoundException {
	is.defaultReadObject();
    }
}
