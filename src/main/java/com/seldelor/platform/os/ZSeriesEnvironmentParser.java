/*
 * Parses a text description of a zSeries machine into a chain of model objects. The text is split
 * into blocks at blank lines; a block starting "VM" goes to getVM, one starting "LPAR" to getLPAR,
 * and any other to getZSeries. The variable host is passed to each handler and replaced by its
 * result, so the first plain block must describe the physical host and each later LPAR or VM
 * object is hosted on the previous result. doParse returns the last object built.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.zOS.LPAR;
import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;
import com.seldelor.platform.util.ModelFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZSeriesEnvironmentParser
{
    private static final Logger LOG = LogFactory.getLogger((ZSeriesEnvironmentParser.zSeriesEnvironmentParserClass == null ? (ZSeriesEnvironmentParser.zSeriesEnvironmentParserClass = classForName("com.seldelor.platform.os.ZSeriesEnvironmentParser")) : ZSeriesEnvironmentParser.zSeriesEnvironmentParserClass));
    /**
     * Four lines in order, captured as groups 1 to 4: manufacturer (lazy, so trailing blanks are
     * dropped), type, model and sequence code; a blank may also be a comma or tab, and the final
     * newline is optional.
     */
    private static final String RE_ZSERIES = "Manufacturer:[ ,\\t]+(.*?)[ ,\\t]*\\r?\\n" +
                                             "Type:[ ,\\t]+([0-9, A-Z, a-z]+)[ ,\\t]*\\r?\\n" +
                                             "Model:[ ,\\t]+([0-9, A-Z, a-z]+)[ ,\\t]*\\r?\\n" +
                                             "Sequence Code:[ ,\\t]+([0-9, A-Z, a-z]+)[ ,\\t]*\\r?\\n?";

    /**
     * LPAR number line, any one line, then the LPAR name line; groups are number and name.
     */
    private static final String RE_LPAR = "LPAR Number:[ ,\\t]+([0-9]+)[ ,\\t]*\\r?\\n" +
                                          "(?:.*)\\r?\\n" +
                                          "LPAR Name:[ ,\\t]+(.*)[ ,\\t]*\\r?\\n?";

    /**
     * The name may end at a newline or at the end of the block.
     */
    private static final String RE_VM = "VM([0-9]+) Name:[ ,\\t]+(.*?)[ ,\\t]*(?:\\r?\\n|$)";

    private String rawOutput;

    static Class zSeriesEnvironmentParserClass;
    static Class zSeriesComputerSystemClass;
    static Class lparClass;

    ZSeriesEnvironmentParser(String rawOutput)
    {
        this.rawOutput = rawOutput;
    }

    public ZSeriesComputerSystem doParse()
    {
        // Example: a host block, an LPAR block and a VM block separated by blank lines give a
        // zSeries host, an LPAR hosted on it, then a VM hosted on the LPAR, and the VM is
        // returned.
        String rawSystems[] = rawOutput.split("\r?\n\r?\n");
        ZSeriesComputerSystem host = null;

        for(int i = 0; i < rawSystems.length; i++)
        {
            String rawSystem = rawSystems[i];

            if(rawSystem.startsWith("VM"))
                host = getVM(rawSystem, host);
            else
            if(rawSystem.startsWith("LPAR"))
                host = getLPAR(rawSystem, host);
            else
            {
                // Only a failed host block stops parsing; a null from getVM or getLPAR becomes
                // host, so later VM and LPAR blocks also give null until a plain block builds a
                // new host.
                host = getZSeries(rawSystem, host);
                if(host == null)
                    return null;
            }
        }

        return host;
    }

    private ZSeriesComputerSystem getVM(String raw, ZSeriesComputerSystem host)
    {
        LOG.debug((new StringBuffer()).append("Obtained raw info about zVM: ").append(raw).toString());
        if(host == null)
        {
            LOG.debug("Failed to get zVM - no host set");
            return null;
        }
        // Same text as RE_VM; "VM3 Name: guest1" gives VM id "3" and name "guest1".
        Pattern pattern = Pattern.compile("VM([0-9]+) Name:[ ,\\t]+(.*?)[ ,\\t]*(?:\\r?\\n|$)", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(raw);
        if(matcher.find())
        {
            ZSeriesComputerSystem zVM = (ZSeriesComputerSystem)ModelFactory.newInstance((zSeriesComputerSystemClass == null ? (zSeriesComputerSystemClass = classForName("com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem")) : zSeriesComputerSystemClass));
            zVM.setType("ComputerSystem");
            zVM.setName(matcher.group(2));
            zVM.setVirtual(true);
            zVM.setHostSystem(host);
            zVM.setVMID(matcher.group(1));
            return zVM;
        } else
        {
            LOG.debug("Failed to get any zVM info");
            return null;
        }
    }

    private ZSeriesComputerSystem getLPAR(String raw, ZSeriesComputerSystem host)
    {
        LOG.debug((new StringBuffer()).append("Obtained raw info about zLPAR: ").append(raw).toString());
        if(host == null)
        {
            LOG.debug("Failed to get zLPAR - no host set");
            return null;
        }
        // Flag value 8 is Pattern.MULTILINE; the pattern text repeats RE_LPAR.
        Pattern pattern = Pattern.compile("LPAR Number:[ ,\\t]+([0-9]+)[ ,\\t]*\\r?\\n" +
                                          "(?:.*)\\r?\\n" +
                                          "LPAR Name:[ ,\\t]+(.*)[ ,\\t]*\\r?\\n?"
                                          , 8);

        Matcher matcher = pattern.matcher(raw);
        if(matcher.find())
        {
            LPAR zLPAR = (LPAR)ModelFactory.newInstance((lparClass == null ? (lparClass = classForName("com.seldelor.platform.model.topology.sys.zOS.LPAR")) : lparClass));
            zLPAR.setType("ComputerSystem");
            zLPAR.setName(matcher.group(2));
            zLPAR.setLPARID(matcher.group(1));
            zLPAR.setVirtual(true);
            zLPAR.setHostSystem(host);
            return zLPAR;
        } else
        {
            LOG.debug("Failed to get any zLPAR info");
            return null;
        }
    }

    private ZSeriesComputerSystem getZSeries(String raw, ZSeriesComputerSystem host)
    {
        // A host already set is returned unchanged, so plain blocks after the first are ignored.
        if(host != null)
            return host;
        LOG.debug((new StringBuffer()).append("Obtained raw info about zSeries host: ").append(raw).toString());
        Pattern pattern = Pattern.compile(RE_ZSERIES, Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(raw);
        if(matcher.find())
        {
            ZSeriesComputerSystem zHost = (ZSeriesComputerSystem)ModelFactory.newInstance((zSeriesComputerSystemClass == null ? (zSeriesComputerSystemClass = classForName("com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem")) : zSeriesComputerSystemClass));
            zHost.setType("ComputerSystem");
            zHost.setManufacturer(matcher.group(1));
            // Joins type and trimmed model with a dash, e.g. type "A1" and model "B2 " give
            // "A1-B2"; sequence code becomes the serial number.
            zHost.setModel((new StringBuffer()).append(matcher.group(2)).append("-").append(matcher.group(3).trim()).toString());
            zHost.setSerialNumber(matcher.group(4));
            return zHost;
        } else
        {
            LOG.debug("Failed to get any zSeries host info");
            return null;
        }
    }

    /**
     * Turns a ClassNotFoundException into the cause of a NoClassDefFoundError and lets rethrow
     * pass every throwable on unchecked.
     */
    static Class classForName(String className)
    {
        Class loaded;
        try
        {
            try
            {
                loaded = Class.forName(className);
            }
            catch(ClassNotFoundException e)
            {
                throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
            }
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
        return loaded;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        throw (T) thrown;
    }
}
