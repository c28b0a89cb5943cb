package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.mq.MQProcess;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistable MQ process object. Its compareJdo walks every stored field and collects the
 * differences from another MQProcessJdo into nested comparison results keyed by field name.
 */
public class MQProcessJdo extends BaseJdo implements MQProcess, PersistenceCapable {

    private static Logger log_;


    /**
     * Compares this persistable object to the passed object and returns the results.
     *
     * @param   refMap         Map of already visited nodes
     *                         (TwoDimensionalMap).
     *
     * @return  Comparison results.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Check if already visited node
        Object compareJdoVisitedNode=refMap.get(this, o);
        // A pair already in refMap is either being compared higher up the recursion or was
        // compared earlier, so it returns a fresh, empty result instead of the stored one. This
        // stops cycles between related objects from recursing forever. It also means the same
        // pair's differences are reported only once, at the place where it was first reached.
        if (compareJdoVisitedNode!=null)
            return new ObjectCompareResults(this, o);

        // The result is registered in refMap before any field is compared. If a nested compareJdo
        // leads back to this same pair, it then hits the visited check above instead of starting
        // the comparison again.
        ObjectCompareResults compareJdoResults = new ObjectCompareResults(this, o);
        refMap.put(this, o, compareJdoResults);

        MQProcessJdo objMQProcess;
        // Any argument that is not an MQProcessJdo makes the cast fail, and the already
        // registered, still empty result is returned. A different type therefore produces no
        // differences rather than an error.
        try {
            objMQProcess=(MQProcessJdo)o;
        }
        catch(Exception e) {
            return compareJdoResults;
        }

        // Compare queueManager


        if ((jdoGetqueueManager_(this)==null)&&(jdoGetqueueManager_(objMQProcess)!=null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = queueManager");
            compareJdoResults.addNestedResults("queueManager", new ObjectCompareResults(null, jdoGetqueueManager_(objMQProcess)));
        }
        else if ((jdoGetqueueManager_(this)!=null)&&(jdoGetqueueManager_(objMQProcess)==null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = queueManager");
            compareJdoResults.addNestedResults("queueManager", new ObjectCompareResults(jdoGetqueueManager_(this), null));
        }
        else if ((jdoGetqueueManager_(this)!=null)||(jdoGetqueueManager_(objMQProcess)!=null)) {
            ObjectCompareResults compareJdoResultsResults = jdoGetqueueManager_(this).compareJdo(jdoGetqueueManager_(objMQProcess), includeDynamic, includeDeep, refMap);
            // A nested result with no differences is left out, so "queueManager" appears only when
            // something inside it differs.
            if (!compareJdoResultsResults.isEmpty())
                compareJdoResults.addNestedResults("queueManager", compareJdoResultsResults);
        }


        // Compare name


        if ((jdoGetname_(this)!=null)||(jdoGetname_(objMQProcess)!=null)) {
            // The same pattern applies to every scalar field below. Both null records nothing.
            // Only one side null records the pair without a debug line. Two non-null values are
            // compared with equals, and only a mismatch is logged. For example, name "A" against
            // null gives ("A", null), and "A" against "B" gives ("A", "B") plus a log entry.
            if (jdoGetname_(this)==null)
                compareJdoResults.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetname_(objMQProcess)));
            else if (jdoGetname_(objMQProcess)==null)
                compareJdoResults.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetname_(this), null));
            else if (!(jdoGetname_(this).equals(jdoGetname_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = name");
                compareJdoResults.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(objMQProcess)));
            }
        }


        // Compare applicationID


        if ((jdoGetapplicationID_(this)!=null)||(jdoGetapplicationID_(objMQProcess)!=null)) {
            if (jdoGetapplicationID_(this)==null)
                compareJdoResults.addNestedResults("applicationID", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetapplicationID_(objMQProcess)));
            else if (jdoGetapplicationID_(objMQProcess)==null)
                compareJdoResults.addNestedResults("applicationID", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetapplicationID_(this), null));
            else if (!(jdoGetapplicationID_(this).equals(jdoGetapplicationID_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = applicationID");
                compareJdoResults.addNestedResults("applicationID", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetapplicationID_(this), jdoGetapplicationID_(objMQProcess)));
            }
        }


        // Compare environmentData


        if ((jdoGetenvironmentData_(this)!=null)||(jdoGetenvironmentData_(objMQProcess)!=null)) {
            if (jdoGetenvironmentData_(this)==null)
                compareJdoResults.addNestedResults("environmentData", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetenvironmentData_(objMQProcess)));
            else if (jdoGetenvironmentData_(objMQProcess)==null)
                compareJdoResults.addNestedResults("environmentData", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetenvironmentData_(this), null));
            else if (!(jdoGetenvironmentData_(this).equals(jdoGetenvironmentData_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = environmentData");
                compareJdoResults.addNestedResults("environmentData", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetenvironmentData_(this), jdoGetenvironmentData_(objMQProcess)));
            }
        }


        // Compare userData


        if ((jdoGetuserData_(this)!=null)||(jdoGetuserData_(objMQProcess)!=null)) {
            if (jdoGetuserData_(this)==null)
                compareJdoResults.addNestedResults("userData", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetuserData_(objMQProcess)));
            else if (jdoGetuserData_(objMQProcess)==null)
                compareJdoResults.addNestedResults("userData", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetuserData_(this), null));
            else if (!(jdoGetuserData_(this).equals(jdoGetuserData_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = userData");
                compareJdoResults.addNestedResults("userData", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetuserData_(this), jdoGetuserData_(objMQProcess)));
            }
        }


        // Compare applicationType


        if ((jdoGetapplicationType_(this)!=null)||(jdoGetapplicationType_(objMQProcess)!=null)) {
            if (jdoGetapplicationType_(this)==null)
                compareJdoResults.addNestedResults("applicationType", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetapplicationType_(objMQProcess)));
            else if (jdoGetapplicationType_(objMQProcess)==null)
                compareJdoResults.addNestedResults("applicationType", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetapplicationType_(this), null));
            else if (!(jdoGetapplicationType_(this).equals(jdoGetapplicationType_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = applicationType");
                compareJdoResults.addNestedResults("applicationType", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetapplicationType_(this), jdoGetapplicationType_(objMQProcess)));
            }
        }


        // Compare roles


        com.seldelor.comparison.ArrayCompareResults arrRoles=new com.seldelor.comparison.ArrayCompareResults();
        Collection colLeft = jdoGetroles_(this);
        Collection colRight = jdoGetroles_(objMQProcess);
        // Null and empty role collections count as the same thing, so null against an empty set
        // yields no "roles" entry. The element-by-element passes run only when at least one side
        // has a role.
        if (((colLeft!=null)&&(!colLeft.isEmpty()))||((colRight!=null)&&(!colRight.isEmpty()))) {
            RoleJdo left, right;
            boolean bFound;

            if (colLeft!=null) {
                // This first pass pairs each left role with the first right role that similarJdo
                // accepts. A matched pair is compared in depth. A left role with no match is
                // recorded as present only on the left. With left {A, B} and right {B', C}, where
                // B is similar to B', the pass compares B with B' and records A as left-only.
                for(Iterator iterLeft=colLeft.iterator(); iterLeft.hasNext(); ) {
                    bFound = false;
                    left = (RoleJdo)iterLeft.next();

                    if (colRight!=null) {
                        for(Iterator iterRight=colRight.iterator(); iterRight.hasNext(); ) {
                            right = (RoleJdo)iterRight.next();

                            // Matching is done by similarJdo, not equals, so similar roles whose
                            // fields differ are still paired and their differences nested. Two
                            // similar left roles can both pair with the same right role, because
                            // the right side is not marked as used.
                            if (left.similarJdo(right)) {
                                bFound = true;

                                // recurse comparing the two nodes
                                ObjectCompareResults arrRolesResults=left.compareJdo(right, includeDynamic, includeDeep, refMap);
                                if (!arrRolesResults.isEmpty())
                                    arrRoles.addNestedResultsMatch(arrRolesResults);

                                // Only the first similar right role is taken. Any later similar
                                // roles on the right are not compared against this left role.
                                break;
                            }
                        }
                    }

                    if (!bFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = roles, left missing");
                        arrRoles.addNestedResultsLeft(new ObjectCompareResults(left, null));
                    }
                }
            }

            // The second pass only checks that each right role has a similar partner on the left
            // and does no deep comparison. Matched pairs were already compared in the first pass,
            // so comparing them again would report the same differences twice. Continuing the
            // example, C is recorded as right-only.
            if (colRight!=null) {
                for(Iterator iterRight=colRight.iterator(); iterRight.hasNext(); ) {
                    bFound = false;
                    right = (RoleJdo)iterRight.next();

                    if (colLeft!=null) {
                        for(Iterator iterLeft=colLeft.iterator(); iterLeft.hasNext(); ) {
                            left = (RoleJdo)iterLeft.next();

                            // Here the right role is asked about the left one, the reverse of the
                            // first pass. Left-only and right-only entries line up only as long as
                            // similarJdo gives the same answer in both directions.
                            if (right.similarJdo(left)) {
                                bFound = true;
                                break;
                            }
                        }
                    }

                    if (!bFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = roles, right missing");
                        arrRoles.addNestedResultsRight(new ObjectCompareResults(null, right));
                    }
                }
            }
        }

        // "roles" is added only when the array results hold at least one match difference,
        // left-only entry or right-only entry.
        if (!arrRoles.isEmpty())
            compareJdoResults.addNestedResults("roles", arrRoles);


        // Compare managedSystemName


        if ((jdoGetmanagedSystemName_(this)!=null)||(jdoGetmanagedSystemName_(objMQProcess)!=null)) {
            if (jdoGetmanagedSystemName_(this)==null)
                compareJdoResults.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetmanagedSystemName_(objMQProcess)));
            else if (jdoGetmanagedSystemName_(objMQProcess)==null)
                compareJdoResults.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            else if (!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = managedSystemName");
                compareJdoResults.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(objMQProcess)));
            }
        }


        // Compare bidiFlag


        if ((jdoGetbidiFlag_(this)!=null)||(jdoGetbidiFlag_(objMQProcess)!=null)) {
            if (jdoGetbidiFlag_(this)==null)
                compareJdoResults.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFlag_(objMQProcess)));
            else if (jdoGetbidiFlag_(objMQProcess)==null)
                compareJdoResults.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            else if (!(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = bidiFlag");
                compareJdoResults.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(objMQProcess)));
            }
        }


        // Compare lastModifiedBy


        if ((jdoGetlastModifiedBy_(this)!=null)||(jdoGetlastModifiedBy_(objMQProcess)!=null)) {
            if (jdoGetlastModifiedBy_(this)==null)
                compareJdoResults.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModifiedBy_(objMQProcess)));
            else if (jdoGetlastModifiedBy_(objMQProcess)==null)
                compareJdoResults.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            else if (!(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = lastModifiedBy");
                compareJdoResults.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(objMQProcess)));
            }
        }


        // Compare description


        if ((jdoGetdescription_(this)!=null)||(jdoGetdescription_(objMQProcess)!=null)) {
            if (jdoGetdescription_(this)==null)
                compareJdoResults.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdescription_(objMQProcess)));
            else if (jdoGetdescription_(objMQProcess)==null)
                compareJdoResults.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this), null));
            else if (!(jdoGetdescription_(this).equals(jdoGetdescription_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = description");
                compareJdoResults.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(objMQProcess)));
            }
        }


        // Compare cmdbSource


        if ((jdoGetcmdbSource_(this)!=null)||(jdoGetcmdbSource_(objMQProcess)!=null)) {
            if (jdoGetcmdbSource_(this)==null)
                compareJdoResults.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcmdbSource_(objMQProcess)));
            else if (jdoGetcmdbSource_(objMQProcess)==null)
                compareJdoResults.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            else if (!(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = cmdbSource");
                compareJdoResults.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(objMQProcess)));
            }
        }


        // Compare createdBy


        if ((jdoGetcreatedBy_(this)!=null)||(jdoGetcreatedBy_(objMQProcess)!=null)) {
            if (jdoGetcreatedBy_(this)==null)
                compareJdoResults.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcreatedBy_(objMQProcess)));
            else if (jdoGetcreatedBy_(objMQProcess)==null)
                compareJdoResults.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            else if (!(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = createdBy");
                compareJdoResults.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(objMQProcess)));
            }
        }


        // Compare guid


        if ((jdoGetguid_(this)!=null)||(jdoGetguid_(objMQProcess)!=null)) {
            if (jdoGetguid_(this)==null)
                compareJdoResults.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetguid_(objMQProcess)));
            else if (jdoGetguid_(objMQProcess)==null)
                compareJdoResults.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this), null));
            else if (!(jdoGetguid_(this).equals(jdoGetguid_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = guid");
                compareJdoResults.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(objMQProcess)));
            }
        }


        // Compare adminState


        if ((jdoGetadminState_(this)!=null)||(jdoGetadminState_(objMQProcess)!=null)) {
            if (jdoGetadminState_(this)==null)
                compareJdoResults.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetadminState_(objMQProcess)));
            else if (jdoGetadminState_(objMQProcess)==null)
                compareJdoResults.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this), null));
            else if (!(jdoGetadminState_(this).equals(jdoGetadminState_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = adminState");
                compareJdoResults.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(objMQProcess)));
            }
        }


        // Compare sourceToken


        if ((jdoGetsourceToken_(this)!=null)||(jdoGetsourceToken_(objMQProcess)!=null)) {
            if (jdoGetsourceToken_(this)==null)
                compareJdoResults.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetsourceToken_(objMQProcess)));
            else if (jdoGetsourceToken_(objMQProcess)==null)
                compareJdoResults.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            else if (!(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = sourceToken");
                compareJdoResults.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(objMQProcess)));
            }
        }


        // Compare label


        if ((jdoGetlabel_(this)!=null)||(jdoGetlabel_(objMQProcess)!=null)) {
            if (jdoGetlabel_(this)==null)
                compareJdoResults.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlabel_(objMQProcess)));
            else if (jdoGetlabel_(objMQProcess)==null)
                compareJdoResults.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this), null));
            else if (!(jdoGetlabel_(this).equals(jdoGetlabel_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = label");
                compareJdoResults.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(objMQProcess)));
            }
        }


        // Compare bidiFormat


        if ((jdoGetbidiFormat_(this)!=null)||(jdoGetbidiFormat_(objMQProcess)!=null)) {
            if (jdoGetbidiFormat_(this)==null)
                compareJdoResults.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFormat_(objMQProcess)));
            else if (jdoGetbidiFormat_(objMQProcess)==null)
                compareJdoResults.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            else if (!(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = bidiFormat");
                compareJdoResults.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(objMQProcess)));
            }
        }


        // Compare lastModifiedTime


        if ((jdoGetlastModifiedTime_(this)!=null)||(jdoGetlastModifiedTime_(objMQProcess)!=null)) {
            if (jdoGetlastModifiedTime_(this)==null)
                compareJdoResults.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModifiedTime_(objMQProcess)));
            else if (jdoGetlastModifiedTime_(objMQProcess)==null)
                compareJdoResults.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            else if (!(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = lastModifiedTime");
                compareJdoResults.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(objMQProcess)));
            }
        }


        // Compare default


        if ((jdoGetdefault_(this)!=null)||(jdoGetdefault_(objMQProcess)!=null)) {
            if (jdoGetdefault_(this)==null)
                compareJdoResults.addNestedResults("default", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdefault_(objMQProcess)));
            else if (jdoGetdefault_(objMQProcess)==null)
                compareJdoResults.addNestedResults("default", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdefault_(this), null));
            else if (!(jdoGetdefault_(this).equals(jdoGetdefault_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = default");
                compareJdoResults.addNestedResults("default", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdefault_(this), jdoGetdefault_(objMQProcess)));
            }
        }


        // Compare system


        if ((jdoGetsystem_(this)!=null)||(jdoGetsystem_(objMQProcess)!=null)) {
            if (jdoGetsystem_(this)==null)
                compareJdoResults.addNestedResults("system", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetsystem_(objMQProcess)));
            else if (jdoGetsystem_(objMQProcess)==null)
                compareJdoResults.addNestedResults("system", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsystem_(this), null));
            else if (!(jdoGetsystem_(this).equals(jdoGetsystem_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = system");
                compareJdoResults.addNestedResults("system", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsystem_(this), jdoGetsystem_(objMQProcess)));
            }
        }


        // Compare isValid


        if ((jdoGetisValid_(this)!=null)||(jdoGetisValid_(objMQProcess)!=null)) {
            if (jdoGetisValid_(this)==null)
                compareJdoResults.addNestedResults("isValid", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetisValid_(objMQProcess)));
            else if (jdoGetisValid_(objMQProcess)==null)
                compareJdoResults.addNestedResults("isValid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetisValid_(this), null));
            else if (!(jdoGetisValid_(this).equals(jdoGetisValid_(objMQProcess)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQProcessJdo - Diff = isValid");
                compareJdoResults.addNestedResults("isValid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetisValid_(this), jdoGetisValid_(objMQProcess)));
            }
        }


        // Field order does not affect the outcome, except that the visited entries added by nested
        // comparisons can turn later repeat visits into empty results.
        return compareJdoResults;
    }


    /**
     * Compares this persistable object to the passed object for a merge, starting with an
     * empty map of visited nodes.
     *
     * @return  Comparison results.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level merge comparison starts with a new visited map, so pairs seen in one call
        // never suppress results in another.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

}
