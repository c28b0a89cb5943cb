package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an Exchange server. Its merge comparison adds the Exchange-specific fields to
 * the one inherited from AppServerJdo. All field reads go through the static jdoGet..._ accessors,
 * so the JDO runtime handles access to the persistent fields.
 */
public class ExchangeServerJdo extends AppServerJdo implements ExchangeServer, PersistenceCapable {
    private static Logger log_;

    /**
     * Compares this server with another one field by field and collects the differences for a merge.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj,
                                                   boolean objectChanged,
                                                   boolean treeChanged,
                                                   TwoDimensionalMap compareMap) {
        // check to see if we have compared this object already
        if (compareMap.get(this, obj) != null) {
            // A pair already present in compareMap is not walked again. The nested compares below
            // pass the same map, so this check also applies when recursion reaches a pair that was
            // seen before.
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults compareResults;
        ArrayCompareResults arrayResults;

        // Inherited fields are compared first. Their differences go into the same result that the
        // Exchange fields are added to below.
        compareResults = super.compareJdoForMerge(obj, objectChanged, treeChanged, compareMap);
        ExchangeServerJdo target = null;
        try {
          // If obj is of another class the cast fails, and the caller gets only the comparison of
          // the inherited fields.
          target = (ExchangeServerJdo) obj;
        } catch (Exception ex) {
            return compareResults;
        }
        if (jdoGetroutingGroup_(this) == null && jdoGetroutingGroup_(target) != null) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = routingGroup");
          compareResults.addNestedResults("routingGroup", new ObjectCompareResults(null, jdoGetroutingGroup_(target)));
        } else if (jdoGetroutingGroup_(this) != null && jdoGetroutingGroup_(target) == null) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = routingGroup");
          compareResults.addNestedResults("routingGroup", new ObjectCompareResults(jdoGetroutingGroup_(this), null));
        } else if (jdoGetroutingGroup_(this) != null || jdoGetroutingGroup_(target) != null) {
          ObjectCompareResults tmp = jdoGetroutingGroup_(this).compareJdoForMerge(jdoGetroutingGroup_(target), objectChanged, treeChanged, compareMap);
          // An empty nested result is dropped, so a routingGroup entry appears only when something
          // in it differs.
          if (!tmp.isEmpty()) compareResults.addNestedResults("routingGroup", tmp);
        }
        // For plain values, equals decides when both sides are non-null, and two nulls record
        // nothing. A value on only one side is recorded with null for the other side, without a
        // debug line.
        if (jdoGetdistinguishedName_(this) != null || jdoGetdistinguishedName_(target) != null) {
          if (jdoGetdistinguishedName_(this) == null) {
            compareResults.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, jdoGetdistinguishedName_(target)));
          } else if (jdoGetdistinguishedName_(target) == null) {
            compareResults.addNestedResults("distinguishedName", new PrimitiveCompareResults(jdoGetdistinguishedName_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetdistinguishedName_(this).equals(jdoGetdistinguishedName_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = distinguishedName");
              compareResults.addNestedResults("distinguishedName", new PrimitiveCompareResults(jdoGetdistinguishedName_(this), jdoGetdistinguishedName_(target)));
            }
          }
        }
        // Each collection needs a fresh ArrayCompareResults. Reusing the previous one would file
        // one collection's differences under another collection's key as well.
        arrayResults = new ArrayCompareResults();
        Collection thisObject = jdoGetDSAccessDCs_(this);
        Collection thatObject = jdoGetDSAccessDCs_(target);
        // A null collection and an empty one count the same. The block runs only if at least one
        // side has an element, so two empty or null collections leave no DSAccessDCs entry at all.
        if (((thisObject != null) && (thisObject.size() != 0)) || ((thatObject != null) && (thatObject.size() != 0))) {
          if (thisObject != null) {
            // Matching uses a nested scan. With 20 elements here and 30 in the target, each pass
            // may call similarJdo up to 600 times.
            Iterator j1 = thisObject.iterator();
            ExchangeDSAccessDomainControllerJdo jdo1, jdo2;
            // Each element of this object is paired with the first target element that similarJdo
            // accepts, and only that pair is compared in depth. Element counts are never compared.
            // For example, if this holds A1 and A2 and both are similar to a single B in the
            // target, both are compared against B and neither is reported as unmatched.
            while (j1.hasNext()) {
              jdo1 = (ExchangeDSAccessDomainControllerJdo) j1.next();
              boolean match = false;
              if (thatObject != null) {
                Iterator j2 = thatObject.iterator();
                while (j2.hasNext()) {
                  jdo2 = (ExchangeDSAccessDomainControllerJdo) j2.next();
                  // similarJdo decides which two elements count as the same controller.
                  // compareJdoForMerge then finds the field differences between them.
                  if (jdo1.similarJdo(jdo2)) {
                    match = true;
                    ObjectCompareResults tmp = jdo1.compareJdoForMerge(jdo2, objectChanged, treeChanged, compareMap);
                    if (!tmp.isEmpty()) arrayResults.addNestedResultsMatch(tmp);
                    break;
                  }
                }
              }
              if (!match) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = DSAccessDCs, left missing");
                // The left list holds an element that is present only in this object. The target
                // side of its result is null.
                arrayResults.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
              }
            }
          }
          // This reverse pass only looks for target elements that have no similar partner here. It
          // does no deep compare, because the first pass already added the differences of every
          // matched pair, and comparing again would add each of them a second time.
          if (thatObject != null) {
            Iterator j1 = thatObject.iterator();
            ExchangeDSAccessDomainControllerJdo jdo1, jdo2;
            while (j1.hasNext()) {
              jdo1 = (ExchangeDSAccessDomainControllerJdo) j1.next();
              boolean match = false;
              if (thisObject != null) {
                Iterator j2 = thisObject.iterator();
                while (j2.hasNext()) {
                  jdo2 = (ExchangeDSAccessDomainControllerJdo) j2.next();
                  if (jdo1.similarJdo(jdo2)) {
                    match = true;
                    break;
                  }
                }
              }
              if (!match) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = DSAccessDCs, right missing");
                // The right list holds an element that is present only in the target. This side of
                // its result is null.
                arrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdo1));
              }
            }
          }
        }
        // The collection result is added only when it holds something, so matching collections
        // leave no DSAccessDCs entry.
        if (!arrayResults.isEmpty()) {
          compareResults.addNestedResults("DSAccessDCs", arrayResults);
        }
        if (jdoGetactiveDirectoryDomainName_(this) != null || jdoGetactiveDirectoryDomainName_(target) != null) {
          if (jdoGetactiveDirectoryDomainName_(this) == null) {
            compareResults.addNestedResults("activeDirectoryDomainName", new PrimitiveCompareResults(null, jdoGetactiveDirectoryDomainName_(target)));
          } else if (jdoGetactiveDirectoryDomainName_(target) == null) {
            compareResults.addNestedResults("activeDirectoryDomainName", new PrimitiveCompareResults(jdoGetactiveDirectoryDomainName_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetactiveDirectoryDomainName_(this).equals(jdoGetactiveDirectoryDomainName_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = activeDirectoryDomainName");
              compareResults.addNestedResults("activeDirectoryDomainName", new PrimitiveCompareResults(jdoGetactiveDirectoryDomainName_(this), jdoGetactiveDirectoryDomainName_(target)));
            }
          }
        }
        // creationTime is compared like the other plain values, through equals of its own type, so
        // any difference it sees is reported.
        if (jdoGetcreationTime_(this) != null || jdoGetcreationTime_(target) != null) {
          if (jdoGetcreationTime_(this) == null) {
            compareResults.addNestedResults("creationTime", new PrimitiveCompareResults(null, jdoGetcreationTime_(target)));
          } else if (jdoGetcreationTime_(target) == null) {
            compareResults.addNestedResults("creationTime", new PrimitiveCompareResults(jdoGetcreationTime_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetcreationTime_(this).equals(jdoGetcreationTime_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = creationTime");
              compareResults.addNestedResults("creationTime", new PrimitiveCompareResults(jdoGetcreationTime_(this), jdoGetcreationTime_(target)));
            }
          }
        }
        // Reset before storageGroups. Without this, the DSAccessDCs differences would be added a
        // second time under storageGroups.
        arrayResults = new ArrayCompareResults();
        thisObject = jdoGetstorageGroups_(this);
        thatObject = jdoGetstorageGroups_(target);
        // storageGroups follow the same two-pass rule as DSAccessDCs: the left pass deep-compares
        // matched pairs, and the right pass only reports unmatched target elements.
        if (((thisObject != null) && (thisObject.size() != 0)) || ((thatObject != null) && (thatObject.size() != 0))) {
          if (thisObject != null) {
            Iterator j1 = thisObject.iterator();
            ExchangeStorageGroupJdo jdo1, jdo2;
            while (j1.hasNext()) {
              jdo1 = (ExchangeStorageGroupJdo) j1.next();
              boolean match = false;
              if (thatObject != null) {
                Iterator j2 = thatObject.iterator();
                while (j2.hasNext()) {
                  jdo2 = (ExchangeStorageGroupJdo) j2.next();
                  // Only the first similar target element is used. A second similar one in the
                  // target is left for the reverse pass, where it counts as matched.
                  if (jdo1.similarJdo(jdo2)) {
                    match = true;
                    ObjectCompareResults tmp = jdo1.compareJdoForMerge(jdo2, objectChanged, treeChanged, compareMap);
                    if (!tmp.isEmpty()) arrayResults.addNestedResultsMatch(tmp);
                    break;
                  }
                }
              }
              if (!match) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = storageGroups, left missing");
                arrayResults.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
              }
            }
          }
          if (thatObject != null) {
            Iterator j1 = thatObject.iterator();
            ExchangeStorageGroupJdo jdo1, jdo2;
            while (j1.hasNext()) {
              jdo1 = (ExchangeStorageGroupJdo) j1.next();
              boolean match = false;
              if (thisObject != null) {
                Iterator j2 = thisObject.iterator();
                while (j2.hasNext()) {
                  jdo2 = (ExchangeStorageGroupJdo) j2.next();
                  if (jdo1.similarJdo(jdo2)) {
                    match = true;
                    break;
                  }
                }
              }
              if (!match) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = storageGroups, right missing");
                arrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdo1));
              }
            }
          }
        }
        if (!arrayResults.isEmpty()) {
          compareResults.addNestedResults("storageGroups", arrayResults);
        }
        // This uses the same three-way rule as routingGroup. A null on one side is a difference,
        // two non-null groups are compared recursively, and two nulls add nothing.
        if (jdoGetadministrativeGroup_(this) == null && jdoGetadministrativeGroup_(target) != null) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = administrativeGroup");
          compareResults.addNestedResults("administrativeGroup", new ObjectCompareResults(null, jdoGetadministrativeGroup_(target)));
        } else if (jdoGetadministrativeGroup_(this) != null && jdoGetadministrativeGroup_(target) == null) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = administrativeGroup");
          compareResults.addNestedResults("administrativeGroup", new ObjectCompareResults(jdoGetadministrativeGroup_(this), null));
        } else if (jdoGetadministrativeGroup_(this) != null || jdoGetadministrativeGroup_(target) != null) {
          ObjectCompareResults tmp = jdoGetadministrativeGroup_(this).compareJdoForMerge(jdoGetadministrativeGroup_(target), objectChanged, treeChanged, compareMap);
          if (!tmp.isEmpty()) compareResults.addNestedResults("administrativeGroup", tmp);
        }
        if (jdoGetmonitoringEnabled_(this) != null || jdoGetmonitoringEnabled_(target) != null) {
          if (jdoGetmonitoringEnabled_(this) == null) {
            compareResults.addNestedResults("monitoringEnabled", new PrimitiveCompareResults(null, jdoGetmonitoringEnabled_(target)));
          } else if (jdoGetmonitoringEnabled_(target) == null) {
            compareResults.addNestedResults("monitoringEnabled", new PrimitiveCompareResults(jdoGetmonitoringEnabled_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetmonitoringEnabled_(this).equals(jdoGetmonitoringEnabled_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = monitoringEnabled");
              compareResults.addNestedResults("monitoringEnabled", new PrimitiveCompareResults(jdoGetmonitoringEnabled_(this), jdoGetmonitoringEnabled_(target)));
            }
          }
        }
        if (jdoGetactiveDirectoryGUID_(this) != null || jdoGetactiveDirectoryGUID_(target) != null) {
          if (jdoGetactiveDirectoryGUID_(this) == null) {
            compareResults.addNestedResults("activeDirectoryGUID", new PrimitiveCompareResults(null, jdoGetactiveDirectoryGUID_(target)));
          } else if (jdoGetactiveDirectoryGUID_(target) == null) {
            compareResults.addNestedResults("activeDirectoryGUID", new PrimitiveCompareResults(jdoGetactiveDirectoryGUID_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetactiveDirectoryGUID_(this).equals(jdoGetactiveDirectoryGUID_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = activeDirectoryGUID");
              compareResults.addNestedResults("activeDirectoryGUID", new PrimitiveCompareResults(jdoGetactiveDirectoryGUID_(this), jdoGetactiveDirectoryGUID_(target)));
            }
          }
        }
        // The same three-way rule applies to activeDirectory: a one-sided null is recorded, two
        // values recurse, and two nulls add nothing.
        if (jdoGetactiveDirectory_(this) == null && jdoGetactiveDirectory_(target) != null) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = activeDirectory");
          compareResults.addNestedResults("activeDirectory", new ObjectCompareResults(null, jdoGetactiveDirectory_(target)));
        } else if (jdoGetactiveDirectory_(this) != null && jdoGetactiveDirectory_(target) == null) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = activeDirectory");
          compareResults.addNestedResults("activeDirectory", new ObjectCompareResults(jdoGetactiveDirectory_(this), null));
        } else if (jdoGetactiveDirectory_(this) != null || jdoGetactiveDirectory_(target) != null) {
          // The recursion passes the same objectChanged, treeChanged and compareMap values, so
          // nested objects are compared under the same flags.
          ObjectCompareResults tmp = jdoGetactiveDirectory_(this).compareJdoForMerge(jdoGetactiveDirectory_(target), objectChanged, treeChanged, compareMap);
          if (!tmp.isEmpty()) compareResults.addNestedResults("activeDirectory", tmp);
        }
        if (jdoGetMTADataPath_(this) != null || jdoGetMTADataPath_(target) != null) {
          if (jdoGetMTADataPath_(this) == null) {
            compareResults.addNestedResults("MTADataPath", new PrimitiveCompareResults(null, jdoGetMTADataPath_(target)));
          } else if (jdoGetMTADataPath_(target) == null) {
            compareResults.addNestedResults("MTADataPath", new PrimitiveCompareResults(jdoGetMTADataPath_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetMTADataPath_(this).equals(jdoGetMTADataPath_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = MTADataPath");
              compareResults.addNestedResults("MTADataPath", new PrimitiveCompareResults(jdoGetMTADataPath_(this), jdoGetMTADataPath_(target)));
            }
          }
        }
        if (jdoGetadministrativeNote_(this) != null || jdoGetadministrativeNote_(target) != null) {
          if (jdoGetadministrativeNote_(this) == null) {
            compareResults.addNestedResults("administrativeNote", new PrimitiveCompareResults(null, jdoGetadministrativeNote_(target)));
          } else if (jdoGetadministrativeNote_(target) == null) {
            compareResults.addNestedResults("administrativeNote", new PrimitiveCompareResults(jdoGetadministrativeNote_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetadministrativeNote_(this).equals(jdoGetadministrativeNote_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = administrativeNote");
              compareResults.addNestedResults("administrativeNote", new PrimitiveCompareResults(jdoGetadministrativeNote_(this), jdoGetadministrativeNote_(target)));
            }
          }
        }
        if (jdoGetfrontEndServer_(this) != null || jdoGetfrontEndServer_(target) != null) {
          if (jdoGetfrontEndServer_(this) == null) {
            compareResults.addNestedResults("frontEndServer", new PrimitiveCompareResults(null, jdoGetfrontEndServer_(target)));
          } else if (jdoGetfrontEndServer_(target) == null) {
            compareResults.addNestedResults("frontEndServer", new PrimitiveCompareResults(jdoGetfrontEndServer_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetfrontEndServer_(this).equals(jdoGetfrontEndServer_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = frontEndServer");
              compareResults.addNestedResults("frontEndServer", new PrimitiveCompareResults(jdoGetfrontEndServer_(this), jdoGetfrontEndServer_(target)));
            }
          }
        }
        if (jdoGetsubjectLoggingEnabled_(this) != null || jdoGetsubjectLoggingEnabled_(target) != null) {
          if (jdoGetsubjectLoggingEnabled_(this) == null) {
            compareResults.addNestedResults("subjectLoggingEnabled", new PrimitiveCompareResults(null, jdoGetsubjectLoggingEnabled_(target)));
          } else if (jdoGetsubjectLoggingEnabled_(target) == null) {
            compareResults.addNestedResults("subjectLoggingEnabled", new PrimitiveCompareResults(jdoGetsubjectLoggingEnabled_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetsubjectLoggingEnabled_(this).equals(jdoGetsubjectLoggingEnabled_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = subjectLoggingEnabled");
              compareResults.addNestedResults("subjectLoggingEnabled", new PrimitiveCompareResults(jdoGetsubjectLoggingEnabled_(this), jdoGetsubjectLoggingEnabled_(target)));
            }
          }
        }
        if (jdoGetserverType_(this) != null || jdoGetserverType_(target) != null) {
          if (jdoGetserverType_(this) == null) {
            compareResults.addNestedResults("serverType", new PrimitiveCompareResults(null, jdoGetserverType_(target)));
          } else if (jdoGetserverType_(target) == null) {
            compareResults.addNestedResults("serverType", new PrimitiveCompareResults(jdoGetserverType_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetserverType_(this).equals(jdoGetserverType_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = serverType");
              compareResults.addNestedResults("serverType", new PrimitiveCompareResults(jdoGetserverType_(this), jdoGetserverType_(target)));
            }
          }
        }
        if (jdoGetmessageTrackingLogFileLifetime_(this) != null || jdoGetmessageTrackingLogFileLifetime_(target) != null) {
          if (jdoGetmessageTrackingLogFileLifetime_(this) == null) {
            compareResults.addNestedResults("messageTrackingLogFileLifetime", new PrimitiveCompareResults(null, jdoGetmessageTrackingLogFileLifetime_(target)));
          } else if (jdoGetmessageTrackingLogFileLifetime_(target) == null) {
            compareResults.addNestedResults("messageTrackingLogFileLifetime", new PrimitiveCompareResults(jdoGetmessageTrackingLogFileLifetime_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetmessageTrackingLogFileLifetime_(this).equals(jdoGetmessageTrackingLogFileLifetime_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = messageTrackingLogFileLifetime");
              compareResults.addNestedResults("messageTrackingLogFileLifetime", new PrimitiveCompareResults(jdoGetmessageTrackingLogFileLifetime_(this), jdoGetmessageTrackingLogFileLifetime_(target)));
            }
          }
        }
        // Reset before protocolVirtualServers, which use the same matching as the other two
        // collections.
        arrayResults = new ArrayCompareResults();
        thisObject = jdoGetprotocolVirtualServers_(this);
        thatObject = jdoGetprotocolVirtualServers_(target);
        // Here too, null and empty collections are treated alike, and nothing is recorded unless
        // one side has elements.
        if (((thisObject != null) && (thisObject.size() != 0)) || ((thatObject != null) && (thatObject.size() != 0))) {
          if (thisObject != null) {
            Iterator j1 = thisObject.iterator();
            ExchangeProtocolVirtualServerJdo jdo1, jdo2;
            while (j1.hasNext()) {
              jdo1 = (ExchangeProtocolVirtualServerJdo) j1.next();
              boolean match = false;
              if (thatObject != null) {
                Iterator j2 = thatObject.iterator();
                while (j2.hasNext()) {
                  jdo2 = (ExchangeProtocolVirtualServerJdo) j2.next();
                  // A matched virtual server is compared in depth only in this pass. The reverse
                  // pass below only records target servers that have no partner here.
                  if (jdo1.similarJdo(jdo2)) {
                    match = true;
                    ObjectCompareResults tmp = jdo1.compareJdoForMerge(jdo2, objectChanged, treeChanged, compareMap);
                    if (!tmp.isEmpty()) arrayResults.addNestedResultsMatch(tmp);
                    break;
                  }
                }
              }
              if (!match) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = protocolVirtualServers, left missing");
                arrayResults.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
              }
            }
          }
          if (thatObject != null) {
            Iterator j1 = thatObject.iterator();
            ExchangeProtocolVirtualServerJdo jdo1, jdo2;
            while (j1.hasNext()) {
              jdo1 = (ExchangeProtocolVirtualServerJdo) j1.next();
              boolean match = false;
              if (thisObject != null) {
                Iterator j2 = thisObject.iterator();
                while (j2.hasNext()) {
                  jdo2 = (ExchangeProtocolVirtualServerJdo) j2.next();
                  if (jdo1.similarJdo(jdo2)) {
                    match = true;
                    break;
                  }
                }
              }
              if (!match) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = protocolVirtualServers, right missing");
                arrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdo1));
              }
            }
          }
        }
        if (!arrayResults.isEmpty()) {
          compareResults.addNestedResults("protocolVirtualServers", arrayResults);
        }
        if (jdoGetmessageTrackingEnabled_(this) != null || jdoGetmessageTrackingEnabled_(target) != null) {
          if (jdoGetmessageTrackingEnabled_(this) == null) {
            compareResults.addNestedResults("messageTrackingEnabled", new PrimitiveCompareResults(null, jdoGetmessageTrackingEnabled_(target)));
          } else if (jdoGetmessageTrackingEnabled_(target) == null) {
            compareResults.addNestedResults("messageTrackingEnabled", new PrimitiveCompareResults(jdoGetmessageTrackingEnabled_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetmessageTrackingEnabled_(this).equals(jdoGetmessageTrackingEnabled_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = messageTrackingEnabled");
              compareResults.addNestedResults("messageTrackingEnabled", new PrimitiveCompareResults(jdoGetmessageTrackingEnabled_(this), jdoGetmessageTrackingEnabled_(target)));
            }
          }
        }
        if (jdoGetmessageTrackingLogFilePath_(this) != null || jdoGetmessageTrackingLogFilePath_(target) != null) {
          if (jdoGetmessageTrackingLogFilePath_(this) == null) {
            compareResults.addNestedResults("messageTrackingLogFilePath", new PrimitiveCompareResults(null, jdoGetmessageTrackingLogFilePath_(target)));
          } else if (jdoGetmessageTrackingLogFilePath_(target) == null) {
            compareResults.addNestedResults("messageTrackingLogFilePath", new PrimitiveCompareResults(jdoGetmessageTrackingLogFilePath_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetmessageTrackingLogFilePath_(this).equals(jdoGetmessageTrackingLogFilePath_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = messageTrackingLogFilePath");
              compareResults.addNestedResults("messageTrackingLogFilePath", new PrimitiveCompareResults(jdoGetmessageTrackingLogFilePath_(this), jdoGetmessageTrackingLogFilePath_(target)));
            }
          }
        }
        if (jdoGetrelease_(this) != null || jdoGetrelease_(target) != null) {
          if (jdoGetrelease_(this) == null) {
            compareResults.addNestedResults("release", new PrimitiveCompareResults(null, jdoGetrelease_(target)));
          } else if (jdoGetrelease_(target) == null) {
            compareResults.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetrelease_(this).equals(jdoGetrelease_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = release");
              compareResults.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(target)));
            }
          }
        }
        if (jdoGetmajorVersion_(this) != null || jdoGetmajorVersion_(target) != null) {
          if (jdoGetmajorVersion_(this) == null) {
            compareResults.addNestedResults("majorVersion", new PrimitiveCompareResults(null, jdoGetmajorVersion_(target)));
          } else if (jdoGetmajorVersion_(target) == null) {
            compareResults.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = majorVersion");
              compareResults.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(target)));
            }
          }
        }
        if (jdoGetlevel_(this) != null || jdoGetlevel_(target) != null) {
          if (jdoGetlevel_(this) == null) {
            compareResults.addNestedResults("level", new PrimitiveCompareResults(null, jdoGetlevel_(target)));
          } else if (jdoGetlevel_(target) == null) {
            compareResults.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetlevel_(this).equals(jdoGetlevel_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = level");
              compareResults.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), jdoGetlevel_(target)));
            }
          }
        }
        if (jdoGetbuildLevel_(this) != null || jdoGetbuildLevel_(target) != null) {
          if (jdoGetbuildLevel_(this) == null) {
            compareResults.addNestedResults("buildLevel", new PrimitiveCompareResults(null, jdoGetbuildLevel_(target)));
          } else if (jdoGetbuildLevel_(target) == null) {
            compareResults.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = buildLevel");
              compareResults.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), jdoGetbuildLevel_(target)));
            }
          }
        }
        if (jdoGetversionString_(this) != null || jdoGetversionString_(target) != null) {
          if (jdoGetversionString_(this) == null) {
            compareResults.addNestedResults("versionString", new PrimitiveCompareResults(null, jdoGetversionString_(target)));
          } else if (jdoGetversionString_(target) == null) {
            compareResults.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetversionString_(this).equals(jdoGetversionString_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = versionString");
              compareResults.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(target)));
            }
          }
        }
        if (jdoGetmodifier_(this) != null || jdoGetmodifier_(target) != null) {
          if (jdoGetmodifier_(this) == null) {
            compareResults.addNestedResults("modifier", new PrimitiveCompareResults(null, jdoGetmodifier_(target)));
          } else if (jdoGetmodifier_(target) == null) {
            compareResults.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), null));
          } else {
            boolean dif = true;
            if (jdoGetmodifier_(this).equals(jdoGetmodifier_(target))) dif = false;
            if (dif) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeServerJdo - Diff = modifier");
              compareResults.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(target)));
            }
          }
        }
        // The result holds the inherited differences plus one nested entry per Exchange field or
        // collection that differs. Fields that match add nothing.
        return compareResults;
    }

}
