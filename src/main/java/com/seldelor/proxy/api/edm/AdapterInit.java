/*
 * Reads Spring XML bean files from the adapters config directory at startup and registers the
 * adapters, views and domains they define. initAdapters reads adapters.xml, domains.xml and
 * views.xml in that order, then every other file in the directory that filesRead does not already
 * hold. processConfigFile loads each file as a Spring context and passes each bean, by its type,
 * to addAdapter, addView or addDomain. A failure in one bean or file is logged, and the rest still
 * run. addDomain can also write a generated domain file into the directory, which deleteDomain
 * removes; both first check that the file sits directly in that directory.
 */
package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.ClassPathHacker;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Properties;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.FileSystemXmlApplicationContext;

/**
 * Initialize adapters, domains and views during startup time. <p>
 * 
 * The following files are read first, then every other file in the
 * same directory: <p> 
 * 
 * $HOME/etc/cdm/adapters/adapters.xml<br>
 * 				- all adapters<br>
 * $HOME/etc/cdm/adapters/domains.xml<br>
 * 				- domains for each adapter<br>
 * $HOME/etc/cdm/adapters/views.xml<br>
 * 				- static views for those adapters that support it  <br>
 * 
 */
class AdapterInit {

	private final static Logger log_ = LogFactory.getLogger(AdapterInit.class);

	/*
	 * so that it's not invoked for every call
	 */
	private static boolean initDone = false;

	/**
	 * Holds every path passed to processConfigFile, by exact string and in canonical form. The
	 * leftover-file loop skips a canonical path found here.
	 */
	private static HashMap filesRead = new HashMap();

	/*
	 * For now, main configuration is set in the config directory
	 */
	private static final String CONFIGDIR = Props.getHome() + 
	File.separator + "etc" + File.separator + "cdm" + File.separator + 
	"adapters" + File.separator;

	private static final String CONFIGFILE = "adapters.xml";

	private static final String CONFIGFILE2 = "domains.xml";

	private static final String CONFIGFILE3 = "views.xml";

	/**
	 * Matched as a substring, so addAdapter skips any adapter whose name contains this text.
	 */
	private static final String SAMPLE_ADAPT = "Example data adapter";

	private static final String SAMPLE_VIEW1 = "oracleExample";
	
	private static final String SAMPLE_VIEW2 = "jdoExample";
	
	/**
	 * Matched as a substring; addDomain and deleteDomain both throw for any domain name containing
	 * this text.
	 */
	private static final String SAMPLE_DOMAIN = "Sample domain";

	/*
	 * Known adapter names, each followed by its implementing class.
	 */
	private static String[] adapters = {
			"JDOAdapter", "com.seldelor.proxy.api.edm.JDOAdapter", 
			"SQLAdapter", "com.seldelor.proxy.api.edm.SQLAdapter", 
			"OracleAdapter", "com.seldelor.proxy.api.edm.SQLAdapter", 
			"SybaseAdapter", "com.seldelor.proxy.api.edm.SQLAdapter", 
			"Db2Adapter", "com.seldelor.proxy.api.edm.SQLAdapter", 
	};


	public static void initAdapters() {
		// Later calls return here at once; initDone is set only at the very end of a pass.
		if (initDone) return;

		log_.info(ProxyApiLocalizedMessages.getString("AdapterInit.I.0"));


		/*
		 * The main config files are read first, in a fixed order
		 */
		String configFile = CONFIGDIR + CONFIGFILE;
		// Adapters are read first because addView looks its adapter up by name in
		// DataAdapterFactory; a view read before its adapter is registered fails, and that is only
		// logged at debug level.
		processConfigFile(configFile);
		
		configFile = CONFIGDIR + CONFIGFILE2;
		processConfigFile(configFile);		
		
		configFile = CONFIGDIR + CONFIGFILE3;
		processConfigFile(configFile);			
		
		File dir = new File (CONFIGDIR) ; 
		// If the directory is missing, only the three main files are attempted, and
		// processConfigFile logs their load failures.
		if (dir.isDirectory()) {//processing leftover files
			File[] files = dir.listFiles();
			for (int i = 0; i < files.length; i++) {
				try {
					// The canonical form is compared, so a main file already read matches the
					// canonical key that processConfigFile stored and is not read twice.
					configFile = files[i].getCanonicalPath();
				} catch (IOException ex) {
					log_.warning(ProxyApiLocalizedMessages.getFormattedString("AdapterInit.W.1",new Object[]{files[i], ex}));
					continue;
				}
				// Domain files written by addDomain also live here and are read in this loop,
				// through addDomain with createFile false, so they are not rewritten.
				if (filesRead.get(configFile) != null) {
					continue;
				}
				processConfigFile(configFile);
			}
		}

		initDone = true;
	}


