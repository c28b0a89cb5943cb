/*
 * Stores an LDAP service model object as a persistence-capable record. The record adds an LDAP
 * version string, a thread count and a total connection count to the inherited service fields.
 * Incoming objects enter through persistJdo, which computes their GUIDs, optionally merges
 * duplicate master records and looks for an existing record, first among records already touched
 * in this call's JdoUpdateMap and then in the store. It then queues a new record, updates or
 * morphs the existing one, or reports a class clash. updateJdoByObj turns each set attribute into
 * a queued update, filtered by data-source prioritization and bidirectional text normalization;
 * nothing reaches the store until updatePersistentStore runs the update map. The lower part
 * implements the JDO PersistenceCapable contract: field metadata is registered when the class
 * loads, and field access is routed through a state manager by index, offset past the inherited
 * fields.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.LDAPService;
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
 * Persistent form of an LDAP service. Its three own fields must keep indices that follow all
 * managed fields of ServiceJdo, because every index-based method below subtracts
 * jdoInheritedFieldCount before choosing a field.
 */
public class LDAPServiceJdo
    extends ServiceJdo
    implements LDAPService, PersistenceCapable {

    /**
     * One logger is shared by all instances and by the static persist and find helpers.
     */
    private static Logger log_ = LogFactory.getLogger(LDAPServiceJdo.class);
    /**
     * Model interface name returned by getClassName. It is also what updateJdoByObj appends to the
     * update map's class list and passes to bidirectional normalization through getClassName.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.LDAPService";
    
    /**
     * The fields are public, but all code here reads and writes them through the static
     * jdoGet/jdoSet accessors so the state manager can load and track them. A null value means the
     * attribute is not set, which is exactly what the has methods test.
     */
    public java.lang.String LDAPVersion_ ; // accessed through jdoGetLDAPVersion_, jdoSetLDAPVersion_ 
    /**
     * Boxed Integer rather than int so that null can stand for "not set"; setThreads boxes its int
     * argument and getThreads unboxes after its null check.
     */
    public java.lang.Integer threads_ ; // accessed through jdoGetthreads_, jdoSetthreads_ 
    public java.lang.Integer totalConnections_ ; // accessed through jdoGettotalConnections_, jdoSettotalConnections_ 
    
    //---------------------------------------------------------------------------
    
    public String getClassName()
      { return OBJECT_CLASS_NAME; }
    
    /**
     * This is the constructor that will be called when bridging out to JDO
     * It takes two parameters, the guid (which may or may not be null) and the current
     * context.
     */
    public LDAPServiceJdo(Guid guid,
                          TopologyActionContext ctx)
        {
            // Any exception during this setup is printed and logged rather than thrown, so the
            // constructor always returns an instance, possibly with some of these fields unset.
            try
            {
                // A null guid gets a freshly generated unique id. persistJdo passes the computed
                // top GUID, and the morph path passes the existing record's GUID so the identity
                // carries over.
                if (guid == null)
                    setGuid(constructGuid(IdGenerator.generateUniqueId()));
                else
                    setGuid(guid);
            
                // The primary key is built from the GUID and the context version, so setGuid must
                // run first. The morph path in persistJdo replaces this key with the existing
                // record's key right after construction.
                setPk(constructPk(getGuid(), ctx.getVersion()));     
                
                // Version, run id and priority all come from the context, so a record created in
                // one request carries that request's run and priority until later updates change
                // them.
                setVersion(ctx.getVersion());
                setRunId(ctx.getRequestContext().getRunId());          
                setPriority(ctx.getRequestContext().getPriority());
                setDeleted(false);
                // Only a session marked as a regular user is recorded by user name. A missing
                // session or any other kind of user is recorded as "system", and lastModifiedBy
                // starts equal to createdBy.
                if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
                    setCreatedBy(ctx.getSessionContext().getUserName());
                else
                    setCreatedBy("system");
                setLastModifiedBy(getCreatedBy());
                // Creation time in milliseconds since the epoch, as returned by
                // System.currentTimeMillis.
                setLastModifiedTime(System.currentTimeMillis());
                
                // Both constructors call this, so every instance, including the prototype
                // registered with JDOImplHelper and those made by jdoNewInstance, has run it
                // before updateJdoByObj consults apc_.
                setAttrPrioCache();
                
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
            }
        }
    
    /**
     * Public no-arg constructor, also used by the JDO enhancement code to create instances.
     */
    public LDAPServiceJdo()
    {
        // Sets no GUID, key, version or audit fields; instances built this way get their identity
        // from the state manager (jdoNewInstance) or from later setter calls.
        setAttrPrioCache();
    }    
      

            
    /**
     * Throws AttributeNotSetException instead of returning null, so callers such as
     * getAllAttributes test hasLDAPVersion before calling.
     */
    public String getLDAPVersion()
    throws AttributeNotSetException    
    {
        if (LDAPServiceJdo.jdoGetLDAPVersion_(this) == null)
            throw(new AttributeNotSetException());
        return LDAPServiceJdo.jdoGetLDAPVersion_(this);        
    }                        
    /**
     * Passing null clears the attribute, because hasLDAPVersion only checks for null; the write
     * goes through the state manager when one is attached.
     */
    public void setLDAPVersion(String LDAPVersion)
    {
        LDAPServiceJdo.jdoSetLDAPVersion_(this, LDAPVersion); 
    }
    public boolean hasLDAPVersion()
    {
        return (LDAPServiceJdo.jdoGetLDAPVersion_(this) != null);
    }              
            
    /**
     * The stored Integer is unboxed to int on return; the null check just above is what keeps an
     * unset value from becoming a NullPointerException.
     */
    public int getThreads()
    throws AttributeNotSetException    
    {
        if (LDAPServiceJdo.jdoGetthreads_(this) == null)
            throw(new AttributeNotSetException());
        return LDAPServiceJdo.jdoGetthreads_(this);        
    }                        
    /**
     * Always stores a non-null Integer, so after any call to setThreads hasThreads returns true;
     * there is no way to clear threads through this int setter.
     */
    public void setThreads(int threads)
    {
        LDAPServiceJdo.jdoSetthreads_(this, new Integer(threads)); 
    }
    public boolean hasThreads()
    {
        return (LDAPServiceJdo.jdoGetthreads_(this) != null);
    }              
            
    /**
     * Same pattern as getThreads: an unset value raises AttributeNotSetException, otherwise the
     * Integer is unboxed.
     */
    public int getTotalConnections()
    throws AttributeNotSetException    
    {
        if (LDAPServiceJdo.jdoGettotalConnections_(this) == null)
            throw(new AttributeNotSetException());
        return LDAPServiceJdo.jdoGettotalConnections_(this);        
    }                        
    /**
     * Always stores a non-null Integer, so totalConnections cannot be cleared through this int
     * setter.
     */
    public void setTotalConnections(int totalConnections)
    {
        LDAPServiceJdo.jdoSettotalConnections_(this, new Integer(totalConnections)); 
    }
    public boolean hasTotalConnections()
    {
        return (LDAPServiceJdo.jdoGettotalConnections_(this) != null);
    }              
            
    
    /**
     * Delegates to the inherited query with this class and the context version; excludeSubclass is
     * passed through unchanged to decide whether subclass records are included.
     */
    static public Collection getAll(
    				TopologyActionContext ctx,
    				boolean excludeSubclass)
    {
    	PersistenceManager pm = ctx.getPersistenceManager();
    	return getAll(LDAPServiceJdo.class,
    				  ctx.getVersion(),
    				  excludeSubclass,
    				  pm);
    }
    
    /**
     * Returns all instances of this class with the context's version and run id.
     */
    static public Collection getAllWithRunId(
    				TopologyActionContext ctx,
    				boolean excludeSubclass)
    {
    	// Same as getAll but also restricts by the request's run id, so only records stamped with
    	// the current run id are returned.
    	PersistenceManager pm = ctx.getPersistenceManager();
    	return getAllWithRunId(LDAPServiceJdo.class,
    						   ctx.getVersion(),
    						   ctx.getRequestContext().getRunId(),
    						   excludeSubclass,
    						   pm);
    }
    
    /**
     * Delegates to the inherited gcJdo for this class at the context version, passing the context
     * on.
     */
    static public void gcJdo(TopologyActionContext ctx)
        { gcJdo(LDAPServiceJdo.class, ctx.getVersion(), ctx); }

    /**
     * Starts from the superclass attribute map and adds only the attributes that are set, under
     * their model names. Threads and totalConnections are added as Integer objects, so an unset
     * attribute is absent from the map rather than present with null.
     */
    public Map getAllAttributes()
        {
            Map attributes;
            
            attributes = super.getAllAttributes();
            try { if(hasLDAPVersion())
attributes.put("LDAPVersion", this.getLDAPVersion()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); } 
            try { if(hasThreads())
attributes.put("threads", new Integer(this.getThreads())); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); } 
            try { if(hasTotalConnections())
attributes.put("totalConnections", new Integer(this.getTotalConnections())); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); } 
            
            return attributes;
        }
    
    /**
     * Builds "host:primarySAP" from the display names of the referenced host and primary SAP
     * records; for example host "hostA" and SAP "sapB" give "hostA:sapB". If either part is unset
     * or empty the partial name is dropped and the rule chain 0, 1, 2 decides. An empty result
     * from that chain throws AttributeNotSetException.
     */
    public String generateDisplayName()
        throws AttributeNotSetException
        {
            String name = "";

            log_.debug("generateDisplayName() start");
            
                String str = "";
                boolean attrNotSet = false;
                log_.debug("temporary hack");
                boolean disabled = false;
disabled=false;

                // The host's display name is produced by the referenced record's own
                // generateDisplayName, so this call can recurse into other records' naming rules.
                if (LDAPServiceJdo.this.hasHost())
                    str = "" + ((BaseJdo)LDAPServiceJdo.this.getHost()).generateDisplayName();
                else
                    attrNotSet = true;
                    
                if ((!attrNotSet) &&
                    (str != null) &&
                    (!str.equals("")))
                {
                    // Host part is taken first; the separator is added only once the primary SAP
                    // also yields a non-empty name.
                    name += str;
                    disabled = false;

                    if (LDAPServiceJdo.this.hasPrimarySAP())
                        str = "" + ((BaseJdo)LDAPServiceJdo.this.getPrimarySAP()).generateDisplayName();
                    else
                        attrNotSet = true;
                        
                    if ((!attrNotSet) &&
                        (str != null) &&
                        (!str.equals("")))
                    {
                        name += ":" + str;    
                    }
                    else
                    {
                        log_.debug("attribute primarySAP not set");
                        // Host was usable but primary SAP was not: the "hostA" prefix already in
                        // name is discarded and replaced by whatever the rule chain returns.
                        name = generateDisplayNameWithNamingRule0();
                        if ((name == null) || (name.equals("")))
                        {
                            log_.debug("name is null or empty str.  throw AttributeNotSetException");
                            throw new AttributeNotSetException("DisplayName cannot be generated.");
                        }
                    }
                }
                else
                {
                    log_.debug("attribute host not set");
                    // Without a usable host the rule chain starts at rule 0, which tries the
                    // primary SAP on its own.
                    name = generateDisplayNameWithNamingRule0();
                    if ((name == null) || (name.equals("")))
                    {
                        log_.debug("name is null or empty str.  throw AttributeNotSetException");
                        throw new AttributeNotSetException("DisplayName cannot be generated.");
                    }
                }                                          
            
            

            // The final name passes through purifyString with 192, the same argument every string
            // attribute in this class is given before storing or comparing.
            return purifyString(name, 192);
        }
    
    /**
     * Rule 0 uses the primary SAP's display name alone. For example SAP "sapB" with no host gives
     * "sapB". When the SAP is unset or yields an empty name, the method hands off to rule 1 and
     * returns its result unchanged.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
        {
            log_.debug("generateDisplayNameWithNamingRule0() start");
            
            String name = "";
            
                String str = "";
                boolean attrNotSet = false;
                boolean disabled = false;
boolean disabledExist = false;
disabled=false;

                if (LDAPServiceJdo.this.hasPrimarySAP())
                    str = "" + ((BaseJdo)LDAPServiceJdo.this.getPrimarySAP()).generateDisplayName();
                else
                    attrNotSet = true;
                    
                if (disabled && !disabledExist)
                {
                    log_.debug("attribute primarySAP is disabled and not set");
                }
                else
                {
                    // Unset, null or empty all count as failure here, and the result of rule 1 is
                    // returned directly without appending anything from this rule.
                    if ( (disabled && disabledExist) ||
                          (attrNotSet) || 
                          (str == null) ||
                          (str.equals("")) )
                    {
                        log_.debug("attribute primarySAP not set or null value");
                        name = generateDisplayNameWithNamingRule1();
                        log_.debug("name0="+name);
                        return name;
                    }

                    name += str;
                }
            
            return name;
        }
        
    /**
     * Rule 1 produces "host:name" from the host's display name and this record's plain name
     * attribute; for example host "hostA" and name "ldap1" give "hostA:ldap1". If either part
     * fails, any partial name is dropped and rule 2's result is returned.
     */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
        {
            log_.debug("generateDisplayNameWithNamingRule1() start");
            
            String name = "";
            
                String str = "";
                boolean attrNotSet = false;
                boolean disabled = false;
boolean disabledExist = false;
disabled=false;

                if (LDAPServiceJdo.this.hasHost())
                    str = "" + ((BaseJdo)LDAPServiceJdo.this.getHost()).generateDisplayName();
                else
                    attrNotSet = true;
                    
                if (disabled && !disabledExist)
                {
                    log_.debug("attribute host is disabled and not set");
                }
                else
                {
                    if ( (disabled && disabledExist) ||
                          (attrNotSet) || 
                          (str == null) ||
                          (str.equals("")) )
                    {
                        log_.debug("attribute host not set or null value");
                        name = generateDisplayNameWithNamingRule2();
                        log_.debug("name1="+name);
                        return name;
                    }

                    name += str;
                }
            // attrNotSet needs no reset here, because had it been true after the host check the
            // method would already have returned through rule 2.
            disabled = false;

                if (LDAPServiceJdo.this.hasName())
                    str = "" + LDAPServiceJdo.this.getName();
                else
                    attrNotSet = true;
                    
                if (disabled && !disabledExist)
                {
                    log_.debug("attribute name is disabled and not set");
                }
                else
                {
                    if ( (disabled && disabledExist) ||
                          (attrNotSet) || 
                          (str == null) ||
                          (str.equals("")) )
                    {
                        log_.debug("attribute name not set or null value");
                        name = generateDisplayNameWithNamingRule2();
                        log_.debug("name1="+name);
                        return name;
                    }

                    // The name attribute is appended as stored, without calling any display-name
                    // method, unlike the host part before it.
                    name += ":" + str;    
                }
                    
            return name;
        }
        
    /**
     * Rule 2, the last fallback, uses managedSystemName alone. When that is missing or empty it
     * only logs and returns an empty string. It does not throw; generateDisplayName throws after
     * seeing the empty result.
     */
    private String generateDisplayNameWithNamingRule2()
        throws AttributeNotSetException
        {
            log_.debug("generateDisplayNameWithNamingRule2() start");
            
            String name = "";
            
                String str = "";
                boolean attrNotSet = false;
                boolean disabled = false;
boolean disabledExist = false;
disabled=false;

                if (LDAPServiceJdo.this.hasManagedSystemName())
                    str = "" + LDAPServiceJdo.this.getManagedSystemName();
                else
                    attrNotSet = true;
                    
                if ( (disabled && !disabledExist) )
                {
                    log_.debug("attribute managedSystemName is disabled and not set");
                }
                else if ( (disabled && disabledExist) ||
                      (attrNotSet) || 
                      (str == null) ||
                      (str.equals("")) )
                {
                    log_.debug("attribute managedSystemName not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                }
                else
                    name += str;
            
            return name;
        }
    
/**
 * Convenience entry that starts with a fresh, empty source-token map, so the token-to-GUID
 * mappings gathered during the call are not visible to the caller; use persistJdo3 to supply a
 * map.
 */
static public LDAPServiceJdo persistJdo(LDAPService obj,
                          TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.LDAPService, TopologyActionContext)");
        
        LDAPServiceJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.LDAPService, TopologyActionContext)");
        return returnValue;
    }   
   /**
    * Top level method called to persist an obj into the JDO system.
    * 
    * The GUIDs of the object are computed, duplicate masters are merged when
    * reconciliation merging is enabled, the object is persisted through the
    * update map and, with GUID aliasing enabled, the GUID mapping is updated.
    * 
    * The PersistenceManager is taken from the ctx.
    */
