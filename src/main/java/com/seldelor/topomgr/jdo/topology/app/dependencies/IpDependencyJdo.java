package com.seldelor.topomgr.jdo.topology.app.dependencies;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.dependencies.IpDependency;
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
 * JDO implementation of IpDependency
 *
 */
public class IpDependencyJdo extends TransactionalDependencyJdo implements IpDependency, javax.jdo.spi.PersistenceCapable
{
    /**
     * This class' logger
     */
    private static Logger log_ = LogFactory.getLogger(IpDependencyJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.dependencies.IpDependency";

    /**
     * This returns the model interface name, not the name of this JDO class.
     */
    public String getClassName() {
	    return OBJECT_CLASS_NAME;
    }

    /**
     * The JDO runtime uses this constructor for new instances and for the registration prototype.
     * It sets no GUID, pk or version.
     */
    public IpDependencyJdo() {

		setAttrPrioCache();
    }

    public IpDependencyJdo( Guid guid, TopologyActionContext ctx ) {

		super();

		try {

			// A null GUID means a new CI, so a fresh unique id is generated.
			if ( guid == null ) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else {
				setGuid( guid );
			}

			// The pk joins the GUID with the context version, so one GUID can have a separate row
			// in each version.
			setPk( constructPk(getGuid(), ctx.getVersion()) );
			setVersion( ctx.getVersion() );
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

			// The session user is recorded only for a regular user. Any other or missing session
			// is recorded as "system", and lastModifiedBy starts equal to createdBy.
			if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else {
				setCreatedBy("system");
			}

			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		
			setAttrPrioCache();
	
		}
		catch( Exception ex ) {
		    ex.printStackTrace();
		    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
		}
    }

    /**
     * Attempts to retrieve the displayName for this object from its type value.
     * If type value is not set, generate displayName using other attribute values.
     *
     * @return the displayName for this object
     *
     * @throws AttributeNotSetException if all possible values are NULL or empty
     */
    public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");

		String name = "";
		String value = "";
		boolean attrNotSet = false;

		log_.debug("temporary hack");

	  boolean disabled = false;


		disabled = false;	

		if( hasType() ) {
		    value = "" + getType();
		}
		else {
		    attrNotSet = true;
		}
		// Type is read as "" plus getType, so value is never null here. An empty type still falls
		// back to naming rule 0.
		if( !attrNotSet && value != null && !value.equals("") ) {
		    name += value;
		}
		else {
		    // generate displayName using naming rule 0
		    log_.debug("attribute type not set");

		    name = generateDisplayNameWithNamingRule0();
		    // Rule 0 returning null or empty means no display name is possible, and the caller
		    // gets AttributeNotSetException.
		    if( ( name == null ) || ( name.equals("") ) ) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
		    }
		}
		// The name passes through purifyString with the same bound of 192 used for the type key in
		// getJdoKeys.
		return ( purifyString(name, 192) );
    }
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
	log_.debug("generateDisplayNameWithNamingRule0() start");
	String name = "";
	String value = "";
	boolean attrNotSet = false;
	boolean disabled = false;
	boolean disabledExist = false;
	{
	
	    disabled = false;
		

	    if( hasType() ) {
			value = "" + getType();
	    }
	    else {
			attrNotSet = true;
	    }
	    if( ( disabled && ! disabledExist ) ) {
			log_.debug("attribute type is disabled and not set");
	    }
	    else if ( ( disabled && disabledExist )|| attrNotSet || value == null || value.equals("") ) {
			log_.debug("attribute type not set or null value");
			log_.info("unexpected error: cannot generate displayName");
	    }
	    else {
			name += value;
	    }
	    disabled = true;
	    

	    if( hasSource() ) {
			value = "" + getSource().getGuid();
	    }
	    else {
			attrNotSet = true;
	    }
	    if( ( disabled && ! disabledExist ) ) {
			log_.debug("attribute source is disabled and not set");
	    }
	    else if ( ( disabled && disabledExist )|| attrNotSet || value == null || value.equals("") ) {
			log_.debug("attribute source not set or null value");
			log_.info("unexpected error: cannot generate displayName");
	    }
	    else {
			name += ":" + value;
	    }
	    disabled = true;
	    

	    if( hasTarget() ) {
			value = "" + getTarget().getGuid();
	    }
	    else {
			attrNotSet = true;
	    }
	    if( ( disabled && ! disabledExist ) ) {
			log_.debug("attribute target is disabled and not set");
	    }
	    else if ( ( disabled && disabledExist ) || attrNotSet || value == null || value.equals("") ) {
			log_.debug("attribute target not set or null value");
			log_.info("unexpected error: cannot generate displayName");
	    }
	    else {
			name += ":" + value;
	    }
	}

	return name;
    }


    /**
     * @return Map of methodName to object
     */
    public Map getAllAttributes() {
        Map result = super.getAllAttributes();
	
        return result;
    }

    /**
     * Returns a Collection of all IpDependencyJdo instances in the database for the context's version.
     *
     * @param ctx
     * @param excludeSubclass
     *
     * @return IpDependencyJdo instances
     */
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass ) {
	PersistenceManager pm = ctx.getPersistenceManager();
	return getAll(IpDependencyJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass ) {
	PersistenceManager pm = ctx.getPersistenceManager();
	// This returns only instances for the context version that were written under the current
	// request's runId.
	return getAllWithRunId(IpDependencyJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx)
    {
	gcJdo(IpDependencyJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * persistJDO
     *
     * @param obj the IpDependency instance
     * @param ctx
     *
     * @return IpDependencyJdo instance - could be null if unwritable
     *
     * @throws java.rmi.AccessException
     * @throws MissingKeyException
     */
    public static IpDependencyJdo persistJdo(com.seldelor.platform.model.topology.app.dependencies.IpDependency obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
			log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.dependencies.IpDependency, TopologyActionContext)");

			IpDependencyJdo returnValue = null;
			// A fresh token map is used, so the token-to-GUID mappings from this call are dropped
			// afterwards.
			returnValue = persistJdo(obj, new HashMap(), ctx);

			log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.dependencies.IpDependency, TopologyActionContext)");
			return returnValue;
    }

public static IpDependencyJdo persistJdo3(com.seldelor.platform.model.topology.app.dependencies.IpDependency obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
			log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.dependencies.IpDependency, TopologyActionContext, Map");
			IpDependencyJdo returnValue = null;
			// The caller's token map is passed through, so mappings can build up across several
			// persist calls that share it.
			returnValue = persistJdo(obj, stknGuidMap, ctx);
			log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.dependencies.IpDependency, TopologyActionContext, Map");
			return returnValue;
}

public static IpDependencyJdo persistJdo(com.seldelor.platform.model.topology.app.dependencies.IpDependency obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
			log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.dependencies.IpDependency, Map, TopologyActionContext)");
		    // Get the NamingUtility class
		    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		    HashMap dependencyMap = new HashMap(13);
		    List guidMap = null;
     		JdoUpdateMap updateMap = new JdoUpdateMap();
			try {
			    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
				//----------------------------------------------------------------------------------------
				// If more than one durable JDO is matched, merge them into one.
				//		
				if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
					// The merge runs only when both reconciliation flags are on. It needs at least
					// two durable masters; with one or none, guidMap is left as computed.
					List masterGuids = getGuidMasters(obj, guidMap);
				    if (masterGuids != null && masterGuids.size() > 1) {
					    // There is a match to more than one durable JDO.  Time to merge these together and use as the match candidate.
					    ArrayList masterJdos = new ArrayList();
						for (int i = 0; i < masterGuids.size(); i++) {
							Guid aMasterGuid = (Guid)masterGuids.get(i);
							masterJdos.add(i, getJdoByGuidInternal( aMasterGuid, ctx));
						}
		    		    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
		    		    if ( durableJdo != null ) {
		    		    // The durable master is removed so it is not merged into itself. Every
		    		    // other master is then folded into it, and null lookups are skipped below.
		    		    masterJdos.remove(durableJdo);
	
		    		    GuidResult gResult = getGuidResult(guidMap, obj);
		    		    List guids = gResult.getGuidList();
						Guid durableGuid = durableJdo.getGuid();
		    		    guids.remove(durableGuid);
		    		    guids.add(0, durableGuid);  // add durableGuid in the top so that it will be returned when calling getGuidMaster or the like. 

	    		    	for ( int i = 0; i < masterJdos.size(); i++ ) {
	    		    	    // Merge the other durable JDOs into the target durable JDO
		    		    	BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
		    		    	if ( transientJdo != null ) {
			    		    	MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx );
		    		    	}
	    		    	}			    		    		
		    		    }
				    }
				}
		    	//----------------------------------------------------------------------------------------
				if ( props.getTopomgrGuidAliasing()) {
				    correlateGuids(guidMap, ctx.getVersion());
				}
			}
			catch (Throwable ex) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
				throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.4") );
			}
			IpDependencyJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
			// Everything the inner persistJdo did was only recorded in updateMap. The store is
			// changed here, so this call must come after persistJdo and before the GUID table
			// update.
			updatePersistentStore(updateMap, ctx, stknGuidMap);
			log_.debug("Updating GUIDs");
			if(props.getTopomgrGuidAliasing()) {
				// The connection comes from the Kodo persistence manager and is closed in finally,
				// whether updateGuids succeeds or not. A failure to close is only logged.
				Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
				try {
					updateGuids(guidMap, conn);
				}
				finally {
					try {
						conn.close();
					}
					catch(Exception ex) {
						log_.error("Unexpected error", ex);
					}
				}
			}
			log_.debug("Updating GUIDs - done");
			//------------------------------------------------------------
			log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.dependencies.IpDependency, Map, TopologyActionContext)");
			return(jdo);
}


    /**
     * persistJdo
     *
     * @param obj the IpDependency instance
     *
     * @return IpDependencyJDO instance
     *
     * @throws AccessException
     * @throws MissingKeyException
     */
    public static IpDependencyJdo persistJdo(com.seldelor.platform.model.topology.app.dependencies.IpDependency obj, List guidMap, TopologyActionContext ctx,  java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )
        throws AccessException, MissingKeyException, GuidExistsException {
	
		String attrPriosFromDb = null;

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// look for an existing JDO object with the GUID or tokenList we are
		// looking for
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		BaseJdo bjdo = null;

		if (existingJdo == null) {

		    // construct a new Jdo and populate it

		    // make sure there is a GUID present
		    Guid topGuid = getTopGuid(guidMap, obj);
		    // No GUID could be derived for obj, so no new JDO can be keyed and the call fails
		    // instead of creating an orphan.
		    if ( topGuid == null ) {
				log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{ obj }) );
				throw new MissingKeyException();
		    }

		    IpDependencyJdo jdo = new IpDependencyJdo(topGuid, ctx);
		
	            // remember this tokenList and Guid set mapping
		    try {
			  // Values in stknGuidMap come in two shapes. A source token maps to a single Guid,
			  // while the empty-string key maps to a Set of the GUIDs of every CI without a source
			  // token. Callers must check which shape they read.
			  if ( obj.hasSourceToken() ) {
			    stknGuidMap.put( obj.getSourceToken(), topGuid );
                          } 
                          // All CIs without a sourceToken are mapped to an empty string
                          else {
                                // The existing set is extended rather than replaced, so CIs
                                // without tokens persisted earlier in the same map keep their
                                // entries.
                                if (stknGuidMap.containsKey("")) {
                                       Set s = (Set) stknGuidMap.get("");
                                       s.add(topGuid);
                                       stknGuidMap.remove("");
                                       stknGuidMap.put("", s);
                                }
                                else {
                                        Set s = new HashSet();
                                        s.add(topGuid);
                                        stknGuidMap.put("", s);
                                }

                          }
		     }
		     catch ( AttributeNotSetException ex ) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
		    }

			// The new JDO is registered in updateMap before its attributes are filled. The lookups
			// at the end of this method, and any made while updating, scan updateMap by GUID, and
			// this object is not in the database yet, so without this entry they would miss it.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + topGuid);

		    try {
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		    }
		    catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				throw(ex);
		    }
		} else {

			// if updateMap doesn't already contain this object, add a
			// "no op" to it so that it won't end up being processed
			// twice, and handle the case where the object needs to be
			// morphed to a new JDO class

			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

					// The stored attribute priorities are read before updateJdoByObj, which parses
					// them to decide per-attribute data sources.
					if ((existingJdo != null) && existingJdo.hasAttrPrios()) {
						attrPriosFromDb = existingJdo.getAttrPrios();
							if (attrPriosFromDb != null) {
								log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
							}
					}

			// add tokenList info for existing JDO to the map
			try {
			    if (obj.hasSourceToken()) {
				stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                             }
                             else {
                                   if (stknGuidMap.containsKey("")) {
                                       Set s = (Set) stknGuidMap.get("");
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
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
			}

			// A CI that was marked deleted and is now found again is undeleted in the same update.
			if ((existingJdo.getDeleted())) {
			  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", Boolean.valueOf(false)));
			}

			// For the priority of a CI update, a lower numeric value means the CI is higher priority.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
			     	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", Integer.valueOf(ctx.getRequestContext().getPriority())));
			}

			// There are three cases. If the stored JDO is this class or a subclass, it is updated
			// in place. If it is a superclass, it is morphed into an IpDependencyJdo with the same
			// GUID and pk. If it is unrelated, it is only logged and left unchanged.
			if (IpDependencyJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((IpDependencyJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
					throw(ex);
				}

			    // The runId is refreshed only in the in-place branch, and only when it differs, so
			    // an unchanged object adds no primitive update.
			    if (existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", Long.valueOf(ctx.getRequestContext().getRunId())));
			    }

			} //if
			else if (existingJdo.getClass().isAssignableFrom(IpDependencyJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				IpDependencyJdo jdo;
				try {
					jdo = new IpDependencyJdo(existingJdo.getGuid(), ctx);
					// The pk is copied from the stored JDO so the morphed object keeps the same
					// identity instead of getting a pk from the new constructor.
					jdo.setPk(existingJdo.getPk());
				}
				catch(AttributeNotSetException ex) {
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
					throw(new MissingKeyException());
				}

				// copy contents of existing JDO to new JDO
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
					throw(ex);
				}
			} //else if
			else {
				try {
					log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{ existingJdo.getGuid().toString(), "IpDependencyJdo", existingJdo.getClass().getName() }) );
				}
				catch(AttributeNotSetException ex) {
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
				}
			}
		    }

		// The object is looked up again after all updates are queued. A morphed or new JDO is
		// found through updateMap, so the returned instance is the one that will actually be
		// written.
		IpDependencyJdo objToReturn = null;
		try {
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (IpDependencyJdo) bjdo;
		}
		catch (ClassCastException ex) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
			try {
				bjdo.getGuid();
				throw(new GuidExistsException(existingJdo.getGuid(), existingJdo));
			}
			catch(AttributeNotSetException iex) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
			}
			catch (com.ibm.cdb.topomgr.GuidExistsException iex) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
				throw(iex);
			}
		}
		// A null result is returned to the caller after logging. findJdoTest is rerun only to log
		// why no match was found; its return value is ignored.
		if ((objToReturn == null) || !(objToReturn instanceof IpDependencyJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"IpDependencyJdo"}) );
		}


	        return objToReturn;
    }

    /**
     * getJdoByGuid
     *
     * @param obj - an instance of IpDependency
     * @param ctx
     *
     * @return the Jdo corresponding to the obj, or null if no Jdo exists
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.dependencies.IpDependency obj, TopologyActionContext ctx )
    {
        try
	{
	    // get the guid for this object
	    if ( !obj.hasGuid() || obj.getGuid() == null )
	    {
		return null;
	    }

	    BaseJdo jdo = getJdoByGuid(obj.getGuid(), ctx);
	    return jdo;
	}
	catch ( AttributeNotSetException ex ) {
	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
	    return null;
	}
    }

    /**
     * getJdo
     *
     * Looks up the Jdo for obj in the database by its master GUID.  Note that objects
     * held only in the UpdateMap will not be found using this method.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.dependencies.IpDependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
    {
        // Get the NamingUtility class
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;

	     try {
		     guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch ( Throwable ex ) {
	     log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );

        return null;
	}


	// A null master GUID with a top GUID present means the object is keyed but has nothing stored
	// yet, so null is returned. With no GUID at all it is a MissingKeyException.
	Guid masterGuid = getMasterGuid(guidMap, obj);

	if (masterGuid == null) {
		if (getTopGuid(guidMap, obj) == null) {
			throw(new MissingKeyException());
		}
		else {
			return null;
		}
	}

	try {
		BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
		return jdo;
	}
	catch (Throwable ex) {
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
		return null;
	}
   }


    /**
     * Searches against the JdoUpdateMap that is passed in
     *
     * @param obj - an instance of IpDependency
     * @param ctx -Action Context
     * @param updateMap - the updateMap to be searched
     *
     * @return the Jdo corresponding to the obj, or null if no Jdo exists.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.dependencies.IpDependency obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
    {

	// Pending objects in updateMap are searched first, by top GUID. Only if none matches is the
	// database asked, by master GUID, so unflushed changes win over stored rows.
	Guid guid = getTopGuid(guidMap, obj);

	if (guid == null) {
	        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{ obj }) );
	        throw(new MissingKeyException());
	    }



	log_.debug("Looking for object " + obj + " with GUID " + guid);

	// Next, iterate through the list of modified objects to see if one
	// of them is using this GUID
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();

	while (iter.hasNext()) {
	    BaseJdo j = (BaseJdo) iter.next();

	    try {
		if (j.getGuid().equals(guid))
		    {
		        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
			    return (BaseJdo) j;
		    }
	    }
	    catch ( AttributeNotSetException ex ) {
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
	    }
	}

    //
    // If the above search fails, check the database by master GUID.
    //
    Guid masterGuid = getMasterGuid(guidMap, obj);
	if (masterGuid == null) {
	    return (null);
    } else {
        BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
        return jdo;
    }

    }

    // First looks for a JDO of this class matching the incoming object in the
    // UpdateMap and the database, then falls back to the super class lookup.
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.dependencies.IpDependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
		// We don't want MissingKeyException to stop the DB search,
		// but it can't be ignored if a subsequent DB search also fails,
		// so remember if it occurs here and throw it at the end of this
		// method if the DB search fails as well
		boolean missingKey = false;

		try {

			// MissingKeyException from the specific lookup is deferred. It is thrown only if the
			// superclass lookup also reports a missing key.
			BaseJdo jdo= findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
			    return jdo;
			}

		} catch(MissingKeyException mkex) {
			missingKey = true;
		}

		// Nothing in the updateMap used this CI.  Check the super class lookup.
                try {
                    return TransactionalDependencyJdo.findJdo(obj, ctx, updateMap);
                }
                catch (MissingKeyException mkex) {

		if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.dependencies.IpDependency");
		} else {
		    return null;
		}
               }
    }

    /*
     * findSpecificJdo
     *
     * searches first for a JDO of the same type as obj in the JdoUpdateMap
     * and then checks the DB for the same.  This method must only be called
     * if obj actually represents a type that should be called on findSpecific
     *
     * @param obj - an instance of IpDependency
     * @param ctx -Action Context
     * @param updateMap - the updateMap to be searched
     *
     * @return the Jdo corresponding to the obj, or null if no Jdo exists.
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.dependencies.IpDependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
    {
	Set updatedJdos = updateMap.getJdos();
	Map objKeys = null;

		try {

			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();

			while (iter.hasNext()) {
			    BaseJdo j = (BaseJdo) iter.next();

			    // Only pending JDOs of this class are compared, using keys built once from obj.
			    // The key map is cleared in finally whether or not a match is found.
			    if((j instanceof IpDependencyJdo) && ((IpDependencyJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return (BaseJdo) j;
				}
			}

			// still haven't found it, so check the DB...
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
			    return jdo;
			}
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}

	return null;
    }

    /*
     * findJdoTest
     *
     * This method is used for debugging to see why objects are not being merged correctly
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.dependencies.IpDependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
    {
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null) {
	    return jdo;
	}

	// check for entries of other subclasses
	return TransactionalDependencyJdo.findJdoTest(obj, ctx, updateMap);
    }

    /*
      findSpcificJdoTest
     *
     * searches first for a JDO of the same type as obj in the JdoUpdateMap
     * and then checks the DB for the same.  This method must only be called
     * if obj actually represents a type that should be called on the find methods
     *
     * @param obj - an instance of IpDependency
     * @param ctx -Action Context
     * @param updateMap - the updateMap to be searched
     *
     * @return the Jdo corresponding to the obj, or null if no Jdo exists.
     */
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.dependencies.IpDependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
    {
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();

	while (iter.hasNext()) {
	    BaseJdo j = (BaseJdo) iter.next();

	    if((j instanceof IpDependency) && ((IpDependencyJdo)j).sameJdoTest(obj, ctx, updateMap)) {
			return (BaseJdo) j;
		}
	}

	// still haven't found it, so check the DB...
	BaseJdo jdo = getJdo(obj, ctx, updateMap);
	if (jdo != null) {
	    return jdo;
	}

	return null;
    }
    /**
     * sameJdo(IpDependency obj) - used to compare an object and a JDO pair to see if both use the same attributes to make a keyed search
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.dependencies.IpDependency obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;

		// 1. Compare type
		if ( !notSame) {
			// All three keys must be present on obj. A missing key counts as a mismatch, so an
			// object with partial keys never matches a pending JDO here.
			if ( objKeys.get("type") != null) {
				String objVal = (String)objKeys.get("type");
				String jdoVal;
				// The pending value in updateMap is compared first. The field's stored value is
				// passed as the fallback, so a queued change to type is respected.
				jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
				if ( !stringCompare( objVal, jdoVal ) ) {
					notSame = true;
				}
                        }
			else {
		            notSame = true;
			}

        }

		// 2. Compare target
		if ( !notSame) {
			if (objKeys.get("target") != null ) {
		          Guid objVal = (Guid)objKeys.get("target");
		          Guid jdoVal, defaultVal = null;
		          try {
		          defaultVal = getTarget().getGuid();
			  } catch (AttributeNotSetException anseex) {}

			  jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
			  if ( !objVal.equals(jdoVal) ) {
				notSame = true;
			  }
                        }
			else {
		            notSame = true;
			}

		}


		// 3. Compare source
		if ( !notSame) {
			if (objKeys.get("source") != null ) {
		          Guid objVal = (Guid)objKeys.get("source");
		          Guid jdoVal, defaultVal = null;
		          try {
		          defaultVal = getSource().getGuid();
			  } catch (AttributeNotSetException anseex) {}

			  jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
			  if ( !objVal.equals(jdoVal) ) {
				notSame = true;
			  }
                        }
			else {
		            notSame = true;
			}

		}


		if ( !notSame) {
			return true;
		}
		else {
			return false;
		}

    }

    /*
      Debugging variant of sameJdo: compares the incoming object's key attributes
      with this JDO and logs every mismatch found.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.dependencies.IpDependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;

		// 1. Compare type
		try {
			// Unlike sameJdo, an attribute that obj does not set is skipped and counts as matching
			// here. Each mismatch is logged with a new Exception to capture the stack.
			if (!notSame && obj.hasType() ) {
		          String objVal = purifyString(obj.getType(), 192);
		          String jdoVal;
			  jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
			  if ( !stringCompare( objVal, jdoVal) ) {
				notSame = true;
				log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.dependencies.IpDependency", jdoVal, objVal}), new Exception() );
			  }
                        }
		}catch (AttributeNotSetException ex) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.dependencies.IpDependency", "type"}), new Exception() );
				notSame = true;
		}


		// 2. Compare target
		try {
			if (!notSame && obj.hasTarget() ) {
			  Guid objVal = obj.getTarget().getGuid();
		          Guid jdoVal, defaultVal = null;
		          try {
		          defaultVal = getTarget().getGuid();
			  } catch (AttributeNotSetException anseex) {}

			  jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
			  if ( !objVal.equals(jdoVal) ) {
					notSame = true;
					log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.dependencies.IpDependency", jdoVal, objVal}), new Exception() );
			  }
                        }
		}catch (AttributeNotSetException ex) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.dependencies.IpDependency", "target"}), new Exception() );
				notSame = true;
		}


		// 3. Compare source
		try {
			if (!notSame && obj.hasSource() ) {
			  Guid objVal = obj.getSource().getGuid();
		          Guid jdoVal, defaultVal = null;
		          try {
		          defaultVal = getSource().getGuid();
			  } catch (AttributeNotSetException anseex) {}

			  jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
			  if ( !objVal.equals(jdoVal) ) {
					notSame = true;
					log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.dependencies.IpDependency", jdoVal, objVal}), new Exception() );
			  }
                        }
		}catch (AttributeNotSetException ex) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.dependencies.IpDependency", "source"}), new Exception() );
				notSame = true;
		}


		if ( !notSame) {
			return true;
		}
		else {
			return false;
		}
	}

    /**
     * getJdoKeys - get a map of key names to values for use in searching the updated JDO objects map.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.dependencies.IpDependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
	    // Only attributes that obj sets get an entry. A failure reading one is logged and the
	    // other keys are still collected.
	    Map keys = new HashMap(13);

	try {
			if (obj.hasType()) {
			// Type is stored in the same purified, 192-bounded form used for the display name, so
			// the string comparison in sameJdo sees matching forms.
			keys.put("type", purifyString(obj.getType(), 192));
			}
	}	catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
	        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.dependencies.IpDependency", "type"}), new Exception() );
	}
	try {
			if (obj.hasTarget()) {
			keys.put("target", obj.getTarget().getGuid());
			}
	}	catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
	        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.dependencies.IpDependency", "target"}), new Exception() );
	}
	try {
			if (obj.hasSource()) {
			keys.put("source", obj.getSource().getGuid());
			}
	}	catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
	        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.dependencies.IpDependency", "source"}), new Exception() );
	}

		return keys;
    }

    /**
     * similarJdo(IpDependencyJdo obj) - compare two Jdos to see if they are similar
     */
    public boolean similarJdo(IpDependencyJdo obj) {
	if (obj == null) {
	    return false;
	}

	boolean notSimilar = false;


	    // 1. IpDependency - type
	    if ( !notSimilar)
	    {
		// The JDOs are similar only when type, target and source are all non-null on both and
		// equal. Target and source are compared by GUID.
		if ( RelationshipJdo.jdoGettype_(this) != null && RelationshipJdo.jdoGettype_(obj) != null)
		{
		    if ( RelationshipJdo.jdoGettype_(this).equals (RelationshipJdo.jdoGettype_(obj)))
		    {
			notSimilar = false;
		    }
		    else
		    {
			notSimilar = true;
		    }
		}
	    else {
			notSimilar = true;
	    }
	    }


	    // 2. IpDependency - target
	    if ( !notSimilar)
	    {
	    try {
		if ( RelationshipJdo.jdoGettarget_(this) != null && RelationshipJdo.jdoGettarget_(obj) != null)
		{
		    if ( getTarget().getGuid().equals (obj.getTarget().getGuid()))
		    {
			notSimilar = false;
		    }
		    else
		    {
			notSimilar = true;
		    }
		}
	    else {
			notSimilar = true;
	    }
                }catch (AttributeNotSetException ex) {
                        notSimilar = true;
            }
	    }

	    // 3. IpDependency - source
	    if ( !notSimilar)
	    {
	    try {
		if ( RelationshipJdo.jdoGetsource_(this) != null && RelationshipJdo.jdoGetsource_(obj) != null)
		{
		    if ( getSource().getGuid().equals (obj.getSource().getGuid()))
		    {
			notSimilar = false;
		    }
		    else
		    {
			notSimilar = true;
		    }
		}
	    else {
			notSimilar = true;
	    }
                }catch (AttributeNotSetException ex) {
                        notSimilar = true;
            }
	    }


	    if ( !notSimilar)
	    {
		return true;
	    }
	    else
	    {
		return false;
	    }
    }

    /**
     * updateJdoByObj
     *
     * @param obj
     * @param processedObjs - a Set containing objects that have already been handled in this method.  We use this to prevent repetitive calls when a graph is being created
     *
     * @throws MissingKeyException
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.dependencies.IpDependency obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb ) throws MissingKeyException, GuidExistsException {

	updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();

	classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        // This placeholder is kept when apc_ is null, and so is an empty map of data sources from
        // the database.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

	if (apc_ != null) {
		incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	}

	// A repeated object returns at once. This guards against endless recursion when the super
	// update walks a graph that points back to obj.
	if ( processedObjs.contains(obj) )
	{
	    return;
	}

	try
        {



			//
			String bidiFormat = null;
			boolean endLookup = false;  // Flag indicating that no more look-ups should be searched.
			boolean bidiTransform = true; // Assume a transform will occur unless otherwise noted.
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				// The bidi flags work like this. Flag 2 keeps the stored format, or else takes the
				// object's. Flag 1 keeps the stored format, or else auto-detects one. Flags 3 and
				// 4 stop lookup with no transform. Any other flag, or none, falls through to the
				// request context.
				if (bidiFlag == 2) {
					endLookup = true;
					if ((bidiFormat == null) && (obj.hasBidiFormat())) {
						bidiFormat = obj.getBidiFormat();
					}
				}
				else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				}
				else if ((bidiFlag == 3) || (bidiFlag == 4)) {
					endLookup = true;
					bidiTransform = false;
				}
			}
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				// With no format in the request context and no flag that ended lookup, no
				// transform is assumed. A stored format, if any, is still kept.
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				}
				else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			// Only a format that passes verification is kept on obj. Anything else is cleared to
			// null before the super update reads it.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			}
			else {
				obj.setBidiFormat(null);
			}
			//


			// call the super class's update method to deal with attributes defined in the super class
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

	} catch ( Exception ex )
	{
	            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
	    // MissingKeyException and GuidExistsException pass through unchanged. Any other failure is
	    // reported as MissingKeyException, so callers only ever see the two declared types.
	    if ( ex instanceof MissingKeyException ) {
		throw (MissingKeyException) ex;
	    }
	else if ( ex instanceof GuidExistsException ) {
		throw (GuidExistsException) ex;
	    }
	    else {
		throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
	    }
	}
    }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

	// The superclass copies all inherited fields. This class adds no persistent fields of its own,
	// so nothing more is copied.
	super.copyJdo(copyToJdo, updateMap);

	if ( !(copyToJdo instanceof IpDependencyJdo) ) {
	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11") );
	    return;
	}

	IpDependencyJdo jdo = (IpDependencyJdo) copyToJdo;


    }

    /**
     * removeJdoRefs
     *
     * @param ctx
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);

	
    }

    /**
     * removeJdoRefs
     *
     * @param removedGuidSet - the set
     *
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws com.seldelor.platform.model.AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);

	
    }

    /**
     * deleteJdoRefs
     *
     * @param ctx
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);

	
    }

    /**
     * deleteJdoRefs
     *
     * @param removedGuidSet - the set
     *
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws com.seldelor.platform.model.AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);

	
    }

    /**
     * restoreJdo
     *
     * restore this JDO by undeleting it
     *
     * @param ctx
     */
    public void restoreJdo(TopologyActionContext ctx) {
	// Restoring only clears the deleted state. References removed earlier are not rebuilt here.
	undelete();
    }

    //=========================================================================
    //
    // ------
    // compareJdo
    // ------
    //
    //=========================================================================
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep )
    {
	return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
	//
	// check for circular references and already compared objects
	//

	if ( refMap.get(this, o) != null ) {
	    return new ObjectCompareResults( this, o );
	}

	//
	// compare this
	//

	ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );

	try {
	    IpDependencyJdo obj = (IpDependencyJdo) o;

	    // No fields of this class are compared, so the superclass results are returned whether or
	    // not the cast succeeds.
	    return results;
	}
	catch( Exception ex ) {
	    return results;  
	}
    }

    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep )
    {
	return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
	//
	// check for circular references and already compared objects
	//

	if ( refMap.get(this, o) != null ) {
	    return new ObjectCompareResults( this, o );
	}

	//
	// compare this
	//

	ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );

	try {
	    IpDependencyJdo obj = (IpDependencyJdo) o;

	    return results;
	}
	catch( Exception ex ) {
	    return results;  
	}
    }

    public boolean versionedJdoExists(TopologyActionContext ctx) {
		// performs a query
		// find a BaseJdo such as
		// this.getGuid() == that.getGuid()
		// that.getVersion() != 0
		String queryFilter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(RelationshipJdo.jdoGetguid_(this));
	
		// if resultSet is non-empty, return true
		if(runQuerySingle(queryFilter, paramDecl, paramList, IpDependencyJdo.class, ctx.getPersistenceManager(), true) != null)
		    return true;
		else
		    return false;
    }





