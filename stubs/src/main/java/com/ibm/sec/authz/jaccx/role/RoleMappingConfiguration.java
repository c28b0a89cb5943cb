package com.ibm.sec.authz.jaccx.role;

import com.ibm.sec.authz.jaccx.resource.TreeBasedResource;
import com.ibm.sec.authz.jaccx.resource.TreeBasedResourceScope;
import com.ibm.sec.authz.jaccx.xml.XMLDocuments;
import com.ibm.sec.authz.jaccx.xml.XMLSerializable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the IBM JACC provider's role mapping configuration: which principals hold which
 * roles, under which conditions, for one role mapping context. Like a JACC policy configuration
 * it is changed while open; commit puts the mapping in service, and RoleMapping.refresh makes
 * the evaluations see it.
 */
public class RoleMappingConfiguration implements XMLSerializable {

    private static final int OPEN = 0;
    private static final int IN_SERVICE = 1;
    private static final int DELETED = 2;

    private String contextID_;
    private int state_ = OPEN;
    private String combiningAlgorithm_;
    private Map mappings_ = new LinkedHashMap();
    private Map committed_;

    RoleMappingConfiguration(String contextID) {
        contextID_ = contextID;
    }

    synchronized void open(boolean remove) {
        if (remove) {
            mappings_.clear();
        }
        state_ = OPEN;
    }

    /** The mapping as last committed (principal to list of conditions), or null. */
    synchronized Map getCommitted() {
        return committed_;
    }

    public String getContextID() {
        return contextID_;
    }

    public synchronized void setCombiningAlgorithm(String algorithm) {
        checkOpen();
        combiningAlgorithm_ = algorithm;
    }

    public synchronized void addToPrincipal(Principal principal, RoleCondition condition) {
        checkOpen();
        List conditions = (List) mappings_.get(principal);
        if (conditions == null) {
            conditions = new ArrayList();
            mappings_.put(principal, conditions);
        }
        if (!conditions.contains(condition)) {
            conditions.add(condition);
        }
    }

    public synchronized void removeFromPrincipal(Principal principal, RoleCondition condition) {
        checkOpen();
        List conditions = (List) mappings_.get(principal);
        if (conditions != null && conditions.remove(condition) && conditions.isEmpty()) {
            mappings_.remove(principal);
        }
    }

    /** The conditions of the principal's roles, as they stand now. */
    public synchronized Iterator getRoleConditions(Principal principal) {
        List conditions = (List) mappings_.get(principal);
        return conditions == null ? new ArrayList().iterator() : new ArrayList(conditions).iterator();
    }

    /** The principals that hold a role, as they stand now. */
    public synchronized Iterator getPrincipals() {
        return new ArrayList(mappings_.keySet()).iterator();
    }

    public synchronized void commit() {
        if (state_ == DELETED) {
            throw new UnsupportedOperationException("Role mapping " + contextID_ + " is deleted");
        }
        committed_ = copy(mappings_);
        state_ = IN_SERVICE;
    }

    public synchronized void delete() {
        mappings_.clear();
        committed_ = null;
        state_ = DELETED;
    }

    public synchronized void readXML(InputStream in) throws IOException {
        Element root = XMLDocuments.read(in, "roleMappingConfiguration");
        if (root.hasAttribute("combiningAlgorithm")) {
            setCombiningAlgorithm(root.getAttribute("combiningAlgorithm"));
        }
        NodeList principals = root.getElementsByTagName("principal");
        for (int i = 0; i < principals.getLength(); i++) {
            Element p = (Element) principals.item(i);
            Principal principal = XMLDocuments.principal(p);
            NodeList assignments = p.getElementsByTagName("scopedRoleAssignment");
            for (int j = 0; j < assignments.getLength(); j++) {
                Element a = (Element) assignments.item(j);
                TreeBasedResource resource = new TreeBasedResource(a.getAttribute("resourceType"), a.getAttribute("resourceID"));
                addToPrincipal(principal, new ScopedRoleAssignmentCondition(a.getAttribute("role"),
                    new TreeBasedResourceScope(resource, Integer.parseInt(a.getAttribute("depth")))));
            }
        }
    }

    public synchronized void writeXML(OutputStream out) throws IOException {
        Document doc = XMLDocuments.newDocument("roleMappingConfiguration");
        Element root = doc.getDocumentElement();
        root.setAttribute("contextID", contextID_);
        if (combiningAlgorithm_ != null) {
            root.setAttribute("combiningAlgorithm", combiningAlgorithm_);
        }
        for (Iterator it = mappings_.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            Principal principal = (Principal) entry.getKey();
            Element p = doc.createElement("principal");
            p.setAttribute("class", principal.getClass().getName());
            p.setAttribute("name", principal.getName());
            for (Iterator c = ((List) entry.getValue()).iterator(); c.hasNext();) {
                ScopedRoleAssignmentCondition condition = (ScopedRoleAssignmentCondition) c.next();
                TreeBasedResourceScope scope = (TreeBasedResourceScope) condition.getResourceScope();
                Element a = doc.createElement("scopedRoleAssignment");
                a.setAttribute("role", condition.getRole());
                a.setAttribute("resourceType", scope.getRootResource().getType());
                a.setAttribute("resourceID", (String) scope.getRootResource().getID());
                a.setAttribute("depth", Integer.toString(scope.getDepth()));
                p.appendChild(a);
            }
            root.appendChild(p);
        }
        XMLDocuments.write(doc, out);
    }

    private void checkOpen() {
        if (state_ != OPEN) {
            throw new UnsupportedOperationException("Role mapping " + contextID_ + " is not open");
        }
    }

    private static Map copy(Map mappings) {
        Map copy = new LinkedHashMap();
        for (Iterator it = mappings.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            copy.put(entry.getKey(), new ArrayList((List) entry.getValue()));
        }
        return copy;
    }
}
