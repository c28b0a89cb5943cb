/*
 * Keeps each service's state in a one-line file named after the service under Home/var/services,
 * in the form "code:Name" such as "3:Started". A logger opens its file once in the constructor and
 * keeps the handle. updateStatus rewrites the whole line and getStatus parses it back, falling
 * back to STOPPED on any failure. getAllStatus builds a map from file name to code by opening a
 * short-lived logger for each file and closing it again.
 */
package com.seldelor.platform.jini;

import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;

/**
 * A class that can log and retrieve service status from the filesystem.
 * @see ServiceLifecycleMBean
 */
public class ServiceStatusLogger {

    private static final Logger LOG = LogFactory.getLogger(ServiceStatusLogger.class);
    
    private File dir_;
    private RandomAccessFile file_;
    private String serviceName_;
    /**
     * False after any setup failure; from then on updates are ignored and reads report STOPPED.
     */
    private boolean happy_;

    public ServiceStatusLogger(String serviceName) {
        try {
            serviceName_ = serviceName;
            dir_ = createDir();
            file_ = createFile(dir_, serviceName);
            happy_ = true;
            // A new or emptied file gets STOPPED written at once, so a later read finds a valid
            // line.
            if (file_.length() == 0l) {
                updateStatus(ServiceLifecycleMBean.STOPPED);
            }
        } catch (IOException e) {
            LOG.error(PlatformJiniLocalizedMessages.getString(
                    "PLATFORM.JINI.E.40"),
                    e);
            happy_ = false;
        }
    }

    /**
     * status must index STATES, so it must be 0 to 5.
     */
    public void updateStatus(int status) {

        if (!happy_)
            return;

        try {
            // Truncating first drops the tail of a longer old line: writing "0:Stopped" (9 chars)
            // over "1:Stopping" (10 chars) would otherwise leave "0:Stoppedg".
            file_.setLength(0);
            file_.seek(0);
            file_.writeBytes(status + ":" + 
                ServiceLifecycleMBean.STATES[status]);
        } catch (IOException e) {
            LOG.error(PlatformJiniLocalizedMessages.getString(
                    "PLATFORM.JINI.E.41"),
                    e);
        }
    }

    public void setStatus(int status) {
        updateStatus(status);
    }

    public int getStatus() {
        if (!happy_)
            return ServiceLifecycleMBean.STOPPED;

        try {
            if (file_.length() == 0l)
                return ServiceLifecycleMBean.STOPPED;

            file_.seek(0);
            String line = file_.readLine();
            // A well-formed line such as "2:Starting" splits into two fields and yields 2;
            // anything else is logged and read as STOPPED.
            String [] fields = line.split(":");
            if(fields.length != 2){
                LOG.error(PlatformJiniLocalizedMessages.getFormattedString(
                        "PLATFORM.JINI.E.42",
                        new Object[] { line, serviceName_ }));
                return ServiceLifecycleMBean.STOPPED;
            }
            return Integer.parseInt(fields[0]);
        } catch (IOException e) {
            LOG.error(PlatformJiniLocalizedMessages.getString(
                    "PLATFORM.JINI.E.43"),
                    e);
            return ServiceLifecycleMBean.STOPPED;
        } catch (NumberFormatException ex){
            LOG.error(PlatformJiniLocalizedMessages.getString(
                    "PLATFORM.JINI.E.44"),
                    ex);
            return ServiceLifecycleMBean.STOPPED;
        }
    }

    public static HashMap getAllStatus() {
        HashMap resultMap = new HashMap();
        File dir = createDir();

        String[] files = dir.list();
        for (int i = 0; i < files.length; i++) {
            // Opening a logger on an existing empty file writes STOPPED into it before it is read.
            ServiceStatusLogger status = new ServiceStatusLogger(files[i]);
            try {
                resultMap.put(files[i], new Integer(status.getStatus()));
            } finally {
                status.closeFile();
            }
        }

        return resultMap;
    }

    private void closeFile() {
        // file_ stays null when the constructor failed before opening the file.
        if (file_ == null)
            return;
        try {
            file_.close();
        } catch (IOException e) {
            // nothing more can be done with the handle
        }
    }

    public static void deleteDirContent() {
        File dir = new File(Props.getHome() +
                File.separator + "var" +
                File.separator + "services");
        File[] files = dir.listFiles();
        // the directory may not exist yet
        if (files == null)
            return;

        for(File f: files)
            f.delete();
    }

    /**
     * mkdirs does nothing when the directory already exists; its result is not checked.
     */
    protected static File createDir() {
        File dir = new File(Props.getHome() +
                File.separator + "var" +
                File.separator + "services");
        dir.mkdirs();
        return dir;
    }

    protected RandomAccessFile createFile(File dir, String serviceName)
            throws IOException {
        File rawFile = new File(dir, serviceName);
        if (!rawFile.exists()) {
            rawFile.createNewFile();
        }

        // Mode "rw" keeps existing content, so a status written earlier survives reopening.
        return new RandomAccessFile(rawFile, "rw");
    }
}
