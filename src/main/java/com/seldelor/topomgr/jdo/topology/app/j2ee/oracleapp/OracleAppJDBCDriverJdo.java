/*
 * Stores one JDBC driver model object as a JDO record. It adds seven attributes to what
 * JDBCDriverJdo keeps: password, user, url, two XA recovery credentials, a login timeout and a
 * link to the owning application Jdo. persistJdo asks the naming utility for the object's GUID
 * results and looks for an existing Jdo, first among the Jdos already queued in a JdoUpdateMap and
 * then in the store. It then queues a creation, in-place field updates, a morph from a superclass
 * record, or a deleted mark plus a replacement, and updatePersistentStore writes the queue in one
 * step. The state-manager hooks at the end read and write the seven fields by managed field
 * number, counted after the inherited fields.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.JDBCDriverJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;

public class OracleAppJDBCDriverJdo extends JDBCDriverJdo implements OracleAppJDBCDriver
{
   /**
    * Logger shared by all instances; most failures caught below are logged under a localized
    * message key and are not rethrown.
    */
   private static Logger log_ = LogFactory.getLogger(OracleAppJDBCDriverJdo.class);


   /**
    * The model interface name. getClassName returns it, and findJdo uses it as the message when
    * neither the specific lookup nor the parent-class lookup can find a key.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver";

   /**
    * Returns the name of the model interface this Jdo represents.
    */
   public String getClassName()
   {
	  return OracleAppJDBCDriverJdo.OBJECT_CLASS_NAME;
   }

   /*****************************************************
    *
    * Class fields
    *
    *****************************************************/


   //Fields
   public String password_;
   public String user_;
   public String url_;
   public String xaRecoveryUsername_;
   public String xaRecoveryPassword_;
   /**
    * Boxed so that null can mean unset, while getLoginTimeout and setLoginTimeout expose a plain
    * int.
    */
   public Integer loginTimeout_;
   /**
    * Holds the concrete Jdo type; setApplication casts its argument to it, so a model object of
    * any other implementation fails with ClassCastException.
    */
   public OracleAppJ2EEApplicationJdo application_;



	/**
	 * Creates the Jdo for the given GUID (a new one is generated when null)
	 * and initialises its key, version, runId, priority and audit fields
	 * from the context.
	 *
	 * @param guid the GUID of the object, or null
	 * @param ctx the topology action context
	 */
	public OracleAppJDBCDriverJdo(Guid guid, TopologyActionContext ctx)
	{
		// Every step sits in one try block: if any step fails, for example when the context has no
		// request context, the error is logged and the constructor still returns with only the
		// fields set before the failure.
		try {
			if (guid == null) {
				// Without a caller-supplied GUID, a fresh one is built from IdGenerator's unique
				// id.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid (guid);
			}
			// The primary key is built from the GUID and the context version, so the GUID must be
			// set first, which the branch above guarantees.
			setPk(constructPk(getGuid(), ctx.getVersion()));

			// version, runId, priority and contextIp come from the context at creation time;
			// persistJdo later adjusts runId and priority through queued updates rather than
			// through these setters.
			setVersion (ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority (ctx.getRequestContext().getPriority());
			setContextIp (ctx.getRequestContext().getContextIp());
			setDeleted (false);
			// The creator is the session user name only when a session context exists and reports
			// a regular user; otherwise, including a null session context, it is recorded as
			// system.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
				setCreatedBy (ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy ("system");
			}
			// lastModifiedBy starts equal to createdBy, and the modification time is the current
			// wall-clock time in milliseconds.
			setLastModifiedBy (getCreatedBy());
			setLastModifiedTime (System.currentTimeMillis());
		} catch (Exception ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.0"), ex);
		}
	}

	/**
	 * Nullary constructor is required by JDO even if there is another constructor
	 */
	public OracleAppJDBCDriverJdo()
	{
	}



   /*
    * Access methods
    */

   //Direct access methods for String - password
   public String getPassword()
      throws AttributeNotSetException
   {
      // The getter throws instead of returning null, so callers check hasPassword first, as
      // getAllAttributes does; the other string getters follow the same pattern.
      if (password_ == null) {
         throw new AttributeNotSetException();
      }
      return password_;
   }

   public void setPassword(String password)
   {
      // The value is stored as given; passing null makes the attribute unset again and hasPassword
      // false. This setter writes the field directly and does not queue anything in a
      // JdoUpdateMap.
      password_ = password;
   }

   public boolean hasPassword()
   {
      return password_ != null;
   }

   //Direct access methods for String - user
   public String getUser()
      throws AttributeNotSetException
   {
      // Same not-set rule as password: null throws AttributeNotSetException.
      if (user_ == null) {
         throw new AttributeNotSetException();
      }
      return user_;
   }

   public void setUser(String user)
   {
      user_ = user;
   }

   public boolean hasUser()
   {
      return user_ != null;
   }

   //Direct access methods for String - url
   public String getUrl()
      throws AttributeNotSetException
   {
      // Same not-set rule: null throws AttributeNotSetException.
      if (url_ == null) {
         throw new AttributeNotSetException();
      }
      return url_;
   }

   public void setUrl(String url)
   {
      url_ = url;
   }

   public boolean hasUrl()
   {
      return url_ != null;
   }

   //Direct access methods for String - xaRecoveryUsername
   public String getXaRecoveryUsername()
      throws AttributeNotSetException
   {
      // Same not-set rule: null throws AttributeNotSetException.
      if (xaRecoveryUsername_ == null) {
         throw new AttributeNotSetException();
      }
      return xaRecoveryUsername_;
   }

   public void setXaRecoveryUsername(String xaRecoveryUsername)
   {
      xaRecoveryUsername_ = xaRecoveryUsername;
   }

   public boolean hasXaRecoveryUsername()
   {
      return xaRecoveryUsername_ != null;
   }

   //Direct access methods for String - xaRecoveryPassword
   public String getXaRecoveryPassword()
      throws AttributeNotSetException
   {
      // Same not-set rule: null throws AttributeNotSetException.
      if (xaRecoveryPassword_ == null) {
         throw new AttributeNotSetException();
      }
      return xaRecoveryPassword_;
   }

   public void setXaRecoveryPassword(String xaRecoveryPassword)
   {
      xaRecoveryPassword_ = xaRecoveryPassword;
   }

   public boolean hasXaRecoveryPassword()
   {
      return xaRecoveryPassword_ != null;
   }

   //Direct access methods for Integer - loginTimeout
   public int getLoginTimeout()
      throws AttributeNotSetException
   {
      // An unset timeout cannot be returned as an int, so it throws like the string getters; when
      // it is set, the boxed value is unboxed.
      if (loginTimeout_ == null) {
         throw new AttributeNotSetException();
      }
      return loginTimeout_.intValue();
   }

   public void setLoginTimeout(int loginTimeout)
   {
      // Any int, including 0 or a negative value, counts as set because only null marks the
      // attribute as unset.
      loginTimeout_ = new Integer(loginTimeout);
   }

   public boolean hasLoginTimeout()
   {
      return loginTimeout_ != null;
   }

   //Direct access methods for OracleAppJ2EEApplicationJdo - application
   public OracleAppJ2EEApplication getApplication()
      throws AttributeNotSetException
   {
      // A missing application link throws like the other attributes. When it is set, the Jdo is
      // returned as its model interface.
      if (application_ == null) {
         throw new AttributeNotSetException();
      }
      return application_;
   }

   public void setApplication(OracleAppJ2EEApplication application)
   {
      application_ = (OracleAppJ2EEApplicationJdo) application;
   }

   public boolean hasApplication()
   {
      return application_ != null;
   }


   //Jdo Query Methods

   public static Collection getAll (TopologyActionContext ctx, boolean excludeSubclass)
   {
      // Loads the OracleAppJDBCDriverJdo records of the context version through the inherited
      // generic query; excludeSubclass is passed on unchanged.
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(OracleAppJDBCDriverJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   public static Collection getAllWithRunId (TopologyActionContext ctx, boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();
      // Same query as getAll, with the run id of the current request as an additional argument.
      return getAllWithRunId(OracleAppJDBCDriverJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                             excludeSubclass, pm);
   }

   /**
    * performs garbage collection on OracleAppJDBCDriverJdo.
    *
    * @param ctx the topology action context
    */
   public static void gcJdo(TopologyActionContext ctx)
   {
      // Passes this class and the context version to the inherited garbage collection routine.
      gcJdo(OracleAppJDBCDriverJdo.class, ctx.getVersion(), ctx);
   }

	/**
	 * returns a map with all attributes present in the Jdo.
	 * @return A map containing all the attribute (strings) and values (objects)
	 */
	public Map getAllAttributes ()
	{
		// Starts from the superclass map and adds only the attributes that are set; an unset
		// attribute is absent from the map, not mapped to null.
		Map attributes = super.getAllAttributes();
      	try {
         	// Each attribute has its own try block, so a failure while reading one is logged and
         	// the remaining attributes are still added.
         	if (hasPassword()) {
         		attributes.put ("password", getPassword());
         	}
      	} catch (AttributeNotSetException ex) {
         	log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
      	}
      	try {
         	if (hasUser()) {
         		attributes.put ("user", getUser());
         	}
      	} catch (AttributeNotSetException ex) {
         	log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
      	}
      	try {
         	if (hasUrl()) {
         		attributes.put ("url", getUrl());
         	}
      	} catch (AttributeNotSetException ex) {
         	log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
      	}
      	try {
         	if (hasXaRecoveryUsername()) {
         		attributes.put ("xaRecoveryUsername", getXaRecoveryUsername());
         	}
      	} catch (AttributeNotSetException ex) {
         	log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
      	}
      	try {
         	if (hasXaRecoveryPassword()) {
         		attributes.put ("xaRecoveryPassword", getXaRecoveryPassword());
         	}
      	} catch (AttributeNotSetException ex) {
         	log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
      	}
      	try {
         	if (hasLoginTimeout()) {
         		// The unboxed timeout is boxed again, so the map value is an Integer.
         		attributes.put ("loginTimeout", new Integer (getLoginTimeout()));
         	}
      	} catch (AttributeNotSetException ex) {
         	log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
      	}
      	try {
         	if (hasApplication()) {
         		// The map holds the application Jdo itself under the key application, not its
         		// GUID.
         		attributes.put ("application", getApplication());
         	}
      	} catch (AttributeNotSetException ex) {
         	log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
      	}
		return attributes;
	}



   /**
	 * Get a user-displayable name for referring to the OracleAppJDBCDriver.
	 */
	public String generateDisplayName()
		throws AttributeNotSetException
	{
		String name = "";
		String displayPart = "";

      	// Concatenating with an empty string yields the text null when getName returns null,
      	// instead of failing.
      	displayPart = "" + getName();

		name +=  displayPart;

		// The 192 argument is the same one passed to purifyString for every string attribute and
		// key in this class, so display names and stored names are cut the same way.
		return purifyString(name, 192);
	}

	/**
	 * Create OracleAppJDBCDriverJdo or update the properties in an existing OracleAppJDBCDriverJdo based on the corresponding OracleAppJDBCDriver object
	 *
	 * @param obj the object to persist
	 * @param ctx the topology action context
	 * @return the matching OracleAppJDBCDriverJdo
	 * @throws AccessException, MissingKeyException
	 */

	public static OracleAppJDBCDriverJdo persistJdo(OracleAppJDBCDriver obj, TopologyActionContext ctx)
		throws GuidExistsException, AccessException, MissingKeyException
	{
		// Uses a fresh source-token map that this overload then discards; persistJdo2 returns that
		// map instead.
		return persistJdo(obj, new HashMap(), ctx);
	}

   public static OracleAppJDBCDriverJdo persistJdo(OracleAppJDBCDriver obj, Map stknGuidMap, TopologyActionContext ctx)
      throws GuidExistsException, AccessException, MissingKeyException
   {
      // The naming utility turns the model object into GUID results, the guidMap list that the
      // lookups below use to get the top and master GUIDs.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

      // Filled by computeGuidResults; it is not read again in this method.
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      try {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
         // When GUID aliasing is enabled, the GUIDs are correlated before anything is persisted,
         // and updateGuids runs after the store update below.
         if (Props.getTopomgrGuidAliasing()) {
            correlateGuids(guidMap);
         }
      }
      catch (Throwable ex) {
         log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // All changes for obj, and for the parent and application it reaches, are queued in this one
      // JdoUpdateMap and written by the single updatePersistentStore call that follows.
      JdoUpdateMap updateMap = new JdoUpdateMap();
      // A fresh processedObjs set is passed down; updateJdoByObj returns immediately for an object
      // already in it.
      OracleAppJDBCDriverJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

      // The queued creations, field updates, morphs and deleted marks are applied here, after the
      // whole object graph has been walked.
      updatePersistentStore(updateMap, ctx);

      log_.debug ("Updating GUIDs");

      if (Props.getTopomgrGuidAliasing()) {
         updateGuids(guidMap);
      }
      log_.debug ("Updating GUIDs - done");

      return jdo;
   }

   public static OracleAppJDBCDriverJdo persistJdo(OracleAppJDBCDriver obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
      throws GuidExistsException, AccessException, MissingKeyException
   {
      try {
         // The parent is persisted first, so its Jdo is already in updateMap when this object and
         // its references are looked up.
         if (obj.hasParent()) {
            persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
         }
      } catch (AttributeNotSetException ex) {
         log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
      }

	  ctx.getAuditLog();
      ctx.getPersistenceManager();

      // Looks in the pending updateMap first and then in the store, so a Jdo created earlier in
      // the same run is found before it has been written.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

      if (existingJdo == null) {
         // Nothing exists yet, so the top GUID from guidMap becomes the new Jdo's GUID; without
         // one the object has no identifying key and persisting stops with MissingKeyException.
         Guid masterGuid = getTopGuid(guidMap, obj);

         if (masterGuid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
         }
         OracleAppJDBCDriverJdo jdo = new OracleAppJDBCDriverJdo(masterGuid, ctx);
         try {
         	// stknGuidMap maps each source token to the GUID it produced. Objects without a token
         	// are gathered into a single Set of GUIDs under a shared key, so that one entry holds
         	// a Set instead of a Guid.
         	if (obj.hasSourceToken()) {
         		stknGuidMap.put(obj.getSourceToken(), masterGuid);
         	} else {
         		if (stknGuidMap.containsKey("")) {
         			Set s = (Set) stknGuidMap.get("");
					s.add(masterGuid);
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
         		} else {
         			Set s = new HashSet();
					s.add(masterGuid);
					stknGuidMap.put("", s);
         		}
         	}
         } catch (AttributeNotSetException ex) {
         	log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
         }
         // The new Jdo is queued before its fields are filled, so any findJdo run during the field
         // update below already finds it in updateMap.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         log_.debug ("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
         // updateNow is false, so the field values go only into updateMap; overwrite is true
         // because a new record has no values to protect.
         jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
      }
      else {
      	 // The no-op entry puts the existing Jdo into updateMap, so later lookups in the same run
      	 // find it there.
      	 updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
         try {
         	if (obj.hasSourceToken()) {
         		stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
         	} else {
         		if (stknGuidMap.containsKey("")) {
         			Set s = (Set) stknGuidMap.get("");
					s.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
         		} else {
         			Set s = new HashSet();
					s.add(existingJdo.getGuid());
					stknGuidMap.put("", s);
         		}
         	}
         } catch (AttributeNotSetException ex) {
         	log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
         }
         // Smaller priority numbers win. Example: with a stored priority of 5, a request at 3
         // gives overwrite true and lowers the stored priority to 3, while a request at 7 gives
         // overwrite false, so only unset fields are filled. A deleted record is always
         // overwritten.
         boolean overwrite = (existingJdo.getDeleted() ||
                             (ctx.getRequestContext().getPriority() <=
						      existingJdo.getPriority()));

         // A matching record that was marked deleted is revived by queuing deleted=false.
         if (existingJdo.getDeleted()) {
            updateMap.add (existingJdo, new JdoPrimitiveUpdate (existingJdo, "deleted", new Boolean (false)));
         }

         // The stored priority changes only when the request priority is strictly lower; equal
         // priorities allow overwriting but leave the priority unchanged.
         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
            updateMap.add (existingJdo, new JdoPrimitiveUpdate (existingJdo, "priority", new Integer (ctx.getRequestContext().getPriority())));
         }

         // The stored record is this class or a subclass, so it is updated in place.
         if (OracleAppJDBCDriverJdo.class.isAssignableFrom(existingJdo.getClass())) {
            OracleAppJDBCDriverJdo foundOracleAppJDBCDriverJdo = (OracleAppJDBCDriverJdo) existingJdo;
            foundOracleAppJDBCDriverJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
					// The run id is updated only when it differs, so a repeated persist in the
					// same run adds no runId update.
					if (existingJdo.getRunId()!= ctx.getRequestContext().getRunId()) updateMap.add (existingJdo, new JdoPrimitiveUpdate (existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
         }
         else if (existingJdo.getClass().isAssignableFrom(OracleAppJDBCDriverJdo.class)) {
            log_.debug("Need to morph - Object exists with super class " +
                      existingJdo.getClass());

            OracleAppJDBCDriverJdo  newJdo;

            try {
            	// Need to morph the object.
            	newJdo = new OracleAppJDBCDriverJdo(existingJdo.getGuid(), ctx);
            	// The constructor builds a primary key from the GUID and version, and this line
            	// replaces it with the stored key so that the morphed record takes over the same
            	// identity.
            	newJdo.setPk(existingJdo.getPk());
            }
			catch (AttributeNotSetException ex) {
               log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
			   throw new MissingKeyException();
            }

            // Attributes already set on the old record are copied across first, so they survive
            // unless updateJdoByObj overwrites them.
            existingJdo.copyJdo(newJdo, updateMap);

            // morphJdo replaces the old record with the new one through updateMap entries.
            morphJdo(existingJdo, newJdo, updateMap);

            newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
         } else {
            // The stored record has an unrelated class: it is marked deleted, and a new object of
            // this class with the same GUID but a newly built primary key receives the model data.
            log_.debug("Want class OracleAppJDBCDriverJdo, got " + existingJdo.getClass().getName());
            updateMap.add (existingJdo, new JdoPrimitiveUpdate (existingJdo, "deleted", new Boolean (true)));
				try {
					OracleAppJDBCDriverJdo newJdo = new OracleAppJDBCDriverJdo(existingJdo.getGuid(), ctx);
					newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } catch (AttributeNotSetException ex) {
               log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
            }
         }
      }
      // Looked up again after all queuing, so the returned Jdo is whichever record updateMap now
      // holds for the GUID. Any other type gives null.
      BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
      OracleAppJDBCDriverJdo objToReturn = (foundJdo instanceof OracleAppJDBCDriverJdo) ? (OracleAppJDBCDriverJdo) foundJdo : null;
      if (objToReturn == null || !(objToReturn instanceof OracleAppJDBCDriverJdo)) {
         /* The following code is run again here for debugging purposes only */
         findJdoTest (obj, ctx, updateMap);
         log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.6", new Object [] {"OracleAppJDBCDriverJdo"}));
      }
      // May be null after the errors above; callers must check.
      return objToReturn;
   }

   public static Map persistJdo2 (OracleAppJDBCDriver obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException
   {
   	  // Same persist, but the caller gets the source-token-to-GUID map it filled instead of the
   	  // Jdo.
   	  Map stknGuidMap = new HashMap();
   	  persistJdo (obj, stknGuidMap, ctx);
   	  return stknGuidMap;
   }

   /**
	 * Get an existing OracleAppJDBCDriverJdo based on the guid of obj
	 *
	 * @param obj the object we are inquiring.
	 * @param ctx the topology action context
	 * @return the matching OracleAppJDBCDriverJdo
	 */
   public static BaseJdo getJdoByGuid(OracleAppJDBCDriver obj, TopologyActionContext ctx)
   {
      try {
      	 // Returns null both when obj has no GUID and when the GUID it reports is null, so no
      	 // store query is made in either case.
      	 if (!obj.hasGuid() || obj.getGuid() == null) return null;
         return getJdoByGuid (obj.getGuid(), ctx);
      }
      catch (AttributeNotSetException ex) {
         log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
         return null;
      }
   }

	public static BaseJdo getJdo(OracleAppJDBCDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try {
			// Unlike persistJdo, no GUID aliasing is applied here, and a failure in GUID
			// computation returns null instead of throwing.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		}
		catch (Throwable ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
			return null;
		}

		// If there is no master GUID but there is a top GUID, the object has a key but no stored
		// record, so the method returns null. If neither exists, the object cannot be identified
		// and MissingKeyException is thrown.
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null) {
			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null) {
				throw new MissingKeyException();
			}
			return null;
		} else {
			try {
				// Any failure during the store lookup is logged and turned into a null result.
				return getJdoByGuidInternal(masterGuid, ctx);
			}
			catch (Throwable ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
				return null;
			}
		}
	}

   /**
	 * Find the jdo for obj
	 *
	 * @param obj the object we are inquiring.
	 * @param guidMap the guid map
	 * @param ctx the topology action context
	 * @param updateMap the pending updates
	 * @return the matching OracleAppJDBCDriverJdo
	 */
	public static BaseJdo findJdo(OracleAppJDBCDriver obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{

        // The top GUID is required even when the Jdo is only pending; without it the lookup throws
        // MissingKeyException.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException ();
        }

		log_.debug ("Looking for object " + obj + " with GUID " + guid);

		// Pending Jdos are scanned before the store, so the result reflects work queued earlier in
		// the same persist.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
            try {
                // The match is by GUID equality only, whatever the Jdo's class; a pending Jdo
                // whose GUID is unset is logged and skipped.
                if (j.getGuid().equals(guid)) {
				log_.debug ("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
                }
            }
   			catch (AttributeNotSetException ex) {
      			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
   			}
		}
		// Falling back to the store uses the master GUID, not the top GUID searched for above; if
		// there is no master GUID the result is null.
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null) {
			return null;
		}
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	public static BaseJdo findJdo(OracleAppJDBCDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Lookup has two stages: a key match among this class's Jdos, then the parent-class
		// lookup. The flag remembers whether the first stage lacked a key.
		boolean missingKey = false;

		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			// A missing key here is not fatal yet, because the parent-class lookup may still
			// identify the object.
			missingKey = true;
		}

		try {
		  	BaseJdo jdo = JDBCDriverJdo.findJdo (obj, ctx, updateMap);
		  	return jdo;
		} catch (MissingKeyException mkex) {
			// MissingKeyException is thrown only when both stages lack a key. If only the parent
			// stage does, the result is null.
			if (missingKey) {
				// throw the original missing key exception for the most
				// specific type
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			} else {
				return null;
			}
		}
	}


	public static BaseJdo findSpecificJdo(OracleAppJDBCDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			// Keys are computed once and reused for every pending candidate; computing them may
			// itself look up the domain and server Jdos.
			objKeys = getJdoKeys (obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				// Only pending Jdos of this class are compared, using the key rules in sameJdo.
				if ((j instanceof OracleAppJDBCDriverJdo) &&
					( ((OracleAppJDBCDriverJdo) j).sameJdo(obj, objKeys,
					ctx, updateMap))) {
					return j;
				}
			}

			// If no pending Jdo matches, the stored record is found by master GUID through getJdo.
			BaseJdo jdo = getJdo (obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
			return null;
		} finally {
			// The key map holds references to domain and server Jdos, and it is cleared on every
			// exit path, including exceptions.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}

	}

	public static BaseJdo findJdoTest(OracleAppJDBCDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Same two-stage order as findJdo, but it uses the logging test comparisons and does not
		// turn a missing key into null.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null){
			return jdo;
		}
		return JDBCDriverJdo.findJdoTest(obj, ctx, updateMap);
	}

	public static BaseJdo findSpecificJdoTest(OracleAppJDBCDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			// Candidates are filtered by the model interface and then cast to this Jdo class.
			if (!(j instanceof OracleAppJDBCDriver)) {
				continue;
			}

			// sameJdoTest works out each key again for every candidate and logs each mismatch.
			if (((OracleAppJDBCDriverJdo) j).sameJdoTest(obj, ctx,
				updateMap)) {
				return j;
			}
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null){
			return jdo;
		}
		return null;
	}

	/*** sameJdo ********************************************************************/

	public boolean sameJdo(OracleAppJDBCDriver obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// There are two alternative identities, either domain plus name or server plus name, and
		// matching one is enough. Example: obj has server S and name ds1 but no domain, so the
		// first rule fails on the missing domain and the second compares S and ds1.
		boolean notSame = false;

		if (!notSame) {
			//
			// Compare domain.  Both must be defined or undefined.
			//
			if (objKeys.get ("domain") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get ("domain");
				// findLatestValue gives the value queued in updateMap for this field when there is
				// one, so pending changes take precedence over the field's current content.
				BaseJdo jdoVal = (BaseJdo) findLatestValue (this,
					"domain", domain_, updateMap);
				//Jdo Compare
				if (!jdoCompare (objVal, jdoVal)) {
					notSame = true;
				}
		   	 } else {
		   		 notSame = true;
		   	 }
		}

		if (!notSame) {
			//
			// Compare name. Both must be defined or undefined.
			//
			if (objKeys.get ("name") != null) {
				String objVal = (String) objKeys.get ("name");
				String jdoVal = (String) findLatestValue (this,
					"name", name_, updateMap);
				//String Compare
				if (!stringCompare (objVal, jdoVal)) {
					notSame = true;
				}
			} else {
		   		 notSame = true;
		   	}
		}

		if (!notSame) {
			return true;
		}

		// The flag is reset so that the second rule is judged on its own, whatever the first rule
		// found.
		notSame = false;

		// Second identity rule: the server Jdo plus the name.
		if (!notSame) {
			//
			// Compare server.  Both must be defined or undefined.
			//
			if (objKeys.get ("server") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("server");
				BaseJdo jdoVal = (BaseJdo) findLatestValue (this, "server", server_, updateMap);
				//Jdo Compare
				if (!jdoCompare (objVal, jdoVal)) {
					notSame = true;
				}
			} else {
		   		 notSame = true;
		   	}
		}

		if (!notSame) {
			//
			// Compare name. Both must be defined or undefined.
			//
			if (objKeys.get ("name") != null) {
				String objVal = (String) objKeys.get ("name");
				String jdoVal = (String) findLatestValue (this,
					"name", name_, updateMap);
				//String Compare
				if (!stringCompare (objVal, jdoVal)) {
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


	public boolean sameJdoTest(OracleAppJDBCDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Same two rules as sameJdo, but the keys are read from obj directly. An attribute that
		// obj lacks is skipped instead of counted as a mismatch, so an obj without domain and name
		// matches the first rule.
		boolean notSame = false;

		if (!notSame) {
			//
			// Compare domain.  Both must be defined or undefined.
			//

			try {
		  	 	if (obj.hasDomain()) {
		  	 		// Finding the domain Jdo can throw MissingKeyException, which this method
		  	 		// passes on to its caller.
		  	 		BaseJdo objVal = J2EEDomainJdo.findJdo(obj.
		  	 			getDomain(), ctx,
		  	 			updateMap);
		  	 		BaseJdo jdoVal = (BaseJdo) findLatestValue (this,
						"domain", domain_, updateMap);
					//Jdo Compare
					if (!jdoCompare (objVal, jdoVal)) {
		  	 			notSame = true;
						// The new Exception is logged only to put the current call stack in the
						// log next to the differing values.
						log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.8", new Object[]
		  	 				{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver", jdoVal, objVal}), new Exception());

		  	 		}

		  	 	}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver", "domain"}), new Exception());
				notSame = true;
			}

		}

		//
		// Compare name. Both must be defined or undefined.
		//
		try {
			if (!notSame && obj.hasName()) {

				String objVal = obj.getName();
				// The name is purified exactly as getJdoKeys does, so it is compared in the same
				// form that updateJdoByObj stores.
				objVal = purifyString (objVal, 192);

				String jdoVal = (String) findLatestValue (this,
					"name", name_, updateMap);
				//String Compare
				if (!stringCompare (objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.8", new Object[]
						{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver", jdoVal, objVal}), new Exception());

				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver", "name"}), new Exception());
			notSame = true;
		}


		if (!notSame) {
			return true;
		}

		// The flag is reset so that the server rule is judged on its own.
		notSame = false;


			if (!notSame) {
				//
				// Compare server.  Both must be defined or undefined.
				//

				try {
		  	 		// As with domain, a server that obj lacks is skipped and not treated as a
		  	 		// mismatch.
		  	 		if (obj.hasServer()) {
			  	 		BaseJdo objVal = J2EEServerJdo.findJdo(obj.
		  	 				getServer(),
				  	 		ctx, updateMap);
		  	 			BaseJdo jdoVal = (BaseJdo) findLatestValue (this,
							"server", server_, updateMap);
						//Jdo Compare
						if (!jdoCompare (objVal, jdoVal)) {
		  	 				notSame = true;
							log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.8", new Object[]
		  	 					{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver", jdoVal, objVal}), new Exception());

		  	 			}

		  	 		}
				}
				catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver", "server"}), new Exception());
					notSame = true;
				}

			}

			//
			// Compare name. Both must be defined or undefined.
			//
			try {
				if (!notSame && obj.hasName()) {

					String objVal = obj.getName();
					objVal = purifyString (objVal, 192);

					String jdoVal = (String) findLatestValue (this,
						"name", name_, updateMap);
					//String Compare
					if (!stringCompare (objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.8", new Object[]
							{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver", jdoVal, objVal}), new Exception());

					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver", "name"}), new Exception());
				notSame = true;
			}


		if (!notSame) {
			return true;
		}

		return false;
	}


    public static Map getJdoKeys(OracleAppJDBCDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
       	// Builds the identifying keys: domain and server map to the Jdos found for obj's
       	// references, and name maps to the purified name. An attribute that is unset or fails to
       	// resolve is left out.
       	Map keys = new HashMap(13);

		try {
		  	 if (obj.hasDomain()) {
				// J2EEDomainJdo.findJdo can return null; the key is then stored as null, which
				// sameJdo treats as missing.
				keys.put ("domain", J2EEDomainJdo.findJdo
		  	 		(obj.getDomain(), ctx,
		  	 			updateMap));
		  	 }
		} catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		   log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "domain"}), new Exception());
		} catch (MissingKeyException mkex) {
		    log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), mkex);
		}

		try {
		    if (obj.hasName()) {
				String objVal = obj.getName();
				objVal = purifyString (objVal, 192);

				keys.put ("name", objVal);
		    }
		} catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		   log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
		}


		try {
		  	 if (obj.hasServer()) {
				// A server reference is resolved the same way as the domain, with the same error
				// handling.
				keys.put ("server", J2EEServerJdo.findJdo
		  	 		(obj.getServer(), ctx, updateMap));
		  	 }
		} catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		   log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "server"}), new Exception());
		} catch (MissingKeyException mkex) {
		    log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), mkex);
		}

		try {
		    // Writes the same name key again under the same name, with the same value as the first
		    // write.
		    if (obj.hasName()) {
				String objVal = obj.getName();
				objVal = purifyString (objVal, 192);

				keys.put ("name", objVal);
		    }
		} catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		   log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
		}


		return keys;
    }


	/**
	 * Checks whether the given Jdo is similar to this one, i.e. both have a name and the names are equal.
	 *
	 * @param obj the Jdo to compare with
	 * @return true if the names are set and equal, false otherwise
	 */
   public boolean similarJdo(OracleAppJDBCDriverJdo obj)
   {
     	if (obj == null) {
         	return false;
      	}

      	boolean notSimilar = false;

      	if (!notSimilar) {
			// Both names must be set. A null on either side counts as not similar, and the
			// comparison is exact and case-sensitive, so ds1 and DS1 differ.
			if (name_ != null && obj.name_ != null) {
				if (!name_.equals (obj.name_)) {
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

   /**
    * update the JDO reference of this Jdo with the Tda object's data
    *
    * @param obj the source object
    * @param ctx the topology action context
    * @param updateNow true if the fields are also set directly on this Jdo
    * @param overwrite true if existing values may be replaced
    */

   public void updateJdoByObj(OracleAppJDBCDriver obj, List guidMap, TopologyActionContext ctx,
								Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException
   {
   	 	// Stops object graphs from being processed twice in one persist; this method itself never
   	 	// adds obj to the set.
   	 	if (processedObjs.contains (obj)) return;

      	try {

         	//Save the BiDi information, if any.
         	String bidiFormat = null;
         	// Format precedence: the format already stored on this Jdo, then the request's format,
         	// then a fixed default string.
         	if (hasBidiFormat()) {
         	  bidiFormat = getBidiFormat();
         	}
         	else {
         	  bidiFormat = ctx.getRequestContext().getBidiFormat();
         	}
         	if (bidiFormat == null) {
         	  bidiFormat = "ILYNN";
         	}

            // The request's flag is read before obj's flag is overwritten just below. The string
            // transformations further down depend only on this request value.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();

         	// Set the object's BiDi format and flag before updating
         	obj.setBidiFormat(bidiFormat);
         	// The caller's model object is changed here: its format and flag stay overwritten
         	// after this method returns.
         	obj.setBidiFlag(3);

         	// The superclass fields are handled first, with the same update and overwrite flags,
         	// so the inherited attributes are queued before this class's own.
         	super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow,
                             overwrite);

        	try {
         		// An attribute is copied only if obj has it and either this Jdo's field is unset
         		// or overwrite is true. Example: stored user a, incoming user b, overwrite false
         		// keeps a; with overwrite true, b is queued.
         		if ((obj.hasPassword ()) && (password_ == null || overwrite)) {
          			String value = obj.getPassword();
          			// The value is purified first and then, when obj has a format and the request
          			// flag is not 3, passed through the bidirectional-text transformation.
          			value = purifyString (value, 192);

        				if (obj.hasBidiFormat() && bidiFlag != 3) {
        				  	log_.debug ("BiDi Transf ofpassword");
        				    value = BiDiEngine.BiDiStringTransformation(value, obj.getBidiFormat(), null);
        				}
          			// The change is always queued; the field itself changes at once only when
          			// updateNow is true.
          			updateMap.add (this, new JdoPrimitiveUpdate (this, "password", value));
        				if (updateNow) password_ = value;
           	}
       	} catch (AttributeNotSetException ex) {
           log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
       	}

        	try {
         	// Same rule as password: purify, optional transformation, queued update and an
         	// immediate write only with updateNow.
         	if ((obj.hasUser ()) && (user_ == null || overwrite)) {
          			String value = obj.getUser();
          			value = purifyString (value, 192);

        				if (obj.hasBidiFormat() && bidiFlag != 3) {
        				  	log_.debug ("BiDi Transf ofuser");
        				    value = BiDiEngine.BiDiStringTransformation(value, obj.getBidiFormat(), null);
        				}
          			updateMap.add (this, new JdoPrimitiveUpdate (this, "user", value));
        				if (updateNow) user_ = value;
           	}
       	} catch (AttributeNotSetException ex) {
           log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
       	}

        	try {
         	// Same rule as password, applied to url.
         	if ((obj.hasUrl ()) && (url_ == null || overwrite)) {
          			String value = obj.getUrl();
          			value = purifyString (value, 192);

        				if (obj.hasBidiFormat() && bidiFlag != 3) {
        				  	log_.debug ("BiDi Transf ofurl");
        				    value = BiDiEngine.BiDiStringTransformation(value, obj.getBidiFormat(), null);
        				}
          			updateMap.add (this, new JdoPrimitiveUpdate (this, "url", value));
        				if (updateNow) url_ = value;
           	}
       	} catch (AttributeNotSetException ex) {
           log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
       	}

        	try {
         	// Same rule as password, applied to the XA recovery user name.
         	if ((obj.hasXaRecoveryUsername ()) && (xaRecoveryUsername_ == null || overwrite)) {
          			String value = obj.getXaRecoveryUsername();
          			value = purifyString (value, 192);

        				if (obj.hasBidiFormat() && bidiFlag != 3) {
        				  	log_.debug ("BiDi Transf ofxaRecoveryUsername");
        				    value = BiDiEngine.BiDiStringTransformation(value, obj.getBidiFormat(), null);
        				}
          			updateMap.add (this, new JdoPrimitiveUpdate (this, "xaRecoveryUsername", value));
        				if (updateNow) xaRecoveryUsername_ = value;
           	}
       	} catch (AttributeNotSetException ex) {
           log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
       	}

        	try {
         	// Same rule as password, applied to the XA recovery password.
         	if ((obj.hasXaRecoveryPassword ()) && (xaRecoveryPassword_ == null || overwrite)) {
          			String value = obj.getXaRecoveryPassword();
          			value = purifyString (value, 192);

        				if (obj.hasBidiFormat() && bidiFlag != 3) {
        				  	log_.debug ("BiDi Transf ofxaRecoveryPassword");
        				    value = BiDiEngine.BiDiStringTransformation(value, obj.getBidiFormat(), null);
        				}
          			updateMap.add (this, new JdoPrimitiveUpdate (this, "xaRecoveryPassword", value));
        				if (updateNow) xaRecoveryPassword_ = value;
           	}
       	} catch (AttributeNotSetException ex) {
           log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
       	}

			try {
			 		if (obj.hasLoginTimeout() && (loginTimeout_ == null || overwrite)) {
					// The timeout is an int, so it skips purifying and the text transformation and
					// is queued as an Integer.
					updateMap.add (this, new JdoPrimitiveUpdate (this, "loginTimeout", new Integer(obj.getLoginTimeout())));
					if (updateNow) loginTimeout_ = new Integer(obj.getLoginTimeout());
		    }
				} catch(AttributeNotSetException ex) {
				  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
				}

				try {

				 		if (obj.hasApplication()) {
				      	// The referenced application is persisted even when overwrite is false and
				      	// the link is kept, so it is still created or updated in this run.
				      	OracleAppJ2EEApplicationJdo bj = (OracleAppJ2EEApplicationJdo) persistOther(obj.getApplication(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				  if (application_ == null || overwrite) {
				    // The link is queued as an object update pointing at the application Jdo that
				    // was just resolved.
				    updateMap.add(this, new JdoObjectUpdate(this, "application", bj, false, null, false));
				    if (updateNow) application_ = bj;
				  }
				 		}
				 	} catch (AttributeNotSetException ex) {
				  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
				 	}

      	}

      	catch (Exception ex) {
         	log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.10"), ex);
         	// A MissingKeyException is passed on unchanged, while any other failure inside the
         	// update becomes a MissingKeyException with a generic message after being logged.
         	if (ex instanceof MissingKeyException) {
            	throw (MissingKeyException) ex;
         	} else {
            	throw new MissingKeyException (TopomgrLocalizedMessages.getString ("Jdo.E.3"));
         	}
      	}
   }

	/*
	 * Class Specific Methods
	 */

	/**
	 * copy the set attributes of this Jdo into the given Jdo, which must be an
	 * OracleAppJDBCDriverJdo; otherwise an error is logged
	 *
	 * @param copyToJdo
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// The superclass copies its attributes before the type check, so a target of another class
		// still receives the inherited fields.
		super.copyJdo (copyToJdo, updateMap);
		if (!(copyToJdo instanceof OracleAppJDBCDriverJdo)) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.11"));
			return;
		}
		OracleAppJDBCDriverJdo jdo = (OracleAppJDBCDriverJdo) copyToJdo;
		try {
			// Only set attributes are copied, and a null on this side leaves the target's value as
			// it is. The values are assigned on the target directly, not queued in updateMap, and
			// application_ ends up as the same Jdo reference on both objects.
			if (password_ != null) {
			jdo.password_ = password_;
			}
			if (user_ != null) {
			jdo.user_ = user_;
			}
			if (url_ != null) {
			jdo.url_ = url_;
			}
			if (xaRecoveryUsername_ != null) {
			jdo.xaRecoveryUsername_ = xaRecoveryUsername_;
			}
			if (xaRecoveryPassword_ != null) {
			jdo.xaRecoveryPassword_ = xaRecoveryPassword_;
			}
			if (loginTimeout_ != null) {
			jdo.loginTimeout_ = loginTimeout_;
			}
			if (application_ != null) {
			jdo.application_ = application_;
			}
		} catch (Exception ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.12"), ex);
		}

	}


   /**
    * delegates the removal of deleted references to the superclass
    *
    * ctx the topology action context
    */
   public void removeJdoRefs (TopologyActionContext ctx)
   {
      super.removeJdoRefs(ctx);
   }

   public void removeJdoRefs (TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
   {
      super.removeJdoRefs(ctx, removedGuidSet);
   }

    /**
    * delegates the archiving of deleted references to the superclass
    *
    * ctx the topology action context
    */
   public void deleteJdoRefs (TopologyActionContext ctx)
   {
      super.deleteJdoRefs(ctx);
   }

   public void deleteJdoRefs (TopologyActionContext ctx, Set deletedGuidSet) throws AttributeNotSetException
   {
      super.deleteJdoRefs(ctx, deletedGuidSet);
   }


      /**
	 * Un-delete the JDO.
    */
    public void restoreJdo(TopologyActionContext ctx)
    {
       	undelete();
    }

	/* -------------------------------------------------------------------------------- */
	/* Compare Methods */
	/* -------------------------------------------------------------------------------- */

	/**
	 * return an ObjectCompareResults object with the comparison of this Jdo with the one given
   * in the parameter
   *
   * @param o the object to compare this one with
   * @param includeDynamic true if dynamic attributes are considered
   * @param includeDeep true if nested attributes should be included in the comparison
   * @return the ObjectCompareResults object containing the results of the comparison
   */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
	 * return an ObjectCompareResults object with the comparison of this Jdo with the one given
    * in the parameter
    *
    * @param o the object to compare this one with
    * @param includeDynamic true if dynamic attributes are considered
    * @param includeDeep true if nested attributes should be included in the comparison
    * @param refMap map of instances that have been previously compared (allows to bypass
    *           these instances
    * @return the ObjectCompareResults object containing the results of the comparison
    */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
   		// This overload only reads refMap; compareJdoForMerge is what records pairs in it. A pair
   		// found there gives an empty result, which stops recursion through references.
   		if (refMap.get(this, o) != null) {
      		return new ObjectCompareResults (this, o);
   		}

    	// Differences in inherited fields come from the superclass, and this class's differences
    	// are added to the same results.
    	ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    	OracleAppJDBCDriverJdo obj;

    	try {
        	// If o is not this class, the ClassCastException is caught and only the superclass
        	// differences are returned.
        	obj = (OracleAppJDBCDriverJdo) o;
    	} catch (Exception ex) {
        	return results;
    	}

       	// Equal values, or null on both sides, add nothing. Example: a password set only on this
       	// side is reported as value against null, and two different values are reported as this
       	// value against the other.
       	if (password_ != null || obj.password_ != null) {
         	if (password_ == null) {
            	results.addNestedResults ("password", new PrimitiveCompareResults (null, obj.password_));
         	}
         	else if (obj.password_ == null) {
            	results.addNestedResults ("password", new PrimitiveCompareResults (password_, null));
         	}
         	else if (!password_.equals(obj.password_)) {
            	log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDriverJdo - Diff = password");
            	results.addNestedResults ("password", new PrimitiveCompareResults (password_, obj.password_));
         	}
      	}
       	// Same three cases as password, applied to user.
       	if (user_ != null || obj.user_ != null) {
         	if (user_ == null) {
            	results.addNestedResults ("user", new PrimitiveCompareResults (null, obj.user_));
         	}
         	else if (obj.user_ == null) {
            	results.addNestedResults ("user", new PrimitiveCompareResults (user_, null));
         	}
         	else if (!user_.equals(obj.user_)) {
            	log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDriverJdo - Diff = user");
            	results.addNestedResults ("user", new PrimitiveCompareResults (user_, obj.user_));
         	}
      	}
       	// Same three cases as password, applied to url.
       	if (url_ != null || obj.url_ != null) {
         	if (url_ == null) {
            	results.addNestedResults ("url", new PrimitiveCompareResults (null, obj.url_));
         	}
         	else if (obj.url_ == null) {
            	results.addNestedResults ("url", new PrimitiveCompareResults (url_, null));
         	}
         	else if (!url_.equals(obj.url_)) {
            	log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDriverJdo - Diff = url");
            	results.addNestedResults ("url", new PrimitiveCompareResults (url_, obj.url_));
         	}
      	}
       	// Same three cases as password, applied to the XA recovery user name.
       	if (xaRecoveryUsername_ != null || obj.xaRecoveryUsername_ != null) {
         	if (xaRecoveryUsername_ == null) {
            	results.addNestedResults ("xaRecoveryUsername", new PrimitiveCompareResults (null, obj.xaRecoveryUsername_));
         	}
         	else if (obj.xaRecoveryUsername_ == null) {
            	results.addNestedResults ("xaRecoveryUsername", new PrimitiveCompareResults (xaRecoveryUsername_, null));
         	}
         	else if (!xaRecoveryUsername_.equals(obj.xaRecoveryUsername_)) {
            	log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDriverJdo - Diff = xaRecoveryUsername");
            	results.addNestedResults ("xaRecoveryUsername", new PrimitiveCompareResults (xaRecoveryUsername_, obj.xaRecoveryUsername_));
         	}
      	}
       	// Same three cases as password, applied to the XA recovery password.
       	if (xaRecoveryPassword_ != null || obj.xaRecoveryPassword_ != null) {
         	if (xaRecoveryPassword_ == null) {
            	results.addNestedResults ("xaRecoveryPassword", new PrimitiveCompareResults (null, obj.xaRecoveryPassword_));
         	}
         	else if (obj.xaRecoveryPassword_ == null) {
            	results.addNestedResults ("xaRecoveryPassword", new PrimitiveCompareResults (xaRecoveryPassword_, null));
         	}
         	else if (!xaRecoveryPassword_.equals(obj.xaRecoveryPassword_)) {
            	log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDriverJdo - Diff = xaRecoveryPassword");
            	results.addNestedResults ("xaRecoveryPassword", new PrimitiveCompareResults (xaRecoveryPassword_, obj.xaRecoveryPassword_));
         	}
      	}
       	// Timeouts are compared with Integer.equals, so the boxed values are compared by value,
       	// not by reference.
       	if (loginTimeout_ != null || obj.loginTimeout_ != null) {
         	if (loginTimeout_ == null) {
            	results.addNestedResults ("loginTimeout", new PrimitiveCompareResults (null, obj.loginTimeout_));
         	}
         	else if (obj.loginTimeout_ == null) {
            	results.addNestedResults ("loginTimeout", new PrimitiveCompareResults (loginTimeout_, null));
         	}
         	else if (!loginTimeout_.equals(obj.loginTimeout_)) {
            	log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDriverJdo - Diff = loginTimeout");
            	results.addNestedResults ("loginTimeout", new PrimitiveCompareResults (loginTimeout_, obj.loginTimeout_));
         	}
      	}
       	// A link present on only one side is reported as an object difference against null.
       	if (application_ == null && obj.application_ != null) {
            	 	log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDriverJdo - Diff = application");
         	results.addNestedResults ("application", new ObjectCompareResults (null, obj.application_));
      	} else if (application_ != null && obj.application_ == null) {
            	log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDriverJdo - Diff = application");
         	results.addNestedResults ("application", new ObjectCompareResults (application_, null));
      	} else if (application_ != null || obj.application_ != null) {
      		ObjectCompareResults r = application_.compareJdo (obj.application_, includeDynamic, includeDeep, refMap);
      		if (!r.isEmpty()) {
      			results.addNestedResults ("application", r);
      		}
      	}

      	return results;
    }


	public boolean versionedJdoExists (TopologyActionContext ctx)
	{
		// JDOQL filter: a record of this class with this object's GUID whose version is not 0; the
		// method reports whether such a record exists.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add (guid_);
		return runQuerySingle (filter, paramDecl, paramList, OracleAppJDBCDriverJdo.class, ctx.getPersistenceManager(), true) != null;
	}



    static Class class$(String className) {
        try {
            // A class that cannot be found becomes NoClassDefFoundError; the static tables below
            // call this while the class loads, so such a failure stops this class from loading.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        OracleAppJDBCDriverJdo result = new OracleAppJDBCDriverJdo();
        // The state manager and key fields come from the caller, and the instance is built with
        // the no-argument constructor.
        result.jdoStateManager = sm;
        // This positive flag value makes the field getters below ask the state manager instead of
        // returning the field directly.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Same as above, but no object id is given, so no key fields are copied.
        OracleAppJDBCDriverJdo result = new OracleAppJDBCDriverJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * These three tables are parallel: index i in names, types and flags describes the same field,
     * and i plus jdoInheritedFieldCount is its absolute field number in the switches below.
     */
    private static String[] jdoFieldNames = { "application_", "loginTimeout_", "password_", "url_", "user_", "xaRecoveryPassword_", "xaRecoveryUsername_" };
    private static Class[] jdoFieldTypes = { class$("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String") };
    private static byte[] jdoFieldFlags = { 26, 21, 21, 21, 21, 21, 21 };
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // The parent's managed-field count is the offset, so this class's field numbers start
        // right after the inherited ones.
        jdoInheritedFieldCount = JDBCDriverJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.JDBCDriverJdo");
        // Registers the field tables, the persistence-capable superclass and a prototype instance
        // with the JDO helper when the class loads.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDriverJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OracleAppJDBCDriverJdo());
    }

    /**
     * Seven own fields on top of the parent's total, matching the length of jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() { return 7 + JDBCDriverJdo.jdoGetManagedFieldCount(); }

    public void jdoReplaceField(int fieldNumber) {
        // Example: if the parent manages 20 fields, field number 22 gives i = 2, which is
        // password_; field number 15 gives a negative i and is handled by the superclass.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { super.jdoReplaceField(fieldNumber); return; }
        switch (i) {
        // The case indexes follow jdoFieldNames order; each case takes the new value from the
        // state manager and casts it to the field's type.
        case 0: application_ = (OracleAppJ2EEApplicationJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 1: loginTimeout_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: password_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 3: url_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: user_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: xaRecoveryPassword_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: xaRecoveryUsername_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // An index above 6 is not a managed field of this class and is rejected.
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Replaces each listed field in array order, passing parent field numbers on to the
        // superclass through jdoReplaceField.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: it hands the current field value to the state manager, using
     * the same numbering.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { super.jdoProvideField(fieldNumber); return; }
        switch (i) {
        case 0: jdoStateManager.providedObjectField(this, fieldNumber, application_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, loginTimeout_);
        return;
        case 2: jdoStateManager.providedStringField(this, fieldNumber, password_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, url_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, user_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, xaRecoveryPassword_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, xaRecoveryUsername_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // Provides each listed field in array order through jdoProvideField.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    protected void jdoCopyField(OracleAppJDBCDriverJdo objPC, int fieldNumber) {
        // Copies one field from another instance of this class, with the same offset rule and
        // index order.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { super.jdoCopyField(objPC, fieldNumber); return; }
        switch (i) {
        case 0: application_ = objPC.application_;
        return;
        case 1: loginTimeout_ = objPC.loginTimeout_;
        return;
        case 2: password_ = objPC.password_;
        return;
        case 3: url_ = objPC.url_;
        return;
        case 4: user_ = objPC.user_;
        return;
        case 5: xaRecoveryPassword_ = objPC.xaRecoveryPassword_;
        return;
        case 6: xaRecoveryUsername_ = objPC.xaRecoveryUsername_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        OracleAppJDBCDriverJdo other = (OracleAppJDBCDriverJdo) obj;
        // Both instances must share the same state manager, and it must not be null; otherwise
        // nothing is copied.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public final static OracleAppJ2EEApplicationJdo jdoGetapplication_(OracleAppJDBCDriverJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        // Unlike the other getters it does not test jdoFlags. It returns the field directly when
        // there is no state manager or the field is loaded, and otherwise fetches it through the
        // state manager.
        if (sm == null) return objPC.application_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.application_;
        return (OracleAppJ2EEApplicationJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 0, objPC.application_);
    }

    public final static void jdoSetapplication_(OracleAppJDBCDriverJdo objPC, OracleAppJ2EEApplicationJdo val) {
        // With a zero flag value or no state manager the field is written directly; otherwise the
        // old and new values are handed to the state manager rather than assigned here.
        if (objPC.jdoFlags == 0) {
            objPC.application_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.application_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 0, objPC.application_, val);
    }

    public final static Integer jdoGetloginTimeout_(OracleAppJDBCDriverJdo objPC) {
        // A flag value of zero or below returns the field directly; otherwise the state manager is
        // asked unless the field is already loaded. loginTimeout is field offset 1.
        if (objPC.jdoFlags <= 0) return objPC.loginTimeout_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.loginTimeout_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.loginTimeout_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.loginTimeout_);
    }

    public final static void jdoSetloginTimeout_(OracleAppJDBCDriverJdo objPC, Integer val) {
        // Same write rule as the application setter, at field offset 1.
        if (objPC.jdoFlags == 0) {
            objPC.loginTimeout_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.loginTimeout_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.loginTimeout_, val);
    }

    public final static String jdoGetpassword_(OracleAppJDBCDriverJdo objPC) {
        // Same read rule, at field offset 2, through the string variant of the state-manager call.
        if (objPC.jdoFlags <= 0) return objPC.password_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.password_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.password_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.password_);
    }

    public final static void jdoSetpassword_(OracleAppJDBCDriverJdo objPC, String val) {
        // Same write rule, at field offset 2, through the string variant.
        if (objPC.jdoFlags == 0) {
            objPC.password_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.password_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.password_, val);
    }

    public final static String jdoGeturl_(OracleAppJDBCDriverJdo objPC) {
        // Same read rule for url, at field offset 3.
        if (objPC.jdoFlags <= 0) return objPC.url_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.url_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.url_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.url_);
    }

    public final static void jdoSeturl_(OracleAppJDBCDriverJdo objPC, String val) {
        // Same write rule for url, at field offset 3.
        if (objPC.jdoFlags == 0) {
            objPC.url_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.url_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.url_, val);
    }

    public final static String jdoGetuser_(OracleAppJDBCDriverJdo objPC) {
        // Same read rule for user, at field offset 4.
        if (objPC.jdoFlags <= 0) return objPC.user_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.user_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.user_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.user_);
    }

    public final static void jdoSetuser_(OracleAppJDBCDriverJdo objPC, String val) {
        // Same write rule for user, at field offset 4.
        if (objPC.jdoFlags == 0) {
            objPC.user_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.user_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.user_, val);
    }

    public final static String jdoGetxaRecoveryPassword_(OracleAppJDBCDriverJdo objPC) {
        // Same read rule for the XA recovery password, at field offset 5.
        if (objPC.jdoFlags <= 0) return objPC.xaRecoveryPassword_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.xaRecoveryPassword_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.xaRecoveryPassword_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.xaRecoveryPassword_);
    }

    public final static void jdoSetxaRecoveryPassword_(OracleAppJDBCDriverJdo objPC, String val) {
        // Same write rule for the XA recovery password, at field offset 5.
        if (objPC.jdoFlags == 0) {
            objPC.xaRecoveryPassword_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.xaRecoveryPassword_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.xaRecoveryPassword_, val);
    }

    public final static String jdoGetxaRecoveryUsername_(OracleAppJDBCDriverJdo objPC) {
        // Same read rule for the XA recovery user name, at field offset 6.
        if (objPC.jdoFlags <= 0) return objPC.xaRecoveryUsername_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.xaRecoveryUsername_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.xaRecoveryUsername_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.xaRecoveryUsername_);
    }

    public final static void jdoSetxaRecoveryUsername_(OracleAppJDBCDriverJdo objPC, String val) {
        // Same write rule for the XA recovery user name, at field offset 6.
        if (objPC.jdoFlags == 0) {
            objPC.xaRecoveryUsername_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.xaRecoveryUsername_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.xaRecoveryUsername_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Standard Java serialization then writes the fields as loaded by the call above.
        out.defaultWriteObject();
    }


    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Starts with an empty pair map, so each top-level call compares the whole graph again.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // The merge result is the ordinary field comparison, which shares the same refMap.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // The pair is stored only after its comparison is finished, so a later call with the same
        // pair and map returns an empty result instead of comparing again.
        refMap.put(this, obj, results);
        return results;
    }
}
