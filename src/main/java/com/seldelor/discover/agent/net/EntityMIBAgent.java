/*
 * Builds a tree of physical hardware for one SNMP host from the Entity MIB's entity table and
 * returns it as a discovery result. snmpDiscover calls discoverPhysicalPackages. That method walks
 * eleven table columns with one GETNEXT operation and makes the first row the root
 * PhysicalPackage. It fills a blank manufacturer, model or serial number from the seed's OID and
 * an enterprise numbers file. Each later row becomes a ResultRow that parsePhysicalElement sends,
 * by physical class, to a discover method; that method builds a model object and attaches it to
 * the container its row names. packageMap and slotMap are rebuilt on each run and let later rows
 * find earlier containers.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.net.EntityMIBResult;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.PhysicalElement;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physconn.Slot;
import com.seldelor.platform.model.topology.phys.physpkg.Chassis;
import com.seldelor.platform.model.topology.phys.physpkg.Fan;
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.snmp.SnmpException;
import com.seldelor.platform.snmp.SnmpOperation;
import com.seldelor.platform.snmp.SnmpTarget;
import com.seldelor.platform.snmp.SnmpVar;
import com.seldelor.platform.snmp.SnmpVarResult;
import com.seldelor.platform.util.ModelFactory;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;

/**
 * This agent collects the entPhysicalTable (.1.3.6.1.2.1.47.1.1.1)
 * of the Entity MIB.
 */
