package com.seldelor.discover.util;

import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.ModelFactory;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Helpers for Windows targets: the language of a Windows locale id (LCID), and
 * the values of a registry key as the gateway's QueryRegistry script returns it.
 */
public class WindowsAgentUtils {

    private static final HashMap LANGUAGES = new HashMap();

    static {
        Object[][] table = {
            {1025, "ar-SA"}, {1028, "zh-TW"}, {1029, "cs-CZ"}, {1030, "da-DK"}, {1031, "de-DE"},
            {1032, "el-GR"}, {1033, "en-US"}, {1035, "fi-FI"}, {1036, "fr-FR"}, {1037, "he-IL"},
            {1038, "hu-HU"}, {1040, "it-IT"}, {1041, "ja-JP"}, {1042, "ko-KR"}, {1043, "nl-NL"},
            {1044, "nb-NO"}, {1045, "pl-PL"}, {1046, "pt-BR"}, {1049, "ru-RU"}, {1053, "sv-SE"},
            {1054, "th-TH"}, {1055, "tr-TR"}, {2052, "zh-CN"}, {2055, "de-CH"}, {2057, "en-GB"},
            {2058, "es-MX"}, {2060, "fr-BE"}, {2067, "nl-BE"}, {2070, "pt-PT"}, {3076, "zh-HK"},
            {3079, "de-AT"}, {3081, "en-AU"}, {3082, "es-ES"}, {3084, "fr-CA"}, {4105, "en-CA"},
            {4108, "fr-CH"}, {1034, "es-ES"},
        };
        for (int i = 0; i < table.length; i++) {
            LANGUAGES.put(table[i][0], table[i][1]);
        }
    }

    /** The language-COUNTRY tag of the LCID, e.g. 1033 gives en-US; null for an id not known here. */
    public static String getShortLanguageByCode(int lcid) {
        return (String) LANGUAGES.get(Integer.valueOf(lcid));
    }

    /** The language name of the LCID in English, e.g. 1033 gives "English (United States)"; null for an id not known here. */
    public static String getLanguageByCode(int lcid) {
        String tag = getShortLanguageByCode(lcid);
        return (tag == null) ? null : Locale.forLanguageTag(tag).getDisplayName(Locale.ENGLISH);
    }

    /**
     * Reads the XML of a registry key: the root element stands for the key queried,
     * nested {@code <key name="...">} elements for its subkeys and
     * {@code <value name="...">data</value>} for its values. Each value is put in the
     * map under its path below the key queried, e.g. "/Parameters/ConfigRoot".
     * @param xml the registry key as XML
     * @return path to value data
     * @throws IllegalArgumentException when the text is not such XML
     */
    public static Map discoverKey(String xml) {
        Map values = new HashMap();
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml.trim()))).getDocumentElement();
            addValues(root, "", values);
        } catch (Exception e) {
            throw new IllegalArgumentException("Not a registry key: " + e.getMessage(), e);
        }
        return values;
    }

    private static void addValues(Element key, String path, Map values) {
        NodeList children = key.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node n = children.item(i);
            if (n.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            Element e = (Element) n;
            String name = path + "/" + e.getAttribute("name");
            if ("key".equals(e.getTagName())) {
                addValues(e, name, values);
            } else if ("value".equals(e.getTagName())) {
                values.put(name, e.getTextContent());
            }
        }
    }

    /** A new BindAddress model object for the port on the address. */
    public static BindAddress newBindAddress(IpAddress ip, int port) {
        BindAddress bindAddress = (BindAddress) ModelFactory.newInstance(BindAddress.class);
        bindAddress.setPrimaryIpAddress(ip);
        bindAddress.setPortNumber(port);
        return bindAddress;
    }
}
