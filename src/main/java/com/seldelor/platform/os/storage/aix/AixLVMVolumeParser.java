/*
 * Registers the AIX LVM commands that VolumeParser.parse runs later, working them out by running
 * listing commands during construction. For each active volume group it adds an lsvg query for the
 * group, an lslv query per logical volume and an lspv query per physical volume, each with its
 * parselet. Commands are map keys, so a repeated command keeps only its last parselet.
 */
package com.seldelor.platform.os.storage.aix;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.os.storage.Parselet;
import com.seldelor.platform.os.storage.VolumeParser;

public class AixLVMVolumeParser extends VolumeParser
{
	private static final Logger LOG = 
		LogFactory.getLogger(AixLVMVolumeParser.class);

	public AixLVMVolumeParser(Os os)
	{
		super(os);
		setupParseLets();
	}
	private void setupParseLets()
	{
		try // Needs to catch OSException thrown by runCommand below
			// - stop execution and this is an irrecoverable error 
			// anyways.
		{
			// LANG=C runs each command in the C locale, so the labels in the output are not
			// localized.
			String lsvg = "LANG=C lsvg",
					 lslv = "LANG=C lslv",
					 lspv = "LANG=C lspv";
			String[] vgs = parseVolumeGroupNames(lsvg+" -o");
			LOG.debug("Volume groups: "+vgs);
			Parselet vgPlet = new VGParselet(),
						lvPlet,
						pvPlet;
			for (int vgindex=0; vgindex<vgs.length; vgindex++)
			{
				// -o only outputs active, which is the normal 
				// behaviour, and it is then called with a vg name
				
				addParselet(lsvg+" "+vgs[vgindex], vgPlet);				
				String[] lvs = parseLogicalVolumeNames(lsvg+" -l "+vgs[vgindex]);
				lvPlet = new LVParselet();
				for (int lvindex=0; lvindex<lvs.length; lvindex++)
					addParselet(lslv+" "+lvs[lvindex], lvPlet);
				String[] pvs = parsePhysicalVolumeNames(lsvg+" -p "+vgs[vgindex]);
				pvPlet = new PVParselet();
				for (int pvindex=0; pvindex<pvs.length; pvindex++)
					addParselet(lspv+" "+pvs[pvindex], pvPlet);
			}
		}
		catch (OsException e)
		{
			// Setup ends at the first OsException. Parselets registered before it stay, and parse
			// runs only those.
			LOG.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.138"), e);
		}
	}

	private String[] parseVolumeGroupNames(String lsvgCommand) throws OsException
	{
		String output = runCommand(lsvgCommand);
		String[] vgnames = output.split("\n");
		// The lsvg -o output is read as one group name per line with no header, so no line is
		// skipped.
		for (int i=0;i<vgnames.length;i++) vgnames[i] = vgnames[i].trim();
		
		return vgnames;
	}
	private String[] parseLogicalVolumeNames(String lsvglCommand) throws OsException
	{
		String output = "";
		try
		{
			output = runCommand(lsvglCommand);
		}
		// vg may be varied off 
		catch (OsException e) 
		{
			LOG.debug("lsvg -l failed, vg may be varied off, continuing: "+e);
		}
		// After a failure the output stays empty, which yields no names, so the group's physical
		// volumes are still listed and registered.
		return parseFirstColumnAfterStrippingHeaders(output);
	}
	private String[] parsePhysicalVolumeNames(String lsvgpCommand) throws OsException
	{
		String output = runCommand(lsvgpCommand);		
		return parseFirstColumnAfterStrippingHeaders(output);
	}
	private String runCommand(String command) throws OsException
	{
		LOG.debug("Running command: "+command);
		return getOs().executeCommand(command);
	}
	private String[] parseFirstColumnAfterStrippingHeaders(String text)
	{
		String[] lines = text.split("\n");
		// Two lines or fewer means headers only, and empty output also gives nothing. For the
		// lines head1, head2 and "hd5  boot 1" the result is ["hd5"].
		if (lines.length <= 2) return new String[0]; // only headers, no data present
		String[] names = new String[lines.length-2];
		for (int i=2; i<lines.length; i++)
		{
			String[] fields = lines[i].split(" +");
			names[i-2] = fields[0];
		}
		return names;
	}
}
