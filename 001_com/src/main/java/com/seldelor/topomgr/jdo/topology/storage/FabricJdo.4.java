package com.seldelor.topomgr.jdo.topology.storage;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.storage.FCSwitch;
import com.seldelor.platform.model.topology.storage.Fabric;
import com.seldelor.platform.model.topology.storage.Zone;
import com.seldelor.platform.model.topology.storage.ZoneSet;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * Copies the attributes of an incoming fabric into this object: it applies
 * BiDi normalisation, checks data-source prioritisation, and records which
 * attributes were written.
 */
public class FabricJdo
	extends BaseJdo
	implements PersistenceCapable, Fabric
{
	/**
	 * The Logger of this class.
	 */
	private static Logger log_;

	/**
	 * Updates this Jdo object with the attribute values of the given model
	 * object.
	 *
	 * @param obj the model object.
	 * @param guidMap the map from GUIDs to Assignable objects
	 * @param ctx context with several settings or the current action;
	 * including what role this resource is playing in the current action
	 * @param processedObjs the set of objects that have been processed
	 * @param updateMap the table of Guids and objects to create update requests from
	 * @param stknGuidMap maps STKN Guids to foreign GUID Strings
	 * @param attrPriosFromDb the attribute priorities stored in the database
	 * @throws GuidExistsException if a model object Guid is passed along that
	 * does not have a primary key set, but the according named object does already
	 * exist in the database
	 * @throws MissingKeyException unexpected exception
	 */
	public void updateJdoByObj(Fabric obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException
	{
		// Create list of attributes that were set by the data source
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		// The class name is appended before the processed-object check, so a repeated call for an
		// already processed object still adds another entry.
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.storage.Fabric");
		Guid mssGuid = ctx.getMssGuid();

		// Stays at this value when apc_ is null, and is then still stored as the source of every
		// attribute written below.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		// Without apc_ every attribute is written unconditionally and no attribute priority string
		// is built at the end.
		if (apc_!=null)
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// This stops recursion: obj is marked processed before its associations are persisted, so
		// a child that points back to this fabric returns here instead of looping.
		if (processedObjs.contains(obj))
		{
			return;
		}

		// AttributeNotSetException is caught per attribute, so one unset attribute never stops the
		// others; anything else escapes to the outer catch at the end.
		try
		{
	    		// BEGIN CDM-BIDI CHECKS
	    		String bidiFormat = null;
	    		boolean endLookup = false;
	    		boolean bidiTransform = true;    
	    		if (hasBidiFormat()) {
	    			bidiFormat = getBidiFormat();   
	    		} 

            		// the bidiFlag decides where the BiDi format comes from and whether to transform
            		if (obj.hasBidiFlag()) 
            		{
            			int bidiFlag = obj.getBidiFlag(); 
            			// Flag 2 takes the incoming object's own format, but only if this object
            			// has none stored.
            			if (bidiFlag == 2) 
            			{ 
            				endLookup = true;
            				if (bidiFormat == null && obj.hasBidiFormat()) {
            					bidiFormat = obj.getBidiFormat();
            				}
            			}
            			else if (bidiFlag == 1) 
            			{
            				endLookup = true;
	     				if (bidiFormat == null) {     
	     					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	     				}       
             			} 
					else if ( bidiFlag == 3 ||
              				bidiFlag == 4 ) 
					{      
						endLookup = true;
						bidiTransform = false;
					} 
		 		}
				
				// With no flag, or a flag other than 1 to 4, the request context decides: no
				// context format means no transformation, even if a format is stored on this
				// object.
				if (!endLookup) 
				{
					String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
					if (ctxBidiFormat == null) 
					{
						bidiTransform = false;
					} 
					else if (bidiFormat == null) 
					{
						bidiFormat = ctxBidiFormat;
					}   
				}

				// The incoming object is changed here, so its own bidiFormat attribute written
				// further down is a verified format or null.
				if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
					obj.setBidiFormat(bidiFormat);
				} else {
					obj.setBidiFormat(null);
				}
			// END CDM-BIDI CHECKS 

			// update column attributes
			try
			{
				if (obj.hasName())
				{
					// Every string column in this method is passed through purifyString with the
					// same limit of 192 before normalisation.
					String strVal = purifyString(obj.getName(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of name");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
					}
					// The prioritisation check runs after the value is prepared, so a rejected
					// attribute is still purified and normalised but never written.
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "name");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoPrimitiveUpdate( this, "name", strVal));
						// Keys are stored lower-cased, e.g. "worldWideName" becomes
						// "worldwidename"; the value is the incoming data source id.
						String tmp = "name";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasWorldWideName())
				{
					String strVal = purifyString(obj.getWorldWideName(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of worldWideName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "worldWideName", getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "worldWideName");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoPrimitiveUpdate( this, "worldWideName", strVal));
						String tmp = "worldWideName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasManagedSystemName())
				{
					String strVal = purifyString(obj.getManagedSystemName(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of managedSystemName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "managedSystemName");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoPrimitiveUpdate( this, "managedSystemName", strVal));
						String tmp = "managedSystemName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			// "insert" this object into the processed list so that
			// association children can back pointer up to me
			processedObjs.add(obj);			

			// persist zones objects or reference
			try
			{
				if (obj.hasZones())
				{
					Zone [] array = obj.getZones();
					// A null array still produces an empty list, and that empty list is passed on
					// to the update whenever the write is allowed.
					List newSet = new Vector();

					if (array != null)
					{
						for (int i = 0; i < array.length; i++)
						{
							// Null entries are only logged and skipped, so the written array can
							// be shorter than the incoming one.
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.storage.Zone"}));
							}
							else
							{
								// set parent relationship
								try
								{
									// Only zones get their parent set here; the other associations
									// are persisted without it.
									if (!array[i].hasParent() || array[i].getParent() == null)
									{
										array[i].setParent(obj);
									}
								}
							    catch (AttributeNotSetException ex)
		   						{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									// When reading the parent fails, the parent is set anyway.
									array[i].setParent(obj);
							    }
									
								try
								{
									// Children are persisted before the prioritisation check, so
									// they are stored even when this fabric's own zones attribute
									// is not updated.
									BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									// If persistOther returns anything other than a ZoneJdo, the
									// ClassCastException reaches the outer catch and is rethrown
									// as MissingKeyException.
									newSet.add((ZoneJdo) bj);
								}
								catch (GuidExistsException ex)
								{
								    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								    // The exception is rethrown so the outer catch passes it on
								    // unchanged instead of wrapping it.
								    throw ex;
								}
							}
						}
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "zones");
					}
					if (shouldWrite)
					{
						// Zones are the only array update here that passes true as the fourth
						// argument.
						updateMap.add( this, new JdoArrayUpdate( this, "zones", newSet.toArray(new Zone[0]), true, Contains.class, false));
						String tmp = "zones";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			// persist fcswitch objects or reference
			try
			{
				if (obj.hasFcswitch())
				{
					FCSwitch [] array = obj.getFcswitch();
					List newSet = new Vector();

					if (array != null)
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.storage.FCSwitch"}));
							}
							else
							{
								try
								{
									BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									newSet.add((FCSwitchJdo) bj);
								}
								catch (GuidExistsException ex)
								{
								    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								    throw ex;
								}
							}
						}
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "fcswitch");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoArrayUpdate( this, "fcswitch", newSet.toArray(new FCSwitch[0]), false, Contains.class, false));
						String tmp = "fcswitch";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			// persist hostingFabric objects or reference
			try
			{
				if (obj.hasHostingFabric())
				{
					BaseJdo bj = null;
					try
					{
						// The hosting fabric is persisted before the prioritisation check, the
						// same as the array associations.
						bj = (FabricJdo) persistOther(obj.getHostingFabric(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					}
					catch (GuidExistsException ex)
					{
					    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					    throw ex;
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "hostingFabric");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoObjectUpdate( this, "hostingFabric", bj, false, null, false));
						String tmp = "hostingFabric";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try
			{
				if (obj.hasVirtual())
				{
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "virtual");
					}
					if (shouldWrite)
					{
						updateMap.add(this, new JdoPrimitiveUpdate( this, "virtual", new Boolean(obj.getVirtual())));
						String tmp = "virtual";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// persist zoneSets objects or reference
			try
			{
				if (obj.hasZoneSets())
				{
					ZoneSet [] array = obj.getZoneSets();
					List newSet = new Vector();

					if (array != null)
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.storage.ZoneSet"}));
							}
							else
							{
								try
								{
									BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									newSet.add((ZoneSetJdo) bj);
								}
								catch (GuidExistsException ex)
								{
								    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								    throw ex;
								}
							}
						}
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "zoneSets");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoArrayUpdate( this, "zoneSets", newSet.toArray(new ZoneSet[0]), false, Contains.class, false));
						String tmp = "zoneSets";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// persist roles objects or reference
			try
			{
				if (obj.hasRoles())
				{
					Role [] array = obj.getRoles();
					List newSet = new Vector();

					if (array != null)
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
							}
							else
							{
								try
								{
									BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									newSet.add((RoleJdo) bj);
								}
								catch (GuidExistsException ex)
								{
								    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								    throw ex;
								}
							}
						}
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "roles");
					}
					if (shouldWrite)
					{
						// Unlike the other associations, roles use ControlsAccess and pass true as
						// the last argument.
						updateMap.add( this, new JdoArrayUpdate( this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
						String tmp = "roles";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try
			{
				if (obj.hasObjectType())
				{
					// objectType skips the prioritisation check and is not recorded in
					// attrsThatWereSet, so it plays no part in the attribute priority string.
					updateMap.add(this, new JdoPrimitiveUpdate( this, "objectType", obj.getObjectType()));
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try
			{
				if (obj.hasExtendedAttributes())
				{
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "extendedAttributes");
					}
					// This one-byte array is only a placeholder; it is replaced before it is used.
					byte[] newByte = new byte[1];
					if (shouldWrite)
					{
						// The clone means later changes to the incoming array cannot reach the
						// update. If getExtendedAttributes returns null, the NullPointerException
						// ends up as MissingKeyException.
						newByte = (byte[]) obj.getExtendedAttributes().clone();
						updateMap.add(this, new JdoPrimitiveUpdate( this, "extendedAttributes", newByte));
						String tmp = "extendedAttributes";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// This overwrites whatever flag arrived, so the stored bidiFlag is always 3. By the
			// lookup above, flag 3 turns normalisation off if this object is passed in again.
			obj.setBidiFlag(3); 

			// Add last step before writing to database: set bidiFlag
			try
			{
				if (obj.hasBidiFlag())
				{
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "bidiFlag");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFlag", new Integer(obj.getBidiFlag())));
						String tmp = "bidiFlag";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasDescription())
				{
					String strVal = purifyBlob(obj.getDescription());
					if (bidiTransform) {
						log_.debug("BiDi Transf of description");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "description");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoPrimitiveUpdate( this, "description", strVal));
						String tmp = "description";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasCmdbSource())
				{
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "cmdbSource");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoGuidUpdate( this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
						String tmp = "cmdbSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasCDMSource())
				{
					String strVal = purifyString(obj.getCDMSource(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of CDMSource");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "CDMSource");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoPrimitiveUpdate( this, "CDMSource", strVal));
						String tmp = "CDMSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasAdminState())
				{
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "adminState");
					}
					if (shouldWrite)
					{
						updateMap.add(this, new JdoPrimitiveUpdate( this, "adminState", new Integer(obj.getAdminState())));
						String tmp = "adminState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasSourceToken())
				{
					String strVal = purifyString(obj.getSourceToken(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of sourceToken");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "sourceToken");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoPrimitiveUpdate( this, "sourceToken", strVal));
						String tmp = "sourceToken";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasContextIp())
				{
					String strVal = purifyString(obj.getContextIp(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of contextIp");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "contextIp");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoPrimitiveUpdate( this, "contextIp", strVal));
						String tmp = "contextIp";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasLabel())
				{
					String strVal = purifyString(obj.getLabel(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of label");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "label");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoPrimitiveUpdate( this, "label", strVal));
						String tmp = "label";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasBidiFormat())
				{
					// This value was set by the BiDi checks at the top, not taken straight from
					// the caller.
					String strVal = purifyString(obj.getBidiFormat(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of bidiFormat");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "bidiFormat");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFormat", strVal));
						String tmp = "bidiFormat";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				// Failures in this step are only logged and never abort the update.
				boolean updateTimestamp = ctx.getUpdateTimestamp();

				// have to check, if we really have to write the LMT
				if (updateTimestamp) {

					log_.info("Set lastModifiedTime to current time.");

					// set lastModifiedTime time as normal update
					long timeMillis = System.currentTimeMillis();
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));

					// write an appropriate entry in attrsThatWereSet
					Long tmpTime = new Long(timeMillis);
					String tmp = tmpTime.toString();

					// Unlike every other entry, this key keeps its mixed case and its value is the
					// timestamp as a String, not a data source id.
					attrsThatWereSet.put("lastModifiedTime", tmp);
				}

			} catch(Exception ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// write attributePriorities
			try
			{
				// This has to run last, because the priority string is built from attrsThatWereSet
				// as filled by all the steps above.
				if ( recFeaturesEnabled && recAttrPrioEnabled )
				{
					String attrPriosTmp = null;
					if (apc_!=null)
					{
						attrPriosTmp = apc_.buildAttrPrioString(classNames,
								attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
					}
					// A null result, including the case where apc_ is null, leaves attrPrios
					// unchanged.
					if (attrPriosTmp != null)
					{
						updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
					}
				}
			}
			catch (Exception ex)
			{
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg += " attrPrios";
				log_.error(errorMsg, ex);
			}
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException)
			{
				throw (MissingKeyException) ex;
			}
			else if (ex instanceof GuidExistsException)
			{
				throw (GuidExistsException) ex;
			}
			else
			{
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}
}
