package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * Runs a command on this machine and keeps its exit value, standard output and standard error.
 * The command is a shell command line (pipes and quotes allowed): it runs under "/bin/sh -c", or
 * "cmd /c" on Windows. Environment entries given with setEnvironment are added to the JVM's own
 * environment.
 */
public class OsCommand {

    private static final Logger LOG = LogFactory.getLogger(OsCommand.class);

    private String command_;
    private String[] environment_ = new String[0];
    private File workingDir_;
    private String output_ = "";
    private String error_ = "";
    private int exitValue_ = -1;

    public OsCommand() {
    }

    public OsCommand(String command) {
        command_ = command;
    }

    public void setCommand(String command) {
        command_ = command;
    }

    public String getCommand() {
        return command_;
    }

    /**
     * Adds NAME=VALUE entries to the environment of the command; later calls add to earlier ones.
     */
    public void setEnvironment(String[] environment) {
        String[] all = new String[environment_.length + environment.length];
        System.arraycopy(environment_, 0, all, 0, environment_.length);
        System.arraycopy(environment, 0, all, environment_.length, environment.length);
        environment_ = all;
    }

    public void setWorkingDir(File dir) {
        workingDir_ = dir;
    }

    /**
     * Runs the command and waits for it to end.
     *
     * @return the exit value; -1 if the command could not be started (the reason is then the
     *         error output)
     */
    public int execute() throws InterruptedException {
        return execute(null);
    }

    /**
     * Runs the command with the given text on its standard input and waits for it to end.
     */
    public int execute(String input) throws InterruptedException {
        ProcessBuilder pb = new ProcessBuilder(shellCommand());
        if (workingDir_ != null) {
            pb.directory(workingDir_);
        }
        Map env = pb.environment();
        for (int i = 0; i < environment_.length; i++) {
            int eq = environment_[i].indexOf('=');
            if (eq > 0) {
                env.put(environment_[i].substring(0, eq), environment_[i].substring(eq + 1));
            }
        }
        LOG.debug("execute: " + command_);
        Process process;
        try {
            process = pb.start();
        } catch (IOException e) {
            output_ = "";
            error_ = e.getMessage();
            exitValue_ = -1;
            return exitValue_;
        }
        Collector out = new Collector(process.getInputStream());
        Collector err = new Collector(process.getErrorStream());
        out.start();
        err.start();
        try {
            OutputStream stdin = process.getOutputStream();
            if (input != null) {
                stdin.write(input.getBytes());
            }
            stdin.close();
        } catch (IOException e) {
            LOG.debug("execute: input not fully written: " + e);
        }
        try {
            exitValue_ = process.waitFor();
            out.join();
            err.join();
        } catch (InterruptedException e) {
            process.destroy();
            throw e;
        }
        output_ = out.getText();
        error_ = err.getText();
        return exitValue_;
    }

    private String[] shellCommand() {
        if (File.separatorChar == '\\') {
            return new String[] { "cmd", "/c", command_ };
        }
        return new String[] { "/bin/sh", "-c", command_ };
    }

    /** Standard output of the last run. */
    public String getOutput() {
        return output_;
    }

    /** Standard error of the last run. */
    public String getError() {
        return error_;
    }

    public int getExitValue() {
        return exitValue_;
    }

    public String toString() {
        return command_ + " (exit " + exitValue_ + (error_.length() > 0 ? ": " + error_.trim() : "")
            + ")";
    }

    /** Reads a stream to its end, so the process never blocks on a full pipe. */
    private static class Collector extends Thread {
        private InputStream in_;
        private ByteArrayOutputStream buf_ = new ByteArrayOutputStream();

        Collector(InputStream in) {
            in_ = in;
            setDaemon(true);
        }

        public void run() {
            byte[] b = new byte[4096];
            try {
                for (int n; (n = in_.read(b)) > 0;) {
                    buf_.write(b, 0, n);
                }
            } catch (IOException e) {
                // the process went away; keep what was read
            }
        }

        String getText() {
            return buf_.toString();
        }
    }
}
