/*
 * Stores an incoming JDBC connection pool model object as a versioned JDO record in the topology
 * store, and plugs that record into the JDO runtime. The public persistJdo entry points compute
 * guid results through the naming utility. When reconciliation merging is enabled they fold
 * several matching stored masters into one durable record. They then run the recursive persistJdo,
 * which finds the record (pending updates first, then the database), creates, updates or morphs
 * it, and queues every change in a shared JdoUpdateMap that updatePersistentStore receives
 * afterwards. Display names come from a chain of naming rules that fall back one to the next, and
 * the lower block meets the PersistenceCapable contract with no managed fields of its own.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.JDBCConnectionPool;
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

public class JDBCConnectionPoolJdo extends J2EEResourceJdo implements JDBCConnectionPool, PersistenceCapable {
    private static final long serialVersionUID = 221731216209260033L;

	private static Logger log_ = LogFactory.getLogger(JDBCConnectionPoolJdo.class);
	
		/**
		 * The model interface name returned by getClassName; updateJdoByObj appends the same
		 * literal to the update map's class-name list.
		 */
		static final String OBJECT_CLASS_NAME
		= "com.seldelor.platform.model.topology.app.j2ee.JDBCConnectionPool";

		/** This overrides the method from BaseJdo. */
	public String getClassName()
	{return OBJECT_CLASS_NAME;}

    /**
     * Builds a new record for the context's version; a null guid gets a fresh one from
     * IdGenerator, and the primary key combines guid and version. Any exception is printed and
     * logged instead of thrown, so the caller gets the object with whatever fields were set before
     * the failure.
     */
    public JDBCConnectionPoolJdo(Guid guid, TopologyActionContext ctx) {
				
    	try {
    		if (guid == null)
    			setGuid(constructGuid(IdGenerator.generateUniqueId()));
    		else
    			setGuid(guid);
    		// Reads the guid back with getGuid so the key is built from the guid actually set,
    		// whichever branch supplied it.
    		setPk(constructPk(getGuid(), ctx.getVersion()));
    		setVersion(ctx.getVersion());
    		setRunId(ctx.getRequestContext().getRunId());
    		setPriority(ctx.getRequestContext().getPriority());
    		setDeleted(false);
    		// A user name is recorded only when a session exists and is a regular user; no session
    		// or any other kind of session records "system".
    		if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser())
    			setCreatedBy(ctx.getSessionContext().getUserName());
    		else
    			setCreatedBy("system");
    		// On creation the last modifier equals the creator, and the modification time is the
    		// current wall-clock time in milliseconds.
    		setLastModifiedBy(getCreatedBy());
    		setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
    	}
    	catch (Exception ex) {
    		ex.printStackTrace();
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    	}
    	
    }
    
    /**
     * No-argument constructor used by jdoNewInstance and by the static registration block; it sets
     * no guid, key or version, so the JDO runtime or the caller must fill those.
     */
    public JDBCConnectionPoolJdo()
    {
        setAttrPrioCache();
    }

    /**
     * Delegates to the inherited generic query for this class at the context's version;
     * excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
          PersistenceManager pm = ctx.getPersistenceManager();

          return getAll(JDBCConnectionPoolJdo.class, ctx.getVersion(), excludeSubclass, pm);

    }

  /**
   * Same as getAll but also narrows the query to the current request's run id, which persistJdo
   * refreshes on each record it updates.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
          PersistenceManager pm = ctx.getPersistenceManager();

          return getAllWithRunId(JDBCConnectionPoolJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);

    }

    /**
     * Delegates garbage collection of this class's records at the context's version to the
     * inherited gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx) {
            gcJdo(JDBCConnectionPoolJdo.class, ctx.getVersion(), ctx);
    }
    
       /**
        * Returns the superclass map unchanged, because this class declares no persistent fields of
        * its own (jdoFieldNames is empty).
        */
       public Map getAllAttributes() {
        Map attributes;
        attributes=super.getAllAttributes();
        return attributes;
    }

    /**
     * Uses the name when it is set and non-empty; otherwise it walks naming rules 0 to 3 and
     * throws AttributeNotSetException if they all yield an empty string. Example: name "pool1"
     * gives "pool1"; an unset name with managedSystemName "ms1" gives "ms1", because rules 0 and 1
     * also need a name and so fall through to rule 2.
     */
    public String generateDisplayName() throws AttributeNotSetException {
    	log_.debug("generateDisplayName() start");
    	String name="";
    	String str="";
    	boolean attrNotSet=false;
    	log_.debug("temporary hack");
    	boolean istrue=false;
    	istrue=false;
                    if(hasName()) {
                    	str=""+getName();
                    } else {
                        attrNotSet=true;
                    }
                    if(!attrNotSet&&(str!=null)&&!(str.equals(""))) {
                    	name=name+str;
                    } else {
        		log_.debug("attribute name not set");
    			// Reached when name is unset or empty; the naming-rule chain returns "" rather
    			// than null when nothing fits, which the check below turns into an exception.
    			name=generateDisplayNameWithNamingRule0();
                        if ((name==null)||(name.equals(""))) {
                		log_.debug("name is null or empty str.  throw AttributeNotSetException");
                	    throw new AttributeNotSetException("DisplayName cannot be generated.");
                      } 

                    }

     // Every result, from the name or from the rules, is trimmed by purifyString with a limit of
     // 192, the same limit applied when name is used as a match key in getJdoKeys and sameJdoTest.
     return purifyString(name,192);
     }
     /**
      * Rule 0 joins the domain's display name and the name with a colon, e.g. domain "dmn" and
      * name "p1" give "dmn:p1". If either part is missing or empty, the partial result is dropped
      * and rule 1's result is returned instead.
      */
     private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule0() start");
    	String name="";
    	String str="";
    	boolean attrNotSet=false;
        	boolean istrue=false;
    	boolean istrueExist=false;
    	istrue=false;
                    if(hasDomain()) {
                        // The domain is cast to BaseJdo so its own display-name logic runs; an
                        // AttributeNotSetException from that call propagates out of the whole
                        // chain.
                        str=""+((BaseJdo)getDomain()).generateDisplayName();
                    } else {
                        attrNotSet=true;
                    }
                    if(istrue&&!istrueExist) {
    	log_.debug("attribute domain is disabled and not set");
                    } else if((istrue&&istrueExist)||attrNotSet||(str==null)||(str.equals(""))) {
    	log_.debug("attribute domain not set or null value");
        name=generateDisplayNameWithNamingRule1();
    	log_.debug("name0="+name);
    	return(name);
          } else {
                    	name=name+str;
                    }
    	istrue=false;
                    if(hasName()) {
                        str=""+getName();
                    } else {
                        attrNotSet=true;
                    }
                    if(istrue&&!istrueExist) {
    	log_.debug("attribute name is disabled and not set");
                    } else if((istrue&&istrueExist)||attrNotSet||(str==null)||(str.equals(""))) {
    	log_.debug("attribute name not set or null value");
        name=generateDisplayNameWithNamingRule1();
    	log_.debug("name0="+name);
    	return(name);
          } else {
                    	// The colon is added only when both parts are present, so no result ever
                    	// starts with a separator.
                    	name=name+":"+str;
                    }
     return name;
     }
     /**
      * Rule 1 mirrors rule 0 but uses the server's display name, e.g. server "srv" and name "p1"
      * give "srv:p1"; any missing part falls through to rule 2.
      */
     private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule1() start");
    	String name="";
    	String str="";
    	boolean attrNotSet=false;
        	boolean istrue=false;
    	boolean istrueExist=false;
    	istrue=false;
                    if(hasServer()) {
                        // As with the domain, the server's generateDisplayName can throw
                        // AttributeNotSetException, which ends the chain.
                        str=""+((BaseJdo)getServer()).generateDisplayName();
                    } else {
                        attrNotSet=true;
                    }
                    if(istrue&&!istrueExist) {
    	log_.debug("attribute server is disabled and not set");
                    } else if((istrue&&istrueExist)||attrNotSet||(str==null)||(str.equals(""))) {
    	log_.debug("attribute server not set or null value");
        name=generateDisplayNameWithNamingRule2();
    	log_.debug("name1="+name);
    	return(name);
          } else {
                    	name=name+str;
                    }
    	istrue=false;
                    if(hasName()) {
                        str=""+getName();
                    } else {
                        attrNotSet=true;
                    }
                    if(istrue&&!istrueExist) {
    	log_.debug("attribute name is disabled and not set");
                    } else if((istrue&&istrueExist)||attrNotSet||(str==null)||(str.equals(""))) {
    	log_.debug("attribute name not set or null value");
        name=generateDisplayNameWithNamingRule2();
    	log_.debug("name1="+name);
    	return(name);
          } else {
                    	name=name+":"+str;
                    }
     return name;
     }
     /**
      * Rule 2 uses managedSystemName alone; when it is unset or empty, rule 3 decides.
      */
     private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule2() start");
    	String name="";
    	String str="";
    	boolean attrNotSet=false;
        	boolean istrue=false;
    	boolean istrueExist=false;
    	istrue=false;
                    if(hasManagedSystemName()) {
                        str=""+getManagedSystemName();
                    } else {
                        attrNotSet=true;
                    }
                    if(istrue&&!istrueExist) {
    	log_.debug("attribute managedSystemName is disabled and not set");
                    } else if((istrue&&istrueExist)||attrNotSet||(str==null)||(str.equals(""))) {
    	log_.debug("attribute managedSystemName not set or null value");
        name=generateDisplayNameWithNamingRule3();
    	log_.debug("name2="+name);
    	return(name);
          } else {
                    	name=name+str;
                    }
     return name;
     }
     /**
      * Rule 3 is the last rule and repeats the managedSystemName check; if that still fails it
      * logs at info level and returns "", which makes generateDisplayName throw.
      */
     private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule3() start");
    	String name="";
    	String str="";
    	boolean attrNotSet=false;
        	boolean istrue=false;
    	boolean istrueExist=false;
    	istrue=false;
                    if(hasManagedSystemName()) {
                        str=""+getManagedSystemName();
                    } else {
                        attrNotSet=true;
                    }
                    if(istrue&&!istrueExist) {
    	log_.debug("attribute managedSystemName is disabled and not set");
                    } else if((istrue&&istrueExist)||attrNotSet||(str==null)||(str.equals(""))) {
    	log_.debug("attribute managedSystemName not set or null value");
    	log_.info("unexpected error: cannot generate displayName");
                    } else {
                    	name=name+str;
                    }
     return name;
     }

	/**
	 * Convenience entry that starts a fresh source-token map, so tokens collected during this call
	 * are not visible to the caller.
	 */
	public static JDBCConnectionPoolJdo persistJdo(JDBCConnectionPool obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JDBCConnectionPool, TopologyActionContext)");
		
		JDBCConnectionPoolJdo returnValue = null;
		
		
	    returnValue = persistJdo(obj, new HashMap(), ctx);
		
	    
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JDBCConnectionPool, TopologyActionContext)");
		return(returnValue);
	}

	/**
	 * Computes the guids, merges multiple masters when reconciliation merge is enabled, persists
	 * the object graph, flushes updateMap, and then updates guid aliases. Any failure in guid
	 * computation, merging or correlation is logged and reported as a MissingKeyException, so
	 * nothing is persisted from a null or partial guidMap.
	 */
	public static JDBCConnectionPoolJdo persistJdo(JDBCConnectionPool obj, Map stknGuidMap, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
		// Nothing in this method touches the database until the guid results are known; the inner
		// persistJdo and updatePersistentStore run only after the try block finishes.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JDBCConnectionPool, Map, TopologyActionContext)");
		//	find the related jdo into the database
		//	create it if it doesn't exist
		//	update it, same current version, etc
		//	associate itself into the parents
		
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Scratch map that computeGuidResults fills with dependency information; 13 is only the
		// initial HashMap capacity.
		HashMap dependencyMap = new HashMap(13);
		// Despite its name this is a list of guid results that covers obj and its dependencies,
		// and it is passed to every lookup below.
		List guidMap = null;
		// One update map is shared by the merge step, the recursive persist and the final flush,
		// so all changes for the object graph are applied together.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			// Merging runs only when both reconciliation flags on the inherited props are true.
			if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
			{
				List masterGuids = getGuidMasters(obj, guidMap);

				// More than one master guid means the incoming object matches several stored
				// records; with zero or one there is nothing to merge.
				if ((masterGuids != null) && (masterGuids.size() > 1))
				{
					ArrayList masterJdos = new ArrayList();
		    	    	
					for (int i = 0; i < masterGuids.size(); i ++)
					{
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// The lookup result is stored at the same index as its guid; a guid
						// without a stored record leaves null, which the merge loop skips.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					
					// When no durable master can be chosen, merging is skipped and persistence
					// continues with the guid list as computed.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
			    	
					// After removal the list holds only the records to fold into the durable one.
					masterJdos.remove(durableJdo);
					
					GuidResult gResult = getGuidResult(guidMap, obj);
			    		    	
			    	List guids = gResult.getGuidList();
			    		    	
			    	Guid durableGuid = durableJdo.getGuid();
			    	// Moves the durable guid to the head of obj's guid list, e.g. [g2, g1, g3]
			    	// with durable g1 becomes [g1, g2, g3]; removing first keeps it from appearing
			    	// twice.
			    	guids.remove(durableGuid);
			    	guids.add(0, durableGuid);
			    	
			    				    	
			    	for (int i = 0; i < masterJdos.size(); i ++)
			    	{
			    		BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
			    		
			    		if (transientJdo != null)
			    		{
			    			// Each remaining master is merged into the durable record, with the
			    			// resulting changes queued in updateMap rather than written at once.
			    			MergeUtility.mergeCIs(durableJdo, transientJdo,  updateMap, 0, ctx);
			    		}
			    	}
									
					}
				}
			}
			
	    	// Guid correlation runs before persisting, while any failure can still be turned into
	    	// a MissingKeyException.
	    	if(props.getTopomgrGuidAliasing()) {
	    		correlateGuids(guidMap, ctx.getVersion());
	    	}
			
			
	    }
	    catch (Throwable ex) {
	    	// If NamingRule fails to compute guid, log message and ignore
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    	// Any Throwable, including Errors, becomes a MissingKeyException carrying only the
	    	// localized message; the original cause appears only in the log.
	    	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	    }
		
		// Starts the recursive persist with an empty processed set, so each model object in the
		// graph is updated at most once per call.
		JDBCConnectionPoolJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Applies every queued create, update, merge and morph for the graph, and records source
		// tokens through stknGuidMap.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
	    log_.debug("Updating GUIDs");
	    if(props.getTopomgrGuidAliasing()) {
	    	// Guid aliases are written through a raw JDBC connection taken from the Kodo
	    	// persistence manager; it is closed in the finally block, and a failure to close is
	    	// only logged.
	    	Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
	    	try{
	    		updateGuids(guidMap, conn);
	    	} finally {
	    		try{
	    			conn.close();
	    		} catch(Exception ex) {
	    			log_.error("Unexpected error", ex);
	    		} 
	    	}
	    }
	    log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JDBCConnectionPool, Map, TopologyActionContext)");
		return jdo;
	}

    /**
     * Order matters: the parent is persisted first, then this object's record is found or created
     * and updated, and finally it is looked up again to get the instance to return. All changes go
     * into updateMap; nothing is written here.
     */
    public static JDBCConnectionPoolJdo persistJdo(JDBCConnectionPool obj,
                                 List guidMap,
			         TopologyActionContext ctx,
			         Set processedObjs,
                                 JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {

    	// Stays null for a new record; for an existing one it carries the stored attribute
    	// priorities into updateJdoByObj.
    	String attrPriosFromDb = null;
    	
        try {
            // Persist the parent first
            if (obj.hasParent()) {
                // Persisting the parent first places its record in updateMap before the child
                // looks up related records. An unset parent attribute is logged and persisting
                // continues, while GuidExistsException is rethrown.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs,  updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex)
        {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	throw ex;
        }

		ctx.getAuditLog();
		ctx.getPersistenceManager();
		//	See if the JDO has been created
		BaseJdo existingJdo = null;
		
		// Looks in updateMap first and then in the database by master guid; it throws
		// MissingKeyException when obj has no top guid.
		existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo ==  null) {
            // A new record takes the top guid of the computed list; without one the object cannot
            // be keyed and MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
			    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            else
            {
            	JDBCConnectionPoolJdo jdo = new JDBCConnectionPoolJdo(masterGuid, ctx);
            	try {
					// Records which guid the object got: an object with a source token maps token
					// to guid, and objects without one share a Set of guids under the empty-string
					// key. Values in stknGuidMap are therefore either a Guid or a Set, depending
					// on the key.
					if(obj.hasSourceToken()) {
						stknGuidMap.put(obj.getSourceToken(), masterGuid);
					} else if(stknGuidMap.containsKey("")) {
						Set s =(Set) stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}

				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}

            	// The new record goes into updateMap before its attributes are copied, so the
            	// closing findJdo call, which scans updateMap's records, finds it.
            	updateMap.add(jdo, new JdoNewUpdate(jdo));
            	log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
                
            	try
            	{
            		jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,   updateMap, stknGuidMap, attrPriosFromDb);
            	}
            	catch (GuidExistsException ex)
            	{
            		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            		throw ex;
            	}
            }
		}
		else {
			// A no-op entry registers the existing record in updateMap, so later lookups in this
			// graph find it without a database query.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			// Populate AttributePriority with db value.
		    if (existingJdo != null && existingJdo.hasAttrPrios()) {
		    	// The stored priority string is read only when the record reports one;
		    	// updateJdoByObj parses it into per-attribute datasource info.
		    	attrPriosFromDb = existingJdo.getAttrPrios();
		    	if(attrPriosFromDb != null) {
		    		log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
		    	}
		    }
		    
		    try {
				if(obj.hasSourceToken()) {
					// Same source-token bookkeeping as for a new record, but with the stored
					// record's guid.
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else if(stknGuidMap.containsKey("")) {
					Set s =(Set) stknGuidMap.get("");
					s.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				} else {
					Set s = new HashSet();
					s.add(existingJdo.getGuid());
					stknGuidMap.put("", s);
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			
			// A soft-deleted record that is seen again is revived by queueing deleted=false.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
    
            // The stored priority is replaced only by a numerically smaller request priority, e.g.
            // stored 5 and request 3 queue 3, while request 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			
			// The stored record is this class or a subclass, so it is updated in place.
			if (JDBCConnectionPoolJdo.class.isAssignableFrom(existingJdo.getClass())) {
				
				try {
					((JDBCConnectionPoolJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,   updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// The run id is refreshed only after a successful update, and only when it
				// differs, which keeps getAllWithRunId results current.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}

			}
			//	If this is for a morphing object, need to morph 
			else if (existingJdo.getClass().isAssignableFrom(JDBCConnectionPoolJdo.class))
			{
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				
				
				JDBCConnectionPoolJdo jdo;
				try {
					jdo = new JDBCConnectionPoolJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				
				try
				{
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,   updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}
			else {
				try {
				    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(),"JDBCConnectionPoolJdo", existingJdo.getClass().getName()}));

			    }
			    catch (AttributeNotSetException ex) {
			    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			    }
			}
		}

		JDBCConnectionPoolJdo objToReturn = null ;
		BaseJdo bjdo = null;
	
    	try {
    		// The second lookup returns whichever record now represents obj in updateMap,
    		// including a morphed replacement, so the caller gets the instance that will be
    		// flushed.
    		bjdo = findJdo(obj, guidMap, ctx, updateMap);
    		objToReturn = (JDBCConnectionPoolJdo) bjdo;
		}
		catch (ClassCastException ex) {
		    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);


                // Reached when the found record is not of this class; getGuid is called only so
                // that an unset guid is logged, otherwise GuidExistsException is raised with the
                // first-found record.
                try {
                        bjdo.getGuid();
                        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);

                } catch (AttributeNotSetException iex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                }
                catch (GuidExistsException iex)
                {
                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                	throw iex;
                }
		}
		
		// When no record of this class is found, the test lookups run to log which key attribute
		// differs, an error is logged, and null is returned.
		if ( (objToReturn == null || !(objToReturn instanceof JDBCConnectionPoolJdo)) ) {
			// Try again
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"JDBCConnectionPoolJdo"}));
			
		}

    return objToReturn;
    }

	/**
	 * Same as the two-argument entry but fills the caller's source-token map; note the argument
	 * order differs from persistJdo.
	 */
	public static JDBCConnectionPoolJdo persistJdo3(JDBCConnectionPool obj, TopologyActionContext ctx, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JDBCConnectionPool, TopologyActionContext, Map");
		
		JDBCConnectionPoolJdo returnValue = null;

		
	    returnValue = persistJdo(obj, stknGuidMap, ctx);
	    
		
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JDBCConnectionPool, TopologyActionContext, Map");
		return(returnValue);
	}
	/**
	* Looks up the jdo by the GUID of the given object.  If found, returns
	* the jdo, otherwise returns null.
	*
	* If the object has no GUID, returns null.
	*/
 	public static BaseJdo getJdoByGuid(JDBCConnectionPool obj, TopologyActionContext ctx) {
		// Uses only the guid already set on obj; no naming rules are run, so an object without a
		// guid yields null rather than an exception.
		try {
            if (!obj.hasGuid())
                return null;

            Guid objGuid = obj.getGuid();
            if (objGuid == null) {
            	return null;
            }
            
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            
            return null;
        }
	}


	
	/**
	* Computes the guids for the given object and looks up its master jdo
	* in the database.  If found, returns the jdo, otherwise returns null.
	*/
    public static BaseJdo getJdo(JDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
      	// Unlike findJdo, this skips updateMap and goes straight to the stored master; guid
      	// computation failures are logged and give null.
      	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);
    	List guidMap = null;

    	
    	try
		{
    		guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
	    catch (Throwable ex) {
	    	// If NamingRule fails to compute guid, log message and ignore
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    	return null;
	    }
		
	    // A null master guid with a non-null top guid means the object is keyed but not stored
	    // yet, so null is returned; only a null top guid counts as a missing key.
	    Guid masterGuid = getMasterGuid(guidMap, obj);
	    	
	    if(masterGuid == null)
	    {
	    	//Get the top guid. If top guid is null, throw MissingKeyException
	    	if(getTopGuid(guidMap, obj) == null)
	    	{
	    		
	    	    throw new MissingKeyException();		    		
	    	}
	    	
			return null;	    	
	    }
		
		try
		{
			return getJdoByGuidInternal(masterGuid, ctx);
		}
   	    catch (Throwable ex) {
           // If the lookup fails, log message and ignore
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
       }
   	    
		return null;
    }
		
    /**
     * Lookup by computed guid: the top guid is required, pending records in updateMap are checked
     * first by guid equality regardless of class, and only then is the database queried by master
     * guid.
     */
    public static BaseJdo findJdo(JDBCConnectionPool obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    		throws MissingKeyException{
    	
		Guid guid = getTopGuid(guidMap, obj);
		
		if(guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}
		
    	log_.debug("Looking for object " + obj + " with GUID " + guid);
        //Check whether we find this JDO in updatedJdos in updataMap
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                // A pending record without a guid throws AttributeNotSetException, which is logged
                // and skipped so the scan continues.
                if (j.getGuid().equals(guid)) {
                	log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
	    Guid masterGuid = getMasterGuid(guidMap, obj);
	    
	    // A null master guid means no stored master exists, so the answer is null rather than an
	    // exception.
	    if(masterGuid == null)
	    {
	        return null;	    	
	    }
		
		return getJdoByGuidInternal(masterGuid, ctx);
    }
       
    /**
     * Key-based lookup: this class's keys are tried first, then the superclass lookup.
     * MissingKeyException is thrown only when both throw; e.g. a specific lookup that throws
     * followed by a superclass lookup that returns null gives null.
     */
    public static BaseJdo findJdo(JDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
    	boolean missingKey = false; 
    	
        try {
        	// A non-null hit from the specific lookup ends the search; null or a missing key falls
        	// through to the superclass lookup.
        	BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        	if(jdo!=null) {
        		return(jdo);
        	}
        } catch (MissingKeyException mkex) {
        	missingKey = true;
        }
        try {
        	return J2EEResourceJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
        	if (missingKey) {
        		throw new MissingKeyException(JDBCConnectionPool.class.getName());
        	}
        	return null;
        }
    }

    /**
     * Builds the key map once, checks pending records of this class with sameJdo, then falls back
     * to the guid-based getJdo. The key map is cleared in finally whether a record is found, none
     * is found, or an exception escapes.
     */
    public static BaseJdo findSpecificJdo(JDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            // Key lookups for domain and server may search updateMap and the database, so the map
            // is built once here rather than once per pending record.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            // Repeat the search statement again to see whether we can find it
            Iterator iter = updatedJdos.iterator();
            
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if ((j instanceof JDBCConnectionPoolJdo)) {
                    if (((JDBCConnectionPoolJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
            // If not found, we must search for all possible types to find out whether any one of them has a difference GUID.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
	            
            return null;
        } 
        finally 
        {
        	if(objKeys != null) {
        		objKeys.clear();
        		objKeys = null;
        	}
        }

    }

    /**
     * Diagnostic counterpart of findJdo; persistJdo calls it only after a failed lookup, for the
     * mismatch logging done by sameJdoTest. MissingKeyException from either step propagates.
     */
    public static BaseJdo findJdoTest(JDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo!=null) {
            return(jdo);
        } else {
            return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
        }
    }

    /**
     * Like findSpecificJdo but compares attributes of obj directly through sameJdoTest instead of
     * a prebuilt key map.
     */
    public static BaseJdo findSpecificJdoTest(JDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // for testing only
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof JDBCConnectionPool)) {
                if (((JDBCConnectionPoolJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }
        // If still not found, we must search for all possible types to find out whether any one of them has a difference GUID.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        
        return null;
    }
    
    /**
     * Matches when either key set fully agrees: domain plus name, or server plus name. A key
     * absent from objKeys fails its set, e.g. a missing domain with equal server and name still
     * matches through the second set, while a differing name fails both.
     */
    public boolean sameJdo(JDBCConnectionPool obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
            boolean notSame = false;

            if (!notSame) {
	        BaseJdo objVal;
	        BaseJdo jdoVal;
	        if(objKeys.get("domain")!=null) {
	            objVal = (BaseJdo) objKeys.get("domain");
	             // The record side comes from findLatestValue, which is given the field name, the
	             // stored value read through the JDO accessor, and updateMap.
	             jdoVal =  (BaseJdo) findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
	            if (!jdoCompare(objVal, jdoVal))
	                notSame = true;
	        } else {
	                notSame = true;
	        }
	    }

	    if (!notSame) {
	        String objVal;
	        String jdoVal;
	        if(objKeys.get("name")!=null) {
	            objVal = (String) objKeys.get("name");
	             jdoVal =  (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
	            if (!stringCompare(objVal, jdoVal))
	                notSame = true;
	        } else {
	                notSame = true;
	        }
	    }

	    // The first set matched, so the second is not checked.
	    if (!notSame)
	        return true;
	    // The flag is reset so the server-plus-name set is judged on its own.
	    notSame = false;

            if (!notSame) {
	        BaseJdo objVal;
	        BaseJdo jdoVal;
	        if(objKeys.get("server")!=null) {
	            objVal = (BaseJdo) objKeys.get("server");
	             jdoVal =  (BaseJdo) findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
	            if (!jdoCompare(objVal, jdoVal))
	                notSame = true;
	        } else {
	                notSame = true;
	        }
	    }

	    if (!notSame) {
	        String objVal;
	        String jdoVal;
	        if(objKeys.get("name")!=null) {
	            objVal = (String) objKeys.get("name");
	             jdoVal =  (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
	            if (!stringCompare(objVal, jdoVal))
	                notSame = true;
	        } else {
	                notSame = true;
	        }
	    }

	    if (!notSame)
	        return true;
        return false;
    }

    /**
     * Same two key sets as sameJdo but read from obj, and an attribute obj does not have is
     * skipped rather than failing the set. So obj with no domain and a matching name matches on
     * the first set. Each mismatch is logged with a new Exception so the log shows the call stack.
     */
    public boolean sameJdoTest(JDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
    	boolean notSame = false;
        // for testing only

            if (!notSame) {
	    	try {
		            if (obj.hasDomain()) {
		                // Resolving the domain record may throw MissingKeyException, which leaves
		                // this method instead of failing just the set.
		                BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
		                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
		                if (!jdoCompare(objVal, jdoVal)){
		                    notSame = true;
	                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{JDBCConnectionPool.class.getName(),jdoVal, objVal}), new Exception());
		                }
		            }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{JDBCConnectionPool.class.getName(),"domain"}), new Exception());
	                notSame = true;
	            }
	    }
	    try {
	
	            if (!notSame) {
	                if (obj.hasName()) {
	                    // Purified with the same 192 limit as stored names, so a long incoming
	                    // name can still equal its stored, trimmed form.
	                    String objVal = purifyString(obj.getName(), 192);
	                    String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
	                    if (!stringCompare(objVal, jdoVal))
	                    {
	                        notSame = true;
	                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{JDBCConnectionPool.class.getName(),jdoVal, objVal}), new Exception());
	                    }
	                }
	            }
	    }catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{JDBCConnectionPool.class.getName(),"name"}), new Exception());
                notSame = true;
            }

	    // The domain-plus-name set passed, so the server-plus-name set is not checked.
	    if (!notSame)
	        return true;
	    // Reset so a failure in the first set does not carry into the server-plus-name set.
	    notSame = false;

            if (!notSame) {
	    	try {
		            if (obj.hasServer()) {
		                BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
		                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
		                if (!jdoCompare(objVal, jdoVal)){
		                    notSame = true;
	                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{JDBCConnectionPool.class.getName(),jdoVal, objVal}), new Exception());
		                }
		            }
	            } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{JDBCConnectionPool.class.getName(),"server"}), new Exception());
	                notSame = true;
	            }
	    }
	    try {
      
            	if (!notSame) {
            	    if (obj.hasName()) {
            	        String objVal = purifyString(obj.getName(), 192);
            	        String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
            	        if (!stringCompare(objVal, jdoVal))
	                    {
            	            notSame = true;
	                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{JDBCConnectionPool.class.getName(),jdoVal, objVal}), new Exception());
	                    }
            	    }
            	}
            }
	    catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{JDBCConnectionPool.class.getName(),"name"}), new Exception());
                notSame = true;
            }
	    if (!notSame)
	        return true;
    	return false;
    }


    /**
     * Collects the match keys used by sameJdo: the resolved domain record, the purified name and
     * the resolved server record. A failed lookup is logged and leaves its key absent, and a
     * lookup returning null stores null, which sameJdo also treats as absent.
     */
    public static Map getJdoKeys(JDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap)

    {
	Map keys = new HashMap(13);

        try {
                if (obj.hasDomain()) {
                    keys.put("domain",J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
                }
        } catch (AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{JDBCConnectionPool.class.getName(),"domain"}), new Exception());
        } catch (MissingKeyException mkex) {
   	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasName()) {
                keys.put("name",purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{JDBCConnectionPool.class.getName(),"name"}), new Exception());
        }

        try {
                if (obj.hasServer()) {
                    keys.put("server",J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
                }
        } catch (AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{JDBCConnectionPool.class.getName(),"server"}), new Exception());
        } catch (MissingKeyException mkex) {
   	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        // Writes the name key a second time with the same purified value, so the map still holds
        // one name entry.
        try {
            if (obj.hasName()) {
                keys.put("name",purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{JDBCConnectionPool.class.getName(),"name"}), new Exception());
        }
        return keys;
    }
  
	/**
	 * Compares only the stored names: both must be non-null and equal, so a null name on either
	 * side gives false.
	 */
	public boolean similarJdo(JDBCConnectionPoolJdo obj)
	{	
		if (obj == null)
	            return false;
	    boolean notSimilar = false;
    
        if (notSimilar == false)
        {
        	if ((SoftwareResourceJdo.jdoGetname_(this) == null) || (SoftwareResourceJdo.jdoGetname_(obj) == null))
        	{
        		notSimilar = true;        		
        	}
        	else if (!SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj)))
                notSimilar = true;
        }

    if (!notSimilar)
        return true;
    return false;
	}

        /**
         * Records the class name, prepares datasource info, resolves the BiDi format onto obj and
         * then runs the superclass update. Any failure is logged and surfaced as
         * MissingKeyException or GuidExistsException only.
         */
        public void updateJdoByObj(JDBCConnectionPool obj,
			       List guidMap,
			       TopologyActionContext ctx,
			       Set processedObjs,
			       JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
			throws MissingKeyException, GuidExistsException 
    {
    	updateMap.getAttrsThatWereSet();
    	
    	// Append this CI to the list of class names.
    	ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.app.j2ee.JDBCConnectionPool");
		
		// Populate datasource info.
		Guid mssGuid = ctx.getMssGuid();
		// Defaults used when apc_ is null: a datasource id of -99999 and no parsed datasource
		// info.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
                if(apc_ != null) {
		    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
                }
    	
        // The class name and datasource info are prepared even for an object already processed;
        // this method only reads the set and returns before any BiDi work.
        if (processedObjs.contains(obj))
            return;

    	try {
    		
            // look at BiDi fields on the incoming object and record the information accordingly.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            
            // Use the BiDi format already assigned, else obtain from incoming object.
            if(this.hasBidiFormat()){
            	bidiFormat = this.getBidiFormat();
            }
            if(obj.hasBidiFlag()){
            	// A flag of 2 takes obj's own format, 1 tries automatic detection, and 3 or 4 turn
            	// transformation off; any of these ends the lookup, and any other value falls
            	// through to the request context.
            	int bidiFlag = obj.getBidiFlag();
            	// Format specified on the incoming object
            	if(bidiFlag == 2){
            		endLookup = true;
            		if(bidiFormat == null && obj.hasBidiFormat()){
            			bidiFormat = obj.getBidiFormat();
            		}
            	}
            	// Format not specified; try to detect it
            	else if(bidiFlag == 1){
            		endLookup = true;
            		if(bidiFormat == null){
            			bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            		}
            	}
            	// No BiDi transformation is to be performed
            	else if(bidiFlag == 3 || bidiFlag == 4){
            		endLookup = true;
            		bidiTransform = false;
            	}
            }
            
            //If we still don't have a value for bidi yet, we need to get it from the request context.
            if(!endLookup){
            	// Reached with no flag or an unrecognized flag value; a null request format turns
            	// transformation off, otherwise it is used when no format was found earlier.
            	String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            	if(ctxBidiFormat == null){
            		bidiTransform = false;
            	}
            	// If this existing jdo does not have bidi format set, and the request did not have one either,
            	// then take bidi format from request context.
            	else if(bidiFormat == null){
            		bidiFormat = ctxBidiFormat;
            	}
            }
            
            // Now perform check of BiDi format value and set it into the incoming object
            if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)){
            	obj.setBidiFormat(bidiFormat);
            } else {
            	obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
    		// Runs after the format is set on obj, so the superclass update copies the resolved
    		// value rather than the raw incoming one.
    		super.updateJdoByObj(obj, guidMap, ctx, processedObjs,   updateMap, stknGuidMap, attrPriosFromDb);
    	}
    	catch (Exception ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
    		// MissingKeyException and GuidExistsException keep their type; every other exception
    		// is replaced by a MissingKeyException with a localized message.
    		if (ex instanceof MissingKeyException)
    			throw (MissingKeyException) ex;
    		else if (ex instanceof GuidExistsException)
    			throw (GuidExistsException) ex;
    		else
    			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    	}
    	
    }
    
    /**
     * The superclass copies the inherited fields first, so a target of the wrong class still
     * receives them before the error is logged; this class has no fields of its own to copy.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {	super.copyJdo(copyToJdo, updateMap);

    	if (!(copyToJdo instanceof JDBCConnectionPoolJdo))
   		{	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
    		return;
        }

   		JDBCConnectionPoolJdo jdo = (JDBCConnectionPoolJdo) copyToJdo;
    }

	/**
	 * The reference cleanup overloads below add nothing to the superclass behaviour, since this
	 * class declares no references of its own.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
    	super.removeJdoRefs(ctx);
   }

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
  			throws AttributeNotSetException {
	    	super.removeJdoRefs(ctx, removedGuidSet);
   } 	
	
	public void deleteJdoRefs(TopologyActionContext ctx) {
    	super.deleteJdoRefs(ctx);
    }

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
  			throws AttributeNotSetException {
	    	super.deleteJdoRefs(ctx, removedGuidSet);
    }
   
    /**
     * Restoration is just undelete on this record; the context is not consulted.
     */
    public void restoreJdo(TopologyActionContext ctx) {
    	undelete();
    }
    	
	/**
	 * Starts a comparison with an empty pair map, which the four-argument form uses to stop on
	 * cycles.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already recorded in refMap returns empty results, which ends recursion through
		// cyclic references.
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
		// All compared attributes come from the superclass; the cast below adds no comparisons.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep,refMap);
		
		try
		{
			JDBCConnectionPoolJdo obj = (JDBCConnectionPoolJdo) o;
		}
		catch (Exception ex) // ignore class cast exception
		{	
		}
		return results;
		
	}
	
    /**
     * Merge-oriented comparison starting with an empty pair map, parallel to compareJdo.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    	return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	
    	// Same cycle guard as compareJdo: an already-visited pair yields empty results.
    	if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
    	
    	ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep,refMap);	
    	
    	try
		{
			JDBCConnectionPoolJdo obj = (JDBCConnectionPoolJdo) o;
		}
		catch (Exception ex) // ignore class cast exception
		{	
		}
		
		return results;
	} 

	/**
	 * JDOQL query for any record of this class with the same guid at a non-zero version; returns
	 * true when one exists.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		// The guid parameter is read through the JDO field accessor rather than getGuid, so an
		// unset guid does not throw AttributeNotSetException here.
		paramList.add(SoftwareResourceJdo.jdoGetguid_(this));

		return (runQuerySingle(filter, paramDecl, paramList, JDBCConnectionPoolJdo.class, ctx.getPersistenceManager(), true) != null);
	}

	/**
	 * Class objects are cached here and filled lazily through classForName on first use in the
	 * static block.
	 */
	static Class class_com_seldelor_topomgr_jdo_topology_app_j2ee_J2EEResourceJdo;
	static Class class_com_seldelor_topomgr_jdo_topology_app_j2ee_JDBCConnectionPoolJdo;
	/**
	 * Turns a missing class into NoClassDefFoundError, because the static initializer that calls
	 * this cannot throw checked exceptions.
	 */
	static Class classForName(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * Managed field indices below this count belong to superclasses; this class adds none, so
	 * every valid index is below it.
	 */
	private static int jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();
	private static String[] jdoFieldNames;
	private static Class jdoFieldTypes[];
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
	static {
		jdoFieldNames = new String[0];
		jdoFieldTypes = new Class[0 ];
		jdoFieldFlags = new byte[0 ];
		jdoPersistenceCapableSuperclass =
			(class_com_seldelor_topomgr_jdo_topology_app_j2ee_J2EEResourceJdo !=  null ?
					 class_com_seldelor_topomgr_jdo_topology_app_j2ee_J2EEResourceJdo :
					 (class_com_seldelor_topomgr_jdo_topology_app_j2ee_J2EEResourceJdo =
					  classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo")));
		JDOImplHelper.registerClass(
			(class_com_seldelor_topomgr_jdo_topology_app_j2ee_JDBCConnectionPoolJdo != null ?
			class_com_seldelor_topomgr_jdo_topology_app_j2ee_JDBCConnectionPoolJdo :
			(class_com_seldelor_topomgr_jdo_topology_app_j2ee_JDBCConnectionPoolJdo = 
					classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.JDBCConnectionPoolJdo"))),
			jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new JDBCConnectionPoolJdo()
		);
	}
	/**
	 * Creates a record bound to the given state manager and copies the key fields from the object
	 * id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager stateManager, Object objectId) {
		JDBCConnectionPoolJdo result = new JDBCConnectionPoolJdo();
		result.jdoStateManager = stateManager;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(objectId);
		return result;
	}
	public PersistenceCapable jdoNewInstance(StateManager stateManager) {
		JDBCConnectionPoolJdo result = new JDBCConnectionPoolJdo();
		result.jdoStateManager = stateManager;
		result.jdoFlags = 1;
		return result;
	}
	/**
	 * Zero own fields plus the inherited count, matching the empty field arrays registered above.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 0 + J2EEResourceJdo.jdoGetManagedFieldCount();
	}
	/**
	 * Indices below the inherited count go to the superclass. Every other index is rejected, e.g.
	 * with 20 inherited fields, index 7 gives -13 and is delegated while index 20 gives 0 and
	 * throws IllegalArgumentException.
	 */
	public void jdoReplaceField(int index) {
		int relativeIndex = index - jdoInheritedFieldCount;
		if (relativeIndex <  0) {
			super.jdoReplaceField(index);
			return;
		}
		switch (relativeIndex) {
		    default:
			    throw new IllegalArgumentException();
		}
	}
	/**
	 * Applies the single-field rule to each index in order; an invalid index throws partway
	 * through and leaves earlier fields replaced.
	 */
	public void jdoReplaceFields(int[] indices) {
		for (int i = 0; i < indices.length; ++i)
			jdoReplaceField(indices[i]);
	}
	/**
	 * Same index split as jdoReplaceField: inherited indices are delegated and anything else is
	 * invalid.
	 */
	public void jdoProvideField(int index) {
		int relativeIndex = index - jdoInheritedFieldCount;
		if (relativeIndex <  0) {
			super.jdoProvideField(index);
			return;
		}
		switch (relativeIndex) {
		    default:
			    throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; ++i)
			jdoProvideField(indices[i]);
	}

	/**
	 * Inherited indices are copied by the superclass; there are no local indices to handle.
	 */
	protected void jdoCopyField(JDBCConnectionPoolJdo obj, int index) {
		int relativeIndex = index - jdoInheritedFieldCount;
		if (relativeIndex <  0) {
			super.jdoCopyField(obj, index);
			return;
		}
		switch (relativeIndex) {
		    default:
			    throw new IllegalArgumentException();
		}
	}

	/**
	 * Both records must share one non-null state manager; a source of another class fails the cast
	 * with ClassCastException before these checks.
	 */
	public void jdoCopyFields(Object obj, int[] indices) {
		JDBCConnectionPoolJdo other = (JDBCConnectionPoolJdo) obj;
		if (other.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < indices.length; ++i)
			jdoCopyField(other, indices[i]);
	}


	 	 /**
	 	  * jdoPreSerialize runs first so the state manager can prepare managed fields before
	 	  * default serialization writes them.
	 	  */
	 	 private void writeObject(ObjectOutputStream s) 
	 				throws IOException { 
	 				jdoPreSerialize(); 
	 				s.defaultWriteObject(); 
	 			 } 
	  	 	 /**
	  	 	  * Reads the fields back with default deserialization; nothing is re-attached to a
	  	 	  * state manager here.
	  	 	  */
	  	 	 private void readObject(ObjectInputStream s) 
	 			throws IOException, ClassNotFoundException {
	 			 s.defaultReadObject(); 
	 			 } 
	 
	
}
