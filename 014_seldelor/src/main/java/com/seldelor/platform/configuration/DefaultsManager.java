/*
 * Keeps Configuration objects in step with XML files in one directory under the home path, one
 * file per configuration named from its family and name. Loading reads a file as UTF-8, turns it
 * into model objects with XMLUtils and writes a single Configuration into the shared
 * ConfigurationDirectory. Saving takes the copy held in that directory, not the caller's object,
 * and writes it back as XML. An optional timer-driven watcher reloads files that are added or
 * modified. Most file and parse errors are logged instead of thrown, so one bad file does not stop
 * the rest.
 */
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
import java.io.PrintWriter;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * File-based configuration defaults manager..<BR>
 * <BR>
 */
public class DefaultsManager
{
    private static final Logger LOG = LogFactory.getLogger(DefaultsManager.class);

    private static final String DEFAULTS_DIR = "/etc/defaults";
    private ConfigurationDirectory configDir_ = new ConfigurationDirectory();
    private File defaultsDir_;

    public DefaultsManager()
    {
	this(DEFAULTS_DIR);
    }

    public DefaultsManager(String relativeDirName)
    {
	// Home and relative name are joined as plain strings, so the relative name needs its leading
	// separator; with a home of /opt/app the default gives /opt/app/etc/defaults.
	defaultsDir_ = new File(Props.getHome() + relativeDirName);
	LOG.debug("Looking at files in dir: " + defaultsDir_);
	// Create the directory if not already present
	if(! defaultsDir_.exists())
	{
	    // mkdirs also creates any missing parent directories.
	    defaultsDir_.mkdirs();
	}
    }

/**
 * Kick off configuration watcher thread.
 */
    public void startWatcher()
    {
	// Watcher is an inner class, so its reloads go through this instance's
	// loadXMLConfigurationFile and configDir_.
	TimerTask task = new Watcher(defaultsDir_.getAbsolutePath());
	Timer timer = new Timer();
	// First run is immediate, then the task repeats 5000 ms after each previous run.
	timer.schedule(task, new Date(), 5000);
	LOG.debug("Configuration file watcher started on " + defaultsDir_);
    }

/**
 * Load configuration from defaults persistent storage. Only loads version matching supplied model.
 * Overwrite indicates whether to overwrite existing configuration.
 */

    public void loadFromDefaults(Configuration configuration, boolean overwrite)
	throws ConfigurationException
    {

	try
	{
	    // The file name follows the save layout, so family net and name dns map to net-dns.xml; a
	    // missing family or name raises AttributeNotSetException before any file is opened.
	    File file = new File(defaultsDir_,
				 configuration.getFamilyName() + "-" +
				 configuration.getName() + ".xml");
	    loadXMLConfigurationFile(file, overwrite);
	}

	catch(AttributeNotSetException ex)
	{
	    throw new ConfigurationException(
		PlatformConfigurationLocalizedMessages.getString("PLATFORM.CONFIGURATION.E.2"),
		ex);
	}

    }

/**
 * Save configuration version matching supplied dummy model to defaults store.
 */
    public void saveToDefaults(Configuration configuration)
	throws ConfigurationException
    {
	try
	{
	File file = new File(defaultsDir_,
			     configuration.getFamilyName() + "-" +
			     configuration.getName() + ".xml");
	// The argument only picks which configuration to save; the content written is the one
	// currently held in the configuration directory.
	Configuration persistedConfiguration = configDir_.getConfiguration(configuration);
	saveXMLConfigurationFile(file, persistedConfiguration);
	}

	catch(AttributeNotSetException ex)
	{
	    throw new ConfigurationException(
		PlatformConfigurationLocalizedMessages.getString("PLATFORM.CONFIGURATION.E.2"),
		ex);
	}
    }

    private void saveXMLConfigurationFile(File file, Configuration configuration)
    {
 	try
 	{
	    XMLUtils xml = new XMLUtils(new ModelObject []{configuration}, -1);
 	    String text = xml.toXml();
 	    // FileOutputStream replaces any existing file of the same name.
 	    PrintWriter out = new PrintWriter(new FileOutputStream(file));
 	    out.print(text);
 	    out.close();
 	}
 	catch(FileNotFoundException e)
 	{
 	    LOG.error(PlatformConfigurationLocalizedMessages.getString(
			"PLATFORM.CONFIGURATION.E.3"), e);
 	}
 	catch(XMLException ex)
 	{
 	    LOG.error(PlatformConfigurationLocalizedMessages.getString(
			"PLATFORM.CONFIGURATION.E.4"));
 	}
    }

