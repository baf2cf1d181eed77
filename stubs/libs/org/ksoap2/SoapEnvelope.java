// Stand-in for ksoap2-android (org.ksoap2, not served by any registry here): the SOAP envelope of
// one call. Writes the Envelope/Body around bodyOut for SOAP 1.0/1.1 or 1.2 and reads a reply into
// bodyIn (a SoapFault when the Body holds a Fault). SoapSerializationEnvelope writes and reads the
// body content.
package org.ksoap2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapEnvelope {

    public static final int VER10 = 100;
    public static final int VER11 = 110;
    public static final int VER12 = 120;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
    public static final String ENV2003 = "http://www.w3.org/2003/05/soap-envelope";
    public static final String ENC2003 = "http://www.w3.org/2003/05/soap-encoding";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    public int version;
    public String env;
    public String enc;
    public Object bodyIn;
    public Object bodyOut;

    public SoapEnvelope(int version) {
        this.version = version;
        this.env = version == VER12 ? ENV2003 : ENV;
        this.enc = version == VER12 ? ENC2003 : ENC;
    }

    /** The whole request envelope as XML text. */
    public String write() {
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        out.append("<v:Envelope xmlns:i=\"").append(XSI).append("\" xmlns:d=\"").append(XSD)
                .append("\" xmlns:c=\"").append(enc).append("\" xmlns:v=\"").append(env).append("\">");
        // Always an empty Header, since this envelope has no headerOut; ksoap2 writes the
        // headerOut elements here.
        out.append("<v:Header />");
        out.append("<v:Body>");
        writeBody(out);
        out.append("</v:Body></v:Envelope>");
        return out.toString();
    }

    /** Writes bodyOut; the plain envelope writes its text. */
    protected void writeBody(StringBuilder out) {
        if (bodyOut != null) out.append(escape(bodyOut.toString()));
    }

    /** Reads a reply envelope into bodyIn. */
    public void parse(byte[] xml) throws IOException {
        Element root;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml)).getDocumentElement();
        } catch (Exception e) {
            throw new IOException("Unreadable SOAP reply: " + e.getMessage(), e);
        }
        if (!"Envelope".equals(root.getLocalName())) {
            throw new IOException("No SOAP Envelope in the reply: " + root.getNodeName());
        }
        // The Header of a reply is never read; ksoap2 keeps its elements in headerIn.
        Element body = child(root, "Body");
        if (body == null) throw new IOException("No SOAP Body in the reply");
        Element content = firstElement(body);
        if (content != null && "Fault".equals(content.getLocalName())) {
            bodyIn = readFault(content);
        } else {
            parseBody(content);
        }
    }

    /** Reads the Body's first element; the plain envelope keeps its text. */
    protected void parseBody(Element content) {
        bodyIn = content == null ? null : content.getTextContent();
    }

    private static SoapFault readFault(Element fault) {
        // A SOAP 1.2 Fault still gives a plain SoapFault; ksoap2 gives a SoapFault12 for it.
        Element code = child(fault, "Code");
        if (code != null) {
            Element role = child(fault, "Role");
            return new SoapFault(text(child(code, "Value")), text(child(child(fault, "Reason"), "Text")),
                    role == null ? null : text(role));
        }
        return new SoapFault(text(child(fault, "faultcode")), text(child(fault, "faultstring")),
                text(child(fault, "faultactor")));
    }

    protected static Element child(Element parent, String localName) {
        if (parent == null) return null;
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && localName.equals(n.getLocalName())) return (Element) n;
        }
        return null;
    }

    protected static Element firstElement(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) return (Element) n;
        }
        return null;
    }

    private static String text(Element e) {
        return e == null ? null : e.getTextContent().trim();
    }

    protected static String escape(String s) {
        StringBuilder out = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '&': out.append("&amp;"); break;
                case '"': out.append("&quot;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    public byte[] toBytes() {
        return write().getBytes(StandardCharsets.UTF_8);
    }
}
