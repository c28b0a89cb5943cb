package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO-persistent connection pool bean. It adds 17 managed fields to its J2EE resource parent and
 * compares them field by field for merging.
 */
public class OracleAppJDBCConnectionPoolJdo
        extends J2EEResourceJdo
        implements OracleAppJDBCConnectionPool, PersistenceCapable {

    private static Logger log_;

    /**
     * Compares this OracleAppJDBCConnectionPoolJdo with the given bean for merging.
     *
     * 1) If the pair is already present in the map, an empty result for the pair is returned.
     * 2) The super bean's fields are compared first.
     * 3) If the given bean is of this type, this bean's properties, referenced beans and
     *    data sources are compared and the differences appended to the result.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo jdo2compare, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap mergeBeansMap) {
        ObjectCompareResults compareRes;

        // A pair already in the map yields an empty result without comparing anything. The same
        // map is passed into every nested compare below (jdbcDriver, application, each data
        // source), so a pair met again further down that is already in the map is not compared a
        // second time.
        if (mergeBeansMap.get(this, jdo2compare) != null) {
            // already merge-instance
            return new ObjectCompareResults(this, jdo2compare);
        }

        // Inherited fields are compared first, and their result is the object everything below
        // adds to. It is also what gets returned when the other bean is of a different type.
        compareRes = super.compareJdoForMerge(jdo2compare, compareDynamic, compareDeep, mergeBeansMap);

        OracleAppJDBCConnectionPoolJdo jdo2compareSpec;
        try {
            // A bean of another type makes the cast throw. The exception is swallowed and only the
            // inherited differences are reported.
            jdo2compareSpec = (OracleAppJDBCConnectionPoolJdo) jdo2compare;
        } catch (Exception e) {
            // not of this type: only the super bean's results apply
            return compareRes;
        }

        // check jdbcDriver
        if (jdoGetjdbcDriver_(this) != null || jdoGetjdbcDriver_(jdo2compareSpec) != null) {
            // Both null is already excluded by the outer test. A driver on one side only is
            // recorded as an object result with null for the missing side, and its contents are
            // not compared.
            if (jdoGetjdbcDriver_(this) == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = jdbcDriver");
                compareRes.addNestedResults("jdbcDriver", new ObjectCompareResults(null, jdoGetjdbcDriver_(jdo2compareSpec)));
            } else if (jdoGetjdbcDriver_(jdo2compareSpec) == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = jdbcDriver");
                compareRes.addNestedResults("jdbcDriver", new ObjectCompareResults(jdoGetjdbcDriver_(this), null));
            } else {
                // Both present: the driver beans are compared with the same flags and map. The
                // nested result is kept only if it holds differences.
                ObjectCompareResults r = jdoGetjdbcDriver_(this).compareJdoForMerge(jdoGetjdbcDriver_(jdo2compareSpec), compareDynamic, compareDeep, mergeBeansMap);
                if (!r.isEmpty()) {
                    compareRes.addNestedResults("jdbcDriver", r);
                }
            }
        }
        // String factoryClass
        if (jdoGetfactoryClass_(this) != null || jdoGetfactoryClass_(jdo2compareSpec) != null) {
            if (jdoGetfactoryClass_(this) == null) {
                // Only one side set: recorded with null for the other side. Unlike a changed
                // value, this case writes no debug line.
                compareRes.addNestedResults("factoryClass", new PrimitiveCompareResults(null, jdoGetfactoryClass_(jdo2compareSpec)));
            } else if (jdoGetfactoryClass_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("factoryClass", new PrimitiveCompareResults(jdoGetfactoryClass_(this), null));
            } else if (!jdoGetfactoryClass_(this).equals(jdoGetfactoryClass_(jdo2compareSpec))) {
                // Strings are compared with equals, which is case-sensitive. A factory class name
                // differing only in letter case is reported as changed; the same holds for url.
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = factoryClass");
                compareRes.addNestedResults("factoryClass", new PrimitiveCompareResults(jdoGetfactoryClass_(this), jdoGetfactoryClass_(jdo2compareSpec)));
            }
        }
        // Integer timeToLiveTimeout
        if (jdoGettimeToLiveTimeout_(this) != null || jdoGettimeToLiveTimeout_(jdo2compareSpec) != null) {
            // Integer values compare by value through equals, not by identity. Two Integer objects
            // both holding 30 are equal and report nothing.
            if (jdoGettimeToLiveTimeout_(this) == null) {
                compareRes.addNestedResults("timeToLiveTimeout", new PrimitiveCompareResults(null, jdoGettimeToLiveTimeout_(jdo2compareSpec)));
            } else if (jdoGettimeToLiveTimeout_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("timeToLiveTimeout", new PrimitiveCompareResults(jdoGettimeToLiveTimeout_(this), null));
            } else if (!jdoGettimeToLiveTimeout_(this).equals(jdoGettimeToLiveTimeout_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = timeToLiveTimeout");
                compareRes.addNestedResults("timeToLiveTimeout", new PrimitiveCompareResults(jdoGettimeToLiveTimeout_(this), jdoGettimeToLiveTimeout_(jdo2compareSpec)));
            }
        }
        // Integer lowerThresholdLimit
        if (jdoGetlowerThresholdLimit_(this) != null || jdoGetlowerThresholdLimit_(jdo2compareSpec) != null) {
            if (jdoGetlowerThresholdLimit_(this) == null) {
                compareRes.addNestedResults("lowerThresholdLimit", new PrimitiveCompareResults(null, jdoGetlowerThresholdLimit_(jdo2compareSpec)));
            } else if (jdoGetlowerThresholdLimit_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("lowerThresholdLimit", new PrimitiveCompareResults(jdoGetlowerThresholdLimit_(this), null));
            } else if (!jdoGetlowerThresholdLimit_(this).equals(jdoGetlowerThresholdLimit_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = lowerThresholdLimit");
                compareRes.addNestedResults("lowerThresholdLimit", new PrimitiveCompareResults(jdoGetlowerThresholdLimit_(this), jdoGetlowerThresholdLimit_(jdo2compareSpec)));
            }
        }
        // Integer propertyCheckInterval
        if (jdoGetpropertyCheckInterval_(this) != null || jdoGetpropertyCheckInterval_(jdo2compareSpec) != null) {
            if (jdoGetpropertyCheckInterval_(this) == null) {
                compareRes.addNestedResults("propertyCheckInterval", new PrimitiveCompareResults(null, jdoGetpropertyCheckInterval_(jdo2compareSpec)));
            } else if (jdoGetpropertyCheckInterval_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("propertyCheckInterval", new PrimitiveCompareResults(jdoGetpropertyCheckInterval_(this), null));
            } else if (!jdoGetpropertyCheckInterval_(this).equals(jdoGetpropertyCheckInterval_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = propertyCheckInterval");
                compareRes.addNestedResults("propertyCheckInterval", new PrimitiveCompareResults(jdoGetpropertyCheckInterval_(this), jdoGetpropertyCheckInterval_(jdo2compareSpec)));
            }
        }
        // Integer minConnections
        if (jdoGetminConnections_(this) != null || jdoGetminConnections_(jdo2compareSpec) != null) {
            if (jdoGetminConnections_(this) == null) {
                compareRes.addNestedResults("minConnections", new PrimitiveCompareResults(null, jdoGetminConnections_(jdo2compareSpec)));
            } else if (jdoGetminConnections_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("minConnections", new PrimitiveCompareResults(jdoGetminConnections_(this), null));
            } else if (!jdoGetminConnections_(this).equals(jdoGetminConnections_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = minConnections");
                compareRes.addNestedResults("minConnections", new PrimitiveCompareResults(jdoGetminConnections_(this), jdoGetminConnections_(jdo2compareSpec)));
            }
        }
        // Integer maxConnectAttempts
        if (jdoGetmaxConnectAttempts_(this) != null || jdoGetmaxConnectAttempts_(jdo2compareSpec) != null) {
            if (jdoGetmaxConnectAttempts_(this) == null) {
                compareRes.addNestedResults("maxConnectAttempts", new PrimitiveCompareResults(null, jdoGetmaxConnectAttempts_(jdo2compareSpec)));
            } else if (jdoGetmaxConnectAttempts_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("maxConnectAttempts", new PrimitiveCompareResults(jdoGetmaxConnectAttempts_(this), null));
            } else if (!jdoGetmaxConnectAttempts_(this).equals(jdoGetmaxConnectAttempts_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = maxConnectAttempts");
                compareRes.addNestedResults("maxConnectAttempts", new PrimitiveCompareResults(jdoGetmaxConnectAttempts_(this), jdoGetmaxConnectAttempts_(jdo2compareSpec)));
            }
        }
        // Integer usedConnectionWaitTimeout
        if (jdoGetusedConnectionWaitTimeout_(this) != null || jdoGetusedConnectionWaitTimeout_(jdo2compareSpec) != null) {
            if (jdoGetusedConnectionWaitTimeout_(this) == null) {
                compareRes.addNestedResults("usedConnectionWaitTimeout", new PrimitiveCompareResults(null, jdoGetusedConnectionWaitTimeout_(jdo2compareSpec)));
            } else if (jdoGetusedConnectionWaitTimeout_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("usedConnectionWaitTimeout", new PrimitiveCompareResults(jdoGetusedConnectionWaitTimeout_(this), null));
            } else if (!jdoGetusedConnectionWaitTimeout_(this).equals(jdoGetusedConnectionWaitTimeout_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = usedConnectionWaitTimeout");
                compareRes.addNestedResults("usedConnectionWaitTimeout", new PrimitiveCompareResults(jdoGetusedConnectionWaitTimeout_(this), jdoGetusedConnectionWaitTimeout_(jdo2compareSpec)));
            }
        }
        // String url
        if (jdoGeturl_(this) != null || jdoGeturl_(jdo2compareSpec) != null) {
            if (jdoGeturl_(this) == null) {
                compareRes.addNestedResults("url", new PrimitiveCompareResults(null, jdoGeturl_(jdo2compareSpec)));
            } else if (jdoGeturl_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("url", new PrimitiveCompareResults(jdoGeturl_(this), null));
            } else if (!jdoGeturl_(this).equals(jdoGeturl_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = url");
                compareRes.addNestedResults("url", new PrimitiveCompareResults(jdoGeturl_(this), jdoGeturl_(jdo2compareSpec)));
            }
        }
        // Integer initialLimit
        if (jdoGetinitialLimit_(this) != null || jdoGetinitialLimit_(jdo2compareSpec) != null) {
            if (jdoGetinitialLimit_(this) == null) {
                compareRes.addNestedResults("initialLimit", new PrimitiveCompareResults(null, jdoGetinitialLimit_(jdo2compareSpec)));
            } else if (jdoGetinitialLimit_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("initialLimit", new PrimitiveCompareResults(jdoGetinitialLimit_(this), null));
            } else if (!jdoGetinitialLimit_(this).equals(jdoGetinitialLimit_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = initialLimit");
                compareRes.addNestedResults("initialLimit", new PrimitiveCompareResults(jdoGetinitialLimit_(this), jdoGetinitialLimit_(jdo2compareSpec)));
            }
        }
        // Integer abandonedConnectionTimeout
        if (jdoGetabandonedConnectionTimeout_(this) != null || jdoGetabandonedConnectionTimeout_(jdo2compareSpec) != null) {
            if (jdoGetabandonedConnectionTimeout_(this) == null) {
                compareRes.addNestedResults("abandonedConnectionTimeout", new PrimitiveCompareResults(null, jdoGetabandonedConnectionTimeout_(jdo2compareSpec)));
            } else if (jdoGetabandonedConnectionTimeout_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("abandonedConnectionTimeout", new PrimitiveCompareResults(jdoGetabandonedConnectionTimeout_(this), null));
            } else if (!jdoGetabandonedConnectionTimeout_(this).equals(jdoGetabandonedConnectionTimeout_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = abandonedConnectionTimeout");
                compareRes.addNestedResults("abandonedConnectionTimeout", new PrimitiveCompareResults(jdoGetabandonedConnectionTimeout_(this), jdoGetabandonedConnectionTimeout_(jdo2compareSpec)));
            }
        }
        // Integer inactivityTimeout
        if (jdoGetinactivityTimeout_(this) != null || jdoGetinactivityTimeout_(jdo2compareSpec) != null) {
            if (jdoGetinactivityTimeout_(this) == null) {
                compareRes.addNestedResults("inactivityTimeout", new PrimitiveCompareResults(null, jdoGetinactivityTimeout_(jdo2compareSpec)));
            } else if (jdoGetinactivityTimeout_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("inactivityTimeout", new PrimitiveCompareResults(jdoGetinactivityTimeout_(this), null));
            } else if (!jdoGetinactivityTimeout_(this).equals(jdoGetinactivityTimeout_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = inactivityTimeout");
                compareRes.addNestedResults("inactivityTimeout", new PrimitiveCompareResults(jdoGetinactivityTimeout_(this), jdoGetinactivityTimeout_(jdo2compareSpec)));
            }
        }
        // Collection of OracleAppJDBCDataSourceJdo jdbcDataSources
        ArrayCompareResults jdbcDataSources_sComp = new ArrayCompareResults();
        Collection thisCollOfjdbcDataSources_ = jdoGetjdbcDataSources_(this);
        Collection jdo2compareCollOfjdbcDataSources_ = jdoGetjdbcDataSources_(jdo2compareSpec);
        // An empty collection counts the same as null. When neither side has any data source, no
        // jdbcDataSources entry is produced at all.
        if ((thisCollOfjdbcDataSources_ != null && thisCollOfjdbcDataSources_.size() != 0)
                || (jdo2compareCollOfjdbcDataSources_ != null && jdo2compareCollOfjdbcDataSources_.size() != 0)) {
            // check for items from both lists
            if (thisCollOfjdbcDataSources_ != null) {
                // First pass. Each data source on this side is paired with the first similar one
                // on the other side, and only that pair is compared in depth. Example: this side
                // {A, B}, other side {A2, C}, only A similar to A2. A and A2 are compared, B is
                // recorded left-only here, and C is recorded right-only in the second pass.
                Iterator thisjdbcDataSources_sIt = thisCollOfjdbcDataSources_.iterator();
                while (thisjdbcDataSources_sIt.hasNext()) {
                    OracleAppJDBCDataSourceJdo tempThisjdbcDataSources_ = (OracleAppJDBCDataSourceJdo) thisjdbcDataSources_sIt.next();

                    // set once a similar data source is found on the other side
                    boolean isAlreadyMerged = false;

                    if (jdo2compareCollOfjdbcDataSources_ != null) {
                        Iterator jdo2compareCollOfjdbcDataSources_It = jdo2compareCollOfjdbcDataSources_.iterator();
                        while (jdo2compareCollOfjdbcDataSources_It.hasNext()) {
                            OracleAppJDBCDataSourceJdo tempJdo2compareCollOfjdbcDataSources_ = (OracleAppJDBCDataSourceJdo) jdo2compareCollOfjdbcDataSources_It.next();
                            if (tempThisjdbcDataSources_.similarJdo(tempJdo2compareCollOfjdbcDataSources_)) {
                                ObjectCompareResults res = tempThisjdbcDataSources_.compareJdoForMerge(tempJdo2compareCollOfjdbcDataSources_, compareDynamic, compareDeep, mergeBeansMap);
                                if (!res.isEmpty()) {
                                    // A similar pair with no differences adds nothing. It still
                                    // counts as matched, so it is not reported as missing on
                                    // either side.
                                    jdbcDataSources_sComp.addNestedResultsMatch(res);
                                }
                                isAlreadyMerged = true;
                                // Stops at the first similar item, so when the other side holds
                                // duplicates only the first is compared. Two items on this side
                                // that are both similar to one item there are each compared
                                // against that same item.
                                break;
                            }
                        }
                    }
                    // No similar item on the other side, so the item is recorded left-only as
                    // (item, null).
                    if (!isAlreadyMerged) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = jdbcDataSources, left missing");
                        jdbcDataSources_sComp.addNestedResultsLeft(new ObjectCompareResults(tempThisjdbcDataSources_, null));
                    }
                }
            }
            // Second pass only looks for items with no similar partner on this side. Matched pairs
            // were already compared above, so nothing is compared again here.
            if (jdo2compareCollOfjdbcDataSources_ != null) {
                Iterator jdo2compareCollOfjdbcDataSources_It = jdo2compareCollOfjdbcDataSources_.iterator();
                while (jdo2compareCollOfjdbcDataSources_It.hasNext()) {
                    OracleAppJDBCDataSourceJdo tempJdo2compareCollOfjdbcDataSources_ = (OracleAppJDBCDataSourceJdo) jdo2compareCollOfjdbcDataSources_It.next();

                    // set once a similar data source is found on this side
                    boolean isAlreadyMerged = false;

                    if (thisCollOfjdbcDataSources_ != null) {
                        Iterator thisjdbcDataSources_sIt = thisCollOfjdbcDataSources_.iterator();
                        while (thisjdbcDataSources_sIt.hasNext()) {
                            OracleAppJDBCDataSourceJdo tempThisjdbcDataSources_ = (OracleAppJDBCDataSourceJdo) thisjdbcDataSources_sIt.next();
                            // This pass asks the other side's item whether it is similar to this
                            // side's item, the reverse of the first pass. When similarJdo gives
                            // the same answer both ways, every item matched above is found here
                            // too, so a matched pair is reported once, as a match, and not also as
                            // right-only.
                            if (tempJdo2compareCollOfjdbcDataSources_.similarJdo(tempThisjdbcDataSources_)) {
                                isAlreadyMerged = true;
                                break;
                            }
                        }
                    }
                    // No similar item on this side, so the item is recorded right-only as (null,
                    // item).
                    if (!isAlreadyMerged) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = jdbcDataSources, right missing");
                        jdbcDataSources_sComp.addNestedResultsRight(new ObjectCompareResults(null, tempJdo2compareCollOfjdbcDataSources_));
                    }
                }
            }
        }
        // Attached only when either pass found something, so equal, empty or absent collections
        // leave no jdbcDataSources key.
        if (!jdbcDataSources_sComp.isEmpty()) {
            compareRes.addNestedResults("jdbcDataSources", jdbcDataSources_sComp);
        }

        // Integer connectionRetryInterval
        if (jdoGetconnectionRetryInterval_(this) != null || jdoGetconnectionRetryInterval_(jdo2compareSpec) != null) {
            if (jdoGetconnectionRetryInterval_(this) == null) {
                compareRes.addNestedResults("connectionRetryInterval", new PrimitiveCompareResults(null, jdoGetconnectionRetryInterval_(jdo2compareSpec)));
            } else if (jdoGetconnectionRetryInterval_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("connectionRetryInterval", new PrimitiveCompareResults(jdoGetconnectionRetryInterval_(this), null));
            } else if (!jdoGetconnectionRetryInterval_(this).equals(jdoGetconnectionRetryInterval_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = connectionRetryInterval");
                compareRes.addNestedResults("connectionRetryInterval", new PrimitiveCompareResults(jdoGetconnectionRetryInterval_(this), jdoGetconnectionRetryInterval_(jdo2compareSpec)));
            }
        }
        // Boolean implicitConnectionCache
        if (jdoGetimplicitConnectionCache_(this) != null || jdoGetimplicitConnectionCache_(jdo2compareSpec) != null) {
            // A null on one side is reported even when the other side is false. Null is not
            // treated as false here.
            if (jdoGetimplicitConnectionCache_(this) == null) {
                compareRes.addNestedResults("implicitConnectionCache", new PrimitiveCompareResults(null, jdoGetimplicitConnectionCache_(jdo2compareSpec)));
            } else if (jdoGetimplicitConnectionCache_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("implicitConnectionCache", new PrimitiveCompareResults(jdoGetimplicitConnectionCache_(this), null));
            } else if (!jdoGetimplicitConnectionCache_(this).equals(jdoGetimplicitConnectionCache_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = implicitConnectionCache");
                compareRes.addNestedResults("implicitConnectionCache", new PrimitiveCompareResults(jdoGetimplicitConnectionCache_(this), jdoGetimplicitConnectionCache_(jdo2compareSpec)));
            }
        }
        // check application
        if (jdoGetapplication_(this) != null || jdoGetapplication_(jdo2compareSpec) != null) {
            if (jdoGetapplication_(this) == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = application");
                compareRes.addNestedResults("application", new ObjectCompareResults(null, jdoGetapplication_(jdo2compareSpec)));
            } else if (jdoGetapplication_(jdo2compareSpec) == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = application");
                compareRes.addNestedResults("application", new ObjectCompareResults(jdoGetapplication_(this), null));
            } else {
                // As with jdbcDriver, both application beans are compared with the same flags and
                // map, and only a non-empty result is kept.
                ObjectCompareResults r = jdoGetapplication_(this).compareJdoForMerge(jdoGetapplication_(jdo2compareSpec), compareDynamic, compareDeep, mergeBeansMap);
                if (!r.isEmpty()) {
                    compareRes.addNestedResults("application", r);
                }
            }
        }
        // Integer numCachedStatements
        if (jdoGetnumCachedStatements_(this) != null || jdoGetnumCachedStatements_(jdo2compareSpec) != null) {
            if (jdoGetnumCachedStatements_(this) == null) {
                compareRes.addNestedResults("numCachedStatements", new PrimitiveCompareResults(null, jdoGetnumCachedStatements_(jdo2compareSpec)));
            } else if (jdoGetnumCachedStatements_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("numCachedStatements", new PrimitiveCompareResults(jdoGetnumCachedStatements_(this), null));
            } else if (!jdoGetnumCachedStatements_(this).equals(jdoGetnumCachedStatements_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = numCachedStatements");
                compareRes.addNestedResults("numCachedStatements", new PrimitiveCompareResults(jdoGetnumCachedStatements_(this), jdoGetnumCachedStatements_(jdo2compareSpec)));
            }
        }
        return compareRes;
    }

    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Looks for a stored instance with the same guid whose version_ is not 0. Instances stored
        // only with version_ 0 never count.
        String queryFilter = "guid_ == guidParam && version_ != 0";
        String declaration = "java.lang.String guidParam";
        // The guid comes from the inherited static accessor. The entries in vars must follow the
        // order of the parameter declaration, here a single String.
        String guidParam = SoftwareResourceJdo.jdoGetguid_(this);
        List vars = new Vector();
        vars.add(guidParam);
        Object result = runQuerySingle(queryFilter, declaration, vars, OracleAppJDBCConnectionPoolJdo.class, ctx.getPersistenceManager(), true);
        // Any single match is enough; the returned object itself is not used.
        if (result != null) {
            return true;
        }
        return false;
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so callers need no
     * throws clause. Only the message of the original exception is kept.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        OracleAppJDBCConnectionPoolJdo result = new OracleAppJDBCConnectionPoolJdo();
        result.jdoStateManager = sm;
        // LOAD_REQUIRED makes field access go through the state manager, so fields are loaded from
        // the store before first use.
        result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
        // Key fields are filled from the object id, so the new instance carries its identity
        // before any other field is loaded.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Same as the other factory but without an object id, so key fields keep their default
        // values.
        OracleAppJDBCConnectionPoolJdo result = new OracleAppJDBCConnectionPoolJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
        return result;
    }

    /**
     * This class manages 17 fields of its own, the same 17 compared in compareJdoForMerge, on top
     * of the parent's count. Its own field numbers follow the inherited ones: if the parent
     * manages 40, this class manages 57. Adding or removing a persistent field here means changing
     * the 17.
     */
    protected static int jdoGetManagedFieldCount() {
        return 17 + J2EEResourceJdo.jdoGetManagedFieldCount();
    }
}
