package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.SMTPConfig;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO persistence class for SMTPConfig. Its update method turns the SMTP attributes present on an
 * incoming SMTPConfig into queued updates, after its LotusConfigJdo superclass has queued the
 * inherited ones.
 */
public class SMTPConfigJdo extends LotusConfigJdo
implements PersistenceCapable, SMTPConfig {

	private static Logger log_;

	/**
	 * Queues updates of this object's SMTP attributes from the given object,
	 * applying BiDi handling and data-source prioritization checks.
	 */
	public void updateJdoByObj(SMTPConfig obj, List guidMap, TopologyActionContext ctx,
			Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
			throws MissingKeyException, GuidExistsException {
		// This map comes from updateMap. Entries put here outlive this call and stay visible to
		// whatever reads updateMap afterwards.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// This model class name is appended before the processedObjs check, so it is added even
		// when the method returns early. checkPrioritization receives the whole list for every
		// attribute below.
		classNames.add("com.seldelor.platform.model.topology.app.lotus.SMTPConfig");
		Guid mssGuid = ctx.getMssGuid();

		// Stays at -99999 when apc_ is null. That value is then what attrsThatWereSet records as
		// the source of every attribute written.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		// Without apc_ there is no prioritization. shouldWrite stays true in every block, so each
		// attribute present on obj is queued.
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			// Parsed once here and reused by every checkPrioritization call below.
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// This method only checks processedObjs and never adds obj to it. The early return skips
		// both the BiDi handling and the superclass update.
		if (processedObjs.contains(obj)) {
			return;
		}
		try {

			// bidiTransform starts true. It is turned off only by flag 3 or 4, or by a missing
			// request-context format when the flag did not decide.
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;

			// A format already on this object takes precedence. The flag branches and the request
			// context only fill bidiFormat while it is still null.
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}

			// The BiDi flag decides how the format is chosen. 2 takes obj's format when this
			// object has none. 1 runs automatic detection on obj when this object has none. 3 or 4
			// turn normalization off. Any other value, or no flag at all, leaves endLookup false,
			// and the request context decides below.
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();

				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null) {
						if (obj.hasBidiFormat()) {
							bidiFormat = obj.getBidiFormat();
						}
					}
					// Use complex engine to find existing format
				} else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null) {
						// Detection runs only when this object has no format. Its result can still
						// be cleared from obj below if verification rejects it.
						bidiFormat = BiDiEngine
								.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
					// Definite NO for BidiTransformation
				} else if ((bidiFlag == 3) || (bidiFlag == 4)) {
					endLookup = true;
					// Flags 3 and 4 stop normalization but keep any format read from this object.
					// That format can still be stored on obj below.
					bidiTransform = false;
				}
			}

			// Without a decision from the flag, fall back to the request context's format
			if (endLookup == false) {
				// ctx must carry a request context whenever the flag did not decide; it is
				// dereferenced here without a check.
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					// With no format in the request context nothing is normalized. A format taken
					// from this object is still kept and stored on obj.
					bidiTransform = false;
				} else {
					if (bidiFormat == null) {
						// The context format fills in only when neither this object nor the flag
						// supplied one.
						bidiFormat = ctxBidiFormat;
					}
				}
			}

			// If format not a complex BiDi format, discard it, otherwise store
			// it.
			if ((bidiFormat == null)
					|| (BiDiEngine.verifyBiDiFormatValue(bidiFormat) == false)) {
				// This writes into the caller's obj, not into this object. It happens before the
				// superclass update, which receives the same obj. A null format, or one rejected
				// by verifyBiDiFormatValue, is cleared rather than left as obj had it.
				obj.setBidiFormat(null);
			} else {
				obj.setBidiFormat(bidiFormat);
			}

			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The superclass handles the inherited attributes before this class handles its own,
			// using the same updateMap, classNames and prioritization inputs. A
			// MissingKeyException or GuidExistsException it throws passes through the outer catch
			// unchanged.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs,
					updateMap, stknGuidMap, attrPriosFromDb);

			try {
				// Each attribute has its own try. An AttributeNotSetException from one getter is
				// logged, only that attribute is skipped, and the rest are still processed.
				// Attributes that obj does not have are not queued at all.
				if (obj.hasRouterLowPriorityMax()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
								"routerLowPriorityMax");
					}
					if (shouldWrite) {
						// Updates are queued in updateMap, not applied here.
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "routerLowPriorityMax", new Integer(obj
										.getRouterLowPriorityMax())));
						// attrsThatWereSet is keyed by the lower-cased attribute name, here
						// "routerlowprioritymax", and maps it to the incoming data source id. It
						// is updated only when the write was queued. A later put for the same key
						// replaces the earlier id.
						String tmp = "routerLowPriorityMax";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				// Logged under a fixed message key. The attribute is left out of both updateMap
				// and attrsThatWereSet.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasDenyMailFromDomains()) {
					// String attributes pass through purifyString with 192 first, then BiDi
					// normalization, then the prioritization check. Normalization therefore sees
					// the purified value.
					String strVal = purifyString(obj.getDenyMailFromDomains(),
							192);
					// Normalization uses the local bidiFormat resolved above rather than the value
					// just stored on obj.
					if (bidiTransform) {
						log_.debug("BiDi Transf of denyMailFromDomains");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "denyMailFromDomains",
										getClassName(),
										bidiFormat);
					}
					// The priority check runs after normalization. A rejected attribute is still
					// normalized but never queued.
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
								"denyMailFromDomains");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "denyMailFromDomains", strVal));
						String tmp = "denyMailFromDomains";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasOverWarningThresholdNotifications()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
								"overWarningThresholdNotifications");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "overWarningThresholdNotifications",
								new Integer(obj
										.getOverWarningThresholdNotifications())));
						String tmp = "overWarningThresholdNotifications";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasLowPriorityDelayNotification()) {
					String strVal = purifyString(obj
							.getLowPriorityDelayNotification(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of lowPriorityDelayNotification");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal,
										"lowPriorityDelayNotification",
										getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
								"lowPriorityDelayNotification");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(
								this, "lowPriorityDelayNotification", strVal));
						String tmp = "lowPriorityDelayNotification";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

            try {
                if (obj.hasHostNameLookup()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "hostNameLookup");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "hostNameLookup", new Integer(obj
                                        .getHostNameLookup())));
                        String tmp = "hostNameLookup";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasMaximumHopCount()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "maximumHopCount");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "maximumHopCount", new Integer(obj
                                        .getMaximumHopCount())));
                        String tmp = "maximumHopCount";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasVerifyConnectingHostnameInDNS()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "verifyConnectingHostnameInDNS");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "verifyConnectingHostnameInDNS", new Integer(obj
                                        .getVerifyConnectingHostnameInDNS())));
                        String tmp = "verifyConnectingHostnameInDNS";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // The same literal name serves as the priority-check key, the queued update's
                // attribute name and, lower-cased, the record key. Changing one of the three
                // without the others splits them apart.
                if (obj.hasServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_
                                .checkPrioritization(
                                        incomingDataSourceId,
                                        attrsAndDataSourcesInDb,
                                        classNames,
                                        "serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP");
                    }
                    if (shouldWrite) {
                        updateMap
                                .add(
                                        this,
                                        new JdoPrimitiveUpdate(
                                                this,
                                                "serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP",
                                                new Integer(obj.getServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP())));
                        String tmp = "serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasMaximumMessageSize()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "maximumMessageSize");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "maximumMessageSize", new Integer(obj
                                        .getMaximumMessageSize())));
                        String tmp = "maximumMessageSize";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasExpiredMessagePurgeInterval()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "expiredMessagePurgeInterval");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "expiredMessagePurgeInterval", new Integer(obj.getExpiredMessagePurgeInterval())));
                        String tmp = "expiredMessagePurgeInterval";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasPreDeliveryAgentTimeout()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "preDeliveryAgentTimeout");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "preDeliveryAgentTimeout", new Integer(obj.getPreDeliveryAgentTimeout())));
                        String tmp = "preDeliveryAgentTimeout";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasVerifyThatLocalDomainReceipientsExistInDominoDirectory()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_
                                .checkPrioritization(
                                        incomingDataSourceId,
                                        attrsAndDataSourcesInDb,
                                        classNames,
                                        "verifyThatLocalDomainReceipientsExistInDominoDirectory");
                    }
                    if (shouldWrite) {
                        updateMap
                                .add(
                                        this,
                                        new JdoPrimitiveUpdate(
                                                this,
                                                "verifyThatLocalDomainReceipientsExistInDominoDirectory",
                                                new Integer(obj.getVerifyThatLocalDomainReceipientsExistInDominoDirectory())));
                        String tmp = "verifyThatLocalDomainReceipientsExistInDominoDirectory";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasPerformAntiRelayEnforcementForTheseConnectingHosts()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "performAntiRelayEnforcementForTheseConnectingHosts");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
        "performAntiRelayEnforcementForTheseConnectingHosts", new Integer(obj.getPerformAntiRelayEnforcementForTheseConnectingHosts())));
                        String tmp = "performAntiRelayEnforcementForTheseConnectingHosts";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasExceptionsForAuthenticatedUsers()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_
                                .checkPrioritization(incomingDataSourceId,
                                        attrsAndDataSourcesInDb, classNames,
                                        "exceptionsForAuthenticatedUsers");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "exceptionsForAuthenticatedUsers", new Integer(obj
                                        .getExceptionsForAuthenticatedUsers())));
                        String tmp = "exceptionsForAuthenticatedUsers";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasEncryptAllDeliveredMail()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "encryptAllDeliveredMail");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "encryptAllDeliveredMail", new Integer(obj.getEncryptAllDeliveredMail())));
                        String tmp = "encryptAllDeliveredMail";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasOverQuotaEnforcement()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "overQuotaEnforcement");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "overQuotaEnforcement", new Integer(obj.getOverQuotaEnforcement())));
                        String tmp = "overQuotaEnforcement";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasExhaustiveLookup()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "exhaustiveLookup");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "exhaustiveLookup", new Integer(obj.getExhaustiveLookup())));
                        String tmp = "exhaustiveLookup";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLowPriorityMailRoutingTimeRange()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "lowPriorityMailRoutingTimeRange");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "lowPriorityMailRoutingTimeRange", new Integer(obj.getLowPriorityMailRoutingTimeRange())));
                        String tmp = "lowPriorityMailRoutingTimeRange";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasOverQuotaNotification()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "overQuotaNotification");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "overQuotaNotification", new Integer(obj.getOverQuotaNotification())));
                        String tmp = "overQuotaNotification";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasVerifySendersDomainInDNS()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "verifySendersDomainInDNS");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "verifySendersDomainInDNS", new Integer(obj.getVerifySendersDomainInDNS())));
                        String tmp = "verifySendersDomainInDNS";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    		}

            try {
                // Lower-casing drops the capitals here too: the record key is
                // "dnsblacklistfilters". Likewise "SMTPAllowedWithinLocalInternetDomain" becomes
                // "smtpallowedwithinlocalinternetdomain".
                if (obj.hasDNSBlacklistFilters()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "DNSBlacklistFilters");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "DNSBlacklistFilters", new Integer(obj.getDNSBlacklistFilters())));
                        String tmp = "DNSBlacklistFilters";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasSMTPAllowedWithinLocalInternetDomain()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "SMTPAllowedWithinLocalInternetDomain");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "SMTPAllowedWithinLocalInternetDomain", new Integer(obj.getSMTPAllowedWithinLocalInternetDomain())));
                        String tmp = "SMTPAllowedWithinLocalInternetDomain";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasUserRulesMailForwarding()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "userRulesMailForwarding");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "userRulesMailForwarding", new Integer(obj.getUserRulesMailForwarding())));
                        String tmp = "userRulesMailForwarding";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasAddressLookup()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "addressLookup");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "addressLookup", new Integer(obj.getAddressLookup())));
                        String tmp = "addressLookup";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasPreDeliveryAgents()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "preDeliveryAgents");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "preDeliveryAgents", new Integer(obj.getPreDeliveryAgents())));
                        String tmp = "preDeliveryAgents";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasSendAllMessagesAsLowPriorityIfSizeIsBetween()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "sendAllMessagesAsLowPriorityIfSizeIsBetween");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "sendAllMessagesAsLowPriorityIfSizeIsBetween", new Integer(obj.getSendAllMessagesAsLowPriorityIfSizeIsBetween())));
                        String tmp = "sendAllMessagesAsLowPriorityIfSizeIsBetween";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasInitialTransferRetryInterval()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "initialTransferRetryInterval");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "initialTransferRetryInterval", new Integer(obj.getInitialTransferRetryInterval())));
                        String tmp = "initialTransferRetryInterval";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasRouterLowPrioritySizeBegin()){
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "routerLowPrioritySizeBegin");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "routerLowPrioritySizeBegin", new Integer(obj.getRouterLowPrioritySizeBegin())));
                        String tmp = "routerLowPrioritySizeBegin";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasRelayHostForMessagesLeavingTheLocalInternetDomain()){
                    // Same purify, normalize, check order as the other string attributes. The
                    // normalized value is what gets queued.
                    String strVal = purifyString(obj
                            .getRelayHostForMessagesLeavingTheLocalInternetDomain(), 192);
                    if (bidiTransform) {
                        log_
                                .debug("BiDi Transf of relayHostForMessagesLeavingTheLocalInternetDomain");
                        strVal = BiDiComplexExpressionRuntimeHandler
                                .BiDiNormalization(strVal,
                                		"relayHostForMessagesLeavingTheLocalInternetDomain",
                                		getClassName(),
                                		bidiFormat);
                    }
                	boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "relayHostForMessagesLeavingTheLocalInternetDomain");
                    }
                    if (shouldWrite) {
                        updateMap
                                .add(
                                        this,
                                        new JdoPrimitiveUpdate(
                                                this,
                                                "relayHostForMessagesLeavingTheLocalInternetDomain",
                                                strVal));
                        String tmp = "relayHostForMessagesLeavingTheLocalInternetDomain";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasNumberOfMailboxes()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "numberOfMailboxes");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "numberOfMailboxes", new Integer(obj.getNumberOfMailboxes())));
                        String tmp = "numberOfMailboxes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasSmartHostIsUsedForAllLocalInternetDomains()) {
                    // Handled like the other string attributes. When bidiTransform is false, the
                    // purified value is queued unchanged.
                    String strVal = purifyString(obj
                            .getSmartHostIsUsedForAllLocalInternetDomains(), 192);
                    if (bidiTransform) {
                        log_
                                .debug("BiDi Transf of smartHostIsUsedForAllLocalInternetDomains");
                        strVal = BiDiComplexExpressionRuntimeHandler
                                .BiDiNormalization(strVal,
                                		"smartHostIsUsedForAllLocalInternetDomains",
                                		getClassName(),
                                		bidiFormat);
                    }
                	boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "smartHostIsUsedForAllLocalInternetDomains");
                    }
                    if (shouldWrite) {
                        updateMap
                                .add(
                                        this,
                                        new JdoPrimitiveUpdate(
                                                this,
                                                "smartHostIsUsedForAllLocalInternetDomains",
                                                strVal));
                        String tmp = "smartHostIsUsedForAllLocalInternetDomains";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasRouterLowSizeFlag()) {
                    // Handled like the other string attributes, under the key "routerlowsizeflag".
                    String strVal = purifyString(obj.getRouterLowSizeFlag(),
                            192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of routerLowSizeFlag");
                        strVal = BiDiComplexExpressionRuntimeHandler
                                .BiDiNormalization(strVal, "routerLowSizeFlag",
                                		getClassName(),
                                		bidiFormat);
                    }
                	boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "routerLowSizeFlag");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "routerLowSizeFlag", strVal));
                        String tmp = "routerLowSizeFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain",
                                new Integer(obj.getSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain())));
                        String tmp = "SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

        } catch (Exception ex) {
			// Every exception escaping the body lands here, including runtime ones from the BiDi
			// helpers or the superclass update. An AttributeNotSetException from an attribute
			// getter never gets here, because each attribute block catches its own. The error is
			// logged first, so for the wrapped case below the log holds the only stack trace.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				// Rethrown as the same object, so callers keep the original message and stack.
				throw (MissingKeyException) ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			} else {
				// Any other exception type reaches callers as a MissingKeyException built from a
				// message key alone. The original exception is not attached as its cause, so
				// callers only ever see the two declared checked types.
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}
}
