/*
 * Persists and identifies SMB service configuration items in the topology store through JDO,
 * building on FileSystemServiceJdo. An incoming SMBService model object enters through persistJdo.
 * That method computes guid results with the naming utility and can merge several matching master
 * records into one durable record. It then creates a new record, or updates, revives or morphs an
 * existing one, queuing every change in a JdoUpdateMap before the store is written. Lookups scan
 * the current JdoUpdateMap before the database and match on three key groups: primarySAP; name
 * with host; or managedSystemName. The stknGuidMap passed along records the guid each source token
 * resolved to.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.SMBService;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Declares no persistent fields of its own: jdoGetManagedFieldCount adds zero to the parent count,
 * so all stored state lives in FileSystemServiceJdo and its ancestors.
 */
public class SMBServiceJdo extends FileSystemServiceJdo implements PersistenceCapable, SMBService {

	//LOG FACTORY
	private static Logger log_ = LogFactory.getLogger(SMBServiceJdo.class);

	/**
	 * Defines the class name of the CI.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.SMBService";

	/**
	 * Returns the model interface name rather than this JDO class name, so callers see the
	 * configuration item type.
	 */
	public String getClassName() { 
		return OBJECT_CLASS_NAME;
	}
	
	/**
	 * Sets guid, pk, version, runId
	 * If guid is null - generate one
	 */ 
	public SMBServiceJdo (Guid g, TopologyActionContext ctx) {
		// An Exception raised while setting the fields is printed and logged but not rethrown, so
		// the constructor still returns an instance to the caller.
		try {
			// A null guid is replaced by a freshly generated unique id passed through
			// constructGuid.
			if (g == null) {
				this.setGuid(constructGuid(IdGenerator.generateUniqueId()));			
			} else {
				this.setGuid(g);
			}
			// The primary key depends on both the guid and the context version, so the guid must
			// be set first; the same guid in another version yields a different pk.
			this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
			this.setVersion(ctx.getVersion());
			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority( ctx.getRequestContext().getPriority() );
			this.setDeleted(false); 

			// createdBy is the session user only when a session context exists and reports a
			// regular user; otherwise it is "system". lastModifiedBy then copies whichever was
			// chosen.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				this.setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				this.setCreatedBy("system");
			}
			this.setLastModifiedBy(this.getCreatedBy());

			// Creation and last-modification time start out equal, in milliseconds since the
			// epoch.
			this.setLastModifiedTime(System.currentTimeMillis()); 
			this.setAttrPrioCache();
		} catch(Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 *  The no-arg constructor. Should only be called by the persistence provider.
	 */		
	public SMBServiceJdo() {
		// Used when the persistence provider instantiates records; it repeats the
		// attribute-priority cache setup so loaded instances match ones built with the other
		// constructor.
		this.setAttrPrioCache();
	}

	/**
	 * Get all objects of this class
	 */

	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		// Queries use this class and the context version; excludeSubclass is passed through
		// unchanged to the inherited helper.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(SMBServiceJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Same as getAll, but also restricted to records carrying the run id of the current
		// request.
		return getAllWithRunId(SMBServiceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Force garbage collection
	 */		

	public static void gcJdo(TopologyActionContext ctx) {
		// Delegates to the inherited collector, scoped to this class and the context version.
		gcJdo(SMBServiceJdo.class, ctx.getVersion(), ctx);
	}

	public Map getAllAttributes() {
		// Adds nothing to the parent's attribute map.
		Map m = super.getAllAttributes();
		return m;
	}

	/**
	* @return generated displayName
	* @throw AttributeNotSetException if SMBService cannot be identified
	*/
	public String generateDisplayName() throws AttributeNotSetException {
		// Builds "hostDisplayName:primarySAPDisplayName" and passes it through purifyString with a
		// limit of 192. With host display "srv1" and primarySAP display "sap1", the result is
		// "srv1:sap1". If either part is missing or empty, the whole name comes from the rule-0
		// chain instead. If that chain also gives an empty string, AttributeNotSetException is
		// thrown.
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
// temporary hack
		log_.debug("temporary hack");
		boolean disallowNullValue = false;
		disallowNullValue = false;
		if (this.hasHost()) {
			str += ((BaseJdo)getHost()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		// A missing host, or one whose display name is null or empty, sends the whole name to the
		// fallback chain.
		if (attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute host not set");
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		} else {
			name += str;

			disallowNullValue = false;
			if (this.hasPrimarySAP()) {
				str = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
			} else {
				attrNotSet = true;
			}
			if (attrNotSet || str == null || str.equals("")) {
				log_.debug("attribute primarySAP not set");
				// Here name already holds the host part, but it is overwritten by the rule-0
				// result. A host alone is therefore never used as a display name.
				name = generateDisplayNameWithNamingRule0();
				if (name == null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			} else {
				// Colon separator between host and primarySAP display names.
				name += ":" + str;
			}
		}
		return purifyString(name, 192);
	}

	/**
	* This method that help generate displayName according to naming rule 0
	*
	* @return generated displayName
	* @throw AttributeNotSetException if SMBService cannot be identified
	*/
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		// Rule 0 uses the primarySAP display name alone. When it is unset or empty, the result is
		// whatever rule 1 returns, which may be an empty string.
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disablingNamingCodeBlock = false;
		boolean disallowNullValue = false;

		disallowNullValue = false;

		if (this.hasPrimarySAP()) {
			str = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if (disablingNamingCodeBlock && !disallowNullValue) {
			log_.debug("attribute primarySAP is disabled and not set");
		} else {
			if ((disablingNamingCodeBlock && disallowNullValue) || attrNotSet || str == null || str.equals("")) {
				log_.debug("attribute primarySAP not set or null value");
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);
				return name;
			} else {
				name += str;
				return name;
			}
		}
		return name;
	}

	/**
	* This method that help generate displayName according to naming rule 1
	*
	* @return generated displayName
	* @throw AttributeNotSetException if SMBService cannot be identified
	*/
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		// Rule 1 builds "hostDisplayName:name", for example "srv1:share". If host or name is unset
		// or empty, any partial result is discarded and rule 2 decides the name.
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disablingNamingCodeBlock = false;
		boolean disallowNullValue = false;

		disallowNullValue = false;

		if (this.hasHost()) {
			str = "" + ((BaseJdo)getHost()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if (disablingNamingCodeBlock && !disallowNullValue) {
			log_.debug("attribute host is disabled and not set");
		} else {
			if ((disablingNamingCodeBlock && disallowNullValue) || attrNotSet || str == null || str.equals("")) {
				log_.debug("attribute host not set or null value");
				name = generateDisplayNameWithNamingRule2();
				log_.debug("name1=" + name);
				return name;
			} else {
				name += str;
			}
		}

		disablingNamingCodeBlock = false;
		disallowNullValue = false;

		// Both host and name must be present. A host without a name still falls through to rule 2
		// below.
		if (this.hasName()) {
			str = "" + getName();
		} else {
			attrNotSet = true;
		}
		if (disablingNamingCodeBlock && !disallowNullValue) {
			log_.debug("attribute name is disabled and not set");
		} else {
			if ((disablingNamingCodeBlock && disallowNullValue) || attrNotSet || str == null || str.equals("")) {
				log_.debug("attribute name not set or null value");
				name = generateDisplayNameWithNamingRule2();
				log_.debug("name1=" + name);
				return name;
			} else {
				name += ":" + str;
			}
		}
		return name;
	}

	/**
	* This method that help generate displayName according to naming rule 2
	*
	* @return generated displayName
	* @throw AttributeNotSetException if SMBService cannot be identified
	*/
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
		// Rule 2, the last fallback, uses managedSystemName alone. When it is unset or empty, an
		// empty string is returned, and generateDisplayName turns that into
		// AttributeNotSetException.
		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disablingNamingCodeBlock = false;
		boolean disallowNullValue = false;

		disallowNullValue = false;

		if (this.hasManagedSystemName()) {
			str = "" + getManagedSystemName();
		} else {
			attrNotSet = true;
		}
		if (disablingNamingCodeBlock && !disallowNullValue) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else {
			if ((disablingNamingCodeBlock && disallowNullValue) || attrNotSet || str == null || str.equals("")) {
				log_.debug("attribute managedSystemName not set or null value");
				// Logged at info level only; the empty name is reported to the caller through the
				// return value.
				log_.info("unexpected error: cannot generate displayName");
			} else {
				name += str;
			}
		}
		return name;
	}

	public static SMBServiceJdo persistJdo(SMBService obj, TopologyActionContext ctx) 
		throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.SMBService, TopologyActionContext)");
		SMBServiceJdo returnValue = null;

		// Passes a fresh empty stknGuidMap, so the source-token-to-guid mappings collected during
		// the call are not visible to the caller.
		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.SMBService, TopologyActionContext)");

		return returnValue;
	}

	public static SMBServiceJdo persistJdo(SMBService obj, Map stknGuidMap, TopologyActionContext ctx) 
	throws AccessException, MissingKeyException, GuidExistsException {

		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.SMBService, Map, TopologyActionContext)");

		// The naming utility turns the object's identifying attributes into a list of GuidResult
		// entries. The rest of the method reads master and top guids from that list.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		HashMap dependencyMap = new HashMap (13);
 		List /*<GuidResult>*/ guidMap = null;

		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			// Any failure in guid computation, merging or correlation is logged and reported as a
			// MissingKeyException, so nothing is persisted from a null or partial guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			// Merging of duplicate masters happens only when both the reconciliation-enhancements
			// and the merge property are enabled.
			if ( props.getReconciliationEnhancementsEnabled() &&
				props.getReconciliationMergeEnabled() ) {
				List <Guid> masterGuids = getGuidMasters ( obj, guidMap );

				// More than one master guid means the incoming object matches several stored
				// records, which are folded into one durable record.
				if ( masterGuids != null && masterGuids.size() > 1 ) {
					List <BaseJdo> masterJdos = new ArrayList <BaseJdo> ();

					//Get all master jdos.
					for ( int i=0; i < masterGuids.size() ; i++ ) {
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// Each master is loaded from the store by guid, keeping the same order as
						// masterGuids.
						masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
					}

					// When no durable master can be chosen, the merge block is skipped and nothing
					// is merged.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
					if ( durableJdo !=null ) {

					// After this removal, masterJdos holds only the records to be merged into the
					// durable one.
					masterJdos.remove(durableJdo);

					GuidResult gResult = getGuidResult ( guidMap, obj );
					List guids = gResult.getGuidList ();

					//Start with durable master guid.
					Guid durableGuid = durableJdo.getGuid();

					// Removing the durable guid before inserting it at index 0 keeps it from
					// appearing twice and puts it first in the object's guid list.
					guids.remove(durableGuid);
					guids.add(0,durableGuid);

					for ( int i=0; i < masterJdos.size(); i++ ) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if ( transientJdo !=null ) {
							// Merge changes are queued in the same updateMap, so they are written
							// together with the create or update below.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, (TopologyActionContext)ctx);
						}
					}
					}
				}
			}

