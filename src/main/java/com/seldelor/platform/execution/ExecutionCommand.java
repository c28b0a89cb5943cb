/*
 * Describes one command to be run, as a serializable value. It holds the command's name, its type
 * (one of the COMMAND_TYPE_ strings), whether it runs remotely or locally, its working
 * directories, parameters and arguments, and an optional plugin definition. Callers fill it
 * through setters, and nothing is checked. The only derived value is the default local working
 * directory, which the constructor builds from Props.getHome(). Every object placed in params_ or
 * pluginDef_ must itself be serializable for the command to be serialized.
 */
package com.seldelor.platform.execution;

import com.seldelor.platform.model.plugin.PluginDefinition;
import com.seldelor.platform.util.Props;

import java.io.Serializable;

/**
 * ExecutionCommand is a serializable command that embodies actions to be performed locally or remotely
 * The command must be one of the types defined below.
 * <p>
 * The details, params, arguments or actions must be set accordingly.
 */
public class ExecutionCommand implements Serializable {
    /**
     * Location codes. The field starts at 0, which matches neither code, until setCommandRemote is
     * called.
     */
    private static final int COMMAND_LOCATION_REMOTE = 1;
    private static final int COMMAND_LOCATION_LOCAL = 2;
    public static final String COMMAND_TYPE_SCRIPT = "script";
    public static final String COMMAND_TYPE_EXEC_COMMAND = "command";
    public static final String COMMAND_TYPE_JAVA_NATIVE = "native";
    public static final String COMMAND_TYPE_JAVA_PLUGIN = "java";

    private String commandName_;
    private int commandLocationType_;
    /**
     * The remote directory defaults to an empty string, while the local one stays null when no
     * home is known.
     */
    private String remoteWorkingDirectory_ = "";
    private String localWorkingDirectory_;
    private String commandType_;
    private Object[] params_;
    /**
     * This is appended to the home directory, so a home of "/opt/x" gives
     * "/opt/x/etc/provision/scripts".
     */
    private String defaultLocalWorkingDirectory_ = "/etc/provision/scripts";
    private PluginDefinition pluginDef_;

    // command args
    private String[] commandArgs_;

    public ExecutionCommand() {
        // default local working directory lies under the collation home
        String collationHome = Props.getHome();
        // With no home set, the local working directory stays null until setLocalWorkingDirectory
        // is called.
        if (collationHome != null) {
            localWorkingDirectory_ = collationHome + defaultLocalWorkingDirectory_;
        }
    }

    public void setCommandName(String executeCommand) {
        commandName_ = executeCommand;
    }

    public String getCommandName() {
        return commandName_;
    }

    public void setCommandRemote(boolean remote) {
        if (remote) {
            commandLocationType_ = COMMAND_LOCATION_REMOTE;
        }
        else {
            commandLocationType_ = COMMAND_LOCATION_LOCAL;
        }
    }

    public boolean getCommandRemote() {
        // Only the REMOTE code returns true, so a command left at the initial 0 reports as local.
        if (commandLocationType_ == COMMAND_LOCATION_REMOTE) {
            return true;
        }
        else {
            return false;
        }
    }

    public void setCommandType(String type) {
        // The value is stored as given and is not compared against the COMMAND_TYPE_ constants.
        commandType_ = type;
    }

    public String getCommandType() {
        return commandType_;
    }

    public void setRemoteWorkingDirectory(String workingDirectory) {
        remoteWorkingDirectory_ = workingDirectory;
    }

    public String getRemoteWorkingDirectory() {
        return remoteWorkingDirectory_;
    }

    public void setCommandParameters(Object[] params) {
        // The array is kept by reference, so later changes made by the caller show through here.
        params_ = params;
    }

    public Object[] getCommandParameters() {
        return params_;
    }

    // getter / setters for local working directory
    public String getLocalWorkingDirectory() {
        return localWorkingDirectory_;
    }

    public void setLocalWorkingDirectory(String localWorkingDirectory) {
        this.localWorkingDirectory_ = localWorkingDirectory;
    }

    public PluginDefinition getPluginDef() {
        return pluginDef_;
    }

    public void setPluginDef(PluginDefinition pluginDef) {
        this.pluginDef_ = pluginDef;
    }

    // getter / setters for the args
    public String[] getCommandArgs() {
        return commandArgs_;
    }

    public void setCommandArgs(String[] commandArgs) {
        // Kept by reference like the parameters.
        this.commandArgs_ = commandArgs;
    }
}
