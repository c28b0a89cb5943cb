package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.ObjectDumper;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.xml.XMLException;
import com.seldelor.platform.xml.XMLUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

/**
 * Matches SNMP system information (sysOid, sysDescr) against the snmp templates
 * read from /etc/templates/snmp.xml and returns the UnitaryComputerSystem
 * configured by the matching template's action file.
 */
public final class SnmpTemplateMatcher 
{
	
	
	/**
	 * Has this been initialized.
	 */
	private static boolean initialized_ = false;
	
	/**
	 * File that holds snmp templates.
	 */
	private static String snmpTemplateFileLocation_ = "/etc/templates/snmp.xml";
	
	/**
	 * Directory where snmp template actions live.
	 */
	private static String actionClassLocation_ = "/etc/templates/snmp/";
	
	/**
	 * The logger.
	 */
	private static final Logger logger_ = LogFactory.getLogger(SnmpTemplateMatcher.class);
	
	
    /**
     * Part of a system that should be matched against in template.
     */
    protected static final String MATCH_PART_SYSOID ="sysOid";
	
    /**
     * Part of a system that should be matched against in template.
     */
    protected static final String MATCH_PART_SYSDESCR="sysDescr";
	
	/**
	 * operator is "equals".
	 */
	protected static final String MATCH_OPERATOR_EQUALS ="equals";
	/**
	 * operator is "does not equal".
	 */
	protected static final String MATCH_OPERATOR_DOESNOTEQUAL ="doesnotequal";
	/**
	 * operator is "contains".
	 */
	protected static final String MATCH_OPERATOR_CONTAINS ="contains";
	/**
	 * operator is "does not contain".
	 */
	protected static final String MATCH_OPERATOR_DOESNOTCONTAIN ="doesnotcontain";
	
	/**
	 * operator is "starts with" (for strings)
	 */
	protected static final String MATCH_OPERATOR_STARTSWITH ="startswith";
	
	/**
	 * operator is " ends with"(for strings).
	 */
	protected static final String MATCH_OPERATOR_ENDSWITH = "endswith";
	
	/**
	 * operator is "does not start with" (for strings).
	 */
	protected static final String MATCH_OPERATOR_DOESNOTSTARTWITH = "doesnotstartswith";
	
	/**
	 * operator is "does not end with" (for strings).
	 */
	protected static final String MATCH_OPERATOR_DOESNOTENDWITH = "doesnotendwith";

	/**
	 * operator is regular-expression.
	 */
	protected static final String MATCH_OPERATOR_REGEX = "regular-expression";
	
	/**
	 * global operator AND.
	 */
	protected static final int GLOBAL_OPERATOR_AND = 1;	
	
	/**
	 * global operator OR.
	 */
	protected static final int GLOBAL_OPERATOR_OR = 2;
	
	
	/**
	 * The local cache of snmp templates.
	 */
	private static Template[] templates_;
	
	/**
	 * Keys are template names, values are UnitaryComputerSystem objects.
	 */
	private static HashMap filterSetComputerSystemMap_;


	/**
	 * Initialize the local cache of snmp templates.
	 * @return true if successfully initialized templates.
	 */
	public static boolean init()
	{
	    // The file is read only once. After a successful init, later calls return true without
	    // rereading it.
	    if (!initialized_)
	    {
			String collHome = Props.getHome();
			
			if (collHome != null)
			{
				// Both locations begin with "/" because they are appended directly to the home
				// directory.
				String templateFile = collHome + snmpTemplateFileLocation_;
				String actionClassPath = collHome + actionClassLocation_;
				File file = new File (templateFile);
				
				if (!file.exists()){
					initialized_=true;
					//build any snmp templates we can
					SnmpTemplateGenerator.generateDefaultSnmpTemplateFile(actionClassPath,file);
				}
		
				// readTemplateFile also fills filterSetComputerSystemMap_ with the ComputerSystem
				// of each template's action file.
				templates_ = readTemplateFile(templateFile);

				if (templates_ == null)
				{
					initialized_=false;
					return false;
				}
				logger_.debug("Read Templates file:"+templateFile);
			}
			else{
				logger_.debug("Unable to initialize Snmp Templates. com.seldelor.home not set");
				return false;
			}
	    }
	    initialized_=true;
	    return true;
	}


