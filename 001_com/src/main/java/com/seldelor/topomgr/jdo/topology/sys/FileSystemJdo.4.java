package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * JDO form of a FileSystem. Incoming bean values are not written directly: each one is queued as
 * an update in a JdoUpdateMap and applied when that map is processed.
 */
public class FileSystemJdo extends BaseJdo
								 implements javax.jdo.spi.PersistenceCapable, FileSystem {

	private static com.seldelor.platform.logger.Logger log_;

	/**
	 * Populates this JDO object from the given OMG bean object. To be used during update operations.
	 * @param obj is the OMG bean
	 * @param guidMap contains the mapping between OMG GUIDs and JDO GUIDs.
	 * @param ctx is the convenience object that contains arguments that go through the topology manager's APIs
	 * @param processedObjs contains the objects that were already processed during a persistModel operation.
	 * @param updateMap contains the mapping of JDO objects to JdoUpdate instances. This is used to update
	 * existing JDO fields with those that are to be passed over from the OMG bean that is being persisted
	 */	
	public void updateJdoByObj(FileSystem obj, List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
		//Get the map that stores all the attributes get set by this JdoUpdate
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		//Get the data source info
		ArrayList classNames = updateMap.getClassNames();
		// The class name goes into updateMap's shared list. checkPrioritization and
		// buildAttrPrioString receive that list.
		classNames.add("com.seldelor.platform.model.topology.sys.FileSystem");
		//Get the data source ID so we can compare with what is the database
		Guid mssGuid = null;
		mssGuid = ctx.getMssGuid();
		// This value is kept when apc_ is null. In that case every prioritization check is
		// skipped, every attribute is written, and this number is what gets recorded as the source
		// id.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			// attrPriosFromDb is parsed only when apc_ is present. Otherwise the map stays empty.
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		// Referenced objects are persisted recursively through persistOther, so the same bean can
		// come back here. This return happens before any update is queued, but after the class
		// name has been added at line 49.
		if (processedObjs.contains(obj)) {
			return;
		}
		//Handle BiDi related fields
		try {
			// Bidi resolution order: a format already stored on this JDO wins over anything
			// incoming. Flag 2 takes the bean's own format, and flag 1 runs automatic detection.
			// Flags 3 and 4 turn normalization off. Any other flag, or no flag, falls through to
			// the request context.
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			//Get this object's own bidiFormat, if set
			if (hasBidiFormat() ) {
				bidiFormat = this.getBidiFormat();
			}
			//Get the BiDi attributes from the current object being processed
			if ( obj.hasBidiFlag() ) {
				int bidiFlag = obj.getBidiFlag();
				//2 means the bidi format value is contained in its own bidiFormat field
				if ( bidiFlag == 2 ) {
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat() ) {
						bidiFormat = obj.getBidiFormat();
					}
				//1 means you must have automatic recognition with the recognizer
				} else if ( bidiFlag == 1 ) {
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if ((bidiFlag == 3) || (bidiFlag == 4)) {
					endLookup = true;
					bidiTransform = false;
				}
			}
			//Without a decisive bidi flag, fall back to the request context's bidi format
			if (!endLookup) {
				// Without a decisive flag, a null context format turns normalization off even when
				// this JDO already holds a format.
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			// An unverifiable format is cleared on the incoming bean itself, so the bidiFormat
			// block further down sees only a verified value or null.
			if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}
			try {
				if (obj.hasParent()) {
					ComputerSystemJdo parentJdo = (ComputerSystemJdo)ComputerSystemJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
					if (parentJdo != null) {
						// Both sides of the containment are queued: the parent reference on this
						// JDO and the fileSystems entry on the parent. If findJdo returns null,
						// neither is queued.
						updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
						updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "fileSystems", this, com.seldelor.platform.model.topology.relation.Contains.class, false));
						//Add a no-op update for every file system of the parent
						List childFileSystems = null;
						// Every file system already under the parent gets a no-op entry in
						// updateMap, next to the array-add that links this one.
						childFileSystems = ComputerSystemJdo.jdoGetfileSystems_( parentJdo );
						if (childFileSystems != null) {
							Iterator childIter = childFileSystems.iterator();
							while (childIter.hasNext()) {
								BaseJdo childJdo = (BaseJdo)childIter.next();
								updateMap.add(childJdo, new JdoNoOpUpdate(childJdo));
							}
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				// A missing attribute is logged and skipped. The remaining attributes are still
				// processed.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasMountPoint()) {
					// Purification runs before normalization, so normalization always sees the
					// purified string.
					String strVal = purifyString(obj.getMountPoint(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of mountPoint");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "mountPoint", this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "mountPoint");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "mountPoint", strVal));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "mountPoint";
						// Recorded keys are lowercased, so "CDMSource" is stored as "cdmsource"
						// and "bidiFlag" as "bidiflag". buildAttrPrioString later receives these
						// keys.
						attrKey = attrKey.toLowerCase();
						// Every attribute written in this call records the same source id, the one
						// mapped from the request's mssGuid.
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasManagedSystemName()) {
					String strVal = purifyString(obj.getManagedSystemName(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of managedSystemName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "managedSystemName";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			//Before processing arrays of other objects, add it to the global map (processedObjs)
			processedObjs.add(obj);
			try {
				if (obj.hasType()) {
					String strVal = purifyString(obj.getType(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of type");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "type", this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "type");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "type";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasCapacity()) {
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "capacity");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "capacity", new java.lang.Long(obj.getCapacity())));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "capacity";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasMountedFileSystem()) {
					BaseJdo persistedJdo = null;
					try {
						// A GuidExistsException is logged and rethrown. The surrounding catch only
						// handles AttributeNotSetException, so it reaches the outer handler, which
						// rethrows it as is. A result that is not a FileSystemJdo fails the cast.
						persistedJdo = ((FileSystemJdo)persistOther(obj.getMountedFileSystem(), guidMap, ctx, processedObjs, updateMap, stknGuidMap));
					} catch (GuidExistsException gee) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
						throw gee;
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "mountedFileSystem");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoObjectUpdate(this, "mountedFileSystem", persistedJdo, false, com.seldelor.platform.model.topology.relation.Realizes.class, false));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "mountedFileSystem";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasInheritedFileSystem()) {
					BaseJdo persistedJdo = null;
					try {
						persistedJdo = ((FileSystemJdo)persistOther(obj.getInheritedFileSystem(), guidMap, ctx, processedObjs, updateMap, stknGuidMap));
					} catch (GuidExistsException gee) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
						throw gee;
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "inheritedFileSystem");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoObjectUpdate(this, "inheritedFileSystem", persistedJdo, false, com.seldelor.platform.model.topology.relation.Virtualizes.class, false));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "inheritedFileSystem";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasAvailableSpace()) {
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "availableSpace");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "availableSpace", new java.lang.Long(obj.getAvailableSpace())));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "availableSpace";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasRoles()) {
					com.seldelor.platform.model.topology.process.Role[] roleArray = obj.getRoles();
					// Null entries are skipped with a warning. A null array, or one holding only
					// nulls, still queues an empty role array once the prioritization check
					// passes.
					List roleSet = new Vector();
					if (roleArray != null) {
						for (int i = 0; i < roleArray.length; i++) {
							if (roleArray[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
							} else {
								try {
									BaseJdo roleJdo = persistOther(roleArray[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									roleSet.add((RoleJdo)roleJdo);
								} catch (GuidExistsException gee) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
									throw gee;
								}
							}
						}
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoArrayUpdate(this, "roles", roleSet.toArray(new Role[0]), false, com.seldelor.platform.model.topology.relation.ControlsAccess.class, true));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "roles";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				// objectType bypasses the prioritization check and is not recorded in
				// attrsThatWereSet, so it is always written when present.
				if (obj.hasObjectType()) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasExtendedAttributes()) {
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
					}
					byte[] extendedBytes = new byte[1];
					if (shouldWrite) {
						// The array is cloned, so later changes to the bean's array do not reach
						// the queued update. A null array throws here, and the outer handler turns
						// that into a MissingKeyException. The one-byte initial value is never
						// used.
						extendedBytes = (byte[])obj.getExtendedAttributes().clone();
						updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", extendedBytes));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "extendedAttributes";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			
			// The bean's flag is forced to 3 before it is written, so a stored flag is always 3.
			// That is one of the values that lines 86-88 treat as "no transform".
			obj.setBidiFlag(3);
			try {
				if( obj.hasBidiFlag() ) {
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new java.lang.Integer(obj.getBidiFlag()) ));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "bidiFlag";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasDescription()) {
					// The description uses purifyBlob with no length argument, unlike the other
					// string attributes, which go through purifyString with 192.
					String strVal = purifyBlob(obj.getDescription());
					if (bidiTransform) {
						log_.debug("BiDi Transf of description");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "description";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasCmdbSource()) {
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
					}
					if (shouldWrite) {
						// The GUID is stored as its string form. A null cmdbSource throws here and
						// ends in the outer handler.
						updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "cmdbSource";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasCDMSource()) {
					String strVal = purifyString(obj.getCDMSource(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of CDMSource");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "CDMSource";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasAdminState()) {
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new java.lang.Integer(obj.getAdminState())));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "adminState";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasSourceToken()) {
					String strVal = purifyString(obj.getSourceToken(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of sourceToken");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "sourceToken";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasContextIp()) {
					String strVal = purifyString(obj.getContextIp(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of contextIp");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "contextIp";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			
			try {
				if( obj.hasLabel() ) {
					String strVal = purifyString(obj.getLabel(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of label");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "label";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}

			try {
				if( obj.hasBidiFormat() ) {
					String strVal = purifyString(obj.getBidiFormat(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of bidiFormat");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "bidiFormat";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}

			try {
				// Unlike every other entry, this one keeps its mixed-case key and stores the time
				// as text rather than a source id. For example, 1700000000000 ms is stored as
				// "1700000000000". A failure here is only logged.
				boolean updateTimestamp = ctx.getUpdateTimestamp();
				if (updateTimestamp) {
					log_.info("Set lastModifiedTime to current time.");
					long timeMillis = System.currentTimeMillis();
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
					Long timeValue = new Long(timeMillis);
					String timeText = timeValue.toString();
					attrsThatWereSet.put("lastModifiedTime", timeText);
				}
			} catch (Exception e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}
			// attrPrios is written only when both feature flags are on, apc_ is present and it
			// returns a non-null string. Failures are logged with an " attrPrios" suffix and not
			// thrown.
			try {
				if (recFeaturesEnabled) {
					if (recAttrPrioEnabled) {
						//Prepare the attr prio string
						String attrPriosTmp = null;
						if (apc_ != null) {
							attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
						}
						//Set the modified attr prio string if there had been a change
						if (attrPriosTmp != null) {
							updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
						}
					}
				}
			} catch (Exception e) {
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg = errorMsg + " attrPrios";
				log_.error(errorMsg, e);
			}
		} catch (Exception e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
			if (e instanceof MissingKeyException) {
				throw (MissingKeyException)e;
			}
			if (e instanceof GuidExistsException) {
				throw (GuidExistsException)e;
			}
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

}