static public LDAPServiceJdo persistJdo(LDAPService obj,
                         Map stknGuidMap,
                          TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.LDAPService, Map, TopologyActionContext)");

        // The naming utility computes candidate GUIDs for obj and its dependencies; the same list,
        // guidMap, is then used for merging, correlation, lookup and the final GUID mapping.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();        
        // Scratch map filled by computeGuidResults; it is not used after that call.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
		// Collects every queued change for this call: merges, new records, no-op markers and
		// attribute updates. It is written once by updatePersistentStore after the object graph
		// has been processed.
		JdoUpdateMap updateMap = new JdoUpdateMap();
        
        
        // Any Throwable from GUID computation, merging or correlation is logged and rethrown as
        // MissingKeyException, so callers see a single exception type for all of these failures.
        try
        {
            // Order we do these is vital. the correlateGuids will need
            // the same information the computeGuidResults does, namely
            // information about merges. This merge information, however
            // is in the guidMap that we pass around for *this* single
            // persistJdo call. The merge operations should get all of the
            // latest guids, however, any persist call after we actually
            // do the merges and get the updated guids should be aware of this.
            
            guidMap = namingUtil.computeGuidResults(obj,
                                                    dependencyMap,
                                                    ctx.getVersion());
            // See if we can run the reconciliation merges
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled())
            {
                // More than one master GUID means obj matches several stored records, which are
                // merged into one before obj itself is persisted.
                List masterGuids=getGuidMasters(obj, guidMap);

                // A null list or a single master needs no merge, and the GUID order is left as
                // computed.
                if (masterGuids!=null&&masterGuids.size()>1)
                {// Get the JDOs
                    ArrayList masterJdos=new ArrayList();
                    // Loads each master record by GUID while keeping list positions; a lookup that
                    // yields null is kept and later skipped by the merge loop.
                    for (int i=0; i<masterGuids.size(); i++)
                    {
                        Guid aMasterGuid=(Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // See what MergeUtility has to say
                    BaseJdo durableJdo=MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When MergeUtility picks no durable record, nothing is merged and the GUID
                    // list keeps its computed order.
                    if (durableJdo!=null) {
                    // Remove the durable Jdo from the master collection
                    masterJdos.remove(durableJdo);
                    // Now alter the list of guids such that the durable master is first
                    GuidResult gResult=getGuidResult(guidMap, obj);
                    // The durable record's GUID is moved to index 0 of the result's GUID list.
                    // Remove-then-insert also works when the GUID was absent. For example [g2, g1,
                    // g3] with durable g1 becomes [g1, g2, g3].
                    List guids=gResult.getGuidList();
                    Guid durableGuid=durableJdo.getGuid();
                    // Move the durable guid to the front
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // Now, for each JDO that isn't the durable, merge it in
                    BaseJdo transientJdo;
                    // The durable record was removed from masterJdos above, so this loop only
                    // merges the other masters into it; each merge is queued into updateMap with 0
                    // as the fourth argument.
                    for (int i=0; i<masterJdos.size(); i++)
                    {
                        transientJdo=(BaseJdo)masterJdos.get(i);
                        if (transientJdo!=null)
                        {
                            MergeUtility.mergeCIs(durableJdo,
                                                transientJdo,
                                                updateMap,
                                                0,
                                                ctx);
                        }
                    }
                    }
                }// If there were guid masters
            }// If the reconcilation enhancements were enabled

            
            
            // Correlation runs after any merges have reordered the GUIDs and before lookup, so it
            // sees the post-merge order.
            if (props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
       }
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

        
		// IMPORTANT, we note the returned object so that we can correctly adjust guid
		// mapping table (for TopomgrGuidAliasing feature), after we have inserted all of these
		// objects that were created as a result of persistJdo
		LDAPServiceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// All queued changes, including the merges above, are written here; stknGuidMap is passed
		// along with them.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        // NOW, we can map guids
        if (props.getTopomgrGuidAliasing())
        {
            // The JDBC connection is taken from the context's persistence manager by casting it to
            // KodoPersistenceManager. It is closed in the finally block even if updateGuids
            // throws, and a failure to close is only logged.
            Connection conn = (Connection)
                          ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
             
            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    conn.close();
                }
                catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.LDAPService, Map, TopologyActionContext)");

		// May be null when the final lookup in the six-argument persistJdo found no matching
		// record; that case has already been logged there.
		return jdo;		
    }
    