	/**
	 * Get an initialized com.seldelor.platform UnitaryComputerSystem subclass based on snmp data.
	 * @param sysDescr The system description string.
	 * @param oid The oid.
	 * @return The Computer System.
	 */
	public  static UnitaryComputerSystem getComputerSystem(String sysDescr,String oid)
	{
		// This method always returns an object. Failed init, no match or an exception all fall
		// back to a new base UnitaryComputerSystem.
		if (!SnmpTemplateMatcher.init())
		{
			logger_.debug("Unable to initialize SNMP Templates, using base ComputerSystemClass");
			return (UnitaryComputerSystem)ModelFactory.newInstance(UnitaryComputerSystem.class);
		}
		
		try{

			
		   // The cached instance from filterSetComputerSystemMap_ is returned as is, and the same
		   // object serves every match of that template.
		   UnitaryComputerSystem cs = matchSysInfoToTemplate(sysDescr,oid);
		   if (cs != null){
			  logger_.debug("Template Matcher matched ComputerSystem for:"+oid);
			  return cs;
		   }
		}
		catch (Exception e)
		{
			logger_.debug("General Exception in template matcher", e);
		}
		// A failure building the localized message is swallowed, so the log call cannot stop the
		// fallback return.
		try{
			logger_.info(DiscoverAgentLocalizedMessages.getFormattedString("SnmpTemplateMatcher.I.0",new Object[]{oid,sysDescr}));
		}
		catch (Exception e){}
		
		
		return (UnitaryComputerSystem)ModelFactory.newInstance(UnitaryComputerSystem.class);
	}
	
	/**
	 * Do the matching of template to look for the UnitaryComputerSystem
	 * for this systemDescr/oid.
	 * @param sysDescr - system description from discovery.
	 * @param sysOid - sysOID from discovery.
	 * @return the UnitaryComputerSystem of the first matching template, or null.
	 */
	private static UnitaryComputerSystem matchSysInfoToTemplate(String sysDescr,String sysOid)
	{		
		// The two arrays are parallel: testPartNames[i] names the value in testPartValues[i].
		String testPartNames[] = {MATCH_PART_SYSOID,MATCH_PART_SYSDESCR};
		String testPartValues[] = {sysOid,sysDescr};

		

		if (templates_ == null) return null;

		Template t; 
		Filter filterArray[];
		int oper;
		FilterSet fs;


		// Templates are tried in file order and the first match wins, so earlier templates take
		// precedence.
		for (int i = 0; i < templates_.length; i++)
		{
			t = templates_[i];
			fs=null;
			try {
				logger_.debug("Matching Template:"+t.getName());
				fs = t.getFilterSet(); 
			}
			catch (AttributeNotSetException e){
				logger_.debug("No filter set for Template");
				continue;
			}
			if (fs == null){
				logger_.debug("No Template filterset to match against:"+sysOid+" "+sysDescr);
				continue;
			}

			// When the filter set has no boolean expression, filters are combined with AND.
			oper = GLOBAL_OPERATOR_AND;
			try {oper = fs.getBoolExp();
			}
			catch(AttributeNotSetException e){}
			if (fs != null)
			{
				// If the filter list is not set, this template is skipped and the next one is
				// tried.
				try{
					filterArray = fs.getFilterList();
					// matched starts true, so a filter set with no filters matches. AND stops at
					// the first false and OR stops at the first true. Otherwise matched holds the
					// last result: AND [true, true] gives true, OR [false, false] gives false.
					boolean matched = true;
					for (int filterNum = 0; filterNum < filterArray.length; filterNum++)
					{
						matched = matchFilter(filterArray[filterNum],testPartNames,testPartValues);
						logger_.debug("Match result: "+matched);
						if (oper == GLOBAL_OPERATOR_AND && matched == false){
							logger_.debug("AND FilterSet for Template:"+t.getName()+" Did not match SysDescr:"+sysDescr+" SysOid:"+sysOid);
							break;
						}
						if (oper == GLOBAL_OPERATOR_OR   && matched == true){
							logger_.debug("OR FilterSet for Template:"+t.getName()+" matched SysDescr:"+sysDescr+" SysOid:"+sysOid);
							break;
						}
					}
					// A match ends the search even when no ComputerSystem was cached for this
					// template. The null then makes getComputerSystem fall back to a base
					// instance, and later templates are not tried.
					if (matched)
					{
						logger_.debug("Matched Template:"+t.getName());					
						//return the ComputerSystem cached for this template
						return getComputerSystemMatchingTemplate(t);
					}
				}
				catch(AttributeNotSetException e){}		
			}
		}
		return null;
	}

