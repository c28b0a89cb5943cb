/*
 * Builds the default SNMP discovery templates and writes them to disk.
 * generateDefaultSnmpTemplateFile makes sure the action directory exists, then calls one private
 * builder per device family. Each builder first serializes a sample computer system from
 * getComputerSystem into its own XML action file in that directory, then returns an enabled
 * Template whose FilterSet tests the device's sysOid. The collected templates are serialized
 * together into the given template file as UTF-8. getComputerSystem maps a sysOid string to a
 * typed computer-system model object with manufacturer and type preset, and otherwise falls back
 * to a plain UnitaryComputerSystem.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterException;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.openvms.OpenVmsUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.xml.XMLException;
import com.seldelor.platform.xml.XMLUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Every member is static and no field changes after class loading, so repeated calls rebuild the
 * same templates from constants and overwrite the same files, since the writers used here truncate
 * rather than append.
 */
public final class SnmpTemplateGenerator {

	/**
	 * Serialization and write failures are logged only at debug level; the one error-level message
	 * is for a directory that cannot be created.
	 */
	private static final Logger logger_ = LogFactory.getLogger(SnmpTemplateGenerator.class);

	/**
	 * Every filter built in this class uses MATCH_PART_SYSOID, so all generated templates select
	 * devices by the agent's sysOid value.
	 */
	private static final String MATCH_PART_SYSOID = "sysOid";
	private static final String MATCH_PART_SYSDESCR = "sysDescr";

	// Match operators
	private static final String OPERATOR_EQUALS = "equals";
	private static final String OPERATOR_CONTAINS = "contains";
	private static final String OPERATOR_DOESNOTCONTAIN = "doesnotcontain";
	private static final String OPERATOR_STARTSWITH = "startswith";
	private static final String OPERATOR_ENDSWITH = "endswith";
	private static final String OPERATOR_DOESNOTSTARTWITH = "doesnotstartswith";
	private static final String OPERATOR_DOESNOTENDWITH = "doesnotendwith";
	
	/**
	 * Combiner codes passed to FilterSet.setBoolExp. Single-filter sets use AND. Sets listing
	 * several exact sysOids use OR, because one reported sysOid cannot equal several different
	 * operands at once.
	 */
	private static final int GLOBAL_OPERATOR_AND = 1;
	private static final int GLOBAL_OPERATOR_OR = 2;

