/*
 * Builds storage model objects for a Linux host by running commands through the wrapped Os and
 * parsing their text output. getLocalDiskVolumes runs three finders, for IDE, SCSI and DASD disks.
 * Each finder creates drives, volumes, controllers and the links between them, and adds each
 * volume to one shared map. That map is cached after the first complete run. Partitions come from
 * /proc/partitions through PartitionParselet, and md and LVM volumes come from two parsers fed
 * through VolumeModeler; neither of these is cached.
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

/**
 * Get local disk and disk partition information from Linux.
 */
public class LinuxStorage implements OsWithStorage {

	private static final Logger LOG = LogFactory
			.getLogger(LinuxStorage.class);

	private Os os_;

	/**
	 * Maps each local disk volume to the RealizesExtent tying it to its drive. It stays null until
	 * a full discovery succeeds and is then reused by every later call.
	 */
	private HashMap diskVolumes_;
	
	LinuxStorage(Os os) {
		os_ = os;
	}

	public StorageVolume[] getLocalDiskVolumes()
			throws OsException {
		try {
			// The map is assigned only after all finders return, so a failed discovery is
			// retried on the next call.
			if (diskVolumes_ == null) {
				
				HashMap volumes = new HashMap();
				
				// A finder whose command fails logs at debug and adds nothing. So a host without
				// /proc/ide still reports its SCSI and DASD disks.
				findIDEVolumes(volumes);
				findSCSIVolumes(volumes);
				findDASDVolumes(volumes);
				diskVolumes_ = volumes;
			}
			
			// Only the keys are returned, in HashMap iteration order rather than discovery order.
			return (StorageVolume[]) diskVolumes_.keySet()
					.toArray(new StorageVolume[0]);

		} catch (SessionClientException e) {
			// Session failures map to message E.126 and interruptions to E.127. An OsException
			// raised inside a finder is not caught here and reaches the caller unchanged.
			LOG.error(e);
			throw new OsException(PlatformOsLocalizedMessages.class,
					"PLATFORM.OS.E.126");
		} catch (InterruptedException e) {
			LOG.error(e);
			throw new OsException(PlatformOsLocalizedMessages.class,
					"PLATFORM.OS.E.127");
		}
	}

	
	/**
	 * Generate the DiskVolume and DiskDrive objects in the model.
	 * 
	 * All DASD volumes share one drive named "dasd".
	 */
	private void findDASDVolumes(HashMap diskVolumes)
			throws SessionClientException, InterruptedException, OsException {
		String commandResult;

		try {
			commandResult = os_.getSession().executeCommand(
					"cat /proc/dasd/devices");
		} catch (SessionCommandFailedException e) {
			LOG.debug("Command execution fail. Command : cat /proc/dasd/devices");
			return;
		}

		ComputerSystem parent = os_.getComputerSystem();

		String[] line = commandResult.split("\n");

		// The first alternative captures four groups: the letters after the first "(" as group 1,
		// the word after the last " is " as group 2, and the two numbers after "blocksize: " as
		// groups 3 and 4. The second alternative, for lines containing "unknown", captures the
		// same two words as groups 5 and 6. For "x(ECKD) is dasda ... blocksize: 4096, 1000
		// blocks" groups 1 to 4 are ECKD, dasda, 4096 and 1000.
		String RE_IFCONFIG = ".*?\\(([A-Za-z]*).* is ([a-z]*).*blocksize: ([0-9]*), ([0-9]*).*|" +
		".*?\\(([A-Za-z]*).* is ([a-z]*).*unknown.*";

		// single drive realizing every DASD volume
		DiskDrive disk = (DiskDrive) ModelFactory
				.newInstance(DiskDrive.class);
		disk.setParent(parent);
		disk.setName("dasd");
		
		for (int i = 0; i < line.length; i++) {
			Pattern pattern = Pattern.compile(RE_IFCONFIG);
			
			Matcher matcher = pattern.matcher(line[i]);
			if (!matcher.find()) {
				continue;
			}
	
			
			StorageVolume diskVolume = (StorageVolume) ModelFactory
					.newInstance(StorageVolume.class);
			diskVolume.setParent(parent);
			
			// A null group 6 means the first alternative matched, so size data exists. Otherwise
			// only type and name are set, and the device ID and sizes stay unset.
			if (matcher.group(6) == null) {
				diskVolume.setType(matcher.group(1));
				diskVolume.setName(matcher.group(2));
				
				diskVolume.setDeviceID("/dev/" + matcher.group(2));
				diskVolume.setBlockSize(Long.parseLong(matcher.group(3)));
				
				diskVolume.setNumOfBlocks(Long.parseLong(matcher.group(4)));
			} else {
				diskVolume.setType(matcher.group(5));
				diskVolume.setName(matcher.group(6));
			}
	
			// Each matched line makes a new controller, and setControllers replaces the shared
			// drive's array. After the loop, the drive therefore lists only the controller made
			// for the last matched line.
			Controller controller = (Controller) ModelFactory
					.newInstance(Controller.class);
	
			controller.setName("DASD");
			controller.setParent(os_.getComputerSystem());
			
			ControlledBy controlledBy = (ControlledBy) ModelFactory
					.newInstance(ControlledBy.class);
	
			controlledBy.setController(controller);
			controlledBy.setDevice(disk);
	
			disk.setControllers(new ControlledBy[] { controlledBy });
	
			RealizesExtent rextent = (RealizesExtent) ModelFactory
					.newInstance(RealizesExtent.class);
	
			rextent.setSource(disk);
			rextent.setTarget(diskVolume);
			diskVolume.setRealizedBy(rextent);
	
			diskVolumes.put(diskVolume, rextent);
		}
	}
	
	
	/**
	 * Generate the DiskVolume and DiskDrive objects in the model
	 */
	private void findSCSIVolumes(HashMap diskVolumes)
			throws SessionClientException, InterruptedException, OsException {
		String commandResult;

		try {
			commandResult = os_.getSession().executeCommand(
					"cat /proc/scsi/scsi");
		} catch (SessionCommandFailedException e) {
			LOG.debug("Command execution fail. Command : cat /proc/scsi/scsi");
			return;
		}

		String[] lines = commandResult.split("\n");
		if (lines.length <= 1) {
			return;
		}

		ComputerSystem parent = os_.getComputerSystem();
		char suffix = 'a';
		String name;

		for (int i = 1; i < lines.length; i += 3) {
			try {

				// For the block "Host: scsi0 Channel: 00 Id: 01 Lun: 00", "  Vendor: VEND Model:
				// MOD Rev: 1.0", "  Type:   Direct-Access   ANSI  SCSI revision: 05" the splits
				// give line1 ["", "scsi0", "00", "01", "00"], line2 ["", "VEND", "MOD", "1.0"] and
				// line3 ["", "  Direct-Access", "05"]. The leading empty entry comes from the
				// label matched at the start of each line.
				String[] line1 = lines[i].trim().split(" *[a-zA-Z]+: ");
				String[] line2 = StringUtils.chomp(lines[i + 1]).split(
						" +[a-zA-Z]+: ");
				String[] line3 = StringUtils.chomp(lines[i + 2]).split(
						" +[a-zA-Z ]+: ");

				String type = line3[1].trim();

				LOG.debug("Found type " + type + " Tail " + line3[2]);

				if (type.equals("Direct-Access")) {

					// Names follow the order of Direct-Access entries: the first becomes sda, the
					// next sdb, and so on. Other device types do not advance the suffix.
					name = "sd" + suffix++;

					// A SCSI disk is linked by one drive and one volume
					DiskDrive disk = (DiskDrive) ModelFactory
							.newInstance(DiskDrive.class);
					disk.setParent(parent);
					disk.setName(name);

					disk.setVendor(line2[1]);
					disk.setModel(line2[2]);
					disk.setRevision(line2[3]);
					disk.setType("SCSI disk");
					disk.setDescription(line2[1] + " " + line2[2] + " " + line2[3]);

					SCSIVolume diskVolume = (SCSIVolume) ModelFactory
							.newInstance(SCSIVolume.class);
					diskVolume.setName(name);
					diskVolume.setDeviceID("/dev/" + name);
					diskVolume.setParent(parent);
					diskVolume.setType("SCSI disk");

					// The Channel field is stored as the SCSI bus, Id as the target and Lun as the
					// LUN.
					diskVolume.setSCSIBus(Integer.parseInt(line1[2]));
					diskVolume.setSCSITarget(Integer.parseInt(line1[3]));
					diskVolume.setSCSILun(Integer.parseInt(line1[4]));

					Controller controller = (Controller) ModelFactory
							.newInstance(Controller.class);

					controller.setName(line1[1]);
					controller.setParent(parent);

					ControlledBy controlledBy = (ControlledBy) ModelFactory
							.newInstance(ControlledBy.class);

					controlledBy.setController(controller);
					controlledBy.setDevice(disk);

					disk.setControllers(new ControlledBy[] { controlledBy });

					RealizesExtent rextent = (RealizesExtent) ModelFactory
							.newInstance(RealizesExtent.class);

					rextent.setSource(disk);
					rextent.setTarget(diskVolume);
					diskVolume.setRealizedBy(rextent);

					diskVolumes.put(diskVolume, rextent);
				}

			} catch (ArrayIndexOutOfBoundsException ex) {
				// A block cut short at the end of the output, or a line with fewer labelled
				// fields, raises this exception. It is logged with E.128 and the block's start
				// index, and the loop moves on to the next block.
				Object[] params = { new Integer(i) };
				LOG.error(PlatformOsLocalizedMessages.getFormattedString(
						"PLATFORM.OS.E.128", params));
			}
		}
	}

