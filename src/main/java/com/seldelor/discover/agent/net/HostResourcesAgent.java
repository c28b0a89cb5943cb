/*
 * Probes a host over SNMP using the Host Resources MIB and builds a computer-system model from it.
 * snmpDiscover first reads the memory size, and if the GET reports noSuchName it sets result_ to
 * null and queries nothing else. Otherwise it walks the storage, device and installed-software
 * tables with GETNEXT and turns each row into a file system, device or software component. File
 * systems and devices are parented to the system, and software is parented to its operating
 * system. The assembled system is stored in result_ with priority 11. Each table walk catches its
 * own exceptions and returns null, so a failing table leaves only its own part of the model empty;
 * prepare must give result_ a fresh object before a run that follows an absent-MIB run.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.net.HostResourcesMibResult;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.os.WindowsOs;
import com.seldelor.platform.snmp.SnmpException;
import com.seldelor.platform.snmp.SnmpOperation;
import com.seldelor.platform.snmp.SnmpPackedPDU;
import com.seldelor.platform.snmp.SnmpTimeoutException;
import com.seldelor.platform.snmp.SnmpVar;
import com.seldelor.platform.snmp.SnmpVarResult;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Locale;

/**
 * Discovers a computer system through the SNMP Host Resources MIB.
 */
public class HostResourcesAgent extends AbstractSnmpAgent {

    /**
     * Holds the outcome of the last run. It is null after a host without the MIB, and it is
     * replaced by prepare or setResult.
     */
    private HostResourcesMibResult   result_ = new HostResourcesMibResult();
    private Logger          logger_ = LogFactory.getLogger(HostResourcesAgent.class);

    /**
     * Discovery logic specific to this Agent.
     *
     * @throws SnmpException
     * @throws AgentException
     * @throws InterruptedException
     */
    @Override
    public void snmpDiscover() throws SnmpException, AgentException, InterruptedException {
        // a missing hrMemorySize means the Host Resources MIB is not available
        long mem = getMemorySize();
        // getMemorySize returns -1 only when the MIB answers noSuchName. Other SNMP or agent
        // failures are thrown out of snmpDiscover instead of reaching this branch.
        if (mem < 0) {
            // stop here
            result_ = null;
            // Returning with result_ null makes getResult report nothing for this host, and none
            // of the three table walks run.
            return;
        }
        UnitaryComputerSystem sys = (UnitaryComputerSystem)ModelFactory.newInstance(UnitaryComputerSystem.class);
        // The system takes the seed's signature, so the result is tied to the seed being
        // discovered.
        sys.setSignature(getSeed().getSignature());
        sys.setMemorySize(mem);
        sys.setType("ComputerSystem");

        // set up file systems and devices
        logger_.debug("Getting storage table");
        // A null return means the storage walk failed. The file system list is then left unset
        // instead of being set to null.
        FileSystem[] fileSystems = discoverStorageTable(sys);
        if (fileSystems != null)
            sys.setFileSystems(fileSystems);

        // get all the devices

        MediaAccessDevice[] devices = discoverDeviceTable(sys);
        // There is no null check here, so setDevices receives null when the device walk fails or
        // the device table comes back empty.
        sys.setDevices(devices);

        // set up OS
        OperatingSystem os = (OperatingSystem)ModelFactory.newInstance(OperatingSystem.class);
        os.setParent(sys);
        // The OS id is always 1, because this agent builds exactly one operating system per host.
        os.setOsId(1);
        try {
            // A seed without an IP address throws AttributeNotSetException. That exception is
            // caught here, so the OS simply lacks a context IP and discovery continues.
            os.setContextIp(getSeed().getIpAddress().getDotNotation());
        } catch (AttributeNotSetException ex) {
            logger_.debug("Exception: "+ex, ex);
        }
        // The FQDN is only logged; nothing in this method assigns it to the OS.
        logger_.debug("Setting OS FQDN in Host Resources Agent to: "+getSeed().getFqdn());

        // Software needs the OS as its parent, so the OS must be created before this call.
        SoftwareInstallation  scs[] = discoverInstalledSoftware(sys, os);
        if (scs != null)
        {
            logger_.debug("Setting Software Component array:"+ scs.length);
            os.setInstalledSoftware(scs);
        }
        // The OS is attached only after its software has been filled in, and the system is stored
        // in the result last.
        sys.setOSRunning(os);
        result_.setComputerSystem(sys);

        // priority of this result
        result_.setPriority(11);

    }


