/*
 * Maps the SQL Server module model onto a JDO-persistent class and reconciles incoming model
 * objects with the stored ones. An incoming object enters through persistJdo, which computes its
 * GUIDs, may merge duplicate master records and alias GUIDs, then finds a matching stored JDO,
 * first among pending updates and then in the store, and creates, updates or morphs one. Changes
 * are queued in a JdoUpdateMap that updatePersistentStore applies at the end. Key matching goes
 * through findJdo, findSpecificJdo, getJdoKeys and sameJdo. The one persistent field of its own,
 * the database reference, is read and written through jdoGetdatabase_ and jdoSetdatabase_, and the
 * static tables at the end register it with JDOImplHelper.
 */
package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerModule;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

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

public class SqlServerModuleJdo extends SoftwareModuleJdo
	implements SqlServerModule, PersistenceCapable {

    private static final long serialVersionUID = 532466922390384039L;

    /**
     * Fully qualified model interface name; getClassName returns it, error messages include it,
     * and findJdo uses it as the text of the MissingKeyException it throws.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.mssql.SqlServerModule";

    /**
     * Reference to the contained SQL Server database. Read and write it through jdoGetdatabase_
     * and jdoSetdatabase_ rather than directly, so that an attached state manager can load the
     * value lazily and record the change.
     */
    public SqlServerDatabaseJdo database_;

    @Override
	public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    private static Logger log_ = LogFactory.getLogger(com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerModuleJdo.class);

    /*
     * Constructor.
     */
    public SqlServerModuleJdo(Guid guid, TopologyActionContext ctx) {
        
        // Initialises identity and audit fields from the context. Any exception is logged and
        // swallowed, so a failure partway through leaves an object with only the fields set before
        // the failure.
        try {
        	if(guid == null) {
        		// A null guid means a brand-new object, so a fresh unique id is generated; callers
        		// in persistJdo always pass the master or existing GUID.
        		setGuid(constructGuid(IdGenerator.generateUniqueId()));
        	} else {
        		setGuid(guid);
        	}
            // The primary key combines the GUID with the context version, so the same GUID can
            // exist once per version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
        	setVersion(ctx.getVersion());
        	setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user from the session is recorded as creator; a missing session or
            // any other kind of user is recorded as "system".
            if((ctx.getSessionContext() != null)
	        	&& (ctx.getSessionContext().isRegularUser())) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new object starts with last-modified-by equal to created-by and the current
            // wall-clock time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime((long)System.currentTimeMillis());
            setAttrPrioCache();

        } catch (Exception ex) {
        	(ex).printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        } 
    }

    /*
     * Constructor without arguments.
     */
    public SqlServerModuleJdo() {

        // Used by JDO registration and jdoNewInstance as a bare prototype; it sets no GUID, key or
        // audit fields, which the state manager or the caller fills in.
        setAttrPrioCache();

    }


    /*
     * Getter for database attribute.
     */
    @Override
	public SqlServerDatabase getDatabase()
        throws AttributeNotSetException {

        // A null reference is reported as an unset attribute rather than returned, so callers
        // should check hasDatabase first.
        if(jdoGetdatabase_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetdatabase_(this);

    }

    /*
     * Returns whether database attribute is set.
     */
    @Override
	public boolean hasDatabase() {

        return (jdoGetdatabase_(this) != null);

    }

    /*
     * Setter for database attribute.
     */
    @Override
	public void setDatabase(SqlServerDatabase database) {

        // The argument is cast to SqlServerDatabaseJdo, so any other SqlServerDatabase
        // implementation fails here with a ClassCastException.
        jdoSetdatabase_(this, (SqlServerDatabaseJdo)database);

    }

    /**
      * Return all objects of this type with the context's version number.
      * @param ctx TopologyActionContext
      * @param excludeSubclass whether to exclude objects of a subtype of this
      *
      * @return Collection containing matching objects
      */
    public static Collection getAll(
        TopologyActionContext ctx, boolean excludeSubclass) {

    	PersistenceManager pm =
            ctx.getPersistenceManager();

        // Delegates to the inherited query with this class as the extent, filtered on the context
        // version.
        return getAll(SqlServerModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);

    }

    /**
      * Returns all objects of this type with the context's version and runId.
      *
      * @param ctx TopologyActionContext
      * @param excludeSubclass whether to exclude objects of a subtype of this
      *
      * @return a set of objects associated with the runId
      */
    public static Collection getAllWithRunId(
        TopologyActionContext ctx, boolean excludeSubclass) {

        PersistenceManager pm =
            ctx.getPersistenceManager();

        // Same as getAll but also restricted to the run id of the current request.
        return getAllWithRunId(SqlServerModuleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);

    }

    /**
      * Garbage collect JDOs of this type.
      * @param ctx TopologyActionContext
      */
    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates to the inherited garbage collection for this class at the context version.
        gcJdo(SqlServerModuleJdo.class, ctx.getVersion(), ctx);
    }

    /**
      * Returns a Map of all attributes of this object.
      *
      *
      * @return Map of all attributes of this object.
      */

    @Override
	public Map getAllAttributes(){

        // Starts from the inherited attribute map and adds "database" only when set, so an unset
        // database has no key at all rather than a null value.
        Map attributes = super.getAllAttributes();

        try {
            if (hasDatabase()) {
                attributes.put(
                    "database",
                    getDatabase());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return attributes;

    }

    /**
      * <p>
      * Returns a displayName that can be used as a user presentable name for
      * this object.
      * </p>
      *
      * <p>
      * The displayName is the fileName, or else a string built from the
      * naming rules, with attribute values separated by a colon (:).
      * </p>
      *
      * @return String the generated display name
      * @throws AttributeNotSetException if no display name can be generated.
      */

    @Override
	public String generateDisplayName()
            throws AttributeNotSetException {

        // Chooses fileName alone when it is set and non-empty; otherwise it falls back to naming
        // rule 0, then rule 1. For example, with no fileName, a parent displaying as "hostA",
        // fileName missing makes rule 0 fall back too, so the result is the managedSystemName.
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        // The "" + concatenation turns a null fileName into the string "null", which passes the
        // empty check below.
        if (hasFileName()) {
            str = "" + getFileName();
        } else {
            attrNotSet = true;
        }

        if(!attrNotSet && (str != null && !str.equals(""))) {
            name += str;
        } else {
            log_.debug("attribute fileName not set");
            name = generateDisplayNameWithNamingRule0();
            // An empty result means even rule 1 produced nothing, i.e. managedSystemName was
            // missing or empty.
            if ((null == name) || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // Every display name is passed through purifyString with 192 as its second argument, the
        // same treatment the key comparisons give fileName, name and managedSystemName.
        return purifyString(name, 192);
    }

    /**
      * Method that wraps calls to attributes that are in naming rule 0 and
      * falls back to naming rule 1
      *
      * @return the partial string value for the naming rule
      */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

        // Builds "parentDisplayName:fileName:name", e.g. a parent displaying as "srv1", fileName
        // "a.dll" and name "mod" give "srv1:a.dll:mod". As soon as any part is missing or empty,
        // the partial string is discarded and the rule 1 result is returned instead.
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasParent()) {
            // The parent's own generateDisplayName is used recursively, so this name depends on
            // the whole parent chain and may throw AttributeNotSetException from there.
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        if (disabled && (!disabledExist)) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist) ||
                     (attrNotSet    // parent is not set
                     || (null == str) // parent.generateDisplayName() is null
                     || str.equals(""))) { // parent.generatedDisplayName() is empty str

            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name += str;
        }
        disabled = false;
        if (hasFileName()) {
            str = "" + getFileName();
        } else {
            attrNotSet = true;
        }

        if (disabled && (!disabledExist)) {
            log_.debug("attribute fileName is disabled and not set");
        } else if (disabled && disabledExist ||
                     (attrNotSet    // fileName is not set
                     || (null == str) //fileName is null
                     || str.equals("")) // fileName is empty str
                    ) {
            log_.debug("attribute fileName not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name += ":" + str;
        }
        disabled = false;
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }

        if (disabled && (!disabledExist)) {
            log_.debug("attribute name is disabled and not set");
        } else if (disabled && disabledExist ||
                     (attrNotSet   // name is not set
                     || (null == str) // name is null
                     || str.equals("")) // name is empty str
                    ) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name += ":" + str;
        }
        return name;
    }


    /**
      * Method that wraps calls to attributes that are in naming rule 1
      *
      * @return the partial string value for the naming rule
      */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {

        // Returns managedSystemName alone, or an empty string when it is missing or empty; that
        // empty string is what makes generateDisplayName throw.
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }

        if (disabled && (!disabledExist)) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if (disabled && disabledExist ||
                     (attrNotSet    // managedSystemName is not set
                     || (null == str) // managedSystemName is null
                     || str.equals("")) // managedSystemName is empty str
                    ) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }
        return name;

    }

    /**
      * Persists this object, i.e. either modifies existing state of
      * the object in the DB according to the non-null attributes in
      * this otherwise empty object.
      *
      * @param obj Modifications are defined by non-null attributes in this variable.
      * @param ctx Transactional context
      *
      * @return data etched representation of the persisted object, or null of the the object persist was unsuccessful.
      */
    public static SqlServerModuleJdo persistJdo(
                SqlServerModule obj,
                TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        // Convenience entry point that starts with a fresh, empty source-token map; the caller
        // cannot see which GUIDs were recorded.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerModule, TopologyActionContext)");
	SqlServerModuleJdo returnValue = null;
	returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerModule, TopologyActionContext)");
	return returnValue;
    }


    /**
     * Persists the object, recording its GUIDs in the given source token map.
     *
     */
    public static SqlServerModuleJdo persistJdo(
       SqlServerModule obj,
       Map stknGuidMap,
       TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerModule, Map, TopologyActionContext)");

      // Top-level persist: computes the GUID results for obj and its dependencies, optionally
      // merges several stored masters into one durable master, aliases GUIDs, persists the object
      // graph into updateMap, applies updateMap to the store and finally writes GUID aliases.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      JdoUpdateMap updateMap = new JdoUpdateMap();

      try {
          // Any failure in guid computation, merging or correlation is logged and reported as a
          // MissingKeyException, so nothing is persisted from a null or partial guidMap.
          guidMap = namingUtil.computeGuidResults(
            obj, dependencyMap, ctx.getVersion());

          // Merging only runs when both the reconciliation enhancements and the merge setting are
          // on, and only when more than one master GUID resolves for obj.
          if (props.getReconciliationEnhancementsEnabled()) {
              if (props.getReconciliationMergeEnabled()) {
                  List masterGuids = getGuidMasters(obj, guidMap);
                  if (masterGuids != null && masterGuids.size() > 1) {
                      ArrayList masterJdos = new ArrayList();
                      for (int i = 0; i < masterGuids.size(); i++) {
                          Guid aMasterGuid = (Guid)masterGuids.get(i);
                          // The list keeps one entry per master GUID in the same order; an entry
                          // may be null when no JDO is stored for that GUID, and such entries are
                          // skipped during the merge.
                          masterJdos.add(i,
                              getJdoByGuidInternal(aMasterGuid, ctx));
                      }

                      BaseJdo durableJdo =
                          MergeUtility.determineDurableMasterJdo(masterJdos);
                      // When no durable master can be chosen, nothing is reordered or merged and
                      // the GUID list is used as computed.
                      if (durableJdo != null) {

                      // Remove durable master from list
                      masterJdos.remove(durableJdo);

                      // Reorder the Guids so that the durable Guid is first
                      GuidResult gResult = getGuidResult(guidMap, obj);
                      // Moving the durable GUID to the head of obj's GUID list makes later lookups
                      // in this call, which take the top or master GUID, resolve to the durable
                      // record.
                      List guids = gResult.getGuidList();
                      Guid durableGuid = durableJdo.getGuid();
                      guids.remove(durableGuid);
                      guids.add(0, durableGuid);

                      // Now merge the remaining items from the master list
                      // into the durable master.
                      for (int i = 0; i < masterJdos.size(); i++) {
                          BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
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
          }

          // With GUID aliasing on, the computed GUIDs are correlated before persisting and written
          // to the database after the store update.
          if (props.getTopomgrGuidAliasing()) {
              correlateGuids(guidMap, ctx.getVersion());
          }
      }
      catch (Throwable ex) {
          //not really much we can do without guidMap, really
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          // Every failure above, including runtime errors, is reported as a MissingKeyException,
          // so the object is never persisted with a null or half-built guidMap.
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // A new processed-objects set is used per top-level call, so recursion through parents and
      // the database stops at objects already handled in this call.
      SqlServerModuleJdo jdo = persistJdo(
          obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

      // Queued changes reach the store only here; the inner persistJdo and updateJdoByObj only
      // record them in updateMap.
      updatePersistentStore(updateMap, ctx, stknGuidMap);

      log_.debug("Updating GUIDs");
      //Add guids of all related jdo's for correlation, if enabled.
      if (props.getTopomgrGuidAliasing()) {
          // The JDBC connection is taken from the persistence manager and closed in the finally
          // block even when updateGuids throws; a failure while closing is only logged.
          Connection conn =
                      (Connection)((KodoPersistenceManager)ctx.
                                        getPersistenceManager()).getConnection();

                  try {
                      updateGuids(guidMap, conn);
                  }
                  finally {
                        try {
                          conn.close();
                         }
                        catch (Exception ex) {
                            log_.error("Unexpected error", ex);
                        }
                  }
      }
      log_.debug("Updating GUIDs - done");
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerModule, Map, TopologyActionContext)");
      return jdo;
  }


    /**
      * Persists this object, i.e. either modifies existing state of
      * the object in the DB according to the non-null attributes in
      * this otherwise empty object.
      *
      * @param obj Modifications are defined by non-null attributes in this variable.
      * @param ctx Transactional context
      * @param processedObjs Objects that are already processed
      *
      * @return data etched representation of the persisted object, or null of the the object persist was unsuccessful.
      */
    public static SqlServerModuleJdo persistJdo(
                SqlServerModule obj,
                List guidMap,
                TopologyActionContext ctx,
                Set processedObjs, JdoUpdateMap updateMap,
		Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {

        // Core persist step for one object, shared by recursive persistOther calls. The parent is
        // persisted first so that key matching, which looks the parent up, can find it. The method
        // then either creates a JDO, updates the matching one, or morphs a superclass JDO into
        // this class, and returns the JDO found for obj after those queued changes.
        BaseJdo existingJdo;
        String attrPriosFromDb = null;

        try {
            if (obj.hasParent()) {
		          // A missing parent attribute is only logged, but a GUID clash while persisting
		          // the parent aborts this object too.
		          persistOther(obj.getParent(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        } catch(GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	    	throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        //look for object already in the database
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        //if no object already existed, persist the incoming object
        if(existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A new object needs a top GUID to be created under; without one nothing is queued and
            // MissingKeyException is thrown.
            if(masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            } else {
                SqlServerModuleJdo jdo = new SqlServerModuleJdo(masterGuid, ctx);
                try {
		    		// The source-token map holds a GUID per source token, but objects without a
		    		// source token share one Set of GUIDs under the empty-string key, so values in
		    		// this map are of mixed types.
		    		if (obj.hasSourceToken()) {
                        // put in the guid to sourcetoken map
                        stknGuidMap.put((obj).getSourceToken(), masterGuid);
		    		} else { // otherwise collect the guid under the empty key
                        if (stknGuidMap.containsKey("")) {
                   			final Set s = (Set) stknGuidMap.get("");
                   			s.add(masterGuid);
        		   			stknGuidMap.remove("");
        		  			stknGuidMap.put("", s);
                   		} else {
                   			final Set s = new HashSet();
                   			s.add(masterGuid);
                   			stknGuidMap.put("", s);
                    	}
		    		}
                } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                }

                // Registering the new JDO in updateMap before updateJdoByObj lets recursive
                // lookups in the same call find it by GUID before it is stored.
                updateMap.add(jdo, new JdoNewUpdate(jdo));
                log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
                // now treat it as an update
                try {
                  // A new object has no stored attribute priorities, so attrPriosFromDb is still
                  // null here.
                  jdo.updateJdoByObj(
                      obj,
                      guidMap,
                      ctx,
                      processedObjs,
                      updateMap,
		      			stknGuidMap,
						attrPriosFromDb);
                } catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    	throw ex;
                }
            }

        //otherwise, merge the objects, with the exising jdo object winning
        } else {
            // The no-op entry registers the existing JDO in updateMap so later lookups in this
            // call find it there.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
	   		if (existingJdo != null) {
	            // the attribute priorities from the DB are passed on to updateJdoByObj
	             if (existingJdo.hasAttrPrios()) {
	                // Stored attribute priorities are passed on to updateJdoByObj, where they
	                // decide whether each incoming attribute may overwrite the stored one.
	                attrPriosFromDb = existingJdo.getAttrPrios();
	                if (attrPriosFromDb != null) {
                           log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
	                }
	             }
	        }
            /***************************************************
		     *
		     *  Populating the stknGuidMap here
		     *
		     **************************************************/

			try {
	            if (obj.hasSourceToken()) {
            		// put in the guid to sourcetoken map
                    stknGuidMap.put((obj).getSourceToken(), existingJdo.getGuid());
    	        } else {
                    if (stknGuidMap.containsKey("")) {
                   		final Set s = (Set) stknGuidMap.get("");
                   		s.add(existingJdo.getGuid());
        		   		stknGuidMap.remove("");
        		  		stknGuidMap.put("", s);
                    } else {
                   		final Set s = new HashSet();
                   		s.add(existingJdo.getGuid());
                   		stknGuidMap.put("", s);
                   	}
                }
	        } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
            // Seeing an object again revives a soft-deleted record by queuing deleted = false.
            if(existingJdo.getDeleted()) {
	            updateMap.add(
                        existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // The request priority replaces the stored one only when it is numerically lower; e.g.
            // stored 5 and request 3 gives 3, while request 7 leaves 5.
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(
                    existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Existing JDO is this class or a subclass: it is updated in place, and its run id is
            // queued for update when it differs from the current request's run id.
            if(SqlServerModuleJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                 ((SqlServerModuleJdo)existingJdo).updateJdoByObj(
            	        obj,
                	    guidMap,
                    	ctx,
	                    processedObjs,
	                    updateMap,
		            	stknGuidMap,
						attrPriosFromDb);
                } catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    	throw ex;
                }
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(
                        existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            // try to morph into.
            } else if(existingJdo.getClass().isAssignableFrom(SqlServerModuleJdo.class)) {

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                // first copy old fields
                SqlServerModuleJdo jdo;
                try {
                 jdo = new SqlServerModuleJdo(existingJdo.getGuid(), ctx);
                 // Reusing the existing primary key keeps the morphed JDO at the same identity
                 // instead of creating a second version row.
                 jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
		    		throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                // now treat it as an update
                try {
                  jdo.updateJdoByObj(
                      obj,
                      guidMap,
                      ctx,
                      processedObjs,
                      updateMap,
              			stknGuidMap,
					attrPriosFromDb);
                } catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }

            } else {
		try {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "SqlServerModuleJdo", existingJdo.getClass().getName()}));
		} catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
		}
            }
        }
        SqlServerModuleJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The JDO is looked up again so that the result reflects the new, updated or morphed
            // JDO now queued in updateMap.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (SqlServerModuleJdo)bjdo;
        } catch(ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	    	// A JDO of another class under this GUID is reported to the caller as a
	    	// GuidExistsException carrying that JDO.
	    	try {
               bjdo.getGuid();
               throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
                throw iex;
            }
        }

        // When nothing usable is found, findJdoTest runs the logging variant of the key matching,
        // so the log shows which key attribute differed, and null is returned.
        if(objToReturn == null || (!(objToReturn instanceof SqlServerModuleJdo))) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"SqlServerModuleJdo"}));

        }
        return objToReturn;
    }

    /*
     * Persist other object throws the guid exists exception.
     */
     public static SqlServerModuleJdo persistJdo3(
	       SqlServerModule obj,
               TopologyActionContext ctx,
	       Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
         // Same as persistJdo(obj, map, ctx) with the arguments in a different order; the caller's
         // map receives the source-token GUIDs.
         log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.mssql.SqlServerModule, TopologyActionContext, Map");
	 SqlServerModuleJdo returnValue = null;
         returnValue = persistJdo(obj, stknGuidMap, ctx);
         log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.mssql.SqlServerModule, TopologyActionContext, Map");
	 return returnValue;
     }



    public static BaseJdo getJdoByGuid(
                SqlServerModule obj,
                TopologyActionContext ctx) {
        try {
            // Looks up only by the object's own GUID, without computing naming-rule GUIDs; an
            // object without a GUID yields null.
            if(!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            } else {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            return null;
        }
    }

    public static BaseJdo getJdo(SqlServerModule obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
                throws MissingKeyException {
        BaseJdo theJdo = null;
            // Resolves obj to a stored JDO via its computed master GUID. Returns null when GUID
            // computation or the load fails, or when only a top GUID exists; it throws
            // MissingKeyException only when neither a master nor a top GUID can be derived.
            NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
            HashMap dependencyMap = new HashMap(13);
            List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(
                obj, dependencyMap, ctx.getVersion());
        } catch(Throwable ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw (new MissingKeyException());
            }
            return null;
        }
        try {
            theJdo = getJdoByGuidInternal(masterGuid, ctx);
        } catch(Throwable ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
        return theJdo;
    }

    public static BaseJdo findJdo(SqlServerModule obj, List guidMap,
	    				TopologyActionContext ctx,
	    				JdoUpdateMap updateMap) throws MissingKeyException {

        // The top GUID is required for the in-memory scan; without it the object cannot be
        // identified at all.
        Guid guid = getTopGuid(guidMap, obj);
        if( guid == null ) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Pending JDOs in updateMap are scanned first because objects created or merged earlier in
        // this call are not yet in the store.
        for(Iterator iter = updateMap.getJdos().iterator();
            iter.hasNext();) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if(j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
	    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
        }

        // Without a master GUID the object is treated as not yet stored and null is returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

   	   public static BaseJdo findJdo(
                SqlServerModule obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
                throws MissingKeyException {

	       // Tries this class's key matching first, then the inherited matching.
	       // MissingKeyException is thrown only when both attempts throw it; if either finds a
	       // JDO, that is returned, otherwise null.
	       boolean missingKey = false;
           try {
               BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
               if(jdo != null) {
                   return jdo;
           	   }
           } catch(MissingKeyException mkex) {
               missingKey = true;
           }

           try {
       		   BaseJdo jdo = SoftwareModuleJdo.findJdo(obj, ctx, updateMap);
               return jdo;
           } catch(MissingKeyException mkex) {
           	   if(missingKey) {
               	   throw new MissingKeyException(OBJECT_CLASS_NAME);
		       }
		   }
           return null;
  	    }

        // local
        public static BaseJdo findSpecificJdo(
                SqlServerModule obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
                throws MissingKeyException {
    	    Map objKeys = null;
        	try {

				// Scans queued JDOs of this class with sameJdo on precomputed keys, then falls
				// back to the stored JDO reached by GUID through getJdo.
				Set updatedJdos = updateMap.getJdos();
            	objKeys = getJdoKeys(obj, ctx, updateMap);

                for(Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                	BaseJdo j = (BaseJdo)iter.next();

                	if (j instanceof SqlServerModuleJdo) {
                    	if(((SqlServerModuleJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        	return j;
                    	}
                	}
                }

                BaseJdo jdo = getJdo(obj, ctx, updateMap);
                if(jdo != null) {
                    return jdo;
                }

                return null;

        	} finally {
                // The keys map is cleared in finally so the resolved parent JDO held in it is
                // dropped even when the lookup throws.
                if(objKeys != null) {
		    		objKeys.clear();
		    		objKeys = null;
                } // if
        	} // finally
	    } // findspecific Jdo



       public static BaseJdo findJdoTest(
            SqlServerModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

            // Same order as findJdo but uses sameJdoTest, which logs each mismatching attribute;
            // persistJdo calls it only to explain a failed lookup.
            BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
            if(jdo != null) {
                return jdo;
            }

            return SoftwareModuleJdo.findJdoTest(obj, ctx, updateMap);
        }

  public static BaseJdo findSpecificJdoTest(
            SqlServerModule obj, TopologyActionContext ctx,
	    JdoUpdateMap updateMap) throws MissingKeyException {

        Set updatedJdos = updateMap.getJdos();
        for(Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo)iter.next();

            // The instanceof check is on the model interface while the cast is to this JDO class,
            // so the queued JDOs are expected to be SqlServerModuleJdo instances.
            if ((j instanceof SqlServerModule) &&
                    ((SqlServerModuleJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if(jdo != null) {
            return jdo;
        }

        return null;
    }


	/** Determines whether this JDO matches the given key values.
      * They match iff either of the following rules holds:
      * <ul>
      *    <li> parent, fileName and name all match
      *    <li> managedSystemName matches
      * </ul>
      * @param obj the incoming object
      * @param objKeys key values of the incoming object
      * @param ctx Context
      * @param updateMap Updatemap
      */
    public boolean sameJdo(SqlServerModule obj, Map objKeys,
            TopologyActionContext ctx,
			JdoUpdateMap updateMap) {

		// Rule 1 compares parent, fileName and name; a key absent from objKeys counts as a
		// mismatch, so all three must be present and equal. If rule 1 fails, rule 2 compares
		// managedSystemName alone under the same rule.
		boolean notSame = false;
		if (!notSame) // sameJdo.parentIfNotNull
        {
			if (objKeys.get("parentSoftwareModule") != null)
			{
		        /* compare their values */
            	BaseJdo objVal = (BaseJdo)objKeys.get("parentSoftwareModule");
                // findLatestValue is given the stored field and updateMap, so comparisons can take
                // into account values queued in this call as well as the stored one.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent",
                                                          jdoGetparentSoftwareModule_(this),
                                                          updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
		}

		if (!notSame) // sameJdo.fileNameIfNotNull
        {
			if (objKeys.get("fileName") != null)
			{
		        /* compare their values */
            	String objVal = (String)objKeys.get("fileName");
                String jdoVal = (String)findLatestValue(this, "fileName",
                                                        jdoGetfileName_(this),
                                                        updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
		}

		if (!notSame) // sameJdo.nameIfNotNull
        {
			if (objKeys.get("name") != null)
			{
		        /* compare their values */
            	String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name",
                                                        jdoGetname_(this),
                                                        updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
		}

		if (!notSame)
		{
			return true;
		}

		// The flag is reset so rule 2 is judged independently of the rule 1 result.
		notSame = false;
		if (!notSame) // sameJdo.managedSystemNameIfNotNull
        {
			if (objKeys.get("managedSystemName") != null)
			{
		        /* compare their values */
            	String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName",
                                                        jdoGetmanagedSystemName_(this),
                                                        updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
		}

		if (!notSame)
		{
			return true;
		}

		return false;
    }

    public boolean sameJdoTest(
            SqlServerModule obj, TopologyActionContext ctx,
	    JdoUpdateMap updateMap) throws MissingKeyException {

        // Unlike sameJdo, an attribute the incoming object lacks is skipped rather than treated as
        // a mismatch, so an object with none of parent, fileName or name passes rule 1. Each
        // mismatch is logged with a new exception to record the calling stack.
        boolean notSame = false;

        if (!notSame) {
		    try {
                if (obj.hasParent()) {
                    // The incoming parent is resolved to its stored JDO before comparison,
                    // matching how getJdoKeys builds its parent key.
                    BaseJdo objVal = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent",  jdoGetparentSoftwareModule_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		   		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
                notSame = true;
            }
        }


        try { // begin, attribute: fileName
            if (!notSame && obj.hasFileName()) {
				// Incoming strings are passed through purifyString with 192 before comparison, as
				// stored values were when written.
				String objVal = purifyString(obj.getFileName(), 192);

				String jdoVal = (String) findLatestValue(this, "fileName",
						          jdoGetfileName_(this),
						          updateMap);

				if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }

        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",  new Object[] {OBJECT_CLASS_NAME, "fileName"}), new Exception());
            notSame = true;
        }


        try { // begin, attribute: name

            if (!notSame && obj.hasName()) {
                    String objVal = purifyString(obj.getName(), 192);

                    String jdoVal = (String) findLatestValue(this, "name",
                                          jdoGetname_(this),
                                          updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",  new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }

        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",  new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
            notSame = true;
        }

        if(!notSame) {
            return true;
        }

        // Rule 2 starts fresh, exactly as in sameJdo.
        notSame = false;

        try { // begin, attribute: managedSystemName
			if (!notSame && obj.hasManagedSystemName()) {
            	String objVal = purifyString(obj.getManagedSystemName(), 192);

                String jdoVal = (String) findLatestValue(
                                this, "managedSystemName",
                                jdoGetmanagedSystemName_(this), updateMap);


                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",  new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
            notSame = true;
        } // end

        if(!notSame) {
            return true;
        }

        return false;
    }


    /**
      * Obtain a Map of attributes that uniquely identify
      * this object.
      * @return Map
      */
    public static Map getJdoKeys(SqlServerModule obj, TopologyActionContext ctx,
	    JdoUpdateMap udpateMap) {
        // Builds the key map that sameJdo reads. The key names here must match the ones sameJdo
        // looks up. Attributes that are missing, or whose lookup fails, are simply left out, which
        // sameJdo then treats as a mismatch.
        Map keys = new HashMap(13);
        try {
            if (obj.hasParent()) {
                // The parent key holds the resolved parent JDO, not the model object, so sameJdo
                // can compare it with jdoCompare against the stored parent reference.
                keys.put("parentSoftwareModule", AppServerJdo.findJdo(obj.getParent(), ctx, udpateMap));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
        }catch(MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
		}

        try { //begin getJdoKeys.fileName
            if(obj.hasFileName()) {
                keys.put("fileName", purifyString(obj.getFileName(), 192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "fileName"}), new Exception());
        } //end getJdoKeys.fileName

        try { //begin getJdoKeys.name
            if(obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
        } //end getJdoKeys.name

        try { // begin getJdoKeys.managedSystemName
			if (obj.hasManagedSystemName()) {
            	keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
        } // end

        return keys;

    }

    /**
      * Determines whether two objects are similar to one another.
      * Two objects are similar iff both have a name and the names are equal.
      * @param obj the JDO to compare with
      */
    public boolean similarJdo(SqlServerModuleJdo obj) {

        // Similar means both names are set and equal; a null argument or a missing name on either
        // side gives false.
        if(obj == null) {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) //begin similarJdo.name
        {
            if ((this.jdoGetname_(this) != null) && (this.jdoGetname_(obj) != null)) {
                if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj)))
                {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        } //end similarJdo.name

        if(!notSimilar) {
            return true;
        }

        return false;
    }


    public void updateJdoByObj(
                SqlServerModule obj,
                List guidMap,
                TopologyActionContext ctx,
                Set processedObjs,
                JdoUpdateMap updateMap,
		Map stknGuidMap,
		String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {

	// Applies the incoming object's attributes to this JDO by queuing changes in updateMap. The
	// inherited part runs first, then the database reference. Each attribute write is gated by the
	// prioritization check when apc_ is set, and written attributes are recorded in
	// attrsThatWereSet with the incoming data source id.
	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
	ArrayList classNames =  updateMap.getClassNames();
	// The class name is appended to the shared list on every call; the prioritization check
	// receives this list.
	classNames.add("com.seldelor.platform.model.topology.app.db.mssql.SqlServerModule");
        Guid mssGuid = ctx.getMssGuid();
	
	int incomingDataSourceId = -99999;
	HashMap attrsAndDataSourcesInDb = new HashMap();

	// Without apc_, the data source id keeps its initial value and the stored-priority map stays
	// empty.
	if (apc_ != null) {
		incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        } // if

        // An object already processed in this call is skipped, which stops cycles during recursive
        // persisting.
        if(processedObjs.contains(obj)) {
            return;
        }

        try {

            /*

            * check bidi flag

            */
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // Chooses a bidi format for obj. Flag 2 takes this JDO's format or else the incoming
            // one; flag 1 takes this JDO's format or else auto-detects one; flags 3 and 4 keep
            // only this JDO's format; any other or no flag falls back to this JDO's format or the
            // request's format. The chosen value is set on obj only if BiDiEngine accepts it,
            // otherwise obj's format is cleared.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int flag = obj.getBidiFlag();
                if ( flag == 2 ) {
                    endLookup = true;
                    if ( bidiFormat == null && obj.hasBidiFormat() ) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if ( flag == 1 ) {
                    endLookup = true;
                    //auto detect
                    if ( bidiFormat == null ) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ( flag == 3 ||
                            flag == 4 ) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            if ( !endLookup ) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if ( ctxBidiFormat == null ) {
                    bidiTransform = false;
                } else if ( bidiFormat == null ) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            /*

             * end

            */

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The inherited attributes are applied before the database so the superclass update
            // runs first on every path.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            // database is a contains relationship from the source to the SqlServerDatabase
            try {
	            if(obj.hasDatabase()) {
    	            BaseJdo bj = null;
        	        try {
                		// The database is persisted recursively first so its JDO exists, or is
                		// queued, before the reference to it is queued.
                		bj = (SqlServerDatabaseJdo)persistOther(obj.getDatabase(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            		} catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }


              boolean shouldWrite = true;

              if(apc_ != null) {

			// The check decides whether the incoming source may overwrite the stored "database"
			// attribute, given the priorities parsed from the stored record.
			shouldWrite = apc_.checkPrioritization(
				incomingDataSourceId,
				attrsAndDataSourcesInDb,
				classNames,
				"database"
				);
              }
              if ( shouldWrite ) {
	                    // The reference is queued as a Contains relation from this module to the
	                    // database rather than set directly on the field.
	                    updateMap.add(this,
				new JdoObjectUpdate(
				      this,
				      "database",
				      bj,
				      false,
					Contains.class,
					true)
				);
                   String tmp = "database";
                   tmp = tmp.toLowerCase();
                   Integer tmpInt = new Integer(incomingDataSourceId);
                   attrsThatWereSet.put(tmp, tmpInt);
              }// if shouldwrite
	        }

	    } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	    }

        } catch (Exception ex) {
            // Only MissingKeyException and GuidExistsException keep their type; every other
            // failure reaches the caller as a MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if(ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if(ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else {
                throw new MissingKeyException(
		    TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copy this object's JDO to the JDO defined in the first argument.
     * @param copyToJdo JDO to be updated to match this JDO
     */
    @Override
    public void copyJdo (
                       BaseJdo copyToJdo,
                       JdoUpdateMap updateMap) {

        // The inherited fields are copied first, so even a target of another class gets them
        // before this method logs and returns.
        super.copyJdo(copyToJdo, updateMap);

        SqlServerModuleJdo jdo;
        if(!(copyToJdo instanceof SqlServerModuleJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        } else {
            jdo = (SqlServerModuleJdo)copyToJdo;
        }

        try {
            // The database reference is shared with the target, not copied, and only when set, so
            // a target's existing reference stays when this JDO has none.
            if(jdoGetdatabase_(this) != null) {
                jdoSetdatabase_(jdo, (SqlServerDatabaseJdo)jdoGetdatabase_(this));
            }
        } catch (Exception ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }


    /**
     * Remove references to this JDO before it is removed.
     * @param ctx context
     */

    @Override
	public void removeJdoRefs(TopologyActionContext ctx) {
        // Adds nothing for the database reference; reference removal is handled entirely by the
        // superclass.
        super.removeJdoRefs(ctx);
    }

    @Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Delete references to this JDO.
     * @param ctx context
     */

    @Override
	public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    @Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
                                        throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Undeletes this JDO specifically.
     * @param ctx context
     */

    @Override
	public void restoreJdo(TopologyActionContext ctx) {
        // Only undelete is called; unlike the other lifecycle overrides, the superclass version is
        // not invoked.
        undelete();
    }




    /*
     * Returns list of differences between this object and another object.
     * @param o the BaseJdo to compare to
     * @return results An ObjectCompareResults object that contains the List of results
     */
    @Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
	// Starts a comparison with an empty map of already-compared pairs.
	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /*
     * Returns list of differences between this object and another object.
     * @param o the BaseJdo to compare to
     * @param refMap pairs of objects already compared
     * @return results An ObjectCompareResults object that contains the List of results
     */
    @Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // determine if we've already compared them
        if(refMap.get(this,o) != null) {

            return new ObjectCompareResults(this, o);

        } else {

            ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

            SqlServerModuleJdo obj;
            // A comparand of another class gets only the inherited differences.
            try{
                obj = (SqlServerModuleJdo) o;
            }catch (Exception ex){
                return results;
            }

            // One side without a database gives a nested result with null on that side; when both
            // have one, the databases are compared recursively and added only when they differ.
            if (jdoGetdatabase_(this) == null && jdoGetdatabase_(obj) != null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerModuleJdo - Diff = database");
                results.addNestedResults("database", new ObjectCompareResults(null, jdoGetdatabase_(obj)));
            } else if (jdoGetdatabase_(this) != null && jdoGetdatabase_(obj) == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerModuleJdo - Diff = database");
                results.addNestedResults("database", new ObjectCompareResults(jdoGetdatabase_(this), null));
            } else if (jdoGetdatabase_(this) != null || jdoGetdatabase_(obj) != null) {
                ObjectCompareResults r = jdoGetdatabase_(this).compareJdo(jdoGetdatabase_(obj), includeDynamic, includeDeep, refMap);
                if(!r.isEmpty()) {
                    results.addNestedResults("database", r);
                }
            }

            return results;

        }

    }




    @Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
	// Merge variant of compareJdo with an empty map of already-compared pairs.
	return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    @Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // determine if we've already compared them
        if(refMap.get(this,o) != null) {

            return new ObjectCompareResults(this, o);

        } else {

            ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

            SqlServerModuleJdo obj;
            try{
                obj = (SqlServerModuleJdo) o;
            }catch (Exception ex){
                return results;
            }

            if (jdoGetdatabase_(this) == null && jdoGetdatabase_(obj) != null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerModuleJdo - Diff = database");
                results.addNestedResults("database", new ObjectCompareResults(null, jdoGetdatabase_(obj)));
            } else if (jdoGetdatabase_(this) != null && jdoGetdatabase_(obj) == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerModuleJdo - Diff = database");
                results.addNestedResults("database", new ObjectCompareResults(jdoGetdatabase_(this), null));
            } else if (jdoGetdatabase_(this) != null || jdoGetdatabase_(obj) != null) {
                ObjectCompareResults r = jdoGetdatabase_(this).compareJdoForMerge(jdoGetdatabase_(obj), includeDynamic, includeDeep, refMap);
                if(!r.isEmpty()) {
                    results.addNestedResults("database", r);
                }
            }

            return results;

        }

    }

    /**
      * Query to determine whether a version of this object other than
      * version 0 exists with the same guid.
      * @param ctx context
      * @return true if such a version exists, false otherwise.
      */
    @Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
        // JDOQL filter matching the same GUID at any version other than 0; the GUID is bound as a
        // String parameter and one match is enough.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, SqlServerModuleJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    /**
     * Class objects are cached lazily through classForName so each lookup by name happens at most
     * once.
     */
    static Class SoftwareModuleJdo_class;
    static Class SqlServerDatabaseJdo_class;
    static Class class_;
    /**
     * Number of persistent fields owned by superclasses; the own field numbers start right after
     * them.
     */
    private static int jdoInheritedFieldCount = SoftwareModuleJdo.jdoGetManagedFieldCount();
    private static Class jdoPersistenceCapableSuperclass;
    static {
      // This static block depends on textual order: it runs before the field tables below, and
      // jdoInheritedFieldCount is already set.
      jdoPersistenceCapableSuperclass = (SoftwareModuleJdo_class != null? SoftwareModuleJdo_class : (SoftwareModuleJdo_class = classForName("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo")));
    }

    // Field Names
    private static String[] jdoFieldNames = {
                    "database_" };

    // Field Types
    private static Class[] jdoFieldTypes = {
                    (SqlServerDatabaseJdo_class != null? SqlServerDatabaseJdo_class : (SqlServerDatabaseJdo_class = classForName("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo")))
                    };

    // Field Flags
    private static byte[] jdoFieldFlags = { 26 };

    // Register with JDOImplHelper

    static {
        // Registration runs at class initialisation after the tables above are filled, and passes
        // a prototype built by the no-argument constructor.
        JDOImplHelper.registerClass
            ((class_ != null? class_ : (class_ = classForName("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerModuleJdo"))),
             jdoFieldNames,
             jdoFieldTypes,
             jdoFieldFlags,
             jdoPersistenceCapableSuperclass,
             new SqlServerModuleJdo());
    }


    /**
     * Convert class name to Class object.
     */
    static Class classForName(String className) {
        // A missing class surfaces as NoClassDefFoundError, an unchecked error that may be thrown
        // from the static initialisers.
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager,
                                             Object oid) {
        // Creates a managed instance bound to the given state manager, sets jdoFlags to 1 and
        // copies the key fields from the object id.
        SqlServerModuleJdo jdoObject = new SqlServerModuleJdo();
        jdoObject.jdoStateManager = jdoStateManager;
        jdoObject.jdoFlags = 1;
        jdoObject.jdoCopyKeyFieldsFromObjectId(oid);

        return jdoObject;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        SqlServerModuleJdo jdoObject = new SqlServerModuleJdo();
        jdoObject.jdoStateManager = jdoStateManager;
        jdoObject.jdoFlags = 1;

        return jdoObject;
    }

    protected static int jdoGetManagedFieldCount() {
        // Own field count (1) plus the superclass total; e.g. a superclass total of 40 gives 41.
        return 0 + 1 + SoftwareModuleJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldNumber) {
        // Field numbers are global across the hierarchy: with 40 inherited fields, number 40 maps
        // to local index 0 (database_), while 39 or below is passed to the superclass.
        int i = fieldNumber - jdoInheritedFieldCount;
        if(i < 0) {
            super.jdoReplaceField(fieldNumber);
        } else {
            switch(i) {

                case 0: database_ = (SqlServerDatabaseJdo)jdoStateManager.replacingObjectField(this, fieldNumber); break;

                default: throw new IllegalArgumentException();
            }
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {

        for(int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if(i < 0) {
            super.jdoProvideField(fieldNumber);
        } else {
            switch(i) {
                // Hands the current database_ value to the state manager under its global field
                // number.
                case 0: jdoStateManager.providedObjectField(this, fieldNumber, database_); break;

                default: throw new IllegalArgumentException();
            }
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {

        for(int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(SqlServerModuleJdo jdoFrom, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if(i < 0) {
            super.jdoCopyField(jdoFrom, fieldNumber);
        } else {
            switch(i) {
                // Copies the reference itself from the other instance.
                case 0: database_ = jdoFrom.database_; break;

                default: throw new IllegalArgumentException();
            }
        }
    }

    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        SqlServerModuleJdo jdoFrom = (SqlServerModuleJdo)other;

        // Copying is allowed only between instances managed by the same, non-null state manager.
        if(jdoFrom.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if(this.jdoStateManager == null) {
            throw new IllegalStateException();
        }

        for(int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdoFrom, fieldNumbers[i]);
        }
    }
    // Setter/Getter
    public static final SqlServerDatabaseJdo jdoGetdatabase_(SqlServerModuleJdo jdo) {
        // A transient instance, or a loaded field, is read directly; otherwise the state manager
        // supplies the value, which can load it on demand.
        if(jdo.jdoStateManager == null) {
            return jdo.database_;
        }

        int i = 0 + jdoInheritedFieldCount;
        if(jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.database_;
        } else {
            return (SqlServerDatabaseJdo)jdo.jdoStateManager.getObjectField(jdo, i, jdo.database_);
        }
    }

    public static final void jdoSetdatabase_(SqlServerModuleJdo jdo, SqlServerDatabaseJdo database_) {

        // Without a state manager the field is assigned directly; with one, the write goes through
        // setObjectField so the change is tracked with both old and new value.
        if(jdo.jdoStateManager == null) {
            jdo.database_ = database_;
            return;
        }

        jdo.jdoStateManager.setObjectField(jdo, (jdoInheritedFieldCount + 0), jdo.database_, database_);
    }

    // Necessary for custom serialization
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        // jdoPreSerialize runs before default serialization so the state manager can prepare
        // managed fields before they are written.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream stream)
            throws java.io.IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

}