			// With guid aliasing enabled, the computed guids are correlated before persisting, and
			// the guid table is written after the store update further down.
			if (props.getTopomgrGuidAliasing()) {
				/*** Alias jdo guids if needed ***/
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// Does the actual create or update with an empty processed-object set. All changes land in
		// updateMap, which is written to the store on the next line.
		SMBServiceJdo jdo = SMBServiceJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		/* Update the database */
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		/**** Update guid mapping table *****/

		log_.debug("Updating GUIDs");

		// Guid mappings are written only after the store update, using a connection taken from the
		// Kodo persistence manager.
		if (props.getTopomgrGuidAliasing()) {
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				// The connection is closed even if updateGuids fails; a failure to close is only
				// logged.
				try {conn.close();} catch (Exception ex) {log_.error("Unexpected error", ex);}
			}
		}

		log_.debug("Updating GUIDs - done");


		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.SMBService, Map, TopologyActionContext)");

		return jdo;
	}

		public static SMBServiceJdo persistJdo(SMBService obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
								JdoUpdateMap updateMap, Map stknGuidMap) 
		 throws AccessException, MissingKeyException, GuidExistsException {

		// Stays null for a newly created record; it is filled only from an existing record's
		// stored attribute priorities.
		String attrPriosFromDb = null;
		
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Looks in this request's update map first, then in the database, using the guids in
		// guidMap.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      if (existingJdo == null) {
         // The new record takes the top guid from guidMap. Without one, the object cannot be
         // identified and MissingKeyException is thrown.
         Guid masterGuid = getTopGuid(guidMap, obj);
         if (masterGuid == null) {
            log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.5",
                    new Object[]{obj} ) );
            throw new MissingKeyException();
         }

         SMBServiceJdo jdo = new SMBServiceJdo(masterGuid, ctx);
			
			try {
				// An object with a source token maps that token to its guid. Objects without a
				// token have their guids collected in one Set stored under the empty-string key.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set) stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						Set s = new HashSet<Guid>();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			
         // The record is queued as new before its attributes are copied. A later findJdo for the
         // same guid in this request then finds it in the update map rather than querying the
         // database.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

          try {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          } catch (GuidExistsException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             throw ex;
          }
      } else {
         // An existing record is registered with a no-op update so it is part of the update map
         // for later lookups and updates.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			//Fetch the attrPriosFromDb from the JDO.
			if ( existingJdo != null && existingJdo.hasAttrPrios() ) {
				// The stored attribute priorities are handed to updateJdoByObj for data-source
				// based prioritisation of incoming values.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if ( attrPriosFromDb != null ) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
			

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
						Set s = new HashSet<Guid>();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
               }
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			
			// A record marked deleted is revived by queuing deleted=false.
			if ((existingJdo.getDeleted())) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      	}
          
          // Priority only moves to a smaller number. A request priority of 2 against a stored 5
          // queues 2; a request priority of 7 leaves 5 in place.
          if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
             updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
       	}
          
         
         // The stored record is this class or a subclass, so it is updated in place, and the run
         // id is refreshed when it differs from the request's.
         if (SMBServiceJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((SMBServiceJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
            
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
         } else if (existingJdo.getClass().isAssignableFrom(SMBServiceJdo.class)) {
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            SMBServiceJdo jdo = null;
            try {
                jdo = new SMBServiceJdo(existingJdo.getGuid(), ctx);
                jdo.setPk(existingJdo.getPk());
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                throw new MissingKeyException();
            }
            existingJdo.copyJdo(jdo,updateMap);          
            morphJdo(existingJdo, jdo, updateMap);
            try {
            	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
            }
         } else {
            try {
               log_.error(TopomgrLocalizedMessages.getFormattedString
                        ("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "SMBServiceJdo", existingJdo.getClass().getName()} ));
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
         }
      }
		
		// Check return value
		SMBServiceJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
           // Looks the object up again after all updates were queued, so the returned record
           // reflects the state of this request's update map.
           bjdo = findJdo(obj, guidMap, ctx, updateMap);
           objToReturn = (SMBServiceJdo)bjdo;
        } catch (ClassCastException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           try {
              bjdo.getGuid();
              throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
           } catch (AttributeNotSetException iex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
           } catch (GuidExistsException iex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
              throw iex;
           }
        }
		
		// When no record can be returned, findJdoTest is run only so that its key comparisons log
		// which attribute mismatched; the method still returns null.
		if ((objToReturn == null)||(!(objToReturn instanceof SMBServiceJdo))) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString
										("Jdo.E.6", new Object[] {"SMBServiceJdo"} ));
		} 
		
		return objToReturn;
	}

	/**
	 * Same as the three-argument persistJdo, with the parameters in a different order; the
	 * caller's stknGuidMap receives the source-token mappings.
	 */
	public static SMBServiceJdo persistJdo3(SMBService obj, TopologyActionContext ctx, Map stknGuidMap) 
	throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.SMBService, TopologyActionContext, Map");
		SMBServiceJdo returnValue = null;

		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.SMBService, TopologyActionContext, Map");

		return returnValue;
	}
	
	/**
	 * Looks up by the model object's own guid; a model without a guid yields null rather than an
	 * exception.
	 */
	public static BaseJdo getJdoByGuid(SMBService obj, TopologyActionContext ctx) {
		try {
			if ((obj.hasGuid() == false) || (obj.getGuid() == null))
				return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		} 
	}

	/**
	 * Recomputes guid results and loads the master record from the store. Any failure in computing
	 * the guids or loading the record is logged and gives null.
	 */
	public static BaseJdo getJdo(SMBService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		HashMap dependencyMap = new HashMap (13);
		List guidMap = null;

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		// No master but a top guid means the object is identifiable yet has no stored master, so
		// null is returned. No top guid at all means it cannot be identified, so
		// MissingKeyException is thrown.
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		}

		try {
			return (BaseJdo)getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * Matches pending records in the update map by top guid, but queries the database by master
	 * guid. A record created earlier in the same request is therefore found before any stored one.
	 */
	public static BaseJdo findJdo(SMBService obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) 
		throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null) {
		  log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.5",
			  new Object[]{obj} ) );			
		  throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		/*
		* Look in the update map to see if this jdo is already known.
		*/
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		BaseJdo j;
		while (iter.hasNext()) {
			j = (BaseJdo) iter.next();
			try {
				// A pending record whose guid cannot be read is logged and skipped, and the scan
				// goes on.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			} 
		}

		/*
		* Look in the database
		*/
		Guid masterGuid = getMasterGuid(guidMap, obj);
		
		// A null master guid here means nothing stored matches, so null is returned.
		if (masterGuid == null) {
			return null;
		}
		
		return getJdoByGuidInternal(masterGuid, ctx);			
	}

	/**
	 * Tries this class's key matching first, then the parent class's. MissingKeyException is
	 * thrown only if both lookups raised it. If only the parent raised it, the result is null.
	 */
	public static BaseJdo findJdo(SMBService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
		throws MissingKeyException {
		boolean missingKey = false;
		
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		
		try {
			return FileSystemServiceJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.sys.SMBService");
			} else {
				return null;
			}
		}
	}

	/**
	 * Computes the object's key values once, then compares them with every pending SMBServiceJdo
	 * through sameJdo. Without a match, it falls back to a guid-based database lookup through
	 * getJdo.
	 */
	public static BaseJdo findSpecificJdo(SMBService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
			throws MissingKeyException {

		Set updatedJdos = null;
		BaseJdo j;
		Map objKeys = null;
		
		try {
			updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				j = (BaseJdo) iter.next();
				if ((j instanceof SMBServiceJdo) &&
					((SMBServiceJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			} 
			
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}	else {
				return null;
			}
		} finally {
			// The key map is cleared in finally, so it is emptied even when getJdo throws.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			} 
		}
	}

	/**
	 * Same search order as findJdo, but uses the logging comparison sameJdoTest; persistJdo calls
	 * it only to explain a failed lookup.
	 */
	public static BaseJdo findJdoTest(SMBService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
		throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		
		return FileSystemServiceJdo.findJdoTest(obj, ctx, updateMap);
	}

	/**
	 * Candidates are pending records implementing SMBService. They are compared attribute by
	 * attribute with mismatch logging, then the search falls back to getJdo.
	 */
	public static BaseJdo findSpecificJdoTest(SMBService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
			throws MissingKeyException {

		Set updatedJdos = updateMap.getJdos();
		BaseJdo j;
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			j = (BaseJdo) iter.next();
			if ((j instanceof SMBService) &&
				((SMBServiceJdo)j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		} 

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		} else {
			return null;
		}
	}

	/**
	 * Tries three alternative key groups in order: primarySAP; then name together with host; then
	 * managedSystemName. The first group that matches fully returns true. A key missing from
	 * objKeys fails its group, as does a stored value that differs from findLatestValue for this
	 * record. For example, no primarySAP but matching name and host still gives true.
	 */
	public boolean sameJdo(SMBService obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
		
		// hashKeys
		// primarySAP

		if (!notSame) {
			if (objKeys.get("primarySAP") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("primarySAP");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "primarySAP", this.jdoGetprimarySAP_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}
		// Resets the flag so the next key group is judged on its own.
		notSame = false;

		// name

		if (!notSame) {
			if (objKeys.get("name") != null) {
				String objVal = (String) objKeys.get("name");
				String jdoVal = (String) findLatestValue(this, "name", this.jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			if (objKeys.get("host") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("host");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "host", this.jdoGethost_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}
		notSame = false;

		// managedSystemName

		if (!notSame) {
			if (objKeys.get("managedSystemName") != null) {
				String objVal = (String) objKeys.get("managedSystemName");
				String jdoVal = (String) findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);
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
		
		// Reached only when all three key groups failed.
		return false;
	}

	/**
	 * Checks the same three groups as sameJdo, but resolves references directly and logs each
	 * mismatch with a stack trace. Unlike sameJdo, an attribute the incoming object lacks is
	 * skipped, so its group can pass. An object without primarySAP returns true at the first
	 * group.
	 */
	public boolean sameJdoTest(SMBService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
			throws MissingKeyException {

		boolean notSame = false;
		
		// hashKeys
		// primarySAP
		
		if (!notSame) {
			try {
				if (obj.hasPrimarySAP()) {
					BaseJdo objVal = (BaseJdo)ServiceAccessPointJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "primarySAP", this.jdoGetprimarySAP_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString
							("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.SMBService", jdoVal, objVal} ), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString
					("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.SMBService", "primarySAP"} ), new Exception());
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}
		notSame = false;

		// name
		
		if (!notSame) {
			try {
				if (obj.hasName()) {
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String) findLatestValue(this, "name", this.jdoGetname_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString
							("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.SMBService", jdoVal, objVal} ), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString
					("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.SMBService", "name"} ), new Exception());
				notSame = true;
			}
		}
		// The host check runs only if name matched. An unset host attribute fails the group just
		// like a mismatch.
		try {
			if (!notSame) {
				if (obj.hasHost()) {
					BaseJdo objVal = (BaseJdo)ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "host", this.jdoGethost_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString
							("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.SMBService", jdoVal, objVal} ), new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString
				("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.SMBService", "host"} ), new Exception());
			notSame = true;
		}
		if (!notSame) {
			return true;
		}
		notSame = false;

		// managedSystemName
		
		if (!notSame) {
			try {
				if (obj.hasManagedSystemName()) {
					String objVal = purifyString(obj.getManagedSystemName(), 192);
					String jdoVal = (String) findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString
							("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.SMBService", jdoVal, objVal} ), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString
					("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.SMBService", "managedSystemName"} ), new Exception());
				notSame = true;
			}
		}
		
		if (!notSame) {
			return true;
		}
		
		return false;
	}

	/**
	 * Collects the incoming object's identifying values. References are resolved to stored or
	 * pending records through the related JDO classes, and strings go through purifyString with a
	 * limit of 192. A value that cannot be read or resolved is logged and left out of the map, so
	 * its key group cannot match in sameJdo.
	 */
	public static Map getJdoKeys(SMBService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		
	   Map keys = new HashMap (13);
		
		// primarySAP
		
		try {
			if (obj.hasPrimarySAP()) {
				// A reference that findJdo cannot find is stored as null, which sameJdo treats the
				// same as a missing key.
				keys.put("primarySAP", ServiceAccessPointJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
			} 
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString
							("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.SMBService", "primarySAP"} ), new Exception());
		} catch (MissingKeyException mkex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		} 
		
		// name
		
		try {
			if (obj.hasName()) {
				keys.put("name", purifyString(obj.getName(), 192));
			} 
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString
							("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.SMBService", "name"} ), new Exception());
		}
		
		// host
		
		try {
			if (obj.hasHost()) {
				keys.put("host", ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap));
			} 
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString
							("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.SMBService", "host"} ), new Exception());
		} catch (MissingKeyException mkex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		} 
		
		// managedSystemName
		
		try {
			if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			} 
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString
							("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.SMBService", "managedSystemName"} ), new Exception());
		}
		
      return keys;
	}
	
	/**
	 * Compares two records directly, using the same three key groups as sameJdo. References are
	 * compared by their own similarJdo and strings by equals. A group needs both sides non-null to
	 * pass, and a null argument returns false.
	 */
	public boolean similarJdo(SMBServiceJdo obj) {
		
		if (obj == null) {
			return false;
		}
		
		boolean notSimilar = false;
		
		// hashKeys
		// primarySAP
		
		if (!notSimilar) {
			if ((this.jdoGetprimarySAP_(this) != null) &&
				(this.jdoGetprimarySAP_(obj) != null)) {
				if (!this.jdoGetprimarySAP_(this).similarJdo(this.jdoGetprimarySAP_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;

		// name
		
		if (!notSimilar) {
			if ((this.jdoGetname_(this) != null) &&
				(this.jdoGetname_(obj) != null)) {
				if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			if ((this.jdoGethost_(this) != null) &&
				(this.jdoGethost_(obj) != null)) {
				if (!this.jdoGethost_(this).similarJdo(this.jdoGethost_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;

		// managedSystemName
		
		if (!notSimilar) {
			if ((this.jdoGetmanagedSystemName_(this) != null) &&
				(this.jdoGetmanagedSystemName_(obj) != null)) {
				if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))) {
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

	public void updateJdoByObj(SMBService obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
	throws MissingKeyException, GuidExistsException {

		updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();

		// Appends this model class name to the class-name list held by the update map.
		classNames.add("com.seldelor.platform.model.topology.sys.SMBService");
		
		// Data Source Related variables
		Guid mssGuid = ctx.getMssGuid();
		// Kept at this initial value when apc_ is null, and then no stored data-source information
		// is parsed either.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		
		// Data Source Related Initializations
		if ( apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb); 
		}
		
		// An object already in processedObjs is left as it is, so a cycle of references does not
		// update the same record twice.
		if (processedObjs.contains(obj)) {
			return;
		}

		try {	
		// bidi
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			// Picks the bidi format. A format already stored on this record wins. Flag 2 uses the
			// incoming object's format. Flag 1 auto-detects one. Flags 3 and 4 end the lookup
			// without a format. With no flag or any other value, the request context's format is
			// used.
			if (this.hasBidiFormat()) {
				bidiFormat = this.getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup = true;
					if ((bidiFormat == null) && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				} else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if ((bidiFlag == 3) ||
					(bidiFlag == 4)) {
					endLookup = true;
					bidiTransform = false;
				}
			} 
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			// The chosen format is written back to the incoming object only if it passes
			// verification; otherwise the object's format is set to null before the parent copies
			// attributes.
			if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}
			
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The parent class copies the inherited attributes into this record and queues the
			// changes in updateMap.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch (Exception ex) {
			// Any other exception is wrapped as MissingKeyException. MissingKeyException and
			// GuidExistsException are rethrown as they are, so callers only see the two declared
			// types.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException)ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}

	}

  	/**
  	 * The parent copies every inherited field. A target of another type is logged, because this
  	 * class adds no fields to copy.
  	 */
  	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);

		if (!(copyToJdo instanceof SMBServiceJdo)) {
			log_.error  ( TopomgrLocalizedMessages.getString ( "Jdo.E.11" ));
			return;
		}
		SMBServiceJdo jdo = (SMBServiceJdo)copyToJdo;

	}

	/**
	 * This class holds no references of its own, so reference removal and deletion are left
	 * entirely to the parent.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}
	 
	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	public void restoreJdo (TopologyActionContext ctx) {
		// Restoring only clears the deleted state through undelete.
		undelete();
	}
	
	public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// refMap records pairs already being compared. A pair seen before gets a fresh result for
		// the pair instead of being compared again, which stops recursion through cyclic
		// references.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		// The parent does the whole comparison, because this class has no fields of its own to
		// add.
		ObjectCompareResults results = (super.compareJdo(o, includeDynamic, includeDeep, refMap));
		try {
			SMBServiceJdo obj = (SMBServiceJdo)o;
			return results;
		} catch (Exception ex) {
			return results;
		}
	}

	public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same cycle guard as compareJdo, applied to the merge comparison.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = (super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap));
		try {
			SMBServiceJdo obj = (SMBServiceJdo)o;
			return results;
		} catch (Exception ex) {
			return results;
		}
	}

	public boolean versionedJdoExists(TopologyActionContext ctx) {
		
		// JDOQL filter matching any record with this guid and a non-zero version.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		java.util.List paramList = new java.util.Vector();

		// The guid is read straight from the managed field and bound to guidParam.
		paramList.add(this.jdoGetguid_(this));

		return runQuerySingle(filter,
									paramDecl,
									paramList,
									SMBServiceJdo.class,
									ctx.getPersistenceManager(),
									true) != null;
	}

	/**
	 * -------------------------------------------------
	 *  The following code is generated by the jdo enhancer
	 */				 
	 static Class fileSystemServiceJdoClass; 
	 static Class smbServiceJdoClass; 
	/**
	 * Turns a missing class into NoClassDefFoundError, so a failure in the static registration
	 * below surfaces as a linkage error.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		}
		catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	 /**
	  * Zero fields of its own plus the parent's count, so field indices here are the inherited
	  * ones only.
	  */
	 protected static int jdoGetManagedFieldCount() {
		return 0
				 + FileSystemServiceJdo.jdoGetManagedFieldCount()
				 ;
	}

	
	private static final long serialVersionUID = -319723778138439506L; 

	private static String[] jdoFieldNames = {
	};

	private static Class[] jdoFieldTypes = {
	};

	private static byte[] jdoFieldFlags = {
	};

	private static Class jdoPersistenceCapableSuperclass = FileSystemServiceJdo.class;

	static {
		// Registers the class with the JDO implementation helper, along with empty field metadata,
		// the persistence-capable superclass and a prototype instance. The helper can then create
		// instances without reflection.
		JDOImplHelper.registerClass(smbServiceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.SMBServiceJdo"),
										jdoFieldNames,
										jdoFieldTypes,
										jdoFieldFlags,
										jdoPersistenceCapableSuperclass,
										new SMBServiceJdo());
	}

	 /**
	  * Indices below this count belong to superclasses. Since this class adds no fields, every
	  * valid index is below it.
	  */
	 private static int jdoInheritedFieldCount = FileSystemServiceJdo.jdoGetManagedFieldCount();

	/**
	 * Creates an instance bound to the state manager and fills its key fields from the object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {

		SMBServiceJdo o = new SMBServiceJdo();
		o.jdoStateManager = sm;
		o.jdoFlags = 1;
		o.jdoCopyKeyFieldsFromObjectId(oid);	
		return o;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm) {
			
		SMBServiceJdo o = new SMBServiceJdo();
		o.jdoStateManager = sm;
		o.jdoFlags = 1;
		return o;
	}

	/**
	 * Any index below the inherited count goes to the parent. With an inherited count of 20, index
	 * 19 goes to the parent and index 20 throws IllegalArgumentException.
	 */
	public void jdoReplaceField(int index) {
		if (index - jdoInheritedFieldCount < 0) {
			super.jdoReplaceField(index);
		        return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoReplaceFields(int[] indices) {
		
		for (int i = 0; i < indices.length; ++i) {
		    jdoReplaceField(indices[i]);
		}
	}

	public void jdoProvideField(int index) {
		if (index - jdoInheritedFieldCount < 0) {
			super.jdoProvideField(index);
		        return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; ++i)
		    jdoProvideField(indices[i]);
	}

	protected void jdoCopyField(SMBServiceJdo clone, int index) {
		if (index - jdoInheritedFieldCount < 0) {
			super.jdoCopyField(clone, index);
		        return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Copying requires both instances to share the same non-null state manager; otherwise
	 * IllegalArgumentException or IllegalStateException is thrown before any field is copied.
	 */
	public void jdoCopyFields(Object clone, int[] indices) {
		
		SMBServiceJdo o = (SMBServiceJdo) clone;
		if (o.jdoStateManager != jdoStateManager)
		    throw new IllegalArgumentException();
		if (jdoStateManager == null)
		    throw new IllegalStateException();
		for (int i = 0; i < indices.length; ++i) {
		    jdoCopyField(o, indices[i]);
		}
	}

	private void writeObject(java.io.ObjectOutputStream out)
		throws java.io.IOException {

		// Lets the JDO state manager prepare the instance before default serialization writes its
		// fields.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream in)
		throws java.io.IOException, java.lang.ClassNotFoundException {

		in.defaultReadObject();
	}
	/**
	 *  End of generated code  
	 * ----------------------------------------------------------
	 */ 		

}