	private static void processConfigFile(String configFile) {
	    try {
			// A repeated path is only logged; the file is still loaded again.
			if (filesRead.get(configFile) != null) {
				log_.warning(ProxyApiLocalizedMessages.getFormattedString("AdapterInit.W.23",new Object[]{configFile}));
				//instead of throwing exception.
			}
			// Both the given string and its canonical form are stored, so the leftover loop, which
			// looks up canonical paths, skips this file whichever form was passed here; if the
			// canonical path cannot be found, only the raw string is stored.
			filesRead.put(configFile, configFile);
			try {
				filesRead.put(new File(configFile).getCanonicalPath(), configFile);
			} catch (IOException e) {
				log_.debug("Unable to resolve canonical path of " + configFile + ", " + e);
			}
			log_.debug("Reading from config file: " + configFile);			
		
		    // The file: prefix makes Spring read the path from the filesystem; an exception here
		    // or in the loop below goes to the outer catch and drops the rest of this file's
		    // beans.
		    ApplicationContext ctx = new FileSystemXmlApplicationContext ("file:" + configFile); 	
	
		    log_.debug("# beans:" + ctx.getBeanDefinitionCount());
		    String[] beanNames = ctx.getBeanDefinitionNames();
	
		    for (int i = 0; i < beanNames.length; i++) {
		    	log_.debug("bean[" + i + "]:" + beanNames[i]);		    	
		    	// getBean creates the bean; beans of any other type are fetched and then ignored.
		    	Object bean = ctx.getBean(beanNames[i]);
		    	
		    	/*
		    	 * Special handling for adapters, views and domains
		    	 */
		    	if (bean instanceof DataAdapterDefinition) {
		    		DataAdapterDefinition dad = (DataAdapterDefinition)bean;
		    		log_.debug("bean[" + i + "]: is a data adapter def");
		    		addAdapter(dad);
		    	} else if (bean instanceof DataViewDefinition) {
		    		DataViewDefinition dvd = (DataViewDefinition)bean;
		    		log_.debug("bean[" + i + "]: is a data View def");
		    		addView(dvd);
		    	} else if (bean instanceof DomainDefinition) {
		    		DomainDefinition dd = (DomainDefinition)bean;
		    		log_.debug("bean[" + i + "]: is a domain def");
	    			//don't create file. it is already there.
		    		try {
		    			// Domain errors are caught for each bean, so one bad domain does not stop
		    			// the beans after it.
		    			addDomain(dd, false);
		    		}catch (EDMException ex){
		    			log_.debug ("Error in initializing adapter: " + dd.getName() + ", " +ex);
		    		}
		    	}
		    }
	    } catch (Exception ex) {
	    	ex.printStackTrace();
	    	log_.error(ProxyApiLocalizedMessages.getFormattedString("AdapterInit.E.37",new Object[]{System.getProperty("java.class.path")}));
	    	log_.error(ProxyApiLocalizedMessages.getFormattedString("AdapterInit.E.39",new Object[]{configFile,ex}));
	    }
	}

	

