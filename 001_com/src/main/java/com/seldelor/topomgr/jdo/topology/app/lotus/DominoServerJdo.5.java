package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.seldelor.platform.model.topology.app.lotus.DominoDatabase;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer;
import com.seldelor.platform.model.topology.app.lotus.SpecialityServer;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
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

/*
 * Copies the attributes of a DominoServer into an update map, applying
 * prioritization checks and bidi handling to each one.
 */
public class DominoServerJdo
	extends AppServerJdo implements DominoServer, PersistenceCapable
{
	private static Logger log_;

	/**
	 * {@inheritDoc}
	 */
	public void updateJdoByObj(DominoServer newData, List guidMap, TopologyActionContext actionContext, Set processedJdos, JdoUpdateMap updateMap, Map stknGuidMap, String prios) throws MissingKeyException, GuidExistsException
	{
		// attrsThatWereSet and classNames belong to updateMap and are changed in place, so nested
		// persistOther calls and the superclass see the same instances.
		final HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		final ArrayList classNames = updateMap.getClassNames();
		// This name is appended before any checkPrioritization call and before the superclass
		// call, so all of them see DominoServer in classNames. The list belongs to updateMap and
		// is shared with every nested persistOther call.
		classNames.add(DominoServer.class.getName());

		final Guid mssGuid = actionContext.getMssGuid();
		// When apc_ is null this value never changes. It is then stored as the data source id of
		// every attribute recorded in attrsThatWereSet.
		int incomingDataSourceId = -99999;

		HashMap attrsAndDataSourcesInDb = new HashMap();

		// Without apc_, attrsAndDataSourcesInDb stays empty and every checkPrioritization call
		// below is skipped, so every attribute newData has is written.
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(prios);
		}

		// Skip objects that were already processed.
		if (processedJdos.contains(newData))
		{
			// When this returns, classNames has already gained DominoServer's name and prios has
			// already been parsed. No update for this object is added to updateMap.
			return;
		}

		try
		{
			// Do the BiDi magic
			String transformationFormat = null;
			// These rules settle two separate things: the format stored back on newData, and
			// whether string attributes get normalized. A format already on this object (the root)
			// always wins over one carried by newData or the request. A bidi flag on newData
			// decides whether to transform; only without a flag does the request format decide.
			// The flag test runs first, so the request is never consulted when newData has a flag
			// of 1, 2, 3 or 4.
			boolean beenDetermined = false; // Has been determined if we should
			// perform BiDi transformation.
			boolean performBiDiTransf = true;
			if (hasBidiFormat())
			{
				transformationFormat = getBidiFormat();
			}

			if (newData.hasBidiFlag()) // override Root setting
			{
				int bidiFlag = newData.getBidiFlag();

				// With flag 2, transformation stays on and newData's own format is used only when
				// the root has none. Example: root format "A" and newData format "B" gives "A"; no
				// root format and newData format "B" gives "B".
				if (bidiFlag == 2)
				{
					beenDetermined = true;
					if (transformationFormat == null && newData.hasBidiFormat())
					{
						transformationFormat = newData.getBidiFormat();
					}
				} else if (bidiFlag == 1)
				{
					// With flag 1, transformation stays on, and a format is detected from newData
					// only when the root has none. The detected value can be null, in which case
					// newData's format is cleared below.
					beenDetermined = true;
					if (transformationFormat == null)
						transformationFormat = BiDiEngine
						.attemptAutomaticDetectionOfBiDiFormat(newData);
				} else if (bidiFlag == 3
						|| bidiFlag == 4)
				{
					// With flags 3 and 4, string attributes skip normalization. Any root format is
					// still verified and written back to newData below. Any other flag value
					// leaves beenDetermined false, so the request fallback applies.
					beenDetermined = true;
					performBiDiTransf = false;
				}
			}
			// Without a flag, fall back to the bidi format of the request;
			// no request format means no transformation.
			if (!beenDetermined)
			{
				// A request with no bidi format turns transformation off even when the root has a
				// format. That root format is still stored on newData. Example: root "A", no flag,
				// no request format gives no normalization and newData format "A". With a request
				// format "R" and no root format, "R" is used and transformation stays on.
				String requestBidiFormat = actionContext.getRequestContext()
				.getBidiFormat();

				// Only the request context is consulted here. newData's own format is ignored when
				// it has no flag.
				if (requestBidiFormat == null)
				{
					performBiDiTransf = false;
				} else if (transformationFormat == null)
				{
					transformationFormat = requestBidiFormat;
				}
			}

			if (transformationFormat != null)
			{
				// Only a format that passes verification is stored on newData; any other value
				// clears newData's format to null. This check does not change transformationFormat
				// or performBiDiTransf, so the normalization calls below still receive the same
				// transformationFormat.
				if (BiDiEngine.verifyBiDiFormatValue(transformationFormat) == true)
				{
					// This writes to the incoming newData object itself, so the caller's object
					// carries the chosen format after this method returns.
					newData.setBidiFormat(transformationFormat);
				} else
				{
					// An unverified format is cleared even when it came from the root, so newData
					// never keeps a value that failed verification.
					newData.setBidiFormat(null);
				}
			} else
			{
				// With no format from any source, newData's format is cleared. A format newData
				// arrived with is kept only when flag 2 selected it.
				newData.setBidiFormat(null);
			}
			// end of BiDi block
			try // serverName
			{
				if (newData.hasServerName())
				{
					// purifyString runs before normalization, so normalization always sees the
					// purified value, and the value written is the normalized one. Every string
					// attribute of this class uses the same 192 argument.
					String simpleString = purifyString(newData.getServerName(), 192);
					if (performBiDiTransf)
					{
						// performBiDiTransf and transformationFormat are fixed once in the bidi
						// block above and shared by every string attribute.
						log_.debug("BiDi Transf of serverName");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "serverName",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						// The check is keyed by the attribute name exactly as spelled here,
						// together with the incoming data source and the data sources recorded in
						// prios. When it returns false, no update is queued and the attribute is
						// left out of attrsThatWereSet.
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"serverName");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"serverName", simpleString));
						// Set the indicator
						String attrName = "serverName";
						// Keys in attrsThatWereSet are always lowercase, while the updates use the
						// mixed-case name. Example: "SSLSettings" is recorded as "sslsettings" and
						// "IMAPServerReturnsExactSizeOfMessage" as
						// "imapserverreturnsexactsizeofmessage".
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						// The value is the data source that supplied the attribute. When apc_ is
						// null it is always -99999.
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				// A missing attribute only skips this attribute. The blocks after it still run,
				// and nothing is recorded in attrsThatWereSet for it.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			log_
			.debug("Prioritization: updateJdoByObj calling super update.");
			// The superclass attributes are queued after serverName and before every other
			// DominoServer attribute. The superclass receives the same updateMap, classNames,
			// processedJdos and prios, so its entries sit between these two groups. classNames
			// already holds DominoServer's name when the superclass runs. Moving this call changes
			// the order of entries in updateMap and the class list that prioritization sees.
			super.updateJdoByObj(newData, guidMap, actionContext,
					processedJdos, updateMap, stknGuidMap, prios);

			try // otherConfig
			{
				if (newData.hasOtherConfig())
				{
					// otherConfig goes to persistOther without the parent assignment that
					// SSLSettings, transactionLogging and similar children get. The same holds for
					// cluster, IIOPConfig, directoryConfig, SMTPConfig, webConfig, domain,
					// POPConfig and IMAPConfig.
					BaseJdo jdo = null;
					try
					{
						// The child is persisted into updateMap before prioritization is checked.
						// If the otherConfig link is then rejected, the child's own updates stay
						// queued and only the link is left out. If persistOther returns anything
						// other than an OtherConfigJdo, the cast throws ClassCastException, which
						// the outer catch turns into MissingKeyException.
						jdo = (OtherConfigJdo) persistOther(newData.getOtherConfig(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						// Rethrowing stops all remaining attributes, because the outer catch
						// rethrows GuidExistsException as is. Updates queued for earlier
						// attributes and for earlier children remain in updateMap.
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */

					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"otherConfig");
					}

					if (okToWritePrimitive)
					{
						updateMap.add(this, new JdoObjectUpdate(this,
								"otherConfig", jdo, false,
								Contains.class, false));

						// Set the indicator
						String attrName = "otherConfig";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // SOCKSProxy
			{
				if (newData.hasSOCKSProxy())
				{
					// SOCKSProxy follows the same purify, normalize, prioritize and record
					// sequence as serverName.
					String simpleString = purifyString(newData.getSOCKSProxy(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of SOCKSProxy");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "SOCKSProxy",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"SOCKSProxy");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"SOCKSProxy", simpleString));
						// Set the indicator
						String attrName = "SOCKSProxy";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // SSLSettings
			{
				if (newData.hasSSLSettings())
				{
					// A child without a parent, or with a null parent, is assigned newData as its
					// parent before it is persisted, so the persisted child refers to this server.
					// A child that already has a parent keeps it. A null child skips only this
					// step; persistOther still receives the null value.
					if (newData.getSSLSettings() != null) {
						try {
							if (!newData.getSSLSettings().hasParent()
									|| newData.getSSLSettings().getParent() == null)
								newData.getSSLSettings().setParent(newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							// If hasParent or getParent throws, the error is logged and the parent
							// is set anyway. An exception from setParent itself propagates to the
							// catch around this attribute.
							newData.getSSLSettings().setParent(newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						// The SSLSettings child is persisted after its parent is set, so the
						// persisted object sees newData as its parent.
						jdo = (SSLSettingsJdo) persistOther(newData.getSSLSettings(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"SSLSettings");
					}

					if (okToWritePrimitive) {
						// SSLSettings and dominoSecurity are linked with ConfiguredUsing; most
						// other single children here use Contains.
						updateMap.add(this, new JdoObjectUpdate(this,
								"SSLSettings", jdo, true,
								ConfiguredUsing.class, false));
						// Set the indicator
						String attrName = "SSLSettings";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // cluster
			{
				if (newData.hasCluster())
				{
					BaseJdo jdo = null;
					try
					{
						// A cluster that is not a DominoClusterJdo after persisting throws
						// ClassCastException, which stops every remaining attribute.
						jdo = (DominoClusterJdo) persistOther(newData.getCluster(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"cluster");
					}

					if (okToWritePrimitive)
					{
						// cluster is the only update in this method whose last argument is true,
						// and the only one linked with Federates.
						updateMap.add(this, new JdoObjectUpdate(this, "cluster",
								jdo, false, Federates.class, true));
						// Set the indicator
						String attrName = "cluster";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // typeAhead
			{
				if (newData.hasTypeAhead())
				{
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"typeAhead");
					}

					if (okToWritePrimitive) {
						// Integer-valued attributes are boxed and written directly, without
						// purifyString or bidi normalization. typeAhead, sametimeServer and both
						// ExactSizeOfMessage attributes follow this pattern.
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"typeAhead", new Integer(newData.getTypeAhead())));
						// Set the indicator
						String attrName = "typeAhead";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // IIOPConfig
			{
				if (newData.hasIIOPConfig())
				{
					BaseJdo jdo = null;
					try
					{
						jdo = (IIOPConfigJdo) persistOther(newData.getIIOPConfig(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"IIOPConfig");
					}

					if (okToWritePrimitive)
					{
						updateMap.add(this, new JdoObjectUpdate(this, "IIOPConfig",
								jdo, false, Contains.class, false));
						// Set the indicator
						String attrName = "IIOPConfig";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // databases
			{
				// expecting an array here
				if (newData.hasDatabases())
				{
					// The array may contain nulls or be null itself. Only elements that persist
					// successfully reach tlist, in their original order.
					DominoDatabase atp[] = newData.getDatabases();
					List tlist = new Vector();
					// A null array still leads to an update: an empty array is queued for
					// databases if prioritization allows it.
					if (atp != null)
					{
						for (int i = 0; i < atp.length; i++)
						{
							// Null elements are logged and dropped, so the array written can be
							// shorter than the one supplied. Example: three entries with the
							// middle one null produce a two-element databases update.
							if (atp[i] == null)
							{
								log_
								.warning(TopomgrLocalizedMessages
										.getFormattedString("Jdo.W.15",
												new Object[]
												{ DominoDatabase.class
												.getName() }));
								continue;
							}
							try
							{
								// A child without a parent is owned by this server.
								if (!atp[i].hasParent()
										|| atp[i].getParent() == null)
								{
									// Elements that already have a parent keep it; only orphans
									// are attached to this server.
									atp[i].setParent(newData);
								}
							} catch (AttributeNotSetException e)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

								atp[i].setParent(newData);
							}
							try
							{
								// Each element is persisted on its own before prioritization is
								// decided for the whole array. A rejected databases update
								// therefore still leaves every element's own updates queued.
								BaseJdo jo = persistOther(atp[i], guidMap,
										actionContext, processedJdos,
										updateMap, stknGuidMap);
								// A persisted object that is not a DominoDatabaseJdo throws
								// ClassCastException here, which stops this and every later
								// attribute through the outer catch.
								tlist.add((DominoDatabaseJdo) jo);
							} catch (GuidExistsException ge)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
								throw ge;
							}
						} // end FOR
					} // end IF (array is not NULL)

					// Prioritization is decided once for the whole databases array, not per
					// element.
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"databases");
					}

					if (okToWritePrimitive)
					{
						// Copying into DominoDatabase[] requires each collected DominoDatabaseJdo
						// to be a DominoDatabase; otherwise toArray throws ArrayStoreException.
						// The array update replaces databases with exactly the elements in tlist.
						updateMap.add(this, new JdoArrayUpdate(this, "databases",
								tlist.toArray(new DominoDatabase[0]), true, Provides.class, false));
						// Set the indicator
						String attrName = "databases";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // directoryAssistanceDirectories
			{
				// expecting an array here
				if (newData.hasDirectoryAssistanceDirectories())
				{
					// The directory assistance array follows the same rules as databases: nulls
					// are dropped with a warning, orphans get newData as parent, and an empty
					// array is queued when the array itself is null.
					DirectoryAssistance atp[] = newData
					.getDirectoryAssistanceDirectories();
					List tlist = new Vector();
					if (atp != null)
					{
						for (int i = 0; i < atp.length; i++)
						{
							if (atp[i] == null)
							{
								log_
								.warning(TopomgrLocalizedMessages
										.getFormattedString("Jdo.W.15",
												new Object[]
												{ DirectoryAssistance.class
												.getName() }));
								continue;
							}
							try
							{
								// A child without a parent is owned by this server.
								if (!atp[i].hasParent()
										|| atp[i].getParent() == null)
								{
									atp[i].setParent(newData);
								}
							} catch (AttributeNotSetException e)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

								atp[i].setParent(newData);
							}
							try
							{
								BaseJdo jo = persistOther(atp[i], guidMap,
										actionContext, processedJdos,
										updateMap, stknGuidMap);
								tlist.add((DirectoryAssistanceJdo) jo);
							} catch (GuidExistsException ge)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
								throw ge;
							}
						} // end FOR
					} // end IF (array is not NULL)

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"directoryAssistanceDirectories");
					}

					if (okToWritePrimitive)
					{
						// Unlike databases, which are linked with Provides, these elements are
						// linked with Contains.
						updateMap.add(this, new JdoArrayUpdate(this,
								"directoryAssistanceDirectories", tlist
								.toArray(new DirectoryAssistance[0]),
								true, Contains.class, false));

						// Set the indicator
						String attrName = "directoryAssistanceDirectories";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // directoryConfig
			{
				if (newData.hasDirectoryConfig())
				{
					BaseJdo jdo = null;
					try
					{
						jdo = (LDAPConfigJdo) persistOther(newData.getDirectoryConfig(),
								guidMap, actionContext, processedJdos,
								updateMap, stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"directoryConfig");
					}

					if (okToWritePrimitive)
					{
						updateMap.add(this, new JdoObjectUpdate(this,
								"directoryConfig", jdo, false,
								Contains.class, false));

						// Set the indicator
						String attrName = "directoryConfig";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // dataPath
			{
				if (newData.hasDataPath())
				{
					// dataPath and path are separate attributes with separate checks and separate
					// attrsThatWereSet keys.
					String simpleString = purifyString(newData.getDataPath(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of dataPath");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "dataPath",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"dataPath");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"dataPath", simpleString));
						// Set the indicator
						String attrName = "dataPath";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // transactionLogging
			{
				if (newData.hasTransactionLogging())
				{
					if (newData.getTransactionLogging() != null) {
						try {
							if (!newData.getTransactionLogging().hasParent()
									|| newData.getTransactionLogging()
									.getParent() == null)
								newData.getTransactionLogging().setParent(
										newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							newData.getTransactionLogging().setParent(newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						jdo = (DominoTransactionLoggingJdo) persistOther(newData.getTransactionLogging(),
								guidMap, actionContext, processedJdos,
								updateMap, stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"transactionLogging");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoObjectUpdate(this,
								"transactionLogging", jdo, true,
								Contains.class, false));

						// Set the indicator
						String attrName = "transactionLogging";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // adminProcess
			{
				if (newData.hasAdminProcess())
				{
					if (newData.getAdminProcess() != null) {
						try {
							if (!newData.getAdminProcess().hasParent()
									|| newData.getAdminProcess()
									.getParent() == null)
								newData.getAdminProcess().setParent(newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							newData.getAdminProcess().setParent(newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						jdo = (AdminProcessJdo) persistOther(newData.getAdminProcess(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"adminProcess");
					}
					if (okToWritePrimitive) {
						updateMap.add(this, new JdoObjectUpdate(this,
								"adminProcess", jdo, true,
								Contains.class, false));

						// Set the indicator
						String attrName = "adminProcess";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // dominoSecurity
			{
				if (newData.hasDominoSecurity())
				{
					if (newData.getDominoSecurity() != null) {
						try {
							if (!newData.getDominoSecurity().hasParent()
									|| newData.getDominoSecurity()
									.getParent() == null)
								newData.getDominoSecurity().setParent(newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							newData.getDominoSecurity().setParent(newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						jdo = (DominoSecurityJdo) persistOther(newData.getDominoSecurity(),
								guidMap, actionContext, processedJdos,
								updateMap, stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"dominoSecurity");
					}
					if (okToWritePrimitive) {
						updateMap.add(this, new JdoObjectUpdate(this,
								"dominoSecurity", jdo, true,
								ConfiguredUsing.class, false));

						// Set the indicator
						String attrName = "dominoSecurity";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // agentManager
			{
				if (newData.hasAgentManager())
				{
					if (newData.getAgentManager() != null) {
						try {
							if (!newData.getAgentManager().hasParent()
									|| newData.getAgentManager().getParent() == null)
								newData.getAgentManager().setParent(newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							newData.getAgentManager().setParent(newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						jdo = (AgentManagerJdo) persistOther(newData.getAgentManager(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"agentManager");
					}
					if (okToWritePrimitive) {
						updateMap.add(this, new JdoObjectUpdate(this,
								"agentManager", jdo, true,
								Contains.class, false));

						// Set the indicator
						String attrName = "agentManager";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // SMTPConfig
			{
				if (newData.hasSMTPConfig())
				{
					BaseJdo jdo = null;
					try
					{
						jdo = (SMTPConfigJdo) persistOther(newData.getSMTPConfig(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"SMTPConfig");
					}

					if (okToWritePrimitive)
					{
						updateMap.add(this, new JdoObjectUpdate(this, "SMTPConfig",
								jdo, false, Contains.class, false));
						// Set the indicator

						String attrName = "SMTPConfig";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // sametimeServer
			{
				if (newData.hasSametimeServer())
				{
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"sametimeServer");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"sametimeServer", new Integer(newData
										.getSametimeServer())));
						// Set the indicator
						String attrName = "sametimeServer";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // directoryAssistanceDatabaseName
			{
				if (newData.hasDirectoryAssistanceDatabaseName())
				{
					String simpleString = purifyString(newData
							.getDirectoryAssistanceDatabaseName(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of directoryAssistanceDatabaseName");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString,
								"directoryAssistanceDatabaseName",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"directoryAssistanceDatabaseName");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"directoryAssistanceDatabaseName", simpleString));
						// Set the indicator
						String attrName = "directoryAssistanceDatabaseName";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // SSLSecurityProxy
			{
				if (newData.hasSSLSecurityProxy())
				{
					String simpleString = purifyString(newData
							.getSSLSecurityProxy(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of SSLSecurityProxy");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "SSLSecurityProxy",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"SSLSecurityProxy");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"SSLSecurityProxy", simpleString));
						// Set the indicator
						String attrName = "SSLSecurityProxy";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // specialityServers
			{
				// expecting an array here
				if (newData.hasSpecialityServers())
				{
					// Speciality servers are handled like databases: nulls are dropped, orphans
					// are attached to newData, and a null array gives an empty update.
					SpecialityServer atp[] = newData.getSpecialityServers();
					List tlist = new Vector();
					if (atp != null)
					{
						for (int i = 0; i < atp.length; i++)
						{
							if (atp[i] == null)
							{
								log_
								.warning(TopomgrLocalizedMessages
										.getFormattedString("Jdo.W.15",
												new Object[]
												{ SpecialityServer.class
												.getName() }));
								continue;
							}
							try
							{
								// A child without a parent is owned by this server.
								if (!atp[i].hasParent()
										|| atp[i].getParent() == null)
								{
									atp[i].setParent(newData);
								}
							} catch (AttributeNotSetException e)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

								atp[i].setParent(newData);
							}
							try
							{
								BaseJdo jo = persistOther(atp[i], guidMap,
										actionContext, processedJdos,
										updateMap, stknGuidMap);
								tlist.add((SpecialityServerJdo) jo);
							} catch (GuidExistsException ge)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
								throw ge;
							}
						} // end FOR
					} // end IF (array is not NULL)

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"specialityServers");
					}

					if (okToWritePrimitive)
					{
						// Speciality servers are linked with Uses.
						updateMap.add(this, new JdoArrayUpdate(this,
								"specialityServers", tlist
								.toArray(new SpecialityServer[0]),
								true, Uses.class, false));
						// Set the indicator
						String attrName = "specialityServers";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // FTPProxy
			{
				if (newData.hasFTPProxy())
				{
					String simpleString = purifyString(newData.getFTPProxy(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of FTPProxy");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "FTPProxy",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"FTPProxy");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"FTPProxy", simpleString));
						// Set the indicator
						String attrName = "FTPProxy";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // HTTPProxy
			{
				if (newData.hasHTTPProxy())
				{
					String simpleString = purifyString(newData.getHTTPProxy(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of HTTPProxy");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "HTTPProxy",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"HTTPProxy");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"HTTPProxy", simpleString));
						// Set the indicator
						String attrName = "HTTPProxy";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // serverTitle
			{
				if (newData.hasServerTitle())
				{
					String simpleString = purifyString(newData.getServerTitle(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of serverTitle");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "serverTitle",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"serverTitle");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"serverTitle", simpleString));
						// Set the indicator
						String attrName = "serverTitle";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // serverBuildNumber
			{
				if (newData.hasServerBuildNumber())
				{
					String simpleString = purifyString(newData
							.getServerBuildNumber(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of serverBuildNumber");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString,
								"serverBuildNumber", getClassName(),
								transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"serverBuildNumber");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"serverBuildNumber", simpleString));
						// Set the indicator
						String attrName = "serverBuildNumber";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // IMAPServerReturnsExactSizeOfMessage
			{
				if (newData.hasIMAPServerReturnsExactSizeOfMessage())
				{
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"IMAPServerReturnsExactSizeOfMessage");
					}

					if (okToWritePrimitive) {
						// The int is boxed as an Integer; the attribute name is passed exactly as
						// spelled in the prioritization check.
						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(
										this,
										"IMAPServerReturnsExactSizeOfMessage",
										new Integer(
												newData
												.getIMAPServerReturnsExactSizeOfMessage())));
						// Set the indicator
						String attrName = "IMAPServerReturnsExactSizeOfMessage";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // loadInternetConfigurationFromServer
			{
				if (newData.hasLoadInternetConfigurationFromServer())
				{
					// This value is treated as a string: it is purified and normalized like the
					// other text attributes, not boxed like the integer ones.
					String simpleString = purifyString(newData
							.getLoadInternetConfigurationFromServer(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of loadInternetConfigurationFromServer");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString,
								"loadInternetConfigurationFromServer",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"loadInternetConfigurationFromServer");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"loadInternetConfigurationFromServer",
								simpleString));
						// Set the indicator
						String attrName = "loadInternetConfigurationFromServer";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // webConfig
			{
				if (newData.hasWebConfig())
				{
					BaseJdo jdo = null;
					try
					{
						jdo = (WebConfigJdo) persistOther(newData.getWebConfig(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"webConfig");
					}

					if (okToWritePrimitive)
					{
						updateMap.add(this, new JdoObjectUpdate(this, "webConfig",
								jdo, false, Contains.class, false));
						// Set the indicator
						String attrName = "webConfig";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // noProxyForTheseDomains
			{
				if (newData.hasNoProxyForTheseDomains())
				{
					String simpleString = purifyString(newData
							.getNoProxyForTheseDomains(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of noProxyForTheseDomains");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString,
								"noProxyForTheseDomains", getClassName(),
								transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"noProxyForTheseDomains");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"noProxyForTheseDomains", simpleString));
						// Set the indicator
						String attrName = "noProxyForTheseDomains";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // HTTPTunnelProxy
			{
				if (newData.hasHTTPTunnelProxy())
				{
					String simpleString = purifyString(newData
							.getHTTPTunnelProxy(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of HTTPTunnelProxy");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "HTTPTunnelProxy",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"HTTPTunnelProxy");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"HTTPTunnelProxy", simpleString));
						// Set the indicator
						String attrName = "HTTPTunnelProxy";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // sametimeServerObject
			{
				if (newData.hasSametimeServerObject())
				{
					if (newData.getSametimeServerObject() != null) {
						try {
							if (!newData.getSametimeServerObject().hasParent()
									|| newData.getSametimeServerObject()
									.getParent() == null)
								newData.getSametimeServerObject().setParent(
										newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							newData.getSametimeServerObject().setParent(newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						jdo = (SametimeServerJdo) persistOther(newData.getSametimeServerObject(),
								guidMap, actionContext, processedJdos,
								updateMap, stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"sametimeServerObject");
					}

					if (okToWritePrimitive)
					{
						// sametimeServerObject is linked with Uses. It is separate from the
						// integer sametimeServer attribute above, and each has its own
						// prioritization check and attrsThatWereSet entry.
						updateMap.add(this, new JdoObjectUpdate(this,
								"sametimeServerObject", jdo, true,
								Uses.class, false));

						// Set the indicator
						String attrName = "sametimeServerObject";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // path
			{
				if (newData.hasPath())
				{
					String simpleString = purifyString(newData.getPath(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of path");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "path",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"path");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"path", simpleString));
						// Set the indicator
						String attrName = "path";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // domain
			{
				if (newData.hasDomain())
				{
					BaseJdo jdo = null;
					try
					{
						jdo = (DominoDomainJdo) persistOther(newData.getDomain(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"domain");
					}

					if (okToWritePrimitive)
					{
						// domain is linked with MemberOf and persisted without a parent
						// assignment.
						updateMap.add(this, new JdoObjectUpdate(this, "domain", jdo,
								false, MemberOf.class, false));

						// Set the indicator
						String attrName = "domain";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // webRetriever
			{
				if (newData.hasWebRetriever())
				{
					if (newData.getWebRetriever() != null) {
						try {
							if (!newData.getWebRetriever().hasParent()
									|| newData.getWebRetriever().getParent() == null)
								newData.getWebRetriever().setParent(newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							newData.getWebRetriever().setParent(newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						jdo = (WebRetrieverJdo) persistOther(newData.getWebRetriever(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"webRetriever");
					}

					if (okToWritePrimitive)
					{
						updateMap.add(this, new JdoObjectUpdate(this,
								"webRetriever", jdo, true,
								Contains.class, false));

						// Set the indicator
						String attrName = "webRetriever";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // POPConfig
			{
				if (newData.hasPOPConfig())
				{
					BaseJdo jdo = null;
					try
					{
						jdo = (POPConfigJdo) persistOther(newData.getPOPConfig(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"POPConfig");
					}

					if (okToWritePrimitive)
					{
						updateMap.add(this, new JdoObjectUpdate(this, "POPConfig",
								jdo, false, Contains.class, false));

						// Set the indicator
						String attrName = "POPConfig";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // SMTPListenerTask
			{
				if (newData.hasSMTPListenerTask())
				{
					String simpleString = purifyString(newData
							.getSMTPListenerTask(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of SMTPListenerTask");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString,
								"SMTPListenerTask", getClassName(),
								transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"SMTPListenerTask");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"SMTPListenerTask", simpleString));
						// Set the indicator
						String attrName = "SMTPListenerTask";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // gopherProxy
			{
				if (newData.hasGopherProxy())
				{
					String simpleString = purifyString(newData.getGopherProxy(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of gopherProxy");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "gopherProxy",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"gopherProxy");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"gopherProxy", simpleString));
						// Set the indicator
						String attrName = "gopherProxy";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // IMAPConfig
			{
				if (newData.hasIMAPConfig())
				{
					BaseJdo jdo = null;
					try
					{
						jdo = (IMAPConfigJdo) persistOther(newData.getIMAPConfig(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"IMAPConfig");
					}

					if (okToWritePrimitive)
					{
						updateMap.add(this, new JdoObjectUpdate(this, "IMAPConfig",
								jdo, false, Contains.class, false));

						// Set the indicator
						String attrName = "IMAPConfig";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // maximumFormulaExecutionTime
			{
				if (newData.hasMaximumFormulaExecutionTime())
				{
					// maximumFormulaExecutionTime is handled as text, purified and normalized, not
					// boxed like typeAhead.
					String simpleString = purifyString(newData
							.getMaximumFormulaExecutionTime(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of maximumFormulaExecutionTime");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString,
								"maximumFormulaExecutionTime",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"maximumFormulaExecutionTime");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"maximumFormulaExecutionTime", simpleString));
						// Set the indicator
						String attrName = "maximumFormulaExecutionTime";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // internetClusterManager
			{
				if (newData.hasInternetClusterManager())
				{
					if (newData.getInternetClusterManager() != null) {
						try {
							if (!newData.getInternetClusterManager()
									.hasParent()
									|| newData.getInternetClusterManager()
									.getParent() == null)
								newData.getInternetClusterManager().setParent(
										newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							newData.getInternetClusterManager().setParent(
									newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						jdo = (InternetClusterManagerJdo) persistOther(newData
								.getInternetClusterManager(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"internetClusterManager");
					}
					if (okToWritePrimitive) {
						updateMap.add(this, new JdoObjectUpdate(this,
								"internetClusterManager", jdo, true,
								Contains.class, false));

						// Set the indicator
						String attrName = "internetClusterManager";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // httpFilters
			{
				// expecting an array here
				if (newData.hasHttpFilters())
				{
					// HTTP filters follow the same null, parent and empty-array rules as the other
					// array attributes and are linked with Contains.
					HTTPFilterSpecialtyServer atp[] = newData.getHttpFilters();
					List tlist = new Vector();
					if (atp != null)
					{
						for (int i = 0; i < atp.length; i++)
						{
							if (atp[i] == null)
							{
								log_
								.warning(TopomgrLocalizedMessages
										.getFormattedString("Jdo.W.15",
												new Object[]
												{ HTTPFilterSpecialtyServer.class
												.getName() }));
								continue;
							}
							try
							{
								// A child without a parent is owned by this server.
								if (!atp[i].hasParent()
										|| atp[i].getParent() == null)
								{
									atp[i].setParent(newData);
								}
							} catch (AttributeNotSetException e)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

								atp[i].setParent(newData);
							}
							try
							{
								BaseJdo jo = persistOther(atp[i], guidMap,
										actionContext, processedJdos,
										updateMap, stknGuidMap);
								tlist.add((HTTPFilterSpecialtyServerJdo) jo);
							} catch (GuidExistsException ge)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
								throw ge;
							}
						} // end FOR
					} // end IF (array is not NULL)

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"httpFilters");
					}

					if (okToWritePrimitive)
					{
						updateMap.add(this, new JdoArrayUpdate(this, "httpFilters",
								tlist
								.toArray(new HTTPFilterSpecialtyServer[0]),
								true, Contains.class, false));
						// Set the indicator
						String attrName = "httpFilters";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // directoryCataloger
			{
				if (newData.hasDirectoryCataloger())
				{
					if (newData.getDirectoryCataloger() != null) {
						try {
							if (!newData.getDirectoryCataloger().hasParent()
									|| newData.getDirectoryCataloger()
									.getParent() == null)
								newData.getDirectoryCataloger()
								.setParent(newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							newData.getDirectoryCataloger().setParent(newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						jdo = (DirectoryCatalogerJdo) persistOther(newData.getDirectoryCataloger(),
								guidMap, actionContext, processedJdos,
								updateMap, stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"directoryCataloger");
					}

					if (okToWritePrimitive)
					{
						updateMap.add(this, new JdoObjectUpdate(this,
								"directoryCataloger", jdo, true,
								Contains.class, false));
						// Set the indicator
						String attrName = "directoryCataloger";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // POP3ServerReturnsExactSizeOfMessage
			{
				if (newData.hasPOP3ServerReturnsExactSizeOfMessage())
				{
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"POP3ServerReturnsExactSizeOfMessage");
					}

					if (okToWritePrimitive) {
						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(
										this,
										"POP3ServerReturnsExactSizeOfMessage",
										new Integer(
												newData
												.getPOP3ServerReturnsExactSizeOfMessage())));
						// Set the indicator
						String attrName = "POP3ServerReturnsExactSizeOfMessage";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // routingTasks
			{
				if (newData.hasRoutingTasks())
				{
					// routingTasks is written as a single purified string.
					String simpleString = purifyString(newData.getRoutingTasks(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of routingTasks");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "routingTasks",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"routingTasks");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"routingTasks", simpleString));
						// Set the indicator
						String attrName = "routingTasks";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // remoteDebugManager
			{
				if (newData.hasRemoteDebugManager())
				{
					if (newData.getRemoteDebugManager() != null) {
						try {
							if (!newData.getRemoteDebugManager().hasParent()
									|| newData.getRemoteDebugManager()
									.getParent() == null)
								newData.getRemoteDebugManager().setParent(
										newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							newData.getRemoteDebugManager().setParent(newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						jdo = (RemoteDebugManagerJdo) persistOther(newData.getRemoteDebugManager(),
								guidMap, actionContext, processedJdos,
								updateMap, stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"remoteDebugManager");
					}
					if (okToWritePrimitive) {
						updateMap.add(this, new JdoObjectUpdate(this,
								"remoteDebugManager", jdo, true,
								Contains.class, false));
						// Set the indicator
						String attrName = "remoteDebugManager";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // domainCatalog
			{
				if (newData.hasDomainCatalog())
				{
					if (newData.getDomainCatalog() != null) {
						try {
							if (!newData.getDomainCatalog().hasParent()
									|| newData.getDomainCatalog().getParent() == null)
								newData.getDomainCatalog().setParent(newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							newData.getDomainCatalog().setParent(newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						jdo = (DomainCatalogJdo) persistOther(newData.getDomainCatalog(),
								guidMap, actionContext, processedJdos,
								updateMap, stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"domainCatalog");
					}
					if (okToWritePrimitive) {
						// domainCatalog is the only single child linked with Provides.
						updateMap.add(this, new JdoObjectUpdate(this,
								"domainCatalog", jdo, true,
								Provides.class, false));
						// Set the indicator
						String attrName = "domainCatalog";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}
		} // end TRY
		catch (Exception e)
		{
			// Every exception that escapes the attribute blocks ends up here. MissingKeyException
			// and GuidExistsException are rethrown unchanged. Anything else, such as a
			// ClassCastException from one of the Jdo casts or an ArrayStoreException from a
			// toArray call, is replaced by a new MissingKeyException, and the original cause
			// survives only in this log entry. Updates already added to updateMap before the
			// failure stay there.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
			if (e instanceof MissingKeyException)
				throw (MissingKeyException) e;
			else if (e instanceof GuidExistsException)
				throw (GuidExistsException) e;

			throw new MissingKeyException(
					TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	} // end method

} // end class