public class EntityMIBAgent
        extends AbstractSnmpAgent {

    /**
     * Map to store the packages
     */
    private HashMap packageMap;

    /**
     * Map of slots
     */
    private HashMap slotMap;

    /**
     * the target
     */
    private SnmpTarget target_;

    /**
     * Path of the enterprise numbers file, fixed from the platform home directory when the class
     * loads. getManufacturerFromFile expects each line to start with an enterprise number,
     * followed by a single space and then the name.
     */
    private static final String ENTERPRISE_NUMBERS_FILE_LIST =
            Props.getHome() +
                    "/etc/enterprise-numbers.txt";

    /**
     * Prefix of OIDs under the enterprises subtree. Its length of 13 characters is what
     * getManufacturerFromOid and discoverPhysicalPackages cut off the front of the seed OID.
     */
    private static final String ENTERPRISE_OID = ".1.3.6.1.4.1.";

    /**
     * returns the manufacturer from the enterprise numbers file given its OID
     */
    private String getManufacturerFromFile(String oid) {
        // The loop scans the whole file instead of stopping at the first hit, so when several
        // lines start with the same number the last one wins. The empty-string start is also what
        // the caller gets when no line matches.
        String line = "";
        String manufacturer = "";

        try {
            LOG.debug("Reading file " + ENTERPRISE_NUMBERS_FILE_LIST);
            try (BufferedReader breader =
                    new BufferedReader(new FileReader(ENTERPRISE_NUMBERS_FILE_LIST))) {
                while ((line = breader.readLine()) != null) {
                    // parse the line
                    String fields[] = line.trim().split(" ");

                    // Only the first space-separated token of the trimmed line is compared, and it
                    // must match exactly. The name is the trimmed line minus that token, so it
                    // keeps the separator: for the line "12345 Example Corp" and oid "12345" the
                    // result is " Example Corp" with a leading space.
                    if (fields[0].equals(oid)) {
                        // we got the manufacturer's name
                        manufacturer = line.trim().substring(fields[0].length());
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure, such as a missing or unreadable file, is logged here and not rethrown.
            // The try-with-resources closes the reader first, and the method returns whatever name
            // was found before the failure, normally the empty string.
            LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("EntityMIBAgent.E.2",
                    new Object[]{ENTERPRISE_NUMBERS_FILE_LIST}), ex);
        }
        return manufacturer;
    }

    /**
     * looks up the host to find out if it supports this mib.
     */
    @Override
    protected void snmpDiscover()
            throws SnmpException, AgentException, InterruptedException {

        // discover the physical packages for this host
        ComputerSystem cs = discoverPhysicalPackages();

        // A null tree means the target could not be obtained, the SNMP walk threw, or the table
        // came back empty. In each of those cases setResult is never called.
        if (cs != null) {
            LOG.debug("physical pkg present & setting into result");
            // we got the physical pkg
            EntityMIBResult result = new EntityMIBResult();
            result.setPriority(11);
            result.setComputerSystem(cs);
            // The result carries the whole tree through the ComputerSystem, whose PhysicalPackage
            // was attached at the end of discoverPhysicalPackages.
            setResult(result);
        } else {
            LOG.debug("physical pkg not present");
        }
    }

    /**
     * Writes the built tree to the debug log: the root package, its frames and its connectors. For
     * each connector that is a Slot it also writes the frame seated in it and that frame's
     * connectors, one level deep. Fans, sensors, power supplies, other packages and deeper nesting
     * are not printed. Any attribute that was never set throws AttributeNotSetException, which
     * ends the whole dump at that point with one error line.
     */
    private void printResult(ComputerSystem cs) {
        LOG.debug("Physical Pkg :- ");
        try {
            PhysicalPackage physPkg = cs.getPhysicalPackage();
            LOG.debug("name=" + physPkg.getName());
            LOG.debug("parent compsys=" + cs.getFqdn());
            LOG.debug("rel pos =" + physPkg.getRelativePosition());

            LOG.debug("PhysicalFrames :-");
            // print the physical frames under this phys pkg
            if (physPkg.hasPhysicalFrames()) {
                // Frames here include chassis, backplanes, modules and racks, all appended to the
                // package's frame array by the discover methods.
                LOG.debug("no of physFrames=" + physPkg.getPhysicalFrames().length);
                PhysicalFrame[] frames = physPkg.getPhysicalFrames();
                for (int i = 0; i < frames.length; i++) {
                    LOG.debug("\tname =" + frames[i].getName());
                    LOG.debug("\tparent=" + frames[i].getParent().getName());
                    LOG.debug("\trel Pos=" + frames[i].getRelativePosition());
                }
            }

            LOG.debug("PhysicalConnectors :-");
            // print the physical connectors under this pkg
            if (physPkg.hasPhysicalConnectors()) {
                // The connector array holds both slots and ports, because discoverSlot and
                // discoverPort append to the same array; only slots get the deeper dump below.
                LOG.debug("no of physConn=" + physPkg.getPhysicalConnectors().length);
                PhysicalConnector[] conn = physPkg.getPhysicalConnectors();
                for (int i = 0; i < conn.length; i++) {
                    LOG.debug("\tname =" + conn[i].getName());
                    LOG.debug("\tparent =" + conn[i].getParent().getName());
                    LOG.debug("\trel pos =" + conn[i].getRelativePosition());

                    // check if this physical connector is a slot
                    if (conn[i] instanceof Slot) {
                        LOG.debug("its a slot");
                        Slot slot = (Slot) conn[i];
                        // The frame read here is the one discoverPhysicalFrame hands to a slot
                        // through setPhysicalFrame.
                        PhysicalFrame physFr = slot.getPhysicalFrame();
                        LOG.debug("\tPhysicalFrame in slot=" + physFr.getName());
                        LOG.debug("\tframe,parent=" + physFr.getParent().getName());
                        LOG.debug("\tframe,rel pos=" + physFr.getRelativePosition());
                        LOG.debug("\tframe,PhysicalConnectors -");
                        if (physFr.hasPhysicalConnectors()) {
                            // there are conns in the frame
                            PhysicalConnector[] physCon = physFr.getPhysicalConnectors();
                            for (int k = 0; k < physCon.length; k++) {
                                LOG.debug("\tname=" + physCon[k].getName());
                                LOG.debug("\tparent=" + physCon[k].getParent().getName());
                                LOG.debug("\trel pos=" + physCon[k].getRelativePosition());
                            }
                        }
                    }
                }
                LOG.debug("");
            }
        } catch (AttributeNotSetException e) {
            LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("EntityMIBAgent.E.0",
                    new Object[]{e.getMessage()}));
        }
    }

    /** returns the manufacturer given the oid */
    private String getManufacturerFromOid(String oid) {
        String serialNumber = "";
        LOG.debug("Oid=" + oid);
        // Drops the first 13 characters without checking that the OID starts with the prefix, then
        // keeps the part up to the next dot. Example: ".1.3.6.1.4.1.12345.2.7" becomes "12345.2.7"
        // and then "12345". The OID must have a dot after the enterprise number, because indexOf
        // returning -1 would make substring throw.
        String oidRem = oid.substring(ENTERPRISE_OID.length());
        String manufacturerOid = oidRem.substring(0, oidRem.indexOf("."));
        LOG.debug("Manufacturer from oid = " + manufacturerOid);

        return manufacturerOid;
    }


    /**
     * discovers all the physical packages for the agent and returns the object
     * representation.
     *
     * @return ComputerSystem rooted at the physical package
     */
    private ComputerSystem discoverPhysicalPackages() {
        LOG.debug("discovering physical packages , change 1");

        // The ComputerSystem is identified by the seed's FQDN and, when present, its signature. It
        // is returned only if the entity table yields at least one row.
        ComputerSystem compSys = (ComputerSystem)
                ModelFactory.newInstance(ComputerSystem.class);

        // set the id fields of the comp sys
        compSys.setFqdn(getSeed().getFqdn());
        if (getSeed().getSignature() != null) {
            compSys.setSignature(getSeed().getSignature());
        }
        LOG.debug("Compsys fqdn=" + getSeed().getFqdn() + ", signature=" + getSeed().getSignature());

        // Each SnmpVar is one column of the table named in the class comment. Text columns are
        // requested as OCTETSTRING; the contained-in index, class and relative position are
        // requested as INTEGER.
        SnmpVar ifDescr = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.2", SnmpVar.OCTETSTRING);
        SnmpVar ifContIn = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.4", SnmpVar.INTEGER);
        SnmpVar ifClass = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.5", SnmpVar.INTEGER);
        SnmpVar ifParentRelPos = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.6", SnmpVar.INTEGER);
        SnmpVar ifPhysName = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.7", SnmpVar.OCTETSTRING);
        SnmpVar ifPhysicalHardwareRev = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.8", SnmpVar.OCTETSTRING);
        SnmpVar ifPhysicalFirmwareRev = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.9", SnmpVar.OCTETSTRING);
        SnmpVar ifPhysicalSoftwareRev = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.10", SnmpVar.OCTETSTRING);
        SnmpVar ifPhysicalSerialNum = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.11", SnmpVar.OCTETSTRING);
        SnmpVar ifPhysicalMfgName = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.12", SnmpVar.OCTETSTRING);
        SnmpVar ifPhysicalModelName = new SnmpVar(".1.3.6.1.2.1.47.1.1.1.1.13", SnmpVar.OCTETSTRING);

        // The order of this array fixes the column order of every result row: 0 description, 1
        // contained-in index, 2 physical class, 3 relative position, 4 name, 5 to 7 hardware,
        // firmware and software revisions, 8 serial number, 9 manufacturer and 10 model. Every
        // results[i][n] read below depends on this order.
        SnmpVar[] ifTable = {ifDescr, ifContIn, ifClass, ifParentRelPos, ifPhysName,
                             ifPhysicalHardwareRev, ifPhysicalFirmwareRev,
                             ifPhysicalSoftwareRev, ifPhysicalSerialNum, ifPhysicalMfgName,
                             ifPhysicalModelName};

        try {
            // The target is kept in target_ for the walk below. If it cannot be obtained, the
            // error is logged and no tree is built.
            target_ = getTarget();
        } catch (AgentException e) {
            LOG.error(DiscoverAgentLocalizedMessages.getString("EntityMIBAgent.E.1"), e);
            return null;
        }

        SnmpOperation op;
        SnmpVarResult[][] results;
        // discover the packages
        LOG.debug("querying snmp table for entity info");
        // One GETNEXT operation over all eleven columns walks the table. getGETNEXTResults then
        // gives one array per table row, with columns in the order of ifTable.
        op = new SnmpOperation(ifTable, SnmpOperation.GETNEXT, target_);
        // Any exception from the walk abandons discovery with null, so snmpDiscover sets no
        // result.
        try {
            op.execute();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        LOG.debug("after snmp operation");
        results = op.getGETNEXTResults();

        int containedIn;
        int type;
        int relPos;

        String descr;
        String name;
        String hwRev;
        String fwRev;
        String swRev;
        String serialNum;
        String mfgName;
        String modelName;

        // An empty result means the table is absent or has no rows, and null is returned.
        if (results.length != 0) {
            PhysicalPackage physPkg = (PhysicalPackage)
                    ModelFactory.newInstance(PhysicalPackage.class);
            /**
             * results[0][0] is assumed to be the sys phys pkg.
             */
            physPkg.setName(results[0][0].getStringValue());
            // The root is named from its description column rather than its name column, and its
            // relative position is set to -1. Its contained-in value at results[0][1] is only
            // logged.
            physPkg.setRelativePosition(-1);
            LOG.debug("main phys pkg=" + results[0][0].getStringValue() +
                    " index=" + results[0][0].getIndex() + "containedIn=" +
                    results[0][1].getIntValue() + " relPos=" +
                    results[0][3].getIntValue());
            // set the other attribs for pkg
            type = results[0][2].getIntValue();
            hwRev = results[0][5].getStringValue();
            fwRev = results[0][6].getStringValue();
            swRev = results[0][7].getStringValue();
            serialNum = results[0][8].getStringValue();
            mfgName = results[0][9].getStringValue();
            modelName = results[0][10].getStringValue();
            physPkg.setType(type);
            physPkg.setHWRevision(hwRev);
            physPkg.setFWRevision(fwRev);
            physPkg.setSWRevision(swRev);
            // The enterprise number is cut out of the seed's OID once. It is used both for the
            // file lookup and to find the rest of the OID below.
            String mfgOid = getManufacturerFromOid(getSeed().getOid_());
            LOG.debug("From the entity mib => Manufacturer =" + mfgName +
                    ",model=" + modelName +
                    ",serialNumber=" + serialNum);
            // The manufacturer falls back to the enterprise numbers file only when the table's
            // value is null or blank. If the file has no matching line, the manufacturer becomes
            // the empty string.
            if (mfgName == null || mfgName.trim().equals("")) {
                String manufacturer = getManufacturerFromFile(mfgOid);
                LOG.debug("Manufacturer from map =" + manufacturer);
                // try to find out from the enterprise numbers file
                mfgName = manufacturer;
            }
            // remainingOid is what follows the enterprise number, leading dot included. For seed
            // OID ".1.3.6.1.4.1.12345.2.7" the cut is at 13 + 5 = 18 characters, giving ".2.7". It
            // is computed even when model and serial number are both present.
            String remainingOid = getSeed().getOid_().substring(ENTERPRISE_OID.length() +
                    mfgOid.length());
            if (modelName == null || modelName.trim().equals("")) {
                // get this from the oid
                modelName = remainingOid;
            }
            // A blank serial number gets the same OID remainder as a blank model, so both can end
            // up with the same value.
            if (serialNum == null || serialNum.trim().equals("")) {
                serialNum = remainingOid;
            }
            LOG.debug("Manufacturer =" + mfgName +
                    ",model=" + modelName +
                    ",serialNumber=" + serialNum);

            physPkg.setSerialNumber(serialNum);
            physPkg.setManufacturer(mfgName);
            physPkg.setModel(modelName);

            // create the package table
            packageMap = new HashMap();
            // Both maps are recreated on each discovery and keyed by the decimal string of an
            // entity index. packageMap holds each placed element that can contain others: the root
            // package, chassis, backplanes, modules, racks, other packages, power supplies, fans
            // and sensors. slotMap holds only slots. Ports go into neither map, so nothing can
            // ever be placed inside a port.
            slotMap = new HashMap();
            // store the pair of index (of current item) - entity instance (phys ele)
            packageMap.put(String.valueOf(new Integer(results[0][0].getIndex())), physPkg);

            LOG.info(DiscoverAgentLocalizedMessages.getFormattedString("EntityMIBAgent.I.0",
                    new Object[]{Integer.valueOf(results.length)}));
            LOG.debug("Index\tName\tContainedIn\tClass\tRelPos\tDescription");
            // Rows from index 1 on are handled strictly in result order, and each discover method
            // looks up its container in the maps. A row is therefore placed only when its
            // container's row came earlier and was itself placed. Otherwise the row is logged and
            // dropped, and its own children are dropped with it.
            for (int i = 1; i < results.length; i++) {
                int index = new Integer(results[i][0].getIndex());
                descr = results[i][0].getStringValue();
                containedIn = results[i][1].getIntValue();
                type = results[i][2].getIntValue();
                relPos = results[i][3].getIntValue();
                name = results[i][4].getStringValue();
                LOG.debug(index + "\t" + name + "\t" + containedIn + "\t" + type + "\t" +
                        relPos + "\t" + descr);
                hwRev = results[i][5].getStringValue();
                fwRev = results[i][6].getStringValue();
                swRev = results[i][7].getStringValue();
                serialNum = results[i][8].getStringValue();
                mfgName = results[i][9].getStringValue();
                modelName = results[i][10].getStringValue();
                LOG.debug("name=>" + name + "<=");
                // A blank name is only logged here; the discover methods fall back to the
                // description when the trimmed name is empty.
                if (name.trim().equals("")) {
                    LOG.debug("name is null");
                }
                // The name is trimmed before it is stored, and the contained-in index is turned
                // into a string, the form the map keys use.
                ResultRow row = new ResultRow(index, name.trim(), descr, String.valueOf(
                        containedIn), type, relPos,
                        hwRev, fwRev, swRev, serialNum, mfgName, modelName);
                // Each row is dispatched by its physical class. Its effect shows only as changes
                // to containers already reachable from the maps and the root.
                parsePhysicalElement(physPkg, compSys, row);
            }
            // The root package is attached only after every row has been handled. It reaches the
            // whole tree through the child arrays and setters applied to it and its descendants.
            compSys.setPhysicalPackage(physPkg);
        } else {
            return null;
        }
        // printResult only logs, and it catches its own AttributeNotSetException, so it cannot
        // change or block the returned tree.
        printResult(compSys);
        return compSys;
    }

    /**
     * adds the specified power supply to the array
     */
    private PowerSupply[] addToArray(PowerSupply newPhysFr, PowerSupply[] old) {
        // A null array, which callers pass when the container's getter threw
        // AttributeNotSetException, yields a new one-element array.
        if (old == null) {
            PowerSupply[] tempPhysFr = new PowerSupply[1];
            tempPhysFr[0] = newPhysFr;
            return tempPhysFr;
        }

        // Otherwise the old elements are copied into an array one longer. The old array is left
        // unchanged, so callers must store the returned array through the container's setter.
        int newSize = old.length + 1;
        PowerSupply[] tempPhysFr = new PowerSupply[newSize];

        System.arraycopy(old, 0, tempPhysFr, 0, old.length);

        // The loop starts at newSize - 1, so it runs once and writes the new element into the last
        // slot only. For an old length of 2, newSize is 3, indexes 0 and 1 are copied, and only
        // index 2 is written.
        for (int i = tempPhysFr.length - 1, j = 0; i < newSize; i++, j++) {
            tempPhysFr[i] = newPhysFr;
        }

        return tempPhysFr;
    }

    /**
     * adds the specified other physical pkg to the array
     */
    private OtherPhysicalPackage[] addToArray(OtherPhysicalPackage newPhysFr,
            OtherPhysicalPackage[] old) {
        // This overload grows the array the same way as the PowerSupply one; Java picks the
        // overload from the static types of the arguments.
        if (old == null) {
            OtherPhysicalPackage[] tempPhysFr = new OtherPhysicalPackage[1];
            tempPhysFr[0] = newPhysFr;
            return tempPhysFr;
        }

        int newSize = old.length + 1;
        OtherPhysicalPackage[] tempPhysFr = new OtherPhysicalPackage[newSize];

        System.arraycopy(old, 0, tempPhysFr, 0, old.length);

        for (int i = tempPhysFr.length - 1, j = 0; i < newSize; i++, j++) {
            tempPhysFr[i] = newPhysFr;
        }

        return tempPhysFr;
    }

    /** creates an object rep of this physical pkg and inserts into the appropriate place */
    private void discoverOtherPhysicalPackage(ResultRow row) {
        // Other packages are placed only inside an element of packageMap that is a PhysicalFrame,
        // which covers chassis, backplanes, modules and racks. slotMap is not consulted, so a row
        // contained in a slot is dropped.
        LOG.debug("discovering Other PhysicalPackage for type=" + row.physicalClass
                + ", name=" + row.description);
        OtherPhysicalPackage otherPhysPkg = (OtherPhysicalPackage)
                ModelFactory.newInstance(OtherPhysicalPackage.class);
        // Each discover method names the element from its name column, already trimmed by the
        // caller, and falls back to the description when that is empty.
        if (row.name.trim().equals("")) {
            otherPhysPkg.setName(row.description);
        } else {
            otherPhysPkg.setName(row.name);
        }
        otherPhysPkg.setRelativePosition(row.relativePosition);
        otherPhysPkg.setHWRevision(row.hardwareRev);
        otherPhysPkg.setFWRevision(row.firmwareRev);
        otherPhysPkg.setSWRevision(row.softwareRev);
        otherPhysPkg.setSerialNumber(row.serialNumber);
        otherPhysPkg.setManufacturer(row.mfgName);
        otherPhysPkg.setModel(row.modelName);
        boolean isContained = false;
        PhysicalElement containedInEle =
                (PhysicalElement) packageMap.get(String.valueOf(row.containedIn));
        if (containedInEle != null) {
            if (containedInEle instanceof PhysicalFrame) {
                // the OtherPhysicalPkg is contained in the frame
                PhysicalFrame containedInFrm = (PhysicalFrame) containedInEle;
                try {
                    LOG.debug("contained in physical frame=" + containedInFrm.getName());
                    // The new package takes the frame's own parent, not the frame, as its parent.
                    // getName runs first in the same try, so a frame without a name leaves the
                    // parent unset as well.
                    otherPhysPkg.setParent(containedInFrm.getParent());
                } catch (AttributeNotSetException e) {
                    // NAMEATTR attrib not set
                }

                OtherPhysicalPackage[] oldOtherPhysPkg = null;
                try {
                    // AttributeNotSetException here means the frame has no other packages yet. The
                    // null left in oldOtherPhysPkg makes addToArray start a one-element array.
                    oldOtherPhysPkg = containedInFrm.getOtherPhysicalPackages();
                } catch (AttributeNotSetException e) {
                    // not set yet
                }
                containedInFrm.setOtherPhysicalPackages(addToArray(otherPhysPkg,
                        oldOtherPhysPkg));
                isContained = true;
            } else {
                LOG.debug("OtherPhysicalPkg contained in " + row.containedIn + "!!!!!!!!!!");
            }
        }

        if (isContained) {
            // Only placed packages enter packageMap, so a later sensor that names an unplaced
            // package as its container is dropped too.
            packageMap.put(String.valueOf(row.index), otherPhysPkg);
        } else {
            LOG.debug("OtherPhyspkg not int map");
        }
    }

    /** creates an object rep of this physical pkg and inserts into the appropriate place */
    private void discoverPowerSupply(ResultRow row) {
        LOG.debug("discovering PowerSupply");
        PowerSupply ps = (PowerSupply)
                ModelFactory.newInstance(PowerSupply.class);
        if (row.name.trim().equals("")) {
            ps.setName(row.description);
        } else {
            ps.setName(row.name);
        }
        ps.setType(row.physicalClass);
        ps.setRelativePosition(row.relativePosition);
        ps.setHWRevision(row.hardwareRev);
        ps.setFWRevision(row.firmwareRev);
        ps.setSWRevision(row.softwareRev);
        ps.setSerialNumber(row.serialNumber);
        ps.setManufacturer(row.mfgName);
        ps.setModel(row.modelName);
        boolean isContained = false;
        // packageMap is checked first, and slotMap only when that lookup misses. A hit in
        // packageMap that is not a PhysicalPackage is logged and dropped without trying slotMap.
        Object containedIn = packageMap.get(String.valueOf(row.containedIn));
        if (containedIn != null) {
            if (containedIn instanceof PhysicalPackage) {
                PhysicalPackage containedInPkg = (PhysicalPackage) containedIn;
                try {
                    LOG.debug("contained in physpkg=" + containedInPkg.getName());
                } catch (AttributeNotSetException e) {
                    // NAMEATTR attrib not set
                }
                // Directly inside a package, the power supply's parent is the package itself.
                ps.setParent(containedInPkg);
                PowerSupply[] oldPs = null;
                try {
                    oldPs = containedInPkg.getPowerSupplys();
                } catch (AttributeNotSetException e) {
                    // not set yet
                }
                containedInPkg.setPowerSupplys(addToArray(ps, oldPs));
                isContained = true;
            } else {
                LOG.debug("PowerSupply contained in " + row.containedIn);
            }
        } else {
            // contained in a slot
            Slot containedInSlot = (Slot) slotMap.get(String.valueOf(row.containedIn));
            // In a slot, the power supply takes the slot's parent and is handed to the slot
            // through setPowerSupply, which takes a single value rather than growing an array.
            if (containedInSlot != null) {
                try {
                    LOG.debug("PowerSupply contained in a slot=" + containedInSlot.getName());
                    ps.setParent(containedInSlot.getParent());
                } catch (AttributeNotSetException e) {
                    // ignore.
                }

                containedInSlot.setPowerSupply(ps);
                isContained = true;
            } else {
                LOG.debug("PowerSupply contained in =" + row.containedIn + "!!!!!!!!!");
            }
        }
        if (isContained) {
            // Placed power supplies enter packageMap, so later sensor rows can name them as their
            // container.
            packageMap.put(String.valueOf(row.index), ps);
        } else {
            LOG.debug("PS not in map");
        }
    }

    /** creates an object rep of this physical pkg and inserts into the appropriate place */
    private void discoverFan(ResultRow row) {
        LOG.debug("discovering Fan");
        Fan fan = (Fan)
                ModelFactory.newInstance(Fan.class);
        if (row.name.trim().equals("")) {
            fan.setName(row.description);
        } else {
            fan.setName(row.name);
        }
        fan.setType(row.physicalClass);
        fan.setRelativePosition(row.relativePosition);
        fan.setHWRevision(row.hardwareRev);
        fan.setFWRevision(row.firmwareRev);
        fan.setSWRevision(row.softwareRev);
        fan.setSerialNumber(row.serialNumber);
        fan.setManufacturer(row.mfgName);
        fan.setModel(row.modelName);
        boolean isContained = false;
        // Placement follows the same rules as discoverPowerSupply: a PhysicalPackage found in
        // packageMap first, then slotMap on a miss.
        Object containedIn = packageMap.get(String.valueOf(row.containedIn));
        if (containedIn != null) {
            if (containedIn instanceof PhysicalPackage) {
                PhysicalPackage containedInPkg = (PhysicalPackage) containedIn;
                try {
                    LOG.debug("contained in physpkg=" + containedInPkg.getName());
                } catch (AttributeNotSetException e) {
                    // NAMEATTR attrib not set
                }
                fan.setParent(containedInPkg);
                Fan[] oldFans = null;
                try {
                    oldFans = containedInPkg.getFans();
                } catch (AttributeNotSetException e) {
                    // not set yet
                }
                containedInPkg.setFans(addToArray(fan, oldFans));
                isContained = true;
            } else {
                LOG.debug("Fan contained in " + row.containedIn);
            }
        } else {
            // contained in a slot
            Slot containedInSlot = (Slot) slotMap.get(String.valueOf(
                    row.containedIn));
            // Unlike discoverPowerSupply, a fan whose container is in neither map is not logged
            // here; only the "fan not in map" line below records it.
            if (containedInSlot != null) {
                try {
                    LOG.debug("contained in slot=" + containedInSlot.getName());
                    fan.setParent(containedInSlot.getParent());
                } catch (AttributeNotSetException e) {
                    LOG.debug("parent not set for slot");
                }
                containedInSlot.setFan(fan);
                isContained = true;
            }
        }

        if (isContained) {
            // Placed fans enter packageMap, so sensors can later be nested in them.
            packageMap.put(String.valueOf(row.index), fan);
        } else {
            LOG.debug("fan not in map");
        }
    }

    /** creates an object rep of this physical pkg and inserts into the appropriate place */
    private void discoverSensor(ResultRow row) {
        LOG.debug("discovering Sensor");
        Sensor sensor = (Sensor)
                ModelFactory.newInstance(Sensor.class);
        if (row.name.trim().equals("")) {
            sensor.setName(row.description);
        } else {
            sensor.setName(row.name);
        }
        sensor.setType(row.physicalClass);
        sensor.setRelativePosition(row.relativePosition);
        sensor.setHWRevision(row.hardwareRev);
        sensor.setFWRevision(row.firmwareRev);
        sensor.setSWRevision(row.softwareRev);
        sensor.setSerialNumber(row.serialNumber);
        sensor.setManufacturer(row.mfgName);
        sensor.setModel(row.modelName);
        boolean isContained = false;
        // Sensors accept the widest range of containers, tested in this order: package, fan,
        // frame, power supply, another sensor, other package. slotMap is never consulted. Because
        // these are instanceof tests, an element that matches an earlier type always takes that
        // earlier branch.
        PhysicalElement containedInEle =
                (PhysicalElement) packageMap.get(String.valueOf(row.containedIn));
        if (containedInEle != null) {
            if (containedInEle instanceof PhysicalPackage) {
                PhysicalPackage containedInPkg = (PhysicalPackage) containedInEle;
                try {
                    LOG.debug("contained in physpkg=" + containedInPkg.getName());
                } catch (AttributeNotSetException e) {
                    // NAMEATTR attrib not set
                }
                // Only directly inside a package does the sensor get the container itself as its
                // parent; every other branch gives it the container's own parent.
                sensor.setParent(containedInPkg);
                Sensor[] oldSensors = null;
                try {
                    oldSensors = containedInPkg.getSensors();
                } catch (AttributeNotSetException e) {
                    // not set yet
                }
                containedInPkg.setSensors(addToArray(sensor, oldSensors));
                isContained = true;
            } else if (containedInEle instanceof Fan) {
                // this sensor is contained in the fan
                Fan containedInFan = (Fan) containedInEle;
                try {
                    // getName runs before setParent in the same try, so a fan without a name
                    // leaves the sensor without a parent; the frame, power supply, sensor and
                    // other-package branches behave the same way.
                    LOG.debug("contained in fan=" + containedInFan.getName());
                    // set the sensor's parent
                    sensor.setParent(containedInFan.getParent());
                } catch (AttributeNotSetException e) {
                    // NAMEATTR attrib not set
                }
                Sensor[] oldSensors = null;
                try {
                    oldSensors = containedInFan.getSensors();
                } catch (AttributeNotSetException e) {
                    // not set yet
                }
                containedInFan.setSensors(addToArray(sensor, oldSensors));
                isContained = true;
            } else if (containedInEle instanceof PhysicalFrame) {
                // this sensor is contained in the frame
                PhysicalFrame containedInFrm = (PhysicalFrame) containedInEle;
                try {
                    LOG.debug("contained in physical frame=" + containedInFrm.getName());
                    sensor.setParent(containedInFrm.getParent());
                } catch (AttributeNotSetException e) {
                    // NAMEATTR attrib not set
                }
                Sensor[] oldSensors = null;
                try {
                    oldSensors = containedInFrm.getSensors();
                } catch (AttributeNotSetException e) {
                    // not set yet
                }
                containedInFrm.setSensors(addToArray(sensor, oldSensors));
                isContained = true;
            } else if (containedInEle instanceof PowerSupply) {
                // this sensor is contained in the power supply
                PowerSupply containedInPS = (PowerSupply) containedInEle;
                try {
                    LOG.debug("contained in power supply=" + containedInPS.getName());
                    sensor.setParent(containedInPS.getParent());
                } catch (AttributeNotSetException e) {
                    // NAMEATTR attrib not set
                }
                Sensor[] oldSensors = null;
                try {
                    oldSensors = containedInPS.getSensors();
                } catch (AttributeNotSetException e) {
                    // not set yet
                }
                containedInPS.setSensors(addToArray(sensor, oldSensors));
                isContained = true;
            } else if (containedInEle instanceof Sensor) {
                // this sensor is contained in the sensor
                Sensor containedInSnsr = (Sensor) containedInEle;
                try {
                    LOG.debug("contained in sensor=" + containedInSnsr.getName());
                    // A sensor inside a sensor takes that sensor's parent. A chain of nested
                    // sensors therefore shares the parent of the outermost sensor in the chain.
                    sensor.setParent(containedInSnsr.getParent());
                } catch (AttributeNotSetException e) {
                    // NAMEATTR attrib not set
                }
                Sensor[] oldSensors = null;
                try {
                    oldSensors = containedInSnsr.getSensors();
                } catch (AttributeNotSetException e) {
                    // not set yet
                }
                containedInSnsr.setSensors(addToArray(sensor, oldSensors));
                isContained = true;
            } else if (containedInEle instanceof OtherPhysicalPackage) {
                // this sensor is contained in the other physical package
                OtherPhysicalPackage containedInOPhysPkg = (OtherPhysicalPackage) containedInEle;
                try {
                    LOG.debug("contained in other physical package=" + containedInOPhysPkg.getName());
                    sensor.setParent(containedInOPhysPkg.getParent());
                } catch (AttributeNotSetException e) {
                    // NAMEATTR attrib not set
                }
                Sensor[] oldSensors = null;
                try {
                    oldSensors = containedInOPhysPkg.getSensors();
                } catch (AttributeNotSetException e) {
                    // not set yet
                }
                containedInOPhysPkg.setSensors(addToArray(sensor, oldSensors));
                isContained = true;
            } else {
                LOG.debug("Sensor contained in " + row.containedIn + "!!!!!!!");
            }
        } else {
            // A contained-in index missing from packageMap, such as one naming a slot or a port,
            // ends here.
            LOG.debug("contained phys pkg is null!!!!!!!!!");
        }

        if (isContained) {
            // Placed sensors enter packageMap, which is what makes the sensor-in-sensor branch
            // above reachable.
            packageMap.put(String.valueOf(row.index), sensor);
        } else {
            LOG.debug("Sensor not in map");
        }
    }

    /** discover the chassis */
    private void discoverChassis(ResultRow row) {
        LOG.debug("discovering chassis");
        Chassis chassis = (Chassis)
                ModelFactory.newInstance(Chassis.class);
        if (row.name.trim().equals("")) {
            chassis.setName(row.description);
        } else {
            chassis.setName(row.name);
        }
        chassis.setRelativePosition(row.relativePosition);
        // The chassis' parent is the container itself. Type, revisions, serial number,
        // manufacturer and model are set only once a container is found.
        PhysicalPackage containedInPkg =
                (PhysicalPackage) packageMap.get(String.valueOf(row.containedIn));
        if (containedInPkg != null) {
            chassis.setParent(containedInPkg);
            // add fields specific to physframe
            chassis.setType(row.physicalClass);
            chassis.setHWRevision(row.hardwareRev);
            chassis.setFWRevision(row.firmwareRev);
            chassis.setSWRevision(row.softwareRev);
            chassis.setSerialNumber(row.serialNumber);
            chassis.setManufacturer(row.mfgName);
            chassis.setModel(row.modelName);
            PhysicalFrame[] oldPhysFr = null;
            try {
                oldPhysFr = containedInPkg.getPhysicalFrames();
            } catch (AttributeNotSetException e) {
                LOG.debug("physical frames on phys pkg not set");
            }

            // The chassis is appended through the PhysicalFrame overload of addToArray, so it is a
            // frame for every later instanceof PhysicalFrame test on packageMap entries.
            containedInPkg.setPhysicalFrames(addToArray(chassis, oldPhysFr));


            // store a reference
            packageMap.put(String.valueOf(row.index), chassis);
        } else {
            LOG.debug("Chassis not contained in physical package map!!!!!!");
        }
    }

    /** discover the backplane */
    private void discoverBackplane(ResultRow row) {
        LOG.debug("discovering backplane");
        PhysicalFrame backplane = (PhysicalFrame)
                ModelFactory.newInstance(PhysicalFrame.class);
        if (row.name.trim().equals("")) {
            backplane.setName(row.description);
        } else {
            backplane.setName(row.name);
        }
        backplane.setRelativePosition(row.relativePosition);
        backplane.setType(row.physicalClass);
        // A backplane is built as a plain PhysicalFrame and is placed only directly in a
        // PhysicalPackage; slotMap is not consulted. As with the chassis, its revision and
        // identity fields are filled only once the container is known.
        PhysicalElement containedIn =
                (PhysicalElement) packageMap.get(String.valueOf(row.containedIn));
        if (containedIn != null) {
            if (containedIn instanceof PhysicalPackage) {
                PhysicalPackage containedInPkg = (PhysicalPackage) containedIn;
                try {
                    LOG.debug("contained in physpkg=" + containedInPkg.getName());
                } catch (AttributeNotSetException e) {
                    // NAMEATTR attrib not set
                }
                backplane.setParent(containedInPkg);
                // backplane is also defined as a physical frame
                backplane.setHWRevision(row.hardwareRev);
                backplane.setFWRevision(row.firmwareRev);
                backplane.setSWRevision(row.softwareRev);
                backplane.setSerialNumber(row.serialNumber);
                backplane.setManufacturer(row.mfgName);
                backplane.setModel(row.modelName);
                PhysicalFrame[] oldPhysFr = null;
                try {
                    oldPhysFr = containedInPkg.getPhysicalFrames();
                } catch (AttributeNotSetException e) {
                    LOG.debug("physical frames on phys pkg not set");
                }
                // Appending it to the package's frames and storing it in packageMap lets slots,
                // ports, sensors and other packages be placed in it later.
                containedInPkg.setPhysicalFrames(addToArray(backplane, oldPhysFr));
                // store a reference
                packageMap.put(String.valueOf(row.index), backplane);
            } else {
                LOG.debug("Backplane contained in " + row.containedIn + "!!!!!!!!!!");
            }
        } else {
            LOG.debug("Backplane not contained in anything!!!!!!!");
        }
    }

    /**
     * discover the slot
     */
    private void discoverSlot(ResultRow row) {
        LOG.debug("discovering Slot");
        Slot slot = (Slot) ModelFactory.newInstance(Slot.class);
        if (row.name.trim().equals("")) {
            slot.setName(row.description);
        } else {
            slot.setName(row.name);
        }
        slot.setRelativePosition(row.relativePosition);
        slot.setType(row.physicalClass);
        slot.setHWRevision(row.hardwareRev);
        slot.setFWRevision(row.firmwareRev);
        slot.setSWRevision(row.softwareRev);
        slot.setSerialNumber(row.serialNumber);
        slot.setManufacturer(row.mfgName);
        slot.setModel(row.modelName);
        // A slot may sit in a package, a frame or another slot. Slots go into slotMap, never
        // packageMap, so only rows that consult slotMap can name a slot as their container: power
        // supplies, fans, frames and other slots.
        PhysicalElement containedInEle =
                (PhysicalElement) packageMap.get(String.valueOf(row.containedIn));
        if (containedInEle != null) {
            if (containedInEle instanceof PhysicalPackage) {
                LOG.debug("contained in a phys pkg");
                PhysicalPackage containedInPkg = (PhysicalPackage) containedInEle;
                try {
                    LOG.debug("parent,contained in pkg=" + containedInPkg.getName());
                } catch (AttributeNotSetException e) {
                    // NAMEATTR attrib not set
                }
                // In a package, the slot's parent is the package itself. The slot is appended
                // through the PhysicalConnector overload, so it shows up in the connector array
                // that printResult scans for slots.
                slot.setParent(containedInPkg);
                PhysicalConnector[] oldPhysConn = null;
                try {
                    oldPhysConn = containedInPkg.getPhysicalConnectors();
                } catch (AttributeNotSetException e) {
                    LOG.debug("physical conn on phys pkg not set");
                }
                containedInPkg.setPhysicalConnectors(addToArray(slot, oldPhysConn));
                slotMap.put(String.valueOf(row.index), slot);
            } else if (containedInEle instanceof PhysicalFrame) {
                LOG.debug("contained in a phys frame");
                PhysicalFrame containedInFrm = (PhysicalFrame) containedInEle;
                try {
                    LOG.debug("parent,contained in frm=" + containedInFrm.getName());
                    // In a frame, the slot takes the frame's parent and is appended to the frame's
                    // connectors. getName is called first in the same try, so a frame without a
                    // name leaves the slot's parent unset.
                    slot.setParent(containedInFrm.getParent());
                } catch (AttributeNotSetException e) {
                    // NAMEATTR attrib not set
                }
                PhysicalConnector[] oldPhysConn = null;
                try {
                    oldPhysConn = containedInFrm.getPhysicalConnectors();
                } catch (AttributeNotSetException e) {
                    LOG.debug("physical conn on phys pkg not set");
                }
                containedInFrm.setPhysicalConnectors(addToArray(slot, oldPhysConn));
                slotMap.put(String.valueOf(row.index), slot);

            } else {
                LOG.debug("Slot contained in " + row.containedIn + "!!!!!!!!!!!");
            }
        } else {
            // maybe it is contained in another slot!
            LOG.debug("checking if slot contained in another slot");
            // Only a miss in packageMap leads here; a hit of an unexpected type was already logged
            // and dropped above.
            Slot containedInSlot = (Slot) slotMap.get(String.valueOf(row.containedIn));
            if (containedInSlot != null) {
                try {
                    LOG.debug("slot contained in slot=" + containedInSlot.getName());
                    // A nested slot takes the outer slot's parent and is handed to it through
                    // setSlot rather than appended to a connector array. It is still stored in
                    // slotMap, so further rows can be placed in it.
                    slot.setParent(containedInSlot.getParent());
                } catch (AttributeNotSetException ae) {
                    // NAMEATTR attrib not set
                }
                // set this slot in the other slot.
                containedInSlot.setSlot(slot);
                // store a reference
                slotMap.put(String.valueOf(row.index), slot);
            } else {
                LOG.debug("slot not contained in slot/physframe/pkg!!!!!!!!!!!!!");
            }
        }
    }

    /**
     * discover the port
     */
    private void discoverPort(ResultRow row) {
        LOG.debug("discovering Port");
        PhysicalConnector port = (PhysicalConnector)
                ModelFactory.newInstance(PhysicalConnector.class);
        if (row.name.trim().equals("")) {
            port.setName(row.description);
        } else {
            port.setName(row.name);
        }
        port.setRelativePosition(row.relativePosition);
        port.setType(row.physicalClass);
        port.setHWRevision(row.hardwareRev);
        port.setFWRevision(row.firmwareRev);
        port.setSWRevision(row.softwareRev);
        port.setSerialNumber(row.serialNumber);
        port.setManufacturer(row.mfgName);
        port.setModel(row.modelName);
        // Ports are appended to the connectors of a package or frame found in packageMap, but they
        // are stored in no map, so no later row can be placed inside a port.
        PhysicalElement containedInPhysEle =
                (PhysicalElement) packageMap.get(String.valueOf(row.containedIn));
        if (containedInPhysEle != null) {
            if (containedInPhysEle instanceof PhysicalPackage) {
                LOG.debug("contained in a physical pkg");
                PhysicalPackage containedInPkg = (PhysicalPackage) containedInPhysEle;
                try {
                    if (containedInPkg != null) {
                        LOG.debug("containedInPkg=" + containedInPkg.getName());
                        // Inside a package, the port's parent is the package itself; in the frame
                        // branch below, it is the frame's parent.
                        port.setParent(containedInPkg);
                    }
                } catch (AttributeNotSetException e) {
                    LOG.debug("name attrib not set");
                }
                PhysicalConnector[] oldPhysConn = null;
                try {
                    oldPhysConn = containedInPkg.getPhysicalConnectors();
                } catch (AttributeNotSetException e) {
                    LOG.debug("physical con on phys pkg not set");
                }
                containedInPkg.setPhysicalConnectors(addToArray(port, oldPhysConn));
            } else if (containedInPhysEle instanceof PhysicalFrame) {
                LOG.debug("contained in a physical frame");
                PhysicalFrame containedInFrm = (PhysicalFrame) containedInPhysEle;
                try {
                    if (containedInFrm != null) {
                        LOG.debug("containedInFrm=" + containedInFrm.getName());
                        port.setParent(containedInFrm.getParent());
                    }
                } catch (AttributeNotSetException e) {
                    // NAMEATTR attrib not set
                    LOG.debug("name attrib not set");
                }
                PhysicalConnector[] oldPhysConn = null;
                try {
                    oldPhysConn = containedInFrm.getPhysicalConnectors();
                } catch (AttributeNotSetException e) {
                    LOG.debug("physical con on phys pkg not set");
                }
                containedInFrm.setPhysicalConnectors(addToArray(port, oldPhysConn));
            } else {
                LOG.debug("Port contained in " + row.containedIn + "!!!!!!!!!!!!!");
            }
        } else {
            // A port whose container is a slot ends here, because slotMap is not consulted.
            LOG.debug("Port contained in nothing!!!!!!!!");
        }

    }

    /**
     * discover the physical frame
     */
    private void discoverPhysicalFrame(ResultRow row) {
        LOG.debug("discovering PhysicalFrame");
        PhysicalFrame physFrame = (PhysicalFrame)
                ModelFactory.newInstance(PhysicalFrame.class);
        if (row.name.trim().equals("")) {
            physFrame.setName(row.description);
        } else {
            physFrame.setName(row.name);
        }
        physFrame.setRelativePosition(row.relativePosition);
        physFrame.setType(row.physicalClass);
        physFrame.setHWRevision(row.hardwareRev);
        physFrame.setFWRevision(row.firmwareRev);
        physFrame.setSWRevision(row.softwareRev);
        physFrame.setSerialNumber(row.serialNumber);
        physFrame.setManufacturer(row.mfgName);
        physFrame.setModel(row.modelName);
        // Used for both module and rack rows. packageMap is tried first, and only a miss falls
        // back to slotMap.
        PhysicalElement containedIn =
                (PhysicalElement) packageMap.get(String.valueOf(row.containedIn));
        if (containedIn != null) {
            if (containedIn instanceof PhysicalPackage) {
                PhysicalPackage containedInPkg = (PhysicalPackage) containedIn;
                try {
                    LOG.debug("PhysFrame contained in a phys pkg=" + containedInPkg.getName());
                } catch (AttributeNotSetException e) {
                    // NAMEATTR attrib not set
                }
                // Directly in a package, the frame's parent is the package itself and the frame is
                // appended to its frame array.
                physFrame.setParent(containedInPkg);
                PhysicalFrame[] oldPhysFr = null;
                try {
                    oldPhysFr = containedInPkg.getPhysicalFrames();
                } catch (AttributeNotSetException e) {
                    LOG.debug("physical frames on phys pkg not set");
                }
                containedInPkg.setPhysicalFrames(addToArray(physFrame, oldPhysFr));
                // store a reference
                packageMap.put(String.valueOf(row.index), physFrame);
            } else {
                LOG.debug("PhysicalFrame contained in " + row.containedIn + "!!!!!!!!!");
            }
        } else {
            // not contained in a phys pkg
            Slot containedInSlot = (Slot) slotMap.get(String.valueOf(row.containedIn));
            if (containedInSlot != null) {
                try {
                    LOG.debug("PhysFrame contained in a slot=" + containedInSlot.getName());
                    // A frame in a slot takes the slot's parent and is handed to the slot through
                    // setPhysicalFrame. It is stored in packageMap, not slotMap, so slots, ports,
                    // sensors and other packages can then be placed inside it.
                    physFrame.setParent(containedInSlot.getParent());
                } catch (AttributeNotSetException e) {
                    // NAMEATTR attrib not set
                }
                containedInSlot.setPhysicalFrame(physFrame);
                // store a reference
                packageMap.put(String.valueOf(row.index), physFrame);
            } else {
                LOG.debug("PhysFrame contained in nothing!!!!!!!!");
            }
        }
    }

    /**
     * parses the row to determine the class and then takes appropriate action
     */
    private void parsePhysicalElement(PhysicalPackage physPkg,
            ComputerSystem compSys, ResultRow row) {
        LOG.debug("parsePhysicalElement for " + row.description + "=>" + row.physicalClass);
        // The switch maps the physical class column to a builder: 1 other package, 3 chassis, 4
        // backplane, 5 slot, 6 power supply, 7 fan, 8 sensor, 9 and 11 both a PhysicalFrame, 10
        // port. Class 2 and any value outside 1 to 11 are skipped. Such a row never enters a map,
        // so any rows contained in it are dropped as well.
        int physClass = row.physicalClass;
        switch (physClass) {
            case 1:
                LOG.debug("Other element");
                discoverOtherPhysicalPackage(row);
                break;

            case 2:
                LOG.debug("Unknown element");
                break;

            case 3:
                LOG.debug("Chassis");
                discoverChassis(row);
                break;

            case 4:
                LOG.debug("Backplane");
                discoverBackplane(row);
                break;

            case 5:
                LOG.debug("Slot");
                discoverSlot(row);
                break;

            case 6:
                LOG.debug("Power Supply");
                discoverPowerSupply(row);
                break;

            case 7:
                LOG.debug("Fan");
                discoverFan(row);
                break;

            case 8:
                LOG.debug("Sensor");
                discoverSensor(row);
                break;

            case 9:
                LOG.debug("Module");
                discoverPhysicalFrame(row);
                break;

            case 10:
                LOG.debug("Port");
                discoverPort(row);
                break;

            case 11:
                LOG.debug("Rack");
                discoverPhysicalFrame(row);
                break;

            default:
                break;
        }
    }

    /**
     * Connector overload, shared by slots and ports. Like the other overloads, it returns a new
     * array one longer with the new element last, or a one-element array for null.
     */
    private PhysicalConnector[] addToArray(PhysicalConnector newPhysFr,
            PhysicalConnector[] old) {
        if (old == null) {
            PhysicalConnector[] tempPhysFr = new PhysicalConnector[1];
            tempPhysFr[0] = newPhysFr;
            return tempPhysFr;
        }

        int newSize = old.length + 1;
        PhysicalConnector[] tempPhysFr = new PhysicalConnector[newSize];

        System.arraycopy(old, 0, tempPhysFr, 0, old.length);
        for (int i = tempPhysFr.length - 1, j = 0; i < newSize; i++, j++) {
            tempPhysFr[i] = newPhysFr;
        }

        return tempPhysFr;
    }

    /**
     * Frame overload. discoverChassis also reaches it, because a Chassis is passed where a
     * PhysicalFrame is expected.
     */
    private PhysicalFrame[] addToArray(PhysicalFrame newPhysFr, PhysicalFrame[] old) {
        if (old == null) {
            PhysicalFrame[] tempPhysFr = new PhysicalFrame[1];
            tempPhysFr[0] = newPhysFr;
            return tempPhysFr;
        }

        int newSize = old.length + 1;
        PhysicalFrame[] tempPhysFr = new PhysicalFrame[newSize];

        System.arraycopy(old, 0, tempPhysFr, 0, old.length);
        for (int i = tempPhysFr.length - 1, j = 0; i < newSize; i++, j++) {
            tempPhysFr[i] = newPhysFr;
        }
        return tempPhysFr;
    }

    /**
     * Fan overload, called only from discoverFan.
     */
    private Fan[] addToArray(Fan newPhysFr, Fan[] old) {
        if (old == null) {
            Fan[] tempPhysFr = new Fan[1];
            tempPhysFr[0] = newPhysFr;
            return tempPhysFr;
        }

        int newSize = old.length + 1;
        Fan[] tempPhysFr = new Fan[newSize];

        System.arraycopy(old, 0, tempPhysFr, 0, old.length);
        for (int i = tempPhysFr.length - 1, j = 0; i < newSize; i++, j++) {
            tempPhysFr[i] = newPhysFr;
        }

        return tempPhysFr;
    }

    /**
     * Sensor overload, shared by all six container branches of discoverSensor.
     */
    private Sensor[] addToArray(Sensor newPhysFr, Sensor[] old) {
        if (old == null) {
            Sensor[] tempPhysFr = new Sensor[1];
            tempPhysFr[0] = newPhysFr;
            return tempPhysFr;
        }

        int newSize = old.length + 1;
        Sensor[] tempPhysFr = new Sensor[newSize];

        System.arraycopy(old, 0, tempPhysFr, 0, old.length);
        for (int i = tempPhysFr.length - 1, j = 0; i < newSize; i++, j++) {
            tempPhysFr[i] = newPhysFr;
        }

        return tempPhysFr;
    }

    /**
     * Represents a row of the entPhysicalTable.
     */
    class ResultRow {
        /**
         * index
         */
        private int index;

        /**
         * name
         */
        private String name;

        /**
         * description
         */
        private String description;

        /**
         * index of the containing entity
         */
        private String containedIn;

        /**
         * class
         */
        private int physicalClass;

        /**
         * relative position
         */
        private int relativePosition;

        /**
         * hardware rev
         */
        private String hardwareRev;

        /**
         * firmware rev
         */
        private String firmwareRev;

        /**
         * software rev
         */
        private String softwareRev;

        /**
         * serial number
         */
        private String serialNumber;

        /**
         * manufacturer
         */
        private String mfgName;

        /**
         * model
         */
        private String modelName;

        /**
         * Carries one table row from discoverPhysicalPackages to the discover methods. The caller
         * has already trimmed name and turned containedIn into a string. The enclosing class reads
         * these private fields directly, which Java allows for members of its inner class.
         */
        public ResultRow(int index, String name, String description, String containedIn,
                int physicalClass,
                int relativePosition, String hardwareRev, String firmwareRev,
                String softwareRev,
                String serialNumber, String mfgName, String modelName) {
            this.index = index;
            this.name = name;
            this.description = description;
            // containedIn is kept as text; the discover methods still wrap it in String.valueOf,
            // which gives back the same string, before using it as a map key.
            this.containedIn = containedIn;
            this.physicalClass = physicalClass;
            this.relativePosition = relativePosition;
            this.hardwareRev = hardwareRev;
            this.firmwareRev = firmwareRev;
            this.softwareRev = softwareRev;
            this.serialNumber = serialNumber;
            this.mfgName = mfgName;
            this.modelName = modelName;
        }
    }
}
