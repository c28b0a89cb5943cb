package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.zOS.LPAR;
import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;
import com.seldelor.platform.util.ModelFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
 * ZSeriesEnvironmentParser.java - Parses the raw output of a zSeries environment command
 * <P>
 * This class parses the raw output string from the command that has been executed against the OS.
 * It extracts from that output the zSeries host, LPAR and zVM information from the system.
 **/

public class ZSeriesEnvironmentParser
{
    private static final Logger LOG = LogFactory.getLogger( ZSeriesEnvironmentParser.class );

    /**
     * Separators may be spaces, commas or tabs. The classes for the values also accept spaces and
     * commas, so trailing blanks can end up inside a group. The final line break is optional
     * because the split removes it from the last line of a block.
     */
    private static final String RE_ZSERIES =
                    "Manufacturer:[ ,\\t]+(.*?)[ ,\\t]*\\r?\\n" +
                    "Type:[ ,\\t]+([0-9, A-Z, a-z]+)[ ,\\t]*\\r?\\n" +
                    "Model:[ ,\\t]+([0-9, A-Z, a-z]+)[ ,\\t]*\\r?\\n" +
                    "Sequence Code:[ ,\\t]+([0-9, A-Z, a-z]+)[ ,\\t]*\\r?\\n?";

    /**
     * Exactly one line of any content must sit between the number and the name. The name line must
     * end with a line break, so another line has to follow it within the block.
     */
    private static final String RE_LPAR =
                    "LPAR Number:[ ,\\t]+([0-9]+)[ ,\\t]*\\r?\\n" +
                    "(?:.*)\\r?\\n" +
                    "LPAR Name:[ ,\\t]+(.*)[ ,\\t]*\\r?\\n";

    /**
     * For example, "VM01 Name: LINUX1" gives VM id "01" and name "LINUX1".
     */
    private static final String RE_VM =
                    "VM([0-9]+) Name:[ ,\\t]+(.*?)[ ,\\t]*\\r?\\n";

    private String rawOutput;

    /**
     *  Constructor. It accepts the raw output string from the command that has been executed against the OS.
     * 
     * @param rawOutput
     */
    ZSeriesEnvironmentParser(String rawOutput)
    {
        this.rawOutput = rawOutput;
    }

    /**
     * does the parsing of the raw output string.  Extracts the zSeries host, LPAR and zVM info
     * 
     * @return the ZSeriesComputerSystem info if found, or null
     */
    public ZSeriesComputerSystem doParse()
    {
        // Blocks are separated by a blank line, with LF or CRLF endings. Each block holds one
        // host, LPAR or VM section.
        String[] rawSystems = rawOutput.split("\r?\n\r?\n");

        ZSeriesComputerSystem host = null;
        for (int i = 0; i < rawSystems.length; i++)
        {
            String rawSystem = rawSystems[i];
            // Each result becomes the host for the next block, so a VM block after an LPAR block
            // is hosted on that LPAR. A block that fails to parse leaves host null, and the LPAR
            // or VM blocks after it are then skipped.
            if (rawSystem.startsWith("VM"))
                host = getVM(rawSystem, host);
            else if (rawSystem.startsWith("LPAR"))
                host = getLPAR(rawSystem, host);
            else
            {
                // Once a host exists, further plain blocks return it unchanged. If no host exists
                // yet and this block does not match, the whole parse returns null.
                host = getZSeries(rawSystem, host);
                if (host == null)
                    return null;
            }
        }

        // This is the last object in the chain, which may be a VM or LPAR rather than the zSeries
        // host. Its outer systems are reached through setHostSystem.
        return host;
    }

    /**
     * gets the zVM info
     * 
     * @param raw       - the raw zVM info
     * @param host      - the zSeries host info
     * 
     * @return          - the zVM info (ComputerSystem) if found, or null
     */
    private ZSeriesComputerSystem getVM(String raw, ZSeriesComputerSystem host)
    {
        LOG.debug("Obtained raw info about zVM: " + raw);
        if (host == null)
        {
            LOG.debug("Failed to get zVM - no host set");
            return null;
        }

        Pattern pattern = Pattern.compile(RE_VM, Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(raw);
        if (matcher.find())
        {
            ZSeriesComputerSystem zVM = (ZSeriesComputerSystem) ModelFactory.newInstance(ZSeriesComputerSystem.class);
            zVM.setType("ComputerSystem");
            zVM.setName(matcher.group(2));
            zVM.setVirtual(true);
            zVM.setHostSystem(host);
            zVM.setVMID(matcher.group(1));

            return zVM;
        }

        LOG.debug("Failed to get any zVM info");
        return null;
    }

    /**
     * Gets the zLPAR info
     * 
     * @param raw       - the raw zLPAR info
     * @param host      - the zSeries host info
     * 
     * @return          - the zLPAR info (LPAR) if found, or null
     */
    private ZSeriesComputerSystem getLPAR(String raw, ZSeriesComputerSystem host)
    {
        LOG.debug("Obtained raw info about zLPAR: " + raw);
        if (host == null)
        {
            LOG.debug("Failed to get zLPAR - no host set");
            return null;
        }

        Pattern pattern = Pattern.compile(RE_LPAR, Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(raw);
        if (matcher.find())
        {
            LPAR zLPAR = (LPAR) ModelFactory.newInstance(LPAR.class);
            zLPAR.setType("ComputerSystem");
            zLPAR.setName(matcher.group(2));
            zLPAR.setLPARID(matcher.group(1));
            zLPAR.setVirtual(true);
            zLPAR.setHostSystem(host);

            return zLPAR;
        }

        LOG.debug("Failed to get any zLPAR info");
        return null;
    }

    /**
     * Gets the zSeries host info
     * 
     * @param raw       - the raw zSeries host info
     * @param host      - an existing zSeries host info
     * 
     * @return          - if the host param is null, then return zSeries host information (ComputerSystem) if found, or null
     *                    if the host param is not null, then return the host param passed in
     */
    private ZSeriesComputerSystem getZSeries(String raw, ZSeriesComputerSystem host)
    {
        if (host != null)
            return host;

        LOG.debug("Obtained raw info about zSeries host: " + raw);
        Pattern pattern = Pattern.compile(RE_ZSERIES, Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(raw);
        if (matcher.find())
        {
            ZSeriesComputerSystem zHost = (ZSeriesComputerSystem) ModelFactory.newInstance(ZSeriesComputerSystem.class);
            zHost.setType("ComputerSystem");
            zHost.setManufacturer(matcher.group(1));
            // Type and model are joined with a hyphen, e.g. "2097" and "E26" give "2097-E26".
            // Model is trimmed because its group can take trailing blanks.
            zHost.setModel(matcher.group(2) + "-" + matcher.group(3).trim());
            zHost.setSerialNumber(matcher.group(4));

            return zHost;
        }

        LOG.debug("Failed to get any zSeries host info");
        return null;
    }
}
