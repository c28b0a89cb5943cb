/*
 * Maps an incoming JMSEndpoint model object onto a persistent JDO record and keeps that record
 * findable by its identity attributes. The public persistJdo entry points compute GUIDs through
 * the naming utility, can merge several master records into one durable record, and can correlate
 * GUID aliases. The six-argument persistJdo then finds an existing record (pending updates first,
 * then the store) and creates, updates or morphs it, queuing every change in a JdoUpdateMap that
 * is flushed afterwards. Key matching in getJdoKeys, sameJdo and sameJdoTest tests two identity
 * rules, domain plus name or server plus name, and generateDisplayName uses the same attributes as
 * a fallback chain. The static block and jdo* methods register the class with the JDO runtime; the
 * class declares no managed fields of its own, so every field index is handled by J2EEResourceJdo.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.JMSEndpoint;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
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
 * Persistent form of a JMSEndpoint; all stored state is inherited from J2EEResourceJdo, and this
 * class adds identity rules, lookup, display naming and the JDO enhancement hooks.
 */
public class JMSEndpointJdo
    extends J2EEResourceJdo
    implements JMSEndpoint, PersistenceCapable
{
    /**
     * Reports the model interface name, not the JDO class name; the same constant is registered in
     * the update map by updateJdoByObj and is passed into error messages.
     */
    @Override
	public String getClassName(){ return OBJECT_CLASS_NAME; } 
	/**
	 * One logger shared by all instances and by the static lookup and persist helpers.
	 */
	private static Logger log_ = LogFactory.getLogger(JMSEndpointJdo.class);
	/**
	 * Model interface name used as this record's class name, as a class tag in the update map and
	 * in MissingKeyException messages from findJdo.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.JMSEndpoint";

    /**
     * Builds a fresh record for the context's version. A null GUID is replaced by a newly
     * generated one; run id and priority come from the request context, and the creator from the
     * session context. Any exception is printed and logged but not rethrown, so a caller can
     * receive a partly initialised object.
     */
    public JMSEndpointJdo(Guid attrGuid, TopologyActionContext ctx) {
        try {
            if (attrGuid == null) {
                this.setGuid( constructGuid( IdGenerator.generateUniqueId()) );
            }
            else {
                this.setGuid( attrGuid );
            }
            // The primary key is built from the GUID and the version, so the GUID must already be
            // set on the line above; the same GUID stored under another version gets a different
            // key.
            this.setPk( constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // Only a session that reports a regular user is named as creator; a missing session or
            // a non-regular one is recorded as "system".
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                this.setCreatedBy("system");
            }
            // At creation the last modifier is the creator and the modification time is the
            // current wall-clock time in milliseconds.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            // Both constructors end with setAttrPrioCache, so instances made by jdoNewInstance
            // through the no-argument form get the same setup as new records.
            setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument form used by jdoNewInstance and by the static registration; it sets no GUID, key
     * or version.
     */
    public JMSEndpointJdo() {
        super();
        setAttrPrioCache();
    }

    /**
     * Returns every record of this class stored under the context's version; retrieveSubClasses is
     * passed unchanged to BaseJdo.getAll.
     */
    public static Collection getAll( TopologyActionContext ctx, boolean retrieveSubClasses )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll( JMSEndpointJdo.class, ctx.getVersion(), retrieveSubClasses, pm );
    }
    
    /**
     * Like getAll but further restricted to records carrying the current request's run id.
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean retrieveSubClasses )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId( JMSEndpointJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), retrieveSubClasses, pm );
    }
    
    /**
     * Delegates garbage collection of this class's records for the context's version to BaseJdo.
     */
    public static void gcJdo( TopologyActionContext ctx ){
    	BaseJdo.gcJdo( JMSEndpointJdo.class, ctx.getVersion(), ctx );  
    }
    
    /**
     * Return a map of all attributes.
     * This method is overridden for JMSEndpointJdo object.
     * @return 
     */   
    @Override
	public Map getAllAttributes()
    {
        // No attributes are added here, so the map comes straight from the superclass.
        Map m =  super.getAllAttributes();
        
        return m;
    }
    
    //----- Method to generate DisplayName ------------------------
    /**
     * Generate displayName for JMSEndpointJdo object.<br>
     * <br>
     * DisplayName generation rules.<br>
     *   1. name0 = name.<br>
     *   2. if name is not set, name0 = generateDisplayNameWithNamingRule0() <br>
     *  <br>
     *  method generateDisplayNameWithNamingRule0()<br>
     *   3. name0 = domain.generateDisplayName() : name.<br>
     *   4. name0 = generateDisplayNameWithNamingRule1()<br>
     *  <br>
     *  method generateDisplayNameWithNamingRule1()<br>
     *   5. name1 = server.generateDisplayName() : name.<br>
     *   6. name1 = generateDisplayNameWithNamingRule2()<br>
     *  <br>
     *  method generateDisplayNameWithNamingRule2()<br>
     *   7. return name2 = managedSystemName<br>
     *   8. if name = empty, generateDisplayNameWithNamingRule3()<br>
     *  <br>
     *  method generateDisplayNameWithNamingRule3()<br>
     *   9. if empty return and do not set displayName<br>
     * @throws AttributeNotSetException
     */
    @Override
    public String generateDisplayName()
        throws AttributeNotSetException
    {

        // Worked example: name "Q1" gives "Q1" directly. With no name but managedSystemName "M",
        // the chain ends in rule 2 and gives "M". With neither set, rule 3 returns "" and an
        // AttributeNotSetException is thrown below.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        // In this method the two flags are only ever set to false, so the test below reduces to
        // "name is set and not empty".
        boolean disabled = false;
        boolean disabled_exist = false;

        
        // name
        disabled = false;
        if ( this.hasName() ) {
            // Concatenating with "" turns a null name into the text "null", so str is never null
            // at this point.
            str = "" + this.getName();
        }
        else {
            attrNotSet = true;
        }
        
        if ( ((disabled == false) || (disabled_exist==true)) && ((attrNotSet == false) && (str != null) && (str.equals("") == false)) ) {
            name += str;                
        }
        else {
            log_.debug("attribute name not set");
            // Rules 0, 1 and 2 hand over to the next rule whenever a step fails, so this call
            // yields either a text or "" from rule 3.
            name = generateDisplayNameWithNamingRule0();
            if ( (name == null) || (name.equals("")) ) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                // Only an empty or null chain result gets here, so a display name is never left
                // empty without an exception.
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        
        // The same 192 limit is applied to names in sameJdoTest and getJdoKeys.
        return purifyString(name,192);
    }
    
    /**
     * This method will be called in generateDisplayName() mthod.<br>
     * This method is generated for the generateDisplayname() method <BR>
     * when the <attribute name> value is null or empty string.
     * @return String name0 = domain : name
     * @throws AttributeNotSetException
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {

        // Builds "domain:name", e.g. domain display name "D" and name "Q" give "D:Q". Whenever a
        // step fails, the partial text is dropped and rule 1's result is returned instead.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabled_exist = false;

        
        // domain
        disabled = false;
        if ( this.hasDomain() ) {
            // The domain's own generateDisplayName is called, so an AttributeNotSetException
            // raised for the domain propagates out through generateDisplayName.
            str = "" + ((BaseJdo) this.getDomain()).generateDisplayName();
            
        }
        else {
            attrNotSet = true;
        }
        // Both flags are false here, so this outer test always passes and only the inner not-set
        // or empty check decides.
        if ((disabled == false) || (disabled_exist==false)) {
            if ( ((disabled == true) && (disabled_exist==false)) || 
                 ((attrNotSet == true) || (str == null) || (str.equals(""))) ) {
                log_.debug("attribute domain not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0="+name);
                return name;
            }
            
            // The domain text is the first part and the name is appended after a colon below.
            name += str;
        }
        else  {
            log_.debug("attribute domain is disabled and not set");
        }
        
        
        // name
        disabled = false;
        if ( this.hasName() ) {
            str = "" + this.getName();
        }
        else {
            attrNotSet = true;
        }
        
        if ((disabled == false) || (disabled_exist==false)) {
            if ( ((disabled == true) && (disabled_exist==false)) || 
                 ((attrNotSet == true) || (str == null) || (str.equals(""))) ) {
                log_.debug("attribute name not set or null value");
                // When reached from generateDisplayName, the name is unset or empty, so this
                // branch is taken and the domain text gathered above is replaced by rule 1's
                // result.
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0="+name);
                return name;
            }
            
            // Combines the parts, e.g. "D" plus "Q" gives "D:Q".
            name += ":" + str;
        }
        else  {
            log_.debug("attribute name is disabled and not set");
        }
        
        return name;
    }    
    /**
     * This method will be called in generateDisplayNameWithNamingRule0() mthod.<br>
     * The generated method is executed when the naming attribute domain is not set or <br>
     * null or empty string, and the name0 is still equal to null or empty.<BR>
     * @return String name1 = server : name
     * @throws AttributeNotSetException
     */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
    {

        // Same pattern as rule 0 but with the server: server display name "S" and name "Q" give
        // "S:Q"; a failing step returns rule 2's result.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabled_exist = false;

        
        // server
        disabled = false;
        if ( this.hasServer() ) {
            // Calls the server's own display-name generation; its AttributeNotSetException is not
            // caught here.
            str = "" + ((BaseJdo) this.getServer()).generateDisplayName();
            
        }
        else {
            attrNotSet = true;
        }
        if ((disabled == false) || (disabled_exist==false)) {
            if ( ((disabled == true) && (disabled_exist==false)) || 
                 ((attrNotSet == true) || (str == null) || (str.equals(""))) ) {
                log_.debug("attribute server not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1="+name);
                return name;
            }
            
            name += str;
        }
        else  {
            log_.debug("attribute server is disabled and not set");
        }
        
        
        // name
        disabled = false;
        if ( this.hasName() ) {
            str = "" + this.getName();
        }
        else {
            attrNotSet = true;
        }
        
        if ((disabled == false) || (disabled_exist==false)) {
            if ( ((disabled == true) && (disabled_exist==false)) || 
                 ((attrNotSet == true) || (str == null) || (str.equals(""))) ) {
                log_.debug("attribute name not set or null value");
                // As in rule 0, a missing or empty name sends control to rule 2 and drops the
                // server text.
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1="+name);
                return name;
            }
            
            // Produces "server:name", e.g. "S:Q".
            name += ":" + str;
        }
        else  {
            log_.debug("attribute name is disabled and not set");
        }
        
        return name;
    } 
    /**
     * This method will be called in generateDisplayNameWithNamingRule1() mthod.<br>
     * The generated method is executed when the naming attribute server is not set or <br>
     * null or empty string, and the name1 is still equal to null or empty.<BR>
     * @return String name2 = managedSystemName 
     * @throws AttributeNotSetException
     */
    private String generateDisplayNameWithNamingRule2()
        throws AttributeNotSetException
    {

        // Last real rule: returns managedSystemName as it is, e.g. "M", or rule 3's result when it
        // is unset or empty.
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabled_exist = false;

        
        // managedSystemName
        disabled = false;
        if ( this.hasManagedSystemName() ) {
            // The "" prefix makes a null managedSystemName the text "null", which counts as set.
            str = "" + this.getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
        if ((disabled == false) || (disabled_exist==false)) {
            if ( ((disabled == true) && (disabled_exist==false)) || 
                 ((attrNotSet == true) || (str == null) || (str.equals(""))) ) {
                log_.debug("attribute managedSystemName not set or null value");
                // Reached only when managedSystemName is unset or empty.
                name = generateDisplayNameWithNamingRule3();
                log_.debug("name2="+name);
                return name;
            }
            
            name += str;
        }
        else  {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        
        return name;
    }         
    /**
     * This method will be called in generateDisplayNameWithNamingRule2() mthod.<br>
     * The generated method is executed when the naming attribute managedSystemName <br>
     * equal to null or empty.<BR>
     * Only name is generate.
     * @return String name3 ="" 
     * @throws AttributeNotSetException
     */
    private String generateDisplayNameWithNamingRule3()
        throws AttributeNotSetException
    {

        // Re-tests managedSystemName; when called from rule 2 it fails again and "" is returned,
        // which generateDisplayName turns into AttributeNotSetException.
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabled_exist = false;

        
        // managedSystemName
        disabled = false;
        if ( this.hasManagedSystemName() ) {
            str = "" + this.getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
        if ((disabled == false) || (disabled_exist==false)) {
            if ( ((disabled == true) && (disabled_exist==false)) || 
                 ((attrNotSet == true) || (str == null) || (str.equals(""))) ) {
                log_.debug("attribute managedSystemName not set or null value");
                // Logged at info level; the exception itself is raised by generateDisplayName, not
                // here.
                log_.info("unexpected error: cannot generate displayName");
                return name;
            }
            
            name += str;
        }
        else  {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        
        return name;
    } 

    /**
     * <p>Persists the given object into the repository, creating or
     * updating the corresponding JDO object.</p>
     * @param obj The incoming object.
     * @param ctx The topology action context.
     * @return The corresonding JDO Object from the repository.
     * @exception AccessException, MissingKeyException, GuidExistsException
     */
    public static JMSEndpointJdo persistJdo(JMSEndpoint obj, TopologyActionContext ctx)
    	throws AccessException, 
        	   MissingKeyException,
               GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JMSEndpoint, TopologyActionContext)");
       
        JMSEndpointJdo returnValue = null;
        // Uses a fresh token map, so the source-token-to-GUID pairs gathered during this call are
        // not visible to the caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JMSEndpoint, TopologyActionContext)");
		return returnValue;
    }
    
    /**
     * <p>Persists the given object into the repository, creating or
     * updating the corresponding JDO object.</p>
     * @param obj The incoming object.
     * @param stknGuidMap The map of source tokens to GUIDs.
     * @param ctx The topology action context.
     * @return The corresonding JDO Object from the repository.
     * @exception AccessException, MissingKeyException, GuidExistsException
     */
    
    public static JMSEndpointJdo persistJdo(JMSEndpoint obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, 
        	   MissingKeyException,
               GuidExistsException
    {
        // Computes GUIDs, optionally merges duplicate masters and correlates aliases, then builds
        // all updates, flushes them and finally rewrites GUID aliases. Any failure in guid
        // computation, merging or correlation is logged and reported as a MissingKeyException, so
        // nothing is persisted from a null or partial guidMap.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JMSEndpoint, Map, TopologyActionContext)");

        // GUID results are computed once here and the same guidMap is used for merging,
        // correlation, the persist pass and the final GUID rewrite.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map passed to computeGuidResults; its contents are not read afterwards in this
        // method.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
    
        try {
    		guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            // Merging runs only when both reconciliation flags are on.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);
                
                // With zero or one master GUID there is nothing to merge and the merge block is
                // skipped.
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    ArrayList masterJdos = new ArrayList();
                    
                     // if guid set contains more than 1 master, 
                     // merge attributes from transient JDO into durable JDO
                     //-------------------------------------------------------
                     
                    // populate masterJdos
                    //--------------------
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Each master GUID is loaded from the store in list order, so masterJdos
                        // lines up index for index with masterGuids.
                        masterJdos.add(i, BaseJdo.getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    
                    // determine durable CI
                    //---------------------
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // If no durable master is chosen, no merge happens and the GUID list is left
                    // in its computed order.
                    if (durableJdo != null) {
                    // After this removal, masterJdos holds only the transient masters whose data
                    // is copied into the durable one.
                    masterJdos.remove(durableJdo);    
                    
                    GuidResult gResult = BaseJdo.getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the durable GUID to the front of obj's GUID list; removing it first
                    // avoids a duplicate. Example: [G2, G1] with durable G1 becomes [G1, G2].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    
                    // copy needed data out of transient object and into durable object
                    //------------------------------------------------------------------
                    for (int i = 0; i < masterJdos.size(); i++)//pick each transient CIs
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        // A master GUID that loaded no record leaves a null entry, which is
                        // skipped; merge changes are queued in updateMap rather than written
                        // directly.
                        if (transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                    }
                }
            }
            
            if (props.getTopomgrGuidAliasing())
            {
                // Alias correlation runs on the same guidMap after any reordering above.
                correlateGuids(guidMap, ctx.getVersion());
            } 
    	}
    	catch (Throwable ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Any failure above, including runtime errors, is reported as MissingKeyException; the
            // original cause is only logged, and no record is persisted.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    	}

        // A new processed-object set starts each top-level call; updateMap already holds any merge
        // updates queued above.
        JMSEndpointJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap); 
        // All updates are queued first and flushed here in one pass, so objects reached through
        // references are written together with this one.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // GUID rewriting uses a JDBC connection taken from the Kodo persistence manager, so
            // this path requires a KodoPersistenceManager.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            // The connection is closed even if updateGuids throws; a failure while closing is only
            // logged, while an updateGuids failure still propagates.
            try { updateGuids(guidMap, conn); } finally
            { try { conn.close(); } catch (Exception ex) {log_.error("Unexpected error", ex);} }
        }
        
        
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JMSEndpoint, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * <p>Persists the given object into the repository, creating, updating
     * or morphing the corresponding JDO object.</p>
     * @param obj The incoming object.
     * @param guidMap The computed GUID results.
     * @param ctx The topology action context.
     * @param processedObjs The objects already processed.
     * @param updateMap The pending updates.
     * @param stknGuidMap The map of source tokens to GUIDs.
     * @return The corresonding JDO Object from the repository.
     * @exception AccessException, MissingKeyException, GuidExistsException
     */
    public static JMSEndpointJdo persistJdo(JMSEndpoint obj, List guidMap, TopologyActionContext ctx, 
    										Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
    	throws AccessException,
        	   MissingKeyException,
               GuidExistsException
    {
	
    	// Stays null for new records; for an existing record it receives the stored attribute
    	// priorities used by updateJdoByObj.
    	String attrPriosFromDb = null;
			
		try {
			// Persist the parent, if not null
			if ( obj.hasParent() ) {
				// The parent is persisted before this object is looked up, so it is already in
				// updateMap when references are resolved. A missing attribute is only logged,
				// while a GUID conflict is rethrown.
				persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
			}
		}
		catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
        catch (GuidExistsException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
        }
		//=============================================================
        
		
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// Looks in the pending updates by top GUID and then in the store by master GUID; throws
		// MissingKeyException when there is no top GUID.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		
	    
	    if (existingJdo == null)
	    {
	    	// A new record takes the top GUID from the computed results.
	    	Guid masterGuid = getTopGuid(guidMap, obj);
	    	
	    	if (masterGuid == null)
	    	{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
	    	}
	    	
	    	JMSEndpointJdo jdo = null;

            
	
			// Creates the record with the context's version, run id and priority.
			jdo = new JMSEndpointJdo(masterGuid, ctx);
            try {
                if (obj.hasSourceToken()) {
                    // Objects with a source token map that token to their GUID; objects without
                    // one are gathered in one set under the key "". Example: two token-less
                    // objects G1 and G2 give "" mapped to {G1, G2}.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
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
            }
            catch (AttributeNotSetException ex) {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
			// The new record is registered before its attributes are filled, so a nested lookup
			// reaching this object through a reference finds it in updateMap instead of creating a
			// second record.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
			
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				
				
			}
			catch ( GuidExistsException ex )
			{
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
	    }
	    else
	    {
	    	// The no-op entry registers the existing record in updateMap, so later findJdo calls
	    	// in this pass return it.
	    	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if(existingJdo != null && existingJdo.hasAttrPrios()) {
				// Stored attribute priorities are passed to updateJdoByObj so the attribute update
				// can weigh them against the incoming data.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);	
				}
            }
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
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
            }
            catch (AttributeNotSetException ex) {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

			// Check if it is already deleted
			if (existingJdo.getDeleted() == true)
			{
				// Undelete
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			
			
			// Set the priority
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));	
			}


			
			// UPDATE JDO
			if (JMSEndpointJdo.class.isAssignableFrom( existingJdo.getClass()))
			{
				// The classes match, so update attribute by attribute
				try
				{
					((JMSEndpointJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// Record the current run id
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					// The run id is updated after the attributes, and only when it differs.
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
				
			}
			// MORPH CASE
			else if (existingJdo.getClass().isAssignableFrom( JMSEndpointJdo.class ))
			{
				// The existing object is a superclass instance; morph it into this class
				log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
					JMSEndpointJdo jdo = null;
				try
				{
					jdo = new JMSEndpointJdo(existingJdo.getGuid(), ctx);
					// The old primary key is reused, so the replacement takes the same storage
					// identity instead of a new one for the context's version.
					jdo.setPk(existingJdo.getPk());
				}
				catch ( com.seldelor.platform.model.AttributeNotSetException ex )
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
					
				// Inherited fields are copied first, the replacement is then swapped in, and the
				// incoming values are applied last, so they override the copied ones.
				existingJdo.copyJdo(jdo, updateMap);
					
				// Morph
						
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
				// We have an object with the same GUID already in the database
				// whose corresponding java object that we put into the repository
				// for some reason was not the same.
				try {
					// A record of an unrelated class with this GUID is only logged; nothing is
					// updated and the lookup below does not yield a JMSEndpointJdo.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "JMSEndpointJdo", existingJdo.getClass().getName()}));
				} catch (com.seldelor.platform.model.AttributeNotSetException ex ) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
	    }
		
		
	    JMSEndpointJdo objToReturn = null;
	    BaseJdo bjdo = null;
	    try 
	    {
	    	 // Looks the record up again so the one returned is what updateMap or the store now
	    	 // holds for this GUID, which after a morph differs from existingJdo.
	    	 bjdo = findJdo(obj, guidMap, ctx, updateMap);
	         objToReturn = (JMSEndpointJdo) bjdo;
	    }  
	    catch (ClassCastException ex)
	    {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    	try
	    	{
	    		bjdo.getGuid();
	    		// A found record that is not a JMSEndpointJdo is reported as GuidExistsException
	    		// carrying the originally found record; the getGuid call above decides whether
	    		// that is reached or an AttributeNotSetException is logged.
	    		throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
	    	}
	    	catch ( com.seldelor.platform.model.AttributeNotSetException iex)
	    	{
	    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	    	}catch (GuidExistsException iex) {
		    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
            }
	    }
	    
	    // When nothing usable is found, findJdoTest is run because sameJdoTest logs each
	    // mismatched key attribute; then an error is logged and null is returned.
	    if (objToReturn == null || JMSEndpointJdo.class.isAssignableFrom(objToReturn.getClass()) == false)
	    {
	    	findJdoTest(obj,ctx,updateMap);
	    	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"JMSEndpointJdo"}));
	    }
	    
	    return objToReturn;
    }

    public static JMSEndpointJdo persistJdo3(JMSEndpoint obj, TopologyActionContext ctx, Map stknGuidMap)
		throws AccessException, 
        	   MissingKeyException,
               GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JMSEndpoint, TopologyActionContext, Map");
        JMSEndpointJdo returnValue = null;
        // Same as the three-argument persistJdo with the map argument moved to the end.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JMSEndpoint, TopologyActionContext, Map");
		return returnValue;
    }
    
    // ========= GET Method  ====================
 
    
    public static BaseJdo getJdoByGuid(JMSEndpoint obj, TopologyActionContext ctx) {
        try {
            // Returns null when the object carries no GUID of its own; computed GUIDs are not used
            // by this lookup.
            if (!obj.hasGuid() || (obj.getGuid() == null)) {
                return null;      
            }
            return BaseJdo.getJdoByGuid(obj.getGuid(), ctx);
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }
    
    /**
     * Looks up the master JDO for the given object by its computed GUIDs.
     */
    public static BaseJdo getJdo(JMSEndpoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws MissingKeyException
    {
        // Unlike persistJdo, this lookup computes GUID results without merging or alias
        // correlation.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
    
        try {
    		guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    	}
    	catch (Throwable ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
    	}
    	
    	// A top GUID without a master GUID means the object is identified but not stored yet, so
    	// null is returned; no top GUID at all means it cannot be identified, which is a
    	// MissingKeyException.
    	Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);

    	if (masterGuid == null)
    	{
    		// Determine if this is a missing key exception or a normally missing master object
    		if (BaseJdo.getTopGuid(guidMap, obj) == null)
    		{
    			throw new MissingKeyException();
    		}
    		
    		return null;
    	}
    	
    	try
    	{
    		return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
    	}
    	catch (Throwable ex)
    	{
            // Load failures are logged and reported as "not found" rather than rethrown.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
    	}
    }
    
	/**
	 * Searches pending updates first by exact top-GUID equality, then loads the master GUID's
	 * record from the store; a pending record whose GUID cannot be read is logged and skipped.
	 */
	public static BaseJdo findJdo(JMSEndpoint obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
    {
    	// First look in the update map to see if we have already updated it
    	Guid guid = BaseJdo.getTopGuid(guidMap, obj);
    	if (guid == null)
    	{
    		// lookup by guid failed -- we do not have an id for this object
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
    		throw new MissingKeyException();
    	}

        log_.debug("Looking for object "+obj+" with GUID "+guid);
    	
    	Set updatedJdos = updateMap.getJdos();
    	Iterator iter = updatedJdos.iterator();
    	while (iter.hasNext())
    	{
    		BaseJdo j = (BaseJdo) iter.next();
                try {
		        	if (j.getGuid().equals(guid) )
		        	{
                                    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
		        		return j;
		        	}
			}
			catch ( com.seldelor.platform.model.AttributeNotSetException ex )
			{
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
    	}
    	
        Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        	return null;
                
        // Returns null when there is no master GUID, so a record pending only in updateMap is
        // found solely by the loop above.
        return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
    }

    
    /**
     * <p>Attempts to find an instance in the repository
     * corresponding to the given object. Searches for specific IDs.</p>
     * @param obj The incoming object.
     * @param ctx The topology action context.
     * @param updateMap The pending updates.
     * @return The corresonding JDO Object from the repository. If not found, 
     * 			returns null.
     * @exception MissingKeyException
     */
    public static BaseJdo findJdo(JMSEndpoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Tries this class's key rules first, then the superclass lookup. MissingKeyException is
        // thrown only if both lookups throw; if only the superclass throws, null is returned.
        BaseJdo jdo = null;
        boolean missingKey = false;
        
        try
        {
                jdo = findSpecificJdo(obj, ctx, updateMap);
        	if (jdo != null)
        		return jdo;
        }
        catch (MissingKeyException mkex) {
             // The flag carries the first failure until the superclass lookup also fails.
             missingKey = true;
        }
		
        try
        {
        	return J2EEResourceJdo.findJdo(obj,ctx,updateMap);
        }
        catch (MissingKeyException mkex) {
            if (missingKey == true)
                throw (new MissingKeyException(OBJECT_CLASS_NAME));
        }
		
        return null;
    }
    
    /**
     * <p>Attempts to find an instance in the repository
     * corresponding to the given object. Searches for specific IDs.</p>
     * @param obj The incoming object.
     * @param ctx The topology action context.
     * @param updateMap The pending updates.
     * @return The corresonding JDO Object from the repository. If not found, 
     * 			returns null.
     * @exception MissingKeyException
     */
    public static BaseJdo findSpecificJdo(JMSEndpoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Key values are resolved once and reused against every pending record; the finally block
        // clears them whether or not a match was found.
        Map objKeys = null;
        
        try {
	    	// First look in the update map to see if we have already updated it
	    	Set updatedJdos = updateMap.getJdos();
	    	// Domain and server are resolved to records here, so this can create lookups of those
	    	// objects in updateMap.
	    	objKeys = getJdoKeys(obj, ctx, updateMap);
	    	Iterator iter = updatedJdos.iterator();
	    	
	    	while (iter.hasNext())
	    	{
				BaseJdo j = (BaseJdo) iter.next();
				// Only pending JMSEndpointJdo records are compared by key; if none match, the
				// GUID-based getJdo is tried.
				if ( (j instanceof JMSEndpointJdo) && (((JMSEndpointJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {
	        		return j;
				}
	    	}
			
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
			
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
     * <p>Attempts to find an instance in the repository
     * corresponding to the given object. Searches for specific IDs.</p>
     * @param obj The incoming object.
     * @param ctx The topology action context.
     * @param updateMap The pending updates.
     * @return The corresonding JDO Object from the repository. If not found, 
     * 			returns null.
     * @exception MissingKeyException
     */
    public static BaseJdo findJdoTest(JMSEndpoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
		// Diagnostic twin of findJdo: the same order of lookups, but the key comparison logs each
		// mismatch.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
			
        return J2EEResourceJdo.findJdoTest(obj,ctx,updateMap);
    }
   
    /**
     * <p>Attempts to find an instance in the repository
     * corresponding to the given object. Searches for specific IDs.</p>
     * @param obj The incoming object.
     * @param ctx The topology action context.
     * @param updateMap The pending updates.
     * @return The corresonding JDO Object from the repository. If not found, 
     * 			returns null.
     * @exception MissingKeyException
     */
    public static BaseJdo findSpecificJdoTest(JMSEndpoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // First look in the update map to see if we have already updated it
    	Set updatedJdos = updateMap.getJdos();
    	Iterator iter = updatedJdos.iterator();
    	
    	while (iter.hasNext())
    	{
			BaseJdo j = (BaseJdo) iter.next();
			// Matches pending records by interface type and then casts them to JMSEndpointJdo
			// before calling sameJdoTest.
			if ((j instanceof JMSEndpoint) && (((JMSEndpointJdo)j).sameJdoTest(obj, ctx, updateMap))) {
        		return j;
			}
    	}
    	
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
			
		return null;
    }
    
    /**
     * True if either identity rule holds: domain plus name, or server plus name. A key missing
     * from objKeys fails that rule. Stored values are read with findLatestValue, so queued updates
     * count. Example: keys {domain=D1, name="q"} match a record with D1 and "q"; with domain D2
     * they match only if the server and name match.
     */
    public boolean sameJdo(JMSEndpoint obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
	
		
		if ( !notSame ) {
			// A key that is absent or mapped to null counts as a mismatch, so an unresolved domain
			// cannot satisfy the first rule.
			if ( objKeys.get("domain") != null ) {
				BaseJdo objVal = (BaseJdo) objKeys.get("domain");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
				if ( jdoCompare( objVal, jdoVal ) ==false ) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
		
		if ( !notSame ) {
			if ( objKeys.get("name") != null ) {
				String objVal = (String) objKeys.get("name");
				String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
				if ( stringCompare( objVal, jdoVal ) ==false ) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
		if ( !notSame ) {
			return true;
		}
		// Resets the flag so the second rule is judged on its own, not on the first rule's
		// failure.
		notSame = false;
		
		
		if ( !notSame ) {
			// A server key left out by getJdoKeys, or resolved to null, makes the second rule
			// fail.
			if ( objKeys.get("server") != null ) {
				BaseJdo objVal = (BaseJdo) objKeys.get("server");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
				if ( jdoCompare( objVal, jdoVal ) ==false ) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
		
		if ( !notSame ) {
			if ( objKeys.get("name") != null ) {
				String objVal = (String) objKeys.get("name");
				String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
				if ( stringCompare( objVal, jdoVal ) ==false ) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
		if ( !notSame ) {
			return true;
		}
		
		
		return false;
    }
    
    /**
     * Like sameJdo, but an attribute the incoming object does not have is skipped rather than
     * treated as a mismatch, so an object with neither domain nor name passes the first rule. Each
     * mismatch is logged with a fresh exception for its stack trace.
     */
    public boolean sameJdoTest(JMSEndpoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;
	

		if ( !notSame ) {
			try  {
                            if ( obj.hasDomain() ) {
		        	// Resolving the domain can throw MissingKeyException, which is not caught here
		        	// and propagates to the caller.
		        	BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
		        	BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
		        	if ( jdoCompare( objVal, jdoVal ) ==false ) {
		                    notSame = true;
                                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME,jdoVal, objVal} ), new Exception() );
                        }
                    }
			}
			catch ( com.seldelor.platform.model.AttributeNotSetException ex )
			{
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "domain"} ), new Exception() );
                            notSame = true;
			}
		}
		
		try
		{
			if ( !notSame ) {
	                    if ( obj.hasName() ) {
	                        // The incoming name goes through the same purifyString limit used in
	                        // getJdoKeys before it is compared.
	                        String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
				if ( stringCompare( objVal, jdoVal ) ==false ) {
					notSame = true;
                                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME,jdoVal, objVal} ), new Exception() );
				}
	                    }
			}
		}
		catch ( com.seldelor.platform.model.AttributeNotSetException ex )
		{
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name"} ), new Exception() );
			notSame = true;
		}
		if ( !notSame ) {
			return true;
		}
		// Starts the second rule with a clean flag, as in sameJdo.
		notSame = false;
		
		
		if ( !notSame ) {
			try  {
        	            if ( obj.hasServer() ) {
		        	// The server is resolved the same way as the domain above, with the same
		        	// MissingKeyException propagation.
		        	BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
		        	BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
		        	if ( jdoCompare( objVal, jdoVal ) ==false ) {
		                    notSame = true;
                                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME,jdoVal, objVal} ), new Exception() );
		                }
		            }
			}
			catch ( com.seldelor.platform.model.AttributeNotSetException ex )
			{
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "server"} ), new Exception() );
                            notSame = true;
			}
		}
		
		try
		{
			if ( !notSame ) {
				if ( obj.hasName() ) {
	                                String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
					if ( stringCompare( objVal, jdoVal ) ==false ) {
						notSame = true;
                                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME,jdoVal, objVal} ), new Exception() );
					}
	                            }
			}
		}
		catch ( com.seldelor.platform.model.AttributeNotSetException ex )
		{
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name"} ), new Exception() );
			notSame = true;
		}
		if ( notSame == false ) {
			return true;
		}
		
		
		return false;
    }

    /**
     * Builds the key map used by sameJdo: "domain" and "server" hold the resolved records and
     * "name" holds the purified name. A lookup failure is logged and leaves that key out, which
     * makes the matching rule in sameJdo fail.
     */
    public static Map getJdoKeys(JMSEndpoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
	    try
	    {
			if ( obj.hasDomain() ) {
				// The value can be null when the domain is not found, and sameJdo treats that the
				// same as a missing key.
				keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap) );
			}
	    }
	    catch ( com.seldelor.platform.model.AttributeNotSetException ex )
	    {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "domain"} ), new Exception() );
		
	    }
	    catch ( MissingKeyException mkex )
	    {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
	    }
		try
		{
	    	if ( obj.hasName()  ) {
					String jdoVal = purifyString(obj.getName(), 192);
					keys.put( "name", jdoVal );
	    	}
	    }
	    catch ( com.seldelor.platform.model.AttributeNotSetException ex )
	    {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name"} ), new Exception() );
		}
	    try
	    {
			if ( obj.hasServer() ) {
				// Same handling as the domain: on failure the key is logged and left out.
				keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap) );
			}
	    }
	    catch ( com.seldelor.platform.model.AttributeNotSetException ex )
	    {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "server"} ), new Exception() );
		
	    }
	    catch ( MissingKeyException mkex )
	    {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
	    }
		try
		{
	    	if ( obj.hasName()  ) {
					String jdoVal = purifyString(obj.getName(), 192);
					keys.put( "name", jdoVal );
	    	}
	    }
	    catch ( com.seldelor.platform.model.AttributeNotSetException ex )
	    {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name"} ), new Exception() );
		}
    	return keys;
    }
    
    /**
     * Compares only the stored names of the two records, read directly rather than through pending
     * updates. A null name on either side counts as not similar. Example: "q" vs "q" is true; "q"
     * vs null is false.
     */
    public boolean similarJdo( JMSEndpointJdo obj ) {
    	if ( obj == null ) {
    		return false;
    	}
    	
        boolean notSimilar = false;
        
        if ( notSimilar == false ) {
            if ( (jdoGetname_(this) != null) && (jdoGetname_(obj) != null) ) {
                if ( ! jdoGetname_(this).equals(jdoGetname_(obj)) ) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }

		}
        
        if (notSimilar == false) {
            return true;
        }
        return false;
    }

    public void updateJdoByObj( JMSEndpoint obj, List guidMap, TopologyActionContext ctx, 
            					Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
        throws MissingKeyException, GuidExistsException { 

		// Registers this class name in the update map's list on every call, including calls that
		// return early for an already processed object.
		updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
                                            
		int incomingDataSourceId = -99999;
		Guid mssGuid = ctx.getMssGuid();
		
    	HashMap attrsAndDataSourcesInDb = new HashMap();
    	// The data-source id and the stored data-source map are filled only when apc_ is set;
    	// otherwise they keep their defaults.
    	if(apc_ != null) {
    		incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
    		attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    	}  	
    	
        // An object already handled in this pass is skipped, which stops endless recursion through
        // cyclic references.
        if ( processedObjs.contains(obj) ) {
            return;
        }
        
        try {
        	String bidiFormat = null;
        	boolean endLookup = false;
        	boolean bidiTransform = true;
        	
        	// A format already stored on this record takes precedence over every other source
        	// below.
        	if (hasBidiFormat()) bidiFormat = getBidiFormat();
        	
        	if (obj.hasBidiFlag()) {
    		    int bidiFlag = obj.getBidiFlag();
    		    
      		    // Flag 2 takes the object's own format if the record has none; flag 1 auto-detects
      		    // one from the object; flags 3 and 4 end the search without a format. Any other
      		    // flag, or none, falls through to the request context.
      		    if (bidiFlag == 2) {
      			    endLookup = true;
      			    if (bidiFormat == null && obj.hasBidiFormat()) bidiFormat = obj.getBidiFormat();
      			}
      		    else if (bidiFlag == 1) {
      			    // detect the format from the object itself
      			    endLookup = true;
      			    if (bidiFormat == null) bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
      			}
      		    else if (bidiFlag == 3 || 
      		    		 bidiFlag == 4) {
      			    endLookup = true;
      			    bidiTransform = false;
      			}
        	}
    		
        	if (!endLookup) {
  			    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
  			    // Without a context format, bidiTransform is turned off, but a format already
  			    // stored on the record is kept.
  			    if (ctxBidiFormat == null) bidiTransform = false;
  			    else if (bidiFormat == null) bidiFormat = ctxBidiFormat;
  		    }

            // Store the resolved BIDI format on the incoming object, if valid
		    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) obj.setBidiFormat(bidiFormat);
		    else obj.setBidiFormat(null);
			
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            
	        // The superclass does the attribute-by-attribute update using the object's resolved
	        // bidi format.
	        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); 
				
        }
        catch(Exception ex) {
            // MissingKeyException and GuidExistsException keep their type; any other exception is
            // logged and replaced by a MissingKeyException without the cause attached.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if ( ex instanceof MissingKeyException )
                throw ((MissingKeyException) ex );
            if ( ex instanceof GuidExistsException )
                throw ((GuidExistsException) ex );
            throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
        }
	} 

    /*
     * Copy all the fields over
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
    	// The superclass copies all inherited fields; this class has none of its own to copy.
    	super.copyJdo(copyToJdo, updateMap);
    	
    	// A target of another class is logged and left with only the inherited fields copied.
    	if (!( copyToJdo instanceof JMSEndpointJdo))
    	{
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); 
    		return;
    	}
    	
    	JMSEndpointJdo jdo = (JMSEndpointJdo) copyToJdo;

    }

    /**
     * <p>Removes any pointers from this object and to this object.</p>
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // This class holds no references of its own, so removal is left entirely to the
        // superclass.
        super.removeJdoRefs(ctx);
       
    }
   
    /**
     * <p>Removes any pointers from this object and to this object where the
     * objects is in the Set of Guids.</p>
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws com.seldelor.platform.model.AttributeNotSetException
    {
		super.removeJdoRefs(ctx, removedGuidSet);
    }
 
    /**
     * <p>Removes all pointers from this object to other objects and
     * deletes any orphaned objects.</p>
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // As with removal, deletion of references and orphans is handled by the superclass.
        super.deleteJdoRefs(ctx);
        
    }
   
    /**
     * <p>Removes all pointers from this object to other objects and
     * deletes any orphaned objects where the objects is in the Set of Guids.</p>
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws com.seldelor.platform.model.AttributeNotSetException
    {
		super.deleteJdoRefs(ctx, removedGuidSet);         
    }
    
    /**
     * <p>Marks this object as not deleted.</p>
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Only clears the deleted state; references are not restored by this class.
        this.undelete();
    }
    
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean skipDynamic, boolean deep) {
        // Starts a new cycle map for each top-level comparison.
        return compareJdo(o, skipDynamic, deep, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean skipDynamic, boolean deep,  TwoDimensionalMap refMap) {
        // Check cycles
        if (refMap.get(this, o) != null) {
            // A pair already in refMap has been compared on this path, so a fresh result for the
            // pair is returned to stop the recursion.
            return new ObjectCompareResults((BaseJdo)this, (BaseJdo)o);
        }

        // do descendant comparison
        ObjectCompareResults results = super.compareJdo(o, skipDynamic, deep, refMap);
        
        try {
            JMSEndpointJdo obj = (JMSEndpointJdo) o;
            
        } catch (Exception ex) {
        }
        return results;
    }

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean skipDynamic, boolean deep) {
        // Starts a new cycle map for each top-level merge comparison.
        return compareJdoForMerge(o, skipDynamic, deep, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean skipDynamic, boolean deep,  TwoDimensionalMap refMap) {
        // Check cycles
        if (refMap.get(this, o) != null) {
            // Same cycle guard as compareJdo.
            return new ObjectCompareResults((BaseJdo)this, (BaseJdo)o);
        }

        // do descendant comparison
        ObjectCompareResults results = super.compareJdoForMerge(o, skipDynamic, deep, refMap);
        
        try {
            JMSEndpointJdo obj = (JMSEndpointJdo) o;
            
        } catch (Exception ex) {
        }
        return results;
    }
    
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
    	// JDOQL filter matching a record with this GUID whose version is not 0. Example: with
    	// versions 0 and 3 stored for the GUID, the query finds the version 3 record and the
    	// method returns true.
    	String filter = "guid_ == guidParam && version_ != 0";
    	String paramDecl = "java.lang.String guidParam";
    	List paramList = new Vector();
    	paramList.add(jdoGetguid_(this));
    	
    	// True when the single-result query returns any record.
    	return (runQuerySingle(filter, paramDecl, paramList, JMSEndpointJdo.class, ctx.getPersistenceManager(), true) != null);
    }

    // =====  Other methods to inherit persistence capability =====

    static Class j2eeResourceJdoClass;
    /**
     * Cached class references, filled on first use by the static initialiser.
     */
    static Class jmsEndpointJdoClass;
    
    /**
     * Turns a missing class into NoClassDefFoundError, so a failure surfaces during static
     * initialisation.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // The field arrays must be filled before registration, because they are passed to
        // registerClass on the next statement.
        __jdoFieldNamesInit();
        // Registers the class with empty field arrays, its persistence-capable superclass and a
        // prototype instance that jdoNewInstance is called on.
        JDOImplHelper.registerClass(
            jmsEndpointJdoClass != null ? 
                jmsEndpointJdoClass : 
                (jmsEndpointJdoClass = 
                    loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.JMSEndpointJdo")),
            JMSEndpointJdo.jdoFieldNames, JMSEndpointJdo.jdoFieldTypes, JMSEndpointJdo.jdoFieldFlags, JMSEndpointJdo.jdoPersistenceCapableSuperclass, new JMSEndpointJdo());
    }

    /**
     * Declared without initialisers, so the values assigned by the static block above survive;
     * adding initialisers here would overwrite them after registration.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * Zero-length arrays: the class declares no managed fields of its own.
     */
    private static void __jdoFieldNamesInit() {
        jdoFieldNames = new String[0];

        jdoFieldTypes = new Class[0];

        jdoFieldFlags = new byte[0];

        jdoPersistenceCapableSuperclass = 
            j2eeResourceJdoClass != null ? 
                j2eeResourceJdoClass : 
                (j2eeResourceJdoClass = 
                    loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo"));
    }

    @Override
    @SuppressWarnings("cast")
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        // Builds a managed instance through the no-argument constructor, attaches the state
        // manager and copies the key fields from the object id.
        JMSEndpointJdo result = new JMSEndpointJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);

        return (PersistenceCapable)result;
    }

    @Override
    @SuppressWarnings("cast")
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        JMSEndpointJdo result = new JMSEndpointJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;

        return (PersistenceCapable)result;
    }

    /**
     * Equals the superclass's managed field count; since this class adds none, every valid index
     * is below it. Example: if the superclass manages 40 fields, indexes 0 to 39 go to the
     * superclass and 40 throws IllegalArgumentException.
     */
    private static int jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();

    protected static int jdoGetManagedFieldCount()
    {
        // Adds zero fields of its own to the inherited count.
        return 0 + J2EEResourceJdo.jdoGetManagedFieldCount();
    }

    @Override
    public void jdoReplaceField(int index)
    {
        // this class declares no managed fields of its own
        if (index - jdoInheritedFieldCount < 0)
        {
            super.jdoReplaceField(index);
            return;
        }
        // An index at or beyond the inherited count names no field in this class.
        throw new IllegalArgumentException();
    }

    @Override
    public void jdoReplaceFields(int[] fields)
    {
        // Each index goes through jdoReplaceField, so one out of range stops the loop with
        // IllegalArgumentException after the earlier indexes were handled.
        for (int i = 0; i < fields.length; i++)
        {
            jdoReplaceField(fields[i]);
        }
    }

    @Override
    public void jdoProvideField(int index)
    {
        if (index - jdoInheritedFieldCount < 0)
        {
            super.jdoProvideField(index);
            return;
        }
        // As in jdoReplaceField, no index is handled by this class itself.
        throw new IllegalArgumentException();
    }

    @Override
    public void jdoProvideFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++)
        {
            jdoProvideField(fields[i]);
        }
    }

    protected void jdoCopyField(JMSEndpointJdo other, int index)
    {
        if (index - jdoInheritedFieldCount < 0)
        {
            super.jdoCopyField(other, index);
            return;
        }
        // There are no own fields to copy, so indexes beyond the inherited count are rejected.
        throw new IllegalArgumentException();
    }

    @Override
    public void jdoCopyFields(Object other, int[] fields)
    {
        JMSEndpointJdo obj = (JMSEndpointJdo)other;

        // Both objects must be managed by the same state manager, and it must not be null, before
        // any field is copied.
        if (obj.jdoStateManager != this.jdoStateManager)
        {
            throw new IllegalArgumentException();
        }

        if (this.jdoStateManager == null)
        {
            throw new IllegalStateException();
        }

        for (int i = 0; i < fields.length; i++)
        {
            jdoCopyField(obj, fields[i]);
        }
    }

    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
      // Lets the JDO runtime prepare managed fields before default serialisation writes them.
      jdoPreSerialize();
      stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        // Default deserialisation only; nothing is reattached to a state manager here.
        stream.defaultReadObject();
    }
    // =====  End Other methods to inherit persistence capability =====

    private static final long serialVersionUID = -95009773425406119L;
}