	/**
	 * Checks the definition, adds its jars to the class path, builds the adapter by reflection,
	 * configures and verifies it, then registers it; any failure is logged and the adapter is
	 * skipped.
	 */
	private static void addAdapter(DataAdapterDefinition dad) {
		/*
		 * Validate all fields
		 */
		if (dad.getName() == null || dad.getName().trim().length() <= 0) {
			log_.error(ProxyApiLocalizedMessages.getString("AdapterInit.E.41"));
			return;
		}

		/**
		 * Ignore our sample adapter definition. 
		 */
		if (dad.getName().indexOf(SAMPLE_ADAPT) != -1) {
			log_.debug("ignoring example adapter: " + dad.getName());
			return;
		}

		if (dad.getClassName() == null || dad.getClassName().trim().length() <= 0) {
			log_.error(ProxyApiLocalizedMessages.getFormattedString("AdapterInit.E.43",new Object[]{dad.getName()}));
			return;
		}

		// The view definition needs at least one property; an empty Properties is rejected just as
		// null is.
		if (dad.getViewDefinition() == null || !dad.getViewDefinition().propertyNames().hasMoreElements()) {
			log_.error(ProxyApiLocalizedMessages.getFormattedString("AdapterInit.E.44",new Object[]{dad.getName()}));
			return;
		}

		log_.debug("Adding data adapter: " + dad.getName());


		/*
		 * For each jar in list, load them into classpath
		 */
		try {
			if (dad.getClassPath() != null) {
				for (int i = 0; i < dad.getClassPath().size(); i++) {
					try {
						// A jar that fails to load is logged and the remaining jars are still
						// added.
						ClassPathHacker.addFile((String)dad.getClassPath().get(i));
						log_.debug("Added jar to classpath: " + dad.getClassPath().get(i));
					} catch (IOException e) {
						log_.error(ProxyApiLocalizedMessages.getFormattedString("AdapterInit.E.49",
								new Object[]{dad.getClassPath().get(i), e}));
					}
				}
			}		

			/*
			 * Instantiate the class mentioned
			 */
			Class cls = Class.forName(dad.getClassName());
			// Needs a public constructor taking one String; getConstructor throws otherwise, and
			// the catch below logs it.
			Constructor cons = cls.getConstructor(new Class[] {String.class});

			DataAdapter da = (DataAdapter)cons.newInstance(new Object[] {dad.getName()});
			da.setDescription(dad.getDescription());
			da.setViewDefinition(dad.getViewDefinition());
			da.setHelp(dad.getHelp());
			// verify runs before registration, so an adapter whose verify throws is never
			// registered.
			da.verify();
			DataAdapterFactory.registerAdapter(da);
		} catch (Exception ex) {
			log_.debug ("Error in initializing adapter: " + dad.getName() + ", " +ex);
		}
	}
	
