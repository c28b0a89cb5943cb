package com.seldelor.topomgr.jdo.topology.dev;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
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

import java.sql.Connection;
import java.util.ArrayList;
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
 * Persistent form of a SCSI volume. It adds three optional Integer attributes (SCSIBus,
 * SCSITarget, SCSILun) to what StorageVolumeJdo holds. A null field means "not set", so getters
 * throw and has* methods return false.
 */
public class SCSIVolumeJdo extends StorageVolumeJdo implements PersistenceCapable, com.seldelor.platform.model.topology.dev.SCSIVolume
{
    /** static logger object so each instance of this class does not need to acquire its own */
    private static Logger log_ = LogFactory.getLogger( SCSIVolumeJdo.class );

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.SCSIVolume";

    public String getClassName() { return OBJECT_CLASS_NAME; }

    /**
     * A null guid gets a freshly generated unique id. Pk, version, run id and priority come from
     * ctx. Creator and last modifier are the session user for regular users, otherwise "system".
     */
    public SCSIVolumeJdo( com.seldelor.platform.model.Guid guid, TopologyActionContext ctx ) {
        super();
        try {
          if (guid == null) {
            setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
          } else {
            setGuid( guid );
          }

          setPk( constructPk( getGuid(), ctx.getVersion() ) );
          setVersion( ctx.getVersion() );
          setRunId( ctx.getRequestContext().getRunId() );
          setPriority( ctx.getRequestContext().getPriority() );
          setDeleted( false );

          if (ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser()) {
            setCreatedBy( ctx.getSessionContext().getUserName() );
          } else {
            setCreatedBy( "system" );
          }
          setLastModifiedBy( getCreatedBy() );
          setLastModifiedTime( System.currentTimeMillis() );

          // fill the non-persist field
          setAttrPrioCache();

        } catch (Exception ex) {
          // Failures during setup are only logged. The caller can receive a partly initialized
          // instance.
          ex.printStackTrace();
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
        }
    }

    /**
     * No-arg form used for the registered prototype and for jdoNewInstance.
     */
    public SCSIVolumeJdo() {

      super();

      // fill the non-persist field
      setAttrPrioCache();

    }

    /**
     * An unset bus is reported as AttributeNotSetException, never as 0.
     */
    public int getSCSIBus() throws AttributeNotSetException {
      if (jdoGetSCSIBus_(this)==null) {throw new AttributeNotSetException();}
      else {
        return jdoGetSCSIBus_(this).intValue();
      }
    }

    public void setSCSIBus( int value ) {
      jdoSetSCSIBus_(this, new Integer( value ));
    }

    public boolean hasSCSIBus() {
      return ( jdoGetSCSIBus_(this)!=null )?true:false;
    }

    public int getSCSITarget() throws AttributeNotSetException {
      if (jdoGetSCSITarget_(this)==null) {throw new AttributeNotSetException();}
      else {
        return jdoGetSCSITarget_(this).intValue();
      }
    }

    public void setSCSITarget( int value ) {
      jdoSetSCSITarget_(this, new Integer( value ));
    }

    public boolean hasSCSITarget() {
      return ( jdoGetSCSITarget_(this)!=null )?true:false;
    }

    public int getSCSILun() throws AttributeNotSetException {
      if (jdoGetSCSILun_(this)==null) {throw new AttributeNotSetException();}
      else {
        return jdoGetSCSILun_(this).intValue();
      }
    }

    public void setSCSILun( int value ) {
      jdoSetSCSILun_(this, new Integer( value ));
    }

    public boolean hasSCSILun() {
      return ( jdoGetSCSILun_(this)!=null )?true:false;
    }



       /** find all jdo objects of this type in the database and return them in a collection */
    public static java.util.Collection getAll( TopologyActionContext ctx, boolean excludeSubclass ) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( SCSIVolumeJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }

