package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO class that is mapped to a database object of type
 * com.seldelor.platform.model.topology.app.citrix.CitrixApplication.
 */
public class CitrixApplicationJdo extends SoftwareModuleJdo implements CitrixApplication, PersistenceCapable
{

		private static Logger log_;

		/**
		 * This method adds the content of an CitrixApplication object into the update map. 
		 * 
		 * @param obj CitrixApplication object that will be compared to the CitrixApplication JDO to 
		 *        perform the checks and calculations for adding to a jdo query results set.
		 * @param guidMap Map of Name/Node Guids identifying the mapping between a JDO GUID and a unique combination
		 * of Name keys and Node keys
		 * @param ctx Topology action context.
		 * @param updateMap The update map.
		 * @returns the jdo that is marked for update.
		 * @throws AccessException, MissingKeyException
		 */
		public static CitrixApplicationJdo persistJdo(CitrixApplication obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
						JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException,
																GuidExistsException
		{
								

				String attrPriosFromDb = null;

				try
				{
						// The parent is persisted first, so its jdo is already in the update map
						// when this object's GUID and references are resolved. An unset parent is
						// only logged, but GuidExistsException is rethrown and aborts this object.
						if (obj.hasParent())
								persistOther(obj.getParent(), guidMap, ctx, processedObjs,
												updateMap, stknGuidMap);
				}
				catch (AttributeNotSetException ex)					
				{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);						
				}
				catch (GuidExistsException ex)
				{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
						throw ex;
				}

				ctx.getAuditLog();

				ctx.getPersistenceManager();

				BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
				if (existingJdo == null)
				{
						// A new jdo is keyed by the top GUID. Null means the naming keys could not
						// produce any GUID, so nothing can be created.
						Guid masterGuid = getTopGuid(guidMap, obj);
						if (masterGuid == null)
						{
								log_.error(TopomgrLocalizedMessages.getFormattedString(
										"Jdo.E.5", new Object[] { obj }));
								throw new MissingKeyException();
						}

						CitrixApplicationJdo jdo = new CitrixApplicationJdo(masterGuid, ctx);

						try
						{
								if (obj.hasSourceToken())
								{
										// One token maps to one GUID. A later object with the same
										// token overwrites the entry.
										stknGuidMap.put(obj.getSourceToken(), masterGuid);
								}
								else
								{
										// Objects without a source token all share the
										// empty-string key. Its value is a Set of GUIDs, whereas a
										// token key holds a single Guid, so readers of stknGuidMap
										// must cast by key.
										if (stknGuidMap.containsKey(""))
										{
												java.util.Set s = (java.util.Set) stknGuidMap.get("");
												s.add(masterGuid);
												stknGuidMap.remove("");
												stknGuidMap.put("", s);
										}
										else
										{
												java.util.Set s = new HashSet();
												s.add(masterGuid);
												stknGuidMap.put("", s);
										}

								}
						}
						catch (AttributeNotSetException ex)
						{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
						}
						// Register the new jdo in the update map.
						updateMap.add(jdo, new JdoNewUpdate(jdo));
						log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

						// If the CI is being added to the Create list, the JDO attribute can be used to build it.
						try
						{
								// This runs after the jdo is registered in the update map.
								// attrPriosFromDb is still null here because no stored row exists.
								jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
						}
						catch (GuidExistsException ex)
						{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);		
								throw ex;
						}
				}
				else  // object found --> existingJdo
				{
						// Add JDO to Update Map.  This is a no-op in case there is nothing that needs to change
						// to keep things consistent (for example, a reference).
						updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

						// attrPrios is read from the stored row and passed unchanged to
						// updateJdoByObj below. It stays null when the row has none.
						if (existingJdo != null && existingJdo.hasAttrPrios())
						{
								attrPriosFromDb = existingJdo.getAttrPrios();				
								if (attrPriosFromDb != null)
									log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb); 
						}