	/**
	 *
	 * @param t The Template from {@link Template}.
	 * @return the cached UnitaryComputerSystem for the given template, or null.
	 */
	private static UnitaryComputerSystem getComputerSystemMatchingTemplate(Template t)
	{
		// Looks up the ComputerSystem cached under the template's name. A template without a name
		// or cached entry yields null.
		try{
			String templateName = t.getName();
			Object sys = filterSetComputerSystemMap_.get(templateName);
			// The instanceof test also covers a name with no entry, since get returns null.
			if (!(sys instanceof UnitaryComputerSystem)) return null;
			
			logger_.debug("TemplateMatcher matched UnitaryComputerSystem:"+t.getTemplateActionClass());
			return (UnitaryComputerSystem)filterSetComputerSystemMap_.get(templateName);
		}
		catch(AttributeNotSetException e){
			return null;
		}

	}


	/**
	 * Apply filter to strings and see what happens.
	 * @param fltr A Filter .
	 * @param testpartNames Must be one of {@link #MATCH_PART_SYSDESCR}
	 * or {@link #MATCH_PART_SYSOID}
	 * @param testValues Values corresponding to testpartNames.
	 * @return true if matches.
	 */
	private static boolean matchFilter(Filter fltr,String[] testpartNames,String[] testValues)
	{
		try{
			String filterPart = fltr.getPart();
			// A filter whose part is neither sysOid nor sysDescr finds no entry here and yields
			// false.
			for (int i = 0; i < testpartNames.length; i++)
			{
				if (testpartNames[i].equals(filterPart))
				{
					logger_.debug("Filter should match:"+filterPart);
					String filterOperator = fltr.getOperator();
					String filterOperand = fltr.getOperand1();
					String testOperand = testValues[i];
					return matchesStrings(testOperand,filterOperand,filterOperator);
				}

			}
		}
		catch(AttributeNotSetException e)
		{
			//part, operand1 and operator must be set
			logger_.debug("Required filter attributes are not set - invalid Filter");
			// A filter missing its part, operator or operand never matches.
			return false;
		}
		return false;

	}

