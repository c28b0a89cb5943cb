package com.ibm.sec.authz.provider;

import com.ibm.sec.authz.jaccx.AdministrativePolicyConfiguration;
import com.ibm.sec.authz.jaccx.xml.XMLDocuments;
import com.ibm.sec.authz.jaccx.xml.XMLSerializable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.security.jacc.PolicyConfiguration;
import javax.security.jacc.PolicyContextException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Part of the stand-in for the IBM JACC provider: the policy statements of one policy context
 * (the permissions of each role, the unchecked and the excluded permissions), with the JACC
 * life cycle: changed while open, put in service by commit, emptied by delete. CommonAuthzPolicy
 * evaluates what was last committed.
 */
public class CommonAuthzPolicyConfiguration implements AdministrativePolicyConfiguration, XMLSerializable {

    private static final int OPEN = 0;
    private static final int IN_SERVICE = 1;
    private static final int DELETED = 2;

    private String contextID_;
    private int state_ = OPEN;
    private Map roles_ = new LinkedHashMap();
    private List unchecked_ = new ArrayList();
    private List excluded_ = new ArrayList();
    private Set links_ = new HashSet();
    private Committed committed_;

    CommonAuthzPolicyConfiguration(String contextID) {
        contextID_ = contextID;
    }

    /** What a commit put in service: the statements and the linked contexts. */
    static class Committed {
        Map roles_ = new HashMap();
        Permissions unchecked_ = new Permissions();
        Permissions excluded_ = new Permissions();
        Set links_;
    }

    synchronized void open(boolean remove) {
        if (remove) {
            roles_.clear();
            unchecked_.clear();
            excluded_.clear();
        }
        state_ = OPEN;
    }

    synchronized Committed getCommitted() {
        return committed_;
    }

    synchronized void link(String contextID) {
        links_.add(contextID);
    }

    public String getContextID() throws PolicyContextException {
        return contextID_;
    }

    public synchronized void addToRole(String role, PermissionCollection permissions) throws PolicyContextException {
        for (Enumeration e = permissions.elements(); e.hasMoreElements();) {
            addToRole(role, (Permission) e.nextElement());
        }
    }

    public synchronized void addToRole(String role, Permission permission) throws PolicyContextException {
        checkOpen();
        List permissions = (List) roles_.get(role);
        if (permissions == null) {
            permissions = new ArrayList();
            roles_.put(role, permissions);
        }
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
    }

    public synchronized void removeFromRole(String role, Permission permission) throws PolicyContextException {
        checkOpen();
        List permissions = (List) roles_.get(role);
        if (permissions != null && permissions.remove(permission) && permissions.isEmpty()) {
            roles_.remove(role);
        }
    }

    public synchronized Iterator getRoles() throws PolicyContextException {
        return new ArrayList(roles_.keySet()).iterator();
    }

    public synchronized void addToUncheckedPolicy(PermissionCollection permissions) throws PolicyContextException {
        for (Enumeration e = permissions.elements(); e.hasMoreElements();) {
            addToUncheckedPolicy((Permission) e.nextElement());
        }
    }

    public synchronized void addToUncheckedPolicy(Permission permission) throws PolicyContextException {
        checkOpen();
        if (!unchecked_.contains(permission)) {
            unchecked_.add(permission);
        }
    }

    public synchronized void addToExcludedPolicy(PermissionCollection permissions) throws PolicyContextException {
        for (Enumeration e = permissions.elements(); e.hasMoreElements();) {
            addToExcludedPolicy((Permission) e.nextElement());
        }
    }

    public synchronized void addToExcludedPolicy(Permission permission) throws PolicyContextException {
        checkOpen();
        if (!excluded_.contains(permission)) {
            excluded_.add(permission);
        }
    }

    public synchronized void removeRole(String role) throws PolicyContextException {
        checkOpen();
        roles_.remove(role);
    }

    public synchronized void removeUncheckedPolicy() throws PolicyContextException {
        checkOpen();
        unchecked_.clear();
    }

    public synchronized void removeExcludedPolicy() throws PolicyContextException {
        checkOpen();
        excluded_.clear();
    }

