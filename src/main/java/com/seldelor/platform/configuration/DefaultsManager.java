package com.seldelor.platform.configuration;

import com.seldelor.platform.configuration.messages.PlatformConfigurationLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Configuration;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.DirWatcher;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.xml.XMLException;
import com.seldelor.platform.xml.XMLUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Manages configuration defaults. This is to be started if any external service
 * needs autoloading configs from XML files
 */
public class DefaultsManager {
    /**
     * This is appended to Props.getHome() without a separator, so it must start with '/'. For
     * example, a home of /opt/app gives /opt/app/etc/defaults.
     */
    private static final String DEFAULTS_DIR = "/etc/defaults";
    private static final Logger LOG = LogFactory
        .getLogger(DefaultsManager.class);
    private File defaultsDir_;
    private ConfigurationDirectory configDir_;
    /**
     * Constructor
     */
    public DefaultsManager() {
        this(DEFAULTS_DIR);
    }

    public DefaultsManager(String relativeDirName) {
        // Built without a session, so the topology manager is obtained through the no-arg factory
        // call.
        configDir_ = new ConfigurationDirectory();
        defaultsDir_ = new File(Props.getHome() + relativeDirName);
        LOG.debug("Looking at files in dir: " + defaultsDir_);
        if (!defaultsDir_.exists()) {
            // mkdirs also creates missing parents. If that fails, loadAllFromDefaults later gets
            // null from listFiles and logs E.5.
            defaultsDir_.mkdirs();
        }
    }

    /**
     * Starts the watcher which watches for changes in configuration files
     * from the defaults directory.
     */
    public void startWatcher() {
        TimerTask task = new Watcher(defaultsDir_.getAbsolutePath());
        // Each call starts another Timer thread and task. A Timer created this way uses a
        // non-daemon thread, which keeps the JVM running.
        Timer timer = new Timer();
        // Recheck the dir for new files every 5 seconds.
        timer.schedule(task, new Date(), 5000);
        LOG.debug("Configuration file watcher started on " + defaultsDir_);
    }

    /**
   * Loads a configuration from defaults.
   *
   * @param configuration a configuration object with familyName and name attributes set.
   * @param overwrite if true, overwrite any existing persitent configuration with same name.
   * @throws ConfigurationException
     */
    public void loadFromDefaults(Configuration configuration, boolean overwrite) throws ConfigurationException{

      try {
            // Files are named family-name.xml, for example family "Disk" and name "main" give
            // Disk-main.xml. saveToDefaults uses the same pattern, so the two round-trip.
            File file = new File(defaultsDir_, configuration.getFamilyName() + "-" +
                                 configuration.getName() + ".xml");
            // Read, parse and persist errors are only logged. This method throws only when family
            // or name is unset.
            loadXMLConfigurationFile(file, overwrite);
        }
        catch(AttributeNotSetException e) {
            throw new ConfigurationException(PlatformConfigurationLocalizedMessages.getString("PLATFORM.CONFIGURATION.E.2"), e);
        }
    }

    /**
     * Saves a configuration to defaults.
     *
     * @param configuration a configuration object with familyName and name attributes set.
     * @throws ConfigurationException
     */
    public void saveToDefaults(Configuration configuration) throws ConfigurationException {

        try {
            File file = new File(defaultsDir_, configuration.getFamilyName() + "-" +
                                 configuration.getName() + ".xml");
            // The file is written from the persisted configuration, so the argument only supplies
            // the lookup keys.
            Configuration persistedConfiguration = configDir_.getConfiguration(configuration);
            if (persistedConfiguration != null) {
                saveXMLConfigurationFile(file, persistedConfiguration);
            }
        }
        catch(AttributeNotSetException e) {
            throw new ConfigurationException(PlatformConfigurationLocalizedMessages.getString("PLATFORM.CONFIGURATION.E.2"), e);
        }

    }

    /**
     * Rewrite an XML file
     */
    private void saveXMLConfigurationFile(File file, Configuration configuration) {
        try {
            XMLUtils xml = new XMLUtils(new ModelObject[] {configuration}, -1);
            // converted before the file is opened, so a failure leaves no open or truncated file
            String text = xml.toXml();
            // write the file in UTF-8, the encoding loadXMLConfigurationFile reads it with
            PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
            out.print(text);
            out.close();
        } catch (IOException e) {
            LOG.error(PlatformConfigurationLocalizedMessages.getString(
                "PLATFORM.CONFIGURATION.E.3"), e);
        } catch (XMLException ex) {
            LOG.error(PlatformConfigurationLocalizedMessages.getString(
                "PLATFORM.CONFIGURATION.E.4"));
        }

    }

