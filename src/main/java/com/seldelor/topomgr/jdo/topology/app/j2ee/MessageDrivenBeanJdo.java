/*
 * Maps a model MessageDrivenBean onto a JDO record and provides the lookup, naming, comparison and
 * JDO field plumbing for it. The public persistJdo entry points compute guid results through the
 * naming utility, optionally merge several matched master records and alias guids, then call the
 * recursive persistJdo. That recursive call persists the parent first, finds an existing record in
 * the JdoUpdateMap or the store, and then creates, updates or morphs one. It records the source
 * token to guid mapping and queues every change in one JdoUpdateMap, which updatePersistentStore
 * applies at the end. Records are matched by parent plus name, or by managedSystemName alone, and
 * lookups fall back to EJBJdo. The class declares no persistent fields of its own, so its JDO
 * callbacks hand every field index to EJBJdo.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean;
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
 * The com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean  JDO class.
 */

public class MessageDrivenBeanJdo  
    extends EJBJdo
    implements PersistenceCapable, MessageDrivenBean  {

    private static Logger log_ = LogFactory.getLogger(MessageDrivenBeanJdo.class);

    /**
     * Names the model interface rather than this JDO class. getClassName returns it, and the same
     * literal is added to the update map's class names in updateJdoByObj and used in error
     * messages.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean";

    public String getClassName()
    {
      return OBJECT_CLASS_NAME;
    }


    // BEGIN Constructor

    /**
     * The constructor.
     */
    public MessageDrivenBeanJdo(Guid guid, TopologyActionContext ctx)
    {
        // Any failure while filling the fields is printed and logged but not rethrown, so the
        // caller still gets an object, and the fields after the failing step stay unset.
        try {
            // A null guid means the object has no identity yet, so a fresh unique id is generated
            // and wrapped in a Guid.
            if (guid == null) { 
                setGuid (constructGuid(IdGenerator.generateUniqueId()));
            }
            else { 
                setGuid (guid) ; 
            }
            // The primary key is built from the guid just set, so setGuid must run before this
            // line. The context's version is used both in the key and as the record's version.
            setPk (constructPk (getGuid (), ctx.getVersion())) ;
            setVersion (ctx.getVersion());
            setRunId (ctx.getRequestContext().getRunId());
            setPriority (ctx.getRequestContext().getPriority());
            setDeleted (false);
            // Only a session context that reports a regular user is credited by name. A missing
            // session context, or any other kind of session, records "system".
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
                setCreatedBy (ctx.getSessionContext().getUserName());
            else
                setCreatedBy ("system");
            // A new record starts out as last modified by its creator, at the current wall-clock
            // time in milliseconds.
            setLastModifiedBy (getCreatedBy());
            setLastModifiedTime (System.currentTimeMillis());
            setAttrPrioCache();
			
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
        
    }

    /**
     * No-argument constructor used by jdoNewInstance and by the static registration block. It sets
     * none of the guid, key, version or audit fields that the other constructor fills.
     */
    public MessageDrivenBeanJdo()
    {
        setAttrPrioCache();
    }

    
    // END Constructor


    // BEGIN Static Methods

    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubClass )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return com.ibm.cdb.topomgr.jdo
             .BaseJdo.getAll(MessageDrivenBeanJdo.class, ctx.getVersion(), excludeSubClass, pm);
    }


    /**
     * Same as getAll, but also restricted to the run id of the context's request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubClass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return com.ibm.cdb.topomgr.jdo.BaseJdo
                .getAllWithRunId(MessageDrivenBeanJdo.class,
                                 ctx.getVersion(),
                                 ctx.getRequestContext().getRunId(),
                                 excludeSubClass,
                                 pm);
    }


    /**
     * Delegates to BaseJdo.gcJdo for this class in the current version.
     */
    public static void gcJdo (TopologyActionContext ctx)
    {
        com.ibm.cdb.topomgr.jdo.BaseJdo
            .gcJdo (MessageDrivenBeanJdo.class, ctx.getVersion(), ctx);
    }
 
    // END Static Methods


    // BEGIN getAllAttributes

    public Map getAllAttributes()
    {
        // Adds no attributes of its own, so the map is exactly the one the superclass builds.
        Map m = super.getAllAttributes();

        return m;
    }
    // END getAllAttributes


    // BEGIN generateDisplayName
     
    public String generateDisplayName()
      throws AttributeNotSetException
    {
        // Uses the name attribute alone when it is set and non-empty. Otherwise it falls back to
        // naming rule 0, and throws AttributeNotSetException only when the rules return null or an
        // empty string. Example: the name "OrderListener" is returned as "OrderListener" without
        // consulting any rule.
        log_.debug ("generateDisplayName() start");
        String name      = "";
        String str       = "";
        boolean attrNotSet = false;
        boolean disabled = false;
log_.debug ("temporary hack");
disabled = false;

        // set name portion
        if (hasName()) {
            str = getName() + "";
        } else {
            attrNotSet = true;
        }

        // check and add to name for this rule
        if (attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set");

            // call naming rule 0
            name = generateDisplayNameWithNamingRule0 ();
            if (name == null || name.equals("")) {
                log_.debug ("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += str;
        }

        // The result goes through purifyString with the argument 192. getJdoKeys and sameJdoTest
        // make the same call on names, so generated names and lookup keys are processed alike.
        return purifyString(name, 192);
    }

    // naming rule 0
    private String generateDisplayNameWithNamingRule0()
      throws AttributeNotSetException
    {
        // Builds "parentDisplayName:name". Example: the parent display name "ordersModule" and the
        // name "OrderListener" give "ordersModule:OrderListener". If either part is unset or
        // empty, the partial result is dropped and rule 1's result is returned instead.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name      = "";
        String str       = "";
        boolean attrNotSet = false;
        boolean disabled = false;
boolean disabledExist = false;
disabledExist = false;

        // set parentDisplayName portion
        if (hasParent()) {
            // The parent's display name is generated recursively through the parent's own naming
            // rules. An AttributeNotSetException from the parent therefore propagates out of this
            // method and out of generateDisplayName.
            str = ((BaseJdo) getParent()).generateDisplayName() + "";
        } else {
            attrNotSet = true;
        }

        // check and add to name for this rule
        disabled = false;
        if (disabled && !disabledExist) {
            log_.debug ("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            // A missing parent sends the whole name to rule 1, so rule 0 never returns a name
            // built from the parent alone.
            log_.debug("attribute parent not set or null value");

            // call naming rule 1
            name = generateDisplayNameWithNamingRule1 ();
            log_.debug ("name0=" + name);
            return name;
        } else {
            name += str;
        }

        // set name portion
        if (hasName()) {
            str = getName() + "";
        } else {
            attrNotSet = true;
        }

        // check and add to name for this rule
        disabled = false;
        if (disabled && !disabledExist) {
            log_.debug ("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            // A missing name after a valid parent also discards the parent part and defers
            // completely to rule 1.
            log_.debug("attribute name not set or null value");

            // call naming rule 1
            name = generateDisplayNameWithNamingRule1 ();
            log_.debug ("name0=" + name);
            return name;
        } else {
            name += ":" + str;
        }

        // Reached only when both the parent display name and the name were non-empty.
        return name;
    }

    // naming rule 1
    private String generateDisplayNameWithNamingRule1()
      throws AttributeNotSetException
    {
        // Last fallback, which uses the managed system name alone. If that is unset or empty, it
        // logs at info and returns "". generateDisplayName turns that empty result into an
        // AttributeNotSetException, whether it arrives directly or through rule 0.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name      = "";
        String str       = "";
        boolean attrNotSet = false;
        boolean disabled = false;
boolean disabledExist = false;
disabledExist = false;

        // set managedSystemName portion
        disabled = false;
        if (hasManagedSystemName()) {
            str = getManagedSystemName() + "";
        } else {
            attrNotSet = true;
        }

        // check and add to name for this rule
        if (disabled && !disabledExist) {
            log_.debug ("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");

            log_.info("unexpected error: cannot generate displayName");    
            return name;
        } else {
            name += str;
        }

        return name;
    }

    // END generateDisplayName
 
    // BEGIN persistJdo

     public static MessageDrivenBeanJdo persistJdo(MessageDrivenBean obj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException
    {        
        // Convenience entry point that starts with a fresh, empty source-token map. The tokens
        // collected during the call are not returned to the caller.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean, TopologyActionContext)");

		MessageDrivenBeanJdo returnValue = null;

		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean, TopologyActionContext)");

		return returnValue;
    }



     public static MessageDrivenBeanJdo persistJdo(MessageDrivenBean obj, Map stknGuidMap, TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException
    {        
        // Top-level persist. It computes guids, merges duplicate masters if enabled, correlates
        // guids, runs the recursive persist, applies all queued changes, then rewrites guids.
        // Merge updates and persist updates share one updateMap, so they are applied together in a
        // single updatePersistentStore call.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
        // A single JdoUpdateMap collects every change from merging and from persisting this object
        // and its parents. All of it is applied in one step at updatePersistentStore below.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // guidMap is the list of guid results computed for obj. The helpers getTopGuid,
            // getMasterGuid and getGuidResult read this object's entry from it.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Find all the masters that match the ICs in this Domain (could be > 1)
            if (props.getReconciliationEnhancementsEnabled()
                && props.getReconciliationMergeEnabled()) {

                // Merging runs only when both reconciliation flags are on and more than one master
                // guid matched. With zero or one match there is nothing to merge.
                List masterGuids = getGuidMasters(obj, guidMap);

                // if > 1 (masters matched) do the merge -- else nothing to do
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();

                    // masterJdos is filled in the same order as masterGuids, one lookup per guid.
                    // Null entries are skipped during the merge loop below.
                    for (int i=0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,
                            ctx));
                    }
		    //Determine the durable master
		    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
		    // If no durable master is chosen, the merge is skipped entirely and the guid results
		    // stay as computed.
		    if (durableJdo != null ) {
		    //Keep only the transient masters in the list
		    masterJdos.remove(durableJdo);
		    // The durable guid is moved to the front of this object's guid list. Example: the list
		    // [g2, g1] with durable guid g1 becomes [g1, g2].
		    GuidResult gResult = getGuidResult(guidMap, obj);
		    List guids = gResult.getGuidList();
		    //Remove the durable master guid from the list, if present, then put it in the
		    //first element.
		    Guid durableGuid = durableJdo.getGuid();
		    // Removing before inserting keeps the durable guid from appearing twice when it was
		    // already in the list.
		    guids.remove(durableGuid);
		    guids.add(0, durableGuid);
		    //Merge each transient master into the durable master
		    for (int i = 0; i < masterJdos.size(); i++) {
			// Each remaining transient master is merged into the durable one, and the resulting
			// changes are recorded in the shared updateMap rather than applied immediately.
			BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
			if (transientJdo != null   ) {
			    MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
			}
		    }
		    }
                }
            }

            // With guid aliasing on, the computed guids are correlated against the current version
            // before anything is persisted. The matching updateGuids call runs only after the
            // store has been updated.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and
            // reported as a MissingKeyException, so nothing is persisted from a null or
            // partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

		// The recursive persist starts with an empty processed set. The same guidMap, updateMap
		// and token map are threaded through to parents and referenced objects.
		MessageDrivenBeanJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Applies every queued change, including the merges above, in one call. The source-token
        // map gathered during persisting is passed along.
        updatePersistentStore(updateMap, ctx, stknGuidMap);	

        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing()) {
            // Borrows the persistence manager's JDBC connection for guid rewriting. The finally
            // block closes it even if updateGuids throws, and a failure in close is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx
                    .getPersistenceManager()).getConnection();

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

       
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean, Map, TopologyActionContext)");

		return jdo;
    }



    public static MessageDrivenBeanJdo persistJdo(MessageDrivenBean obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
    {
        // Per-object persist. This variable holds the attribute priorities read from an existing
        // record and stays null for a new record.
        String attrPriosFromDb = null;

        // persist parent first
        try {
            // The parent is persisted before this object. An unset attribute while doing so is
            // only logged, but GuidExistsException is rethrown and stops this persist.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager(); 
        
        // Looks for a record by guid, first among the JDOs already in updateMap and then in the
        // store.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx,updateMap);

        if (existingJdo == null) { 
            // No record exists, so the top guid from guidMap becomes the new record's guid.
            // Without a top guid the object cannot be identified, and MissingKeyException is
            // thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj}));
                throw new MissingKeyException();
            }
	    MessageDrivenBeanJdo jdo = new MessageDrivenBeanJdo(masterGuid, ctx);
        // Add SrcToken for current CI
        try {
                // A source token maps to one guid, replacing any earlier guid for the same token.
                // Objects without a token are collected in a Set under the empty-string key.
                // Example: two token-less objects with guids g1 and g2 leave "" mapped to {g1,
                // g2}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // This functions as the default token
                    if (stknGuidMap.containsKey("")) {
                        // Add GUID to existing Set
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        // The set was already changed in place, so removing it and putting it back
                        // keeps the same Set under the empty key.
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        // Create a new Set
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        
            // The new record is registered in updateMap before its attributes are filled. findJdo
            // scans updateMap by guid, so it can find this record during updateJdoByObj and at the
            // end of this method.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
	        try {
                // attrPriosFromDb is still null here, because nothing is stored for this guid yet.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
     
            // No-op update or otherwise, operation will persist its modified state.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Prioritization
            // We need to grab the attribute priorities that are
            // already in the db for the object we're processing. This
            // will allow us to pass these priorities along for
            // comparison in our updateJDO methods.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " +
                               attrPriosFromDb);
                }
            }
            
           // Add SrcToken for current CI
            try {
                if (obj.hasSourceToken()) {
                    // Same token bookkeeping as for a new record, but using the stored record's
                    // guid.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    // This functions as the default token
                    if (stknGuidMap.containsKey("")) {
                        // Add GUID to existing Set
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        // Create a new Set
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        
            // Clear the deleted flag if it is set
            if (existingJdo.getDeleted()) {
            // A record found with its deleted flag set is revived by queuing deleted=false in
            // updateMap rather than by changing the field directly.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
        
        // Priority only ever moves to a lower number: the request's priority replaces the stored
        // one only when it is smaller. Example: stored 5 with request 3 queues priority 3, while
        // request 7 leaves 5 in place.
        if ((ctx.getRequestContext().getPriority() < existingJdo.getPriority())) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

    	    // Three cases by class. A stored record of this class or a subclass is updated in
    	    // place. A superclass instance is morphed into this type. A record of an unrelated
    	    // type only produces a logged error, and nothing is updated.
    	    if (MessageDrivenBeanJdo.class.isAssignableFrom(existingJdo.getClass())) {
		try {
                    ((MessageDrivenBeanJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            	// The run id is refreshed only after the attribute update succeeds, and only when
            	// it differs from the request's run id.
            	if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
            		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            	}
	      } 
              else if ( (existingJdo.getClass().isAssignableFrom(MessageDrivenBeanJdo.class)) ){
                  log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                  // Object exists, but with a super class of this object type, so, keep persisted guid 
                  // and morph existing jdo into this type
                  MessageDrivenBeanJdo jdo;
                  try {
            		  // The replacement takes the stored guid and primary key, so it assumes the
            		  // identity of the existing record.
            		  jdo = new MessageDrivenBeanJdo(existingJdo.getGuid(), ctx);
                      jdo.setPk(existingJdo.getPk());
            	  } catch (AttributeNotSetException ex) {
            		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            		  throw new MissingKeyException();
            	  }
                  // Let's copy the existing jdo into our new object.
                  existingJdo.copyJdo(jdo, updateMap);
                  // Now's, morph the jdo.
                  morphJdo(existingJdo, jdo, updateMap);
                  // Attributes are applied to the replacement only after copyJdo and morphJdo have
                  // run against the same updateMap.
                  try {
                      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	      }
                  catch (GuidExistsException ex) {
                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                      throw ex;
                  }
              } 
              else {
                  try {
                      // Logs the stored guid, the expected type name and the actual stored class.
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "MessageDrivenBeanJdo", existingJdo.getClass().getName()}));    
                      }
                  catch (AttributeNotSetException ex) {
                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                  }
              }

        }

 	// The record is looked up again after the update, so the returned object comes from the
 	// current contents of updateMap and the store, including a newly created record.
 	MessageDrivenBeanJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            bjdo = findJdo(obj, guidMap, ctx,updateMap);
	  objToReturn = (MessageDrivenBeanJdo)bjdo;
        } catch (ClassCastException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	  try {
	     bjdo.getGuid();
	     throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
	  }
	  catch (AttributeNotSetException iex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	  }
          catch (GuidExistsException iex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	     throw iex;
	  }
        }
	
	// When no MessageDrivenBeanJdo comes back, findJdoTest runs its key checks, which log each
	// mismatch it meets, and a general error is logged. The null is still returned to the caller.
	if (objToReturn == null || !(objToReturn instanceof MessageDrivenBeanJdo) ) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] {"MessageDrivenBeanJdo"}));
	}
        return objToReturn;
    }

    /**
     * persistJdo3
     */        
    public static MessageDrivenBeanJdo persistJdo3(MessageDrivenBean obj, TopologyActionContext ctx, Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
    {        

        // Same as the two-argument entry point, except that the caller supplies the source-token
        // map, which this call fills.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean, TopologyActionContext, Map");

		MessageDrivenBeanJdo returnValue = null;

		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean, TopologyActionContext, Map");

		return returnValue;
    }


    // END persistJdo
   
    // BEGIN getJdo

    

    // returns the jdo if exists, null otherwise
    public static BaseJdo getJdoByGuid(MessageDrivenBean obj, TopologyActionContext ctx)
    {
        // Direct guid lookup with no naming step, so only an object that already carries a guid
        // can match. An unset guid attribute is logged and yields null.
        try {
            // if guid is null at this point, then there is no match in the tool
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }

            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    }

    public static BaseJdo getJdo(MessageDrivenBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {    
        // Computes guids, then looks up the master guid in the store. It returns null when guid
        // computation fails, when a top guid exists but no master guid, or when the lookup throws.
        // MissingKeyException is thrown only when neither guid exists.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    return null;
        }
    
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid  = getTopGuid(guidMap, obj);
            if (topGuid == null) {   
                throw new MissingKeyException();
            }
            return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

	return null;
    }

    public static BaseJdo findJdo(MessageDrivenBean obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Matches by guid only. It uses the top guid against JDOs already in updateMap, then the
        // master guid against the store. A missing top guid is a MissingKeyException, while a
        // missing master guid returns null.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // see if UpdateMap contains the matching object
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
		    // An entry in updateMap whose guid is unset is logged and skipped; it is not treated
		    // as a match.
		    if (j.getGuid().equals(guid)) {
                        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
			return j;
		    }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        //not found in updatemap.  Check DB
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }


    public static BaseJdo findJdo(MessageDrivenBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
	// Tries this class's key match first, then the EJBJdo lookup. A MissingKeyException from the
	// first step is remembered rather than thrown, and is raised only if the EJBJdo lookup also
	// throws one. If only the EJBJdo lookup throws, null is returned.
	BaseJdo jdo;
	boolean missingKey = false;
        // first check the current class object
	try {
		jdo = findSpecificJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
	}
	catch(MissingKeyException mkex) {
		missingKey = true;
	}
        // next check superclasses
	try {
		return com.seldelor.topomgr.jdo.topology.app.j2ee
		     .EJBJdo.findJdo(obj, ctx, updateMap);
	}
	catch(MissingKeyException mkex) {
		if (missingKey) {
		  throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean");
		}
		else {
		  return null;
		}
	}
    }

    public static BaseJdo findSpecificJdo(MessageDrivenBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Builds the key map once and scans updateMap for a MessageDrivenBeanJdo whose keys match
        // through sameJdo. If none matches, it falls back to getJdo's guid-based lookup. The key
        // map is cleared in finally on every exit, including exceptions.
        Map objKeys = null;

        try {
          // see if UpdateMap contains the matching object
          Set updatedJdos = updateMap.getJdos();
          objKeys = getJdoKeys(obj, ctx, updateMap);
          Iterator iter = updatedJdos.iterator();
          while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof MessageDrivenBeanJdo) {
                if (((MessageDrivenBeanJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }         
          }

          // check if jdo exists in db
          BaseJdo jdo = getJdo(obj, ctx, updateMap);
          if (jdo != null) {
              return jdo;
          }

          return null;
        }
        finally {
          if (objKeys != null) {
              objKeys.clear();
              objKeys = null;
          }
        }
    }

    public static BaseJdo findJdoTest(MessageDrivenBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
	// Diagnostic variant of findJdo used after a failed persist. Unlike findJdo, a
	// MissingKeyException from the first step is not absorbed.
	BaseJdo jdo;
	// check the current class object
	jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null) {
		return jdo;
	}
	return com.seldelor.topomgr.jdo.topology.app.j2ee.EJBJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(MessageDrivenBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // see if UpdateMap contains the matching object
        Set updatedJdos = updateMap.getJdos();
        // Scans updateMap using sameJdoTest, which logs each mismatching key, then falls back to
        // getJdo.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof MessageDrivenBean) {
                if (((MessageDrivenBeanJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }         
        }

        // check if jdo exists in db
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    public  boolean sameJdo (MessageDrivenBean obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Two alternative identities are tried in order: parent plus name, then managedSystemName
        // alone, and either one matching is enough. Stored values are read through findLatestValue
        // with updateMap. Example: a different name but an equal managedSystemName still matches.
        boolean notSame = false;
 

        // check parent
        if (!notSame) {
            // A key absent from objKeys counts as a mismatch, so an object without a resolved
            // parent cannot match on the first identity.
            if (objKeys.get("parentJ2EEComponent") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentJ2EEComponent");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", J2EEComponentJdo.jdoGetparentJ2EEComponent_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // check name 
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", J2EEComponentJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        } else {
            // The flag is reset so that the managedSystemName check is decided on its own after
            // the first identity fails.
            notSame = false;
        }
        
        // check managedSystemName 
        if (!notSame) {
            // If objKeys lacks managedSystemName as well, there is no match at all.
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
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

    public boolean sameJdoTest (MessageDrivenBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Uses the same two identities as sameJdo, but reads keys from obj directly, and an
        // attribute that is not set is skipped rather than counted as a mismatch. An object with
        // neither parent nor name therefore passes the first identity. Each mismatch or read error
        // is logged with a new exception so a stack trace is captured.
        boolean notSame = false;


        // check parent
        try {
            if (!notSame && obj.hasParent()) {
                // The parent is resolved through J2EEModuleJdo.findJdo, the same lookup getJdoKeys
                // uses for parentJ2EEComponent.
                BaseJdo objVal = J2EEModuleJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", J2EEComponentJdo.jdoGetparentJ2EEComponent_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);     
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean", "parent"}), new Exception());
            notSame = true;
        }

        // check name 
        try {
            if (!notSame && obj.hasName()) {
                String objVal = purifyString(obj.getName(),192);
                String jdoVal = (String)findLatestValue(this, "name", J2EEComponentJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);     
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean", "name"}), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        } else {
            notSame = false;
        }        

        // check managedSystemName 
        try {
            if (!notSame && obj.hasManagedSystemName()) {
                String objVal = purifyString(obj.getManagedSystemName(),192);
                String jdoVal = (String)findLatestValue(this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);     
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean", "managedSystemName"}), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }

        return false;
    }
                        

    public static Map getJdoKeys(MessageDrivenBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // Collects only the keys that are set: parentJ2EEComponent as the parent's resolved JDO,
        // and name and managedSystemName after purifyString. A failed lookup or unset attribute is
        // logged and the key left out, which sameJdo treats as a mismatch. Example: an object with
        // only a name yields a map containing just "name".
        Map keys = new HashMap(13);

        try {
            if (obj.hasParent()) {
                keys.put("parentJ2EEComponent", J2EEModuleJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);     
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean", "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);     
        }  

        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(),192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);     
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean", "name"}), new Exception());
        }  
    
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);     
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean", "managedSystemName"}), new Exception());
        }  

        return keys; 
    }

    public boolean similarJdo(MessageDrivenBeanJdo obj) {

        // Compares the stored fields of two JDOs directly, without updateMap. They are similar if
        // their names are equal and non-null, or else if their managed system names are equal and
        // non-null. A null on either side fails that check, and a null argument returns false.
        boolean notSimilar = false;

        // Check objects for null
        if (obj == null) {
            return false;
        }
        
        // check name
            if (!notSimilar) {
                if ((J2EEComponentJdo.jdoGetname_(this) != null) && (J2EEComponentJdo.jdoGetname_(obj) != null) ) {
                    if (!J2EEComponentJdo.jdoGetname_(this).equals(J2EEComponentJdo.jdoGetname_(obj))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            if (!notSimilar) {
                return true;
            } else {
                // Reset so that the managedSystemName comparison decides independently of the
                // failed name check.
                notSimilar = false;
            }
    
        // check managedSystemName
            if (!notSimilar) {
                if ((J2EEComponentJdo.jdoGetmanagedSystemName_(this) != null) && (J2EEComponentJdo.jdoGetmanagedSystemName_(obj) != null) ) {
                    if (!J2EEComponentJdo.jdoGetmanagedSystemName_(this).equals(J2EEComponentJdo.jdoGetmanagedSystemName_(obj))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            if (!notSimilar) {
                return true;
            }
       return false;
    }


    // END getJdo

   // BEGIN updateJdoByObj

    public void updateJdoByObj(MessageDrivenBean obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {       

        updateMap.getAttrsThatWereSet();

        // Adds this model type to the update map's list of class names before the superclass
        // update runs.
        ArrayList classNames = updateMap.getClassNames();
	classNames.add("com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean");

        // Prioritization
        Guid mssGuid = ctx.getMssGuid();  
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // With an attribute-priority cache present, the context's mssGuid is turned into a data
        // source id, and the stored priority string is parsed into a map. Without a cache the map
        // stays empty.
        if (apc_ != null) {
            // Grab the internal data source id associated with this
            // mssGuid.  Then parse out the attrPriosFromDb string
            // to obtain a map of existing attributes and data source
            // ids.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Handle object references
        if (processedObjs.contains(obj)) return;

        // An object already in processedObjs returned early just above, which stops repeated
        // updates through object references. From here on, the bidi format for obj is resolved
        // before the superclass stores its attributes.
        try {
          // determine the bidi format to store with the object
          
          String bidiFormat = null;
          // endLookup marks that the object's own bidi flag decided the outcome, so the request
          // context is not consulted.
          boolean endLookup = false;
          boolean bidiTransform = true;

          // A format already stored on this record takes precedence over any format from obj or
          // from the context.
          if (hasBidiFormat())
            bidiFormat = getBidiFormat();
          if (obj.hasBidiFlag()) {
            int bidiFlag = obj.getBidiFlag();

            // Flag 2 takes obj's own format, and flag 1 detects a format from obj. Flags 3 and 4
            // clear bidiTransform. Any other flag, or no flag, leaves the choice to the request
            // context. Example: flag 2, no stored format and a format set on obj yields that
            // format.
            if (bidiFlag == 2) {
                endLookup = true;
	
                if ((bidiFormat == null) && obj.hasBidiFormat())
                    bidiFormat = obj.getBidiFormat();
            } else if (bidiFlag == 1) { 
                endLookup = true;

                if (bidiFormat == null)
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            }  else if ((bidiFlag == 3) 
                        || (bidiFlag == 4)) {
                endLookup = true;
                bidiTransform = false;
            }
          }

          if (endLookup == false) {
        // Without a deciding flag, the request's format fills a missing format. When the request
        // has no format, bidiTransform is cleared.
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

        if (ctxBidiFormat == null)
          bidiTransform = false;
        else if (bidiFormat == null)
          bidiFormat = ctxBidiFormat;
          }

          // Only a value accepted by verifyBiDiFormatValue is kept on obj. Any other value, or
          // none, is cleared to null.
          if ((bidiFormat != null) && 
              (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
          obj.setBidiFormat(bidiFormat);
          } else 
        obj.setBidiFormat(null);
        
	    log_.debug("Prioritization: updateJdoByObj calling super update.");
	    // Attribute storage itself is done by the superclass, using the same maps and priorities.
	    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Errors are logged, then narrowed: MissingKeyException and GuidExistsException pass
            // through unchanged, and anything else becomes a MissingKeyException.
            if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
            else if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
            else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
        
    }

    //END updateJdoByObj

    //BEGIN copyJdo

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Only inherited fields are copied, by the superclass, since this class declares none of
        // its own. A target of another type is logged and left as the superclass made it.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof MessageDrivenBeanJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        MessageDrivenBeanJdo jdo = (MessageDrivenBeanJdo) copyToJdo;
    
    }
    //END copyJdo


    //BEGIN removeJdoRefs
    
    public void removeJdoRefs(TopologyActionContext ctx) {
        // This class holds no references of its own, so removal is handled entirely by the
        // superclass.
        super.removeJdoRefs(ctx);
    }
    

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
                        throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    
    //END removeJdoRefs

    //BEGIN deleteJdoRefs
    
    public void deleteJdoRefs(TopologyActionContext ctx) {
        // As with removeJdoRefs, this class adds nothing to delete, so the superclass handles it.
        super.deleteJdoRefs(ctx);
    }
    

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
                        throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    //END deleteJdoRefs

    //BEGIN restoreJdo
    
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring consists only of calling undelete.
        undelete();
    }

    //END restoreJdo

    // BEGIN compareJdo with dynamic orMapped attributes

    /**
     * Compare object with this object
     */
    public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // A fresh pair map starts the comparison.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareJdo (o, includeDynamic, includeDeep, refMap);
    }

    /**
     * Compare object with this object
     */
    public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already present in refMap returns a bare result for the two objects without
        // comparing them again.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        // All compared attributes come from the superclass, so its results are returned whether or
        // not the cast below succeeds.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    
        try {
            MessageDrivenBeanJdo obj = (MessageDrivenBeanJdo)o;
            return results;
        } catch (Exception ex) {
            // compare object failed
            return results;
        }
    }

    //END compareJdo

    // BEGIN compareJdoForMerge 
    
    /**
     * Compare object with this object for the Merge Process
     * Here, you compare this object with the 
     *   existing object in the database
     */
    public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // A fresh pair map starts the merge comparison.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareJdoForMerge (o, includeDynamic, includeDeep, refMap);
    }

    /**
     * Compare object with this object for the Merge Process
     * Here, you compare this object with the 
     *   existing object in the database
     */
    public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // As in compareJdo, a pair already present in refMap returns a bare result immediately.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try {
            MessageDrivenBeanJdo obj = (MessageDrivenBeanJdo)o;

            return results;
        } catch (Exception ex) {
            // compare object failed
            return results;
        }
    }

    // END compareJdoForMerge

    // BEGIN has Released Only Objects

    /**
     * Returns boolean to determine if this jdo has versioned object.
     *
     * @param ctx TopologyActionContext
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Matches any stored row with this record's guid in a version other than 0. A single
        // non-null result is enough to return true.
        String filter =  "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(J2EEComponentJdo.jdoGetguid_(this));
                
	    Object result = runQuerySingle(filter, paramDecl, paramList, 
        MessageDrivenBeanJdo.class, ctx.getPersistenceManager(), true);
        if (result != null) return true;
        else return false;
    }

    // END has Released Only Objects


    // BEGIN JDO STUFF


  /** @param className class name
   *  @return class for <code>className</code>
   */
  static Class loadClass(String className) {
    try {
      // A class name that cannot be loaded is reported as NoClassDefFoundError, an Error rather
      // than a checked exception.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /** @param sm state manager for new instance
   *  @param oid object id for new instance
   *  @return new PersistenceCapable instance
   *  @see PersistenceCapable#jdoNewInstance(StateManager,Object)
   */
  @Override
public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    // Creates a blank instance bound to the given state manager and fills its key fields from oid.
    MessageDrivenBeanJdo p = new MessageDrivenBeanJdo();
    p.jdoStateManager = sm;
    p.jdoFlags = 1;
    p.jdoCopyKeyFieldsFromObjectId(oid);
    return p;
  }

  /** @param sm state manager for new instance
   *  @return new PersistenceCapable instance
   *  @see PersistenceCapable#jdoNewInstance(StateManager)
   */
  @Override
public PersistenceCapable jdoNewInstance(StateManager sm) {
    // Same as above, but no key fields are copied.
    MessageDrivenBeanJdo p = new MessageDrivenBeanJdo();
    p.jdoStateManager = sm;
    p.jdoFlags = 1;
    return p;
  }

  /**
   * This class adds 0 managed fields, so its count equals EJBJdo's count.
   */
  protected static int jdoGetManagedFieldCount() {
    return 0 + EJBJdo.jdoGetManagedFieldCount();
    }

  @Override
public void jdoReplaceField(int i) {
    // Indices below the inherited count belong to the superclasses. This class owns no indices, so
    // any other index is rejected with IllegalArgumentException.
    if (i - MessageDrivenBeanJdo.jdoInheritedFieldCount < 0) { super.jdoReplaceField(i); return;}
    switch (i - MessageDrivenBeanJdo.jdoInheritedFieldCount) {
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   *  Replaces all PERSISTENT fields.
   */
  @Override
public void jdoReplaceFields(int[] i) {
    for (int j = 0; j < i.length; j++) {
      jdoReplaceField(i[j]);
    }
  }

  /** @param i absolute field index
   *  @see PersistenceCapable#jdoProvideField(int)
   */
  @Override
public void jdoProvideField(int i) {
    // Same index routing as jdoReplaceField: lower indices go to the superclass, and any other
    // index is rejected.
    if (i - MessageDrivenBeanJdo.jdoInheritedFieldCount < 0) { super.jdoProvideField(i); return;}
    switch (i - MessageDrivenBeanJdo.jdoInheritedFieldCount) {
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   *  Provides all PERSISTENT fields.
   */
  @Override
public void jdoProvideFields(int[] i) {
    for (int j = 0; j < i.length; j++) {
      jdoProvideField(i[j]);
    }
  }

  /** @param i absolute field index
   *  @param other object with same class
   */
  protected void jdoCopyField(MessageDrivenBeanJdo other, int i) {
    // Same index routing as jdoReplaceField, applied to copying a field from another instance.
    if (i - MessageDrivenBeanJdo.jdoInheritedFieldCount < 0) { super.jdoCopyField(other, i); return; }
    switch (i - MessageDrivenBeanJdo.jdoInheritedFieldCount) {
      default:
        throw new IllegalArgumentException();
    }
  }

  /** @param other object with same class
   *  @param i field indexes
   *  @see PersistenceCapable#jdoCopyFields(Object, int[])
   */
  @Override
public void jdoCopyFields(Object other, int[] i) {
    MessageDrivenBeanJdo o = (MessageDrivenBeanJdo) other;
    // Both objects must share the same state manager, and it must be non-null, before any field is
    // copied.
    if (o.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
    if (jdoStateManager == null) throw new IllegalStateException();
    for (int j = 0; j < i.length; j++) {
      jdoCopyField(o, i[j]);
    }
  }

  @SuppressWarnings("unused")
private static final long serialVersionUID = 7265292208442186663L;

  /** Cached superclass. */
  static Class ejbJdoClass = null;
  /** Cached class of this type. */
  static Class messageDrivenBeanJdoClass = null;

  /** number of fields inherited by superclass */
  private static int jdoInheritedFieldCount = EJBJdo.jdoGetManagedFieldCount();
  /** Name of fields. */
  private static String[] jdoFieldNames = {};
  /** Types of fields. */
  private static Class[] jdoFieldTypes = {};
  /** Flags for fields. */
  private static byte[] jdoFieldFlags = {};
  /** Persistence-capable superclass. */
  private static Class jdoPersistenceCapableSuperclass = ejbJdoClass != null ? ejbJdoClass : (ejbJdoClass = MessageDrivenBeanJdo.loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.EJBJdo"));

  /** Invoked via {@link java.lang.Class#forName} to
      register JDO metadata. */
  static {
    // Registers this class with the JDO helper when the class initializes, with empty field arrays
    // and EJBJdo as the persistence-capable superclass. It relies on the static fields above being
    // initialized first, which their textual order ensures.
    JDOImplHelper.registerClass(messageDrivenBeanJdoClass == null
        ? messageDrivenBeanJdoClass
        = MessageDrivenBeanJdo.loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.MessageDrivenBeanJdo")
        : messageDrivenBeanJdoClass
        , jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MessageDrivenBeanJdo());
  }


  private void writeObject(ObjectOutputStream output) throws IOException {
    // jdoPreSerialize runs before default serialization writes the fields.
    jdoPreSerialize();
    output.defaultWriteObject();
  }

  private void readObject(ObjectInputStream input)
      throws IOException, ClassNotFoundException {
    input.defaultReadObject();
  }

    // END JDO STUFF
	

}
