package com.seldelor.platform.util;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimerTask;

/**
 * A timer task that compares a directory with what it saw on the previous run and reports each
 * file whose name ends with the filter as "add", "modify" or "delete". The first run only takes
 * the picture. Schedule it on a java.util.Timer.
 */
public abstract class DirWatcher extends TimerTask {

    private File dir_;
    private String filter_;
    private Map lastModified_;

    /**
     * @param path the directory to watch
     * @param filter the end of the file names to watch, e.g. ".xml"; "" for all files
     */
    public DirWatcher(String path, String filter) {
        dir_ = new File(path);
        filter_ = filter;
    }

    public final void run() {
        Map current = scan();
        if (lastModified_ != null) {
            for (Iterator it = current.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                Object before = lastModified_.get(entry.getKey());
                if (before == null) {
                    onChange((File) entry.getKey(), "add");
                } else if (!before.equals(entry.getValue())) {
                    onChange((File) entry.getKey(), "modify");
                }
            }
            for (Iterator it = lastModified_.keySet().iterator(); it.hasNext();) {
                File file = (File) it.next();
                if (!current.containsKey(file)) {
                    onChange(file, "delete");
                }
            }
        }
        lastModified_ = current;
    }

    private Map scan() {
        Map map = new HashMap();
        File[] files = dir_.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isFile() && files[i].getName().endsWith(filter_)) {
                map.put(files[i], Long.valueOf(files[i].lastModified()));
            }
        }
        return map;
    }

    /**
     * Called for each change found.
     *
     * @param action "add", "modify" or "delete"
     */
    protected abstract void onChange(File file, String action);
}