	/**
	 * Generate the DiskVolume and DiskDrive objects in the model
	 * We try to find paths like
	 * 		/proc/ide/<ideX>/hda
	 */
	private void findIDEVolumes(HashMap diskVolumes)
			throws SessionClientException, InterruptedException, OsException {
		String commandResult;

		try {
			commandResult = os_.getSession().executeCommand(
					"find /proc/ide -type d -print");
		} catch (SessionCommandFailedException e) {
			LOG.debug("Command execution fail. Command : find /proc/ide -type d -print");
			return;
		}
		
		String[] procPaths = commandResult.split("\n");
		
		ComputerSystem parent = os_.getComputerSystem();

		for (int i = 0; i < procPaths.length; i++) {
			LOG.debug("Processing path:"+procPaths[i]);
			String[] fields = procPaths[i].trim().split("/");

			// Only five-field paths are drives: "/proc/ide/ide0/hda" splits into "", "proc",
			// "ide", "ide0", "hda", naming controller ide0 and device hda. Shorter paths such as
			// "/proc/ide/ide0" are skipped.
			if (fields.length == 5) {
				String name = fields[4];

				// A IDE disk is linked by 1 drive and 1 volume
				DiskDrive disk = (DiskDrive) ModelFactory
						.newInstance(DiskDrive.class);
				disk.setParent(parent);
				disk.setName(name);

				StorageVolume diskVolume = (StorageVolume) ModelFactory
						.newInstance(StorageVolume.class);
				diskVolume.setName(name);
				diskVolume.setParent(parent);
				diskVolume.setType("IDE disk");
				diskVolume.setDeviceID("/dev/" + name);

				Controller controller = (Controller) ModelFactory
						.newInstance(Controller.class);

				controller.setName(fields[3]);
				controller.setParent(os_.getComputerSystem());
				
				ControlledBy controlledBy = (ControlledBy) ModelFactory
						.newInstance(ControlledBy.class);

				controlledBy.setController(controller);
				controlledBy.setDevice(disk);

				disk.setControllers(new ControlledBy[] { controlledBy });

				RealizesExtent rextent = (RealizesExtent) ModelFactory
						.newInstance(RealizesExtent.class);

				rextent.setSource(disk);
				rextent.setTarget(diskVolume);
				diskVolume.setRealizedBy(rextent);

				diskVolumes.put(diskVolume, rextent);

			}
		}
	}