    /** find all jdo objects of this type in the database corresponding to the specified run id and return them in a collection */
    public static java.util.Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass ) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId( SCSIVolumeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
    }

    /** garbage collect */
    public static void gcJdo( TopologyActionContext ctx ) {
        gcJdo( SCSIVolumeJdo.class, ctx.getVersion(), ctx );
    }

    /**
     * Adds only the SCSI attributes that are set, boxed as Integer, to the superclass's map.
     */
    public java.util.Map getAllAttributes() {
        java.util.Map m = super.getAllAttributes();
        try {
            if (hasSCSIBus()) {
                m.put( "SCSIBus", new Integer( getSCSIBus() ) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasSCSITarget()) {
                m.put( "SCSITarget", new Integer( getSCSITarget() ) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasSCSILun()) {
                m.put( "SCSILun", new Integer( getSCSILun() ) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        return m;
    }



    /** 
     * Generate a value for displayName based on its display name rule if available
     * Otherwise create the NDN value based on the naming rules if available
     */
    public String generateDisplayName()
                                            // thrown if a key attribute is not set
                                            throws AttributeNotSetException {

        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
    
        log_.debug("temporary hack");

        boolean disabled = false;
        disabled = false;
    
        // The display name is the name when it is set and non-empty. Otherwise rule 0 is used
        // (parent display name and name), then rule 1 (managedSystemName). If all of them give an
        // empty result, AttributeNotSetException is thrown.
        if ( hasName() ) {
          str = name + getName();
        } else { attrNotSet = true; }

        if (!attrNotSet && str!=null && !str.equals("")) {
    
            name = name + str;

        } else {
            log_.debug("attribute name not set");
            // This is reached only when name is unset or empty, so rule 0's own name step also
            // falls through to rule 1.
            name = generateDisplayNameWithNamingRule0();
            if ( name==null || name.equals("") ) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        // The result is passed through purifyString with the same 192 limit used for key values.
        return purifyString( name, 192 );
    }

    // generate DisplayName using naming rule 0, 
    // parent & name
    private String generateDisplayNameWithNamingRule0() 
                                            // thrown if a key attribute is not set
                                            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");        
        String name = "";
        String str = "";
        
        boolean attrNotSet = false;
        
        boolean disabled = false;
          boolean disabledExist = false;
       disabled = false;
  
        if (hasParent()) {
          // Recurses into the parent's own display name rules. A parent that cannot produce one
          // throws from here.
          str = name + ((BaseJdo)getParent()).generateDisplayName();
        } else { attrNotSet = true; }
    
        if ( disabled && !disabledExist ) {
          log_.debug("attribute parent is disabled and not set");
        } else if ( (disabled && disabledExist) || attrNotSet || str==null || str.equals("") ) {
            log_.debug("attribute parent not set or null value");

                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                
                return name;

        } else {
            name = name + str;
        }
       disabled = false;
  
        if (hasName()) {
          str = "" + getName();
        } else { attrNotSet = true; }
    
        if ( disabled && !disabledExist ) {
          log_.debug("attribute name is disabled and not set");
        } else if ( (disabled && disabledExist) || attrNotSet || str==null || str.equals("") ) {
            log_.debug("attribute name not set or null value");

                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                
                return name;

        } else {
            // For example, parent display name "host1" and name "sda" give "host1:sda".
            name = name + ":" + str;
        }
    
        return name;

    }

    
    
    
    // generate DisplayName using naming rule 1, 
    // managedSystemName
    private String generateDisplayNameWithNamingRule1() 
                                            // thrown if a key attribute is not set
                                            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");        
        String name = "";
        String str = "";
        
        boolean attrNotSet = false;
        
        boolean disabled = false;
          boolean disabledExist = false;
       disabled = false;
  
        if (hasManagedSystemName()) {
          str = name + getManagedSystemName();
        } else { attrNotSet = true; }
    
        if ( disabled && !disabledExist ) {
          log_.debug("attribute managedSystemName is disabled and not set");
        } else if ( (disabled && disabledExist) || attrNotSet || str==null || str.equals("") ) {
            // Returns "" instead of throwing, so the caller decides whether an empty display name
            // is an error.
            log_.debug("attribute managedSystemName not set or null value");
            
                    log_.info("unexpected error: cannot generate displayName");
            
        } else {
            name = name + str;
        }
    
        return name;

    }

    
    /**
     * Update the database with the specified object.  This method takes care
     *  of invoking the correct update method based on the type of the obj.
     *  @param obj The instance to be updated/added to the database
     *  @throws java.rmi.AccessException Invalid user access
     *  @throws GuidExistsException The guid of the instance being persisted already exists and the instance is not the same instance.
     *  @throws MissingKeyException This update failed because a required key attribute is missing
     */
    public static SCSIVolumeJdo persistJdo( com.seldelor.platform.model.topology.dev.SCSIVolume obj, TopologyActionContext ctx ) 
		throws java.rmi.AccessException,
               MissingKeyException,
               GuidExistsException {
        // Starts a fresh source-token-to-guid map for this single persist.
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.SCSIVolume, TopologyActionContext)" );
        SCSIVolumeJdo returnValue = null;

        Map stknGuidMap = new HashMap();
        returnValue = persistJdo( obj, stknGuidMap, ctx );

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.SCSIVolume, TopologyActionContext)" );
        return returnValue;
    }

    /**
     * Update the database with the specified object.  This method takes care
     *  of invoking the correct update method based on the type of the obj.
     *  @param obj The instance to be updated/added to the database
     *  @param stknGuidMap 
     *  @throws com.ibm.cdb.topomgr.GuidExistsException The guid of the instance being persisted already exists and the instance is not the same instance.
     *  @throws com.ibm.cdb.topomgr.MissingKeyException This update failed because a required key attribute is missing
     */
    public static SCSIVolumeJdo persistJdo( com.seldelor.platform.model.topology.dev.SCSIVolume obj, java.util.Map stknGuidMap, TopologyActionContext ctx) 
		throws java.rmi.AccessException,
               com.ibm.cdb.topomgr.MissingKeyException,
               com.ibm.cdb.topomgr.GuidExistsException {
        // Computes the object's guids once, optionally merges duplicate masters and normalizes
        // aliases, collects every change in updateMap, and only then writes them all with
        // updatePersistentStore.
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.SCSIVolume, Map, TopologyActionContext)" );

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap( 13 );

        List guidMap = null;

		//Map to hold set of PA jdos that are newly created or updated during this persist
		//operation. Final copy statement of jdo attributes from update/newUpdate objects to
		//updateMap is performed in the updatePersistentStore method
        JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			//Compute the Guids for the CI whose jdo is being persisted
			guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );


			// Merging runs only when both reconciliation flags are on, and only when the object
			// resolves to more than one master guid.
			if ( props.getReconciliationEnhancementsEnabled() && 
			     props.getReconciliationMergeEnabled() ) {

				//Get the Guids of all PAs that should be merged into a single PA
				List masterGuids = getGuidMasters( obj, guidMap );

				if ( masterGuids != null && masterGuids.size() > 1 ) {
					//Convert the masterGuids into jdos
					ArrayList masterJdos = new ArrayList();
					for ( int i=0;  i<masterGuids.size();  i++ ) {
						Guid aMasterGuid = (Guid)masterGuids.get( i );
						masterJdos.add( i, getJdoByGuidInternal( aMasterGuid, ctx ) );
					}

					// One master is kept as the durable jdo. The others are merged into it and
					// removed from further processing.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
					if ( durableJdo != null ) {

					// remove durableJdo from the masterJdos list
					masterJdos.remove( durableJdo );

					//Move the durable guid to the front of the guidMap entry (index #0) so that all
					//processing is dependent on one master guid only
					GuidResult gResult = getGuidResult( guidMap, obj );
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Moving the durable guid to index 0 makes every later lookup through guidMap
					// resolve to that one master.
					guids.remove( durableGuid );
					guids.add( 0, durableGuid );

					//Coalesce all attribute values into the durable master
					for (int i=0; i<masterJdos.size(); i++) {

						BaseJdo transientJdo = (BaseJdo)masterJdos.get( i );
						// A master guid with no stored jdo yields null and is skipped.
						if ( transientJdo == null ) {
							continue;
						}

						MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx );
					}
					}
				}
			}


			if ( props.getTopomgrGuidAliasing() ) {
        		//Normalize the Guids of the obj so that an available and alternate
        		//Guid results in one consistent Guid that is maintained in the TopomgrGuidAliasTable
                correlateGuids(guidMap, ctx.getVersion());
        	}

		} catch ( Throwable ex ) {
			// Any failure in guid computation, merging or correlation is logged and reported as
			// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		//Find or create a corresponding jdo for the given object
		SCSIVolumeJdo jdo = SCSIVolumeJdo.persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );

		//Now do the actual persist work
		updatePersistentStore(updateMap, ctx, stknGuidMap);



		log_.debug("Updating GUIDs");

		// The alias table is updated only after the store has been written. The connection is
		// closed whether or not the update succeeds, and a failure to close is only logged.
		if ( props.getTopomgrGuidAliasing() ) {
        	//Now update the TopomgrGuidAliasTable to register 
        	//which Guids were updated in the database recently
        	Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try {
            	updateGuids( guidMap, conn );
            } finally {
            	try {
                    conn.close();
                } catch ( Exception ex ) {
                	log_.error("Unexpected error", ex);
                }
            }
            
        }

		log_.debug("Updating GUIDs - done");

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.SCSIVolume, Map, TopologyActionContext)" );

		return jdo;
    }

    /**
     * Internal method used to update/add the specified obj.  Since persistJDO
     * may be called several times for the same obj, the guidMap should only be
     * generated once.  Therefore, the guidMap is passed in as a parameter.
     *  @param obj The instance to be updated/added to the database
     *  @throws java.rmi.AccessException Invalid user access
     */
    public static SCSIVolumeJdo persistJdo( com.seldelor.platform.model.topology.dev.SCSIVolume obj, 
                                            java.util.List guidMap, 
                                            TopologyActionContext ctx,
                                            Set processedObjs,
											JdoUpdateMap updateMap,
											Map stknGuidMap ) 
			throws java.rmi.AccessException,
			MissingKeyException,
			com.ibm.cdb.topomgr.GuidExistsException {

		String attrPriosFromDb = null;


        // make sure parent is persisted
        try {
            // The parent is persisted first, so the parent lookups in findJdo and getJdoKeys can
            // resolve it through updateMap. A parent that cannot be read is only logged. A guid
            // conflict on the parent aborts this persist.
            if (obj.hasParent()) {
                persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
            }
        } catch (AttributeNotSetException ex) {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
          throw ex;
        }


        // persist this object
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		SCSIVolumeJdo jdo;
		// No jdo was found, either in this operation's updateMap or in the store, so a new one is
		// created under the top guid. Without a top guid the object has no identity and the
		// persist fails.
		if ( existingJdo == null ) {
			Guid masterGuid = getTopGuid( guidMap, obj );
			if ( masterGuid == null ) {
				log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}) );
				throw new MissingKeyException();
			}

			jdo = new SCSIVolumeJdo( masterGuid, ctx );
				
			try {
				//Update the map
				if (obj.hasSourceToken()) {
					// Records which guid each source token was stored under. Objects without a
					// source token have their guids collected into one Set kept under the "" key.
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					//Check if the key exists. If not, add a new one and new Set to it
					if (stknGuidMap.containsKey("")) {
						Set s = (Set)stknGuidMap.get("");
						s.add(masterGuid);
						// Add to key
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						//Create a new set with this jdo guid as its element
						Set s = new java.util.HashSet();
						s.add(masterGuid);
						// Add to key
						stknGuidMap.put("", s);
					}
				}
			} catch ( AttributeNotSetException ex ) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
			}


			// The new jdo is registered in updateMap before its attributes are filled in. This
			// lets nested persists inside updateJdoByObj find it through findJdo instead of
			// creating a duplicate.
			updateMap.add( jdo, new JdoNewUpdate( jdo ) );
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid );
			try {
				jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs ,updateMap, stknGuidMap, attrPriosFromDb);
			} catch ( com.ibm.cdb.topomgr.GuidExistsException ex ) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				throw ex;
			}
		} else {

			//Create a dummy no-op update for now...
            updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );

			//if i get an existing jdo, then fill the attrPriosFromDb
			if( existingJdo != null ){
				// The stored attribute priorities are passed to updateJdoByObj, so prioritization
				// can decide per attribute whether incoming data may overwrite stored data.
				if (existingJdo.hasAttrPrios()) {
					attrPriosFromDb = existingJdo.getAttrPrios();
					if (attrPriosFromDb != null) {
						log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
					}				
				}
			}

			try {
				//Update the map
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					//Check if the key exists. If not, add a new one and new Set to it
					if (stknGuidMap.containsKey("")) {
						Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						// Add to key
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						//Create a new set with this jdo guid as its element
						Set s = new java.util.HashSet();
						s.add(existingJdo.getGuid());
						// Add to key
						stknGuidMap.put("", s);
					}
				}
			} catch ( AttributeNotSetException ex ) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
			}




			// a previously deleted object is undeleted and then updated like normal
			if ( existingJdo.getDeleted() ) {
				// A deleted jdo that is found again is undeleted and then updated like any other.
				updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new java.lang.Boolean( false ) ) );
			}

			// Priority only moves to a smaller number. A request with a larger priority value
			// leaves the stored priority unchanged.
			if (ctx.getRequestContext().getPriority()<existingJdo.getPriority()) {
				updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer( ctx.getRequestContext().getPriority() ) ) );
			}

			// Case 1: the stored jdo is this class or a subclass, so it is updated in place.
			if ( SCSIVolumeJdo.class.isAssignableFrom( existingJdo.getClass() ) ) {
				try {
					((SCSIVolumeJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch ( com.ibm.cdb.topomgr.GuidExistsException ex ) {
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
					throw ex;
				}



				if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
					updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long( ctx.getRequestContext().getRunId() ) ) );
				}
			} else if ( existingJdo.getClass().isAssignableFrom( SCSIVolumeJdo.class ) ) {
				// Case 2: the stored jdo is a superclass instance. A SCSIVolumeJdo with the same
				// guid and pk is built, the old values are copied into it, morphJdo swaps the two
				// inside updateMap, and the new instance then receives the object's attributes.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass() );
				try {
					jdo = new SCSIVolumeJdo( existingJdo.getGuid(), ctx );
					jdo.setPk( existingJdo.getPk() );
				} catch ( AttributeNotSetException ex ) {
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
					throw new MissingKeyException();
				}
				existingJdo.copyJdo( jdo, updateMap );
				morphJdo( existingJdo, jdo, updateMap );






				try {
					jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
				} catch ( com.ibm.cdb.topomgr.GuidExistsException ex ) {
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
					throw ex;
				}


			} else {
				// Case 3: the stored jdo is of an unrelated class. This is only logged; nothing is
				// updated for it here.
				try {
					log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "SCSIVolumeJdo", existingJdo.getClass().getName()}) );
				} catch ( AttributeNotSetException ex ) {
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
				}
			}
		} 

		SCSIVolumeJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// The jdo is looked up again because after a morph the updateMap holds the new
			// instance, not existingJdo.
			bjdo = findJdo(obj,guidMap,ctx, updateMap);
			objToReturn = ( SCSIVolumeJdo)bjdo;
		} catch ( ClassCastException ex ) {
			// the jdo found for this guid is of another type
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
		    
			try {
			   bjdo.getGuid();
				// A jdo of another type under this guid is reported to the caller as
				// GuidExistsException.
				throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
			} catch (AttributeNotSetException iex) {
          		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
			} catch (com.ibm.cdb.topomgr.GuidExistsException iex) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
				throw iex;
			}
 
		}

		// Nothing usable was found. findJdoTest only logs which key attributes differ, and null is
		// returned.
		if ( objToReturn == null || ! (objToReturn instanceof SCSIVolumeJdo) ) {
			findJdoTest(obj,ctx,updateMap);
			log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"SCSIVolumeJdo"} ) );
		}

		return objToReturn;
    }

	// same as persistJdo( obj, stknGuidMap, ctx ), with the map passed last
    public static SCSIVolumeJdo persistJdo3( com.seldelor.platform.model.topology.dev.SCSIVolume obj, TopologyActionContext ctx, java.util.Map stknGuidMap ) 
		throws java.rmi.AccessException,
               com.ibm.cdb.topomgr.MissingKeyException,
               com.ibm.cdb.topomgr.GuidExistsException {
        // Same as persistJdo(obj, stknGuidMap, ctx), with the map as the last parameter.
        log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.dev.SCSIVolume, TopologyActionContext, Map" );
        SCSIVolumeJdo returnValue = null;
        returnValue = persistJdo( obj, stknGuidMap, ctx );

        log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.dev.SCSIVolume, TopologyActionContext, Map" );
        return returnValue;
   
	}

    /** Look up the jdo by the guid of the object, or return null if it has none */
    public static BaseJdo getJdoByGuid( com.seldelor.platform.model.topology.dev.SCSIVolume obj, TopologyActionContext ctx ) {
        try {
            // An object without a guid has no jdo to look up.
            if ( !obj.hasGuid() || obj.getGuid()==null ) {
                return null;
            }
            return getJdoByGuid( obj.getGuid(), ctx );
        } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            return null;
        }
    }

    /** Look up the jdo in the persistent store by the master guid computed for the object */
    public static BaseJdo getJdo( com.seldelor.platform.model.topology.dev.SCSIVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
        } catch ( Throwable ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            return null;
        }
        // A missing master guid while a top guid exists means the object is simply not stored yet,
        // so null is returned. A missing top guid means the keys are missing, and
        // MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid( guidMap, obj );
        if ( masterGuid == null ) {
            if ( getTopGuid( guidMap, obj ) == null ) {
                throw new MissingKeyException();
            }
            return null;
        }
        try {
            return getJdoByGuidInternal( masterGuid, ctx );
        } catch ( Throwable ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            return null;
        }
    }

    /** Find the jdo for the object, first among the jdos in the updateMap, then in the persistent store */
    public static BaseJdo findJdo( com.seldelor.platform.model.topology.dev.SCSIVolume obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException {
        // The top guid is required even when only updateMap is searched. Without it,
        // MissingKeyException is thrown.
        Guid guid = getTopGuid( guidMap, obj );
        if ( guid == null ) {
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}) );
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid );
        // Jdos already touched in this operation are matched first, by top guid. The store is
        // queried by master guid only after that.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() ) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if ( j.getGuid().equals( guid ) ) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid );
                    return j;
                }
            } catch ( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }
        }
        // With no master guid the object is not stored yet, and null is returned.
        Guid masterGuid = getMasterGuid( guidMap, obj );
        if ( masterGuid == null ) {
            return null;
        }
        return getJdoByGuidInternal( masterGuid, ctx );
    }

    /** Find the jdo for the object by its keys, falling back to the superclass lookup */
    public static BaseJdo findJdo( com.seldelor.platform.model.topology.dev.SCSIVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException {
        // The SCSIVolume-specific lookup is tried first, then the StorageVolumeJdo lookup.
        // MissingKeyException is thrown only when both lookups lack keys; otherwise a failed
        // lookup just returns null.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if ( jdo != null ) {
                return jdo;
            }
        } catch ( MissingKeyException mkex ) {
            missingKey = true;
        }
        try {
            return StorageVolumeJdo.findJdo( obj, ctx, updateMap );
        } catch ( MissingKeyException mkex ) {
            if ( missingKey ) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.dev.SCSIVolume");
            }
            return null;
        }
    }

    public static BaseJdo findSpecificJdo( com.seldelor.platform.model.topology.dev.SCSIVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys( obj, ctx, updateMap );
            Iterator iter = updatedJdos.iterator();
            while ( iter.hasNext() ) {
                BaseJdo j = (BaseJdo)iter.next();
                if ( j instanceof SCSIVolumeJdo && ((SCSIVolumeJdo)j).sameJdo( obj, objKeys, ctx, updateMap ) ) {
                    return j;
                }
            }
            BaseJdo jdo = getJdo( obj, ctx, updateMap );
            if ( jdo != null ) {
                return jdo;
            }
            return null;
        } finally {
            // The key map is emptied on every exit path, including exceptions.
            if ( objKeys != null ) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic version of findJdo. It uses sameJdoTest, which logs each key mismatch.
     */
    public static BaseJdo findJdoTest( com.seldelor.platform.model.topology.dev.SCSIVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
        if ( jdo != null ) {
            return jdo;
        }
        return StorageVolumeJdo.findJdoTest( obj, ctx, updateMap );
    }

    public static BaseJdo findSpecificJdoTest( com.seldelor.platform.model.topology.dev.SCSIVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() ) {
            BaseJdo j = (BaseJdo)iter.next();
            if ( j instanceof com.seldelor.platform.model.topology.dev.SCSIVolume && ((SCSIVolumeJdo)j).sameJdoTest( obj, ctx, updateMap ) ) {
                return j;
            }
        }
        BaseJdo jdo = getJdo( obj, ctx, updateMap );
        if ( jdo != null ) {
            return jdo;
        }
        return null;
    }

    /** Compare this jdo to the keys of the object: name and parent, otherwise managedSystemName */
    public boolean sameJdo( com.seldelor.platform.model.topology.dev.SCSIVolume obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
        // Two identity rules are tried in turn. Rule 1 needs name and parent to be present in the
        // keys and equal to this jdo's values. Rule 2 needs managedSystemName to be present and
        // equal. A key missing from objKeys fails its rule. For example, name "sda" with the same
        // parent matches even if managedSystemName differs.
        boolean notSame = false;
        if ( !notSame ) {
            if ( objKeys.get("name") != null ) {
                String objVal = (String)objKeys.get("name");
                // findLatestValue prefers a value pending in updateMap over the stored field, so
                // matching sees changes made earlier in the same operation.
                String jdoVal = (String)findLatestValue( this, "name", StorageExtentJdo.jdoGetname_(this), updateMap );
                if ( !stringCompare( objVal, jdoVal ) ) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if ( !notSame ) {
            if ( objKeys.get("parentStorageExtent") != null ) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentStorageExtent");
                BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", StorageExtentJdo.jdoGetparentStorageExtent_(this), updateMap );
                if ( !jdoCompare( objVal, jdoVal ) ) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if ( !notSame ) {
            return true;
        }
        notSame = false;
        if ( !notSame ) {
            if ( objKeys.get("managedSystemName") != null ) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue( this, "managedSystemName", StorageExtentJdo.jdoGetmanagedSystemName_(this), updateMap );
                if ( !stringCompare( objVal, jdoVal ) ) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if ( !notSame ) {
            return true;
        }
        return false;
    }

    /** Like sameJdo, but reads the keys from the object and logs every mismatch */
    public boolean sameJdoTest( com.seldelor.platform.model.topology.dev.SCSIVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException {
        // Same two rules as sameJdo, but keys are read straight from the object and every mismatch
        // is logged. Here an attribute the object lacks is skipped rather than counted as a
        // mismatch; only differing values or read failures fail a rule.
        boolean notSame = false;
        if ( !notSame ) {
            try {
                if ( obj.hasName() ) {
                    String objVal = purifyString( obj.getName(), 192 );
                    String jdoVal = (String)findLatestValue( this, "name", StorageExtentJdo.jdoGetname_(this), updateMap );
                    if ( !stringCompare( objVal, jdoVal ) ) {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.SCSIVolume", jdoVal, objVal}), new Exception() );
                    }
                }
            } catch ( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.SCSIVolume", "name"}), new Exception() );
                notSame = true;
            }
        }
        try {
            if ( !notSame && obj.hasParent() ) {
                BaseJdo objVal = ComputerSystemJdo.findJdo( obj.getParent(), ctx, updateMap );
                BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", StorageExtentJdo.jdoGetparentStorageExtent_(this), updateMap );
                if ( !jdoCompare( objVal, jdoVal ) ) {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.SCSIVolume", jdoVal, objVal}), new Exception() );
                }
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.SCSIVolume", "parent"}), new Exception() );
            notSame = true;
        }
        if ( !notSame ) {
            return true;
        }
        notSame = false;
        if ( !notSame ) {
            try {
                if ( obj.hasManagedSystemName() ) {
                    String objVal = purifyString( obj.getManagedSystemName(), 192 );
                    String jdoVal = (String)findLatestValue( this, "managedSystemName", StorageExtentJdo.jdoGetmanagedSystemName_(this), updateMap );
                    if ( !stringCompare( objVal, jdoVal ) ) {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.SCSIVolume", jdoVal, objVal}), new Exception() );
                    }
                }
            } catch ( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.SCSIVolume", "managedSystemName"}), new Exception() );
                notSame = true;
            }
        }
        if ( !notSame ) {
            return true;
        }
        return false;
    }

    /** Collect the key values of the object used by sameJdo */
    public static Map getJdoKeys( com.seldelor.platform.model.topology.dev.SCSIVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
        // Key values collected for sameJdo. Strings go through purifyString with limit 192, as
        // stored values do. The parent is stored as its resolved jdo. An attribute that is missing
        // or cannot be resolved is left out of the map.
        Map keys = new HashMap( 13 );
        try {
            if ( obj.hasName() ) {
                keys.put( "name", purifyString( obj.getName(), 192 ) );
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.SCSIVolume", "name"}), new Exception() );
        }
        try {
            if ( obj.hasParent() ) {
                keys.put( "parentStorageExtent", ComputerSystemJdo.findJdo( obj.getParent(), ctx, updateMap ) );
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.SCSIVolume", "parent"}), new Exception() );
        } catch ( MissingKeyException mkex ) {
            // A parent whose keys are missing is left out, so rule 1 in sameJdo cannot match.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
        }
        try {
            if ( obj.hasManagedSystemName() ) {
                keys.put( "managedSystemName", purifyString( obj.getManagedSystemName(), 192 ) );
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.SCSIVolume", "managedSystemName"}), new Exception() );
        }
        return keys;
    }

    /** Two jdos are similar if their names match, otherwise if their managedSystemNames match */
    public boolean similarJdo( SCSIVolumeJdo obj ) {
        // Compares only the fields stored on both jdos, without updateMap. Names are compared
        // first, then managedSystemName. A value that is null on either side fails that rule, and
        // a null argument is never similar.
        if ( obj == null ) {
            return false;
        }
        boolean notSimilar = false;
        if ( !notSimilar ) {
            if ( StorageExtentJdo.jdoGetname_(this) != null && StorageExtentJdo.jdoGetname_(obj) != null ) {
                if ( !StorageExtentJdo.jdoGetname_(this).equals( StorageExtentJdo.jdoGetname_(obj) ) ) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if ( !notSimilar ) {
            return true;
        }
        notSimilar = false;
        if ( !notSimilar ) {
            if ( StorageExtentJdo.jdoGetmanagedSystemName_(this) != null && StorageExtentJdo.jdoGetmanagedSystemName_(obj) != null ) {
                if ( !StorageExtentJdo.jdoGetmanagedSystemName_(this).equals( StorageExtentJdo.jdoGetmanagedSystemName_(obj) ) ) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if ( !notSimilar ) {
            return true;
        }
        return false;
    }

  public void updateJdoByObj( com.seldelor.platform.model.topology.dev.SCSIVolume obj, 
			     java.util.List guidMap, TopologyActionContext ctx, 
			     Set processedObjs,
			     JdoUpdateMap updateMap,
			     java.util.Map stknGuidMap, String attrPriosFromDb ) 
    throws com.ibm.cdb.topomgr.MissingKeyException,
           com.ibm.cdb.topomgr.GuidExistsException {
    
     // attrsThatWereSet and classNames belong to updateMap, so they are shared by every
     // updateJdoByObj call in the same persist operation, including the superclass calls.
     final HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
     final ArrayList classNames = updateMap.getClassNames();
     classNames.add("com.seldelor.platform.model.topology.dev.SCSIVolume");
     
     final Guid mssGuid = ctx.getMssGuid();
     // This value stays in place when no prioritization component (apc_) is present. It is then
     // also what gets recorded in attrsThatWereSet.
     int incomingDataSourceId = -99999;
     HashMap attrsAndDataSourcesInDb =  new HashMap();
     
     if(apc_ != null){
         incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
     }
                        
      // Objects already processed in this operation are skipped. This avoids repeated work and
      // endless recursion through related objects.
      if ( processedObjs.contains( obj ) ) {
        return;
      }
      
      
      
                
        try {
     
      // get the bidi format if one exists
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      
      // A bidi format already stored on this jdo takes precedence over one coming from the object
      // or the request context.
      if (hasBidiFormat())
      {
        bidiFormat = getBidiFormat();
      }
    
      if ( obj.hasBidiFlag() )
      {
        // check the bidi flag
        int bidiFlag = obj.getBidiFlag();
        // Flag 2 takes the object's own format, flag 1 uses auto-detection, and flags 3 and 4 stop
        // the lookup without a format. Any other flag, or no flag, falls through to the request
        // context.
        if ( bidiFlag == 2 )
        {
          // stop the lookup
          endLookup = true;

          // only set the object specific bidi format if we don't already have one
          // and the object specific bidi format was actually set
          if ( ( bidiFormat == null ) && ( obj.hasBidiFormat() ) )
          {
            bidiFormat = obj.getBidiFormat();
          }
        }
        else if ( bidiFlag == 1 )
        {
          // stop the lookup
          endLookup = true;
        
          // only bother with this if we don't already have a bidi format
          if ( bidiFormat == null )
          {
            // determine the bidi format via auto detection
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
          }
        }
        else if ( ( bidiFlag == 3 ) || ( bidiFlag == 4 ) )
        {
          // stop the lookup, no transformation
          endLookup = true;
          bidiTransform = false;
        }
      }
    
      if ( !endLookup )
      {
        // check for a request context bidi format
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

        // A context format is used only when nothing else supplied one.
        if ( ctxBidiFormat == null )
        {
          bidiTransform = false;
        }
        else if ( bidiFormat == null )
        {
          // a default was specified, but we didn't have anything else
          bidiFormat = ctxBidiFormat;
        }
      }
    
      // A format that is missing or fails verification is cleared on the object, so no transform
      // is applied to it later.
      if ( ( bidiFormat != null ) && 
           ( BiDiEngine.verifyBiDiFormatValue( bidiFormat ) ) )
      {
        // only set the bidi format if we have one
        obj.setBidiFormat( bidiFormat );
      }
      else
      {
        // clear this as we shouldn't invoke transforms of this object
        obj.setBidiFormat( null );
      }

       // Superclass attributes are written before this class's own.
       log_.debug("Prioritization: updateJdoByObj calling super update.");
       // propagate to super
       super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

	/* attempt to set the SCSIBus */
	try {
	  if( obj.hasSCSIBus()){
	    
	    boolean shouldWrite;
	    shouldWrite = true;
	    
	    // Without apc_ every set attribute is written. With apc_ the incoming data source must win
	    // against the stored sources for this attribute.
	    if( apc_ != null ){
	      shouldWrite =  apc_.checkPrioritization(incomingDataSourceId,
						     attrsAndDataSourcesInDb, classNames, "SCSIBus"); 
	    }
	    		    	    
            if( shouldWrite) { 
	      updateMap.add( this, new JdoPrimitiveUpdate( this, "SCSIBus", new Integer( obj.getSCSIBus() ) ) ); 
	      String tmp = "SCSIBus"; 
	      // attrsThatWereSet is keyed by the lowercased name, for example "scsibus", and maps to
	      // the data source id that wrote it.
	      tmp = tmp.toLowerCase();
	      final Integer tmpInt = new Integer(incomingDataSourceId);
	      
	      attrsThatWereSet.put(tmp, tmpInt);
            }
	  }
         } catch ( AttributeNotSetException ex ) {
           log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
         }
    	
         /* attempt to set the SCSITarget */
         try {
           if( obj.hasSCSITarget()){
      	     
	     boolean shouldWrite;
	     shouldWrite = true;
	     
	     if( apc_ != null ){
	       shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
						      attrsAndDataSourcesInDb, classNames, "SCSITarget"); 
	     } 
            

	     if( shouldWrite) { 
	       updateMap.add( this, new JdoPrimitiveUpdate( this, "SCSITarget", new Integer( obj.getSCSITarget() ) ) ); 
	       String tmp = "SCSITarget"; 
	       tmp = tmp.toLowerCase();
	       final Integer tmpInt = new Integer(incomingDataSourceId);
	       attrsThatWereSet.put(tmp, tmpInt);
             }
           }
         } catch ( AttributeNotSetException ex ) {
           log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
         }

         /* attempt to set the SCSILun */
         try {
           if( obj.hasSCSILun()){
	     
	     boolean shouldWrite;
	     shouldWrite = true;
	     
	     if( apc_ != null ){
	       shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
						      attrsAndDataSourcesInDb, classNames, "SCSILun"); 
	     }

	     if( shouldWrite) { 
	       updateMap.add( this, new JdoPrimitiveUpdate( this, "SCSILun", new Integer( obj.getSCSILun() ) ) ); 
	       String tmp = "SCSILun"; 
	       tmp = tmp.toLowerCase();
	       final Integer tmpInt = new Integer(incomingDataSourceId);
	       attrsThatWereSet.put(tmp, tmpInt);
            }
           }
         } catch ( AttributeNotSetException ex ) {
           log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
         }

      
     } catch (Exception ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
        // Key and guid failures keep their type. Any other failure reaches the caller as
        // MissingKeyException.
        if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException) throw (com.ibm.cdb.topomgr.MissingKeyException) ex;
        else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException) throw (com.ibm.cdb.topomgr.GuidExistsException) ex;
        else throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }

    }

    /**
     * Copy the fields of this object into the copyToObj object.  Only attributes
     * set in this object are copied.
     *  @param copyToJdo The object that will get this objects values copied to it
     */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {


	    super.copyJdo( copyToJdo, updateMap );

        // A target of another class receives only the superclass fields.
        if (!(copyToJdo instanceof SCSIVolumeJdo)) {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11") );
          return;
        }
        SCSIVolumeJdo jdo = (SCSIVolumeJdo)copyToJdo;

        try {

            // Only non-null values are copied, so the target keeps its own value for any attribute
            // unset here.
            if ( jdoGetSCSIBus_(this)!=null ) {
                jdoSetSCSIBus_(jdo, jdoGetSCSIBus_(this) );
            }
            if ( jdoGetSCSITarget_(this)!=null ) {
                jdoSetSCSITarget_(jdo, jdoGetSCSITarget_(this) );
            }
            if ( jdoGetSCSILun_(this)!=null ) {
                jdoSetSCSILun_(jdo, jdoGetSCSILun_(this) );
            }
        } catch (Exception ex) {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );
        }
    }


    /**
     * Remove references to this instance; this class has no relationships
     *  of its own, so it only delegates to the superclass.
     *  @param ctx transaction context
     */
    public void removeJdoRefs( TopologyActionContext ctx ) {

        
        super.removeJdoRefs(ctx);
    }

    /**
     * Remove references to this instance; this class has no relationships
     *  of its own, so it only delegates to the superclass.
     *  @param ctx transaction context
     */
    public void removeJdoRefs( TopologyActionContext ctx, java.util.Set removedGuidSet ) throws AttributeNotSetException {

        
        super.removeJdoRefs( ctx, removedGuidSet );
    }

    /**
     * Delete composite relationships of this instance; this class has no
     *  relationships of its own, so it only delegates to the superclass.
     *  @param ctx transaction context
     */
    public void deleteJdoRefs( TopologyActionContext ctx ) {

        
        super.deleteJdoRefs(ctx);
    }

    /**
     * Delete composite relationships of this instance; this class has no
     *  relationships of its own, so it only delegates to the superclass.
     *  @param ctx transaction context
     */
    public void deleteJdoRefs( TopologyActionContext ctx, java.util.Set removedGuidSet ) throws AttributeNotSetException {

        
        super.deleteJdoRefs( ctx, removedGuidSet );
    }

    /** Call undelete on this object... no additional processing currently done */
    public void restoreJdo( TopologyActionContext ctx ) {
        undelete();
        
    }

    /** Compare this instance to the obj and return the eventual differences in the rootObject field
     *  @param o The object to compare with this instance
     *  @param includeDynamic set to true to include dynamic attributes in the compare
     *  @param includeDeep pass true to include deep compare
     *  @return the difference between two objects wrapped in an ObjectCompareResults instance
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
        return compareJdo( o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap() );
    }

    /** Compare this instance to the obj and return the eventual differences in the rootObject field
     *  @param o The object to compare with this instance
     *  @param includeDynamic set to true to include dynamic attributes in the compare
     *  @param includeDeep pass true to include deep compare
     *  @param refMap a reference map of already compared objects
     *  @return the difference between two objects wrapped in an ObjectCompareResults instance
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap ) {
        // A pair that has already been compared returns empty results. This stops cycles during
        // deep compares.
        if (refMap.get( this, o )!=null) {
            return new com.seldelor.comparison.ObjectCompareResults( this, o );
        }

        com.seldelor.comparison.ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );
        SCSIVolumeJdo obj = null;
        // If o is not a SCSIVolumeJdo, only the superclass differences are returned.
        try {
            obj = (SCSIVolumeJdo)o;
        } catch (Exception ex) { return results; }


            // An attribute is reported when exactly one side is null or when the values differ.
            // Both null means no difference.
            if ( jdoGetSCSIBus_(this)!=null || jdoGetSCSIBus_(obj)!=null ) {
                if ( jdoGetSCSIBus_(this)==null ) {
                    results.addNestedResults( "SCSIBus", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetSCSIBus_(obj) ) );
                } else if ( jdoGetSCSIBus_(obj)==null ) {
                    results.addNestedResults( "SCSIBus", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetSCSIBus_(this), null ) );
                } else if ( !jdoGetSCSIBus_(this).equals(jdoGetSCSIBus_(obj)) ) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.SCSIVolumeJdo - Diff = SCSIBus");
                    results.addNestedResults( "SCSIBus", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetSCSIBus_(this), jdoGetSCSIBus_(obj) ) );
                }
            }
            if ( jdoGetSCSITarget_(this)!=null || jdoGetSCSITarget_(obj)!=null ) {
                if ( jdoGetSCSITarget_(this)==null ) {
                    results.addNestedResults( "SCSITarget", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetSCSITarget_(obj) ) );
                } else if ( jdoGetSCSITarget_(obj)==null ) {
                    results.addNestedResults( "SCSITarget", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetSCSITarget_(this), null ) );
                } else if ( !jdoGetSCSITarget_(this).equals(jdoGetSCSITarget_(obj)) ) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.SCSIVolumeJdo - Diff = SCSITarget");
                    results.addNestedResults( "SCSITarget", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetSCSITarget_(this), jdoGetSCSITarget_(obj) ) );
                }
            }
            if ( jdoGetSCSILun_(this)!=null || jdoGetSCSILun_(obj)!=null ) {
                if ( jdoGetSCSILun_(this)==null ) {
                    results.addNestedResults( "SCSILun", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetSCSILun_(obj) ) );
                } else if ( jdoGetSCSILun_(obj)==null ) {
                    results.addNestedResults( "SCSILun", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetSCSILun_(this), null ) );
                } else if ( !jdoGetSCSILun_(this).equals(jdoGetSCSILun_(obj)) ) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.dev.SCSIVolumeJdo - Diff = SCSILun");
                    results.addNestedResults( "SCSILun", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetSCSILun_(this), jdoGetSCSILun_(obj) ) );
                }
            }
        return results;
    }

    /** Compare this instance to the obj and return the eventual differences in the rootObject field
     *  @param o The object to compare with this instance
     *  @param includeDynamic set to true to include dynamic attributes in the compare
     *  @param includeDeep pass true to include deep compare
     *  @return the difference between two objects wrapped in an
     *          ObjectCompareResults instance
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }   //compareJdoForMerge()

    /** Compare this instance to the obj and return the eventual differences
     *  in the rootObject field
     *  @param o The object to compare with this instance
     *  @param includeDynamic set to true to include dynamic attributes in the compare
     *  @param includeDeep pass true to include deep compare
     *  @param refMap a reference map of already compared objects
     *  @return the difference between two objects wrapped in an
     *          ObjectCompareResults instance
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        if (refMap.get( this, o  ) != null) {
            return new com.seldelor.comparison.ObjectCompareResults( this, o );
        }
    
        com.seldelor.comparison.ObjectCompareResults results =
                super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        SCSIVolumeJdo obj = null;
    
        // If o is not a SCSIVolumeJdo, only the superclass merge differences are returned.
        try {
            obj = (SCSIVolumeJdo)o;
        } catch (Exception ex) { 
            return results;
        }
    

        if ( jdoGetSCSIBus_(this)!=null || jdoGetSCSIBus_(obj)!=null ) {
            if ( jdoGetSCSIBus_( this ) == null ) {
                results.addNestedResults( "SCSIBus", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetSCSIBus_(obj) ) );
            } else if ( jdoGetSCSIBus_(obj)==null ) {
                results.addNestedResults( "SCSIBus", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetSCSIBus_(this), null ) );
            } else if ( !jdoGetSCSIBus_(this).equals(jdoGetSCSIBus_(obj)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.dev.SCSIVolumeJdo - Diff = SCSIBus");
                results.addNestedResults( "SCSIBus", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetSCSIBus_(this), jdoGetSCSIBus_(obj) ) );
            }
        }
    
        if ( jdoGetSCSITarget_(this)!=null || jdoGetSCSITarget_(obj)!=null ) {
            if ( jdoGetSCSITarget_(this)==null ) {
                results.addNestedResults( "SCSITarget", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetSCSITarget_(obj) ) );
            } else if ( jdoGetSCSITarget_(obj)==null ) {
                results.addNestedResults( "SCSITarget", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetSCSITarget_(this), null ) );
            } else if ( !jdoGetSCSITarget_(this).equals(jdoGetSCSITarget_(obj)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.dev.SCSIVolumeJdo - Diff = SCSITarget");
                results.addNestedResults( "SCSITarget", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetSCSITarget_(this), jdoGetSCSITarget_(obj) ) );
            }
        }     
        if ( jdoGetSCSILun_(this)!=null || jdoGetSCSILun_(obj)!=null ) {
            if ( jdoGetSCSILun_(this)==null ) {
                results.addNestedResults( "SCSILun", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetSCSILun_(obj) ) );
            } else if ( jdoGetSCSILun_(obj)==null ) {
                results.addNestedResults( "SCSILun", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetSCSILun_(this), null ) );
            } else if ( !jdoGetSCSILun_(this).equals(jdoGetSCSILun_(obj)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.dev.SCSIVolumeJdo - Diff = SCSILun");
                results.addNestedResults( "SCSILun", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetSCSILun_(this), jdoGetSCSILun_(obj) ) );
            }
        }
        return results;
    }   //compareJdoForMerge()

    public boolean versionedJdoExists( TopologyActionContext ctx ) {
        // True when any row with this guid has a nonzero version, meaning a versioned copy exists.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add( StorageExtentJdo.jdoGetguid_(this) );
      
        return runQuerySingle( filter, paramDecl, paramList, SCSIVolumeJdo.class, ctx.getPersistenceManager(), true )!=null;
    }

static Class classForName(String className) {
  try {
    // A missing class is turned into an unchecked NoClassDefFoundError because this is called from
    // the static initializer, which cannot throw checked exceptions.
    return Class.forName(className);
  } catch (ClassNotFoundException e) {
    throw new NoClassDefFoundError(e.getMessage());
  }
}

static private int jdoInheritedFieldCount;

private static String[] jdoFieldNames;
private static Class[] jdoFieldTypes;
private static byte[] jdoFieldFlags;
private static Class jdoPersistenceCapableSuperclass;
private static Class storageVolumeJdoClass;
private static Class integerClass;
private static Class scsiVolumeJdoClass;

static {
    // Own field numbers start right after the superclass's managed fields. For example, if
    // StorageVolumeJdo manages N fields, this class uses N, N+1 and N+2.
    jdoInheritedFieldCount = StorageVolumeJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = (storageVolumeJdoClass != null ? storageVolumeJdoClass : (storageVolumeJdoClass = classForName("com.seldelor.topomgr.jdo.topology.dev.StorageVolumeJdo")));
    // Field numbers follow the order of this array: SCSIBus_ is jdoInheritedFieldCount+0, SCSILun_
    // is +1 and SCSITarget_ is +2. The switch cases in jdoReplaceField, jdoProvideField and
    // jdoCopyField and the offsets in the static accessors must keep this same order.
    jdoFieldNames = new String[] {"SCSIBus_", "SCSILun_", "SCSITarget_"};
    jdoFieldTypes = new Class[] {(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))), (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))), (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")))};
    jdoFieldFlags = new byte[] {21, 21, 21};
    // Registers the field metadata together with a prototype built by the no-arg constructor,
    // which the JDO runtime can use to create further instances.
    JDOImplHelper.registerClass((scsiVolumeJdoClass != null ? scsiVolumeJdoClass : (scsiVolumeJdoClass = classForName("com.seldelor.topomgr.jdo.topology.dev.SCSIVolumeJdo"))),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SCSIVolumeJdo());
}

public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
{
  SCSIVolumeJdo result = new SCSIVolumeJdo();
  result.jdoStateManager = sm;
  // With a nonzero jdoFlags, the static accessors stop reading the fields directly and go through
  // the state manager.
  result.jdoFlags = 1;
  // Copies the key fields from the object id, so an instance built for an existing id carries its
  // identity before any other field is loaded.
  result.jdoCopyKeyFieldsFromObjectId(oid);
  return result;
}

public PersistenceCapable jdoNewInstance(StateManager sm)
{
  SCSIVolumeJdo result = new SCSIVolumeJdo();
  result.jdoStateManager = sm;
  result.jdoFlags = 1;
  return result;
}

protected static int jdoGetManagedFieldCount()
{
  // Three own fields on top of the inherited count, matching the jdoFieldNames array.
  return 3 + StorageVolumeJdo.jdoGetManagedFieldCount();
}

public void jdoReplaceField(int fieldNumber)
{
  {
    int i = fieldNumber - jdoInheritedFieldCount;
    // Numbers below the inherited count belong to a superclass and are delegated. Numbers past
    // this class's three fields are rejected.
    if (i < 0)
    {
      super.jdoReplaceField(fieldNumber);
      return;
    }
    switch (i)
    {
      case 0:
        SCSIBus_ = (Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber);
        return;
      case 1:
        SCSILun_ = (Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber);
        return;
      case 2:
        SCSITarget_ = (Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber);
        return;
      default:
        throw new IllegalArgumentException();
    }
  }
}

public void jdoReplaceFields(int[] fieldNumbers)
{
  {
    int i = fieldNumbers.length;
    for (int j = 0; j < i; j++)
    {
      jdoReplaceField(fieldNumbers[j]);
    }
  }
}

public void jdoProvideField(int fieldNumber)
{
  {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
    {
      super.jdoProvideField(fieldNumber);
      return;
    }
    switch (i)
    {
      case 0:
        this.jdoStateManager.providedObjectField(this, fieldNumber, SCSIBus_);
        return;
      case 1:
        this.jdoStateManager.providedObjectField(this, fieldNumber, SCSILun_);
        return;
      case 2:
        this.jdoStateManager.providedObjectField(this, fieldNumber, SCSITarget_);
        return;
      default:
        throw new IllegalArgumentException();
    }
  }
}

public void jdoProvideFields(int[] fieldNumbers)
{
  {
    int i = fieldNumbers.length;
    for (int j = 0; j < i; j++)
    {
      jdoProvideField(fieldNumbers[j]);
    }
  }
}

protected void jdoCopyField(SCSIVolumeJdo obj, int fieldNumber)
{
  {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
    {
      super.jdoCopyField(obj, fieldNumber);
      return;
    }
    switch (i)
    {
      case 0:
        this.SCSIBus_ = obj.SCSIBus_;
        return;
      case 1:
        this.SCSILun_ = obj.SCSILun_;
        return;
      case 2:
        this.SCSITarget_ = obj.SCSITarget_;
        return;
      default:
        throw new IllegalArgumentException();
    }
  }
}
public void jdoCopyFields(Object other, int[] fieldNumbers)
{
  {
    SCSIVolumeJdo result = (SCSIVolumeJdo) other;
    // Fields can only be copied between instances handled by the same, non-null state manager.
    if (result.jdoStateManager != this.jdoStateManager)
      throw new IllegalArgumentException();
    if (this.jdoStateManager == null)
      throw new IllegalStateException();
    int i = fieldNumbers.length;
    for (int j = 0; j < i; j++)
    {
      jdoCopyField(result, fieldNumbers[j]);
    }
  }
}
public static final Integer jdoGetSCSIBus_(SCSIVolumeJdo obj)
{
  // The field is read directly when jdoFlags is zero or negative, when there is no state manager,
  // or when the state manager reports it as loaded. Otherwise the state manager supplies the value
  // and receives the current one.
  if (obj.jdoFlags <= 0)
  {
    return obj.SCSIBus_;
  }
  if (obj.jdoStateManager == null)
    return obj.SCSIBus_;
  int i = jdoInheritedFieldCount + 0;
  if (obj.jdoStateManager.isLoaded(obj, i))
    return obj.SCSIBus_;
  return (Integer) obj.jdoStateManager.getObjectField(obj, i, obj.SCSIBus_);
}
public static final void jdoSetSCSIBus_(SCSIVolumeJdo obj, Integer value)
{
  // The direct write only happens when jdoFlags is exactly 0 or there is no state manager.
  // Otherwise the state manager gets both the old and the new value, so it can record the change.
  if (obj.jdoFlags == 0)
  {
    obj.SCSIBus_ = value;
    return; 
  }
  if (obj.jdoStateManager == null)
  {
    obj.SCSIBus_ = value;
    return; 
  }
  obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 0, obj.SCSIBus_, value);
}
public static final Integer jdoGetSCSILun_(SCSIVolumeJdo obj)
{
  if (obj.jdoFlags <= 0)
  {
    return obj.SCSILun_;
  }
  if (obj.jdoStateManager == null)
    return obj.SCSILun_;
  int i = jdoInheritedFieldCount + 1;
  if (obj.jdoStateManager.isLoaded(obj, i))
    return obj.SCSILun_;
  return (Integer) obj.jdoStateManager.getObjectField(obj, i, obj.SCSILun_);
}
public static final void jdoSetSCSILun_(SCSIVolumeJdo obj, Integer value)
{
  if (obj.jdoFlags == 0)
  {
    obj.SCSILun_ = value;
    return; 
  }
  if (obj.jdoStateManager == null)
  {
    obj.SCSILun_ = value;
    return; 
  }
  obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1, obj.SCSILun_, value);
}
public static final Integer jdoGetSCSITarget_(SCSIVolumeJdo obj)
{
  if (obj.jdoFlags <= 0)
  {
    return obj.SCSITarget_;
  }
  if (obj.jdoStateManager == null)
    return obj.SCSITarget_;
  int i = jdoInheritedFieldCount + 2;
  if (obj.jdoStateManager.isLoaded(obj, i))
    return obj.SCSITarget_;
  return (Integer) obj.jdoStateManager.getObjectField(obj, i, obj.SCSITarget_);
}
public static final void jdoSetSCSITarget_(SCSIVolumeJdo obj, Integer value)
{
  if (obj.jdoFlags == 0)
  {
    obj.SCSITarget_ = value;
    return; 
  }
  if (obj.jdoStateManager == null)
  {
    obj.SCSITarget_ = value;
    return; 
  }
  obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 2, obj.SCSITarget_, value);
}
public Integer SCSIBus_;
public Integer SCSITarget_;
public Integer SCSILun_;

/**
 * Fixed so that serialized instances stay readable while the class changes compatibly.
 */
private static final long serialVersionUID = -6506851454590705382L;

private void writeObject(java.io.ObjectOutputStream oos)
    throws java.io.IOException
{
    // Lets the JDO runtime prepare the instance, including loading its fields, before default
    // serialization writes them.
    this.jdoPreSerialize();
    oos.defaultWriteObject();
}

private void readObject(java.io.ObjectInputStream ois)
    throws java.io.IOException, java.lang.ClassNotFoundException
{
    ois.defaultReadObject();
}

}