    /** Linked contexts share their principal-to-role mappings in evaluations. */
    public void linkConfiguration(PolicyConfiguration link) throws PolicyContextException {
        checkOpen();
        String other = link.getContextID();
        if (other.equals(contextID_)) {
            throw new IllegalArgumentException("A policy configuration cannot be linked to itself");
        }
        // Each side records only the direct link, and evaluation reads only that set. So linking A
        // to B and B to C does not link A to C in this stub, unlike the JACC contract, under which
        // linking is transitive as well as symmetric.
        link(other);
        ((CommonAuthzPolicyConfiguration) link).link(contextID_);
    }

    /**
     * Only this configuration's own link set is cleared, so configurations linked to it keep this
     * context among their links. The JACC contract differs: delete removes every link that
     * involves the deleted configuration.
     */
    public synchronized void delete() throws PolicyContextException {
        roles_.clear();
        unchecked_.clear();
        excluded_.clear();
        links_.clear();
        committed_ = null;
        state_ = DELETED;
    }

    public synchronized void commit() throws PolicyContextException {
        if (state_ == DELETED) {
            throw new UnsupportedOperationException("Policy configuration " + contextID_ + " is deleted");
        }
        Committed committed = new Committed();
        for (Iterator it = roles_.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            committed.roles_.put(entry.getKey(), collect((List) entry.getValue()));
        }
        committed.unchecked_ = collect(unchecked_);
        committed.excluded_ = collect(excluded_);
        committed.links_ = new HashSet(links_);
        committed_ = committed;
        state_ = IN_SERVICE;
    }

    public synchronized boolean inService() throws PolicyContextException {
        return state_ == IN_SERVICE;
    }

    public synchronized void readXML(InputStream in) throws IOException {
        Element root = XMLDocuments.read(in, "policyConfiguration");
        try {
            NodeList roles = root.getElementsByTagName("role");
            for (int i = 0; i < roles.getLength(); i++) {
                Element role = (Element) roles.item(i);
                NodeList permissions = role.getElementsByTagName("permission");
                for (int j = 0; j < permissions.getLength(); j++) {
                    addToRole(role.getAttribute("name"), XMLDocuments.permission((Element) permissions.item(j)));
                }
            }
            readPermissions(root, "unchecked", unchecked_);
            readPermissions(root, "excluded", excluded_);
        } catch (PolicyContextException e) {
            throw new IOException(e.toString(), e);
        }
    }

    public synchronized void writeXML(OutputStream out) throws IOException {
        Document doc = XMLDocuments.newDocument("policyConfiguration");
        Element root = doc.getDocumentElement();
        root.setAttribute("contextID", contextID_);
        for (Iterator it = roles_.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            Element role = doc.createElement("role");
            role.setAttribute("name", (String) entry.getKey());
            appendPermissions(doc, role, (List) entry.getValue());
            root.appendChild(role);
        }
        writePermissions(doc, root, "unchecked", unchecked_);
        writePermissions(doc, root, "excluded", excluded_);
        XMLDocuments.write(doc, out);
    }

    private void readPermissions(Element root, String name, List target) throws IOException {
        checkOpen();
        NodeList sections = root.getElementsByTagName(name);
        for (int i = 0; i < sections.getLength(); i++) {
            NodeList permissions = ((Element) sections.item(i)).getElementsByTagName("permission");
            for (int j = 0; j < permissions.getLength(); j++) {
                Permission permission = XMLDocuments.permission((Element) permissions.item(j));
                if (!target.contains(permission)) {
                    target.add(permission);
                }
            }
        }
    }

    private static void writePermissions(Document doc, Element root, String name, List permissions) {
        if (!permissions.isEmpty()) {
            Element section = doc.createElement(name);
            appendPermissions(doc, section, permissions);
            root.appendChild(section);
        }
    }

    private static void appendPermissions(Document doc, Element parent, List permissions) {
        for (Iterator it = permissions.iterator(); it.hasNext();) {
            parent.appendChild(XMLDocuments.permissionElement(doc, (Permission) it.next()));
        }
    }

    private static Permissions collect(List permissions) {
        Permissions collection = new Permissions();
        for (Iterator it = permissions.iterator(); it.hasNext();) {
            collection.add((Permission) it.next());
        }
        return collection;
    }

    /**
     * Only the open state is checked here, and no method checks the caller's permissions. The JACC
     * PolicyConfiguration contract differs: it throws SecurityException when the caller has not
     * been granted the setPolicy SecurityPermission.
     */
    private void checkOpen() {
        if (state_ != OPEN) {
            throw new UnsupportedOperationException("Policy configuration " + contextID_ + " is not open");
        }
    }
}