						try
						{
								if (obj.hasSourceToken())
								{
										stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
								}
								else
								{
										if (stknGuidMap.containsKey(""))
										{
												java.util.Set s = (java.util.Set) stknGuidMap.get("");
												s.add(existingJdo.getGuid());
												stknGuidMap.remove("");
												stknGuidMap.put("", s);
										}
										else
										{
												java.util.Set s = new HashSet();
												s.add(existingJdo.getGuid());
												stknGuidMap.put("", s);
										}

								}
						}
						catch (AttributeNotSetException ex)
						{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
						}

						// If JDO is marked as deleted, it is being resurrected by checking it into the 
						// updateMap with a deleted value of false.
						if (existingJdo.getDeleted())
						{
								// If the item existsed in the database in a deleted state,
								// make sure and undelete it.						 
								updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
												"deleted", new Boolean(false)));
						}

						// Only a numerically smaller request priority is written. For example,
						// request 2 against stored 5 records 2, while request 7 leaves 5 in place.
						if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
						{
								// If the priority of the item from the database was lower than that of the transaction
								// then the priority of the transaction should be recorded as the new priority
								// for the object
								updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
												"priority", new Integer(ctx.getRequestContext()
																.getPriority())));
						}

						// The followng code performs the managed attribute updation if there is a match at the same level of 
						// the hierarchy.
						if (CitrixApplicationJdo.class.isAssignableFrom(existingJdo.getClass()))
						{
								// The stored jdo is this class or a subclass, so it is updated in
								// place and keeps its own class.
								try
								{
										((CitrixApplicationJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
														updateMap, stknGuidMap, attrPriosFromDb);
								}
								catch (GuidExistsException ex)
								{
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
										throw ex;
								}
								// Add the runId to the update map if necessary.
								if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
								{
										// runId is queued only when it differs, so an unchanged
										// object adds no runId update.
										updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
														new Long(ctx.getRequestContext().getRunId())));
								}
						}  // endif: matched level of hierarchy

						// Check for a morph to a descendent class.  If the object that was found in the database
						// has  
						// superclass of this class, then a morph is possible.
						else if (existingJdo.getClass().isAssignableFrom(
										CitrixApplicationJdo.class))
						{
								// The stored jdo is a superclass instance. It is replaced by a jdo
								// of this class that carries the same identity.
								log_.debug("Need to morph - Object exists with super class "
												+ existingJdo.getClass());

								// Build a new jdo of this class and use the copyJdo() 
								// method to copy the attributes from the 
								// existingJdo to the newly created jdo.
								CitrixApplicationJdo jdo;
								try
								{
										// The replacement reuses both the GUID and the primary key
										// of the stored jdo. If the GUID is unreadable, that is
										// reported as a missing key.
										jdo = new CitrixApplicationJdo(existingJdo.getGuid(), ctx);
										jdo.setPk(existingJdo.getPk());
								}
								catch (AttributeNotSetException ex)
								{
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
										throw new MissingKeyException();
								}

								// Copy the attributes from the found jdo 
								// into the newly created clas jdo.
								existingJdo.copyJdo(jdo, updateMap);

								// Tell the old jdo to morph into the new one.
								morphJdo(existingJdo, jdo, updateMap);

								// After the morph is in place, the newly created clas jdo can now be updated with the passed in Object
								try
								{
										jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
								}
								catch (GuidExistsException ex)
								{
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);		
										throw ex;
								}
						}
						else // object exists, but matching at wrong level of hierarchy and no morph is possible
						{
								// The stored jdo has an unrelated class. Nothing is updated; the
								// mismatch is only logged, and the lookup below then fails its
								// cast.
								try
								{
										log_.error(TopomgrLocalizedMessages.getFormattedString(
											"Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "CitrixApplicationJdo", existingJdo.getClass().getName() }));
								}
								catch (AttributeNotSetException ex)
								{
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
								}
						}
				}

				// Return the JDO that has been added to the update map
				CitrixApplicationJdo objToReturn = null;
				BaseJdo bjdo = null;
				try
				{
						// This second lookup returns whatever jdo now holds the top GUID in the
						// update map, because every branch above registered one there.
						bjdo = findJdo(obj, guidMap, ctx, updateMap);
						objToReturn = (CitrixApplicationJdo) bjdo;
				}
				catch (ClassCastException ex)
				{
						// The jdo found for this GUID is not a CitrixApplicationJdo. That case is
						// reported to the caller as GuidExistsException.
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);			

						try
						{
								// The only effect of this call is to raise
								// AttributeNotSetException when the GUID is unset. That case is
								// logged and not rethrown, so the method returns null.
								bjdo.getGuid();

								throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
						}
						catch (AttributeNotSetException iex)
						{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
						}
						catch (GuidExistsException iex)
						{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
								throw iex;
						}
				}

				// On a null result, the diagnostic finder re-runs the search so that the key
				// mismatches get logged. The caller still receives null.
				if (objToReturn == null || !(objToReturn instanceof CitrixApplicationJdo))
				{
						findJdoTest(obj, ctx, updateMap);

						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
										new Object[] { "CitrixApplicationJdo" }));
				}

				return objToReturn;
		}

		/**
		 * This is the wrapper method for the persistJdo method.
		 * 
		 * @param obj A CitrixApplication object that is contained in the Topology action request payload.
		 * @param ctx Topology action context.
		 * @param stknGuidMap Map of source tokens to GUIDs
		 * @returns the jdo that is marked for update.
		 * @throws AccessException, MissingKeyException
		 */
		public static CitrixApplicationJdo persistJdo3(CitrixApplication obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
		{
				log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixApplication, TopologyActionContext, Map");
				
				CitrixApplicationJdo returnValue = null; 

				returnValue = persistJdo(obj, stknGuidMap, ctx);

				log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixApplication, TopologyActionContext, Map");

				return returnValue;
		}

		/** 
         * This method finds an existing jdo based on the GUID of the object.
         * @param obj a CitrixApplication object that contains the Guid from which to find jdo.
         * @param ctx context used to find in DB.
         * @return The matching jdo, or null if none is found.
         */
		public static BaseJdo getJdoByGuid(CitrixApplication obj, TopologyActionContext ctx)
		{
				try
				{
						// An absent or null GUID yields null rather than an exception.
						if (!obj.hasGuid() || obj.getGuid() == null)
						{
								return null;
						}
						return getJdoByGuid(obj.getGuid(), ctx);
				}
				catch (AttributeNotSetException ex)
				{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
						return null;
				}
		}

		/** 
		 * This method finds an existing JDO of the relevant class.<br>
         * The first step is to calculate the GUID of the relevant JDO.
         * @param obj An object(for example, a CitrixApplication) for which to find a JDO.
		 * @param ctx context used to find in DB.
		 * @param updateMap Map of JDOs created previously
         * @return The matching jdo, or null if none is found.
         * @throws MissingKeyException
         */
		public static BaseJdo getJdo(CitrixApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
		{
				NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

				java.util.HashMap dependencyMap = new java.util.HashMap(13);

				List guidMap = null;

				try
				{
						// Any failure while computing GUIDs is logged and treated the same as "not
						// found".
						guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
				}
				catch (Throwable ex)
				{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
						return null;
				}
				Guid masterGuid = getMasterGuid(guidMap, obj);

				// With no master GUID, the object cannot be searched in the database. That is an
				// error only when the top GUID is missing as well; otherwise null is returned so a
				// new jdo can be created.
				if (masterGuid == null)
				{
						if (getTopGuid(guidMap, obj) == null)
						{
								throw new MissingKeyException();
						}
						else
						{
								return null;
						}
				}

				try
				{
					return getJdoByGuidInternal(masterGuid, ctx);
				}
				catch (Throwable ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);

					return null;
				}
		}

		/** 
		 * This method is called from within persistJdo() to find jdo of this class (or super class).<br> 
		 * First this method looks for an existing (unpersisted) jdo in the JdoUpdateMap that matches 
		 * the object parameter.   If not found in the JdoUpdatMap then call getJdoByGuidInternal() method
		 * @param obj preferably a CitrixApplication object from which to find JDO.
		 * @param guidMap List of Jdo object attribute lists, each of which represents a possible GUID
		 * combination that could be used to identify this jdo.  If the application supports multiple 
		 * GUID types, then multiple potential GUID values may be stored in this map.
		 * @param ctx context used to find in DB.
		 * @param updateMap Map of JDOs created previously
		 * @return The matching jdo, or null if none is found.
		 * @throws MissingKeyException
		 */
		public static BaseJdo findJdo(CitrixApplication obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
		{
				// The top GUID is used to match jdos already in the update map. The master GUID is
				// used for the database lookup below.
				Guid guid = getTopGuid(guidMap, obj);

				if (guid == null)
				{
						// The top GUID should NEVER be null
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
										new Object[] { obj }));
						throw new MissingKeyException();
				}

				log_.debug("Looking for object " + obj + " with GUID " + guid);

				// Look for a jdo with the same GUID in the update map first.
				java.util.Set updatedJdos = updateMap.getJdos();
				for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
				{
						BaseJdo j = (BaseJdo) iter.next();
						// A jdo in the map whose GUID is unset is logged and skipped, not matched.
						try
						{
								if (!j.getGuid().equals(guid))
								{
										// did not find it
										continue;
								}
								else
								{
										// found it
										log_.debug("Found jdo " + j + " for object " + obj
														+ " with GUID " + guid);
										return j;
								}
						}

						catch (AttributeNotSetException ex)
						{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);		
						}
				}

				// Jdo was not found in the updateMap.
				// If no searchable guid is found, this object cannot be found 
				// in the database.  Return a null so that a new jdo can be created to represent 
				// this object.
				Guid masterGuid = getMasterGuid(guidMap, obj);
				if (masterGuid == null)
				{
						return null;
				}

				// Look the jdo up in the database by its master GUID.
				return getJdoByGuidInternal(masterGuid, ctx);
		}

				/** 
				 * This method finds an existing jdo for this capability.
				 * First this method looks for a jdo of this class, then for one of the super class.
				 * @param obj preferably a CitrixApplication object from which to find jdo.
				 * @param ctx context used to find in DB.
				 * @param updateMap Map of jdo created previously
				 * @return The matching JDO, or NULL if none is found.
				 */
				public static BaseJdo findJdo( CitrixApplication obj, 
						                     TopologyActionContext ctx, 
											 JdoUpdateMap updateMap )
								throws MissingKeyException
				{
						// A MissingKeyException from the specific finder is remembered. It is
						// rethrown only if the superclass finder also reports a missing key; when
						// only the superclass finder fails, the result is null.
						boolean missingKey = false;

						try
						{
								BaseJdo jdo = findSpecificJdo(obj, ctx,	updateMap);
								if (jdo != null)
								{
									return jdo;
								}
						}
						catch (MissingKeyException mkex)
						{
								// Remember it so that a more specific MissingKeyException can be thrown if the super class finder fails too
								missingKey = true;
						}


						try
						{
								return SoftwareModuleJdo.findJdo( obj, ctx, updateMap);
						}
						catch (MissingKeyException mkex)
						{
								if (missingKey)
								{
										throw new MissingKeyException("com.seldelor.platform.model.topology.app.citrix.CitrixApplication");
								}
								else
								{							
										return null;
								}
						}							
				}

				/** 
				 * This method finds an existing jdo for this capability that is not a subclass.
				 * First this method looks for an existing (unpersisted) jdo in the JdoUpdateMap that matches 
				 * the object parameter.  If not found in the JdoUpdateMap, then it looks in the database.
				 * @param obj preferably a CitrixApplication object from which to find jdo.
				 * @param ctx context used to find in DB.
				 * @param updateMap Map of jdo created previously.
				 * @return The matching jdo, or null if none is found.
				 */
				public static BaseJdo findSpecificJdo( CitrixApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
								throws MissingKeyException

				{
						Set updatedJdos = null;
						Map objKeys = null;
						try
						{
								updatedJdos = updateMap.getJdos();
								// Compute the key values of the object to compare them with the jdos in the update map.
								objKeys = getJdoKeys(obj, ctx, updateMap);  
								for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
								{
										BaseJdo j = (BaseJdo) iter.next();
										if (j instanceof CitrixApplicationJdo)
										{
												// Only CitrixApplicationJdo instances are compared.
												// Both citrixFarm and applicationID must be present
												// and equal.
												if ( ((CitrixApplicationJdo)j).sameJdo( obj, objKeys, ctx, updateMap))
												{
														return j;
												}
										}
								}
				
								// No pending jdo matched, so the lookup falls back to the database
								// by the computed GUID.
								BaseJdo jdo = getJdo(obj, ctx, updateMap);
								if (jdo != null)
								{
										return jdo;
								}
								else
								{
										return null;
								}
						}
						finally
						{
							// Cleared whether a match was found or an exception escaped, so the
							// farm jdo references in the map are not kept.
							if( objKeys != null )
							{
								objKeys.clear();
								objKeys = null;
							}
						}
				}

		/**
		 * The same order as findJdo, but without the missing-key translation: a
		 * MissingKeyException from either finder propagates.
		 */
		public static BaseJdo findJdoTest(CitrixApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
		{
				BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
				if( jdo != null )
				{
						return jdo;
				}
				
				return SoftwareModuleJdo.findJdoTest(obj,ctx, updateMap);
		}

		public static BaseJdo findSpecificJdoTest(CitrixApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
				throws MissingKeyException
		{
				Set updatedJdos = updateMap.getJdos();
				for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
				{
						BaseJdo j = (BaseJdo) iter.next();
						if (j instanceof CitrixApplication)
						{
								if (((CitrixApplicationJdo)j).sameJdoTest(obj, ctx, updateMap))
								{
										return j;
								}
						}
				}

				BaseJdo jdo = getJdo(obj, ctx, updateMap);
				if( jdo != null )
				{
						return jdo;
				}
				
				return null;
		}

		
		/* Compares the key attributes of this jdo with the given key values; all of them have to match */
		public boolean sameJdo( CitrixApplication obj,
		                        Map objKeys,
								TopologyActionContext ctx,
								JdoUpdateMap updateMap )
		{
				boolean notSame = false;
				if (notSame == false)
				{
						// A key missing from objKeys counts as a mismatch. An object without a
						// resolvable farm therefore never matches a pending jdo.
						if (objKeys.get("citrixFarm") != null)
						{
								BaseJdo objVal = (BaseJdo)objKeys.get("citrixFarm");
								// The object's farm jdo is compared with the value findLatestValue
								// returns for this field and update map, not with the raw field
								// alone.
								BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "citrixFarm", jdoGetcitrixFarm_(this), updateMap);
								if (!jdoCompare(objVal, jdoVal ) )
								{
									notSame = true;
								}															
						}
						else
						{
								notSame = true;
						}
				}
				if (notSame == false)
				{
						if (objKeys.get("applicationID") != null)
						{
								Long objVal = (Long)objKeys.get("applicationID");
								Long jdoVal = (Long)findLatestValue(this, "applicationID", jdoGetapplicationID_(this), updateMap);
								// A null stored applicationID never matches.
								if ((jdoVal == null) || !jdoVal.equals(objVal))
								{
									notSame = true;
								}															
						}
						else
						{
								notSame = true;
						}
				}

				if (notSame == false)
				{
						return true;
				}
				else
				{
						return false;
				}
		}

		/**
		 * Unlike sameJdo, an attribute that is not set on obj is skipped and counts as matching.
		 * Every mismatch or unreadable key is logged with a fresh Exception so the stack trace is
		 * recorded.
		 */
		public boolean sameJdoTest( CitrixApplication obj,
		                            TopologyActionContext ctx,
		                            JdoUpdateMap updateMap ) throws MissingKeyException

		{
				boolean notSame = false;
				if (notSame == false)
				{
						try
						{
								if (obj.hasCitrixFarm())
								{
										BaseJdo objVal = CitrixFarmJdo.findJdo(obj.getCitrixFarm(), ctx, updateMap);					
										BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "citrixFarm", jdoGetcitrixFarm_(this), updateMap);									
							
										if (!jdoCompare(objVal, jdoVal))
										{
												notSame = true;
												log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
										new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixApplication", jdoVal, objVal }), new Exception());
										}
								}
						}
						catch (AttributeNotSetException ex)
						{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);		
								log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
										new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixApplication", "citrixFarm" }), new Exception());
								notSame = true;
						}
				}
				try
				{
						// applicationID is compared as a primitive long against the latest stored
						// value. A null stored value counts as a mismatch.
						if ((notSame == false) && obj.hasApplicationID())
						{
								long objVal = obj.getApplicationID();
								Long jdoVal = (Long)findLatestValue(this, "applicationID", jdoGetapplicationID_(this), updateMap);						
								if ((jdoVal == null) || jdoVal.longValue() != objVal)
								{
									notSame = true;
									log_.error( TopomgrLocalizedMessages.getFormattedString(
										"Jdo.E.8", new Object[] {
										"com.seldelor.platform.model.topology.app.citrix.CitrixApplication", jdoVal, objVal }),
										new Exception());
								}															
						}
				}
				catch (AttributeNotSetException ex)
				{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);		
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
										new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixApplication", "applicationID" }), new Exception());
						notSame = true;
				}

				if (notSame == false)
				{
						return true;
				}
				else
				{
						return false;
				}
		}
		
		/** 
		 * This method finds the keys to find an existing jdo of this class.
		 * @param obj preferably a CitrixApplication object from which to find jdo.
		 * @param ctx context used to find in DB.
		 * @param updateMap Map of jdo created previously.
		 * @return The map of key attribute names to their values.
		 */
		public static Map getJdoKeys(CitrixApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		{
				// A key is left out when its attribute is unset or when the farm lookup throws
				// MissingKeyException. In both cases sameJdo then reports no match.
				Map keys = new HashMap(13);
	
				try
				{
						if (obj.hasCitrixFarm())
						{
								// The farm is stored as its resolved jdo, which may be null if
								// none is found, so sameJdo compares jdos rather than model
								// objects.
								keys.put("citrixFarm", CitrixFarmJdo.findJdo(obj.getCitrixFarm(), ctx, updateMap));
						}
				}
				catch (AttributeNotSetException ex)
				{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
										new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixApplication", "citrixFarm" }), new Exception());
				}
						catch (MissingKeyException mkex)
				{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
				}
				try
				{
						if (obj.hasApplicationID())
						{
								keys.put("applicationID", new Long(obj.getApplicationID()));
						}
				}
				catch (AttributeNotSetException ex)
				{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
										new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixApplication", "applicationID" }), new Exception());
				}

				return keys;
}

				
		/**
		 * Compares non primary key, non static attributes of two jdo objects to check if the objects can be 
		 * considered esentially not different.
		 * This method is used when comparing two jdo to check if they have no material difference.
		 * This is useful when this jdo object has been morphed from a super class and there is a need to
		 * check if one can consider both objects to be same even though there is a clas difference
		 * that needs to be resolved.
		 * @param obj jdo obj used to compare
		 * @return true if both are similar.
		 */
		public boolean similarJdo(CitrixApplicationJdo obj)
		{
			// Only the name is compared. Other attributes never make two jdos dissimilar.
			if( obj == null ) 
			{
				// If null jdo object is passed, similar jdo comparison is meaningless 
				return false;
			}
			
			boolean notSimilar = false;
			
			//check for name
			if( !notSimilar )
			{
				// A null name on either side makes the jdos dissimilar, even when both names are
				// null.
				if( SoftwareModuleJdo.jdoGetname_(this) == null || SoftwareModuleJdo.jdoGetname_(obj)==null ||
					!SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj)) )
				{
					notSimilar = true;
				}
			}
			
			if (notSimilar == false)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		
}
