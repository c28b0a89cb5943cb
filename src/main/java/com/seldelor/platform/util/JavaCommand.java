package com.seldelor.platform.util;

import java.io.File;

/**
 * An OsCommand that runs a Java program with the java launcher of the running JVM. The command
 * given is what follows "java" on the command line: JVM options, the main class and its
 * arguments.
 */
public class JavaCommand extends OsCommand {

    public JavaCommand(String javaArguments) {
        super("\"" + System.getProperty("java.home") + File.separator + "bin" + File.separator
            + "java\" " + javaArguments);
    }
}
