package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.TcpConnection;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a TcpConnection. Its merge compare walks the two ports, the endpoint and role
 * lists, and then the scalar fields.
 */
public class TcpConnectionJdo extends BaseJdo implements PersistenceCapable, TcpConnection {

    /**
     * This is the entry point for a top-level compare. A fresh map per call means cycle tracking
     * covers only the objects reached from this one pair.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo baseJdo, boolean containsReadOnlyData,
            boolean includeNestedContainers) {
        TwoDimensionalMap existingCompares = new TwoDimensionalMap();
        return compareJdoForMerge(baseJdo, containsReadOnlyData, includeNestedContainers,
                existingCompares);
    }

    /**
     * Compares this connection with baseJdo and returns the differences keyed by field name, with
     * this object as the left side and baseJdo as the right. Ports and list entries are compared
     * recursively, and scalar fields by value.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo baseJdo, boolean containsReadOnlyData,
            boolean includeNestedContainers, TwoDimensionalMap existingCompares) {

        if (existingCompares.get(this, baseJdo) != null) {
            // this pair is already being compared; return an empty result to break reference cycles
            return new ObjectCompareResults(this, baseJdo);
        }

        ObjectCompareResults results = new ObjectCompareResults(this, baseJdo);
        // The pair is registered before any nested compare runs, so a nested compare that reaches
        // this same pair again hits the check above and stops. Registering it after the recursion
        // would let a reference cycle between connections, ports, endpoints or roles recurse
        // without end.
        existingCompares.put(this, baseJdo, results);

        TcpConnectionJdo connection;
        try {
            // A null baseJdo passes this cast. Any other type that is not a TcpConnectionJdo
            // throws ClassCastException, and the method returns the result already registered
            // above, still empty.
            connection = (TcpConnectionJdo) baseJdo;
        } catch (Exception ex) {
            return results;
        }

        ArrayCompareResults arrayCompare;
        ObjectCompareResults objectCompare;

        // Only one of these three branches runs. The third is reached only when both ports are
        // non-null, because the first two catch the one-sided cases. Two null ports record
        // nothing.
        if ((jdoGetfromPort_((TcpConnectionJdo) this) == null) && (jdoGetfromPort_((TcpConnectionJdo) connection) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = fromPort");
            results.addNestedResults("fromPort",
                    new ObjectCompareResults(null, jdoGetfromPort_((TcpConnectionJdo) connection)));
        } else if ((jdoGetfromPort_((TcpConnectionJdo) this) != null) && (jdoGetfromPort_((TcpConnectionJdo) connection) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = fromPort");
            results.addNestedResults("fromPort",
                    new ObjectCompareResults(jdoGetfromPort_((TcpConnectionJdo) this), null));
        } else if ((jdoGetfromPort_((TcpConnectionJdo) this) != null)
                || (jdoGetfromPort_((TcpConnectionJdo) connection) != null)) {

            // The same existingCompares map is passed down, so cycle detection covers the whole
            // compare tree and not only this level.
            objectCompare = jdoGetfromPort_((TcpConnectionJdo) this)
                    .compareJdoForMerge(jdoGetfromPort_((TcpConnectionJdo) connection), containsReadOnlyData, includeNestedContainers, existingCompares);

            // Only non-empty nested results are kept, so a port with no differences leaves no
            // "fromPort" key.
            if (!objectCompare.isEmpty()) {
                results.addNestedResults("fromPort", objectCompare);
            }
        }

        if ((jdoGettoPort_((TcpConnectionJdo) this) == null) && (jdoGettoPort_((TcpConnectionJdo) connection) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = toPort");
            results.addNestedResults("toPort",
                    new ObjectCompareResults(null, jdoGettoPort_((TcpConnectionJdo) connection)));
        } else if ((jdoGettoPort_((TcpConnectionJdo) this) != null) && (jdoGettoPort_((TcpConnectionJdo) connection) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = toPort");
            results.addNestedResults("toPort",
                    new ObjectCompareResults(jdoGettoPort_((TcpConnectionJdo) this), null));
        } else if ((jdoGettoPort_((TcpConnectionJdo) this) != null)
                || (jdoGettoPort_((TcpConnectionJdo) connection) != null)) {

            objectCompare = jdoGettoPort_((TcpConnectionJdo) this)
                    .compareJdoForMerge(jdoGettoPort_((TcpConnectionJdo) connection), containsReadOnlyData, includeNestedContainers, existingCompares);

            if (!objectCompare.isEmpty()) {
                results.addNestedResults("toPort", objectCompare);
            }
        }

        // A fresh ArrayCompareResults for each list keeps endpoint and role differences under
        // separate keys.
        arrayCompare = new ArrayCompareResults();

        List leftTcpEndpointJdoList = jdoGetendpoints_((TcpConnectionJdo) this);
        List rightTcpEndpointJdoList = jdoGetendpoints_((TcpConnectionJdo) connection);

        TransportEndpointJdo rightTcpEndpoint, leftTcpEndpoint;
        boolean foundInOther;

        // When both lists are null or empty, the walk is skipped and arrayCompare stays empty, so
        // no "endpoints" entry is added. A null list on one side with entries on the other reports
        // every entry as one-sided.
        if ((leftTcpEndpointJdoList != null) && (leftTcpEndpointJdoList.size() != 0)
                || (rightTcpEndpointJdoList != null) && (rightTcpEndpointJdoList.size() != 0)) {

            if (leftTcpEndpointJdoList != null) {

                for (Iterator leftIterator = leftTcpEndpointJdoList.iterator(); leftIterator.hasNext();) {

                    leftTcpEndpoint = (TransportEndpointJdo) leftIterator.next();

                    foundInOther = false;

                    if (rightTcpEndpointJdoList != null) {

                        // Only the first similar right entry is used. Two left entries similar to
                        // the same right entry are both compared against it. The loops are nested,
                        // so the cost grows with the product of the list sizes: 20 endpoints on
                        // each side means up to 400 similarJdo calls per pass.
                        for (Iterator existingIterator = rightTcpEndpointJdoList.iterator(); existingIterator.hasNext();) {

                            rightTcpEndpoint = (TransportEndpointJdo) existingIterator.next();

                            if (leftTcpEndpoint.similarJdo(rightTcpEndpoint)) {

                                objectCompare = leftTcpEndpoint.compareJdoForMerge(rightTcpEndpoint, containsReadOnlyData, includeNestedContainers, existingCompares);

                                if (!objectCompare.isEmpty()) {
                                    arrayCompare.addNestedResultsMatch(objectCompare);
                                }

                                foundInOther = true;
                                break;
                            }
                        }
                    }

                    // Left entries with no similar right entry are recorded with a null right
                    // side.
                    if (foundInOther == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = endpoints, left missing");
                        arrayCompare.addNestedResultsLeft(new ObjectCompareResults(leftTcpEndpoint, null));
                    }
                }
            }

            if (rightTcpEndpointJdoList != null) {

                for (Iterator rightIterator = rightTcpEndpointJdoList.iterator(); rightIterator.hasNext();) {

                    rightTcpEndpoint = (TransportEndpointJdo) rightIterator.next();

                    foundInOther = false;

                    if (leftTcpEndpointJdoList != null) {

                        // This pass only looks for right entries that have no similar left entry.
                        // Matched pairs were already compared in the first pass, so comparing them
                        // again here would report each difference twice.
                        for (Iterator existingIterator = leftTcpEndpointJdoList.iterator(); existingIterator.hasNext();) {

                            leftTcpEndpoint = (TransportEndpointJdo) existingIterator.next();

                            // The test runs from the right element here. A right entry counts as
                            // matched only when its own similarJdo accepts some left entry.
                            if (rightTcpEndpoint.similarJdo(leftTcpEndpoint)) {
                                foundInOther = true;
                                break;
                            }
                        }
                    }

                    if (foundInOther == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = endpoints, right missing");
                        arrayCompare.addNestedResultsRight(new ObjectCompareResults(null, rightTcpEndpoint));
                    }
                }
            }
        }

        if (!arrayCompare.isEmpty()) {
            results.addNestedResults("endpoints", arrayCompare);
        }

        // This is reset so role results do not mix with the endpoint results already attached
        // above.
        arrayCompare = new ArrayCompareResults();

        List leftRoleJdoList = jdoGetroles_((TcpConnectionJdo) this);
        List rightRoleJdoList = jdoGetroles_((TcpConnectionJdo) connection);

        RoleJdo rightRole, leftRole;

        if ((leftRoleJdoList != null) && (leftRoleJdoList.size() != 0)
                || (rightRoleJdoList != null) && (rightRoleJdoList.size() != 0)) {

            if (leftRoleJdoList != null) {

                for (Iterator leftIterator = leftRoleJdoList.iterator(); leftIterator.hasNext();) {

                    leftRole = (RoleJdo) leftIterator.next();

                    foundInOther = false;

                    if (rightRoleJdoList != null) {

                        for (Iterator existingIterator = rightRoleJdoList.iterator(); existingIterator.hasNext();) {

                            rightRole = (RoleJdo) existingIterator.next();

                            if (leftRole.similarJdo(rightRole)) {

                                objectCompare = leftRole.compareJdoForMerge(rightRole, containsReadOnlyData, includeNestedContainers, existingCompares);

                                if (!objectCompare.isEmpty()) {
                                    arrayCompare.addNestedResultsMatch(objectCompare);
                                }

                                foundInOther = true;
                                break;
                            }
                        }
                    }

                    if (foundInOther == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = roles, left missing");
                        arrayCompare.addNestedResultsLeft(new ObjectCompareResults(leftRole, null));
                    }
                }
            }

            if (rightRoleJdoList != null) {

                for (Iterator rightIterator = rightRoleJdoList.iterator(); rightIterator.hasNext();) {

                    rightRole = (RoleJdo) rightIterator.next();

                    foundInOther = false;

                    if (leftRoleJdoList != null) {

                        for (Iterator existingIterator = leftRoleJdoList.iterator(); existingIterator.hasNext();) {

                            leftRole = (RoleJdo) existingIterator.next();

                            if (rightRole.similarJdo(leftRole)) {
                                foundInOther = true;
                                break;
                            }
                        }
                    }

                    if (foundInOther == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = roles, right missing");
                        arrayCompare.addNestedResultsRight(new ObjectCompareResults(null, rightRole));
                    }
                }
            }
        }

        if (!arrayCompare.isEmpty()) {
            results.addNestedResults("roles", arrayCompare);
        }
        // Each scalar field below follows one rule. Both null records nothing. One null records a
        // diff with the missing side as null. Both set records a diff only when equals fails. Only
        // this last case writes a debug log line.
        if ((jdoGetmanagedSystemName_((TcpConnectionJdo) this) != null)
                || (jdoGetmanagedSystemName_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetmanagedSystemName_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,
                        jdoGetmanagedSystemName_((TcpConnectionJdo) connection)));
            } else if (jdoGetmanagedSystemName_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(jdoGetmanagedSystemName_((TcpConnectionJdo) this), null));
            } else if (!jdoGetmanagedSystemName_((TcpConnectionJdo) this).equals(jdoGetmanagedSystemName_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                        jdoGetmanagedSystemName_((TcpConnectionJdo) this), jdoGetmanagedSystemName_((TcpConnectionJdo) connection)));
            }
        }

        // Arrays.equals compares the two arrays element by element. equals on two arrays would
        // compare references and report every separately loaded copy as a difference.
        if ((jdoGetextendedAttributes_((TcpConnectionJdo) this) != null)
                || (jdoGetextendedAttributes_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetextendedAttributes_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null,
                        jdoGetextendedAttributes_((TcpConnectionJdo) connection)));
            } else if (jdoGetextendedAttributes_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(
                        jdoGetextendedAttributes_((TcpConnectionJdo) this), null));
            } else if (!Arrays.equals(jdoGetextendedAttributes_((TcpConnectionJdo) this),
                    jdoGetextendedAttributes_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(
                        jdoGetextendedAttributes_((TcpConnectionJdo) this), jdoGetextendedAttributes_((TcpConnectionJdo) connection)));
            }
        }
        if ((jdoGetbidiFlag_((TcpConnectionJdo) this) != null) || (jdoGetbidiFlag_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetbidiFlag_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(null, jdoGetbidiFlag_((TcpConnectionJdo) connection)));
            } else if (jdoGetbidiFlag_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(jdoGetbidiFlag_((TcpConnectionJdo) this), null));
            } else if (!jdoGetbidiFlag_((TcpConnectionJdo) this).equals(jdoGetbidiFlag_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                        jdoGetbidiFlag_((TcpConnectionJdo) this), jdoGetbidiFlag_((TcpConnectionJdo) connection)));
            }
        }
        if ((jdoGetlastModifiedBy_((TcpConnectionJdo) this) != null)
                || (jdoGetlastModifiedBy_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetlastModifiedBy_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(null, jdoGetlastModifiedBy_((TcpConnectionJdo) connection)));
            } else if (jdoGetlastModifiedBy_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(jdoGetlastModifiedBy_((TcpConnectionJdo) this), null));
            } else if (!jdoGetlastModifiedBy_((TcpConnectionJdo) this).equals(jdoGetlastModifiedBy_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
                        jdoGetlastModifiedBy_((TcpConnectionJdo) this), jdoGetlastModifiedBy_((TcpConnectionJdo) connection)));
            }
        }

        if ((jdoGetdescription_((TcpConnectionJdo) this) != null) || (jdoGetdescription_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetdescription_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("description",
                        new PrimitiveCompareResults(null, jdoGetdescription_((TcpConnectionJdo) connection)));
            } else if (jdoGetdescription_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("description",
                        new PrimitiveCompareResults(jdoGetdescription_((TcpConnectionJdo) this), null));
            } else if (!jdoGetdescription_((TcpConnectionJdo) this).equals(jdoGetdescription_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(
                        jdoGetdescription_((TcpConnectionJdo) this), jdoGetdescription_((TcpConnectionJdo) connection)));
            }
        }
        if ((jdoGetcmdbSource_((TcpConnectionJdo) this) != null)
                || (jdoGetcmdbSource_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetcmdbSource_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("cmdbSource",
                        new PrimitiveCompareResults(null, jdoGetcmdbSource_((TcpConnectionJdo) connection)));
            } else if (jdoGetcmdbSource_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("cmdbSource",
                        new PrimitiveCompareResults(jdoGetcmdbSource_((TcpConnectionJdo) this), null));
            } else if (!jdoGetcmdbSource_((TcpConnectionJdo) this).equals(jdoGetcmdbSource_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
                        jdoGetcmdbSource_((TcpConnectionJdo) this), jdoGetcmdbSource_((TcpConnectionJdo) connection)));
            }
        }
        if ((jdoGetcreatedBy_((TcpConnectionJdo) this) != null)
                || (jdoGetcreatedBy_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetcreatedBy_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(null, jdoGetcreatedBy_((TcpConnectionJdo) connection)));
            } else if (jdoGetcreatedBy_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(jdoGetcreatedBy_((TcpConnectionJdo) this), null));
            } else if (!jdoGetcreatedBy_((TcpConnectionJdo) this).equals(jdoGetcreatedBy_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(
                        jdoGetcreatedBy_((TcpConnectionJdo) this), jdoGetcreatedBy_((TcpConnectionJdo) connection)));
            }
        }
        if ((jdoGetguid_((TcpConnectionJdo) this) != null) || (jdoGetguid_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetguid_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_((TcpConnectionJdo) connection)));
            } else if (jdoGetguid_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_((TcpConnectionJdo) this), null));
            } else if (!jdoGetguid_((TcpConnectionJdo) this).equals(jdoGetguid_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(
                        jdoGetguid_((TcpConnectionJdo) this), jdoGetguid_((TcpConnectionJdo) connection)));
            }
        }
        if ((jdoGetadminState_((TcpConnectionJdo) this) != null)
                || (jdoGetadminState_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetadminState_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("adminState",
                        new PrimitiveCompareResults(null, jdoGetadminState_((TcpConnectionJdo) connection)));
            } else if (jdoGetadminState_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("adminState",
                        new PrimitiveCompareResults(jdoGetadminState_((TcpConnectionJdo) this), null));
            } else if (!jdoGetadminState_((TcpConnectionJdo) this).equals(jdoGetadminState_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(
                        jdoGetadminState_((TcpConnectionJdo) this), jdoGetadminState_((TcpConnectionJdo) connection)));
            }
        }
        if ((jdoGetsourceToken_((TcpConnectionJdo) this) != null)
                || (jdoGetsourceToken_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetsourceToken_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(null, jdoGetsourceToken_((TcpConnectionJdo) connection)));
            } else if (jdoGetsourceToken_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(jdoGetsourceToken_((TcpConnectionJdo) this), null));
            } else if (!jdoGetsourceToken_((TcpConnectionJdo) this).equals(jdoGetsourceToken_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(
                        jdoGetsourceToken_((TcpConnectionJdo) this), jdoGetsourceToken_((TcpConnectionJdo) connection)));
            }
        }
        if ((jdoGetlabel_((TcpConnectionJdo) this) != null) || (jdoGetlabel_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetlabel_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_((TcpConnectionJdo) connection)));
            } else if (jdoGetlabel_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_((TcpConnectionJdo) this), null));
            } else if (!jdoGetlabel_((TcpConnectionJdo) this).equals(jdoGetlabel_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(
                        jdoGetlabel_((TcpConnectionJdo) this), jdoGetlabel_((TcpConnectionJdo) connection)));
            }
        }
        if ((jdoGetbidiFormat_((TcpConnectionJdo) this) != null)
                || (jdoGetbidiFormat_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetbidiFormat_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(null, jdoGetbidiFormat_((TcpConnectionJdo) connection)));
            } else if (jdoGetbidiFormat_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(jdoGetbidiFormat_((TcpConnectionJdo) this), null));
            } else if (!jdoGetbidiFormat_((TcpConnectionJdo) this).equals(jdoGetbidiFormat_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
                        jdoGetbidiFormat_((TcpConnectionJdo) this), jdoGetbidiFormat_((TcpConnectionJdo) connection)));
            }
        }
        // lastModifiedTime takes part like any other field, as do lastModifiedBy, createdBy and
        // guid. Two records that differ only in modification time still give a non-empty result.
        if ((jdoGetlastModifiedTime_((TcpConnectionJdo) this) != null)
                || (jdoGetlastModifiedTime_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetlastModifiedTime_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(null, jdoGetlastModifiedTime_((TcpConnectionJdo) connection)));
            } else if (jdoGetlastModifiedTime_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(jdoGetlastModifiedTime_((TcpConnectionJdo) this), null));
            } else if (!jdoGetlastModifiedTime_((TcpConnectionJdo) this).equals(jdoGetlastModifiedTime_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
                        jdoGetlastModifiedTime_((TcpConnectionJdo) this),
                        jdoGetlastModifiedTime_((TcpConnectionJdo) connection)));
            }
        }
        // An empty result means no differences were found. Nested results from this method are
        // attached by callers only after an isEmpty check.
        return results;
    }

    /**
     * Checks whether a versioned (persisted) record with this object's guid exists in the database.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {

        // Rows with version 0 are ignored, so an object whose guid matches only an unversioned row
        // counts as not existing.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDeclaration = "java.lang.String guidParam";
        List paramList = new Vector();
        // This is the single value for the one String parameter declared above; the list order
        // must follow the declaration.
        paramList.add(jdoGetguid_(this));
        return (runQuerySingle(filter, paramDeclaration, paramList, TcpConnectionJdo.class,
                ctx.getPersistenceManager(), true) != null);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked error, so callers need not
     * declare it. Only the message is carried over; the original exception is not attached as the
     * cause.
     */
    static Class class$(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static Logger log_;

    /**
     * These fields are transient, so standard Java serialization skips them.
     */
    protected transient StateManager jdoStateManager;

    protected transient byte jdoFlags;

    /**
     * Builds a managed instance whose key fields are filled from oid. Both factories attach the
     * state manager and set jdoFlags to the same value.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        final TcpConnectionJdo tmp = new TcpConnectionJdo();
        tmp.jdoStateManager = sm;
        tmp.jdoFlags = 1;
        tmp.jdoCopyKeyFieldsFromObjectId(oid);
        return tmp;
    }

    /**
     * This variant takes no object id, so key fields stay at their defaults until set elsewhere.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        final TcpConnectionJdo tmp = new TcpConnectionJdo();
        tmp.jdoStateManager = sm;
        tmp.jdoFlags = 1;
        return tmp;
    }

    /**
     * Fixed count of the persistent fields this class manages. It has to change whenever a
     * persistent field is added or removed.
     */
    protected static int jdoGetManagedFieldCount() {
        return 27;
    }

}
