/*
 * Keeps per-name counts of incoming connections, loaded classes and jars, messages read and
 * written and agents run, plus totals of messages and bytes read. Every recording method is
 * synchronized on the instance, and all but bytesRead go through addCount, which keeps a mutable
 * counter per key. report and toString turn the maps into text; report sends it to the given log
 * at debug level, or to standard output when none is given.
 */
package com.seldelor.discover.anchor;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

/**
 * collect statistics
 *
 */
public class AnchorStats implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Static, so each constructor call replaces the log that every instance's addCount uses for
     * errors.
     */
    private static AnchorLog log;

    /**
     * Each map holds one Counter per key; the map size is the number of distinct keys, and the
     * counters hold the repeats.
     */
    private HashMap connectIn = new HashMap(20); // connections in - key is host
    private HashMap classesLoaded = new HashMap(20); // classes loaded - key is class name
    private HashMap jarsLoaded = new HashMap(5); // jars loaded - key is jar name
    private HashMap msgRead = new HashMap(100); // key is name of message
    private int msgReadTotal = 0; // total number of messages read
    private HashMap msgWrite = new HashMap(100); // key is name of message
    private int msgWriteTotal = 0; // total number of messages written
    private HashMap agentsRun = new HashMap(100); // key is agent name
    private int bytesIn;

    public AnchorStats(AnchorLog log) {
        this.log = log;
    }

    public synchronized void connectIn(String host) throws AnchorException {
        addCount(connectIn, host);
    }

    public synchronized void classLoaded(String className) throws AnchorException {
        addCount(classesLoaded, className);
    }

    public synchronized void jarLoaded(String jarName) throws AnchorException {
        addCount(jarsLoaded, jarName);
    }

    public synchronized void msgRead(String msg) throws AnchorException {
        addCount(msgRead, msg);
        // Counts every read, so after reads of A, A, B the map has two keys and the total is 3.
        msgReadTotal++;
    }

    public synchronized void msgWrite(String msg) throws AnchorException {
        addCount(msgWrite, msg);
        msgWriteTotal++;
    }

    public synchronized void bytesRead(int count) throws AnchorException {
        bytesIn = bytesIn + count;
    }

    public synchronized void agentRun(String agent) throws AnchorException {
        addCount(agentsRun, agent);
    }

    /**
     * Builds one block of text: the toString summary, then for each map its distinct-key count
     * followed by one key, tab, value line per entry, in HashMap iteration order.
     */
    public synchronized void report(AnchorLog log) {
        String txt = "";
        txt = txt + "Server statistics:\t" + toString();
        txt = txt + "\n" + connectIn.size() + " different connections:\n";
        txt = txt + dumpMap(connectIn);
        txt = txt + "\n" + classesLoaded.size() + " different classes loaded:\n";
        txt = txt + dumpMap(classesLoaded);
        txt = txt + "\n" + jarsLoaded.size() + " different jar loaded:\n";
        txt = txt + dumpMap(jarsLoaded);
        txt = txt + "\n" + Msg.getCount() + " message objects constructed\n";
        txt = txt + "\n" + msgRead.size() + " different messages read:\n";
        txt = txt + "(out of a total of " + msgReadTotal + " messages received)\n";
        txt = txt + dumpMap(msgRead);
        txt = txt + "\n" + msgWrite.size() + " different messages written:\n";
        txt = txt + "(out of a total of " + msgWriteTotal + " messages written)\n";
        txt = txt + dumpMap(msgWrite);
        txt = txt + "\n" + agentsRun.size() + " different agents run:\n";
        txt = txt + dumpMap(agentsRun);
        // The parameter, not the static field, decides where the text goes; null prints to
        // standard output.
        if (log != null)
            log.debug(1, txt);
        else
            System.out.println(txt);
    }

    private String dumpMap(HashMap map) {
        String txt = "";
        Iterator iter = map.keySet().iterator();
        while (iter.hasNext()) {
            String key = (String)iter.next();
            txt = txt + key + ":\t";
            // Each value is expected to be a Counter stored by addCount.
            txt = txt + ((Counter)map.get(key)).value + "\n";
        }
        return txt;
    }

    /**
     * A mutable int holder, so repeats are incremented in place without putting the map entry
     * again.
     */
    private class Counter implements Serializable {

        private static final long serialVersionUID = 1L;
        public int value;
        Counter(int init) {
            value = init;
        }
    }

    private void addCount(HashMap map, String key) throws AnchorException {
        try {
            Counter count = (Counter)map.get(key);
            // The first sighting stores 1 and each later one increments, so a host seen three
            // times reads 3. Any failure, such as a value that is not a Counter, becomes an
            // AnchorException.
            if (count == null)
                map.put(key, new Counter(1));
            else
                count.value++;
        }
        catch(Exception t) {
            throw new AnchorException("unable to update statistics", t, log);
        }
    }

    public String toString() {
        String txt = "";
        txt = txt + connectIn.size();
        txt = txt + " connections,";
        txt = txt + classesLoaded.size();
        txt = txt + " classes,";
        // Pairs the number of distinct message names read with Msg.getCount(), the figure report
        // labels as message objects constructed.
        txt = txt + msgRead.size() + "/" + Msg.getCount();
        txt = txt + " messages,";
        txt = txt + agentsRun.size();
        txt = txt + " agents";
        return txt;
    }
}
