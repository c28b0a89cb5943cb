package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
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
 * JDO-side persistence for a LogicalConnection: updateJdoByObj copies each set attribute of the
 * incoming model object into the shared update map.
 */
public class LogicalConnectionJdo extends BaseJdo implements PersistenceCapable, LogicalConnection {

	private static Logger log_;

/**
	 * {@inheritDoc}
	 * <P>
	 * Copies the attributes of the object passed in into the update map of
	 * this jdo object, applying BiDi normalization and attribute priority
	 * checks.
	 * </P>
	 *
	 * @param obj the object to convert
	 * @param guidMap list of guids
	 * @param ctx collxn context object
	 * @param processedObjs list of processed objects
	 * @throws MissingKeyException on error
	 * @throws GuidExistsException If the GUID already exists in the database.
	 */
	public void updateJdoByObj(LogicalConnection obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 	throws MissingKeyException, GuidExistsException {
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.net.LogicalConnection");

		Guid mssGuid = ctx.getMssGuid();
		// Sentinel data source id used when there is no priority calculator. It is still recorded
		// against every written attribute in attrsThatWereSet.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		if (apc_ != null) {
			// get dataSourceId in integer format
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                       // call function in APC to parse attrPriosFromDb into a map of attr:dataSourceId key value pairs
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// Checked after the class name has been appended and the priorities parsed, so a repeated
		// call still adds to classNames before returning with nothing written.
		if (processedObjs.contains(obj)) {
			return;
		}

		try {

			String bidiFormat=null;
			boolean endLookup=false;
			boolean bidiTransform=true;
			// BiDi format precedence: the format already stored on this jdo wins. Otherwise flag 2
			// takes the object's own format, flag 1 auto-detects it, and flags 3 and 4 turn
			// normalization off. With no flag, or any other value, the request context decides; if
			// it has no format, nothing is normalized.
			if (hasBidiFormat()) bidiFormat=getBidiFormat();
			if (obj.hasBidiFlag()){
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup=true;
					if (bidiFormat==null && obj.hasBidiFormat()) bidiFormat=obj.getBidiFormat();
				} else if (bidiFlag == 1) {
					endLookup=true;
					if (bidiFormat==null) bidiFormat=BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				} else if (bidiFlag == 3 || bidiFlag == 4) {
					endLookup=true;
					bidiTransform=false;
				}
			}
			// With flag 1 or 2, bidiTransform stays true even if no format was found, so
			// normalization is then called with a null format.
			if (!endLookup) {
				String ctxBidiFormat=ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat==null) bidiTransform=false;
				else if (bidiFormat==null) bidiFormat=ctxBidiFormat;
			}
			// Runs before the attributes are copied, so the bidiFormat attribute persisted below
			// is the resolved, verified value or null, not the caller's original.
			if (bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) obj.setBidiFormat(bidiFormat); else obj.setBidiFormat(null);

			String strVal=null;

			try {
				if (obj.hasFromIp()) {
					strVal = purifyString(obj.getFromIp(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of fromIp");
						strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"fromIp",getClassName(),bidiFormat);
					}

					// Without a priority calculator every attribute the object has set is written.
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fromIp");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "fromIp", strVal));
						// Keys are lowercased attribute names mapped to the incoming data source
						// id, e.g. "CDMSource" becomes "cdmsource". buildAttrPrioString reads this
						// map at the end.
						String tmp = "fromIp";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				// A missing attribute is only logged; the remaining attributes are still copied.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasFromPort()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fromPort");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "fromPort", new Integer(obj.getFromPort())));
						String tmp = "fromPort";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasToIp()) {
					strVal = purifyString(obj.getToIp(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of toIp");
						strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"toIp",getClassName(),bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "toIp");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "toIp", strVal));
						String tmp = "toIp";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasToPort()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "toPort");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "toPort", new Integer(obj.getToPort())));
						String tmp = "toPort";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			BaseJdo bj;

			// Marked processed before the roles are persisted, so a nested call from persistOther
			// that reaches this same object returns at the early check instead of recursing.
			processedObjs.add(obj);

			// Handle 1..n aggregation between Role and LogicalConnection, many Roles on
			// a LogicalConnection
			try {
				if (obj.hasRoles()) {

					Role[] array = obj.getRoles();
					List newSet = new Vector();

					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							// Null entries are logged and left out of the stored roles.
							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.
									getFormattedString("Jdo.W.15",
										new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
							} else {
								try {
									bj = persistOther(array[i], guidMap, ctx, processedObjs,
											          updateMap, stknGuidMap);
									newSet.add((RoleJdo)bj);
								} catch (GuidExistsException ex) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									/* We still want to throw this out of this method */
									throw ex;
								}
							}
						}
					}

					// The priority check comes after the roles were persisted, so the Role objects
					// are saved even when the link to them is not written.
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
					}

					if (shouldWrite) {
						// If the array is null or holds only nulls, an empty Role array is
						// written.
						updateMap.add(this,
							new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));

						String tmp = "roles";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasManagedSystemName()) {
					strVal = purifyString(obj.getManagedSystemName(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of managedSystemName");
						strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"managedSystemName",getClassName(),bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
						String tmp = "managedSystemName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				// objectType bypasses the priority check and is not recorded in attrsThatWereSet,
				// so it takes no part in the attribute priority string.
				if (obj.hasObjectType()) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasExtendedAttributes()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
					}

					byte[] newByte = new byte[1];
					if (shouldWrite) {
						// Cloned so that later changes to the caller's array do not reach the
						// stored value.
						newByte = (byte[])obj.getExtendedAttributes().clone();
						updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
						String tmp = "extendedAttributes";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Changes the caller's object. Flags 3 and 4 make the lookup above skip normalization,
			// so an object carrying this stored flag back through this method is not normalized
			// again.
			obj.setBidiFlag(3);
			try {
				if (obj.hasBidiFlag()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
						String tmp = "bidiFlag";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasDescription()) {
					// description goes through purifyBlob rather than purifyString.
					strVal = purifyBlob(obj.getDescription());
					if (bidiTransform) {
						log_.debug("BiDi Transf of description");
						strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description",getClassName(),bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
						String tmp = "description";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasCmdbSource()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
					}

					if (shouldWrite) {
						updateMap.add(this,
							new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
						String tmp = "cmdbSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasCDMSource()) {
					strVal = purifyString(obj.getCDMSource(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of CDMSource");
						strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CDMSource",getClassName(),bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
						String tmp = "CDMSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasAdminState()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
						String tmp = "adminState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasSourceToken()) {
					strVal = purifyString(obj.getSourceToken(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of sourceToken");
						strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sourceToken",getClassName(),bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
						String tmp = "sourceToken";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasContextIp()) {
					strVal = purifyString(obj.getContextIp(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of contextIp");
						strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"contextIp",getClassName(),bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
						String tmp = "contextIp";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasLabel()) {
					strVal = purifyString(obj.getLabel(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of label");
						strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"label",getClassName(),bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
						String tmp = "label";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasBidiFormat()) {
					strVal = purifyString(obj.getBidiFormat(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of bidiFormat");
						// When normalization is on, the format string itself is normalized with
						// that same format.
						strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"bidiFormat",getClassName(),bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
						String tmp = "bidiFormat";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// Set lastModifiedTime to current time if updateTimestamp flags is true
			try {
				// Unlike the other entries, this one uses the mixed-case key "lastModifiedTime"
				// and holds the timestamp as a string, not a data source id.
				boolean updateTimestamp = ctx.getUpdateTimestamp();
				if (updateTimestamp) {

					log_.info("Set lastModifiedTime to current time.");

					long timeMillis = System.currentTimeMillis();
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));

					Long tmpTime = new Long(timeMillis);
					String tmp = tmpTime.toString();
					attrsThatWereSet.put("lastModifiedTime", tmp);
				}
			}
			catch (Exception ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				// attrPrios is written only when both flags are on, a calculator exists and it
				// returns a non-null string.
				if (recFeaturesEnabled && recAttrPrioEnabled) {

					String attrPriosTmp = null;
					// call attrPrioCalculator to build a string for the attributes priorities
					if (apc_ != null) {
						attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
					}
					if (attrPriosTmp != null) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
					}
				}
			}
			catch (Exception ex) {
				// A failure here is logged with " attrPrios" added to the message and is not
				// propagated.
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg += " attrPrios";
				log_.error(errorMsg, ex);
			}

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			/* MissingKey and GuidExists exceptions are rethrown as they are */
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			}

			if (ex instanceof GuidExistsException) {
				throw (GuidExistsException)ex;
			}

			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}
}
