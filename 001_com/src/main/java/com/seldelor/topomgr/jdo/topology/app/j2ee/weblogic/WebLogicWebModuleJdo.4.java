package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule;
import com.seldelor.platform.model.topology.relation.DeployedTo;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * Persistence-side web module for WebLogic. Its updateJdoByObj lets the superclass copy its own
 * attributes, then copies each attribute set on an incoming WebLogicWebModule into a JdoUpdateMap.
 */
public class WebLogicWebModuleJdo extends WebModuleJdo
implements WebLogicWebModule, PersistenceCapable {

	private static Logger log_;

	/**
	 * Copies the attributes of a web module into the update map, checking
	 * each one against prioritization and BiDi rules.
	 */
	public void updateJdoByObj(WebLogicWebModule obj,
			List guidMap, TopologyActionContext ctx,
			Set processedObjs, JdoUpdateMap updateMap,
			Map stknGuidMap, String attrPriosFromDb)
	throws MissingKeyException, GuidExistsException {

		// **********************************************************************
		// *** priocodeSnippetUpdateJdo: Store variables for priocode
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		String tmpStatement = "com.seldelor.platform.model.topology."
			+ "app.j2ee.weblogic.WebLogicWebModule";
		// The class name goes onto the shared list before the processedObjs check, so it is added
		// even when obj was already handled. The same list is handed to every checkPrioritization
		// call below.
		classNames.add(tmpStatement);

		Guid mssGuid = ctx.getMssGuid();
		// This stays -99999 when apc_ is null, and that value is then recorded in attrsThatWereSet
		// for every attribute written.
		int incomingDataSourceId = -99999; // placeholder until a data source
		// is known
		HashMap attrsAndDataSourcesInDb = new HashMap();

		// Without apc_ there is no prioritization: every attribute set on obj is written, and the
		// priorities string from the database is not parsed.
		if (apc_ != null) {
			incomingDataSourceId = apc_
					.mssGuidToDataSourceId(mssGuid);// also
			// needed
			// for
			// write
			attrsAndDataSourcesInDb = apc_
					.parseDataSourceInfo(attrPriosFromDb);
		}
		// ***************** end snippet *************

		if (processedObjs.contains(obj)) return;

		// Everything below is wrapped so that failures reach the caller only as
		// MissingKeyException or GuidExistsException.
		try {

			// BiDi variables
			String bidiFormat = null;
			// This is set once the BiDi flag on obj has decided the format, and it skips the
			// request context lookup.
			boolean endLookup = false; // allow this flag to guard lookups.
			boolean bidiTransform = true;

			// check this's bidiattributes
			if (this.hasBidiFormat()) bidiFormat = this.getBidiFormat();

			if (obj.hasBidiFlag()) {
				// this is a case that doesn't defer to the context, it defers
				// to
				// our bidi contract.
				int param = obj.getBidiFlag();
				// With flag 2, a format already on this object takes precedence over the one on
				// obj. With neither, bidiFormat stays null and is cleared on obj below.
				if (param == 2) {
					endLookup = true;
					// a format on "this" object wins, otherwise the one
					// set on obj is used.
					if ((bidiFormat == null) && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}

				} else if (param == 1) {
					// derive the format from the object's data
					endLookup = true;
					// Detection runs only when this object carries no format of its own.
					if (bidiFormat == null) bidiFormat = BiDiEngine
							.attemptAutomaticDetectionOfBiDiFormat(obj);
				} else if ((param == 3)
						|| (param == 4)) {
					// turn BiDi transformation off.
					endLookup = true;
					// With flag 3 or 4, strings are copied without normalization. A format found
					// on this object is still verified and set on obj below.
					bidiTransform = false;
				}
			}
			// The request context is consulted only when no BiDi flag of 1 to 4 has decided the
			// outcome. Any other flag value falls through to here, just as if no flag were set.
			if (!endLookup) {
				String bctx = ctx.getRequestContext().getBidiFormat();
				// With no flag on obj and no context format, strings are stored only purified. Any
				// format from this object is still set on obj.
				if (bctx == null) {
					// no bidiflag on obj, nor bidiformat in use. Plain copy of
					// data,
					// bidi transform is turned off
					bidiTransform = false;
				} else {
					// need to get bidiformat from context
					if (bidiFormat == null) {
						// only override if it hasn't been set higher up.
						bidiFormat = bctx;
					}
				}
			}
			// make sure bidiFormat is valid prior to setting into place.
			if ((bidiFormat == null)
					|| !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				// This modifies the incoming obj. A missing or unverifiable format clears its BiDi
				// format, so the super call and the normalizations below see either a verified
				// format or null.
				obj.setBidiFormat(null);
			} else {
				obj.setBidiFormat(bidiFormat);
			}

			// let the super class store its own attributes first.
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// This call must stay after the format is settled on obj, because the superclass
			// receives the same obj and reads its BiDi format.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs,
					updateMap, stknGuidMap, attrPriosFromDb);

			// Check all of the attributes for this object and add the data to
			// the
			// updateMap.

			// Init vars for priodcode snippet
			boolean shouldWrite = false;
			// This variable is reused by every string attribute below and reassigned before each
			// use.
			String strVal;
			Integer tmpInt;

			//------------------------------
			// Process the servlet reload check seconds attribute if it is
			// set.
			//------------------------------
			try {

				// Each attribute has its own try, so an AttributeNotSetException on one is logged
				// and the rest are still processed.
				if (obj.hasServletReloadCheckSecs()) {
					// General Priocode snippet
					shouldWrite = true;
					// shouldWrite was reset to true just above, so a refusal for an earlier
					// attribute never carries over. Only apc_ can turn it off.
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"servletReloadCheckSecs");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(this,
										"servletReloadCheckSecs",
										new Integer(obj
												.getServletReloadCheckSecs())));

						// Keys are stored lowercased, so "servletReloadCheckSecs" becomes
						// "servletreloadchecksecs", while checkPrioritization above receives the
						// camel-case name. The value stored is the incoming data source id.
						tmpStatement = "servletReloadCheckSecs";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasServletReloadCheckSecs
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the URI attribute if it is set.
			//------------------------------
			try {

				// The string is purified before BiDi normalization, so normalization works on the
				// purified value and its result is what gets stored.
				if (obj.hasURI()) {
					// String
					strVal = this.purifyString(obj
							.getURI(), 192);

					// Handle translation
					if (bidiTransform) {
						log_.debug("BiDi Transf of URI");
						// Brute force assume that this attribute could have
						// BiDi.
						strVal = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(strVal,
								"URI", this.getClassName(),
								bidiFormat);
					}

					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames, "URI");
					}
					if (shouldWrite) {

						updateMap
						.add(this, new JdoPrimitiveUpdate(
								this, "URI",
								strVal));

						// "URI" is stored as "uri".
						tmpStatement = "URI";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet
						.put(tmpStatement, tmpInt);
					}// end if write
				}// end if hasURI
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the defaultServlet attribute if it is set.
			//------------------------------
			try {

				if (obj.hasDefaultServlet()) {
					// String
					strVal = this.purifyString(obj
							.getDefaultServlet(), 192);

					// Handle translation
					if (bidiTransform) {
						log_.debug("BiDi Transf of defaultServlet");
						// Brute force assume that this attribute could have
						// BiDi.
						strVal = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(strVal,
								"defaultServlet", this
								.getClassName(),
								bidiFormat);
					}

					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"defaultServlet");
					}
					if (shouldWrite) {

						updateMap
						.add(this, new JdoPrimitiveUpdate(
								this,
								"defaultServlet",
								strVal));

						tmpStatement = "defaultServlet";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet
						.put(tmpStatement, tmpInt);
					}// end if write
				}// end if hasDefaultServlet
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the webContainers attribute if it is set.
			//------------------------------
			try {

				if (obj.hasWebContainers()) {
					// array as an array
					WebLogicWebContainer[] array = obj
					.getWebContainers();

					// Array as a Vector
					Vector newSet = new Vector();

					// A null array leaves newSet empty. If the write is allowed, the stored
					// container set is then replaced by an empty one.
					if (array != null) // they may remove all from set.
					{

						// Deal with each object in array
						for (int i = 0; i < array.length; i++) {
							// Null entries are skipped with a warning and do not appear in the
							// stored array.
							if (array[i] == null) {
								log_
								.warning(TopomgrLocalizedMessages
										.getFormattedString(
												"Jdo.W.15",
												new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer" }));
							} else {
								try {
									// Containers are persisted before the prioritization check, so
									// they reach the update map even when the webContainers write
									// itself is refused.
									BaseJdo bj = persistOther(
											array[i],
											guidMap,
											ctx,
											processedObjs,
											updateMap,
											stknGuidMap);
									// The cast throws ClassCastException if persistOther returns
									// another JDO type, and the outer catch turns that into a
									// MissingKeyException.
									newSet
									.add((WebLogicWebContainerJdo) bj);
								} catch (GuidExistsException ex) {
									log_
									.error(
											TopomgrLocalizedMessages
											.getString("Jdo.E.1"),
											ex);
									// The per-attribute catch handles only
									// AttributeNotSetException. This rethrow therefore skips all
									// remaining attributes and passes through the outer catch
									// unchanged.
									throw (ex);
								}
							}
						}
					}

					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"webContainers");
					}
					if (shouldWrite) {

						// The containers are linked through the DeployedTo relation. The array
						// written holds only the non-null entries, in their original order.
						updateMap
						.add(
								this,
								new JdoArrayUpdate(
										this,
										"webContainers",
										(WebLogicWebContainer[]) newSet
										.toArray(new WebLogicWebContainer[] {}),
										false,
										DeployedTo.class,
										false));

						tmpStatement = "webContainers";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);
					}// end if write
				}// end if hasWebContainers
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the path attribute if it is set.
			//------------------------------
			try {

				if (obj.hasPath()) {
					// String
					strVal = this.purifyString(obj.getPath(),
							192);

					// Handle translation
					if (bidiTransform) {
						log_.debug("BiDi Transf of path");
						// Brute force assume that this attribute could have
						// BiDi.
						strVal = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(
								strVal, "path", this
								.getClassName(),
								bidiFormat);
					}

					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames, "path");
					}
					if (shouldWrite) {

						updateMap
						.add(this, new JdoPrimitiveUpdate(
								this, "path",
								strVal));

						tmpStatement = "path";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet
						.put(tmpStatement, tmpInt);
					}// end if write
				}// end if hasPath
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the sessionDebuggable attribute if it is set.
			//------------------------------
			try {

				if (obj.hasSessionDebuggable()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"sessionDebuggable");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(this,
										"sessionDebuggable",
										new Boolean(obj
												.getSessionDebuggable())));

						tmpStatement = "sessionDebuggable";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasSessionDebuggable
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the cleanupSessionFilesEnabled attribute if it is
			// set.
			//------------------------------
			try {

				if (obj.hasCleanupSessionFilesEnabled()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"cleanupSessionFilesEnabled");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(
										this,
										"cleanupSessionFilesEnabled",
										new Boolean(obj
												.getCleanupSessionFilesEnabled())));

						tmpStatement = "cleanupSessionFilesEnabled";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasCleanupSessionFilesEnabled
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the sessionTrackingEnabled attribute if it is set.
			//------------------------------
			try {

				if (obj.hasSessionTrackingEnabled()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"sessionTrackingEnabled");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(
										this,
										"sessionTrackingEnabled",
										new Boolean(obj
												.getSessionTrackingEnabled())));

						tmpStatement = "sessionTrackingEnabled";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasSessionTrackingEnabled
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the servletExtensionCaseSensitive attribute if it
			// is set.
			//------------------------------
			try {

				if (obj.hasServletExtensionCaseSensitive()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"servletExtensionCaseSensitive");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(
										this,
										"servletExtensionCaseSensitive",
										new Boolean(obj
												.getServletExtensionCaseSensitive())));

						tmpStatement = "servletExtensionCaseSensitive";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasServletExtensionCaseSensitive
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the sessionIDLength attribute if it is set.
			//------------------------------
			try {

				if (obj.hasSessionIDLength()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"sessionIDLength");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(this,
										"sessionIDLength",
										new Integer(obj
												.getSessionIDLength())));

						tmpStatement = "sessionIDLength";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasSessionIDLength
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the authRealmName attribute if it is set.
			//------------------------------
			try {

				if (obj.hasAuthRealmName()) {
					// String
					strVal = this.purifyString(obj
							.getAuthRealmName(), 192);

					// Handle translation
					if (bidiTransform) {
						log_.debug("BiDi Transf of authRealmName");
						// Brute force assume that this attribute could have
						// BiDi.
						strVal = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(strVal,
								"authRealmName", this
								.getClassName(),
								bidiFormat);
					}

					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"authRealmName");
					}
					if (shouldWrite) {

						updateMap
						.add(this, new JdoPrimitiveUpdate(
								this,
								"authRealmName",
								strVal));

						tmpStatement = "authRealmName";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet
						.put(tmpStatement, tmpInt);
					}// end if write
				}// end if hasAuthRealmName
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the sessionMonitoringEnabled attribute if it is
			// set.
			//------------------------------
			try {

				if (obj.hasSessionMonitoringEnabled()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"sessionMonitoringEnabled");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(
										this,
										"sessionMonitoringEnabled",
										new Boolean(obj
												.getSessionMonitoringEnabled())));

						tmpStatement = "sessionMonitoringEnabled";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasSessionMonitoringEnabled
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the deployed attribute if it is set.
			//------------------------------
			try {

				if (obj.hasDeployed()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames, "deployed");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(this,
										"deployed",
										new Boolean(obj
												.getDeployed())));

						tmpStatement = "deployed";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasDeployed
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the debugEnabled attribute if it is set.
			//------------------------------
			try {

				if (obj.hasDebugEnabled()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"debugEnabled");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(this,
										"debugEnabled",
										new Boolean(obj
												.getDebugEnabled())));

						tmpStatement = "debugEnabled";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasDebugEnabled
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the singleThreadedServletPoolSize attribute if it
			// is set.
			//------------------------------
			try {

				if (obj.hasSingleThreadedServletPoolSize()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"singleThreadedServletPoolSize");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(
										this,
										"singleThreadedServletPoolSize",
										new Integer(obj
												.getSingleThreadedServletPoolSize())));

						tmpStatement = "singleThreadedServletPoolSize";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasSingleThreadedServletPoolSize
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the lastModified attribute if it is set.
			//------------------------------
			try {

				if (obj.hasLastModified()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"lastModified");
					}
					if (shouldWrite) {

						// The value is boxed as Long to match the getter, while the other
						// primitives here use Integer or Boolean.
						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(this,
										"lastModified",
										new Long(obj
												.getLastModified())));

						tmpStatement = "lastModified";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasLastModified
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the application attribute if it is set.
			//------------------------------
			try {

				if (obj.hasApplication()) {
					// Hooking up 1:1 or 1:0
					BaseJdo bj = null;
					try {
						// As with the containers, the application is persisted before
						// prioritization decides whether the link is written. A cast failure here
						// is likewise turned into a MissingKeyException by the outer catch.
						bj = (WebLogicJ2EEApplicationJdo) persistOther(obj.getApplication(),
								guidMap,
								ctx, processedObjs,
								updateMap, stknGuidMap);
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages
								.getString("Jdo.E.1"), ex);
						throw (ex);
					}

					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames, "application");
					}
					if (shouldWrite) {

						// The application is linked through the Federates relation.
						updateMap
						.add(this, new JdoObjectUpdate(this,
								"application", bj, false,
								Federates.class, true));

						tmpStatement = "application";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet
						.put(tmpStatement, tmpInt);
					}// end if write
				}// end if hasApplication
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the preferWebInfClasses attribute if it is set.
			//------------------------------
			try {

				if (obj.hasPreferWebInfClasses()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"preferWebInfClasses");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(this,
										"preferWebInfClasses",
										new Boolean(obj
												.getPreferWebInfClasses())));

						tmpStatement = "preferWebInfClasses";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasPreferWebInfClasses
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

			//------------------------------
			// Process the indexDirectoryEnabled attribute if it is set.
			//------------------------------
			try {

				if (obj.hasIndexDirectoryEnabled()) {
					// General Priocode snippet
					shouldWrite = true;
					if (apc_ != null) { // compare old and new data
						shouldWrite = apc_
								.checkPrioritization(
										incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"indexDirectoryEnabled");
					}
					if (shouldWrite) {

						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(
										this,
										"indexDirectoryEnabled",
										new Boolean(obj
												.getIndexDirectoryEnabled())));

						tmpStatement = "indexDirectoryEnabled";
						tmpStatement = tmpStatement.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmpStatement, tmpInt);

					}// end if write
				}// end if hasIndexDirectoryEnabled
			} catch (AttributeNotSetException ex) {
				// Add nothing here because an attribute not being set
				// is okay.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			}

		}

		catch (Exception ex) {
			// rethrow all errors
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// Only MissingKeyException and GuidExistsException leave this method unchanged. Any
			// other exception, including a runtime one such as a failed cast, is replaced by a
			// MissingKeyException with a generic message, and the original cause survives only in
			// the log entry above.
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