    /**
     * Loads all configurations.
     * @param overwrite indicates whether to overwrite existing configuration.
     */

    public void loadAllFromDefaults(boolean overwrite)
    {
	// listFiles returns null when the directory is missing or cannot be read, which is logged and
	// ends the load.
	File[] files = defaultsDir_.listFiles(new XMLFileFilter());
	if(files == null)
	{
 	    Object []params = {defaultsDir_};
 	    LOG.error(PlatformConfigurationLocalizedMessages.getFormattedString(
			"PLATFORM.CONFIGURATION.E.5", params));
	    return;
	}

	LOG.debug("Number of config files found: " + files.length);
	for(int i = 0; i < files.length; i++)
	{
	    // Files are loaded one by one in whatever order listFiles gave; failures are logged inside
	    // the call, so later files still load.
	    loadXMLConfigurationFile(files[i], overwrite);
	    LOG.debug("XML configuration loaded from file: " + files[i]);
	}
    }

    private void loadXMLConfigurationFile(File file, boolean overwrite)
    {

	try
	{
	    BufferedReader in = new BufferedReader(new InputStreamReader
		(new FileInputStream(file), "UTF-8"));
	    StringBuffer xml = new StringBuffer();
	    try
	    {
	    // Text is collected in chunks of up to 255 characters, appending only the count actually
	    // read each time.
	    while(in.ready())
	    {
		char buf[] = new char[255];
		int count = in.read(buf);
		xml.append(buf, 0, count);
	    }
	    }
	    finally
	    {
		// The reader is closed in finally so a failed read does not leave the file open.
		in.close();
	    }
	    XMLUtils util = new XMLUtils(xml.toString());

	    ModelObject []objects = util.toModel();
	    // Files holding anything other than exactly one Configuration are skipped without a log
	    // message.
	    if(objects.length != 1 || !(objects[0] instanceof Configuration))
		return;

	    Configuration config = (Configuration)objects[0];
	    // Without overwrite, a configuration already present in the directory is kept and the file
	    // is ignored.
	    if(! overwrite && configDir_.getConfiguration(config) != null)
	    {
		return;
	    }
	    configDir_.writeConfiguration(config);
	}

	catch(FileNotFoundException e)
	{
	    LOG.error(PlatformConfigurationLocalizedMessages.getString(
			"PLATFORM.CONFIGURATION.E.6"), e);
	}
	catch(ConfigurationException e)
	{
	    LOG.error(PlatformConfigurationLocalizedMessages.getString(
			"PLATFORM.CONFIGURATION.E.7"), e);
	}

	catch(IOException e)
	{
	    LOG.error(PlatformConfigurationLocalizedMessages.getString(
			"PLATFORM.CONFIGURATION.E.8"), e);
	}

	catch(XMLException e)
	{
	    LOG.error(PlatformConfigurationLocalizedMessages.getString(
			"PLATFORM.CONFIGURATION.E.9"), e);
	}


    }

    /**
     * Saves all configurations to the defaults store.
     */

    public void saveAllToDefaults()
	throws ConfigurationException
    {
	Configuration [] configurations = configDir_.getConfigurations();

	// The first saveToDefaults that throws stops the loop, so later configurations are not
	// written.
	for(int i = 0; i < configurations.length; i++)
	{
	    saveToDefaults(configurations[i]);
	}
    }

    private static class XMLFileFilter
	implements FileFilter
    {
	public boolean accept(File file)
	{
	    // The suffix check is case-sensitive, so a file named A.XML is not loaded.
	    return file.getName().endsWith(".xml");
	}
    }

    private class Watcher
	extends DirWatcher
    {
	public Watcher(String path)
	{
	    super(path, ".xml");
	}

	protected void onChange(File file, String action)
	{
	    // Only add and modify trigger a reload, always with overwrite on; any other action leaves
	    // the loaded configuration as it is.
	    if(action.equals("add") || action.equals("modify"))
	    {
		Object []params = {file};
		LOG.info(PlatformConfigurationLocalizedMessages.getFormattedString(
			"PLATFORM.CONFIGURATION.I.10", params));
		loadXMLConfigurationFile(file, true);
	    }
	}
    }

}
