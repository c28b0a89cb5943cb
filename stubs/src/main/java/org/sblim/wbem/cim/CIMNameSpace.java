// Stand-in for the SBLIM CIM client 1.x (org.sblim.wbem.cim.CIMNameSpace); no CIM server is reached.
package org.sblim.wbem.cim;

import java.net.URI;

public class CIMNameSpace {
    private final String uri_;
    private final String nameSpace_;

    // The name space is the path of the URI, without its leading slash.
    public CIMNameSpace(String uri) {
        this(uri, pathOf(uri));
    }

    public CIMNameSpace(String uri, String nameSpace) {
        uri_ = uri;
        nameSpace_ = nameSpace;
    }

    private static String pathOf(String uri) {
        String path = URI.create(uri).getPath();
        return path == null ? "" : path.replaceFirst("^/+", "");
    }

    public String getNameSpace() {
        return nameSpace_;
    }

    public String toString() {
        return uri_ + " (name space " + nameSpace_ + ")";
    }
}
