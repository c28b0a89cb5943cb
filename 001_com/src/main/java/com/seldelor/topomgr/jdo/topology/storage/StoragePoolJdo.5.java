package com.seldelor.topomgr.jdo.topology.storage;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ControlledBy;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.storage.StoragePool;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.dev.StorageVolumeJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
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
 * JDO implementation class for <code>StoragePool</code>.
 * <p>
 *
 * @see com.seldelor.platform.model.topology.storage.StoragePool
 */
 
 public class StoragePoolJdo extends BaseJdo implements StoragePool, PersistenceCapable
{
	
	/**
	 * Logging utility
	 */
	private static Logger log_;

	/**
	 * Copies the attributes that are set on the given model object into the update map,
	 * honouring attribute prioritization and BiDi settings.
	 */
	public void updateJdoByObj(final StoragePool obj,
	                   final List guidMap,
	                   final TopologyActionContext ctx,
	                   final Set processedObjs,
	                   final JdoUpdateMap updateMap,
	                   final Map stknGuidMap,
	                   final String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
	
		// This map is shared through updateMap. It collects the lowercased attribute name and
		// source id of each attribute written here, for the attrPrios string built at the end.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.storage.StoragePool");
        Guid mssGuid = ctx.getMssGuid();
		// This value is kept when apc_ is null. Every attribute written in that case records it in
		// attrsThatWereSet.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		// With apc_ null, every attribute that obj has set is written, and attrsAndDataSourcesInDb
		// stays empty.
		if(apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		} 		
		// Return early for an object already handled in this pass. The class name above is still
		// appended to classNames on every call, including calls that return here.
		if (processedObjs.contains(obj))
		{
			return;
		}
		try
		{
           //Start: BiDi
           boolean bidiTransform = true;
           String bidiFormat = null;
           // The format already held by this Jdo takes precedence over both obj's format and the
           // request context. Flags 1 and 2 below only fill bidiFormat when this left it null.
           if(hasBidiFormat()){
              bidiFormat = getBidiFormat();
           }
           boolean endLookup = false;
           // Flags 3 and 4 switch the transform off. A format found above is still kept, checked
           // and written back to obj.
           if(obj.hasBidiFlag()) {
              int bidiFlag = obj.getBidiFlag();
              if(bidiFlag == 2) {
                 //
                 // 1. the user manually set a value for bidiFormat
                 // 
                 endLookup = true;
                 // With flag 2, obj's own format is used only when this Jdo holds none.
                 if(bidiFormat == null && obj.hasBidiFormat()) {
                    bidiFormat = obj.getBidiFormat();
                 }
              } else if(bidiFlag == 1) {
                 //
                 // 2. auto detection. Only try to auto detect if bidiFormat could not be set
                 // 
                 endLookup = true;
                 // Automatic detection is attempted only when no stored format exists. Its result
                 // still goes through the check further down.
                 if(bidiFormat == null) {
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                 }
              } else if(bidiFlag == 3 || bidiFlag == 4) {
                 //
                 // 3. No BiDi transform.
                 //
                 endLookup = true;
                 bidiTransform = false;
              }
           }
           // This covers the case where obj has no flag or has a flag other than 1 to 4. The
           // request context then decides. A null context format turns the transform off, and a
           // non-null one is used only when no stored format was found.
           if(!endLookup) {
              // This assumes ctx has a request context, because getRequestContext() is
              // dereferenced without a null check.
              String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
              if(ctxBidiFormat == null) {
                 //
                 // 4. No BiDi format in the request context => no transform
                 //
                 bidiTransform = false;
              } else {
                 if(bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                 }
              }
           }
           //
           // 5. verify bidiFormat.
           //
           if(bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
               obj.setBidiFormat(null);
           } else {
              obj.setBidiFormat(bidiFormat);
           }
			try
			{
                if (obj.hasAnsiT10Id())
				{
					String strVal = purifyString(obj.getAnsiT10Id(), 192);
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of ansiT10Id");
                       // Normalization runs after purifyString, so the normalized result is not
                       // passed through purifyString again.
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "ansiT10Id", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        // The same pattern is used for each prioritized attribute. The attribute
                        // is queued only if the incoming data source may overwrite what is
                        // recorded in attrPriosFromDb. If it is skipped, it is also left out of
                        // attrsThatWereSet.
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ansiT10Id");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"ansiT10Id", strVal));
						// The name is lowercased before it is used as a key, so "ansiT10Id" is
						// recorded as "ansit10id". Lookups in attrsThatWereSet must use the
						// lowercase form.
						String tmp = "ansiT10Id";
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
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of managedSystemName");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"managedSystemName", strVal));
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
			// Mark obj as processed before its related objects are persisted. The persistOther
			// calls below pass processedObjs along, so a member, role, subsystem or owner that
			// leads back to this same obj returns at the check near the top instead of recursing
			// again. The two string attributes above run before this mark is set.
			processedObjs.add(obj);
			try
			{
				if (obj.hasMembers())
				{
					// Members are linked with the MemberOf relation class, and roles below with
					// ControlsAccess.
					StorageVolume[] array = obj.getMembers();
					List newSet = new Vector();
					if (array != null)
					{
						for ( int i = 0; i < array.length; i++ )
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
										new Object[]{"com.seldelor.platform.model.topology.dev.StorageVolume"}));
							}
							else
							{
								BaseJdo bj;
								try
								{
								// The related object is persisted before prioritization is
								// checked. It is therefore stored even when the members link
								// itself is not written. Null entries are skipped with a warning
								// and never reach persistOther.
								bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((StorageVolumeJdo) bj);
								}
								catch (GuidExistsException ex)
								{
									// A duplicate GUID is logged here and rethrown. The outer
									// catch then rethrows it unchanged, so it ends the whole
									// update.
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					}
					// When the array is null or every entry was null, newSet is empty, and an
					// empty members array is still queued if prioritization allows it.
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "members");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoArrayUpdate(this,"members", newSet
							                .toArray(new StorageVolume[0]), false, MemberOf.class, true));
						String tmp = "members";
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
                if (obj.hasRemainingManagedSpace())
				{
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "remainingManagedSpace");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"remainingManagedSpace", new Long(obj.getRemainingManagedSpace())));
						String tmp = "remainingManagedSpace";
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
                if (obj.hasCapacity())
				{
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "capacity");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"capacity", new Long(obj.getCapacity())));
						String tmp = "capacity";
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
                if (obj.hasTotalManagedSpace())
				{
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "totalManagedSpace");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"totalManagedSpace", new Long(obj.getTotalManagedSpace())));
						String tmp = "totalManagedSpace";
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
                if (obj.hasStorageSubSystem())
				{
					BaseJdo bj = null;
					try
					{
					// Unlike members and roles, a single related object is linked through
					// JdoObjectUpdate, here with the ControlledBy relation class.
					bj = (StorageSubSystemJdo) persistOther(obj.getStorageSubSystem(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					}
					catch (GuidExistsException ex)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "storageSubSystem");
		            }
                    if(shouldWrite) {
                        // The last flag is false here, while primaryOwner passes true for the same
                        // argument.
                        updateMap.add(this, new JdoObjectUpdate(this,"storageSubSystem", bj, false, ControlledBy.class, false));
						String tmp = "storageSubSystem";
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
                if (obj.hasRaidLevel())
				{
					String strVal = purifyString(obj.getRaidLevel(), 192);
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of raidLevel");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "raidLevel", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "raidLevel");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"raidLevel", strVal));
						String tmp = "raidLevel";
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

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "virtual");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"virtual", new Boolean(obj.getVirtual())));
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
			try
			{
                if (obj.hasTotalAvailableSpace())
				{
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "totalAvailableSpace");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"totalAvailableSpace", new Long(obj.getTotalAvailableSpace())));
						String tmp = "totalAvailableSpace";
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
                if (obj.hasRoles())
				{
					Role[] array = obj.getRoles();
					List newSet = new Vector();
					if (array != null)
					{
						for ( int i = 0; i < array.length; i++ )
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
										new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
							}
							else
							{
								BaseJdo bj;
								try
								{
								bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								// The cast fails with ClassCastException if persistOther returns a
								// different Jdo type. The outer catch converts that into
								// MissingKeyException.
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

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoArrayUpdate(this,"roles", newSet
							                .toArray(new Role[0]), false, ControlsAccess.class, true));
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
					// objectType skips the prioritization check and is not recorded in
					// attrsThatWereSet. It is written whenever obj has it, and it never appears in
					// the attrPrios string.
					updateMap.add(this, new JdoPrimitiveUpdate(this,"objectType", obj.getObjectType()));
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

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
		            }
                    // This initial array is replaced before use whenever shouldWrite is true.
                    byte[] newByte = new byte[1];
					if (shouldWrite) {
                        // The array is cloned so that later changes to obj's array do not alter
                        // the queued update. If getExtendedAttributes returns null, clone throws
                        // NullPointerException, which the outer catch turns into
                        // MissingKeyException.
                        newByte =  (byte[]) obj.getExtendedAttributes().clone();
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"extendedAttributes", newByte));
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
            //
            // BiDi attribute updates
            //
            obj.setBidiFlag(3);
			// The flag was forced to 3 just above, so whenever this write passes prioritization
			// the stored value is 3. A value of 3 takes the no-transform branch of the BiDi lookup
			// at the top of this method. The caller's obj is changed as well.
			try
			{
                if (obj.hasBidiFlag())
				{
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFlag", new Integer(obj.getBidiFlag())));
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
					// Description goes through purifyBlob, not the purifyString call with 192 used
					// by the other strings.
					String strVal = purifyBlob(obj.getDescription());
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of description");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"description", strVal));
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

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
		            }
                    if(shouldWrite) {
                        // The Guid is passed on as its String form.
                        updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj
								.getCmdbSource().toString(), null, false));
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
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of CDMSource");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"CDMSource", strVal));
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

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"adminState", new Integer(obj.getAdminState())));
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
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of sourceToken");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"sourceToken", strVal));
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
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of contextIp");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"contextIp", strVal));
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
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of label");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"label", strVal));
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
					// When the transform is active, the stored bidiFormat value is itself
					// normalized with the resolved format.
					String strVal = purifyString(obj.getBidiFormat(), 192);
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of bidiFormat");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFormat", strVal));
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
			try
			{
				// This block catches Exception rather than AttributeNotSetException, so a failure
				// here is logged and the remaining attributes are still processed.
				boolean updateTimestamp = ctx.getUpdateTimestamp();
				//
				// Set last modified flag
				//
				if(updateTimestamp)
				{
					log_.info("Set lastModifiedTime to current time.");
					
					long timeMillis = System.currentTimeMillis();
					// Only written when the context asks for a timestamp update. It is not subject
					// to attribute prioritization.
					updateMap.add(this,new JdoPrimitiveUpdate(this,"lastModifiedTime", timeMillis));
					Long tmpTime = new Long(timeMillis);
					String tmp = tmpTime.toString();
					// Unlike every other entry, this key is not lowercased, and its value is the
					// String form of the millisecond time rather than an Integer data source id.
					attrsThatWereSet.put("lastModifiedTime", tmp);
				}
			}
			catch (Exception ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasConfigLastUpdate())
				{
					String strVal = purifyString(obj.getConfigLastUpdate(), 192);
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of configLastUpdate");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "configLastUpdate", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configLastUpdate");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"configLastUpdate", strVal));
						String tmp = "configLastUpdate";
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
                if (obj.hasAssetTag())
				{
					String strVal = purifyString(obj.getAssetTag(), 192);
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of assetTag");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetTag", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetTag");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"assetTag", strVal));
						String tmp = "assetTag";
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
                if (obj.hasLifecycleState())
				{
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lifecycleState");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"lifecycleState", new Integer(obj.getLifecycleState())));
						String tmp = "lifecycleState";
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
                if (obj.hasLastAuditTime())
				{
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditTime");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"lastAuditTime", new Long(obj.getLastAuditTime())));
						String tmp = "lastAuditTime";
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
                if (obj.hasAssetID())
				{
					String strVal = purifyString(obj.getAssetID(), 192);
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of assetID");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetID", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetID");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"assetID", strVal));
						String tmp = "assetID";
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
                if (obj.hasCICategory())
				{
					String strVal = purifyString(obj.getCICategory(), 192);
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of CICategory");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CICategory", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CICategory");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"CICategory", strVal));
						String tmp = "CICategory";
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
                if (obj.hasLastLifecycleStateTime())
				{
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastLifecycleStateTime");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
						String tmp = "lastLifecycleStateTime";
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
                if (obj.hasPrimaryOwner())
				{
					BaseJdo bj = null;
					try
					{
					// This follows the same pattern as storageSubSystem: the owner is persisted
					// first, then linked with Owns if prioritization allows it.
					bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					}
					catch (GuidExistsException ex)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryOwner");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoObjectUpdate(this,"primaryOwner", bj, false, Owns.class, true));
						String tmp = "primaryOwner";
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
                if (obj.hasLastAuditState())
				{
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditState");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"lastAuditState", new Integer(obj.getLastAuditState())));
						String tmp = "lastAuditState";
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

				// This must stay after every attribute block, because attrPrios is built from the
				// complete attrsThatWereSet. A failure here is logged with an " attrPrios" suffix
				// and is not rethrown, so the other queued updates are kept.
				if(recFeaturesEnabled && recAttrPrioEnabled) {
					String attrPriosTmp = null;
					if(apc_ != null) {
						attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId); 
					} 
					// A null result from apc_, or a null apc_, leaves attrPrios untouched.
					if(attrPriosTmp != null) updateMap.add(this, new JdoPrimitiveUpdate(this,"attrPrios", attrPriosTmp));

				}
			}
			catch (Exception ex)
			{
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg = errorMsg + " attrPrios";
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
			if (ex instanceof GuidExistsException)
			{
				throw (GuidExistsException) ex;
			}
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}
}