	/**
	 * actionClassPath is used both as a directory and as a plain string prefix for file names, so
	 * it needs a trailing separator: "actions/" gives "actions/AixSnmpTemplate.xml", while
	 * "actions" would give "actionsAixSnmpTemplate.xml" beside the directory. XML and IO failures
	 * are caught and logged, so the method returns normally either way.
	 */
	protected static void generateDefaultSnmpTemplateFile(String actionClassPath,File templateFile) {
		// Create directory including intermediates
		File path = new File(actionClassPath);
		// mkdirs runs only when the directory is missing. If it fails, the method returns before
		// any builder runs, so neither the per-family action files nor the combined file is
		// written.
		if (!path.exists() && !path.mkdirs()) {
			logger_.error(DiscoverAgentLocalizedMessages.getString("SnmpTemplateGenerator.E.7"));
			return;
		}

		// Generate default templates
		Template sun = generateDefaultSunSparcTemplate(actionClassPath,templateFile);
		// Each builder call also writes that family's action XML file as a side effect. By the
		// time the combined file is written below, the directory already holds one file per
		// family.
		Template aix = generateDefaultAixTemplate(actionClassPath,templateFile);
		Template linux = generateDefaultLinuxTemplate(actionClassPath,templateFile);
		// The Linux builder runs a second time here. It rewrites LinuxSnmpTemplate.xml with the
		// same content and returns a separate Template object, also named Linux with index 3.
		Template vmware = generateDefaultLinuxTemplate(actionClassPath,templateFile);
		Template ciscoVPNConc= generateDefaultCiscoVPNConcentratorTemplate(actionClassPath,templateFile);
		Template hpEtherSwitch = generateDefaultHpEtherSwitchTemplate(actionClassPath,templateFile);
		Template hpPrinter = generateDefaultHpPrinterTemplate(actionClassPath,templateFile);
		Template hpux = generateDefaultHpUxTemplate(actionClassPath,templateFile);
		Template lantronix = generateDefaultLantronixTerminalServerTemplate(actionClassPath,templateFile);
		Template windows = generateDefaultWindowsTemplate(actionClassPath,templateFile);
		Template brocadeSwitch = generateDefaultBrocadeSwitchTemplate(actionClassPath,templateFile);
		Template openVms = generateDefaultOpenVmsTemplate(actionClassPath, templateFile);

		// Index values come from each builder, not from position in this array: hpux is eighth
		// here but carries index 2, and openVms is last with index 10.
		try {
			// Store in the default SNMP Templates file
			XMLUtils utils = new XMLUtils(new ModelObject[] { 
					sun,
					aix,
					linux,
					vmware,
					ciscoVPNConc,
					hpEtherSwitch,
					hpPrinter,
					hpux,
					lantronix,
					windows,
					brocadeSwitch,
					openVms
				},
					30);

			// Get Xml from the generated templates
			String embeddedXml = utils.toXml();
			// The XML is logged before the file is opened, so it stays visible in the debug log
			// even when the write below fails.
			logger_.debug("embeddedXml:" +embeddedXml);
			// UTF 8 writer
			BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(templateFile), "UTF-8"));
			// try/finally closes the writer, and with it the file stream, even when write throws;
			// the IOException then reaches the catch below.
			try {
				out.write(embeddedXml);
			} finally {
				// close also flushes the BufferedWriter, so the content only reaches the file at
				// this point.
				out.close();
			}
		} catch (XMLException e) {
			// The output stream is opened only after toXml succeeds, so a serialization failure
			// leaves any existing template file untouched.
			logger_.debug("Error generating xml from ModelObject");
		} catch (IOException e) {
			// Covers failures to open, write or close the file. It would also catch an unsupported
			// charset, although every Java runtime must support UTF-8.
			logger_.debug("Unable to write to output file");
		}
	}

	/**
	 * Creates a default template to match all Sun Sparc machines
	 */
	private static Template generateDefaultSunSparcTemplate(String actionClassPath,File templateFile) {

		// The same path string is stored below as the template's action class, so the template
		// refers to the action file by this concatenated name.
		String actionClassName = actionClassPath + "SunSparcSnmpTemplate.xml";

		// sysOid for generic Sun Sparc
		String sampleOid = ".1.3.6.1.4.1.42.2.1.1";
		// getComputerSystem never reads its sysDescr argument and chooses purely on the OID, so an
		// empty description is enough here.
		String sampleSysDescr = "";

		// This OID hits the first, exact-match branch of getComputerSystem and yields a
		// SunSPARCUnitaryComputerSystem with manufacturer "Sun Microsystems" and type
		// "ComputerSystem".
		ComputerSystem sys = getComputerSystem(sampleSysDescr,sampleOid);
		// getComputerSystem maps Net-SNMP suffixes 2 and 3 to the same Sun SPARC type. The extra
		// filters below accept agents reporting these OIDs, which the generic Sun OID alone would
		// not.
		String netSnmpAgentOid1 = ".1.3.6.1.4.1.8072.3.2.2"; // Solaris
		String netSnmpAgentOid2 = ".1.3.6.1.4.1.8072.3.2.3"; // Solaris

		// Writing the action file is separate from building the template. If serialization or
		// writing fails, the method still returns a template naming this file.
		try {
			// Store in the template action class file
			XMLUtils utils = new XMLUtils(new ModelObject[] { sys },30);

			// Get Xml from the new generated template actionClass
			String embeddedXml = utils.toXml();
			logger_.debug("embeddedXml:" +embeddedXml);
			// FileWriter truncates an existing file, so a rerun regenerates the action file
			// instead of appending a second document to it.
			BufferedWriter out = new BufferedWriter(new FileWriter(actionClassName));
			try {
				out.write(embeddedXml);
			} finally {
				out.close();
			}
		} catch (XMLException e) {
			logger_.debug("Error generating xml from ModelObject");
		} catch (IOException e) {
			logger_.debug("Unable to write to output file",e);
		}

		Template template = (Template) ModelFactory.newInstance(Template.class);
		template.setName("SunSparc");
		template.setEnabled(true);
		template.setAction(1);
		// Each builder sets a distinct index, from 0 for Sun SPARC up to 10 for OpenVms.
		template.setIndex(0);
		// All builders set this same type string, even those whose sample object getComputerSystem
		// types as Bridge, Printer, Firewall or TerminalServer.
		template.setType("UnitaryComputerSystem");
		template.setTemplateActionClass(actionClassName);
		// Create the filter list
		FilterSet filterSet = (FilterSet) ModelFactory.newInstance(FilterSet.class);
		// One filter per accepted sysOid: the generic Sun OID and the two Net-SNMP Solaris OIDs.
		Filter filter1 = (Filter) ModelFactory.newInstance(Filter.class);
		Filter filter2 = (Filter) ModelFactory.newInstance(Filter.class);
		Filter filter3 = (Filter) ModelFactory.newInstance(Filter.class);

		try {
			// sysOid match
			filter1.setPart(MATCH_PART_SYSOID);
			filter1.setOperator(OPERATOR_EQUALS);
			filter1.setOperand1(sampleOid);
			// Links run both ways. Each filter points up to its set here, the set points up to the
			// template, and the downward links come from setFilterList and setFilterSet; every
			// builder sets both directions.
			filter1.setParent(filterSet);

			// netSnmp: .1.3.6.1.4.1.8072.3.2.2
			filter2.setPart(MATCH_PART_SYSOID);
			filter2.setOperator(OPERATOR_EQUALS);
			filter2.setOperand1(netSnmpAgentOid1);
			filter2.setParent(filterSet);
			
			// netSnmp: .1.3.6.1.4.1.8072.3.2.3
			filter3.setPart(MATCH_PART_SYSOID);
			filter3.setOperator(OPERATOR_EQUALS);
			filter3.setOperand1(netSnmpAgentOid2);
			filter3.setParent(filterSet);
		} catch (FilterException e) {
			// Ignored: operands are constant
		}

		Filter[] filters = { filter1, filter2, filter3 };
		// The three filters test the same part for equality with three different OIDs, so only an
		// OR combination can be satisfied. An agent reporting .1.3.6.1.4.1.8072.3.2.3 is matched
		// by filter3 alone.
		filterSet.setBoolExp(GLOBAL_OPERATOR_OR);
		filterSet.setFilterList(filters);
		filterSet.setParent(template);
		// Map templates
		template.setFilterSet(filterSet);

		return template;
	}

	/**
	 * Creates a default template to match all AIX machines
	 */

	private static Template generateDefaultAixTemplate(String actionClassPath,File templateFile) {

		String actionClassName = actionClassPath + "AixSnmpTemplate.xml";

		// sysOid for generic AIX
		String sampleOid = ".1.3.6.1.4.1.2.3.1.2.1.1";
		String sampleSysDescr = "";
		// The sample OID begins with ".1.3.6.1.4.1.2.3.1.", so getComputerSystem returns an
		// AixUnitaryComputerSystem with manufacturer IBM.
		ComputerSystem sys = getComputerSystem(sampleSysDescr,sampleOid);
		
		try {
			// Store in the template action class file
			XMLUtils utils = new XMLUtils(new ModelObject[] { sys },30);

			// Get Xml from the new generated template actionClass
			String embeddedXml = utils.toXml();
			BufferedWriter out = new BufferedWriter(new FileWriter(actionClassName));
			try {
				out.write(embeddedXml);
			} finally {
				out.close();
			}
		} catch (XMLException e) {
			logger_.debug("Error generating xml from ModelObject");
		} catch (IOException e) {
			logger_.debug("Unable to write to output file",e);
		}

		Template template = (Template) ModelFactory.newInstance(Template.class);
		template.setName("Aix");
		template.setEnabled(true);
		template.setAction(1);
		// Index 1, between Sun SPARC (0) and HP-UX (2).
		template.setIndex(1);
		template.setType("UnitaryComputerSystem");
		template.setTemplateActionClass(actionClassName);
		// Create the filter list
		FilterSet filterSet = (FilterSet) ModelFactory.newInstance(FilterSet.class);
		Filter filter1 = (Filter) ModelFactory.newInstance(Filter.class);
		try {
			filter1.setPart(MATCH_PART_SYSOID);
			// Unlike the Sun template, AIX uses startswith on the sample OID, so the filter is not
			// limited to this single exact value.
			filter1.setOperator(OPERATOR_STARTSWITH);
			filter1.setOperand1(sampleOid);
			filter1.setParent(filterSet);
		} catch (FilterException e) {
			// Ignored: operands are constant
		}
		Filter[] filters = { filter1 };
		// With a single filter, AND and OR select the same devices; AND is the convention for
		// single-filter sets throughout this class.
		filterSet.setBoolExp(GLOBAL_OPERATOR_AND);
		filterSet.setFilterList(filters);
		filterSet.setParent(template);
		// Map templates
		template.setFilterSet(filterSet);
		return template;
	}

	/**
	 * Creates a default template to match all OpenVms machines
	 */

	private static Template generateDefaultOpenVmsTemplate(String actionClassPath,File templateFile) {

		String actionClassName = actionClassPath + "OpenVmsTemplate.xml";

		// sysOid for OpenVms
		String sampleOid = ".1.3.6.1.4.1.36.2.15.22";
		String sampleSysDescr = "";
		// getComputerSystem tests the OpenVms prefix without a trailing dot, so this exact OID
		// matches it and yields an OpenVmsUnitaryComputerSystem with manufacturer HP.
		ComputerSystem sys = getComputerSystem(sampleSysDescr,sampleOid);
		
		try {
			// Store in the template action class file
			XMLUtils utils = new XMLUtils(new ModelObject[] { sys },30);

			// Get Xml from the new generated template actionClass
			String embeddedXml = utils.toXml();
			BufferedWriter out = new BufferedWriter(new FileWriter(actionClassName));
			try {
				out.write(embeddedXml);
			} finally {
				out.close();
			}
		} catch (XMLException e) {
			logger_.debug("Error generating xml from ModelObject");
		} catch (IOException e) {
			logger_.debug("Unable to write to output file",e);
		}

		Template template = (Template) ModelFactory.newInstance(Template.class);
		template.setName("OpenVms");
		template.setEnabled(true);
		template.setAction(1);
		// OpenVms carries the highest index, 10, and its builder is also the last one called by
		// generateDefaultSnmpTemplateFile.
		template.setIndex(10);
		template.setType("UnitaryComputerSystem");
		template.setTemplateActionClass(actionClassName);
		// Create the filter list
		FilterSet filterSet = (FilterSet) ModelFactory.newInstance(FilterSet.class);
		Filter filter1 = (Filter) ModelFactory.newInstance(Filter.class);
		try {
			filter1.setPart(MATCH_PART_SYSOID);
			// Same single startswith filter pattern as AIX, with the OpenVms OID as operand.
			filter1.setOperator(OPERATOR_STARTSWITH);
			filter1.setOperand1(sampleOid);
			filter1.setParent(filterSet);
		} catch (FilterException e) {
			// Ignored: operands are constant
		}
		Filter[] filters = { filter1 };
		filterSet.setBoolExp(GLOBAL_OPERATOR_AND);
		filterSet.setFilterList(filters);
		filterSet.setParent(template);
		// Map templates
		template.setFilterSet(filterSet);
		return template;
	}
	
	
	/**
	 * Creates a default template to match all HPUx machines
	 */

	private static Template generateDefaultHpUxTemplate(String actionClassPath,File templateFile) {

		String actionClassName = actionClassPath + "HpUxSnmpTemplate.xml";

		// sysOid for HPUx
		String sampleOid = ".1.3.6.1.4.1.11.2.3.2.";
		// The sample OID ends with a dot, so it is a prefix rather than a complete sysOid. It
		// still selects the HPUX startsWith branch of getComputerSystem.
		String sampleSysDescr = "";	
		ComputerSystem sys = getComputerSystem(sampleSysDescr,sampleOid);		
		// These three Net-SNMP OIDs end in 1, 6 and 14, and getComputerSystem maps each of them to
		// HpUxUnitaryComputerSystem.
		String netSnmpOidHpUx9 = ".1.3.6.1.4.1.8072.3.2.1"; //HPUx9
		String netSnmpOidHpUx10 =".1.3.6.1.4.1.8072.3.2.6"; //HPUx10
		String netSnmpOidHpUx11 =".1.3.6.1.4.1.8072.3.2.14"; //HPUx11

		try {
			// Store in the template action class file
			XMLUtils utils = new XMLUtils(new ModelObject[] { sys },30);

			// Get Xml from the new generated template actionClass
			String embeddedXml = utils.toXml();
			BufferedWriter out = new BufferedWriter(new FileWriter(actionClassName));
			try {
				out.write(embeddedXml);
			} finally {
				out.close();
			}
		} catch (XMLException e) {
			logger_.debug("Error generating xml from ModelObject");
		} catch (IOException e) {
			logger_.debug("Unable to write to output file",e);
		}

		Template template = (Template) ModelFactory.newInstance(Template.class);
		template.setName("HpUx");
		template.setEnabled(true);
		template.setAction(1);
		// Index 2, the third of the eleven distinct indices.
		template.setIndex(2);
		template.setType("UnitaryComputerSystem");
		template.setTemplateActionClass(actionClassName);
		// Create the filter list
		FilterSet filterSet = (FilterSet) ModelFactory.newInstance(FilterSet.class);
		Filter filter1 = (Filter) ModelFactory.newInstance(Filter.class);
		Filter filter2 = (Filter) ModelFactory.newInstance(Filter.class);
		Filter filter3 = (Filter) ModelFactory.newInstance(Filter.class);
		Filter filter4 = (Filter) ModelFactory.newInstance(Filter.class);
		
		try {
			filter1.setPart(MATCH_PART_SYSOID);
			// startswith with the dot-terminated operand accepts OIDs under that arc. An OID such
			// as ".1.3.6.1.4.1.11.2.3.20" does not begin with the operand text, because of the dot
			// after the 2.
			filter1.setOperator(OPERATOR_STARTSWITH);
			filter1.setOperand1(sampleOid);
			filter1.setParent(filterSet);

			// netSnmp: .1.3.6.1.4.1.8072.3.2.1
			filter2.setPart(MATCH_PART_SYSOID);
			// The Net-SNMP entries use equals, so only these exact agent OIDs are added.
			filter2.setOperator(OPERATOR_EQUALS);
			filter2.setOperand1(netSnmpOidHpUx9);
			filter2.setParent(filterSet);	
			
			// netSnmp: .1.3.6.1.4.1.8072.3.2.6
			filter3.setPart(MATCH_PART_SYSOID);
			filter3.setOperator(OPERATOR_EQUALS);
			filter3.setOperand1(netSnmpOidHpUx10);
			filter3.setParent(filterSet);			
			
			// netSnmp: .1.3.6.1.4.1.8072.3.2.14
			filter4.setPart(MATCH_PART_SYSOID);
			filter4.setOperator(OPERATOR_EQUALS);
			filter4.setOperand1(netSnmpOidHpUx11);
			filter4.setParent(filterSet);	
			
		} catch (FilterException e) {
			// Ignored: operands are constant
		}
		Filter[] filters = { filter1,filter2,filter3,filter4 };
		// Four alternatives — one prefix and three exact values — can only be combined with OR for
		// a single sysOid to pass.
		filterSet.setBoolExp(GLOBAL_OPERATOR_OR);
		filterSet.setFilterList(filters);
		filterSet.setParent(template);
		// Map templates
		template.setFilterSet(filterSet);
		return template;
	}

	/**
	 * Creates a default template to match all Linux machines
	 */

	private static Template generateDefaultLinuxTemplate(String actionClassPath,File templateFile) {

		String actionClassName = actionClassPath + "LinuxSnmpTemplate.xml";

		// Net-SNMP sysOid for Linux
		String sampleOid = ".1.3.6.1.4.1.8072.3.2.10";
		String sampleSysDescr = "";
		// ".1.3.6.1.4.1.8072.3.2.10" misses every vendor branch and reaches the Net-SNMP block,
		// where the suffix "10" parses to 10. The result is a LinuxUnitaryComputerSystem with no
		// manufacturer set.
		ComputerSystem sys = getComputerSystem(sampleSysDescr,sampleOid);
		try {
			// Store in the template action class file
			XMLUtils utils = new XMLUtils(new ModelObject[] { sys },30);

			// Get Xml from the new generated template actionClass
			String embeddedXml = utils.toXml();
			BufferedWriter out = new BufferedWriter(new FileWriter(actionClassName));
			try {
				out.write(embeddedXml);
			} finally {
				out.close();
			}
		} catch (XMLException e) {
			logger_.debug("Error generating xml from ModelObject");
		} catch (IOException e) {
			logger_.debug("Unable to write to output file",e);
		}

		Template template = (Template) ModelFactory.newInstance(Template.class);
		template.setName("Linux");
		template.setEnabled(true);
		template.setAction(1);
		// Index 3. The duplicate template produced for vmware uses this same index.
		template.setIndex(3);
		template.setType("UnitaryComputerSystem");
		template.setTemplateActionClass(actionClassName);
		// Create the filter list
		FilterSet filterSet = (FilterSet) ModelFactory.newInstance(FilterSet.class);
		Filter filter1 = (Filter) ModelFactory.newInstance(Filter.class);
		try {
			filter1.setPart(MATCH_PART_SYSOID);
			// equals restricts this template to exactly the Net-SNMP Linux OID.
			filter1.setOperator(OPERATOR_EQUALS);
			filter1.setOperand1(sampleOid);
			filter1.setParent(filterSet);
		} catch (FilterException e) {
			// Ignored: operands are constant
		}
		Filter[] filters = { filter1 };
		filterSet.setBoolExp(GLOBAL_OPERATOR_AND);
		filterSet.setFilterList(filters);
		filterSet.setParent(template);
		// Map templates
		template.setFilterSet(filterSet);
		return template;
	}
	
	/**
	 * Creates a default template to match all Windows machines
	 */

	private static Template generateDefaultWindowsTemplate(String actionClassPath,File templateFile) {

		String actionClassName = actionClassPath + "WindowsSnmpTemplate.xml";

		// Net-SNMP sysOid for windows
		String sampleOid = ".1.3.6.1.4.1.8072.3.2.13";
		String sampleSysDescr = "";
		// Suffix "13" in the Net-SNMP block yields a WindowsComputerSystem. As with Linux, no
		// manufacturer is set.
		ComputerSystem sys = getComputerSystem(sampleSysDescr,sampleOid);
		try {
			// Store in the template action class file
			XMLUtils utils = new XMLUtils(new ModelObject[] { sys },30);

			// Get Xml from the new generated template actionClass
			String embeddedXml = utils.toXml();
			BufferedWriter out = new BufferedWriter(new FileWriter(actionClassName));
			try {
				out.write(embeddedXml);
			} finally {
				out.close();
			}
		} catch (XMLException e) {
			logger_.debug("Error generating xml from ModelObject");
		} catch (IOException e) {
			logger_.debug("Unable to write to output file",e);
		}

		Template template = (Template) ModelFactory.newInstance(Template.class);
		template.setName("Windows");
		template.setEnabled(true);
		template.setAction(1);
		// Index 4.
		template.setIndex(4);
		template.setType("UnitaryComputerSystem");
		template.setTemplateActionClass(actionClassName);
		// Create the filter list
		FilterSet filterSet = (FilterSet) ModelFactory.newInstance(FilterSet.class);
		Filter filter1 = (Filter) ModelFactory.newInstance(Filter.class);
		try {
			filter1.setPart(MATCH_PART_SYSOID);
			// equals on the Net-SNMP Windows OID, so other Net-SNMP suffixes do not match this
			// template.
			filter1.setOperator(OPERATOR_EQUALS);
			filter1.setOperand1(sampleOid);
			filter1.setParent(filterSet);
		} catch (FilterException e) {
			// Ignored: operands are constant
		}
		Filter[] filters = { filter1 };
		filterSet.setBoolExp(GLOBAL_OPERATOR_AND);
		filterSet.setFilterList(filters);
		filterSet.setParent(template);
		// Map templates
		template.setFilterSet(filterSet);
		return template;
	}
	
	/**
	 * Creates a default template to match all HP Ethernet switches
	 */

	private static Template generateDefaultHpEtherSwitchTemplate(String actionClassPath,File templateFile) {

		String actionClassName = actionClassPath + "HpEtherSwitchSnmpTemplate.xml";

		// sysOid for HP Ethernet switches
		String sampleOid = ".1.3.6.1.4.1.11.2.3.7.11.";
		String sampleSysDescr = "";	
		// The dot-terminated prefix hits the HP Ethernet switch branch, which builds a plain
		// UnitaryComputerSystem with manufacturer HP and type "Bridge" rather than a subclass.
		ComputerSystem sys = getComputerSystem(sampleSysDescr,sampleOid);
		
		try {
			// Store in the template action class file
			XMLUtils utils = new XMLUtils(new ModelObject[] { sys },30);

			// Get Xml from the new generated template actionClass
			String embeddedXml = utils.toXml();
			BufferedWriter out = new BufferedWriter(new FileWriter(actionClassName));
			try {
				out.write(embeddedXml);
			} finally {
				out.close();
			}
		} catch (XMLException e) {
			logger_.debug("Error generating xml from ModelObject");
		} catch (IOException e) {
			logger_.debug("Unable to write to output file",e);
		}

		Template template = (Template) ModelFactory.newInstance(Template.class);
		template.setName("HpEtherSwitch");
		template.setEnabled(true);
		template.setAction(1);
		template.setIndex(5);
		// Index 5.
		template.setType("UnitaryComputerSystem");
		template.setTemplateActionClass(actionClassName);
		// Create the filter list
		FilterSet filterSet = (FilterSet) ModelFactory.newInstance(FilterSet.class);
		Filter filter1 = (Filter) ModelFactory.newInstance(Filter.class);
		try {
			filter1.setPart(MATCH_PART_SYSOID);
			// startswith on the dot-terminated arc covers every switch OID beneath it.
			filter1.setOperator(OPERATOR_STARTSWITH);
			filter1.setOperand1(sampleOid);
			filter1.setParent(filterSet);
		} catch (FilterException e) {
			// Ignored: operands are constant
		}
		Filter[] filters = { filter1 };
		filterSet.setBoolExp(GLOBAL_OPERATOR_AND);
		filterSet.setFilterList(filters);
		filterSet.setParent(template);
		// Map templates
		template.setFilterSet(filterSet);
		return template;
	}

	/**
	 * Creates a default template to match all Hp Printer machines
	 */
	private static Template generateDefaultHpPrinterTemplate(String actionClassPath,File templateFile) {

		String actionClassName = actionClassPath + "HpPrinterSnmpTemplate.xml";

		// sysOid for HPPrinter
		String sampleOid = ".1.3.6.1.4.1.11.2.3.9.1";
		String sampleSysDescr = "";

		// The exact printer OID yields a plain UnitaryComputerSystem with manufacturer HP and type
		// "Printer".
		ComputerSystem sys = getComputerSystem(sampleSysDescr,sampleOid);
		
		try {
			// Store in the template action class file
			XMLUtils utils = new XMLUtils(new ModelObject[] { sys },30);

			// Get Xml from the new generated template actionClass
			String embeddedXml = utils.toXml();
			BufferedWriter out = new BufferedWriter(new FileWriter(actionClassName));
			try {
				out.write(embeddedXml);
			} finally {
				out.close();
			}
		} catch (XMLException e) {
			logger_.debug("Error generating xml from ModelObject");
		} catch (IOException e) {
			logger_.debug("Unable to write to output file",e);
		}

		Template template = (Template) ModelFactory.newInstance(Template.class);
		template.setName("HpPrinter");
		template.setEnabled(true);
		template.setAction(1);
		// Index 6.
		template.setIndex(6);
		template.setType("UnitaryComputerSystem");
		template.setTemplateActionClass(actionClassName);
		// Create the filter list
		FilterSet filterSet = (FilterSet) ModelFactory.newInstance(FilterSet.class);
		Filter filter1 = (Filter) ModelFactory.newInstance(Filter.class);
		try {
			filter1.setPart(MATCH_PART_SYSOID);
			// The template filter accepts the sample OID by prefix, while the printer branch of
			// getComputerSystem compares it with equals.
			filter1.setOperator(OPERATOR_STARTSWITH);
			filter1.setOperand1(sampleOid);
			filter1.setParent(filterSet);
		} catch (FilterException e) {
			// Ignored: operands are constant
		}
		Filter[] filters = { filter1 };
		filterSet.setBoolExp(GLOBAL_OPERATOR_AND);
		filterSet.setFilterList(filters);
		filterSet.setParent(template);
		// Map templates
		template.setFilterSet(filterSet);
		return template;
	}
	
	/**
	 * Creates a default template to match all Cisco VPN Concentrator machines
	 */
	private static Template generateDefaultCiscoVPNConcentratorTemplate(String actionClassPath,File templateFile) {
		String actionClassName = actionClassPath + "CiscoVPNContentratorSnmpTemplate.xml";

		// sysOid for Cisco VPN Concentrator
		String sampleOid = ".1.3.6.1.4.1.3076.1.2.1.1.";
		String sampleSysDescr = "";

		// The dot-terminated prefix selects the Cisco branch, which produces a plain
		// UnitaryComputerSystem with manufacturer "Cisco Systems" and type "Firewall".
		ComputerSystem sys = getComputerSystem(sampleSysDescr,sampleOid);

		try {
			// Store in the template action class file
			XMLUtils utils = new XMLUtils(new ModelObject[] { sys },30);

			// Get Xml from the new generated template actionClass
			String embeddedXml = utils.toXml();
			BufferedWriter out = new BufferedWriter(new FileWriter(actionClassName));
			try {
				out.write(embeddedXml);
			} finally {
				out.close();
			}
		} catch (XMLException e) {
			logger_.debug("Error generating xml from ModelObject");
		} catch (IOException e) {
			logger_.debug("Unable to write to output file",e);
		}

		Template template = (Template) ModelFactory.newInstance(Template.class);
		template.setName("CiscoVPNConcentrator");
		template.setEnabled(true);
		template.setAction(1);
		// Index 7.
		template.setIndex(7);
		template.setType("UnitaryComputerSystem");
		template.setTemplateActionClass(actionClassName);
		// Create the filter list
		FilterSet filterSet = (FilterSet) ModelFactory.newInstance(FilterSet.class);
		Filter filter1 = (Filter) ModelFactory.newInstance(Filter.class);
		try {
			filter1.setPart(MATCH_PART_SYSOID);
			// startswith match on the root OID
			filter1.setOperator(OPERATOR_STARTSWITH);
			filter1.setOperand1(sampleOid);
			filter1.setParent(filterSet);
		} catch (FilterException e) {
			// Ignored: operands are constant
		}
		// A single prefix filter combined with AND, like the other one-filter templates.
		Filter[] filters = { filter1 };
		filterSet.setBoolExp(GLOBAL_OPERATOR_AND);
		filterSet.setFilterList(filters);
		filterSet.setParent(template);
		// Map templates
		template.setFilterSet(filterSet);
		return template;
	}
	
	/**
	 * Creates a default template to match all Lantronix Terminal Servers
	 */
	private static Template generateDefaultLantronixTerminalServerTemplate(String actionClassPath,File templateFile) {
		String actionClassName = actionClassPath + "LantronixTerminalServerSnmpTemplate.xml";

		// sysOid for Lantronix Terminal Servers
		String sampleOid = ".1.3.6.1.4.1.244.2";
		String sampleSysDescr = "";
		// After the Lantronix prefix, the remainder "2" parses to 2, which is in the accepted
		// list, so the sample becomes a TerminalServer made by Lantronix.
		ComputerSystem sys = getComputerSystem(sampleSysDescr,sampleOid);
		// ets16 repeats the sample OID. The five suffixes 2, 15, 16, 25 and 24 are exactly the
		// ones getComputerSystem accepts as terminal servers.
		String ets16 = ".1.3.6.1.4.1.244.2";
		String ets4p4 = ".1.3.6.1.4.1.244.15";
		String ets8p = ".1.3.6.1.4.1.244.16";
		String ets32pr = ".1.3.6.1.4.1.244.25";
		String ets16pr = ".1.3.6.1.4.1.244.24";
		
		try {
			// Store in the template action class file
			XMLUtils utils = new XMLUtils(new ModelObject[] { sys },30);
			// Get Xml from the new generated template actionClass
			String embeddedXml = utils.toXml();
			BufferedWriter out = new BufferedWriter(new FileWriter(actionClassName));
			try {
				out.write(embeddedXml);
			} finally {
				out.close();
			}
		} catch (XMLException e) {
			logger_.debug("Error generating xml from ModelObject");
		} catch (IOException e) {
			logger_.debug("Unable to write to output file",e);
		}
		
		// Create the template
		Template template = (Template) ModelFactory.newInstance(Template.class);
		template.setName("LantronixTerminalServers");
		template.setEnabled(true);
		template.setAction(1);
		// Index 8.
		template.setIndex(8);
		template.setType("UnitaryComputerSystem");
		template.setTemplateActionClass(actionClassName);
		// Create the filter list
		FilterSet filterSet = (FilterSet) ModelFactory.newInstance(FilterSet.class);
		Filter filter1 = (Filter) ModelFactory.newInstance(Filter.class);
		Filter filter2 = (Filter) ModelFactory.newInstance(Filter.class);
		Filter filter3 = (Filter) ModelFactory.newInstance(Filter.class);
		Filter filter4 = (Filter) ModelFactory.newInstance(Filter.class);
		Filter filter5 = (Filter) ModelFactory.newInstance(Filter.class);

		// Each filter is an exact match, so OIDs under the same prefix with other suffixes, such
		// as .1.3.6.1.4.1.244.3, are not selected.
		try {
			// ETS16 model, equals match
			filter1.setPart(MATCH_PART_SYSOID);
			filter1.setOperator(OPERATOR_EQUALS);
			filter1.setOperand1(ets16);
			filter1.setParent(filterSet);
			// ETS32PR model, equals match
			filter2.setPart(MATCH_PART_SYSOID);
			filter2.setOperator(OPERATOR_EQUALS);
			filter2.setOperand1(ets32pr);
			filter2.setParent(filterSet);
			// ETS4P4 model, equals match
			filter3.setPart(MATCH_PART_SYSOID);
			filter3.setOperator(OPERATOR_EQUALS);
			filter3.setOperand1(ets4p4);
			filter3.setParent(filterSet);
			// ETS8P model, equals match
			filter4.setPart(MATCH_PART_SYSOID);
			filter4.setOperator(OPERATOR_EQUALS);
			filter4.setOperand1(ets8p);
			filter4.setParent(filterSet);
			// ETS16PR model, equals match
			filter5.setPart(MATCH_PART_SYSOID);
			filter5.setOperator(OPERATOR_EQUALS);
			filter5.setOperand1(ets16pr);
			filter5.setParent(filterSet);
		} catch (FilterException e) {
			// Ignored: operands are constant
		}
		// The array order (ETS16, ETS32PR, ETS4P4, ETS8P, ETS16PR) differs from the declaration
		// order of the OID strings; each filter still carries its own operand.
		Filter[] filters = { filter1, filter2, filter3, filter4, filter5 };
		// Five different exact values for one part require OR.
		filterSet.setBoolExp(GLOBAL_OPERATOR_OR);
		filterSet.setFilterList(filters);
		filterSet.setParent(template);
		// Map templates
		template.setFilterSet(filterSet);
		return template;
	}
	
	/**
	 * Creates a default template to match all Brocade Switch machines
	 */
	private static Template generateDefaultBrocadeSwitchTemplate(String actionClassPath,File templateFile) {
		String actionClassName = actionClassPath + "BrocadeSwitchSnmpTemplate.xml";

		// sysOid for Brocade switches
		String sampleOid = ".1.3.6.1.4.1.1588.2.1.1.1";
		String sampleSysDescr = "";
		// The exact Brocade OID yields a plain UnitaryComputerSystem typed "Bridge" with
		// manufacturer "Brocade Communication Systems Inc.".
		ComputerSystem sys = getComputerSystem(sampleSysDescr,sampleOid);
		try {
			// Store in the template action class file
			XMLUtils utils = new XMLUtils(new ModelObject[] { sys },30);
			// Get Xml from the new generated template actionClass
			String embeddedXml = utils.toXml();
			BufferedWriter out = new BufferedWriter(new FileWriter(actionClassName));
			try {
				out.write(embeddedXml);
			} finally {
				out.close();
			}
		} catch (XMLException e) {
			logger_.debug("Error generating xml from ModelObject");
		} catch (IOException e) {
			logger_.debug("Unable to write to output file",e);
		}

		Template template = (Template) ModelFactory.newInstance(Template.class);
		template.setName("BrocadeSwitch");
		template.setEnabled(true);
		template.setAction(1);
		// Index 9.
		template.setIndex(9);
		template.setType("UnitaryComputerSystem");
		template.setTemplateActionClass(actionClassName);
		// Create the filter list
		FilterSet filterSet = (FilterSet) ModelFactory.newInstance(FilterSet.class);
		Filter filter1 = (Filter) ModelFactory.newInstance(Filter.class);
		try {
			filter1.setPart(MATCH_PART_SYSOID);
			// startsWith match
			filter1.setOperator(OPERATOR_STARTSWITH);
			filter1.setOperand1(sampleOid);
			filter1.setParent(filterSet);
		} catch (FilterException e) {
			// Ignored: operands are constant
		}
		Filter[] filters = { filter1 };
		filterSet.setBoolExp(GLOBAL_OPERATOR_AND);
		filterSet.setFilterList(filters);
		filterSet.setParent(template);
		// Map templates
		template.setFilterSet(filterSet);
		return template;
	}


	/**
	 * If the oid is known create the matching model object, otherwise a
	 * generic UnitaryComputerSystem
	 */
	public static UnitaryComputerSystem getComputerSystem(String sysDescr, String oid) {

		// Return a Sun sparc for the oid below
		if (oid.equals(".1.3.6.1.4.1.42.2.1.1")) {
			// Branches are tested top to bottom and the first hit returns, so earlier vendor
			// checks take precedence. oid must be non-null, because oid.equals is called on it
			// first. sysDescr is never read.
			UnitaryComputerSystem sys = (SunSPARCUnitaryComputerSystem) ModelFactory
					.newInstance(SunSPARCUnitaryComputerSystem.class);
			sys.setManufacturer("Sun Microsystems");
			sys.setType("ComputerSystem");
			return sys;
		}

		// Aix
		if (oid.startsWith(".1.3.6.1.4.1.2.3.1.")) {

			// Prefix match ending in a dot: ".1.3.6.1.4.1.2.3.1.2.1.1" qualifies, while
			// ".1.3.6.1.4.1.2.3.10" does not.
			UnitaryComputerSystem sys = (AixUnitaryComputerSystem) ModelFactory.newInstance(AixUnitaryComputerSystem.class);
			sys.setManufacturer("IBM");
			sys.setType("ComputerSystem");
			return sys;

		}
		
		// OpenVms
        if (oid.startsWith(".1.3.6.1.4.1.36.2.15.22")) {
			
			// This prefix has no trailing dot, so any OID whose text begins with these characters
			// matches, including longer final numbers.
			UnitaryComputerSystem sys = (OpenVmsUnitaryComputerSystem) ModelFactory.newInstance(OpenVmsUnitaryComputerSystem.class);
			sys.setManufacturer("HP");
			sys.setType("ComputerSystem");
			return sys;
        }


		// HPUX
		if (oid.startsWith(".1.3.6.1.4.1.11.2.3.2.")) {

			// The trailing dot limits this branch to OIDs under that arc; the HP Ethernet switch
			// arc below differs before that point, so the two HP branches cannot both match.
			UnitaryComputerSystem sys = (HpUxUnitaryComputerSystem) ModelFactory.newInstance(HpUxUnitaryComputerSystem.class);
			sys.setManufacturer("HP");
			sys.setType("ComputerSystem");
			return sys;

		}

		// HP Ethernet switch
		if (oid.startsWith(".1.3.6.1.4.1.11.2.3.7.11.")) {

			// Switches get the base UnitaryComputerSystem class and are told apart only by the
			// type string "Bridge".
			UnitaryComputerSystem sys = (UnitaryComputerSystem) ModelFactory.newInstance(UnitaryComputerSystem.class);
			sys.setManufacturer("HP");
			sys.setType("Bridge");
			return sys;

		}
		
		// Brocade switch
		if (oid.equals(".1.3.6.1.4.1.1588.2.1.1.1")) {

			// Exact comparison: a Brocade OID with any extra component falls through to the later
			// checks.
			UnitaryComputerSystem sys = (UnitaryComputerSystem) ModelFactory.newInstance(UnitaryComputerSystem.class);
			sys.setManufacturer("Brocade Communication Systems Inc.");
			sys.setType("Bridge");
			return sys;

		}
		
		//HP Printer
		if (oid.equals(".1.3.6.1.4.1.11.2.3.9.1")) {

			// Exact comparison as well; the printer is identified by type "Printer" on the base
			// class.
			UnitaryComputerSystem sys = (UnitaryComputerSystem) ModelFactory.newInstance(UnitaryComputerSystem.class);
			sys.setManufacturer("HP");
			sys.setType("Printer");
			return sys;

		}
		//Cisco VPN Concentrator
		if (oid.startsWith(".1.3.6.1.4.1.3076.1.2.1.1.")) {

			// The type "Firewall" distinguishes this device on the base class.
			UnitaryComputerSystem sys = (UnitaryComputerSystem) ModelFactory.newInstance(UnitaryComputerSystem.class);
			sys.setManufacturer("Cisco Systems");
			sys.setType("Firewall");
			return sys;
		}
		
		///Lantronix Terminal Servers
		final String LANTRONIX_OID = ".1.3.6.1.4.1.244.";
		// The prefix ends in a dot, so the remainder is the final arc alone: for
		// ".1.3.6.1.4.1.244.24", sSuffix is "24".
		if (oid.startsWith(LANTRONIX_OID)) {
			String sSuffix = oid.substring(LANTRONIX_OID.length());
			// Integer.parseInt needs the whole remainder to be a decimal int. A longer OID such as
			// ".1.3.6.1.4.1.244.2.1" leaves "2.1" and throws NumberFormatException out of this
			// method. A parsed suffix outside the list falls through to the Net-SNMP check, which
			// cannot match this prefix, and ends with the generic result.
			int suffix = Integer.parseInt(sSuffix);
			// Terminal Servers Expected oid suffixes end in 2,15,16,25,24
			if (suffix == 2 ||suffix == 15||suffix == 16||suffix == 25||suffix == 24) 
			{
				UnitaryComputerSystem sys = (UnitaryComputerSystem) ModelFactory.newInstance(UnitaryComputerSystem.class);
				sys.setManufacturer("Lantronix");
				sys.setType("TerminalServer");
				return sys;
			}
		}
		
		///if it's a Net-SNMP Agent...
		final String NET_SNMP_AGENT_OIDS = ".1.3.6.1.4.1.8072.3.2.";
		// Net-SNMP agents are recognised after all vendor checks, so an OID matching both a vendor
		// prefix and this one is classified by the vendor branch.
		if (oid.startsWith(NET_SNMP_AGENT_OIDS)) {
			String oidsuffix = oid.substring(NET_SNMP_AGENT_OIDS.length());
			// The same parse rule applies here: the text after the prefix must be a plain integer,
			// or NumberFormatException propagates.
			int osId = Integer.parseInt(oidsuffix);
			
			// Suffix mapping: 1, 6 and 14 give HP-UX, 2 and 3 give Sun SPARC, 10 gives Linux, and
			// 13 gives Windows. Any other number, such as 5, leaves this block and returns the
			// generic object.
			if(osId == 1) // HPUx 9
			{
				UnitaryComputerSystem sys = (HpUxUnitaryComputerSystem) ModelFactory.newInstance(HpUxUnitaryComputerSystem.class); 
				sys.setType("ComputerSystem");
				sys.setManufacturer("HP");
				return sys;
			}
			
			else if (osId == 2) // Solaris
			{
				UnitaryComputerSystem sys = (SunSPARCUnitaryComputerSystem) ModelFactory.newInstance(SunSPARCUnitaryComputerSystem.class);
				sys.setType("ComputerSystem");
				sys.setManufacturer("Sun Microsystems");
				return sys;
			}
			
			else if (osId == 3) // solaris
			{
				UnitaryComputerSystem sys = (SunSPARCUnitaryComputerSystem) ModelFactory.newInstance(SunSPARCUnitaryComputerSystem.class);
				sys.setType("ComputerSystem");
				sys.setManufacturer("Sun Microsystems");
				return sys;
			}
			
			else if (osId == 6) // HPUX 10
			{
				UnitaryComputerSystem sys = (HpUxUnitaryComputerSystem) ModelFactory.newInstance(HpUxUnitaryComputerSystem.class);
				sys.setType("ComputerSystem");
				sys.setManufacturer("HP");
				return sys;
			}
			
			else if (osId == 10) // Linux
			{
				// Unlike the HP and Sun cases, the Linux, Windows and suffix-14 branches set no
				// manufacturer.
				UnitaryComputerSystem sys = (LinuxUnitaryComputerSystem) ModelFactory.newInstance(LinuxUnitaryComputerSystem.class);
				sys.setType("ComputerSystem");
				return sys;
			}
			
			else if (osId == 13) // Windows
			{
				UnitaryComputerSystem sys = (WindowsComputerSystem) ModelFactory.newInstance(WindowsComputerSystem.class);
				sys.setType("ComputerSystem");
				return sys;
			}
			else if (osId == 14) // HP Unix
			{
				// Suffix 14 yields the same HpUxUnitaryComputerSystem class as suffixes 1 and 6
				// but leaves the manufacturer unset.
				UnitaryComputerSystem sys = (HpUxUnitaryComputerSystem) ModelFactory.newInstance(HpUxUnitaryComputerSystem.class);
				sys.setType("ComputerSystem");
				return sys;
			}
		}

		// Fallback for any OID that matched no branch. Neither manufacturer nor type is set here,
		// unlike every vendor branch above.
		return (UnitaryComputerSystem) ModelFactory.newInstance(UnitaryComputerSystem.class);

	}

	public static void main(String[] args) {
	}

}
