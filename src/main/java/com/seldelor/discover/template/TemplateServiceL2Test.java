/*
 * Runs JUnit tests against a remote template service that is looked up once through
 * ServiceAccessor and then shared by every test instance. setUp installs the security policy, the
 * RMI codebase and an RMI security manager before the lookup. The tests then read the template
 * list and the template-to-application map, push a new template with two filters back through
 * setTemplates, and add, fetch and delete an application template. Each remote failure is printed
 * and turned into a test failure.
 */
package com.seldelor.discover.template;

import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.model.discovery.template.AppServerTemplate;
import com.seldelor.platform.model.discovery.template.ApplicationTemplate;
import com.seldelor.platform.model.discovery.template.FilterException;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.discovery.template.TemplateGroup;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;

import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

public class TemplateServiceL2Test extends TestCase {

	/**
	 * Static, so the proxy found by the first setUp is reused by later test methods in the same
	 * JVM. If the lookup fails, fail() throws before assignment and the field stays null, so the
	 * next setUp tries again.
	 */
	private static TemplateServiceInterface tsvc = null;

	public TemplateServiceL2Test(String s) {
		super(s);
	}

	public static void main(String[] args) {
		TestRunner.run(TemplateServiceL2Test.class);
	}

	protected void setUp() throws Exception {
		if (tsvc == null) {
			try {
				// These three settings come before the lookup so the RMI class loader may fetch
				// the service proxy's classes from the codebase under the policy file.
				System.setProperty("java.security.policy", Props.getHome()
						+ "/etc/policy.all");
				System
						.setProperty(
								"java.rmi.server.codebase",
								"http://localhost:9430/template-service/template-service-dl.jar http://localhost:9430/lib/sdm-dl.jar");
				System.setSecurityManager(new RMISecurityManager());
				ServiceAccessor acc = new ServiceAccessor(
						TemplateServiceInterface.class);
				System.out.println("Got Accessor " + acc);
				tsvc = (TemplateServiceInterface) acc.getService(60000);
				System.out.println("Got Service :" + tsvc);
			} catch (InterruptedException ex) {
				fail("Interrupted");
			} catch (Exception e) {
				e.printStackTrace();
				fail("Service lookup failed: " + e);
			}
		}
	}

	protected void tearDown() throws Exception {

		super.tearDown();
	}

	/**
	 * Passes as long as getTemplates does not throw RemoteException; the list is only printed.
	 */
	public final void testGetName() {
		try {
			ArrayList templateList = tsvc.getTemplates();
			System.out.println("Got template List " + templateList);
		} catch (RemoteException e) {
			e.printStackTrace();
			this.fail(e.getMessage());
		}
	}

	public final void testGetDescription() {
	}

	/**
	 * Reads the whole list, appends one template and writes the whole list back. The added
	 * template is never removed, so each run leaves one more entry on the service.
	 */
	public final void testAddTemplate() {
		try {
			ArrayList templateList = tsvc.getTemplates();
			System.out.println("Got template List " + templateList);
			templateList.add(getTemplate());
			tsvc.setTemplates(templateList);
			System.out.println("Template Service List Is : "
					+ tsvc.getTemplates());
		} catch (RemoteException e) {
			e.printStackTrace();
			this.fail(e.getMessage());
		} catch (TemplateException e) {
			e.printStackTrace();
			this.fail(e.getMessage());
		}
	}

	/**
	 * A FilterException is only printed, so the template may come back with fewer than two filters
	 * and the caller is not told.
	 */
	public Template getTemplate() {
		AppServerTemplateImpl template = new AppServerTemplateImpl("testServer",
				"WebServer");
		template.setApplicationName("testApplication");
		template.setEnabled(true);
		FilterSetImpl filters = new FilterSetImpl();

		filters.setBoolExp(1);
		try {
			FilterImpl f = new FilterImpl("ns-httpd", null, "Argument",
					"is");
			filters.add(f);
			System.out.println("Filter Defined is : " + f);
			f = new FilterImpl("NETSCAPE", "HOME", "Environment",
					"is");
			System.out.println("Filter Defined is : " + f);
			filters.add(f);
		} catch (FilterException e) {
			e.printStackTrace();
		}
		template.setFilterSet(filters);
		return template;
	}

	/**
	 * Each key and value is cast to String; any other type throws ClassCastException, which this
	 * catch does not handle, so the test errors instead of failing.
	 */
	public final void testGetTemplateApplicationMap() {
		try {
			HashMap templateAppMap = tsvc.getTemplateApplicationMap();
			System.out.println("Got template Map " + templateAppMap);
			Iterator mapIterator = templateAppMap.keySet().iterator();
			while (mapIterator.hasNext()) {
				String key = (String) mapIterator.next();
				String val = (String) templateAppMap.get(key);
				System.out.println("Key : " + key + " Value:" + val);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			this.fail(e.getMessage());
		}
	}

	public final void testApplicationTemplate() {
		// The time suffix makes every name unique per run, for example MyApp1700000000000 and
		// Group11700000000000, so earlier runs cannot clash with this one.
		long sufix = System.currentTimeMillis();
		/** Add Templates */
		try {
			ApplicationTemplate at = (ApplicationTemplate) ModelFactory
					.newInstance(ApplicationTemplate.class);
			at.setName("MyApp" + sufix);
			AppServerTemplate ast1 = new AppServerTemplateImpl("MyAppServer1"
					+ sufix, "WebServer");
			AppServerTemplate ast2 = new AppServerTemplateImpl("MyAppServer2"
					+ sufix, "WebServer");
			TemplateGroup[] grpSet = new TemplateGroup[2];
			TemplateGroup group1 = (TemplateGroup) ModelFactory
					.newInstance(TemplateGroup.class);
			group1.setTemplate(ast1);
			group1.setName("Group1" + sufix);
			grpSet[0] = group1;
			// A fresh instance is created for the second group so that grpSet[0] still holds the
			// first group and is not overwritten.
			group1 = (TemplateGroup) ModelFactory
					.newInstance(TemplateGroup.class);
			group1.setTemplate(ast2);
			group1.setName("Group2" + sufix);
			grpSet[1] = group1;
			at.setMemberSet(grpSet);
			tsvc.addApplicationTemplate(at, Locale.ENGLISH);
		} catch (Exception e) {
			e.printStackTrace();
			this.fail(e.getMessage());
		}
		try {
			// The returned template is ignored; this step only checks that the lookup by name does
			// not throw.
			tsvc.getApplicationTemplate("MyApp" + sufix);
		} catch (Exception e) {
			e.printStackTrace();
			this.fail(e.getMessage());
		}
		try {
			// The delete runs only if both earlier steps passed, because fail() ends the test at
			// once. If either step fails, the added template stays on the service.
			tsvc.deleteApplicationTemplate("MyApp" + sufix,
					Locale.ENGLISH);
		} catch (Exception e) {
			e.printStackTrace();
			this.fail(e.getMessage());
		}

	}
}
