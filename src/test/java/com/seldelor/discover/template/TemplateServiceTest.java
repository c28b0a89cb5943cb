package com.seldelor.discover.template;

import com.seldelor.discover.seed.app.CustomAppServerSeed;
import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.discover.seed.app.j2ee.WeblogicSeed;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.template.custom.CustomTemplates;
import com.seldelor.discover.template.supported.SupportedTemplates;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.model.discovery.template.AppServerTemplate;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.ModelFactory;

import java.io.File;
import java.util.ArrayList;

import junit.framework.TestCase;

/**
 * The default templates TemplateService seeds, and the shipped template list that discovery
 * matches processes against (etc/templates/templates.xml under the home).
 */
public class TemplateServiceTest extends TestCase
{
    public void testDefaultTemplatesCanMakeSeeds() throws Exception
    {
        ArrayList all = SupportedTemplates.getTemplates();
        // Counting before the custom templates are appended lets the assert require at least one
        // template from each source.
        int supported = all.size();
        all.addAll(CustomTemplates.getTemplates());
        assertTrue(supported > 0 && all.size() > supported);
        for (int i = 0; i < all.size(); i++)
        {
            AppServerTemplate t = (AppServerTemplate) all.get(i);
            // The template's name is the failure message, so a failing assert says which template
            // broke.
            assertTrue(t.getName(), t.getEnabled() && t.getFilterSet().getFilterList().length > 0);
            // matched from processes, so not of a type that only extends a sensor's result
            assertFalse(t.getName(), AppServerTemplateImpl.extendSupportedType(t.getType()));
            // Class.forName or getConstructor throws if the seed class is missing or lacks a
            // public (String, BindAddress, ArrayList, RuntimeProcess, String) constructor, and
            // either failure fails the test.
            Class.forName(t.getSeedClass()).getConstructor(new Class[] {String.class, BindAddress.class,
                ArrayList.class, RuntimeProcess.class, String.class});
        }
    }

    public void testShippedListTurnsProcessesIntoSeeds()
    {
        // Command java with weblogic.Server on the command line must yield exactly one
        // WeblogicSeed for the WebLogic Server template.
        Seed[] seeds = seeds("java", "java -Xmx512m weblogic.Server");
        assertEquals(1, seeds.length);
        assertTrue(seeds[0] instanceof WeblogicSeed);
        assertEquals("WebLogic Server", ((SoftwareSeed) seeds[0]).getTemplateName());

        seeds = seeds("/usr/sbin/sshd", "/usr/sbin/sshd -D");
        assertEquals(1, seeds.length);
        assertTrue(seeds[0] instanceof CustomAppServerSeed);
        assertEquals("SSH Server", ((SoftwareSeed) seeds[0]).getTemplateName());

        // A shell matches no shipped template, so the convertor returns an empty array, not null.
        assertEquals(0, seeds("/bin/bash", "/bin/bash").length);
    }

    /** GenericServerAgent's ignore check leaves the OS out when the process's host has none. */
    public void testTargetWithoutOsStillMatches() throws Exception
    {
        // Only program name and command line are set, with no OS, and the shared matcher must
        // still pick the SSH Server template.
        FilterTarget ft = new FilterTarget();
        ft.setProgName("/usr/sbin/sshd");
        ft.setCmdLine("/usr/sbin/sshd -D");
        assertEquals("SSH Server", TemplateMatcher.getMatcher().getMatchingTemplate(ft).getName());
    }

    /** A template list whose file cannot be written refuses the change instead of losing it. */
    public void testUnwritableListRefusesNewTemplate()
    {
        // The parent directory does not exist (nanoTime keeps its name unused), so writing the
        // list fails.
        TemplateList list = new TemplateList(new File(System.getProperty("java.io.tmpdir"),
            "no-such-dir-" + System.nanoTime() + "/templates.xml").getPath());
        try
        {
            list.addTemplate(new AppServerTemplateImpl("SSH Server", "AppServer"));
            fail("the template was taken as saved");
        }
        catch (TemplateException e)
        {
            // the file could not be written
        }
    }

    private Seed[] seeds(String command, String cmdLine)
    {
        OperatingSystem os = (OperatingSystem) ModelFactory.newInstance(OperatingSystem.class);
        os.setOSName("Linux");
        BindAddress port = (BindAddress) ModelFactory.newInstance(BindAddress.class);
        port.setPortNumber(7001);
        port.setIpAddress(IpFactory.newAddress("127.0.0.1"));
        RuntimeProcess rp = (RuntimeProcess) ModelFactory.newInstance(RuntimeProcess.class);
        rp.setCommand(command);
        rp.setCmdLine(cmdLine);
        rp.setEnv("HOME=/root");
        rp.setListenPorts(new BindAddress[] {port});
        rp.setParent(os);
        ArrayList rps = new ArrayList();
        rps.add(rp);
        return new AppServerSeedConvertor("127.0.0.1", rps).getSeeds(rp, null);
    }
}