//    KODO INSTRUMENTATION


    private static final long serialVersionUID = -9170442385904931889L; 
	
    /**
     * These arrays are empty because this class declares no persistent fields. Every field index
     * belongs to TransactionalDependencyJdo.
     */
    private static String[] jdoFieldNames = new String[0];
    private static Class[] jdoFieldTypes = new Class[0];
    private static byte[] jdoFieldFlags = new byte[0];
    static Class transactionalDependencyJdoClass;
    static Class ipDependencyJdoClass;   
        // count inherited fields
   private static int jdoInheritedFieldCount = TransactionalDependencyJdo.jdoGetManagedFieldCount();
   private static Class jdoPersistenceCapableSuperclass;

    // retrieve the persistent superclass and register this class
    static {
		// The class is registered with JDOImplHelper when it loads. The superclass is named so the
		// runtime can chain field handling, and a no-arg prototype is supplied.
		jdoPersistenceCapableSuperclass = (transactionalDependencyJdoClass == null) ? (transactionalDependencyJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo")) : transactionalDependencyJdoClass;	
        JDOImplHelper.registerClass((ipDependencyJdoClass == null) ? (ipDependencyJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.dependencies.IpDependencyJdo")) : ipDependencyJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new IpDependencyJdo());

    }

   static Class classForName(String className)
   {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfound)
        {
            // A missing class at load time is turned into NoClassDefFoundError, so static
            // initialisation fails loudly.
            throw new NoClassDefFoundError(classnotfound.getMessage());
        }
   }

    /** JDO Implementation method. */
    public PersistenceCapable jdoNewInstance(StateManager kSM, Object oid) {
        IpDependencyJdo result = new IpDependencyJdo();
        result.jdoStateManager = kSM;
	result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
	return result;
    }

    /** JDO Implementation method. */
    public PersistenceCapable jdoNewInstance(StateManager kSM) {
        IpDependencyJdo result = new IpDependencyJdo();
        result.jdoStateManager = kSM;
	result.jdoFlags = 1;
	return result;
    }
	
    protected static int jdoGetManagedFieldCount()
    {
        // This adds zero own fields to the inherited count.
        return 0
	    + TransactionalDependencyJdo.jdoGetManagedFieldCount();
    }
	
    public void jdoReplaceField(int index)
    {
        // An index below the inherited count goes to the superclass. Any other index is invalid,
        // because this class owns no managed fields.
        int jdoManagedOffset = index - jdoInheritedFieldCount;
        if (jdoManagedOffset < 0) { super.jdoReplaceField(index); return; }
        throw new IllegalArgumentException();
    }
	
    public void jdoReplaceFields(int[] indices) {
        int counter = 0;
        for (int index = 0; index < indices.length; index ++)
        {
            jdoReplaceField(indices[counter++]);
        }
	
    }
	
    public void jdoProvideField(int index)
    {
        int jdoManagedOffset = index - jdoInheritedFieldCount;
        if (jdoManagedOffset < 0) { super.jdoProvideField(index); return; }
        throw new IllegalArgumentException();
    }
    public void jdoProvideFields(int[] indices)
    {
        int counter = 0;
        for (int index = 0; index < indices.length; index++)
        {	    
            jdoProvideField( indices[counter++] );
        }
    }
	
    protected void jdoCopyField(IpDependencyJdo obj, int index) {
	int jdoManagedOffset = index - jdoInheritedFieldCount;
        if (jdoManagedOffset < 0) { super.jdoCopyField(obj, index); return; }
        throw new IllegalArgumentException();
    }
	
    public void jdoCopyFields(Object source, int[] indices)
    {
	IpDependencyJdo other = (IpDependencyJdo) source;
	// Fields can be copied only between instances managed by the same non-null state manager.
	if (other.jdoStateManager != this.jdoStateManager)
	    throw new IllegalArgumentException();
        if (this.jdoStateManager == null) throw new IllegalStateException();
	int counter = 0;
        for(int index=0; index < indices.length; index++)
        {		   
            jdoCopyField(other, indices[counter++]);	
        }
    }
	
	private void writeObject(ObjectOutputStream s) throws IOException
        {
            // jdoPreSerialize is called first so persistent fields are loaded before default
            // serialization writes them.
            super.jdoPreSerialize();
            s.defaultWriteObject(); 
        }
    
        private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException 
        {
            s.defaultReadObject();
        }	

}
