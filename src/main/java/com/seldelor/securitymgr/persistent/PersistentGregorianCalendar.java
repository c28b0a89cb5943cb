package com.seldelor.securitymgr.persistent;

import java.io.Serializable;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

/**
 * A point in time as userdata.xml keeps it (a user's password expiry): written and read as an
 * XML Schema dateTime, e.g. 2007-03-31T12:00:00.000+02:00.
 */
public class PersistentGregorianCalendar implements Serializable {

    private static final long serialVersionUID = 1L;

    private GregorianCalendar calendar_;

    /** Now. */
    public PersistentGregorianCalendar() {
        this(new GregorianCalendar());
    }

    public PersistentGregorianCalendar(GregorianCalendar calendar) {
        calendar_ = (GregorianCalendar) calendar.clone();
    }

    /** Reads the text that toString writes. */
    public static PersistentGregorianCalendar convertToCalendar(String value) {
        return new PersistentGregorianCalendar(factory().newXMLGregorianCalendar(value.trim()).toGregorianCalendar());
    }

    public GregorianCalendar convert() {
        return (GregorianCalendar) calendar_.clone();
    }

    public String toString() {
        return factory().newXMLGregorianCalendar(calendar_).toXMLFormat();
    }

    private static DatatypeFactory factory() {
        try {
            return DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException e) {
            throw new IllegalStateException(e.toString(), e);
        }
    }
}
