package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/*
 * Persistent JDO form of an OracleListener. updateJdoByObj copies the attributes of an
 * OracleListener into it, applying BiDi normalization and data-source prioritization,
 * and records which attributes were set.
 */
public class OracleListenerJdo
	extends BaseJdo
	implements OracleListener, PersistenceCapable {
	private static Logger log_;

	/**
	 * Update this JDO object with values taken from another TopOMgr Java Object.
	 * @param obj Object to take values from
	 * @param guidMap looks for child JDO's in here before search DB
	 * @param ctx TopologyActionContext context for this operation
	 * @param processedObjs
	 * @param updateMap
	 * @param stknGuidMap
	 */
	public void updateJdoByObj(
		OracleListener obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap,
		String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException {

		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.app.db.oracle.OracleListener");

		Guid mssGuid = ctx.getMssGuid();
		// This stays -99999 when apc_ is null. In that case every attribute written records -99999
		// in attrsThatWereSet.
		int incomingDataSourceId = -99999;

		HashMap attrsAndDataSourcesInDb = new HashMap();
		// With apc_ null, reconciliation is off: attrsAndDataSourcesInDb stays empty and every
		// shouldWrite below stays true.
		if (apc_ != null) {
			// Map MSS Guid to Data Source Id
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

			/*
			    1. Build up the HashMap from all the stuff written to attr prios in the DB
			 */
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// This check comes after classNames was appended and the data source lookups ran, so a
		// repeated call still adds another class name entry at 70. obj is added to processedObjs
		// just before the array attributes, so a child that refers back to this listener through
		// persistOther returns here instead of recursing.
		if (processedObjs.contains(obj))
			return;

		try {
			/*
			 * Flags indicating if/how we need to deal with BiDi
			 */
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;

			// A BiDi format already stored on this JDO takes precedence over the incoming object's
			// format and the request context's format.
			if (this.hasBidiFormat()) {
				bidiFormat = this.getBidiFormat();
			}

			// Flag 2 uses the incoming object's own format. Flag 1 runs automatic detection. Flags
			// 3 and 4 turn transformation off. Any other flag, or no flag, falls through to the
			// request context at 118. With flag 1 or 2, bidiTransform stays true even if no format
			// is found.
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				} else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if (bidiFlag == 3 || bidiFlag == 4) {
					endLookup = true;
					bidiTransform = false;
				}
			}
			if (endLookup == false) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				// With no explicit flag, a missing request-context format disables normalization
				// for every string attribute below.
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else {
					if (bidiFormat == null) {
						bidiFormat = ctxBidiFormat;
					}
				}
			}
			// Only a format that passes verification is kept on obj. Otherwise obj's format is
			// cleared, and the bidiFormat attribute at 767 then sees that cleared value.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}
			/*
			 * Process parent field first if it exists
			 */

			try {
				if (obj.hasParent()) {
					//Make sure parent object is handled correctly
					OracleServerJdo parentJdo =
						(OracleServerJdo) OracleServerJdo.findJdo(
							obj.getParent(),
							guidMap,
							ctx,
							updateMap);
					// If the parent cannot be found, neither the parent link nor the parent's
					// listeners entry is queued, and no error is raised.
					if (parentJdo != null) {
						//add a JdoParentUpdate to the updateMap
						updateMap.add(
							this,
							new JdoParentUpdate(this, "parent", parentJdo, null, false));
						// The parent's listeners array gains this listener through a Contains
						// relation. This is queued against parentJdo, not against this object.
						updateMap.add(
							parentJdo,
							new JdoArrayAddUpdate(
								parentJdo,
								"listeners",
								this,
								Contains.class,
								false));
						List xl = OracleServerJdo.jdoGetlisteners_(parentJdo);

						if (xl != null) {
							//impact all the array's current contents.
							Iterator xlIter = xl.iterator();
							while (xlIter.hasNext()) {
								BaseJdo xlJdo = (BaseJdo) xlIter.next();
								// Existing listeners get a no-op update so each one is registered
								// in updateMap along with the parent change.
								updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
							}
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				// Each attribute has its own try block, so an unset attribute is logged and the
				// remaining attributes are still processed.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasName()) {
					String strVal = purifyString(obj.getName(), 0xc0);
					if (bidiTransform) {
						log_.debug("BiDi Transf of name");
						strVal =
							BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
								strVal,
								"name",
								this.getClassName(),
								bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"name");
					}
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
						// Keys in attrsThatWereSet are lowercased, for example "managedSystemName"
						// becomes "managedsystemname" and "CDMSource" becomes "cdmsource". The
						// value is the incoming data source id. Attributes refused by
						// checkPrioritization are never recorded.
						String tmp = "name";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasManagedSystemName()) {
					String strVal = purifyString(obj.getManagedSystemName(), 0xc0);
					if (bidiTransform) {
						log_.debug("BiDi Transf of managedSystemName");
						strVal =
							BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
								strVal,
								"managedSystemName",
								this.getClassName(),
								bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"managedSystemName");
					}
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
						String tmp = "managedSystemName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			/*
			 * Process array types
			 */
			processedObjs.add(obj);
			//Process
			//bindAddresses
			try {
				// Each array attribute is rebuilt from scratch. Null elements are logged and
				// dropped. A null array still produces an empty array update rather than leaving
				// the attribute alone.
				if (obj.hasBindAddresses()) {
					BindAddress[] array = obj.getBindAddresses();
					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_.warning(
									TopomgrLocalizedMessages.getFormattedString(
										"Jdo.W.15",
										new Object[] {
											"com.seldelor.platform.model.topology.net.BindAddress" }));
							} else {
								try {
									BaseJdo bj =
										persistOther(
											array[i],
											guidMap,
											ctx,
											processedObjs,
											updateMap,
											stknGuidMap);
									// The cast requires persistOther to return a BindAddressJdo
									// for a BindAddress. Any other type throws ClassCastException,
									// which the outer catch turns into a MissingKeyException.
									newSet.add((BindAddressJdo) bj);
								} catch (GuidExistsException ex) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									// GuidExistsException is logged and rethrown. The outer catch
									// at 847 passes it on unchanged, which ends the whole update.
									throw ex;
								}
							}
						}

					}

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"bindAddresses");
					}
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(
							this,
							new JdoArrayUpdate(
								this,
								"bindAddresses",
								(BindAddress[]) (newSet.toArray(new BindAddress[0])),
								false,
								AccessedVia.class,
								false));
						String tmp = "bindAddresses";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			//Process
			//instances
			try {
				if (obj.hasInstances()) {
					OracleInstance[] array = obj.getInstances();
					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_.warning(
									TopomgrLocalizedMessages.getFormattedString(
										"Jdo.W.15",
										new Object[] {
											"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance" }));
							} else {
								try {
									BaseJdo bj =
										persistOther(
											array[i],
											guidMap,
											ctx,
											processedObjs,
											updateMap,
											stknGuidMap);
									newSet.add((OracleInstanceJdo) bj);
								} catch (GuidExistsException ex) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}

					}

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"instances");
					}
					if (shouldWrite) { // It can be written, this data source wins !
						// Instances use the AccessedVia relation, as bindAddresses do. Roles at
						// 416 use ControlsAccess instead.
						updateMap.add(
							this,
							new JdoArrayUpdate(
								this,
								"instances",
								(OracleInstance[]) (newSet.toArray(new OracleInstance[0])),
								false,
								AccessedVia.class,
								true));
						String tmp = "instances";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			//Process
			//roles
			try {
				if (obj.hasRoles()) {
					Role[] array = obj.getRoles();
					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_.warning(
									TopomgrLocalizedMessages.getFormattedString(
										"Jdo.W.15",
										new Object[] { "com.seldelor.platform.model.topology.process.Role" }));
							} else {
								try {
									BaseJdo bj =
										persistOther(
											array[i],
											guidMap,
											ctx,
											processedObjs,
											updateMap,
											stknGuidMap);
									newSet.add((RoleJdo) bj);
								} catch (GuidExistsException ex) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}

					}

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"roles");
					}
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(
							this,
							new JdoArrayUpdate(
								this,
								"roles",
								(Role[]) (newSet.toArray(new Role[0])),
								false,
								ControlsAccess.class,
								true));
						String tmp = "roles";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			/*
			 * Process normal fields
			 */


			try {
				// objectType bypasses prioritization and is never recorded in attrsThatWereSet, so
				// it does not appear in the attrPrios string.
				if (obj.hasObjectType()) {
					updateMap.add(
						this,
						new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			//Process
			// Recon change
			try {
				if (obj.hasExtendedAttributes()) { //Test if field has been set

					/**
						2. Check if we can write to the extendedAttributes
					
					   boolean checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
					 classNames, attrName)
					
					    3. If we can persist the value,write it 
					     4. Set the entry in the hashtable, overwriting if it exists
					 */
					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"extendedAttributes");
					}
					//JdoPrimitiveUpdate is used for a generalized catch-all
					//add what the extendedAttribute had to the map
					byte[] newByte = new byte[1];
					if (shouldWrite) { // It can be written, this data source wins !
						// The byte array is cloned so the queued update holds its own copy,
						// independent of later changes to the caller's array. The one-byte initial
						// value is replaced whenever shouldWrite is true.
						newByte = ((byte[]) obj.getExtendedAttributes().clone());
						updateMap.add(
							this,
							new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
						String tmp = "extendedAttributes";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// Flag 3 is forced after every transform above has run. The resolution step at 101
			// treats 3 as "stop lookup, no transform", so a later update that reads this stored
			// flag will not normalize the values a second time.
			obj.setBidiFlag(3);
			try {
				if (obj.hasBidiFlag()) { //Test if field has been set

					/**
						2. Check if we can write to the BidiFlag
					
					   boolean checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
					 classNames, attrName)
					
					    3. If we can persist the value,write it 
					     4. Set the entry in the hashtable, overwriting if it exists
					 */
					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"bidiFlag");
					}
					//JdoPrimitiveUpdate is used for a generalized catch-all
					//add what the bidiFlag had to the map
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(
							this,
							new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
						String tmp = "bidiFlag";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasDescription()) { //Test if field has been set

					// The description goes through purifyBlob rather than purifyString, unlike the
					// other string attributes.
					String strVal = purifyBlob(obj.getDescription());
					if (bidiTransform) {
						log_.debug("BiDi Transf of description");
						strVal =
							BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
								strVal,
								"description",
								this.getClassName(),
								bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"description");
					}
					//JdoPrimitiveUpdate is used for a generalized catch-all
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
						String tmp = "description";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				// cmdbSource is queued as a JdoGuidUpdate carrying the Guid's string form, unlike
				// the primitive updates around it.
				if (obj.hasCmdbSource()) { // deviates from pattern a little: written as a guid update

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"cmdbSource");
					}
					if (shouldWrite) { // It can be written, this data source wins !

						updateMap.add(
							this,
							new JdoGuidUpdate(
								this,
								"cmdbSource",
								obj.getCmdbSource().toString(),
								null,
								false));
						String tmp = "cmdbSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasCDMSource()) { //Test if field has been set
					String strVal = purifyString(obj.getCDMSource(), 0xc0);
					if (bidiTransform) {
						log_.debug("BiDi Transf of CDMSource");
						strVal =
							BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
								strVal,
								"CDMSource",
								this.getClassName(),
								bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"CDMSource");
					}
					//JdoPrimitiveUpdate is used for a generalized catch-all
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
						String tmp = "CDMSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasAdminState()) { //Test if field has been set	

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"adminState");
					}
					//JdoPrimitiveUpdate is used for a generalized catch-all
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(
							this,
							new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
						String tmp = "adminState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasSourceToken()) { //Test if field has been set
					String strVal = purifyString(obj.getSourceToken(), 0xc0);
					if (bidiTransform) {
						log_.debug("BiDi Transf of sourceToken");
						strVal =
							BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
								strVal,
								"sourceToken",
								this.getClassName(),
								bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"sourceToken");
					}
					//JdoPrimitiveUpdate is used for a generalized catch-all
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
						String tmp = "sourceToken";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasContextIp()) { //Test if field has been set
					String strVal = purifyString(obj.getContextIp(), 0xc0);
					if (bidiTransform) {
						log_.debug("BiDi Transf of contextIp");
						strVal =
							BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
								strVal,
								"contextIp",
								this.getClassName(),
								bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"contextIp");
					}
					//JdoPrimitiveUpdate is used for a generalized catch-all
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
						String tmp = "contextIp";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasLabel()) { //Test if field has been set

					String strVal = purifyString(obj.getLabel(), 0xc0);

					if (bidiTransform) {
						log_.debug("BiDi Transf of label");
						strVal =
							BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
								strVal,
								"label",
								this.getClassName(),
								bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"label");
					}
					//JdoPrimitiveUpdate is used for a generalized catch-all
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
						String tmp = "label";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				// This reads the format resolved at 128, not necessarily the one the caller sent.
				// The format string is itself run through normalization when bidiTransform is
				// true.
				if (obj.hasBidiFormat()) { //Test if field has been set
					String strVal = purifyString(obj.getBidiFormat(), 0xc0);
					if (bidiTransform) {
						log_.debug("BiDi Transf of bidiFormat");
						strVal =
							BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
								strVal,
								"bidiFormat",
								this.getClassName(),
								bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) { // Reconciliation Features enabled
						shouldWrite =
							apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb,
								classNames,
								"bidiFormat");
					}
					//JdoPrimitiveUpdate is used for a generalized catch-all
					if (shouldWrite) { // It can be written, this data source wins !
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
						String tmp = "bidiFormat";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);

					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				boolean updateTimestamp = ctx.getUpdateTimestamp();

				if (updateTimestamp == true) {
					/*
					 *  Update the last modified time attribute
					 *  with the current date-time
					 */
					log_.info("Set lastModifiedTime to current time.");
					// The same millisecond value goes into the update and into attrsThatWereSet,
					// so both agree.
					long timeMillis = System.currentTimeMillis();
					updateMap.add(
						this,
						new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
					// Keep track of this attribute so that it is recorded among the attributes that were set.
					Long tmpTime = new Long(timeMillis);
					String tmp = tmpTime.toString();
					// Unlike the other entries, this key keeps its case, and the value is the time
					// as a String instead of a data source id. For example, 1234 ms is stored as
					// "1234".
					attrsThatWereSet.put("lastModifiedTime", tmp);
				}
			} catch (Exception ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// MUST COME LAST 
			try {
				// attrPrios is written only when both reconciliation flags are on and apc_ is
				// present. Otherwise the stored priorities stay untouched.
				if (recFeaturesEnabled) {
					if (recAttrPrioEnabled) {
						String attrPriosTmp = null;
						if (apc_ != null) {
							attrPriosTmp =
								apc_.buildAttrPrioString(
									classNames,
									attrsAndDataSourcesInDb,
									attrsThatWereSet,
									incomingDataSourceId);
						}
						if (attrPriosTmp != null) {
							updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
						}
					}
				}
			} catch (Exception ex) {
				// A failure while building attrPrios is logged only. The attribute updates already
				// queued still stand.
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg += " attrPrios";
				log_.error(errorMsg, ex);
			}
		} catch (Exception ex) {
			// MissingKeyException and GuidExistsException propagate unchanged. Any other
			// exception, including a runtime one, is reported as a MissingKeyException with the
			// generic Jdo.E.3 message.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}

}
