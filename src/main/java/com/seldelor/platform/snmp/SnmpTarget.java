package com.seldelor.platform.snmp;

import java.io.Serializable;

import com.seldelor.platform.util.Props;

/**
 * Where and how an SNMP operation is sent: the agent's host and port (161), the community
 * ("public"), the timeout in milliseconds for one try and the number of retries, and the
 * character set that text values are read in. A proxy, when the settings name one
 * (com.seldelor.platform.snmp.proxy), carries every operation of this JVM.
 */
public class SnmpTarget implements Serializable {

    static final long serialVersionUID = 4100523081663251877L;

    private final String host_;
    private String community_;
    private int port_ = 161;
    private int timeout_ = 5000;
    private int retries_ = 1;
    private String characterEncoding_ = null;
    private String locale_ = null;

    public SnmpTarget(String host) {
        this(host, "public");
    }

    public SnmpTarget(String host, String community) {
        host_ = host;
        community_ = community;
    }

    /** The SNMP proxy host of the settings; null when operations go to the agents directly. */
    public static String getProxy() {
        return Props.getStringProperty("com.seldelor.platform.snmp.proxy", null);
    }

    public String getHost() {
        return host_;
    }

    public String getCommunity() {
        return community_;
    }

    public void setCommunity(String community) {
        community_ = community;
    }

    public int getPort() {
        return port_;
    }

    public void setPort(int port) {
        port_ = port;
    }

    public int getTimeout() {
        return timeout_;
    }

    public void setTimeout(int timeout) {
        timeout_ = timeout;
    }

    public int getRetries() {
        return retries_;
    }

    public void setRetries(int retries) {
        retries_ = retries;
    }

    /** The character set of text values; null: the platform's. */
    public String getCharacterEncoding() {
        return characterEncoding_;
    }

    public void setCharacterEncoding(String characterEncoding) {
        characterEncoding_ = characterEncoding;
    }

    /** The locale name the agent's texts are in (e.g. ja_JP); null when not known. */
    public String getLocale() {
        return locale_;
    }

    public void setLocale(String locale) {
        locale_ = locale;
    }

    public String toString() {
        return host_ + ":" + port_;
    }
}