	public DiskPartition[] getDiskPartitions() throws OsException {

		// Each call re-reads /proc/partitions; the line format is left to PartitionParselet.
		String commandResult = os_.executeCommand("cat /proc/partitions");

		PartitionParselet plet = new PartitionParselet(os_
				.getComputerSystem());

		Collection result = plet.parse(commandResult);

		return (DiskPartition[]) result.toArray(new DiskPartition[0]);
	}

	public StorageVolume[] getStorageVolumes() throws OsException {
	   
		// The array stays empty if either parser throws OsException, which the catch below drops.
		// Any md volumes already found are then discarded along with the LVM ones.
		StorageVolume[] result = new StorageVolume[0];
		
		try {
			//	get md volumes
			LinuxMDVolumeParser mdParser = new LinuxMDVolumeParser(os_);
			VolumeModeler mdModeler = new VolumeModeler( mdParser );
			mdModeler.extractVolumeInfo();
			StorageVolume[] md = mdModeler.getVolumes() ;
			
			// get lvm volumes
			LinuxLVMVolumeParser lvmParser = new LinuxLVMVolumeParser(os_);
			VolumeModeler lvmModeler = new VolumeModeler( lvmParser );
			lvmModeler.extractVolumeInfo();
			StorageVolume[] lvm = lvmModeler.getVolumes() ;
			
			// combine the two
			result = new StorageVolume[md.length+lvm.length];
			// Md volumes fill the first slots and LVM volumes follow: 2 md and 3 LVM volumes give
			// 5 entries, with LVM at indexes 2 to 4.
			System.arraycopy(md, 0, result, 0, md.length) ;
			System.arraycopy(lvm, 0, result, md.length, lvm.length);
			
		} catch ( OsException scfe ) {
		}
		return result;
	}


	/* (non-Javadoc)
	 * @see com.seldelor.platform.os.OsWithStorage#getFibreChannelVolumes()
	 */
	public FCVolume[] getFibreChannelVolumes() throws OsException {
		// Returns null rather than an empty array, so callers must check before using the result.
		return null;
	}
	
}