    private long getMemorySize() throws SnmpException, AgentException {
        SnmpVar hrMemorySize = new SnmpVar(".1.3.6.1.2.1.25.2.2.0", SnmpVar.INTEGER);
        // GET request
        SnmpOperation op = new SnmpOperation(hrMemorySize, SnmpOperation.GET, getTarget());
        // SNMP failures, timeouts included, propagate from here to snmpDiscover's caller; only
        // noSuchName is handled below.
        op.execute();
        SnmpVarResult res = op.getResult();
        // noSuchName
        if (res.getStatus() == SnmpPackedPDU.NO_SUCH_NAME) {
            logger_.warning(DiscoverAgentLocalizedMessages.getString("HostResourcesAgent.W.0"));
            return -1;
        }
        // The 1024L literal forces long arithmetic. For example, 8388608 units become 8589934592
        // bytes, which would overflow an int.
        return (res.getIntValue() * 1024L);
    }


    @Override
    public Result getResult() {
        // Returns null when the last run found no Host Resources MIB.
        return result_;
    }


    @Override
    public void setResult(Result result) {
        // Any Result that is not a HostResourcesMibResult fails this cast with a
        // ClassCastException.
        result_ = (HostResourcesMibResult)result;
    }



    private FileSystem[] discoverStorageTable(UnitaryComputerSystem sys)  {
        // Maps hrStorageType OIDs to English labels. The lookup is an exact string match against
        // the trimmed type value, and Locale.ENGLISH keeps the labels independent of the default
        // locale.
        final String[][] storage_type_map = {
               {".1.3.6.1.2.1.25.2.1.1",
                DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.0", Locale.ENGLISH)},
               {".1.3.6.1.2.1.25.2.1.2",
                DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.1", Locale.ENGLISH)},
               {".1.3.6.1.2.1.25.2.1.3",
                DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.2", Locale.ENGLISH)},
               {".1.3.6.1.2.1.25.2.1.4",
                DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.3", Locale.ENGLISH)},
               {".1.3.6.1.2.1.25.2.1.5",
                DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.4", Locale.ENGLISH)},
               {".1.3.6.1.2.1.25.2.1.6",
                DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.5", Locale.ENGLISH)},
               {".1.3.6.1.2.1.25.2.1.7",
                DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.6", Locale.ENGLISH)},
               {".1.3.6.1.2.1.25.2.1.8",
                DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.7", Locale.ENGLISH)},
               {".1.3.6.1.2.1.25.2.1.9",
                DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.8", Locale.ENGLISH)},
               {".1.3.6.1.2.1.25.2.1.10",
                DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.9", Locale.ENGLISH)}
        };

        FileSystem[] fsa;

        try {
            SnmpVar hrStorageIndex = new SnmpVar(".1.3.6.1.2.1.25.2.3.1.1", SnmpVar.INTEGER);
            SnmpVar hrStorageType  = new SnmpVar(".1.3.6.1.2.1.25.2.3.1.2", SnmpVar.OBJID);
            SnmpVar hrStorageDescr = new SnmpVar(".1.3.6.1.2.1.25.2.3.1.3", SnmpVar.OCTETSTRING);
            SnmpVar hrStorageAllocationUnits = new SnmpVar(".1.3.6.1.2.1.25.2.3.1.4", SnmpVar.INTEGER);
            SnmpVar hrStorageSize = new SnmpVar(".1.3.6.1.2.1.25.2.3.1.5", SnmpVar.INTEGER);
            SnmpVar hrStorageUsed = new SnmpVar(".1.3.6.1.2.1.25.2.3.1.6", SnmpVar.INTEGER);
            SnmpVar hrStorageAllocationFailures = new SnmpVar(".1.3.6.1.2.1.25.2.3.1.7", SnmpVar.COUNTER);

            // The column order fixes the positions in each result row: 0 is the index, 1 the type,
            // 2 the description, 3 the allocation units and 4 the size.
            SnmpVar hrStorageTable[] = { hrStorageIndex,
                                   hrStorageType,
                                   hrStorageDescr,
                                   hrStorageAllocationUnits,
                                   hrStorageSize,
                                   hrStorageUsed,
                                   hrStorageAllocationFailures};

            // GETNEXT table walk
            SnmpOperation hrStorageTableOp = new SnmpOperation(hrStorageTable, SnmpOperation.GETNEXT, getTarget());

            logger_.info(DiscoverAgentLocalizedMessages.getString("HostResourcesAgent.I.0"));
            hrStorageTableOp.execute();
            // Each row i holds one table entry, and column j follows the order of hrStorageTable.
            SnmpVarResult[][] results = hrStorageTableOp.getGETNEXTResults();

            logger_.info(DiscoverAgentLocalizedMessages.getFormattedString("HostResourcesAgent.I.1", new Object[] {results.length}));
            // Entries are keyed by hrStorageIndex, so a repeated index keeps only its last row.
            // The returned array follows HashMap order, not table order.
            HashMap hrStorageMap = new HashMap(10);

            for (int i = 0; i < results.length; i++) {
                int index = results[i][0].getIntValue();

                String type = results[i][1].getStringValue().trim();
                logger_.debug("Found Storage Type" + type);
                FileSystem filesys = (FileSystem)ModelFactory.newInstance(FileSystem.class);

                String description = results[i][2].getStringValue().trim();

                logger_.debug("Found description:" + description);

                String labelString = DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.10", Locale.ENGLISH);
                String serialNumberString = "Serial Number";

                // The raw SNMP description is rewritten using the label and serial-number markers
                // before the mount point is cut from it.
                description = WindowsOs.getDescriptionFromSnmpDescription(description, labelString, serialNumberString);
                logger_.debug("Setting description to:" + description);

                // The mount point is the text before the label marker. For example, a description
                // that starts with "C:\ " followed by the marker yields "C:\".
                int indexOfLabel = description.indexOf(labelString);

                // The check covers both -1 (marker absent) and 0 (marker at the start, which would
                // give an empty mount point). In both cases the whole description becomes the
                // mount point.
                if (indexOfLabel <= 0)
                    indexOfLabel = description.length();

                String mountpoint = description.substring(0, indexOfLabel).trim();

                filesys.setMountPoint(mountpoint);
                filesys.setDescription(description);

                long alloc = results[i][3].getIntValue();
                // The allocation units are bytes per unit, and the size is a count of units.
                long size = results[i][4].getIntValue();
                long meg = 1024*1024;
                logger_.debug("Alloc Units:"+alloc+" Size: "+size+ " Meg: "+meg);

                // Capacity is in megabytes and is truncated by integer division. For example, 4096
                // × 2621440 = 10737418240 bytes, and dividing by 1048576 gives 10240. The long
                // variables keep that product from overflowing.
                long capacity = (alloc*size)/meg;
                logger_.debug("Setting capacity to:"+capacity);
                filesys.setCapacity(capacity);
                // A missing seed IP is not caught per row here. The exception reaches the generic
                // catch below, and the whole method returns null.
                filesys.setContextIp(getSeed().getIpAddress().getDotNotation());

                filesys.setParent(sys);

                // Types absent from the map leave the file system type unset. The map keys are
                // distinct, so at most one entry matches.
                for (int j = 0; j < storage_type_map.length; j++) {
                    if (type.equals(storage_type_map[j][0])) {
                        logger_.debug("Found Storage Type:"+storage_type_map[j][1]);
                        filesys.setType(storage_type_map[j][1]);
                    }
                }
                hrStorageMap.put(new Integer(index), filesys);
            }
            // The typed empty array makes the result a FileSystem[]. A table with no rows gives an
            // empty array, not null.
            fsa = (FileSystem[])hrStorageMap.values().toArray(new FileSystem[0]);
            logger_.debug("Discovered File Systems:"+fsa.length);


        } catch (SnmpTimeoutException ex) {
            // Timeouts are logged at info level, while other SNMP failures and unexpected errors
            // are logged at error level. Every failure path returns null.
            logger_.info(DiscoverAgentLocalizedMessages.getString("HostResourcesAgent.I.2"));
            return null;
        } catch (SnmpException e) {
            logger_.error(DiscoverAgentLocalizedMessages.getString("HostResourcesAgent.E.0"), e);
            return null;
        } catch (Exception ex) {
            logger_.error(DiscoverAgentLocalizedMessages.getString("HostResourcesAgent.E.1"), ex);
            return null;
        }

        return fsa;

    }

    /**
     * Maps hrDeviceType OIDs to English labels. The processor OID in this map is the one that
     * drives CPU counting in discoverDeviceTable.
     */
    private String[][] deviceTypeMap = {
        {".1.3.6.1.2.1.25.3.1.1",
         DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.11", Locale.ENGLISH)},
        {".1.3.6.1.2.1.25.3.1.2",
         DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.12", Locale.ENGLISH)},
        {".1.3.6.1.2.1.25.3.1.3",
         DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.13", Locale.ENGLISH)},
        {".1.3.6.1.2.1.25.3.1.4",
         DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.14", Locale.ENGLISH)},
        {".1.3.6.1.2.1.25.3.1.5",
         DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.15", Locale.ENGLISH)},
        {".1.3.6.1.2.1.25.3.1.6",
         DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.16", Locale.ENGLISH)},
        {".1.3.6.1.2.1.25.3.1.10",
         DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.17", Locale.ENGLISH)},
        {".1.3.6.1.2.1.25.3.1.11",
         DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.18", Locale.ENGLISH)},
        {".1.3.6.1.2.1.25.3.1.12",
         DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.19", Locale.ENGLISH)},
        {".1.3.6.1.2.1.25.3.1.13",
         DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.20", Locale.ENGLISH)},
        {".1.3.6.1.2.1.25.3.1.14",
         DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.21", Locale.ENGLISH)},
        {".1.3.6.1.2.1.25.3.1.15",
         DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.22", Locale.ENGLISH)},
        {".1.3.6.1.2.1.25.3.1.16",
         DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.23", Locale.ENGLISH)},
        {".1.3.6.1.2.1.25.3.1.17",
         DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.24", Locale.ENGLISH)},
        {".1.3.6.1.2.1.25.3.1.18",
         DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.25", Locale.ENGLISH)},
        {".1.3.6.1.2.1.25.3.1.19",
         DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.26", Locale.ENGLISH)},
        {".1.3.6.1.2.1.25.3.1.20",
         DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.27", Locale.ENGLISH)},
        {".1.3.6.1.2.1.25.3.1.21",
         DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.28", Locale.ENGLISH)}
    };


    /**
     * Besides returning the devices, this walk also sets the CPU type, architecture and CPU count
     * on sys.
     */
    private MediaAccessDevice[] discoverDeviceTable(UnitaryComputerSystem sys)  {

        try {
            SnmpVar hrDeviceIndex = new SnmpVar(".1.3.6.1.2.1.25.3.2.1.1", SnmpVar.INTEGER);
            SnmpVar hrDeviceType  = new SnmpVar(".1.3.6.1.2.1.25.3.2.1.2", SnmpVar.OBJID);
            SnmpVar hrDeviceDescr = new SnmpVar(".1.3.6.1.2.1.25.3.2.1.3", SnmpVar.OCTETSTRING);
            SnmpVar hrDeviceID    = new SnmpVar(".1.3.6.1.2.1.25.3.2.1.4", SnmpVar.OBJID);
            SnmpVar hrDeviceStatus = new SnmpVar(".1.3.6.1.2.1.25.3.2.1.5", SnmpVar.INTEGER);
            SnmpVar hrDeviceErrors = new SnmpVar(".1.3.6.1.2.1.25.3.2.1.6", SnmpVar.COUNTER);

            // The row positions used below are 0 for the index, 1 for the type, 2 for the
            // description and 4 for the status.
            SnmpVar hrDeviceTable[] = { hrDeviceIndex,
                                   hrDeviceType,
                                   hrDeviceDescr,
                                   hrDeviceID,
                                   hrDeviceStatus,
                                   hrDeviceErrors};

            // GETNEXT table walk
            SnmpOperation hrDeviceTableOp = new SnmpOperation(hrDeviceTable, SnmpOperation.GETNEXT, getTarget());


            logger_.info(DiscoverAgentLocalizedMessages.getString("HostResourcesAgent.I.3"));
            hrDeviceTableOp.execute();
            SnmpVarResult[][] results = hrDeviceTableOp.getGETNEXTResults();

            logger_.info(DiscoverAgentLocalizedMessages.getFormattedString("HostResourcesAgent.I.4", new Object[] {results.length}));
            int numCpus=0;

            // Unlike the storage walk, an empty device table returns null rather than an empty
            // array.
            if (results == null || results.length <= 0)
                return null;

            HashMap hrDeviceMap = new HashMap(30);
            for (int i = 0; i < results.length; i++) {
                MediaAccessDevice md = (MediaAccessDevice)ModelFactory.newInstance(MediaAccessDevice.class);

                int deviceIndex = results[i][0].getIntValue();
                // The device name is the decimal index, so index 768 gives the name "768".
                md.setName(""+deviceIndex);

                String deviceDescr = results[i][2].getStringValue().trim();
                logger_.debug("Device Table: Setting description to:"+deviceDescr);
                md.setDescription(deviceDescr);

                String deviceType = results[i][1].getStringValue().trim();
                for (int j = 0; j < deviceTypeMap.length; j++) {
                    if (deviceType.equals(deviceTypeMap[j][0])) {
                        md.setType(deviceTypeMap[j][1]);
                        logger_.debug("Device Table: Setting Device Type to:"+md.getType());
                        // hrDeviceProcessor
                        if (deviceType.equals(".1.3.6.1.2.1.25.3.1.3")) {
                            numCpus++;
                            logger_.debug("Found a processor - increment cpu count:"+numCpus);

                            sys.setCPUType(md.getDescription());
                            sys.setArchitecture(md.getDescription());

                        }
                    }
                }
                int deviceStatus = results[i][4].getIntValue();

                // Status values 1 to 5 each select a label. Any other value leaves the status
                // unset.
                if (deviceStatus == 1)
                    md.setStatus(DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.29", Locale.ENGLISH));
                else if (deviceStatus == 2)
                    md.setStatus(DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.30", Locale.ENGLISH));
                else if (deviceStatus == 3)
                    md.setStatus(DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.31", Locale.ENGLISH));
                else if (deviceStatus == 4)
                    md.setStatus(DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.32", Locale.ENGLISH));
                else if (deviceStatus == 5)
                    md.setStatus(DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.33", Locale.ENGLISH));

                logger_.debug("Device Table: Setting Device Status to:"+md.getStatus());


                md.setParent(sys);

                // A repeated device index replaces the earlier device in the map.
                hrDeviceMap.put(new Integer(deviceIndex), md);
            }

            // The CPU count is written only when at least one processor row was found; otherwise
            // it is left unchanged.
            if (numCpus > 0)
                sys.setNumCPUs(numCpus);


            return (MediaAccessDevice[])hrDeviceMap.values().toArray(new MediaAccessDevice[0]);
        } catch (SnmpTimeoutException ex) {
            logger_.info(DiscoverAgentLocalizedMessages.getString("HostResourcesAgent.I.5"));
            return null;
        } catch (SnmpException e) {
            logger_.error(DiscoverAgentLocalizedMessages.getString("HostResourcesAgent.E.0"), e);
            return null;
        } catch (Exception ex) {
            logger_.error(DiscoverAgentLocalizedMessages.getString("HostResourcesAgent.E.1"), ex);
            return null;
        }

    }


    /**
     * Software components are parented to os, not sys. The method returns null on an empty table
     * or on any failure.
     */
    protected SoftwareInstallation[] discoverInstalledSoftware(UnitaryComputerSystem sys, OperatingSystem os)  {


        try {
            SnmpVar hrSWInstalledIndex = new SnmpVar(".1.3.6.1.2.1.25.6.3.1.1", SnmpVar.INTEGER);
            SnmpVar hrSWInstalledName  = new SnmpVar(".1.3.6.1.2.1.25.6.3.1.2", SnmpVar.OCTETSTRING);
            SnmpVar hrSWInstalledID = new SnmpVar(".1.3.6.1.2.1.25.6.3.1.3", SnmpVar.OBJID);
            SnmpVar hrSWInstalledType = new SnmpVar(".1.3.6.1.2.1.25.6.3.1.4", SnmpVar.INTEGER);
            SnmpVar hrSWInstalledDate = new SnmpVar(".1.3.6.1.2.1.25.6.3.1.5", 1025);

            // The row positions used below are 0 for the index, 1 for the name, 3 for the type and
            // 4 for the install date.
            SnmpVar hrSWInstalledTable[] = { hrSWInstalledIndex,
                                   hrSWInstalledName,
                                   hrSWInstalledID,
                                   hrSWInstalledType,
                                   hrSWInstalledDate};

            // GETNEXT table walk
            SnmpOperation hrSWInstalledTableOp = new SnmpOperation(hrSWInstalledTable, SnmpOperation.GETNEXT, getTarget());


            logger_.info(DiscoverAgentLocalizedMessages.getString("HostResourcesAgent.I.6"));
            hrSWInstalledTableOp.execute();
            SnmpVarResult[][] results = hrSWInstalledTableOp.getGETNEXTResults();

            logger_.info(DiscoverAgentLocalizedMessages.getFormattedString("HostResourcesAgent.I.7", new Object[] { results.length }));

            // An empty table returns null, and snmpDiscover then skips setInstalledSoftware.
            if (results == null || results.length <= 0)
                return null;

            HashMap hrSWInstalledMap = new HashMap(30);
            for (int i = 0; i < results.length; i++) {
                SoftwareComponent sc = (SoftwareComponent)ModelFactory.newInstance(SoftwareComponent.class);

                int swIndex = results[i][0].getIntValue();

                String softwareName = results[i][1].getStringValue().trim();
                sc.setName(softwareName);
                logger_.debug("Software Table: Setting Software Name to:"+sc.getName());
                // The version is always "1"; nothing read from the agent changes it.
                sc.setSoftwareVersion("1");



                // Type values 1 to 4 each select a label. Any other value leaves the software type
                // unset.
                int deviceType = results[i][3].getIntValue();
                if (deviceType == 1)
                    sc.setType(DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.34", Locale.ENGLISH));
                else if (deviceType == 2)
                    sc.setType(DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.35", Locale.ENGLISH));
                else if (deviceType == 3)
                    sc.setType(DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.36", Locale.ENGLISH));
                else if (deviceType == 4)
                    sc.setType(DiscoverAgentLocalizedMessages.getUIString("HostResourcesAgent.R.37", Locale.ENGLISH));

                logger_.debug("Software Table: Setting Software Type to:"+sc.getType());

                // The install date is stored as its trimmed string rendering, without parsing.
                String installDate = results[i][4].getStringValue().trim();
                logger_.debug("Software Table: Setting installation date to:"+installDate);

                sc.setInstalledDate(installDate);

                sc.setParent(os);

                hrSWInstalledMap.put(new Integer(swIndex), sc);
            }

            // The runtime array is SoftwareComponent[], so this cast needs that array type to be
            // assignable to SoftwareInstallation[]. If it were not, the ClassCastException would
            // reach the generic catch and the method would return null.
            return (SoftwareInstallation[])hrSWInstalledMap.values().toArray(new SoftwareComponent[0]);
        } catch (SnmpTimeoutException ex) {
            logger_.info(DiscoverAgentLocalizedMessages.getString("HostResourcesAgent.I.8"));
            return null;
        } catch (SnmpException e) {
            logger_.error(DiscoverAgentLocalizedMessages.getString("HostResourcesAgent.E.0"), e);
            return null;
        } catch (Exception ex) {
            logger_.error(DiscoverAgentLocalizedMessages.getString("HostResourcesAgent.E.1"), ex);
            return null;
        }

    }



    @Override
    protected void prepare() {
        // Gives each run a fresh result. This is required after an absent-MIB run has set result_
        // to null, because snmpDiscover writes into result_ without creating it.
        result_ = new HostResourcesMibResult();
    }

}