    /**
     * Loads all XML files found from defaults directory into configuration.
     * If a configuration by same familyName and name already exists then will
     * not load the given file unless overwrite is true.
     *
     * @param overwrite
     */

    public void loadAllFromDefaults(boolean overwrite) {
        //scan defaults dir for xml files
        File[] files = defaultsDir_.listFiles(new XMLFileFilter());
        if (files == null) {
            Object[] params = { defaultsDir_ };
            LOG.error(PlatformConfigurationLocalizedMessages.
                      getFormattedString("PLATFORM.CONFIGURATION.E.5", params));
            return;
        }


        LOG.debug("Number of config files found: " + files.length);

        // Each file is handled independently, and a failure is logged without stopping the
        // remaining files.
        for (int i = 0; i < files.length; i++) {
          loadXMLConfigurationFile(files[i], overwrite);
          LOG.debug("XML configuration loaded from file: " + files[i]);
        }
    }

    /**
     * Load configuration from file name
     */
    private void loadXMLConfigurationFile(File file, boolean overwrite) {
		    // The file is decoded as UTF-8 regardless of the platform default.
		    try {
                //finbd and parse the file
		        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file),"UTF-8"));

		        StringBuffer xml = new StringBuffer();
		        try {
		            while (in.ready()) {
		                char[] buf = new char[255];
		                int count = in.read(buf);
		                xml.append(buf, 0, count);
		            }
		        } finally {
		            in.close();
		        }
		        XMLUtils util = new XMLUtils(xml.toString());
		        ModelObject[] objects = util.toModel();

                //here must do all the loading from file
                if(objects.length == 1 && objects[0] instanceof Configuration) {
                    // Only a file holding exactly one model object that is a Configuration is
                    // persisted. Any other content is skipped without a log message.
                    Configuration config = (Configuration) objects[0];
                    //check if config already exists and if overwrite is false then return;
                    if (!overwrite && configDir_.getConfiguration(config) != null) {
                        // An existing configuration with the same identity is kept untouched
                        // unless overwrite is set.
                        return;
                    }
                    // writes the configuration object.
                    configDir_.writeConfiguration(config);
                }
            } catch (java.io.FileNotFoundException e) {
                LOG.error(PlatformConfigurationLocalizedMessages.
                          getString("PLATFORM.CONFIGURATION.E.6"),
                          e);
            } catch (ConfigurationException e) {
                LOG.error(PlatformConfigurationLocalizedMessages.
                          getString("PLATFORM.CONFIGURATION.E.7"), e);
            } catch (IOException e) {
                LOG.error(PlatformConfigurationLocalizedMessages.
                          getString("PLATFORM.CONFIGURATION.E.8"), e);
            } catch (XMLException e) {
                LOG.error(PlatformConfigurationLocalizedMessages.
                          getString("PLATFORM.CONFIGURATION.E.9"), e);

            }
    }

    /**
     * Saves all existing configuration to defaults dir.
     *
     * @throws ConfigurationException
     */
    public void saveAllToDefaults() throws ConfigurationException {
        Configuration[] configurations = configDir_.getConfigurations();
        for (int i = 0; i < configurations.length; i++) {
            // The first ConfigurationException aborts the loop, so configurations after it are not
            // saved.
            saveToDefaults(configurations[i]);
        }
    }

    private static class XMLFileFilter implements FileFilter {
        public boolean accept(File file) {
            // The match is case-sensitive, so ".XML" files are skipped. A directory whose name
            // ends in ".xml" is accepted and then fails to open, which logs E.6.
            return file.getName().endsWith(".xml");
        }
    }

  private class Watcher extends DirWatcher {
        public Watcher(String path) {
            super(path, ".xml");
        }

        protected void onChange(File file, String action) {
            if (action.equals("add") || action.equals("modify")) {
                Object[] params = {file};
                LOG.info(PlatformConfigurationLocalizedMessages.getFormattedString("PLATFORM.CONFIGURATION.I.10",params));
                // Watched changes always overwrite, so editing a file replaces the persisted
                // configuration. Other actions, such as a deletion, leave the persisted one in
                // place.
                loadXMLConfigurationFile(file, true);

            }
        }
    }
}