	/**
	 * Reads template file, creates template objects and caches the
	 * ComputerSystem of each template's action file.
	 * @param templateFile The given template File to process.
	 * @return an array of {@link Template}.
	 */
	private static Template[] readTemplateFile(String templateFile)
	{
		Template templates[] = null;
		try
		{
			File file = new File(templateFile);
			if (!file.exists()){
				logger_.info(DiscoverAgentLocalizedMessages.getString("SnmpTemplateMatcher.I.1"));
				return null;
			}
			FileInputStream fs = new FileInputStream(file);
			BufferedInputStream bstr = new BufferedInputStream(fs);
			int size = (int)file.length();
			byte[] data = new byte[size];
			bstr.read(data,0,size);
			bstr.close();
			String templateData = new String(data);
 
			XMLUtils utils = new XMLUtils(templateData);
			ModelObject[] mos = utils.toModel();
		
			if (mos == null) 
			{
				logger_.debug("Unable to get ModelObject array from template file");
				return null;

			}
			
			logger_.debug("Returned an array of ModelObjects of length:"+mos.length);
			logger_.debug("Returned ModelObjects:"+mos[0].getClass().getName());
	
			//check the first modelobject is a Template
			if (mos[0] instanceof Template)
			{
				logger_.debug("SnmpTemplates: transformed XML to Template");
				templates = new Template[mos.length];
				for (int i = 0; i < mos.length; i++)
				{
					ObjectDumper od = new ObjectDumper();
					logger_.debug("MO:"+od.dump(mos[i]));
					templates[i] = (Template)mos[i];
				}
			}

		}
		catch(FileNotFoundException e){
			logger_.info(DiscoverAgentLocalizedMessages.getString("SnmpTemplateMatcher.I.2"),e);
			return null;
		}
		catch(IOException e){
			// IO and XML errors do not return here; they reach the null check on templates below.
			logger_.info(DiscoverAgentLocalizedMessages.getString("SnmpTemplateMatcher.I.3"),e);
		}
		catch(XMLException e){
			logger_.info(DiscoverAgentLocalizedMessages.getString("SnmpTemplateMatcher.I.4"),e);
		}

		if (templates == null)
		{
			logger_.debug("Unknown error parsing snmp template file");
			return null;
		}

		// The map is created once and kept across reads. Entries are replaced by template name and
		// never removed.
		if (filterSetComputerSystemMap_ == null)
			filterSetComputerSystemMap_ = new HashMap(20);
		
		Template t;
		String templateName;
		for (int i = 0; i < templates.length; i++)
		{
			
			//for each template - read the template action file
			//and put its ComputerSystem into the map
			t = templates[i];
			// A template without a name stays in the returned array but gets no cached system, so
			// matching it yields null.
			try{
				templateName = t.getName();
			}
			catch(AttributeNotSetException e){
				logger_.debug("Template key not set - invalid template");
				continue;
			}
			try{
				// The action class value is opened directly as a file path; it is not joined to
				// actionClassLocation_.
				if (t.getTemplateActionClass() != null)
				{
					String templateActionFileName = t.getTemplateActionClass();
					UnitaryComputerSystem cs = readComputerSystemTemplateActionFile(templateActionFileName);


					// A template whose action file fails to load stays in the array with no map
					// entry.
					if (cs != null){
						logger_.debug("Added template to cache: "+templateName);
						filterSetComputerSystemMap_.put(templateName,cs);
					}
					else {
						logger_.debug("Error loading template action class:"+templateActionFileName);
					}
				}
			}
			catch(AttributeNotSetException e){
				logger_.debug("Error parsing SNMP Template:"+templateName);
			}
			
		}
		

		return templates;

	}


	/**
	 * Reads the template action file and returns the ComputerSystem it describes.
	 * @param templateFileName The template action file name.
	 * @return The ComputerSystem read from the file, or null.
	 */
	private static UnitaryComputerSystem readComputerSystemTemplateActionFile(String templateFileName)
	{
		// A null name is logged and yields null without touching the file system.
		if (templateFileName == null)
		{
			logger_.info(DiscoverAgentLocalizedMessages.getString("SnmpTemplateMatcher.I.5")+templateFileName);
			return null;
		}

		//get file, read into model, see what we have.
		try
		{
			File file = new File(templateFileName);
			if (!file.exists()){
				logger_.info(DiscoverAgentLocalizedMessages.getString("SnmpTemplateMatcher.I.6")+templateFileName);
				return null;
			}
			FileInputStream fs = new FileInputStream(file);
			BufferedInputStream bstr = new BufferedInputStream(fs);
			int size = (int)file.length();
			byte[] data = new byte[size];
			bstr.read(data,0,size);
			bstr.close();
			String csData = new String(data);

			XMLUtils utils = new XMLUtils(csData);
			ModelObject[] mos = utils.toModel();
		
			if (mos == null) 
			{
				logger_.debug("Unable to get ModelObject array from snmp template file:"+templateFileName);
				return null;

			}
		

			// Only the first object is used and any further objects are ignored. If the first is
			// not a UnitaryComputerSystem, null is returned.
			if (mos[0] instanceof UnitaryComputerSystem)
			{
				logger_.debug("SnmpTemplates: transformed XML to snmp CS object");
				//return the first ComputerSystem
				if (mos.length == 1){
					logger_.debug("SnmpTemplates: Received ComputerSystem array of length  1");
					return (UnitaryComputerSystem)mos[0];
				}
				else{
					logger_.debug("SnmpTemplates: Received ComputerSystem array of length greater than 1");
					return (UnitaryComputerSystem)mos[0];
				}
				
			}
			

		}
		catch(FileNotFoundException e){
			logger_.info(DiscoverAgentLocalizedMessages.getString("SnmpTemplateMatcher.I.7"),e);
			return null;
		}
		catch(IOException e){
			logger_.info(DiscoverAgentLocalizedMessages.getString("SnmpTemplateMatcher.I.3"),e);
		}
		catch(XMLException e){
			logger_.info(DiscoverAgentLocalizedMessages.getString("SnmpTemplateMatcher.I.4"),e);
		}

		logger_.debug("SnmpTemplates: Unknown error parsing ComputerSystem template");

		return null;
	}

