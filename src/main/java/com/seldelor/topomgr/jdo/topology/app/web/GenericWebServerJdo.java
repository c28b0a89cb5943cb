/*
 * Stores web server configuration items as JDO records and reconciles them, adding one string
 * attribute, genericType, on top of WebServerJdo. An incoming model object goes through
 * persistJdo. That method computes GUID results with the naming utility, can merge duplicate
 * master records and alias GUIDs, and then either creates a new record or updates, revives,
 * re-prioritizes or morphs an existing one. Every change is queued in a shared JdoUpdateMap, which
 * is flushed to the store only after all queuing is done. Lookups search the pending update map
 * before the database, matching on GUID or on the name key. The remaining methods implement the
 * javax.jdo PersistenceCapable contract, with genericType numbered after the superclass's managed
 * fields.
 */
package com.seldelor.topomgr.jdo.topology.app.web;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.GenericWebServer;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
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
 * Each instance is a persistence-capable record whose only own managed field is genericType_. That
 * field's absolute number comes right after all inherited fields, so every field-number switch
 * below first subtracts jdoInheritedFieldCount and hands negative results to the superclass.
 */
public class GenericWebServerJdo extends WebServerJdo
implements GenericWebServer, PersistenceCapable
{
	/******************************************************************************
	 * Class members
	 ******************************************************************************/
    private static Logger log_ = LogFactory.getLogger(GenericWebServerJdo.class);
    /**
     * Model interface name. It is returned by getClassName, passed to BiDi normalization, appended
     * to the update map's class list used for prioritization, and embedded in log and exception
     * messages.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.GenericWebServer";
    
        /**
         * getClassName() return a String of the name of the class.
         * @return String
         */
        public String getClassName() {
                return OBJECT_CLASS_NAME;
        }

    /******************************************************************************
     * Class methods
     *****************************************************************************/

       public GenericWebServerJdo(Guid proposedGuid, TopologyActionContext ctx)
        {
                // Builds a new record for the context's version. Any exception, including one from
                // a missing request context, is logged and swallowed rather than thrown, so the
                // caller can receive an object with only some fields set.
                try
                {
                    // if guid is null, assign a newly generated one
                    if(proposedGuid==null)
                        setGuid(constructGuid(IdGenerator.generateUniqueId()));
                    else
                        setGuid( proposedGuid );
                    // The primary key is built from the GUID together with ctx.getVersion(). The
                    // same GUID can therefore exist as a separate record per version, and the
                    // version field is set to match.
                    setPk( constructPk(getGuid(), ctx.getVersion()));
                    setVersion(ctx.getVersion());
                    setRunId(ctx.getRequestContext().getRunId());
                    setPriority(ctx.getRequestContext().getPriority());
                    setDeleted(false);
                    // A regular user's name is recorded as creator; otherwise, including when
                    // there is no session context, the creator is system. The last-modified user
                    // is then copied from the creator, so both start out equal.
                    if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                        setCreatedBy(ctx.getSessionContext().getUserName());
                    else
                        setCreatedBy("system");
                    setLastModifiedBy(getCreatedBy());
                    setLastModifiedTime(System.currentTimeMillis());
                    // Both constructors end with this call, so the prototype and the instances
                    // created by the JDO runtime through the no-argument constructor get it as
                    // well.
                    setAttrPrioCache();

                } catch (Exception ex) {
                        ex.printStackTrace();
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
                }
        }

            /**
             * Used by the static registration block and by both jdoNewInstance methods. It sets no
             * GUID, key or version; the state manager fills those in.
             */
            public GenericWebServerJdo() {
              setAttrPrioCache();
         }


        /**
         * getGenericType returns the String value of the attribute
         *
         * @throws AttributeNotSetException
         * @returns String
         */
        public String getGenericType() throws AttributeNotSetException {
                // Reads through the generated accessor, so a managed instance may load the value
                // through its state manager. A null value counts as unset and raises
                // AttributeNotSetException instead of returning null.
                if(jdoGetgenericType_( this) == null )
                        throw new AttributeNotSetException();
                return jdoGetgenericType_( this);
        }

        /**
         * setGenericType sets the String value of the attribute
         *
         * @param String
         */
        public void setGenericType(String genericType) {
                // Writes through the generated accessor, so the state manager of a managed
                // instance sees the change instead of having the field assigned behind its back.
                // Passing null makes hasGenericType return false afterwards.
                jdoSetgenericType_( this, genericType);
        }

        /**
         * hasGenericType returns true if the attribute has been set, otherwise
         * returns false.
         *
         * @returns boolean
         */
        public boolean hasGenericType() {
                // The same null test that getGenericType uses, so callers can check this first and
                // avoid the exception.
                return jdoGetgenericType_( this) != null;
        }



        /**
         * returns a collection of all persistent objects of this class.
         *
         * @param ctx
         * @param excludeSubclass true if exclusive, otherwise false.
         *
         * @return Collection
         */
        public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
            // Scopes the inherited query to this class and to the context's version, using the
            // context's persistence manager.
            PersistenceManager pm = ctx.getPersistenceManager();
            return getAll(GenericWebServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
        }

        public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
            PersistenceManager pm = ctx.getPersistenceManager();
            // Like getAll, but also filters on the run id of the current request context.
            return getAllWithRunId(GenericWebServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
        }

        /**
         * Performs garbage collection on the jdos of this class
         * for the version of the given context.
         * @param ctx
         */
        public static void gcJdo(TopologyActionContext ctx)
        {
            // Runs the inherited garbage collection restricted to this class and the context's
            // version.
            gcJdo(GenericWebServerJdo.class, ctx.getVersion(), ctx);
        }

        public Map getAllAttributes() {
            // Starts from the superclass's attribute map and adds the genericType entry only when
            // it is set, so an unset value leaves no key rather than a null entry.
            Map m = super.getAllAttributes();

            try {

                if( hasGenericType() )
                    m.put("genericType",getGenericType());

            } catch( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            return m;
        }


    /**
     * generate DisplayName method
     * this method is used to get or construct the DisplayName
     * Prefered naming rule(s):
     * Naming rule0: name
     * Naming rule1: primarySAP#keyName
     * Naming rule2: managedSystemName
     */
    public String generateDisplayName()
    throws AttributeNotSetException
    {
       // Resolves the display name through a chain of rules. The object's own name comes first.
       // Failing that, rule0, rule1 and rule2 are tried in turn. The result goes through
       // purifyString with a limit of 192, the same limit applied to stored string attributes.
       log_.debug("generateDisplayName() start");
       String name = "";
       String str = "";
       boolean attrNotSet = false;

  	       log_.debug("temporary hack");
		boolean disabled = false;

    	disabled = false;
        // String concatenation always gives a non-null String here, so whether the name counts is
        // decided by hasName and by the value being empty.
        if(hasName()){
            str = ""+getName();
            }
        else
            attrNotSet = true;

        if (attrNotSet || (str==null || str.equals("") ) )
            {
            log_.debug("attribute name not set");
	    }
	else {
		name = name + str;
	}

	// Reached when name is unset or empty. Rule0 tests name again, so in this case it falls
	// through to rule1 and, if needed, to rule2.
	if(attrNotSet || (str==null || str.equals("") ) ){

            name = generateDisplayNameWithNamingRule0();

            // An empty result from the whole chain means no rule produced a value, and callers get
            // AttributeNotSetException instead of an empty display name.
            if ( name==null || name.equals("") )
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

       return purifyString(name, 192);
    }

    /**
     * helper method to generate DisplayName using the overriding naming rule
     */
    private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException
    {
        // Tries name as the preferred rule and defers to rule1 when it is unset or empty. Both
        // disabled flags stay false in this method, so only the set and empty tests choose the
        // branch.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

		boolean disabled = false;

		//check the naming property...
	    // if disabled and the attribute is not set, then use next naming rule..
	    //if disabled and attribute is set, then use the next naming rule
	    boolean disabledExist = false;

		disabled = false;
		if(hasName()){
		str = ""+getName();
		}
		else
		attrNotSet = true;

		if ( disabled && !disabledExist)
		{
		log_.debug("attribute name is disabled and not set");
		}
		else if ( (disabled && disabledExist) || attrNotSet || (str==null || str.equals("") ) )
		{
		log_.debug("attribute name not set or null value");
		// The result of the rest of the chain is returned unchanged, including an empty string
		// from rule2.
		name = generateDisplayNameWithNamingRule1();
		log_.debug("name0=" + name);
        return name;
	    }
		else {
			name = name + str;
		}

        return name;
    }

    /**
     * helper method to generate DisplayName using naming rule1
     */
    private String generateDisplayNameWithNamingRule1()
    throws AttributeNotSetException
    {
        // Builds primarySAP's display name and keyName joined by a colon. For example, a SAP
        // display name sapA with keyName k1 gives sapA:k1.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

		boolean disabled = false;

	    //check the naming property...
	    // if disabled and the attribute is not set, then use next naming rule..
	    //if disabled and attribute is set, then use the next naming rule
	    boolean disabledExist = false;

    	disabled = false;
		if(hasPrimarySAP()){
		// Asks the referenced SAP record for its own display name. An AttributeNotSetException
		// from that call propagates out of the whole chain.
		str = ""+((BaseJdo)getPrimarySAP()).generateDisplayName();
		}
		else
		attrNotSet = true;

		if ( disabled && !disabledExist)
		{
		log_.debug("attribute primarySAP is disabled and not set");
		}
		else if ( (disabled && disabledExist) || attrNotSet || (str==null || str.equals("") ) )
		{
		log_.debug("attribute primarySAP not set or null value");
		// Without a usable primarySAP, keyName is never looked at and rule2 decides the name.
		name = generateDisplayNameWithNamingRule2();
		log_.debug("name1=" + name);
        return name;
	    }
		else {
			name = name + str;
		}
    	disabled = false;
		if(hasKeyName()){
		str = ""+getKeyName();
		}
		else
		attrNotSet = true;

		if ( disabled && !disabledExist)
		{
		log_.debug("attribute keyName is disabled and not set");
		}
		else if ( (disabled && disabledExist) || attrNotSet || (str==null || str.equals("") ) )
		{
		log_.debug("attribute keyName not set or null value");
		// A missing keyName discards the SAP part already built. The result is rule2's alone, not
		// a partial sapA.
		name = generateDisplayNameWithNamingRule2();
		log_.debug("name1=" + name);
        return name;
	    }
		else {
			name = name + ":" + str;
		}

        return name;
    }

    /**
     * helper method to generate DisplayName using naming rule2
     */
    private String generateDisplayNameWithNamingRule2()
    throws AttributeNotSetException
    {
        // The last rule uses managedSystemName. When it is unset or empty, the method only logs
        // and returns an empty string, which makes generateDisplayName throw.
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

		boolean disabled = false;

	    //check the naming property...
	    // if disabled and the attribute is not set, then use next naming rule..
	    //if disabled and attribute is set, then use the next naming rule
	    boolean disabledExist = false;

    	disabled = false;
		if(hasManagedSystemName()){
		str = ""+getManagedSystemName();
		}
		else
		attrNotSet = true;

		if ( disabled && !disabledExist)
		{
		log_.debug("attribute managedSystemName is disabled and not set");
		}
		else if ( (disabled && disabledExist) || attrNotSet || (str==null || str.equals("") ) )
		{
		log_.debug("attribute managedSystemName not set or null value");
	    log_.info("unexpected error: cannot generate displayName");
	    }
		else {
			name = name + str;
		}
        return name;
    }

    /**
     * Convenience entry point that starts with an empty source-token map. Callers do not see which
     * GUID each source token was assigned.
     */
    public static GenericWebServerJdo persistJdo(GenericWebServer obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
         log_.debug(
         "ENTRY: persistJDO("+OBJECT_CLASS_NAME+", TopologyActionContext)");
         GenericWebServerJdo returnValue = null;
         returnValue = persistJdo(obj, new HashMap(), ctx);
         log_.debug(
         "EXIT:  persistJDO("+OBJECT_CLASS_NAME+", TopologyActionContext)");
         return returnValue;
    }

    public static GenericWebServerJdo persistJdo(GenericWebServer obj, Map stknGuidMap, TopologyActionContext ctx)

    throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug(
        "ENTRY: persistJDO("+OBJECT_CLASS_NAME+", Map, TopologyActionContext)");
        // The dependency map is scratch space local to this call; only the computed guidMap is
        // used afterwards.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // Computes the GUID results for obj for the context's version. The merge step,
            // correlation, persistence and the final GUID update all read this one list.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // The merge runs only when both reconciliation switches are on, and only when more
            // than one master GUID is found for obj.
            if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                // See if there is more than 1 master Guid for this object

                List masterGuids = getGuidMasters(obj, guidMap);

                // If more than 1 master GUID has turned up, begin merge process
                if( (masterGuids != null) && (masterGuids.size() > 1) )
                {
                    // Masters are fetched in the same order as masterGuids, index for index. A
                    // GUID with no stored record leaves a null entry, and the merge loop skips it.
                    ArrayList masterJdos = new ArrayList();

                    // Retrieve all master jdos
                    for( int i=0; i<masterGuids.size(); i++ )
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx) );
                   }

                    // MergeUtility chooses which master survives. If it returns null, nothing is
                    // merged and persistence continues with the GUID list unchanged.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if( durableJdo != null ) {

                    // Remove this jdo from future consideration
                    masterJdos.remove(durableJdo);

                    // Get the first GuidResult in the list.. The ID being merged will
                    // be this GUID
                    GuidResult gResult = getGuidResult(guidMap, obj);

                    // The first GuidResult for obj is the one whose GUID list gets reordered, so
                    // the identity being merged is this object's.
                    List guids = gResult.getGuidList();
                    final Guid durableGuid = durableJdo.getGuid();
                    // Remove the durable guid from the list of guids
                    // and add it to the front of the list so that it's
                    // the durable one.
                    guids.remove(durableGuid);
                    // Removing and then inserting keeps a single copy even if the durable GUID was
                    // already in the list. For example, [g2, g1, g3] with durable g1 becomes [g1,
                    // g2, g3].
                    guids.add(0, durableGuid);

                    // Run through each jdo and merge with durableJdo
                    for( int i=0; i<masterJdos.size(); i++ )
                    {
                        // Every remaining master is merged into the durable one. The changes go
                        // into the same updateMap as this object's own updates, so they are
                        // flushed together.
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if( transientJdo != null )
                        {
                            // Transient jdo is non-null, merge with durable jdo
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            if(props.getTopomgrGuidAliasing())
            {
                // GUID correlation happens before persistence. The matching updateGuids call runs
                // only after the update map has been flushed.
                correlateGuids(guidMap, ctx.getVersion());
            }

        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // Does the actual create or update queuing with a fresh processed-object set. It also
        // fills stknGuidMap with the GUIDs assigned to source tokens.
        GenericWebServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Everything queued so far is written in one pass: merges, the new or updated record and
        // attribute updates.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()){
            // A raw JDBC connection is taken from the Kodo persistence manager for the GUID table
            // update. The finally block closes it even if updateGuids fails.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
                    // A failure to close the connection is only logged, so the persisted jdo is
                    // still returned.
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug(
        "EXIT:  persistJDO("+OBJECT_CLASS_NAME+", Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Queues the creation or update of one record and returns the record found for obj afterwards.
     * It writes nothing itself; the caller must flush updateMap.
     */
    public static GenericWebServerJdo persistJdo(GenericWebServer obj,
    List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for a new record. For an existing record it receives that record's stored
        // attribute priorities, which prioritization reads inside updateJdoByObj.
        String attrPriosFromDb = null;//if attrPrios not found in DB
        ctx.getAuditLog();

        ctx.getPersistenceManager();

        // Searches the pending update map by top GUID first, then the database by master GUID.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if(existingJdo == null)
        {
            // A new record takes the top GUID. Without one, obj has no identity and
            // MissingKeyException is thrown before anything is queued.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if(masterGuid == null){
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            GenericWebServerJdo jdo = new GenericWebServerJdo(masterGuid, ctx);
            try
            {
               // A source token maps straight to the assigned GUID. Objects without a token are
               // gathered into one shared Set stored under the empty-string key, so several
               // token-less objects add up there instead of overwriting each other.
               if(obj.hasSourceToken()){
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else{
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }

            // The new record is registered before its attributes are applied. Lookups made during
            // updateJdoByObj and the final findJdo scan updateMap.getJdos(), so they find this
            // record instead of creating another one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid );
            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                throw ex;
            }
        }
        else
        {
            // The no-op entry puts the existing record into updateMap.getJdos() even when nothing
            // changes, which lets the final findJdo return it.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if(existingJdo != null && existingJdo.hasAttrPrios())
            {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null)
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }

            try
            {
                if(obj.hasSourceToken()){
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else{
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }
            //if the object is deleted, update it to not deleted
            if(existingJdo.getDeleted()){
                // A record that was marked deleted is revived by queuing deleted=false before its
                // attributes are updated.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
                                                                        new Boolean(false)));
            }
            // Keeps the smaller of the two priority values. For example, an existing 5 with an
            // incoming 3 queues an update to 3, while an incoming 7 leaves 5.
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()){
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                                new Integer(ctx.getRequestContext().getPriority())));

            }
            //Do the update only if the classes are same or the persistent object
            //is a sub class of this one.
            if(GenericWebServerJdo.class.isAssignableFrom(existingJdo.getClass())){
                // The stored record is this class or a subclass, so it is updated in place with
                // the incoming attributes.
                try
                {
                    ((GenericWebServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    throw ex;
                }
                //if the runId changes, then change the runId to the incoming one
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
                    // The record is moved to the current run id only when it differs, which avoids
                    // a redundant update entry.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                                        new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if(existingJdo.getClass().isAssignableFrom(GenericWebServerJdo.class)){
                // The stored record belongs to a superclass. A new record of this class takes its
                // place under the same GUID, receives the inherited attributes through copyJdo, is
                // handed to morphJdo, and is then updated from obj, in that order.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                //Morph the existing object to the current class JDO
                GenericWebServerJdo jdo = null;
                try {
                    jdo = new GenericWebServerJdo(existingJdo.getGuid(),
                        ctx);
                    // The existing primary key replaces the one the constructor built from the
                    // GUID and the context version, so the replacement keeps the stored record's
                    // identity.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                    // Failing to read the existing GUID or key leaves no identity for the
                    // replacement, so it is reported as MissingKeyException.
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    throw ex;
                }
            }
            else{
                // An unrelated class with the same GUID is only logged here. Nothing is queued,
                // and the final lookup below then returns that record, which fails the cast.
                try
                {
                    //The persistent object is different class which is not related
                    //Log a failure entry.  This would mean there are two incompatible subclasses
                    //of the same CI.  Or the persistent object might be a sub class.
                    log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                    new Object[] {existingJdo.getGuid().toString(),
                        "GenericWebServerJdo", existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                }
            }
        }
        GenericWebServerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // The second lookup picks up whatever is now registered in updateMap: the new record,
            // the updated one or the morphed replacement.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (GenericWebServerJdo) bjdo;
        }
        catch(ClassCastException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            // A lookup that found a record of another class becomes a GuidExistsException carrying
            // the existing record. If reading the GUID fails, that is only logged and null is
            // returned.
            try
            {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
            }
            catch (GuidExistsException iex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
                throw iex;
            }
        }
        // With no result, findJdoTest runs only for its diagnostic logging of key mismatches; its
        // return value is ignored. The caller receives null.
        if(objToReturn == null || !(objToReturn instanceof GenericWebServerJdo)){
            findJdoTest(obj, ctx, updateMap);
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                        new Object[] { "GenericWebServerJdo"}));
        }
        return objToReturn;
    }

    public static GenericWebServerJdo persistJdo3(GenericWebServer obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
         log_.debug(
         "ENTRY: persistJdo3("+OBJECT_CLASS_NAME+", TopologyActionContext, Map");
         GenericWebServerJdo returnValue = null;
         // Same as the two-argument-map persistJdo, with the context and map parameters in the
         // other order.
         returnValue = persistJdo(obj, stknGuidMap, ctx);
         log_.debug(
         "EXIT:  persistJdo3("+OBJECT_CLASS_NAME+", TopologyActionContext, Map");
         return returnValue;
    }


    // methods common to all class jdos (persistence capable classes)

        public static BaseJdo getJdoByGuid(GenericWebServer obj, TopologyActionContext ctx)
    {
        // Returns null instead of throwing when obj has no GUID, when its GUID is null, or when
        // reading it fails.
        try
        {
            if( ! obj.hasGuid())
                return null;
            if(obj.getGuid() == null)
                return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            return null;
        }
    }

        public static BaseJdo getJdo(GenericWebServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                throws MissingKeyException
        {
                // Computes its own GUID results rather than reusing a caller's list, so every call
                // pays for a fresh computation.
                NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
                HashMap dependencyMap = new HashMap(13);
                List guidMap = null;
                try {
                        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
                } catch (Throwable ex) {
                        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                        return null;
                }
        Guid masterGuid = getMasterGuid(guidMap, obj);
                // With no master GUID: if there is no top GUID either, obj lacks keys and
                // MissingKeyException is thrown; if a top GUID exists, null is returned.
                if(masterGuid == null)
                {
                if( getTopGuid(guidMap, obj) == null)
                    throw new MissingKeyException();
                else
                    return null;
                }

                try {
                        // Database lookup by master GUID. Any failure there is logged and turned
                        // into a null result.
                        return getJdoByGuidInternal(masterGuid, ctx);
                } catch (Throwable ex) {
                        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                        return null;
                }

        }

        public static BaseJdo findJdo(GenericWebServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
                throws MissingKeyException
        {
                // The top GUID is required. Pending records are searched by it before the
                // database, so a record created earlier in the same batch is found without a
                // query.
                Guid guid = getTopGuid(guidMap, obj);
                if(guid == null){
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                        throw new MissingKeyException();
                }

                log_.debug("Looking for object " + obj + " with GUID " + guid );

                Set updatedJdos = updateMap.getJdos();
                Iterator iter = updatedJdos.iterator();
                while(iter.hasNext()){
                        BaseJdo j = (BaseJdo)iter.next();
                        try
                        {
                            // A record whose GUID cannot be read is logged and skipped; it does
                            // not abort the scan.
                            if(j.getGuid().equals(guid)){
                                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                                return j;
                            }
                        }
                        catch (AttributeNotSetException ex)
                        {
                             log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                        }
                }
                // No master GUID means nothing is stored yet, so null is returned without a query.
                Guid masterGuid = getMasterGuid(guidMap, obj);
                if(masterGuid == null)
                    return null;

                return getJdoByGuidInternal(masterGuid, ctx);
        }


        public static BaseJdo findJdo(GenericWebServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                throws MissingKeyException
        {
                // Lookup without precomputed GUIDs. The class-specific match runs first, and the
                // WebServerJdo lookup is used only when it finds nothing.
                boolean missingKey = false;

                  // keys for this obj or other object might have changed
                // check here for the conflicting keys in the updateMap

                //Check the class implementation first
                try
                {

                    BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
                    if(jdo != null)
                        return jdo;
                }
                catch( MissingKeyException mkex )
                {
                    missingKey = true;
                }

                //Check the parent class implementation
                try
                {
                    // The parent lookup's result is returned even when the class-specific check
                    // was missing keys. MissingKeyException is thrown only when both levels lack
                    // keys; if just one does, the result is null or whatever the parent found.
                    return WebServerJdo.findJdo( obj, ctx, updateMap );
                }
                catch( MissingKeyException mkex )
                {
                    // If we are missing keys at both the implementation
                    // and parent levels, throw a missing key exception.
                    if( missingKey )
                    {
                        throw new MissingKeyException( GenericWebServerJdo.OBJECT_CLASS_NAME );
                    }
                }

                return null;
        }

        public static BaseJdo findSpecificJdo(GenericWebServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                throws MissingKeyException
        {
                // objKeys holds only obj's name key. It is built once and reused for every pending
                // record compared in the loop.
                Map objKeys=null;
                try
                {
                     Set updatedJdos = updateMap.getJdos();
                       objKeys = getJdoKeys(obj, ctx, updateMap);
                       Iterator iter = updatedJdos.iterator();
                    while(iter.hasNext()){
                         BaseJdo j = (BaseJdo)iter.next();
                         // Only pending records of this class are matched by name. If none match,
                         // getJdo falls back to the GUID-based database lookup.
                         if(j instanceof GenericWebServerJdo && ((GenericWebServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                              return j;
                    }
                    BaseJdo jdo = getJdo(obj, ctx, updateMap);
                    if(jdo != null)
                        return jdo;
                    return null;
              }
            finally
            {
                    // The key map is emptied even when a lookup throws, because the finally block
                    // runs on both paths.
                    if( objKeys != null )
                    {
                        // Preferring explicit to implicit memory reclamation
                        objKeys.clear();
                        objKeys = null;
                    }
            }
        }


        /**
         * Diagnostic twin of findJdo. It calls sameJdoTest, which logs each key mismatch, and it
         * lets MissingKeyException propagate directly.
         */
        public static BaseJdo findJdoTest(GenericWebServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                throws MissingKeyException
        {
                  // keys for this obj or other object might have changed
                // check here for the conflicting keys in the updateMap

                //Check the class implementation first

                BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
                if(jdo != null)
                    return jdo;


                //Check the parent class implementation
                return WebServerJdo.findJdoTest(obj, ctx, updateMap);
        }

        public static BaseJdo findSpecificJdoTest(GenericWebServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                throws MissingKeyException
        {
               Set updatedJdos = updateMap.getJdos();
               Iterator iter = updatedJdos.iterator();
            while(iter.hasNext()){
                 BaseJdo j = (BaseJdo)iter.next();
                 // Scans pending records that implement GenericWebServer and uses the logging
                 // comparison. It falls back to getJdo as findSpecificJdo does.
                 if(j instanceof GenericWebServer && ((GenericWebServerJdo)j).sameJdoTest(obj, ctx, updateMap))
                      return j;
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if(jdo != null)
                return jdo;
            return null;
        }

        public boolean sameJdo(GenericWebServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
        {
                // Records match only on the name key. A missing name in objKeys means no match, so
                // an object without a name never matches a pending record here.
                boolean notSame = false;


                if(!notSame)
                {
                    if(objKeys.get("name") != null)
                    {
                        String objVal = (String)objKeys.get("name");
            // The stored name and updateMap are both passed to findLatestValue, so pending renames
            // in this batch take part in the comparison.
            String jdoVal = (String)findLatestValue(this, "name", AppServerJdo.jdoGetname_(this), updateMap);
                        if(!stringCompare(objVal, jdoVal))
                            notSame = true;
                    }
                    else
                        notSame = true;
                }

                if(!notSame)
                    return true;
                return false;
        }


        /**
         * Unlike sameJdo, an object without a name counts as the same record, because no key
         * contradicts it. A differing name is logged together with a stack trace.
         */
        public boolean sameJdoTest(GenericWebServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                throws MissingKeyException
        {
                boolean notSame = false;

                try
                {
                    if(!notSame && obj.hasName())
                    {
                            // The name is purified with the same 192 limit as in getJdoKeys, so
                            // both comparisons see the incoming value in the same form.
                            String objVal = purifyString(obj.getName(), 192);
                            String jdoVal = (String)findLatestValue(this, "name", AppServerJdo.jdoGetname_(this), updateMap);
                            if(!stringCompare(objVal, jdoVal)){
                                notSame = true;
                                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception() );
                            }
                    }
                }
                catch(AttributeNotSetException ex)
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                    new Object[] {GenericWebServerJdo.OBJECT_CLASS_NAME,
                                                  "name"}), new Exception() );
                    notSame = true;
                }

                if(!notSame)
                    return true;
                return false;
        }

        public static Map getJdoKeys(GenericWebServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        {
                // The only identifying key is the purified name. If the name is unset, the map is
                // empty, and sameJdo then rejects every candidate.
                Map keys = new HashMap(13);
                try
                {
                        if(obj.hasName())
                                keys.put("name", purifyString(obj.getName(), 192));
                }
                catch(AttributeNotSetException ex)
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[] {GenericWebServerJdo.OBJECT_CLASS_NAME,
                                    "name"}), new Exception() );
                }
                return keys;
        }

        /**
         * Two alternative rules, mirroring display naming rules 1 and 2. Records are similar when
         * their primarySAPs are similar and their keyNames are equal, or else when their
         * managedSystemNames are equal. A null on either side fails that rule.
         */
        public boolean similarJdo(GenericWebServerJdo obj)
        {
                if(obj == null)
                    return false;

                boolean notSimilar = false;
                if(!notSimilar)
                {
                    if(AppServerJdo.jdoGetprimarySAP_(this) != null && AppServerJdo.jdoGetprimarySAP_(obj) != null)
                    {
                        if(!AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj)))
                            notSimilar = true;
                    }
                    else
                        notSimilar = true;
                }
                if(!notSimilar)
                {
                    if(AppServerJdo.jdoGetkeyName_(this) != null && AppServerJdo.jdoGetkeyName_(obj) != null)
                    {
                        if(!AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj)))
                            notSimilar = true;
                    }
                    else
                        notSimilar = true;
                }
                if(!notSimilar)
                    return true;

                // The flag is reset so that a failed first rule does not block the
                // managedSystemName rule. For example, differing keyNames with equal
                // managedSystemNames still return true.
                notSimilar = false;
                if(!notSimilar)
                {
                    if(AppServerJdo.jdoGetmanagedSystemName_(this) != null && AppServerJdo.jdoGetmanagedSystemName_(obj) != null)
                    {
                        if(!AppServerJdo.jdoGetmanagedSystemName_(this).equals(AppServerJdo.jdoGetmanagedSystemName_(obj)))
                            notSimilar = true;
                    }
                    else
                        notSimilar = true;
                }
                if(!notSimilar)
                    return true;
                return false;
        }

        /**
         * Applies obj's attributes to this record as queued updates. It works out BiDi handling
         * first, lets the superclass apply inherited attributes, then queues genericType if
         * prioritization allows it.
         */
        public void updateJdoByObj(GenericWebServer obj, List guidMap, TopologyActionContext ctx,
        Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException
        {
            //used for tracking and prioritization
            HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

            // This class's name is appended to the shared list on every call. The list goes to
            // checkPrioritization along with the attribute name.
            ArrayList classNames = updateMap.getClassNames();
            classNames.add(OBJECT_CLASS_NAME);


            Guid mssGuid = ctx.getMssGuid();

            // Without a prioritization component, this initial value is what gets recorded in
            // attrsThatWereSet for written attributes.
            int incomingDataSourceId = -99999;
            HashMap attrsAndDataSourcesInDb = new HashMap();

            // Prioritization input is read only when apc_ exists: the data source id for the
            // context's GUID, and the attribute-to-source information parsed from the stored
            // priorities.
            if(apc_ != null)
            {

                // get/store data source id and attr-asset info in a tmp variable
                incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);

            }

            // Objects already in processedObjs are skipped. This method does not add obj to the
            // set itself.
            if(processedObjs.contains(obj))
                return;

        try
        {

            // BiDi pre-processing
            String bidiFormat =  null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            //  See if exiting JDO object has a bidi format setting - this will take precedence
            if( this.hasBidiFormat() )
                bidiFormat = this.getBidiFormat();
            // Look for individual attribute settings
            if( obj.hasBidiFlag() )
            {
                int bidiFlag = obj.getBidiFlag();
                if( bidiFlag == 2 ){
                    endLookup = true;
                    if( (bidiFormat==null) && (obj.hasBidiFormat()) )
                        bidiFormat = obj.getBidiFormat();
                }
                else if( bidiFlag == 1 ){
                    endLookup = true;
                    if( bidiFormat==null )
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                else if( bidiFlag == 3 ||
                         bidiFlag == 4 ) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // See if BiDi format was set in TopAC callstack
            if(!endLookup)
            {
                final String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                 if( ctxBidiFormat == null )
                     bidiTransform = false;
                else if( bidiFormat==null )
                    bidiFormat = ctxBidiFormat;
            }
            // Only a format that passes verification is kept on obj; anything else clears it. The
            // chosen format is stored on obj before the superclass update runs.
            if( (bidiFormat != null ) && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                obj.setBidiFormat(bidiFormat);
            else
                obj.setBidiFormat(null);


            log_.debug("Prioritization: updateJdoByObj calling super update.");

            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            // set attribute to _jdo
            try
            {
                    if(obj.hasGenericType()){
                                    // The value is purified to 192 characters before BiDi
                                    // normalization and before the prioritization check.
                                    String strVal = purifyString(obj.getGenericType(), 192);
                                    //If required, Apply BiDi normalisation to the attribute value
                                    if( bidiTransform )
                                    {
                                        log_.debug("BiDi Transf of genericType");
                                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                                strVal, "genericType", getClassName(), bidiFormat);
                                    }

                                    boolean shouldWrite = true;

                                    if(apc_ != null)
                                    {
                                        // The prioritization component decides whether the
                                        // incoming data source may overwrite genericType. Without
                                        // it, the value is always written.
                                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "genericType");
                                    }

                                    if(shouldWrite)
                                    {
                                        // The attribute is recorded in lower case, generictype,
                                        // with the incoming data source id, so later
                                        // prioritization knows which source set it.
                                        updateMap.add(this, new JdoPrimitiveUpdate(this, "genericType", strVal ) );
                                        /*set covered attributes to prioritize*/
                                        String tmp = "genericType";
                                        tmp = tmp.toLowerCase();
                                        Integer tmpInt = new Integer(incomingDataSourceId);
                                        attrsThatWereSet.put(tmp, tmpInt);
                                    }
                    }
            }
            catch(AttributeNotSetException attrException)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), attrException );
            }
        }
        catch(Exception iex)
        {
            // MissingKeyException and GuidExistsException are rethrown unchanged. Any other
            // exception, runtime ones included, becomes MissingKeyException, so callers only see
            // the declared exception types.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), iex );
            if( iex instanceof MissingKeyException)
                throw ((MissingKeyException)iex);
            else if( iex instanceof GuidExistsException)
                throw ((GuidExistsException)iex);
            else
                throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
        }
    }

        public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // The superclass copies inherited attributes first. A target of another class receives
        // only those, and the error is logged.
        super.copyJdo(copyToJdo, updateMap);
        if(!(copyToJdo instanceof GenericWebServerJdo))
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        GenericWebServerJdo jdo = (GenericWebServerJdo)copyToJdo;
        try
        {
            // Use generated accessor methods so that
            // state change detection will function
            if( jdoGetgenericType_(this) != null  )
                jdoSetgenericType_( jdo, jdoGetgenericType_( this) );
        }
        catch(Exception ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );
        }
    }

    /**
     * These four overrides only delegate to the superclass. genericType is a plain string and
     * holds no references to remove or delete.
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
        // The context is not used; restoring simply clears the deleted state through undelete.
        undelete();
    }

    /**
     * A fresh reference map is created per top-level comparison, so separate compareJdo calls
     * share no cycle state.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Create refMap and then call our own compareJdo method.
        // This prevents caller from having to know about name of refMap or call other method.
        return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap)
    {
        // See if we are comparing with an earlier version of this object
        if( refMap.get( this, o ) != null )
        {
            // Return new ObcjectCompareResults object - this will prevent a recursion loop
            return new ObjectCompareResults( this, o );
        }

        // Compare the inherited attributes first
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        GenericWebServerJdo obj;
        try
        {
            // A comparison with a record of another type returns only the inherited differences.
            obj = (GenericWebServerJdo)o;
        }
        catch(Exception ex)
        {
            // Class cast exception caught - passed-in jdo is another type
            // Return super's results object directly
            return results;
        }
                // Three cases are reported: value only on the other side, value only on this side,
                // or unequal values. For example, A against null gives (A, null). Both null gives
                // no entry.
                if(jdoGetgenericType_(this)  != null || jdoGetgenericType_(obj)  != null)
                {
                        if(jdoGetgenericType_(this)  == null)
                        {
                                results.addNestedResults("genericType", new PrimitiveCompareResults(null, jdoGetgenericType_(obj)));
                        }
                else if(jdoGetgenericType_(obj)  == null)
                        {
                                results.addNestedResults("genericType", new PrimitiveCompareResults(jdoGetgenericType_(this), null));
                        }
                        else if(!jdoGetgenericType_(this).equals(jdoGetgenericType_(obj)))
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.web.GenericWebServerJdo - Diff = genericType");
                                results.addNestedResults("genericType", new PrimitiveCompareResults(jdoGetgenericType_(this), jdoGetgenericType_(obj)));
                        }
                }

        return results;
    }

        // Compare for merge

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Create refMap and then call our own compareJdoForMergemethod.
        // This prevents caller from having to know about name of refMap or call other method.
        return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    /**
     * Same logic as compareJdo, but the inherited part comes from the superclass's merge
     * comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap)
    {
        // See if we are comparing with an earlier version of this object
        if( refMap.get( this, o ) != null )
        {
            // Return new ObcjectCompareResults object - this will prevent a recursion loop
            return new ObjectCompareResults( this, o );
        }

        // Compare the inherited attributes first
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        GenericWebServerJdo obj;
        try
        {
            obj = (GenericWebServerJdo)o;
        }
        catch(Exception ex)
        {
            // Class cast exception caught - passed-in jdo is another type
            // Return super's results object directly
            return results;
        }

                // genericType differences are reported exactly as in compareJdo, so merge
                // comparisons and normal comparisons agree on this attribute.
                if(jdoGetgenericType_(this)  != null || jdoGetgenericType_(obj)  != null)
                {
                        if(jdoGetgenericType_(this)  == null)
                        {
                                results.addNestedResults("genericType", new PrimitiveCompareResults(null, jdoGetgenericType_(obj)));
                        }
                else if(jdoGetgenericType_(obj)  == null)
                        {
                                results.addNestedResults("genericType", new PrimitiveCompareResults(jdoGetgenericType_(this), null));
                        }
                        else if(!jdoGetgenericType_(this).equals(jdoGetgenericType_(obj)))
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.web.GenericWebServerJdo - Diff = genericType");
                                results.addNestedResults("genericType", new PrimitiveCompareResults(jdoGetgenericType_(this), jdoGetgenericType_(obj)));
                        }
                }

        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // JDOQL filter on the GUID that ignores version 0. It finds whether this GUID exists as a
        // record of this class in any nonzero version.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The GUID is read through the generated accessor, so a managed instance loads it if
        // needed.
        paramList.add(AppServerJdo.jdoGetguid_(this));

        Object jdoResult = runQuerySingle(filter, paramDecl, paramList, GenericWebServerJdo.class,
             ctx.getPersistenceManager(), true);

        // Any single match, whatever its version apart from 0, yields true.
        if(jdoResult != null)
            return true;
        else
            return false;
    }

        /*****************************************************************************
         * private class members.
         *****************************************************************************/

    static Class webServerJdoClass, genericWebServerJdoClass;

    /**
     * jdo fields variables
     */
    public String genericType_;


    /**
     * Parallel arrays with one entry per own managed field. Array position 0 is the relative field
     * number used in every switch below.
     */
    private static String[] jdoFieldNames = {"genericType_"};
    private static Class[]  jdoFieldTypes = {String.class};
    private static byte[]   jdoFieldFlags = {21};
    /**
     * Read once during class initialisation. The absolute field number of genericType is this
     * count plus 0; for example, with 40 inherited fields it is field 40.
     */
    private static int jdoInheritedFieldCount = WebServerJdo.jdoGetManagedFieldCount();
    /**
     * Caches the superclass's Class object in a static field so the name is resolved only once.
     */
    private static Class jdoPersistenceCapableSuperclass = webServerJdoClass != null ? webServerJdoClass : (webServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.web.WebServerJdo"));


//--------------------------------------------------------------------------------
//--   InstantiationStrategy Methods
//--------------------------------------------------------------------------------

  static Class classForName(String className) {
        // Turns the checked ClassNotFoundException into an Error, so the method can be called from
        // static initialisers.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

   static {
        // Registers the field metadata and a prototype instance with JDOImplHelper. Static
        // initialisers run in textual order, so the field arrays above are already set when this
        // block runs.
        JDOImplHelper.registerClass(genericWebServerJdoClass != null ? genericWebServerJdoClass : (genericWebServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.web.GenericWebServerJdo")),
            jdoFieldNames,
            jdoFieldTypes,
            jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new GenericWebServerJdo()
        );
    }

    /**
     * New managed instance: LOAD_REQUIRED is positive, so the generated accessors route reads and
     * writes through the state manager. Key fields are then filled from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
        GenericWebServerJdo jdo = new GenericWebServerJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = LOAD_REQUIRED;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    /**
     * Same as the other factory method, but without copying key fields from an object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        GenericWebServerJdo jdo = new GenericWebServerJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = LOAD_REQUIRED;
        return jdo;
    }

//--------------------------------------------------------------------------------
//--   Get Field Count
//--------------------------------------------------------------------------------

    protected static int jdoGetManagedFieldCount() {
        // One own field plus the superclass's count. Subclasses would use this total as their own
        // inherited offset.
        return 1
        + WebServerJdo.jdoGetManagedFieldCount();
    }


//---------------------------------------------------------------------------
//--   "replace" methods
//---------------------------------------------------------------------------

    public void jdoReplaceField(int fieldNumber) {
        // Negative relative numbers belong to superclass fields and are delegated. For example,
        // with 40 inherited fields, field 40 is genericType and field 41 raises
        // IllegalArgumentException.
        final int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (relativeIndex) {
            case 0: {
                // The state manager supplies the new value, for example when loading from the
                // store or refreshing.
                genericType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            }
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for( int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

//---------------------------------------------------------------------------
//--   "provide" methods
//---------------------------------------------------------------------------

    public void jdoProvideField(int fieldNumber) {
        final int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (relativeIndex) {
            case 0: {
                // Hands the current raw value to the state manager, for example when it reads
                // values to write to the store.
                jdoStateManager.providedStringField(this, fieldNumber, genericType_);
                return;
            }
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for( int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

//---------------------------------------------------------------------------
//--   jdoCopyField methods
//---------------------------------------------------------------------------

    protected void jdoCopyField(GenericWebServerJdo jdo, int fieldNumber) {
        // Copies the raw value from another instance of this class. Inherited field numbers are
        // delegated to the superclass.
        final int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }
        switch (relativeIndex) {
            case 0:
                genericType_ = jdo.genericType_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object o, int[] fieldNumbers) {
        final GenericWebServerJdo jdo = (GenericWebServerJdo) o;
        // Both instances must share one non-null state manager. Otherwise the copy is refused
        // before any field changes.
        if (jdo.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        if (jdoStateManager == null) throw new IllegalStateException();
        for( int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

//---------------------------------------------------------------------------
//--   accessor methods
//---------------------------------------------------------------------------

  /**
   * Accessor method for attribute genericType
   * @param jdo instance of this class to get attribute from
   * @return value of attribute
   */
    public static final String jdoGetgenericType_(GenericWebServerJdo jdo) {
    // Flag values of zero or less allow a direct read. With no state manager or a loaded field the
    // value is also read directly; otherwise the state manager fetches it, given the current
    // value.
    if (jdo.jdoFlags <= 0) {
        return jdo.genericType_;
    }
    if (jdo.jdoStateManager == null) {
        return jdo.genericType_;
    }
    if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 0)) {
        return jdo.genericType_;
    }
    return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 0, jdo.genericType_);
  }
  /**
   * Accessor method for attribute genericType
   * @param genericType_ value to set attribute
   * @param jdo instance of this class to set attribute for
   */
    public static final void jdoSetgenericType_(GenericWebServerJdo jdo, String genericType_) {
    // Unlike the getter, only a flag of 0 skips the state manager. A negative flag therefore
    // permits direct reads but sends writes through setStringField with the old and new values.
    if (jdo.jdoFlags == 0) {
        jdo.genericType_ = genericType_;
        return;
    }
    if (jdo.jdoStateManager == null) {
        jdo.genericType_ = genericType_;
        return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.genericType_, genericType_);
  }

//---------------------------------------------------------------------------
//--   Serialization Methods
//---------------------------------------------------------------------------

  private void writeObject(ObjectOutputStream stream) throws IOException{
    // jdoPreSerialize runs before default serialization so the state manager can bring field
    // values into the object before they are written.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException{
    // Deserialization restores the serializable fields by default mechanism only; no extra state
    // is rebuilt here.
    stream.defaultReadObject();
  }

  private static final long serialVersionUID = 5525070287075096330L;

}