/**
 * Persists one object within an ongoing call. An unknown object becomes a new queued record. A
 * known one is refreshed: undeleted, priority, run id and attributes. A record of a superclass is
 * morphed into this class, and one of an unrelated class is only reported. The return value comes
 * from a second lookup, so it is the record that is now in the update map.
 */
static public LDAPServiceJdo persistJdo(LDAPService obj,
                          List guidMap,
                          TopologyActionContext ctx,
                          Set processedObjs,
						  JdoUpdateMap updateMap,
                          Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
    {
		// Stays null for new records, so prioritization in updateJdoByObj then has no stored
		// per-attribute sources to compare against.
		String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
		// findJdo checks the update map before the store, so an object met a second time in the
		// same call resolves to the record already queued for it.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null)
		{
			// Haven't seen it before, add it
            Guid masterGuid = null;
			
			// We need a Guid to create a new entry
            masterGuid = getTopGuid(guidMap, obj);
            
            // Without a top GUID no new record can be keyed; the error names obj and the call
            // fails with MissingKeyException.
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                                       new Object[] {obj}));
                throw new MissingKeyException();
            }
                
            LDAPServiceJdo jdo = new LDAPServiceJdo(masterGuid, ctx);
            
            try
            {
                // Each source token maps to one GUID, and a later object with the same token
                // overwrites it. Objects without a token share one entry whose value is a Set of
                // GUIDs; for example two such objects with GUIDs gA and gB leave that entry
                // holding {gA, gB}.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else
                {
                    // No token, just map to the masterGuid
                    if (stknGuidMap.containsKey(""))
                    {
                        Set sourceTokenGuids = (Set)stknGuidMap.get("");
                        sourceTokenGuids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", sourceTokenGuids);
                    }
                    else
                    {
                        Set sourceTokenGuids = new HashSet();
                        sourceTokenGuids.add(masterGuid);
                        stknGuidMap.put("", sourceTokenGuids);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
    
    		// The new record is queued before its attributes are filled in. Related objects
    		// reached from inside updateJdoByObj can then find it through the update map instead
    		// of creating a second record for the same GUID.
    		updateMap.add(jdo,
    			   		  new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);		

            try
            {
                // A GuidExistsException from filling in attributes is logged and rethrown
                // unchanged; other failures arrive wrapped as MissingKeyException by
                // updateJdoByObj.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
		}
		else
		{
		// Set the existingJdo into the updateMap as a no op.
		// This prevents us from trying to look it up when we encounter this same
		// objects from a relationship, as the bi-direction objJdoMap needs to be 
		// completely populated before this can do lookups in certain cases.
		updateMap.add(existingJdo,
                      new JdoNoOpUpdate(existingJdo));

            // Prioritization
            // store off the latest attrPrios to pass to the update call.  
            if (existingJdo != null &&
                    existingJdo.hasAttrPrios() == true)
            {
                // The stored per-attribute priority text is handed to updateJdoByObj, where apc_
                // parses it to decide which incoming attributes may overwrite stored values.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                    log_.debug("Prioritization: attrPriosFromDb is: "
                            + attrPriosFromDb);
            }
            
            try
            {
                // Same token bookkeeping as for a new record, but using the existing record's
                // GUID.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else
                {
                    // No token, just map to the existing guid
                    if (stknGuidMap.containsKey(""))
                    {
                        Set sourceTokenGuids = (Set)stknGuidMap.get("");
                        sourceTokenGuids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", sourceTokenGuids);
                    }
                    else
                    {
                        Set sourceTokenGuids = new HashSet();
                        sourceTokenGuids.add(existingJdo.getGuid());
                        stknGuidMap.put("", sourceTokenGuids);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

	        // ensure object is not marked deleted in CMDB
	        if (existingJdo.getDeleted())
	        {
				// A record that was marked deleted is revived through a queued primitive update
				// rather than a direct write, so the change goes to the store with the other
				// updates.
				updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
	        }
	         
	        // ensure priority isn't degraded
	        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
	        {
				// The stored priority is replaced only by a numerically smaller incoming value.
				// For example a stored 5 with an incoming 3 becomes 3, while an incoming 7 leaves
				// 5 in place.
				updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "priority",
                                                     new Integer(ctx.getRequestContext().getPriority())));
	        }
             
	        
		    // Do the update
		    // Check object types
		    if (LDAPServiceJdo.class.isAssignableFrom(existingJdo.getClass()))
		    {
		        // The existing jdo is of this class or a subclass
		        try
                {
		            ((LDAPServiceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
		        
				// Only this same-class branch restamps the run id; in the morph branch the new
				// record already carries the current run id from its constructor.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
                    // Change the runid of the jdo since it has just been updated.
					updateMap.add(existingJdo,
                                  new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}

		    }
		    else if (existingJdo.getClass().isAssignableFrom(LDAPServiceJdo.class))
		    {
		        // Have an inheritence morphing problem
		        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

		        // Morph this guy, copying the superclass over to the subclass and deleting
		        // the superclass representation.
		        LDAPServiceJdo jdo;
                try
                {
                    // Morph: a new record of this class is created with the existing GUID, and the
                    // key is then overwritten with the existing key so the stored identity is
                    // kept.
                    jdo = new LDAPServiceJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                   throw new MissingKeyException();
                }
				// Copies the superclass's field values into the new record before morphJdo queues
				// the replacement; this record's own three fields are then filled from obj.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
		    }
		    else
		    {
                // Unrelated class: nothing is queued here and no exception is thrown; the lookup
                // below will then hit the ClassCastException path.
                try
                {
		            // The existing entry is of an unrelated class, just complain
		            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                                           new Object[] {existingJdo.getGuid().toString(),
                                                                                "LDAPServiceJdo",
                                                                                existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
		    }
		}
		
	    BaseJdo bjdo = null;
	    LDAPServiceJdo objToReturn = null;
        try
        {
            // Repeats the lookup against the now-filled update map. The cast throws
            // ClassCastException when the record found for this GUID is of another class.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (LDAPServiceJdo)bjdo;
        }
        catch (ClassCastException ex)
        {
            // The guid was found, but is associated with a jdo object of a different class.
            // So, we need to throw a GuidExists exception.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                // The GuidExistsException built from existingJdo is caught by the second handler
                // only to be logged and rethrown. An AttributeNotSetException is logged, and the
                // method then continues with a null result.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // Verify we are returning what this object is fully representing        
        if ((objToReturn == null) || (!(objToReturn instanceof LDAPServiceJdo)))
        {
            // do this again just so we can debug and see results...
            findJdoTest(obj, ctx, updateMap);
            // The error is logged but objToReturn is still returned, possibly null; findJdoTest
            // repeats the lookup through the logging variants of the key comparison.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"LDAPServiceJdo"}));
        }
        
	    return objToReturn;
    }

	/**
	 * Same as persistJdo(obj, ctx) but takes the caller's source-token map, so the caller can read
	 * the token-to-GUID mappings afterwards.
	 */
	static public LDAPServiceJdo persistJdo3(LDAPService obj,
                          TopologyActionContext ctx, Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.LDAPService, TopologyActionContext, Map");
        
        LDAPServiceJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.LDAPService, TopologyActionContext, Map");
        return returnValue;
    }   
    
    
   /**
    * Top level method called to retrieve an object from the JDO system by its guid.
    * 
    * This method MUST have a persistence manager to access the database.
    */
    static public BaseJdo getJdoByGuid(LDAPService obj,
                                    TopologyActionContext ctx)
    {
        try
        {
            // An object without a GUID, or with a null one, gives null rather than an exception,
            // as does an AttributeNotSetException from reading it.
            if (!obj.hasGuid())
                return null;
            if (obj.getGuid() == null)
                return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

   /**
     * Looks up the stored jdo for obj through its master guid.
     * Returns null if no master guid is known yet; throws MissingKeyException
     * if obj has no guid at all.
    */
    public static BaseJdo getJdo(LDAPService obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Distinguishes three outcomes. A master GUID leads to a store lookup. A top GUID without
        // a master means the object is new, and null is returned. Neither means obj cannot be
        // keyed, and MissingKeyException is thrown.
        Guid masterGuid = null;
        // Determine the master guid
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();        
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        try
        {
            // Unlike persistJdo, a failure computing GUIDs here is logged and treated as "not
            // found" by returning null.
            guidMap = namingUtil.computeGuidResults(obj,
                                                    dependencyMap,
                                                    ctx.getVersion());
        }
        catch (Throwable ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
	        masterGuid = getTopGuid(guidMap, obj);
	        if (masterGuid == null)
	        {
	            throw new MissingKeyException();
	        }
	        else
	        {	                        
	            // Object has no master guid yet
	            return null;
	        }
        }
        
        try
        {
            // Lookup errors are logged and also reported as null, so a null result here does not
            // distinguish a new object from a failed read.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
     }

    /**
     * Top level method called via internal access to retrieve an object 
     * from the JDO system.
     * 
     * This method MUST have a persistence manager to access the database.
    */
    public static BaseJdo findJdo(LDAPService obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
    throws MissingKeyException
    {
    	// Find the Guid for this object
        Guid guid = getTopGuid(guidMap, obj);
        
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                                   new Object[] {obj}));
            throw new MissingKeyException();
        }
        
        // Matching in the update map uses the top GUID, whereas the store lookup below uses the
        // master GUID.
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        
        // First see if this ojbect has been recently created, in which case we
        // can just return it (if the keys match).
    	Set updatedJdos = updateMap.getJdos();        
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo updatedJdo = (BaseJdo)iter.next();
			try
            {
    			// Records in the update map without a GUID are logged and skipped; the first
    			// record whose GUID equals the top GUID wins.
    			if (updatedJdo.getGuid().equals(guid))
    			{
                    log_.debug("Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid);
    				return updatedJdo;
    			}
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
		}
        
		// Check if the object exists
		// If not then return null (i.e. not found)
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // No master GUID means no stored record can correspond to obj, so the caller treats it as
        // new.
        if (masterGuid == null)
        {
            return null;
	    }
        
        return getJdoByGuidInternal(masterGuid, ctx);
    }                 

   /**
     * Top level method called to retrieve an object from the JDO system.
     * 
     * For a given object check the key attributes of the object
     * against the persistent objects.  If a match occurs, return it,
     * otherwise fall back to the superclass finder.
     * 
     * The updateMap holds the updates that have occurred
     * during the current persist call.
     */
    public static BaseJdo findJdo(LDAPService obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
    throws MissingKeyException
    {   
        // Call superclass finder
        BaseJdo jdo = null;
        
        // Remember if this object existed as a missing key so we can throw 
        // that exception if nothing was found.
        boolean missingKey = false;
        // Tries the class-specific key match first and falls back to the ServiceJdo finder. A
        // MissingKeyException from the first step is remembered, not thrown, because the
        // superclass finder may still find a match.
        try
        {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }

	    // We note the missing key exception because it may be cleared if
        // we still find an appropriate superclass match
        try
        {
            return ServiceJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            // Both finders lacked keys: the exception is rethrown naming this model class. If only
            // the superclass finder lacked keys, the result is simply null.
            if (missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.topology.sys.LDAPService");
            return null;
        }
    }

    public static BaseJdo findSpecificJdo(LDAPService obj,
    		                       TopologyActionContext ctx,
									   JdoUpdateMap updateMap)
    throws MissingKeyException
    {   
        Map objKeys = null;
        
		// Keys are computed once from obj and then compared with every LDAPServiceJdo in the
		// update map; the first one sameJdo accepts is returned, otherwise the store is consulted
		// through getJdo.
		try
		{
			// Check if this entry has not been an entry already created or modified by the persistJdo call
			// in question.  If found, then this will be the entry we use.
			Set updatedJdos = updateMap.getJdos();

            // Find the keys from the object we are checking against
            objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext())
			{
				BaseJdo updatedJdo = (BaseJdo)iter.next();
                if (updatedJdo instanceof LDAPServiceJdo)
                {
    				if (((LDAPServiceJdo)updatedJdo).sameJdo(obj, objKeys, ctx, updateMap))
    					return updatedJdo;
                }
			}
	        
	        BaseJdo jdo = getJdo(obj, ctx, updateMap);
	        if (jdo != null)
	        	return jdo;
	        else
                return null;
		}
        finally
        {
            // memory cleanup
            if (objKeys != null)
            {
                // Clearing runs in finally, so it happens on every exit, including the early
                // return of a matching record.
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    
    /******* TEST STUFF
     * @throws MissingKeyException ******/
    public static BaseJdo findJdoTest(LDAPService obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
    throws MissingKeyException
    {   
        // Call superclass finder
        BaseJdo jdo = null;
        // Unlike findJdo, a MissingKeyException from either step propagates directly; this variant
        // exists for the diagnostic re-run in persistJdo.
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return ServiceJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(LDAPService obj,
    		                       TopologyActionContext ctx,
                                   JdoUpdateMap updateMap)
    throws MissingKeyException
    {   
        // First see if this ojbect has been recently created, in which case we
        // can just return it (if the keys match).
        Set updatedJdos = updateMap.getJdos();        
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo updatedJdo = (BaseJdo)iter.next();
            
            // Tests against the model interface LDAPService, which this class implements, before
            // casting to the record class.
            if  ((updatedJdo instanceof LDAPService) &&
                 ((LDAPServiceJdo)updatedJdo).sameJdoTest(obj, ctx, updateMap))
            {
                return updatedJdo;
            }
        }
        
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        else
            return null;
    }    
    /**
     * Three key groups identify the same object: primarySAP alone, name plus host together, or
     * managedSystemName alone. The method returns true as soon as one group fully matches. A group
     * whose key is missing from objKeys counts as not matching. For example, no primarySAP key but
     * a matching name "ldap1" and host H fails group one, matches group two, and returns true.
     */
    public boolean sameJdo(LDAPService obj,
                       Map objKeys, 
    		           TopologyActionContext ctx,
                       JdoUpdateMap updateMap)
    {
        boolean notSame;
        
        // IMPLEMENTATION
        // The implementation of this method should reflect the same logic as the
        // findJdo() method.  The only difference here is we are working with a
        // static JdoUpdateMap instead of querying a database.
        notSame = false;

        
        if (!notSame)
        {
            
	        /* Check primarySAP */
	        if (objKeys.get("primarySAP") != null)
	        {
	            BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
	            // Compares the resolved record in objKeys with the value findLatestValue yields
	            // from this record's stored field and the update map; jdoCompare decides equality
	            // of the two records.
	            BaseJdo jdoVal = 
                        (BaseJdo)findLatestValue(this,
                                                 "primarySAP",
                                                 ServiceJdo.jdoGetprimarySAP_(this),
                                                 updateMap);
	            if (!jdoCompare(objVal, jdoVal))
	            	notSame = true;
	        }
	        else
	        	notSame = true;
        }
        if (!notSame)
        {
        	return true;
        }
        // Reset so the next group is judged on its own; a failed primarySAP check does not count
        // against name and host.
        notSame = false;
        
        if (!notSame)
        {
            
	        /* Check name */
	        if (objKeys.get("name") != null)
	        {
	            String objVal = (String)objKeys.get("name");
	            String jdoVal = 
                        (String)findLatestValue(this,
                                                 "name",
                                                 ServiceJdo.jdoGetname_(this),
                                                 updateMap);
	            // Both sides were normalized with purifyString(…, 192) when the keys were built,
	            // so stringCompare sees the same form the stored value was written in.
	            if (!stringCompare(objVal, jdoVal))
	            	notSame = true;
	        }
	        else
	        	notSame = true;
        }
        
        if (!notSame)
        {
            
	        /* Check host */
	        if (objKeys.get("host") != null)
	        {
	            BaseJdo objVal = (BaseJdo)objKeys.get("host");
	            BaseJdo jdoVal = 
                        (BaseJdo)findLatestValue(this,
                                                 "host",
                                                 ServiceJdo.jdoGethost_(this),
                                                 updateMap);
	            if (!jdoCompare(objVal, jdoVal))
	            	notSame = true;
	        }
	        else
	        	notSame = true;
        }
        if (!notSame)
        {
        	return true;
        }
        notSame = false;
        
        if (!notSame)
        {
            
	        /* Check managedSystemName */
	        if (objKeys.get("managedSystemName") != null)
	        {
	            String objVal = (String)objKeys.get("managedSystemName");
	            String jdoVal = 
                        (String)findLatestValue(this,
                                                 "managedSystemName",
                                                 ServiceJdo.jdoGetmanagedSystemName_(this),
                                                 updateMap);
	            if (!stringCompare(objVal, jdoVal))
	            	notSame = true;
	        }
	        else
	        	notSame = true;
        }
        if (!notSame)
        {
        	return true;
        }

        return false;
    }



    /* sameJdo() Test */


    public boolean sameJdoTest(LDAPService obj,
                           TopologyActionContext ctx,
                       JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Follows the same three groups as sameJdo but resolves obj's values live and logs every
        // mismatch with a stack trace. An attribute absent from obj leaves notSame false, so that
        // group counts as a match; for example obj without primarySAP returns true straight away.
        boolean notSame;
        
        // IMPLEMENTATION
        // The implementation of this method should reflect the same logic as the
        // findJdo() method.  The only difference here is we are working with a
        // static JdoUpdateMap instead of querying a database.
        notSame = false;

        /* Check primarySAP attribute */
        if (!notSame)
        {
            
	        try 
	        {
		        if ((obj.hasPrimarySAP()))
		        {
		        	// The referenced SAP is resolved through ServiceAccessPointJdo.findJdo, which
		        	// can itself look in the same update map, before being compared with this
		        	// record's value.
		        	BaseJdo objVal = ServiceAccessPointJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
		            BaseJdo jdoVal = 
		                        (BaseJdo)findLatestValue(this,
		                                                 "primarySAP",
		                                                 ServiceJdo.jdoGetprimarySAP_(this),
		                                                 updateMap);
		            if (!jdoCompare(objVal, jdoVal))
		            {
		            	notSame = true;
		                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                               new Object[] {"com.seldelor.platform.model.topology.sys.LDAPService", jdoVal, objVal}),
                                   new Exception());
		            }
		        }
		    }
		    catch (AttributeNotSetException ex)
		    {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                       new Object[] {"com.seldelor.platform.model.topology.sys.LDAPService", "primarySAP"}),
                           new Exception());
		        // A read failure counts as a mismatch, so the method moves on to the next group.
		        notSame = true;
		    }
        }
        
        if (!notSame)
        {
        	return true;
        }
        notSame = false;
        /* Check name attribute */
        if (!notSame)
        {
            
	        try 
	        {
		        if ((obj.hasName()))
		        {
		            String objVal = purifyString(obj.getName(), 192);
		            String jdoVal = 
		                        (String)findLatestValue(this,
		                                                 "name",
		                                                 ServiceJdo.jdoGetname_(this),
		                                                 updateMap);
		            if (!stringCompare(objVal, jdoVal))
		            {
		            	notSame = true;
		                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                               new Object[] {"com.seldelor.platform.model.topology.sys.LDAPService", jdoVal, objVal}),
                                   new Exception());
		            }
		        }
		    }
		    catch (AttributeNotSetException ex)
		    {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                       new Object[] {"com.seldelor.platform.model.topology.sys.LDAPService", "name"}),
                           new Exception());
		        notSame = true;
		    }
        }
        /* Check host attribute */
        try 
        {
	        // The host check is guarded by notSame inside its own try, so a name mismatch already
	        // found skips the host lookup entirely.
	        if ((!notSame) && (obj.hasHost()))
	        {
	        	BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap);
	            BaseJdo jdoVal = 
	                        (BaseJdo)findLatestValue(this,
	                                                 "host",
	                                                 ServiceJdo.jdoGethost_(this),
	                                                 updateMap);
	            if (!jdoCompare(objVal, jdoVal))
	            {
	            	notSame = true;
	                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                           new Object[] {"com.seldelor.platform.model.topology.sys.LDAPService", jdoVal, objVal}),
                               new Exception());
	            }
	        }
	    }
	    catch (AttributeNotSetException ex)
	    {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                       new Object[] {"com.seldelor.platform.model.topology.sys.LDAPService", "host"}),
                       new Exception());
	        notSame = true;
	    }
        if (!notSame)
        {
        	return true;
        }
        notSame = false;
        /* Check managedSystemName attribute */
        if (!notSame)
        {
            
	        try 
	        {
		        if ((obj.hasManagedSystemName()))
		        {
		            // Normalized with purifyString(…, 192) before comparison, matching how
		            // getJdoKeys and updateJdoByObj treat string values.
		            String objVal = purifyString(obj.getManagedSystemName(), 192);
		            String jdoVal = 
		                        (String)findLatestValue(this,
		                                                 "managedSystemName",
		                                                 ServiceJdo.jdoGetmanagedSystemName_(this),
		                                                 updateMap);
		            if (!stringCompare(objVal, jdoVal))
		            {
		            	notSame = true;
		                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                               new Object[] {"com.seldelor.platform.model.topology.sys.LDAPService", jdoVal, objVal}),
                                   new Exception());
		            }
		        }
		    }
		    catch (AttributeNotSetException ex)
		    {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                       new Object[] {"com.seldelor.platform.model.topology.sys.LDAPService", "managedSystemName"}),
                           new Exception());
		        notSame = true;
		    }
        }
        
        if (!notSame)
        {
        	return true;
        }
        
        return false;
    }
    
    
    
    
    
     /******* END TEST STUFF *******/



    
    public static Map getJdoKeys(LDAPService obj,
    		                 	 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
    {
        // Holds only the attributes set on obj. References are resolved to records through their
        // own classes' finders, and strings are normalized with purifyString. A failed read or
        // lookup is logged and the key is left out, so sameJdo then treats that whole group as not
        // matching.
        Map keys = new HashMap(13);
        
        // The purpose of this method is to simply return the minimal set of information needed
        // to check if this object is the same as a given Jdo.
        
        /* get primarySAP attribute */
        try 
        {
            if ((obj.hasPrimarySAP()))
            {
	            // A MissingKeyException from resolving the SAP is logged, and the key is omitted
	            // rather than stored as null.
	            keys.put("primarySAP", ServiceAccessPointJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                   new Object[] {"com.seldelor.platform.model.topology.sys.LDAPService", "primarySAP"}),
                       new Exception());
        }
	    catch (MissingKeyException mkex)
		{
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
	    }
        /* get name attribute */
        try 
        {
            if ((obj.hasName()))
            {
	            keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                   new Object[] {"com.seldelor.platform.model.topology.sys.LDAPService", "name"}),
                       new Exception());
        }
        /* get host attribute */
        try 
        {
            if ((obj.hasHost()))
            {
	            // The host is resolved through ComputerSystemJdo.findJdo; if that finder returns
	            // null, a null entry is stored, which sameJdo treats the same as an absent key.
	            keys.put("host", ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                   new Object[] {"com.seldelor.platform.model.topology.sys.LDAPService", "host"}),
                       new Exception());
        }
	    catch (MissingKeyException mkex)
		{
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
	    }
        /* get managedSystemName attribute */
        try 
        {
            if ((obj.hasManagedSystemName()))
            {
	            keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                   new Object[] {"com.seldelor.platform.model.topology.sys.LDAPService", "managedSystemName"}),
                       new Exception());
        }
        
        return keys;
    }
    
    /**
     * Used to compare two jdos by their key attributes.
     * Returns:
     *   true  if they are similar
     *   false if they are not similar
     */
    public boolean similarJdo(LDAPServiceJdo obj)
    {
        // Compares two records by the same three key groups as sameJdo, using stored fields on
        // both sides. References are compared with their own similarJdo, strings with equals. A
        // null on either side fails that group. For example matching primarySAP records return
        // true without looking at name or host.
        if (obj == null)
        	return false;
        
        boolean notSimilar = false;
        
        // IMPLEMENTATION
        // The implementation of this method should look at key parts of the
        // data described by this object.  For example the name of the object and
        // check that this is the same has "obj"
        notSimilar = false;
        
        /* Check primarySAP attribute */
        if (!notSimilar)
        {
            
	        if ((ServiceJdo.jdoGetprimarySAP_(this) != null) &&
	        	(ServiceJdo.jdoGetprimarySAP_(obj) != null))
	        {
	            if (!ServiceJdo.jdoGetprimarySAP_(this).similarJdo(ServiceJdo.jdoGetprimarySAP_(obj)))
	                notSimilar = true;
	        }
	        else
	            notSimilar = true;
        }
        
        if (!notSimilar)
        {
        	return true;
        }
        notSimilar = false;
        /* Check name attribute */
        if (!notSimilar)
        {
            
	        if ((ServiceJdo.jdoGetname_(this) != null) &&
	        	(ServiceJdo.jdoGetname_(obj) != null))
	        {
	            // Exact, case-sensitive equality; unlike sameJdo, no purifyString or stringCompare
	            // is applied here.
	            if (!ServiceJdo.jdoGetname_(this).equals(ServiceJdo.jdoGetname_(obj)))
	                notSimilar = true;
	        }
	        else
	            notSimilar = true;
        }
        /* Check host attribute */
        if (!notSimilar)
        {
            
	        if ((ServiceJdo.jdoGethost_(this) != null) &&
	        	(ServiceJdo.jdoGethost_(obj) != null))
	        {
	            if (!ServiceJdo.jdoGethost_(this).similarJdo(ServiceJdo.jdoGethost_(obj)))
	                notSimilar = true;
	        }
	        else
	            notSimilar = true;
        }
        
        if (!notSimilar)
        {
        	return true;
        }
        notSimilar = false;
        /* Check managedSystemName attribute */
        if (!notSimilar)
        {
            
	        if ((ServiceJdo.jdoGetmanagedSystemName_(this) != null) &&
	        	(ServiceJdo.jdoGetmanagedSystemName_(obj) != null))
	        {
	            if (!ServiceJdo.jdoGetmanagedSystemName_(this).equals(ServiceJdo.jdoGetmanagedSystemName_(obj)))
	                notSimilar = true;
	        }
	        else
	            notSimilar = true;
        }
        
        if (!notSimilar)
        {
        	return true;
        }
        
        return false;
    }

    /*
     * NOTE: the objJdoMap should be persisted to the JDO store after this call
     */
    public void updateJdoByObj(LDAPService obj, 
                               List guidMap, 
                               TopologyActionContext ctx, 
                               Set processedObjs, 
                               JdoUpdateMap updateMap, 
                               Map stknGuidMap,
                               String attrPriosFromDb) 
    throws MissingKeyException, GuidExistsException
    {
        /***** DATASOURCE PRIORITIZATION BEGIN *****/
        
        // attrsThatWereSet maps the lower case names of attributes that have 
        // already been updated to the data source id that set them
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        
        // classNames is an ArrayList of the hierarchy of class names 
        // of the current object.
        ArrayList classNames = updateMap.getClassNames();
        // The class list lives in the update map, so names appended here remain for every later
        // prioritization check that uses the same map.
        classNames.add("com.seldelor.platform.model.topology.sys.LDAPService");
        
        // Get the mssGuid from the context here
        // mssGuid is used to get the incomingDataSourceId from the 
        // AttrPrioCache
        Guid mssGuid = ctx.getMssGuid();
        
        // Stays at this value when apc_ is null; it is then recorded in attrsThatWereSet for every
        // attribute written below.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Without an attribute-priority cache every set attribute is written, and the stored
        // priority text is not parsed.
        if (apc_ != null)
        {
            // incomingDataSourceId is the id in the ds_priority table for the 
            // incoming mss guid of context
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

            // parse attrPrios to get into just a list of attributes and  
            // prioirites
            attrsAndDataSourcesInDb = 
                        apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        /***** DATASOURCE PRIORITIZATION END *****/
        
        // Each attribute set on obj is written as an update to this jdo,
        // unless prioritization says another data source wins.
    	
    	if (processedObjs.contains(obj))
    		return;
        
        
        // Exceptions from the bidirectional setup, the superclass update and the field updates all
        // reach the outer catch, which rethrows MissingKeyException and GuidExistsException as
        // they are and wraps any other exception.
        try
        {
        
        
            /**
             * Bidirectional text handling.
             * The approach:
             * 1. If CI already has OrientationScheme,  honor this; 
             *    otherwise, set OrientationScheme to whatever is in context
             * 2. If Context's OrientationScheme has not been set, there is no 
             *    default orientation
             * 3.  The incomingBidiFlag of 2 means the text is to be used as-is
             *     and that the User specifies the Orientation Scheme.
             *     The incomingBidiFlag of 1 means the orientation scheme is to be 
             *     attempted to be derived.
             *     The incomingBidiFlag of 3 or 4 means no transformation is done.
             */
            String bidiFormatToUse = null;
            boolean longTermEndLookup = false;
            boolean needTransform = true;
            if (hasBidiFormat())
                bidiFormatToUse = getBidiFormat();
            
            // Flag 2 uses obj's own format, and flag 1 auto-detects one from obj; in both cases a
            // format already on this record takes precedence. Flags 3 and 4 turn normalization
            // off. Any other flag, or no flag, falls through to the context's format below.
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2)
                {
                    longTermEndLookup = true;
                    // if we already have bidiformat on CI, then honor it (above)
                    if ((bidiFormatToUse == null) && obj.hasBidiFormat())
                        bidiFormatToUse = obj.getBidiFormat();
                }
                else if (bidiFlag == 1)
                {
                    longTermEndLookup = true;
                    if (bidiFormatToUse == null)
                        bidiFormatToUse = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                else if ((bidiFlag == 3)||
                (bidiFlag == 4))
                {
                    longTermEndLookup = true;
                    needTransform = false;
                }
            }
            
            // For example, with no flag, no format on the record and a context format present, the
            // context format is used; with no context format, no normalization is done.
            if (!longTermEndLookup)
            {
                String bidiFormatFromContext = ctx.getRequestContext().getBidiFormat();
                if (bidiFormatFromContext == null)
                {
                    // indicates can't do any formatting.  So, no normalization (i.e. during writing to JDO) will be done
                    needTransform = false;
                }
                else
                {
                    // if we already have bidiformat from CI, then honor it (above).
                    if (bidiFormatToUse == null)
                        bidiFormatToUse = bidiFormatFromContext;
                }
            }
            
            // only a verified format is stored on obj, otherwise it is cleared
            if ((bidiFormatToUse != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormatToUse)))
                obj.setBidiFormat(bidiFormatToUse);
            else
            {
                // The incoming model object itself is modified: an absent or unverified format is
                // cleared on obj before super.updateJdoByObj receives it.
                obj.setBidiFormat(null);
            }
            
        
        
        
        // Let the superclass update its attributes first.
        // Prioritization
        log_.debug("Prioritization: updateJdoByObj calling super update.");
        // The superclass queues its attribute updates first, with the same update map,
        // prioritization inputs and processed set, before this class adds its three fields.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    
        
        
        try
        {
    		if (obj.hasLDAPVersion())
	        {
				// Only the string field is purified and, when needTransform is set, normalized for
				// bidirectional text; threads and totalConnections are written as plain Integers.
				String strVal = purifyString(obj.getLDAPVersion(), 192);
                if (needTransform)
                {
                    log_.debug("BiDi Transf of LDAPVersion");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "LDAPVersion", getClassName(), bidiFormatToUse);
                }
                
                /***** PRIORITY PRIORITIZATION BEGIN *****/

                    boolean doUpdate = true;
                    // checkPrioritization gets the incoming source id, the parsed stored sources,
                    // the class hierarchy and the attribute name, and decides whether the incoming
                    // value may overwrite.
                    if (apc_ != null)
                    {
                        // does a isPriority call to cache with
                        doUpdate = 
                        apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "LDAPVersion");
                    }
                    
                    // UPDATE!
                    if (doUpdate == true)
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, "LDAPVersion", strVal));
                        String tmp = "LDAPVersion";
                        // Keys in attrsThatWereSet are lower case, so "LDAPVersion" is recorded as
                        // "ldapversion" together with the incoming data-source id.
                        tmp = tmp.toLowerCase();
                        // put the attribute value into the hashmap of attrs that 
                        // are set.  
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                    /***** DATASOURCE PRIORITIZATION END *****/
            }
	    }
	    catch (AttributeNotSetException ex)
	    {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
        try
        {
    		// A rejected prioritization check queues nothing and leaves attrsThatWereSet
    		// unchanged, so the stored threads value stays as it is.
    		if (obj.hasThreads())
	        {
                /***** PRIORITY PRIORITIZATION BEGIN *****/

                    boolean doUpdate = true;
                    if (apc_ != null)
                    {
                        // does a isPriority call to cache with
                        doUpdate = 
                        apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "threads");
                    }
                    
                    // UPDATE!
                    if (doUpdate == true)
                    {
            			updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, "threads", new Integer(obj.getThreads())));
                        String tmp = "threads";
                        tmp = tmp.toLowerCase();
                        // put the attribute value into the hashmap of attrs that 
                        // are set.  
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                    /***** DATASOURCE PRIORITIZATION END *****/
            }
	    }
	    catch (AttributeNotSetException ex)
	    {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
        try
        {
    		// Same flow as threads: checked, queued as a primitive update and recorded under
    		// "totalconnections".
    		if (obj.hasTotalConnections())
	        {
                /***** PRIORITY PRIORITIZATION BEGIN *****/

                    boolean doUpdate = true;
                    if (apc_ != null)
                    {
                        // does a isPriority call to cache with
                        doUpdate = 
                        apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "totalConnections");
                    }
                    
                    // UPDATE!
                    if (doUpdate == true)
                    {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, "totalConnections", new Integer(obj.getTotalConnections())));
                        String tmp = "totalConnections";
                        tmp = tmp.toLowerCase();
                        // put the attribute value into the hashmap of attrs that 
                        // are set.  
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                    /***** DATASOURCE PRIORITIZATION END *****/
            }
	    }
	    catch (AttributeNotSetException ex)
	    {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
        
        }
        catch (Exception ex)
        {
            // Any other exception is wrapped as MissingKeyException with a generic message, so
            // callers only ever see the two declared exception types.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else if (ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    public void copyJdo(BaseJdo copyToJdo,
    					JdoUpdateMap updateMap)
    {
        // The superclass fields are copied first, so a target of the wrong type still receives
        // them before the error below stops the copy. Own fields are written straight through the
        // jdoSet accessors, not queued in updateMap. Null fields are skipped, leaving the target's
        // value in place.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof LDAPServiceJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        LDAPServiceJdo jdo = (LDAPServiceJdo)copyToJdo;
        

        try
        {
            
            if (LDAPServiceJdo.jdoGetLDAPVersion_(this) != null)
                LDAPServiceJdo.jdoSetLDAPVersion_(jdo, LDAPServiceJdo.jdoGetLDAPVersion_(this));
			
            if (LDAPServiceJdo.jdoGetthreads_(this) != null)
                LDAPServiceJdo.jdoSetthreads_(jdo, LDAPServiceJdo.jdoGetthreads_(this));
			
            if (LDAPServiceJdo.jdoGettotalConnections_(this) != null)
                LDAPServiceJdo.jdoSettotalConnections_(jdo, LDAPServiceJdo.jdoGettotalConnections_(this));
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * All four reference-removal methods only delegate to ServiceJdo; this class holds no
     * references beyond the inherited ones.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
		super.removeJdoRefs(ctx);
    }
    
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
    	super.removeJdoRefs(ctx, removedGuidSet);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
    	super.deleteJdoRefs(ctx);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
    	super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
	public void restoreJdo(TopologyActionContext ctx)
	{
		// Restores the record by calling undelete; nothing is queued in an update map here.
		undelete();		
	}

	public ObjectCompareResults compareJdo(BaseJdo other,
                                           boolean compareDynamic,
                                           boolean compareDeep)
	{
        // Each top-level comparison starts with an empty pair map, which is then shared by the
        // nested comparisons it triggers.
        return compareJdo(other, compareDynamic, compareDeep, new TwoDimensionalMap());
    }
	
    public ObjectCompareResults compareJdo(BaseJdo other,
            boolean compareDynamic,
            boolean compareDeep,
            TwoDimensionalMap compareMap)
	{                
		/*
		 * See if this pair has already been compared, and if so return immediately, 
		 * meaning that we have encountered a loop in our object graph
		 */
		if (compareMap.get(this, other) != null)
		{
			// A pair already present in compareMap returns empty results, which stops the
			// comparison going round a reference cycle.
			return new ObjectCompareResults(this, other);  
		}
		
        // Superclass differences are collected first, and this class's own fields are then added
        // as nested results on the same object.
        ObjectCompareResults results = super.compareJdo(other, compareDynamic, compareDeep, compareMap);
        LDAPServiceJdo obj;
        
        try
        {
            // If other is not an LDAPServiceJdo, only the superclass comparison is reported.
            obj = (LDAPServiceJdo)other;
        }
        catch (Exception ex)
        {
            return results;
        }

        
        
        // The same rule is applied to all three fields. A field present on one side only is
        // recorded with null for the missing side. Two unequal values are recorded as both values.
        // Two nulls or two equal values add nothing. For example threads 8 against null is
        // recorded as (8, null).
        if ((LDAPServiceJdo.jdoGetLDAPVersion_(this) != null) || (LDAPServiceJdo.jdoGetLDAPVersion_(obj) != null))
        {
            if (LDAPServiceJdo.jdoGetLDAPVersion_(this) == null)
            {
            	results.addNestedResults("LDAPVersion", new PrimitiveCompareResults(null, LDAPServiceJdo.jdoGetLDAPVersion_(obj)));
            }
            else if (LDAPServiceJdo.jdoGetLDAPVersion_(obj) == null)         
            {
				results.addNestedResults("LDAPVersion", new PrimitiveCompareResults(LDAPServiceJdo.jdoGetLDAPVersion_(this), null));
            }
            else if (!LDAPServiceJdo.jdoGetLDAPVersion_(this).equals(LDAPServiceJdo.jdoGetLDAPVersion_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.LDAPServiceJdo - Diff = LDAPVersion");
				results.addNestedResults("LDAPVersion", new PrimitiveCompareResults(LDAPServiceJdo.jdoGetLDAPVersion_(this), LDAPServiceJdo.jdoGetLDAPVersion_(obj)));
            }
        }
        
        
        
        
        if ((LDAPServiceJdo.jdoGetthreads_(this) != null) || (LDAPServiceJdo.jdoGetthreads_(obj) != null))
        {
            if (LDAPServiceJdo.jdoGetthreads_(this) == null)
            {
            	results.addNestedResults("threads", new PrimitiveCompareResults(null, LDAPServiceJdo.jdoGetthreads_(obj)));
            }
            else if (LDAPServiceJdo.jdoGetthreads_(obj) == null)         
            {
				results.addNestedResults("threads", new PrimitiveCompareResults(LDAPServiceJdo.jdoGetthreads_(this), null));
            }
            else if (!LDAPServiceJdo.jdoGetthreads_(this).equals(LDAPServiceJdo.jdoGetthreads_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.LDAPServiceJdo - Diff = threads");
				results.addNestedResults("threads", new PrimitiveCompareResults(LDAPServiceJdo.jdoGetthreads_(this), LDAPServiceJdo.jdoGetthreads_(obj)));
            }
        }
        
        
        
        
        if ((LDAPServiceJdo.jdoGettotalConnections_(this) != null) || (LDAPServiceJdo.jdoGettotalConnections_(obj) != null))
        {
            if (LDAPServiceJdo.jdoGettotalConnections_(this) == null)
            {
            	results.addNestedResults("totalConnections", new PrimitiveCompareResults(null, LDAPServiceJdo.jdoGettotalConnections_(obj)));
            }
            else if (LDAPServiceJdo.jdoGettotalConnections_(obj) == null)         
            {
				results.addNestedResults("totalConnections", new PrimitiveCompareResults(LDAPServiceJdo.jdoGettotalConnections_(this), null));
            }
            else if (!LDAPServiceJdo.jdoGettotalConnections_(this).equals(LDAPServiceJdo.jdoGettotalConnections_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.LDAPServiceJdo - Diff = totalConnections");
				results.addNestedResults("totalConnections", new PrimitiveCompareResults(LDAPServiceJdo.jdoGettotalConnections_(this), LDAPServiceJdo.jdoGettotalConnections_(obj)));
            }
        }
        
        
        
        
		
		return results;
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo other,
												   boolean compareDynamic,
												   boolean compareDeep)
	{
        // Same entry pattern as compareJdo, but the result feeds merge decisions through the
        // superclass's compareJdoForMerge.
        return compareJdoForMerge(other, compareDynamic, compareDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo other,
												   boolean compareDynamic,
												   boolean compareDeep,
												   TwoDimensionalMap compareMap)
	{
		/*
		 * See if this pair has already been compared, and if so return immediately, 
		 * meaning that we have encountered a loop in our object graph
		 */
		if (compareMap.get(this, other) != null)
		{
			return new ObjectCompareResults(this, other);  
		}
		
        // Starts from the superclass's merge comparison; the per-field rules below are the same as
        // in compareJdo.
        ObjectCompareResults results = super.compareJdoForMerge(other, compareDynamic, compareDeep, compareMap);
        LDAPServiceJdo obj;
        
        try
        {
            obj = (LDAPServiceJdo)other;
        }
        catch (Exception ex)
        {
            return results;
        }

        
        
        
        
        if ((LDAPServiceJdo.jdoGetLDAPVersion_(this) != null) || (LDAPServiceJdo.jdoGetLDAPVersion_(obj) != null))
        {
            if (LDAPServiceJdo.jdoGetLDAPVersion_(this) == null)
            {
            	results.addNestedResults("LDAPVersion", new PrimitiveCompareResults(null, LDAPServiceJdo.jdoGetLDAPVersion_(obj)));
            }
            else if (LDAPServiceJdo.jdoGetLDAPVersion_(obj) == null)         
            {
				results.addNestedResults("LDAPVersion", new PrimitiveCompareResults(LDAPServiceJdo.jdoGetLDAPVersion_(this), null));
            }
            else if (!LDAPServiceJdo.jdoGetLDAPVersion_(this).equals(LDAPServiceJdo.jdoGetLDAPVersion_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.LDAPServiceJdo - Diff = LDAPVersion");
				results.addNestedResults("LDAPVersion", new PrimitiveCompareResults(LDAPServiceJdo.jdoGetLDAPVersion_(this), LDAPServiceJdo.jdoGetLDAPVersion_(obj)));
            }
        }
        
        
        
        
        
        if ((LDAPServiceJdo.jdoGetthreads_(this) != null) || (LDAPServiceJdo.jdoGetthreads_(obj) != null))
        {
            if (LDAPServiceJdo.jdoGetthreads_(this) == null)
            {
            	results.addNestedResults("threads", new PrimitiveCompareResults(null, LDAPServiceJdo.jdoGetthreads_(obj)));
            }
            else if (LDAPServiceJdo.jdoGetthreads_(obj) == null)         
            {
				results.addNestedResults("threads", new PrimitiveCompareResults(LDAPServiceJdo.jdoGetthreads_(this), null));
            }
            else if (!LDAPServiceJdo.jdoGetthreads_(this).equals(LDAPServiceJdo.jdoGetthreads_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.LDAPServiceJdo - Diff = threads");
				results.addNestedResults("threads", new PrimitiveCompareResults(LDAPServiceJdo.jdoGetthreads_(this), LDAPServiceJdo.jdoGetthreads_(obj)));
            }
        }
        
        
        
        if ((LDAPServiceJdo.jdoGettotalConnections_(this) != null) || (LDAPServiceJdo.jdoGettotalConnections_(obj) != null))
        {
            if (LDAPServiceJdo.jdoGettotalConnections_(this) == null)
            {
            	results.addNestedResults("totalConnections", new PrimitiveCompareResults(null, LDAPServiceJdo.jdoGettotalConnections_(obj)));
            }
            else if (LDAPServiceJdo.jdoGettotalConnections_(obj) == null)         
            {
				results.addNestedResults("totalConnections", new PrimitiveCompareResults(LDAPServiceJdo.jdoGettotalConnections_(this), null));
            }
            else if (!LDAPServiceJdo.jdoGettotalConnections_(this).equals(LDAPServiceJdo.jdoGettotalConnections_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.LDAPServiceJdo - Diff = totalConnections");
				results.addNestedResults("totalConnections", new PrimitiveCompareResults(LDAPServiceJdo.jdoGettotalConnections_(this), LDAPServiceJdo.jdoGettotalConnections_(obj)));
            }
        }
        
        

		
		return results;
	}


    /**
     * Checks whether the current jdo exists as a versioned object in the store.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // JDOQL filter: any record of this class with the same GUID and a non-zero version counts,
        // whatever its version number.
        String filter = "guid_ == guidParam && version_ != 0";

        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        // The GUID is read through the ServiceJdo accessor so the state manager can load it if
        // needed.
        paramList.add(ServiceJdo.jdoGetguid_(this));

        Object returnVal =
            runQuerySingle(filter,
                           paramDecl,
                           paramList,
                           LDAPServiceJdo.class,
                           ctx.getPersistenceManager(),
                           true);
        if (returnVal != null)
            return true;
        
        return false;
    }
    
         
    static Class loadClass(String name) 
    {
        // Turns the checked ClassNotFoundException into NoClassDefFoundError, so a failure during
        // static initialization surfaces as an error.
        try { return Class.forName(name); } 
        catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    } 
    
     /* --------------------------------------------------------------------------- */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames; 
    private static Class[] jdoFieldTypes; 
    private static byte[] jdoFieldFlags; 
    private static Class jdoPersistenceCapableSuperclass; 
     /* --------------------------------------------------------------------------- */
    static Class serviceJdoClass; 
    static Class stringClass; 
    static Class integerClass; 
    static Class ldapServiceJdoClass; 
     /* --------------------------------------------------------------------------- */
	static
	{
        // Own fields take indices starting after the superclass's managed fields, so the
        // superclass must be initialized and report its count before this runs.
        jdoInheritedFieldCount = ServiceJdo.jdoGetManagedFieldCount();
        // The Class objects are cached lazily in the static fields declared above and reused for
        // every later lookup.
        jdoPersistenceCapableSuperclass = ( serviceJdoClass!=null ? serviceJdoClass : (serviceJdoClass=loadClass("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo"))); 
        // Order matters: the positions 0, 1 and 2 here must match the switch cases and the offsets
        // used by the jdoGet and jdoSet accessors.
        jdoFieldNames = new String[]{ "LDAPVersion_", "threads_", "totalConnections_" }; 
        // Types are in the same order as the names: a String followed by two Integers.
        jdoFieldTypes = new Class[]{ ( stringClass!=null ? stringClass : (stringClass=loadClass("java.lang.String"))), ( integerClass!=null ? integerClass : (integerClass=loadClass("java.lang.Integer"))), ( integerClass!=null ? integerClass : (integerClass=loadClass("java.lang.Integer"))) }; 
        jdoFieldFlags = new byte[]{ 21, 21, 21 }; 
        // The class is registered with its field metadata, its persistence-capable superclass and
        // a prototype built by the no-arg constructor, which the JDO runtime can use to create
        // further instances.
        JDOImplHelper.registerClass( ( ldapServiceJdoClass!=null ? ldapServiceJdoClass : (ldapServiceJdoClass=loadClass("com.seldelor.topomgr.jdo.topology.sys.LDAPServiceJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new LDAPServiceJdo());
	}
     /* --------------------------------------------------------------------------- */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // A fresh instance is bound to the given state manager with jdoFlags set to 1, so the
        // getters below consult the manager for fields it has not loaded.
        LDAPServiceJdo result = new LDAPServiceJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Key fields are taken from the object id so the instance has its identity before any
        // other field is loaded.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
     /* --------------------------------------------------------------------------- */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Same as the two-argument form but leaves key fields for the state manager to fill in
        // later.
        LDAPServiceJdo result = new LDAPServiceJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
     /* --------------------------------------------------------------------------- */
    protected static int jdoGetManagedFieldCount() { 
        // For example, if ServiceJdo manages N fields, this class manages N + 3 and its own fields
        // sit at N, N + 1 and N + 2.
        return 3  + ServiceJdo.jdoGetManagedFieldCount(); 
    } 
     /* --------------------------------------------------------------------------- */
    public void jdoReplaceField(int index) { 
        // Absolute indices below the inherited count belong to the superclass and are passed up
        // unchanged. For example, with 20 inherited fields index 21 becomes local 1, so threads_
        // is replaced from the state manager.
        index -= jdoInheritedFieldCount;
        if( index<0 ) { 
            super.jdoReplaceField( index+jdoInheritedFieldCount );
            return ;
        }
        switch (index) {
            case  0:
                LDAPVersion_= (java.lang.String)jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount); break;
             case  1:
                threads_= (java.lang.Integer)jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount); break;
             case  2:
                totalConnections_= (java.lang.Integer)jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount); break;
             
            // Any index beyond the three own fields is rejected with IllegalArgumentException.
            default: throw new IllegalArgumentException();
        }
    } 
     /* --------------------------------------------------------------------------- */
    public void jdoReplaceFields(int argFields[]) { 
        for(int i = 0; i < argFields.length; i++) 
           jdoReplaceField(argFields[i]); 
    } 
     /* --------------------------------------------------------------------------- */
    public void jdoProvideField(int index) { 
        // Same index shift as jdoReplaceField, but the current field value is handed to the state
        // manager instead of being replaced.
        index -= jdoInheritedFieldCount;        
        if( index<0 )  { 
            super.jdoProvideField( index+jdoInheritedFieldCount );
            return ;
        }
        switch (index) {
            case  0:
                jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, LDAPVersion_); break;
             case  1:
                jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, threads_); break;
             case  2:
                jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, totalConnections_); break;
             
            default: throw new IllegalArgumentException();
        }
    } 
     /* --------------------------------------------------------------------------- */
    public void jdoProvideFields(int argFields[]) { 
        for(int i = 0; i < argFields.length; i++) 
           jdoProvideField(argFields[i]); 
    } 
     /* --------------------------------------------------------------------------- */
    protected void jdoCopyField(LDAPServiceJdo sm, int index) { 
        // Copies a raw field value from another instance using the same index shift; the
        // superclass handles its own indices.
        index -= jdoInheritedFieldCount;
        if( index<0 ) { 
            super.jdoCopyField( sm , index+jdoInheritedFieldCount);
            return ;
        }
        switch (index) {
            case  0:
                this.LDAPVersion_= sm.LDAPVersion_; break;
             case  1:
                this.threads_= sm.threads_; break;
             case  2:
                this.totalConnections_= sm.totalConnections_; break;
             
            default: throw new IllegalArgumentException();
        }
    } 
    /* --------------------------------------------------------------------------- */
    public void jdoCopyFields(Object o, int argFields[]) { 
        LDAPServiceJdo sm= (LDAPServiceJdo)o;
        // Both instances must share the same non-null state manager; otherwise an exception is
        // thrown before any field is copied.
        if( sm.jdoStateManager != jdoStateManager ) throw new IllegalArgumentException();
        if( jdoStateManager==null ) throw new IllegalStateException();
        for (int i = 0; i < argFields.length; i++) 
            jdoCopyField(sm, argFields[i]); 
    } 
     /* --------------------------------------------------------------------------- */
    public final static String jdoGetLDAPVersion_(final LDAPServiceJdo o)  {
        // The raw field is read when the flags are not positive, when no state manager is
        // attached, or when the manager reports the field as loaded. Otherwise the manager
        // supplies the value, given the current raw value.
        if( o.jdoFlags<=0) return o.LDAPVersion_; 
          if (o.jdoStateManager == null) return o.LDAPVersion_;

        final int index = 0 + jdoInheritedFieldCount; 
        if (o.jdoStateManager.isLoaded(o, index)) return o.LDAPVersion_;
        return (java.lang.String) o.jdoStateManager.getStringField(o, index, o.LDAPVersion_);
    } 
    /* --------------------------------------------------------------------------- */
    public final static void jdoSetLDAPVersion_(final LDAPServiceJdo o, final java.lang.String toValue) {
        // A direct write happens only with zero flags or no state manager; otherwise the manager
        // receives both the old and the new value so it can record the change.
        if( o.jdoFlags==0) { o.LDAPVersion_=toValue; return ; } 
        if (o.jdoStateManager == null) { o.LDAPVersion_=toValue; return ; }
        o.jdoStateManager.setStringField(o,  0 + jdoInheritedFieldCount , o.LDAPVersion_, toValue);
    } 
    /* --------------------------------------------------------------------------- */
    public final static java.lang.Integer jdoGetthreads_(final LDAPServiceJdo o)  {
        if( o.jdoFlags<=0) return o.threads_; 
          if (o.jdoStateManager == null) return o.threads_;

        final int index = 1 + jdoInheritedFieldCount; 
        if (o.jdoStateManager.isLoaded(o, index)) return o.threads_;
        return (java.lang.Integer) o.jdoStateManager.getObjectField(o, index, o.threads_);
    } 
    /* --------------------------------------------------------------------------- */
    public final static void jdoSetthreads_(final LDAPServiceJdo o, final java.lang.Integer toValue) {
        if( o.jdoFlags==0) { o.threads_=toValue; return ; } 
        if (o.jdoStateManager == null) { o.threads_=toValue; return ; }
        o.jdoStateManager.setObjectField(o,  1 + jdoInheritedFieldCount , o.threads_, toValue);
    } 
    /* --------------------------------------------------------------------------- */
    public final static java.lang.Integer jdoGettotalConnections_(final LDAPServiceJdo o)  {
        if( o.jdoFlags<=0) return o.totalConnections_; 
          if (o.jdoStateManager == null) return o.totalConnections_;

        final int index = 2 + jdoInheritedFieldCount; 
        if (o.jdoStateManager.isLoaded(o, index)) return o.totalConnections_;
        return (java.lang.Integer) o.jdoStateManager.getObjectField(o, index, o.totalConnections_);
    } 
    /* --------------------------------------------------------------------------- */
    public final static void jdoSettotalConnections_(final LDAPServiceJdo o, final java.lang.Integer toValue) {
        if( o.jdoFlags==0) { o.totalConnections_=toValue; return ; } 
        if (o.jdoStateManager == null) { o.totalConnections_=toValue; return ; }
        o.jdoStateManager.setObjectField(o,  2 + jdoInheritedFieldCount , o.totalConnections_, toValue);
    } 
     /* --------------------------------------------------------------------------- */

    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize is called before default serialization writes the fields, and the state
        // manager is involved only through that call.
        jdoPreSerialize();
        out.defaultWriteObject();
    } 
     /* --------------------------------------------------------------------------- */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    	// Reads back the fields with default serialization and runs no further JDO step.
    	in.defaultReadObject();
    }    

    /**
     * Serialized forms stay compatible only as long as this value is unchanged.
     */
    private final static long serialVersionUID = 8893964200539852273L; 
	
}
