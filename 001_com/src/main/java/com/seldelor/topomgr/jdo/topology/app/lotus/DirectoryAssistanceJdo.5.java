package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Locates;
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
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence-side counterpart of DirectoryAssistance. It translates an incoming model object into
 * queued updates on a JdoUpdateMap rather than changing fields directly.
 */
public class DirectoryAssistanceJdo extends BaseJdo	
		implements DirectoryAssistance, PersistenceCapable {
	
	private static Logger log_;

	/**
	 * Copies the attributes of the given directory assistance object into this
	 * JDO, applying BiDi conversion, parent linkage, attribute prioritization
	 * and the last modification timestamp.
	 */
	public void updateJdoByObj(DirectoryAssistance obj, List guidMap, 
			TopologyActionContext context, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap, String attrPrios) 
			throws MissingKeyException, GuidExistsException {
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// The class name is appended on every call, including calls that return early below.
		classNames.add(DirectoryAssistance.class.getName());
		Guid mssGuid = context.getMssGuid();
		// Sentinel data source id used when no prioritization component is present; it is still
		// recorded in attrsThatWereSet for every written attribute.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPrios);
		}
		// Already handled in this run (for example, reached again through a relationship cycle),
		// so nothing more is queued; the class name and prioritization data above are still set up
		// first.
		if (processedObjs.contains(obj)) {
			return;
		}

		try {
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				// Flag 2 keeps the format already stored on this JDO and uses the incoming
				// object's own format only when none is stored.
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null) {
						if (obj.hasBidiFormat()) {
							bidiFormat = obj.getBidiFormat();
						}
					}
				}
				else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine
										.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if (bidiFlag == 3
						|| bidiFlag == 4) {
					endLookup = true;
					bidiTransform = false;
				}
			}
			// No decisive flag (unset or a value other than 1 to 4): fall back to the request's
			// format. If the request has none, nothing is transformed, but a format already held
			// by this JDO is still checked and set on obj below.
			if (!endLookup) {
				String ctxBidiFormat = context.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				}
				else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			// A format that fails verification is cleared on the incoming object rather than kept.
			if ((bidiFormat != null)
					&& BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}
			try {
				if (obj.hasParent()) {
					// The parent must resolve to a DominoServerJdo; any other type fails the cast
					// and ends the update through the outer handler. If findJdo returns null, no
					// parent link is queued.
					DominoServerJdo parentJdo = (DominoServerJdo) (DominoServerJdo.findJdo(obj
							.getParent(), guidMap, context, updateMap));
					if (parentJdo != null) {
						updateMap.add(this,
								new JdoParentUpdate(this,
										"parent",
										parentJdo, null, false));
						// The parent side of the link adds this JDO to the parent's directory list
						// under a Contains relation.
						updateMap.add(parentJdo,
							new JdoArrayAddUpdate(parentJdo,
								"directoryAssistanceDirectories",
								this, Contains.class, false));
						// Every JDO currently in the parent's list gets a no-op entry, so the
						// whole list is enlisted in this update map together with the parent.
						List xl = DominoServerJdo.jdoGetdirectoryAssistanceDirectories_(parentJdo);
						if (xl != null) {
							Iterator xlIter = xl.iterator();
							while (xlIter.hasNext()) {
								BaseJdo xlJdo = (BaseJdo) xlIter.next();
								updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
							}
						}
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// First pass: set primitive attributes.
			try {
				if (obj.hasDomainType()) {

					// The value goes through purifyString with 192 before BiDi normalization, so
					// normalization sees the purified string. The same pattern applies to every
					// string attribute below.
					String strVal = purifyString(obj.getDomainType(),192);

					if (bidiTransform) {
						log_.debug("BiDi Transf of domainType");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "domainType",
										getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "domainType");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"domainType", strVal));

						// Keys in attrsThatWereSet are lower-cased attribute names, so "CDMSource"
						// is recorded as "cdmsource". Keep this form for any new attribute.
						String tmp = "domainType";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasDomainName()) {

					String strVal = purifyString(obj.getDomainName(),192);

					if (bidiTransform) {
						log_.debug("BiDi Transf of domainName");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "domainName",
										getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "domainName");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"domainName", strVal));

						String tmp = "domainName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasManagedSystemName()) {

					String strVal = purifyString(obj.getManagedSystemName(),192);

					if (bidiTransform) {
						log_.debug("BiDi Transf of managedSystemName");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "managedSystemName",
										getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"managedSystemName", strVal));

						String tmp = "managedSystemName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// The object is marked processed only after the first pass, so when persistOther below
			// recurses through related objects back to this one, the early return at the top stops
			// the loop while the primitive attributes are already queued.
			processedObjs.add(obj);
			// Second pass: relationships and the remaining attributes.
			try {
				if (obj.hasNamingContext1()) {
					BaseJdo bj = null;
					try {
						// The related object is persisted before prioritization is checked, so it
						// is stored even when this reference is not written. A GuidExistsException
						// is rethrown and aborts the whole update.
						bj = (DominoNamingContextJdo) persistOther(obj.getNamingContext1(), guidMap,
								context, processedObjs, updateMap, stknGuidMap);

					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "namingContext1");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoObjectUpdate(this,
								"namingContext1", bj, false,
								Locates.class, false));

						String tmp = "namingContext1";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasMakeThisDomainAvailableTo()) {

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "makeThisDomainAvailableTo");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"makeThisDomainAvailableTo", new Integer(obj
										.getMakeThisDomainAvailableTo())));

						String tmp = "makeThisDomainAvailableTo";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasGroupAuthorization()) {

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "groupAuthorization");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"groupAuthorization", new Integer(obj
										.getGroupAuthorization())));

						String tmp = "groupAuthorization";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasEnabled()) {

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "enabled");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"enabled", new Integer(obj.getEnabled())));

						String tmp = "enabled";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasReplicas()) {
					BaseJdo bj = null;
					try {
						// Persisted regardless of the prioritization result, as for
						// namingContext1.
						bj = (DominoReplicasJdo) persistOther(obj.getReplicas(), guidMap,
								context, processedObjs, updateMap, stknGuidMap);

					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "replicas");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoObjectUpdate(this,
								"replicas", bj, false,
								Locates.class, false));

						String tmp = "replicas";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasRoles()) {
					Role[] array = obj
							.getRoles();
					// Null entries are skipped with a warning. A null array or one holding only
					// nulls results in an empty roles array being written.
					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
											new Object[] {Role.class.getName()}));
								continue;
							}

							try {
								// Each role is persisted before prioritization decides whether the
								// roles array itself is written.
								BaseJdo bj = persistOther(array[i],
										guidMap, context, processedObjs,
										updateMap, stknGuidMap);
								newSet.add((RoleJdo) bj);
							} catch (GuidExistsException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								throw ex;
							}
						}
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoArrayUpdate(this, "roles",
								newSet.toArray(new Role[0]), false,
								ControlsAccess.class, true));

						String tmp = "roles";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				// objectType bypasses prioritization and is not recorded in attrsThatWereSet, so
				// it never affects the attrPrios string.
				if (obj.hasObjectType()) {
					updateMap.add(this, new JdoPrimitiveUpdate(this,
							"objectType", obj.getObjectType()));
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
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
						// The array is cloned, so later changes to the incoming object's bytes do
						// not alter the queued update.
						newByte = (byte[])obj.getExtendedAttributes().clone();
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"extendedAttributes", newByte));

						String tmp = "extendedAttributes";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// The flag is forced to 3 before it is written, so the stored value is 3 whatever flag
			// arrived; a later update carrying that flag takes the branch that skips BiDi
			// transformation.
			obj.setBidiFlag(3);
			try {
				if (obj.hasBidiFlag()) {

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"bidiFlag", new Integer(obj.getBidiFlag())));

						String tmp = "bidiFlag";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasDescription()) {

					// Descriptions go through purifyBlob instead of purifyString with 192.
					String strVal = purifyBlob(obj.getDescription());

					if (bidiTransform) {
						log_.debug("BiDi Transf of description");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "description",
										getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"description", strVal));

						String tmp = "description";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasCmdbSource()) {

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
					}

					if (shouldWrite) {
						// The source is queued as the string form of its Guid.
						updateMap.add(this, new JdoGuidUpdate(this,
								"cmdbSource", obj.getCmdbSource().toString(),
								null, false));

						String tmp = "cmdbSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasCDMSource()) {

					String strVal = purifyString(obj.getCDMSource(),192);

					if (bidiTransform) {
						log_.debug("BiDi Transf of CDMSource");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "CDMSource",
										getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"CDMSource", strVal));

						String tmp = "CDMSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasAdminState()) {

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"adminState", new Integer(obj.getAdminState())));

						String tmp = "adminState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasSourceToken()) {

					String strVal = purifyString(obj.getSourceToken(),192);

					if (bidiTransform) {
						log_.debug("BiDi Transf of sourceToken");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "sourceToken",
										getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"sourceToken", strVal));

						String tmp = "sourceToken";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasContextIp()) {

					String strVal = purifyString(obj.getContextIp(),192);

					if (bidiTransform) {
						log_.debug("BiDi Transf of contextIp");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "contextIp",
										getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"contextIp", strVal));

						String tmp = "contextIp";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasLabel()) {

					String strVal = purifyString(obj.getLabel(),192);

					if (bidiTransform) {
						log_.debug("BiDi Transf of label");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "label",
										getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"label", strVal));

						String tmp = "label";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasBidiFormat()) {

					String strVal = purifyString(obj.getBidiFormat(),192);

					if (bidiTransform) {
						log_.debug("BiDi Transf of bidiFormat");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "bidiFormat",
										getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;

					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"bidiFormat", strVal));

						String tmp = "bidiFormat";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}

				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				boolean updateTimestamp = context.getUpdateTimestamp();
				if (updateTimestamp) {
					log_.info("Set lastModifiedTime to current time.");
					long timeMillis = System.currentTimeMillis();
					updateMap.add(this, new JdoPrimitiveUpdate(this,
													"lastModifiedTime", timeMillis));

					Long tmpTime = new Long(timeMillis);
					String tmp = tmpTime.toString();
					// Unlike the other entries, this key is not lower-cased and its value is the
					// time as a String rather than a data source id.
					attrsThatWereSet.put("lastModifiedTime", tmp);
				}
			} catch (Exception ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Built last so attrsThatWereSet already holds every attribute written above. It needs
			// both feature flags and apc_; a failure here is logged and the queued updates stand.
			try {
				if (recFeaturesEnabled && recAttrPrioEnabled) {
					String attrPriosTmp = null;
					if (apc_ != null) {
						attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb,
										attrsThatWereSet, incomingDataSourceId);
					}
					if (attrPriosTmp != null) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
													"attrPrios", attrPriosTmp));
					}
				}
			} catch (Exception ex) {
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg += " attrPrios";
				log_.error(errorMsg, ex);
			}

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages
						.getString("Jdo.E.3"));
			}
		}

	}

}
