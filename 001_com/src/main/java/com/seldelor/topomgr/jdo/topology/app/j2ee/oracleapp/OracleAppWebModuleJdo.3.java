package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence helper for OracleAppWebModule. Every lookup scans the pending JdoUpdateMap before
 * the database, so objects created earlier in the same request are found before they are
 * committed.
 */
public class OracleAppWebModuleJdo extends WebModuleJdo implements PersistenceCapable, OracleAppWebModule {
   private static Logger log_;


	/**
	 * Finds or creates the Jdo for obj, queues its updates in updateMap and records its guid in
	 * stknGuidMap. Returns null, with an error logged, when no OracleAppWebModuleJdo can be
	 * produced.
	 */
	public static OracleAppWebModuleJdo persistJdo(OracleAppWebModule obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap ) throws AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
      String attrPriosFromDb = null;

		try {
			// The parent is persisted first so it is already in updateMap when this object's
			// attributes are updated. An unset attribute here is only logged, but a guid clash
			// aborts the whole call.
			if( obj.hasParent() ) {
				persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch( com.seldelor.platform.model.AttributeNotSetException anse ) {
			log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse );
		} catch( com.ibm.cdb.topomgr.GuidExistsException gee ) {
			log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), gee );
			throw gee;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// This checks pending updates by top guid first, then the database by master guid.
		BaseJdo existingJdo = findJdo( (OracleAppWebModule)obj, guidMap, ctx, updateMap );

