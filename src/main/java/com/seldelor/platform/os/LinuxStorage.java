/*
 * Discovers a Linux host's disks, partitions and software volumes by running commands that read
 * /proc and turning their text output into model objects. getLocalDiskVolumes runs the IDE, SCSI
 * and DASD finders in that order, all into one map, and caches the result. For each device it
 * finds, a finder builds a DiskDrive, a volume, a Controller joined to the disk by a ControlledBy,
 * and a RealizesExtent from disk to volume. A finder whose session command fails adds nothing and
 * lets discovery continue. Partitions and MD and LVM volumes are parsed by helper classes on every
 * call, with no caching.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.dev.ControlledBy;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.DiskDrive;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.SCSIVolume;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.os.storage.VolumeModeler;
import com.seldelor.platform.os.storage.linux.LinuxLVMVolumeParser;
import com.seldelor.platform.os.storage.linux.LinuxMDVolumeParser;
import com.seldelor.platform.os.storage.linux.PartitionParselet;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionCommandFailedException;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinuxStorage implements OsWithStorage
{
    private static final Logger LOG = LogFactory.getLogger(LinuxStorage.class);
	private Os os_;
    /**
     * Maps each discovered local volume to the RealizesExtent that links it to its disk; it stays
     * null until one full discovery succeeds, and only its keys are ever handed out.
     */
    private HashMap diskVolumes_;

	LinuxStorage(Os os)
	{
		os_ = os;
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.platform.os.OsWithStorage#getLocalDiskVolumes()
	 */
	public StorageVolume[] getLocalDiskVolumes()
    	throws OsException
	{
        try
        {
            // Volumes are discovered once and then cached
            if (diskVolumes_ == null)
            {
                // The map is assigned only after all finders return, so a failed discovery is
                // retried on the next call.
                HashMap volumes = new HashMap();
                findIDEVolumes(volumes);
                findSCSIVolumes(volumes);
                findDASDVolumes(volumes);
                diskVolumes_ = volumes;
            }
            // A new array is built from the map's keys on every call, so its order follows HashMap
            // iteration, not discovery order.
            return (StorageVolume[])diskVolumes_.keySet().toArray(new StorageVolume[0]);
        } 
        catch (SessionClientException re)
        {
            // Session failures and interruptions become localized OsExceptions with separate keys;
            // an OsException raised inside a finder passes through unchanged.
            LOG.error(re);
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.126");
        } 
        catch (InterruptedException ie)
        {
            LOG.error(ie);
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.127");
        }
	} 

    /**
     * Reads /proc/dasd/devices and turns each line that matches the pattern into a volume; if the
     * command fails, this is logged at debug level and the map is left untouched.
     */
    private void findDASDVolumes(HashMap diskVolumes) 
        throws SessionClientException, InterruptedException, OsException
    {
        String commandResult = null;

        try
        {
            commandResult = os_.getSession().executeCommand("cat /proc/dasd/devices");
        }
        catch (SessionCommandFailedException e)
        {
            LOG.debug("Command execution fail. Command : cat /proc/dasd/devices");
            return;
        }

        ComputerSystem parent = os_.getComputerSystem();
        String [] line = commandResult.split("\n");
        int i = 0;
        // The first alternative fills groups 1 to 4: for a line such as "0150(ECKD) at ( 94: 0) is
        // dasda : active at blocksize: 4096, 601020 blocks" they are ECKD, dasda, 4096 and 601020.
        // The second alternative fills groups 5 and 6 for lines that report unknown.
        String RE_IFCONFIG = ".*?\\(([A-Za-z]*).* is ([a-z]*).*blocksize: ([0-9]*), ([0-9]*).*|.*?\\(([A-Za-z]*).* is ([a-z]*).*unknown.*";

        // This single DiskDrive named dasd is shared by every DASD volume, so all of them are
        // realized from the same disk object.
        DiskDrive disk =  (DiskDrive)ModelFactory.newInstance(DiskDrive.class);
        disk.setParent(parent);
        disk.setName("dasd");

        for (i = 0; i < line.length; i++) {
            Pattern pattern = Pattern.compile(RE_IFCONFIG);
            Matcher matcher = pattern.matcher(line[i]);
            if (!matcher.find())
                continue;

            StorageVolume diskVolume = 
                    (StorageVolume)ModelFactory.newInstance(StorageVolume.class);
            diskVolume.setParent(parent);

            // group(6) is null exactly when the first alternative matched; the unknown branch sets
            // only type and name and leaves the device ID and block figures unset.
            if (matcher.group(6) == null) {
                diskVolume.setType(matcher.group(1));    // type
                diskVolume.setName(matcher.group(2));
                diskVolume.setDeviceID("/dev/" + matcher.group(2));
                diskVolume.setBlockSize(Long.parseLong(matcher.group(3))); // Block Size
                diskVolume.setNumOfBlocks(Long.parseLong(matcher.group(4)));       //no. of blocks
            } else {
                diskVolume.setType(matcher.group(5));    // type
                diskVolume.setName(matcher.group(6));
            }

            Controller controller = 
		    (Controller)ModelFactory.newInstance(Controller.class);
            controller.setName("DASD");
            controller.setParent(os_.getComputerSystem());

            ControlledBy controlledBy = 
                    (ControlledBy)ModelFactory.newInstance(ControlledBy.class);
            controlledBy.setController(controller);
            controlledBy.setDevice(disk);

            // The controller array on the shared disk is replaced on each matched line, so
            // afterwards it holds only the ControlledBy made for the last one.
            disk.setControllers(new ControlledBy[]{controlledBy});

            RealizesExtent rextent =
                (RealizesExtent)ModelFactory.newInstance(RealizesExtent.class);
            rextent.setSource(disk);
            rextent.setTarget(diskVolume);

            diskVolume.setRealizedBy(rextent);

            diskVolumes.put(diskVolume, rextent);
        }

    }

    /**
     * Parses /proc/scsi/scsi and models only Direct-Access devices as disks; if the command fails,
     * this is logged at debug level and nothing is added.
     */
    private void findSCSIVolumes(HashMap diskVolumes) 
        throws SessionClientException, InterruptedException, OsException
    {
        String commandResult = null;

        try
        {
            commandResult = os_.getSession().executeCommand("cat /proc/scsi/scsi");
        }
        catch (SessionCommandFailedException e)
        {
            LOG.debug("Command execution fail. Command : cat /proc/scsi/scsi");
            return;
        }

        String [] lines = commandResult.split("\n");
        // The first line is a header, so output of one line or less contains no device entries.
        if (lines.length <= 1)
            return;
        ComputerSystem parent = os_.getComputerSystem();
        // Names follow the order of Direct-Access entries: the first becomes sda and the second
        // sdb; other device types do not advance the suffix.
        char suffix = 'a';

        // Go through each entry, starting at line 1
        String[] hostFields;
        String[] vendorFields;
        String[] typeFields;
        int     i;
        // Each device takes three lines: host, channel, id and lun; then vendor, model and
        // revision; then type.
        for (i = 1; i < lines.length; i += 3)
        {
            try
            {
                // For "Host: scsi0 Channel: 00 Id: 01 Lun: 00" the split gives an empty first
                // element, then scsi0, 00, 01 and 00, which explains why the indexes used below
                // start at 1.
                hostFields = lines[i].trim().split(" *[a-zA-Z]+: ");
                vendorFields = StringUtils.chomp(lines[i+1]).split(" +[a-zA-Z]+: ");
                typeFields = StringUtils.chomp(lines[i+2]).split(" +[a-zA-Z ]+: ");
            
                String Type = typeFields[1].trim();
                // typeFields[2] is read only for this message, yet a type line with nothing after
                // the type still throws here and skips the entry.
                LOG.debug("Found type " + Type + " Tail " + typeFields[2]);
                if (Type.equals("Direct-Access"))
                {
                    String name = "sd" + suffix++;

                    DiskDrive disk =  (DiskDrive)ModelFactory.newInstance(DiskDrive.class);
                    disk.setParent(parent);
                    disk.setName(name);         //id
                    disk.setVendor(vendorFields[1]);      // Vendor
                    disk.setModel(vendorFields[2]);       // Model
                    disk.setRevision(vendorFields[3]);    // Revision
                    disk.setType("SCSI disk");  // Type
                    disk.setDescription(vendorFields[1] + " " + vendorFields[2] + " " + vendorFields[3]); // Description


                    SCSIVolume diskVolume = 
                            (SCSIVolume)ModelFactory.newInstance(SCSIVolume.class);
                    diskVolume.setName(name);         //id                    
                    diskVolume.setDeviceID("/dev/" + name);
                    diskVolume.setParent(parent);
                    diskVolume.setType("SCSI disk");  // Type
                    // The Channel field is stored as the bus number, Id as the target and Lun as
                    // the LUN.
                    diskVolume.setSCSIBus(Integer.parseInt(hostFields[2])); //SCSI Bus
                    diskVolume.setSCSITarget(Integer.parseInt(hostFields[3])); //SCSI Target
                    diskVolume.setSCSILun(Integer.parseInt(hostFields[4]));    //SCSI Lun                    

		    Controller controller = 
                         (Controller)ModelFactory.newInstance(Controller.class);
                    controller.setName(hostFields[1]);
                    controller.setParent(parent);

                    ControlledBy controlledBy = 
                        (ControlledBy)ModelFactory.newInstance(ControlledBy.class);
                    controlledBy.setController(controller);
                    controlledBy.setDevice(disk);

                    disk.setControllers(new ControlledBy[]{controlledBy});

                    RealizesExtent rextent =
                        (RealizesExtent)ModelFactory.newInstance(RealizesExtent.class);
                    rextent.setSource(disk);
                    rextent.setTarget(diskVolume);

		    diskVolume.setRealizedBy(rextent);

                    diskVolumes.put(diskVolume, rextent);
                }
            } catch (ArrayIndexOutOfBoundsException e)
            {
                // A short entry, including a last entry missing its vendor or type line, is logged
                // with its starting index and skipped; the loop then moves to the next three
                // lines.
                Object[] parms = {new Integer(i)};
                LOG.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.128", parms));
            }

        }
    }
               
	/**
	 * Lists the directories under /proc/ide and treats each one exactly two levels below it as an
	 * IDE disk; if the command fails, this is logged at debug level and nothing is added.
	 */
	private void findIDEVolumes(HashMap diskVolumes)
        throws SessionClientException, InterruptedException, OsException
	{
        String commandResult = null;

        try
        {
	    commandResult = os_.getSession().executeCommand("find /proc/ide -type d -print");
        }
        catch (SessionCommandFailedException e)
        {
            LOG.debug("Command execution fail. Command : find /proc/ide -type d -print");
            return;
        }

        String [] path = commandResult.split("\n");
		ComputerSystem parent = os_.getComputerSystem();

		for (int i = 0; i < path.length; i++)
		{
            LOG.debug("Processing path:" + path[i]);
			// "/proc/ide/ide0/hda" splits into an empty string, proc, ide, ide0 and hda, which is
			// five parts: the disk name is hda and the controller is ide0.
			String [] pathParts = path[i].trim().split("/");

			// If this is a subdirectory of the ide, it will be at a depth of 5
			if (pathParts.length == 5)
			{
				String name = pathParts[4];

				DiskDrive disk = 
				  (DiskDrive)ModelFactory.newInstance(DiskDrive.class);
				disk.setParent(parent);
                disk.setName(name);
                
                StorageVolume diskVolume = 
                     (StorageVolume)ModelFactory.newInstance(StorageVolume.class);
                diskVolume.setName(name);
                diskVolume.setParent(parent);
                diskVolume.setType("IDE disk");
                diskVolume.setDeviceID("/dev/" + name);

		        Controller controller =
				(Controller)ModelFactory.newInstance(Controller.class);
                controller.setName(pathParts[3]);
                controller.setParent(os_.getComputerSystem());

                ControlledBy controlledBy = 
                     (ControlledBy)ModelFactory.newInstance(ControlledBy.class);
                controlledBy.setController(controller);
                controlledBy.setDevice(disk);

                disk.setControllers(new ControlledBy[]{controlledBy});

                RealizesExtent rextent =
                    (RealizesExtent)ModelFactory.newInstance(RealizesExtent.class);
                rextent.setSource(disk);
                rextent.setTarget(diskVolume);

                diskVolume.setRealizedBy(rextent);
                
                diskVolumes.put(diskVolume, rextent);
			}
		} 
	}

	public DiskPartition[] getDiskPartitions()
		throws OsException
	{
		// This call goes through Os rather than the session, so any OsException it raises reaches
		// the caller; the command is run again on every call.
		String commandResult = os_.executeCommand("cat /proc/partitions");

		PartitionParselet plet = new PartitionParselet(os_.getComputerSystem());
        Collection result = plet.parse(commandResult);

        return (DiskPartition[])result.toArray(new DiskPartition[0]);
	}

	public StorageVolume[] getStorageVolumes()
		throws OsException
	{
        StorageVolume[] result = new StorageVolume[0];

        // result is replaced only after both parsers succeed, so an OsException from either one,
        // even LVM after MD succeeded, returns an empty array with no partial results.
        try
        { 
        	LinuxMDVolumeParser mdParser = new LinuxMDVolumeParser(os_);
            VolumeModeler mdModeler = new VolumeModeler(mdParser);
            mdModeler.extractVolumeInfo();
	        StorageVolume[] md = mdModeler.getVolumes();
 
            LinuxLVMVolumeParser lvmParser = new LinuxLVMVolumeParser(os_);
            VolumeModeler lvmModeler = new VolumeModeler(lvmParser);
            lvmModeler.extractVolumeInfo();
	        StorageVolume[] lvm = lvmModeler.getVolumes();

	        // MD volumes come first in the combined array, followed by LVM volumes.
	        result = new StorageVolume[md.length + lvm.length];
	        System.arraycopy(md, 0, result, 0, md.length);
                System.arraycopy(lvm, 0, result, md.length, lvm.length);
               
        } catch (OsException scfe) {}
        
	return result;
	}

    public FCVolume[] getFibreChannelVolumes()
        throws OsException
    {
        // Fibre Channel volumes are not discovered; callers get null, not an empty array.
        return null;
    }

}
