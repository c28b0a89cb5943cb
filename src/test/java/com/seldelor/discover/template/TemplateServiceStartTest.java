package com.seldelor.discover.template;

import com.seldelor.discover.seed.app.CustomAppServerSeed;
import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.jini.StartTest;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import junit.framework.TestCase;

/**
 * The template service of the start seeds the default templates into the topology store, where
 * they are found by name and type (their naming rule); it adds a client's template once, and the
 * template list it generates from the store lets the matcher pick that template for a process.
 */
public class TemplateServiceStartTest extends TestCase {

    public void testAddedTemplateIsStoredAndMatched() throws Exception {
        StartTest.start();
        TemplateServiceInterface service = (TemplateServiceInterface) new ServiceAccessor(TemplateServiceInterface.class)
            .getService(120000);
        // it seeds the store before its ping answers true
        for (int i = 0; i < 240 && !service.ping(); i++) {
            Thread.sleep(500);
        }
        assertTrue(service.getTemplate("WebLogic Server", "J2EEServer").getInternal());

        String name = "Test Server " + System.nanoTime();
        String program = "testserverd" + System.nanoTime();
        AppServerTemplateImpl template = new AppServerTemplateImpl(name, "AppServer");
        template.setSeedClass(CustomAppServerSeed.class.getName());
        template.setEnabled(true);
        template.setOrder(1);
        template.setInternal(false);
        FilterSetImpl filters = new FilterSetImpl();
        filters.add(new FilterImpl(program, null, FilterEnums.MATCH_PART_PROGRAM, FilterEnums.MATCH_OPERATOR_CONTAINS));
        template.setFilterSet(filters);
        File list = new File(Props.getHome(), "etc/templates/templates.xml");
        byte[] shipped = Files.readAllBytes(list.toPath());
        service.addTemplate(template, Locale.ENGLISH);
        try {
            Template stored = service.getTemplate(name, "AppServer");
            assertEquals(program, stored.getFilterSet().getFilterList()[0].getOperand1());
            try {
                service.addTemplate(template, Locale.ENGLISH);
                fail("a second template of the same name and type was added");
            } catch (TemplateException e) {
                // names are not duplicated
            }

            service.generateTemplateList();
            TemplateMatcher.initialize();
            FilterTarget target = new FilterTarget();
            target.setProgName("/opt/test/bin/" + program);
            target.setCmdLine("/opt/test/bin/" + program + " -d");
            assertEquals(name, TemplateMatcher.getMatcher().getMatchingTemplate(target).getName());
        } finally {
            service.deleteTemplate(name, "AppServer", Locale.ENGLISH);
            Files.write(list.toPath(), shipped);
            TemplateMatcher.initialize();
        }
    }
}
