/*
 * Persists and looks up Federates relationship records through JDO. The public persistJdo entry
 * points compute the object's GUID results through the naming utility, optionally merge several
 * master records into one durable record, and then hand over to the detailed persistJdo. The
 * detailed persistJdo finds an existing record (first among pending updates, then in the store),
 * creates, undeletes, morphs or updates it, and queues each change in a shared JdoUpdateMap. Only
 * afterwards does updatePersistentStore write the queued changes. Lookups match by GUID or by the
 * type, target GUID and source GUID keys, and the trailing JDO methods hand every field index to
 * RelationshipJdo.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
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
 * Persistent Federates relationship that declares no persistent fields of its own, so every
 * persistent value lives in RelationshipJdo and each field-index method below passes its index
 * straight to the parent.
 */
public class FederatesJdo extends com.seldelor.topomgr.jdo.topology.core.RelationshipJdo
    implements Federates, PersistenceCapable 
{

	/**
	 * One logger shared by all instances and by the static lookup and persist helpers.
	 */
	private static Logger log_ = LogFactory.getLogger (FederatesJdo.class);

    /**
     * Holds the model interface name, the same text that getClassName returns, rather than the
     * name of this JDO class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Federates";

    /**
     * Reports the model interface name, so callers see the record as a Federates object and not as
     * its persistence class.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.relation.Federates";
    }


    /**
     * Creates a new jdo for the given guid in the given context.
     *
     * @param guid the guid to use, or null to generate a new one
     * @param ctx the context in which the operation is being performed
     */
    public FederatesJdo(Guid guid,  TopologyActionContext ctx) 
    {
	
        // Any exception during setup is printed, logged with Jdo.E.0 and not rethrown, so the
        // caller still gets an instance even if later fields were left unset.
        try {
            // set id and guid
            if (guid == null) {
               // When no GUID is given, a fresh unique id is generated and turned into the
               // record's GUID.
               long id = IdGenerator.generateUniqueId();
               this.setGuid(this.constructGuid(id));
            }
            else {
               setGuid(guid);
            }

            // The primary key is built from the GUID and the context version, so the GUID must be
            // set first; one GUID in two versions gives two distinct keys.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            // Set version
            setVersion(ctx.getVersion());

            // Set run id
            setRunId(ctx.getRequestContext().getRunId());

            // Set priority
            setPriority(ctx.getRequestContext().getPriority());

            //set deleted flag
            setDeleted(false);

            //set createdBy
            if (ctx.getSessionContext() != null && 
            	ctx.getSessionContext().isRegularUser()) {
            	// The creator is the session user only when a session exists and belongs to a
            	// regular user; any other caller is recorded as "system".
            	this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
            	this.setCreatedBy("system");
            }

            //set lastModifiedBy
            this.setLastModifiedBy(getCreatedBy());
            // A new record starts with lastModifiedBy equal to createdBy, and the modification
            // time is taken from System.currentTimeMillis in milliseconds.
            this.setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
   
        } 
        catch (Exception ex) {
            ex.printStackTrace();
		    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.0"), ex);
        }
    }

    /**
     * The no-argument form sets only the attribute-priority cache and leaves GUID, key and version
     * unset; jdoNewInstance and the static registration build instances this way before the state
     * manager fills them.
     */
    public FederatesJdo() 
    {
    	setAttrPrioCache();
    }


    /**
     * Returns every record of this class stored under the context's version, using the context's
     * persistence manager; excludeSubclass is passed through unchanged.
     */
    public static Collection getAll( TopologyActionContext ctx,
                                     boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( FederatesJdo.class,
                       ctx.getVersion(),
                       excludeSubclass,
                       pm);
    }  

    /**
     * Like getAll, but also filters on the run id of the current request, which gives only the
     * records touched by this run.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
	    PersistenceManager pm = ctx.getPersistenceManager();
	    return getAllWithRunId(FederatesJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Runs the inherited garbage collection for this class in the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
    gcJdo( FederatesJdo.class,
               ctx.getVersion(),
               ctx );
    }    

    /**
     * Returns the parent's attribute map unchanged, since this class declares no attributes of its
     * own.
     */
    public Map getAllAttributes()
        {
        Map m = super.getAllAttributes();
        return m;
    }

    /**
     * Builds the display name from the type when it is set and non-empty, falls back to the
     * naming-rule helper otherwise, and throws if that helper also gives an empty name. The result
     * goes through purifyString with 192, the same limit used for the type key in getJdoKeys.
     */
    public String generateDisplayName() 
           throws AttributeNotSetException 
    {
       log_.debug( "generateDisplayName() start" );
       String name = "";
       String str = "";
       boolean attrNotSet = false;

       boolean enabledFlag = false;
       log_.debug( "temporary hack" );

        // enabledFlag is set here but never read again in this method.
        enabledFlag = false;

        if( hasType( ) ) {
            // Concatenating with "" turns a null type into the four-character text "null", so str
            // is never null after this line and passes the non-empty test below.
            str = "" + getType( );
        }
        else {
            attrNotSet = true;
        }
        if( !attrNotSet && str != null && !str.equals("") ) {
            name = name + str;
        }
        else {
            log_.debug( "attribute type not set" );
            // try to generate unique name with naming rule
            name = generateDisplayNameWithNamingRule0( );
            if ( name == null || name.equals("") ) {
                log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
                throw new AttributeNotSetException( "DisplayName cannot be generated." );
            }
        }

        return purifyString( name, 192 );
    }
    
    /**
     * Builds a name from the type, followed by source GUID and target GUID separated by colons,
     * but only as far as the flags below allow. enabledFlagExist stays false throughout, and
     * attrNotSet, once true, stays true for the later attributes.
     */
    private String generateDisplayNameWithNamingRule0() 
        throws AttributeNotSetException
    {
       log_.debug( "generateDisplayNameWithNamingRule0() start" );
       String name = "";
       String str = "";
       boolean attrNotSet = false;
       boolean enabledFlag = false;
       boolean enabledFlagExist = false;

       enabledFlag = false;

       if( hasType( ) ) {
           str = "" + getType( );
       }
       else {
           attrNotSet = true;
       }
       // For the type, enabledFlag is false, so this branch is skipped; the type is appended only
       // when it is set and non-empty.
       if ( enabledFlag && !enabledFlagExist ) {
           log_.debug( "attribute type is disabled and not set" );
       }
       else if ( (enabledFlag && enabledFlagExist) || attrNotSet || 
                str == null || str.equals("") ) 
       {
           log_.debug( "attribute type not set or null value" );
           log_.info( "unexpected error: cannot generate displayName" );
       }
       else {
           name = name + str;
       }

       // Setting enabledFlag to true while enabledFlagExist is false sends the source check into
       // its first branch, so only the debug line runs and the source GUID is not appended.
       enabledFlag = true;
       
       if( hasSource( ) ) {
           // getSource().getGuid() is still evaluated when a source exists, so an unset GUID on
           // the source raises AttributeNotSetException out of this method.
           str = "" + getSource( ).getGuid();
       }
       else {
           attrNotSet = true;
       }
       if ( enabledFlag && !enabledFlagExist ) {
           log_.debug( "attribute source is disabled and not set" );
       }
       else if ( (enabledFlag && enabledFlagExist) || attrNotSet || 
                str == null || str.equals("") ) 
       {
           log_.debug( "attribute source not set or null value" );
           log_.info( "unexpected error: cannot generate displayName" );
       }
       else {
           name = name + ":" + str;
       }

       // The same flag state applies to the target, so the returned name is the type text or an
       // empty string; for type "peer" the result is "peer".
       enabledFlag = true;
       
       if( hasTarget( ) ) {
           str = "" + getTarget( ).getGuid();
       }
       else {
           attrNotSet = true;
       }
       if ( enabledFlag && !enabledFlagExist ) {
           log_.debug( "attribute target is disabled and not set" );
       }
       else if ( (enabledFlag && enabledFlagExist) || attrNotSet || 
                str == null || str.equals("") ) 
       {
           log_.debug( "attribute target not set or null value" );
           log_.info( "unexpected error: cannot generate displayName" );
       }
       else {
           name = name + ":" + str;
       }

       return name;
    }
    

     
    /**
     * Convenience entry that starts with an empty source-token map; any tokens recorded during the
     * persist are dropped when the call returns.
     */
    public static  FederatesJdo persistJdo( Federates obj, 
             TopologyActionContext ctx )
    throws   AccessException, MissingKeyException, 
             GuidExistsException
    {
        log_.debug( "ENTRY: persistJDO("+
             "com.seldelor.platform.model.topology.relation.Federates"+", TopologyActionContext)" );
        FederatesJdo returnValue = null;
        returnValue = persistJdo( obj,
                                  new java.util.HashMap(),
                                  ctx );
        log_.debug( "EXIT:  persistJDO("+
             "com.seldelor.platform.model.topology.relation.Federates"+", TopologyActionContext)" );
        return returnValue;
    }
    
    /**
     * Main persist entry: computes the object's GUID results and merges duplicate masters when
     * enabled. It then queues every change through the detailed persistJdo and writes the whole
     * JdoUpdateMap at once. stknGuidMap collects the GUID recorded under each source token and is
     * passed through to the store update.
     */
    public static  FederatesJdo persistJdo(Federates obj, Map stknGuidMap , TopologyActionContext ctx)
                                throws   AccessException, MissingKeyException, 
                                         GuidExistsException
    {
        log_.debug( "ENTRY: persistJDO("+
             "com.seldelor.platform.model.topology.relation.Federates"+", Map"+", TopologyActionContext)" );
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // The dependency map is local and filled by computeGuidResults; only the returned GUID
        // result list is kept.
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // The returned list holds GuidResult entries computed for the context version; all
            // later lookups in this call use this same list.
            guidMap = namingUtil.computeGuidResults(obj,
                                                    dependencyMap,
                                                    ctx.getVersion());
            // Merging runs only when the reconciliation-enhancement and reconciliation-merge
            // settings are both on.
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);

       			// A single master needs no merge; merging starts only when two or more master
       			// GUIDs resolve for the object.
       			if(masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();

                    for(int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Each master is loaded by GUID at the same index as its GUID; a GUID with
                        // no stored record leaves a null entry, which the merge loop skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // The durable record is removed from the list, so the list then holds only the
                    // records to be merged into it.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if( durableJdo != null ) {
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid( );
                    // The durable GUID is moved to the front of the object's GUID list; for
                    // example [B, A] with durable A becomes [A, B].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Merge the remaining CIs into the durable one
                    for(int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if( transientJdo == null ) {
                            continue;
                        }
                        // Merging only queues changes in updateMap; nothing is written until
                        // updatePersistentStore runs below.
                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
               // With GUID aliasing on, the computed GUIDs are correlated for the context version
               // before the record is persisted.
               correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) {
            // Any Throwable from GUID computation, merging or correlation is logged and replaced
            // by a MissingKeyException that carries only the localized message.
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processed-object set is used here, while the same updateMap gathers the merge
        // changes and the persist changes together.
        FederatesJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet() , updateMap ,stknGuidMap);

        // Writes the queued changes in one pass; this must come after the detailed persist so that
        // new, undeleted and morphed records are all included.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug( "Updating GUIDs" );
        if (props.getTopomgrGuidAliasing()) {
	        // The JDBC connection comes from the Kodo persistence manager so that updateGuids can
	        // write the GUID changes directly.
	        Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager ()).getConnection ();

            try {
	            updateGuids(guidMap, conn);
	        }
            finally {
		        // The connection is closed in finally even when updateGuids throws; a failure to
		        // close is only logged, so it never hides the original exception.
		        try {
		            conn.close ();
		        }
		        catch (Exception ex) {
		            log_.error ("Unexpected error", ex);
		        }
			}
        }

        log_.debug( "Updating GUIDs - done" );

        log_.debug( "EXIT:  persistJDO("+
             "com.seldelor.platform.model.topology.relation.Federates"+", Map"+", TopologyActionContext)" );
        return jdo;
    }


    /**
     * Finds or creates the record for obj and queues all changes in updateMap without writing
     * them. It records the resulting GUID in stknGuidMap, then looks the record up again so that
     * the queued instance is returned. processedObjs lets updateJdoByObj skip objects already
     * handled.
     */
    public static  FederatesJdo persistJdo( Federates obj,
                                            List guidMap, 
                                            TopologyActionContext ctx,
                                            Set processedObjs,
                                            JdoUpdateMap updateMap,
                                            Map stknGuidMap)
    throws   AccessException, MissingKeyException,
             GuidExistsException 
    {
        // Latest attribute priorities found in the target DB, passed into updateJdoByObj
        String attrPriosFromDb = null;

		ctx.getAuditLog ();
		ctx.getPersistenceManager ();
        // Checks pending updates first and then the store; it throws MissingKeyException when the
        // object has no GUID at all.
        BaseJdo existingJdo = findJdo(obj, guidMap,ctx, updateMap);
        
        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                 log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.5", new Object [] {obj}));
                 throw new MissingKeyException ();
            }
            else {
                // The new record takes the master GUID, and its key and version come from the
                // context.
                FederatesJdo jdo = new FederatesJdo(masterGuid, ctx);
                
				try{
				 	// A record with a source token is mapped as token to GUID; records without a
				 	// token are gathered into one set of GUIDs under the empty-string key.
				 	if(obj.hasSourceToken()){
				  	stknGuidMap.put(obj.getSourceToken(),masterGuid);
                  }else if(stknGuidMap.containsKey("")){
                  	Set s = (Set)stknGuidMap.get("");
                  	s.add(masterGuid);
                  	// Removing and re-adding the same set leaves the mapping as it was, since the
                  	// set has already been changed in place.
                  	stknGuidMap.remove("");
                  	stknGuidMap.put("",s);
                  }else{
                  	Set s = new HashSet();
                  	s.add(masterGuid);
                  	stknGuidMap.put("",s);
                  }	
				}catch (AttributeNotSetException ex){
					log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
		        }	

                // The new record is queued before its attributes are applied, so the lookup at the
                // end of this method finds it among the pending records.
                updateMap.add(jdo, new JdoNewUpdate(jdo));
                log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

                try {
                    jdo.updateJdoByObj (obj,
                                         guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                    throw ex;
                }
            }
        }
        else {
            // saving existing jdo to updateMap
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null && existingJdo.hasAttrPrios()) {
				// Prioritization:
				// Retrieves the attr_Prio from the found object
                // from db, then pass it down 
                attrPriosFromDb = existingJdo.getAttrPrios();
                
                // The priorities are only logged here; they are used when attrPriosFromDb is
                // passed to updateJdoByObj below.
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + 
                        attrPriosFromDb);
                }
	    
            }

	    
			try{
				 if(obj.hasSourceToken()){
				 	stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                 }else if(stknGuidMap.containsKey("")){
               		Set s = (Set)stknGuidMap.get("");
               		s.add(existingJdo.getGuid());
               		stknGuidMap.remove("");
               		stknGuidMap.put("",s);
                 }else{
                	Set s = new HashSet();
                 	s.add(existingJdo.getGuid());
               		stknGuidMap.put("",s);
                 }	
               }catch (AttributeNotSetException ex){
		log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
               }	

            // Object exists - just update
            if (existingJdo.getDeleted()) {
                // undelete object: save deleted flag in journal and apply
                JdoPrimitiveUpdate jdoUpdate = 
                    new JdoPrimitiveUpdate( existingJdo,
                                            "deleted",
                                            new Boolean(false));
                // A deleted record is brought back by queuing a change of "deleted" to false
                // rather than by setting the field directly.
                updateMap.add(existingJdo, jdoUpdate);
            }

            // A lower number replaces the stored priority: a request priority of 2 against a
            // stored 5 queues 2, while 7 leaves 5 in place.
            if(ctx.getRequestContext().getPriority()
                        < existingJdo.getPriority()) {
                JdoPrimitiveUpdate jdoUpdate = new JdoPrimitiveUpdate(existingJdo,
                                           "priority",
                                           new Integer(ctx.getRequestContext().
                                              getPriority()));
                updateMap.add(existingJdo, jdoUpdate);
            }

            // The stored record is this class or a subclass, so it is updated in place and then
            // stamped with the current run id if that differs.
            if (FederatesJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((FederatesJdo)existingJdo).updateJdoByObj (obj, 
                                                                 guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                    throw ex;
                }
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    JdoPrimitiveUpdate jdoUpdate = new JdoPrimitiveUpdate(existingJdo,
                                                               "runId",
                                                               new Long(ctx.getRequestContext().getRunId()));
                    updateMap.add(existingJdo, jdoUpdate);
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(FederatesJdo.class)) {
                log_.debug("Need to morph - Object exists with super class "+
                            existingJdo.getClass());

                FederatesJdo jdo;
                try {
                    jdo = new FederatesJdo(existingJdo.getGuid( ), ctx);
                    // The stored primary key is kept in place of the key built from the context
                    // version, so the morphed record keeps the stored record's identity.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj (obj, 
                                         guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else {
                try {
                    log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.19", 
                                new Object [] {existingJdo.getGuid().toString(),
                                               "FederatesJdo", 
                                               existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
                }

            }
        }

        FederatesJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // look the jdo up again after the updates
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (FederatesJdo) bjdo;
        }
        catch (ClassCastException ex) {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
            try {
              bjdo.getGuid();
              throw new GuidExistsException(existingJdo.getGuid(),
                                                            existingJdo);
            } catch (AttributeNotSetException iex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), iex);
              throw iex;
            }
        }

        // When no matching record is found, findJdoTest runs the key comparison again so that
        // mismatches are logged, and then Jdo.E.6 is logged and null is returned.
        if (  objToReturn == null || !( objToReturn instanceof FederatesJdo ) )
        {
	   findJdoTest(obj, ctx, updateMap);
           log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.6", new Object[] {"FederatesJdo"}));
        }
		return objToReturn;
    }
    
        /**
         * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order,
         * adding its own entry and exit debug lines.
         */
        public static  FederatesJdo persistJdo3(Federates obj , 
                                   TopologyActionContext ctx,
                                   Map stknGuidMap)
                                throws   AccessException, MissingKeyException, 
                                         GuidExistsException
    {
        log_.debug( "ENTRY: persistJdo3("+
             "com.seldelor.platform.model.topology.relation.Federates"+", TopologyActionContext"+", Map" );
        FederatesJdo returnValue = null;
        returnValue = persistJdo( obj,
				  stknGuidMap,
                                  ctx);
        log_.debug( "EXIT:  persistJdo3("+
             "com.seldelor.platform.model.topology.relation.Federates"+", TopologyActionContext"+", Map" );
        return returnValue;
    }

    /**
     * Gets the jdo object from the database that has the same guid as the
     * Federates object passed in.
     *
     * @param obj the object whose guid is looked up
     * @param ctx the context in which the operation is being performed
     * @return the jdo with the guid of the object passed in, or null if 
     * the object has no guid or its guid is not set
     */
    public static BaseJdo getJdoByGuid( Federates obj,
                                       TopologyActionContext ctx)
    {
        // An object with no GUID, or one whose GUID cannot be read, gives null rather than an
        // exception.
        try {
            if (obj.hasGuid( ) && obj.getGuid( ) != null) {
                return getJdoByGuid(obj.getGuid( ), ctx);
            }
            else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
            return null;
        }

    }

    /**
     * Resolves obj to a stored record by its master GUID; pending updates are not searched here.
     * Failures in GUID computation or loading give null, and only an object with no GUID at all
     * raises MissingKeyException.
     */
    public static BaseJdo getJdo( Federates obj,
                                     TopologyActionContext ctx, 
                                     JdoUpdateMap updateMap) 
    throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj,
                                                    dependencyMap,
                                                    ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        // With no master GUID but some GUID present, the result is null; with no GUID at all the
        // object lacks its identifying keys.
        if (masterGuid == null) {   
            // No local guids; without any guid the keys are missing
            if (getTopGuid(guidMap, obj) == null) {
                 throw new MissingKeyException();
            }
            else {
                return null;
            }
        }
        else {
            try {
                return getJdoByGuidInternal(masterGuid, ctx);
            }
            catch (Throwable ex) {
                log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
                return null;
            }
        }

    }
    
    /**
     * Matches by GUID: first the top GUID against every pending record in updateMap, then the
     * master GUID in the store. The scan is linear in the number of pending records.
     */
    public static BaseJdo findJdo(Federates obj, List guidMap, 
                                  TopologyActionContext ctx, 
                                  JdoUpdateMap updateMap) 
    throws MissingKeyException
    {
		Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
             // no guids
             log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.5", new Object [] {obj}));
             throw new MissingKeyException ();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set  updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;

        while (iter.hasNext()) { // TODO: Change this to a Map, so we don't have to iterate over the set
            j = (BaseJdo)iter.next();

            try {
				// A pending record whose GUID cannot be read is logged and skipped, and the scan
				// goes on with the next one.
				if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
				}
            }
            catch (AttributeNotSetException ex)
            {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        // A GUID that matches no pending record and has no master GUID gives null, meaning the
        // caller must create a new record.
        if (masterGuid == null) {
            return null;
        } else {
			return getJdoByGuidInternal(masterGuid, ctx);
      	}
    }
        
    /**
     * Key-based lookup: tries this class's own key match first and then the parent relationship
     * lookup. MissingKeyException is thrown only when both lookups report missing keys; if only
     * the parent does, null is returned.
     */
    public static  BaseJdo findJdo( Federates obj, 
                                     TopologyActionContext ctx, 
                                     JdoUpdateMap updateMap ) 
    throws MissingKeyException
    {
        boolean missingKey = false;

        try {
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if (jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return RelationshipJdo.findJdo( obj, ctx, updateMap );
        }
        catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(
                    "com.seldelor.platform.model.topology.relation.Federates");
            }
        }

        return null;
    }

    /**
     * Compares the object's keys with every pending FederatesJdo and returns the first match;
     * otherwise it falls back to the stored record found by master GUID.
     */
    public static  BaseJdo findSpecificJdo(final Federates obj, 
                                             TopologyActionContext ctx, 
                                             final JdoUpdateMap updateMap) 
    throws MissingKeyException
    {
		Map objKeys = null;
        
        try{
            Set  updatedJdos = updateMap.getJdos();
            BaseJdo j;

            // Keys are read from the object
            objKeys = getJdoKeys(obj, ctx, updateMap);
            
            // The update clause clears j after each pass, so no reference from one pass carries
            // into the next.
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); j = null) {
               	j = (BaseJdo) iter.next();
        	    if ((j instanceof FederatesJdo)) {
                   	FederatesJdo federatesJdo = (FederatesJdo) j;
                   	if (federatesJdo.sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                   	}
                }
            }

        	BaseJdo jdo = getJdo(obj, ctx, updateMap);
        	if (jdo != null)
            { 
        		return jdo;
            }

        }finally{
                // The key map is cleared in finally, so it is emptied on every exit, including a
                // return from inside the loop.
                if (objKeys != null){
                    objKeys.clear();
                    objKeys = null;
                }
        }

        return null;
    }
    
	
	/**
	 * Diagnostic form of findJdo that logs each mismatching key; exceptions from the specific
	 * lookup are not caught, unlike in findJdo.
	 */
	public static BaseJdo findJdoTest(final Federates obj, 
                                        TopologyActionContext ctx, 
                                        final JdoUpdateMap updateMap) 
	  throws MissingKeyException
	{
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) return jdo;
        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
	}
	
    public static BaseJdo findSpecificJdoTest(final Federates obj, 
                                                TopologyActionContext ctx, 
                                                final JdoUpdateMap updateMap) 
      throws MissingKeyException
    {		
        Set  updatedJdos = updateMap.getJdos();
        for (final Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
           	BaseJdo j = (BaseJdo) iter.next();
        	// The test is on the Federates interface, and the next line casts to FederatesJdo.
        	if (j instanceof Federates) {
               	FederatesJdo federatesJdo = (FederatesJdo) j;
               	if (federatesJdo.sameJdoTest(obj, ctx, updateMap)) 
               		return j;
            }
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) return jdo;
        return null;
    }

   /*
    * We use the ObjKeys to determine whether this object is a match to the
    * given obj.
    */
	public boolean sameJdo(final Federates obj, final Map objKeys, TopologyActionContext ctx, 
   								final JdoUpdateMap updateMap) 
	{
        boolean notSame = false;	

  		if (!notSame) {
			String objVal = (String) objKeys.get("type");
			if (objVal != null) {
				// The stored type is passed as the default to findLatestValue, and the value it
				// returns is what the key is compared with.
				String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
			    	notSame = true;
			    }
		    } else {
		    	notSame = true;
		    }

		}

  		if (!notSame) {
			Guid objVal = (Guid) objKeys.get("target");
			if (objVal != null) {
				Guid defaultVal = null;
				try {
					// A record without a target leaves the default null, so any key GUID compares
					// as different.
					defaultVal = getTarget().getGuid(); 
				} catch (AttributeNotSetException sex) { /* do nothing */ }
				Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
		    	// objVal is known to be non-null here, so equals is safe; a null latest value
		    	// simply fails the match.
		    	if (!objVal.equals(jdoVal)) {
			    	notSame = true;
			    }
		    } else {
		    	notSame = true;
		    }

		}

  		if (!notSame) {
			Guid objVal = (Guid) objKeys.get("source");
			if (objVal != null) {
				Guid defaultVal = null;
				try {
					defaultVal = getSource().getGuid(); 
				} catch (AttributeNotSetException sex) { /* do nothing */ }
				Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
		    	if (!objVal.equals(jdoVal)) {
			    	notSame = true;
			    }
		    } else {
		    	notSame = true;
		    }

		}

		if (!notSame) {
		   return true;
	    }
	    return false;
	}
	

	/**
	 * Unlike sameJdo, an attribute the object does not have is skipped rather than counted as a
	 * mismatch. Each mismatch or read failure is logged with a new Exception, so the log shows the
	 * calling stack.
	 */
	public boolean sameJdoTest(final Federates obj, TopologyActionContext ctx, 
								final JdoUpdateMap updateMap) 
	  throws MissingKeyException
	{
        boolean notSame = false;

		try{
               if(obj.hasType()){
                       String objVal =
                               purifyString(obj.getType(), 192);
                       String jdoVal = (String)
                               findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);

                       if (!stringCompare(objVal, jdoVal))
                       {
       					notSame = true;
				log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.8",
						new Object [] {"com.seldelor.platform.model.topology.relation.Federates",
						jdoVal, objVal}), new Exception());	
                       }
               }
          }catch (AttributeNotSetException ex){
               log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
               log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9",
                               new Object [] { "com.seldelor.platform.model.topology.relation.Federates", "type"}), new Exception());
               notSame = true;
          }
			

		try{
               // Once a mismatch is found, the remaining checks are skipped, so at most one
               // mismatch is logged per call.
               if(!notSame && obj.hasTarget()) {
                       Guid objVal =
                               obj.getTarget().getGuid();
                       Guid defaultVal = null;
					   try{ defaultVal = this.getTarget().getGuid(); }catch (AttributeNotSetException ne){ /* do nothing */ }
                       Guid jdoVal = (Guid)
                               findLatestValue(this, "target", defaultVal, updateMap);

                       if (!objVal.equals(jdoVal))
                       {
       					notSame = true;
				log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.8",
						new Object [] {"com.seldelor.platform.model.topology.relation.Federates",
						jdoVal, objVal}), new Exception());	
                       }
               }
          }catch (AttributeNotSetException ex){
               log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
               log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9",
                               new Object [] { "com.seldelor.platform.model.topology.relation.Federates", "target"}), new Exception());
               notSame = true;
          }
			

		try{
               if(!notSame && obj.hasSource()) {
                       Guid objVal =
                               obj.getSource().getGuid();
                       Guid defaultVal = null;
					   try{ defaultVal = this.getSource().getGuid(); }catch (AttributeNotSetException ne){ /* do nothing */ }
                       Guid jdoVal = (Guid)
                               findLatestValue(this, "source", defaultVal, updateMap);

                       if (!objVal.equals(jdoVal))
                       {
       					notSame = true;
				log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.8",
						new Object [] {"com.seldelor.platform.model.topology.relation.Federates",
						jdoVal, objVal}), new Exception());	
                       }
               }
          }catch (AttributeNotSetException ex){
               log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
               log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9",
                               new Object [] { "com.seldelor.platform.model.topology.relation.Federates", "source"}), new Exception());
               notSame = true;
          }
			
		if (!notSame) {
		   return true;
	    }
	    return false;
	}
	
	
    /**
     * Builds the matching keys from obj: the cleaned type and the target and source GUIDs. An
     * absent attribute is left out of the map, and a read failure is logged and also left out, so
     * the map can hold zero to three entries.
     */
    public static Map getJdoKeys(Federates obj, 
                                 TopologyActionContext ctx, 
                                 JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
        


		try{
               if(obj.hasType()){
                       keys.put("type",
                               purifyString(obj.getType(), 192));
               }
          }catch (AttributeNotSetException ex){
               log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
               log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9",
                               new Object [] { "com.seldelor.platform.model.topology.relation.Federates", "type"}), new Exception());
          }
			

		try{
               if(obj.hasTarget()){
                       keys.put("target",
                               obj.getTarget().getGuid());
               }
          }catch (AttributeNotSetException ex){
               log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
               log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9",
                               new Object [] { "com.seldelor.platform.model.topology.relation.Federates", "target"}), new Exception());
          }
			

		try{
               if(obj.hasSource()){
                       keys.put("source",
                               obj.getSource().getGuid());
               }
          }catch (AttributeNotSetException ex){
               log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
               log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9",
                               new Object [] { "com.seldelor.platform.model.topology.relation.Federates", "source"}), new Exception());
          }
			
	    return keys;
	}

	/**
	 * Compares two records on their stored type, target and source, without looking at pending
	 * updates. A null argument or any null field on either side gives false, and an unreadable
	 * GUID counts as not similar.
	 */
	public boolean similarJdo(FederatesJdo obj)
	{
            if( obj == null ) {
               return false;
            }

        boolean notSimilar = false;        
        if( !notSimilar ) {

               if( jdoGettype_( this ) != null &&
                   jdoGettype_( obj ) != null   ) {
               }
               else {
                   // The assignment also makes the method return false when either type is null.
                   return notSimilar = false;
               }
               
               if( !(jdoGettype_(this)).equals( jdoGettype_( obj )) ) {
                   notSimilar = true;
               }
          }
        
        if( !notSimilar ) {

               try {
                       if( jdoGettarget_( this ) != null &&
                               jdoGettarget_( obj ) != null ) {
                       }
                       else {
                               return false;
                       }
                       // Target GUIDs are read through the getters, so an unset GUID raises
                       // AttributeNotSetException, which counts as not similar.
                       if( !(this.getTarget()).getGuid().
                               equals( obj.getTarget().getGuid() ) ) {
                               notSimilar = true;
                       }
               } catch( AttributeNotSetException ex ) {
                       notSimilar = true;
               }
          }
        
        if( !notSimilar ) {

               try {
                       if( jdoGetsource_( this ) != null &&
                               jdoGetsource_( obj ) != null ) {
                       }
                       else {
                               return false;
                       }
                       if( !(this.getSource()).getGuid().
                               equals( obj.getSource().getGuid() ) ) {
                               notSimilar = true;
                       }
               } catch( AttributeNotSetException ex ) {
                       notSimilar = true;
               }
          }
        
		if (!notSimilar) {
		   return true;
	    }
	    return false;
	}


    /**
     * Applies obj's values to this record through the parent update, after recording this class
     * name in updateMap and settling the BiDi format to put on obj. An object already in
     * processedObjs returns before any BiDi handling.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.relation.Federates obj,
                               List guidMap,                              
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
                        throws  MissingKeyException, GuidExistsException
    {
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList affectedClassNames = updateMap.getClassNames();
        affectedClassNames.add("com.seldelor.platform.model.topology.relation.Federates");
        
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        if (apc_ != null) {
            // When apc_ is available, the incoming data source id and the stored priority
            // information are resolved; otherwise the id stays at -99999 and the map stays empty.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        if(processedObjs.contains(obj))
          return;
        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

                // Check for a BiDi format value already set so that it is not overridden
                // when an object is being modified.
                if (this.hasBidiFormat()) {
                    bidiFormat = this.getBidiFormat();
                }
                // Next we look for any value supplied on the object.
                if (obj.hasBidiFlag()) {
            	int bidiFlag = obj.getBidiFlag();
                    // Flag 2 takes the object's own format, flag 1 detects one automatically, and
                    // flags 3 and 4 turn transformation off; any of these ends the lookup before
                    // the context is consulted.
                    if (bidiFlag == 2) {
                    	// Use the format value supplied on the object, if any.
                        endLookup = true;
                        if (bidiFormat == null && obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    } else if (bidiFlag == 1) {
                    	// Attempt format detection ONLY if there isn't one already set.
                        endLookup = true;
                        if (bidiFormat == null) {
                            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                        }
                    } else if (bidiFlag == 3 ||
                               bidiFlag == 4) {
                    	// No transforms.
                        endLookup = true;
                        bidiTransform = false;
                    }
                }
                // With no usable flag, the request context's format is used, but only when the
                // record has none yet; a null context format turns transformation off.
                if (!endLookup) {
                	// Fall back to the context for bidi values.
                    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                    if (ctxBidiFormat == null) {
                        bidiTransform = false;
                    } else if (bidiFormat == null) { // do not alter an existing format
                        bidiFormat = ctxBidiFormat;
                    }
                }
                // Only trust a sane value!
                if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                    obj.setBidiFormat(bidiFormat);
                } else {
                    obj.setBidiFormat(null);
                }

            // Prioritization
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The parent performs the actual attribute updates and priority handling with the
            // adjusted object.
            super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
   		}
        catch (Exception ex) {
            // MissingKeyException and GuidExistsException are rethrown as they are; any other
            // exception becomes a MissingKeyException with Jdo.E.3.
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
           	}
            else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }
            else {
                throw new MissingKeyException (TopomgrLocalizedMessages.getString ("Jdo.E.3"));
            }
        }
    }

    /**
     * The parent copies all inherited fields; a target of another class is only logged, since this
     * class has no extra fields to copy.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof FederatesJdo)) {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.11"));
            return;
        }
        
		FederatesJdo jdo = (FederatesJdo) copyToJdo;
    }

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


    public void  deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
                throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    /**
     * Restoring only clears the deleted state through undelete.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        this.undelete();
    }

    

    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean scalarOnly, boolean includeVersioningInfo) {
        return compareJdo(o, scalarOnly, includeVersioningInfo, new TwoDimensionalMap());
    }
    

    /**
     * A pair already present in refMap gives a bare result without a further comparison, which
     * keeps comparisons of records that refer to each other from looping.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean scalarOnly, boolean includeVersioningInfo, TwoDimensionalMap refMap) 
    {
       
        if (refMap.get(this, o) != null) {
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }

        com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, scalarOnly, includeVersioningInfo, refMap);

        try {
			FederatesJdo obj = (FederatesJdo) o;
        }
        catch (Exception ex) {
            // TODO: add to results or throw exception (Basically a cast exception) 
        }
		return results;
	}


    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean scalarOnly, boolean includeVersioningInfo) {
        return compareJdoForMerge(o, scalarOnly, includeVersioningInfo, new TwoDimensionalMap());
    }


    /**
     * Merge form of the comparison; it uses the same refMap guard, and all field comparison is
     * done by the parent.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean scalarOnly, boolean includeVersioningInfo, TwoDimensionalMap refMap) 
    {
        if (refMap.get(this, o) != null) {
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, scalarOnly, includeVersioningInfo, refMap);
        
        try {
			FederatesJdo obj = (FederatesJdo) o;
        }
        catch (Exception ex) {
            // TODO: add to results or throw exception (Basically a cast exception)
        }

        return results;
    }


    /**
     * Returns true if a versioned jdo with this jdo's guid exists in the database.
     * 
     * @param ctx the context in which the operation is being performed
     * @return true if a jdo with this guid and a non-zero version exists
     */
    public boolean versionedJdoExists( TopologyActionContext ctx )
    {
        // The JDOQL filter matches a record with this GUID whose version is not zero.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector( );
        // The GUID is read through the enhanced accessor and bound to guidParam, which is declared
        // as a String.
        paramList.add( jdoGetguid_( this ) );

        PersistenceManager pm = ctx.getPersistenceManager( );
        return runQuerySingle( filter,
                               paramDecl,
                               paramList,
                               FederatesJdo.class,
                               pm,
                               true )
                               != null;
    }
    
    
    /**
     * Class references cached on first use by the JDO metadata initializers below.
     */
    static Class relationshipJdoClass; 
    static Class federatesJdoClass; 
    /**
     * Number of managed fields that the parent declares; incoming field indexes are shifted by
     * this count to find this class's own fields.
     */
    private static int jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount ();
    /**
     * Empty metadata arrays, because this class adds no persistent fields.
     */
    private static String[] jdoFieldNames = new String[] {  };
    private static Class[] jdoFieldTypes = new Class[] {  };
    private static byte[] jdoFieldFlags = new byte[] {  };
    /**
     * Static initializers run in source order, so relationshipJdoClass is still null here and the
     * parent class is loaded by name and cached.
     */
    private static Class jdoPersistenceCapableSuperclass = relationshipJdoClass == null ? (relationshipJdoClass = loadClassByName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo")) : relationshipJdoClass;
    
    static {
        // Registers this class with JDOImplHelper, together with its empty field metadata, its
        // persistent parent and a prototype built by the no-argument constructor.
        JDOImplHelper.registerClass(federatesJdoClass == null ? (federatesJdoClass = loadClassByName("com.seldelor.topomgr.jdo.topology.relation.FederatesJdo")) : federatesJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new FederatesJdo());
    }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, because the static initializers that
     * use this method cannot throw checked exceptions.
     */
    static Class loadClassByName(String className) {
        try {
            return Class.forName(className);
        } catch( ClassNotFoundException ex ) {
            throw new NoClassDefFoundError( ex.getMessage());
        }
    }
    
    /**
     * Builds an empty instance bound to the state manager, marks it LOAD_REQUIRED so its fields
     * are loaded on access, and copies its key fields from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        FederatesJdo instance = new FederatesJdo( );
        instance.jdoStateManager = sm;
        instance.jdoFlags = LOAD_REQUIRED;
        instance.jdoCopyKeyFieldsFromObjectId( oid );
        return instance;
    }
    
    /**
     * Same as the form above but without an object id, so no key fields are copied.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        FederatesJdo instance = new FederatesJdo( );
        instance.jdoStateManager = sm;
        instance.jdoFlags = LOAD_REQUIRED;
        return instance;
    }
    
    /**
     * The own-field count is 0, so the managed total is exactly the parent's count.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }
    
    /**
     * Indexes are absolute. With 20 inherited fields, index 5 becomes -15 and goes back to the
     * parent as 5, while index 20 becomes 0 and throws, because there is no own field 0.
     */
    public void jdoReplaceField(int index) {
        index -= jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoReplaceField(index + jdoInheritedFieldCount);
            return;
        }
        switch (index) {
        default:
            throw new IllegalArgumentException( );
        }
    }
    
    /**
     * Each index goes through jdoReplaceField, so any index at or beyond the inherited count
     * throws IllegalArgumentException partway through the array.
     */
    public void jdoReplaceFields(int[] index) {
        for (int i = 0; i < index.length; i++) {
            jdoReplaceField(index[i]);
        }
    }
    
    /**
     * Uses the same index shift as jdoReplaceField: negative results are provided by the parent,
     * and anything else throws.
     */
    public void jdoProvideField(int index) {
        index -= jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoProvideField(index + jdoInheritedFieldCount);
            return;
        }
        switch (index) {
        default:
            throw new IllegalArgumentException( );
        }
    }
    
    public void jdoProvideFields(int[] index) {
        for (int i = 0; i < index.length; i++) {
            jdoProvideField(index[i]);
        }
    }
    
    /**
     * Inherited indexes are copied by the parent from sjdo; own indexes do not exist and throw.
     */
    protected void jdoCopyField(FederatesJdo sjdo, int index) {
        index -= jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoCopyField(sjdo, index + jdoInheritedFieldCount);
            return;
        }
        switch (index) {
        default:
            throw new IllegalArgumentException( );
        }
    }
    
    /**
     * Both instances must share one non-null state manager; otherwise IllegalArgumentException or
     * IllegalStateException is thrown before any field is copied.
     */
    public void jdoCopyFields(Object obj, int[] index) {
        FederatesJdo sjdo = (FederatesJdo)obj;
        if (sjdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException( );
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException( );
        }
        for (int i = 0; i < index.length; i++) {
            jdoCopyField(sjdo, index[i]);
        }
    }
    
    private void writeObject( ObjectOutputStream out ) throws IOException {
        // jdoPreSerialize runs before default serialization, so the persistent state is prepared
        // before the fields are written.
        jdoPreSerialize( );
        out.defaultWriteObject( );
    }
    
    private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException {
        in.defaultReadObject( );
    }

    /**
     * Fixed serial version, so serialized instances can be read back only while this value stays
     * unchanged.
     */
    private static final long serialVersionUID = 3478359655934065945L;
}
