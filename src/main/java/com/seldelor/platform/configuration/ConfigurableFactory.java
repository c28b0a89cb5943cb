/*
 * Turns stored configurations into live Configurable objects and writes the outcome of each
 * attempt back through a ConfigurationDirectory. newInstances reads the configurations of a
 * Configurable's configuration class from the directory. It hands each enabled one, with an
 * instance, to newInstance(Configuration, Configurable). That method binds the two and writes
 * status 1 with an empty reason, or status 2 with the error message before rethrowing. The Class
 * and String overloads resolve a class or class name first, mark the configuration the same
 * failing way when that step fails, and then end in the same binding method.
 */
package com.seldelor.platform.configuration;

import com.seldelor.platform.configuration.messages.PlatformConfigurationLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Configuration;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Factory for Configurable objects
 *
 */
public class ConfigurableFactory {

    private static final Logger LOG = LogFactory
        .getLogger(ConfigurableFactory.class);
    /**
     * Every method reads and writes configurations only through this directory, and it is never
     * reassigned after construction.
     */
    private ConfigurationDirectory directory_;

    public ConfigurableFactory(ConfigurationDirectory directory)
    {
        directory_ = directory;
    }

    /**
     * Creates a configurable class instances.  Partial creates are allowed.
     * The list of configuration is taken from backing store and not from
     * any cached configurations.
     *
     * @param configurableClass the configurable class must implement a
     *        default (no-arg) constructor
     * @return instances instantiated configurables
     */
    public Configurable[] newInstances(Class configurableClass)
        throws ConfigurationException
    {
        try {
            // This first instance is made only to learn which configuration class to query, and it
            // is then reused for the first enabled configuration. A class with no enabled
            // configurations is therefore still instantiated once.
            Configurable c = (Configurable) configurableClass.newInstance();
            Configuration[] configurations = directory_
                                                 .getConfigurations(c.getConfigurationClass());
            Collection subjects = new ArrayList();

            // A failure for one configuration is logged and skipped, so the result may hold fewer
            // objects than there are enabled configurations. An InstantiationException or
            // IllegalAccessException inside the loop, though, escapes to the outer catch and
            // discards everything built so far.
            for (int i = 0; i < configurations.length; i++) {
                try {
                    if (configurations[i].getEnabled()) {
                        try {
                            // c is null only after a success, so a failed attempt leaves its
                            // instance to be retried with the next enabled configuration instead
                            // of making another.
                            if (c == null) {
                                c = (Configurable) configurableClass
                                       .newInstance();
                            }

                            subjects.add(newInstance(
                                    configurations[i], c));

                            LOG.debug("Creating configurable instance: "
                                + c.getConfigurationClass());

                            // The debug line above reads c, so it has to stay before this reset.
                            c = null; // Indicate success
                        } catch (ConfigurationException ex) {
                            LOG.fatal(ex);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    LOG.fatal(ex); // Should not happen
                }
            }

            LOG.debug("Number of Configurable objects created: " +
                subjects.size());

            // Example: three configurations, one disabled and one whose binding throws
            // ConfigurationException, give an array of one element.
            return (Configurable[]) subjects.toArray(new Configurable[0]);
        } catch (InstantiationException e) {
            Object[] params = { e.getMessage() };
            throw new ConfigurationException(PlatformConfigurationLocalizedMessages
                    .getFormattedString("PLATFORM.CONFIGURATION.E.0",
                    params));
        } catch (IllegalAccessException e) {
            Object[] params = { e.getMessage() };
            throw new ConfigurationException(PlatformConfigurationLocalizedMessages
                    .getFormattedString("PLATFORM.CONFIGURATION.E.0",
                    params));
        }
    }

    /**
     * Creates a configurable class instance
     *
     * @param configuration to use
     * @param configurable the instantiated configurable object
     * @return instances instantiated configurable
     */
    public Configurable newInstance(Configuration configuration,
        Configurable configurable) throws ConfigurationException
    {
        try {
            // If setConfiguration or the write throws ConfigurationException, the catch writes the
            // configuration again with status 2; an exception from that second write replaces the
            // first.
            configurable.setConfiguration(configuration);
            configuration.setOperationalStatus(1);
            configuration.setRejectionReason("");
            // The copy that writeConfiguration returns is not used; the caller gets back the same
            // configurable it passed in.
            directory_.writeConfiguration(configuration);

            return configurable;
        } catch (ConfigurationException ex) {
            configuration.setOperationalStatus(2);
            configuration.setRejectionReason(ex.getMessage());
            directory_.writeConfiguration(configuration);
            throw ex;
        }
    }

    public Configurable newInstance(Configuration configuration,
                                         Class configurableClass) throws ConfigurationException {
        Configurable configurable;
        try {
            // The cast is inside the try, so a class that does not implement Configurable is
            // rejected the same way as one that cannot be instantiated.
            configurable = (Configurable) configurableClass.newInstance();
        } catch (Exception ex) {
            configuration.setOperationalStatus(2);
            Object[] params = { ex.getMessage() };
            String msg = PlatformConfigurationLocalizedMessages.getFormattedString("PLATFORM.CONFIGURATION.E.1", params);
            configuration.setRejectionReason(msg);
            directory_.writeConfiguration(configuration);
            throw new ConfigurationException(msg);
        }
        return newInstance(configuration, configurable);
    }

    public Configurable newInstance(Configuration configuration,
                                         String configurableClassName) throws ConfigurationException {
        Class configurableClass;
        try {
            // A name this class's loader cannot resolve marks the configuration with status 2 and
            // message E.1, and stops before any instance is made.
            configurableClass = Class.forName(configurableClassName);
        } catch (ClassNotFoundException ex) {
            configuration.setOperationalStatus(2);
            Object[] params = { ex.getMessage() };
            String msg = PlatformConfigurationLocalizedMessages.getFormattedString("PLATFORM.CONFIGURATION.E.1", params);
            configuration.setRejectionReason(msg);
            directory_.writeConfiguration(configuration);
            throw new ConfigurationException(msg);
        }
        return newInstance(configuration,configurableClass);
    }

    /**
     * Unlike the newInstance overloads it throws nothing of its own, but a failed write still
     * surfaces as ConfigurationException.
     */
    public void rejectConfiguration(Configuration configuration,String msg)
        throws ConfigurationException {
        configuration.setOperationalStatus(2);
        configuration.setRejectionReason(msg);

        directory_.writeConfiguration(configuration);
    }
}