	/**
	 * Creates the view through its named adapter, which must already be registered; failures are
	 * logged at debug level only.
	 */
	private static void addView(DataViewDefinition dvd) {
		/*
		 * Validate all fields
		 */
		if (dvd.getName() == null || dvd.getName().trim().length() <= 0) {
			log_.error(ProxyApiLocalizedMessages.getString("AdapterInit.E.53"));
			return;
		}

		if (dvd.getAdapter() == null || dvd.getAdapter().trim().length() <= 0) {
			log_.error(ProxyApiLocalizedMessages.getFormattedString("AdapterInit.E.54",new Object[]{dvd.getName()}));
			return;
		}

		if (dvd.getViewDefinition() == null || !dvd.getViewDefinition().propertyNames().hasMoreElements()) {
			log_.error(ProxyApiLocalizedMessages.getFormattedString("AdapterInit.E.56",new Object[]{dvd.getName()}));
			return;
		}

		log_.debug("Adding data view: " + dvd.getName());

			try {
				DataAdapter da = DataAdapterFactory.getAdapter(dvd.getAdapter());
				da.createDataView(dvd.getName(), dvd.getViewDefinition());				
			} catch (Exception ex) {
				log_.debug ("Error in initializing view: " + dvd.getName() + ", " +ex);
			}
	}
	/**
	 * Unregisters the domain, then removes its generated file; sample or blank names throw before
	 * anything changes.
	 */
	protected static void deleteDomain(DomainDefinition dd) throws EDMException {
		if (dd.getName() != null && dd.getName().indexOf(SAMPLE_DOMAIN) != -1) {
			throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AdapterInit.E.61", new Object[] {dd.getName()}));
		}
		if (dd.getName() == null || dd.getName().trim().length() <= 0) {
			throw new EDMException(ProxyApiLocalizedMessages.getString("AdapterInit.E.62"));
		}	
		else {		
		log_.debug("Deleting data domain: " + dd.getName());			
		DomainFactory.unRegisterDomain(dd.getName());
		
		
		// For example, the name a/b gives CONFIGDIR/_edm_gen_domain_a/b.xml, whose parent is not
		// CONFIGDIR, so isInConfigDir stops the delete.
		String fileName = CONFIGDIR + "_edm_gen_domain_" + dd.getName() + ".xml";
		log_.debug("file to be deleted " + fileName);
		File f = new File(fileName);
		boolean deleted;
		try {
			// Short-circuit: delete runs only after the directory check passes; a failed check, a
			// failed delete and an IOException all leave deleted false.
			deleted = isInConfigDir(f) && f.delete();
		} catch (IOException ex) {
			deleted = false;
		}
		if (!deleted) {
			log_.debug("file "+ fileName + " is not deleted!!!!!!!!!");
		}
        	}
	}	
	/**
	 * Checks run in order: sample name, blank name, a name starting with com, a name that is a
	 * model object, then an empty definition; each one throws. The domain is registered before any
	 * file is written, so a failed write still leaves it registered.
	 */
	protected static void addDomain(DomainDefinition dd, boolean createFile) throws EDMException {
		if (dd.getName() != null && dd.getName().indexOf(SAMPLE_DOMAIN) != -1) {
			throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AdapterInit.E.69", new Object[] {dd.getName()}));
		}
		if (dd.getName() == null || dd.getName().trim().length() <= 0) {
			throw new EDMException(ProxyApiLocalizedMessages.getString("AdapterInit.E.70"));
		} else if (dd.getName().indexOf("com") == 0) {
			throw new EDMException(ProxyApiLocalizedMessages.getString("AdapterInit.E.72"));
		} else if (ExternalDataManager.isModelObject(dd.getName())) {
			throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AdapterInit.E.73", new Object[] {dd.getName()}));				
		}
	
		if (dd.getDomainDefinition() == null || !dd.getDomainDefinition().propertyNames().hasMoreElements()) {			
			throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AdapterInit.E.75", new Object[] {dd.getName()}));			
		}
		
		log_.debug("Adding data domain: " + dd.getName());
		DomainFactory.registerDomain(dd);	
		
		// At startup createFile is false, because the domain was just read from a file.
		if (!createFile) return;
		//write the domain to CONFIGDIR/_edm_gen_domain_<name>.xml
		String name = CONFIGDIR + "_edm_gen_domain_" + dd.getName() + ".xml";
		//get current domain to write out values
		Properties props = dd.getDomainDefinition();
		// Only these four keys are written, so any other property of the definition is not saved
		// to the file.
		String host = props.getProperty("host");
		String port = props.getProperty("port");
		String user = props.getProperty("user");
		String password = props.getProperty("password");
		
		File f = new File(name);
		try {
			if (!isInConfigDir(f)) {
				throw new IOException("domain file is not in " + CONFIGDIR);
			}
			// createNewFile returns false for a file that already exists, and that result is
			// ignored; the stream below then overwrites the file.
			f.createNewFile();
			// Each value goes through escapeXml, so a property that is not set is written as the
			// text null.
			String content = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" 
					+ "<!DOCTYPE beans PUBLIC \"-//SPRING//DTD BEAN//EN\" \"file:spring-beans.dtd\">\n" 
					+ "<!-- Generated domain definition. -->\n" 
					+ "<beans>\n"
					+ "<bean id=\"" + escapeXml(dd.getName()) + "\" class=\"com.seldelor.proxy.api.edm.DomainDefinition\">\n" 				
					+ "  <!-- The domain name -->\n"
					+ "  <property name=\"name\" value=\"" + escapeXml(dd.getName()) + "\" />\n" 
					+ "  <!-- All of the properties needed to create a domain   -->\n"
					+ "  <property name=\"domainDefinition\">\n" 
					+ "    <props>\n"
					+ "      <prop key=\"host\">" + escapeXml(host) + "</prop>\n"
					+ "      <prop key=\"port\">" + escapeXml(port) +"</prop>\n"
					+ "      <prop key=\"user\">" + escapeXml(user) + "</prop>\n"
					+ "      <prop key=\"password\">" + escapeXml(password) + "</prop>\n"
					+ "    </props>\n"
					+ "  </property>\n"
					+ "</bean>\n"
					+ "</beans>\n"; 
			FileOutputStream fstream = new FileOutputStream(f);
			OutputStream ostream = new BufferedOutputStream(fstream);
			ostream.write(content.getBytes("UTF-8"));		
			ostream.flush();
			ostream.close();		
		}catch (Exception ex) {
			log_.debug("unable to write config file:" + name +", " + ex, ex);
			// Any failure, the directory check included, is logged at debug level and thrown again
			// as EDMException.
			throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AdapterInit.E.111",new Object[]{name, ex}));
		}
	}

	/*
	 * Checks that the given file lies directly in the config directory
	 */
	private static boolean isInConfigDir(File f) throws IOException {
		// Canonical forms resolve .. and links, so the check compares the real parent directory.
		File parent = f.getCanonicalFile().getParentFile();
		return parent != null && parent.equals(new File(CONFIGDIR).getCanonicalFile());
	}

	/*
	 * Escapes a value for use in XML text or attribute content
	 */
	static String escapeXml(String value) {
		// Null becomes the text "null". & is replaced first so the entities added by later
		// replacements are not escaped again; for example, a<b&c gives a&lt;b&amp;c.
		if (value == null) return String.valueOf(value);
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

	
}