		if( existingJdo == null ) {
			// A new object needs a top guid. Without one it cannot be created, so
			// MissingKeyException is thrown.
			com.seldelor.platform.model.Guid masterGuid = getTopGuid( guidMap, obj );
			if( masterGuid == null ) {
				log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
				throw new MissingKeyException();
			}
			OracleAppWebModuleJdo jdo = new OracleAppWebModuleJdo( masterGuid, ctx );

         try {
            // stknGuidMap holds two value types. A source token maps to a single Guid, while the
            // "" key maps to a Set of guids for every object that had no token. Code reading the
            // "" entry must expect a Set.
            if( obj.hasSourceToken() ) {
               stknGuidMap.put( obj.getSourceToken(), masterGuid );
            } else {
               // The set is changed in place; removing and re-putting it leaves the same set under
               // "".
               if( stknGuidMap.containsKey( "" ) ) {
                  java.util.Set s = (Set)stknGuidMap.get( "" );
                  s.add( masterGuid );
                  stknGuidMap.remove( "" );
                  stknGuidMap.put( "", s );
               } else {
                  java.util.Set s = new HashSet();
                  s.add( masterGuid );
                  stknGuidMap.put( "", s );
               }
            }
         } catch( AttributeNotSetException anse ) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), anse );
         }

			// The new Jdo is queued before its attributes are set. Lookups made during
			// updateJdoByObj scan updateMap and will then return this Jdo instead of creating a
			// second one.
			updateMap.add( jdo, new JdoNewUpdate( jdo ) );
			log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );
			try {
				jdo.updateJdoByObj( (OracleAppWebModule)obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
			} catch( com.ibm.cdb.topomgr.GuidExistsException gee ) {
				log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), gee );
				throw gee;
			}
		} else {
			// The no-op update puts the existing Jdo into updateMap, so later scans of the map
			// find it even if no attribute changes.
			updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );

			if( existingJdo != null && existingJdo.hasAttrPrios() ) {
				// Stored attribute priorities are passed to updateJdoByObj so the prioritization
				// rules can be applied.
				attrPriosFromDb = existingJdo.getAttrPrios();
				
				if( attrPriosFromDb != null )
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}
         
         try {
            if( obj.hasSourceToken() ) {
               stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
            } else {
               if( stknGuidMap.containsKey( "" ) ) {
                  java.util.Set s = (java.util.Set)stknGuidMap.get( "" );
                  s.add( existingJdo.getGuid() );
                  stknGuidMap.remove( "" );
                  stknGuidMap.put( "", s );
               } else {
                  java.util.Set s = new java.util.HashSet();
                  s.add( existingJdo.getGuid() );
                  stknGuidMap.put( "", s );
               }
            }
         } catch( com.seldelor.platform.model.AttributeNotSetException anse ) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), anse );
         }

			// Rediscovering a soft-deleted object brings it back.
			if( existingJdo.getDeleted() ) {
				updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean(false) ) );
			}

			// Priority only ever moves to a smaller number. A request at 2 replaces a stored 5,
			// but a request at 7 leaves 5 in place.
			if( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()) ));
			}
			// The existing Jdo is this class or a subclass, so it is updated in place.
			if( OracleAppWebModuleJdo.class.isAssignableFrom(existingJdo.getClass()) ) {
				try {
					((OracleAppWebModuleJdo)existingJdo).updateJdoByObj( (OracleAppWebModule)obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
				} catch( com.ibm.cdb.topomgr.GuidExistsException gee ) {
					log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), gee );
					throw gee;
				}
				/**
				 * Update run id
				 */
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
	        } else {
				/**
				 * Morph if it is OK
				 */
				if( existingJdo.getClass().isAssignableFrom(OracleAppWebModuleJdo.class)) {
					log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );
					OracleAppWebModuleJdo jdo;
					try {
						jdo = new OracleAppWebModuleJdo( existingJdo.getGuid(), ctx );
						jdo.setPk( existingJdo.getPk() );
					} catch( com.seldelor.platform.model.AttributeNotSetException anse ) {
						log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), anse );
						throw new com.ibm.cdb.topomgr.MissingKeyException();
					}
					// State is copied into the new Jdo before morphJdo, so the replacement starts
					// with every stored attribute.
					existingJdo.copyJdo( jdo, updateMap ); // Copy into the new object
					morphJdo( existingJdo, jdo, updateMap );
					try {
						jdo.updateJdoByObj( (OracleAppWebModule)obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
					} catch( com.ibm.cdb.topomgr.GuidExistsException gee ) {
						log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), gee );
						throw gee;
					}
				} else {
					try {
						log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "OracleAppWebModuleJdo", existingJdo.getClass().getName()} ) );
					} catch( com.seldelor.platform.model.AttributeNotSetException anse ) {
						log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), anse );
					}
				}
			}
		}

		// Final check - everything must be an OracleAppWebModuleJdo at this point
		OracleAppWebModuleJdo objToReturn = null;
		// The object is looked up again because the branches above may have left an unrelated
		// class under this guid. In that case the cast below fails.
		BaseJdo bjdo = null;
		try {
			bjdo = findJdo( (OracleAppWebModule)obj, guidMap, ctx, updateMap );
			objToReturn = (OracleAppWebModuleJdo)bjdo;
		} catch( ClassCastException cce ) {
			log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), cce );
			try {
				// If the found Jdo has no guid, the error is only logged and the method goes on to
				// return null. Otherwise the clash is reported as a GuidExistsException carrying
				// existingJdo.
				bjdo.getGuid();
				throw new com.ibm.cdb.topomgr.GuidExistsException( existingJdo.getGuid(), existingJdo );
			} catch ( com.seldelor.platform.model.AttributeNotSetException anse ) {
				log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), anse );
			} catch( com.ibm.cdb.topomgr.GuidExistsException gee ) {
				log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), gee );
				throw gee;
			}
		}
		// findJdoTest is run only for its logging, which names the key attribute that differs. Its
		// result is ignored.
		if( objToReturn == null || !( objToReturn instanceof OracleAppWebModuleJdo ) ) {
			findJdoTest( (OracleAppWebModule)obj, ctx, updateMap );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] {"OracleAppWebModuleJdo"} ) );
		}

		return objToReturn;
	}

   /**
    * Delegates to the three-argument persistJdo, adding entry and exit debug logging.
    */
   public static OracleAppWebModuleJdo persistJdo3(OracleAppWebModule obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule, TopologyActionContext, Map");
      OracleAppWebModuleJdo returnValue = null;

      returnValue = persistJdo(obj, stknGuidMap, ctx);

      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule, TopologyActionContext, Map");
      return returnValue;
   }



	/** Gets an OracleAppWebModuleJdo object from a modelled object using its guid.
	 *
	 * @param      obj        The original object
	 * @param      ctx        The current context
	 * @return     The Jdo object, or null if the object has no guid
	 */
	public static BaseJdo getJdoByGuid(OracleAppWebModule obj, TopologyActionContext ctx) {
		// Returns null both when no guid is present and when reading it fails.
		try {
			if(obj.hasGuid() && obj.getGuid() != null ) {
				return getJdoByGuid( obj.getGuid(), ctx);
			} else {
				return null;
			}
		} catch( com.seldelor.platform.model.AttributeNotSetException anse ) {
			log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), anse );
			return null;
		}
	}

   /** Gets an OracleAppWebModuleJdo object from a modelled object using its master guid.  This method is used to get the database object
    *  and not an object that may be in the updateMap that has not yet been committed.
    *
    * @param      obj        The original object
    * @param      ctx        The current context
    * @return     The Jdo object.
    */
   public static BaseJdo getJdo(OracleAppWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      // Get naming utility:
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

      // Create the required objects:
		HashMap dependencyMap = new HashMap(13);
      java.util.List guidMap = null;

      // Calculate the GUIDs to generate master and duplicate Guids:
      try {
         // Any failure while computing guids is logged and gives null rather than an exception.
         guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
	  } catch (Throwable t) {
		  log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), t );
		  return null;
	  }

		// A missing master guid with a top guid present gives null. If both are missing, the
		// object has no usable key at all, and MissingKeyException is thrown.
		com.seldelor.platform.model.Guid masterGuid = getMasterGuid( guidMap, obj );
		if( masterGuid == null ) {
			if( getTopGuid( guidMap, obj ) == null ) {
				throw new com.ibm.cdb.topomgr.MissingKeyException();
			} else {
				return null;
			}
		}

		try {
			// This reads the database only. Pending entries in updateMap are not consulted here.
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable t) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), t );
			return null;
		}

    }

  /** Gets an OracleAppWebModuleJdo object from a modelled object using its guid.  Will also check the update map
    *  to see if there is an object that may be in the updateMap that has not yet been committed.
    *
    * @param      obj        The original object
    * @param      guidMap    The guidmap as generated by the calling context
    * @param      ctx        The current context
    * @return     The Jdo object.
    */
   public static BaseJdo findJdo(OracleAppWebModule obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Pending Jdos are matched on the top guid, while the database fallback uses the master
		// guid. Pending Jdos whose guid is unset are logged and skipped.
		Guid guid = getTopGuid( guidMap, obj );
		if( guid == null ) {
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
			throw new com.ibm.cdb.topomgr.MissingKeyException();
		}

		log_.debug( "Looking for object " + obj + " with GUID " + guid );

		java.util.Set updatedJdos = updateMap.getJdos();
		java.util.Iterator iter = updatedJdos.iterator();
		while( iter.hasNext() ) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if( j.getGuid().equals( guid ) ) {
					log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
					return j;
				}
			} catch( com.seldelor.platform.model.AttributeNotSetException anse ) {
				log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), anse );
			}
		}

		Guid masterGuid = getMasterGuid( guidMap, obj );
		if( masterGuid == null )
			return null;

		return getJdoByGuidInternal( masterGuid, ctx );
   }

  /**
   * Finds OracleAppWebModuleJdo object from a modelled object using its unique keys,
   * falling back to the WebModuleJdo lookup.
   *
   * @param      obj             The original object.
   * @param      ctx             The current context.
   * @param      updateMap       The update map
   * @return     The Jdo object.
   */
   public static BaseJdo findJdo(OracleAppWebModule obj, TopologyActionContext ctx, 
                                 JdoUpdateMap updateMap) throws MissingKeyException
   {
      // This looks up by this class's keys first, then by the WebModuleJdo keys.
      // MissingKeyException is thrown only when both lookups lack keys; a key missing at only one
      // level gives null.
      boolean missingKey = false;
      BaseJdo jdo = null;

      // Find the object in the update map or the database
      try {
    	  jdo = findSpecificJdo(obj, ctx, updateMap);
          if(jdo != null){
              return jdo;
          }
      } catch (MissingKeyException mkex) {    	  
    	   missingKey = true;
      }
      
      try {
		jdo = WebModuleJdo.findJdo( obj, ctx, updateMap );
    	
        if(jdo != null){          
			return jdo;
	    } else {
    	  // Object not found
          return null;
    	} 
      } catch (MissingKeyException mkex) {
        if (missingKey){
        	throw new MissingKeyException( "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule" );
        } else{ return null; }
      }
   }

   public static BaseJdo findSpecificJdo(OracleAppWebModule obj, 
                                         TopologyActionContext ctx, 
                                         JdoUpdateMap updateMap ) 
                                         throws MissingKeyException {
      java.util.Map objKeys = null;

      try {          
          java.util.Set updatedJdos = updateMap.getJdos();
          // Keys are computed once and reused for every pending Jdo, and the finally block clears
          // them. A MissingKeyException from getJdo passes straight to the caller.
          objKeys = getJdoKeys( obj, ctx, updateMap );

          java.util.Iterator iter = updatedJdos.iterator();
          while ( iter.hasNext() ) {
             BaseJdo j = (BaseJdo)iter.next();
             // Only pending Jdos of this class are compared by key. If none matches, the database
             // is searched.
             if (j instanceof OracleAppWebModuleJdo) {
                if ( ((OracleAppWebModuleJdo)j).sameJdo(obj, objKeys, ctx, updateMap) ) {
                   return j;
                } 
             }
          }
          BaseJdo jdo = getJdo(obj, ctx, updateMap);
          if (jdo != null) return jdo;
          else return null;
      }
      finally{
          if(objKeys != null) {
              objKeys.clear();
              objKeys = null;
          }
      }
   }

   public static BaseJdo findJdoTest(OracleAppWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
       BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
       if (jdo != null)
           return jdo;
       return WebModuleJdo.findJdoTest(obj, ctx, updateMap);
   }

   /**
    * This is a diagnostic twin of findSpecificJdo. Comparisons go through sameJdoTest, which logs
    * each mismatch.
    */
   public static BaseJdo findSpecificJdoTest(OracleAppWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		java.util.Set updatedJdos = updateMap.getJdos();
		java.util.Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			if (j instanceof com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule) {
				if ( ( (com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppWebModuleJdo)j ).sameJdoTest(obj, ctx, updateMap) ) {
					return j;
				}
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;

   }


   /**
    * Compare this Jdo object with the unique key values returned by getJdoKeys() to decide
    * whether they represent the same object or not.
    * <p>
    * The latest value of each attribute of this Jdo is used, which might mean looking in the
    * updateMap, so it does all of the "findLatestValue" manipulations.
    *
    * @param obj Object used to get the unique key for (not used).
    * @param objKeys Map containing the equivalent unique key object values.
    * @param ctx The context.
    * @param updateMap Map of database updates.
    *
    * @return true = same Jdo, false = different Jdo.
    */
   public boolean sameJdo(OracleAppWebModule obj, java.util.Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
      // All three keys (fileName, domain, name) must be present in objKeys and equal to this Jdo's
      // latest value, where a value pending in updateMap wins over the stored one. A key absent
      // from objKeys counts as a mismatch. For example, keys with fileName and name but no domain
      // never match.
      boolean notSame = false;

      // Compare fileName
      if (!notSame) {
         if( objKeys.get("fileName") != null ) {
            String objVal = (String)objKeys.get("fileName");
            String jdoVal = (String)findLatestValue( this, "fileName", SoftwareModuleJdo.jdoGetfileName_( this ),  updateMap);
            if ( !stringCompare( objVal, jdoVal ) ) notSame = true;
         } else notSame = true;
      }
      // Compare domain
      if (!notSame) {
         if( objKeys.get("domain") != null ) {
            BaseJdo objVal = (BaseJdo)objKeys.get("domain");
            BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_( this ),  updateMap);
            if ( !jdoCompare( objVal, jdoVal ) ) notSame = true;
         } else notSame = true;
      }
      // Compare name
      if (!notSame) {
         if( objKeys.get("name") != null ) {
            String objVal = (String)objKeys.get("name");
            String jdoVal = (String)findLatestValue( this, "name", SoftwareModuleJdo.jdoGetname_( this ),  updateMap);
            if ( !stringCompare( objVal, jdoVal ) ) notSame = true;
         } else notSame = true;
      }
      if ( notSame == false )
         return true;
      else
         return false;
   }

   /**
    * sameJdoTest
    *
    * @param      obj - object 
    * @param      ctx - Topology Action context
    * @param      updateMap - jdo update map
    * @return     true if equivalent, false otherwise (differences are logged)
    */
   public boolean sameJdoTest( OracleAppWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
      // Unlike sameJdo, an attribute that obj does not have is skipped rather than counted as a
      // mismatch. An unreadable attribute counts as a mismatch. Checking stops at the first
      // difference, and each difference is logged with a fresh Exception so the caller's stack is
      // recorded.
      boolean notSame = false;
      // Compare fileName
      if ( !notSame ) {
         try {
            if ( obj.hasFileName() ) {
               // The same purifyString limit of 192 as in getJdoKeys keeps both comparisons on the
               // same form of the value.
               String objVal = purifyString(obj.getFileName(), 192);
               String jdoVal = (String)findLatestValue( this, "fileName", SoftwareModuleJdo.jdoGetfileName_( this ),  updateMap);
               if ( !stringCompare( objVal, jdoVal ) ) {
                  notSame = true;
                  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule", jdoVal, objVal}), new Exception());
               }
            }
         } catch(AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule", "fileName"}), new Exception());
            notSame = true;
         }
      }
      // Compare domain
      try {
         if ( !notSame && obj.hasDomain() ) {
            BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
            BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_( this ),  updateMap);
            if ( !jdoCompare( objVal, jdoVal ) ) {
               notSame = true;
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule", jdoVal, objVal}), new Exception());
            }
         }
      } catch(AttributeNotSetException ex) {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule", "domain"}), new Exception());
         notSame = true;
      }
      // Compare name
      try {
         if ( !notSame && obj.hasName() ) {
            String objVal = purifyString(obj.getName(), 192);
            String jdoVal = (String)findLatestValue( this, "name", SoftwareModuleJdo.jdoGetname_( this ),  updateMap);
            if ( !stringCompare( objVal, jdoVal ) ) {
               notSame = true;
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule", jdoVal, objVal}), new Exception());
            }
         }
      } catch(AttributeNotSetException ex) {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule", "name"}), new Exception());
         notSame = true;
      }

      if ( notSame == false )
         return true;
      else
         return false;
   }


   /** Returns the unique key values for the OracleAppWebModule object so that they can be used to lookup
    *  the database.  Primitive attributes are keyed by their attribute name (for example, "fileName"),
    *  and a non-primitive referenced object is keyed by its relationship name (for example, "domain")
    *  with its Jdo as the value.
    *
    * @param      obj   The original object
    * @param      ctx        The current context
    * @param      updateMap  The update map
    * @return     The map of key values.
    */
	public static Map getJdoKeys(OracleAppWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Only attributes obj actually has are added, so the map may hold zero to three entries.
		Map keys = new HashMap( 13 ); // create the map.

		// primitive
		try {
			// and the value is there
			if( obj.hasFileName() ) {

				keys.put( "fileName", purifyString(obj.getFileName(), 192) );
			}
		} catch( com.seldelor.platform.model.AttributeNotSetException anse ) {
			log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse );
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule", "fileName"}), new Exception());

		}

		// Non-primitive. Use the referenced Jdo
		try {
			// and the value is there
			if( obj.hasDomain() ) {
				// If the domain cannot be resolved, "domain" is left out of the map. sameJdo then
				// returns false for every candidate.
				keys.put( "domain", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap) );
			}
		} catch( com.seldelor.platform.model.AttributeNotSetException anse ) {
			log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse );
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule", "domain"}), new Exception());
		} catch( com.ibm.cdb.topomgr.MissingKeyException mkex ) {
			log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), mkex );
		}

		// primitive
		try {
			// and the value is there
			if( obj.hasName() ) {

				keys.put( "name", purifyString(obj.getName(), 192) );
			}
		} catch( com.seldelor.platform.model.AttributeNotSetException anse ) {
			log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), anse );
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule", "name"}), new Exception());

		}

		return keys;
	}

   /* Two Jdos are similar when both have a name and the names are equal */
   public boolean similarJdo(OracleAppWebModuleJdo obj) {
      if (obj == null)
          return false;
      boolean notSimilar = false;
        if ( !notSimilar ) {
           // Similarity requires both names to be non-null and equal. A null name on either side
           // means not similar, even if both are null.
           if ( SoftwareModuleJdo.jdoGetname_( this ) != null && SoftwareModuleJdo.jdoGetname_( obj ) != null ) {
              if ( !SoftwareModuleJdo.jdoGetname_( this ).equals( SoftwareModuleJdo.jdoGetname_( obj ) ) ) notSimilar = true;
           } else notSimilar = true;
        }
     return ( notSimilar == false );
   }
}