	/**
	 * Matching utility for strings which are passed in a template.
	 * @param targetStr Usually a piece os snmp info.
	 * @param matchStr The string that must be found.
	 * @param operator Must be one of
	 * {@link #MATCH_OPERATOR_CONTAINS},{@link #MATCH_OPERATOR_DOESNOTCONTAIN},
	 * {@link #MATCH_OPERATOR_ENDSWITH},{@link #MATCH_OPERATOR_EQUALS},
	 * {@link #MATCH_OPERATOR_DOESNOTSTARTWITH},{@link #MATCH_OPERATOR_DOESNOTENDWITH},
	 * {@link #MATCH_OPERATOR_DOESNOTEQUAL},{@link #MATCH_OPERATOR_STARTSWITH},
	 * {@link #MATCH_OPERATOR_REGEX}
	 * @return true iff matchStr is found using operator on targetStr.
	 */
	private static boolean matchesStrings(String targetStr, String matchStr, String operator)
	{
 
			// Operator names are compared case-sensitively. An operator not listed here never
			// matches and gives false.
			if (operator.equals(MATCH_OPERATOR_EQUALS))
			{
				if (targetStr.equals(matchStr)){
					logger_.debug("MATCH_OPERATOR_IS: returns true ("+matchStr+")");
					return true;
				}
			}
			else if (operator.equals(MATCH_OPERATOR_DOESNOTEQUAL))
			{
				if (!targetStr.equals(matchStr)){
					logger_.debug("MATCH_OPERATOR_IS_NOT: returns true ("+matchStr+")");
					return true;
				}
			}
			else if (operator.equals(MATCH_OPERATOR_CONTAINS))
			{

				if (targetStr.indexOf(matchStr) >= 0){
					logger_.debug("MATCH_OPERATOR_CONTAINS: returns true ("+matchStr+")");
					return true;
				}
			}
			else if (operator.equals(MATCH_OPERATOR_DOESNOTCONTAIN))
			{
				if (!(targetStr.indexOf(matchStr) >= 0)){
					logger_.debug("MATCH_OPERATOR_NOT_CONTAINS: returns true ("+matchStr+")");
					return true;
				}
			}
			else if (operator.equals(MATCH_OPERATOR_ENDSWITH))
			{

				if (targetStr.endsWith(matchStr))
				{ 
					logger_.debug("MATCH_OPERATOR_ENDS_WITH: returns true ("+matchStr+")");
					return true;
				}
			}
			else if (operator.equals(MATCH_OPERATOR_DOESNOTENDWITH))
			{
				if (!targetStr.endsWith(matchStr)) {
					logger_.debug("MATCH_OPERATOR_NOT_ENDS_WITH: returns true ("+matchStr+")");
					return true;
				}
			}
			else if (operator.equals(MATCH_OPERATOR_STARTSWITH))
			{
				if (targetStr.startsWith(matchStr))
				{ 
					logger_.debug("MATCH_OPERATOR_STARTS_WITH: returns true ("+matchStr+")");
					return true;
				}
			}
			else if (operator.equals(MATCH_OPERATOR_DOESNOTSTARTWITH))
			{
				if (!targetStr.startsWith(matchStr)) {
					logger_.debug("MATCH_OPERATOR_NOT_STARTS_WITH: returns true ("+matchStr+")");
					return true;
				}
			}
			else if (operator.equals(MATCH_OPERATOR_REGEX))
			{
				// String.matches must match the whole value. "Linux.*" matches "Linux 2.6", but
				// "Linux" alone does not.
				if (targetStr.matches(matchStr)) {
					logger_.debug("MATCH_OPERATOR_REGEX: returns true ("+matchStr+")");
					return true;
				}
			}
			return false;
	 
	}



}
